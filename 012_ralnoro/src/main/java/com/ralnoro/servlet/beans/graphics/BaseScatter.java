package com.ralnoro.servlet.beans.graphics;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.chart.DiscreteColorLegendStyle;
import com.ralnoro.graphics.chart.JoinTypes;
import com.ralnoro.graphics.chart.MarkerGeometryTypes;

/**Defines an abstract Scatter <code>BaseScatter</code> class contain common methods.
Please see {@link Scatter} class for details. 
@see Scatter
 */
//$IgnoreJavadoc
public abstract class BaseScatter extends BaseColor
{
    /**
     * Same object as graphObj, kept with its concrete type so the marker and join accessors below
     * need no cast.
     */
    private Scatter scatter;

    
    /**Constructs a new instance of the scatter class. */
    public BaseScatter()
    {
        // The chart is always created here, so a BaseScatter cannot wrap a Scatter supplied by a
        // caller.
        super(new Scatter());
        // Read back from graphObj after super runs, so this field and the superclass refer to one
        // chart.
        scatter = (Scatter) graphObj;
        DiscreteColorLegendStyle legendStyle = scatter.getGroupLegendStyle();
        // The group legend style may be null; the null check stops construction from throwing when
        // the chart has none.
        if(legendStyle != null)
            legendStyle.setNoScroll(true);
        // Calls the overridden setSize from the constructor, which needs scatter to be assigned
        // already; moving this line above the assignment would throw NullPointerException.
        setSize(getWidth(), getHeight());
    }

    /**
     * Static, returning the bean info of the graphics-package Scatter chart rather than of this
     * class.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo()
    {
        return com.ralnoro.graphics.chart.Scatter.getExtendedBeanInfo();
    }

    /** Returns the marker type of this scatter object.
        @return MarkerGeometryTypes
        @see #setMarkerType */
    public MarkerGeometryTypes getMarkerType()
    {
            return scatter.getMarkerType();
    }
    
    /** Sets the marker type of this Scatter object.
        @param markerType The marker type
        @see #getMarkerType */
    public void setMarkerType(MarkerGeometryTypes markerType)
    {
            scatter.setMarkerType(markerType);
    }

    /** Returns the marker size of this scatter object.
        @return double
        @see #setMarkerSize */
    public double getMarkerSize()
    {
        return scatter.getMarkerSize();
    }
    
    /** Sets the marker size of this Scatter object.
        @param markerSize The markerSize
        @see #getMarkerSize */
    public void setMarkerSize(double markerSize)
    {
        scatter.setMarkerSize(markerSize);
    }
    
    /**Returns the join type for the scatter marker
    @return  JoinTypes
    @see #setJoinType
    */
    public JoinTypes getJoinType()
    {
        return scatter.getJoinType();
    }

    /**Sets the join type for the scatter marker
    @param joinType The JoinTypes
    @see #getJoinType */
    public void setJoinType(JoinTypes joinType)
    {
        scatter.setJoinType(joinType);
    }
    
    /**Returns the join size for the scatter marker.
    @return double
    @see #setJoinSize */
    public double getJoinSize()
    {
        return scatter.getJoinSize();
    }

    
    /**Sets the join size for the scatter marker.
    @param joinSize The size of the join
    @see #getJoinSize */
    public void setJoinSize(double joinSize)
    {
        scatter.setJoinSize(joinSize);
    }
    
    /**Determines if the scatter uses an absolute or relative size.
    @return boolean - true if the scatter uses an absolute size.
    @see #setAbsoluteSize(boolean) */
    public boolean isAbsoluteSize()
    {
        return scatter.isAbsoluteSize();
    }
    
    /**Sets whether the scatter should use an absolute or relative size.
    @param absolute boolean - true to use an absolute size, false to use a relative size.*/
    public void setAbsoluteSize(boolean absolute)
    {
        scatter.setAbsoluteSize(absolute);
    }
    
    /**Returns the join size in pixels of the marker symbol.
    
    @return int
    @see #setAbsoluteJoinSize */
    public int getAbsoluteJoinSize()
    {
        // Counted in pixels, like getAbsoluteMarkerSize; compare getJoinSize, which returns a
        // double.
        return scatter.getAbsoluteJoinSize();    
    }
    
    /**Sets the join size in pixels of the marker symbol.
    
    @param joinSize - The join size in pixels.
    @see #isAbsoluteSize
    @see #getAbsoluteJoinSize */
    public void setAbsoluteJoinSize(int joinSize)
    {
        scatter.setAbsoluteJoinSize( joinSize);
    }
    
    /**Sets the marker size in pixels.
    
    @param size - The marker size in pixels.
    @see #isAbsoluteSize
    @see #getAbsoluteMarkerSize */
    public void setAbsoluteMarkerSize(int size)
    {
        scatter.setAbsoluteMarkerSize( size);
    }
    
    /**Returns the marker size in pixels.
    
    @return int
    @see #setAbsoluteMarkerSize */
    public int getAbsoluteMarkerSize()
    {
        return scatter.getAbsoluteMarkerSize();
    }
    
    /**Returns the marker shapes to be used for Chart map objects.
    @return    An array of MarkerGeometryTypes used as shapes for the Chart map objects.
    @see #setMapShapes */
    public MarkerGeometryTypes[] getMapShapes()
    {
        return scatter.getMapShapes();
    }
    
    /**Sets the Map shapes that are displayed at the mapped locations.
    @param shapes An array of MarkerGeometryTypes to show at the mapped locations.
    @see #getMapShapes */
    public void setMapShapes(MarkerGeometryTypes[] shapes)
    {
        scatter.setMapShapes(shapes);
    }
    
    /**Returns an array that defines the join types for the line segments of the 
        Marker objects when drawing a map in a Scatter object.
        
        @return     The map join types.
    @see #setMapJoins */
    public JoinTypes[] getMapJoins()
    {
        return scatter.getMapJoins();
    }
    
    /**Sets the join types to connect the line segments of the markers
    in a map of the Scatter object. 
    
    @param joins Map join styles of the shapes to show at the mapped locations
        @see #getMapJoins */
    public void setMapJoins(JoinTypes[] joins)
    {
        scatter.setMapJoins(joins);
    }
    
    
    /**Sets the size for this object.
    Sets the width and height of this Java BaseScatter object.
    @param width The width for this object
    @param height The height for this object */
    public void setSize(int width, int height)
    {
        // The base class is resized first, so getGraphicsContext on the next lines returns the
        // context for the new size.
        super.setSize(width, height);
        scatter.setSize(width, height);
        scatter.setGraphics(getGraphicsContext());
        // Called after size and graphics are set, so the chart initializes against the current
        // dimensions and context; run on every resize, not only at construction.
        scatter.initialize();
    }

}
