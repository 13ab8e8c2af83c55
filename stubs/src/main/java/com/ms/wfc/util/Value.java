/*
 * Stand-in for the Windows forms library (com.ms.wfc): formats values as text.
 */
package com.ms.wfc.util;

import java.text.NumberFormat;

public class Value
{
  /** value with the given number of decimals, its digits grouped as the locale groups them. */
  public static String formatNumber(double value, int decimals, int flags)
  {
    NumberFormat f = NumberFormat.getNumberInstance();
    f.setMinimumFractionDigits(decimals);
    f.setMaximumFractionDigits(decimals);
    return f.format(value);
  }
}
