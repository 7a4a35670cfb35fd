/*
 * Holds the settings of a plot chart (response axis, label statistic and position, needle
 * orientation, breaks and transparency) plus optional child parts for labels, marker, line,
 * needle, area fill and interpolations. Scalar settings travel as strings through attributes and
 * setAttribute, and the two booleans are converted with String.valueOf and Boolean.valueOf. Child
 * parts travel through children, setChild and childType. Each method handles its own names first
 * and hands any other name to Chart, so Chart's names stay reachable. setChild routes through the
 * public setters, so a child set by name is passed to adopt just as one set through its setter.
 */
package com.ralnoro.report.models.graph;

/**
 * A plot: markers, lines or needles for the response values.
 */
public class Plot extends Chart
{
    private String _responseAxis;
    private String _labelStatistic;
    private String _labelPosition;
    /**
     * The four string settings are stored exactly as given, null included, with no check on their
     * values.
     */
    private String _needleOrientation;
    /**
     * False until set, like _transparent.
     */
    private boolean _breaksVisible;
    private boolean _transparent;
    private Text _labels;
    private Marker _marker;
    private Line _line;
    /**
     * A second Line, separate from _line: both share a type but are stored, listed and set under
     * their own names.
     */
    private Line _needle;
    private Fill _area;
    private InterpolationList _interpolationList;

    public String getResponseAxis()
    {
        return _responseAxis;
    }

    public void setResponseAxis( String responseAxis )
    {
        _responseAxis = responseAxis;
    }

    public String getLabelStatistic()
    {
        return _labelStatistic;
    }

    public void setLabelStatistic( String labelStatistic )
    {
        _labelStatistic = labelStatistic;
    }

    public String getLabelPosition()
    {
        return _labelPosition;
    }

    public void setLabelPosition( String labelPosition )
    {
        _labelPosition = labelPosition;
    }

    public String getNeedleOrientation()
    {
        return _needleOrientation;
    }

    public void setNeedleOrientation( String needleOrientation )
    {
        _needleOrientation = needleOrientation;
    }

    public boolean getBreaksVisible()
    {
        return _breaksVisible;
    }

    public void setBreaksVisible( boolean breaksVisible )
    {
        _breaksVisible = breaksVisible;
    }

    public boolean isTransparent()
    {
        return _transparent;
    }

    public void setTransparent( boolean transparent )
    {
        _transparent = transparent;
    }

    public Text getLabels()
    {
        return _labels;
    }

    public void setLabels( Text labels )
    {
        _labels = labels;
        // Passes the new part to adopt from the base class, whatever it is, null included; the
        // previous part is simply replaced.
        adopt( labels );
    }

    public Marker getMarker()
    {
        return _marker;
    }

    public void setMarker( Marker marker )
    {
        _marker = marker;
        adopt( marker );
    }

    public Line getLine()
    {
        return _line;
    }

    public void setLine( Line line )
    {
        _line = line;
        adopt( line );
    }

    public Line getNeedle()
    {
        return _needle;
    }

    public void setNeedle( Line needle )
    {
        _needle = needle;
        adopt( needle );
    }

    public Fill getArea()
    {
        return _area;
    }

    public void setArea( Fill area )
    {
        _area = area;
        adopt( area );
    }

    public InterpolationList getInterpolationList()
    {
        return _interpolationList;
    }

    public void setInterpolationList( InterpolationList interpolationList )
    {
        _interpolationList = interpolationList;
        adopt( interpolationList );
    }

    protected void attributes( java.util.Map attributes )
    {
        // Chart's attributes go in first, so a put below with the same key would overwrite Chart's
        // entry.
        super.attributes( attributes );
        attributes.put( "responseAxis", _responseAxis );
        attributes.put( "labelStatistic", _labelStatistic );
        attributes.put( "labelPosition", _labelPosition );
        attributes.put( "needleOrientation", _needleOrientation );
        // Booleans are written as "true" or "false", which setAttribute reads back to the same
        // value.
        attributes.put( "breaksVisible", String.valueOf( _breaksVisible ) );
        attributes.put( "transparent", String.valueOf( _transparent ) );
    }

    protected void setAttribute( String name, String value )
    {
        // Boolean.valueOf gives true only for "true" in any letter case, so any other text, or
        // null, sets breaksVisible or transparent to false. Names not matched here go to Chart.
        if ( "responseAxis".equals( name ) )
            _responseAxis = value;
        else if ( "labelStatistic".equals( name ) )
            _labelStatistic = value;
        else if ( "labelPosition".equals( name ) )
            _labelPosition = value;
        else if ( "needleOrientation".equals( name ) )
            _needleOrientation = value;
        else if ( "breaksVisible".equals( name ) )
            _breaksVisible = Boolean.valueOf( value ).booleanValue();
        else if ( "transparent".equals( name ) )
            _transparent = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }

    protected void children( java.util.Map children )
    {
        // Every child slot is put, even when that part was never set and is null.
        super.children( children );
        children.put( "labels", _labels );
        children.put( "marker", _marker );
        children.put( "line", _line );
        children.put( "needle", _needle );
        children.put( "area", _area );
        children.put( "interpolationList", _interpolationList );
    }

    protected void setChild( String name, Object child )
    {
        // The cast must match the class childType gives for the same name, or it throws
        // ClassCastException. Calling the setters keeps adopt applied to children added by name.
        if ( "labels".equals( name ) )
            setLabels( (Text) child );
        else if ( "marker".equals( name ) )
            setMarker( (Marker) child );
        else if ( "line".equals( name ) )
            setLine( (Line) child );
        else if ( "needle".equals( name ) )
            setNeedle( (Line) child );
        else if ( "area".equals( name ) )
            setArea( (Fill) child );
        else if ( "interpolationList".equals( name ) )
            setInterpolationList( (InterpolationList) child );
        else
            super.setChild( name, child );
    }

    /**
     * needle and line both map to Line, so the child name, not the class, tells the two apart.
     */
    protected Class childType( String name )
    {
        if ( "labels".equals( name ) )
            return Text.class;
        if ( "marker".equals( name ) )
            return Marker.class;
        if ( "line".equals( name ) )
            return Line.class;
        if ( "needle".equals( name ) )
            return Line.class;
        if ( "area".equals( name ) )
            return Fill.class;
        if ( "interpolationList".equals( name ) )
            return InterpolationList.class;
        return super.childType( name );
    }
}
