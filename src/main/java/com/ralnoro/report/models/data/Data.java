/*
 * Models a report's data section: a list of DataElement children under "iQDataList" and an integer
 * refresh policy carried as a string attribute.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;
import java.util.Map;

/**
 * The data of a report: its IQData elements, and how often they are refreshed.
 */
public class Data extends ReportElement
{
    private final List _iQDataList = new ChildList( this );
    /**
     * Defaults to 0 until it is set or read back.
     */
    private int _refreshPolicy;

    /**
     * @return the live list of DataElement elements
     */
    public List getIQDataList()
    {
        return _iQDataList;
    }

    public int getRefreshPolicy()
    {
        return _refreshPolicy;
    }

    public void setRefreshPolicy( int refreshPolicy )
    {
        _refreshPolicy = refreshPolicy;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        // Written in decimal, so 30 becomes "30", which setAttribute parses back to 30.
        attributes.put( "refreshPolicy", String.valueOf( _refreshPolicy ) );
    }

    protected void setAttribute( String name, String value )
    {
        // Integer.parseInt throws NumberFormatException for text that is not a decimal int, such
        // as "" or "1.5", and for a value passed as null.
        if ( "refreshPolicy".equals( name ) )
            _refreshPolicy = Integer.parseInt( value );
        else
            super.setAttribute( name, value );
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "iQDataList", _iQDataList );
    }

    protected void setChild( String name, Object child )
    {
        if ( "iQDataList".equals( name ) )
            _iQDataList.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "iQDataList".equals( name ) )
            return DataElement.class;
        return super.childType( name );
    }
}
