package com.ralnoro.report.render.imagehandling;

import com.ralnoro.report.render.ImageLoaderInterface;
import com.ralnoro.report.render.ReportRenderException;

/**
 * Finds the image loader for the protocol of an image URL.
 */
public interface ImageLoaderFactory
{
    /**
     * Registers the loader that getImageLoader finds for this protocol.
     */
    void addImageLoader( String protocol, ImageLoaderInterface imageLoader );

    ImageLoaderInterface getImageLoader( String protocol ) throws ReportRenderException;

    String getProtocol( String url ) throws ReportRenderException;
}
