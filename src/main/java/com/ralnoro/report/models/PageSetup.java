/*
 * Holds the page layout of a printed report as plain fields, plus two child lists of bands for
 * page headers and footers, and maps them to and from XML through the hooks ReportElement defines.
 * attributes and setAttribute use the same names, so ReportElement.deepCopy rebuilds each field by
 * passing each value's toString back through setAttribute. children, setChild and childType do the
 * same for the two band lists. Width and height fall back to standard paper dimensions, derived
 * from size and orientation, when not set.
 */
package com.ralnoro.report.models;

import com.ralnoro.measures.Length;
import java.util.List;
import java.util.Map;

/**
 * The page layout of a printed report: paper size, orientation, margins, page headers and footers.
 */
public class PageSetup extends ReportElement
{
    /**
     * Paper size name; paperSide matches only LETTER, LEDGER and A4, ignoring case, and any other
     * value or null yields no derived side.
     */
    private String _size;
    /**
     * Only "landscape", in any case, swaps the sides; null or any other text counts as portrait.
     */
    private String _orientation;
    /**
     * Defaults to 0 and, unlike the other fields, is always written as an attribute, e.g. "0" when
     * never set.
     */
    private int _startingNumber;
    /**
     * Explicit width; when null getWidth derives one, but attributes writes only this field, so a
     * derived size is never stored.
     */
    private Length _width;
    private Length _height;
    private Length _topMargin;
    private Length _bottomMargin;
    private Length _leftMargin;
    private Length _rightMargin;
    private Length _offsetHeader;
    private Length _offsetFooter;
    /**
     * getPageHeaders and getPageFooters return these lists themselves, so callers' changes go
     * straight into the layout.
     */
    private final List _pageHeaders = new ChildList( this );
    private final List _pageFooters = new ChildList( this );

    public String getSize()
    {
        return _size;
    }

    public void setSize( String size )
    {
        _size = size;
    }

    public String getOrientation()
    {
        return _orientation;
    }

    public void setOrientation( String orientation )
    {
        _orientation = orientation;
    }

    public int getStartingNumber()
    {
        return _startingNumber;
    }

    public void setStartingNumber( int startingNumber )
    {
        _startingNumber = startingNumber;
    }

    /**
     * @return the width set, else that of the paper size named (LETTER, LEDGER, A4; turned for a
     *         landscape orientation), else null
     */
    public Length getWidth()
    {
        // Portrait takes the short side (0) and landscape the long side (1); e.g. A4 landscape
        // with no width set gives paperSide(1) = 297 mm, and LETTER portrait gives 8.5 in.
        return _width != null ? _width : paperSide( "landscape".equalsIgnoreCase( _orientation ) ? 1 : 0 );
    }

    public void setWidth( Length width )
    {
        _width = width;
    }

    /** @return the height set, else that of the paper size named, as {@link #getWidth()} */
    public Length getHeight()
    {
        // The opposite choice to getWidth, so A4 landscape yields 210 mm here; an explicit height
        // wins whatever the size and orientation.
        return _height != null ? _height : paperSide( "landscape".equalsIgnoreCase( _orientation ) ? 0 : 1 );
    }

    /** @return the short (0) or long (1) side of the paper size named, or null for another size */
    private Length paperSide( int side )
    {
        // equalsIgnoreCase with a null _size is false, so an unset size falls through every test
        // to null.
        if ( "LETTER".equalsIgnoreCase( _size ) )
            return new Length( side == 0 ? 8.5 : 11, "in" );
        if ( "LEDGER".equalsIgnoreCase( _size ) )
            return new Length( side == 0 ? 11 : 17, "in" );
        if ( "A4".equalsIgnoreCase( _size ) )
            return new Length( side == 0 ? 210 : 297, "mm" );
        return null;
    }

    public void setHeight( Length height )
    {
        _height = height;
    }

    public Length getTopMargin()
    {
        return _topMargin;
    }

    public void setTopMargin( Length topMargin )
    {
        _topMargin = topMargin;
    }

    public Length getBottomMargin()
    {
        return _bottomMargin;
    }

    public void setBottomMargin( Length bottomMargin )
    {
        _bottomMargin = bottomMargin;
    }

    public Length getLeftMargin()
    {
        return _leftMargin;
    }

    public void setLeftMargin( Length leftMargin )
    {
        _leftMargin = leftMargin;
    }

    public Length getRightMargin()
    {
        return _rightMargin;
    }

    public void setRightMargin( Length rightMargin )
    {
        _rightMargin = rightMargin;
    }

    /** @return the distance from the page's top edge to the page header */
    public Length getOffsetHeader()
    {
        return _offsetHeader;
    }

    public void setOffsetHeader( Length offsetHeader )
    {
        _offsetHeader = offsetHeader;
    }

    /** @return the distance from the page's bottom edge to the page footer */
    public Length getOffsetFooter()
    {
        return _offsetFooter;
    }

    public void setOffsetFooter( Length offsetFooter )
    {
        _offsetFooter = offsetFooter;
    }

    /**
     * @return the live list of Band elements
     */
    public List getPageHeaders()
    {
        return _pageHeaders;
    }

    /**
     * @return the live list of Band elements
     */
    public List getPageFooters()
    {
        return _pageFooters;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "size", _size );
        attributes.put( "orientation", _orientation );
        // String.valueOf never returns null, so this entry is kept even when other entries are
        // null and skipped.
        attributes.put( "startingNumber", String.valueOf( _startingNumber ) );
        attributes.put( "width", _width );
        attributes.put( "height", _height );
        attributes.put( "topMargin", _topMargin );
        attributes.put( "bottomMargin", _bottomMargin );
        attributes.put( "leftMargin", _leftMargin );
        attributes.put( "rightMargin", _rightMargin );
        attributes.put( "offsetHeader", _offsetHeader );
        attributes.put( "offsetFooter", _offsetFooter );
    }

    protected void setAttribute( String name, String value )
    {
        // Each name mirrors a key written by attributes; any other name goes to ReportElement,
        // which keeps it as an attribute extension. Integer.parseInt throws NumberFormatException
        // for text that is not a whole number, e.g. "1.5", and the old value stays.
        if ( "size".equals( name ) )
            _size = value;
        else if ( "orientation".equals( name ) )
            _orientation = value;
        else if ( "startingNumber".equals( name ) )
            _startingNumber = Integer.parseInt( value );
        else if ( "width".equals( name ) )
            _width = new Length( value );
        else if ( "height".equals( name ) )
            _height = new Length( value );
        else if ( "topMargin".equals( name ) )
            _topMargin = new Length( value );
        else if ( "bottomMargin".equals( name ) )
            _bottomMargin = new Length( value );
        else if ( "leftMargin".equals( name ) )
            _leftMargin = new Length( value );
        else if ( "rightMargin".equals( name ) )
            _rightMargin = new Length( value );
        else if ( "offsetHeader".equals( name ) )
            _offsetHeader = new Length( value );
        else if ( "offsetFooter".equals( name ) )
            _offsetFooter = new Length( value );
        else
            super.setAttribute( name, value );
    }

    protected void children( Map children )
    {
        super.children( children );
        // Headers go in before footers, and getChildren and deepCopy read this map in insertion
        // order, so copies keep that order.
        children.put( "pageHeaders", _pageHeaders );
        children.put( "pageFooters", _pageFooters );
    }

    protected void setChild( String name, Object child )
    {
        if ( "pageHeaders".equals( name ) )
            _pageHeaders.add( child );
        else if ( "pageFooters".equals( name ) )
            _pageFooters.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        // Both lists declare Band, so either accepts any Band subclass, such as PageHeader or
        // PageFooter.
        if ( "pageHeaders".equals( name ) )
            return Band.class;
        if ( "pageFooters".equals( name ) )
            return Band.class;
        return super.childType( name );
    }
}
