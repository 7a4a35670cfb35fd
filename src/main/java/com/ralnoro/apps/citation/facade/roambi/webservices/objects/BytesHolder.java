package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * Bytes sent through the web service: inline, or (for large content) to be picked up from a URL
 * over HTTP, in which case the inline bytes are dropped.
 */
public class BytesHolder
{
    /**
     * Null when the bytes are picked up from the URL instead.
     */
    private byte[] _bytes;
    private String _pickupBytesUrl;

    public byte[] getBytes()
    {
        return _bytes;
    }

    public void setBytes(byte[] bytes)
    {
        _bytes = bytes;
    }

    /** Where the bytes are picked up over HTTP; null when they are inline. */
    public String getPickupBytesUrl()
    {
        return _pickupBytesUrl;
    }

    public void setPickupBytesUrl(String pickupBytesUrl)
    {
        _pickupBytesUrl = pickupBytesUrl;
    }

    public String toString()
    {
        // Only the length is written, so the content stays out of the log text however large it
        // is.
        return "BytesHolder[" + "bytes=" + (_bytes == null ? "null" : _bytes.length + " bytes") + ", " + "pickupBytesUrl=" + _pickupBytesUrl + "]";
    }
}
