package com.ibm.mqeplus.awttoolkit;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxMenuItem;
import java.awt.Component;
import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

/**
 * The <code>AwtFormat</code> routine provides a general form routine to be used for AWT utilities.
 */

public class AwtFormat  {


   public static short[] version =  { 1, 0, 0};


   /**
    * Holds the last button, menu item, list or key event. It is shared by all components of this
    * table and overwritten by each new event.
    */
   protected     Object        actionObject = null;
   protected     String        actionString = null;
   protected     AwtEvent      eventAWT = null;
   protected     ItemListener  checkAction = null;
   /**
    * Handed back unchanged as the mask argument of every action() call.
    */
   protected     int           maskIndex = 0;
   protected     KeyAdapter    keyAction = null;
   /**
    * One entry per table cell in row order, blank cells included, and one per menu item or
    * checkbox item. The position here is the index used by the getters, by setText and by
    * action().
    */
   protected     Vector        objectTable = new Vector();
   protected     ActionListener selectAction = null;


/**
 * Constructor
 *
 * @param         e          AwtEvent object
 * @param         mask       Mask
 */
public AwtFormat(AwtEvent e, int mask)  {

   // set variables
   eventAWT = e;
   maskIndex = mask;

   // set action listener for select type actions
   selectAction = new ActionListener() {
      public void actionPerformed(ActionEvent e)  {
         actionString = e.getActionCommand();
         actionObject = e.getSource();
         // -1 means the source is not in this table, and the event is not forwarded.
         int index = objectTable.indexOf(actionObject);
         if ( index > -1 )
            eventAWT.action(e.getSource(), maskIndex, index, actionString, false);
      }
   };

   // action to respond to key
   keyAction = new KeyAdapter() {
      public void keyReleased(KeyEvent e)  {
         // The action string is the key name from KeyEvent.getKeyText, such as "Enter". It is
         // forwarded for every released key.
         actionString = KeyEvent.getKeyText(e.getKeyCode());
         actionObject = e.getSource();
         int index = objectTable.indexOf(actionObject);
         eventAWT.action(e.getSource(), maskIndex, index, actionString, false);
      }
   };

   // set item listener for check type actions
   checkAction = new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
         // For a Choice the state is always false, and the action string is the newly selected
         // item.
         int objIndex = objectTable.indexOf(e.getSource());
         if ( e.getSource() instanceof Checkbox )  {
            eventAWT.action(e.getSource(), maskIndex, objIndex, ((Checkbox) e.getSource()).getLabel(), ((Checkbox) e.getSource()).getState());
         } else {
         if ( e.getSource() instanceof CheckboxMenuItem )  {
            eventAWT.action(e.getSource(), maskIndex, objIndex, ((CheckboxMenuItem) e.getSource()).getLabel(), ((CheckboxMenuItem) e.getSource()).getState());
         } else {
         if ( e.getSource() instanceof Choice )  {
            eventAWT.action(e.getSource(), maskIndex, objIndex, ((Choice) e.getSource()).getSelectedItem(), false);
         }
         }
         }
      }
   };

}


/**
 * Method to add object to menu from spec
 *
 * @param         menu       Menu such as File or Move to add entry on
 * @param         specs      Table
 * @param         offset     Start offset in table
 */
protected void addToMenu(Menu menu, String[] specs, int offset)  {

   // check specs type
   switch ( specs[offset].charAt(0) )  {

   // add separator
   case '-' :
      // Each entry is a type code at offset with its label at offset+1. A code of '-' adds a
      // separator and never reads the label.
      menu.addSeparator();
      break;

   // checkbox
   case 'C' :
      // A '!' anywhere in the code starts the item checked.
      CheckboxMenuItem c = new CheckboxMenuItem(specs[offset+1], (specs[offset].indexOf('!') > -1));
      c.addItemListener(checkAction);
      menu.add(c);
      objectTable.addElement(c);
      break;

   // submenu
   case 'S' :
      // A submenu takes every pair after its own, up to the end of the row, as its entries.
      Menu sub = new Menu(specs[offset+1]);
      menu.add(sub);
      for (int i=offset+2; i<specs.length; i+=2)
         addToMenu(sub, specs, i);
      break;

   // just menuitem
   default  :
      MenuItem m = new MenuItem(specs[offset+1]);
      m.addActionListener(selectAction);
      menu.add(m);
      objectTable.addElement(m);
      break;
   }


}


/**
 * Method to return the action index if a button/menu selected
 *
 * @return        value
 */
public int getActionIndex()  {

   // -1 until the first select or key event.
   if ( actionObject == null )
      return(-1);

   return(objectTable.indexOf(actionObject));

}


/**
 * Method to return the action string if a button/menu selected
 *
 * @return        value
 */
public String getActionString()  {

   return(actionString);

}


/**
 * Method to return boolean value if a checkbox
 *
 * @param         index        Index of the checkbox
 * @return        value
 */
public boolean getCheckState(int index)  {

   // An index out of range throws; entries that are not checkboxes give false.
   Object obj = objectTable.elementAt(index);
   boolean ret = false;

   if ( obj instanceof Checkbox )  {
      ret = ((Checkbox) obj).getState();
   } else {
   if ( obj instanceof CheckboxMenuItem )  {
      ret = ((CheckboxMenuItem) obj).getState();
   }
   }

   return(ret);

}


/**
 * Method to return what choice the user has selected
 *
 * @param         index        Index of the choice
 * @return        String of choice selected
 */
public String getChoice(int index)  {

   // Throws ClassCastException unless the entry is a Choice.
   return(((Choice) objectTable.elementAt(index)).getSelectedItem());

}


/**
 * Method to return object of an entry
 *
 * @param         index        Index of entry
 * @return        Object
 */
public Object getObject(int index)  {

   return objectTable.elementAt(index);

}


/**
 * Method to return what text the user has entered/selected
 *
 * @param         index        Index of the textfield, label, choice, or list
 * @return        String of text used
 */
public String getText(int index)  {

   // Stays null for labels and any other type, and for a Choice or List with nothing selected.
   String ret = null;
   Object obj = objectTable.elementAt(index);

   if ( obj instanceof TextField )  {
      ret = ((TextField) obj).getText();
   } else {
   if ( obj instanceof TextArea )  {
      ret = ((TextArea) obj).getText();
   } else {
   // Also covers CheckboxMenuItem, a MenuItem subclass.
   if ( obj instanceof MenuItem )  {
      ret = ((MenuItem) obj).getLabel();
   } else {
   if ( obj instanceof Button )  {
      ret = ((Button) obj).getLabel();
   } else {
   if ( obj instanceof Checkbox )  {
      ret = ((Checkbox) obj).getLabel();
   } else {
   if ( obj instanceof Choice )  {
      ret = ((Choice) obj).getSelectedItem();
   } else {
   if ( obj instanceof List )  {
      ret = ((List) obj).getSelectedItem();
   }
   }
   }
   }
   }
   }
   }

   return(ret);

}


/**
 * Method to format specifications into a menubar
 *
 * @param         specs      Table of elements
 */
public MenuBar menuBar(String[][][] specs)  {

   // just create the menubar
   MenuBar mb = new MenuBar();

   // create each menu for each row
   for ( int i = 0; i < specs.length; i++ )  {
      // Element 0 of a row holds the menu title at [0]; each later element is one entry for
      // addToMenu. Example: {{"File"}, {"M","Open"}, {"-"}, {"C!","Wrap"}} gives a File menu with
      // Open, a separator and a checked Wrap item.
      Menu menu = new Menu(specs[i][0][0]);
      mb.add(menu);
      // and add the entries
      for ( int j = 1; j < specs[i].length; j++ )  {
         addToMenu(menu, specs[i][j], 0);
      }
   }

   return(mb);

}


/**
 * Method to format specifications into a panel, possible in the south
 *
 * @param         o          Panel
 * @param         specs      Table of elements
 */
public Panel panel(Panel o, String[][][] specs)  {

   // Each cell is a String array. Element 0 is a type code whose first letter picks the component
   // (A area, B button, C checkbox, D choice, S list, T field, anything else a label) and whose
   // other letters are flags; element 1 is the text. An existing panel is cleared and refilled.
   int pos = objectTable.size();
   if ( o == null )
      o = new Panel();
   else  {
      Component[] old = o.getComponents();
      for ( int k = 0; k < old.length; k++ )  {
         int at = objectTable.indexOf(old[k]);
         if ( at > -1 )  {
            pos = Math.min(pos, at);
            objectTable.removeElementAt(at);
         }
      }
      o.removeAll();
   }


   // Columns come from the first row. When rows is nonzero, GridLayout derives the column count
   // from the number of components, so rows of other lengths still fill row by row. Example: two
   // rows of three cells give a 2x3 grid.
   GridLayout grid = new GridLayout();
   grid.setColumns(specs[0].length);
   grid.setRows(specs.length);

   o.setLayout(grid);

   for ( int i = 0; i < specs.length; i++ )  {
      for ( int j = 0; j < specs[i].length; j++ )  {

         Object obj = null;

         // Cells with fewer than two strings become blank labels but still take a table index.
         if ( specs[i][j].length < 2 )  {
            obj = new Label("");
            o.add((Label) obj, null);
         } else {

         String s = specs[i][j][0];
         String t = specs[i][j][1];

         // create object based on specs
         switch ( s.charAt(0) )  {

         // add text area
         case 'A' :
            obj = new TextArea();
            // K forwards key releases to action(); P makes the component read-only.
            if ( s.indexOf('K') > -1 )
               ((TextArea) obj).addKeyListener(keyAction);
            if ( s.indexOf('P') > -1 )
               ((TextArea) obj).setEditable(false);
            ((TextArea) obj).setText(t);
            o.add((TextArea) obj, null);
            break;

         // add button
         case 'B' :
            obj = new Button();
            ((Button) obj).setLabel(t);
            ((Button) obj).addActionListener(selectAction);
            o.add((Button) obj, null);
            break;

         // add checkbox
         case 'C' :
            // '!' in the code starts the box checked.
            obj = new Checkbox(t, (s.indexOf('!') > -1) );
            ((Checkbox) obj).addItemListener(checkAction);
            o.add((Checkbox) obj, null);
            break;

         // add choice
         case 'D' :
            obj = new Choice();
            // Items start at element 1, so the text is also the first item and is selected by
            // default.
            for ( int k=1; k<specs[i][j].length; k++ )
               ((Choice) obj).add(specs[i][j][k]);
            ((Choice) obj).addItemListener(checkAction);
            ((Choice) obj).select(0);  // default select first one
            o.add((Choice) obj, null);
            break;


         // add list
         case 'S' :
            obj = new List();
            // Lists report through selectAction, which AWT fires on double-click or Enter, not on
            // a single selection.
            for ( int k=1; k<specs[i][j].length; k++ )
               ((List) obj).add(specs[i][j][k]);
            ((List) obj).addActionListener(selectAction);
            o.add((List) obj, null);
            break;


         // add text field
         case 'T' :
            obj = new TextField(t);
            if ( s.indexOf('K') > -1 )
               ((TextField) obj).addKeyListener(keyAction);
            if ( s.indexOf('P') > -1 )
               ((TextField) obj).setEditable(false);
            // '*' masks the typed characters.
            if ( s.indexOf('*') > -1 )
               ((TextField) obj).setEchoChar('*');
            o.add((TextField) obj, null);
            break;

         default:
            obj = new Label(t);
            o.add((Label) obj, null);
            break;
         }

         }

         // Added for every cell, so a cell's index is the count of cells before it. With equal
         // rows of n cells, row i, column j is at i*n + j.
         objectTable.insertElementAt(obj, pos++);

      }
   }


   return(o);

}


/**
 * Method to set text
 *
 * @param         index         Index of table entry
 * @param         s             Text to add to text field/area or to choice or list
 */
public void setText(int index, String s)  {

   // For Choice and List the text is appended as a new item. Labels and unknown types are left
   // unchanged, and MenuItem also catches CheckboxMenuItem.
   Object obj = objectTable.elementAt(index);

   if ( obj instanceof TextField )  {
      ((TextField) obj).setText(s);
   } else {
   if ( obj instanceof TextArea )  {
      ((TextArea) obj).setText(s);
   } else {
   if ( obj instanceof MenuItem )  {
      ((MenuItem) obj).setLabel(s);
   } else {
   if ( obj instanceof Button )  {
      ((Button) obj).setLabel(s);
   } else {
   if ( obj instanceof Checkbox )  {
      ((Checkbox) obj).setLabel(s);
   } else {
   if ( obj instanceof Choice )  {
      ((Choice) obj).add(s);
   } else {
   if ( obj instanceof List )  {
      ((List) obj).add(s);
   }
   }
   }
   }
   }
   }
   }

}


}

/*! \mainpage com.ibm.mqeplus.awttoolkit Java package Documentation
 **************************************************************************/

/*! \file AwtFormat.java
 * \brief Contains the <code>AwtFormat</code> Java class
 **************************************************************************/

/*! \class AwtFormat
 * \brief The <code>AwtFormat</code> routine provides a general form routine to
 * be used for AWT utilities.
 **************************************************************************/

/*! \var AwtFormat::version
 *  \brief for recording version changes
 */
/*! \var AwtFormat::protected actionObject
 *  \brief actionObject
 */
/*! \var AwtFormat::protected actionString
 *  \brief actionString
 */
/*! \var AwtFormat::protected eventAWT
 *  \brief eventAWT
 */
/*! \var AwtFormat::protected checkAction
 *  \brief checkAction
 */
/*! \var AwtFormat::protected maskIndex
 *  \brief maskIndex
 */
/*! \var AwtFormat::protected keyAction
 *  \brief keyAction
 */
/*! \var AwtFormat::protected objectTable
 *  \brief objectTable
 */
/*! \var AwtFormat::protected selectAction
 *  \brief selectAction
 */

/*! \fn AwtFormat::public AwtFormat(AwtEvent e, int mask)
 *  \brief Constructor
 *  \param  e AwtEvent object
 *  \param  mask Mask
 */
/*! \fn AwtFormat::protected void addToMenu(Menu menu, String[] specs, int offset)
 *  \brief Method to add object to menu from spec
 *  \param         menu Menu such as File or Move to add entry on
 *  \param         specs Table
 *  \param         offset Start offset in table
 */
/*! \fn AwtFormat::public int getActionIndex()
 *  \brief Method to return the action index if a button/menu selected
 *  \return value
 */
/*! \fn AwtFormat::public String getActionString()
 *  \brief Method to return the action string if a button/menu selected
 *  \return value
 */
/*! \fn AwtFormat::public boolean getCheckState(int index)
 *  \brief Method to return boolean value if a checkbox
 *  \param         index Index of the checkbox
 *  \return value
 */
/*! \fn AwtFormat::public String getChoice(int index)
 *  \brief Method to return what choice the user has selected
 *  \param         index Index of the choice
 *  \return String of choice selected
 */
/*! \fn AwtFormat::public Object getObject(int index)
 *  \brief Method to return object of an entry
 *  \param         index Index of entry
 *  \return Object
 */
/*! \fn AwtFormat::public String getText(int index)
 *  \brief Method to return what text the user has entered/selected
 *  \param         index Index of the textfield, label, choice, or list
 *  \return String of text used
 */
/*! \fn AwtFormat::public MenuBar menuBar(String[][][] specs)
 *  \brief Method to format specifications into a menubar
 *  \param         specs Table of elements
 */
/*! \fn AwtFormat::public Panel panel(Panel o, String[][][] specs)
 *  \brief Method to format specifications into a panel, possible in the south
 *  \param         o Panel
 *  \param         specs Table of elements
 */
/*! \fn AwtFormat::public void setText(int index, String s)
 *  \brief Method to set text
 *  \param         index Index of table entry
 *  \param         s Text to add to text field/area or to choice or list
 */
