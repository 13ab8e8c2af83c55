package com.ibm.mqe.trace;

import com.ibm.mqe.MQeTraceHandler;

import java.util.Vector;

/**
 * Trace handler that passes every trace record and every filter on to each of the handlers added
 * to it, for example one to the screen and one to a binary file.
 */
public class MQeTraceSplitter implements MQeTraceHandler {

   public  static         short[] version = { 2, 0, 0, 10 };

   private Vector handlers = new Vector();
   private long currentFilter = 0;

   /**
    * Adds a handler, which gets the splitter's filter at once.
    */
   public synchronized void addHandler(MQeTraceHandler handler) {
      handlers.addElement(handler);
      handler.setFilter(currentFilter);
   }

   /**
    * Removes a handler and sets its filter to 0, which ends its trace.
    */
   public synchronized void removeHandler(MQeTraceHandler handler) {
      if (handlers.removeElement(handler)) {
         handler.setFilter(0L);
      }
   }

   public synchronized void setFilter(long filter) {
      currentFilter = filter;
      for (int i = 0; i < handlers.size(); i++) {
         ((MQeTraceHandler) handlers.elementAt(i)).setFilter(filter);
      }
   }

   private synchronized MQeTraceHandler[] current() {
      MQeTraceHandler[] all = new MQeTraceHandler[handlers.size()];
      handlers.copyInto(all);
      return all;
   }

   public void traceMessage(Object source, short id, long filter) {
      MQeTraceHandler[] all = current();
      for (int i = 0; i < all.length; i++) {
         all[i].traceMessage(source, id, filter);
      }
   }

   public void traceMessage(Object source, short id, long filter, Object ins1) {
      MQeTraceHandler[] all = current();
      for (int i = 0; i < all.length; i++) {
         all[i].traceMessage(source, id, filter, ins1);
      }
   }

   public void traceMessage(Object source, short id, long filter, Object ins1, Object ins2) {
      MQeTraceHandler[] all = current();
      for (int i = 0; i < all.length; i++) {
         all[i].traceMessage(source, id, filter, ins1, ins2);
      }
   }

   public void traceMessage(Object source, short id, long filter, Object ins1, Object ins2, Object ins3) {
      MQeTraceHandler[] all = current();
      for (int i = 0; i < all.length; i++) {
         all[i].traceMessage(source, id, filter, ins1, ins2, ins3);
      }
   }

   public void traceMessage(Object source, short id, long filter, Object ins1, Object ins2, Object ins3,
                            Object ins4) {
      MQeTraceHandler[] all = current();
      for (int i = 0; i < all.length; i++) {
         all[i].traceMessage(source, id, filter, ins1, ins2, ins3, ins4);
      }
   }
}
