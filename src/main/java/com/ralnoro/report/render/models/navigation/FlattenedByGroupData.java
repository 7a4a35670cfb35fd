/*
 * Keeps the page locators of each flattened by group of a page and tracks, for each group, which
 * locator is current. The constructor makes each group's first locator current. setPageLocator
 * moves a group's current locator by identity, and getPageLocators finds a group by the value id
 * or label of its first locator. The current selection can be saved with
 * getCurrentFlattenedByGroupPageLocators and restored with setCurrentFlattenedByGroupPageLocators.
 * Both copy the array, so a saved selection is not changed by later calls.
 */
package com.ralnoro.report.render.models.navigation;

/**
 * The flattened by groups of a page: by groups whose values are all shown on the same page
 * instead of a page each. Each flattened by group has one page locator a value, and one of them
 * is current while the page's data for that value is rendered.
 */
public class FlattenedByGroupData
{
    /**
     * Indexed [group][value]; kept and returned as passed, not copied.
     */
    private final SimplePageLocator[][] _byGroups;

    private SimplePageLocator[] _current;

    /**
     * @param byGroups one array a flattened by group, holding a locator for each of its values
     */
    public FlattenedByGroupData( SimplePageLocator[][] byGroups )
    {
        _byGroups = byGroups;
        // _current[i] belongs to _byGroups[i], and a group with no locators has null as its
        // current one. A null byGroups argument throws NullPointerException here.
        _current = new SimplePageLocator[byGroups.length];
        for ( int i = 0; i < byGroups.length; i++ )
            _current[i] = byGroups[i].length > 0 ? byGroups[i][0] : null;
    }

    /**
     * @return the locators of the flattened by group of the given base data item, found by its id
     *         or else by its label; empty when the page has no such by group
     */
    public SimplePageLocator[] getPageLocators( String baseItemId, String baseItemLabel )
    {
        // Only each group's first locator is examined, at value index 0. Every group is tried by
        // id before any group is tried by label, so an id match wins even over a label match in an
        // earlier group.
        for ( int i = 0; i < _byGroups.length; i++ )
        {
            if ( _byGroups[i].length > 0 && baseItemId != null
                    && baseItemId.equals( _byGroups[i][0].getByGroupValueId( 0 ) ) )
                return _byGroups[i];
        }
        for ( int i = 0; i < _byGroups.length; i++ )
        {
            if ( _byGroups[i].length > 0 && baseItemLabel != null
                    && baseItemLabel.equals( _byGroups[i][0].getItemLabel( 0 ) ) )
                return _byGroups[i];
        }
        // An empty array, never null, so callers can iterate without a check.
        return new SimplePageLocator[0];
    }

    /**
     * Makes the given locator the current one of the flattened by group that holds it; a locator
     * of no by group here is ignored.
     */
    public void setPageLocator( SimplePageLocator pageLocator )
    {
        // Matching is by reference, so an equal but distinct locator object changes nothing. Every
        // group that holds the same object has its current entry set.
        for ( int i = 0; i < _byGroups.length; i++ )
            for ( int j = 0; j < _byGroups[i].length; j++ )
                if ( _byGroups[i][j] == pageLocator )
                    _current[i] = pageLocator;
    }

    public SimplePageLocator[][] getFlattenedByGroupPageLocators()
    {
        return _byGroups;
    }

    public SimplePageLocator[] getCurrentFlattenedByGroupPageLocators()
    {
        return _current.clone();
    }

    /**
     * Restores current locators, as returned by getCurrentFlattenedByGroupPageLocators.
     */
    public void setCurrentFlattenedByGroupPageLocators( SimplePageLocator[] currentPageLocators )
    {
        // The clone lets the caller reuse its array afterwards without affecting the restored
        // selection.
        _current = currentPageLocators.clone();
    }
}
