package com.ralnoro.svcs.content.webdav.impl.workspace;

import com.dalririx.http.Auth;
import com.dalririx.http.GetableResource;
import com.dalririx.http.Range;
import com.dalririx.http.ReplaceableResource;
import com.dalririx.http.entity.PartialEntity;
import com.dalririx.http.exceptions.BadRequestException;
import com.dalririx.http.exceptions.ConflictException;
import com.dalririx.http.exceptions.NotAuthorizedException;
import com.dalririx.http.exceptions.NotFoundException;
import com.dalririx.io.ReadingException;
import com.dalririx.io.WritingException;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Represents a file (as opposed to a folder) on a WebDAV server, and may be
 * retrieved using a HTTP GET.
 */
public class WorkspaceFileResource extends WorkspaceResource implements GetableResource, ReplaceableResource
{

    /**
     * Commons Logging
     */
    private static final Log log = LogFactory.getLog( WorkspaceFileResource.class );

    /**
     * Constructor requires the factory that created this resource and the file
     * this resource represents.
     * 
     * @param workspaceResourceFactory
     *            The factory instance that created this resource
     * @param workspaceFile
     *            The workspace file this resource represents
     */
    public WorkspaceFileResource( final WorkspaceResourceFactory workspaceResourceFactory, final WorkspaceFile workspaceFile )
    {
        super( workspaceResourceFactory, workspaceFile );
    }

    /**
     * Utility for casting the node
     * 
     * @return The workspace file this WebDAV resource represents
     */
    public WorkspaceFile getWorkspaceFile()
    {
        return (WorkspaceFile) doGetWorkspaceNode();
    }

    /**
     * Create a unique, non-sensitive, identifier of this resource. Used for
     * etags.
     */
    @Override
    public String getUniqueId()
    {

        // The etag covers modified time, size, path and whether the current user holds the
        // checkout, so any of these changing forces clients to fetch again.
        final WorkspaceFile wf = getWorkspaceFile();

        // Also consider whether the file is checked out by the current user,
        // so the identifier changes when the checkout state does.

        boolean isCheckedOutByCurrentUser = false;

        try
        {
            // Only repository files carry checkout information, folders do not.

            final RepositoryNode rn = doGetWorkspaceResourceFactory().doGetRepositoryService().getByPath( getPath() );

            // A folder, or any other non-file node, leaves the flag false.
            if( rn instanceof RepositoryFile )
            {
                final RepositoryFile rf = (RepositoryFile) rn;
                // A checkout held by another user also counts as false, so different users can get
                // different ids for the same file. getCheckedOutBy is only called when
                // isCheckedOut is true.
                isCheckedOutByCurrentUser = rf.isCheckedOut()
                                                && rf.getCheckedOutBy().equals( ServerSecurityContext.getCurrentUserId() );
            }

        }
        catch( final RepositoryItemNotFoundException e )
        {
            // not in the repository, so treated as not checked out
        }

        // We derive this from the last modified date, the current size, the path
        // and whether the user has the item checked out.

        final String s = wf.getLastModifiedDate().getTime() + "_" + wf.getSize() + "_" + wf.getPath() + "_"
                        + isCheckedOutByCurrentUser;

        // This is a 32-bit hash of the string, for example of "1000_42_/a.txt_false", returned as
        // a decimal string that may be negative.
        return Integer.toString( s.hashCode() );
    }

    /**
     * Handles a GET request from a client, by streaming the contents of the
     * file. Supports sending only a requested range of the content.
     * 
     * @param out
     *            The output stream to write to
     * @param range
     *            The range to send if requested
     * @param params
     *            Additional parameters
     * @param contentType
     *            The MIME type to send
     * @throws IOException
     * @throws NotAuthorizedException
     * @throws BadRequestException
     * @throws NotFoundException
     */
    public void sendContent( final OutputStream out, final Range range, final Map<String, String> params, final String contentType )
        throws IOException, NotAuthorizedException, BadRequestException, NotFoundException
    {
        final WorkspaceFile wf = getWorkspaceFile();

        log.debug( "sendContent: " + wf.getPath() );

        InputStream in = null;
        try
        {
            // Get the stream of content
            in = doGetWorkspaceFileService().getStream( wf );
            // With no range the whole stream is copied. Otherwise only the requested byte range is
            // written.
            if( range != null )
            {
                log.debug( "sendContent: ranged content: " + wf.getPath() );
                PartialEntity.writeRange( in, range, out );
            }
            else
            {
                log.debug( "sendContent: send whole file " + wf.getPath() );
                IOUtils.copy( in, out );
            }
            // Flush on both paths so buffered bytes reach the client before the input is closed.
            out.flush();
        }
        catch( final ReadingException e )
        {
            // Read and write failures are rethrown as IOException, with the original kept as the
            // cause.
            throw new IOException( e );

        }
        catch( final WritingException e )
        {
            throw new IOException( e );

        }
        catch( final WorkspaceItemNotFoundException e )
        {
            // A missing item is reported as not found here, whereas doHandleException would turn
            // it into a bad request.
            throw new NotFoundException( "Item not found " + e.getPath() );
        }
        catch( final Exception e )
        {
            // Conflicts become bad requests because this method cannot throw ConflictException.
            doHandleExceptionNoConflict( e );
        }
        finally
        {
            // This runs on every path, including when getStream failed and in is still null.
            IOUtils.closeQuietly( in );
        }
    }

    /**
     * Obtains the max age in seconds. Drives the caching mechanism.
     */
    public Long getMaxAgeSeconds( final Auth auth )
    {
        // Every file gets the same max age, taken from the factory.
        return doGetWorkspaceResourceFactory().doGetMaxAgeSeconds();
    }

    /**
     * Obtains the MIME type of the resource.
     */
    @Override
    public String getContentType( final String accepts )
    {
        final WorkspaceFile wf = getWorkspaceFile();
        // The type comes from the file name alone. The accepts header is not used.
        final String mime = doGetWorkspaceResourceFactory().doGetMimeMapper().getMimeType( wf.getName() );
        return mime;
    }

    /**
     * Get the size of the file so any client requesting the content
     * knows how much to download.
     */
    @Override
    public Long getContentLength()
    {
        final WorkspaceFile wf = getWorkspaceFile();
        // Must match the bytes a whole-file GET writes, or clients see a truncated or overlong
        // body.
        return wf.getSize();
    }

    /**
     * Allows a file to be overwritten, using a HTTP PUT.
     * 
     * @param in
     *            The stream of content to upload
     * @param length
     *            The length of the content
     * @throws BadRequestException
     * @throws ConflictException
     * @throws NotAuthorizedException
     */
    public void replaceContent( final InputStream in, final Long length )
        throws BadRequestException, ConflictException, NotAuthorizedException
    {
        final WorkspaceFile wf = getWorkspaceFile();
        try
        {
            log.debug( "replaceContent: " + wf.getPath() );
            // The length is not used. The whole stream is passed to the file service.
            doGetWorkspaceFileService().setContents( wf, in );

        }
        catch( final Exception e )
        {
            // Conflicts propagate as ConflictException, since this method declares it.
            doHandleException( e );
        }

    }

}
