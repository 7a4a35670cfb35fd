/*
 * Pastes clipboard contents into a TableView when the command runs from a Swing action. The
 * command always reports itself as supported. getCommandStatus instead decides the status from the
 * filter's "table" attribute and TableViewClipboardAdapter.canPaste, while execute pastes into the
 * table given to setTable.
 */
package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.adapters.TableViewClipboardAdapter;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.util.HashMap;

public class PasteCommand extends BaseCommand implements ContentsChangedInterface,
        CommandSupportedInterface, CommandStatusInterface {
    public final static String RB_KEY = "PasteCommand.";
    protected TableView table;
    private String actionClass;
    private boolean contentsChanged;
    private HashMap eventInfo;
    private Object eventSource;

    public PasteCommand() {
    }

    public PasteCommand(String name) {
        super(name);
    }

    public PasteCommand(String name, String actionClass) {
        this(name);
        this.actionClass = actionClass;
        this.eventInfo = new HashMap(2);
    }

    public void execute(Object source) {
        // With a null action class, as the shorter constructors leave it, execute does nothing.
        if ("com.ralnoro.actionprovider.SwingAction".equals(this.actionClass)) {
            getTable();
            if (this.table != null)
                this.table.paste();
        }
    }

    public boolean isContentsChanged() {
        return this.contentsChanged;
    }

    public HashMap getEventInfo() {
        // Returns null unless contentsChanged is true.
        return this.contentsChanged ? this.eventInfo : null;
    }

    public Object getEventSource() {
        return this.eventSource;
    }

    public void setEventSource(Object source) {
        this.eventSource = source;
    }

    public boolean isSupported(ActionSupportFilter filter) {
        // Supported for every filter, which leaves the paste check to getCommandStatus.
        return true;
    }

    public int getCommandStatus(ActionSupportFilter filter) {
        TableView table =
                (TableView) filter.getAttribute("table");
        // Returns 0 when a table is present and canPaste accepts it, and 16 when either test
        // fails; the null test comes first, so canPaste never receives null.
        return table != null &&
                TableViewClipboardAdapter.canPaste(table) ? 
                0 :
                16;
    }

    public void setTable(TableView table) {
        this.table = table;
    }

    public TableView getTable() {
        return this.table;
    }
}
