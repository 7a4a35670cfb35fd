package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.WizardFinishTab;

import java.awt.Component;
import java.awt.Dialog;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * Database schema wizard.
 * <p>
 * To create a new {@code SchemaWizard} instance, specify the parent
 * component, the context, and optionally, the object store where
 * the new schema will reside. The parent component must be a
 * {@code JFrame} or {@code Dialog}.
 * <p>
 * This wizard uses the following resource names in {@code
 * WAdminResources.properties}.
 * <table border=0 summary="Resources">
 * <tr>
 * <th>Key</th>
 * <th>Description</th>
 * </tr>
 * <tr>
 * <td><tt>SchemaWizard.Title.txt</tt></td>
 * <td>The default main title</td>
 * </tr>
 * </table>
 * The following tab names and images are used by the schema definition
 * components.
 * <table border=0 summary="Tab resources">
 * <tr>
 * <th>Name</th>
 * <th>Key</th>
 * <th>Associated Image</th>
 * </tr>
 * <tr>
 * <td>General</td>
 * <td><tt>Common.NameDescriptionTab.image</tt></td>
 * <td>Common name and description image</td>
 * </tr>
 * <tr>
 * <td>Options</td>
 * <td><tt>Common.PropertiesTab.image</tt></td>
 * <td>Generic properties image</td>
 * </tr>
 * <tr>
 * <td>Completion</td>
 * <td><tt>Common.FinishTab.image</tt></td>
 * <td>The general finish image</td>
 * </tr>
 * </table>
 * 
 */
public class SchemaWizard extends WAWizardDialog
{
    private static final long serialVersionUID = 1L;
    protected DBSchema        m_schema;
    protected MdObjectStore   m_objectStore    = null;
    protected boolean m_bShowWizard = true;


    /**
     * Instantiates a new schema wizard.
     * <p>
     * After invoking this {@code SchemaWizard} constructor, the
     * title defaults to the resource string {@code SchemaWizard.Title.txt}.
     * 
     * @param component is the parent component
     * @param schemaName is the context
     */
    public SchemaWizard (javax.swing.JFrame component, String schemaName)
    {
        this( component, schemaName, bundle.getString( "SchemaWizard.Title.txt" ) );
    }


    /**
     * Instantiates a new schema wizard.
     * 
     * @param component is the parent component
     * @param schemaName is the context
     * @param title is a title string
     */
    public SchemaWizard (javax.swing.JFrame component, String schemaName, String title)
    {
        this( component, schemaName, title,(MdObjectStore)null );
    }


    /**
     * Instantiates a new schema wizard.
     * 
     * @param component is the parent component
     * @param schemaName is the context
     * @param title is a title string
     * @param objStore is the object store where metadata is
     *        saved
     */
    public SchemaWizard (javax.swing.JFrame component, String schemaName, String title,
        MdObjectStore objStore)
    {
        this( component, schemaName, title,(String [])null,objStore );
    }


    /**
     * Instantiates a new schema wizard.
     * 
     * @param component is the parent component
     * @param schemaName is the context
     * @param title is a title string
     * @param itemType is the server class identifier
     */
    public SchemaWizard (javax.swing.JFrame component, String schemaName, String title,
        String itemType)
    {
        this( component, schemaName, title, itemType, null );
    }


    /**
     * Instantiates a new schema wizard.
     * 
     * @param component is the parent component
     * @param schemaName is the context
     * @param title is a title string
     * @param itemType is the server class identifier
     * @param objectStore is the object store where metadata is
     *        saved
     */
    public SchemaWizard (javax.swing.JFrame component, String schemaName, String title,
        String itemType, MdObjectStore objectStore)
    {
        this( component, schemaName, title, new String []{ itemType }, objectStore );
    }


    /**
     * Instantiates a new schema wizard.
     * 
     * @param component
     * @param schemaName
     * @param title
     * @param classIDArray
     */
    public SchemaWizard (javax.swing.JFrame component, String schemaName,String title, String [] classIDArray )
    {
        this( component, schemaName, title, classIDArray, null  );
    }


    /**
     * Instantiates a new schema wizard.
     * 
     * @param component
     * @param schemaName
     * @param title
     * @param classIDArray
     * @param objectStore
     */
    public SchemaWizard (javax.swing.JFrame component, String schemaName, String title, String [] classIDArray,
        MdObjectStore objectStore)
    {
        this( component,schemaName,title,classIDArray,objectStore, null );
    }


    /**
     * @param component
     * @param schemaName
     * @param title
     * @param classIDArray
     * @param objectStore
     * @param propertiesTable
     */
    public SchemaWizard (javax.swing.JFrame component, String schemaName, String title, String [] classIDArray,
        MdObjectStore objectStore, Hashtable propertiesTable)
    {
        super( component, true, objectStore );
        _init( component,schemaName,title,classIDArray, propertiesTable);
    }


    /**
     * Instantiates a new schema wizard.
     * <p>
     * After invoking this {@code SchemaWizard} constructor, the
     * title defaults to the resource string {@code SchemaWizard.Title.txt}.
     * 
     * @param parent is the parent
     * @param schemaName is the context
     */
    public SchemaWizard (Dialog parent, String schemaName)
    {
        // Set a default title

        this( parent, schemaName, bundle.getString( "SchemaWizard.Title.txt" ) );
    }


    /**
     * Instantiates a new schema wizard.
     * 
     * @param parent is the parent
     * @param schemaName is the context
     * @param title is a title string
     */
    public SchemaWizard (Dialog parent, String schemaName, String title)
    {
        this( parent, schemaName, title, (MdObjectStore)null );
    }


    /**
     * Instantiates a new schema wizard.
     * 
     * @param parent is the parent
     * @param schemaName is the context
     * @param title is a title string
     * @param objectStore is the object store where metadata
     *        are saved
     */
    public SchemaWizard (Dialog parent, String schemaName, String title,
        MdObjectStore objectStore)
    {
        this( parent, schemaName, title,(String [])null,objectStore );
    }


    /**
     * Instantiates a new schema wizard.
     * 
     * @param parent is the parent
     * @param schemaName is the context
     * @param title is a title string
     * @param itemType is the server class identifier
     */
    public SchemaWizard (Dialog parent, String schemaName, String title,
        String itemType)
    {
        this( parent, schemaName, title, itemType, null );
    }


    /**
     * Instantiates a new schema wizard.
     * 
     * @param parent is the parent
     * @param schemaName is the context
     * @param title is a title string
     * @param itemType is the server class identifier
     * @param objectStore is the object store where metadata
     *        are saved
     */
    public SchemaWizard (Dialog parent, String schemaName, String title,
        String itemType, MdObjectStore objectStore)
    {
        this( parent, schemaName, title, new String []{ itemType },objectStore );
    }


    /**
     * Instantiates a new schema wizard.
     * 
     * @param parent
     * @param schemaName
     * @param title
     * @param classIDArray
     */
    public SchemaWizard (Dialog parent, String schemaName,String title, String [] classIDArray )
    {
        this( parent, schemaName, title, classIDArray, null );
    }


    /**
     * Instantiates a new schema wizard.
     * 
     * @param parent
     * @param schemaName
     * @param title
     * @param classIDArray
     * @param objectStore
     */
    public SchemaWizard (Dialog parent, String schemaName,String title, String [] classIDArray,
        MdObjectStore objectStore)
    {
        this( parent,schemaName, title,classIDArray,objectStore, null );
    }


    /**
     * Instantiates a new schema wizard.
     * 
     * @param parent
     * @param schemaName
     * @param title
     * @param classIDArray
     * @param objectStore
     * @param propertiesTable
     */
    public SchemaWizard (Dialog parent, String schemaName,String title, String [] classIDArray,
        MdObjectStore objectStore, Hashtable propertiesTable)
    {
        super( parent, true, objectStore);
        _init( parent,schemaName,title,classIDArray,propertiesTable );
    }


    /**
     * Initializes this database schema wizard.
     * 
     * @param parent is the parent component
     * @param schemaName is the context
     * @param title is a title string
     * @param classIDArray are the server class identifiers
     * @param propertiesTable is the incoming properties table
     */
    protected void _init (Component parent, String schemaName, String title,
        String [] classIDArray, Hashtable propertiesTable )
    {
        // Only RemoteException is caught here. An MdException from the temporary-object cleanup is
        // handled inside its own block, so a failed cleanup does not stop the wizard from being
        // built.
        try {
            // Set the help product name.
            setHelpProduct( "newschema" );

            // Get object store from wizard data

            m_objectStore = (MdObjectStore)getWizardData( "OBJECTSTORE" );
            // The store is marked as not to be disposed. Any code that reads the "DisposeStore"
            // wizard data sees false for this wizard.
            Boolean bDiposeStore = new Boolean( false );
            replaceWizardData( "DisposeStore",bDiposeStore );

            // Check the incoming properties table
            DatabaseSchema dbSchema = null;
            // Keys of the properties table are cast to Root. A key of any other type makes this
            // loop throw ClassCastException. When several keys are DatabaseSchema objects, the
            // first one the enumeration returns wins, and Hashtable gives no guaranteed order.
            if (propertiesTable != null) {
                Root root = null;
                Enumeration e = propertiesTable.keys();
                while (e.hasMoreElements()) {
                    root = (Root)e.nextElement();
                    // The type match ignores case, so "databaseschema" also selects the key.
                    if (root.getCMetadataType().equalsIgnoreCase( "DatabaseSchema" )) {
                        dbSchema = (DatabaseSchema)root;
                        break;
                    }
                }
            }

            // With a matching key the DBSchema wraps that existing object. Otherwise DBSchema
            // creates its own schema object in the store, and the prototype branch below later
            // removes it.
            if (dbSchema != null)
                m_schema = new DBSchema( schemaName,dbSchema,m_objectStore);
            else
                m_schema = new DBSchema( schemaName,m_objectStore);

            // m_component and m_strContext must be set before the prototype lookup below, because
            // both are passed to ServerWizard.getPrototype.
            m_schema.setParentComponent( parent );
            m_component = parent;
            m_strContext = schemaName;

            // Set the wizard model.

            WATransitionWizardModel model = new WATransitionWizardModel();
            // The model is installed before any tab or transition is added. addWizardTabs and
            // _initializeFirstTab both add transitions to this model, and _initializeFirstTab
            // reads it back through getWizardModel.
            setWizardModel( model );

            // The table is stored before the prototype branch. If that branch swaps the schema
            // object, the same table is re-keyed and stored again.
            if( propertiesTable != null )
                replaceWizardData( "Properties",propertiesTable );

            // Get the prototype used to create the schema object.
            if (classIDArray != null && classIDArray.length == 1)
            {
                // The prototype path is taken only for exactly one class identifier. A null array,
                // an empty array or several identifiers all fall through to the server-type
                // selection tab.
                Prototype schmoRef = ServerWizard.getPrototype( "Extensions",
                    "ServerClassIdentifier",classIDArray[0],m_strContext,m_objectStore,m_component,this,
                    "DatabaseSchemaPrototype" );
                // When no prototype is found, show() does nothing. The tabs are still added below,
                // so the dialog exists but is never displayed.
                m_bShowWizard = (schmoRef != null );
                if (schmoRef != null) {
                    String strType = schmoRef.getMetadataType();
                    // The context string must be at least 9 characters long, or substring throws
                    // StringIndexOutOfBoundsException. Whatever follows the ninth character is
                    // passed to the factory.
                    Root schmoObj = (Root)Workspace.getMdFactory().createComplexMetadataObject( m_objectStore,
                        null,bundle.getString( "DBSchema.SchemaIdentifierName.Schema.txt" ),strType,
                        m_strContext.substring( 9 ));
                    // Remove the temporary object created by the DbSchema
                    DatabaseSchema tmpObj = m_schema.getSchema();
                    // The temporary schema is removed from its store together with every property,
                    // each property's owning type and that type's stored configuration, where they
                    // exist. Removing only the schema would leave these objects in the store.
                    try {
                        List objectsToRemove = new Vector();
                        objectsToRemove.add( tmpObj );
                        List properties = tmpObj.getProperties();
                        // A property without an owning type contributes only itself to the removal
                        // list.
                        for (int i=0; i < properties.size(); i++) {
                            Property property = (Property)properties.get( i );
                            objectsToRemove.add( property );
                            PropertyType propertyType = property.getOwningType();
                            if (propertyType != null) {
                                objectsToRemove.add( propertyType );
                                TextStore ts = (TextStore)propertyType.getStoredConfiguration();
                                if(ts != null )objectsToRemove.add( ts );
                            }
                        }

                        // The objects are removed through the temporary object's own store, which
                        // may differ from m_objectStore.
                        MdObjectStore os = (MdObjectStore)tmpObj.getObjectStore();
                        os.removeObjectsFromStore( objectsToRemove );
                    } catch (MdException ex) {
                        // A metadata error shows a message and a remote error is only logged.
                        // Either way the new object from the prototype still replaces the
                        // temporary one below.
                        MessageUtil.displayMetadataExceptionMessage( ex,"Accessing" );
                    } catch (RemoteException ex) {
                        Workspace.getDefaultLogger().error( "",ex );
                    }
                    // From here on, the DBSchema wraps the object built from the prototype.
                    m_schema.setSchema( (DatabaseSchema)schmoObj );
                    if (propertiesTable != null) {
                        // The properties collected under the temporary object move to the new
                        // object as their key. If the temporary object had no entry, nothing
                        // is moved.
                        Object tmpProps = propertiesTable.remove( tmpObj );
                        if (tmpProps != null) propertiesTable.put( schmoObj,tmpProps );
                        replaceWizardData( "Properties",propertiesTable );
                    }
                }
                addWizardTabs( model, title );
            }
            else
                _initializeFirstTab( title );


        } catch (RemoteException re) {
            // A remote failure anywhere above can leave m_schema null or the tabs unadded, and the
            // constructor still returns normally.
            Workspace.handleRemoteException( re );
        }
    }


    /**
     * This puts a "ServerType" tab in front of the General tab, so the user picks a server type
     * first. If that view reports PrototypeNotFoundException, the wizard is hidden, but the
     * regular tabs are still added.
     */
    protected void _initializeFirstTab(String title) {
        try {
            ServerTypePropertyView sTypeTab = new ServerTypePropertyView( m_schema, m_objectStore);
            addTab( title, "ServerType", sTypeTab, bundle.getString( "Common.NameDescriptionTab.image" ),
                    bundle.getImageIcon( "Common.NameDescriptionTab.image" ) );

            // This links the new first tab to "General". The transitions added in addWizardTabs
            // continue from there.
            String [][] transitions = new String[][]
            {
                {   "ServerType",   "NEXT",         "General"}

            };

            WATransitionWizardModel model = (WATransitionWizardModel)getWizardModel();
            model.addTransitions( transitions );
        } catch(PrototypeNotFoundException pnfe) {
            m_bShowWizard = false;
        }
        // This runs on both the success path and the exception path, so the model always gets the
        // General, Options and Completion tabs.
        addWizardTabs( (WATransitionWizardModel)getWizardModel(), title );
    }


    /**
     * Returns the database schema metadata object.
     * 
     * @return the metadata object
     */
    public Root getMetadataObject ()
    {
        // Return the metadata object.
        return (Root)getWizardData( "DatabaseSchema" );
    }


    /**
     * Displays the schema wizard.
     */
    public void show ()
    {
        // The dialog is shown only if _init found a prototype or none was requested. Otherwise
        // this call is a no-op.
        if (m_bShowWizard) {
            // Show the wizard.
            super.show();
        }
    }


    /**
     * Sets the database schema preferred size.
     * 
     * @param dimension is the size dimension
     */
    public void setPreferredSize (java.awt.Dimension dimension)
    {
        // Set the main panel preferred size.
        getMainPanel().setPreferredSize( dimension );
    }


    /**
     * Handles completion of the schema definition wizard.
     * 
     * @return the status.
     */
    public boolean onCompletion ()
    {
        // The schema is persisted before the base cleanup. A false result from doCleanup makes
        // this method return false even though the schema has already been written.
        m_schema.persist();

        // Finish the wizard handling.

        if (!super.doCleanup()) return false;

        // Return success.

        return true;
    }

    /**
     * Handles closing of the schema wizard.
     * 
     * @return the completion status
     */
    protected boolean onFinish ()
    {
        // The dialog is disposed before the metadata is written. The progress UI below therefore
        // appears without the wizard visible.
        dispose();

        /* MAKE CALL TO WRITE METADATA */

        // Get the string to be used as the message.

        String message = bundle.getString( "WriteMetadataProgressIndicator.Msg.Message.txt" );
        String title = bundle.getString( "WriteMetadataProgressIndicator.Msg.Title" );
        // onCompletion runs through the request runnable. The result returned from getReturnValue
        // depends on whether execute has finished running it. Until run completes, the value stays
        // false.
        OpRequestUI request = new OpRequestUI( this, message,title );
        request.setProgressShownOnStatusBar( false );
        cOnCompletionRunnable runOnCompletion = createOnCompletionRunnable();
        request.execute( runOnCompletion );

        // Return the completion status.

        return runOnCompletion.getReturnValue();
    }

    protected void addWizardTabs(WATransitionWizardModel model, String strTitle){
        setTitle( strTitle );
        // The 0 passed here and to the options view is the same value used by the server instance
        // wizard's views.
        GeneralPropertyView generalTab = new GeneralPropertyView( m_schema, 0 );
        addTab( strTitle, "General", generalTab, bundle.getString( "Common.NameDescriptionTab.image" ),
                bundle.getImageIcon( "Common.NameDescriptionTab.image" ) );

        SchemaPropertyView dbSchemaOptionsTab = new SchemaPropertyView( m_schema, 0 );
        addTab( strTitle, "Options", dbSchemaOptionsTab, bundle.getString( "Common.PropertiesTab.image" ),
                bundle.getImageIcon( "Common.PropertiesTab.image" ) );

        // Add the completion tab.
        WizardFinishTab completeTab = new WizardFinishTab( bundle.getString( "SchemaWizard.DefinitionSuccess.txt" ) );
        // The completion tab carries its own help product and topic, so help on the last page does
        // not depend on the dialog's settings.
        completeTab.setHelpProduct( "newschema" );
        completeTab.setHelpTopic( "dbwiz_4" );

        addTab( strTitle, "Completion", completeTab, bundle.getString( "Common.FinishTab.image" ),
                bundle.getImageIcon( "Common.FinishTab.image" ) );

        // Add wizard transitions.

        String [][] transitions = new String[][]
        {
            {   "General",              "NEXT",             "Options"                   },
            {   "Options",              "NEXT",             "Completion"                }
        };

        // Transitions are added to any the caller already registered, such as the ServerType to
        // General link.
        model.addTransitions( transitions );

        // Add the schema to the data table.

        addWizardData( "Schema", m_schema );
    }

    /**
     * This factory method lets a subclass supply its own runnable and so change what runs on
     * completion.
     */
    protected cOnCompletionRunnable createOnCompletionRunnable(){
        return new cOnCompletionRunnable();
    }
    protected class cOnCompletionRunnable implements Runnable {
        boolean returnValue = false;
        public cOnCompletionRunnable() {
        }


        /**
         * run and getReturnValue synchronize on the same runnable. A reader on another thread
         * therefore sees the value written by run, or false if run has not happened yet.
         */
        public synchronized void run() {
            returnValue = onCompletion();
        }

        public synchronized boolean getReturnValue() {
            return returnValue;
        }
    }

    protected Component m_component;

    protected String m_strContext;

    /**
     * This initializer runs before schemaWizardClass is assigned anywhere, because static fields
     * are initialized in text order. The field is still null, so the class is looked up by name
     * and cached.
     */
    private static final WAdminResource bundle = WAdminResource.getBundle( SchemaWizard.schemaWizardClass == null
            ? (SchemaWizard.schemaWizardClass = com.ralnoro.workspace.mgmt.visuals.SchemaWizard
                    .classForName( "com.ralnoro.workspace.mgmt.visuals.SchemaWizard" ))
            : SchemaWizard.schemaWizardClass );
    static Class schemaWizardClass;

    /**
     * A missing class becomes NoClassDefFoundError carrying the original exception as its cause,
     * so class initialization fails instead of leaving the bundle unset.
     */
    static Class classForName (String x0)
    {
        try {
            return Class.forName( x0 );
        } catch (ClassNotFoundException x1) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( x1 );
        }
    }
} //SchemaWizard
