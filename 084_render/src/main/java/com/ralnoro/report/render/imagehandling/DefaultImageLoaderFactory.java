package com.ralnoro.report.render.imagehandling;

import com.ralnoro.report.render.ImageLoaderInterface;
import com.ralnoro.report.render.ReportRenderException;
import com.ralnoro.report.render.SASPKGImageLoader;
import com.ralnoro.report.render.URLImageLoader;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * The DefaultImageLoaderFactory is a Map accessor(via get and set methods)
 * to locate the correct ImageLoaderInterface based on the URL protocol.
 * See {@link #addImageLoader}.
 * 
 */
public class DefaultImageLoaderFactory implements ImageLoaderFactory
{
    /**
     * Shared, stateless-by-use loader instances; every factory registers these same objects.
     */
    private static final ImageLoaderInterface PKGLOADER = new SASPKGImageLoader();
    private static final ImageLoaderInterface URLLOADER = new URLImageLoader();
    private Map _imageLoaderMap;
    
    /**
     * Registers the default ImageLoaderInterfaces for the protocols
     * SASPKG, HTTP, FILE, JAR, ZIP, WSJAR and VFSZIP.
     */
    public DefaultImageLoaderFactory()
    {
        _imageLoaderMap = new HashMap( );
        // Keys are upper-cased by addImageLoader, so registration and lookup ignore case: "file",
        // "File" and "FILE" all find URLLOADER.
        addImageLoader( "SASPKG", PKGLOADER );
        addImageLoader( "HTTP", URLLOADER );
        addImageLoader( "FILE", URLLOADER );
        addImageLoader( "JAR", URLLOADER );
        addImageLoader( "ZIP", URLLOADER );
        addImageLoader( "WSJAR", URLLOADER );
        addImageLoader( "VFSZIP", URLLOADER );
    }

    /**
     * Add an ImageLoaderInterface to the ImageLoaderMap, which will later
     * be delivered based on the protocol passed into the 
     * {@link #getImageLoader} function,
     * 
     * @param protocol
     * @param imageLoader
     */
    public void addImageLoader( String protocol, ImageLoaderInterface imageLoader )
    {
        // Registering a protocol that already exists replaces its loader. A null protocol throws
        // NullPointerException here.
        _imageLoaderMap.put( protocol.toUpperCase(), imageLoader );
    }
   
    /**
     * Map accessor to return the correct ImageLoaderInterface
     * based on a protocol string (e.g. [FILE,SASPKG])
     * 
     * @param protocol
     * @return An ImageLoaderInterface
     * @throws ReportRenderException
     */
    public ImageLoaderInterface getImageLoader( String protocol ) throws ReportRenderException
    {
        // A protocol without a registered loader triggers this exception.
        ImageLoaderInterface imageLoader = ( ImageLoaderInterface )
                _imageLoaderMap.get( protocol.toUpperCase() );
        // An unknown protocol is reported as an exception rather than returned as null, so callers
        // need no null check.
        if ( imageLoader == null )
        {
            String msg = MessageFormat.format( RB.getStringResource(
                    "DefaultImageLoaderFactory.getImageLoader.imageLoaderIsNull.exception.fmt.txt" ), protocol );
            throw new ReportRenderException( msg );
        }
        return imageLoader;
    }
    
    /**
     * Returns the part of the url before the first colon as the protocol.
     *
     * @param url string to parse for the protocol. 
     * @return the protocol, or "file" if the url has none; this method will never return null.
     * @throws ReportRenderException if the input url was null.
     */
    
    public String getProtocol( String url ) throws ReportRenderException
    {
        if (url == null)
        {
            String msg = ( RB.getStringResource(
                    "DefaultImageLoaderFactory.getProtocol.urlIsNull.exception.txt" ) );
            throw new ReportRenderException( msg );            
        }
        // Only the text before the first colon counts: "jar:file:/a.jar!/x.png" yields "jar".
        int index = url.indexOf(':');
        String protocol = "file";
        // Index 0 means the url starts with a colon, and -1 means there is no colon; both fall
        // back to "file", so a plain path like "images/a.png" is loaded as a file.
        if ( index > 0 )
            protocol = url.substring( 0, index );
        return protocol;
    }

}
