/*
 * Reads and writes object content over HTTP against a REST service that it looks up by name in the
 * service registry. Public methods resolve the type name, build base/type/id[/version] from
 * getBaseURL, add a CAS service ticket through decorateURL and run the request on one shared
 * HttpClient. executeMethod turns 404 into ObjectNotFoundException, 401 into AccessDeniedException
 * and other non-200 codes into RuntimeException. A read that gets a 401 clears the cached ticket
 * and retries once. The ticket and the TGT it was issued under are instance state shared by every
 * caller.
 */
package com.ralnoro.svcs.content.streaming.client;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.client.util.ContentRESTUtils;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.objecttype.client.ObjectType;
import com.ralnoro.svcs.content.objecttype.client.ObjectTypeService;
import com.ralnoro.svcs.registry.client.RegisteredService;
import com.ralnoro.svcs.registry.client.ServiceParameters;
import com.ralnoro.svcs.registry.client.ServiceRegistryInterface;
import com.ralnoro.svcs.registry.client.ServiceType;
import com.ralnoro.svcs.security.authentication.client.AuthenticationClient;
import com.ralnoro.svcs.security.authentication.client.AuthenticationClientHolder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.InputStreamRequestEntity;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.util.Assert;

/**
 * Stream service that uses the REST stream service to access content
 * 
 */
public class RegistryStreamService implements StreamService
{
private static final Logger log = Logger.getLogger(RegistryStreamService.class);
    private ServiceRegistryInterface registry;
    
	/**
	 * Cached service ticket that decorateURL keeps reusing until the field is cleared or the TGT
	 * changes; it is cleared before each write and after a 401 on a read.
	 */
	private String ticket; //ticket holder
	private String tgt;    //only used to know if we need to get a new ticket or not
	
    private ObjectTypeService objectTypeService;

    @Autowired
    public void setObjectTypeService(ObjectTypeService objectTypeService)
    {
        this.objectTypeService = objectTypeService;
    }

    public void setServiceRegistry(ServiceRegistryInterface registry) {
    	this.registry = registry;
    }

    
    
	/**
	 * One client is shared by all requests made through this instance.
	 */
	private HttpClient httpClient = new HttpClient();
    /**
	 * <b>For internal use only - do not invoke this method</b>
	 * 
	 * <p>
	 * This setter method is used internally for setting the HTTP client instance to use.
	 * </p>
	 * 
	 * @param httpClient
	 *            HTTP client instance
	 */
	public void setHttpClient(HttpClient httpClient) {
		this.httpClient = httpClient;
	}
	
    /**
     * An unknown type fails with ObjectNotFoundException before any request is made.
     */
    public void setStreamContents(ObjectIdentity id, String contentType, InputStream contents) 
    throws IOException, ObjectNotFoundException
    {
    	ObjectType type = objectTypeService.getTypeById(id.getObjectType());
        if (type == null)
        {
            throw new ObjectNotFoundException("Object type not found for object type: " + id.getObjectType(), id.getId());
        }
        setStreamContents(id.getId(), type.getName(), contentType, contents);

    }
    
	private void setStreamContents(String id, String typeName, String contentType, InputStream contents) 
	throws IOException, ObjectNotFoundException
	{
        // Clearing the cached ticket makes decorateURL acquire a fresh one for this write.
        ticket = null;
        String baseURL = getBaseURL();
        
        String url = baseURL + "/" + typeName + "/" + ContentRESTUtils.getIdForLink(id);

        url = decorateURL(url);
       
        PutMethod method = new PutMethod(url);
 
        	RequestEntity requestEntity  = new InputStreamRequestEntity(contents,contentType);
        	
            method.setContentChunked(true);
            
        	method.setRequestEntity(requestEntity);
            try
            {
				// executeMethod throws on any non-200 status; finally releases the connection in
				// both cases.
				executeMethod(id, method);
            }
			finally
			{
				method.releaseConnection();
            }
 
	}
	
	/**
	 * Uses the object's own type name, then passes through the name-to-identity lookup in the
	 * protected overload.
	 */
	public StreamContents getStreamContents(ContentObject contentObject, OutputStream output) 
	throws IOException
	{
	    return getStreamContents(contentObject.getId(), contentObject.getObjectTypeName(), null, output);
	}

	public void setStreamContents(ContentObject contentObject, String contentType, InputStream contents)
	throws IOException, ObjectNotFoundException
	{
        setStreamContents(contentObject.getId(), contentObject.getObjectTypeName(), contentType, contents);
	}

	/**
	 * Unlike the write path, an unknown type gives null here instead of throwing.
	 */
	public StreamContents getStreamContents(ObjectIdentity id, OutputStream stream)
    throws IOException
	{
        ObjectType type = objectTypeService.getTypeById(id.getObjectType());
        if (type == null)
        {
            return (null);
        }
        return (getStreamContents(id.getId(), type.getName(), null, stream));
	}

    public StreamContents getStreamContents(ObjectIdentity id, String versionName, OutputStream stream)
    throws IOException
    {
        ObjectType type = objectTypeService.getTypeById(id.getObjectType());
        if (type == null)
        {
            return (null);
        }
        return (getStreamContents(id.getId(), type.getName(), versionName, stream));
    }

	public StreamContents getStreamContents(ContentObject contentObject, String versionName, OutputStream stream) throws IOException
	{
	    return (getStreamContents(contentObject.getId(), contentObject.getObjectTypeName(), versionName, stream));
	}

    public InputStreamContents getInputStreamContents(ObjectIdentity oi) 
    	throws IOException
    {
        return (getInputStreamContents(oi, null));
    }
    
    public InputStreamContents getInputStreamContents(ObjectIdentity oi, String versionName)
        throws IOException
    {
        InputStreamContents ret = getInputStreamContentsInternal(oi, versionName, true);
        return(ret);
    }
    
    /**
     * A 404 releases the connection and gives null. A 401 clears the cached ticket and repeats the
     * call once with retryOnAuthFailure set to false, so a second 401 is passed on as
     * AccessDeniedException. On success the connection stays open for the caller to read and
     * release.
     */
    private InputStreamContents getInputStreamContentsInternal(ObjectIdentity oi, String versionName, boolean retryOnAuthFailure) 
    throws IOException
    {
        String objectTypeName = objectTypeService.getTypeById(oi.getObjectType()).getName();
        
        String baseURL = getBaseURL();
        
        String url = baseURL + "/" + objectTypeName + "/" + ContentRESTUtils.getIdForLink(oi.getId());
        if (versionName != null)
            url = url + "/" + versionName;

        url = decorateURL(url);
        GetMethod method = new GetMethod(url);
        try
        { 
        	executeMethod(oi.getId(), method);
        }
        catch (ObjectNotFoundException e)
        {
            method.releaseConnection();
            return (null);
        }
		catch(AccessDeniedException ade){
			method.releaseConnection();
			if(retryOnAuthFailure){
				//reset ticket, then retry it.
				ticket=null;
				return getInputStreamContentsInternal(oi, versionName, false);
			}
			throw ade;
		}
        
        InputStreamContents ret = new HttpClientInputStreamContents(new StreamContents(method.getResponseHeader("CONTENT-TYPE").getValue(), method.getResponseContentLength()), method);
        
        return(ret);
    }

	/**
	 * Status 200 is the only success. The response body is read, for the error log only, when the
	 * code is neither 404 nor 401.
	 */
	private void executeMethod(String id, HttpMethod method)
	throws IOException, HttpException, ObjectNotFoundException
	{
		httpClient.executeMethod(method);
        int respCode = method.getStatusCode();
        if(respCode != 200)
        {
        	if(respCode == 404){
        		log.warn(method.getStatusCode() + " - " + method.getStatusText());
                throw new ObjectNotFoundException("Object not found : " + id, id);
        	}
        	else if(respCode == 401){
        		throw new AccessDeniedException(method.getStatusText());
        	}
        	else{
        		log.error("ERROR: " + method.getResponseBodyAsString());
                throw new RuntimeException("ERROR: " + method.getStatusText());
        	}
        	
        }

	}
	    
    /**
     * Maps a type name to an ObjectIdentity; returns null when the name is unknown.
     */
    private ObjectIdentity getObjectIdentity(String objectTypeName, String objectId)
    {
        ObjectType type = objectTypeService.getTypeByName(objectTypeName);
        if (type == null)
        {
            return (null);
        }
        return (new ObjectIdentity(type.getId(), objectId));
    }
    
	/**
	 * Name-based read: resolves the identity, opens the stream through the retrying read, copies
	 * the body to the caller's stream and releases the connection in finally. It returns null for
	 * an unknown type or a 404, and it closes the response stream but leaves the caller's stream
	 * open.
	 */
	protected StreamContents getStreamContents(String id, String objectTypeName, String versionName, OutputStream stream)
	throws IOException
	{
        ObjectIdentity oi = getObjectIdentity(objectTypeName, id);
        if (oi == null)
            return (null);

        InputStreamContents isc = getInputStreamContents(oi, versionName);
        if (isc == null)
            return (null);

        InputStream responseStream = isc.getInputStream();

        try
        {
            IOUtils.copy(responseStream, stream);
            responseStream.close();
        }
        finally
        {
            isc.releaseInputStream();
        }

        return(isc.getStreamContents());
	}

	protected String getBaseURL(){
        RegisteredService service = registry.getService(new ServiceParameters("ContentStreamingService", ServiceType.REST));
        if (service == null) {
        	throw new RuntimeException("ContentStreamingService not found");	
        }
        String url = service.getUrl();
        if(url.contains(":80/")){
        	url = url.replace(":80/", "/");
        	if(log.isDebugEnabled())log.debug("Removed :80/ from service url, new url is '" + url + "' for stream service: " + url);
        }
        else if(url.contains(":443/")){
        	url = url.replace(":443/", "/");
        	if(log.isDebugEnabled())log.debug("Removed :443/ from service url, new url is '" + url + "' for stream service: " + url);
        }
		return url;
	}
	
	/**
	 * Appends "?ticket=" and a service ticket. The cached ticket is reused only while it exists
	 * and the current TGT equals the one it was issued under; otherwise a new ticket is acquired
	 * for this URL. The check and the update happen under the instance lock, so the ticket and TGT
	 * fields are changed together. A missing AuthenticationClient or TGT fails the Spring Assert
	 * with IllegalArgumentException.
	 */
	protected String decorateURL(String url){
        AuthenticationClient authClient = AuthenticationClientHolder.get();
        Assert.notNull(authClient, "User must be logged in via the AuthenticationClient to access stream service.");
        Assert.notNull(authClient.getTicketGrantingTicket(), "User has logged out of the AuthenticationClient.  User must be logged in via the AuthenticationClient to access stream service.");

    	String result;
    	synchronized(this){
    	result = ticket;
    	if(result == null || tgt == null || !tgt.equals(authClient.getTicketGrantingTicket())){
    		log.debug("Getting a service ticket.");
    		result = authClient.acquireTicket(url);
    		ticket = result;
    		tgt=authClient.getTicketGrantingTicket();
    	}
    	}
        
        return url + "?ticket=" + result;
	}
	
}
