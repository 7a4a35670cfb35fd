package com.ralnoro.dataselectors.filters;

/** The model of an advanced filter definition, which may work on OLAP data. */
public interface AdvancedFilterDefinitionModelInterface extends SimpleFilterDefinitionModelInterface
{
    /** @return true if the filtered data is OLAP (members and levels) rather than relational */
    boolean isOLAP();
}
