package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.chart.util.ctk.vtk.Point2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Description of a probe that shows information about data near the pointer.
 * <p>
 *
 */
public interface ProbeInterface {

    /**
     * Probe style showing the least information.
     */
    static final public int MINIMUM = 0;

    /**
     * Probe style showing a medium amount of information.
     */
    static final public int MEDIUM = 1;

    /**
     * Probe style showing the most information.
     */
    static final public int MAXIMUM = 2;

    /**
     * Orientation type. The orientation associated with the probe placement. The probe will show in relation to the drawing point at this orientation.
     */
    static final public int NORTH = 0;

    /**
     * Orientation type. The orientation associated with the probe placement. The probe will show in relation to the drawing point at this orientation.
     */
    static final public int SOUTH = 1;

    /**
     * Orientation type. The orientation associated with the probe placement. The probe will show in relation to the drawing point at this orientation.
     */
    static final public int EAST = 2;

    /**
     * Orientation type. The orientation associated with the probe placement. The probe will show in relation to the drawing point at this orientation.
     */
    static final public int WEST = 3;

    /**
     * Orientation type. The orientation associated with the probe placement. The probe will show in relation to the drawing point at this orientation.
     */
    static final public int NORTH_EAST = 4;

    /**
     * Orientation type. The orientation associated with the probe placement. The probe will show in relation to the drawing point at this orientation.
     */
    static final public int NORTH_WEST = 5;

    /**
     * Orientation type. The orientation associated with the probe placement. The probe will show in relation to the drawing point at this orientation.
     */
    static final public int SOUTH_EAST = 6;

    /**
     * Orientation type. The orientation associated with the probe placement. The probe will show in relation to the drawing point at this orientation.
     */
    static final public int SOUTH_WEST = 7;

    /**
     * A title is a short string that will be included at the top of the probe.  Set to null to omit the title.
     */
    public void setTitle(String title);
    /**
     * Retrieve the string that is used as the title of the probe.
     * <p>
     *
     * @see #setTitle
     */
    public String getTitle();

    /**
     * Establish what font to use when drawing a probe.
     * <p>
     */
    public void setFont(Font font);


    /**
     *  Set the location and size of the probe.
     * <p>
     *
     * @param r       The location and size of the probe.
     */
    public void setBounds(Rectangle r);
    /**
     * Set the location and size of the probe.
     * <p>
     *
     * @param x       Starting x position for the probe.
     * @param y       Starting y position for the probe.
     * @param size    The width and height of the probe.
     */
    public void setViewport(int x, int y, Dimension size);
    /**
     * Set the location and size of the probe.
     * <p>
     *
     * @param x       Starting x position for the probe.
     * @param y       Starting y position for the probe.
     * @param width   Width of the probe.
     * @param height  Height of the probe.
     */
    public void setViewport(int x, int y, int width, int height);
    /**
     * Get the location and size of the probe.
     * <p>
     *
     * @return   The viewport value
     */
    public Rectangle getViewport();
    /**
     *  Get the location and size of the probe.
     * <p>
     *
     * @return a rectangle that describes the overall viewable area of a probe.
     */
    public Rectangle getBounds();
    /**
     * Get the font used when drawing a probe.
     * <p>
     *
     * @return   The font value
     */
    public Font getFont();

    /**
     *  Set the background color of a probe.
     * <p>
     *
     * @param   color  The new background color value
     */
    public void setBackgroundColor(Color color);
    /**
     * Get the background color used when drawing a probe.
     * <p>
     *
     * @return   The backgroundColor value
     */
    public Color getBackgroundColor();

    /**
     * Set the text color used when drawing a probe.
     * <p>
     *
     * @param   color  The new foregroundColor value
     */
    public void setForegroundColor(Color color);
    /**
     * Get the text color used when drawing a probe.
     * <p>
     *
     * @return   The foregroundColor value
     */
    public Color getForegroundColor();

    /**
     * The insets are used to space the interior of the probe away from the outside of the probe content.
     * <p>
     */
    public void setInsets(Insets insets);
    /**
     * Get the insets for a probe.
     * <p>
     */
    public Insets getInsets();

    /** Set the number of blank spaces to pad the longest string in a set. */
    public void setTextBuffer(int ntextBuffer);
    /**
     * Get the textBuffer value for the probe.
     * <p>
     *
     * @return   The textBuffer value
     * @see      #setTextBuffer
     */
    public int getTextBuffer();
    /**
     * Sets the orientation (position of the probe) associated with
     *             the probe placement. When the probe is displayed the probe will be drawn at this location.
     * <p>
     *
     * @param   orientation  The new orientation value
     */
    public void setOrientation(int orientation);
    /**
     * Retrieve the location used to draw the probe respective to the drawing location.
     * <p>
     *
     * @return   The orientation value
     */
    public int getOrientation();

    /**
     *  Set the number of spaces to move the probe in the orientation direction.
     * <p>
     *
     * @param   nDisplacement  The new displacement value
     */
    public void setDisplacement(int nDisplacement);
    /**
     * Get the number of spaces to move the probe in the orientation direction.
     * <p>
     *
     * @return   The displacement value
     */
    public int getDisplacement();

    /**
     * Set the number of spaces to move the probe in the X direction.
     * <p>
     *
     * @param   xDisplacement  The new xDisplacement value
     */
    public void setXDisplacement(int xDisplacement);
    /**
     * Set the number of spaces to move the probe in the Y direction.
     * <p>
     *
     * @param   yDisplacement  The new yDisplacement value
     */
    public void setYDisplacement(int yDisplacement);

    /**
     * Get the number of spaces to move the probe in the X direction.
     * <p>
     *
     * @return   The xDisplacement value
     */
    public int getXDisplacement();
    /**
     * Get the number of spaces to move the probe in the Y direction.
     * <p>
     *
     * @return   The yDisplacement value
     */
    public int getYDisplacement();

    /**
     * Set a set of points that are needed to draw the outline of the highlighted area.
     * Set this outline to null to prevent the probe box from highlighting.
     * <p>
     *
     * @param points - set of points that describe the highlight outline of the probe
     */
    public  void setHighlightOutline(Point2[] points);
    /**
     * Retrieve the set of points that describe the outline of the highlighted area.
     * <p>
     *
     * @return a set of points describing the outline
     */
    public  Point2[] getHighlightOutline();
    /**
     * Set the color that will be used when highlighting the box which contains probe text.
     * Set this color to null to prevent the probe box from highlighting.
     * <p>
     *
     *
     * @param color - color value to highlight the interior of the label
     */
    public  void setHighlightColor(Color color);
    /*
    * Retrieve the color value for the highlight box that surrounds the probe text.
    */
    public  Color getHighlightColor();

    /**
     * Draw a probe at the given position.
     * <p>
     *
     * @param   gc         The graphics context to draw in.
     * @param   x          The x position of the probe.
     * @param   y          The y position of the probe.
     * @param   dataIndex  The index of the probed data.
     */
    public void draw(Graphics gc, int x, int y, int dataIndex);

}
