/*
 * Maps WebDAV request paths onto nodes of the current user's workspace and wraps each node in a
 * file or folder resource. getResource strips the servlet context prefix, resolves the rest
 * against the workspace (the root for an empty path or "/"), and wraps files as
 * WorkspaceFileResource and other nodes as WorkspaceFolderResource. Each created resource receives
 * this factory and reads shared services and settings back through the package-private doGet and
 * doBuild helpers. Services and URL parts are injected through setters marked @Required, while the
 * lock manager and max-age have defaults.
 */
package com.ralnoro.svcs.content.webdav.impl.workspace;

import com.dalririx.http.Resource;
import com.dalririx.http.ResourceFactory;
import com.dalririx.http.exceptions.BadRequestException;
import com.dalririx.http.exceptions.NotAuthorizedException;
import com.ettrema.http.fs.LockManager;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.impl.MimeMapper;
import com.ralnoro.svcs.content.webdav.impl.WebDAVUtils;
import com.ralnoro.svcs.content.webdav.impl.security.SimpleLockManager;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceContainer;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceNode;
import com.ralnoro.svcs.content.workspace.client.WorkspaceService;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.content.workspace.server.WorkspaceFileService;
import com.ralnoro.svcs.security.user.client.UserResourceService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Required;

@Configurable
public class WorkspaceResourceFactory implements ResourceFactory {

    private static final Log           log         = LogFactory.getLog(WorkspaceResourceFactory.class);
    private UserResourceService        userResourceService;
    private WorkspaceService           workspaceService;
    private WorkspaceFileService       workspaceFileService;
    private RepositoryService          repositoryService;
    private com.dalririx.http.SecurityManager securityManager;
    private MimeMapper                 mimeMapper;

    private String                     servletContext;
    private String                     serverUrl;
    /**
     * Defaults to 60 seconds unless setMaxAgeSeconds replaces it.
     */
    private Long                       maxAgeSeconds = 60L;
    /**
     * Each factory instance starts with its own SimpleLockManager; setLockManager replaces it, and
     * resources obtain whichever is current through doGetLockManager.
     */
    private LockManager                lockManager = new SimpleLockManager();

    /**
     * These package-private accessors let the resources built by getResource reach the factory's
     * services and settings.
     */
    RepositoryService doGetRepositoryService() {
        return this.repositoryService;
    }

    WorkspaceService doGetWorkspaceService() {
        return this.workspaceService;
    }

    WorkspaceFileService doGetWorkspaceFileService() {
        return this.workspaceFileService;
    }

    com.dalririx.http.SecurityManager doGetSecurityManager() {
        return this.securityManager;
    }

    Long doGetMaxAgeSeconds() {
        return this.maxAgeSeconds;
    }

    MimeMapper doGetMimeMapper() {
        return this.mimeMapper;
    }

    String doBuildHref(String path) {        
        return doBuildHref(path, true);
    }
    
    /**
     * The three parts are joined with no separator added, so servletContext and the path must
     * carry their own slashes; with includeHref false the result starts at servletContext and
     * omits the server URL.
     */
    String doBuildHref(String path, boolean includeHref) {        
        return (includeHref ? this.serverUrl : "")
               + this.servletContext
               + WebDAVUtils.urlEncodePath(path);
    }

    /**
     * Principal hrefs use serverUrl alone, without servletContext, and append principalId
     * unencoded.
     */
    String doBuildPrincipalHref(String principalId) {
        return this.serverUrl + "/users/" + principalId;
    }

    LockManager doGetLockManager() {
        return this.lockManager;
    }

    @Required
    public void setRepositoryService(RepositoryService repositoryService) {
        this.repositoryService = repositoryService;
    }

    @Required
    public void setUserResourceService(UserResourceService userResourceService) {
        this.userResourceService = userResourceService;
    }

    @Required
    public void setWorkspaceFileService(WorkspaceFileService workspaceFileService) {
        this.workspaceFileService = workspaceFileService;
    }

    @Required
    public void setWorkspaceService(WorkspaceService workspaceService) {
        this.workspaceService = workspaceService;
    }

    @Required
    public void setMimeMapper(MimeMapper mimeMapper) {
        this.mimeMapper = mimeMapper;
    }

    @Required
    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    @Required
    public void setServletContext(String servletContext) {
        this.servletContext = servletContext;
    }

    @Required
    public void setSecurityManager(com.dalririx.http.SecurityManager securityManager) {
        this.securityManager = securityManager;
    }

    public void setLockManager(LockManager lockManager) {
        this.lockManager = lockManager;
    }

    public void setMaxAgeSeconds(long maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }

    @Override
    public Resource getResource(String host, String path) throws NotAuthorizedException,
                                                         BadRequestException {
        // Removes as many leading characters as servletContext has, without checking that they
        // match it; with context "/dav", "/dav/docs/a.txt" becomes "/docs/a.txt". A path shorter
        // than the context throws StringIndexOutOfBoundsException.
        String realPath = path.substring(this.servletContext.length()).trim();

        log.debug("getResource: " + realPath);

        try {
            // The workspace is looked up for the current user on every call, so one path can
            // resolve to different nodes for different users.
            Workspace w = this.userResourceService.getCurrentUserWorkspace();
            WorkspaceNode wn = null;

            // Both "/dav" and "/dav/" end up here and resolve to the root container.
            if (realPath.equals("") || realPath.equals("/")) {
                wn = this.workspaceService.getRootWorkspaceContainer(w);
            }
            else {
                wn = this.workspaceService.getByPath(w, realPath);
            }

            if (wn instanceof WorkspaceFile) {
                return new WorkspaceFileResource(this, (WorkspaceFile) wn);
            }

            // Every node that is not a WorkspaceFile is cast to WorkspaceContainer.
            return new WorkspaceFolderResource(this, (WorkspaceContainer) wn);

        } catch (WorkspaceItemNotFoundException e) {
            // A missing item is logged at info level and falls through to return null instead of
            // throwing.
            log.info("Item not found " + e.getPath());
        }

        return null;
    }

}
