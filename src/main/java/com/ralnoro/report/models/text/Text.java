package com.ralnoro.report.models.text;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.VisualElement;
import java.util.List;
import java.util.Map;

/**
 * A text element: rich text (spans of strings, values and fields).
 */
public class Text extends VisualElement implements RichTextInterface
{
    private final List _richTextElements = new ChildList( this );

    public Text()
    {
    }

    /**
     * A text of one span holding the string.
     */
    public Text( String string )
    {
        // The span is filled before it is added to this text.
        Span span = new Span();
        span.getRichTextElements().add( new StringData( string ) );
        _richTextElements.add( span );
    }

    /**
     * @return the live list of ReportElement elements
     */
    public List getRichTextElements()
    {
        return _richTextElements;
    }

    /**
     * An empty list writes nothing, and reading then leaves this list empty.
     */
    protected void children( Map children )
    {
        super.children( children );
        children.put( "richTextElements", _richTextElements );
    }

    protected void setChild( String name, Object child )
    {
        if ( "richTextElements".equals( name ) )
            _richTextElements.add( child );
        else
            super.setChild( name, child );
    }

    /**
     * Same rule as RichText: any ReportElement may be read under "richTextElements".
     */
    protected Class childType( String name )
    {
        if ( "richTextElements".equals( name ) )
            return ReportElement.class;
        return super.childType( name );
    }
}
