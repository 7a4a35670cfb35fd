package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A plain (not form posting) image whose picture may be named by an image key, such as
 * "progress", which the request's ComponentPropertyManager turns into a URI under the image
 * location.
 */
public class Image extends com.ralnoro.servlet.tbeans.form.html.Image
{
    private String imageKey;
    private String imageLocation;

    public Image()
    {
        // Turned off here so this image is not written as a form element.
        setUseAsFormElement(false);
    }

    /** The key of the image (e.g. "progress"); when set it decides the image written. */
    public String getImageKey() { return imageKey; }
    public void setImageKey(String imageKey) { this.imageKey = imageKey; }

    /** The folder URI of the keyed image; null uses the ComponentPropertyManager's. */
    public String getImageLocation() { return imageLocation; }
    public void setImageLocation(String imageLocation) { this.imageLocation = imageLocation; }

    /** Writes the image, first taking its URI from the image key when one is set. */
    public void write(PrintWriter writer) throws IOException
    {
        // The key wins over an image set directly, and is turned into a URI again on every write,
        // from the current request's manager.
        if (imageKey != null)
            setImage(ComponentPropertyManager.getInstance(getRequest()).getImageURI(imageKey, imageLocation));
        super.write(writer);
    }
}
