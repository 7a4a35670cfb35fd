/*
 * Wizard tab that lets the user pick the spawning server component that the edited server is used
 * by. Loading runs populateStore, which queries ServerComponents whose source connection's
 * RemoteAddress equals the host of the server's associated machine. It then runs moveDataToView,
 * which fills the combo box from that result and preselects the current used-by component. Saving,
 * on Next, on Back or through moveDataToStore, replaces the deployed component's used-by list with
 * the combo selection. The New button opens a nested ServerWizard whose connection address is
 * preset to the same host, and ViewListener reruns the query so that a newly created
 * ServerComponent shows up in the combo box.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectFactoryListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ConnectSpawnerServersView
   extends WsDescriptionWizardTab
{
	private static final long serialVersionUID = 1L;

	protected Server                          m_server;
	/**
	 * Only the value 1 makes moveDataToStore save the selection; onNext and onBack save it
	 * whatever this value is.
	 */
	protected int                             m_type;
	/**
	 * Result of the last successful populateStore query; while it is null, moveDataToView adds no
	 * items to the combo box.
	 */
	protected List                            m_serversList;
	/**
	 * Host name of the associated machine, set by populateStore and reused by onNewServer and
	 * ViewListener, so it is null until the first load.
	 */
	protected String                          m_strHost;
	protected JLabel                          m_serversLabel;
	protected WAComboBox                      m_serversChoice;
	protected Vector							m_dataList;
	protected JButton                         m_serversButton;
	protected Machine                         m_associatedMachine;

	private static final WAdminResource bundle = WAdminResource.getBundle(ConnectSpawnerServersView.class);
	
	public ConnectSpawnerServersView(Server server, int type)
	{
		super(bundle.getString("ConnectSpawnerServersView.WizardTitle.txt"));
		this.m_server = server;
		this.m_type = type;
		
		// _initialize must run before _layoutWidgets, because the layout adds the widgets that
		// _initialize creates to this panel.
		_initialize();
		_layoutWidgets();
    }

	// Data exchange between model and view.  if bSaveToModel is true,
	// put data into the model.  if it's false, get data from the model.
	public boolean doDataExchange(boolean bSaveToModel)
	throws MdException, RemoteException
	{
      if ( bSaveToModel )
      {
         moveDataToStore();
      }
      else
      {
    	 // populateStore must run first, since moveDataToView reads the m_serversList and host
    	 // that the query sets.
    	 populateStore();
    	 moveDataToView();
      }

      return true;
	}

	// put data into the model
	public void moveDataToStore()
	throws MdException, RemoteException
    {		
		// Other type values leave the model untouched here.
		if ( m_type == 1 )
			_setViewProperties();   	
    } // moveDataToStore

	// move data from the model
    public void moveDataToView()
    throws MdException, RemoteException
    {
    	m_serversChoice.removeAllItems();
    	if ( m_serversList != null )
    	for(int i = 0; i < m_serversList.size(); i++)
    	{
    		ServerComponent sc = (ServerComponent)(m_serversList.get(i));
    		// Only components with this exact class identifier are offered; others that pass the
    		// host filter are skipped.
    		if ( sc.getClassIdentifier().equals("028e4060-d545-11d5-880d-aa0004006d06") )
    			m_serversChoice.addItem(sc);
    	}
    	// The first entry of the used-by list is preselected, for example the component saved on
    	// an earlier pass; an empty list preselects nothing here.
    	AssociationList existingServers = m_server.getDeployedComponent().getUsedByComponents();
    	if ( existingServers.size() > 0 )
    	{
    		ServerComponent existingServer = (ServerComponent)(existingServers.get(0));
    		m_serversChoice.setSelectedItem(existingServer);
    	}
    } // moveDataToView

    // populate model based on view properties
    public void populateStore()
    throws MdException, RemoteException
    {
    	try
    	{
	    	m_associatedMachine = m_server.getDeployedComponent().getAssociatedMachine();
	    	m_strHost = m_associatedMachine.getName();
	    	int flags = 8600+4;
	    	String strTemplate = "<ServerComponent><ServiceTypes/></ServerComponent>";
			// The search keeps only ServerComponents that have a source connection whose
			// RemoteAddress equals m_strHost; for host node1 the filter reads
			// @RemoteAddress='node1'.
			String strSelect = "<XMLSELECT search=\"*[SourceConnections/*[@RemoteAddress='" + m_strHost + "']]\"/>";
			String strOptions = strTemplate + strSelect;
			m_serversList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_server.getDeployedComponent().getObjectStore(), 
					m_server.getContext(), "ServerComponent", flags, strOptions);
    	}
    	 catch (MdException exc)
         {
           MessageUtil.displayMetadataExceptionMessage ( exc, "Reading" );
           // On a metadata error, m_serversList keeps its previous value, which may be null.
           return;
         }
         catch (RemoteException exc)
         {
            // A remote error is only logged, and m_serversList stays unchanged.
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
         }

    } // populateStore

    // Validate tab.
    public boolean validateData( )
     {
         boolean bValid = true;

         Component parent = getTopLevelAncestor();

         // A selection is required because _setViewProperties writes the selected component into
         // the used-by list.
         if ( m_serversChoice.getSelectedItem() == null )
         {
             bValid = false;
             String strMessage = bundle.getString("ConnectSpawnerServersView.ServerError.txt");
             String strTitle = bundle.getString("ConnectSpawnerServersView.ServerError.Title.txt");

             JOptionPane.showMessageDialog ( parent, 
                                             strMessage,
                                             strTitle,
                                             JOptionPane.ERROR_MESSAGE );
          }

         return bValid;

     } // validateData
    
	// Handle new server push button
	public void onNewServer()
	{
		// The listener refills the combo box once the nested wizard creates objects. It is
		// removed when the wizard returns, however it ends.
		ViewListener viewListener = new ViewListener(m_serversChoice);
		try
		{
			Workspace.getMdFactory().addMdObjectFactoryListener(viewListener);
			String strClassID = "SAS Application Server";
			String[] classIDArray = { strClassID };
			Container parent = getTopLevelAncestor();
			ServerWizard wizard = null;
			// A separate object store holds the wizard's objects, and it is disposed once the
			// wizard returns.
			MdObjectStore objectStore = Workspace.getMdFactory().createObjectStore();
			objectStore.setIsObjectCopiedFromParentOnCreation(false);
			Connection conn = (Connection)(Workspace.getMdFactory().createComplexMetadataObject(objectStore, null, "Connection", "Connection", m_server.getContext().substring(9)));
			Hashtable propertiesTable = new Hashtable();
			Hashtable valueTable = new Hashtable();
			// This property spec gives the new server's TCPIPConnection a RemoteAddress that
			// defaults to this tab's host and cannot be edited, so the created server matches
			// populateStore's host filter.
			valueTable.put("PropertyName", "RemoteAddress");
			valueTable.put("MetadataType", "TCPIPConnection");
			valueTable.put("IsUpdateable", "0");
			valueTable.put("DefaultValue", m_strHost);
			Hashtable tableArray[] = { valueTable };
			// The table maps the Connection object to an array of such specs; here the array holds
			// one.
			propertiesTable.put(conn, tableArray);
			// ServerWizard is built with either a frame or a dialog as its owner, depending on the
			// window that holds this tab.
			if( parent instanceof JFrame )
			{
				wizard = new ServerWizard((JFrame)parent, m_server.getContext(), bundle.getString("ConnectSpawnerServersView.ServerWizard.Title.txt"), classIDArray, objectStore, propertiesTable);
			}
			else if( parent instanceof Dialog )
			{
				wizard = new ServerWizard((Dialog)parent, objectStore, m_server.getContext(), bundle.getString("ConnectSpawnerServersView.ServerWizard.Title.txt"), classIDArray, propertiesTable);
			}
			wizard.show();
			objectStore.dispose();
		}
		catch (RemoteException exc)
		{
			// Only RemoteException is caught here, and the finally block still unregisters the
			// listener.
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
		finally
		{
			// The wizard has returned, so the listener is not needed any more.
			try
			{
				Workspace.getMdFactory().removeMdObjectFactoryListener(viewListener);
			}
			catch (Exception exc)
			{
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			}
		}
	}
	
	// save view properties
	protected void _setViewProperties()
	{
		try
		{
			// add the server to the spawning server components used-by-components
			ServerComponent serverComponent = (ServerComponent)(m_serversChoice.getSelectedItem());
			// If the selection is already in the list, the list is left as it is. Otherwise the
			// list is cleared first, so the new choice replaces every earlier entry; for example,
			// [A] with B chosen becomes [B].
			if ( !m_server.getDeployedComponent().getUsedByComponents().contains(serverComponent) )
			{
				m_server.getDeployedComponent().getUsedByComponents().removeAllElements();
				m_server.getDeployedComponent().getUsedByComponents().add(serverComponent);
			}
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		}		
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
	}
	
	// Next button has been clicked
	// Set the view properties
	public void onNext()
	{
		// Saving on both Next and Back keeps the model in step with the combo box whichever way
		// the user leaves the tab.
		_setViewProperties();
	}

	// Back button has been clicked
	// Set the view properties
	public void onBack()
	{
		_setViewProperties();
	}

	// create the string to display on the finish screen.
	// don't use html, just plain text.
	public String createFinishString()
	{
		// The result is a newline, the label, a newline, a tab, the selected component's display
		// name and a final newline.
		String strFinish = "\n" + bundle.getString("ConnectSpawnerServersView.SpawnedServersLabel.txt") + "\n" + "\t";
		strFinish += MetadataObjectCellRenderer.getDisplayName((Root)m_serversChoice.getSelectedItem());
		strFinish += "\n";
		return strFinish;
	}	

	protected void _initialize()
	{
		setName(bundle.getString("ConnectSpawnerServersView.TabName.txt"));
		setHelpProduct("templatedata");
		setHelpTopic("servwiz_connspawner_servers");
		m_serversLabel = new JLabel(bundle.getString("SpawnerServersView.ServersLabel.txt"));
		m_serversChoice = new WAComboBox();
		m_dataList = new Vector();
		m_serversButton = new JButton();
		MnemonicModel.setButtonTextAndMnemonic(m_serversButton, bundle.getString("Common.New....txt"));
		// The button opens the nested server wizard through onNewServer.
		m_serversButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				onNewServer();
			}
		});
	}

	protected void _layoutWidgets()
	{
		// Layout the widgets using a gridbag layout
		GridBagLayout  gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		// The label, the combo box and the button panel share row 0, and the eater panel takes row
		// 1.
		int gridy = 0;

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12,12,0,0);
		gridBagLayout.setConstraints(m_serversLabel, gbc);
		add(m_serversLabel);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		// Only the combo box gets horizontal weight, so it alone stretches when the tab widens.
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12,12,0,12);
		gridBagLayout.setConstraints(m_serversChoice, gbc);
		add(m_serversChoice);

		// Button Panel
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(1, 1, 5, 0));
		buttonPanel.add(m_serversButton);

		gbc = new GridBagConstraints();
		gbc.gridx = 2;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.NORTH;
		// REMAINDER makes the button panel the last cell of row 0.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(8,12,0,12);
		gridBagLayout.setConstraints(buttonPanel, gbc);
		add(buttonPanel);
		gridy++;

		// Eater panel
		JPanel eaterPanel = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		// The eater panel takes all spare vertical space, which keeps row 0 at the top of the tab.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gridBagLayout.setConstraints(eaterPanel, gbc);
		add(eaterPanel);	

	}

	/**
	 * Refreshes the combo box when the metadata factory reports newly created objects; onNewServer
	 * registers it only while its wizard is open.
	 */
	protected class ViewListener implements MdObjectFactoryListener
	{
		protected WAComboBox 	m_choice;
		protected boolean       m_Found = false;
		
		public ViewListener(WAComboBox choice)
		{
			super();
			m_choice = choice;
		}
		public void MdObjectCreated(MdEvent event, String strID)
		{
			// A single created ID is wrapped in a list, so both creation events share _onCreate.
			ArrayList list = new ArrayList(1);
			list.add(strID);
			_onCreate(list);
		}
		public void MdObjectsCreated(MdEvent event, List idList)
		{
			_onCreate(idList);
		}
		/**
		 * Deletions are ignored, so the combo box is not updated when an object is removed.
		 */
		public void MdObjectDeleted(MdEvent event, String strID)
		{
		}
		protected void _onCreate(List idList)
		{
			try
			{
				// The list is cleared only just before a reload, so the combo box keeps its items
				// if the event has no ServerComponent or if the query fails.
				for (int i = 0; i < idList.size(); i++)
				{
					String strID = (String)(idList.get(i));
					CMetadata meta = Workspace.getMdFactory().getObject(strID);
					// Each ServerComponent in the event reruns the host query and rebuilds the
					// combo box. Several components in one event therefore cause several reloads,
					// and the last reload sets the selection.
					if ( meta.getCMetadataType().equals("ServerComponent") && !m_Found )
					{
						m_dataList.removeAllElements();
						List itemsList = null;
						String strType = "ServerComponent";
						String strTemplate = "<ServerComponent><ServiceTypes/></ServerComponent>";
				    	String strSelect = "<XMLSELECT search=\"*[SourceConnections/*[@RemoteAddress='" + m_strHost + "']]\"/>";
						String strOptions = strTemplate + strSelect;
						// The same host search as populateStore is used, but with a different
						// flags value.
						int flags = 8588;
						try	
						{
							itemsList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_server.getDeployedComponent().getObjectStore(), 
									m_server.getContext(), strType, flags, strOptions);
						}
						catch (MdException exc)
						{
							MessageUtil.displayMetadataExceptionMessage ( exc, "Reading" );
							return;
						}
						catch (RemoteException exc)
						{
							Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
							return;
						}
						// The new component is selected only if it passes the same class
						// identifier filter that moveDataToView applies.
						m_choice.removeAllItems();
						for(int j = 0; j < itemsList.size();j++)
						{
							ServerComponent sc = (ServerComponent)(itemsList.get(j));
							if ( sc.getClassIdentifier().equals("028e4060-d545-11d5-880d-aa0004006d06") )
							{
								m_choice.addItem(sc);
								if ( sc.getId().equals(meta.getId()) )
									m_choice.setSelectedItem(sc);
							}
						}
					}
				}
				if ( m_Found )
					Workspace.getMdFactory().removeMdObjectFactoryListener(this);
			}
			catch (RemoteException exc)
			{
				// A remote error while resolving an ID also skips the remaining IDs of this event.
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			}
		}
	}
}
