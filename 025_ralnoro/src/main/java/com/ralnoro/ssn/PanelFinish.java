/*
 * Builds the last page of a wizard: a read-only HTML summary in a scrolling editor pane, a print
 * button and, when present, a checkbox, arranged in a grid panel. The constructor fixes m_idType
 * and creates and lays out the widgets; the HTML is built only on the first preShowUpdates call,
 * from Globals, so it reflects the state at first display rather than at construction.
 * m_fileToShow is shared between methods: updateTextArea points it at the file it links to,
 * hyperlinkUpdate clears it once the user opens that same file through the link, and validateData
 * opens whatever is still pending. Printing hands the summary pane to a printer job on a separate
 * thread. getSetuidScript runs an external permission check whose result feeds both the summary
 * text and the warning logged by silentEvent.
 */
package com.ralnoro.ssn;

import com.ralnoro.swing.visuals.util.Util;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class PanelFinish implements WizardPanelIface, HyperlinkListener, ActionListener {

	/**
	 * Values for m_idType. IDTYPE_INSTALL selects the install summary with support links; any
	 * other value takes the order-summary branches, while only IDTYPE_SSD also adds the
	 * instructions area.
	 */
	public static final int IDTYPE_INSTALL = 0;
	public static final int IDTYPE_SSD = 1;

	/**
	 * getString returns plain text for a key, and messageString returns the text with its
	 * placeholders filled from the extra arguments.
	 */
	private SSNResource bundle = new SSNResource(PanelFinish.class);

	private JPanel m_panel = new JPanel(new GridBagLayout());
	/**
	 * Created only for IDTYPE_SSD; layoutWidgets adds grid row 0 only when this is non-null.
	 */
	private JTextArea m_instructions = null;
	private JScrollPane m_scrollPane = null;
	/**
	 * Holds the HTML written by updateTextArea, and is also the Printable handed to the printer
	 * job.
	 */
	private PrintableEditorPane m_summaryText = null;
	/**
	 * Optional checkbox. It is null-checked everywhere, and when it exists and is selected,
	 * validateData launches a setup program.
	 */
	private JCheckBox m_runSDW = null;
	private JButton m_printButton = null;
	
	/**
	 * Filled with the printer's default page on the first print and then reused for every later
	 * print.
	 */
	private PageFormat m_pageFormat = null;
	
	/**
	 * Keeps preShowUpdates from rebuilding the summary on each display.
	 */
	private boolean m_panelLoaded = false;
	/**
	 * Stops updateTextArea from logging the setuid warning more than once.
	 */
	private boolean m_rootLogged = false;
	
	private int m_idType = IDTYPE_INSTALL;
	/**
	 * Path of the file linked in the summary that should still be opened when the panel is left;
	 * null means nothing is pending.
	 */
	private String m_fileToShow = null;
	
	/**
	 * The type must be stored before initialize, which reads it to decide whether to create
	 * m_instructions, and layoutWidgets needs the widgets that initialize creates.
	 */
	public PanelFinish(int idType) {
		
		m_idType = idType;
		
		initialize();
		layoutWidgets();
	}
	
	public JPanel getPanel() {
		return m_panel;
	}

	/**
	 * IDTYPE_INSTALL uses one key; any other type picks the ESD key when Globals.g_mode is 1 and
	 * the SSD key for every other mode.
	 */
	public String getHeader() {

		String header = null;

		if (m_idType == IDTYPE_INSTALL) {
			header = bundle.getString("PanelFinish.Header.txt");
		} else {
			if (Globals.g_mode == 1) {
				header = bundle.getString("PanelFinish.ESDHeader.txt");
			} else {
				header = bundle.getString("PanelFinish.SSDHeader.txt");
			}
		}

		return header;
	}

	/**
	 * Uses the same three-way choice as getHeader, with the matching description keys.
	 */
	public String getHeaderDesc() {

		String header = null;

		if (m_idType == IDTYPE_INSTALL) {
			header = bundle.getString("PanelFinish.HeaderDesc.txt");
		} else {
			if (Globals.g_mode == 1) {
				header = bundle.getString("PanelFinish.ESDHeaderDesc.txt");
			} else {
				header = bundle.getString("PanelFinish.SSDHeaderDesc.txt");
			}
		}

		return header;
	}

	/**
	 * Always returns true, so leaving the panel is never blocked. A failed launch shows an error
	 * dialog, and a failed browser open is only logged.
	 */
	public boolean validateData() {
		
		if (m_runSDW != null && m_runSDW.isSelected()) {
			
			String cmd = null;
			String[] params = null;
			
			// The program is chosen by OS code: 1 gives setup.exe, 6 gives setup_vms.exe, and any
			// other code gives setup.sh, all under Globals.g_ssdDestDir.
			if (Utils.getOS() == 1) {
				cmd = Utils.joinPath(Globals.g_ssdDestDir, "setup.exe");
			} else if (Utils.getOS() == 6) {
	            cmd = Utils.joinPath(Globals.g_ssdDestDir,"setup_vms.exe");
            } else {
				cmd = Utils.joinPath(Globals.g_ssdDestDir, "setup.sh");
			}
			
			try {
				
				Process p = null;

				if (params != null) {
					p = Runtime.getRuntime().exec(cmd, params);
				} else {
					p = Runtime.getRuntime().exec(cmd);
				}
			} catch (Exception e) {
				CustMsgBox.showMessageDialog(Globals.g_wizard.getFrame(),
						bundle.getString("PanelFinish.ErrorStartingSDWMsg.txt"), 
						Globals.g_wizard.getFrame().getTitle(), JOptionPane.ERROR_MESSAGE);
			}
		}

		// Still set only if the user did not already open this file through its link, because
		// hyperlinkUpdate clears it in that case.
		if (m_fileToShow != null) {
			try {			    
				KitAction.launchWebBrowser(new URL(Utils.pathToURL(m_fileToShow)));
			} catch (Exception e) {
				Logging.log.info("Unable to display configuration file: " + m_fileToShow);
			}
		}

		return true;
	}
	
	public boolean displayPanel() {
	    return true;
	}
	
	public String getNextPanelID() {
		String panelID = null;
		return panelID;
	}
	
	/**
	 * The first call builds the HTML and sizes the print button to at least the wizard help
	 * button's preferred size so the two buttons match. Later calls do nothing, so the summary is
	 * not refreshed.
	 */
	public void preShowUpdates(Wizard wizardFramework) {
		
		if (!m_panelLoaded) {
			
			updateTextArea();
			m_printButton.setMinimumSize(wizardFramework.getHelpButton().getPreferredSize());
			m_panelLoaded = true;
			
		}
		
	}
	
	public boolean staticHeight() {
		return false;
	}

	public String getCancelMsg() {
		return null;
	}
	
	public JComponent initialFocus() {
		return null;
	}
	
	/**
	 * When Globals.g_partialPrompt is false, the setuid warning is logged if a script is needed
	 * and the method returns true. When it is set, nothing is logged and it returns false.
	 */
	public boolean silentEvent() {
	
		if (!Globals.g_partialPrompt) {
			String script = getSetuidScript();
			if (script != null) {
				Logging.log.warning("This deployment is not complete until certain files within your SAS installation\n" +
				                    "         have setuid permissions and are owned by root.  In order to set the setuid\n" +
				                    "         permissions, run this script as root:\n" +
				                    "         " + script);
			}
		}
		
		return !Globals.g_partialPrompt;
	}
	
	public void initializePanel () {
	}

	public void backEvent(String backPanelID) {
	}
	
	public String[] responseData() {
		return null;
	}

	/**
	 * Runs before layoutWidgets and must create every widget that layoutWidgets places.
	 */
	private void initialize() {

		m_summaryText = new PrintableEditorPane();
		// Non-opaque so the panel background shows through. honorDisplayProperties makes the HTML
		// use the component's font and colours wherever the markup sets none.
		m_summaryText.setOpaque(false);
		m_summaryText.setEditable(false);
		m_summaryText.setContentType("text/html");
		m_summaryText.putClientProperty("JEditorPane.honorDisplayProperties", Boolean.TRUE);
		m_summaryText.addHyperlinkListener(this);

		// The scroll pane, not the editor pane, is what goes into the grid.
		m_scrollPane = new JScrollPane(m_summaryText);
		
		/**
		 * Forwards the Enter key to the parent so links can be activated
		 * from the keyboard, for accessibility and keyboard navigation.
		 */
		m_summaryText.addKeyListener(new KeyListener() {

			// Only Enter is passed on, to the viewport that contains the pane; every other key
			// stays with the pane's normal handling.
			public void keyPressed(KeyEvent e) {

				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					m_summaryText.getParent().dispatchEvent(e);
				}
			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyTyped(KeyEvent e) {
			}
		});
		
		// One resource string carries both the label and its mnemonic marker. Util strips the
		// marker for the visible text and derives the mnemonic key and its underline index from
		// the same string.
		String mtxt = bundle.getString("Common.Print.txt");
		m_printButton = new JButton(Util.getLabelWithoutMnemonic(mtxt));
		m_printButton.setMnemonic(Util.getDisplayedMnemonic(mtxt));
		m_printButton.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
		
		// The panel is the listener, and actionPerformed tells events apart by their source.
		m_printButton.addActionListener(this);
		
		if (m_idType == IDTYPE_SSD) {
			
			m_instructions = new JTextArea(bundle.getString("PanelFinish.Instructions.txt"));
			m_instructions.setEditable(false);
			m_instructions.setFocusable(false);
			m_instructions.setLineWrap(true);
			m_instructions.setWrapStyleWord(true);
			m_instructions.setOpaque(false);
		}
	}

	/**
	 * A single GridBagConstraints object is reused, so each add sets every field it depends on.
	 * gridheight and weightx are set once and shared by all cells. Row 0 holds the optional
	 * instructions across two columns, row 1 the summary, and row 2 the print button on the left
	 * with the checkbox on the right.
	 */
	private void layoutWidgets() {

		GridBagConstraints c = new GridBagConstraints();

		c.gridheight = 1;
		c.weightx = 1;

		if (m_instructions != null) {
			
			c.gridx = 0;
			c.gridy = 0;
			c.gridwidth = 2;
			c.weighty = 0;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.anchor = GridBagConstraints.NORTHWEST;
			c.insets = new Insets(0, 0, 10, 0);
			m_panel.add(m_instructions, c);
		}

		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 2;
		// This is the only cell with vertical weight, so all extra height goes to the summary, and
		// fill BOTH lets it take that space.
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, 0, 0);
		m_panel.add(m_scrollPane, c);
		
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		// The top inset of 10 spaces the button row from the summary, and the left inset of 5
		// indents the button.
		c.insets = new Insets(10, 5, 0, 0);
		m_panel.add(m_printButton, c);
	
		if (m_runSDW != null) {
		
			c.gridx = 1;
			c.gridy = 2;
			c.gridwidth = 1;
			c.weighty = 0;
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHEAST;
			c.insets = new Insets(10, 0, 0, 0);
			m_panel.add(m_runSDW, c);
		}
	}
	
	/**
	 * Only the print button is wired to this listener.
	 */
	public void actionPerformed(ActionEvent e) {
		
		Object src = e.getSource(); 
		
		if (src == m_printButton) {
			onPrint();
		}
	}
	
	/**
	 * Only activation (a click) counts; hover enter and exit events are ignored. After opening the
	 * link, sameFile compares it with m_fileToShow ignoring any fragment; on a match the pending
	 * file is cleared so validateData does not open it a second time. If the URL cannot be built,
	 * m_fileToShow stays set.
	 */
	public void hyperlinkUpdate(HyperlinkEvent event) {

		if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			KitAction.launchWebBrowser(event.getURL());
			
			if (m_fileToShow != null) {
				try {
					URL fileToShow = new URL(Utils.pathToURL(m_fileToShow));
					
					if (event.getURL().sameFile(fileToShow)) {
						m_fileToShow = null;
					}
				} catch (Exception e) {
					/* just catch any errors here, it's OK to ignore */
				}
			}
		}
	}

	/**
	 * Builds the whole document as one string between the opening "<html>" and closing "</html>".
	 * The install type gets an optional file section followed by the support sections; any other
	 * type gets the order summary.
	 */
	private void updateTextArea() {

		final String PATH_DELIM = File.separator;

		String listText = "<html>";
				
		if (m_idType == IDTYPE_INSTALL) {
			
			String link = null;

			// When updates are required, only m_fileToShow is set, and only if the summary file
			// exists. No link is added to the text, so the file is opened later by validateData.
			if (Globals.g_sasHomeStatus != null && Globals.g_sasHomeStatus.updatesRequired()) {
				
				/* set this as our result file for this panel */
				String m_summaryFile = Utils.joinPath(Utils.joinPath(Globals.g_wizardData.getPreference(
					    "SASHome", ""), "InstallMisc", "InstallLogs"), "DeploymentSummary.html");
				
				if (new File(m_summaryFile).isFile()) {	   
					m_fileToShow = m_summaryFile;
				}

			} else if (Globals.g_configure == true && !(Globals.g_recordMode && Globals.g_recordOnly)) {
				
				boolean fileFound = false;
				
				/* special handling for display of unconfiguration instructions file */
				if (Globals.g_mode == 2 && Globals.g_cmtTask == 1) {
					
					String m_unconfigFile = Globals.g_configData.getProperty(
							"config.dir.name", "")
							+ "-" + Globals.g_configData.getProperty(
							"config.level.name", "") + "_"
							+ Globals.g_configData.getProperty(
							"config.unconfigure.file.name", "");
					
					m_unconfigFile = Utils.joinPath(Utils.trimTrailingSlashes(
							System.getProperty("java.io.tmpdir")), m_unconfigFile);
					/* get file for rename */
					if (m_unconfigFile != null) {
						File unconfigFile = new File(m_unconfigFile);
						if (unconfigFile.isFile()) {
							// The timestamp goes before the last dot, so "u.html" becomes
							// "u_<yyyy-MM-dd-HH.mm.ss>.html". The variable is updated before the
							// rename, so the link below names the new file, and if renameTo fails
							// the existence check below omits the section.
							SimpleDateFormat formatter = new SimpleDateFormat(
									"yyyy-MM-dd-HH.mm.ss");
							Date my_time = new Date();
							
							int last_Index = m_unconfigFile.lastIndexOf(".");
							m_unconfigFile = m_unconfigFile
									.substring(0, last_Index)
									+ "_"
									+ formatter.format(my_time)
									+ m_unconfigFile.substring(last_Index);

							File newFile = new File(m_unconfigFile);
							unconfigFile.renameTo(newFile);
						}
					}

					if (m_unconfigFile != null) {
						
						if (new File(m_unconfigFile).isFile()) {

							m_fileToShow = m_unconfigFile;
							link = Utils.pathToURL(m_fileToShow);

							listText += "<b>"
									+ bundle.getString("PanelFinish.ConfigInstructionsHeader.txt")
									+ "</b><br>";
							listText += bundle.messageString(
											"PanelFinish.ConfigInstructionsMessage.txt", 
											"<a href=\"" + link + "\">" + m_fileToShow + "</a>")
									+ "<br><br>";
						}
					} else {
						Logging.log.info("Unconfiguration instructions file not found: "
										+ m_fileToShow);
					}
				} else if (Globals.g_mode == 2
						&& Globals.g_cmtTask == 0) { /* check for password update phase */

					String m_updatePasswordFile = Globals.g_configData
							.getProperty("config.lev.updatepasswords.file",
									"");

					/* get file for rename */
					if (m_updatePasswordFile != null) {
						File passwordFile = new File(m_updatePasswordFile);
						if (passwordFile.isFile()) {
							SimpleDateFormat formatter = new SimpleDateFormat(
									"yyyy-MM-dd-HH.mm.ss");
							Date my_time = new Date();

							int last_Index = m_updatePasswordFile.lastIndexOf(".");
							m_updatePasswordFile = m_updatePasswordFile
									.substring(0, last_Index)
									+ "_"
									+ formatter.format(my_time)
									+ m_updatePasswordFile.substring(last_Index);

							File newFile = new File(m_updatePasswordFile);
							passwordFile.renameTo(newFile);
						}
					}

					if (m_updatePasswordFile != null) {
						
						if (new File(m_updatePasswordFile).isFile()) {

							m_fileToShow = m_updatePasswordFile;
							link = Utils.pathToURL(m_fileToShow);
							
							listText += "<b>" + bundle
								.getString("PanelFinish.ConfigInstructionsHeader.txt") + "</b><br>";							
							listText += bundle.messageString("PanelFinish.ConfigInstructionsMessage.txt", 
								"<a href=\"" + link + "\">" + m_fileToShow + "</a>") + "<br><br>";
						}	
					} else {
						Logging.log.info("Unconfiguration instructions file not found: "
								+ m_fileToShow);
					}

				} else {
					
					// The error log takes precedence: fileFound is set only when it exists, and
					// the instructions file is checked only when it is absent. Both end up in
					// m_fileToShow.
					String errorLog = Globals.g_configData.getProperty("config.lev.errorlog.file", null);

					if (errorLog != null && (new File(errorLog)).isFile()) {
						
						fileFound = true;
						m_fileToShow = errorLog;
						
						link = Utils.pathToURL(errorLog);

						listText += "<b>"
								+ bundle.getString("PanelFinish.ConfigErrorsHeader.txt")
								+ "</b><br>";
						listText += bundle.messageString("PanelFinish.ConfigErrorsMessage.txt",
								"<a href=\"" + link + "\">" + errorLog + "</a>") + "<br><br>";
					}

					if (!fileFound) {
						
						String instructions = Globals.g_configData.getProperty(
								"config.lev.instructions.file", null);

						if (instructions != null) {							
							
							if (new File(instructions).isFile()) {
								
								m_fileToShow = instructions;
								link = Utils.pathToURL(instructions);
								
								listText += "<b>" + 
									bundle.getString("PanelFinish.ConfigInstructionsHeader.txt") + "</b><br>";							
								listText += bundle.messageString("PanelFinish.ConfigInstructionsMessage.txt", 
										"<a href=\"" + link + "\">" + instructions + "</a>") + "<br><br>";
								
							} else {
								Logging.log.info("Configuration instructions file not found: "
										+ instructions);
							}
						}
					}
				}
			}
			
			/* check permissions on the install location if needed */
			String script = getSetuidScript();
			
			link = bundle.getString("PanelFinish.CustomerSupportLink.txt");

			// With a script, the root note embeds the script path in place of the plain support
			// header. The log warning is written only once per panel because of m_rootLogged.
			if (script != null) {
				listText += bundle.messageString(
								"PanelFinish.CustomerSupportHeaderRootNote.txt",
								script) + "</b><br>";

				if (!m_rootLogged) {
					Logging.log.warning("This deployment is not complete until certain files within your SAS installation\n" +
		                                "         have setuid permissions and are owned by root.  In order to set the setuid\n" +
		                                "         permissions, run this script as root:\n" +
		                                "         " + script);
					m_rootLogged = true;
				}
			} else {
				listText += "<b>" + bundle.getString("PanelFinish.CustomerSupportHeader.txt") + "</b><br>";
			}
			
			// Each link section uses the same URL both as the href and as the visible text; the
			// four sections after this one repeat the header-plus-link pattern.
			listText += "<a href=\"" + link + "\">" + link + "</a><br><br>";

			link = bundle.getString("PanelFinish.InstallCenterLink.txt");
			listText += "<b>" + bundle.getString("PanelFinish.InstallCenterHeader.txt") + "</b><br>";
			listText += "<a href=\"" + link + "\">" + link + "</a><br><br>";

			link = bundle.getString("PanelFinish.TechSupportLink.txt");
			listText += "<b>" + bundle.getString("PanelFinish.TechSupportHeader.txt") + "</b><br>";
			listText += "<a href=\"" + link + "\">" + link + "</a><br><br>";
			
			link = bundle.getString("PanelFinish.DownloadsLink.txt");
			listText += "<b>" + bundle.getString("PanelFinish.DownloadsHeader.txt") + "</b><br>";
			listText += "<a href=\"" + link + "\">" + link + "</a><br><br>";
		
			link = bundle.getString("PanelFinish.TrainingLink.txt");
			listText += "<b>" + bundle.getString("PanelFinish.TrainingHeader.txt") + "</b><br>";
			listText += "<a href=\"" + link + "\">" + link + "</a><br><br>";
		}
		else {

			if (Globals.g_eAcademy == true) {
				
				// Builds the guide path from fixed segments under the destination directory, and
				// the link shows the local path while pointing at its URL form.
				String quickStartGuide = Utils.joinPath(Globals.g_ssdDestDir, "doc" +
						PATH_DELIM + "0009" + PATH_DELIM + "sasegquickstart.pdf");
				
				String quickStartLink = "<a href=\"" + Utils.pathToURL(quickStartGuide) + 
						"\">" + quickStartGuide + "</a>";
				
				String setupExe = Utils.joinPath(Globals.g_ssdDestDir, "setup.exe");
				
				listText +=
					bundle.messageString("PanelFinish.EAcademy1.txt", Globals.g_order, Utils.escapeHTMLString(Globals.g_orderDesc)) + "<br><br>" +
					bundle.messageString("PanelFinish.EAcademy2.txt", quickStartLink) + "<br><br>" +
					bundle.messageString("PanelFinish.EAcademy3.txt", setupExe);
				
			} else {
				
				// finish.html is a template read line by line. Each placeholder is replaced
				// wherever it occurs; only the description is HTML-escaped, and the other values
				// go in as they are.
				File finishFile = new File(Utils.joinPath(
						Globals.g_deploymentData.getOrderDir(Globals.g_ssdDestDir), Globals.g_order, "finish.html"));
				
				if (finishFile.isFile()) {
					
					// Date and time are formatted once, so every [$VAL_DATE] and [$VAL_TIME] in
					// the template gets the same value.
					Calendar calendar = new GregorianCalendar();
					
					SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.getDefault());
					String date = dateFormat.format(calendar.getTime());
			
					dateFormat = new SimpleDateFormat("h:mm:ss a", Locale.getDefault());
					String time = dateFormat.format(calendar.getTime());
			
					String line = null;
					
					try {
						
						BufferedReader in = new BufferedReader(new FileReader(finishFile));
						
						for (line = in.readLine(); line != null; line = in.readLine()) {
							
							if (line.indexOf("[$VAL_TIME]") > -1) {
								line = Utils.stringReplaceAll(line, "[$VAL_TIME]", time);
							}
							
							if (line.indexOf("[$VAL_DATE]") > -1) {
								line = Utils.stringReplaceAll(line, "[$VAL_DATE]", date);
							}
							
							if (line.indexOf("[$VAL_ORDER]") > -1) {
								line = Utils.stringReplaceAll(line, "[$VAL_ORDER]", Globals.g_order);
							}
							
							if (line.indexOf("[$VAL_DESCRIPTION]") > -1) {
								line = Utils.stringReplaceAll(line, "[$VAL_DESCRIPTION]", Utils.escapeHTMLString(Globals.g_orderDesc));
							}
							
							if (line.indexOf("[$VAL_SSDPATH]") > -1) {
								line = Utils.stringReplaceAll(line, "[$VAL_SSDPATH]", Globals.g_ssdDestDir);
							}
							
							if (line.indexOf("[$VAL_PATHDELIM]") > -1) {
								line = Utils.stringReplaceAll(line, "[$VAL_PATHDELIM]", File.separator);
							}
							
							if (line.indexOf("[$VAL_MACHINENAME]") > -1) {
								line = Utils.stringReplaceAll(line, "[$VAL_MACHINENAME]", ConfigureData.getHostName());
							}
							
							// Lines are appended with no separator between them, so template text
							// that relies on line breaks will run together.
							listText += line;
						}
					} catch (Exception e) {
						/* just proceed, we can handle this gracefully */
					}
					
				} else {
			
					// This fallback is used when the order has no finish.html. It links the depot
					// summary page and lists one setup command row per platform in a table.
					String quickStartGuide = Utils.joinPath(Globals.g_ssdDestDir, "depotsummary.html");

					String quickStartLink = "<a href=\"" + Utils.pathToURL(quickStartGuide) + 
							"\">" + quickStartGuide + "</a>";
			
					String ssdDestDir = null;
					
					// On OS code 6 the destination path is converted with unixToVMSPathDir before
					// it is shown; other codes show it unchanged.
					if (Utils.getOS() == 6) {
						ssdDestDir = Utils.unixToVMSPathDir(Globals.g_ssdDestDir);
					} else {
						ssdDestDir = Globals.g_ssdDestDir;
					}
					
					listText += bundle.messageString(
							"PanelFinish.SSDSummary1.txt", Globals.g_order,
							Utils.escapeHTMLString(Globals.g_orderDesc), bundle.getString("Common.Title.txt")) + "<br><br>"
							+ bundle.messageString("PanelFinish.SSDSummary2.txt", quickStartLink)
							+ "<br><br>"
							+ bundle.messageString("PanelFinish.SSDSummary3.txt",
									bundle.getString("Common.Title.txt")) + "<br><br>"
							+ bundle.messageString("PanelFinish.SSDSummary4.txt",
									ssdDestDir)
							+ "<br><br>"
							+ "<table valign=top cellspacing=0 cellpadding=1><tr><td>"
							+ "&nbsp;&nbsp;&nbsp;&nbsp;</td><td>"
							+ bundle.getString("PanelFinish.SSDWin.txt")
							+ "</td><td>"
							+ "<b>"
							+ bundle.getString("PanelFinish.SSDWinCmd.txt")
							+ "</b></td></tr><tr><td>"
							+ "&nbsp;&nbsp;&nbsp;&nbsp;</td><td>"
							+ bundle.getString("PanelFinish.SSDUnix.txt")
							+ "</td><td>"
							+ "<b>"
							+ bundle.getString("PanelFinish.SSDUnixCmd.txt")
							+ "</b></td></tr><tr><td>"
							+ "&nbsp;&nbsp;&nbsp;&nbsp;</td><td>"
							+ bundle.getString("PanelFinish.SSDOpenVMS.txt")
							+ "</td><td>"
							+ "<b>"
							+ bundle.getString("PanelFinish.SSDOpenVMSCmd.txt")
							+ "</b></td></tr><tr><td>"
							+ "&nbsp;&nbsp;&nbsp;&nbsp;</td><td>"
							+ bundle.getString("PanelFinish.SSDzOS.txt")
							+ "</td><td>"
							+ "<b>"
							+ bundle.getString("PanelFinish.SSDzOSCmd.txt")
							+ "</b></td></tr></table>";
			
					// Mode 1 adds an extra message after the command table.
					if (Globals.g_mode == 1) {
						listText += "<br>" + bundle.messageString("PanelFinish.ESDMessage1.txt");
					}
				}
			}
		}		
		
		listText += "</html>";
		
		// The property is set again before setText. setText replaces any earlier content, and
		// caret position 0 scrolls the view back to the top.
		m_summaryText.putClientProperty("JEditorPane.honorDisplayProperties", Boolean.TRUE);
		m_summaryText.setText(listText);
		m_summaryText.setCaretPosition(0);
		m_summaryText.revalidate();		
	}

	/**
	 * The page format is fixed on the first print. The dialog and the printing run on a new
	 * thread, so the caller returns at once.
	 */
	private void onPrint() {
		
	      PrinterJob printerJob = PrinterJob.getPrinterJob();
	      
	      if (m_pageFormat == null) {
	    	  m_pageFormat = printerJob.defaultPage();
	      }

	      PrinterDialogThread printerThread = new PrinterDialogThread(printerJob);
	      printerThread.start();
	}
	
	/**
	 * Runs at minimum priority. If the user cancels, printDialog returns false and nothing is
	 * printed; print errors are logged and also written to standard error.
	 */
	class PrinterDialogThread extends Thread {
		
		PrinterJob m_printerJob;
		
		public PrinterDialogThread(PrinterJob printerJob) {
			m_printerJob = printerJob;
			setPriority(Thread.MIN_PRIORITY);
		}
		
		@Override
		public void run() {
	      
		      m_printerJob.setPrintable(m_summaryText, m_pageFormat);

		      m_printerJob.validatePage(m_pageFormat);

		      if (m_printerJob.printDialog()) {
		    	  try {
		        	  m_printerJob.setPrintable(m_summaryText, m_pageFormat);
		        	  m_printerJob.validatePage(m_pageFormat);
		              m_printerJob.print();
		            } catch (Exception e){
		              Logging.log.info(e.getMessage());
		              System.err.println(e);
		            }
		      }			
		}
		
	};
	
	/**
	 * Checks setuid permissions on SAS install dir files.
	 * Returns the setuid script to run as root, or null if none is needed.
	 */
	private String getSetuidScript() {
		
		String script = null;
		
		// A script is sought only when all of these hold: Globals.g_mode is not 2, install is on,
		// configure is off, the plan has entries, the OS code is neither 1 nor 8, and the plan
		// includes "sasinstall" (any letter case).
		if (Globals.g_mode != 2 && Globals.g_install == true && Globals.g_configure == false &&
			Globals.g_planInstalls != null && Globals.g_planInstalls.length > 0) {
								
			if (Utils.getOS() != 1 && Utils.getOS() != 8)
			{
				boolean sasInstalled = false;
				// The loop stops at the first matching entry.
				for (int i= 0; i < Globals.g_planInstalls.length && sasInstalled == false; i++ ) {
					if (Globals.g_planInstalls[i].equalsIgnoreCase("sasinstall")) {
						sasInstalled = true;
					}
				}
				
				if (sasInstalled) {				
					String sasInstallLoc = null;
					ProductData sasProdData = null;			
					RegistryAccess registryAccess = null;
					
					if (Globals.g_sasinstallPlat != null) {
						sasProdData = Globals.g_deploymentData.getProduct(Globals.g_order, "sasinstall", Globals.g_sasinstallPlat);				
					} else {
						sasProdData = Globals.g_deploymentData.getProduct(Globals.g_order, "sasinstall");
					}			
					// If the registry cannot be created, the failure is logged and the location
					// stays null, which leads to the "not found" warning below.
					try {
						registryAccess = new RegistryAccess(RegistryData.getDeployRegJar());
					} catch (Exception e) {
						registryAccess = null;
						Logging.logStackTrace(e);
					}
					
					// The lookup tries the product's own version first and falls back to the
					// "default" key, with or without the platform argument depending on
					// Globals.g_sasinstallPlat.
					if (sasProdData != null && registryAccess != null && registryAccess.open()) {
						if (Globals.g_sasinstallPlat != null) {
							sasInstallLoc = registryAccess.getInstallLoc("sasinstall", sasProdData.getProdVersion(), Globals.g_sasinstallPlat);
							if (sasInstallLoc == null) {
								sasInstallLoc = registryAccess.getInstallLoc("sasinstall", "default", Globals.g_sasinstallPlat);
							}
						} else {
							sasInstallLoc = registryAccess.getInstallLoc("sasinstall", sasProdData.getProdVersion());
							if (sasInstallLoc == null) {
								sasInstallLoc = registryAccess.getInstallLoc("sasinstall", "default");
							}
						}
						registryAccess.close();
					}				
					if (sasInstallLoc != null) {
						Logging.log.info("Checking SAS file permissions: " + sasInstallLoc);
						File scriptFile = new File(Utils.joinPath(sasInstallLoc, "install", "pgm"), "checkauth");
						if (scriptFile.exists()) {
							// The checkauth script is run through /bin/sh, and waitFor blocks
							// until it exits. A non-zero exit returns the setuid.sh path, but only
							// if that file exists; a zero exit, a missing checkauth or an
							// exception all leave the result null.
							String command = "/bin/sh -c " + scriptFile.toString();
							try {
								Process p  = Runtime.getRuntime().exec(command);
								p.waitFor();
								int retVal = p.exitValue();
								if (retVal != 0) {
									File setuidFile = new File(Utils.joinPath(sasInstallLoc, "utilities", "bin"), "setuid.sh");
									if (setuidFile.isFile()) {
										script = setuidFile.toString();
									}
								} else {
									Logging.log.info("Critical SAS files have setuid permissions.");
								}
							} catch (Exception e) {
								Logging.logStackTrace(e);
							}
						}
					} else {
						Logging.log.warning("Critical SAS Files were not found to check setuid permissions.");
					}
				}
			}
		}
		
		return script;
	}

	public String getHelpTopic() {
		return null;
	}
}
