/*
 * Builds WebDAV resources for repository paths and picks the resource type from the JCR node found
 * at the locator: a version, a version history or an ACL-capable resource. Other cases go to the
 * inherited Jackrabbit factory. Both createResource overloads find the node through getNode and
 * read the versioning flag through versioningSupported. They attach the same lock manager to each
 * resource they build, so locks are shared across the resources this factory creates. ACL
 * resources come from createAclResource, which wraps the node in AclResourceImpl with the stored
 * resource config.
 */
package com.ralnoro.contentserver.webdav;

import javax.jcr.Item;
import javax.jcr.Node;
import javax.jcr.PathNotFoundException;
import javax.jcr.Repository;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.version.Version;
import javax.jcr.version.VersionHistory;

import org.apache.jackrabbit.webdav.DavException;
import org.apache.jackrabbit.webdav.DavResource;
import org.apache.jackrabbit.webdav.DavResourceLocator;
import org.apache.jackrabbit.webdav.DavServletRequest;
import org.apache.jackrabbit.webdav.DavServletResponse;
import org.apache.jackrabbit.webdav.DavSession;
import org.apache.jackrabbit.webdav.jcr.JcrDavSession;
import org.apache.jackrabbit.webdav.lock.LockManager;
import org.apache.jackrabbit.webdav.security.AclResource;
import org.apache.jackrabbit.webdav.simple.ResourceConfig;
import org.apache.jackrabbit.webdav.simple.ResourceFactoryImpl;
import org.apache.jackrabbit.webdav.simple.VersionHistoryResourceImpl;
import org.apache.jackrabbit.webdav.simple.VersionResourceImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SASResourceFactoryImpl extends ResourceFactoryImpl{
	private static Logger log = LoggerFactory.getLogger(SASResourceFactoryImpl.class);
	/**
	 * Kept here as well as in the parent because the resources built in this class take the config
	 * and lock manager as direct arguments.
	 */
	private final ResourceConfig resourceConfig;
	private final LockManager lockMgr;
	
    /**
     * Create a new SASResourceFactoryImpl.
     *
     * @param lockMgr
     * @param resourceConfig
     */
    public SASResourceFactoryImpl(LockManager lockMgr, ResourceConfig resourceConfig) {
    	super(lockMgr, resourceConfig);
        this.resourceConfig = resourceConfig;
        this.lockMgr = lockMgr;
    }

    /**
     * @see org.apache.jackrabbit.webdav.DavResourceFactory#createResource(org.apache.jackrabbit.webdav.DavResourceLocator, org.apache.jackrabbit.webdav.DavServletRequest, org.apache.jackrabbit.webdav.DavServletResponse)
     */
    public DavResource createResource(DavResourceLocator locator, DavServletRequest request,
                                      DavServletResponse response) throws DavException {
        // Confirms the request's session is a JcrDavSession before the cast on the next line,
        // raising a DavException otherwise.
        JcrDavSession.checkImplementation(request.getDavSession());
        JcrDavSession sessionImpl = (JcrDavSession)request.getDavSession();
        // aclSupported always returns true, so any node at the locator becomes a version, version
        // history or ACL resource and the parent factory is used only when no node exists.
        if (aclSupported(sessionImpl.getRepositorySession())) {
            try {
                Node node = getNode(sessionImpl, locator);
                if (node != null) {
                    DavResource resource;
                    boolean versioning = versioningSupported(sessionImpl.getRepositorySession());
                    // Version is tested before VersionHistory, and both only when the repository
                    // reports versioning; with versioning off, even a version node is wrapped as
                    // an ACL resource.
                    if (versioning && node instanceof Version) {
                        resource = new VersionResourceImpl(locator, this, sessionImpl, resourceConfig, (Version)node);
                    } else if (versioning && node instanceof VersionHistory) {
                        resource = new VersionHistoryResourceImpl(locator, this, sessionImpl, resourceConfig, (VersionHistory) node);
                    } else {
                        resource = createAclResource(node, locator, sessionImpl);
                    }
                    resource.addLockManager(lockMgr);
                    return resource;
                }

            } catch (RepositoryException e) {
                // Repository failures other than a missing path (which getNode turns into null)
                // become a 500 response.
                throw new DavException(DavServletResponse.SC_INTERNAL_SERVER_ERROR, e);
            }
        }
        
        // Reached when getNode found no node at the locator.
        return super.createResource(locator, request, response);
    }

    /**
     * @see org.apache.jackrabbit.webdav.DavResourceFactory#createResource(org.apache.jackrabbit.webdav.DavResourceLocator, org.apache.jackrabbit.webdav.DavSession)
     */
    public DavResource createResource(DavResourceLocator locator, DavSession session)
            throws DavException {
        JcrDavSession.checkImplementation(session);
        JcrDavSession sessionImpl = (JcrDavSession)session;

        // With versioning on, this block always returns or throws; a locator without a node
        // reaches createAclResource with a null node instead of falling back to the parent
        // factory.
        if (versioningSupported(sessionImpl.getRepositorySession())) {
            try {
                Node node = getNode(session, locator);
                DavResource resource;
                if (node instanceof Version) {
                    resource = new VersionResourceImpl(locator, this, sessionImpl, resourceConfig, (Version)node);
                } else if (node instanceof VersionHistory) {
                    resource = new VersionHistoryResourceImpl(locator, this, sessionImpl, resourceConfig, (VersionHistory) node);
                } else {
                    resource = createAclResource(node, locator, session);
                }
                resource.addLockManager(lockMgr);
                return resource;

            } catch (RepositoryException e) {
                throw new DavException(DavServletResponse.SC_INTERNAL_SERVER_ERROR, e);
            }
        }
        
        // Only reached when the repository does not report versioning support.
        if (aclSupported(sessionImpl.getRepositorySession())) {
            try {
                Node node = getNode(session, locator);
                    DavResource resource = createAclResource(node, locator, session); 
                    resource.addLockManager(lockMgr);
                    return resource;

            } catch (RepositoryException e) {
                throw new DavException(DavServletResponse.SC_INTERNAL_SERVER_ERROR, e);
            }
        }
        
        return super.createResource(locator, session);
    }

    
    private AclResource createAclResource(Node node, DavResourceLocator locator, DavSession session) throws DavException {
        return new AclResourceImpl(locator, this, session, resourceConfig, (Node) node);
    }


    private static boolean versioningSupported(Session repoSession) {
        // Example: a descriptor value of "true" in any letter case gives true; a missing
        // descriptor is null, which Boolean.valueOf turns into false.
        String desc = repoSession.getRepository().getDescriptor(Repository.OPTION_VERSIONING_SUPPORTED);
        return Boolean.valueOf(desc);
    }
    
    private static boolean aclSupported(Session repoSession) {
        return true;
    }

    /**
     * Returns the JCR node at the locator's repository path, or null when that path is null, names
     * a property, or does not exist; other RepositoryExceptions propagate to the callers, which
     * map them to a 500.
     */
    private Node getNode(DavSession sessionImpl, DavResourceLocator locator)
            throws RepositoryException {

        Node node = null;
        try {
            String repoPath = locator.getRepositoryPath();
            if (repoPath != null) {
                Session session = ((JcrDavSession)sessionImpl).getRepositorySession();
                Item item = session.getItem(repoPath);
                if (item instanceof Node) {
                    node = (Node) item;
                }
            }
        } catch (PathNotFoundException e) {
            // ignore -> no node present
        }
        return node;
    }

}
