/*
 * A singleton factory hands out image handlers. Each handler keeps its own
 * DefaultImageLoaderFactory and forwards loader registration, loader lookup and protocol parsing
 * to it. The image processing URL template and the temporary image folder are plain settable
 * fields on the handler.
 */
package com.ralnoro.report.render.imagehandling;

import com.ralnoro.report.render.ImageHandler;
import com.ralnoro.report.render.ImageLoaderInterface;
import com.ralnoro.report.render.ReportRenderException;

import java.io.File;

/** Makes image handlers that find image loaders by protocol as a {@link DefaultImageLoaderFactory} does. */
public final class DefaultImageHandlerFactory
{
    /**
     * Created eagerly when the class loads, so getInstance needs no locking and returns this one
     * object on every call.
     */
    private static final DefaultImageHandlerFactory INSTANCE = new DefaultImageHandlerFactory();

    private DefaultImageHandlerFactory()
    {
    }

    public static DefaultImageHandlerFactory getInstance()
    {
        return INSTANCE;
    }

    /** @return a new handler with the default image loaders, no image folder and no URL template */
    public ImageHandler newDefaultImageHandler()
    {
        // Each call builds a separate handler, so loaders added to one handler are not seen by any
        // other.
        return new DefaultImageHandler();
    }

    private static final class DefaultImageHandler implements ImageHandler
    {
        private final DefaultImageLoaderFactory _loaders = new DefaultImageLoaderFactory();
        private String _imageProcessingUrl;
        /**
         * Null until setImageTempDirectory is called; the getter returns whatever was last set,
         * null included.
         */
        private File _imageTempDirectory;

        public void addImageLoader( String protocol, ImageLoaderInterface imageLoader )
        {
            _loaders.addImageLoader( protocol, imageLoader );
        }

        public ImageLoaderInterface getImageLoader( String protocol ) throws ReportRenderException
        {
            return _loaders.getImageLoader( protocol );
        }

        public String getProtocol( String url ) throws ReportRenderException
        {
            return _loaders.getProtocol( url );
        }

        public void setImageProcessingUrl( String urlTemplate )
        {
            _imageProcessingUrl = urlTemplate;
        }

        public String getImageProcessingUrl()
        {
            return _imageProcessingUrl;
        }

        public void setImageTempDirectory( File directory )
        {
            _imageTempDirectory = directory;
        }

        public File getImageTempDirectory()
        {
            return _imageTempDirectory;
        }
    }
}
