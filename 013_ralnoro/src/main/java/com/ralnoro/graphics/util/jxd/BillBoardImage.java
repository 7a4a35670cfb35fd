/*
 * Draws an image at a fixed pixel size, anchored at a 3D point through the inherited screen
 * position and alignment. render skips clipped or null images and applies the world clip. The pick
 * and feedback passes can end the call before anything is drawn. In software mode the pixels are
 * grabbed and planted into the channel one at a time. Otherwise AWT draws the image, and if
 * drawImage reports the image is not ready, the shared wait image is drawn instead.
 */
package com.ralnoro.graphics.util.jxd;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.PixelGrabber;

/**
 *  Class used to display an Image
 *
 *
 */
class BillBoardImage extends RasterShape {
    /**
     * Shared by all instances and overwritten by the constructor with State.waitImage on each
     * construction.
     */
    private static Image waitImage = null;

    BillBoardImage(State state, Image aImage, double x, double y, double z,
               int aWidth, int aHeight, Color aBackgroundColor) {
        image = aImage;
        waitImage = State.waitImage;
        backgroundColor = aBackgroundColor;

        width = aWidth;
        height = aHeight;
        init(x, y, z);
    }

    /**
     * Render the image.
     *
     * @param bgc Graphics context
     */
    public void render(State state, Graphics bgc) {


        if (clip) return;
        if (image == null) return;

        Rectangle originalClip = state.applyWorldClip(bgc, clipRect);

        // The pick and feedback passes return early, after calling clearWorldClip.
        if (doPick(state, bgc) == true || doFeedback(state, bgc) == true) {
            state.clearWorldClip(bgc, clipRect, originalClip);
            return;
        }

        /*
         * Screen position of the image's origin. Since images are sized
         * using pixels and not world coordinates they do not scale.
         */
        int x = (int) screen.x;
        int y = (int) screen.y;

        Channel ch = state.ch;

        double[] newInfo = computeAlignmentInfo(state, bgc, x, y);
        int xo = (int) newInfo[0];
        int yo = (int) newInfo[1];

        if (state.isSoftwareRender()) {

            // The buffer is filled row by row with width*height ints, so pixel (ix, iy) sits at ix
            // + iy*width; with width 4, pixel (1,2) is at index 9.
            int pixels[] = state.getTempPixelBuffer(width * height);
            PixelGrabber pg = new PixelGrabber(image, 0, 0, width, height,
                                               pixels, 0, width);
            try {
                float a = 0.0f, r = 0.0f, g = 0.0f, b = 0.0f;
                if (pg.grabPixels())
                for (int iy = 0; iy < height; iy++) {
                    a = iy / (float) height;
                    for (int ix = 0; ix < width; ix++) {
                        int argb = pixels[ix + iy * width];
                        // Unpacks the ARGB int into four 0 to 1 floats; for example, 0x80FF0000
                        // gives a≈0.502, r=1, g=0 and b=0.
                        a = ((argb >> 24) & 0xff) / 255f;
                        r = ((argb >> 16) & 0xff) / 255f;
                        g = ((argb >> 8) & 0xff) / 255f;
                        b = (argb & 0xff) / 255f;
                        state.ch.plant(xo + ix, yo + iy, 0, a, r, g, b);
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else if (backgroundColor != null) {
            // drawImage returns false while the image is not yet fully available, and in that case
            // the wait image, if one is set, is drawn at the same spot.
            if (!bgc.drawImage(image, xo, yo, backgroundColor, ch.component) &&
                waitImage != null) {
                bgc.drawImage(waitImage, xo, yo, ch.component);
            }
        } else {
            if (!bgc.drawImage(image, xo, yo, ch.component) &&
                waitImage != null) {
                bgc.drawImage(waitImage, xo, yo, ch.component);
            }
        }
        state.clearWorldClip(bgc, clipRect, originalClip);
    }


    double lastXo = -1;
    double lastYo = -1;
}
