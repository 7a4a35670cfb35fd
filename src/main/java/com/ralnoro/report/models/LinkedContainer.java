/*
 * Holds visual elements in a ChildList owned by this container plus one layout, the same way
 * Container does, and maps both to the child names visualElements and layout for children,
 * setChild and childType.
 */
package com.ralnoro.report.models;

import com.ralnoro.report.models.layout.LayoutElement;
import java.util.List;
import java.util.Map;

/**
 * A container whose visual elements share (are synchronized on) the container's data.
 */
public class LinkedContainer extends VisualElement implements VisualContainerInterface
{
    private final List _visualElements = new ChildList( this );
    private LayoutElement _layout;

    /**
     * @return the live list of VisualElement elements
     */
    public List getVisualElements()
    {
        return _visualElements;
    }

    public LayoutElement getLayout()
    {
        return _layout;
    }

    public void setLayout( LayoutElement layout )
    {
        _layout = layout;
        // Adopts the layout so it is treated as a child like the listed elements; any earlier
        // layout is simply replaced in the field.
        adopt( layout );
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "visualElements", _visualElements );
        children.put( "layout", _layout );
    }

    protected void setChild( String name, Object child )
    {
        if ( "visualElements".equals( name ) )
            _visualElements.add( child );
        else if ( "layout".equals( name ) )
            setLayout( (LayoutElement) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        // Gives VisualElement for list entries and LayoutElement for the layout, the class
        // setChild casts a layout child to; other names defer to the superclass.
        if ( "visualElements".equals( name ) )
            return VisualElement.class;
        if ( "layout".equals( name ) )
            return LayoutElement.class;
        return super.childType( name );
    }
}
