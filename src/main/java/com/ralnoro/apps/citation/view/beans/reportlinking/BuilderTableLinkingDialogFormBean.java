/*
 * Binds the link dialog to one table: updateForm stores it and offers its result-set data items
 * and its section's by-groups as prompt sources, and setElementAction writes the link back.
 */
package com.ralnoro.apps.citation.view.beans.reportlinking;

import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.report.models.actions.AbstractAction;

/**
 * Link dialog form of a table: the link is followed from the table's cells.
 */
public class BuilderTableLinkingDialogFormBean extends AbstractElementLinkingDialogFormBean
{
    private CitationTable _table;

    public void updateForm(CitationTable table)
    {
        _table = table;
        updateFormFromElement(table, table.getSection());
    }

    protected AbstractAction getElementAction()
    {
        return (_table == null) ? null : _table.getAction();
    }

    protected void setElementAction(AbstractAction action) throws CitationReportException
    {
        // A new link is set on the table element, but removal goes through ActionHelper on the
        // underlying table model; with neither link nothing changes.
        AbstractAction old = _table.getAction();
        if (action != null)
            _table.setAction(action);
        else if (old != null)
            com.ralnoro.apps.citation.model.rom2.actions.ActionHelper.deleteAction(_table.getTable(), old);
    }
}
