package com.ralnoro.report.render.models.navigation;

import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.render.models.ReportModelException;
import com.ralnoro.report.render.models.ReportModelInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * A page locator holding its by group entries: for each level the by group data item, its id,
 * its label, and the formatted and unformatted value of the page.
 */
public class SimplePageLocator implements PageLocatorInterface
{
    private final ReportModelInterface _reportModel;
    private final int _sectionIndex;
    private final int _pageNumber;
    private final DataItem[] _items;
    private final String[] _ids;
    private final String[] _itemLabels;
    private final String[] _values;
    private final Object[] _unformattedValues;
    /**
     * Built from an empty array; each locator has its own instance.
     */
    private final FlattenedByGroupData _flattenedByGroupData =
            new FlattenedByGroupData( new SimplePageLocator[0][] );

    /**
     * @param reportModel the model whose navigators give the first and last pages of sections
     * @param items the by group data items, one a level (an entry may be null when only its id is
     *        known)
     * @param ids the ids of the by group data items
     * @param itemLabels their labels
     * @param values the formatted by group values of the page
     * @param unformattedValues the values as the data holds them
     */
    public SimplePageLocator( ReportModelInterface reportModel, int sectionIndex, int pageNumber, DataItem[] items,
            String[] ids, String[] itemLabels, String[] values, Object[] unformattedValues )
    {
        _reportModel = reportModel;
        _sectionIndex = sectionIndex;
        _pageNumber = pageNumber;
        // The arrays are kept as given, not copied, and PageNavigator passes the same items, ids
        // and labels arrays to every page of a section.
        _items = items;
        _ids = ids;
        _itemLabels = itemLabels;
        _values = values;
        _unformattedValues = unformattedValues;
    }

    public int count()
    {
        // Levels are counted by ids, so items, labels and values must be at least as long.
        return _ids.length;
    }

    public int getSectionIndex()
    {
        return _sectionIndex;
    }

    public int getPageNumber()
    {
        return _pageNumber;
    }

    public PageLocatorInterface getPageLocatorForFirstPageOfSection( int sectionIndex ) throws NavigationException
    {
        return pageOfSection( sectionIndex, true );
    }

    public PageLocatorInterface getPageLocatorForLastPageOfSection( int sectionIndex ) throws NavigationException
    {
        return pageOfSection( sectionIndex, false );
    }

    /**
     * Asking for another section's pages may run that section's by group query; a section with no
     * pages gives null.
     */
    private PageLocatorInterface pageOfSection( int sectionIndex, boolean first ) throws NavigationException
    {
        try
        {
            PageNavigationInterface navigator = _reportModel.getPageNavigationInterface( sectionIndex );
            int count = navigator.getPageCount();
            return count == 0 ? null : navigator.getPageLocatorInterface( first ? 0 : count - 1 );
        }
        catch ( ReportModelException e )
        {
            throw new NavigationException( e, e.getMessage() );
        }
    }

    /**
     * Ids must not be null; the first matching level wins.
     */
    private int indexOf( String id )
    {
        for ( int i = 0; i < _ids.length; i++ )
            if ( _ids[i].equals( id ) )
                return i;
        return -1;
    }

    private int indexOf( DataItem item )
    {
        String id = null;
        try
        {
            id = item.getID();
        }
        catch ( Exception e )
        {
            // an item without a valid id is found by identity only
        }
        // A level matches the same item object or an equal id; when the id could not be read, only
        // the same object matches.
        for ( int i = 0; i < _ids.length; i++ )
            if ( item == _items[i] || _ids[i].equals( id ) )
                return i;
        return -1;
    }

    /**
     * @return "label=value" of the level whose by group data item has this id, or null
     */
    public String getByGroupLabel( String byGroupValueId )
    {
        int i = indexOf( byGroupValueId );
        return i < 0 ? null : getByGroupLabel( i );
    }

    /**
     * index must be a level from 0 to count() - 1, or the array access throws. E.g. label "Region"
     * and value "East" give "Region=East"; a null value shows as "null".
     */
    public String getByGroupLabel( int index )
    {
        return _itemLabels[index] + "=" + _values[index];
    }

    public String getByGroupLabel( DataItem byGroupItem )
    {
        int i = indexOf( byGroupItem );
        return i < 0 ? null : getByGroupLabel( i );
    }

    public String[] getByGroupLabels( int index )
    {
        // A one-element array with the label of that single level.
        return new String[] { getByGroupLabel( index ) };
    }

    public String getByGroupValue( String byGroupValueId )
    {
        int i = indexOf( byGroupValueId );
        return i < 0 ? null : _values[i];
    }

    public String getByGroupValue( int index )
    {
        return _values[index];
    }

    public Object getUnformattedByGroupValue( DataItem byGroupItem )
    {
        int i = indexOf( byGroupItem );
        return i < 0 ? null : _unformattedValues[i];
    }

    public String getByGroupValueId( int index )
    {
        return _ids[index];
    }

    /**
     * @return the label of the by group data item of a level
     */
    String getItemLabel( int index )
    {
        return _itemLabels[index];
    }

    public Map getByGroupValues()
    {
        Map values = new HashMap();
        for ( int i = 0; i < _ids.length; i++ )
            values.put( _items[i] != null ? (Object) _items[i] : _ids[i], _unformattedValues[i] );
        return values;
    }

    public String getCurrentId( int level )
    {
        return _ids[level];
    }

    public FlattenedByGroupData getFlattenedByGroupData()
    {
        return _flattenedByGroupData;
    }
}
