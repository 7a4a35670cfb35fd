package com.ralnoro.report.models.formats;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;
import java.util.Map;

/**
 * The formats the report's values use.
 */
public class Formats extends ReportElement
{
    private final List _formatList = new ChildList( this );

    /**
     * Marks every format of the report to be written with it again.
     */
    public void loadFormats()
    {
        // Only sets the flag and never clears it. An empty list does nothing, and an element that
        // is not a Format throws ClassCastException.
        for ( java.util.Iterator it = _formatList.iterator(); it.hasNext(); )
            ( (Format) it.next() ).setSerialize( true );
    }

    /**
     * @return the live list of Format elements
     */
    public List getFormatList()
    {
        return _formatList;
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "formatList", _formatList );
    }

    protected void setChild( String name, Object child )
    {
        // Appends each time, so a repeated name adds a further Format.
        if ( "formatList".equals( name ) )
            _formatList.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "formatList".equals( name ) )
            return Format.class;
        return super.childType( name );
    }
}
