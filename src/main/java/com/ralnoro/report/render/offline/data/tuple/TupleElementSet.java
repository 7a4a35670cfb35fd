package com.ralnoro.report.render.offline.data.tuple;

import com.ralnoro.storage.olap.TupleElementInterface;

import java.util.LinkedHashSet;

/**
 * The tuple elements of an OLAP data set that were written, in the order they were first met.
 */
public class TupleElementSet extends LinkedHashSet
{
    private static final long serialVersionUID = 1L;

    public void addTupleElement( TupleElementInterface tupleElement )
    {
        add( tupleElement );
    }
}
