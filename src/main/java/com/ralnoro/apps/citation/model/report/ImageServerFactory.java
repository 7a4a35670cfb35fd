/*
 * Creates and manages the folders that report renderings put their images into. A folder server
 * picks its folder lazily in getDirectory: either a uniquely named subfolder from nextFolderName
 * below a base folder in the owning session's temporary area, or a fixed folder it was given.
 * getURLTemplate turns that folder into a proxy URL prefix. setImageLongevity can later move the
 * server to another owner and base folder, closing the old folder first, and closeDirectory
 * deletes the folder only when the server is marked deletable. copyFromTemplate clones the
 * settings but not the folder, so each copy gets its own.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.controller.fileproxy.SafeFileProxyServlet;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.TempFileManager;

import java.io.File;
import java.io.IOException;

/**
 * Makes the image servers of rendered reports. A web image server keeps its images in a folder
 * of its own in the session's temporary folder and hands them out through the file proxy servlet.
 */
final class ImageServerFactory
{
    /** The base folder of images when none is named. */
    static final String DEFAULT_BASE_FOLDER = "images";

    /**
     * Shared by all servers and only changed inside the synchronized nextFolderName; together with
     * the time it keeps folder names distinct even when two are made in the same millisecond.
     */
    private static int _counter = 0;

    private ImageServerFactory()
    {
    }

    /** An image server for a report viewed in the session. */
    static ImageServerInterface createWebImageServer( SessionScopeManager ssm )
    {
        // Web image servers are made deletable, so closeDirectory removes their folder and its
        // images.
        return new FolderImageServer( ssm, DEFAULT_BASE_FOLDER, true );
    }

    /**
     * An image server writing into the given folder, whose images are addressed by their names
     * relative to it (the folder is packed and viewed elsewhere).
     */
    static ImageServerInterface createImageServer( SessionScopeManager ssm, String folder )
    {
        // A given folder is never deleted by the server, and getURLTemplate gives an empty prefix,
        // so image names stay relative to the folder.
        return new FolderImageServer( ssm, new File( folder ) );
    }

    /**
     * A new image server with the same session, base folder and deletion policy as the template,
     * but with a folder of its own.
     */
    static ImageServerInterface copyFromTemplate( ImageServerInterface template )
    {
        if( template instanceof FolderImageServer )
        {
            final FolderImageServer folderServer = (FolderImageServer) template;
            // A server on a fixed folder, and any server of another kind, is returned itself, so
            // the caller shares the template's folder.
            if( null == folderServer._fixedFolder )
            {
                final FolderImageServer copy = new FolderImageServer( folderServer._ssm,
                                                                      folderServer._baseFolder,
                                                                      folderServer._safeToDelete );
                // The copy takes the longevity and folder owner, which setImageLongevity may have
                // changed from the session; its directory stays null, so its first getDirectory
                // makes a new folder.
                copy._longevity = folderServer._longevity;
                copy._folderOwner = folderServer._folderOwner;
                return copy;
            }
        }
        return template;
    }

    static synchronized String nextFolderName()
    {
        _counter += 1;
        // Names look like "img" followed by the milliseconds, an underscore and the counter.
        return "img" + System.currentTimeMillis() + "_" + _counter;
    }

    /**
     * An image server keeping its images in one folder: a folder of its own below a base folder
     * of a session's (or the shared) temporary folder, or a folder it was given.
     */
    static class FolderImageServer implements ImageServerInterface
    {
        private SessionScopeManager _ssm;
        /**
         * The session whose temporary folder holds the images and for which URLs are made; it
         * starts as _ssm, and setImageLongevity can change it, also to null.
         */
        private SessionScopeManager _folderOwner;
        private String _baseFolder;
        private boolean _safeToDelete;
        private ImageLongevityInterface _longevity;
        /**
         * Set only by the second constructor; when set, a longevity change and closing never move
         * or delete the folder.
         */
        private final File _fixedFolder;
        /**
         * The chosen folder: null until the first getDirectory and again after closeDirectory.
         */
        private File _directory;

        FolderImageServer( SessionScopeManager ssm, String baseFolder, boolean safeToDelete )
        {
            _ssm = ssm;
            _folderOwner = ssm;
            _baseFolder = null == baseFolder ? DEFAULT_BASE_FOLDER : baseFolder;
            _safeToDelete = safeToDelete;
            _fixedFolder = null;
        }

        FolderImageServer( SessionScopeManager ssm, File folder )
        {
            _ssm = ssm;
            _folderOwner = ssm;
            _baseFolder = null;
            _safeToDelete = false;
            _fixedFolder = folder;
        }

        SessionScopeManager getSessionScopeManager()
        {
            return _ssm;
        }

        /** @return the longevity hint given, or -1 if none was given */
        int getLongevityHint()
        {
            return null == _longevity ? -1 : _longevity.getLongevityHint();
        }

        public synchronized File getDirectory() throws IOException
        {
            if( null == _directory )
            {
                final File dir = null != _fixedFolder
                    ? _fixedFolder
                    : TempFileManager.findFileOrDir( _folderOwner, _baseFolder + File.separator + nextFolderName() );
                // An existing folder is reused; a missing one is created, and failing to create it
                // is an IOException.
                if( !dir.isDirectory() && !dir.mkdirs() )
                {
                    throw new IOException( "cannot make image folder " + dir );
                }
                _directory = dir;
            }
            return _directory;
        }

        public String getURLTemplate()
        {
            if( null != _fixedFolder )
            {
                return "";
            }
            try
            {
                // The trailing slash lets a caller append an image's name to get its URL.
                return SafeFileProxyServlet.createURL( _folderOwner,
                                                       TempFileManager.trimRootFrom( getDirectory() ) + "/" );
            }
            catch( IOException e )
            {
                // When no folder can be made, the template is empty instead of an exception.
                _ssm.getLog( this ).log( Log.WARN, e );
                return "";
            }
        }

        public synchronized void setImageLongevity( ImageLongevityInterface longevity,
                                                    SessionScopeManager sessionOrNull,
                                                    String baseFolder, boolean safeToDelete )
            throws IOException
        {
            // The longevity is recorded even for a fixed folder, which otherwise keeps its
            // settings.
            _longevity = longevity;
            if( null != _fixedFolder )
            {
                return;
            }
            // The current folder is closed, and deleted if allowed, before the owner changes; the
            // new folder is then made at once, so a failure shows up here as an IOException.
            closeDirectory();
            _folderOwner = sessionOrNull;
            _baseFolder = null == baseFolder ? DEFAULT_BASE_FOLDER : baseFolder;
            _safeToDelete = safeToDelete;
            getDirectory();
        }

        public synchronized void closeDirectory()
        {
            final File dir = _directory;
            // Cleared before deletion, so a later getDirectory makes a fresh folder instead of
            // handing out a deleted one.
            _directory = null;
            if( null != dir && _safeToDelete )
            {
                deleteTree( dir );
            }
        }

        private static void deleteTree( File f )
        {
            // listFiles gives null for a plain file, which ends the recursion there; the results
            // of delete are not checked.
            final File[] children = f.listFiles();
            if( null != children )
            {
                for( int i = 0; i < children.length; ++i )
                {
                    deleteTree( children[i] );
                }
            }
            f.delete();
        }
    }
}
