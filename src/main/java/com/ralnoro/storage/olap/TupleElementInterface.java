package com.ralnoro.storage.olap;

import java.util.Map;

/**
 * An element of a tuple: one member, with where it spans on its axis.
 */
public interface TupleElementInterface {

    TupleInterface getTuple() throws OLAPException;

    /** @return the element's position within its tuple */
    int getTupleElementIndex() throws OLAPException;

    TupleElementType getType() throws OLAPException;

    /** @return the member's label */
    String getLabel() throws OLAPException;

    /** @return the member's unique name */
    String getName() throws OLAPException;

    String getUniqueLevelName() throws OLAPException;

    /**
     * How deep the member's level sits in its hierarchy.
     */
    int getLevelDepth() throws OLAPException;

    boolean isDrilledDown() throws OLAPException;

    /**
     * Whether the member carries on from a neighbouring tuple rather than starting here.
     */
    boolean isContinued() throws OLAPException;

    boolean isContextual() throws OLAPException;

    int getChildCount() throws OLAPException;

    Map getProperties() throws OLAPException;

    /** @return how many positions of the axis (header columns or rows) this element covers */
    int getSpan() throws OLAPException;

    /**
     * The exporter treats a span below 1 as 1, so such an element still takes one position.
     */
    void setSpan(int span) throws OLAPException;

    /** @return how many elements of the tuple this element's level covers */
    int getSpanDepth() throws OLAPException;

    /**
     * The coordinate range is recomputed over an axis's tuples by the axis, not kept up by the
     * element.
     */
    int getMinimumCoordinate() throws OLAPException;

    void setMinimumCoordinate(int minimumCoordinate) throws OLAPException;

    int getMaximumCoordinate() throws OLAPException;

    void setMaximumCoordinate(int maximumCoordinate) throws OLAPException;

    String getFormat() throws OLAPException;
}
