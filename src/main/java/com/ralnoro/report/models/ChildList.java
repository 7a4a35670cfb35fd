/*
 * An ArrayList whose insertion methods shown here (add, add at an index, set, and both addAll)
 * first pass each new child to the owner's adopt, then store it; removals are inherited unchanged.
 */
package com.ralnoro.report.models;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The list of an element's children: an element added to it gets the list's owner as parent.
 */
public class ChildList extends ArrayList
{
    private static final long serialVersionUID = 1L;

    /**
     * Transient, so the owner is not written when the list is serialized.
     */
    private final transient ReportElement _owner;

    public ChildList( ReportElement owner )
    {
        _owner = owner;
    }

    public boolean add( Object child )
    {
        _owner.adopt( child );
        return super.add( child );
    }

    public void add( int index, Object child )
    {
        _owner.adopt( child );
        super.add( index, child );
    }

    public Object set( int index, Object child )
    {
        _owner.adopt( child );
        return super.set( index, child );
    }

    public boolean addAll( Collection children )
    {
        // Every child of the collection is adopted before any of them is stored.
        for ( Iterator it = children.iterator(); it.hasNext(); )
            _owner.adopt( it.next() );
        return super.addAll( children );
    }

    public boolean addAll( int index, Collection children )
    {
        for ( Iterator it = children.iterator(); it.hasNext(); )
            _owner.adopt( it.next() );
        return super.addAll( index, children );
    }
}
