/*
 * Models an action that opens a URL, holding one URLValue child stored and read back under the
 * name "URL".
 */
package com.ralnoro.report.models.actions;

import java.util.Map;

/**
 * An action that opens a URL.
 */
public class URLAction extends AbstractAction
{
    private URLValue _URL;

    public URLAction()
    {
    }

    public URLAction( URLValue url )
    {
        // Goes through setURL rather than the field, so a URL given at construction is adopted
        // like one set later.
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

    protected void children( Map children )
    {
        super.children( children );
        children.put( "URL", _URL );
    }

    protected void setChild( String name, Object child )
    {
        if ( "URL".equals( name ) )
            setURL( (URLValue) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "URL".equals( name ) )
            return URLValue.class;
        return super.childType( name );
    }
}
