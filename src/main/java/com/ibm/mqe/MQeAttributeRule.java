package com.ibm.mqe;

/**
 * The rule an attribute is given: its owner is the attribute, and permit decides whether a
 * replacement attribute may take its place (the base rule allows it).
 */
public class MQeAttributeRule extends MQeRule
{
    public static short[] version = { 2, 0, 0, 10 };
}
