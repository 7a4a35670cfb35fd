/*
 * A rich-text field for a date value, with flags for showing the date and the time, a format
 * string and the name of a data element. The data link is stored only as a name: setData records
 * the element's name and getData looks it up again through findData on every call. All fields
 * travel as string attributes, the date as its millisecond count.
 */
package com.ralnoro.report.models.text;

import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.DataElement;
import java.util.Map;

/**
 * A field of rich text showing a date (and time), such as when its data (by name) was last refreshed. The date is written as milliseconds.
 */
public class Date extends ViewElement implements RichTextElementInterface
{
    private boolean _showDate;
    private boolean _showTime;
    private String _SASFormat;
    private String _dataName;

    /**
     * Independent of the data link; null until set or read from the value attribute.
     */
    private java.util.Date _value;

    public java.util.Date getValue()
    {
        return _value;
    }

    public void setValue( java.util.Date value )
    {
        _value = value;
    }

    /**
     * @return the data element named by dataName in the report's data, or null
     */
    public DataElement getData()
    {
        return findData( _dataName );
    }

    public void setData( DataElement data )
    {
        // Passing null clears the name, after which getData passes null to findData.
        _dataName = data == null ? null : data.getName();
    }

    public boolean getShowDate()
    {
        return _showDate;
    }

    public void setShowDate( boolean showDate )
    {
        _showDate = showDate;
    }

    public boolean getShowTime()
    {
        return _showTime;
    }

    public void setShowTime( boolean showTime )
    {
        _showTime = showTime;
    }

    public String getSASFormat()
    {
        return _SASFormat;
    }

    public void setSASFormat( String SASFormat )
    {
        _SASFormat = SASFormat;
    }

    public String getDataName()
    {
        return _dataName;
    }

    public void setDataName( String dataName )
    {
        _dataName = dataName;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "showDate", String.valueOf( _showDate ) );
        attributes.put( "showTime", String.valueOf( _showTime ) );
        attributes.put( "SASFormat", _SASFormat );
        attributes.put( "dataName", _dataName );
        // A null date writes a null attribute value; otherwise a Date built from 1000 milliseconds
        // writes "1000", which setAttribute turns back into the same instant.
        attributes.put( "value", _value == null ? null : String.valueOf( _value.getTime() ) );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "value".equals( name ) )
            _value = new java.util.Date( Long.parseLong( value ) );
        else if ( "showDate".equals( name ) )
            _showDate = Boolean.valueOf( value ).booleanValue();
        else if ( "showTime".equals( name ) )
            _showTime = Boolean.valueOf( value ).booleanValue();
        else if ( "SASFormat".equals( name ) )
            _SASFormat = value;
        else if ( "dataName".equals( name ) )
            _dataName = value;
        else
            super.setAttribute( name, value );
    }
}
