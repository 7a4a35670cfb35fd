/*
 * Declares the deprecated contract for a filter, a SecondaryType rather than a PrimaryType, with
 * FilterString and FilterRole string attributes and one FilterSubscriber association. Its
 * single-object getter and setter are typed as ITContentSubscriber, the interface that lists
 * filters through getFilters.
 */
package com.ralnoro.metadata;

/**
 * An information transport archive content filter specifies a criteria specific
 * to a subscriber for the content of an archive directory, which will record
 * this particular subscription.
 */
@Deprecated
public interface ITFilter extends SecondaryType {
    public static final String ATTRIBUTE_FILTERSTRING_NAME = "FilterString";
    public static final String ATTRIBUTE_FILTERROLE_NAME = "FilterRole";
    public static final String ASSOCIATION_FILTERSUBSCRIBER_NAME = "FilterSubscriber";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getFilterString();

    public int getFilterStringState();

    /**
     * Read-only limit reported for FilterString; as with FilterRole, no setter changes it.
     */
    public int getFilterStringMaxLength();

    public String getFilterRole();

    public int getFilterRoleState();

    public int getFilterRoleMaxLength();

    public AssociationList getFilterSubscribers() throws MdException;

    public ITContentSubscriber getFilterSubscriber() throws MdException;

    public AssociationList getFilterSubscribers(boolean bForceRetrieve)
            throws MdException;

    public void setFilterString(String aFilterString);

    public void setFilterString(String aFilterString, int state);

    public void setFilterStringState(int state);

    public void setFilterRole(String aFilterRole);

    public void setFilterRole(String aFilterRole, int state);

    public void setFilterRoleState(int state);

    public void setFilterSubscribers(AssociationList aFilterSubscribers);

    public void setFilterSubscribers(AssociationList aFilterSubscribers,
            int state);

    /**
     * Single-object setter with no state overload; setFilterSubscribers covers the list and state
     * forms.
     */
    public void setFilterSubscriber(ITContentSubscriber aFilterSubscriber);
}
