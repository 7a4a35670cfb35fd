/*
 * An action naming an application, a directive and the directive's type as three string
 * attributes. It extends the attributes and setAttribute hooks of AbstractAction and adds no
 * children.
 */
package com.ralnoro.report.models.actions;

import java.util.Map;

/**
 * An action that runs a directive (a named command) of an application.
 */
public class DirectiveAction extends AbstractAction
{
    private String _applicationName;
    private String _directiveName;
    private String _directiveType;

    public String getApplicationName()
    {
        return _applicationName;
    }

    public void setApplicationName( String applicationName )
    {
        _applicationName = applicationName;
    }

    public String getDirectiveName()
    {
        return _directiveName;
    }

    public void setDirectiveName( String directiveName )
    {
        _directiveName = directiveName;
    }

    public String getDirectiveType()
    {
        return _directiveType;
    }

    public void setDirectiveType( String directiveType )
    {
        _directiveType = directiveType;
    }

    /**
     * The three keys are added after the base action's label, target and show.
     */
    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "applicationName", _applicationName );
        attributes.put( "directiveName", _directiveName );
        attributes.put( "directiveType", _directiveType );
    }

    /**
     * Any other key, including label, target and show, is handled by AbstractAction.
     */
    protected void setAttribute( String name, String value )
    {
        if ( "applicationName".equals( name ) )
            _applicationName = value;
        else if ( "directiveName".equals( name ) )
            _directiveName = value;
        else if ( "directiveType".equals( name ) )
            _directiveType = value;
        else
            super.setAttribute( name, value );
    }
}
