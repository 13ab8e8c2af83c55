package com.ibm.mqe;

public interface MQeTraceInterface {

    public void close();

/** param in: identifier of the calling component
 *  param in: string identifier of the bitmap
 */
    public void activate(String source, String bitmap);

/** param in: int is a key into the store
 *  param out: a suitable string of the message 
 */
    public String getMessage(int msgCode);
   
/** param in: message text to add to the resources
 */
    public void addMessage(String msgTxt) throws Exception;

/** param in: int is a key into the store, the msg that it refers is up to the caller to ensure is not already used!
 *  param in: message text to add to the resources
 */
    public void addMessage(int msgCode, String msgTxt) throws Exception;                                 

/** param in: string contains the package location of a Resource Object Bundle, that is a means of encapsulating
 *            message strings...
 */
    public void addMessageBundle(String bundleName) throws Exception;


/** param in: identifier of the calling component
 *  param in: message code
 *  param in: ...the object that the trace is being logged on behalf of - which is not always
 *            the caller!!  
 */
    public String traceMessage(String source, int msgCode, Object groupParams);

} /* MQeTraceInterface */
