package com.ibm.mqe.trace;

import java.util.Hashtable;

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
}
