package com.ralnoro.report.render;

import java.io.InputStream;

/**
 * Loads images of the "SASPKG" protocol: images packaged with the application, named
 * SASPKG:path/name.png and read from the class path.
 */
public class SASPKGImageLoader implements ImageLoaderInterface
{
    public InputStream openImage( String url ) throws ReportRenderException
    {
        String path = url;
        int colon = url.indexOf( ':' );
        // The prefix is matched case-insensitively; without it the whole url is the path.
        if ( colon > 0 && "SASPKG".equalsIgnoreCase( url.substring( 0, colon ) ) )
            path = url.substring( colon + 1 );
        // Class loader resource names have no leading slash: "SASPKG:/img/a.png" is read as
        // "img/a.png".
        while ( path.startsWith( "/" ) )
            path = path.substring( 1 );
        InputStream in = SASPKGImageLoader.class.getClassLoader().getResourceAsStream( path );
        if ( in == null )
            throw new ReportRenderException( "No packaged image " + url );
        return in;
    }
}
