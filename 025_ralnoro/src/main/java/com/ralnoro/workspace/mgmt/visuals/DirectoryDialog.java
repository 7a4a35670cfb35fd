package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * DirectoryDialog lets you add the physical path attribute of a directory.
 */
public class DirectoryDialog extends WAStandardDialog {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The directory to be constructed from user input.
	 */
	protected Directory m_directory;

	/**
	 * A list of existing Directory Objects
	 */
	protected List m_directoryList;

	/**
	 * The parent component. (Needed for the modal message dialog.)
	 */
	protected Component m_component;
	
	/**
	 * The repository ID
	 */
	protected String m_strContext;
	
	/**
	 * The current Object Store
	 */
	protected MdObjectStore m_objectStore;
	
	/**
	 * Label string.
	 */
	protected JLabel m_nameLabel;
	
	/**
	 * Name text field.
	 */
	protected JTextField m_nameText;
	
	/**
	 * Browse button
	 */
	protected JButton m_browseButton;
	
	/**
	 * Filled on first use by the bundle initializer below; it must be declared before the bundle
	 * so it is still null when that initializer runs.
	 */
	static Class directoryDialogClass;
	/**
	 * Resource bundle for string lookups.
	 */
	private static final WAdminResource bundle = 
		WAdminResource.getBundle(directoryDialogClass == null ? (directoryDialogClass = loadClass("com.ralnoro.workspace.mgmt.visuals.DirectoryDialog")) : directoryDialogClass);

	/**
	 * Constructs the dialog as a modal dialog under a frame.
	 * 
	 * @param frame the parent <code>Frame</code>
	 */
	public DirectoryDialog(Frame frame, MdObjectStore objectStore, String strContext) 
	{
		// The bundle is static, so it is ready before this call to super runs.
		super(frame, bundle.getString("DirectoryDialog.Title.txt"), true);
		
		m_component = frame;
		m_objectStore = objectStore;
		m_strContext = strContext;

		// Widgets must exist before layout, since _layoutWidgets adds the fields that _initialize
		// creates.
		_initialize();
		_layoutWidgets();	
	}

	/**
	 * Constructs the dialog
	 * 
	 * @param dialog the parent <code>Dialog</code>
	 */
	public DirectoryDialog(Dialog dialog, MdObjectStore objectStore, String strContext) 
	{
		super(dialog, bundle.getString("DirectoryDialog.Title.txt"), true);
		
		m_component = dialog;
		m_objectStore = objectStore;
		m_strContext = strContext;
				
		_initialize();
		_layoutWidgets();	
	}

	/**
	 * Populates the specified data model as specified by the <code>saveToModel</code> parameter, or initializes
	 * the dialog screen variables.
	 * 
	 * @param bSaveToModel <b>True</b> specifies that data should be transferred to the
	 * 			model, while <b>False</b> specifies data should be transferred to the screen.
	 *
	 * @return true, indicating that  the action was successful.
	 */
	public boolean doDataExchange(boolean bSaveToModel) {
		
		try {
			
			if (bSaveToModel) {
	
				// Construct the Directory MD Object using the MD Object Factory.
				m_directory = (Directory) Workspace.getMdFactory().createComplexMetadataObject(m_objectStore, null, m_nameText.getText().trim(), "Directory", m_strContext.substring(9));
	
				// Set the DirectoryName attribute from the specified user input.
				m_directory.setDirectoryName(m_nameText.getText().trim());
				
				try {
					// Write the Directory instance to the metadata server.
					m_directory.updateMetadataAll();
					
					// Release the object store.
					m_objectStore.dispose();
				}
				catch (MdException exc) {
					MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
				}
				catch (RemoteException re) {
					Workspace.getDefaultLogger().error("", re);
				}
			}
			else {
				// Retrieve the Directories from the IOM store.
				try {
	                // Flag word for the subset query; with a failed read, m_directoryList stays
	                // null.
	                int flags = 8456;
					m_directoryList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_objectStore, m_strContext, "Directory", flags, "");
				}
				catch (MdException exc) {
					MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
				}
				catch (RemoteException re) {
					Workspace.getDefaultLogger().error("", re);
				}
			}
			
			// True whenever no RemoteException reached the outer catch, even when the inner write
			// or read reported an error.
			return true;
		}
		catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
		return false;

	}

	/**
	 * Ensures that the specified user input is valid.
	 * 
	 * @return If <b>True</b>, the user input has passed all cursory data validation checks.
	 */
	public boolean validateData() {

		try {
			
			//Verify that a value has been entered for the Name attribute. 
			boolean bValid = true;

			// A blank or whitespace-only path fails without any message to the user.
			if (m_nameText.getText().trim().length() == 0) 
				return false;

			//Verify that the supposed new Directory does not exist.
			for (int i = 0; m_directoryList != null && i < m_directoryList.size(); i++) {
				Directory directory = (Directory) m_directoryList.get(i);
				// Duplicate check ignores case and compares the object Name with the trimmed
				// input.
				if (directory.getName().equalsIgnoreCase(m_nameText.getText().trim())) {
					// Show Edit Error Dialog.
					JOptionPane.showMessageDialog(m_component,bundle.getString("DirectoryDialog.DirectoryExists.txt"), bundle.getString("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
					bValid = false;
					break;
				}
			}
			
			return bValid;
		}
		catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}

		return false;
	}

	/**
	 * Performs the onBrowse action.
	 */
	public void onBrowse() {
		
		//Create a file chooser
		JFileChooser chooser = new JFileChooser();
		
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		// Modal; a cancel or error leaves the text field unchanged.
		int returnType = chooser.showOpenDialog(this);
		if (returnType == JFileChooser.APPROVE_OPTION) {
			
			File selectedFile = chooser.getSelectedFile();
			if (selectedFile != null) {
				String strPath = selectedFile.getPath();	
				// The full chosen path replaces whatever the user typed.
				m_nameText.setText(strPath);
			}
		}
	}
	
	/**
	 * Gets the Directory created by this dialog.
	 * 
	 * @return the Directory
	 */
	public Directory getDirectory() {
	
		return m_directory;
	}

	/**
	 * Required by the StandardDialog.
	 * 
	 * @see com.ralnoro.workspace.WAStandardDialog#getMetadataObject()
	 * 
	 * @return the Directory
	 */
	public Root getMetadataObject() {
				
		// Null until doDataExchange(true) has run.
		return m_directory;
	}

	/**
	 * Initializes the screen widgets.
	 */
	protected void _initialize() {
		
		setHelpProduct("templatedata");
		setHelpTopic("new_dir");
		
		m_nameLabel = new JLabel(bundle.getString("DirectoryDialog.PathLabel.txt"));
		m_nameText = new JTextField(15);
		
		m_browseButton = new JButton(bundle.getString("Common.Browse....txt"));
		// Narrow side margins keep the button close to the text field's height.
		m_browseButton.setMargin(new Insets(0, 4, 0, 4));
		m_browseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				onBrowse();
			}
		});
		
	}

	/**
	 * Lays the screen widgets on the form panel.
	 */
	protected void _layoutWidgets() {

		JPanel panel = new JPanel();
		
		GridBagLayout gridBagLayout = new GridBagLayout();
		panel.setLayout(gridBagLayout);
		
		int gridy = 0;
		

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 12, 0);

		gridBagLayout.setConstraints(m_nameLabel, gbc);
		panel.add(m_nameLabel);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		// Only the text field takes extra width, so it stretches as the dialog widens while the
		// label and button keep their size.
		gbc.weightx = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12, 12, 12, 0);

		gridBagLayout.setConstraints(m_nameText, gbc);
		panel.add(m_nameText);

		gbc = new GridBagConstraints();
		gbc.gridx = 2;
		gbc.gridy = gridy;
		gbc.insets = new Insets(12, 12, 12, 12);
		gridBagLayout.setConstraints(m_browseButton, gbc);
		panel.add(m_browseButton);

		this.getContentPane().add(panel);
	}

	/**
	 * Loads the class with the given name.
	 * 
	 * @param cls <i>String</i> the fully qualified class name.
	 * @return <i>Class</i> the resolved class object.
	 */
	static Class loadClass(String cls) {
		try {
			try {
				return Class.forName(cls);
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError().initCause(ex);
			}
		} catch (Throwable x) {
			throw rethrow(x);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable x)throws T{
	    throw (T) x;
	}

}
