package com.ralnoro.swing.visuals;

import com.ralnoro.net.ResourceLocatorInterface;

import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * An image icon whose image is loaded from the resource a resource locator
 * finds. The image is located and loaded when the icon is made, so the
 * locator may be given another resource name afterwards. When the resource
 * cannot be found or loaded, the icon has no image: getImage returns null and
 * the icon paints nothing.
 */
public class ImageIconResource extends ImageIcon
{
    static final long serialVersionUID = 1L;

    /** The name of the resource the image was loaded from. */
    private String resourceName;

    /**
     * @param resourceLocator the locator of the image's resource
     */
    public ImageIconResource(ResourceLocatorInterface resourceLocator)
    {
        super();
        // With no locator the icon has no image and no resource name.
        if (resourceLocator == null)
            return;
        // The name is kept before loading, so getResourceName gives it even when no image could be
        // loaded.
        resourceName = resourceLocator.getResourceName();
        URL url = null;
        try
        {
            url = resourceLocator.getResource();
        }
        catch (MalformedURLException e)
        {
            url = null;
        }
        catch (RuntimeException e)
        {
            url = null;
        }
        if (url != null)
        {
            ImageIcon loaded = new ImageIcon(url);
            // An image without a positive width and height is not kept, so the icon stays without
            // an image.
            if (loaded.getIconWidth() > 0 && loaded.getIconHeight() > 0)
            {
                setImage(loaded.getImage());
                setDescription(url.toExternalForm());
            }
        }
    }

    /**
     * @return the name of the resource the image was loaded from
     */
    public String getResourceName()
    {
        return resourceName;
    }

    public String toString()
    {
        // Without a description this falls back to the resource name, or "null" when there is
        // none.
        return getDescription() != null ? getDescription() : String.valueOf(resourceName);
    }
}
