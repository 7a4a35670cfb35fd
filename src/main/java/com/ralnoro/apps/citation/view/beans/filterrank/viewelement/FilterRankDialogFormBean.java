package com.ralnoro.apps.citation.view.beans.filterrank.viewelement;

import com.ralnoro.commands.dataselectors.FilterAndRankSelectorCommand;
import com.ralnoro.servlet.tbeans.dataselectors.filterandrank.html.FilterAndRankSelector;

import org.apache.struts.action.ActionForm;

/**
 * Form bean of the filter and rank dialog of a report element; it keeps the dialog's selector and
 * the command that applies its choices to the element's query between the requests of the dialog.
 */
public class FilterRankDialogFormBean extends ActionForm
{
    /**
     * Transient, so the command is not serialized with the form; once the form is restored it is
     * null and getSelector returns null.
     */
    private transient FilterAndRankSelectorCommand _command;

    public FilterAndRankSelectorCommand getCommand()
    {
        return _command;
    }

    public void setCommand(FilterAndRankSelectorCommand command)
    {
        _command = command;
    }

    public FilterAndRankSelector getSelector()
    {
        // Null when no command is set; the cast expects the command's selector to be a
        // FilterAndRankSelector.
        return _command == null ? null : (FilterAndRankSelector) _command.getSelector();
    }

    /** Names the selector by its id: the selector's own toString writes its page. */
    public String toString()
    {
        FilterAndRankSelector selector = getSelector();
        return getClass().getName() + "[selector=" + (selector == null ? null : selector.getId()) + "]";
    }
}
