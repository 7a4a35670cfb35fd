package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.servlet.beans.BaseTransformation;
import com.ralnoro.servlet.beans.mddbtable.BaseMDSelector;
import com.ralnoro.servlet.beans.mddbtable.BaseMDSelectorMenuItem;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * MDSelectorMenuItem writes an MDSelector configured with the
 * menu item's target, request, response and menu type.
 */
public class MDSelectorMenuItem extends BaseMDSelectorMenuItem
{
    /**
     * Creates an instance of the MDSelectorMenuItem
     */
    public MDSelectorMenuItem()
    {
        super();
    }

    /**
     * Creates an instance of the MDSelectorMenuItem
     * @param selectorType dialog type
     */
    public MDSelectorMenuItem( int selectorType)
    {
        super();
        setSelectorType( selectorType);
    }

    /**
     * Creates an instance of the MDSelectorMenuItem
     * @param selector the selector that will be manipulated in a window or dialog from this item
     */
    public MDSelectorMenuItem( BaseTransformation selector)
    {
        super();
        super.setSelector( selector);
    }    

    /**
     * This method writes the code for the selector to the writer.
     * The selector bean will be instantiated unless it was explicitly set.
     * @param out the writer to write the html to
     * @param menuid menu id used as the selector id
     * @exception java.io.IOException if an I/O error occurs.
     */
    public void write( PrintWriter out, String menuid) throws IOException
    {
        // The selector is built lazily by processSelector only when none was set; the cast
        // requires it to be a BaseMDSelector.
        BaseMDSelector mdselector = (BaseMDSelector)getSelector();
        
        if( mdselector == null)
        {
            processSelector();
            mdselector = (BaseMDSelector)getSelector();
        }

        mdselector.setSelectorId( menuid);

        // The target is copied only when it is neither empty nor "_self", so the selector keeps
        // its own target otherwise.
        if( !getTarget().equals("") && !getTarget().equalsIgnoreCase( "_self"))
        {
            mdselector.setTarget( getTarget());
        }

        mdselector.setRequest( getRequest());
        mdselector.setResponse( getResponse());
        
        // The menu type becomes the selector type, which controls form target and button
        // behaviour, such as type 4 closing its window.
        mdselector.setSelectorType( getMenuType());

        mdselector.write( out);
    }
}
