/*
 * Models a key performance indicator chart with seven string attributes, one flag and six child
 * elements for text styling and value or colour lists. The scalar fields travel as strings through
 * attributes and setAttribute. The Text and Values children travel through children, childType and
 * setChild, and each of these methods adds its own names besides deferring to Chart. setChild uses
 * the public setters, so children set by name and children set by code are handled alike.
 */
package com.ralnoro.report.models.graph;

/**
 * A key performance indicator: an actual value against a target and ranges.
 */
public class KPI extends Chart
{
    private String _type;
    private String _orientation;
    private String _renderType;
    /**
     * The actual and target values are kept as unparsed strings. Nothing here checks that they are
     * numeric, so "12.5" or "n/a" is stored and written back unchanged.
     */
    private String _actualValue;
    private String _targetValue;
    private String _actualLabel;
    private String _sasFormat;
    /**
     * Defaults to false. Unlike the string fields it always holds a value, so attributes always
     * writes "true" or "false" for it.
     */
    private boolean _boundaryInHigherSegment;
    private Text _valueText;
    private Text _rangeText;
    private Text _actualLabelText;
    private Values _rangeValues;
    private Values _rangeColors;
    private Values _activeColors;

    public String getType()
    {
        return _type;
    }

    public void setType( String type )
    {
        _type = type;
    }

    public String getOrientation()
    {
        return _orientation;
    }

    public void setOrientation( String orientation )
    {
        _orientation = orientation;
    }

    public String getRenderType()
    {
        return _renderType;
    }

    public void setRenderType( String renderType )
    {
        _renderType = renderType;
    }

    public String getActualValue()
    {
        return _actualValue;
    }

    public void setActualValue( String actualValue )
    {
        _actualValue = actualValue;
    }

    public String getTargetValue()
    {
        return _targetValue;
    }

    public void setTargetValue( String targetValue )
    {
        _targetValue = targetValue;
    }

    public String getActualLabel()
    {
        return _actualLabel;
    }

    public void setActualLabel( String actualLabel )
    {
        _actualLabel = actualLabel;
    }

    public String getSasFormat()
    {
        return _sasFormat;
    }

    public void setSasFormat( String sasFormat )
    {
        _sasFormat = sasFormat;
    }

    public boolean getBoundaryInHigherSegment()
    {
        return _boundaryInHigherSegment;
    }

    public void setBoundaryInHigherSegment( boolean boundaryInHigherSegment )
    {
        _boundaryInHigherSegment = boundaryInHigherSegment;
    }

    public Text getValueText()
    {
        return _valueText;
    }

    /**
     * The field is assigned before adopt runs, so it already holds the new Text at that point. The
     * Text held before is replaced in the field without any call on it here.
     */
    public void setValueText( Text valueText )
    {
        _valueText = valueText;
        adopt( valueText );
    }

    public Text getRangeText()
    {
        return _rangeText;
    }

    public void setRangeText( Text rangeText )
    {
        _rangeText = rangeText;
        adopt( rangeText );
    }

    public Text getActualLabelText()
    {
        return _actualLabelText;
    }

    public void setActualLabelText( Text actualLabelText )
    {
        _actualLabelText = actualLabelText;
        adopt( actualLabelText );
    }

    public Values getRangeValues()
    {
        return _rangeValues;
    }

    public void setRangeValues( Values rangeValues )
    {
        _rangeValues = rangeValues;
        adopt( rangeValues );
    }

    public Values getRangeColors()
    {
        return _rangeColors;
    }

    public void setRangeColors( Values rangeColors )
    {
        _rangeColors = rangeColors;
        adopt( rangeColors );
    }

    public Values getActiveColors()
    {
        return _activeColors;
    }

    public void setActiveColors( Values activeColors )
    {
        _activeColors = activeColors;
        adopt( activeColors );
    }

    /**
     * Adds these entries after Chart's. A string field that was never set is put as null, so the
     * map can hold null for keys this element has never set.
     */
    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "type", _type );
        attributes.put( "orientation", _orientation );
        attributes.put( "renderType", _renderType );
        attributes.put( "actualValue", _actualValue );
        attributes.put( "targetValue", _targetValue );
        attributes.put( "actualLabel", _actualLabel );
        attributes.put( "sasFormat", _sasFormat );
        attributes.put( "boundaryInHigherSegment", String.valueOf( _boundaryInHigherSegment ) );
    }

    /**
     * Only the boundary flag is parsed. Boolean.valueOf turns anything other than "true" (any
     * case) into false, null included. Any name not listed here falls through to Chart.
     */
    protected void setAttribute( String name, String value )
    {
        if ( "type".equals( name ) )
            _type = value;
        else if ( "orientation".equals( name ) )
            _orientation = value;
        else if ( "renderType".equals( name ) )
            _renderType = value;
        else if ( "actualValue".equals( name ) )
            _actualValue = value;
        else if ( "targetValue".equals( name ) )
            _targetValue = value;
        else if ( "actualLabel".equals( name ) )
            _actualLabel = value;
        else if ( "sasFormat".equals( name ) )
            _sasFormat = value;
        else if ( "boundaryInHigherSegment".equals( name ) )
            _boundaryInHigherSegment = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }

    /**
     * All six child slots are put even when unset, so a caller walking the map sees null for any
     * child never assigned.
     */
    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "valueText", _valueText );
        children.put( "rangeText", _rangeText );
        children.put( "actualLabelText", _actualLabelText );
        children.put( "rangeValues", _rangeValues );
        children.put( "rangeColors", _rangeColors );
        children.put( "activeColors", _activeColors );
    }

    /**
     * Each name is cast to the type that childType reports for it. A mismatched object, such as a
     * Values passed under "valueText", throws ClassCastException before the field changes.
     */
    protected void setChild( String name, Object child )
    {
        if ( "valueText".equals( name ) )
            setValueText( (Text) child );
        else if ( "rangeText".equals( name ) )
            setRangeText( (Text) child );
        else if ( "actualLabelText".equals( name ) )
            setActualLabelText( (Text) child );
        else if ( "rangeValues".equals( name ) )
            setRangeValues( (Values) child );
        else if ( "rangeColors".equals( name ) )
            setRangeColors( (Values) child );
        else if ( "activeColors".equals( name ) )
            setActiveColors( (Values) child );
        else
            super.setChild( name, child );
    }

    /**
     * Must stay in step with setChild and children: three names map to Text and three to Values.
     * Adding a child means updating all three methods together.
     */
    protected Class childType( String name )
    {
        if ( "valueText".equals( name ) )
            return Text.class;
        if ( "rangeText".equals( name ) )
            return Text.class;
        if ( "actualLabelText".equals( name ) )
            return Text.class;
        if ( "rangeValues".equals( name ) )
            return Values.class;
        if ( "rangeColors".equals( name ) )
            return Values.class;
        if ( "activeColors".equals( name ) )
            return Values.class;
        return super.childType( name );
    }
}
