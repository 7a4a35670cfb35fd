package com.ralnoro.iquery.dataservices;

import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads data of a business model for the selectors, by running small queries of its own.
 */
public class IQDataServices {

    /** The column axis of an OLAP result. */
    private static final int COLUMN_AXIS = 0;

    /**
     * The members of an OLAP data item: a query of the item's model with only a reference to that
     * item on the columns is run (without the item's steps, which would narrow the members to its
     * slice or drill), and the element of each column tuple is one member, in the order of the result.
     *
     * @param maxMembers the most members read, or -1 for all
     * @return the members as {@link com.ralnoro.storage.olap.TupleElementInterface}s
     * @throws DataServicesException when the query cannot be built or run
     */
    public List getMembers(DataItem item, int maxMembers) throws DataServicesException {
        // Declared outside the try block, so the finally block can close it.
        BusinessQueryToOLAPDataSetAdapter dataSet;
        try {
            // A new selection of the item's model, so no query of the caller is changed.
            DataSelection query = DataSelectionFactory.newDataSelection(item.getBusinessModel());
            DataItemReference member = query.newDataItemReference(item);
            query.addBusinessItem(member);
            query.addResultItem(member, Role.COLUMN);
            dataSet = new BusinessQueryToOLAPDataSetAdapter(query);
            // Runs the query. The members are then read from the result's metadata.
            dataSet.refreshBusinessQuery(query);
        } catch (MetadataException e) {
            throw new DataServicesException("No member query for " + item.getLabel(), e);
        } catch (IntelligentQueryException e) {
            throw new DataServicesException("The member query for " + item.getLabel() + " failed", e);
        }
        List members = new ArrayList();
        try {
            AxisInterface[] axes = dataSet.getResultSetMetadata().getAxes(0, -1);
            // Every axis is checked, and only the column axis gives members.
            for (int i = 0; i < axes.length; i++) {
                if (axes[i].getAxisNumber() != COLUMN_AXIS)
                    continue;
                // maxMembers is passed on as the count. Element 0 is the member, because only this
                // item is on the columns.
                TupleInterface[] tuples = axes[i].getTuples(0, maxMembers);
                for (int t = 0; t < tuples.length; t++)
                    members.add(tuples[t].getElement(0));
            }
        } catch (OLAPException e) {
            throw new DataServicesException("The members of " + item.getLabel() + " could not be read", e);
        } finally {
            // The data set is closed on success and on failure. A failed close is dropped, so it
            // cannot replace the read error or lose the members.
            try {
                dataSet.close();
            } catch (OLAPException e) {
                // the members read so far stand
            }
        }
        return members;
    }
}
