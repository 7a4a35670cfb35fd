/*
 * Opens an image either as a local file or through java.net.URL, and turns any failure into a
 * render exception.
 */
package com.ralnoro.report.render;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Loads images through java.net.URL (http, file, jar, zip, ...). A url without a protocol is a
 * file path.
 */
public class URLImageLoader implements ImageLoaderInterface
{
    public InputStream openImage( String url ) throws ReportRenderException
    {
        try
        {
            if ( url.indexOf( ':' ) <= 0 )
                return new FileInputStream( new File( url ) );
            return new URL( url ).openStream();
        }
        catch ( MalformedURLException e )
        {
            throw new ReportRenderException( e, "Not a valid image URL: " + url );
        }
        catch ( IOException e )
        {
            // A missing file also lands here, since FileNotFoundException is an IOException.
            throw new ReportRenderException( e, "The image could not be read: " + url );
        }
    }
}
