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


	private MQe_Explorer _mqe_explorer;
	private MQeExplProfile _profile;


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
		// The controls are laid out first with empty text; the values set below replace that text.
		initForm();
	
		_mqe_explorer = MQe_Explorer.getInstance();

		try
		{
			// A failed lookup is logged and leaves _profile null, which leaves the option and
			// initialization file fields empty.
			_profile = (MQeExplProfile)MQeExplProperty.getCurrentProfile();
		}
		catch(Exception e)
		{
			MQeAdminOps.printStackTrace(e);
		}

		String ver = "";
		Integer number = null;

		// Each element is followed by a dot, so {2,0,0,0} gives "2.0.0.0."; for this field the
		// trailing dot is kept.
		for(int i=0; i<MQe.version.length; ++i)
		{
			number = new Integer((int)MQe.version[i]);
			ver = ver + number.toString() + ".";
		}

		((Control)mqe).setText(ver);


		ver = "";

		for(int i=0; i<MQe_Explorer.version.length; ++i)
		{
			number = new Integer((int)MQe_Explorer.version[i]);
			ver = ver + number.toString() + ".";
		}

		((Control)explVersion).setText(ver.substring(0, ver.length()-1));

		// A profile without a path shows "Not available"; with no profile at all the field stays
		// empty.
		if(_profile != null)
		{
			String path = _profile.getProfilePath();
			if(path != null)
				((Control)optionFile).setText(path);
			else 
				((Control)optionFile).setText("Not available");
		}

		if(_profile != null)
		{
			String path = _profile.getIniPath();
			if(path != null)
				((Control)initFile).setText(path);
			else 
				((Control)initFile).setText("Not available");
		}

		// Only modes 0, 1 and 2 have labels; any other value leaves the field empty.
		switch(_mqe_explorer.getMode())
			{
				case 0:
					((Control)mode).setText("Master (existing)");
					break;
				case 1:
					((Control)mode).setText("Master (new)");
					break;
				case 2:
					((Control)mode).setText("Slave");
					break;
			}
		
		((Control)jvmVersion).setText(System.getProperty("java.version"));
		((Control)jvmVendor).setText(System.getProperty("java.vendor"));

		// Entries are split on ';' and rejoined with "; ", so the text always ends in a separator:
		// "a.jar;b.jar" becomes "a.jar; b.jar; ".
		StringTokenizer st = new StringTokenizer(System.getProperty("java.class.path"), ";");
		String path = "";

		while(st.hasMoreElements())
			path = path + (String)st.nextElement() + "; ";

		((Control)classpath).setText(path);

		((Control)windows).setText(System.getProperty("os.name") + " " +
			System.getProperty("os.version"));

		RegistryKey rk = Registry.LOCAL_MACHINE.getSubKey("SOFTWARE\\Microsoft\\Active Setup\\Installed Components\\{08B0E5C0-4FCB-11CF-AAA5-00401C608500}");
			
		// If no key or no Version value is found, "No information." is shown instead.
		String s = null;
		if(rk != null)
		{
			s = (String)rk.getValue("Version");
			rk.close();
		}
		((Control)jvmLevel).setText(s != null ? s.replace(',', '.') : "No information.");

		// The dialog is shown from the constructor itself, so creating the object is enough to
		// display it.
		this.showDialog();
	}


	/**
	 * Form initialization.
	 */
	private void initForm()
	{
		// The "MQeSystemInfo" resources supply only the form icon. The value fields take tab
		// indexes 0 to 9 from top to bottom. The labels take 10 to 19 with tab stops off, so
		// tabbing moves only through the value fields.
		IResourceManager resources = new ResourceManager(this, "MQeSystemInfo");

		((Control)this).setBackColor(Color.WINDOW);
		((Control)this).setText("System information");
		((Form)this).setAutoScaleBaseSize(new Point(5, 13));
		((Form)this).setBorderStyle(3);
		((Control)this).setClientSize(new Point(800, 417));
		((Form)this).setIcon((Icon)resources.getObject("this_icon"));
		((Form)this).setMaximizeBox(false);
		((Form)this).setMinimizeBox(false);
		((Form)this).setShowInTaskbar(false);
		((Form)this).setStartPosition(1);
		((Form)this).setTopMost(true);
		((Control)mqeLabel).setLocation(new Point(8, 136));
		((Control)mqeLabel).setSize(new Point(144, 16));
		((Control)mqeLabel).setTabIndex(10);
		((Control)mqeLabel).setTabStop(false);
		((Control)mqeLabel).setText("MQe version:");
		((Control)mqe_explorerLabel).setLocation(new Point(8, 8));
		((Control)mqe_explorerLabel).setSize(new Point(144, 16));
		((Control)mqe_explorerLabel).setTabIndex(11);
		((Control)mqe_explorerLabel).setTabStop(false);
		((Control)mqe_explorerLabel).setText("MQe_Explorer version:");
		((Control)windowsLabel).setLocation(new Point(8, 160));
		((Control)windowsLabel).setSize(new Point(144, 16));
		((Control)windowsLabel).setTabIndex(12);
		((Control)windowsLabel).setTabStop(false);
		((Control)windowsLabel).setText("Operating system:");
		((Control)jvmVersionLabel).setLocation(new Point(8, 184));
		((Control)jvmVersionLabel).setSize(new Point(144, 16));
		((Control)jvmVersionLabel).setTabIndex(13);
		((Control)jvmVersionLabel).setTabStop(false);
		((Control)jvmVersionLabel).setText("JVM version:");
		((Control)classpathLabel).setLocation(new Point(8, 256));
		((Control)classpathLabel).setSize(new Point(144, 16));
		((Control)classpathLabel).setTabIndex(14);
		((Control)classpathLabel).setTabStop(false);
		((Control)classpathLabel).setText("Classpath:");
		((Control)mqe).setLocation(new Point(160, 136));
		((Control)mqe).setSize(new Point(632, 20));
		((Control)mqe).setTabIndex(4);
		((Control)mqe).setText("");
		mqe.setBorderStyle(0);
		mqe.setReadOnly(true);
		((Control)explVersion).setLocation(new Point(160, 8));
		((Control)explVersion).setSize(new Point(632, 20));
		((Control)explVersion).setTabIndex(0);
		((Control)explVersion).setText("");
		explVersion.setBorderStyle(0);
		explVersion.setReadOnly(true);
		((Control)windows).setLocation(new Point(160, 160));
		((Control)windows).setSize(new Point(632, 20));
		((Control)windows).setTabIndex(5);
		((Control)windows).setText("");
		windows.setBorderStyle(0);
		windows.setReadOnly(true);
		((Control)jvmVersion).setLocation(new Point(160, 184));
		((Control)jvmVersion).setSize(new Point(632, 20));
		((Control)jvmVersion).setTabIndex(6);
		((Control)jvmVersion).setText("");
		jvmVersion.setBorderStyle(0);
		jvmVersion.setReadOnly(true);
		((Control)classpath).setLocation(new Point(160, 256));
		((Control)classpath).setSize(new Point(632, 160));
		((Control)classpath).setTabIndex(9);
		((Control)classpath).setText("");
		classpath.setBorderStyle(0);
		classpath.setMultiline(true);
		classpath.setReadOnly(true);
		((Control)jvmVendorLabel).setLocation(new Point(8, 232));
		((Control)jvmVendorLabel).setSize(new Point(144, 16));
		((Control)jvmVendorLabel).setTabIndex(15);
		((Control)jvmVendorLabel).setTabStop(false);
		((Control)jvmVendorLabel).setText("JVM vendor:");
		((Control)jvmVendor).setLocation(new Point(160, 232));
		((Control)jvmVendor).setSize(new Point(632, 20));
		((Control)jvmVendor).setTabIndex(8);
		((Control)jvmVendor).setText("");
		jvmVendor.setBorderStyle(0);
		jvmVendor.setReadOnly(true);
		((Control)jvmLevelLabel).setLocation(new Point(8, 208));
		((Control)jvmLevelLabel).setSize(new Point(144, 16));
		((Control)jvmLevelLabel).setTabIndex(16);
		((Control)jvmLevelLabel).setTabStop(false);
		((Control)jvmLevelLabel).setText("JVM level:");
		((Control)jvmLevel).setLocation(new Point(160, 208));
		((Control)jvmLevel).setSize(new Point(632, 20));
		((Control)jvmLevel).setTabIndex(7);
		((Control)jvmLevel).setText("");
		jvmLevel.setBorderStyle(0);
		jvmLevel.setReadOnly(true);
		((Control)configFileLabel).setLocation(new Point(8, 32));
		((Control)configFileLabel).setSize(new Point(144, 16));
		((Control)configFileLabel).setTabIndex(17);
		((Control)configFileLabel).setTabStop(false);
		((Control)configFileLabel).setText("Option file:");
		((Control)optionFile).setLocation(new Point(160, 32));
		((Control)optionFile).setSize(new Point(632, 32));
		((Control)optionFile).setTabIndex(1);
		((Control)optionFile).setText("");
		optionFile.setBorderStyle(0);
		optionFile.setMultiline(true);
		optionFile.setReadOnly(true);
		((Control)initFileLabel).setLocation(new Point(8, 72));
		((Control)initFileLabel).setSize(new Point(144, 16));
		((Control)initFileLabel).setTabIndex(18);
		((Control)initFileLabel).setTabStop(false);
		((Control)initFileLabel).setText("Initialization file:");
		((Control)initFile).setLocation(new Point(160, 72));
		((Control)initFile).setSize(new Point(632, 32));
		((Control)initFile).setTabIndex(2);
		((Control)initFile).setText("");
		initFile.setBorderStyle(0);
		initFile.setMultiline(true);
		initFile.setReadOnly(true);
		((Control)modeLabel).setLocation(new Point(8, 112));
		((Control)modeLabel).setSize(new Point(144, 16));
		((Control)modeLabel).setTabIndex(19);
		((Control)modeLabel).setTabStop(false);
		((Control)modeLabel).setText("Mode:");
		((Control)mode).setLocation(new Point(160, 112));
		((Control)mode).setSize(new Point(632, 20));
		((Control)mode).setTabIndex(3);
		((Control)mode).setText("");
		mode.setBorderStyle(0);
		mode.setReadOnly(true);
		((Form)this).setNewControls(new Control[] {classpath, jvmVendor, jvmLevel, jvmVersion, windows, mqe, mode, initFile, optionFile, explVersion, modeLabel, initFileLabel, configFileLabel, jvmLevelLabel, jvmVendorLabel, classpathLabel, jvmVersionLabel, windowsLabel, mqe_explorerLabel, mqeLabel});
	}
	/**
	 * Release the form and its components.
	 */
	public void dispose()
	{
		super.dispose();
		components.dispose();
	}

}
