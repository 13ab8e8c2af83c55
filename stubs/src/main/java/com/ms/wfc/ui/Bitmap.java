/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a bitmap; here always a blank placeholder of the given size.
 */
package com.ms.wfc.ui;

public class Bitmap extends Image
{
  public Bitmap(int width, int height)
  {
    super(width, height);
  }
}
