package com.ralnoro.svcs.content.webdav.impl.workspace;

import com.dalririx.http.Auth;
import com.dalririx.http.CollectionResource;
import com.dalririx.http.CopyableResource;
import com.dalririx.http.DeletableResource;
import com.dalririx.http.LockInfo;
import com.dalririx.http.LockResult;
import com.dalririx.http.LockTimeout;
import com.dalririx.http.LockToken;
import com.dalririx.http.LockableResource;
import com.dalririx.http.MoveableResource;
import com.dalririx.http.PropFindableResource;
import com.dalririx.http.Request;
import com.dalririx.http.exceptions.BadRequestException;
import com.dalririx.http.exceptions.ConflictException;
import com.dalririx.http.exceptions.LockedException;
import com.dalririx.http.exceptions.NotAuthorizedException;
import com.dalririx.http.exceptions.PreConditionFailedException;
import com.dalririx.http.values.HrefList;
import com.ettrema.http.acl.Principal;
import com.ralnoro.svcs.content.webdav.impl.http.AccessControllableResource;
import com.ralnoro.svcs.content.webdav.impl.http.exceptions.ForbiddenException;
import com.ralnoro.svcs.content.webdav.impl.http.exceptions.UnknownWebdavException;
import com.ralnoro.svcs.content.workspace.client.WorkspaceContainer;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceNode;
import com.ralnoro.svcs.content.workspace.client.WorkspaceService;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemCopyException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.content.workspace.server.WorkspaceFileService;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.validation.client.ValidationException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The base class from which all WebDAV resources extend. Provides centralised
 * factory and exception handling code.
 */
public abstract class WorkspaceResource implements PropFindableResource, DeletableResource, CopyableResource,
    MoveableResource, AccessControllableResource, LockableResource
{
    /**
     * Commons Logging
     */
    private static final Log log = LogFactory.getLog( WorkspaceResource.class );

    /**
     * The factory used to produce resources.
     */
    private final WorkspaceResourceFactory workspaceResourceFactory;

    /**
     * The workspace node that this resource represents.
     */
    private final WorkspaceNode workspaceNode;

    /**
     * Creates an immutable resource for the given node.
     * 
     * @param workspaceResourceFactory
     *            The factory used to produce resources
     * @param workspaceNode
     *            The workspace node represented by this resource
     */
    public WorkspaceResource( final WorkspaceResourceFactory workspaceResourceFactory , final WorkspaceNode workspaceNode )
    {
        // Both fields are final, so a resource stays bound to the node it was built for.
        this.workspaceResourceFactory = workspaceResourceFactory;
        this.workspaceNode = workspaceNode;
    }

    /**
     * Package local accessor to workspace resource factory.
     * 
     * @return The factory being used
     */
    WorkspaceResourceFactory doGetWorkspaceResourceFactory()
    {
        return workspaceResourceFactory;
    }

    /**
     * Package local accessor for the workspace service. Shortcut through the
     * workspace resource factory.
     * 
     * @return The workspace service to use
     */
    WorkspaceService doGetWorkspaceService()
    {
        return workspaceResourceFactory.doGetWorkspaceService();
    }

    /**
     * Package local accessor for the workspace file service. Shortcut through
     * the workspace resource factory.
     * 
     * @return The workspace file service to use
     */
    WorkspaceFileService doGetWorkspaceFileService()
    {
        return workspaceResourceFactory.doGetWorkspaceFileService();
    }

    /**
     * Obtain the node this resource represents in the workspace.
     * 
     * @return The workspace node (file or container)
     */
    WorkspaceNode doGetWorkspaceNode()
    {
        return workspaceNode;
    }

    /**
     * Converts a workspace node into a WebDAV resource. The conversion is based
     * on whether the node is a file (content) or container (folder).
     * 
     * @param wn
     *            The workspace node
     * @return The WebDAV resource represented as a file or folder
     */
    WorkspaceResource toWorkspaceResource( final WorkspaceNode wn )
    {
        // Anything that is not a WorkspaceFile is cast to WorkspaceContainer. A null node also
        // takes this branch and yields a folder wrapping null.
        if( wn instanceof WorkspaceFile )
        {
            return new WorkspaceFileResource( doGetWorkspaceResourceFactory(), (WorkspaceFile) wn );
        }
        else
        {
            return new WorkspaceFolderResource( doGetWorkspaceResourceFactory(), (WorkspaceContainer) wn );
        }
    }

    /**
     * Converts a list of workspace nodes into a list of WebDAV resources.
     * 
     * @param wns
     *            The list of workspace nodes
     * @return The WebDAV resources as a list
     */
    List<WorkspaceResource> toWorkspaceResources( final List<WorkspaceNode> wns )
    {
        // Order is kept, and an empty list gives an empty list. wns must not be null.
        final List<WorkspaceResource> rs = new ArrayList<WorkspaceResource>( wns.size() );
        for( final WorkspaceNode wn : wns )
        {
            rs.add( toWorkspaceResource( wn ) );
        }
        return rs;
    }

    /**
     * Exception converter for WebDAV framework. Converts the exception without
     * conflict handling; conflicts are reported as bad requests.
     * 
     * @param e
     *            The exception that occurred
     * @throws BadRequestException
     */
    void doHandleExceptionNoConflict( final Exception e )
        throws BadRequestException
    {
        // For methods that cannot declare ConflictException. The conflict's message and cause
        // carry over into the bad request.
        try
        {
            doHandleException( e );
        }
        catch( final ConflictException ce )
        {
            throw new BadRequestException( ce.getMessage(), ce.getCause() );
        }
    }

    /**
     * Exception converter for WebDAV framework.
     * 
     * @param e
     *            The exception that occurred
     * @throws BadRequestException
     * @throws ConflictException
     */
    void doHandleException( final Exception e )
        throws BadRequestException, ConflictException
    {
        // Never returns normally. Not found, copy failure, validation and I/O map to bad request,
        // an existing item to conflict, and denied access to forbidden.
        if( e instanceof WorkspaceItemNotFoundException )
        {
            throw new BadRequestException( e.getMessage() );
        }
        else if( e instanceof WorkspaceItemExistsException )
        {
            throw new ConflictException( e.getMessage() );
        }
        else if( e instanceof WorkspaceItemCopyException )
        {
            throw new BadRequestException( e.getMessage() );
        }
        else if( e instanceof ValidationException )
        {
            throw new BadRequestException( this, e.getMessage() );
        }
        else if( e instanceof AccessDeniedException )
        {
            throw new ForbiddenException( this, "Access is denied " + getPath() );
        }
        else if( e instanceof IOException )
        {
            // The IOException's own message is dropped. Only the path is reported.
            throw new BadRequestException( this, "I/O exception " + getPath() );
        }

        // Only unmapped exceptions are logged here, with their stack trace. Mapped ones pass
        // through unlogged.
        log.error( "Unhandled repository webdav exception", e );
        throw new UnknownWebdavException( "Unhandled webdav exception", e );
    }

    /**
     * Obtain the path of this resource. Delegates to the path of the node this
     * resource represents.
     */
    public String getPath()
    {
        return workspaceNode.getPath();
    }

    /**
     * Authentication. Delegates to the security manager of the factory.
     * 
     * @param userid
     *            The user name
     * @param password
     *            The password
     * @return The user that was authenticated
     */
    public Object authenticate( final String userid, final String password )
    {
        // Whatever the security manager returns becomes the authenticated user object.
        return workspaceResourceFactory.doGetSecurityManager().authenticate( userid, password );
    }

    /**
     * Authorisation. Delegates to the security manager of the factory.
     * 
     * @param request
     *            The underlying request
     * @param method
     *            The method that was used for this request
     * @param auth
     *            The authentication object related to this request
     * @return Whether the request is allowed
     */
    public boolean authorise( final Request request, final Request.Method method, final Auth auth )
    {
        return workspaceResourceFactory.doGetSecurityManager().authorise( request, method, auth, this );
    }

    /**
     * Redirect processor. Not currently supported.
     */
    public String checkRedirect( final Request arg0 )
    {
        // Null means no redirect for any request.
        return null;
    }

    // Implementation of PropFindableResource methods

    /**
     * Last modified date of the resource.
     */
    @Override
    public Date getModifiedDate()
    {
        return workspaceNode.getLastModifiedDate();
    }

    /**
     * Name of the resource.
     */
    @Override
    public String getName()
    {
        return workspaceNode.getName();
    }

    /**
     * The security realm, obtained from the security manager of the factory.
     */
    public String getRealm()
    {
        // Null is passed as host, so the realm cannot vary by host here.
        return workspaceResourceFactory.doGetSecurityManager().getRealm( null );
    }

    /**
     * Unique identifier.
     */
    @Override
    public String getUniqueId()
    {
        // Folders and other non-file nodes use modified time and path only. "1000_/docs" is hashed
        // to a possibly negative int string, so the id changes only when one of these does.
        final String s = workspaceNode.getLastModifiedDate().getTime() + "_" + workspaceNode.getPath();
        return Integer.toString( s.hashCode() );
    }

    /**
     * Create date. Not supported
     */
    @Override
    public Date getCreateDate()
    {
        return null;
    }

    // Implementation of DeletableResource

    /**
     * Delete resource.
     * 
     * @throws NotAuthorizedException
     * @throws ConflictException
     * @throws BadRequestException
     */
    public void delete()
        throws NotAuthorizedException, ConflictException, BadRequestException
    {
        try
        {
            log.debug( "delete: " + workspaceNode.getPath() );
            // Files and folders alike are deleted through the same service call.
            doGetWorkspaceService().deleteNode( workspaceNode );
        }
        catch( final Exception e )
        {
            doHandleException( e );
        }

    }

    // Implementation of CopyableResource

    public void copyTo( final CollectionResource toCollection, final String name )
        throws NotAuthorizedException, BadRequestException, ConflictException
    {
        // Only folders from this factory can be destinations. Any other type throws a
        // RuntimeException that bypasses doHandleException.
        if( toCollection instanceof WorkspaceFolderResource )
        {
            final WorkspaceFolderResource wfr = (WorkspaceFolderResource) toCollection;
            try
            {
                log.debug( "copyTo: " + workspaceNode.getPath() );
                doGetWorkspaceService().copy( workspaceNode, wfr.getWorkspaceContainer(), name );
            }
            catch( final Exception e )
            {
                doHandleException( e );
            }
        }
        else
        {
            throw new RuntimeException( "Destination is an unknown type. Must be a WorkspaceFolderResource, is a: "
                            + toCollection.getClass() );
        }
    }

    // Implementation of MoveableResource

    public void moveTo( final CollectionResource toCollection, final String name )
        throws ConflictException, NotAuthorizedException, BadRequestException
    {
        // Same destination rule as copyTo. Other collection types throw RuntimeException unmapped.
        if( toCollection instanceof WorkspaceFolderResource )
        {
            final WorkspaceFolderResource wfr = (WorkspaceFolderResource) toCollection;
            try
            {
                log.debug( "moveTo: " + workspaceNode.getPath() );
                doGetWorkspaceService().move( workspaceNode, wfr.getWorkspaceContainer(), name );
            }
            catch( final Exception e )
            {
                doHandleException( e );
            }
        }
        else
        {
            throw new RuntimeException( "Destination is an unknown type. Must be a WorkspaceFolderResource, is a: "
                            + toCollection.getClass() );
        }
    }

    // Implementation of AccessControllableResource

    @Override
    public String getPrincipalURL()
    {
        log.debug( "getPrincipalURL: " + workspaceNode.getPath() );

        // Always the current user's principal, whichever node is asked.
        return doGetWorkspaceResourceFactory().doBuildPrincipalHref( ServerSecurityContext.getCurrentUserId() );
    }

    @Override
    public List<Privilege> getPrivileges( final Auth auth )
    {
        log.debug( "getPrivileges: " + workspaceNode.getPath() );

        final List<Privilege> ps = new ArrayList<Privilege>();

        // Every resource reports ALL privileges, for any auth.
        ps.add( Privilege.ALL );

        return ps;
    }

    @Override
    public Map<Principal, List<Privilege>> getAccessControlList()
    {
        log.debug( "getAccessControlList: " + workspaceNode.getPath() );

        // No access control list is exposed.
        return null;
    }

    @Override
    public void setAccessControlList( final Map<Principal, List<Privilege>> privs )
    {
        // The given privileges are only logged and then discarded.
        log.debug( "setAccessControlList: " + workspaceNode.getPath() );
    }

    @Override
    public HrefList getPrincipalCollectionHrefs()
    {
        log.debug( "getPrincipalCollectionHrefs: " + workspaceNode.getPath() );
        return null;
    }

    // Implementation of LockableResource

    @Override
    public LockResult lock( final LockTimeout timeout, final LockInfo lockInfo )
        throws NotAuthorizedException, PreConditionFailedException, LockedException
    {
        // The resource holds no lock state. Locking, refresh, unlock and the current lock are all
        // decided by the factory's lock manager.
        return doGetWorkspaceResourceFactory().doGetLockManager().lock( timeout, lockInfo, this );
    }

    @Override
    public LockResult refreshLock( final String token )
        throws NotAuthorizedException, PreConditionFailedException
    {
        return doGetWorkspaceResourceFactory().doGetLockManager().refresh( token, this );
    }

    public void unlock( final String tokenId )
        throws NotAuthorizedException, PreConditionFailedException
    {
        doGetWorkspaceResourceFactory().doGetLockManager().unlock( tokenId, this );
    }

    @Override
    public LockToken getCurrentLock()
    {
        return doGetWorkspaceResourceFactory().doGetLockManager().getCurrentToken( this );
    }

}
