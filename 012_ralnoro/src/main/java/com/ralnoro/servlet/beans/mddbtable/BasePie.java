/*
 * Exposes a servlet Pie graph as bean properties, with every accessor forwarding straight to the
 * wrapped pie and no property state kept here. The constructor hands a new Pie to BaseChart and
 * turns on sector-value and element hotspots. It then caps slices at 32, stops the sector legend
 * from scrolling when a legend exists, and resizes. Resizing passes the size and graphics context
 * on to the pie and reinitializes it, so the pie is set up again on each setSize call.
 */
package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.chart.DependentVariable;
import com.ralnoro.graphics.chart.DiscreteColorLegendStyle;
import com.ralnoro.graphics.chart.IndependentVariable;
import com.ralnoro.graphics.chart.PieLabelTypes;
import com.ralnoro.graphics.chart.PieOthersModes;
import com.ralnoro.graphics.chart.PolarLegendStyle;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.servlet.beans.graphics.Pie;

import java.awt.Color;
import java.awt.Font;

/**
 * The BasePie class is an intermediate class which delegates to a
 * com.ralnoro.servlet.beans.graphics.Pie graph.
 */

public abstract class BasePie extends BaseChart
{
    /**
     * The Pie Graph
     */
    private Pie pie = (Pie) graphObj;


    //----------------------------------------------------------------------
    // Constructor
    //
    //----------------------------------------------------------------------
    public BasePie()
    {
        // The pie field is filled from the inherited graphObj by its initializer, which Java runs
        // only after this super call returns, so pie is not read before then.
        super( new Pie() );

        // Both hotspot kinds start enabled, so their Blob arrays can be read through
        // getSectorValueHotspots and getElementHotspots.
        setSectorValueHotspotsEnabled(true);
        setElementHotspotsEnabled(true);

        // Default to 32 slices
        setMaximumSlices(32);
        // no scrolling
        DiscreteColorLegendStyle legend = pie.getSectorLegendStyle();
        // The sector legend style is read from the pie and may be null, in which case the
        // no-scroll setting is skipped.
        if ( legend != null)
        {
            legend.setNoScroll(true);
        }

        // Reapplies the bean's current width and height through the overridden setSize, which
        // sizes the pie, gives it this bean's graphics context and initializes it.
        setSize(getWidth(), getHeight());
    }

    //----------------------------------------------------------------------
    // Method Summary
    //  Returns the bean information for Pie
    //----------------------------------------------------------------------
    public static ExtendedBeanInfo getExtendedBeanInfo()
    {
        // Bean info comes from the chart-package Pie class, not from the servlet Pie imported
        // above.
        return ( com.ralnoro.graphics.chart.Pie.getExtendedBeanInfo() );
    }

    /**
     * From here on, each getter and setter forwards one property to the wrapped pie; the pie holds
     * the value, so reading it back gives whatever the pie stores.
     */
    public IndependentVariable getSectorVariable()
    {
        return pie.getSectorVariable();
    }

    public void setSectorVariable( IndependentVariable sectorVariable)
    {
        pie.setSectorVariable(sectorVariable);
    }
    public DiscreteColorLegendStyle getSectorLegendStyle()
    {
        return pie.getSectorLegendStyle();
    }

    public void setForegroundColor( Color newColor )
    {
        pie.setForegroundColor(newColor);
    }

    public void setFont(Font newFont)
    {
        pie.setFont(newFont);
    }

    public void setSectorLegendStyle( DiscreteColorLegendStyle sectorLegendStyle )
    {
        pie.setSectorLegendStyle(sectorLegendStyle);
    }

    /**
     * Get the height variable.
     *
     * @return the height variable.
     */
    public DependentVariable getHeightVariable()
    {
        return pie.getHeightVariable();
    }

    /**
     * Sets the height variable of the Pie graph.
     *
     * @param heightVariable The Dependent Variable to use for the height.
     */
    public void setHeightVariable( DependentVariable heightVariable )
    {
        pie.setHeightVariable(heightVariable);
    }

    public DependentVariable getWeightVariable()
    {
        return pie.getWeightVariable();
    }
    /**
     * Sets the weight variable of the Pie graph.
     *
     * @param weightVariable The Variable to use for the weight.
     */
    public void setWeightVariable( DependentVariable weightVariable )
    {
        pie.setWeightVariable(weightVariable);
    }

    public PolarLegendStyle getWeightLegendStyle()
    {
        return pie.getWeightLegendStyle();
    }
    /**
     * Sets the Legend style for the weight variable.
     *
     * @param weightLegendStyle The legend style to use for the weight.
     */
    public void setWeightLegendStyle( PolarLegendStyle weightLegendStyle )
    {
        pie.setWeightLegendStyle(weightLegendStyle);
    }

    public boolean isClockwise()
    {
        return pie.isClockwise();
    }

    public void setClockwise( boolean clockwise )
    {
        pie.setClockwise(clockwise);
    }

    public int getMaximumSlices()
    {
        return pie.getMaximumSlices();
    }

    /**
     * The constructor sets this to 32 before any caller can change it.
     */
    public void setMaximumSlices( int maxslice )
    {
        pie.setMaximumSlices(maxslice);
    }

    public PieOthersModes getOtherMode()
    {
        return pie.getOtherMode();
    }

    public void setOtherMode( PieOthersModes mode )
    {
        pie.setOtherMode(mode);
    }
    public PieLabelTypes getPieLabelType()
    {
        return pie.getPieLabelType();
    }

    public void setPieLabelType( PieLabelTypes type )
    {
        pie.setPieLabelType(type);
    }

    /**
     * Read and written as a double and passed to the pie unchanged; no range check is made here.
     */
    public double getOtherPercentThreshold()
    {
        return pie.getOtherPercentThreshold();
    }

    public void setOtherPercentThreshold( double threshold )
    {
        pie.setOtherPercentThreshold(threshold);
    }
    public int getSortByStatistic()
    {
        return pie.getSortByStatistic();
    }

    /**
     * The statistic is an int code forwarded unchanged; its meaning is decided by the pie.
     */
    public void setSortByStatistic( int sort )
    {
        pie.setSortByStatistic(sort);
    }

    public double getPieHeight()
    {
        // This reads the pie's getPieHeight, matching setPieHeight below on the pie.
        return pie.getPieHeight();
    }

    public void setPieHeight( double height )
    {
        pie.setPieHeight(height);
    }
    public String getCategoryVariableName() {
        return pie.getCategoryVariableName();
    }
    public void setCategoryVariableName( String name ) {
        pie.setCategoryVariableName( name );
    }
    public String getResponseVariableName() {
        return pie.getResponseVariableName();
    }
    public void setResponseVariableName( String name ) {
        pie.setResponseVariableName( name );
    }

    public String getResponseHeightVariableName() {
        return pie.getResponseHeightVariableName();
    }
    public void setResponseHeightVariableName( String name ) {
        pie.setResponseHeightVariableName( name );
    }

    /**
     * Enabled by the constructor; passing false turns these hotspots off on the pie.
     */
    public void setSectorValueHotspotsEnabled( boolean newValue )
    {
        pie.setSectorValueHotspotsEnabled(newValue);
    }
    public boolean isSectorValueHotspotsEnabled()
    {
        return pie.isSectorValueHotspotsEnabled();
    }
    public Blob[] getSectorValueHotspots()
    {
        return pie.getSectorValueHotspots();
    }

    /**
     * Also enabled by the constructor, alongside the sector-value hotspots.
     */
    public void setElementHotspotsEnabled( boolean newValue )
    {
        pie.setElementHotspotsEnabled(newValue);
    }
    public boolean isElementHotspotsEnabled()
    {
        return pie.isElementHotspotsEnabled();
    }
    public Blob[] getElementHotspots() {
        return pie.getElementHotspots();
    }

    /**
     * Resizes this bean and the wrapped Pie graph.
     *
     * @param width The width
     * @param height The height
     */
    public void setSize( int width, int height )
    {
        // The bean is resized first. The pie then gets the same width and height, this bean's
        // graphics context and an initialize call, in that order, so initialize runs after the pie
        // holds the new size and graphics context.
        super.setSize(width, height);
        pie.setSize( width, height );
        pie.setGraphics( getGraphicsContext( ) );
        pie.initialize();
    }

}
