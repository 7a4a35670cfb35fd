/*
 * Toggles the column header of a TableView, so each execute from a Swing action flips its
 * visibility and two runs restore the starting state. The table comes from setTable and must be
 * set before execute. isSupported only checks that the filter carries a "table" attribute, so the
 * command is offered for any table whatever its header state. Event info is handed out only while
 * the contents-changed flag is true, next to a settable event source.
 */
package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.visuals.tableview.TableView;

public class ShowColumnHeaderCommand extends BaseCommand implements ContentsChangedInterface,
                                                                    CommandSupportedInterface {
    public static final java.lang.String RB_KEY = "ShowColumnHeaderCommand.";
    protected TableView table;
    private java.lang.String actionClass;
    private boolean contentsChanged;
    private java.util.HashMap eventInfo;
    private java.lang.Object eventSource;

    public ShowColumnHeaderCommand() {
        super();
    }

    public ShowColumnHeaderCommand(java.lang.String name) {
        super(name);
    }
    
    public ShowColumnHeaderCommand(String name, String actionClass) {
        this(name);
        this.actionClass = actionClass;
        this.eventInfo = new java.util.HashMap(2);
    }

    public void execute(Object event) {
        // Commands built without the two-argument constructor have a null action class and skip
        // the toggle entirely.
        if ("com.ralnoro.actionprovider.SwingAction".equals(actionClass)) {
            getTable();

            if (table != null)
            {
                // Reads the current state and writes its opposite, so a visible header becomes
                // hidden. The prior state is not kept, so running the command again is the only
                // way back.
                if(table.isColumnHeaderVisible())
                    table.setColumnHeaderVisible(false);      
                else
                    table.setColumnHeaderVisible(true);      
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
        // A non-TableView attribute raises ClassCastException instead of returning false.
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
