package com.ralnoro.svcs.content.workspace.impl;

import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceContainer;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceNode;
import com.ralnoro.svcs.content.workspace.client.WorkspaceService;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceNotFoundException;
import com.ralnoro.svcs.content.workspace.server.WorkspaceFileService;
import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.resource.client.ResourceFilter;
import com.ralnoro.svcs.resource.client.ResourceProviderInfo;
import com.ralnoro.svcs.resource.client.exception.ResourceExistsException;
import com.ralnoro.svcs.resource.client.exception.ResourceNotFoundException;
import com.ralnoro.svcs.resource.server.AbstractResourceProvider;
import com.ralnoro.svcs.security.user.client.UserResourceService;
import com.ralnoro.svcs.utils.PathUtils;
import com.ralnoro.svcs.utils.UriUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

/**
 * A resource provider that wraps a workspace file system.
 *
 * The scheme for this type uri is <code>work://<var>path-within-workspace</var>?workspace=<var>id-of-workspace</var>
 */
public class WorkspaceResourceProvider extends AbstractResourceProvider {


    /**
        * The error message used if the requested operation is not supported by this
        * provider implementation.
        */
    private static final String UNSUPPORTED_MESSAGE = "Workspace resource provider implementation does not support this operation";
    /**
	 * Represents the query parameter name used to override which workspace the resource
	 * is located in. The value of this query parameter is a workspace identifier.
	 * Otherwise, the used workspace will be defaulted to the current users workspace.
	 */	
	public static final String URI_QUERY_PARAMETER_WORKSPACE = "workspace";	
    /**
	 * The type of a folder resource.
	 */
	public static final String FOLDER_TYPE = "folder";	
	
    /**
	 * The type of a file resource.
	 */
	public static final String FILE_TYPE = "file";
	/**
	 * The relationships supported by the root resource. The root cannot have any
	 * parent, so only the parent-child relationship is supported.
	 */	
	public static final List<String> ROOT_SUPPORTED_RELATIONSHIPS = Collections.unmodifiableList(Arrays.asList(new String[] {
	    "parent-child"
	}));
    /**
	 * The resource provider info for this resource provider is static so it's only
	 * created once.
	 */
	private static final ResourceProviderInfo RESOURCE_PROVIDER_INFO = new ResourceProviderInfo();
	/**
	 * The root resource is static and allocated once.
	 */
	private static final Resource ROOT = new Resource();

	static {
	    // Configure the resource provider
	    RESOURCE_PROVIDER_INFO.setCheckinCheckoutSupported(false);
	    RESOURCE_PROVIDER_INFO.setDescription("Workspace resource provider");
	    RESOURCE_PROVIDER_INFO.setRootResource(ROOT);
	    RESOURCE_PROVIDER_INFO.setScheme("work");
	    RESOURCE_PROVIDER_INFO.setVersioningSupported(false);
	    RESOURCE_PROVIDER_INFO.setWriteSupported(true);
	    // Configure the root resource
	    ROOT.setCheckedOut(false);
	    // The root has no real modification time, so the epoch is used as a fixed value.
	    ROOT.setLastModifiedDate(new Date(0));
	    ROOT.setSize(0);
	    ROOT.setType(FOLDER_TYPE);
	    ROOT.setSupportedRelationships(ROOT_SUPPORTED_RELATIONSHIPS);
	    ROOT.setVersioned(false);
	    ROOT.setWritable(true);
	    ROOT.setUri(RESOURCE_PROVIDER_INFO.getScheme() + ":///");
	    ROOT.setAttributes(new ArrayList<>(0));
	}
	/**
	 * Converts from a workspace item to a resource.
	 *
	 * @param wn the workspace item to convert, not null.
	 *
	 * @return the resource, not null.
	 */
	private Resource toResource(WorkspaceNode wn) {
	    // The URI of the resource is constructed using the workspace item path. The
		// identifier of the workspace to which the item belongs is provided by an
		// URI query parameter.
	    // Build the URI of the resource using the encoded path of the workspace item.
	    Resource r = new com.ralnoro.svcs.resource.client.Resource(UriUtils.encodeUri(RESOURCE_PROVIDER_INFO.getScheme() + "://") + UriUtils.encodePath(wn.getPath()));
	    // Add the query parameter for the identifier of the workspace
	    r.setUri(r.getUri() + "?" + URI_QUERY_PARAMETER_WORKSPACE + "=" + wn.getWorkspace().getIdentifier());
	    // Handle dependent properties
	    if (wn instanceof WorkspaceFile) {
		    WorkspaceFile wf = (WorkspaceFile) wn;
			r.setSize(wf.getSize());	    	
    	    r.setType(FILE_TYPE);	    							    		    		    			    
    		r.setSupportedRelationships(FILE_SUPPORTED_RELATIONSHIPS);    				    				    				    					    				    
    	}
	    else {
    		r.setSize(0);
    		r.setType(FOLDER_TYPE);
    		// A folder at "/" is the workspace root and has no parent, so it advertises only
    		// parent-child, the same as the static ROOT.
    		if (wn.getPath().equals("/")) {
    			r.setSupportedRelationships(ROOT_SUPPORTED_RELATIONSHIPS);
    		}
    		else {
    			r.setSupportedRelationships(FOLDER_SUPPORTED_RELATIONSHIPS);
    		}
    	}
    	// Handle independent properties
		r.setCheckedOut(false);
		r.setLastModifiedDate(wn.getLastModifiedDate());
		r.setVersioned(false);
		// Writability follows the owning workspace's read-only flag, not the individual item.
		r.setWritable(!wn.getWorkspace().getReadOnly());
		r.setAttributes(new ArrayList<>(0));	    
	    return r;
	}
	/**
		 * Parses the workspace from the URI.
		 *
		 * @param uri the URI, not null. May not contain the query parameter specifying the
		 *     workspace. If not present, the current user's workspace is returned.
		 *
		 * @return the parsed workspace, not null.
		 *
		 * @throws ResourceNotFoundException Thrown if a workspace identified by the URI
		 *     does not exist.
		 */
	private Workspace parseWorkspace(URI uri) throws ResourceNotFoundException {
	    Workspace w;
	    Map<String, String> parameters = UriUtils.parseQueryParameters(uri);
	    try {
	        // An explicit workspace parameter wins. Without it the current user's workspace is
	        // used, so the same path can resolve to different items for different users.
	        if (parameters.containsKey(URI_QUERY_PARAMETER_WORKSPACE)) {
    	        w = this.workspaceService.getWorkspaceByIdentifier(parameters.get(URI_QUERY_PARAMETER_WORKSPACE));
	        }
	        else {
	            w = this.userResourceService.getCurrentUserWorkspace();
	        }
	    }
	    catch (WorkspaceNotFoundException e) {
	        // Workspace lookup failures are reported as the same ResourceNotFoundException used
	        // for missing items, so callers need handle only one not-found type.
	        throw new ResourceNotFoundException(uri, "Resource was not found", e);
	    }
	    return w;
	}
	
	/**
	 * The workspace service. Set using {@link #setWorkspaceService(WorkspaceService)}.
	 */
	private WorkspaceService workspaceService;
	/**
	 * The workspace file service. Set using {@link #setWorkspaceFileService(WorkspaceFileService)}.
	 */
	private WorkspaceFileService workspaceFileService;
	/**
	 * The user resource service. Set using {@link #setUserResourceService(UserResourceService)}.
	 */
	private UserResourceService userResourceService;
	
	/**
	 * Constructor.
	 */
	public WorkspaceResourceProvider() {
		super();
		// Bind the resource provider info to the resource provider
		setResourceProviderInfo(RESOURCE_PROVIDER_INFO);
	}
	/**
	 * Set the workspace service.
	 *
	 * @param workspaceService the workspace service, not null.
	 */
	@Required
	public void setWorkspaceService(WorkspaceService workspaceService) {
		this.workspaceService = workspaceService;
	}
	
	/**
	 * Set the workspace file service.
	 *
	 * @param workspaceFileService the workspace file service, not null.
	 */
	@Required
	public void setWorkspaceFileService(WorkspaceFileService workspaceFileService) {
		this.workspaceFileService = workspaceFileService;
	}
	/**
	 * Set the user resource service.
	 *
	 * @param userResourceService the user resource service, not null.
	 */
	@Required
    public void setUserResourceService(UserResourceService userResourceService) {
        this.userResourceService = userResourceService;
    }
    /**
     * {@inheritDoc}
     */
	public Resource createContainer(URI uri, boolean createParentContainers) throws ResourceNotFoundException, ResourceExistsException {
		// validateUri runs before any workspace lookup, so an invalid URI is rejected without
		// touching the services.
		validateUri(uri);
		String path = uri.getPath();
		Workspace w = parseWorkspace(uri);
    	Resource r;
        // Without createParentContainers, a missing parent fails here before anything is created,
        // so no partial folder chain is left behind.
        if (!createParentContainers && !this.workspaceService.existsByPath(w, PathUtils.getParentPath(path))) {
            throw new ResourceNotFoundException(uri, "Parent path does not exist " + PathUtils.getParentPath(path));
    	}
        // handle creating parent folders if requested
    	if (createParentContainers && !this.workspaceService.existsByPath(w, PathUtils.getParentPath(path))) {
    	    // check each parent path to ensure it exists
    	    StringTokenizer uPath = new StringTokenizer(path, "/");
    	    String dPath = "";
    	    while (uPath.hasMoreTokens()) {
    	        String pathOnly = uPath.nextToken("/");
    	        dPath = dPath + "/" + pathOnly;
    	        // Only ancestors are created in this loop; it stops once the accumulated path
    	        // equals the requested path. The requested container itself is created after the
    	        // loop. For example, "/a/b/c" creates "/a" and then "/a/b", and breaks at
    	        // "/a/b/c".
    	        if (dPath.equalsIgnoreCase(path)) {
    	            break;
    	        }
    	        // Ancestors that already exist are skipped, so only the missing parts of the chain
    	        // get created.
    	        if (!this.workspaceService.existsByPath(w, dPath)) {
    	            try {
                        this.workspaceService.createContainerByPath(w, dPath);
                    }
                    catch (WorkspaceItemNotFoundException e) {
                        throw new ResourceNotFoundException(uri, "Resource was not found", e);
                    }
                    catch (WorkspaceItemExistsException e) {
                        // The ancestor was found missing just above, so this is only reached if
                        // another caller creates it in between. It surfaces as a conflict on the
                        // requested URI, and ancestors made earlier in the loop are kept.
                        throw new ResourceExistsException(uri, "Resource already exists", e);
                    }
    	        }
    	    }
    	}	    		
		try {
	    	// In the createParentContainers case every ancestor now exists, so this call fails
	    	// only if the target itself is already there.
	    	WorkspaceContainer wc = this.workspaceService.createContainerByPath(w, path);
	    	r = toResource(wc);
	    }
		catch (WorkspaceItemNotFoundException e) {
			throw new ResourceNotFoundException(uri, "Resource was not found", e);
		}
		catch (WorkspaceItemExistsException e) {
			throw new ResourceExistsException(uri, "Resource already exists", e);
		}
	    return r;
	}
	public Resource createFile(URI uri, String comment, InputStream in, boolean createParents) throws ResourceNotFoundException, ResourceExistsException, IOException {
		validateUri(uri);
		String path = uri.getPath();
		Workspace w = parseWorkspace(uri);
	    Resource r;	    
		if (createParents && !this.workspaceService.existsByPath(w, PathUtils.getParentPath(path))) {
			try {
				createContainer(new URI(uri.getScheme(), uri.getAuthority(), PathUtils.getParentPath(path), uri.getQuery(), null), true);
			}
			catch (URISyntaxException e) {
				throw new IllegalArgumentException(e);
			}
		}
		try {
	    	// Creation fails with ResourceExistsException if an item already exists at the path. Unless
	    	// createParents is set, a missing parent folder surfaces as ResourceNotFoundException.
	    	WorkspaceFile wf = this.workspaceFileService.createFileByPath(w, path, in);
	    	r = toResource(wf);
	    }
		catch (WorkspaceItemNotFoundException e) {
			throw new ResourceNotFoundException(uri, "Resource was not found", e);
		}
		catch (WorkspaceItemExistsException e) {
			throw new ResourceExistsException(uri, "Resource already exists", e);
		}
	    return r;
	}
	public void deleteResource(URI uri) throws ResourceNotFoundException {
		validateUri(uri);
		String path = uri.getPath();
		Workspace w = parseWorkspace(uri);
		try {
	    	// deleteByPath receives the decoded path. An unknown path is reported as
	    	// ResourceNotFoundException.
	    	this.workspaceService.deleteByPath(w, path);
	    }
		catch (WorkspaceItemNotFoundException e) {
			throw new ResourceNotFoundException(uri, "Resource was not found", e);
		}
	}
	public InputStream getStream(URI uri) throws ResourceNotFoundException, IOException {
		validateUri(uri);
		Workspace w = parseWorkspace(uri);
		try {
	    	WorkspaceNode wn = this.workspaceService.getByPath(w, uri.getPath());
	    	// A path that resolves to a folder is a caller error and raises
	    	// IllegalArgumentException, not ResourceNotFoundException.
	    	if (!(wn instanceof WorkspaceFile)) {
	    		throw new IllegalArgumentException("Path does not resolve to a file '" + uri.toString() + "'");
	    	}
	    	// The returned stream belongs to the caller, who must close it.
	    	return this.workspaceFileService.getStream((WorkspaceFile) wn);
	    }
		catch (WorkspaceItemNotFoundException e) {
			throw new ResourceNotFoundException(uri, "Resource was not found", e);
		}
	}
	public void getContents(URI uri, OutputStream out) throws ResourceNotFoundException, IOException {
		validateUri(uri);
		Assert.notNull(out, "Output stream is required");
		Workspace w = parseWorkspace(uri);
		try {
	    	WorkspaceNode wn = this.workspaceService.getByPath(w, uri.getPath());
	    	// Only files have contents; a folder path raises IllegalArgumentException before
	    	// anything is written to out.
	    	if (!(wn instanceof WorkspaceFile)) {
	    		throw new IllegalArgumentException("Path does not resolve to a file '" + uri.toString() + "'");
	    	}
	    	// The file content is copied into out, which this method does not close.
	    	this.workspaceFileService.getContents((WorkspaceFile) wn, out);
	    }
		catch (WorkspaceItemNotFoundException e) {
			throw new ResourceNotFoundException(uri, "Resource was not found", e);
		}
	}
	public List<Resource> getChildren(URI uri, ResourceFilter resourceFilter, int depthLimit) throws ResourceNotFoundException {
		// Children are not listed here. Use getRelatedResources with "parent-child" for direct
		// children.
		throw new UnsupportedOperationException(UNSUPPORTED_MESSAGE);
	}
	public List<Resource> getRelatedResources(URI uri, List<String> relationships) throws ResourceNotFoundException {
		validateUri(uri);
		Assert.notEmpty(relationships, "Relationship types are required");
		Workspace w = parseWorkspace(uri);
		// java.net.URI.getPath returns the decoded path, which is the form the workspace service
		// compares against.
		String decodedPath = uri.getPath(); // Already decoded
		try {
	    	WorkspaceNode wn = this.workspaceService.getByPath(w, decodedPath);
	    	List<Resource> rs = new ArrayList<Resource>();
	    	// Create a list of all the resources related by the requested relationships
	    	for (String s : relationships) {
	    		// Handle child-parent relationship
	    		if (s.equals("child-parent")) {
	    			// The root has no parent, so a child-parent request on "/" adds nothing
	    			// instead of failing.
	    			if (!decodedPath.equals("/")) {
	    				String parentPath = PathUtils.getParentPath(decodedPath);
	    				// A parent that has disappeared since the first lookup raises
	    				// WorkspaceItemNotFoundException, which is reported against the original
	    				// URI.
	    				WorkspaceNode parent = this.workspaceService.getByPath(w, parentPath);
	    				rs.add(toResource(parent));	    			    			
	    			}
	    		}
	    		// Handle parent-child relationship
	    		else if (s.equals("parent-child")) {
	    			// Files have no children, so parent-child on a file contributes an empty set
	    			// rather than an error.
	    			if (wn instanceof WorkspaceContainer) {
	    				WorkspaceContainer wc = (WorkspaceContainer) wn;	    			
	    				for (WorkspaceNode child : this.workspaceService.getChildren(wc)) {
	    					rs.add(toResource(child));
	    				}
	    			}
	    		}
	    		else {
	    			// An unknown relationship name aborts the whole call, even if earlier names in
	    			// the list had already added results.
	    			throw new IllegalArgumentException("This implementation does not support the relationship type '" + s + "'");
	    		}
	    	}
	    	return rs;  	
	    }
		catch (WorkspaceItemNotFoundException e) {
			throw new ResourceNotFoundException(uri, "Resource was not found", e);
		}
	}
	public boolean exists(URI uri) {
		validateUri(uri);
		Workspace w;
	    try {
	        w = parseWorkspace(uri);
	    }
       catch (ResourceNotFoundException e) {
           return false;
       }
		return this.workspaceService.existsByPath(w, uri.getPath());
	}
	public Resource getResource(URI uri) throws ResourceNotFoundException {
		validateUri(uri);
		Workspace w = parseWorkspace(uri);
		try {
	    	// getByPath is given the decoded path, so percent-escapes in the URI must already
	    	// describe the stored item name.
	    	WorkspaceNode wn = this.workspaceService.getByPath(w, uri.getPath());
	    	Resource r = toResource(wn);
	    	return r;
	    }
		catch (WorkspaceItemNotFoundException e) {
			throw new ResourceNotFoundException(uri, "Resource was not found", e);
		}
		
	}
	public void setContents(URI uri, InputStream in) throws ResourceNotFoundException, IOException {
		validateUri(uri);
		Assert.notNull(in, "Input stream is required");
		Workspace w = parseWorkspace(uri);
		String decodedPath = uri.getPath();
		WorkspaceNode wn = null;
		try {
	    	wn = this.workspaceService.getByPath(w, decodedPath);
	    	// The target must already exist as a file. This method replaces contents and never
	    	// creates a new item.
	    	if (!(wn instanceof WorkspaceFile)) {
	    		throw new IllegalArgumentException("Path does not resolve to a file '" + uri.toString() + "'");
	    	}
	    	this.workspaceFileService.setContents((WorkspaceFile) wn, in);
	    }
		catch (WorkspaceItemNotFoundException e) {
			throw new ResourceNotFoundException(uri, "Resource was not found", e);
		}	
	}

	
}
