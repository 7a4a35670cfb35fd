/*
 * Serves WebDAV over the repository by extending Jackrabbit's simple WebDAV servlet. It swaps in
 * this package's resource factory, locator factory, credentials provider and session providers,
 * and adds checks on requests. The provider getters build their objects lazily on the first call
 * and cache them. The DAV session provider depends on the session provider, which wraps a
 * credentials provider. The overridden SEARCH, OPTIONS, DELETE, CHECKIN and PROPPATCH handlers
 * either reject a request with an error status and return, or pass it to the parent handler.
 */
package com.ralnoro.contentserver.webdav;

import com.ralnoro.contentserver.j2ee.SASSessionProviderImpl;
import com.ralnoro.contentserver.security.SASCredentialsProvider;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

import org.apache.jackrabbit.j2ee.SimpleWebdavServlet;
import org.apache.jackrabbit.server.CredentialsProvider;
import org.apache.jackrabbit.server.SessionProvider;
import org.apache.jackrabbit.webdav.DavException;
import org.apache.jackrabbit.webdav.DavLocatorFactory;
import org.apache.jackrabbit.webdav.DavResource;
import org.apache.jackrabbit.webdav.DavResourceFactory;
import org.apache.jackrabbit.webdav.DavServletResponse;
import org.apache.jackrabbit.webdav.DavSessionProvider;
import org.apache.jackrabbit.webdav.WebdavRequest;
import org.apache.jackrabbit.webdav.WebdavResponse;
import org.apache.jackrabbit.webdav.search.SearchInfo;
import org.apache.jackrabbit.webdav.search.SearchResource;
import org.w3c.dom.Document;

public class SASWebdavServlet extends SimpleWebdavServlet {

	private static final long serialVersionUID = -1976187345755784258L;
    private DavLocatorFactory locatorFactory;
    private SessionProvider sessionProvider;
    
	@Override
	public DavResourceFactory getResourceFactory() {
		// Replaces whatever factory the parent holds on the first call; later calls return that
		// same SASResourceFactoryImpl, built from the parent's lock manager and resource config.
		if ( !(super.getResourceFactory() instanceof SASResourceFactoryImpl) ) {
			super.setResourceFactory( new SASResourceFactoryImpl(getLockManager(), getResourceConfig()) );
		}
		return super.getResourceFactory();
	}

    @Override
    public DavLocatorFactory getLocatorFactory() {
        if (locatorFactory == null) {
            locatorFactory = new SASLocatorFactoryImplEx(super.getPathPrefix());
        }
        return locatorFactory;
    }
    
    protected CredentialsProvider getCredentialsProvider() {
        // Builds a new provider on every call, configured by the init parameter
        // missing-auth-mapping; getSessionProvider calls it only once because it caches its
        // result.
        return new SASCredentialsProvider(getInitParameter("missing-auth-mapping"));
    }
    
    public synchronized SessionProvider getSessionProvider() {
        if (sessionProvider == null) {
        	sessionProvider = new SASSessionProviderImpl(getCredentialsProvider());
			// Also registered with the parent, so the parent's own request handling uses the same
			// provider instance returned here.
			super.setSessionProvider(sessionProvider);
        }
        return sessionProvider;
    }

    /**
     * @return shared DavSessionProvider
     */
    public synchronized DavSessionProvider getDavSessionProvider() {
        if (davSessionProvider == null) {
            davSessionProvider = new SASDavSessionProviderImpl(getRepository(), getSessionProvider());
        }
        return davSessionProvider;
    }

    /**
     * Executes a search.
     *
     * @see #doReport(WebdavRequest, WebdavResponse, DavResource)
     *
     * @param request
     * @param response
     * @param resource
     */
    protected void doSearch(WebdavRequest request, WebdavResponse response, DavResource resource)
            throws DavException, IOException {
        
        // Resources that do not support search get 405 instead of a result.
        if (!(resource instanceof SearchResource)) {
            response.sendError(DavServletResponse.SC_METHOD_NOT_ALLOWED);
            return;
        }

        Document doc = request.getRequestDocument();
        if (doc != null) {
            SearchInfo sInfo = SearchInfoHelper.createFromXml(doc.getDocumentElement());
            response.sendMultiStatus(((SearchResource)resource).search(sInfo));
        } else {
            // A request without a body searches with a null SearchInfo; with a body,
            // SearchInfoHelper parses it, and a root other than searchrequest yields 400.
            response.sendMultiStatus(((SearchResource)resource).search(null));
        }
    }

    /**
     * OPTIONS value; adds the DASL header for searchable resources.
     *
     * @param request
     * @param response
     * @param resource
     * @throws IOException
     */
    @Override
	protected void doOptions(WebdavRequest request, WebdavResponse response, DavResource resource)
            throws IOException, DavException {
        super.doOptions(request, response, resource);
        if (resource instanceof SearchResource) {
            // Added after the parent has written its headers, to advertise that basic search is
            // accepted.
            response.addHeader("DASL", "<DAV:basicsearch>");
        }
    }
    
    
    /**
     * Do not allow delete of an existing item whose parent collection does not exist.
     * @see org.apache.jackrabbit.webdav.AbstractWebdavServlet#doDelete(org.apache.jackrabbit.webdav.WebdavRequest, org.apache.jackrabbit.webdav.WebdavResponse, org.apache.jackrabbit.webdav.DavResource)
     */
    @Override
    protected void doDelete(WebdavRequest request, WebdavResponse response, DavResource resource)
		throws IOException, DavException {

    	DavResource parent = resource.getCollection();
		// Only an existing resource under a missing parent is refused with 403; a resource that
		// does not exist is left to the parent handler to report.
		if (!parent.exists() && resource.exists()) {
		    // parent node is missing
			response.sendError(DavServletResponse.SC_FORBIDDEN);
            return;
		} 
		
		super.doDelete(request, response, resource);
	}

    /**
     * Do not allow checkin of item that is locked
     */
    @Override
    protected void doCheckin(WebdavRequest request, WebdavResponse response, DavResource resource)
		throws IOException, DavException {
    	// Any lock, whatever its owner or type, blocks check-in with 423.
    	if (resource.getLocks().length > 0) {
    		response.sendError(DavServletResponse.SC_LOCKED);
    		return;    		
    	}
        super.doCheckin(request, response, resource);    	
    }
    
    /**
     * Do not allow user properties to be updated
     */
    @Override
	protected void doPropPatch(WebdavRequest request, WebdavResponse response, DavResource resource)
			throws IOException, DavException {
    	// The href is decoded before matching, so encoded forms match as well; e.g. an href
    	// containing rep%3Asecurity/rep%3Aauthorizables/rep%3Ausers/ decodes to the blocked path
    	// and gets 403, while other paths go on to the parent handler.
    	if ( URLDecoder.decode(resource.getHref(), Charset.defaultCharset().name()).contains("/rep:security/rep:authorizables/rep:users/") ) {
    		// 	do not allow users properties to be edited via WebDAV
    		response.sendError(DavServletResponse.SC_FORBIDDEN);
    		return;
    	} 
    	super.doPropPatch(request, response, resource);
	}    
    
    
}
