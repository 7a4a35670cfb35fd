package com.ralnoro.bi.dashboard.pdv;

/**
 * What a chart handler returns for a chart call: the bytes to send with their content type,
 * the image map of a chart image, and whether the result is a page to show in an inline frame
 * rather than an image.
 */
public interface PdvResponse
{
    String getContentType();

    /**
     * This is the whole body, to be sent with the type from getContentType.
     */
    byte[] getBytes();

    /** @return the HTML image map of the chart's hot spots, or null */
    String getImageMapMarkup();

    boolean displayInIframe();
}
