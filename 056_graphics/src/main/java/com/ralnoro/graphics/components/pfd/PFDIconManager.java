/*
 * Loads images from class-path resources under a "res/" prefix and keeps them, along with scaled
 * copies, in one static table shared by all callers. getImage loads an image on its first request
 * and stores it under the plain key. getSizedImage hands back that image when the requested size
 * already matches; otherwise it looks up, or creates and stores, a smoothly scaled copy under the
 * key with the size appended. The Icon methods wrap these images in new ImageIcon objects.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * An Icon and Image management class.<br>
 */
public class PFDIconManager
{
    /**
     * Only the static methods are meant for use, so no instances are created.
     */
    private PFDIconManager()
    {
    }

    private static final Hashtable imageTable = new Hashtable();
    private static final String keyPrefix = "res/";

    /**
     * Returns an Icon object for a given resource id.<br>
     */
    public static Icon getIcon(String key)
    {
        if (key == null) return null;
        Image image = getImage(key);
        if (image == null) return null;
        return new ImageIcon(image);
    }

    /**
     * Returns an Icon object for a given resource id at a specified size.<br>
     */
    public static Icon getSizedIcon(String key, Dimension size)
    {
        if (key == null || size == null) return null;
        Image image = getSizedImage(key, size);
        if (image == null) return null;
        return new ImageIcon(image);
    }

    // Converts a size into a unique string
    private static String getSizeString(Dimension size)
    {
        // A size of 16x24 becomes "16x24", so key "k" is cached at that size as "k16x24".
        return Integer.toString(size.width) + "x" + Integer.toString(size.height);
    }

    // Creates an scaled version of an icon
    private static Icon createSizedIcon(String key, Dimension size)
    {
        Image image = createSizedImage(key, size);
        if (image == null) return null;
        return new ImageIcon(image);
    }

    // Creates an scaled version of an icon
    private static Image createSizedImage(String key, Dimension size)
    {
        Image image = getImage(key);
        if (image == null) return null;
        image = image.getScaledInstance(size.width, size.height, Image.SCALE_SMOOTH);
        // Scaled copies go into the same table as the originals, distinguished only by the
        // appended size string.
        imageTable.put(key+getSizeString(size), image);
        return image;
    }

    public static Image getImage(String key)
    {
        if (key == null) return null;
        Image image = (Image)imageTable.get(key);
        if (image != null) return image;
        // Without a leading slash the path resolves relative to this class's package, so key "k"
        // is looked up as res/k beside this class.
        URL url = PFDIconManager.class.getResource(keyPrefix+key);
        // A missing resource returns null and caches nothing, so each later request repeats the
        // lookup.
        if (url == null) return null;
        image = Toolkit.getDefaultToolkit().createImage(url);
        imageTable.put(key, image);
        return image;
    }

    public static Image getSizedImage(String key, Dimension size)
    {
        if (key == null || size == null) return null;
        Image image = getImage(key);
        if (image == null) return null;
        // Building an ImageIcon waits for the image to load, so its width and height are real
        // values for the comparison.
        Icon icon = new ImageIcon(image);
        // A request for the image's own size, e.g. 32x32 for a 32x32 image, returns the original
        // without scaling or caching a copy.
        if (size.width == icon.getIconWidth() && size.height == icon.getIconHeight()) return image;
        image = (Image)imageTable.get(key+getSizeString(size));
        if (image != null) return image;
        return createSizedImage(key, size);
    }
}
