/*
 * Draws one high-low bar per value index: a body rectangle that spans a start and an end value and
 * is centred across a position. Each bar can also have end caps, open and close ticks, a
 * highlight, and gradient, pattern, texture or skin fills. render walks the value indices, copies
 * every property value into one reused PropertyValueBlock, applies it to the channel in
 * setGLAttributes and hands it to drawHighLowBar. drawHighLowBar may clamp the bar to clipMin and
 * clipMax through clipHighLow, computes the body into the shared fullSize rectangle and, when caps
 * are on, an outline into two coordinate lists via computePolygon, then runs its fill, pattern,
 * skin, edge, highlight and tick passes in that order. Bars with no thickness are drawn as lines
 * through drawHighLowLine and the cap helpers, and init must run before render because it sets the
 * value count render iterates over.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.SASLinePatterns;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.BooleanProperty;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.IntegerProperty;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.SelectEntry;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Element subclass whose public properties are read per value index; the private fields below are
 * scratch state shared by the drawing helpers for the bar being drawn, so drawing one bar
 * overwrites what the previous bar left there.
 */
public class HighLowBar extends Element {

    /**
     * Body rectangle of the current bar, rewritten by computeRectangle at the start of each
     * drawHighLowBar call and again by the highlight pass; computePolygon and the open/close ticks
     * read its edges. The highlight pass keeps pos and thickness, so the cross-axis edges that the
     * ticks use stay the same.
     */
    private Rectangle2D.Double fullSize = new Rectangle2D.Double();

    /**
     * Texture images indexed by pBlock.ti in setGLAttributes; an index outside the array falls
     * back to entry 0, and a null or empty array leaves texturing off for every bar.
     */
    private BufferedImage[] texImage;

    /**
     * Value to multiply the maximum depth slope of a polygon by to determine the
     * amount to offset the depth value of the polygon.
     */
    private float polygonOffsetFactor = .001f;

    /**
     * Constant value to add to the depth value of a polygon to account for the
     * minimum resolvable depth value.
     */
    private float polygonOffsetUnits = 0.0f;

    /**
     * When non-null and the bar has no caps, drawHighLowBar scales this image into barSizedImage
     * and draws it over the body; setGLAttributes hands it to the channel only for bars with
     * positive thickness.
     */
    private java.awt.Image skin = null;
    /**
     * Replaced by a fresh image sized to the body on every skinned draw of a cap-less bar, so it
     * holds only the copy made for the last such bar.
     */
    private BufferedImage barSizedImage;
    /**
     * Passed to the channel in setGLAttributes for bars with positive thickness, and cleared on
     * the channel after each bar by render.
     */
    private java.awt.Image[] pixelBenderImages = null;
    /**
     * Zero selects the plain drawing paths; any other value turns on the skin render-mode calls
     * throughout drawHighLowBar and drawHighLowLine and is passed to glSkinType.
     */
    private int skinType = 0;

    /**
     * Number of values render loops over, set from init; a reported -1 becomes 1 in
     * setMyValueCount.
     */
    private int myValueCount;
    /**
     * Created empty on the first call to getDrawOrderList and returned on every later call.
     */
    private List drawOrderList;

    /**
     * Initial thickness set by the constructor.
     */
    private static final double defaultThickness = 10.0;

    /**
     * Cap codes are compared with <, so their order matters: CAP_CLIP must stay the largest,
     * because computePolygon keeps caps at or above it when space runs out and maps clipped ends
     * below it to CAP_ARROW. CAP_NONE matches no case in the cap switches, so it draws nothing.
     */
    public static final int CAP_NONE = 0;
    public static final int CAP_SERIF = 1;
    public static final int CAP_ARROW = 2;
    public static final int CAP_BARBED_ARROW = 3;
    public static final int CAP_OPEN_ARROW = 4;
    public static final int CAP_CLIP = 5;
    /**
     * Under CAP_DISPLAY_AUTO, drawHighLowLine drops caps that do not fit on a short line unless
     * clipHighLow marked that end as clipped; CAP_DISPLAY_ALWAYS keeps them and lets zero-length
     * thin bars draw only their caps.
     */
    public static int CAP_DISPLAY_AUTO = 0;
    public static int CAP_DISPLAY_ALWAYS = 1;

    private int capDisplayPolicy = CAP_DISPLAY_AUTO;
    /**
     * Shape for clipped ends: thin bars take it directly as their cap code, and thick bars use it
     * to choose between the clip outline with a gap and a plain arrow outline.
     */
    private int clipCapShape = CAP_CLIP;
    /**
     * When true, drawHighLowBar clamps each bar to clipMin and clipMax and skips open and close
     * ticks outside that range.
     */
    private boolean clipCapOn = false;
    private double clipMin;
    private double clipMax;
    /**
     * Set by clipHighLow for the bar being drawn and read by drawHighLowLine, so a clipped end
     * keeps its cap on a line too short for it; both are reset to false at the start of each
     * clipHighLow call.
     */
    private boolean isClipHighCap = false;
    private boolean isClipLowCap = false;

    /**
     * Multiplies the stipple factor from SASLinePatterns and is also sent to the channel as its
     * DPI scale factor in setGLAttributes.
     */
    protected double stippleScaleFactor = 1.0;
    /**
     * When true, render switches the channel to subpixel rendering for the call if it was off, and
     * the pattern pass turns it off around skinned rectangles.
     */
    protected boolean subpixelRendering = false;

    /**
     * Per-value properties: loadPropertyValueBlock reads each one at the value index into the work
     * block, so a new property here also needs a PropertyValueBlock field and a read there before
     * drawing can use it.
     */
    public final NumericProperty thickness = new NumericProperty(this, true);
    public final NumericProperty position = new NumericProperty(this, true);
    public final NumericProperty startValue = new NumericProperty(this, true);
    public final NumericProperty endValue = new NumericProperty(this, true);
    public final BooleanProperty openOn = new BooleanProperty(this, true);
    public final NumericProperty openValue = new NumericProperty(this, true);
    public final BooleanProperty closeOn = new BooleanProperty(this, true);
    public final NumericProperty closeValue = new NumericProperty(this, true);
    public final BooleanProperty highCapOn = new BooleanProperty(this, true);
    public final IntegerProperty highCap = new IntegerProperty(this, true);
    public final BooleanProperty lowCapOn = new BooleanProperty(this, true);
    public final IntegerProperty lowCap = new IntegerProperty(this, true);
    public final BooleanProperty verticalOn = new BooleanProperty(this, true);
    public final NumericProperty openCloseThickness = new NumericProperty(this, true);
    public final NumericProperty openCloseWidth = new NumericProperty(this, true);
    public final ColorProperty openCloseColor = new ColorProperty(this, true);
    public final NumericProperty capThickness = new NumericProperty(this, true);
    public final ColorProperty color1 = new ColorProperty(this, true);
    public final ColorProperty color2 = new ColorProperty(this, true);
    public final ColorProperty highlightFillColor = new ColorProperty(this, true);
    public final ColorProperty highlightEdgeColor = new ColorProperty(this, true);
    public final ColorProperty edgeColor = new ColorProperty(this, true);
    public final BooleanProperty edgeOn = new BooleanProperty(this, true);
    public final NumericProperty edgeWidth = new NumericProperty(this, true);
    public final IntegerProperty edgePattern = new IntegerProperty(this, true);
    public final BooleanProperty fillOn = new BooleanProperty(this, true);
    public final BooleanProperty fillPatternOn = new BooleanProperty(this, true);
    public final IntegerProperty fillPatternType = new IntegerProperty(this, true);
    public final ColorProperty fillPatternColor = new ColorProperty(this, true);
    public final NumericProperty fillPatternWidth = new NumericProperty(this, true);
    public final NumericProperty fillPatternScaleFactor = new NumericProperty(this, true);
    public final BooleanProperty highlightOn = new BooleanProperty(this, true);
    public final NumericProperty highlightPercentage = new NumericProperty(this, true);
    public final BooleanProperty gradientOn = new BooleanProperty(this, true);
    public final IntegerProperty gradientDirection = new IntegerProperty(this, true);
    public final BooleanProperty textureOn = new BooleanProperty(this, true);
    public final IntegerProperty textureMode = new IntegerProperty(this, true);
    public final IntegerProperty textureStyle = new IntegerProperty(this, true);
    public final IntegerProperty textureIndex = new IntegerProperty(this, true);

    /**
     * Sets defaults for most properties. position, startValue, endValue, highCap, lowCap,
     * capThickness, textureIndex and the open/close thickness, width and color get no value here
     * but are read for every bar in loadPropertyValueBlock; render skips a value when a read
     * throws MissingValueException.
     */
    public HighLowBar() {
        super(new Transform());
        color1.setValue(ColorProperty.getDefaultColor());
        color2.setValue(ColorProperty.getDefaultColor());
        highlightFillColor.setValue(Color.yellow);
        highlightEdgeColor.setValue(Color.yellow);
        edgeColor.setValue(Color.black);
        thickness.setValue(defaultThickness);
        edgeOn.setValue(true);
        edgeWidth.setValue(1.0);
        // An edge pattern of -1 keeps stippling off, since setGLAttributes enables it only for
        // patterns of 0 or more.
        edgePattern.setValue(-1);
        fillOn.setValue(true);
        highlightOn.setValue(false);
        highlightPercentage.setValue(1.0);
        gradientOn.setValue(false);
        gradientDirection.setValue(1);
        fillPatternOn.setValue(false);
        fillPatternType.setValue(-1);
        fillPatternColor.setValue(Color.BLACK);
        fillPatternWidth.setValue(1.0);
        fillPatternScaleFactor.setValue(1.0);
        textureOn.setValue(false);
        // textureMode and textureStyle are passed unchanged to glTexEnv in setGLAttributes.
        textureMode.setValue(3);
        textureStyle.setValue(4);
        verticalOn.setValue(true);
        openOn.setValue(false);
        closeOn.setValue(false);
        highCapOn.setValue(false);
        lowCapOn.setValue(false);
    }

    /**
     * Runs the superclass init inside a pushed value count, so the count it reports belongs to
     * this bar alone, and stores that as myValueCount. It then pops and reports either 0 or 1 to
     * the enclosing action. For example, a count of 5 gives myValueCount 5 and reports 1, a count
     * of 0 reports 0, and -1 becomes myValueCount 1 and also reports 1.
     */
    public void init(AInitAction initAction) {
        initAction.pushValueCount();
        super.init(initAction);
        int vc = initAction.getValueCount();
        setMyValueCount(vc);
        initAction.popValueCount();
        // Collapses the count so the enclosing action sees this element as a single value whenever
        // it has any values at all.
        vc = vc == 0 ? 0 : 1;
        setValueCount(vc);
        initAction.setValueCount(vc);
    }

    /**
     * Unlike the skin and pixel-bender setters, this also marks the element modified.
     */
    public void setTextureImage(BufferedImage[] image) {
        texImage = image;
        setModified();
    }

    public BufferedImage[] getTextureImage() {
        return texImage;
    }

    public void setSkin(java.awt.Image newImage) {
        skin = newImage;
    }

    public java.awt.Image getSkin() {
        return skin;
    }

    public void setSkinType(int t) {
        skinType = t;
    }

    public int getSkinType() {
        return skinType;
    }

    public void setPixelBenderImages(java.awt.Image[] newImages) {
        pixelBenderImages = newImages;
    }

    public java.awt.Image[] getPixelBenderImages() {
        return pixelBenderImages;
    }

    /**
     * Unions pt2, as the action supplies it, with pt1 reset to the origin into the element
     * bounding box; no bar geometry is read here.
     */
    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
            throws MissingValueException {
        Vec3d s = bBoxAction.pt1;
        Vec3d c = bBoxAction.pt2;
        double dx = 0.0;
        double dy = 0.0;
        s.set(dx, dy, 0.0);
        BoundingBox box = bBoxAction.getElementBoundingBox();
        box.union(c, s);
    }

    /**
     * Delegates to Image.convertImageToBufferedImage.
     */
    public static BufferedImage convertImageToBufferedImage(java.awt.Image image) {
        return Image.convertImageToBufferedImage(image);
    }

    /**
     * Writes the bar body into rect: the value axis runs along y when vertical and along x
     * otherwise, and the body is centred on pos across it. With caps on or a thickness below 1,
     * the thickness snaps to 2 * getHalfThickness(thick). Thick 10 gives half 4 and width 8 with
     * caps but half 5 and width 10 without, and thick 0.5 gives width 0, which drawHighLowBar
     * treats as a zero-area body.
     */
    private void computeRectangle(double pos,
                                  double sv,
                                  double ev,
                                  double thick,
                                  boolean vertical,
                                  Rectangle2D.Double rect,
                                  boolean capOn) {
        double halfThick;
        if (capOn || thick < 1) {
            halfThick = getHalfThickness(thick);
            thick = 2 * halfThick;
        } else {
            halfThick = thick * 0.5;
        }
        if (vertical) { // vertical
            rect.y = sv;
            rect.height = ev - sv;
            rect.x = pos - halfThick;
            rect.width = thick;
        } else {
            rect.x = sv;
            rect.width = ev - sv;
            rect.y = pos - halfThick;
            rect.height = thick;
        }
        removeNegativeWidthHeight(rect); // handle the case where the end value < start value
    }

    /**
     * Fills x and y with the boxed coordinates of one outline that joins the body with its caps,
     * drawn as a single polygon in the fill, pattern, skin and edge passes. It first decides which
     * caps fit and may clear hcapOn or lcapOn in the shared block, which changes later choices in
     * drawHighLowBar. Cap height h is that of an equilateral triangle on capThick, and the cap
     * half width comes from getHalfThickness(capThick). The body edges come from fullSize, which
     * must already hold the rectangle from computeRectangle.
     */
    private void computePolygon(PropertyValueBlock pBlock, ArrayList x, ArrayList y) {
        double h = pBlock.capThick * Math.sin(Math.PI / 3); // Cap height
        double halfThick = getHalfThickness(pBlock.capThick);
        // Half the edge width is reserved beside each cap when edges are on, and it is added to
        // the length each cap needs below.
        double ew2 = pBlock.eo ? getHalfThickness(pBlock.ew) : 0.0;
        // Both caps need 2 * (h + ew2) of length. capThick 10 gives h about 8.66, and with edge
        // width 1 ew2 is 0, so a bar shorter than about 17.32 loses both caps unless they are
        // CAP_CLIP or above, which are kept at any length.
        if (pBlock.hcap != CAP_NONE && pBlock.lcap != CAP_NONE) {
            if (Math.abs(pBlock.ev - pBlock.sv) < (h + ew2) * 2) {
                // Don't have space to render both caps
                if (pBlock.hcap < CAP_CLIP) {
                    pBlock.hcapOn = false;
                }
                if (pBlock.lcap < CAP_CLIP) {
                    pBlock.lcapOn = false;
                }
            }
        } else if (pBlock.hcap != CAP_NONE) {
            pBlock.lcapOn = false;
            if (Math.abs(pBlock.ev - pBlock.sv) < h + ew2) {
                if (pBlock.hcap < CAP_CLIP) {
                    pBlock.hcapOn = false;
                }
            }
        } else if (pBlock.lcap != CAP_NONE) {
            pBlock.hcapOn = false;
            if (Math.abs(pBlock.ev - pBlock.sv) < h + ew2) {
                if (pBlock.lcap < CAP_CLIP) {
                    pBlock.lcapOn = false;
                }
            }
        } else { // neither cap is needed
            pBlock.hcapOn = false;
            pBlock.lcapOn = false;
        }
        // With both flags clear the lists stay empty; drawHighLowBar checks the flags again after
        // this call, so such a bar takes the rectangle paths.
        if (!pBlock.hcapOn && !pBlock.lcapOn)
            return;
        // When clipCapShape is any shape below CAP_CLIP, clipped ends are outlined as a plain
        // arrow here, whichever of those shapes it is.
        if (pBlock.lcap == CAP_CLIP && clipCapShape < CAP_CLIP) {
            pBlock.lcap = CAP_ARROW;
        }
        if (pBlock.hcap == CAP_CLIP && clipCapShape < CAP_CLIP) {
            pBlock.hcap = CAP_ARROW;
        }
        // For capThick 10 and halfThick 4: h is about 8.66, gap about 1.44, topH about 4.33,
        // topBase2 2 and bottomBase2 about 2.67. The lower piece of a clip cap therefore starts
        // one gap below the tip triangle and widens to the full cap base at h.
        double gap = Math.max(1.0, h / 6);               // size of the gap in the clip cap
        double topH = (h * 0.5) - Math.floor(gap * 0.5); // size of top part of the clip cap
        double topBase2 = topH * halfThick / h;          // half the base length of the top part of the clip cap
        double bottomBase2 = (topH + gap) * halfThick / h; // half the base length of the bottom part of the clip cap
        if (pBlock.hcapOn && pBlock.lcapOn) {
            // Bar so short it has 2 caps + no room for fill
            if (Math.abs(pBlock.ev - pBlock.sv) < 2 * h) {
                h = Math.abs(pBlock.ev - pBlock.sv) * 0.5;            // height of the clip cap
                gap = Math.max(1.0, h / 6);               // size of the gap in the clip cap
                topH = (h * 0.5) - Math.floor(gap * 0.5); // size of top part of the clip cap
                topBase2 = topH * halfThick / h;          // half the base length of the top part of the clip cap
                bottomBase2 = (topH + gap) * halfThick / h; // half the base length of the bottom part of the clip cap
                // The shape here follows clipCapShape, not the per-end cap codes: either a
                // six-point outline made of both clip-cap lower pieces, or a diamond with tips at
                // sv and ev and side points at the midpoint.
                if (pBlock.vertical) {
                    if (clipCapShape == CAP_CLIP) {
                        x.add(pBlock.pos + bottomBase2);
                        y.add(pBlock.ev - topH - gap);
                        x.add(pBlock.pos - bottomBase2);
                        y.add(pBlock.ev - topH - gap);
                        x.add(pBlock.pos - halfThick);
                        y.add(pBlock.ev - h);
                        x.add(pBlock.pos - bottomBase2);
                        y.add(pBlock.sv + topH + gap);
                        x.add(pBlock.pos + bottomBase2);
                        y.add(pBlock.sv + topH + gap);
                        x.add(pBlock.pos + halfThick);
                        y.add(pBlock.ev - h);
                    } else {
                        x.add(pBlock.pos);
                        y.add(pBlock.ev);
                        x.add(pBlock.pos - halfThick);
                        y.add(pBlock.ev - h);
                        x.add(pBlock.pos);
                        y.add(pBlock.sv);
                        x.add(pBlock.pos + halfThick);
                        y.add(pBlock.sv + h);
                    }
                } else {
                    if (clipCapShape == CAP_CLIP) {
                        x.add(pBlock.sv + topH + gap);
                        y.add(pBlock.pos + bottomBase2);
                        x.add(pBlock.sv + topH + gap);
                        y.add(pBlock.pos - bottomBase2);
                        x.add(pBlock.ev - h);
                        y.add(pBlock.pos - halfThick);
                        x.add(pBlock.ev - topH - gap);
                        y.add(pBlock.pos - bottomBase2);
                        x.add(pBlock.ev - topH - gap);
                        y.add(pBlock.pos + bottomBase2);
                        x.add(pBlock.ev - h);
                        y.add(pBlock.pos + halfThick);
                    } else {
                        x.add(pBlock.sv);
                        y.add(pBlock.pos);
                        x.add(pBlock.sv + h);
                        y.add(pBlock.pos - halfThick);
                        x.add(pBlock.ev);
                        y.add(pBlock.pos);
                        x.add(pBlock.ev - h);
                        y.add(pBlock.pos + halfThick);
                    }
                }
            } else {
                // Through render, ev is never below sv, since bars with ev < sv are skipped and
                // clipHighLow keeps the order; the high cap is therefore built at ev and the low
                // cap at sv.
                if (pBlock.vertical) {
                    // High cap
                    if (pBlock.hcap == CAP_CLIP) {
                        x.add(pBlock.pos + bottomBase2);
                        y.add(pBlock.ev - topH - gap);
                        x.add(pBlock.pos - bottomBase2);
                        y.add(pBlock.ev - topH - gap);
                    } else {
                        x.add(pBlock.pos);
                        y.add(pBlock.ev);
                    }
                    x.add(pBlock.pos - halfThick);
                    y.add(pBlock.ev - h);

                    // Go counterclockwise around outside
                    x.add(fullSize.x); // If no border, go to left edge of cg
                    y.add(pBlock.ev - h);
                    x.add(fullSize.x);
                    y.add(pBlock.sv + h);

                    // Low cap
                    x.add(pBlock.pos - halfThick);
                    y.add(pBlock.sv + h);
                    if (pBlock.lcap == CAP_CLIP) {
                        x.add(pBlock.pos - bottomBase2);
                        y.add(pBlock.sv + topH + gap);
                        x.add(pBlock.pos + bottomBase2);
                        y.add(pBlock.sv + topH + gap);
                    } else {
                        x.add(pBlock.pos);
                        y.add(pBlock.sv);
                    }
                    x.add(pBlock.pos + halfThick);
                    y.add(pBlock.sv + h);

                    // Go clockwise outside on other side
                    x.add(fullSize.x + fullSize.width);
                    y.add(pBlock.sv + h);
                    x.add(fullSize.x + fullSize.width);
                    y.add(pBlock.ev - h);
                    x.add(pBlock.pos + halfThick);
                    y.add(pBlock.ev - h);
                } else {
                    // Low cap
                    if (pBlock.lcap == CAP_CLIP) {
                        x.add(pBlock.sv + topH + gap);
                        y.add(pBlock.pos + bottomBase2);
                        x.add(pBlock.sv + topH + gap);
                        y.add(pBlock.pos - bottomBase2);
                    } else {
                        x.add(pBlock.sv);
                        y.add(pBlock.pos);
                    }
                    // From the low cap base the horizontal outline runs along the top body edge to
                    // the high cap, then back along the bottom edge, mirroring the vertical case
                    // with the axes swapped.
                    x.add(pBlock.sv + h);
                    y.add(pBlock.pos - halfThick);

                    // Go counterclockwise around outside 
                    x.add(pBlock.sv + h);
                    y.add(fullSize.y); // If no border, go to top edge of cg
                    x.add(pBlock.ev - h);
                    y.add(fullSize.y);
                    x.add(pBlock.ev - h);
                    y.add(pBlock.pos - halfThick);

                    // High cap
                    if (pBlock.hcap == CAP_CLIP) {
                        x.add(pBlock.ev - topH - gap);
                        y.add(pBlock.pos - bottomBase2);
                        x.add(pBlock.ev - topH - gap);
                        y.add(pBlock.pos + bottomBase2);
                    } else {
                        x.add(pBlock.ev);
                        y.add(pBlock.pos);
                    }
                    x.add(pBlock.ev - h);
                    y.add(pBlock.pos + halfThick);

                    // Go clockwise around outside on other side

                    x.add(pBlock.ev - h);
                    y.add(fullSize.y + fullSize.height); // If no border, go to bottom edge of cg
                    x.add(pBlock.sv + h);
                    y.add(fullSize.y + fullSize.height); // If no border, go to bottom edge of cg
                    x.add(pBlock.sv + h);
                    y.add(pBlock.pos + halfThick);
                }
            }
        } else { // Only 1 cap needed
            // A single cap: the other flag was cleared by the fit checks above or was never set.
            if (pBlock.hcapOn) {
                // Handle bars so short it has a cap + no room for fill
                if (Math.abs(pBlock.ev - pBlock.sv) < h) {
                    if (pBlock.vertical) {
                        // High cap
                        if (clipCapShape == CAP_CLIP) {
                            x.add(pBlock.pos + bottomBase2);
                            y.add(pBlock.ev - topH - gap);
                            x.add(pBlock.pos - bottomBase2);
                            y.add(pBlock.ev - topH - gap);
                            x.add(pBlock.pos - halfThick);
                            y.add(pBlock.ev - h);
                            x.add(pBlock.pos + halfThick);
                            y.add(pBlock.ev - h);
                        } else {
                            x.add(pBlock.pos);
                            y.add(pBlock.ev);
                            x.add(pBlock.pos - halfThick);
                            y.add(pBlock.ev - h);
                            x.add(pBlock.pos + halfThick);
                            y.add(pBlock.ev - h);
                        }
                    } else {
                        // High cap
                        if (clipCapShape == CAP_CLIP) {
                            x.add(pBlock.ev - topH - gap);
                            y.add(pBlock.pos - bottomBase2);
                            x.add(pBlock.ev - topH - gap);
                            y.add(pBlock.pos + bottomBase2);
                            x.add(pBlock.ev - h);
                            y.add(pBlock.pos + halfThick);
                            x.add(pBlock.ev - h);
                            y.add(pBlock.pos - halfThick);
                        } else {
                            x.add(pBlock.ev);
                            y.add(pBlock.pos);
                            x.add(pBlock.ev - h);
                            y.add(pBlock.pos + halfThick);
                            x.add(pBlock.ev - h);
                            y.add(pBlock.pos - halfThick);
                        }
                    }
                } else {
                    // A lone high cap with a body: the body runs flat to sv, and the outline turns
                    // at the cap base near ev.
                    if (pBlock.vertical) {
                        // High cap
                        if (pBlock.hcap == CAP_CLIP) {
                            x.add(pBlock.pos + bottomBase2);
                            y.add(pBlock.ev - topH - gap);
                            x.add(pBlock.pos - bottomBase2);
                            y.add(pBlock.ev - topH - gap);
                        } else {
                            x.add(pBlock.pos);
                            y.add(pBlock.ev);
                        }
                        x.add(pBlock.pos - halfThick);
                        y.add(pBlock.ev - h);

                        // Go counterclockwise around outside
                        x.add(fullSize.x); // If no border, go to left edge of cg
                        y.add(pBlock.ev - h);
                        x.add(fullSize.x);
                        y.add(pBlock.sv);
                        x.add(fullSize.x + fullSize.width); // If no border, go to right edge of cg
                        y.add(pBlock.sv);
                        x.add(fullSize.x + fullSize.width);
                        y.add(pBlock.ev - h);

                        // High cap
                        x.add(pBlock.pos + halfThick);
                        y.add(pBlock.ev - h);
                    } else {
                        // Low cap
                        x.add(pBlock.sv);
                        y.add(fullSize.y); // If no border, go to top edge of cg
                        x.add(pBlock.ev - h);
                        y.add(fullSize.y);

                        // Go counterclockwise around outside
                        x.add(pBlock.ev - h);
                        y.add(pBlock.pos - halfThick);

                        // High cap
                        if (pBlock.hcap == CAP_CLIP) {
                            x.add(pBlock.ev - topH - gap);
                            y.add(pBlock.pos - bottomBase2);
                            x.add(pBlock.ev - topH - gap);
                            y.add(pBlock.pos + bottomBase2);
                        } else {
                            x.add(pBlock.ev);
                            y.add(pBlock.pos);
                        }
                        x.add(pBlock.ev - h);
                        y.add(pBlock.pos + halfThick);

                        // Go clockwise around outside on other side
                        x.add(pBlock.ev - h);
                        y.add(fullSize.y + fullSize.height); // If no border, go to bottom edge of cg
                        x.add(pBlock.sv);
                        y.add(fullSize.y + fullSize.height);
                    }
                }
            } else if (pBlock.lcapOn) {
                // Handle bars so short it has a cap + no room for fill
                if (Math.abs(pBlock.ev - pBlock.sv) < h) {
                    if (pBlock.vertical) {
                        // Low cap
                        if (clipCapShape == CAP_CLIP) {
                            x.add(pBlock.pos - halfThick);
                            y.add(pBlock.sv + h);
                            x.add(pBlock.pos + halfThick);
                            y.add(pBlock.sv + h);
                            x.add(pBlock.pos + bottomBase2);
                            y.add(pBlock.sv + topH + gap);
                            x.add(pBlock.pos - bottomBase2);
                            y.add(pBlock.sv + topH + gap);
                        } else {
                            x.add(pBlock.pos);
                            y.add(pBlock.sv);
                            x.add(pBlock.pos - halfThick);
                            y.add(pBlock.sv + h);
                            x.add(pBlock.pos + halfThick);
                            y.add(pBlock.sv + h);
                        }
                    } else {
                        // Low cap
                        if (clipCapShape == CAP_CLIP) {
                            x.add(pBlock.sv + topH + gap);
                            y.add(pBlock.pos + bottomBase2);
                            x.add(pBlock.sv + topH + gap);
                            y.add(pBlock.pos - bottomBase2);
                            x.add(pBlock.sv + h);
                            y.add(pBlock.pos - halfThick);
                            x.add(pBlock.sv + h);
                            y.add(pBlock.pos + halfThick);
                        } else {
                            x.add(pBlock.sv);
                            y.add(pBlock.pos);
                            x.add(pBlock.sv + h);
                            y.add(pBlock.pos - halfThick);
                            x.add(pBlock.sv + h);
                            y.add(pBlock.pos + halfThick);
                        }
                    }
                } else {
                    // A lone low cap with a body: the outline starts at the flat upper end at ev
                    // on the left body edge and turns at the cap base near sv.
                    if (pBlock.vertical) {
                        //Go clockwise around outside on left side
                        x.add(fullSize.x);
                        y.add(pBlock.ev);
                        x.add(fullSize.x);
                        y.add(pBlock.sv + h);
                        x.add(pBlock.pos - halfThick);
                        y.add(pBlock.sv + h);

                        // Low cap
                        if (pBlock.lcap == CAP_CLIP) {
                            x.add(pBlock.pos - bottomBase2);
                            y.add(pBlock.sv + topH + gap);
                            x.add(pBlock.pos + bottomBase2);
                            y.add(pBlock.sv + topH + gap);
                        } else {
                            x.add(pBlock.pos);
                            y.add(pBlock.sv);
                        }
                        x.add(pBlock.pos + halfThick);
                        y.add(pBlock.sv + h);

                        // Go clockwise around outside on other side
                        x.add(fullSize.x + fullSize.width);
                        y.add(pBlock.sv + h);
                        x.add(fullSize.x + fullSize.width);
                        y.add(pBlock.ev);
                    } else {
                        // Low cap
                        if (pBlock.lcap == CAP_CLIP) {
                            x.add(pBlock.sv + topH + gap);
                            y.add(pBlock.pos + bottomBase2);
                            x.add(pBlock.sv + topH + gap);
                            y.add(pBlock.pos - bottomBase2);
                        } else {
                            x.add(pBlock.sv);
                            y.add(pBlock.pos);
                        }
                        // For a horizontal lone low cap, after the cap the outline runs along the
                        // top edge to the flat end at ev, down that end, and back along the bottom
                        // edge.
                        x.add(pBlock.sv + h);
                        y.add(pBlock.pos - halfThick);

                        //Go clockwise around outside on this side
                        x.add(pBlock.sv + h);
                        y.add(fullSize.y);
                        x.add(pBlock.ev);
                        y.add(fullSize.y); // If no border, go to top edge of cg
                        x.add(pBlock.ev);
                        y.add(fullSize.y + fullSize.height); // If no border, go to bottom edge of cg
                        x.add(pBlock.sv + h);
                        y.add(fullSize.y + fullSize.height);
                        x.add(pBlock.sv + h);
                        y.add(pBlock.pos + halfThick);
                    }
                }
            }
        }
    }

    /**
     * Draws just the tip triangle of each CAP_CLIP end, the part above the gap that computePolygon
     * leaves out, as its own primitive in the current color and polygon mode. It repeats
     * computePolygon's rule of halving the length when two caps sit on a short bar, so the tip
     * lines up with the outline.
     */
    private void drawClipArrow(Channel channel, PropertyValueBlock pBlock) {
        double h = pBlock.capThick * Math.sin(Math.PI / 3); // Cap height
        double halfThick = getHalfThickness(pBlock.capThick);
        if (pBlock.hcapOn && pBlock.lcapOn && Math.abs(pBlock.ev - pBlock.sv) < 2 * h) {
            h = Math.abs(pBlock.ev - pBlock.sv) * 0.5;
        }
        double gap = Math.max(1.0, h / 6);               // size of the gap in the clip cap
        double topH = (h * 0.5) - Math.floor(gap * 0.5); // size of top part of the clip cap
        double topBase2 = topH * halfThick / h;          // half the base length of the top part of the clip cap
        double bottomBase2 = (topH + gap) * halfThick / h; // half the base length of the bottom part of the clip cap
        if (pBlock.hcap == CAP_CLIP) {
            // High cap
            channel.glBegin(2);
            if (pBlock.vertical) {
                channel.glVertex(pBlock.pos, pBlock.ev);
                channel.glVertex(pBlock.pos - topBase2, pBlock.ev - topH);
                channel.glVertex(pBlock.pos + topBase2, pBlock.ev - topH);
            } else {
                channel.glVertex(pBlock.ev, pBlock.pos);
                channel.glVertex(pBlock.ev - topH, pBlock.pos - topBase2);
                channel.glVertex(pBlock.ev - topH, pBlock.pos + topBase2);
            }
            channel.glEnd();
        }
        if (pBlock.lcap == CAP_CLIP) {
            channel.glBegin(2);
            if (pBlock.vertical) {
                channel.glVertex(pBlock.pos, pBlock.sv);
                channel.glVertex(pBlock.pos - topBase2, pBlock.sv + topH);
                channel.glVertex(pBlock.pos + topBase2, pBlock.sv + topH);
            } else {
                channel.glVertex(pBlock.sv, pBlock.pos);
                channel.glVertex(pBlock.sv + topH, pBlock.pos - topBase2);
                channel.glVertex(pBlock.sv + topH, pBlock.pos + topBase2);
            }
            channel.glEnd();
        }
    }

    /**
     * Draws a bar as a line of width lw from sv to ev along pos, with caps sized from thick; it is
     * used for zero-thickness and zero-area bars. Each cap shortens the line by its shift and adds
     * to arrowH, the total length the caps need. When capOnly is set only the caps are drawn. With
     * a skin, the caps are drawn before the line in skin render mode 7 or 2 and again after it in
     * mode 5.
     */
    private void drawHighLowLine(Channel channel,
                                 double pos,
                                 double sv,
                                 double ev,
                                 int lcap,
                                 int hcap,
                                 double thick,
                                 double lw,
                                 boolean vertical,
                                 boolean capOnly) {
        double hshift = 0.0;
        double lshift = 0.0;
        double arrowH = 0.0; // height of an arrow end
        double size = thick;
        // For hcap CAP_ARROW with thick 10 and lw 1, the adjusted size is 12, h about 10.39 and
        // hshift about 5.2, so the line stops 5.2 short of ev under the arrow. A CAP_SERIF low end
        // with lw 1 then adds 1, making arrowH about 11.39.
        switch (hcap) {
            case CAP_SERIF:
                hshift = (lw == 1) ? 0 : getHalfThickness(lw);
                arrowH += lw;
                break;
            case CAP_ARROW: {
                size = getAdjustedArrowSize(thick, lw, hcap);
                double h = size * Math.sin(Math.PI / 3);
                hshift = 0.5 * h;
                arrowH += h;
                break;
            }
            case CAP_BARBED_ARROW: {
                size = getAdjustedArrowSize(thick, lw, hcap);
                double h = size * Math.sin(Math.PI / 3);
                hshift = 0.5 * h;
                arrowH += h;
                break;
            }
            case CAP_OPEN_ARROW: {
                size = getAdjustedArrowSize(thick, lw, hcap);
                double h = size * Math.sin(Math.PI / 3);
                // The open arrow is drawn as strokes, so the line is pulled back by the miter
                // length, and that length also counts toward arrowH.
                hshift = getMiterLength(lw);
                arrowH += h + hshift;
                break;
            }
            case CAP_CLIP: {
                size = getAdjustedArrowSize(thick, lw, hcap);
                double h = size * Math.sin(Math.PI / 3);
                // A clip cap pulls the line back by three quarters of its height.
                hshift = 0.75 * h;
                arrowH += h;
                break;
            }
        }
        switch (lcap) {
            case CAP_SERIF:
                lshift = (lw == 1) ? 0 : getHalfThickness(lw);
                arrowH += lw;
                break;
            case CAP_ARROW: {
                size = getAdjustedArrowSize(thick, lw, lcap);
                double h = size * Math.sin(Math.PI / 3);
                lshift = 0.5 * h;
                arrowH += h;
                break;
            }
            case CAP_BARBED_ARROW: {
                size = getAdjustedArrowSize(thick, lw, lcap);
                double h = size * Math.sin(Math.PI / 3);
                lshift = 0.5 * h;
                arrowH += h;
                break;
            }
            case CAP_OPEN_ARROW: {
                size = getAdjustedArrowSize(thick, lw, lcap);
                double h = size * Math.sin(Math.PI / 3);
                lshift = getMiterLength(lw);
                arrowH += h + lshift;
                break;
            }
            case CAP_CLIP: {
                size = getAdjustedArrowSize(thick, lw, lcap);
                double h = size * Math.sin(Math.PI / 3);
                lshift = 0.75 * h;
                arrowH += h;
                break;
            }
        }
        // Under CAP_DISPLAY_AUTO, caps that do not fit are removed, except at an end that
        // clipHighLow marked as clipped. In the example above, a line shorter than about 11.39
        // keeps neither cap unless one end was clipped.
        if (Math.abs(ev - sv) < arrowH && capDisplayPolicy == CAP_DISPLAY_AUTO) {
            if (!isClipHighCap) {
                hcap = CAP_NONE;
                hshift = 0;
            }
            if (!isClipLowCap) {
                lcap = CAP_NONE;
                lshift = 0;
            }
        }

        if (skinType != 0) {
            if (capOnly) {
                channel.glSkinRenderMode(7);
            } else {
                channel.glSkinRenderMode(2);
            }
        }
        // State 6, the one setGLAttributes enables together with glLineStipple, is off while the
        // caps draw and is switched back on afterwards.
        channel.glDisable(6);
        // Serif and open-arrow caps are placed at the shifted end, and the other arrows with their
        // tip on the value itself; the low cap uses the same placement.
        switch (hcap) {
            case CAP_SERIF:
                drawHighCap(channel, pos, ev - hshift, hcap, thick, lw, vertical);
                break;
            case CAP_ARROW:
                size = getAdjustedArrowSize(thick, lw, hcap);
                drawHighCap(channel, pos, ev, hcap, size, lw, vertical);
                break;
            case CAP_BARBED_ARROW:
                size = getAdjustedArrowSize(thick, lw, hcap);
                drawHighCap(channel, pos, ev, hcap, size, lw, vertical);
                break;
            case CAP_OPEN_ARROW:
                size = getAdjustedArrowSize(thick, lw, hcap);
                drawHighCap(channel, pos, ev - hshift, hcap, size, lw, vertical);
                break;
            case CAP_CLIP:
                size = getAdjustedArrowSize(thick, lw, hcap);
                drawHighCap(channel, pos, ev, hcap, size, lw, vertical);
                break;
        }

        switch (lcap) {
            case CAP_SERIF:
                drawLowCap(channel, pos, sv + lshift, lcap, thick, lw, vertical);
                break;
            case CAP_ARROW:
                size = getAdjustedArrowSize(thick, lw, lcap);
                drawLowCap(channel, pos, sv, lcap, size, lw, vertical);
                break;
            case CAP_BARBED_ARROW:
                size = getAdjustedArrowSize(thick, lw, lcap);
                drawLowCap(channel, pos, sv, lcap, size, lw, vertical);
                break;
            case CAP_OPEN_ARROW:
                size = getAdjustedArrowSize(thick, lw, lcap);
                drawLowCap(channel, pos, sv + lshift, lcap, size, lw, vertical);
                break;
            case CAP_CLIP:
                size = getAdjustedArrowSize(thick, lw, lcap);
                drawLowCap(channel, pos, sv, lcap, size, lw, vertical);
                break;
        }
        channel.glEnable(6);
        if (capOnly) {
            return;
        }
        if (skinType != 0) {
            channel.glSkinRenderMode(15);
        }
        // The line spans the shortened range from sv + lshift to ev - hshift.
        channel.glBegin(1);
        if (vertical) {
            channel.glVertex(pos, sv + lshift);
            channel.glVertex(pos, ev - hshift);
        } else {
            channel.glVertex(sv + lshift, pos);
            channel.glVertex(ev - hshift, pos);
        }
        channel.glEnd();
        // In SVG selection mode the selection text is cleared once the line is drawn.
        if (channel.isSVGSelectionMode()) {
            channel.clearSVGSelectionText();
        }
        // With a skin, both caps are drawn a second time after the line, in skin render mode 5.
        if (skinType != 0) {
            channel.glSkinRenderMode(5);
            channel.glDisable(6);
            switch (hcap) {
                case CAP_SERIF:
                    drawHighCap(channel, pos, ev - hshift, hcap, thick, lw, vertical);
                    break;
                case CAP_ARROW:
                    size = getAdjustedArrowSize(thick, lw, hcap);
                    drawHighCap(channel, pos, ev, hcap, size, lw, vertical);
                    break;
                case CAP_BARBED_ARROW:
                    size = getAdjustedArrowSize(thick, lw, hcap);
                    drawHighCap(channel, pos, ev, hcap, size, lw, vertical);
                    break;
                case CAP_OPEN_ARROW:
                    size = getAdjustedArrowSize(thick, lw, hcap);
                    drawHighCap(channel, pos, ev - hshift, hcap, size, lw, vertical);
                    break;
                case CAP_CLIP:
                    size = getAdjustedArrowSize(thick, lw, hcap);
                    drawHighCap(channel, pos, ev, hcap, size, lw, vertical);
                    break;
            }

            switch (lcap) {
                case CAP_SERIF:
                    drawLowCap(channel, pos, sv + lshift, lcap, thick, lw, vertical);
                    break;
                case CAP_ARROW:
                    size = getAdjustedArrowSize(thick, lw, lcap);
                    drawLowCap(channel, pos, sv, lcap, size, lw, vertical);
                    break;
                case CAP_BARBED_ARROW:
                    size = getAdjustedArrowSize(thick, lw, lcap);
                    drawLowCap(channel, pos, sv, lcap, size, lw, vertical);
                    break;
                case CAP_OPEN_ARROW:
                    size = getAdjustedArrowSize(thick, lw, lcap);
                    drawLowCap(channel, pos, sv + lshift, lcap, size, lw, vertical);
                    break;
                case CAP_CLIP:
                    size = getAdjustedArrowSize(thick, lw, lcap);
                    drawLowCap(channel, pos, sv, lcap, size, lw, vertical);
                    break;
            }
            channel.glEnable(6);
        }
    }

    /**
     * Draws one cap whose tip points toward larger values, with val as the tip and val - h as its
     * base. Heights use the equilateral ratio h = thick * sin(60°), and the base width is 2 *
     * getHalfThickness(thick), so thick 12 gives h about 10.39 and a base of 10. Filled shapes
     * save the channel polygon mode, switch to mode 3 and restore it afterwards; serif and open
     * arrow go through primitive 1.
     */
    private void drawHighCap(Channel channel,
                             double pos,
                             double val,
                             int cap,
                             double thick,
                             double lw,
                             boolean vertical) {
        double halfThick = getHalfThickness(thick);
        switch (cap) {
            case CAP_SERIF:
                channel.glBegin(1);
                if (vertical) {
                    channel.glVertex(pos - halfThick, val);
                    channel.glVertex(pos + halfThick, val);
                } else {
                    channel.glVertex(val, pos - halfThick);
                    channel.glVertex(val, pos + halfThick);
                }
                channel.glEnd();
                break;
            case CAP_ARROW: {
                double h = thick * Math.sin(Math.PI / 3);
                int mode = channel.getPolygonMode();
                channel.glPolygonMode(3);
                channel.glBegin(2);
                if (vertical) {
                    channel.glVertex(pos, val);
                    channel.glVertex(pos - halfThick, val - h);
                    channel.glVertex(pos + halfThick, val - h);
                } else {
                    channel.glVertex(val, pos);
                    channel.glVertex(val - h, pos - halfThick);
                    channel.glVertex(val - h, pos + halfThick);
                }
                channel.glEnd();
                channel.glPolygonMode(mode);
                break;
            }
            case CAP_BARBED_ARROW: {
                double h = thick * Math.sin(Math.PI / 3);
                int mode = channel.getPolygonMode();
                channel.glPolygonMode(3);
                channel.glBegin(2);
                if (vertical) {
                    channel.glVertex(pos, val);
                    channel.glVertex(pos - halfThick, val - h);
                    // The barbed arrow adds a notch point on the centre line three quarters of the
                    // way down, making a four-point outline.
                    channel.glVertex(pos, val - h * 0.75);
                    channel.glVertex(pos + halfThick, val - h);
                } else {
                    channel.glVertex(val, pos);
                    channel.glVertex(val - h, pos - halfThick);
                    channel.glVertex(val - h * 0.75, pos);
                    channel.glVertex(val - h, pos + halfThick);
                }
                channel.glEnd();
                channel.glPolygonMode(mode);
                break;
            }
            case CAP_OPEN_ARROW: {
                double h = thick * Math.sin(Math.PI / 3);
                channel.glBegin(1);
                if (vertical) {
                    channel.glVertex(pos - halfThick, val - h);
                    channel.glVertex(pos, val);
                    channel.glVertex(pos + halfThick, val - h);
                } else {
                    channel.glVertex(val - h, pos - halfThick);
                    channel.glVertex(val, pos);
                    channel.glVertex(val - h, pos + halfThick);
                }
                channel.glEnd();
                break;
            }
            // A clip cap is a tip triangle of height topH plus a four-point lower piece from topH
            // + gap down to h, with the gap left open between them.
            case CAP_CLIP: {
                double h = thick * Math.sin(Math.PI / 3);
                double gap = Math.max(1.0, h / 6);               // size of the gap in the clip cap
                double topH = (h * 0.5) - Math.floor(gap * 0.5); // size of top part of the clip cap
                double topBase2 = topH * halfThick / h;          // half the base length of the top part of the clip cap
                double bottomBase2 = (topH + gap) * halfThick / h; // half the base length of the bottom part of the clip cap
                int mode = channel.getPolygonMode();
                channel.glPolygonMode(3);
                if (vertical) {
                    channel.glBegin(2);
                    channel.glVertex(pos, val);
                    channel.glVertex(pos - topBase2, val - topH);
                    channel.glVertex(pos + topBase2, val - topH);
                    channel.glEnd();
                    channel.glBegin(2);
                    channel.glVertex(pos - bottomBase2, val - topH - gap);
                    channel.glVertex(pos - halfThick, val - h);
                    channel.glVertex(pos + halfThick, val - h);
                    channel.glVertex(pos + bottomBase2, val - topH - gap);
                    channel.glEnd();
                } else {
                    channel.glBegin(2);
                    channel.glVertex(val, pos);
                    channel.glVertex(val - topH, pos - topBase2);
                    channel.glVertex(val - topH, pos + topBase2);
                    channel.glEnd();
                    channel.glBegin(2);
                    channel.glVertex(val - topH - gap, pos - bottomBase2);
                    channel.glVertex(val - h, pos - halfThick);
                    channel.glVertex(val - h, pos + halfThick);
                    channel.glVertex(val - topH - gap, pos + bottomBase2);
                    channel.glEnd();
                }
                channel.glPolygonMode(mode);
                break;
            }
        }
    }

    /**
     * Mirror of drawHighCap for the low end: tips point toward smaller values, so the base sits at
     * val + h and the clip pieces run upward from val.
     */
    private void drawLowCap(Channel channel,
                            double pos,
                            double val,
                            int cap,
                            double thick,
                            double lw,
                            boolean vertical) {
        double halfThick = getHalfThickness(thick);
        switch (cap) {
            case CAP_SERIF:
                channel.glBegin(1);
                if (vertical) {
                    channel.glVertex(pos - halfThick, val);
                    channel.glVertex(pos + halfThick, val);
                } else {
                    channel.glVertex(val, pos - halfThick);
                    channel.glVertex(val, pos + halfThick);
                }
                channel.glEnd();
                break;
            case CAP_ARROW: {
                double h = thick * Math.sin(Math.PI / 3);
                int mode = channel.getPolygonMode();
                channel.glPolygonMode(3);
                channel.glBegin(2);
                if (vertical) {
                    channel.glVertex(pos, val);
                    channel.glVertex(pos - halfThick, val + h);
                    channel.glVertex(pos + halfThick, val + h);
                } else {
                    channel.glVertex(val, pos);
                    channel.glVertex(val + h, pos - halfThick);
                    channel.glVertex(val + h, pos + halfThick);
                }
                channel.glEnd();
                channel.glPolygonMode(mode);
                break;
            }
            case CAP_BARBED_ARROW: {
                double h = thick * Math.sin(Math.PI / 3);
                int mode = channel.getPolygonMode();
                channel.glPolygonMode(3);
                channel.glBegin(2);
                if (vertical) {
                    channel.glVertex(pos, val);
                    channel.glVertex(pos - halfThick, val + h);
                    channel.glVertex(pos, val + h * 0.75);
                    channel.glVertex(pos + halfThick, val + h);
                } else {
                    channel.glVertex(val, pos);
                    channel.glVertex(val + h, pos - halfThick);
                    channel.glVertex(val + h * 0.75, pos);
                    channel.glVertex(val + h, pos + halfThick);
                }
                channel.glEnd();
                channel.glPolygonMode(mode);
                break;
            }
            case CAP_OPEN_ARROW: {
                double h = thick * Math.sin(Math.PI / 3);
                channel.glBegin(1);
                if (vertical) {
                    channel.glVertex(pos - halfThick, val + h);
                    channel.glVertex(pos, val);
                    channel.glVertex(pos + halfThick, val + h);
                } else {
                    channel.glVertex(val + h, pos - halfThick);
                    channel.glVertex(val, pos);
                    channel.glVertex(val + h, pos + halfThick);
                }
                channel.glEnd();
                break;
            }
            case CAP_CLIP: {
                double h = thick * Math.sin(Math.PI / 3);
                double gap = Math.max(1.0, h / 6);               // size of the gap in the clip cap
                double topH = (h * 0.5) - Math.floor(gap * 0.5); // size of top part of the clip cap
                double topBase2 = topH * halfThick / h;          // half the base length of the top part of the clip cap
                double bottomBase2 = (topH + gap) * halfThick / h; // half the base length of the bottom part of the clip cap
                int mode = channel.getPolygonMode();
                channel.glPolygonMode(3);
                if (vertical) {
                    channel.glBegin(2);
                    channel.glVertex(pos, val);
                    channel.glVertex(pos - topBase2, val + topH);
                    channel.glVertex(pos + topBase2, val + topH);
                    channel.glEnd();
                    channel.glBegin(2);
                    channel.glVertex(pos - bottomBase2, val + topH + gap);
                    channel.glVertex(pos - halfThick, val + h);
                    channel.glVertex(pos + halfThick, val + h);
                    channel.glVertex(pos + bottomBase2, val + topH + gap);
                    channel.glEnd();
                } else {
                    channel.glBegin(2);
                    channel.glVertex(val, pos);
                    channel.glVertex(val + topH, pos - topBase2);
                    channel.glVertex(val + topH, pos + topBase2);
                    channel.glEnd();
                    channel.glBegin(2);
                    channel.glVertex(val + topH + gap, pos - bottomBase2);
                    channel.glVertex(val + h, pos - halfThick);
                    channel.glVertex(val + h, pos + halfThick);
                    channel.glVertex(val + topH + gap, pos + bottomBase2);
                    channel.glEnd();
                }
                channel.glPolygonMode(mode);
                break;
            }
        }
    }

    /**
     * Returns floor((thick - 1) / 2), or 0 for thick at most 1, so a centre line plus that many
     * units on each side never exceeds thick. 10 gives 4, 11 gives 5, and 2 and 1 both give 0.
     */
    private double getHalfThickness(double thick) {
        if (thick > 1) {
            return Math.floor((thick - 1) * 0.5);
        } else {
            return 0.0;
        }
    }

    /**
     * Filled arrow, barbed and clip caps on lines up to width 3 grow by 2; open arrows on wider
     * lines shrink by lw / sin(60°). Size 20 with lw 5 stays 20 for a filled arrow and becomes
     * about 14.23 for an open arrow, while lw 2 gives 22 and 20. Serif and any other code return
     * the size unchanged.
     */
    private double getAdjustedArrowSize(double capSize, double lw, int capType) {
        switch (capType) {
            case CAP_ARROW:
            case CAP_BARBED_ARROW:
            case CAP_CLIP:
                return lw <= 3 ? capSize + 2 : capSize;

            case CAP_OPEN_ARROW:
                return lw <= 3 ? capSize : capSize - lw / Math.sin(Math.PI / 3);
        }

        return capSize;
    }

    /**
     * Returns lw - 1 for widths above 1 and 0 otherwise, so lw 3 gives 2.
     */
    private double getMiterLength(double lw) {
        double miterLength = 0.0;
        if (lw > 1) {
            miterLength = lw - 1;
        }
        return miterLength;
    }

    /**
     * Flips a negative extent so the rectangle keeps the same area with a non-negative size: x 10
     * and width -4 become x 6 and width 4.
     */
    private void removeNegativeWidthHeight(Rectangle2D.Double r) {
        if (r.width < 0) {
            r.x += r.width;
            r.width = -r.width;
        }
        if (r.height < 0) {
            r.y += r.height;
            r.height = -r.height;
        }
    }

    /**
     * Linear interpolation between <code>d1</code> and <code>d2</code> using the value <code>alpha</code>
     */
    private static double lerp(double alpha, double d1, double d2) {
        // With alpha 0.25, d1 10 and d2 20 this gives 12.5; an alpha outside 0 to 1 extrapolates
        // past the ends.
        double result = d1 + alpha * (d2 - d1);
        return result;
    }

    /**
     * Draws one bar from the work block in passes: clipping, body and outline geometry, fill,
     * dynamic pattern, skin overlay, edge, highlight and finally open/close ticks. It changes
     * pBlock in place: clipping may move sv and ev and set caps, and computePolygon may clear cap
     * flags, so afterwards the block describes the bar as drawn. A thickness of 0 or less skips
     * the fill passes and draws the bar as a line in the edge pass, which runs only when pBlock.eo
     * is set.
     */
    protected void drawHighLowBar(Channel channel,
                                  PropertyValueBlock pBlock,
                                  int valueIndex) {
        boolean drawBar = pBlock.thick > 0;
        // The dynamic pattern needs a bar with thickness, and it is turned off again below for
        // bodies with zero area.
        boolean drawPattern = drawBar && pBlock.fpOn;

        boolean clip = false;
        // Clipping runs first so the rectangle and outline are built from the clamped ends; its
        // result tells later steps to add drawClipArrow tips and to use drawHighLowLine for
        // zero-area bodies.
        if (clipCapOn) {
            clip = clipHighLow(pBlock, clipMin, clipMax, drawBar);
        }

        // The capOn argument uses the flags as loaded or as set by clipping, before computePolygon
        // has had a chance to clear them.
        computeRectangle(pBlock.pos, pBlock.sv, pBlock.ev, pBlock.thick, pBlock.vertical, fullSize, pBlock.hcapOn || pBlock.lcapOn);

        ArrayList x = new ArrayList();
        ArrayList y = new ArrayList();
        // clipHighLow sets at least one cap flag whenever it returns true, so the outline is built
        // whenever a thick bar has a cap flag on.
        if (drawBar && (pBlock.hcapOn || pBlock.lcapOn || clip)) {
            computePolygon(pBlock, x, y);
        }

        // Texturing, state 10, stays on through the fill, pattern and skin passes.
        if ((pBlock.textureNeeded)) {
            channel.glEnable(10);
        }

        // Polygon mode 3 is set for the fill; the pattern pass switches to 8 and the edge pass to
        // 2.
        channel.glPolygonMode(3);
        if (pBlock.fo && drawBar) {
            // The gradient is adjusted for the bar's orientation and direction of travel, then
            // drawn as a rectangle over fullSize blending from its first to its second color.
            if (pBlock.go) {
                computeContextSensitiveGradientDirection(pBlock.gd, pBlock.sv, pBlock.ev, pBlock.vertical, pBlock.c1, pBlock.c2);
                channel.glRect(fullSize.x, fullSize.y, contextSensitiveGradient.c1, 1.0F, fullSize.x + fullSize.width, fullSize.y + fullSize.height, contextSensitiveGradient.c2, 1.0F, contextSensitiveGradient.direction);
            } else {
                channel.glColor(pBlock.c1);
                if (pBlock.hcapOn || pBlock.lcapOn) {
                    // A zero-area body with caps is drawn as a width-1 line instead, and the
                    // pattern pass is skipped since there is nothing to fill; the line width then
                    // goes back to the edge width.
                    if (fullSize.height * fullSize.width == 0) {
                        channel.glLineWidth(1.0f);
                        channel.glDisable(6);
                        if (clip) {
                            drawHighLowLine(channel, pBlock.pos, pBlock.sv, pBlock.ev, pBlock.lcap, pBlock.hcap, pBlock.capThick, pBlock.ew, pBlock.vertical, false);
                        } else {
                            drawLineForZeroAreaPolygon(channel, pBlock.sv, pBlock.ev);
                        }
                        channel.glLineWidth((float) pBlock.ew);
                        channel.glEnable(6);
                        drawPattern = false;
                    } else {
                        // With a skin and a pattern, the outline is filled in skin render mode 3
                        // with no skin image set.
                        if (getSkinType() != 0 && pBlock.fpOn) {
                            channel.glSkinRenderMode(3);
                            channel.glSkinImage(null);
                        }

                        channel.glBegin(2);
                        for (int i = 0; i < x.size(); i++) {
                            channel.glVertex((Double) x.get(i), (Double) y.get(i));
                        }
                        channel.glEnd();
                        // The clip tip triangles are not part of the outline, so every pass that
                        // draws the outline adds them after it.
                        if (clip) {
                            drawClipArrow(channel, pBlock);
                        }
                        // Only reset the skin here if the fill pattern is on; otherwise the render loop resets it.
                        if (getSkinType() != 0 && pBlock.fpOn) {

                            // Turn off skin after computing the filled arrow shape
                            channel.glSkinType(0);
                            channel.glPixelBenderImages(null);
                        }
                    }
                } else {
                    // handle bars reduced to lines
                    if (fullSize.height * fullSize.width == 0) {
                        // The same zero-area handling for bars without caps, drawing along
                        // whichever side of the rectangle has length.
                        channel.glLineWidth(1.0f);
                        channel.glDisable(6);
                        drawLineForZeroAreaRect(channel);
                        channel.glLineWidth((float) pBlock.ew);
                        channel.glEnable(6);
                        drawPattern = false;
                    } else {
                        // Without a skin the body is a plain rectangle. With one, render mode 15
                        // is used when there is neither a pattern nor a skin image, mode 3
                        // otherwise, and in the latter case the skin is switched off on the
                        // channel afterwards.
                        if (getSkinType() == 0) {
                            channel.glRect(fullSize.x, fullSize.y, fullSize.x + fullSize.width, fullSize.y + fullSize.height);
                        } else {
                            // If pattern is off check to see if image skin is used; if the image skin is not used then
                            // fill with the user-specified color.
                            if (!pBlock.fpOn && getSkin() == null) {
                                channel.glSkinRenderMode(15);
                            } else {
                                channel.glSkinRenderMode(3);
                            }
                            channel.glRect(fullSize.x, fullSize.y, fullSize.x + fullSize.width, fullSize.y + fullSize.height);
                            if (pBlock.fpOn || getSkin() != null) {

                                // Turn off skin after computing the filled rectangle shape.
                                channel.glSkinType(0);
                                channel.glPixelBenderImages(null);
                            }
                        }
                    }
                }
            }
        }

        // Dynamic pattern fill, always filled as a solid polygon
        if (drawPattern) {
            // Mode 8 with the pattern color, type, width and scale factor, drawn over the same
            // outline or rectangle as the fill.
            channel.glPolygonMode(8);
            channel.glColor(pBlock.fpc);
            channel.glFillPatternColor(pBlock.fpc);
            channel.glFillPatternType(pBlock.fpt);
            channel.glFillPatternWidth(pBlock.fpw);
            channel.glFillPatternScaleFactor(pBlock.fpsf);
            if (pBlock.hcapOn || pBlock.lcapOn) {
                channel.glBegin(2);
                for (int i = 0; i < x.size(); i++) {
                    channel.glVertex((Double) x.get(i), (Double) y.get(i));
                }
                channel.glEnd();
                if (clip) {
                    drawClipArrow(channel, pBlock);
                }
            } else {
                // With a skin and subpixel rendering on, the channel's subpixel rendering is off
                // just for this rectangle.
                if (getSkinType() != 0 && isSubpixelRendering()) {
                    channel.setSubpixelRendering(false);
                }
                channel.glRect(fullSize.x, fullSize.y, fullSize.x + fullSize.width, fullSize.y + fullSize.height);
                if (getSkinType() != 0 && isSubpixelRendering()) {
                    channel.setSubpixelRendering(true);
                }
            }
        }

        // The skin overlay pass needs fill on, a skin type, a pattern or skin image, and a body at
        // least one unit in each direction after truncation to int; a width of 0.8 truncates to 0
        // and skips it.
        if (pBlock.fo && getSkinType() != 0 &&
                (pBlock.fpOn || (getSkin() != null)) && ((int) fullSize.height) > 0 && ((int) fullSize.width) > 0) {
            channel.glPolygonMode(3);
            channel.glColor(pBlock.c1);
            channel.glSkinType(getSkinType());
            channel.glSkinImage(getSkin());
            channel.glSkinRenderMode(12);
            if (!pBlock.hcapOn && !pBlock.lcapOn) {
                if (getSkin() != null) {
                    // The skin is scaled into a new ARGB image of ceil(width) by truncated height,
                    // then drawn at the body corner with truncated size: width 9.5 and height 40
                    // give a 10 by 40 image drawn as 9 by 40.
                    int skinWidth = (int) Math.ceil(fullSize.width);
                    barSizedImage = new BufferedImage(skinWidth, ((int) fullSize.height), BufferedImage.TYPE_INT_ARGB);
                    Graphics2D graphics2D = barSizedImage.createGraphics();
                    graphics2D.drawImage(skin, 0, 0, skinWidth, (int) fullSize.height, null);
                    channel.glAlignment(0, 3);
                    channel.Image2D(barSizedImage, fullSize.x, fullSize.y, 0.0, (int) fullSize.width, (int) fullSize.height);
                }
                channel.glRect(fullSize.x, fullSize.y, fullSize.x + fullSize.width, fullSize.y + fullSize.height);
            } else if (pBlock.fpOn) {
                channel.glBegin(2);
                for (int i = 0; i < x.size(); i++) {
                    channel.glVertex((Double) x.get(i), (Double) y.get(i));
                }
                channel.glEnd();

                if (clip) {
                    drawClipArrow(channel, pBlock);
                }
            }
        }

        // Texturing is switched off before the edge, highlight and tick passes.
        if (pBlock.textureNeeded) {
            channel.glDisable(10);
        }

        // Edge pass in polygon mode 2 with the edge color. Bars with thickness draw their outline
        // only when skinType is 0. Bars without thickness are drawn only here as lines, so with
        // edges off they draw nothing at all.
        if (pBlock.eo) {
            channel.glPolygonMode(2);
            channel.glColor(pBlock.ec);
            if (drawBar) {
                if (skinType == 0) {
                    if (pBlock.hcapOn || pBlock.lcapOn) {
                        // Handle bars reduced to lines
                        if (fullSize.height * fullSize.width == 0) {
                            if (clip) {
                                drawHighLowLine(channel, pBlock.pos, pBlock.sv, pBlock.ev, pBlock.lcap, pBlock.hcap, pBlock.capThick, pBlock.ew, pBlock.vertical, false);
                            } else {
                                drawLineForZeroAreaPolygon(channel, pBlock.sv, pBlock.ev);
                            }
                        } else {
                            channel.glBegin(2);
                            for (int i = 0; i < x.size(); i++) {
                                channel.glVertex((Double) x.get(i), (Double) y.get(i));
                            }
                            channel.glEnd();
                            if (clip) {
                                drawClipArrow(channel, pBlock);
                            }
                        }
                    } else {
                        // Handle bars reduced to lines/points
                        if (fullSize.height * fullSize.width == 0) {
                            drawLineForZeroAreaRect(channel);
                        } else {
                            channel.glRect(fullSize.x, fullSize.y, fullSize.x + fullSize.width, fullSize.y + fullSize.height);
                        }
                    }
                }
            } else {
                // In SVG selection mode the value's user data is set as selection text before the
                // line is drawn.
                if (channel.isSVGSelectionMode()) {
                    channel.setSVGSelectionText(userDataToString(valueIndex), false);
                }
                // A zero-length thin bar draws only its caps when it was clipped, or when the
                // policy is CAP_DISPLAY_ALWAYS and either cap code is set, because && binds
                // tighter than ||. Otherwise drawLineIndicator draws a short crossbar.
                if (pBlock.sv == pBlock.ev) {
                    // draw a zero length line
                    if (clip || capDisplayPolicy == CAP_DISPLAY_ALWAYS && (pBlock.lcap != CAP_NONE || pBlock.hcap != CAP_NONE)) {
                        // draw only the caps
                        drawHighLowLine(channel, pBlock.pos, pBlock.sv, pBlock.ev, pBlock.lcap, pBlock.hcap, pBlock.capThick, pBlock.ew, pBlock.vertical, true);
                    } else {
                        drawLineIndicator(channel, pBlock.pos, pBlock.sv, pBlock.ev, pBlock.ew, pBlock.vertical);
                    }
                } else {
                    drawHighLowLine(channel, pBlock.pos, pBlock.sv, pBlock.ev, pBlock.lcap, pBlock.hcap, pBlock.capThick, pBlock.ew, pBlock.vertical, false);
                }
            }
        }

        // The highlight, drawn for hp from 0 to 1 inclusive, covers the first hp fraction of the
        // bar from sv: sv 10, ev 50 and hp 0.25 give a rectangle from 10 to 20. It is drawn in
        // polygon mode 6 at line width 2, with hc as both color and edge color, and then mode 3
        // and width 1 are set again.
        if (pBlock.ho && pBlock.hp <= 1 && pBlock.hp >= 0) {
            channel.glColor(pBlock.hc);
            channel.glEdgeColor(pBlock.hc);
            computeRectangle(pBlock.pos, pBlock.sv, pBlock.sv + (pBlock.ev - pBlock.sv) * pBlock.hp, pBlock.thick, pBlock.vertical, fullSize, pBlock.hcapOn || pBlock.lcapOn);
            channel.glPolygonMode(6);
            channel.glLineWidth(2.0f);
            channel.glRect(fullSize.x, fullSize.y, fullSize.x + fullSize.width, fullSize.y + fullSize.height);
            channel.glLineWidth(1.0f);
            channel.glPolygonMode(3);
        }

        // Open and close ticks extend ocThick beyond the body edges: the open tick on the left or
        // top side and the close tick on the right or bottom side. Both are drawn at width ocw in
        // occ with state 6 off.
        if (pBlock.openOn || pBlock.closeOn) {
            if (channel.isSVGSelectionMode()) {
                channel.setSVGSelectionText(userDataToString(valueIndex), false);
            }
            channel.glColor(pBlock.occ);
            channel.glLineWidth((float) pBlock.ocw);
            channel.glDisable(6);
            if (pBlock.openOn) {
                try {
                    // The open value is read here rather than in loadPropertyValueBlock. A missing
                    // value skips just this tick, and with clipping on a tick outside clipMin to
                    // clipMax, bounds included, is not drawn.
                    pBlock.open = openValue.getValue(valueIndex);
                    if (!clipCapOn || pBlock.open >= clipMin && pBlock.open <= clipMax) {
                        channel.glBegin(1);
                        if (pBlock.vertical) {
                            channel.glVertex(fullSize.x - pBlock.ocThick, pBlock.open);
                            channel.glVertex(fullSize.x, pBlock.open);
                        } else {
                            channel.glVertex(pBlock.open, fullSize.y - pBlock.ocThick);
                            channel.glVertex(pBlock.open, fullSize.y);
                        }
                        channel.glEnd();
                    }
                } catch (MissingValueException e) {
                }
            }
            if (pBlock.closeOn) {
                try {
                    // The close tick follows the same rules on the opposite side.
                    pBlock.close = closeValue.getValue(valueIndex);
                    if (!clipCapOn || pBlock.close >= clipMin && pBlock.close <= clipMax) {
                        channel.glBegin(1);
                        if (pBlock.vertical) {
                            channel.glVertex(fullSize.x + fullSize.width, pBlock.close);
                            channel.glVertex(fullSize.x + fullSize.width + pBlock.ocThick, pBlock.close);
                        } else {
                            channel.glVertex(pBlock.close, fullSize.y + fullSize.height);
                            channel.glVertex(pBlock.close, fullSize.y + fullSize.height + pBlock.ocThick);
                        }
                        channel.glEnd();
                    }
                } catch (MissingValueException e) {
                }
            }
        }
    }

    /**
     * Draws the body of a zero-area rectangle as one segment along its non-zero side; a rectangle
     * of zero size in both directions gives a segment of no length at its corner.
     */
    private void drawLineForZeroAreaRect(Channel channel) {
        channel.glBegin(1);
        if (fullSize.height == 0) {
            channel.glVertex(fullSize.x, fullSize.y);
            channel.glVertex(fullSize.x + fullSize.width, fullSize.y);
        } else if (fullSize.width == 0) {
            channel.glVertex(fullSize.x, fullSize.y);
            channel.glVertex(fullSize.x, fullSize.y + fullSize.height);
        }
        channel.glEnd();
    }

    /**
     * Like drawLineForZeroAreaRect, but the segment runs from sv to ev on the value axis instead
     * of over the rectangle's own extent, placed at the body's cross-axis edge.
     */
    private void drawLineForZeroAreaPolygon(Channel channel,
                                            double sv,
                                            double ev) {
        channel.glBegin(1);
        if (fullSize.height == 0) {
            channel.glVertex(sv, fullSize.y);
            channel.glVertex(ev, fullSize.y);
        } else if (fullSize.width == 0) {
            channel.glVertex(fullSize.x, sv);
            channel.glVertex(fullSize.x, ev);
        }
        channel.glEnd();
    }

    /**
     * Clamps the bar to clipMin and clipMax, marks clipped ends with caps and returns true if any
     * end was clipped; thick bars get CAP_CLIP and lines get clipCapShape. With a range of 0 to
     * 100, a bar from 120 to 150 collapses to 100 and 100 with only a high cap on. A bar from -20
     * to 50 is cut to 0 and 50 with a low cap, while its other end keeps its loaded cap.
     */
    private boolean clipHighLow(PropertyValueBlock pBlock,
                                double clipMin,
                                double clipMax,
                                boolean isBar) {
        boolean clip = false;
        double min = Math.min(pBlock.sv, pBlock.ev);
        double max = Math.max(pBlock.sv, pBlock.ev);
        isClipHighCap = false;
        isClipLowCap = false;
        // A bar whose lower end sits exactly on clipMax counts as fully above and collapses onto
        // the bound; the same holds at clipMin for an upper end.
        if (min >= clipMax) {
            pBlock.hcap = isBar ? CAP_CLIP : clipCapShape;
            pBlock.lcap = CAP_NONE;
            pBlock.hcapOn = true;
            pBlock.lcapOn = false;
            min = max = clipMax;
            clip = true;
            isClipHighCap = true;
        } else if (max <= clipMin) {
            pBlock.hcap = CAP_NONE;
            pBlock.lcap = isBar ? CAP_CLIP : clipCapShape;
            pBlock.hcapOn = false;
            pBlock.lcapOn = true;
            min = max = clipMin;
            clip = true;
            isClipLowCap = true;
        } else {
            if (max > clipMax) {
                max = clipMax;
                pBlock.hcap = isBar ? CAP_CLIP : clipCapShape;
                pBlock.hcapOn = true;
                clip = true;
                isClipHighCap = true;
            }
            if (min < clipMin) {
                min = clipMin;
                pBlock.lcap = isBar ? CAP_CLIP : clipCapShape;
                pBlock.lcapOn = true;
                clip = true;
                isClipLowCap = true;
            }
        }
        // The clamped min and max go back in the bar's own order, so a bar running downward stays
        // downward.
        if (pBlock.ev >= pBlock.sv) {
            pBlock.ev = max;
            pBlock.sv = min;
        } else {
            pBlock.ev = min;
            pBlock.sv = max;
        }
        return clip;
    }

    /**
     * Draws one segment of line width 1 across the position, half of thick on each side, then sets
     * the line width to thick. It is called with sv equal to ev, so a vertical bar with thick 3 at
     * pos 50 gets a segment from 48.5 to 51.5 at that value.
     */
    private void drawLineIndicator(Channel channel,
                                   double pos,
                                   double sv,
                                   double ev,
                                   double thick,
                                   boolean vertical) {
        channel.glLineWidth(1.0f);
        channel.glDisable(6);
        double half = thick * 0.5;
        channel.glBegin(1);
        if (vertical) {
            channel.glVertex(pos - half, sv);
            channel.glVertex(pos + half, ev);
        } else {
            channel.glVertex(sv, pos - half);
            channel.glVertex(ev, pos + half);
        }
        channel.glEnd();
        channel.glLineWidth((float) thick);
    }

    /*  
    * Computes the gradient direction at run-time based on the start and end value.
    * 
    * @param gd
    * @param sv the start value coordinate
    * @param ev the end value coordinate
    * @param vertical
    */
    private void computeContextSensitiveGradientDirection(int gd,
                                                          double sv,
                                                          double ev,
                                                          boolean vertical,
                                                          Color c1,
                                                          Color c2) {
        // Fills contextSensitiveGradient, which glRect reads right after. Vertical bars keep the
        // direction, except that codes 2 and 3 trade places, and code 1 swaps colors, when ev <
        // sv. Horizontal bars map 0 to 1, and map 1 to 0 with colors swapped when ev > sv; 2 swaps
        // colors when ev < sv and otherwise becomes 3; 3 becomes 2 with colors swapped when ev >
        // sv. A horizontal code-1 bar from 0 to 10 gets direction 0 and reversed colors.
        contextSensitiveGradient.direction = gd;
        contextSensitiveGradient.c1 = c1;
        contextSensitiveGradient.c2 = c2;
        boolean swapColors = false;
        if (vertical) {
            switch (gd) {
                case 1:
                    if (ev < sv) {
                        swapColors = true;
                    }
                    break;  // end case
                case 2:
                    if (ev < sv) {
                        contextSensitiveGradient.direction = 3;
                    }
                    break;
                case 3:
                    if (ev < sv) {
                        contextSensitiveGradient.direction = 2;
                    }
                    break;
                default:
                    break;
            }
        } else {
            switch (gd) {
                case 0:
                    contextSensitiveGradient.direction = 1;
                    break;
                case 1:
                    contextSensitiveGradient.direction = 0;
                    if (ev > sv) {
                        swapColors = true;
                    }
                    break;
                case 2:
                    if (ev < sv) {
                        swapColors = true;
                    } else {
                        contextSensitiveGradient.direction = 3;
                    }
                    break;
                case 3:
                    if (ev > sv) {
                        contextSensitiveGradient.direction = 2;
                        swapColors = true;
                    }
                    break;
                default:
                    break;
            }
        }
        if (swapColors) {
            contextSensitiveGradient.c1 = c2;
            contextSensitiveGradient.c2 = c1;
        }
    }

    // PolygonOffset methods

    /**
     * Get the value to multiply the maximum depth slope of a polygon by to determine the
     * amount to offset the depth value of the polygon.
     *
     * @return the factor is returned
     */
    protected float getPolygonOffsetFactor() {
        return polygonOffsetFactor;
    }

    /**
     * Set the value to multiply the maximum depth slope of a polygon by to determine the
     * amount to offset the depth value of the polygon.
     *
     * @param polygonOffsetFactor the factor to set
     */
    protected void setPolygonOffsetFactor(float polygonOffsetFactor) {
        this.polygonOffsetFactor = polygonOffsetFactor;
    }

    /**
     * Get the constant value to add to the depth value of a polygon to account for the
     * minimum resolvable depth value.
     *
     * @return the units value is returned
     */
    protected float getPolygonOffsetUnits() {
        return polygonOffsetUnits;
    }

    /**
     * Set the constant value to add to the depth value of a polygon to account for the
     * minimum resolvable depth value.
     *
     * @param polygonOffsetUnits the units value to set
     */
    protected void setPolygonOffsetUnits(float polygonOffsetUnits) {
        this.polygonOffsetUnits = polygonOffsetUnits;
    }

    /**
     * Reused by every gradient bar; its contents are valid only between
     * computeContextSensitiveGradientDirection and the glRect call that follows.
     */
    private GradientDefinition contextSensitiveGradient = new GradientDefinition();

    private static class GradientDefinition {
        public int direction;
        public Color c1;
        public Color c2;
    }

    /**
     * The single work block reused for every value index. loadPropertyValueBlock overwrites the
     * loaded fields, setGLAttributes sets textureNeeded and may clamp ti, and drawing changes caps
     * and ends in place, so nothing in it carries meaning from one bar to the next.
     */
    private final PropertyValueBlock propertyValueBlock = new PropertyValueBlock();
    private Comparator positionComparator;
    private Comparator stackComparator;

    protected PropertyValueBlock getPropertyValueBlock() {
        return propertyValueBlock;
    }

    /**
     * Flat copy of one value's properties, filled by loadPropertyValueBlock from the matching
     * property, such as sv from startValue and fo from fillOn; open and close are set only when
     * the ticks are drawn.
     */
    protected static class PropertyValueBlock {
        public double pos;
        public double sv;
        public double ev;
        public boolean openOn;
        public boolean closeOn;
        public double open;
        public double close;
        public boolean hcapOn;
        public boolean lcapOn;
        public int hcap;
        public int lcap;
        public boolean vertical;
        public double thick;
        public double ocThick;
        public double ocw;
        public Color occ;
        public double capThick;
        public boolean fo;
        public Color c1;
        public Color c2;
        public boolean eo;
        public Color ec;
        public double ew;
        public int ep;
        public boolean ho;
        public Color hc;
        public Color hec;
        public double hp;
        public boolean go;
        public int gd;
        public boolean texOn;
        public int tm;
        public int ts;
        public int ti;
        public boolean fpOn;
        public int fpt;
        public Color fpc;
        public double fpw;
        public double fpsf;
        public boolean textureNeeded;
    }

    protected int getMyValueCount() {
        return myValueCount;
    }

    protected void setMyValueCount(int myValueCount) {

        // A value count of -1 is treated as 1 so the bar still gets a chance to render.
        if (myValueCount == -1) {
            myValueCount = 1;
        }

        // Any other value, including 0 or other negatives, is stored as it is, and render's loop
        // then draws nothing.
        this.myValueCount = myValueCount;
    }

    /**
     * Returns the same list on every call, creating it empty the first time.
     */
    protected List getDrawOrderList() {
        if (drawOrderList == null) {
            drawOrderList = new ArrayList();
        }

        return drawOrderList;
    }

    // Used to sort by BarInfo.categoryPosition
    protected Comparator getPositionComparator() {
        // Double.compare orders NaN after every other value and -0.0 before 0.0.
        if (positionComparator == null) {
            positionComparator = new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    BaseBar.BarInfo bi0 = (BaseBar.BarInfo) o1;
                    BaseBar.BarInfo bi1 = (BaseBar.BarInfo) o2;
                    return Double.compare(bi0.categoryPosition, bi1.categoryPosition);
                }
            };
        }

        return positionComparator;
    }

    // Orders bars at the same BarInfo.categoryPosition by BarInfo.middle
    protected Comparator getStackComparator() {
        // Bars at different positions compare as 0, so a stable sort keeps their relative order
        // and reorders only bars that share a position by middle.
        if (stackComparator == null) {
            stackComparator = new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    BaseBar.BarInfo bi0 = (BaseBar.BarInfo) o1;
                    BaseBar.BarInfo bi1 = (BaseBar.BarInfo) o2;
                    if (bi0.categoryPosition == bi1.categoryPosition) {
                        return Double.compare(bi0.middle, bi1.middle);
                    } else {
                        return 0;
                    }
                }
            };
        }

        return stackComparator;
    }

    /**
     * Draws every value up to getMyValueCount. A non-identity transform has the matrix popped
     * before the loop and pushed after it, and each value gets its own transform push, apply and
     * pop around its drawing. A value whose reads throw MissingValueException is skipped, while
     * any other exception leaves the method after the transform is popped. After each value the
     * texture, state 6, skin and pixel-bender settings are reset, and the channel's subpixel
     * setting is restored at the end.
     */
    public void render(ABuildAction buildAction) throws MissingValueException {
        Channel channel = (Channel) buildAction.getGraphicsContext();
        if (!transform.isIdentity()) {
            channel.glPopMatrix();
        }

        // The channel's own subpixel setting is saved here and put back at the end.
        boolean subpixel = channel.isSubpixelRendering();
        if (!subpixel && isSubpixelRendering()) {
            channel.setSubpixelRendering(isSubpixelRendering());
        }

        BaseBar.BarInfo bi = null;

        for (int i = 0; i < getMyValueCount(); i++) {
            int valueIndex = i;
            boolean isIdentity = transform.isIdentity();
            try {
                if (!isIdentity) {
                    // Reset the value index in the build action before applying the transform.
                    buildAction.setValueIndex(valueIndex);
                    transform.push(buildAction);
                    transform.apply(buildAction);
                }
                //  Load the property values into a work block.
                PropertyValueBlock pBlock = loadPropertyValueBlock(bi, valueIndex, i);

                setGLAttributes(channel, pBlock);

                if (buildAction.isUseNameStack()) {
                    // push a new unique name onto the name stack.
                    channel.glPopName();
                    channel.glLoadName(new SelectEntry(this, valueIndex));
                    channel.glPushName(null); // new unique name is pushed here.
                    if (channel.isSVGSelectionMode()) {
                        channel.setSVGSelectionText(userDataToString(valueIndex));
                    }
                }

                // Bars whose end value is below their start value are not drawn at all: sv 10 with
                // ev 5 draws nothing, while sv equal to ev still goes through drawHighLowBar.
                if (pBlock.ev >= pBlock.sv) {
                    drawHighLowBar(channel, pBlock, valueIndex);
                }
            } catch (MissingValueException mve) {
            } finally {
                if (!isIdentity) {
                    transform.pop(buildAction);
                }
            }

            // Clean up the render state so later drawing does not inherit these settings.
            channel.glDisable(10);
            channel.glDisable(6);
            channel.glSkinType(0);
            channel.glSkinImage(null);
            channel.glPixelBenderImages(null);
            channel.glSkinCategory(0);
            channel.glSkinRenderMode(15);
        }

        if (!transform.isIdentity()) {
            channel.glPushMatrix();
        }

        channel.setSubpixelRendering(subpixel);

        if (channel.isSVGSelectionMode()) {
            channel.clearSVGSelectionText();
        }
    }

    /**
     * Pushes the block's edge color, the fill style from BuildAction.getGLFillStyle, line width,
     * stipple, texture and skin settings to the channel before the bar is drawn.
     */
    private void setGLAttributes(Channel channel, PropertyValueBlock pBlock) {
        channel.glEdgeColor(pBlock.ec);
        channel.glPolygonMode(BuildAction.getGLFillStyle(pBlock.fo, pBlock.eo));
        channel.glLineWidth((float) pBlock.ew);
        if (pBlock.ep >= 0) {
            channel.glEnable(6);
            // The stipple factor is scaled and rounded half up: a scale of 1.5 and a pattern
            // factor of 3 give (int)(0.5 + 4.5) = 5.
            channel.glLineStipple((int) (0.5 + (stippleScaleFactor * SASLinePatterns.getStippleFactor(pBlock.ep))),
                    SASLinePatterns.getStipplePattern(pBlock.ep));
        }

        BufferedImage[] texImage = getTextureImage();
        // Texturing needs texture on, fill on and a non-empty image array; the result is kept in
        // the block for drawHighLowBar.
        pBlock.textureNeeded = pBlock.texOn && pBlock.fo && texImage != null && texImage.length > 0;
        if (pBlock.textureNeeded) {
            // An out-of-range index falls back to the first image: with three images, ti 5 or -1
            // becomes 0.
            if (pBlock.ti < 0 || pBlock.ti > texImage.length - 1) {
                pBlock.ti = 0;
            }
            channel.glTexImage2D(texImage[pBlock.ti]);
            channel.glTexEnv(10, 1, pBlock.tm);
            channel.glTexEnv(10, 2, pBlock.ts);
        }

        // First set the skin type needed to draw the bar and then set the Skin image to the working image
        channel.glSkinType(getSkinType());
        // Don't set the skin if thickness == 0
        if (pBlock.thick > 0) {
            channel.glSkinImage(getSkin());
            channel.glPixelBenderImages(getPixelBenderImages());
        }
        channel.glDPIScaleFactor((float) stippleScaleFactor);
        // Skin category 1 is sent for vertical bars and 2 for horizontal ones.
        channel.glSkinCategory(pBlock.vertical ? 1 : 2);
    }

    /**
     * Reads every property at valueIndex into the shared block and returns that same block. A
     * RuntimeException from any read is rethrown wrapped, with a message about loading bar
     * properties.
     */
    private PropertyValueBlock loadPropertyValueBlock(BaseBar.BarInfo bi, int valueIndex, int loopIndex)
            throws MissingValueException {

        PropertyValueBlock pBlock = getPropertyValueBlock();
        try {

            pBlock.pos = position.getValue(valueIndex);
            pBlock.sv = startValue.getValue(valueIndex);
            pBlock.ev = endValue.getValue(valueIndex);
            pBlock.hcap = highCap.getValue(valueIndex);
            pBlock.lcap = lowCap.getValue(valueIndex);
            pBlock.openOn = openOn.getValue(valueIndex);
            pBlock.closeOn = closeOn.getValue(valueIndex);
            pBlock.hcapOn = highCapOn.getValue(valueIndex);
            pBlock.lcapOn = lowCapOn.getValue(valueIndex);
            pBlock.vertical = verticalOn.getValue(valueIndex);
            pBlock.thick = thickness.getValue(valueIndex);
            pBlock.ocThick = openCloseThickness.getValue(valueIndex);
            pBlock.ocw = openCloseWidth.getValue(valueIndex);
            pBlock.occ = openCloseColor.getValue(valueIndex);
            pBlock.capThick = capThickness.getValue(valueIndex);
            pBlock.c1 = color1.getValue(valueIndex);
            pBlock.c2 = color2.getValue(valueIndex);
            pBlock.ec = edgeColor.getValue(valueIndex);
            pBlock.ew = edgeWidth.getValue(valueIndex);
            pBlock.ep = edgePattern.getValue(valueIndex);
            pBlock.fo = fillOn.getValue(valueIndex);
            pBlock.eo = edgeOn.getValue(valueIndex);
            pBlock.hc = highlightFillColor.getValue(valueIndex);
            pBlock.hec = highlightEdgeColor.getValue(valueIndex);
            pBlock.hp = highlightPercentage.getValue(valueIndex);
            pBlock.ho = highlightOn.getValue(valueIndex);
            pBlock.go = gradientOn.getValue(valueIndex);
            pBlock.gd = gradientDirection.getValue(valueIndex);
            pBlock.texOn = textureOn.getValue(valueIndex);
            pBlock.tm = textureMode.getValue(valueIndex);
            pBlock.ts = textureStyle.getValue(valueIndex);
            pBlock.ti = textureIndex.getValue(valueIndex);
            pBlock.fpOn = fillPatternOn.getValue(valueIndex);
            pBlock.fpt = fillPatternType.getValue(valueIndex);
            pBlock.fpc = fillPatternColor.getValue(valueIndex);
            pBlock.fpw = fillPatternWidth.getValue(valueIndex);
            pBlock.fpsf = fillPatternScaleFactor.getValue(valueIndex);
        } catch (RuntimeException re) {
            throw new RuntimeException("Problem loading bar properties.", re);
        }

        return pBlock;
    }

    /**
     * Sets a scale factor to use for the line stipple pattern.
     */
    public void setStippleScaleFactor(double fac) {
        // The same factor is also sent to the channel as its DPI scale factor in setGLAttributes.
        stippleScaleFactor = fac;
    }

    /**
     * Get a scale factor to use for the line stipple pattern.
     */
    public double getStippleScaleFactor() {
        return stippleScaleFactor;
    }

    /**
     * Set the capDisplayPolicy.
     * 
     * @param policy.
     */
    public void setCapDisplayPolicy(int policy) {
        // Compared with CAP_DISPLAY_AUTO in drawHighLowLine and with CAP_DISPLAY_ALWAYS in
        // drawHighLowBar.
        capDisplayPolicy = policy;
    }

    /**
     * Gets the capDisplayPolicy 
     */
    public int getCapDisplayPolicy() {
        return capDisplayPolicy;
    }

    /**
     * Set the clipCapShape.
     * 
     * @param shape.
     */
    public void setClipCapShape(int shape) {
        // Read by clipHighLow for thin bars and by computePolygon for thick ones, so a change
        // applies from the next render.
        clipCapShape = shape;
    }

    /**
     * Gets the clipShape as one of the CAP_CLIP, CAP_BARBED_ARROW ...
     */
    public int getClipCapShape() {
        return clipCapShape;
    }

    /**
     * Set the clipCapOn.
     * 
     * @param b.
     */
    public void setClipCapOn(boolean b) {
        // Read at draw time, so it applies to every value of the next render.
        clipCapOn = b;
    }

    /**
     * Tests if clip high/low is on
     */
    public boolean isClipCapOn() {
        return clipCapOn;
    }

    /**
     * Set the clipMin.
     * 
     * @param min.
     */
    public void setClipMin(double min) {
        // Used by clipHighLow as the lower clamp and by the tick checks as an inclusive bound, so
        // a tick exactly at clipMin is still drawn.
        clipMin = min;
    }

    /**
     * Gets the minimum value for the clip.
     */
    public double getClipMin() {
        return clipMin;
    }

    /**
     * Set the clipMax.
     * 
     * @param max.
     */
    public void setClipMax(double max) {
        // Used by clipHighLow as the upper clamp and by the tick checks as an inclusive bound, so
        // a tick exactly at clipMax is still drawn.
        clipMax = max;
    }

    /**
     * Gets the maximum value for the clip.
     */
    public double getClipMax() {
        return clipMax;
    }

    /**
     * Sets subpixel rendering of the bar.
     */
    public void setSubpixelRendering(boolean b) {
        // Takes effect at the next render, which turns the channel's subpixel rendering on if it
        // was off and restores the channel's own setting afterwards.
        subpixelRendering = b;
    }

    /**
     * Gets the subpixel rendering status for bar
     */
    public boolean isSubpixelRendering() {
        return subpixelRendering;
    }

}
