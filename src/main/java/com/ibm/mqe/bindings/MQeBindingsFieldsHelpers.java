/*
 * Stores float and double values in MQeFields by converting them to and from their IEEE 754 bit
 * patterns, kept as int and long through the fields' AsInt and AsLong methods. Each get method
 * undoes the matching put, so values written by a put come back bit for bit from the matching get.
 * The getArrayOf and putArrayOf methods need a non-null array, while getFloatArray,
 * getDoubleArray, putFloatArray and putDoubleArray pass null through unchanged.
 */
package com.ibm.mqe.bindings;

import com.ibm.mqe.MQeFields;

/*
 * This class provides a set of helper methods for use with the MQeFields class.
 * This class permits the transport in MQ Everyplace of primitive float and double types  which are not natively supported in MQe.
 */

public class MQeBindingsFieldsHelpers {

	public final static String copyright = "Licensed Materials - Property of Example Vendor\n\r" +
		"Product number: 5765-E63\n\r" +
		"Copyright Example Vendor 1999  All Rights Reserved.\n\r" +
		"US Government Users Restriced Rights - use, duplication or\n\r" +
		"disclosure restriced by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Holds the helpers version.
	 */
	public static short[] version = {2, 0, 0, 10};

	/**
	 * Reads the length straight away, so the array read from the fields must not be null;
	 * getFloatArray handles null instead.
	 */
	public static float[] getArrayOfFloat(MQeFields p, String name) throws Exception {
		int[] intArray = p.getArrayOfFloatAsInt(name);
		float[] floatArray = new float[intArray.length];
		for (int i = 0; i < intArray.length; i++)
			floatArray[i] = Float.intBitsToFloat(intArray[i]);
		return floatArray;
	}

	public static double[] getArrayOfDouble(MQeFields p, String name)
			throws Exception {
		long[] longArray = p.getArrayOfDoubleAsLong(name);
		double[] doubleArray = new double[longArray.length];
		for (int i = 0; i < longArray.length; i++)
			doubleArray[i] = Double.longBitsToDouble(longArray[i]);
		return doubleArray;
	}

	/**
	 * Null comes back as null and an empty array as an empty array, so callers can tell an absent
	 * array from an empty one.
	 */
	public static float[] getFloatArray(MQeFields p, String name) throws Exception {
		int[] intArray = p.getArrayOfFloatAsInt(name);
		float[] floatArray = null;
		if (intArray != null) {
			floatArray = new float[intArray.length];
			for (int i = 0; i < intArray.length; i++)
				floatArray[i] = Float.intBitsToFloat(intArray[i]);
		}
		return floatArray;
	}

	public static double[] getDoubleArray(MQeFields p, String name) throws Exception {
		long[] longArray = p.getArrayOfDoubleAsLong(name);
		double[] doubleArray = null;
		if (longArray != null) {
			doubleArray = new double[longArray.length];
			for (int i = 0; i < longArray.length; i++)
				doubleArray[i] = Double.longBitsToDouble(longArray[i]);
		}
		return doubleArray;
	}

	/**
	 * For example, the stored long 0x3FF0000000000000L decodes to 1.0.
	 */
	public static double getDouble(MQeFields p, String name) throws Exception {
		return Double.longBitsToDouble(p.getDoubleAsLong(name));
	}

	public static float getFloat(MQeFields p, String name) throws Exception {
		return Float.intBitsToFloat(p.getFloatAsInt(name));
	}

	/**
	 * floatToIntBits maps 1.0f to 0x3f800000 and maps every NaN to the single value 0x7fc00000, so
	 * NaN survives the round trip but its payload bits do not.
	 */
	public static void putArrayOfFloat(MQeFields p, String name, float[] floatArray)
			throws Exception {
		int[] intArray = new int[floatArray.length];
		for (int i = 0; i < floatArray.length; i++)
			intArray[i] = Float.floatToIntBits(floatArray[i]);
		p.putArrayOfFloatAsInt(name, intArray);
	}

	public static void putArrayOfDouble(MQeFields p, String name, double[] doubleArray)
			throws Exception {
		long[] longArray = new long[doubleArray.length];
		for (int i = 0; i < doubleArray.length; i++)
			longArray[i] = Double.doubleToLongBits(doubleArray[i]);
		p.putArrayOfDoubleAsLong(name, longArray);
	}

	/**
	 * Needs no throws clause because, unlike the array puts, it only calls putFloatAsInt and no
	 * helper that throws.
	 */
	public static void putFloat(MQeFields p, String name, float value) {
		p.putFloatAsInt(name, Float.floatToIntBits(value));
	}

	public static void putDouble(MQeFields p, String name, double value) {
		p.putDoubleAsLong(name, Double.doubleToLongBits(value));
	}

	/**
	 * A null array is passed on as null rather than converted, the inverse of getDoubleArray.
	 */
	public static void putDoubleArray(MQeFields p, String name, double[] doubleArray)
			throws Exception {
		long[] longArray = null;
		if (doubleArray != null) {
			longArray = new long[doubleArray.length];
			for (int i = 0; i < doubleArray.length; i++)
				longArray[i] = Double.doubleToLongBits(doubleArray[i]);
		}
		p.putArrayOfDoubleAsLong(name, longArray);
	}

	public static void putFloatArray(MQeFields p, String name, float[] floatArray)
			throws Exception {
		int[] intArray = null;
		if (floatArray != null) {
			intArray = new int[floatArray.length];
			for (int i = 0; i < floatArray.length; i++)
				intArray[i] = Float.floatToIntBits(floatArray[i]);
		}
		p.putArrayOfFloatAsInt(name, intArray);
	}
}
