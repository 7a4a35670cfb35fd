package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.WizardFinishTab;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * The <code>ConnectionWizard</code> guides users through the steps of creating
 * a new connection definition on a server component. The wizard has these
 * tabs:
 * 
 * <ul>
 * <li>Connection Type tab (only when the server offers more than two
 * connection prototypes)
 * <li>Connection name and description tab
 * <li>Connection properties tab
 * <li>Completion tab
 * </ul>
 */
public class ConnectionWizard
		extends
		WAWizardDialog {
	
	private static final long serialVersionUID = 1L;

	/**
	 * This is the server that the connection is added to.
	 */
	protected Server m_server;

	/**
	 * This is the connection being created.
	 */
	protected Connection m_connection;

	/**
	 * This is the server component that the connection is added to.
	 */
	protected ServerComponent m_serverComponent;

	/**
	 * This is the frame that initiated the wizard.
	 */
	protected JFrame m_frame;

	/**
	 * This is the dialog that initiated the wizard.
	 */
	protected Dialog m_dialog;

	/**
	 * This is the component that initiated the wizard.
	 */
	protected Component m_component;

	/**
	 * This is the context in which we'll write the connection to the
	 * repository.
	 */
	protected String m_strContext;

	/**
	 * This is the title for the wizard.
	 */
	protected String m_strTitle;

	/**
	 * This is the object store that we are working with.
	 */
	protected MdObjectStore m_objectStore = null;

	/**
	 * The prototype for the server.
	 */
	protected Prototype m_serverPrototype;

	/**
	 * This panel contains the SAS AppServer specific settings.
	 */
	protected SASAppServerTypeView m_appTab;

	/**
	 * Sets if this wizard will show itself.
	 */
	protected boolean m_bShowWizard = true;

	/**
	 * The result of the completion operation.
	 */
	boolean bComplete = false;

	/**
	 * This is the bundle for the text for the component.
	 */
	private static final WAdminResource bundle = WAdminResource
			.getBundle(ConnectionWizard.class);

	/**
	 * Launches the wizard populated with tabs for a connection definition.
	 * 
	 * @param frame
	 *            The invoking parent.
	 * @param strContext
	 *            The context in which to write the connection.
	 * @param serverComponent
	 *            The server component to add the connection to.
	 */
	public ConnectionWizard(JFrame frame, String strContext,
			ServerComponent serverComponent) {
		// The wizard is modal over its parent frame.
		super(frame, true);
		_init(frame, strContext, serverComponent, null);
	};

	/**
	 * Launches the wizard populated with tabs for a connection definition.
	 * 
	 * @param frame
	 *            The invoking parent.
	 * @param strContext
	 *            The context in which to write the connection.
	 * @param serverComponent
	 *            The server component to add the connection to.
	 * @param objectStore
	 *            The object store object.
	 */
	public ConnectionWizard(JFrame frame, String strContext,
			ServerComponent serverComponent, MdObjectStore objectStore) {
		super(frame, true);
		_init(frame, strContext, serverComponent, objectStore);
	}

	/**
	 * Launches the wizard populated with tabs for a connection definition.
	 * 
	 * @param dialog
	 *            The invoking parent.
	 * @param strContext
	 *            The context in which to write the connection.
	 * @param serverComponent
	 *            The server component to add the connection to.
	 */
	public ConnectionWizard(Dialog dialog, String strContext,
			ServerComponent serverComponent) {
		// The wizard is modal over its parent dialog.
		super(dialog, true);
		_init(dialog, strContext, serverComponent, null);
	};

	/**
	 * Launches the wizard populated with tabs for a connection definition.
	 * 
	 * @param dialog
	 *            The invoking parent.
	 * @param strContext
	 *            The context in which to write the connection.
	 * @param serverComponent
	 *            The server component to add the connection to.
	 * @param objectStore
	 *            The object store object.
	 */
	public ConnectionWizard(Dialog dialog, String strContext,
			ServerComponent serverComponent, MdObjectStore objectStore) {
		super(dialog, true);
		_init(dialog, strContext, serverComponent, objectStore);
	}

	/**
	 * Initialize the wizard with tabs.
	 * 
	 * @param comp
	 *            The invoking component.
	 * @param strContext
	 *            The logical server context on which to create the connection.
	 * @param serverComponent
	 *            The server component to add the connection to.
	 * @param objectStoreInterface
	 *            The object store object.
	 */
	private void _init(
			Component comp,
			String strContext,
			ServerComponent serverComponent,
			MdObjectStore objectStoreInterface) {
		try {

			// Set the help product file.
			setHelpProduct("newserver");

			// Use the given object store, or else one stored in the wizard
			// data.
			if (objectStoreInterface != null) {

				// We have an Objectstore.
				m_objectStore = objectStoreInterface;
				// Clearing this flag on both branches means objects created in this store are not
				// copied from a parent store when they are created.
				m_objectStore
						.setIsObjectCopiedFromParentOnCreation(false);
			} else {

				// With no store passed in, the store only comes from wizard data under
				// "OBJECTSTORE"; if none is there, m_objectStore stays null and the server
				// component copy below is made with a null store.
				Object o = getWizardData("OBJECTSTORE");
				if (o instanceof MdObjectStore) {
					m_objectStore = (MdObjectStore) o;
					m_objectStore
							.setIsObjectCopiedFromParentOnCreation(false);
				}

			}

			// Create a copy of the server component in the object store.
			ServerComponent sc = (ServerComponent) Workspace
					.getMdFactory()
					.createComplexMetadataObject(
							m_objectStore,
							null,
							serverComponent.getName(),
							serverComponent.getCMetadataType(),
							serverComponent.getId(), null);

			// The wizard works on this copy in its own object store, not on the component passed
			// in, so edits stay in that store until persist is called.
			m_serverComponent = sc;
			m_server = new Server(m_objectStore,
					strContext, sc);
			m_server.setParentComponent(comp);

			m_component = comp;
			m_strContext = strContext;

			// Set the title.
			String strTitle = ConnectionWizard.bundle
					.getString("ConnectionWizard.Title.txt");
			m_strTitle = strTitle;

			// Create our model.
			WATransitionWizardModel model = new WATransitionWizardModel();
			setWizardModel(model);

			// Now check if we have more than two prototypes for the server
			// connections.
			m_serverPrototype = m_server
					.getDeployedComponentPrototype(this);
			// The same association walk is repeated in show(); both look for the
			// "SourceConnections" association by exact, case-sensitive name.
			List alist = m_serverPrototype
					.getAssociations();
			for (int i = 0; i < alist.size(); i++) {
				AssociationProperty aprop = (AssociationProperty) alist
						.get(i);
				if (aprop.getAssociationName().equals(
						"SourceConnections")) {
					List plist = aprop.getAssociatedPrototypes();
					// Two or fewer connection prototypes means no type choice is offered, so the
					// type tab and its transition are skipped and the wizard starts at the general
					// tab.
					if (plist.size() <= 2) {
						break;
					}

					// The connection type tab lets the user select the type.
					ConnectionTypeView ctv = new ConnectionTypeView();
					addTab(strTitle,
							"ConnectionType",
							ctv,
							ConnectionWizard.bundle
									.getString("ServerWizard.ConnectionInfoImage.image"),
							ConnectionWizard.bundle.getImageIcon("ServerWizard.ConnectionInfoImage.image"));
					// This transition feeds the type tab into "General", the first tab that
					// addWizardTabs adds, so it must name that tab exactly.
					String[][] saTransitions2 = {{"ConnectionType", "NEXT",
							"General"}};
					model.addTransitions(saTransitions2);
					break;
				}
			}

			// Called after the optional type tab so that tab, when present, comes first in the tab
			// order.
			addWizardTabs(model, strTitle);
		} catch (MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e,
					"Reading");
			m_bShowWizard = false;
		} catch (RemoteException re) {
			Workspace.getDefaultLogger().error(
					re.getLocalizedMessage());
			m_bShowWizard = false;
		}
	}

	/**
	 * Returns the server component stored in the wizard data.
	 * 
	 * @return The metadata object.
	 */
	public Root getMetadataObject() {
		// Reads the entry that addWizardTabs stores, which is the copied server component, not the
		// one passed to the constructor.
		return (Root) getWizardData("DeployedComponent");
	}

	/**
	 * Returns the title of the dialog.
	 * 
	 * @return The title of the dialog.
	 */
	public String getTitle() {
		return m_strTitle;
	}

	/**
	 * Sets the preferred size of the dialog.
	 * 
	 * @param dim
	 *            The size of the dialog.
	 */
	public void setPreferredSize(Dimension dim) {
		// The size is set on the main panel, not on the dialog itself.
		getMainPanel().setPreferredSize(dim);
	}

	/**
	 * Checks whether a connection can be added to the server component and
	 * shows the wizard if so; otherwise informs the user.
	 */
	public void show() {
		// Used to signify to whether or not to visually show the wizard
		// based on the result of the following checks.
		boolean bShowWizard = true;

		if (!m_bShowWizard) {
			return;
		}

		try {
			// Every path that leaves the try through a return resets the cursor first; an
			// exception thrown after this point leaves the wait cursor in place.
			m_component
					.setCursor(Cursor
							.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// The source connection association must be available on the
			// prototype for the ServerComponent.
			boolean bFoundConnectionPrototype = false;
			List alist = m_serverPrototype
					.getAssociations();
			for (int i = 0; i < alist.size(); i++) {
				AssociationProperty aprop = (AssociationProperty) alist
						.get(i);
				if (aprop.getAssociationName().equals(
						"SourceConnections")) {
					bFoundConnectionPrototype = true;
					break;
				}
			}
			// A prototype without a "SourceConnections" association cannot hold connections, so
			// the user is told and the wizard is never shown.
			if (!bFoundConnectionPrototype) {
				JOptionPane
						.showMessageDialog(
								ConnectionWizard.this,
								ConnectionWizard.bundle
										.getString("ConnectionWizard.CannotAddConnection.txt"),
								ConnectionWizard.bundle
										.getString("Common.Information.txt"),
								JOptionPane.INFORMATION_MESSAGE);
				bShowWizard = false;
				m_component
						.setCursor(Cursor
								.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}

			// Determine the kind of server.
			boolean bIsConnectServer = false;
			boolean bIsGridServer = false;
			boolean bIsOSSchedulerServer = false;
			boolean bIsIOMServer = false;
			boolean bIsMetadataServer = false;
			boolean bIsTableServer = false;
			boolean bIsPooledWorkspaceServer = false;
			boolean bIsHttpServer = false;
			boolean bIsFtpServer = false;
			boolean bIsMSMQServer = false;
			boolean bIsWebsphereMQServer = false;

			// Server kinds are identified by their class identifier, compared without regard to
			// case.
			bIsConnectServer = m_serverComponent
					.getClassIdentifier().equalsIgnoreCase(
							"028e4060-d545-11d5-880d-aa0004006d06");

			bIsGridServer = m_serverComponent
					.getClassIdentifier().equalsIgnoreCase(
							"D7E796B4-654C-4ab3-B690-657EE79309FB");

			bIsOSSchedulerServer = m_serverComponent
					.getClassIdentifier().equalsIgnoreCase(
							"b379c9c1-89e0-4e72-ba43-6a416899b5dd");

			// This is an IOM Server if one of its service types is
			// called "IOM Server".
			List stlist = m_serverComponent
					.getServiceTypes();
			for (int j = 0; j < stlist.size(); j++) {
				ServiceType ss = (ServiceType) stlist.get(j);
				if (ss.getName().equals("IOM Server")) {
					bIsIOMServer = true;
					break;
				}
			}
			
			bIsMetadataServer = m_serverComponent
					.getClassIdentifier().equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836");
			
			bIsTableServer = m_serverComponent
			.getClassIdentifier().equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc");
			
			bIsPooledWorkspaceServer = m_serverComponent
			.getClassIdentifier().equalsIgnoreCase("620963ee-32bf-4128-bf5f-4b0df8ff90eb");
			
			bIsHttpServer = m_serverComponent
			.getClassIdentifier().equalsIgnoreCase("DAC0D7F0-10DA-11D6-8816-AA0004006D06");
			
			bIsFtpServer = m_serverComponent
			.getClassIdentifier().equalsIgnoreCase("CBA26437-1577-4FF8-93F6-9B68B4DD8D2E");
			
			bIsMSMQServer = m_serverComponent
			.getClassIdentifier().equalsIgnoreCase("MessageQueue.MSMQ");
			 
            bIsWebsphereMQServer = m_serverComponent
			.getClassIdentifier().equalsIgnoreCase("MessageQueue.Websphere");
			    
			// These servers allow only one connection.
			if (bIsConnectServer 
					|| bIsOSSchedulerServer
					|| bIsPooledWorkspaceServer
					|| bIsGridServer
					|| bIsHttpServer || bIsFtpServer
						|| bIsMSMQServer
						|| bIsWebsphereMQServer) {
				bShowWizard = showAllowOneConnectionWizard(m_serverComponent);
			}

			// Otherwise, if this is an IOM server.
			else if (bIsIOMServer) {
				// check if this is a table or metadata server
				if (bIsTableServer || bIsMetadataServer ) {
					bShowWizard = true;
                }
				else {
					bShowWizard = _showIOMServerConnectionWizard(m_serverComponent);
                }
			}

			m_component
					.setCursor(Cursor
							.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

			// A server that matches none of the kinds keeps bShowWizard true and opens the wizard
			// without any check.
			if (bShowWizard) {
				super.show();
			}
			return;
		} catch (MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e,
					"Accessing");
		} catch (RemoteException re) {
			Workspace.getDefaultLogger().error(
					re.getLocalizedMessage());
		}
	}

	/**
	 * Add tabs to the tabbed pane.
	 * 
	 * @param model
	 *            The presentation model.
	 * @param strTitle
	 *            The title of the wizard.
	 */
	protected void addWizardTabs(WATransitionWizardModel model,
			String strTitle) {

		// Set the title bar of the dialog.
		setTitle(strTitle);

		// The general tab.
		GeneralPropertyView ntab = new GeneralPropertyView(m_connection, 0);
		addTab(strTitle, "General", ntab,
				ConnectionWizard.bundle
						.getString("Common.NameDescriptionTab.image"),
				ConnectionWizard.bundle.getImageIcon("Common.NameDescriptionTab.image"));

		// The connection tab.
		ConnectionPropertyView box = new ConnectionPropertyView(0);
		addTab(strTitle, "Connection", box,
				ConnectionWizard.bundle
						.getString("ServerWizard.ConnectionInfoImage.image"),
				ConnectionWizard.bundle.getImageIcon("ServerWizard.ConnectionInfoImage.image"));

		// The completion tab.
		WizardFinishTab loctab = new WizardFinishTab(
				ConnectionWizard.bundle
						.getString("ConnectionWizard.DefinitionSuccess.txt"));
		addTab(strTitle, "Completion", loctab,
				ConnectionWizard.bundle.getString("Common.FinishTab.image"),
				ConnectionWizard.bundle.getImageIcon("Common.FinishTab.image"));

		// Set the presentation order of the tabs.
		String[][] saTransitions = {{"General", "NEXT", "Connection"}, {
				"Connection", "NEXT", "Completion"}};
		model.addTransitions(saTransitions);

		// Our server.
		addWizardData("Server", m_server);

		// Our deployed component.
		addWizardData("DeployedComponent", m_serverComponent);

		// Our deployed component's prototype.
		try {
			addWizardData("DeployedComponentPrototype", m_serverPrototype);

			// The logical server that we want the connection on.
			List ulist = m_serverComponent
					.getUsedByComponents();
			// Only the first used-by component is stored, and only when it is a LogicalServer; an
			// empty list adds no "LogicalServer" entry.
			if (ulist.size() > 0 && ulist.get(0) instanceof LogicalServer) {
				addWizardData("LogicalServer", ulist.get(0));
			}
		} catch (MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e,
					"Accessing");
		} catch (RemoteException re) {
			Workspace.getDefaultLogger().error(
					re.getLocalizedMessage());
		}
	}

	/**
	 * Persists the server and finishes the wizard.
	 * 
	 * @return True if we committed.
	 */
	public boolean onCompletion() {
		// Set the cursor.

		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		// Write the server metadata.
		m_server.persist();

		// Reset the cursor back.
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

		// The metadata is written before the base finish runs, so a false result here still leaves
		// the server persisted.
		if (!super.onFinish()) {
			return false;
		}
		return true;
	}

	/**
	 * Disposes the wizard and runs the completion through an
	 * <code>OpRequestUI</code>, presenting the user with a progress indicator.
	 * 
	 * @return True if the operation succeeded.
	 */
	protected boolean onFinish() {
		// Dispose.
		dispose();

		OpRequestUI req = new OpRequestUI(this,
				ConnectionWizard.bundle
						.getString("WriteMetadataProgressIndicator.Msg.Message.txt"),
				ConnectionWizard.bundle
						.getString("WriteMetadataProgressIndicator.Msg.Title"));

		Runnable runOnCompletion = new Runnable() {
			public void run() {
				// bComplete is a field so the anonymous Runnable can hand back its result.
				bComplete = onCompletion();
			}
		};

		req.execute(runOnCompletion);

		// The value returned is whatever bComplete holds once execute returns; it only reflects
		// this completion if execute runs the Runnable before returning.
		return bComplete;
	}

	/**
	 * Checks whether a server that allows only one connection already has a
	 * connection, and informs the user if so.
	 * 
	 * @param sc
	 *            The server component.
	 * @return True if the connection wizard should be shown.
	 */
	protected boolean showAllowOneConnectionWizard(ServerComponent sc) {
		boolean bRet = true;
		try {
			List clist = sc.getSourceConnections();
			// Any existing source connection blocks another one for these servers; on a metadata
			// or remote error bRet stays true and the wizard is shown.
			if (clist.size() > 0) {
				JOptionPane
						.showMessageDialog(
								Workspace.getWorkspace(),
								ConnectionWizard.bundle
										.getString("ConnectionWizard.NoMoreServerConnections.txt"),
								ConnectionWizard.bundle
										.getString("Common.Information.txt"),
								JOptionPane.INFORMATION_MESSAGE);
				bRet = false;
			}
		} catch (MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e,
					"Accessing");
		} catch (RemoteException re) {
			Workspace.getDefaultLogger().error(
					re.getLocalizedMessage());
		}
		return bRet;
	}

	/**
	 * Checks whether an IOM server still has a connection protocol available
	 * (Bridge, or MultiBridge for a load balanced workspace server), and
	 * informs the user if not.
	 * 
	 * @param sc
	 *            The server component.
	 * @return True if the connection wizard should be shown.
	 */
	protected boolean _showIOMServerConnectionWizard(ServerComponent sc) {
		// Protocols still available for a new connection.
		List tlist = new Vector(1);
		tlist.add("Bridge");
		boolean bRet = true;
		try {
			List clist = sc.getSourceConnections();
			for (int i = 0; i < clist.size(); i++) {
				Connection conn = (Connection) clist.get(i);
				String strAppProtocol = conn.getApplicationProtocol();
				if (tlist.contains(strAppProtocol)) {
					// remove(Object) takes out only the first match, so this strikes each protocol
					// once even if it repeats.
					tlist.remove(strAppProtocol);
				}
			}

			// Check to see if we are load balanced.
			boolean bIsLoadBalanced = false;
			List ulist = sc.getUsedByComponents();
			// The first used-by component is cast to LogicalServer without a type check; an empty
			// list gives no logical server.
			LogicalServer ls = ulist.size() > 0 ? (LogicalServer) ulist.get(0) : null;
			if (ls != null) {
				List tlist2 = ls.getInitProcesses();
				if (tlist2.size() > 0) {
					// Only the first init process decides load balancing, and its role must equal
					// "Load Balancing" exactly.
					Transformation t = (Transformation) tlist2.get(0);
					if (t.getTransformRole()
							.equals("Load Balancing")) {
						bIsLoadBalanced = true;
					}
				}
			}

			// If we are load balanced, a workspace server can have a
			// multibridge connection.
			if (bIsLoadBalanced
					&& sc
							.getClassIdentifier()
							.equalsIgnoreCase(
									"15931e31-667f-11d5-8804-00c04f35ac8c")) {
				tlist.add("MultiBridge");
			}

			// No protocol left: no more connections can be added.
			if (tlist.size() == 0) {
				MessageUtil
						.displayMessage(
								ConnectionWizard.bundle
										.getString("ConnectionWizard.NoMoreServerConnections.txt"),
								ConnectionWizard.bundle
										.getString("Common.Information.txt"),
								JOptionPane.INFORMATION_MESSAGE);
				bRet = false;
				return false;
			}
		} catch (MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e,
					"Accessing");
		} catch (RemoteException re) {
			Workspace.getDefaultLogger().error(
					re.getLocalizedMessage());
		}
		// On a metadata or remote error this still returns true, so the wizard opens despite the
		// failed check.
		return bRet;
	}
}
