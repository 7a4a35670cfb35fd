/*
 * Models a jump to a named section, holding one SectionNameValue child that is set and read back
 * under the name "sectionName".
 */
package com.ralnoro.report.models.actions;

import java.util.Map;

/**
 * An action that goes to a section of the report.
 */
public class SectionLinkAction extends AbstractAction
{
    private SectionNameValue _sectionName;

    public SectionNameValue getSectionName()
    {
        return _sectionName;
    }

    public void setSectionName( SectionNameValue sectionName )
    {
        _sectionName = sectionName;
        // Reading back goes through this setter from setChild, so adopt runs whether the name is
        // set in code or read from a report.
        adopt( sectionName );
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "sectionName", _sectionName );
    }

    protected void setChild( String name, Object child )
    {
        if ( "sectionName".equals( name ) )
            setSectionName( (SectionNameValue) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "sectionName".equals( name ) )
            return SectionNameValue.class;
        return super.childType( name );
    }
}
