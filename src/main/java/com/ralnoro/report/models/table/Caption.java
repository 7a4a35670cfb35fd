/*
 * Holds the content of a table caption as an ordered list of child elements under
 * "richTextElements". childType answers ReportElement, the base type, for that key, so a reader is
 * not held to one kind of element there, and setChild appends each one in read order.
 */
package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.text.RichTextInterface;
import java.util.List;
import java.util.Map;

/**
 * The caption of a table.
 */
public class Caption extends ViewElement implements RichTextInterface
{
    /**
     * Final, so the list returned by getRichTextElements stays the one that children reports.
     */
    private final List _richTextElements = new ChildList( this );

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
        children.put( "richTextElements", _richTextElements );
    }

    protected void setChild( String name, Object child )
    {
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
