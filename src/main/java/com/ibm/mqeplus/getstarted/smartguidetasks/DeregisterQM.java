/*
 * Deregisters queue managers from the local explorer queue manager and, for asynchronous
 * satellites, from their hub. It then deletes their directories and picks the next SmartGuide page
 * from the outcome. go reads page names and a Panel mode from its argument string; the modes
 * delete every queue manager, delete a hub's satellites plus the chosen ones, or delete a chosen
 * list. deregister walks a "|"-separated list and adds 1, 2 and 4 to a failure level for explorer,
 * hub and directory failures, which go maps to the pages Bad1 to Bad7. QMDir and AllQM are read
 * once, when the instance is created.
 */
package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.AdministerQM;
import com.ibm.mqeplus.getstarted.postcard.PostcardAssistant;
import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;
import com.ibm.mqeplus.tools.Arg;

import java.io.File;
import java.util.Hashtable;
import java.util.StringTokenizer;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

public class DeregisterQM
implements SmartGuideExit {


  //=======================================================
  //
  //  A T T R I B U T E S
  //
  //=======================================================

  String QMDir = PostcardTasks.getQMsDir();  
  /**
   * This is a "|"-separated snapshot taken at construction, so deletions made later by go are not
   * reflected in it.
   */
  String AllQM =  PostcardTasks.listQMs(); 
  /**
   * This is set to true by the deleteHub mode and never reset, so it also affects later calls to
   * deregister and isRemoteSat on the same instance.
   */
  boolean HUB = false;


  //=======================================================
  //
  //  P U B L I C   S M A R T   G U I D E   E X I T   M E T H O D S   (sguide.SmartGuideExit)
  //
  //=======================================================
 
  public boolean delDir(String QMname){

    // The result starts as true, so a queue manager with no directory counts as deleted. Only a
    // delTree returning false gives false.
    boolean OK = true;

    File dir = new File(QMDir + File.separator + QMname);
 
    if (dir.isDirectory())
      OK = OK && AdministerQM.delTree(dir.toString());
           
    return OK; 

  }

 
  /**
   * Deletes the directory of every queue manager in the AllQM snapshot and reports false if a
   * deletion fails.
   */
  public boolean deleteAll(){

    boolean OK = true;

    StringTokenizer qmDir = new StringTokenizer(AllQM,"|",false);

    while (qmDir.hasMoreTokens()) {
      String queueM = qmDir.nextToken();
      File dir = new File(QMDir + File.separator + queueM);
      if (dir.isDirectory()){
        OK = OK && AdministerQM.delTree(dir.toString());
      }
    }
 
    return OK;

  }

  /**
   * Returns the failure levels summed over all listed satellites; 0 means every step succeeded.
   */
  public int deregister(String satelliteList){
 
    // The explorer is looked up once per call, and its port is used to open the administration
    // connection.
    String exploreQM = PostcardTasks.firstQMbyType("Explore");

    String port = PostcardTasks.getQMPort(exploreQM);

    AdministerQM QM = new AdministerQM(exploreQM, port);

    int flag = 0;
    int level = 0;

    StringTokenizer qmList = new StringTokenizer(satelliteList,"|",false);

    while (qmList.hasMoreTokens()){
    
      String satQM = qmList.nextToken();

      // Skip queue managers whose type is unknown
      String type = PostcardTasks.getQMtype(satQM);
      // Names with no known type are skipped before any work, so they are neither deregistered nor
      // deleted.
      if (type == null)
        continue;

      // A separate start and stop is done for each satellite.
      if (QM.start()){

        try {   
          if (!QM.deleteConnectionTo(satQM)){
            flag = 1;
            // Throwing sends a false result into the same catch as a real exception, so both add 1
            // to the level.
            throw new Exception();
          }
        }
        catch (Exception e){
          System.err.println("error code 1 : " + "error occured trying to deregister from explorer"); 
          level++;
        }

        QM.stop();

      } else {
        System.err.println("error code 3 : " + "error occured trying to start administerQM on explorerQM");
        level++; 
      }
 
      // Only asynchronous satellites, and only outside hub mode, are removed from their hub's
      // store-and-forward queue, through a connection to the satellite itself.
      if (type.equals("AsyncSat") && !HUB){

        String hub = PostcardTasks.getRegisteredHub(QMDir,satQM);

        AdministerQM satQ = new AdministerQM(satQM, PostcardTasks.getQMPort(satQM));

        if(satQ.start()){
        
          try {
            if (!satQ.removeQMfromSAFQ(satQM,hub,PostcardAssistant.STORE_Q)){
              flag = 1;
              throw new Exception();
            } 
          }
          catch(Exception e) {
            flag = 1;         
            System.err.println("error code 2 : " + "error occured trying to deregister from hub"); 
            level = level + 2;
          }
          
          satQ.stop();

        } else {
          System.err.println("error code 4 : " + "error occured trying to start administerQM on a satelliteQM");
          level = level + 2;
        }

      }

      // The directory is deleted whatever the earlier steps returned.
      if (!delDir(satQM)){
        System.err.println("error code 5: " + "Directory was not deleted");
        level = level + 4;
      }

    }
   
    // For example, one satellite whose explorer connection removal fails and whose directory
    // remains gives 1 + 4 = 5, which go maps to Bad5. Several failing satellites can sum above 7.
    return level;
    
  }

  /**
    * Called when leaving the SmartGuide.
    *
    * @param xvs The variable set associated with this panel.
    * @param args Arguments
    * @return String naming the next page to jump to.
    */
   public String go(XVariableSet xvs, Hashtable va, String args) {
 
     Hashtable argTable = Arg.parseArgs(args,new Arg[] {
                        new Arg("Good"),
                        new Arg("Bad1"),  
                        new Arg("Bad2"),
                        new Arg("Bad3"),
                        new Arg("Bad4"),
                        new Arg("Bad5"),
                        new Arg("Bad6"),
                        new Arg("Bad7"),
                        new Arg("Bad8"),
                        new Arg("Bad9"),
                        new Arg("Hub"), 
                        new Arg("Selected"),  
                        new Arg("Panel") });

     String Good = (String) (argTable.get("Good"));
     String Bad1  = (String) (argTable.get("Bad1"));  
     String Bad2  = (String) (argTable.get("Bad2"));
     String Bad3  = (String) (argTable.get("Bad3"));  
     String Bad4  = (String) (argTable.get("Bad4"));
     String Bad5  = (String) (argTable.get("Bad5"));  
     String Bad6  = (String) (argTable.get("Bad6"));
     String Bad7  = (String) (argTable.get("Bad7"));
     String Bad8  = (String) (argTable.get("Bad8"));
     String Bad9  = (String) (argTable.get("Bad9"));

     String HubSat   = (String) (argTable.get("Hub"));
     String chosenQM = (String) (argTable.get("Selected"));
     String panel    = (String) (argTable.get("Panel")); 

     // Publishes the queue managers directory to the guide variable "dir" before any mode runs.
     xvs.lookup("dir").setValue(PostcardTasks.getQMsDir());

     if(panel.equalsIgnoreCase("deleteAll")){
       
     
       // Satellites registered to a remote hub are deregistered first. The directories are deleted
       // in both branches, and the pair of outcomes selects Good, Bad4, Bad8 or Bad9.
       if (isRemoteSat() == 0){
         if (deleteAll()){
           System.out.println("Success - All queue managers deleted");
           return Good;
         }
         else {
           System.err.println("error - the queue manager directories were not successfully deleted");
           return Bad4;
         }
       } else {
         if (deleteAll()){
           System.out.println("error - Remote satellites not deregistered");
           System.out.println("All queue managers deleted");
           return Bad8;
         }
         else {
           System.out.println("error - Remote satellites not deregistered");
           System.err.println("error - the queue manager directories were not successfully deleted");
           return Bad9;
         }
       } 

     }else if (panel.equalsIgnoreCase("deleteHub")){ 

       // Set before both deregister calls so the satellites are not removed from a hub's
       // store-and-forward queue.
       HUB = true;

       // The Hub argument value is treated as a "|"-separated list of satellite names.
       int level = deregister(HubSat);
       int deleteLevel = deregister(chosenQM); 

       if (level == 0 && deleteLevel == 0){
         return Good;
       }

       else if (level == 0 && deleteLevel != 0){ 
         switch (deleteLevel){
           case 0 : System.out.println("Success deleting the QM");
                    return Good;
           case 1 : return Bad1;
           case 2 : return Bad2;
           case 3 : return Bad3;
           case 4 : return Bad4;
           case 5 : return Bad5;
           case 6 : return Bad6;
           case 7 : return Bad7;
         
         } 
       }
       else if (level != 0 && deleteLevel == 0 ||
                level != 0 && deleteLevel != 0){
         // When the satellite pass failed, its level alone chooses the page and deleteLevel is not
         // consulted.
         switch (level){
           case 0 : System.out.println("Success deleting the QM");
                    return Good;
           case 1 : return Bad1;
           case 2 : return Bad2;
           case 3 : return Bad3;
           case 4 : return Bad4;
           case 5 : return Bad5;
           case 6 : return Bad6;
           case 7 : return Bad7;

         }
       }
       
     } else if (panel.equalsIgnoreCase("willDelete")){

       int level = deregister(chosenQM); 

       switch (level){
         case 0 : System.out.println("Success deleting the QM");
                  return Good;
         case 1 : return Bad1;
         case 2 : return Bad2;
         case 3 : return Bad3;
         case 4 : return Bad4;
         case 5 : return Bad5;
         case 6 : return Bad6;
         case 7 : return Bad7;
 
       }

    }

    // Reached when Panel names no known mode, or when a level matches no case, such as a sum above
    // 7.
    return Bad1;
    
  } 

      
  
  /**
   * Sums the deregister levels for asynchronous satellites whose registered hub is not the first
   * local hub. Nonzero means at least one of them failed.
   */
  public int isRemoteSat(){

    StringTokenizer st = new StringTokenizer(AllQM,"|",false);
    int result = 0;
    
    while (st.hasMoreTokens()){
      String qmName = st.nextToken();
      String type = PostcardTasks.getQMtype(qmName);
      if ("AsyncSat".equals(type) && !HUB){

        String hub = PostcardTasks.getRegisteredHub(QMDir,qmName);

        // Each such satellite is deregistered on its own. With HUB false, this includes removal
        // from its hub's queue and deletion of its directory.
        if (!hub.equals(PostcardTasks.firstQMbyType("Hub")))
          result = result + deregister(qmName);
      }
    } 
  
    return result;

  }

} // End of DeregisterQM class.
