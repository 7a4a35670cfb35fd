package com.ralnoro.storage.olap;

/**
 * A tuple of an axis: one element per hierarchy of the axis.
 */
public interface TupleInterface {

    AxisInterface getAxis() throws OLAPException;

    /** @return the tuple's position on its axis */
    int getTupleIndex() throws OLAPException;

    /**
     * Tuples of one axis can differ in depth; an axis reports the maximum on its own.
     */
    int getTupleDepth() throws OLAPException;

    TupleElementInterface getElement(int index) throws OLAPException;

    /** @return count elements from position index */
    TupleElementInterface[] getElements(int index, int count) throws OLAPException;
}
