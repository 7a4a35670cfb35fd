/*
 * Models a section of a report's view. A section holds a header, body, footer, page setup, inline
 * style and action as single children, and nested sections in a live list. Its data and style
 * scheme are stored only as names and are looked up in the report on every call. The
 * attributes/setAttribute and children/setChild/childType hooks use the same key for each field in
 * both directions, and any other key goes to ReportElement. Scheme lookup climbs through enclosing
 * sections until it reaches a view.
 */
package com.ralnoro.report.models;

import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.data.DataElement;
import java.util.List;
import java.util.Map;

/**
 * A section of the report's view: header, body and footer, its data, and nested sections (by group sections hold the by group levels).
 */
public class Section extends ReportElement
{
    private Header _header;
    private Body _body;
    private Footer _footer;
    private PageSetup _pageSetup;
    private Style _inlineStyle;
    private final List _sections = new ChildList( this );
    private String _label;
    private String _applicationName;
    private String _dataName;
    private String _styleSchemeName;
    private AbstractAction _action;

    /**
     * A new section has an empty body, for the elements put into it.
     */
    public Section()
    {
        // The body is set through setBody, so it is adopted the same way as a body given later
        // through setBody or setChild.
        setBody( new Body() );
    }

    /**
     * @return the data element named by dataName in the report's data, or null
     */
    public DataElement getData()
    {
        // The lookup runs on every call with the stored name, so a data element added to or
        // renamed in the report after setData changes what this returns.
        return findData( _dataName );
    }

    /**
     * Refers to the given data element by its name.
     */
    public void setData( DataElement data )
    {
        // Only the name is kept. A data element whose name is null leaves dataName null, just as
        // passing null does.
        _dataName = data == null ? null : data.getName();
    }

    /**
     * @return the section's scheme, else the effective scheme of the section or view it is in
     */
    public Scheme getEffectiveStyleScheme()
    {
        // Scheme.find gives null when the name is unset, when the section is in no report, or when
        // no scheme has that name; each case falls through to the parent.
        Scheme scheme = Scheme.find( getSASReport(), _styleSchemeName );
        if ( scheme != null )
            return scheme;
        // Nested sections recurse upward. For example, a section with no scheme, inside a section
        // naming "Blue", inside a view naming "Red", resolves to "Blue".
        if ( getParent() instanceof Section )
            return ( (Section) getParent() ).getEffectiveStyleScheme();
        // A view ends the climb: its own scheme is returned even when it is null. Any other kind
        // of parent yields null.
        if ( getParent() instanceof View )
            return ( (View) getParent() ).getStyleScheme();
        return null;
    }

    public Header getHeader()
    {
        return _header;
    }

    public void setHeader( Header header )
    {
        _header = header;
        adopt( header );
    }

    public Body getBody()
    {
        return _body;
    }

    public void setBody( Body body )
    {
        _body = body;
        adopt( body );
    }

    public Footer getFooter()
    {
        return _footer;
    }

    public void setFooter( Footer footer )
    {
        _footer = footer;
        adopt( footer );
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

    public Style getInlineStyle()
    {
        return _inlineStyle;
    }

    public void setInlineStyle( Style inlineStyle )
    {
        _inlineStyle = inlineStyle;
        adopt( inlineStyle );
    }

    /**
     * @return the live list of Section elements
     */
    public List getSections()
    {
        return _sections;
    }

    public String getLabel()
    {
        return _label;
    }

    public void setLabel( String label )
    {
        _label = label;
    }

    public String getApplicationName()
    {
        return _applicationName;
    }

    public void setApplicationName( String applicationName )
    {
        _applicationName = applicationName;
    }

    public String getDataName()
    {
        return _dataName;
    }

    /**
     * This writes the same field as setData, so the last of the two calls wins. A name matching no
     * data element makes getData return null.
     */
    public void setDataName( String dataName )
    {
        _dataName = dataName;
    }

    public String getStyleSchemeName()
    {
        return _styleSchemeName;
    }

    /**
     * A name that no scheme of the report has makes getEffectiveStyleScheme fall back to the
     * parent's scheme, as if the name were unset.
     */
    public void setStyleSchemeName( String styleSchemeName )
    {
        _styleSchemeName = styleSchemeName;
    }

    public AbstractAction getAction()
    {
        return _action;
    }

    public void setAction( AbstractAction action )
    {
        _action = action;
        adopt( action );
    }

    /**
     * Each field is put under the same key that setAttribute reads back, and null values are put
     * too.
     */
    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "label", _label );
        attributes.put( "applicationName", _applicationName );
        attributes.put( "dataName", _dataName );
        attributes.put( "styleSchemeName", _styleSchemeName );
    }

    /**
     * Fields are assigned directly here, without setters.
     */
    protected void setAttribute( String name, String value )
    {
        if ( "label".equals( name ) )
            _label = value;
        else if ( "applicationName".equals( name ) )
            _applicationName = value;
        else if ( "dataName".equals( name ) )
            _dataName = value;
        else if ( "styleSchemeName".equals( name ) )
            _styleSchemeName = value;
        else
            super.setAttribute( name, value );
    }

    /**
     * Single children are put even when null. The sections entry is the live list itself, not a
     * copy.
     */
    protected void children( Map children )
    {
        super.children( children );
        children.put( "header", _header );
        children.put( "body", _body );
        children.put( "footer", _footer );
        children.put( "pageSetup", _pageSetup );
        children.put( "inlineStyle", _inlineStyle );
        children.put( "sections", _sections );
        children.put( "action", _action );
    }

    /**
     * Single children go through their setters, so they are adopted, and a second child under the
     * same key replaces the first. Each "sections" child is appended, so nested sections keep the
     * order they arrive in.
     */
    protected void setChild( String name, Object child )
    {
        if ( "header".equals( name ) )
            setHeader( (Header) child );
        else if ( "body".equals( name ) )
            setBody( (Body) child );
        else if ( "footer".equals( name ) )
            setFooter( (Footer) child );
        else if ( "pageSetup".equals( name ) )
            setPageSetup( (PageSetup) child );
        else if ( "inlineStyle".equals( name ) )
            setInlineStyle( (Style) child );
        else if ( "sections".equals( name ) )
            _sections.add( child );
        else if ( "action".equals( name ) )
            setAction( (AbstractAction) child );
        else
            super.setChild( name, child );
    }

    /**
     * Each class matches the cast in setChild for the same key. "sections" maps to Section itself,
     * which lets sections nest to any depth.
     */
    protected Class childType( String name )
    {
        if ( "header".equals( name ) )
            return Header.class;
        if ( "body".equals( name ) )
            return Body.class;
        if ( "footer".equals( name ) )
            return Footer.class;
        if ( "pageSetup".equals( name ) )
            return PageSetup.class;
        if ( "inlineStyle".equals( name ) )
            return Style.class;
        if ( "sections".equals( name ) )
            return Section.class;
        if ( "action".equals( name ) )
            return AbstractAction.class;
        return super.childType( name );
    }
}
