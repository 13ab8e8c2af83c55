package com.ibm.mqeplus.awttoolkit;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;

/**
 * The <code>AwtFrame</code> routine provides a general form routine to be used for AWT utilities.
 * <p>
 */

public class AwtFrame extends Frame implements AwtEvent  {


   public static short[] version =  {  1, 0, 0};

   public final static char Center = 'C';
   public final static char East   = 'E';
   /**
    * Menu has a format slot (5) but no panel slot; format() routes it to the menu bar.
    */
   public final static char Menu   = 'M';
   public final static char North  = 'N';
   public final static char South  = 'S';
   public final static char West   = 'W';


   protected          BorderLayout  borderLayout1   = new BorderLayout();
   /**
    * Six format slots in index() order, with Menu at 5. There are only five panels, matching
    * BorderWhere.
    */
   protected          AwtFormat[]   format          = new AwtFormat[6];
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
 * @param title Title of frame
 */
public  AwtFrame(String title)  {
   super(title);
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
 * Method to return what choice the user has selected
 * @param   where   Reference which
 * @param   index   Index of the text
 * @return Text or choice.
 */
public String GetChoice(int where, int index)  {
   // Same lookup rules as the other getters; throws ClassCastException unless the entry is a
   // Choice.
   return(format[index(where)].getChoice(index));
}


/**
 * Abstract method to respond to selection events
 * @param  source        The specific AWT component
 * @param  mask          Mask for which group of elements
 * @param  index         Index of element in group
 * @param  action        Action string of element
 * @param  state         State if it is a check box
 */
public void action(Object source, int mask, int index, String action, boolean state)  {

}


/**
 * Method to close frame
 */
protected void closeFrame()  {
   // System.exit ends the whole JVM, so closing any AwtFrame ends the application.
   setVisible(false);
   dispose();
   System.exit(0);
}


/**
 * Method to format table in specific location
 *
 * @param   where        Place to format into
 * @param   spec         Table
 */
public void format(int where, String[][][] spec)  {

   if ( spec == null )
      return;

   // The position code is passed as the mask, so action() can tell which location fired.
   format[index(where)] = new AwtFormat(this, where);

   // A menu table becomes the menu bar; no panel is created or added.
   if ( where == 'M' )
      setMenuBar(format[index(where)].menuBar(spec));
   else {
      // Must run before panel() so that the panel slot exists and is attached; panel() then fills
      // it in place.
      visible(where, true);
      format[index(where)].panel(panel[index(where)], spec);
   }

   pack();

}


/**
 * Method to return the action index if a button/menu selected
 *
 * @param         where        Location of element
 * @return        value
 */
public int getActionIndex(int where)  {
   // where must already have been passed to format(); otherwise the lookup throws.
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
   // Menu maps to 5, past the five panels, and throws here.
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
 * @param   where        Reference which parm
 * @return               Integer
 */
protected static int index(int where)  {
   // -1 for unknown codes; only visible() checks for it.
   int ret = -1;

   switch ( where )  {
      case Center  : ret = 0; break;
      case North   : ret = 1; break;
      case South   : ret = 2; break;
      case East    : ret = 3; break;
      case West    : ret = 4; break;
      case Menu    : ret = 5; break;
   }
   return(ret);
}


/**
 * Method to override processWindowEvent
 * @param e WindowEvent
 */
protected void processWindowEvent(WindowEvent e)  {
   // The close control exits the application; other window events keep the default handling.
   if ( e.getID() == WindowEvent.WINDOW_CLOSING )
       closeFrame();
   else
       super.processWindowEvent(e);
}


/**
 * Method to set a panel
 * @param         where              Location of object
 * @param         panel              Panel to use
 */
public void setPanel(int where, Panel panel)  {
   // Only stores the panel. It is attached by visible(where, true), or by format(), which also
   // clears and refills it.
   this.panel[index(where)] = panel;
}


/**
 * Method to set text
 * @param         where         Location of object
 * @param         index         Index of table object
 * @param         s             String to add to text field/area
 */
public void setText(int where, int index, String s)  {
   format[index(where)].setText(index, s);
}


/**
 * Method to show/hide panel
 * @param         where         Where to format
 * @param         show          if true, show else hide
 */
public void visible(int where, boolean show)  {
   int w = index(where);

   // Also rejects Menu, whose index 5 is past the panels.
   if ( w < 0 || w >= panel.length )
      return;

   if ( show )  {
      if ( panel[w] == null )
         panel[w] = new Panel();
      add(panel[w], AwtFrame.BorderWhere[w]);
   } else if ( panel[w] != null ) {
      remove(panel[w]);
   }
   pack();
}


/**
 * Method to visibly show the frame
 * @param  visible    true if frame to be showned
 */
public void visible(boolean visible)  {

   // Only a show packs and centres; hiding keeps the size and place. Example: a 1280x1024 screen
   // and a 400x300 frame give location (440, 362).
   if ( visible )  {
      pack();
      //Center the window
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frameSize = getSize();
      setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
   }
   setVisible(visible);
}



}

/*! \mainpage com.ibm.mqeplus.awttoolkit Java package Documentation
 **************************************************************************/

/*! \file AwtFrame.java
 * \brief Contains the <code>AwtFrame</code> Java class
 **************************************************************************/

/*! \class AwtFrame
 * \brief The <code>AwtFrame</code> routine provides a general form routine to
 * be used for AWT utilities.
 * <p>
 **************************************************************************/

/*! \var AwtFrame::version
 *  \brief recording version changes
 */
/*! \var AwtFrame::constant Center
 *  \brief Center
 */
/*! \var AwtFrame::constant East
 *  \brief East
 */
/*! \var AwtFrame::constant Menu
 *  \brief Menu
 */
/*! \var AwtFrame::constant North
 *  \brief North
 */
/*! \var AwtFrame::constant South
 *  \brief South
 */
/*! \var AwtFrame::constant West
 *  \brief West
 */
/*! \var AwtFrame::protected borderLayout<b>1</b>
 *  \brief builtin border layout for management
 */
/*! \var AwtFrame::protected format
 *  \brief AwtFormat
 */
/*! \var AwtFrame::protected panel
 *  \brief panels
 */
/*! \var AwtFrame::protected BorderWhere
 *  \brief positions
 */

/*! \fn AwtFrame::AwtFrame(String title)
 *  \brief Constructor
 *  \param title Title of frame
 */
/*! \fn AwtFrame::public String GetChoice(int where, int index)
 *  \brief Method to return what choice the user has selected
 *  \param   where   Reference which
 *  \param   index   Index of the text
 *  \return Text or choice.
 */
/*! \fn AwtFrame::public void action(Object source, int mask, int index, String action, boolean state)
 *  \brief Abstract method to respond to selection events
 *  \param  source The specific AWT component
 *  \param  mask Mask for which group of elements
 *  \param  index Index of element in group
 *  \param  action Action string of element
 *  \param  state State if it is a check box
 */
/*! \fn AwtFrame::protected void closeFrame()
 *  \brief Method to close frame
 */
/*! \fn AwtFrame::public void format(int where, String[][][] spec)
 *  \brief Method to format table in specific location
 *  \param   where Place to format into
 *  \param   spec Table
 */
/*! \fn AwtFrame::public int getActionIndex(int where)
 *  \brief Method to return the action index if a button/menu selected
 *  \param         where Location of element
 *  \return value
 */
/*! \fn AwtFrame::public String getActionString(int where)
 *  \brief Method to return the action string if a button/menu selected
 *  \param         where Location of element
 *  \return value
 */
/*! \fn AwtFrame::public boolean getCheckState(int where, int index)
 *  \brief Method to return boolean value if a checkbox
 *  \param         where Location of element
 *  \param         index Index of the checkbox
 *  \return value
 */
/*! \fn AwtFrame::public Object getObject(int where, int index)
 *  \brief Method to return object of an entry
 *  \param         where Location of element
 *  \param         index Index of entry
 *  \return Object
 */
/*! \fn AwtFrame::public Panel getPanel(int where)
 *  \brief Method to get panel
 *  \param         where Location of element
 *  \return value
 */
/*! \fn AwtFrame::public String getText(int where, int index)
 *  \brief Method to return what text the user has entered/selected
 *  \param         where Location of element
 *  \param         index Index of the textfield, label, choice, or list
 *  \return String of text used
 */
/*! \fn AwtFrame::protected static int index(int where)
 *  \brief Method to convert parm 'where' to array index
 *  \param   where        Reference which parm
 *  \return               Integer
 */
/*! \fn AwtFrame::protected void processWindowEvent(WindowEvent e)
 *  \brief Method to override processWindowEvent
 *  \param e WindowEvent
 */
/*! \fn AwtFrame::public void setPanel(int where, Panel panel)
 *  \brief Method to set a panel
 *  \param         where              Location of object
 *  \param         panel              Panel to use
 */
/*! \fn AwtFrame::public void setText(int where, int index, String s)
 *  \brief Method to set text
 *  \param         where         Location of object
 *  \param         index         Index of table object
 *  \param         s             String to add to text field/area
 */
/*! \fn AwtFrame::public void visible(int where, boolean show)
 *  \brief Method to show/hide panel
 *  \param         where         Where to format
 *  \param         show          if true, show else hide
 */
/*! \fn AwtFrame::public void visible(boolean visible)
 *  \brief Method to visibly show the frame
 *  \param  visible    true if frame to be showned
 */
