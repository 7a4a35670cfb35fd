/*
 * Models the view of a report. It holds a page setup and a style as single children, a live list
 * of top-level sections, and the name of its style scheme. The scheme is resolved by name through
 * Scheme.find on each call. Section.getEffectiveStyleScheme and
 * ViewElement.getEffectiveStyleScheme stop at the view and take this scheme.
 */
package com.ralnoro.report.models;

import java.util.List;
import java.util.Map;

/**
 * The View element of a report.
 */
public class View extends ReportElement
{
    private PageSetup _pageSetup;
    private Style _style;
    private final List _sections = new ChildList( this );
    private String _styleSchemeName;

    /**
     * @return the view's style scheme, found by name among the report's schemes, or null
     */
    public Scheme getStyleScheme()
    {
        // The result is null when no name is set, the view is in no report, or no scheme has the
        // name. There is no further fallback.
        return Scheme.find( getSASReport(), _styleSchemeName );
    }

    /**
     * Uses the given scheme, by its name.
     */
    public void setStyleScheme( Scheme scheme )
    {
        // Only the name is stored, so renaming the scheme afterwards leaves this view pointing at
        // the old name.
        _styleSchemeName = scheme == null ? null : scheme.getName();
    }

    public PageSetup getPageSetup()
    {
        return _pageSetup;
    }

    public void setPageSetup( PageSetup pageSetup )
    {
        _pageSetup = pageSetup;
        adopt( pageSetup );
    }

    public Style getStyle()
    {
        return _style;
    }

    public void setStyle( Style style )
    {
        _style = style;
        adopt( style );
    }

    /**
     * @return the live list of Section elements
     */
    public List getSections()
    {
        return _sections;
    }

    public String getStyleSchemeName()
    {
        return _styleSchemeName;
    }

    public void setStyleSchemeName( String styleSchemeName )
    {
        _styleSchemeName = styleSchemeName;
    }

    /**
     * Only styleSchemeName is written as an attribute. The page setup, style and sections are
     * written as children.
     */
    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "styleSchemeName", _styleSchemeName );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "styleSchemeName".equals( name ) )
            _styleSchemeName = value;
        else
            super.setAttribute( name, value );
    }

    /**
     * Null single children are put as well. The sections entry is the live list.
     */
    protected void children( Map children )
    {
        super.children( children );
        children.put( "pageSetup", _pageSetup );
        children.put( "style", _style );
        children.put( "sections", _sections );
    }

    /**
     * Each "sections" child is appended in arrival order. The page setup and style go through
     * their setters, so they are adopted.
     */
    protected void setChild( String name, Object child )
    {
        if ( "pageSetup".equals( name ) )
            setPageSetup( (PageSetup) child );
        else if ( "style".equals( name ) )
            setStyle( (Style) child );
        else if ( "sections".equals( name ) )
            _sections.add( child );
        else
            super.setChild( name, child );
    }

    /**
     * These classes match the casts in setChild for the same keys.
     */
    protected Class childType( String name )
    {
        if ( "pageSetup".equals( name ) )
            return PageSetup.class;
        if ( "style".equals( name ) )
            return Style.class;
        if ( "sections".equals( name ) )
            return Section.class;
        return super.childType( name );
    }
}
