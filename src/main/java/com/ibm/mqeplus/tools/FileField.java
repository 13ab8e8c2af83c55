package com.ibm.mqeplus.tools;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

/******************************************************************
 * This is a field which contains a text string representing
 * a file (text entry) and a button (the text can be set
 * programmatically). the button brings up a file dialog for
 * users to select a file.
 * @see FileDialog
 ******************************************************************
 */

public class FileField extends Panel
{
  private Button browseButton = new Button("Browse");
  private TextField fileText = new TextField(25);

  public FileField()
  {
    initialize();
  }
  
  public FileField(File initialValue)
  {
    initialize();
  
    this.setFile(initialValue);
  }
  
  public FileField(String initialValue)
  {
    initialize();
  
    this.setText(initialValue);
  }
  
  /**
   * Listeners fire on Enter in the text field, not when a file is chosen with Browse.
   */
  public void addActionListener(ActionListener listener)
  {
    fileText.addActionListener(listener);
    return;
  }
  
  public File getFile()
  {
    // Blank or whitespace-only text gives null. Otherwise the untrimmed text is used as the path.
    if (fileText.getText().trim().equals(""))
    {
      return(null);
    }
  
    return(new File(fileText.getText()));
  }
  
  public String getText()
  {
    return(fileText.getText());
  }
  
  private void initialize()
  {
    try
    {
      this.setName("FileField");
      this.setLayout(new BorderLayout());
  
      this.setBackground(Color.white);
  
      // Add the text field
  
      fileText.setName("FileText");
      this.add(fileText, BorderLayout.CENTER);
  
      // Add the button
  
      browseButton.setName("BrowseButton");
      browseButton.addActionListener(new FileFieldEventHandler());
      this.add(browseButton, BorderLayout.EAST);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  
    return;
  }
  
  public static void main(String args[])
  {
    try
    {
      Frame aFrame = new Frame();
      Container aPanel = new FileField();
  
      aFrame.add(BorderLayout.CENTER, aPanel);
  
      aFrame.addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          System.exit(0);
        }
      });
  
      aFrame.pack();
  
      aFrame.setVisible(true);
    }
    catch (Throwable t)
    {
      MQeAssistant._error("Exception occurred in main() of java.awt.Panel",
          t instanceof Exception ? (Exception)t : new Exception(t));
    }
  
    return;
  }
  
  public void removeActionListener(ActionListener listener)
  {
    fileText.removeActionListener(listener);
    return;
  }
  
  public void setFile(File file)
  {
    if (file == null)
    {
      fileText.setText("");
    }
    else
    {
      // The absolute path is shown, so a relative File is expanded.
      fileText.setText(file.getAbsolutePath());
    }
  
    return;
  }
  
  public void setText(String text)
  {
    fileText.setText(text);
    return;
  }

  /*********************************************************
   * This class handles the Browse button by showing a file dialog.
   *********************************************************
   */

  class FileFieldEventHandler implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      // A new parent Frame is created on every click.
      Frame ownerFrame = new Frame();
      FileDialog fileDialog = new FileDialog(ownerFrame, "Browse for file");
  
      fileDialog.setModal(true);
  
      File file = new File(FileField.this.getText());
      String dirString = null;
      String fileString = file.getName();
  
      // Only set the directory if the Filename is set
  
      if (!FileField.this.getText().trim().equals(""))
      {
        dirString = file.getParent();
      }
  
      // If the current value is a directory, set the path as the
      // current directory
  
      if (file.isDirectory())
      {
        dirString = file.getPath();
        fileString = "";
      }
  
      if (dirString != null)
      {
        fileDialog.setDirectory(dirString);
      }
  
      if (fileString != null)
      {
        fileDialog.setFile(fileString);
      }
  
      // The dialog is modal, so this call blocks until the user closes it.
      fileDialog.show();
      ownerFrame.dispose();
  
      // Make sure something is selected
  
      if ((fileDialog.getDirectory() == null) || (fileDialog.getFile() == null))
      {
        return;
      }
      else
      {
        // No separator is inserted, so this relies on the directory string the dialog returns.
        FileField.this.fileText.setText(fileDialog.getDirectory() + fileDialog.getFile());
      }
    }
  }
}
