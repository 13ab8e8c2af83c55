/*
 * Declares one ordering method, compareTo, accepting any Object, plus a version array.
 */
package com.ibm.mqe.mqbridge;

public interface MQeComparable
{
public static short[] version = {2,0,0,10};
public int compareTo(Object obj);
}
