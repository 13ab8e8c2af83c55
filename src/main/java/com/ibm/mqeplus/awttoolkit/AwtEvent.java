package com.ibm.mqeplus.awttoolkit;

/**
 * The <code>AwtEvent</code> interface allows the user to respond to a users
 * selection events on AWT components.  If the user has to respond, these
 * methods must be overriden
 */

public interface AwtEvent  {


/**
 * Abstract method to respond to selection events
 *
 * @param  source        The specific AWT component
 * @param  mask          Mask for which group of elements
 * @param  index         Index of element in group
 * @param  action        Action string of element
 * @param  state         State if it is a check box
 */
public abstract void action(Object source, int mask, int index, String action, boolean state);

}

/*! \mainpage com.ibm.mqeplus.awttoolkit Java package Documentation
 **************************************************************************/

/*! \file AwtEvent.java
 * \brief Contains the <code>AwtEvent</code> Java interface
 **************************************************************************/

/*! \class AwtEvent
 * \brief The <code>AwtEvent</code> interface allows the user to respond to a users
 * selection events on AWT components.  If the user has to respond, these
 * methods must be overriden
 **************************************************************************/

/*! \fn AwtEvent::void action(Object source, int mask, int index, String action, boolean state)
 *  \brief Method to respond to selection events
 *  \param  source The specific AWT component
 *  \param  mask Mask for which group of elements
 *  \param  index Index of element in group
 *  \param  action Action string of element
 *  \param  state State if it is a check box
 */
