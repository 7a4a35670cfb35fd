package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

/**
 * Wizard tab for choosing and editing a server's source connection. m_type 0 builds a new
 * connection from a prototype picked by name, and m_type 1 edits an existing source connection of
 * the server's deployed component.
 */
public class ConnectionsPropertyView extends WsDescriptionWizardTab
{
	private static final long serialVersionUID = 1L;

	protected Server m_server;
	protected Connection m_connection;
	protected AuthenticationDomain m_domain;
	protected int m_type;
	protected JLabel m_connNameLabel;
	protected JTextField m_connNameText;
	protected JLabel m_connDescLabel;
	protected JTextField m_connDescText;
	protected JLabel m_typeLabel;
	protected JComboBox m_typeChoice;
	protected JSeparator m_separator;
	protected JPanel m_lowerPanel;
	protected JButton m_testButton;
	protected JPanel m_eaterPanel;
	protected Prototype m_deployedComponentPrototype;
	protected Prototype m_connectionPrototype;
	protected List m_connectionsPrototypesList;
	protected List m_sourceConnectionsList;
	protected List m_providerConnectionsList;
	protected boolean m_bShowTest = false;
	protected boolean m_bShowConnectionType = false;
	private static final WAdminResource bundle = WAdminResource.getBundle(ConnectionsPropertyView.class);

	public ConnectionsPropertyView(Server _server,int _type)
	{
		//
		// call the super
		//
		super(bundle.getString("ConnectionsPropertyView.WizardTitle.txt"));
		
		//
		// save the server and type
		//
		m_server = _server;
		// The type is fixed for the life of the view. Every branch below tests only 0 or 1, so any
		// other value leaves the tab with an empty choice box and a placeholder lower panel.
		m_type = _type;
		
		//
		// do initialization
		//
		_initialize();
	
		//
		// layout the widgets
		//
		_layoutWidgets();
	}

	//---------------------------------------------------------------------------
	
	public boolean doDataExchange(boolean bSaveToModel)
	{
		
		//
		// need to save?
		//
		if (bSaveToModel)
		{
			//
			// save the properties
			//
			if (m_type == 1)
			{
				// Only the edit mode writes back here. The new-connection mode saves in onNext
				// instead, after the connection has been created by a type change.
				_setViewProperties();
			}
		}
		else
		{
			//
			// initialize the widgets
			//
			//
			// set the cursor
			//
			getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR)); 
			
			// The choice box is cleared only in this mode, so a repeated call in edit mode appends
			// the same connection names again.
			if (m_type == 0)
			{
				//
				// get the data from the wizard
				//
		        m_typeChoice.removeAllItems();
				// The wizard must have stored "DeployedComponentPrototype" before this tab is
				// shown. A missing entry ends in a null pointer when its associations are read.
				WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
				m_deployedComponentPrototype = (Prototype)parent.getWizardData("DeployedComponentPrototype");
				//
				// get the connection prototypes
				//
				try 
				{
					//
					// get the assocations list from the deployed component prototype
					//
					List  associationsList = m_deployedComponentPrototype.getAssociations();
					//
					// loop through the list
					//
					for (int i = 0; i< associationsList.size(); i++)
					{
						// Only the "SourceConnections" association supplies connection types. Its
						// prototypes are fetched again in full before their names are listed.
						AssociationProperty tmpAssociationProperty = (AssociationProperty)associationsList.get(i);
						//
						// is that the connections?
						//
						if (tmpAssociationProperty.getAssociationName().equals("SourceConnections"))
						{
							//
							// get the connections associations
							//
							m_connectionsPrototypesList = tmpAssociationProperty.getAssociatedPrototypes();
							
							//
							// is there more than two connections
							//
							if (m_connectionsPrototypesList.size() > 2)
							{
								//
								// display the connection type field
								//
								m_bShowConnectionType = true;
							}

							//
							// loop through the list of connections prototypes
							//
							for (int j = 0; j < m_connectionsPrototypesList.size(); j++)
							{
								//
								// get the prototype
								//
								Prototype tmpPrototype = (Prototype)m_connectionsPrototypesList.get(j);
								//
								// skip the self association
								//
								if (tmpPrototype != m_deployedComponentPrototype)
								{
									//
									// get the template
									//
									String strTemplate = bundle.getString("Prototype.Template.All.notrans");
									//
									// add the flags
									//
									int flags = 268;
									//
									// get the prototype
									//
									tmpPrototype = (Prototype)Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(tmpPrototype,
																														 new Vector(),
																														 new Vector(),
																														 strTemplate,
																														 flags); 
									
									//
									// add the prototype name
									//
									m_typeChoice.addItem(tmpPrototype.getName());
								}
							}
						}
					}
				}
				//
				// handle a metadata exception
				//
				catch (MdException exc)
				{
					// A read failure leaves the choice box with whatever names were added before
					// the error.
					MessageUtil.displayMetadataExceptionMessage(exc,"Reading");
					
				}
				catch (RemoteException re)
				{
					// Remote errors are only logged, so the page can open with an incomplete list.
					Workspace.getDefaultLogger().error("",re);
				}
			}
			
			//
			// get the connections
			//
			if (m_type == 1)
			{
				
				// Adding a name to an empty combo box selects it and fires
				// onConnectionTypeChanged. That happens before the description and name fields
				// below are filled for the same connection.
				try 
				{
					m_sourceConnectionsList = m_server.getDeployedComponent().getSourceConnections();
					//
					// loop through the entire connections list
					//
					for (int i = 0; i < m_sourceConnectionsList.size(); i++)
					{
						//
						// get the connection
						//
						Connection tmpConnection = (Connection)m_sourceConnectionsList.get(i);
						//
						// get the prototype
						//
						Prototype tmpPrototype = m_server.getConnectionPrototype(tmpConnection,getTopLevelAncestor());
						//
						// only connections with a prototype
						//
						if (tmpPrototype != null)
						{
							//
							// add the name
							//
							m_typeChoice.addItem(tmpConnection.getName());
							//
							// set the description
							//
							m_connDescText.setText(tmpConnection.getDesc());
							//
							// set the name
							//
							String strName = tmpPrototype.getName();
							// The name field shows the prototype's name, not the connection's.
							// With several connections, the last one that has a prototype wins the
							// name and description fields.
							m_connNameText.setText(strName);
							//
							// make the name read-only
							//
							m_connNameText.setEditable(false);
							// The field takes the panel background so that it looks read-only as
							// well as being read-only.
							m_connNameText.setBackground(getBackground());
						}
					}
				}
				//
				// handle a metadata exception
				//
				catch (MdException exc)
				{
					MessageUtil.displayMetadataExceptionMessage(exc,"Reading");
					
				}
				catch (RemoteException re)
				{
					Workspace.getDefaultLogger().error("",re);
			}
			}
				
			//
			// set the cursor
			//
			getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR)); 
			
		}
		//
		// get out of here
		//
		return false;
	}
	
	//---------------------------------------------------------------------------
	//
	// override the validaateData method to make the call to the connections properties view
	// validateData to make sure that all of the fields have been entered appropriately
	//
	public boolean validateData()
	{
		//
		// validate the properties
		//
		if (m_lowerPanel instanceof PropertiesPropertyView)
		{
			// The placeholder panel used when no connection or prototype exists always passes
			// validation.
			return ((PropertiesPropertyView) m_lowerPanel).validateData();
		}
		//
		// get out of here
		//
		return true;
	}
	
	//---------------------------------------------------------------------------
	
	protected void _setViewProperties()
	{
		// The connection name is always regenerated as the label text, a space and the deployed
		// component name, whatever was typed into the name field.
		if ((m_connection == null) || !(m_lowerPanel instanceof PropertiesPropertyView))
		{
			// nothing to save without a connection and its properties panel
			return;
		}
		try 
		{
			//
			// generate the name
			//
			m_connection.setName(bundle.getString(
							"ConnectionPropertyView.ConnectionLabel.txt") + " " + m_server.getDeployedComponent().getName(),
							1);
			//
			// update the properties
			//
			((PropertiesPropertyView)m_lowerPanel).setViewProperties();

			//
			// check to see if the user set an authentication type of none and still has authenticatoin domain info stored
			//
			if ((m_connection.getAuthenticationType() != null)	&&
				 (m_connection.getAuthenticationType().equalsIgnoreCase("none"))&&
				 (m_connection.getDomain() != null))
			{
				//
				// remove all of the Authentication properties
				//
				Vector  domainsList = m_connection.getDomains();
				// With authentication type "none", any domain links left over from an earlier
				// choice are cleared, so the saved connection carries none.
				domainsList.removeAllElements();
			}
		}
		//
		// handle a metadata exception
		//
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc,"Accessing");
			
		}
		catch (RemoteException re)
		{
			Workspace.getDefaultLogger().error("",re);
		}
	}
	
	//---------------------------------------------------------------------------
	
	public void onNext()
	{
		//
		// get the top level ancestor
		//
		WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
		//
		// set the cursor
		//
		parent.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR)); 
		//
		// save the propertie values
		//
		_setViewProperties();
		//
		// associate the connection with the appropriate prototype
		//
		try 
		{
			// The chosen prototype is bound only when moving forward. Test and edit saves do not
			// bind it.
			m_connection.setUsingPrototype(m_connectionPrototype);
		}
		//
		// handle an exception
		//
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
		//
		// get the connection array
		//
		List sourceConnectionsList = (List)parent.getWizardData("SourceConnections");	
		// The list is created here when the wizard holds none, and it is stored back under the
		// same key at the end.
		if (sourceConnectionsList == null)
		{
			//
			// create one
			//
			sourceConnectionsList = new Vector();
		}		
		
		//
		// set the next page
		//
		setConditionState("NEXT");
	
		//
		// determine if the next page should be transformations
		//
		try 
		{
			//
			// get the assocations list from the deployed component prototype
			//
			List  associationsList = m_deployedComponentPrototype.getAssociations();
			//
			// loop through the list
			//
			for (int i = 0; i< associationsList.size(); i++)
			{
				//
				// get the property
				//
				AssociationProperty tmpAssociationProperty = (AssociationProperty)associationsList.get(i);
				//
				// logical tier?
				//
				if (tmpAssociationProperty.getAssociationName().equals("InitProcesses"))
				{
					if (m_server.getDeployedComponent() instanceof LogicalServer)
					{
						//
						// next page is transformatins
						//
						setConditionState("TRANSFORMATIONS");
						// The first "InitProcesses" association on a logical server decides the
						// route. Later associations are not examined.
						break;
					}
				}
			}
			//
			// all iom spawners are treated as logical tiers
			//
			String type = m_server.getDeployedComponent().getClassIdentifier();

			// An "IOM Spawner" class identifier (case-insensitive) routes to transformations even
			// without the association check above.
			if((type != null) && (m_server.getDeployedComponent().getClassIdentifier().equalsIgnoreCase("IOM Spawner")))
			{
				setConditionState("TRANSFORMATIONS");
			}
		}
		//
		// handle a metadata exception
		//
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc,"Reading");
			
		}
		catch (RemoteException re)
		{
			Workspace.getDefaultLogger().error("",re);
		}
		//
		// remove the last type
		//
		if (!sourceConnectionsList.isEmpty())
		{
			// Only one pending connection is kept: the earlier entry is replaced, so going Next
			// twice does not add duplicates.
			sourceConnectionsList.remove(0);
		}
		//
		// add the new type
		//
		sourceConnectionsList.add(m_connection);
		//
		// add the list back to the wizard
		//
		parent.replaceWizardData("SourceConnections",sourceConnectionsList);

		//
		// set the cursor
		//
		parent.setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR)); 
	}

	//---------------------------------------------------------------------------
	
	public void onBack()
	{
		// Undoes onNext by dropping the last connection that was added. A missing or empty list is
		// left as it is.
		WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();

		//
		// get the connection array
		//
		List sourceConnectionsList = (List)parent.getWizardData("SourceConnections");	
		if ((sourceConnectionsList != null)&&(!sourceConnectionsList.isEmpty()))
		{
			int iLast = sourceConnectionsList.size() - 1;
			sourceConnectionsList.remove(iLast);
			//
			// add the list back to the wizard
			//
			parent.replaceWizardData("SourceConnections",sourceConnectionsList);
		}

	}

	//---------------------------------------------------------------------------

	
	public String createFinishString()
	{
		// The summary shows the name field text, which can differ from the name actually saved by
		// _setViewProperties.
		String strFinish = bundle.getString("ConnectionPropertyView.ConnectionLabel.txt")
																								+ "\n\t"
																								+ m_connNameText.getText()
																								+ "\n\n";
		//
		// get out of here
		//
		return strFinish;
	}

	//---------------------------------------------------------------------------
	
	public void onConnectionTypeChanged()
	{
		// Runs for every item event, both deselect and select, so one change in the combo box
		// triggers this twice.
		try
		{
			String strType = "";
			//
			// is there anything in the connection type combo box
			//
			if (m_typeChoice.getItemCount() == 0)
			{
				//
				// no need to continue
				//
				return;
			}
			// When no name matches in either loop, the last list element stays selected as the
			// current connection or prototype.
			strType = (String)m_typeChoice.getSelectedItem();
			//
			// for insert, get the connection, and address type 
			//
			if (m_type == 1)
			{
				try 
				{
					//
					// get the entire connections list
					//
					List tmpSourceConnectionsList = m_server.getDeployedComponent().getSourceConnections();
					//
					// find the right one
					//
					for (int i = 0; i < tmpSourceConnectionsList.size(); i++)
					{
						//
						// get the connection
						//
						m_connection = (Connection)tmpSourceConnectionsList.get(i);
						//
						// get the name
						//
						String strName = m_connection.getName();
						//
						// right one
						//
						if (strType.equals(strName))
						{
							//
							// break out
							//
							break;
						}
					}
					//
					// get the prototype
					//
					m_connectionPrototype = m_server.getConnectionPrototype(m_connection,getTopLevelAncestor());
					//
					// set the properties on the prop view
					// set the description
					//
					m_connDescText.setText(m_connection.getDesc());
				}
				//
				// handle a metadata exception
				//
				catch (MdException exc)
				{
					// On failure, m_connection can hold a connection other than the one chosen in
					// the combo box.
					MessageUtil.displayMetadataExceptionMessage(exc,"Accessing");
					
				}
				catch (RemoteException re)
				{
					Workspace.getDefaultLogger().error("",re);
				}
			}
		
			//
			// get the prototype
			//
			if (m_type == 0)
			{
				//
				// get the prototype
				//
				for (int i = 0; i < m_connectionsPrototypesList.size(); i++)
				{
					//
					// get the prototype
					//
					m_connectionPrototype = (Prototype)m_connectionsPrototypesList.get(i);
					//
					// if equals
					//
					if (strType.equals(m_connectionPrototype.getName()))
					{
						// Prototypes are matched by display name, so two prototypes with the same
						// name resolve to the first one in the list.
						break;
					}
				}
				//
				// get the name 
				//
				m_connNameText.setText(bundle.getString("ConnectionPropertyView.ConnectionLabel.txt")
																									+ " "
																									+ m_server.getDeployedComponent().getName());
				//
				// create the connection
				//
				if (m_connectionPrototype.getMetadataType().equals("SASClientConnection"))
				{
					//
					// create the connection
					//
					m_connection = m_server.addSASClientConnection();
				}
				//
				// create the connection
				//
				if (m_connectionPrototype.getMetadataType().equals("TCPIPConnection"))
				{
					//
					// create the connection
					//
					m_connection = m_server.addTCPIPConnection();
				}

				//
				// check for the COM connection
				//
				if (m_connectionPrototype.getMetadataType().equals("COMConnection"))
				{
					//
					// create the the connection
					//
					m_connection = m_server.addCOMConnection();
				}
				//
				// checl for the openclient connection
				//
				if (m_connectionPrototype.getMetadataType().equals("OpenClientConnection"))
				{
					//
					// create the the connection
					//
					m_connection = m_server.addOpenClientConnection();
				}
				//
				// checl for the base connection
				//
				if (m_connectionPrototype.getMetadataType().equals("Connection"))
				{
					//
					// create the the connection
					//
					m_connection = m_server.addConnection();
				}
			}
			//
			// test button
			//
			m_bShowTest = m_server.canTestConnection(m_connectionPrototype);
			//
			// now set the lower panel data here
			//
			removeAll();
			// The whole tab is rebuilt so that the lower panel and the test button match the newly
			// chosen connection.
			_layoutWidgets();
			// revalidate is required so that the layout manager positions the rebuilt components.
			revalidate();
		}
		//
		// handle a exception
		//
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
	}

	//---------------------------------------------------------------------------
	//
	// onTestConnection
	//
	
	public void onTestConnection()
	{
		//
		// get parent
		//
		Component parent = getTopLevelAncestor();
		//
		// set the properties
		//
		_setViewProperties();
		//
		// success or not
		//
		boolean bSuccess = false;
		//
		// fail message
		//
		String strFailMessage = bundle.getString("Common.Connection.UnableToTest.txt");
		//
		// get the server connection
		//
		ServerConnectionInterface serverConnection = m_server.getServerConnection(m_connection);
		// A connection type with no server connection handler shows the generic "unable to test"
		// message.
		if (serverConnection != null)
		{
			//
			// set the parent
			//
			serverConnection.setParentComponent(parent);
			//
			// test
			//
			try 
			{
				bSuccess = serverConnection.testConnection(m_connection);
			}
			//
			// lets get the message out of this guy
			//
			catch (ConnectionFailedException exc)
			{
				// The failure dialog shows the exception's own message in place of the default
				// text.
				strFailMessage = exc.getMessage();
			}
		}
		//
		// display the correct message
		//
		if (bSuccess)
		{
			//
			// success message
			//
			JOptionPane.showMessageDialog(parent,
													bundle.getString("Common.Connection.TestSuccess.txt"),
													bundle.getString("Common.Connection.Test.txt"),
													JOptionPane.INFORMATION_MESSAGE);
		}
		else
		{
			//
			// failed
			//
			JOptionPane.showMessageDialog(parent,strFailMessage,
													bundle.getString("Common.Connection.Test.txt"),
													JOptionPane.ERROR_MESSAGE);			
		}
	}
	
	//---------------------------------------------------------------------------

	protected void _initialize()
	{
	//
	// set the name of the view
	//
		setName(bundle.getString("ConnectionsPropertyView.TabName.txt"));
		
		//
		// connection type
		//
		m_typeLabel = new JLabel(bundle.getString("ConnectionsPropertyView.ConnectionType.txt"));	
		//
		// choice box
		//
		m_typeChoice = new JComboBox();
		//
		// lock on the choice
		//
		m_typeChoice.addItemListener(new ItemListener()
               {
                   // Selection changes rebuild the lower panel for the chosen connection.
                   public void itemStateChanged(ItemEvent event)
                   {
                       onConnectionTypeChanged();
                   }
               } );
		//
		// connection name 
		//
		m_connNameLabel = new JLabel(bundle.getString("ConnectionsPropertyView.ConnectionName.txt"));	
		// Edit mode makes this field read-only once a connection has been loaded.
		m_connNameText = new JTextField();
				
		//
		// connection description
		//
		m_connDescLabel = new JLabel(bundle.getString("ConnectionsPropertyView.ConnectionDescription.txt"));	
		m_connDescText = new JTextField();

		//
		// test button
		//
		m_testButton = new JButton(bundle.getString("ConnectionPropertyView.TestConnectionLabel.txt"));
		// A test first saves the current field values into the connection so that the test uses
		// them.
		m_testButton.addActionListener(new ActionListener()
							{
								public void actionPerformed(ActionEvent e)
								{
									onTestConnection();
								}
							});
	}
	
	//---------------------------------------------------------------------------
	protected void _layoutWidgets()
	{
		//
		// get the layout
		//
		GridBagLayout gridBagLayout = new GridBagLayout();
		//
		// set the layout
		//
		setLayout(gridBagLayout);
		//
		// need a local grid y value
		//
		int iGridY = 0;
		
		//
		// only needed if this is the output.
		// There multiple internal types that have to be
		// provided
		//
		if ((m_type == 0)&&(m_bShowConnectionType))
		{
			//
			// connection type label
			//
			GridBagConstraints gbc = new GridBagConstraints();
			// The type row is shown only when the component lists more than two connection
			// prototypes.
			gbc.gridx = 0;
			gbc.gridy = iGridY;
			gbc.anchor = GridBagConstraints.WEST; 
			//
			// we need a little more space on the top
			//
			gbc.insets = new java.awt.Insets(12, 12,0,0);
			gridBagLayout.setConstraints(m_typeLabel, gbc);
			add(m_typeLabel);

			//
			// connection type choice
			//
			gbc = new GridBagConstraints();
			gbc.gridx = 1;
			gbc.gridy = iGridY;
			gbc.weightx = 1.0;
			gbc.anchor = GridBagConstraints.WEST; 
			gbc.gridwidth = GridBagConstraints.REMAINDER; 
			gbc.fill = GridBagConstraints.HORIZONTAL; 
			gbc.insets = new java.awt.Insets(12, 12,0,12);
			gridBagLayout.setConstraints(m_typeChoice, gbc);
			add(m_typeChoice);

			//
			// increment the number of rows
			//
			iGridY++;

			//
			// throw in a separator here
			//
			m_separator = new JSeparator();
			// The minimum width stops the separator from collapsing when the panel is narrow.
			m_separator.setMinimumSize(new Dimension(315,2));
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = iGridY;
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridwidth = GridBagConstraints.REMAINDER; 
			gbc.insets = new Insets(12, 12, 0, 12);

			gridBagLayout.setConstraints(m_separator, gbc);
			add(m_separator);
			//
			// increment the number of rows
			//
			iGridY++;

		}
		//
		// same for input
		//
		if ((m_type == 1)&&(m_bShowConnectionType))
		{
			//
			// connection name label
			//
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = iGridY;
			gbc.anchor = GridBagConstraints.WEST; 
			//
			// we need a little more space on the top
			//
			gbc.insets = new java.awt.Insets(12, 12,0,0);
			// In edit mode this row reuses the name label as the caption for the connection choice
			// box. m_bShowConnectionType is set only in mode 0, so this row appears only if a
			// subclass or caller sets that flag.
			gridBagLayout.setConstraints(m_connNameLabel, gbc);
			add(m_connNameLabel);

			//
			// connection choice
			//
			gbc = new GridBagConstraints();
			gbc.gridx = 1;
			gbc.gridy = iGridY;
			gbc.weightx = 1.0;
			gbc.anchor = GridBagConstraints.WEST; 
			gbc.gridwidth = GridBagConstraints.REMAINDER; 
			gbc.fill = GridBagConstraints.HORIZONTAL; 
			gbc.insets = new java.awt.Insets(12, 12,0,12);
			gridBagLayout.setConstraints(m_typeChoice, gbc);
			add(m_typeChoice);

			//
			// increment the number of rows
			//
			iGridY++;

			//
			// throw in a separator here
			//
			m_separator = new JSeparator();
			m_separator.setMinimumSize(new Dimension(315,2));
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = iGridY;
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridwidth = GridBagConstraints.REMAINDER; 
			gbc.insets = new Insets(12, 12, 0, 12);

			gridBagLayout.setConstraints(m_separator, gbc);
			add(m_separator);
			//
			// increment the number of rows
			//
			iGridY++;

		}

		
		//
		// layout the properties
		//
		m_lowerPanel = _layoutPropertiesWidgets();
		//
		// add the property view to the main view
		//
		GridBagConstraints gbc = new GridBagConstraints();
		// The lower panel has no left inset because the properties view supplies its own margins.
		gbc.gridx = 0;
		gbc.gridy = iGridY;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER; 
		gbc.insets = new Insets(12, 0, 0, 12);
		gridBagLayout.setConstraints(m_lowerPanel, gbc);
		add(m_lowerPanel);
		//
		// increment the number of rows
		//
		iGridY++;
		
		//
		// test button only if the connection can be tested
		//  separator first
		//
		if (m_bShowTest)
		{
			//
			// throw in a separator here
			//
			m_separator = new JSeparator();
			m_separator.setMinimumSize(new Dimension(315,2));
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = iGridY;
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridwidth = GridBagConstraints.REMAINDER; 
			gbc.insets = new Insets(12, 12, 0, 12);

			gridBagLayout.setConstraints(m_separator, gbc);
			add(m_separator);
			//
			// increment the number of rows
			//
			iGridY++;
	
			//
			// throw in the button
			//
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = iGridY;
			gbc.anchor = GridBagConstraints.EAST;
			gbc.gridwidth = GridBagConstraints.REMAINDER; 
			gbc.insets = new Insets(12, 12, 0, 12);

			gridBagLayout.setConstraints(m_testButton, gbc);
			add(m_testButton);
			//
			// increment the number of rows
			//
			iGridY++;
		
		}
		
		//
		// throw in an eater panel
		//
		m_eaterPanel = new JPanel();
		// The filler panel takes up all extra space, which keeps the rows above pinned to the top.
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = iGridY;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER; 
		gbc.gridheight = GridBagConstraints.REMAINDER; 

		gridBagLayout.setConstraints(m_eaterPanel, gbc);
		add(m_eaterPanel);
	}

	//---------------------------------------------------------------------------
	
	protected JPanel _layoutPropertiesWidgets()
	{
		//
		// be sure that the properties are there
		//
		if ((m_connection != null)&&(m_connectionPrototype != null))
		{
			//
			// lower panel
			//
			PropertiesPropertyView lowerPanel = null;
			//
			// put the properties form in here
			//
			try 
			{
				// The panel edits m_connection in place. The prototype's primary property group
				// decides which fields appear.
				lowerPanel = 	new PropertiesPropertyView(m_connection,
										 		 m_connectionPrototype.getPrimaryPropertyGroup(),
										 		 m_type, m_connectionPrototype);
				//
				// b4 parent
				//
				lowerPanel.doDataExchange(false);
				//
				// keep the panel relatively small
				//
				lowerPanel.setMinimumViewHeight(250);
			}
			//
			// handle a metadata exception
			//
			catch (MdException exc)
			{
				// A metadata error shows a blank placeholder panel instead of the properties
				// panel.
				MessageUtil.displayMetadataExceptionMessage(exc,"Accessing");	
				JPanel tmpPanel = new JPanel();
				tmpPanel.setMinimumSize(new Dimension(475,300));
				return tmpPanel;
			}
			catch (RemoteException re)
			{
				// A remote error returns null, which the caller then adds to the tab as its lower
				// panel.
				Workspace.getDefaultLogger().error("",re);
			}

			return lowerPanel;
		}
		else
		{
			JPanel tmpPanel = null;
			//
			// tmp panel
			//
			tmpPanel = new JPanel();
			// The placeholder gives the tab a fixed size while no connection has been chosen yet.
			tmpPanel.setPreferredSize(new Dimension(475,300));
		
			return tmpPanel;
		}
	}

}
