package com.ralnoro.swing.visuals.dataselectors.sort;

/**
 * The sort selector of the OLAP table view. Its command supplies {@link SortedItem}s whose IDs
 * name the data items of the query, and the dialog takes its title from the command.
 */
public class OLAPSortSelector extends SortSelector {

    /**
     * Layout and model handling come unchanged from SortSelector; only the dialog title differs.
     */
    public OLAPSortSelector() {
        super();
    }

    public String getDialogTitle() {
        // The command's name is the localized title of the sort action; without a command the
        // plain sort title is used.
        return command != null && command.getName() != null ? command.getName() : super.getDialogTitle();
    }
}
