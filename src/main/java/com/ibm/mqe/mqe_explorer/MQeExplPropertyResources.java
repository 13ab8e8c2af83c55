/*
 * Supplies the explorer's property labels as a locale resource bundle. Each label is keyed by a
 * numeric code written as a decimal string, and the codes are grouped by hundreds per object kind:
 * queue manager 1010xx, folder 1011xx, queue 1012xx, connection 1013xx, comms listener 1014xx,
 * message 1015xx, field 1016xx, bridge 1017xx, proxy 1018xx, client connection 1019xx, listener
 * 1020xx and load-class categories 1100xx. The static contents table is the single source, and
 * getContents expands it so a caller can look up a label by code or a code by label. Both
 * directions fit in one bundle because no label is a six-digit number, so the two key sets never
 * collide.
 */
package com.ibm.mqe.mqe_explorer;

import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited ResourceBundle accessors, which read the pairs from getContents
 * rather than from contents directly, so the reversed pairs are visible to callers.
 */
public class MQeExplPropertyResources extends ListResourceBundle {
 
		/**
		 * Public constant holding the licence notice; it is not part of the bundle's lookup table.
		 */
		public static final String copyright =
		    "Licensed Materials - Property of Example Corp\n\r" +
		    "Product number: 5724-C77\n\r" +
		    "Copyright Example Corp. 1999 - 2003  All Rights Reserved.\n\r" +
		    "US Government Users Restricted Rights - use, duplication or\n\r" +
		    "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

		/**
		 * Public and not final, so any code can replace or change this array at run time; nothing
		 * in this class reads it.
		 */
		public static short[] version = {2,0,0,0};
		
	    /**
	     * Each row is {key, label}. Keys are built with Integer.toString, so a caller holding an
	     * int code must pass its decimal string to find the label. Codes are not contiguous:
	     * 110004 has no row, so a lookup for it finds nothing here. Labels may repeat; for example
	     * "status" appears under both 101102 and 101217.
	     */
	    private final static Object[][] contents={
	        { Integer.toString(101000), "QMgr. name" },
	        { Integer.toString(101001), "QMgr. description" },
	        { Integer.toString(101002), "QMgr. class" },
	        { Integer.toString(101003), "no. queues" },
	        { Integer.toString(101004), "no. conns." },
	        { Integer.toString(101005), "no. comms. listeners" },
	        { Integer.toString(101006), "gateway capable" },
	        { Integer.toString(101007), "def. msg. store" },
	        { Integer.toString(101008), "def. queue adapter" },
	        { Integer.toString(101009), "def. queue path" },
	        { Integer.toString(101010), "QMgr. rule" },
	        { Integer.toString(101011), "chnl. timeout" },
	        { Integer.toString(101012), "chnl. attr. rule" },
	        { Integer.toString(101013), "max. trans. threads" },
	        { Integer.toString(101014), "QMgr. aliases" },
	        { Integer.toString(101015), "QMgr. base" },
	        { Integer.toString(101016), "version" },
			{ Integer.toString(101100), "folder name" },
			{ Integer.toString(101101), "number" },
			{ Integer.toString(101102), "status" },
	        { Integer.toString(101200), "queue name" },
	        { Integer.toString(101201), "queue description" },
	        { Integer.toString(101202), "depth" },
	        { Integer.toString(101203), "queue type" },
	        { Integer.toString(101204), "partner QMgr." },
	        { Integer.toString(101205), "local QMgr." },
	        { Integer.toString(101206), "queue class" },
	        { Integer.toString(101207), "msg. store" },
	        { Integer.toString(101208), "queue adapter" },
	        { Integer.toString(101209), "path" },
	        { Integer.toString(101210), "cryptor" },
	        { Integer.toString(101211), "authenticator" },
	        { Integer.toString(101212), "compressor" },
	        { Integer.toString(101213), "queue attr. rule" },
	        { Integer.toString(101214), "max. msg. size" },
	        { Integer.toString(101215), "max. depth" },
	        { Integer.toString(101216), "priority" },
	        { Integer.toString(101217), "status" },
	        { Integer.toString(101218), "creation date" },
	        { Integer.toString(101219), "queue rule" },
	        { Integer.toString(101220), "target registry" },
	        { Integer.toString(101221), "expiry" },
	        { Integer.toString(101222), "time interval" },
	        { Integer.toString(101223), "transporter" },
	        { Integer.toString(101224), "destinations" },
	        { Integer.toString(101225), "bridge" },
	        { Integer.toString(101226), "MQ QMgr." },
	        { Integer.toString(101227), "client conn." },
	        { Integer.toString(101228), "MQ queue" },
	        { Integer.toString(101229), "transformer" },
	        { Integer.toString(101230), "max. idle" },
	        { Integer.toString(101231), "queue aliases" },
	        { Integer.toString(101232), "queue base" },
			{ Integer.toString(101300), "conn. name" },
			{ Integer.toString(101301), "conn. description" },
			{ Integer.toString(101302), "conn. type" },
			{ Integer.toString(101303), "conn. local QMgr" },
			{ Integer.toString(101304), "conn. chnl. class" },
			{ Integer.toString(101305), "conn. adapter" },
			{ Integer.toString(101306), "conn. address" },
			{ Integer.toString(101307), "conn. port" },
			{ Integer.toString(101308), "conn. options" },
			{ Integer.toString(101309), "conn. ascii parms" },
			{ Integer.toString(101310), "conn. aliases" },
			{ Integer.toString(101311), "conn. base" },
			{ Integer.toString(101400), "comms. name" },
			{ Integer.toString(101401), "comms. description" },
			{ Integer.toString(101402), "current chnls." },
			{ Integer.toString(101403), "comms. run state" },
			{ Integer.toString(101404), "comms. timeout" },
			{ Integer.toString(101405), "comms. adapter" },
			{ Integer.toString(101406), "comms. port" },
			{ Integer.toString(101407), "comms. max. chnls." },
			{ Integer.toString(101408), "comms. class" },
			{ Integer.toString(101500), "msg. name" },
			{ Integer.toString(101501), "msg. origin QMgr" },
			{ Integer.toString(101502), "msg. creation date" },
			{ Integer.toString(101503), "msg. creation time" },
			{ Integer.toString(101504), "msg. object class" },
			{ Integer.toString(101505), "msg. no. fields" },
			{ Integer.toString(101506), "reply-to QMgr" },
			{ Integer.toString(101507), "reply-to queue" },
			{ Integer.toString(101508), "msg. id" },
			{ Integer.toString(101509), "correl. id" },
			{ Integer.toString(101510), "msg. priority" },
			{ Integer.toString(101511), "msg. style" },
			{ Integer.toString(101512), "msg. resend" },
			{ Integer.toString(101513), "msg. expiry time" },
			{ Integer.toString(101514), "msg. lock id" },
			{ Integer.toString(101515), "msg. attribute" },
			{ Integer.toString(101516), "msg. compressor" },
			{ Integer.toString(101517), "msg. cryptor" },
			{ Integer.toString(101518), "msg. authenticator" },
			{ Integer.toString(101519), "msg. attr. rule" },
			{ Integer.toString(101600), "field name" },
			{ Integer.toString(101601), "data type" },
			{ Integer.toString(101602), "value" },
			{ Integer.toString(101603), "length" },
			{ Integer.toString(101604), "array type" },
			{ Integer.toString(101605), "modifier" },
			{ Integer.toString(101606), "hidden" },
			{ Integer.toString(101607), "field attribute" },
			{ Integer.toString(101608), "field compressor" },
			{ Integer.toString(101609), "field cryptor" },
			{ Integer.toString(101610), "field authenticator" },
			{ Integer.toString(101611), "field attr. rule" },
			{ Integer.toString(101700), "bridge name" },
			{ Integer.toString(101701), "bridge description" },
			{ Integer.toString(101702), "bridge local QMgr" },
			{ Integer.toString(101703), "bridge class" },
			{ Integer.toString(101704), "bridge run state" },
			{ Integer.toString(101705), "bridge startup rule" },
			{ Integer.toString(101706), "default transformer" },
			{ Integer.toString(101707), "heartbeat" },
			{ Integer.toString(101800), "proxy name" },
			{ Integer.toString(101801), "proxy description" },
			{ Integer.toString(101802), "proxy bridge" },
			{ Integer.toString(101803), "proxy class" },
			{ Integer.toString(101804), "proxy run state" },
			{ Integer.toString(101805), "proxy startup rule" },
			{ Integer.toString(101806), "proxy host" },
			{ Integer.toString(101900), "client conn. name" },
			{ Integer.toString(101901), "client conn. descr" },
			{ Integer.toString(101902), "client conn. proxy" },
			{ Integer.toString(101903), "client conn. class" },
			{ Integer.toString(101904), "client conn. run state" },
			{ Integer.toString(101905), "client conn. startup rule" },
			{ Integer.toString(101906), "client conn. port" },
			{ Integer.toString(101907), "bridge adapter" },
			{ Integer.toString(101908), "user id" },
			{ Integer.toString(101909), "send exit" },
			{ Integer.toString(101910), "receive exit" },
			{ Integer.toString(101911), "security exit" },
			{ Integer.toString(101912), "ccsid" },
			{ Integer.toString(101913), "sync. queue" },
			{ Integer.toString(101914), "purger rule" },
			{ Integer.toString(101915), "client conn. max. idle" },
			{ Integer.toString(101916), "purger intvl." },
			{ Integer.toString(102000), "listener name" },
			{ Integer.toString(102001), "listener description" },
			{ Integer.toString(102002), "listener client conn." },
			{ Integer.toString(102003), "listener class" },
			{ Integer.toString(102004), "listener run state" },
			{ Integer.toString(102005), "listener startup rule" },
			{ Integer.toString(102006), "dead letter queue" },
			{ Integer.toString(102007), "state store adapter" },
			{ Integer.toString(102008), "undelivered msg. rule" },
			{ Integer.toString(102009), "listener transformer" },
			{ Integer.toString(102010), "flows/commit" },
			{ Integer.toString(110000), "load classes" },
			{ Integer.toString(110001), "attribute rules" },
			{ Integer.toString(110002), "authenticators" },
			{ Integer.toString(110003), "bridge adapters" },
			{ Integer.toString(110005), "comms. adapters" },
			{ Integer.toString(110006), "compressors" },
			{ Integer.toString(110007), "cryptors" },
			{ Integer.toString(110008), "message stores" },
			{ Integer.toString(110009), "preloads" },
			{ Integer.toString(110010), "queue adapters" },
			{ Integer.toString(110011), "QMgr. rules" },
			{ Integer.toString(110012), "queue rules" },
			{ Integer.toString(110013), "registry adapters" },
			{ Integer.toString(110014), "state store adapters" },
			{ Integer.toString(110015), "sync. queue purger rules" },
			{ Integer.toString(110016), "transformers" },
			{ Integer.toString(110017), "undelivered msg. rules" }
			};
			
			// Returns the id->text pairs followed by the text->id pairs
			public Object[][] getContents(){
			    // Holds twice as many rows as contents, where n is contents.length: rows 0 to n-1
			    // keep the original orientation and rows n to 2n-1 hold the swapped pairs.
			    Object[][] both = new Object[contents.length*2][2];
			    // The first pass copies each pair unchanged, e.g. both[0] = {"101000", "QMgr.
			    // name"}.
			    for (int x=0; x<contents.length; x++) {
			        for (int y=0; y<2; y++) {
			            both[x][y] = contents[x][y];
			        }
			    }
				// The second pass writes into column 1-y, so key and label trade places:
				// contents[0] becomes both[n] = {"QMgr. name", "101000"}.
				for (int x=0; x<contents.length; x++) {
			        for (int y=0; y<2; y++) {
			            // A label that occurs under two codes, such as "status", yields two
			            // reversed rows with the same key, so a lookup by that label can return
			            // only one of the two codes.
			            both[contents.length+x][1-y] = contents[x][y];
			        }
			    }
			    
			    // A new array is built on every call; its elements are the same String objects
			    // held in contents.
			    return both;
			}

}
