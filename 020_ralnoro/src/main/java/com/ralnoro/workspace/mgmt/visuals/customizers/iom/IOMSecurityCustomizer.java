package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.visuals.TitledSeparator;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * IOMSecurityCustomizer is a class for adding the "Security" notebook tab to
 * the properties dialogs of IOM object servers.
 */

public class IOMSecurityCustomizer extends IOMCustomizer {
	public class AuthorizationTypeProperty extends IOMProperty {
		public AuthorizationTypeProperty(CMetadata object, AbstractProperty metaProp, int viewType) {
			super(object, metaProp,viewType);
			
			/* -- When this property is an instance of the WATextField, limit the width of the text field or
			  	  data entry widget.
			*/
			if (m_data instanceof WATextField) {
				((WATextField) m_data).setColumns(30);
			}
			
			
		}
		

		/** --------------------------------------------------------------------  addPropertyToPanel
		* addPropertyToPanel() is overridden for authorization types so that the label is indented
		* under the Host button and all text fields are aligned.
		*/
		public void addPropertyToPanel(javax.swing.JPanel panel)
		{
			int indent;
			try
			{
				int gridx = 0;
				int gridy = getNextComponentHorizontalGridValue(panel);
				GridBagLayout gbLayout = (GridBagLayout) panel.getLayout();
				
				((JLabel)m_label).setLabelFor(m_data);
				setMnemonic(m_label, 1, m_metaProp.getName());
				
				GridBagConstraints gbc = new GridBagConstraints();
				gbc.gridx = gridx;
				gbc.gridy = gridy;
				gbc.anchor = GridBagConstraints.WEST;
					
				indent = 48;
				gbc.insets = new Insets(6, indent, 6, 0);
				gbLayout.setConstraints(m_label, gbc);
				panel.add(m_label);
				
				// Increment the gridx value
				gridx++;
				
				// Add the data value
				gbc = new GridBagConstraints();
				gbc.gridx = gridx;
				gbc.gridy = gridy;
				gbc.anchor = GridBagConstraints.WEST;
				gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.gridwidth = GridBagConstraints.REMAINDER;
				gbc.insets = new Insets(6, 12, 6, 12);
				gbLayout.setConstraints(m_data, gbc);
				panel.add(m_data);
				
				// Increment the gridx value
				gridx++;
			}
			
			catch (java.rmi.RemoteException ex)
			{
				com.ralnoro.workspace.Workspace.handleRemoteException(ex);
			}
		}
	}
	
	/**
	* SACSProperty lays out the EnableSACS property beneath an optional separator.
	*/
	public class SACSProperty extends IOMProperty {
		public SACSProperty(CMetadata object, AbstractProperty metaProp, int viewType){
			super(object, metaProp,viewType);
		}
			
		
		/** --------------------------------------------------------------------  addPropertyToPanel
		* addPropertyToPanel() is overridden to place the separator and the data widget on the panel.
		* @param panel contains a reference to the GUI container being built with the property value.
		*/
		public void addPropertyToPanel(javax.swing.JPanel panel) {
			// Only visible properties are added.
			if (!m_visible) return;
			
			/* ------------------ Set the base grid constraint values  */
			int gridx = 0;
			int gridy = getNextComponentHorizontalGridValue(panel);
	
			GridBagLayout gbLayout = (GridBagLayout) panel.getLayout();
			
			/* ---------------------------------------------- Add the separator, if applicable */
			if( m_sep != null ) {
				// Construct the grid constraints object
				GridBagConstraints gbc = new GridBagConstraints();
				gbc.gridx = gridx;
				gbc.gridy = gridy;
				gbc.weightx = 1.0;
				gbc.anchor = GridBagConstraints.WEST;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.gridwidth = GridBagConstraints.REMAINDER;
				gbc.insets = new Insets(6, 12, 0, 0);
				gbLayout.setConstraints(m_sep, gbc);
				panel.add(m_sep);
				
				// Increment the gridy value
				gridy++;
			}
						
			try
			{
				setMnemonic(m_data, 1, m_metaProp.getName());
			}
			catch(java.rmi.RemoteException e)
			{
				Workspace.handleRemoteException(e);
			}
			
			// Construct the grid constraints object
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = gridx;
			gbc.gridy = gridy;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			
			int indent;
			if ( m_sep != null ) {
				indent = 24;
			}
			else {
				indent = 12;
			}
			gbc.insets = new Insets(6, indent, 6, 12);
			
			gbLayout.setConstraints(m_data, gbc);
			panel.add(m_data);	
		}
	}
	
	
	//----------------------------------------------------------- Class variables
	private IOMProperty 	m_enableSACS;
	
	private String			m_authSrvName;
	private JRadioButton	m_radHost;
	private IOMProperty		m_package;
	private IOMProperty		m_SPN;
	private JRadioButton	m_radMeta;
	private boolean			m_isCSP;
	private IOMProperty		m_packList;
	private String			m_defAuthServ;
	private boolean			m_isMUser;
	private boolean			m_isWKSP;
	private JRadioButton	m_radPrompt;

	
	/**
	 * Create a new IOMSecurityCustomizer object.
	 * @param root the remote metadata object that is the root object for the PPV. This will be either a 
	 * 		   complex object or an association list.
	 * @param groupPropertiesList the list of property definitions for the remote metadata object. 
	 * @param viewType the view type indicator.
	 */
	public IOMSecurityCustomizer(Root root, java.util.List groupPropertiesList, int viewType)
	{
		super(root, groupPropertiesList, viewType);
	}
	

	/** --------------------------------------------------------------------  initialize
	* Initialize() is overridden to handle all of the work of attaching to the widgets
	* themselves, configure the widget properties, add in the listeners, and anything
	* else needed to get the UI ready to display.
	*/
	protected void initialize() {
		try {
			// Initialize the class internals
			m_iomProps = new IOMPropertyList();
			
			// Test for the type of server and determine if this server is a cluster or a pooling server. This
			// affects the presence of the EnableSACS property. Clusters are a type of WKSP and pooling servers are
			// a type of LSRW.
			boolean isLB = false;
			m_isCSP = false;
			m_isWKSP = false;
			if( m_root instanceof LogicalServer ) {
				LogicalServer ls = (LogicalServer) m_root;
				String classID = ls.getClassIdentifier();
				
				// Is this a metadata user?
				if (classID.equalsIgnoreCase("15931E31-667F-11D5-8804-00C04F35AC8C") ||
						classID.equalsIgnoreCase("620963ee-32bf-4128-bf5f-4b0df8ff90eb") ||
						classID.equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc")	||
						classID.equalsIgnoreCase("f3f46472-1e31-11d5-87c2-00c04f38f9f6"))
				{
					if (classID.equals("15931E31-667F-11D5-8804-00C04F35AC8C") || classID.equals("620963ee-32bf-4128-bf5f-4b0df8ff90eb")) {
						isLB = true;;
					}
					m_isMUser = true;
				}
				
				else if( classID.equals("440196D4-90F0-11D0-9F41-00A024BB830C") ) {
					m_isWKSP = true;
					// WKSP - Test for a workspace cluster (load balancing or pooling)
					try {
						com.ralnoro.metadata.remote.AssociationList assocs = ls.getInitProcesses();
						// The loop stops at the first Load Balancing init process; a load-balanced
						// server is never tested for pooling below.
						for( int i = 0; i < assocs.size() && !isLB; i++ ) {
							if( assocs.get(i) instanceof com.ralnoro.metadata.remote.Transformation ) {
								if( ((com.ralnoro.metadata.remote.Transformation) assocs.get(i)).getTransformRole().equals("Load Balancing") )
									isLB = true;
							}
						}
						if (!isLB) {
							assocs = ls.getSoftwareTrees();
							// Pooling is detected from a software tree of type "Pooling"; m_isCSP
							// then forces EnableSACS off and locks the Host settings in
							// moveDataToView.
							for( int i = 0; i < assocs.size() && !m_isCSP; i++ ) {
								if( assocs.get(i) instanceof com.ralnoro.metadata.remote.Tree ) {
									if( ((com.ralnoro.metadata.remote.Tree) assocs.get(i)).getTreeType().equals("Pooling"))
										m_isCSP = true;
								}
							}
						}
					} catch( com.ralnoro.metadata.remote.MdException ex ) {
						// A metadata failure here leaves isLB and m_isCSP false, so the server is
						// treated as neither clustered nor pooling.
						com.ralnoro.workspace.MessageUtil.displayMetadataExceptionMessage( ex, "Accessing" );
					} catch( java.rmi.RemoteException re ) {
						com.ralnoro.workspace.Workspace.getDefaultLogger().error("", re );
					}
				}
			}
			
			// Walk the properties list and add all of the properties listed in the complex object to the GUI.
			// Add properties in the order they appear in the property list. We must skip any property that isn't
			// a complex property proxy.
			for( int i = 0; i < m_propList.size(); i++ ) {
				try {
					// Entries that are not Property objects are skipped; the remaining
					// AbstractProperty cast relies on this check.
					if (m_propList.get(i) instanceof Property) {
						AbstractProperty prop = (AbstractProperty) m_propList.get(i);
						String propName = ((Property) prop).getPropertyName();
						
						// the AuthService property is shown as a group of radio buttons
						if (propName.equalsIgnoreCase("AuthService") && prop.getIsVisible() == 1) {
							m_defAuthServ = ((Property) prop).getDefaultValue();
							m_authSrvName = IOMProperty.getDisplayString(1, prop.getName());
							
							
							// create the radio buttons
							m_radHost = new JRadioButton(IOMProperty.getDisplayString(1, "LogicalServer.AuthService.Host.Value.xmlKey.txt"));
							m_radHost.setToolTipText(IOMProperty.getDisplayString(1, "LogicalServer.AuthService.Host.Desc.xmlKey.txt"));
							IOMProperty.setMnemonic(m_radHost, 1, "LogicalServer.AuthService.Host.Value.xmlKey.txt");
							
							m_radMeta = new JRadioButton(IOMProperty.getDisplayString(1, "LogicalServer.AuthService.Metadata.Value.xmlKey.txt"));
							m_radMeta.setToolTipText(IOMProperty.getDisplayString(1, "LogicalServer.AuthService.Metadata.Desc.xmlKey.txt"));
							IOMProperty.setMnemonic(m_radMeta, 1, "LogicalServer.AuthService.Metadata.Value.xmlKey.txt");
							
							m_radPrompt = new JRadioButton(IOMProperty.getDisplayString(1, "LogicalServer.AuthService.Prompt.Value.xmlKey.txt"));
							m_radPrompt.setToolTipText(IOMProperty.getDisplayString(1, "LogicalServer.AuthService.Prompt.Desc.xmlKey.txt"));
							IOMProperty.setMnemonic(m_radPrompt, 1, "LogicalServer.AuthService.Prompt.Value.xmlKey.txt");
							
							// The group makes the three buttons mutually exclusive, so a SELECTED
							// event on one means the others were deselected.
							ButtonGroup btnGroup = new ButtonGroup();
							btnGroup.add(m_radHost);
							btnGroup.add(m_radMeta);
							btnGroup.add(m_radPrompt);
							
							// Add listener to Host button so that we can enable or disable the SecurityPackage, SPN and 
							// SecurityPackageList properties depending on whether this button is selected or not.
							m_radHost.addItemListener(new ItemListener() {
								public void itemStateChanged(ItemEvent e) {
									if (e.getStateChange() == ItemEvent.SELECTED) {
										// Host and Prompt both warn a metadata-user server that
										// has EnableSACS set to "True"; only Metadata
										// authentication avoids the warning.
										if (m_isMUser && m_enableSACS != null) {
											if (m_enableSACS.getDataValue().equals("True")) {
												JOptionPane.showMessageDialog(m_radHost.getTopLevelAncestor(), IOMProperty.getDisplayString(0, "SecurityDialog.TrustedUser.Warning.Message.xmlKey.txt"), IOMProperty.getDisplayString(0, "SecurityDialog.TrustedUser.Warning.Title.xmlKey.txt"), JOptionPane.WARNING_MESSAGE );
											}
										}
										if (m_package != null) {
											m_package.setEnabled(true);
											
											// If the button choice is being made, then update the state of dependent properties.
											if( e.getStateChange() == ItemEvent.SELECTED ) {
												// SPN applies to Kerberos and Negotiate; the package
												// list applies only to Negotiate. The same rule is
												// used in the SecurityPackage listener, in the SPN
												// setup and in moveDataToStore.
												boolean useSPN = m_package.getDataValue().equals("Kerberos") || m_package.getDataValue().equals("Negotiate");
												boolean usePack = m_package.getDataValue().equals("Negotiate");
												if (m_SPN != null) {
													m_SPN.setEnabled(useSPN);
				   								}
				   								if (m_packList != null) {
				   									m_packList.setEnabled(usePack);
				   								}
											}
										}
									}
								}
							});
							
							// Add listener so that we can disable the package related features when Metadata is selected
				   			m_radMeta.addItemListener(new ItemListener() {
				   				public void itemStateChanged(ItemEvent e) {
				   					if( e.getStateChange() == ItemEvent.SELECTED ) {
					   					if( m_package != null )
					   						m_package.setEnabled(false);
				   						if( m_SPN != null )
				   							m_SPN.setEnabled(false);
				   						if( m_packList != null )
				   							m_packList.setEnabled(false);
				   					}
				   				}
				   			});
				   			
				   			// Add listener so that a metadata user server with EnableSACS turned on shows
				   			// the trusted user warning.
				   			m_radPrompt.addItemListener(new ItemListener() {
								// This warning is not limited to SELECTED events, so deselecting
								// Prompt while EnableSACS is "True" also shows it.
								public void itemStateChanged(ItemEvent e) {
									if (m_isMUser) {
										if (m_enableSACS != null) {
											if (m_enableSACS.getDataValue().equals("True")) {
												JOptionPane.showMessageDialog(m_radPrompt.getTopLevelAncestor(), IOMProperty.getDisplayString(0, "SecurityDialog.TrustedUser.Warning.Message.xmlKey.txt"), IOMProperty.getDisplayString(0, "SecurityDialog.TrustedUser.Warning.Title.xmlKey.txt"), JOptionPane.WARNING_MESSAGE );
											}
										}
									}
									
									// For Prompt, we need to disable the now possibly hidden options
									if( e.getStateChange() == ItemEvent.SELECTED ) {
					   					if( m_package != null )
					   						m_package.setEnabled(false);
				   						if( m_SPN != null )
				   							m_SPN.setEnabled(false);
				   						if( m_packList != null )
				   							m_packList.setEnabled(false);
				   					}
				   				}
				   			});
						}
						
						// Add the EnableSACS property
						else if (propName.equalsIgnoreCase("EnableSACS") && prop.getIsVisible() == 1) {
							m_enableSACS = new SACSProperty(m_root, prop, m_viewType);
							m_enableSACS.addDivider(IOMProperty.getDisplayString(1, "LogicalServer.Security.Property.SACS.Name2.xmlKey.txt"));
							// Pooling servers always save EnableSACS as "False" and the user
							// cannot change it.
							if (m_isCSP) {
								m_enableSACS.setPropertyValue("False");
								m_enableSACS.setEnabled(false);
							}
							
							// Add listener so that turning this on for a metadata user server without Metadata
							// authentication shows the trusted user warning.
							m_enableSACS.addItemListener(new ItemListener() {
								public void itemStateChanged(ItemEvent e) {
									// The warning appears only when EnableSACS is turned on for a
									// metadata-user server and Metadata is not the selected
									// authentication.
									if( e.getStateChange() == ItemEvent.SELECTED ) {
										if (m_isMUser) {
											if (m_radMeta != null) {
												if (!m_radMeta.isSelected()) {
													JOptionPane.showMessageDialog(m_radMeta.getTopLevelAncestor(), IOMProperty.getDisplayString(0, "SecurityDialog.TrustedUser.Warning.Message.xmlKey.txt"), IOMProperty.getDisplayString(0, "SecurityDialog.TrustedUser.Warning.Title.xmlKey.txt"), JOptionPane.WARNING_MESSAGE );
												}
											}
										}
									}
								}
							});
						}
						// Add the SecurityPackage property
						else if( propName.equalsIgnoreCase("SecurityPackage") && prop.getIsVisible() == 1 ) {
							m_package = new AuthorizationTypeProperty(m_root, prop, m_viewType);
							m_package.addItemListener(new ItemListener() {
				   				public void itemStateChanged(ItemEvent e) {
				   					if( e.getStateChange() == ItemEvent.SELECTED ) {
				   						boolean useSPN = m_package.getDataValue().equals("Kerberos") || m_package.getDataValue().equals("Negotiate");
				   						boolean usePack = m_package.getDataValue().equals("Negotiate");
				   						if( m_SPN != null )
				   							m_SPN.setEnabled(useSPN);
				   						if( m_packList != null )
				   							m_packList.setEnabled(usePack);
				   					}
				   				}
				   			});
							// Pooling servers keep the package disabled; moveDataToView also sets
							// it to "Password".
							m_package.setEnabled(!m_isCSP);
						}
						
						// Add the SPN property
						else if( propName.equalsIgnoreCase("SPN") && prop.getIsVisible() == 1 ) {
							m_SPN = new AuthorizationTypeProperty(m_root, prop, m_viewType);
							// The SPN starts enabled only when SecurityPackage was already created
							// earlier in the list and is Kerberos or Negotiate. If SPN comes
							// first, it stays disabled until the package changes.
							m_SPN.setEnabled(!m_isCSP && m_package != null && (m_package.getDataValue().equals("Negotiate") || m_package.getDataValue().equals("Kerberos")));
						}
						
						// Add the SecurityPackageList property
						else if( propName.equalsIgnoreCase("SecurityPackageList") && prop.getIsVisible() == 1 ) {
							m_packList = new AuthorizationTypeProperty(m_root, prop, m_viewType);
							// Like the SPN, this depends on SecurityPackage coming earlier in the
							// property list; otherwise it starts disabled.
							m_packList.setEnabled(m_package != null && m_package.getDataValue().equals("Negotiate"));
						}
					}
				}
				catch(IOMProperty.IllegalPropertyTypeException ex) {}
			}
		} catch (RemoteException ex) {
   			Workspace.handleRemoteException(ex);
   		}
	}

	
	/** --------------------------------------------------------------------  layoutWidgets
	* LayoutWidgets() is overridden to handle all of the GUI assembly for this panel object.
	*/
	protected void layoutWidgets() {
		// Build the Security panel
		int gridx = 0;
		int gridy = 0;
		GridBagConstraints gbc;
		
		/* ---------------------------- Create the main panel window with GridBagLayout ------------------- */
		JPanel panel = new JPanel();
		GridBagLayout gbLayout = new GridBagLayout();
		panel.setLayout(gbLayout);
		
		/* ---------------------------- Add the sub-panels within this main panel in order ---------------- */
		// EnableSACS
		if( m_enableSACS != null ) {
			// EnableSACS goes first and takes grid rows starting at the top of the new panel.
			m_enableSACS.addPropertyToPanel(panel);
		}
		
		/* ------------------------------------------- Add the authentication service panel --------------- */
		// Only add the service panel if it was created.
		if (m_radHost != null && m_radMeta != null && m_radPrompt != null) {
			// Set grid constraints
			gridy = IOMProperty.getNextComponentHorizontalGridValue(panel);
			
			// Add title separator panel
   			GridBagConstraints gbc1 = new GridBagConstraints();
			gbc1.gridwidth = GridBagConstraints.REMAINDER;
			gbc1.anchor = GridBagConstraints.WEST;
			gbc1.fill = GridBagConstraints.HORIZONTAL;
			gbc1.gridx = gridx;
			gbc1.gridy = gridy;
	
			// Now build the title and add to the panel
			TitledSeparator sep = new TitledSeparator(m_authSrvName);
	
			// Assign the metrics and place on the panel
			gbc1.weightx = 1.0;
			gbc1.insets = new Insets(0,12,6,0);
			gbLayout.setConstraints(sep, gbc1);
			panel.add(sep);
			
			// Increment the grid values
			gridy++;
			
			// Now add the radio buttons
			// Host
			gbc1 = new GridBagConstraints();
   			gbc1.anchor = GridBagConstraints.WEST;
			gbc1.gridx = gridx;
			gbc1.gridy = gridy;
			// A 24-pixel left inset indents the buttons under the title; the host sub-properties
			// use 48, so they appear nested under Host.
			gbc1.insets = new Insets(0,24,0,0);
			gbLayout.setConstraints(m_radHost, gbc1);
			panel.add(m_radHost);
			
			// Increment the y value
			gridy++;
			
			// Add the host sub-properties as needed, and then metadata and prompt
			if (m_package != null) {
				// Each sub-property finds its own row from the panel contents; gridy is still
				// incremented so that Metadata and Prompt go below them.
				m_package.addPropertyToPanel(panel);
				gridy++;
			}
			
			if (m_SPN != null) {
				m_SPN.addPropertyToPanel(panel);
				gridy++;
			}

			if (m_packList != null) {
				m_packList.addPropertyToPanel(panel);
				gridy++;
			}
			
			// Metadata Panel
			gbc1 = new GridBagConstraints();
   			gbc1.anchor = GridBagConstraints.WEST;
			gbc1.gridx = gridx;
			gbc1.gridy = gridy;
			gbc1.insets = new Insets(0,24,0,0);
			gbLayout.setConstraints(m_radMeta, gbc1);
			panel.add(m_radMeta);
			
			// Increment the grid values
			gridy++;
			
			gbc1 = new GridBagConstraints();
   			gbc1.anchor = GridBagConstraints.WEST;
			gbc1.gridx = gridx;
			gbc1.gridy = gridy;
			gbc1.insets = new Insets(0,24,0,0);
			gbLayout.setConstraints(m_radPrompt, gbc1);
			panel.add(m_radPrompt);
			
			// Increment the grid values
			gridy++;
		}
		
		// Add blank horizontal area
		else {
			gridy = IOMProperty.getNextComponentHorizontalGridValue(panel);
			gbc = new GridBagConstraints();
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.gridx = gridx;
			gbc.gridy = gridy;

			JPanel blank = new JPanel();
			// The 475x10 preferred size gives the tab a minimum width when there are no radio
			// buttons.
			blank.setPreferredSize(new Dimension(475,10));
			((GridBagLayout) panel.getLayout()).setConstraints(blank,gbc);
			panel.add(blank);
		}
		
		/* - Add the filler panel so the layout doesn't look bad even when component layouts are very short -
		*
		* Now add a panel to be the eater component
		*/
		JPanel eaterPanel = new JPanel();
		// The eater panel takes all leftover vertical space (weighty 1.0), so short layouts sit at
		// the top instead of being centred.
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		((GridBagLayout) panel.getLayout()).setConstraints(eaterPanel, gbc);
		panel.add(eaterPanel);
				
		/* ---------------------------- Add the main panel to this container ------------------------------ */
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbLayout.setConstraints(panel, gbc);
		add(panel);
	}

	
	public void moveDataToStore() throws MdException, RemoteException
	{
		// EnableSACS is written before the radio buttons are checked, so it is saved even when
		// AuthService is not shown.
		if( m_enableSACS != null )
   			m_enableSACS.writeProperty();

		// Determine the selected button and update the AuthService property accordingly
		if( m_radHost != null && m_radMeta != null && m_radPrompt != null ) {
			// If no button is selected, value stays "" and that empty string is stored as
			// AuthService.
			String value  = "";
			if( m_radHost.isSelected() ) {
				value = "Host";
				
				// For workspace servers, remove the credentials associations and properties
				if( m_isWKSP )
					removeWorkspaceCredentials();
			}
			else if( m_radMeta.isSelected() )
				value = "Metadata";
			else if( m_radPrompt.isSelected() )
				value = "Prompt";
			
			// Walk the properties association list and find the AuthService property if it is defined.
			com.ralnoro.metadata.remote.AssociationList propList = m_root.getProperties(false);
			boolean found = false;
			for (int i = 0; i < propList.size() && !found; i++) {
				com.ralnoro.metadata.remote.Property prop = (com.ralnoro.metadata.remote.Property)propList.get(i);
				if (prop != null) { 
					if (prop.getPropertyName().equals("AuthService")) {
						found = true;
						// The property is written back only when its value changes, compared
						// without regard to case.
						if (!prop.getDefaultValue().equalsIgnoreCase(value)) {
							prop.setDefaultValue(value);
							propList.set(i, prop);
						}
					}
				}
			}
			
			// If not found, then create it. 
			if( !found ) {
        		// Created only when moveDataToView did not already add an AuthService property to
        		// this list.
        		com.ralnoro.metadata.remote.Property prop = (com.ralnoro.metadata.remote.Property)Workspace.getMdFactory().createComplexMetadataObject(
        			(com.ralnoro.metadata.remote.MdObjectStore)m_root.getObjectStore(), null, m_authSrvName, "Property", m_root.getRepositoryID(), null);
        		prop.setPropertyName("AuthService");
        		prop.setDefaultValue(value);
        		prop.setOwningType(IOMProperty.createStringPropertyType(m_root));
        		propList.add(prop);
			}
			
			// Metadata and Prompt do not use host package settings, so all three are deleted, not
			// just left blank.
			if( m_radMeta.isSelected() || m_radPrompt.isSelected() ) {
			   	if( m_package != null )
			   		m_package.deleteProperty();
		   		if( m_SPN != null )
		   			m_SPN.deleteProperty();
		   		if( m_packList != null )
		   			m_packList.deleteProperty();
			}
			else if( m_radHost.isSelected() ) {
			   	if( m_package != null ) {
			   		// An empty package value deletes the property instead of storing an empty
			   		// string.
			   		if( m_package.getDataValue().equals("") )
			   			m_package.deleteProperty();
			   		else
			   			m_package.writeProperty();
			   		
			   		// Write the rest of the properties that are scoped to kerberos or negotiate
					boolean useSPN = m_package.getDataValue().equals("Kerberos") || m_package.getDataValue().equals("Negotiate");
					boolean usePack = m_package.getDataValue().equals("Negotiate");
			   		if( m_SPN != null ) {
			   			if( m_SPN.getDataValue().equals("") || !useSPN )
			   				m_SPN.deleteProperty();
			   			else
			   				m_SPN.writeProperty();
		   			}
			   		if( m_packList != null ) {
		   				if( m_packList.getDataValue().equals("") || !usePack )
		   					m_packList.deleteProperty();
		   				else
		   					m_packList.writeProperty();
			   		}
			   	}
			}
		}
	}

	public void moveDataToView() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		// remove Property Panel Viewer formatting
		removePPVFormatting();

		if( m_enableSACS != null )
   			m_enableSACS.readProperty();
   		
		// Determine the selected button and update the the interface accordingly
		if( m_radHost != null && m_radMeta != null && m_radPrompt != null ) {
			// If the server is a pooling server, then use the Host button and gray out the others.
			if( m_isCSP ) {
				// A pooling server always shows Host with a "Password" package, whatever is
				// stored; the stored AuthService is not read in that case.
				m_radHost.setSelected(true);
				m_radMeta.setEnabled(false);
				m_radPrompt.setEnabled(false);
				if (m_package != null) {
					m_package.setPropertyValue("Password");
					m_package.setEnabled(false);
				}
				if (m_SPN != null) {
					m_SPN.setEnabled(false);
				}
				if (m_packList != null) {
					m_packList.setEnabled(false);
				}
			}
			else {
				// Walk the properties association list and find the AuthService property if it is defined.
				com.ralnoro.metadata.remote.AssociationList propList = m_root.getProperties(false);
				boolean found = false;
				for (int i = 0; i < propList.size() && !found; i++) {
					com.ralnoro.metadata.remote.Property prop = (com.ralnoro.metadata.remote.Property)propList.get(i);
					// Unlike moveDataToStore, there is no null check here, so the list must not
					// contain null entries.
					if (prop.getPropertyName().equals("AuthService")) {
						found = true;
						String value = prop.getDefaultValue();
						if (value.equals("Metadata")) {
							m_radMeta.setSelected(true);
						}
						else if (value.equals("Prompt")) {
							m_radPrompt.setSelected(true);
						}
						else {
							m_radHost.setSelected(true);
						}
					}
				}				
				
				// If we don't have the property, then create it
				if (!found) {
					com.ralnoro.metadata.remote.Property prop = (com.ralnoro.metadata.remote.Property)Workspace.getMdFactory().createComplexMetadataObject(
	        			(com.ralnoro.metadata.remote.MdObjectStore)m_root.getObjectStore(), null, m_authSrvName, "Property", m_root.getRepositoryID(), null);
	        		prop.setPropertyName("AuthService");
	        		// m_defAuthServ is set only when initialize saw a visible AuthService
	        		// property, which the button check above guarantees.
	        		if (m_defAuthServ.equalsIgnoreCase("Metadata")) {
	        			prop.setDefaultValue("Metadata");
	        			m_radMeta.setSelected(true);
	        		}
	        		else if (m_defAuthServ.equalsIgnoreCase("Prompt")) {
	        			prop.setDefaultValue("Prompt");
	        			m_radPrompt.setSelected(true);
	        		}
	        		else {
	        			prop.setDefaultValue("Host");
	        			m_radHost.setSelected(true);
	        		}
	   				// SQL type 12 is java.sql.Types.VARCHAR, so the value is stored as a string.
	   				prop.setSQLType(12);
	        		propList.add(prop);
				}
				
				// The package is read after the button is selected, so the Host listener's enable
				// pass ran with the old package value; the dependent enabled states follow only
				// once the package fires its own change.
				if( m_package != null )
	   				m_package.readProperty();
				if( m_SPN != null )
	   				m_SPN.readProperty();
				if( m_packList != null )
	   				m_packList.readProperty();
			}
		}
    }
	
	/** -------------------------------------------------------------------- removePPVFormatting
	 * <br><br>
	 * removePPVFormatting retrieves the parent of the current component and the components attached to the parent. If the parent's
	 * layout is a GridBagLayout, the top inset for each component is set to zero.
	 */
	protected void removePPVFormatting() {
		// retrieve the parent of the current component and the sibling components
		java.awt.Container parent = getParent();
		java.awt.Component[] comps = parent.getComponents();
		// A parent with no children has no insets to clear.
		if (comps.length == 0) {
			return;
		}
		if( parent.getLayout() instanceof GridBagLayout ) {
			GridBagLayout layout = (GridBagLayout) parent.getLayout();
			comps = parent.getComponents();
			for( int i = 0; i < comps.length; i++ ) {
		   		java.awt.GridBagConstraints gbc = layout.getConstraints(comps[i]);
		   		// Only the top inset is zeroed; the other insets and constraints stay as they
		   		// were.
		   		gbc.insets.top = 0;
		   		layout.setConstraints( comps[i], gbc );
	   		}
		}
	}
	
	// Removes the credentials association and the UseSpawnerID property from each component
	//	using this logical server.
	private void removeWorkspaceCredentials() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		
		com.ralnoro.metadata.remote.AssociationList comps = ((LogicalServer) m_root).getUsingComponents();
		// Every using component is assumed to be a ServerComponent; anything else fails the cast.
		for( int i = 0; i < comps.size(); i++ ) {
			com.ralnoro.metadata.remote.ServerComponent sc = (com.ralnoro.metadata.remote.ServerComponent) comps.get(i);
			com.ralnoro.metadata.remote.AssociationList ips = sc.getInitProcesses();
			com.ralnoro.metadata.remote.AssociationList props = sc.getProperties();
			for( int j = 0; j < ips.size(); j++ ) {
				if( ips.get(j) instanceof com.ralnoro.metadata.remote.Transformation ) {
					// 2) remove the credentials association that points to the Login
					com.ralnoro.metadata.remote.Transformation trans = (com.ralnoro.metadata.remote.Transformation) ips.get(j);
					// Only Initialization transformations carry the credentials; at most one Login
					// source is removed from each.
					if( trans.getTransformRole().equals("Initialization") ) {
						com.ralnoro.metadata.remote.AssociationList tSources = trans.getTransformationSources();
						for( int k = 0; k < tSources.size(); k++ ) {
							if( tSources.get(k) instanceof com.ralnoro.metadata.remote.Login ) {
								tSources.remove(k);
								break;
							}
						}
					}
				}
			}
			
			// 1) remove the UseSpawnerID property
			for( int j = 0; j < props.size(); j++ ) {
				if( ((com.ralnoro.metadata.remote.Property) props.get(j)).getPropertyName().equals("UseSpawnerID") ) {
					props.remove(j);
					break;
				}
			}
		}
	}
}
