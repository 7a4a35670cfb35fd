package com.ralnoro.svcs.execution.server;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.RemoteServerConnectionException;
import com.ralnoro.svcs.context.client.ApplicationServerInfo;
import com.ralnoro.svcs.context.client.ContextService;
import com.ralnoro.svcs.context.client.ServerInfo;
import com.ralnoro.svcs.context.server.ContextHolder;
import com.ralnoro.svcs.execution.client.CancelExecutionException;
import com.ralnoro.svcs.execution.client.ExecutionException;
import com.ralnoro.svcs.execution.client.InvalidSasSessionException;
import com.ralnoro.svcs.execution.client.Submission;
import com.ralnoro.svcs.execution.client.SubmissionService;
import com.ralnoro.svcs.execution.impl.LanguageEventsHandler;
import com.ralnoro.svcs.execution.session.client.Session;
import com.ralnoro.svcs.execution.session.client.SessionException;
import com.ralnoro.svcs.execution.session.client.SessionService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.remoting.RemoteAccessException;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;
import org.springframework.transaction.annotation.Transactional;

/**
 * SASSessionHelper provides convenience methods for storing,
 * retrieving, and updating SAS server sessions.
 * 
 *
 */
public class SASSessionHelper
{
    
    /**
     * Keeps Session-to-SASSession and SASSession-to-handler maps for this host and forwards
     * cancel, end and release requests to other cluster nodes over HTTP invoker with retries.
     */
    private static final Log logger 
        = LogFactory.getLog( SASSessionHelper.class.getName() );
    
    //Used to retry if this class detects a
    //communications failure between nodes.
    private static final int
        RETRY_TRIES_ON_COMM_FAILURE = 2;
    /**
     * Default pause between retries in milliseconds; it can be overridden through
     * setSleepIntervalForRemoteRequestRetries.
     */
    private static final int
       SLEEP_BETWEEN_RETRIES = 1000;
    
    /**
     * A collection of <code>Session->SASSession</code> mappings.  
     */
    private final Map<Session, SASSession>
        sessions = new 
        ConcurrentHashMap<Session, SASSession>();
    
    /**
     * A collection of <code>SasSession->LanguageEventsHandler</code> mappings.
     */
    private final Map<SASSession, LanguageEventsHandler>
        eventHandlers = new 
        ConcurrentHashMap<SASSession, LanguageEventsHandler>();
    
    /** The context service, required by this bean. */
    private ContextService contextService;
    
    /**
     * Passed to Thread.sleep, so a negative value makes the retry throw IllegalArgumentException.
     */
    private int sleepIntervalForRemoteRequestRetries = SLEEP_BETWEEN_RETRIES;
    
    public void setSleepIntervalForRemoteRequestRetries( int sleepIntervalForRemoteRequestRetries)
    {
        this.sleepIntervalForRemoteRequestRetries = sleepIntervalForRemoteRequestRetries;
    }
    
    /**
     * Set the context service for the object.
     *
     * @param contextService the context service interface, to be injected by Spring.
     */
    @Required
    public void setContextService( ContextService contextService )
    {
        this.contextService = contextService;
    }
    
    /**
     * Each helper instance loads its own Spring context from the classpath at construction time; a
     * missing XML file makes construction fail.
     */
    private final ApplicationContext applicationContext = new ClassPathXmlApplicationContext("sas-administration-config.xml");
    /**
     * A shared instance field reused by all three remote methods, so concurrent retries on the
     * same helper reset each other's counts.
     */
    private int retryCount;
    
    /**
     * Retrieves a SASSession object from the 
     * Session->SASSession mapping.
     *
     * @param session The SAS Execution session
     * @return SASSession the IOM session containing the requested data
     */
    public SASSession getSASSession(Session session) 
        throws InvalidSasSessionException
    {
        // ConcurrentHashMap rejects a null key, so a null session throws NullPointerException here
        // instead of InvalidSasSessionException.
        SASSession sas = (SASSession) sessions.get(session);
        if(sas == null)
        {
            throw new InvalidSasSessionException("SAS Session does not exist, may have been terminated");
        }
        else
        {
            return sas;
        }
    }
    
    /**
     * Retrieves the LanguageEventsHandler object from the SasSession->LanguageEventsHandler mapping.
     *
     * @param sas the SAS application server session
     * @return LanguageEventsHandler
     */
    public LanguageEventsHandler getLanguageEventsHandler(SASSession sas)
    {
        // Returns null when no handler is registered for this SAS session.
        LanguageEventsHandler leh = (LanguageEventsHandler)eventHandlers.get(sas);
        return leh;
    }
    
    /** 
     * Sets the session/SasSession mapping for this host.
     * 
     * @param session the Execution session
     * @param sas the SAS application server session
     */
    public void saveSASSession(Session session, SASSession sas)
    {
        // A later save for the same Session replaces the earlier mapping; null keys or values
        // throw.
        sessions.put(session, sas);
    }
    
    /**
     * Sets a SasSession/LanguageEventsHandler mapping in the eventHandlers map.
     *
     * @param sas
     * @param leh
     */
    public void saveLanguageEventsHandler(SASSession sas, LanguageEventsHandler leh)
    {
        eventHandlers.put(sas, leh);
    }
    
    /**
     * Gets a list of all SASSessions for this host.
     * 
     * @return A <code>List</code> object containing all
     * the <code>Session</code> session objects.
     */
    public List<Session> getAllSASSessions()
    {
        // A snapshot copy, so later adds and removes do not change the returned list.
        return new ArrayList<Session>(sessions.keySet());
    }
    
    /**
     * Removes a SAS session from the Session->SASSession mapping.
     *
     * @param session
     * @return SASSession the removed <code>SASSession</code>.
     */
    public SASSession removeSASSession(Session session)
    {
        return (SASSession)sessions.remove(session);
    }
    
    /**
     * Removes a LanguageEventsHandler from the SasSession->LanguageEventsHandler mapping.
     *
     * @param sas the SAS application server session.
     * @return the removed <code>LanguageEventsHandler</code>.
     */
    public LanguageEventsHandler removeLanguageEventsHandler(SASSession sas)
    {
        return (LanguageEventsHandler)eventHandlers.remove(sas);
    }
    
    /**
     * Removes every Session->SASSession mapping that points to the given SAS session.
     * @param s The SAS session whose mappings should be removed.
     */
    public void removeSession(SASSession s)
    {
        // Removing while iterating is allowed because the key set of a ConcurrentHashMap is weakly
        // consistent and does not throw ConcurrentModificationException.
        Collection<Session> sessionObjs = sessions.keySet();
        SASSession sas;
        for(Session sess : sessionObjs)
        {
            sas = (SASSession)sessions.get(sess);
            // Compares by reference identity, so only mappings to this exact object are removed.
            if(sas != null && sas == s)
            {
                sessions.remove(sess);
            }
        }
        
    }
    
    /**
     * Checks to validate if the session belongs to local host or remote host
     * @param session the execution session object
     * @return boolean true if session belongs to local host
     */
    public boolean isLocalSession(Session session)
    {
        // Throws NullPointerException if the session has no cluster id.
        return session.getClusterId().equals( ContextHolder.getContext().getIdentifier() );
    }
    
    /**
     * Gets a reference to remote SessionService
     * @param remoteClusterId cluster id of remote application server running execution service
     * @return reference to remote SessionService
     */
    private SessionService getRemoteSessionService(String remoteClusterId) throws ObjectNotFoundException
    {
        // The "&" prefix returns the factory bean itself; its settings are copied into a new
        // per-call proxy bean whose URL points at the remote cluster.
        HttpInvokerProxyFactoryBean bean = ( HttpInvokerProxyFactoryBean ) applicationContext.getBean("&executionSessionService");
        HttpInvokerProxyFactoryBean remoteBean = newRemoteProxyBean( bean, remoteClusterId );
        SessionService remoteSessionService = ( SessionService ) remoteBean.getObject();
        return remoteSessionService; 
    }

    private HttpInvokerProxyFactoryBean newRemoteProxyBean(HttpInvokerProxyFactoryBean bean, String remoteClusterId) throws ObjectNotFoundException
    {
        HttpInvokerProxyFactoryBean remoteBean = new HttpInvokerProxyFactoryBean();
        remoteBean.setServiceInterface( bean.getServiceInterface() );
        remoteBean.setHttpInvokerRequestExecutor( bean.getHttpInvokerRequestExecutor() );
        remoteBean.setRemoteInvocationFactory( bean.getRemoteInvocationFactory() );
        remoteBean.setCodebaseUrl( bean.getCodebaseUrl() );
        remoteBean.setServiceUrl( getRemoteServiceUrl(bean.getServiceUrl(), remoteClusterId ));
        remoteBean.afterPropertiesSet();
        return remoteBean;
    }

    /**
     * Gets a reference to remote SubmissionService
     * @param remoteClusterId cluster id of remote application server running submission service
     * @return reference to remote SubmissionService
     */
    private SubmissionService getRemoteSubmissionService(String remoteClusterId) throws ObjectNotFoundException
    {
        HttpInvokerProxyFactoryBean bean = ( HttpInvokerProxyFactoryBean ) applicationContext.getBean("&submissionService");
        // Rewriting the host:port of the current URL works only if that URL still contains the
        // host:port being replaced.
        HttpInvokerProxyFactoryBean remoteBean = newRemoteProxyBean( bean, remoteClusterId );
        SubmissionService remoteSubmissionService = ( SubmissionService ) remoteBean.getObject();
        logger.info( "Remote Service url=" + remoteBean.getServiceUrl() );
        return remoteSubmissionService; 
    }
    
    /**
     * Request to remotely cancel submission executing in a remote application server.
     * @param submission
     * @return Submission object containing cancel information changed
     * @throws ExecutionException
     * @throws CancelExecutionException
     * @throws ObjectNotFoundException
     */
    @Transactional(noRollbackFor={RemoteAccessException.class,RemoteServerConnectionException.class})
    public Submission remoteExecuteCancelExecution(Submission submission) throws ExecutionException, CancelExecutionException, ObjectNotFoundException
    {
        SubmissionService remoteSubmissionService = getRemoteSubmissionService(submission.getSession().getClusterId());
        boolean success = false;
        Submission rval = null;
        
        try
        {
            // Makes one call, then up to RETRY_TRIES_ON_COMM_FAILURE more, each after a sleep; by
            // default that is 3 attempts with about 2 seconds of waiting in total.
            rval = remoteSubmissionService.cancelSubmission(submission);
            success = true;
        }
        catch(RemoteAccessException rae)
        {
            logger.warn("Exception while executing remote cancel submision request. Cause =" + rae.getMessage());
            logger.info("Retrying remote cancel submision request for submission =" + submission.getName() + ", session=" + submission.getSession().getIdentifier());
            
            retryCount=0;
            
            // Only RemoteAccessException triggers a retry; any other exception goes straight to
            // the caller.
            while(success == false && retryCount < RETRY_TRIES_ON_COMM_FAILURE )
            {
                // An interrupt is logged and the retry goes ahead, and the interrupt flag is not
                // restored.
                try { Thread.sleep(sleepIntervalForRemoteRequestRetries); } 
                catch (InterruptedException e1)
                { logger.error( "Exception caught", e1 ); }
                
                try
                {
                    rval = remoteSubmissionService.cancelSubmission(submission);
                    success = true;
                    break;
                }
                catch(RemoteAccessException rae2)
                { 
                    logger.warn("Exception while executing remote cancel submision request. Cause =" + rae2.getMessage());
                    retryCount++;
                }
            }
            
        }
        
        // RemoteServerConnectionException is in noRollbackFor, so this failure does not roll back
        // the transaction.
        if(success == false){
            // Will not throw exception if successful.
            throw new RemoteServerConnectionException ("Failed to send cancel submission request to remote url");
        }
        
        
        return rval;
    }
    
    /**
     * Request to remotely end session executing in a remote application server.
     * @param session
     * @return Session object containing end session information changed
     * @throws IOException
     */
    @Transactional(noRollbackFor={RemoteAccessException.class,RemoteServerConnectionException.class})
    public Session remoteExecuteEndSession(Session session) throws IOException, ObjectNotFoundException
    {
        SessionService remoteSessionService = getRemoteSessionService(session.getClusterId());
        boolean success = false;
        
        Session rval = null;
        
        try
        {
            rval = remoteSessionService.endSession(session);
            success = true;
        }
        catch(RemoteAccessException rae)
        {
            logger.warn("Exception while executing end remote session request. Cause =" + rae.getMessage());
            logger.info("Retrying remote end session request for session=" + session.getIdentifier());

            retryCount=0;
            
            while(success == false && retryCount < RETRY_TRIES_ON_COMM_FAILURE )
            {
                // Here an interrupt is silently ignored and the retry goes ahead.
                try { Thread.sleep(sleepIntervalForRemoteRequestRetries); } 
                catch (InterruptedException e1) { }
                try
                {
                    rval = remoteSessionService.endSession(session);
                    success = true;
                    break;
                }
                catch(RemoteAccessException rae2)
                { 
                    logger.warn("Exception while executing end remote session request. Cause =" + rae2.getMessage());
                    retryCount++;
                }
            }
        }
        
        if(success == false){
            // Will not throw exception if successful.
            throw new RemoteServerConnectionException ("Failed to send end session request to remote url");
        }
        
        return rval;
    }
    
    /**
     * Request to remotely release session executing in a remote application server.
     * @param session
     * @throws ObjectNotFoundException
     * @throws SessionException
     */
    @Transactional(noRollbackFor={RemoteAccessException.class,RemoteServerConnectionException.class})
    public void remoteExecuteReleaseEndedSession(Session session) throws ObjectNotFoundException, SessionException
    {
        // Follows the same retry pattern as the end-session call, but returns nothing.
        SessionService remoteSessionService = getRemoteSessionService(session.getClusterId());
        boolean success = false;
        try
        {
            remoteSessionService.releaseEndedSession(session);
            success = true;
        }
        catch(RemoteAccessException rae)
        {
            logger.warn("Exception while executing remote release session request. Cause =" + rae.getMessage());

            retryCount=0;
            while(success == false &&  retryCount < RETRY_TRIES_ON_COMM_FAILURE )
            {
                logger.info("Retrying release remote session, identifier=" + session.getIdentifier());
                try { Thread.sleep(sleepIntervalForRemoteRequestRetries); } catch (InterruptedException e) { }
                try
                {
                    remoteSessionService.releaseEndedSession(session);
                    success = true;
                    break;
                }
                catch(RemoteAccessException rae2)
                { 
                    logger.warn("Exception while executing remote release session request. Cause =" + rae2.getMessage());
                    retryCount++;
                }
            }
        }
        
        if(success == false){
            // Will not throw exception if successful.
            throw new RemoteServerConnectionException ("Failed to send release session request to remote url");
        }
        
    }
    
    /**
     * Maps the host name in the passed service URL to a remote server.
     * @param serviceUrl serviceUrl of a remote service URL
     * @param clusterId  cluster id of the server running remote service URL
     * @return string containing new service URL mapped to remote server 
     * @throws ObjectNotFoundException
     */
    private String getRemoteServiceUrl(String serviceUrl, String clusterId) throws ObjectNotFoundException
    {
        String remoteServiceUrl = "";
        // A null service URL yields an empty string, which is then set as the proxy URL.
        if( serviceUrl != null )
        {
            ServerInfo serverInfo = contextService.getServerInfo( clusterId );
                
            String fullHostName = "";
                
            // True when the runtime class is ApplicationServerInfo or a subtype of it; in every
            // other case fullHostName stays empty, and the host:port segment is replaced with
            // nothing.
            if(ApplicationServerInfo.class.isAssignableFrom(serverInfo.getClass()))
            {
                ApplicationServerInfo appServInfo = ( ApplicationServerInfo )serverInfo;
                    
                fullHostName = appServInfo.getHostInfo().getHostName()+
                                 ":"+
                                 appServInfo.getHttpPort();
            }
                
            String[] urlComponents = serviceUrl.split( "/" );
            String replace = "";
            
            if ( urlComponents.length > 2 )
            {
                // the host:port part of a URL such as scheme://host:port/path
                replace = urlComponents[2];
                
                // String.replace changes every occurrence, so if the same host:port text appears
                // again in the path, it is replaced there too.
                remoteServiceUrl = serviceUrl.replace( replace, fullHostName );
            }
            
        }
        return remoteServiceUrl;
    }
}
