package com.ralnoro.servlet.tbeans;


/**
 * A component showing an image, given by its name or URL.
 */
public interface ImageInterface {

    /**
     * The image to show, given by its name or URL.
     */
    void setImage(String image);
}
