/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: an icon; here always a blank placeholder of the given size.
 */
package com.ms.wfc.ui;

public class Icon extends Image
{
  public Icon(int width, int height)
  {
    super(width, height);
  }
}
