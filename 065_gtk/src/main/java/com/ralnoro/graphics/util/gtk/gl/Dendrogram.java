package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.SASLinePatterns;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.IntegerProperty;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;

import java.awt.Color;

/**
 * This class wraps the usage of com.ralnoro.graphics.util.gl.Channel
 * in order to encode all data values and build the lines using
 * the Channel interface.
 * 
 * To use this class, create an instance of the Element and
 * set all of the properties you are using. Each line connects
 * a point to its parent point.
 * 
 */
public class Dendrogram extends Element {
    
    /**
     * Connect Type specification for a line connecting two points
     * through a corner point.
     * @see #setConnectType
     */
    public static final int ORTHOGONAL = 1;
    
    /**
     * Connect Type specification for a straight line connecting two points.
     * @see #setConnectType
     */
    public static final int TRIANGULAR = 2;
    
    /**
     * Horizontal orientation: the corner point shares the Y of the start point.
     * @see #setOrientation
     */
    public static final int HORIZONTAL = 1;
    
    /**
     * Vertical orientation: the corner point shares the X of the start point.
     * @see #setOrientation
     */
    public static final int VERTICAL = 2;
    
    /**
     * X coordinate of the start point.
     */
    public final NumericProperty coordX =  new NumericProperty(this, true);

    /**
     * Y coordinate of the start point.
     */
    public final NumericProperty coordY = new NumericProperty(this, true);
    
    /**
     * Z coordinate of the start point.
     */
    private final NumericProperty coordZ = new NumericProperty(this, true);

    /** X coordinate of Parent start */
    public final NumericProperty parentX =  new NumericProperty(this, true);

    /** Y coordinate of Parent start */
    public final NumericProperty parentY = new NumericProperty(this, true);
    
    /** Z coordinate of Parent start */
    private final NumericProperty parentZ = new NumericProperty(this, true);
    
    /**
     * Draw count defaults to 1.0.
     */
    public final NumericProperty drawCount =  new NumericProperty(this, true);
    
    /**
     * Represents the color of the line.
     */
    public final ColorProperty color = new ColorProperty(this, true);
    
    /**
     * The width of the line in pixels.
     */
    public final IntegerProperty lineWidth = new IntegerProperty(this, true);
    
    /**
     * The line pattern. 
     * Line pattern -1 draws an unbroken line without stippling.
     * @see com.ralnoro.graphics.util.SASLinePatterns
     */
    public final IntegerProperty linePattern = new IntegerProperty(this, true);
    
    
    /**
     * The algorithm for connecting the points.
     * Defaults to ORTHOGONAL.
     * @see #setConnectType
     */
    public int connectType = ORTHOGONAL;
    
    /**
     * The orientation for connecting the points, either HORIZONTAL or VERTICAL.
     * Defaults to VERTICAL. Only valid for ORTHOGONAL connect type.
     * @see #setOrientation
     */
    public int orientation = VERTICAL;
    
    
    /**
     * Constructor.
     * Assigns the Transform to the element.  
     */
    public Dendrogram() {
        // Every element of this type is built with a fresh Transform, so the build and bounding
        // box actions reach it through Element rather than through this class.
        super(new Transform());
        // Defaults are set here so an element with no data for these properties still draws a
        // solid black line. A pattern of -1 tells render to skip stippling entirely.
        drawCount.setValue(1.0);
        coordZ.setValue(1.0);
        parentZ.setValue(1.0);
        color.setValue(Color.black);
        linePattern.setValue(-1);
    }


    /**
     * Adds the start point and the parent point to the element bounding box.
     */
    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException {
        // Only X and Y feed the box. Z is fixed at 1.0 for both points, so the Z extent never
        // reflects coordZ or parentZ.
        int index = bBoxAction.getValueIndex();
        BoundingBox box = bBoxAction.getElementBoundingBox();
        bBoxAction.pt1.set(coordX.getValue(index), coordY.getValue(index), 1.0);
        box.union(bBoxAction.pt1);
        bBoxAction.pt1.set(parentX.getValue(index), parentY.getValue(index), 1.0);
        box.union(bBoxAction.pt1);
    }

    /**
     * This routine renders the Dendrogram into the supplied GL context.
     */
    protected void render(ABuildAction buildAction) throws MissingValueException {
        // All values are read at the same index, so the start and parent coordinates for one line
        // must sit at the same position in their properties.
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        int index = ba.getValueIndex();

        double bx = coordX.getValue(index);
        double by = coordY.getValue(index);
        double bz = coordZ.getValue(index);

        double ex = parentX.getValue(index);
        double ey = parentY.getValue(index);
        double ez = parentZ.getValue(index);

        Channel channel = ba.getChannel();
        // The line width is read without an index, so one width applies to every line this element
        // draws.
        channel.glLineWidth(lineWidth.getValue());
        boolean stippleNeeded = false;
        // Stippling is enabled only for a pattern other than -1, and stippleNeeded records that so
        // the same state is disabled after glEnd. If it were left enabled, later drawing on the
        // channel would inherit the pattern.
        if (linePattern.getValue() != -1)
        {
        	stippleNeeded = true;
        	double stippleScaleFactor = 1.0;
        	int patternIndex = linePattern.getValue();
        	int stipplePattern = SASLinePatterns.getStipplePattern(patternIndex);
        	// Adding 0.5 before the int cast rounds to the nearest integer for non-negative
        	// values. With a scale of 1.0 a factor of 3 stays 3, and a scaled value of 2.6 becomes
        	// 3.
        	int stippleFactor = (int)(0.5+  stippleScaleFactor *( SASLinePatterns.getStippleFactor(patternIndex)));
        	
        	// 6 enables line stippling
        	channel.glEnable(6);
        	channel.glLineStipple(stippleFactor, stipplePattern);        	
        }
        channel.glColor(color.getValue());
        // Every vertex emitted by the switch belongs to one primitive, so glEnd must follow the
        // switch with no early exit in between.
        channel.glBegin(1);

        // An unknown connectType emits no vertices, leaving an empty begin/end pair. Under
        // ORTHOGONAL, an unknown orientation drops the corner, and the start joins the parent
        // directly.
        switch (connectType) {
            case ORTHOGONAL:
                channel.glVertex(bx, by, bz);
                switch (orientation) {
                    case HORIZONTAL:
                        // For HORIZONTAL the corner keeps the start Y and Z and takes the parent
                        // X. For example, a start of (1,5) and a parent of (4,2) give a corner at
                        // (4,5).
                        channel.glVertex(ex, by, bz);
                        break;
                    case VERTICAL:
                        // For VERTICAL the corner keeps the start X and Z and takes the parent Y.
                        // For example, a start of (1,5) and a parent of (4,2) give a corner at
                        // (1,2).
                        channel.glVertex(bx, ey, bz);
                        break;
                }
                channel.glVertex(ex, ey, ez);
                break;
                
            case TRIANGULAR:
                channel.glVertex(bx, by, bz);
                channel.glVertex(ex, ey, ez);
                break;
        }

        channel.glEnd();
        if (stippleNeeded)
        {
        	channel.glDisable(6);
        }
    }

    /**
     * Returns the type of connection used for drawing the Dendrogram 
     * between the two end points. Can be one of the
     * following:
     * <ul>
     *   <li> ORTHOGONAL 
     *   <li> TRIANGULAR
     * </ul>
     * The default value is ORTHOGONAL.
     * 
     * @return int Type of connection used for drawing
     */
    public int getConnectType(){
        return connectType;
    }
    
    /**
     * Specifies the algorithm to use to connect the start point and
     * end point. Can be one of the following:
     * <ul>
     *   <li> ORTHOGONAL 
     *   <li> TRIANGULAR
     * </ul>
     * The default value is ORTHOGONAL.
     * 
     * @param connectType  The type of connect used for drawing the dendrogram
     */
    public void setConnectType(int connectType){
        // The value is stored without checking, so a value other than ORTHOGONAL or TRIANGULAR
        // reaches render as is.
        this.connectType = connectType;
    }
    
    /**
     * Returns the orientation to use for specifying the middle coordinate
     * when the connectType is ORTHOGONAL. 
     * 
     * The value can be one of the following:
     * <ul>
     *   <li> HORIZONTAL
     *   <li> VERTICAL
     * </ul>
     * 
     * The default value is VERTICAL.
     * 
     * @return int  Whether to draw the connect orientation HORIZONTAL or VERTICAL
     */
    public int getOrientation(){
        return orientation;
    }
    
    /**
     * Specifies the orientation to use for specifying the middle coordinate
     * when the connectType is ORTHOGONAL.
     * The value can be one of the following:
     * <ul>
     *   <li> HORIZONTAL
     *   <li> VERTICAL
     * </ul>
     * 
     * The default value is VERTICAL. This property has no effect if
     * the connect type is something other than ORTHOGONAL.
     * 
     * @param orientation The orientation to use
     */
    public void setOrientation(int orientation){
        // The value is stored without checking. It is read only when the connect type is
        // ORTHOGONAL.
        this.orientation = orientation;
    }
}
