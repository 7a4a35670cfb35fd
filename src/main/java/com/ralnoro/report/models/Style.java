package com.ralnoro.report.models;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A style: named properties (fontFamily, backgroundColor, ...) for a context, with a superstyle it
 * inherits the properties it does not set, and styles of its own for sub contexts. A style's
 * properties are written as its XML attributes.
 */
public class Style extends ReportElement
{
    /**
     * @return true for the languages written without spaces between words (Chinese, Japanese,
     *         Korean, Thai), whose table text would otherwise wrap between any two characters
     */
    public static boolean isTableTextNowrapForced( Locale locale )
    {
        // A null locale gives "", so the result is false. getLanguage gives the lowercase language
        // code alone, so a country variant such as zh_TW also matches.
        String language = locale == null ? "" : locale.getLanguage();
        return "zh".equals( language ) || "ja".equals( language ) || "ko".equals( language ) || "th".equals( language );
    }

    private String _context;
    private String _superstyleName;
    /**
     * Not final, because setNewPropertyBag replaces it. It is never null, which the property
     * methods rely on.
     */
    private PropertyBag _propertyBag = new PropertyBag();
    private final List _styleList = new ChildList( this );

    /**
     * The numeric ids of style properties, and their names.
     */
    private static final short[] PROPERTY_IDS = { 2, 73 };
    /**
     * Parallel to PROPERTY_IDS: the name at index i belongs to the id at index i. Both arrays must
     * keep the same length and order.
     */
    private static final String[] PROPERTY_NAMES = { "backgroundColor", "width" };

    public String getContext()
    {
        return _context;
    }

    public void setContext( String context )
    {
        _context = context;
    }

    public String getSuperstyleName()
    {
        return _superstyleName;
    }

    public void setSuperstyleName( String superstyleName )
    {
        _superstyleName = superstyleName;
    }

    /**
     * @return the styles of the style's sub contexts
     */
    public List getStyleList()
    {
        return _styleList;
    }

    /**
     * Returns the same object as getNewPropertyBag, so a change made through either getter shows
     * in the other.
     */
    public com.ralnoro.collection.PropertyBag getPropertyBag()
    {
        return _propertyBag;
    }

    public PropertyBag getNewPropertyBag()
    {
        return _propertyBag;
    }

    /**
     * Replaces all the style's properties by those of the bag.
     */
    public void setNewPropertyBag( PropertyBag propertyBag )
    {
        // A null bag is replaced by an empty one, which removes all properties.
        _propertyBag = propertyBag == null ? new PropertyBag() : propertyBag;
    }

    public String getProperty( String name )
    {
        Object value = _propertyBag.get( name );
        return value == null ? null : value.toString();
    }

    public void putProperty( String name, String value )
    {
        _propertyBag.set( name, value );
    }

    public void removeProperty( String name )
    {
        _propertyBag.remove( name );
    }

    /**
     * @return the name of the property with the given numeric id (2 backgroundColor, 73 width)
     */
    private static String propertyName( short id )
    {
        for ( int i = 0; i < PROPERTY_IDS.length; i++ )
            if ( PROPERTY_IDS[i] == id )
                return PROPERTY_NAMES[i];
        // An unknown id throws instead of reading or writing a property under a wrong name.
        throw new IllegalArgumentException( "No style property has the id " + id );
    }

    public String getProperty( short id )
    {
        return getProperty( propertyName( id ) );
    }

    public void putProperty( short id, String value )
    {
        putProperty( propertyName( id ), value );
    }

    public void removeProperty( short id )
    {
        removeProperty( propertyName( id ) );
    }

    /**
     * @return the style's property, else that of its superstyle in the scheme it belongs to
     */
    public String getEffectiveStylePropertyValue( String name )
    {
        String value = getProperty( name );
        // Only a style whose parent is a Scheme can find its superstyle.
        if ( value == null && _superstyleName != null && getParent() instanceof Scheme )
        {
            Style superstyle = ( (Scheme) getParent() ).getEffectiveStyle( _superstyleName );
            // A style named as its own superstyle is skipped. The superstyle is read with
            // getProperty only, so the lookup goes one level and cannot loop.
            if ( superstyle != null && superstyle != this )
                value = superstyle.getProperty( name );
        }
        return value;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "context", _context );
        attributes.put( "superstyleName", _superstyleName );
        // Each property becomes an attribute named by its key. setAttribute reads those keys back
        // as properties.
        String[] keys = _propertyBag.listKeys();
        for ( int i = 0; i < keys.length; i++ )
            attributes.put( keys[i], getProperty( keys[i] ) );
    }

    protected void setAttribute( String name, String value )
    {
        // Every unrecognised name is stored as a property, so no attribute reaches
        // ReportElement.setAttribute. "name" is set here so that it does not become a property.
        if ( "name".equals( name ) )
            setName( value );
        else if ( "context".equals( name ) )
            _context = value;
        else if ( "superstyleName".equals( name ) )
            _superstyleName = value;
        else
            putProperty( name, value );
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "styleList", _styleList );
    }

    protected void setChild( String name, Object child )
    {
        if ( "styleList".equals( name ) )
            _styleList.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        return "styleList".equals( name ) ? Style.class : super.childType( name );
    }
}
