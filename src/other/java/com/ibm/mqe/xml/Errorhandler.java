package com.ibm.mqe.xml;

/** Errorhandler is an interface specifying one method:
 * <CODE>public void error(String,Exception);</CODE>. This is meant to be called
 * by objects that want to report an exception conisition. Two arguments are required
 * one message and one exception. The method must return. The full meaning of this
 * method is implementation dependent. The process of an error can for example branch in
 * two: generate an exception back (that might kill the process) and write the traces to
 * a certain place. The specification of an interface with one method provides this kind
 * of flexibility and customizability. This interface implementation can simply do nothing,
 * in this case no error message will be displayed. The default behaviour, in case it does
 * something is to output the message to the standard message facility of MQe. These
 * and other configurations can be done freely.
 * <P>
 * Version <CODE>1.0.0</CODE>.
 */
public interface Errorhandler
{
  /**
   * Version <CODE>1.0.0</CODE>.
   */
    public final static short[] version = { 1,0,0 };

   /**
   * Action to be performed when an <CODE>Error</CODE> occurs.
   * @param errorMsg A message describing the error.
   * @param errorEx The exceptiont that caused this error.
   */
   public void error( String errorMsg, java.lang.Exception errorEx );
}
