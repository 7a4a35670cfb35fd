/*
 * Draws and measures text labels as 2D raster text on a Channel. The static drawRasterLabel
 * selects the font, optionally shrinks it to fit maxWidth and maxHeight, optionally clips it to
 * that box, then draws it with the given alignment and background color; the attribute push is
 * undone in a finally block. render and getBoundingBox read every property at the action's current
 * value index and pass the values to drawRasterLabel and computeBoundingBox. getMaxLength finds
 * the widest string in a StringPipe, and angleChoice reduces any angle to 0, 90 or 270.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Bbox;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.vtk.ALabel;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.StringPipe;

import java.awt.Color;
import java.awt.Font;

/**
 * Raster label.
 * 
 */
public class RasterLabel extends ALabel {

    /**
     * Draws a raster label
     * 
     * @param channel The channel to use.
     * @param string The text for the raster label.
     * @param color The color for the label.
     * @param textAngle The angle for the label.
     * @param horizontalJustification The horizontal justification.
     * @param verticalJustification The vertical justification.
     * @param fit Flag for fitting.
     * @param truncate Flag for truncation.
     * @param maxWidth Maximum width for the label.
     * @param maxHeight Maximum height for the label.
     * @param font The font to use.
     * @param bgColor The background color.
     */
    public static void drawRasterLabel(Channel channel, String string, Color color, double textAngle, int horizontalJustification, int verticalJustification,
            boolean fit, boolean truncate, double maxWidth, double maxHeight, Font font, Color bgColor) {

        try {
            double xLocation = 0.0;
            double yLocation = 0.0;
            boolean clipped = false;

            // This push is matched by the glPopAttrib in the finally block, so the early returns
            // below for an unusable box still restore the attributes.
            channel.glPushAttrib(0);
            channel.glSelect2DFont(font);

            if (fit || truncate) {
                // A label with a negative available size is not painted.
                if ((maxWidth < 0.0) || (maxHeight < 0.0)) {
                    return;
                }

                // Measured with the requested font; fit may replace these values, and truncate
                // uses whichever values are current to decide whether to clip.
                double textWidth = channel.glGetTextWidth(string);
                double textHeight = channel.glGetTextHeight(string);
                // minTextHeight stays 0, so the truncate test below rejects only a maxHeight of
                // zero or NaN, since negative sizes have already returned.
                double minTextHeight = 0.0;
                double scale = 1.0;

                if (fit) {
                    Font childFont = font;
                    int size = font.getSize();
                    // The font never shrinks below half its original size: size 12, textWidth 200,
                    // maxWidth 50 gives scale 0.25 and floor(3) = 3, which is raised to 6, so the
                    // text can still overflow and is left to truncate.
                    if (textWidth > maxWidth) {
                        scale = maxWidth / textWidth;
                        int newSize = (int) Math.floor(size * scale);
                        if (newSize < size / 2) {
                            newSize = size / 2;
                        }
                        childFont = FontManager.getFont(font.getName(), font.getStyle(), newSize);
                        font = childFont;

                        // The font is selected and the text measured again so the height check and
                        // the clipping work on the scaled size.
                        channel.glSelect2DFont(font);
                        textWidth = channel.glGetTextWidth(string);
                        textHeight = channel.glGetTextHeight(string);
                    }

                    if (textHeight > maxHeight) {
                        scale = maxHeight / textHeight;
                        // The scale applies to the font already reduced by the width pass, but the
                        // floor is still half of the original size: 12 reduced to 8, with
                        // textHeight 20 and maxHeight 10, gives floor(4), which is raised to 6.
                        int newSize = (int) Math.floor(font.getSize() * scale);
                        childFont = FontManager.getFont(font.getName(), font.getStyle(), newSize < size / 2 ? size / 2 : newSize);
                        font = childFont;

                        channel.glSelect2DFont(font);
                        textWidth = channel.glGetTextWidth(string);
                        textHeight = channel.glGetTextHeight(string);
                    }
                }

                // Truncation builds a clip box maxWidth by maxHeight whose top-left corner is
                // (xClipLocation, yClipLocation). The text origin is moved by (xLocation,
                // yLocation) so that the visible part matches the requested justification.
                if (truncate) {
                    double xClipLocation = 0.0;
                    double yClipLocation = 0.0;

                    // If the max height is really not big enough to justify
                    // draw the label at all
                    if (!(maxHeight > minTextHeight)) {
                        return;
                    }

                    // With textWidth 100 and maxWidth 60, justification 1 clips x from -30 to 30
                    // and draws at x 20, justification 2 clips from -60 to 0 and draws at x 40,
                    // and any other value clips from 0 to 60 at x 0.
                    if (textWidth > maxWidth) {
                        switch (horizontalJustification) {
                            case 1:
                                xClipLocation = -maxWidth / 2.0;
                                xLocation = (textWidth - maxWidth) / 2.0;
                                break;
                            case 2:
                                xClipLocation = -maxWidth;
                                xLocation = textWidth - maxWidth;
                                break;
                            default:
                                xClipLocation = 0.0;
                                xLocation = 0.0;
                                break;
                        }
                    }
                    else if (textHeight > maxHeight) {
                        xLocation = 0.0;

                        switch (horizontalJustification) {
                            case 1:
                                xClipLocation = -maxWidth / 2.0;
                                break;
                            case 2:
                                xClipLocation = -maxWidth;
                                break;
                            default:
                                xClipLocation = 0.0;
                                break;
                        }
                    }

                    // The clip box reaches down from yClipLocation by maxHeight. With maxHeight 10
                    // and textHeight 16, justification 1 clips y from -5 to 5 and draws at y -3.
                    // Values other than 0, 1 and 3 put the clip top at maxHeight minus the
                    // descent, which is textHeight minus the channel's ascent.
                    if (textHeight > maxHeight) {
                        switch (verticalJustification) {
                            case 0:
                                yClipLocation = 0.0;
                                yLocation = 0.0;
                                break;
                            case 1:
                                yClipLocation = maxHeight / 2.0;
                                yLocation = (maxHeight - textHeight) / 2.0;
                                break;
                            case 3:
                                yClipLocation = maxHeight;
                                yLocation = maxHeight - textHeight;
                                break;
                            default: {
                                double descent = textHeight - channel.glGetTextAscent();
                                yClipLocation = maxHeight - descent;
                                yLocation = maxHeight - textHeight;
                                break;
                            }
                        }
                    }
                    else if (textWidth > maxWidth) {
                        yLocation = 0.0;

                        switch (verticalJustification) {
                            case 0:
                                yClipLocation = 0.0;
                                break;
                            case 1:
                                yClipLocation = maxHeight / 2.0;
                                break;
                            case 3:
                                yClipLocation = maxHeight;
                                break;
                            default: {
                                double descent = textHeight - channel.glGetTextAscent();
                                yClipLocation = maxHeight - descent;
                                break;
                            }
                        }
                    }

                    // A clip is installed only when a dimension overflows, and the clipped flag
                    // makes sure it is cleared after the text is drawn.
                    if (textHeight > maxHeight || textWidth > maxWidth) {
                        Bbox b = new Bbox((float) xClipLocation, (float) (yClipLocation - maxHeight), 0f, (float) (xClipLocation + maxWidth),
                                (float) yClipLocation, 0f);
                        channel.setClipBounds(b);
                        clipped = true;
                    }
                }
            }

            channel.glColor(color);
            channel.glAlignment(horizontalJustification, verticalJustification);
            // The channel's raster background is saved and restored around the draw, so bgColor
            // affects only this label; render passes null when the background is switched off.
            Color r = channel.getRasterBackgroundColor();
            channel.setRasterBackgroundColor(bgColor);
            channel.gl2DText(string, xLocation, yLocation, 0.0, angleChoice(textAngle));
            channel.setRasterBackgroundColor(r);
            if (clipped) {
                channel.setClipBounds(null);
            }
        }
        finally {
            // In case an exception was thrown we do not leave the channel attributes 'broken'
            channel.glPopAttrib();
        }
    }

    /**
     * Creates a raster label.
     */
    public RasterLabel() {
        super(new Transform());
    }

    /**
     * A property with no value at this index throws MissingValueException out of render before
     * anything is drawn.
     */
    public void render(ABuildAction ba) throws MissingValueException {
        BuildAction buildAction = BuildAction.castBuildAction(ba);
        int i = buildAction.getValueIndex();

        // The background color is read only when backgroundColorOn is true at this index;
        // otherwise drawRasterLabel receives null.
        Color backgroundColorTmp = null;
        if (backgroundColorOn.getValue(i)) {
            backgroundColorTmp = backgroundColor.getValue(i);
        }

        drawRasterLabel(buildAction.getChannel(), string.getValue(i), color.getValue(i), angle.getValue(i), horizontalJustification.getValue(i),
                verticalJustification.getValue(i), fit.getValue(i), truncate.getValue(i), maxWidth.getValue(i), maxHeight.getValue(i), FontManager.getFont(
                        fontName.getValue(i), fontStyle.getValue(i), fontSize.getValue(i)), backgroundColorTmp);
    }

    // This method computes the bounding box of the ALabel.
    public void getBoundingBox(AComputeBoundingBoxAction ba) throws MissingValueException {
        ComputeBoundingBoxAction boundaryActions = ComputeBoundingBoxAction.castComputeBoundingBoxAction(ba);
        int i = boundaryActions.getValueIndex();

        // The font is looked up the same way as in render, so the bounds are measured with the
        // unscaled requested font.
        Font font = FontManager.getFont(fontName.getValue(i), fontStyle.getValue(i), fontSize.getValue(i));

        int horizontalJustification = this.horizontalJustification.getValue(i);
        int verticalJustification = this.verticalJustification.getValue(i);

        computeBoundingBox(boundaryActions.getElementBoundingBox(), boundaryActions.getChannel(), string.getValue(i), angle.getValue(i), horizontalJustification,
                verticalJustification, fit.getValue(i), truncate.getValue(i), maxWidth.getValue(i), maxHeight.getValue(i), font);
    }

    public static void computeBoundingBox(BoundingBox bbox, Channel channel, String string, double textAngle, int horizontalJustification,
            int verticalJustification, boolean fit, boolean truncate, double maxWidth, double maxHeight, Font font) {
        Vec3d origin = new Vec3d();
        origin.z = 0.0;
        Vec3d size = new Vec3d();

        channel.glSelect2DFont(font);
        channel.glAlignment(horizontalJustification, verticalJustification);
        Bbox b = new Bbox();
        // The 2D text box at the origin, with the current alignment and the reduced angle, is
        // converted to a center and an absolute size. For example, xmin -10 and xmax 30 give size
        // 40 and center x 10 before the union.
        channel.glGetText2DBbox(string, 0.0, 0.0, 0.0, angleChoice(textAngle), b);
        size.set(Math.abs(b.xmax - b.xmin), Math.abs(b.ymax - b.ymin), Math.abs(b.zmax - b.zmin));
        origin.set(b.xmin + size.x / 2.0, b.ymin + size.y / 2.0, b.zmin + size.z / 2.0);

        bbox.union(origin, size);
    }

    public static double getMaxLength(Channel channel, Font font, StringPipe s) {

        // The value count is found by running a fresh InitAction over the pipe and reading the
        // count that init leaves behind.
        InitAction initAction = new InitAction(channel);
        s.init(initAction);

        int n = initAction.getValueCount();

        return getMaxLength(channel, font, s, n);
    }

    public static double getMaxLength(Channel channel, Font font, StringPipe s, int n) {

        // Starting at negative infinity means an n of 0, or a pipe where every value is missing,
        // returns Double.NEGATIVE_INFINITY.
        double maxLength = Double.NEGATIVE_INFINITY;

        channel.glSelect2DFont(font);

        for (int i = 0; i < n; i++) {
            try {
                // Missing values are skipped, so only the strings that are present count toward
                // the maximum.
                maxLength = Math.max(channel.glGetTextWidth(s.getValue(i)), maxLength);

            }
            catch (MissingValueException mve) {
                // ignore
            }
        }
        return maxLength;
    }

    public static String wordBreak(Channel channel, Font font, String aLabel, double aspectRatio) {
        // Each space becomes a line break, so "Net Sales" becomes "Net\nSales"; the channel, font
        // and aspectRatio are not used.
        String newString = aLabel.replace(' ', '\n');
        return newString;
    }

    private static int angleChoice(double angle) {
        int res = 0;
        // The cast truncates toward zero, so 89.9 becomes 89 and gives 0. Only -90, 90 and 270
        // give non-zero results; -90 maps to 270, and anything else, such as 180, gives 0.
        switch ((int) angle) {
            case -90:
                res = 270;
                break;
            case 90:
                res = 90;
                break;
            case 270:
                res = 270;
                break;
            case 0:
            default:
                res = 0;
                break;
        }
        return res;
    }
}
