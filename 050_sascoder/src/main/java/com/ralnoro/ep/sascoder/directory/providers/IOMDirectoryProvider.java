/*
 * Connects to a metadata server over a bridge connection and resolves the caller's display name
 * and IDs from metadata. It lists the workspace servers of application server contexts and reads
 * logins for an authentication domain. connect must run first, because it sets the metadata and
 * security interfaces that the other calls use. It also fills m_IDMap with the Person, Repository,
 * Foundation and, if found, DefaultServer IDs. setDefaultServerName then uses those IDs to either
 * update or add a note. The server list is built once and shared until close.
 */
package com.ralnoro.ep.sascoder.directory.providers;

import com.ralnoro.ep.sascoder.directory.Login;
import com.ralnoro.ep.sascoder.directory.Server;
import com.ralnoro.ep.sascoder.directory.workspace.IWorkspaceFactory;
import com.ralnoro.ep.sascoder.directory.workspace.iom.IOMWorkspaceFactory;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.ep.sascoder.utilities.xml.XAttribute;
import com.ralnoro.ep.sascoder.utilities.xml.XDocument;
import com.ralnoro.ep.sascoder.utilities.xml.XElement;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.user.UserContextInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Logger;
import org.omg.CORBA.StringHolder;

public class IOMDirectoryProvider extends ProviderBase
{
    public IOMDirectoryProvider(String hostname, String port, String userid, String password, Locale locale)
    {
        // Store constructor values
        m_Hostname = hostname;
        m_Port = port;
        m_Userid = userid;
        m_Password = password;
        m_Locale = locale;

        // Strip an "_XX"/"_xx" country from the locale, passing only the remaining language component forward
        String localeString = m_Locale.toString();
        if( localeString.indexOf("_XX")>-1 || localeString.indexOf("_xx")>-1 )
        {
            localeString = localeString.replaceAll("_XX", "").replaceAll("_xx", "");
            // The replaced string becomes the whole language, so a locale of fr_XX turns into the
            // language-only Locale fr.
            m_Locale = new Locale(localeString);
        }
    }
    
    @Override
    public void connect() throws Exception
    {
    	// Connect to the Object Manager
        String classID = "0217e202-b560-11db-ad91-001083ff6836";        
        // Integer.parseInt throws NumberFormatException if the port string is not numeric, and the
        // exception leaves connect before any connection exists.
        BridgeServer server = new BridgeServer(classID, m_Hostname, Integer.parseInt(m_Port));
        ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(server);
        ConnectionFactoryManager cxfManager = new ConnectionFactoryManager();
        ConnectionFactoryInterface cxf = cxfManager.getFactory(cxfConfig);
        PasswordCredential pwc = new PasswordCredential(m_Userid, m_Password);
        // The credential carries the adjusted locale, so a stripped _XX country never reaches the
        // server.
        pwc.setLocale(m_Locale);
        m_Connection = cxf.getConnection(pwc);        
           
        // Obtain the metadata and security interfaces
        org.omg.CORBA.Object obj = m_Connection.getObject();
        // The same connection object is narrowed to both the metadata and the security interface,
        // and later methods rely on both.
        m_iOMI = IOMIHelper.narrow(obj);
        m_iSecurity = ISecurity_1_1Helper.narrow(obj);
        // Get the Foundation repository ID from metadata
        findFoundationID();
        
        // Get the authenticated user's identity
        StringHolder sh = new StringHolder();
        m_iSecurity.GetIdentity("", sh);
        // For an identity shaped like a:Person/X.Y, id becomes X.Y and objectType becomes Person.
        // With no slash, both values come from the single token.
        String[] tokens = sh.value.split("/");
        String id = tokens.length == 1 ? tokens[0] : tokens[1];
        if (id.equalsIgnoreCase("UNKNOWN:"))
            m_UserName = c_Unknown;
        else
        {
            tokens = tokens[0].split(":");
            String objectType = tokens[1];
            // Requests DisplayName and the Notes association, and makes each note a TextStore with
            // its StoredText, so the default server text comes back in one call.
            String options = String.format("<Templates><%s Name=\"\" DisplayName=\"\"><Notes/></%s><TextStore Name=\"\" StoredText=\"\"/></Templates>", objectType, objectType);
            String inXML = String.format("<%s Id=\"%s\"/>", objectType, id);
            StringHolder outXML = new StringHolder();
            try
            {
	            // A failure in this call, in parsing, or in a missing attribute all fall through
	            // to the catch, which leaves the user unknown.
	            m_iOMI.GetMetadata(inXML, outXML, "SAS", c_OMRFlags, options);
	
	            XElement identity = XElement.parse(outXML.value);
	            m_UserName = identity.attribute("DisplayName").Value;
	            m_IDMap.put("Person", identity.attribute("Id").Value);
	            // The repository ID is derived from the first eight characters of the person Id:
	            // A5B6C7D8.AP000001 gives A0000002.A5B6C7D8. setDefaultServerName adds new notes
	            // to this repository.
	            m_IDMap.put("Repository", "A0000002." + identity.attribute("Id").Value.substring(0, 8));
	            
	            // Find ID for optional default server annotation
	            XElement notes = identity.element("Notes");
	            // Only the first note whose name matches c_ServerNodeName, ignoring case, is used.
	            // Recording its Id makes setDefaultServerName update that note instead of adding
	            // another.
	            if (notes != null)
	                for (XElement note : notes.elements())
	                    if (note.attribute("Name").Value.equalsIgnoreCase(c_ServerNodeName))
	                    {
	                        m_DefaultServer = note.attribute("StoredText").Value;
	                        m_IDMap.put("DefaultServer", note.attribute("Id").Value);
	                        break;
	                    }
            }
            catch (Exception ex)
            {
            	s_Logger.error(String.format("ID [%s] not defined as Person in metadata", id));
            	// An unknown user name also makes setDefaultServerName refuse to store anything.
            	m_UserName = c_Unknown;
            }
        }        
    }

    @Override
    public void close()
    {
        // Must follow a successful connect, because the connection is closed without a null check.
        m_Connection.close();
        if (m_UserContext != null)
        {
            try
            {
                m_UserContext.destroy();
            }
            catch (Exception ex)
            {
                // Destroy errors are only logged, so the servers below are still closed.
                s_Logger.error(ex.getMessage());
            }
        }
        
        // Only servers already created by getServers exist to close.
        if (m_Servers != null)
            for (Server server : m_Servers)
                server.close();
    }
    
    @Override
    public String getDefaultServerName() throws Exception
	{
		// Fall back to the first available server if no default is stored
		if (StringUtil.isNullOrEmpty(m_DefaultServer))
		{
			// May trigger the metadata server lookup. The chosen first server is cached in
			// m_DefaultServer but not written to metadata.
			List<Server> servers = getServers();
			if (servers.size() == 0)
				throw new Exception("No servers are available from metadata");
			m_DefaultServer = servers.get(0).Name;
		}
		return m_DefaultServer;
	}

	// Store the server name as metadata, so it will be remembered for subsequent sessions
	@Override
	public void setDefaultServerName(String serverName) throws Exception
	{
		// Check for unknown OMR login
		if (m_UserName.equalsIgnoreCase(c_Unknown))
			throw new Exception("Default server cannot be stored with an OMR identity");
				
		// Update or create the metadata
		if (m_IDMap.containsKey("DefaultServer"))
		{
			// Identifies the existing TextStore by its Id and replaces only its StoredText.
			XElement xeInput = 
					new XElement(
							"TextStore", 
							new XAttribute("Id", m_IDMap.get("DefaultServer")), 
							new XAttribute("StoredText", serverName));
			// Updates the existing note found by connect or added earlier; otherwise a new TextStore
			// is created and linked to the Person.
			m_iOMI.UpdateMetadata(xeInput.toString(), new StringHolder(), "SAS", c_OMRTrusted, "");
		}
		else
		{
			// A new TextStore named c_ServerNodeName is linked to the Person by objref and added
			// in the repository derived during connect.
			XElement xeInput = 
					new XElement(
							"TextStore", 
							new XAttribute("Name", c_ServerNodeName), 
							new XAttribute("StoredText", serverName), 
							new XElement(
									"Objects", 
									new XElement(
											"Person", 
											new XAttribute("objref", m_IDMap.get("Person")))));
			StringHolder outXML = new StringHolder();
			m_iOMI.AddMetadata(xeInput.toString(), m_IDMap.get("Repository"), outXML, "SAS", c_OMRTrusted, "");
			// Recording the new Id means a second call updates this note instead of adding a
			// duplicate.
			m_IDMap.put("DefaultServer", XElement.parse(outXML.value).attribute("Id").Value);
		}
	}
	
	// Returns a list of the available servers
	@Override
	public List<Server> getServers() throws Exception
	{
		// The list is built once; the events stored by setEvents at that moment go into the
		// factory shared by every server.
		if (m_Servers == null)
		{
			// The list is assigned before the query, so if the metadata call throws, later calls
			// return this empty list without retrying.
			m_Servers = new ArrayList<Server>();
			IWorkspaceFactory factory = new IOMWorkspaceFactory(this, m_CredentialsRequired, m_SASLanguageEvent, m_SASLogEvent);
			
			// Get metadata for SAS Application Servers
			StringHolder outXML = new StringHolder();
			String options = 
					String.format(
							"<XMLSelect search=\"*[@ClassIdentifier='SAS Application Server']\"/><Templates>%s</Templates>", 
							c_ServerTemplate);
			// Fetches only ServerContext objects whose ClassIdentifier is SAS Application Server,
			// with nested components expanded by c_ServerTemplate.
			m_iOMI.GetMetadataObjects("", "ServerContext", outXML, "SAS", c_OMRFlags, options);

			// Process metadata and create server objects
			XElement result = XElement.parse(outXML.value);
			for (XElement sc : result.elements("ServerContext"))
				try
				{
					// A Server is made only for each LogicalServer with the workspace class
					// identifier. It takes the host, port and domain name from the first source
					// connection and its first domain.
					for (XElement ls : sc.element("UsingComponents").elements("LogicalServer"))
						if (ls.attribute("ClassIdentifier").Value.equalsIgnoreCase(c_WorkspaceServerCLSID))
						{
							XElement connection = ls.element("UsingComponents").element("ServerComponent").element("SourceConnections").firstChild();
							Server s = new Server(
									sc.attribute("Name").Value,
									connection.attribute("HostName").Value,
									connection.attribute("Port").Value,
									ls.attribute("Name").Value,
									connection.element("Domain").firstChild().attribute("Name").Value,
									factory);
							m_Servers.add(s);
						}
				}
				catch (Exception ex)
				{
					// A malformed context is logged and skipped. Servers already added from it
					// before the failure stay in the list.
					s_Logger.error(String.format("Invalid metadata for ServerContext [%s]: ", sc.attribute("Id").Value));
				}
		}
		return m_Servers;
	}
	
	@Override
	public List<Login> getLogins(String authDomain) throws Exception
	{
		// Get the logins for the requested authentication domain
        String[][] options = { { "IdentityInfo", "YES" }, { "IncludeBlankPasswords", "YES" } };
        VariableArray2dOfStringHolder logins = new VariableArray2dOfStringHolder();
        // Requests identity information and also logins with blank passwords.
        m_iSecurity.GetLoginForAuthDomain("", authDomain, options, logins);
        List<Login> list = new ArrayList<Login>();
        for (int n = 0; n < logins.value.length; n++)
        {
        	// Column 3 becomes the group name only when column 4 reads IdentityGroup. Columns 0
        	// and 1 are the userid and password.
        	String groupName = logins.value[n][4].equalsIgnoreCase("IdentityGroup") ? logins.value[n][3] : null;
        	list.add(new Login(authDomain, logins.value[n][0], logins.value[n][1], groupName));
        }
        
        // Add login for OMR if necessary
        boolean fFound = false;
        // Suppose the domain returns only sasdemo/x while the connection used sasadm/y. Then no
        // row matches, and a second OMRLogin entry with sasadm/y is appended.
        for (Login l : list)
			if (l.Userid.equals(m_Userid) && l.Password.equals(m_Password))
			{
				fFound = true;
				break;
			}
        if (!fFound)
        	list.add(new Login(c_OMRAuthDomain, m_Userid, m_Password, null));
        
        return list;
	}
	
	@Override
	public String getFoundationID()
	{
		// Null when findFoundationID found no repository named Foundation or failed.
		if (m_IDMap.containsKey("Foundation"))
			return m_IDMap.get("Foundation");
		return null;
	}
	
	@Override
	public List<String> getActions() 
	{
		// Returns null instead of a list, while isActionAllowed below answers true for any action.
		return null;
	}
    
    @Override
	public boolean isActionAllowed(String action) 
    {
    	return true;
	}
    
    @Override
	public UserContextInterface getUserContext()
	{
		// The connection's user in the platform services, once the platform has deployed them
		if (m_UserContext == null && CorePlatformServices.getUserService() != null)
		{
			try
			{
				// Created at most once. On failure the error is logged and null is returned, and
				// because the field stays null the next call tries again.
				m_UserContext = CorePlatformServices.getUserService().newUser(m_Userid, m_Password, (String) null);
			}
			catch (Exception ex)
			{
				s_Logger.error(String.format("No user context for [%s]: %s", m_Userid, ex.getMessage()));
			}
		}
		return m_UserContext;
	}

    /**
     * Records the Id of the first repository named Foundation, ignoring case. Errors are printed
     * and leave the map without that key.
     */
    void findFoundationID()
    {
    	StringHolder sh = new StringHolder();
    	try
    	{
    		m_iOMI.GetRepositories(sh, c_OMRFlags, "");
            XDocument doc = new XDocument(sh.value);
            for (XElement xe : doc.element("Repositories").elements())
            	if (xe.attribute("Name").Value.equalsIgnoreCase("Foundation"))
            	{
            		m_IDMap.put("Foundation", xe.attribute("Id").Value);
            		break;
            	}
    	}
    	catch (Exception ex) 
    	{
    		ex.printStackTrace();
    	}
    }
    
    
    // Metadata template for server lookups
    private static final String c_ServerTemplate =
            "<ServerComponent Name=\"\" ClassIdentifier=\"\">" +
            "  <SourceConnections/>" +
            "</ServerComponent>" +
            "<ServerContext Name=\"\">" +
            "  <UsingComponents/>" +
            "</ServerContext>" +
            "<LogicalServer Name=\"\" ClassIdentifier=\"\">" +
            "  <UsingComponents/>" +
            "</LogicalServer>" +
            "<AuthenticationDomain Name=\"\"/>" +
            "<TCPIPConnection HostName=\"\" Port=\"\">" +
            "  <Domain/>" +
            "</TCPIPConnection>";    
    
    // Member Variables
	private HashMap<String, String> m_IDMap = new HashMap<String, String>();
	/**
	 * Set in connect and used by every metadata read or write afterwards.
	 */
	private IOMI m_iOMI;
	/**
	 * Set in connect and used for the identity lookup and for getLogins.
	 */
	private ISecurity_1_1 m_iSecurity;
    private ConnectionInterface m_Connection;
    private UserContextInterface m_UserContext;
    
    // Constants
    private static final Logger s_Logger = Logger.getLogger(IOMDirectoryProvider.class.getName());
    private static final int c_OMRFlags = 8580;
    private static final int c_OMRTrusted = 0x10000000;
    private static final String c_WorkspaceServerCLSID = "440196D4-90F0-11D0-9F41-00A024BB830C";
	/**
	 * Marks an identity that could not be resolved; setDefaultServerName checks for it.
	 */
	private static final String c_Unknown = "<unknown>";
	/**
	 * Authentication domain given to the connection's own login when getLogins appends it.
	 */
	private static final String c_OMRAuthDomain = "OMRLogin";
	/**
	 * Name of the Person note whose StoredText holds the default server name.
	 */
	private static final String c_ServerNodeName = "Default Server";    
}
