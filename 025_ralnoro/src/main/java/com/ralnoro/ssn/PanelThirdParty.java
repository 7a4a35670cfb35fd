package com.ralnoro.ssn;

import com.ralnoro.swing.visuals.util.Util;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Wizard panel that asks for the install directory of one third-party product. After validateData
 * succeeds, getLocation, getLevel and getSelectedVersion report the directory, conformance level
 * and detected version to the rest of the wizard.
 */
public class PanelThirdParty implements WizardPanelIface,
    WizardPromptedIface {
    private SSNResource bundle = new SSNResource(PanelThirdParty.class);

    private JPanel m_panel = new JPanel(new GridBagLayout());

    private JTextArea m_description = null;

    private JTextArea m_productName = null;

    private JTextArea m_description2 = null;

    private KitTextField m_thirdPartyDir = null;

    private KitBrowseButton m_browseButton = null;

    private boolean m_panelLoaded = false;

    private int m_index = 0;

    /**
     * Stays -1 until a validation run sets a level. It is reset to -1 at the start of every
     * validation, so a failed run never leaves a stale level behind.
     */
    private int m_level = -1;

    private String m_code = null;

    private String m_version = null;

    private String m_name = null;

    private String m_location = null;

    private String m_responseValueName = null;

    private String m_selectedVersion = null;

    /**
     * The last path and version the user accepted in the low-level version dialog. Together they
     * keep the dialog from reappearing when Next is pressed again on the same directory and
     * version.
     */
    private String m_lastThirdPartyPath = "";

    private String m_lastThirdPartyVer = "";

    private String m_recommendedVer = "";


    /**
     * Create a PanelThirdParty instance.
     * 
     * @param index
     *            The index in the list of prompted third party panels.
     * @param prodCode
     *            The third-party product code.
     * @param prodVersion
     *            The version of the product this is used with.
     * @param prodName
     *            The third-party product name.
     */
    public PanelThirdParty(int index, String prodCode, String prodVersion,
	String prodName) {
	m_index = index;
	m_code = prodCode;
	m_version = prodVersion;
	m_name = prodName;
	// Key used in the response file and in quiet-mode logs, for example code "jdk" gives
	// "REQUIRED_SOFTWARE_JDK". Locale.ENGLISH keeps the upper-casing stable under locales such as
	// Turkish, whose dotted and dotless i would otherwise change the key. A null product code
	// throws here.
	m_responseValueName = "REQUIRED_SOFTWARE_" //$NON-NLS-1$
	    + m_code.toUpperCase(Locale.ENGLISH);
	// initialize must run before layoutWidgets, because layoutWidgets adds the widgets that
	// initialize creates.
	initialize();
	layoutWidgets();
    }

    /* (non-Javadoc)
     * @see com.ralnoro.ssn.WizardPanelIface#getPanel()
     */
    public JPanel getPanel() {
        return m_panel;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.ssn.WizardPanelIface#getHeader()
     */
    public String getHeader() {
	return bundle.getString("PanelThirdParty.Header.txt");
    }

    /* (non-Javadoc)
     * @see com.ralnoro.ssn.WizardPanelIface#getHeaderDesc()
     */
    public String getHeaderDesc() {
	return bundle.getString("PanelThirdParty.HeaderDesc.txt");
    }

    /* (non-Javadoc)
     * @see com.ralnoro.ssn.WizardPanelIface#validateData()
     */
    public boolean validateData() {
	boolean valid = true;
	String errMsg = null;
	String thirdPartyDir = m_thirdPartyDir.getText().trim();

	// Set the text back, we may have trimmed text off the beginning or end.
	m_thirdPartyDir.setText(thirdPartyDir);

	// Keeps the level from a previous successful run from surviving a failed one.
	m_level = -1;

	// Make sure there is text in the text box
	if (thirdPartyDir.length() == 0) {
	    valid = false;
	    if (Globals.g_quietMode)
		Wizard
		    .logResponseMissing(getHeader(), m_responseValueName);
	    else
		errMsg = bundle.getString("PanelThirdParty.RequiredField.txt");
	} else {
	    // Verify that the path does *NOT* contain any of the OS restricted
	    // characters.
	    if (Utils.pathContainsValidChars(thirdPartyDir)) {
		// Verify the path is valid
		valid = Utils.validatePath(thirdPartyDir);
		if (!valid) {
		    if (Globals.g_quietMode)
			Wizard.logResponseInvalid(getHeader(),
			    m_responseValueName, thirdPartyDir, null);
		    else
			errMsg = bundle
			    .getString("PanelThirdParty.InvalidPath.txt");
		}
	    } else
	    // Error! Produce a little pop-up that explains the problem and
	    // what characters are not allowed.
	    {
		valid = false;
		if (Globals.g_quietMode) {
		    String quietMsg = null;
		    // Determine the restricted characters for the platform.
		    if (Utils.getOS() == 1)
			quietMsg = "The following characters are invalid: / : * ? \" < > |"; //$NON-NLS-1$
		    else if (Utils.getOS() == 9)
			quietMsg = "The following characters are invalid: \\ :"; //$NON-NLS-1$
		    else
			quietMsg = "The following characters are invalid: <space> % * \" & ? : < > \\ | ( )"; //$NON-NLS-1$

		    Wizard.logResponseInvalid(getHeader(), m_responseValueName,
			thirdPartyDir, quietMsg);
		} else {
		    if (Utils.getOS() == 1)
			errMsg = bundle.messageString(
			    "Common.Error.InvalidChars.Windows.txt", //$NON-NLS-1$
			    m_responseValueName);
		    else if (Utils.getOS() == 9)
			errMsg = bundle.messageString(
			    "Common.Error.InvalidChars.Mac.txt", //$NON-NLS-1$
			    m_responseValueName);
		    else
			errMsg = bundle.messageString(
			    "Common.Error.InvalidChars.UNIX.txt", //$NON-NLS-1$
			    m_responseValueName);
		}
	    }
	}

	// If everything is good so far, verify that the version is correct.
	if (valid) {
	    // A null version means the product was not recognized at this path.
	    String version = ThirdParty.getVersion(m_code, thirdPartyDir);
	    if (version == null) {
		// When the third-party check is skipped, accept any existing
		// directory.
		if (Globals.g_skipThirdPartyCheck
		    && new File(thirdPartyDir).isDirectory()) {
		    // A recognized directory is not required when the third-party check is skipped. Level
		    // 2 is then set without knowing the actual version.
		    m_level = 2;
		} else {
		    valid = false;
		    if (Globals.g_quietMode)
			Wizard.logResponseInvalid(getHeader(),
			    m_responseValueName, thirdPartyDir, null);
		    else
			errMsg = bundle.getString("PanelThirdParty.BadPath.txt");
		}
	    } else {
		// Determine what level of conformance to the minimum and
		// recommended versions the installer chose.
		m_level = ThirdParty.getLevel(m_code, version);
		// Prompt the user if the check is not skipped and the
		// third-party they chose is not at a recommended level.
		if (!Globals.g_quietMode && !Globals.g_skipThirdPartyCheck
		    && m_level != 0
		    && m_level != 1) {
		    File fileThirdPartyPath = new File(thirdPartyDir);
		    // Only prompt again if the location or version changed
		    // since the last confirmation.
		    if (!m_lastThirdPartyPath.equals(fileThirdPartyPath
			.getAbsolutePath())
			|| !m_lastThirdPartyVer.equals(version)) {
			if (CustMsgBox.showConfirmDialog(
			    Globals.g_wizard.getFrame(), bundle.messageString(
				"PanelThirdParty.BadVersion.txt", version, //$NON-NLS-1$
				m_recommendedVer),
			    Globals.g_wizard.getFrame().getTitle(),
			    JOptionPane.YES_NO_OPTION,
			    JOptionPane.QUESTION_MESSAGE,
			    JOptionPane.NO_OPTION) == JOptionPane.NO_OPTION)
			    valid = false;
			// The choice is remembered only when the user accepted it. After a No, the dialog
			// appears again on the next attempt.
			if (valid) {
			    m_lastThirdPartyPath = fileThirdPartyPath
				.getAbsolutePath();
			    m_lastThirdPartyVer = version;
			}
		    }
		}
	    }
	}

	// Update the member variable to the installDir.
	if (valid) {
	    m_location = thirdPartyDir;
	    // This uses a separate getVersion overload with a true flag, so the stored version can
	    // differ from the one checked above.
	    m_selectedVersion = ThirdParty.getVersion(m_code, thirdPartyDir,
		true);
	    // For WebLogic, when no BEA home can be derived from the entered path, the stored location
	    // becomes the WebLogic path derived from it rather than the text as typed.
	    if (m_code.equalsIgnoreCase("weblogic")) {
		String beaHome = ThirdParty.getBEAHomePath(thirdPartyDir);
		if (beaHome == null) {
		    m_location = ThirdParty.getWebLogicPath(thirdPartyDir);
		}
	    }
	} else if (!Globals.g_quietMode) {
	    // errMsg can still be null here, for example after the user declines the version dialog.
	    // In that case no warning is shown and only focus moves.
	    if (errMsg != null)
		CustMsgBox.showMessageDialog(Globals.g_wizard.getFrame(),
		    errMsg, Globals.g_wizard.getFrame().getTitle(),
		    JOptionPane.WARNING_MESSAGE);
	    m_thirdPartyDir.requestFocus();
	}

	return valid;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.ssn.WizardPanelIface#displayPanel()
     */
    public boolean displayPanel() {
	return true;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.ssn.WizardPanelIface#getNextPanelID()
     */
    public String getNextPanelID() {
	String panelID = null;

	// Panels are chained in Globals.g_promptedInstalls order, so m_index must match this panel's
	// position in that array. After the last prompted panel the wizard goes to account setup if
	// plan configs exist, and otherwise straight to execution.
	if (m_index < Globals.g_promptedInstalls.length - 1) {
	    // Go to the next prompted panel.
	    panelID = Globals.g_promptedInstalls[m_index + 1];
	} else {
	    if (Globals.g_planConfigs != null
		&& Globals.g_planConfigs.length > 0)
		panelID = "accounttype"; //$NON-NLS-1$
	    else
		panelID = "execute"; //$NON-NLS-1$
	}

	return panelID;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.ssn.WizardPanelIface#preShowUpdates(com.ralnoro.ssn.Wizard)
     */
    public void preShowUpdates(Wizard wizardFramework) {
	// Get the proper recommended version
	m_recommendedVer = ThirdParty.getRecommendedVersion(m_code);

	// Defaults are loaded only on the first show, so later visits keep what the user typed.
	if (!m_panelLoaded) {
	    // Attempt to read data from the response file.
	    loadResponseData();

	    // If no response data exists and one of the installs detected the
	    // third-party then use that as the install location.
	    if (m_thirdPartyDir.getText().trim().length() == 0) {
		String thirdPartyDir = RegistryData.getInstallLoc(m_code,
		    m_version);
		if (thirdPartyDir != null) {
		    // A registered location is used only when its detected version is at level 0.
		    // Otherwise the panel falls back to auto-detection.
		    String version = ThirdParty.getVersion(m_code, thirdPartyDir);
		    // Only keep the registered location if its version is at
		    // level 0.
		    if (version == null
			|| ThirdParty.getLevel(m_code, version) != 0)
			thirdPartyDir = null;
		}

		if (thirdPartyDir == null) {
		    // If no install location is defined or its version is not
		    // acceptable, try to detect the location.
		    thirdPartyDir = ThirdParty.getInstalledPath(m_code);
		}

		if (thirdPartyDir != null)
		    m_thirdPartyDir.setText(thirdPartyDir);
	    }
	    m_panelLoaded = true;
	}
    }

    /* (non-Javadoc)
     * @see com.ralnoro.ssn.WizardPanelIface#staticHeight()
     */
    public boolean staticHeight() {
	return true;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.ssn.WizardPanelIface#getCancelMsg()
     */
    public String getCancelMsg() {
	return null;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.ssn.WizardPanelIface#initialFocus()
     */
    public JComponent initialFocus() {
	return null;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.ssn.WizardPanelIface#silentEvent()
     */
    public boolean silentEvent() {
	// In silent mode a missing response fails at once, and validation never runs against an empty
	// field.
	boolean valid = loadResponseData();
	if (valid)
	    valid = validateData();
	return valid;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.ssn.WizardPanelIface#responseData()
     */
    public String[] responseData() {
	String[] data = {"#" + m_responseValueName + "=<full path to " + m_name + " " + m_version + ">", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	    " " + m_responseValueName + "=" //$NON-NLS-1$ //$NON-NLS-2$
	};

	// Before the panel has been shown, the answer line is written with an empty value.
	if (m_panelLoaded)
	    data[1] = " " + m_responseValueName + "=" + m_thirdPartyDir.getText(); //$NON-NLS-1$ //$NON-NLS-2$ 

	return data;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.ssn.WizardPanelIface#initializePanel()
     */
    public void initializePanel() {
	// Nothing is done here.
    }

    /* (non-Javadoc)
     * @see com.ralnoro.ssn.WizardPanelIface#backEvent(java.lang.String)
     */
    public void backEvent(String backPanelID) {
	// Nothing is done here.
    }

    /**
     * When the panel is launched in quiet-mode look for response data in the
     * properties file. If it is found, take action on it. If no response data
     * is found, but quiet mode is active, log it as missing.
     * 
     * @return Returns <code>true</code> if the response data was found.
     *         <code>false</code> is returned when the value is missing.
     */
    private boolean loadResponseData() {
	boolean valid = false;
	String response = Wizard.getResponse(m_responseValueName, null);
	if (response != null) {
	    valid = true;
	    // Response data overwrites any text already in the field.
	    m_thirdPartyDir.setText(response);
	} else if (Globals.g_quietMode)
	    Wizard.logResponseMissing(getHeader(), m_responseValueName);

	return valid;
    }

    /**
     * Get the third-party product code for this panel.
     * 
     * @return Returns the product code for the visual element.
     */
    public String getProductCode() {
	return m_code;
    }

    /**
     * Get the third-party product version for this panel.
     * 
     * @return Returns the product version for the visual element.
     */
    public String getVersion() {
	return m_version;
    }

    /**
     * Get the third-party product name for this panel.
     * 
     * @return Returns the product name text for the visual element.
     */
    public String getProductName() {
	return m_name;
    }

    /**
     * Get the third-party product location for this panel once the data has
     * been validated.
     * 
     * @return Returns the product location for the visual element.
     */
    public String getLocation() {
	return m_location;
    }

    /**
     * Get the level at which this third-party conforms to the need of the
     * installation once the data has been validated.
     * 
     * @return Returns the conformance level for the third-party selected.
     */
    public int getLevel() {
	return m_level;
    }

    /**
     * Get the actual version at the location specified by the user.
     * 
     * @return Returns the version of the third-party selected.
     */
    public String getSelectedVersion() {
	return m_selectedVersion;
    }

    /**
     * Initialize all of the widgets for the panel.
     */
    private void initialize() {
	m_description = new JTextArea(bundle
	    .getString("PanelThirdParty.Description.txt")); //$NON-NLS-1$
	m_description.setEditable(false);
	m_description.setFocusable(false);
	m_description.setLineWrap(true);
	m_description.setWrapStyleWord(true);
	m_description.setOpaque(false);

	m_productName = new JTextArea(m_name + " " + m_version);
	m_productName.setEditable(false);
	m_productName.setFocusable(false);
	m_productName.setLineWrap(true);
	m_productName.setWrapStyleWord(true);
	m_productName.setOpaque(false);
	Font textFont = m_productName.getFont();
	m_productName.setFont(textFont.deriveFont(Font.BOLD));

	m_description2 = new JTextArea(bundle
	    .getString("PanelThirdParty.Description2.txt")); //$NON-NLS-1$
	m_description2.setEditable(false);
	m_description2.setFocusable(false);
	m_description2.setLineWrap(true);
	m_description2.setWrapStyleWord(true);
	m_description2.setOpaque(false);

	m_thirdPartyDir = new KitTextField();

	// Create the browse button and file chooser
	String mtxt = bundle.getString("Common.Browse1.txt"); //$NON-NLS-1$
	m_browseButton = new KitBrowseButton(
	    Util.getLabelWithoutMnemonic(mtxt), "", //$NON-NLS-1$
	    0, m_thirdPartyDir);
	m_browseButton.setMnemonic(Util.getDisplayedMnemonic(mtxt));
	m_browseButton
	    .setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
	// The chooser lets the user pick only directories, to match the directory expected in the
	// field.
	m_browseButton.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    }

    /**
     * Use a grid bag layout to layout all of the widgets.
     */
    private void layoutWidgets() {
	GridBagConstraints c = new GridBagConstraints();

	c.gridheight = 1;
	c.weighty = 0.0;

	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 2;
	c.weightx = 1.0;
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.NORTHWEST;
	c.insets = new Insets(0, 0, 5, 0);
	m_panel.add(m_description, c);

	c.gridx = 0;
	c.gridy = 1;
	c.gridwidth = 2;
	c.weightx = 1.0;
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.NORTHWEST;
	c.insets = new Insets(5, 10, 5, 0);
	m_panel.add(m_productName, c);

	c.gridx = 0;
	c.gridy = 2;
	c.gridwidth = 2;
	c.weightx = 1.0;
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.NORTHWEST;
	c.insets = new Insets(5, 0, 5, 0);
	m_panel.add(m_description2, c);

	c.gridx = 0;
	c.gridy = 3;
	c.gridwidth = 1;
	c.weightx = 1.0;
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.NORTHWEST;
	c.insets = new Insets(5, 0, 0, 0);
	m_panel.add(m_thirdPartyDir, c);

	c.gridx = 1;
	c.gridy = 3;
	c.gridwidth = 1;
	c.weightx = 0.0;
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.NORTHEAST;
	c.insets = new Insets(5, 5, 0, 0);
	m_panel.add(m_browseButton, c);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.ssn.WizardPromptedIface#setIndex(int)
     */
    public void setIndex(int index) {
	m_index = index;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.ssn.WizardPanelIface#getHelpTopic()
     */
    public String getHelpTopic() {
	// Help topic is the simple class name, for example "com.ralnoro.ssn.PanelThirdParty" gives
	// "PanelThirdParty". The +1 skips the dot after the package name.
	return getClass().getName().substring(
	    getClass().getPackage().getName().length() + 1,
	    getClass().getName().length());
    }
}
