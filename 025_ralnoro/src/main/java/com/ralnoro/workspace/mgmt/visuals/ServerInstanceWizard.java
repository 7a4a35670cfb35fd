/*
 * Builds a modal wizard that defines a server instance for an existing logical server. The
 * constructor creates a logical server object in the wizard's object store with the given one's
 * name, type and id, wraps it in a Server, then adds the tabs and transitions and stores shared
 * entries in the wizard data. When the wizard closes, onFinish disposes the dialog and runs
 * onCompletion through an OpRequestUI request. onCompletion links the "DeployedComponent" entry to
 * the server's deployed component, persists the server and calls the superclass onFinish. A
 * synchronized runnable carries the boolean result back to onFinish.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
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
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JFrame;

public class ServerInstanceWizard extends WAWizardDialog {

    private static final long serialVersionUID = 1L;
    /**
     * Wraps the logical server created in the constructor; it is stored as "Server" wizard data
     * and is the object linked and persisted in onCompletion.
     */
    protected Server                    m_server;
    /**
     * Holds only the context and backs the General and Server tabs, so edits made on those tabs go
     * to this object rather than to m_server.
     */
    protected Server                    m_childServer;
    protected LogicalServer             m_logicalServer;
    protected ServerContext             m_serverContext;
    protected JFrame                    m_frame;
    protected Dialog                    m_dialog;
    protected Component                 m_component;
    protected String                    m_strContext;
    /**
     * Stays null when the wizard data holds no MdObjectStore under "OBJECTSTORE"; the null is then
     * passed on to the factory and to both Server objects.
     */
    protected MdObjectStore             m_objectStore   = null;
    protected SASAppServerTypeView      m_appTab;
    protected boolean m_bShowWizard = true;

    public ServerInstanceWizard(javax.swing.JFrame component, String strContext, LogicalServer logicalServer){
     super ( component, true );
     try
     {
       // Set the help product name.

            setHelpProduct( "newserver" );

            // Get object store from wizard data.

            Object object = getWizardData( "OBJECTSTORE" );
            Boolean bDiposeStore = new Boolean(false);
            replaceWizardData( "DisposeStore",bDiposeStore );

            if( object instanceof MdObjectStore )
            {
                    m_objectStore = (MdObjectStore)object;
                    // Clears this flag on the store before the logical server object is created in
                    // it.
                    m_objectStore.setIsObjectCopiedFromParentOnCreation(false);
            }

            // Needs a non-null logicalServer, since its name, metadata type and id are read here.
            LogicalServer tmpServer = (LogicalServer) Workspace.getMdFactory().createComplexMetadataObject(m_objectStore, null,
                            logicalServer.getName(), logicalServer.getCMetadataType(), logicalServer.getId(), null);
            m_logicalServer = tmpServer;

            m_server = new Server( m_objectStore,strContext, tmpServer );
            m_childServer = new Server( m_objectStore,strContext );

            m_server.setParentComponent( component );
            m_component = component;

            m_strContext = strContext;

            // Set a default title.

            String strTitle = bundle.getString( "ServerWizard.Title.txt" );

            // Kept so that getTitle returns this string instead of the dialog's own title.
            m_strTitle=strTitle;

            // Set the wizard model.

            WATransitionWizardModel model = new WATransitionWizardModel();
            setWizardModel( model );

            // Must run after m_logicalServer, m_server and m_childServer are set, because the tab
            // views and wizard data entries read them.
            addWizardTabs( model, strTitle );
     } catch ( RemoteException ex )
     {
       // A RemoteException here skips every later step, so a failure at the factory call leaves
       // the wizard with no model and no tabs.
       com.ralnoro.workspace.Workspace.handleRemoteException( ex );
     }
    }


    /**
     * Returns whatever is stored under "DeployedComponent", the same entry onCompletion links to
     * the server; the cast fails if that entry is not a Root.
     */
    public Root getMetadataObject()
    {
     return (Root)getWizardData( "DeployedComponent" );
    }

    /**
     * Method getTitle.
     * @return String
     */
    public String getTitle()
    {
    // Null if the constructor stopped on a RemoteException before the title was stored.
    return m_strTitle;
    }

    protected String m_strTitle;


    /**
     * Sets the server preferred size.
     *
     * @param dimension is the size dimension
     */
    public void setPreferredSize(java.awt.Dimension dimension)
    {
    // Set the main panel preferred size.

    getMainPanel().setPreferredSize( dimension );
    }

    protected void addWizardTabs(WATransitionWizardModel model,
        String strTitle)
   {
   // Set the title string.

   setTitle( strTitle );

   // Add the general tab.

   GeneralPropertyView generalTab = new GeneralPropertyView( m_childServer,0);
   addTab( strTitle, "General", generalTab, bundle.getString( "Common.NameDescriptionTab.image" ),
           bundle.getImageIcon( "Common.NameDescriptionTab.image" ) );

   // Add the server tab.

   ServerPropertyView serverTab = new ServerPropertyView( m_childServer,0);
   addTab( strTitle, "Server", serverTab, bundle.getString( "Common.PropertiesTab.image" ),
           bundle.getImageIcon( "Common.PropertiesTab.image" ) );

   // Add the connection type view

   ConnectionTypeView connTypeTab = new ConnectionTypeView();
   addTab( strTitle, "ConnectionType", connTypeTab, bundle.getString( "ServerWizard.ConnectionInfoImage.image"),
           bundle.getImageIcon( "ServerWizard.ConnectionInfoImage.image" ) );

   // Add the connection tab.

   ConnectionPropertyView connectionTab = new ConnectionPropertyView( 0 );
   addTab( strTitle, "Connection", connectionTab, bundle.getString( "ServerWizard.ConnectionInfoImage.image"),
           bundle.getImageIcon( "ServerWizard.ConnectionInfoImage.image" ) );

   // The OLAP schema tab is added only when the logical server already has used-by components; its
   // view is built on a Server for the first of them, in the logical server's own store.
   try {
           if(m_logicalServer.getUsedByComponents().size() > 0) {
                           Server singleServerInstance = new Server((MdObjectStore)m_logicalServer.getObjectStore(), m_childServer.getContext(),
                                           (DeployedComponent)m_logicalServer.getUsedByComponents().get(0));
                           OLAPSchemaView olapSchemaTab = new OLAPSchemaView( singleServerInstance, 0 );
                           addTab( strTitle, "OLAPSchema", olapSchemaTab, bundle.getString( "Common.PropertiesTab.image" ),
                                   bundle.getImageIcon( "Common.PropertiesTab.image" ) );
           }
   } catch(MdException mde) {
           MessageUtil.displayMetadataExceptionMessage( mde,"Accessing" );
   } catch (RemoteException re) {
           Workspace.getDefaultLogger().error( "",re );
   }
   // Add the completion tab.

   WizardFinishTab completeTab = new WizardFinishTab( bundle.getString( "ServerWizard.DefinitionSuccess.txt" ) );
   completeTab.setHelpProduct( "newserver" );
   completeTab.setHelpTopic( "servwiz_6" );

   addTab( strTitle, "Completion", completeTab, bundle.getString( "Common.FinishTab.image" ),
           bundle.getImageIcon( "Common.FinishTab.image" ) );

   // Add wizard transitions.

   String [][] transitions = new String[][]
   {
       {   "General",           "NEXT",         "Connection"        },
       {   "General",           "SERVER",       "Server"            },
       {   "Server",            "NEXT",         "Completion"        },
       {   "Server",            "CONNECTION",   "Connection"        },
       {   "Server",            "CONNECTIONTYPE", "ConnectionType"  },
       {   "ConnectionType",    "NEXT",         "Connection"        },
       {   "Connection",        "NEXT",         "Completion"        }, 
       {   "Connection",        "OLAPSCHEMA",         "OLAPSchema"  },
       {   "OLAPSchema",        "NEXT",         "Completion"        }
   };

   model.addTransitions( transitions );

   // Add the server to the data table.

   addWizardData( "Server", m_server );
   // Stored next to "Server" so later tabs can read the logical server created for this wizard.
   addWizardData( "LogicalServer", m_logicalServer );

   // Register the first used-by prototype that differs from the deployed component prototype.

   Prototype p;
   List list;
   try {
           // The wizard is passed as the parent component for this lookup.
           p = m_server.getDeployedComponentPrototype( this );
           list = p.getAssociations();
           // The break below leaves only the inner loop, so every association named
           // "UsedByComponents" is scanned.
           for(int i = 0; i < list.size(); i++)
           {
               AssociationProperty as = (AssociationProperty)list.get( i );
               if(as.getAssociationName().equals( "UsedByComponents" ))
               {
                       List list2 = as.getAssociatedPrototypes();
                       for(int j = 0; j < list2.size(); j++)
                       {
                               Prototype assocPrototype = (Prototype)list2.get( j );
                               // This compares references, not equality; with associated
                               // prototypes [p, q], q is registered and the inner loop stops.
                               if(assocPrototype != p)
                               {
                                       addWizardData( "DeployedComponentPrototype", assocPrototype );
                                       break;
                               }
                       }
               }
           }
   } catch(MdException mde) {
           MessageUtil.displayMetadataExceptionMessage( mde,"Accessing" );
   } catch (RemoteException re) {
           Workspace.getDefaultLogger().error( "",re );
   }
   }

   /**
     * Handles completion of the server instance wizard.
     *
     * @return the status.
     */
    public boolean onCompletion()
    {
    // Set the wait cursor.

    setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

    // Get the server component created by the wizard.

    ServerComponent serverComponent = (ServerComponent)getWizardData( "DeployedComponent" );

    // Add serverComponent to the server deployed components.

    try
    {
      // The component is added before the using prototypes are cleared; if the clear throws, the
      // add has already been made.
      m_server.getDeployedComponent().getUsingComponents().add( serverComponent );
      m_server.getDeployedComponent().getUsingPrototypes().removeAllElements();
    }
    catch ( MdException ex )
    {
      MessageUtil.displayMetadataExceptionMessage( ex,"Accessing" );
    }
    catch ( RemoteException ex )
    {
      Workspace.getDefaultLogger().error( "",ex );
    }

    // Save the server.

    m_server.persist( );

    // Reset normal cursor.

    setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );

    // Finish the wizard handling.

    if( !super.onFinish() ) return false;

        return true;
    }

    /**
     * Handles closing of the server instance wizard.
     *
     * @return the completion status
     */
    protected boolean onFinish()
    {
        // Dispose the wizard.

    dispose();

       /* MAKE CALL TO WRITE METADATA */

    // Get the string to be used as the message.

    final String message = bundle.getString( "WriteMetadataProgressIndicator.Msg.Message.txt" );
    // The message and title come from the resource bundle and are shown by the OpRequestUI
    // request.
    final String title = bundle.getString( "WriteMetadataProgressIndicator.Msg.Title" );

    final OpRequestUI request = new OpRequestUI( this, message,title );
    cOnCompletionRunnable ocr = createOnCompletionRunnable();

    // The request runs the runnable, which calls onCompletion; the dialog has already been
    // disposed above.
    request.execute( ocr );

    // Return the completion status.

    return ocr.getReturnValue();
    }

    /**
     * Callers get the runnable through this factory method rather than building it themselves.
     */
    protected cOnCompletionRunnable createOnCompletionRunnable(){
        return new cOnCompletionRunnable();
    }
    /**
     * Holds onCompletion's result; run and getReturnValue are both synchronized, so a read waits
     * while onCompletion is running and returns false if run has not been called.
     */
    protected class cOnCompletionRunnable implements Runnable {
        boolean returnValue = false;
        public cOnCompletionRunnable() {
        }


        public synchronized void run() {
            returnValue = onCompletion();
        }

        public synchronized boolean getReturnValue() {
            return returnValue;
        }
    }

    /**
     * The class lookup is cached in serverInstanceWizardClass; when this initializer runs, that
     * field is still null, so classForName is called.
     */
    private static final WAdminResource bundle = WAdminResource.getBundle( ServerInstanceWizard.serverInstanceWizardClass == null
            ? (ServerInstanceWizard.serverInstanceWizardClass = com.ralnoro.workspace.mgmt.visuals.ServerInstanceWizard
                    .classForName( "com.ralnoro.workspace.mgmt.visuals.ServerInstanceWizard" ))
            : ServerInstanceWizard.serverInstanceWizardClass );
    static Class serverInstanceWizardClass;

    static Class classForName (String x0)
    {
        try {
            return Class.forName( x0 );
        } catch (ClassNotFoundException x1) {
            // Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps it
            // as the cause, so the static initializer can throw it.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( x1 );
        }
    }
} //ServerInstanceWizard
