package com.ralnoro.report.render.offline.saspackage;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The package of a folder holding a report with its embedded data: one zip file of every file of
 * the folder, at its path within the folder.
 */
public class PackageWrapper
{
    private final File _folder;
    private boolean _closed;

    /** @param folder the folder to package */
    public PackageWrapper( File folder )
    {
        _folder = folder;
    }

    /**
     * Writes the package into the file (over what it held); the wrapper can not be published
     * again.
     *
     * @param packageFile the file written
     * @param logger where the writing is logged, or null
     * @param sessionContext the session the package is made for, named in the log, or null
     * @throws IOException if a file can not be read or the package written
     * @throws IllegalStateException if the package was published already
     */
    public void publishAndClosePackage( File packageFile, LoggerInterface logger, SessionContextInterface sessionContext )
        throws IOException
    {
        if ( _closed )
            throw new IllegalStateException( "The package of " + _folder + " is published already" );
        // The wrapper counts as published before anything is written, so a failed write also
        // blocks a second attempt.
        _closed = true;
        ZipOutputStream out = new ZipOutputStream( new FileOutputStream( packageFile ) );
        int count;
        try
        {
            // The empty prefix puts the folder's own files at the root of the zip, named relative
            // to the folder.
            count = add( out, _folder, "" );
        }
        finally
        {
            // The stream is closed even when adding a file fails; the exception still reaches the
            // caller.
            out.close();
        }
        // This is reached only when every file was added, so a failed package is never logged as
        // written.
        if ( logger != null && logger.isDebugEnabled() )
            logger.debug( "Package " + packageFile + " of " + count + " file(s) from " + _folder + " written for " + sessionContext );
    }

    /** @return the number of files of the folder (and its sub folders) added under the prefix */
    private static int add( ZipOutputStream out, File folder, String prefix ) throws IOException
    {
        int count = 0;
        File[] files = folder.listFiles();
        // listFiles gives null when the folder is not a directory or cannot be read.
        if ( files == null )
            throw new IOException( "Can not list " + folder );
        // Sorting keeps the entry order the same for the same folder content.
        java.util.Arrays.sort( files );
        byte[] buffer = new byte[8192];
        for ( int i = 0; i < files.length; i++ )
        {
            String name = prefix + files[i].getName();
            if ( files[i].isDirectory() )
            {
                // Folders get no entry of their own, so an empty sub folder adds nothing to the
                // package.
                count += add( out, files[i], name + "/" );
                continue;
            }
            out.putNextEntry( new ZipEntry( name ) );
            InputStream in = new FileInputStream( files[i] );
            try
            {
                // read returns -1 at the end of the file, which ends the loop.
                for ( int n; ( n = in.read( buffer ) ) > 0; )
                    out.write( buffer, 0, n );
            }
            finally
            {
                in.close();
            }
            out.closeEntry();
            count++;
        }
        return count;
    }
}
