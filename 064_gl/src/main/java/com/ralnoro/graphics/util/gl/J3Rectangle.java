/*
 * Draws an axis-aligned rectangle given by two world-space corners. computeScreen must run first:
 * it transforms the corners to window coordinates, builds the integer bbox (and the double bboxD
 * when subpixel rendering is on) clamped to the projection area, and copies fill mode, edge color,
 * stipple and texture settings from the channel state. render, pick and getScreenCoords then work
 * only from that bbox. render picks one of three paths: a software path that plants pixels through
 * state.ch, a Java2D path, or a skin path that draws the Java2D result into a padded offscreen
 * image and layers shadow, bevel, glow and other filters built by the static factory methods.
 */
package com.ralnoro.graphics.util.gl;

import com.ralnoro.graphics.image.BevelFilter;
import com.ralnoro.graphics.image.DropShadowFilter;
import com.ralnoro.graphics.image.Filter;
import com.ralnoro.graphics.image.GlowFilter;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;

/**
 * Rectangle shape whose drawing state is captured in computeScreen and read by the render, pick
 * and fill helpers; between a computeScreen call and a render call these fields must not be
 * changed by hand or the bbox and the settings will disagree.
 */
class J3Rectangle extends Shape {
    /**
     * The two opposite corners as passed to setCorners, with z forced to 0; their order does not
     * matter because computeScreen takes min and max per axis.
     */
    protected Point4 world[]                 = new Point4[2];
    /**
     * The same two corners after Object2Window; screen[0] also serves as the value of
     * getScreenCenter.
     */
    protected Point4 screen[]                = new Point4[2];
    /**
     * Copied from the channel state in computeScreen; both softwareRender and awtRender switch on
     * it, and each of the values 2, 4 and 5 is handled the same way on both paths.
     */
    protected int fillmode;
    /**
     * True only while setColorGradient last received a non-null gradient; the fill code reads
     * colorGradient only when this is set.
     */
    protected boolean gradientFill;
    /**
     * Private copy of the last gradient, created once and then overwritten field by field, so
     * later changes to the caller's gradient object do not reach this shape.
     */
    protected ColorGradient colorGradient    = null;
    protected Color edgeColor;
    protected Image texImage;
    /**
     * texEnvMode and texEnvStyle are refreshed only when capability 10 is on, so they may hold
     * earlier values while texImage is null; every reader checks texImage first.
     */
    protected int texEnvMode;
    protected int texEnvStyle;
    /**
     * Dash pattern handed to state.getStroke for the outline; null gives a solid line.
     */
    protected int[] stipplePattern;
    /**
     * Double-precision bounds used instead of bbox when subpixel rendering is on; it is created
     * lazily and only updated in that mode, so it may be null or stale otherwise.
     */
    protected java.awt.geom.Rectangle2D.Double bboxD = null;


    /**
     * All four points are allocated up front so that setCorners and computeScreen can write into
     * them in place without null checks.
     */
    public J3Rectangle() {
        world[0] = new Point4();
        world[1] = new Point4();
        screen[0] = new Point4();
        screen[1] = new Point4();
    }

    /**
     * A rectangle always reports four vertices, matching the four points written by
     * getScreenCoords.
     */
    public int getVertexCount(State state) {
        return 4;
    }

    /**
     * Returns the first transformed corner, not the midpoint of the two corners; callers get the
     * live point object, so changing it moves screen[0].
     */
    public Point4 getScreenCenter() {
        return screen[0];
    }

    /**
     * Writes the four bbox corners clockwise from top-left into state.ptArray and returns that
     * same array, so the result is overwritten by the next call that uses ptArray. The array must
     * already hold at least four points. The right and bottom corners sit at x+width and y+height,
     * one past the last pixel filled.
     */
    public Point4[] getScreenCoords(State state) {
        Point4[] t = state.ptArray;
        t[0].x = bbox.x;
        t[0].y = bbox.y;
        t[0].z = 0;

        t[1].x = bbox.x + bbox.width;
        t[1].y = bbox.y;
        t[1].z = 0;

        t[2].x = bbox.x + bbox.width;
        t[2].y = bbox.y + bbox.height;
        t[2].z = 0;

        t[3].x = bbox.x;
        t[3].y = bbox.y + bbox.height;
        t[3].z = 0;

        return t;
    }
    
    /**
     * Draws nothing when computeScreen has not cleared clip or no graphics is given. Pick and
     * feedback passes consume the call and skip drawing; otherwise the software, Java2D or skin
     * path runs. The original clip from applyWorldClip is handed back to clearWorldClip on both
     * exit paths.
     */
    public final void render(State state, Graphics bgc) {
        if (clip) return;
        if (bgc == null) return;

        // The world clip is set before pick and feedback; those early returns clear it too.
        Rectangle originalClip = state.applyWorldClip(bgc, clipRect);

        if (doPick(state, bgc) || doFeedback(state, bgc)) {
            state.clearWorldClip(bgc, clipRect, originalClip);
            return;
        }

        // Software rendering plants pixels into the channel buffer and ignores bgc for drawing;
        // the Java2D paths draw through bgc.
        if (state.isSoftwareRender()) {
            softwareRender(state, bgc);
        } else {
            // skinType 0 draws plainly; any other value goes through drawSkin, which itself calls
            // awtRender into an offscreen image before applying its filters.
            if (state.skinType == 0)
                awtRender(state, bgc);
            else
                drawSkin(state, bgc);
        }

        state.clearWorldClip(bgc, clipRect, originalClip);
    }

    /**
     * Fill mode 2 draws only an outline in the shape color; 4 fills, textures and shadows, then
     * outlines in edgeColor; 5 draws nothing; every other value fills, textures and shadows
     * without an outline.
     */
    private void softwareRender(State state, Graphics bgc) {
        switch (fillmode) {
            case 2:
                drawSoftwareOutline(state, bgc, color);
                break;
            case 4:
                drawSoftwareFill(state, bgc);
                // The texture is planted after the fill so that, with texEnvMode 3, texel colors
                // overwrite the solid or gradient fill drawn just before.
                drawSoftwareTexture(state, bgc);
                drawSoftwareShadow(state, bgc);
                // The outline goes last so it sits on top of the fill and texture; the shadow lies
                // outside the bbox, so its order does not hide the fill.
                drawSoftwareOutline(state, bgc, edgeColor);
                break;
            case 5:
                break;
            default:
                drawSoftwareFill(state, bgc);
                drawSoftwareTexture(state, bgc);
                drawSoftwareShadow(state, bgc);
        }
    }

    // shadow::
    //     right side:
    //        start from (x+w, y+shadowOffsetY) and fill area
    //     down side:
    //        start from (x+shadowOffsetX, y+h) and fill area
    private void drawSoftwareShadow(State state, Graphics bgc) {
        // Both strips fade from alpha 0.8 to near 0.01 away from the rectangle. The bottom strip
        // is shadowOffsetY rows deep, starting shadowOffsetX pixels right of the left edge; the
        // right strip is shadowOffsetX columns wide, starting shadowOffsetY pixels below the top.
        if (shadowEnabled) {
            float aInitial = 0.8f;
            float aEnd = 0.01f;

            int width = bbox.width;
            int height = shadowOffsetY;
            // Alpha drops linearly per row; with shadowOffsetY 4 the step is (0.01-0.8)/4 =
            // -0.1975, giving 0.8, 0.6025, 0.405 and 0.2075. With an offset of 0 the loop runs
            // zero times, so the step is never used.
            float aInc = (aEnd-aInitial)/height;
            float a = aInitial;
            // The shadow color is turned into 0-1 floats for the float form of plant.
            float r = state.shadowColor.getRed() / 256.0f;
            float g = state.shadowColor.getGreen() / 256.0f;
            float b = state.shadowColor.getBlue() / 256.0f;
            int extra = 0;
            for (int y=0; y<height; y++) {
                // extra grows by one per row up to shadowOffsetX, so each lower row reaches one
                // pixel further right of the rectangle's right edge. With offsetX 3, rows 0 to 3
                // end at bbox.x+width-1 plus 0, 1, 2 and 3, which shapes the bottom-right corner
                // into a diagonal.
                extra = (y>shadowOffsetX) ? shadowOffsetX : y;
                for (int x=0; x<width-shadowOffsetX+extra; x++) {
                    state.ch.plant(bbox.x+shadowOffsetX+x, bbox.y+bbox.height+y, 0, a, r, g, b);
                }
                a += aInc;
            }

            // The right strip reuses the same fade, now stepped per column across shadowOffsetX
            // columns.
            width = shadowOffsetX;
            height = bbox.height;
            aInc = (aEnd-aInitial)/width;
            a = aInitial;
            for (int x=0; x<width; x++) {
                // Here extra is capped at shadowOffsetY-1 and each column is one pixel longer than
                // height-shadowOffsetY, so column x ends at bbox.y+height+extra, stepping down one
                // row per column to meet the bottom strip diagonally.
                extra = (x>shadowOffsetY-1) ? shadowOffsetY-1 : x;
                for (int y=0; y<height-shadowOffsetY+1+extra; y++) {
                    state.ch.plant(bbox.x+bbox.width+x, bbox.y+shadowOffsetY+y, 0, a, r, g, b);
                }
                a += aInc;
            }
        }
    }

    private void drawSoftwareFill(State state, Graphics bgc) {
        // draw the solid or gradient fill
        if ((texImage == null) || (texEnvMode == 3)) {
            int x, y;

            // The software gradient uses the separate alpha1 and alpha2 values with the color RGB,
            // not the alpha that setColorGradient folds into the colors for the Java2D path.
            if (gradientFill) {
                // gradient fill: float 0 - 1
                float r1 = colorGradient.color1.getRed() / 255.0f;
                float g1 = colorGradient.color1.getGreen() / 255.0f;
                float b1 = colorGradient.color1.getBlue() / 255.0f;
                float a1 = colorGradient.alpha1;

                float r2 = colorGradient.color2.getRed() / 255.0f;
                float g2 = colorGradient.color2.getGreen() / 255.0f;
                float b2 = colorGradient.color2.getBlue() / 255.0f;
                float a2 = colorGradient.alpha2;

                float factor, r, g, b, a;
                switch (colorGradient.direction) {
                    // Direction 0 blends left to right, one color per column; any value other than
                    // 0, 2 and 3 blends top to bottom.
                    case 0:
                        for (x=bbox.x ; x<bbox.x+bbox.width; x++) {
                            // The factor runs from 0 up to (width-1)/width, so the last column
                            // stops just short of color2; with width 4 the factors are 0, 0.25,
                            // 0.5 and 0.75.
                            factor = (float) (x-bbox.x)/bbox.width;
                            r = r1 + factor * (r2 - r1);
                            g = g1 + factor * (g2 - g1);
                            b = b1 + factor * (b2 - b1);
                            a = a1 + factor * (a2 - a1);

                            for (y=bbox.y ; y<bbox.y+bbox.height; y++) {
                                state.ch.plant(x, y, 0, a, r, g, b);
                            }
                        }
                        break;
                    case 2:
                    case 3:
                        // diagonal gradients are not drawn in software mode
                        break;
                    default:
                        for (y=bbox.y ; y<bbox.y+bbox.height; y++) {
                            // Same interpolation per row; height 5 gives factors 0, 0.2, 0.4, 0.6
                            // and 0.8.
                            factor = (float) (y-bbox.y)/bbox.height;
                            r = r1 + factor * (r2 - r1);
                            g = g1 + factor * (g2 - g1);
                            b = b1 + factor * (b2 - b1);
                            a = a1 + factor * (a2 - a1);

                            for (x=bbox.x ; x<bbox.x+bbox.width; x++) {
                                state.ch.plant(x, y, 0, a, r, g, b);
                            }
                        }
                        break;
                }
            } else {
                // solid fill: float 0 - 1
                float r = color.getRed() / 255.0f;
                float g = color.getGreen() / 255.0f;
                float b = color.getBlue() / 255.0f;
                float a = alpha;
                int argb = color.getRGB();

                for (y=bbox.y ; y<bbox.y+bbox.height; y++) {
                    for (x=bbox.x ; x<bbox.x+bbox.width; x++) {
                        // With capability 12 the pixel is planted with the separate alpha field
                        // and float RGB; otherwise the packed getRGB value is planted, which
                        // carries the color's own alpha instead of the alpha field.
                        if (state.capabilities[12]) {
                            state.ch.plant(x, y, 0, a, r, g, b);
                        } else {
                            state.ch.plant(x, y, 0, argb);
                        }
                    }
                }
            }
        }
    }

    // (xs,ys)  +--------+ (xe, ys)
    //          |        |
    //          |        |
    //          |        |
    // (xs, ye) +--------+ (xe, ye)
    private void drawSoftwareOutline(State state, Graphics bgc, Color col) {
        // Corners are inclusive pixel positions, hence width-1 and height-1; the fifth entry
        // repeats the first so the loop closes the outline back at the top-left.
        int[] x = { bbox.x, bbox.x+bbox.width-1, bbox.x+bbox.width-1, bbox.x, bbox.x };
        int[] y = { bbox.y, bbox.y, bbox.y+bbox.height-1, bbox.y+bbox.height-1, bbox.y };

        for (int i=0; i<5; i++) {
            // j wraps with modulo 5, so i=3 draws the left edge back to the starting corner and
            // i=4 pairs the repeated start with itself.
            int j = (i+1)%5;
            ScanConvert.bresenhamLine(state,
                                      state.lineWidth,
                                      x[i], y[i], 0, col, 1, // solid
                                      x[j], y[j], 0, col, 1);
        }
    }

    private void drawSoftwareTexture(State state, Graphics bgc) {
        if (texImage != null) {
            // The texture-plant flag is switched on only while texels are planted and always
            // switched off afterwards, so fills and outlines planted later are not treated as
            // texture.
            state.ch.setTexturePlant(true);
            // Styles 5 and 6 tile the image, 4 stretches it over the bbox, and any other style
            // plants nothing.
            switch(texEnvStyle) {
                case 5:
                case 6: {
                    drawSoftwareTiledTexture(state, bgc);
                    break;
                 }
                case 4: {
                    drawSoftwareScaledTexture(state, bgc);
                    break;
                }
                default:
                    break;
            }
            state.ch.setTexturePlant(false);
        }
    }

    private void drawSoftwareTiledTexture(State state, Graphics bgc) {
        // Sizes come from the original image and are replaced below by the tile size, which is
        // what the pixel loops index with.
        int texImageHeight = texImage.getHeight(state.ch.component);
        int texImageWidth = texImage.getWidth(state.ch.component);

        Image tex;

        // create a tile
        if (texEnvStyle == 5) {
            // scale the texture y to maintain the texture aspect ratio for
            // the tile size. this is a compromise
            int height = (int) (((double) bbox.width) * texImageHeight / texImageWidth);
            tex = texImage.getScaledInstance(bbox.width, height, Image.SCALE_DEFAULT);
            texImageWidth = bbox.width;
            texImageHeight = height;
        } else {
            // scale the texture x to maintain the texture aspect ratio for
            // the tile size. this is a compromise
            int width = (int) (((double) bbox.height) * texImageWidth / texImageHeight);
            tex = texImage.getScaledInstance(width, bbox.height, Image.SCALE_DEFAULT);
            texImageWidth = width;
            texImageHeight = bbox.height;
        }

        // grab the tile pixels
        int[] texPixels = state.getTempPixelBuffer(texImageWidth*texImageHeight);
        PixelGrabber pg = new PixelGrabber(tex, 0, 0, texImageWidth, texImageHeight,
                                           texPixels, 0, texImageWidth);

        // If the grab is interrupted the stack trace is printed and tiling goes on with whatever
        // the buffer holds.
        try {
            pg.grabPixels();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        int y;
        if (texEnvStyle == 5) {
            // tile the texture pixels
            int verticalTileCount = (int) Math.ceil((double) bbox.height / texImageHeight);
            int startRow = bbox.y + bbox.height - 1;
            int rowsToCopy;
            for (int i=0; i<verticalTileCount; i++) {
                // The last tile is cut so no row is planted above bbox.y. When startRow-bbox.y
                // equals the tile height exactly, rowsToCopy becomes one more than the tile, and
                // the extra row gets a negative pixelIndex that the range check below skips.
                if (startRow-bbox.y > texImageHeight)
                    rowsToCopy = texImageHeight;
                else
                    rowsToCopy = startRow-bbox.y+1;

                for (y=0; y<rowsToCopy; y++) {
                    for (int x=0; x<texImageWidth; x++) {
                        // Tile rows are read from the bottom up, so the tile's last row lands on
                        // startRow and the image stays upright.
                        int pixelIndex = x + (texImageHeight-1 - y)*texImageWidth;

                        // Guards against indexes outside the buffer, including the negative ones
                        // from the extra row described above.
                        if (pixelIndex >= 0 && pixelIndex < texPixels.length) {
                            int argb = texPixels[pixelIndex];
                            plantTexPixel(bbox.x + x, startRow - y, argb, texEnvMode, state);
                        }
                    }
                }
                startRow -= texImageHeight;
            }
        } else {  // horizontal tiling
            // tile the texture pixels
            int horizontalTileCount = (int) Math.ceil((double) bbox.width / texImageWidth);
            int startCol = bbox.x + bbox.width - 1;
            int colsToCopy;
            for (int i=0; i<horizontalTileCount; i++) {
                // The leftmost tile is cut at bbox.x; the equal case adds one extra column whose
                // index goes out of range and is skipped below.
                if (startCol-bbox.x > texImageWidth)
                    colsToCopy = texImageWidth;
                else
                    colsToCopy = startCol-bbox.x+1;

                for (int x=0; x<colsToCopy; x++) {
                    for (y=0; y<texImageHeight; y++) {
                        // Columns are read from the right, so the tile's last column lands on
                        // startCol and the image is not mirrored.
                        int pixelIndex = texImageWidth-1 - x + y*texImageWidth;

                        if (pixelIndex >= 0 && pixelIndex < texPixels.length) {
                            int argb = texPixels[pixelIndex];
                            plantTexPixel(startCol - x, bbox.y + y,  argb, texEnvMode, state);
                        }
                    }
                }
                startCol -= texImageWidth;
            }
        }
    }

    private void drawSoftwareScaledTexture(State state, Graphics bgc) {
        // The whole texture is stretched to exactly the bbox size, so each bbox pixel gets one
        // texel.
        Image tex = texImage.getScaledInstance(bbox.width, bbox.height, Image.SCALE_DEFAULT);

        // The buffer holds width*height ints, one per bbox pixel, indexed row by row below.
        int[] texPixels = state.getTempPixelBuffer(bbox.width * bbox.height);

        PixelGrabber pg = new PixelGrabber(tex, 0, 0, bbox.width, bbox.height, texPixels, 0, bbox.width);

        try {
            // If interrupted, the stack trace is printed and planting goes on with the buffer as
            // it stands.
            pg.grabPixels();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        for (int y=0; y<bbox.height; y++) {
            for (int x=0; x<bbox.width; x++) {
                int argb = texPixels[x+y*bbox.width];

                plantTexPixel(bbox.x + x, bbox.y + y, argb, texEnvMode, state);
            }
        }
    }

    private void plantTexPixel(int x, int y, int argb, int mode, State state) {
        // Mode 3 keeps the texel's RGB but replaces its alpha with the shape's alpha; every other
        // mode plants the packed texel, alpha included.
        if (mode == 3) {
            // float colors : 0 - 1
            float a = alpha;
            float r =  ((argb >> 16) & 0xff) / 255.0f;
            float g =  ((argb >>  8) & 0xff) / 255.0f;
            float b =  ((argb    ) & 0xff) / 255.0f;

            state.ch.plant(x, y, 0, a, r, g, b);
        } else {
            state.ch.plant(x, y, 0, argb);
        }
    }


    /**
     * Only the world corners change; bbox and screen keep their old values until computeScreen
     * runs again.
     */
    public void setCorners(double x1, double y1, double x2, double y2) {
        world[0].x = x1;
        world[0].y = y1;
        world[0].z = 0;

        world[1].x = x2;
        world[1].y = y2;
        world[1].z = 0;
    }

    public void setColorGradient(ColorGradient gradient) {
        // A null gradient switches gradient filling off and leaves the old copy in place, unused
        // until a new gradient arrives.
        gradientFill = gradient != null;
        if (gradient == null) return;

        // The copy object is made once and reused for every later gradient.
        if (colorGradient == null)
            colorGradient = new ColorGradient();
        colorGradient.color1 = gradient.color1;
        colorGradient.alpha1 = gradient.alpha1;
        colorGradient.color2 = gradient.color2;
        colorGradient.alpha2 = gradient.alpha2;
        colorGradient.direction = gradient.direction;
        // When an alpha is not exactly 1, it is folded into the color's alpha channel for
        // GradientPaint; alpha1 0.5 gives (int)127.5 = 127.
        if (colorGradient.alpha1 != 1.0f) {
            colorGradient.color1 = new Color(gradient.color1.getRed(),
                                             gradient.color1.getGreen(),
                                             gradient.color1.getBlue(),
                                             (int) (gradient.alpha1 * 255));
        }
        if (colorGradient.alpha2 != 1.0f) {
            colorGradient.color2 = new Color(gradient.color2.getRed(),
                                             gradient.color2.getGreen(),
                                             gradient.color2.getBlue(),
                                             (int) (gradient.alpha2 * 255));
        }
    }


    public void computeScreen(Channel ch) {
        // The base class computeScreen runs first; after it, this method takes its settings from
        // ch.state and derives bbox from the transformed corners.
        super.computeScreen(ch);

        // The stipple pattern is kept only when capability 6 is on and the state has a pattern;
        // otherwise the outline is solid.
        if (ch.state.capabilities[6] && ch.state.getStipplePattern() != null) {
            stipplePattern = ch.state.getStipplePattern();
        } else {
            stipplePattern = null;
        }


        edgeColor = ch.state.edgecolor;
        fillmode = ch.state.fillmode;

        // The texture is cleared first so that, with capability 10 off, no earlier texture is
        // drawn.
        texImage = null;
        if (ch.state.capabilities[10] ) {
            texImage = ch.state.texImage;
            texEnvMode = ch.state.texEnvMode;
            texEnvStyle = ch.state.texEnvStyle;
        }

        // Corners are copied before transforming so the world values stay as given.
        screen[0].set(world[0]);
        ch.trans.Object2Window(screen[0]);
        screen[1].set(world[1]);
        ch.trans.Object2Window(screen[1]);

        Rectangle maxArea = ch.getMaximumProjectionArea();
        int xmin, xmax, ymin, ymax;
        // Without a projection area, each edge is rounded to the nearest pixel and both ends count
        // as inside. Screen x 10.3 and 20.6 give xmin (int)10.8 = 10 and xmax (int)21.1 = 21, so
        // width 12.
        if (maxArea == null) {
            xmin = (int) (Math.min(screen[0].x, screen[1].x) + 0.5);
            xmax = (int) (Math.max(screen[0].x, screen[1].x) + 0.5);
            ymin = (int) (Math.min(screen[0].y, screen[1].y) + 0.5);
            ymax = (int) (Math.max(screen[0].y, screen[1].y) + 0.5);
        } else {
            // With a projection area the rounded edges are clamped to it before truncation.
            double dxmin = Math.min(screen[0].x, screen[1].x) + 0.5;
            double dxmax = Math.max(screen[0].x, screen[1].x) + 0.5;
            double dymin = Math.min(screen[0].y, screen[1].y) + 0.5;
            double dymax = Math.max(screen[0].y, screen[1].y) + 0.5;
            
            // clamp the rectangle to the maximum projection area
            int x1 = (int) maxArea.x;
            int x2 = (int) (maxArea.x + maxArea.width);
            int y1 = (int) maxArea.y;
            int y2 = (int) (maxArea.y + maxArea.height);

            // The min/max pairs keep both edges between maxArea.x and maxArea.x+width. A rectangle
            // from -50.5 to -20 with maxArea x 0 gives xmin 0 and xmax 0, so it shrinks to one
            // column at the area's edge instead of getting a negative width.
            xmin = (int) Math.min( Math.max(dxmin, x1), x2);
            xmax = (int) Math.max( Math.min(dxmax, x2), x1);
            
            ymin = (int) Math.min( Math.max(dymin, y1), y2);
            ymax = (int) Math.max( Math.min(dymax, y2), y1);
        }


        // Width and height count pixels inclusively, so equal min and max still give a 1x1 bbox.
        bbox.x = xmin;
        bbox.y = ymin;
        bbox.width = xmax - xmin + 1;
        bbox.height = ymax - ymin + 1;
        // The subpixel bounds keep the unrounded edges; 10.3 to 20.6 gives x 10.3 and width 11.3,
        // so both paths add one pixel to the span.
        if (ch.state.subpixelRendering) {
            if (bboxD == null)
                bboxD = new java.awt.geom.Rectangle2D.Double();
            double xmin_d, xmax_d, ymin_d, ymax_d;
            if (maxArea == null) {
                xmin_d = Math.min(screen[0].x, screen[1].x);
                xmax_d = Math.max(screen[0].x, screen[1].x);
                ymin_d = Math.min(screen[0].y, screen[1].y);
                ymax_d = Math.max(screen[0].y, screen[1].y);
            } else {
                xmin_d = Math.max( Math.min(screen[0].x, screen[1].x), maxArea.x);
                xmax_d = Math.min( Math.max(screen[0].x, screen[1].x), maxArea.x + maxArea.width);
                ymin_d = Math.max( Math.min(screen[0].y, screen[1].y), maxArea.y);
                ymax_d = Math.min( Math.max(screen[0].y, screen[1].y), maxArea.y + maxArea.height);
            }
            bboxD.x = xmin_d;
            bboxD.y = ymin_d;
            bboxD.width = xmax_d - xmin_d + 1;
            bboxD.height = ymax_d - ymin_d + 1;
        }

        // A fresh computeScreen clears clip, which lets render and pick proceed.
        clip = false;

        // drawFill throws for textures that are not BufferedImage, so other images are converted
        // here once; the converted copy is TYPE_INT_RGB, so it has no alpha channel. Writing it
        // back to ch.state lets later shapes use the converted image.
        if ((texImage != null) && !(texImage instanceof BufferedImage)) {
            int w = texImage.getWidth(null);
            int h = texImage.getHeight(null);
            BufferedImage bufferedImage = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            bufferedImage.getGraphics().drawImage(texImage, 0, 0, null);
            texImage = bufferedImage;
            ch.state.texImage = bufferedImage;
        }

    }




    public boolean pick(State state, Graphics gc, Rectangle aperture) {
        // Hit test: the bbox, cut by the shape's clip rectangle, must overlap the pick aperture.
        if (clip) return false;

        // state.rt1 is a scratch rectangle owned by the state; it is overwritten here on every
        // call.
        Rectangle bounds = state.rt1;
        bounds.setBounds(bbox.x, bbox.y, bbox.width, bbox.height);

        Rectangle clippedBounds = state.ApplyClip(clipRect, bounds);
        return (aperture.intersects(clippedBounds));
    }

    protected void awtRender(State state, Graphics bgc) {
        // The cast requires a Graphics2D; drawSkin satisfies this by passing a BufferedImage
        // graphics.
        Graphics2D g2 = (Graphics2D) bgc;

        // Fill modes here match the software path for 2, 4 and 5, and add 6, 7 and 8, which the
        // software path treats like the default fill.
        switch (fillmode)  {
            case 2:
                bgc.setColor(color);
                drawOutline(state, bgc);
                break;
            case 4:
                drawFill(state, bgc);
                bgc.setColor(edgeColor);
                drawOutline(state, bgc);
                break;
            case 5:
                break;
            // Modes 6 and 7 draw a 45-degree hatch paint in the shape color; 6 also outlines it.
            // The hatch is skipped for rectangles 4 pixels wide or less, and the previous paint is
            // restored.
            case 6:
            case 7:
                bgc.setColor(color);
                if (fillmode==6)
                    drawOutline(state, bgc);
                if (bbox.width > 4) {
                    java.awt.Paint save = g2.getPaint();
                    g2.setPaint(state.fillPattern.getHatch45(color));
                    bgc.fillRect(bbox.x, bbox.y, bbox.width, bbox.height);
                    g2.setPaint(save);
                }
                break;
            // Mode 8 draws line patterns clipped to the bbox, using the double bounds when
            // subpixel rendering is on.
            case 8:
                bgc.setColor(color);
                if (state.subpixelRendering) {
                    drawSubpixelFillPattern(state, bgc);
                } else {
                    drawFillPattern(state, bgc);
                }
                break;
            default:
                drawFill(state, bgc);
        }
    }


    protected void drawSkin(State state, Graphics bgc) { 
        // no skin drawing is performed if rectangle width or height are zero 
        if (bbox.width <= 0 || bbox.height <= 0) {
            awtRender(state, bgc); 
            return; 
        } 

        BufferedImage[] actualSizeImages = null; 
        // scale pixelbender images for actual bbox(w,h) 
        if (state.pixelBenderImages != null) { 
            actualSizeImages = new BufferedImage[state.pixelBenderImages.length]; 
            for (int i=0; i<state.pixelBenderImages.length; i++) { 
                // Each image is redrawn at bbox size into an ARGB buffer so blendImages gets
                // images the same size as the rectangle.
                actualSizeImages[i] = new BufferedImage(bbox.width, bbox.height, BufferedImage.TYPE_INT_ARGB);

                java.awt.Graphics2D g2 = actualSizeImages[i].createGraphics();
                g2.drawImage(state.pixelBenderImages[i], 0, 0, bbox.width, bbox.height, null);
                g2.dispose();
            } 
        } 

        // The offscreen image is padded by the line width plus the blur margin on every side, so
        // outlines and filter blur around the rectangle are not cut at the image edge.
        int margin = state.lineWidth + getBlurringMargin(state.skinCategory, state.skinType, state.DPIScaleFactor); 
        int img_w = bbox.width + margin*2; 
        int img_h = bbox.height + margin*2; 
        BufferedImage src = new BufferedImage(img_w, img_h, BufferedImage.TYPE_INT_ARGB);

        Graphics2D g2 = (Graphics2D) src.getGraphics();
        g2.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING,java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION,java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR);

        // Translating by -bbox.x+margin maps bbox.x to margin inside the offscreen image, so
        // awtRender can keep using screen coordinates.
        g2.translate(-bbox.x+margin, -bbox.y+margin); 
        Color saveColor = color; 
        // we'll take care of composit, clear here 
        final int r = color.getRed(); 
        final int g = color.getGreen(); 
        final int b = color.getBlue(); 
        final int a = color.getAlpha(); 
        // The color's alpha moves into the alpha field and the rectangle is drawn opaque; only
        // color is restored afterwards, so alpha keeps this value after drawSkin returns.
        alpha = (float)a/255; 
        color = new Color(r, g, b, 255); 
        awtRender(state, g2); 
        color = saveColor; 
        g2.dispose(); 


        int dx = bbox.x - margin; 
        int dy = bbox.y - margin; 
        // The caller's graphics, composite and final position are kept because bgc, dx and dy may
        // be switched to a second offscreen image below.
        java.awt.Composite saveComposite = ((Graphics2D)bgc).getComposite(); 
        final Graphics gc = bgc; 
        final int DX = dx; 
        final int DY = dy; 

        BufferedImage combined = null; 
        // With partial alpha, all filter layers are drawn into one combined image at 0,0 and that
        // image is blended once with the alpha at the end, so overlapping layers fade together.
        if (alpha < 1.0f) { 
            combined = new BufferedImage(img_w, img_h, BufferedImage.TYPE_INT_ARGB); 
            bgc = combined.getGraphics(); 
            ((Graphics2D)bgc).setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION,java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR); 
            dx = 0; 
            dy = 0; 
        } 

        if (actualSizeImages != null) { 
            src = blendImages(src, actualSizeImages, state.skinCategory, state.skinType, margin, margin);
        } 

        boolean graphRendered = false; 
        // Bit 2 or bit 16 of skinRenderMode draws a drop shadow; bit 16 also sets knockout and
        // hideObject on it.
        if (((state.skinRenderMode & 2) != 0) || ((state.skinRenderMode & 0x10) != 0)) { 
            final BufferedImage s_img = src; 
            DropShadowFilter shadow = createDropShadowFilter(state.skinCategory, state.skinType, state.DPIScaleFactor); 
            if (shadow != null) { 
                if ((state.skinRenderMode & 0x10) != 0) { 
                    shadow.setKnockout(true); 
                    shadow.setHideObject(true); 
                } 
                Image img = shadow.filter(s_img, null); 
                bgc.drawImage(img, dx, dy, null); 
                graphRendered = true; 
            } 
        } 

        // Bit 1 draws the plain rendered image, but only when no shadow image was drawn above.
        if((state.skinRenderMode & 1) != 0 && !graphRendered) {
            bgc.drawImage( src, dx, dy, null);
        } 

        // Bit 4 adds a bevel from the same source image; it is skipped when the factory returns
        // null for this category and type.
        if ((state.skinRenderMode & 4) != 0) { 
            final BufferedImage b_img = src; 
            BevelFilter bevel = createBevelFilter(state.skinCategory, state.skinType, bbox, state.DPIScaleFactor); 
            if (bevel != null) { 
                Image img = bevel.filter(b_img, null); 
                bgc.drawImage(img, dx, dy, null); 
            } 
        } 

        // Since && binds tighter than ||, this reads as category 1 with a wide enough bbox, or
        // category 2 with a tall enough bbox. At scale 1, category 1 needs width of at least 5 and
        // category 2 needs height of at least 5.
        boolean borderOn = (state.skinCategory==1) && 
        (bbox.width >= 5f * state.DPIScaleFactor) || 
        (state.skinCategory==2) && 
        (bbox.height >= 5f * state.DPIScaleFactor); 

        // Bit 8 adds the glow only when borderOn holds.
        if ((state.skinRenderMode & 8) != 0 && borderOn) { 
            final BufferedImage g_img = src; 
            GlowFilter glow = createGlowFilter(state.skinCategory, state.skinType, state.DPIScaleFactor); 
            if (glow != null) { 
                Image img = glow.filter(g_img, null); 
                bgc.drawImage(img, dx, dy, null); 
            } 
        } 

        // Extra filters exist only for category 3; each is applied to the same source and drawn in
        // array order.
        Filter[] filters = 
        createAdditionalFilters(state.skinCategory, state.skinType, state.DPIScaleFactor); 
        if (filters != null) { 
            for (int i=0; i<filters.length; i++) { 
                BufferedImage img = src; 
                img = filters[i].filter(img, null); 
                bgc.drawImage(img, dx, dy, null); 
            } 
        } 

        // This disposes the combined image's graphics, then blends the image onto the caller's
        // graphics at the padded position and puts the saved composite back.
        if (alpha < 1.0f) { 
            bgc.dispose(); 
            ((Graphics2D)gc).setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha)); 
            gc.drawImage(combined,DX,DY,null); 
            ((Graphics2D)gc).setComposite(saveComposite); 
        } 
    } 

    private void drawSubpixelRect(Graphics2D g2, java.awt.geom.Rectangle2D.Double rect, boolean fill) {
        // Pure stroke control keeps subpixel edges from being snapped; afterwards the hint is set
        // to DEFAULT, not to whatever value it had before.
        g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,RenderingHints.VALUE_STROKE_PURE);
        if (fill) {
            g2.fill(rect);
        } else {
            // The outline shrinks by one in each direction, like drawRect with width-1 and
            // height-1, so it covers the same pixels as the filled bounds.
            g2.draw(new java.awt.geom.Rectangle2D.Double(rect.x, rect.y, rect.width - 1, rect.height - 1));
        }
        g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,RenderingHints.VALUE_STROKE_DEFAULT);
    }

    private void drawOutline(State state, Graphics bgc) {
        Graphics2D g2 = (Graphics2D) bgc;
        java.awt.Stroke save = g2.getStroke();
        // The stroke uses butt caps, round joins and the stipple pattern taken in computeScreen;
        // the previous stroke is restored afterwards.
        BasicStroke bs = state.getStroke(state.lineWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND, stipplePattern);
        g2.setStroke(bs);

        if (state.subpixelRendering) {
            drawSubpixelRect(g2, bboxD, false);
        } else {
            g2.drawRect(bbox.x, bbox.y, bbox.width - 1, bbox.height - 1);
        }

        g2.setStroke(save);
    }


    private void drawFill(State state, Graphics bgc) {
        // A decal texture (mode 2) replaces the color fill entirely; other modes draw the fill and
        // then the texture over it.
        if (!isDecalTexture()) {
            if (!gradientFill) {
                bgc.setColor(color);
                if (state.subpixelRendering)
                    drawSubpixelRect((Graphics2D) bgc, bboxD, true);
                else
                    bgc.fillRect(bbox.x, bbox.y, bbox.width, bbox.height);
            } else {
                Graphics2D g2 = (Graphics2D) bgc;
                java.awt.Paint save = g2.getPaint();
                java.awt.GradientPaint gp;
                // Direction 0 runs left to right; 2 runs from bottom-left to top-right; 3 runs
                // from top-left to bottom-right; any other value runs top to bottom. The colors
                // carry the alpha folded in by setColorGradient.
                switch (colorGradient.direction) {
                    case 0:
                        gp = new java.awt.GradientPaint(bbox.x,
                                bbox.y,
                                colorGradient.color1,
                                bbox.x + bbox.width,
                                bbox.y,
                                colorGradient.color2);
                        break;
                    case 2:
                        gp = new java.awt.GradientPaint(bbox.x,
                                bbox.y + bbox.height,
                                colorGradient.color1,
                                bbox.x+bbox.width,
                                bbox.y,
                                colorGradient.color2);
                        break;
                    case 3:
                        gp = new java.awt.GradientPaint(bbox.x,
                                bbox.y,
                                colorGradient.color1,
                                bbox.x+bbox.width,
                                bbox.y+bbox.height,
                                colorGradient.color2);
                        break;
                    default:
                        gp = new java.awt.GradientPaint(bbox.x,
                                bbox.y,
                                colorGradient.color1,
                                bbox.x,
                                bbox.y + bbox.height,
                                colorGradient.color2);
                }
                g2.setPaint(gp);
                bgc.fillRect(bbox.x, bbox.y, bbox.width, bbox.height);
                g2.setPaint(save);
            }
        }

        // The texture is drawn over the fill, and paint and composite are restored afterwards.
        if (texImage != null) {
            Graphics2D g2 = (Graphics2D) bgc;
            java.awt.Paint savePaint = g2.getPaint();
            java.awt.Composite saveComposite = g2.getComposite();

            // computeScreen converts any other image type, so this is reached only if texImage was
            // set without going through it.
            if (!(texImage instanceof BufferedImage))
                throw new RuntimeException("Texture images must be of type BufferImage.");

            BufferedImage i = (BufferedImage) texImage;
            java.awt.geom.Rectangle2D tr;
            // Style 4 anchors the texture to the bbox so one copy stretches over it; other styles
            // anchor one image at its own size at the bbox corner, and TexturePaint repeats it
            // across the fill.
            if (texEnvStyle == 4) {
                tr = new java.awt.geom.Rectangle2D.Double(bbox.x, bbox.y, bbox.width, bbox.height);
            } else {
                int w = texImage.getWidth(null);
                int h = texImage.getHeight(null);
                tr = new java.awt.geom.Rectangle2D.Double(bbox.x, bbox.y, w, h);
            }
            java.awt.TexturePaint tp = new java.awt.TexturePaint(i, tr);

            // Mode 3 draws the texture at 50 percent opacity, so the fill below shows through.
            if (isModulatedTexture()) {
                AlphaComposite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f);
                g2.setComposite(ac);
            }

            g2.setPaint(tp);
            bgc.fillRect(bbox.x, bbox.y, bbox.width, bbox.height);

            g2.setPaint(savePaint);
            g2.setComposite(saveComposite);
        }

    }

    private void drawFillPattern(State state, Graphics bgc) {
        int gap = 0;
        int step = 0;
        // Width 4 or 5 switches to a double line: width 4 gives 1-pixel lines with a 3-pixel gap
        // and a step of 4; width 5 gives 2-pixel lines, a gap of 5 and a step of 7.
        int thickness = state.fillPatternWidth;
        boolean doubleLine = (state.fillPatternWidth == 4 || state.fillPatternWidth == 5);
        if (doubleLine) {
            gap = state.fillPatternWidth == 4 ? 3 : 5;
            thickness = state.fillPatternWidth == 4 ? 1 : 2;
            step = gap + thickness;
        }
        // Spacing between pattern lines grows with the width: width 1 gives 8, width 4 gives 17,
        // width 5 gives 20.
        int stride = 5 + state.fillPatternWidth * 3;

        // All sizes are scaled and rounded; a factor of 1.5 turns a stride of 8 into 12.
        thickness = (int) Math.round(thickness * state.fillPatternScaleFactor);
        gap = (int) Math.round(gap * state.fillPatternScaleFactor);
        step = (int) Math.round(step * state.fillPatternScaleFactor);
        stride = (int) Math.round(stride * state.fillPatternScaleFactor);

        Graphics2D g2 = (Graphics2D) bgc;
        java.awt.Stroke save = g2.getStroke();

        // The old clip is saved and is put back at the end, even when it was null.
        Rectangle clip = g2.getClipBounds();

        g2.setStroke(new BasicStroke(thickness));
        // The clip becomes the bbox, or the overlap of the bbox and the existing clip, so lines
        // that run past the rectangle are cut off.
        if (clip == null) {
            g2.setClip(bbox.x, bbox.y, bbox.width, bbox.height);
        } else {
            int clip_x1 = Math.max(clip.x, bbox.x);
            int clip_y1 = Math.max(clip.y, bbox.y);
            int clip_x2 = Math.min(clip.x + clip.width, bbox.x + bbox.width);
            int clip_y2 = Math.min(clip.y + clip.height, bbox.y + bbox.height);
            g2.setClip(clip_x1, clip_y1, clip_x2 - clip_x1, clip_y2 - clip_y1);
        }

        // Pattern lines have a slope of 1 or -1, moving w in x and w in y, so each one crosses the
        // full width of the bbox.
        int w = bbox.width - 1;
        int x2 = bbox.x + w;
        int y2 = bbox.y + bbox.height - 1;
        int x, y, xl, xr;

        switch (state.fillPatternType) {
            // Type 0 draws down-right diagonals. The first loop starts lines on the left edge
            // every stride; the second starts them on the top edge to fill the upper-right
            // triangle.
            case 0:
                for (y = bbox.y; y < y2; y += stride) {
                    g2.drawLine(bbox.x, y, x2, y + w);
                    if (doubleLine) g2.drawLine(bbox.x, y + step, x2, y + step + w);
                }
                // Trace with bbox 0,0 and width 40, stride 8: y takes 31, 23, 15 and 7 while x
                // moves to 8, 16, 24 and 32, giving lines from (8,0) to (39,31) and so on, each
                // with slope 1.
                x = bbox.x;
                for (y = bbox.y + w - stride; y >= bbox.y; y -= stride) {
                    x += stride;
                    g2.drawLine(x, bbox.y, x2, y);
                    // The second line of a pair is the same diagonal moved down by step, since
                    // x-step and y+step keep the slope at 1.
                    if (doubleLine) g2.drawLine(x - step, bbox.y, x2, y + step);
                }
                break;
            // Type 1 mirrors type 0 with up-right diagonals, walking the second loop in from the
            // right edge.
            case 1:
                for (y = bbox.y; y < y2; y += stride) {
                    g2.drawLine(bbox.x, y + w, x2, y);
                    if (doubleLine) g2.drawLine(bbox.x, y + step + w, x2, y + step);
                }
                x = x2;
                for (y = bbox.y + w - stride; y >= bbox.y; y -= stride) {
                    x -= stride;
                    g2.drawLine(bbox.x, y, x, bbox.y);
                    if (doubleLine) g2.drawLine(bbox.x, y + step, x + step, bbox.y);
                }
                break;
            // Type 2 draws both diagonal sets to form a cross-hatch; type 3 is a solid fill and
            // any other type draws nothing.
            case 2:
                for (y = bbox.y; y < y2; y += stride) {
                    g2.drawLine(bbox.x, y, x2, y + w);
                    if (doubleLine) g2.drawLine(bbox.x, y + step, x2, y + step + w);
                    g2.drawLine(bbox.x, y + w, x2, y);
                    if (doubleLine) g2.drawLine(bbox.x, y + step + w, x2, y + step);
                }
                xl = bbox.x;
                xr = x2;
                for (y = bbox.y + w - stride; y >= bbox.y; y -= stride) {
                    xl += stride;
                    g2.drawLine(xl, bbox.y, x2, y);
                    if (doubleLine) g2.drawLine(xl - step, bbox.y, x2, y + step);
                    xr -= stride;
                    g2.drawLine(bbox.x, y, xr, bbox.y);
                    if (doubleLine) g2.drawLine(bbox.x, y + step, xr + step, bbox.y);
                }
                break;
            case 3:
                g2.fillRect(bbox.x, bbox.y, bbox.width, bbox.height);
                break;
            default:
            // do nothing
                break;
        }

        g2.setClip(clip);
        g2.setStroke(save);
    }

	/**
	 * Double-precision twin of drawFillPattern with the same widths, strides and line layout, but
	 * based on bboxD and drawn as Line2D shapes with pure stroke control.
	 */
	private void drawSubpixelFillPattern(State state, Graphics bgc) {

        int gap = 0;
        int step = 0;
        int thickness = state.fillPatternWidth;
        boolean doubleLine = state.fillPatternWidth == 4 || state.fillPatternWidth == 5;
        if (doubleLine) {
            gap = state.fillPatternWidth == 4 ? 3 : 5;
            thickness = state.fillPatternWidth == 4 ? 1 : 2;
            step = gap + thickness;
        }
        int stride = 5 + state.fillPatternWidth * 3;

        thickness = (int) Math.round(thickness * state.fillPatternScaleFactor);
        gap = (int) Math.round(gap * state.fillPatternScaleFactor);
        step = (int) Math.round(step * state.fillPatternScaleFactor);
        stride = (int) Math.round(stride * state.fillPatternScaleFactor);

        Graphics2D g2 = (Graphics2D) bgc;
        java.awt.Stroke save = g2.getStroke();

        // The old clip is kept as integer bounds and restored at the end.
        Rectangle clip = g2.getClipBounds();

        g2.setStroke(new BasicStroke(thickness));
        if (clip == null) {
            // The clip is one unit smaller than bboxD in width and height, matching the outline
            // drawn by drawSubpixelRect.
            g2.setClip(new java.awt.geom.Rectangle2D.Double(bboxD.x, bboxD.y, bboxD.width-1, bboxD.height-1));
        } else {
            double clip_x1 = Math.max(clip.x, bboxD.x);
            double clip_y1 = Math.max(clip.y, bboxD.y);
            double clip_x2 = Math.min(clip.x + clip.width, bboxD.x + bboxD.width - 1);
            double clip_y2 = Math.min(clip.y + clip.height, bboxD.y + bboxD.height - 1);
            g2.setClip(new java.awt.geom.Rectangle2D.Double(clip_x1, clip_y1, clip_x2 - clip_x1, clip_y2 - clip_y1));
        }

        // Pure stroke control is switched on for the lines and set back to DEFAULT at the end.
        g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,RenderingHints.VALUE_STROKE_PURE);

        double w = bboxD.width - 1;
        double x2 = bboxD.x + w;
        double y2 = bboxD.y + bboxD.height - 1;
        double x, y, xl, xr;

        switch (state.fillPatternType) {
            case 0:
                for (y = bboxD.y; y < y2; y += stride) {
                    g2.draw(new java.awt.geom.Line2D.Double(bboxD.x, y, x2, y + w));
                    if (doubleLine) g2.draw(new java.awt.geom.Line2D.Double(bboxD.x, y + step, x2, y + step + w));
                }
                x = bboxD.x;
                for (y = bboxD.y + w - stride; y >= bboxD.y; y -= stride) {
                    x += stride;
                    g2.draw(new java.awt.geom.Line2D.Double(x, bboxD.y, x2, y));
                    if (doubleLine) g2.draw(new java.awt.geom.Line2D.Double(x - step, bboxD.y, x2, y + step));
                }
                break;
            case 1:
                for (y = bboxD.y; y < y2; y += stride) {
                    g2.draw(new java.awt.geom.Line2D.Double(bboxD.x, y + w, x2, y));
                    if (doubleLine) g2.draw(new java.awt.geom.Line2D.Double(bboxD.x, y + step + w, x2, y + step));
                }
                x = x2;
                for (y = bboxD.y + w - stride; y >= bboxD.y; y -= stride) {
                    x -= stride;
                    g2.draw(new java.awt.geom.Line2D.Double(bboxD.x, y, x, bboxD.y));
                    if (doubleLine) g2.draw(new java.awt.geom.Line2D.Double(bboxD.x, y + step, x + step, bboxD.y));
                }
                break;
            case 2:
                for (y = bboxD.y; y < y2; y += stride) {
                    g2.draw(new java.awt.geom.Line2D.Double(bboxD.x, y, x2, y + w));
                    if (doubleLine) g2.draw(new java.awt.geom.Line2D.Double(bboxD.x, y + step, x2, y + step + w));
                    g2.draw(new java.awt.geom.Line2D.Double(bboxD.x, y + w, x2, y));
                    if (doubleLine) g2.draw(new java.awt.geom.Line2D.Double(bboxD.x, y + step + w, x2, y + step));
                }
                xl = bboxD.x;
                xr = x2;
                for (y = bboxD.y + w - stride; y >= bboxD.y; y -= stride) {
                    xl += stride;
                    g2.draw(new java.awt.geom.Line2D.Double(xl, bboxD.y, x2, y));
                    if (doubleLine) g2.draw(new java.awt.geom.Line2D.Double(xl - step, bboxD.y, x2, y + step));
                    xr -= stride;
                    g2.draw(new java.awt.geom.Line2D.Double(bboxD.x, y, xr, bboxD.y));
                    if (doubleLine) g2.draw(new java.awt.geom.Line2D.Double(bboxD.x, y + step, xr + step, bboxD.y));
                }
                break;
            case 3:
                drawSubpixelRect(g2, bboxD, true);
                break;
            default:
            // do nothing
                break;
        }

        g2.setClip(clip);
        g2.setStroke(save);
        g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,RenderingHints.VALUE_STROKE_DEFAULT);
	}

    /**
     * Decal mode 2 makes drawFill skip the color fill.
     */
    private boolean isDecalTexture() {
        return texImage != null && texEnvMode == 2;
    }

    /**
     * Modulated mode 3 makes drawFill draw the texture at half opacity over the fill.
     */
    private boolean isModulatedTexture() {
        return texImage != null && texEnvMode == 3;
    }

    /**
     * Categories 1 and 2 take their margin from the three-argument overload with blur values
     * scaled by the DPI factor; every other category uses a fixed margin of 4.
     */
    public static int getBlurringMargin(int category, int type, float dpiScaleFactor) {
        if (category == 1
            || category == 2) {

            return getBlurringMargin(3*dpiScaleFactor, 4*dpiScaleFactor, 3);
        } else {
            return 4;
        }
    }

    /**
     * Builds the drop shadow for categories 1 and 2 at a 45-degree angle in black, outer and with
     * the object shown; drawSkin may later switch on knockout and hideObject.
     */
    public static DropShadowFilter createDropShadowFilter(int category, int type, float dpiScaleFactor) {
        DropShadowFilter shadow = null;
        if (category == 1
            || category == 2) {

            shadow = new DropShadowFilter();
            shadow.setHideObject(false);
            shadow.setInner(false);
            shadow.setAngle(45.0f);
            shadow.setColor(java.awt.Color.black);

            // Types 4, 5 and 7 get a shadow; 3, 6 and any other type return null, as do categories
            // other than 1 and 2, so callers must check for null.
            switch (type) {
                case 3:
                    return null;
                case 4: {
                    shadow.setBlurX(3*dpiScaleFactor);
                    shadow.setBlurY(3*dpiScaleFactor);
                    shadow.setDistance(3*dpiScaleFactor);
                    shadow.setAlpha(0.25f);
                    shadow.setQuality(3);
                    shadow.setStrength(1);
                    break;
                }
                case 5: {
                    shadow.setBlurX(4*dpiScaleFactor);
                    shadow.setBlurY(4*dpiScaleFactor);
                    shadow.setDistance(3*dpiScaleFactor);
                    shadow.setAlpha(0.25f);
                    shadow.setQuality(0);
                    shadow.setStrength(1);
                    break;
                }
                case 6: {
                    return null;
                }
                case 7: {
                    shadow.setBlurX(3*dpiScaleFactor);
                    shadow.setBlurY(3*dpiScaleFactor);
                    shadow.setDistance(2*dpiScaleFactor);
                    shadow.setAlpha(0.4f);
                    shadow.setQuality(3);
                    shadow.setStrength(1);
                    break;
                }
                default:
                    return null;
            }
        }
        return shadow;
    }


    /**
     * Bevels exist only for categories 1 and 2 with type 5 or 7; every other case returns null.
     */
    public static BevelFilter createBevelFilter(int category, int type, Rectangle bbox, float dpiScaleFactor) {
        BevelFilter bevel = null;
        if (category == 1
            || category == 2) {

            bevel = new BevelFilter();
            bevel.setKnockout(true);
            bevel.setHighlightColor(Color.white);
            bevel.setShadowColor(Color.black);

            // Category 1 bevels at 0 degrees and category 2 at 90; only type 7 uses this angle,
            // while type 5 sets a fixed 45.
            float angle = category == 1 ? 0.0f : 90.0f;

            switch (type) {
                case 3:
                    return null;
                case 4: {
                    return null;
                }
                case 5: {
                    bevel.setAngle(45.0f);
                    bevel.setDistance(4*dpiScaleFactor);
                    bevel.setBlurX(0);
                    bevel.setBlurY(0);
                    bevel.setHighlightAlpha(0.3f);
                    bevel.setShadowAlpha(0.2f);
                    bevel.setQuality(0);
                    bevel.setStrength(1);
                    break;
                }
                case 6: {
                    return null;
                }
                // Type 7 starts from blur 25 and distance 20 for a 50-pixel reference size and
                // scales them by the bbox size along the bevel axis.
                case 7: {

                    float facX = bbox.width/50f;
                    float facY = bbox.height/50f;

                    float blurX = 25f;
                    float blurY = 25f;
                    float dist  = 20f;
                    float distOrg = dist;

                    // At angle 0 the x blur and distance scale with width; the y blur scales only
                    // when the height is under twice the blur, and then the distance may shrink to
                    // match. Trace for bbox 100x30: facX 2, facY 0.6, blurX 50, distance 40; 30 <
                    // 50 gives blurY 15 and distance 12.
                    if (angle == 0) {
                        blurX *= facX;
                        dist *= facX;
                        if (bbox.height < (blurY*2)) {
                            blurY *= facY;
                            if (distOrg*facY < dist) {
                                dist = distOrg*facY;
                            }
                        }
                    } else if (angle == 90) {
                        // At angle 90 the roles swap: the y blur and distance follow the height,
                        // and the x blur scales only for narrow rectangles.
                        blurY *= facY;
                        dist *= facY;
                        if (bbox.width < (blurX*2)) {
                            blurX *= facX;
                            if (distOrg*facX < dist) {
                                dist = distOrg*facX;
                            }
                        }
                    } else {
                        if ((bbox.width < (blurX*2)) || (bbox.height < (blurY*2))) {
                            float deltaWidth  =  Math.abs(bbox.width - (blurX*2));
                            float deltaHeight =  Math.abs(bbox.height - (blurY*2));
                            if (deltaWidth >= deltaHeight) {
                                blurX *= facX;
                                blurY *= facX;
                                dist  *= facX;
                            } else {
                                blurX *= facY;
                                blurY *= facY;
                                dist  *= facY;
                            }
                        }
                    }

                     bevel.setAngle(angle);
                     // DPI scaling is applied last, after the size-based adjustments.
                     bevel.setDistance(dist * dpiScaleFactor);

                     bevel.setBlurX(blurX * dpiScaleFactor);
                     bevel.setBlurY(blurY * dpiScaleFactor);
                     bevel.setHighlightAlpha(0.5f);
                     bevel.setShadowAlpha(0.3f);
                     bevel.setQuality(3);
                     bevel.setStrength(1);
                     bevel.setPostProcessRequired(true);
                    break;
                }
                default:
                    return null;
            }
        }
        return bevel;
    }


    /**
     * Glows exist for categories 1 and 2 with types 3 through 7, all inner, knockout and black,
     * differing only in blur, alpha, quality and strength; every other case returns null.
     */
    public static GlowFilter createGlowFilter(int category, int type, float dpiScaleFactor) {
        GlowFilter glow = null;
        if (category == 1
            || category == 2) {

            glow = new GlowFilter();
            glow.setKnockout(true);
            glow.setInner(true);
            glow.setColor(Color.black);

            switch (type) {
                case 3:
                    glow.setBlurX(1.2f*dpiScaleFactor);
                    glow.setBlurY(1.2f*dpiScaleFactor);
                    glow.setAlpha(0.5f);
                    glow.setQuality(4);
                    glow.setStrength(3);
                    break;
                case 4: {
                    glow.setBlurX(1.5f*dpiScaleFactor);
                    glow.setBlurY(1.5f*dpiScaleFactor);
                    glow.setAlpha(0.5f);
                    glow.setQuality(3);
                    glow.setStrength(3);
                    break;
                }
                case 5: {
                    glow.setBlurX(1.1f*dpiScaleFactor);
                    glow.setBlurY(1.1f*dpiScaleFactor);
                    glow.setAlpha(0.8f);
                    glow.setQuality(3);
                    glow.setStrength(15);
                    break;
                }
                case 6: {
                    glow.setBlurX(1.1f*dpiScaleFactor);
                    glow.setBlurY(1.1f*dpiScaleFactor);
                    glow.setAlpha(0.6f);
                    glow.setQuality(3);
                    glow.setStrength(8);
                    break;
                }
                case 7: {
                    glow.setBlurX(1.5f*dpiScaleFactor);
                    glow.setBlurY(1.5f*dpiScaleFactor);
                    glow.setAlpha(0.6f);
                    glow.setQuality(3);
                    glow.setStrength(3);
                    break;
                }
                default:
                    return null;
            }
        }
        return glow;
    }


    /**
     * Instance method rather than static because it reads bbox to scale the blur. Filters exist
     * only for category 3, types 3 to 7; null otherwise.
     */
    private Filter[] createAdditionalFilters(int category, int type, float dpiScaleFactor) {
        Filter[] filters = null;
        if (category == 3) {

            BevelFilter bevel;
            GlowFilter glow;
            float blurX, blurY;

            switch (type) {
                case 3:
                    glow = new GlowFilter();
                    glow.setKnockout(true);
                    glow.setInner(true);
                    glow.setColor(Color.black);
                    glow.setBlurX(3.5f*dpiScaleFactor);
                    glow.setBlurY(3.5f*dpiScaleFactor);
                    glow.setAlpha(0.4f);
                    glow.setQuality(3);
                    glow.setStrength(3);
                    filters = new Filter[] { glow };
                    break;
                case 4: {
                    bevel = new BevelFilter();
                    bevel.setKnockout(true);
                    bevel.setHighlightColor(Color.white);
                    bevel.setShadowColor(Color.black);

                    bevel.setAngle(45.0f);
                    bevel.setDistance(2*dpiScaleFactor);
                    blurX = 4;
                    blurY = 4;
                    // The blur of 4 shrinks only when a side is under 8 pixels, using the factor
                    // of the side further from 8. For bbox 6x40: deltaW 2, deltaH 32, so facY 0.8
                    // applies and both blurs become 3.2.
                    if ((bbox.width < (blurX*2)) || (bbox.height < (blurY*2))) {
                        float facX = (float)(bbox.width/50.0);
                        float facY = (float)(bbox.height/50.0);
                        float deltaW =  Math.abs(bbox.width - (blurX*2));
                        float deltaH =  Math.abs(bbox.height -  (blurY*2));
                        if (deltaW >= deltaH) {
                            blurX *= facX;
                            blurY *= facX;
                        } else {
                            blurX *= facY;
                            blurY *= facY;
                        }
                    }
                    bevel.setBlurX(blurX*dpiScaleFactor);
                    bevel.setBlurY(blurY*dpiScaleFactor);
                    bevel.setHighlightAlpha(0.5f);
                    bevel.setShadowAlpha(0.3f);
                    bevel.setQuality(3);
                    bevel.setStrength(2);
                    filters = new Filter[] { bevel };
                    break;
                }
                case 5: {

                    bevel = new BevelFilter();
                    bevel.setKnockout(true);

                    bevel.setHighlightColor(Color.white);
                    bevel.setShadowColor(Color.black);

                    bevel.setAngle(45.0f);
                    bevel.setDistance(3*dpiScaleFactor);
                    bevel.setBlurX(0);
                    bevel.setBlurY(0);
                    bevel.setHighlightAlpha(0.3f);
                    bevel.setShadowAlpha(0.2f);
                    bevel.setQuality(0);
                    bevel.setStrength(1);
                    filters = new Filter[] { bevel };
                    break;
                }
                case 6: {

                    glow = new GlowFilter();
                    glow.setKnockout(true);
                    glow.setInner(true);
                    glow.setColor(Color.black);

                    glow.setBlurX(3.5f*dpiScaleFactor);
                    glow.setBlurY(3.5f*dpiScaleFactor);
                    glow.setAlpha(0.45f);
                    glow.setQuality(3);
                    glow.setStrength(2);

                    // Type 6 layers an inner glow and two horizontal highlight-only bevels;
                    // drawSkin applies each to the same source and draws them in array order.
                    BevelFilter bevel1 = new BevelFilter();
                    bevel1.setKnockout(true);

                    bevel1.setHighlightColor(Color.white);
                    bevel1.setShadowColor(Color.black);

                    bevel1.setAngle(0.0f);
                    bevel1.setDistance(4 * dpiScaleFactor);

                    bevel1.setBlurX(8.0f*dpiScaleFactor);
                    bevel1.setBlurY(0.0f);
                    bevel1.setHighlightAlpha(0.5f);
                    bevel1.setShadowAlpha(0.0f);
                    bevel1.setQuality(2);
                    bevel1.setStrength(2);

                    BevelFilter bevel2 = new BevelFilter();
                    bevel2.setKnockout(true);

                    bevel2.setHighlightColor(Color.white);
                    bevel2.setShadowColor(Color.black);

                    bevel2.setAngle(0.0f);
                    bevel2.setDistance(3 * dpiScaleFactor);

                    bevel2.setBlurX(4.0f*dpiScaleFactor);
                    bevel2.setBlurY(0.0f);
                    bevel2.setHighlightAlpha(0.5f);
                    bevel2.setShadowAlpha(0.0f);
                    bevel2.setQuality(2);
                    bevel2.setStrength(2);

                    filters = new Filter[] { glow, bevel1, bevel2 };
                    break;
                }
                case 7: {

                    bevel = new BevelFilter();
                    bevel.setKnockout(true);

                    bevel.setHighlightColor(Color.white);
                    bevel.setShadowColor(Color.black);

                    bevel.setAngle(45.0f);
                    bevel.setDistance(3*dpiScaleFactor);

                    blurX = 6;
                    blurY = 6;

                    // Same small-size scaling as type 4 but from a base blur of 6, so it applies
                    // when a side is under 12; a 10x100 bbox gives deltaW 2 and deltaH 88, so facY
                    // 2 raises both blurs to 12.
                    if ((bbox.width < (blurX*2)) || (bbox.height < (blurY*2))) {
                        float facX = (float)(bbox.width/50.0);
                        float facY = (float)(bbox.height/50.0);
                        float deltaW =  Math.abs(bbox.width - (blurX*2));
                        float deltaH =  Math.abs(bbox.height -  (blurY*2));
                        if (deltaW >= deltaH) {
                            blurX *= facX;
                            blurY *= facX;
                        } else {
                            blurX *= facY;
                            blurY *= facY;
                        }
                    }
                    bevel.setBlurX(blurX*dpiScaleFactor);
                    bevel.setBlurY(blurY*dpiScaleFactor);

                    bevel.setHighlightAlpha(0.5f);
                    bevel.setShadowAlpha(0.3f);
                    bevel.setQuality(3);
                    bevel.setStrength(1);
                    filters = new Filter[] { bevel };
                    break;
                }
                default:
                    return null;
            }
        }
        return filters;
    }


}
