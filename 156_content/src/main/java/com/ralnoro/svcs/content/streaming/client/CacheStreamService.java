/*
 * Reads and writes the binary content of content objects over HTTP through a load-balanced service
 * executor. Each public call resolves the object type name and turns it into a service key with
 * getServiceForObjectType, using an alias from ServiceURLDAO if one exists and otherwise the type
 * name. It then hands a Get or Put callback to ServiceExecutor; the callback builds the REST URL
 * from the base URL it is given, appends a CAS proxy ticket from the current Spring Security
 * authentication, runs the request and records the HTTP status. The caller maps that status
 * afterwards: 200 goes on, 404 gives null or ObjectNotFoundException, 401 gives
 * AccessDeniedException, and any other code a RuntimeException.
 */
package com.ralnoro.svcs.content.streaming.client;

import com.ralnoro.framework.services.config.dao.ServiceAlias;
import com.ralnoro.framework.services.config.dao.ServiceURLDAO;
import com.ralnoro.svcs.cluster.balance.LoadBalancePolicyInterface;
import com.ralnoro.svcs.cluster.httpinvoker.RetryableException;
import com.ralnoro.svcs.cluster.httpinvoker.ServiceCallback;
import com.ralnoro.svcs.cluster.httpinvoker.ServiceExecutor;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.client.util.ContentRESTUtils;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.objecttype.client.ObjectType;
import com.ralnoro.svcs.content.objecttype.client.ObjectTypeService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.Map;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.InputStreamRequestEntity;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.cas.authentication.CasAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Content Streaming service implementation that calls the stream support
 * service through a load balanced service executor
 * 
 */
public class CacheStreamService implements StreamService
{

    /**
     * Interface name of the remote stream support service; it is the base of every service key,
     * the interface argument passed to the executor, and the interface set on alias lookups.
     */
    private static final String SERVICE = "com.ralnoro.svcs.content.streaming.spi.StreamSupportService";
    /**
     * Prefix of every service key; getServiceForObjectType appends a dash and the type name or its
     * alias.
     */
    public static final String SERVICE_PREFIX = "/sas/auto/stream/" + SERVICE;
    public static final String ALIAS_PREFIX = "/sas/auto/content/aliases/" + SERVICE + "/";
    /**
     * Optional; while it is null getAlias finds no alias, so the raw object type name forms the
     * service key.
     */
    private ServiceURLDAO serviceURLDAO;

    private ObjectTypeService objectTypeService;

    /**
     * Created only in setLoadBalancePolicy, so that setter has to run before any stream call
     * reaches executeService.
     */
    private ServiceExecutor serviceExecutor;

    @Autowired
    public void setObjectTypeService(ObjectTypeService objectTypeService)
    {
        this.objectTypeService = objectTypeService;
    }

    /**
     * Each call replaces the executor with a new one bound to the given policy.
     */
    @Autowired
    public void setLoadBalancePolicy(
            @Qualifier(value = "com.ralnoro.svcs.loadBalancePolicy") LoadBalancePolicyInterface lbPolicy)
    {
        serviceExecutor = new ServiceExecutor();
        serviceExecutor.setLoadBalancePolicy(lbPolicy);
    }

    public void setServiceURLDAO(ServiceURLDAO serviceURLDAO)
    {
        this.serviceURLDAO = serviceURLDAO;
    }

    @Required
    public void setProxyTicketHolder(Map<String, String> ticketHolder)
    {
        // ignore
    }

    /**
     * A new client per request, so no connection state is shared between calls.
     */
    private HttpClient getHttpClient()
    {
        return new HttpClient();
    }

    public StreamContents getStreamContents(ObjectIdentity id, OutputStream stream) 
    throws IOException
    {
        return getStreamContents(id, null, stream);
    }

    /**
     * The type id is looked up to get its name; an unknown type throws RuntimeException here,
     * while the four-argument overload only ever sees names.
     */
    public StreamContents getStreamContents(ObjectIdentity id, String versionName, OutputStream stream)
    throws IOException
    {
        ObjectType objectType = objectTypeService.getTypeById(id.getObjectType());
        if (objectType == null)
        {
            throw new RuntimeException("Object type " + id.getObjectType() + " was not found.");
        }

        return getStreamContents(id, objectType.getName(), versionName, stream);
    }

    public StreamContents getStreamContents(ContentObject contentObject, OutputStream stream)
    throws IOException
    {
        return getStreamContents(contentObject, null, stream);
    }

    public StreamContents getStreamContents(ContentObject contentObject, String versionName, OutputStream stream)
    throws IOException
    {
        // The type name comes from the content object itself, so this path makes no
        // ObjectTypeService lookup.
        ObjectIdentity oi = new ObjectIdentity(contentObject);
        return getStreamContents(oi, contentObject.getObjectTypeName(), versionName, stream);
    }

    /**
     * Core read path. The callback runs the GET and leaves the connection open inside its
     * streamContents; this method then copies the body into the caller's stream, closes that
     * stream and releases the connection in finally. Any Throwable from the executor, IOException
     * included, reaches the caller wrapped in RuntimeException.
     */
    public StreamContents getStreamContents(ObjectIdentity oi, String objectTypeName, String versionName, OutputStream stream)
        throws IOException
    {
        String key = getServiceForObjectType(objectTypeName);

        GetStreamServiceCallback serviceCallback = new GetStreamServiceCallback(oi, objectTypeName, versionName);
        try
        {
            serviceExecutor.executeService(key, SERVICE, serviceCallback);
        }
        catch (Throwable e)
        {
            throw new RuntimeException(e);
        }

        // Null whenever the callback recorded a non-200 status, which is why the release in
        // finally checks for null.
        InputStreamContents isc = serviceCallback.streamContents;

        try
        {
            // The callback starts with 200, so the code differs from 200 only when the request
            // returned another status.
            if (serviceCallback.statusCode != 200)
            {
                if (serviceCallback.statusCode == 404)
                    return (null);
        
                if (serviceCallback.statusCode == 401)
                    throw new AccessDeniedException(serviceCallback.statusText);
        
                throw new RuntimeException(serviceCallback.statusText);
            }
            IOUtils.copy(isc.getInputStream(), stream);
            // The caller's output stream is closed here, but only once the copy has finished
            // without error.
            stream.close();
        }
        finally
        {
            if (isc != null)
                isc.releaseInputStream();
        }
        return (serviceCallback.streamContents.getStreamContents());
    }



    /**
     * Write path. An unknown object type becomes ObjectNotFoundException before any request is
     * made. The PUT callback releases its own connection, so only the recorded status is checked
     * afterwards.
     */
    public void setStreamContents(ObjectIdentity id, String contentType, InputStream contents) 
    throws ObjectNotFoundException, IOException
    {
        String objectTypeName = getObjectTypeName(id.getObjectType());
        if (objectTypeName == null)
        {
            throw new ObjectNotFoundException("Object type not found for object id: " + id.getObjectType(), id.getId());
        }

        String key = getServiceForObjectType(objectTypeName);
        PutStreamServiceCallback serviceCallback = new PutStreamServiceCallback(id, objectTypeName, contentType, contents);
        try
        {
            serviceExecutor.executeService(key, SERVICE, serviceCallback);
        }
        catch (Throwable e)
        {
            throw new RuntimeException(e);
        }

        if (serviceCallback.statusCode != 200)
        {
            // Unlike the read paths, a 404 on write throws rather than returning null.
            if (serviceCallback.statusCode == 404)
                throw new ObjectNotFoundException("Not found", id.getId());

            if (serviceCallback.statusCode == 401)
                throw new AccessDeniedException(serviceCallback.statusText);

            throw new RuntimeException(serviceCallback.statusText);
        }
    }

    public void setStreamContents(ContentObject contentObject, String contentType, InputStream contents)
        throws ObjectNotFoundException, IOException
    {
        setStreamContents(new ObjectIdentity(contentObject), contentType, contents);
    }

    private String getObjectTypeName(long objectTypeId)
    {
        ObjectType type = objectTypeService.getTypeById(objectTypeId);
        if (type == null)
        {
            return (null);
        }
        return (type.getName());
    }

    /**
     * Takes the CAS proxy ticket for the full request URL from the current thread's
     * authentication; any other kind of authentication token fails with RuntimeException.
     */
    private String getProxyTicketforURL(String baseURL, String url)
    {
        String proxyTicket = null;

        if (proxyTicket == null)
        {
            Authentication auth = SecurityContextHolder.getContext().getAuthentication();
            if (!(auth instanceof CasAuthenticationToken))
            {
                throw new RuntimeException("ERROR: Authentication token is of wrong type: " + auth.getClass());
            }
            CasAuthenticationToken casAuth = (CasAuthenticationToken) auth;
            proxyTicket = casAuth.getAssertion().getPrincipal().getProxyTicketFor(url);
        }
        return (proxyTicket);
    }

    /**
     * Read callback. A non-200 response is recorded and the method returns normally, so only
     * transport failures become RetryableException. On 200 the connection stays open inside
     * HttpClientInputStreamContents, for the caller to read and then release.
     */
    public class GetStreamServiceCallback implements ServiceCallback
    {
        ObjectIdentity oi;
        String objectTypeName;
        String versionName;
        InputStreamContents streamContents = null;
        /**
         * Starts at 200 so that a successful call needs no assignment.
         */
        int statusCode = 200;
        String statusText = null;

        public GetStreamServiceCallback(ObjectIdentity oi, String objectTypeName, String versionName)
        {
            this.oi = oi;
            this.objectTypeName = objectTypeName;
            this.versionName = versionName;
        }

        public void callService(String inUrl)
            throws RetryableException, IOException
        {
            String url = inUrl + "/" + objectTypeName + "/" + ContentRESTUtils.getIdForLink(oi.getId());
            if (versionName != null)
                url = url + "/" + versionName;

            // get a service ticket for this URL
            url = url + "?ticket=" + getProxyTicketforURL(inUrl, url);
            GetMethod method = new GetMethod(url);

            try
            {
                executeMethod(oi.getId(), method);

                if (method.getStatusCode() != 200)
                {
                    statusCode = method.getStatusCode();
                    statusText = method.getStatusText();
                    return;
                }
            }
            catch (HttpException e)
            {
                throw new RetryableException(e);
            }
            catch (IOException e)
            {
                throw new RetryableException(e);
            }


            // Length and content type are read from the response headers; the body itself is left
            // unread for the caller.
            long length = method.getResponseContentLength();
            String contentType = method.getResponseHeader("CONTENT-TYPE").getValue();

            streamContents = new HttpClientInputStreamContents(new StreamContents(contentType, length), method);
        }
    }

    /**
     * Write callback. It sends the caller's input stream as the PUT body and releases the
     * connection in finally on every outcome.
     */
    private class PutStreamServiceCallback implements ServiceCallback
    {
        ObjectIdentity oi;
        String objectTypeName;
        String contentType;
        InputStream in;
        int statusCode = 200;
        String statusText = null;

        public PutStreamServiceCallback(ObjectIdentity oi, String objectTypeName, String contentType, InputStream in)
        {
            this.oi = oi;
            this.objectTypeName = objectTypeName;
            this.contentType = contentType;
            this.in = in;
        }

        public void callService(String inUrl)
            throws RetryableException
        {
            String url = inUrl + "/" + objectTypeName + "/" + ContentRESTUtils.getIdForLink(oi.getId());

            url = url + "?ticket=" + getProxyTicketforURL(inUrl, url);

            PutMethod method = new PutMethod(url);

            RequestEntity requestEntity = new InputStreamRequestEntity(in, contentType);

            // Chunked transfer encoding, so the body length does not have to be known before
            // sending.
            method.setContentChunked(true);

            method.setRequestEntity(requestEntity);
            try
            {
                executeMethod(oi.getId(), method);
                if (method.getStatusCode() == 200)
                    return;

                statusCode = method.getStatusCode();
                statusText = method.getStatusText();
            }
            catch (NoRouteToHostException e)
            {
                // Only no-route and unknown-host failures are marked retryable; any other
                // IOException is wrapped in a plain RuntimeException below.
                throw new RetryableException(e);
            }
            catch (UnknownHostException e)
            {
                throw new RetryableException(e);
            }
            catch (IOException e)
            {
                throw new RuntimeException(e);
            }
            finally
            {
                method.releaseConnection();
            }
        }
    }


    public InputStreamContents getInputStreamContents(ObjectIdentity id)
        throws IOException
    {
        return getInputStreamContents(id, null);
    }


    /**
     * Runs the same GET as the read path but hands the open stream to the caller, who has to call
     * releaseInputStream. An unknown type or a 404 gives null, and a 401 gives
     * AccessDeniedException.
     */
    public InputStreamContents getInputStreamContents(ObjectIdentity id, String versionName)
        throws IOException
    {
        String objectTypeName = getObjectTypeName(id.getObjectType());
        if (objectTypeName == null)
        {
            return (null);
        }

        String key = getServiceForObjectType(objectTypeName);
        GetStreamServiceCallback serviceCallback = new GetStreamServiceCallback(id, objectTypeName, versionName);
        try
        {
            serviceExecutor.executeService(key, SERVICE, serviceCallback);
        }
        catch (Throwable e)
        {
            throw new RuntimeException(e);
        }

        if (serviceCallback.statusCode != 200)
        {
            if (serviceCallback.statusCode == 404)
                return (null);

            if (serviceCallback.statusCode == 401)
                throw new AccessDeniedException(serviceCallback.statusText);

            throw new RuntimeException(serviceCallback.statusText);
        }
        return (serviceCallback.streamContents);
    }

    /**
     * Runs the method on a fresh client and returns without checking the status; each callback
     * reads the status code from the method itself.
     */
    private void executeMethod(String id, HttpMethod method)
        throws IOException, HttpException
    {
        getHttpClient().executeMethod(method);
    }

    /**
     * Builds a lookup key from the service interface, the alias context and the object type. It
     * returns null when no DAO is set or the DAO finds no matching alias.
     */
    private String getAlias(String objectType)
    {
        String alias = null;

        if (null != serviceURLDAO)
        {
            // Look up an alias mapping for this object type.
            ServiceAlias desiredServiceAlias = new ServiceAlias();
            desiredServiceAlias.setServiceInterface(SERVICE);
            desiredServiceAlias.setContext("/sas/auto/content/aliases/");
            desiredServiceAlias.setObjectType(objectType);
            ServiceAlias serviceAlias = serviceURLDAO.getAlias(desiredServiceAlias);

            if (null != serviceAlias)
                alias = serviceAlias.getAliasType();
        }

        return alias;
    }

    /**
     * Example: type "File" with no alias gives
     * "/sas/auto/stream/com.ralnoro.svcs.content.streaming.spi.StreamSupportService-File".
     */
    private String getServiceForObjectType(String objectType)
    {
        String alias = getAlias(objectType);

        // An alias replaces the type name in the key; for example, type "File" aliased to
        // "Document" gives a key ending in "-Document".
        String serviceObjectType = alias == null ? objectType : alias;

        return SERVICE_PREFIX + "-" + serviceObjectType;
    }
}
