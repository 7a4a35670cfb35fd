package com.ralnoro.report.render.offline.impl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Collects properties and writes them as a properties file into a folder of an offline package.
 */
class PropertyWriter
{
    private final Properties _properties = new Properties();
    private final File _file;
    private final String _packagePath;

    /**
     * @param fileName the name of the file
     * @param dir the directory the file is written to
     * @param packageFolder the folder of the package the file belongs in
     */
    PropertyWriter( String fileName, File dir, String packageFolder )
    {
        _file = new File( dir, fileName );
        // Package paths always use '/', whatever the platform separator. E.g. folder "conf" and
        // file "a.properties" give "conf/a.properties".
        _packagePath = packageFolder + "/" + fileName;
    }

    void addProperty( String key, String value )
    {
        // Properties cannot hold null, so a null value is stored as an empty string.
        _properties.setProperty( key, value == null ? "" : value );
    }

    /**
     * Writes the properties added so far to the file.
     *
     * @throws UncheckedIOException when the file cannot be written
     */
    EmbeddedPropertyFile getPropertyFile()
    {
        try
        {
            OutputStream out = new FileOutputStream( _file );
            try
            {
                // Each call rewrites the whole file with every property added so far; with a null
                // comment Properties.store writes only its timestamp line above them.
                _properties.store( out, null );
            }
            finally
            {
                out.close();
            }
        }
        catch ( IOException e )
        {
            throw new UncheckedIOException( e );
        }
        return new EmbeddedPropertyFile( _file, _packagePath );
    }
}
