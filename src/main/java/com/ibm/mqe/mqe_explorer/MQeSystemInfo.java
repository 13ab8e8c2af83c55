/*
 * Builds and shows a dialog of read-only fields describing the running environment. The fields are
 * the explorer and MQe versions, the current profile's option and initialization file paths, the
 * explorer mode, the operating system, the JVM version, vendor and level, and the classpath. The
 * constructor first lays out the controls through initForm. It then fills each field from the
 * static version arrays, the current profile, the explorer's mode, system properties and a
 * registry value, and finally shows the dialog. dispose releases the form and then its component
 * container.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQe;
import com.ms.wfc.app.Registry;
import com.ms.wfc.app.RegistryKey;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.core.ResourceManager;
import com.ms.wfc.ui.Color;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Icon;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.Point;

import java.util.StringTokenizer;

/**
 * System information dialog.
 */
public class MQeSystemInfo extends Form
{
	/**	Version information */
	public static short[] version = {2 , 0 , 0 , 0};

public final static String copyright = "" +
	"Licensed Materials - Property of Example Corp" + '\n' +
	"" + '\r' +
	"Product number: 5724-C77" + '\n' +
	"" + '\r' +
	"Copyright Example Corp. 1999 - 2003 " +
	" All Rights Reserved." + '\n' +
	"" + '\r' +
	"US Government Users Restricted Rights - " +
	"use, duplication or" + '\n' +
	"" + '\r' +
	"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";


	/**
	 * Explorer instance, read here only for its mode.
	 */
	private MQe_Explorer _mqe_explorer;
	/**
	 * Current profile; it stays null when the lookup fails, which leaves the option and
	 * initialization file fields empty.
	 */
	private MQeExplProfile _profile;


	/**
	 * Container released in dispose after the form itself.
	 */
	Container components = new Container();
	Label mqeLabel = new Label();
	Label mqe_explorerLabel = new Label();
	Label windowsLabel = new Label();
	Label jvmVersionLabel = new Label();
	Label classpathLabel = new Label();
	Edit mqe = new Edit();
	Edit explVersion = new Edit();
	Edit windows = new Edit();
	Edit jvmVersion = new Edit();
	Edit classpath = new Edit();
	Label jvmVendorLabel = new Label();
	Edit jvmVendor = new Edit();
	Label jvmLevelLabel = new Label();
	Edit jvmLevel = new Edit();
	Label configFileLabel = new Label();
	Edit optionFile = new Edit();
	Label initFileLabel = new Label();
	Edit initFile = new Edit();
	Label modeLabel = new Label();
	Edit mode = new Edit();

	/**
	 * Fills in the system information and shows the dialog.
	 */
	public MQeSystemInfo()
	{
		// The controls must be created and placed before any setText call below.
		initForm();
	
		_mqe_explorer = MQe_Explorer.getInstance();

		try
		{
			// The lookup and the cast are guarded together, so a failure is printed and the dialog
			// still opens with the file fields blank.
			_profile = (MQeExplProfile)MQeExplProperty.getCurrentProfile();
		}
		catch(Exception e)
		{
			MQeAdminOps.printStackTrace(e);
		}

		String ver = "";
		Integer number = null;

		for(int i=0; i<MQe.version.length; ++i)
		{
			number = new Integer((int)MQe.version[i]);
			ver = ver + number.toString() + ".";
		}

		mqe.setText(ver);


		ver = "";

		for(int i=0; i<MQe_Explorer.version.length; ++i)
		{
			number = new Integer((int)MQe_Explorer.version[i]);
			ver = ver + number.toString() + ".";
		}

		explVersion.setText(ver.substring(0, ver.length()-1));

		// A null path shows "Not available"; with no profile the field stays empty.
		if(_profile != null)
		{
			String path = _profile.getProfilePath();
			if(path != null)
				optionFile.setText(path);
			else 
				optionFile.setText("Not available");
		}

		if(_profile != null)
		{
			String path = _profile.getIniPath();
			if(path != null)
				initFile.setText(path);
			else 
				initFile.setText("Not available");
		}

		// Any mode other than these three leaves the field empty.
		switch(_mqe_explorer.getMode())
			{
				case MQe_Explorer.MODE_MASTER_EXISTING:
					mode.setText("Master (existing)");
					break;
				case MQe_Explorer.MODE_MASTER_NEW:
					mode.setText("Master (new)");
					break;
				case MQe_Explorer.MODE_SLAVE:
					mode.setText("Slave");
					break;
			}
		
		jvmVersion.setText(System.getProperty("java.version"));
		jvmVendor.setText(System.getProperty("java.vendor"));

		// The classpath is split on semicolons and each entry is followed by "; ", so
		// "a.jar;b.jar" shows as "a.jar; b.jar; "; the tokenizer drops empty entries between
		// adjacent semicolons.
		StringTokenizer st = new StringTokenizer(System.getProperty("java.class.path"), ";");
		String path = "";

		while(st.hasMoreElements())
			path = path + (String)st.nextElement() + "; ";

		classpath.setText(path);

		windows.setText(System.getProperty("os.name") + " " +
			System.getProperty("os.version"));

		// Reads the Version value of an installed-component key under the local machine hive.
		RegistryKey rk = Registry.LOCAL_MACHINE.getSubKey("SOFTWARE\\Microsoft\\Active Setup\\Installed Components\\{08B0E5C0-4FCB-11CF-AAA5-00401C608500}");
			
		// If no key or no Version value is found, "No information." is shown instead.
		String s = null;
		if(rk != null)
		{
			s = (String)rk.getValue("Version");
			// The key is closed as soon as the value has been read.
			rk.close();
		}
		// Commas in the value are shown as dots, so "1,2" becomes "1.2".
		jvmLevel.setText(s != null ? s.replace(',', '.') : "No information.");

		// Shows the form as a modal dialog, so the constructor returns only after the user closes
		// it.
		this.showDialog();
	}


	/**
	 * Form initialization.
	 */
	private void initForm()
	{
		// The form icon is loaded from the resources named after this class.
		IResourceManager resources = new ResourceManager(this, "MQeSystemInfo");

		this.setBackColor(Color.WINDOW);
		this.setText("System information");
		this.setAutoScaleBaseSize(new Point(5, 13));
		this.setBorderStyle(3);
		// Labels sit at x 8 with width 144 and values at x 160 with width 632, so each row ends at
		// 792, inside the 800-pixel client width.
		this.setClientSize(new Point(800, 417));
		this.setIcon((Icon)resources.getObject("this_icon"));
		this.setMaximizeBox(false);
		this.setMinimizeBox(false);
		this.setShowInTaskbar(false);
		this.setStartPosition(1);
		// Top-most, with no taskbar entry and no minimize or maximize box, so the dialog stays
		// above other windows until it is closed.
		this.setTopMost(true);
		// Labels take tab indices 10 to 19 and are not tab stops, so tabbing moves only through
		// the values, whose indices 0 to 9 run from top to bottom.
		mqeLabel.setLocation(new Point(8, 136));
		mqeLabel.setSize(new Point(144, 16));
		mqeLabel.setTabIndex(10);
		mqeLabel.setTabStop(false);
		mqeLabel.setText("MQe version:");
		mqe_explorerLabel.setLocation(new Point(8, 8));
		mqe_explorerLabel.setSize(new Point(144, 16));
		mqe_explorerLabel.setTabIndex(11);
		mqe_explorerLabel.setTabStop(false);
		mqe_explorerLabel.setText("MQe_Explorer version:");
		windowsLabel.setLocation(new Point(8, 160));
		windowsLabel.setSize(new Point(144, 16));
		windowsLabel.setTabIndex(12);
		windowsLabel.setTabStop(false);
		windowsLabel.setText("Operating system:");
		jvmVersionLabel.setLocation(new Point(8, 184));
		jvmVersionLabel.setSize(new Point(144, 16));
		jvmVersionLabel.setTabIndex(13);
		jvmVersionLabel.setTabStop(false);
		jvmVersionLabel.setText("JVM version:");
		classpathLabel.setLocation(new Point(8, 256));
		classpathLabel.setSize(new Point(144, 16));
		classpathLabel.setTabIndex(14);
		classpathLabel.setTabStop(false);
		classpathLabel.setText("Classpath:");
		mqe.setLocation(new Point(160, 136));
		mqe.setSize(new Point(632, 20));
		mqe.setTabIndex(4);
		mqe.setText("");
		mqe.setBorderStyle(0);
		// Values use read-only edits rather than labels, so they can be selected but not changed.
		mqe.setReadOnly(true);
		explVersion.setLocation(new Point(160, 8));
		explVersion.setSize(new Point(632, 20));
		explVersion.setTabIndex(0);
		explVersion.setText("");
		explVersion.setBorderStyle(0);
		explVersion.setReadOnly(true);
		windows.setLocation(new Point(160, 160));
		windows.setSize(new Point(632, 20));
		windows.setTabIndex(5);
		windows.setText("");
		windows.setBorderStyle(0);
		windows.setReadOnly(true);
		jvmVersion.setLocation(new Point(160, 184));
		jvmVersion.setSize(new Point(632, 20));
		jvmVersion.setTabIndex(6);
		jvmVersion.setText("");
		jvmVersion.setBorderStyle(0);
		jvmVersion.setReadOnly(true);
		// The classpath field is multiline and 160 pixels tall so a long classpath wraps inside
		// it; the option and initialization file fields are multiline at 32 pixels for long paths.
		classpath.setLocation(new Point(160, 256));
		classpath.setSize(new Point(632, 160));
		classpath.setTabIndex(9);
		classpath.setText("");
		classpath.setBorderStyle(0);
		classpath.setMultiline(true);
		classpath.setReadOnly(true);
		jvmVendorLabel.setLocation(new Point(8, 232));
		jvmVendorLabel.setSize(new Point(144, 16));
		jvmVendorLabel.setTabIndex(15);
		jvmVendorLabel.setTabStop(false);
		jvmVendorLabel.setText("JVM vendor:");
		jvmVendor.setLocation(new Point(160, 232));
		jvmVendor.setSize(new Point(632, 20));
		jvmVendor.setTabIndex(8);
		jvmVendor.setText("");
		jvmVendor.setBorderStyle(0);
		jvmVendor.setReadOnly(true);
		jvmLevelLabel.setLocation(new Point(8, 208));
		jvmLevelLabel.setSize(new Point(144, 16));
		jvmLevelLabel.setTabIndex(16);
		jvmLevelLabel.setTabStop(false);
		jvmLevelLabel.setText("JVM level:");
		jvmLevel.setLocation(new Point(160, 208));
		jvmLevel.setSize(new Point(632, 20));
		jvmLevel.setTabIndex(7);
		jvmLevel.setText("");
		jvmLevel.setBorderStyle(0);
		jvmLevel.setReadOnly(true);
		configFileLabel.setLocation(new Point(8, 32));
		configFileLabel.setSize(new Point(144, 16));
		configFileLabel.setTabIndex(17);
		configFileLabel.setTabStop(false);
		configFileLabel.setText("Option file:");
		optionFile.setLocation(new Point(160, 32));
		optionFile.setSize(new Point(632, 32));
		optionFile.setTabIndex(1);
		optionFile.setText("");
		optionFile.setBorderStyle(0);
		optionFile.setMultiline(true);
		optionFile.setReadOnly(true);
		initFileLabel.setLocation(new Point(8, 72));
		initFileLabel.setSize(new Point(144, 16));
		initFileLabel.setTabIndex(18);
		initFileLabel.setTabStop(false);
		initFileLabel.setText("Initialization file:");
		initFile.setLocation(new Point(160, 72));
		initFile.setSize(new Point(632, 32));
		initFile.setTabIndex(2);
		initFile.setText("");
		initFile.setBorderStyle(0);
		initFile.setMultiline(true);
		initFile.setReadOnly(true);
		modeLabel.setLocation(new Point(8, 112));
		modeLabel.setSize(new Point(144, 16));
		modeLabel.setTabIndex(19);
		modeLabel.setTabStop(false);
		modeLabel.setText("Mode:");
		mode.setLocation(new Point(160, 112));
		mode.setSize(new Point(632, 20));
		mode.setTabIndex(3);
		mode.setText("");
		mode.setBorderStyle(0);
		mode.setReadOnly(true);
		// Adds all ten labels and all ten edits to the form.
		this.setNewControls(new Control[] {classpath, jvmVendor, jvmLevel, jvmVersion, windows, mqe, mode, initFile, optionFile, explVersion, modeLabel, initFileLabel, configFileLabel, jvmLevelLabel, jvmVendorLabel, classpathLabel, jvmVersionLabel, windowsLabel, mqe_explorerLabel, mqeLabel});
	}
	/**
	 * Release the form and its components.
	 */
	public void dispose()
	{
		// The form is disposed before its component container.
		super.dispose();
		components.dispose();
	}

}
