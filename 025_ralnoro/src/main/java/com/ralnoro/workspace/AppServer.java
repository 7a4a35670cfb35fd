package com.ralnoro.workspace;

import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASEvents.ILanguageEventsHelper;
import com.ralnoro.iom.SASEvents._ILanguageEventsImplBase;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPoint;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdServerStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.SASPassword;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.rio.MVAResultSet;
import com.ralnoro.rio.MVAStatement;
import com.ralnoro.services.connection.ExpiredCredentialsException;
import com.ralnoro.services.connection.FatalConnectionFactoryException;
import com.ralnoro.services.connection.LoginException;
import com.ralnoro.util.ChainedException;
import com.ralnoro.workspace.visuals.LogonView;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.OBJECT_NOT_EXIST;

public class AppServer {
    
    // Resource Bundle
    private static WAdminResource bundle =
        WAdminResource.getBundle(AppServer.class);
    // SC Objects

    protected HashMap m_SCMap;

    protected ArrayList m_populatedSC;

    protected ArrayList m_reposSC;

    protected PhysicalTable m_PhysTable;
    
    protected SASLibrary m_Library;
    
    protected File m_EFile;

    protected ServerContext m_ServerContext;

    protected LogicalServer m_LogicalServer;

    protected Workspace m_workspace;

    // IOM Workspace
    protected IWorkspace m_sasWorkspace;

    // SQL DataService 
    protected Connection m_sqlConnection;
    protected MVAStatement m_sqlStmt;

    // Result set to hold an entire SQL Table
    protected MVAResultSet m_rsltSet;

    // SAS Language Service
    protected ILanguageService m_sasLanguage;
    protected Boolean m_sasSubmitRunning;
    protected boolean m_operationComplete;
    
    // RIO
    protected IDataService m_rio;
    // MdObjectStore
    protected MdObjectStore m_store;
	// indicates whether object store for this instance has been allocated
	// locally.
	protected boolean m_bLocalStore = false;

    // password stuff !!
    private String m_userID = null;

    private String m_password = null;
    
    // Listener Stuff
	private static ConnectionPoint m_cpC = null;
	private static int m_handle = 0;
	private static boolean m_codeError = false;
	private boolean m_CloseOnError = true;
   
    // Log Holders
    protected CarriageControlSeqHolder m_logCCHolder;
    protected LineTypeSeqHolder m_logTypeHolder;
    protected StringSeqHolder m_logLinesHolder;

    // List Holders
    protected CarriageControlSeqHolder m_listCCHolder;
    protected LineTypeSeqHolder m_listTypeHolder;
    protected StringSeqHolder m_listLinesHolder;

    // status
    protected int m_status;

    protected String m_statusMsg;
    protected String m_2ndStatusMsg;	
    
	public static final String WORKSPACECLASSID = 
		"440196D4-90F0-11D0-9F41-00A024BB830C";
    
    // possible values for status
    public static final int MAX_STATUS_ERROR = 10; // error codes greater than
                                                   // this are treated as
                                                   // processing failures
    public static final int STATUS_OK = 0;

    public static final int STATUS_NoDCObj = 1;

    public static final int STATUS_NoConnObj = 2;

    public static final int STATUS_NoWSConf = 3;

    public static final int STATUS_NoPort = 4;

    public static final int STATUS_NoLoginObj = 5;

    public static final int STATUS_NoUserid = 6;

    public static final int STATUS_NoPassword = 7;

    public static final int STATUS_NoDCMetadata = 8;
   
    public static final int STATUS_NoServer = 9;

    // IOM Workspace Connection
    public static final int STATUS_ConnFailed = 10;

    public static final int STATUS_SubmitFailed = 11;
    
    public static final int STATUS_SubmitCancelled = 12;

    public static final int STATUS_NoLogFetch = 13;

    public static final int STATUS_NoListFetch = 14;

    public static final int STATUS_NoLibAssign = 20;

    // SQL Connection
    public static final int STATUS_NoSQLConn = 21;

    public static final int STATUS_TblOpenFail = 22;

    public static final int STATUS_TblClosFail = 23;

    public static final int STATUS_NoLibFound = 24;
    
    public static final int STATUS_NoLibAssign2 = 25;

    public static final int STATUS_SQLQryFail = 26;

    public static final int STATUS_SQLAbrtConn = 27;

    public static final int STATUS_TblOpenFail2 = 28;

    public static final int STATUS_ConnClosFail = 29;

    public static final int STATUS_CodeError = 30;
    
    public static final int STATUS_AttemptLimitReached = 31;
    
    public static final int STATUS_ConnectCancelled = 32;

    public static final int STATUS_BadServer = 33;
    
    // The credentials used for the connection have expired
    public static final int Status_ExpiredCredentials = 34;    
    
    public static final int STATUS_Abort = 35;    

////////////////////////////////////////////////////////////
// Constructors
////////////////////////////////////////////////////////////
    /**
    * Initialization logic common to all constructors.
    */
   private void _initialize() {
       // initialize the workspace
        m_workspace = Workspace.getWorkspace();

        m_SCMap = new HashMap();
        m_populatedSC = new ArrayList();
        
        
    }
    
    public AppServer() {
        _initialize();
        try {
    		m_store = Workspace.getMdFactory().createObjectStore();
    		m_bLocalStore = true;
    	} catch (RemoteException ex) {
    		Workspace.handleRemoteException(ex);
    	}
    }

 public AppServer(MdStore owningStore)
 {
	_initialize();
	if (owningStore instanceof MdObjectStore) {
		m_store = (MdObjectStore) owningStore;
	} else if (owningStore instanceof MdServerStore) {
		try {
    		m_store = Workspace.getMdFactory().createObjectStore();
    		m_bLocalStore = true;
    	} catch (RemoteException ex) {
    		Workspace.handleRemoteException(ex);
    	}
	}
 }

 public AppServer(String serverContextId, String userLoginId,
	String userPassword)
 {
	_initialize();
	try {
		m_store = Workspace.getMdFactory().createObjectStore();
		m_bLocalStore = true;
	} catch (RemoteException ex) {
		Workspace.handleRemoteException(ex);
	}
	setServerContext(serverContextId);
	m_userID = userLoginId;
	m_password = userPassword;
 }
 
 public AppServer(MdStore owningStore, String serverContextId,
	String userLoginId, String userPassword) {
	_initialize();
	if (owningStore instanceof MdObjectStore) {
		m_store = (MdObjectStore) owningStore;
	} else if (owningStore instanceof MdServerStore) {
		try {
    		m_store = Workspace.getMdFactory().createObjectStore();
    		m_bLocalStore = true;
    	} catch (RemoteException ex) {
    		Workspace.handleRemoteException(ex);
    	}
	}
	setServerContext(serverContextId);
	m_userID = userLoginId;
	m_password = userPassword;
 }

    /**
     * Main Constructor for AppServer 
     * @param serverContextId FQID of server context
     */
    public AppServer(String serverContextId) {
        _initialize();
        try {
        	m_store = Workspace.getMdFactory().createObjectStore();
        	m_bLocalStore = true;
        } catch (RemoteException ex) {
        	Workspace.handleRemoteException(ex);
        }
        setServerContext(serverContextId);
    }
	 public AppServer(MdStore owningStore, String serverContextId)
	 {
		_initialize();
		if (owningStore instanceof MdObjectStore) {
			m_store = (MdObjectStore) owningStore;
		} else if (owningStore instanceof MdServerStore) {
			try {
	    		m_store = Workspace.getMdFactory().createObjectStore();
	    		m_bLocalStore = true;
	    	} catch (RemoteException ex) {
	    		Workspace.handleRemoteException(ex);
	    	}
		}
		setServerContext(serverContextId);
	 }

    /**
     * Main Constructor when passing a physical table
     * @param physTable physical table whose library selects the server context
     */
    public AppServer(PhysicalTable physTable) {
        _initialize();
        try {
        	MdStore tableStore = physTable.getObjectStore();
        	if (tableStore instanceof MdObjectStore)
        		m_store = (MdObjectStore) tableStore;
        	else {
        		m_store = Workspace.getMdFactory().createObjectStore();
        		m_bLocalStore = true;
        	}
        } catch (RemoteException ex) {
        	Workspace.handleRemoteException(ex);
        }
        setServerContext(physTable);
    }

    /**
     * Alternate  Constructor
     * @param iWorkspace existing IOM workspace to use
     */
    public AppServer(IWorkspace iWorkspace) {
       m_sasWorkspace = iWorkspace;
   }
    
   /**
    * Fill the ArrayList of ServerContexts in the Repositorys selected 
    * by the end user
    */
   private void initReposSCList() {
       List vRepos = m_workspace.getSelectedRepositories();
       try {
    	   for (int i=0; i< vRepos.size(); i++) {
    		   CMetadata repos = (CMetadata)vRepos.get(i);
    		   String sOptions = "";
    		   List vSCList = Workspace.getMdFactory().getOMIUtil().
    		   	  getMetadataObjectsSubset(m_store, repos.getFQID(),
					  						   "ServerContext", 396,
											   sOptions);
    		   for (int j=0; j< vSCList.size(); j++) {
    			   m_reposSC.add(vSCList.get(j));
    		   }
    	   }
       } catch (Exception e) {
           Workspace.getDefaultLogger().error("", e);
       }
   } 

   /**
    * Get the metadata details of a Server Context.
    */
   private void getMetadata(ServerContext scObj) throws MdException, RemoteException {
	   
       Vector inSimpleAttr = new Vector();
       Vector inComplexAttr = new Vector();
       Vector vecTemplate = new Vector();
       StringBuffer inXMLTemplate = new StringBuffer();
       int fOptions = createServerContextXML(inSimpleAttr, inComplexAttr, vecTemplate);
      
       int nTemplates = vecTemplate.size();
       if (nTemplates > 0) {
           inXMLTemplate.append("<TEMPLATES>");
           for(int i=0;i < nTemplates; i++)
               inXMLTemplate.append(vecTemplate.elementAt(i));
           inXMLTemplate.append("</TEMPLATES>");
       }
       
       try {
       		// The reloaded object is assigned only to the parameter, so the caller keeps its own
       		// reference. getMetadataAllDepths receives scObj itself.
       		scObj = (ServerContext)Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(scObj, 
      						inSimpleAttr, inComplexAttr, inXMLTemplate.toString(), fOptions);
        } catch (MdException mdE)
        {
        	throw mdE;
        }
       	catch (RemoteException re) {
       		Workspace.handleRemoteException(re);
		} catch (Exception e) {
           Workspace.getDefaultLogger().error("", e);

        }
   } 

   /**
    * Adds to the caller's vectors the request that returns the using components, TCP/IP connection
    * domains and source connections of a server context. Returns the flag value that goes with it.
    */
   private int createServerContextXML(Vector inSimpleAttr, 
   										Vector inComplexAttr,
   										Vector inTemplate) {
	// Get the <Domain> element for each of the TCPIPConnection Associations
	// for this server context.
	inComplexAttr.add("UsingComponents");
	inTemplate.add("<TCPIPConnection><Domain/></TCPIPConnection>");
	inTemplate.add("<DeployedComponent><UsingComponents/><SourceConnections/></DeployedComponent>");
	return 28;
    
   }
   
   /**
    * Get the metadata details of a Physical Table.
    * @param ptObj PhysicalTable
    * @return PhysicalTable with its details
    */
   private PhysicalTable getMetadata(PhysicalTable ptObj) {
       try {

           Vector inSimpleAttr = new Vector();
           Vector inComplexAttr = new Vector(3);
           StringBuffer inXMLTemplate = new StringBuffer();
           int fOptions = 28;

           inComplexAttr.add("TablePackage");

           inComplexAttr.add("SASPasswords");

           inComplexAttr.add("Properties");
           inComplexAttr.add("Columns");

           // Get <Property> for each Physical Table
           inXMLTemplate.append("<TEMPLATES>");
           inXMLTemplate.append("<Property/>");

           // Get some of the Tables details of SASLibrary
           inXMLTemplate.append("<SASLibrary>");
           inXMLTemplate.append("<Properties/>");
           inXMLTemplate.append("<DeployedComponents/>");
           inXMLTemplate.append("<UsingPackages/>");
           inXMLTemplate.append("</SASLibrary>");

           // Get some of the Tables details of RelationalSchema
           inXMLTemplate.append("<RelationalSchema>");
           inXMLTemplate.append("<DeployedComponents/>");
           inXMLTemplate.append("<UsingPackages/>");
           inXMLTemplate.append("</RelationalSchema>");
 
           // Get some attributes of ServerContext
           // Include <Domain> elements here so, for each server connection associated
           // via the TCPIPConnection association, the domain data will be returned.
           Vector dcSimple = new Vector();
           Vector dcComplex = new Vector();
           Vector dcTemplate = new Vector();
           // The server-context request is built inside the table's template list, so each
           // deployed server context comes back with its connections and domains in the same call.
           fOptions |= createServerContextXML(dcSimple, dcComplex, dcTemplate);

           inXMLTemplate.append(Workspace.getMdFactory().getOMIUtil().createGetXMLString(
				"ServerContext", null, dcSimple, dcComplex));

           // Bespoke template logic for ServerContext
           for(int i=0;i < dcTemplate.size(); i++)
               inXMLTemplate.append(dcTemplate.elementAt(i));

           inXMLTemplate.append("</TEMPLATES>");

           ptObj =(PhysicalTable)Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(
           	ptObj, inSimpleAttr, inComplexAttr, inXMLTemplate.toString(), fOptions);
   
        } catch (Exception e) {
           Workspace.getDefaultLogger().error("", e);
        }
        return ptObj;
   }
 
   /**
    * Selects the workspace logical server among the using components
    * of the current server context.
    */
 private void setAssociations() {
	 try {
	 // Select Logical Server to use
	 m_LogicalServer = null; // Need to reset incase previous server did not have logical server
	 // Only the using component with the workspace class id is chosen. m_LogicalServer stays null
	 // when there is none, and determineStatus reports that as STATUS_NoWSConf.
	 AssociationList logservs = m_ServerContext.getUsingComponents();
	 LogicalServer ls;
	 for (int i=0;i<logservs.size();i++)
	 {
		ls = (LogicalServer) logservs.get(i);
		if (ls.getClassIdentifier().equals(
			WORKSPACECLASSID))
		{
			m_LogicalServer = ls;
			break;
		}
	  
	 }
	 } catch (MdException mde) {
        Workspace.getDefaultLogger().error("", mde);
     } 
	 catch (RemoteException re) {
			Workspace.handleRemoteException(re);
	 }
 }
 

    /**
     * Test IOM Connection using currently established connection parameters
     */
   public void testConnection() throws AppServerException {

        //Attempt to create connection
        // makeConnection will handle any exceptions and status updates
        makeConnection();

        //Drop connection if was created
        try {
        	IOMWorkspaceUtil.closeIOMConnection(m_sasWorkspace);
        } catch (Exception e) {
            Workspace.getDefaultLogger().error("", e);
        } finally {
            m_sasWorkspace = null;
        }
    }

    /**
     * Test IOM Connection using machine, port, userid and password provided.
     * This is useful for gathering parameters from a user outside of the app server.
     * @param machine
     * @param port
     * @param userid
     * @param password
     */
    public void testConnection(String machine,
                               String port,
                               String userid,
                               String password) throws AppServerException {
        try {
            m_sasWorkspace =
                Workspace.getMdFactory().getConnection().makeIOMConnection(machine,
                                         port, userid, password);
        } catch (Exception e) {
            Workspace.getDefaultLogger().error("", e);
            setStatus(STATUS_ConnFailed, e.getMessage());
        } finally {
            postCompletion();
        }
        //Drop connection if was created
        try {
        	IOMWorkspaceUtil.closeIOMConnection(m_sasWorkspace);
            m_sasWorkspace = null;
        } catch (Exception e) {
            Workspace.getDefaultLogger().error("", e);
        }  

    }

    /**
     * Make IOM Connection based on current settings
     */
    public IWorkspace makeConnection() throws AppServerException {
        //check to make sure key parameters are in place
        m_sasWorkspace = null;
        determineStatus();
                        
        boolean done = false;
        int retries = 0;

        // Loops until a connection is made or a final error occurs. A login failure prompts the
        // user and tries again; any other exception ends the loop. postCompletion runs only once
        // the loop is done.
        while (!done) {
        	try {
	        	IOMI iOMI = Workspace.getMdFactory().getConnection().getCMRHandle();
	            // When no login was supplied, the credentials saved for this logical server are
	            // used. This requires m_LogicalServer to be set; determineStatus throws earlier if
	            // it is missing.
	            if (m_userID==null || m_userID.length()==0) {
	            	m_userID = Workspace.getWorkspace().getAppServerUserID(m_LogicalServer.getId());
	            	m_password = Workspace.getWorkspace().getAppServerPassword(m_LogicalServer.getId());
	            }	
	            m_sasWorkspace =
	            	IOMWorkspaceUtil.makeIOMConnection(iOMI, m_ServerContext, m_userID, m_password);

	            done = true;
	
	            // The credentials are stored only after a successful connection, so a later
	            // AppServer for the same logical server can reuse them.
	            Workspace.getWorkspace().setAppServerUserID(m_userID,
	                m_LogicalServer.getId());
	            Workspace.getWorkspace().setAppServerPassword(m_password,
	                m_LogicalServer.getId());
	           
	        } catch (Exception e) {
	        	String message;
	        	try {
		            if ((e instanceof ExpiredCredentialsException))
		            {
						done = true;
		            	setStatus(Status_ExpiredCredentials);
		            }
		            else if ((e instanceof LoginException) || (e instanceof AuthDomainDoesNotExist) ||
			         (e instanceof InvalidCredHandle)) {
	                	// The first prompt uses the plain login message. Later prompts use the
	                	// message that reports the previous failure.
	                	if (retries==0) {
		                    message = bundle.formatString("AppServer.LoginMessage.txt", m_ServerContext.getName());
	                	}
		                else {
		                    message = bundle.formatString("AppServer.LoginMessageWithError.txt", m_ServerContext.getName());
		                }
	
		                // Give up after four prompts
		                if (retries < 4)
		                {
			            	// Prompt for authentication
			            	String userid = Workspace.getWorkspace().getAppServerUserID(m_LogicalServer.getId());
			                String password = Workspace.getWorkspace().getAppServerPassword(m_LogicalServer.getId());
	
			                cPasswordPrompt pw= new cPasswordPrompt(message, userid, password);
			                // The dialog is modal Swing UI, so it runs on the event dispatch
			                // thread. invokeAndWait blocks this thread until the user closes the
			                // dialog.
			                if(SwingUtilities.isEventDispatchThread())    			
			                	pw.run();
			                else {
			                	try {
			                		SwingUtilities.invokeAndWait(pw);
			                	}
			                	catch (InvocationTargetException ex) {
			                		Workspace.getDefaultLogger().error("", e);
			                	} 
			                	catch (InterruptedException ex) {
			                		Workspace.getDefaultLogger().error("", e);
			                	}
			                		
			                }
			        
			                Vector vCredentials = new Vector();
			                // A non-zero return code means the user cancelled, which ends the loop
			                // as STATUS_ConnectCancelled. setStatus then throws out of the method.
			                if (pw.getReturnCode(vCredentials)==0) {
			                	m_userID = (String)vCredentials.get(0); 
			                	m_password = (String)vCredentials.get(1);
			                }
			                else {
								done = true;
			                	setStatus(STATUS_ConnectCancelled);
			                }
		                	++retries;
		                }
		                else
		                {
	    				done = true;
		                	setStatus(STATUS_AttemptLimitReached);
		                }
	            	}
	            	else if (e instanceof FatalConnectionFactoryException) {
	            		done = true;
	            		
	            		// Figure out the specific error message
	            		FatalConnectionFactoryException fcfe =
	            			(FatalConnectionFactoryException) e;
	            		// error means can't connect.  figure what kind of error it is.
	            		if (ChainedException.chainContains(fcfe,
	            			org.omg.CORBA.INV_OBJREF.class))
	            		{
	            			done = true;
	            			setStatus(STATUS_BadServer, new Object [] {m_ServerContext.getName()});
	            		}
	            		else if (ChainedException.chainContains(fcfe, org.omg.CORBA.COMM_FAILURE.class)) {
	            			done = true;
	            			// setStatus throws, so the setStatus(STATUS_ConnFailed) call below is
	            			// reached only when the chain holds neither INV_OBJREF nor
	            			// COMM_FAILURE.
	            			setStatus(STATUS_NoServer,
	            				ChainedException.getRootException(e).getMessage());
	            		}
	            		
	            		// any other fcfe error will get error message
	            		setStatus(STATUS_ConnFailed,
	            				ChainedException.getRootException(e).getMessage()); 
	            	}
	            	else {
	            		done = true;
	            		setStatus(STATUS_ConnFailed,
	            			ChainedException.getRootException(e).getMessage());
	            	}
	        	}
	        	catch (RemoteException ex) {
	        	}
	        } finally {
	        	 if (done)
	        		 postCompletion();
	        }
        }

        return m_sasWorkspace;
    }

    /**
     * Drop existing IOM connection
     */
    public void dropConnection() {
        if (m_sasWorkspace != null) {
            try {
                // clear resource
                IOMWorkspaceUtil.closeIOMConnection(m_sasWorkspace);
            } catch (Exception e) {
                Workspace.getDefaultLogger().error("Couldn't close workspace", e);
            }
          	m_sasWorkspace = null;
        }
    }
	
	 /**
	  * Set MdObjectStore to use instead of the local store that is created
	  * for this instance.
	  * @param inStore The MdObjectStore to use.
	  */
	 public void setStore(MdObjectStore inStore)
	 {
		// A store is disposed only when this instance created it. A store passed in by the caller
		// is never disposed here.
		if (m_bLocalStore)
		{
			try {
				m_store.dispose();
			} catch (RemoteException ex) {
				Workspace.handleRemoteException(ex);
			}
		}
		m_bLocalStore = false;
		m_store = inStore;
	 }
	
	 /**
	  * Get the MdObjectStore associated with this instance.
	  * @return MdObjectStore associated with this instance.
	  */
	 public MdObjectStore getStore() {
		return m_store;
	 }

    /**
     * Terminate AppServer, any connections and local variables
     * This should be the clients responsibility prior to destroying an app server
     * object instance.  Consequently, AppServer.java is not responsible for calling
     * it in the finalize method
     */
    public void termAppServer() {
        // Close any open tables
        if (m_PhysTable != null)
            closeJDBCTable();

        // Drop any SQL Connection
        if (m_sqlConnection != null || m_sqlStmt != null)
            dropSQLConnection();

        // Drop any IOM connection
        if (m_sasWorkspace != null)
            dropConnection();

        // Release and reposSC
        if (m_reposSC != null)
            m_reposSC = null;

		// A store that the caller supplied is left alone. Only a locally created store is
		// released.
		if (m_bLocalStore)
		{
			try {
				m_store.dispose();
			} catch (Exception e) {
				Workspace.getDefaultLogger().error("", e);
			}
		} 
   }

    // //////////////////////////////////////////
    // Internal Values
    // //////////////////////////////////////////

    /**
     * Return status of the AppServer
     */
    public int determineStatus() {
       
        // Determine Status Based on the current values
        int newStatus = STATUS_OK;

        // Check DC Object
        if (m_ServerContext == null)
            newStatus = STATUS_NoDCObj;

        else if (m_LogicalServer == null)
           newStatus = STATUS_NoWSConf;


        setStatus(newStatus);
        return m_status;
    }

	 /**
	  * Set SASLibrary that is associated with the current AppServer.
	  * @param inLibrary SASLibrary to be associated with the current AppServer.
	  */
	 public void setSASLibrary(SASLibrary inLibrary) {
		m_Library = inLibrary;
	}

	 public void setPhysicalTable(PhysicalTable table) 
	 	throws MdException, RemoteException {
		m_PhysTable = table;
		setSASLibrary();
	}

	 /**
	  * Set SASLibrary that is associated with the current AppServer.  This method
	  * examines the <TablePackage> associations for the current PhysicalTable
	  * associated with the current AppServer.
	  */
	private void setSASLibrary() throws MdException, RemoteException {
		     // try to find library
        AssociationList schemaList = m_PhysTable.getTablePackages();
        DeployedDataPackage ddp = null;
        DatabaseSchema dSchema = null;
        m_Library = findLibrary(schemaList);
        if (m_Library == null) {
            // try to find a DatabaseSchema
	        for (int k = 0; k < schemaList.size(); k++)
	        {
	        	ddp = (DeployedDataPackage) schemaList.get(k);
	        	if (ddp instanceof DatabaseSchema) {
	        		dSchema = (DatabaseSchema) ddp;
					SASLibrary oLibrary = getSchemaLibrary(dSchema);
			    	oLibrary = LibraryUtil.getClientLibrary(oLibrary, this);
		            if (oLibrary != null) {
		            	m_Library = oLibrary;
		            	break;
		            }
	        	}
	        }
		}
	}
	
	 /**
	  * Get SASLibrary that is associated with the current AppServer.
	  * @return SASLibrary associated with the current AppServer.
	  */
	public SASLibrary getSASLibrary() {
		return m_Library;
	}

    /**
     * Get the assigned library reference for the current library in the WS,
     * assigning it if necessary.
     * @return String containing libref if assigned, otherwise null
     */
    public String getAssignedLibref() {
        try {
        	String strLibref = m_Library.getLibref();

	        String strAssignedLibref = strLibref;
	        // isLibrefAssigned calls m_rio, so the data service must already be open through
	        // makeSQLConnection.
	        boolean alreadyAssigned = isLibrefAssigned(strAssignedLibref);
	        if (alreadyAssigned) {
	            return strAssignedLibref;
	        } else {
	            try {
	                strAssignedLibref = assignLibref(m_Library);
	                return strAssignedLibref;
	            } catch (Exception ge) {
	                Workspace.getDefaultLogger().error("", ge);
	                dropSQLConnection();
	                setStatus(STATUS_NoLibAssign, new Object [] {strLibref, m_Library.getName()}, ge.getMessage());
	            }
	        }
	    } catch (RemoteException e) {
	    	Workspace.handleRemoteException(e);
	    }
        return null;
    }
    
    /**
     * Clear assigned library reference for a library in the WS
     * First associates with the given libref, then clears
     * the association.
     * @param strLibref libref to clear
     */
    public void clearLibref(String strLibref) {
        try {
        	m_rio.UseLibref(strLibref);
        	m_rio.DeassignLibref(strLibref);
        } catch (Exception e) {
        	Workspace.getDefaultLogger().error("", e);
        }
    }

    /**
     * Clear assigned library reference for a library in the WS
     * @param iLib SASLibrary to clear in the workspace server
     */
    public void clearLibref(SASLibrary iLib) {
        String strLibref;
        try {
            strLibref = iLib.getLibref();
        } catch (Exception e) {
            Workspace.getDefaultLogger().error("", e);
            return;
        }
        clearLibref(strLibref);
    }

    protected void setStatus(int newStatus) {
        m_status = newStatus;
        setStatusMsg(null);
     }

     /**
     * Reset status message to meaningful values. Part of accepting
     * interface from user, other methods require valid status
     */
    public void resetStatus() {
    	m_status = STATUS_OK;
        setStatusMsg(null);
    }    
    
	protected void setStatus(int newStatus, Object[] subStrs) {
		m_status = newStatus;
		setStatusMsg(subStrs);
	}

    protected void setStatus(int newStatus, String str2ndMsg) {
        m_2ndStatusMsg = str2ndMsg;
        setStatus(newStatus);
     }
    
    protected void setStatus(int newStatus, Object[] subStrs, String str2ndMsg) {
    	m_2ndStatusMsg = str2ndMsg;
    	setStatus(newStatus, subStrs);
    }
    
    /**
     * Every status other than STATUS_OK ends in a throw, so each setStatus call that is not
     * STATUS_OK leaves its caller through an exception. The code after such a call only runs when
     * the exception is caught higher up. With STATUS_OK the message is set and the method returns
     * normally.
     */
    private void setStatusMsg(Object[] subStrs) {
        if (m_status == STATUS_OK) {
            m_statusMsg = bundle.getString("AppServer.Status.OK.txt");
            return;
        }
        
        // The bundle key is built from the numeric code, for example status 24 becomes
        // "AppServer.Status.Msg24.txt". Renumbering a STATUS_ constant means renaming its bundle
        // entry as well.
        String msgName = "AppServer.Status.Msg".concat(String.valueOf(m_status)).concat(".txt");
        String format = bundle.getString(msgName);
        if (subStrs == null) {
        	m_statusMsg = format;	// allow no parameters
        } else {
        	MessageFormat message = new MessageFormat(format);
        	m_statusMsg = message.format(subStrs);
        }
        String message = getFullStatusMsg();
        
		if (m_status==STATUS_NoWSConf) {
		    try {
		    	message = bundle.formatString(msgName, m_ServerContext.getName());
		    	m_statusMsg = message;
		    } catch (RemoteException ex) {
		        Workspace.handleRemoteException(ex);
		        message = bundle.getString(msgName);
		        m_statusMsg = message;
		    }
		} else if (m_status > MAX_STATUS_ERROR) {
			//the processing stopped or was cancelled
			if (m_status == STATUS_CodeError) {
				Workspace.getDefaultLogger().error(getLog().toString());
				// For STATUS_CodeError the server log is written before throwing. getLog reads
				// m_logLinesHolder, which has to be filled by a previous submit, or the call fails
				// before the throw.
				throw new AppServerCodeErrorException(message);
			} else if (m_status==STATUS_SubmitFailed) {
				throw new AppServerCodeErrorException(message);
			} else if (m_status==STATUS_Abort) {
				throw new AppServerCodeErrorException(message);
			} else {
				// This covers codes above MAX_STATUS_ERROR other than code error, submit failure
				// and abort. The stored status and messages are cleared, yet the
				// AppServerException below still carries the message built above. A later
				// getStatus therefore reports STATUS_OK.
				m_status = STATUS_OK;
				m_statusMsg = null;
				m_2ndStatusMsg = null;
			}
		}
		throw new AppServerException(message);
    }

    /**
     * Return value of the status field
     */
    public int getStatus() {
        return m_status;
    }

    public String getFullStatusMsg() {
    	StringBuffer strBuf = new StringBuffer(128);
		if (m_statusMsg!=null)
			strBuf.append(m_statusMsg);
		if (m_2ndStatusMsg!=null)
			strBuf.append("  ").append(m_2ndStatusMsg);
		return strBuf.toString();
    }

    /**
     * Return the text value of the status field
     */
    public String getStatusMsg() {
        return m_statusMsg;
    }

    /**
     * Return second text value of the status field
     */
    public String getStatusMsg2() {
        return m_2ndStatusMsg;
    }
    
    public synchronized void postCompletion() {
    	m_operationComplete = true;
    	notifyAll();
    }

    /***************************************************************************
     * Method: submitSrc Description: Submits source to the workspace server,
     * connecting first if necessary. Update status appropriately.
     * @param sasStmts  The SAS source code to submit
     */
    public int submitSrc(String sasStmts) throws AppServerException {
    	// Connects first when no workspace exists and drops that connection again at the end. A
    	// connection that was already open is left open unless an error status closes it.
    	ILanguageEventsListener cpOutC;
    	
    	m_operationComplete = false;
		// m_codeError is cleared before submitting because StepError may set it during the run.
		// When close-on-error is off, a leftover error status is cleared so this submit starts
		// clean.
		m_codeError = false;
		if (!m_CloseOnError)
			m_status = STATUS_OK;
				
        // A new Boolean is created here because the synchronized blocks below lock on this field.
        // Each later assignment changes which object is locked.
        m_sasSubmitRunning = new Boolean(false);

        // Create a Connection object - Make it if necessary
        boolean fDropConnection = false;
        if (m_sasWorkspace == null) {
            m_sasWorkspace = makeConnection();
            fDropConnection = true;
        }
        m_operationComplete = false;
        m_sasLanguage = m_sasWorkspace.LanguageService();
		m_cpC = getConnectionPoint(m_sasLanguage);
		cpOutC = new ILanguageEventsListener();
		// The listener must be advised before Submit, otherwise SubmitComplete could arrive
		// unheard and the wait would run until its timeout.
		m_handle = registerLanguageListener(cpOutC, m_cpC);

		try {
			synchronized (m_sasSubmitRunning) {
            	m_sasSubmitRunning = Boolean.TRUE;
            }
            m_sasLanguage.Submit(sasStmts);
            waitForCompletion();
		} catch (Exception ge) {
			//if we got an error due to cancel code processing, return code processing cancelled
			if (ge instanceof OBJECT_NOT_EXIST) {
	        	// OBJECT_NOT_EXIST is taken to mean the language service was cancelled, so it is
	        	// reported as STATUS_Abort rather than as a submit failure.
	        	setStatus(STATUS_Abort, ge.getLocalizedMessage());
			}
			else {
           		setStatus(STATUS_SubmitFailed, ge.getLocalizedMessage());
			}
		} finally {        
            synchronized (m_sasSubmitRunning) {
            	m_sasSubmitRunning = Boolean.FALSE;
            	unregisterLanguageListener();	
            }
            // Any status other than STATUS_OK closes the connection here, except a code error when
            // close-on-error is off. After an abort the reference is only cleared, because the
            // server side is already gone.
            if (m_status!=STATUS_CodeError || m_CloseOnError)	{
            	if (m_status!=STATUS_OK) {
            		if (m_status!=STATUS_Abort)
            			dropConnection();
            		else
            			m_sasWorkspace = null;
                	postCompletion();
            	}
            }	
        }

        // Fetch the log and list.
        m_logCCHolder = new CarriageControlSeqHolder();
        m_logTypeHolder = new LineTypeSeqHolder();
        m_logLinesHolder = new StringSeqHolder();
        try {
            // Integer.MAX_VALUE asks for every pending line, so the whole log is fetched in one
            // call.
            m_sasLanguage.FlushLogLines(Integer.MAX_VALUE, m_logCCHolder,
                    m_logTypeHolder, m_logLinesHolder);
        } catch (Exception ge) {
            setStatus(STATUS_NoLogFetch, ge.getMessage());
        }

        m_listCCHolder = new CarriageControlSeqHolder();
        m_listTypeHolder = new LineTypeSeqHolder();
        m_listLinesHolder = new StringSeqHolder();
        try {
            m_sasLanguage.FlushListLines(Integer.MAX_VALUE, m_listCCHolder,
                    m_listTypeHolder, m_listLinesHolder);
        } catch (Exception ge) {
            setStatus(STATUS_NoListFetch, ge.getMessage());
        }

        // Clean up references
        m_sasLanguage = null;

        // Close the connection if it was opened for this submit
        if (fDropConnection)
            dropConnection();
        
        postCompletion();
        
        // The step-error flag is turned into a status only after the log has been flushed. The
        // STATUS_CodeError handling in setStatusMsg writes that log before it throws.
        if (m_codeError)
        {
			// setStatus throws for STATUS_CodeError, so the check below is reached only when
			// m_codeError was false.
			setStatus(STATUS_CodeError);
        }
        
		// report any remaining failure
        if (m_status != STATUS_OK)
			throw new AppServerException(getFullStatusMsg());

        return (0);
    }

	/**
	 * Sets flag to indicate whether or not to close the connection on error.
	 * @param bDoTheClose true if the connection should be closed on error,
	 * 	false otherwise.  default is true.
	 */
	public void setCloseOnError(boolean bDoTheClose)
	{
		m_CloseOnError = bDoTheClose;
	}
	 
    /**
     * Get the AppServer logs line holder
     */
    public StringSeqHolder getLogLinesHolder() {
        return m_logLinesHolder;
    }

    /**
     * Get the AppServer logs Type holder
     */
    public LineTypeSeqHolder getLogTypeHolder() {
        return m_logTypeHolder;
    }

    /**
     * Get the AppServer logs Carriage Control Sequence Holder
     */
    public CarriageControlSeqHolder getLogCCHolder() {
        return m_logCCHolder;
    }

    /**
     * Get the AppServer listing line holder
     */
    public StringSeqHolder getListLinesHolder() {
        return m_listLinesHolder;
    }

	/**
	 * Method: getLog Description: Return the log lines fetched after
	 * the last submit, one line each.
	 */	 
    public StringBuffer getLog() {

        StringBuffer strLog = new StringBuffer();
        String[] lines = m_logLinesHolder.value;
        for (int i = 0; i < lines.length; i++) {
            strLog.append(lines[i] + '\n');
        }
        return strLog;
    }

	/**
	 * Method: getList Description: Return the listing lines fetched after
	 * the last submit, one line each.
	 */	 
    public StringBuffer getList() {
        StringBuffer strList = new StringBuffer();
        String[] lines = m_listLinesHolder.value;
        for (int i = 0; i < lines.length; i++) {
            strList.append(lines[i] + '\n');
        }
        return strList;
    }

    /**
    * Method: getSQLConnection
    * Description: Return the current SQL DataService connection for 
	 * this AppServer, or null if none is open.
    */
    public Connection getSQLConnection() {
        return m_sqlConnection;
    }

    /**
    * Method: getConnectionHostName
    * Description: Return the host name for any successfully established connection
    */
    public String getConnectionHostName() {
        String hostName = "No Data Here!";

        return hostName;
    }

    /**
     * Get the sas listing file type holder
     */
    public LineTypeSeqHolder getListTypeHolder() {
        return m_listTypeHolder;
    }

    /**
     * Get the sas listing file Carriage Control Sequence
     * @return CarriageControlSeqHolder obj which contains latest listing records
     */
    public CarriageControlSeqHolder getListCCHolder() {
        return m_listCCHolder;
    }

    /**
     *  Return ArrayList of ServerContexts previously selected in Preferences Dialog
	 */
	public java.util.ArrayList getReposServerContexts() {
        if (m_reposSC == null) {
            m_reposSC = new ArrayList();
            initReposSCList();
        }
        return m_reposSC;
    }
    
    /**
    *  Clear reposSC list and DC Object if non persistent
    */
    public void clearReposServerContexts() {
    		m_reposSC = null;
    		m_ServerContext = null;
    }

	/**
	 * Return ServerContext object previously selected via setServerContext
	 */
	public ServerContext getServerContext() {
		return m_ServerContext;
	}

	/**
	 * Set Server Context Object using a ServerContext metadata object
	 * @param scObj ServerContext to use
	 */
	public void setServerContext(ServerContext scObj)
		throws AppServerException {
		try {
			setServerContext(scObj!=null?scObj.getFQID():"");
		}
		catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
	}
	
	/**
	 * Sets application server to use, and retrieves metadata, if necessary,
	 * for the application server.
	 *
	 * @param strSCId String containing the FQID of the application
	 *	server desired.
	 * @return The application server that actually was chosen.
	 */
	public ServerContext setServerContext(String strSCId)
		throws AppServerException
	{
        try
        {
	        // Choosing the server context that is already current returns at once, without
	        // fetching metadata or resetting associations again.
	        if (m_ServerContext != null)
	        {
		        if (strSCId.compareTo(m_ServerContext.getFQID()) == 0)
		        {
					// If user is setting server context and the current server
					// context is the same, then return without updating metadata.
		        	return m_ServerContext;
		        }
	        }
	        m_ServerContext = null;
	        
			// Get the DCObject
	        boolean fSeenBefore = true;            
	        // m_SCMap caches server contexts by FQID, and m_populatedSC records which of them
	        // already have their metadata loaded. Each context is therefore fetched from metadata
	        // at most once per instance.
	        ServerContext scObj = (ServerContext)m_SCMap.get(strSCId);
	        
			if (scObj == null) {
				fSeenBefore = false;
				
				scObj = (ServerContext)Workspace.getMdFactory().createComplexMetadataObject(
						m_store, null, "", "ServerContext", strSCId);
			}
			
            if (!m_populatedSC.contains(scObj)) {
                try {
                    getMetadata(scObj);
                    m_populatedSC.add(scObj);
                    if (!fSeenBefore)
                    	m_SCMap.put(scObj.getFQID(), scObj);
                } catch (Exception ge) {
                    // setStatus throws, so a context whose metadata fails to load is never made
                    // current.
                    setStatus(STATUS_NoDCMetadata, new Object[] {scObj.getName(),
                    					scObj.getFQID()}, ge.getMessage());
                }
            }
			m_ServerContext = scObj;
            setAssociations();
        } catch (RemoteException ex) {
        	Workspace.handleRemoteException(ex);
        }
		
		return m_ServerContext;
	}

	/**
	 * Sets application server to use, and retrieves metadata, if necessary,
	 * for the application server.
	 *
	 * @param physTable PhysicalTable object whose Library should be the default
	 *		library for the application server selected.
	 * @return The application server that actually was chosen.
	 */
	public ServerContext setServerContext(PhysicalTable physTable)
	{
		ServerContext sc;
		
        // The table is reloaded with its packages, passwords, properties, columns and
        // server-context details first, because getBestDeployment walks those associations.
        physTable = getMetadata(physTable);
		m_PhysTable = physTable;
        String serverContextId = "";
        Vector scVector = getBestDeployment(physTable);
        if (scVector != null) {
	        m_Library = (SASLibrary) scVector.elementAt(0);
	        sc = (ServerContext) scVector.elementAt(1);
	       	try {
	        	serverContextId = sc.getFQID();
	       	}
	       	catch (RemoteException ex) {
	       		Workspace.handleRemoteException(ex);
	       	}
        }

		// If no deployment was found, the id is an empty string, which does not match any cached
		// context.
		return setServerContext(serverContextId);
	}

	/**
	 * Set the userid and password to use when connecting to the WS
	 * @param strUserid
	 * @param strPassword
	 */
	public void setLogin(String strUserid, String strPassword) {
		m_userID = strUserid;
		m_password = strPassword;
	}

	/**
	 * Updates the entire ServerContext metadata structure.
	 */
	public void updateMetadataAll()
	{
		try
		{
			m_ServerContext.updateMetadataAll();
		}
		catch (Exception e)
		{
			Workspace.getDefaultLogger().error("", e);
		}
	}
	
	/**
	 * Method: openJDBCTable
	 * Description: Opens the given table in the the workspace server and
	 *	returns its contents in a ResultSet object.
	 * @param physTable an underlying SASReference which  we need to establish
	 *		a connection with from the SQL Dataservice on the Workspace Server
	 * @return result set with the table contents, or null
	 */
	public MVAResultSet openJDBCTable(PhysicalTable physTable)
		throws AppServerException
	{
		getMetadata(physTable);
        
		try {
			String strTable = physTable.getSASTableName();

	        //Determine the LibRef
		
			// see if object's table package is a library itself
			if (m_Library == null)
			{
		        AssociationList schemaList = physTable.getTablePackages();
		        DeployedDataPackage ddp = null;
		        DatabaseSchema dSchema = null;
		        m_Library = findLibrary(schemaList);
				if (m_Library == null) {
					for (int k = 0; k < schemaList.size(); k++)
					{
						ddp = (DeployedDataPackage) schemaList.get(k);
						if (ddp instanceof DatabaseSchema) {
							dSchema = (DatabaseSchema) ddp;
							SASLibrary oLibrary = getSchemaLibrary(dSchema);
							oLibrary = LibraryUtil.getClientLibrary(oLibrary, this);
				            if (oLibrary != null) {
				            	m_Library = oLibrary;
				            	break;
				            }
						}
					}
				}
			}
            
			// setStatus throws here, so m_Library is never null on the lines below.
			if (m_Library == null) {
				setStatus(STATUS_NoLibFound, new Object[] {physTable.getName()});
			}
			
			String strLibref = m_Library.getLibref();
			
	        if (m_sqlConnection == null)
	        	// Open SQL Connection
	            makeSQLConnection();
	
	        String strAssignedLibref = strLibref;
			boolean alreadyAssigned = isLibrefAssigned(strAssignedLibref);
			if (!alreadyAssigned) {
				try {
	                strAssignedLibref = assignLibref(m_Library);
	            }
				catch (Exception ge) {
	                Workspace.getDefaultLogger().error("", ge);
					dropSQLConnection();
	                setStatus(STATUS_NoLibAssign, new Object [] {strLibref, m_Library.getName()}, ge.getMessage());
	            }
			}
			// Index 0 holds the read password, 1 the write password and 2 the alter password. An
			// "ALL" entry fills all three slots, and a later specific entry overrides its own
			// slot.
			String[] sasPasswords = new String[3];
	        AssociationList passList = physTable.getSASPasswords(false);
	        for (int i=0;i<passList.size();i++)
	        {
				
			    SASPassword passObj = (SASPassword) passList.elementAt(i);
			    String strType = passObj.getType();
			    if (strType.compareTo("ALL")==0) {
			       String password = passObj.getPassword();
			       sasPasswords[2] = password;
			       sasPasswords[1] = password;
			       sasPasswords[0] = password;
				}
			    else if (strType.compareTo("Read")==0) {
					sasPasswords[0] = passObj.getPassword();
				}
				else if (strType.compareTo("Write")==0) {
			       sasPasswords[1] = passObj.getPassword();
				}
				else if (strType.compareTo("Alter")==0) {
			       sasPasswords[2] = passObj.getPassword();
				}
	        }
	
			// If the query fails because listed columns are missing, the user may agree to retry
			// once with SELECT *. selectStar is cleared as soon as that retry builds its query.
			boolean selectStar = false;
			do{
				m_rsltSet = null;
				try {
					StringBuffer query = new StringBuffer("SELECT ");
					if (!selectStar)
					{
						AssociationList tColumns = physTable.getColumns();
						if (tColumns.size() < 1) {
							JOptionPane.showMessageDialog(Workspace.getWorkspace(),
							   bundle.getString("AppServer.NoColumnsError.txt"),
							   bundle.getString("AppServer.NoColumnsError.title.txt"),
							   JOptionPane.ERROR_MESSAGE);
							return null;
						}
						
						Iterator cIter = tColumns.iterator();
						while (cIter.hasNext()) {
							Column columnObject = (Column) cIter.next();
							 // Get **SAS** Column Name 
							String sasColumnName = columnObject.getSASColumnName();
							sasColumnName = DBMSNamesUtil.getQuotedString(sasColumnName,
							(DataTable)physTable);
							query.append(sasColumnName);
						
							String format = columnObject.getSASFormat();
							if (format != null && format.length() > 0) {
								query.append(" FORMAT=");
								query.append(format);
								// A SAS format needs a trailing period. For example "DATE9"
								// becomes "DATE9.", while "8.2" is left unchanged.
								if(format.indexOf(".") == -1) {
									query.append(".");
								}
							}
							if (cIter.hasNext()) {
								query.append(",");
							}
						}
					}
					else 
					{
						selectStar = false;
						query.append(" *");
					}
					query.append(" FROM ");
					query.append(strAssignedLibref);
					query.append(".");
					// strTable is quoted again on every pass of the loop. On the SELECT * retry
					// the already quoted name is passed in again.
					strTable = DBMSNamesUtil.getQuotedString(strTable,
   	                (DataTable)physTable);
					query.append(strTable);
	   
					Workspace.getDefaultLogger().info(query.toString());
					String specChar = DBMSNamesPropertyHandler.getSpecCharPropertyValue(physTable);
					// When the table allows special characters in names, VALIDVARNAME=ANY is
					// submitted first so that such column names are accepted in the query.
					if (specChar.equals("Y")) {
						submitSrc("options VALIDVARNAME=ANY;");
					}
					
					m_rsltSet = (MVAResultSet) m_sqlStmt.executeQuery(query.substring(0, query.length()));
					m_rsltSet.setFetchSize(100);
				} catch (Exception ge) {
					// getMessage may be null, and in that case this line throws inside the catch.
					String msg = ge.getMessage().toUpperCase();
					if (ge instanceof SQLException && 
							msg.indexOf("COLUMNS")>=0 && msg.indexOf("NOT FOUND")>=0)
					{
						int answer = JOptionPane.showConfirmDialog(Workspace.getWorkspace(),
																bundle.getString("AppServer.MissingColumns.msg.txt"),
																bundle.getString("AppServer.MissingColumns.title.txt"),
																JOptionPane.YES_NO_OPTION,
																JOptionPane.WARNING_MESSAGE);
						
														
						if (answer == JOptionPane.YES_OPTION)
						{
							selectStar = true;
						}
					} else {
						Workspace.getDefaultLogger().error("", ge);
						closeJDBCTable();
					
						setStatus(STATUS_TblOpenFail, new Object [] {physTable.getName(),
							m_Library.getName(), strAssignedLibref, strTable}, ge.getMessage());
					}
				}
			}
			while (selectStar);	
			return m_rsltSet;
		} catch (MdException e)	{
			Workspace.getDefaultLogger().error("", e);
		} catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		}
 		return null;
	}

   /**
    * Get the Library for a schema
    */
    public SASLibrary getSchemaLibrary(DatabaseSchema m_metadata) {
    	List m_metaQueryAll = null;
    	SASLibrary sLibrary = null;
    	try {
			String sOptions = new StringBuffer()
				.append("<XMLSelect search=\"*[")
				.append("UsingPackages")
				.append("/")
				.append("DatabaseSchema")
				.append("[@ID='")
				.append(m_metadata.getFQID())
				.append("']]\"/>").toString();
			String reposID = Workspace.getWorkspace().getDefaultRepository().getFQID();
			MdObjectStore m_myStore = (MdObjectStore)m_metadata.getObjectStore();
            m_metaQueryAll = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_myStore, reposID,
                "SASLibrary", 8576, sOptions);
    		if (m_metaQueryAll.size()>0) {
		        m_metaQueryAll = Workspace.removeCheckouts(m_metaQueryAll);
    		} 
		} catch (MdException mde) {
			return null;
		} 
		catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		}
    	try {
    		// Only the first library found is used. An empty list or a failed query makes get
    		// throw, which is logged, and null is returned.
    		sLibrary = (SASLibrary)m_metaQueryAll.get(0); // assume that there is only 1
	    } catch (Exception e) {
           Workspace.getDefaultLogger().error("", e);
        }
        return  sLibrary;
   }

   // Method: bldOptionString ////////////////////////////////////////////////////////////
   public static String bldOptionString(AssociationList optionList,
                                        String optionRole)
   {
   	String strOptions = "";
    return strOptions;
    }

	/**
	 * Method: makeSQLConnection
	 * Connects to the workspace server and creates a new MVAConnection
	 * and its MVAStatement on the server's data service.
	 */ 
	public void makeSQLConnection() throws AppServerException {
    	
		// A new workspace connection is always made, even when one is already open.
		m_sasWorkspace = makeConnection();
		m_rio = m_sasWorkspace.DataService();

		try
    	{
			Properties JDBCProperties = new Properties();
		
            // APPLYFORMATS makes the data service return formatted values, which matches the
            // FORMAT= clauses that openJDBCTable adds.
            JDBCProperties.put("APPLYFORMATS", "true");
			m_sqlConnection = new MVAConnection(m_rio, JDBCProperties);
			m_sqlStmt = (MVAStatement) m_sqlConnection.createStatement();
		} catch (Exception ge) {
			Workspace.getDefaultLogger().error("", ge);
			if (m_sqlConnection != null)
			{
				try { m_sqlConnection.close(); } catch (Exception ex) {Workspace.getDefaultLogger().error("", ex); }
			}
			m_sqlConnection = null;
			m_sqlStmt = null;
	    	setStatus(STATUS_NoSQLConn, ge.getMessage());
		}
	}

    /**
     * Method: getTable
     * Description: Opens a table through the current SQL statement and
     *      passes back a MVAResultSet Pointer
     * Parameters: libref, tablename, member type, passwords, and options
     * Returns: resultset
     */
    public MVAResultSet getTable( String strLibref, String strTable,
                                String strMemType, String[] sasPasswords,
                                String strOptions ) throws AppServerException {

        m_rsltSet = null;
		try {
         	m_rsltSet = (MVAResultSet) m_sqlStmt.getTable(strLibref, strTable,
                                                                strMemType, sasPasswords, strOptions);
            		m_rsltSet.setFetchSize(1000);
		} catch (SQLException se) {
				Workspace.getDefaultLogger().error("", se);
		} catch (Exception ge) {
            setStatus(STATUS_TblOpenFail2, new Object [] {strTable, strLibref}, ge.getMessage());
		}

  return m_rsltSet;
  }

  public String makeSQLConnection(String tempLibRef, String engine,
						  String path, String strIncomingOptions)
				throws AppServerException {

  	// connect
	makeSQLConnection();
    
  	// assign the current library
  	String strLibref = null;
  	try {
		strLibref = assignLibref(m_Library);
  	} catch (AppServerException ge) {
  	}
	 return strLibref;
	}

	/**
	 * assignLibref
	 *
	 * @param strLibref0 libref to assign
	 * @param strEngine engine of the library
	 * @param strPath path of the library
	 * @param strOptions additional library options
	 * @return Resulting assigned libref
	 */
	public String assignLibref(String strLibref0, String strEngine,
				  String strPath, String strOptions)
			  throws AppServerException, MdException, RemoteException
	{		
		// Builds a temporary library in a throwaway object store so the SASLibrary overload can
		// assign it. The store is disposed only when assignLibref returns normally.
		MdObjectStore tempStore = Workspace.getMdFactory().createObjectStore();		
		SASLibrary iLibrary =  (SASLibrary)Workspace.getMdFactory().createComplexMetadataObject(
               tempStore, null, "TempLib", "SASLibrary", "A0000002");
        
        if (strLibref0 != null)
			iLibrary.setLibref(strLibref0);
		if (strEngine != null)
			iLibrary.setEngine(strEngine);
		if (strPath != null)
		{
			Directory iDir = (Directory) Workspace.getMdFactory().createComplexMetadataObject(
               tempStore, null, "TempPath", "Directory", "A0000002");
			iDir.setDirectoryName(strPath);
			AssociationList dirs = new AssociationList("UsingPackages", iDir);
			iLibrary.setUsingPackages(dirs);
		}
		if (strOptions != null)
		{
			Property iProp = (Property) Workspace.getMdFactory().createComplexMetadataObject(
               tempStore, null, "TempProp", "Property", "A0000002");
			iProp.setName("AdditionalProperties");
			iProp.setPropertyName("AdditionalProperties");
			iProp.setUseValueOnly(1);
			iProp.setDefaultValue(strOptions);
			iLibrary.getProperties().add(iProp);
		}

		
		String retStr = assignLibref(iLibrary);
		tempStore.dispose();
		return retStr;
	}
        
	  /**
    * checks if a pre-assigned library is META engine library, returns 
    * false if pre-assigned library is native/BASE/THINSERVER library
    *
    * @param iLib SASLibrary to check
    */
   public boolean isPreassignedMetaEngine(SASLibrary iLib) throws AppServerException {
	 
        boolean metaEngine = false;
        try {
				 String strLibref = iLib.getLibref();
            // Only preassigned libraries are checked. The first engine name is read from the
            // server's libref whose name matches, ignoring case.
            if (iLib.getIsPreassigned() == 1) {
						 // See whether libref is associated with Application
      				// Server just to check if they used META engine to assign libname 
						try {
							 StringSeqHolder listlibs = new StringSeqHolder();
							 m_rio.ListLibrefs(listlibs);
							 String[] librefsArray = listlibs.value;
							 for (int i = 0; i < librefsArray.length; i++) {
									if (librefsArray[i].compareToIgnoreCase(strLibref) == 0) {
										 // Associate Libname
										 ILibref preassign = m_rio.UseLibref(librefsArray[i]);
										 // sets the little bitty flags
	               						boolean[] fieldInclusionMask = new boolean[6];
              							fieldInclusionMask[0] = true;
										fieldInclusionMask[1] = true;
										fieldInclusionMask[2] = true;
										fieldInclusionMask[3] = true;
										fieldInclusionMask[4] = true;
										fieldInclusionMask[5] = true;
										
										// stuff to hold return data
										StringSeqHolder engineName = new StringSeqHolder();
										VariableArray2dOfLongHolder engineAttrs = new VariableArray2dOfLongHolder();
										LongSeqHolder libraryAttrs = new LongSeqHolder();
										StringSeqHolder physicalName = new StringSeqHolder();
										VariableArray2dOfStringHolder infoPropertyNames = new VariableArray2dOfStringHolder();
										VariableArray2dOfStringHolder infoPropertyValues = new VariableArray2dOfStringHolder();
										
										// call returns various attributes in those holders
										preassign.LevelInfo(fieldInclusionMask,
																engineName,
														 		engineAttrs, libraryAttrs,
																physicalName, infoPropertyNames,
																infoPropertyValues);
										String[] engineNameArray = engineName.value;
										if (engineNameArray[0].toString().compareToIgnoreCase("META") == 0) {
												metaEngine = true;
										}
										break;
									}
							 }
					} catch (Exception ge) {
							 Workspace.getDefaultLogger().error("", ge);
							 setStatus(STATUS_NoLibAssign2,  new Object [] {strLibref});
					}
			}
        } catch (RemoteException re) {
        	Workspace.handleRemoteException(re);
        }
	 return metaEngine;
	 }	 



   /**
    * assignLibref
    * Associates the libref with the engine and physical path of
    * the library.  If the libref of a library that is not preassigned
    * is already in use, a numeric suffix is added to it.
    * 
    * @param iLib SASLibrary to assign
    * @return the libref that was assigned
    */
   public String assignLibref(SASLibrary iLib) throws AppServerException {
	 
   		try {
         // For a library that is not preassigned, numbered librefs are tried until UseLibref
         // fails, which means the name is free. The first try is the plain libref. The name is
         // kept within 8 characters by trimming the base, so "MYLIBRARY" with suffix 0 becomes
         // "MYLIBRA0".
         int numtmplib = 0;
         String strLibref = iLib.getLibref();
         String strLibref0 = strLibref;
         boolean fLibRef = false;
			// if lib is not preassigned the get pathname and engine from libaccess
			if (iLib.getIsPreassigned() == 0) {
				 // lookup libref and get an alternative if it is already assigned
				 while (!fLibRef) {
						try {
							 // Use just this libref and see how it goes ... need a new one if this
							 // one exists already.
							 m_rio.UseLibref(strLibref);
							 String suffix = String.valueOf(numtmplib);
							 int suffixLen = suffix.length();
						 	 // strLibref0 keeps its trimmed value on later passes, so the base
						 	 // only ever gets shorter as the suffix grows.
						 	 if (strLibref0.length() + suffixLen > 8) {
								strLibref0 = strLibref0.substring(0,8-suffixLen);
							 } 
							 strLibref = new StringBuffer().append(strLibref0).append(
							 	String.valueOf(numtmplib)).toString();
							 numtmplib++;
						} catch (Exception ge) {
							 Workspace.getDefaultLogger().error("", ge);
							 fLibRef = true; // Found an available libref
						}
				 }
			}
        String tempLibRef = "";

			try {
				 // set up libname to have engine and path
				 if (strLibref.compareToIgnoreCase(iLib.getLibref()) != 0) {
						// more than 1 attempt
				 		tempLibRef = LibraryUtil.getAccessPath(iLib, strLibref);
				 }
				 else {
					 	//	First attempt
				 		tempLibRef = LibraryUtil.getAccessPath(iLib);
				 }
					// The LIBNAME statement is run through submitSrc, which connects and
					// disconnects by itself if no workspace is open.
					submitSrc(tempLibRef);
					// associate with new libname
					m_rio.UseLibref(strLibref); 
			} catch (Exception ge) {
					setStatus(STATUS_NoLibAssign2, new Object [] {
							strLibref, tempLibRef});
			}

			return strLibref;
		} catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		}
		return "";
	}

	/**
	 * assignLibref
	 *
	 * @param strLibref0 libref to assign
	 * @param strEngine engine of the library
	 * @param strPath path of the library
	 * @param strOptions additional library options
	 * @param useOldMethod ignored
	 * @return Resulting assigned libref
	 */
	public String assignLibref(String strLibref0, String strEngine,
				  String strPath, String strOptions, boolean useOldMethod)
			throws AppServerException, MdException, RemoteException {
  	return assignLibref(strLibref0, strEngine, strPath, strOptions);
  }

  /**
   * Method: isLibrefAssigned
   *
   */
    public boolean isLibrefAssigned(SASLibrary iLib) throws AppServerException {
       try {
          return isLibrefAssigned(iLib.getLibref());
       } catch (RemoteException ex) {
          Workspace.handleRemoteException(ex);
       }
       
       return false;
    }

  /**
   * Method: isLibrefAssigned
   *
   */
  public boolean isLibrefAssigned(String strLibref) throws AppServerException {
	 
	 try {
		  // See whether libref is already assigned - will fail if not
		  m_rio.UseLibref(strLibref);
	 } catch (Exception ge) {
		  Workspace.getDefaultLogger().error("", ge);
		  return false;
	 }
	 return true;
  }

	/**
	 * Method: submitSQLStatement
	 * Description: passes a pass through SQL statement to the SQL Dataservice on the
	 * Workspace Server.
	 * Parameters: pass through SQL statement
	 * Returns: result set of the query
	 */
	public MVAResultSet submitSQLStatement(String strStatement)
	throws AppServerException
	{
		// setStatus throws here, so the query runs only when both the connection and the statement
		// exist.
		if ((m_sqlConnection == null) || (m_sqlStmt == null))
		{
			setStatus(STATUS_SQLAbrtConn);
		}

		m_rsltSet = null;
		try
		{
			m_rsltSet = (MVAResultSet) m_sqlStmt.executeQuery(strStatement);
			m_rsltSet.setFetchSize(1000);
		} catch (Exception ge) {
	        setStatus(STATUS_SQLQryFail, new Object [] {strStatement}, ge.getMessage());
		}

		return m_rsltSet;
	}

	/**
	* Method: submitSQLStatement	  
	* Description: passes a pass though SQL statement to the SQL Dataservice on the
	* Workspace Server.                                                                                
	* Parameters: pass through SQL statement, statement to run it with                                                   
	* Returns: result set of the query
	*/
   public MVAResultSet submitSQLStatement(String strStatement,
                MVAStatement sqlStatement)
         throws AppServerException {

      if ((m_sqlConnection == null) || (sqlStatement == null)) {
         setStatus(STATUS_SQLAbrtConn);
      }

      m_rsltSet = null;
      try {
         m_rsltSet = (MVAResultSet) sqlStatement.executeQuery(strStatement);
          		m_rsltSet.setFetchSize(1000);
      } catch (Exception ge) {
        setStatus(STATUS_SQLQryFail, new Object [] {strStatement}, ge.getMessage());
      }
      
      return m_rsltSet;
   }
   
   /**
    * Searches the packages recursively, reaching schema packages through the libraries that use
    * them. It returns the client library of the first SASLibrary found, or null.
    */
   private SASLibrary findLibrary(AssociationList tablePackages) {
      SASLibrary lib = null;
      
      try {
         for (int i = 0; i < tablePackages.size(); i++) {
            RelationalSchema tablePackage = (RelationalSchema) 
                      tablePackages.elementAt(i);
            if (tablePackage instanceof SASLibrary) {
               lib = (SASLibrary) tablePackage;
               //set the client based Library to use
               lib = LibraryUtil.getClientLibrary((SASLibrary) tablePackage,
												  this);
               break;
            } else if (tablePackage instanceof DatabaseSchema) {
               AssociationList dbLibList = tablePackage.
                     getUsedByPackages(false);
               lib = findLibrary(dbLibList);
               if (lib != null) {
                  break; 
               }
            }
         }
      } catch (Exception e) {
         Workspace.getDefaultLogger().error("", e);
      }
      
      return lib;
   }
   
     /**
     * Method: closeJDBCTable
     * Description: Closes a table opened by the SQL Dataservice on the
     * Workspace Server, then the SQL statement, connection and IOM connection.
     */

     public void closeJDBCTable() throws AppServerException {

       // Closes the result set, statement and connection, then drops the workspace connection. The
       // fields are cleared in finally even when close fails; a failed close then throws through
       // setStatus.
       try {
         if (m_rsltSet != null)
            m_rsltSet.close();
      } catch (Exception ge) {
         setStatus(STATUS_TblClosFail, ge.getMessage());
      } finally {   
			m_rsltSet = null;
        }

      try {
         if (m_sqlStmt != null)
            m_sqlStmt.close();

         if (m_sqlConnection != null)
            m_sqlConnection.close();
      } catch (Exception ge) {
         setStatus(STATUS_ConnClosFail, ge.getMessage());
      } finally {
         m_sqlStmt = null;
         m_sqlConnection = null;
			dropConnection();
      }
   }

     /**
     * Method: dropSQLConnection
     * Description: Closes a connection established by the SQL Dataservice on the
     * Workspace Server.
     */
    public void dropSQLConnection() throws AppServerException {
      // Closing the SQL connection also closes the current result set and the workspace
      // connection.
      closeJDBCTable();
    }

	/**
	**Method:
    ** getBestDeployment - returns a SASLibrary/ServerContext pair (in that order)
    ** in a Vector.
	**
	**Parameters: physical Table
	**    
	**Returns: Vector containing the best SASLibrary/ServerContext pair, or null
	**
	**Description:
	**From the given physical table, look at the table packages.  These lead to
	** the SAS Library objects for the table.  From the SAS Library 
	** objects, check the DeployedComponents association.  This represents ServerContext
	**objects.  A server context with a "Bridge" TCP/IP source connection is
	** preferred; otherwise the first deployment of the first library is used.
 	*/ 
	private Vector getBestDeployment(PhysicalTable physTable) {
		try {
	        AssociationList lLibsTemp = (AssociationList)physTable.
	        							getTablePackages(false);
	        Vector lLibs = new Vector();
	
	        AssociationList lHosts = null;
	        DeployedDataPackage iLib = null;
	        ServerContext iHost = null;
	        boolean found = false;
	        Vector returnVector = null;
	
	        if (lLibsTemp.size() > 0) {
	            for (int i = 0; i < (int)lLibsTemp.size(); i++) {
	                iLib = (RelationalSchema)lLibsTemp.get(i);
	                if (iLib instanceof SASLibrary)	{
	                	// Note -- don't need to get the client available library here
	                	// because the SASLibrary objects will be getting processed
	                	// at this level.
	                	lLibs.add(iLib);
	                }
	                else {
	                	AssociationList lLibs2 = iLib.getUsedByPackages();
	                	for (int j = 0; j < (int)lLibs2.size(); j++) {
	                		lLibs.add(lLibs2.get(j)); // add SAS Library, no 
	                							  // longer in the physTable
	                      						  // association now
	                	}
	                }
	            }
	            
	            // The first deployment whose source connections include a TCP/IP connection with
	            // the "Bridge" protocol is chosen. When the loops stop, iLib and iHost still hold
	            // that pair.
	            for (int i = 0; ((i<(int)lLibs.size()) && (!found)); i++) {
	            	iLib = (SASLibrary)lLibs.get(i);
	          		lHosts = iLib.getDeployedComponents();
	            	for (int j = 0; ((j < (int)lHosts.size()) && (!found)); j++) {
	            		iHost = (ServerContext) lHosts.get(j);
						
						AssociationList connList = iHost.getSourceConnections();
						for (int k=0;k<connList.size();k++)
						{
							com.ralnoro.metadata.remote.Connection conn = 
								(com.ralnoro.metadata.remote.Connection) connList.elementAt(k);
							if (conn instanceof com.ralnoro.metadata.remote.TCPIPConnection) {
								TCPIPConnection tcpConn = (TCPIPConnection) conn;
								
								if (tcpConn.getApplicationProtocol().compareTo("Bridge")==0) {
									found = true;
									break;
								}
								
							}
						}
	            	}
	            }
				
				// With no Bridge connection, the first library's first deployment is used. A
				// library with no deployments returns null. If every package had no libraries,
				// lLibs is empty and get(0) throws, which the catch logs before returning null.
				if (!found) {
				   iLib = (SASLibrary)lLibs.get(0);
				   lHosts = iLib.getDeployedComponents(false);
				   if (lHosts.size() == 0)
					  return null;
				   iHost = (ServerContext)lHosts.get(0);
				}
					
	            // put pair within the returnVector for return
	            returnVector = new Vector(2);
	            returnVector.add(iLib);
	            returnVector.add(iHost);
	        }
	        else {
	        	// setStatus throws here. The catch below logs the exception, so the caller
	        	// receives null.
	        	setStatus(STATUS_NoLibFound, new Object [] {physTable.getName()});
	        }
	        
			return returnVector;
		} catch(Exception e) {
			Workspace.getDefaultLogger().error("", e);
		}
		return null;
	}
	
	/**
	 * Waits on this object until postCompletion or SubmitComplete sets m_operationComplete. The
	 * wait times out after 500 waits of 200 ms, which is about 100 seconds. On interrupt it stores
	 * STATUS_NoDCObj directly, without going through setStatus, so no message is set and nothing
	 * is thrown.
	 */
	public synchronized int waitForCompletion() throws AppServerException {

		try {
			int count = 0;
			while (!m_operationComplete) {
				// The bounded wait means a missed notify costs at most 200 ms, because the flag is
				// checked again on each pass.
				wait(200);
				
				if (++count == 500)
					throw new AppServerException(bundle.getString("AppServer.CodeSubmissionTimeOutError.txt"));
			}
	    } catch (InterruptedException e) {
	        m_status = STATUS_NoDCObj;
	    }
	    return m_status;
	}
	
	/**
	 * Rebuilds the binary CP_ID of the language-events interface from the string form returned by
	 * ILanguageEventsHelper.id(). It then looks up the matching connection point on the language
	 * service.
	 */
	private static ConnectionPoint getConnectionPoint(ILanguageService LS) {

		String cpidString = com.ralnoro.iom.SASEvents.ILanguageEventsHelper.id();
		
		// Converts the CP_ID String back to a CP_ID.
		int d1 = (int)(Long.parseLong(cpidString.substring(4, 12), 16 ));
		
		// For the next 3 parameters to the CP_ID,
		// explicitly cast as a short 
		short d2 = (short)(Integer.parseInt(cpidString.substring(13, 17), 16 ));
		short d3 = (short)(Integer.parseInt(cpidString.substring(18, 22), 16 ));
		
		// build byte array for d4 parameter to CP_ID
		byte [] d4 = new byte[8];

		// The fourth group holds two bytes and the final group holds six, together filling the
		// 8-byte d4. The index jumps from 27 to 28 to skip the hyphen.
		for (int i=0; i<2; i++)
			d4[i] = (byte)(Short.parseShort(cpidString.substring(23+i*2, 25+i*2), 16));
			
		for (int i=0; i<6; i++) {
			d4[i+2] = (byte)(Short.parseShort(cpidString.substring(28+i*2, 30+i*2), 16));
		}	

		CP_ID cpid = new CP_ID(d1, d2, d3, d4);

		ConnectionPointContainer cpContainer  = null;
	    ConnectionPointHolder cpHolder = new ConnectionPointHolder();

		cpContainer = ConnectionPointContainerHelper.narrow(LS);
		
		cpContainer.FindConnectionPoint(cpid, cpHolder);
		
		ConnectionPoint cpC = (ConnectionPoint) cpHolder.value;
		return cpC;
	}
	

    	private static int registerLanguageListener(ILanguageEventsListener sasListenerC, ConnectionPoint cpC) { 
		IntHolder handleHolder = new IntHolder();
			
		cpC.Advise(sasListenerC, handleHolder);
			
		int handleC = handleHolder.value;
		return handleC;
	
	}
	
	/**
	 * Uses the static connection point and handle saved by the most recent submitSrc, so it
	 * detaches only the last registered listener.
	 */
	private static void unregisterLanguageListener () {
		
		m_cpC.Unadvise( m_handle );	

	}

    /**
     * Receives language events from the workspace server while submitSrc waits. Only
     * SubmitComplete and StepError act; the other events are ignored.
     */
    private class ILanguageEventsListener extends _ILanguageEventsImplBase	{

	public ILanguageEventsListener(){
	}

	/**
	 * Method: ProcStart Description:
	 */
	public void ProcStart (java.lang.String procname)
	{
		// intentionally no body
	}

	/**
	 *	Method: SubmitComplete. Get sets to true if submitted code 
	 * has executed completely.
	 */
	public void SubmitComplete (int  sasrc)
	{
		Workspace.getDefaultLogger().debug("SubmitComplete");
    	// The flag is set before the notify so that waitForCompletion sees it when it wakes. The
    	// lock is taken on the outer AppServer because that is the monitor waitForCompletion waits
    	// on.
    	m_operationComplete = true;

    	// wake up waitForCompletion, which waits on the AppServer
    	synchronized (AppServer.this) {
    		AppServer.this.notifyAll();
    	}
	}

	/**
	 * Method: ProcComplete Description:
	 */
	public void ProcComplete (java.lang.String procname)
	{
		// intentionally no body
	}

	/**
	 * Method: DatastepStart Description:
	 */
	public void DatastepStart ()
	{
		// intentionally no body
	}

	/**
	 * Method: DatastepComplete Description:
	 */
	public void DatastepComplete ()
	{
		// intentionally no body
	}

	/**
	 * Method: StepError Description: sets true if statement
	 * in the code caused error
	 */
	public void StepError ()
	{
		Workspace.getDefaultLogger().info("Step Error");
		// m_codeError is static, so a step error is shared by every AppServer instance. submitSrc
		// clears it before each submit and checks it afterwards.
		m_codeError = true;
	}
}

/**
 * Runnable that shows the logon dialog. makeConnection runs it on the event dispatch thread and
 * then reads the entered credentials through getReturnCode.
 */
public class cPasswordPrompt implements Runnable
{
	protected String m_sMessage =null;
	protected String m_sUserid = null;
	protected String m_sPassword = null;
	protected int m_ReturnCode = 0;

	/** Constructor
	 * @param message message to display in password dialog
	 * @param userid userid to supply in dialog
	 * @param password password to supply in dialog 
	 */
	public cPasswordPrompt(String message, String userid, String password)
	{
		m_sMessage = message;
		m_sUserid = userid;
		m_sPassword = password;
	}
	
	/**
	 * Show the password prompt dialog.
	 */
	public void run() {
		WAStandardDialog dialog = null;
		dialog = new AppServerPasswordDialog(Workspace.getWorkspace(),
												m_sMessage, true);
		LogonView view = new LogonView();
		view.setUserName(m_sUserid);
		view.setPassword(m_sPassword);
		dialog.setMainPanel(view);
		dialog.show();
		// 2: the dialog was cancelled
		if (dialog.getReturnValue()!=2) {
				m_sUserid = view.getUserName();
				m_sPassword = view.getPassword();
		} else
			m_ReturnCode = 1;
		dialog.dispose();
	}
	
	
	/**
	 * Indicates whether the user successfully entered a password or not.
	 * @param vCredentials Vector containing the resulting credentials
	 *		if the user did successfully enter the password.
	 * @return 0: the credentials are valid <br>
	 *			other: the credentials are not valid
	 */
	public int getReturnCode(Vector vCredentials) {
		// The vector is filled only on success, in the order user id then password.
		if (m_ReturnCode==0) {
			vCredentials.clear();
			vCredentials.add(m_sUserid);
			vCredentials.add(m_sPassword);
		}
		return m_ReturnCode;
	}
}

}
