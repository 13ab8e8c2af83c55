package com.ibm.mqeplus.tools;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Toolkit;

/**
 * The <code>ImagePanel</code> is an extension of the AWT to build simple
 * applications. It allows you to add a picture to an application easily.
 * <p>
 * 
 * Example
 * <p>
 * 
 * <div class="example"> <CODE>public static void main(String[] args) {</CODE>
 * <CODE>String imageName = ".\\images\\picture.jpg";</CODE> <CODE>ImagePanel
 * myImage = new ImagePanel(imageName , 175);</CODE> <CODE>Frame MainWindow =
 * new Frame();</CODE> <CODE>MainWindow.add(myImage);</CODE>
 * <CODE>MainWindow.pack();</CODE> <CODE>MainWindow.setVisible(true);</CODE>
 * <CODE>} 
 * </CODE> </div>
 **/
public class ImagePanel extends Panel {

	protected Image backgroundImage;
	private String fieldImageFile = new String();
	/**
	 * Used only to centre the image vertically; with the default of 5, any image taller than 5
	 * pixels is drawn at the top.
	 */
	private int height = 5;

	/**
	 * Constructor that uses a panel height of 5
	 * 
	 * @param imageFile
	 *            the image name
	 */
	public ImagePanel(String imageFile) {
		super();
		setImageFile(imageFile);
		// The image's size is known here because setImageFile waits for it to load.
		setSize(backgroundImage.getWidth(this) + 5, backgroundImage.getHeight(this));
		setLayout(null);
	}
	/**
	 * Constructor
	 * 
	 * @param imageFile
	 *            the image name
	 * @param panelHeight
	 *            the height used to position the image vertically
	 * 
	 * If the panel height is smaller than the image height then the image will
	 * be top justified
	 * 
	 * If the panel height is bigger then the image height then the image will
	 * be centered
	 */
	public ImagePanel(String imageFile, int panelHeight) {
		super();
		height = panelHeight;
		setImageFile(imageFile);
		// The extra 5 pixels make room for the 5 pixel left inset used in paint.
		setSize(backgroundImage.getWidth(this) + 5, backgroundImage.getHeight(this));
		setLayout(null);
	}
	/**
	 * 		getImageFile.
	 * 		@return java.lang.String
	 */
	public String getImageFile() {
		return fieldImageFile;
	}

	/**
	 * Draws the image 5 pixels from the left, vertically centred in the panel height.
	 */
	public void paint(Graphics g) {
		if (backgroundImage != null) {
			// Example: height 175 with a 100 pixel image gives offset 37; a 200 pixel image gives
			// -12, clamped to 0 (top aligned).
			int offset = (height - backgroundImage.getHeight(this)) / 2;
			if (offset < 0)
				offset = 0;
			g.drawImage(backgroundImage, 5, offset, this);
		}
	}
	/**
	 * 		setImageFile.
	 * 		@param newImageFile java.lang.String
	 */
	public void setImageFile(String newImageFile) {
		fieldImageFile = newImageFile;
		backgroundImage = Toolkit.getDefaultToolkit().getImage(fieldImageFile);
		// Make sure the image is there before carrying on
		MediaTracker t = new MediaTracker(this);
		t.addImage(backgroundImage, 0);
		try {
			t.waitForID(0);
		} catch (InterruptedException e) {
		}
		repaint();
	}
}
