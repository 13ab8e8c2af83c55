/*
 * A Panel that draws an image file at its top-left corner at its natural size. setImageFile loads
 * the image synchronously with a MediaTracker and asks for a repaint; paint draws the image once
 * one is set. Only the no-argument constructor runs initialize, which sets a null layout and a
 * 426x240 size. main shows an empty panel in a frame that exits the program when closed.
 */
package com.ibm.mqeplus.tools;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class PanelWithBackground extends Panel {
  /**
   * The unscaled image loaded by setImageFile().
   */
  protected Image backgroundImage;
  private String imageFile = new String();
  
  public  PanelWithBackground() {
    super();
    initialize();
  }
  
  public PanelWithBackground(LayoutManager layout) {
    // Skips initialize, so the name, null layout and default size are not applied.
    super(layout);
  }
  
  public PanelWithBackground(String bitmapfile) {
    super();
    // Loads the image but does not run initialize, so the panel keeps Panel's default layout and
    // size.
    setImageFile(bitmapfile);
  }
 
  public String getImageFile() {
  	return imageFile;
  }  

  private void handleException(Throwable exception) {
  }

  private void initialize() {
    try {
      this.setName("PanelWithBackground");
      // A null layout means any child must be given its own bounds.
      this.setLayout(null);
      this.setSize(426, 240);
    } catch (Throwable e) {
      handleException(e);
    }
  }
  /**
   * Starts the application.
   * @param args an array of command-line arguments
   */
  public static void main(String[] args) {
    try {
      Frame aFrame;
      aFrame = new Frame();
      Component aPanel;
  
      aPanel = new PanelWithBackground();
      aFrame.add("Center", aPanel);
      aFrame.setSize(aPanel.getSize());
  
      aFrame.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          System.exit(0);
        }
      });
      aFrame.setVisible(true);
    } catch (Throwable exception) {
      MQeAssistant._error("Exception occurred in main() of java.awt.Panel",
          exception instanceof Exception ? (Exception) exception : new Exception(exception));
    }
  }
  /**
   * The background image is put on Panel without any scaling.
   */
  public void paint(Graphics g) {
    if (backgroundImage != null) {
      // Passing this as the observer lets the panel repaint as image data arrives.
      g.drawImage(backgroundImage, 0, 0, this);
    }
  }
  /**
   * Specify the image file name for this panel.
   */
  public void setImageFile(String bitmapfile) {
    imageFile = bitmapfile;
    backgroundImage = Toolkit.getDefaultToolkit().getImage(imageFile);
    // waitForID blocks the calling thread until loading finishes or fails; if the thread is
    // interrupted, it simply stops waiting.
    MediaTracker tracker = new MediaTracker(this);
    tracker.addImage(backgroundImage,0);
    try {
      // wait until the image be loaded.
      tracker.waitForID(0);
    }
    catch (InterruptedException e) {
    }
    repaint();
  }
}
