/*
 * Runs the first "general" tab shared by the server, connection, library and database-schema
 * wizards, where the user edits a name and description, sees an ID when the type is 1, and, for
 * libraries, picks a location tree. Each constructor stores one subject object and the type;
 * _initialize then finds the subject's root metadata object and builds GeneralPanel around it, and
 * _layoutWidgets places that panel. doDataExchange(false) loads lists of sibling objects and the
 * prototype, and doDataExchange(true) writes edits back; validateData checks for duplicate names
 * against those lists, so the load direction must run first. onNext publishes the root and
 * prototype as wizard data and sets condition states, and onBack removes the wizard data onNext
 * added for servers, libraries and schemas.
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
 * This view is the General Property View tab for the server, connection,
 * library and database schema wizard dialogs.
 * 
 */
public class GeneralPropertyView
    extends
        WsDescriptionWizardTab
{
    /* Server local variable */
    protected Server                    m_server;
    /**
     * Subject of the connection wizard constructor; in a ConnectionWizard, doDataExchange(false)
     * also overwrites it from the "Connection" wizard entry, so it can become non-null after
     * construction.
     */
    protected Connection                m_connection;
    protected Library                   m_library;
    protected DBSchema                  m_schema;
    /**
     * Compared only against 0 and 1: type 1 loads the subject's stored name and description into
     * the panel, writes edits back, adds the ID row and skips the object's own name in duplicate
     * checks; type 0 reads a prototype from wizard data.
     */
    protected int                       m_type;

    /**
     * These three connection objects are created lazily in onNext and reused on later Next
     * presses, so going back and forward does not create a second object of the same kind.
     */
    protected SASClientConnection       m_sasConnection;
    protected TCPIPConnection           m_tcpConnection;
    protected COMConnection             m_comConnection;
    /**
     * Built by _initialize, which every constructor calls before _layoutWidgets adds the panel;
     * every other method reads the user's input through it.
     */
    protected GeneralPanel              m_generalPanel;
    /**
     * Taken from wizard data in doDataExchange or chosen from the SourceConnections association in
     * onNext; isTableServerPrototype and the visible-property test in onNext both read it.
     */
    protected Prototype                 m_prototype;
    /**
     * Sibling objects fetched by doDataExchange(false) and scanned by validateData for names that
     * clash ignoring case; each list stays unset if its fetch fails.
     */
    protected List                      m_serverList;
    protected List                      m_connectionList;
    protected List                      m_schemaList;
    /**
     * Library name and tree as last loaded or applied; validateData uses them to skip repeated
     * checks, and onNext and saveSettingsAndCleanUp use them to tell whether the location changed.
     */
    protected String                    currentNameValue;
    protected Tree                      currentTreeValue;

    /** Resource bundle. */
    final static WAdminResource bundle = WAdminResource.getBundle(
        GeneralPropertyView.class);
    private static final long serialVersionUID = -8528056346619581218L;
    
    /**
     * Constructor for server wizards. Creates a new
     * GeneralPropertyView
     * 
     * 
     * @param server
     *            Server
     * @param type
     *            int
     */
    public GeneralPropertyView(Server server, int type)
    {
        super();
        m_server = server;
        m_type = type;
        // _initialize has to run first because _layoutWidgets adds m_generalPanel, which only
        // _initialize creates.
        _initialize();
        _layoutWidgets();
    }

    /**
     * Constructor for connection wizards. Creates a new GeneralPropertyView
     * 
     * 
     * @param connection
     *            Connection
     * @param type
     *            int
     */
    public GeneralPropertyView(Connection connection, int type)
     {
        // Unlike the other three constructors, this one passes a localized title to the
        // WsDescriptionWizardTab constructor.
        super(bundle.getString("GeneralPropertyView.ConnectionWizardTitle.fmt.txt"));
        m_connection = connection;
        m_type = type;
        _initialize();
        _layoutWidgets();
    }

    /**
     * Constructor for library wizards. Creates a new GeneralPropertyView
     * 
     * 
     * @param library
     *            Library
     * @param type
     *            int
     */
    public GeneralPropertyView(Library library, int type)
    {
        super();
        m_library = library;
        m_type = type;
        _initialize();
        _layoutWidgets();
    }

    /**
     * Constructor for database schema wizards. Creates a new GeneralPropertyView
     * 
     * 
     * @param schema
     *            DBSchema
     * @param type
     *            int
     */
    public GeneralPropertyView(DBSchema schema, int type)
    {
        super();
        m_schema = schema;
        m_type = type;
        _initialize();
        _layoutWidgets();
    }

    /**
     * Transfers data to and from models.
     * 
     * @param bSaveToModel
     *            boolean
     * @return boolean
     */
    public boolean doDataExchange(boolean bSaveToModel){
        // With bSaveToModel true and type 1, copies the trimmed panel text onto whichever subject
        // is set. With false, it fetches the sibling lists, resolves the prototype for type 0 and
        // fills the panel for type 1. Both directions end by returning false, and a
        // RemoteException not caught by an inner handler goes to Workspace.handleRemoteException.
        try{
            if (bSaveToModel){
                if (m_type == 1){
                    /* Name and description */
                    String strComponentNameValue = m_generalPanel.getNameComponent()
                            .getText().trim();
                    String strComponentDescValue = m_generalPanel.getDescriptionComponent()
                            .getText().trim();
                    // Read once for all subjects, but only the library branch below uses the
                    // chosen tree.
                    Tree componentTreeValue = m_generalPanel.getOwningTree();
                    if (m_server != null){
                        String strRootNameValue = m_server.getDeployedComponent().getName();
                        String strRootDescValue = m_server.getDeployedComponent().getDesc();
                        // A setter is called only when the text really differs; for example, a
                        // stored name "Srv1" with " Srv1 " typed trims to "Srv1", matches, and no
                        // setName call is made.
                        if (!strComponentNameValue.equals(strRootNameValue)){
                            m_server.getDeployedComponent().setName(strComponentNameValue);
                        }
                        if (!strComponentDescValue.equals(strRootDescValue)){
                            m_server.getDeployedComponent().setDesc(strComponentDescValue);
                        }
                    }
                    if (m_connection != null){
                        String strRootNameValue = m_connection.getName();
                        String strRootDescValue = m_connection.getDesc();
                        if (!strComponentNameValue.equals(strRootNameValue)){
                            m_connection.setName(strComponentNameValue);
                        }
                        if (!strComponentDescValue.equals(strRootDescValue)){
                            m_connection.setDesc(strComponentDescValue);
                        }
                    }
                    if (m_library != null){
                        // The library branch has its own handlers, so a metadata or remote failure
                        // here is reported and the schema branch below still runs.
                        try{
                            String strRootNameValue = m_library
                                    .getDeployedDataPackage().getName();
                            String strRootDescValue = m_library
                                    .getDeployedDataPackage().getDesc();
                            Tree rootTreeValue = null;
                            // The first tree of the data package counts as its current location;
                            // an empty tree list leaves rootTreeValue null.
                            if (m_library  .getDeployedDataPackage().getTrees().size() > 0){
                                rootTreeValue = (Tree)m_library  .getDeployedDataPackage().getTrees().get(0);
                            }
                            if (!strComponentNameValue.equals(strRootNameValue)){
                                m_library.getDeployedDataPackage().setName(strComponentNameValue);
                            }
                            if (!strComponentDescValue.equals(strRootDescValue)){
                                m_library.getDeployedDataPackage().setDesc(strComponentDescValue);
                            }
                            // Because && binds tighter than ||, this reads: no current tree, or a
                            // tree is chosen and its FQID differs from the current one. In either
                            // case the tree list is cleared and the panel's tree added, so the
                            // package ends up with that one tree.
                            if (rootTreeValue == null || componentTreeValue != null &&
                                (!componentTreeValue.getFQID().equals(rootTreeValue.getFQID()))){
                                m_library.getDeployedDataPackage().getTrees().removeAllElements();
                                m_library.getDeployedDataPackage().getTrees().add(componentTreeValue);
                            }
                        } catch (MdException exc){
                            MessageUtil
                                    .displayMetadataExceptionMessage(
                                        exc,
                                        "Accessing");
                        } catch (RemoteException rex){
                            String msg = rex.getLocalizedMessage();
                            Workspace.getDefaultLogger().error(msg);
                            MessageUtil.displayMessage(msg, 0);
                        }
                    }
                    if (m_schema != null){
                        String strRootNameValue = m_schema.getSchema().getName();
                        String strRootDescValue = m_schema.getSchema().getDesc();
                        if (!strComponentNameValue.equals(strRootNameValue)){
                            m_schema.getSchema().setName(strComponentNameValue);
                        }
                        if (!strComponentDescValue.equals(strRootDescValue)){
                            m_schema.getSchema().setDesc(strComponentDescValue);
                        }
                    }
                }
            } else{
                // The same ancestor is later cast to WAWizardDialog to read wizard data, so this
                // tab must sit inside a wizard dialog.
                WAStandardDialog parent = (WAStandardDialog)getTopLevelAncestor();
                if (m_server != null){
                    /* get the server metadata objects */
                    try{
                        int flags = 8472;
                        // Fetches ServerComponent objects from the server's store and context with
                        // empty criteria; the result fills m_serverList, which validateData
                        // searches for clashing names. On failure the list keeps its previous
                        // value.
                        m_serverList = Workspace.getMdFactory().getOMIUtil()
                                .getMetadataObjectsSubset(m_server.getStore(),
                                    m_server.getContext(),
                                    "ServerComponent", flags, "");
                    } catch (MdException exc){
                        MessageUtil.displayMetadataExceptionMessage(exc,
                            "Reading");
                    } catch (RemoteException re){
                        Workspace.getDefaultLogger().error("", re);
                    }
                }
                // In a ConnectionWizard the server component and Server come from wizard data
                // rather than from fields, and m_connection is refreshed from the "Connection"
                // entry, which onNext writes.
                if (parent instanceof ConnectionWizard){
                    /* get the connection metadata objects */
                    try{
                        int flags = 8472;
                        ServerComponent serverComponent = (ServerComponent)
                                ((WAWizardDialog)parent).getWizardData("DeployedComponent");
                        Server server = (Server) ((WAWizardDialog)parent).getWizardData("Server");
                        StringBuffer strXMLFinalCriteria = new StringBuffer();
                        strXMLFinalCriteria.append("<XMLSELECT search=\"*[Source/*[@Id='")
                                .append(serverComponent.getFQID())
                                .append("']]\" />");
                        m_connection = (Connection)((WAWizardDialog)parent)
                        	.getWizardData("Connection");
                        m_connectionList = Workspace.getMdFactory().getOMIUtil()
                                .getMetadataObjectsSubset(server.getStore(), server.getContext(),
                                    "Connection", flags, strXMLFinalCriteria.toString());
                    } catch (MdException exc){
                        MessageUtil.displayMetadataExceptionMessage(exc,
                            "Reading");
                    } catch (RemoteException re){
                        Workspace.getDefaultLogger().error("", re);
                    }
                    // Help is set here so that it is present even if m_connection was null when
                    // _initialize ran, in which case _initialize would have set no connection
                    // help.
                    setHelpProduct("newserver");
                    setHelpTopic("connwiz_1");
                } else{
                    if (m_connection != null){
                        /* get the connection metadata objects */
                        try{

                            // Outside a ConnectionWizard, the server component is found as the
                            // existing connection's Source.
                            ServerComponent serverComponent = (ServerComponent)m_connection
                                    .getSource();
                            StringBuffer strXMLFinalCriteria = new StringBuffer();
                            strXMLFinalCriteria.append(
                                "<XMLSELECT search=\"*[Source/*[@Id='")
                                    .append(serverComponent.getFQID())
                                    .append("']]\" />");
                            int flags = 8472;
                            // The context passed is the literal "A0000001." followed by the first
                            // eight characters of the component's FQID, so the FQID must have at
                            // least eight characters or substring throws.
                            m_connectionList = Workspace.getMdFactory().getOMIUtil()
                                    .getMetadataObjectsSubset(serverComponent.getObjectStore(),
                                        "A0000001." + serverComponent.getFQID().substring( 
                                            0, 8), "Connection", flags,
                                        strXMLFinalCriteria.toString());
                        } catch (MdException exc){
                            MessageUtil
                                    .displayMetadataExceptionMessage(
                                        exc,
                                        "Reading");
                        } catch (RemoteException re){
                            Workspace.getDefaultLogger().error("", re);
                        }
                    }
                }
                if (m_schema != null){
                    /* get the schema metadata objects */
                    try{
                        int flags = 8456;
                        // Fills m_schemaList with DatabaseSchema objects from the schema's store
                        // and context, using a different flag value from the server and connection
                        // queries and no criteria.
                        m_schemaList = Workspace.getMdFactory().getOMIUtil()
                                .getMetadataObjectsSubset(m_schema.getStore(),
                                    m_schema.getContext(), "DatabaseSchema",
                                    flags, "");
                    } catch (MdException exc){
                        MessageUtil.displayMetadataExceptionMessage(exc,
                            "Reading");
                    } catch (RemoteException re){
                        Workspace.getDefaultLogger().error("", re);
                    }
                }
                // For type 0 the prototype comes from a wizard-data key chosen by subject: a
                // server whose deployed component is a ServerContext uses
                // "ServerContextPrototype", any other server uses "DeployedComponentPrototype",
                // and libraries and schemas use their own keys.
                if (m_type == 0){
                    /* get prototype name from wizard data */
                    try{
                        if (m_server != null){
                            if (m_server.getDeployedComponent() instanceof ServerContext){
                                m_prototype = (Prototype)((WAWizardDialog)parent)
                                        .getWizardData("ServerContextPrototype");
                            } else{
                                m_prototype = (Prototype)((WAWizardDialog)parent)
                                        .getWizardData("DeployedComponentPrototype");
                            }
                            if (m_prototype != null){
                                // When a prototype was found, the tab description shows a
                                // server-specific title built from the prototype's display string.
                                setDescription(bundle
                                        .formatString( "GeneralPropertyView.WizardTitle.Server.fmt.txt",
                                            PrototypeUtil .getDisplayString(
                                                m_prototype.getName(), m_prototype)));
                            }
                    	}else if (m_library != null){
                    		m_prototype = (Prototype)((WAWizardDialog) parent)
                                		.getWizardData("DeployedDataPackagePrototype");
                    		if (m_prototype != null)
                            {                    	
                                setDescription(bundle.formatString("GeneralPropertyView.WizardTitle.Library.fmt.txt", 
                                    PrototypeUtil.getDisplayString( m_prototype.getName(), m_prototype)));                      
                            }
                        } else if (m_schema != null){
                            m_prototype = (Prototype)((WAWizardDialog)parent)
                                    .getWizardData("DatabaseSchemaPrototype");
                            if (m_prototype != null){
                                setDescription(bundle.formatString("GeneralPropertyView.WizardTitle.Schema.fmt.txt",
                                    PrototypeUtil.getDisplayString( m_prototype.getName(), m_prototype)));
                            }
                        }
                        // The prototype is reloaded to all depths with the bundle's template, and
                        // m_prototype is replaced by the returned object, so later reads of its
                        // properties and associations use that result.
                        String strTemplate = bundle.getString("Prototype.Template.All.notrans");
                        int flags = 268;
                                
                        if (m_prototype != null){
                            m_prototype = (Prototype)Workspace.getMdFactory().getOMIUtil()
                                    .getMetadataAllDepths(m_prototype, new Vector(),
                                        new Vector(), strTemplate, flags);
                        }
                        // For connections, m_prototype is overwritten afterwards with the
                        // "ConnectionPrototype" entry, so the connection prototype does not pass
                        // through the all-depths reload above.
                        if (m_connection != null)
                        {
                            m_prototype = (Prototype)((WAWizardDialog)parent)
                                    .getWizardData("ConnectionPrototype");
                        }
                    } catch (MdException exc){
                        MessageUtil.displayMetadataExceptionMessage(exc,
                            "Reading");
                    } catch (RemoteException re){
                        Workspace.getDefaultLogger().error("", re);
                    }
                }
                // Type 1 fills the name and description fields from the stored values of whichever
                // subject is set.
                if (m_type == 1){
                    if (m_server != null){
                        /* Name and description */
                        m_generalPanel.getNameComponent().setText(m_server.getDeployedComponent().getName());
                        m_generalPanel.getDescriptionComponent().setText(m_server.getDeployedComponent().getDesc());
                    }
                    if (m_connection != null){
                        /* Name and description */
                        m_generalPanel.getNameComponent().setText(m_connection.getName());
                        m_generalPanel.getDescriptionComponent().setText(m_connection.getDesc());
                    }
                    if (m_library != null){
                        /* Name and description */
                        m_generalPanel.getNameComponent().setText(m_library.getDeployedDataPackage().getName());
                        m_generalPanel.getDescriptionComponent()
                                .setText(m_library.getDeployedDataPackage().getDesc());
                        // Remembers the loaded library name and the panel's tree, so validateData
                        // can see that nothing changed and onNext can see a change of location.
                        currentNameValue = m_generalPanel.getNameComponent().getText().trim();
                        currentTreeValue = m_generalPanel.getOwningTree();
                    }
                    if (m_schema != null){
                        /* Name and description */
                        m_generalPanel.getNameComponent().setText(m_schema.getSchema().getName());
                        m_generalPanel.getDescriptionComponent().setText(m_schema.getSchema().getDesc());
                    }
                }
            }
            return false;
        } catch (RemoteException ex){
            Workspace.handleRemoteException(ex);
            return false;
        }
    }
    /**
     * Validates user input.
     * 
     * @return boolean
     */
    public boolean validateData(){
        // Returns true only when every check passes. Each failure shows its own message, except an
        // invalid name from WsMetadataNameUtil.isNameValid, which fails here without a dialog from
        // this method. A RemoteException returns false after handling.
        try{
            boolean bValidated = true;
            Component parent = getTopLevelAncestor();
            /* Validate name. */
            String name = m_generalPanel.getNameComponent().getText().trim();
            // The name is trimmed first, so input of only spaces counts as empty and fails.
            if (name.length() == 0){
                JOptionPane.showMessageDialog(
                    parent, bundle.getString("GeneralPropertyView.NameFieldRequired.txt"),
                    bundle.getString("Common.RequiredField.txt"), JOptionPane.ERROR_MESSAGE);
                bValidated = false;
            } else if (!WsMetadataNameUtil.isNameValid(name)){
                bValidated = false;
            } else{
                // This if/else chain checks only the first non-null subject in the order server,
                // connection, library, schema.
                if (m_server != null){
                    for (int i = 0; i < m_serverList.size(); i++)
                    {
                        DeployedComponent dc = (DeployedComponent)m_serverList.get(i);
                        // An entry clashes when, outside type 1 or when its name is not the
                        // server's stored name, it equals the typed name ignoring case. For type 0
                        // with a table-server prototype it also clashes when it equals either name
                        // made by the LogicalTableServerName or TableServerName pattern from the
                        // typed name. For example, typed "Sales" clashes with an existing "sales".
                        if (
                        	/* in maintenance, skip the server's own current name */
                            (m_type != 1 || 
                            !(dc.getName().equalsIgnoreCase(m_server.getDeployedComponent().getName())))
                            &&
                            (
                            	dc.getName().equalsIgnoreCase(m_generalPanel.getNameComponent().getText().trim())
                            	||
                            	/* when using TableServerPrototype in CREATE, 
                            	 * it will check for duplicated names for table server 
                            	 * and logical table server. Just had to predict it here.
                            	 */
                            (
                            	m_type == 0 && isTableServerPrototype()
                            	&&
                            	(
    		                        dc.getName().equalsIgnoreCase(
    		                        bundle.formatString(
			                            "ServerWizard.LogicalTableServerName.fmt.txt",
			                            m_generalPanel.getNameComponent().getText().trim()))
			                        ||
			                        dc.getName().equalsIgnoreCase(
			                        bundle.formatString(
			                                "ServerWizard.TableServerName.fmt.txt",
			                                m_generalPanel.getNameComponent().getText().trim()))
			                    )
                            )
                            )
                        )
                        {
                            // The loop stops at the first clash, so the user sees one error
                            // dialog.
                            JOptionPane.showMessageDialog(parent,
                                bundle.getString("GeneralPropertyView.NameExistsError.Server.txt"),
                                bundle.getString("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
                            bValidated = false;
                            break;
                        }
                    }
                } else{
                    if (m_connection != null){
                        for (int i = 0; i < m_connectionList.size(); i++)
                        {
                            Connection conn = (Connection)m_connectionList.get(i);
                            // Same rule as for servers: in type 1 the connection's own stored name
                            // is skipped, and any other connection whose name matches the typed
                            // name ignoring case fails validation.
                            if ((m_type != 1 || !conn.getName()
                                    .equalsIgnoreCase(m_connection.getName()))
                                    && conn.getName().equalsIgnoreCase(m_generalPanel.getNameComponent().getText().trim()))
                            {
                                JOptionPane.showMessageDialog(parent, bundle
                                        .getString("GeneralPropertyView.NameExistsError.Connection.txt"),
                                    bundle.getString("Common.Error.txt"),
                                    JOptionPane.ERROR_MESSAGE);
                                bValidated = false;
                                break;
                            }
                        }
                    } else{
                        if (m_library != null){
                            // A library needs a location; with no tree chosen it fails and the
                            // later checks are skipped through bValidated.
                            Tree tree = m_generalPanel.getOwningTree();
                            if (tree == null){
                                MessageUtil.displayMessage(
                                    bundle.getString("GeneralPropertyView.LocationFieldRequired.txt"),
                                    bundle.getString("Common.RequiredField.txt"),
                                    0);    
                                bValidated = false;
                            } 
                            if (bValidated){
                                String libname = this.m_generalPanel.getNameComponent().getText().trim();
                                // The folder and name lookups are skipped when the typed name and
                                // the chosen tree both match the remembered values. For example, a
                                // type 1 library loaded as "Lib" in tree T and left unchanged
                                // passes without a lookup. While currentTreeValue is null the
                                // lookups always run.
                                if (!(libname.equalsIgnoreCase(currentNameValue) &&
                                    (currentTreeValue != null && (tree.getFQID().equals(currentTreeValue.getFQID()))))
                                    && !(libname.equals(currentNameValue) &&
                                        (currentTreeValue != null && tree.getFQID().equals(currentTreeValue.getFQID()))))
                                {
                                   
                                    try{
                                        /*
                                         * Verify that the newly selected tree is writable
                                         */
                                        if ((!WsRepositoryUtil.getRepositoryType(
                                            Workspace.getMdFactory(), m_library.getContext())
                                                .equalsIgnoreCase("PROJECT") &&
                                         (currentTreeValue == null || !(tree.getFQID().equals(currentTreeValue.getFQID())))))
                                        {
                                            // A security connection is opened for the check and
                                            // closed just below when it is non-null.
                                            ISecurity iSec = SecurityUtil.makeISecurityConnection(Workspace.getMdFactory());
                                            if (!SecurityUtil.isFolderWriteAuthorized(iSec, tree.getFQID()))
                                            {
                                                // The error shows the folder's display path rather
                                                // than its FQID.
                                                String locationDisplayName = FolderUtil.getDisplayPathFromTree(tree);
                                                MessageUtil.displayMessage(
                                                    bundle.formatString("GeneralPropertyView.NoWriteAccessToLocationError.txt",
                                                        locationDisplayName),
                                                    bundle.getString("Common.Error.txt"),
                                                    0);
                                                bValidated = false;
                                            }
                                            if (iSec != null)
                                            {
                                                SecurityUtil.closeISecurityConnection(Workspace.getMdFactory(), iSec);
                                            }
                                        }
                                        
                                        // Runs only if the folder check passed;
                                        // Library.validateLibraryName gets the package id, new
                                        // name, target tree and the package's deployed components,
                                        // and any false result fails validation.
                                        if (bValidated && 
                                            !Library.validateLibraryName(
                                                m_library.getDeployedDataPackage().getId(),
                                                libname, tree,
                                                m_library.getDeployedDataPackage().getDeployedComponents()))
                                        {
                                            bValidated = false;
                                        }
                                    } catch (MdException mdex){
                                        // A metadata failure during these lookups is logged, shown
                                        // and treated as a failed validation.
                                        Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
                                        MessageUtil.displayMetadataExceptionMessage(
                                            mdex, "Reading");
                                        bValidated = false;
                                    }      
                                }    
                            }
                        } else{
                            if (m_schema != null){
                                for (int i = 0; i < m_schemaList.size(); i++)
                                {
                                    DatabaseSchema schema = (DatabaseSchema)m_schemaList.get(i);
                                    // Schemas follow the same duplicate rule: in type 1 the
                                    // schema's own stored name is skipped, and any other name
                                    // equal to the typed one ignoring case fails.
                                    if ((m_type != 1 || 
                                        !(schema.getName().equalsIgnoreCase(m_schema.getSchema().getName())))
                                            &&  schema.getName().equalsIgnoreCase(m_generalPanel.getNameComponent().getText().trim()))
                                    {
                                        JOptionPane.showMessageDialog(parent,
                                            bundle.getString("GeneralPropertyView.NameExistsError.Schema.txt"), 
                                            bundle.getString("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
                                        bValidated = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return bValidated;
        } catch (RemoteException ex){
            Workspace.handleRemoteException(ex);
            return false;
        }
    }
    /**
     * Executes when user presses Next button.
     */
    public void onNext(){
        // Picks the root metadata object for the subject, writes the trimmed name and description
        // onto it, publishes it as wizard data and sets the condition state that decides which
        // wizard pages follow.
        try{
            WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
            Root root = null;
            if (m_server != null){
                root = m_server.getDeployedComponent();
            }
            // A connection subject becomes the root directly; otherwise a ConnectionWizard has to
            // find or create the connection object first.
            if (m_connection != null){
                root = m_connection;
            } else{
                // With no connection yet, the connection prototype is found through the
                // "SourceConnections" association of the server component prototype stored under
                // "DeployedComponentPrototype".
                if (m_connection == null && parent instanceof ConnectionWizard){
                    Prototype connectionPrototype = null;
                    try{
                        /* Get server component prototype. */
                        Prototype prototype = (Prototype)parent
                                .getWizardData("DeployedComponentPrototype");
                        List propertiesList = prototype.getAssociations();
                        for (int i = 0; i < propertiesList.size(); i++)
                        {
                            AssociationProperty assocProperty = (AssociationProperty)propertiesList
                                    .get(i);
                            if (assocProperty.getAssociationName().equals(
                                "SourceConnections")){
                                List cpPrototypeList = new Vector();
                                AssociationList connectionPrototypeList =
                                        assocProperty.getAssociatedPrototypes();
                                for (int cpIndex = 0; cpIndex < connectionPrototypeList
                                        .size(); cpIndex++){
                                    Prototype cpPrototype =
                                            (Prototype)connectionPrototypeList.get(cpIndex);
                                    // skip the server component prototype itself
                                    if (cpPrototype != prototype){
                                        cpPrototypeList.add(cpPrototype);
                                    }
                                }
                                // Just get it from the filtered list
                                connectionPrototype = (Prototype)cpPrototypeList.get(0);
                                // The first remaining candidate becomes the connection prototype,
                                // and it is stored with the typed name and description before
                                // deciding whether the user must pick a type.
                                m_prototype = connectionPrototype;
                                parent.addWizardData("ConnectionPrototype",
                                    connectionPrototype);
                                parent.addWizardData("ConnectionName", m_generalPanel.getNameComponent()
                                        .getText().trim());
                                parent.addWizardData("ConnectionDesc", 
                                    m_generalPanel.getDescriptionComponent().getText().trim());
                                // With more than one candidate, the CONNECTIONTYPE state is set
                                // and the method returns early, so no connection object is created
                                // and no name is set on a root here.
                                if (cpPrototypeList.size() > 1){
                                    /* Set Connection Type condition state. */
                                    setConditionState("CONNECTIONTYPE");
                                    return;
                                }
                            }
                        }
                    } catch (MdException exc){
                        MessageUtil.displayMetadataExceptionMessage(exc,
                            "Accessing");
                    } catch (RemoteException re){
                        Workspace.getDefaultLogger().error("", re);
                    }
                    // With one candidate, a connection object of the matching metadata type is
                    // created in the server's store; the three type checks are independent ifs.
                    Server server = (Server)parent.getWizardData("Server");
                    if (connectionPrototype.getMetadataType().equals(
                        "SASClientConnection")){
                        if (m_sasConnection == null){
                            // Created only on the first pass and reused afterwards; the context
                            // given drops the first nine characters of the server's context
                            // string.
                            m_sasConnection = (SASClientConnection)Workspace.getMdFactory()
                                    .createComplexMetadataObject(
                                        server.getStore(),
                                        null,
                                        "SASClientConnection",
                                        "SASClientConnection",
                                        server.getContext().substring(9),
                                        null);
                            // The new object is bound to the chosen prototype right after
                            // creation, before it is published as the "Connection" wizard entry.
                            m_sasConnection.setUsingPrototype(connectionPrototype);
                        }
                        root = m_sasConnection;
                    }
                    if (connectionPrototype.getMetadataType().equals(
                        "TCPIPConnection")){
                        if (m_tcpConnection == null){
                            m_tcpConnection = (TCPIPConnection)Workspace.getMdFactory()
                                    .createComplexMetadataObject(server.getStore(), null,
                                        "TCPIPConnection",
                                        "TCPIPConnection",
                                        server.getContext().substring(9),
                                        null);
                            m_tcpConnection.setUsingPrototype(connectionPrototype);
                        }
                        root = m_tcpConnection;
                    }
                    if (connectionPrototype.getMetadataType().equals(
                        "COMConnection")){
                        if (m_comConnection == null){
                            m_comConnection = (COMConnection)Workspace.getMdFactory()
                                    .createComplexMetadataObject(server.getStore(), null,
                                        "COMConnection",
                                        "COMConnection",
                                        server.getContext().substring(9), null);
                            m_comConnection.setUsingPrototype(connectionPrototype);
                        }
                        root = m_comConnection;
                    }
                    /* Add component root. */
                    parent.addWizardData("Connection", root);
                }
            }
            if (m_library != null){
                root = m_library.getDeployedDataPackage();
            }
            if (m_schema != null){
                root = m_schema.getSchema();
            }
            /* Set name and description */
            root.setName(m_generalPanel.getNameComponent().getText().trim(), 1);
            root.setDesc(m_generalPanel.getDescriptionComponent().getText().trim(), 1);
            if (m_server != null){
                // A ServerContext root replaces the "ServerContext" entry; any other server root
                // replaces "DeployedComponent" and is added to the first logical server in
                // "LogicalServersList".
                if (m_server.getDeployedComponent() instanceof ServerContext){
                    parent.replaceWizardData("ServerContext", root);
                } else{
                    parent.replaceWizardData("DeployedComponent", root);
                    /* Add root to the LogicalServer */
                    List logicalServerList = (List)parent.getWizardData("LogicalServersList");
                    if (logicalServerList != null){
                        LogicalServer logicalServer = (LogicalServer)logicalServerList.get(0);
                        try{
                            List usingComponentsList = logicalServer.getUsingComponents();
                            // The contains check keeps repeated Next presses from adding the same
                            // root to the logical server twice.
                            if (!(usingComponentsList.contains(root))){
                                logicalServer.getUsingComponents().add(root);
                            }
                        } catch (MdException exc){
                            MessageUtil
                                    .displayMetadataExceptionMessage(
                                        exc,
                                        "Accessing");
                        } catch (RemoteException re){
                            Workspace.getDefaultLogger().error("", re);
                        }
                    }
                }
            }
            if (m_library != null){
                try{
                    Tree tree = m_generalPanel.getOwningTree();
                    // The tree is replaced only when it differs from the remembered one, and the
                    // remembered name and tree are updated, so a second Next with the same tree
                    // changes nothing and validateData skips its lookups.
                    if (currentTreeValue == null || !(tree.getFQID().equals(currentTreeValue.getFQID()))){
                        m_library.getDeployedDataPackage().getTrees().removeAllElements();
                        m_library.getDeployedDataPackage().getTrees().add(tree);
                        currentNameValue = m_generalPanel.getNameComponent().getText().trim();
                        currentTreeValue = tree;
                    }
                } catch (MdException exc){
                    MessageUtil.displayMetadataExceptionMessage(exc,
                        "Accessing");
                } catch (RemoteException rex){
                    String msg = rex.getLocalizedMessage();
                    Workspace.getDefaultLogger().error(msg);
                    MessageUtil.displayMessage(msg, 0);
                }
                // Published after the tree update, whether or not that update failed.
                parent.addWizardData("DeployedDataPackage", root);
                
            }
            if (m_schema != null){
                parent.addWizardData("DatabaseSchema", root);
            }
           
            if (m_connection != null){
                // For an existing connection, the root and its current name and description are
                // all published, mirroring the three entries the ConnectionWizard branch writes.
                parent.addWizardData("Connection", root);
                parent.addWizardData("ConnectionName", root.getName());
                parent.addWizardData("ConnectionDesc", root.getDesc());
            }
            // Skipped for a ConnectionWizard without a connection, whose next page is steered by
            // the CONNECTIONTYPE branch above instead.
            if (!(m_connection == null && parent instanceof ConnectionWizard)){
                /*
                 * Server's visible property group. See if the group consists of
                 * any visible properties.
                 */
                boolean bIsVisibleProperty = false;
                try{
                    // Asks whether the prototype's primary property group has any visible
                    // property; on failure the flag stays false.
                    bIsVisibleProperty = PrototypeUtil.hasVisibleProperty(m_prototype
                            .getPrimaryPropertyGroup());
                } catch (MdException exc){
                    MessageUtil.displayMetadataExceptionMessage(exc,
                        "Accessing");
                } catch (RemoteException re){
                    Workspace.getDefaultLogger().error("", re);
                }
                // For servers, visible properties lead to the SERVER state; otherwise
                // TRANSFORMATIONS is set unless the prototype has a "SourceConnections"
                // association. Other subjects set no state here.
                if (bIsVisibleProperty){
                    if (m_server != null){
                        /* set Server condition state. */
                        setConditionState("SERVER");
                    }
                } else{
                    if (m_server != null){
                        boolean bShowConnectionView = false;
                        try{
                            List associationsList = m_prototype.getAssociations();
                            for (int i = 0; i < associationsList.size(); i++)
                            {
                                AssociationProperty property = (AssociationProperty)associationsList
                                        .get(i);
                                if (property.getAssociationName().equals("SourceConnections")){
                                    bShowConnectionView = true;
                                    break;
                                }
                            }
                            if (!bShowConnectionView){
                                setConditionState("TRANSFORMATIONS");
                            }
                        } catch (MdException exc){
                            MessageUtil
                                    .displayMetadataExceptionMessage(
                                        exc,
                                        "Reading");
                        } catch (RemoteException re){
                            Workspace.getDefaultLogger().error("", re);
                        }
                    }
                }
            }
        } catch (RemoteException ex){
            Workspace.handleRemoteException(ex);
        }
    }
    /**
     * Handle the back button event for this tab and this wizard
     */
    public void onBack(){
        // Removes the entries onNext added for servers, libraries and schemas; connection entries
        // added by onNext are left in place.
        WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
        if (m_server != null){
            if (m_server.getDeployedComponent() instanceof ServerContext){
                /* Remove server component root. */
                parent.removeWizardData("ServerContext");
            } else{
                parent.removeWizardData("DeployedComponent");
            }
        }
        if (m_library != null){

            parent.removeWizardData("DeployedDataPackage");

        }
        if (m_schema != null){

            parent.removeWizardData("DatabaseSchema");

        }
    }
    /**
     * Returns the customized <code>Finish</code> text for this wizard.
     * 
     * @return String String
     */
    public String createFinishString(){
        // Builds the summary for the Finish page. Each subject block clears the buffer before
        // writing, so the last matching block wins; a library named "Lib" gives its label, then a
        // newline and tab, then "Lib" and a newline, followed by the location block.
        WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
        StringBuffer strFinish = new StringBuffer(); /*
                                                      * Main text of finish
                                                      * message
                                                      */
        strFinish.append("");
        /* Based on context customize the extra info displayed. */
        if (m_server != null){
            /* Name. */
            strFinish.append(bundle.getString("GeneralPropertyView.Finish.Server.txt")).append(
                "\n\t").append(m_generalPanel.getNameComponent().getText().trim()).append("\n");
            if (m_server.getDeployedComponent() instanceof ServerContext){
                /* Name. */
                strFinish.delete(0, strFinish.length());
                strFinish.append(bundle.getString("GeneralPropertyView.Finish.SASAppServer.txt"))
                        .append("\n\t")
                        .append(m_generalPanel.getNameComponent().getText().trim())
                        .append("\n");
            }
        }
        if (m_connection != null){
            /* Name. */
            strFinish.delete(0, strFinish.length());
            strFinish.append(bundle.getString("GeneralPropertyView.Finish.Connection.txt")).append(
                "\n\t").append(m_generalPanel.getNameComponent().getText().trim()).append("\n");
            
        }
        // A ConnectionWizard without a connection returns here, so its summary never gets a
        // location line.
        if (m_connection == null && parent instanceof ConnectionWizard){
            return strFinish.toString();
        }
        if (m_library != null){
            /* Name. */
            strFinish.delete(0, strFinish.length());
            strFinish.append(bundle.getString("GeneralPropertyView.Finish.Library.txt")).append(
                "\n\t").append(m_generalPanel.getNameComponent().getText().trim()).append("\n");
        }
        if (m_schema != null){
            /* Name. */
            strFinish.delete(0, strFinish.length());
            strFinish.append(bundle.getString("GeneralPropertyView.Finish.Schema.txt")).append(
                "\n\t").append(m_generalPanel.getNameComponent().getText().trim()).append("\n");
        }
        
        // The location line is added only when the panel has an owning tree and a non-null custom
        // tree path.
        if (m_generalPanel.getOwningTree()  != null){
            String treePath = m_generalPanel.getCustomTreePath()  ;
            if (treePath != null) {
              strFinish.append(bundle.getString("GeneralPropertyView.Finish.Location.txt")).append(
                  "\n\t").append(treePath).append("\n");
            }    
        }
        return strFinish.toString();
    }
    /**
     * Remembers the chosen library location as the default folder unless the
     * dialog was cancelled.
     */
    public void saveSettingsAndCleanUp()
    {
    	// Acts only for libraries, and only when the dialog's return value is not 2.
    	if (m_library != null)
    	{
	    	try{
	    		WAStandardDialog parent = (WAStandardDialog)getTopLevelAncestor();
	    		if (parent.getReturnValue() != 2)
	    		{
		    		// Type 0 always saves the chosen tree as the default folder; type 1 saves it
		    		// only when it differs from the remembered tree.
		    		if (m_type == 0)
		    		{
			    		WsMetadataUtil.setDefaultFolder(m_generalPanel.getOwningTree().getFQID());
		    		}
		    		if (m_type == 1)
		    		{
		    			// only when the location has changed
		    			if (currentTreeValue == null ||
		    					!(m_generalPanel.getOwningTree().getFQID().equals(currentTreeValue.getFQID())))
		    			{
		    				WsMetadataUtil.setDefaultFolder(m_generalPanel.getOwningTree().getFQID());
		    			}
		    		}
                }
	    	} catch (RemoteException rex){
	            String msg = rex.getLocalizedMessage();
	            // A remote failure here is only logged, with no message shown.
	            Workspace.getDefaultLogger().error(msg);
	        }
    	}
    }
    /**
     * Initializes GeneralPropertyView. Sets the tab name and help topic and
     * creates the general panel for the edited metadata object.
     */
    protected void _initialize(){
        /* Set tab name. */
        setName(bundle.getString("GeneralPropertyView.TabName.txt"));
        // Help product and topic depend on which subject was passed; a null subject sets no help.
        if (m_server != null){
            /* Set help topic. */
            setHelpProduct("newserver");
            setHelpTopic("servwiz_2");
        }
        if (m_connection != null){
            /* Set help topic. */
            setHelpProduct("newserver");
            setHelpTopic("connwiz_1");
        }
        if (m_library != null){
            /* Set help topic. */
            setHelpProduct("newlibrary");
            setHelpTopic("libwiz_3");
        }
        if (m_schema != null){
            /* Set help topic. */
            setHelpProduct("newschema");
            setHelpTopic("dbwiz_2");
        }
        // Picks the root metadata object that the panel edits: the server's deployed component,
        // the connection itself, the library's data package or the schema's schema object.
        Root root = null;
        if (m_server != null){
            root = m_server.getDeployedComponent();
        }
        if (m_connection != null){
            root = m_connection;
        }
        if (m_library != null){
            root = m_library.getDeployedDataPackage();
        }
        if (m_schema != null){
            root = m_schema.getSchema();
        }
      
        // libraries get a panel with a location field
        if (m_library != null){
        	// Get the tree the root object belongs to, if any
        	Tree owningTree = null;
        	// The owning tree is the root's first tree. A root with no trees gets a default folder
        	// only in type 0, and only when that folder exists.
        	if (root != null)
        	{
	            try{
	                if (root.getTrees().size() > 0){
	                    owningTree = (Tree)root.getTrees().get(0);
	                }
                    else
                    {
                        // If the root object does not belong to a tree yet 
                        // (typically in a 'New' situation) then we may opt to assign it to a default tree 
                        if (m_type == 0){
                            Tree defaultLocation = WsMetadataUtil.getDefaultFolder( (MdObjectStore)root.getObjectStore());
                            // In a "PROJECT" repository the default folder is used without further
                            // checks; elsewhere it is used only if its repository ID equals the
                            // root's, ignoring case.
                            if (defaultLocation == null){/*do nothing, accept the null*/}
                            else if (WsRepositoryUtil.getRepositoryType(Workspace.getMdFactory(), m_library.getContext())
                                    .equalsIgnoreCase("PROJECT")){
                                /* In a project repository the default folder is always used */
                                owningTree = defaultLocation;
                            } else if (root.getRepositoryID()
                                    .equalsIgnoreCase(defaultLocation.getRepositoryID())){
                                owningTree = defaultLocation;
                            }
                         }
                    }
	            } catch (MdException exc){
	                // On any failure the panel is still built, with a null owning tree.
	                Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
	                MessageUtil.displayMetadataExceptionMessage(exc,
	                    "Reading");
	            } catch (RemoteException re){
	                String msg = re.getLocalizedMessage();
	                Workspace.getDefaultLogger().error(msg);
	                MessageUtil.displayMessage(msg, 0);
	            } catch (ServiceException se){
	                String msg = se.getLocalizedMessage();
	                Workspace.getDefaultLogger().error(msg);
	                MessageUtil.displayMessage(msg, 0);
	            }
        	}
        	// Only libraries get the constructor with a tree, which adds the location row.
        	m_generalPanel = new GeneralPanel(root, owningTree);
        } else {
        	m_generalPanel = new GeneralPanel(root);
        }
    }
    protected void _layoutWidgets(){
        // One column: the general panel fills the width at the top with 12-pixel insets, and an
        // empty panel with weighty 1 below it takes all spare height so the form stays at the top.
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);
        int gridy = 0;
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(12, 12, 12, 12);
        gridBagLayout.setConstraints(m_generalPanel, gbc);
        add(m_generalPanel);
        gridy++;
        JPanel eaterPanel = new JPanel();
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(12, 12, 12, 12);
        gridBagLayout.setConstraints(eaterPanel, gbc);
        add(eaterPanel);
    }
    
    /**
     * Extends WAGeneralPanel with an ID row and rebuilds its layout in this tab's order; its
     * _layoutWidgets reads the outer m_type to decide whether the ID row is shown.
     */
    protected class GeneralPanel extends WAGeneralPanel
    {
        protected JLabel m_lblID;
        protected WATextArea m_txtID;
        private static final long serialVersionUID = 4791446576748808581L;
        
        protected boolean includeGroupComponents = false;
        

        public GeneralPanel(Root root)
        {
            // removeAll drops whatever the superclass added, so only the widgets that
            // _layoutWidgets re-adds are shown.
            super(root, null, false, false, false);

        	_setIDComponents(root);
            removeAll();
            _layoutWidgets();
            revalidate();
        }

        public GeneralPanel(Root root, Tree tree)
        {
            super(root, null, false, false, false, true,tree);
            _setIDComponents(root);
            // Set before _layoutWidgets so the location row is included; the one-argument
            // constructor leaves it false.
            includeGroupComponents = true;
            // Applies FolderUtil's repository filter for the root to this panel's location
            // selection.
            FolderUtil.setPanelLocationRepositoryFilter(this, root);
            
            removeAll();
            _layoutWidgets();
            revalidate();        	
        }

        /**
         * The ID text is the root's FQID; it stays empty when the root is null or getFQID throws a
         * RemoteException, because the empty text area made first is kept.
         */
        private void _setIDComponents(Root root){
            m_lblID = new JLabel(bundle.getString("Common.ID.txt"));
            m_txtID = new WATextArea( "");
            try{
                if (root != null){
                    m_txtID = new WATextArea(root.getFQID());
                }
            } catch (RemoteException ex){
                Workspace.handleRemoteException(ex);
            }
            m_txtID.setBehavior(2);
        }
        
        /**
         * Lays out the name, ID, description and location widgets.
         */
        protected void _layoutWidgets(){
            // Rows from the top are name, ID (type 1 only), description and location (libraries
            // only), and a filler panel that takes the remaining height.
            GridBagLayout gridBagLayout = new GridBagLayout();
            setLayout(gridBagLayout);
            int gridy = 0;
            GridBagConstraints gbc;
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = gridy;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(5, 5, 0, 0);
            gridBagLayout.setConstraints(m_lblName, gbc);
            add(m_lblName);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = gridy;
            gbc.weightx = 1;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.insets = new Insets(5, 5, 0, 5);
            gridBagLayout.setConstraints(m_txtName, gbc);
            add(m_txtName);
            gridy++;
            if (m_type == 1){
                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = gridy;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.insets = new Insets(5, 5, 0, 0);
                gridBagLayout.setConstraints(m_lblID, gbc);
                add(m_lblID);
                gbc = new GridBagConstraints();
                gbc.gridx = 1;
                gbc.gridy = gridy;
                gbc.weightx = 1;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.insets = new Insets(5, 5, 0, 5);
                gridBagLayout.setConstraints(m_txtID, gbc);
                add(m_txtID);
                gridy++;
            }
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = gridy;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(5, 5, 0, 0);
            gridBagLayout.setConstraints(m_lblDescription, gbc);
            add(m_lblDescription);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = gridy;
            gbc.weightx = 1;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.insets = new Insets(5, 5, 0, 5);
            gridBagLayout.setConstraints(m_scrDescription, gbc);
            add(m_scrDescription);
            gridy++;
            if(includeGroupComponents)
            {
            	// Uses the full GridBagConstraints constructor: column, row, width 1, height 1,
            	// weights, anchor, fill, insets and zero padding; only the text field has weightx
            	// 1, so it alone stretches, with the button in column 2.
            	this.add(this.m_lblGroup, new GridBagConstraints(0, gridy, 1, 1, 0, 0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(5, 5, 0, 0), 0, 0));
            	this.add(this.m_txtGroup, new GridBagConstraints(1, gridy, 1, 1, 1, 0,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        new Insets(5, 5, 0, 0), 0, 0));
            	this.add(this.m_btnGroup, new GridBagConstraints(2, gridy, 1, 1, 0, 0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(5, 5, 0, 5), 0, 0));
            	gridy++;
            }
            JPanel eaterPanel = new JPanel();
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = gridy;
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.gridheight = GridBagConstraints.REMAINDER;
            gbc.insets = new Insets(12, 12, 12, 12);
            gridBagLayout.setConstraints(eaterPanel, gbc);
            add(eaterPanel);        	
        }
    }    
    
    /**
     * Returns true when m_prototype has an AttributeProperty named "ClassIdentifier", ignoring
     * case, whose default value equals the fixed identifier string below. It returns false when no
     * property matches or when reading fails, and the failure is logged.
     */
    private boolean isTableServerPrototype()
    {
		try{
			List propertiesList = m_prototype.getPrototypeProperties();
			for (int pIndex = 0; pIndex < propertiesList.size(); pIndex++) 
			{
				AbstractProperty property = (AbstractProperty)propertiesList.get(pIndex);
				if (property instanceof AttributeProperty)
			    {
					AttributeProperty ap = (AttributeProperty)property;
					if (ap.getPropertyName().equalsIgnoreCase("ClassIdentifier"))
					{
						if (ap.getDefaultValue().equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc"))
						{
			                      return true;
						}
					}
			    }
			}
		} catch (MdException exc){
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        } catch (RemoteException exc){
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
		return false;
	}    
}
