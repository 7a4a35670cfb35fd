package com.ralnoro.iquery.dataretrieval.convenience;

import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.expr.ComparisonOperator;
import com.ralnoro.iquery.metadata.expr.ConstantExpression;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.relational.SimpleConditionalExpression;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Restricts a query to one by group: for each by group item, a hidden filter keeps the rows whose
 * value is the group's. The filters made are replaced at the next call.
 */
public final class ByGroupCreator {

    /** The start of the labels of the filters made here. */
    public static final String BY_GROUP_FILTER_PREFIX = "ByGroup:";

    private ByGroupCreator() {
    }

    /**
     * @param query a data selection
     * @param byGroupValues by group item (a data item, or its id) to the group's value; null or
     *            empty removes the by group filters
     * @throws MetadataException if the query is not a data selection or an item is not in it
     */
    public static void setByGroupValues(BusinessQuery query, Map byGroupValues) throws MetadataException {
        // Any other kind of query is rejected before its filters are touched.
        if (!(query instanceof DataSelection)) {
            throw new MetadataException("By groups are set on data selections only.");
        }
        DataSelection ds = (DataSelection) query;
        // The rebuilt filter list: the query's other filters in their order, then the new by group
        // filters.
        List filters = new ArrayList();
        for (Iterator i = ds.getFilters().iterator(); i.hasNext();) {
            FilterItem f = (FilterItem) i.next();
            // Only filters made here match: hidden, with the prefix label and a simple comparison.
            // A visible filter with the same label stays.
            if (isByGroupFilter(f)) {
                // Taken out of the selection as well as out of the filter list.
                ds.removeBusinessItem(f);
            } else {
                filters.add(f);
            }
        }
        // A null map and an empty map both end with no by group filters.
        if (byGroupValues != null) {
            for (Iterator i = byGroupValues.entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                // An id that is not a data item throws InvalidIDException, and by then the old by
                // group filters are already out of the selection.
                DataItem item = toItem(ds, e.getKey());
                FilterItem filter = ds.newFilterItem();
                filter.setExpression(new SimpleConditionalExpression(item, ComparisonOperator.EQUAL, toValue(item, e.getValue())));
                filter.setIsHidden(true);
                // Only model items take a label. A filter of another kind has no prefix, so the
                // next call keeps it.
                if (filter instanceof com.ralnoro.iquery.metadata.business.impl.AbstractModelItem) {
                    ((com.ralnoro.iquery.metadata.business.impl.AbstractModelItem) filter).setLabel(BY_GROUP_FILTER_PREFIX + item.getLabel());
                }
                ds.addBusinessItem(filter);
                filters.add(filter);
            }
        }
        // Set once at the end, with the other filters ahead of the by group ones.
        ds.setFilters(filters);
    }

    private static boolean isByGroupFilter(FilterItem f) {
        return f.isHidden() && f.getLabel() != null && f.getLabel().startsWith(BY_GROUP_FILTER_PREFIX)
            && f.getExpression() instanceof SimpleConditionalExpression;
    }

    private static DataItem toItem(DataSelection ds, Object key) throws MetadataException {
        if (key instanceof DataItem) {
            return (DataItem) key;
        }
        BusinessItem item = ds.getBusinessItemByID(String.valueOf(key));
        if (!(item instanceof DataItem)) {
            throw new InvalidIDException(String.valueOf(key));
        }
        return (DataItem) item;
    }

    private static ExpressionInterface toValue(DataItem item, Object value) {
        if (value instanceof ExpressionInterface) {
            return (ExpressionInterface) value;
        }
        // Numbers always become numeric constants; any other value takes the item's type. For
        // example, 42 gives the numeric constant "42".
        int type = value instanceof Number ? ExpressionInterface.TYPE_NUMERIC : item.getExpressionType();
        // A null value gives a constant with a null value, of the item's type.
        return new ConstantExpression(value == null ? null : value.toString(), type);
    }

    /** @return the item at the root of the references the item stands on, or the item itself */
    public static DataItem returnBaseDataItem(DataItem item) {
        // Follows the base item until one is not a reference. A null item comes back as null.
        DataItem base = item;
        while (base instanceof DataItemReference) {
            base = ((DataItemReference) base).getBaseDataItem();
        }
        return base;
    }
}
