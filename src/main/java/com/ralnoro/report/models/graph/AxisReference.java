/*
 * Describes a reference line on an axis with two string attributes, dataValue and position, plus
 * an optional label Text and a Line. attributes and children write these out, and setAttribute and
 * setChild read them back under the same names. Both element setters pass their element to adopt.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;

/**
 * A reference line drawn across the graph at a data value of an axis.
 */
public class AxisReference extends ReportElement
{
    private String _dataValue;
    private String _position;
    private Text _label;
    private Line _line;

    public String getDataValue()
    {
        return _dataValue;
    }

    public void setDataValue( String dataValue )
    {
        _dataValue = dataValue;
    }

    public String getPosition()
    {
        return _position;
    }

    public void setPosition( String position )
    {
        _position = position;
    }

    public Text getLabel()
    {
        return _label;
    }

    /**
     * setChild uses this setter for the "label" key too, so both paths store the Text and pass it
     * to adopt.
     */
    public void setLabel( Text label )
    {
        _label = label;
        adopt( label );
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

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "dataValue", _dataValue );
        attributes.put( "position", _position );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "dataValue".equals( name ) )
            _dataValue = value;
        else if ( "position".equals( name ) )
            _position = value;
        else
            super.setAttribute( name, value );
    }

    /**
     * Puts both keys even if unset, so a missing label or line appears as a null entry.
     */
    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "label", _label );
        children.put( "line", _line );
    }

    /**
     * A "label" child that is not a Text, or a "line" child that is not a Line, throws
     * ClassCastException.
     */
    protected void setChild( String name, Object child )
    {
        if ( "label".equals( name ) )
            setLabel( (Text) child );
        else if ( "line".equals( name ) )
            setLine( (Line) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "label".equals( name ) )
            return Text.class;
        if ( "line".equals( name ) )
            return Line.class;
        return super.childType( name );
    }
}
