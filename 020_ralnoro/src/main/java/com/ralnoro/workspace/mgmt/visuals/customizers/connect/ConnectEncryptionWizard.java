/*
 * Shows a wizard tab with an encrypt check box, an algorithm drop-down, a FIPS check box and a
 * key-length drop-down, and copies these choices to and from the encryption properties of a
 * connect server. The constructor stores the server, registers the widget listeners in initialize
 * and then lays out the widgets. The listeners keep the private state fields (setEncryption,
 * setEncryptFIPS, m_selectedAlgorithm, m_selectedAlgorithmKey) in step with the widgets.
 * moveDataToView loads stored property values into the widgets, and moveDataToStore writes the
 * state fields back into the server's property list, creating or deleting properties as needed.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.connect;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Provides a wizard panel for the network encryption properties of a connect server:
 * encryption on/off, encryption algorithm, FIPS option and encryption key length.
 */
public class ConnectEncryptionWizard extends WsDescriptionWizardTab
{
	private static final long serialVersionUID = 1L;

	private static final WAdminResource bundle = WAdminResource.getBundle(ConnectEncryptionWizard.class);
	private static String eString = bundle.getString("ConnectEncryptionWizard.encryptButton.label.txt");
	private static String eLabel = bundle.getString("ConnectEncryptionWizard.encryptAlgorithm.label.txt");
	private static String keyLabel = bundle.getString("ConnectEncryptionWizard.encryptKeyLength.label.txt");
	private static String fipsLabel = bundle.getString("ConnectEncryptionWizard.encryptFIPS.label.txt");

	/**
	 * Property names looked up in the server's property list; both moveDataToStore and
	 * moveDataToView compare them with equalsIgnoreCase.
	 */
	public String PropNetEncrypt = "NETENCRYPT"; //$NON-NLS-1$
	public String PropAlgorithm = "NETENCRYPTALGORITHM"; //$NON-NLS-1$
	public String PropKeyLength = "NETENCRYPTKEYLEN"; //$NON-NLS-1$
	public String Propencryptfips = "ENCRYPTFIPS"; //$NON-NLS-1$

	/**
	 * Mirrors the encrypt check box through its item listener; moveDataToStore turns it into
	 * "TRUE" or "FALSE".
	 */
	private boolean setEncryption = false;	
	private boolean setEncryptFIPS = false;
	/**
	 * Entry 0 is the "no algorithm" choice, and entry i for i of 1 to 6 is the bundle string
	 * algorithm{i}, so the index-based switch in the algorithm listener yields the same text as
	 * the list entry.
	 */
	public String[] algorithmNameList = new String[] { "", 
			bundle.getString("ConnectEncryptionWizard.encryptButton.algorithm1.txt"), 
			bundle.getString("ConnectEncryptionWizard.encryptButton.algorithm2.txt"), 
			bundle.getString("ConnectEncryptionWizard.encryptButton.algorithm3.txt"), 
			bundle.getString("ConnectEncryptionWizard.encryptButton.algorithm4.txt"), 
			bundle.getString("ConnectEncryptionWizard.encryptButton.algorithm5.txt"), 
			bundle.getString("ConnectEncryptionWizard.encryptButton.algorithm6.txt") }; 
	/**
	 * Must stay in the same order as the key-length listener's switch, which maps index 0, 1, 2 to
	 * "0", "40", "128".
	 */
	private String[] algorithmKeyLength = new String[] { "0", "40", "128" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	private ServerComponent m_connectServer = null;
	
	// GridBagLayout for the widgets
	GridBagLayout gridBagLayout = new GridBagLayout();
	GridBagConstraints gbc;

	// Main panel
	JPanel encryptPanel = new JPanel();

	// Buttons
	JCheckBox efipsButton = new JCheckBox(fipsLabel);
	JCheckBox eButton = new JCheckBox(eString);
	JLabel algorithmName = new JLabel(eLabel);
	JComboBox algorithmList = new JComboBox<Object>(algorithmNameList);
	JLabel keySize = new JLabel(keyLabel);
	JComboBox keySizeList = new JComboBox<Object>(algorithmKeyLength);
	/**
	 * Starting values match the first entry of each list, so a store with nothing selected writes
	 * no algorithm and a key length of "0".
	 */
	private String m_selectedAlgorithm = algorithmNameList[0].toString();
	private String m_selectedAlgorithmKey = algorithmKeyLength[0].toString();

	/**
	 * Constructor
	 * @param connectServer connect server metadata holding the encryption properties
	 */
	public ConnectEncryptionWizard(ServerComponent connectServer)
	{
		m_connectServer = connectServer;
		// initialize must run before layoutWidgets so the listeners already exist when
		// layoutWidgets sets the FIPS box's starting state.
		initialize();
		layoutWidgets();
	}

	/**
	 * Initialize the wizard panel widgets
	 */
	public void initialize()
	{
		eButton.setMnemonic(KeyEvent.VK_E);
		eButton.setToolTipText(bundle.getString("ConnectEncryptionWizard.encryptButton.tooltip.txt")); //$NON-NLS-1$

		// Keeps setEncryption in step with the box; this also runs when moveDataToView calls
		// setSelected and the state changes.
		eButton.addItemListener(new java.awt.event.ItemListener()
		{
			public void itemStateChanged(java.awt.event.ItemEvent e)
			{
				if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED)
				{
					setEncryption = true;
				}
				else
				{
					setEncryption = false;
				}
			}
		});

		algorithmList.setToolTipText(bundle.getString("ConnectEncryptionWizard.encryptAlgorithm.tooltip.txt")); //$NON-NLS-1$

		// Maps the selected index back to an algorithm string and gates the FIPS box, so any
		// selection, including one made by moveDataToView, updates both m_selectedAlgorithm and
		// the FIPS box.
		algorithmList.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(final java.awt.event.ActionEvent evt)
			{
				final JComboBox cb = (JComboBox)evt.getSource();
				final int index = cb.getSelectedIndex();

				// Indices outside 0 to 6, such as -1 when nothing is selected, fall to the default
				// and count as no algorithm.
				switch (index)
				{
					case 0: // no algorithm
						m_selectedAlgorithm = ""; //$NON-NLS-1$
						break;
					case 1:
						m_selectedAlgorithm = bundle.getString("ConnectEncryptionWizard.encryptButton.algorithm1.txt");
						break;
					case 2:
						m_selectedAlgorithm = bundle.getString("ConnectEncryptionWizard.encryptButton.algorithm2.txt");
						break;
					case 3:
						m_selectedAlgorithm = bundle.getString("ConnectEncryptionWizard.encryptButton.algorithm3.txt");
						break;
					case 4:
						m_selectedAlgorithm = bundle.getString("ConnectEncryptionWizard.encryptButton.algorithm4.txt");
						break;
					case 5:
						m_selectedAlgorithm = bundle.getString("ConnectEncryptionWizard.encryptButton.algorithm5.txt");
						break;
					case 6:
						m_selectedAlgorithm = bundle.getString("ConnectEncryptionWizard.encryptButton.algorithm6.txt");
						break;
					default:  // no algorithm
						m_selectedAlgorithm = "";
						break; //$NON-NLS-1$
				}
				
				// Enable FIPS option only for the last algorithm in the list.  Disable for other algorithms.
				if (index == 6)
				{
					efipsButton.setEnabled(true);
				}
				else
				{
					// Clearing the selection fires the FIPS item listener, which resets
					// setEncryptFIPS, so a store never writes FIPS as TRUE for an algorithm other
					// than index 6.
					efipsButton.setEnabled(false);
					efipsButton.setSelected(false);		// reset the button also!
				}
				
			}
		});

		keySizeList.setToolTipText(bundle.getString("ConnectEncryptionWizard.encryptKeyLength.tooltip.txt")); //$NON-NLS-1$

		// Example: choosing the second entry gives index 1, so m_selectedAlgorithmKey becomes
		// "40".
		keySizeList.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(final java.awt.event.ActionEvent evt)
			{
				final JComboBox cb = (JComboBox)evt.getSource();
				final int index = cb.getSelectedIndex();

				switch (index)
				{
					case 0:
						m_selectedAlgorithmKey = "0"; //$NON-NLS-1$
						break;
					case 1:
						m_selectedAlgorithmKey = "40"; //$NON-NLS-1$
						break;
					case 2:
						m_selectedAlgorithmKey = "128"; //$NON-NLS-1$
						break;
					default:
						m_selectedAlgorithmKey = "0"; //$NON-NLS-1$
						break;
				}
			}
		});

		// handler for fips set/reset
		efipsButton.setToolTipText(bundle.getString("ConnectEncryptionWizard.encryptFIPS.tooltip.txt")); //$NON-NLS-1$

		// Tracks the FIPS box in setEncryptFIPS, which moveDataToStore writes as "TRUE" or
		// "FALSE".
		efipsButton.addItemListener(new java.awt.event.ItemListener()
		{
			public void itemStateChanged(java.awt.event.ItemEvent e)
			{
				if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED)
				{
					setEncryptFIPS = true;
				}
				else
				{
					setEncryptFIPS = false;
				}
			}
		});
	}

	/**
	 * Layout the wizard panel widgets
	 */
	public void layoutWidgets()
	{
		// A new layout is installed on this tab itself: row 0 holds the encrypt box, row 1 the
		// algorithm label and list, row 3 the FIPS box, and row 4 the key-length label and list.
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		GridBagConstraints gbc;

		// Encrypt check box
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(eButton, gbc);
		add(eButton);

		// Encrypt algorithm label
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(algorithmName, gbc);
		add(algorithmName);
		
		// drop down box for algorithm selection
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 1;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(algorithmList, gbc);
		add(algorithmList);
		
		// FIPS option - on only if the last algorithm is selected
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(efipsButton, gbc);
		// The FIPS box starts disabled and unchecked and is enabled only when the algorithm
		// listener sees index 6.
		efipsButton.setEnabled(false); // turn off/on depending on algorithm
		efipsButton.setSelected(false);
		add(efipsButton);

		// Encryption key length ==> 0, 40, or 128 length of encryption key 
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 4;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(keySize, gbc);
		add(keySize);

		// key length selection box
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 4;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(keySizeList, gbc);
		add(keySizeList);

		// Occupy the rest of the wizard's panel
		JPanel eaterPanel = new JPanel();
		// The filler takes all extra width and height (weight 1.0, fill BOTH, remainder span),
		// which keeps the widgets packed at the top left.
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 5;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gridBagLayout.setConstraints(eaterPanel, gbc);
		add(eaterPanel);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.workspace.WsDescriptionWizardTab#moveDataToStore()
	 */
	@Override
	public void moveDataToStore() throws MdException, RemoteException
	{
		// First pass: each existing property whose name matches one of the four names gets its
		// default value set from the state fields, and a flag records that the property was found;
		// two properties with the same name are both updated.
		AssociationList properties = m_connectServer.getProperties();

		boolean PropEncryptSet = false;
		boolean PropEncryptName = false;
		boolean PropEncryptKeyLength = false;
		boolean PropEncryptFIPS = false;
		
		int propsize = properties.size();

		for (int j = 0; j < propsize; j++)
		{
			Property property = (Property)properties.get(j);

			if (property.getPropertyName().equalsIgnoreCase(PropNetEncrypt))
			{
				if (setEncryption)
				{
					property.setDefaultValue("TRUE"); //$NON-NLS-1$
				}
				else
				{
					property.setDefaultValue("FALSE"); //$NON-NLS-1$
				}

				PropEncryptSet = true;
			}
			
			if (property.getPropertyName().equalsIgnoreCase(PropAlgorithm))
			{
				property.setDefaultValue(m_selectedAlgorithm);
				PropEncryptName = true;
			}
			
			if (property.getPropertyName().equalsIgnoreCase(PropKeyLength))
			{
				property.setDefaultValue(m_selectedAlgorithmKey);
				PropEncryptKeyLength = true;
			}
			
			if (property.getPropertyName().equalsIgnoreCase(Propencryptfips))
			{
				if (setEncryptFIPS)
				{
					property.setDefaultValue("TRUE"); //$NON-NLS-1$
				}
				else
				{
					property.setDefaultValue("FALSE"); //$NON-NLS-1$
				}

				PropEncryptFIPS = true;
			}
			
		}

		// Any property still missing is created with the workspace factory in the server's object
		// store and repository, then named, given a value and SQL type VARCHAR, and added to the
		// server's property list.
		MdFactory factory = Workspace.getMdFactory();
		MdObjectStore store = (MdObjectStore)m_connectServer.getObjectStore();
		String repos = m_connectServer.getRepositoryID();

		// create the encrypt property if it does not exist yet
		if (!PropEncryptSet)
		{
			// NETENCRYPT is always created when missing, whatever the check box state.
			Property property1 = (Property)factory.createComplexMetadataObject(store, null, PropNetEncrypt, "Property", repos, null); //$NON-NLS-1$

			property1.setPropertyName(PropNetEncrypt);					

			if (setEncryption)
			{
				property1.setDefaultValue("TRUE"); //$NON-NLS-1$
			}
			else
			{
				property1.setDefaultValue("FALSE"); //$NON-NLS-1$
			}

			property1.setSQLType(java.sql.Types.VARCHAR);
			properties.add(property1);
		}

		// Algorithm choice
		if (!PropEncryptName)
		{
			// A missing algorithm property is created only when a real algorithm is chosen, so
			// choosing no algorithm leaves none in the list.
			if (!m_selectedAlgorithm.equalsIgnoreCase(algorithmNameList[0].toString()))  // not none
			{
				Property property2 = (Property)factory.createComplexMetadataObject(store, null, PropAlgorithm, "Property", repos, null); //$NON-NLS-1$

				property2.setPropertyName(PropAlgorithm);
				property2.setDefaultValue(m_selectedAlgorithm);
				property2.setSQLType(java.sql.Types.VARCHAR);
				properties.add(property2);
			}
		}
		else
		// need to remove if none selected, but it is already there
		{
			// Example: the server already has NETENCRYPTALGORITHM and the user picks entry 0; the
			// list is walked again and that property is deleted through the factory, not given an
			// empty value.
			if (m_selectedAlgorithm.equalsIgnoreCase(algorithmNameList[0].toString()))
			{
				// get the algorithm property
				AssociationList pList = m_connectServer.getProperties();

				for (int j = 0; j < propsize; j++)
				{
					Property property = (Property)pList.get(j);

					if (property.getPropertyName().equalsIgnoreCase(PropAlgorithm))
					{ 
						// remove it
						factory.deleteMetadataObjects(property, null);  //delete the element
					}	
				}	
			}
		}
		
		// just return, all properties already exist
		if (PropEncryptSet && PropEncryptName && PropEncryptKeyLength && PropEncryptFIPS)
		{
			// The return happens only when all four properties were found and updated in the first
			// pass; otherwise the key-length and FIPS blocks below create whichever of them is
			// missing.
			return;
		}

		// Key Length - encryption
		if (!PropEncryptKeyLength)
		{
			// A missing key-length property is created with the current choice, which is "0" if
			// the user never changed the list.
			Property property2 = (Property)factory.createComplexMetadataObject(store, null, PropKeyLength, "Property", repos, null); //$NON-NLS-1$

			property2.setPropertyName(PropKeyLength);
			property2.setDefaultValue(m_selectedAlgorithmKey);
			property2.setSQLType(java.sql.Types.VARCHAR);
			properties.add(property2);
		}
				
		// FIPS - encryption		
		if (!PropEncryptFIPS)
		{
			// A missing FIPS property is created from setEncryptFIPS, which stays false unless
			// index 6 was chosen and the box was checked.
			Property property1 = (Property)factory.createComplexMetadataObject(store, null, Propencryptfips, "Property", repos, null); //$NON-NLS-1$

			property1.setPropertyName(Propencryptfips);					
			
			if (setEncryptFIPS)
			{
				property1.setDefaultValue("TRUE"); //$NON-NLS-1$
			}
			else
			{
				property1.setDefaultValue("FALSE"); //$NON-NLS-1$
			}

			property1.setSQLType(java.sql.Types.VARCHAR);
			properties.add(property1);
		}

	}

	/* (non-Javadoc)
	 * @see com.ralnoro.workspace.WsDescriptionWizardTab#moveDataToView()
	 */
	@Override
	public void moveDataToView() throws MdException, RemoteException
	{
		// Only properties with one of the four names affect the widgets, and properties the server
		// lacks leave their widgets unchanged; because selecting an algorithm can clear the FIPS
		// box, the result can depend on the order of properties in the list.
		AssociationList properties = m_connectServer.getProperties();
		int propsize = properties.size();
		for (int j = 0; j < propsize; j++)
		{
			Property property = (Property)properties.get(j);
			if (property.getPropertyName().equalsIgnoreCase(PropNetEncrypt))
			{
				String netEncrypt = property.getDefaultValue();

				// The value must be exactly "TRUE" (case-sensitive); any other value unchecks the
				// box, and the check box listener updates setEncryption as well.
				if (netEncrypt.compareTo("TRUE") == 0) //$NON-NLS-1$
				{
					eButton.setSelected(true);
					setEncryption = true;
				}
				else
				{
					setEncryption = false;
					eButton.setSelected(false);
				}
			}
			else if (property.getPropertyName().equalsIgnoreCase(PropAlgorithm))
			{
				m_selectedAlgorithm = property.getDefaultValue();
				
				// find the stored algorithm in the list
				for (int i = 0; i <= 6; i++)
				{
					// If the stored text matches no entry, the drop-down keeps its current
					// selection while m_selectedAlgorithm keeps the stored text; on a match, the
					// algorithm listener runs and also sets the FIPS box's enabled state.
					if (m_selectedAlgorithm.equalsIgnoreCase(algorithmNameList[i].toString()))
					{
						// set the selected algorithm, 0 is no algorithm
						algorithmList.setSelectedIndex(i);
						break;
					}
				}
			}
			else if (property.getPropertyName().equalsIgnoreCase(PropKeyLength))
			{
				m_selectedAlgorithmKey = property.getDefaultValue();
				
				// Any value other than "0" or "40" selects the "128" entry, and the key-length
				// listener then sets m_selectedAlgorithmKey to "128".
				if (m_selectedAlgorithmKey.equalsIgnoreCase("0"))
				{
					keySizeList.setSelectedIndex(0);
				}
				else if (m_selectedAlgorithmKey.equalsIgnoreCase("40"))
				{
					keySizeList.setSelectedIndex(1);
				}
				else
					keySizeList.setSelectedIndex(2);
			}
			else if (property.getPropertyName().equalsIgnoreCase(Propencryptfips))
			{
				String encryptfips = property.getDefaultValue();

				// Only an exact "TRUE" checks the box; setEncryptFIPS changes through the FIPS
				// item listener only if the box state actually changes.
				if (encryptfips.compareTo("TRUE") == 0) //$NON-NLS-1$
				{
					efipsButton.setSelected(true);
				}
				else
				{
					efipsButton.setSelected(false);
				}
			}
		}
	}
}
