package com.ralnoro.apps.citation.model.rom2.table;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.rom2.CitationReportElement;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.conditions.Condition;
import com.ralnoro.report.models.conditions.Conditions;

/**
 * Keeps the conditional highlighting of a table's data items: each data item's row or column (a
 * crosstab's measure a column of its innermost column group) may refer to one condition, kept in
 * the conditions of the report; the table finds it there as an anchor of the condition.
 */
public class ConditionalHighlightingManager {

    private final CitationTable _table;

    public ConditionalHighlightingManager(CitationTable table) {
        _table = table;
    }

    /** @return a new condition with a unique name, not yet in the report */
    public Condition newCondition() {
        Condition condition = new Condition();
        // The name has the prefix "Condition"; the condition has no parent until applyCondition
        // sets one.
        condition.setName(CitationReportElement.generateID("Condition"));
        return condition;
    }

    /** @return the condition of the data item's row or column, or null */
    public Condition getCondition(DataItemBean dataItem) {
        ViewElement element = getViewElement(dataItem);
        return element == null ? null : element.getCondition();
    }

    /** Puts the condition into the report and refers the data item's row or column to it. */
    public void applyCondition(Condition condition, DataItemBean dataItem) {
        ViewElement element = getViewElement(dataItem);
        // With no row or column for the item, or no condition, nothing changes and any old
        // condition stays.
        if (element == null || condition == null)
            return;
        // The old condition leaves the report list first, so re-applying never leaves an orphan,
        // and applying the same condition twice does not list it twice.
        removeCondition(dataItem);
        Conditions conditions = getConditions(true);
        conditions.getConditionList().add(condition);
        condition.setParent(conditions);
        element.setCondition(condition);
    }

    /** Takes the data item's condition off its row or column and out of the report. */
    public void removeCondition(DataItemBean dataItem) {
        ViewElement element = getViewElement(dataItem);
        if (element == null)
            return;
        Condition condition = element.getCondition();
        // The row or column is cleared even when the report has no conditions list.
        element.setCondition(null);
        // No list is created just to remove from it.
        Conditions conditions = getConditions(false);
        if (condition != null && conditions != null)
            conditions.getConditionList().remove(condition);
    }

    /** Removes the conditions of all data items of the table. */
    public void removeAllConditions() {
        DataItemBean[] items = _table.getResultSetDataItems();
        // A null array of data items means there is nothing to remove.
        for (int i = 0; items != null && i < items.length; i++)
            removeCondition(items[i]);
    }

    private ViewElement getViewElement(DataItemBean dataItem) {
        // Null when the data item is null or the table has no view for its result set id.
        return dataItem == null ? null : CitationTable.findView(dataItem.getResultSetId(), _table.getTable());
    }

    private Conditions getConditions(boolean create) {
        SASReport report = _table.getTable().getSASReport();
        if (report == null)
            return null;
        // The list is created only when the caller asks for it.
        if (report.getConditions() == null && create)
            report.setConditions(new Conditions());
        return report.getConditions();
    }
}
