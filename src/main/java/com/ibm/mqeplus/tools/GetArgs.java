package com.ibm.mqeplus.tools;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextComponent;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.util.Hashtable;

/**
 * This class extends Dialog in order to collect a set of values from the user
 * according to a specification defined in an Arg[].
 **/

public class GetArgs extends Dialog {
	/**
	 * One handler serves the Done button, Enter in a text or file field, and the window close box;
	 * every one of them only hides the dialog.
	 */
	private GetArgsEventHandler evntHdlr = new GetArgsEventHandler();
	private Panel valuePanel = new Panel(new GridBagLayout());

	private Arg[] argumentDef = null;
	private boolean verbose = true;

	/**
	 * Modal with an owner frame, so show() in getArgs blocks until the handler hides the dialog.
	 */
	private GetArgs(Frame frame) {
		super(frame, true);
		addWindowListener(evntHdlr);
	}

	/**
	 * Build the GUI
	 * 
	 * @param argumentDef
	 *            The argument definitions to display
	 * @param initialValues
	 *            A hashtable of initial values keyed by name
	 */

	private Panel buildInputPanel(Arg[] argumentDef, Hashtable initialValues) {
		GridBagConstraints gc = new GridBagConstraints();

		int i = 0,
			j = 0;

		String argumentName = null;
		int argumentType = 0;

		gc.fill = GridBagConstraints.HORIZONTAL;
		int currentVis = getCurrentVis();

		// i walks every definition but j counts only visible rows; label and value go in at
		// component indexes j*2 and j*2+1. getResults must skip exactly the same definitions to
		// find each value at j*2+1.
		for (i = 0, j = 0; i < argumentDef.length; i++) {
			argumentName = argumentDef[i].getArgumentName();
			argumentType = argumentDef[i].getArgumentType();

			// Quick check for visibility
			if (currentVis < argumentDef[i].getArgumentVisibility())
				continue;

			gc.gridx = 0;
			gc.gridy = j;

			// Example: the third visible argument puts its label at index 4 and its field at index
			// 5.
			valuePanel.add(new Label(argumentName), gc, j * 2);
			gc.gridx = 1;
			switch (argumentType) {
				// boolean argument
				case Arg.FLAG :
					boolean data = false;
					if (initialValues != null) {
						// Initial values must match the argument type (Boolean here, File for type
						// 3, String for type 0), or the cast throws ClassCastException.
						Boolean bdata = (Boolean) initialValues.get(argumentName);
						if (bdata != null)
							data = bdata.booleanValue();
					}
					Checkbox cb = new Checkbox("", data);
					cb.setSize(50, 50);
					valuePanel.add(cb, gc, j * 2 + 1);

					break;
				// file argument
				case Arg.FILE :
					File f = null;
					String s = null;

					// The default applies first, so a non-null initial value overrides it.
					if (argumentDef[i].getArgumentDefault() != null)
						f = new File(argumentDef[i].getArgumentDefault());

					if (initialValues != null) {
						File fdata = (File) initialValues.get(argumentName);
						if (fdata != null)
							f = fdata;
					}
					FileField ff = new FileField(f);
					ff.addActionListener(evntHdlr);
					valuePanel.add(ff, gc, j * 2 + 1);
					break;
				// string argument
				case Arg.STRING :
					s = argumentDef[i].getArgumentDefault();
					if (initialValues != null) {
						String data1 = (String) initialValues.get(argumentName);
						if (data1 != null)
							s = data1;
					}
					// With neither an initial value nor a default, the field starts as an empty
					// string.
					if (s == null)
						s = "";
					TextField tf = new TextField(s, 30);
					tf.addActionListener(evntHdlr);
					valuePanel.add(tf, gc, j * 2 + 1);
					break;
			}
			j++;
		}
		return valuePanel;
	}

	/**
	 * Present the GetArgs dialog to the user and return the values collected
	 * 
	 * @param title
	 *            The title of the dialog box
	 * @param text
	 *            The explanatory text displayed at the top of the box
	 * @param argumentDef
	 *            The argument definitions to display
	 * @param initialValues
	 *            A Hashtable of initial values keyed by the argument name
	 */

	public static Hashtable getArgs(String title, String text, Arg[] argumentDef, Hashtable initialValues) {
		Frame f = new Frame();
		GetArgs ia = new GetArgs(f);

		ia.initialiseGUI(title, text, argumentDef, initialValues);

		ia.pack();
		ia.setResizable(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension appSize = ia.getSize();

		// Centres the dialog, e.g. a 400x300 dialog on a 1024x768 screen is placed at (312, 234).
		ia.setLocation((screenSize.width - appSize.width) / 2, (screenSize.height - appSize.height) / 2);
		ia.show();
		// Runs after show() returns, and before dispose(), because the values are read from the
		// dialog's components.
		Hashtable results = ia.getResults();
		ia.dispose();
		f.dispose();
		return results;
	}

	/**
	 * Present the GetArgs dialog to the user with an empty set of initial
	 * values and the title "Get Arguments"
	 * 
	 * @param text
	 *            The explanatory text displayed at the top of the box
	 * @param argumentDef
	 *            The argument definitions to display
	 */

	public static Hashtable getArgs(String text, Arg[] argumentDef) {
		// null initial values mean each field starts from its default, or empty.
		return getArgs("Get Arguments", text, argumentDef, null);
	}

	/**
	 * Get the current visibility level as set in the property
	 * com.ibm.mqeplus.tools.argVisibility. If this property is not set a
	 * default value of 'user' (5) is used. 'expert' gives 10 and 'system'
	 * gives 15. If the property is set to an integer that value is used;
	 * anything else falls back to 'user'.
	 */
	public static int getCurrentVis() {
		// An argument is shown only when its visibility is no greater than this level; e.g.
		// "expert" (10) shows level 10 arguments but not level 15.
		String vis = System.getProperty("com.ibm.mqeplus.tools.argVisibility");
		int ivis;

		if (vis == null) {
			ivis = Arg.USER;
		} else if (vis.equalsIgnoreCase("user")) {
			ivis = Arg.USER;
		} else if (vis.equalsIgnoreCase("expert")) {
			ivis = Arg.EXPERT;
		} else if (vis.equalsIgnoreCase("system")) {
			ivis = Arg.SYSTEM;
		} else {
			ivis = Arg.USER;
			if (vis != null)
				try {
					// Any integer string is used as the level directly; a malformed one leaves the
					// 5 set above.
					ivis = new Integer(vis).intValue();
				} catch (NumberFormatException e) {
				}
		}
		return ivis;
	}

	/**
	 * Read the results from the GUI and package them into a hashtable.
	 */
	private Hashtable getResults() {
		String s = null;
		int i = 0,
			j = 0;
		int argumentType = 0;
		String argumentName = null;
		Hashtable results = new Hashtable();
		int currentVis = getCurrentVis();

		for (i = 0, j = 0; i < argumentDef.length; i++) {
			argumentName = argumentDef[i].getArgumentName();
			argumentType = argumentDef[i].getArgumentType();

			// Look at whether this item is visible and only get the value if it
			// is. Hidden boolean arguments are reported as false.
			if (currentVis < argumentDef[i].getArgumentVisibility()) {
				if (argumentType == Arg.FLAG)
					results.put(argumentName, new Boolean(false));
				continue;
			}

			switch (argumentType) {
				// string argument
				case Arg.STRING :
					TextField tf = (TextField) valuePanel.getComponent(j * 2 + 1);
					s = tf.getText();
					// A blank or whitespace-only entry falls back to the default; with no default
					// the key is left out.
					if (s.trim().equals("") || s == null)
						s = argumentDef[i].getArgumentDefault();
					if (s != null)
						results.put(argumentName, s);
					break;
				// file argument
				case Arg.FILE :
					File f = null;
					FileField ff = (FileField) valuePanel.getComponent(j * 2 + 1);
					f = ff.getFile();
					// An empty file field falls back to the default, if there is one.
					if (f == null && argumentDef[i].getArgumentDefault() != null)
						f = new File(argumentDef[i].getArgumentDefault());
					if (f != null)
						results.put(argumentName, f);
					break;
				// boolean argument
				case Arg.FLAG :
					Checkbox cb = (Checkbox) valuePanel.getComponent(j * 2 + 1);
					boolean data = cb.getState();
					// Visible booleans are always reported, checked or not.
					results.put(argumentName, new Boolean(data));
					break;
			}
			j++;
		}
		return results;
	}

	/**
	 * Build the contents of the dialog
	 * 
	 * @param title
	 *            The title of the dialog box
	 * @param text
	 *            The explanatory text displayed at the top of the box
	 * @param argumentDef
	 *            The argument definitions to display
	 * @param inputs
	 *            A Hashtable of initial values keyed by the argument name
	 */
	private void initialiseGUI(String title, String text, Arg[] argumentDef, Hashtable inputs) {
		// Kept so getResults can repeat the same visibility walk over the same definitions.
		this.argumentDef = argumentDef;
		Button doneButton = new Button("Done");

		setModal(true);
		setTitle(title);

		setLayout(new BorderLayout());
		TextArea ta = new TextArea(text, 10, 50);
		ta.setEditable(false);

		doneButton.addActionListener(evntHdlr);

		// buildInputPanel fills the valuePanel field, the same panel getResults reads from.
		add(buildInputPanel(argumentDef, inputs), BorderLayout.CENTER);
		add(doneButton, BorderLayout.SOUTH);
		add(ta, BorderLayout.NORTH);
	}

	// Run a test of the class

	public static void main(String args[]) {
		MQeAssistant._comment("Starting");

		Arg[] a = { new Arg("First", Arg.FLAG, false), new Arg("Second"), new Arg("Third", "Hello"), new Arg("File", Arg.FILE, true)};
		MQeAssistant._comment("Syntax of this command :");
		MQeAssistant._comment("    GetArgs " + Arg.getSyntax(a));

		Hashtable hh = Arg.complete("Hello", "This is a help string", a, args);
		MQeAssistant._comment(hh.toString());
	}
	/**
	* Hides the dialog when Done or Enter in a field is pressed, or the window is closed
	*/
	class GetArgsEventHandler implements ActionListener, WindowListener {
		public void actionPerformed(ActionEvent e) {
			hide();
		}
		public void windowActivated(WindowEvent arg0) {
		}
		public void windowClosed(WindowEvent arg0) {
		}
		public void windowClosing(WindowEvent arg0) {
			hide();
		}
		public void windowDeactivated(WindowEvent arg0) {
		}
		public void windowDeiconified(WindowEvent arg0) {
		}
		public void windowIconified(WindowEvent arg0) {
		}
		public void windowOpened(WindowEvent arg0) {
		}
	}
}
