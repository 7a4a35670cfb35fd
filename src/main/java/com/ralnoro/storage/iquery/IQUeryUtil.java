package com.ralnoro.storage.iquery;

import com.ralnoro.iquery.dataretrieval.DataRetrievalException;
import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.Collections;

/**
 * Queries run on behalf of the views of a business query.
 */
public class IQUeryUtil {

    private IQUeryUtil() {
    }

    /**
     * Runs a query of the members of one OLAP data item alone (with the data item's own steps, so
     * its filters and ranks still apply) and gives its result. The first axis of the result holds
     * the members in the order the data item sorts them, which a chart uses to order its legend.
     *
     * @param item a hierarchy (or level) data item of an OLAP business model
     * @return the OLAP data set of the member query; its first axis lists the members
     * @throws MetadataException if the member query cannot be built on the item's model
     * @throws ExecutionException if the member query cannot be run
     * @throws DataRetrievalException if the query gives no OLAP result
     */
    public static OLAPDataSetInterface getLegendMembers(DataItem item)
        throws MetadataException, ExecutionException, DataRetrievalException {

        if (item == null || item.getBusinessModel() == null) {
            throw new MetadataException("No data item with a model to query the members of.");
        }
        DataSelection selection = DataSelectionFactory.newDataSelection(item.getBusinessModel());
        DataItemReference reference = selection.newDataItemReference(item);
        reference.setSteps(item.getSteps());
        selection.addBusinessItem(reference);
        selection.addResultItem(reference, Role.COLUMN);

        ResultSetInterface result;
        try {
            result = (ResultSetInterface) new QueryConnector()
                .retrieveQueryResultMap(Collections.singletonList(selection)).get(selection.getID());
        } catch (IntelligentQueryException e) {
            throw new ExecutionException("The members of " + item.getLabel() + " could not be queried: "
                + e.getMessage(), e);
        }
        Object data = result == null ? null : result.getResultSet();
        if (!(data instanceof OLAPDataSetInterface)) {
            throw new DataRetrievalException("The member query of " + item.getLabel() + " gave no OLAP result.");
        }
        return (OLAPDataSetInterface) data;
    }
}
