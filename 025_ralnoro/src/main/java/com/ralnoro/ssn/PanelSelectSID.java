package com.ralnoro.ssn;

import com.ralnoro.deploymntjni.JNIUtils;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This is the common panel to ask and validate the SID file.
 * The idType (SAS, JMP, or SPDS) is passed into the panel upon construction.
 * The set of SID files used is dependent on that idType
 * and the products being installed.
 */
public class PanelSelectSID implements WizardPanelIface, WizardCallbackIface
{
	public static final int IDTYPE_SAS = 0;
	public static final int IDTYPE_JMP = 1;
	public static final int IDTYPE_SPDS = 2;
	
	private SSNResource bundle = new SSNResource(PanelSelectSID.class);

	private JPanel m_panel = new JPanel(new GridBagLayout());
	private KitTextField   m_sidFileText = null;
	private KitBrowseButton m_browseText = null;
	private JComboBox      m_sidFileCombo = null;
	private KitBrowseButton m_browseCombo = null;
	private JTextArea      m_sidPreviewLabel = null;
	private JScrollPane    m_scrollPane = null;
	private JEditorPane    m_sidInfo = null;

	private boolean        m_panelLoaded = false;
	private boolean        m_multiDefaultSID = false;
	private boolean        m_lastZOS = false;
	private boolean        m_lastInstallSAS = false;
	private boolean        m_lastInstallJMP = false;
	private boolean        m_lastInstallSPDS = false;
	private int            m_idType = 0;
	private String         m_responseValueName = null;
	
	private String         m_lastOrder = "";
	private String         m_loadedSID = "";
	private String         m_lastInstallPlat = null;
	
	private String         m_defaultSIDPath = null;

	private HashMap        m_orderSetnumids = null;
	
	private ArrayList      m_jmpSoftware = new ArrayList(Arrays.asList( new String[]{"jmp", "jmp64", "jmpgenom"} ));
	private ArrayList      m_spdsSoftware = new ArrayList(Arrays.asList( new String[]{"spds"} ));
	

	////////////////////////////
	// Public methods
	/**
	 * Constructor that takes the type of SID to find (SAS, JMP, or SPDS)
	 * @param idType
	 */
	public PanelSelectSID(int idType)
	{
		m_idType = idType;
		if (m_idType == IDTYPE_SAS)
			m_responseValueName = "SAS_INSTALLATION_DATA";
		else if (m_idType == IDTYPE_JMP)
			m_responseValueName = "SAS_INSTALLATION_DATA_JMP";
		else if (m_idType == IDTYPE_SPDS)
			m_responseValueName = "SAS_INSTALLATION_DATA_SPDS";

		initialize();
		layoutWidgets();
	}

	/**
	 * Return the JPanel for this object to display.
	 */
	public JPanel getPanel()
	{
		return m_panel;
	}

	/**
	 * Return the header for this panel.
	 */
	public String getHeader()
	{
		String header = null;
		if (m_idType == IDTYPE_SAS)
			header = bundle.getString("PanelSelectSID.Header.txt");
		else if (m_idType == IDTYPE_JMP)
			header = bundle.getString("PanelSelectSID.JMPHeader.txt");
		else if (m_idType == IDTYPE_SPDS)
			header = bundle.getString("PanelSelectSID.SPDSHeader.txt");
		return header;
	}

	/**
	 * Return the header description for this panel.
	 */
	public String getHeaderDesc()
	{
		String header = null;
		if (m_idType == IDTYPE_SAS)
			header = bundle.getString("PanelSelectSID.HeaderDesc.txt");
		else if (m_idType == IDTYPE_JMP)
			header = bundle.getString("PanelSelectSID.JMPHeaderDesc.txt");
		else if (m_idType == IDTYPE_SPDS)
			header = bundle.getString("PanelSelectSID.SPDSHeaderDesc.txt");
		return header;
	}

	/**
	 * This method is called whenever the Wizard framework is about to disply 
	 * the panel (including backward or forward navigation).
	 * <p>
	 * If the method returns false then the panel is NOT displayed and control 
	 * is allowed to continue uninterrupted, using the existing panel.
	 * <p>
	 * If the method returns true then the panel is displayed.
	 */
	public boolean displayPanel()
	{
		boolean display = false;

		if (Globals.g_install || Globals.g_createSSD)
		{
			boolean installingSASSoftware = isInstallingSASSoftware();
			boolean installingJMPSoftware = isInstallingJMPSoftware();
			boolean installingSPDSSoftware = isInstallingSPDSSoftware();
			String[] setnumids = Globals.g_deploymentData.getOrder(Globals.g_order).getSetnumids();
			// Stops at the first setnumid whose SID type matches both this panel's idType and
			// software that is actually being installed; with no matching setnumid the panel is
			// skipped.
			for (int i = 0; !display && i < setnumids.length; i++)
			{
				String sidType = Globals.g_deploymentData.getOrder(Globals.g_order).getSidType(setnumids[i]);
				if (installingSASSoftware && m_idType == IDTYPE_SAS)
				{
					// An empty SID type counts as SAS, so setnumids without an explicit type are
					// handled by the SAS panel. loadOrderSetnumids uses the same rule and the two
					// must stay in step.
					if ("".equals(sidType) || "SAS".equals(sidType))
						display = true;
				}
				else if (installingJMPSoftware && m_idType == IDTYPE_JMP)
				{
					if ("JMP".equals(sidType))
						display = true;
				}
				else if (installingSPDSSoftware && m_idType == IDTYPE_SPDS)
				{
					if ("SPDS".equals(sidType))
						display = true;
				}
			}
		}

		return display;
	}

	/**
	 * Returns the ID on the Panels screen (e.g., "destination") for the panel 
	 * following this one.
	 */
	public String getNextPanelID()
	{
		String panelID = null;

		// Next panel for creating an SSD file.
		if (Globals.g_createSSD)
			panelID = "destination";
		// Next panel after asking the SAS SID is the JMP SID panel.
		else if (m_idType == IDTYPE_SAS)
			panelID = "selectjmpsid";
		// Next panel after asking the JMP SID is the SPDS SID panel.
		else if (m_idType == IDTYPE_JMP)
			panelID = "selectspdssid";
		// Next panel after asking the SPDS SID is the multi-language selection panel.
		else
			panelID = "selectlang";

		return panelID;
	}

	/**
	 * Perform any last minute updates on the data before the panel is shown.
	 * 
	 * @param wizardFramework The wizard.
	 */
	public void preShowUpdates(Wizard wizardFramework)
	{
		// A different order invalidates both the setnumid filter and the list of candidate SID
		// files, so the panel must be rebuilt even if nothing else changed.
		if (!m_lastOrder.equals(Globals.g_order))
		{
			m_panelLoaded = false;
			loadOrderSetnumids();
		}
		// Recorded after the comparison so the next call detects a change relative to this visit,
		// not to the first one.
		m_lastOrder = Globals.g_order;

		if (m_idType == IDTYPE_SAS)
		{
			// If the user has gone backwards and changed whether SAS is being
			// installed, we need to redraw the panel.
			boolean installingSAS = isInstallingSAS();
			if (m_panelLoaded && m_lastInstallSAS != installingSAS)
				m_panelLoaded = false;
			m_lastInstallSAS = installingSAS;
			// If user has gone backwards and changed from mvs to non-mvs or vv,
			// we need to redraw the panel to show the new valid set of available
			// SID files.
			if (m_panelLoaded && m_lastZOS != Globals.g_zos)
				m_panelLoaded = false;
			m_lastZOS = Globals.g_zos;
			// If user has gone backwards and changed the install platform, we
			// need to regen the panel because some SID files are only valid
			// for a specific platform.
			if (m_panelLoaded && ( (m_lastInstallPlat == null && Globals.g_sasinstallPlat != null) || 
					(m_lastInstallPlat != null && Globals.g_sasinstallPlat == null) ||
					(m_lastInstallPlat != null && Globals.g_sasinstallPlat != null &&
					 !m_lastInstallPlat.equalsIgnoreCase(Globals.g_sasinstallPlat)) ))
				m_panelLoaded = false;
			m_lastInstallPlat = Globals.g_sasinstallPlat;
		}
		else if (m_idType == IDTYPE_JMP)
		{
			boolean installingJMP = isInstallingJMPSoftware();
			if (m_panelLoaded && m_lastInstallJMP != installingJMP)
				m_panelLoaded = false;
			m_lastInstallJMP = installingJMP;
		}
		else if (m_idType == IDTYPE_SPDS)
		{
			boolean installingSPDS = isInstallingSPDSSoftware();
			if (m_panelLoaded && m_lastInstallSPDS != installingSPDS)
				m_panelLoaded = false;
			m_lastInstallSPDS = installingSPDS;
		}

		// Rebuild only when something that affects the candidate list changed; otherwise the
		// user's edits in the field survive backward and forward navigation.
		if (!m_panelLoaded)
		{
			// Must run before loadResponseData, because it decides whether the text field or the
			// combo box is active and may overwrite the field; the response value is then written
			// into whichever one is visible.
			updateAvailableSIDFiles();
			// Load data after updating the widgets that it appears in.
			loadResponseData();
		}

		// Force update.
		updateTextArea();
		// Set last so that every early reset above forces a single rebuild on this call.
		m_panelLoaded = true;
	}

	/**
	 * @see com.ralnoro.ssn.WizardPanelIface#staticHeight()
	 */
	public boolean staticHeight()
	{
		return false;
	}

	/**
	 * Returns null if cancel (user pressing the Cancel button) should pop up a
	 * Yes/No dialog to exit. Returns a String, if trying to exit the wizard
	 * should pop up a Yes/No dialog with the String used as the message text.
	 * The default is null for no pop up.
	 */
	public String getCancelMsg()
	{
		return null;
	}

	/**
	 * Returns the component to get initial focus when the Panels screen is shown.
	 */
	public JComponent initialFocus()
	{
		JComponent focus = null;
		if (m_multiDefaultSID)
			focus = m_sidFileCombo;
		else
			focus = m_sidFileText;
		return focus;
	}

	/**
	 * Return true if the panel appears to have valid data; false if not.
	 * 
	 * If it returns false, the current panel stays shown, waiting for the
	 * user to fix the problem.
	 * 
	 * @return true if data is still valid. false if data is not yet valid.
	 */
	public boolean validateData()
	{
		boolean valid = true;
		String quietMsg = null;
		String errorMsg = null;
		// The path is trimmed and, in single-file mode, written back to the text field so the
		// stored preference, the response value and the preview all see the same string as the one
		// validated.
		String sidFile = getSelectedSID().trim();
		SID sid = null;

		// Check that SID file contains no funny characters.
		if (!m_multiDefaultSID)
			m_sidFileText.setText(sidFile);
		if (!Utils.pathContainsValidChars(sidFile))
		{
			valid = false;
			if (Globals.g_quietMode)
			{
				if (Utils.getOS() == 1)
					quietMsg = "The following characters are invalid: / : * ? \" < > |";
				else if (Utils.getOS() == 9)
					quietMsg = "The following characters are invalid: \\ :";
				else
					quietMsg = "The following characters are invalid: " + "<space> % * \" & ? : < > \\ | ( )";
			}
			else
			{
				if (Utils.getOS() == 1)
					errorMsg = bundle.messageString("Common.Error.InvalidChars.Windows.txt", bundle.getString("PanelSelectSID.FieldName.txt"));
				else if (Utils.getOS() == 9)
					errorMsg = bundle.messageString("Common.Error.InvalidChars.Mac.txt", bundle.getString("PanelSelectSID.FieldName.txt"));
				else
					errorMsg = bundle.messageString("Common.Error.InvalidChars.UNIX.txt", bundle.getString("PanelSelectSID.FieldName.txt"));
			}
		}

		// Try to build a SID object with this file.
		if (valid)
		{
			try
			{
				sid = new SID(sidFile);
			}
			catch (Exception e)
			{
				sid = null;
			}
			// If SID is invalid.
			if (sid == null ||
				(m_idType == IDTYPE_SAS && sid.getSetinit() == null) ||
				(m_idType == IDTYPE_JMP && sid.getJMPPer() == null) ||
				(m_idType == IDTYPE_SPDS && sid.getSPDSLic() == null) )
			{
				valid = false;
				if (Globals.g_quietMode)
					quietMsg = "The specified SAS installation data file is invalid.";
				else
					errorMsg = bundle.getString("PanelSelectSID.InvalidSIDMsg.txt");
			}
		}

		// Check that the SID file contains a platform that matches the platform
		// for this OS and the operating system matches the one set by the user.
		if (valid &&
			((m_idType == IDTYPE_SAS && isInstallingSAS()) ||
			(m_idType == IDTYPE_JMP && isInstallingJMPSoftware()) ||
			(m_idType == IDTYPE_SPDS && isInstallingSPDSSoftware())  || Globals.g_createSSD))
		{
			// On z/OS the SID must carry "mvs" whatever the local OS suffix is.
			if (Globals.g_zos)
			{
				if (!sid.isValidPlatform("mvs"))
				{
					valid = false;
					if (Globals.g_quietMode)
						quietMsg = "The specified SAS installation data file is not valid for the z/OS platform.";
					else
						errorMsg = bundle.getString("PanelSelectSID.InvalidPlatformMVS.txt");
				}
			}
			else if (m_idType == IDTYPE_SAS && Globals.g_sasinstallPlat != null)
			{
				if (!sid.isValidPlatform(Globals.g_sasinstallPlat))
				{
					valid = false;
					if (Globals.g_quietMode)
						quietMsg = "The specified SAS installation data file is not valid for the mode of SAS Foundation being installed.";
					else
						errorMsg = bundle.getString("PanelSelectSID.InvalidPlatformAlt.txt");
				}
			}
			else if (m_idType == IDTYPE_SPDS && ("wx6".equals(Utils.getOS_Suffix()) ||
												 "w64".equals(Utils.getOS_Suffix())))
			{
				if (!sid.isValidPlatform(Utils.getOS_Suffix()) &&
					!sid.isValidPlatform("win"))
				{
					valid = false;
					if (Globals.g_quietMode)
						quietMsg = "The specified SAS installation data file is not valid for the platform of this machine.";
					else
						errorMsg = bundle.getString("PanelSelectSID.InvalidPlatformAlt.txt");
				}
			}
			else if (!sid.isValidPlatform(Utils.getOS_Suffix()))
			{
				valid = false;
				if (Globals.g_quietMode)
					quietMsg = "The specified SAS installation data file is not valid for the platform of this machine.";
				else
					errorMsg = bundle.getString("PanelSelectSID.InvalidPlatform.txt");
			}
			// The OSNAME check runs only after the platform has passed, because it calls
			// getSetinit(), which is non-null only for SAS IDs.
			if (m_idType == IDTYPE_SAS && !Globals.g_zos && valid)
			{
				if (!sid.getSetinit().isValidOSNAME(JNIUtils.GetSasWinVersion(), Globals.g_sasinstallPlat))
				{
					valid = false;
					if (Globals.g_quietMode)
						quietMsg = "The specified SAS installation data file is not valid for the platform of this machine.";
					else
						errorMsg = bundle.getString("PanelSelectSID.InvalidPlatform.txt");
				}
			}
		}

		// Check that the set of setnumids in the SID file is valid for any of
		// the order setnumids of defined type.
		if (valid && m_orderSetnumids.size() > 0)
		{
			if (!m_orderSetnumids.containsKey(sid.getSetnumid()))
			{
				valid = false;
				if (Globals.g_quietMode)
					quietMsg = "The specified SAS installation data file is not intended to be used with the selected SAS software order.";
				else
					errorMsg = bundle.getString("PanelSelectSID.InvalidSetnumidMsg.txt");
			}
		}

		// Check that the SID file version is not before the version listed in
		// the deploymnt.ini.
		if (valid)
		{
			// The minimum version and revision are looked up by the file's own setnumid, which the
			// previous check has already confirmed belongs to this order whenever the order lists
			// any.
			if (!sid.isValidVersion(Globals.g_deploymentData.getOrder(Globals.g_order).getSidVersion(sid.getSetnumid())))
			{
				valid = false;
				if (Globals.g_quietMode)
					quietMsg = "The specified SAS installation data file is intended for release " + sid.getVersion() +
					           ".  This SAS software requires a SAS installation data file with a release of " +
							   Globals.g_deploymentData.getOrder(Globals.g_order).getSidVersion(sid.getSetnumid()) +
					           " to proceed.";
				else
					errorMsg = bundle.messageString("PanelSelectSID.InvalidSIDVerMsg.txt", sid.getVersion(),
							Globals.g_deploymentData.getOrder(Globals.g_order).getSidVersion(sid.getSetnumid()));
			}
		}

		// Check that the SID file revision is not before the revision listed in
		// the deploymnt.ini.
		if (valid)
		{
			if (!sid.isValidRevision(Globals.g_deploymentData.getOrder(Globals.g_order).getSidRevision(sid.getSetnumid())))
			{
				valid = false;
				if (Globals.g_quietMode)
					quietMsg = "The specified SAS installation data file is intended for release value " + sid.getRevision() +
							   ".  This SAS software requires a SAS installation data file with a release value of " +
							   Globals.g_deploymentData.getOrder(Globals.g_order).getSidRevision(sid.getSetnumid()) +
							   " to proceed.";
				else
					errorMsg = bundle.messageString("PanelSelectSID.InvalidSIDRevMsg.txt", sid.getRevision(),
							Globals.g_deploymentData.getOrder(Globals.g_order).getSidRevision(sid.getSetnumid()));
			}
		}

		// Check that the SID file has not expired.
		if (valid && 
			((m_idType == IDTYPE_SAS && sid.getSetinit().getDaysToDeath() <= 0) ||
			 (m_idType == IDTYPE_JMP && sid.getJMPPer().getDaysToDeath() <= 0) ||
			 (m_idType == IDTYPE_SPDS && sid.getSPDSLic().getDaysToDeath() <= 0)) )
		{
			valid = false;
			if (Globals.g_quietMode)
				quietMsg = "The specified SAS installation data file is expired.";
			else
				errorMsg = bundle.getString("PanelSelectSID.InvalidSIDDeadMsg.txt");
		}

		// If we reach this point, we have a valid SID file, so store the
		// selected SID now.
		if (valid)
		{
			if (m_idType == IDTYPE_SAS)
				Globals.g_sid = sid;
			else if (m_idType == IDTYPE_JMP)
				Globals.g_jmpSID = sid;
			else if (m_idType == IDTYPE_SPDS)
				Globals.g_spdsSID = sid;

			// Remember the preference for next time if it is not the order's
			// SID file and not in quiet mode.
			if (!Globals.g_quietMode &&
				!sidFile.equals(getOrderSIDFile(Globals.g_order).getAbsolutePath()))
			{
				if (m_idType == IDTYPE_SAS)
					Globals.g_wizardData.setPreference("LastSidFile", sidFile);
				else if (m_idType == IDTYPE_JMP)
					Globals.g_wizardData.setPreference("LastJMPSidFile", sidFile);
				else if (m_idType == IDTYPE_SPDS)
					Globals.g_wizardData.setPreference("LastSPDSSidFile", sidFile);
			}
		}
		else
		{
			if (Globals.g_quietMode)
			{
				// Log a precise reason for the invalid setup.
				if (quietMsg != null)
					Wizard.logResponseInvalid(getHeader(), m_responseValueName, sidFile, quietMsg);
			}
			else
			{
				if (errorMsg != null)
					CustMsgBox.showMessageDialog(Globals.g_wizard.getFrame(), errorMsg, bundle.getString("Common.Warning.txt"), JOptionPane.WARNING_MESSAGE);
				// Focus goes back to whichever of the two input widgets is visible, so the user
				// can correct the value straight away.
				if (m_multiDefaultSID)
					m_sidFileCombo.requestFocus();
				else
					m_sidFileText.requestFocus();
			}
		}

		return valid;
	}

	/**
	 * @see com.ralnoro.ssn.WizardCallbackIface#backEvent(java.lang.String)
	 */
	public void backEvent(String backPanelID)
	{
		// Do nothing.
	}

	/**
	 * @see com.ralnoro.ssn.WizardCallbackIface#initializePanel()
	 */
	public void initializePanel()
	{
		// Do nothing.
	}

	/**
	 * Load and validate the response data when running without a GUI.
	 */
	public boolean silentEvent()
	{
		// In silent mode a missing response is a failure; nothing falls back to the files found in
		// sid_files.
		boolean valid = loadResponseData();
		// In addition to loading the SID to validate its path, must also store
		// the SID object (e.g., Globals.g_sid) that is used by later panels.
		if (valid)
		{
			// The setnumid map is filled here because preShowUpdates never runs without a GUI, and
			// validateData dereferences m_orderSetnumids.
			loadOrderSetnumids();
			// validateData also stores the parsed SID in Globals, which later panels read.
			valid = validateData();
		}
		return valid;
	}

	/**
	 * Return sample response data.
	 */
	public String[] responseData()
	{
		String[] data = new String[2];
		// First line is a commented template; the second is the live key, filled with the current
		// selection only once the panel has been shown.
		data[0] = "#" + m_responseValueName + "=<full path to file>";
		data[1] = " " + m_responseValueName + "=";
		if (m_panelLoaded)
			data[1] = " " + m_responseValueName + "=" + getSelectedSID();
		return data;
	}

	
	////////////////////////////
	// Private/protected methods
	/**
	 * Attempt to load data from the response data.
	 * Returns false if it is missing, true if it was found.
	 */
	private boolean loadResponseData()
	{
		boolean valid = false;
		String response = null;
		
		response = Wizard.getResponse(m_responseValueName, null);
		if (response != null)
		{
			valid = true;
			// The combo's editor text is set rather than adding an item, so a response path
			// outside the candidate list is still used as given.
			if (m_multiDefaultSID)
				((JTextField)m_sidFileCombo.getEditor().getEditorComponent()).setText(response);
			else
				m_sidFileText.setText(response);
		}
		else if (Globals.g_quietMode)
			Wizard.logResponseMissing(getHeader(), m_responseValueName);

		return valid;
	}

	/**
	 * Initialize the GUI.
	 */
	private void initialize()
	{
		// Text file with SID path to use.
		m_sidFileText = new KitTextField();
		// Both input widgets share the listener, so typing or browsing in either refreshes the
		// preview at once.
		m_sidFileText.getDocument().addDocumentListener(new TextChangeListener());

		// Combo box listing the set of defaulted available SID files.
		m_sidFileCombo = new JComboBox();
		// Editable so the user can type or browse to a file that is not among the found
		// candidates.
		m_sidFileCombo.setEditable(true);
		((JTextField)m_sidFileCombo.getEditor().getEditorComponent()).getDocument().addDocumentListener(new TextChangeListener());
		
		String mtxt = bundle.getString("Common.Browse2.txt");
		String defaultDir = Utils.joinPath(Globals.g_startupLocation, "sid_files");
		m_browseText = new KitBrowseButton(Util.getLabelWithoutMnemonic(mtxt), defaultDir, 0, m_sidFileText);
		m_browseText.setMnemonic(Util.getDisplayedMnemonic(mtxt));
		m_browseText.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
		m_browseText.setCallbackPanel(this);
		m_browseCombo = new KitBrowseButton(Util.getLabelWithoutMnemonic(mtxt), defaultDir, 0, m_sidFileCombo);
		m_browseCombo.setMnemonic(Util.getDisplayedMnemonic(mtxt));
		m_browseCombo.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
		m_browseCombo.setCallbackPanel(this);

		// Label above preview information.
		m_sidPreviewLabel = new JTextArea(bundle.getString("PanelSelectSID.SIDPreviewLabel.txt"));
		m_sidPreviewLabel.setEditable(false);
		m_sidPreviewLabel.setFocusable(false);
		m_sidPreviewLabel.setLineWrap(false);
		m_sidPreviewLabel.setOpaque(false);

		// TextArea Information.
		m_sidInfo = new JEditorPane();
		m_sidInfo.setOpaque(false);
		m_sidInfo.setEditable(false);
		m_sidInfo.setContentType("text/html");
		// Allow hitting enter to go to next panel.
		m_sidInfo.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent evt) {
				if (evt.getKeyCode() == KeyEvent.VK_ENTER)
					m_sidInfo.getParent().dispatchEvent(evt);
			}
			public void keyReleased(KeyEvent evt) {}
			public void keyTyped(KeyEvent evt) {}
		});
		// Define a scrollable parent for the sidInfo.
		m_scrollPane = new JScrollPane(m_sidInfo);
	}

	/**
	 * Returns true if SAS is being installed (sasinstall or zosinstwiz in the
	 * plan, or a classic SAS upgrade) -OR- if we are creating an SSD.
	 */
	private boolean isInstallingSAS()
	{
		// variable to determine if we enable or disable the SID file panel
		boolean installingSAS = false;
		if (Globals.g_createSSD)
		{
			installingSAS = true;
		}
		else if (Globals.g_sasHomeStatus.isClassicSASUpgrade())
		{
			installingSAS = true;
		}
		else if (Globals.g_install && Globals.g_planInstalls != null)
		{
			// If the plan.ini contains 'sasinstall' -or- 'zosinstwiz' then we
			// are installing SAS.
			for (int i = 0; !installingSAS && i < Globals.g_planInstalls.length; i++)
			{
				// Case-insensitive: a plan entry of "SASInstall" also counts.
				if(Globals.g_planInstalls[i].equalsIgnoreCase("sasinstall") ||
				   Globals.g_planInstalls[i].equalsIgnoreCase("zosinstwiz"))
					installingSAS = true;
			}
		}
		return installingSAS;
	}

	/**
	 * Returns true if any installable JMP software is being installed.
	 */
	private boolean isInstallingJMPSoftware()
	{
		boolean installingJMPSoftware = false;
		if (Globals.g_install && Globals.g_planInstalls != null)
		{
			// If the plan.ini contains any of our known JMP installable
			// products, then we are installing JMP software.
			for (int i = 0; !installingJMPSoftware && i < Globals.g_planInstalls.length; i++)
			{
				// Plan entries are lowercased with the English locale so that locale-specific case
				// rules (such as the Turkish dotless i) cannot break the match against the
				// lowercase lists.
				if (m_jmpSoftware.contains(Globals.g_planInstalls[i].toLowerCase(Locale.ENGLISH)))
					installingJMPSoftware = true;
			}
		}
		return installingJMPSoftware;
	}

	/**
	 * Returns true if any installable SPDS software is being installed.
	 */
	private boolean isInstallingSPDSSoftware()
	{
		boolean installingSPDSSoftware = false;
		if (Globals.g_install && Globals.g_planInstalls != null)
		{
			// If the plan.ini contains any of our known SPDS installable
			// products, then we are installing SPDS software.
			for (int i = 0; !installingSPDSSoftware && i < Globals.g_planInstalls.length; i++)
			{
				if (m_spdsSoftware.contains(Globals.g_planInstalls[i].toLowerCase(Locale.ENGLISH)))
					installingSPDSSoftware = true;
			}
		}
		return installingSPDSSoftware;
	}

	/**
	 * Returns true if any SAS software (neither JMP nor SPDS) is being
	 * installed, if this is a classic SAS upgrade, -OR- if we are creating
	 * an SSD.
	 */
	private boolean isInstallingSASSoftware()
	{
		boolean installingSASSoftware = false;
		if (Globals.g_createSSD)
		{
			installingSASSoftware = true;
		}
		else if (Globals.g_sasHomeStatus.isClassicSASUpgrade())
		{
			installingSASSoftware = true;
		}
		else if (Globals.g_install && Globals.g_planInstalls != null)
		{
			// If the plan.ini contains any installable software that is NOT
			// either JMP software NOR SPDS software, then we are installing
			// SAS software.
			for (int i = 0; !installingSASSoftware && i < Globals.g_planInstalls.length; i++)
			{
				// Any single plan entry that is neither JMP nor SPDS is enough to treat the
				// install as including SAS software.
				if (!m_jmpSoftware.contains(Globals.g_planInstalls[i].toLowerCase(Locale.ENGLISH)) &&
					!m_spdsSoftware.contains(Globals.g_planInstalls[i].toLowerCase(Locale.ENGLISH)))
				{
					installingSASSoftware = true;
				}
			}
		}
		return installingSASSoftware;
	}

	/**
	 * Load the order's setnumids of this panel's SID type.
	 */
	private void loadOrderSetnumids()
	{
		// The map is reused and cleared rather than replaced. Only its keys matter; every value is
		// null.
		if (m_orderSetnumids == null)
			m_orderSetnumids = new HashMap();
		else
			m_orderSetnumids.clear();

		String[] setnumids = Globals.g_deploymentData.getOrder(Globals.g_order).getSetnumids();
		for (int i = 0; i < setnumids.length; i++)
		{
			String sidType = Globals.g_deploymentData.getOrder(Globals.g_order).getSidType(setnumids[i]);
			if (m_idType == IDTYPE_SAS)
			{
				if ("".equals(sidType) || "SAS".equals(sidType))
					m_orderSetnumids.put(setnumids[i], null);
			}
			else if (m_idType == IDTYPE_JMP)
			{
				if ("JMP".equals(sidType))
					m_orderSetnumids.put(setnumids[i], null);
			}
			else if (m_idType == IDTYPE_SPDS)
			{
				if ("SPDS".equals(sidType))
					m_orderSetnumids.put(setnumids[i], null);
			}
		}
	}

	/**
	 * Returns the list of valid SID files that match the setnumids of the
	 * deploymnt.ini document.
	 * Note:  Global.g_sasinstallPlat may differ from this machine's platform
	 * because the user could have chosen a different mode of SAS to install.
	 */
	private String[] getValidSIDFiles()
	{
		// Check the files in sid_files to see which ones contain a matching
		// setnumid to the setnumids for this order in the deployment.ini.
		// The setnumid check should be self-explanatory.
		// The platform check is as follows:
		//    If dealing with a z/OS install, the platform in the SID file must
		//       contain "mvs".
		//    Else, if installing SPDS on a "wx6" or "w64" machine, the SID
		//       must support either that platform or "win".
		//    Else, the platform in the SID file must support the selected
		//       platform (e.g., equals "sunsol").
		// The version, revision, and expiration checks are self-explanatory.
		ArrayList sidFilesList = new ArrayList();
		// Every file in sid_files gets the same checks as validateData, so any file listed as a
		// candidate passes those checks when selected.
		File sidFilesDir = new File(Globals.g_startupLocation, "sid_files");
		if (sidFilesDir.isDirectory())
		{
			// Get the platform in a "SID file platform" suffix.
			String platform = null;
			if (Globals.g_zos)
				platform = "mvs";
			else if (m_idType == IDTYPE_SAS && Globals.g_sasinstallPlat != null)
				platform = Globals.g_sasinstallPlat;
			else
				platform = Utils.getOS_Suffix(); // e.g., "v64"

			// Loop through the entries, skipping those that are not files.
			File[] sidFiles = sidFilesDir.listFiles();
			SID sid = null;
			boolean validSID = true;
			// listFiles returns null if the directory cannot be read, even though isDirectory
			// passed.
			for (int i = 0; sidFiles != null && i < sidFiles.length; i++)
			{
				if (sidFiles[i].isFile())
				{
					try
					{
						// Parsing errors and missing sections reach the catch below, so unreadable
						// files are silently left off the list.
						sid = new SID(sidFiles[i]);
						validSID = true;

						if ((m_idType == IDTYPE_SAS && sid.getSetinit() == null) ||
							(m_idType == IDTYPE_JMP && sid.getJMPPer() == null) ||
							(m_idType == IDTYPE_SPDS && sid.getSPDSLic() == null) )
							validSID = false;

						if (validSID &&
							((m_idType == IDTYPE_SAS && isInstallingSAS()) ||
							(m_idType == IDTYPE_JMP && isInstallingJMPSoftware()) ||
							(m_idType == IDTYPE_SPDS && isInstallingSPDSSoftware())  || Globals.g_createSSD))
						{
							if (Globals.g_zos)
								validSID = sid.isValidPlatform(platform);
							else
							{
								if (m_idType == IDTYPE_SPDS && ("wx6".equals(platform) || "w64".equals(platform)))
									validSID = (sid.isValidPlatform(platform) || sid.isValidPlatform("win"));
								else if (!sid.isValidPlatform(platform))
									validSID = false;
								else if (m_idType == IDTYPE_SAS)
								{
									validSID = sid.getSetinit().isValidOSNAME(JNIUtils.GetSasWinVersion(), Globals.g_sasinstallPlat);
								}
							}
						}

						// Only exclude SID files when we have data from the
						// deployment.ini.
						// m_orderSetnumids is already restricted to m_idType.
						if (validSID && m_orderSetnumids.size() > 0)
							validSID = m_orderSetnumids.containsKey(sid.getSetnumid());

						if (validSID)
							validSID = sid.isValidVersion(Globals.g_deploymentData.getOrder(Globals.g_order).getSidVersion(sid.getSetnumid()));
						if (validSID)
							validSID = sid.isValidRevision(Globals.g_deploymentData.getOrder(Globals.g_order).getSidRevision(sid.getSetnumid()));
						if (validSID)
							validSID = ((m_idType == IDTYPE_SAS && sid.getSetinit().getDaysToDeath() > 0) ||
										(m_idType == IDTYPE_JMP && sid.getJMPPer().getDaysToDeath() > 0) ||
										(m_idType == IDTYPE_SPDS && sid.getSPDSLic().getDaysToDeath() > 0));

						// Only use SID files that have the correct Order number
						// listed inside the SID file when using an install or
						// pre-SPS depot.
						if (validSID &&
							Globals.g_depotManager != null &&
							(Globals.g_depotManager.isInstallDepot() || Globals.g_depotManager.isPreSPSDepot()))
						{
							validSID = sid.getOrder().equalsIgnoreCase(Globals.g_order);
						}
						
						if (validSID)
							sidFilesList.add(sid.getSIDFile().getAbsolutePath());
					}
					catch (Exception e)
					{
						// Ignore this file.
					}
				}
			}
		}

		// If no SID files are found, we use this wizard's default place for
		// selecting the file.
		if (sidFilesList.size() == 0)
			sidFilesList.add(getDefaultSIDPath());

		return (String[])sidFilesList.toArray(new String[0]);
	}

	/**
	 * Load all valid SID files found in the default sid_files directory and
	 * show either the text field or the combo box.
	 */
	private void updateAvailableSIDFiles()
	{
		String[] defaultSIDFiles = getValidSIDFiles();
		if (defaultSIDFiles == null || defaultSIDFiles.length == 0)
		{
			m_multiDefaultSID = false;
			m_sidFileText.setText("");
		}
		else if (defaultSIDFiles.length == 1)
		{
			m_multiDefaultSID = false;
			m_sidFileText.setText(defaultSIDFiles[0]);
		}
		else
		{
			// Two or more candidates switch to the combo box. The branch for zero entries only
			// covers a null or empty array, which getValidSIDFiles never returns.
			m_multiDefaultSID = true;
			loadSIDComboBox(defaultSIDFiles);
		}
		// The field and the combo occupy separate grid rows and only one pair is shown, so the
		// hidden pair takes no visible space.
		m_sidFileText.setVisible(!m_multiDefaultSID);
		m_browseText.setVisible(!m_multiDefaultSID);
		m_sidFileCombo.setVisible(m_multiDefaultSID);
		m_browseCombo.setVisible(m_multiDefaultSID);
	}

	/**
	 * Loads the sid combo box with the list of files.
	 */
	private void loadSIDComboBox(String[] sidFiles)
	{
		m_sidFileCombo.removeAllItems();
		for (int i = 0; i < sidFiles.length; i++)
			m_sidFileCombo.addItem(sidFiles[i]);
	}

	/**
	 * Return a (default) SID File to use.
	 * Do this by looking in the following places for a SID file:
	 * 1. One of following:
	 *    a. g_personalSID (if specified)
	 *    b. sid.txt in the selected order's orders dir
	 *    c. Last time user selected (a SID file that was set/changed by the user)
	 *    d. SID/sid.txt in the parent directory of the wizard directory
	 * 2. The sid_files directory of the wizard's directory
	 */
	private String getDefaultSIDPath()
	{
		String defaultSIDPath = null;

		// 1a. Check the personal SID rather than the package one.
		if (Globals.g_personalSID != null)
		{
			String relPath = Globals.g_personalSID;
			// On Windows (OS code 1) forward slashes in the relative path become backslashes
			// before joining; the regex replacement "\\\\" yields a single backslash.
			if (Utils.getOS() == 1)
				relPath = relPath.replaceAll("/", "\\\\");
			String personalSID = Utils.joinPath(Globals.g_startupLocation, relPath);
			if (new File(personalSID).isFile())
				defaultSIDPath = personalSID;
		}

		// 1b. Selected order's SID file (if it exists).
		if (defaultSIDPath == null)
		{
			File sidFile = getOrderSIDFile(Globals.g_order);
			if (sidFile.isFile())
				defaultSIDPath = sidFile.getAbsolutePath();
		}

		// 1c. Last time user selected (a SID file that was set/changed by the user).
		if (defaultSIDPath == null)
		{
			if (m_idType == IDTYPE_SAS)
				defaultSIDPath = Globals.g_wizardData.getPreference("LastSidFile", null);
			else if (m_idType == IDTYPE_JMP)
				defaultSIDPath = Globals.g_wizardData.getPreference("LastJMPSidFile", null);
			else if (m_idType == IDTYPE_SPDS)
				defaultSIDPath = Globals.g_wizardData.getPreference("LastSPDSSidFile", null);
		}

		// 1d. Check the parent directory of the directory that has the wizard in it.
		if (defaultSIDPath == null)
		{
			File file = new File(Globals.g_startupLocation);
			if (file.getParent() != null)
			{
				defaultSIDPath = Utils.joinPath(file.getParent(), "SID", "sid.txt");
				if (!(new File(defaultSIDPath).isFile()))
					defaultSIDPath = null;
			}
		}

		// 2. Default path is wizard directory's sid_files directory.
		if (defaultSIDPath == null)
		{
			// Remembered so the preview does not flag the default directory itself as an invalid
			// SID file when no file has been chosen yet.
			defaultSIDPath = Utils.joinPath(Globals.g_startupLocation, "sid_files");
			m_defaultSIDPath = defaultSIDPath;
		}
		return defaultSIDPath;
	}
	
	/**
	 * Return the SID file in the given order's orders dir.
	 */
	private File getOrderSIDFile(String order)
	{
		// Order-independent: the path is built even when no file exists there, so callers must
		// check isFile before use.
		return new File(Utils.joinPath(Globals.g_deploymentData.getOrderDir(), order, "sid.txt"));
	}

	/**
	 * Layout the GUI.
	 */
	private void layoutWidgets()
	{
		GridBagConstraints c = new GridBagConstraints();

		// sidFileText.
		c.gridheight = 1;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(5, 0, 0, 0);
		m_panel.add(m_sidFileText, c);

		// sidFileText Browse button.
		c.gridx = 1;
		c.gridy = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(5, 5, 0, 0);
		m_panel.add(m_browseText, c);

		// sidFileCombo.
		c.gridheight = 1;
		c.gridx = 0;
		c.gridy = 1;
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(5, 0, 0, 0);
		m_panel.add(m_sidFileCombo, c);

		// sidFileCombo Browse button.
		c.gridx = 1;
		c.gridy = 1;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(5, 5, 0, 0);
		m_panel.add(m_browseCombo, c);

		// sidPreviewLabel.
		c.gridx = 0;
		c.gridy = 2;
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.gridwidth = 2;
		c.anchor = GridBagConstraints.SOUTHWEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(5, 0, 5, 0);
		m_panel.add(m_sidPreviewLabel, c);

		// sidInfo.
		c.gridx = 0;
		c.gridy = 3;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.gridwidth = 2;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(5, 0, 0, 0);
		m_panel.add(m_scrollPane, c);
	}
	
	/**
	 * Load the summary of information in the panel based on the given file.
	 */
	public void updateTextArea()
	{
		String sidPath = getSelectedSID().trim();

		// For local VMS machines, switch the sidPath to Unix syntax to be
		// properly interpretted.
		if (Utils.getOS() == 6)
			sidPath = Utils.VMSToUnixPath(sidPath);

		// Each document event calls this method, so parsing happens only when the effective path
		// changes; m_loadedSID holds the already converted path.
		if ( ! sidPath.equals(m_loadedSID))
		{
			m_loadedSID = sidPath;
			if (Globals.g_wizard != null && Globals.g_wizard.getFrame() != null)
				Globals.g_wizard.getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			SID sid = null;
			try
			{
				// Parsed before the character check, but a path with invalid characters still
				// shows the character error even if it parsed.
				sid = new SID(sidPath);
			}
			catch (Exception e)
			{
				// File could not be read by SID object.
				sid = null;
			}

			String listText = null;
			// FIRST check that path does not contain illegal characters.
			if (!Utils.pathContainsValidChars(sidPath))
			{
				listText = "<html>";
				if (Utils.getOS() == 1)
					listText += bundle.messageString("Common.Error.InvalidChars.Windows.txt", bundle.getString("PanelSelectSID.FieldName.txt"));
				else if (Utils.getOS() == 9)
					listText += bundle.messageString("Common.Error.InvalidChars.Mac.txt", bundle.getString("PanelSelectSID.FieldName.txt"));
				else
					listText += bundle.messageString("Common.Error.InvalidChars.UNIX.txt", bundle.getString("PanelSelectSID.FieldName.txt"));
				listText += "</html>";
			}
			// Then check if the SID was read or not.
			else if (sid != null)
			{
				// We have a valid SID.
				listText = "<html><table valign=top cellspacing=1 cellpadding=0><tr><td nowrap>" +
					bundle.getString("PanelSelectSID.Product.txt") + "</td><td>&nbsp;</td><td>" +
					sid.getSIDHeader() + "</td></tr><tr><td nowrap>" +
					bundle.getString("PanelSelectSID.Platform.txt") + "</td><td>&nbsp;</td><td>" +
					sid.getPlatformLong() + "</td></tr><tr><td nowrap>" +
					bundle.getString("PanelSelectSID.Order.txt") + "</td><td>&nbsp;</td><td>" +
					sid.getOrder() + "</td></tr></table>";

				// Main product in the order (for the drop dead date).
				String sasText = "";
				// The product name labels the licensed-software column; without a sasinstall
				// product a generic heading is used.
				ProductData sasData = Globals.g_deploymentData.getProduct(Globals.g_order, "sasinstall");
				if (sasData != null)
					sasText = sasData.getProdName();
				String softwareMessage = bundle.messageString("PanelSelectSID.LicensedSoftware.txt", sasText);
				if (sasText.length() == 0)
					softwareMessage = bundle.getString("PanelSelectSID.LicensedSoftware_null.txt");

				listText = listText + "<table valign=top cellspacing=1 cellpadding=0><tr><td>" +
					"<b><u>" + softwareMessage + "</u></b></td><td>" +
					"&nbsp;&nbsp;&nbsp;</td><td>" +
					"<b><u>" + bundle.getString("PanelSelectSID.ExpirationDate.txt") + "</u></b></td></tr>";

				// Extract from the Tletter object the product/expiration date
				// information and write out that information.
				Vector tletter = null;
				if (sid.getTLetter() != null)
					tletter = sid.getTLetter().getList();
				if (tletter != null && tletter.size() > 0)
				{
					// Products are listed in the order they appear in the
					// TLetter object.
					ListIterator iter = tletter.listIterator();
					while (iter.hasNext())
					{
						SID.TletterData tletterData = (SID.TletterData)iter.next();
						listText = listText + "<tr><td>" + tletterData.getProduct() + "</td><td>" +
							"&nbsp;&nbsp;&nbsp;</td><td>" +
							tletterData.getExpiration() + "</td></tr>";
					}
				}
				else
				{
					listText = listText + "<tr><td>" + 
						bundle.getString("PanelSelectSID.NoTLetter.txt") +
						"</td></tr>";
				}
				listText = listText + "</table></html>";
			}
			// Non-empty path that is not the default directory but could not
			// be read as a SID file.
			else if (sidPath != null && sidPath.length() > 0 &&
					 (m_defaultSIDPath == null || !m_defaultSIDPath.equals(sidPath)) )
			{
				listText = "<html>" + bundle.getString("PanelSelectSID.InvalidSIDMsg.txt") + "</html>";
			}
			else
			{
				listText = "";
			}

			// Makes the HTML pane use the component's font and colours instead of the HTML
			// defaults.
			m_sidInfo.putClientProperty("JEditorPane.honorDisplayProperties", Boolean.TRUE);
			m_sidInfo.setText(listText);
			// Scrolls back to the top so a long product list starts at its first row.
			m_sidInfo.setCaretPosition(0);
			m_sidInfo.revalidate();

			if (Globals.g_wizard != null && Globals.g_wizard.getFrame() != null)
				Globals.g_wizard.getFrame().setCursor(Cursor.getDefaultCursor());
		}
	}

	/**
	 * Return the currently selected SID.
	 */
	private String getSelectedSID()
	{
		String sidFile = null;
		if (m_multiDefaultSID)
			sidFile = getSIDComboText();
		else
			sidFile = m_sidFileText.getText();
		return sidFile;
	}

	/**
	 * Return the currently edited value of the SID combo box.
	 */
	private String getSIDComboText()
	{
		return ((JTextField)m_sidFileCombo.getEditor().getEditorComponent()).getText();
	}

	/**
	 * Return the panel base name (for the help topic name).
	 * 
	 * @return The mapped help topic name.
	 */
	public String getHelpTopic()
	{
		// Strips the package prefix and its dot, e.g. "com.ralnoro.ssn.PanelSelectSID" gives
		// "PanelSelectSID".
		return getClass().getName().substring(getClass().getPackage().getName().length() + 1, getClass().getName().length());
	}

	/**
	 * Any change, including programmatic setText during loading, refreshes the preview.
	 */
	class TextChangeListener implements DocumentListener
	{
		public void insertUpdate(DocumentEvent e)
		{
			updateTextArea();
		}

		public void removeUpdate(DocumentEvent e)
		{
			updateTextArea();
		}

		public void changedUpdate(DocumentEvent e)
		{
			updateTextArea();
		}
	}
}
