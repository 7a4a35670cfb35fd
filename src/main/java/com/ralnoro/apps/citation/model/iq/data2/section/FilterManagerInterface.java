package com.ralnoro.apps.citation.model.iq.data2.section;

import java.util.List;

/** What a section offers for filtering its data. */
public interface FilterManagerInterface
{
    /** The filters defined in the section's information map that the user may apply. */
    List getAvailableInformationMapFilters();

    /** The section's result items (DataItemBean) a filter may be written on. */
    List getFilterableDataItemBeans();
}
