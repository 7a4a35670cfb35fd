package com.ralnoro.svcs.content.webdav.impl.workspace;

import com.dalririx.http.Auth;
import com.dalririx.http.CollectionResource;
import com.dalririx.http.GetableResource;
import com.dalririx.http.LockInfo;
import com.dalririx.http.LockTimeout;
import com.dalririx.http.LockToken;
import com.dalririx.http.LockingCollectionResource;
import com.dalririx.http.MakeCollectionableResource;
import com.dalririx.http.PutableResource;
import com.dalririx.http.Range;
import com.dalririx.http.Resource;
import com.dalririx.http.XmlWriter;
import com.dalririx.http.exceptions.BadRequestException;
import com.dalririx.http.exceptions.ConflictException;
import com.dalririx.http.exceptions.NotAuthorizedException;
import com.ralnoro.svcs.content.workspace.client.WorkspaceContainer;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceNode;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Represents a folder on a WebDAV server, and supports additional methods for
 * supporting locking, creating collections and so on.
 */
public class WorkspaceFolderResource extends WorkspaceResource implements GetableResource, MakeCollectionableResource,
    PutableResource, LockingCollectionResource
{
    /**
     * Commons Logging
     */
    private static final Log log = LogFactory.getLog( WorkspaceFolderResource.class );

    /**
     * Constructor requires the factory that created this resource and the folder
     * this resource represents.
     * 
     * @param workspaceResourceFactory
     *            The factory instance that created this resource
     * @param workspaceContainer
     *            The workspace folder this resource represents
     */
    public WorkspaceFolderResource( final WorkspaceResourceFactory workspaceResourceFactory, final WorkspaceContainer workspaceContainer )
    {
        super( workspaceResourceFactory, workspaceContainer );
    }

    /**
     * Utility for casting the node
     * 
     * @return The workspace container this WebDAV resource represents
     */
    public WorkspaceContainer getWorkspaceContainer()
    {
        return (WorkspaceContainer) doGetWorkspaceNode();
    }

    // Implementation of MakeCollectionableResource

    /**
     * Create a folder beneath the current collection.
     */
    @Override
    public CollectionResource createCollection( final String newName )
        throws NotAuthorizedException, ConflictException, BadRequestException
    {
        final WorkspaceContainer parent = getWorkspaceContainer();
        try
        {
            log.debug( "createCollection: " + parent.getPath() );

            // If the service reports WorkspaceItemExistsException, doHandleException turns it into
            // a ConflictException.
            final WorkspaceContainer wc = doGetWorkspaceService().createContainer( parent, newName );

            return new WorkspaceFolderResource( doGetWorkspaceResourceFactory(), wc );
        }
        catch( final Exception e )
        {
            // doHandleException always throws, so the return below only satisfies the compiler.
            doHandleException( e );
        }
        // Should be impossible to get here.
        return null;

    }

    // Implementation of CollectionResource methods

    /**
     * Obtains a child of this collection resource by its name.
     * 
     * @param childName
     *            The name of the child to obtain
     * @return The child resource or NULL if it does not exist
     * @throws NotAuthorizedException
     * @throws BadRequestException
     */
    @Override
    public Resource child( final String childName ) throws NotAuthorizedException, BadRequestException
    {
        final WorkspaceContainer parent = getWorkspaceContainer();
        try
        {
            log.debug( "child: " + parent.getPath() + "/" + childName );
            // The child path is the parent path plus "/" plus the name, for example "/docs" and
            // "a.txt" give "/docs/a.txt".
            final WorkspaceNode wn = doGetWorkspaceService().getByPath( parent.getWorkspace(),
                                                                        parent.getPath() + "/" + childName );
            // A file node becomes a file resource, and anything else becomes a folder resource.
            return toWorkspaceResource( wn );
        }
        catch( final WorkspaceItemNotFoundException e )
        {
            // ignore
        }
        catch( final Exception e )
        {
            doHandleExceptionNoConflict( e );
        }
        // Reached only when the child was not found. Null tells the caller there is no such child.
        return null;
    }

    /**
     * Get a list of all of the children of this collection.
     * 
     * @return A list of the children, each could be a file or a folder
     * @throws NotAuthorizedException
     * @throws BadRequestException
     */
    public List<WorkspaceResource> getChildren() throws NotAuthorizedException, BadRequestException
    {
        final WorkspaceContainer parent = getWorkspaceContainer();
        try
        {
            log.debug( "getChildren: " + parent.getPath() );
            final List<WorkspaceNode> wns = doGetWorkspaceService().getChildren( parent );
            return toWorkspaceResources( wns );
        }
        catch( final Exception e )
        {
            // This always throws, so the null return only satisfies the compiler.
            doHandleExceptionNoConflict( e );
            return null;
        }
    }

    /**
     * Creates a file under this folder from the uploaded stream. The length and content type are
     * not used.
     */
    public Resource createNew( final String name, final InputStream in, final Long length, final String contentType )
        throws IOException, ConflictException, NotAuthorizedException, BadRequestException
    {
        final WorkspaceContainer parent = getWorkspaceContainer();
        try
        {
            log.debug( "createNew: " + parent.getPath() + "/" + name );
            // A name that already exists surfaces as ConflictException if the service throws
            // WorkspaceItemExistsException.
            final WorkspaceFile wf = doGetWorkspaceFileService().createFile( parent, name, in );

            return toWorkspaceResource( wf );
        }
        catch( final Exception e )
        {
            doHandleException( e );
            return null;
        }
    }

    /**
     * Produces a basic HTML view of the folder when it is browsed.
     * 
     * @param out
     *            The stream to send data to
     * @param range
     *            NOT USED - Any range requests are ignored here and the whole
     *            response is generated
     * @param params
     *            NOT USED - Additional parameters not required
     * @param contentType
     *            NOT USED - Always sends text/html so not used
     * @throws IOException
     * @throws NotAuthorizedException
     * @throws BadRequestException
     */
    public void sendContent( final OutputStream out, final Range range, final Map<String, String> params,
        final String contentType ) throws IOException, NotAuthorizedException, BadRequestException
    {
        log.debug( "sendContent: " + doGetWorkspaceNode().getPath() );

        final XmlWriter w = new XmlWriter( out );

        w.open( "html" );
        {
            w.open( "head" );
            w.close( "head" );

            w.open( "body" );
            {
                w.begin( "h1" ).open();
                {
                    // Breadcrumb: "/docs/sub" gives ["docs", "sub"], rendered as a root link, then
                    // "docs" linking to /docs, a plain "/", then "sub" linking to /docs/sub. For
                    // the root path the split yields one empty segment, so the root link is
                    // followed by an empty-text link to "/".
                    final String[] parents = getPath().substring( 1 ).split( "/" );
                    final StringBuffer parentPath = new StringBuffer();
                    for( int i = 0; i < parents.length; i++ )
                    {
                        // The prefix accumulates, so each link targets the path up to and
                        // including its segment.
                        parentPath.append( "/" + parents[i] );
                        // The root link is written once, before the first segment. Later segments
                        // are separated by plain "/" text.
                        if( i == 0 )
                        {
                            // link to the root before the first segment
                            final String href = doGetWorkspaceResourceFactory().doBuildHref( "/", false );
                            w.begin( "a" ).writeAtt( "href", href ).open().writeText( "/" ).close();
                        }
                        else
                        {
                            w.writeText( "/" );
                        }
                        final String href = doGetWorkspaceResourceFactory().doBuildHref( parentPath.toString(), false );
                        w.begin( "a" ).writeAtt( "href", href ).open().writeText( parents[i] ).close();
                    }
                }
                w.close( "h1" );

                w.open( "table" );

                // One table row per child: its name linked to its path, then its modified date.
                for( final WorkspaceResource r : getChildren() )
                {
                    {
                        w.open( "tr" );

                        w.open( "td" );
                        {
                            final String href = doGetWorkspaceResourceFactory().doBuildHref( r.getPath(), false );
                            w.begin( "a" ).writeAtt( "href", href ).open().writeText( r.getName() ).close();
                        }
                        w.close( "td" );

                        // The date is rendered through string concatenation, so a null date prints
                        // "null".
                        w.begin( "td" ).open().writeText( r.getModifiedDate() + "" ).close();

                        w.close( "tr" );
                    }
                }
                w.close( "table" );

            }
            w.close( "body" );

        }
        w.close( "html" );
        // Flushes the writer's output into out. out itself is left open for the caller.
        w.flush();
    }

    /**
     * Obtains the max age for this collection.
     */
    public Long getMaxAgeSeconds( final Auth auth )
    {
        // Folders share the same factory-wide max age as files.
        return doGetWorkspaceResourceFactory().doGetMaxAgeSeconds();
    }

    /**
     * Obtains the content type for this resource
     */
    @Override
    public String getContentType( final String accepts )
    {
        // Always HTML, whatever the client accepts.
        return "text/html";
    }

    /**
     * The length of the resource
     */
    @Override
    public Long getContentLength()
    {
        // unknown
        return null;
    }

    /**
     * Creates a lock token for a child of this collection with the given
     * parameters. No resource is created.
     * 
     * @param name
     *            The name of the child
     * @param timeout
     *            The timeout
     * @param lockInfo
     *            The info about the lock
     * @return The lock token
     * @throws NotAuthorizedException
     */
    @Override
    public LockToken createAndLock( final String name, final LockTimeout timeout, final LockInfo lockInfo )
        throws NotAuthorizedException
    {
        // The token id is the child name rather than a random value. Nothing is created or stored,
        // and the lock manager is not consulted.
        final LockToken token = new LockToken( name, lockInfo, timeout );
        return token;
    }

}
