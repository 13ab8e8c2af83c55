package com.ibm.mqe.trace;
import java.util.Hashtable;

// Holds trace point definitions in a shared table, keyed by their identifier strings.
class MQeTraceResource 
{ 

  
  
  /**
   * The table of trace points
   */
  private static Hashtable tracePointsTable = null; 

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
}
