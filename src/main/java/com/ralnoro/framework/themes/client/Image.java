package com.ralnoro.framework.themes.client;

import java.io.Serializable;

/**
 * An image of a theme, found by its logical name.
 * @see Theme#getImage(String, boolean)
 */
public final class Image implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String fileName;
    private final String file;
    private final String altTextKey;

    /**
     * Package-private, so only code in this package makes images, and all three fields are fixed
     * once made.
     */
    Image(String fileName, String file, String altTextKey)
    {
        this.fileName = fileName;
        // file is the full client URI and fileName the path within the theme; they are stored as
        // given and not checked against each other.
        this.file = file;
        this.altTextKey = altTextKey;
    }

    /**
     * @return the file of the image within its theme, with its folders
     *         (for instance images/master/image.png)
     */
    public String getFileName()
    {
        return fileName;
    }

    /**
     * @return the URI the client loads the image from: the theme's URI path and the file name
     */
    public String getFile()
    {
        return file;
    }

    /**
     * @return the resource key of the image's alternate text, or null
     */
    public String getAltTextKey()
    {
        return altTextKey;
    }
}
