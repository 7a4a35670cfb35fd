package com.ralnoro.ssn;

import com.ralnoro.swing.visuals.util.Util;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class PanelSASHome implements WizardPanelIface, ActionListener  {
	private SSNResource bundle = new SSNResource(PanelSASHome.class);

	private JPanel m_panel = null;
	private JLabel m_warningImage = null;
	private JTextArea m_sasHomeInfo = null;
	private JRadioButton m_oldSASHomeOption = null;
	private JList m_list = null;
	private JScrollPane m_listScrollPane = null;
	private JRadioButton m_newSASHomeOption = null;
	private JLabel m_sasHomeLabel = null;
	private KitTextField m_sasHomeDir = null;
	private KitBrowseButton m_browseButton = null;

	// Variables for handling SAS Foundation updates for z/OS orders
	private boolean m_lastUpgradeSAS = false;
	private String[] m_lastPlanInstalls = null;

	// Instance variables to indicate what type of dialog is being displayed.
	private boolean m_panelLoaded = false;
	private boolean m_multipleSASHomes = false;
	private ArrayList m_sasHomes = new ArrayList();   // type is String


	/**
	 * Constructor for class PanelSASHome.
	 */
	public PanelSASHome() {
		super();

		// Collect previous SAS Home locations
		loadSASHomes();

		// Display a list of the previous SAS Home locations if any found (non-Windows only)
		m_multipleSASHomes = (Utils.getOS() != 1 && m_sasHomes.size() > 0);

		initialize();
		layoutWidgets();
	}


	/** 
	 * Return this dialog's parent JPanel.
	 */
	public JPanel getPanel() {
		return m_panel;
	}


	/**
	 * Return this dialog's header title.
	 */
	public String getHeader() {
		return bundle.getString("PanelSASHome.Header.txt");
	}


	/**
	 * Return this dialog's header description.
	 */
	public String getHeaderDesc() {
		return bundle.getString("PanelSASHome.HeaderDesc.txt");
	}


	/**
	 * Determine if the input is valid for this dialog.
	 * 
	 * @return      true if the input for this dialog was correct.
	 */
	public boolean validateData() {
		boolean valid = true;
		boolean newDir = false;
		String errMsg = null;
		String sasHomeDir = null;

		// Retrieve the SAS Home location
		if (m_multipleSASHomes && m_oldSASHomeOption.isSelected()) {
			// initialize selects index 0, but the user can clear the selection, so an empty
			// selection is reported as a missing value.
			int index = m_list.getSelectedIndex();
			if (index >= 0) {
				sasHomeDir = (String) m_sasHomes.get(index);
			} else {
				sasHomeDir = "";
				valid = false;
				errMsg = bundle.messageString("Common.Error.RequiredField.txt", bundle.getString("PanelSASHome.FieldName.txt"));
			}
		} else {
			newDir = true;
			// Trailing slashes are removed before any check, and the trimmed text is written back
			// so the field shows what was validated.
			sasHomeDir = Utils.trimTrailingSlashes(m_sasHomeDir.getText());
			m_sasHomeDir.setText(sasHomeDir);

			if (sasHomeDir.length() == 0) {
				valid = false;
				if (Globals.g_quietMode)
					Wizard.logResponseMissing(getHeader(), "SAS_HOME");
				else
					errMsg = bundle.messageString("Common.Error.RequiredField.txt", bundle.getString("PanelSASHome.FieldName.txt"));
			}

			// Check for a valid path
			if (valid) {
				if (Utils.getOS() == 6) {
					// On OS code 6 the path is converted before the character and path checks, so
					// those checks run on the converted form. The field keeps the text the user
					// typed.
					sasHomeDir = Utils.VMSToUnixPath(sasHomeDir);
				}
				if (Utils.pathContainsValidChars(sasHomeDir)) {
					valid = Utils.validatePath(sasHomeDir);
					if (!valid) {
						if (Globals.g_quietMode)
							Wizard.logResponseInvalid(getHeader(), "SAS_HOME", sasHomeDir, null);
						else
							errMsg = bundle.messageString("Common.Error.InvalidField.txt", bundle.getString("PanelSASHome.FieldName.txt"));
					}
				} else {
					// Invalid Characters in the path
					valid = false;
					if (Globals.g_quietMode) {
						String quietMsg = null;
						if (Utils.getOS() == 1)
							quietMsg = "The following characters are invalid: / : * ? \" < > |";
						else if (Utils.getOS() == 9)
							quietMsg = "The following characters are invalid: \\ :";
						else
							quietMsg = "The following characters are invalid: <space> % * \" & ? : < > \\ | ( )";
						Wizard.logResponseInvalid(getHeader(), "SAS_HOME", sasHomeDir, quietMsg);
					} else {
						if (Utils.getOS() == 1)
							errMsg = bundle.messageString("Common.Error.InvalidChars.Windows.txt", bundle.getString("PanelSASHome.FieldName.txt"));
						else if (Utils.getOS() == 9)
							errMsg = bundle.messageString("Common.Error.InvalidChars.Mac.txt", bundle.getString("PanelSASHome.FieldName.txt"));
						else
							errMsg = bundle.messageString("Common.Error.InvalidChars.UNIX.txt", bundle.getString("PanelSASHome.FieldName.txt"));
					}
				}
			}

			// Check if path is located within the source subtree
			if (valid) {
				try {
					// A separator is appended to both canonical paths so that a sibling whose name
					// starts the same way, such as a "src2" next to "src", is not taken for a
					// subdirectory. The target itself equal to the source still matches and is
					// rejected.
					String source = new File(Globals.g_startupLocation).getCanonicalPath() + File.separator;
					String target = new File(sasHomeDir).getCanonicalPath() + File.separator;
					if (target.startsWith(source)) {
						valid = false;
					}
				} catch (IOException ioe) { /* nothing to do */ }

				if (!valid) {
					if (Globals.g_quietMode)
						Wizard.logResponseInvalid(getHeader(), "SAS_HOME", sasHomeDir, "The SAS Home location may not be specified within the source directory tree.");
					else
						errMsg = bundle.getString("PanelSASHome.SourceSubdirMsg.txt");
				}
			}
		}

		// Save information related to any existing SAS in the specified SAS Home location
		Globals.g_sasHomeStatus = new SASHomeStatus(sasHomeDir);

		// Display a warning for UNIX and daughter platforms if an existing SAS 9.2 installation is found
		if (valid && isClassicUpgrade() && Utils.getOS() != 1) {
			valid = false;
			if (Globals.g_quietMode)
				Wizard.logResponseInvalid(getHeader(), "SAS_HOME", sasHomeDir, "The SAS Home location specified may not contain an existing deployment of SAS Foundation 9.2.");
			else
				errMsg = bundle.getString("PanelSASHome.ExistingClassicSAS.txt");
		}

		// Display a warning if newer software is found in the SAS Home location
		if (Globals.g_sasHomeStatus.isNewerSASHome()) {
			valid = false;
			if (Globals.g_quietMode)
				Wizard.logResponseInvalid(getHeader(), "SAS_HOME", sasHomeDir, "The SAS Home location specified contains software, which is newer than what is included in the order you are attempting to deploy.");
			else {
				errMsg = bundle.getString("PanelSASHome.NewerSoftwarePresent.txt");
				SASHomeStatus.UpdateEntity[] products = Globals.g_sasHomeStatus.getNewerInstalledProducts();
				for (int i = 0; i <products.length; i++) {
					// Each newer product found is added to the dialog text on its own indented
					// line.
					errMsg += ("\n     " + products[i].getExistingProductName() + " " + products[i].getExistingCustomerVersion());
				}
			}
		}

		// Check that the current user is the same as the last user to install into this SAS Home location
		if (valid)
			valid = isValidUserID(sasHomeDir);

		// Validate permissions for writing in the selected SAS Home location (Unless doing a "Record Only" execution)
		if (valid && (!Globals.g_recordMode || !Globals.g_recordOnly)) {
			valid = Utils.canWriteToPath(sasHomeDir);
			if (!valid) {
				if (Globals.g_quietMode)
					Wizard.logResponseInvalid(getHeader(), "SAS_HOME", sasHomeDir, "Insufficient permission to write to the SAS Home location specified.");
				else
					errMsg = bundle.messageString("Common.Error.NoPermissions.txt", bundle.getString("PanelSASHome.FieldName.txt"));
			}
		}

		// Validate that the selected SAS Home location is an empty directory (Unless doing a "Record Only" execution)
		if (newDir && valid && (!Globals.g_recordMode || !Globals.g_recordOnly)) {
			File sasHomeFile = new File(sasHomeDir);
			if(Utils.pathContainsFiles(sasHomeFile))
				valid = confirmPrompt(bundle.getString("PanelSASHome.ExistingFilesMsg.txt"));
		}

		if (valid) {
			// Save to next dialog where user previously left off
			Globals.g_wizardData.setPreference("SASHome", sasHomeDir);

			// Save the new SAS Home location so that other installers can see it
			RegistryData.setRegistry(sasHomeDir);

			// Load the DeploymentRegistry.txt file
			Globals.g_installData.load(sasHomeDir);

			// Set the flag for generating submission files (z/OS) if the switch was not used
			if (!Globals.g_zosJobSubmit) {
				Globals.g_installData.setProperty("zos.job.submit", "FALSE");
			}

			// Add a new directory to the list of previous SAS Home locations
			if (newDir && !m_sasHomes.contains(sasHomeDir)) {
				// The new key is the current count plus one, which matches how loadSASHomes stops
				// at the first gap. Example: with SASHome1 and SASHome2 stored, the new path goes
				// to SASHome3.
				Globals.g_wizardData.setSharedPreference("SASHome" + (m_sasHomes.size()+1), sasHomeDir);
			}
		} else if (!Globals.g_quietMode) {
			// Display the error message that was generated earlier in this method
			if (errMsg != null)
				CustMsgBox.showMessageDialog(Globals.g_wizard.getFrame(), errMsg, bundle.getString("Common.Warning.txt"), 2);
			// The focus goes back to the text field even when the existing-location option is the
			// one selected.
			m_sasHomeDir.requestFocus();
		}

		// Add panels required for any "Updates Required" and maintain other z/OS installation steps that require being run every
		// time whether the last run was a plan step or not.
		if (valid) {
			// This step runs again on each successful validation. The prompted panels are added
			// again and g_promptedInstalls is rebuilt from the current status.
			if (Globals.g_sasHomeStatus.updatesRequired()) {
				// Set the default to one for a SAS Foundation update
				Globals.g_install = true;
				Globals.g_configure = false;
				Globals.g_plan = null;
				Globals.g_machine = null;

				// The default for the plannedInstall global variable is the installation type by order setting.
				if (Globals.g_order != null)
					Globals.g_plannedInstall = Globals.g_deploymentData.getOrder(Globals.g_order).isPlanning();

				// Since we are in the middle of another execution type,
				// ensure that the SAS Install dialog knows that it has not been run yet
				Globals.g_sasinstallPlat = null;

				// For a Classic SAS upgrade find and set the correct SAS Install platform
				if (Globals.g_sasHomeStatus.isClassicSASUpgrade()) {
					String platform = Globals.g_sasHomeStatus.getClassicSASPlatform();
					if (!Utils.getOS_Suffix().equals(platform))
						Globals.g_sasinstallPlat = platform;
				}

				// Generate unique promptfor panels for products that conditionally execute their installs
                // - Cycle through prompted data
				ArrayList promptedList = new ArrayList();
				Globals.g_promptedData = Globals.g_sasHomeStatus.getPromptedInstallSteps();
				for (int i = 0; i < Globals.g_promptedData.length; i++) {
					if (Globals.g_promptedData[i] != null) {
						String prodCode = Globals.g_promptedData[i].getProdCode();       // Product Code
						String prodVersion = Globals.g_promptedData[i].getProdVersion(); // Product Version
						String prodName = Globals.g_promptedData[i].getProdName();       // Product Name
						// The panel ID comes from the product code, so two prompted entries with
						// the same code give the same ID.
						String panelID = "promptfor".concat(prodCode);                   // Panel ID

						// Add the panel to the wizard
						Globals.g_wizard.addPanel(panelID, new PanelThirdParty(i, prodCode, prodVersion, prodName));

						// Add the panel ID to the list of run steps
						promptedList.add(panelID);
					}
				}

				// Add the promptfor panels to the list of installation steps
				Globals.g_promptedInstalls = (String[]) promptedList.toArray(new String[0]);

				// For z/OS this deals with the special handling required when a SAS Foundation upgrade is encountered during an installation
				if (Utils.getOS() == 8)  {
					if (Globals.g_sasHomeStatus.isSASUpgrade()) {
						// m_lastUpgradeSAS makes sure the original plan steps are saved only once.
						// A second validation must not save the already replaced {"sasinstall"}
						// array as the original.
						if (!m_lastUpgradeSAS) {
							// Set state variables related to SAS Foundation updates
							m_lastUpgradeSAS = true;

							// Since we are about to overwrite the series of steps to run for the SAS upgrade,
							// save off the original installation arrays to be restored later.
							m_lastPlanInstalls = Globals.g_planInstalls;
							Globals.g_planInstalls = new String[] {"sasinstall"};

							// Set the "Install products to staging prefix" property for the update.
							Globals.g_installData.setProperty("zos.install.action", "C - Install products to staging prefix");
						}
					} else {
						// The saved plan steps are put back only if this panel replaced them
						// earlier.
						if (m_lastUpgradeSAS) {
							// Reset state variables related to SAS Foundation updates
							m_lastUpgradeSAS = false;

							// Restoring the original installation steps
							Globals.g_planInstalls = m_lastPlanInstalls;
							m_lastPlanInstalls = null;
						}
					}
				}
			} else {
				// Reset state variables related to a SAS Foundation update
				if ((Utils.getOS() == 8) && m_lastUpgradeSAS) {
					// Reset state variables related to SAS Foundation updates
					m_lastUpgradeSAS = false;

					// Restoring the original installation steps
					Globals.g_planInstalls = m_lastPlanInstalls;
					m_lastPlanInstalls = null;
				}
			}
		}

		return valid;
	}


	/**
	 * Returns true if this dialog should be displayed.
	 */
	public boolean displayPanel() {
		boolean display = false;

		// When g_zos is set, the method always returns false, so the panel is never shown. It only
		// switches the install data to temporary storage and reloads it.
		if (Globals.g_zos) {
			// Switch the install data to temporary storage if not done yet
			if (!Globals.g_installData.isTemporary())
				Globals.g_installData.makeTemporary();

			// Retrieve the current temporary data that will be sent to z/OS
			Globals.g_installData.loadTemporary(Utils.getSDWDataPath(false));

		} else {
			String sasHomeDir = Globals.g_wizardData.getPreference("SASHome", "");

			// Always display this dialog if any of the following is true:
			// - Explicitly changing the SAS Home location via the command line option.
			// - There are multiple previous SAS Home locations that have been saved (non-Windows only).
			// - This dialog has already been loaded before (UNIX and daughter platforms only).
			// - Executing wizard mode with a plan/response file that has changed the state of the "Record Only" control
			// - A SAS Home location was never specified
			if (Globals.g_changeSASHome ||
			    m_multipleSASHomes ||
			    (m_panelLoaded && (Utils.getOS() != 1)) ||
			    (Globals.g_recordMode && Globals.g_recordOnly) ||
			    (sasHomeDir.length() == 0)) {
				display = true;
			} else {
				// Always display this dialog if either of the following is true:
				// - The SAS Home location entered in the last dialog is invalid
				// - The user has insufficient permissions to write to the selected directory
				File sasHome = new File(sasHomeDir);
				// A saved location that is not an existing directory, for example one that was
				// deleted, makes the panel show.
				if (sasHome.isDirectory()) {
					// Save information related to any existing SAS in SAS Home location
					Globals.g_sasHomeStatus = new SASHomeStatus(sasHomeDir);

					// Invalid Classic SAS 9.2 location
					if (isClassicUpgrade() && Utils.getOS() != 1) {
						display = true;
					}
					// Invalid as a directory containing newer software
					if (Globals.g_sasHomeStatus.isNewerSASHome()) {
						display = true;
					}
					// Check that the current user is the same as the last user to install into this SAS Home location
					if (!isValidUserID(sasHomeDir)) {
						display = true;
					}
					// Insufficient permission to write to this location
					if (!Utils.canWriteToPath(sasHome)) {
						display = true;
					}
				} else {
					display = true;
				}
			}

			// If this dialog will not be displayed an additional step is required
			if (!display) {
				// Save the new SAS Home location so that other installers can see it
				RegistryData.setRegistry(sasHomeDir);

				// Load the DeploymentRegistry.txt file
				Globals.g_installData.load(sasHomeDir);

				// Unlike validateData, this copy does not update the OS code 8 plan-step state,
				// and it is guarded by a check that g_wizard is not null.
				if (Globals.g_wizard != null && Globals.g_sasHomeStatus.updatesRequired()) {
					// Set the default to one for a SAS Foundation update
					Globals.g_install = true;
					Globals.g_configure = false;
					Globals.g_plan = null;
					Globals.g_machine = null;

					// The default for the plannedInstall global variable is the installation type by order setting.
					if (Globals.g_order != null)
						Globals.g_plannedInstall = Globals.g_deploymentData.getOrder(Globals.g_order).isPlanning();

					// Since we are in the middle of another execution type,
					// ensure that the SAS Install dialog knows that it has not been run yet
					Globals.g_sasinstallPlat = null;

					// For a Classic SAS upgrade find and set the correct SAS Install platform
					if (Globals.g_sasHomeStatus.isClassicSASUpgrade()) {
						String platform = Globals.g_sasHomeStatus.getClassicSASPlatform();
						if (!Utils.getOS_Suffix().equals(platform))
							Globals.g_sasinstallPlat = platform;
					}

					// Generate unique promptfor panels for products that conditionally execute their installs
					// - Cycle through prompted data
					ArrayList promptedList = new ArrayList();
					Globals.g_promptedData = Globals.g_sasHomeStatus.getPromptedInstallSteps();
					for (int i = 0; i < Globals.g_promptedData.length; i++) {
						if (Globals.g_promptedData[i] != null) {
							String prodCode = Globals.g_promptedData[i].getProdCode();       // Product Code
							String prodVersion = Globals.g_promptedData[i].getProdVersion(); // Product Version
							String prodName = Globals.g_promptedData[i].getProdName();       // Product Name
							String panelID = "promptfor".concat(prodCode);                   // Panel ID

							// Add the panel to the wizard
							Globals.g_wizard.addPanel(panelID, new PanelThirdParty(i, prodCode, prodVersion, prodName));

							// Add the panel ID to the list of run steps
							promptedList.add(panelID);
						}
					}

					// Add the promptfor panels to the list of installation steps
					Globals.g_promptedInstalls = (String[]) promptedList.toArray(new String[0]);
				}
			}
		}

		return display;
	}


	/**
	 * Return the next visible panel given the current panel state.
	 */
	public String getNextPanelID() {
		String panelID = null;

		// Record Only has its own workflow and does not support SAS Foundation updates
		if (Globals.g_mode == 3) {
			if (Globals.g_personalPlan != null)
				// Execute the plan
				panelID = "execute";
			else
				// A plan was not explicitly specified
				panelID = "selectplan";
		} else {
			// Check if the flag was set to install a SAS Foundation update
			if ((Globals.g_sasHomeStatus != null) && Globals.g_sasHomeStatus.updatesRequired()) {
				panelID = "updatesummary";
			} else {
				// Choose the installation type when planning is forced or the order is a planning order
				if (Globals.g_forcePlanning ||
				    (Globals.g_order != null && Globals.g_deploymentData.getOrder(Globals.g_order).isPlanning())) {
					panelID = "installtype";
				} else {
					// Go to the "Machine Specification" panel
					panelID = "machine";
				}
			}
		}
		return panelID;
	}


	/**
	 * This method is called just before the panel is shown to the user.  It allows
	 * this dialog to do any preprocesssing before it's shown.
	 * 
	 * @param   wizardFramework  a reference to the wizard framework.
	 */
	public void preShowUpdates(Wizard wizardFramework) {
		// Initialize this dialog's default values
		if (!m_panelLoaded) {
			// Initialize this dialog with what was previously captured.
			loadResponseData();

			// Set a default SAS__HOME location
			if (m_multipleSASHomes)
				setRadioState();
			else if (m_sasHomeDir.getText().length() == 0)
				m_sasHomeDir.setText(Globals.g_wizardData.getPreference("SASHome", Utils.getSASHomeDefault()));

			// For Windows, disable the location fields when newer software was found in the SAS Home location
			if (Utils.getOS() == 1 && !Globals.g_changeSASHome &&
			    Globals.g_sasHomeStatus !=null && Globals.g_sasHomeStatus.isNewerSASHome()) {
				m_sasHomeDir.setEnabled(false);
				m_browseButton.setEnabled(false);
			}

			// Ensure that the panel is only initialized once
			m_panelLoaded = true;
		}
	}


	/**
	 * Notify the wizard whether this panel uses a static size when displayed in the wizard.
	 */
	public boolean staticHeight() {
		// Do not use static height when the list of previous SAS Home locations is shown
		return !m_multipleSASHomes;
	}


	/**
	 * Returns the message to display when the user cancels the wizard from this step.
	 */
	public String getCancelMsg() {
		return null;
	}


	/**
	 * Returns the component that is given focus to allow keyboard input.
	 */
	public JComponent initialFocus() {
		JComponent focus = null;

		// Give focus to the first enabled object
		if (m_list != null && m_list.isEnabled())
			focus = m_list;
		else
			focus = m_sasHomeDir;

		return focus;
	}


	/**
	 * Executes any task for the panel when in silent mode.
	 */
	public boolean silentEvent() {
		// Initialize variables from the response file data
		boolean valid = loadResponseData();

		// Perform validation only if the data can be loaded
		if (valid)
			valid = validateData();

		return valid;
	}


	/**
	 * Returns the response data for current panel state.
	 */
	public String[] responseData() {
		String[] data = new String[] { "#SAS_HOME=<full path>", " SAS_HOME="};
		// At a minimum return a default value for this dialog's required field
		// in case the user never hit either "Next" button

		// Override the default with any values currently set in the GUI
		if (m_panelLoaded) {
			// If m_panelLoaded is false, the returned value stays the empty " SAS_HOME=".
			if (m_multipleSASHomes && m_oldSASHomeOption.isSelected()) {
				if (m_list.getSelectedIndex() >= 0)
					data[1] = " SAS_HOME=" + m_sasHomes.get(m_list.getSelectedIndex());
			} else
				data[1] = " SAS_HOME=" + m_sasHomeDir.getText();
		}

		return data;
	}


	/**
	 * Initializes a panel.
	 * Called prior to showing a dialog for the first time.
	 */
	public void initializePanel() {
		// Do nothing for this class
	}


	/**
	 * Provide functionality when moving back to this panel.
	 * @param  backPanelID  Back panel ID
	 */
	public void backEvent(String backPanelID) {
		// Do nothing for this class
	}


	/**
	 * Initialize the dialog data from the response file data.
	 * 
	 * @returns true if the GUI can be initialized.
	 */
	private boolean loadResponseData() {
		boolean valid = false;
		// Returns false only when no SAS_HOME response exists. Any value that is present counts as
		// loaded, and its real checks are left to validateData.
		String response = Wizard.getResponse("SAS_HOME", null);

		if (response != null) {
			// If previous SAS Home locations exist, then determine
			// if this SAS Home location is already in the list
			if (m_multipleSASHomes) {
				// The loop does not stop at a match. If the same path is stored twice, the last
				// matching index is the one selected.
				for (int i = 0; i < m_sasHomes.size(); i++) {
					if (((String) m_sasHomes.get(i)).equals(response)) {
						valid = true;
						m_oldSASHomeOption.setSelected(true);
						m_list.setSelectedIndex(i);
					}
				}
			}

			// This must be a new SAS Home location
			if (!valid) {
				valid = true;
				if (m_newSASHomeOption != null)
					m_newSASHomeOption.setSelected(true);
				m_sasHomeDir.setText(response);
			}
		} else if (Globals.g_quietMode) {
			Wizard.logResponseMissing(getHeader(), "SAS_HOME");
		}

		return valid;
	}


	/**
	 * Create the GUI widgets.
	 */
	private void initialize() {
		String mtxt = null;

		m_panel = new JPanel(new GridBagLayout());


		// Create radio buttons and list of previous SAS Home locations only for non-Windows hosts
		if (m_multipleSASHomes) {
			// Option for an existing SAS Home location
			mtxt = bundle.getString("PanelSASHome.ExistingSASHome.txt");
			m_oldSASHomeOption = new JRadioButton(Util.getLabelWithoutMnemonic(mtxt));
			m_oldSASHomeOption.setMnemonic(Util.getDisplayedMnemonic(mtxt));
			m_oldSASHomeOption.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
			Font optionFont = m_oldSASHomeOption.getFont();
			m_oldSASHomeOption.setFont(optionFont.deriveFont(Font.BOLD));
			// The existing-location option starts out selected, and preShowUpdates then calls
			// setRadioState to disable the new-location fields to match.
			m_oldSASHomeOption.setSelected(true);


			// Previous SAS Home Locations
			String[]sasHomes = new String[] {};
			sasHomes = (String[]) m_sasHomes.toArray(sasHomes);
			m_list = new JList(sasHomes);
			m_list.setOpaque(true);
			if (m_list.getModel().getSize() > 0) {
				m_list.setSelectedIndex(0);
			}

			// Create the scroll pane for the list
			m_listScrollPane = new JScrollPane();
			m_listScrollPane.getViewport().setView(m_list);


			// New Software Location
			mtxt = bundle.getString("PanelSASHome.NewSASHome.txt");
			m_newSASHomeOption = new JRadioButton(Util.getLabelWithoutMnemonic(mtxt));
			m_newSASHomeOption.setMnemonic(Util.getDisplayedMnemonic(mtxt));
			m_newSASHomeOption.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
			optionFont = m_newSASHomeOption.getFont();
			m_newSASHomeOption.setFont(optionFont.deriveFont(Font.BOLD));

			// Create a button group
			ButtonGroup group = new ButtonGroup();
			group.add(m_oldSASHomeOption);
			group.add(m_newSASHomeOption);

			m_oldSASHomeOption.addActionListener(this);
			m_newSASHomeOption.addActionListener(this);

		} else if (Utils.getOS() == 1) {
			// Informational icon
			m_warningImage = new JLabel();
			m_warningImage.setIcon(bundle.getImageIcon("Common.info_small.image"));

			// Create the informational message
			m_sasHomeInfo = new JTextArea(bundle.getString("PanelSASHome.SASHomeInfo.txt"));
			m_sasHomeInfo.setEditable(false);
			m_sasHomeInfo.setFocusable(false);
			m_sasHomeInfo.setLineWrap(true);
			m_sasHomeInfo.setWrapStyleWord(true);
			m_sasHomeInfo.setOpaque(false);
		}


		// SAS Home Directory Field
		m_sasHomeDir = new KitTextField();
		// Special handling for corner case on z/OS:  max length of 63 bytes
		if (Utils.getOS() == 8) {
			// On OS code 8 the field is capped at 63 characters through MaxLengthDocument, so
			// longer input is cut while it is typed or pasted.
			m_sasHomeDir.setDocument(new MaxLengthDocument(63));
		}

		// Label for the SAS Home Directory Field
		mtxt = bundle.getString("PanelSASHome.SASHomeLabel.txt");
		m_sasHomeLabel = new JLabel(Util.getLabelWithoutMnemonic(mtxt));
		m_sasHomeLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(mtxt));
		m_sasHomeLabel.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
		m_sasHomeLabel.setLabelFor(m_sasHomeDir);

		// Browse Button
		mtxt = bundle.getString("Common.Browse1.txt");
		m_browseButton = new KitBrowseButton(Util.getLabelWithoutMnemonic(mtxt), "", 0, m_sasHomeDir);
		m_browseButton.setMnemonic(Util.getDisplayedMnemonic(mtxt));
		m_browseButton.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
		m_browseButton.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	}


	/**
	 * Position the initialized GUI widgets within the dialog.
	 */
	private void layoutWidgets() {
		GridBagConstraints c = new GridBagConstraints();
		c.gridheight = 1;
		c.anchor = GridBagConstraints.WEST;

		if (m_multipleSASHomes) {
			// Option for an existing SAS Home location
			c.gridx = 0;
			c.gridy = 0;
			c.gridwidth = 4;
			c.weightx = 1.0;
			c.weighty = 0.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.insets = new Insets(0,0,5,0);
			m_panel.add(m_oldSASHomeOption, c);

			// List of previous SAS Home locations
			c.gridx = 0;
			c.gridy = 1;
			c.gridwidth = 4;
			c.weightx = 1.0;
			c.weighty = 1.0;
			c.fill = GridBagConstraints.BOTH;
			c.insets = new Insets(5,20,5,0);
			m_panel.add(m_listScrollPane, c);

			// Radio button for a new SAS Home location including second set of fields
			c.gridx = 0;
			c.gridy = 2;
			c.gridwidth = 4;
			c.weightx = 1.0;
			c.weighty = 0.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.insets = new Insets(5,0,5,0);
			m_panel.add(m_newSASHomeOption, c);

		} else if (Utils.getOS() == 1 && (!Globals.g_recordMode || !Globals.g_recordOnly)) {
			// Displayed informational icon
			c.gridx = 0;
			c.gridy = 0;
			c.gridwidth = 1;
			c.weightx = 0.0;
			c.weighty = 0.0;
			c.fill = GridBagConstraints.NONE;
			c.insets = new Insets(0,0,5,0);
			m_panel.add(m_warningImage, c);

			// Informational message for Windows installations
			c.gridx = 1;
			c.gridy = 0;
			c.gridwidth = 3;
			c.weightx = 1.0;
			c.weighty = 0.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.insets = new Insets(0,5,5,0);
			m_panel.add(m_sasHomeInfo, c);
		}


		// Label for the SAS Home Directory Field
		c.gridx = 0;
		// The field row is fixed at row 3 so it stays in the same place whichever optional rows
		// above it are present.
		c.gridy = 3;
		c.gridwidth = 2;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		if (m_multipleSASHomes)
			c.insets = new Insets(5,20,0,5);
		else
			c.insets = new Insets(5,0,0,5);
		m_panel.add(m_sasHomeLabel, c);

		// SAS Home Directory Field
		c.gridx = 2;
		c.gridy = 3;
		c.gridwidth = 1;
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(5,0,0,0);
		m_panel.add(m_sasHomeDir, c);

		// Directory Browse button
		c.gridx = 3;
		c.gridy = 3;
		c.gridwidth = 1;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(5,5,0,0);
		m_panel.add(m_browseButton, c);
	}


	/**
	 * Listens for button actions.
	 * @param  e  an event object
	 */
	public void actionPerformed(ActionEvent e) {
		setRadioState();
	}


	/**
	 * Enable the widgets based on the state of the radio buttons.
	 */
	private void setRadioState() {
		// The location field, its label and the Browse button are enabled only while the
		// new-location option is selected, and the list only while the existing option is
		// selected.
		m_sasHomeLabel.setEnabled(m_newSASHomeOption.isSelected());
		m_sasHomeDir.setEnabled(m_newSASHomeOption.isSelected());
		m_browseButton.setEnabled(m_newSASHomeOption.isSelected());
		m_list.setEnabled(m_oldSASHomeOption.isSelected());
	}


	/**
	 * Display a Yes/No prompt to confirm the specified SAS Home location.
	 * In quiet mode no prompt is shown and the location is accepted.
	 * 
	 * @param   message to display.
	 * @return  true unless the user selects "No".
	 */
	private boolean confirmPrompt(String message) {
		// The default is true, so in quiet mode the location is accepted with no prompt.
		boolean valid = true;

		if (!Globals.g_quietMode) {
			// Only option 1 from the confirm dialog rejects the location. Any other result,
			// including a closed dialog, keeps valid true.
			int opt = CustMsgBox.showConfirmDialog(Globals.g_wizard.getFrame(), message, Globals.g_wizard.getFrame().getTitle(), 0, 3, 0);
			if (opt == 1) {
				valid = false;
			}
		}

		return valid;
	}


	/**
	 * Load all of the previously used SAS Home locations.
	 */
	private void loadSASHomes() {
		boolean more = true;
		int count = 1;
		String sasHome = null;

		// The keys are read as SASHome1, SASHome2, and so on until the first empty value. An entry
		// after a gap is never loaded, and the list order is the key order.
		while(more) {
			sasHome = Globals.g_wizardData.getSharedPreference("SASHome"+count, "");
			if (sasHome.length() > 0) {
				m_sasHomes.add(sasHome);
				count++;
			} else
				more = false;
		}
	}


	/**
	 * Return true if the user account currently logged in is the same
	 * user account that installed SAS software into this location.
	 * The check is skipped for "Record Only" executions.
	 */
	private boolean isValidUserID(String sasHome) {
		boolean valid = true;

		// Check the current user (Unless doing a "Record Only" execution)
		if ((!Globals.g_recordMode || !Globals.g_recordOnly) && sasHome != null && sasHome.length() > 0) {
			String user = null;
			if (Utils.getOS() == 1)
				user = Utils.getUserDomain() + "\\" + System.getProperty("user.name");
			else
				user = System.getProperty("user.name");

			// Read the last install user from the deployment registry of this SAS Home location
			String lastUser = null;
			RegistryAccess registryAccess = null;
			try {
				// This points RegistryData at the checked location. That is a side effect:
				// validateData and displayPanel set it again after this check.
				RegistryData.setRegistry(sasHome);
				registryAccess = new RegistryAccess(RegistryData.getDeployRegJar());
				if ((registryAccess != null) && registryAccess.open()) {
					lastUser = registryAccess.getInstallUser();
					registryAccess.close();
				}
			} catch (Exception e) {
				if (registryAccess != null)
					registryAccess.close();
			}

			// If we were able to parse out the relevant information
			if (user != null && lastUser != null) {
				if (!user.equals(lastUser)) {
					Logging.log.warning("The current user (" + user + ") is not the same user that last installed to this SAS Home location: " + lastUser);
					// Only reject the location on platforms other than Windows and VMS
					if (!Globals.g_skipAdminCheck && Utils.getOS() != 1 && Utils.getOS() != 6) {
						valid = false;
						if (Globals.g_quietMode) {
							// The previous log statement is used for the text in this log entry
							Wizard.logResponseInvalid(getHeader(), "SAS_HOME", sasHome, "The current user (" + user + ") is not the same user that last installed to the SAS Home location specified: " + lastUser);
						} else {
							CustMsgBox.showMessageDialog(Globals.g_wizard.getFrame(), bundle.messageString("PanelSASHome.SASUserMsg.txt", user, lastUser), bundle.getString("Common.Warning.txt"), 2);
						}
					}
				}
			}
		}

		return valid;
	}


	/**
	 * Returns true if this installation is a Classic SAS 9.2 upgrade.
	 * 
	 * @return - true if this installation is a Classic SAS 9.2 upgrade. 
	 */
	private boolean isClassicUpgrade() {
		boolean classicUpgrade = false;
		ProductData sasProdData = null;
		ProductData altProdData = null;
		String sasinstallVersion = null;

		// Only relevant when an existing classic SAS installation is found
		if (Globals.g_sasHomeStatus.isClassicSASHome()) {
			// Look up the sasinstall product in the order
			sasProdData = Globals.g_deploymentData.getProduct(Globals.g_order, "sasinstall");

			// On wx6 and lax also look up sasinstall for the alternate platform code
			if ("wx6".equals(Utils.getOS_Suffix())) {
				altProdData = Globals.g_deploymentData.getProduct(Globals.g_order, "sasinstall", "win");
			} else if ("lax".equals(Utils.getOS_Suffix())) {
				altProdData = Globals.g_deploymentData.getProduct(Globals.g_order, "sasinstall", "lnx");
			}

			if (sasProdData != null)
				sasinstallVersion = sasProdData.getProdVersion();
			else if (altProdData != null)
				sasinstallVersion = altProdData.getProdVersion();

			// If the version is still null, search the installable products of the order
			if (sasinstallVersion == null) {
				ProductData[] installableProducts = Globals.g_deploymentData.getInstallableProducts(Globals.g_order);
				for (int i=0; sasinstallVersion == null && i < installableProducts.length; i++) {
					if ("sasinstall".equalsIgnoreCase(installableProducts[i].getProdCode()))
						sasinstallVersion = installableProducts[i].getProdVersion();
				}
			}

			// If the version is still null, then the product is not being installed from this order
			if (sasinstallVersion != null && !"9.2".equals(sasinstallVersion)) {
				classicUpgrade = true;
			}
		}

		return classicUpgrade;
	}


	/**
	 * Return the help key for this panel.
	 */
	public String getHelpTopic() {
		// The result is the class name without its package. Example: "com.ralnoro.ssn.PanelSASHome"
		// gives "PanelSASHome".
		return this.getClass().getName().substring(this.getClass().getPackage().getName().length()+1, this.getClass().getName().length());
	}


	/**
	 * This class is used to restrict the text field to a maximum
	 * number of characters.
	 */
	class MaxLengthDocument extends PlainDocument {
		/**
		 * Upper bound on the total number of characters in the document, applied on each insert.
		 */
		private int m_maxLength = 0;

		public MaxLengthDocument(int maxLength) {
			m_maxLength = maxLength;
		}

		public void insertString(int offs, String str, AttributeSet attributes) throws BadLocationException {
			// Appends past the limit are cut to the room left rather than rejected, so a paste
			// keeps its leading part. Example with a limit of 63: 60 characters present plus a
			// 10-character paste keeps the first 3 pasted characters, since 63 - 60 = 3.
			if (((super.getLength()) + (str.length())) <= m_maxLength) {
				super.insertString(offs, str, attributes);
			} else {
				// The cut length is the limit minus the current length, which is never negative
				// because every insert goes through this check. The kept part lands at offs, so a
				// paste in the middle still keeps only its leading characters.
				super.insertString(offs, str.substring(0, m_maxLength - super.getLength()), attributes);
			}
		}
	}
}
