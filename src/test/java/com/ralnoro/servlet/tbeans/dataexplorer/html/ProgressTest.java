/*
 * Sets the image location "images/vde", which has no trailing slash, and checks that
 * getImageLocation returns it with one slash appended.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProgressTest {

    /** A nested image folder gets the trailing slash, so image names are not glued to the folder. */
    @Test
    public void nestedImageLocationEndsWithSlash() {
        Progress progress = new Progress();
        progress.setImageLocation("images/vde");
        assertEquals("images/vde/", progress.getImageLocation());
    }
}
