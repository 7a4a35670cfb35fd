package com.ralnoro.services.information.search;

import com.ralnoro.services.information.AssociationPathComponent;
import com.ralnoro.services.information.FilterComponent;

import java.io.Serializable;

/**
 * One criterion of a {@link Search}, such as the object name, the public types or the dates of
 * the objects to find. A search ANDs the filter components of its filters into the metadata
 * server query. Filters are passed by value to remote searches, so they are serializable; a
 * search keeps at most one filter of each class.
 */
public abstract class SearchFilter implements Serializable
{
    /**
     * Filters travel by value to remote searches, so this id ties together the serialized forms on
     * both sides.
     */
    private static final long serialVersionUID = 1L;

    /**
     * @return the criterion as a component of a metadata server filter
     */
    public abstract FilterComponent getFilterComponent();

    /**
     * Adds to the component a criterion on associated objects: some object of the type reached
     * through the association meets the criteria.
     */
    static void addAssociated(FilterComponent comp, String association, String type, FilterComponent criteria)
    {
        // The criteria apply to the objects reached through the association, not to the object
        // being searched for.
        AssociationPathComponent path = new AssociationPathComponent();
        path.setAssociationPath(association, type);
        path.setAttributeCriteria(criteria);
        comp.addAssociationPathComponent(path, Integer.MAX_VALUE);
    }
}
