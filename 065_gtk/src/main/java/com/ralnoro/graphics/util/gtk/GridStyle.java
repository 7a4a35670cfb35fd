/*
 * Holds the drawing settings for a graph area's grid: five LineStyle objects (major and minor
 * horizontal and vertical lines, plus the border), a minor line count, and background options for
 * a solid colour, a two-colour gradient with a direction, or an image. The single-colour, width
 * and stipple accessors for major and minor lines act only on the horizontal LineStyle. Vertical
 * styles are reached through their getters. Renderers read these values; this class does no
 * drawing itself.
 */
package com.ralnoro.graphics.util.gtk;

import java.awt.Color;
import java.awt.Image;

/**
 * The GridStyle class contains style information for the graph area grid lines.  This class encapsulates
 * grid line colors, width, and style.
 * @see Style 
 */
public class GridStyle extends Style {

    /**
     * Set to true by default and carried over by the copy constructor. No method in this class
     * reads it apart from its getter.
     */
    private boolean linkedLineAttributes = true;
    /**
     * Each field gets its own LineStyle instance. Getters return these same objects, so changes
     * made through a returned LineStyle change this GridStyle.
     */
    private LineStyle horizontalMajorLineStyle = new LineStyle();
    private LineStyle verticalMajorLineStyle = new LineStyle();
    private LineStyle horizontalMinorLineStyle = new LineStyle();
    private LineStyle verticalMinorLineStyle = new LineStyle();

    private LineStyle borderLineStyle = new LineStyle();

    private int   minorGridLineCount;
    private boolean  backgroundOn;
    private Color backgroundColor;
    private Color backgroundColor2;
    
    private boolean gradientOn = false;
    private int gradientDirection = 0;
    private Image backgroundImage;
    
    /**
     * Defaults: major lines and the border are visible, minor lines are hidden, the solid
     * background is on in light gray, there is one minor line, and the gradient is off.
     */
    public GridStyle() {
        horizontalMajorLineStyle.setVisible(true);
        verticalMajorLineStyle.setVisible(true);
        horizontalMinorLineStyle.setVisible(false);
        verticalMinorLineStyle.setVisible(false);
        borderLineStyle.setVisible(true);
        backgroundOn = true;
        backgroundColor = Color.lightGray;
        backgroundColor2 = Color.lightGray;
        minorGridLineCount = 1;
    }

    /**
     * Passes each source LineStyle to set on this object's own instance, so the two GridStyles
     * never share a LineStyle object. backgroundImage is not among the copied fields.
     */
    public GridStyle( GridStyle style ){
        horizontalMajorLineStyle.set( style.horizontalMajorLineStyle );
        verticalMajorLineStyle.set( style.verticalMajorLineStyle );
        horizontalMinorLineStyle.set( style.horizontalMinorLineStyle );
        verticalMinorLineStyle.set( style.verticalMinorLineStyle );
        borderLineStyle.set( style.borderLineStyle );
        
        minorGridLineCount = style.minorGridLineCount;
        backgroundOn = style.backgroundOn;
        backgroundColor = style.backgroundColor;
        backgroundColor2 = style.backgroundColor2;
        gradientOn = style.gradientOn;
        gradientDirection = style.gradientDirection;
        linkedLineAttributes = style.linkedLineAttributes;
    }

    public LineStyle getHorizontalMajorLineStyle() { return horizontalMajorLineStyle; }
    public LineStyle getVerticalMajorLineStyle() { return verticalMajorLineStyle; }
    public LineStyle getHorizontalMinorLineStyle() { return horizontalMinorLineStyle; }
    public LineStyle getVerticalMinorLineStyle(){ return verticalMinorLineStyle;}
    public LineStyle getBorderLineStyle(){ return borderLineStyle; }
    
    public void setVerticalMinorLinesOn( boolean trueOrFalse ){
        verticalMinorLineStyle.setVisible(trueOrFalse);
    }

    public void setHorizontalMinorLinesOn( boolean trueOrFalse ){
        horizontalMinorLineStyle.setVisible(trueOrFalse);
    }

    public void setBackgroundOn( boolean trueOrFalse ){
        backgroundOn = trueOrFalse;
    }

    public void setBorderOn( boolean trueOrFalse ){
        borderLineStyle.setVisible(trueOrFalse);
    }

    /**
     * A null colour is ignored. Only the horizontal major style changes; the vertical major colour
     * must be set through getVerticalMajorLineStyle.
     */
    public void setMajorLineColor( Color color ){
        if( color!= null )
            horizontalMajorLineStyle.setColor(color);
    }

    /**
     * A null colour is ignored, and only the horizontal minor style is changed.
     */
    public void setMinorLineColor( Color color ){
        if( color!= null )
            horizontalMinorLineStyle.setColor(color);
    }

    /**
     * Because null is rejected here and both constructors start from non-null values,
     * getBackgroundColor never returns null.
     */
    public void setBackgroundColor( Color color ){
        if( color!= null )
            backgroundColor = color;
    }

    public void setBackgroundColor2( Color color ){
        if( color!= null )
            backgroundColor2 = color;
    }
    
    /**
     * Unlike the colour setters, this accepts null, which clears the image.
     */
    public void setBackgroundImage( Image image ) {
        backgroundImage = image;
    }
    
    public Image getBackgroundImage() {
        return backgroundImage;
    }
    
    /**
     * Negative counts are clamped rather than rejected, so setMinorGridLineCount(-3) stores 0.
     */
    public void setMinorGridLineCount( int count ){
        if( count>=0 )
            minorGridLineCount = count;
        else
            minorGridLineCount = 0;
    }

    /**
     * The width is stored without a range check, and only on the horizontal major style.
     */
    public void setLineWidth( int width ) {
        horizontalMajorLineStyle.setWidth(width);
    }

    /**
     * Pattern and factor are passed through unchecked to the horizontal major style only; their
     * meaning is up to LineStyle.
     */
    public void setStipple( int stipplePattern, int stippleFactor ){
        horizontalMajorLineStyle.setStipplePattern(stipplePattern);
        horizontalMajorLineStyle.setStippleFactor(stippleFactor);
    }

    public void setMinorLineWidth( int width ) {
        horizontalMinorLineStyle.setWidth(width);
    }

    public void setMinorStipple( int stipplePattern, int stippleFactor ){
        horizontalMinorLineStyle.setStipplePattern(stipplePattern);
        horizontalMinorLineStyle.setStippleFactor(stippleFactor);
    }

    public boolean isVerticalMinorLinesOn() {
        return verticalMinorLineStyle.isVisible();
    }

    public boolean isHorizontalMinorLinesOn(){
        return horizontalMinorLineStyle.isVisible();
    }

    public boolean isBackgroundOn(){
        return backgroundOn;
    }

    public boolean isBorderOn(){
        return borderLineStyle.isVisible();
    }

    /**
     * Reads the horizontal major style, so it matches the vertical lines only if both were given
     * the same colour.
     */
    public Color getMajorLineColor(){
        return horizontalMajorLineStyle.getColor();
    }

    public Color getMinorLineColor(){
        return horizontalMinorLineStyle.getColor();
    }

    public Color getBackgroundColor(){
        return backgroundColor;
    }

    public int getMinorGridLineCount(){
        return minorGridLineCount;
    }

    /**
     * Like the other major-line getters, this reports the horizontal major style.
     */
    public int getLineWidth(){
        return horizontalMajorLineStyle.getWidth();
    }

    public int getStipplePattern(){
        return horizontalMajorLineStyle.getStipplePattern();
    }

    public int getStippleFactor(){
        return horizontalMajorLineStyle.getStippleFactor();
    }
    
    public int getMinorLineWidth(){
        return horizontalMinorLineStyle.getWidth();
    }

    public int getMinorStipplePattern(){
        return horizontalMinorLineStyle.getStipplePattern();
    }

    public int getMinorStippleFactor(){
        return horizontalMinorLineStyle.getStippleFactor();
    }
    
    public int getGradientDirection() {
        return this.gradientDirection;
    }
    
    public boolean isGradientOn() {
        return gradientOn;
    }
    
    /**
     * Stored without validation; what each integer means is up to the code that paints the
     * gradient.
     */
    public void setGradientDirection( int gradientDirection ) {
        this.gradientDirection = gradientDirection;
    }
    
    public void setGradientOn( boolean gradientOn ) {
        this.gradientOn = gradientOn;
    }
    
    /**
     * Never null, for the same reason as getBackgroundColor.
     */
    public Color getBackgroundColor2() {
        return backgroundColor2;
    }
    
    public boolean isLinkedLineAttributes(){
        return linkedLineAttributes;
    }
    
    public void setLinkedLineAttributes(boolean majorHorizontalAndVerticalAttributesLinked){
        this.linkedLineAttributes = majorHorizontalAndVerticalAttributesLinked;
    }
}
