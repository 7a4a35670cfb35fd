package com.ralnoro.dataselectors.filters;

/** A qualifier of a filter item (for instance the level of an OLAP item): the object and its label. */
public interface FilterQualifierInterface
{
    /**
     * The qualifying object itself; getQualifierLabel gives the text shown for it.
     */
    Object getQualifier();

    String getQualifierLabel();
}
