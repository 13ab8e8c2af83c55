/*
 * Holds the column captions, starting widths and alignment codes for one kind of list in the
 * explorer's list view, as three parallel arrays, along with the caption of the sort column and a
 * sort-order number. The constructor picks a layout from a type string and takes most widths from
 * the shared option.optionsPropertyLengths table. setWidths later reads the live column headers of
 * form.listView1 and copies each width back by matching caption text. getSortColumnNo turns the
 * stored sort caption into a position in that same list view. Both depend on the list view
 * currently showing this object's columns, so call them only while this list type is on screen.
 */
package com.ibm.mqe.mqe_explorer;

import com.ms.wfc.ui.ColumnHeader;

/*
 * Column headings, widths and alignments for each type of list shown in the
 * list view of the explorer form.
 */
public class MQeColSettings {
    
    public static final String copyright = "Licensed Materials - Property of Example Vendor\n\rProduct number: 5765-E63\n\rCopyright Example Vendor Corp. 1999, 2000, 2001  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with Example Vendor Corp.";
    public static short[] version = {1, 2, 6};
    
    /**
     * The captions are also lookup keys: setWidths and getSortColumnNo compare them with the
     * case-sensitive String.equals against the header texts in the list view. A caption changed
     * here must still match the header text shown on screen, or that column's width is no longer
     * captured and it can no longer be found as the sort column.
     */
    private String[] headings; // Names of columns, set in constructor
    /**
     * Parallel to headings and settings, so index i of each array describes the same column. Only
     * the values 0 and 1 are used, and 1 goes to columns that hold counts, sizes, ports,
     * priorities and time values.
     */
    private int[] aligns; // Column alignments, one per heading
    /**
     * Starts with the widths chosen in the constructor and is overwritten in place by setWidths,
     * so it holds the last widths captured from the screen; index i pairs with headings[i].
     */
    private int[] settings; // Column widths
    
    /**
     * Starts at 1 and is only stored and returned here; what other values mean is left to callers.
     */
    private int sortOrder = 1; // Sort order
    /**
     * Empty until setSortColumn is called; while it is empty, getSortColumnNo returns 0 unless
     * some header caption is itself empty.
     */
    private String sortedColumn = ""; // Heading of the column the list is sorted on
    private int realColumn;
    
    private int[] qmSettings;
    
    /**
     * Returns the array itself rather than a copy, so a caller writing into it changes this
     * object's state; it is null when the constructor's type matched no layout.
     */
    public int[] getAlignments() {
        return this.aligns;
    }
    
    /**
     * The ten if blocks are separate tests, not an else-if chain, but their type strings all
     * differ, so at most one block runs. A null type throws NullPointerException at the first
     * equals call. An unrecognised type leaves headings, aligns and settings null, and setWidths
     * would then fail on headings.length. Each block sizes settings first and then sizes headings
     * and aligns from settings.length, which keeps all three arrays the same length.
     */
    public MQeColSettings(String type) {
        // Queue-manager layout of 13 columns, with every width taken from the option lengths
        // table. The table indexes do not follow column order, so a new column needs a new entry
        // at the same position in all three arrays plus its own table index.
        if (type.equals("qmList")) {
            settings = new int[13];
            settings[0] = MQe_Explorer.option.optionsPropertyLengths[85]; // name
            settings[1] = MQe_Explorer.option.optionsPropertyLengths[49]; // description
            settings[2] = MQe_Explorer.option.optionsPropertyLengths[25]; // class
            settings[3] = MQe_Explorer.option.optionsPropertyLengths[89]; // num Q
            settings[4] = MQe_Explorer.option.optionsPropertyLengths[87]; // num conns
            settings[5] = MQe_Explorer.option.optionsPropertyLengths[69]; // Msg store
            settings[6] = MQe_Explorer.option.optionsPropertyLengths[104]; // Queue adapter
            settings[7] = MQe_Explorer.option.optionsPropertyLengths[107]; // Queue path
            settings[8] = MQe_Explorer.option.optionsPropertyLengths[106]; // QMGRRule
            settings[9] = MQe_Explorer.option.optionsPropertyLengths[19]; // channelTO
            settings[10] = MQe_Explorer.option.optionsPropertyLengths[17]; // ChannelAtt
            settings[11] = MQe_Explorer.option.optionsPropertyLengths[2]; // (no of) aliases
            settings[12] = MQe_Explorer.option.optionsPropertyLengths[14]; // base
            // Created after settings so its size can follow settings.length; each text here must
            // be exactly what the list view header shows, or setWidths cannot find the column.
            this.headings = new String[settings.length];
            this.headings[0] = "Name";
            this.headings[1] = "Description";
            this.headings[2] = "Class";
            this.headings[3] = "No. queues";
            this.headings[4] = "No. conns.";
            this.headings[5] = "Msg. store";
            this.headings[6] = "Queue adapter";
            this.headings[7] = "Queue path";
            this.headings[8] = "QMgr. rule";
            this.headings[9] = "Ch. timeout";
            this.headings[10] = "Ch. attribute rule";
            this.headings[11] = "Aliases";
            this.headings[12] = "Base";
            // Only the two counts and the channel timeout get 1; for example, aligns[3] pairs with
            // "No. queues" and with the width read from optionsPropertyLengths[89].
            this.aligns = new int[settings.length];
            this.aligns[0] = 0;
            this.aligns[1] = 0;
            this.aligns[2] = 0;
            this.aligns[3] = 1;
            this.aligns[4] = 1;
            this.aligns[5] = 0;
            this.aligns[6] = 0;
            this.aligns[7] = 0;
            this.aligns[8] = 0;
            this.aligns[9] = 1;
            this.aligns[10] = 0;
            this.aligns[11] = 0;
            this.aligns[12] = 0;
        }
        // Queue layout, the widest at 38 columns; captions, widths and alignments must stay in
        // step across all 38 entries, because a shift at one index would move every later caption
        // onto another column's width.
        if (type.equals("qList")) {
            settings = new int[38];
            settings[0] = MQe_Explorer.option.optionsPropertyLengths[86]; // name
            settings[1] = MQe_Explorer.option.optionsPropertyLengths[50]; // description
            settings[2] = MQe_Explorer.option.optionsPropertyLengths[41]; // no(of) messages
            settings[3] = MQe_Explorer.option.optionsPropertyLengths[143]; // type
            settings[4] = MQe_Explorer.option.optionsPropertyLengths[71]; // mode
            settings[5] = MQe_Explorer.option.optionsPropertyLengths[91]; // qMgr
            settings[6] = MQe_Explorer.option.optionsPropertyLengths[60]; // Is LocalQM
            settings[7] = MQe_Explorer.option.optionsPropertyLengths[26]; // class
            settings[8] = MQe_Explorer.option.optionsPropertyLengths[70]; // Msg store
            settings[9] = MQe_Explorer.option.optionsPropertyLengths[105]; // Q Adapter
            settings[10] = MQe_Explorer.option.optionsPropertyLengths[108]; // Q Path name
            settings[11] = MQe_Explorer.option.optionsPropertyLengths[40]; // Cryptor
            settings[12] = MQe_Explorer.option.optionsPropertyLengths[12]; // Authenticator
            settings[13] = MQe_Explorer.option.optionsPropertyLengths[31]; // Compressor
            settings[14] = MQe_Explorer.option.optionsPropertyLengths[9]; // Attr Rule data
            settings[15] = MQe_Explorer.option.optionsPropertyLengths[65]; // Max message length
            settings[16] = MQe_Explorer.option.optionsPropertyLengths[66]; // Maximum depth
            settings[17] = MQe_Explorer.option.optionsPropertyLengths[101]; // Priority
            settings[18] = MQe_Explorer.option.optionsPropertyLengths[132]; // Status
            settings[19] = MQe_Explorer.option.optionsPropertyLengths[36]; // Creation date
            settings[20] = MQe_Explorer.option.optionsPropertyLengths[109]; // Queue rule
            settings[21] = MQe_Explorer.option.optionsPropertyLengths[136]; // Target registry
            settings[22] = MQe_Explorer.option.optionsPropertyLengths[53]; // Expiry
            settings[23] = MQe_Explorer.option.optionsPropertyLengths[137]; // Time interval
            settings[24] = MQe_Explorer.option.optionsPropertyLengths[141]; // Transporters
            settings[25] = MQe_Explorer.option.optionsPropertyLengths[51]; // Destinations
            settings[26] = MQe_Explorer.option.optionsPropertyLengths[135]; // Target qMgr
            settings[27] = MQe_Explorer.option.optionsPropertyLengths[147]; // XOR compress
            settings[28] = MQe_Explorer.option.optionsPropertyLengths[28]; // Close idle
            settings[29] = MQe_Explorer.option.optionsPropertyLengths[74]; // MQ bridge name
            settings[30] = MQe_Explorer.option.optionsPropertyLengths[78]; // MQ qMgr
            settings[31] = MQe_Explorer.option.optionsPropertyLengths[27]; // Client connection name
            settings[32] = MQe_Explorer.option.optionsPropertyLengths[76]; // MQ Queue name
            settings[33] = MQe_Explorer.option.optionsPropertyLengths[140]; // Transformer
            settings[34] = MQe_Explorer.option.optionsPropertyLengths[64]; // Max idle time
            settings[35] = MQe_Explorer.option.optionsPropertyLengths[61]; // Location
            settings[36] = MQe_Explorer.option.optionsPropertyLengths[3]; // Aliases
            settings[37] = MQe_Explorer.option.optionsPropertyLengths[15]; // base
            // Matches the widths above index by index: index 2 is "Current depth" and takes
            // optionsPropertyLengths[41], which the width comment calls the number of messages, so
            // caption and width source agree despite the different wording.
            this.headings = new String[settings.length];
            this.headings[0] = "Name";
            this.headings[1] = "Description";
            this.headings[2] = "Current depth";
            this.headings[3] = "Type";
            this.headings[4] = "Mode";
            this.headings[5] = "Owning qMgr.";
            this.headings[6] = "Local qMgr.";
            this.headings[7] = "Class";
            this.headings[8] = "Msg. store";
            this.headings[9] = "Queue adapter";
            this.headings[10] = "Queue path";
            this.headings[11] = "Cryptor";
            this.headings[12] = "Authenticator";
            this.headings[13] = "Compressor";
            this.headings[14] = "Attribute rule";
            this.headings[15] = "Max. msg. length";
            this.headings[16] = "Max. queue depth";
            this.headings[17] = "Priority";
            this.headings[18] = "Status";
            this.headings[19] = "Creation date";
            this.headings[20] = "Queue rule";
            this.headings[21] = "Target registry";
            this.headings[22] = "Expiry";
            this.headings[23] = "Time interval";
            this.headings[24] = "Transporter";
            this.headings[25] = "Destinations";
            this.headings[26] = "Target qMgr.";
            this.headings[27] = "XOR compress";
            this.headings[28] = "Close idle";
            this.headings[29] = "MQ bridge";
            this.headings[30] = "MQ qMgr.";
            this.headings[31] = "Client conn.";
            this.headings[32] = "MQ queue";
            this.headings[33] = "Transformer";
            this.headings[34] = "Max. idle time";
            this.headings[35] = "Location";
            this.headings[36] = "Aliases";
            this.headings[37] = "Base";
            // Seven columns get 1: Current depth, Max. msg. length, Max. queue depth, Priority,
            // Expiry, Time interval and Max. idle time, at indexes 2, 15, 16, 17, 22, 23 and 34.
            this.aligns = new int[settings.length];
            this.aligns[0] = 0;
            this.aligns[1] = 0;
            this.aligns[2] = 1;
            this.aligns[3] = 0;
            this.aligns[4] = 0;
            this.aligns[5] = 0;
            this.aligns[6] = 0;
            this.aligns[7] = 0;
            this.aligns[8] = 0;
            this.aligns[9] = 0;
            this.aligns[10] = 0;
            this.aligns[11] = 0;
            this.aligns[12] = 0;
            this.aligns[13] = 0;
            this.aligns[14] = 0;
            this.aligns[15] = 1;
            this.aligns[16] = 1;
            this.aligns[17] = 1;
            this.aligns[18] = 0;
            this.aligns[19] = 0;
            this.aligns[20] = 0;
            this.aligns[21] = 0;
            this.aligns[22] = 1;
            this.aligns[23] = 1;
            this.aligns[24] = 0;
            this.aligns[25] = 0;
            this.aligns[26] = 0;
            this.aligns[27] = 0;
            this.aligns[28] = 0;
            this.aligns[29] = 0;
            this.aligns[30] = 0;
            this.aligns[31] = 0;
            this.aligns[32] = 0;
            this.aligns[33] = 0;
            this.aligns[34] = 1;
            this.aligns[35] = 0;
            this.aligns[36] = 0;
            this.aligns[37] = 0;
        }
        // The only layout whose widths are fixed numbers (120, 80 and 80) instead of entries from
        // the option lengths table, so changes to that table never reach it.
        if (type.equals("intList")) {
            settings = new int[3];
            settings[0] = 120; // name
            settings[1] = 80; // number
            settings[2] = 80; // status
            this.headings = new String[settings.length];
            this.headings[0] = "Name";
            this.headings[1] = "Number";
            this.headings[2] = "Status";
            this.aligns = new int[settings.length];
            this.aligns[0] = 0;
            this.aligns[1] = 1;
            this.aligns[2] = 0;
        }
        // Remote queue-manager layout of 23 columns, holding two mirrored groups: indexes 7 to 13
        // describe the primary adapter and indexes 14 to 20 the secondary one, each group running
        // from adapter through rule data.
        if (type.equals("rqmgrsList")) {
            settings = new int[23];
            settings[0] = MQe_Explorer.option.optionsPropertyLengths[79]; // name
            settings[1] = MQe_Explorer.option.optionsPropertyLengths[44]; // description
            settings[2] = MQe_Explorer.option.optionsPropertyLengths[142]; // type
            settings[3] = MQe_Explorer.option.optionsPropertyLengths[58]; // Is LocalQM
            settings[4] = MQe_Explorer.option.optionsPropertyLengths[18]; // Channel class
            settings[5] = MQe_Explorer.option.optionsPropertyLengths[32]; // communications manager
            settings[6] = MQe_Explorer.option.optionsPropertyLengths[33]; // communications manager rule
            settings[7] = MQe_Explorer.option.optionsPropertyLengths[93]; // pri adapter
            settings[8] = MQe_Explorer.option.optionsPropertyLengths[95]; // pri address
            settings[9] = MQe_Explorer.option.optionsPropertyLengths[96]; // pri port
            settings[10] = MQe_Explorer.option.optionsPropertyLengths[97]; // pri optns
            settings[11] = MQe_Explorer.option.optionsPropertyLengths[98]; // pri parmas
            settings[12] = MQe_Explorer.option.optionsPropertyLengths[94]; // pri encrypted params
            settings[13] = MQe_Explorer.option.optionsPropertyLengths[99]; // pri rule data
            settings[14] = MQe_Explorer.option.optionsPropertyLengths[114]; // sec adapter
            settings[15] = MQe_Explorer.option.optionsPropertyLengths[116]; // sec address
            settings[16] = MQe_Explorer.option.optionsPropertyLengths[117]; // sec port
            settings[17] = MQe_Explorer.option.optionsPropertyLengths[118]; // sec optns
            settings[18] = MQe_Explorer.option.optionsPropertyLengths[119]; // sec parmas
            settings[19] = MQe_Explorer.option.optionsPropertyLengths[115]; // sec encrypted params
            settings[20] = MQe_Explorer.option.optionsPropertyLengths[120]; // sec rule data
            settings[21] = MQe_Explorer.option.optionsPropertyLengths[1]; // (no of) aliases
            settings[22] = MQe_Explorer.option.optionsPropertyLengths[13]; // base
            this.headings = new String[settings.length];
            this.headings[0] = "Name";
            this.headings[1] = "Description";
            this.headings[2] = "Type";
            this.headings[3] = "Local qMgr.";
            this.headings[4] = "Channel class";
            this.headings[5] = "Conn. mgr.";
            this.headings[6] = "Conn. mgr. rule";
            this.headings[7] = "Prim. adapter";
            this.headings[8] = "Prim. IP address";
            this.headings[9] = "Prim. IP port";
            this.headings[10] = "Prim. options";
            this.headings[11] = "Prim. parms.";
            this.headings[12] = "Prim. enc. parms.";
            this.headings[13] = "Prim. rule data";
            this.headings[14] = "Sec. adapter";
            this.headings[15] = "Sec. IP address";
            this.headings[16] = "Sec. IP port";
            this.headings[17] = "Sec. options";
            this.headings[18] = "Sec. parms.";
            this.headings[19] = "Sec. enc. parms.";
            this.headings[20] = "Sec. rule data";
            this.headings[21] = "Aliases";
            this.headings[22] = "Base";
            // Only the two IP port columns, at indexes 9 and 16, get 1; every other column is 0.
            this.aligns = new int[settings.length];
            this.aligns[0] = 0;
            this.aligns[1] = 0;
            this.aligns[2] = 0;
            this.aligns[3] = 0;
            this.aligns[4] = 0;
            this.aligns[5] = 0;
            this.aligns[6] = 0;
            this.aligns[7] = 0;
            this.aligns[8] = 0;
            this.aligns[9] = 1;
            this.aligns[10] = 0;
            this.aligns[11] = 0;
            this.aligns[12] = 0;
            this.aligns[13] = 0;
            this.aligns[14] = 0;
            this.aligns[15] = 0;
            this.aligns[16] = 1;
            this.aligns[17] = 0;
            this.aligns[18] = 0;
            this.aligns[19] = 0;
            this.aligns[20] = 0;
            this.aligns[21] = 0;
            this.aligns[22] = 0;
        }
        // Message layout of 20 columns; creation date and creation time are two separate columns,
        // at indexes 2 and 3, each with its own table width.
        if (type.equals("mList")) {
            settings = new int[20];
            settings[0] = MQe_Explorer.option.optionsPropertyLengths[67]; // message
            settings[1] = MQe_Explorer.option.optionsPropertyLengths[90]; // orig qm
            settings[2] = MQe_Explorer.option.optionsPropertyLengths[35]; // creation date
            settings[3] = MQe_Explorer.option.optionsPropertyLengths[37]; // creation time
            settings[4] = MQe_Explorer.option.optionsPropertyLengths[20]; // message class
            settings[5] = MQe_Explorer.option.optionsPropertyLengths[88]; // NumFlds
            settings[6] = MQe_Explorer.option.optionsPropertyLengths[112]; // replyto qm
            settings[7] = MQe_Explorer.option.optionsPropertyLengths[111]; // replyto q
            settings[8] = MQe_Explorer.option.optionsPropertyLengths[68]; // message id
            settings[9] = MQe_Explorer.option.optionsPropertyLengths[34]; // correlation id
            settings[10] = MQe_Explorer.option.optionsPropertyLengths[100]; // Priority
            settings[11] = MQe_Explorer.option.optionsPropertyLengths[133]; // Style
            settings[12] = MQe_Explorer.option.optionsPropertyLengths[113]; // resend
            settings[13] = MQe_Explorer.option.optionsPropertyLengths[52]; // expiry time
            settings[14] = MQe_Explorer.option.optionsPropertyLengths[62]; // lock id
            settings[15] = MQe_Explorer.option.optionsPropertyLengths[6]; // Attribute
            settings[16] = MQe_Explorer.option.optionsPropertyLengths[30]; // Compressor
            settings[17] = MQe_Explorer.option.optionsPropertyLengths[39]; // Cryptor
            settings[18] = MQe_Explorer.option.optionsPropertyLengths[11]; // Authenticator
            settings[19] = MQe_Explorer.option.optionsPropertyLengths[8]; // Attribute rule
            this.headings = new String[settings.length];
            this.headings[0] = "Message";
            this.headings[1] = "Orig. qMgr.";
            this.headings[2] = "Creation date";
            this.headings[3] = "Creation time";
            this.headings[4] = "Class";
            this.headings[5] = "No. fields";
            this.headings[6] = "ReplyTo qMgr.";
            this.headings[7] = "ReplyTo queue";
            this.headings[8] = "Message id";
            this.headings[9] = "Correl. id";
            this.headings[10] = "Priority";
            this.headings[11] = "Style";
            this.headings[12] = "Resend";
            this.headings[13] = "Expiry time";
            this.headings[14] = "Lock id";
            this.headings[15] = "Attribute";
            this.headings[16] = "Compressor";
            this.headings[17] = "Cryptor";
            this.headings[18] = "Authenticator";
            this.headings[19] = "Attribute rule";
            // 1 is set only for "No. fields" at index 5 and "Priority" at index 10.
            this.aligns = new int[settings.length];
            this.aligns[0] = 0;
            this.aligns[1] = 0;
            this.aligns[2] = 0;
            this.aligns[3] = 0;
            this.aligns[4] = 0;
            this.aligns[5] = 1;
            this.aligns[6] = 0;
            this.aligns[7] = 0;
            this.aligns[8] = 0;
            this.aligns[9] = 0;
            this.aligns[10] = 1;
            this.aligns[11] = 0;
            this.aligns[12] = 0;
            this.aligns[13] = 0;
            this.aligns[14] = 0;
            this.aligns[15] = 0;
            this.aligns[16] = 0;
            this.aligns[17] = 0;
            this.aligns[18] = 0;
            this.aligns[19] = 0;
        }
        // Field layout of 12 columns. Its last five captions, Attribute through Attribute rule,
        // repeat the last five of the message layout but read different table entries: 5, 29, 38,
        // 10 and 7 here against 6, 30, 39, 11 and 8 there.
        if (type.equals("fList")) {
            settings = new int[12];
            settings[0] = MQe_Explorer.option.optionsPropertyLengths[80]; // field name
            settings[1] = MQe_Explorer.option.optionsPropertyLengths[42]; // data type
            settings[2] = MQe_Explorer.option.optionsPropertyLengths[146]; // value
            settings[3] = MQe_Explorer.option.optionsPropertyLengths[57]; // length
            settings[4] = MQe_Explorer.option.optionsPropertyLengths[4]; // array type
            settings[5] = MQe_Explorer.option.optionsPropertyLengths[72]; // modifier
            settings[6] = MQe_Explorer.option.optionsPropertyLengths[55]; // HiddenField
            settings[7] = MQe_Explorer.option.optionsPropertyLengths[5]; // Attribute
            settings[8] = MQe_Explorer.option.optionsPropertyLengths[29]; // Compressor
            settings[9] = MQe_Explorer.option.optionsPropertyLengths[38]; // Cryptor
            settings[10] = MQe_Explorer.option.optionsPropertyLengths[10]; // Authenticator
            settings[11] = MQe_Explorer.option.optionsPropertyLengths[7]; // Attribute rule
            this.headings = new String[settings.length];
            this.headings[0] = "Name";
            this.headings[1] = "Data type";
            this.headings[2] = "Value";
            this.headings[3] = "Length";
            this.headings[4] = "Array type";
            this.headings[5] = "Modifier";
            this.headings[6] = "Hidden";
            this.headings[7] = "Attribute";
            this.headings[8] = "Compressor";
            this.headings[9] = "Cryptor";
            this.headings[10] = "Authenticator";
            this.headings[11] = "Attribute rule";
            // Only "Length", at index 3, gets 1.
            this.aligns = new int[settings.length];
            this.aligns[0] = 0;
            this.aligns[1] = 0;
            this.aligns[2] = 0;
            this.aligns[3] = 1;
            this.aligns[4] = 0;
            this.aligns[5] = 0;
            this.aligns[6] = 0;
            this.aligns[7] = 0;
            this.aligns[8] = 0;
            this.aligns[9] = 0;
            this.aligns[10] = 0;
            this.aligns[11] = 0;
        }
        // This block and the three after it share a six-column opening of Name, Description, a
        // related-object column, Class, Status and Startup rule. Each reads its own table indexes
        // for that opening and then adds columns of its own, here Transformer and Heartbeat.
        if (type.equals("bsList")) {
            settings = new int[8];
            settings[0] = MQe_Explorer.option.optionsPropertyLengths[81]; // name
            settings[1] = MQe_Explorer.option.optionsPropertyLengths[45]; // description
            settings[2] = MQe_Explorer.option.optionsPropertyLengths[59]; // local qMgr
            settings[3] = MQe_Explorer.option.optionsPropertyLengths[21]; // class
            settings[4] = MQe_Explorer.option.optionsPropertyLengths[128]; // Status
            settings[5] = MQe_Explorer.option.optionsPropertyLengths[123]; // Startup rule
            settings[6] = MQe_Explorer.option.optionsPropertyLengths[138]; // Transformer
            settings[7] = MQe_Explorer.option.optionsPropertyLengths[54]; // Heartbeat
            this.headings = new String[settings.length];
            this.headings[0] = "Name";
            this.headings[1] = "Description";
            this.headings[2] = "Local qMgr.";
            this.headings[3] = "Class";
            this.headings[4] = "Status";
            this.headings[5] = "Startup rule";
            this.headings[6] = "Transformer";
            this.headings[7] = "Heartbeat";
            this.aligns = new int[settings.length];
            this.aligns[0] = 0;
            this.aligns[1] = 0;
            this.aligns[2] = 0;
            this.aligns[3] = 0;
            this.aligns[4] = 0;
            this.aligns[5] = 0;
            this.aligns[6] = 0;
            // Heartbeat, the last column, is the only one in this layout set to 1.
            this.aligns[7] = 1;
            
        }
        // Seven columns, all aligned 0; after the shared opening it adds only Host.
        if (type.equals("pxList")) {
            settings = new int[7];
            settings[0] = MQe_Explorer.option.optionsPropertyLengths[84]; // name
            settings[1] = MQe_Explorer.option.optionsPropertyLengths[48]; // description
            settings[2] = MQe_Explorer.option.optionsPropertyLengths[73]; // MQ bridge
            settings[3] = MQe_Explorer.option.optionsPropertyLengths[24]; // class
            settings[4] = MQe_Explorer.option.optionsPropertyLengths[131]; // Status
            settings[5] = MQe_Explorer.option.optionsPropertyLengths[126]; // Startup rule
            settings[6] = MQe_Explorer.option.optionsPropertyLengths[56]; // Host
            this.headings = new String[settings.length];
            this.headings[0] = "Name";
            this.headings[1] = "Description";
            this.headings[2] = "MQ bridge";
            this.headings[3] = "Class";
            this.headings[4] = "Status";
            this.headings[5] = "Startup rule";
            this.headings[6] = "Host";
            this.aligns = new int[settings.length];
            this.aligns[0] = 0;
            this.aligns[1] = 0;
            this.aligns[2] = 0;
            this.aligns[3] = 0;
            this.aligns[4] = 0;
            this.aligns[5] = 0;
            this.aligns[6] = 0;
            
        }
        // 17 columns; Port, CCSID, Max. idle and Purger interval, at indexes 6, 12, 15 and 16, are
        // the ones aligned 1.
        if (type.equals("cnList")) {
            settings = new int[17];
            settings[0] = MQe_Explorer.option.optionsPropertyLengths[82]; // name
            settings[1] = MQe_Explorer.option.optionsPropertyLengths[46]; // description
            settings[2] = MQe_Explorer.option.optionsPropertyLengths[77]; // MQ qMgr proxy
            settings[3] = MQe_Explorer.option.optionsPropertyLengths[22]; // class
            settings[4] = MQe_Explorer.option.optionsPropertyLengths[129]; // Status
            settings[5] = MQe_Explorer.option.optionsPropertyLengths[124]; // Startup rule
            settings[6] = MQe_Explorer.option.optionsPropertyLengths[92]; // Port
            settings[7] = MQe_Explorer.option.optionsPropertyLengths[0]; // Adapter
            settings[8] = MQe_Explorer.option.optionsPropertyLengths[145]; // User id
            settings[9] = MQe_Explorer.option.optionsPropertyLengths[122]; // Send exit
            settings[10] = MQe_Explorer.option.optionsPropertyLengths[110]; // Receive exit
            settings[11] = MQe_Explorer.option.optionsPropertyLengths[121]; // Security exit
            settings[12] = MQe_Explorer.option.optionsPropertyLengths[16]; // CCSID
            settings[13] = MQe_Explorer.option.optionsPropertyLengths[134]; // Sync queue
            settings[14] = MQe_Explorer.option.optionsPropertyLengths[103]; // Purger rule
            settings[15] = MQe_Explorer.option.optionsPropertyLengths[63]; // Max idle
            settings[16] = MQe_Explorer.option.optionsPropertyLengths[102]; // Purger interval
            this.headings = new String[settings.length];
            this.headings[0] = "Name";
            this.headings[1] = "Description";
            this.headings[2] = "MQ qMgr. proxy";
            this.headings[3] = "Class";
            this.headings[4] = "Status";
            this.headings[5] = "Startup rule";
            this.headings[6] = "Port";
            this.headings[7] = "Adapter";
            this.headings[8] = "User id.";
            this.headings[9] = "Send exit";
            this.headings[10] = "Receive exit";
            this.headings[11] = "Security exit";
            this.headings[12] = "CCSID";
            this.headings[13] = "Sync. queue";
            this.headings[14] = "Purger rule";
            this.headings[15] = "Max. idle";
            this.headings[16] = "Purger interval";
            this.aligns = new int[settings.length];
            this.aligns[0] = 0;
            this.aligns[1] = 0;
            this.aligns[2] = 0;
            this.aligns[3] = 0;
            this.aligns[4] = 0;
            this.aligns[5] = 0;
            this.aligns[6] = 1;
            this.aligns[7] = 0;
            this.aligns[8] = 0;
            this.aligns[9] = 0;
            this.aligns[10] = 0;
            this.aligns[11] = 0;
            this.aligns[12] = 1;
            this.aligns[13] = 0;
            this.aligns[14] = 0;
            this.aligns[15] = 1;
            this.aligns[16] = 1;
        }
        // Ten columns, all aligned 0; unlike the other blocks, each alignment line here carries a
        // comment naming its column.
        if (type.equals("liList")) {
            settings = new int[10];
            settings[0] = MQe_Explorer.option.optionsPropertyLengths[83]; // name
            settings[1] = MQe_Explorer.option.optionsPropertyLengths[47]; // description
            settings[2] = MQe_Explorer.option.optionsPropertyLengths[75]; // MQ client connection
            settings[3] = MQe_Explorer.option.optionsPropertyLengths[23]; // class
            settings[4] = MQe_Explorer.option.optionsPropertyLengths[130]; // Status
            settings[5] = MQe_Explorer.option.optionsPropertyLengths[125]; // Startup rule
            settings[6] = MQe_Explorer.option.optionsPropertyLengths[43]; // Dead letter queue
            settings[7] = MQe_Explorer.option.optionsPropertyLengths[127]; // State store
            settings[8] = MQe_Explorer.option.optionsPropertyLengths[144]; // Undelivered msg rule
            settings[9] = MQe_Explorer.option.optionsPropertyLengths[139]; // Transformer
            this.headings = new String[settings.length];
            this.headings[0] = "Name";
            this.headings[1] = "Description";
            this.headings[2] = "MQ client conn.";
            this.headings[3] = "Class";
            this.headings[4] = "Status";
            this.headings[5] = "Startup rule";
            this.headings[6] = "Dead letter queue";
            this.headings[7] = "State store";
            this.headings[8] = "Undelivered msg. rule";
            this.headings[9] = "Transformer";
            this.aligns = new int[settings.length];
            this.aligns[0] = 0; // name
            this.aligns[1] = 0; // description
            this.aligns[2] = 0; // MQ client connection
            this.aligns[3] = 0; // class
            this.aligns[4] = 0; // status
            this.aligns[5] = 0; // startup rule
            this.aligns[6] = 0; // dlq
            this.aligns[7] = 0; // state store
            this.aligns[8] = 0; // undelivered msg rule
            this.aligns[9] = 0; // Transformer
        }
    }
    
    /**
     * Returns the live array, so a reference taken before setWidths already shows the captured
     * widths afterwards; entry i is the width for getHeadings()[i].
     */
    public int[] getWidths() {
        return this.settings;
    }
    
    public String getSortColumn() {
        return this.sortedColumn;
    }
    
    /**
     * Stores a caption, not a position, and getSortColumnNo resolves it against the list view
     * later; for example, after setSortColumn("Status") on the bsList layout with columns in
     * constructor order, getSortColumnNo returns 4.
     */
    public void setSortColumn(String text) {
        this.sortedColumn = text;
    }
    
    /**
     * Copies the widths now shown in the list view into settings, matching by caption rather than
     * by position, so it still works when the on-screen columns are in another order or fewer in
     * number. Captions such as "Name", "Description" and "Class" occur in many layouts, so running
     * it while another layout is displayed would copy that layout's widths into these shared
     * captions.
     */
    public void setWidths() {
        // Reads the headers on every call, so the widths copied are the ones on screen at that
        // moment.
        ColumnHeader[] chs = MQe_Explorer.form.listView1.getColumns();
        
        // For each heading the inner loop scans every header without stopping at a match, so with
        // duplicate captions on screen the last one wins. A heading with no matching header keeps
        // its previous width. For example, in qmList, if "Description" is shown 150 wide,
        // settings[1] becomes 150.
        for (int i = 0; i < headings.length; i++) {
            for (int j = 0; j < chs.length; j++) {
                if (chs[j].getText().equals(this.headings[i])) {
                    this.settings[i] = chs[j].getWidth();
                }
            }
        }
    }
    
    /**
     * Returns the on-screen index of the first header whose text equals sortedColumn, or 0 when
     * none matches. That is the same result as a match on the first column, so callers cannot tell
     * a missing sort column from a sort on column 0.
     */
    public int getSortColumnNo() {
        ColumnHeader[] chs = MQe_Explorer.form.listView1.getColumns();
        // Returns as soon as a header matches; for example, with qList shown in constructor order
        // and sortedColumn "Type", the loop stops at j = 3.
        for (int j = 0; j < chs.length; j++) {
            if (chs[j].getText().equals(this.sortedColumn)) {
                return j;
            }
        }
        return 0;
    }
    
    public int getSortOrder() {
        return this.sortOrder;
    }
    
    /**
     * Stores any int without checking it; this class only hands the value back through
     * getSortOrder.
     */
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
    
    /**
     * Returns the live caption array; its order is the order that getWidths and getAlignments
     * follow.
     */
    public String[] getHeadings() {
        return this.headings;
    }
}
