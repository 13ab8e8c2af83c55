/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: the base of the open and save
 * file dialogs. The filter reads "Text files (*.txt)|*.txt|All files (*.*)|*.*"; the filter
 * index counts from 1; the default extension goes on a name typed without one.
 */
package com.ms.wfc.ui;

import java.awt.Window;
import java.io.File;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public abstract class FileDialog extends CommonDialog
{
  private String title, initialDir, defaultExt, filter = "", fileName = "";
  private int filterIndex = 1;

  boolean run(Window owner)
  {
    JFileChooser chooser = new JFileChooser(initialDir);
    chooser.setDialogTitle(title);
    String[] parts = filter.split("\\|");
    FileFilter[] filters = new FileFilter[parts.length / 2];
    for (int i = 0; i < filters.length; i++)
    {
      String name = parts[2 * i];
      String[] patterns = parts[2 * i + 1].split(";");
      filters[i] = new FileFilter()
      {
        public boolean accept(File f)
        {
          // Names are matched against the patterns case-sensitively here, so *.TXT misses
          // readme.txt, while the Windows dialog matches file names without regard to case.
          for (String p : patterns)
            if (f.isDirectory() || p.trim().equals("*.*") || f.getName().matches(
              java.util.regex.Pattern.quote(p.trim()).replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q")))
              return true;
          return false;
        }

        public String getDescription()
        {
          return name;
        }
      };
      chooser.addChoosableFileFilter(filters[i]);
    }
    if (filters.length > 0)
    {
      chooser.setAcceptAllFileFilterUsed(false);
      chooser.setFileFilter(filters[Math.max(0, Math.min(filterIndex - 1, filters.length - 1))]);
    }
    if (fileName.length() > 0)
      chooser.setSelectedFile(new File(chooser.getCurrentDirectory(), fileName));
    if ((save() ? chooser.showSaveDialog(owner) : chooser.showOpenDialog(owner)) != JFileChooser.APPROVE_OPTION)
      return false;
    File f = chooser.getSelectedFile();
    if (defaultExt != null && defaultExt.length() > 0 && f.getName().indexOf('.') < 0)
      f = new File(f.getPath() + "." + defaultExt);
    for (int i = 0; i < filters.length; i++)
      if (chooser.getFileFilter() == filters[i])
        filterIndex = i + 1;
    if (!confirm(f))
      return false;
    fileName = f.getPath();
    return true;
  }

  abstract boolean save();

  /** Whether to take the file the user chose. */
  boolean confirm(File f)
  {
    return true;
  }

  public String getFileName()
  {
    return fileName;
  }

  public void setFileName(String fileName)
  {
    this.fileName = fileName;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public void setInitialDir(String initialDir)
  {
    this.initialDir = initialDir;
  }

  public void setDefaultExt(String defaultExt)
  {
    this.defaultExt = defaultExt;
  }

  public void setFilter(String filter)
  {
    this.filter = filter;
  }

  public void setFilterIndex(int filterIndex)
  {
    this.filterIndex = filterIndex;
  }

  public int getFilterIndex()
  {
    return filterIndex;
  }
}
