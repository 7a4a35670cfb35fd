/*
 * Releases a single held row through a HoldInterface when the command runs from a Swing action.
 * isSupported checks the filter's "heldRows" and "modelRow" attributes, and execute hands the row
 * from setRow to release on the hold object from setHoldInterface.
 */
package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.visuals.tableview.HoldInterface;

import java.util.HashMap;

public class ReleaseRowCommand extends BaseCommand implements
        ContentsChangedInterface, CommandSupportedInterface {
    public final static String RB_KEY = "ReleaseRowCommand.";
    protected HoldInterface hold;
    protected int row;
    private String actionClass;
    private boolean contentsChanged;
    private HashMap eventInfo;
    private Object eventSource;

    public ReleaseRowCommand() {
    }

    public ReleaseRowCommand(String name) {
        super(name);
    }

    public ReleaseRowCommand(String name, String actionClass) {
        this(name);
        this.actionClass = actionClass;
        this.eventInfo = new HashMap(2);
    }

    public void execute(Object source) {
        // A null action class, as the shorter constructors leave it, skips the release.
        if ("com.ralnoro.actionprovider.SwingAction".equals(this.actionClass)) {
            getHoldInterface();
            if (this.hold != null)
                this.hold.release(this.row);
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
        HoldInterface hold =
                (HoldInterface) filter.getAttribute("heldRows");
        Integer modelRow = (Integer) filter.getAttribute("modelRow");
        // A missing modelRow, or one of Integer.MAX_VALUE, gives false. Otherwise the command
        // needs enabled holding and at least one held index, whichever index that is.
        return (modelRow != null && modelRow.intValue() != Integer.MAX_VALUE) &&
                (hold != null && hold.isHoldingEnabled()) &&
                (hold.getHeldIndices().size() > 0);
    }

    public void setHoldInterface(HoldInterface hold) {
        this.hold = hold;
    }

    public HoldInterface getHoldInterface() {
        return this.hold;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getRow() {
        return this.row;
    }
}
