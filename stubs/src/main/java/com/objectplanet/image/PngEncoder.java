/*
 * Stands in for ObjectPlanet's PNG encoder (com.objectplanet.image.PngEncoder), a commercial
 * library that no package registry serves. It encodes an image as PNG, with the JDK's own PNG
 * writer.
 */
package com.objectplanet.image;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class PngEncoder
{
    private final int colorType;
    private final int compression;

    /**
     * @param key the library's licence key (the JDK writer needs none, so it is not used)
     * @param colorType the library's color type setting (the JDK writer keeps the image's own)
     * @param compression 0 (none) to 9 (best); the JDK writer picks its own level
     */
    public PngEncoder(String key, int colorType, int compression)
    {
        this.colorType = colorType;
        this.compression = compression;
    }

    public int getColorType()
    {
        return colorType;
    }

    public int getCompression()
    {
        return compression;
    }

    /**
     * Writes the image to the stream as PNG.
     */
    public void encode(Image image, OutputStream out) throws IOException
    {
        RenderedImage rendered;
        if (image instanceof RenderedImage)
        {
            rendered = (RenderedImage) image;
        }
        else
        {
            int w = image.getWidth(null);
            int h = image.getHeight(null);
            BufferedImage copy = new BufferedImage(Math.max(w, 1), Math.max(h, 1), BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = copy.createGraphics();
            g.drawImage(image, 0, 0, null);
            g.dispose();
            rendered = copy;
        }
        if (!ImageIO.write(rendered, "png", out))
            throw new IOException("No PNG writer available");
    }
}
