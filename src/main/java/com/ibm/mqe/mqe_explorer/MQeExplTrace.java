/*
 * Shows MQe trace output in a rich-text window and lets the user choose which trace events are
 * captured. activate() saves the current global MQeTrace handler and replaces it with a splitter.
 * The splitter feeds a readable renderer that writes through an MQeExplStream into the systemOut
 * area. Menu items and their paired toolbar toggles stay in step, and each filter toggle rebuilds
 * one OR'd event mask for MQeTrace.setFilter. Logging sends trace either to a text file through
 * the stream or to rotating binary files through an extra splitter handler. The constructor must
 * run before activate(), and finish() restores the saved handler and unregisters the form.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.MQeTraceHandler;
import com.ibm.mqe.adminservices.MQeAbstractProxy;
import com.ibm.mqe.trace.MQeTraceRenderer;
import com.ibm.mqe.trace.MQeTraceSplitter;
import com.ibm.mqe.trace.MQeTraceToBinaryFile;
import com.ibm.mqe.trace.MQeTraceToReadable;
import com.ms.wfc.app.Clipboard;
import com.ms.wfc.app.DataFormats;
import com.ms.wfc.app.DataObject;
import com.ms.wfc.app.IDataObject;
import com.ms.wfc.app.Version;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.io.File;
import com.ms.wfc.ui.Color;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Font;
import com.ms.wfc.ui.FontDialog;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Icon;
import com.ms.wfc.ui.MainMenu;
import com.ms.wfc.ui.MenuItem;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.MouseEventHandler;
import com.ms.wfc.ui.Rebar;
import com.ms.wfc.ui.RebarBand;
import com.ms.wfc.ui.RichEdit;
import com.ms.wfc.ui.SaveFileDialog;
import com.ms.wfc.ui.StatusBar;
import com.ms.wfc.ui.StatusBarPanel;
import com.ms.wfc.ui.ToolBar;
import com.ms.wfc.ui.ToolBarButton;
import com.ms.wfc.ui.ToolBarButtonClickEvent;
import com.ms.wfc.ui.ToolBarButtonClickEventHandler;

import java.io.PrintStream;
import java.util.Hashtable;

/**
 * This class provides the Trace window.<P>
 *
 */
public class MQeExplTrace extends Form
{
	// Copyright
	public static final String copyright = 
      "Licensed Materials - Property of Acme Software" + "\n\r" +
      "Product number: 5724-C77" + "\n\r" +
      "Copyright Acme Software 1999 - 2003  All Rights Reserved." + "\n\r" +
      "US Government Users Restricted Rights - use, duplication or" + "\n\r" +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

    public static short[] version = {2,0,0,0};

	/**
	 * Owns the designer components; finish() disposes it after the form itself.
	 */
	Container components = new Container();
	MainMenu mainMenu = new MainMenu();
	/**
	 * Trace display area; the shared stream writes into it and the clipboard, find, font and save
	 * actions all work on it.
	 */
	RichEdit systemOut = new RichEdit(); 
	StatusBar statusBar = new StatusBar();
	com.ms.wfc.ui.ImageList imageList = new com.ms.wfc.ui.ImageList();
	ToolBar toolBar1 = new ToolBar();
	MenuItem exitFileMnu = new MenuItem();
	MenuItem traceToLogFileMnu = new MenuItem();
	MenuItem fileMnu = new MenuItem();
	MenuItem selectAllEditMnu = new MenuItem();
	MenuItem clearEditMnu = new MenuItem();
	MenuItem infoActionMnu = new MenuItem();
	MenuItem customActionMnu = new MenuItem();
	MenuItem defaultActionMnu = new MenuItem();
	MenuItem warningActionMnu = new MenuItem();
	MenuItem errorActionMnu = new MenuItem();
	MenuItem allActionMnu = new MenuItem();
	MenuItem exceptionActionMnu = new MenuItem();
	MenuItem saveAsFileMnu = new MenuItem();
	MenuItem menuItem3 = new MenuItem();
	MenuItem fontFormatMnu = new MenuItem();
	MenuItem formatMnu = new MenuItem();
	FontDialog fontDialog1 = new FontDialog();
	MenuItem editMnu = new MenuItem();
	MenuItem cutEditMnu = new MenuItem();
	MenuItem copyEditMnu = new MenuItem();
	MenuItem findEditMnu = new MenuItem();
	MenuItem menuItem7 = new MenuItem();
	MenuItem deleteEditMnu = new MenuItem();
	public  StatusBarPanel statusBarPanel1 = new StatusBarPanel();
	MenuItem menuItem4 = new MenuItem();
	MenuItem pasteEditMnu = new MenuItem();
	StatusBarPanel statusBarPanel2 = new StatusBarPanel();
	MenuItem displayViewMnu = new MenuItem();
	MenuItem viewMnu = new MenuItem();
	/**
	 * Toolbar buttons are built in the constructor, not in initForm, so they stay null until the
	 * constructor has added them; selectMenuEnable relies on them existing.
	 */
	private ToolBarButton traceToLogBtn;
	private ToolBarButton saveFileBtn;
	private ToolBarButton cutEditBtn;
	private ToolBarButton copyEditBtn;
	private ToolBarButton pasteEditBtn;
	private ToolBarButton findEditBtn;
	private ToolBarButton clearEditBtn;
	private ToolBarButton displayViewBtn;
	private ToolBarButton fontFormatBtn;
	private ToolBarButton defaultBtn;
	private ToolBarButton infoBtn;
	private ToolBarButton warningBtn;
	private ToolBarButton errorBtn;
	private ToolBarButton allBtn;
	private ToolBarButton customBtn;
	private ToolBarButton exceptionBtn;
	/**
	 * Text box hosted in the rebar band; its text is parsed as an extra mask whenever the Custom
	 * filter is checked.
	 */
	private Edit customFilter;
	Rebar rebar1 = new Rebar();
	/**
	 * The single find window; findEditMnu_click makes a new one only when this is null or already
	 * disposed.
	 */
	private MQeExplFind _find;
	/**
	 * Registry of open forms supplied by the calling form; this form adds itself under
	 * _thisFormKey and finish() removes that entry.
	 */
	private Hashtable _destroyForms;
	private MQeExplInterface _callingForm;
	private String _progName;
	/**
	 * Last folder used by either file dialog, seeded lazily from the calling form's current
	 * directory and updated after each successful choice.
	 */
	private String _initialDir;
	MenuItem actionMnu = new MenuItem();

	/**
	 * Static so getTracePrintStream can hand it out without a form reference; it is null until
	 * activate() has run.
	 */
	private static MQeExplStream _traceStream; 
	/**
	 * Handler that was installed before activate(); finish() puts it back so tracing does not keep
	 * writing into a closed window.
	 */
	private MQeTraceHandler _oldTraceHandler;
	/**
	 * Set by the constructor, so getTraceForm returns the most recently constructed trace form.
	 */
	private static MQeExplTrace _thisForm;
	private Integer  _thisFormKey;
	private MQeTraceSplitter _traceSplitter;
	/**
	 * Binary log handler added to the splitter while a .trc log is active; it is removed again
	 * when logging is toggled off.
	 */
	private MQeTraceToBinaryFile _binaryTrace;
	/**
	 * Records which kind of log is open so that turning logging off closes the right one: true for
	 * a text file on the stream, false for the binary handler.
	 */
	private boolean _fileTextLogging;
	private Version platformVersion;

	// Toolbar button images
	private static final int ICON_SYSTEM_OUT_BTN = 0;
	private static final int ICON_INFO_BTN = 1;
	private static final int ICON_CLEAR_BTN = 2;
	private static final int ICON_NO_DISPLAY_BTN = 3;
	private static final int ICON_CUSTOM_BTN = 4;
	private static final int ICON_DEFAULT_BTN = 5;
	private static final int ICON_WARNING_BTN = 6;
	private static final int ICON_ERROR_BTN = 7;
	private static final int ICON_ALL_BTN = 9;
	private static final int ICON_EXCEPTION_BTN = 10;
	private static final int ICON_TRACE_TO_LOG_BTN = 13;
	private static final int ICON_SAVE_AS_BTN = 14;
	private static final int ICON_CUT_BTN = 15;
	private static final int ICON_COPY_BTN = 16;
	private static final int ICON_PASTE_BTN = 17;
	private static final int ICON_FIND_BTN = 18;
	private static final int ICON_FONT_BTN = 19;

	// Trace file control 
	private static final int TRACE_FILES_ALLOWED = 100;
	/**
	 * 1048576 * 2 = 2,097,152 bytes, passed with TRACE_FILES_ALLOWED to the binary file handler.
	 */
	private static final long TRACE_FILES_MAX_SIZE = (1048576 * 2);	// 2Mb


	private void clearEditMnu_click(Object sender, Event e)
	{
		// Clears the text out of system out area
		systemOut.setText("");
	}


	/**
	 * Flips the Custom menu check and its toolbar button together, then rebuilds the filter so the
	 * text in customFilter is included or dropped at once.
	 */
	private void customActionMnu_click(Object sender, Event e)
	{
		if (customActionMnu.getChecked()) {
			customActionMnu.setChecked(false);
			customBtn.setPushed(false);
		} else {
			customActionMnu.setChecked(true);
			customBtn.setPushed(true);
		} // endif

		setFilter();
	}


	/**
	 * Shared by Cut and Copy: it puts the selection on the clipboard in both Rich Text and Unicode
	 * text formats, and it clears the selection only when the sender is the Cut menu item.
	 */
	private void cutEditMnu_click(Object sender, Event e)
	{
		int selectionLength = systemOut.getSelectionEnd() - systemOut.getSelectionStart();
		// An empty selection returns before the clipboard is touched, so the clipboard's existing
		// contents are kept.
		if (selectionLength == 0)
			return;		// Nothing to cut

		DataObject clip1 = new DataObject("Rich Text Format", systemOut.getSelRTF());
		clip1.setData("UnicodeText", systemOut.getSelectedText());
		Clipboard.setDataObject(clip1, true);

		if (sender == cutEditMnu) {
			// Do this if real cut (not copy)
			systemOut.setSelectedText("");
		} // endif
	}



	/**
	 * With no selection, extends the selection by one character so the following clear deletes the
	 * next character, like the Delete key.
	 */
	private void deleteEditMnu_click(Object sender, Event e)
	{
		// With nothing selected, delete the next character
		if (systemOut.getSelectionEnd() == systemOut.getSelectionStart())
			systemOut.setSelLength(1);
		systemOut.setSelectedText("");
		systemOut.setSelectedText("");
	}



	private void infoActionMnu_click(Object sender, Event e)
	{
		if (infoActionMnu.getChecked()) {
			infoActionMnu.setChecked(false);
			infoBtn.setPushed(false);
		} else {
			infoActionMnu.setChecked(true);
			infoBtn.setPushed(true);
		} // endif

		setFilter();
	}


	/**
	 * Saves the whole display to a file chosen by the user. The chosen filter decides the format:
	 * index 1 (*.rtf) and 3 (*.*) write the RTF markup, and index 2 (*.txt) writes plain text. For
	 * example, choosing "trace.txt" with the text filter writes getText().
	 */
	private void saveAsFileMnu_click(Object sender, Event e)
	{
		String file = null;
		SaveFileDialog dialog = new SaveFileDialog();
		
		if (_initialDir == null)
			_initialDir = _callingForm.getCurDirectory();
		dialog.setInitialDir(_initialDir);
		dialog.setTitle("Save window contents");
		dialog.setDefaultExt("rtf");
		dialog.setFilter("Rich text files (*.rtf)|*.rtf|Text files (*.txt)|*.txt|All files (*.*)|*.*");
		dialog.setFilterIndex(1);

		if (dialog.showDialog() == 1) {
			file = dialog.getFileName();
			file = file.trim();
			// Remembers the chosen folder so the next save or log dialog opens there.
			_initialDir = File.getDirectory(file);

			int filterIndex = dialog.getFilterIndex();
			if (file != null && !file.equals("")) {
				// Rejects names that fail checkWindowsFileSpec, for example one ending in a
				// backslash.
				if (!checkWindowsFileSpec(file)) {
					MessageBox.show("Invalid windows contents file specification", _progName, MessageBox.ICONERROR);
					return;
				}
				String buffer = null;
				// Save file is text or rtf format depending on the filter
				switch (filterIndex) {
					case 1 :
					case 3 :
						buffer = systemOut.getRTF().trim();
						break;
			
					case 2 :
						buffer = systemOut.getText().trim();
						break;
						
				} // end switch
				
				// A blank display or an unmatched filter index leaves buffer empty or null, which
				// is reported instead of writing an empty file.
				if (buffer != null && !buffer.equals("")) {
					try {
						// First make sure path exists
						File.createDirectories(File.getDirectory(file));
						// Convert to bytes
						byte[] ab = buffer.getBytes();
						// Parent directories are created first, so a path into a new folder does
						// not fail on open.
						File textFile = new File(file, 2);
						// The inner finally closes the file even when the write throws; the outer
						// catch then reports the error and returns.
						try {
							textFile.writeBytes(ab);
						} finally {
							textFile.close();
						}
					} catch (Exception ex) {
						MessageBox.show("Error when saving - " + ex.toString(), _progName, MessageBox.ICONERROR);
						return;
					}
				} else {
					MessageBox.show("No trace information to save", _progName, MessageBox.ICONERROR);
				} // endif
			} else {
				MessageBox.show("No window contents file specification supplied", _progName, MessageBox.ICONERROR);
				return;
			} // end if
		} // end if
	}

	/**
	 * After selecting everything, refreshes the Cut/Copy/Paste enablement, because the selection
	 * has changed without a mouse-up.
	 */
	private void selectAllEditMnu_click(Object sender, Event e)
	{
		systemOut.selectAll();
		selectMenuEnable();
	}


	/**
	 * @return the log view form
	 */
	public static MQeExplTrace getTraceForm()
	{
		return _thisForm;
	}

	/**
	 * Designer-style setup of the menus, status bar, rebar and display area; toolbar buttons and
	 * handler wiring for them are added later in the constructor.
	 */
	private void initForm()
	{
		com.ms.wfc.core.IResourceManager resources = new com.ms.wfc.core.ResourceManager(this, "MQeExplTrace");
		imageList.setImageStream((com.ms.wfc.ui.ImageListStreamer)resources.getObject("imageList_imageStream"));
		toolBar1.setSize(new com.ms.wfc.ui.Point(1333, 22));
		toolBar1.setTabIndex(6);
		toolBar1.setDropDownArrows(true);
		toolBar1.setShowToolTips(true);
		// 
		// exitFileMnu
		// 
		exitFileMnu.setText("E&xit");
		exitFileMnu.addOnClick(new EventHandler(this, "exitFileMnu_click"));
		// 
		// traceToLogFileMnu
		// 
		traceToLogFileMnu.setText("&Log Trace Events...");
		traceToLogFileMnu.addOnClick(new EventHandler(this, "traceToLogFileMnu_click"));
		// 
		// selectAllEditMnu
		// 
		selectAllEditMnu.setShortcut(131137);
		selectAllEditMnu.setText("Select A&ll");
		selectAllEditMnu.addOnClick(new EventHandler(this, "selectAllEditMnu_click"));
		// 
		// clearEditMnu
		// 
		clearEditMnu.setShortcut(131118);
		clearEditMnu.setText("Cle&ar");
		clearEditMnu.addOnClick(new EventHandler(this, "clearEditMnu_click"));
		// 
		// infoActionMnu
		// 
		infoActionMnu.setText("&Infomation");
		infoActionMnu.addOnClick(new EventHandler(this, "infoActionMnu_click"));
		// 
		// customActionMnu
		// 
		customActionMnu.setText("&Custom");
		customActionMnu.addOnClick(new EventHandler(this, "customActionMnu_click"));
		// 
		// systemOut
		// 
		systemOut.setDock(5);
		systemOut.setFont(Font.DEFAULT_GUI);
		systemOut.setForeColor(Color.WINDOWTEXT);
		systemOut.setLocation(new com.ms.wfc.ui.Point(0, 52));
		systemOut.setSize(new com.ms.wfc.ui.Point(1333, 228));
		systemOut.setTabIndex(0);
		systemOut.setText("");
		systemOut.setBorderStyle(1);
		systemOut.setHideSelection(false);
		systemOut.setScrollBars(3);
		// Mouse-up on the display refreshes Cut/Copy/Paste enablement, since that is when a drag
		// selection ends.
		systemOut.addOnMouseUp(new MouseEventHandler(this, "systemText_mouseUp"));
		// 
		// defaultActionMnu
		// 
		defaultActionMnu.setText("&Default");
		defaultActionMnu.addOnClick(new EventHandler(this, "defaultActionMnu_click"));
		// 
		// warningActionMnu
		// 
		warningActionMnu.setText("&Warning");
		warningActionMnu.addOnClick(new EventHandler(this, "warningActionMnu_click"));
		// 
		// errorActionMnu
		// 
		errorActionMnu.setText("&Error");
		errorActionMnu.addOnClick(new EventHandler(this, "errorActionMnu_click"));
		// 
		// allActionMnu
		// 
		allActionMnu.setText("&All");
		allActionMnu.addOnClick(new EventHandler(this, "allActionMnu_click"));
		// 
		// exceptionActionMnu
		// 
		exceptionActionMnu.setText("E&xception");
		exceptionActionMnu.addOnClick(new EventHandler(this, "exceptionActionMnu_click"));
		// 
		// saveAsFileMnu
		// 
		saveAsFileMnu.setText("&Save Display As...");
		saveAsFileMnu.addOnClick(new EventHandler(this, "saveAsFileMnu_click"));
		// 
		// menuItem3
		// 
		menuItem3.setText("-");
		// 
		// fileMnu
		// 
		fileMnu.setMenuItems(new MenuItem[] 
			{
				traceToLogFileMnu,
				saveAsFileMnu,
				menuItem3,
				exitFileMnu
			});
		fileMnu.setText("&File");
		// 
		// fontFormatMnu
		// 
		fontFormatMnu.setText("&Font");
		fontFormatMnu.addOnClick(new EventHandler(this, "fontFormatMnu_click"));
		// 
		// formatMnu
		// 
		formatMnu.setMenuItems(new MenuItem[] 
			{
				fontFormatMnu
			});
		formatMnu.setText("&Format");
		// 
		// fontDialog1
		// 
		fontDialog1.setFontMustExist(true);
		fontDialog1.setShowColor(true);
		// 
		// cutEditMnu
		// 
		cutEditMnu.setShortcut(131160);
		cutEditMnu.setText("Cu&t");
		cutEditMnu.addOnClick(new EventHandler(this, "cutEditMnu_click"));
		// 
		// copyEditMnu
		// 
		copyEditMnu.setShortcut(131139);
		copyEditMnu.setText("&Copy");
		copyEditMnu.addOnClick(new EventHandler(this, "copyEditMnu_click"));
		// 
		// findEditMnu
		// 
		findEditMnu.setShortcut(131142);
		findEditMnu.setText("&Find...");
		findEditMnu.addOnClick(new EventHandler(this, "findEditMnu_click"));
		// 
		// menuItem7
		// 
		menuItem7.setText("-");
		// 
		// deleteEditMnu
		// 
		deleteEditMnu.setShortcut(46);
		deleteEditMnu.setText("&Delete");
		deleteEditMnu.addOnClick(new EventHandler(this, "deleteEditMnu_click"));
		// 
		// statusBarPanel1
		// 
		statusBarPanel1.setAutoSize(2);
		statusBarPanel1.setToolTipText("Status and messages");
		statusBarPanel1.setWidth(1297);
		// 
		// menuItem4
		// 
		menuItem4.setText("-");
		// 
		// pasteEditMnu
		// 
		pasteEditMnu.setShortcut(131158);
		pasteEditMnu.setText("&Paste");
		pasteEditMnu.addOnClick(new EventHandler(this, "pasteEditMnu_click"));
		// 
		// editMnu
		// 
		editMnu.setMenuItems(new MenuItem[] 
			{
				cutEditMnu,
				copyEditMnu,
				pasteEditMnu,
				menuItem4,
				findEditMnu,
				menuItem7,
				clearEditMnu,
				deleteEditMnu,
				selectAllEditMnu
			});
		editMnu.setText("&Edit");
		// 
		// statusBarPanel2
		// 
		statusBarPanel2.setAutoSize(3);
		statusBarPanel2.setToolTipText("Local queue manager");
		statusBarPanel2.setWidth(20);
		// 
		// statusBar
		// 
		statusBar.setBackColor(Color.CONTROL);
		statusBar.setLocation(new com.ms.wfc.ui.Point(0, 280));
		statusBar.setSize(new com.ms.wfc.ui.Point(1333, 20));
		statusBar.setTabIndex(1);
		statusBar.setText("statusBar1");
		statusBar.setShowPanels(true);
		statusBar.setPanels(new StatusBarPanel[] 
			{
				statusBarPanel1,
				statusBarPanel2
			});
		// 
		// displayViewMnu
		// 
		displayViewMnu.setText("&Display Trace");
		displayViewMnu.addOnClick(new EventHandler(this, "displayViewMnu_click"));
		// 
		// viewMnu
		// 
		viewMnu.setMenuItems(new MenuItem[] 
			{
				displayViewMnu
			});
		viewMnu.setText("&View");
		// 
		// rebar1
		// 
		rebar1.setLocation(new com.ms.wfc.ui.Point(0, 22));
		rebar1.setSize(new com.ms.wfc.ui.Point(1333, 30));
		rebar1.setTabIndex(5);
		rebar1.setText("rebar1");
		// The rebar starts with no bands; the constructor adds the custom-filter band.
		rebar1.setBands(new RebarBand[] 
			{
			});
		rebar1.setBorderStyle(0);
		rebar1.setImageList(null);
		// 
		// actionMnu
		// 
		actionMnu.setMenuItems(new MenuItem[] 
			{
				customActionMnu,
				defaultActionMnu,
				infoActionMnu,
				warningActionMnu,
				errorActionMnu,
				exceptionActionMnu,
				allActionMnu
			});
		actionMnu.setText("&Action");
		// 
		// mainMenu
		// 
		mainMenu.setMenuItems(new MenuItem[] 
			{
				fileMnu,
				editMnu,
				viewMnu,
				formatMnu,
				actionMnu
			});
		// 
		// MQE_Explorer Trace
		// 
		this.setText("MQe_Explorer Trace");
		this.setAutoScaleBaseSize(new com.ms.wfc.ui.Point(5, 13));
		this.setClientSize(new com.ms.wfc.ui.Point(1333, 300));
		this.setIcon(((Icon)(resources.getObject("this_icon"))));
		this.setMenu(mainMenu);
		this.setStartPosition(1);
		this.setNewControls(new Control[] 
			{
				rebar1,
				toolBar1,
				statusBar,
				systemOut
			});
	}

	/**
	 * Procedure to initialise trace activity
	 * @param title The title of the Trace form
	 */
	public void activate(String title)
	{
		_traceStream = new MQeExplStream(systemOut, _callingForm);
		this.setText(title);
		// Saved before replacing the handler so finish() can restore it.
		_oldTraceHandler = MQeTrace.getHandler();
		// Add trace used for log
		_traceSplitter = new MQeTraceSplitter();
		MQeTrace.setHandler(_traceSplitter);

		// Trace self describing
		MQeTraceRenderer renderer = new MQeTraceRenderer();
		MQeTrace.setFilter(0);
		_traceSplitter.addHandler(new MQeTraceToReadable(_traceStream, renderer));

		// First enablement pass, run now because the toolbar buttons exist only after the
		// constructor.
		selectMenuEnable();
		systemOut.setAcceptsTab(true);
	}

	/**
	 * Get the trace print stream
	 */
	public static PrintStream getTracePrintStream()
	{
		return _traceStream;
	}


	/**
	 * Procedure to enable or disable the select menu options
	 */
	private void selectMenuEnable()
	{
		// Enable or disable cut and copy menu items depending on whether text 
		// is selected.
		if (systemOut.getSelectedText() == null || systemOut.getSelectedText().equals("")) {
			cutEditMnu.setEnabled(false);
			cutEditBtn.setEnabled(false);
			copyEditMnu.setEnabled(false);
			copyEditBtn.setEnabled(false);
		} else {
			cutEditMnu.setEnabled(true);
			cutEditBtn.setEnabled(true);
			copyEditMnu.setEnabled(true);
			copyEditBtn.setEnabled(true);
		} // end if
		// Enable or disable paste menu item depending on whether 
		// text data is in the clipboard.
		IDataObject clip1 = Clipboard.getDataObject();
		if (clip1 != null && clip1.getDataPresent("Text")) {
			pasteEditMnu.setEnabled(true);
			pasteEditBtn.setEnabled(true);
		} else {
			pasteEditMnu.setEnabled(false);
			pasteEditBtn.setEnabled(false);
		} // end if
	}


	/**
	 * Starts the font dialog from the selection's current font and color, and applies both only
	 * when the dialog returns 1.
	 */
	private void fontFormatMnu_click(Object sender, Event e)
	{
		// Pick a font for selected text
		fontDialog1.setFont(systemOut.getSelFont());
		fontDialog1.setColor(systemOut.getSelColor());

		if (fontDialog1.showDialog() == 1) {
			systemOut.setSelFont(fontDialog1.getFont());
			systemOut.setSelColor(fontDialog1.getColor());
		}
	}


	/**
	 * Toggles logging of trace events. When turning on, a file ending in ".trc" adds a binary file
	 * handler to the splitter, and any other name sends text through the stream to that file. If
	 * the dialog is cancelled or the name is blank, the menu check and the button are reset to
	 * off. When turning off, _fileTextLogging decides whether the text file or the binary handler
	 * is closed.
	 */
	private void traceToLogFileMnu_click(Object sender, Event e)
	{
		// Toggle
		if (traceToLogFileMnu.getChecked()) {
			traceToLogFileMnu.setChecked(false);
			traceToLogBtn.setPushed(false);
		} else {
			traceToLogFileMnu.setChecked(true);
			traceToLogBtn.setPushed(true);
		} // endif

		String file;
		if (traceToLogFileMnu.getChecked()) {
			file = null;
			SaveFileDialog dialog = new SaveFileDialog();
			if (_initialDir == null)
				_initialDir = _callingForm.getCurDirectory();
			dialog.setInitialDir(_initialDir);
			dialog.setTitle("Log trace output");
			dialog.setDefaultExt("txt");
			dialog.setFilter("Text files (*.txt)|*.txt|Binary files (*.trc)|*.trc|All files (*.*)|*.*");
			dialog.setFilterIndex(1);
		
			if (dialog.showDialog() == 1) {
				file = dialog.getFileName();
				file = file.trim();
	
				if (file == null || file.equals("")) {
					MessageBox.show("No file name supplied", _progName, MessageBox.ICONERROR);
					traceToLogFileMnu.setChecked(false);
					traceToLogBtn.setPushed(false);
					return;
				} // endif

				_initialDir = File.getDirectory(file);
				if (file.endsWith(".trc")) {
					// Binary Flat file specified
					String fileBase = File.getName(file);
					// Strips the 4-character ".trc" suffix, for example "run.trc" becomes base
					// name "run", because the extension is passed separately.
					String fileName = fileBase.substring(0, fileBase.length() - 4);
					// The handler gets the folder, the base name, the extension, the file limit of
					// 100 and the 2,097,152-byte size.
					_binaryTrace = new MQeTraceToBinaryFile(_initialDir, fileName, ".trc", TRACE_FILES_ALLOWED, TRACE_FILES_MAX_SIZE);
					_traceSplitter.addHandler(_binaryTrace);
					_fileTextLogging = false;
				} else {
					// Text file name specified
					_traceStream.setLogFile(file);
					_fileTextLogging = true;
				} // end if
			} else {
				traceToLogFileMnu.setChecked(false);
				traceToLogBtn.setPushed(false);
			} // End if - SaveFileDialog
		} else {
			// Close log
			if (_fileTextLogging)
				_traceStream.setLogFile(null);
			else
				_traceSplitter.removeHandler(_binaryTrace);
		} // endif
	}

	/**
	 * Flips the Warning menu check and button together, then recomputes the mask.
	 */
	private void warningActionMnu_click(Object sender, Event e)
	{
		if (warningActionMnu.getChecked()) {
			warningActionMnu.setChecked(false);
			warningBtn.setPushed(false);
		} else {
			warningActionMnu.setChecked(true);
			warningBtn.setPushed(true);
		} // endif

		setFilter();
	}

	/**
	 * Procedure to clean up any events and calls from this thread
	 */
	public void finish()
	{
		// Make sure any text file logging is closed
		_traceStream.setLogFile(null);
		// Set the MQeTrace handler back to the previous one
		MQeTrace.setHandler(_oldTraceHandler);
		if (_find != null)
			_find.dispose();

		// Remove form from the global list
		_destroyForms.remove(_thisFormKey);
    	super.dispose();
		this.components.dispose();
	}

	/**
	 * Procedure to check for a valid windows path specification, or this machine's absolute path,
	 * starting with '/'.
	 * @return <code>true</code> if the path is valid otherwise <code>false</code>.
	 */
	public static boolean checkWindowsPath(String pathSpec)
	{
		if (MQeAbstractProxy.checkDirectoryPath(pathSpec) == false) {
			return false;
		} // endif
		// Ensures ac[0] to ac[2] exist before they are indexed below.
		if (pathSpec.length() <= 2) {
			return false;
		} // endif
		char[] ac = pathSpec.toCharArray();

		// Next chars must be '\' if UNC name otherwise ':\'
		if ((ac[0] == (char)0x005c && ac[1] == (char)0x005c) || ac[0] == '/') {
			// UNC or absolute file-spec - exit we've validated the start.
			return true;
		} // endif
		String upperLower = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
		if (upperLower.indexOf(ac[0]) == -1) {
			return false;
		} // endif
		if (ac[1] != ':') {
			return false;
		} // endif
		if (ac[2] != '\\') {
			return false;
		} // endif
		return true;
	}

	/**
	 * Builds the toolbar, registers the form in the calling form's registry under its hash code
	 * and shows the local queue manager name when there is one. Every filter, display and log
	 * toggle starts unchecked. activate() must follow before trace flows.
	 */
	public MQeExplTrace(MQeExplInterface callingForm)
	{
		initForm();
		_thisForm = this;
		_callingForm = callingForm;
		_progName = callingForm.getProgName();
		_destroyForms = callingForm.getDestroyForms();
		// Make form an element in the global list
		_thisFormKey = new Integer(this.hashCode());
		_destroyForms.put(_thisFormKey, _thisForm);
		String qmName = callingForm.getQMgrName();
		if (qmName != null)
			statusBarPanel2.setText(qmName);

		toolBar1.setImageList(imageList);
		toolBar1.setShowToolTips(true);
		toolBar1.setDivider(true);
		toolBar1.setAppearance(1);
		toolBar1.addOnButtonClick(new ToolBarButtonClickEventHandler(this, "toolbar_click"));
		// Button styles: 1 = push button, 2 = toggle, 3 = separator
		traceToLogBtn = new ToolBarButton();
		toolBar1.addButton(traceToLogBtn);
		traceToLogBtn.setImageIndex(ICON_TRACE_TO_LOG_BTN);
		traceToLogBtn.setStyle(2);
		saveFileBtn = new ToolBarButton();
		toolBar1.addButton(saveFileBtn);
		saveFileBtn.setImageIndex(ICON_SAVE_AS_BTN);
		saveFileBtn.setStyle(1);
		ToolBarButton toolBarButton4 = new ToolBarButton();
		toolBar1.addButton(toolBarButton4);
		toolBarButton4.setStyle(3);
		cutEditBtn = new ToolBarButton();
		toolBar1.addButton(cutEditBtn);
		cutEditBtn.setImageIndex(ICON_CUT_BTN);
		cutEditBtn.setStyle(1);
		copyEditBtn = new ToolBarButton();
		toolBar1.addButton(copyEditBtn);
		copyEditBtn.setImageIndex(ICON_COPY_BTN);
		copyEditBtn.setStyle(1);
		pasteEditBtn = new ToolBarButton();
		toolBar1.addButton(pasteEditBtn);
		pasteEditBtn.setImageIndex(ICON_PASTE_BTN);
		pasteEditBtn.setStyle(1);
		ToolBarButton toolBarButton3 = new ToolBarButton();
		toolBar1.addButton(toolBarButton3);
		toolBarButton3.setStyle(3);
		findEditBtn = new ToolBarButton();
		toolBar1.addButton(findEditBtn);
		findEditBtn.setImageIndex(ICON_FIND_BTN);
		findEditBtn.setStyle(1);
		ToolBarButton toolBarButton1 = new ToolBarButton();
		toolBar1.addButton(toolBarButton1);
		toolBarButton1.setStyle(3);
		clearEditBtn = new ToolBarButton();
		toolBar1.addButton(clearEditBtn);
		clearEditBtn.setImageIndex(ICON_CLEAR_BTN);
		clearEditBtn.setStyle(1);
		displayViewBtn = new ToolBarButton();
		toolBar1.addButton(displayViewBtn);
		displayViewBtn.setImageIndex(ICON_NO_DISPLAY_BTN);
		displayViewBtn.setStyle(2);
		ToolBarButton toolBarButton5 = new ToolBarButton();
		toolBar1.addButton(toolBarButton5);
		toolBarButton5.setStyle(3);
		fontFormatBtn = new ToolBarButton();
		toolBar1.addButton(fontFormatBtn);
		fontFormatBtn.setImageIndex(ICON_FONT_BTN);
		fontFormatBtn.setStyle(1);
		ToolBarButton toolBarButton2 = new ToolBarButton();
		toolBar1.addButton(toolBarButton2);
		toolBarButton2.setStyle(3);
		defaultBtn = new ToolBarButton();
		toolBar1.addButton(defaultBtn);
		defaultBtn.setImageIndex(ICON_DEFAULT_BTN);
		defaultBtn.setStyle(2);
		infoBtn = new ToolBarButton();
		toolBar1.addButton(infoBtn);
		infoBtn.setImageIndex(ICON_INFO_BTN);
		infoBtn.setStyle(2);
		warningBtn = new ToolBarButton();
		toolBar1.addButton(warningBtn);
		warningBtn.setImageIndex(ICON_WARNING_BTN);
		warningBtn.setStyle(2);
		errorBtn = new ToolBarButton();
		toolBar1.addButton(errorBtn);
		errorBtn.setImageIndex(ICON_ERROR_BTN);
		errorBtn.setStyle(2);
		exceptionBtn = new ToolBarButton();
		toolBar1.addButton(exceptionBtn);
		exceptionBtn.setImageIndex(ICON_EXCEPTION_BTN);
		exceptionBtn.setStyle(2);
		allBtn = new ToolBarButton();
		toolBar1.addButton(allBtn);
		allBtn.setImageIndex(ICON_ALL_BTN);
		allBtn.setStyle(2);
		customBtn = new ToolBarButton();
		toolBar1.addButton(customBtn);
		customBtn.setImageIndex(ICON_CUSTOM_BTN);
		customBtn.setStyle(2);

		// Custom filter text box; every edit re-runs setFilter so the mask follows typing.
		customFilter = new Edit();
		customFilter.addOnTextChanged(new EventHandler(this, "customFilter_textChanged"));

		// Create and add bands to the Rebar control
		RebarBand rebar1Band = new RebarBand();
		rebar1Band.setChildControl(customFilter);
		rebar1Band.setText("Custom filter:");
		rebar1.addBand(rebar1Band);

		// Initialise all buttons
		traceToLogFileMnu.setChecked(false);
		traceToLogBtn.setPushed(false);
		defaultBtn.setPushed(false);
		defaultActionMnu.setChecked(false);
		displayViewBtn.setPushed(false);
		displayViewMnu.setChecked(false);
		infoBtn.setPushed(false);
		infoActionMnu.setChecked(false);
		warningBtn.setPushed(false);
		warningActionMnu.setChecked(false);
		errorBtn.setPushed(false);
		errorActionMnu.setChecked(false);
		allBtn.setPushed(false);
		allActionMnu.setChecked(false);
		customBtn.setPushed(false);
		customActionMnu.setChecked(false);
		exceptionBtn.setPushed(false);
		exceptionActionMnu.setChecked(false);
		traceToLogFileMnu.setChecked(false);
		
		// Tooltips are set only when the platform id is not 1.
		if (Version.getVersion().platformId != 1) {
			traceToLogBtn.setToolTipText("Log trace to a file");
			saveFileBtn.setToolTipText("Copy trace display to a file");
			cutEditBtn.setToolTipText("Cut selected text to clipboard");
			copyEditBtn.setToolTipText("Copy selected text to clipboard");
			pasteEditBtn.setToolTipText("Paste text from clipboard");
			findEditBtn.setToolTipText("Find text string in trace display");
			clearEditBtn.setToolTipText("Clear trace display");
			displayViewBtn.setToolTipText("Trace events not displayed");
			fontFormatBtn.setToolTipText("Change font formatting of selected text");
			defaultBtn.setToolTipText("Trace a default set of events");
			infoBtn.setToolTipText("Trace information events");
			warningBtn.setToolTipText("Trace warning events");
			errorBtn.setToolTipText("Trace error events");
			allBtn.setToolTipText("Trace all events");
			customBtn.setToolTipText("Trace custom events");
			exceptionBtn.setToolTipText("Trace exception events");
		}
	}




	private void systemText_mouseUp(Object sender, com.ms.wfc.ui.MouseEvent e)
	{
		selectMenuEnable();
	}

	/**
	 * Rebuilds the whole trace mask from the current menu checks rather than changing one bit, so
	 * toggling any item stays consistent. Each checked choice ORs in its value. For example, Error
	 * plus Warning gives 1|2 = 3. All (-1) sets every bit, and Default (-8388609) sets every bit
	 * except 0x800000. When Custom is checked, the typed value is ORed in as well.
	 */
	private void setFilter()
	{
		long event_mask = 0;
		MenuItem choice[]  = {errorActionMnu, warningActionMnu, exceptionActionMnu, allActionMnu, defaultActionMnu, infoActionMnu};
		// Trace filter bits matching each menu choice above
		long event_type [] = {1L, 2L, 32768L, -1L, -8388609L, 2097152L};

		for (int i= 0; i < choice.length; i++) {
			if (choice[i].getChecked())
				event_mask = event_mask | event_type[i];
		} // end for

		if (customActionMnu.getChecked()) {
			String maskText = customFilter.getText().trim();
			long customValue = 0;
			// Text starting with "0x" is parsed as hex, so "0x10" gives 16, and anything else is
			// parsed as decimal. Empty or unparsable text, such as "0X10" or "abc", throws, and
			// the catch leaves the custom value at 0.
			if (!customFilter.equals("")) {
				try {
					if (maskText.startsWith("0x")) {
						customValue = Long.parseLong(maskText.substring(2), 16);
					} else {
						customValue = Long.parseLong(maskText);
					} // end if
				} catch (Exception ex) {
					// Set custom mask to zero.
					customValue = 0;
				} // end try
			} // end if
			event_mask = event_mask | customValue;
		} // end if

		MQeTrace.setFilter(event_mask);
	}


	/**
	 * Flips the All menu check and button together, then recomputes the mask.
	 */
	private void allActionMnu_click(Object sender, Event e)
	{
		if (allActionMnu.getChecked()) {
			allActionMnu.setChecked(false);
			allBtn.setPushed(false);
		} else {
			allActionMnu.setChecked(true);
			allBtn.setPushed(true);
		} // endif

		setFilter();
	}


	private void copyEditMnu_click(Object sender, Event e)
	{
		cutEditMnu_click(sender, e);
	}

	/**
	 * The check means display is stopped. Unchecking turns display on before printing the start
	 * marker, and checking prints the stop marker before turning display off, so each marker
	 * reaches the window.
	 */
	private void displayViewMnu_click(Object sender, Event e)
	{
		java.util.Date date = new java.util.Date(System.currentTimeMillis());
		
		if (displayViewMnu.getChecked()) {
			displayViewMnu.setChecked(false);
			displayViewBtn.setPushed(false);
			_traceStream.setDisplay(true);
			_traceStream.println("***Display started - "+ date.toLocaleString()+"***");
		} else {
			displayViewMnu.setChecked(true);
			displayViewBtn.setPushed(true);
			_traceStream.println("***Display stopped - "+ date.toLocaleString()+"***");
			_traceStream.setDisplay(false);
		} // end if
	}


	/**
	 * Fires on every keystroke in the custom box, even when Custom is unchecked. In that case
	 * setFilter ignores the text.
	 */
	private void customFilter_textChanged(Object sender, Event e)
	{
		setFilter();
	}


	/**
	 * Flips the Error menu check and button together, then recomputes the mask.
	 */
	private void errorActionMnu_click(Object sender, Event e)
	{
		if (errorActionMnu.getChecked()) {
			errorActionMnu.setChecked(false);
			errorBtn.setPushed(false);
		} else {
			errorActionMnu.setChecked(true);
			errorBtn.setPushed(true);
		} // end if

		setFilter();
	}

	/**
	 * Flips the Exception menu check and button together, then recomputes the mask.
	 */
	private void exceptionActionMnu_click(Object sender, Event e)
	{
		if (exceptionActionMnu.getChecked()) {
			exceptionActionMnu.setChecked(false);
			exceptionBtn.setPushed(false);
		} else {
			exceptionActionMnu.setChecked(true);
			exceptionBtn.setPushed(true);
		} // end if

		setFilter();
	}


	/**
	 * Allows only one find window. A closed one is replaced, and the new window searches the
	 * systemOut area.
	 */
	private void findEditMnu_click(Object sender, Event e)
	{
		// Can only be one find window
		if (_find != null && !_find.isDisposed())
			return;

		_find = new MQeExplFind(_callingForm);
		_find.show();
		_find.activate(systemOut);
	}

	/**
	 * Sends each toolbar button to the menu handler with the same action, passing this form as the
	 * sender. Buttons not listed here, such as separators, do nothing.
	 */
	private void toolbar_click(Object sender, ToolBarButtonClickEvent e)
	{
		ToolBarButton btn = e.button;
		if (btn == traceToLogBtn) {
			traceToLogFileMnu_click(this, e);
			return;
		} // endif
		if (btn == saveFileBtn) {
			saveAsFileMnu_click(this, e);
			return;
		} // endif
		if (btn == cutEditBtn) {
			cutEditMnu_click(this, e);
			return;
		} // endif
		if (btn == copyEditBtn) {
			copyEditMnu_click(this, e);
			return;
		} // endif
		if (btn == pasteEditBtn) {
			pasteEditMnu_click(this, e);
			return;
		} // endif
		if (btn == findEditBtn) {
			findEditMnu_click(this, e);
			return;
		} // endif
		if (btn == clearEditBtn) {
			clearEditMnu_click(this, e);
			return;
		} // endif
		if (btn == fontFormatBtn) {
			fontFormatMnu_click(this, e);
			return;
		} // endif
		if (btn == defaultBtn) {
			defaultActionMnu_click(this, e);
			return;
		} // endif
		if (btn == warningBtn) {
			warningActionMnu_click(this, e);
			return;
		} // endif
		if (btn == displayViewBtn) {
			displayViewMnu_click(this, e);
			return;
		} // endif
		if (btn == infoBtn) {
			infoActionMnu_click(this, e);
			return;
		} // endif
		if (btn == errorBtn) {
			errorActionMnu_click(this, e);
			return;
		} // endif
		if (btn == allBtn) {
			allActionMnu_click(this, e);
			return;
		} // endif
		if (btn == customBtn) {
			customActionMnu_click(this, e);
			return;
		} // endif
		if (btn == exceptionBtn) {
			exceptionActionMnu_click(this, e);
			return;
		} // endif
	}


	/**
	 * Flips the Default menu check and button together, then recomputes the mask.
	 */
	private void defaultActionMnu_click(Object sender, Event e)
	{
		if (defaultActionMnu.getChecked()) {
			defaultActionMnu.setChecked(false);
			defaultBtn.setPushed(false);
		} else {
			defaultActionMnu.setChecked(true);
			defaultBtn.setPushed(true);
		} // endif

		setFilter();
	}


	/**
	 * Closing is routed to the calling form's trace view handler instead of disposing here.
	 * finish() is what really disposes the form, through super.dispose().
	 */
	public void dispose()
	{
		_callingForm.traceViewMnu_click(this, null);
	}


	/**
	 * Exit takes the same route as closing the window, so the calling form handles shutdown.
	 */
	private void exitFileMnu_click(Object sender, Event e)
	{
		_callingForm.traceViewMnu_click(this, null);
	}


	/**
	 * Pastes only when the clipboard reports "Text" data, the same test that enables the Paste
	 * items.
	 */
	private void pasteEditMnu_click(Object sender, Event e)
	{
		// Paste from clipboard to system out if clipboard
		// contains text data.
		IDataObject clip1 = Clipboard.getDataObject();
		if (clip1 != null && clip1.getDataPresent("Text"))
			systemOut.paste(DataFormats.getFormat("Text"));
	}


	/**
	 * Procedure to check for a valid windows file specification.
	 * @return <code>true</code> if the file path is valid otherwise <code>false</code>.
	 */
	public static boolean checkWindowsFileSpec(String pathSpec)
	{
		if (checkWindowsPath(pathSpec) == false) {
			return false;
		} // endif
		if (pathSpec.endsWith("\\")) {
			return false;
		} // endif
		return true;
	}
}
