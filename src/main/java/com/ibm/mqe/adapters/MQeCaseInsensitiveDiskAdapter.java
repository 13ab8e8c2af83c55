/*
 * Lists the names in the adapter's directory that end with the filter, ignoring case; unlike the
 * parent listing, it neither erases nor drops empty files.
 */
package com.ibm.mqe.adapters;

import java.io.File;
import java.util.Vector;

public class MQeCaseInsensitiveDiskAdapter extends MQeDiskFieldsAdapter{

    public static short[] version = {2, 0, 0, 10};

    /**
     * List matching files in the path.
     * @return String[] An array of file names.
     */
    public String[] listMatchingFiles() {
        String[] list = new File(filePath).list();
        // A null result from File.list, such as for a missing directory, becomes an empty array.
        if (list == null)
            return new String[0];
        else {
            if (filter == null || filter.length() == 0) {
                return list;
            }
            Vector matchingList = new Vector();
            for (int index = 0; index < list.length; index++) {
                String file = list[index];
				// Both sides are lower-cased, so a filter of ".msg" matches "Q.MSG".
				if(file.toLowerCase().endsWith(filter.toLowerCase())) {
                    matchingList.addElement(file);
                }
            }
            String[] dump = new String[matchingList.size()];
            matchingList.copyInto(dump);
            return dump;
        }
    }
}
