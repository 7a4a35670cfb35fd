package com.ralnoro.servlet.tbeans.olaptableview.html.features;

import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import javax.servlet.http.HttpServletRequest;

/**
 * Carries out a header drop posted by an {@link OLAPTableDnDFeature}. The request names the
 * dragged item ("sourceId"), the axis it was dropped on ("axis": 1 for rows, else columns), the
 * header it was dropped at ("header", may be absent) and whether it went before that header
 * ("isBefore" = "true").
 */
public class OLAPDnDAction
{
    /**
     * Set once; every request is applied to the same model.
     */
    protected final OLAPDnDDataModel dndModel;

    public OLAPDnDAction(BusinessQueryToOLAPDataSetAdapter dataSet)
    {
        // For a plain business query with no roles to keep in step.
        this(new BQOLAPDnDDataModel(dataSet));
    }

    public OLAPDnDAction(OLAPDnDDataModel dndModel)
    {
        this.dndModel = dndModel;
    }

    /**
     * Moves the dragged item as the request says and refreshes the data set.
     *
     * @throws IllegalArgumentException when the dragged item is not in the query
     */
    public void update(HttpServletRequest request) throws Exception
    {
        String sourceId = request.getParameter("sourceId");
        // A missing sourceId also finds no item and so throws below.
        DataItem item = dndModel.findItem(sourceId);
        if (item == null)
            throw new IllegalArgumentException("No query item for " + sourceId);
        // Any axis value other than "1", including a missing one, means the columns.
        Role axis = "1".equals(request.getParameter("axis")) ? Role.ROW : Role.COLUMN;
        // A missing or unknown header gives a null target, which places the item last.
        DataItem target = dndModel.findItem(request.getParameter("header"));
        // Only the exact text "true" means before; anything else, or nothing, means after.
        boolean before = "true".equals(request.getParameter("isBefore"));
        dndModel.moveItem(item, axis, target, before);
    }

    public OLAPDataSetInterface getDataSet()
    {
        return dndModel.getDataSet();
    }
}
