/*
 * Maps WebDAV request paths to repository nodes and wraps each found node as a file or folder
 * resource. It also holds the services and settings that those resources can read back through
 * package-private getters. getResource strips the servlet context, then picks a lookup by root,
 * identifier prefix, encoded version parameter or plain path. The href builders produce the URL
 * forms that getResource parses back, so identifier and version formats must stay in step on both
 * sides. doHandleException turns repository and service exceptions into WebDAV Bad Request,
 * Conflict or Forbidden errors.
 */
package com.ralnoro.svcs.content.webdav.impl.repository;

import com.dalririx.http.Resource;
import com.dalririx.http.ResourceFactory;
import com.dalririx.http.exceptions.BadRequestException;
import com.dalririx.http.exceptions.ConflictException;
import com.dalririx.http.exceptions.NotAuthorizedException;
import com.ettrema.http.fs.LockManager;
import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.client.exception.BatchCheckinException;
import com.ralnoro.svcs.content.repository.client.exception.CheckedoutException;
import com.ralnoro.svcs.content.repository.client.exception.CheckinException;
import com.ralnoro.svcs.content.repository.client.exception.CheckoutException;
import com.ralnoro.svcs.content.repository.client.exception.NotCheckedoutException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemCopyException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemDeleteException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemIllegalStateException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemLockedException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.UndoCheckoutException;
import com.ralnoro.svcs.content.repository.server.RepositoryFileService;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationService;
import com.ralnoro.svcs.content.webdav.impl.WebDAVUtils;
import com.ralnoro.svcs.content.webdav.impl.http.exceptions.ForbiddenException;
import com.ralnoro.svcs.content.webdav.impl.http.exceptions.UnknownWebdavException;
import com.ralnoro.svcs.content.webdav.impl.security.LooseyGooseyLockManager;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.security.acl.client.AclService;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.security.user.client.UserResourceService;
import com.ralnoro.svcs.security.user.client.UserService;
import com.ralnoro.svcs.type.client.TypeService;
import com.ralnoro.svcs.validation.client.ValidationException;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Required;

/**
 * WebDAV resource factory.
 */
@Configurable
public class RepositoryResourceFactory implements ResourceFactory {

	private static final Log log = LogFactory.getLog(RepositoryResourceFactory.class);
	/**
	 * Marks a path segment as a node identifier rather than a repository path;
	 * IDENTIFIER_PREFIX_PATH adds the leading slash, giving the 7-character prefix that
	 * getResource matches after stripping the servlet context.
	 */
	public final static String IDENTIFIER_PREFIX = "sas___";
	private final static String IDENTIFIER_PREFIX_PATH = "/" + IDENTIFIER_PREFIX;
	
	/** Parameter descriptor for file version. */
	private final static String VERSION_PARAMETER = "?version=";
	/** Encoded parameter descriptor for file version. */
	private final static String ENCODED_VERSION_PARAMETER = "%3Fversion%3D";
	
	private RepositoryService repositoryService;
	private RepositoryFileService repositoryFileService;
	private SynchronizationService synchronizationService;
	private UserResourceService userResourceService;
	private UserService userService;
	private AclService aclService;
	private TypeService typeService;
	
	private com.dalririx.http.SecurityManager securityManager;
	private String servletContext;
	private String serverUrl;
	/**
	 * Defaults to 60 unless setMaxAgeSeconds replaces it; the primitive long passed there is
	 * autoboxed into this Long.
	 */
	private Long   maxAgeSeconds = new Long(60);
	private LockManager lockManager = new LooseyGooseyLockManager();
	private String checkinComment = "Checked-in from WebDAV client";
	
	/**
	 * These getters are package-private, so only code in this package, such as the resources
	 * getResource builds with this factory, can reach the injected services and settings.
	 */
	RepositoryService doGetRepositoryService() {
		return repositoryService;
	}
	
	RepositoryFileService doGetRepositoryFileService() {
		return repositoryFileService;
	}
	
	SynchronizationService doGetSynchronizationService() {
		return synchronizationService;
	}
	
	UserResourceService doGetUserResourceService() {
		return userResourceService;
	}
	
	UserService doGetUserService() {
		return userService;
	}
	
	AclService doGetAclService() {
		return aclService;
	}

	com.dalririx.http.SecurityManager doGetSecurityManager() {
		return securityManager;
	}
	
	String doGetServletContext() {
		return servletContext;
	}
	
	Long doGetMaxAgeSeconds() {
		return maxAgeSeconds;
	}
	
	TypeService doGetTypeService() {
		return typeService;
	}
	
	String doBuildHref(String path) {
		return doBuildHref(path, true);
	}
	
	/**
	 * Build a URL suitable for reference as WebDAV HREF. The
	 * includeServerUrl flag must be set if the HREF is being
	 * returned to a WebDAV client.
	 * @param path
	 * @param includeServerUrl True if full server URL is to be returned.
	 */
	String doBuildHref(String path, boolean includeServerUrl) {
		// Only the path goes through urlEncodePath; serverUrl and servletContext are prepended as
		// given, and serverUrl is dropped when includeServerUrl is false.
		return ((includeServerUrl) ? serverUrl : "") + servletContext + WebDAVUtils.urlEncodePath(path);
	}
	
	String doBuildHref(String path, String version) {
		// The ?version= parameter is appended before encoding, so it is encoded together with the
		// path; getResource searches for ENCODED_VERSION_PARAMETER to split it back out.
		return serverUrl + servletContext + WebDAVUtils.urlEncodePath(path + VERSION_PARAMETER + version);
	}
	
	String doBuildIdentifierHref(String id) {
		return doBuildIdentifierHref(id, true);
	}
	
	String doBuildIdentifierHref(String id, boolean includeServerUrl) {
		// Identifier hrefs skip urlEncodePath. getResource takes exactly 36 characters after the
		// prefix as the id, so this form round-trips only for ids of that length.
		return ((includeServerUrl) ? serverUrl : "") + servletContext + "/" + IDENTIFIER_PREFIX + id;
	}
	
	String doBuildIdentifierHref(String id, String version) {
		// The single "-" is the one character getResource skips after the 36-character id before
		// reading the version.
		return serverUrl + servletContext + "/" + IDENTIFIER_PREFIX + id + "-" + version;
	}

	String doBuildPrincipalHref(String principalId) {
		// Principal hrefs sit directly under serverUrl, without servletContext.
		return serverUrl + "/users/" + principalId;
	}
	
	LockManager doGetLockManager() {
		return lockManager;
	}
	
	String doGetCheckinComment() {
		return checkinComment;
	}

	/**
	 * Convert repository exceptions to WebDAV exceptions,
	 * reporting conflicts as Bad Request instead of Conflict.
	 * @throws BadRequestException
	 */
	void doHandleExceptionNoConflict(RepositoryResource resource, Exception ex) throws BadRequestException {
		// Only ConflictException is rewritten, and it keeps its message and cause; any other
		// exception from doHandleException passes through unchanged.
		try {
			doHandleException(resource, ex);
		} catch (ConflictException cex) {
			throw new BadRequestException(cex.getMessage(), cex.getCause());
		}
	}
	
	/**
	 * Convert repository exceptions to WebDAV exceptions.
	 * @throws BadRequestException
	 * @throws ConflictException
	 */
	void doHandleException(RepositoryResource resource, Exception ex) throws BadRequestException, ConflictException {
		// Never returns normally because every path ends in a throw. Checks run in order and the
		// first instanceof match wins, so a subclass of an earlier type is mapped by that earlier
		// branch.
		if (ex instanceof RepositoryItemNotFoundException) {
			throw new BadRequestException(resource, ex.getMessage());
		} else if (ex instanceof RepositoryItemExistsException) {
			throw new ConflictException(resource, ex.getMessage());
		} else if (ex instanceof RepositoryItemDeleteException) {
			throw new BadRequestException(resource, ex.getMessage());
		} else if (ex instanceof RepositoryItemDeleteException) {
			throw new BadRequestException(resource, ex.getMessage());
		} else if (ex instanceof RepositoryItemCopyException) {
			throw new BadRequestException(resource, ex.getMessage());
		} else if (ex instanceof CheckoutException) {
			throw new ConflictException(resource, ex.getMessage());
		} else if (ex instanceof CheckinException) {
			throw new ConflictException(resource, ex.getMessage());	
		} else if (ex instanceof BatchCheckinException) {
			throw new ConflictException(resource, ex.getMessage());
		} else if (ex instanceof UndoCheckoutException) {
			throw new ConflictException(resource, ex.getMessage());
		} else if (ex instanceof NotCheckedoutException) {
			throw new ConflictException(resource, ex.getMessage());
		} else if (ex instanceof CheckedoutException) {
			throw new ConflictException(resource, ex.getMessage());
		} else if (ex instanceof WorkspaceItemNotFoundException) {
			// Built without the resource, unlike the other branches, so only the message is
			// carried.
			throw new ConflictException(ex.getMessage());
		} else if (ex instanceof ValidationException) {
				throw new BadRequestException(resource, ex.getMessage());
		} else if (ex instanceof AccessDeniedException) {
			// Access, lock and illegal-state failures are all reported as Forbidden.
			throw new ForbiddenException(resource, ex.getMessage());
		} else if (ex instanceof RepositoryItemLockedException) {
			throw new ForbiddenException(resource, ex.getMessage());
		} else if (ex instanceof RepositoryItemIllegalStateException) {
			throw new ForbiddenException(resource, ex.getMessage());
		} else if (ex instanceof IOException) {
			throw new BadRequestException(resource, ex.getMessage());
		}
		// Any exception not matched above is logged at error level and wrapped with the original
		// as its cause.
		log.error("Unhandled repository webdav exception", ex);
		throw new UnknownWebdavException("Unhandled webdav exception", ex);
	}
	
	@Required
	public void setRepositoryFileService(RepositoryFileService repositoryFileService) {
		this.repositoryFileService = repositoryFileService;
	}
	
	@Required
	public void setRepositoryService(RepositoryService repositoryService) {
		this.repositoryService = repositoryService;
	}
	
	@Required
	public void setSynchronizationService(SynchronizationService synchronizationService) {
		this.synchronizationService = synchronizationService;
	}
	
	@Required
	public void setUserResourceService(UserResourceService userResourceService) {
		this.userResourceService = userResourceService;
	}
	
	@Required
	public void setUserService(UserService userService) {
		this.userService = userService;
	}
	
	@Required
	public void setAclService(AclService aclService) {
		this.aclService = aclService;
	}
	
	@Required
	public void setTypeService(TypeService typeService) {
		this.typeService = typeService;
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
	
	public void setCheckinComment(String checkinComment) {
		this.checkinComment = checkinComment;
	}
	
	/**
	 * Resolve a WebDAV path to a repository resource. The servlet
	 * context prefix is stripped from the path; the remainder is either
	 * an identifier path (optionally with a version suffix), a repository
	 * path with an encoded version parameter, or a plain repository path.
	 */
	@Override
	public Resource getResource(String host, String path) throws NotAuthorizedException, BadRequestException {
		
		// Assumes path begins with servletContext: its length is cut off without checking the
		// prefix, and trim drops surrounding whitespace.
		path = path.substring(servletContext.length()).trim();
		
		log.debug("getResource: " + path);
		
		try {
			
			RepositoryNode node = null;
			
			// An empty remainder, as when the request names the context itself, and a lone "/"
			// both resolve to the repository root.
			if (path.equals("") || path.equals("/")) {
				node = repositoryService.getByPath("/");
			} else if (path.startsWith(IDENTIFIER_PREFIX_PATH)) {
				// After the 7-character "/sas___" the id is characters 7 to 42, 36 in all. A path
				// too short for that throws StringIndexOutOfBoundsException, which the generic
				// catch hands to doHandleExceptionNoConflict.
				String id = path.substring(IDENTIFIER_PREFIX_PATH.length(), IDENTIFIER_PREFIX_PATH.length() + 36);
				// Text from offset 44 (7 + 37) on is the version, and character 43 is skipped as
				// the separator. For example, "/sas___" + a 36-character id + "-3" gives version
				// "3"; a path of exactly 44 characters has no version and takes the plain
				// identifier lookup.
				if (path.length() > IDENTIFIER_PREFIX_PATH.length() + 37) {
					String version = path.substring(IDENTIFIER_PREFIX_PATH.length() + 37);
					node = repositoryService.getVersionByIdentifier(id, version);
				} else { 
					node = repositoryService.getByIdentifier(id);
				 }
			} else {
				// Only the percent-encoded ?version= is recognised. For example,
				// "/docs/a.txt%3Fversion%3D2" gives versionPath "/docs/a.txt" and version "2"; a
				// match at index 0 fails the > 0 test and falls through to getByPath.
				int versionIndex = path.indexOf(ENCODED_VERSION_PARAMETER);
				if (versionIndex > 0) {
					String version = path.substring(versionIndex + ENCODED_VERSION_PARAMETER.length());
					String versionPath = path.substring(0, versionIndex);
					node = repositoryService.getVersion(versionPath, version);
				} else {
					node = repositoryService.getByPath(path);
				}
			}
			
			// File nodes become file resources; every other node is cast to RepositoryContainer
			// and wrapped as a folder.
			if (node instanceof RepositoryFile) {
				return new RepositoryFileResource(this, (RepositoryFile)node);
			}
			return new RepositoryFolderResource(this, (RepositoryContainer)node);
		} catch (RepositoryItemNotFoundException ex) {
			// A missing item is only logged at info level, so the method falls through to return
			// null instead of throwing.
			log.info("Item not found " + path);
		} catch (Exception ex) {
			// Other failures go to doHandleExceptionNoConflict, which always throws, so a conflict
			// surfaces here as Bad Request.
			doHandleExceptionNoConflict(null, ex);	
		}
		return null;
	}
	
}
