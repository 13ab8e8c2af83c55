/*
 * Stand-in for the Windows forms library (com.ms.wfc): files and path names. Paths may use
 * either '\' or '/' between names.
 */
package com.ms.wfc.io;

import java.io.IOException;
import java.io.RandomAccessFile;

public class File
{
  private final RandomAccessFile file;

  /**
   * mode: 1 create new, 2 create (or empty), 3 open, 4 open or create, 5 open and empty,
   * 6 append.
   */
  public File(String path, int mode) throws IOException
  {
    java.io.File f = new java.io.File(path);
    if (mode == 1 && f.exists())
      throw new IOException(path + " already exists");
    if ((mode == 3 || mode == 5) && !f.exists())
      throw new IOException(path + " not found");
    file = new RandomAccessFile(f, "rw");
    if (mode == 2 || mode == 5)
      file.setLength(0);
    if (mode == 6)
      file.seek(file.length());
  }

  public void writeBytes(byte[] bytes) throws IOException
  {
    file.write(bytes);
  }

  /** As in the library, a failure here is not a checked exception. */
  public void close()
  {
    try
    {
      file.close();
    }
    catch (IOException e)
    {
      throw new java.io.UncheckedIOException(e);
    }
  }

  public static boolean exists(String path)
  {
    return new java.io.File(path).exists();
  }

  public static boolean isDirectory(String path)
  {
    return new java.io.File(path).isDirectory();
  }

  public static void createDirectories(String path) throws IOException
  {
    java.io.File dir = new java.io.File(path);
    if (!dir.isDirectory() && !dir.mkdirs())
      throw new IOException("Cannot create " + path);
  }

  public static String getCurrentDirectory()
  {
    return System.getProperty("user.dir");
  }

  /** The path up to the last separator, without it. */
  public static String getDirectory(String path)
  {
    int i = lastSeparator(path);
    return i < 0 ? "" : path.substring(0, i);
  }

  /** The name after the last separator. */
  public static String getName(String path)
  {
    return path.substring(lastSeparator(path) + 1);
  }

  public static String combine(String directory, String name)
  {
    if (directory.length() == 0 || lastSeparator(directory) == directory.length() - 1)
      return directory + name;
    return directory + java.io.File.separator + name;
  }

  static int lastSeparator(String path)
  {
    return Math.max(path.lastIndexOf('\\'), path.lastIndexOf('/'));
  }
}
