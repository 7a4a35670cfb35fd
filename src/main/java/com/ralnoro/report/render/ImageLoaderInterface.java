package com.ralnoro.report.render;

import java.io.InputStream;

/**
 * Loads the image a report refers to by URL. One loader serves one or more URL protocols; see
 * com.ralnoro.report.render.imagehandling.ImageLoaderFactory.
 */
public interface ImageLoaderInterface
{
    /**
     * @param url where the image is
     * @return the image's bytes, to be closed by the caller
     * @throws ReportRenderException when the image cannot be read
     */
    InputStream openImage( String url ) throws ReportRenderException;
}
