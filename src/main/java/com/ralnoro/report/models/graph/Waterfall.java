/*
 * Holds the settings of a waterfall chart on top of what Chart provides: six free-text attributes,
 * a numeric initial bar value, two flags, and seven styled children (three Text labels, three Fill
 * areas and a Line outline). Attributes travel as strings through attributes and setAttribute, and
 * children travel through children, setChild and childType, each trio using the same keys so that
 * a written element reads back into the same fields. setChild goes through the public setters, so
 * children read back are passed to adopt just as ones set in code are.
 */
package com.ralnoro.report.models.graph;

/**
 * The Waterfall element of a report.
 */
public class Waterfall extends Chart
{
    /**
     * Free-text settings, stored and written as given with no check of their values; each starts
     * null.
     */
    private String _trendlineType;
    private String _barShape;
    private String _barSpace;
    private String _barWidth;
    private String _labelPosition;
    private String _labelStatistic;
    /**
     * Starts at 0.0 and is written with String.valueOf, so the default appears as "0.0" and reads
     * back through Double.parseDouble to the same value.
     */
    private double _initialBarValue;
    /**
     * Both flags start true, so a chart read without these attributes keeps them true.
     */
    private boolean _includeZeroHeightBars = true;
    private boolean _showFinalBar = true;
    private Text _labels;
    private Text _initialBarLabel;
    private Text _finalBarLabel;
    private Fill _fill;
    private Fill _initialBarFill;
    private Fill _finalBarFill;
    private Line _outline;

    public String getTrendlineType()
    {
        return _trendlineType;
    }

    public void setTrendlineType( String trendlineType )
    {
        _trendlineType = trendlineType;
    }

    public String getBarShape()
    {
        return _barShape;
    }

    public void setBarShape( String barShape )
    {
        _barShape = barShape;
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

    public double getInitialBarValue()
    {
        return _initialBarValue;
    }

    public void setInitialBarValue( double initialBarValue )
    {
        _initialBarValue = initialBarValue;
    }

    public boolean getIncludeZeroHeightBars()
    {
        return _includeZeroHeightBars;
    }

    public void setIncludeZeroHeightBars( boolean includeZeroHeightBars )
    {
        _includeZeroHeightBars = includeZeroHeightBars;
    }

    public boolean isShowFinalBar()
    {
        return _showFinalBar;
    }

    public void setShowFinalBar( boolean showFinalBar )
    {
        _showFinalBar = showFinalBar;
    }

    public Text getLabels()
    {
        return _labels;
    }

    /**
     * Each Text, Fill and Line setter passes the new value to adopt as well as storing it, so a
     * child set in code and a child read through setChild take the same path.
     */
    public void setLabels( Text labels )
    {
        _labels = labels;
        adopt( labels );
    }

    public Text getInitialBarLabel()
    {
        return _initialBarLabel;
    }

    public void setInitialBarLabel( Text initialBarLabel )
    {
        _initialBarLabel = initialBarLabel;
        adopt( initialBarLabel );
    }

    public Text getFinalBarLabel()
    {
        return _finalBarLabel;
    }

    public void setFinalBarLabel( Text finalBarLabel )
    {
        _finalBarLabel = finalBarLabel;
        adopt( finalBarLabel );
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

    public Fill getInitialBarFill()
    {
        return _initialBarFill;
    }

    public void setInitialBarFill( Fill initialBarFill )
    {
        _initialBarFill = initialBarFill;
        adopt( initialBarFill );
    }

    public Fill getFinalBarFill()
    {
        return _finalBarFill;
    }

    public void setFinalBarFill( Fill finalBarFill )
    {
        _finalBarFill = finalBarFill;
        adopt( finalBarFill );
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
     * Puts each field under its own key after the superclass's entries; the string fields may go
     * in as null, while the number and both flags are always turned into text first.
     */
    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "trendlineType", _trendlineType );
        attributes.put( "barShape", _barShape );
        attributes.put( "barSpace", _barSpace );
        attributes.put( "barWidth", _barWidth );
        attributes.put( "labelPosition", _labelPosition );
        attributes.put( "labelStatistic", _labelStatistic );
        attributes.put( "initialBarValue", String.valueOf( _initialBarValue ) );
        attributes.put( "includeZeroHeightBars", String.valueOf( _includeZeroHeightBars ) );
        attributes.put( "showFinalBar", String.valueOf( _showFinalBar ) );
    }

    /**
     * Matches the name against each key in turn and hands anything unknown to the superclass.
     * Malformed text for initialBarValue makes Double.parseDouble throw NumberFormatException
     * before the field changes; for the flags, any text other than "true" in any case gives false,
     * so "yes" turns showFinalBar off.
     */
    protected void setAttribute( String name, String value )
    {
        if ( "trendlineType".equals( name ) )
            _trendlineType = value;
        else if ( "barShape".equals( name ) )
            _barShape = value;
        else if ( "barSpace".equals( name ) )
            _barSpace = value;
        else if ( "barWidth".equals( name ) )
            _barWidth = value;
        else if ( "labelPosition".equals( name ) )
            _labelPosition = value;
        else if ( "labelStatistic".equals( name ) )
            _labelStatistic = value;
        else if ( "initialBarValue".equals( name ) )
            _initialBarValue = Double.parseDouble( value );
        else if ( "includeZeroHeightBars".equals( name ) )
            _includeZeroHeightBars = Boolean.valueOf( value ).booleanValue();
        else if ( "showFinalBar".equals( name ) )
            _showFinalBar = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }

    /**
     * Lists the seven single children by key; unset ones are put in as null.
     */
    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "labels", _labels );
        children.put( "initialBarLabel", _initialBarLabel );
        children.put( "finalBarLabel", _finalBarLabel );
        children.put( "fill", _fill );
        children.put( "initialBarFill", _initialBarFill );
        children.put( "finalBarFill", _finalBarFill );
        children.put( "outline", _outline );
    }

    /**
     * Casts to the type that childType names for the same key, so a child of another type fails
     * here with ClassCastException.
     */
    protected void setChild( String name, Object child )
    {
        if ( "labels".equals( name ) )
            setLabels( (Text) child );
        else if ( "initialBarLabel".equals( name ) )
            setInitialBarLabel( (Text) child );
        else if ( "finalBarLabel".equals( name ) )
            setFinalBarLabel( (Text) child );
        else if ( "fill".equals( name ) )
            setFill( (Fill) child );
        else if ( "initialBarFill".equals( name ) )
            setInitialBarFill( (Fill) child );
        else if ( "finalBarFill".equals( name ) )
            setFinalBarFill( (Fill) child );
        else if ( "outline".equals( name ) )
            setOutline( (Line) child );
        else
            super.setChild( name, child );
    }

    /**
     * Three keys map to Text, three to Fill and one to Line; these answers must match the casts in
     * setChild.
     */
    protected Class childType( String name )
    {
        if ( "labels".equals( name ) )
            return Text.class;
        if ( "initialBarLabel".equals( name ) )
            return Text.class;
        if ( "finalBarLabel".equals( name ) )
            return Text.class;
        if ( "fill".equals( name ) )
            return Fill.class;
        if ( "initialBarFill".equals( name ) )
            return Fill.class;
        if ( "finalBarFill".equals( name ) )
            return Fill.class;
        if ( "outline".equals( name ) )
            return Line.class;
        return super.childType( name );
    }
}
