package com.ralnoro.report.models;

import com.ralnoro.report.models.layout.ConstraintElement;
import java.util.Map;

/**
 * A view element placed by its container's layout (by its constraint): graphs, tables, texts, images, containers. Data views refer to their data by name.
 */
public abstract class VisualElement extends DataViewElement
{
    /**
     * Says where the container's layout places this element.
     */
    private ConstraintElement _constraint;

    public ConstraintElement getConstraint()
    {
        return _constraint;
    }

    public void setConstraint( ConstraintElement constraint )
    {
        _constraint = constraint;
        // The field is stored before adopt, as in the other child setters.
        adopt( constraint );
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "constraint", _constraint );
    }

    protected void setChild( String name, Object child )
    {
        // Names other than "constraint" go up through DataViewElement.
        if ( "constraint".equals( name ) )
            setConstraint( (ConstraintElement) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        // setChild casts "constraint" children to the class returned here.
        if ( "constraint".equals( name ) )
            return ConstraintElement.class;
        return super.childType( name );
    }
}
