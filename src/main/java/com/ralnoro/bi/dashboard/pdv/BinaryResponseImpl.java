package com.ralnoro.bi.dashboard.pdv;

/**
 * A drawn chart: the encoded image (or page) bytes with their content type and image map, and
 * the call it answers (the key it is cached under). Anything but an HTML page is shown as an
 * image.
 */
public class BinaryResponseImpl implements PdvResponse
{
    private String contentType;
    private byte[] bytes;
    private String imageMapMarkup;
    private PdvCall pdvResponseKey;

    public String getContentType()
    {
        return contentType;
    }

    public void setContentType(String contentType)
    {
        this.contentType = contentType;
    }

    public byte[] getBytes()
    {
        // Returns the array itself, not a copy; changing it changes this response.
        return bytes;
    }

    public void setBytes(byte[] bytes)
    {
        this.bytes = bytes;
    }

    public String getImageMapMarkup()
    {
        return imageMapMarkup;
    }

    public void setImageMapMarkup(String imageMapMarkup)
    {
        this.imageMapMarkup = imageMapMarkup;
    }

    public PdvCall getPdvResponseKey()
    {
        return pdvResponseKey;
    }

    public void setPdvResponseKey(PdvCall pdvResponseKey)
    {
        this.pdvResponseKey = pdvResponseKey;
    }

    public boolean displayInIframe()
    {
        // A content type such as "text/html; charset=UTF-8" is shown in a frame. "image/png", or a
        // null type, is shown as an image.
        return contentType != null && contentType.toLowerCase().startsWith("text/html");
    }
}
