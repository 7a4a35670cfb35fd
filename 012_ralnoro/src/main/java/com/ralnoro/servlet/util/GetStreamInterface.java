package com.ralnoro.servlet.util;

import java.io.IOException;

/**
 * The interface is used by the StreamContentCommand class
 * to obtain a byte array for writing back
 * to a client as a servlet response. This allows you to retrieve
 * a binary object as opposed to a String. Note that the 
 * written back response is actually obtained from the 
 * ContentServlet as a result of the forward call.
 *
 */
public interface GetStreamInterface 
{
    /**
     * Obtain a byte array that contains an image.
     * @return byte array with the content.
     */
    public byte[] getByteStream() throws IOException;
}
