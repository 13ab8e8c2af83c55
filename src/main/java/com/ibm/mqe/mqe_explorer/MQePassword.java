/*
 * Modal prompt for a PIN, key ring password, certificate request PIN or passphrase. activate picks
 * the prompt and note text from the requested type and whether a new value is being created, then
 * blocks in showDialog. Clicking OK, pressing Enter in the edit box or pressing the cancel key all
 * reach okBtn_click, which stores the trimmed text and disposes the form; that ends the dialog, so
 * activate can return the stored value.
 */
package com.ibm.mqe.mqe_explorer;

import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.core.ResourceManager;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Icon;
import com.ms.wfc.ui.KeyEvent;
import com.ms.wfc.ui.KeyEventHandler;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.Point;

public class MQePassword extends Form
{

final public static String copyright =
   "Licensed Materials - Property of Examplesoft\n\r" +
   "Product number: 5724-C77\n\r" +
   "Copyright Examplesoft Inc. 1999 - 2003  All Rights Reserved.\n\r" +
   "US Government Users Restricted Rights - use, duplication or\n\r" +
   "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

   public static short[] version = createVersion();
   private static short[] createVersion()
   {
     short[] version = new short[4];
     version[0] = 2;
     return version;
   }
  public MQePassword()
  {
    initForm();
  }

  /**
   * Stays null until OK is handled; after that it holds the trimmed entry, which is an empty
   * string if nothing was typed.
   */
  String returnValue = null;
  Container components = new Container();
  Edit password = new Edit();
  Label passwordLabel = new Label();
  Button okBtn = new Button();
  Label note = new Label();

  private void MQePassword_activate(Object sender, Event e)
  {
    // Puts focus in the password box each time the form becomes active, so typing can start at
    // once.
    setActiveControl(password);
  }


  private void initForm()
  {
    IResourceManager manager = new ResourceManager(this, "MQePassword");

    password.setLocation(new Point(16, 48));
    password.setSize(new Point(272, 20));
    password.setTabIndex(0);
    password.setText("");
    password.setPasswordChar('*');
    password.addOnKeyDown(new KeyEventHandler(this, "password_keyDown"));

    passwordLabel.setLocation(new Point(16, 16));
    passwordLabel.setSize(new Point(256, 16));
    passwordLabel.setTabIndex(2);
    passwordLabel.setTabStop(false);
    passwordLabel.setText("");

    okBtn.setLocation(new Point(232, 80));
    okBtn.setSize(new Point(56, 24));
    okBtn.setTabIndex(1);
    okBtn.setText("OK");
    okBtn.addOnClick(new EventHandler(this, "okBtn_click"));

    setText("Password prompt");
    setAutoScaleBaseSize(new Point(5, 13));
    setBorderStyle(3);
    // OK doubles as the cancel button, so the cancel key also submits the typed text rather than
    // leaving returnValue null.
    setCancelButton(okBtn);
    setClientSize(new Point(302, 115));
    setControlBox(false);
    setIcon((Icon)manager.getObject("this_icon"));
    setMaximizeBox(false);
    setMinimizeBox(false);
    setShowInTaskbar(false);
    setStartPosition(1);
    setTopMost(true);
    addOnActivate(new EventHandler(this, "MQePassword_activate"));

    note.setLocation(new Point(16, 80));
    note.setSize(new Point(200, 32));
    note.setTabIndex(3);
    note.setTabStop(false);
    note.setText("");

    setNewControls(new Control [] {
      note,
      okBtn,
      passwordLabel,
      password
      });
  }

  private void password_keyDown(Object sender, KeyEvent e)
  {
    if (e.getKeyCode() == 13) okBtn_click(sender, e); // Enter key
  }
  public String activate(String passText, boolean create, boolean autostart)
  {
    String newText = "";
    String[] type =
    {
      "PIN", "KeyRingPassword", "CertReqPIN", "Passphrase"
    };
    int index = 0;
    // Determine the type of password to get
    for (int i=0; i<type.length; i++)
    {
      // The last match wins, and an unmatched or null passText leaves index 0, the registry PIN
      // prompt; "Passphrase", for instance, gives index 3.
      if (type[i].equals(passText)) index = i;
    }

    String newWord;
    // Only the create case shows the note; its text is still set below in both cases but stays
    // hidden otherwise.
    if (create)
    {
      newWord = " new";
      note.show(); // Display note message about restarts
    }
    else
    {
      newWord = "";
      note.hide(); // Hide the note message about restarts
    }
    // Set the dialog prompt and note depending the type of password
    switch (index)
    {
      case 0:
        passwordLabel.setText("Enter the" + newWord + " registry PIN:");
        note.setText("This password will also be needed at future restarts");
        break;

      case 1:
        passwordLabel.setText("Enter the" + newWord + " key ring password:");
        note.setText("This password will also be needed at future restarts");
        break;

      case 2:
        // This prompt never says "new", and its note depends on autostart rather than on create.
        passwordLabel.setText("Enter the certificate server request PIN:");
        if (autostart)
          note.setText("This password will also be needed at future restarts");
        else
          note.setText("This password expires after use");
        break;

      case 3:
        passwordLabel.setText("Enter the" + newWord + " server passphrase:");
        note.setText("This will also be needed at future restarts");
        break;
    }
    // Blocks until okBtn_click disposes the form, so returnValue is set by then unless the form
    // was closed some other way.
    super.showDialog();
    return returnValue;
  }
  public void dispose()
  {
    super.dispose();
    // The form is disposed before its component container.
    components.dispose();
  }

  private void okBtn_click(Object sender, Event e)
  {
    // Leading and trailing spaces are dropped, so "  abc " comes back as "abc".
    returnValue = password.getText().trim();
    dispose();
  }
}
