package com.ibm.mqe.adapters;

import java.io.File;
import java.util.Vector;

/**
 * <BR><BR>NOTES: Same as MQeDiskFieldsAdapter but files in directory chosen regardless of case.
 *     
 */

public class MQeCaseInsensitiveDiskAdapter extends MQeDiskFieldsAdapter 
{
/**
 *  Version identifier.
 */

public static short[] version = {2, 0, 0, 0xa};

/**
 *  Examine the directory given by the filePath.  Return an array of strings,
 *  each one naming a file in the given directory.  If the filter argument is
 *  not null, only the names of the files that have the specified suffix are
 *  returned.
 *
 *  @return A String array containing the file names.
 */

public String[] listMatchingFiles() 
{
  // Generate a String array of matching file names.
  String[] files = new java.io.File(filePath).list();

  // None found?
  if (files == null)
  {
    // Yes so return an empty list.
    files = new String[0];
  }
  // Filter specified?
  else if (filter == null || filter.length() == 0)
  {
    // No so just return the list of files as-is.
  }
  else
  {
    // Yes so filter (case-insensitive) files on their suffix.
    Vector	fileVector = new Vector();
    String	file;
    for (int i = 0; i < files.length; i++)
    {
      file = files[i];
      // Both names and filter are lowercased, so a filter of ".ABC" matches "x.abc"; the name is
      // kept in its original case.
      if (file.toLowerCase().endsWith(filter.toLowerCase()))
      {
        // File matches the filtered type so add it to the list.
        fileVector.addElement(file);
      }
    }
    // Convert the vector back to an array.
    files = new String[fileVector.size()];
    // Result keeps listing order; a missing or unlistable directory already gave an empty array
    // above.
    fileVector.copyInto(files);
  }

  return files;
}
}
