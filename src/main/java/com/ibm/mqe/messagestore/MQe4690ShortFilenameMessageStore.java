/*
 * Specialises the short-filename message store: its directory naming only ensures a trailing
 * separator, and it reports .msg for message files and .mqe for cached index files.
 */
package com.ibm.mqe.messagestore;

import java.io.File;

public class MQe4690ShortFilenameMessageStore extends MQeShortFilenameMessageStore
{
  public static short version[] = { 0x0002, 0x0000, 0x0000, 0x000a };

  private static final String MESSAGE_FILE_EXTENSION = ".msg";
  private static final String CACHED_INDEX_FILE_EXTENSION = ".mqe";

  protected String buildStoreDirName(String dirName, String storeName, String fileType)
  {
    String storeDirName = null;

    // A separator is added only when missing, so "store" becomes "store/" on a slash-separated
    // system and "store/" is returned unchanged. A null dirName throws NullPointerException here.
    if ( dirName.endsWith(File.separator) )
    {
      storeDirName = dirName;
    }
    else
    {
      storeDirName = dirName + File.separator;
    }

    return storeDirName;
  }

  public String getCachedFileExtension()
  {
    return CACHED_INDEX_FILE_EXTENSION;
  }

  public String getMessageFileExtension()
  {
    return MESSAGE_FILE_EXTENSION;
  }
}
