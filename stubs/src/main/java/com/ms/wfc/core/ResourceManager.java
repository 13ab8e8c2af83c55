/*
 * Stand-in for the Windows forms library (com.ms.wfc): a form's resources. The forms' .resources
 * files are missing, so the images they held come back as blank placeholders: "x_icon" a 32x32
 * icon, "x_image" a bitmap, "x_imageStream" an image list of 16x16 images, as many as are asked
 * for. Any other key has no value.
 */
package com.ms.wfc.core;

import com.ms.wfc.ui.Bitmap;
import com.ms.wfc.ui.Icon;
import com.ms.wfc.ui.ImageListStreamer;

public class ResourceManager implements IResourceManager
{
  public ResourceManager(Object owner, String baseName)
  {
  }

  public Object getObject(String key)
  {
    if (key.endsWith("_icon"))
      return new Icon(32, 32);
    if (key.endsWith("_image"))
      return new Bitmap(32, 32);
    if (key.endsWith("_imageStream"))
      return new ImageListStreamer(16, 16);
    return null;
  }
}
