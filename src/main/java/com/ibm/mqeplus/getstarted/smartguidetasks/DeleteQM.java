package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.AdministerQM;
import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;
import com.ibm.mqeplus.tools.Arg;

import java.io.File;
import java.util.Hashtable;
import java.util.StringTokenizer;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * <i>Smart Guide tasks to go around certain loops.</i>
 * </p>
 */
public class DeleteQM
implements SmartGuideExit {


  //=======================================================
  //
  //  A T T R I B U T E S
  //
  //=======================================================

  String QMDir = PostcardTasks.getQMsDir();
  /**
   * Pipe-separated list of queue manager names, read once when this exit is constructed; managers
   * added later are not in it.
   */
  String AllQM =  PostcardTasks.listQMs();  


  //=======================================================
  //
  //  P U B L I C   S M A R T   G U I D E   E X I T   M E T H O D S   (sguide.SmartGuideExit)
  //
  //=======================================================

  // Deletes every queue manager directory when all queue managers are chosen
  public String deregister(String qm) { 

    // The delete-all sentinel removes the directory of every listed manager; other names change
    // nothing here, and every branch returns "".
    if (qm.equals(ListAllQM.DELETEALL)) {

      StringTokenizer qmDir = new StringTokenizer(AllQM,"|",false);	

      while (qmDir.hasMoreTokens()) {
        String queueM = qmDir.nextToken();
        // Names with no matching directory are skipped.
        File dir = new File(QMDir + File.separator + queueM);
        if (dir.isDirectory())
          AdministerQM.delTree(dir.toString());
      }
      return "";

    }  else if (!PostcardTasks.checkQMname(qm) &&
	        (PostcardTasks.getQMtype(qm).equals("Hub"))) {
      return "";

    } else {
      return "";
    }
      
  }

  /* 
     * Simple formatting for what will be deleted/what has a registered hub
     * this will be placed into a running html string
     */
  
    public String displayInfoInList(String list){
   
      // Example: "a| |b" gives "<ul><li>a</li><li>b</li></ul></p>"; blank entries are dropped.
      String output = "<ul>";  
      StringTokenizer st = new StringTokenizer(list,"|",false);
      while (st.hasMoreTokens()) {
        String p = st.nextToken();
        if(p.trim().length()>0)
	  output += "<li>" + p + "</li>";         
      }

      output += "</ul></p>";

      return output;

    }

    /*  
    * get a list of all registered satellites to a particular hub name from all queue managers 
    * directory information
    */

    public String getRegisteredSats(String hubName){
    
      // The result starts with a separator, e.g. "|sat1|sat2", or is "" when no satellite names
      // this hub; StringTokenizer skips the leading empty token.
      String satNames = "";  

      StringTokenizer st = new StringTokenizer(AllQM,"|",false); 
      while (st.hasMoreTokens()) {
        String name2 = st.nextToken();
        String hub =  PostcardTasks.getRegisteredHub(QMDir,name2); 
        if (hubName.equals(hub))
          satNames = satNames + "|" +name2;       
      }  

      return satNames;

    }

 
  /**
    * Called when leaving the SmartGuide.
    *
    * @param xvs The variable set associated with this panel.
    * @param args Arguments
    * @return String naming the next page to jump to.
    */
   public String go(XVariableSet xvs, Hashtable va, String args) {
 
     // The page names for each outcome come from the exit's argument string.
     Hashtable argTable = Arg.parseArgs(args,new Arg[] {
                        new Arg("Good"),
                        new Arg("Bad"), new Arg("Hub"), new Arg("Selected"), new Arg("All")});

     String Good = (String) (argTable.get("Good"));
     String Bad  = (String) (argTable.get("Bad"));
     String HubSat  = (String) (argTable.get("Hub"));
     String mkList  = (String) (argTable.get("Selected"));
     String all     = (String) (argTable.get("All"));
       
     int index = 0;
     boolean done = false;

     // Names build up as "|qm1|qm2"; the leading separator is ignored by the tokenizers that read
     // this list.
     String chosen = "";
       
     // Reads variables Selected+"0", Selected+"1" and so on until the first missing index; blank
     // values are skipped without ending the loop.
     while (!done){
       String value = mkList + index++;
       if (xvs.variableExists(value)){
         String qmName = xvs.variableWithKey (value).value(value);
         if (qmName.equals(null) || qmName.trim().length()<=0)
           continue;
         if (chosen.equals(null))
           chosen = qmName;
         else 
           chosen = (chosen + "|" + qmName);          
       } else
       done = true;
     }

     // Only the first hub in the selection is examined, and the delete-all entry wins if it comes
     // before any hub.
     String  hubQM = testForHub(chosen);
      
     // Delete-all goes to its own page before any list variables are set.
     if (hubQM.equals(ListAllQM.DELETEALL)){
       return all;
     }

     if (!hubQM.equals("")){ //if something needs to be displayed/does have a hub

       xvs.lookup("satsWithHub").setValue(displayInfoInList(hubQM));
       xvs.lookup("deleteSats").setValue(hubQM);
       
     }
     
     if (!chosen.equals("")){ 
      
       xvs.lookup("chosen").setValue(displayInfoInList(chosen));

       xvs.lookup("deleteChosen").setValue(chosen);  

     }

     // The hub page takes precedence over Good; Bad is reached only when nothing was selected.
     if (!hubQM.equals(""))
       return HubSat;

     if (chosen.equals("")) 
       return Bad;
     else  
       return Good; 


   }


   /**
    * Returns the delete-all sentinel, the satellites of the first Hub found, or "". A hub with no
    * registered satellites also gives "", so the caller treats it like a plain manager.
    */
   public String testForHub(String list){

     StringTokenizer listNames = new StringTokenizer(list,"|",false);
     
     while (listNames.hasMoreTokens()){
       String name = listNames.nextToken();

       if (name.equals(ListAllQM.DELETEALL)){
         return ListAllQM.DELETEALL;  
       } 
       
       if ("Hub".equals(PostcardTasks.getQMtype(name)))
         return getRegisteredSats(name);

     }
       
     return "";


   }

} // End of DeleteQM class.
