package com.ralnoro.dataselectors.totals;

import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.Iterator;
import java.util.List;

/**
 * The totals selector's view of a business query. The choices are read from the query's total
 * type of the row and column roles (none, grand totals, totals with subtotals), edited here, and
 * written back by {@link #commit}. A relational query offers column totals only.
 */
public class BusinessQueryTotalsSelectorAdapter implements RelationalTotalsSelectorInterface {

    protected final BusinessQuery query;
    private boolean rowTotals;
    private boolean rowSubtotals;
    private boolean columnTotals;
    private boolean columnSubtotals;
    private boolean fromModel = true;

    public BusinessQueryTotalsSelectorAdapter(BusinessQuery query) {
        this.query = query;
        // Any type but TOTAL_NONE means totals, so TOTAL_SUBTOTALS reads as totals and subtotals
        // both on.
        rowTotals = !BusinessQuery.TOTAL_NONE.equals(typeOf(Role.ROW));
        rowSubtotals = BusinessQuery.TOTAL_SUBTOTALS.equals(typeOf(Role.ROW));
        columnTotals = !BusinessQuery.TOTAL_NONE.equals(typeOf(Role.COLUMN));
        columnSubtotals = BusinessQuery.TOTAL_SUBTOTALS.equals(typeOf(Role.COLUMN));
    }

    /**
     * @return the adapter for a model that carries a business query: an OLAP one for an OLAP data
     *         set, else a relational one; null for any other model
     */
    public static TotalsSelectorInterface getAdapter(Object model) {
        // A model without a business query gets no adapter, so callers must handle null.
        if (!(model instanceof BusinessQueryProviderInterface))
            return null;
        BusinessQuery query = ((BusinessQueryProviderInterface) model).getBusinessQuery();
        if (query == null)
            return null;
        // Checked after the query so an OLAP data set without a query also gives null.
        if (model instanceof OLAPDataSetInterface)
            return new OLAPBusinessQueryTotalsSelectorAdapter(query);
        return new BusinessQueryTotalsSelectorAdapter(query);
    }

    private String typeOf(Role role) {
        String type = query.getTotalType(role);
        // A role with no total type counts as TOTAL_NONE, so writing TOTAL_NONE there is not a
        // change.
        return type == null ? BusinessQuery.TOTAL_NONE : type;
    }

    public BusinessQuery getBusinessQuery() {
        return query;
    }

    public boolean columnTotals() {
        return columnTotals;
    }

    public void columnTotals(boolean totals) {
        // Only a real change clears fromModel; setting the current value again keeps it.
        if (totals != columnTotals)
            fromModel = false;
        columnTotals = totals;
    }

    public boolean rowTotals() {
        return rowTotals;
    }

    public void rowTotals(boolean totals) {
        if (totals != rowTotals)
            fromModel = false;
        rowTotals = totals;
    }

    public boolean rowSubtotals() {
        return rowSubtotals;
    }

    public void rowSubtotals(boolean totals) {
        if (totals != rowSubtotals)
            fromModel = false;
        rowSubtotals = totals;
    }

    public boolean columnSubtotals() {
        return columnSubtotals;
    }

    public void columnSubtotals(boolean totals) {
        if (totals != columnSubtotals)
            fromModel = false;
        columnSubtotals = totals;
    }

    public boolean valuesFromDataModel() {
        return fromModel;
    }

    public void valuesFromDataModel(boolean fromModel) {
        this.fromModel = fromModel;
    }

    /** @return whether the query has a result item that is aggregated (a measure) */
    public boolean hasSummarizeableItems() {
        List items = query.getResultItems();
        if (items == null)
            return false;
        for (Iterator it = items.iterator(); it.hasNext();) {
            Object item = it.next();
            // Only DataItem entries with aggregate usage count; anything else in the list is
            // skipped.
            if (item instanceof DataItem && DataItemActionType.USAGE_AGGREGATE.equals(((DataItem) item).getUsage()))
                return true;
        }
        return false;
    }

    /**
     * Writes the choices to the query: subtotals imply totals on that role.
     *
     * @return whether the query changed
     */
    public boolean commit() throws MetadataException {
        boolean changed = write(Role.COLUMN, columnTotals, columnSubtotals);
        // The row role is written only for OLAP adapters; on a relational adapter row choices are
        // kept but never committed. |= (not ||) makes the row write run even when the columns
        // already changed.
        if (this instanceof OLAPTotalsSelectorInterface)
            changed |= write(Role.ROW, rowTotals, rowSubtotals);
        // The choices now match the query, even when nothing was written.
        fromModel = true;
        return changed;
    }

    private boolean write(Role role, boolean totals, boolean subtotals) throws MetadataException {
        // Subtotals win: subtotals on with totals off still writes TOTAL_SUBTOTALS, e.g. (false,
        // true) gives TOTAL_SUBTOTALS.
        String type = subtotals ? BusinessQuery.TOTAL_SUBTOTALS
            : totals ? BusinessQuery.TOTAL_GRAND : BusinessQuery.TOTAL_NONE;
        // An unchanged type is not written, leaving the query untouched and reporting no change.
        if (type.equals(typeOf(role)))
            return false;
        query.setTotalType(type, role);
        return true;
    }
}
