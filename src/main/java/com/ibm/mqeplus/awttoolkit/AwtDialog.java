package com.ibm.mqeplus.awttoolkit;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;

/**
 * The <code>AwtDialog</code> class provides a general form routine to be used
 * for AWT utilities.
 */

public class AwtDialog extends Dialog implements AwtEvent  {


   public static short[] version =  {  1, 0, 0};

   /**
    * Position codes. index() maps them to slots in format and panel, and format() passes the code
    * itself to AwtFormat as the mask that action() receives.
    */
   public final static char Center = 'C';
   public final static char East   = 'E';
   public final static char North  = 'N';
   public final static char South  = 'S';
   public final static char West   = 'W';

   /**
    * These equal the table indexes of the two buttons in the South row built by the constructor:
    * blank, OK, blank, Cancel, blank puts OK at 1 and Cancel at 3.
    */
   public final static int Button_OK     = 1;
   public final static int Button_Cancel = 3;

   /**
    * Only these three values add buttons; any other value of bToShow leaves the South panel out.
    */
   public final static int Show_None      = 0;
   public final static int Show_OK        = 1;
   public final static int Show_OK_Cancel = 2;


   protected          BorderLayout  borderLayout1   = new BorderLayout();
   /**
    * Slots follow index(): Center 0, North 1, South 2, East 3, West 4. BorderWhere must keep the
    * same order, since visible() uses the slot number to pick the layout constraint.
    */
   protected          AwtFormat[]   format          = new AwtFormat[5];
   /**
    * When true, any Button event closes the dialog in action().
    */
   protected          boolean       modalState      = false;
   protected          Panel[]       panel           = new Panel[5];
   protected static   String[]      BorderWhere     = {
      "Center",
      "North",
      "South",
      "East",
      "West"
   };


/**
 * Constructor
 *
 * @param         f          The <code>Frame</code> on which to display
 * @param         title      Title of frame
 */
public  AwtDialog(Frame f, String title)  {

   // Non-modal and empty; the caller formats the panels and shows it with visible(boolean,
   // boolean).
   super(f, false);
   activate(false, title);

}


/**
 * Constructor
 *
 * @param         f          The <code>Frame</code> on which to display
 * @param         title      Title of frame
 * @param         bToShow    Buttons to show
 * @param         spec       Specifications table
 */
public  AwtDialog(Frame f, String title, int bToShow, String[][][] spec)  {

   // This constructor ends by showing the dialog as modal, and AWT blocks a modal show until the
   // dialog closes, so the constructor does not return before then.
   super(f);

   // Marked modal here so that button presses close the dialog, even before visible() sets the
   // flag again.
   activate(true, title);


   // process specs for Center panel
   format(Center, spec);


   // process specs for buttons
   switch ( bToShow )  {
      // With no buttons, the dialog closes only through buttons inside the spec table or through
      // the window close control.
      case Show_None :
         break;

      case Show_OK :
         // The empty cells become blank labels that pad the one-row grid, so the button sits in
         // the middle of three columns.
         format(South, new String[][][] {
             { new String[] {}, { "B", "OK" }, new String[] {}  }
         } );
         break;

      case Show_OK_Cancel :
         format(South, new String[][][] {
             { new String[] {}, { "B", "OK" }, new String[] {}, { "B", "Cancel"}, new String[] {}  }
         } );
         break;
   }


   // now display
   visible(true, true);


}


/**
 * Constructor
 *
 * @param         title      Title of frame
 * @param         bToShow    Buttons to show
 * @param         spec       Specifications table
 */
public  AwtDialog(String title, int bToShow, String[][][] spec)  {

   // The new Frame serves only as owner and is never shown.
   this(new Frame(title), title, bToShow, spec);

   // The modal show has returned, so the owner is no longer needed.
   getOwner().dispose();

}


/**
 * Abstract method to respond to selection events
 *
 * @param  source        The specific AWT component
 * @param  mask          Mask for which group of elements
 * @param  index         Index of element in group
 * @param  action        Action string of element
 * @param  state         State if it is a check box
 */
public void action(Object source, int mask, int index, String action, boolean state)  {

   // Closing ignores which button or panel fired. Checkboxes and choices arrive as other sources
   // and leave the dialog open.
   if ( modalState )  {
      if ( source instanceof Button )  {
         closeDialog();
      }
   }

}


/**
 * Private method to activate Components in constructors
 * leaving form invisible
 *
 * @param  modal          true - Modal
 * @param  title          Title
 */
protected void activate(boolean modal, String title)  {

   modalState = modal;

   // allow window events
   enableEvents(AWTEvent.WINDOW_EVENT_MASK);

   // set title
   setTitle(title);

   // and create Layout manager
   setLayout(borderLayout1);

   // set colors
   setBackground(Color.lightGray);

}


/**
 * Method to close dialog
 */
protected synchronized void closeDialog()  {

   // Hiding first releases a caller blocked in a modal show; dispose then frees the native
   // resources.
   setVisible(false);
   dispose();

}


/**
 * Method to format table in specific location
 *
 * @param   where        Place to format into
 * @param   spec         Table
 */
public void format(char where, String[][][] spec)  {

   // A null table leaves the location and any earlier panel as they were.
   if ( spec == null )
      return;

   // A fresh AwtFormat is made on each call, so table indexes for this location restart at 0 and
   // the old ones no longer resolve.
   format[index(where)] = new AwtFormat(this, where);

   // Must run before panel(). It creates and attaches the panel slot, so panel() fills the
   // attached panel instead of making a detached one whose return value is dropped here.
   visible(where, true);

   format[index(where)].panel(panel[index(where)], spec);

   pack();

}


/**
 * Method to return the action index if a button/menu selected
 *
 * @param         where        Location of element
 * @return        value
 */
public int getActionIndex(int where)  {

   // where must be a position code already passed to format(); otherwise the lookup throws an
   // index or null pointer exception.
   return(format[index(where)].getActionIndex());

}


/**
 * Method to return the action string if a button/menu selected
 *
 * @param         where        Location of element
 * @return        value
 */
public String getActionString(int where)  {

   return(format[index(where)].getActionString());

}


/**
 * Method to return boolean value if a checkbox
 *
 * @param         where        Location of element
 * @param         index        Index of the checkbox
 * @return        value
 */
public boolean getCheckState(int where, int index)  {

   return(format[index(where)].getCheckState(index));

}


/**
 * Method to return what choice the user has selected
 *
 * @param         where        Location of element
 * @param         index        Index of the choice
 * @return        String of choice selected
 */
public String getChoice(int where, int index)  {

   return(format[index(where)].getChoice(index));

}


/**
 * Method to return object of an entry
 *
 * @param         where        Location of element
 * @param         index        Index of entry
 * @return        Object
 */
public Object getObject(int where, int index)  {

   return(format[index(where)].getObject(index));

}


/**
 * Method to get panel
 *
 * @param         where        Location of element
 * @return        value
 */
public Panel getPanel(int where)  {

   // Null until visible(where, true) or format() has created it.
   return(panel[index(where)]);

}


/**
 * Method to return what text the user has entered/selected
 *
 * @param         where        Location of element
 * @param         index        Index of the textfield, label, choice, or list
 * @return        String of text used
 */
public String getText(int where, int index)  {

   return(format[index(where)].getText(index));

}


/**
 * Method to convert parm 'where' to array index
 *
 * @param   where        Reference which parm
 * @return               Integer
 */
protected static int index(int where)  {

   // Returns -1 for any other code; only visible() checks for it.
   int ret = -1;

   switch ( where )  {
      case Center  : ret = 0; break;
      case North   : ret = 1; break;
      case South   : ret = 2; break;
      case East    : ret = 3; break;
      case West    : ret = 4; break;
   }

   return(ret);

}


/**
 * Method to override processWindowEvent
 *
 * @param         e          WindowEvent
 */
protected void processWindowEvent(WindowEvent e)  {

   // The close control disposes the dialog. Other window events keep the default handling, but
   // window listeners never see WINDOW_CLOSING.
   if ( e.getID() == WindowEvent.WINDOW_CLOSING )
       closeDialog();
   else
       super.processWindowEvent(e);

}


/**
 * Method to set text
 *
 * @param         where         Location of object
 * @param         index         Index of table object
 * @param         s             String to add to text field/area
 */
public void setText(int where, int index, String s)  {

   format[index(where)].setText(index, s);

}


/**
 * Method to show/hide panel
 *
 * @param         where         Where to format
 * @param         show          if true, show else hide
 */
public void visible(int where, boolean show)  {

   int w = index(where);

   if ( w < 0 || w >= panel.length )
      return;

   if ( show )  {

      if ( panel[w] == null )
         panel[w] = new Panel();

      // The constraint strings equal the BorderLayout region names.
      add(panel[w], AwtDialog.BorderWhere[w]);

   } else if ( panel[w] != null ) {

      // The panel stays in the array, so showing the location again reattaches it with its
      // components.
      remove(panel[w]);
   }


   pack();

}


/**
 * Method to visibly show the frame
 *
 * @param  visible    true if frame to be showned
 * @param  modal      Modal
 */
public void visible(boolean visible, boolean modal)  {

   // Pack first so that getSize() below returns the final size used for centring.
   pack();

   //Center the window
   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
   Dimension frameSize = getSize();

   // Example: a 1024x768 screen and a 300x200 dialog give location (362, 284).
   setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
   
   modalState = modal;
   
   // Modality has to be set before the show, which then blocks when modal is true.
   setModal(modalState);
   setVisible(visible);

}



}

/*! \mainpage com.ibm.mqeplus.awttoolkit Java package Documentation
 **************************************************************************/

/*! \file AwtDialog.java
 * \brief Contains the <code>AwtDialog</code> Java class
 **************************************************************************/

/*! \class AwtDialog
 * \brief The <code>AwtDialog</code> class provides a general form routine to be
 * used for AWT utilities.
 **************************************************************************/

/*! \var AwtDialog::version
 *  \brief recording version changes
 */
/*! \var AwtDialog::protected borderLayout<b>1</b>
 *  \brief builtin border layout for management
 */
/*! \var AwtDialog::protected format
 *  \brief AwtFormat
 */
/*! \var AwtDialog::protected modalState
 *  \brief true is modal
 */
/*! \var AwtDialog::protected panel
 *  \brief panels
 */
/*! \var AwtDialog::protected BorderWhere
 *  \brief where
 */
/*! \var AwtDialog::std const Center
 *  \brief Center
 */
/*! \var AwtDialog::std const East
 *  \brief East
 */
/*! \var AwtDialog::std const North
 *  \brief North
 */
/*! \var AwtDialog::std const South
 *  \brief South
 */
/*! \var AwtDialog::std const West
 *  \brief West
 */
/*! \var AwtDialog::std const Button_OK
 *  \brief OK button
 */
/*! \var AwtDialog::std const Button_Cancel
 *  \brief Cancel button
 */
/*! \var AwtDialog::std const Show_None
 *  \brief No button
 */
/*! \var AwtDialog::std const Show_OK
 *  \brief OK button
 */
/*! \var AwtDialog::std const Show_OK_Cancel
 *  \brief OK and cancel buttons
 */

/*! \fn AwtDialog::AwtDialog(Frame f, String title)
 *  \brief Constructor - application specific
 *  \param  f Frame
 *  \param  title Title of dialog
 */
/*! \fn AwtDialog::AwtDialog(Frame f, String title, int bToShow, String[][][] spec)
 *  \brief Constructor
 *  \param  f Frame to provide top level of display
 *  \param  title Title of dialog
 *  \param  bToShow Buttons to show
 *  \param  spec Specifications table
 */
/*! \fn AwtDialog::AwtDialog(String title, int bToShow, String[][][] spec)
 *  \brief Constructor
 *  \param  title Title of dialog
 *  \param  bToShow Buttons to show
 *  \param  spec Specifications table
 */
/*! \fn AwtDialog::void action(Object source, int where, int index, String action, boolean state)
 *  \brief Abstract method to respond to selection events
 *  \param  source The specific AWT component
 *  \param  where Mask for which group of elements
 *  \param  index Index of element in group
 *  \param  action Action string of element
 *  \param  state State if it is a check box
 */
/*! \fn AwtDialog::protected void activate(boolean modal, String title)
 *  \brief Private method to activate Components in constructors leaving form invisible
 *  \param  modal true - Modal
 *  \param  title Title
 */
/*! \fn AwtDialog::protected synchronized void closeDialog()
 *  \brief Method to close dialog
 */
/*! \fn AwtDialog::public void format(char where, String[][][] spec)
 *  \brief Method to format table in specific location
 *  \param   where Place to format into
 *  \param   spec Table
 */
/*! \fn AwtDialog::public int getActionIndex(int where)
 *  \brief Method to return the action index if a button/menu selected
 *  \param         where Location of element
 *  \return value
 */
/*! \fn AwtDialog::public String getActionString(int where)
 *  \brief Method to return the action string if a button/menu selected
 *  \param         where Location of element
 *  \return value
 */
/*! \fn AwtDialog::public boolean getCheckState(int where, int index)
 *  \brief Method to return boolean value if a checkbox
 *  \param         where Location of element
 *  \param         index Index of the checkbox
 *  \return value
 */
/*! \fn AwtDialog::public String getChoice(int where, int index)
 *  \brief Method to return what choice the user has selected
 *  \param         where Location of element
 *  \param         index Index of the choice
 *  \return String of choice selected
 */
/*! \fn AwtDialog::public Object getObject(int where, int index)
 *  \brief Method to return object of an entry
 *  \param         where Location of element
 *  \param         index Index of entry
 *  \return Object
 */
/*! \fn AwtDialog::public Panel getPanel(int where)
 *  \brief Method to get panel
 *  \param         where Location of element
 *  \return value
 */
/*! \fn AwtDialog::public String getText(int where, int index)
 *  \brief Method to return what text the user has entered/selected
 *  \param         where Location of element
 *  \param         index Index of the textfield, label, choice, or list
 *  \return String of text used
 */
/*! \fn AwtDialog::protected static int index(int where)
 *  \brief Method to convert parm 'where' to array index
 *  \param   where Reference which parm
 *  \return Integer
 */
/*! \fn AwtDialog::protected void processWindowEvent(WindowEvent e)
 *  \brief Method to override processWindowEvent
 *  \param         e WindowEvent
 */
/*! \fn AwtDialog::public void setText(int where, int index, String s)
 *  \brief Method to set text
 *  \param         where Location of object
 *  \param         index Index of table object
 *  \param         s String to add to text field/area
 */
/*! \fn AwtDialog::public void visible(int where, boolean toVisible)
 *  \brief Method to show/hide panel
 *  \param         where Where to format
 *  \param         toVisible if true, show else hide
 */
/*! \fn AwtDialog::public void visible(boolean toVisible, boolean modal)
 *  \brief Method to visibly show the frame
 *  \param  toVisible true if frame to be showned
 *  \param  modal Modal
 */
