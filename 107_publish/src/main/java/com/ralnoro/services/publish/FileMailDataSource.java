package com.ralnoro.services.publish;

import com.ralnoro.codepolicy.SASScope;

import jakarta.activation.DataSource;
import jakarta.activation.FileDataSource;

/**
 * This class is used to create a jakarta.activation.FileDataSource with a
 * specific ContentType. This class implements a jakarta.activation.DataSource.
 *
 */
@SASScope
public class FileMailDataSource
    extends FileDataSource
    implements DataSource
{
    /**
     * The file type.
     */
    private String _contentType = null;

    /**
     * Create the jakarta.activation.FileDataSource for the target ContentType.
     * 
     * @param name  The File path name.
     * @param contentType The targetted content type.
     */
    public FileMailDataSource( String name, String contentType )
    {
        // The content type is kept apart from the file, so getContentType never guesses it from
        // the file name.
        super( name );
        _contentType = contentType;
    }

    /**
     * Get the MIME content type.
     */
    public String getContentType()
    {
        // Returns exactly what the constructor was given, null included.
        return _contentType;
    }
}
