/*
 * Models one rule of a condition: a test string, the position and alignment of a nested element,
 * and an optional inline style and visual element as children. Strings travel as attributes and
 * the two objects as children, each under a fixed name shared by the publishing and reading hooks.
 * The lower-case getnested and setnested methods delegate to the camel-case accessors, so either
 * spelling reaches the same fields.
 */
package com.ralnoro.report.models.conditions;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.VisualElement;
import java.util.Map;

/**
 * An if rule of a condition: when its test holds, its inline style applies, and its nested element (image or text) is shown at its position.
 */
public class If extends ReportElement
{
    private Style _inlineStyle;
    private VisualElement _visualElement;
    private String _test;
    private String _nestedElementPosition;
    private String _nestedElementAlign;

    public String getnestedElementPosition()
    {
        return getNestedElementPosition();
    }

    public void setnestedElementPosition( String position )
    {
        setNestedElementPosition( position );
    }

    public void setnestedElementAlign( String align )
    {
        setNestedElementAlign( align );
    }

    public Style getInlineStyle()
    {
        return _inlineStyle;
    }

    public void setInlineStyle( Style inlineStyle )
    {
        _inlineStyle = inlineStyle;
        // setChild calls this setter for an "inlineStyle" child, so a style read back is adopted
        // just like one set in code.
        adopt( inlineStyle );
    }

    public VisualElement getVisualElement()
    {
        return _visualElement;
    }

    public void setVisualElement( VisualElement visualElement )
    {
        _visualElement = visualElement;
        adopt( visualElement );
    }

    public String getTest()
    {
        return _test;
    }

    public void setTest( String test )
    {
        _test = test;
    }

    public String getNestedElementPosition()
    {
        return _nestedElementPosition;
    }

    public void setNestedElementPosition( String nestedElementPosition )
    {
        _nestedElementPosition = nestedElementPosition;
    }

    public String getNestedElementAlign()
    {
        return _nestedElementAlign;
    }

    public void setNestedElementAlign( String nestedElementAlign )
    {
        _nestedElementAlign = nestedElementAlign;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        // The test is stored and written as an uninterpreted string; nothing here evaluates it.
        attributes.put( "test", _test );
        attributes.put( "nestedElementPosition", _nestedElementPosition );
        attributes.put( "nestedElementAlign", _nestedElementAlign );
    }

    protected void setAttribute( String name, String value )
    {
        // These names match the ones attributes publishes, so a rule written out and read back
        // keeps its test, position and alignment.
        if ( "test".equals( name ) )
            _test = value;
        else if ( "nestedElementPosition".equals( name ) )
            _nestedElementPosition = value;
        else if ( "nestedElementAlign".equals( name ) )
            _nestedElementAlign = value;
        else
            super.setAttribute( name, value );
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "inlineStyle", _inlineStyle );
        children.put( "visualElement", _visualElement );
    }

    protected void setChild( String name, Object child )
    {
        // A style read back must be a Style and a visual element a VisualElement, as childType
        // declares; otherwise the cast throws ClassCastException.
        if ( "inlineStyle".equals( name ) )
            setInlineStyle( (Style) child );
        else if ( "visualElement".equals( name ) )
            setVisualElement( (VisualElement) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "inlineStyle".equals( name ) )
            return Style.class;
        if ( "visualElement".equals( name ) )
            return VisualElement.class;
        return super.childType( name );
    }
}
