package com.ralnoro.report.models;

import com.ralnoro.report.models.data.DataElement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * An element of a report: it has a parent, a name, children and attribute extensions (free name/value pairs that applications attach to it). Subclasses describe their XML attributes and children through attributes, setAttribute, children, setChild and childType, which XML uses to write and read them.
 */
public abstract class ReportElement
{
    private ReportElement _parent;
    private String _name;
    /**
     * This is java.util.Properties, as imported, not the Properties element of this package; keys
     * and values are strings.
     */
    private final Properties _attributeExtensions = new Properties();

    public ReportElement getParent()
    {
        return _parent;
    }

    public void setParent( ReportElement parent )
    {
        _parent = parent;
    }

    public String getName()
    {
        return _name;
    }

    public void setName( String name )
    {
        _name = name;
    }

    public Properties getAttributeExtensions()
    {
        return _attributeExtensions;
    }

    /**
     * @return the report this element belongs to (the first SASReport among it and its ancestors),
     *         or null when it is not part of one
     */
    public SASReport getSASReport()
    {
        ReportElement element = this;
        // Walks up the parent links and stops at the first SASReport, so an element inside a
        // nested report finds the nearer one. A cycle among parents would never end.
        while ( element != null && !( element instanceof SASReport ) )
            element = element.getParent();
        // Casting null is allowed, so an element with no report among its ancestors yields null.
        return (SASReport) element;
    }

    /**
     * @return the child elements, in the order of the element's XML
     */
    public List getChildren()
    {
        List children = new ArrayList();
        // LinkedHashMap keeps the order children() put the entries in, which is the XML order.
        Map map = new LinkedHashMap();
        children( map );
        for ( Iterator it = map.values().iterator(); it.hasNext(); )
        {
            Object child = it.next();
            // Unset single children are null and are skipped, like list items that are not
            // elements.
            if ( child instanceof ReportElement )
                children.add( child );
            else if ( child instanceof List )
                for ( Iterator items = ( (List) child ).iterator(); items.hasNext(); )
                {
                    Object item = items.next();
                    if ( item instanceof ReportElement )
                        children.add( item );
                }
        }
        return children;
    }

    /**
     * @return a copy of the element with copies of its children (attribute extensions included);
     *         the copy has no parent
     * @throws IllegalStateException when the element's class cannot be made
     */
    public ReportElement deepCopy()
    {
        ReportElement copy;
        try
        {
            // The class needs an accessible no-argument constructor; an abstract class or one
            // without such a constructor fails here.
            copy = (ReportElement) getClass().newInstance();
        }
        catch ( InstantiationException e )
        {
            throw new IllegalStateException( e.getMessage() );
        }
        catch ( IllegalAccessException e )
        {
            throw new IllegalStateException( e.getMessage() );
        }
        Map attributes = new LinkedHashMap();
        attributes( attributes );
        for ( Iterator it = attributes.entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry entry = (Map.Entry) it.next();
            // Null attributes are skipped, so the copy keeps its own defaults. Values go back as
            // strings through setAttribute, the same path as reading XML, and extensions come
            // along because attributes() includes them.
            if ( entry.getValue() != null )
                copy.setAttribute( (String) entry.getKey(), entry.getValue().toString() );
        }
        Map children = new LinkedHashMap();
        children( children );
        for ( Iterator it = children.entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry entry = (Map.Entry) it.next();
            String name = (String) entry.getKey();
            Object value = entry.getValue();
            // Children are rebuilt through the copy's setChild, as when reading XML, and each is
            // itself deep-copied, so the copy shares no element with the original.
            if ( value instanceof ReportElement )
                copy.setChild( name, ( (ReportElement) value ).deepCopy() );
            else if ( value instanceof List )
                for ( Iterator items = ( (List) value ).iterator(); items.hasNext(); )
                {
                    Object item = items.next();
                    if ( item instanceof ReportElement )
                        copy.setChild( name, ( (ReportElement) item ).deepCopy() );
                }
        }
        return copy;
    }

    /**
     * Makes this element the parent of the given child (when it is an element).
     */
    protected void adopt( Object child )
    {
        if ( child instanceof ReportElement )
            ( (ReportElement) child ).setParent( this );
    }

    /**
     * @return the data element of the report with the given name, or null
     */
    protected DataElement findData( String name )
    {
        SASReport report = getSASReport();
        // Without a name, a report or its data there is nothing to search.
        if ( name == null || report == null || report.getData() == null )
            return null;
        // Every item of the list is cast to DataElement, and the first one with the name wins.
        for ( Iterator it = report.getData().getIQDataList().iterator(); it.hasNext(); )
        {
            DataElement data = (DataElement) it.next();
            if ( name.equals( data.getName() ) )
                return data;
        }
        return null;
    }

    /**
     * Puts the element's XML attributes, name to value, into the map; null values are not written.
     */
    protected void attributes( Map attributes )
    {
        attributes.put( "name", _name );
        // Extensions are put after name, so an extension keyed "name" replaces the name's entry in
        // the map.
        attributes.putAll( _attributeExtensions );
    }

    /**
     * Sets an XML attribute read back; unknown attributes are kept as attribute extensions.
     */
    protected void setAttribute( String name, String value )
    {
        // Names not handled here or in a subclass are kept as extensions, so unknown attributes
        // survive a read and write.
        if ( "name".equals( name ) )
            _name = value;
        else
            _attributeExtensions.setProperty( name, value );
    }

    /**
     * Puts the element's children, property name to element or list of elements, into the map.
     */
    protected void children( Map children )
    {
    }

    /**
     * Sets (or, for a list, adds) a child read back from the XML.
     */
    protected void setChild( String name, Object child )
    {
    }

    /**
     * @return the declared type of a child property, or null when the element has no such child
     */
    protected Class childType( String name )
    {
        return null;
    }
}
