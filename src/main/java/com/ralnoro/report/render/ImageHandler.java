package com.ralnoro.report.render;

import com.ralnoro.report.render.imagehandling.ImageLoaderFactory;

import java.io.File;

/**
 * Where a rendering gets the images of a report from (an image loader per URL protocol) and
 * where it puts images it makes: a folder for the image files and the URL template under which
 * they are served.
 */
public interface ImageHandler extends ImageLoaderFactory
{
    /** @param urlTemplate URL under which the made images are served */
    void setImageProcessingUrl( String urlTemplate );

    /**
     * Null in the default handler until setImageProcessingUrl is called.
     */
    String getImageProcessingUrl();

    /** @param directory folder the made images are written to */
    void setImageTempDirectory( File directory );

    /**
     * Likewise null there until a folder is set.
     */
    File getImageTempDirectory();
}
