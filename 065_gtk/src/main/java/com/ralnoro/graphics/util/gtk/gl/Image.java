/*
 * Draws AWT images through a Channel. render reads the per-index attribute values and hands them
 * to the static drawImage. drawImage projects the requested width and height to a pixel size,
 * optionally rescales the image to it, and draws it with a temporary raster background color.
 * Helpers load an image through Toolkit and MediaTracker and convert an image into a
 * BufferedImage.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AImage;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;
import java.awt.Component;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

/**
 * A class to display an image
 */
public class Image extends AImage {
    
    /**
     * The pixel size is found by projecting the world corners (0,0,0) and (width,height,0). For
     * example, projected corners (100,300) and (250,200) give a 150×100 image.
     */
    public static void drawImage(
                    Channel channel,
                    java.awt.Image image,
                    int horizontalJustification,
                    int verticalJustification,
                    int scaleType,
                    boolean scaleOn,
                    double width,
                    double height,
                    Color bgColor) {
        java.awt.Image scaledImage = image;
        channel.glPushAttrib(0);
        channel.glAlignment(horizontalJustification, verticalJustification);
        channel.ImageWaitImage(waitImage);
        // Negative sizes are clamped to zero before projecting.
        if (width < 0) width = 0;
        if (height < 0) height = 0;
        double startWC[] = new double[] {0, 0, 0};
        double endWC[] = new double[] {width, height, 0};
        double startSC[] = new double[3];
        double endSC[] = new double[3];

        channel.gluProject(startWC, startSC);
        channel.gluProject(endWC, endSC);
        int imageWidth = (int) (endSC[0] - startSC[0]);
        int imageHeight = (int) (startSC[1] - endSC[1]);
        // When scaling is on, the image is rescaled to the projected pixel size, with scaleType
        // passed as the AWT scaling hint.
        if (scaleOn){
            scaledImage = image.getScaledInstance(imageWidth, imageHeight, scaleType);
        }
        // The channel's raster background is saved and restored around the draw, so bgColor
        // affects only this image.
        Color rasterBackground = channel.getRasterBackgroundColor();
        channel.setRasterBackgroundColor(bgColor);
        channel.Image2D(scaledImage, 0.0, 0.0, 0.0,
                (int) imageWidth, (int) imageHeight);
        channel.setRasterBackgroundColor(rasterBackground);
        channel.glPopAttrib();
    }
    
    public Image() {
        super(new Transform());
    }

    public void render(ABuildAction buildAction)
            throws MissingValueException {
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        int index = ba.getValueIndex();
        java.awt.Image image = null;
        try {
            // whichImage is read at the same value index as the other attributes and chooses which
            // stored image is drawn.
            int imageIndex = (int) whichImage.getValue(buildAction
                    .getValueIndex());
            image = getImage(imageIndex);
            // Nothing is drawn for a null image or when visibility is false. The background stays
            // null unless backgroundColorOn is set.
            if (image != null && visibility.getValue(index)) {
                Color background = null;
                if (backgroundColorOn.getValue(index)) {
                    background = backgroundColor.getValue(index);
                }
                drawImage(ba.getChannel(), image, horizontalJustification
                    .getValue(index), verticalJustification.getValue(index),
                    imageScaleType.getValue(index), imageScaleOn
                        .getValue(index), width.getValue(index), height
                        .getValue(index), background);
            }
        } catch (MissingValueException e) {
            // nothing is drawn when a value is missing
        }
    }
    
    public static BufferedImage convertImageToBufferedImage(java.awt.Image image) {
        BufferedImage bi;
        // A BufferedImage is returned as the same object without copying.
        if (image instanceof BufferedImage) {
            bi = (BufferedImage) image;
        }
        else {
            // Any other image is painted onto a new opaque RGB buffer, so alpha is lost. AWT
            // reports -1 for a size it does not know yet, and the BufferedImage constructor
            // rejects such a size.
            int w = image.getWidth(null);
            int h = image.getHeight(null);
            bi = new BufferedImage(w,h,BufferedImage.TYPE_INT_RGB);
            bi.getGraphics().drawImage(image, 0, 0, null);
        }
        return bi;
    }

    /**
     * utility method to load an image by filename 
     * can be useful for loading a background image
     * 
     * @param name image filename
     * @param component use to create the MediaTracker
     * @return the loaded image, or null if waiting for it was interrupted
     */
    public static java.awt.Image loadImage(String name, Component component) {
        java.awt.Image image = null;
        // Toolkit loads the image asynchronously; the MediaTracker wait blocks until loading
        // finishes.
        image = Toolkit.getDefaultToolkit().getImage(name);
        if (image != null) {
            MediaTracker mt = new MediaTracker(component);
            mt.addImage(image, 0);
            try {
                mt.waitForAll();
            }
            catch (InterruptedException e) {
                e.printStackTrace();
                image = null;
            }
        }
        return image;
    }

}
