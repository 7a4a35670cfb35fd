package com.ralnoro.bi.dashboard.context;

import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.common.SpringApplicationContext;
import com.ralnoro.bi.dashboard.config.AppConfig;
import com.ralnoro.bi.dashboard.portal.services.client.PortalServiceClient;
import com.ralnoro.bi.dashboard.link.LinkInfo;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.ServerContextInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.webapp.util.MetadataUtil;

import java.net.URL;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The dashboard's door to the platform: the trusted and administrator sign-ins, the dashboard
 * contexts made on them or on a web request, metadata look-ups, the portal client and workspace
 * server connection factories. One instance is configured as the "dashboardServices" bean.
 */
public class DashboardServices implements DashboardServicesInterface
{
    private static Logger logger = Logger.getLogger(DashboardServices.class);

    /** Request/session attribute holding the dashboard context of a web request. */
    public static final String CONTEXT_ATTRIBUTE = DashboardServices.class.getName() + ".CONTEXT";
    /** Session attribute holding the shared platform session of the signed-in user. */
    public static final String SHARED_SESSION_ATTRIBUTE = SessionContextInterface.class.getName();
    /**
     * Private: only getLocalSession stores and reads the local session under this name.
     */
    private static final String LOCAL_SESSION_ATTRIBUTE = DashboardServices.class.getName() + ".LOCAL_SESSION";

    /**
     * Written by every constructor and by getInstance, under the class lock.
     */
    private static DashboardServices instance = null;

    private UserServiceInterface userService;
    private SessionServiceInterface sessionService;
    private PortalServiceClient portalServiceClient;
    private String domain;
    private String trustedUserId;
    private String trustedPassword;
    private String adminUserId;
    private String adminPassword;
    private String adminGroupName;
    private String adminRoleName;
    private String userGroupName;
    private String limitedGroupName;
    private String serverContextName;

    private UserContextInterface trustedUC = null;
    private UserContextInterface adminUC = null;

    /**
     * The setter keeps the map it is given, so later changes to it show here.
     */
    private Map<String, String> softwareComponentContexts = new HashMap<String, String>();

    /** The JDBC data sources registered, by provider id. */
    private final Map<String, JdbcSource> jdbcSources = new HashMap<String, JdbcSource>();

    /**
     * Atomic, so concurrent requests count without a lock.
     */
    private final AtomicLong configObjSessionCacheHits = new AtomicLong();
    private final AtomicLong configObjSessionCacheMisses = new AtomicLong();

    public DashboardServices()
    {
        // The class lock is the one static synchronized getInstance uses, so getInstance sees this
        // instance.
        synchronized (DashboardServices.class)
        {
            instance = this;
        }
    }

    /** @return the configured services: the "dashboardServices" bean, or the last one made */
    public static synchronized DashboardServices getInstance()
    {
        if (instance == null)
            instance = (DashboardServices) SpringApplicationContext.getBean("dashboardServices");
        return instance;
    }

    public void setUserService(UserServiceInterface userService) { this.userService = userService; }
    public void setSessionService(SessionServiceInterface sessionService) { this.sessionService = sessionService; }
    public void setPortalServiceClient(PortalServiceClient client) { this.portalServiceClient = client; }
    public void setDomain(String domain) { this.domain = domain; }
    public void setTrustedUserId(String id) { this.trustedUserId = id; }
    public void setTrustedPassword(String password) { this.trustedPassword = password; }
    public void setAdminUserId(String id) { this.adminUserId = id; }
    public void setAdminPassword(String password) { this.adminPassword = password; }
    public void setAdminGroupName(String name) { this.adminGroupName = name; }
    public void setAdminRoleName(String name) { this.adminRoleName = name; }
    public void setUserGroupName(String name) { this.userGroupName = name; }
    public void setLimitedGroupName(String name) { this.limitedGroupName = name; }
    public void setServerContextName(String name) { this.serverContextName = name; }

    /** Sets the web context of software components, by component name. */
    public void setSoftwareComponentContexts(Map<String, String> contexts)
    {
        this.softwareComponentContexts = (contexts == null) ? new HashMap<String, String>() : contexts;
    }

    public String getAdminGroupName() { return adminGroupName; }
    public String getAdminRoleName() { return adminRoleName; }
    public String getUserGroupName() { return userGroupName; }

    /** @return the trusted user's sign-in, made on first use and kept */
    public synchronized UserContextInterface getTrustedUser() throws ServiceException, RemoteException
    {
        // Signed in once and kept for the life of this object; synchronized so concurrent first
        // callers sign in only once. A failed sign-in leaves it null, and the next call tries
        // again.
        if (trustedUC == null)
        {
            if (userService == null || trustedUserId == null)
                throw new ServiceException("The trusted user is not configured.");
            trustedUC = withSession(userService.newUser(trustedUserId, trustedPassword, domain));
        }
        return trustedUC;
    }

    /** Gives a new sign-in its own platform session, which the contexts made on it work in. */
    private UserContextInterface withSession(UserContextInterface uc) throws ServiceException, RemoteException
    {
        // Only a sign-in without a session gets one; without a session service the sign-in is
        // returned as it is.
        if (sessionService != null && uc != null && uc.getSessionContext() == null)
            uc.setSessionContext(sessionService.newSessionContext(uc));
        return uc;
    }

    public UserContextInterface getUnrestrictedUC() throws ServiceException, RemoteException
    {
        return getTrustedUser();
    }

    /** The administrator's sign-in; without an administrator configured, the trusted one. */
    public synchronized UserContextInterface getAdminUC() throws ServiceException, RemoteException
    {
        // Only the id decides: without an administrator id the trusted sign-in serves, whatever
        // password is set.
        if (adminUserId == null)
            return getTrustedUser();
        if (adminUC == null)
        {
            if (userService == null)
                throw new ServiceException("The user service is not configured.");
            adminUC = withSession(userService.newUser(adminUserId, adminPassword, domain));
        }
        return adminUC;
    }

    /** @return the platform session of the trusted user */
    public SessionContextInterface getTrustedSession() throws ServiceException, RemoteException
    {
        return getTrustedUser().getSessionContext();
    }

    public DashboardContext getAdminDashboardContext() throws ContextCreationException
    {
        try
        {
            return newContext(getAdminUC(), true);
        }
        catch (Exception e)
        {
            // Any failure, a missing configuration too, becomes ContextCreationException with the
            // cause kept.
            throw new ContextCreationException("Failed to create the administrator dashboard context: " + e.getMessage(), e);
        }
    }

    public DashboardContext getUnrestrictedDashboardContext() throws ContextCreationException
    {
        try
        {
            // Flagged as an administrator context, like the administrator's own.
            return newContext(getUnrestrictedUC(), true);
        }
        catch (Exception e)
        {
            throw new ContextCreationException("Failed to create the unrestricted dashboard context: " + e.getMessage(), e);
        }
    }

    private DashboardContext newContext(UserContextInterface uc, boolean admin) throws RemoteException
    {
        // A new context on every call; these contexts are not cached.
        SASDashboardContext ctx = new SASDashboardContext(this);
        // Name and id are both the sign-in's name.
        ctx.setUserId(uc.getName());
        ctx.setUser(uc.getName());
        ctx.setLocalSessionContext(uc.getSessionContext());
        ctx.setIsDashboardAdminContext(admin);
        return ctx;
    }

    /**
     * The dashboard context of a web request: made once per request on the shared platform
     * session the user signed in with.
     *
     * @throws ContextCreationException when the user's session holds no platform session
     */
    public DashboardContext getDashboardContext(HttpServletRequest req) throws ContextCreationException
    {
        // Stored on the request, so calls within one request share one context.
        Object o = req.getAttribute(CONTEXT_ATTRIBUTE);
        if (o instanceof DashboardContext)
            return (DashboardContext) o;
        // No HTTP session is made here; a request without one fails below.
        HttpSession session = req.getSession(false);
        Object shared = (session == null) ? null : session.getAttribute(SHARED_SESSION_ATTRIBUTE);
        // Also taken when the attribute is missing, since null is no instance.
        if (!(shared instanceof SessionContextInterface))
            throw new ContextCreationException("No platform session for this request.");
        SASDashboardContext ctx = new SASDashboardContext(this);
        ctx.setHttpServletRequest(req);
        ctx.setSharedSessionContext((SessionContextInterface) shared);
        ctx.setLocale(req.getLocale());
        try
        {
            ctx.setUserId(((SessionContextInterface) shared).getUserContext().getName());
        }
        catch (Exception e)
        {
            throw new ContextCreationException("Failed to read the user of the platform session: " + e.getMessage(), e);
        }
        // Stored only after the user id was read, so a failed attempt leaves nothing on the
        // request.
        req.setAttribute(CONTEXT_ATTRIBUTE, ctx);
        return ctx;
    }

    /**
     * The session this web application keeps for a shared platform session: one per HTTP
     * session, made by the session service on the shared session's user. The shared session
     * itself serves when no session service is configured or it fails.
     */
    public SessionContextInterface getLocalSession(SessionContextInterface shared, HttpServletRequest req)
    {
        // Once stored, the HTTP session's local session is returned for any shared session passed
        // in.
        HttpSession session = (req == null) ? null : req.getSession(false);
        if (session != null)
        {
            Object o = session.getAttribute(LOCAL_SESSION_ATTRIBUTE);
            if (o instanceof SessionContextInterface)
                return (SessionContextInterface) o;
        }
        SessionContextInterface local = shared;
        if (sessionService != null && shared != null)
        {
            try
            {
                local = sessionService.newSessionContext(shared.getUserContext());
            }
            catch (Exception e)
            {
                logger.warn("Failed to create a local session; the shared session is used.", e);
                // The shared session is returned and not stored, so the next request tries again.
                return shared;
            }
        }
        // Without an HTTP session (or request) nothing is stored and every call makes a new local
        // session.
        if (session != null && local != null)
            session.setAttribute(LOCAL_SESSION_ATTRIBUTE, local);
        return local;
    }

    /** @return whether the user belongs to the configured limited-access group */
    public boolean isUserMemberOfLimitedGroup(UserContextInterface uc) throws ServiceException, RemoteException
    {
        // False when no limited group is configured.
        return limitedGroupName != null && uc != null && uc.isInGroup(limitedGroupName);
    }

    /** A dashboard administrator may update any portlet; other users may not. */
    public boolean canUpdatePortlet(UserContextInterface uc, String portletId) throws ServiceException, RemoteException
    {
        // The portlet id is only checked for null; every portlet is treated alike.
        if (uc == null || portletId == null)
            return false;
        // The admin role or the admin group is enough; each is skipped when not configured.
        return (adminRoleName != null && uc.isInRole(adminRoleName))
                || (adminGroupName != null && uc.isInGroup(adminGroupName));
    }

    public void incrementConfigObjSessionCacheHits()
    {
        configObjSessionCacheHits.incrementAndGet();
    }

    public void incrementConfigObjSessionCacheMisses()
    {
        configObjSessionCacheMisses.incrementAndGet();
    }

    public long getConfigObjSessionCacheHits()
    {
        return configObjSessionCacheHits.get();
    }

    public long getConfigObjSessionCacheMisses()
    {
        return configObjSessionCacheMisses.get();
    }

    /** @return the portal client configured, or null (links needing the portal are then not made) */
    public PortalServiceClient getPortalServiceClient(HttpServletRequest req)
    {
        // The request is not consulted; the same client serves every request.
        return portalServiceClient;
    }

    public String getDashboardRoot()
    {
        return AppConfig.getInstance().getSASBIDashboardRoot();
    }

    public String getResourceRoot()
    {
        return AppConfig.getInstance().getResourceRoot();
    }

    private RepositoryInterface getRepository(UserContextInterface uc) throws ServiceException, RemoteException
    {
        // The repository named in AppConfig, as seen by that user.
        RepositoryInterface repository = uc.getRepository(AppConfig.getInstance().getRepository());
        if (repository == null)
            throw new ServiceException("Repository " + AppConfig.getInstance().getRepository() + " not found.");
        return repository;
    }

    /**
     * Reads a metadata object by its repository id as the given user.
     *
     * @throws DashboardServicesException when the id is empty or names no object
     */
    public MetadataInterface getMetadataObjectByOMRId(UserContextInterface uc, String key)
        throws DashboardServicesException, ServiceException, RemoteException
    {
        if (uc == null || key == null || key.length() == 0)
            throw new DashboardServicesException("No user or object id to look up.");
        MetadataInterface mi;
        try
        {
            mi = getRepository(uc).fetch(key);
        }
        catch (ServiceException e)
        {
            // Only the fetch's ServiceException is wrapped; a RemoteException passes through.
            throw new DashboardServicesException("Object " + key + " not found: " + e.getMessage(), e);
        }
        if (mi == null)
            throw new DashboardServicesException("Object " + key + " not found.");
        return mi;
    }

    /** Reads a metadata object by its path URL as the trusted user; null when there is none. */
    public MetadataInterface getMetadataObjectByPath(String path) throws ServiceException, RemoteException
    {
        if (path == null || path.length() == 0)
            return null;
        // As the trusted user, so the result does not depend on the caller's rights.
        return getRepository(getTrustedUser()).getObjectByPath(new PathUrl(path));
    }

    /** Reads a metadata object by id as the context's user; null instead of any failure. */
    public MetadataInterface getMetadataObjectByKeyQuietly(DashboardContext ctx, String key)
    {
        try
        {
            // A null context fails inside the try and also yields null.
            return getMetadataObjectByOMRId(ctx.getUserContext(), key);
        }
        catch (Exception e)
        {
            logger.debug("No metadata object for key " + key + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * The connection factory of the workspace server of the configured server context, for the
     * context's user.
     */
    public PlatformConnectionFactoryInterface getPlatformConnectionFactory(DashboardContext ctx)
        throws DashboardServicesException
    {
        try
        {
            UserContextInterface uc = ctx.getUserContext();
            if (uc == null)
                throw new DashboardServicesException("No user for the connection factory.");
            ServerInterface server = uc.getServer(serverContextName);
            // The instanceof check also rejects a missing server.
            if (!(server instanceof ServerContextInterface))
                throw new DashboardServicesException("Server context " + serverContextName + " not found.");
            PlatformConnectionFactoryConfiguration config = PlatformConnectionFactoryConfiguration
                    .createWorkspaceServerFactoryConfiguration((ServerContextInterface) server, ctx.getSessionContext());
            return PlatformConnectionFactoryManager.defaultManager.getPlatformFactory(config);
        }
        catch (DashboardServicesException e)
        {
            // Already worded, so passed on without a second wrapping.
            throw e;
        }
        catch (Exception e)
        {
            throw new DashboardServicesException("Failed to get the connection factory: " + e.getMessage(), e);
        }
    }

    /**
     * The web context (e.g. "/Portal") of a software component: the one configured for it, else,
     * for the portal, the path of the portal's root address; null when unknown.
     */
    public String getSoftwareComponentContext(String componentName)
    {
        String context = softwareComponentContexts.get(componentName);
        if (context != null)
            return context;
        AppConfig config = AppConfig.getInstance();
        if (componentName != null && componentName.equals(config.getSASPortalApplicationName())
                && config.getSASPortalRoot() != null)
        {
            try
            {
                String path = new URL(config.getSASPortalRoot()).getPath();
                return path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path;
            }
            catch (Exception e)
            {
                // A portal root that is no URL falls through to null.
                logger.debug("Portal root is not an address: " + config.getSASPortalRoot());
            }
        }
        return null;
    }

    /**
     * The metadata objects of one type the context's user can see, as links; empty when they
     * can't be listed.
     *
     * @param ctx the user's context
     * @param type the metadata type, e.g. "Library" or "StoredProcess"
     * @param sort whether to sort them by name
     */
    public List<LinkInfo> getPortalItems(DashboardContext ctx, String type, boolean sort)
    {
        List<LinkInfo> items = new ArrayList<LinkInfo>();
        try
        {
            UserContextInterface uc = (ctx == null) ? null : ctx.getUserContext();
            if (uc == null)
            {
                logger.warn("No user to list " + type + " items for.");
                return items;
            }
            Filter filter = new Filter();
            filter.setType(type);
            List<?> found = MetadataUtil.find(uc, filter);
            if (found != null)
            {
                for (Object o : found)
                {
                    // Results that are not metadata objects are skipped.
                    if (o instanceof MetadataInterface)
                        items.add(new LinkInfo(((MetadataInterface) o).getName(), (MetadataInterface) o));
                }
            }
        }
        catch (Exception e)
        {
            logger.warn("Failed to list " + type + " items.", e);
            // On a failure part way, the items found so far come back, unsorted.
            return items;
        }
        if (sort)
        {
            Collections.sort(items, new Comparator<LinkInfo>()
            {
                public int compare(LinkInfo a, LinkInfo b)
                {
                    // Null names sort as empty, so they come first; the comparison ignores case.
                    String x = a.getName() == null ? "" : a.getName();
                    String y = b.getName() == null ? "" : b.getName();
                    return x.compareToIgnoreCase(y);
                }
            });
        }
        return items;
    }

    /** @return the stored processes the context's user can see, by name */
    public List<LinkInfo> getStoredProcessLinks(DashboardContext ctx)
    {
        return getPortalItems(ctx, "StoredProcess", true);
    }

    /**
     * The published item of that name on a publication channel the context's user can see: a
     * package of the channel of that name, or else an entry of one of its packages described so,
     * taking the packages in the order given.
     *
     * @param ctx the user's context
     * @param channelName the channel's name
     * @param name the package's name or the entry's description
     * @param order the order to look through the packages in; null for the channel's own
     * @return the package or entry (a publishing entry), or null when there is none
     */
    public Object getPublishedObject(DashboardContext ctx, String channelName, String name, Comparator order)
    {
        if (ctx == null || channelName == null || name == null)
            return null;
        try
        {
            UserContextInterface uc = ctx.getUserContext();
            if (uc == null)
                return null;
            FilterComponent byName = new FilterComponent();
            byName.setFilter("Name", 0, channelName);
            Filter filter = new Filter();
            filter.setFilterComponent(byName);
            filter.setType("Channel");
            List<?> channels = MetadataUtil.find(uc, filter);
            if (channels == null)
                return null;
            for (Object c : channels)
            {
                if (!(c instanceof ChannelInterface))
                    continue;
                // Each channel's packages in the given order; the first match across channels
                // wins.
                List<?> packages = ((ChannelInterface) c).packageList(order);
                if (packages == null)
                    continue;
                for (Object p : packages)
                {
                    // A package that is itself an entry matches by name; entries of result
                    // packages match by description.
                    if (p instanceof MetadataInterface && p instanceof com.ralnoro.services.publish.EntryInterface
                            && name.equals(((MetadataInterface) p).getName()))
                        return p;
                    if (p instanceof ResultPackageInterface)
                    {
                        com.ralnoro.services.publish.EntryInterface[] entries = ((ResultPackageInterface) p).getEntries();
                        for (int i = 0; entries != null && i < entries.length; i++)
                        {
                            if (name.equals(entries[i].getDescription()))
                                return entries[i];
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // A failure gives null, the same as nothing found.
            logger.warn("Failed to read " + name + " from channel " + channelName, e);
        }
        return null;
    }

    /** A registered JDBC data source and its idle connections, per user. */
    private static class JdbcSource
    {
        final String url;
        final Properties props;
        /**
         * Per user, not per data source; Integer.MAX_VALUE when there is no fixed size.
         */
        final int maxPoolSize;
        final long maxWait;
        final long lingerTime;
        /**
         * idle and open are keyed by pool user and guarded by this JdbcSource's monitor.
         */
        final Map<String, LinkedList<IdleConnection>> idle = new HashMap<String, LinkedList<IdleConnection>>();
        /**
         * Per user, the connections handed out plus the idle ones; it drops only through release.
         */
        final Map<String, Integer> open = new HashMap<String, Integer>();

        JdbcSource(String url, Properties props, int maxPoolSize, long maxWait, long lingerTime)
        {
            this.url = url;
            this.props = props;
            this.maxPoolSize = maxPoolSize;
            this.maxWait = maxWait;
            this.lingerTime = lingerTime;
        }

        /**
         * Properties compare by their entries, so equal settings given as a new object still
         * match.
         */
        boolean sameAs(String url, Properties props, int maxPoolSize, long maxWait, long lingerTime)
        {
            return this.url.equals(url) && this.props.equals(props) && this.maxPoolSize == maxPoolSize
                    && this.maxWait == maxWait && this.lingerTime == lingerTime;
        }
    }

    private static class IdleConnection
    {
        final Connection connection;
        final long since;

        IdleConnection(Connection connection, long since)
        {
            this.connection = connection;
            this.since = since;
        }
    }

    /**
     * Registers how to connect to a JDBC data source. Registering it again with the same settings
     * keeps its pool; with other settings the pool is replaced.
     *
     * @param providerId the data source's id
     * @param driverClassName the JDBC driver class
     * @param url the JDBC address
     * @param props the connection properties
     * @param maxPoolSize the most connections open per user (at least 1; negative, as the
     *            provider's -1 when the definition gives none: no fixed size)
     * @param maxWait how long to wait for a free connection, in milliseconds
     * @param lingerTime how long an idle connection is kept, in milliseconds
     */
    public void registerConnectionProps(String providerId, String driverClassName, String url, Properties props,
            int maxPoolSize, long maxWait, long lingerTime)
    {
        // A copy, so later changes by the caller reach neither the pool nor the comparison in
        // sameAs.
        Properties copy = new Properties();
        if (props != null)
            copy.putAll(props);
        // E.g. -1 gives Integer.MAX_VALUE, 0 gives 1, 5 stays 5.
        int poolSize = (maxPoolSize < 0) ? Integer.MAX_VALUE : Math.max(1, maxPoolSize);
        // The lock order is jdbcSources, then a source; closeIdle below takes the source's lock
        // inside it, so no code may take them the other way round.
        synchronized (jdbcSources)
        {
            JdbcSource old = jdbcSources.get(providerId);
            // The same settings keep the pool and its idle connections.
            if (old != null && old.sameAs(url, copy, poolSize, maxWait, lingerTime))
                return;
            jdbcSources.put(providerId, new JdbcSource(url, copy, poolSize, maxWait, lingerTime));
            if (old != null)
                closeIdle(old, Long.MAX_VALUE);
        }
    }

    private static String poolUser(DashboardContext ctx) throws RemoteException
    {
        UserContextInterface uc = (ctx == null) ? null : ctx.getUserContext();
        String name = (uc == null) ? null : uc.getName();
        // Contexts without a user all share the pool keyed "".
        return (name == null) ? "" : name;
    }

    private static void closeIdle(JdbcSource source, long olderThan)
    {
        synchronized (source)
        {
            long now = System.currentTimeMillis();
            for (Map.Entry<String, LinkedList<IdleConnection>> e : source.idle.entrySet())
            {
                for (java.util.Iterator<IdleConnection> i = e.getValue().iterator(); i.hasNext();)
                {
                    IdleConnection c = i.next();
                    // Long.MAX_VALUE closes all; otherwise a connection idle longer than olderThan
                    // goes, e.g. idle 70000 ms with a linger of 60000 ms.
                    if (olderThan == Long.MAX_VALUE || now - c.since > olderThan)
                    {
                        i.remove();
                        // The place is freed before the close, so it is freed even when close
                        // fails.
                        release(source, e.getKey());
                        try
                        {
                            c.connection.close();
                        }
                        catch (SQLException ex)
                        {
                            // already unusable
                        }
                    }
                }
            }
        }
    }

    private static void release(JdbcSource source, String user)
    {
        Integer n = source.open.get(user);
        // Never below 0. The caller must hold the source's monitor, or notifyAll throws
        // IllegalMonitorStateException; waiters in getSqlConnection wake to look again.
        source.open.put(user, (n == null || n <= 1) ? 0 : n - 1);
        source.notifyAll();
    }

    /**
     * A connection to a registered data source for the context's user: an idle one of the user's
     * pool, else a new one while the user has fewer than the pool size open, else the first one
     * given back within the wait time.
     *
     * @param forceNew true when a pooled connection just failed: the user's idle connections are
     *            closed and a new one is opened
     * @throws DashboardServicesException when the data source is not registered
     * @throws SQLException when no connection can be had
     */
    public Connection getSqlConnection(String providerId, DashboardContext ctx, boolean forceNew)
        throws SQLException, RemoteException, DashboardServicesException
    {
        JdbcSource source;
        synchronized (jdbcSources)
        {
            source = jdbcSources.get(providerId);
        }
        if (source == null)
            throw new DashboardServicesException("Data source " + providerId + " is not registered.");
        String user = poolUser(ctx);
        // Idle connections past the linger time go before any is handed out; closeIdle takes the
        // source's lock itself.
        closeIdle(source, source.lingerTime);
        // E.g. maxWait 5000 gives five seconds from now; a negative maxWait counts as 0, so a full
        // pool fails at once.
        long deadline = System.currentTimeMillis() + Math.max(0L, source.maxWait);
        synchronized (source)
        {
            LinkedList<IdleConnection> idle = source.idle.get(user);
            if (idle == null)
            {
                idle = new LinkedList<IdleConnection>();
                source.idle.put(user, idle);
            }
            while (true)
            {
                // Runs on every pass, so connections given back while this call waited are closed
                // too.
                if (forceNew)
                {
                    while (!idle.isEmpty())
                    {
                        IdleConnection c = idle.removeFirst();
                        release(source, user);
                        try
                        {
                            c.connection.close();
                        }
                        catch (SQLException e)
                        {
                            // already unusable
                        }
                    }
                }
                // Oldest idle first, since given-back connections go to the end; closed ones are
                // dropped and their place freed.
                while (!idle.isEmpty())
                {
                    Connection c = idle.removeFirst().connection;
                    // Only closed connections are caught here; an open but broken one is handed
                    // out, and callers pass forceNew to retry.
                    if (!c.isClosed())
                        return c;
                    release(source, user);
                }
                Integer n = source.open.get(user);
                int count = (n == null) ? 0 : n;
                if (count < source.maxPoolSize)
                {
                    // Opened while holding the source's lock, so other callers of this data source
                    // wait meanwhile; the count rises only once the connection is open.
                    Connection c = DriverManager.getConnection(source.url, source.props);
                    source.open.put(user, count + 1);
                    return c;
                }
                long left = deadline - System.currentTimeMillis();
                if (left <= 0)
                    throw new SQLException("No free connection to data source " + providerId + " within "
                            + source.maxWait + " ms.");
                try
                {
                    // wait gives up the lock until release or a given-back connection notifies;
                    // the loop then re-checks the idle list, the count and the deadline.
                    source.wait(left);
                }
                catch (InterruptedException e)
                {
                    // The interrupt status is restored before failing, so the caller can still see
                    // it.
                    Thread.currentThread().interrupt();
                    throw new SQLException("Interrupted while waiting for a connection to " + providerId);
                }
            }
        }
    }

    /**
     * Gives a connection back to the context's user's pool; a closed one just frees its place.
     * A null connection is ignored.
     */
    public void returnSqlConnectionToPool(String providerId, DashboardContext ctx, Connection conn)
        throws SQLException, RemoteException
    {
        if (conn == null)
            return;
        JdbcSource source;
        synchronized (jdbcSources)
        {
            source = jdbcSources.get(providerId);
        }
        // Must be the same pool user as when the connection was taken, or it lands in another
        // user's pool.
        String user = poolUser(ctx);
        if (source == null)
        {
            // With no registered data source there is no pool to keep it, so it is closed.
            conn.close();
            return;
        }
        synchronized (source)
        {
            if (conn.isClosed())
            {
                // A closed connection only frees its place in the count.
                release(source, user);
                return;
            }
            LinkedList<IdleConnection> idle = source.idle.get(user);
            if (idle == null)
            {
                idle = new LinkedList<IdleConnection>();
                source.idle.put(user, idle);
            }
            // The time stamp starts the linger time that closeIdle measures.
            idle.addLast(new IdleConnection(conn, System.currentTimeMillis()));
            source.notifyAll();
        }
    }
}
