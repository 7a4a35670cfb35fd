package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.console.plugins.services.ConsumerAddAction;
import com.ralnoro.console.plugins.services.ConsumerListCellRenderer;
import com.ralnoro.console.plugins.services.XMLFileFilter;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.MergePolicy;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProfile;
import com.ralnoro.services.deployment.Consumer;
import com.ralnoro.services.deployment.ConsumerResourceAssoc;
import com.ralnoro.services.deployment.ConsumerUsage;
import com.ralnoro.services.deployment.MergePolicyAdd;
import com.ralnoro.services.deployment.MergePolicyReplace;
import com.ralnoro.services.deployment.ServiceDeployment;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

/**
 * Modal dialog that reads a service configuration from an XML file, shows its consumers, and
 * installs it on a service component under the chosen profile when the dialog data is saved.
 */
public class InstallServiceConfigDialog extends WAStandardDialog
{
	private static final long serialVersionUID = 3906654106666742577L;
	private static final int TEXTFIELD_COLUMNS = 30;
	/**
	 * Key to app defaults key value pair where directory names get stored.
	 */
	final static String IMPORT_DIRECTORY_KEY = "com.ralnoro.console.plugins.services.serviceConfigImportDirectory"; //$NON-NLS-1$
	
	static String ACTION_NAME_BROWSE;
	static int ACTION_MNEMONIC_BROWSE;

	private ServiceDeployment			_serviceDeployment;
	private ServiceComponent			_serviceComponent;
	private AbstractServiceComponentConfig	_serviceConfig;
	private Workspace					_workspace;
	private final WAPanel				_mainPanel = new WAPanel();
	private final WATextField				_fileNameTf = new WATextField(TEXTFIELD_COLUMNS);
	private final DefaultListModel 		_consumerListModel = new DefaultListModel();
	private final JList					_consumerJList = new JList(_consumerListModel);
	private final JCheckBox				_isReplaceCheckBox = new JCheckBox();
	private transient File				_file;
	private transient File				_configFile;
	private final BrowseFileAction 		_browseAction = new BrowseFileAction(this);
	private ServiceProfile				_serviceProfile;
	
	/**
	 * Runs once per class load, before any BrowseFileAction is built, so the action's name and
	 * mnemonic are ready when the field initializer at line 84 runs.
	 */
	static
	{
		{
			// config'n the "Browse" action
			ACTION_NAME_BROWSE = null;
			// get the label & mnemonic using the Displayed methods 
			String labelWithMnemonic = RB.getStringResource("ISCD.BrowseFile.action.name.txt");  //$NON-NLS-1$
			// configure ACTION_NAME_BROWSE with label having mnemonics stripped out.
			ACTION_NAME_BROWSE = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			// configure ACTION_MNEMONIC_BROWSE iff relevant 
			int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			// A label with no mnemonic marker leaves ACTION_MNEMONIC_BROWSE at its default of 0.
			if (mnemonicIndex > -1)
			{
				ACTION_MNEMONIC_BROWSE = Util.getDisplayedMnemonic(labelWithMnemonic);
			}
		}
	}
	
	
	
	/**
	 * 
	 * @param parent
	 * @param softwareComponent
	 * @param serviceComponent
	 * @param serviceProfile
	 * @throws MdException
	 * @throws IllegalArgumentException
	 */
	public InstallServiceConfigDialog(Workspace parent,
								SoftwareComponent softwareComponent,
								ServiceComponent serviceComponent,
								ServiceProfile serviceProfile)
		throws MdException, IllegalArgumentException
	{
		// The dialog is modal. The setters below reject null arguments before any UI is built, so
		// a bad argument fails construction.
		super(parent, RB.getStringResource("ISCD.title.install.txt"), true); //$NON-NLS-1$
		// set the stuff
		setWorkspace(parent);
		// This wraps the software component in a ServiceDeployment. Remote and service failures
		// are rethrown as MdException.
		setSoftwareComponent(softwareComponent);
		setServiceComponent(serviceComponent);
		setServiceProfile(serviceProfile);
		// get the ui ready
		initializeUi();
		layoutUi();
		setMainPanel(_mainPanel);
		setResizable(true);
		addComponentListener(new ComponentResizer(this));
	}
	
	
	
	private void setServiceProfile(ServiceProfile serviceProfile)
		throws IllegalArgumentException
	{
		if (serviceProfile == null)
		{
			throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyServiceProfile.ex.txt")); //$NON-NLS-1$
		}
		_serviceProfile = serviceProfile;
	}



	public void setEditable(boolean isEditable)
	{
		// text fields are "selectable", but... not editable
		_fileNameTf.setBehavior(
				isEditable
				? 0
				: 1);
		_fileNameTf.setDragEnabled(isEditable);
		_browseAction.setEnabled(isEditable);
		// The consumer list stays disabled whichever way isEditable is set. Only the file field,
		// the browse action and the replace box follow the flag.
		_consumerJList.setEnabled(false);
		_isReplaceCheckBox.setEnabled(isEditable);
	}



	/**
	 * 
	 * @param serviceComponent
	 * @throws IllegalArgumentException
	 */
	private final void setServiceComponent(ServiceComponent serviceComponent)
		throws IllegalArgumentException
	{
			if (serviceComponent == null)
			{
				throw new IllegalArgumentException();
			}
			_serviceComponent = serviceComponent;
	}

	
	/**
	 * 
	 * @param softwareComponent
	 * @throws MdException
	 */
	private final void setSoftwareComponent(SoftwareComponent softwareComponent)
		throws MdException
	{
		if (softwareComponent == null)
		{
			throw new IllegalArgumentException();
		}
		// Both checked failures are wrapped so that callers only deal with MdException.
		try
		{
			_serviceDeployment = new ServiceDeployment(softwareComponent);
		}
		catch(ServiceException ex)
		{
			throw new MdException(ex);
		}
		catch(RemoteException ex)
		{
			throw new MdException(ex);
		}
	}

	
	
	/**
	 * 
	 * @param workspace
	 */
	private final void setWorkspace(Workspace workspace)
		throws IllegalArgumentException
	{
			if (workspace == null)
			{
				throw new IllegalArgumentException();
			}
			_workspace = workspace;
	}

	/**
	 * 
	 * @param isSaveToModel <code>true</code> to store the dialog's data, <code>false</code> to load it into the view
	 */
	public final boolean doDataExchange(boolean isSaveToModel)
	{
		boolean isOK = false;
		if (isSaveToModel)
		{
			// Saving installs the configuration. Loading does nothing, because the view is filled
			// by the browse action instead.
			isOK = moveDataToStore();
		}
		else
		{
			try
			{
				isOK = moveDataToView();
			}
			catch(ServiceException ex)
			{
				// A load failure is shown to the user and reported as false, not rethrown.
				MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
			}
		}
		return isOK;
	}

	private final boolean moveDataToView()
	throws ServiceException
	{
		// nothing to do
		return true;
	}
	
	private final boolean moveDataToStore()
	{
		boolean isOK = false;
		Exception exception = null;

		// _serviceConfig stays null until a file has been loaded, either through the browse action
		// or by validateData for a typed path. Without a loaded config nothing is installed.
		if (_serviceConfig != null && _serviceComponent != null && _serviceProfile != null)
		{
			try
			{
				MergePolicy mergePolicy = null;
				// Replace overwrites a pre-existing config of the same name. Otherwise the add
				// policy is used.
				if(_isReplaceCheckBox.isSelected())
				{
					mergePolicy = new MergePolicyReplace();  // overwrite pre-existing configs of same name
				}
				else
				{
					mergePolicy = new MergePolicyAdd();
				}
				_serviceDeployment.installServiceConfiguration(_serviceProfile, _serviceComponent, _serviceConfig, mergePolicy);
				isOK = true;
			}
			catch(ServiceException ex)
			{
				isOK = false;
				exception = ex;
			}
			catch(IllegalArgumentException ex)
			{
				isOK = false;
				exception = ex;
			}
			finally
			{
				// This runs only when one of the two caught exceptions was recorded. It expects
				// _file to have been set by a passing validateData.
				if (exception != null)
				{
					String msg =
						Message.format(
							RB.getResources(),
							"ISCD.installConfig.ex.fmt.txt", _file.getName());
					Workspace.getLogger(InstallServiceConfigDialog.class.getName()).error(msg, exception);
					MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		return isOK;
	}
	
	
	
	/**
	 * 
	 * @return boolean
	 */
	public boolean validateData()
	{
		String warningMsg = null; // assume all ok
		Component focusComponent = null;
		boolean isLoadedNow = false;
		
		// Whitespace-only input counts as empty.
		String fileName = _fileNameTf.getText().trim();
		
		// check for:
		// - must specify file
		if (fileName.length() == 0)
		{
			warningMsg = RB.getStringResource("ISCD.specifyFile.ex.txt"); //$NON-NLS-1$
			focusComponent = _fileNameTf;
		}
		else
		{
			File file = new File(fileName);
			// - must NOT be a directory
			if (file.isDirectory())
			{
				warningMsg =
					Message.format(
							RB.getResources(),
							"IllegalArgument.specifyFileNotDirectory.ex.fmt.txt", fileName); //$NON-NLS-1$
				focusComponent = _fileNameTf;
			}
			// - must exist
			if (!file.exists())
			{
				warningMsg = 
					Message.format(
							RB.getResources(),
							"IllegalArgument.fileDoesNotExist.ex.fmt.txt", fileName); //$NON-NLS-1$
				focusComponent = _fileNameTf;
			}
			// - must be readable
			else if (!file.canRead())
			{
				warningMsg =
					Message.format(RB.getResources(),
							"IllegalArgument.fileCanNotBeRead.ex.fmt.txt", fileName); //$NON-NLS-1$
				focusComponent = _fileNameTf;
				}
			
			// A path that differs from the loaded config's file is loaded now, so the config
			// installed matches the file shown. As after browsing, its consumers are shown first
			// and a second OK installs it.
			if (warningMsg == null && !file.getAbsoluteFile().equals(_configFile))
			{
				try
				{
					_browseAction.processFile(file.getAbsoluteFile());
					isLoadedNow = true;
				}
				catch (ServiceException ex)
				{
					warningMsg = RB.getStringResource("ISCD.chooseFile.ex.txt"); //$NON-NLS-1$
					focusComponent = _fileNameTf;
				}
			}
			
			// _file is only updated when every check passed, so a failed validation keeps the
			// previous file.
			if (warningMsg == null)
			{
				// set the file instance var. FYI: same thing as fileName as String (except trimmed)
				_file = file;
			}
		}
		
		// if any problems...
		if (warningMsg != null)
		{
			// tell people
			MessageUtil.displayMessage(warningMsg, JOptionPane.WARNING_MESSAGE);
			if (focusComponent != null)
			{
				// set focus
				new ComponentFocusRequester(focusComponent);
			}
		}
		return warningMsg == null && !isLoadedNow;
	}
	
	
    protected final void initializeUi()
    {
       _mainPanel.setHelpProduct(HelpKeys.get("p.services.help")); //$NON-NLS-1$
       _mainPanel.setHelpTopic(HelpKeys.get("t.config.install.help")); //$NON-NLS-1$
       
       // pane for display of consumer list
       _consumerJList.setToolTipText(RB.getStringResource("ISCD.consumers.tip")); //$NON-NLS-1$
       _consumerJList.setCellRenderer(new ConsumerListCellRenderer());
       // text field for file name
       _fileNameTf.setTransferHandler(new DeploymentFileTransferHandler(true));
       // set tool tips
       _fileNameTf.setToolTipText(RB.getStringResource("ISCD.file.tip.txt")); //$NON-NLS-1$
       // set tool tip for the overwrite check box
       _isReplaceCheckBox.setToolTipText(RB.getStringResource("ISCD.isReplace.tip")); //$NON-NLS-1$
    }


	/**
	 * The file panel takes CENTER so it gets the extra space. The merge policy panel stays at its
	 * preferred height in SOUTH.
	 */
	protected void layoutUi()
	{
		_mainPanel.setLayout(new BorderLayout());
		_mainPanel.add(createFilePanel(), BorderLayout.CENTER);
		_mainPanel.add(createMergePolicyPanel(), BorderLayout.SOUTH);
	}
	
	
	
	private WAPanel createFilePanel()
	{

		WAPanel panel = new WAPanel();
		JLabel jLabel = null;
		
		panel.setLayout(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("ISCD.file.groupbox.title"))); //$NON-NLS-1$
		
		// file label and text field
		jLabel = new JLabel();
		Util.configureMnemonicForLabel(jLabel, RB.getStringResource("ISCD.file.label.txt")); //$NON-NLS-1$
		jLabel.setLabelFor(_fileNameTf); 
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 0.0;
		gbc.insets = new Insets(5,5,0,5);
		panel.add(jLabel, gbc);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.gridx++;
		panel.add(_fileNameTf, gbc);
		// [...] button
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.gridx++;
		gbc.insets = new Insets(5,5,0,5);
		panel.add(new JButton(_browseAction), gbc);

		// consumer list label AND JList inside a scroller
		jLabel = new JLabel();
		Util.configureMnemonicForLabel(jLabel, RB.getStringResource("ISCD.consumers.control.label")); //$NON-NLS-1$
		jLabel.setLabelFor(_consumerJList); 
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridx = 0;
		gbc.gridy++;
		// This weightx is overwritten two lines later, leaving the label at weight 0.
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5,5,5,5);
		panel.add(jLabel, gbc);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.gridy++;
		// The list spans all three columns (label, field, button) and is the only cell with
		// weighty, so it absorbs vertical resizing.
		gbc.gridwidth = 3;
		// scroller for Consumer JList thing
		JScrollPane jScrollPane =
			new JScrollPane(_consumerJList);
		panel.add(jScrollPane, gbc);

		// NOTE: the "none" value for fill helps prevent manic expansions
		return panel;
	}


	
	private WAPanel createMergePolicyPanel()
	{
		WAPanel panel = new WAPanel();
		
		panel.setLayout(new GridBagLayout());
		panel.setBorder(
				BorderFactory.createTitledBorder(
						RB.getStringResource("ISCD.policy.groupbox.title"))); //$NON-NLS-1$

		// "replace" check box
		Util.configureMnemonicForButton(_isReplaceCheckBox, RB.getStringResource("ISCD.isOKToReplace.label.txt")); //$NON-NLS-1$
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		// RELATIVE makes the check box the next-to-last cell. The filler panel then takes the
		// REMAINDER and all horizontal weight.
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.insets = new Insets(5, 5, 5, 0);
		gbc.weightx = 0.0;
		panel.add(_isReplaceCheckBox, gbc);

		// filler to eat space so the above isn't a manic grabby thing
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.weightx = 1.0;
		panel.add(new WAPanel(), gbc);

		// NOTE: the "none" value for fill helps prevent manic expansions
		return panel;
	}

	
	/**
	 * Returns the last imported path from the app defaults. If that file is gone, its parent
	 * directory is returned instead. Returns null when there is no workspace, defaults file or
	 * stored value.
	 */
	final File getPreferredFile()
	{
		File importFile = null;
		if (_workspace != null)
		{
			WorkspaceFile appDefaultsFile = _workspace.getAppDefaultsFile();
			if (appDefaultsFile != null)
			{
				String defaultFile = appDefaultsFile.getPropertyString(IMPORT_DIRECTORY_KEY);
				if (defaultFile != null)
				{
					try
					{
						// the last file selected
						importFile = new File(defaultFile);
						// if the file last selected pointed to a file that no longer exists
						if (importFile.exists() == false && importFile.isDirectory() == false)
						{
							// default to its parent directory
							importFile = importFile.getParentFile();
						}
					}
					catch(NullPointerException ex)
					{
						MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
					}
				}
			}
		}
		return importFile;
	}
	

	
	/**
	 * Stores the chosen file's absolute path (not just the directory) and writes the defaults file
	 * immediately.
	 */
	final void setDirectoryPreference(File file)
	{
		if (file != null && _workspace != null)
		{
			WorkspaceFile appDefaultsFile = _workspace.getAppDefaultsFile();
			if (appDefaultsFile != null)
			{
				appDefaultsFile.setPropertyString(IMPORT_DIRECTORY_KEY, file.getAbsolutePath());
				// write the property to the application defaults file
				appDefaultsFile.saveExisting();
			}
		}
	}

/**
 * Opens a file chooser for a single XML file. It then loads the chosen file into the dialog's
 * config and consumer list.
 */
private class BrowseFileAction extends AbstractAction implements Runnable
{
	private static final long serialVersionUID = 4122540994282861625L;
	private Component _parentComponent;


	BrowseFileAction(Component parentComponent)
	{
		super(
			ACTION_NAME_BROWSE,
			ACTION_MNEMONIC_BROWSE, //mnemonic
			RB.getStringResource("ISCD.BrowseFile.action.desc.txt")); //$NON-NLS-1$
		_parentComponent = parentComponent;
	}

	public void actionPerformed(ActionEvent actionEvent)
	{
		// display the navigation dialog
		run();
	}

	public void run()
	{
		File file = null;
		File selectedFile = null;
		// A stored file path is reduced to its directory. A null preference gives the chooser its
		// default directory.
		File defaultFile = getPreferredFile();
		File defaultDirectory = defaultFile == null
								? null
								: defaultFile.isDirectory()
								  ? defaultFile
								  : defaultFile.getParentFile();
		// set directory path
		JFileChooser jFileChooser = 
			new JFileChooser(defaultDirectory);
		jFileChooser.setCurrentDirectory(defaultDirectory);
		// set (initial/default) file to the profile's default config file name
		// in above-designated default directory
		file =
			new File(defaultDirectory, _serviceProfile.getDefaultServiceConfigFilename());
		// The profile's default file name is preselected only when it exists in that directory.
		if (file.exists())
		{
			jFileChooser.setSelectedFile(file);
		}
		// let 'em select files, not directories
		// configure for selecting the one to import
		jFileChooser.setMultiSelectionEnabled(false);
		jFileChooser.setFileFilter(new XMLFileFilter());
		jFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);		
		// get a file
		int rv = jFileChooser.showOpenDialog(_parentComponent);
		jFileChooser.setVisible(false);
		// if a file was chosen...
		if (rv == JFileChooser.APPROVE_OPTION)
		{
			// yes, a file was chosen..
			selectedFile = jFileChooser.getSelectedFile();

			try { processFile(selectedFile); } catch (ServiceException ex)
			{
				MessageUtil.displayMessage(RB.getStringResource("ISCD.chooseFile.ex.txt"), JOptionPane.ERROR_MESSAGE);
			}

		}
	}


	/**
	 * This records the directory preference, shows the path, then parses the XML into a new config
	 * named "newConfig". A null file only clears the text field and the loaded config.
	 */
	private final void processFile(File selectedFile)
		throws ServiceException
	{
		
		// set the field display
		setDirectoryPreference(selectedFile);
		_fileNameTf.setText(selectedFile == null ? "" : selectedFile.getAbsolutePath()); //$NON-NLS-1$
		_serviceConfig = null;
		_configFile = null;
		if (selectedFile != null)
		{
			FileInputStream fis = null;
			try
			{
				fis = new FileInputStream(selectedFile);
				_serviceConfig =
					_serviceProfile.createConfig("newConfig", XMLUtil.convertStreamToDocument(fis));
				_configFile = selectedFile.getAbsoluteFile();
				
				// If the config already has consumers, they are listed right away. If not, the
				// user is asked to add one.
				ConsumerUsage consumerUsage = _serviceConfig.getConsumerUsage();

				// check-out the existing consumers
				
				if (consumerUsage.getConsumers().size() > 0)
				{
					// all ready - fill it in
					Set consumers = consumerUsage.getConsumers();
					if (consumers.size() > 0)
					{
						_consumerListModel.clear();
						Iterator iter = consumers.iterator();
						while (iter.hasNext())
						{
							_consumerListModel.addElement(iter.next());
						}
					}
				}
				else
				{
					// prompt for one
					final ConsumerAddAction consumerAddAction = new ConsumerAddAction();
					consumerAddAction.setServiceConfig(_serviceConfig);
					consumerAddAction.setComponent(_consumerJList);
					consumerAddAction.addPropertyChangeListener(ConsumerAddAction.PROPERTYNAME_CONSUMER_ADDED, 
							new PropertyChangeListener()
							{
								public void propertyChange(PropertyChangeEvent evt)
								{
									Consumer newConsumer = (Consumer)evt.getNewValue();
									if (newConsumer != null)
									{
										// Each consumer added through the dialog is registered
										// with the config, and its resource associations are
										// flagged as consumers.
										consumerUsage.addConsumer(newConsumer, false);
										// mark the new consumer's resource associations as consumers
										Iterator iter =  consumerUsage.getConsumerResourceAssocsForConsumer(newConsumer.getID()).iterator();
										while (iter.hasNext())
										{
											((ConsumerResourceAssoc)iter.next()).setIsConsumer(true);
										}
									}
								}
							});
					// The add-consumer dialog is deferred to the event queue so it opens after the
					// file chooser has closed. The list is refreshed once it returns.
					EventQueue.invokeLater(
						new Runnable()
						{
							public void run()
							{
								consumerAddAction.showDialog();
								
								Set consumers = consumerUsage.getConsumers();
								if (consumers.size() > 0)
								{
									_consumerListModel.clear();
									Iterator iter = consumers.iterator();
									while (iter.hasNext())
									{
										_consumerListModel.addElement(iter.next());
									}
								}
							}
						});
				}
				
				// The list is cleared and refilled only when consumers exist, so an empty set
				// leaves the previous entries showing.
				Set consumers = consumerUsage.getConsumers();
				if (consumers.size() > 0)
				{
					_consumerListModel.clear();
					Iterator iter = consumers.iterator();
					while (iter.hasNext())
					{
						_consumerListModel.addElement(iter.next());
					}
				}
			}
			catch (IllegalArgumentException ex)
			{
				throw new ServiceException(ex);
			}
			catch (FileNotFoundException ex)
			{
				throw new ServiceException(ex);
			}
			finally
			{
				// The stream is always closed. A close failure is logged and does not hide the
				// original outcome.
				if (fis != null)
				{
					try
					{
						fis.close();
					}
					catch (IOException ex)
					{
						Logger LOG =
							Logger.getLogger(AbstractServiceComponentConfig.class);
						LOG.error(Message.format(RB.getResources(), "IO.close.ex.fmt.log", selectedFile.getAbsolutePath()), ex);
					}
				}
			}
		}
	}
	
}
}
