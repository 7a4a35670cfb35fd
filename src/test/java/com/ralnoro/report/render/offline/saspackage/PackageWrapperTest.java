/*
 * Writes two files into a temporary folder, one of them in a subfolder, packages the folder into a
 * zip, and checks that each file becomes one entry named by its path relative to the folder, with
 * its byte size. A second publish of the same wrapper must throw IllegalStateException.
 */
package com.ralnoro.report.render.offline.saspackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PackageWrapperTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void packagesEveryFileAtItsPathOnce() throws Exception
    {
        File folder = tmp.newFolder( "gen" );
        new File( folder, "data" ).mkdirs();
        write( new File( folder, "report.xml" ), "<r/>" );
        write( new File( folder, "data/query0.xml" ), "<Data/>" );
        // The target file already exists, and is empty, when it is handed to publish.
        File spk = tmp.newFile( "out.spk" );

        PackageWrapper pack = new PackageWrapper( folder );
        pack.publishAndClosePackage( spk, null, null );

        List names = new ArrayList();
        ZipFile zip = new ZipFile( spk );
        for ( ZipEntry e : Collections.list( zip.entries() ) )
            names.add( e.getName() + "=" + e.getSize() );
        zip.close();
        // The subfolder's file is named with a forward slash, and no entry appears twice.
        assertEquals( "[data/query0.xml=7, report.xml=4]", names.toString() );
        try
        {
            // The wrapper was closed by the first publish, so reusing it is refused.
            pack.publishAndClosePackage( spk, null, null );
            fail( "published twice" );
        }
        catch ( IllegalStateException expected )
        {
        }
    }

    /**
     * Writes the text as UTF-8 bytes and closes the stream so the bytes are on disk before
     * packaging.
     */
    private static void write( File file, String text ) throws Exception
    {
        FileOutputStream out = new FileOutputStream( file );
        out.write( text.getBytes( "UTF-8" ) );
        out.close();
    }
}
