/*
 * Base class for text labels drawn as pixels. A factory picks the concrete subclass from a
 * capability flag, and subclasses supply measurement, alignment and drawing. setString splits the
 * text into lines. render applies the world clip, tries pick and then feedback, computes alignment
 * info from the screen position and hands off to software or normal rendering, restoring the clip
 * on every exit after applying it. Helpers build object-space bounding boxes by mapping screen
 * corners back, measure a pixel's world size, plant grabbed ARGB pixels into the channel and
 * rotate pixel arrays by right angles, reusing scratch points and a buffer held on State.
 */
package com.ralnoro.graphics.util.jxd;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.PixelGrabber;
import java.util.Vector;

/**
 * RasterText is an abstract class for text objects that are rendered as
 * pixels.
 *
 */
abstract class RasterText extends RasterShape {
    /**
     * getInfoBuffer sizes the shared buffer as this many fixed slots plus one slot per text line,
     * so 3 lines need 35 doubles.
     */
    protected static final int multiLineOffsetIndex = 32;

    protected static char newline = '\n';

    protected Font font;

    /**
     * Holds one String per text line; makeMultiLine clears and refills this same vector.
     */
    protected Vector stringVector = new Vector();

    protected String string;

    /**
     * Reset to null by setString whenever the text changes.
     */
    protected double[] textWidth;

    protected double maxTextWidth;

    protected int textLines;

    protected int angle;

    private static final String rasterTextJava1 = "com.ralnoro.graphics.util.jxd.RasterTextJava1";
    private static final String rasterTextJava2 = "com.ralnoro.graphics.util.jxd.RasterTextJava2";

    /**
     * Loaded only when State.isJava2 holds; it stays null otherwise or if loading fails.
     */
    private static Class rasterTextJava2Class;

    /**
     * The three arrays hold nine entries each and are read together by shared index.
     */
    protected int[] shadowJitterX = {1, -1, 3, 1, 0, 2, 0, 2, 1};
    protected int[] shadowJitterY = {1, -1, -1, -3, 0, 0, -2, -2, -1};
    protected double[] shadowShade = {1.2, 1.2, 1.2, 1.2000000476837158, 1.15, 1.15, 1.15, 1.15, 1.1};

    /**
     * Direction selectors passed to getWorldPixelCorners.
     */
    private static final int X = 0;
    private static final int Y = 1;

    /*
     * Initialize the class
     */
    static {
        try {
            // Any load failure is printed and swallowed, so class initialization still completes.
            if (State.isJava2) {
                rasterTextJava2Class = Class.forName(rasterTextJava2);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public abstract void setAngle(int angle);
    abstract double getWidth(State state, Graphics gc, Font font, String string);
    abstract double getAscent(State state, Graphics gc, Font font);
    abstract double getHeight(State state, Graphics gc, Font font, String obj);
    abstract double getHeight(State state, Graphics gc, Font font);
    abstract double getDescent(State state, Graphics gc, Font font);
    protected abstract double[] computeAlignmentInfo(State state,
                                                     Graphics gc,
                                                     double x,
                                                     double y);
    protected abstract double[] computeAlignmentInfo(State state,
                                                     Graphics gc,
                                                     Vector stringVector,
                                                     Font font,
                                                     int halign,
                                                     int valign,
                                                     double angle,
                                                     double x,
                                                     double y);

    protected abstract void softwareRender(State state, Graphics gc, Color color,
                                           double[] info);
    protected abstract void render(State state, Graphics gc, Color color,
                                   double[] info);

    // factory
    static RasterText newInstance(State state,
                                  String string,
                                  double x,
                                  double y,
                                  double z,
                                  int aNangle,
                                  Color background,
                                  Color backgroundEdge) {
        // Steps run in order on the new instance: text, anchor position, angle, then both
        // background colors.
        RasterText text = newInstance(state);
        text.setString(string);
        text.setPosition(x, y, z);
        text.setAngle(aNangle);
        text.setBackgroundColor(background);
        text.setBackgroundEdgeColor(backgroundEdge);
        return text;
    }

    // factory
    static RasterText newInstance(State state) {
        RasterText rasterText = null;

        try {
           // When this capability is set the Java1 variant is built directly. Otherwise the
           // preloaded class is instantiated reflectively, and only that path calls init. Any
           // throwable is printed and null is returned.
           if (state.capabilities[15]) {
                rasterText = new RasterTextJava1();
           } else {
               rasterText = (RasterText)rasterTextJava2Class.newInstance();
	       rasterText.init(state);
           }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return rasterText;
    }

    void init(State state) {
    }

    public void setFont(Font font) {
        this.font = font;
    }

    // additional space for anti-aliased shadow text
    protected int getShadowAdditionalWidth() {
        // Pads by the shadow offset plus 3 pixels for anti-aliased edges; an offset of 2 gives 5
        // extra pixels.
        return shadowOffsetX + 3;
    }

    // additional space for anti-aliased shadow text
    protected int getShadowAdditionalHeight() {
        return shadowOffsetY + 3;
    }

    public void computeScreen(Channel ch) {
        super.computeScreen(ch);
        // Takes the current state color after the superclass computes the screen position; render
        // later draws with this field.
        color = ch.state.color;
    }

    public void setString(String string) {
        // "a\nb" yields two lines and null or "" yields none, which makes render return early.
        stringVector = RasterText.makeMultiLine(string, stringVector);
        textLines = stringVector.size();
        textWidth = null;
    }

    // Compute the object space bounding box of a label
    void getBBox(String string,
                 double x,
                 double y,
                 double z,
                 int angle,
                 Bbox bbox,
                 State state,
                 Graphics gc) {
        // Works in screen space: the anchor is projected to the window, aligned with the state's
        // font and alignment, and its four corners are mapped back to object space at the anchor's
        // depth. Note that state.pt1 through pt5 are overwritten.
        Point4 p1 = state.pt1;
        Point4 p2 = state.pt2;
        Point4 p3 = state.pt3;

        p1.set(x, y, z, 1.0);
        TransInfo trans = state.ch.trans;
        trans.Object2Window2(p1);	// Transform world to screen for text rendering

        // Uses a local vector so the instance's own lines are left untouched.
        Vector stringVector = new Vector();
        stringVector = RasterText.makeMultiLine(string, stringVector);
        double[] info = computeAlignmentInfo(state, gc, stringVector,
                                                  state.font,
                                                  state.halign,
                                                  state.valign,
                                                  angle,
                                                  p1.x,
                                                  p1.y);

        Point4 p4 = state.pt4;
        Point4 p5 = state.pt5;

        // Reads the left x from slot 0, the bottom y from slot 4, the width from slot 2 and the
        // height from slot 3 of the alignment info.
        double ix = info[0];
        double iy = info[4];
        double w = info[2];
        double h = info[3];

        p2.set(ix, iy, p1.z, 1.0); // Left, Bottom
        p3.set(ix, iy + h, p1.z, 1.0);  // Left, Top
        p4.set(ix + w, iy + h, p1.z, 1.0); // Right, Top
        p5.set(ix + w, iy, p1.z, 1.0); // Right, Bottom

        trans.Window2Object(p2);	// Transform screen back to object space
        trans.Window2Object(p3);	// Transform screen back to object space
        trans.Window2Object(p4);	// Transform screen back to object space
        trans.Window2Object(p5);	// Transform screen back to object space

        // Empties the box first so only these four corners define it.
        bbox.makeEmpty();
        bbox.union(p2);
        bbox.union(p3);
        bbox.union(p4);
        bbox.union(p5);
    }

    // Helper for computing a pixels physical (world) size
    private final static void getWorldPixelCorners(TransInfo trans, Point4 ll, Point4 ur, int direction) {

        // Projects the world origin to find its pixel, then steps one pixel right or one pixel up,
        // since screen y decreases upward. Both points are mapped back so their distance is one
        // pixel's size near the origin.
        ll.set(0.0, 0.0, 0.0, 1.0); // Left
        trans.Object2Window2(ll); // Transform to window to see what screen the origin of the world scene lays on

        if (direction == X)
            ur.set(ll.x+1.0, ll.y, ll.z, 1.0); // Left + one pixel
        else
            ur.set(ll.x, ll.y-1.0, ll.z, 1.0); // one pixel up on screen
        trans.Window2Object(ll);	// Transform back to object
        trans.Window2Object(ur);	// Transform back to object
    }

    static double getWorldPixelWidth(State state) {
        Point4 ll = state.pt1;
        Point4 ur = state.pt2;
        getWorldPixelCorners(state.ch.trans, ll, ur, X);
        // Subtracts in place, so state.pt2 ends up holding the difference vector.
        ur.sub(ll); // Width
        return ur.length();
    }

    static double getWorldPixelHeight(State state) {
        Point4 ll = state.pt1;
        Point4 ur = state.pt2;
        getWorldPixelCorners(state.ch.trans, ll, ur, Y);
        ur.sub(ll); // Height
        return ur.length();
    }
    // convert a string to a multi-line Vector
    protected static Vector makeMultiLine(String string, Vector stringVector) {
        int start, end, length, newlineIndex;
        String tempString;

        // The caller's vector is cleared even when the string is null.
        stringVector.removeAllElements();
        if (string != null) {
            length = string.length();
            if (length > 0) {
                newlineIndex = 0;
                start = 0;
                // The loop ends after the segment that follows the last newline, so n newlines
                // give n+1 lines. For "ab\n" the second pass starts at index 3, finds no newline
                // and adds the empty substring(3,3).
                while (newlineIndex >= 0) {
                    newlineIndex = string.indexOf(newline, start);
                    end = (newlineIndex >= 0) ? newlineIndex : length;
                    tempString = string.substring(start, end);
                    stringVector.addElement(tempString);
                    start = newlineIndex + 1;
                }
            }
        }
        return stringVector;
    }

    // helper for using the state's scratch double array
    protected double[] getInfoBuffer(State state, int textLines) {
        // The buffer only grows. A larger existing array is returned with its old contents still
        // in place.
        int nneeded = multiLineOffsetIndex + textLines;
        if (state.tempRasterInfo == null || state.tempRasterInfo.length < nneeded) {
            state.tempRasterInfo = new double[nneeded];
        }
        return state.tempRasterInfo;
    }

    // helper for rendering pixels
    protected int index(int col, int row, int nCols) {
        // Row-major layout: col 2, row 1 with 10 columns gives index 12.
        return (col + (row * nCols));
    }

    protected void plantPixels(State state, int[] pixels, int left, int bottom,
                               double depth, int paddedWidth, int width, float alpha)
    {
        int i = 0; // index for tempPixels array
        // Starting one below the first pixel forces the first comparison to differ, so r, g and b
        // are set before their first use.
        int lastPixel = pixels[i]-1;
        float r = 0;
        float g = 0;
        float b = 0;
        float a = alpha;
        int thisPixel;
        // The width parameter serves as the row count. The pixel array is read sequentially,
        // paddedWidth entries per row, and rows are planted upward from bottom.
        for (int row = 0; row < width; row++) {
            for (int col = 0; col < paddedWidth; col++) {
                thisPixel = pixels[i];
                // For partial alpha, the RGB is unpacked to floats and planted with the given
                // alpha, ignoring each pixel's own alpha byte. Otherwise the packed ARGB int is
                // planted directly.
                if (alpha < 1.0f) {
                    if (lastPixel != thisPixel) { // only make new colors if necessary
                        r = ((thisPixel >> 16) & 0xff)/255.0f;
                        g = ((thisPixel >> 8) & 0xff)/255.0f;
                        b = (thisPixel & 0xff)/255.0f;
                        lastPixel = thisPixel;
                    }
                    state.ch.plant(left+col, bottom+row, depth, a, r, g, b);
                } else {
                    state.ch.plant(left+col, bottom+row, depth, thisPixel);
                }
                i++;
            }
        }
    }

    protected void grabPixels(Image textBuffer, int padWidth, int width,
                              int[] tempPixels)
    {
        // Grabs a padWidth by width block from the image origin into tempPixels, using padWidth as
        // the scan stride.
        PixelGrabber pg = new PixelGrabber(textBuffer, 0, 0, padWidth, width,
                                            tempPixels, 0, padWidth);
        try {
            pg.grabPixels(); // get array of ARGB pixels
        } catch (InterruptedException ex) {
            // An interruption is printed and the method returns normally.
            ex.printStackTrace();
        }
    }

    public void render(State state, Graphics bgc) {
        double[] info;

        // These three early returns come before the clip is applied, so nothing needs restoring.
        if(clip)
            return;

        if (textLines == 0) { // empty string.  do nothing.
            return;
        }

        if (bgc==null) return;

        bgc.setFont(this.font);

        // Every path after this must restore the clip, including the early pick and feedback
        // returns.
        Rectangle oldClip = state.applyWorldClip(bgc, clipRect);   // apply underlying pane's clip

       if (doPick(state, bgc)) {
           state.clearWorldClip(bgc, clipRect, oldClip);
           return;
       }

       if (doFeedback(state, bgc)) {
           state.clearWorldClip(bgc, clipRect, oldClip);
           return;
       }
       // Alignment uses the screen position that computeScreen set.
       info = computeAlignmentInfo(state, bgc, screen.x, screen.y);

       if (state.isSoftwareRender()) {
           softwareRender(state, bgc, color, info);
       } else {
           render(state, bgc, color, info);
       }

       state.clearWorldClip(bgc, clipRect, oldClip);
    }

    private int[] rotatePixels (int[] sourcePix,
                                   int[] destPix,
                                   int width,
                                   int height,
                                   int angle,
                                   boolean transparent,
                                   Color fgColor,
                                   Color bgColor)
   {
       int row, col;
       int i;
       double transparentTC = Double.NaN;
       double transparentBG = Double.NaN;


       // Returns null unless both arrays hold exactly width*height pixels.
       if(width*height != sourcePix.length ||
           width*height != destPix.length) return null;

       // A NaN marker means "no override color"; otherwise the ARGB value from getRGB is carried
       // as a double.
       if(fgColor != null) {
           transparentTC = fgColor.getRGB();
       }

       if(bgColor != null) {
           transparentBG = bgColor.getRGB();
       }


       switch(angle) {
       case 90:
           i=0;
           // Walks source columns right to left, each top to bottom, so each output row has height
           // pixels. For width 3 and height 2, output starts with source indices 2, 5, 1, 4.
           for(col=width-1;col>=0;col--) {
               for(row=0;row<height;row++) {
                   // The first source pixel serves as the background reference for transparency.
                   setDestPixel(i, destPix, sourcePix[0], sourcePix[row*width+col], transparentTC, transparentBG, transparent);
                   i++;
               }
           }
           break;

       case 180:
           for(row=0;row<height;row++) {
             int colMin = row * width;
             int colMax = colMin + width;
             // Each row is mirrored from the opposite row, so row order is reversed too.
             int colMaxIndex = width*height-1-colMin;
               for(col = colMin;col<colMax;col++) {
                   setDestPixel(col, destPix, sourcePix[0], sourcePix[colMaxIndex], transparentTC, transparentBG, transparent);
                   colMaxIndex--;
               }
           }
           break;

       case 270:
           i=0;
           for(col=0;col<width;col++) {
              // Walks columns left to right, each bottom to top; for width 3 and height 2 the
              // output begins 3, 0, 4, 1.
              for(row=height-1;row>=0;row--) {
                  setDestPixel(i, destPix, sourcePix[0], sourcePix[row*width+col], transparentTC, transparentBG, transparent);
                  i++;
              }
          }
           break;
       default:
           // Any angle other than 90, 180 or 270 returns the source array itself.
           destPix = sourcePix;
       }

       return destPix;
   }

    private void setDestPixel(int i, int[] destPix, int bgc, int pix, double transparentTC, double transparentBG, boolean transparent) {
         // Without transparency the pixel is copied as is.
         if(!transparent) {
            destPix[i] = pix;
        } else {
            // Pixels that differ from the reference take the foreground override if one is given.
            if(pix!=bgc) {
                if(!Double.isNaN(transparentTC)) {
                    pix = (int)transparentTC;
                }
                destPix[i] = pix;
            } else {
                // Pixels matching the reference take the background override, or else have their
                // alpha byte cleared so they become fully transparent ARGB.
                if(Double.isNaN(transparentBG)) {
                    pix &= 0xffffff;
                } else {
                    pix = (int)transparentBG;
                }
                destPix[i] = pix;
            }
        }
    }

}
