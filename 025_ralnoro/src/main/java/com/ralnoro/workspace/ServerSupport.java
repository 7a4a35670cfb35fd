/*
 * Builds the text of a remote-submit program for one metadata server context: a signon block,
 * rsubmit/endrsubmit wrappers and return-code setup. setServerSpecs reads the connection details
 * (host name, address, port, protocol, signon options, script and login) from the connect logical
 * server and its client connection, and stores them in fields that the generators then use. A
 * server whose full ID matches the default server's ID counts as local, and the signon, rsubmit
 * and endrsubmit generators then return empty buffers. A static list of instances records which
 * server/default pairs already have signon code, so access emits it only once per pair until the
 * list is cleared or replaced.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.workspace.connection.ConnectionManager;

import java.net.PasswordAuthentication;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class ServerSupport {

  /**
   * Class identifiers matched against getClassIdentifier to pick the connect, workspace and grid
   * logical servers and components.
   */
  public static final String CONNECT_CLSID = "028e4060-d545-11d5-880d-aa0004006d06";
  public static final String WORKSPACE_CLSID = "440196D4-90F0-11D0-9F41-00A024BB830C";
  public static final String GRID_CLSID = "D7E796B4-654C-4ab3-B690-657EE79309FB";
  /**
   * Grid component property whose default value holds the space-separated workload list.
   */
  private static final String WORKLOAD_PROPERTY_NAME = "Workload";

  /**
   * m_server is the server the code targets; m_defaultServer is the one treated as local.
   */
  private com.ralnoro.metadata.remote.ServerContext m_server                    = null;
  private com.ralnoro.metadata.remote.ServerContext m_defaultServer             = null;
  /**
   * Host and connection fields stay null until setServerSpecs finds a connect logical server; a
   * null m_hostName means they are not loaded yet.
   */
  private String        m_hostName                  = null;
  private String        m_hostAddress               = null;
  private String        m_hostPort                  = null;
  private String        m_comamid                   = null;
  private String        m_userid                    = null;
  private String        m_signonOptions             = "";
  private String        m_password                  = null;
  private String        m_scriptFile                = null;
  private String        m_fileRef                   = null;
  /**
   * Set by access once it has built signon code; doReturnCodeSetup emits text only when it is
   * true.
   */
  private boolean       m_firstSignon               = false;

  /**
   * Static and shared by every instance; holds the instances whose signon code has already been
   * generated.
   */
  private static ArrayList   m_alServerSupportCache = new ArrayList();

  private static WAdminResource bundle = WAdminResource.getBundle(ServerSupport.class);

  /**
   * Resolves the default server from the application defaults property "AppServer.Default" in the
   * server's object store.
   */
  public ServerSupport(com.ralnoro.metadata.remote.ServerContext iSCx) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
  {
    m_server = (com.ralnoro.metadata.remote.ServerContext) iSCx;

    // the default server context comes from the application defaults file
    AppServer app = new AppServer(iSCx.getObjectStore(), Workspace.getWorkspace().getAppDefaultsFile().getPropertyString("AppServer.Default"));
    m_defaultServer = (com.ralnoro.metadata.remote.ServerContext) app.getServerContext();

    // Can throw MdException when the connection or the login is missing.
    setServerSpecs();
  }

  /**
   * Takes the default server from the caller instead of the defaults file.
   */
  public ServerSupport(com.ralnoro.metadata.remote.ServerContext iSCx, com.ralnoro.metadata.remote.ServerContext iDefaultServer) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
  {
    m_server = (com.ralnoro.metadata.remote.ServerContext) iSCx;

    m_defaultServer = iDefaultServer;

    setServerSpecs();
  }

  /**
   * Returns an empty buffer for a local server or an already cached pair; otherwise returns the
   * options, %let and data step signon text, and caches this instance.
   */
  public StringBuffer access() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
  {
    // Don't connect to a local server.

    StringBuffer sRetStr = new StringBuffer();

    if (checkLocal())
      return sRetStr;

    // check the signon cache
    if (onSignonCache())
      return sRetStr;

    // Loads the specs again only if the constructor's call found no connect logical server.
    setServerSpecs();

    // Still null means the server has no connect logical server, or that server has no components.
    if (m_hostName == null)
      throw new com.ralnoro.metadata.remote.MdException(bundle.formatString("ServerSupport.BadServerDefinition.txt", m_server.getName()));

    boolean bScripted = false;

    // A script file switches to scripted signon: the port is left off the %let and no user or
    // password is written inline.
    if (m_scriptFile != null)
      bScripted = true;

    if (m_comamid != null && m_comamid.length() > 0)
      sRetStr.append("options comamid=" + m_comamid + ";\n");

    // Example: host "ABC", address "hostx", port "7551", not scripted gives "%let ABC=hostx
    // 7551;".
    String sSetup = "%let " + m_hostName + "=" + m_hostAddress;

    if ((m_hostPort.length() > 0) && (!bScripted))
      sSetup += " " + m_hostPort;

    sSetup += ";\n";

    if (bScripted)
      sSetup += m_scriptFile + ";\n";

    // lets signon!
    sSetup += "data _null_; \n";

    // m_signonOptions comes from processProperties and may be empty.
    sSetup += "   " + "signon " + m_hostName + " " + m_signonOptions;

    // Set only on this path, after the local and cache checks have passed.
    m_firstSignon = true;
    if ((m_userid != null) && (!bScripted)) {
      String tmpPwString;
      try {
        // Encodes the password through SasPasswordString; if encoding fails, the plain password is
        // written instead.
        tmpPwString = SasPasswordString.encode("sas002", m_password);
      } catch (SasPasswordEncodingException e) {
        tmpPwString = m_password;
      }
      sSetup += " user=\"" + m_userid + "\" password=\"" + tmpPwString + "\"";
    }

    // m_fileRef carries a trailing space from setServerSpecs, hence the trim.
    if (m_fileRef != null && m_fileRef.length() > 0) {
      sSetup += " script=" + m_fileRef.trim();
    } else
      sSetup += " noscript";

    sSetup += ";\n";

    sSetup += "run; \n";

    sRetStr.append(sSetup);

    // Caching follows the build, so later access calls for the same server/default pair return
    // empty.
    addToSignonCache(this);

    return sRetStr;
  }

  /**
   * Produces no sign-off text and returns null, not an empty buffer.
   */
  public StringBuffer signoff()
  {
    return null;
  }

  public StringBuffer startSubmit() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
  {
    return startSubmit("");
  }

  public StringBuffer startSubmit(String additionalRsubmitOptions) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
  {
    StringBuffer sRetStr = new StringBuffer();

    if (checkLocal())
      return sRetStr;

    // Makes sure m_hostName is loaded before it is written.
    setServerSpecs();

    sRetStr.append("rsubmit ").append(m_hostName);
    if (additionalRsubmitOptions != null && additionalRsubmitOptions.length() > 0)
       sRetStr.append(" ").append(additionalRsubmitOptions);
    sRetStr.append(" ; /* ").append(m_server.getName()).append(" */ \n");

    return sRetStr;
  }

  /**
   * Returns the return-code setup from SASCodeGeneration only after this instance has built signon
   * code; otherwise returns an empty buffer.
   */
  public StringBuffer doReturnCodeSetup()
  {
    StringBuffer sRetStr = new StringBuffer();

    if (m_firstSignon)
    {
      SASCodeGeneration codegen = new SASCodeGeneration();
      sRetStr.append(codegen.getReturnCodeSetup());
    }

    return sRetStr;
  }

  /**
   * Needs no specs: the closing line only carries the server name as a comment.
   */
  public StringBuffer endSubmit() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
  {
    StringBuffer sRetStr = new StringBuffer();

    if (checkLocal())
      return sRetStr;

    sRetStr.append("endrsubmit; /* ").append(m_server.getName()).append(" */  \n\n");

    return sRetStr;
  }

  /**
   * Overloads rather than overrides Object.equals; two instances match when both the server IDs
   * and the default server IDs are equal.
   */
  public boolean equals(ServerSupport iServerSupp)
  {
    try
    {
      if (!m_server.getId().equals(iServerSupp.m_server.getId()) || !m_defaultServer.getId().equals(iServerSupp.m_defaultServer.getId()))
        return false;

      return true;
    }
    catch (java.rmi.RemoteException ex)
    {
      // A remote failure is reported and counts as no match.
      Workspace.handleRemoteException(ex);
      return false;
    }
  }

  /**
   * Compares this server's full ID with the given server's ID; true means the code runs locally.
   */
  public boolean checkLocal(com.ralnoro.metadata.remote.ServerContext iServer) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
  {
     String sDefaultAppServer = iServer.getId();
    if (m_server.getFQID().equals(sDefaultAppServer))
      return true;

    return false;
  }

  public boolean checkLocal() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
  {
    return checkLocal(m_defaultServer);
  }

  // method to obtain the server component for the workspace linkage
  public com.ralnoro.metadata.remote.ServerComponent getWorkspaceComponent() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
  {
     com.ralnoro.metadata.remote.ServerComponent sc = null;
     com.ralnoro.metadata.remote.LogicalServer ls = null;
     boolean foundLS = false;

     if (m_server != null && m_hostName != null) {
        AssociationList components = m_server.getUsingComponents();
        for (int i = 0; i < components.size(); i++) {
            ls = (com.ralnoro.metadata.remote.LogicalServer) components.get(i);
            if (ls.getClassIdentifier().equals(WORKSPACE_CLSID)) {
                for (int j=0; j<ls.getUsingComponents().size(); j++){
                    sc = (com.ralnoro.metadata.remote.ServerComponent) ls.getUsingComponents().get(j);
                    if (sc.getClassIdentifier().equals(WORKSPACE_CLSID)) {
                        foundLS = true;
                        break;
                    };
                }
            }
        }
        
     }
     // Without this flag, the last component checked would be returned even when it did not match.
     if (foundLS)
        return sc;

     return null;
  }

  // method to obtain the server component for the grid
  public com.ralnoro.metadata.remote.ServerComponent getGridServerComponent() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
  {
     com.ralnoro.metadata.remote.ServerComponent sc = null;
     com.ralnoro.metadata.remote.LogicalServer ls = null;
     boolean foundLS = false;

     if (m_server != null && m_hostName != null) {
        AssociationList components = m_server.getUsingComponents();
        for (int i = 0; i < components.size(); i++) {
            ls = (com.ralnoro.metadata.remote.LogicalServer) components.get(i);
            if (ls.getClassIdentifier().equals(GRID_CLSID)) {
                for (int j=0; j<ls.getUsingComponents().size(); j++){
                    sc = (com.ralnoro.metadata.remote.ServerComponent) ls.getUsingComponents().get(j);
                    if (sc.getClassIdentifier().equals(GRID_CLSID)) {
                        foundLS = true;
                        break;
                    };
                }
            }
        }

     }
     if (foundLS)
        return sc;

     return null;
  }


  // returns the space-separated entries of the grid's workload property
  public List getGridWorkspaceList() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
  {
        com.ralnoro.metadata.remote.ServerComponent sc;
        List lstWorkspace = new ArrayList();

        sc = getGridServerComponent();
        if (sc != null) {
            for (int i=0; i<sc.getProperties().size(); i++){
                    com.ralnoro.metadata.remote.Property prop = (com.ralnoro.metadata.remote.Property) sc.getProperties().get(i);
                    if (prop.getPropertyName().equals(WORKLOAD_PROPERTY_NAME)){
                        lstWorkspace = new ArrayList();
                        // parse workload entry.
                        String[] workloads = prop.getDefaultValue().split(" ");
                        for (int j = 0; j < workloads.length; j++){
                                lstWorkspace.add(workloads[j]);
                        };
                        break;
                    }

            };

        }
        return lstWorkspace;
  }

  /**
   * Fills the host and connection fields from the first connect logical server, its first
   * component and that component's first client connection.
   */
  private void setServerSpecs() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
  {
    // m_hostName is assigned only after the connection is found, so a failed lookup is retried on
    // the next call.
    if (m_hostName != null) // avoid running through this multiple times
      return;

    AssociationList components = m_server.getUsingComponents();

    com.ralnoro.metadata.remote.LogicalServer       ls = null;
    boolean     foundLS = false;

    for (int i = 0; i < components.size(); i++) {
      ls = (com.ralnoro.metadata.remote.LogicalServer) components.get(i);
      if (ls.getClassIdentifier().equals(CONNECT_CLSID)) {
        foundLS = true;
        break;
      }
    }

    // Returning here leaves m_hostName null, and access then throws BadServerDefinition.
    if ((!foundLS) || (ls.getUsingComponents().isEmpty()))
      return;

    com.ralnoro.metadata.remote.ServerComponent sc = (com.ralnoro.metadata.remote.ServerComponent) ls.getUsingComponents().get(0);
    com.ralnoro.metadata.remote.CMetadata       iObj = null;

    boolean foundSCC = false;

    for (int i = 0; i < sc.getSourceConnections().size(); i++) {
      iObj = (com.ralnoro.metadata.remote.CMetadata) sc.getSourceConnections().get(i);
      if (iObj instanceof com.ralnoro.metadata.remote.SASClientConnection) {
        foundSCC = true;
        break;
      }
    }

    // A connect component without a client connection is an error, not a local server.
    if (!foundSCC)
      throw new com.ralnoro.metadata.remote.MdException(bundle.getString("ServerSupport.MissingConnection.txt"));

    com.ralnoro.metadata.remote.SASClientConnection iConn = (com.ralnoro.metadata.remote.SASClientConnection) iObj;
    // get the information on the connection
    // basics first
    
    m_comamid        = iConn.getCommunicationProtocol();
    // Signon options are built from the connection's properties; see processProperties.
    m_signonOptions  = processProperties(iConn.getProperties());
    
    if (iConn.getScriptFiles().size() > 0)
    {
      // set up the script definition for the connection
      AssociationList lScripts = iConn.getScriptFiles();
      
      if (lScripts.size() > 0)
      {
          com.ralnoro.metadata.remote.File iScript = (com.ralnoro.metadata.remote.File)lScripts.get(0);
          com.ralnoro.metadata.remote.SASFileRef fileRef = null;
          String sAccessMethod = "";
          String sPath         = "";
          String sOptions      = "";

          if (iScript != null)
          {
            AssociationList fileRefs = iScript.getFileRefs();
            
            if (iScript.getFileName().length() > 0)
              sPath = "\"" + iScript.getFileName() + "\" ";

            if (fileRefs.size() > 0) 
            {
              fileRef = (com.ralnoro.metadata.remote.SASFileRef)fileRefs.get(0);
              m_fileRef = fileRef.getFileref() + " ";
              sAccessMethod = fileRef.getAccessMethod() + " ";
              sOptions = processProperties(fileRef.getProperties());
            } else
              m_fileRef = "RLINK ";
          }
          
          // Example: fileref "RL", access method "DISK", file "s.scr", no options gives "filename
          // RL DISK \"s.scr\" ".
          m_scriptFile = "filename " + m_fileRef + sAccessMethod + sPath + sOptions;
      }
    }
    
  
    // If there is no short name, the text after the first dot of the ID is used, so "A5.B7"
    // becomes "B7".
    m_hostName       = iConn.getServerShortName();
    if (m_hostName == null || m_hostName.length() == 0)
    {
      m_hostName = iConn.getId();
      m_hostName = m_hostName.substring(m_hostName.indexOf('.') + 1);
    }

    m_hostAddress    = iConn.getRemoteAddress();
    
    // A protocol other than TCP or TELNET prefixes '&', so the host is written as a macro variable
    // reference.
    if ((m_comamid != null) && (m_comamid.compareToIgnoreCase("TCP") != 0) && (m_comamid.compareToIgnoreCase("TELNET") != 0))
      m_hostName = "&" + m_hostName;

    // A service name wins over the numeric port; a port of zero or less gives an empty string, and
    // no port is written.
    if (((iConn.getService() != null) && (iConn.getService().length()) > 0))
      m_hostPort       = iConn.getService();
    else
    {
      Integer port = new Integer(iConn.getPort());

      if (port.compareTo(new Integer(0)) > 0)
        m_hostPort = port.toString();
      else
        m_hostPort = "";
    }

    // we have to set this stuff up so we can get a login
    AuthenticationDomain dom = iConn.getDomain();

    // With no authentication domain, no user is set and the signon carries no user= or password=.
    if (dom != null)
    {
        ConnectionManager connectionManager = Workspace.getWorkspace()
                .getConnectionManager();
        // The login is looked up by domain name in the workspace's ConnectionManager.
        PasswordAuthentication login = connectionManager.getLogin(dom.getName());

        if (login != null)
        {
            m_userid = login.getUserName();
            m_password = new String(login.getPassword());
        }
        else 
        {
            // Login might be null if we're using single sign on - this
            // is not an error.
            if (!Workspace.getWorkspace().isSingleSignOn())
                throw new com.ralnoro.metadata.remote.MdException(bundle.getString("ServerSupport.CouldNotFindLogin.txt"));
        }
    }
  }

  public String getHostName() {
    return m_hostName;
  }

  /**
   * Linear scan using the ServerSupport overload of equals, that is, by server and default IDs.
   */
  private boolean onSignonCache()
  {
    for (int i = 0; i < m_alServerSupportCache.size(); i++) {
      ServerSupport iSS = (ServerSupport)m_alServerSupportCache.get(i);
      if (this.equals(iSS))
        return true;
    }

    return false;
  }

  /**
   * Removes duplicates by case-insensitive toString, that is, by server and default names, not by
   * IDs.
   */
  private static void addToSignonCache(ServerSupport iServSupp)
  {
    for (int i = 0; i < m_alServerSupportCache.size(); i++) {
      // cache entries are compared by their toString representation
      if ((iServSupp.toString().equalsIgnoreCase(((ServerSupport)m_alServerSupportCache.get(i)).toString())) &&
        (((ServerSupport)m_alServerSupportCache.get(i)).toString().equalsIgnoreCase(iServSupp.toString())))
        return;
    }

    m_alServerSupportCache.add(iServSupp);
  }

  public static void clearSignonCache()
  {
    m_alServerSupportCache.clear();
  }

  /**
   * Returns the live shared list; setSignonCache replaces it entirely, for example to restore a
   * saved list.
   */
  public static ArrayList getSignonCache()
  {
    return m_alServerSupportCache;
  }

  public static void setSignonCache(ArrayList signonCache)
  {
    m_alServerSupportCache = signonCache;
  }

  /**
   * Also serves as the duplicate key in addToSignonCache; if the name lookup fails, every failing
   * instance yields the same text.
   */
  public String toString()
  {
    try
    {
      return m_server.getName() + " w/ default of " + m_defaultServer.getName();
    }
    catch (java.rmi.RemoteException ex)
    {
      Workspace.handleRemoteException(ex);
      return "ServerSupport experienced an exception generating the string";
    }
  }

  /**
   * returns the appended string with the needed options, values, etc... from a list
   * of Property objects
   *
   * @param lProps the List of Property objects that need to be processed
   * @return the String containing the appended list of strings
   */
  protected static String processProperties(List lProps) throws RemoteException
  {
    Property iProp;
    String retStr = "";

    for (int i = 0; i < lProps.size(); i++)
    {
      iProp = (Property)lProps.get(i);

      // PROMPT and NOPROMPT are skipped
      if (!iProp.getPropertyName().equalsIgnoreCase("PROMPT") && !iProp.getPropertyName().equalsIgnoreCase("NOPROMPT"))
      {
        // this indicates that we want to use the value only, no keyword
        // do not append the delimiter
        if (iProp.getUseValueOnly() != 0)
          retStr += iProp.getDefaultValue() + " ";
        else // use property name 
        {
          if (iProp.getDefaultValue() == null || iProp.getDefaultValue().length() == 0)
          // skip properties without a value
          continue;
          
          retStr += " " + iProp.getPropertyName() + iProp.getDelimiter() + iProp.getDefaultValue() + " ";
        } 
      }
    }

    return retStr;
  }

  /**
   * Returns the first workspace-class logical server; unlike getWorkspaceComponent, it does not
   * require the host name to be loaded.
   */
  public LogicalServer getLogicalServer() throws MdException,java.rmi.RemoteException
  {
      if (m_server != null) {
          List lServers = m_server.getUsingComponents();
          for (int iServer = 0; iServer < lServers.size(); iServer++) {
              LogicalServer ls = (LogicalServer) lServers.get(iServer);
              if (ls.getClassIdentifier().equals(WORKSPACE_CLSID))
                  return ls;
          }
      }

      return null;
  }
}
