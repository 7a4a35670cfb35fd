/*
 * Draws a java.awt.Image whose size is given in world units. drawImage projects the origin and the
 * point (width, height) to screen coordinates and takes the pixel size from the difference. It
 * optionally rescales the image, swaps in a raster background color just for the draw call, and
 * restores the previous color afterward. render reads each property at the build action's value
 * index and hands the values to drawImage. Any missing value means nothing is drawn.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AImage;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

public class Image extends AImage {

  public static void drawImage(Channel channel, java.awt.Image image,
    int horizontalJustification, int verticalJustification, int scaleType,
    boolean scaleOn, double width, double height, Color bgColor){
    java.awt.Image scaledImage = image;
    channel.glPushAttrib(0);
    channel.glAlignment(horizontalJustification, verticalJustification);
    channel.ImageWaitImage(waitImage);

    // Negative sizes are clamped to zero before projection, so the pixel size is never driven by a
    // negative world extent.
    if (width < 0.0) {
      width = 0.0;
    }
    if (height < 0.0) {
      height = 0.0;
    }
    //
    // width and heigth are specified in world coordinates but java.awt.Image
    // works in screen coordinates, so we must convert
    //
    double[] startWC = {0.0, 0.0, 0.0};
    double[] endWC = {width, height, 0.0};
    double[] startSC = new double[3];
    double[] endSC = new double[3];
    channel.gluProject(startWC, startSC);
    channel.gluProject(endWC, endSC);
    int imageWidth = (int) (endSC[0] - startSC[0]);
    // Height is start minus end, so it is positive only when the projected y decreases as world y
    // grows.
    int imageHeight = (int) (startSC[1] - endSC[1]);

    if (scaleOn) {
      // Without scaling, the original image is drawn and given the projected pixel size.
      scaledImage = image.getScaledInstance(imageWidth, imageHeight, scaleType);
    }
    //
    // the raster background color is temporarily set to the image
    // background color and restored immediately after the drawing
    // command
    //
    Color rasterBackground = channel.getRasterBackgroundColor();
    channel.setRasterBackgroundColor(bgColor);

    channel.Image2D(scaledImage, 0.0, 0.0, 0.0, imageWidth, imageHeight);
    channel.setRasterBackgroundColor(rasterBackground);
    channel.glPopAttrib();
	return;
  }

  /**
   * Constructs an Image instance with default values for all properties.
   */
  public Image() {
    super(new Transform());
  }


  public void render(ABuildAction buildAction) throws MissingValueException {
    int index;
    java.awt.Image image = null;

    BuildAction ba = BuildAction.castBuildAction(buildAction);
    index = ba.getValueIndex();

    try {
        // The image selector is truncated to an int.
        int imageIndex = (int) this.whichImage.getValue(buildAction.getValueIndex());
        image = this.getImage(imageIndex);
        // A null image draws nothing, which is not an error.
        if (image != null) {
            Color background = null;
            // When the background flag is off, a null color is passed as the raster background
            // during the draw.
            if (backgroundColorOn.getValue(index)) {
              background = backgroundColor.getValue(index);
            }
            drawImage(
                ba.getChannel(),
                image,
                horizontalJustification.getValue(index),
                verticalJustification.getValue(index),
                imageScaleType.getValue(index),
                imageScaleOn.getValue(index), 
                width.getValue(index),
                height.getValue(index),
                background);
        }
    } catch (MissingValueException mve) {
      // Any missing property skips drawing this value entirely.
      return;
    }
  }

  
}
