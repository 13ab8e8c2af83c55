/*
 * Stand-in for the Windows forms library (com.ms.wfc): walks the files of a directory that match
 * a name with wildcards (* and ?; "*.*" matches every name).
 */
package com.ms.wfc.io;

import java.util.regex.Pattern;

public class FileEnumerator
{
  private final String[] names;
  private int next;

  public FileEnumerator(String pattern)
  {
    String name = File.getName(pattern);
    String dir = File.getDirectory(pattern);
    String regex = name.equals("*.*") ? ".*"
      : Pattern.quote(name).replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q");
    java.util.ArrayList found = new java.util.ArrayList();
    String[] all = new java.io.File(dir.length() == 0 ? "." : dir).list();
    if (all != null)
      for (String n : all)
        if (n.matches(regex))
          found.add(n);
    names = (String[])found.toArray(new String[0]);
  }

  public boolean hasMoreFiles()
  {
    return next < names.length;
  }

  public String getName()
  {
    return names[next];
  }

  public void getNextFile()
  {
    next++;
  }

  public void close()
  {
  }
}
