/*
 * Models a 2D ellipse from a world center, two radii and a rotation angle, projects it to screen
 * space, and draws, picks or flattens it. setShape stores the world values, and computeScreen then
 * builds the screen shape (rotatedEllipse), bbox, screenCenter and, when SVGRender is on, the
 * screen angle and radii. render, pick, getVertexCount and getScreenCoords all read that state, so
 * computeScreen must run before them. render picks between plain AWT drawing (awtRender with fill,
 * outline and hatch helpers) and drawSkin, which paints the shape into an offscreen image and
 * layers shadow, bevel, skin-image and glow passes selected by State bits.
 */
package com.ralnoro.graphics.util.gl;

import com.ralnoro.graphics.image.BevelFilter;
import com.ralnoro.graphics.image.DropShadowFilter;
import com.ralnoro.graphics.image.GlowFilter;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.image.BufferedImage;

/**
 * Represents an ellipse.
 */
class J3Ellipse extends Shape {

    /**
     * Radii and rotation in world units. angle is in radians and rotates the ellipse's local x
     * axis counter-clockwise in a y-up world.
     */
    protected double xRadius;
    protected double yRadius;
    protected double angle;

    /**
     * World center with z forced to 0 by setShape; mapped to screen only in computeScreen, through
     * t1.
     */
    protected Point4 world = new Point4();
    /**
     * Screen position of the center, set by computeScreen. The SVGRender drawing rotates about it.
     */
    protected Point4 screenCenter = new Point4();
    /**
     * Reused frame for the unrotated, origin-centered ellipse that computeEllipse transforms.
     */
    protected Ellipse2D ellipse = new Ellipse2D.Double();
    /**
     * Final screen-space shape from computeEllipse, used for AWT drawing, picking and vertex
     * extraction.
     */
    protected java.awt.Shape rotatedEllipse;

    //temporary variables (re-used)
    protected Point4 t1 = new Point4();

    /**
     * Copied from the channel state in computeScreen. 2 means outline, and it also switches
     * picking and vertex extraction to the ring shape.
     */
    protected int fillmode;
    protected Color edgeColor;
    protected int lineWidth;

    /**
     * Created lazily and reset on every computeEllipseRing call; callers receive a clone, never
     * this instance.
     */
    private GeneralPath generalPath = null;
    /**
     * World-to-screen transform captured by computeScreen. It is null until then, and every
     * compute* helper dereferences it.
     */
    private AffineTransform affineT;

    /**
     * When true, fills and outlines are drawn as axis-aligned ovals under a rotation using
     * screenAngle and the screen radii, instead of drawing rotatedEllipse directly.
     */
    private boolean SVGRender = true;
    /**
     * Valid only after a computeScreen run made while SVGRender was true.
     */
    private double screenAngle;
    private double screenXRadius;
    private double screenYRadius;
    /**
     * Optional image overlaid on filled ellipses; drawn only when angle is exactly 0.
     */
    private Image skin;

    /**
     * Constructs an ellipse.
     */
    public J3Ellipse() {}

    public Point4 getScreenCenter() {
        return screenCenter;
    }

    /**
     * Passing a flatness makes the iterator approximate the curves with straight segments
     * deviating at most 2 screen units. It therefore yields only move, line and close segments.
     */
    private PathIterator getPathIterator(java.awt.Shape s) {
        double flatness = 2;
        return s.getPathIterator(null, flatness);
    }
    /**
     * Counts every segment, close segments included, so the result equals the slot count
     * getScreenCoords fills. Both methods must choose the same shape: the even-odd ring in outline
     * mode (two subpaths), otherwise rotatedEllipse.
     */
    public int getVertexCount(State state) {
        java.awt.Shape s = fillmode == 2 ? computeEllipseRing() : rotatedEllipse;
        int vertexCount = 0;
        PathIterator pi = getPathIterator(s); //use flatness 2 for ellipse
        while (!pi.isDone()) {
            vertexCount++;
            pi.next();
        }
        return vertexCount;
    }

    /**
     * Sizes the array with getVertexCount, which rebuilds the same shape from the same fields, so
     * indices stay in range. Each slot gets a fresh Point4 with only x and y set.
     */
    public Point4[] getScreenCoords(State state) {
        java.awt.Shape s = fillmode == 2 ? computeEllipseRing() : rotatedEllipse;
        double[] coord = new double[6];
        Point4 []coords = new Point4[getVertexCount(state)];
        int i=0;
        PathIterator pi = getPathIterator(s); //use flatness=2 for ellipse

        while (!pi.isDone()) {
           int type = pi.currentSegment(coord);
           coords[i] = new Point4();
           switch (type) {
           case PathIterator.SEG_MOVETO:
           case PathIterator.SEG_LINETO:
              coords[i].x = coord[0];
              coords[i].y = coord[1];
              i++;
              break;

           // A close segment carries no coordinates, so the entry repeats coords[0], the very
           // first vertex of the whole path.
           case PathIterator.SEG_CLOSE:
              coords[i].x = coords[0].x;
              coords[i].y = coords[0].y;
              i++;
              break;

           case PathIterator.SEG_QUADTO: // unexpected Path Iterator segment type
           case PathIterator.SEG_CUBICTO: // unexpected Path Iterator segment type
           default:
               System.out.println("Unhandled PathIterator type.");
              break;
           }
           pi.next();
        }

        return coords;
    }

    /**
    * Render the ellipse.
    */
    public final void render(State state, Graphics bgc) {
        // clip is cleared by computeScreen; when set, nothing is drawn and the world clip is never
        // applied.
        if (clip) {return;}

        // do world clip and get original clip rectangle
        java.awt.Rectangle originalClip = state.applyWorldClip(bgc,clipRect);

        // Pick or feedback handling takes over the call. The world clip is still undone on this
        // early return so the caller's clip rectangle is restored.
        if (doPick(state, bgc) || doFeedback(state, bgc)) {
            state.clearWorldClip(bgc, clipRect, originalClip);
            return;
        }

        // Software rendering draws nothing here. skinType 0 takes the plain path; any other value
        // goes through the skinned image pipeline.
        if (!state.isSoftwareRender()) {
            if (state.skinType == 0) {
                awtRender(state, bgc);
            } else {
                drawSkin(state, bgc);
            }
        }
        // undo world (eye/hardClip) clip and put back original clip  rectangle
        state.clearWorldClip(bgc, clipRect, originalClip);
    }

    /**
     * Builds the ellipse at the origin, rotates it by -angle, flips y, then applies affineT. Net
     * effect: the local x axis points along (cos angle, sin angle) in world space. For angle π/2,
     * point (1,0) becomes (0,-1) after the rotation and (0,1) after the flip. The integer bounds
     * of the result replace bbox, which pick and drawSkin size from.
     */
    private java.awt.Shape computeEllipse() {
        java.awt.Shape result;
        ellipse.setFrame(-xRadius, -yRadius, xRadius * 2.0, yRadius * 2.0);
        if (angle != 0) {
            AffineTransform af = AffineTransform.getRotateInstance(-angle, 0, 0);
            result = af.createTransformedShape(ellipse);
        } else {
            result = ellipse;
        }

        // flip vertically - because Java's coordinate system has y increasing towards the bottom
        AffineTransform af = new AffineTransform(1, 0, 0, -1, 0, 0);
        result = af.createTransformedShape(result);

        result = affineT.createTransformedShape(result);

        Rectangle bounds = result.getBounds();
        bbox.x = bounds.x;
        bbox.y = bounds.y;
        bbox.width = bounds.width;
        bbox.height = bounds.height;

        // The screen angle and radii are derived only here, so they stay stale if SVGRender is
        // toggled on later.
        if (SVGRender) {
        	computeScreenAngle();
        	computeScreenRadius();
        }

        return result;
    }

    /**
     * Pushes a unit step along the world axis direction through affineT and measures the resulting
     * screen slope. atan returns (-π/2, π/2), which is enough because an ellipse is unchanged by a
     * half turn. A zero screen dx yields π/2. Example: identity affineT and angle π/4 give slope
     * 1, the line to (1,-1), screen slope -1, so screenAngle is -π/4.
     */
    private void computeScreenAngle() {
        double slopeInData = Math.tan(angle);

        Line2D.Double line = new Line2D.Double(0.0, 0.0, 1.0, -slopeInData);
        PathIterator path = line.getPathIterator(affineT);
        double []coord1 = new double[2];
        path.currentSegment(coord1);
        path.next();
        double []coord2 = new double[2];
        path.currentSegment(coord2);

        if (coord2[0] - coord1[0] == 0.0) {
        	screenAngle = Math.PI/2.0;
        } else {
            double slopeInScreen = (coord2[1] - coord1[1])/(coord2[0] - coord1[0]);
            screenAngle = Math.atan(slopeInScreen);
        }
    }

    /**
     * Maps each radius vector (rotated by -angle) through affineT and takes its length. Example:
     * affineT scaling by 2 with xRadius 3 gives screenXRadius 6. The vertical flip in
     * computeEllipse is skipped here because a reflection does not change lengths.
     */
    private void computeScreenRadius() {

        Line2D.Double lineX = new Line2D.Double(0.0, 0.0, xRadius, 0.0);
        java.awt.Shape result;
        if (angle != 0.0) {
            AffineTransform af = AffineTransform.getRotateInstance(-angle, 0.0, 0.0);
            result = af.createTransformedShape(lineX);
        } else {
            result = lineX;
        }

        PathIterator path = result.getPathIterator(affineT);
        double []coord1 = new double[2];
        path.currentSegment(coord1);
        path.next();
        double []coord2 = new double[2];
        path.currentSegment(coord2);
        screenXRadius = Math.sqrt((coord2[0] - coord1[0])*(coord2[0] - coord1[0]) +
        	   (coord2[1] - coord1[1])*(coord2[1] - coord1[1]));

        Line2D.Double lineY = new Line2D.Double(0.0, 0.0, 0.0, yRadius);
        if (angle != 0.0) {
            AffineTransform af = AffineTransform.getRotateInstance(-angle, 0.0, 0.0);
            result = af.createTransformedShape(lineY);
        } else {
            result = lineY;
        }

        path = result.getPathIterator(affineT);
        coord1 = new double[2];
        path.currentSegment(coord1);
        path.next();
        coord2 = new double[2];
        path.currentSegment(coord2);
        screenYRadius = Math.sqrt((coord2[0] - coord1[0])*(coord2[0] - coord1[0]) +
        	      (coord2[1] - coord1[1])*(coord2[1] - coord1[1]));
    }

    /**
     * Appends rotatedEllipse plus a copy scaled by 0.95 about (tx, ty), the point where affineT
     * sends the world origin. Under the even-odd rule only the band between the two curves counts
     * as inside, so picks in the hollow middle miss in outline mode.
     */
    private java.awt.Shape computeEllipseRing() {

        if (generalPath == null) {
            generalPath = new GeneralPath(java.awt.geom.Path2D.WIND_EVEN_ODD);
        }

        double tx = affineT.getTranslateX();
        double ty = affineT.getTranslateY();

        generalPath.reset();
        generalPath.append(rotatedEllipse, false);

        AffineTransform af = AffineTransform.getTranslateInstance(-tx, -ty);
        java.awt.Shape result = af.createTransformedShape(rotatedEllipse);

        af = AffineTransform.getScaleInstance(.95, .95);
        result = af.createTransformedShape(result);

        af = AffineTransform.getTranslateInstance(tx, ty);
        result = af.createTransformedShape(result);

        generalPath.append(result, false);
        generalPath.closePath();
        // Returns a clone because generalPath is reset and refilled on the next call.
        return (java.awt.Shape)generalPath.clone();
    }

    /**
     * Dispatches on fillmode. Combined modes draw fill first, then hatch, then outline, so each
     * layer sits on top of the previous one. Outline mode strokes rotatedEllipse itself, not the
     * ring. Unknown values fall through to a plain fill.
     */
    protected void awtRender(State state, Graphics bgc) {
        Graphics2D g2 = (Graphics2D)bgc;
        switch (fillmode) {
            case 2: // FILLMODE_OUTLINE
                drawOutline(state, rotatedEllipse, g2, edgeColor);
                break;
            case 4: // FILLMODE_FILLEDWITHOUTLINE
                drawFill(state, rotatedEllipse, g2, color);
                drawOutline(state, rotatedEllipse, g2, edgeColor);
                break;
            case 5: // FILLMODE_OFF
                // Nothing is drawn.
                break;
            case 8: // FILLMODE_TICKS
                drawFillPattern(state, rotatedEllipse, g2, state.fillPatternColor);
                break;
            case 9: // FILLMODE_TICKSWITHFILL
                drawFill(state, rotatedEllipse, g2, color);
                drawFillPattern(state, rotatedEllipse, g2, state.fillPatternColor);
                break;
            case 10: // FILLMODE_TICKSWITHOUTLINE
                drawFillPattern(state, rotatedEllipse, g2, state.fillPatternColor);
                drawOutline(state, rotatedEllipse, g2, edgeColor);
                break;
            case 11: // FILLMODE_TICKSWITHFILLANDOUTLINE
                drawFill(state, rotatedEllipse, g2, color);
                drawFillPattern(state, rotatedEllipse, g2, state.fillPatternColor);
                drawOutline(state, rotatedEllipse, g2, edgeColor);
                break;
            case 1: // FILLMODE_FILLED
            default:
                drawFill(state, rotatedEllipse, g2, color);
        }
    }

    protected void drawSkin(State state, Graphics bgc) {
        // A BufferedImage cannot have a zero dimension, so degenerate boxes fall back to plain AWT
        // drawing.
        if (bbox.width == 0 || bbox.height == 0) {
            awtRender(state, bgc);
            return;
        }

        /*
         * First, scale pixelBenderImages (if present) to actual size required.
         */
        BufferedImage actualSizeImages[] = null;
        // Each pixel-bender image is stretched into its own bbox-sized ARGB copy so blendImages
        // can combine it pixel for pixel with the shape. Outline mode skips this.
        if (fillmode != 2 && state.pixelBenderImages != null) {
            actualSizeImages = new BufferedImage[state.pixelBenderImages.length];
            for (int i = 0; i < state.pixelBenderImages.length; i++) {
                actualSizeImages[i] = new BufferedImage(bbox.width, bbox.height, BufferedImage.TYPE_INT_ARGB);
                Graphics2D g2 = actualSizeImages[i].createGraphics();
                g2.drawImage(state.pixelBenderImages[i], 0, 0, bbox.width, bbox.height, null);
                g2.dispose();
            }
        }

        // Padding on every side so the stroke and the widest blur fit inside the offscreen image.
        // It scales with the DPI factor.
        int margin = state.lineWidth + getBlurringMargin(3.0f * state.DPIScaleFactor, 4.0f * state.DPIScaleFactor, 3);

        // Example: bbox 100×40 with margin 10 gives a 120×60 image.
        int img_w = bbox.width + margin * 2;
        int img_h = bbox.height + margin * 2;

        /* Now, we need to transform the object to origin as image takes it to (0,0). */
        /* Get the transform shape here and draw on the image to take care of this. */
        BufferedImage src = new BufferedImage(img_w, img_h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = (Graphics2D)src.getGraphics();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        // Shifts drawing so the bbox top-left corner lands at (margin, margin) inside src.
        g2.translate(-bbox.x + margin, -bbox.y + margin);
        float alpha = 1.f;
        // The shape is painted fully opaque, and its alpha is kept aside. For example, alpha 128
        // becomes about 0.502. It is applied once to the finished stack at the end, not to each
        // layer.
        if (fillmode == 2) {
            int r = edgeColor.getRed();
            int g = edgeColor.getGreen();
            int b = edgeColor.getBlue();
            int a = edgeColor.getAlpha();
            alpha = (float)a/255.f;
            Color c = new Color(r, g, b, 255);
            drawOutline(state, rotatedEllipse, g2, c);
        } else {
            int r = color.getRed();
            int g = color.getGreen();
            int b = color.getBlue();
            int a = color.getAlpha();
            alpha = (float)a/255.f;
            Color c = new Color(r, g, b, 255);
            drawFill(state, rotatedEllipse, g2, c);
        }
        g2.dispose();
        // Target position that puts src's (margin, margin) back on bbox's top-left corner.
        int dx = bbox.x - margin;
        int dy = bbox.y - margin;
        Composite saveComposite = ((Graphics2D)bgc).getComposite();

        // gc, DX and DY keep the real target and position. A translucent shape redirects every
        // layer into combined at (0,0), and combined is composited once at the end.
        Graphics gc = bgc;
        int DX = dx;
        int DY = dy;
        BufferedImage combined = null;
        if (alpha < 1.f) {
            combined = new BufferedImage(img_w, img_h, BufferedImage.TYPE_INT_ARGB);
            bgc = combined.getGraphics();
            ((Graphics2D)bgc).setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            dx = dy = 0;
        }

        /*
         * Apply pixel bender filters for pixel bending the bitmap.
         */
        if (fillmode != 2 && actualSizeImages != null) {
            // Offsets by margin because src is padded while the blend images only cover bbox.
            src = blendImages(src, actualSizeImages, state.skinCategory, state.skinType, margin, margin);
        }

        // Bits of skinRenderMode: 2 shadow, 1 element, 4 bevel, 8 glow. filtering here records
        // whether a shadow was drawn. The element pass skips src in that case and relies on the
        // shadow filter's output, which is built with hideObject false.
        boolean filtering = (state.skinRenderMode & 2) != 0;

        /* Shadow rendering mode */
        if ((state.skinRenderMode & 2) != 0) {
            BufferedImage s_img = src;
            DropShadowFilter shadow = new DropShadowFilter();
            shadow.setHideObject(false);
            shadow.setKnockout(false);
            shadow.setInner(false);
            shadow.setAngle(45.0f);
            shadow.setColor(Color.black);
            float dist;
            // Only skinTypes 4, 5 and 7 configure a shadow. The others clear filtering so the
            // element pass draws src plainly. Outline mode uses a shorter offset distance.
            switch (state.skinType) {
                case 3:
                    filtering = false;
                    break;
                case 4:
                    // Dark Crisp
                    shadow.setBlurX(3.0f * state.DPIScaleFactor);
                    shadow.setBlurY(3.0f * state.DPIScaleFactor);
                    shadow.setDistance(3.0f * state.DPIScaleFactor);
                    shadow.setAlpha(0.25f);
                    shadow.setQuality(3);
                    shadow.setStrength(1.0f);
                    break;
                case 5:
                    // Dark Diffuse
                    dist = (fillmode == 2) ? 2.0f : 3.0f;
                    shadow.setBlurX(4.0f * state.DPIScaleFactor);
                    shadow.setBlurY(4.0f * state.DPIScaleFactor);
                    shadow.setDistance(dist * state.DPIScaleFactor);
                    shadow.setAlpha(.25f);
                    shadow.setQuality(0);
                    shadow.setStrength(1.f);
                    break;
                case 6:
                    // Light Diffuse
                    filtering = false;
                    break;
                case 7:
                    // Light Crisp Emphasis
                    dist = (fillmode == 2) ? 1.7f : 2.5f;
                    shadow.setBlurX(3.0f * state.DPIScaleFactor);
                    shadow.setBlurY(3.0f * state.DPIScaleFactor);
                    shadow.setDistance(dist * state.DPIScaleFactor);
                    shadow.setAlpha(0.4f);
                    shadow.setQuality(3);
                    shadow.setStrength(1.f);
                    break;
                default:
                    filtering = false;
                    break;
             }
             if (filtering) {
                 s_img = shadow.filter(s_img, null);
                 bgc.drawImage(s_img, dx, dy, null);
             }
        }

        /* Element rendering mode. */
        if ((state.skinRenderMode & 1) != 0) {
            if (!filtering) {
                bgc.drawImage(src, dx, dy, null);
            }
        }

        // filtering is reset, so from here on it means whether the bevel is applied.
        filtering = true;
        /* Bevel rendering mode. */
        if ((state.skinRenderMode & 4) != 0) {
            // Bevels apply only to filled shapes, and only skinTypes 5 and 7 configure one.
            if (fillmode != 2) {
                BufferedImage b_img = src;
                BevelFilter bevel = new BevelFilter(); // Draw bevel here
                bevel.setKnockout(true);
                bevel.setHighlightColor(Color.white);
                bevel.setShadowColor(Color.black);
                bevel.setAngle(45.0f);
                switch (state.skinType) {
                    case 3:
                        filtering = false;
                        break;
                    case 4:
                        // Dark Crisp
                        filtering = false;
                        break;
                    case 5:
                        // Dark Diffuse
                        bevel.setDistance(4.0f * state.DPIScaleFactor);
                        bevel.setBlurX(0.0f);
                        bevel.setBlurY(0.0f);
                        bevel.setHighlightAlpha(0.3f);
                        bevel.setShadowAlpha(0.2f);
                        bevel.setQuality(0);
                        bevel.setStrength(1.f);
                         break;
                    case 6:
                        // light Diffuse
                        filtering = false;
                        break;
                    case 7:
                        {
                            // Light Crisp Emphasis
                            float fac = (float)bbox.width/50.f;
                            bevel.setBlurX(25.f * fac * state.DPIScaleFactor);
                            bevel.setBlurY(25.f * fac * state.DPIScaleFactor);
                            bevel.setDistance(10.f * fac * state.DPIScaleFactor);
                            bevel.setHighlightAlpha(0.5f);
                            bevel.setShadowAlpha(0.4f);
                            bevel.setQuality(3);
                            bevel.setStrength(1.f);
                            bevel.setPostProcessRequired(true);
                        }
                        break;
                    default:
                        filtering = false;
                        break;
                }
                if (filtering) {
                    b_img = bevel.filter(b_img, null);
                    bgc.drawImage(b_img, dx, dy, null);
                }
            }
        }

        /* Skin image overlay. */
        if (fillmode != 2) {
           // The overlay is skipped for rotated ellipses. In the translucent case it goes into
           // combined, whose origin sits at bbox minus margin, so it is placed at (margin,
           // margin).
           if (skin != null && angle == 0 && bbox.width > 0 && bbox.height > 0) {
            int skinWidth = (int) Math.ceil(bbox.width);
            int skinHeight = (int) Math.ceil(bbox.height);
        	BufferedImage scaledImage = new BufferedImage(skinWidth, skinHeight, BufferedImage.TYPE_INT_ARGB);
            Graphics2D imageGraphics = scaledImage.createGraphics();
            imageGraphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            imageGraphics.drawImage(skin, 0, 0, skinWidth, skinHeight, null);
            if (alpha < 1.) {
                bgc.drawImage(scaledImage, margin, margin, skinWidth, skinHeight, null);
            } else {
                bgc.drawImage(scaledImage, bbox.x, bbox.y, skinWidth, skinHeight, null);
            }
            imageGraphics.dispose();
           }
        }

        // filtering is reset again, now meaning whether the glow is applied. Filled shapes need at
        // least 5×DPI pixels in both directions; outlines always qualify.
        filtering = true;
        if ((state.skinRenderMode & 8) != 0) {
            if (fillmode == 2 || (bbox.width >= 5.0f * state.DPIScaleFactor && bbox.height >= 5.0f * state.DPIScaleFactor)) {
                BufferedImage g_img = src;
                GlowFilter glow = new GlowFilter(); // Draw a glow here
                glow.setKnockout(true);
                glow.setColor(Color.black);
                // Types 3 and 6 glow on both fills and outlines. Types 4, 5 and 7 glow only on
                // fills, as an inner glow. Any other type draws no glow.
                switch (state.skinType) {
                    case 3:
                        if (fillmode == 2) {
                            glow.setBlurX(1.1f * state.DPIScaleFactor);
                            glow.setBlurY(1.1f * state.DPIScaleFactor);
                            glow.setAlpha(0.3f);
                            glow.setQuality(3);
                            glow.setStrength(5.f);
                            glow.setInner(false);
                        } else {
                            glow.setBlurX(1.2f * state.DPIScaleFactor);
                            glow.setBlurY(1.2f * state.DPIScaleFactor);
                            glow.setAlpha(0.5f);
                            glow.setQuality(4);
                            glow.setStrength(3.f);
                            glow.setInner(false);
                        }
                        break;
                    case 4:
                        // Dark Crisp
                        if (fillmode == 2 ) {
                            filtering = false;
                        } else {
                            glow.setBlurX(1.5f * state.DPIScaleFactor);
                            glow.setBlurY(1.5f * state.DPIScaleFactor);
                            glow.setAlpha(0.5f);
                            glow.setQuality(3);
                            glow.setStrength(3.f);
                            glow.setInner(true);
                        }
                        break;
                    case 5:
                        // Dark Diffuse
                        if (fillmode == 2) {
                            filtering = false;
                        } else {
                            glow.setBlurX(1.2f * state.DPIScaleFactor);
                            glow.setBlurY(1.2f * state.DPIScaleFactor);
                            glow.setAlpha(0.8f);
                            glow.setQuality(3);
                            glow.setStrength(3.f);
                            glow.setInner(true);
                        }
                        break;
                    case 6:
                        if (fillmode == 2) {
                            // Light Diffuse
                            glow.setBlurX(1.1f * state.DPIScaleFactor);
                            glow.setBlurY(1.1f * state.DPIScaleFactor);
                            glow.setAlpha(0.3f);
                            glow.setQuality(3);
                            glow.setStrength(5.f);
                            glow.setInner(false);
                        } else {
                            // Light Diffuse
                            glow.setBlurX(1.2f * state.DPIScaleFactor);
                            glow.setBlurY(1.2f * state.DPIScaleFactor);
                            glow.setAlpha(0.6f);
                            glow.setQuality(2);
                            glow.setStrength(5.f);
                            glow.setInner(true);
                        }
                        break;
                    case 7:
                        if (fillmode == 2) {
                            filtering = false;
                        } else {
                            // Light Crisp Emphasis
                            glow.setBlurX(1.5f * state.DPIScaleFactor);
                            glow.setBlurY(1.5f * state.DPIScaleFactor);
                            glow.setAlpha(0.6f);
                            glow.setQuality(3);
                            glow.setStrength(3.f);
                            glow.setInner(true);
                        }
                        break;
                    default:
                        filtering = false;
                        break;
                }
                if (filtering) {
                    g_img = glow.filter(g_img, null);
                    bgc.drawImage(g_img, dx, dy, null);
                }
            }
        }
        // Finishes the translucent path: releases combined's graphics, draws it at the saved
        // position with SRC_OVER at the stored alpha, then restores the caller's composite.
        if (alpha < 1.f) {
            bgc.dispose();
            ((Graphics2D)gc).setComposite(java.awt.AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
            gc.drawImage(combined, DX, DY, null);
            ((Graphics2D)gc).setComposite(saveComposite);
        }
    }

    /**
     * With SVGRender, the graphics transform becomes the saved one applied after a rotation of
     * -screenAngle about screenCenter, and an axis-aligned oval is filled. Bounds are truncated to
     * int. Example: center x 10.7 and radius 3.2 give x 7 and width 6.
     */
    private void drawFill(State state, java.awt.Shape s, Graphics2D g, Color color) {
        g.setColor(color);
        if (!SVGRender) {
            g.fill(s);
        } else {

        	AffineTransform save_af = g.getTransform();
        	AffineTransform af = AffineTransform.getRotateInstance(-screenAngle, screenCenter.x, screenCenter.y);
        	af.preConcatenate(save_af);
        	g.setTransform(af);
        	g.fillOval((int)(screenCenter.x - screenXRadius), (int)(screenCenter.y - screenYRadius),
        			  (int)(2.0 * screenXRadius), (int)(2.0 * screenYRadius));
        	g.setTransform(save_af);
        }

        // The skin overlay here applies only to plain rendering. drawSkin runs only when skinType
        // is non-zero and places its own overlay.
        if (state.skinType == 0 && skin != null && angle == 0 && bbox.width > 0 && bbox.height > 0) {
            int skinWidth = (int) Math.ceil(bbox.width);
            int skinHeight = (int) Math.ceil(bbox.height);
        	BufferedImage scaledImage = new BufferedImage(skinWidth, skinHeight, BufferedImage.TYPE_INT_ARGB);
            Graphics2D imageGraphics = scaledImage.createGraphics();
            imageGraphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            imageGraphics.drawImage(skin, 0, 0, skinWidth, skinHeight, null);
        	g.drawImage(scaledImage, bbox.x, bbox.y, skinWidth, skinHeight, null);
        	imageGraphics.dispose();
        }
    }

    /**
     * The stroke comes from state.lineWidth and the stipple pattern, not from the lineWidth field.
     * The stroke is restored afterwards, but the color is left as set.
     */
    protected void drawOutline(State state, java.awt.Shape s, Graphics2D g, Color color) {
        // Draw the ellipse outline with the given rotation angle and color
        BasicStroke bs = state.getStroke(state.lineWidth, 0/*linejoin*/, 0/*linecap*/, state.getStipplePattern());

        Stroke save=g.getStroke();
        g.setStroke(bs);
        g.setColor(color);
        if (!SVGRender) {
            g.draw(s);
        } else {
        	AffineTransform save_af = g.getTransform();
        	AffineTransform af = AffineTransform.getRotateInstance(-screenAngle, screenCenter.x, screenCenter.y);
        	af.preConcatenate(save_af);
        	g.setTransform(af);
        	g.drawOval((int)(screenCenter.x - screenXRadius), (int)(screenCenter.y - screenYRadius),
        			  (int)(2.0 * screenXRadius), (int)(2.0 * screenYRadius));
        	g.setTransform(save_af);
        }
        g.setStroke(save);
    }

    /**
     * Hatches the shape with lines clipped to it. Transform, stroke, clip and bbox are saved and
     * restored because the SVG path temporarily replaces bbox with the rotated oval's bounds.
     */
    private void drawFillPattern(State state, java.awt.Shape s, Graphics2D g2, Color color) {
        g2.setColor(color);
        AffineTransform afSave = g2.getTransform();
        Stroke strokeSave = g2.getStroke();
        java.awt.Rectangle clipSave = g2.getClipBounds();
        java.awt.Rectangle bboxSave = bbox;

        /*
         * Basic sizes for regular width.
         */
        int gap = 0;
        int step = 0;
        int thickness = state.fillPatternWidth;
        // Widths 4 and 5 draw paired lines. Width 4 gives gap 3, thickness 1, step 4; width 5
        // gives gap 5, thickness 2, step 7. Other widths draw single lines whose thickness is the
        // width.
        boolean doubleLine = state.fillPatternWidth == 4 || state.fillPatternWidth == 5;
        if (doubleLine) {
            gap = state.fillPatternWidth == 4 ? 3 : 5;
            thickness = state.fillPatternWidth == 4 ? 1: 2;
            step = gap + thickness;
        }
        // Spacing between hatch lines: width 1 gives 8 and width 4 gives 17. After scaling by 1.5,
        // 17 becomes 26.
        int stride = 5 + state.fillPatternWidth * 3;

        /*
         * Scale sizes for DPI.
         */
        thickness = (int)Math.round(thickness * state.fillPatternScaleFactor);
        gap = (int)Math.round(gap * state.fillPatternScaleFactor);
        step = (int)Math.round(step * state.fillPatternScaleFactor);
        stride = (int)Math.round(stride * state.fillPatternScaleFactor);

        java.awt.Shape clip;
        // In SVG mode the hatch runs in the oval's rotated frame, so the clip and bbox are the
        // axis-aligned oval in that frame, with the same truncated bounds as drawFill.
        if (SVGRender) {

        	AffineTransform af = AffineTransform.getRotateInstance(-screenAngle, screenCenter.x, screenCenter.y);
        	af.preConcatenate(afSave);
        	g2.setTransform(af);
        	clip = new Ellipse2D.Double((int)(screenCenter.x - screenXRadius), (int)(screenCenter.y - screenYRadius),
        			                    (int)(2.0 * screenXRadius), (int)(2.0 * screenYRadius));
        	bbox = clip.getBounds();
        } else {
        	clip = s;
        }


        g2.setStroke(new BasicStroke(thickness));
        // An existing clip is intersected rather than replaced, so hatching never escapes the
        // caller's clip.
        if (clipSave == null) {
            g2.setClip(clip);
        } else {
            Area area1 = new Area(clip);
            Area area2 = new Area(clipSave);
            area1.intersect(area2);
            g2.setClip(area1);
        }
        // w is the box width minus one, so each line runs at 45° across the full width. Example: x
        // 0, y 0, width 20, height 10, stride 8. The first loop draws (0,0)-(19,19) and
        // (0,8)-(19,27). The second draws (8,0)-(19,11) and (16,0)-(19,3), covering the
        // upper-right triangle. The clip trims everything to the ellipse.
        int w = bbox.width - 1;
        int x2 = bbox.x + w;
        int y2 = bbox.y + bbox.height - 1;
        int x, y, xl, xr;
        switch(state.fillPatternType) {
    	case 0: //FILLPATTERNTYPE_PLUS2
            // Draw forward slash first.
            for (y = bbox.y; y < y2; y += stride) {
                g2.drawLine(bbox.x, y, x2, y + w);
                if (doubleLine) {
                    g2.drawLine(bbox.x, y + step, x2, y+ step + w);
                }
            }
            x = bbox.x;
            for (y = bbox.y + w - stride; y >= bbox.y; y -= stride) {
                x += stride;
                g2.drawLine(x, bbox.y, x2, y);
                if (doubleLine) {
                    g2.drawLine(x - step, bbox.y, x2, y + step);
                }
            }
            break;
    	// Mirror image of type 0, with lines rising to the right. The second loop walks x leftward
    	// from the right edge.
    	case 1: //FILLPATTERNTYPE_SLASH
            // Draw forward slash first.
            for (y = bbox.y; y < y2; y += stride) {
                g2.drawLine(bbox.x, y + w, x2, y);
                if (doubleLine) {
                   g2.drawLine(bbox.x, y + step + w, x2, y + step);
                }
            }
            x = x2;
            for (y = bbox.y + w - stride; y >= bbox.y; y -= stride) {
                x -= stride;
                g2.drawLine(bbox.x, y, x, bbox.y);
                if (doubleLine) {
                   g2.drawLine(bbox.x, y + step, x + step, bbox.y);
                }
            }
            break;
    	// Draws both diagonal families in the same passes, producing a cross-hatch.
    	case 2: //FILLPATTERNTYPE_X
            // Draw forward slash first.
            for (y = bbox.y; y < y2; y += stride) {
                g2.drawLine(bbox.x, y, x2, y + w);
                if (doubleLine) {
                    g2.drawLine(bbox.x, y + step, x2, y+ step + w);
                }
                g2.drawLine(bbox.x, y + w, x2, y);
                if (doubleLine) {
                    g2.drawLine(bbox.x, y + step + w, x2, y + step);
                }
            }
            // Draw backslash next.
            xl = bbox.x;
            xr = x2;
            for (y = bbox.y + w - stride; y >= bbox.y; y -= stride) {
                xl += stride;
                g2.drawLine(xl, bbox.y, x2, y);
                if (doubleLine) {
                    g2.drawLine(xl - step, bbox.y, x2, y + step);
                }
                xr -= stride;
                g2.drawLine(bbox.x, y, xr, bbox.y);
                if (doubleLine) {
                   g2.drawLine(bbox.x, y + step, xr + step, bbox.y);
                }
            }
            break;
    	// Type 3 is a solid fill in the pattern color. Unknown types draw nothing.
    	case 3:
            g2.fill(s);
            break;
    	default:
           break;
        }
        // bbox must be restored before returning because pick and drawSkin read it.
        bbox = bboxSave;
        g2.setTransform(afSave);
        g2.setClip(clipSave);
        g2.setStroke(strokeSave);
    }

    /**
    * Sets ellipse to render at the given world coordinates, and angle of the given radius.
    * @param x The world x origin.
    * @param y The world y origin.
    * @param xRadius The radius along x.
    * @param yRadius The radius along y.
    * @param angle The angle of rotation in radians when rendering.
    */
    public void setShape(double x, double y, double xRadius, double yRadius, double angle) {
        // Only stores values. Screen shape, bbox and picking stay stale until computeScreen runs.
        world.x = x;
        world.y = y;
        world.z = 0;
        this.xRadius = xRadius;
        this.yRadius = yRadius;
        this.angle = angle;
    }

    /**
    * Computes the screen quantities needed for rendering and picking.
    */
    public void computeScreen(Channel ch){
        // Transform 3D coordinates into 2D screen coordinates and place result in bbox.
        super.computeScreen(ch);
        // Edge color and fill mode are captured here, so render uses the values current at compute
        // time.
        edgeColor = ch.state.edgecolor;
        fillmode = ch.state.fillmode;
        lineWidth = ch.state.lineWidth;
        // Copies into t1 so that Object2Window does not overwrite the world center.
        t1.set(world);
        ch.trans.Object2Window(t1);
        screenCenter.x = t1.x;
        screenCenter.y = t1.y;
        // Create the affine transform to convert the world to screen (world to object is identity).
        affineT = ch.trans.getAffineTransform();
        rotatedEllipse = computeEllipse();
        // Clearing clip lets render and pick proceed after each recompute.
        clip = false;
    }

    /**
    * Queries whether ellipse is hit by the given pick aperture.
    * @param state The rendering state.
    * @param gc The device context to render onto.
    * @param aperture The pick aperture.
    * @return Whether ellipse is hit by the pick aperture.
    */
    public boolean pick(State state, Graphics gc, Rectangle aperture) {
        // state.rt1 is a shared scratch rectangle and is overwritten on every call.
        if (clip) {return false;}
        java.awt.Rectangle bounds = state.rt1;
        bounds.setBounds(bbox.x, bbox.y, bbox.width, bbox.height);
        // A cheap clipped-bounds test filters first. The exact test then uses the ring in outline
        // mode, so only the band near the edge counts as a hit.
        java.awt.Rectangle clippedBounds = state.ApplyClip(clipRect,bounds);
        if (aperture.intersects(clippedBounds)) {
            java.awt.Shape s = fillmode == 2 ? computeEllipseRing() : rotatedEllipse;
            return s.intersects(aperture);
        }
        return false;
    }

    /**
     * Affects drawing immediately, but the screen angle and radii are refreshed only by the next
     * computeScreen.
     */
    public void setSVGRender(boolean SVG) {
    	SVGRender = SVG;
    }

    /**
     * Null disables the overlay. A non-null image is drawn only for unrotated ellipses with a
     * non-empty bbox.
     */
    public void setSkin(Image skinImage) {
        skin = skinImage;
    }
}
