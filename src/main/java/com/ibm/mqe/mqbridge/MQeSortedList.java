package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Internal class to handle sorted lists.
 */
class MQeSortedList extends MQeBridgeServices {

    public static short[] version = {2, 0, 0, 10};
    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeSortedList.java, MQemqbridge, la200, la200-L030324.1 1.6";

    //-- the object itself is a vector. 
    private Vector list = null;

    //--------------------------------------------------------------------------
    // constructor
    //--------------------------------------------------------------------------

    public MQeSortedList() {
        list = new Vector();
    }

    //--------------------------------------------------------------------------
    /** 
     * Insert an object at its sorted position, so that the list stays sorted.
     * Equal objects are inserted after the one found.
     * @param objectToInsert object implementing MQeComparable to insert into this vector
     * @return a boolean indicating whether the object was added.
     */

    public boolean add(MQeComparable objectToInsert) throws MQeException {
        boolean success = false;
    
        int insertionPoint = 0;
        int leftBound = 0;
        // Both bounds are inclusive indexes into the list.
        int rightBound = list.size()-1;
        boolean done = false;

        //-- if the vector is zero length, then do a short-cut
        if (list.size() == 0) {
            // An empty list takes the first element at index 0 without any comparison.
            insertionPoint = 0;

        } else {
    
            //-- do a binary chop to find out where to put things.  
            while (!done) {
                boolean match = false;
                
                //-- get a central index position
                int index = (leftBound + rightBound) / 2;

                //-- extract the object from the list.  
                MQeComparable testValue = (MQeComparable)list.elementAt(index);

                //-- compare their two objects
                int result = objectToInsert.compareTo(testValue);

                if (result == 0) {
                    match = true;
                    done = true;
                    // With several equal elements, the new one goes after whichever element the
                    // search hit, which is not necessarily the last of them.
                    insertionPoint = index + 1;

                } else if (result < 0) {
                    //-- is this point on a list of one element?
                    if (rightBound == leftBound) {
                        // When the bounds meet, a smaller object goes before that element. For
                        // example, inserting 5 into [10,20] narrows to index 0 and inserts there.
                        done = true;
                        match = true;
                        insertionPoint = index;
                    } else {
                        rightBound = index - 1;
                        // The clamp stops the bounds from crossing, so the search always ends on a
                        // single element.
                        if (rightBound < leftBound) rightBound = leftBound;
                    }
                } else {
                    //-- is this point on a list of one element?
                    if (rightBound == leftBound) {
                        done = true;
                        match = true;
                        // For example, inserting 25 into [10,20,30] moves right to index 2, then
                        // finds 25 smaller there and inserts at 2, giving [10,20,25,30].
                        insertionPoint = index+1; 
                    } else {
                        leftBound = index + 1;
                        if (leftBound > rightBound) leftBound = rightBound;
                    }
                }
                
            }
            
        }
        list.insertElementAt(objectToInsert, insertionPoint);
        // Nothing is ever refused, so duplicates are allowed and the result is always true.
        success = true;

        return(success);
    }
    //--------------------------------------------------------------------------
    
    public boolean contains(Object obj) {
        // contains and removeElement match by equals(), not by compareTo().
        return list.contains(obj);
    }

    public Enumeration elements() {
        return list.elements();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public void removeAllElements() {
        list.removeAllElements();
    }

    public boolean removeElement(Object obj) {
        return list.removeElement(obj);
    }

    public int size() {
        return list.size();
    }

    //--------------------------------------------------------------------------
    /**
     * String representation of the content. This is a (short-cut) delegation to
     * the containted vector's toString method. 
     * @return the vector as a string, or an empty string if there is no vector.
     */
    public String toString() {
        String vectorAsString = "";
        
        if (list != null) vectorAsString = list.toString();
        
        return vectorAsString;
    }
}
