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
import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * SchemaWizard provides a user interface for the user to define a database schema.
 * This class extends the WizardDialog class.  It provides all the functionality
 * required to use the tabs to create a new schema.
 */
public class SchemaWizard extends WAWizardDialog {

	private static final long serialVersionUID = 1L;
	protected DBSchema m_schema;
	protected Component m_component;
	protected String m_strContext;
	protected MdObjectStore m_objectStore = null;
	protected boolean m_bShowWizard = true;


	/**
	 * Resource object for accessing properties in the 
	 * resource bundle for the SchemaWizard class
	 */
	private static final WAdminResource bundle =
		WAdminResource.getBundle(SchemaWizard.class);
	
	/**
	 * Creates an SchemaWizard and associates it with the parent component 
	 * specified.
	 * @param frame parent that will own the wizard
	 * @param strContext metadata context to which the schema should belong
	 */
	public SchemaWizard(
					JFrame frame,
					String strContext) {

		this( frame, 
		      strContext, 
		      bundle.getString("SchemaWizard.Title.txt") );

	}

	/**
	 * Creates an SchemaWizard and associates it with the parent component 
	 * specified.
	 * @param frame parent that will own the wizard
	 * @param strContext metadata context to which the schema should belong
	 * @param strTitle title to be set for the wizard
	 */
	public SchemaWizard(
					JFrame frame,
					String strContext, 
					String strTitle)
	{
    this( frame, strContext, strTitle, (MdObjectStore)null );
	}

	/**
	 * Creates an SchemaWizard and associates it with the parent component 
	 * specified.
	 * @param frame parent that will own the wizard
	 * @param strContext metadata context to which the schema should belong
	 * @param strTitle title to be set for the wizard
	 * @param objectStore store where wizard work will be kept
	 */
	public SchemaWizard(
					JFrame frame,
					String strContext, 
					String strTitle, 
					MdObjectStore objectStore )
	{
    this( frame, 
    	    strContext, 
    	    strTitle, 
    	    (String[])null, 
    	    objectStore);
	}

	/**
	 * Creates an SchemaWizard and associates it with the parent component 
	 * specified.
	 * @param frame parent that will own the wizard
	 * @param strContext metadata context to which the schema should belong
	 * @param strTitle title to be set for the wizard
	 * @param strClassID ID of the server class identifier value for the schema
	 */
	public SchemaWizard(
					JFrame frame,
					String strContext, 
					String strTitle, 
					String strClassID )
	{
    this(frame, strContext, strTitle, strClassID, null);
	}

	/**
	 * Creates an SchemaWizard and associates it with the parent component 
	 * specified.
	 * @param frame parent that will own the wizard
	 * @param strContext metadata context to which the schema should belong
	 * @param strTitle title to be set for the wizard
	 * @param strClassID ID of the server class identifier value for the schema
	 */
	public SchemaWizard(
					JFrame frame,
					String strContext, 
					String strTitle, 
					String strClassID, 
					MdObjectStore objectStore )
	{
		// Wrap the single class ID in an array so that it can be
		// passed to the array-based constructor
    this(frame, strContext, strTitle, new String[] { strClassID }, objectStore);
	}

	/**
	 * Creates an SchemaWizard and associates it with the parent component 
	 * specified.
	 * @param frame parent that will own the wizard
	 * @param strContext metadata context to which the schema should belong
	 * @param strTitle title to be set for the wizard
	 * @param classIDArray array of server class identifier values for the schema
	 */
	public SchemaWizard(
					JFrame frame,
					String strContext, 
					String strTitle, 
					String[] classIDArray)
	{
    this(frame, strContext, strTitle, classIDArray, null);
	}

	/**
	 * Creates an SchemaWizard and associates it with the parent component 
	 * specified.
	 * @param frame parent that will own the wizard
	 * @param strContext metadata context to which the schema should belong
	 * @param strTitle title to be set for the wizard
	 * @param classIDArray array of server class identifier values for the schema
	 */
	public SchemaWizard(
					JFrame frame,
					String strContext, 
					String strTitle, 
					String[] classIDArray,
					MdObjectStore objectStore)
	{
	this(frame, strContext, strTitle, classIDArray, objectStore, null);
	}

	/**
	 * Creates an SchemaWizard and associates it with the parent component 
	 * specified.
	 * @param frame parent that will own the wizard
	 * @param strContext metadata context to which the schema should belong
	 * @param strTitle title to be set for the wizard
	 * @param classIDArray array of server class identifier values for the schema
	 * @param objectStore store where wizard work will be kept
	 */
	public SchemaWizard(
					JFrame frame,
					String strContext, 
					String strTitle, 
					String[] classIDArray,
					MdObjectStore objectStore,
					Hashtable propertiesTable)
	{
    super(frame, true, objectStore);  // now create the wizard dialog
    _init(frame, strContext, strTitle, classIDArray, propertiesTable);   
	}  

	/**
	 * Creates an SchemaWizard and associates it with the parent component 
	 * specified.
	 * @param dialog parent that will own the wizard
	 * @param strContext metadata context to which the schema should belong
	 */
	public SchemaWizard(
					Dialog dialog,
					String strContext) {

		this( dialog, 
		      strContext, 
		      bundle.getString("SchemaWizard.Title.txt") );

	}

	/**
	 * Creates an SchemaWizard and associates it with the parent component 
	 * specified.
	 * @param dialog parent that will own the wizard
	 * @param strContext metadata context to which the schema should belong
	 * @param strTitle title to be set for the wizard
	 */
	public SchemaWizard(
					Dialog dialog,
					String strContext, 
					String strTitle)
	{
    this( dialog, strContext, strTitle, (MdObjectStore)null );
	}

	/**
	 * Creates an SchemaWizard and associates it with the parent component 
	 * specified.
	 * @param dialog parent that will own the wizard
	 * @param strContext metadata context to which the schema should belong
	 * @param strTitle title to be set for the wizard
	 * @param objectStore store where wizard work will be kept
	 */
	public SchemaWizard(
					Dialog dialog,
					String strContext, 
					String strTitle, 
					MdObjectStore objectStore )
	{
    this( dialog, 
    	    strContext, 
    	    strTitle, 
					(String[])null,  
    	    objectStore);
	}

	/**
	 * Creates an SchemaWizard and associates it with the parent component 
	 * specified.
	 * @param dialog parent that will own the wizard
	 * @param strContext metadata context to which the schema should belong
	 * @param strTitle title to be set for the wizard
	 * @param strClassID ID of the server class identifier value for the schema
	 */
	public SchemaWizard(
					Dialog dialog,
					String strContext, 
					String strTitle, 
					String strClassID )
	{
    this(dialog, strContext, strTitle, strClassID, null);
	}

	/**
	 * Creates an SchemaWizard and associates it with the parent component 
	 * specified.
	 * @param dialog parent that will own the wizard
	 * @param strContext metadata context to which the schema should belong
	 * @param strTitle title to be set for the wizard
	 * @param strClassID ID of the server class identifier value for the schema
	 */
	public SchemaWizard(
					Dialog dialog,
					String strContext, 
					String strTitle, 
					String strClassID, 
					MdObjectStore objectStore )
	{
		// Wrap the single class ID in an array so that it can be
		// passed to the array-based constructor
    this(dialog, strContext, strTitle, new String[] { strClassID }, objectStore);
	}

	/**
	 * Creates an SchemaWizard and associates it with the parent component 
	 * specified.
	 * @param dialog parent that will own the wizard
	 * @param strContext metadata context to which the schema should belong
	 * @param strTitle title to be set for the wizard
	 * @param classIDArray array of server class identifier values for the schema
	 */
	public SchemaWizard(
					Dialog dialog,
					String strContext, 
					String strTitle, 
					String[] classIDArray)
	{
    this(dialog, strContext, strTitle, classIDArray, null);
	}

	/**
	 * Creates an SchemaWizard and associates it with the parent component 
	 * specified.
	 * @param dialog parent that will own the wizard
	 * @param strContext metadata context to which the schema should belong
	 * @param strTitle title to be set for the wizard
	 * @param classIDArray array of server class identifier values for the schema
	 * @param objectStore store where wizard work will be kept
	 */
	public SchemaWizard(
					Dialog dialog,
					String strContext, 
					String strTitle, 
					String[] classIDArray,
					MdObjectStore objectStore)
	{
	this(dialog, strContext, strTitle, classIDArray, objectStore, null);
	}

	/**
	 * Creates an SchemaWizard and associates it with the parent component 
	 * specified.
	 * @param dialog parent that will own the wizard
	 * @param strContext metadata context to which the schema should belong
	 * @param strTitle title to be set for the wizard
	 * @param classIDArray array of server class identifier values for the schema
	 * @param objectStore store where wizard work will be kept
	 */
	public SchemaWizard(
					Dialog dialog,
					String strContext, 
					String strTitle, 
					String[] classIDArray,
					MdObjectStore objectStore,
					Hashtable propertiesTable)
	{
    super(dialog, true, objectStore);  // now create the wizard dialog
    _init(dialog, strContext, strTitle, classIDArray, propertiesTable);   
	}  

	/**
	 * Sets up the schema, the wizard model and the wizard tabs.
	 */
	protected void _init(Component component, 
		String strContext, 
		String strTitle, 
		String[] classIDArray,
		Hashtable propertiesTable)
	{
		// Reads the store placed by the superclass under "OBJECTSTORE"; the fields below keep
		// using it for every metadata object the wizard creates.
		try {
			setHelpProduct("newschema");
			m_objectStore = 
				(MdObjectStore)getWizardData("OBJECTSTORE");
			// Marks the store as not to be disposed, so work kept in a caller-supplied store
			// survives the wizard.
			Boolean bDisposeStore = new Boolean(false);
			replaceWizardData("DisposeStore", bDisposeStore);

            // Check if is a "copy" scenario in which case 
            // a metadata object should be supplied by a caller, 
            // because there is no wizard accompanying the copy operation.
            DatabaseSchema dbSchema = null;
            if ( propertiesTable != null )
            {
                Enumeration tableKeys = propertiesTable.keys();
                while ( tableKeys.hasMoreElements() )
                {
                    // Every key of the properties table is cast to Root, so a caller must key the
                    // table only by metadata objects or this cast throws ClassCastException.
                    Root elementRoot = (Root)tableKeys.nextElement();
                    // Only the first key whose metadata type is DatabaseSchema, compared without
                    // case, is used; any further schema keys are ignored.
                    if ( elementRoot.getCMetadataType().equalsIgnoreCase("DatabaseSchema") )
                    {   // found the root for the object that is being copied
                        dbSchema = (DatabaseSchema)elementRoot;
                        break;
                    }
                }
            }

            // With a schema found in the table the DBSchema wraps that existing object; otherwise
            // a fresh schema is created in the store.
            if ( dbSchema != null )
                m_schema = new DBSchema(strContext, dbSchema, m_objectStore);
            else
			m_schema = new DBSchema(strContext, m_objectStore);
				
			m_schema.setParentComponent(component);	
			m_component = component;
			m_strContext = strContext;

			WATransitionWizardModel model = new WATransitionWizardModel();
			setWizardModel(model);

			// The table is registered before the tabs are built so they can read it through the
			// wizard data.
			if ( propertiesTable != null )
				replaceWizardData("Properties", propertiesTable);

			// The typed-prototype path runs only for exactly one class ID; null or several IDs
			// fall through to the server type selection tab.
			if ( classIDArray != null && classIDArray.length == 1)
			{
            Prototype prototype = 
            	ServerWizard.getPrototype("Extensions",
			                                              "ServerClassIdentifier",
			                                              classIDArray[0],
			                                              m_strContext,
			                                              m_objectStore,
			                                              m_component,
			                                              this,
			                                              "DatabaseSchemaPrototype");

                // With no prototype the wizard is kept hidden, though the tabs are still added
                // below.
                m_bShowWizard = prototype != null;
				if ( prototype != null )
				{
					// The new root takes the prototype's metadata type; substring(9) drops the
					// first nine characters of the context, so the context must be at least nine
					// characters long or this throws.
					String strType = prototype.getMetadataType();
					//Create object of type at the root of the untyped extension if
					//prototype is found.
					Root root = 
						(Root)Workspace.getMdFactory().createComplexMetadataObject(
				                      m_objectStore, null,
				                      bundle.getString("DBSchema.SchemaIdentifierName.Schema.txt"),
				                      strType, m_strContext.substring( 9 ) );

					// the untyped schema and its properties are removed from
					// the object store; the newly typed schema replaces them

					DatabaseSchema schema = m_schema.getSchema();
					// The list gathers the untyped schema, each of its properties, each property's
					// owning type and that type's stored text, so all of them leave the store
					// together.
					try {
						List objectsToRemoveList = new Vector();
						objectsToRemoveList.add(schema);
						List propList = schema.getProperties();
						for(int propIndex = 0; propIndex < propList.size(); propIndex++)
						{
							Property prop = (Property)propList.get(propIndex);
							objectsToRemoveList.add ( prop );
							PropertyType propType = prop.getOwningType();
							if ( propType != null)
							{
								objectsToRemoveList.add ( propType );
								TextStore propTypeText = (TextStore)propType.getStoredConfiguration();
								if ( propTypeText != null)
									objectsToRemoveList.add ( propTypeText );
							}
						}
						((MdObjectStore)schema.getObjectStore()).removeObjectsFromStore(objectsToRemoveList);

					}	catch (MdException exc)	{
						MessageUtil.displayMetadataExceptionMessage(
								exc ,"Accessing" );
					}	catch (RemoteException re) {
						Workspace.getDefaultLogger().error("",re);
					}

					//set the type in the wizard info, pass the root over, go to next tab.
					m_schema.setSchema((DatabaseSchema)root);

					// move the properties entry from the old schema to the new root
					if ( propertiesTable != null)
					{
						// Re-keys the entry from the old schema to the new root; if the old schema
						// had no entry, nothing is put under the root.
						Object schemaProperties = propertiesTable.remove(schema);
						if ( schemaProperties != null )
							propertiesTable.put(root, schemaProperties);
						replaceWizardData("Properties", propertiesTable);
					}

				}
				// Runs for any single class ID, whether or not a prototype was found.
				addWizardTabs(model, strTitle);
		}
			else
				_initializeFirstTab(strTitle);
         
	   }	catch (RemoteException ex) {
		  Workspace.handleRemoteException(ex);
	   }
	}

	/**
	 * Builds the server type selection tab ahead of the common tabs and links it to "General" with
	 * a NEXT transition.
	 */
	protected void _initializeFirstTab(String title) {

		try	{
			ServerTypePropertyView typeTab = new ServerTypePropertyView(m_schema, m_objectStore);
			addTab(title, "ServerType",
				typeTab, 
				bundle.getString("Common.NameDescriptionTab.image"),
				bundle.getImageIcon("Common.NameDescriptionTab.image"));

			String[][] transition = 
				{{"ServerType",    "NEXT",  "General"}};

			((WATransitionWizardModel)getWizardModel()).addTransitions(transition);

		} catch (PrototypeNotFoundException exc) {
			// no prototypes were found, so the wizard is not shown
		   m_bShowWizard = false;
		}
		addWizardTabs((WATransitionWizardModel)getWizardModel(), title);
	}

	/** 
	 * Returns root of the DatabaseSchema
	 *
	 * @return database schema root 
	 */
	public Root getMetadataObject() {
		// Returns whatever the tabs stored under "DatabaseSchema", or null if nothing was stored.
		Root schemaObj = 
			(Root) getWizardData( "DatabaseSchema" );
		return schemaObj;
	}


	/**
	 * Override of WizardDialog show method.  This method will now check to see if the wizard
	 * should be visible before it shows itself.
	 */
	public void show() {
		// Suppresses display when the setup found no prototype, so callers may call show() without
		// checking first.
		if ( m_bShowWizard )
			super.show();
	}

	/**
	 * Sets the preferred dimensions for the wizard dialog
	 *
	 * @param	dimension	dimensions to set for wizard
	 */
	public void setPreferredSize(Dimension dimension) {
		( getMainPanel() ).setPreferredSize(dimension);
	}

  /**
   * Persists the schema and cleans up the wizard.
   */
    public boolean onCompletion() 
    {	   
        // everything on the last tab goes here
        m_schema.persist();

        // Persisting comes first; cleanup runs afterwards and its result becomes the return value,
        // even though persist has already happened.
        if( !super.doCleanup() )
            return false;     	

        return true;
    }

    protected boolean onFinish()    
    {
        // The dialog is disposed before the work starts, so the progress request, not the dialog,
        // is what the user sees during the write.
        dispose();
        OpRequestUI request = new OpRequestUI(this, bundle.getString("WriteMetadataProgressIndicator.Msg.Message.txt"),
                                                   bundle.getString("WriteMetadataProgressIndicator.Msg.Title"));
                                                   request.setProgressShownOnStatusBar(false);

        cOnCompletionRunnable runOnCompletion = createOnCompletionRunnable(); 
        request.execute(runOnCompletion); 
        // The result is only meaningful if execute runs the runnable to completion before
        // returning; otherwise the initial false is returned.
        return runOnCompletion.getReturnValue();  	    
    }
    
    /**
     * Configure the Wizard dialog with the specified tabs.
     */
    protected void addWizardTabs(WATransitionWizardModel model, String strTitle) {
        // Tabs are keyed by name; the transition table below must use these same names, "General",
        // "Options" and "Completion".
        setTitle(strTitle);

        GeneralPropertyView generalTab = new GeneralPropertyView( m_schema, 
                                          0 );
        addTab(strTitle, "General", 
            generalTab, 
            bundle.getString("Common.NameDescriptionTab.image"),
            bundle.getImageIcon("Common.NameDescriptionTab.image"));

        SchemaPropertyView optionsTab = new SchemaPropertyView(m_schema, 0);
        addTab(strTitle, "Options", 
            optionsTab,  
            bundle.getString("Common.PropertiesTab.image"),
            bundle.getImageIcon("Common.PropertiesTab.image"));

        WizardFinishTab finishTab = new WizardFinishTab( 
                bundle.getString("SchemaWizard.DefinitionSuccess.txt") );
        finishTab.setHelpProduct("newschema");
        finishTab.setHelpTopic("dbwiz_4");
        addTab(strTitle, "Completion", 
            finishTab, 
            bundle.getString("Common.FinishTab.image"),
            bundle.getImageIcon("Common.FinishTab.image"));


        // Linear flow: General to Options to Completion. The optional "ServerType" tab links into
        // "General" separately.
        String[][] transitions = 
           {{"General", "NEXT", "Options"},
            {"Options", "NEXT", "Completion"}
           };
                
        model.addTransitions(transitions);

        // Add the schema data to the wizard framework
        addWizardData("Schema", m_schema);
    }

    protected class cOnCompletionRunnable implements Runnable
    {
        boolean returnValue;
        public cOnCompletionRunnable()
        {
            super();
            returnValue = false;
        }

        /**
         * run and getReturnValue share the object lock, so a reader on another thread sees the
         * value written by onCompletion.
         */
        public synchronized void run()
        {
            returnValue = onCompletion();
        }
        
        public synchronized boolean getReturnValue()
        {
            return returnValue;
        }
    }
    
    protected cOnCompletionRunnable createOnCompletionRunnable()
    {
        return new cOnCompletionRunnable();
    }
}
