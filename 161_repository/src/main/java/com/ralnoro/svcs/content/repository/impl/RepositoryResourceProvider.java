/*
 * Adapts a path-based content repository to the generic resource provider interface, so callers
 * reach repository folders and files through URIs under SCHEME. Each public operation validates
 * the URI and resolves it to a repository node through doGetNode or doGetFile, where an id query
 * parameter wins over the path and a version parameter selects a stored version. It then calls the
 * injected repository, file or depot services and converts the result back with toResource.
 * Repository exceptions are rethrown as the matching resource exceptions carrying the original
 * URI. Creation and deletion are limited to paths containing "/Files/" or "/Users/", and uploads,
 * downloads and content changes made under an UPLOAD or DOWNLOAD ClientContext also publish depot
 * file events with audit details through the EventSender.
 */
package com.ralnoro.svcs.content.repository.impl;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.VersionException;
import com.ralnoro.svcs.content.depot.client.DepotFile;
import com.ralnoro.svcs.content.depot.client.DepotService;
import com.ralnoro.svcs.content.depot.impl.DepotServiceImpl;
import com.ralnoro.svcs.content.depot.server.DepotHelper;
import com.ralnoro.svcs.content.depot.server.event.DepotFileEvent;
import com.ralnoro.svcs.content.repository.client.RepositoryCheckinSpecification;
import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.RepositoryFilter;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.client.VersionInfo;
import com.ralnoro.svcs.content.repository.client.exception.CheckedoutException;
import com.ralnoro.svcs.content.repository.client.exception.CheckinException;
import com.ralnoro.svcs.content.repository.client.exception.CheckoutException;
import com.ralnoro.svcs.content.repository.client.exception.NotCheckedoutException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemDeleteException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryPathNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.UndoCheckoutException;
import com.ralnoro.svcs.content.repository.client.filter.AllRepositoryFilter;
import com.ralnoro.svcs.content.repository.client.filter.ContainerRepositoryFilter;
import com.ralnoro.svcs.content.repository.client.filter.FileRepositoryFilter;
import com.ralnoro.svcs.content.repository.server.RepositoryFileService;
import com.ralnoro.svcs.content.repository.server.RepositoryTypeHelper;
import com.ralnoro.svcs.content.repository.server.RepositoryVisitor;
import com.ralnoro.svcs.content.synchronization.client.InvalidPathException;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.resource.client.ResourceCheckinSpecification;
import com.ralnoro.svcs.resource.client.ResourceFilter;
import com.ralnoro.svcs.resource.client.ResourceProviderInfo;
import com.ralnoro.svcs.resource.client.exception.ResourceCheckinException;
import com.ralnoro.svcs.resource.client.exception.ResourceCheckoutException;
import com.ralnoro.svcs.resource.client.exception.ResourceDeleteException;
import com.ralnoro.svcs.resource.client.exception.ResourceExistsException;
import com.ralnoro.svcs.resource.client.exception.ResourceIllegalStateException;
import com.ralnoro.svcs.resource.client.exception.ResourceNotFoundException;
import com.ralnoro.svcs.resource.client.exception.ResourceUndoCheckoutException;
import com.ralnoro.svcs.resource.client.exception.ResourceVersioningException;
import com.ralnoro.svcs.resource.server.AbstractResourceProvider;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypeService;
import com.ralnoro.svcs.utils.PathUtils;
import com.ralnoro.svcs.utils.UriUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Resources come in two types, CONTAINER_TYPE for repository containers and FILE_TYPE for
 * repository files, with the repository object type carried as the subtype.
 */
public class RepositoryResourceProvider extends AbstractResourceProvider {
    /**
     * URI scheme used for every resource URI this provider builds, including the fixed root
     * resource.
     */
    public static final String SCHEME = "sdd";
    
    /**
     * Query parameter naming the repository identifier; when present, doGetNode looks the node up
     * by it and ignores the URI path.
     */
    public static final String URI_QUERY_PARAMETER_IDENTIFIER = "id";
    /**
     * Query parameter naming a stored version; doGetNode accepts it only when the URI resolves to
     * a file.
     */
    public static final String URI_QUERY_PARAMETER_VERSION = "version";
    
    /**
     * Values written into Resource.type; the finer repository object type goes into the subtype
     * instead.
     */
    public static final String CONTAINER_TYPE = "container";
    public static final String FILE_TYPE = "file";
    
    /**
     * Relationships advertised by file resources: a file can only be asked for its parent.
     */
    public static final List<String> SDD_FILE_SUPPORTED_RELATIONSHIPS = Collections.unmodifiableList(Arrays.asList("child-parent"));
    /**
     * Relationships advertised by the root container: it only has children, and
     * doGetFilteredRelatedResources skips the parent lookup for "/".
     */
    public static final List<String> ROOT_SUPPORTED_RELATIONSHIPS = Collections.unmodifiableList(Arrays.asList("parent-child"));

    /**
     * Shared, statically built description of this provider, including the synthetic root
     * resource; toResource and getVersions also read the scheme from it.
     */
    private static final ResourceProviderInfo RESOURCE_PROVIDER_INFO;
    
    static {
        RESOURCE_PROVIDER_INFO = new ResourceProviderInfo();
        // Checkin/checkout and versioning are offered, while the provider-level write flag stays
        // off and every resource built here is also marked not writable.
        RESOURCE_PROVIDER_INFO.setCheckinCheckoutSupported(true);
        RESOURCE_PROVIDER_INFO.setDescription("SAS Drug Development resource provider");
        RESOURCE_PROVIDER_INFO.setScheme(SCHEME);
        RESOURCE_PROVIDER_INFO.setVersioningSupported(true);
        RESOURCE_PROVIDER_INFO.setWriteSupported(false);
        // The root resource is fixed rather than read from the repository: an unversioned, empty
        // container with an epoch-zero modification date and a URI of the scheme followed by
        // ":///", that is an empty authority and the path "/".
        Resource root = new Resource();
        root.setCheckedOut(false);
        root.setLastModifiedDate(new Date(0));
        root.setSize(0);
        root.setType(CONTAINER_TYPE);
        root.setSupportedRelationships(ROOT_SUPPORTED_RELATIONSHIPS);
        root.setVersioned(false);
        root.setWritable(false);
        root.setUri(RESOURCE_PROVIDER_INFO.getScheme() + ":///");
        RESOURCE_PROVIDER_INFO.setRootResource(root);
        // Attributes are set on the same root object already handed to the provider info, so the
        // root read back through RESOURCE_PROVIDER_INFO also has this empty list.
        root.setAttributes(new ArrayList<>(0));
    }
    
    /**
     * Every instance shares the one static provider info, so all providers of this class report
     * the same scheme and root.
     */
    public RepositoryResourceProvider() {
        this.setResourceProviderInfo(RESOURCE_PROVIDER_INFO);
    }
    
    private RepositoryService repositoryService;
    private RepositoryFileService repositoryFileService;
    /**
     * Used only to find the depot of a file when building depot file events.
     */
    private DepotService depotService;
    /**
     * Used by RepositoryTypeHelper to pick a file type from the path's extension when files are
     * created.
     */
    private TypeService typeService;
    /**
     * Publishes the depot upload and download events.
     */
    private EventSender eventSender;

    /**
     * Resolves a URI to a repository node. Example: a URI with the query id=X&version=2 is looked
     * up by identifier X, and the resulting file's path is then passed with "2" to getVersion, so
     * the stored version is returned; without an id, the decoded URI path is looked up instead.
     */
    private RepositoryNode doGetNode(URI uri) 
    throws RepositoryItemNotFoundException {
        this.validateUri(uri);
        Map<String, String> parameters = UriUtils.parseQueryParameters(uri);
        String id = parameters.get(URI_QUERY_PARAMETER_IDENTIFIER);
        String version = parameters.get(URI_QUERY_PARAMETER_VERSION);
        RepositoryNode rn;
        // The identifier lookup takes precedence, so a URI carrying both a path and an id resolves
        // by id even when the path names a different node.
        if (id != null) {
            rn = this.repositoryService.getByIdentifier(id);
        } else {
            rn = this.repositoryService.getByPath(uri.getPath());
        }
        if (version != null) {
            // A version selector on a container cannot be served, so it fails as an
            // IllegalStateException rather than a not-found exception.
            if (!(rn instanceof RepositoryFile)) {
                throw new IllegalStateException("Version was specified but the URI does not resolve to a file '" + uri.toString() + "'");
            }
            RepositoryFile rf = (RepositoryFile) rn;
            // The version is looked up by the resolved file's path, so versions can also be
            // reached through id-addressed URIs.
            rn = this.repositoryService.getVersion(rf.getPath(), version);
        }
        return rn;
    }
    
    /**
     * Narrows doGetNode to files; a URI that resolves to a container fails with
     * RepositoryPathNotFoundException naming the container's path.
     */
    private RepositoryFile doGetFile(URI uri)
    throws RepositoryItemNotFoundException {
        RepositoryNode rn = this.doGetNode(uri);
        if (!(rn instanceof RepositoryFile)) {
            throw new RepositoryPathNotFoundException(rn.getPath(), "URI does not resolve to a file '" + uri.toString() + "'");
        }
        return (RepositoryFile) rn;
    }
    
    /**
     * Collects each visited node as a Resource when it matches the filter type: ALL accepts every
     * node, FILE only RepositoryFile instances and CONTAINER only RepositoryContainer instances.
     */
    private class FilteredRepositoryVisitor
    implements RepositoryVisitor {

        /**
         * Output list supplied by the caller; visit appends to it in the order the walker delivers
         * nodes.
         */
        private final List<Resource> resources;    
        private final ResourceFilter resourceFilter;

        public FilteredRepositoryVisitor(List<Resource> resources, 
        		ResourceFilter resourceFilter) {
            this.resources = resources;
            this.resourceFilter = resourceFilter;
        }
        
        @Override
        public boolean visit(RepositoryNode rNode) {
            if (resourceFilter.getType() == ResourceFilter.Type.ALL){
                resources.add(toResource(rNode));
            } else if(resourceFilter.getType() == ResourceFilter.Type.FILE && (rNode instanceof RepositoryFile)){
                resources.add(toResource(rNode));
            } else if(resourceFilter.getType() == ResourceFilter.Type.CONTAINER && (rNode instanceof RepositoryContainer)){
                resources.add(toResource(rNode));
            }
            // Returns true for every node, whether or not it matched the filter.
            return true;
        }
    }
  
    /**
     * Builds the related resources of the node at the URI's path for each requested relationship
     * in turn, appending all results to one list. "child-parent" adds the parent container and
     * adds nothing for "/". "parent-child" walks below the path with RepositoryWalker, bounded by
     * depthLimit and including the start node only when visitRoot is true. Any other relationship
     * name throws IllegalArgumentException, which the callers do not map to a resource exception.
     */
    private List<Resource> doGetFilteredRelatedResources(
    		URI uri, 
    		List<String> relationships,
    		ResourceFilter rf, 
    		boolean visitRoot,
    		int depthLimit)
    throws RepositoryItemNotFoundException {
        // Only the URI path is used here; an id or version query parameter does not change which
        // node's relatives are returned.
        String decodedPath = uri.getPath();
        List<Resource> rs = new ArrayList<Resource>();
        for (String s : relationships) {
            if (s.equals("child-parent")) {
                if (decodedPath.equals("/")) {
                    // root has no parent
                    continue;
                }
                String parentPath = PathUtils.getParentPath(decodedPath);
                // The parent is found by path through the repository service, so a missing parent
                // raises RepositoryItemNotFoundException to the caller.
                RepositoryNode parent = this.repositoryService.getByPath(parentPath);
                rs.add(toResource(parent));
            } else if (s.equals("parent-child")) {
                FilteredRepositoryVisitor v = new FilteredRepositoryVisitor(rs, rf);
                // The walker gets a repository filter matching the resource filter type, and the
                // visitor then applies the same test again on each node it receives; any type
                // other than ALL or FILE maps to the container filter.
                RepositoryFilter repositoryFilter = null;
                if (rf.getType() == ResourceFilter.Type.ALL){
                    repositoryFilter = new AllRepositoryFilter();
                } else if(rf.getType() == ResourceFilter.Type.FILE){
                    repositoryFilter = new FileRepositoryFilter();
                } else {
                    repositoryFilter = new ContainerRepositoryFilter();
                }
                RepositoryWalker rw = new RepositoryWalker(this.repositoryService, v, repositoryFilter, depthLimit);
                rw.visit(decodedPath, visitRoot);
            } else {
                throw new IllegalArgumentException("This implementation does not support the relationship type '" + s + "'");
            }
        }
        return rs;
    }
    
    /**
     * Returns the raw version query parameter, or null when the URI has none; the stream and
     * contents readers use it to choose the versioned read.
     */
    private String doParseVersion(URI uri) {
        Map<String, String> parameters = UriUtils.parseQueryParameters(uri);
        return parameters.get(URI_QUERY_PARAMETER_VERSION);
    }
    
    /**
     * Maps the resource checkin specification onto the repository one and copies the comment.
     * MAJOR and MINOR map directly; any other version type, including null, becomes CUSTOM with
     * the custom version string copied across.
     */
    private RepositoryCheckinSpecification toRepositoryCheckinSpecification(ResourceCheckinSpecification s) {
        RepositoryCheckinSpecification rcs = new RepositoryCheckinSpecification();
        rcs.setComment(s.getComment());
        if (s.getVersionType() == ResourceCheckinSpecification.VersionType.MAJOR) {
            rcs.setVersionType(RepositoryCheckinSpecification.VersionType.MAJOR);
        } else if (s.getVersionType() == ResourceCheckinSpecification.VersionType.MINOR) {
            rcs.setVersionType(RepositoryCheckinSpecification.VersionType.MINOR);
        } else {
            rcs.setVersionType(RepositoryCheckinSpecification.VersionType.CUSTOM);
            rcs.setCustomVersion(s.getCustomVersion());
        }
        return rcs;
    }
    
    // -------------------------------------------------------------------- //
    // Spring
    // -------------------------------------------------------------------- //
    
	@Required
	public void setRepositoryService(RepositoryService repositoryService) {
        // The setters are marked @Required, so a Spring context that processes that annotation
        // rejects a bean definition leaving any of them unset.
        this.repositoryService = repositoryService;
    }
	
	@Required
	public void setRepositoryFileService(RepositoryFileService repositoryFileService) {
        this.repositoryFileService = repositoryFileService;
    }

	@Required
	public void setDepotService(DepotService depotService) {
        this.depotService = depotService;
    }
	
    /**
     * The type service is used to find a type based on an extension.
     * 
     * @param typeService
     *            the type service.
     */
	@Required
    public void setTypeService(TypeService typeService) {
        this.typeService = typeService;
    }
    
	@Required
	public void setEventSender(EventSender eventSender) {
        this.eventSender = eventSender;
    }

    // -------------------------------------------------------------------- //
    // Implementation Methods
    // -------------------------------------------------------------------- //

    public static Resource toResource(RepositoryNode rn) {
        // Converts a repository node to a Resource. The URI is the encoded scheme prefix plus the
        // encoded node path, followed by "?id=" and the identifier, and for versioned files
        // "&version=" and the current version name. For example, path "/p/Files/a.txt" with
        // identifier X at version 1.1 gives a URI ending in "/p/Files/a.txt?id=X&version=1.1" when
        // the path needs no escaping.
        Resource r = new Resource(UriUtils.encodeUri(RESOURCE_PROVIDER_INFO.getScheme() + "://") + UriUtils.encodePath(rn.getPath()));
        // Because an id is always present, a later doGetNode call on this URI resolves the
        // resource by identifier rather than by path.
        r.setUri(r.getUri() + "?" + URI_QUERY_PARAMETER_IDENTIFIER + "=" + rn.getIdentifier());
        if (rn instanceof RepositoryFile) {
            RepositoryFile rf = (RepositoryFile) rn;
            // File size is read from the node's "size" attribute; containers get size 0 below.
            r.setSize(rf.getAttributeAsLong("size"));
            r.setType(FILE_TYPE);
            r.setSubtype(rf.getObjectType());
            // Files only support the child-parent relationship, so children are never offered for
            // a file.
            r.setSupportedRelationships(SDD_FILE_SUPPORTED_RELATIONSHIPS);
            r.setCheckedOut(rf.isCheckedOut());
            r.setVersioned(rf.isVersioned());
            // Only versioned files carry a version in the URI; an unversioned file's URI resolves
            // to its current content.
            if (rf.isVersioned()) {
                r.setVersion(rf.getVersionInfo().getName());
                r.setUri(r.getUri() + "&" + URI_QUERY_PARAMETER_VERSION + "=" + rf.getVersionInfo().getName());
            }
        } else {
            r.setSize(0);
            r.setType(CONTAINER_TYPE);
            r.setSubtype(rn.getObjectType());
            // The root container gets ROOT_SUPPORTED_RELATIONSHIPS, which omits child-parent
            // because the root has no parent; other containers use FOLDER_SUPPORTED_RELATIONSHIPS.
            if (rn.getPath().equals("/")) {
                r.setSupportedRelationships(ROOT_SUPPORTED_RELATIONSHIPS);
            } else {
                r.setSupportedRelationships(FOLDER_SUPPORTED_RELATIONSHIPS);
            }
        }
        // Resources built here are never marked writable, matching the provider info.
        r.setWritable(false);
        // The modification date comes from the "lastModified" attribute, and the loop below copies
        // every attribute of the node into the resource as name/value pairs.
        r.setLastModifiedDate(rn.getAttributeAsDate("lastModified"));
        for (Attribute a : rn.getAttributes()) {
            r.setAttribute(a.getName(), a.getValue());
        }
        return r;
    }    
    
    /**
     * Creates a repository container with the fixed folder object type at the URI path, optionally
     * creating missing ancestors first, and returns it as a Resource. Paths that do not contain
     * "/Files/" or "/Users/" throw ResourceIllegalStateException before the repository is touched.
     */
    @Override
    @Transactional
    public Resource createContainer(URI uri, boolean createParentContainers)
    throws ResourceNotFoundException, ResourceExistsException {
        this.validateUri(uri);
        String path = uri.getPath();
       
        // check for ContentSync paths
        if (path.contains("/Files/") || path.contains("/Users/")) {
            // nothing to do
        } else {
            throw new ResourceIllegalStateException(uri, "Location does not allow folder creation");
        }
        
        // are we supposed to create our parent containers?
        if (createParentContainers) {
            // if the parent path isn't found now, check each folder in the path
            if(!this.repositoryService.existsByPath(PathUtils.getParentPath(path))) {
               // Example: for "/p/Files/a/b" the loop builds "/p", "/p/Files" and "/p/Files/a",
               // creating each one that is missing, then reaches "/p/Files/a/b", which equals the
               // full path and ends the loop, so the leaf is created only once, below.
               StringTokenizer uPath = new StringTokenizer(path,"/");
               String dPath ="";
               
               // loop through each folder in the full path, if the folder doesn't exist, create it.
               while (uPath.hasMoreTokens()) {
                   String pathOnly = uPath.nextToken("/");
                   dPath += "/" + pathOnly;
                   if (dPath.equalsIgnoreCase(path)) {
                       break;
                   }
                   if (!this.repositoryService.existsByPath(dPath)) {
                       try {
                           // Failures while creating an ancestor are reported against the
                           // requested URI, not against the ancestor's own path.
                           this.repositoryService.createContainer(dPath, "sas:folder", null, null);
                       } catch (RepositoryItemNotFoundException e) {
                           throw new ResourceNotFoundException(uri, "Resource was not found", e);
                       } catch (RepositoryItemExistsException e) {
                           throw new ResourceExistsException(uri, "Resource already exists", e);
                       }
                   }
               }
            } 
        }
        try {
            // The leaf itself is always created here; if it already exists, the repository's
            // RepositoryItemExistsException becomes ResourceExistsException.
            RepositoryContainer rc = this.repositoryService.createContainer(path, "sas:folder", null, null);
            Resource r = toResource(rc);
            return r;
        } catch (RepositoryItemNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Resource was not found", e);
        } catch (RepositoryItemExistsException e) {
            throw new ResourceExistsException(uri, "Resource already exists", e);
        }
    }    
    
    /**
     * Creates an unversioned file from the stream at the URI path, with its repository type chosen
     * from the path's extension, and returns it as a Resource. The c argument is passed as the
     * comment both to the file service and to the audit record of the upload event.
     */
    @Override
    @Transactional
    public Resource createFile(URI uri, String c, InputStream in, boolean createParents) 
    throws ResourceNotFoundException, ResourceExistsException {
        this.validateUri(uri);
        Assert.notNull(in, "Input stream is required");
        String path = uri.getPath();
        // The type lookup runs before the location check, so it happens even for paths that are
        // then rejected.
        Type type = RepositoryTypeHelper.getFileTypeByExtension(typeService, path);

        // check for the ContentSync paths
        if (path.contains("/Files/") || path.contains("/Users/")) {
            // nothing to do
        } else {
            throw new ResourceIllegalStateException(uri, "Location does not allow file creation");
        }
        
        // are we supposed to create our parent containers?
        if (createParents) {
            // When the parent is missing, the parent URI is derived by cutting the URI string at
            // its last slash, so ".../p/Files/a/b.txt" becomes ".../p/Files/a". createContainer
            // then creates it along with any missing ancestors and applies its own location check
            // to that parent path.
            if (!this.repositoryService.existsByPath(PathUtils.getParentPath(path))) {
                String pPath = uri.toString();
                pPath = pPath.substring(0,pPath.lastIndexOf("/")); 
                URI u = UriUtils.toURI(pPath);
                this.createContainer(u, createParents);
            }
        }
        
        try {
            // The file is created first so the depot event below describes the file as stored.
            RepositoryFile rf = this.repositoryFileService.createFile(path, type.getName(), null, null, null, c, in);
            // use the DepotFileEvent if a call is made by ContentSync on behalf of the client
            if (ClientContext.getClient() == ClientContext.Client.UPLOAD) {
                // publish an SDD event
                DepotHelper.DepotInfo di = DepotHelper.getDepotInfo(this.depotService, rf.getPath());
                // Upload events are sent only under the UPLOAD client context; other callers
                // create files without a depot event or audit record.
                DepotFile df = DepotServiceImpl.toDepotFile(di.getDepot(), rf);
                AuditInfo ai = AuditUtils.generateAuditInfo(df, "uploaded");
                AuditUtils.addAuditDetail(ai, "string", "comment", "Comment", null, c);
                // The TransactionalEvent pairs the upload event with its post event, and both
                // carry the same depot file and audit info.
                this.eventSender.send(new TransactionalEvent(
                        new DepotFileEvent.DepotFileUploadEvent(df, ai),
                        new DepotFileEvent.DepotFileUploadPostEvent(df, ai)));
            }
            Resource r = toResource(rf);
            return r;
        } catch (InvalidPathException e) {
            // Each repository failure maps to a resource exception keyed by the original URI;
            // invalid paths, missing objects and missing items all become
            // ResourceNotFoundException with different messages.
            throw new ResourceNotFoundException(uri, "Path is invalid", e);
        } catch (ObjectNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Files folder was not found", e);
        } catch (RepositoryItemNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Resource was not found", e);
        } catch (RepositoryItemExistsException e) {
            throw new ResourceExistsException(uri, "Resource already exists", e);
        } 
    }
        
    /**
     * Follows the same flow as createFile, but the file is created under version control with v as
     * its initial version name, which must contain text; a VersionException from the service
     * becomes ResourceVersioningException.
     */
    @Override
    @Transactional
    public Resource createVersionedFile(URI uri, String v, String c,
            InputStream in, boolean createParents)
            throws ResourceNotFoundException, ResourceExistsException,
            ResourceVersioningException {
        this.validateUri(uri);
        Assert.notNull(in, "Input stream is required");
        Assert.hasText(v, "Version is required");
        String path = uri.getPath();
        Type type = RepositoryTypeHelper.getFileTypeByExtension(typeService, path);

        // check for the ContentSync paths
        if (path.contains("/Files/") || path.contains("/Users/")) {
            // nothing to do
        } else {
            throw new ResourceIllegalStateException(uri, "Location does not allow file creation");
        }
        
        // are we supposed to create our parent containers?
        if (createParents) {
            if (!this.repositoryService.existsByPath(PathUtils.getParentPath(path))) {
                String pPath = uri.toString();
                pPath = pPath.substring(0,pPath.lastIndexOf("/")); 
                URI u = UriUtils.toURI(pPath);
                this.createContainer(u, createParents);
            }
        }
        
        try {
            //create a versioned file
            RepositoryFile rf = this.repositoryFileService.createVersionedFile(path, type.getName(), null, null, null, v, c, in);
            // use the DepotFileEvent if a call is made by ContentSync on behalf of the client
            if (ClientContext.getClient() == ClientContext.Client.UPLOAD) {
                // publish an SDD event
                DepotHelper.DepotInfo di = DepotHelper.getDepotInfo(this.depotService, rf.getPath());
                DepotFile df = DepotServiceImpl.toDepotFile(di.getDepot(), rf);
                AuditInfo ai = AuditUtils.generateAuditInfo(df, "uploaded");
                AuditUtils.addAuditDetail(ai, "string", "comment", "Comment", null, c);
                this.eventSender.send(new TransactionalEvent(
                        new DepotFileEvent.DepotFileUploadEvent(df, ai),
                        new DepotFileEvent.DepotFileUploadPostEvent(df, ai)));
            }
            Resource r = toResource(rf);
            return r;
        } catch (InvalidPathException e) {
            throw new ResourceNotFoundException(uri, "Path is invalid", e);
        } catch (ObjectNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Files folder was not found", e);
        } catch (RepositoryItemNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Resource was not found", e);
        } catch (RepositoryItemExistsException e) {
            throw new ResourceExistsException(uri, "Resource already exists", e);
        } catch (VersionException e) {
            throw new ResourceVersioningException(uri, "Resource versioning failed", e);
        }
    }

    /**
     * Deletes the node the URI resolves to. The location rule is checked twice, first on the URI
     * path and then on the resolved node's path, because an id query parameter can resolve to a
     * node outside the allowed folders even when the URI path lies inside them.
     */
    @Override
    @Transactional
    public void deleteResource(URI uri) 
    throws ResourceNotFoundException, ResourceDeleteException {
        this.validateUri(uri);
        String path = uri.getPath();

        // check for ContentSync paths
        if (path.contains("/Files/") || path.contains("/Users/")) {
            // nothing to do
        } else {
            throw new ResourceIllegalStateException(uri, "Location does not allow deletions");
        }
        
        try {
            RepositoryNode rn = this.doGetNode(uri);
            if (!rn.getPath().contains("/Files/") && !rn.getPath().contains("/Users/")) {
                throw new ResourceIllegalStateException(uri, "Location does not allow deletions");
            }
            // Deletion goes by the resolved node's path, not the URI path, so an id-addressed URI
            // deletes the node the id names.
            this.repositoryService.deleteByPath(rn.getPath());
        } catch (RepositoryItemNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Resource was not found", e);
        } catch (RepositoryItemDeleteException e) {
            throw new ResourceDeleteException(uri, "Resource could not be deleted", e);
        }

    }

    /**
     * Opens a stream on the file's current content, or on the stored version named by the version
     * query parameter. Under the DOWNLOAD client context, a download event with audit details is
     * sent before the stream is opened.
     */
    @Override
    @Transactional(readOnly = true)
    public InputStream getStream(URI uri) 
    throws ResourceNotFoundException {    
        this.validateUri(uri);
        try {
            RepositoryFile rf = this.doGetFile(uri);
            String version = this.doParseVersion(uri);
            // use the DepotFileEvent if a call is made by ContentSync
            if (ClientContext.getClient() == ClientContext.Client.DOWNLOAD) {
                // publish an SDD event
                DepotHelper.DepotInfo di = DepotHelper.getDepotInfo(this.depotService, rf.getPath());
                DepotFile df = DepotServiceImpl.toDepotFile(di.getDepot(), rf);
                AuditInfo ai = AuditUtils.generateAuditInfo(df, "downloaded");
                // The version audit detail comes from the resolved file's version info, so it is
                // added only for versioned files.
                if (rf.isVersioned()) {
                    AuditUtils.addAuditDetail(ai, "string", "version", "Version", null, rf.getVersionInfo().getName());
                }
                this.eventSender.send(new TransactionalEvent(
                        new DepotFileEvent.DepotFileDownloadEvent(df, ai),
                        new DepotFileEvent.DepotFileDownloadPostEvent(df, ai)));
            }
            // doGetFile has already resolved any version, but the read still goes by path, with
            // the raw version parameter passed to the versioned stream call.
            if (version == null) {
                return this.repositoryFileService.getStream(rf.getPath());    
            } else {
                return this.repositoryFileService.getStreamByVersion(rf.getPath(), version);
            }
        } catch (InvalidPathException e) {
            throw new ResourceNotFoundException(uri, "Path is invalid", e);
        } catch (ObjectNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Files folder was not found", e);
        } catch (RepositoryItemNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Resource was not found", e);
        }        
    }

    /**
     * Writes the file's content, or a stored version's content, to out. Unlike getStream, the
     * download event is sent only after the content has been written, so a copy that throws sends
     * no event.
     */
    @Override
    @Transactional(readOnly = true)
    public void getContents(URI uri, OutputStream out) 
    throws ResourceNotFoundException, IOException {
        this.validateUri(uri);
        Assert.notNull(out, "Output stream is required");
        try {
            RepositoryFile rf = this.doGetFile(uri);
            String version = this.doParseVersion(uri);
            if (version == null) {
                this.repositoryFileService.getContents(rf.getPath(), out);    
            } else {
                this.repositoryFileService.getContentsByVersion(rf.getPath(), version, out);
            }
            // use the DepotFileEvent if a call is made by ContentSync
            if (ClientContext.getClient() == ClientContext.Client.DOWNLOAD) {
                // publish an SDD event
                DepotHelper.DepotInfo di = DepotHelper.getDepotInfo(this.depotService, rf.getPath());
                DepotFile df = DepotServiceImpl.toDepotFile(di.getDepot(), rf);
                AuditInfo ai = AuditUtils.generateAuditInfo(df, "downloaded");
                if (rf.isVersioned()) {
                    AuditUtils.addAuditDetail(ai, "string", "version", "Version", null, rf.getVersionInfo().getName());
                }
                this.eventSender.send(new TransactionalEvent(
                        new DepotFileEvent.DepotFileDownloadEvent(df, ai),
                        new DepotFileEvent.DepotFileDownloadPostEvent(df, ai)));
            }
        } catch (InvalidPathException e) {
            throw new ResourceNotFoundException(uri, "Path is invalid", e);
        } catch (ObjectNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Files folder was not found", e);
        } catch (RepositoryItemNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Resource was not found", e);
        }
    }

    @Override
    @Transactional(readOnly = true)
    public List<Resource> getRelatedResources(URI uri, List<String> relationships) 
    throws ResourceNotFoundException {
        this.validateUri(uri);
        // A null or empty relationship list fails the Assert with IllegalArgumentException.
        Assert.notEmpty(relationships, "Relationships are required");
        Assert.notEmpty(relationships, "Relationship types are required");
        try {            		
            // No type filter is applied, the node itself is excluded and the walk depth is limited
            // to 1.
            return doGetFilteredRelatedResources(uri, relationships, new ResourceFilter(ResourceFilter.Type.ALL), false, 1);
        } catch (RepositoryItemNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Resource was not found", e);
        }
    }

    /**
     * Lists resources below the URI's path, filtered by rf and bounded by depthLimit, without the
     * start node. A depthLimit of 0 returns an empty list without touching the repository, and the
     * id and version query parameters are not used.
     */
    @Override
    @Transactional(readOnly = true)
    public List<Resource> getChildren(URI uri, ResourceFilter rf, int depthLimit) 
    throws ResourceNotFoundException {
        this.validateUri(uri);
        Assert.notNull(rf, "Resource filter is required");
    	List<String> relationships = new ArrayList<String>();
    	relationships.add("parent-child");
		List<Resource> rs = new ArrayList<Resource>();
		try {
            if (depthLimit != 0) {
                rs = doGetFilteredRelatedResources(uri, relationships, rf, false, depthLimit);
            }
		} catch (RepositoryItemNotFoundException e) {
			throw new ResourceNotFoundException(uri, "Resource was not found", e);
		} 
		return rs;
    }

    /**
     * Checks existence by URI path only; unlike getResource, an id or version query parameter is
     * ignored.
     */
    @Override
    @Transactional(readOnly = true)
    public boolean exists(URI uri) {
        this.validateUri(uri);
        return this.repositoryService.existsByPath(uri.getPath());
    }
    
    /**
     * Resolves the URI, including any id or version query parameter, and converts the node; both
     * containers and files are accepted.
     */
    @Override
    @Transactional(readOnly = true)
    public Resource getResource(URI uri) 
    throws ResourceNotFoundException {
        this.validateUri(uri);
        try {
            RepositoryNode rn = this.doGetNode(uri);
            Resource r = toResource(rn);
            return r;
        } catch (RepositoryItemNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Resource was not found", e);
        }
    }
   
    /**
     * Replaces the file's current content from in. The repository requires the file to be checked
     * out, and its NotCheckedoutException is reported as an IOException. Under the UPLOAD client
     * context, the upload event is sent before the content is stored, so it describes the file as
     * it was before the change.
     */
    @Override
    @Transactional
    public void setContents(URI uri, InputStream in) 
    throws ResourceNotFoundException, IOException {
        this.validateUri(uri);
        Assert.notNull(in, "Input stream is required");
        try {
            RepositoryFile rf = this.doGetFile(uri);
            // use the DepotFileEvent if a call is made by ContentSync
            if (ClientContext.getClient() == ClientContext.Client.UPLOAD) {
                // publish an SDD event
                DepotHelper.DepotInfo di = DepotHelper.getDepotInfo(this.depotService, rf.getPath());
                DepotFile df = DepotServiceImpl.toDepotFile(di.getDepot(), rf);
                AuditInfo ai = AuditUtils.generateAuditInfo(df, "uploaded");
                this.eventSender.send(new TransactionalEvent(
                        new DepotFileEvent.DepotFileUploadEvent(df, ai),
                        new DepotFileEvent.DepotFileUploadPostEvent(df, ai)));
            }
            // place the contents into the repository
            this.repositoryFileService.setContents(rf.getPath(), in);
        } catch (InvalidPathException e) {
            throw new ResourceNotFoundException(uri, "Path is invalid", e);
        } catch (ObjectNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Files folder was not found", e);
        } catch (RepositoryItemNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Resource was not found", e);
        } catch (NotCheckedoutException e) {
            throw new IOException("Resource is not checked out", e);
        }        
    }
 
    /**
     * Hands the content and converted checkin specification to the file service's in-place update,
     * which can fail with checkout, checkin or version errors. rollbackFor = Exception.class makes
     * checked exceptions such as IOException roll back the transaction too, where Spring's default
     * rolls back only on unchecked ones.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void setContentsInPlace(URI uri, ResourceCheckinSpecification s, InputStream in) 
    throws ResourceNotFoundException, IOException, ResourceCheckoutException, ResourceCheckinException {
        this.validateUri(uri);
        Assert.notNull(s, "Checkin specification is required");
        Assert.notNull(in, "Input stream is required");
        try {
            RepositoryFile rf = this.doGetFile(uri);
            // The check runs before any event is sent, so a file that is already checked out
            // produces neither an upload event nor a content change.
            if (rf.isCheckedOut()) {
                throw new ResourceCheckoutException(uri, "Resource is already checked out");
            }
            // use the DepotFileEvent if a call is made by ContentSync on behalf of the client
            if (ClientContext.getClient() == ClientContext.Client.UPLOAD) {
                // publish an SDD event
                DepotHelper.DepotInfo di = DepotHelper.getDepotInfo(this.depotService, rf.getPath());
                DepotFile df = DepotServiceImpl.toDepotFile(di.getDepot(), rf);
                AuditInfo ai = AuditUtils.generateAuditInfo(df, "uploaded");
                // The audit record for this upload takes its comment from the checkin
                // specification.
                AuditUtils.addAuditDetail(ai, "string", "comment", "Comment", null, s.getComment());
                this.eventSender.send(new TransactionalEvent(
                        new DepotFileEvent.DepotFileUploadEvent(df, ai),
                        new DepotFileEvent.DepotFileUploadPostEvent(df, ai)));
            }
            // place the contents into the repository
            this.repositoryFileService.setContentsInPlace(rf.getPath(), this.toRepositoryCheckinSpecification(s), in);
        } catch (InvalidPathException e) {
            throw new ResourceNotFoundException(uri, "Path is invalid", e);
        } catch (ObjectNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Files folder was not found", e);
        } catch (RepositoryItemNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Resource was not found", e);
        } catch (CheckoutException e) {
            throw new ResourceCheckoutException(uri, "Resource could not be checked out", e);
        } catch (CheckinException e) {
            throw new ResourceCheckinException(uri, "Resource could not be checked in", e);
        } catch (VersionException e) {
            throw new ResourceCheckinException(uri, "Resource could not be checked in", e);
        } catch (CheckedoutException e) {
        	throw new ResourceCheckoutException(uri, "Resource is already checked out");
		}
    }
    
    /**
     * Lists each stored version of a file as a separate Resource. Each one reuses the current
     * file's type, subtype and relationships, is marked versioned, not checked out and not
     * writable, and gets a URI with both id and version parameters. Its modification date is the
     * version's creation date, while size and attributes come from a separate getVersion lookup
     * per version, so n versions cost n extra repository calls.
     */
    @Override
    @Transactional(readOnly = true)
    public List<Resource> getVersions(URI uri) 
    throws ResourceNotFoundException {
        this.validateUri(uri);
        try {
            RepositoryNode rn = this.doGetNode(uri);
            // Containers throw UnsupportedOperationException, which is not converted into a
            // resource exception.
            if (!(rn instanceof RepositoryFile)) {
                throw new UnsupportedOperationException("Version information not available on repository containers: " + rn);
            }
            Resource r = toResource(rn);
            List<VersionInfo> vis = this.repositoryService.getVersionInfos(rn.getPath());
            List<Resource> rs = new ArrayList<Resource>(vis.size());
            // The base URI is built the same way as in toResource, so each version's URI differs
            // from the file's only in the query part.
            String baseUri = UriUtils.encodeUri(RESOURCE_PROVIDER_INFO.getScheme() + "://") + UriUtils.encodePath(rn.getPath());
            for (VersionInfo vi : vis) {
                Resource vr = new Resource();
                vr.setCheckedOut(false);
                vr.setLastModifiedDate(vi.getCreatedDate());
                vr.setSubtype(r.getSubtype());
                vr.setSupportedRelationships(r.getSupportedRelationships());
                vr.setType(r.getType());
                vr.setUri(baseUri + "?" + URI_QUERY_PARAMETER_IDENTIFIER + "=" + rn.getIdentifier() + "&" + URI_QUERY_PARAMETER_VERSION + "=" + vi.getName());
                vr.setVersioned(true);
                vr.setWritable(false); // version are not writable
                vr.setVersion(vi.getName());
                RepositoryFile vrf = this.repositoryService.getVersion(rn.getPath(), vi.getName());
                vr.setSize(vrf.getAttributeAsLong("size"));
                for (Attribute a : vrf.getAttributes()) {
                    vr.setAttribute(a.getName(), a.getValue());
                }
                rs.add(vr);
            }
            return rs;
        } catch (RepositoryItemNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Resource was not found", e);
        }
    }

    /**
     * Checks in the resolved file using the converted checkin specification and returns the
     * updated file; both CheckinException and VersionException become ResourceCheckinException.
     */
    @Override
    @Transactional
    public Resource checkin(URI uri, ResourceCheckinSpecification s)
    throws ResourceNotFoundException, ResourceCheckinException {
        this.validateUri(uri);
        Assert.notNull(s, "Checkin specification is required");
        try {
            RepositoryFile rf = this.doGetFile(uri);
            rf = this.repositoryService.checkin(rf.getPath(), this.toRepositoryCheckinSpecification(s));
            Resource r = toResource(rf);
            return r;
        } catch (RepositoryItemNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Resource was not found", e);
        } catch (CheckinException e) {
            throw new ResourceCheckinException(uri, "Resource checkin failed", e);
        } catch (VersionException e) {
            throw new ResourceCheckinException(uri, "Resource checkin failed", e);
        }
    }

    /**
     * Checks out the resolved file by path and returns the file as the repository reports it after
     * checkout, so the resource's checked-out flag reflects the new state.
     */
    @Override
    @Transactional
    public Resource checkout(URI uri) 
    throws ResourceNotFoundException, ResourceCheckoutException {
        this.validateUri(uri);
        try {
            RepositoryFile rf = this.doGetFile(uri);
            rf = this.repositoryService.checkout(rf.getPath());
            Resource r = toResource(rf);
            return r;
        } catch (RepositoryItemNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Resource was not found", e);
        } catch (CheckoutException e) {
            throw new ResourceCheckoutException(uri, "Resource checkout failed", e);
        }
    }

    /**
     * Turns on versioning for the resolved file with v as the version name and c as the comment; a
     * VersionException becomes ResourceVersioningException.
     */
    @Override
    @Transactional
    public Resource enableVersioning(URI uri, String v, String c)
    throws ResourceNotFoundException, ResourceVersioningException {
        this.validateUri(uri);
        try {
            RepositoryFile rf = this.doGetFile(uri);
            rf = this.repositoryService.enableVersioning(rf.getPath(), v, c);
            Resource r = toResource(rf);
            return r;
        } catch (RepositoryItemNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Resource was not found", e);
        } catch (VersionException e) {
            throw new ResourceVersioningException(uri, "Resource versioning failed", e);
        }
    }
    
    /**
     * Turns off versioning for the resolved file with comment c; toResource adds the version
     * parameter to the URI only if the returned file still reports itself as versioned.
     */
    @Override
    @Transactional
    public Resource disableVersioning(URI uri, String c)
    throws ResourceNotFoundException {
        this.validateUri(uri);
        try {
            RepositoryFile rf = this.doGetFile(uri);
            rf = this.repositoryService.disableVersioning(rf.getPath(), c);
            Resource r = toResource(rf);
            return r;
        } catch (RepositoryItemNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Resource was not found", e);
        }
    }
    
    /**
     * Reverts a checkout on the resolved file; a repository UndoCheckoutException becomes
     * ResourceUndoCheckoutException.
     */
    @Override
    @Transactional
    public void undoCheckout(URI uri)
    throws ResourceNotFoundException, ResourceUndoCheckoutException {
        this.validateUri(uri);
        try {
            RepositoryFile rf = this.doGetFile(uri);
            this.repositoryService.undoCheckout(rf.getPath());
        } catch (RepositoryItemNotFoundException e) {
            throw new ResourceNotFoundException(uri, "Resource was not found", e);
        } catch (UndoCheckoutException e) {
            throw new ResourceUndoCheckoutException(uri, "Resource undo checkout failed", e);
        }
    }
    
}
