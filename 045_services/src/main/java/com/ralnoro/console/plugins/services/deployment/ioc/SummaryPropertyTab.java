package com.ralnoro.console.plugins.services.deployment.ioc;

import com.ralnoro.console.plugins.services.XMLFileFilter;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.Configuration;
import com.ralnoro.services.deployment.DeploymentDescriptorContext;
import com.ralnoro.services.deployment.MetadataSourceFactory;
import com.ralnoro.services.deployment.ServiceDeployment;
import com.ralnoro.services.deployment.ioc.DeploymentContextFactory;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsStringTableColumn;
import com.ralnoro.workspace.WsTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Class used to exchange data between the UI and model for the "summary" page of
 * properties specific to IoC service deployment.
 * 
 */
final class SummaryPropertyTab extends AbstractPropertyTab {
	
	/**
	 * Serial UID
	 */
	private static final long serialVersionUID = 7756330304872599862L;
	
	/**
	 * Preferred table width
	 */
	private static final int DIMENSION_WIDTH = 400;
	
	/**
	 * Preferred table height
	 */
	private static final int DIMENSION_HEIGHT = 100;
	
	/**
	 * Property identifying the directory where the last server deployment file was created 
	 */
	private static final String DEFAULT_DIRECTORY_KEY = "com.ralnoro.console.plugins.services.directory.ioc";
	
	/**
	 * Property identifying the directory where the last client deployment file was created 
	 */
	private static final String DEFAULT_DIRECTORY_KEY_CLIENT = DEFAULT_DIRECTORY_KEY + ".client";
	
	/**
	 * Label for browse button 
	 */
	static String ACTION_NAME_BROWSE = null;
	
	/**
	 * Mnemonic for browse button 
	 */
	static int ACTION_MNEMONIC_BROWSE = 0;
	
	/**
	 * Label for client browse button 
	 */
	static String ACTION_NAME_BROWSE_CLIENT = null;
	
	/**
	 * Mnemonic for client browse button 
	 */
	static int ACTION_MNEMONIC_BROWSE_CLIENT = 0;
	
	// resolve the browse button labels and mnemonics from the resources
	static {
		String labelWithMnemonic = RB.getStringResource("SummaryPropertyTab.browseFileAction.name.txt"); //$NON-NLS-1$
		ACTION_NAME_BROWSE = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		// A mnemonic is set only when the resource label marks one; otherwise the mnemonic stays
		// 0.
		if(mnemonicIndex > -1) {
			ACTION_MNEMONIC_BROWSE = Util.getDisplayedMnemonic(labelWithMnemonic);
		}
		labelWithMnemonic = RB.getStringResource("SummaryPropertyTab.browseClientFileAction.name.txt"); //$NON-NLS-1$
		ACTION_NAME_BROWSE_CLIENT = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if(mnemonicIndex > -1) {
			ACTION_MNEMONIC_BROWSE_CLIENT = Util.getDisplayedMnemonic(labelWithMnemonic);
		}
	}
	
	/**
	 * Convenience boolean indicating if the property field for the client-side file should be exposed.
	 */
    private final boolean _isRemotelyAccessible;
    
    /**
     * Visual component to display all of the collected and gathered properties
     */
    private WsTable _wsTable;
    
    /**
     * Table model serving up collected and gathered properties
     */
    private WsAbstractTableModel _tableModel;
    
	/**
	 * Text field display/edit deployment descriptor file
	 */
	private final WATextField _fileTf = new WATextField();
	
	/**
	 * Text field to display/edit clientside deployment descriptor file
	 */
	private final WATextField _clientFileTf = new WATextField();
	
	/**
	 * Visual component for browsing the local filesystem for the server deployment file
	 */
	private BrowseFileAction _browseFileAction;
	
	/**
	 * Visual component for browsing the local filesystem for the client deployment file
	 */
	private BrowseFileAction _clientFileBrowseAction;
	
	/**
	 * Constructor
	 * @param configuration Model for property tabs
	 * @param softwareComponent Used to check if service is remotely accessible
	 * @throws MdException 
	 */
	SummaryPropertyTab(final Configuration configuration, final SoftwareComponent softwareComponent) throws MdException {
		super(configuration, RB.getStringResource("SummaryPropertyTab.prompt.txt")); //$NON-NLS-1$
		try {
			setHelpTopic(HelpKeys.get("t.summary.help")); //$NON-NLS-1$
			// Remote accessibility is decided once here, before initialize and layoutWidgets,
			// because both read it to decide whether the client file field is shown.
			_isRemotelyAccessible = new ServiceDeployment(softwareComponent).isAccessibleToRemoteClients();
			initialize();
			layoutWidgets();
		} catch (final RemoteException e) {
			throw new MdException(e);
		} catch (final ServiceException e) {
			throw new MdException(e);
		}
	}
	
	/**
	 * Initializes the properties of each internal GUI component. 
	 */
	protected void initialize() {
		_fileTf.setToolTipText(RB.getStringResource("SummaryPropertyTab.fileTip.txt")); //$NON-NLS-1$
        if(_isRemotelyAccessible)
            _clientFileTf.setToolTipText(RB.getStringResource("SummaryPropertyTab.clientFileTip.txt")); //$NON-NLS-1$
	}
	
	/**
	 * Performs the layout of all GUI components used in this property
	 * tab.
	 */
	protected void layoutWidgets() {
		// set panel layout
		setLayout(new GridBagLayout());
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(5, 5, 0, 5);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The table takes all remaining space vertically, while the file panel below it is
		// stretched horizontally only.
		gbc.gridheight = GridBagConstraints.RELATIVE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		add(createTablePanel(), gbc);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0.0;
		add(createFilePanel(), gbc);
	}
	
	/**
	 * Creates the panel holding the table of all of the collected
	 * properties, validated but unmodifiable.
	 * @return Panel with the properties table.
	 */
	protected WAPanel createTablePanel() {
		final WAPanel panel = new WAPanel();
		panel.setLayout(new BorderLayout(5, 5));
		panel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("SummaryPropertyTab.tableBorderTitle.txt"))); //$NON-NLS-1$
		_tableModel = new SummaryTableModel(getConfiguration().getProperties());
		_wsTable = new WsTable(_tableModel);
        _wsTable.setEditable(false);
        _wsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        _wsTable.setPopupMenuEnabled(false);
		final String labelWithMnemonic = RB.getStringResource("SummaryPropertyTab.tableLabel.txt"); //$NON-NLS-1$
		final JLabel jLabel = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
		final int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if(mnemonicIndex > -1) {
			jLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
        	// The label is tied to the table only when it has a mnemonic, so the key moves focus
        	// to the table.
        	jLabel.setLabelFor(_wsTable);
		}
		panel.add(jLabel, BorderLayout.NORTH);
		final JScrollPane jScrollPane = new JScrollPane(_wsTable);
		jScrollPane.setPreferredSize(new Dimension(DIMENSION_WIDTH, DIMENSION_HEIGHT));
		panel.add(jScrollPane, BorderLayout.CENTER);
		return panel;
	}
	
	/**
	 * Creates the panel holding all of the components concerning the server and client deployment files
	 * @return Panel with server side file handling.
	 */
	private WAPanel createFilePanel() {
		final WAPanel panel = new WAPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("SummaryPropertyTab.fileBorderTitle.txt"))); //$NON-NLS-1$
		final GridBagConstraints gbc = new GridBagConstraints();
		String labelWithMnemonic = RB.getStringResource("SummaryPropertyTab.fileLabel.txt"); //$NON-NLS-1$
		JLabel jLabel = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if(mnemonicIndex > -1) {
			jLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
        	jLabel.setLabelFor(_fileTf);
		}
		_browseFileAction = new BrowseFileAction(ACTION_NAME_BROWSE,
												 ACTION_MNEMONIC_BROWSE,
												 RB.getStringResource("SummaryPropertyTab.browseFileAction.desc.txt"), //$NON-NLS-1$
												 this,
												 _fileTf);
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 0, 0);
		panel.add(jLabel, gbc);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		++gbc.gridx;
		panel.add(_fileTf, gbc);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		++gbc.gridx;
		panel.add(new JButton(_browseFileAction), gbc);
		// The client file row is added below the server row only for remotely accessible services.
		if(_isRemotelyAccessible) {
			labelWithMnemonic = RB.getStringResource("SummaryPropertyTab.clientFileLabel.txt"); //$NON-NLS-1$
			jLabel = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
			mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			if(mnemonicIndex > -1) {
				jLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
            	jLabel.setLabelFor(_clientFileTf);
			}
			_clientFileBrowseAction = new BrowseFileAction(ACTION_NAME_BROWSE_CLIENT,
														   ACTION_MNEMONIC_BROWSE_CLIENT,
														   RB.getStringResource("SummaryPropertyTab.browseFileAction.desc.txt"), //$NON-NLS-1$
														   this,
														   _clientFileTf);
			gbc.gridx = 0;
			++gbc.gridy;
			panel.add(jLabel, gbc);
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			++gbc.gridx;
			panel.add(_clientFileTf, gbc);
			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 0.0;
			gbc.insets = new Insets(5, 5, 5, 5);
			++gbc.gridx;
			panel.add(new JButton(_clientFileBrowseAction), gbc);
		}
		
		return panel;
	}
	
	/**
	 * Determines if the values contained in the UI components are valid
	 * for a page exit to occur.
	 * 
	 * @return boolean True if data is valid and on-exit rules are successful, false
	 *         otherwise.
	 */
	public boolean validateData() {
		// The client file is checked only after the server file passes, so at most one warning or
		// prompt is shown per attempt.
		boolean isValid = isValidFile(_fileTf, RB.getStringResource("SummaryPropertyTab.specifyFile.txt")); //$NON-NLS-1$
		if(isValid && _isRemotelyAccessible)
			isValid = isValidFile(_clientFileTf, RB.getStringResource("SummaryPropertyTab.specifyClientFile.txt")); //$NON-NLS-1$
		return isValid;
	}
	
	/**
	 * Determines whether the specified file is valid.  It prompts with a "yes/no" question asking if 
	 * an existing file can be overwritten.
	 *
	 * @param fileTextField TextField to inspect for validity
	 * @param warningMessageSpecifyFile Message to display on a warning
	 * @return boolean True if file is valid, false otherwise.
	 */
	private boolean isValidFile(final WATextField fileTextField, final String warningMessageSpecifyFile) {
		boolean isValid = true;
		final String fileName = fileTextField.getText().trim();
		String msg = null;
		if(fileName.length() == 0) {
			msg = warningMessageSpecifyFile;
		} else {
			final File file = new File(fileName);
			// A directory is rejected with the same message as an empty field, since a descriptor
			// must be written to a file.
			if(file.isDirectory()) {
				msg = warningMessageSpecifyFile;
			} else {
				// A nonexistent file is accepted without a prompt; an existing writable file is
				// accepted only when the user confirms the overwrite.
				if (file.exists()) {
					if (!file.canWrite()) {
						msg = Message.format(RB.getResources(), "SummaryPropertyTab.cannotWriteFile.fmt.txt", fileName); //$NON-NLS-1$
					} else {
						isValid = (MessageUtil.displayMessage(Message.format(RB.getResources(),
													   					   	 "SummaryPropertyTab.okToOverwrite.fmt.txt",  //$NON-NLS-1$
													   					   	 fileName),
											 		  		  2,
											 		  		  2)
								== JOptionPane.OK_OPTION);
					}
				}
			}
		}
		// Any error message makes the file invalid, is shown to the user, and returns focus to the
		// offending field so it can be corrected.
		if(msg != null) {
			isValid = false;
			MessageUtil.displayMessage(msg, 2);
			new ComponentFocusRequester(fileTextField);
		}
		return isValid;
	}
	
	/**
	 * Transfers UI information to model.
	 * @param isExchangeFromViewToModel If true, properties are saved to this Configuration, otherwise properties
	 *                         are loaded from this Configuration.
	 * @see #moveDataToStore()
	 * @see #moveDataToView()
	 */
	public boolean doDataExchange(final boolean isExchangeFromViewToModel) throws MdException {
		if (isExchangeFromViewToModel) {
			moveDataToStore();
		} else {
			moveDataToView();
		}
		return true;
	}
	
	/**
	 * Moves all data to store
	 * @throws MdException
	 */
    public void moveDataToStore() throws MdException {
    	try {
    		// The descriptor files are written first; the remembered default files are stored only
    		// if writing did not throw.
    		_tableModel.moveDataToStore();
    		setDefaultFile(DEFAULT_DIRECTORY_KEY, new File(_fileTf.getText().trim()));
    		if(_isRemotelyAccessible)
        		setDefaultFile(DEFAULT_DIRECTORY_KEY_CLIENT, new File(_clientFileTf.getText().trim()));
		} catch (final RemoteException e) {
			throw new MdException(e);
		}
    }
    
    /**
     * Moves all data to view
     * @throws MdException
     */
    public void moveDataToView() throws MdException {
    	try {
			// The store is marked populated before the table is filled from its properties.
			populateStore();
			_tableModel.moveDataToModel();
			// A previously remembered file, if any, pre-fills the field; with none stored the
			// field keeps its current text.
			File file = getDefaultFile(DEFAULT_DIRECTORY_KEY);
			if(file != null) {
				_fileTf.setText(file.getAbsolutePath());
			}
    		if(_isRemotelyAccessible) {
				file = getDefaultFile(DEFAULT_DIRECTORY_KEY_CLIENT);
    			if(file != null) {
        			_clientFileTf.setText(file.getAbsolutePath());
    			}
    		}
		} catch (final RemoteException e) {
			throw new MdException(e);
		}
    }

    /**
     * Controller event on going back from this property tab; nothing to do here.
     */
	public void onBack() {
		
	}
	
	/**
	 * Controller event on creating property tab.  Marks the property store as populated
	 * if it has not already been populated.
	 */
	public void populateStore() {
		if(!isStorePopulated()) {
			setStorePopulated(true);
		}
	}
	
	/**
	 * Controller event on setting page/tab editability.
	 * @param isEditable
	 * @see AbstractPropertyTab#setEditable(boolean)
	 */
	public void setEditable(final boolean isEditable) {
		super.setEditable(isEditable);
		// Editable maps to text behaviour 0 and read-only to 1; the client field is updated even
		// when it is not shown.
		final int textBehavior = isEditable ? 0 : 1;
		_browseFileAction.setEnabled(isEditable);
		// the client browse action only exists for remotely accessible services
		if(_clientFileBrowseAction != null)
			_clientFileBrowseAction.setEnabled(isEditable);
		_clientFileTf.setBehavior(textBehavior);
		_fileTf.setBehavior(textBehavior);
	}
	
	/**
	 * File chooser action that chooses a file always for writing.
	 *
	 * @see JFileChooser
	 */
	private static final class BrowseFileAction extends AbstractAction implements Runnable {
		
		/**
		 * Serial UID
		 */
		private static final long serialVersionUID = 3691040958791758135L;
		
		/**
		 * The parent component.  A dialog owner or JFrame.
		 */
		private final Component _parentComponent;
		
		/**
		 * The text field to attach the dialog output to.
		 */
		private final WATextField _fileTextField;
		
		/**
		 * Creates a file chooser action.
		 * 
		 * @param actionName The action name.
		 * @param actionMnemonic The action mnemonic.
		 * @param actionDesc The action description.
		 * @param parentComponent The parent component.  A dialog owner or JFrame.
		 * @param fileTf The text field to attach the dialog output to.
		 */
		BrowseFileAction(final String actionName, final int actionMnemonic, final String actionDesc, final Component parentComponent, final WATextField fileTf) {
			super(actionName, actionMnemonic, actionDesc);
			// A text field is required because the chosen file path is written back into it.
			if(fileTf == null) {
				throw new IllegalArgumentException();
			}
			_parentComponent = parentComponent;
			_fileTextField = fileTf;
		}
		
		/**
		 * Overridden to show the dialog.
		 * @param actionEvent The action event.
		 * @see com.ralnoro.services.smc.util.AbstractAction#actionPerformed(java.awt.event.ActionEvent)
		 * @see #run()
		 */
		public void actionPerformed(final ActionEvent actionEvent) {
			run();
		}
		
		/**
		 * Implements {@link Runnable#run()} by displaying the dialog.
		 */
		public void run() {
			final String filename = _fileTextField.getText().trim();
			File defaultDirectory = null;
			if(filename.length() > 0) {
				// A bare relative file name has no parent, so getParentFile can return null here.
				File file = new File(filename);
				// A typed file path opens the chooser in its parent folder, and only if that
				// folder exists; otherwise the chooser falls back to its own default directory.
				if(!file.isDirectory()) {
					file = file.getParentFile();
				}
				if(file != null && file.exists()) {
					defaultDirectory = file;
				}
			}
			final JFileChooser jFileChooser = new JFileChooser(defaultDirectory);
			jFileChooser.setFileFilter(new XMLFileFilter());
			final int returnValue = jFileChooser.showSaveDialog(_parentComponent);
			if(returnValue == JFileChooser.APPROVE_OPTION) {
				File selectedFile = jFileChooser.getSelectedFile();
				if(selectedFile != null) {
					final String fileName = selectedFile.getName();
	                // The ".xml" extension is appended whenever the chosen name lacks it, so
	                // picking "deploy" yields "deploy.xml"; a name ending in upper-case ".XML"
	                // still gets the suffix added.
	                if (!fileName.endsWith(".xml")) { //$NON-NLS-1$
						final String path = selectedFile.getAbsolutePath();
					    selectedFile = new File(new StringBuffer().append(path).append(".xml").toString());
	                }
	                _fileTextField.setText(selectedFile.getAbsolutePath());
				}
			}
		}
	}
	
	/**
	 * Table model to exchange data between UI and model for the "summary" page.
	 * Gathers values from both property and metadata stores.
	 */
	private class SummaryTableModel extends WsAbstractTableModel {
		
		/**
		 * Serial UID
		 */
		private static final long serialVersionUID = 7756330304872599862L;
		
		/**
		 * Column 0 
		 */
		private static final int COLUMN_NAME = 0;
	    
		/**
		 * Column 1
		 */
		private static final int COLUMN_VALUE = 1;
	    
		/**
		 * Column 2
		 */
		public static final int COLUMN_DESC = 2;
	    
	    /**
	     * Width of column 0
	     */
	    private static final int COLUMN_NAME_WIDTH = 150;
	    
	    /**
	     * Width of column 1
	     */
	    private static final int COLUMN_VALUE_WIDTH = 300;
	    
	    /**
	     * Width of column 2
	     */
	    private static final int COLUMN_DESC_WIDTH = 150;
	    
	    /**
	     * Number of visible columns
	     */
	    private static final int VISIBLE_COLUMNS = 2;
	    
	    /**
	     * Description is hidden column by default
	     */
	    private static final int HIDDEN_COLUMNS = 1;
	    
	    /**
	     * Handle the property store
	     */
	    private final Properties _properties;
		
		/**
		 * Constructor
		 * @param properties Property store
		 */
	    public SummaryTableModel(final Properties properties) {
			_properties = properties;
			// The column array holds visible and hidden columns together (2 + 1 = 3), so the
			// description column at index 2 exists in the model though only name and value are
			// shown.
			m_aColumns = new WsAbstractTableColumn[getColumnCount() + getHiddenColumnCount()];
			// name column
			WsStringTableColumn stringTableColumn = new WsStringTableColumn(COLUMN_NAME, RB.getStringResource("SummaryTableModel.name.txt"), COLUMN_NAME_WIDTH); //$NON-NLS-1$
			stringTableColumn.setEditable(false);
			m_aColumns[COLUMN_NAME] = stringTableColumn;
			// value column
			stringTableColumn = new WsStringTableColumn(COLUMN_VALUE, RB.getStringResource("SummaryTableModel.value.txt"), COLUMN_VALUE_WIDTH); //$NON-NLS-1$
			stringTableColumn.setEditable(false);
			m_aColumns[COLUMN_VALUE] = stringTableColumn;
			// description hidden column
			stringTableColumn = new WsStringTableColumn(COLUMN_DESC, RB.getStringResource("SummaryTableModel.desc.txt"), COLUMN_DESC_WIDTH); //$NON-NLS-1$
			stringTableColumn.setEditable(false);
			m_aColumns[COLUMN_DESC] = stringTableColumn;
		}
	    
	    /**
	     * Shows how many columns to display in the table
	     * @return int Gets number of columns
	     */
	    public int getColumnCount() {
	    	return VISIBLE_COLUMNS;
	    }
	    
	    /**
	     * Shows how many columns to hide in the table
	     * @return int Gets number of columns to hide
	     */
	    public int getHiddenColumnCount() {
	    	return HIDDEN_COLUMNS;
	    }
	    
		/**
		 * Marks the store as populated if it has not already been populated.
		 * @throws MdException
		 * @throws RemoteException
		 */
		public void populateStore() throws MdException, RemoteException {
			if(!isStorePopulated()) {
				setStorePopulated(true);
			}
		}
		
	    /**
	     * Fills the table rows with the collected property values.
	     * @throws MdException
	     * @throws RemoteException
	     */
 		public void moveDataToModel() throws MdException, RemoteException {
	    	// The table is rebuilt from scratch on every move to the view so repeated visits do
	    	// not duplicate rows.
	    	clear();
			final Configuration config = SummaryPropertyTab.this.getConfiguration();
			m_lData.add(createRowForMode());
	    	m_lData.add(createRow("software_component")); //$NON-NLS-1$
	    	
	    	String name = null;
	    	String value = null;
	    	
	    	// Groups are looked up from index 1 up to the maximum, inclusive.
	    	final int maxNumGroups = MetadataSourceFactory.getMaxNumberOfGroups();
	    	String groupPropertyName = null;
	    	for(int i = 1; i <= maxNumGroups; ++i) {
	    		groupPropertyName = MetadataSourceFactory.getServiceGroupName(i); 
	    		value = _properties.getProperty(groupPropertyName);
	    		// Groups are numbered from 1 with no gaps expected: the first missing group
	    		// property ends the scan, so a gap hides every later group even below the maximum.
	    		if(value == null) {
	    			break;
	    		}
				m_lData.add(createRow(config.localizePropertyGroupName(i), value, config.getDescForProperty(groupPropertyName)));
	    	}
	    	
	    	// The mode decides which repository rows follow: repository properties for
	    	// "omr_repository", a single URL row for "url", and nothing more for any other value.
	    	name = "metadatasource_mode"; //$NON-NLS-1$
	    	value = _properties.getProperty(name);
	    	
	    	// Only do this if the value of "metadatasource_mode" is 
	    	// "omr_repository", which assumes that the other repository 
	    	// properties are already populated
	    	if("omr_repository".equals(value)) { //$NON-NLS-1$
 				m_lData.add(createRow("omr_host")); //$NON-NLS-1$
	        	m_lData.add(createRow("omr_port")); //$NON-NLS-1$
	        	m_lData.add(createRow("omr_repository")); //$NON-NLS-1$
		        String propertyName = "omr_user"; //$NON-NLS-1$
				Object property = _properties.getProperty(propertyName);
		        if(property != null)
		        	m_lData.add(createRow(propertyName));
		        propertyName = "omr_password"; //$NON-NLS-1$
		        property = _properties.getProperty(propertyName);
		        if(property != null)
		        	m_lData.add(createRowForPassword());
		        propertyName = MetadataSourceFactory.PROPERTY_SSO_SPN;
		        property = _properties.getProperty(propertyName);
		         if(property != null)
		            m_lData.add(createRow(propertyName));
		        propertyName = MetadataSourceFactory.PROPERTY_SSO_SECPACKAGELIST;
		        property = _properties.getProperty(propertyName);
		         if(property != null)
		            m_lData.add(createRow(propertyName));
	    	} else if("url".equals(value)) { //$NON-NLS-1$
	    		m_lData.add(createRow("url")); //$NON-NLS-1$
	    	}
	    	// Rows are reported as inserted only when there are any; with at least the mode and
	    	// component rows this range starts at 0 and ends at size minus one.
	    	final int rowCount = m_lData.size();
	    	if(rowCount > 0) {
	    		fireTableRowsInserted(0, rowCount - 1);
	    	}
	    }
		
	    /**
		 * Model data for one row.
		 * @param propertyName
		 * @return List of values to populate rows in table
		 */
		private final List createRow(final String propertyName) {
			final Configuration config = SummaryPropertyTab.this.getConfiguration();
			return createRow(config.localizePropertyName(propertyName), _properties.getProperty(propertyName), config.getDescForProperty(propertyName));
		}
		
		/**
		 * Model data for one row, masks password value.
		 * @return List of values to populate rows in table
		 */
		private final List createRowForPassword() {
			final Configuration config = SummaryPropertyTab.this.getConfiguration();
			final String propertyName = "omr_password"; //$NON-NLS-1$
			// The masked value has the same length as the stored password, one asterisk per
			// character; this is only reached after the caller found the property non-null.
			final char[] pw = config.getProperties().getProperty(propertyName).toCharArray();
			final int numChars = pw.length;
			for(int i = 0; i < numChars; ++i) {
				pw[i] = '*';
			}
			return createRow(config.localizePropertyName(propertyName),
							 new String(pw),
							 config.getDescForProperty(propertyName));
		}
		
		/**
		 * Model data for MetadataSource mode with a drill down into other modes.
		 * @return List of values to populate rows in table
		 */
		private final List createRowForMode() {
			final String propertyName = "metadatasource_mode"; //$NON-NLS-1$
			final Configuration config = SummaryPropertyTab.this.getConfiguration();
			return createRow(config.localizePropertyName(propertyName),
							 config.localizePropertyMode(config.getProperties().getProperty(propertyName)),
							 config.getDescForProperty(propertyName));
		}
		
		/**
		 * Model data for one row working from pre-fetched pieces of data.
		 * @param name
		 * @param value
		 * @param description
		 * @return List of values to populate rows in table
		 */
		private final List createRow(final String name, final String value, final String description) {
			// Rows are positional lists whose indexes must match the column constants; adding at
			// index 0, 1, 2 in order is what keeps name, value and description aligned.
			final List row = new ArrayList(3);
			row.add(COLUMN_NAME, name);
			row.add(COLUMN_VALUE, value);
			row.add(COLUMN_DESC, description);
			return row;
		}
		
		/**
		 * Writes the deployment descriptor file, and the client one if specified.
		 * @throws MdException
		 * @throws RemoteException
		 * @see DeploymentDescriptorContext#createFile(SoftwareComponent, File)
		 * @see DeploymentDescriptorContext#createFiles(SoftwareComponent, File, File)
		 */
		public void moveDataToStore() throws MdException, RemoteException {
	    	final String fileName = _fileTf.getText().trim();
	    	final String clientFileName = _clientFileTf.getText().trim();
			// The class loader of this model is passed so the deployment context can resolve its
			// resources.
			final ClassLoader classLoader = getClass().getClassLoader();
			try {
				final DeploymentDescriptorContext deploymentContext = DeploymentContextFactory.createDeploymentContext(_properties, classLoader);
				// The client file name is already trimmed and never null here; an empty client
				// field writes only the server descriptor, otherwise both files are written
				// together.
				if(clientFileName == null || clientFileName.trim().length() == 0) {
					deploymentContext.createFile(SummaryPropertyTab.this.getConfiguration().getSoftwareComponent(), new File(fileName));
				} else {
					deploymentContext.createFiles(SummaryPropertyTab.this.getConfiguration().getSoftwareComponent(), new File(fileName), new File(clientFileName));
				}
			} catch(final ServiceException e) {
				final String msg = Message.format(RB.getResources(), "SummaryPropertyTab.moveDataToStore.ex.fmt.txt", fileName); //$NON-NLS-1$
				Logger.getLogger(SummaryPropertyTab.class).error(msg, e);
				final MdException mdException = new MdException(msg);
				mdException.initCause(e);
				throw mdException;
			}
	     }
	}
}
