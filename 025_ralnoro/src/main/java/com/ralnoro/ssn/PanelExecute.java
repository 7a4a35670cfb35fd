package com.ralnoro.ssn;

import com.ralnoro.deploymntjni.JNIUtils;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Timer;
import javax.swing.border.BevelBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Wizard panel for performing/displaying installations.
 */
public class PanelExecute implements WizardPanelIface, HyperlinkListener {
	/**
	 * Longest individual line of text to display in the error message prompt. If
	 * the error message contains longer lines, they will be wrapped. A single word
	 * may exceed this length.
	 */
	private final int MAX_MSG_LENGTH = 100;

	/**
	 * Wizard component's resource bundle.
	 */
	private SSNResource bundle = new SSNResource(PanelExecute.class);

	/**
	 * Main panel for wizard component.
	 */
	private JPanel m_panel = new JPanel(new GridBagLayout());

	/**
	 * Scrollpane to hold the install list.
	 */
	private JScrollPane m_installList = null;

	/**
	 * The installation list
	 */
	private JList m_list = null;

	/**
	 * Lower message regarding the item currently being processed.
	 */
	private JLabel m_installStatus = null;

	/**
	 * User input legend regarding what needs user input.
	 */
	private JLabel m_userInputLegend = null;

	/**
	 * Success product legend.
	 */
	private JLabel m_successLegend = null;

	/**
	 * Warning product legend.
	 */
	private JLabel m_warningLegend = null;

	/**
	 * Failure product legend.
	 */
	private JLabel m_failureLegend = null;

	/**
	 * Legend panel containing the legend labels.
	 */
	private JPanel m_legendPanel = null;

	/**
	 * Processing icon shown while running installs.
	 */
	private JLabel m_processing = null;

	/**
	 * A link to a document containing important installation notes/information
	 * which is dependent upon which products are being installed.
	 */
	private HyperlinkField m_alertNotes = null;

	/**
	 * Timing mechanism for icon display.
	 */
	private Timer m_timer = null;

	/**
	 * The ActionListener event to schedule updates for icon display.
	 */
	private ActionListener m_timerAction = null;

	/**
	 * Processing animation image 1.
	 */
	private ImageIcon m_time1 = bundle.getImageIcon("PanelExecute.time1.image");

	/**
	 * Processing animation image 2.
	 */
	private ImageIcon m_time2 = bundle.getImageIcon("PanelExecute.time2.image");

	/**
	 * Processing animation image 3.
	 */
	private ImageIcon m_time3 = bundle.getImageIcon("PanelExecute.time3.image");

	/**
	 * Processing animation image 4.
	 */
	private ImageIcon m_time4 = bundle.getImageIcon("PanelExecute.time4.image");

	/**
	 * Processing animation image 5.
	 */
	private ImageIcon m_time5 = bundle.getImageIcon("PanelExecute.time5.image");

	/**
	 * Installer object that performs run-loop.
	 */
	private Chaining m_installChain = null;

	/**
	 * List of targets to be performed in each stage (configuration target name;
	 * null for non-configuration stages).
	 */
	private ArrayList m_stageTargets = null;

	/**
	 * List of descriptive names for each stage.
	 */
	private ArrayList m_stageNames = null;

	/**
	 * Array of stage data (List of ProductData objects) for use by the install
	 * engine.
	 */
	private ArrayList m_stageData = null;

	/**
	 * RegistryAccess instance for dealing with the deployment registry.
	 */
	private RegistryAccess m_registryAccess = null;

	/**
	 * Flag set once processing has been started.
	 */
	private boolean m_finished = false;

	/**
	 * Flag used to track when processing is in progress (so we know whether to
	 * prompt before stopping).
	 */
	private boolean m_installing = false;

	/**
	 * Flag used to track when the user has elected to ignore installation errors.
	 * In this case, the user is not prompted again in case of error.
	 */
	private boolean m_ignoreErrors = false;

	/**
	 * Flag used to indicate when a message prompt is currently active.
	 */
	private boolean m_modalActive = false;

	/**
	 * Flag indicating whether all install list entries are to be shown as
	 * interactive.
	 */
	private boolean m_forceInteractive = false;

	/**
	 * Current frame of the processing animation.
	 */
	private int m_imageCount = 1;

	/**
	 * The displayed index to show in the list.
	 */
	private int m_displayIndex = 0;

	/**
	 * Comma-separated list of product codes to be processed by the SRW product.
	 */
	private String m_srwProductList = "";

	/**
	 * Panel class constructor.
	 */
	public PanelExecute() {
		initialize();
		layoutWidgets();
	}

	/**
	 * Returns the main panel object for the wizard panel.
	 * 
	 * @return the wizard panel to display as the primary wizard interface
	 */
	public JPanel getPanel() {
		return m_panel;
	}

	/**
	 * Returns a single line of text to display in a header directly above the
	 * main panel.
	 * 
	 * @return the panel header text (null if none)
	 */
	public String getHeader() {
		String header = null;

		if (Globals.g_mode == 2) {
			header = bundle.getString("PanelExecute.HeaderCMT.txt");

		} else {
			// Display final summary results if install chain has finished.
			if ((m_installChain != null) && (m_installChain.finished() == true)) {
				if (Globals.g_mode == 2) {
					header = bundle.getString("PanelExecute.SummaryHeaderCMT.txt");

				} else {
					header = bundle.getString("PanelExecute.SummaryHeader.txt");
				}

			} else {
				header = bundle.getString("PanelExecute.Header.txt");
			}
		}

		return header;
	}

	/**
	 * Returns a single line of text to display in a description below the header
	 * and above the main panel.
	 * 
	 * @return the panel header description text (null if none)
	 */
	public String getHeaderDesc() {
		String headerDesc = null;

		if (Globals.g_mode == 2) {
			headerDesc = bundle.getString("PanelExecute.HeaderDescCMT.txt");

		} else {
			if ((Globals.g_recordMode == true) && (Globals.g_recordOnly == true)) {
				headerDesc = bundle.getString("PanelExecute.HeaderDescRecordOnly.txt");

			} else {
				if ((m_installChain != null) && (m_installChain.finished() == true)) {
					headerDesc = bundle.getString("PanelExecute.SummaryHeaderDesc.txt");

				} else {
					headerDesc = bundle.getString("PanelExecute.HeaderDesc.txt");
				}
			}
		}

		return headerDesc;
	}

	/**
	 * Called by the wizard when the Next or Cancel buttons are pressed. On the
	 * first call the installations are started; while they are running the user is
	 * asked whether to stop them.
	 * 
	 * @return <b>true</b> if action performed okay and the wizard can proceed;
	 *         <b>false</b> to remain on the current panel
	 */
	public boolean validateData() {
		boolean retVal = false;

		if ((Globals.g_recordMode == true) && (Globals.g_recordOnly == true)) {
			retVal = true;

			if (Globals.g_installDebugFile != null) {
				PropertyRules.printConstants(Globals.g_installDebugFile);
				Globals.g_installDebugFile.close();
			}

			if (Globals.g_configDebugFile != null) {
				PropertyRules.printConstants(Globals.g_configDebugFile);
				Globals.g_configDebugFile.close();
			}

		} else {
			// The first call starts processing. After that, calls while installing ask whether to
			// stop, and calls after the chain has finished simply move on.
			if (m_finished == false) {
				// Normal processing for starting chain.
				saveData();

				m_finished = true;
				m_installing = true;

				// Once the installs start, the wizard cannot go back, which is why Back, Help and
				// Cancel are disabled. Next becomes the Stop button.
				Globals.g_wizard.clearWizardChain(true);

				String mtxt = bundle.getString("PanelExecute.StopButton.txt");
				Globals.g_wizard.getNextButton().setText(Util.getLabelWithoutMnemonic(mtxt));
				Globals.g_wizard.getNextButton().setMnemonic(Util.getDisplayedMnemonic(mtxt));
				Globals.g_wizard.getNextButton().setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
				Globals.g_wizard.getHelpButton().setEnabled(false);
				Globals.g_wizard.getBackButton().setEnabled(false);
				Globals.g_wizard.getCancelButton().setEnabled(false);
				m_alertNotes.setVisible(false);

				m_installStatus.setVisible(true);
				Font labelFont = m_installStatus.getFont();
				m_installStatus.setFont(labelFont.deriveFont(Font.BOLD));

				m_successLegend.setVisible(true);
				m_successLegend.setText(bundle.getString("PanelExecute.SuccessLegend.txt"));
				m_successLegend.setIcon(bundle.getImageIcon("Common.success.image"));

				// The warning legend is shown only for configure or z/OS runs.
				m_warningLegend.setVisible((Globals.g_configure == true) || (Globals.g_zos == true));
				m_warningLegend.setText(bundle.getString("PanelExecute.WarningLegend.txt"));
				m_warningLegend.setIcon(bundle.getImageIcon("Common.warning.image"));

				m_failureLegend.setVisible(true);
				m_failureLegend.setText(bundle.getString("PanelExecute.FailureLegend.txt"));
				m_failureLegend.setIcon(bundle.getImageIcon("Common.failure.image"));

				// Removing the user-input legend and adding it again resets its constraints. The
				// top inset becomes smaller now that the result legends above it are shown.
				m_legendPanel.remove(m_userInputLegend);

				GridBagConstraints c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = 3;
				c.gridwidth = 1;
				c.gridheight = 1;
				c.weightx = 1.0d;
				c.weighty = 1.0d;
				c.anchor = GridBagConstraints.WEST;
				c.fill = GridBagConstraints.HORIZONTAL;
				c.insets = new Insets(1, 5, 5, 7);
				m_legendPanel.add(m_userInputLegend, c);

				m_panel.validate();

				executeInstalls();

			} else if (m_installing == true) {
				// Only valid to get here if you're trying to stop processing!

				m_modalActive = true;

				// While the confirmation is open, m_modalActive makes the chain thread wait before
				// it shows its own prompts.
				int choice = CustMsgBox.showConfirmDialog(Globals.g_wizard.getFrame(),
						bundle.messageString("PanelExecute.StopInstallMsg.txt",
								bundle.getString("Common.Title.txt")),
						Globals.g_wizard.getFrame().getTitle(), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
						1);

				m_modalActive = false;

				if (choice == JOptionPane.YES_OPTION) {
					retVal = true;
				}

				if (retVal == true) {
					// Stopping removes the saved chain data, so the interrupted run is not offered
					// for resuming.
					Globals.g_chainData.delete();
				}

			} else {
				retVal = true;
			}
		}

		return retVal;
	}

	/**
	 * Called by the wizard to determine whether to display this panel.
	 * 
	 * @return <b>true</b> to display; <b>false</b> to hide.
	 */
	public boolean displayPanel() {
		return true;
	}

	/**
	 * Returns the identifier for the panel which will be made current if the user
	 * selects Next.
	 * 
	 * @return the unique permanent identifier for the panel
	 * 
	 * @see #backEvent
	 */
	public String getNextPanelID() {
		String panelID = null;

		// When the installs are complete, forward to the PhoneHome or Finish panel.
		if ((m_installChain != null) && (m_installChain.finished() == true)) {
			if (Globals.g_mode != 2) {
				// Goes straight to finish when nothing was installed, unless the log prompt is
				// forced.
				if ((m_installChain.oneInstalled() == false) && (Globals.g_forceLogPrompt == false)) {
					panelID = "finish"; // Nothing was installed.

				} else {
					panelID = "phonehome";
				}

			} else {
				if (Globals.g_cmtTask == 1) {
					panelID = "finish";

				} else if (Globals.g_cmtTask == 0) {
					panelID = "finish";

				}
			}

		} else { // Record only...
			if ((Globals.g_recordMode == true) && (Globals.g_recordOnly == true)) {
				panelID = "phonehome";
			}
		}

		return panelID;
	}

	/**
	 * Called by the wizard immediately after the panel has become the current
	 * panel displayed in the main dialog window.
	 * 
	 * @param wizardFramework the wizard framework object
	 */
	public void preShowUpdates(Wizard wizardFramework) {
		if ((m_installChain == null) || (m_installChain.finished() == false)) {
			m_forceInteractive = !Globals.g_installSilently;

			// A resumed chain or partial prompt starts processing right away, without waiting for
			// the user to press Start.
			if ((Globals.g_resumeChain == true) || (Globals.g_partialPrompt == true)) {
				getStageData();

				validateData(); // Simulate the user pressing Start installation...

			} else {
				if (((Globals.g_recordMode == true) && (Globals.g_recordOnly == true)) == false) {
					// Setup Next button as the Start button.
					String mtxt = bundle.getString("PanelExecute.StartButton.txt");
					wizardFramework.getNextButton().setText(Util.getLabelWithoutMnemonic(mtxt));
					wizardFramework.getNextButton().setMnemonic(Util.getDisplayedMnemonic(mtxt));
					wizardFramework.getNextButton().setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
				}

				updateSummary();

				m_alertNotes.setText(bundle.getString("PanelExecute.AlertNotes.txt"), getAlertNotesLink());
				m_alertNotes.setCaretPosition(0);
				m_alertNotes.revalidate();
				// Have the editor pane honor the component's font and color settings.
				m_alertNotes.putClientProperty(javax.swing.JEditorPane.HONOR_DISPLAY_PROPERTIES, Boolean.TRUE);
			}
		}
	}

	/**
	 * Returns true if the panel has a static non-changing height.
	 * 
	 * @return true if the panel has a static height; otherwise false
	 */
	public boolean staticHeight() {
		return (false);
	}

	/**
	 * Returns a localized message to confirm cancellation of the deployment wizard
	 * in the context of the current panel. If the panel returns null, the wizard
	 * framework will display a default message.
	 * 
	 * @return The localized cancellation confirmation message text, or null to use
	 *         the default message.
	 */
	public String getCancelMsg() {
		return (null);
	}

	/**
	 * Designates the component that should be given the initial keyboard focus
	 * when the panel is first displayed.
	 * 
	 * @return the component on the panel that is to obtain the focus, or null if
	 *         not desired
	 */
	public JComponent initialFocus() {
		return (null);
	}

	/**
	 * Performs the installations when running silently and returns true if
	 * processing for the silent mode operation can continue.
	 * 
	 * @return true if the silent mode operation is performed okay and can proceed;
	 *         false if an error should terminate the process
	 */
	public boolean silentEvent() {
		boolean valid = true;

		if (Globals.g_partialPrompt == false) {
			// A silent run executes the chain on the caller's thread and succeeds only if the
			// chain reports finished. A partial prompt always fails the silent path.
			if ((m_installChain == null) || (m_installChain.finished() == false)) {
				getStageData();

				saveData();

				m_finished = true;
				m_installing = true;

				if (m_stageData != null) {
					m_installChain = new Chaining(m_stageData, m_stageTargets, m_stageNames, this, m_srwProductList);

					m_installChain.run(); // Runs on the current thread.

					valid = m_installChain.finished();
				}
			}

		} else {
			valid = false;
		}

		return valid;
	}

	/**
	 * Returns the response lines to be written in the response file for this
	 * panel.
	 * 
	 * @return the array of the response lines (null if no responses)
	 */
	public String[] responseData() {
		return null;
	}

	/**
	 * Performs any initialization required by the wizard panel before it is
	 * displayed for the first time.
	 */
	public void initializePanel() {
		// Do nothing.
	}

	/**
	 * Called by the wizard prior to displaying the panel associated with the
	 * specified unique permanent ID.
	 * 
	 * @param backPanelID unique permanent identifier for the panel to be next
	 *                    visited
	 * 
	 * @see #getNextPanelID
	 */
	public void backEvent(String backPanelID) {
		// Do nothing
	}

	/**
	 * Initiates the appropriate installation processes based on product selections
	 * made by the user.
	 */
	private void executeInstalls() {
		// Setup header...
		if (Globals.g_mode == 2) {
			Globals.g_wizard.getHeader().setText(bundle.getString("PanelExecute.InstallHeaderCMT.txt"));

		} else {
			Globals.g_wizard.getHeader().setText(bundle.getString("PanelExecute.InstallHeader.txt"));
		}

		Globals.g_wizard.getHeaderDesc().setText(bundle.getString("PanelExecute.InstallHeaderDesc.txt"));

		m_list.setModel(createListModel());
		m_installList.getViewport().setView(m_list);

		if (m_stageData != null) {
			m_installChain = new Chaining(m_stageData, m_stageTargets, m_stageNames, this, m_srwProductList);
			m_installChain.start(); // Runs on its own thread.
		}
	}

	/**
	 * Updates the status label for the item being processed and refreshes the
	 * installation list.
	 */
	public void updateStatus() {
		// When the chain has finished, the status text is left unchanged and only the list is
		// refreshed.
		if (m_installChain.finished() == false) {
			String statusTxt = null;
			if (m_installChain.getCurrentInstallData().getType() == 1) {
				statusTxt = bundle.messageString("PanelExecute.InstallStatus.txt",
						m_installChain.getCurrentInstallData().getProdName());

			} else {
				String target = m_installChain.getCurrentTarget();

				String messageText = null;
				if (target != null) {
					// A configuration target can supply its own status verb pattern. That pattern
					// is formatted with the product name as argument {0}.
					messageText = Globals.g_configDefaults.getDefault("cfgwizard." + target + ".target.verb", null);
				}

				if (messageText != null) {
					if (PropertyRules.containsProperty(messageText) == true) {
						messageText = PropertyRules.resolveProperties(messageText, 0);
					}

					Object[] args = new Object[] { m_installChain.getCurrentInstallData().getProdName() };
					statusTxt = MessageFormat.format(messageText, args);

				} else {
					statusTxt = bundle.messageString("PanelExecute.ConfigureStatus.txt",
							m_installChain.getCurrentInstallData().getProdName());
				}
			}

			m_installStatus.setText(statusTxt);
		}

		m_list.setModel(createListModel());
		m_installList.getViewport().setView(m_list);

		m_list.repaint();

		m_list.ensureIndexIsVisible(m_displayIndex); // Scroll to <displayIndex> entry.
	}

	/**
	 * Method to prompt user whenever the needed deployment media is not located
	 * on a specified drive.
	 * 
	 * @param currentInstallData the product to be installed containing the
	 *                           necessary information for searching for the correct
	 *                           directory.
	 * @return the correct directory from where to complete the installation (null
	 *         if skipping the remaining products)
	 */
	public String getCorrectCD(ProductData currentInstallData) {
		// Waits until any stop-confirmation prompt on another thread has closed, so two modal
		// dialogs never overlap. The wait polls every millisecond with no time limit.
		while (m_modalActive == true) {
			try {
				Thread.sleep(1L);

			} catch (Exception e) {
				// Do nothing
			}
		}

		String path = null;

		if (Globals.g_wizard != null) {
			path = Globals.g_kit.diskSearch(Globals.g_wizard.getFrame(), currentInstallData);

		} else {
			path = Globals.g_kit.diskSearch(null, currentInstallData);
		}

		return (path);
	}

	/**
	 * Method to show an OEM install dialog window with the specified file loaded
	 * into it.
	 * 
	 * @param productCode the product code of the OEM product
	 * @param htmlFile    the fully-qualified path to an HTML file to display in the
	 *                    OEM dialog window
	 * @return true if the OEM product was installed
	 */
	public boolean showOEMDialog(String productCode, String htmlFile) {
		KitOEMDialog oemDlg = new KitOEMDialog(productCode, htmlFile);
		oemDlg.show();
		return (oemDlg.isInstalled());
	}

	/**
	 * Called only when not running in silent mode to clean up the state of the GUI
	 * as appropriate.
	 */
	public void morphToSummary() {
		Globals.g_wizard.setWizardActive(false);

		Globals.g_wizard.getHeader().setText(bundle.getString("PanelExecute.SummaryHeader.txt"));
		Globals.g_wizard.getHeaderDesc().setText(bundle.getString("PanelExecute.SummaryHeaderDesc.txt"));

		Globals.g_wizard.enableButtons();

		m_installStatus.setVisible(false);
		m_processing.setVisible(false);

		m_installing = false;

		Globals.g_wizard.getFrame().validate();
	}

	/**
	 * Method to display a message prompting the user whether to retry, continue
	 * without the required permissions, or exit.
	 * 
	 * @param script a string path to the script that should have set the
	 *               permissions. may be null if script not yet determined
	 * 
	 * @return 1 to retry, 2 to continue (the default), or 0 to exit
	 */
	public int promptForPermissions(String script) {
		// Continue is the initial value, but every branch of the switch below overwrites it.
		int promptVal = 2;

		Object[] options = { Util.getLabelWithoutMnemonic(bundle.getString("Common.RetryButton.txt")),
				Util.getLabelWithoutMnemonic(bundle.getString("Common.Continue.txt")),
				Util.getLabelWithoutMnemonic(bundle.getString("Common.Exit.txt")) };

		String msg = null;
		if (script != null) {
			msg = bundle.messageString("PanelExecute.SASPermissionsMsg.txt", script,
					Globals.g_wizard.getFrame().getTitle());

		} else {
			msg = bundle.messageString("PanelExecute.SASPermissionsMsgNoScript.txt",
					Globals.g_wizard.getFrame().getTitle());
		}

		JEditorPane msgArea = new JEditorPane();
		msgArea.setOpaque(false);
		msgArea.setEditable(false);
		msgArea.setContentType("text/html");

		String msgPrefix = "<html><font size=-1 face=\"" + m_userInputLegend.getFont().getFontName() + "\">";
		String msgPostfix = "</font></html>";

		msgArea.setText(msgPrefix + msg + msgPostfix);
		msgArea.setCaretPosition(0); // Scroll to top of document...

		// Option index 0 is Retry, 1 is Continue and 2 is Exit. Closing the dialog also falls to
		// the default case, which exits.
		switch (JOptionPane.showOptionDialog(Globals.g_wizard.getFrame(), msgArea,
				bundle.getString("PanelExecute.SASPermissionsTitle.txt"), JOptionPane.YES_NO_CANCEL_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, options, options[0])) {
		case JOptionPane.YES_OPTION:
			promptVal = 1;
			break;

		case JOptionPane.NO_OPTION:
			promptVal = 2;

			Logging.log.warning(
					"User chose to perform configuration without having setuid permissions on critical SAS files.");
			break;

		default:
			promptVal = 0;
			break;
		}

		return (promptVal);
	}

	/**
	 * Method to show the warning written by the z/OS install wizard, if any, for
	 * the current product.
	 */
	public void promptWithWarning() {

		ProductData prodData = m_installChain.getCurrentInstallData();
		String prodCode = prodData.getProdCode();
		String warning = null;

		if (prodData.getType() == 1 && prodCode.equalsIgnoreCase("zosinstwiz")) {
			File logFile = new File(Globals.g_installData.getProperty("zos.intermediate.files", ""),
					"zosinstwiz.log");

			if (logFile.isFile() == true) {
				PropsParser logData = new PropsParser(false);
				try {
					logData.load(logFile, null);
					warning = logData.getProperty("status_dlgmsg", null);

				} catch (Exception e) {
					Logging.log.info("Error loading log file: " + logFile.getAbsolutePath());
				}

			} else {
				Logging.log.info("Log file not found: " + logFile.getAbsolutePath());
			}

			if (warning != null) {
				Logging.log.warning("Install Warning\n" + "         Product: " + prodData.getProdName() + "\n"
						+ "         Warning: " + warning);

				if (Globals.g_quietMode == false) {
					String msgPrefix = "<html><font size=-1 face=\"" + m_userInputLegend.getFont().getFontName() + "\">";
					String msgPostfix = "</font></html>";

					CustMsgBox.showMessageDialog(Globals.g_wizard.getFrame(),
							msgPrefix + warning + msgPostfix,
							bundle.getString("PanelExecute.InstallTitleWarning.txt"), JOptionPane.WARNING_MESSAGE);
				}
			}
		}
	}

	/**
	 * Method to display a message prompting the user whether to continue or not.
	 * 
	 * @param lastInstall flag indicating whether any other products remain in the
	 *                    install chain
	 * @param retVal      the return code from the install attempt
	 * @param antLog      If a configure fails, the full name of the Ant log file
	 * 
	 * @return int value based on the reply to the dialog displayed (0 to exit, 1
	 *         to retry, 2 to continue, 3 to continue without retry)
	 */
	public int promptToContinue(boolean lastInstall, int retVal, String antLog) {
		int promptVal = 2;

		ProductData prodData = m_installChain.getCurrentInstallData();
		String prodCode = prodData.getProdCode();
		String installStatus = null;
		String installStatusDlgMsg = null;
		String installStatusLogMsg = null;
		String installMessage = null;
		String installLogFile = null;

		// Do not need to grab install status information if not an install OR the
		// product being processed is SRW or JRE.
		if ((prodData.getType() == 1)
				&& !(prodCode.equalsIgnoreCase("sysreqwizard") || (prodCode.equalsIgnoreCase("javaruntime")))) {
			if (prodCode.equalsIgnoreCase("zosinstwiz")) {
				File logFile = new File(Globals.g_installData.getProperty("zos.intermediate.files", ""),
						"zosinstwiz.log");

				if (logFile.isFile() == true) {
					PropsParser logData = new PropsParser(false);
					try {
						logData.load(logFile, null);
						installStatus = logData.getProperty("status", null);
						installStatusDlgMsg = logData.getProperty("status_dlgmsg", null);
						installLogFile = logData.getProperty("logfile", null);

					} catch (Exception e) {
						Logging.log.info("Error loading log file: " + logFile.getAbsolutePath());
					}

				} else {
					Logging.log.info("Log file not found: " + logFile.getAbsolutePath());
				}

			} else {
				// Open a registry connection so we can use its calls.
				if (m_registryAccess == null) {
					try {
						m_registryAccess = new RegistryAccess(RegistryData.getDeployRegJar());

					} catch (Exception e) {
						m_registryAccess = null;
					}
				}

				if ((m_registryAccess != null) && (m_registryAccess.open() == true)) {
					String version = prodData.getProdVersion();
					// The JRE is registered under the version "default".
					if ("javaruntime".equalsIgnoreCase(prodData.getProdCode())) {
						version = "default";
					}

					String platform = prodData.getPlatform();

					if (platform != null) {
						installStatus = m_registryAccess.getInstallStatus(prodCode, version, platform);
						installStatusDlgMsg = m_registryAccess.getInstallStatusDlgMsg(prodCode, version, platform);
						installStatusLogMsg = m_registryAccess.getInstallStatusLogMsg(prodCode, version, platform);
						installLogFile = m_registryAccess.getInstallLogFile(prodCode, version, platform);

					} else {
						installStatus = m_registryAccess.getInstallStatus(prodCode, version);
						installStatusDlgMsg = m_registryAccess.getInstallStatusDlgMsg(prodCode, version);
						installStatusLogMsg = m_registryAccess.getInstallStatusLogMsg(prodCode, version);
						installLogFile = m_registryAccess.getInstallLogFile(prodCode, version);
					}

					// Close the registry connection.
					m_registryAccess.close();
				}
			}

			// Look up the message for the install status.
			if (installStatus != null) {
				// The status -990 means the product wrote its own dialog text, so that text is
				// used instead of a bundle lookup.
				if (installStatus.equals(Integer.toString(-990))) {
					installMessage = installStatusDlgMsg;

				} else {
					// Bundle keys are matched case-insensitively, which is why every key is
					// scanned rather than looked up directly. The scan stops at the first match.
					Enumeration e = bundle.getKeys();
					String key = null;

					while ((e.hasMoreElements() == true) && (installMessage == null)) {
						key = (String) e.nextElement();
						if (key.equalsIgnoreCase("Install.Error." + installStatus) == true) {
							installMessage = bundle.getString(key);
						}
					}
				}
			}

			// Report install error status information to the log.
			if (installStatus != null) {
				String logMsg = "Install Status: " + installStatus;
				if ((installStatusLogMsg != null) && (installStatusLogMsg.length() > 0)) {
					logMsg += Globals.g_eol + "        Install Message: " + installStatusLogMsg;
				}
				if ((installLogFile != null) && (installLogFile.length() > 0)) {
					logMsg += Globals.g_eol + "        Install Log File: " + installLogFile;
				}
				Logging.log.severe(logMsg);
			}
		}

		// Once the user has chosen "Yes to all", no more prompts appear, and every later failure
		// returns 2 (continue).
		if (m_ignoreErrors == false) {
			// Same wait as in getCorrectCD. The install chain thread must not open its error
			// prompt while the stop confirmation is showing.
			while (m_modalActive == true) {
				try {
					Thread.sleep(1L);

				} catch (Exception e) {
					// Do nothing
				}
			}

			JEditorPane msgArea = new JEditorPane();
			msgArea.setOpaque(false);
			msgArea.setEditable(false);
			msgArea.setContentType("text/html");
			msgArea.addHyperlinkListener(this);

			String msgPrefix = "<html><font size=-1 face=\"" + m_userInputLegend.getFont().getFontName() + "\">";
			String msgPostfix = "</font></html>";
			String msgTxt = null;
			String title = null;

			if (lastInstall == true) {
				Object[] options = { Util.getLabelWithoutMnemonic(bundle.getString("Common.No.txt")),
						Util.getLabelWithoutMnemonic(bundle.getString("Common.RetryButton.txt")) };

				if (prodData.getType() == 2) {
					title = bundle.getString("PanelExecute.ConfigTitle.txt");
					msgTxt = getConfigErrorMsg(prodData, antLog, lastInstall);

				} else {
					title = bundle.getString("PanelExecute.InstallTitle.txt");
					msgTxt = getInstallErrorMsg(prodData, installStatus, installMessage, installLogFile, lastInstall);
				}

				msgArea.setText(msgPrefix + msgTxt + msgPostfix);
				msgArea.setCaretPosition(0); // Scroll to top of document...

				// On the last product the buttons are No and Retry, with Retry as the default. No
				// (YES_OPTION, index 0) continues. Retry or closing the dialog is handled by the
				// default case.
				switch (JOptionPane.showOptionDialog(Globals.g_wizard.getFrame(), msgArea, title,
						JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, options, options[1])) {
				case JOptionPane.YES_OPTION:
					promptVal = 2;
					break;

				default:
					// A failed initialization cannot be retried.
					if ((installStatus != null) && (installStatus.equals(Integer.toString(-1000)))) {
						promptVal = 3;

					} else {
						promptVal = 1;
					}
					break;
				}

			} else {
				Object[] options = { Util.getLabelWithoutMnemonic(bundle.getString("Common.No.txt")),
						Util.getLabelWithoutMnemonic(bundle.getString("Common.Yes.txt")),
						Util.getLabelWithoutMnemonic(bundle.getString("Common.YesToAllButton.txt")),
						Util.getLabelWithoutMnemonic(
								bundle.getString("Common.RetryButton.txt")) };

				if (prodData.getType() == 2) {
					title = bundle.getString("PanelExecute.ConfigTitle.txt");
					msgTxt = getConfigErrorMsg(prodData, antLog, lastInstall);

				} else {
					title = bundle.getString("PanelExecute.InstallTitle.txt");
					msgTxt = getInstallErrorMsg(prodData, installStatus, installMessage, installLogFile, lastInstall);
				}

				msgArea.setText(msgPrefix + msgTxt + msgPostfix);
				msgArea.setCaretPosition(0); // Scroll to top of document...

				// Options are No, Yes, Yes to all and Retry, in index order, with Retry as the
				// default. By index that means 0 exits, 1 continues, 2 continues and suppresses
				// later prompts, and closing or Retry retries.
				switch (JOptionPane.showOptionDialog(Globals.g_wizard.getFrame(), msgArea, title,
						JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE, null, options, options[3])) {
				case JOptionPane.YES_OPTION:
					promptVal = 0;
					break;

				case JOptionPane.NO_OPTION:
					promptVal = 2;
					break;

				case JOptionPane.CANCEL_OPTION:
					promptVal = 2;
					m_ignoreErrors = true;
					break;

				default:
					// A failed initialization cannot be retried.
					if ((installStatus != null) && (installStatus.equals(Integer.toString(-1000)))) {
						promptVal = 3;

					} else {
						promptVal = 1;
					}
					break;
				}
			}
		}

		return (promptVal);
	}

	/**
	 * Fetches error message for install failures to be used in the prompt to
	 * continue.
	 * 
	 * @param prodData       a ProductData object with the errored product data
	 * @param installStatus  install status code
	 * @param installMessage the install error message
	 * @param installLogFile the full path to the install log file
	 * @param lastItem       whether to display last item prompt
	 * 
	 * @return the install error message based on input parameters
	 */
	private String getInstallErrorMsg(ProductData prodData, String installStatus, String installMessage,
			String installLogFile, boolean lastItem) {
		String msg = null;

		if ((installStatus != null) && (installStatus.equals(Integer.toString(-1000)))) {
			if (lastItem == true) {
				msg = bundle.messageString("PanelExecute.InstallPromptInitializeFailedLast.txt",
						prodData.getProdName());

			} else {
				msg = bundle.messageString("PanelExecute.InstallPromptInitializeFailed.txt", prodData.getProdName());
			}

		} else {
			boolean logFileFound = false;

			if (installLogFile != null) {
				File logFile = new File(installLogFile);
				logFileFound = logFile.isFile();
			}

			if (lastItem == true) {
				if (installMessage != null) {
					if (logFileFound == true) {
						msg = bundle.messageString("PanelExecute.InstallPromptLastPlusLog.txt",
								prodData.getProdName(), installMessage, getHTMLLinkText(installLogFile));

					} else {
						msg = bundle.messageString("PanelExecute.InstallPromptLast.txt", prodData.getProdName(),
								installMessage);
					}

				} else {
					if (logFileFound == true) {
						msg = bundle.messageString("PanelExecute.InstallPromptGenericLastPlusLog.txt",
								prodData.getProdName(), getHTMLLinkText(installLogFile));

					} else {
						msg = bundle.messageString("PanelExecute.InstallPromptGenericLast.txt",
								prodData.getProdName());
					}
				}

			} else {
				if (installMessage != null) {
					if (logFileFound == true) {
						msg = bundle.messageString("PanelExecute.InstallPromptPlusLog.txt", prodData.getProdName(),
								installMessage, getHTMLLinkText(installLogFile));

					} else {
						msg = bundle.messageString("PanelExecute.InstallPrompt.txt", prodData.getProdName(),
								installMessage);
					}

				} else {
					if (prodData.getProdCode().equalsIgnoreCase("sysreqwizard")
							|| (prodData.getProdCode().equalsIgnoreCase("javaruntime"))) {
						if (logFileFound == true) {
							msg = bundle.messageString("PanelExecute.InstallPromptCriticalPlusLog.txt",
									prodData.getProdName(), getHTMLLinkText(installLogFile));

						} else {
							msg = bundle.messageString("PanelExecute.InstallPromptCritical.txt",
									prodData.getProdName());
						}

					} else {
						if (logFileFound == true) {
							msg = bundle.messageString("PanelExecute.InstallPromptGenericPlusLog.txt",
									prodData.getProdName(), getHTMLLinkText(installLogFile));

						} else {
							msg = bundle.messageString("PanelExecute.InstallPromptGeneric.txt", prodData.getProdName());
						}
					}
				}
			}
		}

		return (msg);
	}

	/**
	 * Fetches error message for configuration failures to be used in the prompt to
	 * continue.
	 * 
	 * @param prodData a ProductData object with the errored product data
	 * @param antLog   the path to the Ant log
	 * @param lastItem whether to display last item prompt
	 * 
	 * @return The configuration error message based on input parameters
	 */
	private String getConfigErrorMsg(ProductData prodData, String antLog, boolean lastItem) {
		String msg = "";

		String script = Globals.g_configData
				.getProperty(prodData.getProdCode().toLowerCase(Locale.ENGLISH) + ".config.script.file", null);
		// A script path that starts with "@code.install.dir@" was never resolved. That means the
		// product owning that directory is not installed, and the message names it.
		if (script != null) {
			File scriptFile = new File(script);

			// Decompose the possible property name at the beginning of the script path...
			Pattern pattern = Pattern.compile("^@(\\w+)\\.install\\.dir@");
			Matcher matcher = pattern.matcher(script);
			if (matcher.find()) {
				String missingProdCode = matcher.group(1);
				ProductData missingProdData = null;

				// sasinstall is looked up by its platform when one is known. A product missing
				// from the order gets the "no script property" message.
				if (missingProdCode.equals("sasinstall") && (Globals.g_sasinstallPlat != null)) {
					missingProdData = Globals.g_deploymentData.getProduct(Globals.g_order, missingProdCode,
							Globals.g_sasinstallPlat);

				} else {
					missingProdData = Globals.g_deploymentData.getProduct(Globals.g_order, missingProdCode);
				}

				if (missingProdData == null) {
					if (lastItem == true) {
						msg = bundle.messageString("PanelExecute.ConfigPromptLastNoScriptProp.txt",
								prodData.getProdName());

					} else {
						msg = bundle.messageString("PanelExecute.ConfigPromptNoScriptProp.txt", prodData.getProdName());
					}

				} else {
					if (lastItem == true) {
						msg = bundle.messageString("PanelExecute.ConfigPromptLastNotInstalled.txt",
								prodData.getProdName(), missingProdData.getProdName(), missingProdData.getProdVersion());

					} else {
						msg = bundle.messageString("PanelExecute.ConfigPromptNotInstalled.txt", prodData.getProdName(),
								missingProdData.getProdName(), missingProdData.getProdVersion());
					}
				}

			} else {
				if (scriptFile.isFile() == true) {
					File statusFile = new File(Globals.g_configData
							.getProperty("config.lev.logs.configure.dir", ""), prodData.getProdCode()
									.toLowerCase(Locale.ENGLISH) + "_config_status.properties");

					if (statusFile.isFile() == true) {
						Properties statusProps = new Properties();
						try {
							FileInputStream fis = new FileInputStream(statusFile);
							statusProps.load(fis);
							fis.close();

							String errorMsg = statusProps.getProperty("error.msg", "");

							if (errorMsg.length() > 0) {
								errorMsg = Utils.stringReplaceAll(errorMsg, "\n", "<br>");

								Logging.log.warning("Configuration error: " + errorMsg);

								int eolPos = errorMsg.indexOf("<br>");
								int lineCount = 0;
								int breakPos;
								int ignoreChars = 0; // Characters used by anchor tags on the line
								String line = null;
								String newErrorMsg = "";

								// Wraps the message into at most 10 display lines, counting both
								// the "<br>"-separated source lines and the extra lines made by
								// wrapping. Example: 12 short source lines keep the first 10 and
								// then add "<br>[...]". Wrapped pieces also count, so one long
								// line can use several of the 10.
								while ((eolPos > -1) && (lineCount < 10)) {
									line = errorMsg.substring(0, eolPos);

									// Anchor markup does not show on screen, so its length is
									// added to the wrap limit. This way a line holding a link is
									// not broken early because of the invisible tag text.
									ignoreChars = getHREFLength(line);

									// Split line into multiple lines if necessary...
									while (line.length() > (MAX_MSG_LENGTH + ignoreChars)) {
										// Looks for a space starting 20 characters before the
										// limit. With no anchors that is index 80, so a break
										// lands between 80 and 120 when a space exists there.
										breakPos = line.indexOf(" ", (MAX_MSG_LENGTH + ignoreChars) - 20);

										// With no space, or only one more than 20 past the limit,
										// the line is cut hard at the limit. The space is kept at
										// the start of the next piece.
										if ((breakPos == -1) || (breakPos > ((MAX_MSG_LENGTH + ignoreChars) + 20))) {
											breakPos = MAX_MSG_LENGTH + ignoreChars;
											newErrorMsg += line.substring(0, breakPos) + "<br>";
											line = line.substring(breakPos);

										} else {
											newErrorMsg += line.substring(0, breakPos) + "<br>";

											// Skips the space itself so the next wrapped line does
											// not begin with a blank.
											line = line.substring(breakPos + 1); // Get character after space...
										}

										lineCount++;
									}

									newErrorMsg += line; // Remainder
									lineCount++;

									// Prep for the next line...
									if (errorMsg.length() > (eolPos + 4)) {
										errorMsg = errorMsg.substring(eolPos + 4);
										eolPos = errorMsg.indexOf("<br>");
										if (eolPos == -1) {
											eolPos = errorMsg.length(); // Last line has no trailing break.
										}

									} else {
										eolPos = -1; // End of data.
									}

									// A separator is added only when another source line will
									// follow. The last kept line therefore never ends in a
									// dangling "<br>".
									if ((eolPos > -1) && (lineCount < 10)) {
										newErrorMsg += "<br>";
									}
								}

								// eolPos is still non-negative only when the loop stopped at the
								// 10-line limit with source lines left over. That is the only case
								// that shows the ellipsis marker.
								if ((lineCount > 0) && (eolPos > -1)) { // Truncated at the maximum line count.
									newErrorMsg += "<br>[...]";
								}

								// newErrorMsg stays empty only if the loop never ran, meaning the
								// message had no "<br>" at all. In that case the original single
								// line is shown unwrapped.
								if (newErrorMsg.length() > 0) {
									errorMsg = newErrorMsg;
								}

								if (lastItem == true) {
									msg = bundle.messageString("PanelExecute.ConfigPromptLast.txt",
											prodData.getProdName(), errorMsg, scriptFile.getAbsolutePath(),
											getHTMLLinkText(antLog));
								} else {
									msg = bundle.messageString("PanelExecute.ConfigPrompt.txt", prodData.getProdName(),
											errorMsg, scriptFile.getAbsolutePath(), getHTMLLinkText(antLog));
								}

							} else {
								Logging.log.warning("Status file is missing error.msg: " + statusFile.getAbsolutePath());

								if (lastItem == true) {
									msg = bundle.messageString("PanelExecute.ConfigPromptLastNoErrorMsg.txt",
											prodData.getProdName(), scriptFile.getAbsolutePath(), getHTMLLinkText(antLog));
								} else {
									msg = bundle.messageString("PanelExecute.ConfigPromptNoErrorMsg.txt",
											prodData.getProdName(), scriptFile.getAbsolutePath(), getHTMLLinkText(antLog));
								}
							}

						} catch (Exception e) {
							Logging.log.warning("Error loading configure status file: " + statusFile.getAbsolutePath());

							if (lastItem == true) {
								msg = bundle.messageString("PanelExecute.ConfigPromptLastNoErrorMsg.txt",
										prodData.getProdName(), scriptFile.getAbsolutePath(), getHTMLLinkText(antLog));
							} else {
								msg = bundle.messageString("PanelExecute.ConfigPromptNoErrorMsg.txt",
										prodData.getProdName(), scriptFile.getAbsolutePath(), getHTMLLinkText(antLog));
							}
						}

					} else {
						Logging.log.warning("Configure status file not available: " + statusFile.getAbsolutePath());

						if (lastItem == true) {
							msg = bundle.messageString("PanelExecute.ConfigPromptLastNoErrorMsg.txt",
									prodData.getProdName(), scriptFile.getAbsolutePath(), getHTMLLinkText(antLog));
						} else {
							msg = bundle.messageString("PanelExecute.ConfigPromptNoErrorMsg.txt",
									prodData.getProdName(), scriptFile.getAbsolutePath(), getHTMLLinkText(antLog));
						}
					}

				} else {
					Logging.log.severe("Configure script not available: " + scriptFile.getAbsolutePath());

					if (lastItem == true) {
						msg = bundle.messageString("PanelExecute.ConfigPromptLastNoScript.txt", prodData.getProdName(),
								scriptFile.getAbsolutePath());

					} else {
						msg = bundle.messageString("PanelExecute.ConfigPromptNoScript.txt", prodData.getProdName(),
								scriptFile.getAbsolutePath());
					}
				}
			}

		} else {
			Logging.log.severe("Configure script property not available: "
					+ prodData.getProdCode().toLowerCase(Locale.ENGLISH) + ".config.script.file");

			if (lastItem == true) {
				msg = bundle.messageString("PanelExecute.ConfigPromptLastNoScriptProp.txt", prodData.getProdName());
			} else {
				msg = bundle.messageString("PanelExecute.ConfigPromptNoScriptProp.txt", prodData.getProdName());
			}
		}

		// cfgwizard failures outside mode 2 add an extra note to whatever message was chosen
		// above.
		if (prodData.getProdCode().equalsIgnoreCase("cfgwizard") && (Globals.g_mode != 2)) {
			msg += bundle.getString("PanelExecute.ConfigPromptExtraNote.txt");
		}

		return (msg);
	}

	/**
	 * Get the number of characters used in anchor href tags.
	 * 
	 * @param line the line of text to scan
	 * @return the number of characters taken by the anchor tags
	 */
	private int getHREFLength(String line) {
		int hrefStart = line.indexOf("<a href=");
		int hrefEnd = 0;
		int count = 0;

		while (hrefStart > -1) {
			hrefEnd = line.indexOf(">", hrefStart);
			// Each anchor adds its opening-tag length plus 5, and 5 is the length of the closing
			// "</a>" tag plus one. For example, "<a href="x">" starts at 0 and its ">" is at 11,
			// so it counts 16.
			if (hrefEnd > hrefStart) { // Should always be
				count += (hrefEnd - hrefStart) + 5;
			}

			// The search resumes from the end of the previous tag. If no ">" was found, hrefEnd is
			// -1 and the search restarts at 0. That repeats the first match and never ends, so the
			// markup passed in must be well formed.
			hrefStart = line.indexOf("<a href=", hrefEnd);
		}

		return (count);
	}

	/**
	 * Wraps provided file path in an href tag for an exposed hyperlink in prompts.
	 * 
	 * @param file the file to display in the href tag.
	 * @return the path to the file in a href tag
	 */
	private String getHTMLLinkText(String file) {
		String linkText = "<a href=\"" + Utils.pathToURL(file) + "\">" + file + "</a>";

		return (linkText);
	}

	/**
	 * Launches the web browser with the target URL when a hyperlink in a prompt
	 * is activated.
	 * 
	 * @param event the hyperlink event with the target URL
	 */
	public void hyperlinkUpdate(HyperlinkEvent event) {
		if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			KitAction.launchWebBrowser(event.getURL());
		}
	}

	/**
	 * Creates the widgets of the wizard panel.
	 */
	private void initialize() {
		m_installList = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		m_installStatus = new JLabel();

		m_userInputLegend = new JLabel();

		m_successLegend = new JLabel();
		m_warningLegend = new JLabel();
		m_failureLegend = new JLabel();
		m_legendPanel = new JPanel();

		m_processing = new JLabel();

		// Picks a light running icon when the label background is black, so the icon stays visible
		// against it.
		if (m_installStatus.getBackground().equals(Color.BLACK)) {
			m_installStatus.setIcon(bundle.getImageIcon("Common.running_white.image"));

		} else {
			m_installStatus.setIcon(bundle.getImageIcon("Common.running.image"));
		}

		m_list = new JList();
		m_list.setOpaque(false);
		m_list.setCellRenderer(new ListItemWithGraphic());
		m_installList.getViewport().setView(m_list);

		// Setup legend pane...
		m_legendPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));

		// Setup user input legend label and icon...
		m_userInputLegend.setText(bundle.getString("PanelExecute.UserInputLegend.txt"));
		m_userInputLegend.setIcon(bundle.getImageIcon("Common.ContactComputer.image"));

		// Status label, result legends and processing image are initially invisible...
		m_installStatus.setVisible(false);
		m_successLegend.setVisible(false);
		m_warningLegend.setVisible(false);
		m_failureLegend.setVisible(false);
		m_processing.setVisible(false);

		m_alertNotes = new HyperlinkField();
		m_alertNotes.setOpaque(false);
		m_alertNotes.setEditable(false);
		m_alertNotes.setContentType("text/html");
		m_alertNotes.setVisible(Globals.g_mode != 2);

		// Setup legend panel using GridBagLayout...
		createLegend();

		// Setup a timer to swap out processing icons while work is being done.
		m_timerAction = new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				PanelExecute.this.timerEvent();
			}
		};

		// Fires every 250 ms, so one full eight-frame cycle takes 2 seconds. Swing Timers fire on
		// the event dispatch thread, so the icon can be changed directly.
		m_timer = new Timer(250, m_timerAction); // 250 ms
	}

	/**
	 * Lays out the legend labels vertically in the legend panel.
	 */
	private void createLegend() {
		GridBagConstraints c = new GridBagConstraints();
		m_legendPanel.setLayout(new GridBagLayout());

		// Success legend...
		c.gridx = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0d;
		c.weighty = 1.0d;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridy = 0;
		c.insets = new Insets(5, 5, 1, 7);
		m_legendPanel.add(m_successLegend, c);

		// Warning legend...
		c.gridy = 1;
		c.insets = new Insets(1, 5, 1, 7);
		m_legendPanel.add(m_warningLegend, c);

		// Failure legend...
		c.gridy = 2;
		c.insets = new Insets(1, 5, 1, 7);
		m_legendPanel.add(m_failureLegend, c);

		// User input legend...
		c.gridy = 3;
		c.insets = new Insets(5, 5, 5, 7);
		m_legendPanel.add(m_userInputLegend, c);
	}

	/**
	 * Advances the processing animation to its next image.
	 */
	private void timerEvent() {
		m_imageCount++;
		// The animation uses eight frames in a ping-pong order, 1 2 3 4 5 4 3 2, and then repeats.
		// Frame 8 falls to the default case and shows image 2.
		if (m_imageCount > 8) {
			m_imageCount = 1;
		}

		switch (m_imageCount) {
		case 1:
			m_processing.setIcon(m_time1);
			break;

		case 2:
			m_processing.setIcon(m_time2);
			break;

		case 3:
			m_processing.setIcon(m_time3);
			break;

		case 4:
			m_processing.setIcon(m_time4);
			break;

		case 5:
			m_processing.setIcon(m_time5);
			break;

		case 6:
			m_processing.setIcon(m_time4);
			break;

		case 7:
			m_processing.setIcon(m_time3);
			break;

		default:
			m_processing.setIcon(m_time2);
			break;
		}
	}

	/**
	 * Starts the timer and makes the processing image visible.
	 */
	public void startTimer() {
		m_processing.setVisible(true);
		m_processing.setIcon(m_time1);

		m_timer.start();
	}

	/**
	 * Stops the timer and makes the processing image invisible.
	 */
	public void stopTimer() {
		m_timer.stop();

		// Hide the processing image.
		m_processing.setVisible(false);

		// Reset back to the first image
		m_imageCount = 1;
	}

	/**
	 * Prepares the summary list for display in the wizard panel.
	 */
	private void updateSummary() {
		getStageData();

		m_list.setModel(createListModel());
	}

	/**
	 * Creates the graphical display for the wizard panel.
	 */
	private void layoutWidgets() {
		GridBagConstraints c = new GridBagConstraints();

		c.gridheight = 1;
		c.weightx = 1.0d;

		// Installation list (scrolling)
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 3;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.weighty = 1.0d;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(0, 0, 0, 0);
		m_panel.add(m_installList, c);

		// Status label
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 3;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.weighty = 0.0d;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(2, 0, 2, 0);
		m_panel.add(m_installStatus, c);

		// Bottom row: processing image, alert notes and legend...

		// Processing image
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.weighty = 0.0d;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(5, 0, 0, 0);
		m_panel.add(m_processing, c);

		// Alert notes label
		c.gridx = 1;
		c.gridy = 2;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.weighty = 0.0d;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(5, 0, 0, 0);
		m_panel.add(m_alertNotes, c);

		// Legend panel
		c.gridx = 2;
		c.gridy = 2;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.NORTHEAST;
		c.weighty = 0.0d;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(5, 0, 0, 0);
		m_panel.add(m_legendPanel, c);
	}

	/**
	 * Returns the help system topic for this panel.
	 * 
	 * @return the help topic for this panel
	 */
	public String getHelpTopic() {
		String helpTopic = null;

		if ((m_installChain == null) || (m_installChain.finished() == false)) {

			if (Globals.g_mode == 2) {
				helpTopic = "PanelExecuteSDM";

			} else {
				if ((Globals.g_configure == true) && (Globals.g_planConfigs != null) && (Globals.g_planConfigs.length > 0)) {
					helpTopic = "PanelExecutePlanning";

				} else {
					helpTopic = "PanelExecute";
				}
			}
		}

		return helpTopic;
	}

	/**
	 * Saves the collected data before processing starts: closes the metadata
	 * connection, saves the wizard responses and data files, prepares the install
	 * environment, closes the debug files and logs a deployment summary.
	 */
	private void saveData() {
		// Close any metadata connection...
		MetadataAccess.closeConnection();

		if (Globals.g_wizard != null) {
			Globals.g_wizard.saveWizardResponses();
		}

		Globals.g_wizardData.save();

		if (Globals.g_sid != null) {
			Globals.g_sid.writeFormattedSIDFile(Globals.g_tempLocation);
		}

		// On z/OS, registry data is not saved. The VJR path must be set before
		// RegistryData.saveRegistryData, which records it.
		if (Globals.g_zos == false) {
			if (Globals.g_mode != 2) {
				// Update VJR location before the registry data is saved.
				Globals.g_vjrHome = Utils.joinPath(Globals.g_wizardData.getPreference("SASHome", ""),
						"SASVersionedJarRepository", "9.2");

				RegistryData.saveRegistryData();
			}
		}

		if (Globals.g_install == true) {
			if (Globals.g_zos == false) {
				// Save userid to registry
				saveUserID();

				createLogsDir();

				// Initialize the shared files directory
				setSharedFilesLoc();

				// Write installation settings
				createInstallConfigFile();

				// Write service wrapper configuration file
				createWrapperConfFile();
			}

			// Copy install defaults that are not known install properties into the
			// install data.
			if (Globals.g_installDefaults != null) {
				String name = null;
				String value = null;

				Enumeration e = Globals.g_installDefaults.getNames();

				while (e.hasMoreElements() == true) {
					name = (String) e.nextElement();

					// Known install properties are not overwritten. Only defaults without a known
					// property are copied over.
					if (Globals.g_installKnownProps.containsKey(name) == false) {
						value = Globals.g_installDefaults.getDefault(name, null);
						if (value != null) {
							Globals.g_installData.setProperty(name, value);
						}
					}
				}
			}

			Globals.g_installData.save();

			// Save a copy without passwords to the data location.
			if (Globals.g_zos == true) {
				Globals.g_installData.saveWithoutPasswords(
						Utils.joinPath(Utils.getSDWDataPath(true), "install.properties"));
			}
		}

		// The debug files are closed here, so constants printed after this point are lost.
		if (Globals.g_installDebugFile != null) {
			PropertyRules.printConstants(Globals.g_installDebugFile);
			Globals.g_installDebugFile.close();
		}

		if (Globals.g_configDebugFile != null) {
			PropertyRules.printConstants(Globals.g_configDebugFile);
			Globals.g_configDebugFile.close();
		}

		// Print some useful summary information to the log.
		if ((Globals.g_plannedInstall == true) && (Globals.g_plan != null) && (Globals.g_machine != null)) {
			Logging.log
					.info("Deployment Summary" + Globals.g_eol + "      Image Directory:         " + Globals.g_startupLocation
							+ Globals.g_eol + "      Order Number:            " + Globals.g_order + Globals.g_eol
							+ "      Plan File:               " + Globals.g_plan.getFile() + Globals.g_eol
							+ "      Machine Name:            " + Globals.g_machine.getName() + Globals.g_eol
							+ "      Configuration Directory: "
							+ Globals.g_configData.getProperty("config.lev.dir", "Install Only"));

		} else {
			Logging.log.info("Deployment Summary" + Globals.g_eol + "      Image Directory: "
					+ Globals.g_startupLocation + Globals.g_eol + "      Order Number:    " + Globals.g_order);
		}
	}

	/**
	 * Saves the current userid (with the domain on Windows) to the registry.
	 */
	private void saveUserID() {
		if (m_registryAccess == null) {
			try {
				m_registryAccess = new RegistryAccess(RegistryData.getDeployRegJar());

			} catch (Exception e) {
				m_registryAccess = null;
			}
		}

		if ((m_registryAccess != null) && (m_registryAccess.open() == true)) {
			String user = null;

			if (Utils.getOS() == 1) {
				user = Utils.getUserDomain() + "\\" + System.getProperty("user.name");

			} else {
				user = System.getProperty("user.name");
			}

			m_registryAccess.setInstallUser(user);

			m_registryAccess.close();
		}
	}

	/**
	 * Makes sure the install logs folder (and version folder below it) exists.
	 */
	private void createLogsDir() {
		File logsDir = new File(Utils.joinPath(Globals.g_wizardData.getPreference("SASHome", ""), "InstallMisc",
				"InstallLogs"), "9.2");

		if (logsDir.exists() == false) {
			if (logsDir.mkdirs() == false) {
				Logging.log.warning("Error creating the install logs directory: " + logsDir.getAbsolutePath());
			}
		}
	}

	/**
	 * On Windows, creates the shared files directory if no location is registered
	 * and sets the registry key for use by the installers.
	 */
	private void setSharedFilesLoc() {
		// "win" uses only the default registry view. "wx6" and "w64" set both the 32-bit and the
		// 64-bit views, each to its own folder.
		if (Utils.getOS_Suffix().equals("win")) // 32-bit only...
		{
			String sharedFilesLoc = JNIUtils.getWindowsRegistryValue(8,
					"SOFTWARE\\SAS Institute Inc.\\Common Data\\Shared Files", "");

			// An existing registered location is never replaced. The folder is created and
			// registered only when no value exists.
			if ((sharedFilesLoc == null) || (sharedFilesLoc.length() == 0)) {
				sharedFilesLoc = Utils
						.joinPath(Globals.g_wizardData.getPreference("SASHome", ""), "SharedFiles");
				File sharedFilesDir = new File(sharedFilesLoc);
				if (sharedFilesDir.exists() == false) {
					if (sharedFilesDir.mkdirs() == false) {
						Logging.log.warning(
								"Error creating the shared files directory: " + sharedFilesDir.getAbsolutePath());
					}
				}

				JNIUtils.CreateRegKey(8, "SOFTWARE\\SAS Institute Inc.\\Common Data\\Shared Files");
				JNIUtils.SetRegValue(8, "SOFTWARE\\SAS Institute Inc.\\Common Data\\Shared Files", "",
						sharedFilesLoc, 109);
			}

		} else if (Utils.getOS_Suffix().equals("wx6") || Utils.getOS_Suffix().equals("w64")) {
			String sharedFiles32Loc = JNIUtils.getWinRegValue32(8,
					"SOFTWARE\\SAS Institute Inc.\\Common Data\\Shared Files", "");
			if ((sharedFiles32Loc == null) || (sharedFiles32Loc.length() == 0)) {
				sharedFiles32Loc = Utils
						.joinPath(Globals.g_wizardData.getPreference("SASHome", ""), "SharedFiles(32)");
				File sharedFilesDir = new File(sharedFiles32Loc);
				if (sharedFilesDir.exists() == false) {
					if (sharedFilesDir.mkdirs() == false) {
						Logging.log.warning(
								"Error creating the shared files directory: " + sharedFilesDir.getAbsolutePath());
					}
				}

				JNIUtils.CreateRegKey32(8, "SOFTWARE\\SAS Institute Inc.\\Common Data\\Shared Files");
				JNIUtils.SetRegValue32(8, "SOFTWARE\\SAS Institute Inc.\\Common Data\\Shared Files", "",
						sharedFiles32Loc, 109);
			}

			String sharedFiles64Loc = JNIUtils.getWindowsRegistryValue(8,
					"SOFTWARE\\SAS Institute Inc.\\Common Data\\Shared Files", "");

			if ((sharedFiles64Loc == null) || (sharedFiles64Loc.length() == 0)) {
				sharedFiles64Loc = Utils
						.joinPath(Globals.g_wizardData.getPreference("SASHome", ""), "SharedFiles");
				File sharedFilesDir = new File(sharedFiles64Loc);
				if (sharedFilesDir.exists() == false) {
					if (sharedFilesDir.mkdirs() == false) {
						Logging.log.warning(
								"Error creating the shared files directory: " + sharedFilesDir.getAbsolutePath());
					}
				}

				JNIUtils.CreateRegKey(8, "SOFTWARE\\SAS Institute Inc.\\Common Data\\Shared Files");
				JNIUtils.SetRegValue(8, "SOFTWARE\\SAS Institute Inc.\\Common Data\\Shared Files", "",
						sharedFiles64Loc, 109);
			}
		}
	}

	/**
	 * Creates or updates the master sassw.config file that points to some of the
	 * major directories. Note: Not used on zos.
	 */
	private void createInstallConfigFile() {
		String sasHome = Globals.g_wizardData.getPreference("SASHome", "");
		File configFile = new File(sasHome, "sassw.config");
		PropsParser configINIFile = new PropsParser(true); // Configuration file
		String section = "properties";
		boolean changed = false;

		try {
			// An existing file is loaded so that only missing keys are added. Keys already present
			// keep their values, and the file is written only if something changed.
			if (configFile.isFile() == true) {
				configINIFile.load(configFile, null);
			}

			// SASHome location.
			if (configINIFile.getINIValue(section, "SASHOME", null) == null) {
				changed = true;
				configINIFile.setINIValue(section, "SASHOME", sasHome);
			}

			// VJR Home.
			if (configINIFile.getINIValue(section, "VJRHOME", null) == null) {
				changed = true;
				configINIFile.setINIValue(section, "VJRHOME", Globals.g_vjrHome);
			}

			// JRE Home, only if a JRE home is known.
			if (Globals.g_jreHome != null) {
				if (configINIFile.getINIValue(section, "JREHOME", null) == null) {
					changed = true;
					configINIFile.setINIValue(section, "JREHOME", Utils.getJavaCommand());
				}
			}

			// Deployment registry location
			if (configINIFile.getINIValue(section, "DPLMTREGLOC", null) == null) {
				changed = true;
				File deployRegJar = new File(RegistryData.getDeployRegJar());
				configINIFile.setINIValue(section, "DPLMTREGLOC", deployRegJar.getParent());
			}

			// Save if anything changed...
			if (changed == true) {
				configINIFile.save(configFile.toString(), true);
			}

		} catch (Exception e) {
			Logging.log.warning("Error creating the master install config file: " + configFile.getAbsolutePath());
		}
	}

	/**
	 * Create a configuration file for use by the java services wrapper so that it
	 * uses the same JRE as the rest of the deployment. Note: Not used on zos.
	 */
	private void createWrapperConfFile() {
		String wrapperConfFile = Utils.joinPath(Globals.g_wizardData.getPreference("SASHome", ""),
				"wrapper.conf");

		try {
			// The file is overwritten on every run. If writing fails, the error is logged and
			// processing goes on.
			PrintWriter confFile = new PrintWriter(new BufferedWriter(new FileWriter(wrapperConfFile)));

			confFile.println("# Java Application");
			confFile.println("wrapper.java.command=" + Utils.getJavaCommand());
			confFile.println();
			confFile.println("# Java Classpath (include wrapper.jar)  Add class path elements as");
			confFile.println("# needed starting from 1");
			confFile.println("wrapper.java.classpath.1=" + Globals.g_vjrHome + File.separator + "eclipse" + File.separator
					+ "plugins" + File.separator + "JavaServiceWrapper_3.2.3" + File.separator + "wrapper.jar");
			confFile.println("wrapper.java.classpath.2=" + Globals.g_vjrHome + File.separator + "eclipse" + File.separator
					+ "plugins" + File.separator + "sas.launcher.jar");
			confFile.println();
			confFile.println("# Java Additional Parameters");
			confFile.println("wrapper.java.additional.1=-Djava.system.class.loader=com.ralnoro.app.AppClassLoader");
			if (Utils.getOS() == 1) {
				// On OS code 1 the repository path is quoted, so paths with spaces survive.
				confFile.println("wrapper.java.additional.2=-Dsas.app.repository.path=\"" + Globals.g_vjrHome
						+ File.separator + "eclipse\"");
			} else {
				confFile.println(
						"wrapper.java.additional.2=-Dsas.app.repository.path=" + Globals.g_vjrHome + File.separator + "eclipse");
			}

			confFile.close();

		} catch (Exception e) {
			Logging.log.info("Error creating Java services configuration file: " + wrapperConfFile);
			Logging.logStackTrace(e);
		}
	}

	/**
	 * Sets m_srwProductList to the comma-separated, duplicate-free list of product
	 * codes that use the SRW (system requirements wizard).
	 * 
	 * @param prodList the products to check
	 */
	private void setSRWProductList(ProductData[] prodList) {
		m_srwProductList = "";

		// Place products in an ArrayList to avoid duplicates.
		ArrayList arrayList = new ArrayList();

		// contains() keeps the first occurrence of each code, in input order. Example: codes a, b,
		// a give "a,b".
		for (int i = 0; i < prodList.length; i++) {
			if (prodList[i].getUseSRW() == true) {
				if (arrayList.contains(prodList[i].getProdCode()) == false) {
					arrayList.add(prodList[i].getProdCode());
				}
			}
		}

		for (int i = 0; i < arrayList.size(); i++) {
			if (m_srwProductList.length() > 0) {
				m_srwProductList += ",";
			}

			m_srwProductList += arrayList.get(i);
		}
	}

	/**
	 * Builds the model for the install list from the stage data.
	 * 
	 * @return A refreshed list reflecting the current installs.
	 */
	private DefaultListModel createListModel() {
		DefaultListModel listModel = new DefaultListModel();
		// m_displayIndex is recomputed on every rebuild. The list scrolls to it in updateStatus.
		m_displayIndex = 0;

		ProductData prodData = null;
		String listText = null;
		boolean maintenance;

		// m_stageData must already be filled by getStageData. When it is null, this throws.
		for (int stage = 0; stage < m_stageData.size(); stage++) {
			// Stage numbers shown to the user are 1-based. The same applies to step numbers below.
			listModel.addElement(" " + bundle.messageString("PanelExecute.Stage.txt", Integer.toString(stage + 1),
					(String) m_stageNames.get(stage)) + "|-1|n");

			ArrayList stageData = (ArrayList) m_stageData.get(stage);

			for (int step = 0; step < stageData.size(); step++) {
				prodData = (ProductData) stageData.get(step);

				maintenance = false;
				String maintLevel = prodData.getProdMaint();
				if ((maintLevel != null) && (maintLevel.length() > 0)) {
					// Throws NumberFormatException if the maintenance level is not numeric. The
					// list model then fails to build.
					if (Integer.parseInt(maintLevel) > 0) {
						maintenance = true;
					}
				}

				String displayName = prodData.getProdName();

				if (maintenance == true) {
					// Get correct language display name.
					String language = Globals.g_deploymentData.getSpsSku(prodData.getSpsSku()).getLanguage();

					// These language codes get the generic maintenance tag. Any other code picks
					// its tag from a "Common.LangCode<CODE>.txt" bundle key, so each such code
					// needs that key.
					if ((language == null) || (language.length() == 0) || "xx".equalsIgnoreCase(language)
							|| "c0".equalsIgnoreCase(language)
							|| "f0".equalsIgnoreCase(language)
							|| "ne".equalsIgnoreCase(language)
							|| "r0".equalsIgnoreCase(language)
							|| "w0".equalsIgnoreCase(language)
							|| "w3".equalsIgnoreCase(language)
							|| "w5".equalsIgnoreCase(language)
							|| "w6".equalsIgnoreCase(language)
							|| "w7".equalsIgnoreCase(language)
							|| "w8".equalsIgnoreCase(language)
							|| "w9".equalsIgnoreCase(language)
							|| "wa".equalsIgnoreCase(language)
							|| "wb".equalsIgnoreCase(language)
							|| "wu".equalsIgnoreCase(language)) {
						displayName += " " + bundle.getString("PanelExecute.MaintenanceTag.txt");

					} else {
						displayName += " " + bundle.messageString("PanelExecute.MaintenanceLangTag.txt",
								bundle.getString("Common.LangCode" + language.toUpperCase() + ".txt"));
					}
				}

				// Each list entry has the form "text|status|flag", which is read by the
				// ListItemWithGraphic renderer. Stage headers use status -1, and blank separator
				// lines carry no fields.
				listText = Integer.toString(step + 1) + ".  " + displayName + "|"
						+ Globals.g_chainData.getInstallStatus(stage, step);

				// The flag is "y" only for non-interactive products when interactivity is not
				// forced. Every other product is marked "n".
				if ((prodData.isInteractive() == false) && (m_forceInteractive == false)) {
					listText = listText + "|y";
				} else {
					listText = listText + "|n";
				}

				listModel.addElement(listText);

				// Scroll list so that the item currently in progress can be seen.
				if (Globals.g_chainData.getInstallStatus(stage, step) == 3) {
					m_displayIndex = listModel.getSize() - 1;
				}
			}

			// Separate each stage with a single space line between them.
			if (stage < (m_stageData.size() - 1)) {
				listModel.addElement(" ");
			}
		}

		// Once the chain has finished and nothing is in progress, the list scrolls to its final
		// entry.
		if ((m_displayIndex == 0) && (m_installChain != null) && (m_installChain.finished() == true)) {
			m_displayIndex = listModel.getSize() - 1;
		}

		return listModel;
	}

	/**
	 * Builds the link to the alert notes for the products being processed.
	 * 
	 * @return the link to the alert notes with some install information.
	 */
	private String getAlertNotesLink() {
		String link = "http://support.example/ctx/alertnotes/alertnotes.jsp?";
		// With no SID, the release is empty, so every product gets its own version appended.
		String release = (Globals.g_sid == null ? "" : Globals.g_sid.getVersion());
		String prodText = null;
		String prodRelease = null;

		link += "product=";

		ProductData prodData = null;
		for (int stage = 0; stage < m_stageData.size(); stage++) {
			ArrayList stageData = (ArrayList) m_stageData.get(stage);

			for (int step = 0; step < stageData.size(); step++) {
				prodData = (ProductData) stageData.get(step);

				if ("mit".equalsIgnoreCase(prodData.getProdCode()) == false) {
					// The comma is left out only for the very first product overall. If that
					// product is "mit", the next product is written with a leading comma.
					if ((stage == 0) && (step == 0)) {
						prodText = prodData.getProdCode();

					} else {
						prodText = "," + prodData.getProdCode();
					}

					prodRelease = Globals.g_deploymentData.getSpsSku(prodData.getSpsSku()).getDisplayVer("en");
					// Appends ":release" only when the product's English display version differs
					// from the order release.
					if (release.equalsIgnoreCase(prodRelease) == false) {
						prodText += ":" + prodRelease;
					}

					link += prodText;
				}
			}
		}

		link += "&release=" + release;
		link += "&os=" + Utils.getOSCode4Byte(Utils.getOS_Suffix());

		return (link);
	}

	/**
	 * Retrieves the data for the stages (products to be processed by the Deployment
	 * Wizard).
	 */
	private void getStageData() {
		m_stageTargets = new ArrayList();
		m_stageNames = new ArrayList();
		m_stageData = new ArrayList();
		m_srwProductList = "";

		if ((Globals.g_processInstances == true) && (Globals.g_instances != null)) {
			// Sort the instances by sequence number (descending for tasks 0 and 1,
			// ascending otherwise).
			int found = 0;
			ProductData swap = null;

			// This is a selection sort over Globals.g_instances, done in place, so the shared
			// array itself is reordered. Tasks 0 and 1 sort by sequence number in descending
			// order. Every other task sorts in ascending order.
			for (int i = 0; i < Globals.g_instances.length; i++) {
				found = i;

				for (int j = i + 1; j < Globals.g_instances.length; j++) {
					if ((Globals.g_cmtTask == 1) || (Globals.g_cmtTask == 0)) {
						if (Globals.g_instances[j].getSequenceNum() > Globals.g_instances[found].getSequenceNum()) {
							found = j;
						}

					} else {
						if (Globals.g_instances[j].getSequenceNum() < Globals.g_instances[found].getSequenceNum()) {
							found = j;
						}
					}
				}

				if (found != i) {
					swap = Globals.g_instances[i];
					Globals.g_instances[i] = Globals.g_instances[found];
					Globals.g_instances[found] = swap;
				}
			}

			// Build a stage for each target that is called for at least one instance.
			String configTargetsList = null;
			if (Globals.g_cmtTask == 0) {
				configTargetsList = Globals.g_configDefaults.getDefault("cfgwizard.updatePasswords.target.list", "");

			} else if (Globals.g_cmtTask == 1) {
				configTargetsList = Globals.g_configDefaults.getDefault("cfgwizard.unconfigure.target.list", "");

			} else if (Globals.g_cmtTask == 2) {
				configTargetsList = Globals.g_configDefaults.getDefault("cfgwizard.buildWebapps.target.list", "");
			}

			// If the task is not 0, 1 or 2, the list stays null and this constructor throws a
			// NullPointerException.
			StringTokenizer configTargets = new StringTokenizer(configTargetsList);
			String target = null;

			boolean isCalled = false;
			while (configTargets.hasMoreTokens() == true) {
				target = configTargets.nextToken();
				ArrayList configProducts = null;

				for (int i = 0; i < Globals.g_instances.length; i++) {
					// Unlike the configure path, this is_called value is compared as-is, with no
					// property resolution.
					isCalled = (Globals.g_configDefaults
							.getDefault(Globals.g_instances[i].getProdCode() + "." + target + ".target.is_called", "FALSE"))
									.equalsIgnoreCase("TRUE");

					if (isCalled == true) {
						if (configProducts == null) {
							configProducts = new ArrayList();
						}

						configProducts.add(Globals.g_instances[i]);
					}
				}

				// A stage is created only for targets that at least one product calls. The three
				// lists must stay parallel, because each index describes the same stage in all of
				// them.
				if (configProducts != null) {
					m_stageTargets.add(target);
					m_stageNames.add(Globals.g_configDefaults.getDefault("cfgwizard." + target + ".target.name", ""));
					m_stageData.add(configProducts);
				}
			}

		} else {
			// Install/Configure Mode.
			ProductData[] installData = new ProductData[0];

			if ((Globals.g_install == true) && (Globals.g_sasHomeStatus.updatesRequired() == false)
					&& (Globals.g_planInstalls != null) && (Globals.g_planInstalls.length > 0)) {
				installData = Globals.g_deploymentData.getProducts(Globals.g_order, Globals.g_planInstalls);
			}

			ProductData[] srwInstallData;
			// The SRW checks the planned installs. When there are none, it falls back to the
			// install steps that SASHome reports as required.
			if ((installData != null) && (installData.length > 0)) {
				srwInstallData = installData;
			} else {
				srwInstallData = Globals.g_sasHomeStatus.getRequiredInstallSteps();
			}

			if ((srwInstallData != null) && (srwInstallData.length > 0)) {
				ProductData srwData = null;

				if (Globals.g_skipSRW == false) {
					srwData = Globals.g_deploymentData.getProduct(Globals.g_order, "sysreqwizard");
				}

				if (srwData != null) {
					setSRWProductList(srwInstallData);

					if (m_srwProductList.length() > 0) { // Required SRW products?
						// A null target marks a non-configuration stage. The SRW stage always
						// comes first when present.
						m_stageTargets.add(null);
						m_stageNames.add(bundle.getString("PanelExecute.SystemRequirements.txt"));

						ArrayList srwProducts = new ArrayList();
						srwProducts.add(srwData);
						m_stageData.add(srwProducts);
					}
				}
			}

			ArrayList installProducts = new ArrayList();
			// Setup Install products stage, if applicable.
			if (Globals.g_install == true) {
				// Before any products are added, the JRE is placed first, then cfgwizard and
				// securejava, then required maintenance, then the required steps, then the planned
				// products each followed by its maintenance, and finally mit on z/OS.
				if (installData != null) {
					if (Globals.g_addJREToChain == true) {
						ProductData jreData = Globals.g_deploymentData.getProduct(Globals.g_order, "javaruntime");
						if (jreData != null) {
							installProducts.add(jreData);
						}
					}

					if (Globals.g_zos == false) {
						// Configuration Management Tool...
						if ((Globals.g_plannedInstall == true) && (Globals.g_skipDMUpdate == false)) {
							ProductData cmtData = Globals.g_deploymentData.getProduct(Globals.g_order, "cfgwizard");
							if (cmtData != null) {
								installProducts.add(cmtData);
							}
						}

						// Secure Java...
						if (installData.length > 0) {
							ProductData secureData = Globals.g_deploymentData.getProduct(Globals.g_order, "securejava");
							if (secureData != null) {
								installProducts.add(secureData);

								addMaintenance(installProducts, secureData);
							}
						}
					}

					// Required maintenance install steps.
					ProductData[] maintenance = Globals.g_sasHomeStatus.getRequiredMaintenanceInstallSteps();

					for (int i = 0; i < maintenance.length; i++) {
						installProducts.add(maintenance[i]);
					}

					// Required install steps.
					maintenance = Globals.g_sasHomeStatus.getRequiredInstallSteps();

					for (int i = 0; i < maintenance.length; i++) {
						installProducts.add(maintenance[i]);
					}

					boolean installingSAS = false;
					// Stops at the first "sasinstall" found. It is used below to leave out
					// selectable-type-3 products.
					for (int i = 0; ((installingSAS == false) && (i < installData.length)); i++) {
						if (installData[i].getProdCode().equalsIgnoreCase("sasinstall")) {
							installingSAS = true;
						}
					}

					for (int i = 0; i < installData.length; i++) {
						// Products of selectable type 3 are only added when sasinstall is not
						// being installed.
						if (installData[i].getSelectableType() == 3) {
							if (installingSAS == false) {
								installProducts.add(installData[i]);

								addMaintenance(installProducts, installData[i]);
							}

						} else {
							installProducts.add(installData[i]);

							addMaintenance(installProducts, installData[i]);
						}
					}

					if (Utils.getOS() == 8) {
						// MIT is added when installing SAS other than download only, or for an
						// upgrade.
						if ((installingSAS && (Globals.g_installData.getProperty("zos.install.action", "")
								.startsWith("D") == false))
								|| (Globals.g_sasHomeStatus.isSASUpgrade() == true)) {
							ProductData mitData = Globals.g_deploymentData.getProduct(Globals.g_order, "mit");
							if (mitData != null) {
								installProducts.add(mitData);
							}
						}
					}
				}

			} else {
				// Configuration Management Tool for planned deployments when not installing.
				if ((Globals.g_zos == false) && (Globals.g_plannedInstall == true) && (Globals.g_skipDMUpdate == false)) {
					ProductData cmtData = Globals.g_deploymentData.getProduct(Globals.g_order, "cfgwizard");
					if (cmtData != null) {
						installProducts.add(cmtData);
					}
				}
			}

			// Set up the installation stage...
			if (installProducts.size() > 0) {
				m_stageTargets.add(null);
				m_stageNames.add(bundle.getString("PanelExecute.Installation.txt"));
				m_stageData.add(installProducts);
			}

			// Configuration: one stage for each target in the target list that is called
			// for at least one configured product.
			if ((Globals.g_configure == true) && (Globals.g_planConfigs != null) && (Globals.g_planConfigs.length > 0)) {
				String configTargetsList = null;
				if (Globals.g_configData.getProperty("config.migration.is_selected", "False")
						.equalsIgnoreCase("True")) {
					configTargetsList = Globals.g_configDefaults.getDefault("cfgwizard.migration.target.list", "");

				} else {
					configTargetsList = Globals.g_configDefaults.getDefault("cfgwizard.initialConfig.target.list", "");
				}

				StringTokenizer configTargets = new StringTokenizer(configTargetsList);
				ProductData[] configData = Globals.g_deploymentData.getConfigured(Globals.g_order, Globals.g_planConfigs);
				String target = null;
				String targetProp = null;
				String stageName = null;

				boolean isCalled = false;
				while (configTargets.hasMoreTokens() == true) {
					target = configTargets.nextToken();
					ArrayList configProducts = null;

					for (int i = 0; i < configData.length; i++) {
						targetProp = Globals.g_configDefaults.getDefault(
								configData[i].getProdCode() + "." + target + ".target.is_called", "FALSE");
						// Unresolved property references are expanded before the value is compared
						// with TRUE. Anything other than TRUE, in any case, is treated as not
						// called.
						if (PropertyRules.containsProperty(targetProp) == true) {
							targetProp = PropertyRules.resolveProperties(targetProp, 0);
						}

						isCalled = targetProp.equalsIgnoreCase("TRUE");

						if (isCalled == true) {
							if (configProducts == null) {
								configProducts = new ArrayList();
							}

							configProducts.add(configData[i]);
						}
					}

					if (configProducts != null) {
						m_stageTargets.add(target);

						stageName = Globals.g_configDefaults.getDefault("cfgwizard." + target + ".target.name", "");
						if (PropertyRules.containsProperty(stageName) == true) {
							stageName = PropertyRules.resolveProperties(stageName, 0);
						}

						m_stageNames.add(stageName);
						m_stageData.add(configProducts);
					}
				}
			}
		}

		// Initialize install status information unless resuming a chain.
		if (Globals.g_resumeChain == false) {
			Globals.g_chainData.clear();
			Globals.g_chainData.setStageCount(m_stageData.size());
			ProductData prodData = null;

			for (int stage = 0; stage < m_stageData.size(); stage++) {
				ArrayList stageData = (ArrayList) m_stageData.get(stage);
				Globals.g_chainData.setStageStepCount(stage, stageData.size());

				for (int step = 0; step < stageData.size(); step++) {
					prodData = (ProductData) stageData.get(step);
					Globals.g_chainData.setProductCode(stage, step, prodData.getProdCode());
					Globals.g_chainData.setInstallStatus(stage, step, 0);
				}
			}
		}
	}

	/**
	 * Adds any maintenance to be installed after the given product.
	 * 
	 * @param installProducts the list of products to be installed in the chain
	 * @param installData     the product's ProductData
	 */
	private void addMaintenance(ArrayList installProducts, ProductData installData) {
		if (installData.getProdCode().equalsIgnoreCase("sasinstall") == false) {
			ProductData[] maintDataList = Globals.g_deploymentData.getMaintenance(Globals.g_order, installData.getProdCode(),
					Utils.getOS_Suffix());
			for (int i = 0; i < maintDataList.length; i++) {
				// The list from getMaintenance can include the product's own SKU, which is skipped
				// so the product is not added twice.
				if (installData.getSpsSku().equals(maintDataList[i].getSpsSku()) == false) { // Skip the product itself.
					installProducts.add(maintDataList[i]);
				}
			}

		} else {
			// Collect the maintenance of the alternate SKUs of sasinstall, ordered by
			// sequence.
			Vector mvaMaintenance = new Vector();
			String platform = installData.getPlatform();
			String[] mvaAltSkus = Globals.g_deploymentData.getOrder(Globals.g_order).getMVAAltSkus(installData.getSpsSku());

			// A SKU with no languages on this platform takes maintenance from the filtered
			// alternate SKUs. Otherwise maintenance is collected per selected language, plus
			// language-independent "xx" maintenance.
			if (Globals.g_deploymentData.getSpsSku(installData.getSpsSku()).getLanguages(platform).length == 0) { // No languages for this platform
				SpsSkuData mvaData = null;
				ProductData[] maintDataList = null;

				for (int i = 0; i < mvaAltSkus.length; i++) {
					mvaData = Globals.g_deploymentData.getSpsSku(mvaAltSkus[i]);

					if (mvaData != null) {
						// On "mvs" only "ne" SKUs are kept, and they are dropped when the install
						// action starts with "D". On other platforms only "en" SKUs are kept.
						if ("mvs".equals(platform)) {
							if ("ne".equals(mvaData.getLanguage()) == false) {
								mvaData = null; // exclude from list...

							} else {
								if (Globals.g_installData.getProperty("zos.install.action", "")
										.startsWith("D") == true) {
									mvaData = null; // exclude from list...
								}
							}

						} else {
							if ("en".equals(mvaData.getLanguage()) == false) {
								mvaData = null; // exclude from list...
							}
						}
					}

					if (mvaData != null) {
						maintDataList = Globals.g_deploymentData.getMaintenance(Globals.g_order, mvaData.getProdCode(),
								platform);

						for (int j = 0; j < maintDataList.length; j++) {
							// Maintenance is collected by sequence into a Vector before being
							// appended. This keeps the order by sequence across all alternate
							// SKUs.
							SASHomeStatus.addProductBySequence(mvaMaintenance, maintDataList[j]);
						}
					}
				}

			} else { // Per-language maintenance for the selected languages.
				// Each selected language adds its own maintenance, looked up separately.
				StringTokenizer st = new StringTokenizer(Globals.g_selectedLanguages, ",");
				String[] languages = new String[st.countTokens()];
				int i = 0;
				while (st.hasMoreTokens() == true) {
					languages[i] = st.nextToken();
					i++;
				}

				SpsSkuData mvaData = null;
				ProductData maintData = null;

				for (i = 0; i < mvaAltSkus.length; i++) {
					mvaData = Globals.g_deploymentData.getSpsSku(mvaAltSkus[i]);

					if (mvaData != null) {
						if ("mvs".equals(platform)) {
							if ("ne".equals(mvaData.getLanguage()) == false) {
								mvaData = null; // exclude from list...

							} else {
								if (Globals.g_installData.getProperty("zos.install.action", "")
										.startsWith("D") == true) {
									mvaData = null; // exclude from list...
								}
							}

						} else {
							if ("en".equals(mvaData.getLanguage()) == false) {
								mvaData = null; // exclude from list...
							}
						}
					}

					if (mvaData != null) {
						// Language-independent maintenance first...
						maintData = Globals.g_deploymentData.getMaintenance(Globals.g_order, mvaData.getProdCode(), platform,
								"xx");

						if (maintData != null) {
							SASHomeStatus.addProductBySequence(mvaMaintenance, maintData);
						}

						for (int j = 0; j < languages.length; j++) {
							maintData = Globals.g_deploymentData.getMaintenance(Globals.g_order, mvaData.getProdCode(), platform,
									languages[j]);

							if (maintData != null) {
								SASHomeStatus.addProductBySequence(mvaMaintenance, maintData);
							}
						}
					}
				}
			}

			// Finally, add all the collected maintenance.
			Enumeration e = mvaMaintenance.elements();
			while (e.hasMoreElements() == true) {
				installProducts.add(e.nextElement());
			}
		}
	}
}
