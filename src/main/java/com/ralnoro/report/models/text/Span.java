/*
 * A styled run of rich text that can hold an action, an inline style and nested rich-text pieces.
 * Style lookup walks outward: getEffectiveStylePropertyValue takes the inline value if there is
 * one, otherwise asks an enclosing Span, which repeats the same steps, and finally the enclosing
 * ViewElement. Inline style and action are single children set through setters that call adopt,
 * and the pieces are a list that child handling appends to.
 */
package com.ralnoro.report.models.text;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.actions.AbstractAction;
import java.util.List;
import java.util.Map;

/**
 * A span of rich text with its own style, holding strings and other spans.
 */
public class Span extends ReportElement implements RichTextInterface, RichTextElementInterface
{
    private Style _inlineStyle;
    private AbstractAction _action;
    private final List _richTextElements = new ChildList( this );

    /**
     * @return the property of the span's inline style, else the effective one of the span or
     *         element it is in
     */
    public String getEffectiveStylePropertyValue( String property )
    {
        // With no inline style, or one lacking the property, value is null and the search moves to
        // the parent.
        String value = _inlineStyle == null ? null : _inlineStyle.getProperty( property );
        // A parent Span is tried before the ViewElement case; a parent of neither kind, or none,
        // leaves null. Example: a Span with no value inside a Span that sets the property returns
        // the outer value without reaching the enclosing element.
        if ( value == null && getParent() instanceof Span )
            value = ( (Span) getParent() ).getEffectiveStylePropertyValue( property );
        else if ( value == null && getParent() instanceof ViewElement )
            value = ( (ViewElement) getParent() ).getEffectiveStylePropertyValue( property );
        return value;
    }

    public Style getInlineStyle()
    {
        return _inlineStyle;
    }

    public void setInlineStyle( Style inlineStyle )
    {
        _inlineStyle = inlineStyle;
        adopt( inlineStyle );
    }

    public AbstractAction getAction()
    {
        return _action;
    }

    public void setAction( AbstractAction action )
    {
        _action = action;
        adopt( action );
    }

    /**
     * @return the live list of ReportElement elements
     */
    public List getRichTextElements()
    {
        return _richTextElements;
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "inlineStyle", _inlineStyle );
        children.put( "action", _action );
        children.put( "richTextElements", _richTextElements );
    }

    protected void setChild( String name, Object child )
    {
        if ( "inlineStyle".equals( name ) )
            setInlineStyle( (Style) child );
        else if ( "action".equals( name ) )
            setAction( (AbstractAction) child );
        else if ( "richTextElements".equals( name ) )
            _richTextElements.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "inlineStyle".equals( name ) )
            return Style.class;
        if ( "action".equals( name ) )
            return AbstractAction.class;
        if ( "richTextElements".equals( name ) )
            return ReportElement.class;
        return super.childType( name );
    }
}
