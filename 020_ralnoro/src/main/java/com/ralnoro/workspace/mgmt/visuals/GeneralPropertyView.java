/*
 * Builds and drives the General tab that names and describes one of four metadata model objects
 * (Server, Connection, Library or DBSchema), either in an add wizard (m_type 0) or in a property
 * dialog (m_type 1). Each constructor stores its object in one model field, and every later method
 * branches on which field is non-null. Construction runs _initialize, which picks the Root object
 * and builds the inner GeneralPanel, and then _layoutWidgets. The host dialog calls
 * doDataExchange(false) to load sibling-name lists and prototypes, then validateData to check
 * names against those lists. It calls onNext or onBack to publish or withdraw wizard data, and
 * doDataExchange(true) to write property edits back.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.COMConnection;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.SecurityUtil;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.metadata.WsMetadataNameUtil;
import com.ralnoro.workspace.metadata.WsMetadataUtil;
import com.ralnoro.workspace.visuals.WAGeneralPanel;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Wizard tab that overrides the inherited hooks doDataExchange, validateData, onNext, onBack,
 * createFinishString and saveSettingsAndCleanUp. Several of these hooks cast getTopLevelAncestor
 * to WAStandardDialog or WAWizardDialog, so they expect the tab to sit inside such a dialog.
 */
public class GeneralPropertyView extends WsDescriptionWizardTab
{

	// Resource bundle.
	static final WAdminResource bundle = WAdminResource
			.getBundle(GeneralPropertyView.class);

	private static final long serialVersionUID = -8528056346619581218L;

	/**
	 * Creates the tab.
	 *
	 * @param o the server to show the properties for
	 * @param iType tab type for the dialog:
	 * 0 to add, 1 to show properties
	 */
	public GeneralPropertyView(Server o, int iType)
	{
		// Unlike the Connection constructor, this one passes no title to the superclass. The model
		// field must be set before _initialize runs, because _initialize reads it to choose the
		// help topic and the Root shown.
		m_server = o;
		m_type = iType;
		_initialize();
		_layoutWidgets();
	}

	/**
	 * Creates the tab.
	 *
	 * @param o the connection to show the properties for
	 * @param iType tab type for the dialog:
	 * 0 to add, 1 to show properties
	 */
	public GeneralPropertyView(Connection o, int iType)
	{
		// The title comes from the bundle, and the super call has to come first, so m_connection
		// is still null while the superclass constructor runs.
		super(bundle.getString("GeneralPropertyView.ConnectionWizardTitle.fmt.txt"));
		m_connection = o;
		m_type = iType;
		_initialize();
		_layoutWidgets();
	}

	/**
	 * Creates the tab.
	 *
	 * @param o the library to show the properties for
	 * @param iType tab type for the dialog:
	 * 0 to add, 1 to show properties
	 */
	public GeneralPropertyView(Library o, int iType)
	{
		// Setting m_library before _initialize makes it build the GeneralPanel variant that has a
		// folder (Tree) field.
		m_library = o;
		m_type = iType;
		_initialize();
		_layoutWidgets();
	}

	/**
	 * Creates the tab.
	 *
	 * @param o the schema to show the properties for
	 * @param iType tab type for the dialog.
	 */
	public GeneralPropertyView(DBSchema o, int iType)
	{
		m_schema = o;
		m_type = iType;
		_initialize();
		_layoutWidgets();
	}

	/**
	 * Transfer data to or from widgets and Wizard storage
	 *
	 * @param bSaveToStructure true to get data from widget/wizard model,
	 * false to initialize widgets.
	 * @return always <code>false</code>
	 */
	public boolean doDataExchange(boolean bSaveToStructure)
	{
		// When bSaveToStructure is true, only the property dialog (m_type 1) writes anything: each
		// non-null model object gets the trimmed name and description, and a library also gets its
		// folder. When it is false, the method fills m_serverList, m_connectionList or
		// m_schemaList for validateData, picks up wizard prototypes in add mode, and loads the
		// current values into the panel in property mode. Any RemoteException not caught by an
		// inner block ends the exchange and goes to Workspace.handleRemoteException.
		try
		{
			if (bSaveToStructure)
			{
				// write the updateable fields back to the object
				// being edited in the property dialog
				if(m_type == 1)
				{
					// Values are read once and trimmed, so whitespace around the typed text never
					// reaches the model.
					String strComponentNameValue = m_generalPanel.getNameComponent().getText().trim();
					String strComponentDescValue = m_generalPanel.getDescriptionComponent().getText().trim();
					Tree componentTreeValue = m_generalPanel.getOwningTree();
					// change if necessary
					if(m_server != null)
					{
						String strRootNameValue = m_server.getDeployedComponent().getName();
						String strRootDescValue = m_server.getDeployedComponent().getDesc();
						// Setters are called only on a real change. For example, a stored name
						// "Srv1" and a typed " Srv1 " trim to equal strings, so setName is
						// skipped.
						if(!(strComponentNameValue.equals(strRootNameValue)))
							m_server.getDeployedComponent().setName(strComponentNameValue);
						if(!(strComponentDescValue.equals(strRootDescValue)))
							m_server.getDeployedComponent().setDesc(strComponentDescValue);
					}
					if(m_connection != null)
					{
						String strRootNameValue = m_connection.getName();
						String strRootDescValue = m_connection.getDesc();
						if(!(strComponentNameValue.equals(strRootNameValue)))
							m_connection.setName(strComponentNameValue);
						if(!(strComponentDescValue.equals(strRootDescValue)))
							m_connection.setDesc(strComponentDescValue);
					}
					// The library block has its own try, because its folder handling can throw
					// MdException, which the outer handler does not catch. A failure is reported
					// to the user without abandoning the schema block below.
					if(m_library != null)
					{
						try {
							String strRootNameValue = m_library.getDeployedDataPackage().getName();
							String strRootDescValue = m_library.getDeployedDataPackage().getDesc();
							// The first entry of the package's tree list is taken as its current
							// folder. rootTreeValue stays null when the list is empty.
							Tree rootTreeValue = null;
							// have to look up the tree
							if(m_library.getDeployedDataPackage().getTrees().size() > 0)
								rootTreeValue = (Tree)m_library.getDeployedDataPackage().getTrees().get(0);
							if(!(strComponentNameValue.equals(strRootNameValue)))
								m_library.getDeployedDataPackage().setName(strComponentNameValue);
							if(!(strComponentDescValue.equals(strRootDescValue)))
								m_library.getDeployedDataPackage().setDesc(strComponentDescValue);
							// The tree list is replaced when the library had no folder or the
							// panel shows a different one, compared by FQID. For example, with
							// stored folder FQID A and chosen folder B, the list is cleared and
							// then holds only B.
							if(rootTreeValue == null || (componentTreeValue != null && !componentTreeValue.getFQID().equals(rootTreeValue.getFQID())))
							{
								m_library.getDeployedDataPackage().getTrees().removeAllElements();
								m_library.getDeployedDataPackage().getTrees().add(componentTreeValue);
							}
						} catch (MdException exc) {
							MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
						} catch (RemoteException rex) {
							String msg = rex.getLocalizedMessage();
							Workspace.getDefaultLogger().error(msg);
							MessageUtil.displayMessage(msg, 0);
						}
					}
					if(m_schema != null)
					{
						String strRootNameValue = m_schema.getSchema().getName();
						String strRootDescValue = m_schema.getSchema().getDesc();
						if(!(strComponentNameValue.equals(strRootNameValue)))
							m_schema.getSchema().setName(strComponentNameValue);
						if(!(strComponentDescValue.equals(strRootDescValue)))
							m_schema.getSchema().setDesc(strComponentDescValue);
					}
				}
			}
			else // get data from structure into view
			{

				// The top-level ancestor is cast to WAStandardDialog here; the add-mode branch
				// below casts it further to WAWizardDialog to read wizard data.
				WAStandardDialog parent =
					(WAStandardDialog)getTopLevelAncestor();
				// get the lists of data
				if(m_server != null)
				{
					try
					{
						int flags = 0x2118;
						// Fetches every ServerComponent in the server's store and context, with an
						// empty selection string, so that validateData can reject a name already
						// used by another server.
						m_serverList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
								m_server.getStore(),
								m_server.getContext(),
								"ServerComponent",
								flags,
								"");
					}
					catch (MdException exc)
					{
						MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
					}
					catch (RemoteException re)
					{
						Workspace.getDefaultLogger().error("", re);
					}
				}
				// Inside a ConnectionWizard, the server component, the server and any Connection
				// built earlier are read from wizard data, and that Connection replaces
				// m_connection. The connection list is limited to connections whose Source is that
				// component, so names need only be unique per component.
				if(parent instanceof ConnectionWizard)
				{
					try
					{
						int flags = 0x2118;
						ServerComponent serverComponent = (ServerComponent) ((WAWizardDialog)parent).getWizardData("DeployedComponent");
						Server server = (Server) ((WAWizardDialog)parent).getWizardData("Server");
						//Build a selection string.
						String strSelect = "<XMLSELECT search=\"*[Source/*[@Id=\'" + serverComponent.getFQID() + "\']]\" />";
						m_connection = (Connection) ((WAWizardDialog)parent).getWizardData("Connection");
						m_connectionList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(server.getStore(), server.getContext(), "Connection", flags, strSelect);
					}
					catch (MdException exc)
					{
						MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
					}
					catch (RemoteException re)
					{
						Workspace.getDefaultLogger().error("", re);
					}
					// The help topic is set here because, when no connection was passed to the
					// constructor, _initialize chose a topic for another object type.
					setHelpProduct("newserver");
					setHelpTopic("connwiz_1");
				}
				else if(m_connection != null)
				{
					try
					{
						// For an existing connection, the owning component is its Source, and the
						// cast expects that source to be a ServerComponent.
						ServerComponent serverComponent = (ServerComponent) m_connection.getSource();
						//Build a selection string.
						String strSelect = "<XMLSELECT search=\"*[Source/*[@Id=\'" + serverComponent.getFQID() + "\']]\" />";
						int flags = 0x2118;
						// The context argument is built from the fixed prefix "A0000001." and the
						// first eight characters of the component's FQID. getFQID must therefore
						// return at least eight characters, or substring throws.
						m_connectionList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
								serverComponent.getObjectStore(),
								"A0000001." + serverComponent.getFQID().substring(0,8),
								"Connection",
								flags,
								strSelect);
					}
					catch (MdException exc)
					{
						MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
					}
					catch (RemoteException re)
					{
						Workspace.getDefaultLogger().error("", re);
					}
				}
				if(m_schema != null)
				{
					try
					{
						int flags = 0x2108;
						// All DatabaseSchema objects in the schema's store and context, with no
						// selection filter, become the sibling list checked in validateData.
						m_schemaList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
								m_schema.getStore(),
								m_schema.getContext(),
								"DatabaseSchema",
								flags,
								"");
					}
					catch (MdException exc)
					{
						MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
					}
					catch (RemoteException re)
					{
						Workspace.getDefaultLogger().error("", re);
					}
				}
				// In add mode, the prototype chosen on an earlier wizard page is read under a key
				// that matches the object type, and the page description names it through
				// PrototypeUtil.getDisplayString.
				if(m_type == 0)
				{
					// get prototype values set earlier
					try
					{
						if(m_server != null)
						{
							// A ServerContext has its own prototype key, separate from other
							// deployed components. onNext and onBack use the matching
							// ServerContext and DeployedComponent data keys.
							if(m_server.getDeployedComponent() instanceof ServerContext)
							{
								m_prototype =
									(Prototype)((WAWizardDialog)parent).getWizardData("ServerContextPrototype");
							}
							else
							{
								m_prototype =
									(Prototype)((WAWizardDialog)parent).getWizardData("DeployedComponentPrototype");
							}
							if(m_prototype != null)
							{
								setDescription(bundle.formatString("GeneralPropertyView.WizardTitle.Server.fmt.txt",
									PrototypeUtil.getDisplayString(m_prototype.getName(), m_prototype)));
							}
						}
						else if(m_library != null)
						{
							m_prototype =
								(Prototype)((WAWizardDialog)parent).getWizardData("DeployedDataPackagePrototype");
							if(m_prototype != null)
							{
								setDescription(bundle.formatString("GeneralPropertyView.WizardTitle.Library.fmt.txt",
									PrototypeUtil.getDisplayString(m_prototype.getName(), m_prototype)));
							}
						}
						else if(m_schema != null)
						{
							m_prototype =
								(Prototype)((WAWizardDialog)parent).getWizardData("DatabaseSchemaPrototype");
							if(m_prototype != null)
							{
								setDescription(bundle.formatString("GeneralPropertyView.WizardTitle.Schema.fmt.txt",
									PrototypeUtil.getDisplayString(m_prototype.getName(), m_prototype)));
							}
						}
						// Need to re-read the prototype here to get all the properties.
						String strTemplate = bundle.getString("Prototype.Template.All.notrans");
						// The full re-read with the bundle's template is what makes property
						// groups and associations available to onNext and isTableServerPrototype.
						int flags = 0x010c;
						if(m_prototype != null)
							m_prototype = (Prototype)Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(
								m_prototype,
								new Vector(),
								new Vector(),
								strTemplate,
								flags);
						// For a connection, m_prototype was still null at the re-read step, so the
						// wizard's ConnectionPrototype is used exactly as stored, without a
						// re-fetch.
						if(m_connection != null)
						{
							m_prototype =
								(Prototype)((WAWizardDialog)parent).getWizardData("ConnectionPrototype");
						}
					}
					catch (MdException exc)
					{
						MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
					}
					catch (RemoteException re)
					{
						Workspace.getDefaultLogger().error("", re);
					}
				}
				// Property mode copies the object's current name and description from the model
				// into the panel fields.
				if(m_type == 1)
				{
					if(m_server != null)
					{
						m_generalPanel.getNameComponent().setText(m_server.getDeployedComponent().getName());
						m_generalPanel.getDescriptionComponent().setText(m_server.getDeployedComponent().getDesc());
					}
					if(m_connection != null)
					{
						m_generalPanel.getNameComponent().setText(m_connection.getName());
						m_generalPanel.getDescriptionComponent().setText(m_connection.getDesc());
					}
					if(m_library != null)
					{
						m_generalPanel.getNameComponent().setText(m_library.getDeployedDataPackage().getName());
						m_generalPanel.getDescriptionComponent().setText(m_library.getDeployedDataPackage().getDesc());
						// Get the folder in which the library resides
						currentNameValue = m_generalPanel.getNameComponent().getText().trim();
						// The loaded name and the panel's folder become the baseline that
						// validateData, onNext and saveSettingsAndCleanUp compare against to
						// detect a rename or a move.
						currentTreeValue = m_generalPanel.getOwningTree();
					}
					if(m_schema != null)
					{
						m_generalPanel.getNameComponent().setText(m_schema.getSchema().getName());
						m_generalPanel.getDescriptionComponent().setText(m_schema.getSchema().getDesc());
					}
				}
			}
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
		// The return value carries no information; callers get false on every path.
		return false;
	}

	/**
	 * valid data ?
	 * @return <code>true</code> if valid, <code>false</code> if not
	 */
	@Override
	public boolean validateData()
	{
		// Checks run in a fixed else-if order and stop at the first failure: a non-empty name,
		// then WsMetadataNameUtil.isNameValid, then a uniqueness or location check for the object
		// type. Name comparisons are case-insensitive on the trimmed text. The sibling lists come
		// from doDataExchange(false), so that call must have run first.
		boolean bValidated = true;
		try
		{

			Component parent = getTopLevelAncestor();
			String name = m_generalPanel.getNameComponent().getText().trim();
			// need a name
			if (name.length() == 0)
			{
				JOptionPane.showMessageDialog(
					parent,
					bundle.getString("GeneralPropertyView.NameFieldRequired.txt"),
					bundle.getString("Common.RequiredField.txt"),
					JOptionPane.ERROR_MESSAGE);
				bValidated = false;
			}
			else if (!WsMetadataNameUtil.isNameValid(name))
			{	// do nothing... message eaten.
				bValidated = false;
			}
			else if(m_server != null)
			{
				// name cannot be duplicate
				for(int i = 0; i < m_serverList.size(); i++)
				{
					// Each existing component is tested against the typed name. When adding a
					// table-server prototype, it is also tested against the two names built from
					// the typed name with the LogicalFederationName and FederationServerName
					// patterns.
					DeployedComponent dc = (DeployedComponent)m_serverList.get(i);
					// In property mode, a sibling whose name matches the object's stored name is
					// treated as the object itself and skipped, so keeping the old name passes.
					// For example, with stored name "App", typing "APP" is accepted unless another
					// sibling is called "app".
					if(m_type == 1 && dc.getName().equalsIgnoreCase(m_server.getDeployedComponent().getName()))
					{
						// the edited object itself is not a duplicate
					}
					else if(dc.getName().equalsIgnoreCase(m_generalPanel.getNameComponent().getText().trim())  ||
						// for a table server prototype the federation names
						// derived from the entered name must be unique as well
				    (m_type == 0 && isTableServerPrototype() &&
						 (
							   dc.getName().equalsIgnoreCase(
								 bundle.formatString("ServerWizard.LogicalFederationName.fmt.txt",
										m_generalPanel.getNameComponent().getText().trim()
								 )
							   ) ||
							   dc.getName().equalsIgnoreCase(
								 bundle.formatString("ServerWizard.FederationServerName.fmt.txt",
								 		m_generalPanel.getNameComponent().getText().trim()
								 )
							   )
						 )
					   )
					)
					{
						JOptionPane.showMessageDialog(
							parent,
							bundle.getString("GeneralPropertyView.NameExistsError.Server.txt"),
							bundle.getString("Common.Error.txt"),
							JOptionPane.ERROR_MESSAGE);
						bValidated = false;
						// The first duplicate found shows one error and ends the scan.
						break;
					}
				}
			}
			else if(m_connection != null)
			{
				// name cannot be duplicate
				for(int i = 0; i < m_connectionList.size(); i++)
				{
					Connection conn = (Connection)m_connectionList.get(i);
					if(m_type == 1 && conn.getName().equalsIgnoreCase(m_connection.getName()))
					{
						// the edited object itself is not a duplicate
					}
					else if(conn.getName().equalsIgnoreCase(m_generalPanel.getNameComponent().getText().trim()))
					{
						JOptionPane.showMessageDialog(
							parent,
							bundle.getString("GeneralPropertyView.NameExistsError.Connection.txt"),
							bundle.getString("Common.Error.txt"),
							JOptionPane.ERROR_MESSAGE);
						bValidated = false;
						break;
					}
				}
			}
			else if(m_library != null)
			{
				// A library needs a folder from the panel's location field; without one, the name
				// checks below are skipped.
				Tree tree = m_generalPanel.getOwningTree();
				if(tree == null)
				{
					MessageUtil.displayMessage (
					                  bundle.getString("GeneralPropertyView.LocationFieldRequired.txt"),
				                      bundle.getString("Common.RequiredField.txt"),
									  0);
					bValidated = false;
				}
				// Name cannot be duplicate
				if(bValidated == true)
				{
					// The remaining checks run only when the name differs, ignoring case, from the
					// baseline or when the folder FQID changed. For example, renaming "sales" to
					// "SALES" in the same folder triggers no checks.
					String libname = m_generalPanel.getNameComponent().getText().trim();
					String treeFQID = tree.getFQID();
					// only check when the name or the folder has changed
					if(!(libname.equalsIgnoreCase(currentNameValue)) || currentTreeValue == null || !(treeFQID.equals(currentTreeValue.getFQID())))
					{
						// Outside a repository of type PROJECT, moving the library to a different
						// folder requires write permission on that folder. The permission is
						// checked through an ISecurity connection, which is closed once the check
						// has returned.
						try
						{
							// check write access to a new folder
							// outside of project repositories
							if(!(WsRepositoryUtil.getRepositoryType(Workspace.getMdFactory(),
																							m_library.getContext()).equalsIgnoreCase("PROJECT"))
							&&
							(
								currentTreeValue == null ||
								!treeFQID.equals(currentTreeValue.getFQID())
							)
							)
							{
								ISecurity iSec = SecurityUtil.makeISecurityConnection(Workspace.getMdFactory());
								if(!SecurityUtil.isFolderWriteAuthorized(iSec, treeFQID))
								{
									// The error message names the folder by its display path from
									// FolderUtil rather than by its FQID.
									String locationDisplayName = FolderUtil.getDisplayPathFromTree(tree);
									MessageUtil.displayMessage(
										bundle.formatString("GeneralPropertyView.NoWriteAccessToLocationError.txt", locationDisplayName),
										bundle.getString("Common.Error.txt"),
										0
									);
									bValidated = false;
								}
								if(iSec!=null)
								{
									SecurityUtil.closeISecurityConnection(Workspace.getMdFactory(), iSec);
								}
							}
							if(bValidated)
							{
								// The final name check is delegated to Library.validateLibraryName
								// with the package id, the name, the target folder and the
								// package's deployed components. It runs only if the access check
								// passed.
								if(!Library.validateLibraryName(m_library.getDeployedDataPackage().getId(),
								                                libname, tree,
								                                m_library.getDeployedDataPackage().getDeployedComponents()))
									bValidated = false;
							}
						}
						catch (MdException mdex)
						{
							Workspace.getDefaultLogger().error (
							                 mdex.getLocalizedMessage()
							);
							MessageUtil.displayMetadataExceptionMessage(
							                 mdex, "Reading");
							// A metadata failure during these checks counts as invalid, so the
							// step cannot proceed.
							bValidated = false;
						}
					}
				}
			}
			else if(m_schema != null)
			{
				// name cannot be duplicate
				for(int i = 0; i < m_schemaList.size(); i++)
				{
					DatabaseSchema schema = (DatabaseSchema)m_schemaList.get(i);
					// Uses the same self-skip and case-insensitive comparison as the server and
					// connection checks.
					if(m_type == 1 && schema.getName().equalsIgnoreCase(m_schema.getSchema().getName()))
					{
						// the edited object itself is not a duplicate
					}
					else if(schema.getName().equalsIgnoreCase(m_generalPanel.getNameComponent().getText().trim()))
					{
						JOptionPane.showMessageDialog(
							parent,
							bundle.getString("GeneralPropertyView.NameExistsError.Schema.txt"),
							bundle.getString("Common.Error.txt"),
							JOptionPane.ERROR_MESSAGE);
						bValidated = false;
						break;
					}
				}
			}
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
			// A remote failure anywhere during validation blocks the step after the shared handler
			// has run.
			bValidated = false;
		}
		return bValidated;
	}

	/**
	 * What to do on the way to the next step.
	 * Write the new values to the model as
	 * replacement wizard data.
	 */
	@Override
	public void onNext()
	{
		// Picks the Root being created or edited, writes the trimmed name and description to it,
		// and stores it in wizard data under the key for its type. It then steers the wizard with
		// setConditionState. CONNECTIONTYPE is set when a connection wizard must ask which
		// connection prototype to use. SERVER is set for a server whose prototype has a visible
		// property. TRANSFORMATIONS is set when a server prototype has no SourceConnections
		// association.
		try
		{
			WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
			Root root = null;
			if(m_server != null)
				root = m_server.getDeployedComponent();
			// The if/else-if makes the connection paths exclusive: an existing connection is used
			// directly, while a ConnectionWizard without one builds a new connection object below.
			if(m_connection != null)
				root = m_connection;
			else if(m_connection == null && parent instanceof ConnectionWizard)
			{
				Prototype connectionPrototype = null;
				try
				{
					// Under its SourceConnections association, the server's
					// DeployedComponentPrototype lists the prototypes allowed for connections. The
					// server prototype itself is left out when it appears among them.
					Prototype prototype =
						(Prototype)parent.getWizardData("DeployedComponentPrototype");

					List propertiesList = prototype.getAssociations();
					// retrieving connection prototype array
					for (int i = 0; i < propertiesList.size(); i++)
					{
						AssociationProperty assocProperty = (AssociationProperty)propertiesList.get(i);
						if(assocProperty.getAssociationName().equals("SourceConnections"))
						{
							List cpPrototypeList = new Vector();
							AssociationList connectionPrototypeList = assocProperty.getAssociatedPrototypes();
							for(int cpIndex = 0; cpIndex < connectionPrototypeList.size(); cpIndex++)
							{
								Prototype cpPrototype = (Prototype)connectionPrototypeList.get(cpIndex);
								// An identity comparison (!=), not equals, decides which entry is
								// the server prototype.
								if(cpPrototype != prototype)
									cpPrototypeList.add(cpPrototype);
							}
								// The first remaining candidate is chosen and published together
								// with the typed name and description, so later wizard pages have
								// all three even when this method returns early.
								connectionPrototype = (Prototype)cpPrototypeList.get(0);
							m_prototype = connectionPrototype;
							parent.addWizardData(
								   "ConnectionPrototype",
								   connectionPrototype);
							parent.addWizardData(
								       "ConnectionName",
								       m_generalPanel.
											getNameComponent().
											getText().
											trim());
							parent.addWizardData(
										   "ConnectionDesc",
										   m_generalPanel.
												getDescriptionComponent().
												getText().
												trim());
							// With two or more candidates, CONNECTIONTYPE routes the wizard to a
							// page that chooses the type, and no connection object is created
							// here.
							if (cpPrototypeList.size() > 1)
							{	// if more than one ask of the type of connection
								setConditionState("CONNECTIONTYPE");
								return;
							}
						}
					}
				}
				catch (MdException exc)
				{
					MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
				}
				catch (RemoteException re)
				{
					Workspace.getDefaultLogger().error("", re);
				}
				// Nothing is built when no SourceConnections association yielded a prototype.
				if (connectionPrototype == null)
					return;
				Server server = (Server) parent.getWizardData("Server");

				// The metadata type of the prototype decides which connection class is created.
				// Each kind is created only while its field is null, and is then reused on later
				// Next presses.
				if(connectionPrototype.getMetadataType().equals("SASClientConnection"))
				{
					if (m_sasConnection == null)
					{
						// createComplexMetadataObject receives the server's store and its context
						// string with the first nine characters removed. setUsingPrototype then
						// applies the chosen prototype to the new object.
						m_sasConnection =
						    (SASClientConnection)Workspace.getMdFactory().
						    createComplexMetadataObject(server.getStore(),
						                             null,
						                             "SASClientConnection",
						                             "SASClientConnection",
													 server.getContext().substring(9),
													 null);
						m_sasConnection.setUsingPrototype(connectionPrototype);
					}
					root = m_sasConnection;
				}
				if(connectionPrototype.getMetadataType().equals("TCPIPConnection"))
				{
					if (m_tcpConnection == null)
					{
						m_tcpConnection =
						    (TCPIPConnection)Workspace.getMdFactory().
						    createComplexMetadataObject(server.getStore(),
						                             null,
						                             "TCPIPConnection",
						                             "TCPIPConnection",
													 server.getContext().substring(9),
													 null);
						m_tcpConnection.setUsingPrototype(connectionPrototype);
					}
					root = m_tcpConnection;
				}
				if(connectionPrototype.getMetadataType().equals("COMConnection"))
				{
					if (m_comConnection == null)
					{
						m_comConnection =
						    (COMConnection)Workspace.getMdFactory().
						    createComplexMetadataObject(server.getStore(),
						                             null,
						                             "COMConnection",
						                             "COMConnection",
													 server.getContext().substring(9),
													 null);
						m_comConnection.setUsingPrototype(connectionPrototype);
					}
					root = m_comConnection;
				}
				// The new connection is published under the Connection key before its name is set
				// below. Because wizard data holds the same reference, it still sees the name set
				// afterwards.
				parent.addWizardData("Connection",root);
			}
			if(m_library != null)
				root = m_library.getDeployedDataPackage();
			if(m_schema != null)
				root = m_schema.getSchema();
			// setName and setDesc take a second argument of 1 here, unlike the one-argument
			// setters in doDataExchange. root is the object chosen last above, in the order
			// server, connection, library, schema.
			root.setName(m_generalPanel.getNameComponent().getText().trim(),1);
			root.setDesc(m_generalPanel.getDescriptionComponent().getText().trim(),1);
			if(m_server != null)
			{
				// A ServerContext is stored under its own key. Any other deployed component is
				// stored under DeployedComponent and linked to a logical server.
				if(m_server.getDeployedComponent() instanceof ServerContext)
				{
					parent.replaceWizardData("ServerContext", root);
				}
				else
				{
					parent.replaceWizardData("DeployedComponent", root);
					List logicalServerList = (List)parent.getWizardData("LogicalServersList");

					// add the deployed component to the first
					// logical server in the list
					if (logicalServerList != null)
					{
						// Only the first logical server in LogicalServersList receives the
						// component. The contains check keeps repeated Next presses from adding it
						// twice.
						LogicalServer logicalServer = (LogicalServer)logicalServerList.get(0);
						try
						{
							//Check that the list of using components does not already
							//contain the new deployed component
							List usingComponentsList = logicalServer.getUsingComponents();
							if (!usingComponentsList.contains(root))
							{
								logicalServer.getUsingComponents().add(root);
							}
						}
						catch (MdException exc)
						{
							MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
						}
						catch (RemoteException re)
						{
							Workspace.getDefaultLogger().error("", re);
						}
					}
				}
			}
			if(m_library != null)
			{
				try
				{
					Tree tree = m_generalPanel.getOwningTree();
					String treeFQID = tree.getFQID();
					// The library's folder is replaced only when it differs by FQID from the
					// baseline, and the baseline then advances, so a later validateData or Next
					// sees the move as already applied.
					if(currentTreeValue == null || !(treeFQID.equals(currentTreeValue.getFQID())))
					{
						m_library.getDeployedDataPackage().getTrees().removeAllElements();
						m_library.getDeployedDataPackage().getTrees().add(tree);
						// Save the current name and tree information in dialog class
						currentNameValue = m_generalPanel.getNameComponent().getText().trim();
						currentTreeValue=tree;
					}
				}
				catch (MdException exc)
				{
					MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
				}
				catch (RemoteException rex)
				{
					String msg = rex.getLocalizedMessage();
					Workspace.getDefaultLogger().error(msg);
					MessageUtil.displayMessage(msg, 0);
				}
				// The package is added even if updating the folder failed above.
				parent.addWizardData("DeployedDataPackage", root);
			}

			if(m_schema != null)
					parent.addWizardData("DatabaseSchema", root);
			if(m_connection != null)
			{
				 parent.addWizardData("Connection", root);
				 parent.addWizardData(
						  "ConnectionName",
						  root.getName());
				 parent.addWizardData(
						  "ConnectionDesc",
						  root.getDesc());
			}

			// A ConnectionWizard that had no connection ends here after publishing the new one;
			// the prototype checks below apply to the other flows.
			if (m_connection==null && parent instanceof ConnectionWizard)
			{
				return;
			}
			// get the properties screen if we have a visible property
			boolean bIsVisibleProperty = false;
			try
			{
				// A server with a visible property in the primary property group goes to the
				// SERVER page. For the other object types, the method simply returns here.
				bIsVisibleProperty =
					PrototypeUtil.hasVisibleProperty(m_prototype.getPrimaryPropertyGroup());
			}
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			}
			catch (RemoteException re)
			{
				Workspace.getDefaultLogger().error("", re);
			}
			if(bIsVisibleProperty)
			{
				if(m_server != null)
					setConditionState("SERVER");
				return;
			}

			// skip the connection screen if the prototype has no source connections
			if(m_server != null)
			{
				try
				{
					boolean bShowConnectionView = false;
					// A server prototype without a SourceConnections association has no connection
					// page, so the wizard jumps to TRANSFORMATIONS.
					List associationsList = m_prototype.getAssociations();
					for (int i = 0; i < associationsList.size(); i++)
					{
						AssociationProperty property = (AssociationProperty)associationsList.get(i);
						if(property.getAssociationName().equals("SourceConnections"))
						{
							bShowConnectionView = true;
							break;
						}
					}
					if(!bShowConnectionView)
					{
						setConditionState("TRANSFORMATIONS");
					}
				}
				catch (MdException exc)
				{
					MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
				}
				catch (RemoteException re)
				{
					Workspace.getDefaultLogger().error("", re);
				}
			}
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
	}

	/**
	 * What to do on the way to the previous step.
	 * Delete values in the model of replaceable wizard data.
	 */
	@Override
	public void onBack()
	{
		// Removes the server, library or schema entry that onNext stored under the same key.
		// Connection entries and the logical-server link are not removed here.
		WAWizardDialog parent =
			(WAWizardDialog)getTopLevelAncestor();

		if(m_server != null)
		{
			if(m_server.getDeployedComponent() instanceof ServerContext)
				parent.removeWizardData("ServerContext");
			else
				parent.removeWizardData("DeployedComponent");
		}
		if(m_library != null)
			parent.removeWizardData("DeployedDataPackage");
		if(m_schema != null)
			parent.removeWizardData("DatabaseSchema");
	}

	/**
	 * Determine and creates the summary text output
	 * for the last screen
	 */
	@Override
	public String createFinishString()
	{
		// Builds a heading for the object type and a tab-indented name line, plus a location
		// section when the panel has a folder and a custom tree path. For example, a library named
		// Sales gives the library heading, then "\n\tSales\n", then the location heading and its
		// path.
		WAWizardDialog parent =
			(WAWizardDialog)getTopLevelAncestor();
		// general panel string only
		String strFinish = "";
		if(m_server != null)
		{
			strFinish = bundle.getString("GeneralPropertyView.Finish.Server.txt")
				+ "\n" + "\t" + m_generalPanel.getNameComponent().getText().trim() + "\n";
			// A ServerContext overwrites the plain server heading set just before.
			if(m_server.getDeployedComponent() instanceof ServerContext)
				strFinish= bundle.getString("GeneralPropertyView.Finish.SASAppServer.txt")
				+ "\n" + "\t" + m_generalPanel.getNameComponent().getText().trim() + "\n";
		}
		if(m_connection != null)
		{
			strFinish = bundle.getString("GeneralPropertyView.Finish.Connection.txt")
				+ "\n" + "\t" + m_generalPanel.getNameComponent().getText().trim() + "\n";
		}
		// A new connection in a ConnectionWizard gets only the connection heading, with no
		// location section.
		if(m_connection == null && parent instanceof ConnectionWizard)
			return strFinish;

		if(m_library != null)
		{
			strFinish = bundle.getString("GeneralPropertyView.Finish.Library.txt")
				+ "\n" + "\t" + m_generalPanel.getNameComponent().getText().trim() + "\n";
		}
		if(m_schema != null)
		{
			strFinish = bundle.getString("GeneralPropertyView.Finish.Schema.txt")
				+ "\n" + "\t" + m_generalPanel.getNameComponent().getText().trim() + "\n";
		}
		// Add the path of the owning folder to the description
		if(m_generalPanel.getOwningTree() != null)
		{
			// getCustomTreePath may return null, in which case no location is appended.
			String treePath =
				m_generalPanel.getCustomTreePath();
			if(treePath != null)
			{
				strFinish += bundle.getString("GeneralPropertyView.Finish.Location.txt")
					+ "\n" + "\t" + treePath + "\n";
			}
		}
		return strFinish;
	}


	/**
	 * Acts only for libraries. Unless the dialog's return value is 2, the panel's folder FQID is
	 * saved as the default folder: always in add mode, and in property mode only when the folder
	 * changed. _initialize reads that default back through WsMetadataUtil.getDefaultFolder for the
	 * next new library.
	 */
	@Override
	public void saveSettingsAndCleanUp()
	{
		if(m_library != null)
		{
			try
			{
				WAStandardDialog parent =
					(WAStandardDialog)getTopLevelAncestor();
				if(parent.getReturnValue() != 2)
				{
					if(m_type==0)
					{
						WsMetadataUtil.setDefaultFolder(m_generalPanel.getOwningTree().getFQID());
					}
					if(m_type == 1)
					{
						// only remember the folder if it changed
						if (currentTreeValue == null || !m_generalPanel.getOwningTree().getFQID().equals(currentTreeValue.getFQID()))
						{
							WsMetadataUtil.setDefaultFolder(m_generalPanel.getOwningTree().getFQID());
						}
					}
				}
			}
			catch (RemoteException rex)
			{
				// A remote failure here is only logged, not shown to the user.
				String msg = rex.getLocalizedMessage();
				Workspace.getDefaultLogger().error(msg);
			}
		}
	}

	/**
	 * Initialize the tab with data from the model object.
	 */
	protected void _initialize()
	{
		// Runs from the constructors after the model field is set. It sets the tab name and help
		// topic, picks the Root whose name is edited, and builds m_generalPanel, which
		// _layoutWidgets needs. If no model field is set, root stays null and the panel is built
		// without an object.
		setName(bundle.getString("GeneralPropertyView.TabName.txt"));
		if(m_server != null)
		{
			setHelpProduct("newserver");
			setHelpTopic("servwiz_2");
		}
		if(m_connection != null)
		{
			setHelpProduct("newserver");
			setHelpTopic("connwiz_1");
		}
		if(m_library != null)
		{
			setHelpProduct("newlibrary");
			setHelpTopic("libwiz_3");
		}
		if(m_schema != null)
		{
			setHelpProduct("newschema");
			setHelpTopic("dbwiz_2");
		}

		Root root = null;
		if(m_server != null)
			root = m_server.getDeployedComponent();
		if(m_connection != null)
			root = m_connection;
		if(m_library != null)
			root = m_library.getDeployedDataPackage();
		if(m_schema != null)
			root = m_schema.getSchema();
		//Using custom General Panel for library - this is required for the tree
		//location field on the library property page
		if(m_library != null)
		{
			// For a library, the initial folder is the package's first tree. A new library with no
			// tree falls back to the saved default folder, which is accepted only in a PROJECT
			// repository or when its repository ID matches the package's.
			Tree owningTree = null;
			if(root != null)
			{
				try
				{
					if(root.getTrees().size()>0)
						owningTree = (Tree)root.getTrees().get(0);
					else if(m_type == 0)
					{
						Tree defaultTree = WsMetadataUtil.getDefaultFolder((MdObjectStore)root.getObjectStore());
						if(defaultTree != null &&
							(
							  WsRepositoryUtil.getRepositoryType(Workspace.getMdFactory(),
																								   m_library.getContext())
																								   .equalsIgnoreCase("PROJECT")
							  ||
							  root.getRepositoryID().equalsIgnoreCase(defaultTree.getRepositoryID())
							)
						  )
							owningTree = defaultTree;
					}
				}
				catch (MdException exc)
				{
					Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
					MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
				}
				catch (RemoteException rex)
				{
					String msg = rex.getLocalizedMessage();
					Workspace.getDefaultLogger().error(msg);
					MessageUtil.displayMessage(msg, 0);
				}
				catch (ServiceException se)
				{
					String msg = se.getLocalizedMessage();
					Workspace.getDefaultLogger().error(msg);
					MessageUtil.displayMessage(msg, 0);
				}
			}
			// The two-argument GeneralPanel adds the folder row; every other object type gets the
			// one-argument panel without it.
			m_generalPanel = new GeneralPanel(root, owningTree);
		}
		else
			m_generalPanel = new GeneralPanel(root);
	}

	/**
	 * Lay out the widgets on the tab.
	 */
	protected void _layoutWidgets()
	{
		// The general panel fills the first row horizontally. An empty panel below it, with
		// weighty 1.0, absorbs the spare height and keeps the fields at the top.
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		GridBagConstraints gbc;
		int gridy = 0;

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(12, 12, 12, 12);
		gridBagLayout.setConstraints(m_generalPanel, gbc);
		add(m_generalPanel);

		gridy++;
		/* Empty Jpanel */
		JPanel eaterPanel = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(12, 12, 12, 12);
		gridBagLayout.setConstraints(eaterPanel, gbc);
		add(eaterPanel);
	}

	/**
	 * If the user is configuring a table server
	 * we must check for three unique names in the cluster.
	 * This function returns true if we are in a table server situation.
	 * @return true if we are configuring a table server, false otherwise
	 */
	private boolean isTableServerPrototype()
	{
		// Scans m_prototype's prototype properties for an AttributeProperty named ClassIdentifier
		// whose default value equals one fixed identifier string, ignoring case in both
		// comparisons. Lookup failures are logged and treated as false, which skips the extra
		// federation-name checks in validateData.
		try
		{
			List propertiesList = m_prototype.getPrototypeProperties();
			for (int pIndex = 0; pIndex < propertiesList.size(); pIndex++)
		    {
				AbstractProperty property = (AbstractProperty)propertiesList.get(pIndex);
				if(property instanceof AttributeProperty)
				{
					AttributeProperty ap = (AttributeProperty)property;
					if(
						ap.getPropertyName().equalsIgnoreCase("ClassIdentifier") &&
						ap.getDefaultValue().equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc")
					  )
						return true;
				}
		    }
		}
		catch (MdException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			return false;
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			return false;
		}
		return false;
	}

	/**
	 * General panel extension
	 */
	protected class GeneralPanel extends WAGeneralPanel
	{
		// LABEL/TEXT WIDGETS
		protected JLabel 					m_lblID;
		/**
		 * Holds the object's FQID and is laid out only in property mode (m_type 1).
		 */
		protected WATextArea				m_txtID;

		// takes care of versions and compatibility
		private static final long serialVersionUID = 4791446576748808581L;

		/**
		 * Set only by the two-argument constructor. When true, _layoutWidgets adds the group
		 * label, text field and button row inherited from WAGeneralPanel.
		 */
		protected boolean includeGroupComponents = false;

		/**
		 * Constructor
		 *
		 * @param root the object to show
		 */
		public GeneralPanel(Root root)
		{
			// The superclass builds its own layout, which removeAll discards so that
			// _layoutWidgets can place the fields, including the ID row, in this tab's order.
			// revalidate then makes Swing lay out the new children.
			super(root,
			      null,
			      false,
			      false,
			      false);
			_setIDComponents(root);
		    this.removeAll();
			_layoutWidgets();
			this.revalidate();
		}

		/**
		 * Folder-aware variant for libraries: it passes the tree to the superclass and uses
		 * FolderUtil to filter the location choices by the object's repository.
		 */
		public GeneralPanel(Root root, Tree tree)
		{
			super(root,
				  null,
				  false,
				  false,
				  false,
				  true,
				  tree);

			_setIDComponents(root);
		    // This flag must be set before _layoutWidgets runs below, or the folder row is left
		    // out.
		    includeGroupComponents = true;
			// filter the repositories offered for the location
			FolderUtil.setPanelLocationRepositoryFilter(this, root);
		    this.removeAll();
			_layoutWidgets();
			this.revalidate();
		}

		/**
		 * Creates the ID label and a text area holding the object's FQID. The text is empty when
		 * root is null or the FQID cannot be read, and setBehavior(2) is applied to the text area
		 * in both cases.
		 */
		private void _setIDComponents(Root root)
		{
			m_lblID = new JLabel(bundle.getString("Common.ID.txt"));
			m_txtID = new WATextArea("");
			try
			{
				if(root != null)
					m_txtID = new WATextArea(root.getFQID());
			}
			catch (RemoteException ex)
			{
				Workspace.handleRemoteException(ex);
			}
			m_txtID.setBehavior(2);
		}


		/**
		 * gridy counts the rows: name, then the ID row only in property mode, then description,
		 * then the folder row for libraries, then a filler panel that takes the remaining height.
		 * For example, a library in add mode uses row 0 for the name, 1 for the description, 2 for
		 * the folder and 3 for the filler.
		 */
		protected void _layoutWidgets()
		{

			GridBagLayout gridBagLayout = new GridBagLayout();
			this.setLayout(gridBagLayout);
		 	GridBagConstraints gbc;
		 	int gridy = 0;
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = gridy;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets(5, 5, 0, 0);
			gridBagLayout.setConstraints(m_lblName, gbc);
			this.add(m_lblName);

			gbc = new GridBagConstraints();
			gbc.gridx = 1;
			gbc.gridy = gridy;
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.insets = new Insets(5, 5, 0, 5);
			gridBagLayout.setConstraints(m_txtName, gbc);
			this.add(m_txtName);

			gridy++;
			// Display ID field in the property dialog
			if(GeneralPropertyView.this.m_type == 1)
			{
				gbc = new GridBagConstraints();
				gbc.gridx = 0;
				gbc.gridy = gridy;
				gbc.anchor = GridBagConstraints.WEST;
				gbc.insets = new Insets(5, 5, 0, 0);
				gridBagLayout.setConstraints(m_lblID, gbc);
				this.add(m_lblID);

				gbc = new GridBagConstraints();
				gbc.gridx = 1;
				gbc.gridy = gridy;
				gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.gridwidth = GridBagConstraints.REMAINDER;
				gbc.insets = new Insets(5, 5, 0, 5);
				gridBagLayout.setConstraints(m_txtID, gbc);
				this.add(m_txtID);

				gridy++;
			}

			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = gridy;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.insets = new Insets(5, 5, 0, 0);
			gridBagLayout.setConstraints(m_lblDescription, gbc);
			this.add(m_lblDescription);

			gbc = new GridBagConstraints();
			gbc.gridx = 1;
			gbc.gridy = gridy;
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.insets = new Insets(5, 5, 0, 5);
			gridBagLayout.setConstraints(m_scrDescription, gbc);
			this.add(m_scrDescription);

			gridy++;

			if(includeGroupComponents)
			{
				// The folder row uses three columns, so the button sits in column 2 to the right
				// of the stretching text field.
				this.add(m_lblGroup, new GridBagConstraints
							(0, gridy, 1, 1, 0, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.NONE,
							new Insets(5, 5, 0, 0), 0,0));
				this.add(m_txtGroup, new GridBagConstraints
							(1, gridy, 1, 1, 1.0, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.HORIZONTAL,
							new Insets(5, 5, 0, 0), 0,0));
				this.add(m_btnGroup, new GridBagConstraints
							(2, gridy, 1, 1, 0, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.NONE,
							new Insets(5, 5, 0, 5), 0,0));
				gridy++;
			}

			/* Empty Jpanel */
			JPanel eaterPanel = new JPanel();
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = gridy;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = GridBagConstraints.REMAINDER;
			gbc.insets = new Insets(12, 12, 12, 12);
			gridBagLayout.setConstraints(eaterPanel, gbc);
			this.add(eaterPanel);
		}
	}

	// Model Data
	protected Server m_server;
	/**
	 * Besides the Connection constructor, doDataExchange sets this field from the wizard's
	 * Connection entry inside a ConnectionWizard. That changes the branches taken by validateData,
	 * onNext and createFinishString.
	 */
	protected Connection m_connection;
	protected Library m_library;
	protected DBSchema m_schema;

	// dialog mode
	protected int m_type;
	// model extras
	protected SASClientConnection m_sasConnection;
	/**
	 * Together with m_sasConnection and m_comConnection, holds a connection created by onNext so
	 * that pressing Next again reuses it.
	 */
	protected TCPIPConnection m_tcpConnection;
	protected COMConnection m_comConnection;

	// GUI Components
	protected GeneralPanel m_generalPanel;


	// Model Information
	protected Prototype		m_prototype;
	/**
	 * Filled by doDataExchange(false) and read by the duplicate checks in validateData, where the
	 * elements are cast to DeployedComponent, Connection and DatabaseSchema.
	 */
	protected List m_serverList;       // all servers
	protected List m_connectionList;   // all connections
	protected List m_schemaList; // all schemas
	// Hold the copy of current name/folder of library object
	protected String currentNameValue;
	/**
	 * Baseline folder for detecting a library move. doDataExchange sets it in property mode and
	 * onNext advances it; in add mode it stays null until the first Next.
	 */
	protected Tree	 currentTreeValue;
}
