package com.ibm.mqe.jms;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdministrator;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeTrace;

import java.io.File;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/** 
 * MQeJMS QueueManager Utilities.
 * Utility methods to setup and process Queue manager
 * properties.
 *
 */ 
public class MQeJMSQueueManagerUtils extends com.ibm.mqe.MQe
{
  // Maintenance update and version identifier for this class
  public static short version[] = {2,0,0,10}; 

  public static final String  SECTION_ALIAS        = "Alias";

  public static final String  SECTION_QUEUEMANAGER = "QueueManager";

  public static final String  SECTION_TRANSACTION  = "Transaction";

  private static Vector sectionsNotProcessed = new Vector();       

  /**
   * Load the config file.
   * Loads a particular config file and returns a
   * MQeFields representation of the file.
   * @param fileName - name of the config file to be loaded
   * @return equivalent MQeFields object (representation of the config file)
   * @see MQeFields
   */
  public static MQeFields loadConfigFile(String fileName) throws Exception
  {
     MQeTrace.trace(null,(short) -25051,1114116L);
     MQeFields initFields=null;

     try
     {
		 MQeTrace.trace(null,(short) -25052,2162688L,fileName);
         File MQeConfigFile = new File(fileName);

         byte[] configBuffer=new byte[(int)MQeConfigFile.length()];

         FileInputStream MQeFileStream = new FileInputStream(MQeConfigFile);
         MQeFileStream.read(configBuffer);
         MQeFileStream.close();

         // Make sure every line of the config file ends with "\r\n".
         StringBuffer configBufferString = new StringBuffer(byteToAscii(configBuffer));
         // newLineChar trails currentChar by one character, so a '\n' gets a '\r' inserted only
         // when it is not already preceded by one. For example, "a\nb" becomes "a\r\nb", while
         // "a\r\nb" is left as it is.
         char newLineChar='\0', currentChar='\0';
         for(int a=0; a < configBufferString.length(); a++)
         {
             newLineChar =  currentChar;
             currentChar =  configBufferString.charAt(a);
             if((currentChar == '\n') && (newLineChar !='\r'))
             {
               configBufferString.insert(a,'\r');
               // Step onto the shifted '\n' so that the loop increment moves past it and it is not
               // examined again.
               a++;
             }
         }

         // restoreFromString splits lines on "\r\n", which is why line ends are normalised above.
         // The extra trailing "\r\n" terminates the last line even when the file does not end with
         // a newline.
         initFields = MQeFields.restoreFromString("\r\n","[#0]","(#0)#1=#2",configBufferString.toString()+"\r\n");
         Enumeration allSections = initFields.fields();
         // Replaced rather than appended to, so only the sections of the most recently loaded file
         // are tracked.
         sectionsNotProcessed = new Vector();
         while (allSections.hasMoreElements())
   		    sectionsNotProcessed.addElement((String) allSections.nextElement());
	  }
	  finally
	  {
		  MQeTrace.trace(null,(short) -25053,1114120L);
      }

      return initFields;
  }

  /**
   * Process Alias entries in a config file
   * MQeFields section and processes part of the
   * section.
   * @param initFields MQeFields that makeup the entire config file.
   */
  public static void processAlias(MQeFields initFields) throws Exception
  {
	  MQeTrace.trace(null,(short) -25054,1114116L);

	  try
	  {
      // Without an Alias section nothing is registered, and the unprocessed list is left
      // unchanged.
      if(initFields.contains(SECTION_ALIAS) == true)
      {
		   MQeTrace.trace(null,(short) -25055,2162688L);
         // Extract the Alias information from the global MQe fields set
         MQeFields aliasFields = initFields.getFields(SECTION_ALIAS);

         // Set up our aliases
         Enumeration anAlias = aliasFields.fields();
         while (anAlias.hasMoreElements())
         {
            String k=null,w=null;
            k = (String)anAlias.nextElement();
            w = aliasFields.getAscii(k);
			 
            // Only the value is trimmed; the key is used as given.
            alias(k,w.trim());
         }

         // Processing complete remove section.
         sectionProcessed(SECTION_ALIAS);
      }
       }
	   finally
	   {
 	      MQeTrace.trace(null,(short) -25056,1114120L);
       }
  }

   /**
    * Process transaction information in a config file
    * MQeFields section and processes part of the
    * section.
    * @param initFields MQeFields that makeup the entire config file.
    * @return MQeFields, config file entries that are passed in to the
    * Queue manager.
    */
   public static MQeFields processTransaction(MQeFields initFields) throws Exception
   {
	   MQeTrace.trace(null,(short) -25057,1114116L);

	   // Created before the section check, so a config without a Transaction section yields an
	   // empty fields object rather than null.
	   MQeFields theProperties = new MQeFields(); 
	   try
	   {        
       if(initFields.contains(SECTION_TRANSACTION) == true)
       {
		    MQeTrace.trace(null,(short) -25058,2162688L);
  	        // Setup Transaction properties
            MQeFields transactionFields = initFields.getFields(SECTION_TRANSACTION);

            Enumeration allTrans = transactionFields.fields();
            while (allTrans.hasMoreElements())
            {
               String tempAttr = (String) allTrans.nextElement();
               // Keys are matched case-insensitively and stored under fixed names, LOGGER and URL.
               // Other keys are ignored, yet the whole section is still marked processed.
               if ( (tempAttr.equalsIgnoreCase("logger")))
               {
                  theProperties.putAscii("LOGGER",transactionFields.getAscii(tempAttr));
				  MQeTrace.trace(null,(short) -25059,2162688L,transactionFields.getAscii(tempAttr));                     
               }
               else if (tempAttr.equalsIgnoreCase("loggerurl"))
               {
                  theProperties.putAscii("URL",transactionFields.getAscii(tempAttr));
				  MQeTrace.trace(null,(short) -25060,2162688L,tempAttr,transactionFields.getAscii(tempAttr));                  
               }
            }

            // Clean up conf. file entries
            sectionProcessed(SECTION_TRANSACTION);
       }
       
     }
       finally
	   {
          MQeTrace.trace(null,(short) -25061,1114120L);	     
       }

       return theProperties;
   }
   
   /**
    * Process the Queue Manager entries in a config file
    * MQeFields set and processes part of the set.
    * @param initFields MQeFields that make up the entire config file.
    * @return MQeQueueManager Newly create Queue manager object.
    */
   public static MQeQueueManager processQueueManager(MQeFields initFields) throws Exception
   {
	   MQeTrace.trace(null,(short) -25062,1114116L);

       MQeQueueManager theQueueManager = null;

	   try
	   {
		// Construct the Queue Manager from the configuration files.
         if(initFields.contains(SECTION_QUEUEMANAGER) == true)
		 {
             // The queue manager is created by MQe.loadObject from the name "QueueManager". The
             // method returns null if the section is absent or nothing was loaded.
             theQueueManager = (MQeQueueManager) MQe.loadObject(SECTION_QUEUEMANAGER);

             if (theQueueManager != null)
             {
                // activate is given the whole config, not just the QueueManager section. That is
                // why Registry, AppRunList and CloseAppRunList are also marked processed below.
                theQueueManager.activate(initFields);

                // Clean up conf. file entries
                sectionProcessed(SECTION_QUEUEMANAGER);
                sectionProcessed("Registry");
                sectionProcessed("AppRunList");
                sectionProcessed("CloseAppRunList");

                // Disable transmission threads on this queue manager.
                MQeAdministrator theAdministrator = new MQeAdministrator(theQueueManager);
                // Only reached when a queue manager was loaded and activated. Transmission threads
                // are limited to zero on it.
                theAdministrator.queueManagerSetMaximumTransmissionThreads(0);                
            }
		}
	   }
       finally
	   {
          MQeTrace.trace(null,(short) -25063,1114120L);	     
       }

       return theQueueManager;
   }
   
   /**
    * Process the Queue Manager entries in a config file
    * MQeFields set and processes part of the set.
    * @param initFields MQeFields that make up the entire config file.
    * @param theApplicationInstances The application running instances 
    * list; not used.
    * @return MQeQueueManager Newly create Queue manager object.
    */
   public static MQeQueueManager processQueueManager(MQeFields initFields, Hashtable theApplicationInstances) throws Exception
   {
	  MQeTrace.trace(null,(short) -25064,1114116L);

	  MQeQueueManager theQueueManager = null;
	  try
	  {
		  // theApplicationInstances is ignored; this overload only delegates.
		  theQueueManager =  MQeJMSQueueManagerUtils.processQueueManager(initFields);
	  }
	  finally
	  {
	      MQeTrace.trace(null,(short) -25065,1114120L);
	  }
      return theQueueManager;	  
   }

   /**
    * Whether the queue manager running in this JVM has a local queue of that
    * name.
    * @param queueName the queue
    */
   public static boolean queueExists(String queueName) throws Exception
   {
      MQeQueueManager queueManager = MQeQueueManager.getDefaultQueueManager();
      Enumeration queues = queueManager.getQueueList();
      while (queues.hasMoreElements())
      {
         String[] names = (String[]) queues.nextElement();
         if (names[0].equals(queueManager.getName()) && names[1].equals(queueName))
            return true;
      }
      return false;
   }

   /**
    * Takes every message there is to take off a local queue of the queue
    * manager running in this JVM.
    * @param queueName the queue
    */
   public static void emptyQueue(String queueName) throws Exception
   {
      MQeQueueManager queueManager = MQeQueueManager.getDefaultQueueManager();
      while (queueManager.getMessage(null, queueName, null, null, 0) != null)
         ;
   }

   /** 
    * Remove this secton from the list of sections not processed
    * This list is kept to record what sections have actually been
    * used during the processing of the config file.
    * @param sectionName
    */
   public static void sectionProcessed(String sectionName)
   {
	  MQeTrace.trace(null,(short) -25066,1114116L);
      // Matching uses equals, so it is case-sensitive. Removing a name that is not in the list
      // changes nothing.
      sectionsNotProcessed.removeElement(sectionName);
	  MQeTrace.trace(null,(short) -25067,1114120L);
   }
   
}
