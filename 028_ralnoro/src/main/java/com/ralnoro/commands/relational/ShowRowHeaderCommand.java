/*
 * Toggles the row header of a TableView: each execute from a Swing action shows a hidden header or
 * hides a shown one. The table must be set through setTable before execute. isSupported only
 * requires a "table" attribute on the filter, independent of the header's current visibility.
 * Event source and event info are kept for ContentsChangedInterface callers, and event info is
 * returned only while the contents-changed flag holds.
 */
package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.visuals.tableview.TableView;

public class ShowRowHeaderCommand extends BaseCommand implements ContentsChangedInterface,
                                                                 CommandSupportedInterface {
    public static final java.lang.String RB_KEY = "ShowRowHeaderCommand.";
    protected TableView table;
    private java.lang.String actionClass;
    private boolean contentsChanged;
    private java.util.HashMap eventInfo;
    private java.lang.Object eventSource;

    public ShowRowHeaderCommand() {
        super();
    }

    public ShowRowHeaderCommand(java.lang.String name) {
        super(name);
    }
    
    public ShowRowHeaderCommand(String name, String actionClass) {
        this(name);
        this.actionClass = actionClass;
        this.eventInfo = new java.util.HashMap(2);
    }

    public void execute(Object event) {
        // A null or different action class, as left by the shorter constructors, makes this method
        // do nothing.
        if ("com.ralnoro.actionprovider.SwingAction".equals(actionClass)) {
            getTable();

            if (table != null)
            {
                // Flips the current visibility, so a hidden row header becomes visible. Two
                // executions cancel out because no previous state is recorded.
                if(table.isRowHeaderVisible())
                    table.setRowHeaderVisible(false);      
                else
                    table.setRowHeaderVisible(true);      
            }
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
        // Throws ClassCastException when the attribute is not a TableView; a missing attribute
        // returns false.
        TableView table = (TableView) filter.getAttribute("table");
        if (table != null) {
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
