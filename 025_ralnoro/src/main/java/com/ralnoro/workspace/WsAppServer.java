package com.ralnoro.workspace;

import com.ralnoro.editor.LogListHolder;
import com.ralnoro.entities.GUID;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine;
import com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUse;
import com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary;
import com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassign;
import com.ralnoro.iom.SAS.IFileInfo;
import com.ralnoro.iom.SAS.IFileInfoHelper;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IFormatService;
import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.ILanguageService_1_1;
import com.ralnoro.iom.SAS.ILanguageService_1_1Helper;
import com.ralnoro.iom.SAS.IOptionService;
import com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.IUtilities;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.InvalidFieldMask;
import com.ralnoro.iom.SAS.InvalidLName;
import com.ralnoro.iom.SAS.InvalidPName;
import com.ralnoro.iom.SAS.LNameNoAssign;
import com.ralnoro.iom.SAS.NoAccessMethod;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASEvents.ILanguageEventsHelper;
import com.ralnoro.iom.SASEvents.ILanguageEvents_1_1Helper;
import com.ralnoro.iom.SASEvents.ILanguageLogEventHelper;
import com.ralnoro.iom.SASEvents._ILanguageEvents_1_1ImplBase;
import com.ralnoro.iom.SASEvents._ILanguageLogEventImplBase;
import com.ralnoro.iom.SASIOMCommon.ISessionControl;
import com.ralnoro.iom.SASIOMCommon.ISessionControlHelper;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPoint;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.iom.orb.CP_IDConverter;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.rio.MVAResultSet;
import com.ralnoro.rio.MVAStatement;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.InvalidCredentialsException;
import com.ralnoro.services.connection.LoginException;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryGroup;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.ServerComponentInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;
import com.ralnoro.services.security.RemoteCallbackHandler;
import com.ralnoro.services.user.CallbackCancelledException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.BaseIFileServiceModel;
import com.ralnoro.swing.visuals.remotefileselector2.IFileServiceSelectorPanel;
import com.ralnoro.workspace.metadata.WsMetadataUtil;
import com.ralnoro.workspace.visuals.WsAppServerPanel;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.PasswordAuthentication;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;

/**
 * Represents a workspace server.
 */
public class WsAppServer
{
	/** resource bundle */
	private static WAdminResource bundle = WAdminResource.getBundle(WsAppServer.class);
    /** mapping of SAS encodings to Java encodings */
	private static Map s_mapEncodings = new HashMap();
    /** Property name for default app server fqid */
	private static final String DEFAULT_SERVER_FQID_KEY = "AppServer.Default";
    /** Operating system for mainframes */
	private static final String OPERATING_SYSTEM_MVS = "OS";

	public static final String WORKSPACE_CLSID = "440196D4-90F0-11D0-9F41-00A024BB830C";
	public static final String BLOCK_START_ID = "DIS_START_ID:";
	public static final String BLOCK_END_ID = "DIS_END_ID:";
	public static final String SUBMIT_COMPLETE = "DIS:SUBMIT_COMPLETE";

	public static final String GRID_CLSID = "D7E796B4-654C-4ab3-B690-657EE79309FB";

	/* the currently assigned server */
	private ServerContextInterface m_oServer;
	/** Cached logical server of the currently assigned server */
	private LogicalServerInterface m_oLogicalServer;
	/** remote workspace service */
	private IWorkspace m_svcWorkspace;
	/** remote session control service */
	private ISessionControl m_svcSessionControl;
	/** remote language service version 1 */
	private ILanguageService_1_1 m_svcLanguage_1_1;
	/** remote language service version 0 */
	private ILanguageService m_svcLanguage;
	/** connection point for remote language service */
	private ConnectionPoint m_cpLanguage;
	/** IOM listener handle for remote language service */
	private int m_hLanguageListener;
	/** connection point for remote language log */
	private ConnectionPoint m_cpLanguageLog;
	/** IOM listener handle for remote language log */
	private int m_hLanguageLogListener;

    /** most recently retrieved abort log */
    private LogListHolder m_abortLog;
    /** most recently retrieved abort list */
    private LogListHolder m_abortList;
    private List m_lListeners;
	
    /** flag for errors in SAS code */
	private boolean m_bErrorInCode;
	/** flag for cancelled submission */
	private boolean m_bSubmissionCancelled;
	/** flag for if this appserver has been killed */
	private boolean m_bKilled;

	/** remote file service */
	private IFileService m_svcFile;
	/** cache of # of lines read from file, for convenience */
	private int m_nLinesReadFromFile;
	/** number of lines per read operation */
	private static int LINE_CHUNK_SIZE = 100;
	/** fileref name used for assigning FILE refs */
	private static String TEMP_FILE_REF = "TempRef";

	/** remote data service */
	private IDataService m_svcData;
	/** remote MVA connection */
	private MVAConnection m_sqlConnection;
	/** collection of MVA connections */
	private Map m_mapConnections;
	/** remote format service */
	private IFormatService m_svcFormat;

	/** name of the server - this has nothing to do with ServerComponentName */
	private String m_sName;

	/** SAS Version of the remote server */
	private String m_serverVersion;
	/** SAS hot fix of the remote server */
	private String m_hotFix;

	private static UserContextInterface m_userContext;
	
	private InformationServiceInterface m_informationService;
	
	private ConnectionInterface m_connection;

	/**
	 * a fixed buffer size to use for reading/writing binary data to/from server
	 */
	private static final int BUFFER_SIZE = 32768;
	
	/**
	 * Retrieve the version of the remote SAS server.
	 * 
	 * @return server SAS version string.
	 * @throws WsAppServerCodeException if error with code submission
	 * @throws WsAppServerFailException if submission fails
	 * @throws SQLException if error retrieving version string
	 */
	private String findServerVersion() throws WsAppServerCodeException, WsAppServerFailException, SQLException
	{
		//Get the SAS version
		StringBuffer code = new StringBuffer();
		code.append("data sasver;\n ver= \"&sysvlong\";\n run;\n");
		submitSASCode(code.toString());

		openSQLConnection();
		ResultSet results = m_sqlConnection.createStatement().executeQuery("Select sasver.ver from work.sasver");
		// Reads only the first row, which is the single row the data step writes.
		results.next();

		return results.getString("ver");
	}

	/**
	 * Retrieve the SAS version of the remote server.
	 * 
	 * @return server SAS version string.
	 * @throws WsAppServerCodeException if error with code submission
	 * @throws WsAppServerFailException if submission fails
	 * @throws SQLException if error retrieving version string
	 */
	public String getServerVersion() throws WsAppServerCodeException, WsAppServerFailException, SQLException
	{
		// The version is queried once per instance and then cached. Each lookup submits code that
		// creates work.sasver on the server.
		if (m_serverVersion == null)
			m_serverVersion = findServerVersion();
		return m_serverVersion;
	}

	/**
	 * Retrieve the logical server for this appserver definition.
	 * 
	 * @return The logical server that associated with the definition.
	 * @throws MdException if error connecting to metadata
	 * @throws RemoteException if error connecting to metadata
	 * @throws WsAppServerFailException if incorrect server definition
	 */
	public LogicalServerInterface getLogicalServer() throws MdException, RemoteException, WsAppServerFailException
	{
		findLogicalServer();
		return m_oLogicalServer;
	}
	
	/**
	 * Retrieve the logical server Domain for this appserver definition.
	 * 
	 * @return The logical server domain that associated with the definition.
	 * @throws MdException if error connecting to metadata
	 * @throws WsAppServerFailException if incorrect server definition
	 * @throws RemoteException if error connecting to metadata
	 * @throws ConnectionFactoryException if error retrieving logical server domain from necessary app apis
	 * @throws ServiceException if error retrieving logical server domain from necessary app apis
	 */
	protected String getLogicalServerDomain() throws MdException, WsAppServerFailException, RemoteException, ServiceException, ConnectionFactoryException
	{
		LogicalServerInterface lg = getLogicalServer();
		
		if (lg != null)
		{
			PlatformConnectionFactoryInterface platformFactory =
            PlatformConnectionFactoryManager.getPlatformConnectionFactory(
                new PlatformConnectionFactoryConfiguration(lg));

			List dms = platformFactory.getDomains();
			
			// Only the first authentication domain is used; with no domains the result is null.
			return ((dms != null && !dms.isEmpty()) ? (String) dms.get(0) : null);
        }
        else
        {
			return null;
        }
	}
	
	/**
	 * Retrieve the server component matching the logical server associated with this appserver definition.
	 * 
	 * @return The matching ServerComponent
	 * @throws MdException if error connecting to metadata
	 * @throws RemoteException if error connecting to metadata
	 * @throws ServiceException if error connecting to metadata
	 */
	public ServerComponent getWorkspaceComponent() throws MdException, RemoteException, ServiceException
	{
		if (m_oServer != null)
		{
			List logicalServers = m_oServer.getServers();
			for(int index=0;index<logicalServers.size();++index)
			{
				LogicalServerInterface logicalServer = (LogicalServerInterface)logicalServers.get(index);
				if(logicalServer.getClassIdentifier().equals(WORKSPACE_CLSID))
				{
					//We have found our logicalWorkspaceServer
					List components = logicalServer.getServers();
					for(int componentIndex=0;componentIndex<components.size();++componentIndex)
					{
						ServerComponentInterface component = (ServerComponentInterface)components.get(componentIndex);
						if (component.getClassIdentifier().equals(WORKSPACE_CLSID))
							return (ServerComponent) component.getRepositoryEntity();
					}
				}	
			}
		}
		return null;
	}

	/**
	 * Retrieve the grid server component below the logical server associated with this appserver definition.
	 * 
	 * @return The matching ServerComponent
	 * @throws MdException if error connecting to metadata
	 * @throws RemoteException if error connecting to metadata
	 * @throws ServiceException if error connecting to metadata
	 */
	public ServerComponent getGridServerComponent() throws MdException, RemoteException, ServiceException
	{
		if (m_oServer != null)
		{
			List logicalServers = m_oServer.getServers();
			for(int index=0;index<logicalServers.size();++index)
			{
				LogicalServerInterface logicalServer = (LogicalServerInterface)logicalServers.get(index);
				if(logicalServer.getClassIdentifier().equals(GRID_CLSID))
				{
					//We have found our logical grid server
					List components = logicalServer.getServers();
					for(int componentIndex=0;componentIndex<components.size();++componentIndex)
					{
						ServerComponentInterface component = (ServerComponentInterface)components.get(componentIndex);
						if (component.getClassIdentifier().equals(GRID_CLSID))
							return (ServerComponent) component.getRepositoryEntity();
					}
				}	
			}
		}
		return null;
	}

	/**
	 * Retrieve the hot fix of the remote server.
	 * 
	 * @return server SAS hot fix string.
	 * @throws WsAppServerCodeException if error with code submission
	 * @throws WsAppServerFailException if submission fails
	 * @throws SQLException if error retrieving version string
	 */
	private String findHotFix() throws WsAppServerCodeException, WsAppServerFailException, SQLException
	{
		//Get SAS's hot fix
		StringBuffer code = new StringBuffer();
		code.append("%macro etls_gethotfix();\n\n");
		code.append("  data sasspinfo;\n");
		code.append("     length spinfo $200;\n");
		code.append("     spinfo = '';\n");
		code.append("     rc = tslvl('uwuhotfi');\n");
		code.append("     if rc ne '' then do;\n");
		code.append("     spinfo = hotfix();\n");
		code.append("     if index(upcase(spinfo),'SERVICE') then\n");
		code.append("        spinfo=substr(spinfo,length(spinfo));\n");
		code.append("     else if index(upcase(spinfo),'SP ') then\n");
		code.append("        spinfo=substr(spinfo,index(upcase(spinfo),'SP')+3,1);\n");
		code.append("     else if index(upcase(spinfo),'SP') then\n");
		code.append("        spinfo=substr(spinfo,index(upcase(spinfo),'SP')+2,1);\n");
		code.append("     end;\n");
		code.append("  run;\n");
		code.append("%mend etls_gethotfix;\n\n");
		code.append("%etls_gethotfix;\n");
		submitSASCode(code.toString());

		openSQLConnection();
		ResultSet results = m_sqlConnection.createStatement().executeQuery("Select sasspinfo.spinfo from work.sasspinfo");
		results.next();
		return results.getString("spinfo");
	}

	/**
	 * Retrieve the hotfix of the remote server.
	 * 
	 * @return server SAS hotfix string.
	 * @throws WsAppServerCodeException if error with code submission
	 * @throws WsAppServerFailException if submission fails
	 * @throws SQLException if error retrieving hotfix string
	 */
	public String getHotFix() throws WsAppServerCodeException, WsAppServerFailException, SQLException
	{
		if (m_hotFix == null)
			m_hotFix = findHotFix();
		return m_hotFix;
	}

	/**
	 * Retrieve the hotfix number of the remote server.
	 * 
	 * @return server SAS hotfix number.
	 * @throws WsAppServerCodeException if error with code submission
	 * @throws WsAppServerFailException if submission fails
	 * @throws SQLException if error retrieving hotfix string
	 */
	public int getHotFixNumber() throws WsAppServerCodeException, WsAppServerFailException, SQLException
	{
		Integer hotfixnumber = new Integer(0);
		String hotfix;
		// getHotFix caches the value, so the trimmed value and the cached raw value are both
		// trimmed again below before use.
		if (m_hotFix == null)
			hotfix = getHotFix().trim();
		else
			hotfix = m_hotFix.trim();

		if (hotfix.length() > 0)
		{
			hotfix = hotfix.trim();
			// use the last character only
			hotfix = hotfix.substring(hotfix.length()-1);

			// Only the last character of the hotfix string is parsed, so it must be a digit. A
			// hotfix string of "2" gives 2, and an empty string gives 0.
			hotfixnumber = new Integer(hotfix);
		}

		return hotfixnumber;
	}

	/**
	 * Retrieves an array of logical application servers defined in the metadata
	 * server.
	 * 
	 * @return array containing the logical application server definitions.
	 * @throws MdException if error connecting to metadta
	 * @throws RemoteException if error connecting to metadta
	 */
	public static ServerContextInterface[] getAppServers() throws MdException, RemoteException
	{
		String sFoundationName = Workspace.getMdFactory().getOMIUtil().getFoundationRepository().getName();

		List repositories = new ArrayList();
		repositories.add(sFoundationName);
	  
		RepositoryGroup repositoryGroup = new RepositoryGroup();
		for(int index=0;index < repositories.size();++index)
			repositoryGroup.addRepository((String)repositories.get(index));

		try
		{
			// Search for server contexts
			InformationServiceInterface informationService = CorePlatformServices.getInformationService();
			Filter filter = new Filter();
			filter.setType("ServerContext");
			List servers = informationService.searchGroup(getUserContext(), repositoryGroup,filter);
			
			return (ServerContextInterface[])servers.toArray(new ServerContextInterface[0]);
		}
		catch (ServiceException ex)
		{
			MessageUtil.displayServiceExceptionMessage(ex);
		}
		catch (RemoteException ex)
		{ 
			MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
		}
		
		return null;
	}

	/**
	 * Retrieves an array of logical application servers defined in the metadata
	 * server.
	 * 
	 * @param server the server to search
	 * @return array containing the logical application server definitions.
	 * @throws MdException if error connecting to metadta
	 * @throws RemoteException if error connecting to metadta
	 * @throws ServiceException if error searching the server
	 */
	public static ServerContextInterface[] getAppServers(ServerInterface server) throws MdException, RemoteException, ServiceException
	{
		// Search for server contexts
		Filter filter = new Filter();
		filter.setType("ServerContext");
		List servers = server.search(filter);
			
		return (ServerContextInterface[])servers.toArray(new ServerContextInterface[servers.size()]);
	}
	/**
	 * Retrieves an array of logical application servers defined in the metadata
	 * server.
	 * 
	 * @param userContext user context
	 * @return array containing the logical application server definitions.
	 * @throws MdException if error connecting to metadta
	 * @throws RemoteException if error connecting to metadta
	 */
	public static ServerContextInterface[] getAppServers(UserContextInterface userContext) throws MdException, RemoteException
	{
		List repositories = Workspace.getWorkspace().getSelectedRepositoryNames();
		RepositoryGroup repositoryGroup = new RepositoryGroup();
		for(int index=0;index < repositories.size();++index)
			repositoryGroup.addRepository((String)repositories.get(index));

		try
		{
			// Search for server contexts
			InformationServiceInterface informationService = CorePlatformServices.getInformationService();
			Filter filter = new Filter();
			filter.setType("ServerContext");
			List servers = informationService.searchGroup(userContext,repositoryGroup,filter);

			return (ServerContextInterface[])servers.toArray(new ServerContextInterface[0]);
		}
		catch (ServiceException ex)
		{
			MessageUtil.displayServiceExceptionMessage(ex);
		}
		catch (RemoteException ex)
		{
			MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
		}

		return null;
	}

	/**
	 * Retrieves the name of the default application server.
	 * 
	 * @return name of the default application server, null if the default server does
	 * not exist in the repository.
	 * 
	 * @throws MdException if error connecting to metadta
	 * @throws RemoteException if error connecting to metadta
	 */
	public static String getDefaultAppServerName() throws MdException, RemoteException
	{
		String AppServerID = Workspace.getWorkspace().getWorkspaceFile().getPropertyString(DEFAULT_SERVER_FQID_KEY);
		
		if (AppServerID != null && AppServerID.length() > 0)
		{
			List lAttrs = new ArrayList();
			lAttrs.add("Name");
			
			List lValues = Workspace.getMdFactory().getOMIUtil().getMetadataSimple("ServerContext",AppServerID,lAttrs);

			if (!lValues.isEmpty())
			{
				return (String)lValues.get(0);
			}
		}
		
		return null;
	}

	/**
	 * Retrieves the Fully Qualified ID of the default application server.
	 * 
	 * @return Fully Qualified ID of the default application server.
	 */
	public static String getDefaultAppServerFQID()
	{
		return Workspace.getWorkspace().getWorkspaceFile().getPropertyString(DEFAULT_SERVER_FQID_KEY);
	}
	
	/**
	 * Sets the default application server.
	 * 
	 * @param sDefaultServerFQID the FQID of the default server.
	 */
	public static void setDefaultAppServerFQID(String sDefaultServerFQID)
	{
		WorkspaceFile wsf = Workspace.getWorkspace().getWorkspaceFile();
		wsf.setPropertyString(WsAppServer.DEFAULT_SERVER_FQID_KEY, sDefaultServerFQID);
		wsf.saveExisting();
	}	
	
	/**
	 * Attempts to create a default application server connection based on
	 * the FQID stored in the workspace file.
	 * 
	 * If a default server has not been set (or does not exist) a dialog will be
	 * displayed allowing the user to set the value in the workspace file.
	 * 
	 * @return The default application server, null is nothing was selected or
	 * no default is available.
	 */
	public static WsAppServer createDefaultAppServer()
	{
		return createDefaultAppServer(true);
	}
	
	/**
	 * Attempts to create a default application server connection based on
	 * the FQID stored in the workspace file.
	 * 
	 * If a default server has not been set (or does not exist) a dialog will be
	 * displayed allowing the user to set the value in the workspace file.
	 * 
	 * @param bPrompt a flag indicating whether to prompt the user if the default
	 * app server not found, or just return null
	 * @return The default application server, null if nothing was selected, no
	 * default is available, and prompting was set to false.
	 */
	public static WsAppServer createDefaultAppServer(boolean bPrompt)
	{
		String sServerFQID = getDefaultAppServerFQID();
		// A stored FQID that no longer resolves is treated like a missing one.
		if (sServerFQID == null || sServerFQID.length() == 0 || findAppServer(sServerFQID) == null)
		{
			if (!bPrompt)
				return null;
				
			showDefaultAppServerPrompt();
			sServerFQID = getDefaultAppServerFQID();
			// The prompt runs synchronously on the event thread, so the FQID is read back here
			// after the dialog has closed.
			if (sServerFQID == null || sServerFQID.length() == 0)
				return null;
		}
		try
		{
			return new WsAppServer(sServerFQID);
		}
		catch (WsAppServerFailException ex)
		{
			return null;
		}
	}
	
	/**
	 * Creates an application server based on the passed in ServerContext.
	 * 
	 * @param oServer the application server whose definition you want to create
	 * a connection with.
	 * @return The application server.
	 */
	public static WsAppServer createAppServer(ServerContext oServer)
	{
		return new WsAppServer(oServer);
	}

	/**
	 * Creates an application server based on the passed in ServerContext.
	 * 
	 * @param oServer the application server whose definition you want to create
	 * a connection with.
	 * @return The application server.
	 */
	public static WsAppServer createAppServer(ServerContextInterface oServer)
	{
		return new WsAppServer(oServer);
	}

	/**
	 * Creates an application server based on the passed in Fully Qualified ID.
	 * 
	 * @param id the fully qualified IOM ID of the application server whose
	 * definition you want to create a connection with.
	 * @return The application server.
	 */
	public static WsAppServer createAppServer(String id)
	{
		try
		{
			WsAppServer ws = new WsAppServer(id);
			return ws;
		}
		catch (WsAppServerFailException ex)
		{
			Workspace.getDefaultLogger().error("",ex);
			return null;
		}
	}

	/**
	 * Constructor for this class.
	 * 
	 * @param oServer the application server whose definition you want to create
	 * a connection with.
	 */
	private WsAppServer(ServerContext oServer)
	{
		try
		{
			m_oServer = findAppServer(oServer.getFQID());
			// The name is a random number up to 99999, used only to tell instances apart in log
			// messages.
			setName(Integer.toString((int) (Math.random()*100000)));

			m_mapConnections = new HashMap();

			m_lListeners = new ArrayList();
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}	
	}

	/**
	 * Constructor for this class.
	 * 
	 * @param oServer the application server whose definition you want to create
	 * a connection with.
	 */
	private WsAppServer(ServerContextInterface oServer)
	{
		m_oServer = oServer;

		setName(Integer.toString((int) (Math.random()*100000)));

		m_mapConnections = new HashMap();

		m_lListeners = new ArrayList();
	}

	/**
	 * Constructor for this class. Note that this constructor does not actually
	 * perform a connection to the application server, only creates the local
	 * definition for use.
	 * 
	 * @param sServerFQID the Fully Qualified ID of the server
	 * 
	 * @throws WsAppServerFailException if no application server is found matching
	 * the given server Fully Qualified ID
	 */
	private WsAppServer(String sServerFQID) throws WsAppServerFailException
	{
		// The listener list is created before the lookup that can throw, matching the other
		// constructors' initialization.
		m_lListeners = new ArrayList();
			
		ServerContextInterface serverContext = findAppServer(sServerFQID);
		if (serverContext == null)
			throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.InvalidServerDefinition.txt"));
		m_oServer = serverContext;
		
		setName(Integer.toString((int) (Math.random()*100000)));
		
		m_mapConnections = new HashMap();
	}

	/**
	 * Performs any cleanup required by the appserver definition.  Should
	 * be called when a given assignment/definition is no longer required.
	 *
	 * Currently calls close().
	 */
	public void dispose()
	{
		close();
		Workspace.getDefaultLogger().debug("AppServer:" + m_sName +" disposed.");
	}
	
	/**
	 * Set the Fully Qualified ID pointing to the server metadata definition.  Works
	 * if there is currently no connection to the remote server.  Otherwise
	 * an UnsupportedOperationException is thrown.
	 * 
	 * @param sFQID The fully qualified ID that points to the server
	 */
	public void setServerFQID(String sFQID)
	{
		// Compares against the current context's id; if the new id resolves to nothing, the
		// current server is kept.
		if (getServerFQID().equals(sFQID))
			return;

		ServerContextInterface serverContext = findAppServer(sFQID);
		if (serverContext != null)
			setServerContext(serverContext);
	}

	/**
	 * Retrieve the Fully Qualified ID pointing to the server metadata definition.
	 * 
	 * @return The Fully Qualified ID
	 */
	public String getServerFQID()
	{
		try
		{
			return m_oServer.getIdentifier();
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		} 
		catch (ServiceException ex)
		{
			MessageUtil.displayServiceExceptionMessage(ex);
		}
		
		return "";
	}
	
	/**
	 * Set the metadata definition of the server.  Works if there is currently
	 * no connection to the remote server.  Otherwise an UnsupportedOperationException
	 * is thrown.
	 * 
	 * @param oServer The ServerContext to connect to.
	 */
	public void setServerContext(ServerContextInterface oServer)
	{
		if (isOpen())
			throw new javax.help.UnsupportedOperationException("Attempt to change server FQID while AppServer is open");

		m_oServer = oServer;
		m_oLogicalServer = null;
	}

	/**
	 * Set the metadata definition of the server.  Works if there is currently
	 * no connection to the remote server.  Otherwise an UnsupportedOperationException
	 * is thrown.
	 * 
	 * @param oServer The ServerContext to connect to.
	 */
	public void setServerContext(ServerContext oServer)
	{
		if (isOpen())
			throw new javax.help.UnsupportedOperationException("Attempt to change server FQID while AppServer is open");

		try
		{
			String id = oServer.getFQID();
			m_oServer = findAppServer(id);
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
		m_oLogicalServer = null;
	}

	/**
	 * Retrieve the metadata definition of the server.
	 * 
	 * @return oServer The ServerContext object representing the metadata definition.
	 */
	public ServerContext getServerContext()
	{
		try
		{
			return (ServerContext) m_oServer.getRepositoryEntity();
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
		
		return null;
	}

	/**
	 * Retrieves the name of the server.
	 * 
	 * @return the server's name.
	 */
	public String getServerName() throws RemoteException
	{ 
		return m_oServer.getName();
    }

	/**
	 * Retrieves the logon username for the server.
	 * 
	 * @return the logon username.
	 * @throws RemoteException if error retrieving username
	 * @throws ServiceException if error retrieving username
	 * @throws MdException if error retrieving username
	 * @throws WsAppServerFailException if error retrieving username
	 * @throws ConnectionFactoryException if error retrieving username
	 */
	public String getUserName() throws RemoteException, ServiceException, MdException, WsAppServerFailException, ConnectionFactoryException
	{
		String domain = getLogicalServerDomain();
		
		if (domain != null)
		{
			PasswordAuthentication pw = Workspace.getWorkspace().getConnectionManager().getLogin(domain);
			return pw.getUserName();
		}
		
		return null;
	}
	
	/**
	 * Removes the credentials for the server.
	 */
	public void removeCredentials()
	{
	    // The logical server is cached only by findLogicalServer, so open or getLogicalServer must
	    // run before credentials can be removed.
	    if (m_oLogicalServer == null)
	        throw new javax.help.UnsupportedOperationException("The logical server for the server must have been retrieved before the credentials can be removed");
	
	    try
		{
	        Workspace.getWorkspace().removeAppServerCredentials(m_oLogicalServer.getIdentifier());
		}
	    catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		} 
	    catch (ServiceException ex)
		{
			MessageUtil.displayServiceExceptionMessage(ex);
		}
	}
	
	/**
	 * Retrieves the logon password for the server.
	 * 
	 * @return the logon password.
	 * @throws RemoteException if error retrieving password
	 * @throws ServiceException if error retrieving password
	 * @throws MdException if error retrieving password
	 * @throws WsAppServerFailException if error retrieving password
	 * @throws ConnectionFactoryException if error retrieving password
	 */
	public String getPassword() throws RemoteException, ServiceException, MdException, WsAppServerFailException, ConnectionFactoryException
	{
		String domain = getLogicalServerDomain();
		
		if (domain != null)
		{
			PasswordAuthentication pw = Workspace.getWorkspace().getConnectionManager().getLogin(domain);
			return new String(pw.getPassword());
		}
		
		return null;
	}
	
	/**
	 * Sets the name of the server
	 * 
	 * @param sName the server name to set
	 */
	public void setName(String sName)
	{
		m_sName = sName;
	}
	
	/**
	 * Retrieves the name of the server. Note that this is the internal name of
	 * the server, and can be changed via setName(). it is not the server
	 * name stored in metadata.
	 * 
	 * @return the server name
	 */
	public String getName()
	{
		return m_sName;
	}
	
	/**
	 * Retrieves the remote workspace service.
	 * 
	 * @return workspace service, null if service not available
	 */
	public IWorkspace getWorkspace()
	{
		return m_svcWorkspace;
	}

	/**
	 * Retrieves the remote file service.
	 * 
	 * @return file service
	 * @throws WsAppServerFailException if error connecting to metadata
	 */
	public IFileService getFileService() throws WsAppServerFailException
	{
		openFileService();
		return m_svcFile;
	}

    /**
     * Sets the user context to use to access the server.
     * 
     * @param userContext the user context
     */
	public static void setUserContext(UserContextInterface userContext)
	{
		m_userContext = userContext;
	}

	/**
	 * Retrieves the user context to use to access the server.
	 * 
	 * @return user context used to access the server.
	 */
	public static UserContextInterface getUserContext()
	{
		return m_userContext;
	}
	
	public void setInformationService(InformationServiceInterface informationService)
	{
		m_informationService = informationService;
	}
	
	public InformationServiceInterface getInformationService()
	{
		return m_informationService;
	}

	/**
	 * Attempts to open the SAS Workspace Server on the remote machine, closing
	 * the connection immediately after successfully opening it.
	 *
	 * The server must be open in order for services to be available.
	 * 
	 * @throws WsAppServerFailException if error connecting to metadata
	 */
	public void test() throws WsAppServerFailException
	{
		open();
		close();
	}

	/**
	 * Attempts to open the SAS Workspace Server on the remote machine.
	 *
	 * The server must be open in order for services to be available. If the
	 * server is already open, this has no effect. If the current user is not
	 * authorized to open the server, the user will be prompted for a login/
	 * password.
	 * 
	 * @throws WsAppServerFailException if error connecting to metadata
	 */
	public void open() throws WsAppServerFailException
	{
		open(true);
	}

	/**
	 * Attempts to open the SAS Workspace Server on the remote machine.
	 * 
	 * The server must be open in order for services to be available. If the
	 * server is already open, this has no effect. If the current user is not
	 * authorized to open the server, the user will be prompted for a login/
	 * password (if requested).
	 * 
	 * @param bPromptForPassword if true, a password will be requested for the
	 * server if necessary. if false, a password will not be requested.
	 * @throws WsAppServerFailException if error getting open connection
	 */
	public void open(boolean bPromptForPassword) throws WsAppServerFailException
	{
		try
		{
			// The killed flag is reset on every open attempt, even when the server is already
			// open.
			m_bKilled = false;
			
			if (isOpen())
			{
				Workspace.getDefaultLogger().debug("AppServer:" + m_sName + ": already open");
				return;
			}

			int iAttempt;
			int iPrompts;
			try
			{
				// Find the logical server for this connection
				findLogicalServer();
				
				iPrompts = 0;
				iAttempt = 0;
			}
			catch (MdException ex)
			{
				throw new WsAppServerFailException(getExceptionMessage(ex));
			}
			
			// try logging in a few times
			for (; iAttempt < 4 && iPrompts < 3; iAttempt++)
			{
				try
				{
					openConnection(bPromptForPassword);
					Workspace.getDefaultLogger().debug("AppServer:" + m_sName + " opened.");
					return;
				}
				catch (ConnectionFactoryException ex)
				{
					Workspace.getDefaultLogger().debug("AppServer:" + m_sName + " open(" + iAttempt + ") failed.");
					// close() releases any partial connection before the next attempt, so isOpen()
					// stays false between attempts.
					close();
	
					// if not a login exception, simply throw exception
					if (!(ex instanceof LoginException))
					{
						String[] sCauseExceptions = MessageUtil.getCauseMessages(ex);
						if (sCauseExceptions.length > 0)
							throw new WsAppServerFailException(ex.getLocalizedMessage(),getCauseMessageString(ex));
						else
							throw new WsAppServerFailException(ex.getLocalizedMessage());
					}
	
					// if not prompting for password
					if (!bPromptForPassword)
						throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.LogonFailed.txt"));
	
					// attempt limit reached
					if (iAttempt >= 4)
						throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.LogonAttemptLimitReached.txt"));
	
					// if the login was cancelled, do not prompt user for new credentials
					if (containsCause(ex,CallbackCancelledException.class))
						throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.LogonCancelled.txt"));
	
					// we don't care anymore about the LoginException
					// we want to check for some other exceptions, to see if we
					// should prompt for more credentials or display an
					// error message to the user
					if (containsCause(ex,InvalidCredentialsException.class))
					{
						InvalidCredentialsException ie = (InvalidCredentialsException) getCause(ex,InvalidCredentialsException.class);
						// Only a failure from credentials the user just entered counts against the
						// prompt limit.
						if (ie.isLoginCallbackError())
						{
				    	    // new user has tried and failed to log in - give them another shot
	
				    	    iPrompts++;
				    	    if (iPrompts >= 3)
					        	throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.LogonAttemptLimitReached.txt"));
				    	    else
				    	        MessageUtil.displayDetailsMessage(bundle.getString("WsAppServer.Error.InvalidCredentials.txt"),
				    	                    Workspace.getWorkspace().getApplicationName(),
				    	                    0,
				    	                    MessageUtil.getCauseMessageString(ex));
						}
					}
					else
					{
						throw new WsAppServerFailException(ex.getLocalizedMessage(),getCauseMessageString(ex));
					}
				}
				catch (AuthDomainDoesNotExist ex)
				{
					Workspace.getDefaultLogger().debug("AppServer:" + m_sName + " open(" + iAttempt + ") failed.");
					close();
					
					// if not prompting for password
					if (!bPromptForPassword)
						throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.LogonFailed.txt"));
	
					// attempt limit reached
					if (iAttempt >= 4)
						throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.LogonAttemptLimitReached.txt"));
	
					MessageUtil.displayMessage(ex.getLocalizedMessage(),0);
				}
				catch (InvalidOptionName ex)
				{
					// fail
					throw new WsAppServerFailException(getExceptionMessage(ex));
				}
				catch (InvalidOptionValue ex)
				{
					// fail
					throw new WsAppServerFailException(getExceptionMessage(ex));
				}
				catch (InvalidCredHandle ex)
				{
					Workspace.getDefaultLogger().debug("AppServer:" + m_sName + " open(" + iAttempt + ") failed.");
					close();
					
					// if not prompting for password
					if (!bPromptForPassword)
						throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.LogonFailed.txt"));
	
					// attempt limit reached
					if (iAttempt >= 4)
						throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.LogonAttemptLimitReached.txt"));
	
					MessageUtil.displayMessage(bundle.getString("WsAppServer.Error.InvalidCredentials.txt"));
				}
				catch (GenericError ex)
				{
					// fail
					throw new WsAppServerFailException(getExceptionMessage(ex));
				}
				catch (RemoteException ex)
				{
					// fail
					throw new WsAppServerFailException(getExceptionMessage(ex));
				}
				catch (MdException ex)
				{
					// fail
					throw new WsAppServerFailException(getExceptionMessage(ex));
				}
			}
			throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.LogonAttemptLimitReached.txt"));
		} 
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
	}
	
	/**
	 * Returns whether or not the exception contains another exception of the given type.
	 * This method checks to see if the given exception contains another exception of
	 * the specified type without having to look through the exception stack by hand.
	 * In general we want to know whether we were able to connect, so we look for different
	 * exceptions.
	 *  
	 * @param ex the parent exception to search for the cause exception in.
	 * @param causeType the type of exception that this method could contain which will
	 * cause it to return true.
	 * @return true if the exception provided contains an exception of the specified 
	 * causeType, else false
	 */
	protected boolean containsCause(Exception ex,Class causeType)
	{
		Throwable exCause = ex.getCause();
		
		while (exCause != null)
		{
			if (causeType.isAssignableFrom(exCause.getClass()))
				return true;
			
			exCause = exCause.getCause();
		}
		
		return false;
	}

	/**
	 * Returns the first cause exception of the specified type contained by this exception.
	 * 
	 * @param ex the parent exception to search for the cause exception in.
	 * @param causeType the type of exception to look for.
	 * @return the exception of the specified type cause by this exception.
	 */
	protected Throwable getCause(Exception ex,Class causeType)
	{
		Throwable exCause = ex.getCause();
		
		while (exCause != null)
		{
			if (causeType.isAssignableFrom(exCause.getClass()))
				return exCause;
			
			exCause = exCause.getCause();
		}
		
		return null;
	}

	/**
	 * Returns a list of exception messages contained in the exception.  This method
	 * looks for the cause exceptions of this exception and builds a list of the cause
	 * exception messages.
	 * 
	 * @param ex the parent exception to search for the cause exception messages in.
	 * @return an array containing the messages describing the cause exceptions contained
	 * by this exception.
	 */
	protected String[] getCauseMessages(Exception ex)
	{
		List sMessages = new ArrayList();
		Throwable exCause = ex.getCause();
		
		while (exCause != null)
		{
			sMessages.add(exCause.getLocalizedMessage());
			exCause = exCause.getCause();
		}
		
		return (String[])sMessages.toArray(new String[sMessages.size()]);
	}
	
	/**
	 * Returns a string summarizing the exception messages of this exception.  This 
	 * method looks for the cause exception of this exception and builds a string
	 * containing the cause exception messages.
	 * 
	 * @param ex the parent exception to search for the cause exception in.
	 * @return a string containing the messages describing the cause exceptions
	 * contained by this exception (one per line).
	 */
	protected String getCauseMessageString(Exception ex)
	{
		StringBuffer sBuffer = new StringBuffer();
		String sPrep = "";
		Throwable exCause = ex.getCause();
		
		while (exCause != null)
		{
			sBuffer.append(sPrep);
			sBuffer.append(exCause.getLocalizedMessage());
			sPrep = "\n";
			exCause = exCause.getCause();
		}
		
		return sBuffer.toString();
	}
	
	/**
	 * Returns the operating system of the remote server.  The server is
	 * opened if necessary.
	 * 
	 * @return the operating system name reported by the server.
	 * @throws WsAppServerFailException if error communicating with server
	 */
	public String getOperatingSystem() throws WsAppServerFailException
	{
		try
		{
			open();
			
			IUtilities utilities = m_svcWorkspace.Utilities();
			IHostSystem hostSystem = utilities.HostSystem();
			StringSeqHolder softwareInfo = new StringSeqHolder();
			VariableArray2dOfStringHolder hardwareInfo = new VariableArray2dOfStringHolder();
			hostSystem.GetInfo(softwareInfo,hardwareInfo);

			// Index 3 of the software info sequence is taken as the operating system name, which
			// is compared with OPERATING_SYSTEM_MVS elsewhere.
			String sOS = softwareInfo.value[3];
			Workspace.getDefaultLogger().debug("AppServer:" + m_sName + ":OperatingSystem=" + sOS);
			return sOS;
		}
		catch(GenericError ge)
		{
			// error trying to find OS
			throw new WsAppServerFailException(getExceptionMessage(ge));
		}
	}
	
	/**
	 * Returns whether file browsing is supported on the remote server.  A
	 * message is displayed if it is not.
	 * 
	 * @return true if file browsing is supported, false otherwise.
	 */
	public boolean isFileBrowseEnabled()
	{
		boolean b;
		
		// try to determine the operating system
		try
		{
			b = !getOperatingSystem().equals(OPERATING_SYSTEM_MVS);
		}
		catch (WsAppServerFailException ex)
		{
			// should not get here - may have lost communication to server
			MessageUtil.displayMessage(bundle.getString("WsAppServer.Error.ConnectionFailed.txt"),0);
			return false;
		}
		
		if (!b) // browsing not supported for this OS
		{
			MessageUtil.displayMessage(bundle.getString("WsAppServer.MVSBrowseDisabled.txt"),bundle.getString("WsAppServer.MVSBrowseDisabled.title"),0);
		}

		return b;			
	}

	/**
	 * Tests whether or not the application server definition is valid.
	 * 
	 * @throws WsAppServerFailException if the definition is not valid
	 */
	public void validateDefinition() throws MdException, RemoteException, WsAppServerFailException
	{
		findLogicalServer();
	}

	/**
	 * Caches the logical server associated with the server definition.  This
	 * server is required to correctly open the correct connection.
	 * 
	 * @throws WsAppServerFailException if no workspace logical server is found
	 */
	private void findLogicalServer() throws MdException, RemoteException, WsAppServerFailException
	{
		try
		{
			List servers = m_oServer.getServers();
			for(int index=0;index < servers.size();++index)
			{
				LogicalServerInterface logicalServer = (LogicalServerInterface)servers.get(index);
				if(logicalServer.getClassIdentifier().equals(WORKSPACE_CLSID))
				{
					//We have found our logicalWorkspaceServer
					m_oLogicalServer = logicalServer;
					return;
				}	
			}
		}
		catch (ServiceException ex)
		{
			MessageUtil.displayServiceExceptionMessage(ex);
		}
		
		// Reached both when no workspace logical server is found and after a ServiceException has
		// been displayed.
		throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.InvalidServerDefinition.txt"));		
	}

	/**
	 * Actually opens the workspace connection to the remote server.
	 * 
	 * @param bPromptForPassword flag indicating whether to prompt the user
	 * for a password if no one is currently logged in.
	 * @throws ConnectionFactoryException if error opening a connection factory
	 * @throws MdException if error connecting to metadata
	 * @throws RemoteException if error connecting to metadata
	 * @throws InvalidCredHandle if invalid credentials exist
	 * @throws InvalidOptionName if logical server is bad
	 * @throws InvalidOptionValue if invalid logical server option
	 * @throws AuthDomainDoesNotExist if auth domain does not exist
	 * @throws GenericError if error communicating with server
	 */
	private void openConnection(boolean bPromptForPassword)
		throws ConnectionFactoryException, MdException, RemoteException,
			   InvalidCredHandle, InvalidOptionName, InvalidOptionValue,
			   AuthDomainDoesNotExist, GenericError
	{
		// Synchronizing on the shared static user context keeps two servers opening at once from
		// seeing each other's temporarily removed callback handler.
		synchronized(m_userContext)
        {
			RemoteCallbackHandler handler = m_userContext.getChallengeCallbackHandler();
			
			// Removing the challenge handler stops the platform from prompting. The finally block
			// restores it even if getConnection throws.
			if (!bPromptForPassword)
				m_userContext.setChallengeCallbackHandler(null);

			try
			{
				PlatformConnectionFactoryConfiguration configuration = new PlatformConnectionFactoryConfiguration(m_oLogicalServer);
				PlatformConnectionFactoryInterface platformFactory = PlatformConnectionFactoryManager.getPlatformConnectionFactory(configuration);
                // pass the name of the server being logged onto to the login callback
                Workspace.getWorkspace().getConnectionManager().setLoginCallbackHostName(m_oServer.getName());
				m_connection = platformFactory.getConnection(m_userContext);
                // The host name is cleared here and again in finally, so a failed connect never
                // leaves a stale name for the next login prompt.
                Workspace.getWorkspace().getConnectionManager().setLoginCallbackHostName(null);

				//a workspace is returned from the connection interface
				m_svcWorkspace = IWorkspaceHelper.narrow(m_connection.getObject());
			}
			finally	
			{
				if (!bPromptForPassword)
					m_userContext.setChallengeCallbackHandler(handler);
                Workspace.getWorkspace().getConnectionManager().setLoginCallbackHostName(null);
			}
        }
	}

	/**
	 * @param fqid the Fully Qualified id you want to look for
	 * @return the ServerContextInterface with the matching id, null
	 * 			otherwise (does not throw exception if not found)
 	*/
	public static ServerContextInterface findAppServer(String fqid)
	{
		ServerInterface server;
		try
		{
			server = Workspace.getWorkspace().getUserContext().getAuthServer();
			com.ralnoro.services.information.RepositoryInterface reposInterface = null;

            if(fqid == null || fqid.length() == 0)
               return null;
                            
			String sRepositoryID;
			// A repository FQID starts with "A0000001." and the repository id follows the dot. Any
			// other FQID carries the repository id in its first 8 characters.
			if (fqid.startsWith("A0000001"))
			  sRepositoryID = fqid.substring(9);
			else
				sRepositoryID = fqid.substring(0,8);
				
            String reposName = server.getRepositoryName("A0000001." + sRepositoryID);
            if(fqid == null || reposName == null)
                return null;
                            
			reposInterface = server.getRepository(reposName);

			// Search for server contexts
			Filter filter = new Filter();
			FilterComponent fqidComponent = null;
			filter.setType("ServerContext");
			fqidComponent = new FilterComponent("Id",0, fqid);
			filter.setFilterComponent(fqidComponent);

			// search for it now
			List servers = reposInterface.search(filter);
		
			if(servers.size() <= 0)
				return null;
			else
				return (ServerContextInterface)servers.get(0);
		}
		catch (ServiceException ex)
		{
			MessageUtil.displayServiceExceptionMessage(ex);
		}
		catch (RemoteException ex)
		{
			MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
		}
		
		return null;
	}

	/**
	 * @return the ServerContextInterface[] of the matching definitions 
	 */
	public static ServerContextInterface[] findAppServers()
	{
		List appServers = new ArrayList();
		
		try
		{
			// Search for server contexts
			InformationServiceInterface informationService = CorePlatformServices.getInformationService();
			Filter filter = new Filter();
			filter.setType("ServerContext");
			appServers = informationService.search(getUserContext(),filter);
		
			return (ServerContextInterface[])appServers.toArray(new ServerContextInterface[0]);
		}
		catch (ServiceException ex)
		{
			MessageUtil.displayServiceExceptionMessage(ex);			
		}
		catch (RemoteException ex)
		{
			MessageUtil.displayMessage(ex.getLocalizedMessage(),0);
		}
		
		return null;
	}

	/**
	 * @param fqid the ID you want to look for
	 * @return the LogicalServerInterface with the matching ID,
	 * 			null otherwise (does not throw exception if not found)
	 */
	public static LogicalServerInterface findLogicalServer(String fqid)
	{
		try
		{
			// Search for LogicalServers
			InformationServiceInterface informationService = CorePlatformServices.getInformationService();
			Filter filter = new Filter();
			FilterComponent fqidComponent = null;
			filter.setType("LogicalServer");
			fqidComponent = new FilterComponent("Id",0, fqid);
			filter.setFilterComponent(fqidComponent);

			// search for it now
			List servers = informationService.search(getUserContext(),filter);
			
			if(servers.size() <= 0)
				return null;
			else
				return (LogicalServerInterface)servers.get(0);
		}
		catch (ServiceException ex)
		{
			MessageUtil.displayServiceExceptionMessage(ex);
		}
		catch (RemoteException ex)
		{ 
			MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
		}
		
		return null;
	}

	/**
	 * @return the LogicalServerInterface[] of the matching definitions 
	 */
	public static LogicalServerInterface[] findWorkspaceServers()
	{
		List appServers = new ArrayList();
		
		try
		{
			// Search for LogicalServers
			InformationServiceInterface informationService = CorePlatformServices.getInformationService();
			Filter filter = new Filter();
			filter.setType("LogicalServer");
			FilterComponent classIdComponent = null;
			classIdComponent = new FilterComponent("ClassIdentifier",0, WORKSPACE_CLSID);
			filter.setFilterComponent(classIdComponent);

			List servers = informationService.search(getUserContext(),filter);
		
			for(int index=0;index< servers.size();++index)
			{
				Object server = servers.get(index);
				if(server instanceof LogicalServerInterface)
					appServers.add(server);
				Workspace.getDefaultLogger().debug("Server: " + server.getClass().getName());
			}
		}
		catch (ServiceException ex)
		{
			MessageUtil.displayServiceExceptionMessage(ex);			
		}
		catch (RemoteException ex)
		{
			MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
		}
		
		return (LogicalServerInterface[])appServers.toArray(new LogicalServerInterface[0]);
	}
	
	/**
	 * Indicates whether or not the selected application server is currently
	 * accessible for use.
	 * 
	 * @return true if the application server is currently open for work, false
	 * otherwise.
	 */
	public boolean isOpen()
	{
		return m_svcWorkspace != null;
	}
	
	/**
	 * Main entry point for closing the server.  Call this method to signal the
	 * client software that the server is no longer in use.  Several related
	 * resources will be cleaned up, including any SAS code session, file service, etc.
	 */
	public void close()
	{
		// Sub-services are released before the connection and the workspace, since they were
		// obtained from the workspace.
		closeSASCodeSession();
		closeDataService();
		closeFileService();
		closeFormatService();

		if (m_connection != null) {
			m_connection.close();
			m_connection = null;
        }
                    
		if (m_svcWorkspace != null)
		{
			m_svcWorkspace._release();
			m_svcWorkspace = null;
		}
		
		Workspace.getDefaultLogger().debug("AppServer:" + m_sName + " closed.");
	}

	/**
	 * Kills the appserver to which the current session is currently attached.  This
	 * should be used as a last resort for undoing a connection/session to
	 * the remote server. This is a harsh method, killing all services and
	 * cleaning up any content in the Workspace Server session (WORK) tables.
	 * 
	 * @see               #close
	 */
	public void kill()
	{
	   m_bKilled = true;
	    
		// kill() narrows and uses m_svcWorkspace without a null check, so it needs an open server.
		m_svcSessionControl = ISessionControlHelper.narrow(m_svcWorkspace);
	
		try
		{
			// Errors from Kill are ignored; the finally block drops the service references either
			// way so the server reads as closed.
			m_svcSessionControl.Kill(5);
		}
		catch(GenericError ge)
		{
			// don't worry about errors in this call
		}
		finally
		{
	   	    m_svcLanguage = null;
            m_svcLanguage_1_1 = null;
			m_svcData = null;
			m_svcWorkspace = null;
			Workspace.getDefaultLogger().debug("AppServer:" + m_sName + " killed.");
		}
	}

	/**
	 * Main entry point for connecting to the language service of the remote
	 * SAS Workspace.
	 *
	 * The service offers a way to submit SAS code and retrieve
	 * the resulting log/output.  The server needs to be active, but will
	 * be opened automatically, if necessary.
     * 
	 * This method does nothing if the session has already been opened
     * 
	 * @throws WsAppServerFailException if an error occurs
     * 
	 * @see #submitSASCode(java.lang.String, boolean, boolean)
	 */
	public void openSASCodeSession() throws WsAppServerFailException
	{
		if (!isOpen())
			open();

		if (isSASCodeSessionOpen())
		{
			Workspace.getDefaultLogger().debug("AppServer:" + m_sName + ": SAS code session already open");
			return;
		}

		try
		{
			m_svcLanguage = m_svcWorkspace.LanguageService();
            m_svcLanguage_1_1 = ILanguageService_1_1Helper.narrow(m_svcLanguage);
            
			grabConnectionPoint();
			registerLanguageListener(new cLanguageEventsListener());
            
            // The log event listener is registered only for the 1_1 service, since only that
            // version raises log line events.
            if (m_svcLanguage_1_1 != null)
            {
			    registerLanguageLogListener(new cLanguageLogEventListener());
            }
			Workspace.getDefaultLogger().debug("AppServer:" + m_sName + " SAS code session opened.");
		}
		catch(SystemException se)
		{
			throw new WsAppServerFailException(getExceptionMessage(se));
		}
	}

	/**
	 * Indicates whether or not the selected application server currently has
	 * a SAS code session open for use.
	 * 
	 * @return true if a SAS code session is currently open for work, false
	 * otherwise.
	 */
	public boolean isSASCodeSessionOpen()
	{
        // A session counts as open if either language interface is held.
        if (m_svcLanguage_1_1 != null)
            return true;
			
		return m_svcLanguage != null;
	}
	
	/**
	 * Main entry point for cleanly closing SAS code session.
     * 
     * This method will do nothing if a SAS code session is not open.
	 */
	public void closeSASCodeSession()
	{
        // unregister the listeners and release connection points
		unregisterLanguageListener();
		unregisterLanguageLogListener();
		releaseConnectionPoint();

        // release the interface
        if (m_svcLanguage_1_1 != null)
        {
            m_svcLanguage_1_1._release();
            m_svcLanguage_1_1 = null;
        }
		if (m_svcLanguage != null)
		{
			m_svcLanguage._release();
			m_svcLanguage = null;
			Workspace.getDefaultLogger().debug("AppServer:" + m_sName + " SAS code session closed.");
		}
	}
    
    /**
     * Returns a flag indicating whether the appserver has been killed.
     * Killing the appserver involves cleaning up any content in the Workspace
     * Server session (WORK) tables. If the appserver has been killed, this is
     * more harsh than just disconnecting.
     * 
     * This allows other components to determine whether to display messages or
     * close applications if work was done in WORK tables.
     * 
     * The flag is initialized to false, and will be set to true after any
     * kill() methods are called. It is reset to false when open() is called.
     * 
     * @return true if the connection has been killed, false otherwise
     */
    public boolean isKilled()
    {
        return m_bKilled;
    }

	/**
	 * Resets the remote workspace server.
	 *
	 * Stops any running code, and clears the Log and Output from the server.
	 * 
	 * @throws WsAppServerFailException if error communicatign with server
	 */
	public void resetServer() throws WsAppServerFailException
	{
		if (isSASCodeSessionOpen())
		{
            try
            {
                if (m_svcLanguage_1_1 != null)
                    m_svcLanguage_1_1.Reset();
				else if (m_svcLanguage != null)
					m_svcLanguage.Reset();
            }
			catch (GenericError ex)
			{
				throw new WsAppServerFailException(ex.getLocalizedMessage());
			}
		}
	}

	/**
	 * Submits SAS syntax for execution in the server.
	 *
	 * Uses the same settings as 
         * {@link #submitSASCode(java.lang.String, boolean, boolean) submitSASCode(sSASCode, false, true)}
	 * 
	 * @param sSASCode SAS code to be executed remotely
	 * @throws WsAppServerFailException if error communicatign with server
	 * @throws WsAppServerCodeException if error submitting code to server
     * 
	 * @see #submitSASCode(java.lang.String, boolean, boolean)
	 */
	public void submitSASCode(String sSASCode) throws WsAppServerFailException, WsAppServerCodeException
	{
		submitSASCode(sSASCode, false);
	}

	/**
	 * Submits SAS syntax for execution in the server.
	 *
	 * Uses the same settings as 
         * {@link #submitSASCode(java.lang.String, boolean, boolean) submitSASCode(sSASCode, bLogPerStep, true)}
	 * 
	 * @param sSASCode SAS code to be executed remotely
	 * @param bLogPerStep flag to indicate if the log results 
	 * should be retrieved every time a PROC or DATA Step completes.
	 * @throws WsAppServerFailException if error communicatign with server
	 * @throws WsAppServerCodeException if error submitting code to server
     * 
	 * @see #submitSASCode(java.lang.String, boolean, boolean)
	 */
	public void submitSASCode(String sSASCode, boolean bLogPerStep) throws WsAppServerFailException, WsAppServerCodeException
	{
		submitSASCode(sSASCode, bLogPerStep, true);
	}

	/**
	 * Checks the SAS code session if log lines are being flushed for
	 * every process and/or data step.
	 *
	 * @return A boolean whether the log lines are being flushed for 
	 * every process and/or data step.
	 * 
	 */
	public boolean isFlushLogLinesPerStep()
	{
		if (m_svcLanguage_1_1 != null)
			return m_svcLanguage_1_1.FlushLogPerStep();

		return false;
	}
	/**
	 * Submits SAS syntax for execution in the server.
	 *
	 * If you choose to receive log retrieval event notifications, you would
	 * listen for WsAppServerEventListener notifications.  You should consider
	 * removing the event listener before closing the application server connection
	 * as failing to do so may result in activity on the client software in response
	 * to events caused by logic that is in the process of closing the connection.
     * 
     * The session needs to have been opened using openSASCodeSession(). If it has not,
     * it will be opened prior to attempting the submission.
	 * 
	 * @param sSASCode A String containing the SAS code to execute remotely
	 * @param bLogPerStep Retrieves the Log every time a PROC or DATA step completes if
	 * true, does not retrieve the log every step if false.  For better performance,
	 * use false.
	 * @param doReset flag to indicate if the reset should be performed before
	 * submitting this code.
	 * @throws WsAppServerFailException if error communicatign with server
	 * @throws WsAppServerCodeException if error submitting code to server
     * 
     * @see #openSASCodeSession()
	 */
	public void submitSASCode(String sSASCode, boolean bLogPerStep, boolean doReset) throws WsAppServerFailException, WsAppServerCodeException
	{
		if (!isOpen())
			open();
		
		if (!isSASCodeSessionOpen())
			openSASCodeSession();
				
		try
		{
			m_bSubmissionCancelled = false;
			m_bErrorInCode = false;
			Workspace.getDefaultLogger().info("AppServer:" + m_sName + " code submitted.");
			Workspace.getDefaultLogger().info(sSASCode);
			
			// Abort holders are cleared so getAbortLog and getAbortList only reflect this
			// submission.
			clearAbortHolders();
			
			if (m_svcLanguage_1_1 != null)
			{
				if (doReset)
    				// reset the server
    				m_svcLanguage_1_1.Reset();
    			
    			m_svcLanguage_1_1.FlushLogPerStep(bLogPerStep);
          
    			m_svcLanguage_1_1.Submit(sSASCode);
			}
			else
			{
				if (doReset)
    				// reset the server
    				m_svcLanguage.Reset();
          
    			m_svcLanguage.Submit(sSASCode);
			}
		}
		catch (GenericError ex)
		{
			throw new WsAppServerFailException(ex.getLocalizedMessage());
		}
		catch (SystemException ex)
		{
			// OBJECT_NOT_EXIST is treated as an aborted session. The server is closed so later
			// calls reopen it instead of using a dead reference.
			if (ex instanceof OBJECT_NOT_EXIST)
			{
				// the object doesn't exist anymore - assume it was aborted
				// close server so we release the object
				close();
				throw new WsAppServerCodeException(bundle.getString("WsAppServer.CodeError.Abort.txt"), 3);
			}
			else
			{
			  throw new WsAppServerFailException(ex.getLocalizedMessage());
			}
		}

		// m_bErrorInCode and m_bSubmissionCancelled are set from event callbacks and
		// cancelRunningSASCode during Submit, so they are checked only after Submit returns. Both
		// are reset before each submission.
		if (m_bErrorInCode)
			throw new WsAppServerCodeException(bundle.getString("WsAppServer.CodeError.StepError.txt"), 1);
		
		if (m_bSubmissionCancelled)
			throw new WsAppServerCodeException(bundle.getString("WsAppServer.CodeError.Cancelled.txt"), 2);
	}

	/**
	 * Cancels SAS code that is executing on the remote workspace server.
	 * 
	 * @throws WsAppServerFailException if error communicating with server
	 */
	public void cancelRunningSASCode() throws WsAppServerFailException
	{
		try
		{
			if (m_svcLanguage_1_1 != null)
			{
				m_bSubmissionCancelled = true; 
				m_svcLanguage_1_1.Cancel();
			}
			else if (m_svcLanguage != null)
			{
				m_bSubmissionCancelled = true; 
				m_svcLanguage.Cancel();
			}
		}
		catch(GenericError ex)
		{
			throw new WsAppServerFailException(getExceptionMessage(ex));
		}
		catch (SystemException ex)
		{
			throw new WsAppServerFailException(getExceptionMessage(ex));
		}
	 }


	/**
	 * Retrieves the log information from the server.
	 * 
	 * This method will return null if no session is open.
	 * 
	 * @return contents of the SAS log.
	 * @throws WsAppServerFailException if error retrieving log from server
	 */
	public LogListHolder getLog() throws WsAppServerFailException
	{
		if (!isSASCodeSessionOpen())
			return null;
			
		// create the input parameters
		CarriageControlSeqHolder logCCHolder = new CarriageControlSeqHolder();
		LineTypeSeqHolder logTypeHolder = new LineTypeSeqHolder();
		StringSeqHolder logLinesHolder = new StringSeqHolder();
		LogListHolder logHolder = new LogListHolder(logLinesHolder, logCCHolder, logTypeHolder);
		
		// call retrieve log method
		try
		{
            if (m_svcLanguage_1_1 != null)
                m_svcLanguage_1_1.FlushLogLines(Integer.MAX_VALUE,logCCHolder, logTypeHolder, logLinesHolder);
            else
			    m_svcLanguage.FlushLogLines(Integer.MAX_VALUE,logCCHolder, logTypeHolder, logLinesHolder);
		}
		catch(GenericError ex)
		{
			String sMessage = getExceptionMessage(ex);
			
			String sException = bundle.formatString("WsAppServer.Error.RetrieveLogException.fmt.txt",sMessage);
			throw new WsAppServerFailException(sException);
		}
		catch (SystemException ex)
		{
			String sMessage = getExceptionMessage(ex);
			
			String sException = bundle.formatString("WsAppServer.Error.RetrieveLogException.fmt.txt",sMessage);
			throw new WsAppServerFailException(sException);
		}
		
		return logHolder;
	}
    
    /**
     * Retrieves the log information from the server as a StringBuffer.
     * 
     * Each line of the log will be separated by an endline character.
     * 
     * @return contents of the SAS log as a StringBuffer.
     * @throws WsAppServerFailException if error retrieving log from server
     */
    public StringBuffer getLogBuffer() throws WsAppServerFailException
    {
        StringBuffer logBuffer = new StringBuffer();
        String sLineSeparator = "\n";
        
        LogListHolder logHolder = getLog();
        String[] logLines = logHolder.getLineArray();
        
        for (int i = 0;i < logLines.length;i++)
        {
            logBuffer.append(logLines[i]).append(sLineSeparator);
        }
        
        return logBuffer;
    }

	/**
	 * Retrieves the Output information from the server.
	 * 
	 * This method will return null if no session is open.
	 * 
	 * @return contents of the SAS output.
	 * @throws WsAppServerFailException if error retrieving output from server
	 */
	public LogListHolder getOutput() throws WsAppServerFailException
	{
		if (!isSASCodeSessionOpen())
			return null;

		// create the input parameters
		CarriageControlSeqHolder listCCHolder = new CarriageControlSeqHolder();
		LineTypeSeqHolder listTypeHolder = new LineTypeSeqHolder();
		StringSeqHolder listLinesHolder = new StringSeqHolder();
		LogListHolder listHolder = new LogListHolder(listLinesHolder, listCCHolder, listTypeHolder);
		
		// call retrieve output method
		try
		{
            if (m_svcLanguage_1_1 != null)
                m_svcLanguage_1_1.FlushListLines(Integer.MAX_VALUE, listCCHolder, listTypeHolder, listLinesHolder);
            else
			    m_svcLanguage.FlushListLines(Integer.MAX_VALUE, listCCHolder, listTypeHolder, listLinesHolder);
			
		}
		catch(GenericError ex)
		{
			String sMessage = getExceptionMessage(ex);
			
			String sException = bundle.formatString("WsAppServer.Error.RetrieveOutputException.fmt.txt",sMessage);
			throw new WsAppServerFailException(sException);
		}
		catch (SystemException ex)
		{
			String sMessage = getExceptionMessage(ex);
			
			String sException = bundle.formatString("WsAppServer.Error.RetrieveOutputException.fmt.txt",sMessage);
			throw new WsAppServerFailException(sException);
		}
		
		return listHolder;
	}
	
	/**
	 * Locates and connects to a connection point.
	 */
	private void grabConnectionPoint()
	{
		CP_ID cpid = null;
		ConnectionPointContainer cpContainer = null;
		
		if (m_svcLanguage_1_1 == null)
    {
	    String cpidString = ILanguageEventsHelper.id();
	  
	    // The id's GUID text is split into CP_ID fields by fixed offsets: 8 hex digits for data1,
	    // 4 each for data2 and data3, then 2 plus 6 bytes for data4 on either side of the fourth
	    // dash.
	    int data1 = (int)(Long.parseLong(cpidString.substring(4, 12),16));
	    short data2 = (short)(Integer.parseInt(cpidString.substring(13, 17),16));
	    short data3 = (short)(Integer.parseInt(cpidString.substring(18, 22),16));
	      
	    byte data4[] = new byte[8];
	
		  for (int i=0; i < 2; i++)
			  data4[i] = (byte)Short.parseShort(cpidString.substring(23 + i * 2, 25 + i * 2), 16);
	
		  for (int i=0; i < 6; i++)
			  data4[i + 2] = (byte)Short.parseShort(cpidString.substring(28 + i * 2, 30 + i * 2), 16);
	
		  cpid = new CP_ID(data1, data2, data3, data4);
    }
    else
    {
      String cpidStr = ILanguageEvents_1_1Helper.id();
      cpid = CP_IDConverter.stringToCP_ID(cpidStr);
    }

	  // Both connection points are looked up on the same container. m_svcLanguage is used even
	  // when the 1_1 interface exists, because it is the same remote object.
	  cpContainer = ConnectionPointContainerHelper.narrow(m_svcLanguage);
	  
	  ConnectionPointHolder cpHolder = new ConnectionPointHolder();
	  if (cpid != null)
	  {
		  cpContainer.FindConnectionPoint(cpid, cpHolder);
		  m_cpLanguage = cpHolder.value;
	  }
	  
    String cpidLogStr = ILanguageLogEventHelper.id();
    CP_ID cpidLog = CP_IDConverter.stringToCP_ID(cpidLogStr);
    ConnectionPointHolder cpLogHolder = new ConnectionPointHolder();
    if (cpidLog != null)
    {
      cpContainer.FindConnectionPoint(cpidLog, cpLogHolder);
      m_cpLanguageLog  = cpLogHolder.value;
    }
	}
	
	/**
	 * Releases (disconnects) any active connection points.
	 */
	private void releaseConnectionPoint()
	{
		if (m_cpLanguage != null)
		{
			m_cpLanguage._release();
			m_cpLanguage = null;
		}
     
		if (m_cpLanguageLog != null)
		{
			m_cpLanguageLog._release();
			m_cpLanguageLog = null;
		}
	}

	/**
	 * Registers the ILanguageEvents listener.
	 */
	private void registerLanguageListener(cLanguageEventsListener lsnr)
	{
		IntHolder handleHolder = new IntHolder();
		m_cpLanguage.Advise(lsnr, handleHolder);
		m_hLanguageListener = handleHolder.value;
	}

	/**
	 * Registers the ILanguageLogEvent listener.
	 */
	private void registerLanguageLogListener(cLanguageLogEventListener lsnr)
	{
		IntHolder handleHolder = new IntHolder();
		m_cpLanguageLog.Advise(lsnr, handleHolder);
		m_hLanguageLogListener = handleHolder.value;
	}
  
	/**
	 * Clears the ILanguageLogEvent listener.
	 */
	private void unregisterLanguageLogListener()
	{
		if ((m_cpLanguageLog != null) && (m_hLanguageLogListener != 0))
		{
			m_cpLanguageLog.Unadvise(m_hLanguageLogListener);
			m_hLanguageLogListener = 0;
		}
	}

	/**
	 * Clears the ILanguageEvents listener.
	 */
	private void unregisterLanguageListener()
	{
		if ((m_cpLanguage != null) && (m_hLanguageListener != 0))
		{
			m_cpLanguage.Unadvise(m_hLanguageListener);
			m_hLanguageListener = 0;
		}
	}

	/**
	 * Main entry point for connecting to the Data Service of the remote
	 * SAS Workspace.  The service offers a way to manipulate data tables. The
	 * server needs to be active, but will be opened automatically, if necessary.
	 * 
	 * @throws WsAppServerFailException if error communicating with server
	 */
	private void openDataService() throws WsAppServerFailException
	{
		if (!isOpen())
			open();

		try
		{
			if (m_svcData == null)
				m_svcData = m_svcWorkspace.DataService();
		}
		catch(SystemException se)
		{
			throw new WsAppServerFailException(getExceptionMessage(se));
		}
	}

	/**
	 * Main entry point for cleanly closing SAS data service.
	 */
	private void closeDataService()
	{
		closeSQLConnection();
		if (m_svcData != null)
		{
			m_svcData._release();
			m_svcData = null;
		}
	}
       
	/**
	 * Submits and processes a SQL statement.
	 * 
	 * @param sSQLStatement SQL statement to process, full syntax
	 * @return a valid MVAResultSet in client-side cursor format with CONCUR_READ_ONLY.
	 * @throws WsAppServerFailException if error communicating with server
	 */
	public MVAResultSet submitSQLStatement(String sSQLStatement)
	  throws WsAppServerFailException
	{
		return submitSQLStatement(sSQLStatement, null, 1000);
	}

	/**
	 * Submits and processes a SQL statement.
	 * 
	 * @param sSQLStatement SQL statement to process, full syntax
	 * @param iFetchRows number of rows to fetch
	 * @return a valid MVAResultSet in client-side cursor format with CONCUR_READ_ONLY.
	 * @throws WsAppServerFailException if error communicating with server
	 */
	public MVAResultSet submitSQLStatement(String sSQLStatement, int iFetchRows)
	    throws WsAppServerFailException
	{
		return submitSQLStatement(sSQLStatement, null, iFetchRows);
	}

	/**
	 * Submits and processes a SQL statement.
	 * 
	 * @param sSQLStatement SQL statement to process, full syntax
	 * @param oSQLStatement a Statement object which was used to create the MVAResultSet
	 * @param iFetchRows number of rows to fetch
	 * @return a valid MVAResultSet in client-side cursor format with CONCUR_READ_ONLY.
	 * @throws WsAppServerFailException if error communicating with server
	 */
	public MVAResultSet submitSQLStatement(String sSQLStatement, MVAStatement oSQLStatement, int iFetchRows)
	  throws WsAppServerFailException
	{
		openDataService();

		MVAResultSet resultSet = null;

		try
		{
			if (oSQLStatement == null)
			{
				openSQLConnection();
				oSQLStatement = (MVAStatement) m_sqlConnection.createStatement();
			}

			resultSet = (MVAResultSet) oSQLStatement.executeQuery(sSQLStatement);
			resultSet.setFetchSize(iFetchRows);

			return resultSet;
		}
		catch(SQLException se)
		{
			throw new WsAppServerFailException(getExceptionMessage(se));
		}
	}

	/**
	 * Submits and processes a SQL statement.
	 * 
	 * @param sSQLStatement SQL statement to process, full syntax
	 * @return a valid MVAResultSet in client-side cursor format with CONCUR_READ_ONLY.
	 * @throws WsAppServerFailException if error communicating with server
	 */
	public MVAResultSet submitAssignedSQLStatement(String sSQLStatement)
	     throws WsAppServerFailException
	{
		return submitAssignedSQLStatement(sSQLStatement, null, 1000);
	}

	/**
	 * Submits and processes a SQL statement.
	 * 
	 * @param sSQLStatement SQL statement to process, full syntax
	 * @param iFetchRows number of rows to fetch
	 * @return a valid MVAResultSet in client-side cursor format with CONCUR_READ_ONLY.
	 * @throws WsAppServerFailException if error communicating with server
	 */
	public MVAResultSet submitAssignedSQLStatement(String sSQLStatement, int iFetchRows)
	    throws WsAppServerFailException
	{
		return submitAssignedSQLStatement(sSQLStatement, null, iFetchRows);
	}

	/**
	 * Submits and processes a SQL statement.
	 * 
	 * @param sSQLStatement SQL statement to process, full syntax
	 * @param oSQLStatement a Statement object which was used to create the MVAResultSet
	 * @param iFetchRows number of rows to fetch
	 * @return a valid MVAResultSet in client-side cursor format with CONCUR_READ_ONLY.
	 * @throws WsAppServerFailException if error communicating with server
	 */
	public MVAResultSet submitAssignedSQLStatement(String sSQLStatement, MVAStatement oSQLStatement, int iFetchRows)
	  throws WsAppServerFailException
	{
		openDataService();

		MVAResultSet resultSet = null;

		try
		{
			if (oSQLStatement == null)
			{
				String sId = openAssignedSQLConnection();
				MVAConnection sqlConnection = getAssignedSQLConnection(sId);
				oSQLStatement = (MVAStatement) sqlConnection.createStatement();
			}

			resultSet = (MVAResultSet) oSQLStatement.executeQuery(sSQLStatement);
			resultSet.setFetchSize(iFetchRows);

			return resultSet;
		}
		catch(SQLException se)
		{
			throw new WsAppServerFailException(getExceptionMessage(se));
		}
	}

	/**
	 * Main entry point for connecting to a SQL connection (using MVA).
	 * 
	 * Uses the same setting as 
         * {@link #openSQLConnection(java.util.Properties) openSQLConnection(JDBCProperties)}
         * with 
         * {@link java.util.Properties#put(java.lang.Object, java.lang.Object) JDBCProperties.put("APPLYFORMATS", "true")}
         * called prior to the call to openSQLConnection().
	 *
	 * @see #openSQLConnection(java.util.Properties)
	 * @throws WsAppServerFailException if error communicatin with server
	 */
	public MVAConnection openSQLConnection() throws WsAppServerFailException
	{
		Properties JDBCProperties = new Properties();
		JDBCProperties.put("APPLYFORMATS", "true");
		return openSQLConnection(JDBCProperties);
	}

   /**
	 * Main entry point for connecting to a SQL connection (using MVA).
	 * 
	 * Uses the same setting as 
         * {@link #openAssignedSQLConnection(java.util.Properties) openAssignedSQLConnection(JDBCProperties)}
         * with 
         * {@link java.util.Properties#put(java.lang.Object, java.lang.Object) JDBCProperties.put("APPLYFORMATS", "true")}
         * called prior to the call to openAssignedSQLConnection().
	 *
	 * @see #openAssignedSQLConnection(java.util.Properties)
	 * @throws WsAppServerFailException if error communicatin with server
	 */
	public String openAssignedSQLConnection() throws WsAppServerFailException
	{
		Properties JDBCProperties = new Properties();
		JDBCProperties.put("APPLYFORMATS", "true");
		return openAssignedSQLConnection(JDBCProperties);
	}

	/**
	 * Main entry point for connecting to a SQL connection (using MVA).
     * 
	 * @param JDBCProperties the JDBC properties to use in creating connection.
	 * @return MVAConnection for submitting SQL statements, etc.
	 * @see Properties
	 * @throws WsAppServerFailException if error communicatin with server
	 */
	public MVAConnection openSQLConnection(Properties JDBCProperties)
	  throws WsAppServerFailException
	{
		openDataService();

		try
		{
			if (isSQLConnectionOpen() == true)
			{
				Workspace.getDefaultLogger().debug("AppServer:" + m_sName + ": SQL Connection already open");
				// When a SQL connection is already open this returns null rather than the existing
				// connection, so callers that need it read m_sqlConnection (as getTable and
				// submitSQLStatement do) instead of the return value.
				return null;
			}
			else
			{
				return m_sqlConnection = new MVAConnection(m_svcData, JDBCProperties);
			}
		}
		catch(SQLException se)
		{
			throw new WsAppServerFailException(getExceptionMessage(se));
		}
		catch(SystemException se)
		{
			throw new WsAppServerFailException(getExceptionMessage(se));
		}
	}

	/**
	 * Main entry point for connecting to an assigned SQL connection (using MVA).
    	 * 
	 * @param JDBCProperties the JDBC properties to use in creating connection.
	 * @return String that stores Unique ID of MVAConnection.
	 * @see Properties
	 * @throws WsAppServerFailException if error communicatin with server
	 */
	public String openAssignedSQLConnection(Properties JDBCProperties)
	  throws WsAppServerFailException
	{
		String strId = GUID.newGUID();

		openDataService();

		try
		{
			// Each assigned connection is keyed by a new GUID and stays in the map until
			// closeAssignedSQLConnection removes it.
			m_mapConnections.put(strId, new MVAConnection(m_svcData, JDBCProperties));
			return strId;
		}
		catch(SQLException se)
		{
			throw new WsAppServerFailException(getExceptionMessage(se));
		}
		catch(SystemException se)
		{
			throw new WsAppServerFailException(getExceptionMessage(se));
		}
	}

	/**
	 * Main entry point for cleanly closing SAS sql connection.
	 */
	public void closeSQLConnection()
	{
		try
		{
			if (m_sqlConnection != null)
			{
				m_sqlConnection.close();
				m_sqlConnection = null;
			}
		}
		catch(SQLException se)
		{
		}
	}

	/**
	 * Main entry point for cleanly closing assigned SAS sql connection.
	 */
	public void closeAssignedSQLConnection(String strId)
	{
		try
		{
			MVAConnection sqlConnection = getAssignedSQLConnection(strId);

			if (m_mapConnections != null)
				m_mapConnections.remove(strId);

			if (sqlConnection != null)
				sqlConnection.close();
		}
		catch(SQLException se)
		{
		}
	}

        /**
         * Whether the connection represented by the given id is open.
         * 
         * @param strId id of the connection to check
         * @return true if the connection is open, false otherwise.
         */
	public boolean isAssignedSQLConnectionOpen(String strId)
	{
		return getAssignedSQLConnection(strId) != null;
	}

        /**
         * 
         * @return true if a SQL connection is open, false otherwise.
         */
	public boolean isSQLConnectionOpen()
	{
		return m_sqlConnection != null;
	}

        /**
         *
         * @return the SQL connection.
         */
	public MVAConnection getSQLConnection()
	{
		return m_sqlConnection;
	}

        /**
         * 
         * @param strLibref
         * @param strTable
         * @param strMemType
         * @param sasPasswords
         * @param strOptions
         * @return a MVAResultSet.
         * @throws WsAppServerFailException if error communicatin with server
         */
	public MVAResultSet getTable(String strLibref, String strTable, String strMemType, String[] sasPasswords, String strOptions)
            throws WsAppServerFailException
	{
		MVAResultSet m_rsltSet = null;
		try
		{
			openSQLConnection();
			
			MVAStatement oSQLStatement = (MVAStatement) m_sqlConnection.createStatement();
			m_rsltSet = (MVAResultSet) oSQLStatement.getTable(strLibref, strTable, strMemType, sasPasswords, strOptions);
			m_rsltSet.setFetchSize(1000);
            
			return m_rsltSet;
		}
		catch(SQLException se)
		{
			throw new WsAppServerFailException(getExceptionMessage(se));
		}
	}

	/**
	 * Retrieves the appropriate Assigned SQL Connection.
	 * 
	 * @param strId ID string of the connection to retrieve.
	 * @return MVAConnection represented by the given id, or null if none is found.
	 */
	public MVAConnection getAssignedSQLConnection(String strId)
	{
		return (MVAConnection) m_mapConnections.get(strId);
	}

	/**
	 * Assigns a given Libref on the remote workspace server.
	 * 
	 * @param sLibrefName the name of the libref to be assigned
	 * @param sEngine a valid Libref engine name for the Workspace Server to
	 * use to access data in the library
	 * @param sPath address path of the engine to be used
	 * @param sOptions options to be passed into the Workspace Server for
	 * library assignment
	 * @throws WsAppServerLibraryException if error using or assigning libref to server
	 * @throws WsAppServerFailException if error communicatin with server
	 */
	public void assignLibref(String sLibrefName, String sEngine, String sPath, String sOptions) throws WsAppServerLibraryException, WsAppServerFailException
	{
		openDataService();

		try
		{
			if (!isLibrefAssigned(sLibrefName))
				m_svcData.AssignLibref(sLibrefName, sEngine, sPath, sOptions);
		}
		catch (InvalidPName pe)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(pe));
		}
		catch (LNameNoAssign ln)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(ln));
		}
		catch (InvalidLName le)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(le));
		}
		catch (GenericError e)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(e));
		}
		catch (NoAccessMethod am)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(am));
		}
		catch (InvalidEngine ie)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(ie));
		}
		catch (NoLibrary nl)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(nl));
		}
	}

	/**
	 * Assigns a given Libref of type SASLibrary on the remote workspace server.
	 * 
	 * @param iLib the SASLibrary object already created that needs to be assigned
	 * @return strLibref actual libref assigned (could have changed if the given libref name is in use)
   * @throws com.ralnoro.metadata.remote.MdException
   * @throws java.rmi.RemoteException
   * @throws com.ralnoro.workspace.WsAppServerLibraryException
   * @throws com.ralnoro.workspace.WsAppServerFailException
   * @throws com.ralnoro.workspace.WsAppServerCodeException
   */
	public String assignLibref(SASLibrary iLib) throws MdException, RemoteException, WsAppServerLibraryException, WsAppServerFailException, WsAppServerCodeException
	{
		return assignLibref(iLib, true);
	}

	/**
	 * Assigns a given Libref of type SASLibrary on the remote workspace server.
	 * 
	 * @param iLib the SASLibrary object already created that needs to be assigned
   * @param bPromptCredentials flag indicating whether or not to prompt for
   * credentials
	 * @return strLibref actual libref assigned (could have changed if the given libref name is in use)
   * @throws com.ralnoro.metadata.remote.MdException
   * @throws java.rmi.RemoteException
   * @throws com.ralnoro.workspace.WsAppServerLibraryException
   * @throws com.ralnoro.workspace.WsAppServerFailException
   * @throws com.ralnoro.workspace.WsAppServerCodeException
   */
	public String assignLibref(SASLibrary iLib, boolean bPromptCredentials) throws MdException, RemoteException, WsAppServerLibraryException, WsAppServerFailException, WsAppServerCodeException
	{
		openDataService();

		int numtmplib = 0;
		String strLibref = iLib.getLibref();
    	String strLibref0 = iLib.getLibref();
    	  boolean fLibRef = false;

		if(iLib.getIsPreassigned() == 0)
		{
			// find a libref name that is not yet in use
			while(!fLibRef)
			{
				try
				{
					m_svcData.UseLibref(strLibref);
			      
	        String suffix = String.valueOf(numtmplib);
	        int suffixLen = suffix.length();
	        // Librefs are limited to 8 characters here, so the base name is cut to leave room for
	        // the numeric suffix. For example "MYLIBRARY" with suffix 10 becomes "MYLIBR10".
	        if((strLibref0.length() + suffixLen) > 8)
	          strLibref0 = strLibref0.substring(0, 8 - suffixLen);
	        strLibref = strLibref0 + String.valueOf(numtmplib);
			      
	        numtmplib++;
				}
				catch(LNameNoAssign ln)
				{
				    fLibRef = true;
				}
				catch(GenericError e)
				{
					fLibRef = true;
				}
				catch (NoLibrary nl)
				{	
					fLibRef = true;
				}
			}
		}

		MdFactory factory = Workspace.getMdFactory();
		MdObjectStore tempStore = factory.createObjectStore(null, "WsAppServer: AccessPath Store");
		SASLibrary tempLib;
		try
		{
			tempLib = (SASLibrary) factory.createComplexMetadataObject(tempStore, null, iLib);
			tempLib = (SASLibrary) factory.getOMIUtil().getMetadataAllDepths(tempLib, null, null, "", 8);
			String tempLibRef;
				
			// Only a renamed libref is passed to getAccessPath; null keeps the library's own
			// libref.
			if (strLibref.compareToIgnoreCase(iLib.getLibref()) != 0)
				tempLibRef =	LibraryUtil.getAccessPath(tempLib, strLibref, true, true, bPromptCredentials);
			else
				tempLibRef = LibraryUtil.getAccessPath(tempLib, null, true, true, bPromptCredentials);  
				
			submitSASCode(tempLibRef);

			m_svcData.UseLibref(strLibref);
		}
		catch (LNameNoAssign ln)
		{	
			throw new  WsAppServerLibraryException(getExceptionMessage(ln));
		}
		catch(GenericError e)
		{	
			throw new  WsAppServerLibraryException(getExceptionMessage(e));
		}
		catch (NoLibrary nl)
		{
		    throw new WsAppServerLibraryException(getExceptionMessage(nl));
		}
		finally
		{
			if (tempStore != null)
				tempStore.dispose();
		}

		return strLibref;
	}

	/**
	 * Clears the given libref from remote workspace server if it is assigned.
	 * 
	 * @param sLibref the libref to be cleared, if it is assigned
	 * @throws WsAppServerLibraryException if error using or assigning libref to server
	 * @throws WsAppServerFailException if error communicatin with server
	 */
	public void clearLibref(String sLibref) throws WsAppServerLibraryException, WsAppServerFailException
	{
		openDataService();

		try
		{
			m_svcData.DeassignLibref(sLibref);
		}
		catch (LNameNoAssign LN)
		{
			    // do nothing
		}
		catch (GenericError e)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(e));
		}
		catch (NoWorkDeassign NWD)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(NWD));
		}
		catch (LibraryInUse LIU)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(LIU));
		}
	}

	/**
	 * Determines whether the given libref is currently assigned on the remote Workspace Server.
	 * 
	 * @param sLibref the libref to check
	 * @return true if the libref has been assigned, false otherwise
	 * @throws WsAppServerFailException if error communicatin with server
	 */
	public boolean isLibrefAssigned(String sLibref) throws WsAppServerFailException
	{
		openDataService();

		try
		{
			m_svcData.UseLibref(sLibref);
		}
		catch (LNameNoAssign ln)
		{ return false; }
		catch (NoLibrary nl)
		{ return false; }
		catch (GenericError ge)
		{ return false; }

		return true;
	}

	/**
	 * Main entry point for connecting to the file service of the remote
	 * SAS Workspace.  The service offers a way to manipulate file content.
	 * The server needs to be active, but will be opened automatically, if
	 * necessary.
	 * 
	 * @throws WsAppServerFailException if error communicatin with server
	 */
	public void openFileService() throws WsAppServerFailException
	{
		if (!isOpen())
			open();

		try
		{
			if (m_svcFile == null)
				m_svcFile = m_svcWorkspace.FileService();
		}
		catch(SystemException se)
		{
			throw new WsAppServerFailException(getExceptionMessage(se));
		}
	}

	/**
	 * Main entry point for cleanly closing SAS file service.
	 */
	public void closeFileService()
	{
		if (m_svcFile != null)
		{
			m_svcFile._release();
			m_svcFile = null;
		}
	}

  public LogListHolder getAbortLog()
  {
    return m_abortLog != null ? m_abortLog : new LogListHolder(new String[0], new Integer[0]);
    }  
  
  public LogListHolder getAbortList()
  {
    return m_abortList != null ? m_abortList : new LogListHolder(new String[0], new Integer[0]);
  }
  
  public void clearAbortHolders()
  {
    m_abortList = null;
    m_abortLog = null;
  }
  
	/**
	 * Returns the full path of the specified file.
	 * 
	 * @param sDirectory the parent directory
	 * @param sFile the file whose full path is desired
	 * @return full path of the file
	 * @throws WsAppServerFailException if exception connecting to app server
	 * @throws GenericError if exception getting full filename
	 */
	public String getFileFullPath(String sDirectory, String sFile) throws WsAppServerFailException, GenericError
	{
		openFileService();
		
		return m_svcFile.FullName(sFile,sDirectory);
	}	
	
	/**
	 * Reads specific lines from a file.
	 * 
	 * @param iStartLine starting line to retrieve
	 * @param iNumberOfLines number of lines to retrieve
	 * @param oDirectory directory containing the file to read from
	 * @param oFile file we want to read from
	 * @return array of strings containing the lines read
	 * @throws WsAppServerFailException if exception connecting to app server
	 * @throws GenericError if exception reading from file
	 */
	public String[] readLinesFromFile(int iStartLine, int iNumberOfLines, Directory oDirectory, File oFile) throws WsAppServerFailException, GenericError
	{
		openFileService();
		String sFullName = "";

		try
		{
			sFullName = this.getFileFullPath(oDirectory.getDirectoryName(),oFile.getFileName());
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
		
		return readLinesFromFile(iStartLine, iNumberOfLines, sFullName);
	}

	/**
	 * Reads specific lines from a file.
	 * 
	 * @param iStartLine starting line to retrieve
	 * @param iNumberOfLines number of lines to retrieve
	 * @param sFullName full pathname of the file
	 * @return array of strings containing the lines read
	 * @throws WsAppServerFailException if exception connecting to app server
	 * @throws GenericError if exception reading from file
	  */
	public String[] readLinesFromFile(int iStartLine, int iNumberOfLines, String sFullName)
	  throws WsAppServerFailException, GenericError
	{
		return readLinesFromFile(iStartLine, iNumberOfLines, sFullName, "");
	}

	/**
	 * Reads specific lines from a file.
	 * 
	 * @param iStartLine starting line to retrieve
	 * @param iNumberOfLines number of lines to retrieve
	 * @param sFullName full pathname of the file
	 * @param sOptions the options for assigning the fileref
	 * @return array of strings containing the lines read
	 * @throws WsAppServerFailException if exception connecting to app server
	 * @throws GenericError if exception reading from file
     */
	public String[] readLinesFromFile(int iStartLine, int iNumberOfLines, String sFullName, String sOptions)
		throws WsAppServerFailException, GenericError
	{
		openFileService();
		try
		{
			m_nLinesReadFromFile = 0;
      
			Workspace.getDefaultLogger().debug("AppServer:" + m_sName + ":reading lines " + (iStartLine) + " to " +(iStartLine + iNumberOfLines - 1) + " from remote file " + m_svcWorkspace.Name() + ":" + sFullName);
      
			IFileref fileRef = m_svcFile.AssignFileref(TEMP_FILE_REF, "DISK", sFullName, sOptions, new StringHolder());
			ITextStream textStream = fileRef.OpenTextStream(StreamOpenMode.StreamOpenModeForReading, getLineLength());
			try
			{
				// jump to iStartLine, LINE_CHUNK_SIZE lines at a time
				LongSeqHolder truncatedLines = new LongSeqHolder();
				StringSeqHolder lines = new StringSeqHolder();
				
				// -1 because lines are 1 based
				iStartLine--;
				int iLine = 0;
				// Skips whole chunks while more than LINE_CHUNK_SIZE lines remain before the
				// start. For iStartLine 250 (249 after the decrement) two chunks of 100 are
				// skipped, then 49 lines, then the requested lines are read.
				while (iLine < iStartLine - LINE_CHUNK_SIZE)
				{
					textStream.ReadLines(LINE_CHUNK_SIZE, truncatedLines, lines);
					m_nLinesReadFromFile += lines.value.length; // keep track of how much we've already read
					// A short chunk means the file ended before the start line, so an empty array
					// is returned instead of lines from the wrong place.
					if (lines.value.length == LINE_CHUNK_SIZE) // make sure this is correct
					{
						iLine += LINE_CHUNK_SIZE;
					}
					else
					{
						return new String[0];
					}
				}
				// read the rest
				textStream.ReadLines(iStartLine-iLine, truncatedLines, lines);
				m_nLinesReadFromFile += lines.value.length;
				// The remainder read must return exactly the lines asked for; fewer means the
				// start line lies past the end of the file.
				if (lines.value.length == iStartLine-iLine) // make sure this is correct
				{
					// now grab the requested lines
					textStream.ReadLines(iNumberOfLines, truncatedLines, lines);
					m_nLinesReadFromFile += lines.value.length;
					return lines.value;
				}
				else
				{
					return new String[0];
				}
			}
			finally
			{
				try
				{
					textStream.Close();
				}
				catch (GenericError ge)
				{
                    // silently ignore close stream failure (nothing could be done about it)
				}
			}
		}
		finally
		{
			try
			{
				m_svcFile.DeassignFileref(TEMP_FILE_REF);
			}
			catch (GenericError ge) 
			{ 
				// silently ignore deassign failure (nothing could be done about it)
			}
		}
	}

	/**
	 * Returns the number of lines read from the text file by the last read
	 * operation to the file in question.  A returned value of 0 usually
	 * means no read operations have been performed.
	 * 
	 * @return the number of lines read from the file as a whole
	 */
	public int getNumberOfLinesReadFromFile()
	{
		return m_nLinesReadFromFile;
	}

	/**
	 * Reads in a delimited (such as a comma delimited or tab delimited) file. 
	 * @param oDirectory the folder that contains the file
     * @param oFile the file to be read
     * @return a String containing all of the content of the file, where
     * each line is separated by a newline character.
     * @throws WsAppServerFailException if exception connecting to app server
     * @throws GenericError if exception reading from file
     */
	public String readFile(Directory oDirectory, File oFile) throws WsAppServerFailException, GenericError
	{
		openFileService();
		
		try
		{
			return readFile(m_svcFile.FullName(oFile.getFileName(), oDirectory.getDirectoryName()));
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}

		return "";
	}

	/**
	 * Reads in a delimited (such as a comma delimited or tab delimited) file via IFileService.
	 * @param sFullName the full file name
     * @return a String containing all of the content of the file, where
     * each line is separated by a newline character.
     * @throws WsAppServerFailException if exception connecting to app server
     * @throws GenericError if exception reading from file
     */
	public String readFile(String sFullName) throws WsAppServerFailException, GenericError
	{
		return readFile(sFullName, "");
	}

	/**
	 * Reads in a delimited (such as a comma delimited or tab delimited) file via IFileService.
	 * @param sFullName the full file name
	 * @param sOptions sOptions to supply to the AssignFileRef call
     * @return a String containing all of the content of the file, where
     * each line is separated by a newline character.
     * @throws WsAppServerFailException if exception connecting to app server
     * @throws GenericError if exception reading from file
     */
	public String readFile(String sFullName, String sOptions)
		throws WsAppServerFailException, GenericError
	{
		openFileService();
	    
		try
		{
			IFileref fileRef = m_svcFile.AssignFileref(TEMP_FILE_REF, "DISK", sFullName, sOptions, new StringHolder());
			return this.readFile(fileRef, sOptions);
		}
		finally
		{
			try
			{
				m_svcFile.DeassignFileref(TEMP_FILE_REF);
			}
			catch (GenericError ge) 
			{ 
				// silently ignore deassign failure (nothing could be done about it)
			} 
		}
	}

	/**
	 * Reads in a delimited (such as a comma delimited or tab delimited) file via IFileService.
	 * @param fileRef the file to be read.  
     * @return a String containing all of the content of the file, where
     * each line is separated by a newline character.
     * @throws WsAppServerFailException if exception connecting to app server
     * @throws GenericError if exception reading from file
     */
	 public String readFile(IFileref fileRef, String sOptions)
		  throws WsAppServerFailException, GenericError
	 {
		if (fileRef == null)
		  return null;
		
		openFileService();
		
		try
		{
			ITextStream textStream = fileRef.OpenTextStream(StreamOpenMode.StreamOpenModeForReading, getLineLength());
		  
			try
			{
				LongSeqHolder truncatedLines = new LongSeqHolder();
				StringSeqHolder lines = new StringSeqHolder();

				StringBuffer buffer = new StringBuffer();
				do
				{
				  textStream.ReadLines(LINE_CHUNK_SIZE, truncatedLines, lines);
				  for (int iLine=0; iLine < lines.value.length; iLine++)
				  {
					  buffer.append(lines.value[iLine]);
					  buffer.append("\n");
				  }
				} while (lines.value.length == LINE_CHUNK_SIZE);
				
				// get rid of the last \n if necessary
				if (buffer.length() > 0)
				  buffer.deleteCharAt(buffer.length()-1);
				
                return buffer.toString();
	        }
	        finally
	        {
				try
				{
					textStream.Close();
			    }
				catch (GenericError ge)
				{
                    // silently ignore close stream failure (nothing could be done about it)
                }
            }
        }
        finally
        {
		  try
		  {
			  m_svcFile.DeassignFileref(TEMP_FILE_REF);
		  }
		  catch (GenericError ge) 
		  { 
			// silently ignore deassign failure (nothing could be done about it)
		  } 
        }
	}

	/**
	 * Writes a String into a text file.
	 * 
	 * @param sData the String whose contents will be written into the file
	 * @param oDirectory the folder to write the file content to
     * @param oFile the file to write content to
    * @throws WsAppServerFailException if error connecting to file service
     * @throws GenericError if exception writing to file
     */
	public void writeFile(String sData, Directory oDirectory, File oFile)
		throws WsAppServerFailException, GenericError
	{
		openFileService();
		String sFullName = "";

		try
		{
			sFullName = m_svcFile.FullName(oFile.getFileName(), oDirectory.getDirectoryName());
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
		
		writeFile(sData, sFullName);
	}

	/**
	 * Writes a String into a text file.
	 * 
	 * @param sData the String whose contents will be written into the file
	 * @param sFullName the full file name to write content to
     * @throws WsAppServerFailException if error connecting to file service
     * @throws GenericError if exception writing to file
     */
	public void writeFile(String sData, String sFullName)
	  throws WsAppServerFailException, GenericError
	{
		writeFile(sData, sFullName, "");		
	}

	/**
	 * Writes a String into a text file.
	 * 
	 * @param sData the String whose contents will be written into the file
     * @param sFileName the name of the file
	 * @param sDirectoryName the directory to write the file to
	 * @param sOptions assign fileref options
     * @throws WsAppServerFailException if error connecting to file service
     * @throws GenericError if exception writing to file
     */
	public void writeFile(String sData, String sFileName, String sDirectoryName, String sOptions)
	  throws WsAppServerFailException, GenericError
	{
		openFileService();
		String sFullName = m_svcFile.FullName(sFileName, sDirectoryName);
		writeFile(sData, sFullName, sOptions);		
	}

	/**
	 * Writes a String into a text file via the IFileService.
	 * 
	 * @param sData the String whose contents will be written into the file
     * @param sFullName the full file name to write content to
     * @throws WsAppServerFailException if error connecting to file service
     * @throws GenericError if exception writing to file
     */
	public void writeFile(String sData, String sFullName, String sOptions)
	  throws WsAppServerFailException, GenericError {
		  this.writeFile(sData, sFullName, sOptions, getLineLength());
	}

	/**
	 * Writes a String into a text file via the IFileService.
	 * 
	 * @param sData the String whose contents will be written into the file
     * @param sFileName the name of the file
	 * @param sDirectoryName the directory to write the file to
     * @throws WsAppServerFailException if error connecting to file service
     * @throws GenericError if exception writing to file
     */
	public void writeFile(String sData, String sFileName, String sDirectoryName, String sOptions, int length)
	  throws WsAppServerFailException, GenericError
	{
		openFileService();
		String sFullName = m_svcFile.FullName(sFileName, sDirectoryName);
		writeFile(sData, sFullName, sOptions, length);		
	}

	/**
	 * Writes a String into a text file via the IFileService.
	 * 
	 * @param sData the String whose contents will be written into the file
     * @param sFullName the full file name to write content to
     * @throws WsAppServerFailException if error connecting to file service
     * @throws GenericError if exception writing to file
     */
	public void writeFile(String sData, String sFullName, String sOptions, int length)
	  throws WsAppServerFailException, GenericError {
		openFileService();
		
		try
		{
			Workspace.getDefaultLogger().debug("Saving remote file " + m_svcWorkspace.Name() + ":" + sFullName);
			
			IFileref fileRef = m_svcFile.AssignFileref(TEMP_FILE_REF, "DISK", sFullName, sOptions, new StringHolder("test"));
			ITextStream textStream = fileRef.OpenTextStream(StreamOpenMode.StreamOpenModeForWriting, length);
			
			try
			{
				textStream.Write(sData);
			}
			finally
			{
				try
				{
					textStream.Close();
				}
				catch (GenericError ge)
				{
          // silently ignore close stream failure (nothing could be done about it)
            }
        }
		}
		finally
		{
		  try
		  {
			  m_svcFile.DeassignFileref(TEMP_FILE_REF);
		  }
		  catch (GenericError ge) 
		  { 
			// silently ignore deassign failure (nothing could be done about it)
		  } 
	}
	}

	/**
	 * Writes a binary data to a file via the IFileService.
	 * 
	 * @param baData the bytes that will be written into the file
     * @param sFullName the full file name to write content to
     * @param sOptions assign fileref sOptions
     * @throws WsAppServerFailException if error connecting to file service
     * @throws GenericError if exception writing to file
     */
	public void writeBinaryFile(byte[] baData, String sFullName, String sOptions)
	  throws WsAppServerFailException, GenericError
	{
		openFileService();
		
		try
		{
			Workspace.getDefaultLogger().debug("Writing remote file " + m_svcWorkspace.Name() + ":" + sFullName);
			
			StringHolder fileRefID = new StringHolder("test");
            IFileref fileRef = m_svcFile.AssignFileref(TEMP_FILE_REF, "DISK", sFullName, sOptions, fileRefID);
			IBinaryStream stream = fileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForWriting);
			
			try
			{
				// write the data in chunks of BUFFER_SIZE bytes
			    if (baData.length > BUFFER_SIZE)
			    {
				    byte[] baBuffer = new byte[BUFFER_SIZE];
				    int iData = 0;
				    // The loop stops while at least one byte remains, so the last write is never
				    // empty. For 70000 bytes it writes 32768 and 32768, then 4464 leftover bytes.
				    while (iData < baData.length - BUFFER_SIZE)
				    {
				  	    System.arraycopy(baData,iData,baBuffer,0,BUFFER_SIZE);
					    stream.Write(baBuffer);
					    iData += BUFFER_SIZE;
				    }
				    // The leftover buffer is sized exactly, because Write sends the whole array
				    // and a BUFFER_SIZE buffer would pad the file with stale bytes.
				    baBuffer = new byte[baData.length - iData];
				    System.arraycopy(baData,iData,baBuffer,0,baData.length - iData);
				    stream.Write(baBuffer); // write leftovers
			    }
			    else
			    {
				    stream.Write(baData);
			    }
			    
			}
			finally
			{
				try
				{
					stream.Close();
			    }
				catch (GenericError ge)
				{
				    // silent
				}
			}
		}
		finally
		{
		  try
		  {
			m_svcFile.DeassignFileref(TEMP_FILE_REF);
		  }
		  catch (GenericError ge) 
		  { 
			// silently ignore deassign failure (nothing could be done about it)
		  } 
		}
	}

	/**
	 * Determines whether or not the passed filename is accessible to the
	 * workspace. Does not return if an exception occurs.
	 * 
	 * @param sFileName the full path and filename to be check for existance
	 * @return true if the file can be opened
	 * @throws WsAppServerFailException if an unexpected error occurs
	 */
	public boolean fileExists(String sFileName) throws WsAppServerFailException, GenericError
	{
		openFileService();
		
		try
		{
			IFileref fileRef = m_svcFile.AssignFileref(TEMP_FILE_REF, "DISK", sFileName, "", new StringHolder("test"));
			ITextStream textStream = fileRef.OpenTextStream(StreamOpenMode.StreamOpenModeForReading, getLineLength());
			
			try
			{
				textStream.Close();
			}
			catch (GenericError ge)
			{
		        // silent	        
			}
				
			return true;
		}
		finally
		{
			try
			{
				m_svcFile.DeassignFileref(TEMP_FILE_REF);
			}
			catch (GenericError ge)
			{
			    // silent	        
			}
		}
	}
	
	/**
	 * Returns the value of the given macro variable.  If the macro variable is
     * unavailable, a null value is returned.
	 * 
	 * @param macroName macro variable name
	 * @return the value of the macro variable with matching name, if one exists.
	 * @throws SQLException 
	 * @throws WsAppServerFailException if error retrieving macro value
	 */
	public String getMacroVariableValue(String macroName) throws SQLException, WsAppServerFailException
	{
	    String value;
	    
	    // get connection to remote server
		openSQLConnection(); 
		
		// this will use a query to retrieve the value for the given variable
	    String query = "SELECT value FROM SASHELP.VMACRO WHERE upcase(name) = '" + macroName.toUpperCase().replace("'", "''") + "'";
		
		// create statement object through the connection
	    Statement stmt = m_sqlConnection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
    	ResultSet rs = stmt.executeQuery(query);
    	
    	value = null;
    	try
    	{
    	    if (rs.next()) // get first value retrieved
	    	{
        		Object o = rs.getObject(1); // check for a missing value
        		if (o == null)
        			value = null;
        		else
        			value = rs.getString(1);
	            
	            // trim off the extra spaces, if any
	            if (value != null)
	    	        value = value.trim();
	    	}
    	}
    	finally
    	{
    		rs.close();
    		stmt.close();
    	}
    	
    	return value;        
	}

	/**
	 * Returns whether or not a file with the given name exists.
	 * 
	 * @param sFileName the name of the file and its full path
	 * @return true if the fileRef points to a valid existing file, false otherwise.
	 * @throws WsAppServerFailException if the file cannot be accessed
	 * @throws GenericError if exception getting file reference
	 */
	public boolean doesFileExist(String sFileName)
		  throws WsAppServerFailException, GenericError {
		openFileService();
		
		try
		{
			IFileref fileRef = m_svcFile.AssignFileref(TEMP_FILE_REF, "DISK", sFileName, "", new StringHolder("test"));

			IFileInfo fileInfo = IFileInfoHelper.narrow(fileRef);
			
			// Status 0 means the file exists and 6 means it does not. Any other status is reported
			// as an access failure, not as a missing file.
			if (fileInfo.StatusValue() == 0)
				return true;
			else if (fileInfo.StatusValue() == 6)
				return false;
			else // any other status means the file could not be accessed
				throw new WsAppServerFailException(bundle.formatString("WsAppServer.Error.CannotAccessRemoteFile.fmt.txt",sFileName));
		}
		finally
		{
			try
			{
				m_svcFile.DeassignFileref(TEMP_FILE_REF);
			}
			catch (GenericError ge)
			{
                // silent catch close again complete failure.
			} 
		}
	}
	
	/**
	 * Returns whether or not a table with the given name exists.
	 * 
	 * @param libref the name of the library where the table is assumed to exist.
	 * @param tableName name of the table whose existence is in question.
	 * @return true if the table exists in the server, false otherwise.
	 * @throws SQLException if error communicating to remote server
	 * @throws WsAppServerFailException if error communicating to remote server
	 */
	public boolean doesTableExist(String libref, String tableName, boolean caseSensitive)
	  throws WsAppServerFailException, SQLException
	{
	    openSQLConnection(); //get connection to remote server
		// create statement object through the connection
	
		// this will use a query to count the matching tables
	    String query = "SELECT COUNT(memname) FROM SASHELP.VTABLE WHERE memname='" + (caseSensitive ? tableName : tableName.toUpperCase()).replace("'", "''") + "' and libname='" + libref.toUpperCase().replace("'", "''") + "'";
	
	    Statement stmt = m_sqlConnection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
	    ResultSet rs = stmt.executeQuery(query);
	
	    // count will be -1 if there's an error retrieving table
	    int count = -1;
	    
	    if (rs.next())// count is only row
	    {    	
	    	Object o = rs.getObject(1); // check for a missing value
	    	
			if (o != null)
	    		count = rs.getInt(1);
			
	    	rs.close();
	        stmt.close(); // close the statement
	    }
	    
		// A missing count leaves -1, and any count of 0 or less means the table does not exist.
		return count > 0;
	}

	/**
	 * Deletes a data table from the library, if it exists.  The name can be
	 * unqualified or qualified with a libref.  If it is unqualified,
	 * it is assumed to be in the WORK library.
	 * 
	 * @param tableName name of the table qualified with libref if necessary
	 * @param passwordOption password option to be used for accessing library
	 * @param caseSensitive flag indicating whether the tableName is case sensitive
	 * @see com.ralnoro.workspace.WsAppServer#doesTableExist
	 * @throws WsAppServerFailException 
	 * @throws SQLException
	 * @throws WsAppServerCodeException 
	 * @throws MdException 
	 * @throws RemoteException 
	 */
	public void deleteTable(String tableName, String passwordOption, boolean caseSensitive)
	  throws WsAppServerFailException, SQLException, MdException, RemoteException, WsAppServerCodeException
	{
	  StringBuffer code = new StringBuffer();
	      
		String lib = DBMSNamesUtil.getLibrefPart(tableName);
		// An unqualified name is looked up and deleted in WORK.
		if (lib.length() <= 0)
			lib = "WORK";
		String dsName = DBMSNamesUtil.getTableNamePart(tableName);
		if (doesTableExist(lib,dsName,caseSensitive))
		{
		  if (caseSensitive)
		    dsName = DBMSNamesUtil.getQuotedString(dsName);
		  
			//Delete table from library
			code.append("proc datasets lib = ");
			code.append(lib);
			code.append(" nolist nowarn memtype = (data view);\n");
			code.append("delete ");
			code.append(dsName);
			code.append((passwordOption != null && passwordOption.length() > 0) ? "("+passwordOption+")" : "");
			code.append(";\n");
			code.append("quit;\n\n");
			
			submitSASCode(code.toString());
		}
	}

	/**
	 * Retrieves list of files in a given directory.
	 * 
	 * @param sDirectoryName
	 * @return list of existing files in a directory
	 * @throws WsAppServerFailException if error communicating with server
	 */
	public List listFiles(String sDirectoryName) throws WsAppServerFailException, GenericError
	{
		List files = new ArrayList();

		openFileService();

		boolean[] fieldMask = { true, false, false, false, false, false };
		StringHolder listedPath = new StringHolder();

		StringSeqHolder existingFiles = new StringSeqHolder();
		try
		{
			m_svcFile.ListFiles(sDirectoryName,ListFilesMode.ListFilesModePath,fieldMask,
				listedPath,existingFiles,new StringSeqHolder(),
				new TypeCategorySeqHolder(),new LongSeqHolder(),
				new DateTimeSeqHolder(),new StringSeqHolder());
		}
		catch (InvalidFieldMask e)
		{
			Workspace.getDefaultLogger().error("", e);
		}

		// If the field mask is rejected, the holder is never filled and this loop would read a
		// null array.
		for(int fileIndex=0; fileIndex<existingFiles.value.length; fileIndex++)
			files.add(existingFiles.value[fileIndex]);

		return files;
	}

	/**
	 * @return the proper line length for the IFileService based on the operating system
	 * @throws WsAppServerFailException
	 */
	private int getLineLength() throws WsAppServerFailException
	{
		String sOS = getOperatingSystem();
			// On MVS a line length of 0 is passed to the text streams; every other system uses
			// 32767.
			if (sOS.equals(OPERATING_SYSTEM_MVS))
				return 0;
			else
				return 32767;
	}

	/**
	 * Deletes a file if it exists and if we have permission to do so.
	 * 
	 * @param oDirectory the folder that contains the file to delete
	 * @param oFile the file whose name is to be deleted
	 * @throws GenericError if exception occurs during delete
	 * @throws WsAppServerFailException if error communicatin with server
	 */
	public void deleteFile(Directory oDirectory, File oFile) throws GenericError, WsAppServerFailException
	{
		openFileService();

		try
		{
			deleteFile(m_svcFile.FullName(oFile.getFileName(), oDirectory.getDirectoryName()));
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
	}

	/**
	 * Deletes a file if it exists and if we have permission to do so.
	 * 
	 * @param sFullName the full name of the file to delete
	 * @throws GenericError if exception occurs during delete
	 * @throws WsAppServerFailException if error connecting to server
	 */
	public void deleteFile(String sFullName) throws GenericError, WsAppServerFailException
	{
        openFileService();
        m_svcFile.DeleteFile(sFullName);
	}

	/**
	 * Displays a IFileServiceSelectorPanel dialog with the specified title.
	 * Used to prompt the user to select a filename. Returns the filename if 
	 * one was selected. If the user cancels out of the dialog, null is
	 * returned.  If the fileTypes list only has one file type, this is not
	 * displayed.
	 * 
	 * @param title  the title to use in the dialog
	 * @param filename the default filename to use
	 * @param fileTypes the file types (WsFileFilters) allowed for the prompt
	 * @return   the filename selected by the user in the dialog
	 * @throws GenericError if prompting for the filename fails
	 * @throws WsAppServerFailException
	 */
	public String promptForFilename(String title, String filename, HashMap fileTypes) throws GenericError, WsAppServerFailException
	{
	  List lFiles = promptForFilenamesAndDirectories(title, filename, fileTypes, false, false);
	  
	  if (lFiles != null && lFiles.size() > 0)
	  	return (String)lFiles.get(0);
	  else
	  	return null;
	}

	/**
	 * Displays a IFileServiceSelectorPanel dialog with the specified title.
	 * Used to prompt the user to select a filename. Returns the filename if 
	 * one was selected. If the user cancels out of the dialog, null is
	 * returned.  If the fileTypes list only has one file type, this is not
	 * displayed.
	 * 
	 * @param title  the title to use in the dialog
	 * @param filename the default filename to use
	 * @param fileTypes the file types (WsFileFilters) allowed for the prompt
	 * @return   the filenames selected by the user in the dialog
	 * @throws GenericError if prompting for the filename fails
	 * @throws WsAppServerFailException
	 */
	public List promptForFilenames(String title, String filename, HashMap fileTypes) throws GenericError, WsAppServerFailException
	{
	  List lFiles = promptForFilenamesAndDirectories(title, filename, fileTypes, false, true);
	  
	  if (lFiles != null && lFiles.size() > 0)
	  	return lFiles;
	  else
	  	return null;
	}

	/**
	 * Displays a IFileServiceSelectorPanel dialog with the specified title.
	 * Used to prompt the user to select a directory name. Returns the name if 
	 * one was selected. If the user cancels out of the dialog, null is
	 * returned.  If the fileTypes list only has one file type, this is not
	 * displayed.
	 * 
	 * @param title  the title to use in the dialog
	 * @param filename the default filename to use
	 * @param fileTypes the file types (WsFileFilters) allowed for the prompt
	 * @return   the filename selected by the user in the dialog
	 * @throws GenericError if prompting for the filename fails
	 * @throws WsAppServerFailException
	 */
	public String promptForDirectory(String title, String filename, HashMap fileTypes) throws GenericError, WsAppServerFailException
	{
		return promptForDirectory(title, filename, fileTypes, true);
	}

	/**
	 * Displays a IFileServiceSelectorPanel dialog with the specified title.
	 * Used to prompt the user to select a directory name. Returns the name if 
	 * one was selected. If the user cancels out of the dialog, null is
	 * returned.  If the fileTypes list only has one file type, this is not
	 * displayed.
	 * 
	 * @param title  the title to use in the dialog
	 * @param filename the default filename to use
	 * @param fileTypes the file types (WsFileFilters) allowed for the prompt
	 * @param bAllowNonExistentSelections a flag indicating whether to allow
	 * non-existent files to be selected
	 * @return   the directory selected by the user in the dialog
	 * @throws GenericError if prompting for the filename fails
	 * @throws WsAppServerFailException
	 */
	public String promptForDirectory(String title, String filename, HashMap fileTypes, boolean bAllowNonExistentSelections) throws GenericError, WsAppServerFailException
	{
	  List lFiles = promptForFilenamesAndDirectories(title, filename, fileTypes, true, false, bAllowNonExistentSelections);
	  
	  if (lFiles != null && lFiles.size() > 0)
        return (String)lFiles.get(0);
	  else
	  	return null;
	}

	/**
	 * Displays a IFileServiceSelectorPanel dialog with the specified title.
	 * Used to prompt the user to select directories. Returns the directories if
	 * one or more was picked. If the user cancels out of the dialog, null is
	 * returned.  If the fileTypes list only has one file type, this is not
	 * displayed.
	 * 
	 * @param title  the title to use in the dialog
	 * @param filename the default filename to use
	 * @param fileTypes the file types (WsFileFilters) allowed for the prompt
	 * @return   the directories selected by the user in the dialog
	 * @throws GenericError if prompting for the filename fails
	 * @throws WsAppServerFailException
	 */
	public List promptForDirectories(String title, String filename, HashMap fileTypes) throws GenericError, WsAppServerFailException
	{
		List lFiles = promptForFilenamesAndDirectories(title, filename, fileTypes, true, true);
	  
		return lFiles;
	}

	/**
	 * Displays a IFileServiceSelectorPanel dialog with the specified title.
	 * Used to prompt the user to select filename(s) and/or directory(ies). 
	 * Returns the filename(s)/directory(ies) if one or more was picked. If the 
	 * user cancels out of the dialog, null is returned.
	 * 
	 * @param title  the title to use in the dialog
	 * @param filename the default filename to use
	 * @param fileTypes the file types (WsFileFilters) allowed for the prompt
	 * @param pickDirectoryOnly true if you want only a directory to be picked,
	 * false if a file should be picked.
	 * @param bMultipleSelectionAllowed true if you want to allow multiple files/
	 * directories to be selected, false for single selection only.
	 * @return   the filenames/directories selected by the user in the dialog
	 * @throws GenericError if prompting for the filename/directory fails
	 * @throws WsAppServerFailException
	 */
	private List promptForFilenamesAndDirectories(String title, String filename, HashMap fileTypes, boolean pickDirectoryOnly, boolean bMultipleSelectionAllowed) throws GenericError, WsAppServerFailException
	{
		return promptForFilenamesAndDirectories(title, filename, fileTypes, pickDirectoryOnly, bMultipleSelectionAllowed, true);
	}

	/**
	 * Displays a IFileServiceSelectorPanel dialog with the specified title.
	 * Used to prompt the user to select filename(s) and/or directory(ies). 
	 * Returns the filename(s)/directory(ies) if one or more was picked. If the 
	 * user cancels out of the dialog, null is returned.
	 * 
	 * @param title  the title to use in the dialog
	 * @param filename the default filename to use
	 * @param fileTypes the file types (WsFileFilters) allowed for the prompt
	 * @param pickDirectoryOnly true if you want only a directory to be picked,
	 * false if a file should be picked.
	 * @param bMultipleSelectionAllowed true if you want to allow multiple files/
	 * directories to be selected, false for single selection only.
	 * @param bAllowNonExistentSelections a flag indicating whether to allow
	 * non-existent files to be selected
	 * @return   the filenames/directories selected by the user in the dialog
	 * @throws GenericError if prompting for the filename/directory fails
	 * @throws WsAppServerFailException
	 */
	private List promptForFilenamesAndDirectories(String title, String filename, HashMap fileTypes, boolean pickDirectoryOnly, boolean bMultipleSelectionAllowed, boolean bAllowNonExistentSelections) throws GenericError, WsAppServerFailException
	{
		if (!isFileBrowseEnabled())
			return null;
			
		openFileService();

	  StringHolder fileNameHolder = new StringHolder();
	  StringHolder directoryNameHolder = new StringHolder();
	  if (filename != null && filename.length() > 0)
        m_svcFile.SplitName(filename, fileNameHolder, directoryNameHolder);
	  
	  // start the dialog in the directory of the given filename, if any
	  String directory; 
	  if (directoryNameHolder.value != null)
	    directory = directoryNameHolder.value;
	  else
		directory = "";
	      
        //create file-selector dialog
        IFileServiceSelectorPanel pnlSelector = new IFileServiceSelectorPanel(directory,m_svcWorkspace,fileTypes, pickDirectoryOnly);
		pnlSelector.setMultiSelectionEnabled(bMultipleSelectionAllowed); // allow multisel
        pnlSelector.setInitialFilterTypeIndex(0);
        
        if (directory.length() == 0)
        {
            String sFileNavigationValue = WsMetadataUtil.getFileNavigationValue(this);
            // "$" and "." map to fixed model locations; any other value is used as a path.
            if (sFileNavigationValue.equals("$"))
                ((BaseIFileServiceModel)pnlSelector.getModel()).setLocation(10);
            else if (sFileNavigationValue.equals("."))
                ((BaseIFileServiceModel)pnlSelector.getModel()).setLocation(11);
            else
                ((BaseIFileServiceModel)pnlSelector.getModel()).setLocation(sFileNavigationValue);
        }

		List lFiles = IFileServiceSelectorPanel.showDialog(Workspace.getWorkspace(),title,true,JFileChooser.CUSTOM_DIALOG,directory,m_svcWorkspace,true,pickDirectoryOnly,pnlSelector, bAllowNonExistentSelections);
        if (lFiles != null && lFiles.size() > 0)
        {
        	return lFiles;
        }
        else
        {
            return null;
        }	
	}

	/**
	 * Splits a filename into its filename and directory parts, and returns
	 * the results in an array with 2 elements. Index 0 of the array has the 
	 * directory part, index 1 has the filename part.
	 * 
	 * @param fullFilePath full path and filename
	 * @return   the directory and filename parts
	 * @throws GenericError if an exception on server occurs while parsing
	 * @throws WsAppServerFailException
	 */
	public String[] getSplitFileName(String fullFilePath) throws GenericError, WsAppServerFailException
	{
		openFileService();
		
		StringHolder fileNameHolder = new StringHolder();
		StringHolder directoryNameHolder = new StringHolder();
		if (fullFilePath != null && fullFilePath.length() > 0)
			m_svcFile.SplitName(fullFilePath, fileNameHolder, directoryNameHolder);
		  
		String directory;
		String filename;
		if (directoryNameHolder.value != null)
		  directory = directoryNameHolder.value;
		else
		  directory = "";
	
		if (fileNameHolder.value != null)
		  filename = fileNameHolder.value;
		else
		  filename = "";
	
		return new String[]{directory,filename};
	}
    
	/**
	 * Retrieves the library path for the given Libref.
	 * 
	 * @param libref the libref whose path is desired
	 * @return directory path for libref
	 * @throws WsAppServerFailException
	 */
	public String getLibraryPath(String libref) throws WsAppServerFailException
	{
		openDataService();
        
		// An empty field mask is passed; only the physical name is read from the result.
		boolean[] fieldInclusionMask = {};
		StringSeqHolder engineName = new StringSeqHolder();
		VariableArray2dOfLongHolder engineAttrs = new VariableArray2dOfLongHolder();
		LongSeqHolder libraryAttrs = new LongSeqHolder();
		StringSeqHolder physicalName = new StringSeqHolder();
		VariableArray2dOfStringHolder infoPropertyNames = new VariableArray2dOfStringHolder();
		VariableArray2dOfStringHolder infoPropertyValues = new VariableArray2dOfStringHolder();
        
		try
		{	
			m_svcData.UseLibref(libref).LevelInfo(fieldInclusionMask, engineName, engineAttrs, libraryAttrs, physicalName, infoPropertyNames, infoPropertyValues);
		}
		catch (Exception e)
		{
			// Any failure to look up the libref gives an empty path instead of an exception.
			return "";
		}
        String libraryPath;
        if (physicalName.value.length > 0)
            libraryPath = physicalName.value[0];
		else
			libraryPath = "";
        return libraryPath;
	}

	/**
	 * Returns the parent directory of the specified filename.
	 * 
	 * @param filename filename whose parent is desired
	 * @return directory immediately containing the filename
	 * @throws GenericError if exception obtaining parent dir
     * @throws WsAppServerFailException
	 */
	public String getParentDirectory(String filename) throws GenericError, WsAppServerFailException
	{
	    openFileService();
	    
		StringHolder fileNameHolder = new StringHolder();
		StringHolder directoryNameHolder = new StringHolder();
		if (filename != null && filename.length() > 0)
			m_svcFile.SplitName(filename, fileNameHolder, directoryNameHolder);
		  
		String directory;
		if (directoryNameHolder.value != null)
		  directory = directoryNameHolder.value;
		else
		  directory = "";
	    
	    return directory;
	}

	/**
	 * Main entry point for connecting to the format service of the remote SAS
	 * Workspace.  The service offers the ability to create widths, in bytes, 
	 * calculated from the encoding used in the remote workspace server
     * 
     * @throws WsAppServerFailException 
	 */
	public void openFormatService() throws WsAppServerFailException
	{
		open();

		try
		{
			if (m_svcFormat == null)
				m_svcFormat = m_svcWorkspace.Utilities().FormatService();
		}
		catch(SystemException se)
		{
			throw new WsAppServerFailException(getExceptionMessage(se));
		}
	}

	/**
	 * @throws WsAppServerFailException
	 * @return a format service
	 */
	public IFormatService getFormatService() throws WsAppServerFailException
	{
		openFormatService();
		return m_svcFormat;
	}

	/**
	 * Main entry point for cleanly closing SAS format service.
	 */
	public void closeFormatService()
	{
		if (m_svcFormat != null)
		{
			m_svcFormat._release();
			m_svcFormat = null;
		}
	}

	/**
	 * Use this method when sending String information back to the server
	 * via CORBA to use the correct byte width information on submit calls.
	 * This method uses the encoding used in the remote workspace server
	 * to find out how many bytes are used for every character.
	 * 
	 * @param sText String that is to be converted to binary format
	 * @return binary representation of the string
	 * @throws WsAppServerFailException
	 * @throws GenericError
	 * @throws UnsupportedEncodingException
	 * @see #getEncoding()
	 */
	public byte[] convertToBinaryUsingServerEncoding(String sText)
	  throws GenericError, WsAppServerFailException, UnsupportedEncodingException
	{
		return sText.getBytes(getEncoding());
	}

	/**
	 * Traverses the exception causes and retrieves the descriptive exception information.
	 * 
	 * @param ex exception to be checked
	 * @return a more meaningful message describing the exception
	 */
	private String getExceptionMessage(Exception ex)
	{
		if (ex instanceof ConnectionFactoryException)
		{
			Throwable exRoot = ((ConnectionFactoryException)ex).getRootException();
			
			if (exRoot instanceof UnknownHostException)
				return bundle.getString("WsAppServer.Error.UnknownHost.txt");
			else if (exRoot instanceof ConnectException)
				return bundle.getString("WsAppServer.Error.ConnectionFailed.txt");
			else if (ex instanceof LoginException)
				return bundle.getString("WsAppServer.Error.LogonFailed.txt");
			else if (exRoot instanceof IllegalArgumentException)
				return bundle.getString("WsAppServer.Error.IllegalPort.txt");
			else if (exRoot instanceof ConnectionFactoryException)
				return bundle.getString("WsAppServer.Error.InvalidServerDefinition.txt");
			else
				return ex.getLocalizedMessage();		
		}
		else
		{
			return ex.getLocalizedMessage();
		}
	}

	/**
	 * Displays the default application server prompt in the event dispatch thread.
	 */
	public static void showDefaultAppServerPrompt()
	{
		cDefaultAppServerPromptRunnable run = new cDefaultAppServerPromptRunnable();
		if (SwingUtilities.isEventDispatchThread())
		{
			run.run();
		}
		else
		{
			try
			{
				SwingUtilities.invokeAndWait(run);
			}
			catch (InvocationTargetException ex)
			{
				Workspace.getDefaultLogger().error("",ex);
			}
			catch (InterruptedException ex)
			{
				Workspace.getDefaultLogger().error("",ex);
			}
		}
	}

	/**
	 * Return the path name for the given dataset.  This path name will then be used in the
	 * method call to submitSASCode.
	 * 
	 * @param libref the dataset's libref
	 * @param filename the name of the dataset without the libref
	 * @return the path name of this dataset
	 * @throws WsAppServerFailException
	 */
	public String getPathToFile(String libref, String filename) throws WsAppServerFailException
	{
		String strLibraryPath = getLibraryPath(libref);
		StringBuffer sbFilePath = new StringBuffer(strLibraryPath);
		// A forward slash is always used as the separator, whatever the server's operating system.
		sbFilePath.append("/");
		sbFilePath.append(filename);
		return sbFilePath.toString();
	}
	
    /**
     * Retrieves the appropriate Java encoding for the encoding used by the
     * remote workspace server.
     * 
     * @return Java compatible string encoding.
     * @throws GenericError
     * @throws WsAppServerFailException
     */
    public String getEncoding() throws GenericError, WsAppServerFailException
	{
		String sSASEncodeing = getSASEncoding();
		sSASEncodeing = sSASEncodeing.toLowerCase();

		String sEncoding = (String) s_mapEncodings.get(sSASEncodeing);
		// An encoding missing from the map falls back to UTF8.
		return sEncoding != null ? sEncoding : "UTF8";
	}

	public String getSASEncoding() throws GenericError, WsAppServerFailException
	{
		String[] options = { "ENCODING" };
		DataTypeSeqHolder types = new DataTypeSeqHolder();
		BooleanSeqHolder isPortable = new BooleanSeqHolder();
		BooleanSeqHolder isStartupOnly = new BooleanSeqHolder();
		StringSeqHolder values = new StringSeqHolder();
		LongSeqHolder errorIndices = new LongSeqHolder();
		GetErrorSeqHolder errorTypes = new GetErrorSeqHolder();
		StringSeqHolder errorMessages = new StringSeqHolder();

		IOptionService optionService = m_svcWorkspace.Utilities().OptionService();
		optionService.GetOptions(options, types, isPortable, isStartupOnly, values, errorIndices, errorTypes, errorMessages);
		
		// Any error from the option service fails the call with the first error message.
		if (errorIndices.value.length > 0)
		{
			throw new WsAppServerFailException(errorMessages.value[0]);
		}

		return values.value[0];
	}

	public static byte[] findDataWidths(String str, String encoding) throws UnsupportedEncodingException
    {
		int length = str.length();
		byte[] result = new byte[length];
		for (int i=0; i<length; i++)
		{
			// Each entry is the encoded byte width of one character in the given encoding, for
			// example 1 for "a" in UTF8 and 2 for "é".
			result[i] = (byte)str.substring(i, i + 1).getBytes(encoding).length;
		}
		return result;
    }

	static {
		s_mapEncodings.put("aarabic", "MacArabic");
		s_mapEncodings.put("agreek", "MacGreek");
		s_mapEncodings.put("ahebrew", "MacHebrew");
		s_mapEncodings.put("aiceland", "MacIceland");
		s_mapEncodings.put("arabic", "ISO8859_6");
		s_mapEncodings.put("aroman", "MacRoman");
		s_mapEncodings.put("athai", "MacThai");
		s_mapEncodings.put("aturkish", "MacTurkish");
		s_mapEncodings.put("aukrainian", "MacUkraine");
		s_mapEncodings.put("big5", "Big5-HKSCS");
		s_mapEncodings.put("cyrillic", "ISO8859_5");
		s_mapEncodings.put("dec-cn", "GBK");
		s_mapEncodings.put("dec-jp", "EUC_JP");
		s_mapEncodings.put("dec-tw", "Cp964");
		s_mapEncodings.put("ebcdic037", "Cp037");
		s_mapEncodings.put("ebcdic1025", "Cp1025");
		s_mapEncodings.put("ebcdic1026", "Cp1026");
		s_mapEncodings.put("ebcdic1047", "Cp1047");
		s_mapEncodings.put("ebcdic1112", "Cp1112");
		s_mapEncodings.put("ebcdic1122", "Cp1122");
		s_mapEncodings.put("ebcdic1140", "Cp1140");
		s_mapEncodings.put("ebcdic1141", "Cp1141");
		s_mapEncodings.put("ebcdic1142", "Cp1142");
		s_mapEncodings.put("ebcdic1143", "Cp1143");
		s_mapEncodings.put("ebcdic1144", "Cp1144");
		s_mapEncodings.put("ebcdic1145", "Cp1145");
		s_mapEncodings.put("ebcdic1146", "Cp1146");
		s_mapEncodings.put("ebcdic1147", "Cp1147");
		s_mapEncodings.put("ebcdic1148", "Cp1148");
		s_mapEncodings.put("ebcdic420", "Cp420");
		s_mapEncodings.put("ebcdic424", "Cp424");
		s_mapEncodings.put("ebcdic838", "Cp838");
		s_mapEncodings.put("ebcdic870", "Cp870");
		s_mapEncodings.put("ebcdic875", "Cp875");
		s_mapEncodings.put("ebcdic924", "Cp924");
		s_mapEncodings.put("euc-cn", "GBK");
		s_mapEncodings.put("euc-jp", "EUC_JP");
		s_mapEncodings.put("euc-kr", "EUC_KR");
		s_mapEncodings.put("euc-tw", "Cp964");
		s_mapEncodings.put("greek", "ISO8859_7");
		s_mapEncodings.put("hebrew", "ISO8859_8");
		s_mapEncodings.put("ibm-1381", "Cp1381");
		s_mapEncodings.put("ibm-930", "Cp930");
		s_mapEncodings.put("ibm-933", "Cp933");
		s_mapEncodings.put("ibm-935", "Cp935");
		s_mapEncodings.put("ibm-937", "Cp937");
		s_mapEncodings.put("ibm-939", "Cp939");
		s_mapEncodings.put("ibm-942", "Cp942");
		s_mapEncodings.put("ibm-949", "Cp949");
		s_mapEncodings.put("latin1", "ISO8859_1");
		s_mapEncodings.put("latin2", "ISO8859_2");
		s_mapEncodings.put("latin5", "ISO8859_9");
		s_mapEncodings.put("latin6", "ISO8859_10");
		s_mapEncodings.put("latin9", "ISO8859_15");
		s_mapEncodings.put("macos-1", "SJIS");
		s_mapEncodings.put("macos-2", "Big5-HKSCS");
		s_mapEncodings.put("macos-3", "EUC-KR");
		s_mapEncodings.put("ms-932", "SJIS");
		s_mapEncodings.put("ms-936", "GBK");
		s_mapEncodings.put("ms-949", "EUC_KR");
		s_mapEncodings.put("ms-950", "Big5-HKSCS");
		s_mapEncodings.put("msdos737", "Cp737");
		s_mapEncodings.put("msdos775", "Cp775");
		s_mapEncodings.put("open_ed-037", "Cp037");
		s_mapEncodings.put("open_ed-1025", "Cp1025");
		s_mapEncodings.put("open_ed-1026", "Cp1026");
		s_mapEncodings.put("open_ed-1047", "Cp1047");
		s_mapEncodings.put("open_ed-1112", "Cp1112");
		s_mapEncodings.put("open_ed-1122", "Cp1122");
		s_mapEncodings.put("open_ed-1140", "Cp1140");
		s_mapEncodings.put("open_ed-1141", "Cp1141");
		s_mapEncodings.put("open_ed-1142", "Cp1142");
		s_mapEncodings.put("open_ed-1143", "Cp1143");
		s_mapEncodings.put("open_ed-1144", "Cp1144");
		s_mapEncodings.put("open_ed-1145", "Cp1145");
		s_mapEncodings.put("open_ed-1146", "Cp1146");
		s_mapEncodings.put("open_ed-1147", "Cp1147");
		s_mapEncodings.put("open_ed-1148", "Cp1148");
		s_mapEncodings.put("open_ed-275", "Cp275");
		s_mapEncodings.put("open_ed-420", "Cp420");
		s_mapEncodings.put("open_ed-424", "Cp424");
		s_mapEncodings.put("open_ed-838", "Cp838");
		s_mapEncodings.put("open_ed-870", "Cp870");
		s_mapEncodings.put("open_ed-875", "Cp875");
		s_mapEncodings.put("pcoem437", "Cp437");
		s_mapEncodings.put("pcoem850", "Cp850");
		s_mapEncodings.put("pcoem852", "Cp852");
		s_mapEncodings.put("pcoem857", "Cp857");
		s_mapEncodings.put("pcoem858", "Cp858");
		s_mapEncodings.put("pcoem860", "Cp860");
		s_mapEncodings.put("pcoem862", "Cp862");
		s_mapEncodings.put("pcoem863", "Cp863");
		s_mapEncodings.put("pcoem864", "Cp864");
		s_mapEncodings.put("pcoem865", "Cp865");
		s_mapEncodings.put("pcoem866", "Cp866");
		s_mapEncodings.put("pcoem869", "Cp869");
		s_mapEncodings.put("pcoem874", "Cp874");
		s_mapEncodings.put("pcoem921", "Cp921");
		s_mapEncodings.put("pcoem922", "Cp922");
		s_mapEncodings.put("shift-jis", "SJIS");
		s_mapEncodings.put("thai", "TIS620");
		s_mapEncodings.put("utf-8", "UTF8");
		s_mapEncodings.put("warabic", "Cp1256");
		s_mapEncodings.put("wbaltic", "Cp1257");
		s_mapEncodings.put("wcyrillic", "Cp1251");
		s_mapEncodings.put("wgreek", "Cp1253");
		s_mapEncodings.put("whebrew", "Cp1255");
		s_mapEncodings.put("wlatin1", "Cp1252");
		s_mapEncodings.put("wlatin2", "Cp1250");
		s_mapEncodings.put("wturkish", "Cp1254");
		s_mapEncodings.put("wvietnamese", "Cp1258");

		// The shared user context is taken once when the class loads and can be replaced through
		// setUserContext.
		m_userContext = Workspace.getWorkspace().getUserContext();
	}

	/**
	 * Inner class which handles events for LanguageEvents interface.
	 */
	private class cLanguageEventsListener extends _ILanguageEvents_1_1ImplBase
	{
		public void ProcStart(String sProc)
		{
			Workspace.getDefaultLogger().debug("AppServer:" + m_sName + ": Proc started: " + sProc);
		}

		public void SubmitComplete(int sasrc)
		{
			Workspace.getDefaultLogger().debug("AppServer:" + m_sName + ": Submit completed");
		}

		public void ProcComplete(String sProc)
		{
			Workspace.getDefaultLogger().debug("AppServer:" + m_sName + ": Proc completed: " + sProc);
		}

		public void DatastepStart()
		{
			Workspace.getDefaultLogger().debug("AppServer:" + m_sName + ": DataStep started");
		}

		public void DatastepComplete()
		{
			Workspace.getDefaultLogger().debug("AppServer:" + m_sName + ": DataStep completed");
		}

		public void StepError()
		{
			Workspace.getDefaultLogger().debug("AppServer:" + m_sName + ": step error");
			m_bErrorInCode = true;
		}

		public void GlobalstmtError(String sStmt)
		{
			Workspace.getDefaultLogger().debug("AppServer:" + m_sName + ": global statement error");
			m_bErrorInCode = true;
		}

		public void GlobalstmtComplete(String sStmt)
		{
			// this is fired after each global statement is processed in the server;
			// block markers in the statement are turned into events
			
			if (sStmt.contains(BLOCK_START_ID))
			{
				Workspace.getDefaultLogger().debug(sStmt);
				
				LogListHolder logHolder = null;
				try
				{
					if (isFlushLogLinesPerStep())
					{
						logHolder = getLog();
						fireWsAppServerEvent(1,logHolder);
					}
				}
				catch(WsAppServerFailException wsafe)
				{
					Workspace.getDefaultLogger().error("WsAppServerFailException",wsafe);
				}
				// The block event fires even when log retrieval failed or per-step flushing is
				// off, in which case the log holder is null.
				fireWsAppServerEvent(3,logHolder,sStmt.replaceAll("\"",""));
			}
			else if (sStmt.contains(BLOCK_END_ID))
			{
				Workspace.getDefaultLogger().debug(sStmt);
				
				LogListHolder logHolder = null;
				try
				{
					if (isFlushLogLinesPerStep())
					{
						logHolder = getLog();
						fireWsAppServerEvent(1,logHolder);
					}
				}
				catch(WsAppServerFailException wsafe)
				{
					Workspace.getDefaultLogger().error("WsAppServerFailException",wsafe);
				}
				fireWsAppServerEvent(4,logHolder,sStmt.replaceAll("\"",""));
			}
			else if (sStmt.contains(SUBMIT_COMPLETE))
			{
				Workspace.getDefaultLogger().debug(sStmt);
				try
				{
					// If getLog fails, the submit-complete event is not fired at all; the failure
					// is only logged.
					fireWsAppServerEvent(5,getLog(),sStmt.replaceAll("\"",""));
				}
				catch(WsAppServerFailException wsafe)
				{
					Workspace.getDefaultLogger().error("WsAppServerFailException",wsafe);
				}
			}
			
			Workspace.getDefaultLogger().debug("AppServer:" + m_sName + ": global statement complete");
		}
	}

	
	/**
	 * Sync log and lst display with those on the server during
	 * execution.
	 */
	private class cLanguageLogEventListener
	  extends _ILanguageLogEventImplBase
	{

		public void StepLogLines(CarriageControl[] ccs, LineType[] ltaLineTypes, String[] saLines)
		{
			//to  get the log lines after each step
			CarriageControlSeqHolder logCCHolder = new CarriageControlSeqHolder(ccs);
			LineTypeSeqHolder logTypeHolder = new LineTypeSeqHolder(ltaLineTypes);
			StringSeqHolder logLinesHolder = new StringSeqHolder(saLines);
			LogListHolder logHolder = new LogListHolder(logLinesHolder, logCCHolder, logTypeHolder);    
			fireWsAppServerEvent(1,logHolder);
			Workspace.getDefaultLogger().debug("AppServer:" + m_sName + ": step Log lines");

		}

		public void AbortLogLines(CarriageControl[] ccs, LineType[] ltaLineTypes, String[] saLines)
		{
			//to  get the log lines of an abort
			CarriageControlSeqHolder logCCHolder = new CarriageControlSeqHolder(ccs);
			LineTypeSeqHolder logTypeHolder = new LineTypeSeqHolder(ltaLineTypes);
			StringSeqHolder logLinesHolder = new StringSeqHolder(saLines);
			LogListHolder logHolder = new LogListHolder(logLinesHolder, logCCHolder, logTypeHolder);    
			m_abortLog = logHolder;

			fireWsAppServerEvent(1,logHolder);
			Workspace.getDefaultLogger().debug("AppServer:" + m_sName + ": Abort Log lines");
		}

		public void StepListLines(CarriageControl[] ccs, LineType[] ltaLineTypes, String[] saLines)
		{
			//to  get the output lines after each step
			CarriageControlSeqHolder outCCHolder = new CarriageControlSeqHolder(ccs);
			LineTypeSeqHolder outTypeHolder = new LineTypeSeqHolder(ltaLineTypes);
			StringSeqHolder outLinesHolder = new StringSeqHolder(saLines);
			LogListHolder outHolder= new LogListHolder(outLinesHolder, outCCHolder, outTypeHolder);
			fireWsAppServerEvent(2,outHolder);
			Workspace.getDefaultLogger().debug("AppServer:" + m_sName + ": step List lines");
		}

		public void AbortListLines(CarriageControl[] ccs, LineType[] ltaLineTypes, String[] saLines)
		{
			CarriageControlSeqHolder outCCHolder = new CarriageControlSeqHolder(ccs);
			LineTypeSeqHolder outTypeHolder = new LineTypeSeqHolder(ltaLineTypes);
			StringSeqHolder outLinesHolder = new StringSeqHolder(saLines);
			LogListHolder outHolder= new LogListHolder(outLinesHolder, outCCHolder, outTypeHolder);
			m_abortList = outHolder;

			fireWsAppServerEvent(2,outHolder);
			Workspace.getDefaultLogger().debug("AppServer:" + m_sName + ": Abort List lines");
		}
	}
	
	public synchronized void addWsAppServerEventListener(WsAppServerEventListener listener)
	{
		if (!m_lListeners.contains(listener))
			m_lListeners.add(listener);
	}
	
	public synchronized void removeWsAppServerEventListener(WsAppServerEventListener listener)
	{
		if (m_lListeners.contains(listener))
			m_lListeners.remove(listener);
	}
	
	public void fireWsAppServerEvent(int iEventId, LogListHolder listHolder)
	{
		fireWsAppServerEvent(iEventId,listHolder,null);
	}
	
	public void fireWsAppServerEvent(int iEventId, LogListHolder listHolder, Object additionalInfo)
	{
		WsAppServerEvent evt = new WsAppServerEvent(this,iEventId,listHolder,additionalInfo);
		
		// Listeners are walked from last to first, so a listener that removes itself during
		// eventHappened does not cause the next one to be skipped.
		for (int iListener=m_lListeners.size()-1;iListener>=0;iListener--)
		{
			WsAppServerEventListener listener = (WsAppServerEventListener)m_lListeners.get(iListener);
			listener.eventHappened(evt);
		}
	}
	
	
	/**
	 * Class which implements the runnable interface to launch the default appserver prompt.
	 */
	private static class cDefaultAppServerPromptRunnable implements Runnable
	{
		public void run()
		{
			WsAppServerPanel pnl = new WsAppServerPanel(bundle.getString("WsAppServer.AppServerDialog.Description.txt"));
			// store the selection as the default app server
			pnl.setUpdateDefault(true);
			
			WAStandardDialog dlg = new WAStandardDialog(Workspace.getWorkspace(),bundle.getString("WsAppServer.AppServerDialog.Title.txt"),true);
			dlg.setMainPanel(pnl);
			
			dlg.show();
		}
	}
}
