package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Tree;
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
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * LibraryWizard implements the wizard used for the definition of
 * a library.
 *
 */

public class LibraryWizard extends WAWizardDialog
{
  /**
   * Built in _init; every page of the wizard edits this same object, and onCompletion persists it.
   */
  protected     Library                         m_library;                      // main library being defined
  /**
   * Cleared when no prototype is found for a single engine, or when the ServerType page throws
   * PrototypeNotFoundException. show() then does nothing.
   */
  protected     boolean                         m_bShowWizard = true;           // whether the wizard can run

  private static final long                     serialVersionUID = 1L;
  private static final WAdminResource           bundle = WAdminResource.getBundle(LibraryWizard.class);

  /**
  * Creates the LibraryWizard dialog with the Shared option and
  * the parent frame, and context name for the library wizard.
  * @param parent
  *                The parent frame.
  * @param context
  *                The full name (path) of the context where the library definition will be stored.
  *
  */

  public LibraryWizard ( JFrame parent, String context )
  {
    // The cast selects the MdObjectStore overload over the String engine overload, since a bare
    // null would be ambiguous.
    this( parent, context, null, (MdObjectStore)null );
    return;
  }

  /**
   * Creates the LibraryWizard dialog with the Shared option and
   * the parent frame, and context name for the library wizard.
   * @param parent
   *                The parent frame.
   * @param context
   *                The full name (path) of the context where the library definition will be stored.
   * @param testString
   * 			            Title for the wizard.
   */

  public LibraryWizard ( JFrame parent, String context, String testString )
  {
    this( parent, context, testString, (MdObjectStore)null );
    return;
  }

  /**
   * Creates the LibraryWizard dialog with the Shared option and
   * the parent frame, and context name for the library wizard.
   * @param parent
   *                The parent frame.
   * @param context
   *                The full name (path) of the context where the library definition will be stored.
   * @param testString
   * 			            Title for the wizard.
   * @param objectstore
   *                The ObjectStore to use.
   */

  public LibraryWizard ( JFrame parent, String context, String testString, MdObjectStore objectstore )
  {
    // Passing a null engine array makes _init take the multi-engine branch, so the ServerType page
    // is added with no engine list.
    this( parent, context, testString, (String[])null, objectstore );
    return;

  }

  /**
  * Creates the LibraryWizard dialog with the shared option and
  * the parent frame, text, context name and engine type for the wizard.
  * @param parent
  *                The parent frame.
  * @param context
  *                The full name (path) of the context where the library definition will be stored.
  * @param testString
  *                Title for the wizard.
  * @param engine
  *                Engine type to use for the library.
  *
  */

  public LibraryWizard ( JFrame parent, String context, String testString, String engine )
  {
    this( parent, context, testString, engine, null );
    return;
  }

  /**
   * Creates the LibraryWizard dialog with the shared option and
   * the parent frame, text, context name and engine type for the wizard.
   * @param parent
   *                The parent frame.
   * @param context
   *                The full name (path) of the context where the library definition will be stored.
   * @param testString
   *                Title for the wizard.
   * @param engine
   *                Engine type to use for the library.
   * @param objectstore
   *                The ObjectStore to use.
   */

  public LibraryWizard ( JFrame parent, String context, String testString, String engine, MdObjectStore objectstore )
  {
    // The single engine is wrapped in a one-element array, so _init looks up its prototype
    // directly and skips the ServerType page.
    this( parent, context, testString, new String[]{ engine }, objectstore );
    return;
  }

  /**
  * Creates the LibraryWizard dialog with the shared option and
  * the parent frame, text, context name and engine type for the wizard.
  * @param parent
  *                The parent frame.
  * @param context
  *                The full name (path) of the context where the library definition will be stored.
  * @param testString
  *                Title for the wizard.
  * @param engine
  *                Engine types to use for the library.
  *
  */

  public LibraryWizard ( JFrame parent, String context, String testString, String[] engine )
  {
    this( parent, context, testString, engine, null );
    return;
  }

  /**
  * Creates the LibraryWizard dialog with the shared option and
  * the parent frame, text, context name and engine type for the wizard.
  * @param parent
  *                The parent frame.
  * @param context
  *                The full name (path) of the context where the library definition will be stored.
  * @param testString
  *                Title for the wizard.
  * @param engine
  *                Engine types to use for the library.
  * @param objectstore
  *                The ObjectStore to use.
  *
  */

  public LibraryWizard ( JFrame parent, String context, String testString, String[] engine, MdObjectStore objectstore )
  {
    this( parent, context, testString, engine, objectstore, null );
    return;
  }

  /**
  * Creates the LibraryWizard dialog with the shared option and
  * the parent frame, text, context name, engine type for the wizard
  * and a hash of existing properties for the Wizard.
  * @param parent
  *                The parent frame.
  * @param context
  *                The full name (path) of the context where the library definition will be stored.
  * @param testString
  *                Title for the wizard.
  * @param engine
  *                Engine types to use for the library.
  * @param objectstore
  *                The ObjectStore to use.
  * @param properties
  *                Existing properties for the wizard.
  *
  */

  public LibraryWizard ( JFrame parent, String context, String testString, String[] engine, MdObjectStore objectstore, Hashtable properties )
  {
    this(parent, context, testString, engine, objectstore, properties, null);
  }

  /**
  * Creates the LibraryWizard dialog with the shared option and
  * the parent frame, text, context name, engine type for the wizard
  * and a hash of existing properties for the Wizard.
  * @param parent
  *                The parent frame.
  * @param context
  *                The full name (path) of the context where the library definition will be stored.
  * @param testString
  *                Title for the wizard.
  * @param engine
  *                Engine types to use for the library.
  * @param objectstore
  *                The ObjectStore to use.
  * @param properties
  *                Existing properties for the wizard.
  * @param tree
  *                Tree to which the DeployedDataPackage will be added.
  *
  */

  public LibraryWizard ( JFrame parent, String context, String testString, String[] engine, MdObjectStore objectstore, Hashtable properties, Tree tree )
  {
    // Only this constructor and its Dialog twin call the superclass; every other Frame constructor
    // reaches it through this chain with nulls.
    super( parent, true, objectstore );
    _init( parent, context, testString, engine, properties, tree );
    return;
  }

  /**
  * Creates the LibraryWizard dialog with the Shared option and
  * the parent dialog, and context name for the library wizard.
  * @param parent
  *                The parent dialog.
  * @param context
  *                The full name (path) of the context where the library definition will be stored.
  *
  */

  public LibraryWizard ( Dialog parent, String context )
  {
    // The cast picks the MdObjectStore overload; a bare null would match both it and the String
    // engine overload.
    this( parent, context, null, (MdObjectStore)null );
    return;
  }

  /**
   * Creates the LibraryWizard dialog with the Shared option and
   * the parent dialog, and context name for the library wizard.
   * @param parent
   *                The parent dialog.
   * @param context
   *                The full name (path) of the context where the library definition will be stored.
   * @param testString
   * 			            Title for the wizard.
   */

  public LibraryWizard ( Dialog parent, String context, String testString )
  {
    this( parent, context, testString, (MdObjectStore)null );
    return;
  }

  /**
   * Creates the LibraryWizard dialog with the Shared option and
   * the parent dialog, and context name for the library wizard.
   * @param parent
   *                The parent dialog.
   * @param context
   *                The full name (path) of the context where the library definition will be stored.
   * @param testString
   *                Title for the wizard.
   * @param objectstore
   *                The ObjectStore to use.
   */

  public LibraryWizard ( Dialog parent, String context, String testString, MdObjectStore objectstore )
  {
    // With a null engine array, _init adds the ServerType page in its multi-engine branch.
    this( parent, context, testString, (String[])null, objectstore );
    return;

  }

  /**
  * Creates the LibraryWizard dialog with the shared option and
  * the parent dialog, text, context name and engine type for the wizard.
  * @param parent
  *                The parent dialog.
  * @param context
  *                The full name (path) of the context where the library definition will be stored.
  * @param testString
  *                Title for the wizard.
  * @param engine
  *                Engine type to use for the library.
  *
  */

  public LibraryWizard ( Dialog parent, String context, String testString, String engine )
  {
    this( parent, context, testString, engine, null );
    return;
  }

  /**
   * Creates the LibraryWizard dialog with the shared option and
   * the parent dialog, text, context name and engine type for the wizard.
   * @param parent
   *                The parent dialog.
   * @param context
   *                The full name (path) of the context where the library definition will be stored.
   * @param testString
   *                Title for the wizard.
   * @param engine
   *                Engine type to use for the library.
   * @param objectstore
   *                The ObjectStore to use.
   */

  public LibraryWizard ( Dialog parent, String context, String testString, String engine, MdObjectStore objectstore )
  {
    // A one-element array sends _init down the single-engine prototype lookup, so no ServerType
    // page is added.
    this( parent, context, testString, new String[]{ engine }, objectstore );
    return;
  }

  /**
  * Creates the LibraryWizard dialog with the shared option and
  * the parent dialog, text, context name and engine type for the wizard.
  * @param parent
  *                The parent dialog.
  * @param context
  *                The full name (path) of the context where the library definition will be stored.
  * @param testString
  *                Title for the wizard.
  * @param engine
  *                Engine types to use for the library.
  *
  */

  public LibraryWizard ( Dialog parent, String context, String testString, String[] engine )
  {
    this( parent, context, testString, engine, null );
    return;
  }

  /**
  * Creates the LibraryWizard dialog with the shared option and
  * the parent dialog, text, context name and engine type for the wizard.
  * @param parent
  *                The parent dialog.
  * @param context
  *                The full name (path) of the context where the library definition will be stored.
  * @param testString
  *                Title for the wizard.
  * @param engine
  *                Engine types to use for the library.
  * @param objectstore
  *                The ObjectStore to use.
  *
  */

  public LibraryWizard ( Dialog parent, String context, String testString, String[] engine, MdObjectStore objectstore )
  {
    this( parent, context, testString, engine, objectstore, null );
    return;
  }

  /**
  * Creates the LibraryWizard dialog with the shared option and
  * the parent dialog, text, context name, engine type for the wizard
  * and a hash of existing properties for the Wizard.
  * @param parent
  *                The parent dialog.
  * @param context
  *                The full name (path) of the context where the library definition will be stored.
  * @param testString
  *                Title for the wizard.
  * @param engine
  *                Engine types to use for the library.
  * @param objectstore
  *                The ObjectStore to use.
  * @param properties
  *                Existing properties for the wizard.
  *
  */

  public LibraryWizard ( Dialog parent, String context, String testString, String[] engine, MdObjectStore objectstore, Hashtable properties )
  {
    this(parent, context, testString, engine, objectstore, properties, null);
  }

  /**
  * Creates the LibraryWizard dialog with the shared option and
  * the parent dialog, text, context name, engine type for the wizard
  * and a tree to which the DeployedDataPackage will be added.
  * @param parent
  *                The parent dialog.
  * @param context
  *                The full name (path) of the context where the library definition will be stored.
  * @param testString
  *                Title for the wizard.
  * @param engine
  *                Engine types to use for the library.
  * @param objectstore
  *                The ObjectStore to use.
  * @param properties
  *                Existing properties for the wizard.
  * @param tree
  *                Tree to which the DeployedDataPackage will be added.
  *
  */

  public LibraryWizard ( Dialog parent, String context, String testString,
                                        String[] engine,
                                        MdObjectStore objectstore,
                                        Hashtable properties,
                                        Tree tree )
  {
    // Same initialisation as the Frame form; only the kind of parent passed to the superclass
    // differs.
    super( parent, true, objectstore );
    _init( parent, context, testString, engine, properties, tree );
    return;
  }

  /**
  * Performs initialization for all constructors.
  * @param parent
  *                The parent dialog or frame.
  * @param context
  *                The full name (path) of the context where the library definition will be stored.
  * @param testString
  *                Title for the wizard.
  * @param engine
  *                Engine types to use for the library.
  * @param properties
  *                Existing properties for the wizard.
  * @param tree
  *                Tree to which the DeployedDataPackage will be added.
  *
  */

  protected void _init ( Component parent, String context, String testString,
		                                       String[] engine,
		                                       Hashtable properties,
                                               Tree tree )
  {
    try
    {
      // initialize the help topic just in case ListDescriptionInterface was not
      // implemented fully.

      setHelpProduct( "newlibrary" );

      // initialize the title

      if (testString == null || testString.length() == 0)
      {
        testString = bundle.getString("LibraryWizard.Title.txt");
      }

      // Reads back the store the superclass was given, so _init never sees the constructor's
      // objectstore argument directly.
      MdObjectStore objectstore = (MdObjectStore)getWizardData("OBJECTSTORE");

      // The wizard did not create the object store, so it must not dispose of it
      Boolean bDisposeStore = new Boolean(false);
      // Stored before any page is built so that later cleanup finds the flag already set to false.
      replaceWizardData("DisposeStore", bDisposeStore);

      // Look for an existing library among the keys of the properties hashtable
      DeployedDataPackage ddPackage = null;
      if (properties != null)
      {
        Enumeration e = properties.keys();
        while (e.hasMoreElements())
        {
          // Every key is cast to Root, so a properties table whose keys are not metadata objects
          // throws ClassCastException here.
          Root elementRoot = (Root) e.nextElement();
          if (elementRoot.getCMetadataType().equalsIgnoreCase("DeployedDataPackage")  ||
        	  elementRoot.getCMetadataType().equalsIgnoreCase("SASLibrary"))
          {
        	// A SASLibrary key is cast to DeployedDataPackage as well. The first matching key wins
        	// and any later ones are ignored.
        	ddPackage = (DeployedDataPackage)elementRoot;
            break;
          }
        }
      }

      // An existing package is reused; otherwise Library makes a generic one in the store. The
      // single-engine branch may later replace either.
      if (ddPackage != null)
		m_library = new Library(context, ddPackage, objectstore);
      else
		m_library = new Library(context, objectstore);

      try
      {
        // The tree is linked to the generic package here. If a prototype replaces the package, the
        // link is made again on the new object.
        if ( tree != null ) {
          // Add it to the tree
          m_library.getDeployedDataPackage().getTrees().add(tree);
        }
      }
      catch ( MdException mdex ) {
        Workspace.getDefaultLogger().error( mdex.getLocalizedMessage());
      } catch ( RemoteException rex ) {
        Workspace.getDefaultLogger().error( rex.getLocalizedMessage());
      }

      // Set parent component of the library object to use for displaying dialogs
      m_library.setParentComponent(parent);

      // instantiate the model for the wizard
      WATransitionWizardModel wizardModel = new WATransitionWizardModel ();
      setWizardModel( wizardModel );

      // this hashTable is used so we can determine name and description
      // for the engine type
      if ( properties != null )  replaceWizardData ("Properties", properties );

      // Map the Base SAS engine aliases to BASE.
      //
      for (int i=0; engine != null && i < engine.length; i++)
      {
    	  // The array is changed in place, so the caller's engine array comes back holding BASE
    	  // for these aliases.
    	  String currentEngine = engine[i];
    	  if ( currentEngine.equalsIgnoreCase("SAS") ||
    	       currentEngine.equalsIgnoreCase("V7" ) ||
   	       	   currentEngine.equalsIgnoreCase("V701") ||
    		   currentEngine.equalsIgnoreCase("V8" ) ||
              currentEngine.equalsIgnoreCase("V9" ) )
    	  {
    		  // For example, {"V9","ORACLE"} becomes {"BASE","ORACLE"} before any prototype lookup
    		  // or page construction.
    		  engine[i] = "BASE";
    	  }
      }

      // Tricky part, these DBMS engines have different Prototypes.  So if the engine
      // type entered is specific, ( only one entered ), for instance DB2UNXPC,
      // the prototype is looked up by its server class identifier.  However, if
      // several engines are in the list, the DB2 engines are treated as the
      // generic "DB2" from that point on.
      //
      boolean db2UNXPC = false;
      boolean db2OS390 = false;
      for (int i=0; engine != null && i < engine.length; i++)
      {
        String currentEngine = engine[i];
        if ( currentEngine.equalsIgnoreCase( "DB2UNXPC"))
	      db2UNXPC = true;
        if ( currentEngine.equalsIgnoreCase( "DB2OS390") )
	      db2OS390 = true;
      }

      // A null engine array and an empty one both take the else branch, which adds the ServerType
      // page.
      if ( engine != null && engine.length == 1)
      {
        String element = "PrototypeProperties";
        String property = "Engine";
        if (db2UNXPC || db2OS390)
        {
          // Plain DB2 names do not identify a single prototype, so the two specific DB2 engines
          // are matched on server class identifier instead.
          element  = "Extensions";
          property = "ServerClassIdentifier";
        }

        Prototype theProt = ServerWizard.getPrototype( element, property, engine[0], context, objectstore, parent, this, "DeployedDataPackagePrototype" );
        // the wizard is only shown if a prototype was found
        m_bShowWizard = (theProt != null);

        if ( theProt != null )
        {
          // Found a prototype ...
          //  So get the metadata type name, and create an object
          //  of that type.
          //
          String metadataType = theProt.getMetadataType();
          // substring(9) assumes context is at least 9 characters long, and throws
          // StringIndexOutOfBoundsException otherwise. The name given is the localized default
          // library name.
          Root root = (Root)Workspace.getMdFactory().createComplexMetadataObject( objectstore, null,  bundle.getString("Library.LibraryIdentifierName.Library.txt"), metadataType, context.substring(9) );

          // The generic library created above is replaced by the new object,
          // so remove it and its properties from the objectstore.
          //
          DeployedDataPackage ddp = m_library.getDeployedDataPackage();
          try
          {
	        // The old package is removed together with its properties, their owning types and
	        // stored configurations. This keeps the store from committing orphaned objects.
	        List remove = new Vector();
			remove.add(ddp);
			List props = ddp.getProperties();
			for (int i=0; i < props.size(); i++) {
			  Property prop = (Property)props.get(i);
			  remove.add(prop);
			  PropertyType ptype = prop.getOwningType();
			  if (ptype != null) {
			    remove.add(ptype);
			    TextStore ts = (TextStore)ptype.getStoredConfiguration();
			    if (ts != null) remove.add(ts);
                        }
 	            }
			if (ddp instanceof SASLibrary) {
             	  SASLibrary lib = (SASLibrary)ddp;
             	  // The default login is added even when it is null.
             	  remove.add(lib.getDefaultLogin());
                }
			((MdObjectStore)ddp.getObjectStore()).removeObjectsFromStore(remove);
			if ( properties != null )  {
			  // Replace the hashtable key with our new object
			  Object ddpProps = properties.remove(ddp);
			  if (ddpProps != null) properties.put(root, ddpProps);
			  replaceWizardData("Properties", properties );
			}
          }
          catch ( MdException exc)
          {
	          MessageUtil.displayMetadataExceptionMessage( exc, "Accessing" );
          }
          catch (java.rmi.RemoteException re)
          {
	        Workspace.getDefaultLogger().error( "", re );
          }
          // This happens even when removal failed, so on an error the old package may stay in the
          // store alongside the new one.
          m_library.setDeployedDataPackage( ((DeployedDataPackage)root) );
          try
          {
            if ( tree != null ) {
              // Add it to the tree
              m_library.getDeployedDataPackage().getTrees().add(tree);
            }
          }
          catch ( MdException mdex ) {
            Workspace.getDefaultLogger().error( mdex.getLocalizedMessage());
          } catch ( RemoteException rex ) {
            Workspace.getDefaultLogger().error( rex.getLocalizedMessage());
          }
        }
      }
      else
      {
      	try
      	{
      	  // This library set has multiple engines, so the ServerType page
      	  // is used to choose one of them.

    	  // Collapse the DB2 engines into the generic "DB2".

    	  for (int i=0; engine != null && i < engine.length; i++)
    	  {
    	    String currentEngine = engine[i];
    	    if ( currentEngine.equalsIgnoreCase("DB2UNXPC") ||
    	       	 currentEngine.equalsIgnoreCase("DB2OS390")
	       	   )
    	    {
    		  // For example, {"DB2UNXPC","ORACLE"} becomes {"DB2","ORACLE"}. The caller's array is
    		  // changed in place.
    		  engine[i] = "DB2";
    	    }
    	  }

    	  ServerTypePropertyView locTPV = new ServerTypePropertyView(m_library,  objectstore, engine );
          addTab ( testString, "ServerType",  locTPV, bundle.getString("Common.NameDescriptionTab.image"), bundle.getImageIcon("Common.NameDescriptionTab.image"));

          // ServerType comes before General only in this branch, and the common pages are chained
          // from General on.
          String[][] trans = { {"ServerType", "NEXT", "General"} };
          wizardModel.addTransitions( trans );
      	}
      	catch ( PrototypeNotFoundException locExc)
        {
          // No prototype was found for this engine, so the wizard
          // can't proceed from here.
          m_bShowWizard = false;
        }
      }

      // add the common library pages
      addWizardTabs ( wizardModel, testString );    // go add the base set of tabs ...
    }
    catch (RemoteException ex)
    {
     	// A remote failure skips the rest of setup, including addWizardTabs, so the wizard can be
     	// left with no pages.
     	Workspace.handleRemoteException(ex);
    }
    return;
  }

  /**
  * Overrides the setPreferredSize method of the superclass to set the
  * preferred size of the dialog.
  * @param size
  *                The Dimension to set the preferred size of the dialog to.
  *
  */

  public void setPreferredSize ( Dimension size )
  {
    // set the wizard for a fixed size
    getMainPanel().setPreferredSize( size );
    // Sizes the main panel rather than the dialog, so the dialog's own layout decides the outer
    // size.
    return;
  }

  /**
  * Displays the dialog.
  *
  */

  public void show ()
  {
    // When no usable prototype was found, nothing is displayed and the caller gets no dialog.
    if ( m_bShowWizard )    super.show();
    return;
  }

  /**
  * Actually does the work at the end of the wizard.
  * @return
  *                true if there are no errors;
  *                false otherwise.
  *
  */

  public boolean onCompletion ()
  {
    // persist() runs on the thread that OpRequestUI uses, and the wait cursor covers that whole
    // call.
    setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
    m_library.persist();
    setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );

    // persist() returns nothing, so the result depends only on the superclass cleanup.
    if ( !super.doCleanup() )   return false;

    return true;
  }

  /**
  * Performs stuff at the end of the wizard, writing Metadata and calling
  * onCompletion().
  *
  */

  protected boolean onFinish ()
  {
    //only continue if the server connections are fine
    Workspace workspace = Workspace.getWorkspace();
    // The status check is skipped when checking is disabled or there is no CMR handle.
    if(workspace.isServerStatusCheckEnabled() && workspace.getCMRHandle() != null)
    {
      int i = workspace.checkMetadataServerStatus(true);
      // Returning false here keeps the dialog open, because dispose() has not yet been called.
      if(i == Workspace.SERVERSTATUS_ERROR||i == Workspace.SERVERSTATUS_PAUSED)
        return false;
    }
    // The dialog is disposed before metadata is written, so a failure in persist cannot bring the
    // wizard back.
    dispose();

    OpRequestUI opr = new OpRequestUI(this, bundle.getString("WriteMetadataProgressIndicator.Msg.Message.txt"), bundle.getString("WriteMetadataProgressIndicator.Msg.Title"));
    opr.setProgressShownOnStatusBar(false);
    cOnCompletionRunnable complete = createOnCompletionRunnable();

    opr.execute(complete);
    // This assumes execute has finished run(); otherwise the default false would be returned.
    return(complete.getReturnValue());
  }

  /**
  * Adds the wizard tabs for a library definition to
  * the wizard model.
  *
  * @param wizardModel
  * @param testString
  *
  */

  protected void addWizardTabs( WATransitionWizardModel  wizardModel, String testString )
  {
    setTitle (testString);

    // Every page shares m_library, so edits made on one page are seen by the others and by
    // persist.
    GeneralPropertyView locGPV = new GeneralPropertyView( m_library, 0 );
    addTab ( testString, "General",  locGPV, bundle.getString("Common.NameDescriptionTab.image"), bundle.getImageIcon("Common.NameDescriptionTab.image"));

    // okay create a LibraryPropertyView tab for the library properties
    LibraryPropertyView locLPV = new LibraryPropertyView( m_library, 0 );
    addTab ( testString, "Library", locLPV, bundle.getString("Common.PropertiesTab.image"), bundle.getImageIcon("Common.PropertiesTab.image"));

    DBMSLibnamePropertyView locDLPV = new DBMSLibnamePropertyView( m_library,  0 );
    addTab ( testString, "DBMSLibname", locDLPV, bundle.getString("Common.NameDescriptionTab.image"), bundle.getImageIcon("Common.NameDescriptionTab.image"));

    // Now that you've gone through all that work to create the library, do you want to assign it?
    AssignLibraryView aLV = new AssignLibraryView( m_library,0 );
    addTab ( testString, "AssignLibrary", aLV, bundle.getString("LibraryWizard.assignTab.image"), bundle.getImageIcon("LibraryWizard.assignTab.image"));

    // Display the completion page.
    WizardFinishTab finishTabPanel = new WizardFinishTab ( bundle.getString("LibraryWizard.DefinitionSuccess.txt"));
    finishTabPanel.setHelpProduct ( "newlibrary" );
    finishTabPanel.setHelpTopic  ( "libwiz_6" );
    addTab( testString, "Completion", finishTabPanel, bundle.getString("Common.FinishTab.image"), bundle.getImageIcon("Common.FinishTab.image"));

    // Library goes to Completion on NEXT or to DBMSLibname on ISDBMSLIBNAME, depending on which
    // condition the page sets.
    String transitions[][] =
      {
        { "General"      , "NEXT",          "AssignLibrary" },
        { "AssignLibrary", "NEXT", "Library" },
        { "Library"      , "NEXT",          "Completion" },
        { "Library"      , "ISDBMSLIBNAME",           		"DBMSLibname" },
        { "DBMSLibname"  , "NEXT",          "Completion" }
      };
    wizardModel.addTransitions( transitions );

    // Added after the pages are built, so pages that read "Library" from the wizard data only find
    // it after construction.
    addWizardData( "Library", m_library );
    return;
  }

  /**
   * Overridable through createOnCompletionRunnable so that subclasses can supply their own
   * completion work.
   */
  protected class cOnCompletionRunnable implements Runnable  {
    boolean returnValue = false;
	public cOnCompletionRunnable()  {
	}

	/**
	 * Run and getReturnValue share the lock, so the reader gets the value written by run once run
	 * has finished.
	 */
	public synchronized void run()  {
      returnValue = onCompletion();
	}

	public synchronized boolean getReturnValue()  {
      return returnValue;
	}
  }

  /**
  * This method is used to create the Runnable used by onFinish().
  * Method was created to allow subclasses to override with their own
  * Runnable
  */
  protected cOnCompletionRunnable createOnCompletionRunnable() {
    return new cOnCompletionRunnable();
  }
}
