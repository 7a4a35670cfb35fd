/*
 * Builds the design-time Swing panel where a file-selection prompt is defined: input or output
 * type, logical server, selection mode, allowed extensions and a default value. The default value
 * is edited through a private single-definition prompt group (promptValuesDefaultFile) shown by a
 * PromptPropertiesPanel. The combo, radio-button and extension-table listeners keep that hidden
 * definition's server, mode and extensions in step with the widgets, and may recreate it.
 * getPromptDefinition later builds a fresh definition from the same widget state, copies the
 * stored default into it and validates it. The constructor must finish createPanel before any
 * listener can fire, because every handler relies on the fields it sets.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.models.FileLocationInterface;
import com.ralnoro.prompts.DefaultPromptPropertiesPanelModel;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.FileSelectionInterface;
import com.ralnoro.prompts.definitions.InputFileDefinition;
import com.ralnoro.prompts.definitions.OutputFileDefinition;
import com.ralnoro.prompts.definitions.OutputFileDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.swing.visuals.TextEditor;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

class FileNamePanel extends BasePromptTypesAndValuesPanel implements ItemListener, ActionListener, TableModelListener, GetPromptDefinitionWithErrorSuppressionOptionInterface {

	/**
	 * Definition being edited; null when a new prompt is being designed, in which case every
	 * widget keeps its initial default.
	 */
	private PromptDefinitionInterface prompt;
	/**
	 * Records whether dataProvider came from the communicator rather than being built here from
	 * the user context.
	 */
	private boolean userDefinedDataProvider = false;
	/**
	 * Value store for the default-value prompt; its group holds the one definition currently
	 * referenced by promptDefaultFileInput or promptDefaultFileOutput.
	 */
	private PromptValues promptValuesDefaultFile;
	/**
	 * Default-value definition used while the input type is selected; createPanel and
	 * updateDefaultValuePanelForFileTypeChange set it and null promptDefaultFileOutput, so the
	 * shown code keeps at most one of the two non-null.
	 */
	private InputFileDefinition promptDefaultFileInput;
	private OutputFileDefinition promptDefaultFileOutput;
	/**
	 * Renders promptValuesDefaultFile; it is discarded and rebuilt whenever the default-value
	 * definition object is replaced.
	 */
	private PromptPropertiesPanel promptPropertiesPanel;
	private ComboBox fileTypeCombo;
	private JRadioButton fileSelectionRadio;
	private JRadioButton directorySelectionRadio;
	private JRadioButton bothSelectionRadio;
	private ComboBox serverCombo;
	/**
	 * Supplies the logical server list and the data the properties panel needs.
	 */
	private com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface dataProvider;
	/**
	 * Extension table editor; stays null if createPanel fails before building it.
	 */
	private MultipleValuesListEditor listEditor;
	/**
	 * Holds listEditor in every mode except directories-only, where the editor is taken out.
	 */
	private javax.swing.JPanel listEditorPanel;
	/**
	 * Always one of the three panel constants below, translated to a definition mode wherever a
	 * definition is configured.
	 */
	private int selectionType;

	// Selection types of this panel; the file selection modes of the prompt definitions
	// are 1 (files only), 2 (directories only) and 0 (files and directories).
	private final static int FILES_ONLY_SELECTION_TYPE = 0;
	/**
	 * Panel values 0, 1 and 2 translate to definition modes 1, 2 and 0; every conversion in this
	 * class, in both directions, must keep that mapping.
	 */
	private final static int DIRECTORIES_ONLY_SELECTION_TYPE = 1;
	private final static int FILES_AND_DIRECTORIES_SELECTION_TYPE = 2;

	private static final long serialVersionUID = 3257563988660598326L;

	/**
	 * The data provider has to be chosen before createPanel runs, because createPanel reads the
	 * server list through it.
	 */
	public FileNamePanel(PromptDefinitionInterface prompt, PropertiesCommunicator communicator) {
		super(communicator);
		this.prompt = prompt;

		com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface userDataProvider = communicator.getDataProvider();
		if (userDataProvider != null) {
			dataProvider = userDataProvider;
			userDefinedDataProvider = true;
		} else {
			dataProvider = new com.ralnoro.prompts.valueprovider.dynamic.DataProvider(communicator.getUserContext());
		}

		listEditor = null;
		createPanel();

	}

	/**
	 * Everything after the file-type row runs inside one try block; the sub-panels are added to
	 * this panel only near the end, so a server or prompt error logs the exception and leaves the
	 * panel without its rows and without combo listeners.
	 */
	private void createPanel() {

		this.setLayout(new com.ralnoro.visuals.AutoSizingGridLayout(/* column count */-1, /* row count */1, /* hgap */0, /* vgap */5, true, false, true));

		JPanel listPanel = new JPanel();
		listPanel.setLayout(new com.ralnoro.visuals.AutoSizingGridLayout(/* column count */2, /* row count */1, /* hgap */0, /* vgap */5, true, false, true));
		JLabel fileTypeLabel = new JLabel(com.ralnoro.prompts.visuals.swing.designtime.RB.getStringResource("fileType.txt"));

		fileTypeCombo = new com.ralnoro.swing.visuals.ComboBox();

		javax.swing.DefaultComboBoxModel fileTypeComboModel = new javax.swing.DefaultComboBoxModel();
		fileTypeComboModel.addElement(INPUT_FILE);
		fileTypeComboModel.addElement(OUTPUT_FILE);

		fileTypeCombo.setModel(fileTypeComboModel);

		listPanel.add(fileTypeLabel);
		listPanel.add(fileTypeCombo);

		// Index 0 is the input type; an existing output-file prompt preselects index 1. This
		// happens before fileTypeCombo gets its listener, so no action event is fired.
		if (prompt != null && prompt instanceof OutputFileDefinitionInterface) {
			fileTypeCombo.setSelectedIndex(1);
		}

		JPanel serverPanel = new JPanel();
		serverPanel.setLayout(new com.ralnoro.visuals.AutoSizingGridLayout(/* column count */2, /* row count */1, /* hgap */0, /* vgap */5, true, false, true));
		JLabel serverLabel = new JLabel(com.ralnoro.prompts.visuals.swing.designtime.RB.getStringResource("server.txt"));

		// Create and populate ComboBox with a list of logical server names
		serverCombo = new com.ralnoro.swing.visuals.ComboBox();
		// Exceptions from fetching servers or setting the stored default are handled by the catch
		// blocks at the end of this method.
		try {
			String logicalServerName = null;
			List serverList = dataProvider.getLogicalServers();
			DefaultComboBoxModel serverComboModel = new DefaultComboBoxModel();

			// Add the workspace servers to the list
			Iterator iter = serverList.iterator();
			while (iter.hasNext()) {
				com.ralnoro.services.information.metadata.LogicalServerInterface logicalServer = (LogicalServerInterface) iter.next();
				// Only workspace servers are offered in the combo; other servers returned by the
				// provider are skipped.
				if (com.ralnoro.prompts.valueprovider.dynamic.DataProviderUtil.isWorkspaceServer(logicalServer)) {
					serverComboModel.addElement(logicalServer.getName());
				}
			}

			serverCombo.setModel(serverComboModel);

			// Ends up true when no prompt exists, when the prompt names no server, or when the
			// named server appears in the fetched list.
			boolean foundServer = false;
			if (prompt != null) {
				if (prompt instanceof FileSelectionInterface) {
					logicalServerName = ((FileSelectionInterface) prompt).getLogicalServerName();
				}

				if (logicalServerName != null) {
					// The name is checked against the full provider list, not only the workspace
					// servers placed in the combo.
					Iterator iter1 = serverList.iterator();
					while (iter1.hasNext()) {
						LogicalServerInterface logicalServer = (LogicalServerInterface) iter1.next();
						if (logicalServer.getName().equals(logicalServerName)) {
							serverCombo.setSelectedItem(logicalServerName);
							foundServer = true;
						}
					}
				} else {
					foundServer = true;
				}

			} else {
				foundServer = true;
			}

			// Copied for the error message because logicalServerName is overwritten with the combo
			// selection just below.
			final String serverName = logicalServerName;

			final Component comp = this; // A runnable needs a final object
			final com.ralnoro.text.Message errMsg = new com.ralnoro.text.Message(com.ralnoro.prompts.visuals.swing.designtime.RB.getStringResource("serverNotAvailable.txt"), serverName);
			// A DefaultComboBoxModel selects the first element added, so this is the first
			// workspace server unless the prompt's server was selected above; it is null only when
			// no workspace server was added.
			logicalServerName = (String) serverComboModel.getSelectedItem();

			// With no selectable server the error is reported through invokeLater, after
			// construction has finished, and foundServer is cleared so a stored input default is
			// not copied into the default-value prompt.
			if (logicalServerName == null) {
				javax.swing.SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
						if (getGenericErrorHandler() != null) {
							getGenericErrorHandler().handleError(this, new com.ralnoro.text.Message(com.ralnoro.prompts.visuals.swing.designtime.RB.getStringResource("noServers.txt")), null);
						}
					}
				});
				foundServer = false;
			} else if (foundServer == false) {
				javax.swing.SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");

						JOptionPane.showOptionDialog(comp, errMsg, com.ralnoro.prompts.visuals.swing.designtime.RB.getStringResource("information.txt"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, PromptPanelConstantsInterface.ERROR_MESSAGE_DIALOG_OPTIONS,
						    PromptPanelConstantsInterface.ERROR_MESSAGE_DIALOG_OPTIONS[0]);

					}
				});
			}

			serverPanel.add(serverLabel);
			serverPanel.add(serverCombo);

			// For an existing prompt, each of its file types becomes a one-column row; two types
			// such as ".txt" and ".csv" give two rows.
			if (prompt != null) {
				Vector dataVector = new Vector();
				java.util.List fileTypes = null;

				fileTypes = ((FileSelectionInterface) prompt).getFileTypes();

				if (fileTypes != null) {
					int listSize = fileTypes.size();
                    for (int i = 0; i < listSize; i++) {
						Vector v = new Vector();
						v.add(fileTypes.get(i));
						dataVector.add(v);
					}
				}

				Vector columnNames = new Vector(1);
				columnNames.add(com.ralnoro.prompts.visuals.swing.designtime.RB.getStringResource("choiceLabels.txt"));
				DefaultTableModel model = new DefaultTableModel(dataVector, columnNames);

				listEditor = new com.ralnoro.prompts.visuals.swing.designtime.MultipleValuesListEditor("Text", model);
			} else {
				listEditor = new com.ralnoro.prompts.visuals.swing.designtime.MultipleValuesListEditor("Text");
			}
			// Installs FileNameTableCellEditor, so committed cells are normalized into ".ext"
			// form.
			listEditor.setCellEditor(-1, 1, new FileNameTableCellEditor(getLocale()));
			javax.swing.border.Border emptyBorder = BorderFactory.createEmptyBorder(10, 10, 10, 10);
			javax.swing.border.Border titledBorder = BorderFactory.createTitledBorder(com.ralnoro.prompts.visuals.swing.designtime.RB.getStringResource("fileExtensions.txt"));
			listEditor.setBorder(BorderFactory.createCompoundBorder(titledBorder, emptyBorder));

			// The table model gets this panel as a listener so tableChanged keeps the
			// default-value definition's extensions current.
			TableView listTable = listEditor.getTableView();

			// Add a TableModelListener to listTable to facilitate live update of promptPropertiesPanel
			listTable.getModel().addTableModelListener(this);

			JPanel selectionTypePanel = new JPanel();
			selectionTypePanel.setLayout(new com.ralnoro.visuals.AutoSizingGridLayout(/* column count */1, /* row count */4, /* hgap */10, /* vgap */5, true, false, true));
			JLabel selectionTypeLabel = new JLabel(com.ralnoro.prompts.visuals.swing.designtime.RB.getStringResource("selectionType.txt"));
			fileSelectionRadio = new JRadioButton(com.ralnoro.prompts.visuals.swing.designtime.RB.getStringResource("files.txt"));
			directorySelectionRadio = new JRadioButton(com.ralnoro.prompts.visuals.swing.designtime.RB.getStringResource("directories.txt"));
			bothSelectionRadio = new JRadioButton(com.ralnoro.prompts.visuals.swing.designtime.RB.getStringResource("filesAndDirectories.txt"));

			selectionTypePanel.add(selectionTypeLabel);
			selectionTypePanel.add(fileSelectionRadio);
			selectionTypePanel.add(directorySelectionRadio);
			selectionTypePanel.add(bothSelectionRadio);
			// Files-only is the starting choice and is kept when the prompt has no selection mode
			// to read.
			selectionType = FILES_ONLY_SELECTION_TYPE;

			if (prompt != null && prompt instanceof FileSelectionInterface) {

				// Definition mode 2 gives directories-only and 0 gives both; any other value, such
				// as 1, falls to files-only.
				int selectionMode = ((FileSelectionInterface) prompt).getFileSelectionMode();

				if (selectionMode == 2) {
					selectionType = DIRECTORIES_ONLY_SELECTION_TYPE;
					directorySelectionRadio.setSelected(true);
				} else if (selectionMode == 0) {
					selectionType = FILES_AND_DIRECTORIES_SELECTION_TYPE;
					bothSelectionRadio.setSelected(true);
				} else {
					fileSelectionRadio.setSelected(true);
				}

			} else {
				fileSelectionRadio.setSelected(true);
			}

			// The three radios are not placed in a ButtonGroup, so actionPerformed enforces the
			// single selection by hand.
			fileSelectionRadio.addActionListener(this);
			directorySelectionRadio.addActionListener(this);
			bothSelectionRadio.addActionListener(this);

			listEditorPanel = new JPanel();
			listEditorPanel.setLayout(new com.ralnoro.visuals.AutoSizingGridLayout(1, /* row count */1, /* hgap */10, /* vgap */5, true, false, true));

			// The default value is edited through a private group holding one definition;
			// getPromptDefinition later reads the value from this store.
			TransparentGroup promptGroup = new TransparentGroup();
			promptValuesDefaultFile = new PromptValues(promptGroup, null);

			// The test uses the concrete OutputFileDefinition class; every other prompt, null
			// included, gets an input-file default definition.
			if (prompt instanceof OutputFileDefinition) {
				promptDefaultFileOutput = new OutputFileDefinition("");
				promptDefaultFileOutput.setPromptLabel(com.ralnoro.prompts.visuals.swing.designtime.RB.getStringResource("defaultValue.txt"), getLocale());
				promptDefaultFileOutput.setLogicalServerName(logicalServerName);

				if (selectionType == DIRECTORIES_ONLY_SELECTION_TYPE) {
					promptDefaultFileOutput.setFileSelectionMode(2);
					// In directories-only mode the extension editor is never placed in
					// listEditorPanel.
					listEditorPanel.remove(listEditor);
				} else if (selectionType == FILES_AND_DIRECTORIES_SELECTION_TYPE) {
					promptDefaultFileOutput.setFileSelectionMode(0);
					listEditorPanel.add(listEditor);
				} else {
					promptDefaultFileOutput.setFileSelectionMode(1);
					listEditorPanel.add(listEditor);
				}

				// Only non-blank extensions reach the default-value definition, so its choices
				// match the usable table rows.
				promptDefaultFileOutput.setFileTypes(getNonNullFileTypes());
				promptGroup.addPromptDefinition(promptDefaultFileOutput);

				// Unlike the input branch, the stored default is copied here without checking
				// foundServer.
				if (prompt != null && prompt.isDefaultValueSet()) {
					promptValuesDefaultFile.setPromptValue(promptDefaultFileOutput,
					        prompt.getDefaultValue());
				}

			} else {
				promptDefaultFileInput = new InputFileDefinition("");
				promptDefaultFileInput.setPromptLabel(com.ralnoro.prompts.visuals.swing.designtime.RB.getStringResource("defaultValue.txt"), getLocale());
				promptDefaultFileInput.setLogicalServerName(logicalServerName);

				if (selectionType == DIRECTORIES_ONLY_SELECTION_TYPE) {
					promptDefaultFileInput.setFileSelectionMode(2);
					listEditorPanel.remove(listEditor);
				} else if (selectionType == FILES_AND_DIRECTORIES_SELECTION_TYPE) {
					promptDefaultFileInput.setFileSelectionMode(0);
					listEditorPanel.add(listEditor);
				} else {
					promptDefaultFileInput.setFileSelectionMode(1);
					listEditorPanel.add(listEditor);
				}

				promptDefaultFileInput.setFileTypes(getNonNullFileTypes());
				promptGroup.addPromptDefinition(promptDefaultFileInput);

				// The stored default is copied only when the prompt's server was found, or no
				// server was named.
				if (prompt != null && prompt.isDefaultValueSet() && foundServer){
					promptValuesDefaultFile.setPromptValue(promptDefaultFileInput,
					        prompt.getDefaultValue());
				}
			}

			// Built from promptValuesDefaultFile after the definition has been added to its group,
			// so the panel shows that definition.
			promptPropertiesPanel = new PromptPropertiesPanel(promptValuesDefaultFile, dataProvider, getLocale());
			com.ralnoro.prompts.visuals.swing.designtime.PromptUtility.configurePropertiesPanel(promptPropertiesPanel);

			// Adding order sets the vertical order; the properties panel goes last, which
			// updateDefaultValuePanel relies on when it re-adds a rebuilt panel at the end.
			add(listPanel);
			add(serverPanel);
			add(selectionTypePanel);
			add(listEditorPanel);
			add(promptPropertiesPanel);

			// Registered last, so the setSelectedIndex and setSelectedItem calls made during setup
			// do not trigger a rebuild.
			fileTypeCombo.addActionListener(this);
			serverCombo.addItemListener(this);

		} catch (ServerConnectionException sce) {
			// Each handler only logs; work after the failing call is skipped, including the adds
			// at the end and the combo listener registration.
			com.ralnoro.util.log.LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(sce.getMessage(), sce);
		} catch (RemoteException re) {
			com.ralnoro.util.log.LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(re.getMessage(), re);
		} catch (InvalidPromptValueException ipve) {
			com.ralnoro.util.log.LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(ipve.getMessage(), ipve);
		} catch (com.ralnoro.services.ServiceException se) {
			com.ralnoro.util.log.LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(se.getMessage(), se);
		}
	}

	/**
	 * Every source ends in updateDefaultValuePanel(true); for the file-type combo the definition
	 * has already been recreated and the panel rebuilt, and this call then applies the mode and
	 * refreshes it.
	 */
	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == fileSelectionRadio) {
			fileSelectionRadio.setSelected(true);
			directorySelectionRadio.setSelected(false);
			bothSelectionRadio.setSelected(false);
			selectionType = FILES_ONLY_SELECTION_TYPE;
		} else if (e.getSource() == directorySelectionRadio) {
			fileSelectionRadio.setSelected(false);
			directorySelectionRadio.setSelected(true);
			bothSelectionRadio.setSelected(false);
			selectionType = DIRECTORIES_ONLY_SELECTION_TYPE;
		} else if (e.getSource() == bothSelectionRadio) {
			fileSelectionRadio.setSelected(false);
			directorySelectionRadio.setSelected(false);
			bothSelectionRadio.setSelected(true);
			selectionType = FILES_AND_DIRECTORIES_SELECTION_TYPE;
		} else if (e.getSource() == fileTypeCombo) {
			updateDefaultValuePanelForFileTypeChange();
		}
		updateDefaultValuePanel(true);
	}

	/**
	 * Any item event from the server combo recreates the default-value definition of the current
	 * file type, so it picks up the newly selected server name.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == serverCombo) {
			updateDefaultValuePanelForFileTypeChange();
		}
	}

	/**
	 * Also runs on server changes: then the branch for the current type replaces that type's
	 * definition with a new one carrying the new server.
	 */
	private void updateDefaultValuePanelForFileTypeChange() {

		// Explicitly recreate the prompts if the user changes the fileTypeCombo
		String selectedItem = (String) fileTypeCombo.getSelectedItem();

		// Switching to input clears the value stored for the old output definition before dropping
		// it, and vice versa.
		if (INPUT_FILE.equals(selectedItem)) {

			if (promptDefaultFileOutput != null) {
				promptValuesDefaultFile.clearPromptValue(promptDefaultFileOutput);
			}

			promptDefaultFileOutput = null;
			createPromptDefaultFile(INPUT_FILE);
			// false forces a new properties panel, because the old one was built for the
			// definition object just replaced.
			updateDefaultValuePanel(/* refresh */false);

		} else if (OUTPUT_FILE.equals(selectedItem)) {

			if (promptDefaultFileInput != null) {
				promptValuesDefaultFile.clearPromptValue(promptDefaultFileInput);
			}

			promptDefaultFileInput = null;
			createPromptDefaultFile(OUTPUT_FILE);
			updateDefaultValuePanel(/* refresh */false);
		}
	}

	/**
	 * Empties the group, then builds one fresh definition of the requested type from the current
	 * server, selection type and extensions; for example, selectionType 1 gives definition mode 2.
	 */
	private void createPromptDefaultFile(String fileType) {

		promptValuesDefaultFile.getPromptGroup().removeAll();
		String logicalServerName = (String) serverCombo.getSelectedItem();
		List filetypes = getNonNullFileTypes();

		if (INPUT_FILE.equals(fileType)) {
			promptDefaultFileInput = new InputFileDefinition("");
			promptDefaultFileInput.setPromptLabel(com.ralnoro.prompts.visuals.swing.designtime.RB.getStringResource("defaultValue.txt"), getLocale());
			promptDefaultFileInput.setLogicalServerName(logicalServerName);
			if (selectionType == DIRECTORIES_ONLY_SELECTION_TYPE) {
				promptDefaultFileInput.setFileSelectionMode(2);
			} else if (selectionType == FILES_AND_DIRECTORIES_SELECTION_TYPE) {
				promptDefaultFileInput.setFileSelectionMode(0);
			} else {
				promptDefaultFileInput.setFileSelectionMode(1);
			}
			// An empty extension list is stored as null here, while createPanel passes the list
			// unchanged.
			if (filetypes.size() > 0) {
				promptDefaultFileInput.setFileTypes(filetypes);
			} else {
				promptDefaultFileInput.setFileTypes(null);
			}
			promptValuesDefaultFile.getPromptGroup().addPromptDefinition(promptDefaultFileInput);
		} else if (OUTPUT_FILE.equals(fileType)) {
			promptDefaultFileOutput = new OutputFileDefinition("");
			promptDefaultFileOutput.setPromptLabel(com.ralnoro.prompts.visuals.swing.designtime.RB.getStringResource("defaultValue.txt"), getLocale());
			promptDefaultFileOutput.setLogicalServerName(logicalServerName);
			if (selectionType == DIRECTORIES_ONLY_SELECTION_TYPE) {
				promptDefaultFileOutput.setFileSelectionMode(2);
			} else if (selectionType == FILES_AND_DIRECTORIES_SELECTION_TYPE) {
				promptDefaultFileOutput.setFileSelectionMode(0);
			} else {
				promptDefaultFileOutput.setFileSelectionMode(1);
			}
			if (filetypes.size() > 0) {
				promptDefaultFileOutput.setFileTypes(filetypes);
			} else {
				promptDefaultFileOutput.setFileTypes(null);
			}
			promptValuesDefaultFile.getPromptGroup().addPromptDefinition(promptDefaultFileOutput);
		}
	}

	/**
	 * Applies selectionType to whichever default-value definition exists and drops a stored
	 * default that no longer fits: directories-only clears a file, files-only clears a directory,
	 * and both-mode keeps any value. A value that cannot be found is cleared too.
	 */
	private void updateDefaultValuePanel(boolean refresh) {

		Object defaultValue = null;

		// For example, switching to directories-only while the default points at a file clears
		// that default.
		if (selectionType == DIRECTORIES_ONLY_SELECTION_TYPE) {
			listEditorPanel.remove(listEditor);
			if (promptDefaultFileInput != null) {

				try {

					if (promptValuesDefaultFile.isPromptValueAvailable(promptDefaultFileInput)) {
						defaultValue = promptValuesDefaultFile.getPromptValue(promptDefaultFileInput);
					}

					// The stored value is cast to FileLocationInterface, so values kept for these
					// definitions must implement it.
					if ((defaultValue != null) && (((FileLocationInterface) defaultValue).isFile())) {
						promptValuesDefaultFile.clearPromptValue(promptDefaultFileInput);
					}
				} catch (PromptValueNotFoundException e) {
					promptValuesDefaultFile.clearPromptValue(promptDefaultFileInput);
				}
				promptDefaultFileInput.setFileSelectionMode(2);
			} else if (promptDefaultFileOutput != null) {
				try {
					if (promptValuesDefaultFile.isPromptValueAvailable(promptDefaultFileOutput)) {
						defaultValue = promptValuesDefaultFile.getPromptValue(promptDefaultFileOutput);
					}

					if ((defaultValue != null) && (((FileLocationInterface) defaultValue).isFile())) {
						promptValuesDefaultFile.clearPromptValue(promptDefaultFileOutput);
					}
				} catch (PromptValueNotFoundException e) {
					promptValuesDefaultFile.clearPromptValue(promptDefaultFileOutput);
				}
				promptDefaultFileOutput.setFileSelectionMode(2);
			}
		} else if (selectionType == FILES_AND_DIRECTORIES_SELECTION_TYPE) {
			listEditorPanel.add(listEditor);
			if (promptDefaultFileInput != null) {
				promptDefaultFileInput.setFileSelectionMode(0);
			} else {
				promptDefaultFileOutput.setFileSelectionMode(0);
			}
		} else {
			listEditorPanel.add(listEditor);
			if (promptDefaultFileInput != null) {

				// Clear default value for this prompt if it's a directory
				try {
					if (promptValuesDefaultFile.isPromptValueAvailable(promptDefaultFileInput)) {
						defaultValue = promptValuesDefaultFile.getPromptValue(promptDefaultFileInput);
					}

					if ((defaultValue != null) && (((FileLocationInterface) defaultValue).isDirectory())) {
						promptValuesDefaultFile.clearPromptValue(promptDefaultFileInput);
					}
				} catch (PromptValueNotFoundException e) {
					promptValuesDefaultFile.clearPromptValue(promptDefaultFileInput);
				}
				promptDefaultFileInput.setFileSelectionMode(1);
			} else if (promptDefaultFileOutput != null) {

				// Clear default value for this prompt if it's a directory
				try {
					if (promptValuesDefaultFile.isPromptValueAvailable(promptDefaultFileOutput)) {
						defaultValue = promptValuesDefaultFile.getPromptValue(promptDefaultFileOutput);
					}

					if ((defaultValue != null) && (((FileLocationInterface) defaultValue).isDirectory())) {
						promptValuesDefaultFile.clearPromptValue(promptDefaultFileOutput);
					}
				} catch (PromptValueNotFoundException e) {
					promptValuesDefaultFile.clearPromptValue(promptDefaultFileOutput);
				}
				promptDefaultFileOutput.setFileSelectionMode(1);
			}
		}

		// true keeps the panel and refreshes it for the current definition; false discards it and
		// builds a new one around promptValuesDefaultFile.
		if (refresh) {
			if (promptDefaultFileInput != null) {
				promptPropertiesPanel.refresh(promptDefaultFileInput);
			} else {
				promptPropertiesPanel.refresh(promptDefaultFileOutput);
			}
		} else {
			remove(promptPropertiesPanel);
			promptPropertiesPanel = null;
			promptPropertiesPanel = new PromptPropertiesPanel(promptValuesDefaultFile, dataProvider, getLocale());
			com.ralnoro.prompts.visuals.swing.designtime.PromptUtility.configurePropertiesPanel(promptPropertiesPanel);
			// Index -1 appends, keeping the properties panel last among the children.
			add(promptPropertiesPanel, -1);
		}

		updateUI();
	}

	/**
	 * Returns a new list holding column 0 of every row, blanks included, so callers may modify it
	 * freely.
	 */
	private List getFileTypes() {

		java.util.List filetypes = new ArrayList();
		DefaultTableModel tableModel = (DefaultTableModel) listEditor.getModel();
		int tableSize = listEditor.getModel().getRowCount();

		if (tableSize > 0) {
            for (int i = 0; i < tableSize; i++) {
				filetypes.add(tableModel.getValueAt(i, 0));
			}
		}
		return filetypes;
	}

	/**
	 * Drops null entries and entries whose text is empty, walking backwards so removals do not
	 * shift indexes still to be visited; [".txt", "", null, ".csv"] becomes [".txt", ".csv"].
	 * Whitespace-only entries are kept here.
	 */
	private List getNonNullFileTypes() {
		List fileTypes = getFileTypes();
		if (fileTypes.size() == 0) {
			return fileTypes;
		} else {
            for (int i = fileTypes.size() - 1; i >= 0; i--) {
				if (fileTypes.get(i) == null || fileTypes.get(i).toString().length() == 0) {
					fileTypes.remove(i);
				}
			}
		}
		return fileTypes;
	}

	/**
	 * Same as the two-argument form with validation errors reported.
	 */
	public com.ralnoro.prompts.definitions.PromptDefinitionInterface getPromptDefinition() {
		return getPromptDefinition(false);
	}

	/**
	 * Builds a new definition of the type chosen in the combo, setting server, extensions and mode
	 * from the widgets and copying the stored default. Returns null when the combo selects neither
	 * type. suppressErrors only silences the validateDefinition result.
	 */
	public com.ralnoro.prompts.definitions.PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {

		// Reset on every call; only the two error paths below set it false.
		setContentsValid(true);
		InputFileDefinition inputFileDefinitionPrompt = null;
		OutputFileDefinition outputFileDefinitionPrompt = null;
		String promptlogicalServerName = null;

		if (INPUT_FILE.equals((String) fileTypeCombo.getSelectedItem())) {
			inputFileDefinitionPrompt = (InputFileDefinition) com.ralnoro.prompts.visuals.swing.designtime.PromptUtility.newConfiguredPrompt(communicator, "InputFileDefinition");
		} else if (OUTPUT_FILE.equals((String) fileTypeCombo.getSelectedItem())) {
			outputFileDefinitionPrompt = (OutputFileDefinition) com.ralnoro.prompts.visuals.swing.designtime.PromptUtility.newConfiguredPrompt(communicator, "OutputFileDefinition");
		} else {
			return null;
		}

		try {
			promptlogicalServerName = (String) serverCombo.getSelectedItem();
			if (inputFileDefinitionPrompt != null) {
				inputFileDefinitionPrompt.setLogicalServerName(promptlogicalServerName);
			} else {
				outputFileDefinitionPrompt.setLogicalServerName(promptlogicalServerName);
			}

			// In directories-only mode no file types are set, so the new definition keeps whatever
			// newConfiguredPrompt gave it.
			if (selectionType != DIRECTORIES_ONLY_SELECTION_TYPE) {
				java.util.List filetypes = getNonNullFileTypes();
				if (inputFileDefinitionPrompt != null) {
					inputFileDefinitionPrompt.setFileTypes(filetypes);
				} else {
					outputFileDefinitionPrompt.setFileTypes(filetypes);
				}
			}

			// Runs before the default is copied; if it throws one of the caught prompt-value
			// exceptions, the default copy and the mode setting below are skipped.
			PromptUtil.validateDynamicPromptValues(promptValuesDefaultFile, ((DefaultPromptPropertiesPanelModel) promptPropertiesPanel.getModel()).getDynamicPromptValueContext(), locale);

			if (inputFileDefinitionPrompt != null) {
				if (promptValuesDefaultFile.isPromptValueAvailable(promptDefaultFileInput)) {

				Object defaultValue = promptValuesDefaultFile.getPromptValue(promptDefaultFileInput);
				inputFileDefinitionPrompt.setDefaultValue(defaultValue);
				}
			} else {
				if (promptValuesDefaultFile.isPromptValueAvailable(promptDefaultFileOutput)) {

				Object defaultValue = promptValuesDefaultFile.getPromptValue(promptDefaultFileOutput);
				outputFileDefinitionPrompt.setDefaultValue(defaultValue);
				}
			}

			// Same panel-to-definition mapping as createPromptDefaultFile: directories-only gives
			// 2, both gives 0, files-only gives 1.
			if (selectionType == DIRECTORIES_ONLY_SELECTION_TYPE) {
				if (outputFileDefinitionPrompt != null) {
					outputFileDefinitionPrompt.setFileSelectionMode(2);
				} else if (inputFileDefinitionPrompt != null) {
					inputFileDefinitionPrompt.setFileSelectionMode(2);
				}
			} else if (selectionType == FILES_AND_DIRECTORIES_SELECTION_TYPE) {
				if (outputFileDefinitionPrompt != null) {
					outputFileDefinitionPrompt.setFileSelectionMode(0);
				} else if (inputFileDefinitionPrompt != null) {
					inputFileDefinitionPrompt.setFileSelectionMode(0);
				}
			} else if (outputFileDefinitionPrompt != null) {
				outputFileDefinitionPrompt.setFileSelectionMode(1);
			} else if (inputFileDefinitionPrompt != null) {
				inputFileDefinitionPrompt.setFileSelectionMode(1);
			}

		} catch (IllegalArgumentException exception) {
			com.ralnoro.util.log.LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(exception.getMessage(), exception);

			firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
			if (getGenericErrorHandler() != null){
				getGenericErrorHandler().handleError(this, new com.ralnoro.text.Message(com.ralnoro.util.Strings.padSingleQuotesForMessage(exception.getMessage())), null);
			}

			setContentsValid(false);

			if (inputFileDefinitionPrompt != null) {
				return inputFileDefinitionPrompt;
			} else {
				return outputFileDefinitionPrompt;
			}
		} catch (PromptValueNotFoundException pvnf) {
			com.ralnoro.util.log.LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage(), pvnf);
		} catch (InvalidPromptValueException e) {
		}

		Collection errors = null;
		if (inputFileDefinitionPrompt != null) {
			errors = inputFileDefinitionPrompt.validateDefinition(getLocale());
		} else {
			errors = outputFileDefinitionPrompt.validateDefinition(getLocale());
		}
		// With suppressErrors true the errors are neither shown nor reflected in contentsValid,
		// which stays true.
		if((errors.size() > 0) && !suppressErrors){
			String errorMessage = com.ralnoro.prompts.PromptUtil.formatErrorMessages(errors);
			firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
			if (getGenericErrorHandler() != null){
				getGenericErrorHandler().handleError(this, new com.ralnoro.text.Message(com.ralnoro.util.Strings.padSingleQuotesForMessage(errorMessage)), null);
			}
			setContentsValid(false);
		}

		if (inputFileDefinitionPrompt != null) {
			return inputFileDefinitionPrompt;
		} else {
			return outputFileDefinitionPrompt;
		}
	}

	/**
	 * Pushes the current non-blank extensions into the default-value definition and refreshes the
	 * properties panel. Blank rows are removed only on UPDATE events; the removals fire DELETE
	 * events that re-enter here without another cleanup.
	 */
	public void tableChanged(TableModelEvent tme) {

		// Propagate changes from the model (listTable) to the promptDefaultFile so
		// that the promptPropertiesPanel choice combobox will be updated with values that
		// correspond to filetypes in the listTable model.
		String selectedItem = (String) fileTypeCombo.getSelectedItem();
		int eventType = tme.getType();

		if (promptDefaultFileInput != null) {
			promptDefaultFileInput.setFileTypes(getNonNullFileTypes());
			promptPropertiesPanel.refresh(promptDefaultFileInput);
			if (eventType == TableModelEvent.UPDATE) {
				checkTableEntriesForInvalidFileTypes();
			}

		} else if (promptDefaultFileOutput != null) {
			promptDefaultFileOutput.setFileTypes(getNonNullFileTypes());
			promptPropertiesPanel.refresh(promptDefaultFileOutput);
			if (eventType == TableModelEvent.UPDATE) {
				checkTableEntriesForInvalidFileTypes();
			}
		}

	}

	/**
	 * Walks backwards because removeRow shifts later rows up. Values are trimmed here, so a row
	 * holding only spaces is removed, unlike in getNonNullFileTypes.
	 */
	private void checkTableEntriesForInvalidFileTypes() {
		DefaultTableModel tableModel = (DefaultTableModel) listEditor.getTableView().getModel();
		int tableSize = tableModel.getRowCount();
        for (int i = tableSize - 1; i >= 0; i--) {
			Object o = tableModel.getValueAt(i, 0);
			if ((o == null) || ((o instanceof String) && (((String) o).trim().length() == 0))) {
				tableModel.removeRow(i);
			}
		}
	}

	/**
	 * Normalizes each committed cell to a ".ext" form: "**txt" and "*.txt" become ".txt", "doc"
	 * becomes ".doc", ".pdf" stays, and "***" becomes an empty cell.
	 */
	protected class FileNameTableCellEditor extends MultipleValuesTextEditor {

		public FileNameTableCellEditor(Locale locale) {
			super(locale);
		}

		public boolean stopCellEditing() {

			Object value = null;
			// Only values read from a TextEditor are rewritten; any other editor commits its value
			// as is.
			if (editor instanceof TextEditor) {
				value = ((TextEditor) editor).getValue();
			}
			if (value instanceof String) {
				if (((String) value).startsWith("*", 0)) {
					int length = ((String) value).length();
					boolean strippedString = false;
					// Keeps the text from the first character that is not an asterisk.
					for (int i = 0; i < length; i++) {
						if (((String) value).charAt(i) != '*') {
							value = ((String) value).substring(i);
							strippedString = true;
							break;
						}
					}
					if (strippedString) {
						((TextEditor) editor).setValue(value);
					} else {
						// The value was nothing but asterisks, so the cell is emptied.
						value = ((String) value).replaceAll("\\*", "");
						((TextEditor) editor).setValue("");
					}
				}
				// An empty value gets no dot and stays blank, so the extension filters drop it
				// later.
				if ((((String) value).length() > 0) && (!((String) value).startsWith(".", 0))) {
					value = "." + (String) value;
					((TextEditor) editor).setValue(value);
				}
			}
			// The rewritten text has been written back into the editor before the superclass
			// finishes the edit.
			return super.stopCellEditing();
		}
	}
	
    
}
