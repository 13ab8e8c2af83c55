package com.ibm.mqeplus.tools;

import com.ibm.mqeplus.getstarted.postcard.PostcardAssistant;
import com.ibm.mqeplus.getstarted.postcard.PostcardDefaultGUI;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

/**
 * The <code>ListeningPanelWithBackground</code> is an extension of a
 * <code>java.awt.Panel</code> including a background image and listens for
 * mouse presses.
 * 
 * @see Panel
 **/
public class ListeningPanelWithBackground extends Panel implements MouseListener {
	protected Image backgroundImage;
	private MediaTracker mt;

	// When an image file is specified the assumption is it was the front of the card.
	private String fieldImageFile = new String();
	private PostcardDefaultGUI gui;
	private boolean reversed = false;

	// Define the area that is sensitive to mouse presses
	// It is in the bottom right hand corner of the picture. 
	private Rectangle corner = new Rectangle(330, 190, 25, 25);

	/**
	 * Creates the panel without a postcard reference.
	 */
	public ListeningPanelWithBackground() {
		super();
		initialize();
	}

	/**
	 * Get the Postcard reference so we can do deep GUI behaviour, such as
	 * setting the text boxes.
	 */
	public ListeningPanelWithBackground(PostcardDefaultGUI gui) {
		super();
		this.gui = gui;
		initialize();

	}
	/**
	 * Creates the panel showing the given image file.
	 */
	public ListeningPanelWithBackground(String imageFile) {
		// This constructor skips initialize(), so no mouse listener is registered, the layout is
		// not set, and gui stays null.
		super();
		setSize(426, 240);
		setImageFile(imageFile);
	}
	/**
	 * Returns the name and location of the current image file
	 */
	public String getImageFile() {
		return fieldImageFile;
	}
	/**
	 * Returns true if the card is being seen from the back
	 */
	public boolean getReversed() {
		return reversed;
	}
	/**
	 * Ignores exceptions raised during initialization
	 * <p>
	 * 		@param 		java.lang.Throwable
	 */
	private void handleException(Throwable exception) {
		return;
	}

	/**
	 * Initializes connections
	 */
	private void initialize() {
		// Any failure is ignored, leaving the panel partly set up.
		try {
			setName("ListeningPanelWithBackground");
			setLayout(null);
			setSize(426, 240);
			addMouseListener(this);
		} catch (Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            An array of command-line arguments
	 */
	public static void main(String[] args) {
		String imageFileFront = PostcardAssistant.resolveDir() + File.separator + "images" + File.separator + "PCFrame.gif";
		Component comp = new ListeningPanelWithBackground(imageFileFront);

		try {
			Frame frame = new Frame();
			frame.add("Center", comp);
			frame.setSize(comp.getSize());
			frame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				};
			});
			frame.setVisible(true);
		} catch (Throwable exception) {
			MQeAssistant._error("Exception occurred in main() of java.awt.Panel", (Exception) exception);
		}
	}
	/**
	 * Invoked when the mouse has been clicked on a component.
	 */
	public void mouseClicked(MouseEvent e) {
	}
	/**
	 * Invoked when the mouse enters a component.
	 */
	public void mouseEntered(MouseEvent e) {
	}
	/**
	 * Invoked when the mouse exits a component.
	 */
	public void mouseExited(MouseEvent e) {
	}
	/**
	 * Invoked when a mouse button has been pressed on a component.
	 */
	public void mousePressed(MouseEvent e) {
		// Going to the back, the postcard components are hidden first. Going to the front, paint
		// shows them again only once the front image has been drawn completely.
		if (gui != null && corner.contains(e.getX(), e.getY())) {
			if (reversed) {
				setReversed(false);
				setImageFile(gui.getFrontImage());
			} else {
				gui.setComponents(false);
				setReversed(true);
				setImageFile(gui.getBackImage());
			}
			repaint();
			// backgroundImage is already the newly set image here; flush drops its loaded data, so
			// it is loaded from the file again when next drawn.
			backgroundImage.flush();
		}

	}
	/**
	 * Invoked when a mouse button has been released on a component.
	 */
	public void mouseReleased(MouseEvent e) {
	}

	/**
	 * Draws the background image.
	 */
	public void paint(Graphics g) {
		if (backgroundImage != null) {
			// The only time we need to worry about the postcard components is when we are painting the front
			if (gui != null && fieldImageFile.equals(gui.getFrontImage())) {
				// drawImage returns true only when the whole image has been drawn, so the
				// components never appear over a partly loaded front. Until then this panel, as
				// observer, is repainted as more data arrives.
				if (g.drawImage(backgroundImage, 0, 0, this))
					gui.setComponents(true);
			} else {
				g.drawImage(backgroundImage, 0, 0, this);
			}
		}
	}
	/**
	 * 		setImageFile.
	 * 		@param newImageFile java.lang.String
	 */
	public void setImageFile(String newImageFile) {
		fieldImageFile = newImageFile;
		// Loading is asynchronous here, unlike ImagePanel; paint copes with partial images.
		backgroundImage = Toolkit.getDefaultToolkit().getImage(fieldImageFile);
	}
	/**
	 * 	Set the reversed status to reflect whether this image
	 * 	represents the back of the card, or the front.
	 */
	public void setReversed(boolean value) {
		reversed = value;
	}
	/**
	 * if the page is not right side up, flip it back
	 */
	public void swapToFront() {
		if (reversed) {
			setImageFile(gui.getFrontImage());
			setReversed(false);
			repaint();
			backgroundImage.flush();
		}
	}
	/**
	 * Paints without clearing the background first.
	 */
	public void update(Graphics g) {
		// Skipping the default clear to the background colour avoids a flash before the image is
		// redrawn.
		paint(g);
	}
}
