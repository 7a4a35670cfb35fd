/*
 * Shows a dialog where the user picks a default logging level, up to four area-or-package/level
 * pairs and a log output file. getPatternString turns those choices into one comma-separated list
 * of name/value pairs, such as "DEFAULT,ERROR,LOGFILE,/home/u/app.log,metadata,DEBUG".
 * setDebuggingBasedOnPattern reads such a list back into per-level package lists. It then either
 * hands them to Workspace logging priorities or writes an XML logging configuration to a temp file
 * and points a system property at it. Both directions share the descriptor list m_LOPD, which
 * links token names, localized display names and package names, and the static localized level
 * strings.
 */
package com.ralnoro.workspace.imsmc.visuals;

import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.imsmc.ApplicationResource;
import com.ralnoro.workspace.imsmc.Logger;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTextField;

public class LoggingOptionsDialog extends BaseDialog {
	private static final long serialVersionUID = -6271721535829072624L;

	/**
	 * Built once by the first makeLevelCombo call in fatal, error, warn, info, debug order. The
	 * same Vector instance is then passed to every level combo.
	 */
	protected Vector m_levelList = null;
	/**
	 * Built once by the first makePackageCombo call: the localized names in m_LOPD order followed
	 * by one blank entry. Descriptors added to m_LOPD after that call never appear in the combos.
	 */
	protected Vector m_packageList = null;
	/**
	 * Holds LoggingOptionsPackageDescriptor objects, either supplied by the caller or the four
	 * defaults. getTokenString maps localized name to token, and getPackageNameForToken maps token
	 * to package.
	 */
	protected Vector m_LOPD = null;

	protected BaseComboBox m_defaultLogging = null;
	protected JTextField m_outputFile = null;
	protected JButton m_browseButton = null;

	protected BaseComboBox m_log1Package = null;
	protected BaseComboBox m_log1Level = null;
	protected BaseComboBox m_log2Package = null;
	protected BaseComboBox m_log2Level = null;
	protected BaseComboBox m_log3Package = null;
	protected BaseComboBox m_log3Level = null;
	protected BaseComboBox m_log4Package = null;
	protected BaseComboBox m_log4Level = null;

	/**
	 * Free-text package names, one per row. Non-blank text overrides the same row's package combo
	 * in getClause.
	 */
	protected JTextField m_package1 = null;
	protected JTextField m_package2 = null;
	protected JTextField m_package3 = null;
	protected JTextField m_package4 = null;
	/**
	 * Initial text of the output file field, and the fallback in getLoggingFile when that field is
	 * blank.
	 */
	protected String m_DefaultLogName;
	static ApplicationResource bundle = new ApplicationResource(
			LoggingOptionsDialog.class);

	// localized display names of the logging levels
	private static String sFatal = bundle
			.getString("LoggingOptionsDialog.DebugLevelfatal.txt");
	/**
	 * getLevelString maps a selected item back to a level by equality with these strings, testing
	 * fatal, error, warn and info in that order. If two of them were translated to the same text,
	 * both would read as the earlier level.
	 */
	private static String sError = bundle
			.getString("LoggingOptionsDialog.DebugLevelerror.txt");
	private static String sWarn = bundle
			.getString("LoggingOptionsDialog.DebugLevelwarn.txt");
	private static String sInfo = bundle
			.getString("LoggingOptionsDialog.DebugLevelinfo.txt");
	private static String sDebug = bundle
			.getString("LoggingOptionsDialog.DebugLeveldebug.txt");

	/**
	 * @param parent
	 *            owner frame
	 * @param javaHelp
	 *            map to user help
	 * @param appDefaultLogName
	 * @param loggingOptionsPackageDescriptors
	 */
	public LoggingOptionsDialog(
			JFrame parent, SASJavaHelp javaHelp,
			String appDefaultLogName, Vector loggingOptionsPackageDescriptors) {
		super(parent, true);
		m_DefaultLogName = appDefaultLogName;
		m_LOPD = loggingOptionsPackageDescriptors;
		// Each default descriptor takes a token name, a localized display name and a package name,
		// in that order.
		if (m_LOPD == null) {// nothing passed in, use the default descriptors
			m_LOPD = new Vector();
			m_LOPD
					.add(new LoggingOptionsPackageDescriptor(
							"storedProcess",
							bundle
									.getString("LoggingOptionsDialog.DebugComponentstoredprocess.txt"),
							"com.ralnoro.iquery.dataretrieval.StoredProcessHandler"));
			m_LOPD
					.add(new LoggingOptionsPackageDescriptor(
							"metadata",
							bundle
									.getString("LoggingOptionsDialog.DebugComponentmetadata.txt"),
							"com.ralnoro.metadata"));
			m_LOPD
					.add(new LoggingOptionsPackageDescriptor(
							"mapStudio",
							bundle
									.getString("LoggingOptionsDialog.DebugComponentmapstudio.txt"),
							"com.ralnoro.apps.mapStudio"));
			m_LOPD
					.add(new LoggingOptionsPackageDescriptor(
							"iquery",
							bundle
									.getString("LoggingOptionsDialog.DebugComponentiquery.txt"),
							"com.ralnoro.iquery"));
		}
		// The finally block clears the busy state even if help setup or init throws.
		try {
			WindowUtil.busyOn(this);
			setTitle(bundle.getString("LoggingOptionsDialog.DialogTitle.txt"));
			// Help is attached only when a help map is supplied.
			if (javaHelp != null)
				setHelpID(javaHelp, "diagsettings", "about");
			init();
		} finally {
			WindowUtil.busyOff(this);
		}
	}

	public LoggingOptionsDialog(
			JFrame parent, SASJavaHelp javaHelp,
			String appDefaultLogName) {
       // Passing null descriptors makes the main constructor install the four defaults.
       this(parent, javaHelp, appDefaultLogName, null);
	}
	

	/**
	 * Index 1 is the error entry, so every level combo starts at the same level that
	 * setDebuggingBasedOnPattern uses when no DEFAULT pair is given.
	 */
	private BaseComboBox makeLevelCombo() {
		if (m_levelList == null) {
			m_levelList = new Vector();
			m_levelList.add(sFatal);
			m_levelList.add(sError);
			m_levelList.add(sWarn);
			m_levelList.add(sInfo);
			m_levelList.add(sDebug);
		}
		BaseComboBox ret = new BaseComboBox(m_levelList);
		ret.setSelectedIndex(1);
		return ret;
	}

	/**
	 * The blank entry is selected at first. An untouched row therefore maps to an empty token in
	 * getTokenString and adds nothing to the pattern.
	 */
	private BaseComboBox makePackageCombo() {
		if (m_packageList == null) {
			m_packageList = new Vector();
			for (int i = 0; i < m_LOPD.size(); i++) {// get the localized names
				m_packageList
						.add(((LoggingOptionsPackageDescriptor) m_LOPD
								.elementAt(i)).getLocalizedName());
			}
			m_packageList.add("");// blank entry
		}
		BaseComboBox ret = new BaseComboBox(m_packageList);
		ret.setSelectedItem("");
		return ret;
	}

	/**
	 * gridy advances after each row. Column 0 holds the numbered section labels, columns 1 to 3
	 * hold the combos, the "or" labels and the text fields, and column 4 holds the level combos
	 * and the browse button.
	 */
	private void init() {
		GridBagPanel mainPanel = new GridBagPanel();
		int gridy = 1;
		mainPanel.addLabel(0, gridy, bundle
				.getString("LoggingOptionsDialog.ExplanationGeneral.txt"), 5, 1, 1.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		gridy++;

		mainPanel.addLabel(0, gridy, bundle
				.getString("LoggingOptionsDialog.oneParen.txt"));
		mainPanel.addLabel(1, gridy, bundle
				.getString("LoggingOptionsDialog.ExplanationDefault.txt"), 4, 1, 1.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		gridy++;

		mainPanel.addLabel(1, gridy, bundle
				.getString("LoggingOptionsDialog.DefaultLoggingLabel.txt"));
		gridy++;
		// The default level combo must exist before getPatternString runs, because that method
		// reads it first.
		m_defaultLogging = makeLevelCombo();
		mainPanel.addComponent(1, gridy, m_defaultLogging, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		gridy++;

		mainPanel.addLabel(0, gridy, bundle
				.getString("LoggingOptionsDialog.twoParen.txt"));
		mainPanel.addLabel(1, gridy, bundle
				.getString("LoggingOptionsDialog.ExplanationPairs.txt"), 4, 1, 1.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		gridy++;
		mainPanel.addLabel(1, gridy, bundle
				.getString("LoggingOptionsDialog.AreaOrPackageLabel.txt"));
		mainPanel.addLabel(3, gridy, bundle
				.getString("LoggingOptionsDialog.PackageLabel.txt"));
		mainPanel.addLabel(4, gridy, bundle
				.getString("LoggingOptionsDialog.LevelLabel.txt"));
		gridy++;

		// Each row's package combo, text field and level combo are handed together to getClause in
		// getPatternString, so the numbered fields must stay paired.
		m_log1Package = makePackageCombo();
		mainPanel.addComponent(1, gridy, m_log1Package, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		mainPanel.addLabel(2, gridy, bundle
				.getString("LoggingOptionsDialog.or.txt"));
		m_package1 = mainPanel.addTextField(3, gridy, null);
		m_log1Level = makeLevelCombo();
		mainPanel.addComponent(4, gridy, m_log1Level, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		gridy++;

		m_log2Package = makePackageCombo();
		mainPanel.addComponent(1, gridy, m_log2Package, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		mainPanel.addLabel(2, gridy, bundle
				.getString("LoggingOptionsDialog.or.txt"));
		m_package2 = mainPanel.addTextField(3, gridy, null);
		m_log2Level = makeLevelCombo();
		mainPanel.addComponent(4, gridy, m_log2Level, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		gridy++;
		m_log3Package = makePackageCombo();
		mainPanel.addComponent(1, gridy, m_log3Package, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		mainPanel.addLabel(2, gridy, bundle
				.getString("LoggingOptionsDialog.or.txt"));
		m_package3 = mainPanel.addTextField(3, gridy, null);
		m_log3Level = makeLevelCombo();
		mainPanel.addComponent(4, gridy, m_log3Level, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		gridy++;
		m_log4Package = makePackageCombo();
		mainPanel.addComponent(1, gridy, m_log4Package, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		mainPanel.addLabel(2, gridy, bundle
				.getString("LoggingOptionsDialog.or.txt"));
		m_package4 = mainPanel.addTextField(3, gridy, null);
		m_log4Level = makeLevelCombo();
		mainPanel.addComponent(4, gridy, m_log4Level, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		gridy++;

		mainPanel.addLabel(0, gridy, bundle
				.getString("LoggingOptionsDialog.threeParen.txt"), 1, 1, 1.0,
				0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL);
		mainPanel.addLabel(1, gridy, bundle
				.getString("LoggingOptionsDialog.ExplanationOutputFile.txt"), 4, 1,
				1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		gridy++;
		mainPanel.addLabel(1, gridy, bundle
				.getString("LoggingOptionsDialog.LoggingOutputFileLabel.txt"));
		gridy++;
		// The field spans three columns and starts with the default log name; getLoggingFile
		// resolves it into a full path.
		m_outputFile = mainPanel.addTextField(1, gridy, m_DefaultLogName, 3, 1,
				1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL);
		m_browseButton = mainPanel.addButton(4, gridy, bundle
				.getString("Common.Browse....txt"), 1, 1, 1, 0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, 0, 0,
				6, 6);
		gridy++;
		setDialogPanel(mainPanel);
		m_browseButton.addActionListener(new ActionListener() {
			public void actionPerformed(
					ActionEvent e) {
				// The chooser opens in the folder of the current log file. For example,
				// "/home/u/app.log" has its last separator at index 7, which leaves "/home/u". A
				// separator only at index 0 fails the test, so the whole path is used instead.
				String filepath = getLoggingFile();
				int pathindex = filepath.lastIndexOf(System
						.getProperty("file.separator"));
				if (pathindex > 0)
					filepath = filepath.substring(0, pathindex);
				JFileChooser chooser = new JFileChooser(filepath);
				chooser
						.setDialogTitle(bundle
								.getString("LoggingOptionsDialog.BrowseDialogTitle.txt"));
				int returnVal = chooser
						.showOpenDialog(LoggingOptionsDialog.this);
				// ok has been pressed
				if (returnVal == JFileChooser.APPROVE_OPTION) {
					String fileSelected = chooser.getSelectedFile()
							.getAbsolutePath();
					Logger.debug("You chose log file: " + fileSelected, this);
					m_outputFile.setText(fileSelected);
				}
			}
		});
	}

	/*
	 * convert the area or package, plus debug level, into debug pattern
	 * elements
	 */
	private String getClause(JComboBox areacombo, JTextField textarea,
			JComboBox levelcombo) {
		// Text in the field wins over the combo. Text "com.x.y" with level Debug gives
		// "com.x.y,DEBUG". With a blank field and the metadata area selected at Info, the result
		// is "metadata,INFO". A blank field with the blank combo entry gives "".
		String ret = "";
		ret += textarea.getText().trim();
		if (ret.trim().length() == 0) {// blank or missing
			String areatext = getTokenString(areacombo);
			if (areatext.trim().length() > 0) {
				ret += areatext;
				ret += ",";
				ret += getLevelString(levelcombo);
			}
		} else {// something in the text field. ignore combo
			ret += ",";
			ret += getLevelString(levelcombo);
		}
		return ret;
	}

	/**
	 * Linear search by localized name; the first match returns its token. The blank entry and any
	 * other unmatched text give "".
	 */
	private String getTokenString(JComboBox pkgcombo) {
		String pkgtext = pkgcombo.getSelectedItem().toString();
		String retval = "";
		// convert pkgtext to token name
		for (int i = 0; i < m_LOPD.size(); i++) {
			LoggingOptionsPackageDescriptor lopd = (LoggingOptionsPackageDescriptor) m_LOPD
					.elementAt(i);
			if (pkgtext.equals(lopd.getLocalizedName())) {
				return lopd.getTokenName();
			}
		}
		return retval;
	}

	/*
	 * translate the combobox value to string
	 */
	private String getLevelString(JComboBox levelcombo) {
		String leveltext = levelcombo.getSelectedItem().toString();
		String retval = "";
		if (leveltext.equals(sFatal))
			retval = "FATAL";
		else if (leveltext.equals(sError))
			retval = "ERROR";
		else if (leveltext.equals(sWarn))
			retval = "WARN";
		else if (leveltext.equals(sInfo))
			retval = "INFO";
		else
			retval = "DEBUG";
		return retval;
	}

	/**
	 * 
	 * @return the full path for the logfile
	 */
	public String getLoggingFile() {
		// A blank field falls back to the default name. A name with no separator is placed in the
		// user's home directory: "app.log" with home "/home/u" becomes "/home/u/app.log".
		String retValue = m_outputFile.getText().trim();
		if (retValue.length() == 0)
			retValue = m_DefaultLogName;
		if (retValue.indexOf(System.getProperty("file.separator")) < 0)// no
																		// slash
			retValue = System.getProperty("user.home")
					+ System.getProperty("file.separator") + retValue;
		return retValue;
	}

	/**
	 * 
	 * @return format string for controlling logging
	 */
	public String getPatternString() {
		String retval = "";
		String currentsel = null;

		currentsel = getLevelString(m_defaultLogging); // default
		if (currentsel.trim().length() > 0) {
			if (retval.trim().length() > 0)
				retval += ",";
			retval += "DEFAULT,";
			retval += currentsel.trim();
		}
		// output file
		String outfile = getLoggingFile();
		if (outfile.length() > 0) {
			if (retval.trim().length() > 0)
				retval += ",";
			retval += "LOGFILE,";
			retval += outfile;
		}
		currentsel = getClause(m_log1Package, m_package1, m_log1Level); // 1
		if (currentsel.trim().length() > 0) {
			if (retval.trim().length() > 0)
				retval += ",";
			retval += currentsel.trim();
		}
		currentsel = getClause(m_log2Package, m_package2, m_log2Level); // 2
		if (currentsel.trim().length() > 0) {
			if (retval.trim().length() > 0)
				retval += ",";
			retval += currentsel.trim();
		}
		currentsel = getClause(m_log3Package, m_package3, m_log3Level); // 3
		if (currentsel.trim().length() > 0) {
			if (retval.trim().length() > 0)
				retval += ",";
			retval += currentsel.trim();
		}
		currentsel = getClause(m_log4Package, m_package4, m_log4Level); // 4
		if (currentsel.trim().length() > 0) {
			if (retval.trim().length() > 0)
				retval += ",";
			retval += currentsel.trim();
		}
		Logger.debug("Returned pattern string:" + retval, this);
		return retval;
	}

	/**
	 * override of onOK to make sure the open file is writeable
	 */
	public void onOK() {
		// Only an existing, read-only file blocks the dialog. In that case the message box is
		// shown and super.onOK is skipped, so the dialog stays open. A file that does not exist
		// yet passes.
		File logfile = new File(getLoggingFile());
		if (logfile.exists() && !logfile.canWrite()) {
			MessageBox
					.showMessageBox(
							this,
							bundle
									.getString("LoggingOptionsDialogErrorTitle.txt"),
							bundle
									.getString("LoggingOptionsDialog.LoggingOutputFileError.txt"));
		} else
			super.onOK();
	}

	// split the pattern at commas; every word is trimmed
	private static Vector getWords(String userInput) {
		// Every word is trimmed, and only a non-blank last word is kept. The empty word between
		// two adjacent commas is kept. Example: "a, b,,c
		// " gives ["a", "b", "", "c"].
		Vector words = new Vector();
		String leftovers = userInput;
		// Each pass cuts off the text before the first comma and keeps the remainder for the next
		// pass.
		while (leftovers.indexOf(",") > -1) {
			int equal = leftovers.indexOf(",");
			String word = leftovers.substring(0, equal);
			leftovers = leftovers.substring((equal + 1), leftovers.length());
			words.addElement(word.trim());
		}
		if (leftovers.trim().length() > 0)
			words.addElement(leftovers.trim());
		return words;
	}

	public void setDebuggingBasedOnPattern(String userInput) {
		setDebuggingBasedOnPattern(userInput, false);
	}
	
	/**
	 * Words are read in pairs. If the word count is odd, the method returns on reaching the last
	 * word, before any priorities are set or any file is written, so nothing from that pattern
	 * takes effect.
	 */
	public void setDebuggingBasedOnPattern(String userInput, boolean useWorkSpaceLogger) {
		Vector words = getWords(userInput);

		// Default values
		String layoutPattern = "%d [%t] %-5p %c - %m%n";
		String outputFile = "IMS_Log.log";
		// Stays in force unless a DEFAULT pair is present. A later DEFAULT or LOGFILE pair
		// overwrites an earlier one.
		String defaultLoggingLevel = "ERROR";
		// Each of these collects the packages for one priority, written as
		// <LoggingContext name = "..." priority = "DEBUG" chained = "false">
		// <OutputRef outputID = "SAS"/>
		// </LoggingContext>
		Vector debug = new Vector();
		Vector info = new Vector();
		Vector warn = new Vector();
		Vector error = new Vector();
		Vector fatal = new Vector();

		// Grab pairs of words, 1st word = area, 2nd word = priority value
		int cursor = 0;
		while (cursor < words.size()) {
			String actionOrPackage = (String) words.elementAt(cursor);
			cursor++;
			if (cursor >= words.size())
				return;
			// The DEFAULT and LOGFILE keywords match in any case, but tokens are looked up
			// case-sensitively in getPackageNameForToken.
			if (actionOrPackage.equalsIgnoreCase("DEFAULT")) {
				String value = (String) words.elementAt(cursor);
				cursor++;
				// Only the first letter of the value counts, so "Debug", "d" and "DEBUGGING" all
				// become "DEBUG".
				defaultLoggingLevel = getLevelForWord(value);
				continue;
			} else if (actionOrPackage.equalsIgnoreCase("LOGFILE")) {
				String value = (String) words.elementAt(cursor);
				cursor++;
				// The path is used as written, with no home-directory prefix added here.
				outputFile = value;
				continue;
			}
			// An unknown token is used as the package name itself, which allows typed names such
			// as "com.ralnoro.foo".
			String pkg = getPackageNameForToken(actionOrPackage);
			String value = (String) words.elementAt(cursor);
			cursor++;
			
			// After this step value is one of the five level names, or getLevelForWord has already
			// thrown. That exception is not caught here, so it leaves this method.
			value = getLevelForWord(value);

			if (value.equals("DEBUG"))
				debug.addElement(pkg);
			else if (value.equals("INFO"))
				info.addElement(pkg);
			else if (value.equals("WARN"))
				warn.addElement(pkg);
			else if (value.equals("ERROR"))
				error.addElement(pkg);
			else if (value.equals("FATAL"))
				fatal.addElement(pkg);
			else
				throw new RuntimeException("Impossible debug value of " + value);
		}
		

		// One mode applies numeric priorities through Workspace. The other writes an XML file and
		// publishes its location.
		if (useWorkSpaceLogger) {
			
				try {
					Vector defaultPackage = new Vector();
					// The default level goes on "com.ralnoro" first. The per-package calls come after
					// it, so a listed package under com.ralnoro ends with its own level.
					defaultPackage.add("com.ralnoro");
					 
					// DEBUG to FATAL map to 10000 to 50000 in steps of 10000. The per-level calls
					// below use the same numbers, so both places must change together.
					if (defaultLoggingLevel.equals("DEBUG")) {
						Workspace.setLoggingPriorities(defaultPackage, 10000);
					}
					else if (defaultLoggingLevel.equals("INFO")) {
						Workspace.setLoggingPriorities(defaultPackage, 20000);
					}
					else if (defaultLoggingLevel.equals("WARN")) {
						Workspace.setLoggingPriorities(defaultPackage, 30000);
					}
					else if (defaultLoggingLevel.equals("ERROR")) {
						Workspace.setLoggingPriorities(defaultPackage, 40000);
					}
					else if (defaultLoggingLevel.equals("FATAL")) {				
						Workspace.setLoggingPriorities(defaultPackage, 50000);
					}
					else {
						throw new RuntimeException("Impossible default logging value of " + defaultLoggingLevel);
					}
					// Every level is passed its list, even an empty one.
					Workspace.setLoggingPriorities(debug, 10000);
					Workspace.setLoggingPriorities(info, 20000);
					Workspace.setLoggingPriorities(warn, 30000);
					Workspace.setLoggingPriorities(error, 40000);
					Workspace.setLoggingPriorities(fatal, 50000);						
				} catch (Exception e) {
					            // Any failure is logged and ends the method. Priorities set by
					            // earlier calls in this block stay in effect.
					            Workspace.getDefaultLogger().error("", e); return;
				}						
		   
		}
		else 
		{
			// Builds the whole configuration as one string before any file is touched.
			String loggerDeploymentString = generateLoggingXML(
					defaultLoggingLevel, outputFile, layoutPattern, debug, info,
					warn, error, fatal);	
	
			try {
				// The file goes to the platform temp directory. deleteOnExit removes it when the
				// JVM ends, so the property points at a file that exists only for this run.
				File tempLoggingInstructions = File.createTempFile(
						"SAS-logging-", ".xml");
				tempLoggingInstructions.deleteOnExit();
				// The canonical path is what the "file:" value of the property uses.
				String loggingInstructionsFilename = tempLoggingInstructions
						.getCanonicalPath();
				FileOutputStream fos = new FileOutputStream(
						loggingInstructionsFilename);
				// write the configuration as UTF-8, matching the XML declaration
				OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
				osw.write(loggerDeploymentString);
				// Closing the writer flushes the UTF-8 encoder and closes the underlying stream.
				// The later fos.close has nothing left to do.
				osw.close();
				fos.close();
				// Only the system property points at the new file. Whatever reads
				// "com.ralnoro.services.logging.configurationURL" decides when it takes effect.
				System.setProperty(
						"com.ralnoro.services.logging.configurationURL", "file:"
								+ loggingInstructionsFilename);
			} catch (Exception e) {
				Workspace.getDefaultLogger().error("", e);
				return;
			}
		}
	}

	/**
	 * Compares tokens case-sensitively and returns the first match's package. A word that matches
	 * no token is returned unchanged.
	 */
	private String getPackageNameForToken(String word) {
		String retval = word;
		for (int i = 0; i < m_LOPD.size(); i++) {
			LoggingOptionsPackageDescriptor lopd = (LoggingOptionsPackageDescriptor) m_LOPD
					.elementAt(i);
			if (word.equals(lopd.getTokenName())) {
				return lopd.getPackage();
			}
		}
		return retval;
	}

	/**
	 * Only the upper-cased first character is tested. "warning" gives "WARN" and "e" gives
	 * "ERROR". An empty word, which two adjacent commas produce, makes charAt(0) throw
	 * StringIndexOutOfBoundsException. Any other first letter throws RuntimeException.
	 */
	private static String getLevelForWord(String word) {
		String retval = "";
		if (word.toUpperCase().charAt(0) == 'D')
			retval = "DEBUG";
		else if (word.toUpperCase().charAt(0) == 'I')
			retval = "INFO";
		else if (word.toUpperCase().charAt(0) == 'W')
			retval = "WARN";
		else if (word.toUpperCase().charAt(0) == 'E')
			retval = "ERROR";
		else if (word.toUpperCase().charAt(0) == 'F')
			retval = "FATAL";
		else
			throw new RuntimeException("illegal arg " + word);
		return retval;
	}

	/**
	 * Contexts are emitted in debug, info, warn, error, fatal order. A package listed in two lists
	 * gets two contexts with different priorities.
	 */
	private static String generateLoggingXML(String defaultLoggingLevel,
			String outputFile, String layoutPattern, Vector debug, Vector info,
			Vector warn, Vector error, Vector fatal) {
		// The root context and "com.ralnoro" both get the default level. Each listed package then gets
		// its own non-chained context, and all contexts write to the one "SAS" file output, which
		// is set to append.
		String retval = "";
		retval += "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n\n";
		retval += "<LoggingService>\n\n";
		retval += "  <!-- LOG CONTEXTS - WHAT TO LOG                                           -->\n\n";
		retval += "  <!-- Default for all subsystems outside of IMS                            -->\n";
		retval += "  <RootLoggingContext priority = \""
				+ defaultLoggingLevel
				+ "\">\n";
		retval += "    <OutputRef outputID = \"SAS\" />\n";
		retval += "  </RootLoggingContext>\n\n";
		retval += "  <LoggingContext name     = \"com.ralnoro\"\n";
		retval += ("                  priority = \""
				+ defaultLoggingLevel + "\"\n");
		retval += "                  chained  = \"false\">\n";
		retval += "    <OutputRef outputID = \"SAS\" />\n";
		retval += "  </LoggingContext>\n\n";
		for (int i = 0; i < debug.size(); i++) {
			// Names are trimmed here as well, so the context names carry no stray
			// spaces.
			String word = ((String) debug.elementAt(i)).trim();
			retval += "  <LoggingContext name     = \"" + word + "\"\n";
			retval += "                  priority = \"DEBUG\"\n";
			retval += "                  chained  = \"false\">\n";
			retval += "    <OutputRef outputID = \"SAS\" />\n";
			retval += "  </LoggingContext>\n";
			retval += "\n";
		}
		for (int i = 0; i < info.size(); i++) {
			String word = ((String) info.elementAt(i)).trim();
			retval += "  <LoggingContext name     = \"" + word + "\"\n";
			retval += "                  priority = \"INFO\"\n";
			retval += "                  chained  = \"false\">\n";
			retval += "    <OutputRef outputID = \"SAS\" />\n";
			retval += "  </LoggingContext>\n";
			retval += "\n";
		}
		for (int i = 0; i < warn.size(); i++) {
			String word = ((String) warn.elementAt(i)).trim();
			retval += "  <LoggingContext name     = \"" + word + "\"\n";
			retval += "                  priority = \"WARN\"\n";
			retval += "                  chained  = \"false\">\n";
			retval += "    <OutputRef outputID = \"SAS\" />\n";
			retval += "  </LoggingContext>\n";
			retval += "\n";
		}
		for (int i = 0; i < error.size(); i++) {
			String word = ((String) error.elementAt(i)).trim();
			retval += "  <LoggingContext name     = \"" + word + "\"\n";
			retval += "                  priority = \"ERROR\"\n";
			retval += "                  chained  = \"false\">\n";
			retval += "    <OutputRef outputID = \"SAS\" />\n";
			retval += "  </LoggingContext>\n";
			retval += "\n";
		}
		for (int i = 0; i < fatal.size(); i++) {
			String word = ((String) fatal.elementAt(i)).trim();
			retval += "  <LoggingContext name     = \"" + word + "\"\n";
			retval += "                  priority = \"FATAL\"\n";
			retval += "                  chained  = \"false\">\n";
			retval += "    <OutputRef outputID = \"SAS\" />\n";
			retval += "  </LoggingContext>\n";
			retval += "\n";
		}
		// This comment block is the same in every generated file; only the levels, package names,
		// layout and file path vary.
		retval += "  <!-- OUTPUT SPECIFICATIONS - HOW/WHERE TO DISPLAY LOGS                    -->\n";
		retval += "  <!--                                                                      -->\n";
		retval += "  <!-- The layoutPatterns include 'percent' codes. These include:           -->\n";
		retval += "  <!-- c: the logging context. Followed by {n}, only includes the n         -->\n";
		retval += "  <!--    right-most parts of the logging context. For instance, if {2} is  -->\n";
		retval += "  <!--    used for context com.ralnoro.apps.citation.util, 'citation.util' is   -->\n";
		retval += "  <!--    included in the output.                                           -->\n";
		retval += "  <!-- d: date/time stamp. Typically followed by {ABSOLUTE}, {DATE} or      -->\n";
		retval += "  <!--    {ISO8601}.                                                        -->\n";
		retval += "  <!-- m: the message.                                                      -->\n";
		retval += "  <!-- n: newline in OS-appropriate form.                                   -->\n";
		retval += "  <!-- p: priority \"DEBUG\" ... \"ERROR\"                                      -->\n";
		retval += "  <!-- s: session context. Very useful for debugging multi-session code,    -->\n";
		retval += "  <!--    but adds a long string to the output.                             -->\n";
		retval += "  <!-- t: thread id.                                                        -->\n\n";
		retval += "  <!-- u: user name. Useful for debugging multi-user code.                  -->\n\n";
		retval += "  <Output id            = \"SAS\"\n";
		retval += "          type          = \"File\"\n";
		// The layout pattern and the output file path are inserted verbatim between quotes.
		retval += ("          layoutPattern = \"" + layoutPattern + "\">\n");
		retval += "    <param name  = \"File\"\n";
		retval += ("           value = \"" + outputFile + "\" />\n");
		retval += "    <param name  = \"Append\"\n";
		retval += "           value = \"true\" />\n";
		retval += "  </Output>\n";
		retval += "\n";
		retval += "</LoggingService>\n";
		retval += "\n";

		return retval;
	}
}
