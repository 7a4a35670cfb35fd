/*
 * Models the heading of a table column, row or group: a position string, a list of rich-text
 * elements, and a computed style. getEffectiveStyle merges the style named in the effective scheme
 * with the inline style, and the attribute and child methods map position and richTextElements to
 * and from the superclass's name-based handling.
 */
package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.text.RichTextInterface;
import java.util.List;
import java.util.Map;

/**
 * The heading of a table column, row or group.
 */
public class Label extends ViewElement implements RichTextInterface
{
    private String _position;
    private final List _richTextElements = new ChildList( this );

    /**
     * @return the label's style in its effective scheme with its inline style's properties put
     *         over it (an empty style when it has neither)
     */
    public Style getEffectiveStyle()
    {
        Style effective = new Style();
        Scheme scheme = getEffectiveStyleScheme();
        // Both the scheme and a style name are needed for a lookup; if either is null, or the
        // scheme has no such style, nothing is taken from the scheme and the result starts empty.
        Style style = scheme == null || getStyleName() == null ? null : scheme.getEffectiveStyle( getStyleName() );
        if ( style != null )
            effective.setNewPropertyBag( style.getNewPropertyBag() );
        // Inline properties are put after the scheme's, so they win on a shared key: a scheme
        // style setting a property to 1 and an inline style setting it to 2 gives 2.
        if ( getInlineStyle() != null )
        {
            String[] keys = getInlineStyle().getPropertyBag().listKeys();
            for ( int i = 0; i < keys.length; i++ )
                effective.putProperty( keys[i], getInlineStyle().getProperty( keys[i] ) );
        }
        return effective;
    }

    public String getPosition()
    {
        return _position;
    }

    public void setPosition( String position )
    {
        _position = position;
    }

    /**
     * @return the live list of ReportElement elements
     */
    public List getRichTextElements()
    {
        return _richTextElements;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "position", _position );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "position".equals( name ) )
            _position = value;
        else
            super.setAttribute( name, value );
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "richTextElements", _richTextElements );
    }

    protected void setChild( String name, Object child )
    {
        // Each richTextElements child is appended, keeping the order in which they arrive.
        if ( "richTextElements".equals( name ) )
            _richTextElements.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "richTextElements".equals( name ) )
            return ReportElement.class;
        return super.childType( name );
    }
}
