package com.ralnoro.dataselectors.filters;

import java.util.List;

/** The qualifiers offered for a filter item. */
public interface FilterQualifierListInterface
{
    /** @return the qualifiers (FilterQualifierInterface) */
    List getFilterQualifierList();
}
