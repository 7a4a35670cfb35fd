package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.Vec3d;

import java.awt.Color;

public abstract class AGrid extends Element {
    public final NumericProperty horizontalLineOffset = new NumericProperty(this, false);
    public final NumericProperty verticalLineOffset = new NumericProperty(this, false);
    public final NumericProperty yClipStart = new NumericProperty(this, false);
    public final NumericProperty yClipEnd = new NumericProperty(this, false);
    /**
     * Width and height are built with the second argument true and default to 1.0 in the
     * constructor, so a new grid covers a 1 by 1 background.
     */
    public final NumericProperty width = new NumericProperty(this, true);
    public final NumericProperty height = new NumericProperty(this, true);
    
    protected Vec3d normal = Vec3d.getZAxis();
    
    protected GridStyle style;
    
    protected int verticalLineCount; 
    protected int horizontalLineCount;

    protected double horizontalOrigin;    
    protected double verticalOrigin;    
 
    protected double backgroundHorizontalOrigin;   
    protected double backgroundVerticalOrigin;    

    protected AGrid(ATransform transform) {
        super(transform);
        
        // Assign default values to properties
        width.setValue(1.0);
        height.setValue(1.0);      
        style = new GridStyle();
        horizontalOrigin = 0.0;
        verticalOrigin = 0.0;
        backgroundHorizontalOrigin = 0.0;
        backgroundVerticalOrigin = 0.0;
        // An unbounded clip range by default means no y clipping happens until both ends are set.
        yClipStart.setValue(Double.NEGATIVE_INFINITY);
        yClipEnd.setValue(Double.POSITIVE_INFINITY);
    }
    
    public void init(AInitAction initAction) {
        super.init(initAction);
        
        initAction.pushValueCount();        
        verticalLineOffset.init(initAction); 
        // Each offset list is counted inside its own push/pop, so the line count is the number of
        // offset values alone and does not add to the enclosing element's count.
        verticalLineCount = initAction.getValueCount();       
        initAction.popValueCount();
        
        initAction.pushValueCount();        
        horizontalLineOffset.init(initAction);
        // The horizontal count is taken the same way, after the vertical count has been popped, so
        // neither list's length leaks into the other.
        horizontalLineCount = initAction.getValueCount();         
        initAction.popValueCount();
    }

    /**
     * Sets the normal vector for the grid.
     * The vector is ignored unless it lies along exactly one of the x, y or z axes.
     *
     * @param normal A vector along the x, y or z axis
     */    
    public void setNormal(Vec3d normal) {
    	// Exactly one component must be nonzero; a diagonal or all-zero vector leaves the current
    	// normal unchanged. The vector is stored as given, not normalized, so (0, 0, 5) is
    	// accepted as is.
    	if (!ATransform.isZero(normal.x) && ATransform.isZero(normal.y) && ATransform.isZero(normal.z) ||
    		!ATransform.isZero(normal.y) && ATransform.isZero(normal.x) && ATransform.isZero(normal.z) ||
    		!ATransform.isZero(normal.z) && ATransform.isZero(normal.x) && ATransform.isZero(normal.y) )
    		this.normal = normal; 
    }
    
    public Vec3d getNormal() {
    	return normal;
    }

    /**
     * Sets the physical x size of the grid background
     *
     * @param width The x size of the grid background. NaN is ignored.
     */
    public void setWidth(double width) {
    	// NaN is dropped here so that a stored width never becomes NaN, which keeps NaN from
    	// getWidth meaning only a missing value.
    	if (Double.isNaN(width))
            return;
    	
        this.width.setValue(width);
    }
    
    /**
     * Sets the physical size of the grid background along its second axis
     *
     * @param height The second size of the grid background. NaN is ignored.
     */
    public void setHeight(double height) {
    	if (Double.isNaN(height))
            return;
    	
    	this.height.setValue(height);
    }
    
    /**
     * Sets the style of the grid's lines and background
     * 
     * @param style The {@link GridStyle} of the grid. Null is ignored.
     */
    public void setStyle(GridStyle style) {
    	// The style is never null after construction because the constructor sets one and null is
    	// refused here.
    	if (style == null)
    		return;
    	
    	this.style = style;
    }
    
    /**
     * Sets the origin that this grid has relative to its doman axis
     * 
     * @param horizontal The horizontal value in axis coordinates.
     */
    public void setHorizontalOrigin(double horizontal) {
    	this.horizontalOrigin = horizontal;
    }
    
    public double getHorizontalOrigin() {
    	return horizontalOrigin;
    }
    
    public void setBackgroundHorizontalOrigin(double origin) {
    	this.backgroundHorizontalOrigin = origin;
    }
    
    public double getBackgroundHorizontalOrigin() {
    	return this.backgroundHorizontalOrigin;
    }    
    
    /**
     * Sets the origin that this grid has relative to its doman axis
     * 
     * @param vertical The vertical value in axis coordinates.
     */
    public void setVerticalOrigin(double vertical) {
    	this.verticalOrigin = vertical;    	
    }
    
    public double getVerticalOrigin() {
    	return verticalOrigin;
    }
    
    public void setBackgroundVerticalOrigin(double origin) {
    	this.backgroundVerticalOrigin = origin;
    }
    
    public double getBackgroundVerticalOrigin() {
    	return this.backgroundVerticalOrigin;    	
    }
    
    public double getWidth() {
        // Reads only the first value; a missing value comes back as NaN rather than an exception,
        // so callers must test with Double.isNaN.
        try {
            return width.getValue(0);
        } catch (MissingValueException e) {
            return Double.NaN;
        }
    }

    public double getHeight() {
        try {
            return height.getValue(0);
        } catch (MissingValueException e) {
            return Double.NaN;
        }
    }
   
    public GridStyle getStyle() {
        return style;
    }
    	
    /**
     * Subclasses draw each line; the offset arguments index which major or minor line is being
     * drawn.
     */
    protected abstract void drawVerticalMajorLine(double x, double minY, double maxY, double z, int majorOffset, Color color, int lineDash, int lineWidth);
    protected abstract void drawVerticalMinorLine(double x, double minY, double maxY, double z, int barOffset, Color color, int lineDash, int lineWidth);
    protected abstract void drawHorizontalMajorLine(double minX, double maxX, double z, double y, int majorOffset, Color color, int lineDash, int lineWidth);
    protected abstract void drawHorizontalMinorLine(double minX, double x, double z, double y, int barOffset, Color color, int lineDash, int lineWidth);
    protected abstract void drawBackground(double xOrigin, double yOrigin, double zOrigin, double xMajorOffset, double yMajorOffset, double zMajorOffset, double xMinorOffset, double yMinorOffset, double zMinorOffset, GridStyle style);
}
