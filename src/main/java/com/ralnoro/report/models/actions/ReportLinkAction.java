/*
 * Models a link to another report, holding at most one URL and one section link as single children
 * under the names "URL" and "sectionLinkAction". Both setters call adopt, and setChild reads
 * children back through those setters, so a child set in code and one read from a report are
 * handled the same way.
 */
package com.ralnoro.report.models.actions;

import java.util.Map;

/**
 * An action that opens another report (URL), maybe at a section of it.
 */
public class ReportLinkAction extends AbstractAction
{
    private URLValue _URL;
    private SectionLinkAction _sectionLinkAction;

    public ReportLinkAction()
    {
    }

    public ReportLinkAction( URLValue url )
    {
        setURL( url );
    }

    public URLValue getURL()
    {
        return _URL;
    }

    public void setURL( URLValue URL )
    {
        _URL = URL;
        adopt( URL );
    }

    public SectionLinkAction getSectionLinkAction()
    {
        return _sectionLinkAction;
    }

    public void setSectionLinkAction( SectionLinkAction sectionLinkAction )
    {
        _sectionLinkAction = sectionLinkAction;
        adopt( sectionLinkAction );
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "URL", _URL );
        children.put( "sectionLinkAction", _sectionLinkAction );
    }

    protected void setChild( String name, Object child )
    {
        // The cast throws ClassCastException if a child read under "URL" is not a URLValue;
        // childType names that class so the reader can build it.
        if ( "URL".equals( name ) )
            setURL( (URLValue) child );
        else if ( "sectionLinkAction".equals( name ) )
            setSectionLinkAction( (SectionLinkAction) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "URL".equals( name ) )
            return URLValue.class;
        if ( "sectionLinkAction".equals( name ) )
            return SectionLinkAction.class;
        return super.childType( name );
    }
}
