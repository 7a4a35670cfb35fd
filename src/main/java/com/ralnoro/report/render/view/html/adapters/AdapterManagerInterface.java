package com.ralnoro.report.render.view.html.adapters;

import java.util.List;

/**
 * Keeps the adapters of an HTML view by id, and knows which of them the current page shows and
 * which share a linked container.
 */
public interface AdapterManagerInterface
{
    /** @return the adapter with this id, or null */
    VisualAdapterInterface getAdapterById(String adapterId);

    /** @return a new, changeable list of the adapters on the current page */
    List getCurrentlyVisibleAdapters();

    /** @return true if the adapter's element lies in a linked container */
    boolean inLinkedContainer(String adapterId);

    /**
     * @return the other adapters of the linked container holding the given adapter (not the
     *         adapter itself), or null if it is in none
     */
    List getLinkedContainerAndContent(String adapterId);
}
