package com.ralnoro.report.models;

import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.layout.ConstraintElement;
import java.util.Map;

/**
 * A view element placed by its container's layout (by its constraint): graphs, tables, texts, images, containers. Data views refer to their data by name.
 */
public abstract class VisualElement extends ViewElement
{
    private ConstraintElement _constraint;
    private String _dataName;

    /**
     * @return the data element named by dataName in the report's data, or null
     */
    public DataElement getData()
    {
        return findData( _dataName );
    }

    public void setData( DataElement data )
    {
        _dataName = data == null ? null : data.getName();
    }

    /**
     * @return the element's own data, else the data of the nearest element or section it is in
     *         that has data
     */
    public DataElement getEffectiveData()
    {
        DataElement data = getData();
        ReportElement parent = getParent();
        while ( data == null && parent != null )
        {
            if ( parent instanceof VisualElement )
                data = ( (VisualElement) parent ).getData();
            else if ( parent instanceof Section )
                data = ( (Section) parent ).getData();
            parent = parent.getParent();
        }
        return data;
    }

    public ConstraintElement getConstraint()
    {
        return _constraint;
    }

    public void setConstraint( ConstraintElement constraint )
    {
        _constraint = constraint;
        adopt( constraint );
    }

    public String getDataName()
    {
        return _dataName;
    }

    public void setDataName( String dataName )
    {
        _dataName = dataName;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "dataName", _dataName );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "dataName".equals( name ) )
            _dataName = value;
        else
            super.setAttribute( name, value );
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "constraint", _constraint );
    }

    protected void setChild( String name, Object child )
    {
        if ( "constraint".equals( name ) )
            setConstraint( (ConstraintElement) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "constraint".equals( name ) )
            return ConstraintElement.class;
        return super.childType( name );
    }
}
