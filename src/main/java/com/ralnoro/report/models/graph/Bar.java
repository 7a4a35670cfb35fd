/*
 * Models a bar chart as a Chart with seven string settings, one double threshold, two flags that
 * start true, and five nested elements: a Text for labels, three Fill elements and a Line outline.
 * attributes and setAttribute convert the scalars to and from strings, while children, setChild
 * and childType handle the nested elements under matching keys. Every nested setter passes its
 * element to adopt. Each method defers to the superclass for names it does not handle.
 */
package com.ralnoro.report.models.graph;

/**
 * The Bar element of a report.
 */
public class Bar extends Chart
{
    /**
     * These are kept as raw text, including width and space, so no range or unit is checked here.
     */
    private String _responseAxis;
    private String _barShape;
    private String _stack;
    private String _barSpace;
    private String _barWidth;
    private String _labelPosition;
    private String _labelStatistic;
    /**
     * Starts at 0.0; setAttribute parses it, so "5" is stored as 5.0 and written back as "5.0".
     */
    private double _thresholdValue;
    /**
     * This flag and _uniform both default to true. They turn false only when set in code, or when
     * their attribute holds anything other than "true" in some letter case.
     */
    private boolean _includeZeroHeightBars = true;
    private boolean _uniform = true;
    private Text _labels;
    /**
     * Three slots share the Fill type, so only the key decides which one a Fill child goes to.
     */
    private Fill _fill;
    private Fill _errorBarFill;
    private Fill _thresholdFill;
    private Line _outline;

    public String getResponseAxis()
    {
        return _responseAxis;
    }

    public void setResponseAxis( String responseAxis )
    {
        _responseAxis = responseAxis;
    }

    public String getBarShape()
    {
        return _barShape;
    }

    public void setBarShape( String barShape )
    {
        _barShape = barShape;
    }

    public String getStack()
    {
        return _stack;
    }

    public void setStack( String stack )
    {
        _stack = stack;
    }

    public String getBarSpace()
    {
        return _barSpace;
    }

    public void setBarSpace( String barSpace )
    {
        _barSpace = barSpace;
    }

    public String getBarWidth()
    {
        return _barWidth;
    }

    public void setBarWidth( String barWidth )
    {
        _barWidth = barWidth;
    }

    public String getLabelPosition()
    {
        return _labelPosition;
    }

    public void setLabelPosition( String labelPosition )
    {
        _labelPosition = labelPosition;
    }

    public String getLabelStatistic()
    {
        return _labelStatistic;
    }

    public void setLabelStatistic( String labelStatistic )
    {
        _labelStatistic = labelStatistic;
    }

    public double getThresholdValue()
    {
        return _thresholdValue;
    }

    public void setThresholdValue( double thresholdValue )
    {
        _thresholdValue = thresholdValue;
    }

    public boolean getIncludeZeroHeightBars()
    {
        return _includeZeroHeightBars;
    }

    public void setIncludeZeroHeightBars( boolean includeZeroHeightBars )
    {
        _includeZeroHeightBars = includeZeroHeightBars;
    }

    public boolean getUniform()
    {
        return _uniform;
    }

    public void setUniform( boolean uniform )
    {
        _uniform = uniform;
    }

    public Text getLabels()
    {
        return _labels;
    }

    /**
     * Stores and adopts the labels Text; setChild uses this setter for the "labels" key.
     */
    public void setLabels( Text labels )
    {
        _labels = labels;
        adopt( labels );
    }

    public Fill getFill()
    {
        return _fill;
    }

    public void setFill( Fill fill )
    {
        _fill = fill;
        adopt( fill );
    }

    public Fill getErrorBarFill()
    {
        return _errorBarFill;
    }

    public void setErrorBarFill( Fill errorBarFill )
    {
        _errorBarFill = errorBarFill;
        adopt( errorBarFill );
    }

    public Fill getThresholdFill()
    {
        return _thresholdFill;
    }

    public void setThresholdFill( Fill thresholdFill )
    {
        _thresholdFill = thresholdFill;
        adopt( thresholdFill );
    }

    public Line getOutline()
    {
        return _outline;
    }

    public void setOutline( Line outline )
    {
        _outline = outline;
        adopt( outline );
    }

    /**
     * Writes the superclass attributes first, then its own. Unset strings go in as null, while the
     * threshold and flags always become text such as "0.0" and "true".
     */
    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "responseAxis", _responseAxis );
        attributes.put( "barShape", _barShape );
        attributes.put( "stack", _stack );
        attributes.put( "barSpace", _barSpace );
        attributes.put( "barWidth", _barWidth );
        attributes.put( "labelPosition", _labelPosition );
        attributes.put( "labelStatistic", _labelStatistic );
        attributes.put( "thresholdValue", String.valueOf( _thresholdValue ) );
        attributes.put( "includeZeroHeightBars", String.valueOf( _includeZeroHeightBars ) );
        attributes.put( "uniform", String.valueOf( _uniform ) );
    }

    /**
     * A bad or null thresholdValue makes Double.parseDouble throw, leaving the old value in place.
     */
    protected void setAttribute( String name, String value )
    {
        // String settings are taken exactly as given, while "uniform" or "includeZeroHeightBars"
        // set to "false", "no" or null all turn the flag off.
        if ( "responseAxis".equals( name ) )
            _responseAxis = value;
        else if ( "barShape".equals( name ) )
            _barShape = value;
        else if ( "stack".equals( name ) )
            _stack = value;
        else if ( "barSpace".equals( name ) )
            _barSpace = value;
        else if ( "barWidth".equals( name ) )
            _barWidth = value;
        else if ( "labelPosition".equals( name ) )
            _labelPosition = value;
        else if ( "labelStatistic".equals( name ) )
            _labelStatistic = value;
        else if ( "thresholdValue".equals( name ) )
            _thresholdValue = Double.parseDouble( value );
        else if ( "includeZeroHeightBars".equals( name ) )
            _includeZeroHeightBars = Boolean.valueOf( value ).booleanValue();
        else if ( "uniform".equals( name ) )
            _uniform = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }

    /**
     * All five keys are put even when null, next to whatever the superclass adds.
     */
    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "labels", _labels );
        children.put( "fill", _fill );
        children.put( "errorBarFill", _errorBarFill );
        children.put( "thresholdFill", _thresholdFill );
        children.put( "outline", _outline );
    }

    /**
     * A child whose type does not match its key, for example a Line under "fill", fails with
     * ClassCastException in the cast.
     */
    protected void setChild( String name, Object child )
    {
        if ( "labels".equals( name ) )
            setLabels( (Text) child );
        else if ( "fill".equals( name ) )
            setFill( (Fill) child );
        else if ( "errorBarFill".equals( name ) )
            setErrorBarFill( (Fill) child );
        else if ( "thresholdFill".equals( name ) )
            setThresholdFill( (Fill) child );
        else if ( "outline".equals( name ) )
            setOutline( (Line) child );
        else
            super.setChild( name, child );
    }

    /**
     * Mirrors setChild: Text for labels, Fill for the three fill keys and Line for outline.
     */
    protected Class childType( String name )
    {
        if ( "labels".equals( name ) )
            return Text.class;
        if ( "fill".equals( name ) )
            return Fill.class;
        if ( "errorBarFill".equals( name ) )
            return Fill.class;
        if ( "thresholdFill".equals( name ) )
            return Fill.class;
        if ( "outline".equals( name ) )
            return Line.class;
        return super.childType( name );
    }
}
