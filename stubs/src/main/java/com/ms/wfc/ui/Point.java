/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a point or a size.
 */
package com.ms.wfc.ui;

public class Point
{
  public int x;
  public int y;

  public Point(int x, int y)
  {
    this.x = x;
    this.y = y;
  }
}
