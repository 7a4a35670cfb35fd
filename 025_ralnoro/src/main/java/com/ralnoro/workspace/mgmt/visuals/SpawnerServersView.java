/*
 * Runs a wizard tab where the user picks which server components the viewed server's deployed
 * component is used by, using a dual list of available (source) and selected (target) entries.
 * populateStore queries the metadata store for server components on the server's host or
 * machine-group members and keeps them in m_serversList. moveDataToView filters that list and
 * splits it into the source and target models. _setViewProperties writes the target list back into
 * the deployed component's used-by list. The New button opens a server wizard and registers a
 * ViewListener, which moves a newly created component into the target list. populateStore must run
 * before moveDataToView, which reads m_serversList, m_strHost and m_associatedMachines.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectFactoryListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;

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

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListModel;

/**
 * A view that controls the server spawner details for a Workspace Server
 */
public class SpawnerServersView extends WsDescriptionWizardTab {
	private static final long serialVersionUID = 1L;
	// The server
	protected Server m_server;
	// The control type requested
	protected int m_type;
	// The server components found on the host(s) of the server
	protected List m_serversList;
	/**
	 * Host name of the server's own machine, or of the first member of its machine group; set by
	 * populateStore and used to filter targets and to preset the new connection's host name.
	 */
	protected String m_strHost;
	// Widgets used by this view
	protected JLabel m_serversLabel;
	protected DualListSelector m_serversChoice;
	/**
	 * Working list of candidate components: moveDataToView rebuilds it from m_serversList, and
	 * ViewListener clears it.
	 */
	protected Vector m_dataList;
	protected JButton m_serversButton;
	protected Machine m_associatedMachine;
	/**
	 * Machines of the server's machine group. It holds the associated machine when the component
	 * has no software trees, and it is empty when trees exist but none is a machine group.
	 */
	protected List m_associatedMachines;
	private static final WAdminResource bundle = WAdminResource.getBundle(SpawnerServersView.class);
	/**
	 * The view's constructor
	 * 
	 * @param server the server whose data is being viewed
	 * @param type the type of control being created for this view
	 */
	public SpawnerServersView(Server server,int type) {
		// _initialize must run before _layoutWidgets, because the layout adds the widgets that
		// _initialize creates.
		super(bundle.getString("SpawnerServersView.WizardTitle.txt"));
		m_server = server;
		m_type = type;
		_initialize();
		_layoutWidgets();
	}
	/**
	 * Does data exchange between Store and View.
	 * @return true / false (success or failure)
	 */
	public boolean doDataExchange(boolean bSaveToModel) {
		// Saving writes back only for control type 1. Loading re-queries the metadata store on
		// every call, so the lists show the current store contents.
		if (bSaveToModel) {
			moveDataToStore();
		} else {
			populateStore();
			moveDataToView();
		}
		// Failures are reported through dialogs or the log, never through the return value.
		return true;
	}
	/**
	 * Set properties from the view to the server
	 */
	public void moveDataToStore() {
		// For other control types nothing is written here, but onNext and onBack still call
		// _setViewProperties directly.
		if (m_type == 1) {
			_setViewProperties();
		}
	}
	/**
	 * Set properties from the server to the view
	 */
	public void moveDataToView() {
		try {
			// The candidates start as the full m_serversList and then drop any component that is
			// not an IOM server or has one of the three listed class identifiers, compared
			// case-insensitively.
			m_dataList.removeAllElements();
			m_dataList.addAll(m_serversList);
			Vector sourceDataList = new Vector();
			Vector targetDataList = new Vector();
			for (int serverIndex = 0; serverIndex < m_serversList.size(); serverIndex++) {
				ServerComponent serverComponent = (ServerComponent) m_serversList.get(serverIndex);
				if (!Server.isIOMServer(serverComponent) 
					|| serverComponent.getClassIdentifier().equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836")
					|| serverComponent.getClassIdentifier().equalsIgnoreCase("f3f46472-1e31-11d5-87c2-00c04f38f9f6")
					|| serverComponent.getClassIdentifier().equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc")) {
					m_dataList.remove(serverComponent);
				}}

			List serversList = null;
			String hstName = "";
			List targetsToRemoveList = new Vector();

			// Filter the target list component to ensure only components from the given host can be displayed //
			try {
				// The components currently using this server become the starting target list and
				// are then filtered by host.
				serversList = this.m_server.getDeployedComponent().getUsedByComponents();
				for (int j = 0; j < serversList.size(); j++) {
					ServerComponent sc = (ServerComponent)serversList.get(j);
					// With no group machines, a target stays only if its machine name, trimmed,
					// equals m_strHost; for example "hostA " and "hostA" match after trimming.
					if (this.m_associatedMachines.size() == 0) {
						hstName = sc.getAssociatedMachine().getName().trim();
						m_strHost = m_strHost.trim();
						if (!hstName.equals(m_strHost)) {
							targetsToRemoveList.add(sc);
						}}
					else {
						// Check if one of machines in the the server host group is included in the spawned list
						List machines = getServerComponentMachines(sc);
						boolean found = false;
						for (int k = 0; k < machines.size() && !found; k++) {
							found = this.m_associatedMachines.contains(machines.get(k));
						}
						if (!found) {
							targetsToRemoveList.add(sc);
						}
					}
				}
			} catch (MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
				// A metadata error leaves both list models as they were.
				return;
			} catch (RemoteException exc) {
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			}

			// Source is the candidates minus every current user, including those the host filter
			// removed, so a user on another host appears in neither list.
			sourceDataList.addAll(m_dataList);
			sourceDataList.removeAll(serversList);

			targetDataList.addAll(serversList);
			targetDataList.removeAll(targetsToRemoveList);

			DefaultListModel sourceModel = new DefaultListModel();
			for (int index = 0; index < sourceDataList.size(); index++) {
				sourceModel.add(index, sourceDataList.get(index));
			}
			// Fresh models replace the old ones instead of editing them in place.
			m_serversChoice.setModel(sourceModel); 

			DefaultListModel targetModel = new DefaultListModel();
			for (int index = 0; index < targetDataList.size(); index++) {
				targetModel.add(index, targetDataList.get(index));
			}
			m_serversChoice.setTargetModel(targetModel);

		} catch (RemoteException exc) {
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
	}
	/**
	 * Populate data from the server into the store.
	 */
	public void populateStore() {
		try {
			// The flags and template are passed unchanged to both metadata queries below.
			int flags = 8604;
			String strTemplate = "<ServerComponent><ServiceTypes/></ServerComponent>";
			// The server's own machines decide between the group query and the single-host query.
			m_associatedMachines = getServerComponentMachines(m_server.getDeployedComponent());
			StringBuffer strHosts;
			List newServers = null;
			if (m_associatedMachines.size() > 0) { // MachineCluster
				strHosts = new StringBuffer();
				m_strHost = ((Machine)m_associatedMachines.get(0)).getName();
				// Builds an or-joined name test; with machines m1 and m2 the loop appends
				// "@Name='m1' or " and the line after it appends "@Name='m2'". The size check
				// above guarantees at least one machine.
				for (int i = 0; i < m_associatedMachines.size() - 1; i++) {
					strHosts.append("@Name='" + ((Machine)m_associatedMachines.get(i)).getName() + "' or ");
				}
				strHosts.append("@Name='" + ((Machine)m_associatedMachines.get(m_associatedMachines.size() - 1)).getName() + "'");
				// Finds components whose machine-group tree lists any of these machines.
				String strSelect = "<XMLSELECT search=\"*[SoftwareTrees/Tree[@TreeType='MachineGroup']/Members/Machine[" + strHosts.toString() + "]]\"/>";
				String strOptions = strTemplate + strSelect;
				newServers = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_server.getDeployedComponent().getObjectStore(), m_server.getContext(), "ServerComponent", flags, strOptions);
			}
			else {
				m_associatedMachine = this.m_server.getDeployedComponent().getAssociatedMachine();
				m_strHost = m_associatedMachine.getName();
				strHosts = new StringBuffer();
				strHosts.append("@Name='" + m_strHost + "'");
			}
			// Runs in both branches and finds components whose associated machine has one of the
			// names.
			String strSelect = "<XMLSELECT search=\"*[AssociatedMachine/*[" + strHosts.toString() + "]]\"/>";
			String strOptions = strTemplate + strSelect;
			m_serversList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_server.getDeployedComponent().getObjectStore(), m_server.getContext(), "ServerComponent", flags, strOptions);
			// Merges the group results, skipping any component already found by the host query.
			if (newServers != null) {
				for (int j = 0; j < newServers.size(); j++) {
					if (!m_serversList.contains(newServers.get(j))) {
						m_serversList.add(newServers.get(j));
					}}}}
		catch (MdException exc) {
			MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
			return;
		} catch (RemoteException exc) {
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
	}
	/**
	 * validate the data in the input controls
	 * 
	 * @return TRUE if valid
	 */
	public boolean validateData() {
		// Performs no checks, so the tab never blocks the wizard.
		boolean bValid = true;
		return bValid;
	}
	/**
	 * Respond to the action that creates a new server
	 */
	public void onNewServer() {
		try {
			// The listener is registered before the wizard opens, so creation events raised while
			// it runs reach the dual list.
			ViewListener viewListener = new ViewListener(m_serversChoice);
			Workspace.getMdFactory().addMdObjectFactoryListener(viewListener);
			String[] classIDArray = {"SAS Application Server", "b379c9c1-89e0-4e72-ba43-6a416899b5dd"};
			Container parent = getTopLevelAncestor();
			ServerWizard wizard = null;
			MdObjectStore objectStore = Workspace.getMdFactory().createObjectStore();
			// The wizard works in its own object store, which is disposed after the wizard closes.
			objectStore.setIsObjectCopiedFromParentOnCreation(false);
			// The connection is created with the server context minus its first nine characters.
			Connection conn = (Connection)Workspace.getMdFactory().createComplexMetadataObject( objectStore, null, "Connection", "Connection", this.m_server.getContext().substring(9) );
			Hashtable propertiesTable = new Hashtable();
			Hashtable valueTable = new Hashtable();
			// The host name property of the new TCP/IP connection defaults to m_strHost, with
			// IsUpdateable set to "0".
			valueTable.put("PropertyName", "HostName");
			valueTable.put("MetadataType",  "TCPIPConnection");
			valueTable.put("IsUpdateable",  "0");
			valueTable.put("DefaultValue",  m_strHost);
			Hashtable[] tableArray = {valueTable};
			propertiesTable.put(conn, tableArray);
			// The owner window's type selects the wizard constructor.
			if (parent instanceof JFrame)
				wizard = new ServerWizard((JFrame)parent, this.m_server.getContext(), bundle.getString("SpawnerServersView.ServerWizard.Title.txt") , classIDArray, objectStore, propertiesTable);
			else if (parent instanceof Dialog)
				wizard = new ServerWizard((Dialog)parent, objectStore, this.m_server.getContext(), bundle.getString("SpawnerServersView.ServerWizard.Title.txt") , classIDArray, propertiesTable);
			wizard.show();
			// The wizard was cancelled
			if (wizard.getReturnValue() == 2) {
				Workspace.getMdFactory().removeMdObjectFactoryListener(viewListener);
			}
			objectStore.dispose();
		} catch (RemoteException exc) {
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
	}
	/**
	 * Set the view's properties into the acutal server
	 */
	protected void _setViewProperties() {
		try {
			// The current selection is copied from the target model in display order.
			ListModel targetListModel = m_serversChoice.getTargetModel();
			List serversList = new Vector();
			for(int tIndex = 0; tIndex < targetListModel.getSize(); tIndex++) {
				serversList.add(targetListModel.getElementAt(tIndex));
			}
			Object[] serversArray = serversList.toArray();
			// List equality compares elements in order, so the same members in a different order
			// still cause a rewrite.
			if (!this.m_server.getDeployedComponent().getUsedByComponents().equals(serversList)) {
				// The used-by list is cleared and refilled in target order.
				this.m_server.getDeployedComponent().getUsedByComponents().removeAllElements();
				for (int index = 0; index < serversArray.length; index++) {
					ServerComponent sc = (ServerComponent)serversArray[index];
					this.m_server.getDeployedComponent().getUsedByComponents().add(sc);
				}}}
		catch (MdException exc) {
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		} catch (RemoteException exc) {
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
	}
	/**
	 * respond to the wizard's "Next" event
	 */
	public void onNext() {
		// The selection is written back whenever the user leaves the tab, in either direction.
		_setViewProperties();
	}
	/**
	 * respond to the wizard's "Back" event
	 */
	public void onBack() {
		_setViewProperties();
	}
	public String createFinishString() {
		// Builds the label followed by each selected display name; for servers A and B the result
		// is label + "\n\tA,\n\tB\n".
		String strFinish = bundle.getString("SpawnerServersView.SpawnedServersLabel.txt") + "\n\t"; //$NON-NLS-1$ //$NON-NLS-2$
		ListModel targetListModel = m_serversChoice.getTargetModel();
		List serversList = new Vector();
		for(int tIndex = 0; tIndex < targetListModel.getSize(); tIndex++) {
			serversList.add(targetListModel.getElementAt(tIndex));
		}
		Object[] serversArray = serversList.toArray();
		for (int objIndex = 0; objIndex < serversArray.length; objIndex++) {
			Object obj = serversArray[objIndex];
			Root root = (Root)obj;
			String strRootDisplayName = MetadataObjectCellRenderer.getDisplayName(root);
			strFinish +=strRootDisplayName;
			// A separator follows every entry except the last.
			if (objIndex >= 0 &&  objIndex < serversArray.length - 1)
				strFinish +=  ",\n\t";
		}
		strFinish += "\n";
		return strFinish;
	}
	/**
	 * Initialize the view fields
	 */
	protected void _initialize() {
		// The name and help settings identify this tab in the wizard.
		setName(bundle.getString("SpawnerServersView.TabName.txt"));
		setHelpProduct("newserver");
		setHelpTopic("servwiz_spawner_servers");
		m_serversLabel = new JLabel(bundle.getString("SpawnerServersView.ServersLabel.txt"));
		m_serversChoice = new DualListSelector(); 
		((JList)m_serversChoice.getSourceComponent()).setFixedCellHeight(getFontMetrics(getFont()).getHeight());
		((JList)m_serversChoice.getSourceComponent()).setFixedCellHeight(getFontMetrics(getFont()).getHeight());
		m_serversChoice.setSourceLabel(bundle.getString("SpawnerServersView.Label.AvailableServers.txt"));
		m_serversChoice.setTargetLabel(bundle.getString("SpawnerServersView.Label.SelectedServers.txt"));
		m_dataList = new Vector();
		m_serversButton = new JButton();
		// The New button opens the server wizard through onNewServer.
		MnemonicModel.setButtonTextAndMnemonic(m_serversButton,  bundle.getString("Common.New....txt"));
		m_serversButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				onNewServer();
			}});
	}
	/**
	 * Layout the widgets in the view
	 */
	protected void _layoutWidgets() {
		GridBagLayout gridBagLayout = new GridBagLayout ();
		setLayout(gridBagLayout);
		// Row 0 holds the label and the selector, row 1 holds the button under the selector
		// column, and row 2 holds a filler panel that takes the spare space so the widgets stay at
		// the top.
		int gridy = 0;
		GridBagConstraints gbc = new GridBagConstraints ();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_serversLabel, gbc);
		add(m_serversLabel);
		gbc = new GridBagConstraints ();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_serversChoice, gbc);
		add(m_serversChoice);
		gridy++;
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(1, 1, 5, 0));
		buttonPanel.add(m_serversButton);
		gbc = new GridBagConstraints ();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(8, 12, 0, 12);
		gridBagLayout.setConstraints(buttonPanel, gbc);
		add(buttonPanel);
		gridy++;
		// This empty panel's weights absorb any extra width and height.
		JPanel eaterPanel = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gridBagLayout.setConstraints(eaterPanel, gbc);
		add(eaterPanel);
	}

	/**
	 * Collects the machines of a component: the members of its machine group tree,
	 * or its associated machine when it has no software trees.
	 * 
	 * @param sc the deployed component
	 * @return the list of machines
	 */
	private List getServerComponentMachines(DeployedComponent sc) {
		List machines = new Vector();
		try {
			List trees = sc.getSoftwareTrees();
			for (int i = 0; i < trees.size(); i++) {
				// Because of the break, only the first machine-group tree's members are collected.
				if (((Tree)trees.get(i)).getTreeType().equals("MachineGroup")) {
					machines.addAll(((Tree)trees.get(i)).getMembers());
					break;
				}
			}
			// Falls back to the associated machine only when there are no trees at all, so trees
			// without a machine group give an empty list.
			if (trees.size() == 0) {
				machines.add(sc.getAssociatedMachine());
			}}
		catch (MdException ex) {
			MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
		} catch (RemoteException exc) {
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
		return machines;
	}

	/**
	 * Waits for a ServerComponent to be created, finds it among the components on m_strHost, moves
	 * it from source to target, and then unregisters itself.
	 */
	protected class ViewListener implements MdObjectFactoryListener {
		protected DualListSelector m_choice;
		/**
		 * Once set, later creation events are ignored and the listener removes itself from the
		 * factory.
		 */
		protected boolean m_Found = false;
		/**
		 * A constructor
		 * 
		 * @param choice
		 *            the dual view choice
		 */
		public ViewListener( DualListSelector choice) {
			m_choice = choice;
		}
		/**
		 * A single id is wrapped in a one-element list so both events share _onCreate.
		 */
		public void MdObjectCreated(MdEvent event, String strID) {
			ArrayList list = new ArrayList(1);
			list.add (strID);
			_onCreate(list);
		}
		public void MdObjectsCreated(MdEvent event, List idList) {
			_onCreate(idList);
		}
		/**
		 * Deletions leave the lists unchanged.
		 */
		public void MdObjectDeleted(MdEvent event, String strID) {
		}
		protected void _onCreate(List idList) {
			try {
				Vector sourceDataList = new Vector();
				Vector targetDataList = new Vector();
				// The current models are copied first, so moves the user has already made are
				// kept.
				ListModel sourceListModel = m_choice.getModel();
				ListModel targetListModel = m_choice.getTargetModel();
				for(int i = 0; i < sourceListModel.getSize(); i++) {
					Object object = sourceListModel.getElementAt(i);
					sourceDataList.add(object);
				}
				for(int i = 0; i < targetListModel.getSize(); i++) {
					Object object = targetListModel.getElementAt(i);
					targetDataList.add(object);
				}	
				for (int i = 0; i < idList.size(); i++) {
					String strID = (String)idList.get(i);
					CMetadata meta = Workspace.getMdFactory().getObject(strID);
					// Only ServerComponent objects are handled, and only until the first match
					// sets m_Found.
					if (meta.getCMetadataType().equals("ServerComponent") && !m_Found) {
						Root root = (Root)meta;
						m_dataList.removeAllElements();
						List itemsList = null;
						String strType = "ServerComponent";
						String strTemplate = "<ServerComponent><ServiceTypes/></ServerComponent>";
						// Re-queries the components whose source connection uses m_strHost as its
						// host name.
						String strSelect = "<XMLSELECT search=\"*[SourceConnections/*[@HostName='" + m_strHost + "']]\"/>";
						String strOptions = strTemplate + strSelect;
						int flags = 8588;
						try {
							itemsList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_server.getDeployedComponent().getObjectStore(), m_server.getContext(), strType, flags, strOptions);
						} catch (MdException exc) {
							MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
							return;
						} catch (RemoteException exc) {
							Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
						}

						Vector listData = new Vector();
						listData.addAll(itemsList);
						// After a removal the index steps back, so the element that shifted into
						// this slot is still checked.
						for (int serverIndex = 0; serverIndex < listData.size(); serverIndex++) {
							ServerComponent serverComponent = (ServerComponent)listData.get(serverIndex);
							if (!Server.isIOMServer(serverComponent)) {
								listData.remove(serverComponent);
								serverIndex--;
							}
						}

						try {
							// Components that other components already use are dropped unless this
							// server uses them; the loop walks m_serversList and removes from
							// listData.
							List serversList = m_server.getDeployedComponent().getUsedByComponents();
							for (int serverIndex = 0; serverIndex < m_serversList.size(); serverIndex++) {
								ServerComponent serverComponent = (ServerComponent)m_serversList.get(serverIndex);
								if (!serversList.contains(serverComponent) && serverComponent.getUsingComponents().size() > 0) {
									listData.remove(serverComponent);
								}}}
						catch (MdException exc) {
							MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
						} catch (RemoteException exc) {
							Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
						}

						// The new object is matched by FQID and moved from the source list to the
						// target list.
						for (int j = 0; j < listData.size(); j++) {
							Root itemRoot = (Root)listData.get(j);
							if (itemRoot.getFQID().equals(root.getFQID())) {
								targetDataList.add(itemRoot);
								sourceDataList.remove(itemRoot);
								m_Found = true;
							}}
						// The models are rebuilt from the edited copies and replace the old ones.
						DefaultListModel sourceModel = new DefaultListModel();
						for (int index = 0; index < sourceDataList.size(); index++) {
							sourceModel.add(index, sourceDataList.get(index));
						}
						sourceListModel = null;
						m_choice.setModel(sourceModel); 
						DefaultListModel targetModel = new DefaultListModel();
						for (int index = 0; index < targetDataList.size(); index++) {
							targetModel.add(index, targetDataList.get(index));
						}
						targetListModel = null;
						m_choice.setTargetModel(targetModel);			
					}}
				// The listener is removed only after a match, so unrelated creation events keep it
				// active.
				if (m_Found) {
					Workspace.getMdFactory().removeMdObjectFactoryListener(this);
				}}
			catch (RemoteException exc) {
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			}
		}
	}








} /* SpawnerServersView class */
