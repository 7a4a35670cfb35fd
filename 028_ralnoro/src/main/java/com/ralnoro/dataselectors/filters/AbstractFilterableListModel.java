package com.ralnoro.dataselectors.filters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class  AbstractFilterableListModel
    implements FilterableListModelInterface {
    protected Locale _locale;
    protected Object _dataSource = null;
    protected Object _initialFilter = null;
    protected boolean _initialized = false;

    /**
     * List of FilterableItemInterface object representing the filterable items available
     * for use when adding a new filter.
     */
    protected List _filterableItems = null;

    public AbstractFilterableListModel() {
    }

    public AbstractFilterableListModel(Object aDataSource) {
        this();
        setModel(aDataSource);
    }

    public AbstractFilterableListModel(Object aDataSource, Object aFilter) {
        this(aDataSource);
        setInitialFilter(aFilter);
    }

    public void setInitialFilter(Object aFilter) {
        _initialFilter = aFilter;
    }

    public Object getInitialFilter() {
        return _initialFilter;
    }

    public Object getModel() {
        return _dataSource;
    }

    /**
     * Resetting _initialized makes the next getFilterableItems rebuild the item list for the new
     * source; setting the same object again keeps the built list.
     */
    public void setModel(Object aDataSource) {
        if (aDataSource != _dataSource) {
            _dataSource = aDataSource;
            _initialized = false;
        }
    }

    /**
     * Returns List object of FilterableItemInterface object representing the
     * filterable items available for use when adding a new filter.
     * <code>createFilterableItemList()</code>
     * is called internally if not already created so this method
     * may be used to create the list on a background thread prior to it being
     * needed on the event dispatch thread.
     */
    public List getFilterableItems() {
        // Built lazily once per data source; later calls return the same list even if the source's
        // contents change.
        if (!_initialized) {
            createFilterableItemList();
        }
        return _filterableItems;
    }

    /**
     * Returns FilterableItemInterface object that represents a specified filterable item.
     *
     * @param aFilterableItem the filterable item to look for
     * @return FilterableItemInterface instance or null if not found.
     */
    public FilterableItemInterface getFilterableItem( Object aFilterableItem) {
        FilterableItemInterface itemInterface = null;
        List items= getFilterableItems();
        if (items != null){
            for (Iterator iter = items.iterator(); iter.hasNext();) {
                FilterableItemInterface aFilterableItemInterface =
                    (FilterableItemInterface) iter.next();
                // Matches by identity, not equals, so an equal but distinct object is not found.
                if(aFilterableItemInterface.getFilterableItem() == aFilterableItem) {
                    itemInterface  = aFilterableItemInterface;
                    break;
                 }
            }
        }
        return itemInterface;
    }

    /**
     * Populates _filterableItems with FilterableItemInterface objects representing
     * the filterable items.
     * <p>
     * If _dataSource is not null, the objects returned by <code>getFilterableObjects()</code>
     * are wrapped using <code>createFilterableItem(Object)</code>.
     */
    protected void createFilterableItemList() {
        // With no data source, _filterableItems keeps its previous value and _initialized is still
        // set, so the list is not rebuilt until setModel is called again.
        if (_dataSource != null) {
            _filterableItems = new ArrayList();
            List foundItems = getFilterableObjects();
            // A null result from getFilterableObjects yields an empty list, not null.
            if (foundItems != null) {
                Iterator iter = foundItems.iterator();
                while (iter.hasNext()) {
                    Object element = iter.next();
                    FilterableItemInterface filterableItem = createFilterableItem(element);
                    _filterableItems.add(filterableItem);
                }
            }
        }
        _initialized = true;
    }

    protected abstract List getFilterableObjects();

    protected abstract FilterableItemInterface createFilterableItem(Object aFilterableObject);

    /**
     * Commits every item even after one fails; returns true only if all commit, and false when
     * there are no items.
     */
    public boolean commitChanges() {
        boolean committed = false;
        boolean applied = true;
        List items = getFilterableItems();
        if (items != null && items.size() > 0) {

            for (Iterator iter = items.iterator(); iter.hasNext();) {
                FilterableItemInterface filterableItemInterface =
                    (FilterableItemInterface) iter.next();

                boolean currCommitted = filterableItemInterface.getFilterModel().commitChanges();
                if (!currCommitted) {
                    applied = false;
                }
            }
            // An all-success commit over a non-empty list is the only path that returns true.
            committed = applied;

        } else {
            committed = false;
        }
        return committed;
    }

    public void cancel() {
        List items = getFilterableItems();
        if (items != null && items.size() > 0) {

            for (Iterator iter = items.iterator(); iter.hasNext();) {
                FilterableItemInterface filterableItemInterface =
                    (FilterableItemInterface) iter.next();

                filterableItemInterface.getFilterModel().cancel();

            }
        }
    }

    public void clearAll() {
        List items = getFilterableItems();
        if (items != null) {
            for (Iterator iter = items.iterator(); iter.hasNext();) {
                FilterableItemInterface  filterDefinition =
                    (FilterableItemInterface) iter.next();
                filterDefinition.clearFilter();
            }
        }
    }

    public void clearFilter(int filterDefinitionModelIndex) {
        List items = getFilterableItems();
        if (items != null) {
            // Throws IndexOutOfBoundsException for an index outside the item list.
            FilterableItemInterface  filterDefinition =
                (FilterableItemInterface) items.get(filterDefinitionModelIndex);
            filterDefinition.clearFilter();
        }
    }
    /**
        * @return The <code> Locale </code> for this model
        */
    public Locale getLocale() {
        return _locale;
    }

    /**
     * @param locale The locale to set.
     */
    public void setLocale(Locale locale) {
        // Compares by identity, so an equal but distinct Locale still reaches every item's filter
        // model.
        if (locale != _locale) {
            _locale = locale;
            // May trigger building the item list, so the locale set here applies to items created
            // at this point too.
            List items = getFilterableItems();
            if ( items != null) {
                for (Iterator iter = items.iterator(); iter.hasNext();) {
                    FilterableItemInterface filterDefinitionModel =
                        (FilterableItemInterface) iter.next();
                    filterDefinitionModel.getFilterModel().setLocale(_locale);
                }
            }
        }
    }
}
