package com.ibm.mqe.adminservices;

public class MQeProxyWork 
{
    public final static String copyright =
        "Licensed Materials - Property of Example Vendor" +
                 "\n\r" + "Product number: " + "5724-C77" + 
        "\n\r" + "Copyright Example Vendor 1999 - 2003  All Rights Reserved." +
        "\n\r" + "US Government Users Restricted Rights - use, duplication or" +
        "\n\r" + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 

    public static short[] version = { 2, 0, 0, 0 };   

    // _workList contains a list of all outstanding work items.  
    private MQeList       _workList;
      
    /*
     * Add the work item to the worklist.  Note that the work item might get added
     * twice, because we might use this method in the event that we need to log
     * the work item. 
     */
    synchronized void putWork(MQeWorkItem work, boolean log) 
    {                    
        if (work == null)
            return;
 
        if (log == true)
        {
            MQeWorkItem logWork = (MQeWorkItem)work.clone(); 
                        
            // Set the necessary attributes for the log work item and add it to
            // the queue at low priority.
            logWork.setLogging(true);
            logWork.setPriority(0);
            putWork(logWork);                    
        }
        
        // Low priority work goes to the end, high priority work to the front
        switch(work.getPriority())
        {
            case 0 :   _workList.addElement(work);        
                       break;
            case 5 :   _workList.insertElementAt(work, 0);
                       break;
        }
    }
    
    /*
     * When this object is closed, all of the items still in the work list
     * will be abandoned. 
     */
    synchronized void close() 
    {                
        _workList.removeAllElements();
    }
    
    /*
     * Constructor for the ProxyWork objects which house the synchronized functions for 
     * manipulating the work list.
     */  
    MQeProxyWork()
    {
        _workList      = new MQeList();
    }
    
    /*
     * Return the multi-priority queue depth.
     */
    public int getWorkDepth()
    {
        return _workList.size();
    }
    
    /*
     * Get what ever work is available at highest priority.
     * Returns null if the list is empty
     */
    synchronized MQeWorkItem getWork()
    {           
        if (_workList.size() == 0)
            return null;
  
        return (MQeWorkItem)_workList.dequeueElement();
    }
       
    /*
     * Add the work item to the worklist
     */
    void putWork(MQeWorkItem work) 
    {                    
        putWork(work, false);               
    }   
}
