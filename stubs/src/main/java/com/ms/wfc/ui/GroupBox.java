/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a frame with a title around controls.
 */
package com.ms.wfc.ui;

import javax.swing.BorderFactory;

public class GroupBox extends Control
{
  public GroupBox()
  {
    super(panel());
    textChanged();
  }

  void textChanged()
  {
    peer.setBorder(BorderFactory.createTitledBorder(plain(text)));
  }
}
