/*
 * Turns image references in a report into sources a browser can load. getImgProcessor hands out a
 * processor bound to one session. Its processSrcAttribute maps a reference that starts with the
 * repository prefix to a proxy URL for a local copy, and its processTitleAttribute derives a
 * display name. The copies live in a folder shared by all sessions, so the check-and-copy step
 * holds a lock on the factory class. Any other reference, and any repository reference that fails,
 * is passed through unchanged.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.controller.fileproxy.SafeFileProxyServlet;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.TempFileManager;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Makes the image processors of a session. A repository image is copied into the shared
 * temporary folder of images (again when the repository file is newer than the copy) and served
 * from there by the file proxy servlet; a web address is used as it is.
 */
public final class ImageProcessorFactory
{
    /** The start of a repository location. */
    static final String REPOSITORY_PREFIX = "SBIP://";

    private ImageProcessorFactory()
    {
    }

    public static ImageProcessorInterface getImgProcessor( SessionScopeManager ssm )
    {
        return new RepositoryImageProcessor( ssm );
    }

    static boolean isRepositoryReference( String imageReference )
    {
        // The prefix is compared ignoring case, so a lowercase prefix counts too; null is never a
        // repository reference.
        return null != imageReference
            && imageReference.regionMatches( true, 0, REPOSITORY_PREFIX, 0, REPOSITORY_PREFIX.length() );
    }

    private static final class RepositoryImageProcessor implements ImageProcessorInterface
    {
        private final SessionScopeManager _ssm;

        RepositoryImageProcessor( SessionScopeManager ssm )
        {
            _ssm = ssm;
        }

        public String processSrcAttribute( String imageReference )
        {
            if( !isRepositoryReference( imageReference ) )
            {
                return imageReference;
            }
            try
            {
                final CitationUrl url = new CitationUrl( imageReference );
                final CitationFileInterface file = AdapterFactory.getFile( url, _ssm );
                // The copy's name starts with the hex hash of the whole URL string, so files of
                // the same name from different repository locations normally get different copies;
                // the null owner puts the copy in the shared temporary folder instead of a
                // session's.
                final File copy = TempFileManager.findFileOrDir( null, "images" + File.separator + "repository"
                    + File.separator + Integer.toHexString( url.toUrlStr().hashCode() ) + "_" + url.getFileName() );
                // One lock for all sessions: without it two renderings could write the same copy
                // at once, or one could serve a file another is still writing.
                synchronized( ImageProcessorFactory.class )
                {
                    // The copy is refreshed when it is missing or older than the repository file;
                    // a copy modified at 1000 and a repository file dated 2000 gives a new copy.
                    if( !copy.isFile() || copy.lastModified() < file.getLastModifiedDate() )
                    {
                        // Creates the shared images and repository folders on first use.
                        copy.getParentFile().mkdirs();
                        CommonUtils.copyAndCloseOutput( file.getInputStream(), new FileOutputStream( copy ) );
                    }
                }
                // The proxy URL names the copy by its path relative to the temporary root.
                return SafeFileProxyServlet.createURL( _ssm, TempFileManager.trimRootFrom( copy ) );
            }
            catch( Exception e )
            {
                // Any failure to resolve, read or copy leaves the reference as it was, so the page
                // still renders with the original address.
                _ssm.getLog( this ).log( Log.WARN, "Image ", imageReference, " cannot be served: ", e );
                return imageReference;
            }
        }

        public String processTitleAttribute( String imageReference )
        {
            if( null == imageReference )
            {
                // A missing reference gets an empty title, not null.
                return "";
            }
            if( isRepositoryReference( imageReference ) )
            {
                try
                {
                    // On failure this falls through to the plain-name rule below.
                    return new CitationUrl( imageReference ).getFileNameForDisplay();
                }
                catch( Exception e )
                {
                    _ssm.getLog( this ).log( Log.WARN, e );
                }
            }
            String name = imageReference;
            final int query = name.indexOf( '?' );
            if( query >= 0 )
            {
                name = name.substring( 0, query );
            }
            return name.substring( name.lastIndexOf( '/' ) + 1 );
        }
    }
}
