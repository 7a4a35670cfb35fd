package com.ralnoro.report.render.optimizer.models.collections;

import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Maps the data items of a section's queries by id: back to the items of the report's own
 * queries, and to the items of the parent (master) query.
 */
public class DataItemMapper
{
    /**
     * Id to item. Neither map ever holds a null key, since items without an id are skipped.
     */
    private final Map _originalItems = new HashMap();
    private final Map _parentItems = new HashMap();

    /**
     * @param master the parent query of the section
     * @param queries the report's queries of the section
     */
    public DataItemMapper( BusinessQuery master, List queries )
    {
        // The report's queries are mapped in list order, so that order decides which item is kept
        // when ids repeat.
        for ( Iterator it = queries.iterator(); it.hasNext(); )
            putItems( _originalItems, (BusinessQuery) it.next() );
        putItems( _parentItems, master );
    }

    private static void putItems( Map items, BusinessQuery query )
    {
        for ( Iterator it = query.getResultItems().iterator(); it.hasNext(); )
        {
            DataItem item = (DataItem) it.next();
            String id = idOf( item );
            // The first item with an id wins: a later item with the same id, from this query or a
            // later one, is ignored.
            if ( id != null && !items.containsKey( id ) )
                items.put( id, item );
        }
    }

    /**
     * @return the item's id, or null for an item whose id is not valid
     */
    public static String idOf( DataItem item )
    {
        try
        {
            return item.getID();
        }
        catch ( Exception e )
        {
            // Any failure reading the id counts as no id, so one bad item does not stop the
            // mapping.
            return null;
        }
    }

    /**
     * @return the report's item with the same id, or the item itself when there is none
     */
    public DataItem getOriginalDataItem( DataItem dataItem )
    {
        // An item with no valid id looks up null, which matches no key, so the item itself comes
        // back.
        DataItem original = (DataItem) _originalItems.get( idOf( dataItem ) );
        return original == null ? dataItem : original;
    }

    /**
     * @return the report's item with this id, or null
     */
    public DataItem getOriginalDataItem( String dataItemId )
    {
        return (DataItem) _originalItems.get( dataItemId );
    }

    /**
     * @return the parent query's item with the same id as the given by group item, or null
     */
    public DataItem getParentDataItem( DataItem byGroupDataItem )
    {
        // Null when the parent query has no item with that id, or when the given item has no valid
        // id.
        return (DataItem) _parentItems.get( idOf( byGroupDataItem ) );
    }
}
