package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.util.HttpCondition;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.util.ConditionEvaluationInterface;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * OLAPTableCell Renderer that uses the condition evaluator of the viewer to look up styles.
 * If an evaluator exists then it will look up the appropriate values from the model and then
 * use the HttpCondition returned by the evaluator to provide the styles for the cell.
 */
public class OLAPConditionTableCellRenderer extends DefaultOLAPTableDataCellRenderer {

    /**
     * Constructor
     */
    public OLAPConditionTableCellRenderer() {
        super();
    }

    /**
     * Write a cell to the writer. Uses the condition evaluator to set the styles and then calls
     * into the super class to write the cell out.
     * 
     * @param pw the writer for the content
     * @param table the table view the cell belongs to
     * @param data the value or maybe other type the Composite needs
     * @param cellName the cell name to write
     * @param actions the actions that calls back to the client
     * @throws IOException
     */
    public void write(PrintWriter pw, AbstractBaseTableView table, Object data, String cellName,
            ActionList actions) throws IOException {

        // The current style is saved so the conditional style applies to this one cell only; it is
        // restored after the super class has written the cell.
        StyleInfo saved = getStyleInfo();
        ConditionEvaluationInterface evaluator = table.getConditionEvaluator();
        if (evaluator != null) {
            Object[] values = null;
            HttpCondition cond = null;
            if (table instanceof OLAPTableView) {
                values = getValues((OLAPTableView)table);

                // The evaluator receives the cell name plus the block of values found by
                // getValues; values may be null when the model carries no business query or a
                // lookup failed.
                cond = (HttpCondition)evaluator.evaluateConditions(cellName, values);
            }
            // With no matching condition, or a condition without style, the cell keeps the
            // renderer's own style.
            if (cond != null && cond.getStyleInfo() != null) {
                setStyleInfo(cond.getStyleInfo());
            }
        }
        super.write(pw, table, data, cellName, actions);
        setStyleInfo(saved);

    }

    /**
     * Collects the cells that share the current cell's measure group, so conditions can compare
     * the cell against its neighbours. Returns null when the model is not a
     * BusinessQueryProviderInterface or an OLAP or metadata exception occurs.
     */
    private Object[] getValues(OLAPTableView tableView) {
        OLAPDataSetInterface ds = tableView.getModel();
        Object[] values = null;
        try {

            if (ds instanceof BusinessQueryProviderInterface) {
                BusinessQuery bq = ((BusinessQueryProviderInterface)ds).getBusinessQuery();
                List items = bq.getResultItems();

                Role measureRole = null;
                List measures = new ArrayList();
                for (Iterator iter = items.iterator(); iter.hasNext();) {
                    DataItem item = (DataItem)iter.next();
                    // The role of the first measure found decides the direction for all measures;
                    // later measures are only gathered into the list.
                    if (item.getStructure() == StructureOfDataItem.STRUCTURE_MEASURE) {
                        if (measureRole == null) {
                            measureRole = bq.getResultItemRole(item);
                        }
                        measures.add(item);
                    }
                }

                ResultSetMetadataInterface rsmd = ds.getResultSetMetadata();

                int ordinal = tableView.getCurrentCellOrdinal();
                // loc holds the current cell's position on each axis: loc[0] is the column and
                // loc[1] is the row.
                int[] loc = OLAPUtil.calculateTupleCoordinates(rsmd, ordinal);

                AxisInterface ai = null;
                TupleInterface ti = null;

                // 1 measure per column
                if (measureRole == Role.COLUMN) {
                    ai = rsmd.getAxes(0, 1)[0]; // columns
                    ti = ai.getTuples(loc[0], 1)[0];
                    // 1 measure per row
                } else if (measureRole == Role.ROW) {

                    ai = rsmd.getAxes(1, 1)[0]; // rows
                    ti = ai.getTuples(loc[1], 1)[0];
                }
                // if 1 dimension only
                if (ti != null && ti.getTupleDepth() == 1) {
                    // columns
                    if (measureRole == Role.COLUMN) {
                        int start = OLAPUtil.calculateCellOrdinal(rsmd, new int[] {0, loc[1]});
                        int end = OLAPUtil.calculateCellOrdinal(rsmd, new int[] {ai.getTupleCount() - 1, loc[1]});
                        values = ds.getCells(start, end);
                        // rows
                    } else if (measureRole == Role.ROW) {
                        int start = OLAPUtil.calculateCellOrdinal(rsmd, new int[] {loc[0], 0});
                        int end = OLAPUtil.calculateCellOrdinal(rsmd, new int[] {loc[0], ai.getTupleCount() - 1});
                        values = ds.getCells(start, end);
                    }

                } else {
                    if (measureRole == Role.COLUMN) {
                        // With nested levels, the element one level above the innermost one gives
                        // the coordinate span of the current group, so only that group's cells are
                        // read.
                        TupleElementInterface te = ti.getElements(ti.getTupleDepth() - 2, 1)[0];

                        int start =
                                OLAPUtil.calculateCellOrdinal(rsmd, new int[] {te
                                        .getMinimumCoordinate(), loc[1]});
                        int end =
                                OLAPUtil.calculateCellOrdinal(rsmd, new int[] {te
                                        .getMaximumCoordinate(), loc[1]});
                        values = ds.getCells(start, end);

                    } else if (measureRole == Role.ROW) {
                        TupleElementInterface te = ti.getElements(ti.getTupleDepth() - 2, 1)[0];
                        int start =
                                OLAPUtil.calculateCellOrdinal(rsmd, new int[] {loc[0], te
                                        .getMinimumCoordinate()});
                        int end =
                                OLAPUtil.calculateCellOrdinal(rsmd, new int[] {loc[0], te
                                        .getMaximumCoordinate()});
                        values = ds.getCells(start, end);
                    }

                }
            }
        } catch (OLAPException e) {} catch (MetadataException e) {}

        // Any exception caught above leaves values null, and the evaluator is then called with
        // null values.
        return values;

    }
}
