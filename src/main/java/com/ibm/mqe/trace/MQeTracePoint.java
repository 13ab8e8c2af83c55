package com.ibm.mqe.trace;

/**
 * One entry of the trace resource: the text of a trace point, with a '#' for each insert, and
 * the class, method and source line that trace it. The id and the filter bits of the point are
 * the ones its caller passes with each trace, so they are not kept here.
 */
public class MQeTracePoint {

   public  static         short[] version = { 2, 0, 0, 10 };

   private String text;
   private String className;
   private String method;
   private short line;

   public MQeTracePoint(short id, String text, String className, String method, short line, long filter) {
      this.text = text;
      this.className = className;
      this.method = method;
      this.line = line;
   }

   /**
    * The text with each '#' replaced by the next insert, in order. A '#' left without an insert
    * stays as it is.
    */
   public String getMessage(String[] inserts) {
      StringBuffer msg = new StringBuffer();
      int next = 0;
      for (int i = 0; i < text.length(); i++) {
         char c = text.charAt(i);
         if (c == '#' && inserts != null && next < inserts.length) {
            msg.append(inserts[next++]);
         } else {
            msg.append(c);
         }
      }
      return msg.toString();
   }

   public String getSourceClassName() {
      return className;
   }

   public String getSourceMethod() {
      return method;
   }

   public int getSourceLineNumber() {
      return line;
   }
}
