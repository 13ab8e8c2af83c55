package com.ibm.mqe.trace;

import java.util.Hashtable;
import java.util.Enumeration;

/**
 * Static lookup of trace point descriptions keyed by id. The table starts out null and is only
 * filled by init0 and init1. Both must run for every id from -200 to -1008 to be present.
 */
class MQeTraceResource
{

    
    /**
     * Four-part version held as shorts. Being a public static array, its elements can be changed
     * by any code in the JVM after class load.
     */
    public static short[] version = new short[]{ 2, 0, 0, 10 };
    
    
    
    /**
     * Holds the same four numbers as version here. Any comparison between the two depends on both
     * being updated together.
     */
    public static short[] buildVersion = new short[]{ 2, 0, 0, 10 };
    
    
    
    public static String buildName = "la200-L031210" ;

    /**
     * Stays null until something assigns it. Both init methods call put on it directly, so calling
     * either one first throws NullPointerException. Keys are the decimal string of each point's
     * short id, for example "-200" for (short) -200.
     */
    private static Hashtable tracePointsTable = null;
    /**
     * Registers ids -200 to -511. Each put replaces any entry already stored under the same key,
     * so running this twice leaves the same set of keys. The table must be non-null before the
     * call.
     */
    private void init0()
    {
        //=====================================================
        // Trace Data of MQeDiskFieldsAdapter
        //=====================================================
        tracePointsTable.put( "-200" , new MQeTracePoint((short) -200, "Object deleted. Filepath=# FN=#", "MQeDiskFieldsAdapter", "void erase( Object opt )", (short) 474L, 2097152L) );
        // Every entry follows the same rule: the string key and the first constructor argument
        // must name the same number. Otherwise a lookup by the id's string finds a different point
        // or nothing. The fifth argument is a long literal narrowed to short. Values up to 32767
        // survive unchanged, but 40000L would wrap to -25536, because 40000 - 65536 = -25536.
        tracePointsTable.put( "-201" , new MQeTracePoint((short) -201, "Object selected.filepath=# filename=#", "MQeDiskFieldsAdapter", "void open( Object opt )", (short) 619L, 2097152L) );
        tracePointsTable.put( "-202" , new MQeTracePoint((short) -202, "Object # - matched", "MQeDiskFieldsAdapter", "Object readObject( Object opt )", (short) 683L, 2097152L) );
        tracePointsTable.put( "-203" , new MQeTracePoint((short) -203, "Object- loaded", "MQeDiskFieldsAdapter", "Object readObject( Object opt )", (short) 754L, 2097152L) );
        // 32769 is 32768 + 1, so this value shares its lowest bit with the entries that pass 1.
        // The other entries in this table pass single powers of two: 1, 2, 4, 8 or 2097152.
        tracePointsTable.put( "-205" , new MQeTracePoint((short) -205, "Error occurred while opening and reading fields : #", "MQeDiskFieldsAdapter", "Object readObject( Object opt )", (short) 692L, 32769L) );
        // -206 and -207 carry identical message text and differ in id and last argument. Since the
        // key is the id, both are stored and neither replaces the other.
        tracePointsTable.put( "-206" , new MQeTracePoint((short) -206, "System property doesn't contain valid value. Value of 2 used instead. Property=# value=#", "MQeDiskFieldsAdapter", "public void activate(String,Object,Object,int,int)", (short) 357L, 1L) );
        tracePointsTable.put( "-207" , new MQeTracePoint((short) -207, "System property doesn't contain valid value. Value of 2 used instead. Property=# value=#", "MQeDiskFieldsAdapter", "public void activate(String,Object,Object,int,int)", (short) 346L, 2L) );
        tracePointsTable.put( "-208" , new MQeTracePoint((short) -208, "writeObject", "MQeDiskFieldsAdapter", "void writeObject( Object opt, Object data)", (short) 822L, 4L) );
        tracePointsTable.put( "-210" , new MQeTracePoint((short) -210, "list() returned null filepath=#", "MQeDiskFieldsAdapter", "String[] listMatchingFiles()", (short) 521L, 2097152L) );
        tracePointsTable.put( "-212" , new MQeTracePoint((short) -212, "# files in # using # as filter - # originlly", "MQeDiskFieldsAdapter", "String[] listMatchingFiles()", (short) 582L, 2097152L) );
        // Ids are not contiguous. -204, -209 and -211 have no entry, and Hashtable.get returns
        // null for a key never put.
        tracePointsTable.put( "-213" , new MQeTracePoint((short) -213, "writeObject", "MQeDiskFieldsAdapter", "void writeObject( Object opt, Object data)", (short) 940L, 8L) );
        

        //=====================================================
        // Trace Data of MQeMemoryFieldsAdapter
        //=====================================================
        tracePointsTable.put( "-300" , new MQeTracePoint((short) -300, "Object deleted filepath=# opt=#", "MQeMemoryFieldsAdapter", "void erase( Object opt )", (short) 276L, 2097152L) );
        // Each adapter class owns one block of a hundred ids: -200s, -300s, -400s, -500s, -700s,
        // -800s, -900s, -1000s. A new point for a class belongs in that class's block, at a number
        // not already used.
        tracePointsTable.put( "-301" , new MQeTracePoint((short) -301, "Object selected filepath=# filename=#", "MQeMemoryFieldsAdapter", "void open( Object opt )", (short) 309L, 2097152L) );
        tracePointsTable.put( "-302" , new MQeTracePoint((short) -302, "Object # - matched", "MQeMemoryFieldsAdapter", "Object readObject( Object opt )", (short) 361L, 2097152L) );
        tracePointsTable.put( "-303" , new MQeTracePoint((short) -303, "Object # - loaded", "MQeMemoryFieldsAdapter", "Object readObject( Object opt )", (short) 377L, 2097152L) );
        tracePointsTable.put( "-304" , new MQeTracePoint((short) -304, "Object saved, data=#", "MQeMemoryFieldsAdapter", "void writeObject( Object  opt,Object  data )", (short) 430L, 2097152L) );
        

        //=====================================================
        // Trace Data of MQeMidpFieldsAdapter
        //=====================================================
        tracePointsTable.put( "-400" , new MQeTracePoint((short) -400, "Object ## - deleted", "MQeMidpFieldsAdapter", "void erase( Object opt )", (short) 319L, 2097152L) );
        tracePointsTable.put( "-401" , new MQeTracePoint((short) -401, "Object ## - Selected", "MQeMidpFieldsAdapter", "void open( Object opt )", (short) 407L, 2097152L) );
        tracePointsTable.put( "-402" , new MQeTracePoint((short) -402, "Object # - matched", "MQeMidpFieldsAdapter", "Object readObject( Object opt )", (short) 459L, 2097152L) );
        tracePointsTable.put( "-403" , new MQeTracePoint((short) -403, "Object # - loaded", "MQeMidpFieldsAdapter", "Object readObject( Object opt )", (short) 487L, 2097152L) );
        tracePointsTable.put( "-404" , new MQeTracePoint((short) -404, "Object # - saved", "MQeMidpFieldsAdapter", "void writeObject( Object opt, Object data)", (short) 579L, 2097152L) );
        

        //=====================================================
        // Trace Data of MQeMidpHttpAdapter
        //=====================================================
        tracePointsTable.put( "-500" , new MQeTracePoint((short) -500, "property provider is: #", "MQeMidpHttpAdapter", "void   activate(MQePropertyProvider)", (short) 113L, 4L) );
        // Each '#' in the text is a placeholder. This one has four, matching the four values named
        // in the message.
        tracePointsTable.put( "-501" , new MQeTracePoint((short) -501, "timeout is: #, retries is: #, packet size is: #,servlet is: #", "MQeMidpHttpAdapter", "void   activate(MQePropertyProvider)", (short) 217L, 8L) );
        tracePointsTable.put( "-502" , new MQeTracePoint((short) -502, "", "MQeMidpHttpAdapter", "void close()", (short) 237L, 4L) );
        tracePointsTable.put( "-503" , new MQeTracePoint((short) -503, "midp http adapter closing connection #", "MQeMidpHttpAdapter", "void close()", (short) 280L, 2097152L) );
        tracePointsTable.put( "-504" , new MQeTracePoint((short) -504, "http adapter closed", "MQeMidpHttpAdapter", "void close()", (short) 289L, 8L) );
        tracePointsTable.put( "-505" , new MQeTracePoint((short) -505, "!! midphttp adapter connect error, Exception: #", "MQeMidpHttpAdapter", "error(int retry, Exception e)", (short) 342L, 32769L) );
        tracePointsTable.put( "-506" , new MQeTracePoint((short) -506, "", "MQeMidpHttpAdapter", "void open() #", (short) 368L, 4L) );
        tracePointsTable.put( "-507" , new MQeTracePoint((short) -507, "", "MQeMidpHttpAdapter", "void open()", (short) 380L, 8L) );
        tracePointsTable.put( "-508" , new MQeTracePoint((short) -508, "reading record size #", "MQeMidpHttpAdapter", "byte[] readRaw(int)", (short) 421L, 4L) );
        tracePointsTable.put( "-509" , new MQeTracePoint((short) -509, "read data #", "MQeMidpHttpAdapter", "byte[] readRaw(int)", (short) 451L, 8L) );
        tracePointsTable.put( "-510" , new MQeTracePoint((short) -510, "", "MQeMidpHttpAdapter", "int readByte()", (short) 470L, 4L) );
        tracePointsTable.put( "-511" , new MQeTracePoint((short) -511, "byte read is: #", "MQeMidpHttpAdapter", "int readByte()", (short) 517L, 8L) );
    }

    /**
     * Registers ids -512 to -1008. None of its keys appear in init0, so the relative order of the
     * two calls does not change the final contents. Either call still needs the table to be
     * assigned first.
     */
    private void init1()
    {

        // The -500 block for MQeMidpHttpAdapter starts in init0 and continues here. Ids from -512
        // onward for that class must be looked for in this method.
        tracePointsTable.put( "-512" , new MQeTracePoint((short) -512, "offset: #, number of bytes to read: #", "MQeMidpHttpAdapter", "int readBytes(byte[], int, int)", (short) 536L, 4L) );
        tracePointsTable.put( "-513" , new MQeTracePoint((short) -513, "bytes read: #", "MQeMidpHttpAdapter", "int readBytes(byte[], int, int)", (short) 589L, 8L) );
        tracePointsTable.put( "-514" , new MQeTracePoint((short) -514, "Get Connection Error =#", "MQeMidpHttpAdapter", "void getConnection()", (short) 821L, 1L) );
        tracePointsTable.put( "-516" , new MQeTracePoint((short) -516, "record size: #", "MQeMidpHttpAdapter", "void writeBytes(byte[],int,int)", (short) 607L, 4L) );
        tracePointsTable.put( "-517" , new MQeTracePoint((short) -517, "", "MQeMidpHttpAdapter", "void writeBytes(byte[],int,int)", (short) 663L, 8L) );
        tracePointsTable.put( "-518" , new MQeTracePoint((short) -518, "", "MQeMidpHttpAdapter", "byte[] read()", (short) 681L, 4L) );
        tracePointsTable.put( "-519" , new MQeTracePoint((short) -519, "read # contentLength", "MQeMidpHttpAdapter", "byte[] read()", (short) 727L, 8L) );
        tracePointsTable.put( "-520" , new MQeTracePoint((short) -520, "", "MQeMidpHttpAdapter", "void writeData(byte[])", (short) 747L, 4L) );
        tracePointsTable.put( "-521" , new MQeTracePoint((short) -521, "", "MQeMidpHttpAdapter", "void writeData(byte[])", (short) 776L, 8L) );
        // -522 and -523 belong to close() but are put after the readBytes and writeData points.
        // Insertion order has no effect on a Hashtable lookup.
        tracePointsTable.put( "-522" , new MQeTracePoint((short) -522, "Output Stream Close Error =#", "MQeMidpHttpAdapter", "void close()", (short) 253L, 1L) );
        tracePointsTable.put( "-523" , new MQeTracePoint((short) -523, "Input Stream Close Error =#", "MQeMidpHttpAdapter", "void close()", (short) 268L, 1L) );
        

        //=====================================================
        // Trace Data of MQeTcpipAdapter
        //=====================================================
        tracePointsTable.put( "-700" , new MQeTracePoint((short) -700, "property provider is: #", "MQeTcpipAdapter", "void activate(MQePropertyProvider)", (short) 170L, 4L) );
        tracePointsTable.put( "-701" , new MQeTracePoint((short) -701, "port is: #, address is: #, socketTimeout is: #, threadStopCheck is: #", "MQeTcpipAdapter", "void activate(MQePropertyProvider)", (short) 286L, 8L) );
        tracePointsTable.put( "-702" , new MQeTracePoint((short) -702, "", "MQeTcpipAdapter", "void close()", (short) 307L, 4L) );
        tracePointsTable.put( "-703" , new MQeTracePoint((short) -703, "tcpip adapter closed", "MQeTcpipAdapter", "void close()", (short) 339L, 8L) );
        tracePointsTable.put( "-704" , new MQeTracePoint((short) -704, "", "MQeTcpipAdapter", "void open()", (short) 361L, 4L) );
        tracePointsTable.put( "-705" , new MQeTracePoint((short) -705, "", "MQeTcpipAdapter", "void open()", (short) 422L, 8L) );
        tracePointsTable.put( "-706" , new MQeTracePoint((short) -706, "record size is: #", "MQeTcpipAdapter", "byte[] readLength(int)", (short) 448L, 4L) );
        tracePointsTable.put( "-707" , new MQeTracePoint((short) -707, "", "MQeTcpipAdapter", "byte[] readLength(int)", (short) 479L, 8L) );
        tracePointsTable.put( "-708" , new MQeTracePoint((short) -708, "", "MQeTcpipAdapter", "String readln()", (short) 503L, 4L) );
        tracePointsTable.put( "-709" , new MQeTracePoint((short) -709, "string read is: #", "MQeTcpipAdapter", "String readln()", (short) 529L, 8L) );
        tracePointsTable.put( "-710" , new MQeTracePoint((short) -710, "property provider is: #", "MQeTcpipAdapter", "MQeTcpipAdapter waitForContact(MQePropertyProvider)", (short) 590L, 4L) );
        tracePointsTable.put( "-711" , new MQeTracePoint((short) -711, "tcpip adapter contact made", "MQeTcpipAdapter", "MQeTcpipAdapter waitForContact(MQePropertyProvider)", (short) 656L, 8L) );
        tracePointsTable.put( "-712" , new MQeTracePoint((short) -712, "!! tcpip adapter error, Exception: #", "MQeTcpipAdapter", "MQeTcpipAdapter waitForContact(MQePropertyProvider", (short) 670L, 32769L) );
        tracePointsTable.put( "-713" , new MQeTracePoint((short) -713, "!! tcpip adapter error, Exception: #", "MQeTcpipAdapter", "Error(int, Exception)", (short) 701L, 32769L) );
        // -714 and -715 are not defined, so the -700 block jumps from -713 to -716.
        tracePointsTable.put( "-716" , new MQeTracePoint((short) -716, "offset: #, number of bytes to read: #", "MQeTcpipAdapter", "int readBytes(byte[], int, int)", (short) 817L, 4L) );
        tracePointsTable.put( "-717" , new MQeTracePoint((short) -717, "bytes read: #", "MQeTcpipAdapter", "int readBytes(byte[], int, int)", (short) 914L, 8L) );
        tracePointsTable.put( "-718" , new MQeTracePoint((short) -718, "Exception: #", "MQeTcpipAdapter", "int readBytes(byte[], int, int)", (short) 900L, 32769L) );
        tracePointsTable.put( "-719" , new MQeTracePoint((short) -719, "record size: #", "MQeTcpipAdapter", "void write(int, byte[])", (short) 934L, 4L) );
        // 1032 is among the largest fifth arguments here and still far below the short limit of
        // 32767.
        tracePointsTable.put( "-720" , new MQeTracePoint((short) -720, "", "MQeTcpipAdapter", "void write(int, byte[])", (short) 1032L, 8L) );
        tracePointsTable.put( "-721" , new MQeTracePoint((short) -721, "", "MQeTcpipAdapter", "void setSocket(Socket)", (short) 1066L, 4L) );
        tracePointsTable.put( "-722" , new MQeTracePoint((short) -722, "", "MQeTcpipAdapter", "void setSocket(Socket)", (short) 1100L, 8L) );
        // -723 and -724 sit at the end of the block yet describe open(). Ids within a block are
        // not in method order.
        tracePointsTable.put( "-723" , new MQeTracePoint((short) -723, "error on opening a socket: #", "MQeTcpipAdapter", "void open()", (short) 375L, 32769L) );
        tracePointsTable.put( "-724" , new MQeTracePoint((short) -724, "error on opening a socket to #:#, error is #", "MQeTcpipAdapter", "void open()", (short) 402L, 32769L) );
        tracePointsTable.put( "-725" , new MQeTracePoint((short) -725, "no bytes to read, exiting immediately", "MQeTcpipAdapter", "int readBytes(byte[], int, int)", (short) 808L, 2097152L) );
        

        //=====================================================
        // Trace Data of MQeTcpipHistoryAdapter
        //=====================================================
        tracePointsTable.put( "-800" , new MQeTracePoint((short) -800, "", "MQeTcpipHistoryAdapter", "void close()", (short) 102L, 4L) );
        tracePointsTable.put( "-801" , new MQeTracePoint((short) -801, "", "MQeTcpipHistoryAdapter", "void close()", (short) 112L, 8L) );
        tracePointsTable.put( "-802" , new MQeTracePoint((short) -802, "", "MQeTcpipHistoryAdapter", "void writeData(byte[])", (short) 128L, 4L) );
        tracePointsTable.put( "-803" , new MQeTracePoint((short) -803, "could not write, Exception: #", "MQeTcpipHistoryAdapter", "void writeData( byte [] )", (short) 177L, 1L) );
        tracePointsTable.put( "-804" , new MQeTracePoint((short) -804, "", "MQeTcpipHistoryAdapter", "void writeData(byte[])", (short) 203L, 8L) );
        tracePointsTable.put( "-805" , new MQeTracePoint((short) -805, "sub code is: #", "MQeTcpipHistoryAdapter", "byte[] controlCode(int)", (short) 228L, 4L) );
        tracePointsTable.put( "-806" , new MQeTracePoint((short) -806, "control code handled in History adapter", "MQeTcpipHistoryAdapter", "byte[] controlCode(int)", (short) 298L, 8L) );
        tracePointsTable.put( "-807" , new MQeTracePoint((short) -807, "control code handled in Length adapter", "MQeTcpipHistoryAdapter", "byte[] controlCode(int)", (short) 309L, 8L) );
        tracePointsTable.put( "-808" , new MQeTracePoint((short) -808, "", "MQeTcpipHistoryAdapter", "byte[] historyEncode(byte[], int, int, int, int)", (short) 334L, 4L) );
        tracePointsTable.put( "-809" , new MQeTracePoint((short) -809, "encoded at match index", "MQeTcpipHistoryAdapter", "byte[] historyEncode(byte[], int, int, int, int)", (short) 351L, 8L) );
        tracePointsTable.put( "-810" , new MQeTracePoint((short) -810, "encoded at free slot", "MQeTcpipHistoryAdapter", "byte[] historyEncode(byte[], int, int, int, int)", (short) 366L, 8L) );
        tracePointsTable.put( "-811" , new MQeTracePoint((short) -811, "encoded at low use index", "MQeTcpipHistoryAdapter", "byte[] historyEncode(byte[], int, int, int, int)", (short) 381L, 8L) );
        tracePointsTable.put( "-812" , new MQeTracePoint((short) -812, "data not encoded", "MQeTcpipHistoryAdapter", "byte[] historyEncode(byte[], int, int, int, int)", (short) 393L, 8L) );
        tracePointsTable.put( "-813" , new MQeTracePoint((short) -813, "", "MQeTcpipHistoryAdapter", "byte[] matchHistory(byte[])", (short) 411L, 4L) );
        tracePointsTable.put( "-814" , new MQeTracePoint((short) -814, "", "MQeTcpipHistoryAdapter", "byte[] matchHistory(byte[])", (short) 471L, 8L) );
        tracePointsTable.put( "-815" , new MQeTracePoint((short) -815, "History add[#] length=#", "MQeTcpipHistoryAdapter", "MQeTcpipHistoryAdapterElement( byte [], int )", (short) 547L, 2097152L) );
        tracePointsTable.put( "-816" , new MQeTracePoint((short) -816, "History decode[#] (prefix=#,suffix=#) length=#", "MQeTcpipHistoryAdapter", "void decode( byte [], int, int )", (short) 569L, 2097152L) );
        // This text numbers its placeholders "#0" to "#3", while every other entry uses a bare
        // '#'.
        tracePointsTable.put( "-817" , new MQeTracePoint((short) -817, "History encode[#0] (prefix=#1,suffix=#2) length=#3", "MQeTcpipHistoryAdapter", "byte[] encode( byte [] )", (short) 623L, 2097152L) );
        

        //=====================================================
        // Trace Data of MQeTcpipHttpAdapter
        //=====================================================
        tracePointsTable.put( "-900" , new MQeTracePoint((short) -900, "property provider is: #", "MQeTcpipHttpAdapter", "void   activate(MQePropertyProvider)", (short) 121L, 4L) );
        tracePointsTable.put( "-901" , new MQeTracePoint((short) -901, "proxy set is: #, proxyHost is: #, proxyPort is: #", "MQeTcpipHttpAdapter", "void   activate(MQePropertyProvider)", (short) 173L, 2097152L) );
        tracePointsTable.put( "-902" , new MQeTracePoint((short) -902, "timeout is: #, retries is: #, packet size is: #,servlet is: #", "MQeTcpipHttpAdapter", "void   activate(MQePropertyProvider)", (short) 206L, 8L) );
        tracePointsTable.put( "-903" , new MQeTracePoint((short) -903, "", "MQeTcpipHttpAdapter", "byte[] read()", (short) 231L, 4L) );
        tracePointsTable.put( "-904" , new MQeTracePoint((short) -904, "", "MQeTcpipHttpAdapter", "byte[] read()", (short) 298L, 8L) );
        tracePointsTable.put( "-905" , new MQeTracePoint((short) -905, "", "MQeTcpipHttpAdapter", "void writeData(byte[])", (short) 310L, 4L) );
        tracePointsTable.put( "-906" , new MQeTracePoint((short) -906, "", "MQeTcpipHttpAdapter", "void writeData(byte[])", (short) 336L, 8L) );
        tracePointsTable.put( "-907" , new MQeTracePoint((short) -907, "", "MQeTcpipHttpAdapter", "void writeResponse(byte[])", (short) 346L, 4L) );
        tracePointsTable.put( "-908" , new MQeTracePoint((short) -908, "", "MQeTcpipHttpAdapter", "void writeResponse(byte[])", (short) 372L, 8L) );
        // The -900 block has no -909, -910 or -911. The next id after -908 is -912.
        tracePointsTable.put( "-912" , new MQeTracePoint((short) -912, "", "MQeTcpipHttpAdapter", "void httpHeader( Object, String, String, int)", (short) 391L, 4L) );
        tracePointsTable.put( "-913" , new MQeTracePoint((short) -913, "header is: #", "MQeTcpipHttpAdapter", "void httpHeader( Object, String, String, int)", (short) 449L, 8L) );
        tracePointsTable.put( "-914" , new MQeTracePoint((short) -914, "Read Header", "MQeTcpipHttpAdapter", "void readHeader( )", (short) 497L, 2097152L) );
        tracePointsTable.put( "-915" , new MQeTracePoint((short) -915, "Header:# ", "MQeTcpipHttpAdapter", "void readHeader( )", (short) 520L, 2097152L) );
        tracePointsTable.put( "-916" , new MQeTracePoint((short) -916, "Header length=# ", "MQeTcpipHttpAdapter", "void readHeader( )", (short) 596L, 2097152L) );
        

        //=====================================================
        // Trace Data of MQeTcpipLengthAdapter
        //=====================================================
        tracePointsTable.put( "-1000" , new MQeTracePoint((short) -1000, "property provider is: #", "MQeTcpipLengthAdapter", "void activate(MQePropertyProvider)", (short) 97L, 4L) );
        // -1000 and below still fit a short, whose lowest value is -32768. An id below that could
        // not be represented by the (short) cast in the first argument.
        tracePointsTable.put( "-1001" , new MQeTracePoint((short) -1001, "persistence is: #, maxRetries is: #, packetSize is: # ", "MQeTcpipLengthAdapter", "void activate(MQePropertyProvider)", (short) 119L, 8L) );
        tracePointsTable.put( "-1002" , new MQeTracePoint((short) -1002, "", "MQeTcpipLengthAdapter", "synchronized void open()", (short) 141L, 4L) );
        tracePointsTable.put( "-1003" , new MQeTracePoint((short) -1003, "", "MQeTcpipLengthAdapter", "synchronized void open()", (short) 160L, 8L) );
        tracePointsTable.put( "-1004" , new MQeTracePoint((short) -1004, "", "MQeTcpipLengthAdapter", "byte[] read()", (short) 181L, 4L) );
        tracePointsTable.put( "-1005" , new MQeTracePoint((short) -1005, "", "MQeTcpipLengthAdapter", "byte[] read()", (short) 256L, 8L) );
        tracePointsTable.put( "-1006" , new MQeTracePoint((short) -1006, "", "MQeTcpipLengthAdapter", "void writeData(byte[])", (short) 282L, 4L) );
        tracePointsTable.put( "-1007" , new MQeTracePoint((short) -1007, "", "MQeTcpipLengthAdapter", "void writeData(byte[])", (short) 334L, 8L) );
        // The last entry registered. Together with init0, the table then holds every id listed in
        // both methods and no others.
        tracePointsTable.put( "-1008" , new MQeTracePoint((short) -1008, "Socket made persistent", "MQeTcpipLengthAdapter", "byte[] controlCode( int subCode )", (short) 378L, 2097152L) );
        

    }

    /**
     * Registers the points traced by MQeCommunicationsAdapter, ids -1200 to -1201.
     */
    private void init2()
    {
        tracePointsTable.put("-1200", new MQeTracePoint((short) -1200, "#", "MQeCommunicationsAdapter", "MQeCommunicationsAdapter createNewAdapter(MQePropertyProvider)", (short) 146, 4L));
        tracePointsTable.put("-1201", new MQeTracePoint((short) -1201, "", "MQeCommunicationsAdapter", "MQeCommunicationsAdapter createNewAdapter(MQePropertyProvider)", (short) 168, 8L));
    }

    /**
     * Registers the points traced by MQe3DESCryptor, ids -2300 to -2303.
     */
    private void init3()
    {
        tracePointsTable.put("-2300", new MQeTracePoint((short) -2300, "# #", "MQe3DESCryptor", "byte[] crypt(boolean, byte[], MQeAttribute)", (short) 107, 131072L));
        tracePointsTable.put("-2301", new MQeTracePoint((short) -2301, "# #", "MQe3DESCryptor", "byte[] crypt(boolean, byte[], MQeAttribute)", (short) 146, 131072L));
        tracePointsTable.put("-2302", new MQeTracePoint((short) -2302, "# #", "MQe3DESCryptor", "byte[] crypt(boolean, byte[], MQeAttribute)", (short) 163, 131072L));
        tracePointsTable.put("-2303", new MQeTracePoint((short) -2303, "# #", "MQe3DESCryptor", "byte[] crypt(boolean, byte[], MQeAttribute)", (short) 165, 131072L));
    }

    /**
     * Registers the points traced by MQeDESCryptor, ids -2500 to -2503.
     */
    private void init4()
    {
        tracePointsTable.put("-2500", new MQeTracePoint((short) -2500, "# #", "MQeDESCryptor", "byte[] crypt(boolean, byte[], MQeAttribute)", (short) 89, 131072L));
        tracePointsTable.put("-2501", new MQeTracePoint((short) -2501, "# #", "MQeDESCryptor", "byte[] crypt(boolean, byte[], MQeAttribute)", (short) 128, 131072L));
        tracePointsTable.put("-2502", new MQeTracePoint((short) -2502, "# #", "MQeDESCryptor", "byte[] crypt(boolean, byte[], MQeAttribute)", (short) 145, 131072L));
        tracePointsTable.put("-2503", new MQeTracePoint((short) -2503, "# #", "MQeDESCryptor", "byte[] crypt(boolean, byte[], MQeAttribute)", (short) 147, 131072L));
    }

    /**
     * Adds the entries for IDs -3100 to -3514. Hashtable.put replaces any earlier value under the
     * same key. Running this twice, or reusing a key in another init method, keeps only the last
     * entry and gives no error. Each single put is synchronized by Hashtable, but the batch as a
     * whole is not.
     */
    private void init6()
    {
        // Each key is the decimal text of the entry's own short ID, so "-3100" goes with (short)
        // -3100. Nothing checks that the two agree, and a lookup must use exactly this text form.
        // Every ID here is far inside the short range of -32768 to 32767, so the casts never wrap.
        tracePointsTable.put("-3100", new MQeTracePoint((short) -3100, "invalid LocalSecure Attribute >#", "MQeLocalSecure", "void write(byte[],MQeAttribute,String)", (short) 135, 131072L));
        tracePointsTable.put("-3101", new MQeTracePoint((short) -3101, "valid LocalSecure Attribute", "MQeLocalSecure", "void write(byte[],MQeAttribute,String)", (short) 147, 131072L));
        // Entries -3100 and -3102 have identical message text and signature. Only the ID and the
        // fifth argument tell them apart, so entries with matching text must not be merged.
        tracePointsTable.put("-3102", new MQeTracePoint((short) -3102, "invalid LocalSecure Attribute >#", "MQeLocalSecure", "void write(byte[],MQeAttribute,String)", (short) 155, 131072L));
        // The IDs are not contiguous. This run skips -3103, and later runs skip -3619 to -3625 and
        // the whole -3700 block. Hashtable.get returns null for such keys, so callers cannot
        // assume every number in a range has an entry.
        tracePointsTable.put("-3104", new MQeTracePoint((short) -3104, "invalid LocalSecure Attribute ># ", "MQeLocalSecure", "byte[] read(MQeAttribute,String)", (short) 204, 131072L));
        tracePointsTable.put("-3105", new MQeTracePoint((short) -3105, "valid LocalSecure Attribute", "MQeLocalSecure", "byte[] read(MQeAttribute,String)", (short) 216, 131072L));
        tracePointsTable.put("-3106", new MQeTracePoint((short) -3106, "invalid LocalSecure Attribute ># ", "MQeLocalSecure", "byte[] read(MQeAttribute,String)", (short) 224, 131072L));
        tracePointsTable.put("-3107", new MQeTracePoint((short) -3107, "invalid LocalSecure Attribute >#", "MQeLocalSecure", "byte[] read(MQeAttribute,String)", (short) 250, 131072L));
        // In every entry the last constructor argument is a single bit. 131072 is 1<<17 and
        // 2097152 is 1<<21, and only this MQeLZWCompressor block uses 2097152.
        tracePointsTable.put("-3200", new MQeTracePoint((short) -3200, "e:LZW:Error in data! Couldnot compress - aborted!! ", "MQeLZWCompressor", "synchronized byte[] compress( MQeChannel, MQeAttribute, byte []) ", (short) 366, 2097152L));
        tracePointsTable.put("-3201", new MQeTracePoint((short) -3201, "e:LZW:Invalid code encountered. Aborting!", "MQeLZWCompressor", "synchronized byte[] decompress( MQeChannel, MQeAttribute, byte[] ) ", (short) 747, 2097152L));
        tracePointsTable.put("-3202", new MQeTracePoint((short) -3202, "e:LZW:Dictionary overflow!", "MQeLZWCompressor", "synchronized byte[] decompress( MQeChannel, MQeAttribute, byte[] ) ", (short) 760, 2097152L));
        tracePointsTable.put("-3203", new MQeTracePoint((short) -3203, "e:LZW:Invalid code encountered. Aborting!", "MQeLZWCompressor", "synchronized byte[] decompress( MQeChannel, MQeAttribute, byte[] ) ", (short) 809, 2097152L));
        tracePointsTable.put("-3300", new MQeTracePoint((short) -3300, "encode cipher=#, length=#", "MQeMARSCryptor", "byte[] cipMARS(boolean,byte[],MQeAttribute)", (short) 112, 131072L));
        tracePointsTable.put("-3301", new MQeTracePoint((short) -3301, "decode cipher=#, length=#", "MQeMARSCryptor", "byte[] cipMARS(boolean,byte[],MQeAttribute)", (short) 152, 131072L));
        tracePointsTable.put("-3302", new MQeTracePoint((short) -3302, "# Encrypt Exception=# ", "MQeMARSCryptor", "byte[] cipMARS(boolean,byte[],MQeAttribute)", (short) 178, 131072L));
        tracePointsTable.put("-3303", new MQeTracePoint((short) -3303, "# Decrypt Exception=#", "MQeMARSCryptor", "byte[] cipMARS(boolean,byte[],MQeAttribute)", (short) 187, 131072L));
        tracePointsTable.put("-3400", new MQeTracePoint((short) -3400, "required preset MQeKey not available", "MQeMAttribute", "byte[] encodeData(MQeChannel,byte[],int,int)", (short) 248, 131072L));
        tracePointsTable.put("-3401", new MQeTracePoint((short) -3401, "cryptor loaded=# ", "MQeMAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 304, 131072L));
        tracePointsTable.put("-3402", new MQeTracePoint((short) -3402, "compressor loaded=# ", "MQeMAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 332, 131072L));
        tracePointsTable.put("-3403", new MQeTracePoint((short) -3403, "Msg data integrity OK, no tampering", "MQeMAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 382, 131072L));
        tracePointsTable.put("-3404", new MQeTracePoint((short) -3404, "Msg data integrity bad, tampering", "MQeMAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 394, 131072L));
        tracePointsTable.put("-3405", new MQeTracePoint((short) -3405, "required preset MQeKey not available", "MQeMAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 407, 131072L));
        tracePointsTable.put("-3500", new MQeTracePoint((short) -3500, "channel to MiniCertSvr # opened OK", "MQeMiniCertRequest", "void open(String caIPAddrPort)", (short) 78, 131072L));
        tracePointsTable.put("-3501", new MQeTracePoint((short) -3501, "New MiniCert Request", "MQeMiniCertRequest", "void newCertRequest(MQeRegistry,String,String,byte[])", (short) 118, 131072L));
        tracePointsTable.put("-3502", new MQeTracePoint((short) -3502, "new RSA key generated OK", "MQeMiniCertRequest", "void newCertRequest(MQeRegistry,String,String,byte[])", (short) 138, 131072L));
        tracePointsTable.put("-3503", new MQeTracePoint((short) -3503, "protected CRTKey saved in Registry", "MQeMiniCertRequest", "void newCertRequest(MQeRegistry,String,String,byte[])", (short) 153, 131072L));
        tracePointsTable.put("-3504", new MQeTracePoint((short) -3504, "before # Request", "MQeMiniCertRequest", "void newCertRequest(MQeRegistry,String,String,byte[])", (short) 173, 131072L));
        tracePointsTable.put("-3505", new MQeTracePoint((short) -3505, "after # Request, response length=#", "MQeMiniCertRequest", "void newCertRequest(MQeRegistry,String,String,byte[])", (short) 186, 131072L));
        tracePointsTable.put("-3506", new MQeTracePoint((short) -3506, "MiniCert saved in Registry OK", "MQeMiniCertRequest", "void newCertRequest(MQeRegistry,String,String,byte[])", (short) 204, 131072L));
        tracePointsTable.put("-3507", new MQeTracePoint((short) -3507, "Get MiniCertSvr MiniCert Request", "MQeMiniCertRequest", "void getCACertRequest( MQeRegistry )", (short) 223, 131072L));
        tracePointsTable.put("-3508", new MQeTracePoint((short) -3508, "before # Request", "MQeMiniCertRequest", "void getCACertRequest( MQeRegistry )", (short) 247, 131072L));
        tracePointsTable.put("-3509", new MQeTracePoint((short) -3509, "after # Request, response length=#", "MQeMiniCertRequest", "void getCACertRequest( MQeRegistry )", (short) 261, 131072L));
        tracePointsTable.put("-3510", new MQeTracePoint((short) -3510, "MiniCert saved in Registry OK", "MQeMiniCertRequest", "void getCACertRequest( MQeRegistry )", (short) 278, 131072L));
        tracePointsTable.put("-3511", new MQeTracePoint((short) -3511, "New MiniCert Request", "MQeMiniCertRequest", "void renewCertRequest(MQeRegistry,String,String)", (short) 300, 131072L));
        tracePointsTable.put("-3512", new MQeTracePoint((short) -3512, "before # Request", "MQeMiniCertRequest", "void renewCertRequest(MQeRegistry,String,String)", (short) 326, 131072L));
        tracePointsTable.put("-3513", new MQeTracePoint((short) -3513, "after # Request, response length=#", "MQeMiniCertRequest", "void renewCertRequest(MQeRegistry,String,String)", (short) 339, 131072L));
        tracePointsTable.put("-3514", new MQeTracePoint((short) -3514, "MiniCert saved in Registry OK", "MQeMiniCertRequest", "void renewCertRequest(MQeRegistry,String,String)", (short) 357, 131072L));
    }

    /**
     * Adds the entries for IDs -3600 to -3903 under the same key rules as init6. The two methods
     * can run in either order because their key sets do not overlap. If a key ever repeated, the
     * later call would win.
     */
    private void init7()
    {
        tracePointsTable.put("-3600", new MQeTracePoint((short) -3600, "target(recipient) entity name=#", "MQeMTrustAttribute", "byte[] encodeData(MQeChannel,byte[],int,int)", (short) 307, 131072L));
        // The message texts use both a bare "#" and numbered "#0"/"#1" markers, and this one holds
        // two numbered markers. Keep each marker exactly as written when editing the text.
        tracePointsTable.put("-3601", new MQeTracePoint((short) -3601, "target #0 MiniCert read from #1 OK", "MQeMTrustAttribute", "byte[] encodeData(MQeChannel,byte[],int,int)", (short) 323, 131072L));
        tracePointsTable.put("-3602", new MQeTracePoint((short) -3602, "target MinCert not found locally", "MQeMTrustAttribute", "byte[] encodeData(MQeChannel,byte[],int,int)", (short) 334, 131072L));
        tracePointsTable.put("-3603", new MQeTracePoint((short) -3603, "requesting MinCert from # ", "MQeMTrustAttribute", "byte[] encodeData(MQeChannel,byte[],int,int)", (short) 344, 131072L));
        tracePointsTable.put("-3604", new MQeTracePoint((short) -3604, "cannot request MinCert, HomeServer # ", "MQeMTrustAttribute", "byte[] encodeData(MQeChannel,byte[],int,int)", (short) 357, 131072L));
        tracePointsTable.put("-3605", new MQeTracePoint((short) -3605, "cannot protect data, #", "MQeMTrustAttribute", "byte[] encodeData(MQeChannel,byte[],int,int)", (short) 369, 131072L));
        tracePointsTable.put("-3606", new MQeTracePoint((short) -3606, "cannot protect data, #0", "MQeMTrustAttribute", "byte[] encodeData(MQeChannel,byte[],int,int)", (short) 410, 131072L));
        tracePointsTable.put("-3607", new MQeTracePoint((short) -3607, "target #1 PrivateRegistry available OK", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 473, 131072L));
        tracePointsTable.put("-3608", new MQeTracePoint((short) -3608, "PutMsg MTrustAttr PrivateRegistry ", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 483, 131072L));
        tracePointsTable.put("-3609", new MQeTracePoint((short) -3609, "data from #0 has good integrity", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 522, 131072L));
        tracePointsTable.put("-3610", new MQeTracePoint((short) -3610, "sender # MiniCert available OK", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 537, 131072L));
        tracePointsTable.put("-3611", new MQeTracePoint((short) -3611, "target MinCert not found locally", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 547, 131072L));
        tracePointsTable.put("-3612", new MQeTracePoint((short) -3612, "requesting MinCert from ", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 557, 131072L));
        tracePointsTable.put("-3613", new MQeTracePoint((short) -3613, "cannot request MinCert, HomeServer ", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 570, 131072L));
        tracePointsTable.put("-3614", new MQeTracePoint((short) -3614, "cannot recover protected data, # ", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 582, 131072L));
        tracePointsTable.put("-3615", new MQeTracePoint((short) -3615, "signed data from # validates OK", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 613, 131072L));
        tracePointsTable.put("-3616", new MQeTracePoint((short) -3616, "error validating signed data from #0", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 623, 131072L));
        tracePointsTable.put("-3617", new MQeTracePoint((short) -3617, "data from #0 has bad integrity", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 635, 131072L));
        tracePointsTable.put("-3618", new MQeTracePoint((short) -3618, "cannot recover protected data, #0", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 648, 131072L));
        tracePointsTable.put("-3626", new MQeTracePoint((short) -3626, "Validating certificate for #0", "MQeMTrustAttribute", "void validateCertificate(String,MQeWTLSCertificate)", (short) 687, 131072L));
        tracePointsTable.put("-3627", new MQeTracePoint((short) -3627, "ToBeSignCert length=#0", "MQeMTrustAttribute", "void validateCertificate(String,MQeWTLSCertificate)", (short) 702, 131072L));
        tracePointsTable.put("-3628", new MQeTracePoint((short) -3628, "#'s MiniCert signature validated OK", "MQeMTrustAttribute", "void validateCertificate(String,MQeWTLSCertificate)", (short) 731, 131072L));
        tracePointsTable.put("-3629", new MQeTracePoint((short) -3629, "#0's MiniCert has invalid signature", "MQeMTrustAttribute", "void validateCertificate(String,MQeWTLSCertificate)", (short) 741, 131072L));
        tracePointsTable.put("-3630", new MQeTracePoint((short) -3630, "Certificate name = #, subject = # ", "MQeMTrustAttribute", "void validateCertificate(String,MQeWTLSCertificate)", (short) 756, 131072L));
        tracePointsTable.put("-3631", new MQeTracePoint((short) -3631, "#'s MiniCert has valid date", "MQeMTrustAttribute", "void validateCertificate(String,MQeWTLSCertificate)", (short) 775, 131072L));
        tracePointsTable.put("-3632", new MQeTracePoint((short) -3632, "#'s MiniCert has expired", "MQeMTrustAttribute", "void validateCertificate(String,MQeWTLSCertificate)", (short) 784, 131072L));
        // This is the only entry that uses 0x1L (1<<0) as its last argument instead of 131072.
        tracePointsTable.put("-3633", new MQeTracePoint((short) -3633, "# Mini Certificate not found", "MQeMTrustAttribute", "void getCAkey()", (short) 808, 0x1L));
        tracePointsTable.put("-3800", new MQeTracePoint((short) -3800, "encode cipher=#, length=# ", "MQeRC4Cryptor", "byte[] cipRC4 ( boolean,byte[],MQeAttribute)", (short) 109, 131072L));
        tracePointsTable.put("-3801", new MQeTracePoint((short) -3801, "decode cipher=#, length=# ", "MQeRC4Cryptor", "byte[] cipRC4 ( boolean,byte[],MQeAttribute)", (short) 131, 131072L));
        tracePointsTable.put("-3802", new MQeTracePoint((short) -3802, "# Encrypt Exception=# ", "MQeRC4Cryptor", "byte[] cipRC4 ( boolean,byte[],MQeAttribute)", (short) 156, 131072L));
        tracePointsTable.put("-3803", new MQeTracePoint((short) -3803, "# Decrypt Exception=# ", "MQeRC4Cryptor", "byte[] cipRC4 ( boolean,byte[],MQeAttribute)", (short) 165, 131072L));
        tracePointsTable.put("-3900", new MQeTracePoint((short) -3900, "encode cipher=#, length=# ", "MQeRC6Cryptor", "byte[] cipRC6( boolean,byte[],MQeAttribute)", (short) 117, 131072L));
        tracePointsTable.put("-3901", new MQeTracePoint((short) -3901, "decode cipher=#, length=# ", "MQeRC6Cryptor", "byte[] cipRC6( boolean,byte[],MQeAttribute)", (short) 158, 131072L));
        tracePointsTable.put("-3902", new MQeTracePoint((short) -3902, "# Encrypt Exception=# ", "MQeRC6Cryptor", "byte[] cipRC6( boolean,byte[],MQeAttribute)", (short) 186, 131072L));
        tracePointsTable.put("-3903", new MQeTracePoint((short) -3903, "# Decrypt Exception=# ", "MQeRC6Cryptor", "byte[] cipRC6( boolean,byte[],MQeAttribute)", (short) 195, 131072L));
    }
  
 /**
  * Registers the -41xx, -42xx and -44xx trace points. Each key is the decimal text of the short id
  * given as the first argument, so looking up that string finds the matching entry; every line
  * must keep the two in step. A repeated key silently replaces the earlier entry, so calling this
  * method twice only swaps in equal entries.
  */
 private  void init8(){
    tracePointsTable.put("-4100",new MQeTracePoint((short)-4100,"no prior cert exchange ","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)104,0x00020000L));
    tracePointsTable.put("-4101",new MQeTracePoint((short)-4101,"before AttrCmd=# ","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)122,0x00020000L));
    tracePointsTable.put("-4102",new MQeTracePoint((short)-4102,"after AttrCmd=# ","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)131,0x00020000L));
    tracePointsTable.put("-4103",new MQeTracePoint((short)-4103,"before AttrCmd=# ","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)166,0x00020000L));
    tracePointsTable.put("-4104",new MQeTracePoint((short)-4104,"after AttrCmd=#","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)175,0x00020000L));
    tracePointsTable.put("-4105",new MQeTracePoint((short)-4105,"Master k length=# ","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)188,0x00020000L));
    tracePointsTable.put("-4106",new MQeTracePoint((short)-4106,"setting Secure Chnl State=#","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)206,0x00020000L));
    tracePointsTable.put("-4107",new MQeTracePoint((short)-4107,"before AttrCmd=# ","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)220,0x00020000L));
    tracePointsTable.put("-4108",new MQeTracePoint((short)-4108,"after AttrCmd=#","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)229,0x00020000L));
    tracePointsTable.put("-4109",new MQeTracePoint((short)-4109,"Master k length=# ","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)244,0x00020000L));
    tracePointsTable.put("-4110",new MQeTracePoint((short)-4110,"setting Secure Chnl State=#","MQeSharedKey","void activate( MQeChannel,MQeAttribute)",(short)262,0x00020000L));
    tracePointsTable.put("-4111",new MQeTracePoint((short)-4111," ProcessControl,Key_Fn_# ","MQeSharedKey","MQeFields processControl( MQeChannel,MQeAttribute,MQeFields)",(short)288,0x00020000L));
    tracePointsTable.put("-4112",new MQeTracePoint((short)-4112," ProcessControl,Key_Fn_# ","MQeSharedKey","MQeFields processControl( MQeChannel,MQeAttribute,MQeFields)",(short)307,0x00020000L));
    tracePointsTable.put("-4113",new MQeTracePoint((short)-4113,"ProcessControl,Key_Fn_#","MQeSharedKey","MQeFields processControl( MQeChannel,MQeAttribute,MQeFields)",(short)326,0x00020000L));
    tracePointsTable.put("-4114",new MQeTracePoint((short)-4114,"ControlF#,len of data RXd=#","MQeSharedKey","byte[] controlF1 ( MQeAttribute,byte[])",(short)352,0x00020000L));
    tracePointsTable.put("-4115",new MQeTracePoint((short)-4115,"ControlF#,len of data RXd=#","MQeSharedKey","byte[] controlF2 ( MQeAttribute,byte[])",(short)373,0x00020000L));
    tracePointsTable.put("-4116",new MQeTracePoint((short)-4116,"Slave k length=#","MQeSharedKey","byte[] controlF2 ( MQeAttribute,byte[])",(short)391,0x00020000L));
    tracePointsTable.put("-4117",new MQeTracePoint((short)-4117," setting Secure Chnl State=# ","MQeSharedKey","byte[] controlF2 ( MQeAttribute,byte[])",(short)410,0x00020000L));
    tracePointsTable.put("-4118",new MQeTracePoint((short)-4118,"ControlF#,len of data RXd=# ","MQeSharedKey","byte[] controlF3 ( MQeChannel,MQeAttribute,byte[])",(short)428,0x00020000L));
    tracePointsTable.put("-4119",new MQeTracePoint((short)-4119,"ControlF3,Slave Reg Name=#","MQeSharedKey","byte[] controlF3 ( MQeChannel,MQeAttribute,byte[])",(short)439,0x00020000L));
    tracePointsTable.put("-4120",new MQeTracePoint((short)-4120,"Slave k length=# ","MQeSharedKey","byte[] controlF3 ( MQeChannel,MQeAttribute,byte[]",(short)456,0x00020000L));
    tracePointsTable.put("-4121",new MQeTracePoint((short)-4121,"setting Secure Chnl State=# ","MQeSharedKey","byte[] controlF3 ( MQeChannel,MQeAttribute,byte[]",(short)478,0x00020000L));
    // Its final mask is 0x00028001L, unlike the 0x00020000L used by the rest of the MQeSharedKey
    // group, so it cannot be copied from its neighbours unchanged.
    tracePointsTable.put("-4122",new MQeTracePoint((short)-4122,"caught exception. Exception=#","MQeSharedKey","<init>()",(short)77,0x00028001L));
    // Ids jump from -4122 to -4200, and later from -4207 to -4214; lookups for the keys in those
    // gaps find no entry.
    tracePointsTable.put("-4200",new MQeTracePoint((short)-4200,"# MiniCert not found","MQeWTLSCertAuthenticator","byte[] activateMaster( MQeChannel,MQeAttribute)",(short)94,0x00020000L));
    tracePointsTable.put("-4201",new MQeTracePoint((short)-4201,"active # Registry=# ","MQeWTLSCertAuthenticator","byte[] activateMaster( MQeChannel,MQeAttribute)",(short)124,0x00020000L));
    tracePointsTable.put("-4202",new MQeTracePoint((short)-4202,"# MiniCert not found","MQeWTLSCertAuthenticator","byte[] activateMaster( MQeChannel,MQeAttribute)",(short)136,0x00020000L));
    tracePointsTable.put("-4203",new MQeTracePoint((short)-4203,"MiniCert read from # Registry OK","MQeWTLSCertAuthenticator","byte[] activateMaster( MQeChannel,MQeAttribute)",(short)147,0x00020000L));
    tracePointsTable.put("-4204",new MQeTracePoint((short)-4204,"len of cert RXd from #=#","MQeWTLSCertAuthenticator","byte[] activateSlave(MQeChannel,MQeAttribute,byte[])",(short)198,0x00020000L));
    tracePointsTable.put("-4205",new MQeTracePoint((short)-4205," active # Registry=# ","MQeWTLSCertAuthenticator","byte[] activateSlave(MQeChannel,MQeAttribute,byte[])",(short)219,0x00020000L));
    tracePointsTable.put("-4206",new MQeTracePoint((short)-4206,"# MiniCert not found","MQeWTLSCertAuthenticator","byte[] activateSlave(MQeChannel,MQeAttribute,byte[])",(short)242,0x00020000L));
    tracePointsTable.put("-4207",new MQeTracePoint((short)-4207,"MiniCert read from # Registry OK","MQeWTLSCertAuthenticator","byte[] activateSlave(MQeChannel,MQeAttribute,byte[])",(short)253,0x00020000L));
    tracePointsTable.put("-4214",new MQeTracePoint((short)-4214,"ToBeSignCert length=# ","MQeWTLSCertAuthenticator","void validateCertificate( MQeWTLSCertificate,MQeRegistry,boolean)",(short)289,0x00020000L));
    tracePointsTable.put("-4215",new MQeTracePoint((short)-4215,"# MiniCert not found","MQeWTLSCertAuthenticator","void validateCertificate( MQeWTLSCertificate,MQeRegistry,boolean)",(short)305,0x00020000L));
    tracePointsTable.put("-4216",new MQeTracePoint((short)-4216,"#'s MiniCert signature validated OK","MQeWTLSCertAuthenticator","void validateCertificate( MQeWTLSCertificate,MQeRegistry,boolean)",(short)330,0x00020000L));
    tracePointsTable.put("-4217",new MQeTracePoint((short)-4217,"#'s MiniCert has invalid signature","MQeWTLSCertAuthenticator","void validateCertificate( MQeWTLSCertificate,MQeRegistry,boolean)",(short)344,0x00020000L));
    tracePointsTable.put("-4218",new MQeTracePoint((short)-4218,"#'s MiniCert has valid date","MQeWTLSCertAuthenticator","void validateCertificate( MQeWTLSCertificate,MQeRegistry,boolean)",(short)368,0x00020000L));
    tracePointsTable.put("-4219",new MQeTracePoint((short)-4219,"#'s MiniCert has expired","MQeWTLSCertAuthenticator","void validateCertificate( MQeWTLSCertificate,MQeRegistry,boolean)",(short)378,0x00020000L));
    tracePointsTable.put("-4400",new MQeTracePoint((short)-4400,"New XOR Encrypt key","MQeXorCryptor","void setEncryptKey( Object )",(short)148,0x00020000L));
    tracePointsTable.put("-4401",new MQeTracePoint((short)-4401,"New XOR Decrypt key","MQeXorCryptor","void setDecryptKey( Object )",(short)171,0x00020000L));
    tracePointsTable.put("-4402",new MQeTracePoint((short)-4402,"Error: # ","MQeXorCryptor","void setDecryptKey( Object )",(short)199,0x00020000L));
    // Unlike the other messages, this one numbers its markers as #0 and #1.
    tracePointsTable.put("-4403",new MQeTracePoint((short)-4403,"encode cipher=#0, length=#1","MQeXorCryptor","byte[] encrypt(MQeChannel,MQeAttribute,byte[])",(short)207,0x00020000L));
    tracePointsTable.put("-4404",new MQeTracePoint((short)-4404,"Error:# ","MQeXorCryptor","byte[] decrypt(MQeChannel,MQeAttribute,byte[])",(short)243,0x00020000L));
    tracePointsTable.put("-4405",new MQeTracePoint((short)-4405,"decode cipher=#, length=#","MQeXorCryptor","byte[] decrypt(MQeChannel,MQeAttribute,byte[])",(short)252,0x00020000L));
  }

/**
 * Registers the -51xx MQeChannel trace points. Most methods get a pair of entries: the 4L one has
 * the smaller fifth argument and the 8L one the larger. For example, close() has 407 with 4L and
 * 469 with 8L.
 */
private void init9() {
    tracePointsTable.put("-5101",new MQeTracePoint((short)-5101,"adapter is: # ","MQeChannel","MQeCommunicationsAdapter _createAdapter(MQePropertyProvider) ",(short)206,8L));
    // An empty message is stored as given. Hashtable only rejects null keys and values, and the
    // value put is always a new MQeTracePoint.
    tracePointsTable.put("-5102",new MQeTracePoint((short)-5102,"","MQeChannel","MQeFields activateMaster(MQeAttribute, MQePropertyProvider) ",(short)225,4L));
    tracePointsTable.put("-5103",new MQeTracePoint((short)-5103,"","MQeChannel","MQeFields activateMaster(MQeAttribute, MQePropertyProvider) ",(short)288,8L));
    tracePointsTable.put("-5104",new MQeTracePoint((short)-5104,"","MQeChannel","synchronized MQeFields activateSlave(Hashtable, MQeFields) ",(short)303,4L));
    tracePointsTable.put("-5105",new MQeTracePoint((short)-5105,"remote version is: #","MQeChannel","synchronized MQeFields activateSlave(Hashtable, MQeFields) ",(short)340,8L));
    tracePointsTable.put("-5106",new MQeTracePoint((short)-5106,"attribute being altered","MQeChannel","void" + "changeAttribute(MQeAttributeRule, MQeAttribute) ",(short)353,0x00200000L));
    tracePointsTable.put("-5107",new MQeTracePoint((short)-5107,"","MQeChannel","static void checkError(MQeFields) ",(short)368,4L));
    tracePointsTable.put("-5108",new MQeTracePoint((short)-5108,"","MQeChannel","static void checkError(MQeFields) ",(short)393,8L));
    tracePointsTable.put("-5109",new MQeTracePoint((short)-5109,"","MQeChannel","void close()",(short)407,4L));
    tracePointsTable.put("-5110",new MQeTracePoint((short)-5110,"","MQeChannel","void close()",(short)469,8L));
    tracePointsTable.put("-5111",new MQeTracePoint((short)-5111,"command is: #","MQeChannel","byte[] command(String, byte[]",(short)486,4L));
    tracePointsTable.put("-5112",new MQeTracePoint((short)-5112,"","MQeChannel","byte[] command(String, byte[]",(short)504,8L));
    // No entries exist for -5113 or -5114.
    tracePointsTable.put("-5115",new MQeTracePoint((short)-5115,"","MQeChannel","synchronized MQeFields processData(MQeCommunicationsAdapter, MQeFields )",(short)789,4L));
    tracePointsTable.put("-5116",new MQeTracePoint((short)-5116,"","MQeChannel","synchronized MQeFields processData(MQeCommunicationsAdapter, MQeFields )",(short)859,8L));
    tracePointsTable.put("-5117",new MQeTracePoint((short)-5117,"","MQeChannel","MQeFields processRequest(MQeFields )",(short)875,4L));
    tracePointsTable.put("-5118",new MQeTracePoint((short)-5118,"","MQeChannel","MQeFields processRequest(MQeFields )",(short)895,8L));
    // Belongs to processData yet is put after processRequest. Lookup is by key, so the order of
    // puts does not matter. Its fifth argument, 803, falls between that method's pair at 789 and
    // 859.
    tracePointsTable.put("-5119",new MQeTracePoint((short)-5119," channel id: #, command: #","MQeChannel","synchronized MQeFields processData(MQeCommunicationsAdapter, MQeFields) ",(short)803,0x00200000L));
  }

	/*
	 * Adds the trace point definitions for the channel control block,
	 * communications manager and connection definition classes.
	 */
	private void init10()
	{
		// Each key is the same number as the first constructor argument, written in decimal:
		// "-5300" goes with (short)-5300. Keep the two equal when adding an entry. Hashtable keeps
		// one value per key, so a repeated key replaces the earlier point without any error.
		// Hashtable also rejects null keys and values, so both must always be non-null here.
		tracePointsTable.put("-5300" ,new MQeTracePoint(
    		(short)-5300 ,
    		"" ,
    		"MQeChannelControlBlock" ,
    		"MQeChannelControlBlock <init>(MQeChannel) " ,
    		(short)27 ,
    		0x200000L 
    	));
		// Every channel control block entry uses the same flag value, 0x200000L, and an empty
		// message. They differ only in id, method text and the short fifth argument.
		tracePointsTable.put("-5301" ,new MQeTracePoint(
    		(short)-5301 ,
    		"" ,
    		"MQeChannelControlBlock" ,
    		"void cleanupResource(Object) " ,
    		(short)36 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5302" ,new MQeTracePoint(
    		(short)-5302 ,
    		"" ,
    		"MQeChannelControlBlock" ,
    		"final MQeChannel getChannel() " ,
    		(short)54 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5303" ,new MQeTracePoint(
    		(short)-5303 ,
    		"" ,
    		"MQeChannelControlBlock" ,
    		"final boolean isValid() " ,
    		(short)80 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5304" ,new MQeTracePoint(
    		(short)-5304 ,
    		"" ,
    		"MQeChannelControlBlock" ,
    		"final void releaseChannel() " ,
    		(short)111 ,
    		0x200000L 
    	));
		// 0x8002L is the bitwise OR of 0x8000L and 0x2L. Compare 0x8001L, which is 0x8000L OR
		// 0x1L. Entries in this group do not share a single flag value, so copy the flag from the
		// entry whose kind matches when adding a new one.
		tracePointsTable.put("-5501" ,new MQeTracePoint(
    		(short)-5501 ,
    		"exception found while processing the registry. Destination=# Exception=#" ,
    		"MQeCommunicationsManager" ,
    		"void processRegistry(MQeRegistry)" ,
    		(short)963 ,
    		0x8002L 
    	));
		tracePointsTable.put("-5502" ,new MQeTracePoint(
    		(short)-5502 ,
    		"method does nothing!" ,
    		"MQeCommunicationsManager" ,
    		"void close()" ,
    		(short)319 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5503" ,new MQeTracePoint(
    		(short)-5503 ,
    		"no exit trace" ,
    		"MQeCommunicationsManager" ,
    		"init MQeCommunicationsManager(MQeQueueManager)" ,
    		(short)114 ,
    		0x4L 
    	));
		// 0x208000L equals 0x200000L OR 0x8000L, so it carries both bits used on their own
		// elsewhere in this table.
		tracePointsTable.put("-5504" ,new MQeTracePoint(
    		(short)-5504 ,
    		"exception being ignored. Exception=#" ,
    		"MQeCommunicationsManager" ,
    		"String getQueueManagerName()" ,
    		(short)463 ,
    		0x208000L 
    	));
		tracePointsTable.put("-5505" ,new MQeTracePoint(
    		(short)-5505 ,
    		"Ignoring peer connection in registry #" ,
    		"MQeCommunicationsManager" ,
    		"void processRegistry(MQeRegistry)" ,
    		(short)949 ,
    		0x8002L 
    	));
		tracePointsTable.put("-5506" ,new MQeTracePoint(
    		(short)-5506 ,
    		"destination, #" ,
    		"MQeCommunicationsManager" ,
    		"MQeConnectionDefinition _findConnectionFor(String)" ,
    		(short)131 ,
    		0x4L 
    	));
		tracePointsTable.put("-5508" ,new MQeTracePoint(
    		(short)-5508 ,
    		"exception adding listener(#) from registry: #" ,
    		"MQeCommunicationsManager" ,
    		"void close()" ,
    		(short)987 ,
    		0x8002L 
    	));
		tracePointsTable.put("-5509" ,new MQeTracePoint(
    		(short)-5509 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void runnableRun()" ,
    		(short)1061 ,
    		0x4L 
    	));
		tracePointsTable.put("-5510" ,new MQeTracePoint(
    		(short)-5510 ,
    		"Throwable caught in CommsManager thread. Throwable=#" ,
    		"MQeCommunicationsManager" ,
    		"void runnableRun()" ,
    		(short)1079 ,
    		0x8001L 
    	));
		// The fifth arguments in this group do not rise with the id. For example, -5511 has 145
		// while -5510 has 1079. Nothing here sorts by either value.
		tracePointsTable.put("-5511" ,new MQeTracePoint(
    		(short)-5511 ,
    		"connection returned: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeConnectionDefinition _findConnectionFor(String)" ,
    		(short)145 ,
    		0x8L 
    	));
		tracePointsTable.put("-5512" ,new MQeTracePoint(
    		(short)-5512 ,
    		"connection being added: #" ,
    		"MQeCommunicationsManager" ,
    		"void addConnectionDefinition(MQeConnectionDefinition" ,
    		(short)180 ,
    		0x4L 
    	));
		tracePointsTable.put("-5513" ,new MQeTracePoint(
    		(short)-5513 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void addConnectionDefinition(MQeConnectionDefinition)" ,
    		(short)192 ,
    		0x8L 
    	));
		tracePointsTable.put("-5514" ,new MQeTracePoint(
    		(short)-5514 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"long checkChannelTimeout()" ,
    		(short)218 ,
    		0x4L 
    	));
		// Ids -5515 to -5518 share the same message, class and method text and differ only in id
		// and fifth argument. The id is what tells these otherwise identical entries apart, so
		// each one needs a key of its own.
		tracePointsTable.put("-5515" ,new MQeTracePoint(
    		(short)-5515 ,
    		"sleep timeout returned is: #" ,
    		"MQeCommunicationsManager" ,
    		"long checkChannelTimeout()" ,
    		(short)251 ,
    		0x8L 
    	));
		tracePointsTable.put("-5516" ,new MQeTracePoint(
    		(short)-5516 ,
    		"sleep timeout returned is: #" ,
    		"MQeCommunicationsManager" ,
    		"long checkChannelTimeout()" ,
    		(short)264 ,
    		0x8L 
    	));
		tracePointsTable.put("-5517" ,new MQeTracePoint(
    		(short)-5517 ,
    		"sleep timeout returned is: #" ,
    		"MQeCommunicationsManager" ,
    		"long checkChannelTimeout()" ,
    		(short)282 ,
    		0x8L 
    	));
		tracePointsTable.put("-5518" ,new MQeTracePoint(
    		(short)-5518 ,
    		"sleep timeout returned is: #" ,
    		"MQeCommunicationsManager" ,
    		"long checkChannelTimeout()" ,
    		(short)303 ,
    		0x8L 
    	));
		tracePointsTable.put("-5519" ,new MQeTracePoint(
    		(short)-5519 ,
    		"no exit trace" ,
    		"MQeCommunicationsManager" ,
    		"void ensureBackgroundThreadStarted()" ,
    		(short)332 ,
    		0x4L 
    	));
		tracePointsTable.put("-5520" ,new MQeTracePoint(
    		(short)-5520 ,
    		"destination: #, attribute: #, new channel: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeChannelControlBlock getChannelControlBlock(String, MQeAttribute, boolean)" ,
    		(short)369 ,
    		0x4L 
    	));
		tracePointsTable.put("-5521" ,new MQeTracePoint(
    		(short)-5521 ,
    		"error: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeChannelControlBlock getChannelControlBlock(String, MQeAttribute, boolean)" ,
    		(short)385 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5522" ,new MQeTracePoint(
    		(short)-5522 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"MQeChannelControlBlock getChannelControlBlock(String, MQeAttribute, boolean)" ,
    		(short)426 ,
    		0x8L 
    	));
		// Not every message holds a '#'. Some hold one, some several, and some are empty. The text
		// is stored exactly as written, including trailing spaces on several
		// MQeConnectionDefinition entries.
		tracePointsTable.put("-5523" ,new MQeTracePoint(
    		(short)-5523 ,
    		"single trace point in this method, we are active is: #" ,
    		"MQeCommunicationsManager" ,
    		"boolean isActive()" ,
    		(short)490 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5524" ,new MQeTracePoint(
    		(short)-5524 ,
    		"listener: #, timeout value: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerCheckChannelTimeout(String, long)" ,
    		(short)507 ,
    		0x4L 
    	));
		tracePointsTable.put("-5525" ,new MQeTracePoint(
    		(short)-5525 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void listenerCheckChannelTimeout(String, long)" ,
    		(short)525 ,
    		0x8L 
    	));
		tracePointsTable.put("-5526" ,new MQeTracePoint(
    		(short)-5526 ,
    		"name: #, protocol: #, channel timeout: #, max channels: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerCreateNew(String, MQeProperties, long, int)" ,
    		(short)549 ,
    		0x4L 
    	));
		tracePointsTable.put("-5527" ,new MQeTracePoint(
    		(short)-5527 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void listenerCreateNew(String, MQeProperties, long, int)" ,
    		(short)623 ,
    		0x8L 
    	));
		tracePointsTable.put("-5528" ,new MQeTracePoint(
    		(short)-5528 ,
    		"error: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerCreateNew(String, MQeProperties, long, int)" ,
    		(short)569 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5529" ,new MQeTracePoint(
    		(short)-5529 ,
    		"error: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerCreateNew(String, MQeProperties, long, int)" ,
    		(short)585 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5530" ,new MQeTracePoint(
    		(short)-5530 ,
    		"error: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerCreateNew(String, MQeProperties, long, int)" ,
    		(short)607 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5531" ,new MQeTracePoint(
    		(short)-5531 ,
    		"error: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerCreateNew(String, MQeProperties, long, int)" ,
    		(short)644 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5532" ,new MQeTracePoint(
    		(short)-5532 ,
    		"no exit trace point, name is: #" ,
    		"MQeCommunicationsManager" ,
    		"Hashtable listenerEnquire(String)" ,
    		(short)633 ,
    		0x4L 
    	));
		tracePointsTable.put("-5533" ,new MQeTracePoint(
    		(short)-5533 ,
    		"no exit trace point, name is: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeListener listenerFind(String)" ,
    		(short)665 ,
    		0x4L 
    	));
		tracePointsTable.put("-5534" ,new MQeTracePoint(
    		(short)-5534 ,
    		"no exit trace point, name is: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeListener listenerFind(String)" ,
    		(short)682 ,
    		0x8L 
    	));
		tracePointsTable.put("-5535" ,new MQeTracePoint(
    		(short)-5535 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"String[] listenerGetAllNames()" ,
    		(short)695 ,
    		0x4L 
    	));
		tracePointsTable.put("-5536" ,new MQeTracePoint(
    		(short)-5536 ,
    		"listeners: #" ,
    		"MQeCommunicationsManager" ,
    		"String[] listenerGetAllNames()" ,
    		(short)708 ,
    		0x8L 
    	));
		tracePointsTable.put("-5537" ,new MQeTracePoint(
    		(short)-5537 ,
    		"name: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerRemove(String)" ,
    		(short)733 ,
    		0x4L 
    	));
		tracePointsTable.put("-5538" ,new MQeTracePoint(
    		(short)-5538 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void listenerRemove(String)" ,
    		(short)790 ,
    		0x8L 
    	));
		tracePointsTable.put("-5539" ,new MQeTracePoint(
    		(short)-5539 ,
    		"error: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerRemove(String)" ,
    		(short)743 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5540" ,new MQeTracePoint(
    		(short)-5540 ,
    		"error: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerRemove(String)" ,
    		(short)760 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5541" ,new MQeTracePoint(
    		(short)-5541 ,
    		"error: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerRemove(String)" ,
    		(short)777 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5542" ,new MQeTracePoint(
    		(short)-5542 ,
    		"listener name is: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerSetMaximumChannels(String)" ,
    		(short)809 ,
    		0x4L 
    	));
		tracePointsTable.put("-5543" ,new MQeTracePoint(
    		(short)-5543 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void listenerSetMaximumChannels(String)" ,
    		(short)832 ,
    		0x8L 
    	));
		// 0x8000L appears here on its own, while the error entries above use 0x8001L. The two
		// values differ only in the low bit.
		tracePointsTable.put("-5544" ,new MQeTracePoint(
    		(short)-5544 ,
    		"error, not rethrown is #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerSetMaximumChannels(String)" ,
    		(short)824 ,
    		0x8000L 
    	));
		tracePointsTable.put("-5545" ,new MQeTracePoint(
    		(short)-5545 ,
    		"listener name is: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerStart(String)" ,
    		(short)846 ,
    		0x4L 
    	));
		tracePointsTable.put("-5546" ,new MQeTracePoint(
    		(short)-5546 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void listenerStart(String)" ,
    		(short)874 ,
    		0x8L 
    	));
		tracePointsTable.put("-5547" ,new MQeTracePoint(
    		(short)-5547 ,
    		"error: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerStart(String)" ,
    		(short)857 ,
    		0x8000L 
    	));
		tracePointsTable.put("-5548" ,new MQeTracePoint(
    		(short)-5548 ,
    		"listener name is: #, immediately: #" ,
    		"MQeCommunicationsManager" ,
    		"void listenerStop(String, boolean)" ,
    		(short)889 ,
    		0x4L 
    	));
		tracePointsTable.put("-5549" ,new MQeTracePoint(
    		(short)-5549 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void listenerStop(String, boolean)" ,
    		(short)920 ,
    		0x8L 
    	));
		tracePointsTable.put("-5550" ,new MQeTracePoint(
    		(short)-5550 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void listenerStop(String, boolean)" ,
    		(short)904 ,
    		0x8L 
    	));
		tracePointsTable.put("-5551" ,new MQeTracePoint(
    		(short)-5551 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void processRegistry(MQeRegistry)" ,
    		(short)933 ,
    		0x4L 
    	));
		tracePointsTable.put("-5552" ,new MQeTracePoint(
    		(short)-5552 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void processRegistry(MQeRegistry)" ,
    		(short)1000 ,
    		0x8L 
    	));
		tracePointsTable.put("-5553" ,new MQeTracePoint(
    		(short)-5553 ,
    		"connection being removed: #" ,
    		"MQeCommunicationsManager" ,
    		"void removeConnectionDefinition(MQeConnectionDefinition)" ,
    		(short)1012 ,
    		0x4L 
    	));
		tracePointsTable.put("-5554" ,new MQeTracePoint(
    		(short)-5554 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void removeConnectionDefinition(MQeConnectionDefinition)" ,
    		(short)1025 ,
    		0x8L 
    	));
		tracePointsTable.put("-5555" ,new MQeTracePoint(
    		(short)-5555 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void runnableRun()" ,
    		(short)1092 ,
    		0x8L 
    	));
		tracePointsTable.put("-5556" ,new MQeTracePoint(
    		(short)-5556 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void runnableStart()" ,
    		(short)1107 ,
    		0x4L 
    	));
		tracePointsTable.put("-5557" ,new MQeTracePoint(
    		(short)-5557 ,
    		"" ,
    		"MQeCommunicationsManager" ,
    		"void runnableStart()" ,
    		(short)1120 ,
    		0x8L 
    	));
		tracePointsTable.put("-5558" ,new MQeTracePoint(
    		(short)-5558 ,
    		"listener: #, timeout: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeCommunicationsException listenerSetChannelTimeout()" ,
    		(short)1166 ,
    		0x4L 
    	));
		tracePointsTable.put("-5559" ,new MQeTracePoint(
    		(short)-5559 ,
    		"returning: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeCommunicationsException listenerSetChannelTimeout()" ,
    		(short)1193 ,
    		0x8L 
    	));
		tracePointsTable.put("-5560" ,new MQeTracePoint(
    		(short)-5560 ,
    		"error being ignored: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeCommunicationsException listenerSetChannelTimeout()" ,
    		(short)1183 ,
    		0x8000L 
    	));
		tracePointsTable.put("-5561" ,new MQeTracePoint(
    		(short)-5561 ,
    		"listener: #, new description: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeCommunicationsException listenerSetDescription()" ,
    		(short)1211 ,
    		0x4L 
    	));
		tracePointsTable.put("-5562" ,new MQeTracePoint(
    		(short)-5562 ,
    		"returning: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeCommunicationsException listenerSetDescription()" ,
    		(short)1236 ,
    		0x8L 
    	));
		tracePointsTable.put("-5563" ,new MQeTracePoint(
    		(short)-5563 ,
    		"returning: #" ,
    		"MQeCommunicationsManager" ,
    		"MQeCommunicationsException listenerSetDescription()" ,
    		(short)1227 ,
    		0x8000L 
    	));
		// Start of the MQeConnectionDefinition group. Its method texts are written in several
		// styles, some without a return type or parameter list. They are stored exactly as
		// written, so any lookup by this text must use the same spelling.
		tracePointsTable.put("-5600" ,new MQeTracePoint(
    		(short)-5600 ,
    		"instantiating connection definition" ,
    		"MQeConnectionDefinition" ,
    		"contructor()" ,
    		(short)197 ,
    		0x4L 
    	));
		tracePointsTable.put("-5601" ,new MQeTracePoint(
    		(short)-5601 ,
    		"connection definition instatiated" ,
    		"MQeConnectionDefinition" ,
    		"contructor()" ,
    		(short)207 ,
    		0x8L 
    	));
		tracePointsTable.put("-5602" ,new MQeTracePoint(
    		(short)-5602 ,
    		"channel attribute: #, attribute: #, rules name: # " ,
    		"MQeConnectionDefinition" ,
    		"_attributeCompare(MQeAttribute,MQeAttribute,String)" ,
    		(short)1136 ,
    		0x4L 
    	));
		tracePointsTable.put("-5603" ,new MQeTracePoint(
    		(short)-5603 ,
    		"result of compare is: # " ,
    		"MQeConnectionDefinition" ,
    		"_attributeCompare(MQeAttribute,MQeAttribute,String)" ,
    		(short)1172 ,
    		0x8L 
    	));
		tracePointsTable.put("-5604" ,new MQeTracePoint(
    		(short)-5604 ,
    		"parameter is: # " ,
    		"MQeConnectionDefinition" ,
    		"MQeCommunicationsAdapter _createNewAdapter(String)" ,
    		(short)1185 ,
    		0x4L 
    	));
		// This message is a single space, not an empty string, so it differs from the empty
		// messages elsewhere in the table.
		tracePointsTable.put("-5605" ,new MQeTracePoint(
    		(short)-5605 ,
    		" " ,
    		"MQeConnectionDefinition" ,
    		"MQeCommunicationsAdapter _createNewAdapter(String)" ,
    		(short)1206 ,
    		0x8L 
    	));
		tracePointsTable.put("-5606" ,new MQeTracePoint(
    		(short)-5606 ,
    		"attribute: #, registry: #, attribute rules: # " ,
    		"MQeConnectionDefinition" ,
    		"MQeCommunicationsAdapter _createNewAdapter(String)" ,
    		(short)1257 ,
    		0x4L 
    	));
		// Every fifth argument is cast to short, so values must lie in -32768 to 32767. The
		// largest here is 1727. A value such as 40000 would still compile but would wrap to
		// -25536.
		tracePointsTable.put("-5607" ,new MQeTracePoint(
    		(short)-5607 ,
    		"chanell number: # to queue manager: #" ,
    		"MQeConnectionDefinition" ,
    		"MQeChannel _createNewChannel(MQeAttribute,MQeRegistry,String)" ,
    		(short)1324 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5608" ,new MQeTracePoint(
    		(short)-5608 ,
    		"no attribute for this channel " ,
    		"MQeConnectionDefinition" ,
    		"MQeChannel _createNewChannel(MQeAttribute,MQeRegistry,String)" ,
    		(short)1334 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5609" ,new MQeTracePoint(
    		(short)-5609 ,
    		"attribute info is: # " ,
    		"MQeConnectionDefinition" ,
    		"MQeChannel _createNewChannel(MQeAttribute,MQeRegistry,String)" ,
    		(short)1342 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5610" ,new MQeTracePoint(
    		(short)-5610 ,
    		"channel created: # " ,
    		"MQeConnectionDefinition" ,
    		"MQeChannel _createNewChannel(MQeAttribute,MQeRegistry,String)" ,
    		(short)1359 ,
    		0x8L 
    	));
		tracePointsTable.put("-5611" ,new MQeTracePoint(
    		(short)-5611 ,
    		"matching channel found for: # " ,
    		"MQeConnectionDefinition" ,
    		"MQeChannel _createNewChannel(MQeAttribute,MQeRegistry,String)" ,
    		(short)1422 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5612" ,new MQeTracePoint(
    		(short)-5612 ,
    		"!! error in _findChannel, exception: #" ,
    		"MQeConnectionDefinition" ,
    		"MQeChannel _findChannel(MQeAttribute, String, long)" ,
    		(short)1444 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5613" ,new MQeTracePoint(
    		(short)-5613 ,
    		"returning: #" ,
    		"MQeConnectionDefinition" ,
    		"MQeChannel _findChannel(MQeAttribute, String, long)" ,
    		(short)1456 ,
    		0x8L 
    	));
		tracePointsTable.put("-5614" ,new MQeTracePoint(
    		(short)-5614 ,
    		"attribute: #, rules name: #, timeout: #" ,
    		"MQeConnectionDefinition" ,
    		"MQeChannel _findChannelUpgrade(MQeAttribute, String, long)" ,
    		(short)1488 ,
    		0x4L 
    	));
		tracePointsTable.put("-5615" ,new MQeTracePoint(
    		(short)-5615 ,
    		"returning: #" ,
    		"MQeConnectionDefinition" ,
    		"MQeChannel _findChannelUpgrade(MQeAttribute, String, long)" ,
    		(short)1528 ,
    		0x8L 
    	));
		tracePointsTable.put("-5616" ,new MQeTracePoint(
    		(short)-5616 ,
    		"old style string: #" ,
    		"MQeConnectionDefinition" ,
    		"_parseInOldStyleAdapterName(String)" ,
    		(short)1542 ,
    		0x4L 
    	));
		tracePointsTable.put("-5617" ,new MQeTracePoint(
    		(short)-5617 ,
    		"" ,
    		"MQeConnectionDefinition" ,
    		"_parseInOldStyleAdapterName(String)" ,
    		(short)1592 ,
    		0x8L 
    	));
		tracePointsTable.put("-5618" ,new MQeTracePoint(
    		(short)-5618 ,
    		"" ,
    		"MQeConnectionDefinition" ,
    		"void _readAdapterFields(MQeFields)" ,
    		(short)1608 ,
    		0x4L 
    	));
		tracePointsTable.put("-5619" ,new MQeTracePoint(
    		(short)-5619 ,
    		"" ,
    		"MQeConnectionDefinition" ,
    		"void _readAdapterFields(MQeFields)" ,
    		(short)1654 ,
    		0x8L 
    	));
		// This entry's fifth argument, 1627, lies between those of -5618 (1608) and -5619 (1654),
		// even though its id comes after both. Ids here are not assigned in the order of that
		// value.
		tracePointsTable.put("-5620" ,new MQeTracePoint(
    		(short)-5620 ,
    		"!! read adapter fields exception: #" ,
    		"MQeConnectionDefinition" ,
    		"void _readAdapterFields(MQeFields)" ,
    		(short)1627 ,
    		0x8L 
    	));
		tracePointsTable.put("-5621" ,new MQeTracePoint(
    		(short)-5621 ,
    		"" ,
    		"MQeConnectionDefinition" ,
    		"void _traceAttribute(String, MQeAttribute)" ,
    		(short)1670 ,
    		0x4L 
    	));
		// Message made of four '#' marks separated by spaces, with no other text.
		tracePointsTable.put("-5622" ,new MQeTracePoint(
    		(short)-5622 ,
    		"# # # # " ,
    		"MQeConnectionDefinition" ,
    		"void _traceAttribute(String, MQeAttribute)" ,
    		(short)1710 ,
    		0x200000L 
    	));
		tracePointsTable.put("-5623" ,new MQeTracePoint(
    		(short)-5623 ,
    		"" ,
    		"MQeConnectionDefinition" ,
    		"void _traceAttribute(String, MQeAttribute)" ,
    		(short)1727 ,
    		0x8L 
    	));
		tracePointsTable.put("-5624" ,new MQeTracePoint(
    		(short)-5624 ,
    		"!! error in _traceAttribute, exception: #" ,
    		"MQeConnectionDefinition" ,
    		"void _traceAttribute(String, MQeAttribute)" ,
    		(short)1719 ,
    		0x8001L 
    	));
		tracePointsTable.put("-5625" ,new MQeTracePoint(
    		(short)-5625 ,
    		"getAdapters" ,
    		"MQeConnectionDefinition" ,
    		"MQeFields[] getAdapters" ,
    		(short)223 ,
    		0x4L 
    	));
		tracePointsTable.put("-5626" ,new MQeTracePoint(
    		(short)-5626 ,
    		"" ,
    		"MQeConnectionDefinition" ,
    		"MQeFields[] getAdapters" ,
    		(short)241 ,
    		0x8L 
    	));
		tracePointsTable.put("-5629" ,new MQeTracePoint(
    		(short)-5629 ,
    		"setAdapters" ,
    		"MQeConnectionDefinition" ,
    		"void setAdapters(MQeFields[])" ,
    		(short)295 ,
    		0x4L 
    	));
		tracePointsTable.put("-5630" ,new MQeTracePoint(
    		(short)-5630 ,
    		"" ,
    		"MQeConnectionDefinition" ,
    		"void setAdapters(MQeFields[])" ,
    		(short)309 ,
    		0x8L 
    	));
		// Last entry that init10 adds. It opens -5631 with the flag 0x4L, but init10 adds no later
		// id in this range.
		tracePointsTable.put("-5631" ,new MQeTracePoint(
    		(short)-5631 ,
    		"channel class name being set to: #" ,
    		"MQeConnectionDefinition" ,
    		"void setChannel(String )" ,
    		(short)324 ,
    		0x4L 
    	));

	} 

    /**
     * No code traces an id from -5632 to -6200, so this group has no points.
     */
    private void init11()
    {
    }

  /**
   * Fills the shared table with the trace points whose ids run from -6201 to -6603, 223 entries in
   * all. The method uses tracePointsTable without a null check, so the field must already hold a
   * Hashtable when this runs. If the field is still null, the first put throws
   * NullPointerException and no entry is added. Each put replaces any earlier entry under the same
   * key, so a second run leaves the same 223 keys, each mapped to a newly built point. Hashtable
   * synchronizes each put on its own, not the whole method, so a thread reading the table while
   * this runs can see only some of the entries.
   */
  private void init12() {
      // Each key is the decimal text of the point's own short id: "-6201" maps to the point built
      // with (short)-6201. When changing an id, change both together, or a lookup by key returns a
      // point whose id disagrees with it. Hashtable refuses null keys and values, and neither can
      // occur here because both are built inline. Every value cast to short must lie between
      // -32768 and 32767, because an explicit cast does not stop a larger one from compiling. For
      // example, (short)40000 silently becomes -25536. All ids here and the largest other short
      // value, 1726, fit.
      tracePointsTable.put( "-6201", new MQeTracePoint( (short)-6201, "constructor entry", "MQeAsyncThread", "MQeAsyncThread()", (short)78, 	 1114116L)			    );    
      tracePointsTable.put( "-6202", new MQeTracePoint( (short)-6202, "constructor exit",  "MQeAsyncThread", "MQeAsyncThread()", (short)87,		1114120L)				    );    
      tracePointsTable.put( "-6203", new MQeTracePoint( (short)-6203, "method entry",	    "MQeAsyncThread", "void run()",(short)102,		65540L)					    );    
      tracePointsTable.put( "-6204", new MQeTracePoint( (short)-6204, "MQeAsyncThread - no asynch listeners, stopping thread",     "MQeAsyncThread", "void run()", (short)118,  2162688L)							    );    
      tracePointsTable.put( "-6205", new MQeTracePoint( (short)-6205, "MQeAsyncThread - session has closed, stopping thread",     "MQeAsyncThread", "void run()", (short)129,  2162688L)							    );    
      tracePointsTable.put( "-6206", new MQeTracePoint( (short)-6206, "MQeAsyncThread - no of waiting event=#",    "MQeAsyncThread", "void run()", (short)139,  2162688L)							    );    
      // This call and several later ones write the last argument without the L suffix, as 2162688
      // here. Each such value fits in an int, so it reaches a long parameter unchanged and equals
      // the suffixed form used on the lines around it.
      tracePointsTable.put( "-6207", new MQeTracePoint( (short)-6207, "MQeAsyncThread retrieved event from receiver for=#",	"MQeAsyncThread", "void run()", (short)159,  2162688)							  );    
      tracePointsTable.put( "-6208", new MQeTracePoint( (short)-6208, "MQeAsyncThread - receiver no longer has a listener",	"MQeAsyncThread", "void run()", (short)183,  2162688)							  );    
      tracePointsTable.put( "-6209", new MQeTracePoint( (short)-6209, "method exit",	    "MQeAsyncThread", "void run()", (short)203, 65544L)						    );    
      // An entry point and its exit point for one method carry the same class and method text,
      // here -6210 and -6214. Only the id and message text tell them apart.
      tracePointsTable.put( "-6210", new MQeTracePoint( (short)-6210, "method entry",	  "MQeAsyncThread", "MQeQueueReceiver getReceiver()",(short)219,  65540L)   );    
      tracePointsTable.put( "-6211", new MQeTracePoint( (short)-6211, "MQeAsyncThread retrieved event from session list",  "MQeAsyncThread", "MQeQueueReceiver getReceiver()", (short)233,  2162688L)	     );
      tracePointsTable.put( "-6212", new MQeTracePoint( (short)-6212, "Exception=#",	    "MQeAsyncThread", "MQeQueueReceiver getReceiver()", (short)249,   98304L)						              );    
      tracePointsTable.put( "-6213", new MQeTracePoint( (short)-6213, "Exception=#",	    "MQeAsyncThread", "MQeQueueReceiver getReceiver()", (short)262,   98304L)				     		              );             
      tracePointsTable.put( "-6214", new MQeTracePoint( (short)-6214, "method exit",	    "MQeAsyncThread", "MQeQueueReceiver getReceiver()", (short)270,  65544L)    );    
      tracePointsTable.put( "-6215", new MQeTracePoint( (short)-6215, "method entry" ,	  "MQeAsyncThread", "MQeMessageEvent getNextEvent()", (short)290, 65540L)					       );    
      tracePointsTable.put( "-6216", new MQeTracePoint( (short)-6216, "Exception=#",	    "MQeAsyncThread", "MQeMessageEvent getNextEvent()", (short)306, 98304L)				     	        );    
      tracePointsTable.put( "-6217", new MQeTracePoint( (short)-6217, "method exit",	  "MQeAsyncThread", "MQeMessageEvent getNextEvent()", (short)314,  65544L)	   );    
      tracePointsTable.put( "-6218", new MQeTracePoint( (short)-6218, "method entry",	  "MQeAsyncThread", "MQeMessage getMessage()", (short)335,  65540L)		          );    
      tracePointsTable.put( "-6219", new MQeTracePoint( (short)-6219, "MQeAsyncThread message not there",	  "MQeAsyncThread", "MQeMessage getMessage()", (short)352,  2162688L)				 );    
      tracePointsTable.put( "-6220", new MQeTracePoint( (short)-6220, "Exception=#" ,	    "MQeAsyncThread", "MQeMessage getMessage()", (short)363,  98304L)					             );    
      tracePointsTable.put( "-6221", new MQeTracePoint( (short)-6221, "Exception=#, linked Exception=#",	  "MQeAsyncThread", "MQeMessage getMessage()", (short)376,  98304L)		 );    
      tracePointsTable.put( "-6222", new MQeTracePoint( (short)-6222, "method exit",	  "MQeAsyncThread", "MQeMessage getMessage()", (short)385,  65544L)					 );    
      tracePointsTable.put( "-6223", new MQeTracePoint( (short)-6223, "method entry",	  "MQeAsyncThread", "void deliverMessage()", (short)402, 65540L)				               );    
      tracePointsTable.put( "-6224", new MQeTracePoint( (short)-6224, "attempt=# threw Exception=#",	  "MQeAsyncThread", "void deliverMessage()", (short)429, 98304L)					   );    
      tracePointsTable.put( "-6225", new MQeTracePoint( (short)-6225, "Exception=#",	    "MQeAsyncThread", "void deliverMessage()", (short)444, 98304L)				         );    
      tracePointsTable.put( "-6226", new MQeTracePoint( (short)-6226, "method exit",	    "MQeAsyncThread", "void deliverMessage()", (short)452, 65544L)			     );    
      // The MQeBytesMessage ids form one unbroken run from -6301 to -6407. The keys from -6227 to
      // -6300 are never put, so Hashtable.get on any of them returns null.
      tracePointsTable.put( "-6301", new MQeTracePoint( (short)-6301, "constructor entry", "MQeBytesMessage", "MQeBytesMessage()", (short)102, 1114116L)						      );    
      tracePointsTable.put( "-6302", new MQeTracePoint( (short)-6302, "constructor exit",  "MQeBytesMessage", "MQeBytesMessage()", (short)111, 1114120L)						    );    
      tracePointsTable.put( "-6303", new MQeTracePoint( (short)-6303, "method entry",		"MQeBytesMessage", "boolean readBoolean()", (short)131, 1114116L)				   );    
      tracePointsTable.put( "-6304", new MQeTracePoint( (short)-6304, "Exception=#",		"MQeBytesMessage", "boolean readBoolean()", (short)140, 98304L)					   );    
      tracePointsTable.put( "-6305", new MQeTracePoint( (short)-6305, "Exception=#",		"MQeBytesMessage", "boolean readBoolean()", (short)154, 98304)				 );    
      tracePointsTable.put( "-6306", new MQeTracePoint( (short)-6306, "method exit",  	"MQeBytesMessage", "boolean readBoolean()", (short)162, 1114120L)			     );    
      tracePointsTable.put( "-6307", new MQeTracePoint( (short)-6307, "method entry", 	"MQeBytesMessage", "byte readByte()", (short)186, 1114116L)			  );    
      tracePointsTable.put( "-6308", new MQeTracePoint( (short)-6308, "Exception=#",	  "MQeBytesMessage", "byte readByte()", (short)195, 98304L)					     );    
      tracePointsTable.put( "-6309", new MQeTracePoint( (short)-6309, "Exception=#",	  "MQeBytesMessage", "byte readByte()", (short)207, 98304L)				    );    
      tracePointsTable.put( "-6310", new MQeTracePoint( (short)-6310, "method exit",	  "MQeBytesMessage", "byte readByte()", (short)215, 1114120L)					   );    
      tracePointsTable.put( "-6311", new MQeTracePoint( (short)-6311, "method entry",  	"MQeBytesMessage", "int readUnsignedByte()", (short)238,  1114116L)				        );    
      tracePointsTable.put( "-6312", new MQeTracePoint( (short)-6312, "Exception=#" ,	"MQeBytesMessage", "int readUnsignedByte()", (short)247,  98304L)	   );    
      tracePointsTable.put( "-6313", new MQeTracePoint( (short)-6313, "Exception=#",	  "MQeBytesMessage", "int readUnsignedByte()", (short)260,  98304L)					    );    
      tracePointsTable.put( "-6314", new MQeTracePoint( (short)-6314, "method exit", 	"MQeBytesMessage", "int readUnsignedByte()", (short)268,  1114120L)	    );    
      tracePointsTable.put( "-6315", new MQeTracePoint( (short)-6315, "method entry",	  "MQeBytesMessage", "short readShort()", (short)291,  1114116L)				   );    
      tracePointsTable.put( "-6316", new MQeTracePoint( (short)-6316, "Exception=#" ,	"MQeBytesMessage", "short readShort()", (short)300,  98304L)				); 
      tracePointsTable.put( "-6317", new MQeTracePoint( (short)-6317, "Exception=#" ,	"MQeBytesMessage", "short readShort()", (short)322,  98304L)				); 
      tracePointsTable.put( "-6318", new MQeTracePoint( (short)-6318, "method exit",	  "MQeBytesMessage", "vshort readShort()", (short)330, 1114120L)				 );    
      tracePointsTable.put( "-6319", new MQeTracePoint( (short)-6319, "method entry",	"MQeBytesMessage", "int readUnsignedShort()", (short)353, 1114116L)	 );    
      tracePointsTable.put( "-6320", new MQeTracePoint( (short)-6320, "Exception=#",	  "MQeBytesMessage", "int readUnsignedShort()", (short)362, 98304L)				        );    
      tracePointsTable.put( "-6321", new MQeTracePoint( (short)-6321, "Exception=#",	  "MQeBytesMessage", "int readUnsignedShort()", (short)384, 98304L)						);    
      tracePointsTable.put( "-6322", new MQeTracePoint( (short)-6322, "method exit",	"MQeBytesMessage", "int readUnsignedShort()", (short)392, 1114120L)						  );    
      tracePointsTable.put( "-6323", new MQeTracePoint( (short)-6323, "method entry", 	"MQeBytesMessage", "char readChar()", (short)415, 1114116L)				   );    
      tracePointsTable.put( "-6324", new MQeTracePoint( (short)-6324, "Exception=#" ,	"MQeBytesMessage", "char readChar()", (short)424, 98304L)				  );    
      tracePointsTable.put( "-6325", new MQeTracePoint( (short)-6325, "Exception=#" ,	"MQeBytesMessage", "char readChar()", (short)445, 98304L)				  );    
      tracePointsTable.put( "-6326", new MQeTracePoint( (short)-6326, "method exit", 	"MQeBytesMessage", "char readChar()", (short)453, 1114120L)	 );    
      tracePointsTable.put( "-6327", new MQeTracePoint( (short)-6327, "method entry",	  "MQeBytesMessage", "int readInt()", (short)476, 1114116L)				     );    
      tracePointsTable.put( "-6328", new MQeTracePoint( (short)-6328, "Exception=#",	  "MQeBytesMessage", "int readInt()", (short)485, 98304L)						        );    
      tracePointsTable.put( "-6329", new MQeTracePoint( (short)-6329, "Exception=#" ,	"MQeBytesMessage", "int readInt()", (short)509, 98304L)					 );    
      tracePointsTable.put( "-6330", new MQeTracePoint( (short)-6330, "method exit", 	"MQeBytesMessage", "int readInt()", (short)517, 1114120L)  );    
      tracePointsTable.put( "-6331", new MQeTracePoint( (short)-6331, "method entry", 	"MQeBytesMessage", "long readLong()", (short)540, 1114116L)		      );    
      tracePointsTable.put( "-6332", new MQeTracePoint( (short)-6332, "Exception=#" ,	"MQeBytesMessage", "long readLong()", (short)549, 98304L)			       );    
      tracePointsTable.put( "-6333", new MQeTracePoint( (short)-6333, "method exit", 	"MQeBytesMessage", "long readLong()", (short)567, 1114120L)			   );    
      tracePointsTable.put( "-6334", new MQeTracePoint( (short)-6334, "method entry",	"MQeBytesMessage", "float readFloat()", (short)595, 1114116L)			    );    
      tracePointsTable.put( "-6335", new MQeTracePoint( (short)-6335, "method exit", 	"MQeBytesMessage", "float readFloat()", (short)607, 1114120L)			   );    
      tracePointsTable.put( "-6336", new MQeTracePoint( (short)-6336, "method entry",	"MQeBytesMessage", "double readDouble()", (short)629, 1114116L)	  );    
      tracePointsTable.put( "-6337", new MQeTracePoint( (short)-6337, "method exit", 	"MQeBytesMessage", "double readDouble()", (short)641, 1114120L)	 );    
      tracePointsTable.put( "-6338", new MQeTracePoint( (short)-6338, "method entry",	"MQeBytesMessage", "String readUTF()", (short)664, 1114116L)			     );    
      tracePointsTable.put( "-6339", new MQeTracePoint( (short)-6339, "Exception=#",	"MQeBytesMessage", "String readUTF()", (short)673, 98304L)			  );    
      tracePointsTable.put( "-6340", new MQeTracePoint( (short)-6340, "Exception=#",	"MQeBytesMessage", "String readUTF()", (short)695, 98304L)					);    
      tracePointsTable.put( "-6341", new MQeTracePoint( (short)-6341, "method exit", 	"MQeBytesMessage", "String readUTF()", (short)703, 1114120L)					 );    
      tracePointsTable.put( "-6342", new MQeTracePoint( (short)-6342, "Exception=# linked exception=#" ,	"MQeBytesMessage", "String readUTF()", (short)714, 98304)  );    
      // The pairs -6343/-6344 and -6345/-6348 name the same method text "int readBytes()". The
      // ids, not the text, keep the two sets of points apart in the table.
      tracePointsTable.put( "-6343", new MQeTracePoint( (short)-6343, "method entry",	"MQeBytesMessage", "int readBytes()", (short)746, 1114116L)    );    
      tracePointsTable.put( "-6344", new MQeTracePoint( (short)-6344, "method exit", 	"MQeBytesMessage", "int readBytes()", (short)758, 1114120L)	);    
      tracePointsTable.put( "-6345", new MQeTracePoint( (short)-6345, "method entry",	"MQeBytesMessage", "int readBytes()", (short)785, 1114116L)	 );    
      tracePointsTable.put( "-6346", new MQeTracePoint( (short)-6346, "Exception=#",	"MQeBytesMessage", "int readBytes()", (short)794, 98304L)  );    
      tracePointsTable.put( "-6347", new MQeTracePoint( (short)-6347, "Exception=#",	"MQeBytesMessage", "int readBytes()", (short)805, 98304L)  );    
      tracePointsTable.put( "-6348", new MQeTracePoint( (short)-6348, "method exit", 	"MQeBytesMessage", "int readBytes()", (short)813, 1114120L)  );    
      tracePointsTable.put( "-6349", new MQeTracePoint( (short)-6349, "method entry",	"MQeBytesMessage", "void writeBoolean()", (short)840, 1114116L)  );    
      tracePointsTable.put( "-6350", new MQeTracePoint( (short)-6350, "method exit", 	"MQeBytesMessage", "void writeBoolean()", (short)848, 1114120L)  );    
      tracePointsTable.put( "-6351", new MQeTracePoint( (short)-6351, "method entry",	"MQeBytesMessage", "void writeByte()", (short)867, 1114116L)  );    
      tracePointsTable.put( "-6352", new MQeTracePoint( (short)-6352, "Exception=#",	"MQeBytesMessage", "void writeByte()", (short)878, 98304L)  );    
      tracePointsTable.put( "-6353", new MQeTracePoint( (short)-6353, "Exception=# linked exception=#" ,	"MQeBytesMessage", "void writeByte()", (short)890, 98304L)  );    
      tracePointsTable.put( "-6354", new MQeTracePoint( (short)-6354, "method exit", 	"MQeBytesMessage", "void writeByte()", (short)898, 1114120L )  );    
      tracePointsTable.put( "-6355", new MQeTracePoint( (short)-6355, "method entry", 	"MQeBytesMessage", "void writeShort()", (short)918, 1114116L)  );    
      tracePointsTable.put( "-6356", new MQeTracePoint( (short)-6356, "Exception=#",	"MQeBytesMessage", "void writeShort()", (short)929, 98304L)  );    
      tracePointsTable.put( "-6357", new MQeTracePoint( (short)-6357, "Exception=# linked exception=#" ,	"MQeBytesMessage", "void writeShort()", (short)941, 98304L)  );    
      tracePointsTable.put( "-6358", new MQeTracePoint( (short)-6358, "method exit", 	"MQeBytesMessage", "void writeShort()", (short)950, 1114120L )  );    
      tracePointsTable.put( "-6359", new MQeTracePoint( (short)-6359, "method entry", 	"MQeBytesMessage", "void writeChar()", (short)970, 1114116L)  );    
      tracePointsTable.put( "-6360", new MQeTracePoint( (short)-6360, "Exception=#",	"MQeBytesMessage", "void writeChar()", (short)981, 98304L)  );    
      tracePointsTable.put( "-6361", new MQeTracePoint( (short)-6361, "Exception=# linked exception=#" ,	"MQeBytesMessage", "void writeChar()", (short)993, 98304L)  );    
      tracePointsTable.put( "-6362", new MQeTracePoint( (short)-6362, "method exit", 	"MQeBytesMessage", "void writeChar()", (short)1002, 1114120L )  );    
      tracePointsTable.put( "-6363", new MQeTracePoint( (short)-6363, "method entry", 	"MQeBytesMessage", "void writeInt()", (short)1022, 1114116L)  );    
      tracePointsTable.put( "-6364", new MQeTracePoint( (short)-6364, "Exception=#",	"MQeBytesMessage", "void writeInt()", (short)1033, 98304L)  );    
      tracePointsTable.put( "-6365", new MQeTracePoint( (short)-6365, "Exception=# linked exception=#" ,	"MQeBytesMessage", "void writeInt()", (short)1046, 98304)  );    
      tracePointsTable.put( "-6366", new MQeTracePoint( (short)-6366, "method exit", 	"MQeBytesMessage", "void writeInt()", (short)1055, 1114120L )  );    
      tracePointsTable.put( "-6367", new MQeTracePoint( (short)-6367, "method entry",	"MQeBytesMessage", "void writeLong()", (short)1075, 1114116L)  );    
      tracePointsTable.put( "-6368", new MQeTracePoint( (short)-6368, "Exception=#", 	"MQeBytesMessage", "void writeLong()", (short)1086, 98304L)  );    
      tracePointsTable.put( "-6369", new MQeTracePoint( (short)-6369, "Exception=# linked exception=#",	"MQeBytesMessage", "void writeLong()", (short)1099, 98304L)  );    
      tracePointsTable.put( "-6370", new MQeTracePoint( (short)-6370, "method exit", 	"MQeBytesMessage", "void writeLong()", (short)1108, 1114120L)  );    
      tracePointsTable.put( "-6371", new MQeTracePoint( (short)-6371, "method entry",	"MQeBytesMessage", "void writeFloat()", (short)1130, 1114116L)  );    
      tracePointsTable.put( "-6372", new MQeTracePoint( (short)-6372, "Exception=#",	"MQeBytesMessage", "void writeFloat()", (short)1141, 98304L)  );    
      tracePointsTable.put( "-6373", new MQeTracePoint( (short)-6373, "Exception=# linked exception=#" ,	"MQeBytesMessage", "void writeFloat()", (short)1154, 98304L)  );    
      tracePointsTable.put( "-6374", new MQeTracePoint( (short)-6374, "method exit", 	"MQeBytesMessage", "void writeFloat()", (short)1163, 1114120L)  );    
      tracePointsTable.put( "-6375", new MQeTracePoint( (short)-6375, "method entry", 	"MQeBytesMessage", "void writeDouble()", (short)1185, 1114116L)  );    
      tracePointsTable.put( "-6376", new MQeTracePoint( (short)-6376, "Exception=#",	"MQeBytesMessage", "void writeDouble()", (short)1196, 98304L)  );    
      tracePointsTable.put( "-6377", new MQeTracePoint( (short)-6377, "Exception=# linked exception=#",	"MQeBytesMessage", "void writeDouble()", (short)1209, 98304L)  );    
      tracePointsTable.put( "-6378", new MQeTracePoint( (short)-6378, "method exit", 	"MQeBytesMessage", "void writeDouble()", (short)1218, 1114120L)  );    
      tracePointsTable.put( "-6379", new MQeTracePoint( (short)-6379, "method entry", 	"MQeBytesMessage", "void writeUTF()", (short)1238, 1114116L)  );    
      tracePointsTable.put( "-6380", new MQeTracePoint( (short)-6380, "Exception=#",	"MQeBytesMessage", "void writeUTF()", (short)1249, 98304L)  );    
      tracePointsTable.put( "-6381", new MQeTracePoint( (short)-6381, "Exception=# linked exception=#",	"MQeBytesMessage", "void writeUTF()", (short)1265, 98304L)  );    
      tracePointsTable.put( "-6382", new MQeTracePoint( (short)-6382, "Exception=# linked exception=#" ,	"MQeBytesMessage", "void writeUTF()", (short)1276, 98304)  );    
      tracePointsTable.put( "-6383", new MQeTracePoint( (short)-6383, "method exit", 	"MQeBytesMessage", "void writeUTF()", (short)1285, 1114120L)  );    
      tracePointsTable.put( "-6384", new MQeTracePoint( (short)-6384, "method entry", 	"MQeBytesMessage", "void writeBytes()", (short)1304, 1114116L)  );    
      tracePointsTable.put( "-6385", new MQeTracePoint( (short)-6385, "method exit", 	"MQeBytesMessage", "void writeBytes()", (short)1319, 1114120L)  );    
      // The pair -6386/-6392 repeats the method text of the pair -6384/-6385. As with readBytes,
      // the id is the only distinct part of the key.
      tracePointsTable.put( "-6386", new MQeTracePoint( (short)-6386, "method entry", 	"MQeBytesMessage", "void writeBytes()", (short)1341, 1114116L)  );    
      tracePointsTable.put( "-6387", new MQeTracePoint( (short)-6387, "Exception=#",	"MQeBytesMessage", "void writeBytes()", (short)1352, 98304L)  );    
      tracePointsTable.put( "-6388", new MQeTracePoint( (short)-6388, "Exception=#" ,	"MQeBytesMessage", "void writeBytes()", (short)1366, 98304)  );    
      tracePointsTable.put( "-6389", new MQeTracePoint( (short)-6389, "Exception=#" ,	"MQeBytesMessage", "void writeBytes()", (short)1376,98304 )  );    
      tracePointsTable.put( "-6390", new MQeTracePoint( (short)-6390, "Exception=#",	"MQeBytesMessage", "void writeBytes()", (short)1386, 98304)  );    
      tracePointsTable.put( "-6391", new MQeTracePoint( (short)-6391, "Exception=# linked exception=#",	"MQeBytesMessage", "void writeBytes()", (short)1402, 98304L)  );    
      tracePointsTable.put( "-6392", new MQeTracePoint( (short)-6392, "method exit", 	"MQeBytesMessage", "void writeBytes()", (short)1411, 1114120L)  );    
      tracePointsTable.put( "-6393", new MQeTracePoint( (short)-6393, "method entry",	"MQeBytesMessage", "void writeObject()", (short)1434, 1114116L)  );    
      tracePointsTable.put( "-6394", new MQeTracePoint( (short)-6394, "Exception=#",	"MQeBytesMessage", "void writeBytes()", (short)1485, 98304L)  );    
      tracePointsTable.put( "-6395", new MQeTracePoint( (short)-6395, "method exit", 	"MQeBytesMessage", "void writeBytes()", (short)1494, 1114120L)  );    
      tracePointsTable.put( "-6396", new MQeTracePoint( (short)-6396, "method entry", 	"MQeBytesMessage", "void reset()", (short)1513, 1114116L)  );    
      tracePointsTable.put( "-6397", new MQeTracePoint( (short)-6397, "method exit", 	"MQeBytesMessage", "void reset()", (short)1534, 1114120L)  );    
      tracePointsTable.put( "-6398", new MQeTracePoint( (short)-6398, "method entry", 	"MQeBytesMessage", "void clearBody()", (short)1548, 1114116L)  );    
      tracePointsTable.put( "-6399", new MQeTracePoint( (short)-6399, "method exit", 	"MQeBytesMessage", "void clearBody()",(short) 1563, 1114120L)  );    
      tracePointsTable.put( "-6400", new MQeTracePoint( (short)-6400, "method entry", 	"MQeBytesMessage", "void toString()", (short)1577, 1114116L)  );    
      tracePointsTable.put( "-6401", new MQeTracePoint( (short)-6401, "method exit", 	"MQeBytesMessage", "String toString()",(short) 1629, 1114120L)  );    
      tracePointsTable.put( "-6402", new MQeTracePoint( (short)-6402, "method entry",	"MQeBytesMessage", "void _importBody()", (short)1647, 65540L)  );    
      tracePointsTable.put( "-6403", new MQeTracePoint( (short)-6403, "method exit", 	"MQeBytesMessage", "void _importBody ()", (short)1666, 65544L)  );    
      tracePointsTable.put( "-6404", new MQeTracePoint( (short)-6404, "method entry",	"MQeBytesMessage", "byte[] _exportBody()", (short)1683, 65540L)  );    
      tracePointsTable.put( "-6405", new MQeTracePoint( (short)-6405, "method exit", 	"MQeBytesMessage", "byte[] _exportBody()", (short)1697, 65544L)  );    
      tracePointsTable.put( "-6406", new MQeTracePoint( (short)-6406, "method entry", 	"MQeBytesMessage", "int _getLength()", (short)1715, 65540L)  );    
      tracePointsTable.put( "-6407", new MQeTracePoint( (short)-6407, "method exit", 	"MQeBytesMessage", "int _getLength()",(short) 1726, 65544L)  );    
      // The MQeConnection ids run from -6421 to -6471. The keys from -6408 to -6420 are not
      // present, so a lookup on any of them returns null.
      tracePointsTable.put( "-6421", new MQeTracePoint( (short)-6421, "constructor entry",	"MQeConnection", "MQeConnection()",(short) 99, 1114116L)  );    
      tracePointsTable.put( "-6422", new MQeTracePoint( (short)-6422, "constructor exit",  "MQeConnection", "MQeConnection()",(short) 106, 1114120L)  );    
      // This second constructor pair, -6423 to -6425, uses the same class and method text as
      // -6421/-6422. Code that reports either one must pick it by id.
      tracePointsTable.put( "-6423", new MQeTracePoint( (short)-6423, "constructor entry", 	"MQeConnection", "MQeConnection()", (short)121, 1114116L)  );    
      tracePointsTable.put( "-6424", new MQeTracePoint( (short)-6424, "Exception=#",	"MQeConnection", "MQeConnection()", (short)141, 98304L)  );    
      tracePointsTable.put( "-6425", new MQeTracePoint( (short)-6425, "constructor exit",  "MQeConnection", "MQeConnection()", (short)149, 1114120L)  );    
      // Unlike the entry and exit points, this point and the other state reports in MQeConnection
      // use a single id with no paired exit.
      tracePointsTable.put( "-6426", new MQeTracePoint( (short)-6426, "clientID=#",	"MQeConnection", "String getClientID()", (short)200, 3211264L)  );    
      tracePointsTable.put( "-6427", new MQeTracePoint( (short)-6427, "method entry", 	"MQeConnection", "void setClientID()", (short)241, 1114116L)  );    
      tracePointsTable.put( "-6428", new MQeTracePoint( (short)-6428, "Exception=#",	"MQeConnection", "void setClientID()", (short)252, 98304L)  );    
      tracePointsTable.put( "-6429", new MQeTracePoint( (short)-6429, "Exception=#",	"MQeConnection", "void setClientID()", (short)262, 98304L)  );    
      tracePointsTable.put( "-6430", new MQeTracePoint( (short)-6430, "Exception=#, old ClientID=#",	"MQeConnection", "void setClientID()", (short)272, 98304L)  );    
      tracePointsTable.put( "-6431", new MQeTracePoint( (short)-6431, "client id set to=#",	"MQeConnection", "void setClientID()", (short)284, 3211264L)  );    
      tracePointsTable.put( "-6432", new MQeTracePoint( (short)-6432, "method exit", 	"MQeConnection", "void setClientID()", (short)293, 1114120L)  );    
      tracePointsTable.put( "-6433", new MQeTracePoint( (short)-6433, "returning connection meta data" ,	"MQeConnection", "ConnectionMetaData getMetaData()", (short)314, 3211264 )  );    
      tracePointsTable.put( "-6434", new MQeTracePoint( (short)-6434, "method entry", 	"MQeConnection", "void setExceptionListener()", (short)345, 1114116L)  );    
      tracePointsTable.put( "-6435", new MQeTracePoint( (short)-6435, "method exit", 	"MQeConnection", "void setExceptionListener()", (short)365, 1114120L)  );    
      tracePointsTable.put( "-6436", new MQeTracePoint( (short)-6436, "get ExceptionListener for connection",	"MQeConnection", "ExceptionListener getExceptionListener()", (short)384, 3211264L)  );    
      tracePointsTable.put( "-6437", new MQeTracePoint( (short)-6437, "method entry", 	"MQeConnection", "void start()", (short)417, 1114116L)  );    
      tracePointsTable.put( "-6438", new MQeTracePoint( (short)-6438, "Exception=#",	"MQeConnection", "void start()", (short)428, 98304L)  );    
      tracePointsTable.put( "-6439", new MQeTracePoint( (short)-6439, "start all sessions, total=#",	"MQeConnection", "void start()", (short)442, 3211264L)  );    
      tracePointsTable.put( "-6440", new MQeTracePoint( (short)-6440, "started all sessions",	"MQeConnection", "void start()", (short)459, 3211264)  );    
      tracePointsTable.put( "-6441", new MQeTracePoint( (short)-6441, "already started, doing nothing",	"MQeConnection", "void start()", (short)469, 3211264L)  );    
      tracePointsTable.put( "-6442", new MQeTracePoint( (short)-6442, "method exit", 	"MQeConnection", "void start()", (short)478, 1114120L)  );    
      tracePointsTable.put( "-6443", new MQeTracePoint( (short)-6443, "method entry", 	"MQeConnection", "void stop()", (short)504, 1114116L)  );    
      tracePointsTable.put( "-6444", new MQeTracePoint( (short)-6444, "Exception=#",	"MQeConnection", "void start()", (short)515, 98304L)  );    
      tracePointsTable.put( "-6445", new MQeTracePoint( (short)-6445, "stopping all sessions, total=#",	"MQeConnection", "void stop()", (short)529, 3211264L)  );    
      tracePointsTable.put( "-6446", new MQeTracePoint( (short)-6446, "stopped all sessions",	"MQeConnection", "void stop()", (short)543, 3211264L)  );    
      tracePointsTable.put( "-6447", new MQeTracePoint( (short)-6447, "already stopped, doing nothing",	"MQeConnection", "void start()", (short)553, 3211264L)  );    
      tracePointsTable.put( "-6448", new MQeTracePoint( (short)-6448, "method exit", 	"MQeConnection", "void stop()", (short)562, 1114120L)  );    
      tracePointsTable.put( "-6449", new MQeTracePoint( (short)-6449, "method entry", 	"MQeConnection", "void close()",(short) 589, 1114116L)  );    
      tracePointsTable.put( "-6450", new MQeTracePoint( (short)-6450, "closing all sessions, total=#",	"MQeConnection", "void close()", (short)603, 3211264L)  );    
      tracePointsTable.put( "-6451", new MQeTracePoint( (short)-6451, "closed all sessions",	"MQeConnection", "void close()", (short)629, 3211264L)  );    
      tracePointsTable.put( "-6452", new MQeTracePoint( (short)-6452, "already closed, doing nothing",	"MQeConnection", "void close()", (short)639, 3211264L)  );    
      tracePointsTable.put( "-6453", new MQeTracePoint( (short)-6453, "Exception=#, linked Exception=#",	"MQeConnection", "void close()", (short)649, 98304L)  );    
      tracePointsTable.put( "-6454", new MQeTracePoint( (short)-6454, "method exit", 	"MQeConnection", "void close()", (short)659, 1114120L)  );    
      tracePointsTable.put( "-6455", new MQeTracePoint( (short)-6455, "method entry",	"MQeConnection", "void addSession()", (short)680, 65540L)  );    
      tracePointsTable.put( "-6456", new MQeTracePoint( (short)-6456, "method exit", 	"MQeConnection", "void addSession()",(short) 688, 65544L)  );    
      tracePointsTable.put( "-6457", new MQeTracePoint( (short)-6457, "method entry", 	"MQeConnection", "void removeSession()",(short) 702, 65540L)  );    
      tracePointsTable.put( "-6458", new MQeTracePoint( (short)-6458, "method exit", 	"MQeConnection", "void removeSession()", (short)710, 65544L)  );    
      tracePointsTable.put( "-6459", new MQeTracePoint( (short)-6459, "method entry", 	"MQeConnection", "void reportException()",(short) 725, 1114116L)  );    
      tracePointsTable.put( "-6460", new MQeTracePoint( (short)-6460, "Exception=#" ,	"MQeConnection", "void reportException()", (short)741, 98304)  );    
      tracePointsTable.put( "-6461", new MQeTracePoint( (short)-6461, "cannot deliver exception - no listener",	"MQeConnection", "void reportException()", (short)750, 2162688L)  );    
      tracePointsTable.put( "-6462", new MQeTracePoint( (short)-6462, "method exit", 	"MQeConnection", "void reportException()", (short)757, 1114120L)  );    
      tracePointsTable.put( "-6463", new MQeTracePoint( (short)-6463, "fix clientId" ,	"MQeConnection", "void fixClientId()", (short)769, 65540)  );    
      tracePointsTable.put( "-6464", new MQeTracePoint( (short)-6464, "connection isStarted=#",	"MQeConnection", "boolean isStarted()", (short)785, 2162688L)  );    
      tracePointsTable.put( "-6465", new MQeTracePoint( (short)-6465, "connection isClosed=#",	"MQeConnection", "boolean isClosed()", (short)801, 2162688L)  );    
      tracePointsTable.put( "-6466", new MQeTracePoint( (short)-6466, "returning QueueManager",	"MQeConnection", "MQeQueueManager getQueueManager()", (short)817, 2162688L)  );    
      tracePointsTable.put( "-6467", new MQeTracePoint( (short)-6467, "returning MQeConnectionFactory",	"MQeConnection", "MQeConnectionFactory getConnectionFactory()", (short)833, 2162688L)  );    
      // The ids -6468 to -6471 come after -6467 in id order, yet their other short values (209,
      // 323, 354, 393) fall among those of much earlier entries. The ids follow neither that field
      // nor method order. The insertion order here does not affect lookups, since Hashtable finds
      // entries by key alone.
      tracePointsTable.put( "-6468", new MQeTracePoint( (short)-6468, "Exception=#" ,	"MQeConnection", "String getClientID()", (short)209, 98304)  );    
      tracePointsTable.put( "-6469", new MQeTracePoint( (short)-6469, "Exception=#" ,	"MQeConnection", "ConnectionMetaData getMetaData()", (short)323, 98304)  );    
      tracePointsTable.put( "-6470", new MQeTracePoint( (short)-6470, "Exception=#" ,	"MQeConnection", "void setExceptionListener()", (short)354, 98304)  );    
      tracePointsTable.put( "-6471", new MQeTracePoint( (short)-6471, "Exception=#",	"MQeConnection", "ExceptionListener getExceptionListener()", (short)393, 98304)  );    
      // The MQeConnectionFactory ids run from -6507 to -6542. The keys from -6472 to -6506 are
      // absent, and Hashtable.get returns null for them.
      tracePointsTable.put( "-6507", new MQeTracePoint( (short)-6507, "set clientId=#",	"MQeConnectionFactory", "void setClientID()", (short)170, 3211264L)  );    
      tracePointsTable.put( "-6508", new MQeTracePoint( (short)-6508, "clientId=#" ,		"MQeConnectionFactory", "String getClientID()",(short) 187, 3211264)  );    
      tracePointsTable.put( "-6509", new MQeTracePoint( (short)-6509, "set iniFileName=#",	"MQeConnectionFactory", "void setIniFileName()",(short) 209, 3211264L)  );    
      tracePointsTable.put( "-6510", new MQeTracePoint( (short)-6510, "iniFileName=#",	"MQeConnectionFactory", "String getIniFileName()", (short)228, 3211264L)  );    
      tracePointsTable.put( "-6511", new MQeTracePoint( (short)-6511, "set iniFileName=#",	"MQeConnectionFactory", "void setTransactionLoggerClass()", (short)245, 3211264L)  );    
      tracePointsTable.put( "-6512", new MQeTracePoint( (short)-6512, "transactionLogger=#",	"MQeConnectionFactory", "String getTransactionLoggerClass()", (short)262, 3211264L)  );    
      tracePointsTable.put( "-6513", new MQeTracePoint( (short)-6513, "set transactionURL=#",	"MQeConnectionFactory", "void setTransactionLogURL()", (short)287, 3211264L)  );    
      tracePointsTable.put( "-6514", new MQeTracePoint( (short)-6514, "transactionURL=#",	"MQeConnectionFactory", "MQeFields getTransactionLogURL()", (short)324, 3211264L)  );    
      tracePointsTable.put( "-6515", new MQeTracePoint( (short)-6515, "set description=#",	"MQeConnectionFactory", "void setDescription()", (short)341, 3211264L)  );    
      tracePointsTable.put( "-6516", new MQeTracePoint( (short)-6516, "description=#",	"MQeConnectionFactory", "String getDescription()", (short)358, 3211264L)  );    
      tracePointsTable.put( "-6517", new MQeTracePoint( (short)-6517, "set DUPS_OK_count=#",	"MQeConnectionFactory", "void setDUPSOKCount()", (short)379, 3211264L)  );    
      tracePointsTable.put( "-6518", new MQeTracePoint( (short)-6518, "DUPS_OK_count=#",	"MQeConnectionFactory", "int getDUPSOKCount()", (short)410, 3211264L)  );    
      // The getter and setter reports above use one id each. From here on, methods get separate
      // entry and exit ids.
      tracePointsTable.put( "-6519", new MQeTracePoint( (short)-6519, "method entry", 	"MQeConnectionFactory", "void connectionClosed()", (short)435, 65540L)  );    
      tracePointsTable.put( "-6520", new MQeTracePoint( (short)-6520, "method exit" ,   	"MQeConnectionFactory", "void connectionClosed()", (short)447, 65544)  );    
      tracePointsTable.put( "-6521", new MQeTracePoint( (short)-6521, "method entry",	"MQeConnectionFactory", "MQeQueueManager getQueueManager()", (short)467, 65540L)  );    
      tracePointsTable.put( "-6522", new MQeTracePoint( (short)-6522, "method exit" ,		"MQeConnectionFactory", "MQeQueueManager getQueueManager()", (short)526, 65544L)  );    
      tracePointsTable.put( "-6523", new MQeTracePoint( (short)-6523, "method entry" ,		"MQeConnectionFactory", "void releaseQueueManager()", (short)551, 65540L)  );    
      tracePointsTable.put( "-6524", new MQeTracePoint( (short)-6524, "method exit" ,	"MQeConnectionFactory", "void releaseQueueManager()", (short)573, 65544)  );    
      tracePointsTable.put( "-6525", new MQeTracePoint( (short)-6525, "method entry",	"MQeConnectionFactory", "MQeQueueManager startQueueManager()", (short)603, 65540)  );    
      tracePointsTable.put( "-6526", new MQeTracePoint( (short)-6526, "found existing Queue Manager",	"MQeConnectionFactory", "MQeQueueManager startQueueManager()", (short)615, 2162688L)  );    
      tracePointsTable.put( "-6527", new MQeTracePoint( (short)-6527, "starting new Queue Manager", 	"MQeConnectionFactory", "MQeQueueManager startQueueManager()", (short)627, 2162688L)  );    
      tracePointsTable.put( "-6528", new MQeTracePoint( (short)-6528, "Exception=#, linked Exception=#",	"MQeConnectionFactory", "MQeQueueManager startQueueManager()", (short)640, 98304L)  );    
      tracePointsTable.put( "-6529", new MQeTracePoint( (short)-6529, "Exception=#, linked Exception=#",	"MQeConnectionFactory", "MQeQueueManager startQueueManager()", (short)651, 98304L)  );    
      tracePointsTable.put( "-6530", new MQeTracePoint( (short)-6530, "transactionLogger=#, transactionURL=#",	"MQeConnectionFactory", "MQeQueueManager startQueueManager()", (short)665, 2162688L)  );    
      tracePointsTable.put( "-6531", new MQeTracePoint( (short)-6531, "Exception=#",	"MQeConnectionFactory", "MQeQueueManager startQueueManager()", (short)677, 98304L)  );    
      // The ids -6532 and -6533 belong to getQueueManager, although they sit between
      // startQueueManager points. New ids are added after the last used number rather than beside
      // related points, so the next free id in this range follows -6542.
      tracePointsTable.put( "-6532", new MQeTracePoint( (short)-6532, "checking for old transactions",	"MQeConnectionFactory", "MQeQueueManager getQueueManager()", (short)497, 2162688L)  );    
      tracePointsTable.put( "-6533", new MQeTracePoint( (short)-6533, "Exception=#, linked Exception=#",	"MQeConnectionFactory", "MQeQueueManager getQueueManager()", (short)511, 98304L)  );    
      tracePointsTable.put( "-6534", new MQeTracePoint( (short)-6534, "method exit",		"MQeConnectionFactory", "MQeQueueManager startQueueManager()",(short) 685, 65544L)  );    
      tracePointsTable.put( "-6535", new MQeTracePoint( (short)-6535, "method entry",	"MQeConnectionFactory", "void stopQueueManager()", (short)709, 65540L)  );    
      tracePointsTable.put( "-6536", new MQeTracePoint( (short)-6536, "method exit" ,   	"MQeConnectionFactory", "void stopQueueManager()", (short)745, 65544)  );    
      // Like -6532, this exception point takes the next free id and is not placed next to the
      // setDUPSOKCount reports at -6517/-6518.
      tracePointsTable.put( "-6537", new MQeTracePoint( (short)-6537, "Exception=#" ,	"MQeConnectionFactory", "void setDUPSOKCount()", (short)392, 98304)  );    
      tracePointsTable.put( "-6538", new MQeTracePoint( (short)-6538, "shutting down a Queue Manager started by JMS" ,  "MQeConnectionFactory", "void stopQueueManager()", (short)717, 2162688)  );    
      tracePointsTable.put( "-6539", new MQeTracePoint( (short)-6539, "a QueueManager is still active on exit, name=#",	"MQeConnectionFactory", "void stopQueueManager()", (short)730, 2162688L)  );    
      tracePointsTable.put( "-6540", new MQeTracePoint( (short)-6540, "no QueueManager is still active in the JVM",	"MQeConnectionFactory", "void stopQueueManager()", (short)738, 2162688L)  );    
      // The ids -6541 and -6542 were also taken from the end of the range. Their other short
      // values, 302 and 486, are lower than those of the neighbouring entries.
      tracePointsTable.put( "-6541", new MQeTracePoint( (short)-6541, "Exception=#, URL=#",	"MQeConnectionFactory", "MQeQueueManager startQueueManager()", (short)302, 98304)  );    
      tracePointsTable.put( "-6542", new MQeTracePoint( (short)-6542, "Exception=#, linked Exception=#",	"MQeConnectionFactory", "MQeQueueManager getQueueManager()", (short)486, 98304)  );    
      // The last group runs from -6601 to -6603. The keys from -6543 to -6600 are never put, so
      // lookups on them return null.
      tracePointsTable.put( "-6601", new MQeTracePoint( (short)-6601, "method entry", 	"MQeJNDIQueueConnectionFactoryFactory", "Object getObjectInstance()", (short)60, 65540L)  );    
      // The message text is stored exactly as written, with no '#' mark, unlike the parameterized
      // texts elsewhere in this method. Nothing in this method fills in or checks the '#' marks in
      // any text.
      tracePointsTable.put( "-6602", new MQeTracePoint( (short)-6602, "new instance of MQeJNDIQueueConnectionFactory created OK" ,	"MQeJNDIQueueConnectionFactoryFactory", "Object getObjectInstance()", (short)89, 2162688 )  );    
      tracePointsTable.put( "-6603", new MQeTracePoint( (short)-6603, "method exit",  	"MQeJNDIQueueConnectionFactoryFactory", "Object getObjectInstance()", (short)96, 65544L)  );    
  }

    /**
     * Registers the points traced by MQeJNDIQueueConnectionFactoryFactory, MQeJMSMsgWrapper, ids
     * -6605 to -7040.
     */
    private void init13()
    {
        tracePointsTable.put("-6605", new MQeTracePoint((short) -6605, "", "MQeJNDIQueueConnectionFactoryFactory", "Object getObjectInstance(Object, Name, Context, Hashtable)", (short) 38, 65540L));
        tracePointsTable.put("-6606", new MQeTracePoint((short) -6606, "", "MQeJNDIQueueConnectionFactoryFactory", "Object getObjectInstance(Object, Name, Context, Hashtable)", (short) 60, 2162688L));
        tracePointsTable.put("-6607", new MQeTracePoint((short) -6607, "", "MQeJNDIQueueConnectionFactoryFactory", "Object getObjectInstance(Object, Name, Context, Hashtable)", (short) 62, 65544L));
        tracePointsTable.put("-7001", new MQeTracePoint((short) -7001, "", "MQeJMSMsgWrapper", "MQeMsgObject wrap(Message)", (short) 49, 1114116L));
        tracePointsTable.put("-7003", new MQeTracePoint((short) -7003, "", "MQeJMSMsgWrapper", "MQeMsgObject wrap(Message)", (short) 126, 1114120L));
        tracePointsTable.put("-7004", new MQeTracePoint((short) -7004, "", "MQeJMSMsgWrapper", "MQeMessage unwrap(MQeMsgObject)", (short) 143, 1114116L));
        tracePointsTable.put("-7005", new MQeTracePoint((short) -7005, "#", "MQeJMSMsgWrapper", "MQeMessage unwrap(MQeMsgObject)", (short) 159, 98304L));
        tracePointsTable.put("-7007", new MQeTracePoint((short) -7007, "#", "MQeJMSMsgWrapper", "MQeMessage unwrap(MQeMsgObject)", (short) 183, 98304L));
        tracePointsTable.put("-7008", new MQeTracePoint((short) -7008, "#", "MQeJMSMsgWrapper", "MQeMessage unwrap(MQeMsgObject)", (short) 186, 2162688L));
        tracePointsTable.put("-7010", new MQeTracePoint((short) -7010, "#", "MQeJMSMsgWrapper", "MQeMessage unwrap(MQeMsgObject)", (short) 204, 98304L));
        tracePointsTable.put("-7011", new MQeTracePoint((short) -7011, "", "MQeJMSMsgWrapper", "MQeMessage unwrap(MQeMsgObject)", (short) 207, 1114120L));
        tracePointsTable.put("-7012", new MQeTracePoint((short) -7012, "", "MQeJMSMsgWrapper", "String getJMSMessageType(MQeMessage)", (short) 224, 65540L));
        tracePointsTable.put("-7013", new MQeTracePoint((short) -7013, "#", "MQeJMSMsgWrapper", "String getJMSMessageType(MQeMessage)", (short) 246, 98304L));
        tracePointsTable.put("-7014", new MQeTracePoint((short) -7014, "#", "MQeJMSMsgWrapper", "String getJMSMessageType(MQeMessage)", (short) 249, 2162688L));
        tracePointsTable.put("-7015", new MQeTracePoint((short) -7015, "", "MQeJMSMsgWrapper", "String getJMSMessageType(MQeMessage)", (short) 251, 65544L));
        tracePointsTable.put("-7016", new MQeTracePoint((short) -7016, "", "MQeJMSMsgWrapper", "MQeFields getJMSHeaderFields(MQeMessage, MQeMsgObject)", (short) 271, 65540L));
        tracePointsTable.put("-7017", new MQeTracePoint((short) -7017, "", "MQeJMSMsgWrapper", "MQeFields getJMSHeaderFields(MQeMessage, MQeMsgObject)", (short) 292, 65544L));
        tracePointsTable.put("-7018", new MQeTracePoint((short) -7018, "", "MQeJMSMsgWrapper", "MQeFields getJMSPropertyFields(MQeMessage)", (short) 309, 65540L));
        tracePointsTable.put("-7019", new MQeTracePoint((short) -7019, "", "MQeJMSMsgWrapper", "MQeFields getJMSPropertyFields(MQeMessage)", (short) 330, 65544L));
        tracePointsTable.put("-7020", new MQeTracePoint((short) -7020, "", "MQeJMSMsgWrapper", "MQeFields getJMSXPropertyFields(MQeMessage)", (short) 347, 65540L));
        tracePointsTable.put("-7021", new MQeTracePoint((short) -7021, "", "MQeJMSMsgWrapper", "MQeFields getJMSXPropertyFields(MQeMessage)", (short) 367, 65544L));
        tracePointsTable.put("-7022", new MQeTracePoint((short) -7022, "", "MQeJMSMsgWrapper", "MQeFields getJMSPSPropertyFields(MQeMessage)", (short) 384, 65540L));
        tracePointsTable.put("-7023", new MQeTracePoint((short) -7023, "", "MQeJMSMsgWrapper", "MQeFields getJMSPSPropertyFields(MQeMessage)", (short) 405, 65544L));
        tracePointsTable.put("-7024", new MQeTracePoint((short) -7024, "", "MQeJMSMsgWrapper", "void _addPropertyToField(Object, String, MQeFields)", (short) 419, 65540L));
        tracePointsTable.put("-7025", new MQeTracePoint((short) -7025, "#", "MQeJMSMsgWrapper", "void _addPropertyToField(Object, String, MQeFields)", (short) 465, 98304L));
        tracePointsTable.put("-7026", new MQeTracePoint((short) -7026, "", "MQeJMSMsgWrapper", "void _addPropertyToField(Object, String, MQeFields)", (short) 471, 65544L));
        tracePointsTable.put("-7027", new MQeTracePoint((short) -7027, "", "MQeJMSMsgWrapper", "void setJMSHeaderFields(MQeMsgObject, MQeMessage)", (short) 490, 65540L));
        tracePointsTable.put("-7028", new MQeTracePoint((short) -7028, "", "MQeJMSMsgWrapper", "void setJMSHeaderFields(MQeMsgObject, MQeMessage)", (short) 577, 65544L));
        tracePointsTable.put("-7029", new MQeTracePoint((short) -7029, "", "MQeJMSMsgWrapper", "void setJMSPropertyFields(MQeMsgObject, MQeMessage)", (short) 593, 65540L));
        tracePointsTable.put("-7030", new MQeTracePoint((short) -7030, "", "MQeJMSMsgWrapper", "void setJMSPropertyFields(MQeMsgObject, MQeMessage)", (short) 606, 65544L));
        tracePointsTable.put("-7031", new MQeTracePoint((short) -7031, "", "MQeJMSMsgWrapper", "void addPropertiesFromField(MQeFields, MQeMessage)", (short) 621, 65540L));
        tracePointsTable.put("-7032", new MQeTracePoint((short) -7032, "", "MQeJMSMsgWrapper", "void addPropertiesFromField(MQeFields, MQeMessage)", (short) 632, 65544L));
        tracePointsTable.put("-7033", new MQeTracePoint((short) -7033, "", "MQeJMSMsgWrapper", "Object _getFieldAsObject(MQeFields, String)", (short) 644, 65540L));
        tracePointsTable.put("-7034", new MQeTracePoint((short) -7034, "#", "MQeJMSMsgWrapper", "Object _getFieldAsObject(MQeFields, String)", (short) 653, 2162688L));
        tracePointsTable.put("-7035", new MQeTracePoint((short) -7035, "#", "MQeJMSMsgWrapper", "Object _getFieldAsObject(MQeFields, String)", (short) 685, 98304L));
        tracePointsTable.put("-7036", new MQeTracePoint((short) -7036, "", "MQeJMSMsgWrapper", "Object _getFieldAsObject(MQeFields, String)", (short) 691, 2162688L));
        tracePointsTable.put("-7037", new MQeTracePoint((short) -7037, "", "MQeJMSMsgWrapper", "Object _getFieldAsObject(MQeFields, String)", (short) 696, 65544L));
        tracePointsTable.put("-7038", new MQeTracePoint((short) -7038, "", "MQeJMSMsgWrapper", "MQeMessage convertAlienMessage(Message)", (short) 712, 65540L));
        tracePointsTable.put("-7039", new MQeTracePoint((short) -7039, "#", "MQeJMSMsgWrapper", "MQeMessage convertAlienMessage(Message)", (short) 786, 98304L));
        tracePointsTable.put("-7040", new MQeTracePoint((short) -7040, "", "MQeJMSMsgWrapper", "MQeMessage convertAlienMessage(Message)", (short) 817, 65544L));
    }

    /**
     * Registers the points traced by MQeJMSQueue, MQeJMSSimpleSelector, ids -7101 to -7334.
     */
    private void init14()
    {
        tracePointsTable.put("-7101", new MQeTracePoint((short) -7101, "", "MQeJMSQueue", "MQeJMSQueue()", (short) 29, 1114116L));
        tracePointsTable.put("-7102", new MQeTracePoint((short) -7102, "", "MQeJMSQueue", "MQeJMSQueue()", (short) 30, 1114120L));
        tracePointsTable.put("-7103", new MQeTracePoint((short) -7103, "", "MQeJMSQueue", "MQeJMSQueue(String, String)", (short) 62, 1114120L));
        tracePointsTable.put("-7104", new MQeTracePoint((short) -7104, "", "MQeJMSQueue", "String getQueueName()", (short) 74, 1114116L));
        tracePointsTable.put("-7105", new MQeTracePoint((short) -7105, "", "MQeJMSQueue", "String getQueueName()", (short) 92, 1114120L));
        tracePointsTable.put("-7108", new MQeTracePoint((short) -7108, "", "MQeJMSQueue", "String toString()", (short) 103, 65540L));
        tracePointsTable.put("-7109", new MQeTracePoint((short) -7109, "#", "MQeJMSQueue", "String toString()", (short) 113, 98304L));
        tracePointsTable.put("-7110", new MQeTracePoint((short) -7110, "", "MQeJMSQueue", "String toString()", (short) 115, 65544L));
        tracePointsTable.put("-7111", new MQeTracePoint((short) -7111, "#", "MQeJMSQueue", "void setMQeQMgrName(String)", (short) 127, 2162688L));
        tracePointsTable.put("-7112", new MQeTracePoint((short) -7112, "#", "MQeJMSQueue", "String getMQeQMgrName()", (short) 148, 2162688L));
        tracePointsTable.put("-7113", new MQeTracePoint((short) -7113, "#", "MQeJMSQueue", "void setMQeQueueName(String)", (short) 160, 2162688L));
        tracePointsTable.put("-7114", new MQeTracePoint((short) -7114, "#", "MQeJMSQueue", "String getMQeQueueName()", (short) 181, 2162688L));
        tracePointsTable.put("-7115", new MQeTracePoint((short) -7115, "", "MQeJMSQueue", "boolean equals(Object)", (short) 191, 65540L));
        tracePointsTable.put("-7116", new MQeTracePoint((short) -7116, "#", "MQeJMSQueue", "boolean equals(Object)", (short) 246, 2162688L));
        tracePointsTable.put("-7117", new MQeTracePoint((short) -7117, "", "MQeJMSQueue", "boolean equals(Object)", (short) 247, 65544L));
        tracePointsTable.put("-7119", new MQeTracePoint((short) -7119, "", "MQeJMSQueue", "MQeJMSQueue(String)", (short) 43, 1114120L));
        tracePointsTable.put("-7120", new MQeTracePoint((short) -7120, "#", "MQeJMSQueue", "void setMQeQMgrName(String)", (short) 136, 98304L));
        tracePointsTable.put("-7121", new MQeTracePoint((short) -7121, "#", "MQeJMSQueue", "void setMQeQueueName(String)", (short) 169, 98304L));
        tracePointsTable.put("-7301", new MQeTracePoint((short) -7301, "", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 49, 65540L));
        tracePointsTable.put("-7302", new MQeTracePoint((short) -7302, "", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 56, 2162688L));
        tracePointsTable.put("-7303", new MQeTracePoint((short) -7303, "", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 76, 2162688L));
        tracePointsTable.put("-7304", new MQeTracePoint((short) -7304, "#", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 90, 98304L));
        tracePointsTable.put("-7305", new MQeTracePoint((short) -7305, "# # #", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 109, 2162688L));
        tracePointsTable.put("-7306", new MQeTracePoint((short) -7306, "", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 118, 2162688L));
        tracePointsTable.put("-7307", new MQeTracePoint((short) -7307, "#", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 135, 98304L));
        tracePointsTable.put("-7308", new MQeTracePoint((short) -7308, "", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 141, 2162688L));
        tracePointsTable.put("-7309", new MQeTracePoint((short) -7309, "", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 146, 2162688L));
        tracePointsTable.put("-7310", new MQeTracePoint((short) -7310, "", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 151, 2162688L));
        tracePointsTable.put("-7311", new MQeTracePoint((short) -7311, "", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 156, 2162688L));
        tracePointsTable.put("-7312", new MQeTracePoint((short) -7312, "", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 161, 2162688L));
        tracePointsTable.put("-7313", new MQeTracePoint((short) -7313, "#", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 167, 98304L));
        tracePointsTable.put("-7314", new MQeTracePoint((short) -7314, "#", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 114, 98304L));
        tracePointsTable.put("-7315", new MQeTracePoint((short) -7315, "", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 173, 2162688L));
        tracePointsTable.put("-7316", new MQeTracePoint((short) -7316, "#", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 178, 98304L));
        tracePointsTable.put("-7317", new MQeTracePoint((short) -7317, "#", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 72, 98304L));
        tracePointsTable.put("-7318", new MQeTracePoint((short) -7318, "", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 189, 65544L));
        tracePointsTable.put("-7319", new MQeTracePoint((short) -7319, "", "MQeJMSSimpleSelector", "Vector processSelector(String)", (short) 203, 65540L));
        tracePointsTable.put("-7320", new MQeTracePoint((short) -7320, "", "MQeJMSSimpleSelector", "Vector processSelector(String)", (short) 219, 65544L));
        tracePointsTable.put("-7321", new MQeTracePoint((short) -7321, "", "MQeJMSSimpleSelector", "void addField(int, String, String)", (short) 231, 65540L));
        tracePointsTable.put("-7322", new MQeTracePoint((short) -7322, "#", "MQeJMSSimpleSelector", "void addField(int, String, String)", (short) 246, 98304L));
        tracePointsTable.put("-7323", new MQeTracePoint((short) -7323, "#", "MQeJMSSimpleSelector", "void addField(int, String, String)", (short) 257, 2162688L));
        tracePointsTable.put("-7324", new MQeTracePoint((short) -7324, "#", "MQeJMSSimpleSelector", "void addField(int, String, String)", (short) 264, 2162688L));
        tracePointsTable.put("-7325", new MQeTracePoint((short) -7325, "#", "MQeJMSSimpleSelector", "void addField(int, String, String)", (short) 271, 2162688L));
        tracePointsTable.put("-7326", new MQeTracePoint((short) -7326, "#", "MQeJMSSimpleSelector", "void addField(int, String, String)", (short) 324, 98304L));
        tracePointsTable.put("-7327", new MQeTracePoint((short) -7327, "#", "MQeJMSSimpleSelector", "void addField(int, String, String)", (short) 332, 2162688L));
        tracePointsTable.put("-7328", new MQeTracePoint((short) -7328, "", "MQeJMSSimpleSelector", "void addField(int, String, String)", (short) 338, 65544L));
        tracePointsTable.put("-7329", new MQeTracePoint((short) -7329, "", "MQeJMSSimpleSelector", "void addEntry(String, int, String, String)", (short) 348, 65540L));
        tracePointsTable.put("-7330", new MQeTracePoint((short) -7330, "#", "MQeJMSSimpleSelector", "void addEntry(String, int, String, String)", (short) 412, 98304L));
        tracePointsTable.put("-7331", new MQeTracePoint((short) -7331, "# #", "MQeJMSSimpleSelector", "void addEntry(String, int, String, String)", (short) 422, 98304L));
        tracePointsTable.put("-7332", new MQeTracePoint((short) -7332, "", "MQeJMSSimpleSelector", "void addEntry(String, int, String, String)", (short) 428, 65544L));
        tracePointsTable.put("-7333", new MQeTracePoint((short) -7333, "#", "MQeJMSSimpleSelector", "void addField(int, String, String)", (short) 294, 98304L));
        tracePointsTable.put("-7334", new MQeTracePoint((short) -7334, "#", "MQeJMSSimpleSelector", "MQeFields generateFilter(String)", (short) 188, 2162688L));
    }

    /**
     * Registers the points traced by MQeTemporaryQueue, ids -7951 to -7964.
     */
    private void init15()
    {
        tracePointsTable.put("-7951", new MQeTracePoint((short) -7951, "", "MQeTemporaryQueue", "MQeTemporaryQueue(MQeConnection)", (short) 46, 65540L));
        tracePointsTable.put("-7952", new MQeTracePoint((short) -7952, "#", "MQeTemporaryQueue", "MQeTemporaryQueue(MQeConnection)", (short) 52, 98304L));
        tracePointsTable.put("-7953", new MQeTracePoint((short) -7953, "#", "MQeTemporaryQueue", "MQeTemporaryQueue(MQeConnection)", (short) 66, 2162688L));
        tracePointsTable.put("-7954", new MQeTracePoint((short) -7954, "# #", "MQeTemporaryQueue", "MQeTemporaryQueue(MQeConnection)", (short) 81, 98304L));
        tracePointsTable.put("-7955", new MQeTracePoint((short) -7955, "", "MQeTemporaryQueue", "MQeTemporaryQueue(MQeConnection)", (short) 91, 65544L));
        tracePointsTable.put("-7956", new MQeTracePoint((short) -7956, "", "MQeTemporaryQueue", "void delete(boolean)", (short) 133, 65540L));
        tracePointsTable.put("-7957", new MQeTracePoint((short) -7957, "#", "MQeTemporaryQueue", "void checkReceivers()", (short) 246, 98304L));
        tracePointsTable.put("-7958", new MQeTracePoint((short) -7958, "# #", "MQeTemporaryQueue", "void delete(boolean)", (short) 180, 98304L));
        tracePointsTable.put("-7959", new MQeTracePoint((short) -7959, "", "MQeTemporaryQueue", "void delete(boolean)", (short) 186, 65544L));
        tracePointsTable.put("-7960", new MQeTracePoint((short) -7960, "#", "MQeTemporaryQueue", "void finalize()", (short) 196, 2162688L));
        tracePointsTable.put("-7961", new MQeTracePoint((short) -7961, "# #", "MQeTemporaryQueue", "void finalize()", (short) 209, 65538L));
        tracePointsTable.put("-7962", new MQeTracePoint((short) -7962, "#", "MQeTemporaryQueue", "void addUser(Object)", (short) 215, 65540L));
        tracePointsTable.put("-7963", new MQeTracePoint((short) -7963, "#", "MQeTemporaryQueue", "void removeUser(Object)", (short) 222, 65540L));
        tracePointsTable.put("-7964", new MQeTracePoint((short) -7964, "#", "MQeTemporaryQueue", "void delete(boolean)", (short) 141, 98304L));
    }

	/**
	 * Fills the table with the ids from -8201 to -8703. The static table has to exist before this
	 * runs; a put on a null field throws NullPointerException. Every key here is distinct, so
	 * running this twice just replaces each entry with an equal one.
	 */
	private void init16() {

		// The string key and the short id must stay the same number. If they differ, a lookup by
		// the id's text finds nothing, or finds the wrong point. Every id here is between -8201
		// and -8703, well inside the short range of -32768 to 32767, so the cast keeps the value.
		tracePointsTable.put("-8201", new MQeTracePoint((short) -8201, "constructor entry",
				"MQeQueueConnection", "MQeQueueConnection()", (short) 43,
				0x110004L));

		tracePointsTable.put("-8202", new MQeTracePoint((short) -8202, "constructor exit",
				"MQeQueueConnection", "MQeQueueConnection()", (short) 49,
				0x110008L));

		tracePointsTable.put("-8203", new MQeTracePoint((short) -8203, "constructor entry",
				"MQeQueueConnection", "MQeQueueConnection()", (short) 66,
				0x110004L));

		tracePointsTable.put("-8204", new MQeTracePoint((short) -8204, "constructor exit",
				"MQeQueueConnection", "MQeQueueConnection()", (short) 72,
				0x110008L));

		// Across this table, "method entry" and "constructor entry" points use a mask ending in
		// 0x0004 and the matching exits use one ending in 0x0008. A new entry or exit point should
		// follow the same pairing.
		tracePointsTable.put("-8205", new MQeTracePoint((short) -8205, "method entry",
				"MQeQueueConnection", "QueueSession createQueueSession()", (short) 97,
				0x110004L));

		// Every "Exception=#" point in this table uses 0x018000, whichever class or method it
		// belongs to.
		tracePointsTable.put("-8206", new MQeTracePoint((short) -8206, "Exception=#",
				"MQeQueueConnection", "QueueSession createQueueSession()", (short) 108,
				0x018000L));

		// Free-text progress messages use 0x210000, unlike the entry, exit and exception masks.
		tracePointsTable.put("-8207", new MQeTracePoint((short) -8207, "createQueueSession() successful, returning",
				"MQeQueueConnection", "QueueSession createQueueSession()", (short) 124,
				0x210000L));

		tracePointsTable.put("-8208", new MQeTracePoint((short) -8208, "method exit",
				"MQeQueueConnection", "QueueSession createQueueSession()", (short) 134,
				0x110008L));

		tracePointsTable.put("-8209", new MQeTracePoint((short) -8209, "method entry",
				"MQeQueueConnection", "ConnectionConsumer createConnectionSession()", (short) 168,
				0x110004L));

		tracePointsTable.put("-8210", new MQeTracePoint((short) -8210, "Exception=#",
				"MQeQueueConnection", "ConnectionConsumer createConnectionSession()", (short) 177,
				0x018000L));

		tracePointsTable.put("-8211", new MQeTracePoint((short) -8211, "method exit",
				"MQeQueueConnection", "ConnectionConsumer createConnectionSession()", (short) 186,
				0x110008L));

		tracePointsTable.put("-8301", new MQeTracePoint((short) -8301, "constructor entry",
				"MQeQueueConnectionFactory", "MQeQueueConnectionFactory()", (short) 50,
				0x110004L));

		tracePointsTable.put("-8302", new MQeTracePoint((short) -8302, "constructor exit",
				"MQeQueueConnectionFactory", "MQeQueueConnectionFactory()", (short) 56,
				0x110008L));

		tracePointsTable.put("-8303", new MQeTracePoint((short) -8303, "method entry",
				"MQeQueueConnectionFactory", "QueueConnection createQueueConnection()", (short) 75,
				0x110004L));

		tracePointsTable.put("-8304", new MQeTracePoint((short) -8304, "Exception=#",
				"MQeQueueConnectionFactory", "QueueConnection createQueueConnection()", (short) 90,
				0x018000L));

		// The ids do not have to be consecutive. No point with id -8305 is added here, so a lookup
		// of "-8305" finds nothing unless some other code adds it.
		tracePointsTable.put("-8306", new MQeTracePoint((short) -8306, "method exit",
				"MQeQueueConnectionFactory", "QueueConnection createQueueConnection()", (short) 152,
				0x110008L));

		// A second entry and exit pair under the same method text has its own ids and lines. The
		// id and the source line are what tell the two apart, not the signature string.
		tracePointsTable.put("-8307", new MQeTracePoint((short) -8307, "method entry",
				"MQeQueueConnectionFactory", "QueueConnection createQueueConnection()", (short) 176,
				0x110004L));

		tracePointsTable.put("-8308", new MQeTracePoint((short) -8308, "Exception=#",
				"MQeQueueConnectionFactory", "QueueConnection createQueueConnection()", (short) 185,
				0x018000L));

		// The ids are not in source-line order: -8309 points at line 118 while -8308 points at
		// line 185. Do not rely on the id order to find a line.
		tracePointsTable.put("-8309", new MQeTracePoint((short) -8309, "found expected QMgr named=#",
				"MQeQueueConnectionFactory", "QueueConnection createQueueConnection()", (short) 118,
				0x018000L));

		tracePointsTable.put("-8310", new MQeTracePoint((short) -8310, "Exception=#",
				"MQeQueueConnectionFactory", "QueueConnection createQueueConnection()", (short) 128,
				0x018000L));

		tracePointsTable.put("-8311", new MQeTracePoint((short) -8311, "expectedQMgrName is null, skipping name check (this shouldn't happen)",
				"MQeQueueConnectionFactory", "QueueConnection createQueueConnection()", (short) 138,
				0x210000L));

		// Points for this class use masks that start with 0x01 rather than the 0x11 used by the
		// public connection and session methods above. When adding a point, copy the mask of its
		// neighbours in the same class rather than one from another class.
		tracePointsTable.put("-8321", new MQeTracePoint((short) -8321, "method entry",
				"MQeJNDIQueueConnectionFactory", "Reference getReference()", (short) 110,
				0x010004L));

		tracePointsTable.put("-8322", new MQeTracePoint((short) -8322, "method exit",
				"MQeJNDIQueueConnectionFactory", "Reference getReference()", (short) 121,
				0x010008L));

		tracePointsTable.put("-8323", new MQeTracePoint((short) -8323, "method entry",
				"MQeJNDIQueueConnectionFactory", "void getReferences()", (short) 155,
				0x010004L));

		tracePointsTable.put("-8324", new MQeTracePoint((short) -8324, "method exit",
				"MQeJNDIQueueConnectionFactory", "void getReferences()", (short) 191,
				0x010008L));

		tracePointsTable.put("-8325", new MQeTracePoint((short) -8325, "method entry",
				"MQeJNDIQueueConnectionFactory", "void setReferences()", (short) 221,
				0x010004L));

		tracePointsTable.put("-8326", new MQeTracePoint((short) -8326, "method exit",
				"MQeJNDIQueueConnectionFactory", "void setReferences()", (short) 272,
				0x010008L));

		tracePointsTable.put("-8327", new MQeTracePoint((short) -8327, "setTransactionLoggerURL failed, using default. Exception=#",
				"MQeJNDIQueueConnectionFactory", "void setReferences()", (short) 243,
				0x210000L));

		tracePointsTable.put("-8328", new MQeTracePoint((short) -8328, "setDUPSOKCount failed, using default. Exception=#",
				"MQeJNDIQueueConnectionFactory", "void setReferences()", (short) 264,
				0x210000L));

		tracePointsTable.put("-8401", new MQeTracePoint((short) -8401, "constructor entry",
				"MQeQueueReceiver", "MQeQueueReceiver()", (short) 109,
				0x110004L));

		tracePointsTable.put("-8402", new MQeTracePoint((short) -8402, "Exception=#",
				"MQeQueueReceiver", "MQeQueueReceiver()", (short) 119,
				0x018000L));

		tracePointsTable.put("-8403", new MQeTracePoint((short) -8403, "constructor exit",
				"MQeQueueReceiver", "MQeQueueReceiver()", (short) 145,
				0x110008L));

		tracePointsTable.put("-8404", new MQeTracePoint((short) -8404, "method entry",
				"MQeQueueReceiver", "Queue getQueue()", (short) 164,
				0x110004L));

		tracePointsTable.put("-8405", new MQeTracePoint((short) -8405, "method exit",
				"MQeQueueReceiver", "Queue getQueue()", (short) 180,
				0x110008L));

		tracePointsTable.put("-8406", new MQeTracePoint((short) -8406, "method entry",
				"MQeQueueReceiver", "MessageListener getMessageListener()", (short) 201,
				0x110004L));

		tracePointsTable.put("-8407", new MQeTracePoint((short) -8407, "method exit",
				"MQeQueueReceiver", "MessageListener getMessageListener()", (short) 216,
				0x110008L));

		tracePointsTable.put("-8408", new MQeTracePoint((short) -8408, "method entry",
				"MQeQueueReceiver", "void setMessageListener()", (short) 236,
				0x110004L));

		// This template has two "#" markers where the single-exception ones have one. Anything
		// that fills the markers has to supply both values.
		tracePointsTable.put("-8409", new MQeTracePoint((short) -8409, "Exception=#, linked Exception=#",
				"MQeQueueReceiver", "void setMessageListener()", (short) 267,
				0x018000L));

		tracePointsTable.put("-8410", new MQeTracePoint((short) -8410, "Exception=#",
				"MQeQueueReceiver", "void setMessageListener()", (short) 279,
				0x018000L));

		tracePointsTable.put("-8411", new MQeTracePoint((short) -8411, "method exit",
				"MQeQueueReceiver", "void setMessageListener()", (short) 306,
				0x110008L));

		tracePointsTable.put("-8412", new MQeTracePoint((short) -8412, "method entry",
				"MQeQueueReceiver", "Message receive()", (short) 326,
				0x110004L));

		tracePointsTable.put("-8413", new MQeTracePoint((short) -8413, "method exit",
				"MQeQueueReceiver", "Message receive()", (short) 338,
				0x110008L));

		// This is the second pair for "Message receive()", at lines 361 to 384. The first pair,
		// -8412 to -8413, sits at lines 326 to 338.
		tracePointsTable.put("-8414", new MQeTracePoint((short) -8414, "method entry",
				"MQeQueueReceiver", "Message receive()", (short) 361,
				0x110004L));

		tracePointsTable.put("-8415", new MQeTracePoint((short) -8415, "Exception=#",
				"MQeQueueReceiver", "Message receive()", (short) 372,
				0x018000L));

		tracePointsTable.put("-8416", new MQeTracePoint((short) -8416, "method exit",
				"MQeQueueReceiver", "Message receive()", (short) 384,
				0x110008L));

		tracePointsTable.put("-8417", new MQeTracePoint((short) -8417, "method entry",
				"MQeQueueReceiver", "Message receiveNoWait()", (short) 403,
				0x110004L));

		tracePointsTable.put("-8418", new MQeTracePoint((short) -8418, "method exit",
				"MQeQueueReceiver", "Message receiveNoWait()", (short) 415,
				0x110008L));

		tracePointsTable.put("-8419", new MQeTracePoint((short) -8419, "method entry",
				"MQeQueueReceiver", "void close()", (short) 435,
				0x110004L));

		tracePointsTable.put("-8420", new MQeTracePoint((short) -8420, "method exit",
				"MQeQueueReceiver", "void close()", (short) 453,
				0x110008L));

		// Helper methods of the receiver use the 0x010004 and 0x010008 masks, while its
		// public-facing methods above use 0x110004 and 0x110008.
		tracePointsTable.put("-8421", new MQeTracePoint((short) -8421, "method entry",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 480,
				0x010004L));

		// The free-text points from -8422 to -8429 follow the steps of receiveInternal() in line
		// order, from 510 up to 626.
		tracePointsTable.put("-8422", new MQeTracePoint((short) -8422, "receiveInternal() checking if there is already a message",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 510,
				0x210000L));

		tracePointsTable.put("-8423", new MQeTracePoint((short) -8423, "receiveInternal() message waiting, returning it",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 522,
				0x210000L));

		tracePointsTable.put("-8424", new MQeTracePoint((short) -8424, "receiveInternal() no message found, returning null",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 536,
				0x210000L));

		tracePointsTable.put("-8425", new MQeTracePoint((short) -8425, "receiveInternal() no message found, starting to wait",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 551,
				0x210000L));

		tracePointsTable.put("-8426", new MQeTracePoint((short) -8426, "receiveInternal() receiver has closed",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 582,
				0x210000L));

		tracePointsTable.put("-8427", new MQeTracePoint((short) -8427, "receiveInternal() checking for message",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 595,
				0x210000L));

		tracePointsTable.put("-8428", new MQeTracePoint((short) -8428, "receiveInternal() session stopped, continue to wait",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 605,
				0x210000L));

		tracePointsTable.put("-8429", new MQeTracePoint((short) -8429, "receiveInternal() wait completed, returning",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 626,
				0x210000L));

		tracePointsTable.put("-8430", new MQeTracePoint((short) -8430, "Exception=#",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 645,
				0x018000L));

		tracePointsTable.put("-8431", new MQeTracePoint((short) -8431, "Exception=#, linked Exception=#",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 655,
				0x018000L));

		tracePointsTable.put("-8432", new MQeTracePoint((short) -8432, "method exit",
				"MQeQueueReceiver", "Message receiveInternal()", (short) 672,
				0x010008L));

		tracePointsTable.put("-8433", new MQeTracePoint((short) -8433, "method entry",
				"MQeQueueReceiver", "MQeMessage getMessage()", (short) 693,
				0x010004L));

		tracePointsTable.put("-8434", new MQeTracePoint((short) -8434, "method exit",
				"MQeQueueReceiver", "MQeMessage getMessage()", (short) 722,
				0x010008L));

		tracePointsTable.put("-8435", new MQeTracePoint((short) -8435, "method entry",
				"MQeQueueReceiver", "void checkReceiverOpen()", (short) 740,
				0x010004L));

		// Two "method entry" points are registered for checkReceiverOpen(), at lines 740 and 749,
		// and both lead to the single exit at 757.
		tracePointsTable.put("-8436", new MQeTracePoint((short) -8436, "method entry",
				"MQeQueueReceiver", "void checkReceiverOpen()", (short) 749,
				0x010004L));

		tracePointsTable.put("-8437", new MQeTracePoint((short) -8437, "method exit",
				"MQeQueueReceiver", "void checkReceiverOpen()", (short) 757,
				0x010008L));

		tracePointsTable.put("-8438", new MQeTracePoint((short) -8438, "method entry",
				"MQeQueueReceiver", "void messageArrived()", (short) 774,
				0x010004L));

		tracePointsTable.put("-8439", new MQeTracePoint((short) -8439, "messageArrived(), event arrived from MQe queue=#",
				"MQeQueueReceiver", "void messageArrived()", (short) 780,
				0x210000L));

		tracePointsTable.put("-8440", new MQeTracePoint((short) -8440, "method exit",
				"MQeQueueReceiver", "void messageArrived()", (short) 791,
				0x010008L));

		tracePointsTable.put("-8441", new MQeTracePoint((short) -8441, "method entry",
				"MQeQueueReceiver", "MQeMessageEvent getNextAsyncEvent()", (short) 805,
				0x010004L));

		tracePointsTable.put("-8442", new MQeTracePoint((short) -8442, "method exit",
				"MQeQueueReceiver", "MQeMessageEvent getNextAsyncEvent()", (short) 823,
				0x010008L));

		tracePointsTable.put("-8443", new MQeTracePoint((short) -8443, "method entry",
				"MQeQueueReceiver", "void addListener()", (short) 841,
				0x010004L));

		// -8444 and -8445 share the same template and differ only in source line (853 and 871).
		// Only the id tells them apart in output.
		tracePointsTable.put("-8444", new MQeTracePoint((short) -8444, "changed listener on MQe queue=#",
				"MQeQueueReceiver", "void addListener()", (short) 853,
				0x210000L));

		tracePointsTable.put("-8445", new MQeTracePoint((short) -8445, "changed listener on MQe queue=#",
				"MQeQueueReceiver", "void addListener()", (short) 871,
				0x210000L));

		tracePointsTable.put("-8446", new MQeTracePoint((short) -8446, "Exception=#, linked Exception=#",
				"MQeQueueReceiver", "void addListener()", (short) 887,
				0x018000L));

		tracePointsTable.put("-8447", new MQeTracePoint((short) -8447, "method exit",
				"MQeQueueReceiver", "void addListener()", (short) 897,
				0x010008L));

		tracePointsTable.put("-8448", new MQeTracePoint((short) -8448, "method entry",
				"MQeQueueReceiver", "void removeListener()", (short) 911,
				0x010004L));

		// No point with id -8449 is added here; the removeListener() points jump from -8448 to
		// -8450.
		tracePointsTable.put("-8450", new MQeTracePoint((short) -8450, "trying to remove a non-existent listener on queue=#",
				"MQeQueueReceiver", "void removeListener()", (short) 922,
				0x210000L));

		tracePointsTable.put("-8451", new MQeTracePoint((short) -8451, "removed listener from MQe queue=#",
				"MQeQueueReceiver", "void removeListener()", (short) 935,
				0x210000L));

		tracePointsTable.put("-8452", new MQeTracePoint((short) -8452, "Exception=#, linked Exception=#",
				"MQeQueueReceiver", "void removeListener()", (short) 948,
				0x018000L));

		tracePointsTable.put("-8453", new MQeTracePoint((short) -8453, "method exit",
				"MQeQueueReceiver", "void removeListener()", (short) 958,
				0x010008L));

		// This point is the only one for getListener(). No entry or exit point is registered for
		// it.
		tracePointsTable.put("-8454", new MQeTracePoint((short) -8454, "returning listener",
				"MQeQueueReceiver", "MessageListener getListener()", (short) 973,
				0x210000L));

		tracePointsTable.put("-8501", new MQeTracePoint((short) -8501, "constructor entry",
				"MQeQueueSender", "MQeQueueSender()", (short) 83,
				0x110004L));

		tracePointsTable.put("-8502", new MQeTracePoint((short) -8502, "Exception=#",
				"MQeQueueSender", "MQeQueueSender()", (short) 93,
				0x018000L));

		tracePointsTable.put("-8503", new MQeTracePoint((short) -8503, "constructor exit",
				"MQeQueueSender", "MQeQueueSender()", (short) 115,
				0x110008L));

		tracePointsTable.put("-8504", new MQeTracePoint((short) -8504, "method entry",
				"MQeQueueSender", "Queue getQueue()", (short) 134,
				0x110004L));

		tracePointsTable.put("-8505", new MQeTracePoint((short) -8505, "method exit",
				"MQeQueueSender", "Queue getQueue()", (short) 150,
				0x110008L));

		// "void send()" appears under four separate entry, exception and exit groups (-8506 to
		// -8517), one per overload, told apart by line number.
		tracePointsTable.put("-8506", new MQeTracePoint((short) -8506, "method entry",
				"MQeQueueSender", "void send()", (short) 177,
				0x110004L));

		tracePointsTable.put("-8507", new MQeTracePoint((short) -8507, "Exception=#",
				"MQeQueueSender", "void send()", (short) 192,
				0x018000L));

		tracePointsTable.put("-8508", new MQeTracePoint((short) -8508, "method exit",
				"MQeQueueSender", "void send()", (short) 204,
				0x110008L));

		tracePointsTable.put("-8509", new MQeTracePoint((short) -8509, "method entry",
				"MQeQueueSender", "void send()", (short) 234,
				0x110004L));

		tracePointsTable.put("-8510", new MQeTracePoint((short) -8510, "Exception=#",
				"MQeQueueSender", "void send()", (short) 249,
				0x018000L));

		tracePointsTable.put("-8511", new MQeTracePoint((short) -8511, "method exit",
				"MQeQueueSender", "void send()", (short) 261,
				0x110008L));

		tracePointsTable.put("-8512", new MQeTracePoint((short) -8512, "method entry",
				"MQeQueueSender", "void send()", (short) 289,
				0x110004L));

		tracePointsTable.put("-8513", new MQeTracePoint((short) -8513, "Exception=#",
				"MQeQueueSender", "void send()", (short) 304,
				0x018000L));

		tracePointsTable.put("-8514", new MQeTracePoint((short) -8514, "method exit",
				"MQeQueueSender", "void send()", (short) 319,
				0x110008L));

		tracePointsTable.put("-8515", new MQeTracePoint((short) -8515, "method entry",
				"MQeQueueSender", "void send()", (short) 350,
				0x110004L));

		tracePointsTable.put("-8516", new MQeTracePoint((short) -8516, "Exception=#",
				"MQeQueueSender", "void send()", (short) 365,
				0x018000L));

		tracePointsTable.put("-8517", new MQeTracePoint((short) -8517, "method exit",
				"MQeQueueSender", "void send()", (short) 380,
				0x110008L));

		tracePointsTable.put("-8518", new MQeTracePoint((short) -8518, "method entry",
				"MQeQueueSender", "void sendInternal()", (short) 412,
				0x010004L));

		tracePointsTable.put("-8519", new MQeTracePoint((short) -8519, "Exception=#",
				"MQeQueueSender", "void sendInternal()", (short) 422,
				0x018000L));

		tracePointsTable.put("-8520", new MQeTracePoint((short) -8520, "Exception=#",
				"MQeQueueSender", "void sendInternal()", (short) 433,
				0x018000L));

		tracePointsTable.put("-8521", new MQeTracePoint((short) -8521, "Exception=#",
				"MQeQueueSender", "void sendInternal()", (short) 444,
				0x018000L));

		// Both "#" markers here take two values, the queue manager and then the queue, in that
		// order.
		tracePointsTable.put("-8522", new MQeTracePoint((short) -8522, "about to send a message to QMgr=#, Queue=#",
				"MQeQueueSender", "void sendInternal()", (short) 508,
				0x210000L));

		tracePointsTable.put("-8523", new MQeTracePoint((short) -8523, "sent a message to QMgr=#, Queue=#",
				"MQeQueueSender", "void sendInternal()", (short) 522,
				0x210000L));

		tracePointsTable.put("-8524", new MQeTracePoint((short) -8524, "Exception=#, linked Exception=#",
				"MQeQueueSender", "void sendInternal()", (short) 531,
				0x018000L));

		tracePointsTable.put("-8525", new MQeTracePoint((short) -8525, "method exit",
				"MQeQueueSender", "void sendInternal()", (short) 548,
				0x010008L));

		tracePointsTable.put("-8526", new MQeTracePoint((short) -8526, "method entry",
				"MQeQueueSender", "void checkSenderOpen()", (short) 562,
				0x010004L));

		tracePointsTable.put("-8527", new MQeTracePoint((short) -8527, "Exception=#",
				"MQeQueueSender", "void checkSenderOpen()", (short) 571,
				0x018000L));

		tracePointsTable.put("-8528", new MQeTracePoint((short) -8528, "method exit",
				"MQeQueueSender", "void checkSenderOpen()", (short) 579,
				0x010008L));

		// No point with id -8603 is added for MQeQueueSession, and this constructor has only an
		// exit point in this table.
		tracePointsTable.put("-8601", new MQeTracePoint((short) -8601, "constructor exit",
				"MQeQueueSession", "MQeQueueSession()", (short) 58,
				0x110008L));

		tracePointsTable.put("-8602", new MQeTracePoint((short) -8602, "method entry",
				"MQeQueueSession", "Queue createQueue()", (short) 81,
				0x110004L));

		tracePointsTable.put("-8604", new MQeTracePoint((short) -8604, "method exit",
				"MQeQueueSession", "Queue createQueue()", (short) 129,
				0x110008L));

		tracePointsTable.put("-8605", new MQeTracePoint((short) -8605, "method entry",
				"MQeQueueSession", "QueueReceiver createReceiver()", (short) 151,
				0x110004L));

		tracePointsTable.put("-8606", new MQeTracePoint((short) -8606, "method exit",
				"MQeQueueSession", "QueueReceiver createReceiver()", (short) 163,
				0x110008L));

		tracePointsTable.put("-8607", new MQeTracePoint((short) -8607, "method entry",
				"MQeQueueSession", "QueueReceiver createReceiver()", (short) 188,
				0x110004L));

		tracePointsTable.put("-8608", new MQeTracePoint((short) -8608, "method exit",
				"MQeQueueSession", "QueueReceiver createReceiver()", (short) 200,
				0x110008L));

		tracePointsTable.put("-8609", new MQeTracePoint((short) -8609, "method entry",
				"MQeQueueSession", "QueueSender createSender()", (short) 223,
				0x110004L));

		tracePointsTable.put("-8610", new MQeTracePoint((short) -8610, "Exception=#",
				"MQeQueueSession", "QueueSender createSender()", (short) 235,
				0x018000L));

		tracePointsTable.put("-8611", new MQeTracePoint((short) -8611, "method exit",
				"MQeQueueSession", "QueueSender createSender()", (short) 254,
				0x110008L));

		tracePointsTable.put("-8612", new MQeTracePoint((short) -8612, "method entry",
				"MQeQueueSession", "QueueBrowser createBrowser()", (short) 276,
				0x110004L));

		tracePointsTable.put("-8613", new MQeTracePoint((short) -8613, "method exit",
				"MQeQueueSession", "QueueBrowser createBrowser()", (short) 288,
				0x110008L));

		tracePointsTable.put("-8614", new MQeTracePoint((short) -8614, "method entry",
				"MQeQueueSession", "QueueBrowser createBrowser()", (short) 313,
				0x110004L));

		tracePointsTable.put("-8615", new MQeTracePoint((short) -8615, "method exit",
				"MQeQueueSession", "QueueBrowser createBrowser()", (short) 325,
				0x110008L));

		// createTemporaryQueue() has only this exception point. No entry or exit is registered for
		// it.
		tracePointsTable.put("-8616", new MQeTracePoint((short) -8616, "Exception=#",
				"MQeQueueSession", "TemporaryQueue createTemporaryQueue()", (short) 347,
				0x018000L));

		tracePointsTable.put("-8617", new MQeTracePoint((short) -8617, "method entry",
				"MQeQueueSession", "void checkQueue()", (short) 371,
				0x010004L));

		tracePointsTable.put("-8618", new MQeTracePoint((short) -8618, "Exception=#",
				"MQeQueueSession", "void checkQueue()", (short) 391,
				0x018000L));

		tracePointsTable.put("-8619", new MQeTracePoint((short) -8619, "Exception=#",
				"MQeQueueSession", "void checkQueue()", (short) 411,
				0x018000L));

		tracePointsTable.put("-8620", new MQeTracePoint((short) -8620, "Exception=#",
				"MQeQueueSession", "void checkQueue()", (short) 426,
				0x018000L));

		tracePointsTable.put("-8621", new MQeTracePoint((short) -8621, "Exception=#",
				"MQeQueueSession", "void checkQueue()", (short) 436,
				0x018000L));

		tracePointsTable.put("-8622", new MQeTracePoint((short) -8622, "method exit",
				"MQeQueueSession", "void checkQueue()", (short) 447,
				0x010008L));

		tracePointsTable.put("-8623", new MQeTracePoint((short) -8623, "method entry",
				"MQeQueueSession", "QueueReceiver internalCreateReceiver()", (short) 472,
				0x010004L));

		tracePointsTable.put("-8624", new MQeTracePoint((short) -8624, "Exception=#",
				"MQeQueueSession", "QueueReceiver internalCreateReceiver()", (short) 482,
				0x018000L));

		tracePointsTable.put("-8625", new MQeTracePoint((short) -8625, "Exception=#",
				"MQeQueueSession", "QueueReceiver internalCreateReceiver()", (short) 494,
				0x018000L));

		tracePointsTable.put("-8626", new MQeTracePoint((short) -8626, "method exit",
				"MQeQueueSession", "QueueReceiver internalCreateReceiver()", (short) 507,
				0x010008L));

		tracePointsTable.put("-8627", new MQeTracePoint((short) -8627, "method entry",
				"MQeQueueSession", "QueueBrowser internalCreateBrowser()", (short) 533,
				0x010004L));

		tracePointsTable.put("-8628", new MQeTracePoint((short) -8628, "Exception=#",
				"MQeQueueSession", "QueueBrowser internalCreateBrowser()", (short) 543,
				0x018000L));

		tracePointsTable.put("-8629", new MQeTracePoint((short) -8629, "Exception=#",
				"MQeQueueSession", "QueueBrowser internalCreateBrowser()", (short) 555,
				0x018000L));

		tracePointsTable.put("-8630", new MQeTracePoint((short) -8630, "method exit",
				"MQeQueueSession", "QueueBrowser internalCreateBrowser()", (short) 568,
				0x010008L));

		// This point belongs to createQueue() at line 93, between the entry at 81 and the exit at
		// 129. It still takes the last id in the -86xx range because ids are not kept in method
		// order.
		tracePointsTable.put("-8631", new MQeTracePoint((short) -8631, "Exception=#",
				"MQeQueueSession", "Queue createQueue()", (short) 93,
				0x018000L));

		tracePointsTable.put("-8701", new MQeTracePoint((short) -8701, "constructor entry",
				"MQeSession", "MQeSession()", (short) 190,
				0x110004L));

		tracePointsTable.put("-8702", new MQeTracePoint((short) -8702, "Exception=#",
				"MQeSession", "MQeSession()", (short) 210,
				0x018000L));

		// The last point added by this method. Ids from -8704 on are not registered here.
		tracePointsTable.put("-8703", new MQeTracePoint((short) -8703, "Exception=#, linked Exception=#",
				"MQeSession", "MQeSession()", (short) 247,
				0x018000L));

	}

    /**
     * Registers the points traced by MQeTextMessage, ids -8951 to -8966.
     */
    private void init17()
    {
        tracePointsTable.put("-8951", new MQeTracePoint((short) -8951, "", "MQeTextMessage", "MQeTextMessage()", (short) 48, 1114116L));
        tracePointsTable.put("-8952", new MQeTracePoint((short) -8952, "", "MQeTextMessage", "MQeTextMessage()", (short) 51, 1114120L));
        tracePointsTable.put("-8953", new MQeTracePoint((short) -8953, "", "MQeTextMessage", "MQeTextMessage(String)", (short) 66, 1114116L));
        tracePointsTable.put("-8954", new MQeTracePoint((short) -8954, "", "MQeTextMessage", "MQeTextMessage(String)", (short) 70, 1114120L));
        tracePointsTable.put("-8955", new MQeTracePoint((short) -8955, "", "MQeTextMessage", "void setText(String)", (short) 85, 1114116L));
        tracePointsTable.put("-8956", new MQeTracePoint((short) -8956, "", "MQeTextMessage", "void setText(String)", (short) 95, 1114120L));
        tracePointsTable.put("-8957", new MQeTracePoint((short) -8957, "", "MQeTextMessage", "String getText()", (short) 107, 1114116L));
        tracePointsTable.put("-8958", new MQeTracePoint((short) -8958, "", "MQeTextMessage", "String getText()", (short) 114, 1114120L));
        tracePointsTable.put("-8959", new MQeTracePoint((short) -8959, "", "MQeTextMessage", "void clearBody()", (short) 129, 1114116L));
        tracePointsTable.put("-8960", new MQeTracePoint((short) -8960, "", "MQeTextMessage", "void clearBody()", (short) 134, 1114120L));
        tracePointsTable.put("-8961", new MQeTracePoint((short) -8961, "", "MQeTextMessage", "String toString()", (short) 144, 1114116L));
        tracePointsTable.put("-8962", new MQeTracePoint((short) -8962, "", "MQeTextMessage", "String toString()", (short) 157, 1114120L));
        tracePointsTable.put("-8963", new MQeTracePoint((short) -8963, "", "MQeTextMessage", "void _importBody(byte[])", (short) 175, 65540L));
        tracePointsTable.put("-8964", new MQeTracePoint((short) -8964, "", "MQeTextMessage", "void _importBody(byte[])", (short) 191, 65544L));
        tracePointsTable.put("-8965", new MQeTracePoint((short) -8965, "", "MQeTextMessage", "byte[] _exportBody()", (short) 204, 65540L));
        tracePointsTable.put("-8966", new MQeTracePoint((short) -8966, "", "MQeTextMessage", "byte[] _exportBody()", (short) 219, 65544L));
    }

  /**
   * Adds one group of trace points to the shared static table, each keyed by the decimal string of
   * its own short id. Hashtable.put replaces any entry already under the same key, so calling this
   * again swaps in new MQeTracePoint objects with the same contents. Each put is synchronized on
   * its own, but the run as a whole is not, so a reader in another thread can see only part of
   * this group.
   */
  private void init18()
  {
    // Every key must be the exact decimal text of the id cast on the same line, minus sign
    // included, such as "-9216" for (short)(-9216). A typo in either one files the point under a
    // key that lookup by id never forms. The casts to short are needed because Java does not
    // narrow int literals to short in a constructor call. Values outside -32768..32767 would wrap
    // silently, for example (short)40000 becomes -25536, so ids and the fifth argument must stay
    // in that range.
    tracePointsTable.put("-9216", new MQeTracePoint( (short)(-9216), "Initial error deleting #  #", "MQeIndexEntry", "linkDelete", (short)981, 40960L));
    tracePointsTable.put("-9217", new MQeTracePoint( (short)(-9217), "Unexpected exception #", "MQeIndexEntry", "boolean confirmPutMessage()", (short)546, 40960L));
    tracePointsTable.put("-9218", new MQeTracePoint( (short)(-9218), "IEntry getPendingMessage ", "MQeIndexEntry", "MQeIndexEntry.getPendingMessage()", (short)877, 4L));
    tracePointsTable.put("-9219", new MQeTracePoint( (short)(-9219), "Exception in messageExpired() #", "MQeIndexEntry", "messageExpired()", (short)1128, 2097152L));
    // The table gets no entry for -9220 here; the ids do not have to be consecutive.
    tracePointsTable.put("-9221", new MQeTracePoint( (short)(-9221), "IEntry getPendingMessage for #", "MQeIndexEntry", "MQeIndexEntry.getPendingMessage()", (short)822, 4L));

    // Entries are grouped by the class named in the third argument, and each block takes its own
    // range of ids. A new point for a class should take an unused id from that class's range,
    // because reusing a key silently replaces the earlier point.
    tracePointsTable.put("-9300", new MQeTracePoint( (short)(-9300), "Queue[] Transmission of message to # prevented by rule", "MQeMessageStore", "boolean _allowMessageTransmit(MQeMsgObject,String)", (short)344, 2097152L));
    tracePointsTable.put("-9301", new MQeTracePoint( (short)(-9301), "message store (#@#) throwing # in response to #", "MQeMessageStore", "boolean _transmuteException()", (short)203, 32769L));
    tracePointsTable.put("-9302", new MQeTracePoint( (short)(-9302), "message store (#@#) rethrowing #", "MQeMessageStore", "boolean _assertLastException()", (short)226, 32769L));
    tracePointsTable.put("-9303", new MQeTracePoint( (short)(-9303), "#@# Restore Message #", "MQeMessageStore", "void open(String,String,String,MQeAttribute)", (short)1546, 2097152L));
    // This text is nearly the same as -9350 (that one ends with "(# #)" instead of "(#)"), and the
    // two name different methods. The id and the method name, not the text, tell them apart.
    tracePointsTable.put("-9310", new MQeTracePoint( (short)(-9310), "MsgStore (#@#) message has no locktype - assuming synchronise flow (#)", "MQeMessageStore", "void getPendingMessage()", (short)1345, 8194L));
    tracePointsTable.put("-9311", new MQeTracePoint( (short)(-9311), "#@# queue full(#)", "MQeMessageStore", "void putMessage()", (short)1639, 2097152L));
    tracePointsTable.put("-9312", new MQeTracePoint( (short)(-9312), "#@# queue full(#>#)", "MQeMessageStore", "void putMessage()", (short)1662, 2097152L));
    // -9320 and -9330 have the same text, and -9335 and -9345 have the same text too. The method
    // argument is the only thing that separates them, so keep it accurate when copying a line.
    tracePointsTable.put("-9320", new MQeTracePoint( (short)(-9320), "MsgStore (#@#) TX to #", "MQeMessageStore", "void _getPendingMessageUndefined()", (short)720, 2105344L));
    tracePointsTable.put("-9321", new MQeTracePoint( (short)(-9321), "MsgStore (#@#) SYNC msg to transmit (# #)", "MQeMessageStore", "void _getPendingMessageUndefined()", (short)743, 2105344L));
    tracePointsTable.put("-9322", new MQeTracePoint( (short)(-9322), "MsgStore (#@#) SYNC retransmit msg disallowed by rule (# #)", "MQeMessageStore", "void _getPendingMessageUndefined()", (short)753, 2105344L));
    tracePointsTable.put("-9323", new MQeTracePoint( (short)(-9323), "MsgStore (#@#) TX msg to transmit (# #)", "MQeMessageStore", "void _getPendingMessageUndefined()", (short)769, 2105344L));
    tracePointsTable.put("-9324", new MQeTracePoint( (short)(-9324), "MsgStore (#@#) TXing (# #)", "MQeMessageStore", "void _getPendingMessageUndefined()", (short)780, 2105344L));
    tracePointsTable.put("-9325", new MQeTracePoint( (short)(-9325), "MsgStore (#@#) TX rule disallowed (# #)", "MQeMessageStore", "void _getPendingMessageUndefined()", (short)794, 2105344L));
    tracePointsTable.put("-9326", new MQeTracePoint( (short)(-9326), "MsgStore (#@#) SYNC, no message for #", "MQeMessageStore", "void _getPendingMessageUndefined()", (short)804, 2105344L));
    tracePointsTable.put("-9327", new MQeTracePoint( (short)(-9327), "MsgStore (#@#) SYNC found message (# #)", "MQeMessageStore", "void _getPendingMessageUndefined()", (short)814, 2105344L));
    tracePointsTable.put("-9328", new MQeTracePoint( (short)(-9328), "MsgStore (#@#) SYNC rule disallowed (# #)", "MQeMessageStore", "void _getPendingMessageUndefined()", (short)825, 2105344L));

    // No -9334 is added in this block.
    tracePointsTable.put("-9330", new MQeTracePoint( (short)(-9330), "MsgStore (#@#) TX to #", "MQeMessageStore", "void _getPendingMessageTransmitting()", (short)622, 2105344L));
    tracePointsTable.put("-9331", new MQeTracePoint( (short)(-9331), "MsgStore (#@#) TX - second call for TXing message (# #)", "MQeMessageStore", "void _getPendingMessageTransmitting()", (short)642, 2105344L));
    tracePointsTable.put("-9332", new MQeTracePoint( (short)(-9332), "MsgStore (#@#) TX to # - no message, resyncing", "MQeMessageStore", "void _getPendingMessageTransmitting()", (short)651, 2105344L));
    tracePointsTable.put("-9333", new MQeTracePoint( (short)(-9333), "MsgStore (#@#) TX - transmitting (# #)", "MQeMessageStore", "void _getPendingMessageTransmitting()", (short)672, 2105344L));
    tracePointsTable.put("-9335", new MQeTracePoint( (short)(-9335), "MsgStore (#@#) TX - disallowed by rule (# #)", "MQeMessageStore", "void _getPendingMessageTransmitting()", (short)688, 2105344L));

    // -9342 and -9344 say "TX" even though they are filed under _getPendingMessageConfirming().
    // The text appears as written, so a search by wording will not find them under the confirming
    // flow.
    tracePointsTable.put("-9340", new MQeTracePoint( (short)(-9340), "MsgStore (#@#) CF to #", "MQeMessageStore", "void _getPendingMessageConfirming()", (short)496, 2105344L));
    tracePointsTable.put("-9341", new MQeTracePoint( (short)(-9341), "MsgStore (#@#) CF to # - no message", "MQeMessageStore", "void _getPendingMessageConfirming()", (short)516, 2105344L));
    tracePointsTable.put("-9342", new MQeTracePoint( (short)(-9342), "MsgStore (#@#) TX - deleting confirmed message (# #)", "MQeMessageStore", "void _getPendingMessageConfirming()", (short)526, 2105344L));
    tracePointsTable.put("-9343", new MQeTracePoint( (short)(-9343), "MsgStore (#@#) CF to # - no follow on message", "MQeMessageStore", "void _getPendingMessageConfirming()", (short)562, 2105344L));
    tracePointsTable.put("-9344", new MQeTracePoint( (short)(-9344), "MsgStore (#@#) TX - returning follow on message (# #)", "MQeMessageStore", "void _getPendingMessageConfirming()", (short)574, 2105344L));
    tracePointsTable.put("-9345", new MQeTracePoint( (short)(-9345), "MsgStore (#@#) TX - disallowed by rule (# #)", "MQeMessageStore", "void _getPendingMessageConfirming()", (short)590, 2105344L));

    tracePointsTable.put("-9350", new MQeTracePoint( (short)(-9350), "MsgStore (#@#) message has no locktype - assuming synchronise flow (# #)", "MQeMessageStore", "void putPendingMessage()", (short)1807, 8194L));
    tracePointsTable.put("-9351", new MQeTracePoint( (short)(-9351), "MsgStore (#@#) PUTPEND: TX (# #)", "MQeMessageStore", "void putPendingMessage()", (short)1821, 2105344L));
    tracePointsTable.put("-9352", new MQeTracePoint( (short)(-9352), "MsgStore (#@#) PUTPEND: TX put (# #)", "MQeMessageStore", "void putPendingMessage()", (short)1837, 2105344L));
    tracePointsTable.put("-9353", new MQeTracePoint( (short)(-9353), "MsgStore (#@#) confirm request", "MQeMessageStore", "void putPendingMessage()", (short)1848, 2105344L));
    tracePointsTable.put("-9354", new MQeTracePoint( (short)(-9354), "MsgStore (#@#) PUTPEND: CF confirmed (# #)", "MQeMessageStore", "void putPendingMessage()", (short)1873, 2105344L));
    tracePointsTable.put("-9355", new MQeTracePoint( (short)(-9355), "MsgStore (#@#) unrecognised locktype #", "MQeMessageStore", "void putPendingMessage()", (short)1884, 8194L));

    // The method text is stored as written. Spacing and parameter names differ from point to
    // point, even for the same method, so it should not be matched against as an exact signature.
    tracePointsTable.put("-9356", new MQeTracePoint( (short)(-9356), "Open # # Param=#", "MQeMessageStore", "void open(String qmName,String qName,String parameter,MQeAttribute)", (short)1411, 4L));
    tracePointsTable.put("-9357", new MQeTracePoint( (short)(-9357), "Loading from #", "MQeMessageStore", "void open(String qmName,String qName,String parameter,MQeAttribute)", (short)1492, 2097152L));
    tracePointsTable.put("-9358", new MQeTracePoint( (short)(-9358), "No Files in location", "MQeMessageStore", "void open(String qmName,String qName,String parameter,MQeAttribute)", (short)1574, 2097152L));
    tracePointsTable.put("-9359", new MQeTracePoint( (short)(-9359), "Msg Open Done", "MQeMessageStore", "void open(String qmName,String qName,String parameter,MQeAttribute)", (short)1588, 8L));
    tracePointsTable.put("-9360", new MQeTracePoint( (short)(-9360), "Number of files is #", "MQeMessageStore", "void open(String qmName,String qName,String parameter,MQeAttribute)", (short)1501, 2097152L));

    // -9361 and -9362 have the same text and method and differ only in id, fifth argument and last
    // argument. The id is the only thing that tells them apart when read back.
    tracePointsTable.put("-9361", new MQeTracePoint( (short)(-9361), "putMessage", "MQeMessageStore", "void putMessage()", (short)1620, 2097152L));
    tracePointsTable.put("-9362", new MQeTracePoint( (short)(-9362), "putMessage", "MQeMessageStore", "void putMessage()", (short)1763, 8L));
    tracePointsTable.put("-9363", new MQeTracePoint( (short)(-9363), "MsgStore _findPendingMessage for #", "MQeMessageStore", "void _findPendingMessageConfirming()", (short)418, 8196L));
    tracePointsTable.put("-9364", new MQeTracePoint( (short)(-9364), "Duplicate msg found", "MQeMessageStore", "void putMessage()", (short)1689, 2097152L));
    tracePointsTable.put("-9365", new MQeTracePoint( (short)(-9365), "MsgStore _findPendingMessage", "MQeMessageStore", "void _findPendingMessageConfirming()", (short)457, 8196L));
    tracePointsTable.put("-9366", new MQeTracePoint( (short)(-9366), "Passed the message expiry check", "MQeMessageStore", "void putMessage()", (short)1744, 2097152L));
    // The same applies to -9367 and -9368.
    tracePointsTable.put("-9367", new MQeTracePoint( (short)(-9367), "MsgStore adding entry", "MQeMessageStore", "addEntry()", (short)273, 4L));
    tracePointsTable.put("-9368", new MQeTracePoint( (short)(-9368), "MsgStore adding entry", "MQeMessageStore", "addEntry()", (short)311, 8L));
    // Nothing is added for -9369 or -9370, so the next entry here jumps from -9368 to -9371.
    tracePointsTable.put("-9371", new MQeTracePoint( (short)(-9371), "Details of sizes are dumped=# limit=#", "MQeMessageStore", "void putMessage()", (short)1653, 2097152L));

    // The class name here is different from the class name inside the fourth argument, where
    // "<init>()" is followed by extra text. Both are stored exactly as given.
    tracePointsTable.put("-9500", new MQeTracePoint( (short)(-9500), "constucted.", "MQeAdministeredObject", "<init>() sccsid=#", (short)171, 2097412L));
    tracePointsTable.put("-9501", new MQeTracePoint( (short)(-9501), "activating. type=# name=#", "MQeAdministeredObject", "void activate(MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject)", (short)215, 2097412L));
    tracePointsTable.put("-9502", new MQeTracePoint( (short)(-9502), "e: MQBridge object of type # could not read it's registry entry # ", "MQeAdministeredObject", "void activate( MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject)", (short)237, 2097152L));
    tracePointsTable.put("-9503", new MQeTracePoint( (short)(-9503), "d: MQBridge object # of type # has been activated ok ", "MQeAdministeredObject", "void activate( MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject)", (short)265, 2097416L));
    tracePointsTable.put("-9504", new MQeTracePoint( (short)(-9504), "entered", "MQeAdministeredObject", "void justLoaded()", (short)310, 2097412L));
    tracePointsTable.put("-9505", new MQeTracePoint( (short)(-9505), "Administered object # type # has a startup rule class of # ", "MQeAdministeredObject", "void justLoaded()", (short)325, 2097408L));
    // The 2097152L bit is not set in the last argument of -9506 through -9508, while most
    // neighbouring MQeAdministeredObject points carry it. Keep that in mind before copying one of
    // these lines to make a new point.
    tracePointsTable.put("-9506", new MQeTracePoint( (short)(-9506), "MQBridge object # justLoaded rule returned invalid response # ", "MQeAdministeredObject", "void justLoaded()", (short)370, 258L));
    tracePointsTable.put("-9507", new MQeTracePoint( (short)(-9507), "MQBridge object # startup rule failed. Exception code=# description= # ", "MQeAdministeredObject", "void justLoaded()", (short)392, 33026L));
    tracePointsTable.put("-9508", new MQeTracePoint( (short)(-9508), "w: MQBridge object # startup rule failed. Exception description=# ", "MQeAdministeredObject", "void justLoaded()", (short)408, 33026L));
    tracePointsTable.put("-9509", new MQeTracePoint( (short)(-9509), "MQBridge object # failed when processing start event. Code= # Exception=# ", "MQeAdministeredObject", "void justLoaded()", (short)473, 2130177L));
    tracePointsTable.put("-9510", new MQeTracePoint( (short)(-9510), "MQBridge object # failed when processing start event. Exception=# ", "MQeAdministeredObject", "void justLoaded()", (short)485, 2130177L));
    tracePointsTable.put("-9511", new MQeTracePoint( (short)(-9511), "entered", "MQeAdministeredObject", "void justLoaded()", (short)512, 2097416L));
    tracePointsTable.put("-9512", new MQeTracePoint( (short)(-9512), "entered", "MQeAdministeredObject", "Enumeration getChildrenNames()", (short)639, 2097412L));
    tracePointsTable.put("-9513", new MQeTracePoint( (short)(-9513), "exited", "MQeAdministeredObject", "Enumeration getChildrenNames()", (short)660, 2097416L));
    tracePointsTable.put("-9514", new MQeTracePoint( (short)(-9514), "characteristic being changed. attrName=# updateNow=#", "MQeAdministeredObject", "void setCharacteristic(String,MQeFields,boolean)", (short)706, 2097412L));
    tracePointsTable.put("-9515", new MQeTracePoint( (short)(-9515), "MQBridge object # of type # does not understand attribute # to set.  failing with Except_Characteristic_Unknown", "MQeAdministeredObject", "void setCharacteristic(String, MQeFields, boolean)", (short)732, 33033L));
    tracePointsTable.put("-9516", new MQeTracePoint( (short)(-9516), "characteristic being changed. attrName=# updateNow=#", "MQeAdministeredObject", "void setCharacteristic(String,MQeFields,boolean)", (short)753, 2097416L));
    tracePointsTable.put("-9517", new MQeTracePoint( (short)(-9517), "getting characteristic value. Characteristic name=#", "MQeAdministeredObject", "void getCharacteristic(String,MQeFields)", (short)780, 2097412L));
    tracePointsTable.put("-9518", new MQeTracePoint( (short)(-9518), "MQBridge object # of type # does not understand attribute # to get. Throwing Except_Characteristic_Unknown", "MQeAdministeredObject", "void getCharacteristic(String,MQeFields)", (short)801, 2130177L));
    tracePointsTable.put("-9519", new MQeTracePoint( (short)(-9519), "got characteristic value. Characteristic name=#", "MQeAdministeredObject", "void getCharacteristic(String,MQeFields)", (short)819, 2097416L));
    tracePointsTable.put("-9520", new MQeTracePoint( (short)(-9520), "looking for child. name=#", "MQeAdministeredObject", "MQeAdministeredObject findChild(String)", (short)846, 2097412L));
    tracePointsTable.put("-9521", new MQeTracePoint( (short)(-9521), "d:MQeAdministeredObject:findChild: childList is null, so can't find child # ", "MQeAdministeredObject", "MQeAdministeredObject findChild( String name )", (short)860, 2097408L));
    tracePointsTable.put("-9522", new MQeTracePoint( (short)(-9522), "looked for child. result=#", "MQeAdministeredObject", "MQeAdministeredObject findChild(String)", (short)872, 2097416L));
    tracePointsTable.put("-9523", new MQeTracePoint( (short)(-9523), "event occurred. event=#", "MQeAdministeredObject", "void eventOccurred( MQeEvent)", (short)930, 2097412L));
    tracePointsTable.put("-9524", new MQeTracePoint( (short)(-9524), "Failed to find the MQBridge resource of type #. It does not exist ! ", "MQeAdministeredObject", "void eventOccurred( MQeEvent event) ", (short)1009, 2097409L));
    tracePointsTable.put("-9525", new MQeTracePoint( (short)(-9525), "processed event. event=#", "MQeAdministeredObject", "void eventOccurred( MQeEvent)", (short)1027, 2097416L));
    tracePointsTable.put("-9526", new MQeTracePoint( (short)(-9526), "event occurred. event=#", "MQeAdministeredObject", "void processEventStart(MQeEvent)", (short)1061, 2097412L));
    tracePointsTable.put("-9527", new MQeTracePoint( (short)(-9527), "done processing event.", "MQeAdministeredObject", "void processEventStart(MQeEvent)", (short)1122, 2097416L));
    tracePointsTable.put("-9528", new MQeTracePoint( (short)(-9528), "entry", "MQeAdministeredObject", "void startMe()", (short)1149, 2097412L));
    tracePointsTable.put("-9529", new MQeTracePoint( (short)(-9529), "MQBridge object # of type # is now running ", "MQeAdministeredObject", "void startMe() ", (short)1161, 2097408L));
    tracePointsTable.put("-9530", new MQeTracePoint( (short)(-9530), "exiting", "MQeAdministeredObject", "void startMe()", (short)1172, 2097416L));

    tracePointsTable.put("-9531", new MQeTracePoint( (short)(-9531), "entering", "MQeAdministeredObject", "void processEventPreStopWarning(MQeEvent)", (short)1195, 2097412L));
    tracePointsTable.put("-9532", new MQeTracePoint( (short)(-9532), "exiting", "MQeAdministeredObject", "void processEventPreStopWarning(MQeEvent)", (short)1249, 2097416L));
    tracePointsTable.put("-9533", new MQeTracePoint( (short)(-9533), "entering", "MQeAdministeredObject", "void processEventStop(MQeEvent)", (short)1276, 2097412L));
    tracePointsTable.put("-9534", new MQeTracePoint( (short)(-9534), "exiting", "MQeAdministeredObject", "void processEventStop(MQeEvent)", (short)1338, 2097416L));

    tracePointsTable.put("-9535", new MQeTracePoint( (short)(-9535), "entering", "MQeAdministeredObject", "void preStopWarningMe()", (short)1382, 2097412L));
    tracePointsTable.put("-9536", new MQeTracePoint( (short)(-9536), "exiting", "MQeAdministeredObject", "void preStopWarningMe()", (short)1395, 2097416L));
    tracePointsTable.put("-9537", new MQeTracePoint( (short)(-9537), "entered", "MQeAdministeredObject", "void stopMe()", (short)1425, 2097412L));
    tracePointsTable.put("-9538", new MQeTracePoint( (short)(-9538), "d: MQBridge object # of type # is now stopped.", "MQeAdministeredObject", "void stopMe()", (short)1436, 2097408L));
    // Like -9539, -9602 uses 257L instead of the values shared by the rest of its block.
    tracePointsTable.put("-9539", new MQeTracePoint( (short)(-9539), "MQBridge object # of type # could not load registry entry # ", "MQeAdministeredObject", "void stopMe()", (short)1458, 257L));
    tracePointsTable.put("-9540", new MQeTracePoint( (short)(-9540), "exiting", "MQeAdministeredObject", "void stopMe()", (short)1473, 2097416L));

    tracePointsTable.put("-9541", new MQeTracePoint( (short)(-9541), "entered", "MQeAdministeredObject", "void processEventDelete(MQeEvent)", (short)1512, 2097412L));
    tracePointsTable.put("-9542", new MQeTracePoint( (short)(-9542), "MQBridge object # of type # cannot be deleted until it's children have first. throwing Except_Delete_Children_First", "MQeAdministeredObject", "void processEventDelete( MQeEvent event )", (short)1588, 33025L));
    tracePointsTable.put("-9543", new MQeTracePoint( (short)(-9543), "exiting", "MQeAdministeredObject", "void processEventDelete(MQeEvent)", (short)1611, 2097416L));
    tracePointsTable.put("-9544", new MQeTracePoint( (short)(-9544), "entering", "MQeAdministeredObject", "void deleteMe()", (short)1640, 2097412L));
    tracePointsTable.put("-9545", new MQeTracePoint( (short)(-9545), "exiting", "MQeAdministeredObject", "void deleteMe()", (short)1654, 2097416L));

    tracePointsTable.put("-9546", new MQeTracePoint( (short)(-9546), "entered", "MQeAdministeredObject", "void processEventShutDown(MQeEvent)", (short)1688, 2097412L));
    tracePointsTable.put("-9547", new MQeTracePoint( (short)(-9547), "MQBridge object # of type # failed to shut down as # of it's children have not shut down. throwing Except_ShutDown_Children_First", "MQeAdministeredObject", "void processEventShutDown( MQeEvent event )", (short)1736, 33025L));
    tracePointsTable.put("-9548", new MQeTracePoint( (short)(-9548), "exiting", "MQeAdministeredObject", "void processEventShutDown(MQeEvent)", (short)1758, 2097416L));
    tracePointsTable.put("-9549", new MQeTracePoint( (short)(-9549), "entering", "MQeAdministeredObject", "void shutDownMe()", (short)1786, 2097412L));
    tracePointsTable.put("-9550", new MQeTracePoint( (short)(-9550), "exiting", "MQeAdministeredObject", "void shutDownMe()", (short)1802, 2097416L));

    // -9551 and -9552 share their text and method and differ only in id and fifth argument.
    tracePointsTable.put("-9551", new MQeTracePoint( (short)(-9551), "MQeAdministeredObject myHeartbeat", "MQeAdministeredObject", "myHeartbeat()", (short)1895, 260L));
    tracePointsTable.put("-9552", new MQeTracePoint( (short)(-9552), "MQeAdministeredObject myHeartbeat", "MQeAdministeredObject", "myHeartbeat()", (short)1907, 260L));

    tracePointsTable.put("-9553", new MQeTracePoint( (short)(-9553), "entering", "MQeAdministeredObject", "int compareTo(Object)", (short)1952, 2097412L));
    tracePointsTable.put("-9554", new MQeTracePoint( (short)(-9554), "copared # to # getting #", "MQeAdministeredObject", "int compareTo(Object)", (short)1979, 2097416L));

    tracePointsTable.put("-9555", new MQeTracePoint( (short)(-9555), "entered", "MQeAdministeredObject", "void processEventCreateChild(MQeEvent)", (short)2030, 2097412L));
    tracePointsTable.put("-9556", new MQeTracePoint( (short)(-9556), "exiting", "MQeAdministeredObject", "void processEventCreateChild(MQeEvent)", (short)2066, 2097416L));

    // Ids jump from -9556 to -9600 when the class changes. Gaps like this leave room to add points
    // to one class without renumbering the next.
    tracePointsTable.put("-9600", new MQeTracePoint( (short)(-9600), "entered. registry entry name=#", "MQeAdministeredObjectCreator", "MQeAdministeredObject createNewAdministeredObject(MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject,String)", (short)70, 2097412L));
    tracePointsTable.put("-9601", new MQeTracePoint( (short)(-9601), "exiting. registry entry name=#", "MQeAdministeredObjectCreator", "MQeAdministeredObject createNewAdministeredObject(MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject,String)", (short)119, 2097416L));
    // This id falls between -9600 and -9601 in number but is added after them. Hashtable keeps no
    // insertion order, so the order of these puts makes no difference to lookups.
    tracePointsTable.put("-9602", new MQeTracePoint( (short)(-9602), "No registry exists for an entry of that name.  throwing Except_Reg_DoesNotExist.  registry entry name=# type=#", "MQeAdministeredObjectCreator", "MQeAdministeredObject createNewAdministeredObject(MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject,String)", (short)84, 257L));
  }

    /*
     * Registers a group of trace points for the bridge admin message and bridge
     * classes into the shared trace point table.
     */
    private void init19() {
        // Each key is the decimal text of the entry's own short id, so (short) -9900 is stored
        // under "-9900". Lookups must use that same string form. Hashtable.put replaces any
        // earlier entry with an equal key, so ids must stay unique across every group that fills
        // this shared static table.
        tracePointsTable
                .put("-9900", new MQeTracePoint((short) -9900, "exiting normally", "MQeBridgeResourceAdminMsg", "void performAction()", (short) 688, 0x200108L));
        // The last argument is a long bit set. The exception entries carry 0x8000 on top of an
        // otherwise matching value, for example 0x208108 here against 0x200108 for the normal
        // exit.
        tracePointsTable
                .put("-9901", new MQeTracePoint((short) -9901, "exiting with exception. Exception=#", "MQeBridgeResourceAdminMsg", "void performAction()", (short) 677, 0x208108L));
        tracePointsTable
                .put("-9902", new MQeTracePoint((short) -9902, "entered", "MQeBridgeResourceAdminMsg", "void performAction()", (short) 615, 0x200104L));
        tracePointsTable
                .put("-9905", new MQeTracePoint((short) -9905, "Unknown action. Delegating to super.", "MQeBridgeResourceAdminMsg", "void performAction()", (short) 664, 0x200100L));
        tracePointsTable
                .put("-9906", new MQeTracePoint((short) -9906, "exception failure found.", "MQeBridgeResourceAdminMsg", "void oldGetCharacteristics()", (short) 588, 0x208001L));
        tracePointsTable
                .put("-9907", new MQeTracePoint((short) -9907, "entered. Field=# Index=# error=#", "MQeBridgeResourceAdminMsg", "void setFieldInError(String,int,Object)", (short) 448, 0x200104L));
        tracePointsTable
                .put("-9908", new MQeTracePoint((short) -9908, "exited", "MQeBridgeResourceAdminMsg", "void setFieldInError(String,int,Object)", (short) 460, 0x200108L));
        tracePointsTable
                .put("-9910", new MQeTracePoint((short) -9910, "entered. Field=# error=#", "MQeBridgeResourceAdminMsg", "void setFieldInError(String,Object)", (short) 471, 0x200104L));
        tracePointsTable
                .put("-9911", new MQeTracePoint((short) -9911, "exiting", "MQeBridgeResourceAdminMsg", "void setFieldInError(String,Object)", (short) 483, 0x200108L));
        tracePointsTable
                .put("-9912", new MQeTracePoint((short) -9912, "entered", "MQeBridgeResourceAdminMsg", "void performStop()", (short) 289, 0x200104L));
        tracePointsTable
                .put("-9913", new MQeTracePoint((short) -9913, "exiting", "MQeBridgeResourceAdminMsg", "void performStop()", (short) 302, 0x200108L));
        tracePointsTable
                .put("-9914", new MQeTracePoint((short) -9914, "entered", "MQeBridgeResourceAdminMsg", "void performStart()", (short) 382, 0x200108L));
        tracePointsTable
                .put("-9927", new MQeTracePoint((short) -9927, "entered", "MQeBridgeResourceAdminMsg", "void performStart()", (short) 362, 0x200104L));
        // Ids down to -10101 still fit in a short, whose range ends at -32768, so these casts keep
        // their values.
        tracePointsTable
                .put("-10000", new MQeTracePoint((short) -10000, "event occurred. Event=#", "MQeBridges", "void eventOccurred(MQeEvent)", (short) 366, 0x200100L));
        tracePointsTable
                .put("-10001", new MQeTracePoint((short) -10001, "constructor called. sccs id=#", "MQeBridges", "<init>()", (short) 137, 0x200100L));
        tracePointsTable
                .put("-10002", new MQeTracePoint((short) -10002, "entered.", "MQeBridges", "MQeChildList createChildList(MQeAdministeredObject)", (short) 250, 0x200104L));
        tracePointsTable
                .put("-10003", new MQeTracePoint((short) -10003, "exiting.", "MQeBridges", "MQeChildList createChildList(MQeAdministeredObject)", (short) 268, 0x200108L));
        tracePointsTable
                .put("-10004", new MQeTracePoint((short) -10004, "entered", "MQeBridges", "MQeRegistryEntry readRegistryEntry(String,MQeRegistryEntryName)", (short) 309, 0x200104L));
        tracePointsTable
                .put("-10005", new MQeTracePoint((short) -10005, "entered", "MQeBridges", "MQeRegistryEntry readRegistryEntry(String,MQeRegistryEntryName)", (short) 318, 0x200108L));
        tracePointsTable
                .put("-10006", new MQeTracePoint((short) -10006, "#", "MQeBridges", "-", (short) 388, 0x800000L));
        tracePointsTable
                .put("-10100", new MQeTracePoint((short) -10100, "mqbridge --> #.# # #", "MQeBridgeServices", "void enter(Object, String, String )", (short) 124, 0x200000L));
        tracePointsTable
                .put("-10101", new MQeTracePoint((short) -10101, "mqbridge <-- #.# # #", "MQeBridgeServices", "static void exit(Object, String, String )", (short) 166, 0x200000L));
    } //Maps: tracelabels ---> MQeTracePoint objects
  
  /**
   * Registers the trace points with labels from -10300 down to -10706. Hashtable synchronizes each
   * put on its own but not the sequence, so a reader on another thread may see some of these
   * entries and not the rest. Calling this again replaces every entry with a new object holding
   * the same values and changes nothing else. Lookups do not depend on the order of the puts.
   */
  private void init20(){
	// The string key and the first constructor argument must give the same id. Nothing here checks
	// that, so a mismatch would file the point under a label that differs from its own id. The
	// (short) cast wraps silently when a value is out of range: (short) -40000 becomes 25536
	// (-40000 + 65536). The fifth argument is also cast to short, so both must stay within -32768
	// to 32767. Ids -10300 to -10317 all name MQeCharacteristics as their class.
	tracePointsTable.put( "-10300", new MQeTracePoint (	(short) 	-10300, 
							"No owner reference. So no children !", 
							"MQeCharacteristics" , 
							"void putChildrenField( MQeFields fields )", 
							(short) 			170, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10301", new MQeTracePoint (	(short) 	-10301, 
							"Null child list. So no children !", 
							"MQeCharacteristics" , 
							"void putChildrenField( MQeFields fields )", 
							(short) 			181, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10302", new MQeTracePoint (	(short) 	-10302, 
							"d: MQeCharacteristic: putChildrenField : About to add  # items to the child list ", 
							"MQeCharacteristics" , 
							"void putChildrenField( MQeFields fields )", 
							(short) 			190, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10303", new MQeTracePoint (	(short) 	-10303, 
							"Adding name # to children list. ", 
							"MQeCharacteristics" , 
							"void putChildrenField( MQeFields fields )", 
							(short) 			210, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10304", new MQeTracePoint (	(short) 	-10304, 
							"No owner reference. So default the run state. ", 
							"MQeCharacteristics" , 
							"void putRunStateField( MQeFields )", 
							(short) 			274, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10305", new MQeTracePoint (	(short) 	-10305, 
							"Ignoring affect children/parents field ", 
							"MQeCharacteristics" , 
							"boolean handleSetCharacteristic(String,MQeFields,boolean)", 
							(short) 			411, 
							2097408L
							             ));			 
	// The fifth argument does not rise with the id: -10306 carries 96 while -10305 carries 411.
	// Nothing should rely on any ordering between the two columns.
	tracePointsTable.put( "-10306", new MQeTracePoint (	(short) 	-10306, 
							"entered. sccsid=#", 
							"MQeCharacteristics" , 
							"<init>()", 
							(short) 			96, 
							2097420L
							             ));			 
	// This message and signature pattern repeats from -10306, so a search by message text alone
	// finds both entries. Only the id and the signature string tell them apart.
	tracePointsTable.put( "-10307", new MQeTracePoint (	(short) 	-10307, 
							"entered. sccsid=#", 
							"MQeCharacteristics" , 
							"<init>(MQeAdministeredObject)", 
							(short) 			126, 
							2097420L
							             ));			 
	tracePointsTable.put( "-10308", new MQeTracePoint (	(short) 	-10308, 
							"entered", 
							"MQeCharacteristics" , 
							"void putChildrenField(MQeFields)", 
							(short) 			154, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10309", new MQeTracePoint (	(short) 	-10309, 
							"exiting", 
							"MQeCharacteristics" , 
							"void putChildrenField(MQeFields)", 
							(short) 			235, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10310", new MQeTracePoint (	(short) 	-10310, 
							"entered", 
							"MQeCharacteristics" , 
							"void putRunStateField(MQeFields)", 
							(short) 			262, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10311", new MQeTracePoint (	(short) 	-10311, 
							"exiting", 
							"MQeCharacteristics" , 
							"void putRunStateField(MQeFields)", 
							(short) 			293, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10312", new MQeTracePoint (	(short) 	-10312, 
							"entered. Attribute to be got=#", 
							"MQeCharacteristics" , 
							"boolean handleGetCharacteristic(String,MQeFields)", 
							(short) 			317, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10313", new MQeTracePoint (	(short) 	-10313, 
							"exiting. Attribute to be got=#. handled=#", 
							"MQeCharacteristics" , 
							"boolean handleGetCharacteristic(String,MQeFields)", 
							(short) 			353, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10314", new MQeTracePoint (	(short) 	-10314, 
							"entered. Attribute to be set=#.", 
							"MQeCharacteristics" , 
							"boolean handleSetCharacteristic(String,MQeFields,boolean)", 
							(short) 			384, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10315", new MQeTracePoint (	(short) 	-10315, 
							"exiting. Attribute to be set=#. handled=#", 
							"MQeCharacteristics" , 
							"boolean handleSetCharacteristic(String,MQeFields,boolean)", 
							(short) 			425, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10316", new MQeTracePoint (	(short) 	-10316, 
							"entered", 
							"MQeCharacteristics" , 
							"MQeFields toMQeFields()", 
							(short) 			473, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10317", new MQeTracePoint (	(short) 	-10317, 
							"exiting", 
							"MQeCharacteristics" , 
							"MQeFields toMQeFields()", 
							(short) 			487, 
							2097416L
							             ));			 
	// The -104xx block names MQeChildList. This entry's signature is joined from two literals, so
	// the stored text has seven tab characters after the third parameter. Entries -10401 and
	// -10402 spell the same constructor on one line without them, so these signature strings do
	// not compare equal.
	tracePointsTable.put( "-10400", new MQeTracePoint (	(short) 	-10400, 
							"MQeChildList: Constructor(...) childRegistryBaseName=# childType=# sccsid= #", 
							"MQeChildList" , 
							"MQeChildList( MQeAdministeredObject, String, String, " + 
										"\t\t\t\t\t\t\tMQeAdministeredObjectCreator )", 
							(short) 			114, 
							260L
							             ));			 
	tracePointsTable.put( "-10401", new MQeTracePoint (	(short) 	-10401, 
							"MQeChildList: Found child # in the registry.", 
							"MQeChildList" , 
							"MQeChildList( MQeAdministeredObject, String, String, MQeAdministeredObjectCreator) ", 
							(short) 			149, 
							2097152L
							             ));			 
	tracePointsTable.put( "-10402", new MQeTracePoint (	(short) 	-10402, 
							"MQeChildList: Constructor(...) childRegistryBaseName=# childType=# ", 
							"MQeChildList" , 
							"MQeChildList( MQeAdministeredObject, String, String, MQeAdministeredObjectCreator) ", 
							(short) 			161, 
							264L
							             ));			 
	// -10403 and -10405 share message, signature and last argument. They differ only in id and
	// fifth argument, 186 against 217.
	tracePointsTable.put( "-10403", new MQeTracePoint (	(short) 	-10403, 
							"MQeChildList createNewChild childName= #", 
							"MQeChildList" , 
							"void createNewChild( MQeRegistryEntryName, String) ", 
							(short) 			186, 
							264L
							             ));			 
	tracePointsTable.put( "-10404", new MQeTracePoint (	(short) 	-10404, 
							"MQBridge: Put child (key=#) onto child list owned by #", 
							"MQeChildList" , 
							"void createNewChild( MQeRegistryEntryName String) ", 
							(short) 			208, 
							2097152L
							             ));			 
	tracePointsTable.put( "-10405", new MQeTracePoint (	(short) 	-10405, 
							"MQeChildList createNewChild childName= #", 
							"MQeChildList" , 
							"void createNewChild( MQeRegistryEntryName, String) ", 
							(short) 			217, 
							264L
							             ));			 
	tracePointsTable.put( "-10406", new MQeTracePoint (	(short) 	-10406, 
							"MQeChildList find name= #", 
							"MQeChildList" , 
							"MQeAdministeredObject find( String ) ", 
							(short) 			280, 
							260L
							             ));			 
	tracePointsTable.put( "-10407", new MQeTracePoint (	(short) 	-10407, 
							"MQeChildList find name= # not found", 
							"MQeChildList" , 
							"MQeAdministeredObject find( String )", 
							(short) 			304, 
							264L
							             ));			 
	tracePointsTable.put( "-10408", new MQeTracePoint (	(short) 	-10408, 
							"MQeChildList find name= # found", 
							"MQeChildList" , 
							"MQeAdministeredObject find( String ) ", 
							(short) 			313, 
							264L
							             ));			 
	// -10409 and -10410 carry identical message text, including the leading and trailing spaces.
	// The last argument, 260L against 264L, and the fifth argument are the only differences
	// besides the id.
	tracePointsTable.put( "-10409", new MQeTracePoint (	(short) 	-10409, 
							" MQeChildList justLoaded ", 
							"MQeChildList" , 
							"justLoaded() ", 
							(short) 			336, 
							260L
							             ));			 
	tracePointsTable.put( "-10410", new MQeTracePoint (	(short) 	-10410, 
							" MQeChildList justLoaded ", 
							"MQeChildList" , 
							"justLoaded() ", 
							(short) 			380, 
							264L
							             ));			 
	tracePointsTable.put( "-10411", new MQeTracePoint (	(short) 	-10411, 
							" MQeChildList eventOccurred event= # ", 
							"MQeChildList" , 
							"eventOccurred( MQeEvent ) ", 
							(short) 			407, 
							260L
							             ));			 
	tracePointsTable.put( "-10412", new MQeTracePoint (	(short) 	-10412, 
							"MQBridge object # of type # failed to remove itself from its ", 
							"MQeChildList" , 
							"void eventOccurred( MQeEvent )", 
							(short) 			497, 
							1L
							             ));			 
	tracePointsTable.put( "-10413", new MQeTracePoint (	(short) 	-10413, 
							"MQBridge object # of type # deleted from the bridge run-time.", 
							"MQeChildList" , 
							"void eventOccurred( MQeEvent )", 
							(short) 			516, 
							2097152L
							             ));			 
	tracePointsTable.put( "-10414", new MQeTracePoint (	(short) 	-10414, 
							"MQBridge object # of type # deleted from the registry using ", 
							"MQeChildList" , 
							"<MethodName>", 
							(short) 			529, 
							2097152L
							             ));			 
	tracePointsTable.put( "-10415", new MQeTracePoint (	(short) 	-10415, 
							"MQBridge object # of type # shut down ok.", 
							"MQeChildList" , 
							"void eventOccurred( MQeEvent )", 
							(short) 			550, 
							2097152L
							             ));			 
	tracePointsTable.put( "-10416", new MQeTracePoint (	(short) 	-10416, 
							"MQBridge: Failed to find resource of type #. It does not exist.", 
							"MQeChildList" , 
							"void eventOccurred( MQeEvent )", 
							(short) 			590, 
							2097152L
							             ));			 
	tracePointsTable.put( "-10417", new MQeTracePoint (	(short) 	-10417, 
							" MQeChildList eventOccurred event= # ", 
							"MQeChildList" , 
							"eventOccurred( MQeEvent ) ", 
							(short) 			615, 
							260L
							             ));			 
	tracePointsTable.put( "-10418", new MQeTracePoint (	(short) 	-10418, 
							" MQeChildList removeChild name=# ", 
							"MQeChildList" , 
							"MQeAdministeredObject removeChild( String )", 
							(short) 			638, 
							260L
							             ));			 
	tracePointsTable.put( "-10419", new MQeTracePoint (	(short) 	-10419, 
							" MQeChildList removeChild name=# not found, so could not delete ", 
							"MQeChildList" , 
							"MQeAdministeredObject removeChild( String )", 
							(short) 			653, 
							264L
							             ));			 
	tracePointsTable.put( "-10420", new MQeTracePoint (	(short) 	-10420, 
							" MQeChildList removeChild name=# deleted ok ", 
							"MQeChildList" , 
							"MQeAdministeredObject removeChild( String )", 
							(short) 			665, 
							264L
							             ));			 
	// The -105xx block names MQeClientConnection and is the largest group here, running from
	// -10500 to -10536.
	tracePointsTable.put( "-10500", new MQeTracePoint (	(short) 	-10500, 
							"First sync queue purge is scheduled to begin at the first ", 
							"MQeClientConnection" , 
							"void activate(MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject)", 
							(short) 			175, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10501", new MQeTracePoint (	(short) 	-10501, 
							"Purging of the sync queue has been disabled.", 
							"MQeClientConnection" , 
							"void activate(MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject)", 
							(short) 			186, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10502", new MQeTracePoint (	(short) 	-10502, 
							"MQeClientConnection added caller's reference to its list of ", 
							"MQeClientConnection" , 
							"MQeMQConnection getConnection( MQeConnectionOwnerInterface )", 
							(short) 			361, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10503", new MQeTracePoint (	(short) 	-10503, 
							"Stopping MQeClientConnection object...", 
							"MQeClientConnection" , 
							"void stopMe()", 
							(short) 			493, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10504", new MQeTracePoint (	(short) 	-10504, 
							"Next sync queue purge is scheduled to begin at the next heartbeat.", 
							"MQeClientConnection" , 
							"void syncQPurgeHeartbeat()", 
							(short) 			664, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10505", new MQeTracePoint (	(short) 	-10505, 
							"Next sync queue purge is scheduled to begin at the first heartbeat ", 
							"MQeClientConnection" , 
							"void syncQPurgeHeartbeat()", 
							(short) 			673, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10506", new MQeTracePoint (	(short) 	-10506, 
							"Purging of the sync queue has been disabled.", 
							"MQeClientConnection" , 
							"void syncQPurgeHeartbeat()", 
							(short) 			685, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10507", new MQeTracePoint (	(short) 	-10507, 
							"MQeClientConnection removed caller's reference from its list of ", 
							"MQeClientConnection" , 
							"void returnConnection(MQeMQConnection,MQeConnectionOwnerInterface)", 
							(short) 			731, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10508", new MQeTracePoint (	(short) 	-10508, 
							"MQeClientConnection couldn't find caller's reference in its list of ", 
							"MQeClientConnection" , 
							"void returnConnection(MQeMQConnection,MQeConnectionOwnerInterface)", 
							(short) 			740, 
							258L
							             ));			 
	tracePointsTable.put( "-10509", new MQeTracePoint (	(short) 	-10509, 
							"Re-using cached purger rules class #.", 
							"MQeClientConnection" , 
							"void purgeOldSyncQMessages()", 
							(short) 			840, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10510", new MQeTracePoint (	(short) 	-10510, 
							"MQeClientConnection loaded MQeRule, and is about to purge sync ", 
							"MQeClientConnection" , 
							"void purgeOldSyncQMessages()", 
							(short) 			861, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10511", new MQeTracePoint (	(short) 	-10511, 
							"Purger class # isn't an MQeRule", 
							"MQeClientConnection" , 
							"void purgeOldSyncQMessages()", 
							(short) 			872, 
							2L
							             ));			 
	tracePointsTable.put( "-10512", new MQeTracePoint (	(short) 	-10512, 
							"Sync Queue purger rules class is not defined.", 
							"MQeClientConnection" , 
							"void purgeOldSyncQMessages()", 
							(short) 			885, 
							2097408L
							             ));			 
	tracePointsTable.put( "-10513", new MQeTracePoint (	(short) 	-10513, 
							"Sync Queue purger could not complete, caught MQeException #.", 
							"MQeClientConnection" , 
							"void purgeOldSyncQMessages()", 
							(short) 			899, 
							33026L
							             ));			 
	tracePointsTable.put( "-10514", new MQeTracePoint (	(short) 	-10514, 
							"entered.", 
							"MQeClientConnection" , 
							"void activate(MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject)", 
							(short) 			149, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10515", new MQeTracePoint (	(short) 	-10515, 
							"exiting.", 
							"MQeClientConnection" , 
							"void activate(MQeMQBridgeRegistry,MQeRegistryEntryName,MQeAdministeredObject)", 
							(short) 			200, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10516", new MQeTracePoint (	(short) 	-10516, 
							"entered.", 
							"MQeClientConnection" , 
							"MQeChildList createChildList(MQeAdministeredObject)", 
							(short) 			221, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10517", new MQeTracePoint (	(short) 	-10517, 
							"exiting.", 
							"MQeClientConnection" , 
							"MQeChildList createChildList(MQeAdministeredObject)", 
							(short) 			240, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10518", new MQeTracePoint (	(short) 	-10518, 
							"entered.", 
							"MQeClientConnection" , 
							"MQeMQConnection getConnection(MQeConnectionOwnerInterface)", 
							(short) 			327, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10519", new MQeTracePoint (	(short) 	-10519, 
							"exiting", 
							"MQeClientConnection" , 
							"MQeMQConnection getConnection(MQeConnectionOwnerInterface)", 
							(short) 			371, 
							2097416L
							             ));			 
	// Entries are listed by id, not by the fifth argument: 342 here is smaller than the 371
	// carried by -10519, which sits just above.
	tracePointsTable.put( "-10520", new MQeTracePoint (	(short) 	-10520, 
							"exiting via exception. Exception thrown is Except_Object_Not_Started", 
							"MQeClientConnection" , 
							"MQeMQConnection getConnection(MQeConnectionOwnerInterface)", 
							(short) 			342, 
							33033L
							             ));			 
	tracePointsTable.put( "-10521", new MQeTracePoint (	(short) 	-10521, 
							"entered", 
							"MQeClientConnection" , 
							"void issuePreStopWarningEvent()", 
							(short) 			394, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10522", new MQeTracePoint (	(short) 	-10522, 
							"exiting", 
							"MQeClientConnection" , 
							"void issuePreStopWarningEvent()", 
							(short) 			410, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10523", new MQeTracePoint (	(short) 	-10523, 
							"entered", 
							"MQeClientConnection" , 
							"void stopMe()", 
							(short) 			441, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10524", new MQeTracePoint (	(short) 	-10524, 
							"exiting", 
							"MQeClientConnection" , 
							"void stopMe()", 
							(short) 			529, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10525", new MQeTracePoint (	(short) 	-10525, 
							"exiting with Except_Object_Not_Started exception. Caught exception=#", 
							"MQeClientConnection" , 
							"void stopMe()", 
							(short) 			510, 
							33033L
							             ));			 
	tracePointsTable.put( "-10526", new MQeTracePoint (	(short) 	-10526, 
							"exiting with Except_ShutDown_Children_First exception. Connections in use now=#", 
							"MQeClientConnection" , 
							"void stopMe()", 
							(short) 			474, 
							33033L
							             ));			 
	tracePointsTable.put( "-10527", new MQeTracePoint (	(short) 	-10527, 
							"entered", 
							"MQeClientConnection" , 
							"void askOwnersToRelinquishConnections(int)", 
							(short) 			554, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10528", new MQeTracePoint (	(short) 	-10528, 
							"exiting", 
							"MQeClientConnection" , 
							"void askOwnersToRelinquishConnections(int)", 
							(short) 			574, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10529", new MQeTracePoint (	(short) 	-10529, 
							"entering", 
							"MQeClientConnection" , 
							"void myHeartbeat()", 
							(short) 			599, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10530", new MQeTracePoint (	(short) 	-10530, 
							"exiting", 
							"MQeClientConnection" , 
							"void myHeartbeat()", 
							(short) 			622, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10531", new MQeTracePoint (	(short) 	-10531, 
							"entered", 
							"MQeClientConnection" , 
							"void returnConnection(MQeMQConnection,MQeConnectionOwnerInterface)", 
							(short) 			716, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10532", new MQeTracePoint (	(short) 	-10532, 
							"exiting", 
							"MQeClientConnection" , 
							"void returnConnection(MQeMQConnection,MQeConnectionOwnerInterface)", 
							(short) 			750, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10533", new MQeTracePoint (	(short) 	-10533, 
							"entered", 
							"MQeClientConnection" , 
							"void purgeOldSyncQMessages()", 
							(short) 			769, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10534", new MQeTracePoint (	(short) 	-10534, 
							"exiting", 
							"MQeClientConnection" , 
							"void purgeOldSyncQMessages()", 
							(short) 			913, 
							2097416L
							             ));			 
	// -10535 and -10536 are listed after -10534 even though their fifth arguments, 810 and 792,
	// are smaller than its 913.
	tracePointsTable.put( "-10535", new MQeTracePoint (	(short) 	-10535, 
							"exiting because we couldn't find an MQConnection.", 
							"MQeClientConnection" , 
							"void purgeOldSyncQMessages()", 
							(short) 			810, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10536", new MQeTracePoint (	(short) 	-10536, 
							"exiting because sync queue purger class is not defined.", 
							"MQeClientConnection" , 
							"void purgeOldSyncQMessages()", 
							(short) 			792, 
							2097416L
							             ));			 
	// The -106xx block names MQeClientConnectionAdminMsg. Ids jump from -10601 to -10603, so a
	// walk through the range that steps one id at a time meets a label with no entry, and
	// Hashtable.get returns null for it.
	tracePointsTable.put( "-10600", new MQeTracePoint (	(short) 	-10600, 
							"entered. Bridge name=# proxy name=# clientConName=# affectChildren=#", 
							"MQeClientConnectionAdminMsg" , 
							"<init>(String,String,String,boolean)", 
							(short) 			224, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10601", new MQeTracePoint (	(short) 	-10601, 
							"exiting. Bridge name=# proxy name=# clientConName=# affectChildren=#", 
							"MQeClientConnectionAdminMsg" , 
							"<init>(String,String,String,boolean)", 
							(short) 			240, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10603", new MQeTracePoint (	(short) 	-10603, 
							"resource does not exist. Throwing Except_Resource_Not_Found", 
							"MQeClientConnectionAdminMsg" , 
							"MQe getResource()", 
							(short) 			488, 
							33033L
							             ));			 
	// The -107xx block names MQeClientConnectionCharacteristics and is the last group in this
	// method. -10706 is the most negative id registered here.
	tracePointsTable.put( "-10700", new MQeTracePoint (	(short) 	-10700, 
							"called. sccsid=#", 
							"MQeClientConnectionCharacteristics" , 
							"<init>(MQeAdministeredObject)", 
							(short) 			61, 
							2097420L
							             ));			 
	tracePointsTable.put( "-10701", new MQeTracePoint (	(short) 	-10701, 
							"called. sccsid=#", 
							"MQeClientConnectionCharacteristics" , 
							"<init>()", 
							(short) 			79, 
							2097420L
							             ));			 
	tracePointsTable.put( "-10702", new MQeTracePoint (	(short) 	-10702, 
							"entered. attribute name=#", 
							"MQeClientConnectionCharacteristics" , 
							"boolean  handleGetCharacteristic(String,MQeFields)", 
							(short) 			102, 
							2097412L
							             ));			 
	tracePointsTable.put( "-10703", new MQeTracePoint (	(short) 	-10703, 
							"exiting. attribute name=# handled=#", 
							"MQeClientConnectionCharacteristics" , 
							"boolean  handleGetCharacteristic(String,MQeFields)", 
							(short) 			132, 
							2097416L
							             ));			 
	tracePointsTable.put( "-10704", new MQeTracePoint (	(short) 	-10704, 
							"entered. attribute name=#", 
							"MQeClientConnectionCharacteristics" , 
							"boolean handleSetCharacteristic(String,MQeFields,boolean)", 
							(short) 			193, 
							2097412L
							             ));			 
	// -10705 is the only entry in this method that uses 257L as its last argument; the
	// neighbouring entries carry 2097412L and 2097416L.
	tracePointsTable.put( "-10705", new MQeTracePoint (	(short) 	-10705, 
							"Admin msg tried to set a read-only characteristic. attribute name=#", 
							"MQeClientConnectionCharacteristics" , 
							"boolean handleSetCharacteristic(String,MQeFields,boolean)", 
							(short) 			208, 
							257L
							             ));			 
	tracePointsTable.put( "-10706", new MQeTracePoint (	(short) 	-10706, 
							"exiting. attribute name=# handled=#", 
							"MQeClientConnectionCharacteristics" , 
							"boolean handleSetCharacteristic(String,MQeFields,boolean)", 
							(short) 			224, 
							2097416L
							             ));			 
  }

	// Fills the trace point table with the trace point entries of MQeHeart, MQeListener,
	// MQeListenerAdminMsg and MQeListenerCharacteristics.
    /**
     * Registers the points traced by MQeClientConnectionRegistryEntry, ids -10900 to -10912.
     */
    private void init21()
    {
        tracePointsTable.put("-10900", new MQeTracePoint((short) -10900, "", "MQeClientConnectionRegistryEntry", "boolean handleSetCharacteristic(String, MQeFields, boolean)", (short) 246, 2097408L));
        tracePointsTable.put("-10901", new MQeTracePoint((short) -10901, "", "MQeClientConnectionRegistryEntry", "boolean handleSetCharacteristic(String, MQeFields, boolean)", (short) 419, 2097408L));
        tracePointsTable.put("-10902", new MQeTracePoint((short) -10902, "#", "MQeClientConnectionRegistryEntry", "MQeClientConnectionRegistryEntry()", (short) 105, 2097416L));
        tracePointsTable.put("-10903", new MQeTracePoint((short) -10903, "#", "MQeClientConnectionRegistryEntry", "MQeClientConnectionRegistryEntry(int, String, String, int, String, String, String, String, String, int, MQeMQQName, int)", (short) 124, 2097412L));
        tracePointsTable.put("-10904", new MQeTracePoint((short) -10904, "", "MQeClientConnectionRegistryEntry", "MQeClientConnectionRegistryEntry(int, String, String, int, String, String, String, String, String, int, MQeMQQName, int)", (short) 140, 2097416L));
        tracePointsTable.put("-10905", new MQeTracePoint((short) -10905, "#", "MQeClientConnectionRegistryEntry", "MQeClientConnectionRegistryEntry(MQeFields)", (short) 153, 2097412L));
        tracePointsTable.put("-10906", new MQeTracePoint((short) -10906, "", "MQeClientConnectionRegistryEntry", "MQeClientConnectionRegistryEntry(MQeFields)", (short) 157, 2097416L));
        tracePointsTable.put("-10907", new MQeTracePoint((short) -10907, "#", "MQeClientConnectionRegistryEntry", "boolean handleSetCharacteristic(String, MQeFields, boolean)", (short) 240, 2097412L));
        tracePointsTable.put("-10908", new MQeTracePoint((short) -10908, "# #", "MQeClientConnectionRegistryEntry", "boolean handleSetCharacteristic(String, MQeFields, boolean)", (short) 433, 2097416L));
        tracePointsTable.put("-10909", new MQeTracePoint((short) -10909, "#", "MQeClientConnectionRegistryEntry", "boolean handleSetCharacteristic(String, MQeFields, boolean)", (short) 426, 265L));
        tracePointsTable.put("-10911", new MQeTracePoint((short) -10911, "#", "MQeClientConnectionRegistryEntry", "boolean handleGetCharacteristic(String, MQeFields)", (short) 465, 2097412L));
        tracePointsTable.put("-10912", new MQeTracePoint((short) -10912, "# #", "MQeClientConnectionRegistryEntry", "boolean handleGetCharacteristic(String, MQeFields)", (short) 575, 2097416L));
    }

    /**
     * Registers the points traced by MQeConnectionPool, MQeEvent, ids -11200 to -11401.
     */
    private void init22()
    {
        tracePointsTable.put("-11200", new MQeTracePoint((short) -11200, "", "MQeConnectionPool", "MQeMQConnection getConnection()", (short) 93, 2097408L));
        tracePointsTable.put("-11201", new MQeTracePoint((short) -11201, "#", "MQeConnectionPool", "MQeMQConnection getConnection()", (short) 99, 2097408L));
        tracePointsTable.put("-11202", new MQeTracePoint((short) -11202, "", "MQeConnectionPool", "MQeMQConnection getConnection()", (short) 105, 2097408L));
        tracePointsTable.put("-11203", new MQeTracePoint((short) -11203, "#", "MQeConnectionPool", "void returnConnection(MQeMQConnection)", (short) 134, 2097412L));
        tracePointsTable.put("-11204", new MQeTracePoint((short) -11204, "# #", "MQeConnectionPool", "void returnConnection(MQeMQConnection)", (short) 166, 2097408L));
        tracePointsTable.put("-11205", new MQeTracePoint((short) -11205, "#", "MQeConnectionPool", "void returnConnection(MQeMQConnection)", (short) 183, 33025L));
        tracePointsTable.put("-11206", new MQeTracePoint((short) -11206, "", "MQeConnectionPool", "void returnConnection(MQeMQConnection)", (short) 188, 2097408L));
        tracePointsTable.put("-11207", new MQeTracePoint((short) -11207, "#", "MQeConnectionPool", "void reapOldConnections(long)", (short) 239, 2097412L));
        tracePointsTable.put("-11208", new MQeTracePoint((short) -11208, "", "MQeConnectionPool", "void reapOldConnections(long)", (short) 243, 2097412L));
        tracePointsTable.put("-11209", new MQeTracePoint((short) -11209, "", "MQeConnectionPool", "void reapOldConnections(long)", (short) 275, 258L));
        tracePointsTable.put("-11210", new MQeTracePoint((short) -11210, "#", "MQeConnectionPool", "void reapOldConnections(long)", (short) 281, 2097416L));
        tracePointsTable.put("-11211", new MQeTracePoint((short) -11211, "", "MQeConnectionPool", "void returnConnection(MQeMQConnection)", (short) 198, 2097412L));
        tracePointsTable.put("-11213", new MQeTracePoint((short) -11213, "# # #", "MQeConnectionPool", "MQeMQConnection getConnection()", (short) 112, 2097416L));
        tracePointsTable.put("-11214", new MQeTracePoint((short) -11214, "", "MQeConnectionPool", "MQeMQConnection getConnection()", (short) 78, 2097412L));
        tracePointsTable.put("-11400", new MQeTracePoint((short) -11400, "# # #", "MQeEvent", "MQeEvent(int, String)", (short) 128, 2097420L));
        tracePointsTable.put("-11401", new MQeTracePoint((short) -11401, "#", "MQeEvent", "MQeEvent(MQeEvent)", (short) 145, 2097420L));
    }

	private void init23()
	{
		// tracePointsTable starts out null and this method never assigns it, so it must hold a
		// Hashtable before init23 runs, or the first put throws NullPointerException. Each key is
		// the decimal string of the short id passed as the first constructor argument, for example
		// "-11800" for (short)-11800. The two must be kept equal by hand, and a lookup must use
		// the String form, because a Short key never equals a String key. Hashtable also rejects
		// null keys and values with NullPointerException.
		tracePointsTable.put("-11800",new MQeTracePoint((short)-11800, "Heartbeat event being posted ", "MQeHeart", "void run()", (short)228, (long)2097408 ));
		// The (long) casts only widen int literals and do not change any value. The (short) casts
		// on the ids keep their value only inside -32768 to 32767. Outside that range the cast
		// wraps silently, for example (short)-40000 gives 25536, and the key string would no
		// longer match the id.
		tracePointsTable.put("-11801",new MQeTracePoint((short)-11801, "Heartbeat event caused exception. Exception=#", "MQeHeart", "void run()", (short)243, (long)2130176 ));
		tracePointsTable.put("-11802",new MQeTracePoint((short)-11802, "This MQeException had error code # and description #." , "MQeHeart", "void run()", (short)256, (long)33026 ));
		tracePointsTable.put("-11803",new MQeTracePoint((short)-11803, "Interrupted exception detected and ignored. Exception=#", "MQeHeart", "void run()", (short)277, (long)2130176 ));
		tracePointsTable.put("-11804",new MQeTracePoint((short)-11804, "exiting", "MQeHeart", "void run()", (short)289, (long)2097416 ));
		tracePointsTable.put("-11805",new MQeTracePoint((short)-11805, "entered", "MQeHeart", "void run()", (short)189, (long)2097412 ));
		tracePointsTable.put("-11806",new MQeTracePoint((short)-11806, "entered", "MQeHeart", "void startHeart(MQeEventCatcherInterface,int,MQeEvent)", (short)150, (long)2097412 ));
		tracePointsTable.put("-11807",new MQeTracePoint((short)-11807, "exiting", "MQeHeart", "void startHeart(MQeEventCatcherInterface,int,MQeEvent)", (short)173, (long)2097416 ));
		tracePointsTable.put("-11808",new MQeTracePoint((short)-11808, "exiting", "MQeHeart", "void stopHeart()", (short)124, (long)2097416 ));
		tracePointsTable.put("-11809",new MQeTracePoint((short)-11809, "entered", "MQeHeart", "void stopHeart()", (short)112, (long)2097412 ));
		// The MQeListener ids start at -12000, which leaves -11810 to -11999 unused by this method
		// between the MQeHeart block and this one. Hashtable.get returns null for any id that was
		// never put.
		tracePointsTable.put("-12000",new MQeTracePoint((short)-12000, "MQeListener initialise ", "MQeListener", "void initialise()", (short)198, (long)260 ));
		tracePointsTable.put("-12001",new MQeTracePoint((short)-12001, "MQeListener initialise", "MQeListener", "void initialise()", (short)270, (long)264 ));
		tracePointsTable.put("-12002",new MQeTracePoint((short)-12002, "MQeListener initialiseListenerMQConnectionSpecifics ", "MQeListener", "void initialiseListenerMQConnectionSpecifics( \t\t\t\t\t\t\t\t\tMQeClientConnection )", (short)344, (long)260 ));
		tracePointsTable.put("-12003",new MQeTracePoint((short)-12003, "MQeListener initialiseListenerMQConnectionSpecifics", "MQeListener", "void initialiseListenerMQConnectionSpecifics( \t\t\t\t\t\t\t\t\tMQeClientConnection )", (short)383, (long)264 ));
		tracePointsTable.put("-12004",new MQeTracePoint((short)-12004, "MQeListener run ", "MQeListener", "void run()", (short)398, (long)260 ));
		// Several entries share identical text, for example -12005, -12007, -12041 and -12048. So
		// the text alone does not identify a trace point; only the key does, together with the
		// method string and the short value after it.
		tracePointsTable.put("-12005",new MQeTracePoint((short)-12005, "MQeException had error code # and description #", "MQeListener", "void run()", (short)455, (long)257 ));
		tracePointsTable.put("-12006",new MQeTracePoint((short)-12006, "The MQSeries Queue Manager # is no longer available (caught #). ", "MQeListener", "void run()", (short)482, (long)258 ));
		tracePointsTable.put("-12007",new MQeTracePoint((short)-12007, "MQeException had error code # and description #", "MQeListener", "void run()", (short)499, (long)257 ));
		tracePointsTable.put("-12008",new MQeTracePoint((short)-12008, "Error: Exception caught=#", "MQeListener", "void run()", (short)516, (long)257 ));
		tracePointsTable.put("-12009",new MQeTracePoint((short)-12009, "MQ XmitQ Listener finishing (after exception)...", "MQeListener", "void run()", (short)529, (long)258 ));
		tracePointsTable.put("-12010",new MQeTracePoint((short)-12010, "Error:throwable caught=#", "MQeListener", "void run()", (short)540, (long)257 ));
		tracePointsTable.put("-12011",new MQeTracePoint((short)-12011, "MQ XmitQ Listener finishing (after exception)...", "MQeListener", "void run()", (short)547, (long)266 ));
		tracePointsTable.put("-12012",new MQeTracePoint((short)-12012, "MQ XmitQ Listener couldn't finalize its state file. caught exception=#", "MQeListener", "void run()", (short)566, (long)33026 ));
		tracePointsTable.put("-12013",new MQeTracePoint((short)-12013, "MQ XmitQ Listener did not stop successfully.", "MQeListener", "void run()", (short)588, (long)33026 ));
		tracePointsTable.put("-12014",new MQeTracePoint((short)-12014, "MQeListener run", "MQeListener", "void run()", (short)603, (long)264 ));
		tracePointsTable.put("-12015",new MQeTracePoint((short)-12015, "MQeListener startMe ", "MQeListener", "void startMe()", (short)624, (long)260 ));
		tracePointsTable.put("-12016",new MQeTracePoint((short)-12016, "MQ XmitQ Listener had already started, stopping it after exception #." , "MQeListener", "void startMe()", (short)649, (long)258 ));
		tracePointsTable.put("-12017",new MQeTracePoint((short)-12017, "MQ XmitQ Listener couldn't start.", "MQeListener", "void startMe()", (short)670, (long)258 ));
		tracePointsTable.put("-12018",new MQeTracePoint((short)-12018, "MQeListener startMe ...via initialise() exception #", "MQeListener", "void startMe()", (short)685, (long)264 ));
		tracePointsTable.put("-12019",new MQeTracePoint((short)-12019, "MQeListener startMe ", "MQeListener", "void startMe()", (short)696, (long)264 ));
		tracePointsTable.put("-12020",new MQeTracePoint((short)-12020, "MQeListener startMe ", "MQeListener", "void preStopWarningMe()", (short)724, (long)260 ));
		tracePointsTable.put("-12021",new MQeTracePoint((short)-12021, "MQ XmitQ Listener was already stopped.", "MQeListener", "void preStopWarningMe()", (short)735, (long)258 ));
		tracePointsTable.put("-12022",new MQeTracePoint((short)-12022, "MQeListener preStopWarningMe()", "MQeListener", " void preStopWarningMe()", (short)756, (long)264 ));
		tracePointsTable.put("-12023",new MQeTracePoint((short)-12023, "MQeListener stopMe ", "MQeListener", "void stopMe()", (short)773, (long)260 ));
		tracePointsTable.put("-12024",new MQeTracePoint((short)-12024, "MQ XmitQ Listener was already stopped.", "MQeListener", "void stopMe()", (short)784, (long)266 ));
		tracePointsTable.put("-12025",new MQeTracePoint((short)-12025, "MQ XmitQ Listener finishing...", "MQeListener", "void stopMe()", (short)806, (long)2097408 ));
		tracePointsTable.put("-12026",new MQeTracePoint((short)-12026, "MQeListener stopMe()", "MQeListener", "void stopMe()", (short)834, (long)264 ));
		tracePointsTable.put("-12027",new MQeTracePoint((short)-12027, "MQeListener stopMe ...via exception", "MQeListener", " void stopMe()", (short)843, (long)264 ));
		tracePointsTable.put("-12028",new MQeTracePoint((short)-12028, "MQeListener transform ", "MQeListener", "MQeMsgObject transform(MQTransmissionQueueMessage)", (short)865, (long)260 ));
		tracePointsTable.put("-12029",new MQeTracePoint((short)-12029, "MQeListener transform...after Exception in \t\t\t\t\t\t\t\t\t\ttransform()", "MQeListener", " void transform()", (short)883, (long)264 ));
		tracePointsTable.put("-12030",new MQeTracePoint((short)-12030, "MQeListener transform...after Exception (Transformer \t\t\t\t\t\t\t\treturned null object)", "MQeListener", " void transform()", (short)900, (long)264 ));
		tracePointsTable.put("-12031",new MQeTracePoint((short)-12031, "MQeListener transform", "MQeListener", " void transform()", (short)915, (long)264 ));
		tracePointsTable.put("-12032",new MQeTracePoint((short)-12032, "MQeListener getTransformerClassName()", "MQeListener", "String getTransformerClassName()", (short)936, (long)264 ));
		tracePointsTable.put("-12033",new MQeTracePoint((short)-12033, "MQ XmitQ Listener is using its associated transformer: #", "MQeListener", "String getTransformerClassName()", (short)956, (long)2097408 ));
		tracePointsTable.put("-12034",new MQeTracePoint((short)-12034, "MQ XmitQ Listener is using the bridge's default transformer: #" , "MQeListener", "String getTransformerClassName()", (short)984, (long)2097408 ));
		tracePointsTable.put("-12035",new MQeTracePoint((short)-12035, "MQ XmitQ Listener could not find a default transformer!" , "MQeListener", "String getTransformerClassName()", (short)1003, (long)257 ));
		tracePointsTable.put("-12036",new MQeTracePoint((short)-12036, "MQeListener getTransformerClassName()", "MQeListener", "String getTransformerClassName()", (short)1016, (long)264 ));
		tracePointsTable.put("-12037",new MQeTracePoint((short)-12037, "MQeListener listenerFlowsLoop", "MQeListener", "void listenerFlowsLoop()", (short)1064, (long)260 ));
		tracePointsTable.put("-12038",new MQeTracePoint((short)-12038, "MQ XmitQ Listener is attempting recovery from state #.", "MQeListener", "void listenerFlowsLoop()", (short)1164, (long)2097408 ));
		tracePointsTable.put("-12039",new MQeTracePoint((short)-12039, "MQ XmitQ Listener is ready to accept the next message...", "MQeListener", "void listenerFlowsLoop()", (short)1182, (long)2097408 ));
		tracePointsTable.put("-12040",new MQeTracePoint((short)-12040, "MQeListener listenerFlowsLoop...after being told \t\t\t\t\t\t\t\t\t\tto finish", "MQeListener", "void listenerFlowsLoop()", (short)1214, (long)264 ));
		tracePointsTable.put("-12041",new MQeTracePoint((short)-12041, "MQeException had error code # and description #", "MQeListener", "void listenerFlowsLoop()", (short)1242, (long)257 ));
		tracePointsTable.put("-12042",new MQeTracePoint((short)-12042, "MQeListener listenerFlowsLoop...after \t\t\t\t\t\t\t\t\ttransform() exception", "MQeListener", "void listenerFlowsLoop()", (short)1258, (long)264 ));
		// This method puts nothing for -12043, -12044 or -12045, so the ids within a class are not
		// contiguous. Code that walks ids by counting down must allow for a null result.
		tracePointsTable.put("-12046",new MQeTracePoint((short)-12046, "MQ XmitQ Listener is issuing first put flow to # on #." , "MQeListener", "void listenerFlowsLoop()", (short)1294, (long)2097408 ));
		// Several texts here end in mid-sentence with a trailing space, as in -12047, -12051 and
		// -12052. They are stored exactly as written, so anything that matches on message text
		// must use the same string, trailing space included.
		tracePointsTable.put("-12047",new MQeTracePoint((short)-12047, "The message's Origin Queue Manager is already set to #, so the" , "MQeListener", "void listenerFlowsLoop()", (short)1316, (long)2097408 ));
		tracePointsTable.put("-12048",new MQeTracePoint((short)-12048, "MQeException had error code # and description #", "MQeListener", "void listenerFlowsLoop()", (short)1358, (long)257 ));
		tracePointsTable.put("-12049",new MQeTracePoint((short)-12049, "MQeListener listenerFlowsLoop ...after PutMessage() exception:# stack trace:# ", "MQeListener", "void listenerFlowsLoop()", (short)1390, (long)264 ));
		tracePointsTable.put("-12050",new MQeTracePoint((short)-12050, "Message has unique MQe identifier of #." , "MQeListener", "void listenerFlowsLoop()", (short)1413, (long)2097408 ));
		tracePointsTable.put("-12051",new MQeTracePoint((short)-12051, "New message yielded on recovery, MQ XmitQ Listener will confirm ", "MQeListener", "void listenerFlowsLoop()", (short)1472, (long)2097408 ));
		tracePointsTable.put("-12052",new MQeTracePoint((short)-12052, "MQ XmitQ Listener is resending the confirm flow for the current ", "MQeListener", "void listenerFlowsLoop()", (short)1499, (long)2097408 ));
		tracePointsTable.put("-12053",new MQeTracePoint((short)-12053, "MQ XmitQ Listener is confirming message # on # at #.", "MQeListener", "void listenerFlowsLoop()", (short)1515, (long)2097408 ));
		tracePointsTable.put("-12054",new MQeTracePoint((short)-12054, "MQ XmitQ Listener could not confirm MQe message as it was not found ", "MQeListener", "void listenerFlowsLoop()", (short)1536, (long)258 ));
		tracePointsTable.put("-12055",new MQeTracePoint((short)-12055, "MQeListener listenerFlowsLoop...via exception from confirmMessage", "MQeListener", "void listenerFlowsLoop()", (short)1557, (long)264 ));
		tracePointsTable.put("-12056",new MQeTracePoint((short)-12056, "MQe rejected confirm with reason code #.", "MQeListener", "void listenerFlowsLoop()", (short)1573, (long)258 ));
		tracePointsTable.put("-12057",new MQeTracePoint((short)-12057, "MQe rejected confirm, the message was probably confirmed previously." , "MQeListener", "void listenerFlowsLoop()", (short)1587, (long)2097408 ));
		tracePointsTable.put("-12058",new MQeTracePoint((short)-12058, "MQ XmitQ Listener successfully transferred an MQ Message to MQe." , "MQeListener", "void listenerFlowsLoop()", (short)1609, (long)2097416 ));
		tracePointsTable.put("-12059",new MQeTracePoint((short)-12059, "MQeListener handleUndeliveredMessage", "MQeListener", "void handleUndeliveredMessage(MQeException,MQeMsgObject, MQMessage, String[], boolean )", (short)1717, (long)260 ));
		tracePointsTable.put("-12060",new MQeTracePoint((short)-12060, "Rules class was blank, dealing with undelivered MQMessage as per ", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )  ", (short)1745, (long)2097408 ));
		tracePointsTable.put("-12061",new MQeTracePoint((short)-12061, "# is not an MQeRule, dealing with undelivered MQMessage as per report options." , "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )  ", (short)1762, (long)258 ));
		tracePointsTable.put("-12062",new MQeTracePoint((short)-12062, "MQ XmitQ Listener is querying rules class #. This is failure # # # #", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )  ", (short)1786, (long)2097408 ));
		tracePointsTable.put("-12063",new MQeTracePoint((short)-12063, "permit() did not return Integer, dealing with undelivered MQMessage ", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )  ", (short)1808, (long)258 ));
		tracePointsTable.put("-12064",new MQeTracePoint((short)-12064, "permit() threw exception, dealing with undelivered MQMessage as per ", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )  ", (short)1821, (long)258 ));
		tracePointsTable.put("-12065",new MQeTracePoint((short)-12065, "MQ XmitQ Listener was told by the rules class to perform #" , "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)1836, (long)2097408 ));
		tracePointsTable.put("-12066",new MQeTracePoint((short)-12066, "MQeListener handleUndeliveredMessage...via \t\t\t\t\t\t\t\t\tSTOP_LISTENER request", "MQeListener", "void handleUndeliveredMessage(MQeException,MQeMsgObject, MQMessage, String [], boolean )", (short)1850, (long)264 ));
		tracePointsTable.put("-12067",new MQeTracePoint((short)-12067, "MQ XmitQ Listener is sleeping for # seconds before retrying..." , "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)1870, (long)2097408 ));
		tracePointsTable.put("-12068",new MQeTracePoint((short)-12068, "This wait period is longer than the Max Connection Idle Time #", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)1900, (long)2097408 ));
		tracePointsTable.put("-12069",new MQeTracePoint((short)-12069, "MQ XmitQ Listener cannot retry non-persistent messages, handling as per message reporting options.", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)1967, (long)258 ));
		tracePointsTable.put("-12070",new MQeTracePoint((short)-12070, "permit() returned unhandled Integer, dealing with undelivered msg using report options.", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)1980, (long)2097408 ));
		tracePointsTable.put("-12071",new MQeTracePoint((short)-12071, "MQ XmitQ Listener is attempting to return message to the MQ Dead ", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)1990, (long)2097408 ));
		tracePointsTable.put("-12072",new MQeTracePoint((short)-12072, "MQ XmitQ Listener is removing MQXQH structure from the user data...", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)2026, (long)2097408 ));
		tracePointsTable.put("-12073",new MQeTracePoint((short)-12073, "MQ XmitQ Listener is removing MQMDE structure from the user data ", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)2047, (long)2097408 ));
		tracePointsTable.put("-12074",new MQeTracePoint((short)-12074, "MQ XmitQ Listener is preceding user data with MQDLH structure...", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)2077, (long)2097408 ));
		tracePointsTable.put("-12075",new MQeTracePoint((short)-12075, "MQ XmitQ Listener is not adding an MQDLH structure to a Windows-", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)2090, (long)2097408 ));
		tracePointsTable.put("-12076",new MQeTracePoint((short)-12076, "MQ XmitQ Listener returned undelivered message to the MQ Dead # #", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)2113, (long)258 ));
		tracePointsTable.put("-12077",new MQeTracePoint((short)-12077, "MQ XmitQ Listener could not return undelivered message to the # # #. so the bridge discarded it.", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)2140, (long)258 ));
		tracePointsTable.put("-12078",new MQeTracePoint((short)-12078, "MQ XmitQ Listener could not return undelivered message to the # # re-throwing Exception=#", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)2160, (long)33034 ));
		tracePointsTable.put("-12079",new MQeTracePoint((short)-12079, "MQ XmitQ Listener discarded undelivered message as per MQMessage reporting options.", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)2188, (long)2097408 ));
		tracePointsTable.put("-12080",new MQeTracePoint((short)-12080, "exiting", "MQeListener", "void handleUndeliveredMessage(MQeException, MQeMsgObject, MQMessage, String [], boolean )", (short)2198, (long)2097416 ));
		// -12099 sits after a gap: nothing is put for -12081 to -12098. Its method string names
		// setThreadPriority, and its short value of 299 is lower than those of the run() entries
		// above it. So neither the ids nor the short values follow a single order through a class.
		tracePointsTable.put("-12099",new MQeTracePoint((short)-12099, "Failed to set thread priority using supplied value. Must be a number 1-10 incl. Property name=# value supplied=# Exception=# ", "MQeListener", "void setThreadPriority(Thread)", (short)299, (long)33025 ));
		// The MQeListenerAdminMsg block starts at -12100 and the MQeListenerCharacteristics block
		// at -12200. The id's hundreds range therefore groups entries by the class string given in
		// the third argument.
		tracePointsTable.put("-12100",new MQeTracePoint((short)-12100, "MQeListenerAdminMsg constructor(...) bridgeName=# nameOfMQQMgrProxy=#  clientConnectionName=# listenerName=# affectChildren=# sccsid=#", "MQeListenerAdminMsg", " MQeListenerAdminMsg(String, String, String, String, boolean )", (short)175, (long)260 ));
		tracePointsTable.put("-12101",new MQeTracePoint((short)-12101, "MQeClientConnectionAdminMsg constructor(...)", "MQeListenerAdminMsg", " MQeListenerAdminMsg(String, String, String, String, boolean)", (short)197, (long)264 ));
		tracePointsTable.put("-12102",new MQeTracePoint((short)-12102, "MQeListenerAdminMsg characteristics", "MQeListenerAdminMsg", "MQeFields characteristics()", (short)300, (long)260 ));
		tracePointsTable.put("-12103",new MQeTracePoint((short)-12103, "MQeListenerAdminMsg characteristics", "MQeListenerAdminMsg", "MQeFields characteristics()", (short)313, (long)264 ));
		tracePointsTable.put("-12104",new MQeTracePoint((short)-12104, "MQeListenerAdminMsg getResource Bridge=# MQQMgr=# ClientConnection=#", "MQeListenerAdminMsg", "MQe getResource()", (short)479, (long)260 ));
		tracePointsTable.put("-12105",new MQeTracePoint((short)-12105, "MQeListenerAdminMsg getResource", "MQeListenerAdminMsg", "MQe getResource()", (short)508, (long)264 ));
		tracePointsTable.put("-12106",new MQeTracePoint((short)-12106, "MQeListenerAdminMsg PerformAction Bridge=# MQQMgr=# ClientConnection=# Listener=#", "MQeListenerAdminMsg", "void performAction()", (short)538, (long)260 ));
		tracePointsTable.put("-12107",new MQeTracePoint((short)-12107, "MQeListenerAdminMsg PerformAction", "MQeListenerAdminMsg", "void performAction()", (short)566, (long)264 ));
		// The short values in this block (65 to 353) fall well below those used for MQeListener
		// (up to 2198). They are only comparable among entries with the same class string, not
		// across blocks.
		tracePointsTable.put("-12200",new MQeTracePoint((short)-12200, "MQeListenerCharacteristics constructor(owner) sccsid= # ", "MQeListenerCharacteristics", "MQeListenerCharacteristics( MQeAdministeredObject )", (short)65, (long)260 ));
		tracePointsTable.put("-12201",new MQeTracePoint((short)-12201, "MQeListenerCharacteristics constructor(owner)", "MQeListenerCharacteristics", "MQeListenerCharacteristics( MQeAdministeredObject )", (short)73, (long)264 ));
		tracePointsTable.put("-12202",new MQeTracePoint((short)-12202, "MQeListenerCharacteristics constructor() sccsid= # ", "MQeListenerCharacteristics", "MQeListenerCharacteristics()", (short)93, (long)260 ));
		tracePointsTable.put("-12203",new MQeTracePoint((short)-12203, "MQeListenerCharacteristics constructor()", "MQeListenerCharacteristics", "MQeListenerCharacteristics()", (short)101, (long)264 ));
		tracePointsTable.put("-12204",new MQeTracePoint((short)-12204, "MQeListenerCharacteristics handleGetCharacteristics attr=# ", "MQeListenerCharacteristics", "boolean  handleGetCharacteristic( String, MQeFields )", (short)124, (long)260 ));
		tracePointsTable.put("-12205",new MQeTracePoint((short)-12205, "MQeListenerCharacteristics GetCharacteristics attr= # handled= #", "MQeListenerCharacteristics", "boolean handleGetCharacteristic( String, MQeFields )", (short)152, (long)264 ));
		tracePointsTable.put("-12206",new MQeTracePoint((short)-12206, "MQeListenerCharacteristics handleSetCharacteristic attrName= # ", "MQeListenerCharacteristics", "boolean handleSetCharacteristic(String, MQeFields, boolean )", (short)240, (long)260 ));
		tracePointsTable.put("-12207",new MQeTracePoint((short)-12207, "w: MQeClientConnectionCharacteristic: handleSetCharacteristic: Admin msg tried to set the #  read-only characterisic. Ignored. ", "MQeListenerCharacteristics", "boolean handleSetCharacteristic(String,MQeFields, boolean ) ", (short)255, (long)2097152 ));
		tracePointsTable.put("-12208",new MQeTracePoint((short)-12208, "MQeListenerCharacteristics handleSetCharacteristic attrName=#  handled=#", "MQeListenerCharacteristics", "boolean handleSetCharacteristic(String, MQeFields, boolean)", (short)267, (long)264 ));
		tracePointsTable.put("-12209",new MQeTracePoint((short)-12209, "MQeListenerCharacteristics putBridgeName", "MQeListenerCharacteristics", "void putBridgeName( MQeFields )", (short)290, (long)260 ));
		tracePointsTable.put("-12210",new MQeTracePoint((short)-12210, "MQeListenerCharacteristics putBridgeName", "MQeListenerCharacteristics", "void putBridgeName( MQeFields )", (short)314, (long)264 ));
		tracePointsTable.put("-12211",new MQeTracePoint((short)-12211, "MQeListenerCharacteristics toMQeFields", "MQeListenerCharacteristics", "MQeFields toMQeFields()", (short)332, (long)260 ));
		tracePointsTable.put("-12212",new MQeTracePoint((short)-12212, "MQeListenerCharacteristics toMQeFields", "MQeListenerCharacteristics", "MQeFields toMQeFields()", (short)353, (long)264 ));
	}

  /**
   * Fills the table with trace points whose ids lie between -12400 and -12707, though not every
   * number in that span is used. Each put replaces whatever is already stored under the same key,
   * so calling this again swaps in fresh MQeTracePoint objects instead of adding duplicates, and
   * the last put for a key always wins. Hashtable locks each put on its own, not the whole method,
   * so code reading the table while this runs can see some of these entries and not others. The
   * order of the puts does not affect lookups, and enumerating a Hashtable does not follow
   * insertion order.
   */
  private void init24()
  {
    // Keep the key string and the short id in step. The key is exactly the decimal text of the id,
    // so String.valueOf((short)-12400) gives "-12400" and finds this entry. Keys compare with
    // String.equals, so text such as "-012400" or "-12400 " would be a different key and would
    // miss. Entries -12400 to -12418 give MQeListenerRegistryEntry as their class name.
    tracePointsTable.put( "-12400", new MQeTracePoint( (short)-12400, "MQeListenerRegistryEntry constructor() sccsid=#",
        "MQeListenerRegistryEntry", "MQeListenerRegistryEntry()", (short)151 , 0x104L) ); 
    // Ids are cast to short, which holds -32768 to 32767. A number outside that range wraps
    // without any error: (short)-40000 becomes 25536, and the id stored in the trace point would
    // then no longer match its key. Every id in this method, down to -12707, is inside the range.
    tracePointsTable.put( "-12401", new MQeTracePoint( (short)-12401, "MQeListenerRegistryEntry constructor()",
        "MQeListenerRegistryEntry", "MQeListenerRegistryEntry()", (short)158 , 0x108L) ); 
    tracePointsTable.put( "-12402", new MQeTracePoint( (short)-12402, "MQeListenerRegistryEntry constructr(...) sccsid=#",
        "MQeListenerRegistryEntry", "MQeListenerRegistryEntry( MQeMQQName,int,String,String,String )", (short)178 , 0x104L) ); 
    tracePointsTable.put( "-12403", new MQeTracePoint( (short)-12403, "MQeListenerRegistryEntry constructr(...)",
        "MQeListenerRegistryEntry", "MQeListenerRegistryEntry(MQeMQQName,int,String,String,String)", (short)192 , 0x108L) ); 
    tracePointsTable.put( "-12404", new MQeTracePoint( (short)-12404, "MQeListenerRegistryEntry constructor(fields) sccsid= #",
        "MQeListenerRegistryEntry", "MQeListenerRegistryEntry( MQeFields )", (short)410 , 0x104L) ); 
    tracePointsTable.put( "-12405", new MQeTracePoint( (short)-12405, "MQeListenerRegistryEntry constructor(fields)",
        "MQeListenerRegistryEntry", "MQeListenerRegistryEntry( MQeFields )", (short)419 , 0x108L) ); 
    tracePointsTable.put( "-12406", new MQeTracePoint( (short)-12406, "MQeListenerRegistryEntry update", "MQeListenerRegistryEntry",
        "void update( MQeFields )", (short)437 , 0x104L) ); 
    // This signature text has a tab character between "MQeFields" and ")", so it is not the same
    // string as the signature in -12406, even though both name update.
    tracePointsTable.put( "-12407", new MQeTracePoint( (short)-12407, "MQeListenerRegistryEntry update", "MQeListenerRegistryEntry",
        "void update( MQeFields\t)", (short)452 , 0x108L) ); 
    // -12408 and -12409 share message, class and signature text and differ only in id and in the
    // numeric arguments. Within the table, the id is the only thing that tells such a pair apart.
    tracePointsTable.put( "-12408", new MQeTracePoint( (short)-12408, "MQeListenerRegistryEntry toMQeFields",
        "MQeListenerRegistryEntry", "MQeFields toMQeFields()", (short)474 , 0x104L) ); 
    tracePointsTable.put( "-12409", new MQeTracePoint( (short)-12409, "MQeListenerRegistryEntry toMQeFields",
        "MQeListenerRegistryEntry", "MQeFields toMQeFields()", (short)492 , 0x108L) ); 
    tracePointsTable.put( "-12410", new MQeTracePoint( (short)-12410, "MQeMQBridgeRegistryEntry getListenerStateStoreAdapterFromFields", 
    		"MQeListenerRegistryEntry", "String getListenerStateStoreAdapterFromFields(MQeFields)", (short)591 , 0x104L) ); 
    // The + joins two constant literals at compile time, so the stored message is one string that
    // includes the seven tab characters from the second literal. Code that prints or compares this
    // text gets those tabs as well.
    tracePointsTable.put( "-12411", new MQeTracePoint( (short)-12411, "MQeMQBridgeRegistryEntry " +
                                            			"\t\t\t\t\t\t\tgetListenerStateStoreAdapterFromFields", "MQeListenerRegistryEntry", 
                                                                 "String getListenerStateStoreAdapterFromFields(MQeFields)", (short)603 , 0x108L) ); 
    tracePointsTable.put( "-12412", new MQeTracePoint( (short)-12412, "remember to validate the listener state store adapter parameter !", "MQeListenerRegistryEntry",
        "void validateListenerStateStoreAdapter( String )", (short)669 , 0x200000L) ); 
    // The same compile-time join applies here: the stored message ends with "attrName=# " followed
    // by seven tab characters.
    tracePointsTable.put( "-12413", new MQeTracePoint( (short)-12413, "MQeListenerRegistryEntry handleSetCharacteristic attrName=# " +
                                            			"\t\t\t\t\t\t\t", "MQeListenerRegistryEntry", "boolean handleSetCharacteristic(String,MQeFields,boolean)", (short)723 , 0x104L) ); 
    tracePointsTable.put( "-12414", new MQeTracePoint( (short)-12414, "MQeListenerRegistryEntry.handleSetCharacteristic(): ", "MQeListenerRegistryEntry",
        "boolean handleSetCharacteristic( String, MQeFields, boolean )", (short)734 , 0x200000L) ); 
    tracePointsTable.put( "-12415", new MQeTracePoint( (short)-12415, "MQeListenerRegistryEntry.setCharacteristic(): ", "MQeListenerRegistryEntry",
        "boolean handleSetCharacteristic( String, MQeFields, boolean )", (short)847 , 0x200000L) ); 
    // The joined message carries seven tabs between "MQeMQBridgeRegistryEntry " and
    // "handleSetCharacteristic", so matching on this text has to include them.
    tracePointsTable.put( "-12416", new MQeTracePoint( (short)-12416, "MQeMQBridgeRegistryEntry " +
                                            			"\t\t\t\t\t\t\thandleSetCharacteristic attrName=# handled=#", "MQeListenerRegistryEntry", 
                                                                 "String getListenerStateStoreAdapterFromFields(MQeFields)", (short)868 , 0x108L) ); 
    tracePointsTable.put( "-12417", new MQeTracePoint( (short)-12417, "MQeListenerRegistryEntry handleGetCharacteristic attrName=# ",
        "MQeListenerRegistryEntry", "boolean handleGetCharacteristic(String, MQeFields) ", (short)894 , 0x104L) ); 
    tracePointsTable.put( "-12418", new MQeTracePoint( (short)-12418, "MQeListenerRegistryEntry handleGetCharacteristic attrName=# handled=# ",
        "MQeListenerRegistryEntry", "boolean handleGetCharacteristic(String, MQeFields) ", (short)935 , 0x104L) ); 
    // Entries -12500 to -12518 give MQeListenerState as their class name. -12500 to -12507 all use
    // one constructor signature and differ only in id, message and short value.
    tracePointsTable.put( "-12500", new MQeTracePoint( (short)-12500, "MQeListenerState is parsing StateFile config string # # ",
        "MQeListenerState", "MQeListenerState( MQeListener, MQeMQConnection )", (short)160 , 0x200000L) ); 
    tracePointsTable.put( "-12501", new MQeTracePoint( (short)-12501, "MQeListenerState is parsing StateFile config parameter string- # # ",
        "MQeListenerState", "MQeListenerState( MQeListener, MQeMQConnection )", (short)204 , 0x200000L) ); 
    tracePointsTable.put( "-12502", new MQeTracePoint( (short)-12502, "MQeListenerState is issuing NewAdapter call with parameters: # ",
        "MQeListenerState", "MQeListenerState( MQeListener, MQeMQConnection )", (short)222 , 0x200000L) ); 
    tracePointsTable.put( "-12503", new MQeTracePoint( (short)-12503, "MQeListenerState will be using MQeDiskFieldsAdapter type ",
        "MQeListenerState", "MQeListenerState( MQeListener, MQeMQConnection )", (short)268 , 0x200000L) ); 
    tracePointsTable.put( "-12504", new MQeTracePoint( (short)-12504, "MQeListenerState will be using MQeMQAdapter type method calls...",
        "MQeListenerState", "MQeListenerState( MQeListener, MQeMQConnection )", (short)257 , 0x200000L) ); 
    tracePointsTable.put( "-12505", new MQeTracePoint( (short)-12505, "MQeListenerState is attempting to open() state file #.",
        "MQeListenerState", "MQeListenerState( MQeListener, MQeMQConnection )", (short)287 , 0x200000L) ); 
    tracePointsTable.put( "-12506", new MQeTracePoint( (short)-12506, "MQeListenerState has read state from store (state was #). ",
        "MQeListenerState", "MQeListenerState( MQeListener, MQeMQConnection )", (short)372 , 0x200000L) ); 
    tracePointsTable.put( "-12507", new MQeTracePoint( (short)-12507, "MQeListenerState will create a new state store...", "MQeListenerState",
        "MQeListenerState( MQeListener, MQeMQConnection )", (short)391 , 0x200000L) ); 
    tracePointsTable.put( "-12508", new MQeTracePoint( (short)-12508, "MQeListenerState progress marker was not available.", "MQeListenerState",
        "int getState()", (short)431 , 0x200000L) ); 
    tracePointsTable.put( "-12509", new MQeTracePoint( (short)-12509, "MQeListenerState MQ Unique ID information was not available.", "MQeListenerState",
        "byte[] getMQUniqueId()", (short)456 , 0x200000L) ); 
    tracePointsTable.put( "-12510", new MQeTracePoint( (short)-12510, "MQeListenerState MQe Unique ID information was not available.", "MQeListenerState",
        "MQeFields getMQeUniqueId()", (short)480 , 0x200000L) ); 
    tracePointsTable.put( "-12511", new MQeTracePoint( (short)-12511, "MQeListenerState Remote QMgr information was not available.", "MQeListenerState",
        "String getRemoteQMgrName()", (short)504 , 0x200000L) ); 
    tracePointsTable.put( "-12512", new MQeTracePoint( (short)-12512, "MQeListenerState Remote Queue information was not available.", "MQeListenerState",
        "String getRemoteQName()", (short)528 , 0x200000L) ); 
    tracePointsTable.put( "-12513", new MQeTracePoint( (short)-12513, "MQeListenerState Bridge name information was not available.", "MQeListenerState",
        "String getBridgeName()", (short)552 , 0x200000L) ); 
    tracePointsTable.put( "-12514", new MQeTracePoint( (short)-12514, "MQeListenerState couldn't set state.", "MQeListenerState",
        "void setState(int, byte[], MQeFields, String, String, String )", (short)647 , 0x2L) ); 
    tracePointsTable.put( "-12515", new MQeTracePoint( (short)-12515, "MQeListenerState couldn't set progress marker.", "MQeListenerState",
        "void setState(int progress)", (short)679 , 0x2L) ); 
    tracePointsTable.put( "-12516", new MQeTracePoint( (short)-12516, "MQeListenerState erased state file, as it is finishing cleanly.",
        "MQeListenerState", "void finish()", (short)715 , 0x200000L) ); 
    tracePointsTable.put( "-12517", new MQeTracePoint( (short)-12517, "MQeListenerState couldn't erase state file #.", "MQeListenerState",
        "void finish()", (short)730 , 0x2L) ); 
    // Joining with the empty literal adds nothing. The stored message ends with "The listener will
    // ", including its trailing space.
    tracePointsTable.put( "-12518", new MQeTracePoint( (short)-12518, "MQeListenerState is finishing in state #. The listener will " +
                                            			"", "MQeListenerState", "void finish()", (short)745 , 0x200000L) ); 
    // Entries -12600 to -12699 give MQeMQAdapter as their class name. The short values do not
    // always rise with the id; for example, -12636 carries 1140 while -12635 carries 1208. Nothing
    // should assume that one order follows the other.
    tracePointsTable.put( "-12600", new MQeTracePoint( (short)-12600, " Activate ", "MQeMQAdapter",
        "void Activate(String, Object, Object, int, int)", (short)301 , 0x104L) ); 
    tracePointsTable.put( "-12601", new MQeTracePoint( (short)-12601, "Activate", "MQeMQAdapter",
        "void Activate(String, Object, Object, int, int)", (short)308 , 0x108L) ); 
    tracePointsTable.put( "-12602", new MQeTracePoint( (short)-12602, " open ", "MQeMQAdapter",
        "void open(Object)", (short)365 , 0x104L) ); 
    tracePointsTable.put( "-12603", new MQeTracePoint( (short)-12603, "open ...parameter supplied was null", "MQeMQAdapter",
        "void open(Object)", (short)374 , 0x108L) ); 
    tracePointsTable.put( "-12604", new MQeTracePoint( (short)-12604, "open ...parameter supplied was not an Object[]", "MQeMQAdapter",
        "void open(Object)", (short)390 , 0x108L) ); 
    tracePointsTable.put( "-12605", new MQeTracePoint( (short)-12605, "open ...array supplied had fewer than seven elements", "MQeMQAdapter",
        "void open(Object)", (short)412 , 0x108L) ); 
    tracePointsTable.put( "-12606", new MQeTracePoint( (short)-12606, "open...elements of array supplied had incorrect types", "MQeMQAdapter",
        "void open(Object)", (short)431 , 0x108L) ); 
    // -12606 and -12607 store identical message text, class and signature. Only the id and the
    // short value tell the two entries apart.
    tracePointsTable.put( "-12607", new MQeTracePoint( (short)-12607, "open...elements of array supplied had incorrect types", "MQeMQAdapter",
        "void open(Object)", (short)458 , 0x108L) ); 
    tracePointsTable.put( "-12608", new MQeTracePoint( (short)-12608, "This MQeMQAdapter is being used as a listener state store.", "MQeMQAdapter",
        "void open( Object paramO )", (short)483 , 0x200000L) ); 
    tracePointsTable.put( "-12609", new MQeTracePoint( (short)-12609, "This MQeMQAdapter is being used as a transporter of MQe messages.",
        "MQeMQAdapter", "void open( Object paramO )", (short)494 , 0x200000L) ); 
    tracePointsTable.put( "-12610", new MQeTracePoint( (short)-12610, "MQeMQAdapter is using supplied MQ connection handle.", "MQeMQAdapter",
        "void open( Object paramO )", (short)509 , 0x200000L) ); 
    tracePointsTable.put( "-12611", new MQeTracePoint( (short)-12611, "MQeMQAdapter open ...after invalid connection handle", "MQeMQAdapter",
        "void open(Object)", (short)518 , 0x108L) ); 
    tracePointsTable.put( "-12612", new MQeTracePoint( (short)-12612, "open ...invalid fourth parameter to open() array", "MQeMQAdapter",
        "void open(Object)", (short)551 , 0x108L) ); 
    tracePointsTable.put( "-12613", new MQeTracePoint( (short)-12613, "MQeMQAdapter is about to ask its MQ Connection Pool for a queue ",
        "MQeMQAdapter", "void open( Object paramO )", (short)574 , 0x200000L) ); 
    tracePointsTable.put( "-12614", new MQeTracePoint( (short)-12614, "open ...invalid parameter to open() array (index 5)", "MQeMQAdapter",
        "void open(Object)", (short)608 , 0x108L) ); 
    tracePointsTable.put( "-12615", new MQeTracePoint( (short)-12615, "open... elements of array supplied had incorrect types", "MQeMQAdapter",
        "void open(Object)", (short)629 , 0x108L) ); 
    tracePointsTable.put( "-12616", new MQeTracePoint( (short)-12616, "open", "MQeMQAdapter",
        "void open(Object)", (short)654 , 0x108L) ); 
    tracePointsTable.put( "-12617", new MQeTracePoint( (short)-12617, "close", "MQeMQAdapter",
        "void close(Object)", (short)693 , 0x104L) ); 
    tracePointsTable.put( "-12618", new MQeTracePoint( (short)-12618, "MQeMQAdapter has removed the listener's state information- ",
        "MQeMQAdapter", "void close(Object opt)", (short)714 , 0x200000L) ); 
    tracePointsTable.put( "-12619", new MQeTracePoint( (short)-12619, "MQeMQAdapter is not attemping to remove the listener's state # ",
        "MQeMQAdapter", "void close(Object opt)", (short)724 , 0x200000L) ); 
    tracePointsTable.put( "-12620", new MQeTracePoint( (short)-12620, "MQeMQAdapter close ...after unknown parameter was passed",
        "MQeMQAdapter", "void close(Object)", (short)738 , 0x108L) ); 
    tracePointsTable.put( "-12621", new MQeTracePoint( (short)-12621, "w: Connection did not originate from pool, but close() was supplied a null argument... ) ",
        "MQeMQAdapter", "void close(Object opt)", (short)766 , 0x200000L) ); 
    tracePointsTable.put( "-12622", new MQeTracePoint( (short)-12622, "MQeMQAdapter close ...after Adapter got confused", "MQeMQAdapter",
        "void close(Object)", (short)773 , 0x108L) ); 
    tracePointsTable.put( "-12623", new MQeTracePoint( (short)-12623, "close", "MQeMQAdapter",
        "void close(Object)", (short)790 , 0x108L) ); 
    tracePointsTable.put( "-12624", new MQeTracePoint( (short)-12624, "writeMessage", "MQeMQAdapter",
        "void writeMessage(Enumeration, boolean)", (short)853 , 0x104L) ); 
    tracePointsTable.put( "-12625", new MQeTracePoint( (short)-12625, "MQeMQAdapter is processing a message with the resend bit set. ",
        "MQeMQAdapter", "void writeMessage(Enumeration, boolean )", (short)893 , 0x200000L) ); 
    tracePointsTable.put( "-12626", new MQeTracePoint( (short)-12626, "MQeMQAdapter found a sync record for this message. In other words, ",
        "MQeMQAdapter", "void writeMessage(Enumeration, boolean )", (short)935 , 0x200000L) ); 
    tracePointsTable.put( "-12627", new MQeTracePoint( (short)-12627, "MQeMQAdapter found a similar *but not identical* sync queue #",
        "MQeMQAdapter", "void writeMessage(Enumeration, boolean )", (short)945 , 0x200000L) ); 
    tracePointsTable.put( "-12628", new MQeTracePoint( (short)-12628, "MQeMQAdapter did not find a sync record for this message. In other ",
        "MQeMQAdapter", "void writeMessage(Enumeration, boolean )", (short)966 , 0x200000L) ); 
    tracePointsTable.put( "-12629", new MQeTracePoint( (short)-12629, "writeMessage ...after MQException #", "MQeMQAdapter",
        "void writeMessage(Enumeration, boolean)", (short)990 , 0x108L) ); 
    tracePointsTable.put( "-12630", new MQeTracePoint( (short)-12630, "MQeMQAdapter is ignoring duplicate message passed to WriteMessage().",
        "MQeMQAdapter", "void writeMessage(Enumeration, boolean )", (short)1039 , 0x2L) ); 
    tracePointsTable.put( "-12631", new MQeTracePoint( (short)-12631, "MQeMQAdapter is about to put # message(s) to MQ.", "MQeMQAdapter",
        "void writeMessage(Enumeration, boolean )", (short)1070 , 0x200000L) ); 
    tracePointsTable.put( "-12632", new MQeTracePoint( (short)-12632, "MQeMQAdapter is putting message with MQe unique ID", "MQeMQAdapter",
        "void writeMessage(Enumeration, boolean )", (short)1100 , 0x200000L) ); 
    tracePointsTable.put( "-12633", new MQeTracePoint( (short)-12633, "MQeMQAdapter suppressing transmission of MQ message as it expired!",
        "MQeMQAdapter", "void writeMessage( Enumeration, boolean )", (short)1121 , 0x200000L) ); 
    tracePointsTable.put( "-12634", new MQeTracePoint( (short)-12634, "MQeMQAdapter is saving a sync queue record for this message.", "MQeMQAdapter",
        "void writeMessage( Enumeration, boolean )", (short)1131 , 0x200000L) ); 
    tracePointsTable.put( "-12635", new MQeTracePoint( (short)-12635, "writeMessage ...after MQeException #", "MQeMQAdapter",
        "void writeMessage(Enumeration, boolean)", (short)1208 , 0x108L) ); 
    tracePointsTable.put( "-12636", new MQeTracePoint( (short)-12636, "MQeMQAdapter is quick-putting message", "MQeMQAdapter",
        "void writeMessage( Enumeration, boolean )", (short)1140 , 0x200000L) ); 
    // This message text, class and signature match -12633 exactly. The two entries differ only in
    // id and short value.
    tracePointsTable.put( "-12638", new MQeTracePoint( (short)-12638, "MQeMQAdapter suppressing transmission of MQ message as it expired!",
        "MQeMQAdapter", "void writeMessage( Enumeration, boolean )", (short)1160 , 0x200000L) ); 
    tracePointsTable.put( "-12639", new MQeTracePoint( (short)-12639, "MQeMQAdapter sent # message(s) to MQ.", "MQeMQAdapter",
        "void writeMessage( Enumeration, boolean )", (short)1234 , 0x200000L) ); 
    tracePointsTable.put( "-12640", new MQeTracePoint( (short)-12640, "MQeMQAdapter had no messages to send to MQ.", "MQeMQAdapter",
        "void writeMessage( Enumeration, boolean )", (short)1250 , 0x200000L) ); 
    tracePointsTable.put( "-12641", new MQeTracePoint( (short)-12641, "writeMessage", "MQeMQAdapter",
        "void writeMessage(Enumeration, boolean)", (short)1259 , 0x108L) ); 
    tracePointsTable.put( "-12642", new MQeTracePoint( (short)-12642, "writeConfirm", "MQeMQAdapter",
        "void writeConfirm(Enumeration)", (short)1277 , 0x104L) ); 
    tracePointsTable.put( "-12643", new MQeTracePoint( (short)-12643, "MQeMQAdapter is attempting to confirm message with MQe Unique Id #.",
        "MQeMQAdapter", "void writeConfirm( Enumeration )", (short)1300 , 0x200000L) ); 
    tracePointsTable.put( "-12644", new MQeTracePoint( (short)-12644, "MQeMQAdapter confirmed message with MQe unique Id #.", "MQeMQAdapter",
        "void writeConfirm( Enumeration )", (short)1353 , 0x200000L) ); 
    tracePointsTable.put( "-12645", new MQeTracePoint( (short)-12645, "MQeMQAdapter skipped sync queue record with identical messageId.",
        "MQeMQAdapter", "void writeConfirm( Enumeration )", (short)1367 , 0x200000L) ); 
    tracePointsTable.put( "-12646", new MQeTracePoint( (short)-12646, "MQeMQAdapter could not find message with MQe Unique Id # on the ",
        "MQeMQAdapter", "void writeConfirm( Enumeration )", (short)1391 , 0x2L) ); 
    tracePointsTable.put( "-12647", new MQeTracePoint( (short)-12647, "writeConfirm...via MQException # !", "MQeMQAdapter",
        "void writeConfirm(Enumeration)", (short)1407 , 0x108L) ); 
    tracePointsTable.put( "-12648", new MQeTracePoint( (short)-12648, "writeConfirm", "MQeMQAdapter",
        "void writeConfirm(Enumeration)", (short)1439 , 0x108L) ); 
    tracePointsTable.put( "-12649", new MQeTracePoint( (short)-12649, "transform", "MQeMQAdapter",
        "MQMessage transform(MQeMsgObject,MQeMQBridgeQueue, MQPutMessageOptions)", (short)1471 , 0x104L) ); 
    tracePointsTable.put( "-12650", new MQeTracePoint( (short)-12650, "transform ...after # ", "MQeMQAdapter",
        "MQMessage transform(MQeMsgObject, MQeMQBridgeQueue, MQPutMessageOptions)", (short)1491 , 0x108L) ); 
    tracePointsTable.put( "-12651", new MQeTracePoint( (short)-12651, "transform ...after exception (Transformer returned null object)",
        "MQeMQAdapter", "MQMessage transform(MQeMsgObject, MQeMQBridgeQueue, MQPutMessageOptions)", (short)1521 , 0x108L) ); 
    tracePointsTable.put( "-12652", new MQeTracePoint( (short)-12652, "transform", "MQeMQAdapter",
        "MQMessage transform(MQeMsgObject, MQeMQBridgeQueue, MQPutMessageOptions)", (short)1535 , 0x108L) ); 
    tracePointsTable.put( "-12653", new MQeTracePoint( (short)-12653, "MQeMQAdapter transform", "MQeMQAdapter",
        "MQeMsgObject transform(MQMessage,String,String)", (short)1555 , 0x104L) ); 
    tracePointsTable.put( "-12654", new MQeTracePoint( (short)-12654, "MQeMQAdapter transform ...after #", "MQeMQAdapter",
        "MQeMsgObject transform( MQMessage, String,String )", (short)1574 , 0x108L) ); 
    tracePointsTable.put( "-12655", new MQeTracePoint( (short)-12655, "transform ...after exception (Transformer returned null object)",
        "MQeMQAdapter", "MQeMsgObject transform( MQMessage, String,String )", (short)1595 , 0x108L) ); 
    tracePointsTable.put( "-12656", new MQeTracePoint( (short)-12656, "MQeMQAdapter transform", "MQeMQAdapter",
        "MQeMsgObject transform(MQMessage,String,String)", (short)1611 , 0x108L) ); 
    tracePointsTable.put( "-12657", new MQeTracePoint( (short)-12657, "MQeMQAdapter readObject", "MQeMQAdapter",
        "Object readObject(Object)", (short)1649 , 0x104L) ); 
    tracePointsTable.put( "-12658", new MQeTracePoint( (short)-12658, "MQeMQAdapter readObject", "MQeMQAdapter",
        "Object readObject(Object)", (short)1683 , 0x108L) ); 
    tracePointsTable.put( "-12659", new MQeTracePoint( (short)-12659, "d: MQeMQAdapter.doGetMessage(): No more messages available",
        "MQeMQAdapter", "MQeMsgObject doGetMessage( MQeFields, MQeQueueRule )", (short)1732 , 0x200000L) ); 
    tracePointsTable.put( "-12660", new MQeTracePoint( (short)-12660, "d: MQeMQAdapter.doGetMessage(): Potential match found: # ", "MQeMQAdapter",
        "MQeMsgObject doGetMessage( MQeFields, MQeQueueRule )", (short)1746 , 0x200000L) ); 
    tracePointsTable.put( "-12661", new MQeTracePoint( (short)-12661, "d: Rule allows get of this message - attempting to remove message from MQ.",
        "MQeMQAdapter", "MQeMsgObject doGetMessage( MQeFields, MQeQueueRule )", (short)1760 , 0x200000L) ); 
    tracePointsTable.put( "-12662", new MQeTracePoint( (short)-12662, "d: Message was removed since the original browse ( # )... Continuing with next message",
        "MQeMQAdapter", "MQeMsgObject doGetMessage( MQeFields, MQeQueueRule )", (short)1786 , 0x200000L) ); 
    tracePointsTable.put( "-12663", new MQeTracePoint( (short)-12663, "MQeMQAdapter readFilteredQueue getType=# ", "MQeMQAdapter",
        "Object readFilteredQueue(MQeFields, Object)", (short)1833 , 0x104L) ); 
    tracePointsTable.put( "-12664", new MQeTracePoint( (short)-12664, "d: filter is null", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)1895 , 0x200000L) ); 
    tracePointsTable.put( "-12665", new MQeTracePoint( (short)-12665, "d: filter being used is : # ", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)1908 , 0x200000L) ); 
    tracePointsTable.put( "-12666", new MQeTracePoint( (short)-12666, "d: correlation id field is in filter, but it's null!",
        "MQeMQAdapter", "Object readFilteredQueue( MQeFields, Objects )", (short)1928 , 0x200000L) ); 
    tracePointsTable.put( "-12667", new MQeTracePoint( (short)-12667, "d: filter contains a correlation ID : ", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)1938 , 0x200000L) ); 
    tracePointsTable.put( "-12668", new MQeTracePoint( (short)-12668, "d: messageId field is in filter, but it's null!", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)1957 , 0x200000L) ); 
    tracePointsTable.put( "-12669", new MQeTracePoint( (short)-12669, "d: filter contains a message ID : ", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)1967 , 0x200000L) ); 
    tracePointsTable.put( "-12670", new MQeTracePoint( (short)-12670, "d: filter is blank", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)1983 , 0x200000L) ); 
    tracePointsTable.put( "-12671", new MQeTracePoint( (short)-12671, "d: Bypassing message transformation and filtering. Just removing message from MQ.",
        "MQeMQAdapter", "Object readFilteredQueue( MQeFields, Objects )", (short)2032 , 0x200000L) ); 
    tracePointsTable.put( "-12672", new MQeTracePoint( (short)-12672, "d: Added browsed message to results", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)2104 , 0x200000L) ); 
    tracePointsTable.put( "-12673", new MQeTracePoint( (short)-12673, "d: Failed to match the filter. Skipping over this message.",
        "MQeMQAdapter", "Object readFilteredQueue( MQeFields, Objects )", (short)2119 , 0x200000L) ); 
    tracePointsTable.put( "-12674", new MQeTracePoint( (short)-12674, "d: MQException # detected while attempting to remove browsed message",
        "MQeMQAdapter", "Object readFilteredQueue( MQeFields, Objects )", (short)2136 , 0x200000L) ); 
    tracePointsTable.put( "-12675", new MQeTracePoint( (short)-12675, "d: No messages remaining...", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)2155 , 0x200000L) ); 
    tracePointsTable.put( "-12676", new MQeTracePoint( (short)-12676, "d: Cannot browse or get messages from this bridge queue. It probably refers to a remote queue definition",
        "MQeMQAdapter", "Object readFilteredQueue( MQeFields, Objects )", (short)2164 , 0x200000L) ); 
    tracePointsTable.put( "-12677", new MQeTracePoint( (short)-12677, "d: MQException # detected while attempting to browse", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)2180 , 0x200000L) ); 
    tracePointsTable.put( "-12678", new MQeTracePoint( (short)-12678, "d: Exception detected in readFilteredQueue # ", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)2197 , 0x200000L) ); 
    tracePointsTable.put( "-12679", new MQeTracePoint( (short)-12679, "d: Exception detected in readFilteredQueue  # ", "MQeMQAdapter",
        "Object readFilteredQueue( MQeFields, Objects )", (short)2207 , 0x200000L) ); 
    tracePointsTable.put( "-12680", new MQeTracePoint( (short)-12680, "MQeMQAdapter readFilteredQueue", "MQeMQAdapter",
        " Object readFilteredQueue(MQeFields, Object)", (short)2227 , 0x108L) ); 
    tracePointsTable.put( "-12681", new MQeTracePoint( (short)-12681, "MQeMQAdapter readListenerState ", "MQeMQAdapter",
        "MQeFields readListenerState()", (short)2268 , 0x104L) ); 
    tracePointsTable.put( "-12682", new MQeTracePoint( (short)-12682, "MQeMQAdapter.readObject() caught #.", "MQeMQAdapter",
        "MQeFields readListenerState()", (short)2289 , 0x200000L) ); 
    tracePointsTable.put( "-12683", new MQeTracePoint( (short)-12683, "MQeMQAdapter.readObject() caught and ignored #.", "MQeMQAdapter",
        "MQeFields readListenerState()", (short)2342 , 0x200000L) ); 
    tracePointsTable.put( "-12684", new MQeTracePoint( (short)-12684, "MQeMQAdapter readListenerState", "MQeMQAdapter",
        "MQeFields readListenerState()", (short)2364 , 0x108L) ); 
    tracePointsTable.put( "-12685", new MQeTracePoint( (short)-12685, "getTransformerClassName ", "MQeMQAdapter",
        "String getTransformerClassName()", (short)2386 , 0x104L) ); 
    tracePointsTable.put( "-12686", new MQeTracePoint( (short)-12686, "MQeMQAdapter will use transformer from queue definition: #",
        "MQeMQAdapter", "String getTransformerClassName()", (short)2405 , 0x200000L) ); 
    tracePointsTable.put( "-12687", new MQeTracePoint( (short)-12687, "MQeMQAdapter will use bridge's default transformer: #",
        "MQeMQAdapter", "String getTransformerClassName()", (short)2431 , 0x200000L) ); 
    tracePointsTable.put( "-12688", new MQeTracePoint( (short)-12688, "MQeMQAdapter could not find a default transformer!",
        "MQeMQAdapter", "String getTransformerClassName()", (short)2448 , 0x1L) ); 
    tracePointsTable.put( "-12689", new MQeTracePoint( (short)-12689, "getTransformerClassName", "MQeMQAdapter",
        "MQeFields readListenerState()", (short)2462 , 0x108L) ); 
    tracePointsTable.put( "-12690", new MQeTracePoint( (short)-12690, "<init> # ", "MQeMQAdapter",
        "MQeMQAdapter()", (short)2477 , 0x104L) ); 
    tracePointsTable.put( "-12691", new MQeTracePoint( (short)-12691, "<init>", "MQeMQAdapter",
        "MQeMQAdapter()", (short)2484 , 0x108L) ); 
    tracePointsTable.put( "-12692", new MQeTracePoint( (short)-12692, "MQeMQAdapter writeListenerState", "MQeMQAdapter",
        "void writeListenerState(MQeFields)", (short)2504 , 0x104L) ); 
    tracePointsTable.put( "-12693", new MQeTracePoint( (short)-12693, "MQeMQAdapter ListenerState store couldn't clearMessage()...",
        "MQeMQAdapter", "void writeListenerState(MQeFields newState)", (short)2543 , 0x2L) ); 
    tracePointsTable.put( "-12694", new MQeTracePoint( (short)-12694, "MQeMQAdapter writeListenerState ...via exception", "MQeMQAdapter",
        "void writeListenerState(MQeFields) ", (short)2580 , 0x108L) ); 
    tracePointsTable.put( "-12695", new MQeTracePoint( (short)-12695, "MQeMQAdapter writeListenerState ...via IOexception", "MQeMQAdapter",
        "void writeListenerState(MQeFields) ", (short)2600 , 0x108L) ); 
    tracePointsTable.put( "-12696", new MQeTracePoint( (short)-12696, "MQeMQAdapter writeListenerState", "MQeMQAdapter",
        "void writeListenerState(MQeFields) ", (short)2646 , 0x108L) ); 
    tracePointsTable.put( "-12697", new MQeTracePoint( (short)-12697, "MQeMQAdapter ensureValidMQConnection", "MQeMQAdapter",
        "void ensureValidMQConnection()", (short)2695 , 0x104L) ); 
    tracePointsTable.put( "-12698", new MQeTracePoint( (short)-12698, "MQeMQAdapter couldn't get MQ queue handle (MQeException #)", "MQeMQAdapter",
        "void ensureValidMQConnection()", (short)2732 , 0x2L) ); 
    tracePointsTable.put( "-12699", new MQeTracePoint( (short)-12699, "MQeMQAdapter ensureValidMQConnection ...after MQeException", "MQeMQAdapter",
        "void ensureValidMQConnection()", (short)2752 , 0x2L) ); 
    // Entries -12700 to -12707 give MQeMQBridge as their class name. -12707 is the lowest id this
    // method adds.
    tracePointsTable.put( "-12700", new MQeTracePoint( (short)-12700, "MQeMQBridge createChildList", "MQeMQBridge",
        "MQeChildList createChildList( MQeAdministeredObject )", (short)89 , 0x104L) ); 
    tracePointsTable.put( "-12701", new MQeTracePoint( (short)-12701, "MQeMQBridge createChildList", "MQeMQBridge",
        "MQeChildList createChildList(MQeAdministeredObject)", (short)107 , 0x108L) ); 
    tracePointsTable.put( "-12702", new MQeTracePoint( (short)-12702, "readRegistryEntry", "MQeMQBridge",
        "MQeRegistryEntry readRegistryEntry(String, MQeRegistryEntryName)", (short)138 , 0x104L) ); 
    tracePointsTable.put( "-12703", new MQeTracePoint( (short)-12703, "readRegistryEntry", "MQeMQBridge",
        "MQeRegistryEntry readRegistryEntry(String, MQeRegistryEntryName)", (short)153 , 0x108L) ); 
    tracePointsTable.put( "-12704", new MQeTracePoint( (short)-12704, "MQeMQBridge startMe", "MQeMQBridge",
        "void startMe()", (short)188 , 0x104L) ); 
    tracePointsTable.put( "-12705", new MQeTracePoint( (short)-12705, "MQeMQBridge startMe", "MQeMQBridge",
        "void startMe()", (short)222 , 0x108L) ); 
    tracePointsTable.put( "-12706", new MQeTracePoint( (short)-12706, "MQeMQBridge stopMe", "MQeMQBridge",
        "void stopMe()", (short)241 , 0x104L) ); 
    tracePointsTable.put( "-12707", new MQeTracePoint( (short)-12707, "MQeMQBridge stopMe", "MQeMQBridge",
        "void stopMe()", (short)255 , 0x108L) ); 
  }

    /*
     * Fills the shared table with the trace points for the MQ bridge registry, its entries,
     * the MQ bridges admin message and the bridge characteristics.
     */
    /**
     * Registers the points traced by MQeMQBridgeAdminMsg, MQeMQBridgeCharacteristics,
     * MQeMQBridgeQueue, MQeMQBridgeRegistry, ids -12800 to -13307.
     */
    private void init25()
    {
        tracePointsTable.put("-12800", new MQeTracePoint((short) -12800, "#", "MQeMQBridgeAdminMsg", "MQeMQBridgeAdminMsg()", (short) 43, 260L));
        tracePointsTable.put("-12801", new MQeTracePoint((short) -12801, "", "MQeMQBridgeAdminMsg", "MQeMQBridgeAdminMsg()", (short) 44, 264L));
        tracePointsTable.put("-12802", new MQeTracePoint((short) -12802, "# # #", "MQeMQBridgeAdminMsg", "MQeMQBridgeAdminMsg(String, boolean)", (short) 57, 260L));
        tracePointsTable.put("-12803", new MQeTracePoint((short) -12803, "", "MQeMQBridgeAdminMsg", "MQeMQBridgeAdminMsg(String, boolean)", (short) 62, 264L));
        tracePointsTable.put("-12804", new MQeTracePoint((short) -12804, "", "MQeMQBridgeAdminMsg", "MQeFields characteristics()", (short) 86, 260L));
        tracePointsTable.put("-12805", new MQeTracePoint((short) -12805, "", "MQeMQBridgeAdminMsg", "MQeFields characteristics()", (short) 94, 264L));
        tracePointsTable.put("-12806", new MQeTracePoint((short) -12806, "#", "MQeMQBridgeAdminMsg", "MQe getResource()", (short) 106, 260L));
        tracePointsTable.put("-12807", new MQeTracePoint((short) -12807, "", "MQeMQBridgeAdminMsg", "MQe getResource()", (short) 115, 264L));
        tracePointsTable.put("-12900", new MQeTracePoint((short) -12900, "#", "MQeMQBridgeCharacteristics", "boolean handleGetCharacteristic(String, MQeFields)", (short) 38, 260L));
        tracePointsTable.put("-12901", new MQeTracePoint((short) -12901, "# #", "MQeMQBridgeCharacteristics", "boolean handleGetCharacteristic(String, MQeFields)", (short) 50, 264L));
        tracePointsTable.put("-12902", new MQeTracePoint((short) -12902, "#", "MQeMQBridgeCharacteristics", "boolean handleSetCharacteristic(String, MQeFields, boolean)", (short) 58, 260L));
        tracePointsTable.put("-12903", new MQeTracePoint((short) -12903, "#", "MQeMQBridgeCharacteristics", "boolean handleSetCharacteristic(String, MQeFields, boolean)", (short) 63, 2097152L));
        tracePointsTable.put("-12904", new MQeTracePoint((short) -12904, "# #", "MQeMQBridgeCharacteristics", "boolean handleSetCharacteristic(String, MQeFields, boolean)", (short) 69, 264L));
        tracePointsTable.put("-12905", new MQeTracePoint((short) -12905, "", "MQeMQBridgeCharacteristics", "void putBridgeName(MQeFields)", (short) 77, 260L));
        tracePointsTable.put("-12906", new MQeTracePoint((short) -12906, "", "MQeMQBridgeCharacteristics", "void putBridgeName(MQeFields)", (short) 88, 264L));
        tracePointsTable.put("-12907", new MQeTracePoint((short) -12907, "", "MQeMQBridgeCharacteristics", "MQeFields toMQeFields()", (short) 94, 260L));
        tracePointsTable.put("-12908", new MQeTracePoint((short) -12908, "", "MQeMQBridgeCharacteristics", "MQeFields toMQeFields()", (short) 99, 264L));
        tracePointsTable.put("-13100", new MQeTracePoint((short) -13100, "#", "MQeMQBridgeQueue", "MQeMsgObject getMessage(MQeFields, MQeAttribute, long)", (short) 261, 2097152L));
        tracePointsTable.put("-13101", new MQeTracePoint((short) -13101, "", "MQeMQBridgeQueue", "MQeMsgObject getMessage(MQeFields, MQeAttribute, long)", (short) 272, 2097152L));
        tracePointsTable.put("-13102", new MQeTracePoint((short) -13102, "", "MQeMQBridgeQueue", "MQeMsgObject getMessage(MQeFields, MQeAttribute, long)", (short) 278, 2097152L));
        tracePointsTable.put("-13103", new MQeTracePoint((short) -13103, "# # #", "MQeMQBridgeQueue", "MQeMsgObject getMessage(MQeFields, MQeAttribute, long)", (short) 304, 2097152L));
        tracePointsTable.put("-13104", new MQeTracePoint((short) -13104, "# # #", "MQeMQBridgeQueue", "MQeMsgObject getMessage(MQeFields, MQeAttribute, long)", (short) 298, 2097152L));
        tracePointsTable.put("-13105", new MQeTracePoint((short) -13105, "# # #", "MQeMQBridgeQueue", "void confirmPutMessage(MQeFields)", (short) 338, 2097152L));
        tracePointsTable.put("-13106", new MQeTracePoint((short) -13106, "# # #", "MQeMQBridgeQueue", "void confirmPutMessage(MQeFields)", (short) 353, 2097152L));
        tracePointsTable.put("-13107", new MQeTracePoint((short) -13107, "", "MQeMQBridgeQueue", "void deleteMessage(MQeFields)", (short) 365, 2097152L));
        tracePointsTable.put("-13108", new MQeTracePoint((short) -13108, "", "MQeMQBridgeQueue", "long browseMessages(MQeFields, MQeAttribute, long, boolean, Vector)", (short) 628, 4L));
        tracePointsTable.put("-13109", new MQeTracePoint((short) -13109, "#", "MQeMQBridgeQueue", "long browseMessages(MQeFields, MQeAttribute, long, boolean, Vector)", (short) 637, 32769L));
        tracePointsTable.put("-13110", new MQeTracePoint((short) -13110, "#", "MQeMQBridgeQueue", "long browseMessages(MQeFields, MQeAttribute, long, boolean, Vector)", (short) 645, 32769L));
        tracePointsTable.put("-13111", new MQeTracePoint((short) -13111, "#", "MQeMQBridgeQueue", "long browseMessages(MQeFields, MQeAttribute, long, boolean, Vector)", (short) 653, 32769L));
        tracePointsTable.put("-13112", new MQeTracePoint((short) -13112, "#", "MQeMQBridgeQueue", "long browseMessages(MQeFields, MQeAttribute, long, boolean, Vector)", (short) 674, 2097152L));
        tracePointsTable.put("-13113", new MQeTracePoint((short) -13113, "#", "MQeMQBridgeQueue", "long browseMessages(MQeFields, MQeAttribute, long, boolean, Vector)", (short) 680, 2097152L));
        tracePointsTable.put("-13114", new MQeTracePoint((short) -13114, "", "MQeMQBridgeQueue", "long browseMessages(MQeFields, MQeAttribute, long, boolean, Vector)", (short) 702, 8L));
        tracePointsTable.put("-13115", new MQeTracePoint((short) -13115, "# # #", "MQeMQBridgeQueue", "void putMessage(String, String, MQeMsgObject, long)", (short) 721, 4L));
        tracePointsTable.put("-13116", new MQeTracePoint((short) -13116, "# # #", "MQeMQBridgeQueue", "void putMessage(String, String, MQeMsgObject, long)", (short) 751, 8L));
        tracePointsTable.put("-13117", new MQeTracePoint((short) -13117, "#", "MQeMQBridgeQueue", "void undo(String, String, long)", (short) 391, 32769L));
        tracePointsTable.put("-13118", new MQeTracePoint((short) -13118, "#", "MQeMQBridgeQueue", "long browseMessages(MQeFields, MQeAttribute, long, boolean, Vector)", (short) 690, 33025L));
        tracePointsTable.put("-13119", new MQeTracePoint((short) -13119, "", "MQeMQBridgeQueue", "MQeAdapter createBridgeAdapter()", (short) 403, 4L));
        tracePointsTable.put("-13120", new MQeTracePoint((short) -13120, "", "MQeMQBridgeQueue", "MQeAdapter createBridgeAdapter()", (short) 461, 8L));
        tracePointsTable.put("-13121", new MQeTracePoint((short) -13121, "#", "MQeMQBridgeQueue", "MQeAdapter createBridgeAdapter()", (short) 433, 32769L));
        tracePointsTable.put("-13122", new MQeTracePoint((short) -13122, "#", "MQeMQBridgeQueue", "void checkActive()", (short) 476, 32769L));
        tracePointsTable.put("-13123", new MQeTracePoint((short) -13123, "#", "MQeMQBridgeQueue", "void checkInactive()", (short) 491, 32769L));
        tracePointsTable.put("-13124", new MQeTracePoint((short) -13124, "#", "MQeMQBridgeQueue", "MQeFields dumpToFields(MQeFields)", (short) 514, 4L));
        tracePointsTable.put("-13125", new MQeTracePoint((short) -13125, "#", "MQeMQBridgeQueue", "MQeFields dumpToFields(MQeFields)", (short) 525, 8L));
        tracePointsTable.put("-13126", new MQeTracePoint((short) -13126, "#", "MQeMQBridgeQueue", "void restoreFromFields(MQeFields)", (short) 534, 4L));
        tracePointsTable.put("-13127", new MQeTracePoint((short) -13127, "", "MQeMQBridgeQueue", "void restoreFromFields(MQeFields)", (short) 553, 8L));
        tracePointsTable.put("-13128", new MQeTracePoint((short) -13128, "#", "MQeMQBridgeQueue", "void unlockMessage(MQeFields)", (short) 568, 32769L));
        tracePointsTable.put("-13129", new MQeTracePoint((short) -13129, "# #", "MQeMQBridgeQueue", "void activateQueue(MQeKey, boolean, boolean)", (short) 586, 4L));
        tracePointsTable.put("-13131", new MQeTracePoint((short) -13131, "", "MQeMQBridgeQueue", "void activateQueue(MQeKey, boolean, boolean)", (short) 594, 8L));
        tracePointsTable.put("-13300", new MQeTracePoint((short) -13300, "", "MQeMQBridgeRegistry", "MQeMQBridgeRegistry(MQeRegistry)", (short) 104, 260L));
        tracePointsTable.put("-13301", new MQeTracePoint((short) -13301, "", "MQeMQBridgeRegistry", "MQeMQBridgeRegistry(MQeRegistry)", (short) 108, 264L));
        tracePointsTable.put("-13303", new MQeTracePoint((short) -13303, "# #", "MQeMQBridgeRegistry", "MQeFields read(String, MQeRegistryEntryName)", (short) 125, 2097152L));
        tracePointsTable.put("-13306", new MQeTracePoint((short) -13306, "# #", "MQeMQBridgeRegistry", "Enumeration getList(String, String)", (short) 147, 260L));
        tracePointsTable.put("-13307", new MQeTracePoint((short) -13307, "# # #", "MQeMQBridgeRegistry", "Enumeration getList(String, String)", (short) 189, 264L));
    }

    private void init26() {
        // The key is the decimal text of the id passed as the first argument, and the two must
        // match, or a lookup by the id's string form finds nothing. Putting a key that already
        // exists silently replaces the earlier point, so ids must be unique across everything that
        // fills this table.
        tracePointsTable.put("-13312", new MQeTracePoint((short) -13312,
                "update type=#  baseName=# ", "MQeMQBridgeRegistry",
                "boolean update(String,String, MQeFields)", (short) 481, 0x104L));

        // Each id must stay within the short range of -32768 to 32767. A literal such as -32769
        // would wrap to 32767 under the cast and no longer match its key.
        tracePointsTable.put("-13313", new MQeTracePoint((short) -13313,
                "MQeBridgeRegistry update failed after #.", "MQeMQBridgeRegistry",
                "boolean update( String, String, MQeFields )", (short) 496, 0x200000L));

        tracePointsTable.put("-13314", new MQeTracePoint((short) -13314,
                "update type=# name=# ", "MQeMQBridgeRegistry",
                "boolean update(String,String,MQeFields)", (short) 506, 0x108L));

        // Ids are grouped in a block per class: -13312 onward for the registry, -13400 for its
        // entries, -13600 for the admin message and -13700 for the characteristics. A new point
        // for a class takes an unused number in that class's block.
        tracePointsTable.put("-13400", new MQeTracePoint((short) -13400,
                "MQeMQBridgeRegistryEntry update ", "MQeMQBridgeRegistryEntry",
                "void update( MQeFields )", (short) 197, 0x104L));

        // For each method, the 0x104L point has a smaller short value than the 0x108L point with
        // the same class and signature. Keep these pairs together, in that order, when adding or
        // renumbering points.
        tracePointsTable.put("-13401", new MQeTracePoint((short) -13401,
                "MQeMQBridgeRegistryEntry update", "MQeMQBridgeRegistryEntry",
                "void update( MQeFields )", (short) 213, 0x108L));

        tracePointsTable.put("-13402", new MQeTracePoint((short) -13402,
                "MQeMQBridgeRegistryEntry getDefaultTransformerClassFromFields",
                "MQeMQBridgeRegistryEntry",
                "String getDefaultTransformerClassFromFields(MQeFields)", (short) 265, 0x104L));

        tracePointsTable.put("-13403", new MQeTracePoint((short) -13403,
                "MQeMQBridgeRegistryEntry getDefaultTransformerClassFromFields",
                "MQeMQBridgeRegistryEntry",
                "String getDefaultTransformerClassFromFields(MQeFields)", (short) 282, 0x108L));

        tracePointsTable.put("-13404", new MQeTracePoint((short) -13404,
                "remember to validate the default transformer class name !",
                "MQeMQBridgeRegistryEntry",
                "void validateDefaultTransformerClass( String ) ", (short) 352, 0x200000L));

        tracePointsTable.put("-13405", new MQeTracePoint((short) -13405,
                "MQeMQBridgeRegistryEntry handleSetCharacteristic attrName=# ",
                "MQeMQBridgeRegistryEntry",
                "boolean handleSetCharacteristic(String,MQeFields,String)",
                (short) 378, 0x104L));

        tracePointsTable.put("-13406", new MQeTracePoint((short) -13406,
                "MQeMQBridgeRegistryEntry.handleSetCharacteristic(): ",
                "MQeMQBridgeRegistryEntry",
                "boolean handleSetCharacteristic( String, MQeFields, boolean )",
                (short) 389, 0x200000L));

        tracePointsTable.put("-13407", new MQeTracePoint((short) -13407,
                "MQeMQBridgeRegistryEntry.setCharacteristic(): ",
                "MQeMQBridgeRegistryEntry",
                "boolean handleSetCharacteristic( String, MQeFields, boolean )",
                (short) 443, 0x200000L));

        tracePointsTable.put("-13408", new MQeTracePoint((short) -13408,
                "MQeMQBridgeRegistryEntry handleSetCharacteristic attrName=#",
                "MQeMQBridgeRegistryEntry",
                "boolean handleSetCharacteristic(String,MQeFields,boolean)",
                (short) 463, 0x108L));

        tracePointsTable.put("-13409", new MQeTracePoint((short) -13409,
                "MQeMQBridgeRegistryEntry handleSetCharacteristic attrName=# ",
                "MQeMQBridgeRegistryEntry",
                "boolean handleGetCharacteristic( String,MQeFields )", (short) 492, 0x104L));

        tracePointsTable.put("-13410", new MQeTracePoint((short) -13410,
                "MQeMQBridgeRegistryEntry handleGetCharacteristic attrName=#",
                "MQeMQBridgeRegistryEntry",
                "boolean handleGetCharacteristic(String,MQeFields)", (short) 511, 0x108L));

        tracePointsTable.put("-13600", new MQeTracePoint((short) -13600,
                "MQeMQBridges AdminMsg constructor() sccsid=#", "MQeMQBridgesAdminMsg",
                "MQeMQBridgesAdminMsg()", (short) 116, 0x104L));

        tracePointsTable.put("-13601", new MQeTracePoint((short) -13601,
                "MQeMQBridgesAdminMsg constructor()", "MQeMQBridgesAdminMsg",
                "MQeMQBridgesAdminMsg()", (short) 123, 0x108L));

        tracePointsTable.put("-13602", new MQeTracePoint((short) -13602,
                "MQeMQBridgesAdminMsg constructor(...)", "MQeMQBridgesAdminMsg",
                "MQeMQBridgesAdminMsg(boolean)", (short) 155, 0x104L));

        tracePointsTable.put("-13603", new MQeTracePoint((short) -13603,
                "MQeMQBridgesAdminMsg constructor(...)", "MQeMQBridgesAdminMsg",
                "MQeMQBridgesAdminMsg(boolean)", (short) 169, 0x108L));

        tracePointsTable.put("-13604", new MQeTracePoint((short) -13604,
                "MQeMQBridgesAdminMsg characteristics", "MQeMQBridgesAdminMsg",
                "MQeFields characteristics()", (short) 194, 0x104L));

        tracePointsTable.put("-13605", new MQeTracePoint((short) -13605,
                "MQeMQBridgesAdminMsg characteristics()", "MQeMQBridgesAdminMsg",
                "MQeFields characteristics()", (short) 205, 0x108L));

        tracePointsTable.put("-13606", new MQeTracePoint((short) -13606,
                "MQeMQBridgesAdminMsg getResource", "MQeMQBridgesAdminMsg",
                "MQe getResource()", (short) 234, 0x104L));

        tracePointsTable.put("-13607", new MQeTracePoint((short) -13607,
                "MQeMQBridgesAdminMsg getResource", "MQeMQBridgesAdminMsg",
                "MQe getResource()", (short) 243, 0x108L));

        tracePointsTable.put("-13608", new MQeTracePoint((short) -13608,
                "MQeMQBridgesAdminMsg postEvent", "MQeMQBridgesAdminMsg",
                "void postEvent(MQeEvent)", (short) 274, 0x104L));

        tracePointsTable.put("-13609", new MQeTracePoint((short) -13609,
                "MQeMQBridgesAdminMsg postEvent", "MQeMQBridgesAdminMsg",
                "void postEvent(MQeEvent)", (short) 293, 0x108L));

        // Spacing in the signature strings varies between points, as between -13312 and -13313.
        // Lookups in this table go by the key alone, so the spacing is only part of the stored
        // text.
        tracePointsTable.put("-13700", new MQeTracePoint((short) -13700,
                "MQeMQBridgesCharacteristics handleGetCharacteristics attr=# ",
                "MQeMQBridgesCharacteristics",
                "boolean handleGetCharacteristic(String,MQeFields)", (short) 77, 0x104L));

        tracePointsTable.put("-13701", new MQeTracePoint((short) -13701,
                "MQeMQBridgesCharacteristics handleGetCharacteristics attr=#  handled=#",
                "MQeMQBridgesCharacteristics",
                "boolean handleGetCharacteristic(String,MQeFields)", (short) 89, 0x108L));

        tracePointsTable.put("-13702", new MQeTracePoint((short) -13702,
                "MQeMQBridgesCharacteristics handleSetCharacteristics attrName=# ",
                "MQeMQBridgesCharacteristics",
                "boolean handleSetCharacteristic(String,MQeFields,boolean)",
                (short) 118, 0x104L));

        tracePointsTable.put("-13703", new MQeTracePoint((short) -13703,
                "MQeMQBridgesCharacteristics handleSetCharacteristics attr=#  handled=#",
                "MQeMQBridgesCharacteristics",
                "boolean handleSetCharacteristic(String,MQeFields)", (short) 128, 0x108L));

        tracePointsTable.put("-13704", new MQeTracePoint((short) -13704,
                "MQeMQBridgesCharacteristics toMQeFields",
                "MQeMQBridgesCharacteristics",
                "MQeFields toMQeFields()", (short) 149, 0x104L));

        tracePointsTable.put("-13705", new MQeTracePoint((short) -13705,
                "MQeMQBridgesCharacteristics toMQeFields",
                "MQeMQBridgesCharacteristics",
                "MQeFields toMQeFields()", (short) 162, 0x108L));
}

    /**
     * Registers the points traced by MQeMQConnection, MQeMQEnvironmentPropertiesHashtable,
     * MQeMQQMgrProxy, MQeMQQMgrProxyAdminMsg, ids -13900 to -14305.
     */
    private void init27()
    {
        tracePointsTable.put("-13900", new MQeTracePoint((short) -13900, "#", "MQeMQConnection", "void setState(int)", (short) 183, 2097152L));
        tracePointsTable.put("-13901", new MQeTracePoint((short) -13901, "# #", "MQeMQConnection", "void setState(int)", (short) 189, 2097152L));
        tracePointsTable.put("-13902", new MQeTracePoint((short) -13902, "", "MQeMQConnection", "void disconnect()", (short) 214, 260L));
        tracePointsTable.put("-13903", new MQeTracePoint((short) -13903, "#", "MQeMQConnection", "void disconnect()", (short) 226, 264L));
        tracePointsTable.put("-13904", new MQeTracePoint((short) -13904, "", "MQeMQConnection", "void disconnect()", (short) 230, 264L));
        tracePointsTable.put("-13905", new MQeTracePoint((short) -13905, "", "MQeMQConnection", "void accessQueue(int, MQeMQQName, MQeMQQMgrName)", (short) 243, 260L));
        tracePointsTable.put("-13906", new MQeTracePoint((short) -13906, "", "MQeMQConnection", "void accessQueue(int, MQeMQQName, MQeMQQMgrName)", (short) 251, 264L));
        tracePointsTable.put("-13907", new MQeTracePoint((short) -13907, "# #", "MQeMQConnection", "void accessQueue(int, MQeMQQName, MQeMQQMgrName)", (short) 274, 1L));
        tracePointsTable.put("-13908", new MQeTracePoint((short) -13908, "#", "MQeMQConnection", "void accessQueue(int, MQeMQQName, MQeMQQMgrName)", (short) 278, 2097152L));
        tracePointsTable.put("-13909", new MQeTracePoint((short) -13909, "#", "MQeMQConnection", "void accessQueue(int, MQeMQQName, MQeMQQMgrName)", (short) 282, 2097152L));
        tracePointsTable.put("-13910", new MQeTracePoint((short) -13910, "", "MQeMQConnection", "void accessQueue(int, MQeMQQName, MQeMQQMgrName)", (short) 296, 264L));
        tracePointsTable.put("-13911", new MQeTracePoint((short) -13911, "#", "MQeMQConnection", "void accessQueue(int, MQeMQQName, MQeMQQMgrName)", (short) 319, 2097152L));
        tracePointsTable.put("-13912", new MQeTracePoint((short) -13912, "", "MQeMQConnection", "void accessQueue(int, MQeMQQName, MQeMQQMgrName)", (short) 348, 264L));
        tracePointsTable.put("-13913", new MQeTracePoint((short) -13913, "# #", "MQeMQConnection", "void accessQueue(int, MQeMQQName, MQeMQQMgrName)", (short) 356, 1L));
        tracePointsTable.put("-13914", new MQeTracePoint((short) -13914, "# #", "MQeMQConnection", "void accessQueue(int, MQeMQQName, MQeMQQMgrName)", (short) 358, 264L));
        tracePointsTable.put("-13915", new MQeTracePoint((short) -13915, "", "MQeMQConnection", "void accessQueue(int, MQeMQQName, MQeMQQMgrName)", (short) 369, 264L));
        tracePointsTable.put("-13917", new MQeTracePoint((short) -13917, "", "MQeMQConnection", "void browseXmitQTopMessage(MQTransmissionQueueMessage, int)", (short) 417, 264L));
        tracePointsTable.put("-13918", new MQeTracePoint((short) -13918, "#", "MQeMQConnection", "void browseXmitQTopMessage(MQTransmissionQueueMessage, int)", (short) 445, 2097152L));
        tracePointsTable.put("-13919", new MQeTracePoint((short) -13919, "", "MQeMQConnection", "void browseXmitQTopMessage(MQTransmissionQueueMessage, int)", (short) 453, 264L));
        tracePointsTable.put("-13921", new MQeTracePoint((short) -13921, "", "MQeMQConnection", "void browseXmitQTopMessage(MQTransmissionQueueMessage, int)", (short) 461, 264L));
        tracePointsTable.put("-13922", new MQeTracePoint((short) -13922, "", "MQeMQConnection", "void removeMessageUnderBrowseCursor(int, boolean)", (short) 475, 260L));
        tracePointsTable.put("-13923", new MQeTracePoint((short) -13923, "#", "MQeMQConnection", "void removeMessageUnderBrowseCursor(int, boolean)", (short) 480, 264L));
        tracePointsTable.put("-13924", new MQeTracePoint((short) -13924, "#", "MQeMQConnection", "void removeMessageUnderBrowseCursor(int, boolean)", (short) 510, 2097152L));
        tracePointsTable.put("-13925", new MQeTracePoint((short) -13925, "#", "MQeMQConnection", "void removeMessageUnderBrowseCursor(int, boolean)", (short) 512, 264L));
        tracePointsTable.put("-13926", new MQeTracePoint((short) -13926, "", "MQeMQConnection", "void removeMessageUnderBrowseCursor(int, boolean)", (short) 531, 264L));
        tracePointsTable.put("-13927", new MQeTracePoint((short) -13927, "", "MQeMQConnection", "void browseSyncQueueMessageById(MQMessage, boolean)", (short) 545, 260L));
        tracePointsTable.put("-13928", new MQeTracePoint((short) -13928, "", "MQeMQConnection", "void browseSyncQueueMessageById(MQMessage, boolean)", (short) 548, 264L));
        tracePointsTable.put("-13929", new MQeTracePoint((short) -13929, "#", "MQeMQConnection", "void browseSyncQueueMessageById(MQMessage, boolean)", (short) 563, 2097152L));
        tracePointsTable.put("-13930", new MQeTracePoint((short) -13930, "#", "MQeMQConnection", "void browseSyncQueueMessageById(MQMessage, boolean)", (short) 571, 2097152L));
        tracePointsTable.put("-13931", new MQeTracePoint((short) -13931, "", "MQeMQConnection", "void browseSyncQueueMessageById(MQMessage, boolean)", (short) 581, 264L));
        tracePointsTable.put("-13932", new MQeTracePoint((short) -13932, "", "MQeMQConnection", "void browseQueueMessage(MQMessage, MQGetMessageOptions)", (short) 594, 260L));
        tracePointsTable.put("-13933", new MQeTracePoint((short) -13933, "", "MQeMQConnection", "void browseQueueMessage(MQMessage, MQGetMessageOptions)", (short) 597, 264L));
        tracePointsTable.put("-13934", new MQeTracePoint((short) -13934, "", "MQeMQConnection", "void browseQueueMessage(MQMessage, MQGetMessageOptions)", (short) 609, 264L));
        tracePointsTable.put("-13935", new MQeTracePoint((short) -13935, "", "MQeMQConnection", "void putMessage(MQMessage, int, boolean, MQPutMessageOptions)", (short) 630, 260L));
        tracePointsTable.put("-13936", new MQeTracePoint((short) -13936, "#", "MQeMQConnection", "void putMessage(MQMessage, int, boolean, MQPutMessageOptions)", (short) 643, 2L));
        tracePointsTable.put("-13937", new MQeTracePoint((short) -13937, "#", "MQeMQConnection", "void putMessage(MQMessage, int, boolean, MQPutMessageOptions)", (short) 650, 2L));
        tracePointsTable.put("-13938", new MQeTracePoint((short) -13938, "# #", "MQeMQConnection", "void putMessage(MQMessage, int, boolean, MQPutMessageOptions)", (short) 662, 2097152L));
        tracePointsTable.put("-13939", new MQeTracePoint((short) -13939, "#", "MQeMQConnection", "void putMessage(MQMessage, int, boolean, MQPutMessageOptions)", (short) 665, 264L));
        tracePointsTable.put("-13940", new MQeTracePoint((short) -13940, "", "MQeMQConnection", "void putMessage(MQMessage, int, boolean, MQPutMessageOptions)", (short) 689, 264L));
        tracePointsTable.put("-13941", new MQeTracePoint((short) -13941, "", "MQeMQConnection", "void prepareForReuse()", (short) 745, 260L));
        tracePointsTable.put("-13942", new MQeTracePoint((short) -13942, "", "MQeMQConnection", "void prepareForReuse()", (short) 757, 2097152L));
        tracePointsTable.put("-13943", new MQeTracePoint((short) -13943, "", "MQeMQConnection", "void prepareForReuse()", (short) 761, 264L));
        tracePointsTable.put("-13944", new MQeTracePoint((short) -13944, "", "MQeMQConnection", "boolean isWindows()", (short) 770, 260L));
        tracePointsTable.put("-13945", new MQeTracePoint((short) -13945, "#", "MQeMQConnection", "boolean isWindows()", (short) 778, 2L));
        tracePointsTable.put("-13946", new MQeTracePoint((short) -13946, "#", "MQeMQConnection", "boolean isWindows()", (short) 785, 264L));
        tracePointsTable.put("-13947", new MQeTracePoint((short) -13947, "", "MQeMQConnection", "void removeStateMessagesForThisListener(String)", (short) 797, 260L));
        tracePointsTable.put("-13948", new MQeTracePoint((short) -13948, "", "MQeMQConnection", "void removeStateMessagesForThisListener(String)", (short) 800, 264L));
        tracePointsTable.put("-13949", new MQeTracePoint((short) -13949, "#", "MQeMQConnection", "void removeStateMessagesForThisListener(String)", (short) 831, 2097152L));
        tracePointsTable.put("-13950", new MQeTracePoint((short) -13950, "#", "MQeMQConnection", "void removeStateMessagesForThisListener(String)", (short) 855, 2097152L));
        tracePointsTable.put("-13951", new MQeTracePoint((short) -13951, "", "MQeMQConnection", "void removeStateMessagesForThisListener(String)", (short) 860, 2097152L));
        tracePointsTable.put("-13952", new MQeTracePoint((short) -13952, "#", "MQeMQConnection", "void removeStateMessagesForThisListener(String)", (short) 869, 264L));
        tracePointsTable.put("-13953", new MQeTracePoint((short) -13953, "#", "MQeMQConnection", "void removeStateMessagesForThisListener(String)", (short) 880, 264L));
        tracePointsTable.put("-13954", new MQeTracePoint((short) -13954, "", "MQeMQConnection", "int findMostRecentStateForThisListener(MQMessage, String)", (short) 897, 260L));
        tracePointsTable.put("-13955", new MQeTracePoint((short) -13955, "", "MQeMQConnection", "int findMostRecentStateForThisListener(MQMessage, String)", (short) 918, 264L));
        tracePointsTable.put("-13956", new MQeTracePoint((short) -13956, "#", "MQeMQConnection", "int findMostRecentStateForThisListener(MQMessage, String)", (short) 931, 2097152L));
        tracePointsTable.put("-13958", new MQeTracePoint((short) -13958, "#", "MQeMQConnection", "int findMostRecentStateForThisListener(MQMessage, String)", (short) 969, 2097152L));
        tracePointsTable.put("-13959", new MQeTracePoint((short) -13959, "#", "MQeMQConnection", "int findMostRecentStateForThisListener(MQMessage, String)", (short) 973, 2097152L));
        tracePointsTable.put("-13960", new MQeTracePoint((short) -13960, "#", "MQeMQConnection", "int findMostRecentStateForThisListener(MQMessage, String)", (short) 980, 264L));
        tracePointsTable.put("-13961", new MQeTracePoint((short) -13961, "", "MQeMQConnection", "int findMostRecentStateForThisListener(MQMessage, String)", (short) 1006, 264L));
        tracePointsTable.put("-13962", new MQeTracePoint((short) -13962, "", "MQeMQConnection", "void purgeOldUnconfirmedMessages(MQeRule)", (short) 1030, 260L));
        tracePointsTable.put("-13963", new MQeTracePoint((short) -13963, "", "MQeMQConnection", "void purgeOldUnconfirmedMessages(MQeRule)", (short) 1035, 264L));
        tracePointsTable.put("-13964", new MQeTracePoint((short) -13964, "#", "MQeMQConnection", "void purgeOldUnconfirmedMessages(MQeRule)", (short) 1061, 2097152L));
        tracePointsTable.put("-13965", new MQeTracePoint((short) -13965, "#", "MQeMQConnection", "void purgeOldUnconfirmedMessages(MQeRule)", (short) 1088, 2L));
        tracePointsTable.put("-13966", new MQeTracePoint((short) -13966, "#", "MQeMQConnection", "void purgeOldUnconfirmedMessages(MQeRule)", (short) 1091, 2L));
        tracePointsTable.put("-13967", new MQeTracePoint((short) -13967, "#", "MQeMQConnection", "void purgeOldUnconfirmedMessages(MQeRule)", (short) 1095, 2L));
        tracePointsTable.put("-13968", new MQeTracePoint((short) -13968, "#", "MQeMQConnection", "void purgeOldUnconfirmedMessages(MQeRule)", (short) 1104, 2L));
        tracePointsTable.put("-13969", new MQeTracePoint((short) -13969, "#", "MQeMQConnection", "void purgeOldUnconfirmedMessages(MQeRule)", (short) 1117, 264L));
        tracePointsTable.put("-13970", new MQeTracePoint((short) -13970, "#", "MQeMQConnection", "void purgeOldUnconfirmedMessages(MQeRule)", (short) 1121, 264L));
        tracePointsTable.put("-13971", new MQeTracePoint((short) -13971, "#", "MQeMQConnection", "MQeMQConnection(MQeClientConnectionRegistryEntry, MQeMQQMgrProxyRegistryEntry)", (short) 1136, 260L));
        tracePointsTable.put("-13972", new MQeTracePoint((short) -13972, "# #", "MQeMQConnection", "MQeMQConnection(MQeClientConnectionRegistryEntry, MQeMQQMgrProxyRegistryEntry)", (short) 1140, 2097152L));
        tracePointsTable.put("-13973", new MQeTracePoint((short) -13973, "#", "MQeMQConnection", "MQeMQConnection(MQeClientConnectionRegistryEntry, MQeMQQMgrProxyRegistryEntry)", (short) 1146, 2097152L));
        tracePointsTable.put("-13974", new MQeTracePoint((short) -13974, "#", "MQeMQConnection", "MQeMQConnection(MQeClientConnectionRegistryEntry, MQeMQQMgrProxyRegistryEntry)", (short) 1149, 1L));
        tracePointsTable.put("-13975", new MQeTracePoint((short) -13975, "#", "MQeMQConnection", "MQeMQConnection(MQeClientConnectionRegistryEntry, MQeMQQMgrProxyRegistryEntry)", (short) 1151, 264L));
        tracePointsTable.put("-13976", new MQeTracePoint((short) -13976, "", "MQeMQConnection", "MQeMQConnection(MQeClientConnectionRegistryEntry, MQeMQQMgrProxyRegistryEntry)", (short) 1166, 264L));
        tracePointsTable.put("-14000", new MQeTracePoint((short) -14000, "#", "MQeMQEnvironmentPropertiesHashtable", "MQeMQEnvironmentPropertiesHashtable()", (short) 34, 264L));
        tracePointsTable.put("-14001", new MQeTracePoint((short) -14001, "", "MQeMQEnvironmentPropertiesHashtable", "MQeMQEnvironmentPropertiesHashtable()", (short) 39, 264L));
        tracePointsTable.put("-14002", new MQeTracePoint((short) -14002, "", "MQeMQEnvironmentPropertiesHashtable", "Hashtable getProperties(MQeClientConnectionRegistryEntry, MQeMQQMgrProxyRegistryEntry)", (short) 51, 264L));
        tracePointsTable.put("-14003", new MQeTracePoint((short) -14003, "#", "MQeMQEnvironmentPropertiesHashtable", "Hashtable getProperties(MQeClientConnectionRegistryEntry, MQeMQQMgrProxyRegistryEntry)", (short) 72, 2097152L));
        tracePointsTable.put("-14004", new MQeTracePoint((short) -14004, "#", "MQeMQEnvironmentPropertiesHashtable", "Hashtable getProperties(MQeClientConnectionRegistryEntry, MQeMQQMgrProxyRegistryEntry)", (short) 87, 2097152L));
        tracePointsTable.put("-14005", new MQeTracePoint((short) -14005, "#", "MQeMQEnvironmentPropertiesHashtable", "Hashtable getProperties(MQeClientConnectionRegistryEntry, MQeMQQMgrProxyRegistryEntry)", (short) 103, 2097152L));
        tracePointsTable.put("-14006", new MQeTracePoint((short) -14006, "", "MQeMQEnvironmentPropertiesHashtable", "Hashtable getProperties(MQeClientConnectionRegistryEntry, MQeMQQMgrProxyRegistryEntry)", (short) 111, 264L));
        tracePointsTable.put("-14200", new MQeTracePoint((short) -14200, "", "MQeMQQMgrProxy", "MQeChildList createChildList(MQeAdministeredObject)", (short) 30, 260L));
        tracePointsTable.put("-14201", new MQeTracePoint((short) -14201, "", "MQeMQQMgrProxy", "MQeChildList createChildList(MQeAdministeredObject)", (short) 49, 264L));
        tracePointsTable.put("-14300", new MQeTracePoint((short) -14300, "# # # #", "MQeMQQMgrProxyAdminMsg", "MQeMQQMgrProxyAdminMsg(String, String, boolean)", (short) 35, 260L));
        tracePointsTable.put("-14301", new MQeTracePoint((short) -14301, "", "MQeMQQMgrProxyAdminMsg", "MQeMQQMgrProxyAdminMsg(String, String, boolean)", (short) 40, 264L));
        tracePointsTable.put("-14302", new MQeTracePoint((short) -14302, "", "MQeMQQMgrProxyAdminMsg", "MQeFields characteristics()", (short) 82, 260L));
        tracePointsTable.put("-14303", new MQeTracePoint((short) -14303, "", "MQeMQQMgrProxyAdminMsg", "MQeFields characteristics()", (short) 91, 264L));
        tracePointsTable.put("-14304", new MQeTracePoint((short) -14304, "# #", "MQeMQQMgrProxyAdminMsg", "MQe getResource()", (short) 130, 260L));
        tracePointsTable.put("-14305", new MQeTracePoint((short) -14305, "", "MQeMQQMgrProxyAdminMsg", "MQe getResource()", (short) 144, 264L));
    }

   /**
    * Registers ids -14400 to -14807. The id ranges of init28, init29 and init30 do not overlap, so
    * these methods can run in any order. Running one again only replaces each entry with an equal
    * one.
    */
   private void init28()
   {
        // The key and the id are written separately, so they must be kept equal by hand: id -14400
        // goes under "-14400". Hashtable.put replaces any earlier value for an equal key, so
        // reusing an id silently drops the older point. The (short) casts wrap outside
        // -32768..32767. For example, (short) -40000 would store 25536 while the key still read
        // "-40000". Every id here, down to -15807, fits.
        tracePointsTable.put("-14400", new MQeTracePoint( (short) -14400, "MQeMQQMgrProxyCharacteristics constructor(bridge) sccsid=# ",
        "MQeMQQMgrProxyCharacteristics",
         "MQeMQQMgrProxyCharacteristics( MQeAdministeredObject )",
         (short) 61,
         0x104));

        // Within one method's points, the 0x104 entry comes before the 0x108 entry and has the
        // lower short value, as with 61 and 69 here. Within each class the short value rises as
        // the id falls, so a point added between two others keeps that order with its neighbours.
        tracePointsTable.put("-14401", new MQeTracePoint( (short) -14401, "MQeMQQMgrProxyCharacteristics constructor(bridge)",
        "MQeMQQMgrProxyCharacteristics",
         "MQeMQQMgrProxyCharacteristics( MQeAdministeredObject )",
         (short) 69,
         0x108));

        tracePointsTable.put("-14402", new MQeTracePoint( (short) -14402, "MQeMQQMgrProxyCharacteristics constructor() sccsid=#",
        "MQeMQQMgrProxyCharacteristics",
         "MQeMQQMgrProxyCharacteristics()",
         (short) 86,
         0x104));

        tracePointsTable.put("-14403", new MQeTracePoint( (short) -14403, "MQeMQQMgrProxyCharacteristics constructor()",
        "MQeMQQMgrProxyCharacteristics",
         "MQeMQQMgrProxyCharacteristics()",
         (short) 93,
         0x108));

        tracePointsTable.put("-14404", new MQeTracePoint( (short) -14404, "MQeMQQMgrProxyCharacteristics handleGetCharacteristics attr=#",
        "MQeMQQMgrProxyCharacteristics",
         "boolean  handleGetCharacteristic( String,MQeFields )",
         (short) 112,
         0x104));

        tracePointsTable.put("-14405", new MQeTracePoint( (short) -14405, "MQeMQQMgrProxyCharacteristics GetCharacteristics attr=# handled=#",
        "MQeMQQMgrProxyCharacteristics",
         "MQeMQQMgrProxyCharacteristics()",
         (short) 134,
         0x108));

        tracePointsTable.put("-14406", new MQeTracePoint( (short) -14406, "MQeMQQMgrProxyCharacteristics handleSetCharacteristic attrName=#",
        "MQeMQQMgrProxyCharacteristics",
         "boolean handleSetCharacteristic(String, MQeFields, boolean)",
         (short) 178,
         0x104));

        tracePointsTable.put("-14407", new MQeTracePoint( (short) -14407, "w: MQeMQQMgrProxyCharacteristic: handleSetCharacteristic: Admin msg tried to set the  # read-only characterisic. Ignored.",
        "MQeMQQMgrProxyCharacteristics",
         "boolean handleSetCharacteristic(String, MQeFields, boolean )",
         (short) 190,
         0x200000));

        tracePointsTable.put("-14408", new MQeTracePoint( (short) -14408, "MQeMQQMgrProxyCharacteristics GetCharacteristics attrName=# handled=#",
        "MQeMQQMgrProxyCharacteristics",
         "MQeMQQMgrProxyCharacteristics()",
         (short) 203,
         0x108));

        tracePointsTable.put("-14409", new MQeTracePoint( (short) -14409, "MQeMQQMgrProxyCharacteristics putBridgeName",
        "MQeMQQMgrProxyCharacteristics",
         "void putBridgeName( MQeFields )",
         (short) 225,
         0x104));

        // The text here is the same as for -14409. Entries may share text, class and method; only
        // the id tells them apart, so it alone must be unique.
        tracePointsTable.put("-14410", new MQeTracePoint( (short) -14410, "MQeMQQMgrProxyCharacteristics putBridgeName",
        "MQeMQQMgrProxyCharacteristics",
         "void putBridgeName( MQeFields )",
         (short) 244,
         0x108));

        tracePointsTable.put("-14411", new MQeTracePoint( (short) -14411, "MQeMQQMgrProxyCharacteristics toMQeFields",
        "MQeMQQMgrProxyCharacteristics",
         "void putBridgeName( MQeFields )",
         (short) 260,
         0x104));

        tracePointsTable.put("-14412", new MQeTracePoint( (short) -14412, "MQeMQQMgrProxyCharacteristics toMQeFields",
        "MQeMQQMgrProxyCharacteristics",
         "MQeFields toMQeFields()",
         (short) 277,
         0x108));

        // Each class takes its own block of ids starting at a round hundred: -14400 for
        // MQeMQQMgrProxyCharacteristics, -14600 for MQeMQQMgrProxyRegistryEntry and -14800 for
        // MQePersistentBridgeResourceAdminMsg. New points for a class go inside its block, so the
        // ids stay unique across all three initN methods.
        tracePointsTable.put("-14600", new MQeTracePoint( (short) -14600, "MQeMQQMgrProxyRegistryEntry constructor() sccsid= # ",
        "MQeMQQMgrProxyRegistryEntry",
         "MQeMQQMgrProxyRegistryEntry()",
         (short) 93,
         0x104));

        tracePointsTable.put("-14601", new MQeTracePoint( (short) -14601, "MQeMQQMgrProxyRegistryEntry constructor()",
        "MQeMQQMgrProxyRegistryEntry",
         "MQeMQQMgrProxyRegistryEntry()",
         (short) 100,
         0x108));

        tracePointsTable.put("-14602", new MQeTracePoint( (short) -14602, "MQeMQQMgrProxyRegistryEntry constructor(...) sccsid= # ",
        "MQeMQQMgrProxyRegistryEntry",
         "MQeMQQMgrProxyRegistryEntry( String )",
         (short) 125,
         0x104));

        tracePointsTable.put("-14603", new MQeTracePoint( (short) -14603, "MQeMQQMgrProxyRegistryEntry constructor(name)",
        "MQeMQQMgrProxyRegistryEntry",
         "MQeMQQMgrProxyRegistryEntry( String )",
         (short) 135,
         0x108));

        tracePointsTable.put("-14604", new MQeTracePoint( (short) -14604, "MQeMQQMgrProxyRegistryEntry update ",
        "MQeMQQMgrProxyRegistryEntry",
         "void update( MQeFields )",
         (short) 163,
         0x104));

        tracePointsTable.put("-14605", new MQeTracePoint( (short) -14605, "MQeMQQMgrProxyRegistryEntry update",
        "MQeMQQMgrProxyRegistryEntry",
         "void update( MQeFields )",
         (short) 173,
         0x108));

        tracePointsTable.put("-14606", new MQeTracePoint( (short) -14606, "MQeMQQMgrProxyRegistryEntry handleSetCharacteristic attrName=#",
        "MQeMQQMgrProxyRegistryEntry",
         "boolean handleSetCharacteristic(String, MQeFields, boolean)",
         (short) 260,
         0x104));

        tracePointsTable.put("-14607", new MQeTracePoint( (short) -14607, "MQeMQQMgrProxyRegistryEntry.handleSetCharacteristic(): ",
        "MQeMQQMgrProxyRegistryEntry",
         "boolean handleSetCharacteristic(String, MQeFields, boolean)",
         (short) 271,
         0x200000));

        tracePointsTable.put("-14608", new MQeTracePoint( (short) -14608, "MQeMQQMgrProxyRegistryEntry.setCharacteristic(): ",
        "MQeMQQMgrProxyRegistryEntry",
         "boolean handleSetCharacteristic(String, MQeFields, boolean)",
         (short) 308,
         0x200000));

        tracePointsTable.put("-14609", new MQeTracePoint( (short) -14609, "MQeMQQMgrProxyRegistryEntry handleSetCharacteristic attrName=# handled=#",
        "MQeMQQMgrProxyRegistryEntry",
         "boolean handleSetCharacteristic(String, MQeFields,boolean)",
         (short) 328,
         0x108));

        tracePointsTable.put("-14610", new MQeTracePoint( (short) -14610, "MQeMQQMgrProxyRegistryEntry handleGetCharacteristic attrName=#",
        "MQeMQQMgrProxyRegistryEntry",
         "boolean handleGetCharacteristic(String, MQeFields)",
         (short) 355,
         0x104));

        tracePointsTable.put("-14611", new MQeTracePoint( (short) -14611, "MQeMQQMgrProxyRegistryEntry handleGetCharacteristic attrName=# handled=#",
        "MQeMQQMgrProxyRegistryEntry",
         "boolean handleGetCharacteristic(String, MQeFields)",
         (short) 380,
         0x108));

        tracePointsTable.put("-14800", new MQeTracePoint( (short) -14800, "MQeMQBridgeAdminMsg PerformAction",
        "MQePersistentBridgeResourceAdminMsg",
         "void performAction()",
         (short) 268,
         0x104));

        // 0x200100 appears only on these two points in the table. Every other point that is
        // neither 0x104 nor 0x108 uses 0x200000.
        tracePointsTable.put("-14801", new MQeTracePoint( (short) -14801, "creating resource",
        "MQePersistentBridgeResourceAdminMsg",
         "void performAction()",
         (short) 278,
         0x200100));

        tracePointsTable.put("-14802", new MQeTracePoint( (short) -14802, "deleting resource",
        "MQePersistentBridgeResourceAdminMsg",
         "void performAction()",
         (short) 288,
         0x200100));

        tracePointsTable.put("-14803", new MQeTracePoint( (short) -14803, "MQeMQBridgeAdminMsg PerformAction",
        "MQePersistentBridgeResourceAdminMsg",
         "void performAction()",
         (short) 306,
         0x108));

        tracePointsTable.put("-14804", new MQeTracePoint( (short) -14804, "MQeMQQMgrProxyAdminMsg performCreate",
        "MQePersistentBridgeResourceAdminMsg",
         "void performCreate()",
         (short) 326,
         0x104));

        tracePointsTable.put("-14805", new MQeTracePoint( (short) -14805, "MQeMQQMgrProxyAdminMsg performCreate",
        "MQePersistentBridgeResourceAdminMsg",
         "void performCreate()",
         (short) 348,
         0x108));


        tracePointsTable.put("-14806", new MQeTracePoint( (short) -14806, "MQeMQQMgrProxyAdminMsg performDelete",
        "MQePersistentBridgeResourceAdminMsg",
         "void performDelete()",
         (short) 370,
         0x104));

        tracePointsTable.put("-14807", new MQeTracePoint( (short) -14807, "MQeMQQMgrProxyAdminMsg performDelete",
        "MQePersistentBridgeResourceAdminMsg",
         "void performDelete()",
         (short) 390,
         0x108));

   }

   /**
    * Registers ids -14900 to -15018 in two class blocks: MQeQMgrName from -14900 and
    * MQeRegistryEntry from -15000.
    */
   private void init29()
   {
        tracePointsTable.put("-14900", new MQeTracePoint( (short) -14900, "constructor(name) name=# sccsid=#",
        "MQeQMgrName",
         "MQeQMgrName( String )",
         (short) 59,
         0x104));


        // Texts that open with "e: ", "w: " or "d: " carry 0x200000 in this table, never 0x104 or
        // 0x108.
        tracePointsTable.put("-14901", new MQeTracePoint( (short) -14901, "e: MQe QMgr name is null, or has 0 length !",
        "MQeQMgrName",
         "MQeQMgrName( String )",
         (short) 70,
         0x200000));

        tracePointsTable.put("-14902", new MQeTracePoint( (short) -14902, "e: name contains a colin character. This is invalid.",
        "MQeQMgrName",
         "MQeQMgrName( String )",
         (short) 83,
         0x200000));

        tracePointsTable.put("-14903", new MQeTracePoint( (short) -14903, "constructor(name) name=# ",
        "MQeQMgrName",
         "MQeQMgrName( String )",
         (short) 101,
         0x108));

        tracePointsTable.put("-14904", new MQeTracePoint( (short) -14904, "constructor(name) name=# sccsid=#",
        "MQeQMgrName",
         "MQeQMgrName( MQeQMgrName )",
         (short) 112,
         0x104));

        tracePointsTable.put("-14905", new MQeTracePoint( (short) -14905, "constructor(name) name=# ",
        "MQeQMgrName",
         "MQeQMgrName( MQeQMgrName )",
         (short) 119,
         0x108));

        // MQeRegistryEntry has two constructors, and each gets its own 0x104 and 0x108 pair, told
        // apart by the method signature in the third argument.
        tracePointsTable.put("-15000", new MQeTracePoint( (short) -15000, "MQeRegistryEntry constructor() sccsid=# ",
        "MQeRegistryEntry",
         "MQeRegistryEntry()",
         (short) 82,
         0x104));

        tracePointsTable.put("-15001", new MQeTracePoint( (short) -15001, "MQeRegistryEntry constructor()",
        "MQeRegistryEntry",
         "MQeRegistryEntry()",
         (short) 93,
         0x108));

        tracePointsTable.put("-15002", new MQeTracePoint( (short) -15002, "MQeRegistryEntry constructor(fields) sccsid=#",
        "MQeRegistryEntry",
         "MQeRegistryEntry( MQeFields )",
         (short) 109,
         0x104));

        tracePointsTable.put("-15003", new MQeTracePoint( (short) -15003, "MQeRegistryEntry constructor(fields)",
        "MQeRegistryEntry",
         "MQeRegistryEntry( MQeFields )",
         (short) 118,
         0x108));

        tracePointsTable.put("-15004", new MQeTracePoint( (short) -15004, "MQeRegistryEntry update ",
        "MQeRegistryEntry",
         "void update( MQeFields )",
         (short) 146,
         0x104));

        tracePointsTable.put("-15005", new MQeTracePoint( (short) -15005, "MQeRegistryEntry update",
        "MQeRegistryEntry",
         "void update( MQeFields )",
         (short) 157,
         0x108));

        tracePointsTable.put("-15006", new MQeTracePoint( (short) -15006, "MQeRegistryEntry handleGetCharacteristics attr= ",
        "MQeRegistryEntry",
         "boolean handleGetCharacteristic(String,MQeFields )",
         (short) 225,
         0x104));

        tracePointsTable.put("-15007", new MQeTracePoint( (short) -15007, "MQeRegistryEntry handleGetCharacteristics attr= # handled= #",
        "MQeRegistryEntry",
         "boolean handleGetCharacteristic( String,MQeFields )",
         (short) 262,
         0x108));

        tracePointsTable.put("-15008", new MQeTracePoint( (short) -15008, "MQeRegistryEntry update ",
        "MQeRegistryEntry",
         "boolean handleSetCharacteristic(String,MQeFields,boolean)",
         (short) 290,
         0x104));

        tracePointsTable.put("-15009", new MQeTracePoint( (short) -15009, "MQeRegistryEntry.setCharacteristic(): About to update the registry.",
        "MQeRegistryEntry",
         "boolean handleSetCharacteristic( String, MQeFields, boolean )",
         (short) 358,
         0x200000));

        tracePointsTable.put("-15010", new MQeTracePoint( (short) -15010, "MQeRegistryEntry handleGetCharacteristics attr= # handled= #",
        "MQeRegistryEntry",
         "boolean handleSetCharacteristic( String,MQeFields,boolean )",
         (short) 377,
         0x108));

        tracePointsTable.put("-15011", new MQeTracePoint( (short) -15011, "MQeRegistryEntry getAdminObjectClassFromFields",
        "MQeRegistryEntry",
         "String getAdminObjectClassFromFields( MQeFields )",
         (short) 441,
         0x104));

        tracePointsTable.put("-15012", new MQeTracePoint( (short) -15012, "MQeRegistryEntry getAdminObjectClassFromFields returning adminClass=# ",
        "MQeRegistryEntry",
         "String getAdminObjectClassFromFields( MQeFields )",
         (short) 455,
         0x108));

        tracePointsTable.put("-15013", new MQeTracePoint( (short) -15013, "MQeRegistryEntry getStartupRuleClassFromFields",
        "MQeRegistryEntry",
         "String getAdminObjectClassFromFields( MQeFields )",
         (short) 468,
         0x104));

        tracePointsTable.put("-15014", new MQeTracePoint( (short) -15014, "MQeRegistryEntry getStartupRuleClassFromFields returning adminClass= # ",
        "MQeRegistryEntry",
         "String getStartupRuleClassFromFields( MQeFields )",
         (short) 482,
         0x108));

        tracePointsTable.put("-15015", new MQeTracePoint( (short) -15015, "MQeRegistryEntry getDescriptionFromFields",
        "MQeRegistryEntry",
         "String getDescriptionFromFields( MQeFields )",
         (short) 494,
         0x104));

        tracePointsTable.put("-15016", new MQeTracePoint( (short) -15016, "MQeRegistryEntry getDescriptionFromFields",
        "MQeRegistryEntry",
         "String getDescriptionFromFields( MQeFields )",
         (short) 506,
         0x108));

        tracePointsTable.put("-15017", new MQeTracePoint( (short) -15017, "MQeRegistryEntry setAdminObjectClass name=#",
        "MQeRegistryEntry",
         "void setAdminObjectClass( String )",
         (short) 524,
         0x104));

        tracePointsTable.put("-15018", new MQeTracePoint( (short) -15018, "MQeRegistryEntry setAdminObjectClass",
        "MQeRegistryEntry",
         "void setAdminObjectClass( String )",
         (short) 533,
         0x108));

   }

   /**
    * Registers ids -15400 to -15807 for MQeSortedList, MQeSyncQueuePurgerRule and
    * MQeTransformerCache, each in its own hundred. These entries sit at a different indentation
    * from the earlier methods, but the argument order is the same.
    */
   private void init30()
   {

      // All three MQeSortedList points share 0x200000 and the same signature. Only the id and the
      // short value separate them.
      tracePointsTable.put("-15400", new MQeTracePoint( (short) -15400, "d: MQeSortedList: add: low= # high= #",
      "MQeSortedList",
        "boolean add(MQeComparable )",
        (short) 93,
        0x200000));

      tracePointsTable.put("-15401", new MQeTracePoint( (short) -15401, "d: MQeSortedList: add: compared new object with object at index # result= #",
      "MQeSortedList",
        "boolean add(MQeComparable )",
        (short) 107,
        0x200000));

      tracePointsTable.put("-15402", new MQeTracePoint( (short) -15402, "d: MQeSortedList: add: addIndex is # ",
      "MQeSortedList",
        "boolean add( MQeComparable )",
        (short) 151,
        0x200000));

       tracePointsTable.put("-15600", new MQeTracePoint( (short) -15600, "w: # contains details of an unconfirmed MQe message that was put at # ",
        "MQeSyncQueuePurgerRule",
         "Object permit( Object, Object, Object )",
         (short) 117,
         0x200000));

       // load(String) has one 0x104 point but five 0x108 points: -15802, -15804, -15805, -15806
       // and -15807. Each has its own id and short value, so a new exit point in that method needs
       // a fresh id inside -15800 to -15899.
       tracePointsTable.put("-15800", new MQeTracePoint( (short) -15800, "MQeTransformerCache load",
        "MQeTransformerCache",
         "void load(String)",
         (short) 120,
         0x104));

        tracePointsTable.put("-15801", new MQeTracePoint( (short) -15801, "MQBridge will be using a cached transformer object: #",
        "MQeTransformerCache",
         "void load(String params)",
         (short) 141,
         0x200000));

        tracePointsTable.put("-15802", new MQeTracePoint( (short) -15802, "MQeTransformerCache load ...after I could not parse the transformer parameter.",
        "MQeTransformerCache",
         "void load(String)",
         (short) 163,
         0x108));

        tracePointsTable.put("-15803", new MQeTracePoint( (short) -15803, "MQBridge will be using a new transformer: #",
        "MQeTransformerCache",
         "void load(String params)",
         (short) 174,
         0x200000));

        tracePointsTable.put("-15804", new MQeTracePoint( (short) -15804, "MQeTransformerCache load ...after I could not instantiate the transformer object.",
        "MQeTransformerCache",
         "void load(String)",
         (short) 189,
         0x108));

        tracePointsTable.put("-15805", new MQeTracePoint( (short) -15805, "MQeTransformerCache load ...after transformer object was not an MQeTransformerInterface",
        "MQeTransformerCache",
         "void load(String)",
         (short) 206,
         0x108));

        tracePointsTable.put("-15806", new MQeTracePoint( (short) -15806, "MQeTransformerCache load ...after transformer activate() threw #",
        "MQeTransformerCache",
         "void load(String)",
         (short) 223,
         0x108));

        // This entry repeats the text of -15800 exactly, which is allowed because the key comes
        // from the id, not the text.
        tracePointsTable.put("-15807", new MQeTracePoint( (short) -15807, "MQeTransformerCache load",
        "MQeTransformerCache",
         "void load(String)",
         (short) 241,
         0x108));
   }

    /**
     * Registers the points traced by MQTransmissionQueueMessage, ids -16100 to -16126.
     */
    private void init31()
    {
        tracePointsTable.put("-16100", new MQeTracePoint((short) -16100, "", "MQTransmissionQueueMessage", "void readMQXQH()", (short) 88, 260L));
        tracePointsTable.put("-16101", new MQeTracePoint((short) -16101, "#", "MQTransmissionQueueMessage", "void readMQXQH()", (short) 92, 2097152L));
        tracePointsTable.put("-16102", new MQeTracePoint((short) -16102, "#", "MQTransmissionQueueMessage", "void readMQXQH()", (short) 97, 2097152L));
        tracePointsTable.put("-16103", new MQeTracePoint((short) -16103, "", "MQTransmissionQueueMessage", "void readMQXQH()", (short) 98, 264L));
        tracePointsTable.put("-16104", new MQeTracePoint((short) -16104, "#", "MQTransmissionQueueMessage", "void readMQXQH()", (short) 109, 2097152L));
        tracePointsTable.put("-16105", new MQeTracePoint((short) -16105, "", "MQTransmissionQueueMessage", "void readMQXQH()", (short) 110, 264L));
        tracePointsTable.put("-16106", new MQeTracePoint((short) -16106, "", "MQTransmissionQueueMessage", "void readMQXQH()", (short) 130, 1L));
        tracePointsTable.put("-16107", new MQeTracePoint((short) -16107, "", "MQTransmissionQueueMessage", "void readMQXQH()", (short) 135, 264L));
        tracePointsTable.put("-16108", new MQeTracePoint((short) -16108, "", "MQTransmissionQueueMessage", "void readMQMD()", (short) 145, 260L));
        tracePointsTable.put("-16109", new MQeTracePoint((short) -16109, "", "MQTransmissionQueueMessage", "void readMQMD()", (short) 153, 264L));
        tracePointsTable.put("-16110", new MQeTracePoint((short) -16110, "#", "MQTransmissionQueueMessage", "void readMQMD()", (short) 163, 2097152L));
        tracePointsTable.put("-16111", new MQeTracePoint((short) -16111, "", "MQTransmissionQueueMessage", "void readMQMD()", (short) 164, 264L));
        tracePointsTable.put("-16113", new MQeTracePoint((short) -16113, "", "MQTransmissionQueueMessage", "void readMQMD()", (short) 265, 1L));
        tracePointsTable.put("-16114", new MQeTracePoint((short) -16114, "", "MQTransmissionQueueMessage", "void readMQMD()", (short) 281, 264L));
        tracePointsTable.put("-16115", new MQeTracePoint((short) -16115, "", "MQTransmissionQueueMessage", "void readMQMDEStructure()", (short) 291, 260L));
        tracePointsTable.put("-16116", new MQeTracePoint((short) -16116, "# #", "MQTransmissionQueueMessage", "void readMQMDEStructure()", (short) 304, 2097152L));
        tracePointsTable.put("-16117", new MQeTracePoint((short) -16117, "#", "MQTransmissionQueueMessage", "void readMQMDEStructure()", (short) 311, 2097152L));
        tracePointsTable.put("-16118", new MQeTracePoint((short) -16118, "", "MQTransmissionQueueMessage", "void readMQMDEStructure()", (short) 337, 1L));
        tracePointsTable.put("-16119", new MQeTracePoint((short) -16119, "", "MQTransmissionQueueMessage", "void readMQMDEStructure()", (short) 339, 264L));
        tracePointsTable.put("-16120", new MQeTracePoint((short) -16120, "", "MQTransmissionQueueMessage", "void writeMQDLH()", (short) 366, 260L));
        tracePointsTable.put("-16121", new MQeTracePoint((short) -16121, "", "MQTransmissionQueueMessage", "void writeMQDLH()", (short) 420, 264L));
        tracePointsTable.put("-16122", new MQeTracePoint((short) -16122, "", "MQTransmissionQueueMessage", "GregorianCalendar getDateAndTimeTQM(String, String)", (short) 514, 260L));
        tracePointsTable.put("-16123", new MQeTracePoint((short) -16123, "# #", "MQTransmissionQueueMessage", "GregorianCalendar getDateAndTimeTQM(String, String)", (short) 515, 2097152L));
        tracePointsTable.put("-16124", new MQeTracePoint((short) -16124, "#", "MQTransmissionQueueMessage", "GregorianCalendar getDateAndTimeTQM(String, String)", (short) 542, 2097152L));
        tracePointsTable.put("-16125", new MQeTracePoint((short) -16125, "#", "MQTransmissionQueueMessage", "GregorianCalendar getDateAndTimeTQM(String, String)", (short) 549, 2097152L));
        tracePointsTable.put("-16126", new MQeTracePoint((short) -16126, "", "MQTransmissionQueueMessage", "GregorianCalendar getDateAndTimeTQM(String, String)", (short) 555, 264L));
    }

    /**
     * Registers the points traced by MQeAdminMsg, ids -16700 to -16700.
     */
    private void init32()
    {
        tracePointsTable.put("-16700", new MQeTracePoint((short) -16700, "#", "MQeAdminMsg", "MQeAdminMsg createReplyMsg()", (short) 194, 2097152L));
    }

    /**
     * Registers the points traced by MQeChannelListener, ids -17400 to -17402.
     */
    private void init33()
    {
        tracePointsTable.put("-17400", new MQeTracePoint((short) -17400, "#", "MQeChannelListener", "void activate(Object, String, Object)", (short) 81, 2097152L));
        tracePointsTable.put("-17401", new MQeTracePoint((short) -17401, "#", "MQeChannelListener", "void run()", (short) 111, 1L));
        tracePointsTable.put("-17402", new MQeTracePoint((short) -17402, "", "MQeChannelListener", "void stop()", (short) 125, 2097152L));
    }

    /**
     * Registers the points traced by MQeChannelListenerSlave, ids -17500 to -17503.
     */
    private void init34()
    {
        tracePointsTable.put("-17500", new MQeTracePoint((short) -17500, "#", "MQeChannelListenerSlave", "MQeChannelListenerSlave(MQeChannelListener, MQeCommunicationsAdapter)", (short) 26, 2097152L));
        tracePointsTable.put("-17501", new MQeTracePoint((short) -17501, "#", "MQeChannelListenerSlave", "void run()", (short) 45, 32768L));
        tracePointsTable.put("-17502", new MQeTracePoint((short) -17502, "#", "MQeChannelListenerSlave", "void stop()", (short) 54, 2097152L));
        tracePointsTable.put("-17503", new MQeTracePoint((short) -17503, "#", "MQeChannelListenerSlave", "void run()", (short) 37, 32768L));
    }

    /**
     * Registers the points traced by MQeChannelListenerTimer, ids -17600 to -17601.
     */
    private void init35()
    {
        tracePointsTable.put("-17600", new MQeTracePoint((short) -17600, "#", "MQeChannelListenerTimer", "void run()", (short) 38, 2129920L));
        tracePointsTable.put("-17601", new MQeTracePoint((short) -17601, "", "MQeChannelListenerTimer", "void run()", (short) 33, 2097152L));
    }

	/**
	 * Fills ids -18900 to -18914, all for MQeHomeServerQueue. Adding an id here must not reuse a
	 * key from another init method.
	 */
	private void init36()
	{
		// Each key is the decimal text of the entry's short id, as "-18900" for (short)-18900. A
		// repeated key replaces the earlier entry without error.
		tracePointsTable.put("-18900",new MQeTracePoint((short)-18900, "Queue[] Poll timer interval=#", "MQeHomeServerQueue", "void runnableRun()", (short)70, 0x200000));
		tracePointsTable.put("-18901",new MQeTracePoint((short)-18901, "Queue[] Timer interval=#", "MQeHomeServerQueue", "void runnableRun()", (short)80, 0x200000));
		tracePointsTable.put("-18902",new MQeTracePoint((short)-18902, "Queue[] Timer interval=#", "MQeHomeServerQueue", "void runnableRun()", (short)92, 0x200000));
		tracePointsTable.put("-18903",new MQeTracePoint((short)-18903, "Queue[] Timer interval=#", "MQeHomeServerQueue", "void runnableRun()", (short)108, 0x200000));
		tracePointsTable.put("-18904",new MQeTracePoint((short)-18904, "", "MQeHomeServerQueue", "void runnableRun()", (short)122, 0x200000));
		tracePointsTable.put("-18905",new MQeTracePoint((short)-18905, "Queue[] Using 1.2.4 or below HSQ-SFQ protocol. SFQ is down-level.", "MQeHomeServerQueue", "boolean _runningProcess(MQeQueueManager queueManager)", (short)159, 0x40001));
		tracePointsTable.put("-18906",new MQeTracePoint((short)-18906, "Using 1.2.5 or above HSQ-SFQ protocol.", "MQeHomeServerQueue", "boolean _runningProcess(MQeQueueManager queueManager)", (short)170, 0x200000));
		tracePointsTable.put("-18907",new MQeTracePoint((short)-18907, "new running process(#)", "MQeHomeServerQueue", "void _newRunningProcess(MQeQueueManager queueManager)", (short)193, 2));
		tracePointsTable.put("-18908",new MQeTracePoint((short)-18908, "Queue[] start() entered, No transporter", "MQeHomeServerQueue", "void _newRunningProcess(MQeQueueManager queueManager)", (short)217, 0x200000));
		tracePointsTable.put("-18909",new MQeTracePoint((short)-18909, "Queue[] Failed to put message to target queue. #", "MQeHomeServerQueue", "void _newRunningProcess(MQeQueueManager queueManager)", (short)270, 2));
		tracePointsTable.put("-18910",new MQeTracePoint((short)-18910, "running process ended (#) got: #, put: #", "MQeHomeServerQueue", "void _newRunningProcess(MQeQueueManager queueManager)", (short)315, 0x200000));
		tracePointsTable.put("-18911",new MQeTracePoint((short)-18911, "Queue[] Poll timer interval=#", "MQeHomeServerQueue", "void setTimerInterval( long newTimeInterval )", (short)546, 0x200000));
		// Entries need not be in id or method order, since lookup goes only by key.
		tracePointsTable.put("-18912",new MQeTracePoint((short)-18912, "Partner level not set.Assuming new protocol ", "MQeHomeServerQueue", "boolean _runningProcess(MQeQueueManager queueManager)", (short)145, 0x40002));
		tracePointsTable.put("-18913",new MQeTracePoint((short)-18913, "exception trying to activate queue (#@#)#", "MQeHomeServerQueue", "void startupActivate()", (short)609, 0x208000));
		tracePointsTable.put("-18914",new MQeTracePoint((short)-18914, "Queue[#@#] exception during activation: #", "MQeHomeServerQueue", "HSQ triggerTransmission()", (short)567, 0x200200));
	}

	private void init37()
	{
		// Ids are not contiguous across methods: this one adds -19100, -19101 and -19200.
		tracePointsTable.put("-19100",new MQeTracePoint((short)-19100, "loadClass #", "MQeLoader", "Class loadClass(String className, boolean reserved)", (short)103, 0x200000));
		tracePointsTable.put("-19101",new MQeTracePoint((short)-19101, "Resolved Class #", "MQeLoader", "Class loadClass(String className, boolean reserved)", (short)119, 0x200000));
		tracePointsTable.put("-19200",new MQeTracePoint((short)-19200, "Queue listener user code threw a Throwable in its'  messageArrived method. Throwable=#", "MQeMessageEvent", "void dispatch()", (short)101, 32769));
	}


    /**
     * Registers one trace point per put, keyed by the decimal text of its short id: MQeQueue in
     * -19700..-19791, MQeQueueControlBlock in -19800..-19821, MQeQueueManager in -19900..-19967.
     * Keys are Strings, so a lookup has to pass "-19700", not a Short or an int. Hashtable.put
     * replaces any earlier value under the same key, so a repeated key drops the first point
     * without error. Hashtable also rejects null keys and values, so every key and point here has
     * to be non-null. The order of the puts has no effect on lookups, because Hashtable keeps no
     * order.
     */
    private void init38() {
    	// MQeQueue
    	tracePointsTable.put("-19700", new MQeTracePoint((short) -19700, "","MQeQueue", "MQeQueue constructor", (short) 224, 4L));
    	// Same class and method text as -19700; only the key, the fifth argument and the last
    	// argument (8L here, 4L there) tell the two apart. Each key string has to spell the same
    	// number as the first constructor argument. Otherwise a lookup by key returns a point
    	// whose own id differs.
    	tracePointsTable.put("-19701", new MQeTracePoint((short) -19701, "","MQeQueue", "MQeQueue constructor", (short) 244, 8L));
    	tracePointsTable.put("-19702", new MQeTracePoint((short) -19702, "","MQeQueue", "void _assertIncomingChannelSecurity(MQeAttribute)", (short) 278, 4L));
    	// First use of 0x8001L. That value is 0x8000 plus 1, so it shares no bit with 4L or 8L.
    	tracePointsTable.put("-19703", new MQeTracePoint((short) -19703, "exception in _assertIncomingChannelSecurity, exception: #","MQeQueue", "void _assertIncomingChannelSecurity(MQeAttribute)", (short) 312, 0x8001L));
    	tracePointsTable.put("-19704", new MQeTracePoint((short) -19704, "","MQeQueue", "void _assertIncomingChannelSecurity(MQeAttribute)", (short) 321, 8L));
    	tracePointsTable.put("-19705", new MQeTracePoint((short) -19705, "access mode set to: #","MQeQueue", "final void _setAccessMode(byte)", (short) 337, 4L));
    	tracePointsTable.put("-19706", new MQeTracePoint((short) -19706, "#@# activate key is: #, local is: #","MQeQueue", "void activateQueue(MQeKey, boolean)", (short) 355, 4L));
    	tracePointsTable.put("-19707", new MQeTracePoint((short) -19707, "","MQeQueue", "#@# void activateQueue(MQeKey, boolean)", (short) 479, 8L));
    	tracePointsTable.put("-19708", new MQeTracePoint((short) -19708, "listener - #, filter = #","MQeQueue", "void addListener(MQeMessageListenerInterface, MQeFields)", (short)  499, 4L));
    	tracePointsTable.put("-19709", new MQeTracePoint((short) -19709, "listener - #, filter = #","MQeQueue", "void addListener(MQeMessageListenerInterface, MQeFields)", (short)  524, 8L));
    	tracePointsTable.put("-19710", new MQeTracePoint((short) -19710, "filter = #, attribute = #, confirmID = #, justUID = #","MQeQueue", "long browseMessages(MQeFields, MQeAttribute, long, boolean, Vector)",(short) 552, 4L));
    	tracePointsTable.put("-19711", new MQeTracePoint((short) -19711, "lockID = #, number of elements returned = #","MQeQueue", "long browseMessages(MQeFields, MQeAttribute, long, boolean, Vector)",(short) 603, 8L));
    	// Put after -19711 although its fifth argument (577) is lower than -19711's (603). Nothing
    	// here keeps the fifth argument in step with the id.
    	tracePointsTable.put("-19712", new MQeTracePoint((short) -19712, "filter = #, attribute = #, confirmID = #, justUID = #","MQeQueue", "long browseMessages(MQeFields, MQeAttribute, long, boolean, Vector)",(short) 577, 0x8001L));
    	tracePointsTable.put("-19713", new MQeTracePoint((short) -19713, "message:","MQeQueue", "void callListeners(MQeMsgObject)", (short) 625, 4L));
    	tracePointsTable.put("-19714", new MQeTracePoint((short) -19714, "","MQeQueue", "void callListeners(MQeMsgObject)", (short) 674, 8L));
    	tracePointsTable.put("-19715", new MQeTracePoint((short) -19715, "","MQeQueue", "void close()", (short) 689, 4L));
    	tracePointsTable.put("-19716", new MQeTracePoint((short) -19716, "","MQeQueue", "void close()", (short) 733, 8L));
    	tracePointsTable.put("-19717", new MQeTracePoint((short) -19717, "exception caught on close: #","MQeQueue", "void close()", (short) 724, 0x8001L));
    	tracePointsTable.put("-19718", new MQeTracePoint((short) -19718, "no exit trace point, confirmID is: #","MQeQueue", "void confirm(long)", (short) 747, 4L));
    	tracePointsTable.put("-19719", new MQeTracePoint((short) -19719, "filter is: #","MQeQueue", "void confirmGetMessage(MQeFields)", (short) 770, 4L));
    	tracePointsTable.put("-19720", new MQeTracePoint((short) -19720, "","MQeQueue", "void confirmGetMessage(MQeFields)", (short) 811, 8L));
    	tracePointsTable.put("-19721", new MQeTracePoint((short) -19721, "error: #","MQeQueue", "void confirmGetMessage(MQeFields)", (short) 784, 0x8001L));
    	tracePointsTable.put("-19722", new MQeTracePoint((short) -19722, "error: #","MQeQueue", "void confirmGetMessage(MQeFields)", (short) 800, 0x8001L));
    	tracePointsTable.put("-19723", new MQeTracePoint((short) -19723, "filter is: #","MQeQueue", "void confirmPutMessage(MQeFields)", (short) 833, 4L));
    	tracePointsTable.put("-19724", new MQeTracePoint((short) -19724, "","MQeQueue", "void confirmPutMessage(MQeFields)", (short) 876, 8L));
    	tracePointsTable.put("-19725", new MQeTracePoint((short) -19725, "error: #","MQeQueue", "void confirmPutMessage(MQeFields)", (short) 849, 0x8001L));
    	tracePointsTable.put("-19726", new MQeTracePoint((short) -19726, "error: #","MQeQueue", "void confirmPutMessage(MQeFields)", (short) 864, 0x8001L));
    	tracePointsTable.put("-19727", new MQeTracePoint((short) -19727, "","MQeQueue", "MQeAbstractMessageStore createMessageStore()", (short) 891, 4L));
    	tracePointsTable.put("-19728", new MQeTracePoint((short) -19728, "","MQeQueue", "MQeAbstractMessageStore createMessageStore()", (short) 946, 8L));
    	tracePointsTable.put("-19729", new MQeTracePoint((short) -19729, "filter is: #","MQeQueue", "void deleteMessage(MQeFields)", (short) 964, 4L));
    	tracePointsTable.put("-19730", new MQeTracePoint((short) -19730, "","MQeQueue", "void deleteMessage(MQeFields)", (short) 1019, 8L));
    	tracePointsTable.put("-19731", new MQeTracePoint((short) -19731, "error: #","MQeQueue", "void deleteMessage(MQeFields)", (short) 991, 0x8001L));
    	tracePointsTable.put("-19732", new MQeTracePoint((short) -19732, "error: #","MQeQueue", "void deleteMessage(MQeFields)", (short) 1008, 0x8001L));
    	tracePointsTable.put("-19733", new MQeTracePoint((short) -19733, "fields to be dumped: #","MQeQueue", "MQeFields dumpToFields(MQeFields)", (short) 1032, 4L));
    	tracePointsTable.put("-19734", new MQeTracePoint((short) -19734, "","MQeQueue", "MQeFields dumpToFields(MQeFields)", (short) 1055, 8L));
    	tracePointsTable.put("-19735", new MQeTracePoint((short) -19735, "filter is: #, attribute is: #, confirmID is: #","MQeQueue", "MQeMsgObject getMessage(MQeFields, MQeAttribute, long)", (short) 1184, 4L));
    	tracePointsTable.put("-19736", new MQeTracePoint((short) -19736, "message returned is: #","MQeQueue", "MQeMsgObject getMessage(MQeFields, MQeAttribute, long)", (short) 1225, 8L));
    	tracePointsTable.put("-19737", new MQeTracePoint((short) -19737, "error is: #","MQeQueue", "MQeMsgObject getMessage(MQeFields, MQeAttribute, long)", (short) 1193, 0x8001L));
    	tracePointsTable.put("-19738", new MQeTracePoint((short) -19738, "error is: #","MQeQueue", "MQeMsgObject getMessage(MQeFields, MQeAttribute, long)", (short) 1213, 0x8001L));
    	tracePointsTable.put("-19739", new MQeTracePoint((short) -19739, "","MQeQueue", "MQeAbstractMessageStore getMessageStore()", (short) 1250, 4L));
    	tracePointsTable.put("-19740", new MQeTracePoint((short) -19740, "","MQeQueue", "MQeAbstractMessageStore getMessageStore()", (short) 1281, 8L));
    	tracePointsTable.put("-19741", new MQeTracePoint((short) -19741, "error: #","MQeQueue", "MQeAbstractMessageStore getMessageStore()", (short) 1270, 0x8001L));
    	// The text starts with "#@#"; the string is stored exactly as written, markers included.
    	tracePointsTable.put("-19742", new MQeTracePoint((short) -19742, "#@#","MQeQueue", "int getNumberOfMessages()", (short) 1318, 4L));
    	tracePointsTable.put("-19743", new MQeTracePoint((short) -19743, "#@# number of entries is: #","MQeQueue", "int getNumberOfMessages()", (short) 1366, 8L));
    	tracePointsTable.put("-19744", new MQeTracePoint((short) -19744, "","MQeQueue", "getQueueState", (short) 1433, 4L));
    	tracePointsTable.put("-19745", new MQeTracePoint((short) -19745, "(#@#)returning queue state: #","MQeQueue", "getQueueState", (short) 1466, 8L));
    	tracePointsTable.put("-19746", new MQeTracePoint((short) -19746, "confirm id is: #","MQeQueue", "void putMessage(String, String, MQeMsgObject, long )", (short) 1525, 4L));
    	tracePointsTable.put("-19747", new MQeTracePoint((short) -19747, "","MQeQueue", "void putMessage(String, String, MQeMsgObject, long )", (short) 1538, 8L));
    	tracePointsTable.put("-19748", new MQeTracePoint((short) -19748, "","MQeQueue", "final MQeFields putPendingMessage(MQeMsgObject)", (short) 1552, 4L));
    	tracePointsTable.put("-19749", new MQeTracePoint((short) -19749, "","MQeQueue", "final MQeFields putPendingMessage(MQeMsgObject)", (short) 1571, 8L));
    	tracePointsTable.put("-19750", new MQeTracePoint((short) -19750, "listener is: # filter is: #","MQeQueue", "synchronized void removeListener(MQeMessageListenerInterface listener, MQeFields)", (short)  1595, 4L));
    	tracePointsTable.put("-19751", new MQeTracePoint((short) -19751, "","MQeQueue", "synchronized void removeListener(MQeMessageListenerInterface listener, MQeFields)", (short)  1627, 8L));
    	tracePointsTable.put("-19752", new MQeTracePoint((short) -19752, "fields to be restored: #","MQeQueue", "void restoreFromFields(MQeFields)", (short) 1644, 4L));
    	tracePointsTable.put("-19753", new MQeTracePoint((short) -19753, "","MQeQueue", "void restoreFromFields(MQeFields)", (short) 1676, 8L));
    	tracePointsTable.put("-19754", new MQeTracePoint((short) -19754, "","MQeQueue", "final MQeQueueRule rule()", (short) 1688, 4L));
    	tracePointsTable.put("-19755", new MQeTracePoint((short) -19755, "","MQeQueue", "final MQeQueueRule rule()", (short) 1716, 8L));
    	tracePointsTable.put("-19756", new MQeTracePoint((short) -19756, "error is: #","MQeQueue", "final MQeQueueRule rule()", (short) 1700, 0x8001L));
    	tracePointsTable.put("-19757", new MQeTracePoint((short) -19757, "access mode to set: #","MQeQueue", "void setAccessMode(byte )", (short) 1734, 4L));
    	tracePointsTable.put("-19758", new MQeTracePoint((short) -19758, "","MQeQueue", "void setAccessMode(byte )", (short) 1766, 8L));
    	tracePointsTable.put("-19759", new MQeTracePoint((short) -19759, "error is: #","MQeQueue", "void setAccessMode(byte )", (short) 1743, 0x8001L));
    	tracePointsTable.put("-19760", new MQeTracePoint((short) -19760, "error is: #","MQeQueue", "void setAccessMode(byte )", (short) 1757, 0x8001L));
    	tracePointsTable.put("-19761", new MQeTracePoint((short) -19761, "error is: #","MQeQueue", "final void setAttribute(MQeAttribute )", (short) 1784, 0x8001L));
    	tracePointsTable.put("-19762", new MQeTracePoint((short) -19762, "error is: #","MQeQueue", "final void setDefaultPriority(byte)", (short) 1814, 0x8001L));
    	tracePointsTable.put("-19763", new MQeTracePoint((short) -19763, "new priority is: #","MQeQueue", "final void setDefaultPriority(byte )", (short) 1799, 4L));
    	tracePointsTable.put("-19764", new MQeTracePoint((short) -19764, "","MQeQueue", "final void setDefaultPriority(byte )", (short) 1824, 8L));
    	// First use of 0x00200000L in this group. It has no bit in common with 4L, 8L or 0x8001L.
    	tracePointsTable.put("-19765", new MQeTracePoint((short) -19765, "new expiry interval is: #","MQeQueue", "final void setExpiryInterval(long)", (short) 1845, 0x00200000L));
    	tracePointsTable.put("-19766", new MQeTracePoint((short) -19766, "new max queue size is: #","MQeQueue", "final void setMaxQueueSize(int)", (short) 1885, 0x00200000L));
    	tracePointsTable.put("-19767", new MQeTracePoint((short) -19767, "no exit trace","MQeQueue", "void setOwningQueueManager(MQeQueueManager)", (short) 1907, 4L));
    	tracePointsTable.put("-19768", new MQeTracePoint((short) -19768, "new attribute is: #","MQeQueue", "final void setQueueAttribute(MQeAttribute)", (short) 1924, 0x00200000L));
    	tracePointsTable.put("-19769", new MQeTracePoint((short) -19769, "new message store class is: #","MQeQueue", "final void setQueueMessageStoreName(String)", (short)  1945, 0x00200000L));
    	tracePointsTable.put("-19770", new MQeTracePoint((short) -19770, "(#@#)setting queue state: #","MQeQueue", "getQueueState", (short) 1960, 4L));
    	tracePointsTable.put("-19771", new MQeTracePoint((short) -19771, "","MQeQueue", "getQueueState()", (short) 2014, 8L));
    	tracePointsTable.put("-19772", new MQeTracePoint((short) -19772, "","MQeQueue", "getQueueState()", (short) 1990, 0x8001L));
    	tracePointsTable.put("-19773", new MQeTracePoint((short) -19773, "message directory is: #","MQeQueue", "final void setQueueStore(String )", (short) 2029, 4L));
    	tracePointsTable.put("-19774", new MQeTracePoint((short) -19774, "","MQeQueue", "final void setQueueStore(String )", (short) 2049, 8L));
    	tracePointsTable.put("-19775", new MQeTracePoint((short) -19775, "error is: #","MQeQueue", "final void setQueueStore(String )", (short) 2040, 0x8001L));
    	tracePointsTable.put("-19776", new MQeTracePoint((short) -19776, "new rule is: #","MQeQueue", "final void setRuleClass(String )", (short) 2066, 4L));
    	tracePointsTable.put("-19777", new MQeTracePoint((short) -19777, "","MQeQueue", "final void setRuleClass(String )", (short) 2090, 8L));
    	tracePointsTable.put("-19778", new MQeTracePoint((short) -19778, "confirm id on undo is: #, no exit trace","MQeQueue", " void undo(long )", (short) 2108, 4L));
    	tracePointsTable.put("-19779", new MQeTracePoint((short) -19779, "error is: #","MQeQueue", " void undo(long )", (short) 2117, 0x8001L));
    	tracePointsTable.put("-19780", new MQeTracePoint((short) -19780, "filter is: #","MQeQueue", " void unlockMessage(MQeFields )", (short) 2137, 4L));
    	tracePointsTable.put("-19781", new MQeTracePoint((short) -19781, "","MQeQueue", " void unlockMessage(MQeFields )", (short) 2188, 8L));
    	tracePointsTable.put("-19782", new MQeTracePoint((short) -19782, "error is: #","MQeQueue", " void unlockMessage(MQeFields )", (short) 2148, 0x8001L));
    	tracePointsTable.put("-19783", new MQeTracePoint((short) -19783, "error is: #","MQeQueue", " void unlockMessage(MQeFields )", (short) 2174, 0x8001L));
    	tracePointsTable.put("-19784", new MQeTracePoint((short) -19784, "wrapper = #, attribute = #","MQeQueue", " static MQeMsgObject unWrapMsg(MQeMsgObject, MQeAttribute)", (short) 2201, 4L));
    	// Added after -19784 though its fifth argument (1864) falls between those of -19785's
    	// neighbours by id. Only the key decides where a lookup lands.
    	tracePointsTable.put("-19785", new MQeTracePoint((short) -19785, "new max message size is: #","MQeQueue", "final void setMaxMessageSize(int)", (short) 1864, 0x00200000L));
    	// Three more activateQueue points after the numbered run of -19706/-19707. They are
    	// reached only through their own keys, -19786 to -19788.
    	tracePointsTable.put("-19786", new MQeTracePoint((short) -19786, "#@# activating message store","MQeQueue", "void activateQueue(MQeKey, boolean)", (short) 448, 0x00200000L));
    	tracePointsTable.put("-19787", new MQeTracePoint((short) -19787, "#@# activated message store. size = #","MQeQueue", "void activateQueue(MQeKey, boolean)", (short) 458, 0x00200000L));
    	tracePointsTable.put("-19788", new MQeTracePoint((short) -19788, "#@# activate got exclusive lock ","MQeQueue", "void activateQueue(MQeKey, boolean)", (short) 375, 0x00200000L));
    	// Carries 4L like the entry points, yet the text records a step inside
    	// getNumberOfMessages. The flag value is stored as given, whatever the text says.
    	tracePointsTable.put("-19789", new MQeTracePoint((short) -19789, "#@# activating queue","MQeQueue", "int getNumberOfMessages()", (short) 1334, 4L));
    	tracePointsTable.put("-19790", new MQeTracePoint((short) -19790, "#@# activated queue","MQeQueue", "int getNumberOfMessages()", (short) 1343, 4L));
    	tracePointsTable.put("-19791", new MQeTracePoint((short) -19791, "#@# failed to activate queue","MQeQueue", "int getNumberOfMessages()", (short) 1353, 4L));

    	// MQeQueueControlBlock
    	tracePointsTable.put("-19800", new MQeTracePoint((short) -19800, "","MQeQueueControlBlock", " MQeQueueControlBlock <init>(MQeAbstractQueueImplementation) ", (short) 36, 0x00200000L));
    	// The MQeQueueControlBlock ids start a fresh hundred at -19800 rather than continuing from
    	// -19791. A new MQeQueue point can therefore take -19792..-19799 without touching this
    	// group.
    	tracePointsTable.put("-19801", new MQeTracePoint((short) -19801, "adding listener: #","MQeQueueControlBlock", " void addListener(MQeMessageListenerInterface, MQeFields) ", (short) 53, 0x00200000L));
    	tracePointsTable.put("-19802", new MQeTracePoint((short) -19802, "confirm id: #","MQeQueueControlBlock", " final void confirm(long) ", (short) 84, 0x00200000L));
    	tracePointsTable.put("-19803", new MQeTracePoint((short) -19803, "","MQeQueueControlBlock", " final void confirmGetMessage(MQeFields) ", (short) 103, 0x00200000L));
    	tracePointsTable.put("-19804", new MQeTracePoint((short) -19804, "","MQeQueueControlBlock", " final void confirmPutMessage(MQeFields) ", (short) 122, 0x00200000L));
    	tracePointsTable.put("-19805", new MQeTracePoint((short) -19805, "","MQeQueueControlBlock", " final java.util.Hashtable getQueueInfo() ", (short) 142, 0x00200000L));
    	tracePointsTable.put("-19806", new MQeTracePoint((short) -19806, "","MQeQueueControlBlock", " final void deleteMessage(MQeFields) ", (short) 162, 0x00200000L));
    	tracePointsTable.put("-19807", new MQeTracePoint((short) -19807, "","MQeQueueControlBlock", " final MQeMsgObject getMessage(MQeFields, MQeAttribute) ", (short) 186, 0x00200000L));
    	tracePointsTable.put("-19808", new MQeTracePoint((short) -19808, "","MQeQueueControlBlock", " MQeMsgObject getPendingMessage(String, MQeFields, long) ", (short) 214, 0x00200000L));
    	tracePointsTable.put("-19809", new MQeTracePoint((short) -19809, "","MQeQueueControlBlock", " final MQeAbstractQueueImplementation getQueue() ", (short) 239, 0x00200000L));
    	tracePointsTable.put("-19810", new MQeTracePoint((short) -19810, "error: #","MQeQueueControlBlock", " final MQeAbstractQueueImplementation getQueue() ", (short) 248, 0x8001L));
    	tracePointsTable.put("-19811", new MQeTracePoint((short) -19811, "","MQeQueueControlBlock", " final boolean isActive() ", (short) 268, 0x00200000L));
    	tracePointsTable.put("-19812", new MQeTracePoint((short) -19812, "","MQeQueueControlBlock", " final boolean isValid() ", (short) 291, 0x00200000L));
    	tracePointsTable.put("-19813", new MQeTracePoint((short) -19813, "","MQeQueueControlBlock", " MQeFields putPendingMessage(MQeMsgObject) ", (short) 309, 0x00200000L));
    	tracePointsTable.put("-19814", new MQeTracePoint((short) -19814, "","MQeQueueControlBlock", " final void releaseQueue() ", (short) 331, 0x00200000L));
    	// No put uses "-19815", so get("-19815") on this table returns null. Code reading the
    	// table has to cope with a missing key.
    	tracePointsTable.put("-19816", new MQeTracePoint((short) -19816, "","MQeQueueControlBlock", " synchronized void removeListener(MQeMessageListenerInterface, MQeFields) ", (short) 350, 0x00200000L));
    	// Unlike the rest of this group, which use 0x00200000L, this pair uses 4L and 8L.
    	tracePointsTable.put("-19817", new MQeTracePoint((short) -19817, "","MQeQueueControlBlock", " final void triggerTransmission() ", (short) 370, 4L));
    	tracePointsTable.put("-19818", new MQeTracePoint((short) -19818, "","MQeQueueControlBlock", " final void triggerTransmission() ", (short) 409, 8L));
    	tracePointsTable.put("-19819", new MQeTracePoint((short) -19819, "","MQeQueueControlBlock", " final void undo() ", (short) 427, 0x00200000L));
    	tracePointsTable.put("-19820", new MQeTracePoint((short) -19820, "","MQeQueueControlBlock", " final void unlockMessage(MQeFields) ", (short) 446, 0x00200000L));
    	// Last MQeQueueControlBlock entry. Its fifth argument, 484, is the highest in the group,
    	// and its method text has no leading space, unlike the other strings here.
    	tracePointsTable.put("-19821", new MQeTracePoint((short) -19821, "","MQeQueueControlBlock", "long browseMessages(MQeFields, MQeAttribute, long, boolean, Vector) ", (short) 484, 0x00200000L));

    	// MQeQueueManager
    	tracePointsTable.put("-19900", new MQeTracePoint((short) -19900, "Adding a secure registry. registry name = # queue name = # authenticator = #","MQeQueueManager", "void _addLocalQueue(MQeQueue)", (short) 363, 0x00200000L));
    	// 0x00208001L is 0x00200000 + 0x8000 + 0x1, which is the bits of 0x00200000L and 0x8001L
    	// together.
    	tracePointsTable.put("-19901", new MQeTracePoint((short) -19901, "Cannot add a queue. Secure registry is required, but the one specified is not secure. Throwing MQe.Except_Reg_NotSecure.","MQeQueueManager", "void _addLocalQueue(MQeQueue)", (short) 400, 0x00208001L));
    	// 0x00200004L is 0x00200000 + 4, and 0x00200008L on the next line is 0x00200000 + 8. In
    	// this group "entered" and "exiting" texts carry these values.
    	tracePointsTable.put("-19902", new MQeTracePoint((short) -19902, "entered","MQeQueueManager", "void _closeCleanup()", (short) 428, 0x00200004L));
    	tracePointsTable.put("-19903", new MQeTracePoint((short) -19903, "exiting","MQeQueueManager", "void _closeCleanup()", (short) 449, 0x00200008L));
    	tracePointsTable.put("-19904", new MQeTracePoint((short) -19904, "background thread not closed","MQeQueueManager", "boolean _closeIsClosed()", (short) 471, 0x00200000L));
    	tracePointsTable.put("-19905", new MQeTracePoint((short) -19905, "event trigger not closed","MQeQueueManager", "boolean _closeIsClosed()", (short) 479, 0x00200000L));
    	tracePointsTable.put("-19906", new MQeTracePoint((short) -19906, "threadpool not closed","MQeQueueManager", "boolean _closeIsClosed()", (short) 487, 0x00200000L));
    	tracePointsTable.put("-19907", new MQeTracePoint((short) -19907, "comms manager not closed","MQeQueueManager", "boolean _closeIsClosed()", (short) 495, 0x00200000L));
    	tracePointsTable.put("-19908", new MQeTracePoint((short) -19908, "bridge manager not closed","MQeQueueManager", "boolean _closeIsClosed()", (short) 503, 0x00200000L));
    	tracePointsTable.put("-19909", new MQeTracePoint((short) -19909, "queue manager proxy not closed. proxy name = #","MQeQueueManager", "boolean _closeIsClosed()", (short) 521, 0x00200000L));
    	tracePointsTable.put("-19910", new MQeTracePoint((short) -19910, "returning #","MQeQueueManager", "boolean _closeIsClosed()", (short) 531, 0x00200000L));
    	tracePointsTable.put("-19911", new MQeTracePoint((short) -19911, "","MQeQueueManager", "void _closeNow()", (short) 550, 0x00200004L));
    	tracePointsTable.put("-19912", new MQeTracePoint((short) -19912, "async notifying...","MQeQueueManager", "void _closeNow()", (short) 570, 0x00200000L));
    	tracePointsTable.put("-19913", new MQeTracePoint((short) -19913, "async joining...","MQeQueueManager", "void _closeNow()", (short) 589, 0x00200000L));
    	tracePointsTable.put("-19914", new MQeTracePoint((short) -19914, "async joined","MQeQueueManager", "void _closeNow()", (short) 598, 0x00200000L));
    	tracePointsTable.put("-19915", new MQeTracePoint((short) -19915, "exiting","MQeQueueManager", "void _closeNow()", (short) 620, 0x00200008L));
    	tracePointsTable.put("-19916", new MQeTracePoint((short) -19916, "currently active.","MQeQueueManager", "void _closeRequest()", (short) 640, 0x00200000L));
    	tracePointsTable.put("-19917", new MQeTracePoint((short) -19917, "QM async service thread being started...","MQeQueueManager", "void _ensureBackgroundThreadStarted()", (short) 686, 0x00200000L));
    	tracePointsTable.put("-19918", new MQeTracePoint((short) -19918, "queue manager rule class = #","MQeQueueManager", "_processRegistry()", (short) 890, 0x00200000L));
    	// 0x00220000L is 0x00200000 + 0x00020000. That extra bit appears here and at -19934 only.
    	tracePointsTable.put("-19919", new MQeTracePoint((short) -19919, "channel attribute rules class = #","MQeQueueManager", "_processRegistry()", (short) 899, 0x00220000L));
    	// 0x00300004L is 0x00200000 + 0x00100000 + 4. The paired exit at -19921 uses 0x00300008L.
    	tracePointsTable.put("-19920", new MQeTracePoint((short) -19920, "entered","MQeQueueManager", "void activate(qMgr, regLocation)", (short) 1009, 0x00300004L));
    	tracePointsTable.put("-19921", new MQeTracePoint((short) -19921, "exiting","MQeQueueManager", "void activate(qMgr, regLocation)", (short) 1028, 0x00300008L));
    	tracePointsTable.put("-19922", new MQeTracePoint((short) -19922, "entered","MQeQueueManager", "void activate(MQeFields)", (short) 1120, 0x00300004L));
    	// No put uses "-19923", so the queue manager ids run from -19922 straight to -19924, and a
    	// lookup of "-19923" returns null.
    	tracePointsTable.put("-19924", new MQeTracePoint((short) -19924, "activated registry OK. queue manager name = #","MQeQueueManager", "void activate(MQeFields)", (short)  1137, 0x00200000L));
    	// The method text is the literal "<MethodName>"; it is stored as given, and -19939 uses
    	// the same string.
    	tracePointsTable.put("-19925", new MQeTracePoint((short) -19925, "activating... queue manager name = #","MQeQueueManager", "<MethodName>", (short) 1194, 0x00200000L));
    	tracePointsTable.put("-19926", new MQeTracePoint((short) -19926, "entered","MQeQueueManager", "void MQeQueueManager.addMessageListener", (short)  1261, 0x00300004L));
    	tracePointsTable.put("-19927", new MQeTracePoint((short) -19927, "exiting","MQeQueueManager", "void MQeQueueManager.addMessageListener", (short)  1275,0x00300008L));
    	// 0x00208000L is 0x00200000 + 0x8000, without the low 1 bit that 0x00208001L at -19901
    	// has.
    	tracePointsTable.put("-19928", new MQeTracePoint((short) -19928, "entity name is null !","MQeQueueManager", "void addPrivateRegistry(String,MQeRegistry,MQeFields)", (short)  1316, 0x00208000L));
    	tracePointsTable.put("-19929", new MQeTracePoint((short) -19929, "entity name = #","MQeQueueManager", "void addPrivateRegistry(String,MQeRegistry,MQeFields)", (short)  1325, 0x00200000L));
    	tracePointsTable.put("-19930", new MQeTracePoint((short) -19930, "LocalRegType given = #","MQeQueueManager", "void addPrivateRegistry(String,MQeRegistry,MQeFields)", (short)  1334, 0x00200000L));
    	tracePointsTable.put("-19931", new MQeTracePoint((short) -19931, "registry type not given, using default: com.ibm.mqe.registry.MQeFileSession","MQeQueueManager", "void addPrivateRegistry(String,MQeRegistry,MQeFields)", (short)  1342, 0x00208000L));
    	tracePointsTable.put("-19932", new MQeTracePoint((short) -19932, "global table updated Ok","MQeQueueManager", "void addPrivateRegistry(String,MQeRegistry,MQeFields)", (short)  1359, 0x00200000L));
    	// The text ends in "#0", not a bare "#". The string is kept exactly as written.
    	tracePointsTable.put("-19933", new MQeTracePoint((short) -19933, "Error adding Registry to global table: #0","MQeQueueManager", "void addPrivateRegistry(String,MQeRegistry,MQeFields)", (short)  1367, 0x8001L));
    	tracePointsTable.put("-19934", new MQeTracePoint((short) -19934, "entity name = #","MQeQueueManager", "void addPrivateRegistry(String,MQeRegistry,MQeFields)", (short)  1446, 0x00220000L));
    	tracePointsTable.put("-19935", new MQeTracePoint((short) -19935, "LocalRegType PrivateRegistry. entity name = #","MQeQueueManager", "void addPrivateRegistry(String,MQeRegistry,MQeFields)", (short)  1454, 0x00200000L));
    	tracePointsTable.put("-19936", new MQeTracePoint((short) -19936, "LocalRegType FileRegistry. entity name = #","MQeQueueManager", "void addPrivateRegistry(String,MQeRegistry,MQeFields)", (short)  1465, 0x00200000L));
    	tracePointsTable.put("-19937", new MQeTracePoint((short) -19937, "added queue. queue name = #","MQeQueueManager", "void addQueue(MQeQueue)", (short) 1496, 0x00200004L));
    	tracePointsTable.put("-19938", new MQeTracePoint((short) -19938, "added queue. queue name = #","MQeQueueManager", "void addQueue(MQeQueue)", (short) 1528, 0x00200008L));
    	tracePointsTable.put("-19939", new MQeTracePoint((short) -19939, "removed queue. queue manager name = # separator = # queue name = #","MQeQueueManager", "<MethodName>", (short) 1614, 0x00200000L));
    	tracePointsTable.put("-19940", new MQeTracePoint((short) -19940, "Browsing Messages. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.browseMessages", (short)  1827, 0x00300004L));
    	tracePointsTable.put("-19941", new MQeTracePoint((short) -19941, "Browsing Messages. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.browseMessages", (short)  1854,0x00300008L));
    	tracePointsTable.put("-19942", new MQeTracePoint((short) -19942, "Enter BrowseMessagesAndLock. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.browseMessagesAndLock", (short)  1978, 0x00300004L));
    	// Shares its method text "MQeQueueManager.browseMessages" with -19940/-19941 although its
    	// message names BrowseMessagesAndLock. The id is the only thing that separates it from
    	// those two.
    	tracePointsTable.put("-19943", new MQeTracePoint((short) -19943, "Exit BrowseMessagesAndLock. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.browseMessages", (short)  2005, 0x00300008L));
    	tracePointsTable.put("-19944", new MQeTracePoint((short) -19944, "In MQeQueueManager.checkActive ","MQeQueueManager", "MQeQueueManager.checkActive()", (short) 2050, 0x00200000L));
    	tracePointsTable.put("-19945", new MQeTracePoint((short) -19945, "In MQeQueueManager.close ","MQeQueueManager", "MQeQueueManager.close()", (short) 2078, 0x00300004L));
    	tracePointsTable.put("-19946", new MQeTracePoint((short) -19946, "Enter closeImmediate","MQeQueueManager", "MQeQueueManager.closeImmediate()", (short) 2126, 0x00300004L));
    	// 0x00108008L is 0x00100000 + 0x8000 + 8 and lacks the 0x00200000 bit. The exit points of
    	// confirmGetMessage, confirmPutMessage, deleteMessage, getMessage, putMessage and
    	// removeMessageListener carry the same value.
    	tracePointsTable.put("-19947", new MQeTracePoint((short) -19947, "exception: #","MQeQueueManager", "MQeQueueManager.closeImmediate()", (short) 2158, 0x00108008L));
    	tracePointsTable.put("-19948", new MQeTracePoint((short) -19948, "entity name = #","MQeQueueManager", "void closeQuiesce(long) waiting", (short) 2225, 0x00200000L));
    	tracePointsTable.put("-19949", new MQeTracePoint((short) -19949, "Enter confirmGetMessage. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.confirmGetMessage", (short)  2332, 0x00300004L));
    	tracePointsTable.put("-19950", new MQeTracePoint((short) -19950, "Exit confirmGetMessage. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.confirmGetMessage", (short)  2353,0x00108008L));
    	tracePointsTable.put("-19951", new MQeTracePoint((short) -19951, "Enter confirmPutMessage. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.confirmPutMessage", (short)  2397, 0x00300004L));
    	tracePointsTable.put("-19952", new MQeTracePoint((short) -19952, "Exit confirmPutMessage. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.confirmPutMessage", (short)  2418,0x00108008L));
    	tracePointsTable.put("-19953", new MQeTracePoint((short) -19953, "Enter deleteMessage. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.deleteMessage", (short) 2474,0x00300004L));
    	tracePointsTable.put("-19954", new MQeTracePoint((short) -19954, "Exit deleteMessage. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.deleteMessage", (short) 2499, 0x00108008L));
    	tracePointsTable.put("-19955", new MQeTracePoint((short) -19955, "dumpToFields(MQeFields)","MQeQueueManager", "MQeQueueManager.dumpToFields", (short) 2521, 0x00200000L));
    	tracePointsTable.put("-19956", new MQeTracePoint((short) -19956, "entered getMessage. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.getMessage()", (short) 2755, 0x00300004L));
    	tracePointsTable.put("-19957", new MQeTracePoint((short) -19957, "exiting  getMessage. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.getMessage()", (short) 2788, 0x00108008L));
    	// 0x00008000L has only the 0x8000 bit and none of the 0x00200000 or 0x00100000 bits used
    	// around it.
    	tracePointsTable.put("-19958", new MQeTracePoint((short) -19958, "entered getName when name is null.","MQeQueueManager", "MQeQueueManager.getName()", (short) 2822, 0x00008000L));
    	tracePointsTable.put("-19959", new MQeTracePoint((short) -19959, "entered getPendingMessage.","MQeQueueManager", "MQeQueueManager.getPendingMessage", (short) 2856, 0x00200000L));
    	tracePointsTable.put("-19960", new MQeTracePoint((short) -19960, "entered getPendingMessageCount.","MQeQueueManager", "MQeQueueManager.getPendingMessageCount()", (short) 2883, 0x00200000L));
    	tracePointsTable.put("-19961", new MQeTracePoint((short) -19961, "entered getQueueControlBlock. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.getQueueControlBlock()", (short) 2924, 0x00200004L));
    	tracePointsTable.put("-19962", new MQeTracePoint((short) -19962, "entered getQueueControlBlock. queue manager name = # separator = # queue name = #","MQeQueueManager", "MQeQueueManager.getQueueControlBlock()", (short) 2963, 0x00200008L));
    	tracePointsTable.put("-19963", new MQeTracePoint((short) -19963, "In getQueueList.","MQeQueueManager", "MQeQueueManager.getQueueList", (short)  2995, 0x00200000L));
    	// The text spells "seperator" and leaves out "=", unlike the "separator =" entries above.
    	// The string is stored as given.
    	tracePointsTable.put("-19964", new MQeTracePoint((short) -19964, "entered putMessage. queue manager name = # seperator # queue name = #","MQeQueueManager", "MQeQueueManager.putMessage", (short)  3308, 0x00300004L));
    	tracePointsTable.put("-19965", new MQeTracePoint((short) -19965, "exiting with an exception. queue manager name = # seperator # queue name = # exception=#","MQeQueueManager", "MQeQueueManager.putMessage", (short) 3351,0x00108008L));
    	tracePointsTable.put("-19966", new MQeTracePoint((short) -19966, "entered removeMessageListener. queue name = #","MQeQueueManager", "MQeQueueManager.removeMessageListener", (short)  3477, 0x00300004L));
    	// The fifth argument is a short, so it has to stay within -32768..32767. The largest here,
    	// 3496, fits, and so does the lowest id, -19967.
    	tracePointsTable.put("-19967", new MQeTracePoint((short) -19967, "exiting removeMessageListener. queue name = #","MQeQueueManager", "MQeQueueManager.removeMessageListener", (short)  3496,0x00108008L));
    }

    /**
     * Registers the points traced by MQeQueueManagerRule, ids -20200 to -20240.
     */
    private void init39()
    {
        tracePointsTable.put("-20200", new MQeTracePoint((short) -20200, "", "MQeQueueManagerRule", "boolean _activateQueues()", (short) 194, 64L));
        tracePointsTable.put("-20201", new MQeTracePoint((short) -20201, "", "MQeQueueManagerRule", "boolean _activateQueues()", (short) 196, 128L));
        tracePointsTable.put("-20202", new MQeTracePoint((short) -20202, "#", "MQeQueueManagerRule", "boolean _activateQueues()", (short) 202, 32896L));
        tracePointsTable.put("-20203", new MQeTracePoint((short) -20203, "", "MQeQueueManagerRule", "boolean _addQueue(MQeQueueProxy)", (short) 213, 64L));
        tracePointsTable.put("-20204", new MQeTracePoint((short) -20204, "", "MQeQueueManagerRule", "boolean _addQueue(MQeQueueProxy)", (short) 215, 128L));
        tracePointsTable.put("-20205", new MQeTracePoint((short) -20205, "#", "MQeQueueManagerRule", "boolean _addQueue(MQeQueueProxy)", (short) 217, 32896L));
        tracePointsTable.put("-20206", new MQeTracePoint((short) -20206, "#", "MQeQueueManagerRule", "boolean _addQueue(MQeQueueProxy)", (short) 220, 32896L));
        tracePointsTable.put("-20207", new MQeTracePoint((short) -20207, "", "MQeQueueManagerRule", "void _deleteMessage(String, String, MQeFields)", (short) 233, 64L));
        tracePointsTable.put("-20208", new MQeTracePoint((short) -20208, "", "MQeQueueManagerRule", "void _deleteMessage(String, String, MQeFields)", (short) 239, 128L));
        tracePointsTable.put("-20209", new MQeTracePoint((short) -20209, "#", "MQeQueueManagerRule", "void _deleteMessage(String, String, MQeFields)", (short) 241, 32896L));
        tracePointsTable.put("-20210", new MQeTracePoint((short) -20210, "#", "MQeQueueManagerRule", "void _deleteMessage(String, String, MQeFields)", (short) 244, 32896L));
        tracePointsTable.put("-20211", new MQeTracePoint((short) -20211, "", "MQeQueueManagerRule", "void _getMessage(String, String, MQeFields, MQeAttribute, long)", (short) 259, 64L));
        tracePointsTable.put("-20212", new MQeTracePoint((short) -20212, "", "MQeQueueManagerRule", "void _getMessage(String, String, MQeFields, MQeAttribute, long)", (short) 263, 128L));
        tracePointsTable.put("-20213", new MQeTracePoint((short) -20213, "#", "MQeQueueManagerRule", "void _getMessage(String, String, MQeFields, MQeAttribute, long)", (short) 265, 32896L));
        tracePointsTable.put("-20214", new MQeTracePoint((short) -20214, "#", "MQeQueueManagerRule", "void _getMessage(String, String, MQeFields, MQeAttribute, long)", (short) 268, 32896L));
        tracePointsTable.put("-20218", new MQeTracePoint((short) -20218, "", "MQeQueueManagerRule", "void _putMessage(String, String, MQeMsgObject, MQeAttribute, long)", (short) 282, 64L));
        tracePointsTable.put("-20219", new MQeTracePoint((short) -20219, "", "MQeQueueManagerRule", "void _putMessage(String, String, MQeMsgObject, MQeAttribute, long)", (short) 286, 128L));
        tracePointsTable.put("-20220", new MQeTracePoint((short) -20220, "#", "MQeQueueManagerRule", "void _putMessage(String, String, MQeMsgObject, MQeAttribute, long)", (short) 288, 32896L));
        tracePointsTable.put("-20221", new MQeTracePoint((short) -20221, "#", "MQeQueueManagerRule", "void _putMessage(String, String, MQeMsgObject, MQeAttribute, long)", (short) 291, 32896L));
        tracePointsTable.put("-20222", new MQeTracePoint((short) -20222, "", "MQeQueueManagerRule", "void _queueManagerActivate()", (short) 301, 64L));
        tracePointsTable.put("-20223", new MQeTracePoint((short) -20223, "", "MQeQueueManagerRule", "void _queueManagerActivate()", (short) 303, 128L));
        tracePointsTable.put("-20224", new MQeTracePoint((short) -20224, "#", "MQeQueueManagerRule", "void _queueManagerActivate()", (short) 305, 32896L));
        tracePointsTable.put("-20225", new MQeTracePoint((short) -20225, "", "MQeQueueManagerRule", "void _queueManagerClose()", (short) 313, 64L));
        tracePointsTable.put("-20226", new MQeTracePoint((short) -20226, "", "MQeQueueManagerRule", "void _queueManagerClose()", (short) 315, 128L));
        tracePointsTable.put("-20227", new MQeTracePoint((short) -20227, "#", "MQeQueueManagerRule", "void _queueManagerClose()", (short) 317, 32896L));
        tracePointsTable.put("-20228", new MQeTracePoint((short) -20228, "", "MQeQueueManagerRule", "void _removeQueue(MQeQueueProxy)", (short) 325, 64L));
        tracePointsTable.put("-20229", new MQeTracePoint((short) -20229, "", "MQeQueueManagerRule", "void _removeQueue(MQeQueueProxy)", (short) 327, 128L));
        tracePointsTable.put("-20230", new MQeTracePoint((short) -20230, "#", "MQeQueueManagerRule", "void _removeQueue(MQeQueueProxy)", (short) 329, 32896L));
        tracePointsTable.put("-20231", new MQeTracePoint((short) -20231, "#", "MQeQueueManagerRule", "void _removeQueue(MQeQueueProxy)", (short) 332, 32896L));
        tracePointsTable.put("-20232", new MQeTracePoint((short) -20232, "", "MQeQueueManagerRule", "boolean _transmit(MQeQueueProxy)", (short) 341, 64L));
        tracePointsTable.put("-20233", new MQeTracePoint((short) -20233, "", "MQeQueueManagerRule", "boolean _transmit(MQeQueueProxy)", (short) 343, 128L));
        tracePointsTable.put("-20234", new MQeTracePoint((short) -20234, "#", "MQeQueueManagerRule", "boolean _transmit(MQeQueueProxy)", (short) 347, 32896L));
        tracePointsTable.put("-20235", new MQeTracePoint((short) -20235, "", "MQeQueueManagerRule", "boolean _triggerTransmission(int)", (short) 357, 64L));
        tracePointsTable.put("-20236", new MQeTracePoint((short) -20236, "", "MQeQueueManagerRule", "boolean _triggerTransmission(int)", (short) 361, 128L));
        tracePointsTable.put("-20237", new MQeTracePoint((short) -20237, "#", "MQeQueueManagerRule", "boolean _triggerTransmission(int)", (short) 365, 32896L));
        tracePointsTable.put("-20238", new MQeTracePoint((short) -20238, "", "MQeQueueManagerRule", "void _undo(String, String, long)", (short) 380, 64L));
        tracePointsTable.put("-20239", new MQeTracePoint((short) -20239, "", "MQeQueueManagerRule", "void _undo(String, String, long)", (short) 382, 128L));
        tracePointsTable.put("-20240", new MQeTracePoint((short) -20240, "#", "MQeQueueManagerRule", "void _undo(String, String, long)", (short) 386, 32896L));
    }

    /**
     * Registers the points traced by MQeResourceControlBlock, MQeRunnableInstance, ids -20500 to
     * -20800.
     */
    private void init40()
    {
        tracePointsTable.put("-20500", new MQeTracePoint((short) -20500, "", "MQeResourceControlBlock", "MQeResourceControlBlock(Object)", (short) 40, 2097152L));
        tracePointsTable.put("-20501", new MQeTracePoint((short) -20501, "", "MQeResourceControlBlock", "Object deleteResourceReference()", (short) 66, 4L));
        tracePointsTable.put("-20502", new MQeTracePoint((short) -20502, "", "MQeResourceControlBlock", "Object deleteResourceReference()", (short) 85, 8L));
        tracePointsTable.put("-20503", new MQeTracePoint((short) -20503, "", "MQeResourceControlBlock", "Object getResource()", (short) 106, 4L));
        tracePointsTable.put("-20504", new MQeTracePoint((short) -20504, "", "MQeResourceControlBlock", "void markForDeletion()", (short) 170, 4L));
        tracePointsTable.put("-20505", new MQeTracePoint((short) -20505, "", "MQeResourceControlBlock", "Object getResource()", (short) 144, 8L));
        tracePointsTable.put("-20506", new MQeTracePoint((short) -20506, "", "MQeResourceControlBlock", "void releaseResource()", (short) 200, 4L));
        tracePointsTable.put("-20507", new MQeTracePoint((short) -20507, "#", "MQeResourceControlBlock", "void markForDeletion()", (short) 180, 2097152L));
        tracePointsTable.put("-20508", new MQeTracePoint((short) -20508, "", "MQeResourceControlBlock", "void releaseResource()", (short) 221, 8L));
        tracePointsTable.put("-20509", new MQeTracePoint((short) -20509, "# #", "MQeResourceControlBlock", "void markForDeletion()", (short) 171, 2097152L));
        tracePointsTable.put("-20800", new MQeTracePoint((short) -20800, "#", "MQeRunnableInstance", "boolean runnableIsRunning()", (short) 236, 2097152L));
    }

    /**
     * Registers the points traced by MQeStoreAndForwardQueue, ids -21000 to -21001.
     */
    private void init41()
    {
        tracePointsTable.put("-21000", new MQeTracePoint((short) -21000, "#", "MQeStoreAndForwardQueue", "MQeMsgObject getPendingMessage(String, MQeFields, long)", (short) 127, 2097152L));
        tracePointsTable.put("-21001", new MQeTracePoint((short) -21001, "# #", "MQeStoreAndForwardQueue", "void transmitAllMessages()", (short) 307, 2097664L));
    }

    /**
     * Registers the points traced by MQeMiniCertSvrRegistry, MQePrivateRegistry, ids -21900 to
     * -22000.
     */
    private void init42()
    {
        tracePointsTable.put("-21900", new MQeTracePoint((short) -21900, "#", "MQeMiniCertSvrRegistry", "void activate(String, String, String)", (short) 64, 2097152L));
        tracePointsTable.put("-21901", new MQeTracePoint((short) -21901, "#", "MQeMiniCertSvrRegistry", "void activate(String, String, String)", (short) 92, 2097152L));
        tracePointsTable.put("-21902", new MQeTracePoint((short) -21902, "#", "MQeMiniCertSvrRegistry", "void activate(String, String, String)", (short) 97, 1L));
        tracePointsTable.put("-22000", new MQeTracePoint((short) -22000, "# #", "MQePrivateRegistry", "void activate(String, String, String, Object, Object, Object)", (short) 43, 1L));
    }

   /**
    * Registers the trace points of MQePrivateSession, MQePublicRegistry and MQeRegistry. Each put
    * replaces any entry already stored under the same key, so running this again leaves the same
    * set of keys. A key typed twice silently drops the earlier point instead of failing. Hashtable
    * rejects null keys and values, so every argument pair here must be non-null.
    */
   private void init43()
   {
      // The string key and the short id must name the same number, because lookups go by the key
      // while the id travels inside the point. Ids must stay within the short range of -32768 to
      // 32767. A value outside it wraps without any error: (short)(-40000) becomes 25536, while
      // the key would still read "-40000". The fifth argument is cast to short as well and has the
      // same limit.
      tracePointsTable.put( "-22200", new MQeTracePoint((short)(-22200), "Registry open failed: Exception : #" , "MQePrivateSession" ,"void open_sp(MQeRegistry registry)" , (short)174 , 1L));
      tracePointsTable.put( "-22201", new MQeTracePoint((short)(-22201), "reading # Mini Certificate" , "MQePrivateSession" ,"void open_sp(MQeRegistry registry)" , (short)188 , 2097152L));
      tracePointsTable.put( "-22202", new MQeTracePoint((short)(-22202), "# Mini Certificate read OK" , "MQePrivateSession" ,"void open_sp(MQeRegistry registry)" , (short)199 , 2097152L));
      tracePointsTable.put( "-22203", new MQeTracePoint((short)(-22203), "# PrivateRegistry has MiniCert" , "MQePrivateSession" ,"void open_sp(MQeRegistry registry)" , (short)206 , 2097152L));
      tracePointsTable.put( "-22204", new MQeTracePoint((short)(-22204), "# Mini Certificate not found" , "MQePrivateSession" ,"void open_sp(MQeRegistry registry)" , (short)216 , 1L));
      tracePointsTable.put( "-22205", new MQeTracePoint((short)(-22205), "Req'g new Mini Certificate from #" , "MQePrivateSession" ,"void open_sp(MQeRegistry registry)" , (short)231 , 2097152L));
      tracePointsTable.put( "-22206", new MQeTracePoint((short)(-22206), "# PrivateRegistry has registered OK" , "MQePrivateSession" ,"void open_sp(MQeRegistry registry)" , (short)253 , 2097152L));
      tracePointsTable.put( "-22207", new MQeTracePoint((short)(-22207), "MiniCert Registration error =#" , "MQePrivateSession" ,"void open_sp(MQeRegistry registry)" , (short)281 , 1L));
      tracePointsTable.put( "-22208", new MQeTracePoint((short)(-22208), "# PrivateRegistry Open failed #" , "MQePrivateSession" ,"void checkPin(String, MQeFields ) " , (short)379 , 1L));
      tracePointsTable.put( "-22209", new MQeTracePoint((short)(-22209), "PrivateRegistry PIN initialised OK" , "MQePrivateSession" ,"void checkPin(String, MQeFields )" , (short)403 , 2097152L));
      // This repeats the text of -22208. Only the id tells the two points apart, so a message may
      // be reused, but each point needs an id of its own.
      tracePointsTable.put( "-22210", new MQeTracePoint((short)(-22210), "# PrivateRegistry Open failed #" , "MQePrivateSession" ,"void checkPin(String, MQeFields )" , (short)413 , 1L));
      tracePointsTable.put( "-22211", new MQeTracePoint((short)(-22211), "Error caught. Exception=#" , "MQePrivateSession" ,"byte[] crtKeyDec_sp(byte[])" , (short)572 , 163841L));
      tracePointsTable.put( "-22212", new MQeTracePoint((short)(-22212), "Exception caught. Exception=#" , "MQePrivateSession" ,"byte[] crtKeySign_sp(byte[])" , (short)619 , 163841L));
      tracePointsTable.put( "-22213", new MQeTracePoint((short)(-22213), "Possible bad key ring password. Exception = #" , "MQePrivateSession" ,"validateKeyRingPasswd(MQeRegistry,MQeFields)" , (short)333 , 32769L));
      tracePointsTable.put( "-22214", new MQeTracePoint((short)(-22214), "Failed to validate the keyring password. Exception = #" , "MQePrivateSession" ,"validateKeyRingPasswd(MQeRegistry,MQeFields)" , (short)323 , 32769L));
      // The ids from -22300 to -22319 belong to MQePublicRegistry. Each class shown here has its
      // own block of one hundred ids, so new points for a class go in its own block and do not
      // collide with the next class.
      tracePointsTable.put( "-22300", new MQeTracePoint((short)(-22300), "PublicRegistry initialised OK" , "MQePublicRegistry" ,"void activate( String name, String dirName )" , (short)128 , 2097152L));
      tracePointsTable.put( "-22301", new MQeTracePoint((short)(-22301), "PublicRegistry Activate exception=#" , "MQePublicRegistry" ,"void activate( String name, String dirName )" , (short)141 , 1L));
      tracePointsTable.put( "-22302", new MQeTracePoint((short)(-22302), "CommandProcessor Activate" , "MQePublicRegistry" ,"void activate( MQeChannel, byte[] )" , (short)158 , 131072L));
      tracePointsTable.put( "-22303", new MQeTracePoint((short)(-22303), "Put MiniCert Request" , "MQePublicRegistry" ,"void shareCertificate( String,MQeFields,String,String )" , (short)523 , 2097152L));
      tracePointsTable.put( "-22304", new MQeTracePoint((short)(-22304), "channel to # opened OK" , "MQePublicRegistry" ,"void shareCertificate( String,MQeFields,String,String )" , (short)550 , 2097152L));
      tracePointsTable.put( "-22305", new MQeTracePoint((short)(-22305), "Put MiniCert Request of # to #" , "MQePublicRegistry" ,"void shareCertificate( String,MQeFields,String,String )" , (short)566 , 2097152L));
      tracePointsTable.put( "-22306", new MQeTracePoint((short)(-22306), " MiniCert Put response=#" , "MQePublicRegistry" ,"void shareCertificate( String,MQeFields,String,String )" , (short)582 , 2097152L));
      tracePointsTable.put( "-22307", new MQeTracePoint((short)(-22307), "Get MiniCert Request" , "MQePublicRegistry" ,"MQeFields requestCertificate( String, String, String)" , (short)391 , 2097152L));
      tracePointsTable.put( "-22308", new MQeTracePoint((short)(-22308), "channel to # opened OK" , "MQePublicRegistry" ,"MQeFields requestCertificate( String, String, String)" , (short)418 , 2097152L));
      tracePointsTable.put( "-22309", new MQeTracePoint((short)(-22309), "Get MiniCert Request of # from #" , "MQePublicRegistry" ,"MQeFields requestCertificate( String, String, String)" , (short)433 , 2097152L));
      tracePointsTable.put( "-22310", new MQeTracePoint((short)(-22310), "Response length=#" , "MQePublicRegistry" ,"MQeFields requestCertificate( String, String, String)" , (short)455 , 2097152L));
      tracePointsTable.put( "-22311", new MQeTracePoint((short)(-22311), "# MiniCert saved in PublicRegistry" , "MQePublicRegistry" ,"MQeFields requestCertificate( String, String, String )" , (short)471 , 2097152L));
      tracePointsTable.put( "-22312", new MQeTracePoint((short)(-22312), "ProcessCommand Type=#" , "MQePublicRegistry" ,"byte[] processCommand( byte content[] )" , (short)194 , 2097152L));
      tracePointsTable.put( "-22313", new MQeTracePoint((short)(-22313), "invalid PublicRegistry command #" , "MQePublicRegistry" ,"byte[] processCommand( byte content[] )" , (short)221 , 1L));
      tracePointsTable.put( "-22314", new MQeTracePoint((short)(-22314), "ProcessCommand Type#0 = #" , "MQePublicRegistry" ,"byte[] processCommand( byte content[] )" , (short)232 , 2097152L));
      tracePointsTable.put( "-22315", new MQeTracePoint((short)(-22315), "# MiniCert saved in PublicRegistry" , "MQePublicRegistry" ,"byte[] processCommand( byte content[] )" , (short)249 , 2097152L));
      tracePointsTable.put( "-22316", new MQeTracePoint((short)(-22316), "invalid PublicRegistry command #" , "MQePublicRegistry" ,"byte[] processCommand( byte content[] )" , (short)275 , 1L));
      tracePointsTable.put( "-22317", new MQeTracePoint((short)(-22317), "ProcessCommand Type# = #" , "MQePublicRegistry" ,"byte[] processCommand( byte content[] )" , (short)286 , 2097152L));
      tracePointsTable.put( "-22318", new MQeTracePoint((short)(-22318), "returning # MiniCert" , "MQePublicRegistry" ,"byte[] processCommand( byte content[] )" , (short)301 , 2097152L));
      tracePointsTable.put( "-22319", new MQeTracePoint((short)(-22319), "invalid PublicRegistry command" , "MQePublicRegistry" ,"byte[] processCommand( byte content[] )" , (short)316 , 1L));
      // MQeRegistry uses the -224xx block, running up to -22430. A new point for this class takes
      // the next free number in that block.
      tracePointsTable.put( "-22400", new MQeTracePoint((short)(-22400), "Registry # already open" , "MQeRegistry" ,"void activate(String name, MQeFields parms)" , (short)230 , 1L));
      tracePointsTable.put( "-22401", new MQeTracePoint((short)(-22401), "# loaded" , "MQeRegistry" ,"void activate(String name, MQeFields parms)" , (short)273 , 2097152L));
      tracePointsTable.put( "-22402", new MQeTracePoint((short)(-22402), "Registry separator is # " , "MQeRegistry" ,"void activate(String name, MQeFields parms)" , (short)288 , 2097152L));
      tracePointsTable.put( "-22403", new MQeTracePoint((short)(-22403), "Activate: error instantiating # " , "MQeRegistry" ,"void activate(String name, MQeFields parms)" , (short)302 , 1L));
      tracePointsTable.put( "-22404", new MQeTracePoint((short)(-22404), "Registry # session opened" , "MQeRegistry" ,"void activate(String name, MQeFields parms)" , (short)325 , 2097152L));
      tracePointsTable.put( "-22405", new MQeTracePoint((short)(-22405), "Registry # session closed" , "MQeRegistry" ,"void close()" , (short)355 , 2097152L));
      tracePointsTable.put( "-22406", new MQeTracePoint((short)(-22406), "Deleting Registry" , "MQeRegistry" ,"void cleanUp(String pin)" , (short)381 , 2097152L));
      tracePointsTable.put( "-22407", new MQeTracePoint((short)(-22407), "createEntry: # " , "MQeRegistry" ,"void createEntry(String,String,MQeFields) " , (short)510 , 2097152L));
      tracePointsTable.put( "-22408", new MQeTracePoint((short)(-22408), "createEntry: #/# failed" , "MQeRegistry" ,"void createEntry(String,String,MQeFields)" , (short)537 , 1L));
      tracePointsTable.put( "-22409", new MQeTracePoint((short)(-22409), "deleteEntry: # " , "MQeRegistry" ,"void deleteEntry(String type,String name)" , (short)561 , 2097152L));
      tracePointsTable.put( "-22410", new MQeTracePoint((short)(-22410), "deleteEntry: #/# failed" , "MQeRegistry" ,"void deleteEntry(String type,String name)" , (short)582 , 1L));
      tracePointsTable.put( "-22411", new MQeTracePoint((short)(-22411), "read: #" , "MQeRegistry" ,"read(String type,String name)" , (short)610 , 2097152L));
      tracePointsTable.put( "-22412", new MQeTracePoint((short)(-22412), "read: #/# failed" , "MQeRegistry" ,"read(String type,String name)" , (short)635 , 1L));
      tracePointsTable.put( "-22413", new MQeTracePoint((short)(-22413), "list: # " , "MQeRegistry" ,"String [] list(String type)" , (short)663 , 2097152L));
      tracePointsTable.put( "-22414", new MQeTracePoint((short)(-22414), "Entry type is null" , "MQeRegistry" ,"String [] list(String type)" , (short)675 , 1L));
      tracePointsTable.put( "-22415", new MQeTracePoint((short)(-22415), "list: # failed" , "MQeRegistry" ,"String [] list(String type)" , (short)695 , 1L));
      tracePointsTable.put( "-22416", new MQeTracePoint((short)(-22416), "search: # " , "MQeRegistry" ,"MQeFields search(String type)" , (short)723 , 2097152L));
      tracePointsTable.put( "-22417", new MQeTracePoint((short)(-22417), "Entry type is null" , "MQeRegistry" ,"MQeFields search(String type)" , (short)737 , 1L));
      tracePointsTable.put( "-22418", new MQeTracePoint((short)(-22418), "search: # failed" , "MQeRegistry" ,"MQeFields search(String type)" , (short)771 , 1L));
      tracePointsTable.put( "-22419", new MQeTracePoint((short)(-22419), "update: # " , "MQeRegistry" ,"boolean update(String,String,MQeFields,boolean)" , (short)829 , 2097152L));
      tracePointsTable.put( "-22420", new MQeTracePoint((short)(-22420), "update, creating: # " , "MQeRegistry" ,"boolean update(String,String,MQeFields,boolean)" , (short)852 , 2097152L));
      tracePointsTable.put( "-22421", new MQeTracePoint((short)(-22421), "update: #/# failed" , "MQeRegistry" ,"boolean update(String,String,MQeFields,boolean)" , (short)875 , 1L));
      tracePointsTable.put( "-22422", new MQeTracePoint((short)(-22422), "rename: # to # " , "MQeRegistry" ,"void rename(String,String,String)" , (short)901 , 2097152L));
      tracePointsTable.put( "-22423", new MQeTracePoint((short)(-22423), "Entry type is null" , "MQeRegistry" ,"void rename(String,String,String)" , (short)914 , 1L));
      tracePointsTable.put( "-22424", new MQeTracePoint((short)(-22424), "Entry name is null" , "MQeRegistry" ,"void rename(String,String,String)" , (short)926 , 1L));
      tracePointsTable.put( "-22425", new MQeTracePoint((short)(-22425), "rename: #/# failed" , "MQeRegistry" ,"void rename(String,String,String)" , (short)947 , 1L));
      tracePointsTable.put( "-22426", new MQeTracePoint((short)(-22426), "Registry # not open" , "MQeRegistry" ,"void checkSession()" , (short)1056 , 1L));
      tracePointsTable.put( "-22427", new MQeTracePoint((short)(-22427), "Entry type is null" , "MQeRegistry" ,"void validateParms(String type, String name)" , (short)1082 , 1L));
      tracePointsTable.put( "-22428", new MQeTracePoint((short)(-22428), "Entry name is null" , "MQeRegistry" ,"void validateParms(String type, String name)" , (short)1095 , 1L));
      tracePointsTable.put( "-22429", new MQeTracePoint((short)(-22429), "read: # " , "MQeRegistry" ,"MQeFields readFields(String type,String name)" , (short)1192 , 2097152L));
      tracePointsTable.put( "-22430", new MQeTracePoint((short)(-22430), "read: #/# failed" , "MQeRegistry" ,"MQeFields readFields(String type,String name)" , (short)1215 , 1L));
   }

   /**
    * Registers the MQeTraceFromBinary points in the -234xx block. Like the other init methods, it
    * adds to the shared table and does not clear it first.
    */
   private void init45()
   {
      tracePointsTable.put( "-23400", new MQeTracePoint((short)(-23400), "Trace File Header. MagicNumber=# FormatVersion=# Version=# Release=# Modification=# Fix=# MQe.sccsid=#" , "MQeTraceFromBinary" ,"void processHeader(ByteArrayInputStream in,PrintStream outStream,MQeTraceRenderer renderer)" , (short)241 , 2097152L));
      tracePointsTable.put( "-23401", new MQeTracePoint((short)(-23401), "Trace file ended unexpectedly. It wasn't closed." , "MQeTraceFromBinary" ,"void unexpectedEndOfFileReached(PrintStream outStream, MQeTraceRenderer renderer)" , (short)290 , 2097154L));
   }

   /**
    * Registers the MQeTraceToBinaryFile points in the -240xx block. Each of the three points
    * records a different reason for closing a trace file, so each way a file gets closed has its
    * own id.
    */
   private void init46()
   {
      tracePointsTable.put( "-24000", new MQeTracePoint((short)(-24000), "Trace file closed due to it wrapping to another file." , "MQeTraceToBinaryFile" ,"boolean writeRecord(byte[])" , (short)412 , 2097152L));
      tracePointsTable.put( "-24001", new MQeTracePoint((short)(-24001), "Trace file closed due to trace being stopped in orderly manner." , "MQeTraceToBinaryFile" ,"boolean off()" , (short)502 , 2097152L));
      tracePointsTable.put( "-24002", new MQeTracePoint((short)(-24002), "Closing trace file because MQeTraceToBinaryFile is being garbage collected." , "MQeTraceToBinaryFile" ,"unknown" , (short)533 , 2097152L));
   }

    /**
     * Registers 152 trace points: 71 for MQeDiskTransactionLogger (ids -24201 to -24272), 80 for
     * MQeTransaction (ids -24301 to -24381) and one for MQeQueueManager. Hashtable.put replaces
     * the value for an equal key. A repeated key therefore keeps only its last put, and running
     * this method twice still leaves these 152 keys, each mapped to a new MQeTracePoint. A
     * Hashtable keeps no order, so the order of the put calls matters only when a key repeats.
     * Hashtable also rejects a null key or value with NullPointerException.
     */
    private void init47() {

        // Each key is the decimal text of the short id passed as the first constructor argument,
        // so "-24124" goes with (short) -24124. Keep the two in step when editing, or the entry is
        // stored under a key that does not match its own id. This id also lies outside the -242xx
        // and -243xx ranges used by every other entry here, and it is the only one naming
        // MQeQueueManager.
        tracePointsTable.put("-24124",
                new MQeTracePoint((short) -24124, "Exit closeImmediate", "MQeQueueManager", "MQeQueueManager.closeImmediate()", (short) 2150,
                        0x00300008L));

        // The id and the fifth argument are both cast to short, so they must stay within -32768 to
        // 32767. The lowest id here, -24381, fits. Because the cast is explicit, a larger value
        // compiles and wraps silently: (short) 40000 becomes -25536.
        tracePointsTable.put("-24201", new MQeTracePoint((short) -24201, "constructor entry", "MQeDiskTransactionLogger", "MQeDiskTransactionLogger()", (short) 88,
                        0x00180004L));

        tracePointsTable.put("-24202", new MQeTracePoint((short) -24202, "path=#", "MQeDiskTransactionLogger", "MQeDiskTransactionLogger()", (short) 112,
                        0x00280000L));

        tracePointsTable.put("-24203", new MQeTracePoint((short) -24203, "transactionID=#", "MQeDiskTransactionLogger", "MQeDiskTransactionLogger()", (short) 138,
                        0x00280000L));

        // This shares its text and method with -24272. The two are set apart only by id and fifth
        // argument.
        tracePointsTable.put("-24204", new MQeTracePoint((short) -24204, "exception=# linked exception=#", "MQeDiskTransactionLogger", "MQeDiskTransactionLogger()",
                        (short) 152, 0x00088000L));

        tracePointsTable.put("-24205", new MQeTracePoint((short) -24205, "constructor exit", "MQeDiskTransactionLogger", "MQeDiskTransactionLogger()", (short) 161,
                        0x00180008L));

        // Entry and exit points for setDefaultPath use 0x00080004L and 0x00080008L, as do erase,
        // lock and checkLock. Most other methods here use 0x00180004L and 0x00180008L.
        tracePointsTable.put("-24206", new MQeTracePoint((short) -24206, "method entry", "MQeDiskTransactionLogger", "void setDefaultPath()", (short) 233,
                        0x00080004L));

        // Id -24207 is not put by this method, so the logger's ids jump from -24206 to -24208. A
        // get("-24207") on a table filled only by this method returns null.
        tracePointsTable.put("-24208", new MQeTracePoint((short) -24208, "method exit", "MQeDiskTransactionLogger", "void setDefaultPath()", (short) 241,
                        0x00080008L));

        tracePointsTable.put("-24209", new MQeTracePoint((short) -24209, "method entry", "MQeDiskTransactionLogger", "void start()", (short) 255, 0x00180004L));

        tracePointsTable.put("-24210", new MQeTracePoint((short) -24210, "exception=# linked exception=#", "MQeDiskTransactionLogger", "void start()", (short) 275,
                        0x00088000L));

        tracePointsTable.put("-24211", new MQeTracePoint((short) -24211, "exception=#", "MQeDiskTransactionLogger", "void start()", (short) 286, 0x00088000L));

        tracePointsTable.put("-24212", new MQeTracePoint((short) -24212, "method exit", "MQeDiskTransactionLogger", "void start()", (short) 294, 0x00180008L));

        tracePointsTable.put("-24213", new MQeTracePoint((short) -24213, "method entry", "MQeDiskTransactionLogger", "void newUnitOfWork()", (short) 309,
                        0x00180004L));

        tracePointsTable.put("-24214", new MQeTracePoint((short) -24214, "transactionID=#", "MQeDiskTransactionLogger", "void newUnitOfWork()", (short) 324,
                        0x00280000L));

        tracePointsTable.put("-24215", new MQeTracePoint((short) -24215, "exception=# linked exception=#", "MQeDiskTransactionLogger", "void newUnitOfWork()",
                        (short) 339, 0x00088000L));

        tracePointsTable.put("-24216", new MQeTracePoint((short) -24216, "method exit", "MQeDiskTransactionLogger", "void newUnitOfWork()", (short) 347,
                        0x00180008L));

        tracePointsTable.put("-24217", new MQeTracePoint((short) -24217, "method entry", "MQeDiskTransactionLogger", "void stop()", (short) 362, 0x00180004L));

        tracePointsTable.put("-24218", new MQeTracePoint((short) -24218, "exception=# linked exception=#", "MQeDiskTransactionLogger", "void stop()", (short) 377,
                        0x00088000L));

        tracePointsTable.put("-24219", new MQeTracePoint((short) -24219, "method exit", "MQeDiskTransactionLogger", "void stop()", (short) 385, 0x00180008L));

        tracePointsTable.put("-24220", new MQeTracePoint((short) -24220, "method entry", "MQeDiskTransactionLogger", "void prepare()", (short) 401, 0x00180004L));

        tracePointsTable.put("-24221", new MQeTracePoint((short) -24221, "method exit", "MQeDiskTransactionLogger", "void prepare()", (short) 410, 0x00180008L));

        tracePointsTable.put("-24222", new MQeTracePoint((short) -24222, "method entry", "MQeDiskTransactionLogger", "void erase()", (short) 424, 0x00080004L));

        tracePointsTable.put("-24223", new MQeTracePoint((short) -24223, "exception=#", "MQeDiskTransactionLogger", "void erase()", (short) 443, 0x00088000L));

        tracePointsTable.put("-24224", new MQeTracePoint((short) -24224, "exception=# linked exception=#", "MQeDiskTransactionLogger", "void erase()", (short) 455,
                        0x00088000L));

        tracePointsTable.put("-24225", new MQeTracePoint((short) -24225, "method exit", "MQeDiskTransactionLogger", "void erase()", (short) 463, 0x00080008L));

        tracePointsTable.put("-24226", new MQeTracePoint((short) -24226, "method entry", "MQeDiskTransactionLogger", "void addEntry()", (short) 489, 0x00180004L));

        tracePointsTable.put("-24227", new MQeTracePoint((short) -24227, "exception=#", "MQeDiskTransactionLogger", "void addEntry()", (short) 501, 0x00088000L));

        tracePointsTable.put("-24228", new MQeTracePoint((short) -24228, "exception=#", "MQeDiskTransactionLogger", "void addEntry()", (short) 513, 0x00088000L));

        tracePointsTable.put("-24229", new MQeTracePoint((short) -24229, "exception=# linked exception=#", "MQeDiskTransactionLogger", "void addEntry()", (short) 544,
                        0x00088000L));

        tracePointsTable.put("-24230", new MQeTracePoint((short) -24230, "exception=#", "MQeDiskTransactionLogger", "void addEntry()", (short) 555, 0x00088000L));

        tracePointsTable.put("-24231", new MQeTracePoint((short) -24231, "method exit", "MQeDiskTransactionLogger", "void addEntry()", (short) 565, 0x00180008L));

        tracePointsTable.put("-24232", new MQeTracePoint((short) -24232, "method entry", "MQeDiskTransactionLogger", "void deleteEntry()", (short) 585,
                        0x00180004L));

        tracePointsTable.put("-24233", new MQeTracePoint((short) -24233, "exception=#", "MQeDiskTransactionLogger", "void deleteEntry()", (short) 596, 0x00088000L));

        tracePointsTable.put("-24234", new MQeTracePoint((short) -24234, "exception=# linked exception=#", "MQeDiskTransactionLogger", "void deleteEntry()", (short) 628,
                        0x00088000L));

        tracePointsTable.put("-24235", new MQeTracePoint((short) -24235, "method exit", "MQeDiskTransactionLogger", "void deleteEntry()", (short) 639,
                        0x00180008L));

        tracePointsTable.put("-24236", new MQeTracePoint((short) -24236, "method entry", "MQeDiskTransactionLogger", "MQeFields getEntry()", (short) 669,
                        0x00180004L));

        tracePointsTable.put("-24237", new MQeTracePoint((short) -24237, "exception=#", "MQeDiskTransactionLogger", "MQeFields getEntry()", (short) 680,
                        0x00088000L));

        tracePointsTable.put("-24238", new MQeTracePoint((short) -24238, "exception=# linked exception=#", "MQeDiskTransactionLogger", "void getEntry()", (short) 699,
                        0x00088000L));

        tracePointsTable.put("-24239", new MQeTracePoint((short) -24239, "method exit", "MQeDiskTransactionLogger", "MQeFields getEntry()", (short) 709,
                        0x00180008L));

        tracePointsTable.put("-24240", new MQeTracePoint((short) -24240, "method entry", "MQeDiskTransactionLogger", "String findNext()", (short) 729,
                        0x00180004L));

        tracePointsTable.put("-24241", new MQeTracePoint((short) -24241, "exception=#", "MQeDiskTransactionLogger", "String findNext()", (short) 742,
                        0x00088000L));

        tracePointsTable.put("-24242", new MQeTracePoint((short) -24242, "method exit", "MQeDiskTransactionLogger", "String findNext()", (short) 773,
                        0x00180008L));

        tracePointsTable.put("-24243", new MQeTracePoint((short) -24243, "method entry", "MQeDiskTransactionLogger", "int getTransactionCount()", (short) 792,
                        0x00180004L));

        tracePointsTable.put("-24244", new MQeTracePoint((short) -24244, "exception=# linked exception=#", "MQeDiskTransactionLogger", "int getTransactionCount()",
                        (short) 805, 0x00088000L));

        tracePointsTable.put("-24245", new MQeTracePoint((short) -24245, "method exit", "MQeDiskTransactionLogger", "int getTransactionCount()", (short) 814,
                        0x00180008L));

        tracePointsTable.put("-24246", new MQeTracePoint((short) -24246, "isWriteable=#", "MQeDiskTransactionLogger", "boolean isWriteable()", (short) 829,
                        0x00380000L));

        tracePointsTable.put("-24247",
                new MQeTracePoint((short) -24247, "isLocked=#", "MQeDiskTransactionLogger", "boolean isLocked()", (short) 846, 0x00380000L));

        tracePointsTable.put("-24248", new MQeTracePoint((short) -24248, "method entry", "MQeDiskTransactionLogger", "void lock()", (short) 863, 0x00080004L));

        tracePointsTable.put("-24249",
                new MQeTracePoint((short) -24249, "exception=# linked exception=#", "MQeDiskTransactionLogger", "void lock()", (short) 892, 0x00088000L));

        tracePointsTable.put("-24250",
                new MQeTracePoint((short) -24250, "method exit", "MQeDiskTransactionLogger", "void lock()", (short) 900, 0x00080008L));

        tracePointsTable.put("-24251", new MQeTracePoint((short) -24251, "method entry", "MQeDiskTransactionLogger", "boolean checkLock()", (short) 916,
                        0x00080004L));

        tracePointsTable.put("-24252", new MQeTracePoint((short) -24252, "exception=# linked exception=#", "MQeDiskTransactionLogger", "boolean checkLock()", (short) 932,
                        0x00088000L));

        tracePointsTable.put("-24253", new MQeTracePoint((short) -24253, "method exit", "MQeDiskTransactionLogger", "boolean checkLock()", (short) 940,
                        0x00080008L));

        tracePointsTable.put("-24254", new MQeTracePoint((short) -24254, "method entry", "MQeDiskTransactionLogger", "boolean oldLogsExist()", (short) 959,
                        0x00180004L));

        tracePointsTable.put("-24255", new MQeTracePoint((short) -24255, "exception=# linked exception=#", "MQeDiskTransactionLogger", "boolean oldLogsExist()",
                        (short) 989, 0x00088000L));

        tracePointsTable.put("-24256",
                new MQeTracePoint((short) -24256, "method exit", "MQeDiskTransactionLogger", "boolean oldLogsExist()", (short) 998, 0x00180008L));

        tracePointsTable.put("-24257", new MQeTracePoint((short) -24257, "method entry", "MQeDiskTransactionLogger", "MQeTransactionLogger recoverLog()", (short) 1019,
                        0x00180004L));

        // recoverLog has two exit ids, -24258 and -24260, with different fifth arguments. Both are
        // kept because their keys differ.
        tracePointsTable.put("-24258", new MQeTracePoint((short) -24258, "method exit", "MQeDiskTransactionLogger", "MQeTransactionLogger recoverLog()", (short) 1089,
                        0x00180008L));

        tracePointsTable.put("-24259", new MQeTracePoint((short) -24259, "exception=# linked exception=#", "MQeDiskTransactionLogger", "MQeTransactionLogger recoverLog()",
                        (short) 1103, 0x00088000L));

        tracePointsTable.put("-24260", new MQeTracePoint((short) -24260, "method exit", "MQeDiskTransactionLogger", "MQeTransactionLogger recoverLog()", (short) 1111,
                        0x00180008L));

        // The fifth arguments do not follow id order. The setURL points (171 to 220) come after
        // recoverLog values above 1000, and -24266 and -24272 (104 and 125) come later still.
        // Lookups go by key only, so this ordering has no effect on them.
        tracePointsTable.put("-24261",
                new MQeTracePoint((short) -24261, "method entry", "MQeDiskTransactionLogger", "void setURL()", (short) 171, 0x00080004L));

        tracePointsTable.put("-24262",
                new MQeTracePoint((short) -24262, "exception=#", "MQeDiskTransactionLogger", "void setURL()", (short) 182, 0x00088000L));

        tracePointsTable.put("-24263", new MQeTracePoint((short) -24263, "invalid filesystem URL - using defaults. URL should start with file:, but actually=# ",
                        "MQeDiskTransactionLogger", "void setURL()", (short) 198, 0x00280000L));

        tracePointsTable.put("-24264", new MQeTracePoint((short) -24264, "set path=#", "MQeDiskTransactionLogger", "void setURL()", (short) 212, 0x00280000L));

        tracePointsTable.put("-24265", new MQeTracePoint((short) -24265, "method exit", "MQeDiskTransactionLogger", "void setURL()", (short) 220, 0x00080008L));

        // This constructor point is placed among the setURL and recoverLog points but is keyed by
        // its own id like every other entry.
        tracePointsTable.put("-24266", new MQeTracePoint((short) -24266, "adapterClass=#", "MQeDiskTransactionLogger", "MQeDiskTransactionLogger()", (short) 104,
                        0x00280000L));

        tracePointsTable.put("-24267", new MQeTracePoint((short) -24267, "looking for log filenames starting with=#", "MQeDiskTransactionLogger",
                        "MQeTransactionLogger recoverLog()", (short) 1031, 0x00280000L));

        tracePointsTable.put("-24268", new MQeTracePoint((short) -24268, "found logfile=#", "MQeDiskTransactionLogger", "MQeTransactionLogger recoverLog()",
                        (short) 1044, 0x00280000L));

        tracePointsTable.put("-24269", new MQeTracePoint((short) -24269, "exception=#", "MQeDiskTransactionLogger",
                        "MQeTransactionLogger recoverLog()", (short) 1063, 0x00088000L));

        tracePointsTable.put("-24270", new MQeTracePoint((short) -24270, "findNext=#", "MQeDiskTransactionLogger", "String findNext()", (short) 756, 0x00280000L));

        tracePointsTable.put("-24271", new MQeTracePoint((short) -24271, "returning null, exception thrown somehow=#", "MQeDiskTransactionLogger",
                "String findNext()", (short) 765, 0x00280000L));

        tracePointsTable.put("-24272", new MQeTracePoint((short) -24272, "exception=# linked exception=#", "MQeDiskTransactionLogger", "MQeDiskTransactionLogger()",
                        (short) 125, 0x00088000L));

        // MQeTransaction ids start again at -24301, and -24302 is not put by this method. A
        // get("-24302") on a table filled only by this method returns null.
        tracePointsTable.put("-24301", new MQeTracePoint((short) -24301, "constructor entry", "MQeTransaction", "MQeTransaction()", (short) 143, 0x00180004L));

        tracePointsTable.put("-24303", new MQeTracePoint((short) -24303, "Exception=#", "MQeTransaction", "MQeTransaction()", (short) 194, 0x00088000L));

        tracePointsTable.put("-24304", new MQeTracePoint((short) -24304, "constructor exit", "MQeTransaction", "MQeTransaction()", (short) 202, 0x00180008L));

        tracePointsTable.put("-24305", new MQeTracePoint((short) -24305, "method entry", "MQeTransaction", "void begin()", (short) 220, 0x00180004L));

        tracePointsTable.put("-24306", new MQeTracePoint((short) -24306, "Exception=#", "MQeTransaction", "void begin()", (short) 229, 0x00088000L));

        // The same text is registered again as -24371 for recover(). The method field and the id
        // tell the two apart.
        tracePointsTable.put("-24307",
                new MQeTracePoint((short) -24307, "changing transaction status to ACTIVE", "MQeTransaction", "void begin()", (short) 242, 0x00280000L));

        tracePointsTable.put("-24308", new MQeTracePoint((short) -24308, "Exception=#", "MQeTransaction", "void begin()", (short) 253, 0x00088000L));

        tracePointsTable.put("-24309", new MQeTracePoint((short) -24309, "method exit", "MQeTransaction", "void begin()", (short) 261, 0x00180008L));

        tracePointsTable.put("-24310", new MQeTracePoint((short) -24310, "status=#", "MQeTransaction", "int getStatus()", (short) 275, 0x00380000L));

        tracePointsTable.put("-24311", new MQeTracePoint((short) -24311, "method entry", "MQeTransaction", "void setTransactionTimeout()", (short) 294, 0x00180004L));

        tracePointsTable.put("-24312", new MQeTracePoint((short) -24312, "method exit", "MQeTransaction", "void setTransactionTimeout()", (short) 310, 0x00180008L));

        tracePointsTable.put("-24313", new MQeTracePoint((short) -24313, "transaction timeout=#", "MQeTransaction", "int getTransactionTimeout()", (short) 324,
                        0x00380000L));

        tracePointsTable.put("-24314", new MQeTracePoint((short) -24314, "method entry", "MQeTransaction", "void putMessage()", (short) 352, 0x00180004L));

        tracePointsTable.put("-24315", new MQeTracePoint((short) -24315, "Exception=#", "MQeTransaction", "void putMessage()", (short) 362, 0x00088000L));

        tracePointsTable.put("-24316", new MQeTracePoint((short) -24316, "Exception=#", "MQeTransaction", "void putMessage()", (short) 372, 0x00088000L));

        tracePointsTable.put("-24317", new MQeTracePoint((short) -24317, "Exception=#", "MQeTransaction", "void putMessage()", (short) 396, 0x00088000L));

        tracePointsTable.put("-24318", new MQeTracePoint((short) -24318, "Exception=#", "MQeTransaction", "void putMessage()", (short) 409, 0x00088000L));

        tracePointsTable.put("-24319", new MQeTracePoint((short) -24319, "Exception=#", "MQeTransaction", "void putMessage()", (short) 419, 0x00088000L));

        tracePointsTable.put("-24320", new MQeTracePoint((short) -24320, "Exception=# linked Exception=#", "MQeTransaction", "void putMessage()", (short) 429,
                        0x00088000L));

        tracePointsTable.put("-24321", new MQeTracePoint((short) -24321, "Exception=# linked Exception=#", "MQeTransaction", "void putMessage()", (short) 440,
                        0x00088000L));

        tracePointsTable.put("-24322", new MQeTracePoint((short) -24322, "Exception=#", "MQeTransaction", "void putMessage()", (short) 451, 0x00088000L));

        tracePointsTable.put("-24323", new MQeTracePoint((short) -24323, "method exit", "MQeTransaction", "void putMessage()", (short) 459, 0x00180008L));

        tracePointsTable.put("-24324", new MQeTracePoint((short) -24324, "method entry", "MQeTransaction", "MQeMsgObject getMessage()", (short) 486,
                        0x00180004L));

        tracePointsTable.put("-24325", new MQeTracePoint((short) -24325, "Exception=#", "MQeTransaction", "MQeMsgObject getMessage()", (short) 496, 0x00088000L));

        tracePointsTable.put("-24326", new MQeTracePoint((short) -24326, "Exception=#", "MQeTransaction", "MQeMsgObject getMessage()", (short) 521, 0x00088000L));

        tracePointsTable.put("-24327", new MQeTracePoint((short) -24327, "Exception=#", "MQeTransaction", "MQeMsgObject getMessage()", (short) 538, 0x00088000L));

        tracePointsTable.put("-24328", new MQeTracePoint((short) -24328, "Exception=#", "MQeTransaction", "MQeMsgObject getMessage()", (short) 548, 0x00088000L));

        tracePointsTable.put("-24329", new MQeTracePoint((short) -24329, "Exception=# linked Exception=#", "MQeTransaction", "MQeMsgObject getMessage()",
                        (short) 558, 0x00088000L));

        tracePointsTable.put("-24330", new MQeTracePoint((short) -24330, "Exception=# linked Exception=#", "MQeTransaction", "MQeMsgObject getMessage()",
                        (short) 569, 0x00088000L));

        tracePointsTable.put("-24331", new MQeTracePoint((short) -24331, "Exception=#", "MQeTransaction", "MQeMsgObject getMessage()", (short) 580, 0x00088000L));

        tracePointsTable.put("-24332", new MQeTracePoint((short) -24332, "method exit", "MQeTransaction", "MQeMsgObject getMessage()", (short) 588, 0x00180008L));

        tracePointsTable.put("-24333", new MQeTracePoint((short) -24333, "method entry", "MQeTransaction", "void prepare()", (short) 609, 0x00180004L));

        tracePointsTable.put("-24334",
                new MQeTracePoint((short) -24334, "changing transaction status to PREPARING", "MQeTransaction", "void prepare()", (short) 617, 0x00280000L));

        tracePointsTable.put("-24335",
                new MQeTracePoint((short) -24335, "changing transaction status to PREPARED", "MQeTransaction", "void prepare()", (short) 626, 0x00280000L));

        tracePointsTable.put("-24336", new MQeTracePoint((short) -24336, "Exception=#", "MQeTransaction", "void prepare()", (short) 637, 0x00088000L));

        tracePointsTable.put("-24337", new MQeTracePoint((short) -24337, "Exception=#", "MQeTransaction", "void prepare()", (short) 647, 0x00088000L));

        tracePointsTable.put("-24338", new MQeTracePoint((short) -24338, "method exit", "MQeTransaction", "void prepare()", (short) 655, 0x00180008L));

        tracePointsTable.put("-24339", new MQeTracePoint((short) -24339, "method entry", "MQeTransaction", "void commit()", (short) 675, 0x00180004L));

        tracePointsTable.put("-24340",
                new MQeTracePoint((short) -24340, "changing transaction status to COMMITTING", "MQeTransaction", "void commit()", (short) 692, 0x00280000L));

        // -24341 and -24342 have the same text and method and differ only in id and fifth
        // argument. Their last argument, 0x00080009L, is used by no other point in this method.
        tracePointsTable.put("-24341", new MQeTracePoint((short) -24341, "Fatal error - corrupt log", "MQeTransaction", "void commit()", (short) 724,
                        0x00080009L));

        tracePointsTable.put("-24342", new MQeTracePoint((short) -24342, "Fatal error - corrupt log", "MQeTransaction", "void commit()", (short) 757,
                        0x00080009L));

        tracePointsTable.put("-24343", new MQeTracePoint((short) -24343, "locked message not found, presumed expired", "MQeTransaction", "void commit()",
                        (short) 777, 0x00280000L));

        // The last arguments of -24344, -24345 and -24346 (0x00080002L, 0x00080002L, 0x00088002L)
        // are used by no other points in this method.
        tracePointsTable.put("-24344",
                new MQeTracePoint((short) -24344, "failed to commit - will retry", "MQeTransaction", "void commit()", (short) 789, 0x00080002L));

        tracePointsTable.put("-24345",
                new MQeTracePoint((short) -24345, "commit sleep interrupted", "MQeTransaction", "void commit()", (short) 801, 0x00080002L));

        tracePointsTable
                .put("-24346", new MQeTracePoint((short) -24346, "Exception=#", "MQeTransaction", "void commit()", (short) 811, 0x00088002L));

        tracePointsTable.put("-24347", new MQeTracePoint((short) -24347, "message committed", "MQeTransaction", "void commit()", (short) 822, 0x00280000L));

        tracePointsTable.put("-24348", new MQeTracePoint((short) -24348, "changing transaction status to NO_TRANSACTION", "MQeTransaction", "void commit()",
                        (short) 834, 0x00280000L));

        tracePointsTable.put("-24349", new MQeTracePoint((short) -24349, "Exception=#", "MQeTransaction", "void commit()", (short) 845, 0x00088000L));

        tracePointsTable.put("-24350", new MQeTracePoint((short) -24350, "method exit", "MQeTransaction", "void commit()", (short) 853, 0x00180008L));

        tracePointsTable.put("-24351", new MQeTracePoint((short) -24351, "method entry", "MQeTransaction", "void rollback()", (short) 870, 0x00180004L));

        // rollback() registers status texts that are identical to those of -24334 and -24335 for
        // prepare(). Only the id and method field separate them.
        tracePointsTable
                .put("-24352", new MQeTracePoint((short) -24352, "changing transaction status to PREPARING", "MQeTransaction", "void rollback()", (short) 879,
                        0x00280000L));

        tracePointsTable
                .put("-24353", new MQeTracePoint((short) -24353, "changing transaction status to PREPARED", "MQeTransaction", "void rollback()", (short) 888,
                        0x00280000L));

        tracePointsTable.put("-24354", new MQeTracePoint((short) -24354, "Exception=#", "MQeTransaction", "void rollback()", (short) 919, 0x00088000L));

        tracePointsTable.put("-24355", new MQeTracePoint((short) -24355, "Exception=#", "MQeTransaction", "void rollback()", (short) 929, 0x00088000L));

        tracePointsTable.put("-24356", new MQeTracePoint((short) -24356, "message rolled back", "MQeTransaction", "void rollback()", (short) 938, 0x00280000L));

        tracePointsTable.put("-24357",
                new MQeTracePoint((short) -24357, "changing transaction status to NO_TRANSACTION", "MQeTransaction", "void rollback()", (short) 952, 0x00280000L));

        tracePointsTable.put("-24358", new MQeTracePoint((short) -24358, "Exception=#", "MQeTransaction", "void rollback()", (short) 963, 0x00088000L));

        tracePointsTable.put("-24359", new MQeTracePoint((short) -24359, "Exception=#", "MQeTransaction", "void rollback()", (short) 974, 0x00088000L));

        tracePointsTable.put("-24360", new MQeTracePoint((short) -24360, "Exception=#", "MQeTransaction", "void rollback()", (short) 984, 0x00088000L));

        tracePointsTable.put("-24361", new MQeTracePoint((short) -24361, "method exit", "MQeTransaction", "void rollback()", (short) 992, 0x00180008L));

        tracePointsTable.put("-24362", new MQeTracePoint((short) -24362, "method entry", "MQeTransaction", "void close()", (short) 1009, 0x00180004L));

        tracePointsTable.put("-24363",
                new MQeTracePoint((short) -24363, "Exception=# linked Exception=#", "MQeTransaction", "void close()", (short) 1026, 0x00088000L));

        tracePointsTable.put("-24364", new MQeTracePoint((short) -24364, "Exception=#", "MQeTransaction", "void close()", (short) 1037, 0x00088000L));

        tracePointsTable.put("-24365", new MQeTracePoint((short) -24365, "method exit", "MQeTransaction", "void close()", (short) 1045, 0x00180008L));

        tracePointsTable.put("-24366", new MQeTracePoint((short) -24366, "method entry", "MQeTransaction", "void checkForOldLogs()", (short) 1062, 0x00080004L));

        tracePointsTable.put("-24367", new MQeTracePoint((short) -24367, "Exception=#", "MQeTransaction", "void checkForOldLogs()", (short) 1087, 0x00088000L));

        // Its fifth argument, 1075, is lower than the 1087 of -24367 just above it. Nothing in
        // this method depends on the two being in order.
        tracePointsTable.put("-24368", new MQeTracePoint((short) -24368, "old log found, recovering", "MQeTransaction", "void checkForOldLogs()", (short) 1075,
                        0x00280000L));

        tracePointsTable.put("-24369", new MQeTracePoint((short) -24369, "method exit", "MQeTransaction", "void checkForOldLogs()", (short) 1096, 0x00080008L));

        tracePointsTable.put("-24370", new MQeTracePoint((short) -24370, "method entry", "MQeTransaction", "void recover()", (short) 1109, 0x00080004L));

        tracePointsTable
                .put("-24371", new MQeTracePoint((short) -24371, "changing transaction status to ACTIVE", "MQeTransaction", "void recover()", (short) 1117,
                        0x00280000L));

        tracePointsTable.put("-24372", new MQeTracePoint((short) -24372, "locked, will commit", "MQeTransaction", "void recover()", (short) 1126, 0x00280000L));

        tracePointsTable.put("-24373", new MQeTracePoint((short) -24373, "unlocked, will roll back", "MQeTransaction", "void recover()", (short) 1136, 0x00280000L));

        tracePointsTable.put("-24374", new MQeTracePoint((short) -24374, "method exit", "MQeTransaction", "void recover()", (short) 1144, 0x00080008L));

        tracePointsTable.put("-24375", new MQeTracePoint((short) -24375, "method entry", "MQeTransaction", "boolean isValidQueue()", (short) 1154, 0x00080004L));

        tracePointsTable.put("-24376", new MQeTracePoint((short) -24376, "Queue Information=#, isValid=#", "MQeTransaction", "boolean isValidQueue()", (short) 1168,
                        0x00280000L));

        tracePointsTable.put("-24377", new MQeTracePoint((short) -24377, "Exception=#, linked Exception=#", "MQeTransaction", "boolean isValidQueue()", (short) 1179,
                        0x00088000L));

        // This id belongs to the MQeTransaction constructor even though it is put among the
        // isValidQueue points. Only its key decides where a lookup finds it.
        tracePointsTable.put("-24378", new MQeTracePoint((short) -24378, "Exception=#", "MQeTransaction", "MQeTransaction()", (short) 178, 0x00088000L));

        tracePointsTable.put("-24379", new MQeTracePoint((short) -24379, "method exit", "MQeTransaction", "boolean isValidQueue()", (short) 1188, 0x00080008L));

        // -24380 and -24381 are the constructor's two logger-choice points. Like -24378, they are
        // keyed by id, not by where they sit in this list.
        tracePointsTable.put("-24380", new MQeTracePoint((short) -24380, "using user-specified transaction logger=#", "MQeTransaction", "MQeTransaction()",
                        (short) 154, 0x00280000L));

        tracePointsTable.put("-24381", new MQeTracePoint(
                        (short) -24381, "using default transaction logger", "MQeTransaction", "MQeTransaction()", (short) 165, 0x00280000L));


    }

    /**
     * Registers the points traced by MQeJMSQueueManager, MQeJMSQueueManagerUtils, ids -25001 to
     * -25067.
     */
    private void init48()
    {
        tracePointsTable.put("-25001", new MQeTracePoint((short) -25001, "", "MQeJMSQueueManager", "MQeJMSQueueManager(MQeFields)", (short) 52, 2162688L));
        tracePointsTable.put("-25002", new MQeTracePoint((short) -25002, "#", "MQeJMSQueueManager", "MQeJMSQueueManager(String, boolean)", (short) 80, 2162688L));
        tracePointsTable.put("-25003", new MQeTracePoint((short) -25003, "", "MQeJMSQueueManager", "void close()", (short) 96, 1114116L));
        tracePointsTable.put("-25004", new MQeTracePoint((short) -25004, "", "MQeJMSQueueManager", "void close()", (short) 107, 1114120L));
        tracePointsTable.put("-25005", new MQeTracePoint((short) -25005, "", "MQeJMSQueueManager", "void init(MQeFields)", (short) 119, 1114116L));
        tracePointsTable.put("-25006", new MQeTracePoint((short) -25006, "", "MQeJMSQueueManager", "void init(MQeFields)", (short) 121, 1114120L));
        tracePointsTable.put("-25007", new MQeTracePoint((short) -25007, "", "MQeJMSQueueManager", "void init(MQeFields, boolean)", (short) 134, 1114116L));
        tracePointsTable.put("-25008", new MQeTracePoint((short) -25008, "#", "MQeJMSQueueManager", "void init(MQeFields, boolean)", (short) 144, 98304L));
        tracePointsTable.put("-25009", new MQeTracePoint((short) -25009, "", "MQeJMSQueueManager", "void init(MQeFields, boolean)", (short) 171, 2162688L));
        tracePointsTable.put("-25010", new MQeTracePoint((short) -25010, "", "MQeJMSQueueManager", "void init(MQeFields, boolean)", (short) 179, 1114120L));
        tracePointsTable.put("-25051", new MQeTracePoint((short) -25051, "", "MQeJMSQueueManagerUtils", "MQeFields loadConfigFile(String)", (short) 44, 1114116L));
        tracePointsTable.put("-25052", new MQeTracePoint((short) -25052, "#", "MQeJMSQueueManagerUtils", "MQeFields loadConfigFile(String)", (short) 49, 2162688L));
        tracePointsTable.put("-25053", new MQeTracePoint((short) -25053, "", "MQeJMSQueueManagerUtils", "MQeFields loadConfigFile(String)", (short) 90, 1114120L));
        tracePointsTable.put("-25054", new MQeTracePoint((short) -25054, "", "MQeJMSQueueManagerUtils", "void processAlias(MQeFields)", (short) 104, 1114116L));
        tracePointsTable.put("-25055", new MQeTracePoint((short) -25055, "", "MQeJMSQueueManagerUtils", "void processAlias(MQeFields)", (short) 112, 2162688L));
        tracePointsTable.put("-25056", new MQeTracePoint((short) -25056, "", "MQeJMSQueueManagerUtils", "void processAlias(MQeFields)", (short) 134, 1114120L));
        tracePointsTable.put("-25057", new MQeTracePoint((short) -25057, "", "MQeJMSQueueManagerUtils", "MQeFields processTransaction(MQeFields)", (short) 148, 1114116L));
        tracePointsTable.put("-25058", new MQeTracePoint((short) -25058, "", "MQeJMSQueueManagerUtils", "MQeFields processTransaction(MQeFields)", (short) 157, 2162688L));
        tracePointsTable.put("-25059", new MQeTracePoint((short) -25059, "#", "MQeJMSQueueManagerUtils", "MQeFields processTransaction(MQeFields)", (short) 170, 2162688L));
        tracePointsTable.put("-25060", new MQeTracePoint((short) -25060, "# #", "MQeJMSQueueManagerUtils", "MQeFields processTransaction(MQeFields)", (short) 175, 2162688L));
        tracePointsTable.put("-25061", new MQeTracePoint((short) -25061, "", "MQeJMSQueueManagerUtils", "MQeFields processTransaction(MQeFields)", (short) 186, 1114120L));
        tracePointsTable.put("-25062", new MQeTracePoint((short) -25062, "", "MQeJMSQueueManagerUtils", "MQeQueueManager processQueueManager(MQeFields)", (short) 200, 1114116L));
        tracePointsTable.put("-25063", new MQeTracePoint((short) -25063, "", "MQeJMSQueueManagerUtils", "MQeQueueManager processQueueManager(MQeFields)", (short) 235, 1114120L));
        tracePointsTable.put("-25064", new MQeTracePoint((short) -25064, "", "MQeJMSQueueManagerUtils", "MQeQueueManager processQueueManager(MQeFields, Hashtable)", (short) 251, 1114116L));
        tracePointsTable.put("-25065", new MQeTracePoint((short) -25065, "", "MQeJMSQueueManagerUtils", "MQeQueueManager processQueueManager(MQeFields, Hashtable)", (short) 261, 1114120L));
        tracePointsTable.put("-25066", new MQeTracePoint((short) -25066, "", "MQeJMSQueueManagerUtils", "void sectionProcessed(String)", (short) 274, 1114116L));
        tracePointsTable.put("-25067", new MQeTracePoint((short) -25067, "", "MQeJMSQueueManagerUtils", "void sectionProcessed(String)", (short) 278, 1114120L));
    }

    /**
     * Registers one MQeTracePoint per id in this block. The id is passed twice: once as the String
     * key and once as the short inside the point, and the two must stay in step. A lookup by
     * "-25100" returns the point built with (short) -25100, and nothing checks that they agree.
     * Hashtable.put replaces any earlier value under the same key, so a repeated key silently
     * discards the earlier definition. Calling this method again rebuilds every entry with the
     * same contents, so repeated calls leave the table looking the same. The order of the puts
     * does not affect lookups.
     */
    private void init49() {
    	
    // Each call passes, in order, the id, the message text, a class name, a method description, a
    // short source position and a long flag word. Ids and positions are cast to short, which holds
    // -32768 to 32767. Every id here, down to -25507, fits in that range, and so does the largest
    // position, 4981. A position above 32767 would wrap: (short) 40000 becomes -25536. The flag
    // literals are int hex constants widened to long without any change in value.
    tracePointsTable.put("-25100", 
    	 new MQeTracePoint((short) -25100, " abend: #", 
    	 "MQeQueueManager", 
    	 "void activate(qMgr, regLocation)", 
    	(short)1036,
    	 (long)0x00308000));
    	 
    tracePointsTable.put("-25101", 
    	 new MQeTracePoint((short) -25101, "abend #", 
    	 "MQeQueueManager", 
    	 "void activate(MQeFields)", 
    	(short)1157,
    	 (long)0x00108008));
    	 
    tracePointsTable.put("-25102", 
    	 new MQeTracePoint((short) -25102, "abend #", 
    	 "MQeQueueManager", 
    	 "void MQeQueueManager.addMessageListener", 
    	(short)1283,
    	 (long)0x00108008));
    	 
    // Ids -25103 and -25104 are not registered here, so a lookup of "-25103" or "-25104" returns
    // null from Hashtable.get. Callers must handle a missing point.
    tracePointsTable.put("-25105", 
    	 new MQeTracePoint((short) -25105, "new message notification", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.asyncMessagePending", 
    	(short)1757,
    	 (long)0x00200200));
    	 
    // Several texts contain '#' where a value appears in the wording, for example queue names or
    // an exception. Keep those marks if the text is edited, so the wording still lines up with
    // what is written at that point.
    tracePointsTable.put("-25106", 
    	 new MQeTracePoint((short) -25106, "Browsing Messages. #@# abend #", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.browseMessages", 
    	(short)1870,
    	 (long)0x00108008));
    	 
    tracePointsTable.put("-25107", 
    	 new MQeTracePoint((short) -25107, "abend BrowseMessagesAndLock. queue manager name = # separator = # queue name = # : #", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.browseMessages", 
    	(short)2021,
    	 (long)0x00108008));
    	 
    tracePointsTable.put("-25108", 
    	 new MQeTracePoint((short) -25108, "abend # ", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.close()", 
    	(short)2093,
    	 (long)0x00108008));
    	 
    tracePointsTable.put("-25109", 
    	 new MQeTracePoint((short) -25109, "exception: #", 
    	 "MQeQueueManager", 
    	 "void closeQuiesce(long)", 
    	(short)2256,
    	 (long)0x00108008));
    	 
    // The next five entries share the class and the method text "void run()". Only the id, the
    // text and the position tell them apart. The key must therefore stay unique even when
    // everything else in the entry matches.
    tracePointsTable.put("-25110", 
    	 new MQeTracePoint((short) -25110, "async message service new message to TX(#)", 
    	 "MQeQueueManager", 
    	 "void run()", 
    	(short)3642,
    	 (long)0x00200200));
    	 
    tracePointsTable.put("-25111", 
    	 new MQeTracePoint((short) -25111, "async message service - queue trigger request", 
    	 "MQeQueueManager", 
    	 "void run()", 
    	(short)3660,
    	 (long)0x00200200));
    	 
    tracePointsTable.put("-25112", 
    	 new MQeTracePoint((short) -25112, "async message service waiting", 
    	 "MQeQueueManager", 
    	 "void run()", 
    	(short)3675,
    	 (long)0x00200200));
    	 
    tracePointsTable.put("-25113", 
    	 new MQeTracePoint((short) -25113, "async message service - threadpool already running", 
    	 "MQeQueueManager", 
    	 "void run()", 
    	(short)3707,
    	 (long)0x00200200));
    	 
    tracePointsTable.put("-25114", 
    	 new MQeTracePoint((short) -25114, "async message service - starting threadpool with # threads", 
    	 "MQeQueueManager", 
    	 "void run()", 
    	(short)3731,
    	 (long)0x00200200));
    	 
    tracePointsTable.put("-25115", 
    	 new MQeTracePoint((short) -25115, "async message service - trigger prevented by rule", 
    	 "MQeQueueManager", 
    	 "void run()", 
    	(short)3744,
    	 (long)0x00200200));
    	 
    tracePointsTable.put("-25116", 
    	 new MQeTracePoint((short) -25116, "queuing trigger request", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.triggerTransmission", 
    	(short)4150,
    	 (long)0x00200200));
    	 
    tracePointsTable.put("-25117", 
    	 new MQeTracePoint((short) -25117, "exiting triggerTransmission", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.triggerTransmission", 
    	(short)4160,
    	 (long)0x00300008));
    	 
    tracePointsTable.put("-25118", 
    	 new MQeTracePoint((short) -25118, "abend unlockMessage. queue manager name = # seperator # queue name = #: #", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.unlockMessage", 
    	(short)4324,
    	 (long)0x00108004));
    	 
    tracePointsTable.put("-25119", 
    	 new MQeTracePoint((short) -25119, "abend #", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.browseMessages", 
    	(short)4981,
    	 (long)0x00108008));
    	 
    // The positions in this block are not in id order: -25120 carries 291 while -25119 carries
    // 4981. The table is a keyed lookup, not a sequence, so nothing depends on ids and positions
    // rising together.
    tracePointsTable.put("-25120", 
    	 new MQeTracePoint((short) -25120, "entered", 
    	 "MQeQueueManager", 
    	 "constructor", 
    	(short)291,
    	 (long)0x00300004));
    	 
    // -25108 and -25121 name the same method with different texts and flags. Both keys are kept,
    // and each resolves only to its own entry.
    tracePointsTable.put("-25121", 
    	 new MQeTracePoint((short) -25121, "In MQeQueueManager.close ", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.close()", 
    	(short)2085,
    	 (long)0x00300008));
    	 
    tracePointsTable.put("-25122", 
    	 new MQeTracePoint((short) -25122, "Enter closeQuiesce(#) at #", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.closeImmediate()", 
    	(short)2193,
    	 (long)0x00300004));
    	 
    tracePointsTable.put("-25123", 
    	 new MQeTracePoint((short) -25123, "Exit closeQuiesce(#) at #", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.closeImmediate()", 
    	(short)2243,
    	 (long)0x00300008));
    	 
    tracePointsTable.put("-25124", 
    	 new MQeTracePoint((short) -25124, "adminDeleteQueue #@# ", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.browseMessages", 
    	(short)1559,
    	 (long)0x00000004));
    	 
    tracePointsTable.put("-25125", 
    	 new MQeTracePoint((short) -25125, "exited", 
    	 "MQeQueueManager", 
    	 "void activate(MQeFields)", 
    	(short)1149,
    	 (long)0x00300008));
    	 
    // The four entries from -25126 to -25129 are registered with an empty message text. They are
    // still real entries, so a lookup returns a point here, not null.
    tracePointsTable.put("-25126", 
    	 new MQeTracePoint((short) -25126, "", 
    	 "MQeQueueManager", 
    	 "final void _ensureQueueActive(MQeQueueControlBlock, boolean )", 
    	(short)4796,
    	 (long)0x00000004));
    	 
    tracePointsTable.put("-25127", 
    	 new MQeTracePoint((short) -25127, "", 
    	 "MQeQueueManager", 
    	 "final void _ensureQueueActive(MQeQueueControlBlock, boolean )", 
    	(short)4830,
    	 (long)0x00000008));
    	 
    tracePointsTable.put("-25128", 
    	 new MQeTracePoint((short) -25128, "", 
    	 "MQeQueueManager", 
    	 "final MQeQueueControlBlock _getQueueControlBlock(String,String,boolean)", 
    	(short)4872,
    	 (long)0x00000004));
    	 
    tracePointsTable.put("-25129", 
    	 new MQeTracePoint((short) -25129, "", 
    	 "MQeQueueManager", 
    	 "final MQeQueueControlBlock _getQueueControlBlock(String,String,boolean)", 
    	(short)4904,
    	 (long)0x00000008));
    	 
    tracePointsTable.put("-25130", 
    	 new MQeTracePoint((short) -25130, "adminDeleteQueue ", 
    	 "MQeQueueManager", 
    	 "MQeQueueManager.adminDeleteQueue", 
    	(short)1632,
    	 (long)0x00000004));
    	 
    // The MQeMappingAdapter points start here. Ids -25131 to -25199 are never put, so lookups for
    // them return null.
    tracePointsTable.put("-25200", 
    	 new MQeTracePoint((short) -25200, "Failure detected. Exception=#", 
    	 "MQeMappingAdapter", 
    	 "Object readObject(Object)", 
    	(short)1325,
    	 (long)0x00008002));
    	 
    tracePointsTable.put("-25201", 
    	 new MQeTracePoint((short) -25201, "Listing names the delegate adapter knows about: #", 
    	 "MQeMappingAdapter", 
    	 "<init>()", 
    	(short)687,
    	 (long)0x00200000));
    	 
    tracePointsTable.put("-25202", 
    	 new MQeTracePoint((short) -25202, "Listing all physical names. physical name[#]=#", 
    	 "MQeMappingAdapter", 
    	 "<init>()", 
    	(short)730,
    	 (long)0x00200000));
    	 
    tracePointsTable.put("-25203", 
    	 new MQeTracePoint((short) -25203, "status: logical: #", 
    	 "MQeMappingAdapter", 
    	 "Object control(Object,Object)", 
    	(short)944,
    	 (long)0x00200000));
    	 
    tracePointsTable.put("-25204", 
    	 new MQeTracePoint((short) -25204, "status: physical: #", 
    	 "MQeMappingAdapter", 
    	 "Object control(Object.Object)", 
    	(short)955,
    	 (long)0x00200000));
    	 
    tracePointsTable.put("-25205", 
    	 new MQeTracePoint((short) -25205, "status: Physical: # Logical:#", 
    	 "MQeMappingAdapter", 
    	 "Object control(Object,Object)", 
    	(short)990,
    	 (long)0x00200000));
    	 
    // -25206 and -25207 share the text "# Exception=#" and differ only in method, position and
    // flag word. Changing the flag on one does not change the other.
    tracePointsTable.put("-25206", 
    	 new MQeTracePoint((short) -25206, "# Exception=#", 
    	 "MQeMappingAdapter", 
    	 "doWarning(Exception,String)", 
    	(short)1476,
    	 (long)0x00008002));
    	 
    tracePointsTable.put("-25207", 
    	 new MQeTracePoint((short) -25207, "# Exception=#", 
    	 "MQeMappingAdapter", 
    	 "doError(Exception,String)", 
    	(short)1493,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25208", 
    	 new MQeTracePoint((short) -25208, "debug information : #", 
    	 "MQeMappingAdapter", 
    	 "doDebug(String)", 
    	(short)1507,
    	 (long)0x00200000));
    	 
    tracePointsTable.put("-25209", 
    	 new MQeTracePoint((short) -25209, "verbose debug information:#", 
    	 "MQeMappingAdapter", 
    	 "doVerbose(String)", 
    	(short)1518,
    	 (long)0x00200000));
    	 
    // The MQeQueueManagerJmx points start here. Most come in pairs with the same method name, one
    // "entered" and one "exiting", at nearby positions. Add a new method's points as a pair with
    // distinct ids so each one can be looked up separately.
    tracePointsTable.put("-25300", 
    	 new MQeTracePoint((short) -25300, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "postDeregister", 
    	(short)402,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25301", 
    	 new MQeTracePoint((short) -25301, "error deleting MBeans: exception #", 
    	 "MQeQueueManagerJmx", 
    	 "postDeregister", 
    	(short)417,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25302", 
    	 new MQeTracePoint((short) -25302, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "postDeregister", 
    	(short)426,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25303", 
    	 new MQeTracePoint((short) -25303, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "getAccessible", 
    	(short)442,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25304", 
    	 new MQeTracePoint((short) -25304, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "getMQBridges", 
    	(short)573,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25305", 
    	 new MQeTracePoint((short) -25305, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "getMQBridges", 
    	(short)589,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25306", 
    	 new MQeTracePoint((short) -25306, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createCustomConnection", 
    	(short)751,
    	 (long)0x00200004));
    	 
    // The text and the method fields of this entry hold the values shown, and the lookup returns
    // them as written.
    tracePointsTable.put("-25307", 
    	 new MQeTracePoint((short) -25307, "createCustomConnection", 
    	 "MQeQueueManagerJmx", 
    	 "get", 
    	(short)763,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25308", 
    	 new MQeTracePoint((short) -25308, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createTcpipHttpConnection", 
    	(short)782,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25309", 
    	 new MQeTracePoint((short) -25309, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createTcpipHttpConnection", 
    	(short)794,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25310", 
    	 new MQeTracePoint((short) -25310, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createTcpipHistoryConnection", 
    	(short)813,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25311", 
    	 new MQeTracePoint((short) -25311, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createTcpipHistoryConnection", 
    	(short)825,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25312", 
    	 new MQeTracePoint((short) -25312, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createTcpipLengthConnection", 
    	(short)844,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25313", 
    	 new MQeTracePoint((short) -25313, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createUdpipConnection", 
    	(short)875,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25314", 
    	 new MQeTracePoint((short) -25314, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createUdpipConnection", 
    	(short)887,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25315", 
    	 new MQeTracePoint((short) -25315, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createIndirectConnection", 
    	(short)906,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25316", 
    	 new MQeTracePoint((short) -25316, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createIndirectConnection", 
    	(short)918,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25317", 
    	 new MQeTracePoint((short) -25317, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createMQConnection", 
    	(short)936,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25318", 
    	 new MQeTracePoint((short) -25318, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createMQConnection", 
    	(short)948,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25319", 
    	 new MQeTracePoint((short) -25319, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createAliasConnection", 
    	(short)964,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25320", 
    	 new MQeTracePoint((short) -25320, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createAliasConnection", 
    	(short)976,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25321", 
    	 new MQeTracePoint((short) -25321, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createMQBridge", 
    	(short)994,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25322", 
    	 new MQeTracePoint((short) -25322, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createMQBridge", 
    	(short)1006,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25323", 
    	 new MQeTracePoint((short) -25323, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createCommsListener", 
    	(short)1025,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25324", 
    	 new MQeTracePoint((short) -25324, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createCommsListener", 
    	(short)1037,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25325", 
    	 new MQeTracePoint((short) -25325, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createApplicationQueue", 
    	(short)1058,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25326", 
    	 new MQeTracePoint((short) -25326, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createApplicationQueue", 
    	(short)1070,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25327", 
    	 new MQeTracePoint((short) -25327, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createAdminQueue", 
    	(short)1091,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25328", 
    	 new MQeTracePoint((short) -25328, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createAdminQueue", 
    	(short)1103,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25329", 
    	 new MQeTracePoint((short) -25329, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createAsyncProxyQueue", 
    	(short)1125,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25330", 
    	 new MQeTracePoint((short) -25330, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createAsyncProxyQueue", 
    	(short)1137,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25331", 
    	 new MQeTracePoint((short) -25331, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createSyncProxyQueue", 
    	(short)1159,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25332", 
    	 new MQeTracePoint((short) -25332, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createSyncProxyQueue", 
    	(short)1171,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25333", 
    	 new MQeTracePoint((short) -25333, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createHomeServerQueue", 
    	(short)1190,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25334", 
    	 new MQeTracePoint((short) -25334, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createHomeServerQueue", 
    	(short)1202,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25335", 
    	 new MQeTracePoint((short) -25335, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createStoreQueue", 
    	(short)1223,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25336", 
    	 new MQeTracePoint((short) -25336, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createStoreQueue", 
    	(short)1235,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25337", 
    	 new MQeTracePoint((short) -25337, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createForwardQueue", 
    	(short)1257,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25338", 
    	 new MQeTracePoint((short) -25338, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createForwardQueue", 
    	(short)1269,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25339", 
    	 new MQeTracePoint((short) -25339, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createMQBridgeQueue", 
    	(short)1288,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25340", 
    	 new MQeTracePoint((short) -25340, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createMQBridgeQueue", 
    	(short)1300,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25341", 
    	 new MQeTracePoint((short) -25341, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "triggerTransmission", 
    	(short)1346,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25342", 
    	 new MQeTracePoint((short) -25342, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "triggerTransmission", 
    	(short)1355,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25343", 
    	 new MQeTracePoint((short) -25343, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "addAlias", 
    	(short)1373,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25344", 
    	 new MQeTracePoint((short) -25344, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "addAlias", 
    	(short)1389,
    	 (long)0x00200008));
    	 
    // A second "entered"/"exiting" pair for addAlias at later positions. The method name alone
    // does not identify a point here; only the id does.
    tracePointsTable.put("-25345", 
    	 new MQeTracePoint((short) -25345, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "addAlias", 
    	(short)1406,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25346", 
    	 new MQeTracePoint((short) -25346, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "addAlias", 
    	(short)1425,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25347", 
    	 new MQeTracePoint((short) -25347, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "removeAlias", 
    	(short)1441,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25348", 
    	 new MQeTracePoint((short) -25348, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "removeAlias", 
    	(short)1456,
    	 (long)0x00200008));
    	 
    // Likewise, removeAlias has two pairs of points, told apart only by id and position.
    tracePointsTable.put("-25349", 
    	 new MQeTracePoint((short) -25349, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "removeAlias", 
    	(short)1472,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25350", 
    	 new MQeTracePoint((short) -25350, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "removeAlias", 
    	(short)1490,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25351", 
    	 new MQeTracePoint((short) -25351, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "adminChanged", 
    	(short)1510,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25352", 
    	 new MQeTracePoint((short) -25352, "error processing admin event: exception #", 
    	 "MQeQueueManagerJmx", 
    	 "adminChanged", 
    	(short)1548,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25353", 
    	 new MQeTracePoint((short) -25353, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "adminChanged", 
    	(short)1556,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25354", 
    	 new MQeTracePoint((short) -25354, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createQMgrMBeans", 
    	(short)1653,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25355", 
    	 new MQeTracePoint((short) -25355, "error creating queue manager MBeans: exception #", 
    	 "MQeQueueManagerJmx", 
    	 "createQMgrMBeans", 
    	(short)1739,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25356", 
    	 new MQeTracePoint((short) -25356, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createQMgrMBeans", 
    	(short)1747,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25357", 
    	 new MQeTracePoint((short) -25357, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createQueueMBean", 
    	(short)1782,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25358", 
    	 new MQeTracePoint((short) -25358, "error creating queue manager MBeans: exception #", 
    	 "MQeQueueManagerJmx", 
    	 "createQueueMBean", 
    	(short)1844,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25359", 
    	 new MQeTracePoint((short) -25359, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createQueueMBean", 
    	(short)1852,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25360", 
    	 new MQeTracePoint((short) -25360, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "getQueueObjName", 
    	(short)1867,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25361", 
    	 new MQeTracePoint((short) -25361, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "getQueueObjName", 
    	(short)1896,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25362", 
    	 new MQeTracePoint((short) -25362, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "getConnObjName", 
    	(short)1912,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25363", 
    	 new MQeTracePoint((short) -25363, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "getConnObjName", 
    	(short)1927,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25364", 
    	 new MQeTracePoint((short) -25364, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "deleteQueueMBean", 
    	(short)1942,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25365", 
    	 new MQeTracePoint((short) -25365, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "deleteQueueMBean", 
    	(short)1957,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25366", 
    	 new MQeTracePoint((short) -25366, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "deleteConnectionMBean", 
    	(short)1970,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25367", 
    	 new MQeTracePoint((short) -25367, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "deleteConnectionMBean", 
    	(short)1996,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25368", 
    	 new MQeTracePoint((short) -25368, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createConnectionMBean", 
    	(short)2024,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25369", 
    	 new MQeTracePoint((short) -25369, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createConnectionMBean", 
    	(short)2055,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25370", 
    	 new MQeTracePoint((short) -25370, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "createMQBridgeMBean", 
    	(short)2079,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25371", 
    	 new MQeTracePoint((short) -25371, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createMQBridgeMBean", 
    	(short)2089,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25372", 
    	 new MQeTracePoint((short) -25372, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "getQStore", 
    	(short)2104,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25373", 
    	 new MQeTracePoint((short) -25373, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "getQStore", 
    	(short)2142,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25374", 
    	 new MQeTracePoint((short) -25374, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "setQStore", 
    	(short)2158,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25375", 
    	 new MQeTracePoint((short) -25375, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "setQStore", 
    	(short)2221,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25376", 
    	 new MQeTracePoint((short) -25376, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "unregisterAliasBean", 
    	(short)2242,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25377", 
    	 new MQeTracePoint((short) -25377, "error deregistering alias beans: exception #", 
    	 "MQeQueueManagerJmx", 
    	 "unregisterAliasBean", 
    	(short)2255,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25378", 
    	 new MQeTracePoint((short) -25378, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "unregisterAliasBean", 
    	(short)2263,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25379", 
    	 new MQeTracePoint((short) -25379, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "queueManagerAdminChanged", 
    	(short)2278,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25380", 
    	 new MQeTracePoint((short) -25380, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "queueManagerAdminChanged", 
    	(short)2319,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25381", 
    	 new MQeTracePoint((short) -25381, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "queueAdminChanged", 
    	(short)2336,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25382", 
    	 new MQeTracePoint((short) -25382, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "queueAdminChanged", 
    	(short)2391,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25383", 
    	 new MQeTracePoint((short) -25383, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "connectionAdminChanged", 
    	(short)2407,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25384", 
    	 new MQeTracePoint((short) -25384, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "connectionAdminChanged", 
    	(short)2463,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25385", 
    	 new MQeTracePoint((short) -25385, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "commsListenerAdminChanged", 
    	(short)2478,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25386", 
    	 new MQeTracePoint((short) -25386, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "commsListenerAdminChanged", 
    	(short)2495,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25387", 
    	 new MQeTracePoint((short) -25387, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "bridgeAdminChanged", 
    	(short)2510,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25388", 
    	 new MQeTracePoint((short) -25388, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "bridgeAdminChanged", 
    	(short)2530,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25389", 
    	 new MQeTracePoint((short) -25389, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "mqproxyAdminChanged", 
    	(short)2545,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25390", 
    	 new MQeTracePoint((short) -25390, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "mqproxyAdminChanged", 
    	(short)2568,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25391", 
    	 new MQeTracePoint((short) -25391, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "clientConnectionAdminChanged", 
    	(short)2583,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25392", 
    	 new MQeTracePoint((short) -25392, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "clientConnectionAdminChanged", 
    	(short)2607,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25393", 
    	 new MQeTracePoint((short) -25393, "entered", 
    	 "MQeQueueManagerJmx", 
    	 "mqlistenerAdminChanged", 
    	(short)2622,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25394", 
    	 new MQeTracePoint((short) -25394, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "mqlistenerAdminChanged", 
    	(short)2644,
    	 (long)0x00200008));
    	 
    // -25395 and -25396 are the "exiting" partners of -25303 and -25312. They were placed after
    // the rest of the group but are keyed like any other entry. Their placement here has no effect
    // on lookups.
    tracePointsTable.put("-25395", 
    	 new MQeTracePoint((short) -25395, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "getAccessible", 
    	(short)456,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25396", 
    	 new MQeTracePoint((short) -25396, "exiting", 
    	 "MQeQueueManagerJmx", 
    	 "createTcpipLengthConnection", 
    	(short)856,
    	 (long)0x00200008));
    	 
    // The MQeJmx points start here. Ids -25397 to -25399 are not registered, so lookups for them
    // return null.
    tracePointsTable.put("-25400", 
    	 new MQeTracePoint((short) -25400, "entered", 
    	 "MQeJmx", 
    	 "getMQeClass", 
    	(short)252,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25401", 
    	 new MQeTracePoint((short) -25401, "entered", 
    	 "MQeJmx", 
    	 "getAttribute", 
    	(short)274,
    	 (long)0x00200004));
    	 
    // The flag words in this group are not uniform. Some error texts carry 0x00000001 and others
    // 0x00008001. Each entry stores its own value as given, so editing one flag does not affect
    // another entry with a similar text.
    tracePointsTable.put("-25402", 
    	 new MQeTracePoint((short) -25402, "attribute # is not readable", 
    	 "MQeJmx", 
    	 "getAttribute", 
    	(short)291,
    	 (long)0x00000001));
    	 
    tracePointsTable.put("-25403", 
    	 new MQeTracePoint((short) -25403, "throwing exception trying to invoke method: exception #", 
    	 "MQeJmx", 
    	 "getAttribute", 
    	(short)306,
    	 (long)0x00000001));
    	 
    tracePointsTable.put("-25404", 
    	 new MQeTracePoint((short) -25404, "attribute # not found", 
    	 "MQeJmx", 
    	 "getAttribute", 
    	(short)320,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25405", 
    	 new MQeTracePoint((short) -25405, "entered", 
    	 "MQeJmx", 
    	 "SetAttribute", 
    	(short)342,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25406", 
    	 new MQeTracePoint((short) -25406, "exiting", 
    	 "MQeJmx", 
    	 "setAttribute", 
    	(short)368,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25407", 
    	 new MQeTracePoint((short) -25407, "Exception thrown trying to call set method: ", 
    	 "MQeJmx", 
    	 "setAttribute", 
    	(short)377,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25408", 
    	 new MQeTracePoint((short) -25408, "Attribute # not found", 
    	 "MQeJmx", 
    	 "setAttribute", 
    	(short)393,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25409", 
    	 new MQeTracePoint((short) -25409, "entered", 
    	 "MQeJmx", 
    	 "internalSetAttribute", 
    	(short)414,
    	 (long)0x00200004));
    	 
    // A point keyed "-25410" whose text reports a null attribute name. The message is fixed text
    // with no '#', so nothing is inserted into it.
    tracePointsTable.put("-25410", 
    	 new MQeTracePoint((short) -25410, "attname is null", 
    	 "MQeJmx", 
    	 "internalSetAttribute", 
    	(short)422,
    	 (long)0x00000001));
    	 
    tracePointsTable.put("-25411", 
    	 new MQeTracePoint((short) -25411, "exiting", 
    	 "MQeJmx", 
    	 "internalSetAttribute", 
    	(short)442,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25412", 
    	 new MQeTracePoint((short) -25412, "Exception thrown trying to call set method: #", 
    	 "MQeJmx", 
    	 "setAttribute", 
    	(short)451,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25413", 
    	 new MQeTracePoint((short) -25413, "attribute # not found", 
    	 "MQeJmx", 
    	 "internalSetAttribute", 
    	(short)466,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25414", 
    	 new MQeTracePoint((short) -25414, "entered", 
    	 "MQeJmx", 
    	 "getAttributes", 
    	(short)485,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25415", 
    	 new MQeTracePoint((short) -25415, "attributeNames is null", 
    	 "MQeJmx", 
    	 "getAttributes", 
    	(short)494,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25416", 
    	 new MQeTracePoint((short) -25416, "Could not update attributes: exception #", 
    	 "MQeJmx", 
    	 "getAttributes", 
    	(short)517,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25417", 
    	 new MQeTracePoint((short) -25417, "Failure in creating the list of updated values: exception #", 
    	 "MQeJmx", 
    	 "getAttributes", 
    	(short)537,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25418", 
    	 new MQeTracePoint((short) -25418, "exiting", 
    	 "MQeJmx", 
    	 "getAttributes", 
    	(short)548,
    	 (long)0x00200008));
    	 
    // Id -25419 is skipped, so "-25419" has no entry and a lookup returns null.
    tracePointsTable.put("-25420", 
    	 new MQeTracePoint((short) -25420, "entered", 
    	 "MQeJmx", 
    	 "setAttributes", 
    	(short)564,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25421", 
    	 new MQeTracePoint((short) -25421, "attributes is null", 
    	 "MQeJmx", 
    	 "setAttributes", 
    	(short)589,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25422", 
    	 new MQeTracePoint((short) -25422, "error trying to create admin message: #", 
    	 "MQeJmx", 
    	 "setAttributes", 
    	(short)612,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25423", 
    	 new MQeTracePoint((short) -25423, "could not set attribute: exception #", 
    	 "MQeJmx", 
    	 "setAttributes", 
    	(short)645,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25424", 
    	 new MQeTracePoint((short) -25424, "admin message failed: exception #", 
    	 "MQeJmx", 
    	 "setAttributes", 
    	(short)666,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25425", 
    	 new MQeTracePoint((short) -25425, "exiting", 
    	 "MQeJmx", 
    	 "setAttributes", 
    	(short)676,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25426", 
    	 new MQeTracePoint((short) -25426, "entered", 
    	 "MQeJmx", 
    	 "invoke", 
    	(short)696,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25427", 
    	 new MQeTracePoint((short) -25427, "operationName is null", 
    	 "MQeJmx", 
    	 "setAttributes", 
    	(short)704,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25428", 
    	 new MQeTracePoint((short) -25428, "failed to invoke method: exception #", 
    	 "MQeJmx", 
    	 "invoke", 
    	(short)743,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25429", 
    	 new MQeTracePoint((short) -25429, "no such method as #", 
    	 "MQeJmx", 
    	 "invoke", 
    	(short)758,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25430", 
    	 new MQeTracePoint((short) -25430, "entered", 
    	 "MQeJmx", 
    	 "preRegister", 
    	(short)786,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25431", 
    	 new MQeTracePoint((short) -25431, "could not instantiate object name: exception #", 
    	 "MQeJmx", 
    	 "preRegister", 
    	(short)803,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25432", 
    	 new MQeTracePoint((short) -25432, "exiting", 
    	 "MQeJmx", 
    	 "preRegister", 
    	(short)812,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25433", 
    	 new MQeTracePoint((short) -25433, "entered", 
    	 "MQeJmx", 
    	 "delete", 
    	(short)847,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25434", 
    	 new MQeTracePoint((short) -25434, "exiting", 
    	 "MQeJmx", 
    	 "delete", 
    	(short)858,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25435", 
    	 new MQeTracePoint((short) -25435, "entered", 
    	 "MQeJmx", 
    	 "addNotificationListener", 
    	(short)887,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25436", 
    	 new MQeTracePoint((short) -25436, "exiting", 
    	 "MQeJmx", 
    	 "addNotificationListener", 
    	(short)896,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25437", 
    	 new MQeTracePoint((short) -25437, "entered", 
    	 "MQeJmx", 
    	 "removeNotificationListener", 
    	(short)911,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25438", 
    	 new MQeTracePoint((short) -25438, "exiting", 
    	 "MQeJmx", 
    	 "removeNotificationListener", 
    	(short)919,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25439", 
    	 new MQeTracePoint((short) -25439, "entered", 
    	 "MQeJmx", 
    	 "isMsgStorePresent", 
    	(short)945,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25440", 
    	 new MQeTracePoint((short) -25440, "invalid queue store", 
    	 "MQeJmx", 
    	 "isMsgStorePresent", 
    	(short)991,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25441", 
    	 new MQeTracePoint((short) -25441, "entered", 
    	 "MQeJmx", 
    	 "get", 
    	(short)1013,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25442", 
    	 new MQeTracePoint((short) -25442, "exiting", 
    	 "MQeJmx", 
    	 "get", 
    	(short)1030,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25443", 
    	 new MQeTracePoint((short) -25443, "entered", 
    	 "MQeJmx", 
    	 "sendMessage", 
    	(short)1046,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25444", 
    	 new MQeTracePoint((short) -25444, "exiting", 
    	 "MQeJmx", 
    	 "sendMessage", 
    	(short)1071,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25445", 
    	 new MQeTracePoint((short) -25445, "entered", 
    	 "MQeJmx", 
    	 "sendAttributeChangeNotification", 
    	(short)1094,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25446", 
    	 new MQeTracePoint((short) -25446, "exiting", 
    	 "MQeJmx", 
    	 "sendAttributeChangeNotification", 
    	(short)1106,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25447", 
    	 new MQeTracePoint((short) -25447, "entered", 
    	 "MQeJmx", 
    	 "sendAliasNotification", 
    	(short)1121,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25448", 
    	 new MQeTracePoint((short) -25448, "exiting", 
    	 "MQeJmx", 
    	 "sendAliasNotification", 
    	(short)1136,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25449", 
    	 new MQeTracePoint((short) -25449, "entered", 
    	 "MQeJmx", 
    	 "registerBean", 
    	(short)1149,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25450", 
    	 new MQeTracePoint((short) -25450, "error registering MBean: exception #", 
    	 "MQeJmx", 
    	 "registerBean", 
    	(short)1167,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25451", 
    	 new MQeTracePoint((short) -25451, "exiting", 
    	 "MQeJmx", 
    	 "registerBean", 
    	(short)1175,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25452", 
    	 new MQeTracePoint((short) -25452, "entered", 
    	 "MQeJmx", 
    	 "deregisterBean", 
    	(short)1188,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25453", 
    	 new MQeTracePoint((short) -25453, "exiting", 
    	 "MQeJmx", 
    	 "deregisterBean", 
    	(short)1200,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25454", 
    	 new MQeTracePoint((short) -25454, "entered", 
    	 "MQeJmx", 
    	 "registerAliasBean", 
    	(short)1213,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25455", 
    	 new MQeTracePoint((short) -25455, "exiting", 
    	 "MQeJmx", 
    	 "registerAliasBean", 
    	(short)1223,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25456", 
    	 new MQeTracePoint((short) -25456, "entered", 
    	 "MQeJmx", 
    	 "deregisterAliasBean", 
    	(short)1237,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25457", 
    	 new MQeTracePoint((short) -25457, "throwing exception #", 
    	 "MQeJmx", 
    	 "deregisterAliasBean", 
    	(short)1249,
    	 (long)0x00000001));
    	 
    tracePointsTable.put("-25458", 
    	 new MQeTracePoint((short) -25458, "exiting", 
    	 "MQeJmx", 
    	 "deregisterAliasBean", 
    	(short)1258,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25459", 
    	 new MQeTracePoint((short) -25459, "entered", 
    	 "MQeJmx", 
    	 "deleteAliasBeans", 
    	(short)1273,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25460", 
    	 new MQeTracePoint((short) -25460, "exiting", 
    	 "MQeJmx", 
    	 "deleteAliasBeans", 
    	(short)1283,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25461", 
    	 new MQeTracePoint((short) -25461, "entered", 
    	 "MQeJmx", 
    	 "convertClassNumber", 
    	(short)1299,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25462", 
    	 new MQeTracePoint((short) -25462, "error converting class number: exception #", 
    	 "MQeJmx", 
    	 "convertClassNumber", 
    	(short)1313,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25463", 
    	 new MQeTracePoint((short) -25463, "exiting", 
    	 "MQeJmx", 
    	 "convertClassNumber", 
    	(short)1321,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25464", 
    	 new MQeTracePoint((short) -25464, "entered", 
    	 "MQeJmx", 
    	 "notifyAttributeChanged", 
    	(short)1335,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25465", 
    	 new MQeTracePoint((short) -25465, "exiting", 
    	 "MQeJmx", 
    	 "notifyAttributeChanged", 
    	(short)1369,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25466", 
    	 new MQeTracePoint((short) -25466, "entered", 
    	 "MQeJmx", 
    	 "updateAliasBeans", 
    	(short)1383,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25467", 
    	 new MQeTracePoint((short) -25467, "error sending alias notification: exception #", 
    	 "MQeJmx", 
    	 "updateAliasBeans", 
    	(short)1412,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25468", 
    	 new MQeTracePoint((short) -25468, "exiting", 
    	 "MQeJmx", 
    	 "updateAliasBeans", 
    	(short)1419,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25469", 
    	 new MQeTracePoint((short) -25469, "entered", 
    	 "MQeJmx", 
    	 "getType", 
    	(short)1433,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25470", 
    	 new MQeTracePoint((short) -25470, "exiting", 
    	 "MQeJmx", 
    	 "getType", 
    	(short)1449,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25471", 
    	 new MQeTracePoint((short) -25471, "entered", 
    	 "MQeJmx", 
    	 "getTypeOfQueue", 
    	(short)1483,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25472", 
    	 new MQeTracePoint((short) -25472, "error getting queue type: exception #", 
    	 "MQeJmx", 
    	 "getTypeOfQueue", 
    	(short)1520,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25473", 
    	 new MQeTracePoint((short) -25473, "exiting", 
    	 "MQeJmx", 
    	 "getTypeOfQueue", 
    	(short)1527,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25474", 
    	 new MQeTracePoint((short) -25474, "entered", 
    	 "MQeJmx", 
    	 "getTypeOfConnection", 
    	(short)1543,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25475", 
    	 new MQeTracePoint((short) -25475, "error getting connection type: exception #", 
    	 "MQeJmx", 
    	 "getTypeOfConnection", 
    	(short)1577,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25476", 
    	 new MQeTracePoint((short) -25476, "exiting", 
    	 "MQeJmx", 
    	 "getTypeOfConnection", 
    	(short)1584,
    	 (long)0x00200008));
    	 
    // A second "entered" point for getTypeOfConnection, at a later position than -25474. Both stay
    // registered because their keys differ.
    tracePointsTable.put("-25477", 
    	 new MQeTracePoint((short) -25477, "entered", 
    	 "MQeJmx", 
    	 "getTypeOfConnection", 
    	(short)1600,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25478", 
    	 new MQeTracePoint((short) -25478, "entered", 
    	 "MQeJmx", 
    	 "getQueueMode", 
    	(short)1637,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25479", 
    	 new MQeTracePoint((short) -25479, "MQe exception getting queue mode: exception #", 
    	 "MQeJmx", 
    	 "getQueueMode", 
    	(short)1659,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25480", 
    	 new MQeTracePoint((short) -25480, "non-MQe exception getting connection type: exception #", 
    	 "MQeJmx", 
    	 "getQueueMode", 
    	(short)1667,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25481", 
    	 new MQeTracePoint((short) -25481, "exiting", 
    	 "MQeJmx", 
    	 "getQueueMode", 
    	(short)1680,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25482", 
    	 new MQeTracePoint((short) -25482, "entered", 
    	 "MQeJmx", 
    	 "primeAdminMsg", 
    	(short)1701,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25483", 
    	 new MQeTracePoint((short) -25483, "exiting", 
    	 "MQeJmx", 
    	 "primeAdminMsg", 
    	(short)1726,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25484", 
    	 new MQeTracePoint((short) -25484, "entered", 
    	 "MQeJmx", 
    	 "putMessage", 
    	(short)1749,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25485", 
    	 new MQeTracePoint((short) -25485, "MQe exception putting admin message: exception #", 
    	 "MQeJmx", 
    	 "putMessage", 
    	(short)1761,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25486", 
    	 new MQeTracePoint((short) -25486, "ConnectException putting admin message: exception #", 
    	 "MQeJmx", 
    	 "putMessage", 
    	(short)1785,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25487", 
    	 new MQeTracePoint((short) -25487, "Exception putting admin message: exception #", 
    	 "MQeJmx", 
    	 "putMessage", 
    	(short)1794,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25488", 
    	 new MQeTracePoint((short) -25488, "exiting", 
    	 "MQeJmx", 
    	 "putMessage", 
    	(short)1802,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25489", 
    	 new MQeTracePoint((short) -25489, "entered", 
    	 "MQeJmx", 
    	 "checkReply", 
    	(short)1820,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25490", 
    	 new MQeTracePoint((short) -25490, "exiting", 
    	 "MQeJmx", 
    	 "checkReply", 
    	(short)1866,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25491", 
    	 new MQeTracePoint((short) -25491, "entered", 
    	 "MQeJmx", 
    	 "waitForReply", 
    	(short)1882,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25492", 
    	 new MQeTracePoint((short) -25492, "exiting", 
    	 "MQeJmx", 
    	 "waitForReply", 
    	(short)1899,
    	 (long)0x00200008));
    	 
    // Id -25493 is skipped, so "-25493" has no entry. The waitForMessage pair starts at -25494.
    tracePointsTable.put("-25494", 
    	 new MQeTracePoint((short) -25494, "entered", 
    	 "MQeJmx", 
    	 "waitForMessage", 
    	(short)1926,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25495", 
    	 new MQeTracePoint((short) -25495, "exiting", 
    	 "MQeJmx", 
    	 "waitForMessage", 
    	(short)1951,
    	 (long)0x00200008));
    	 
    tracePointsTable.put("-25496", 
    	 new MQeTracePoint((short) -25496, "entered", 
    	 "MQeJmx", 
    	 "getMessage", 
    	(short)1979,
    	 (long)0x00200004));
    	 
    tracePointsTable.put("-25497", 
    	 new MQeTracePoint((short) -25497, "Exception getting admin reply: exception #", 
    	 "MQeJmx", 
    	 "getMessage", 
    	(short)1994,
    	 (long)0x00008001));
    	 
    tracePointsTable.put("-25498", 
    	 new MQeTracePoint((short) -25498, "exiting", 
    	 "MQeJmx", 
    	 "getMessage", 
    	(short)2003,
    	 (long)0x00200008));
    	 
    // This is the last MQeJmx point in this block. "deleteMBeans" has no "exiting" entry among
    // these ids, so any matching exit point must come from elsewhere or a lookup for it returns
    // null.
    tracePointsTable.put("-25499", 
    	 new MQeTracePoint((short) -25499, "entered", 
    	 "MQeJmx", 
    	 "deleteMBeans", 
    	(short)2039,
    	 (long)0x00200004));
    	 
    // The MQeMirroredDiskFieldsAdapter points start here. Their positions are small and out of id
    // order: -25501 carries 75 while -25500 carries 319. That is fine because only the key is used
    // for lookup.
    tracePointsTable.put("-25500", 
    	 new MQeTracePoint((short) -25500, "Object deleted. Filepath=# FN=#", 
    	 "MQeMirroredDiskFieldsAdapter", 
    	 "void erase( Object opt )", 
    	(short)319,
    	 (long)0x00200000));
    	 
    // -25501 and -25502 share the text "writeObject" and the same method. They differ in id,
    // position and flag word, so both keys must stay distinct for each to remain reachable.
    tracePointsTable.put("-25501", 
    	 new MQeTracePoint((short) -25501, "writeObject", 
    	 "MQeMirroredDiskFieldsAdapter", 
    	 "void writeObject( Object opt, Object data)", 
    	(short)75,
    	 (long)0x00000004));
    	 
    tracePointsTable.put("-25502", 
    	 new MQeTracePoint((short) -25502, "writeObject", 
    	 "MQeMirroredDiskFieldsAdapter", 
    	 "void writeObject( Object opt, Object data)", 
    	(short)117,
    	 (long)0x00000008));
    	 
    tracePointsTable.put("-25503", 
    	 new MQeTracePoint((short) -25503, "Object deleted. Filepath=# Data=#", 
    	 "MQeMirroredDiskFieldsAdapter", 
    	 "void writeObject( Object opt, Object data)", 
    	(short)103,
    	 (long)0x00200000));
    	 
    tracePointsTable.put("-25504", 
    	 new MQeTracePoint((short) -25504, "# files in # using # as filter - # originally", 
    	 "MQeMirroredDiskFieldsAdapter", 
    	 "String[] listMatchingFiles()", 
    	(short)280,
    	 (long)0x00200000));
    	 
    tracePointsTable.put("-25505", 
    	 new MQeTracePoint((short) -25505, "adapter: file match [ # ]", 
    	 "MQeMirroredDiskFieldsAdapter", 
    	 "String[] listMatchingFiles()", 
    	(short)267,
    	 (long)0x00200000));
    	 
    tracePointsTable.put("-25506", 
    	 new MQeTracePoint((short) -25506, "adapter: activating [fileDesc=#, param=#]", 
    	 "MQeMirroredDiskFieldsAdapter", 
    	 "void activate()", 
    	(short)302,
    	 (long)0x00200000));
    	 
    // This is the last put in the block. Any id from -25508 downward that is not registered
    // elsewhere has no entry, and a lookup for it returns null.
    tracePointsTable.put("-25507", 
    	 new MQeTracePoint((short) -25507, "Object- loaded", 
    	 "MQeMirroredDiskFieldsAdapter", 
    	 "Object readObject( Object opt )", 
    	(short)406,
    	 (long)0x00200000));
    }

   /**
    * A constructor that instantiates and adds MQeTracePoints to a Hashtable
    */
   public MQeTraceResource()
   {
      // The field is static, so every construction replaces the table that all instances read. A
      // Hashtable obtained earlier through getContents keeps the old entries. The table must be
      // created before any init call, because the init methods put into the field directly and a
      // null table would throw NullPointerException.
      tracePointsTable = new Hashtable();

      // Call order matters only where two init methods use the same key. A later put replaces the
      // earlier value, so the entry from the method called last is the one kept.
      init0();
      init1();
      init2();
      init3();
      init4();
      init6();
      init7();
      init8();
      init9();
      init10();
      init11();
      init12();
      init13();
      init14();
      init15();
      init16();
      init17();
      init18();
      init19();
      init20();
      init21();
      init22();
      init23();
      init24();
      init25();
      init26();
      init27();
      init28();
      init29();
      init30();
      init31();
      init32();
      init33();
      init34();
      init35();
      init36();
      init37();
      init38();
      init39();
      init40();
      init41();
      init42();
      init43();
      init45();
      init46();
      init47();
      init48();
      init49();
      init50();
      init52();
      init421();

      // This put runs after every init call. Hashtable.put replaces the value for an existing key,
      // so this entry wins over any "-32767" entry an earlier init method may have added. It is
      // the only entry here built with a null class name.
      tracePointsTable.put("-32767", new MQeTracePoint((short) -32767,
                                                            "Maximum possible value of Message number",
                                                            null,
                                                            "Information",
                                                            (short) 0,
                                                            0L));
   }

   /**
    * Registers ids -25600 to -26109, grouped by the class named in each entry. The String key and
    * the short id passed to MQeTracePoint are the same number here, and both must change together
    * when a point is added or renumbered. Every value lies within short range (-32768 to 32767),
    * so the casts in this method leave the numbers unchanged.
    */
   private void init50()
   {
      // In the MQeMQAdapter group, the first point of a method such as accessAdapterQueues carries
      // 260 (256 + 4) and its later closing point 264 (256 + 8). This is the same +4 / +8 split as
      // the 2097156 / 2097160 pair used further down.
      tracePointsTable.put("-25600",
                               new MQeTracePoint((short)-25600,
                                                     "MQeMQAdapter is attempting to replace invalid connection...",
                                                     "MQeMQAdapter",
                                                     "void ensureValidMQConnection()",
                                                     (short)2774,
                                                     2097152L));
      tracePointsTable.put("-25601",
                               new MQeTracePoint((short)-25601,
                                                     "MQeMQAdapter couldn\'t get MQ queue handle (MQeException #)",
                                                     "MQeMQAdapter",
                                                     "void ensureValidMQConnection()",
                                                     (short)2790,
                                                     2L));
      tracePointsTable.put("-25602",
                               new MQeTracePoint((short)-25602,
                                                     "MQeMQAdapter ensureValidMQConnection...after MQeException)",
                                                     "MQeMQAdapter",
                                                     "void ensureValidMQConnection() ",
                                                     (short)2804,
                                                     264L));
      tracePointsTable.put("-25603",
                               new MQeTracePoint((short)-25603,
                                                     "MQeMQAdapter\'s connection is alive (according to the Java Client).",
                                                     "MQeMQAdapter",
                                                     "void ensureValidMQConnection()",
                                                     (short)2830,
                                                     2097152L));
      tracePointsTable.put("-25604",
                               new MQeTracePoint((short)-25604,
                                                     "MQeMQAdapter ensureValidMQConnection",
                                                     "MQeMQAdapter",
                                                     "void ensureValidMQConnection() ",
                                                     (short)2841,
                                                     264L));
      tracePointsTable.put("-25605",
                               new MQeTracePoint((short)-25605,
                                                     "MQeMQAdapter accessAdapterQueues",
                                                     "MQeMQAdapter",
                                                     "void accessAdapterQueues()",
                                                     (short)2860,
                                                     260L));
      tracePointsTable.put("-25606",
                               new MQeTracePoint((short)-25606,
                                                     "MQeMQAdapter couldn\'t access destination queue # on the MQ server.",
                                                     "MQeMQAdapter",
                                                     "void accessAdapterQueues()",
                                                     (short)2877,
                                                     2L));
      tracePointsTable.put("-25607",
                               new MQeTracePoint((short)-25607,
                                                     "MQeMQAdapter couldn\'t access sync queue # on the MQ server.",
                                                     "MQeMQAdapter",
                                                     "void accessAdapterQueues()",
                                                     (short)2906,
                                                     2L));
      tracePointsTable.put("-25608",
                               new MQeTracePoint((short)-25608,
                                                     "MQeMQAdapter accessAdapterQueues",
                                                     "MQeMQAdapter",
                                                     "void accessAdapterQueues() ",
                                                     (short)2932,
                                                     264L));
      tracePointsTable.put("-25609",
                               new MQeTracePoint((short)-25609,
                                                     "MQeMQAdapter relinquishConnection()",
                                                     "MQeMQAdapter",
                                                     "void relinquishConnection()",
                                                     (short)2967,
                                                     260L));
      tracePointsTable.put("-25610",
                               new MQeTracePoint((short)-25610,
                                                     "MQeMQAdapter relinquishConnection()",
                                                     "MQeMQAdapter",
                                                     "void relinquishConnection() ",
                                                     (short)2980,
                                                     264L));
      tracePointsTable.put("-25611",
                               new MQeTracePoint((short)-25611,
                                                     "MQeMQAdapter invokeBridgeQueueAuthenticator",
                                                     "MQeMQAdapter",
                                                     "void invokeBridgeQueueAuthenticator()",
                                                     (short)3005,
                                                     260L));
      tracePointsTable.put("-25612",
                               new MQeTracePoint((short)-25612,
                                                     "MQeMQAdapter invokeBridgeQueueAuthenticator ...after MQeException (no queue)",
                                                     "MQeMQAdapter",
                                                     "void invokeBridgeQueueAuthenticator()",
                                                     (short)3014,
                                                     264L));
      tracePointsTable.put("-25613",
                               new MQeTracePoint((short)-25613,
                                                     "d: MQeMQAdapter is about to invoke authenticator for bridge queue...",
                                                     "MQeMQAdapter",
                                                     "void invokeBridgeQueueAuthenticator()",
                                                     (short)3042,
                                                     2L));
      tracePointsTable.put("-25614",
                               new MQeTracePoint((short)-25614,
                                                     "MQeMQAdapter invokeBridgeQueueAuthenticator ...after #",
                                                     "MQeMQAdapter",
                                                     "void invokeBridgeQueueAuthenticator()",
                                                     (short)3070,
                                                     264L));
      tracePointsTable.put("-25615",
                               new MQeTracePoint((short)-25615,
                                                     "MQeMQAdapter invokeBridgeQueueAuthenticator",
                                                     "MQeMQAdapter",
                                                     "void invokeBridgeQueueAuthenticator()",
                                                     (short)3089,
                                                     264L));
      tracePointsTable.put("-25616",
                               new MQeTracePoint((short)-25616,
                                                     "MQeMQAdapter relinquishConnection(int)",
                                                     "MQeMQAdapter",
                                                     "void relinquishConnection(int)",
                                                     (short)3111,
                                                     260L));
      tracePointsTable.put("-25617",
                               new MQeTracePoint((short)-25617,
                                                     "MQeMQAdapter relinquishConnection(int)",
                                                     "MQeMQAdapter",
                                                     "void relinquishConnection(int)",
                                                     (short)3161,
                                                     264L));
      // In the groups from here on, the "entered" points all carry 2097156 (2097152 + 4) and the
      // "exiting" points 2097160 (2097152 + 8). The points whose text reports an error or
      // exception carry 32769. A new point of one of these kinds should take the same value as its
      // neighbours.
      tracePointsTable.put("-25700",
                               new MQeTracePoint((short)-25700,
                                                     "entered",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "postDeregister",
                                                     (short)136,
                                                     2097156L));
      tracePointsTable.put("-25701",
                               new MQeTracePoint((short)-25701,
                                                     "error deleting MBeans: exception #",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "postDeregister",
                                                     (short)154,
                                                     32769L));
      tracePointsTable.put("-25702",
                               new MQeTracePoint((short)-25702,
                                                     "exiting",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "postDeregister",
                                                     (short)162,
                                                     2097160L));
      tracePointsTable.put("-25703",
                               new MQeTracePoint((short)-25703,
                                                     "entered",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "refresh",
                                                     (short)177,
                                                     2097156L));
      tracePointsTable.put("-25704",
                               new MQeTracePoint((short)-25704,
                                                     "exiting",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "refresh",
                                                     (short)244,
                                                     2097160L));
      tracePointsTable.put("-25705",
                               new MQeTracePoint((short)-25705,
                                                     "entered",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateQueues",
                                                     (short)256,
                                                     2097156L));
      tracePointsTable.put("-25706",
                               new MQeTracePoint((short)-25706,
                                                     "error updating queue MBeans: exception #",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateQueues",
                                                     (short)302,
                                                     32769L));
      // -25707 is not registered, and neither are -25717 and -25718 below. handleGetObject returns
      // null for those keys.
      tracePointsTable.put("-25708",
                               new MQeTracePoint((short)-25708,
                                                     "exiting",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateQueues",
                                                     (short)311,
                                                     2097160L));
      tracePointsTable.put("-25709",
                               new MQeTracePoint((short)-25709,
                                                     "entered",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateCommsListeners",
                                                     (short)323,
                                                     2097156L));
      tracePointsTable.put("-25710",
                               new MQeTracePoint((short)-25710,
                                                     "error deregistering alias MBean: exception #",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateCommsListeners",
                                                     (short)346,
                                                     32769L));
      tracePointsTable.put("-25711",
                               new MQeTracePoint((short)-25711,
                                                     "exiting",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateCommsListeners",
                                                     (short)354,
                                                     2097160L));
      tracePointsTable.put("-25712",
                               new MQeTracePoint((short)-25712,
                                                     "entered",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateBridgeObjects",
                                                     (short)366,
                                                     2097156L));
      tracePointsTable.put("-25713",
                               new MQeTracePoint((short)-25713,
                                                     "error updating listener MBeans: exception #",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateBridgeObjects",
                                                     (short)450,
                                                     32769L));
      tracePointsTable.put("-25714",
                               new MQeTracePoint((short)-25714,
                                                     "error updating client connection MBeans: exception #",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateBridgeObjects",
                                                     (short)461,
                                                     32769L));
      tracePointsTable.put("-25715",
                               new MQeTracePoint((short)-25715,
                                                     "error updating mq queuemanager proxy MBeans: exception #",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateBridgeObjects",
                                                     (short)472,
                                                     32769L));
      tracePointsTable.put("-25716",
                               new MQeTracePoint((short)-25716,
                                                     "error updating bridge MBeans: exception #",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateBridgeObjects",
                                                     (short)482,
                                                     32769L));
      tracePointsTable.put("-25719",
                               new MQeTracePoint((short)-25719,
                                                     "exiting",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateBridgeObjects",
                                                     (short)490,
                                                     2097160L));
      tracePointsTable.put("-25720",
                               new MQeTracePoint((short)-25720,
                                                     "entered",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateConnections",
                                                     (short)502,
                                                     2097156L));
      tracePointsTable.put("-25721",
                               new MQeTracePoint((short)-25721,
                                                     "error deregistering alias MBean: exception #",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateConnections",
                                                     (short)528,
                                                     32769L));
      tracePointsTable.put("-25722",
                               new MQeTracePoint((short)-25722,
                                                     "exiting",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateConnections",
                                                     (short)537,
                                                     2097160L));
      // Same class, method and text as -25720. Only the id tells these two entries apart, so ids
      // must stay unique even when everything else repeats.
      tracePointsTable.put("-25723",
                               new MQeTracePoint((short)-25723,
                                                     "entered",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateConnections",
                                                     (short)550,
                                                     2097156L));
      tracePointsTable.put("-25724",
                               new MQeTracePoint((short)-25724,
                                                     "exiting",
                                                     "MQeRemoteQueueManagerJmx",
                                                     "updateConnections",
                                                     (short)580,
                                                     2097160L));
      // Each class starts at its own base: -25700, -25800, -25825, -25850, -25875, -25900, -26000
      // and -26100. A new point for a class takes the next free id after that class's last one and
      // must stay short of the next base. For example, MQeClientConnectionJmx ends at -25807, and
      // -25808 to -25824 are free before MQeMQListenerJmx starts.
      tracePointsTable.put("-25800",
                               new MQeTracePoint((short)-25800,
                                                     "entered",
                                                     "MQeClientConnectionJmx",
                                                     "preRegister",
                                                     (short)427,
                                                     2097156L));
      tracePointsTable.put("-25801",
                               new MQeTracePoint((short)-25801,
                                                     "exiting",
                                                     "MQeClientConnectionJmx",
                                                     "preRegister",
                                                     (short)444,
                                                     2097160L));
      tracePointsTable.put("-25802",
                               new MQeTracePoint((short)-25802,
                                                     "entered",
                                                     "MQeClientConnectionJmx",
                                                     "createChildBeans",
                                                     (short)479,
                                                     2097156L));
      tracePointsTable.put("-25803",
                               new MQeTracePoint((short)-25803,
                                                     "exiting",
                                                     "MQeClientConnectionJmx",
                                                     "createChildBeans",
                                                     (short)491,
                                                     2097160L));
      tracePointsTable.put("-25804",
                               new MQeTracePoint((short)-25804,
                                                     "entered",
                                                     "MQeClientConnectionJmx",
                                                     "deregisterChildBeans",
                                                     (short)504,
                                                     2097156L));
      tracePointsTable.put("-25805",
                               new MQeTracePoint((short)-25805,
                                                     "exiting",
                                                     "MQeClientConnectionJmx",
                                                     "deregisterChildBeans",
                                                     (short)522,
                                                     2097160L));
      tracePointsTable.put("-25806",
                               new MQeTracePoint((short)-25806,
                                                     "entered",
                                                     "MQeClientConnectionJmx",
                                                     "createListener",
                                                     (short)538,
                                                     2097156L));
      tracePointsTable.put("-25807",
                               new MQeTracePoint((short)-25807,
                                                     "exiting",
                                                     "MQeClientConnectionJmx",
                                                     "createListener",
                                                     (short)549,
                                                     2097160L));
      tracePointsTable.put("-25825",
                               new MQeTracePoint((short)-25825,
                                                     "entered",
                                                     "MQeMQListenerJmx",
                                                     "preRegister",
                                                     (short)285,
                                                     2097156L));
      tracePointsTable.put("-25826",
                               new MQeTracePoint((short)-25826,
                                                     "exiting",
                                                     "MQeMQListenerJmx",
                                                     "preRegister",
                                                     (short)303,
                                                     2097160L));
      tracePointsTable.put("-25850",
                               new MQeTracePoint((short)-25850,
                                                     "entered",
                                                     "MQeMQQMgrProxyJmx",
                                                     "deregisterChildBeans",
                                                     (short)175,
                                                     2097156L));
      tracePointsTable.put("-25851",
                               new MQeTracePoint((short)-25851,
                                                     "error deleting MBeans: exception #",
                                                     "MQeMQQMgrProxyJmx",
                                                     "deregisterChildBeans",
                                                     (short)194,
                                                     32769L));
      tracePointsTable.put("-25852",
                               new MQeTracePoint((short)-25852,
                                                     "exiting",
                                                     "MQeMQQMgrProxyJmx",
                                                     "deregisterChildBeans",
                                                     (short)203,
                                                     2097160L));
      tracePointsTable.put("-25853",
                               new MQeTracePoint((short)-25853,
                                                     "entered",
                                                     "MQeMQQMgrProxyJmx",
                                                     "createChildBeans",
                                                     (short)215,
                                                     2097156L));
      tracePointsTable.put("-25854",
                               new MQeTracePoint((short)-25854,
                                                     "exiting",
                                                     "MQeMQQMgrProxyJmx",
                                                     "createChildBeans",
                                                     (short)228,
                                                     2097160L));
      tracePointsTable.put("-25855",
                               new MQeTracePoint((short)-25855,
                                                     "entered",
                                                     "MQeMQQMgrProxyJmx",
                                                     "preRegister",
                                                     (short)239,
                                                     2097156L));
      tracePointsTable.put("-25856",
                               new MQeTracePoint((short)-25856,
                                                     "exiting",
                                                     "MQeMQQMgrProxyJmx",
                                                     "preRegister",
                                                     (short)255,
                                                     2097160L));
      tracePointsTable.put("-25857",
                               new MQeTracePoint((short)-25857,
                                                     "entered",
                                                     "MQeMQQMgrProxyJmx",
                                                     "createClientConnection",
                                                     (short)272,
                                                     2097156L));
      tracePointsTable.put("-25858",
                               new MQeTracePoint((short)-25858,
                                                     "exiting",
                                                     "MQeMQQMgrProxyJmx",
                                                     "createClientConnection",
                                                     (short)283,
                                                     2097160L));
      tracePointsTable.put("-25875",
                               new MQeTracePoint((short)-25875,
                                                     "entered",
                                                     "MQeMQBridgeJmx",
                                                     "createMQQMgrProxy",
                                                     (short)306,
                                                     2097156L));
      tracePointsTable.put("-25876",
                               new MQeTracePoint((short)-25876,
                                                     "exiting",
                                                     "MQeMQBridgeJmx",
                                                     "createMQQMgrProxy",
                                                     (short)317,
                                                     2097160L));
      tracePointsTable.put("-25877",
                               new MQeTracePoint((short)-25877,
                                                     "entered",
                                                     "MQeMQBridgeJmx",
                                                     "start",
                                                     (short)345,
                                                     2097156L));
      tracePointsTable.put("-25878",
                               new MQeTracePoint((short)-25878,
                                                     "exiting",
                                                     "MQeMQBridgeJmx",
                                                     "start",
                                                     (short)356,
                                                     2097160L));
      tracePointsTable.put("-25879",
                               new MQeTracePoint((short)-25879,
                                                     "entered",
                                                     "MQeMQBridgeJmx",
                                                     "stop",
                                                     (short)371,
                                                     2097156L));
      tracePointsTable.put("-25880",
                               new MQeTracePoint((short)-25880,
                                                     "exiting",
                                                     "MQeMQBridgeJmx",
                                                     "stop",
                                                     (short)382,
                                                     2097160L));
      tracePointsTable.put("-25881",
                               new MQeTracePoint((short)-25881,
                                                     "entered",
                                                     "MQeMQBridgeJmx",
                                                     "delete",
                                                     (short)397,
                                                     2097156L));
      tracePointsTable.put("-25882",
                               new MQeTracePoint((short)-25882,
                                                     "exiting",
                                                     "MQeMQBridgeJmx",
                                                     "delete",
                                                     (short)413,
                                                     2097160L));
      tracePointsTable.put("-25883",
                               new MQeTracePoint((short)-25883,
                                                     "entered",
                                                     "MQeMQBridgeJmx",
                                                     "createChildBeans",
                                                     (short)468,
                                                     2097156L));
      tracePointsTable.put("-25884",
                               new MQeTracePoint((short)-25884,
                                                     "exiting",
                                                     "MQeMQBridgeJmx",
                                                     "createChildBeans",
                                                     (short)481,
                                                     2097160L));
      tracePointsTable.put("-25885",
                               new MQeTracePoint((short)-25885,
                                                     "entered",
                                                     "MQeMQBridgeJmx",
                                                     "deregisterChildBeans",
                                                     (short)494,
                                                     2097156L));
      tracePointsTable.put("-25886",
                               new MQeTracePoint((short)-25886,
                                                     "error deregistering MBeans: exception #",
                                                     "MQeMQBridgeJmx",
                                                     "deregisterChildBeans",
                                                     (short)513,
                                                     32769L));
      tracePointsTable.put("-25887",
                               new MQeTracePoint((short)-25887,
                                                     "exiting",
                                                     "MQeMQBridgeJmx",
                                                     "deregisterChildBeans",
                                                     (short)522,
                                                     2097160L));
      tracePointsTable.put("-25900",
                               new MQeTracePoint((short)-25900,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "addAlias",
                                                     (short)558,
                                                     2097156L));
      tracePointsTable.put("-25901",
                               new MQeTracePoint((short)-25901,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "addAlias",
                                                     (short)572,
                                                     2097160L));
      tracePointsTable.put("-25902",
                               new MQeTracePoint((short)-25902,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "removeAlias",
                                                     (short)587,
                                                     2097156L));
      tracePointsTable.put("-25903",
                               new MQeTracePoint((short)-25903,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "removeAlias",
                                                     (short)599,
                                                     2097160L));
      // A second "entered" point for addAlias, distinct from -25900 only by its id and the number
      // in the fifth argument. Renumbering either id would make it collide with, and replace, the
      // other entry.
      tracePointsTable.put("-25904",
                               new MQeTracePoint((short)-25904,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "addAlias",
                                                     (short)614,
                                                     2097156L));
      tracePointsTable.put("-25905",
                               new MQeTracePoint((short)-25905,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "addAlias",
                                                     (short)632,
                                                     2097160L));
      tracePointsTable.put("-25906",
                               new MQeTracePoint((short)-25906,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "removeAlias",
                                                     (short)647,
                                                     2097156L));
      tracePointsTable.put("-25907",
                               new MQeTracePoint((short)-25907,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "removeAlias",
                                                     (short)662,
                                                     2097160L));
      tracePointsTable.put("-25908",
                               new MQeTracePoint((short)-25908,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "delete",
                                                     (short)677,
                                                     2097156L));
      tracePointsTable.put("-25909",
                               new MQeTracePoint((short)-25909,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "delete",
                                                     (short)692,
                                                     2097160L));
      tracePointsTable.put("-25910",
                               new MQeTracePoint((short)-25910,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "putMessage",
                                                     (short)707,
                                                     2097156L));
      tracePointsTable.put("-25911",
                               new MQeTracePoint((short)-25911,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "deleteMessage",
                                                     (short)733,
                                                     2097156L));
      tracePointsTable.put("-25912",
                               new MQeTracePoint((short)-25912,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "deleteMessage",
                                                     (short)751,
                                                     2097160L));
      tracePointsTable.put("-25913",
                               new MQeTracePoint((short)-25913,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "getMessages",
                                                     (short)773,
                                                     2097156L));
      tracePointsTable.put("-25914",
                               new MQeTracePoint((short)-25914,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "getMessages",
                                                     (short)791,
                                                     2097160L));
      tracePointsTable.put("-25915",
                               new MQeTracePoint((short)-25915,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "getQStore",
                                                     (short)995,
                                                     2097156L));
      tracePointsTable.put("-25916",
                               new MQeTracePoint((short)-25916,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "setQStore",
                                                     (short)1053,
                                                     2097156L));
      tracePointsTable.put("-25917",
                               new MQeTracePoint((short)-25917,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "setQStore",
                                                     (short)1120,
                                                     2097160L));
      tracePointsTable.put("-25918",
                               new MQeTracePoint((short)-25918,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "create",
                                                     (short)1147,
                                                     2097156L));
      tracePointsTable.put("-25919",
                               new MQeTracePoint((short)-25919,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "create",
                                                     (short)1159,
                                                     2097160L));
      tracePointsTable.put("-25920",
                               new MQeTracePoint((short)-25920,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "registerAliasBean",
                                                     (short)1172,
                                                     2097156L));
      tracePointsTable.put("-25921",
                               new MQeTracePoint((short)-25921,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "checkValidAlias",
                                                     (short)1201,
                                                     2097156L));
      tracePointsTable.put("-25922",
                               new MQeTracePoint((short)-25922,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "checkValidAlias",
                                                     (short)1223,
                                                     2097160L));
      tracePointsTable.put("-25923",
                               new MQeTracePoint((short)-25923,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "createAliasBeans",
                                                     (short)1237,
                                                     2097156L));
      tracePointsTable.put("-25924",
                               new MQeTracePoint((short)-25924,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "deleteAliasBeans",
                                                     (short)1261,
                                                     2097156L));
      tracePointsTable.put("-25925",
                               new MQeTracePoint((short)-25925,
                                                     "error deleting alias MBeans: exception #",
                                                     "MQeQueueJmx",
                                                     "deleteAliasBeans",
                                                     (short)1282,
                                                     32769L));
      tracePointsTable.put("-25926",
                               new MQeTracePoint((short)-25926,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "deleteAliasBeans",
                                                     (short)1291,
                                                     2097160L));
      tracePointsTable.put("-25927",
                               new MQeTracePoint((short)-25927,
                                                     "entered",
                                                     "MQeQueueJmx",
                                                     "deregisterAliasBean",
                                                     (short)1305,
                                                     2097156L));
      tracePointsTable.put("-25928",
                               new MQeTracePoint((short)-25928,
                                                     "error deregistering alias MBean: exception #",
                                                     "MQeQueueJmx",
                                                     "deregisterAliasBean",
                                                     (short)1316,
                                                     32769L));
      tracePointsTable.put("-25929",
                               new MQeTracePoint((short)-25929,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "deregisterAliasBean",
                                                     (short)1324,
                                                     2097160L));
      // Ids within a class are not in call order. This "exiting" point for putMessage has id
      // -25930, while its "entered" point is -25910. Pair entry and exit points by class and
      // method, not by adjacent ids.
      tracePointsTable.put("-25930",
                               new MQeTracePoint((short)-25930,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "putMessage",
                                                     (short)719,
                                                     2097160L));
      tracePointsTable.put("-25931",
                               new MQeTracePoint((short)-25931,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "getQStore",
                                                     (short)1036,
                                                     2097160L));
      tracePointsTable.put("-25932",
                               new MQeTracePoint((short)-25932,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "registerAliasBean",
                                                     (short)1184,
                                                     2097160L));
      tracePointsTable.put("-25933",
                               new MQeTracePoint((short)-25933,
                                                     "exiting",
                                                     "MQeQueueJmx",
                                                     "createAliasBeans",
                                                     (short)1249,
                                                     2097160L));
      tracePointsTable.put("-26000",
                               new MQeTracePoint((short)-26000,
                                                     "entered",
                                                     "MQeConnectionJmx",
                                                     "addAlias",
                                                     (short)203,
                                                     2097156L));
      tracePointsTable.put("-26001",
                               new MQeTracePoint((short)-26001,
                                                     "exiting",
                                                     "MQeConnectionJmx",
                                                     "addAlias",
                                                     (short)216,
                                                     2097160L));
      tracePointsTable.put("-26002",
                               new MQeTracePoint((short)-26002,
                                                     "entered",
                                                     "MQeConnectionJmx",
                                                     "removeAlias",
                                                     (short)231,
                                                     2097156L));
      tracePointsTable.put("-26003",
                               new MQeTracePoint((short)-26003,
                                                     "exiting",
                                                     "MQeConnectionJmx",
                                                     "removeAlias",
                                                     (short)243,
                                                     2097160L));
      tracePointsTable.put("-26004",
                               new MQeTracePoint((short)-26004,
                                                     "entered",
                                                     "MQeConnectionJmx",
                                                     "addAlias",
                                                     (short)258,
                                                     2097156L));
      tracePointsTable.put("-26005",
                               new MQeTracePoint((short)-26005,
                                                     "exiting",
                                                     "MQeConnectionJmx",
                                                     "addAlias",
                                                     (short)274,
                                                     2097160L));
      tracePointsTable.put("-26006",
                               new MQeTracePoint((short)-26006,
                                                     "entered",
                                                     "MQeConnectionJmx",
                                                     "removeAlias",
                                                     (short)289,
                                                     2097156L));
      tracePointsTable.put("-26007",
                               new MQeTracePoint((short)-26007,
                                                     "exiting",
                                                     "MQeConnectionJmx",
                                                     "removeAlias",
                                                     (short)304,
                                                     2097160L));
      tracePointsTable.put("-26008",
                               new MQeTracePoint((short)-26008,
                                                     "entered",
                                                     "MQeConnectionJmx",
                                                     "delete",
                                                     (short)318,
                                                     2097156L));
      tracePointsTable.put("-26009",
                               new MQeTracePoint((short)-26009,
                                                     "exiting",
                                                     "MQeConnectionJmx",
                                                     "delete",
                                                     (short)332,
                                                     2097160L));
      tracePointsTable.put("-26010",
                               new MQeTracePoint((short)-26010,
                                                     "entered",
                                                     "MQeConnectionJmx",
                                                     "createAliasBeans",
                                                     (short)368,
                                                     2097156L));
      tracePointsTable.put("-26011",
                               new MQeTracePoint((short)-26011,
                                                     "exiting",
                                                     "MQeConnectionJmx",
                                                     "createAliasBeans",
                                                     (short)380,
                                                     2097160L));
      tracePointsTable.put("-26012",
                               new MQeTracePoint((short)-26012,
                                                     "entered",
                                                     "MQeConnectionJmx",
                                                     "checkValidAlias",
                                                     (short)395,
                                                     2097156L));
      tracePointsTable.put("-26013",
                               new MQeTracePoint((short)-26013,
                                                     "exiting",
                                                     "MQeConnectionJmx",
                                                     "checkValidAlias",
                                                     (short)409,
                                                     2097160L));
      tracePointsTable.put("-26100",
                               new MQeTracePoint((short)-26100,
                                                     "entered",
                                                     "MQeAdminJmx",
                                                     "setAttribute",
                                                     (short)350,
                                                     2097156L));
      // The error points in MQeAdminJmx sit between the "entered" -26100 and "exiting" -26103
      // points of setAttribute, and also after them (-26104, -26105). Each is its own key and
      // carries 32769 like the other error points.
      tracePointsTable.put("-26101",
                               new MQeTracePoint((short)-26101,
                                                     "attribute is null",
                                                     "MQeAdminJmx",
                                                     "setAttribute",
                                                     (short)359,
                                                     32769L));
      tracePointsTable.put("-26102",
                               new MQeTracePoint((short)-26102,
                                                     "attribute is not writable",
                                                     "MQeAdminJmx",
                                                     "setAttribute",
                                                     (short)375,
                                                     32769L));
      tracePointsTable.put("-26103",
                               new MQeTracePoint((short)-26103,
                                                     "exiting",
                                                     "MQeAdminJmx",
                                                     "setAttribute",
                                                     (short)400,
                                                     2097160L));
      tracePointsTable.put("-26104",
                               new MQeTracePoint((short)-26104,
                                                     "Exception thrown trying to call set method: exception #",
                                                     "MQeAdminJmx",
                                                     "setAttribute",
                                                     (short)408,
                                                     32769L));
      tracePointsTable.put("-26105",
                               new MQeTracePoint((short)-26105,
                                                     "attribute not found",
                                                     "MQeAdminJmx",
                                                     "setAttribute",
                                                     (short)429,
                                                     32769L));
      tracePointsTable.put("-26106",
                               new MQeTracePoint((short)-26106,
                                                     "entered",
                                                     "MQeAdminJmx",
                                                     "setAttributes",
                                                     (short)445,
                                                     2097156L));
      tracePointsTable.put("-26107",
                               new MQeTracePoint((short)-26107,
                                                     "attributes is null",
                                                     "MQeAdminJmx",
                                                     "setAttributes",
                                                     (short)470,
                                                     32769L));
      tracePointsTable.put("-26108",
                               new MQeTracePoint((short)-26108,
                                                     "could not set attribute: exception #",
                                                     "MQeAdminJmx",
                                                     "setAttributes",
                                                     (short)494,
                                                     32769L));
      tracePointsTable.put("-26109",
                               new MQeTracePoint((short)-26109,
                                                     "exiting",
                                                     "MQeAdminJmx",
                                                     "setAttributes",
                                                     (short)504,
                                                     2097160L));
   }

   /**
    * Registers ids -27000 to -27003. The text and method strings are stored verbatim, including
    * the spaces inside "setState( int )". Anything that compares against them must use the same
    * spacing.
    */
   private void init52()
   {
      tracePointsTable.put("-27000",
                               new MQeTracePoint((short)-27000,
                                                     "MQeRunState setState(int) oldState=#",
                                                     "MQeRunStateImplementation",
                                                     "void setState( String )",
                                                     (short)142,
                                                     264L));
      tracePointsTable.put("-27001",
                               new MQeTracePoint((short)-27001,
                                                     "MQeRunState setState(int) newState=#",
                                                     "MQeRunStateImplementation",
                                                     "void setState( int )",
                                                     (short)160,
                                                     264L));
      tracePointsTable.put("-27002",
                               new MQeTracePoint((short)-27002,
                                                     "MQeRunState setState(String) newState=#",
                                                     "MQeRunStateImplementation",
                                                     "void setState( String )",
                                                     (short)179,
                                                     264L));
      // Same text and method string as -27002. The id and the number in the fifth argument are the
      // only differences between the two entries.
      tracePointsTable.put("-27003",
                               new MQeTracePoint((short)-27003,
                                                     "MQeRunState setState(String) newState=#",
                                                     "MQeRunStateImplementation",
                                                     "void setState( String )",
                                                     (short)210,
                                                     264L));
   }

   /**
    * Holds a single point whose String key differs from the number passed as its id. Because it is
    * put before the -32767 entry in the constructor, a key clash with that entry would be resolved
    * in favour of -32767.
    */
   private void init421()
   {
      // The key is the int text before narrowing, but the id is narrowed to 16 bits. -216029 =
      // -19421 - 3 * 65536, so (short) -216029 is -19421. This point is stored under "-216029",
      // not under the text of its own id, so a lookup must use "-216029".
      tracePointsTable.put("-216029",
                               new MQeTracePoint((short)-19421,
                                                     "# Message Request for Queue \'#\'",
                                                     "MQeTransporter",
                                                     "void executeRequest(short function)",
                                                     (short)876,
                                                     2097152L));
   }


    /**
     * Returns the shared table itself, not a copy. A put or remove by the caller changes what
     * getKeys and handleGetObject return on every instance, until the next construction replaces
     * the table.
     */
    public Hashtable getContents() {
        return tracePointsTable;
    }

   /**
    * Enumerates the keys of the table current at the time of the call, in no defined order. Each
    * key is an id string such as "-25600". An enumeration taken before a later construction still
    * walks the old table.
    */
   public Enumeration getKeys()
   {
      return tracePointsTable.keys();
   }

   /**
    * Returns the MQeTracePoint stored under the key, or null when nothing is stored under it,
    * including unused ids such as -25707. A null key throws NullPointerException, because
    * Hashtable does not accept null keys.
    */
   public Object handleGetObject(String key)
   {
      return tracePointsTable.get(key);
   }
}
