/*
 * Decides whether the CI query transfer service is available and at what URL, then builds remote
 * proxies to it and caches one per instance. The URL comes from a configured override property if
 * one is set, otherwise from a service registry lookup under the configured service name. Presence
 * is worked out lazily, on the first call to getEstablishedCIServiceURL or getRegistryDetails, and
 * kept as a three-state Boolean. Registry reloads are throttled through a static timestamp shared
 * by every instance. Connection failures become RemoteServiceException with code 2 (no URL) or 3
 * (build or echo failure). debugScanServiceRegistry writes the registry contents to the log and
 * runs the same connect-and-echo path.
 */
package com.ralnoro.apps.citation.model.remoteservices.bridge.ci;

import com.ralnoro.apps.citation.model.pfs.TrivialLogger;
import com.ralnoro.apps.citation.model.remoteservices.bridge.RegisteredServiceDetails;
import com.ralnoro.apps.citation.model.remoteservices.bridge.RemoteServiceException;
import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.Time;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.authentication.client.SecurityContextHolder;
import com.ralnoro.svcs.querytransfer.client.QueryTransferInterfaceV1;
import com.ralnoro.svcs.querytransfer.proxy.QueryTransferServiceContext;
import com.ralnoro.svcs.registry.client.RegisteredService;
import com.ralnoro.svcs.registry.client.ServiceRegistryInterface;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Locates the CI query transfer service (via an override URL or the
 * service registry) and builds remote connections to it.
 */
public class RemoteCIConnection
    {

    /**
     * Null is the default for the override lookup; an empty override sends
     * determineCIPresenceStatus down the registry path.
     */
    private static final String nullDefaultValue = null;
    
    /** optional property to override / avoid hitting service registry */
    protected static final String CI_SERVICE_URL_OVERRIDE = 
        PropertyHelper.getProperty("wrs.ci.integration.serviceUrlOverride", 
                nullDefaultValue);
    
    
    /**
     * Key for the registry lookups, and the name used in the "is not defined" error message.
     */
    protected static final String CI_SERVICE_NAME =
      PropertyHelper.getProperty("wrs.ci.integration.serviceName",
              "QueryTransferService");
    /**
     * Used only to fill RegisteredServiceDetails when the service is found in the registry.
     */
    protected static final String CI_PRODUCT_NAME =
      PropertyHelper.getProperty("wrs.ci.integration.productName",
              "SAS Customer Intelligence");
    
    
    
    /** registry reloads are performed at most once per hour,
     *   shared across all instances. */
    private static AtomicLong _nextRegistryReloadTime = new AtomicLong();
    /**
     * 1000 * 3600 = 3,600,000 ms between registry reloads.
     */
    private static final long ONE_HOUR_MSEC = 1000 * 3600;
    
    
    /** Whether CI is present: a Boolean where null == unknown. */
    private Boolean _ciIsPresent;
    
    /** details of the registered CI service, if found in the registry */
    private RegisteredServiceDetails _registeredServiceDetails;

    /** what we need to connect. */
    private String _ciServiceUrl;
    
    /**
     * Supplies the locale and logon name for new connections; pingRemote takes its session as a
     * separate argument.
     */
    private SessionScopeManager _ssm;
    
    /** cache the connection for efficiency. */
    private QueryTransferInterfaceV1 _cached;
    
    protected RemoteCIConnection(SessionScopeManager ssm)
        {
        _ssm = ssm;
        } 
    
    
    /**
     * May return null when the registry has no CI service, because the URL is then never set.
     */
    public String getEstablishedCIServiceURL()
        {
        if (ciPresenceIsUnknown()) { determineCIPresenceStatus(); }
        return getCiServiceUrl();
        }
    
    
    /**
     * Once detection has stored true or false, it is never repeated for this instance, so later
     * registry changes are not picked up here.
     */
    protected boolean ciPresenceIsUnknown()
        {
        return getCiIsPresent() == null;
        }
    
    protected void determineCIPresenceStatus()
        {
        // use the override url if one is configured...
        if (CommonUtils.isNotEmpty(CI_SERVICE_URL_OVERRIDE))
            {
            // The override path skips the registry entirely and leaves _registeredServiceDetails
            // null.
            setCiIsPresent(true);
            setCiServiceUrl(CI_SERVICE_URL_OVERRIDE);
            getLog().log(30000, 
                   "Using OVERRIDE connection url: ", getCiServiceUrl());
            }
        else //...contact the registry:
            {
            ServiceRegistryInterface serviceRegistry = getServiceRegistry();
            SecurityContext securityContext = getSecurityContext();
            
            // Reloading before the lookup lets a newly registered service be found, at most one
            // hour late.
            maybeReloadRegistry(serviceRegistry);
            
            RegisteredService ciServiceDef = 
                serviceRegistry.getService(securityContext, CI_SERVICE_NAME);
            // When the service is absent, only the flag is set; the URL keeps its previous value,
            // which is null on a fresh instance.
            if (ciServiceDef == null)
                {
                setCiIsPresent(false);
                }
            else
                {
                setCiIsPresent(true);
                String serviceUrl = ciServiceDef.getUrl();
                setCiServiceUrl(serviceUrl);
                
                // Details are recorded only on this registry path, so getRegistryDetails reflects
                // where the URL came from.
                _registeredServiceDetails = 
                    new RegisteredServiceDetails(CI_PRODUCT_NAME, 
                            CI_SERVICE_NAME);
                }           
            }
        
        
        Log log = getLog();
        // Checking willLog first skips the varargs call when level 20000 is disabled.
        if (log.willLog(20000))
            {
            log.log(20000, 
                    "determineCIPresenceStatus(): isPresent? ", 
                    getCiIsPresent(),
                    ", url: ", getCiServiceUrl());
            }
        }

    // reloads the registry if the scheduled reload time has passed.
    private void maybeReloadRegistry(ServiceRegistryInterface serviceRegistry)
        {
        // check on schedule:
        if (System.currentTimeMillis() > _nextRegistryReloadTime.get())
            {
            // The timestamp starts at 0, so the first check in the process always reloads.
            // Example: a reload at time T pushes the next allowed reload to T + 3,600,000, and any
            // call before then skips it.
            serviceRegistry.reload();
            // set next time to refresh:
            _nextRegistryReloadTime.set(
                    System.currentTimeMillis() + ONE_HOUR_MSEC);
            }
        }
    
    
    public final QueryTransferInterfaceV1
        getCachedRemoteConnectionBuildingIfNeeded()
            throws RemoteServiceException
        {
        // A build that throws leaves _cached null, so the next call tries again; a successful
        // proxy is reused and is never checked again here.
        if (_cached == null) { _cached = buildNewRemoteConnection(); }
        return _cached;
        }

    
    protected QueryTransferInterfaceV1 buildNewRemoteConnection()
            throws RemoteServiceException
        {
        // This call may trigger presence detection, including a registry reload.
        String accessURL = getEstablishedCIServiceURL();
        Log log = getLog();
        // Covers both a CI service that is missing from the registry and a URL that is unset.
        if (CommonUtils.isEmpty(accessURL))
            {
            RemoteServiceException rse = 
                new RemoteServiceException(2, 
                    CI_SERVICE_NAME + " is not defined");
            log.log(20000, rse);
            throw rse;
            }


        
        SessionScopeManager ssm = getSession();
        
        Locale locale = ssm.getLocale();
        
        // The information map URL and the map itself are always passed as null from this path.
        String imapURL = null;
        String logUser = ssm.getLogonCredential().getEffectiveName();
        InformationMap infoMap = null;
        
        QueryTransferInterfaceV1 rval;
        try
            {
            // Any exception from the overload, checked or not, is logged and rethrown as code 3
            // with the cause attached.
            rval = 
                buildNewRemoteConnection(accessURL, locale, 
                        getLog(), imapURL, logUser, infoMap);
            }
        catch (Exception e)
            {
            RemoteServiceException rse = 
                new RemoteServiceException(e, 3, "Connection failure");
            log.log(20000, rse);
            throw rse;
            }
        
        log.log(20000,
                "remote connection class: ", rval.getClass().getName());
        return rval;
        }


    /**
     * Wraps the session-less Log in a TrivialLogger and hands every argument, including the nulls,
     * to QueryTransferServiceContext.
     */
    protected QueryTransferInterfaceV1 
        buildNewRemoteConnection(String accessURL, Locale locale, Log logger, 
            String imapURLOrNull, String logUser, InformationMap infoMapOrNull)
               throws MetadataException, RemoteException
        {
        QueryTransferInterfaceV1 rval = 
            QueryTransferServiceContext.buildContextUsingURL(accessURL, 
                locale, new TrivialLogger(logger), imapURLOrNull, 
                logUser, infoMapOrNull);
        
        return rval;
        }
    
    
    /**
     * Returns true only when the remote echoes exactly the text it was sent; the ssm argument is
     * used only to make that text.
     */
    public boolean pingRemote(SessionScopeManager ssm, 
            QueryTransferInterfaceV1 remote, boolean throwOnError)
                 throws RemoteServiceException
        {
        boolean rval;
        try
            {
            // Concatenation uses the session's toString, so the probe text varies with the
            // session.
            String text = "echo test for " + ssm;
            Time time = new Time(text);
            String echo = remote.echo(text);
            // Calling equals on the sent text gives false, not an exception, if the remote echoes
            // null.
            rval = text.equals(echo);
            getLog().log(20000, "rval = ", rval, ": ", time);
            }
        catch (Exception e)
            {
            // With throwOnError false, any failure, including one from the logging call, is
            // reported only as false.
            rval = false;
            if (throwOnError)
                {
                throw new RemoteServiceException(e, 3,
                        "failed to send simple test message");
                }
            }
        return rval;
        }
    
    
    /**
     * The logger is obtained without a session, so it works before any session lookup.
     */
    private Log getLog() { return SessionScopeManager.getLogWOSession(this); }


    protected Boolean getCiIsPresent()
        { return _ciIsPresent; }
    protected void setCiIsPresent(Boolean ciIsPresent)
        { _ciIsPresent = ciIsPresent; }

    protected String getCiServiceUrl()
        { return _ciServiceUrl; }
    protected void setCiServiceUrl(String ciServiceUrl)
        { _ciServiceUrl = ciServiceUrl; }
    
    
    private SecurityContext getSecurityContext()
        { return SecurityContextHolder.getSecurityContext(); }
    
    private ServiceRegistryInterface getServiceRegistry()
        { return WIPBeans.getServiceRegistry(); }
    
    protected SessionScopeManager getSession()
        { return _ssm; }
    

    /** "manual" tool - output service info in log */
    public void debugScanServiceRegistry()
        {
        // Every finding is collected into msg and written once, in the finally block, so a partial
        // report is logged even after a failure.
        Log log = getLog();
        StringBuilder msg = new StringBuilder();
        msg.append("DEBUG scanning of the service registry");
        try
            {
            ServiceRegistryInterface registry = getServiceRegistry();
            // A null registry is reported in the message instead of throwing.
            if (registry == null)
                {
                msg.append("null registry!");
                }
            else
                {
                // ensure current info:
                maybeReloadRegistry(registry);
                
                SecurityContext securityContext = getSecurityContext();

                
                Time time = new Time("getAllServices");
                // The timing object is made just before this call, so the appended Time covers
                // only the getAllServices call.
                Map<String, RegisteredService> services =
                    registry.getAllServices(securityContext);
                msg.append("\n\t").append(time);
                msg.append("\n\tThere are (").append(services.size()).
                    append(") services. iterating...:");
                
                Iterator<Entry<String, RegisteredService>> iterator = 
                    services.entrySet().iterator();
                while (iterator.hasNext())
                    {
                    Entry<String, RegisteredService> entry = iterator.next();
                    msg.append("\n\t").append(entry.getKey()).append(" = ");
                    msg.append(entry.getValue());
                    }
                
                // A second lookup, the same one determineCIPresenceStatus makes, shows whether the
                // named service itself resolves.
                RegisteredService ciService = 
                    registry.getService(securityContext, CI_SERVICE_NAME);
                msg.append("\n\t getService() for ").
                    append(CI_SERVICE_NAME);
                msg.append(" returns: ").append(ciService);

                
                
                // execute a simple echo()
                if (ciService != null)
                    {
                    msg.append("\n*\n*\t FOUND CI SERVICE !!!!\n*\n");
                    
                    Time connectAndEcho = 
                            new Time("remote connect and send echo");
                    msg.append("\n\n\t** begin test w/ RemoteCIConnection**");
                    // construct a QueryTransferInterfaceV1:
                    String url = getEstablishedCIServiceURL();
                    msg.append("\n\tRemote URL: ").append(url);
                    
                    // Builds a fresh proxy rather than using _cached, so the cache is left as it
                    // was; its URL may be the override rather than the registry's.
                    QueryTransferInterfaceV1 actualRemoteProxy =
                        buildNewRemoteConnection();
                    msg.append("\n\tReal CI remote: ").
                        append(actualRemoteProxy);
                    
                    // Passing false makes a failed echo show up as "NOT CORRECT results" instead
                    // of throwing out of the scan.
                    boolean pingOK = 
                            pingRemote(getSession(), actualRemoteProxy, false);
                    msg.append("\n\t'echo' completed with ").
                        append(pingOK ? "correct results" : "NOT CORRECT results");
                    msg.append("\n\t").append(connectAndEcho);
                    }
                }
            
            }
        catch (Exception e)
            {
            // The exception is logged at level 40000 before the partial message is written at
            // 30000.
            log.log(40000, e);
            }
        finally
            {
            log.log(30000, msg);
            }
        
        }
    

    /**
     * Returns null when the override URL is used or when CI is absent from the registry.
     */
    public RegisteredServiceDetails getRegistryDetails()
        {
        if (ciPresenceIsUnknown()) { determineCIPresenceStatus(); }
        return _registeredServiceDetails;
        }
    
    }
