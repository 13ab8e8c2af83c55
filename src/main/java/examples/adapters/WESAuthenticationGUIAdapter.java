package examples.adapters;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.adapters.MQeWESAuthenticationAdapter;

import com.ibm.mqeplus.awttoolkit.AwtDialog;

/**
 * WES Authentication Adapter.
 * Prompts for user name and password.
 * It passes the credentials to the WES Authentication Adapter.
 * This class defines a GUI interface that prompts for the username and password.
 * If authorization fails, it prompts again the next time it is used.
 * It is used by the WES Authentication Adapter to gather authorization information.
 */
public class WESAuthenticationGUIAdapter extends MQeWESAuthenticationAdapter {
   static public short[] version={2,0,0,10};

   /**
    * authorizationNeeded is true until authorization information has been gathered
    */
   private boolean authorizationNeeded = true;
   
   /**
    * userid static variable used to retain the name for the next connection
    */
   private static String userid = "";
   
   
   /**
    * promptForAuthorization displays a dialog frame requesting the input of the user id and password from the user.  The information
    *  is passed to the WES Authentication Adapter.
    */
   private void promptForAuthorization() throws Exception {
      // The realm is appended at most once; for example, "bob" with realm "r" becomes "bob@r",
      // while "bob@x" is left unchanged.
      if ((userid != null) && (userid.indexOf("@") == -1)) { // append realm only when there is no realm qualifier in the userid //
            String realm = getRealm();
            if ((realm != null) && !realm.equals("")) { // only if a realm is defined by the server //
                  userid = userid.concat("@" + realm);
            }
      }
      AwtDialog dialog;
      dialog = new AwtDialog("WES Authenticator",  AwtDialog.Show_OK_Cancel,
          new String[][][]{{  {"L","Userid"},{"T",userid}},      {{"L","Password"},{"T*",""}} });
      // Only action index 1 accepts the entries; any other action cancels and raises code 9.
      if (dialog.getActionIndex(AwtDialog.South)==AwtDialog.Button_OK) {
         userid=dialog.getText(AwtDialog.Center, 1);
         String pass=dialog.getText(AwtDialog.Center, 3);
         dialog.dispose();
         setBasicAuthorization(userid, pass);
         // Later writes skip the prompt until a read fails with code 500.
         authorizationNeeded = false;
      } else {
         dialog.dispose();
         throw new MQeException( 9, "Canceled");
      }
   }
   /**
    * send message
    * 
    * Check whether authorization information is needed.
    * If it is, prompt for authorization (username and password).
    * Then write the message using standard Adapter write method.
    * @param buffer
    */
   public synchronized void writeData(byte[] buffer)  throws Exception {
      // The method is synchronized, so concurrent writers cannot open two prompts.
      if (authorizationNeeded) {
            promptForAuthorization();
      }       
      super.writeData(buffer);
   }
   /**
    * receive response
    * 
    * A rejected authorization causes the user to be prompted again on the next write
    */
   public synchronized  byte[] read() throws Exception {
      byte[] buffer = null;
      try {
            buffer=super.read();
      } catch (MQeException e) {
    	  // Code 500 marks the stored credentials as rejected, so the next write prompts again.
    	  // The exception is rethrown in every case.
    	  if (e.code() == 500) {
    		  authorizationNeeded = true;
    	  }
    	  throw e;
      }
      return buffer;
   }
}
