/*
 * Base of the report's actions. It keeps label, target and show as string attributes and the
 * parameters in a live child list. Subclasses add their own attributes by overriding attributes
 * and setAttribute and passing unknown keys to this class, as DirectiveAction does.
 */
package com.ralnoro.report.models.actions;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;
import java.util.Map;

/**
 * An action of an element (a link): its label, target window, how it shows its result and its parameters.
 */
public abstract class AbstractAction extends ReportElement
{
    private String _label;
    private String _target;
    private String _show;
    private final List _parameterList = new ChildList( this );

    public String getLabel()
    {
        return _label;
    }

    public void setLabel( String label )
    {
        _label = label;
    }

    public String getTarget()
    {
        return _target;
    }

    public void setTarget( String target )
    {
        _target = target;
    }

    public String getShow()
    {
        return _show;
    }

    public void setShow( String show )
    {
        _show = show;
    }

    /**
     * @return the live list of Parameter elements
     */
    public List getParameterList()
    {
        return _parameterList;
    }

    /**
     * super runs first, so subclass and base attributes all end up in the one map.
     */
    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "label", _label );
        attributes.put( "target", _target );
        attributes.put( "show", _show );
    }

    /**
     * Keys other than the three go to ReportElement.
     */
    protected void setAttribute( String name, String value )
    {
        if ( "label".equals( name ) )
            _label = value;
        else if ( "target".equals( name ) )
            _target = value;
        else if ( "show".equals( name ) )
            _show = value;
        else
            super.setAttribute( name, value );
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "parameterList", _parameterList );
    }

    /**
     * Each "parameterList" child is appended, keeping the order in which parameters arrive.
     */
    protected void setChild( String name, Object child )
    {
        if ( "parameterList".equals( name ) )
            _parameterList.add( child );
        else
            super.setChild( name, child );
    }

    /**
     * The type under "parameterList" matches the elements getParameterList holds.
     */
    protected Class childType( String name )
    {
        if ( "parameterList".equals( name ) )
            return Parameter.class;
        return super.childType( name );
    }
}
