/*
 * Describes one SAS server and manages its workspaces. A Pool, whose delegate calls newWorkspace,
 * hands out pooled workspaces by priority, while the no-argument getWorkspace creates a separate
 * non-pooled primary workspace. Workspaces come from the injected IWorkspaceFactory, using the
 * user and password when they are set and otherwise the name, logical name, host, port and auth
 * domain. Creating a workspace also fills in the autoexec path once and can resolve the port.
 * Returning a workspace to the pool notifies the execution service of the session captured at
 * construction.
 */
package com.ralnoro.ep.sascoder.directory;

import com.ralnoro.ep.sascoder.directory.workspace.ISASWorkspace;
import com.ralnoro.ep.sascoder.directory.workspace.IWorkspaceFactory;
import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.utilities.Delegate;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.ep.sascoder.utilities.Util;
import com.ralnoro.ep.sascoder.utilities.pool.IPoolable;
import com.ralnoro.ep.sascoder.utilities.pool.Pool;
import com.ralnoro.ep.sascoder.utilities.rmp.Remoting;

import javax.naming.AuthenticationException;

import org.apache.log4j.Logger;

public class Server
{
    /**
     * Used when the server is described by name, logical name and auth domain. IsLocal stays false
     * and no user is set, so newWorkspace takes the five-argument factory path.
     */
    public Server(String name, String hostname, String port, String logicalName, String authDomain, IWorkspaceFactory factory) throws Exception
    {
        Name = name;
        Hostname = hostname;
        Port = port;
        LogicalName = logicalName;
        AuthDomain = authDomain;

        m_Factory = factory;
        // The pool builds new workspaces through a delegate that names newWorkspace, so that
        // method's name must stay in step with this string.
        m_WSPool = new Pool(new Delegate(this, "newWorkspace"));
        m_RemoteSession = Util.getCurrentSession();
    }
    
    /**
     * The host doubles as Name. LogicalName and AuthDomain stay null, and a non-empty user makes
     * newWorkspace use the credential-based factory call.
     */
    public Server(String host, String port, String user, String password, IWorkspaceFactory factory) throws Exception
    {
        Name = host;
        Hostname = host;
        Port = port;
        IsLocal = true;

        m_User = user;
        m_Password = password;
        
        m_Factory = factory;
        m_WSPool = new Pool(new Delegate(this, "newWorkspace"));
        m_RemoteSession = Util.getCurrentSession();
    }
    
    /**
     * Every call creates a new non-pooled workspace and overwrites m_PrimaryWS, which
     * getPrimaryWorkspace and deleteWebWork then use.
     */
    public ISASWorkspace getWorkspace() throws AuthenticationException, Exception
    {
        m_PrimaryWS = newWorkspace(IPoolable.Priority.NonPooled);
        return m_PrimaryWS;
    }
    
    public ISASWorkspace getPrimaryWorkspace()
    {
        return m_PrimaryWS;
    }


    public ISASWorkspace getWorkspace(IPoolable.Priority priority) throws AuthenticationException, Exception
    {
        return (ISASWorkspace)m_WSPool.getPoolable(priority);
    }
    
    public ISASWorkspace newWorkspace(IPoolable.Priority priority) throws Exception
    {
        System.out.println(String.format("workspace (+):\tServer [%s] Hostname [%s] Port [%s] Priority [%s]", Name, Hostname, Port, priority));
        ISASWorkspace workspace;
        if (!StringUtil.isNullOrEmpty(m_User))
        {
            workspace = m_Factory.create(Hostname, Port, m_User, m_Password);
        } else
        {
            workspace = m_Factory.create(Name, LogicalName, Hostname, Port, AuthDomain);
        }
        workspace.setPriority(priority);
        // The autoexec path is taken from the first workspace created while it is still empty.
        // Until then, getAutoexecPath throws.
        if (StringUtil.isNullOrEmpty(m_AutoexecPath))
            m_AutoexecPath = workspace.getAutoexecPath();

        // A port of "-1" is replaced by the port the workspace reports, so workspaces created
        // afterwards use the resolved port.
        if (Port.equalsIgnoreCase("-1"))
        {
            Port = workspace.getPort();
        }

        
        return workspace;
    }

    public void cleanupWorkspace(ISASWorkspace workspace) throws Exception
    {
        m_WSPool.cleanupPoolable(workspace);
    }

    public void removeWorkspace(ISASWorkspace workspace) throws Exception
    {
        m_WSPool.removePoolable(workspace);        
    }
    
    /**
     * The workspace goes back to the pool first. If no session was available at construction, the
     * execution service is not notified and only an error is logged.
     */
    public void returnWorkspace(ISASWorkspace workspace) throws Exception
    {
        m_WSPool.returnPoolable(workspace);
        if (null != m_RemoteSession)
        {
            // Notify the execution service that a workspace was returned to the pool.
            m_RemoteSession.ExecutionService_2.workspaceReturned();
        }
        else
            s_Logger.error("Remote session is not setup for server.");
    }
    
    public IWorkspaceFactory getFactory() 
    {
        return m_Factory;
    }

    /**
     * Clears the primary workspace's web work, closes the pool and installs a fresh empty pool, so
     * the server can hand out workspaces again afterwards. Any exception is logged at debug level
     * and swallowed.
     */
    public void close()
    {
        try
        {
            deleteWebWork();
            m_WSPool.close();
            m_WSPool = new Pool(new Delegate(this, "newWorkspace"));
        }
        catch (Exception ex)
        {
            logger.debug(ex.getMessage());
        }
    }
    
    public String getAutoexecPath() throws Exception
    {
        if (StringUtil.isNullOrEmpty(m_AutoexecPath))
        {
            throw new Exception("A workspace connection must be made before this can be called.");
        }
        
        return m_AutoexecPath;
    }
    
    public void deleteWebWork()
    {
        if (m_PrimaryWS != null)
            m_PrimaryWS.deleteWebWork();
    }

    Logger logger = Logger.getLogger(this.getClass());
    
    @Remoting( value=Remoting.Level.TRANSFER )
    public String Name;
    @Remoting( value=Remoting.Level.TRANSFER )
    public String Hostname;
    public String Port;
    public String LogicalName;
    public String AuthDomain;
    public boolean IsLocal;

    private final static Logger s_Logger = Logger.getLogger(Server.class.getName());

    private String m_User;
    private String m_Password;
    private String m_AutoexecPath;
    private IWorkspaceFactory m_Factory;
    private ISASWorkspace m_PrimaryWS;
    private Pool m_WSPool;
    private RemoteSession m_RemoteSession;

}
