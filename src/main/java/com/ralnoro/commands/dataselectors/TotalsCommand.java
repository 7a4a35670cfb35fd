package com.ralnoro.commands.dataselectors;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.dataselectors.totals.BusinessQueryTotalsSelectorAdapter;
import com.ralnoro.dataselectors.totals.OLAPTotalsSelectorInterface;
import com.ralnoro.dataselectors.totals.TotalsSelectorInterface;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.MetadataException;

import java.io.IOException;

/**
 * Shows the totals selector on a model that carries a business query, and on commit writes the
 * chosen totals and subtotals to the query and reruns it.
 * <p>
 * A command built for the thin client takes the choices from the request as the properties
 * <code>rowTotals</code>, <code>columnTotals</code>, <code>rowSubtotals</code> and
 * <code>columnSubtotals</code> ("1" is on). An unchecked box sends nothing, so they fall back to
 * "0" after every commit.
 */
public class TotalsCommand extends BaseSelectorCommand implements CommandSupportedInterface {

    private final boolean http;

    private String rowTotals;
    private String columnTotals;
    private String rowSubtotals;
    private String columnSubtotals;

    public TotalsCommand() {
        // The no-argument constructor builds a thin-client command.
        this(true);
    }

    /**
     * @param http true when the choices come from request properties rather than a Swing panel
     */
    public TotalsCommand(boolean http) {
        super();
        this.http = http;
        // All four choices start off, as an unchecked box sends nothing.
        resetFlags();
    }

    private void resetFlags() {
        rowTotals = TotalsSelectorInterface.NO_ROW_TOTALS;
        columnTotals = TotalsSelectorInterface.NO_COLUMN_TOTALS;
        rowSubtotals = TotalsSelectorInterface.NO_ROW_SUBTOTALS;
        columnSubtotals = TotalsSelectorInterface.NO_COLUMN_SUBTOTALS;
    }

    protected void show(Object data) {
        // Null when the model has no readable business query; the selector then gets no model.
        TotalsSelectorInterface adapter = BusinessQueryTotalsSelectorAdapter.getAdapter(getModel());
        setSelectorModel(adapter);
        selector.setSelectorModel(adapter);
        super.show(data);
    }

    protected void commit(Object data) throws IOException {
        // The model set at show time wins over whatever the selector holds.
        Object adapter = selectorModel != null ? selectorModel : selector.getSelectorModel();
        if (adapter instanceof TotalsSelectorInterface) {
            TotalsSelectorInterface totals = (TotalsSelectorInterface) adapter;
            if (http) {
                // Column totals apply to every totals adapter; row totals and both kinds of
                // subtotals only to an OLAP one.
                totals.columnTotals(TotalsSelectorInterface.COLUMN_TOTALS.equals(columnTotals));
                if (totals instanceof OLAPTotalsSelectorInterface) {
                    OLAPTotalsSelectorInterface olap = (OLAPTotalsSelectorInterface) totals;
                    // A choice is on only when it equals the "on" constant; any other value, null
                    // included, turns it off.
                    olap.rowTotals(TotalsSelectorInterface.ROW_TOTALS.equals(rowTotals));
                    olap.rowSubtotals(TotalsSelectorInterface.ROW_SUBTOTALS.equals(rowSubtotals));
                    olap.columnSubtotals(TotalsSelectorInterface.COLUMN_SUBTOTALS.equals(columnSubtotals));
                }
                // Back to off, so boxes missing from the next request read as unchecked.
                resetFlags();
            }
            // Any other adapter takes the choices, but nothing is written to a query and no change
            // is reported.
            if (adapter instanceof BusinessQueryTotalsSelectorAdapter)
                apply((BusinessQueryTotalsSelectorAdapter) adapter);
        }
        super.commit(data);
    }

    private void apply(BusinessQueryTotalsSelectorAdapter adapter) throws IOException {
        try {
            // An adapter with nothing to commit leads to no refresh and no event.
            if (!adapter.commit())
                return;
            // A model without a query provider is not refreshed, but the change is still reported.
            if (model instanceof BusinessQueryProviderInterface)
                ((BusinessQueryProviderInterface) model).refreshBusinessQuery(adapter.getBusinessQuery());
        } catch (MetadataException e) {
            throw new IOException(e.getMessage());
        } catch (IntelligentQueryException e) {
            throw new IOException(e.getMessage());
        }
        // the model is the source, as a view of the model takes the event only from it
        eventSource = getModel();
        eventInfo.put("totals", adapter);
        contentsChanged = true;
    }

    /** Totals are offered for a model whose business query can be read. */
    public boolean isSupported(ActionSupportFilter filter) {
        // Uses the same lookup as show, so the command is offered exactly when show would find an
        // adapter.
        return BusinessQueryTotalsSelectorAdapter.getAdapter(filter.getAttribute("model")) != null;
    }

    public String getRowTotals() {
        return rowTotals;
    }

    public void setRowTotals(String rowTotals) {
        this.rowTotals = rowTotals;
    }

    public String getColumnTotals() {
        return columnTotals;
    }

    public void setColumnTotals(String columnTotals) {
        this.columnTotals = columnTotals;
    }

    public String getRowSubtotals() {
        return rowSubtotals;
    }

    public void setRowSubtotals(String rowSubtotals) {
        this.rowSubtotals = rowSubtotals;
    }

    public String getColumnSubtotals() {
        return columnSubtotals;
    }

    public void setColumnSubtotals(String columnSubtotals) {
        this.columnSubtotals = columnSubtotals;
    }
}
