package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.Image;
import java.io.InputStream;
import java.net.URL;

/**
 * Provide access to image data
 */
public interface ImageDataInterface {

    /**
     * This is the property name to use for change events about the image data.
     */
    public final static String ImageDataChange = "image";

    /**
     * Get the image data
     */
    Image getImage();

    /**
     * Set the image data with component
     */
    void setImage(Image img, Component comp);

    /**
     * Set the image data with a file name
     */
    public void setImage(String path, Component comp);

    /**
     * Set the image data with a file url
     */
    public void setImage(URL path, Component comp);

    /**
     * Set the image data with an input stream
     */
    public void setImage(InputStream is, Component comp);

    /**
     * Set the image data with raw byte data
     */
    public void setImage(byte[] bytes, Component comp);

    /**
     * Get the image location such as a url, a path name, or the raw data
     */
    public Object getImageLocation();

}
