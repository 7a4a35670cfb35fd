/*
 * Un-hides one column of a TableView, chosen by the integer set through setColumn, when run from a
 * Swing action. Callers set the table and the column before execute, and the column is 0 if never
 * set. isSupported checks only that the filter's "table" attribute has some hidden column, not
 * that this particular column is hidden. Event source and event info follow the same
 * contents-changed contract as the other show commands, and event info is returned only while the
 * flag is true.
 */
package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.visuals.tableview.TableView;

public class ShowColumnCommand extends BaseCommand implements ContentsChangedInterface,
                                                              CommandSupportedInterface {
    public static final java.lang.String RB_KEY = "ShowColumnCommand.";
    protected TableView table;
    /**
     * Passed unchanged to TableView.showColumn; this class does no range check on it.
     */
    protected int column;
    private java.lang.String actionClass;
    private boolean contentsChanged;
    private java.util.HashMap eventInfo;
    private java.lang.Object eventSource;

    public ShowColumnCommand() {
        super();
    }

    public ShowColumnCommand(java.lang.String name) {
        super(name);
    }

    public ShowColumnCommand(String name, String actionClass) {
        this(name);
        this.actionClass = actionClass;
        this.eventInfo = new java.util.HashMap(2);
    }

    public void execute(Object event) {
        // Only the two-argument constructor can store this exact action-class string; for any
        // other action class, execute is a no-op.
        if ("com.ralnoro.actionprovider.SwingAction".equals(actionClass)) {
            getTable();
            getColumn();

            if (table != null) {
                table.showColumn(column);
            }
        }
    }

    public boolean isContentsChanged() {
        return this.contentsChanged;
    }

    public java.util.HashMap getEventInfo() {
        if (this.contentsChanged) {
            return this.eventInfo;
        } else {
            return null;
        }
    }

    public java.lang.Object getEventSource() {
        return this.eventSource;
    }

    public void setEventSource(java.lang.Object source) {
        this.eventSource = source;
    }

    public boolean isSupported(ActionSupportFilter filter) {
        // A value that is not a TableView causes ClassCastException, and an absent attribute
        // disables the command.
        TableView table = (TableView) filter.getAttribute("table");
        if (table != null) {
            if (table.getHiddenColumns().size() > 0)
                return true;
        }
        return false;
    }

    public void setTable(TableView table) {
        this.table = table;
    }

    public TableView getTable() {
        return table;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getColumn() {
        return column;
    }
}
