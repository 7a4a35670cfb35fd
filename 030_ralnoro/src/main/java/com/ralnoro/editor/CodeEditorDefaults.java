package com.ralnoro.editor;

import java.awt.Font;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.Collator;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.event.EventListenerList;

/**
 * Used by various components to store and retrieve default values for
 * settings such as fonts, editor options and print formats
 */
public class CodeEditorDefaults {
	// --- Keys for storing property pairs
	public static final String Key_TabSize = "CodeEditorDocument.TabSize.txt";
	public static final String Key_SmartIndent = "CodeEditorDocument.SmartIndent.txt";
	public static final String Key_FontName = "CodeEditorDefaults.FontName.txt";
	public static final String Key_FontSize = "CodeEditorDefaults.FontSize.txt";
	public static final String Key_CodeFoldingEnabled = "CodeEditorGeneralPane.CodeFoldingEnabled.txt";
	public static final String Key_ShowSectionLines = "CodeEditorGeneralPane.ShowSectionLines.txt";
	public static final String Key_ShowSectionBrackets = "CodeEditorGeneralPane.ShowSectionBrackets.txt";
	public static final String Key_ShowLineNumbers = "CodeEditorGeneralPane.ShowLineNumbers.txt";
	public static final String Key_DocumentColoringEnabled = "CodeEditorGeneralPane.DocumentColoringEnabled.txt";
	public static final String Key_ReadOnly = "CodeEditorGeneralPane.ReadOnly.txt";

	public static final String Key_ImageableX = "CodeEditorPrintManager.Imageable.x.txt";
	public static final String Key_ImageableY = "CodeEditorPrintManager.Imageable.y.txt";
	public static final String Key_ImageableHeight = "CodeEditorPrintManager.Imageable.height.txt";
	public static final String Key_ImageableWidth = "CodeEditorPrintManager.Imageable.width.txt";
	public static final String Key_Height = "CodeEditorPrintManager.Height.txt";
	public static final String Key_Width = "CodeEditorPrintManager.Width.txt";
	public static final String Key_Orientation = "CodeEditorPrintManager.Orientation.txt";
	static final String Key_Find_History = "CodeEditorFindDialog.FindHistory.txt";
	static final String Key_Replace_History = "CodeEditorFindDialog.ReplaceHistory.txt";
	static final String Key_FindHistorySize = "CodeEditorGeneralPane.FindHistorySize.txt";

 // --- Properties and methods that we delegate to
	protected String m_strFileName;
	private static final String filename = "JavaCodeEditorDefs.txt";

	protected Properties m_properties;
	protected CodeEditorResource m_bundle;
	protected Collator mCollator = Collator.getInstance(Locale.getDefault());

	/**
	 * The constructor
	 */
	public CodeEditorDefaults() {
		m_bundle = new CodeEditorResource(CodeEditorDefaults.class);
		m_properties = new Properties();

		try {
			StringBuffer sb = new StringBuffer();
			// The settings path depends on the platform. On Windows it is
			// APPDATA\SAS\SharedSettings\4.2\JavaCodeEditorDefs.txt, and elsewhere it is
			// ~/.SASAppData/SharedSettings/4.2/JavaCodeEditorDefs.txt.
			if (System.getProperty("os.name").indexOf("Windows") >= 0) {
				sb.append(System.getenv("APPDATA"));
				sb.append(System.getProperty("file.separator"));
				sb.append("SAS");
				sb.append(System.getProperty("file.separator"));
			} else {
				sb.append(System.getProperty("user.home"));
				sb.append(System.getProperty("file.separator"));
				sb.append(".SASAppData");
				sb.append(System.getProperty("file.separator"));
			}
			sb.append("SharedSettings");
			sb.append(System.getProperty("file.separator"));
			sb.append("4.2");
			sb.append(System.getProperty("file.separator"));
			sb.append(filename);
			m_strFileName = sb.toString();
		} catch (Exception ex) {
			// If anything goes wrong while building the path, the object is left unbound to a
			// file. Loading is then skipped, and saves only notify listeners.
			m_strFileName = null;
		}
		loadProperties(m_strFileName);
	}

	/**
	 * This constructor takes a String argument containing Pathname and
	 * associated filename to the properties file that the user wishes to load
	 * 
	 * @param filename
	 *            The properties filename to be loaded, null indicates no file
	 * @see loadProperties
	 */
	public CodeEditorDefaults(String filename) {
		m_bundle = new CodeEditorResource(CodeEditorDefaults.class);
		m_properties = new Properties();
		m_strFileName = filename;
		loadProperties(m_strFileName);
	}

	/**
	 * This constructor takes an input stream and loads it into the
	 * properties
	 * 
	 * @param stream
	 *            The input stream item to read from
	 * 
	 * @exception IOException
	 * 
	 * @see loadProperties
	 */
	public CodeEditorDefaults(InputStream stream) throws IOException {
		m_bundle = new CodeEditorResource(CodeEditorDefaults.class);
		m_properties = new Properties();
		m_strFileName = null;
		loadProperties(stream);
	}

	/**
	 * This method is used by the constructor to load a properties file on the
	 * file system
	 * 
	 * @param strFile
	 *            The properties file to be loaded
	 */
	protected void loadProperties(String strFile) {
		if (strFile == null)
			return;
		FileInputStream input = null;
		boolean newFile = false;
		try {
			// On the first run the file may not exist yet. It is then either copied from
			// CodeEditorDefs.txt in the user's home directory, if that file exists, or created
			// empty along with its parent directories. After that the file is opened again.
			try {
				input = new FileInputStream(strFile);
			} catch (FileNotFoundException exc) {

				File oldfile = new File(System.getProperty("user.home")
						+ System.getProperty("file.separator")
						+ "CodeEditorDefs.txt");
				if (oldfile.exists())
					upgradeDefsfile(oldfile.getPath(), strFile);
				else {
					createDefsfileDir(strFile);
					File f = new File(strFile);
					try {
						f.createNewFile();
						newFile = true;
					} catch (Exception ex) {
						System.out.println(m_bundle.getMessageString(
								"CodeEditorDefaults.CouldNotCreateFile.fmt.txt",
								strFile));
						// If the empty file cannot be created, the loader gives up and the
						// properties stay empty.
						return;
					}
				}
				input = new FileInputStream(strFile);
			} catch (SecurityException exc) {
				System.out.print(m_bundle.getMessageString(
						"CodeEditorDefaults.ReadError.fmt.txt", strFile));
			}
			m_properties.load(input);
			// The stream is closed only when the load succeeds.
			input.close();
		} catch (Exception exc) {
			System.out
					.print(m_bundle.getMessageString(
							"CodeEditorDefaults.LoadError.fmt.txt", strFile));
			return;
		}
		// The default scheme names are written only when an empty file has just been created. They
		// stay in memory until saveProperties is called.
		if (newFile) {
			this.setPropertyString(
					"CodeEditorSchemeManager.WorkingSasScheme.txt", "Default");
			this.setPropertyString(
					"CodeEditorSchemeManager.WorkingHtmlScheme.txt", "Default");
			this.setPropertyString(
					"CodeEditorSchemeManager.WorkingLogScheme.txt", "Default");
			this.setPropertyString(
					"CodeEditorSchemeManager.WorkingListScheme.txt", "Default");
		}
	}

	/**
	 * This method writes the current properties to the file from which it read
	 * them, then notifies the preference change listeners
	 */
	public void saveProperties() {
		// An object not bound to a file, such as one made by newDataCopy, still fires preference
		// change listeners.
		if (m_strFileName == null) {
			firePreferenceChangeUpdate();
			return;
		}
		FileOutputStream output;
		try {
			// The parent directories are created first, so that a first save can succeed into a
			// folder that does not exist yet.
			createDefsfileDir(m_strFileName);
			output = new FileOutputStream(m_strFileName);
		} catch (FileNotFoundException ex) {
			System.out.println(m_bundle.getMessageString(
					"CodeEditorDefaults.FileNotFound.fmt.txt", m_strFileName));
			// If the output file cannot be opened, listeners are not notified.
			return;
		}
		String strHeader = m_bundle
				.getString("CodeEditorDefaults.FileHeader.txt");
		try {
			m_properties.store(output, strHeader);
			output.close();
		} catch (IOException ex) {
			System.out.println(m_bundle.getMessageString(
					"CodeEditorDefaults.IOError.fmt.txt", m_strFileName));
		}
		// Listeners are notified even when writing or closing the file failed.
		firePreferenceChangeUpdate();
	}

	/**
	 * This setProperty method is used to set Strings into the property file
	 * 
	 * @param strKeyName
	 *            The name for the property
	 * @param strValue
	 *            The String value of the property
	 */
	public void setPropertyString(String strKeyName, String strValue) {
		m_properties.setProperty(strKeyName, strValue);
	}

	/**
	 * This getProperty method is used to get Strings from the property file
	 * 
	 * @param strKeyName
	 *            The name for the property
	 * @return String value of the property requested or an empty string if
	 *         name is not found
	 */
	public String getPropertyString(String strKeyName) {
		try {
			String strValue = m_properties.getProperty(strKeyName);
			// A missing key returns an empty string and not null. getFont depends on this to mean
			// "not set".
			if (strValue != null)
				return strValue;
			else
				return new String("");
		} catch (Exception ex) {
			System.out.println(ex);
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * This getProperty method is used to get ints from the property file
	 * 
	 * @param strKeyName
	 *            The name for the property
	 * @param defValue
	 *            A default if not in properties
	 * @return int value of the property requested or defValue if not found
	 */
	public int getPropertyInt(String strKeyName, int defValue) {
		String strValue = m_properties.getProperty(strKeyName);
		// The value is parsed with the default locale's NumberFormat, which reads a leading
		// numeric prefix and drops any fraction. Under an English locale "3.7" gives 3 and "12abc"
		// gives 12. A value stored with '.' as the decimal point can parse differently under a
		// locale that uses ',' for decimals.
		if (strValue != null && strValue.length() != 0) {
			try {
				NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
				Number n = nf.parse(strValue);
				return n.intValue();
			} catch (Exception ex) {
				return defValue;
			}
		}
		return defValue;
	}

	public int getPropertyInt(String strKeyName) {
		return getPropertyInt(strKeyName, 0);
	}

	/**
	 * This setProperty method is used to set int into the property file
	 * 
	 * @param keyName
	 *            The name for the property
	 * @param intValue
	 *            The int value of the property
	 */
	public void setPropertyInt(String keyName, int intValue) {
		setPropertyString(keyName, String.valueOf(intValue));
	}

	/**
	 * This getProperty method is used to get double values from the property
	 * file
	 * 
	 * @param strKeyName
	 *            The name for the property
	 * @param defValue
	 *            The defValue if the data is not found in the properties object
	 * 
	 * @return real value of the property request or defValue if not found
	 */
	public double getPropertyDouble(String strKeyName, double defValue) {
		String strValue = m_properties.getProperty(strKeyName);
		// Parsing uses the default locale. setPropertyDouble writes with String.valueOf, which
		// always uses '.', so under a locale whose decimal separator is ',' a stored "25.4" may
		// read back differently.
		if (strValue != null && strValue.length() != 0) {
			try {
				NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
				Number n = nf.parse(strValue);
				return n.doubleValue();
			} catch (Exception ex) {
				return defValue;
			}
		}
		return defValue;

	}

	/**
	 * This version defaults return value to 0.0
	 */
	public double getPropertyDouble(String strKeyName) {
		return getPropertyDouble(strKeyName, 0);
	}

	/**
	 * This setProperty method is used to set double values into the property
	 * file
	 * 
	 * @param keyName
	 *            The name for the property
	 * @param doubleValue
	 *            The real value of the property
	 * 
	 */
	public void setPropertyDouble(String keyName, double doubleValue) {
		setPropertyString(keyName, String.valueOf(doubleValue));
	}

	/**
	 * This getProperty method is used to get boolean values from the property
	 * file
	 * 
	 * @param keyName
	 *            The name for the property
	 * @param defValue
	 *            A default to be used if not in properties
	 * @return boolean value of the property requested or defValue if not found
	 */
	public boolean getPropertyBoolean(String keyName, boolean defValue) {
		String strValue = m_properties.getProperty(keyName);
		// An absent or empty value gives defValue, but a present value that is not "true" never
		// does.
		if (strValue != null && strValue.length() != 0) {
			try {
				Collator coll = Collator.getInstance(Locale.getDefault());
				// Only text that collates equal to "true" in the default locale reads as true. Any
				// other non-empty value, such as "yes" or "1", reads as false rather than
				// defValue. Depending on the collator's strength, case differences may also count
				// as equal.
				if (coll.compare(strValue, String.valueOf(true)) != 0)
					return false;
				return true;
			} catch (Exception ex) {
				return false;
			}
		}
		return defValue;
	}

	/**
	 * This version defaults return value to false
	 */
	public boolean getPropertyBoolean(String keyName) {
		return getPropertyBoolean(keyName, false);
	}

	/**
	 * This setProperty method is used to set boolean values into the property
	 * file
	 * 
	 * @param keyName
	 *            The name for the property
	 * @param bValue
	 *            The boolean value of the property
	 */
	public void setPropertyBoolean(String keyName, boolean bValue) {
		setPropertyString(keyName, String.valueOf(bValue));
	}

	/**
	 * Remove a particular property from the properties set
	 * 
	 * @param keyName
	 *            property key to remove
	 */
	public void removePropertyString(String keyName) {
		m_properties.remove(keyName);
	}

	/**
	 * Stores the font in the default properties
	 * 
	 * @param f
	 *            the font to store
	 * 
	 * @param saveAttrs
	 *            If true, method will force a write to disk. If false method
	 *            must not be forcing a write to disk.
	 * 
	 */
	public void storeFont(Font f, int langID, boolean saveAttrs) {
		if (f == null)
			return;
		setPropertyString("CodeEditorDefaults." + langID + ".FontName.txt", f
				.getName());
		setPropertyInt("CodeEditorDefaults." + langID + ".FontSize.txt", f
				.getSize());
		if (saveAttrs)
			saveProperties();
	}

	/**
	 * Retrieves the font in the default properties
	 * 
	 * @return the font spec to use or null is not set
	 */
	public Font getFont(int langID) {
		String name = getPropertyString("CodeEditorDefaults." + langID
				+ ".FontName.txt");
		// The size defaults to 12 when it is absent. Without a stored name, null is returned no
		// matter what size is stored.
		int size = getPropertyInt("CodeEditorDefaults." + langID + ".FontSize.txt", 12 );
		if (name != null && mCollator.compare(name, "") != 0)
			return new Font(name, Font.PLAIN, size);
		return null;
	}

	/**
	 * Accessor method
	 * 
	 * @return true if user wants sensitivy to code folding
	 */
	public boolean getCodeFoldingEnabled() {
		return getPropertyBoolean(
				CodeEditorDefaults.Key_CodeFoldingEnabled, true);
	}

	/**
	 * Adjustor method
	 * 
	 * @param newValue
	 *            The new boolean value
	 * @param saveAttrs
	 *            If true, method will force a write to disk. If false method
	 *            must not be forcing a write to disk.
	 */
	public void setCodeFoldingEnabled(boolean newValue, boolean saveAttrs) {
		setPropertyBoolean(CodeEditorDefaults.Key_CodeFoldingEnabled, newValue);
		if (saveAttrs)
			saveProperties();
	}

	/**
	 * Accessor method
	 * 
	 * @return true if user wants code folding section lines
	 */
	public boolean getShowSectionLines() {
		return getPropertyBoolean(CodeEditorDefaults.Key_ShowSectionLines,
				true);
	}

	/**
	 * Adjustor method
	 * 
	 * @param newValue
	 *            The new boolean value
	 * @param saveAttrs
	 *            If true, method will force a write to disk. If false method
	 *            must not be forcing a write to disk.
	 */
	public void setShowSectionLines(boolean newValue, boolean saveAttrs) {
		setPropertyBoolean(CodeEditorDefaults.Key_ShowSectionLines, newValue);
		if (saveAttrs)
			saveProperties();
	}

	/**
	 * Accessor method
	 * 
	 * @return true if user wants sensitivy to code folding brackets
	 */
	public boolean getShowSectionBrackets() {
		return getPropertyBoolean(CodeEditorDefaults.Key_ShowSectionBrackets,
				true);
	}

	/**
	 * Adjustor method
	 * 
	 * @param newValue
	 *            The new boolean value
	 * @param saveAttrs
	 *            If true, method will force a write to disk. If false method
	 *            must not be forcing a write to disk.
	 */
	public void setShowSectionBrackets(boolean newValue, boolean saveAttrs) {
		setPropertyBoolean(CodeEditorDefaults.Key_ShowSectionBrackets, newValue);
		if (saveAttrs)
			saveProperties();
	}

	/**
	 * Accessor method
	 * 
	 * @return true if user wants line numbers
	 */
	public boolean getShowLineNumbers() {
		return getPropertyBoolean(CodeEditorDefaults.Key_ShowLineNumbers, false);
	}

	/**
	 * Adjustor method
	 * 
	 * @param newValue
	 *            The new boolean value
	 * @param saveAttrs
	 *            If true, method will force a write to disk. If false method
	 *            must not be forcing a write to disk.
	 */
	public void setShowLineNumbers(boolean newValue, boolean saveAttrs) {
		setPropertyBoolean(CodeEditorDefaults.Key_ShowLineNumbers, newValue);
		if (saveAttrs)
			saveProperties();
	}

	/**
	 * Finds the last set of find strings that the user used.
	 */
	public String[] getFindHistory() {
		String encodedData = getPropertyString(Key_Find_History);
		String[] histories = interpretEncodedHistoryString(encodedData);
		return histories;
	}

	/**
	 * Finds the last set of replace strings that the user used.
	 */
	public String[] getReplaceHistory() {
		String encodedData = getPropertyString(Key_Replace_History);
		String[] histories = interpretEncodedHistoryString(encodedData);
		return histories;
	}

	/**
	 * Encodes each entry as its length, a '|', the text and another '|'.
	 */
	private String createEncodedHistoryString(String[] historyStrings) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < historyStrings.length; i++) {
			String item = historyStrings[i];
			buffer.append(item.length());
			buffer.append('|');
			buffer.append(item);
			buffer.append('|');
		}
		return buffer.toString();
	}

	/**
	 * Decodes a string built by createEncodedHistoryString, stopping at the
	 * first entry without a valid length.
	 */
	private String[] interpretEncodedHistoryString(String encodedData) {
		List results = new ArrayList();

		int currentPos = 0;
		while (true) {
			// An empty string, or data that has been fully consumed, has no further bar, so the
			// loop ends with whatever entries were decoded so far.
			int firstBar = encodedData.indexOf('|', currentPos);
			if (firstBar < 0) {
				break;
			}
			String lengthString = encodedData.substring(currentPos, firstBar);
			try {
				// Text that is not a number, including the empty text between two adjacent bars,
				// ends decoding quietly. Entries already read are kept.
				int historyStringLength = Integer.parseInt(lengthString);
				// A length longer than the remaining data makes substring throw
				// StringIndexOutOfBoundsException, which is not caught here. A negative length
				// makes the end index fall before the start and also throws.
				String historyString = encodedData.substring(firstBar + 1,
						firstBar + 1 + historyStringLength);
				results.add(historyString);
				// Advances past the text and its closing bar. With "3|a|b|2|xy|", the first bar is
				// at 1, so the next entry starts at 1 + 1 + 3 + 1 = 6.
				currentPos = firstBar + 1 + historyStringLength + 1;
			} catch (NumberFormatException e) {
				break;
			}
		}

		// Decoding is the inverse of the encoder: each entry is a decimal length, a '|', exactly
		// that many characters, then one more '|' that is skipped without being checked. Because
		// the length is read first, the text may itself contain '|'. For example "3|a|b|2|xy|"
		// yields "a|b" and "xy".
		return (String[]) ((String[]) results.toArray(new String[0]));
	}

	/**
	 * Saves the last set of find strings that the user used.
	 */
	public void setFindHistory(String[] historyStrings, boolean saveAttrs) {
		String encodedString = createEncodedHistoryString(historyStrings);

		setPropertyString(Key_Find_History, encodedString);
		if (saveAttrs)
			saveProperties();
	}

	/**
	 * Saves the last set of replace strings that the user used.
	 */
	public void setReplaceHistory(String[] historyStrings, boolean saveAttrs) {
		String encodedString = createEncodedHistoryString(historyStrings);

		setPropertyString(Key_Replace_History, encodedString);
		if (saveAttrs)
			saveProperties();
	}

	public int getFindHistorySize() {
		return this.getPropertyInt(Key_FindHistorySize, 10);
	}

	public void setFindHistorySize(int size, boolean saveAttrs) {
		// The history size is never stored below 1.
		setPropertyInt(Key_FindHistorySize, Math.max(1, size));
		if (saveAttrs)
			saveProperties();
	}

	public boolean getSmartIndent() {
		return getPropertyBoolean(CodeEditorDefaults.Key_SmartIndent, false);
	}

	public void setSmartIndent(boolean newValue, boolean saveAttrs) {
		setPropertyBoolean(CodeEditorDefaults.Key_SmartIndent, newValue);
		if (saveAttrs)
			saveProperties();
	}

	public int getTabSize() {
		return this.getPropertyInt(Key_TabSize, 3);
	}

	public void setTabSize(int newValue, boolean saveAttrs) {
		setPropertyInt(Key_TabSize, newValue);
		if (saveAttrs)
			saveProperties();
	}

	public boolean getDocumentColoring() {
		return getPropertyBoolean(
				CodeEditorDefaults.Key_DocumentColoringEnabled, true);
	}

	public void setDocumentColoring(boolean newValue, boolean saveAttrs) {
		setPropertyBoolean(CodeEditorDefaults.Key_DocumentColoringEnabled,
				newValue);
		if (saveAttrs)
			saveProperties();
	}

	/**
	 * Read-only mode is not persisted. The getter always returns false and the setter ignores its
	 * arguments.
	 */
	public boolean getReadOnly() {
		return false;
	}

	public void setReadOnly(boolean newValue, boolean saveAttrs) {
	}

	public void savePrinterFormat(PrintRequestAttributeSet attributes) {
		MediaPrintableArea mediaArea = (MediaPrintableArea) attributes
				.get((cachedMediaPrintableAreaClass == null ? (cachedMediaPrintableAreaClass = CodeEditorDefaults
						.classForName("javax.print.attribute.standard.MediaPrintableArea"))
						: cachedMediaPrintableAreaClass));
		if (mediaArea != null) {
			float height = mediaArea.getHeight(MediaPrintableArea.MM);
			float width = mediaArea.getWidth(MediaPrintableArea.MM);
			float x = mediaArea.getX(MediaPrintableArea.MM);
			float y = mediaArea.getY(MediaPrintableArea.MM);

			setPropertyDouble(CodeEditorDefaults.Key_ImageableX, x);
			setPropertyDouble(CodeEditorDefaults.Key_ImageableY, y);
			setPropertyDouble(CodeEditorDefaults.Key_ImageableHeight, height);
			setPropertyDouble(CodeEditorDefaults.Key_ImageableWidth, width);
		}

		OrientationRequested orientation = (OrientationRequested) attributes
				.get((cachedOrientationRequestedClass == null ? (cachedOrientationRequestedClass = CodeEditorDefaults
						.classForName("javax.print.attribute.standard.OrientationRequested"))
						: cachedOrientationRequestedClass));
		if (orientation != null) {
			int orientationCode = orientation.getValue();
			setPropertyInt(CodeEditorDefaults.Key_Orientation, orientationCode);
		}

		MediaSizeName mediaType = (MediaSizeName) attributes
				.get((cachedMediaSizeNameClass == null ? (cachedMediaSizeNameClass = CodeEditorDefaults
						.classForName("javax.print.attribute.standard.MediaSizeName"))
						: cachedMediaSizeNameClass));
	}

	public PrintRequestAttributeSet loadPrinterFormat() {
		// Imageable values are read back as millimetres, as savePrinterFormat wrote them. The same
		// keys are also written by savePageFormat with values taken from Paper.
		float x = (float) getPropertyDouble(CodeEditorDefaults.Key_ImageableX,
				-1);
		float y = (float) getPropertyDouble(CodeEditorDefaults.Key_ImageableY,
				-1);
		float width = (float) getPropertyDouble(
				CodeEditorDefaults.Key_ImageableWidth, -1);
		float height = (float) getPropertyDouble(
				CodeEditorDefaults.Key_ImageableHeight, -1);
		int orientation = getPropertyInt(CodeEditorDefaults.Key_Orientation, -1);

		PrintRequestAttributeSet attributes = new HashPrintRequestAttributeSet();
		// Every value must be strictly positive. An x or y of 0 is treated like the missing marker
		// -1, and in that case no printable area is added.
		if (x > 0 && y > 0 && width > 0 && height > 0) {
			MediaPrintableArea printableArea = new MediaPrintableArea(x, y,
					width, height, MediaPrintableArea.MM);
			attributes.add(printableArea);
		}

		// Any positive code that matches none of the three named orientations falls back to
		// PORTRAIT. A code of 0 or less, including the missing marker -1, adds no orientation
		// attribute.
		if (orientation > 0) {
			if (orientation == OrientationRequested.LANDSCAPE.getValue())
				attributes.add(OrientationRequested.LANDSCAPE);
			else if (orientation == OrientationRequested.REVERSE_LANDSCAPE
					.getValue())
				attributes.add(OrientationRequested.REVERSE_LANDSCAPE);
			else if (orientation == OrientationRequested.REVERSE_PORTRAIT
					.getValue())
				attributes.add(OrientationRequested.REVERSE_PORTRAIT);
			else
				attributes.add(OrientationRequested.PORTRAIT);
		}
		return attributes;
	}

	public void savePageFormat(PageFormat format) {
		Paper paper = format.getPaper();

		// These keys are the same ones savePrinterFormat uses for millimetre values, so whichever
		// save ran last determines what both loaders read back.
		setPropertyDouble(CodeEditorDefaults.Key_ImageableX, paper
				.getImageableX());
		setPropertyDouble(CodeEditorDefaults.Key_ImageableY, paper
				.getImageableY());
		setPropertyDouble(CodeEditorDefaults.Key_ImageableHeight, paper
				.getImageableHeight());
		setPropertyDouble(CodeEditorDefaults.Key_ImageableWidth, paper
				.getImageableWidth());
		setPropertyDouble(CodeEditorDefaults.Key_Height, paper.getHeight());
		setPropertyDouble(CodeEditorDefaults.Key_Width, paper.getWidth());
		// The PageFormat orientation code is stored under the same key that savePrinterFormat
		// fills with an OrientationRequested value, and the two sets of codes are not the same.
		setPropertyInt(CodeEditorDefaults.Key_Orientation, format
				.getOrientation());
		saveProperties();
	}

	public PageFormat loadPageFormat() {
		PrinterJob job = PrinterJob.getPrinterJob();
		PageFormat format = job.defaultPage();
		Paper paper = format.getPaper();

		double imagex = getPropertyDouble(CodeEditorDefaults.Key_ImageableX,
				paper.getImageableX());
		double imagey = getPropertyDouble(CodeEditorDefaults.Key_ImageableY,
				paper.getImageableY());
		double imagew = getPropertyDouble(
				CodeEditorDefaults.Key_ImageableWidth, paper
						.getImageableWidth());
		double imageh = getPropertyDouble(
				CodeEditorDefaults.Key_ImageableHeight, paper
						.getImageableHeight());

		double height = getPropertyDouble(CodeEditorDefaults.Key_Height, paper
				.getHeight());
		double width = getPropertyDouble(CodeEditorDefaults.Key_Width, paper
				.getWidth());

		int orientation = getPropertyInt(CodeEditorDefaults.Key_Orientation,
				format.getOrientation());

		// Paper.setImageableArea and setSize receive the stored values unchanged, with no check of
		// their range or units.
		paper.setImageableArea(imagex, imagey, imagew, imageh);
		paper.setSize(width, height);
		format.setPaper(paper);
		format.setOrientation(orientation);
		return format;
	}

	/**
	 * Loads properties from the given stream
	 */
	public void loadProperties(InputStream stream) throws IOException {
		// When m_properties is not null, loading merges into the existing entries instead of
		// replacing them.
		if (m_properties == null)
			m_properties = new Properties();
		m_properties.load(stream);
	}

	public void saveProperties(OutputStream stream) throws IOException {
		if (m_properties == null)
			return;
		m_properties.store(stream, null);
	}

	protected void firePreferenceChangeUpdate() {
		Object[] listeners = m_ListenerList.getListenerList();
		// EventListenerList keeps pairs of class and listener, so the loop steps by 2 from the
		// end, and listeners are called in reverse order of registration.
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			// The listener class is looked up once by name and cached in a static field. A lookup
			// failure surfaces as NoClassDefFoundError.
			if (listeners[i] == (cachedPreferenceChangeListenerClass == null ? (cachedPreferenceChangeListenerClass = CodeEditorDefaults
					.classForName("com.ralnoro.editor.PreferenceChangeListener"))
					: cachedPreferenceChangeListenerClass)) {
				((PreferenceChangeListener) listeners[i + 1])
						.preferenceChangeUpdate();
			}
		}
	}

	public void addPreferenceChangeListener(PreferenceChangeListener listener) {
		m_ListenerList.add((cachedPreferenceChangeListenerClass == null ? (cachedPreferenceChangeListenerClass = CodeEditorDefaults
				.classForName("com.ralnoro.editor.PreferenceChangeListener"))
				: cachedPreferenceChangeListenerClass), listener);
	}

	public void removePreferenceChangeListener(PreferenceChangeListener listener) {
		m_ListenerList.remove(
				(cachedPreferenceChangeListenerClass == null ? (cachedPreferenceChangeListenerClass = CodeEditorDefaults
						.classForName("com.ralnoro.editor.PreferenceChangeListener"))
						: cachedPreferenceChangeListenerClass), listener);
	}

	/**
	 * Copies the properites of the other defaults into this.
	 * 
	 * @param source
	 */
	public void copyPropertiesFrom(CodeEditorDefaults source) {
		// In-memory streams are used so that no file is touched.
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		BufferedOutputStream oStream = new BufferedOutputStream(byteStream);
		try {
			source.saveProperties(oStream);
			// The BufferedOutputStream wrapper itself is never flushed. Bytes that
			// Properties.store leaves in its buffer are therefore not in byteStream when
			// toByteArray runs.
			byteStream.flush();

			// Now we read back those bytes.
			ByteArrayInputStream bis = new ByteArrayInputStream(byteStream
					.toByteArray());
			// Loading adds keys on top of the existing properties and overwrites keys that match.
			// Keys present only in this object are kept.
			this.loadProperties(bis);
			byteStream.close();
			bis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return a copy of these properties that is not bound to a file
	 */
	public CodeEditorDefaults newDataCopy() {
		// The cast selects the String constructor. With a null name, no file is read, created or
		// written.
		CodeEditorDefaults def = new CodeEditorDefaults((String) null);
		def.copyPropertiesFrom(this);
		return def;
	}

	void dump() {
		// In-memory streams are used so that no file is touched.
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		BufferedOutputStream oStream = new BufferedOutputStream(byteStream);
		try {
			this.saveProperties(oStream);
			byteStream.flush();
			String s = new String(byteStream.toByteArray());
			System.out.println("**********************************");
			System.out.print(s);
		} catch (IOException e) {
		}

	}

	/**
	 * @param oldFile
	 *            the filename of the old setting file
	 * @param newFile
	 *            the filename of the new setting file
	 * @throws Exception
	 *             if the old file cannot be copied
	 */

	private void upgradeDefsfile(String oldFile, String newFile)
			throws Exception {
		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;
		try {
			bis = new BufferedInputStream(new FileInputStream(oldFile));
			createDefsfileDir(newFile);
			bos = new BufferedOutputStream(new FileOutputStream(newFile));
			int b;
			while ((b = bis.read()) != -1)
				bos.write(b);
		} catch (FileNotFoundException fnfe) {
			// When upgrading fails, the exception propagates to loadProperties. Its outer catch
			// reports a load error, and the properties stay empty.
			throw fnfe;
		} catch (IOException ioe) {
			throw ioe;
		} finally {
			try {
				if (bis != null)
					bis.close();
				// If closing the input throws, the output is never closed.
				if (bos != null)
					bos.close();
			} catch (IOException ioe) {
				throw ioe;
			}
		}
	}

	private void createDefsfileDir(String filePath) {
		File dir = new File(filePath).getParentFile();
		// The result of mkdirs is ignored. A failure shows up later, when the file is opened.
		if (dir != null && !dir.exists())
			dir.mkdirs();
	}
	static Class cachedMediaPrintableAreaClass;
	static Class cachedOrientationRequestedClass;
	static Class cachedMediaSizeNameClass;
	static Class cachedPreferenceChangeListenerClass;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class is rethrown as an Error, with the original exception kept as its
			// cause.
			throw (NoClassDefFoundError) (new NoClassDefFoundError())
					.initCause(e);
		}
	}

	protected EventListenerList m_ListenerList = new EventListenerList();

}
