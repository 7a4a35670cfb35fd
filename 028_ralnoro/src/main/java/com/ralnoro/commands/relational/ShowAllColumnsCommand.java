/*
 * Reveals every hidden column of a TableView when executed from a Swing action. The table is
 * injected through setTable before execute runs. isSupported inspects a different table, the one
 * under the filter's "table" attribute, and enables the command only when that table has hidden
 * columns. Event source and event info serve ContentsChangedInterface callers, and event info is
 * handed out only while the contents-changed flag is true.
 */
package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.visuals.tableview.TableView;

public class ShowAllColumnsCommand extends BaseCommand implements ContentsChangedInterface,
                                                                  CommandSupportedInterface {
    public static final java.lang.String RB_KEY = "ShowAllColumnsCommand.";
    protected TableView table;
    private java.lang.String actionClass;
    private boolean contentsChanged;
    /**
     * Allocated only by the two-argument constructor; the other constructors leave it null.
     */
    private java.util.HashMap eventInfo;
    private java.lang.Object eventSource;

    public ShowAllColumnsCommand() {
        super();
    }
    
    public ShowAllColumnsCommand(java.lang.String name) {
        super(name);
    }

    public ShowAllColumnsCommand(String name, String actionClass) {
        this(name);
        this.actionClass = actionClass;
        this.eventInfo = new java.util.HashMap(2);
    }

    public void execute(Object event) {
        // A command built without an action class (the no-argument or name-only constructor) fails
        // this comparison, so execute does nothing.
        if ("com.ralnoro.actionprovider.SwingAction".equals(actionClass)) {
            getTable();
            if (table != null)
                table.showAllColumns();
        }       
    }

    public boolean isContentsChanged() {
        return this.contentsChanged;
    }

    public java.util.HashMap getEventInfo() {
        if(this.contentsChanged) {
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
        // An attribute that is not a TableView raises ClassCastException, while a missing
        // attribute simply yields false.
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
}
