package com.ralnoro.framework.themes.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A theme: the images and style sheets that give the application's pages
 * their look, found under the theme's URI path. Each element has a logical
 * name; the type "IMAGE" names images, "STYLE" names style sheets. Each type
 * has its folder under the URI path (for instance "images"). The theme service
 * builds a theme and puts it on the request under "sas.framework.themeobject".
 */
public class Theme implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** The element type of images. */
    static final String IMAGE = "IMAGE";
    /** The element type of style sheets. */
    static final String STYLE = "STYLE";

    private final String name;
    private final String uriPath;
    private final Map directories = new HashMap();
    private final Map images = new HashMap();
    private final Map styles = new HashMap();

    /** A style sheet of the theme. */
    private static final class StyleSheet implements Serializable
    {
        private static final long serialVersionUID = 1L;
        final int order;
        final MediaType media;
        final String browserKey;
        final String fileName;

        StyleSheet(int order, MediaType media, String browserKey, String fileName)
        {
            this.order = order;
            this.media = media;
            this.browserKey = browserKey;
            this.fileName = fileName;
        }
    }

    /**
     * @param name the theme's name
     * @param uriPath the URI path the client finds the theme's files under, without a trailing slash
     */
    public Theme(String name, String uriPath)
    {
        this.name = name;
        this.uriPath = uriPath;
    }

    /**
     * Sets the folder, under the URI path, of the elements of a type.
     * @param type "IMAGE" or "STYLE"
     * @param directory the folder, for instance "images"
     */
    public void setDirectory(String type, String directory)
    {
        checkType(type);
        directories.put(type, directory);
    }

    /**
     * Adds an image.
     * @param logicalName the name it is looked up by
     * @param fileName its file under the URI path, with its folders (images/master/image.png)
     * @param altTextKey the resource key of its alternate text, or null
     */
    public void addImage(String logicalName, String fileName, String altTextKey)
    {
        images.put(logicalName, new Image(fileName, uriPath + "/" + fileName, altTextKey));
    }

    /**
     * Adds a style sheet; style sheets are given back in the order of their order numbers.
     * @param logicalName the name it is known by
     * @param order its place among the style sheets
     * @param media the device it is for
     * @param browserKey the browser it is for, or null for every browser
     * @param fileName its file in the "STYLE" folder
     */
    public void addStyleSheet(String logicalName, int order, MediaType media, String browserKey, String fileName)
    {
        if (media == null)
            throw new IllegalArgumentException("A style sheet needs a media type");
        styles.put(logicalName, new StyleSheet(order, media, browserKey, fileName));
    }

    public String getName()
    {
        return name;
    }

    /**
     * @param type "IMAGE" or "STYLE"
     * @param logicalName a logical name; for an image, a name with a file extension
     *        (logo.gif) also matches the image named without it (logo)
     * @return true if the theme has an element of that type under that name
     * @throws IllegalArgumentException if the type is neither "IMAGE" nor "STYLE"
     */
    public boolean isValidName(String type, String logicalName)
    {
        checkType(type);
        if (logicalName == null)
            return false;
        if (STYLE.equals(type))
            return styles.containsKey(logicalName);
        if (images.containsKey(logicalName))
            return true;
        int dot = logicalName.lastIndexOf('.');
        return dot > 0 && images.containsKey(logicalName.substring(0, dot));
    }

    /**
     * @param type "IMAGE" or "STYLE"
     * @return the URI of the folder of that type, ending with a slash (/themes/blue/images/)
     * @throws IllegalArgumentException if the type is neither "IMAGE" nor "STYLE"
     */
    public String getFullPath(String type)
    {
        checkType(type);
        String directory = (String) directories.get(type);
        return uriPath + "/" + (directory == null ? "" : directory + "/");
    }

    /**
     * @param logicalName the image's logical name
     * @param evalExistence true to fail on a name the theme does not have
     * @return the image, or null if the theme has none of that name and evalExistence is false
     * @throws IllegalArgumentException if the theme has no such image and evalExistence is true
     */
    public Image getImage(String logicalName, boolean evalExistence)
    {
        Image image = (Image) images.get(logicalName);
        if (image == null && evalExistence)
            throw new IllegalArgumentException("Theme " + name + " has no image " + logicalName);
        return image;
    }

    /**
     * @param media the device
     * @param browserKey the client's browser, or null
     * @return the URIs (String) of the style sheets for the device and for that browser or
     *         every browser, in the order of their order numbers; empty if there are none
     */
    public Collection getStyleSheets(MediaType media, String browserKey)
    {
        String folder = getFullPath(STYLE);
        TreeMap byOrder = new TreeMap();
        for (Iterator it = styles.values().iterator(); it.hasNext();)
        {
            StyleSheet sheet = (StyleSheet) it.next();
            if (sheet.media != media)
                continue;
            if (sheet.browserKey != null && !sheet.browserKey.equals(browserKey))
                continue;
            Integer order = Integer.valueOf(sheet.order);
            List files = (List) byOrder.get(order);
            if (files == null)
                byOrder.put(order, files = new ArrayList());
            files.add(folder + sheet.fileName);
        }
        List result = new ArrayList();
        for (Iterator it = byOrder.values().iterator(); it.hasNext();)
            result.addAll((List) it.next());
        return result;
    }

    private static void checkType(String type)
    {
        if (!IMAGE.equals(type) && !STYLE.equals(type))
            throw new IllegalArgumentException("Unknown theme element type: " + type);
    }
}
