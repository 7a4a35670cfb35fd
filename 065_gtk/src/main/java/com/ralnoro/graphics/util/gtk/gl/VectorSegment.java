package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.SASLinePatterns;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.IntegerProperty;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;

/**
* The VectorSegment <code>Element</code> is used to position vectors in
* a graphical object. The vector is drawn from beginX, beginY, and beginZ to endX, endY, and endZ.
* The direction of the head is specified by the arrowDirection property.
* The shape of the head is specified by the arrowShape property.
*/

public class VectorSegment extends Element {
    /**
    * X value of start of Vector
    */
    public final NumericProperty beginX = new NumericProperty(this, true);
    /**
    * Y value of start of Vector
    */
    public final NumericProperty beginY = new NumericProperty(this, true);
    /**
    * Z value of start of Vector
    */
    public final NumericProperty beginZ = new NumericProperty(this, true);
    /**
    * X value of end of Vector
    */
    public final NumericProperty endX = new NumericProperty(this, true);
    /**
    * Y value of end of Vector
    */
    public final NumericProperty endY = new NumericProperty(this, true);
    /**
    * Z value of end of Vector
    */
    public final NumericProperty endZ = new NumericProperty(this, true);
    /**
    * Color of Vector
    */
    public final ColorProperty color = new ColorProperty(this, true);
    /**
    * Width (in pixels) of the line
    */
    public final NumericProperty lineWidth = new NumericProperty(this, true);
    /**
    * Orientation of the arrow's head
    */
    public final IntegerProperty arrowDirection = new IntegerProperty(this, true);
    /**
    * Shape of the arrow's head
    */
    public final IntegerProperty arrowShape = new IntegerProperty(this, true);
    /**
    * Arrow heads drawn at start of line
    */
    public static final int ARROW_DIRECTION_IN = 0;
    /**
    * Arrow heads drawn at end of line
    */
    public static final int ARROW_DIRECTION_OUT = 1;
    /**
    * Arrow heads drawn at both ends of line
    */
    public static final int ARROW_DIRECTION_BOTH = 2;
    /**
    * Arrow heads are not drawn
    */
    public static final int ARROW_DIRECTION_NONE = 3;
  
    /**
    * Open shape
    */
    public static final int ARROW_SHAPE_OPEN = 0;
    /**
    * Closed shape
    */
    public static final int ARROW_SHAPE_CLOSED = 1;
    /**
    * Filled shape
    */
    public static final int ARROW_SHAPE_FILLED = 2;
    /**
    * Barbed shape
    */
    public static final int ARROW_SHAPE_BARBED = 3;

    /**
    * Index of the line pattern to be used when drawing the line
    */
    public final IntegerProperty linePattern = new IntegerProperty(this, true);
    
    /**
    * Stipple pattern (bit-mask), specified by a call to
    * {@link VectorSegment#setStipple}.
    */
    protected int stipplePattern;
    
    /**
    * Stipple factor, specified by a call to
    * {@link VectorSegment#setStipple}.
    */
    protected int stippleFactor;
    
    static final double EPSILON = 0.00000001;

    static final double[] origin = { 0, 0, 0 };

    static final double[] onePixel = { 1, 1, 1 };

    static final int arrowXpixels = 8;

    static final int arrowYpixels = 4;

    private static final double arrowAngleSin;

    private static final Vec3d X_AXIS = Vec3d.getXAxis();

    private Vec3d begin = new Vec3d();
    private Vec3d end = new Vec3d();
    private Vec3d diff = new Vec3d();
    private Vec3d axisOfRotation = new Vec3d();

    private VectorParameters vectorParameters = new VectorParameters();

    private double xPixel;
    private double yPixel;
    private double stippleScaleFactor = 1.0;
    
    /**
     * When true, line width and arrow head sizes are computed with the
     * scaled-arrow rules (a zero-length vector is drawn as a dot).
     * When false, arrow heads are sized proportionally to the line width.
     */
    private boolean scaleArrow = false;
    
    /**
     * Skin type applied while rendering; 0 means no skinning.
     */
    private int skinType = 0;
    
    private class VectorParameters {
        double arrowInX;
        double arrowOutX;
        double lineInX;
        double lineOutX;
        double arrowXsize;
        double arrowYsize;
        int direction;

        // Amount of line to extend under the arrow. (Used for
        // removing gaps at corners.)
        double lineInAdjustment = 0;
        double lineOutAdjustment = 0;
    }
    
    /**
     * Constructs a vector segment with a line width of 1 and no line pattern.
     */
    public VectorSegment() {
        super(new Transform());
        lineWidth.setValue(1d);
        linePattern.setValue(0xffffffff);
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.graphics.util.gtk.Element#getBoundingBox(com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction)
     */
    @Override
    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException {
        final int index = bBoxAction.getValueIndex();
        BoundingBox box = bBoxAction.getElementBoundingBox(); 
        
        bBoxAction.pt1.set(beginX.getValue(index), beginY.getValue(index), beginZ.getValue(index));
        box.union(bBoxAction.pt1);
        bBoxAction.pt1.set(endX.getValue(index), endY.getValue(index), endZ.getValue(index));
        box.union(bBoxAction.pt1);
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.graphics.util.gtk.Element#render(com.ralnoro.graphics.util.gtk.ABuildAction)
     */
    @Override
    public void render(ABuildAction buildAction) throws MissingValueException {
        // cast buildAction so we can get the channel
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        final int index = ba.getValueIndex();
        final Channel channel = ba.getChannel(); 
        final int direction = arrowDirection.getValue();
        final int shape = arrowShape.getValue();
        final float lw = (float)lineWidth.getValue(index);

        loadBeginEndVectors(direction, index);

        diff.set(end);
        diff.subtract(begin);

        // radians to degrees
        final double lineAngle = diff.angle(X_AXIS) * 57.29577951308232;
        final double length = diff.length();
        
        // A vector pointing along -X is at 180 degrees to X_AXIS, so its cross product with X_AXIS
        // is zero and could not serve as a rotation axis. Any axis perpendicular to X works for a
        // half turn, so Y is used.
        if (fuzzyCompare(lineAngle, 180)) {
            axisOfRotation.set(0,1,0);
        } else {
            axisOfRotation.set(X_AXIS);
            axisOfRotation.cross(diff);
        }
        
        channel.glLineWidth(lw);
        channel.glColor(color.getValue(index));
        
        channel.glSkinType(getSkinType());
        channel.glSkinCategory(1);
        channel.glDPIScaleFactor((float)this.stippleScaleFactor);

        // Everything drawn up to glPopMatrix is in a local frame. The vector starts at the origin
        // and runs along +X for "length" units, and the arrow heads open in the +/-Y direction.
        channel.glPushMatrix();
        channel.glTranslate(begin.x,begin.y,begin.z);
        channel.glRotate(lineAngle, axisOfRotation.x, axisOfRotation.y, axisOfRotation.z);

        // The line and arrow coordinates in vectorParameters must be computed after the frame is
        // set up and before any drawArrow or drawLine call, since both read only from
        // vectorParameters.
        if (scaleArrow)
            setupVectorParametersWithScaledArrow(length, direction, lw, shape);
        else 
            setupVectorParameters(length, direction, lw, shape);

        // at this point, we must draw the arrow fills, even if 
        // "skinned," because the line drawn later will have no "fill" 
        // skinning applied (therefore, no matter what skinType we are doing, 
        // the only reasonable choice is for the arrow to also be filled).
        // in the case of a skinned arrow or line, we draw the arrows first 
        // to get the fill, and second to get the line skinning. in the case 
        // where we are not skinning, we must still draw the arrow, but we 
        // must do it only once.
        
        // with scaled arrows, don't draw arrows if length==0.
        if ((skinType!=0) && (!scaleArrow || (length>0)))
        {
            channel.glSkinRenderMode(2);
            drawArrow(channel,length,direction,shape,lw);
            channel.glSkinRenderMode(15);
        }

        // The selection text surrounds both the line and the second arrow pass, so it is cleared
        // only after both have been emitted.
        if (channel.isSVGSelectionMode())
            channel.setSVGSelectionText(userDataToString(index),false);
        drawLine(channel,length,index,direction);
        // with scaled arrows, don't draw arrows if length==0.
        if (!scaleArrow || (length>0)) {
            // we draw the arrows a second time!
            // either for unskinned mode or to get the skinning's outline.
            if (skinType!=0) //needed only for skinned arrows.
                channel.glSkinRenderMode(5); 
            drawArrow(channel,length,direction,shape,lw);
        }
        if (channel.isSVGSelectionMode())
            channel.clearSVGSelectionText();


        // The matrix pop and these resets undo the line width and skin state set above, so the
        // next element starts from width 1 and no skinning.
        channel.glPopMatrix();
        channel.glLineWidth(1.0f);

        channel.glSkinType(0);
        channel.glSkinCategory(0);
        channel.glSkinRenderMode(15);
    }

    
    private boolean fuzzyCompare(double v1, double v2) {
        return Math.abs(v1 - v2) < EPSILON;
    }

    /**
     * The miter length is returned in pixels. It stays 0 for line widths of 1 or less. In the
     * unscaled case, for lw = 3: 1.5 / arrowAngleSin (about 0.447) is about 3.35. In the scaled
     * case, for lw = 3: 0.67 * 3 - 1 = 1.01.
     */
    private double computeMiterLength(double lw)
    {
        double miterLength = 0.0;
        if (lw > 1.0) {
            if (scaleArrow) {
                if (lw < 2) {
                    // we don't want the little lines to be mitered:
                    miterLength= 0.0f;
                }
                else {
                  // we want this to drop quicker than the standard "lw/2.0":
                  miterLength= 0.670*lw-1.0; 
                }
            }
            else {
                // The goal is no gaps between mitered lines and arrows.
                // The arrow is drawn right of the line, and "upward" of the line.  
                // This makes lineWidth/2 a suitable miter length for the arrowAngle.
                miterLength = (lw/2.0)/arrowAngleSin;
            }
        }
        return miterLength;
    }
    
    private void loadBeginEndVectors(final int direction, final int index) throws MissingValueException {
        begin.x = beginX.getValue(index); 
        begin.y = beginY.getValue(index);
        begin.z = beginZ.getValue(index);
        
        end.x =  endX.getValue(index);
        end.y = endY.getValue(index);
        end.z = endZ.getValue(index);
    }

    private void drawLine(final Channel channel, double length, int index, int direction) throws MissingValueException {
        // The scaled-arrow rules take the dot path and the short-vector cutoff before any stipple
        // setup, so these early returns never leave stippling enabled.
        if (scaleArrow) {
            // A zero-length vector is drawn as a dot.
            if (length == 0) {
                float lw = (float)lineWidth.getValue(index);
                // For lw = 3, half = 1 and size = 3, which fills the square from -1 to 1. For lw =
                // 2, half truncates to 0 and size = 2, which fills the square from 0 to 1.
                int half = (int)((lw-1.0f) * 0.50f); // This is truncated for linewidth = 2.
                int size = (lw < 1) ? 1 : (int)(lw);
                channel.glPolygonMode(3);
                channel.glRect(-half, -half, -half+size-1, -half+size-1);
                return;
            }   
            else if (arrowShape.getValue() == ARROW_SHAPE_CLOSED) {
                // A closed-head vector shorter than its own head has no room for a shaft, so only
                // the head is drawn.
                if (length < vectorParameters.arrowXsize) {
                    // Too small to draw a line.
                    return;
                }
            }
        }
        
        // A connected pattern property is read per data value. Otherwise the single value is used,
        // unless it is -1. In that case the stipple fields keep whatever was last set, whether by
        // setStipple or by an earlier call.
        if (linePattern.isConnected()) {
            int patternIndex = linePattern.getValue(index);
            stipplePattern = SASLinePatterns.getStipplePattern(patternIndex);
            // The pattern's factor is scaled and rounded to the nearest integer. For example, a
            // factor of 2 at scale 1.5 gives (int)(0.5 + 3.0) = 3. A result of 0 turns stippling
            // off.
            stippleFactor = (int) (.5 + stippleScaleFactor * SASLinePatterns.getStippleFactor(patternIndex));
        } else if (linePattern.getValue() != -1){
            int patternIndex = linePattern.getValue();
            stipplePattern = SASLinePatterns.getStipplePattern(patternIndex);
            stippleFactor = (int) (.5 + stippleScaleFactor * SASLinePatterns.getStippleFactor(patternIndex));
        }
        
        if (stippleFactor > 0) {
            channel.glEnable(6);
            // Only the low 16 bits of the pattern are used by the cast to short.
            channel.glLineStipple(stippleFactor, (short)stipplePattern);
        }            
        
        channel.glBegin(1);
            // The adjustments push the shaft ends outward under the arrow heads so that no gap
            // shows between line and head. They are non-zero only on the scaled-arrow path.
            channel.glVertex(vectorParameters.lineInX - vectorParameters.lineInAdjustment, 0);
            channel.glVertex(vectorParameters.lineOutX + vectorParameters.lineOutAdjustment, 0);
        channel.glEnd();            

        if (stippleFactor > 0) 
            channel.glDisable(6);
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.graphics.util.gtk.Element#init(com.ralnoro.graphics.util.gtk.AInitAction)
     */
    @Override
    public void init(AInitAction initAction) {
        super.init(initAction);
        Channel ch = (Channel) initAction.getGraphicsContext(); 
        computePixelSizes(ch); 
    }

    /**
     * The world size of one pixel is found by unprojecting window points (0,0,0) and (1,1,1).
     * Arrow sizes are computed in pixels and then multiplied by these values, so init must run
     * before render, and the values must be recomputed whenever the projection changes.
     */
    private void computePixelSizes(Channel channel) {
        final double[] worldOrigin = new double[3];
        final double[] worldPixel = new double[3];
        channel.gluUnProject(origin, worldOrigin);
        channel.gluUnProject(onePixel, worldPixel);
        xPixel = Math.abs(worldPixel[0] - worldOrigin[0]);
        yPixel = Math.abs(worldPixel[1] - worldOrigin[1]);
    }

    private void drawArrow(final Channel channel, double length, int direction, int shape, double lw) {
        if (direction == ARROW_DIRECTION_NONE)
            return;
        // The attribute push and pop keep the glDisable below, and any polygon mode set by a shape
        // routine, from leaking into later drawing.
        channel.glPushAttrib(0);
        channel.glDisable(1);
        
        switch (shape) {
        case ARROW_SHAPE_OPEN:
            if (scaleArrow) {
                // Scaled open and closed heads are drawn with thinner strokes, at 0.67 of the line
                // width, once lw reaches 2. The width is set back to lw afterward because the line
                // may still be drawn after this call.
                if (lw >= 2)
                    channel.glLineWidth((float)(0.67*lw));
                drawScaledArrowOpen(channel);
                if (lw >= 2)
                    channel.glLineWidth((float)(lw));
            }
            else
                drawArrowOpen(channel);
            break;
        case ARROW_SHAPE_CLOSED:
            if (scaleArrow) {
                if (lw >= 2)
                    channel.glLineWidth((float)(0.67*lw));
                drawArrowClosed(channel);
                if (lw >= 2)
                    channel.glLineWidth((float)(lw));
            }
            else
                drawArrowClosed(channel);
            break;
        case ARROW_SHAPE_FILLED:
            drawArrowFilled(channel);
            break;
        case ARROW_SHAPE_BARBED:
            if (scaleArrow)
                drawScaledArrowBarbed(channel);
            else
                drawArrowBarbed(channel);
            break;
        default:
            // Any arrowShape value outside 0 to 3 ends rendering with an exception once an arrow
            // would be drawn.
            throw new IllegalStateException("Unknown shape.");
        }
        channel.glPopAttrib();
    }

    /**
     * This returns the side length of the arrow head in device units. lw is first converted to
     * unscaled pixels and rounded, and never drops below 2. For lw = 3 and a scale of 1 with an
     * open head: 3 + 2 * (0.67 * 3 / 1.732 + 2) is about 9.32.
     */
    private static double getArrowSize(double lw, double DPIScaleFactor, int shape) {
        // Barbed arrows get an extra 12.5% to look more proportional to the other shapes.

        double arrowSide;
        // We approximate the arrow height thusly:
        //    cos(angleWindowInRadians/2.0) is approximated as the value of sqrt(3)/2
        //    yLength is 0.67 * lw for open and closed arrows;
        lw = Math.round(lw/DPIScaleFactor); // round it to nearest integer.
        if (lw < 2) // Use 2 for the sizing computations.
            lw = 2;
        
        if (shape == ARROW_SHAPE_OPEN || shape == ARROW_SHAPE_CLOSED) {
            // barbCutoff is 0.67
            // sqrt(3.0) is about 1.732
            arrowSide = lw + 2.0 * ((0.670*lw/1.732) + 2);
        } 
        else {
            // Filled and barbed heads use the full lw instead of 0.67 * lw, so they come out
            // larger than open or closed heads at the same width.
            arrowSide = lw + 2.0 * ((lw/1.732) + 2); // long arrow.
        }
        
        // give barbed arrows a tiny increase in size. 
        if (shape==ARROW_SHAPE_BARBED) {
            arrowSide *= 1.125;
        }
        arrowSide *= DPIScaleFactor;
        
        return arrowSide;
    }
    
    private void setupVectorParametersWithScaledArrow(final double length, final int direction, final double lw, final int shape) {
        double adjustedXpixels;
        double adjustedYpixels;
        double arrowXsize, arrowYsize;
        
        if (lw >= 1.0) {
            // Combine the lw (aka scaled arrow size) and arrow head shape in an attempt to draw arrow of consistent size.
            double  arrowSide = getArrowSize(lw, this.stippleScaleFactor, shape);
            // using "floor((x+b)/2)" for positive b approximates "ceil(x/2))".
            adjustedYpixels = Math.floor((arrowSide+1.0)*.5);
            adjustedXpixels = arrowSide*Math.sin(Math.PI/3.0); // sin(60 degrees) = sqrt(3)/2

            arrowYsize = adjustedYpixels * yPixel;
            arrowXsize = adjustedXpixels * xPixel;
        }
        else {
            // sub-pixel arrows use fixed pixel sizes with arrowXsize:arrowYsize == 2:1.
            if (shape == ARROW_SHAPE_BARBED) {
                 arrowYsize = 6.00*this.yPixel; // top-to-bottom dimension 
                 arrowXsize = 12.0*this.xPixel;
            }
            else if (shape == ARROW_SHAPE_FILLED) {
                 arrowYsize = 4.50*this.yPixel;
                 arrowXsize = 9.00*this.xPixel;
            }
            else { // ARROW_SHAPE_OPEN || ARROW_SHAPE_CLOSED
                 arrowYsize = 4.0*this.yPixel;
                 arrowXsize = 8.0*this.xPixel;
            }
        }

        // Important that the miterLength make lineOutX longer, but NOT arrowBeginX!
        // This keeps the arrowhead from stretching away.
        {
            // The miter length is in pixels here and is converted to world units by xPixel. The
            // adjustment below uses the raw pixel value instead.
            double miterLength = computeMiterLength(lw) * xPixel;
            // The positions run along the local X axis. The arrow*X values are the tips, and the
            // line*X values are where the shaft meets the back of each head. Without arrow heads
            // the shaft spans 0 to length.
            vectorParameters.arrowInX = 0;
            vectorParameters.arrowOutX = length;
            vectorParameters.lineInX = 0;
            vectorParameters.lineOutX = length;
            vectorParameters.arrowXsize = arrowXsize;
            vectorParameters.arrowYsize = arrowYsize;
            // direction must be stored before drawIn and drawOut are called, because both read it
            // from vectorParameters.
            vectorParameters.direction = direction;
        
            if (direction != ARROW_DIRECTION_NONE) {
                if (drawIn()) {
                    // The shaft starts behind the "in" head. Open and closed heads are drawn with
                    // stroked lines, so both the tip and the shaft end move inward by the miter
                    // length. This keeps the stroke's wide corner from poking past the vector end.
                    vectorParameters.lineInX = arrowXsize;
                    if (isArrowDrawnWithLines(shape,direction)) {
                        // whatever miter length (in xPixel) is, it needs to be given
                        // to both the arrow piece, and on its "around the corner" line.
                        vectorParameters.arrowInX += miterLength;
                        vectorParameters.lineInX += miterLength;
                    }
                }
        
                if (drawOut()) {
                    vectorParameters.lineOutX = length - arrowXsize;
                    if (isArrowDrawnWithLines(shape, direction)) {
                        vectorParameters.arrowOutX -= miterLength;
                        vectorParameters.lineOutX -= miterLength;
                    }
                }

                // Extend the line under the arrow head, depending on its shape.
                vectorParameters.lineInAdjustment = 0.0;
                vectorParameters.lineOutAdjustment = 0.0;
                {
                    double adjustment = 0;
                    switch (shape) {
                    case ARROW_SHAPE_OPEN:
                        adjustment = arrowXsize - computeMiterLength(lw);
                        break;
                    case ARROW_SHAPE_CLOSED:
                        adjustment = 0.0;
                        break;
                    case ARROW_SHAPE_FILLED:
                        adjustment = lw * 0.5;
                        break;
                    case ARROW_SHAPE_BARBED:
                        adjustment = arrowXsize * 0.5;
                        break;
                    default:
                        throw new IllegalStateException("Unknown shape.");
                    }
        
                    if (drawIn())
                        vectorParameters.lineInAdjustment = adjustment;
                    if (drawOut())
                        vectorParameters.lineOutAdjustment = adjustment;
                }
            }
        }
    }    
    
    /**
     * Unscaled heads grow with the line width. At lw = 2 a head is 16 pixels long and 8 pixels in
     * half height.
     */
    private void setupVectorParameters(final double length, int direction, final double lw, final int shape) {
        // The arrow is 2 * (4 * linewidth) pixels from top to bottom
        // and 8 * linewidth pixels long.
        double arrowYsize = 4 * yPixel * lw;
        double arrowXsize = 8 * xPixel * lw;
        double miterLength = computeMiterLength(lw) * xPixel;

        vectorParameters.arrowInX = 0;
        vectorParameters.arrowOutX = length;
        vectorParameters.lineInX = 0;
        vectorParameters.lineOutX = length;
        vectorParameters.arrowXsize = arrowXsize;
        vectorParameters.arrowYsize = arrowYsize;
        vectorParameters.direction = direction;

        if (direction != ARROW_DIRECTION_NONE) {
            if (drawIn()) {
                vectorParameters.lineInX = arrowXsize;
                if (isArrowDrawnWithLines(shape, direction)) {
                    // whatever miter length (in xPixel) is, it needs to be given
                    // to both the arrow piece, and on its "around the corner" line.
                    vectorParameters.arrowInX += miterLength;
                    vectorParameters.lineInX += miterLength;
                }
            }

            if (drawOut()) {
                vectorParameters.lineOutX = length - arrowXsize;
                if (isArrowDrawnWithLines(shape, direction)) {
                    vectorParameters.arrowOutX -= miterLength;
                    vectorParameters.lineOutX -= miterLength;
                }
            }

            // Arrows not drawn with lines get half the line width added
            // to their height so that wide lines stay covered.
            if (!isArrowDrawnWithLines(shape, direction) && (lw > 1.0)) {
                // Filled and barbed heads are polygons with no stroke width, so they are widened
                // by lw/2 to cover the edges of a wide line. For lw = 4 that adds 2 world units to
                // the half height.
                vectorParameters.arrowYsize += lw / 2.0;
            }
        }
    }

    /**
     * The direction argument does not affect the result. Only open and closed shapes count as
     * stroked.
     */
    private boolean isArrowDrawnWithLines(final int shape, final int direction) {
        return (shape == ARROW_SHAPE_OPEN || shape == ARROW_SHAPE_CLOSED);
    }

    private boolean drawIn() {
        return (vectorParameters.direction == ARROW_DIRECTION_IN || vectorParameters.direction == ARROW_DIRECTION_BOTH);
    }

    private boolean drawOut() {
        return (vectorParameters.direction == ARROW_DIRECTION_OUT || vectorParameters.direction == ARROW_DIRECTION_BOTH);
    }

    /**
     * Each head is a polyline from the upper-back corner through the tip to the lower-back corner.
     * A short segment from the tip back to the shaft end fills in the part removed by the miter.
     */
    private void drawArrowOpen(final Channel channel) {
        VectorParameters params = vectorParameters; 

        if (drawOut()) {
            channel.glBegin(1);
                channel.glVertex(params.lineOutX, -params.arrowYsize);
                channel.glVertex(params.arrowOutX, 0);
                channel.glVertex(params.lineOutX, params.arrowYsize);
            channel.glEnd();
            
            channel.glBegin(1);
                channel.glVertex(params.arrowOutX, 0);
                channel.glVertex(params.lineOutX, 0);
            channel.glEnd();
        }

        if (drawIn()) {
            channel.glBegin(1);
                channel.glVertex(params.lineInX, -params.arrowYsize);
                channel.glVertex(params.arrowInX, 0);
                channel.glVertex(params.lineInX, params.arrowYsize);
            channel.glEnd();
            
            channel.glBegin(1);
                channel.glVertex(params.arrowInX, 0);
                channel.glVertex(params.lineInX, 0);
            channel.glEnd();
        }
    }

    /**
     * The outline starts and ends on the back edge, so the back edge of the triangle is closed by
     * the last vertex.
     */
    private void drawArrowClosed(final Channel channel) {
        VectorParameters params = vectorParameters;

        if (drawOut()) {
            channel.glBegin(1);
                channel.glVertex(params.lineOutX, 0);
                channel.glVertex(params.lineOutX, -params.arrowYsize);
                channel.glVertex(params.arrowOutX, 0);
                channel.glVertex(params.lineOutX, params.arrowYsize);
                channel.glVertex(params.lineOutX, -params.arrowYsize);
            channel.glEnd();
        }

        if (drawIn()) {
            channel.glBegin(1);
                channel.glVertex(params.lineInX, 0);
                channel.glVertex(params.lineInX, -params.arrowYsize);
                channel.glVertex(params.arrowInX, 0);
                channel.glVertex(params.lineInX, params.arrowYsize);
                channel.glVertex(params.lineInX, -params.arrowYsize);
            channel.glEnd();
        }
    }

    private void drawArrowFilled(final Channel channel) {
        VectorParameters params = vectorParameters;

        channel.glPolygonMode(3);

        if (drawOut()) {
            channel.glBegin(2);
                channel.glVertex(params.lineOutX, -params.arrowYsize);
                channel.glVertex(params.arrowOutX, 0);
                channel.glVertex(params.lineOutX, params.arrowYsize);
            channel.glEnd();
        }

        if (drawIn()) {
            channel.glBegin(2);
                channel.glVertex(params.lineInX, -params.arrowYsize);
                channel.glVertex(params.arrowInX, 0);
                channel.glVertex(params.lineInX, params.arrowYsize);
            channel.glEnd();
        }
    }

    /**
     * The barb points sit half an arrow length behind the back edge and spread 1.5 times the half
     * height. Together with the central triangle they form the barbed head.
     */
    private void drawArrowBarbed(final Channel channel) {
        VectorParameters params = vectorParameters;
        double barbXlength = 1.5 * params.arrowXsize;
        double barbYlength = 1.5 * params.arrowYsize;

        if (drawOut()) {
            channel.glBegin(2); {
                channel.glVertex(params.lineOutX, 0);
                channel.glVertex(params.arrowOutX - barbXlength, -barbYlength);
                channel.glVertex(params.lineOutX, -params.arrowYsize);
            }
            channel.glEnd();

            channel.glBegin(2); {
                channel.glVertex(params.lineOutX, 0);
                channel.glVertex(params.arrowOutX - barbXlength, barbYlength);
                channel.glVertex(params.lineOutX, params.arrowYsize);
            }
            channel.glEnd();

            channel.glBegin(2); {
                channel.glVertex(params.lineOutX, -params.arrowYsize);
                channel.glVertex(params.arrowOutX, 0);
                channel.glVertex(params.lineOutX,  params.arrowYsize);
            }
            channel.glEnd();
        }

        if (drawIn()) {    
            channel.glBegin(2); {
                channel.glVertex(params.lineInX, 0);
                channel.glVertex(params.arrowInX + barbXlength, -barbYlength);
                channel.glVertex(params.lineInX, - params.arrowYsize);
            }
            channel.glEnd();

            channel.glBegin(2); {
                channel.glVertex(params.lineInX, 0);
                channel.glVertex(params.arrowInX + barbXlength, barbYlength);
                channel.glVertex(params.lineInX, params.arrowYsize);
            }
            channel.glEnd();

            channel.glBegin(2); {
                channel.glVertex(params.lineInX, -params.arrowYsize);
                channel.glVertex(params.arrowInX, 0);
                channel.glVertex(params.lineInX, params.arrowYsize);
            }
            channel.glEnd();
        }
    }

    private void drawScaledArrowOpen(final Channel channel) {
        VectorParameters params = vectorParameters;
        
        if (drawOut()) {
            channel.glBegin(1);
                channel.glVertex(params.lineOutX, -params.arrowYsize);
                channel.glVertex(params.arrowOutX, 0);
                channel.glVertex(params.lineOutX, params.arrowYsize);
            channel.glEnd();
        }

        if (drawIn()) {
            channel.glBegin(1);
                channel.glVertex(params.lineInX, -params.arrowYsize);
                channel.glVertex(params.arrowInX, 0);
                channel.glVertex(params.lineInX, params.arrowYsize);
            channel.glEnd();
        }
    }
    
    /**
     * The notch vertex is placed 0.66 of the head length back from the tip. At 0.33 the outline
     * would pass through collinear points and, per the note below, the arrow would drop out.
     */
    private void drawScaledArrowBarbed(final Channel channel) {
        VectorParameters params = vectorParameters;
        double cutpoint = +0.66;  // 0.33 just jumps over a bigger piece of the arrow.

        channel.glPolygonMode(3);

        // Note:  I need to avoid using 3 colinear points (or else the arrow is missing from output).
        // The cutpoint where all sides of the pointy arrow are the same is 0.5.
        // The cutpoint where the open barb becomes a line is 0.33 (colinear).
        if (drawOut()) {
            channel.glBegin(2);
                channel.glVertex(params.arrowOutX, 0);
                channel.glVertex(params.arrowOutX - params.arrowXsize, 0 - params.arrowYsize);
                // The third vertex is moved toward the tip by the cutpoint.
                channel.glVertex(params.arrowOutX - params.arrowXsize*cutpoint, 0);
                channel.glVertex(params.arrowOutX - params.arrowXsize, 0 +  params.arrowYsize);
            channel.glEnd();
        }

        if (drawIn()) {
            channel.glBegin(2);
                channel.glVertex(params.arrowInX, 0);
                channel.glVertex(params.arrowInX + params.arrowXsize, 0 - params.arrowYsize);
                channel.glVertex(params.arrowInX + params.arrowXsize*cutpoint, 0);
                channel.glVertex(params.arrowInX + params.arrowXsize, 0 +  params.arrowYsize);
            channel.glEnd();
        }
    }

    static {
        // This is the angle of the unscaled head's side, 8 pixels long by 4 pixels high. Its sine
        // is 4 / sqrt(80), about 0.447.
        Vec3d arrowSide = new Vec3d(arrowXpixels, arrowYpixels, 0);
        double angle = arrowSide.angle(X_AXIS);
        
        arrowAngleSin = Math.abs(Math.sin(angle));
    }

    /**
     * Sets the stipple pattern and factor.
     * @param pattern stipple bit-mask
     * @param factor stipple factor
     */
    public void setStipple(int pattern, int factor) {
        this.stipplePattern = pattern;
        this.stippleFactor = factor;
    }
    
    /**
     * @return the stipple pattern
     */
    public int getStipplePattern() {
        return stipplePattern;
    }
    
    /**
     * @return the stipple factor
     */
    public int getStippleFactor() {
        return stippleFactor;
    }
    
    /**
     * User specified factor that will be multiplied
     * by a line patterns stippleFactor. Can use the
     * DPI settings to compute a value since this is 
     * a scale factor change due to DPI.
     * @param scale the scale factor
     */
    public void setStippleScaleFactor(double scale) {
        // The scale also sizes scaled arrow heads, through getArrowSize, and is passed to the
        // channel as its DPI scale factor while rendering.
        this.stippleScaleFactor = scale;
    }

    /**
     * Returns the stipple scale factor.
     * @return the stipple scale factor
     */
    public double getStippleScaleFactor(){
        return this.stippleScaleFactor;
    }
    
    /**
     * User specified arrow parameter, which controls whether or not
     * to handle line width differently for these segments.
     * @param enabled true to use scaled arrows
     */
    public void setScaleArrow(boolean enabled){
        this.scaleArrow = enabled;
    }
    
    /**
     * Returns the scaleArrow boolean.
     * This boolean controls whether or not
     * to handle line width differently for these segments.
     * @return true if scaled arrows are used
     */
    public boolean isScaleArrow(){
        return this.scaleArrow;
    }
    
    /**
     * Sets the skin type used while rendering.
     * 
     * @param type Skinning id to apply while rendering
     */
    public void setSkinType(int type){
        this.skinType = type;
    }    

    /**
     * Returns the skin type
     * @return the skin type
     */
    public int getSkinType(){
        return this.skinType;
    }
    
    /**
     * Gives the nominal y extent of a vectorSegment arrow.
     * It's full potential height is actually twice that.
     * 
     * @param lw linewidth
     * @param DPIScaleFactor DPI scaling
     * @param shape aka arrowHead style 
     * @return nominal point-offset to top of arrow from axis.
     */
    public static double getArrowYSize(double lw, double DPIScaleFactor, int shape) {
        double arrowYsize;
        if (lw >= 1.0) {
            double  arrowSide = getArrowSize(lw, DPIScaleFactor, shape);
            arrowYsize = Math.floor((arrowSide+1.0)*.5);
            double arrowXsize = arrowSide*Math.sin(Math.PI/3.0);
        }
        else {
            if (shape==ARROW_SHAPE_BARBED) {// These are the sizes in pixels:
                arrowYsize = 6.0; 
                double arrowXsize = 12.0;
            }
            else if (shape==ARROW_SHAPE_FILLED) {
                 arrowYsize = 4.5;
                 double arrowXsize = 9.0;
            }
            else { // ARROW_SHAPE_OPEN || ARROW_SHAPE_CLOSED (and any other value).
                arrowYsize = 4.0;
                double arrowXsize = 8.0;
            }
        }
        return arrowYsize;
    }
    
}
