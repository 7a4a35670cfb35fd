/*
 * Releases every held column at once through a HoldInterface when the command runs from a Swing
 * action. isSupported reads the column hold object from the filter's "heldColumns" attribute, and
 * execute calls releaseAll on the object given to setHoldInterface. The event methods report a
 * flag, a map and a source.
 */
package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.visuals.tableview.HoldInterface;

import java.util.HashMap;

public class ReleaseAllColumnsCommand extends BaseCommand implements
        ContentsChangedInterface, CommandSupportedInterface {
    public final static String RB_KEY = "ReleaseAllColumnsCommand.";
    protected HoldInterface hold;
    protected int column;
    private String actionClass;
    private boolean contentsChanged;
    private HashMap eventInfo;
    private Object eventSource;

    public ReleaseAllColumnsCommand() {
    }

    public ReleaseAllColumnsCommand(String name) {
        super(name);
    }

    public ReleaseAllColumnsCommand(String name, String actionClass) {
        this(name);
        this.actionClass = actionClass;
        this.eventInfo = new HashMap(2);
    }

    public void execute(Object source) {
        // Needs the SwingAction class name as its action class; otherwise execute is a no-op.
        if ("com.ralnoro.actionprovider.SwingAction".equals(this.actionClass)) {
            getHoldInterface();
            if (this.hold != null) {
                this.hold.releaseAll();
            }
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
                (HoldInterface) filter.getAttribute("heldColumns");
        // Offered only when holding is enabled and at least one index is held; a null hold object
        // short-circuits to false before any call is made on it.
        return (hold != null && hold.isHoldingEnabled()) &&
                (hold.getHeldIndices().size() > 0);
    }

    public void setHoldInterface(HoldInterface hold) {
        this.hold = hold;
    }

    public HoldInterface getHoldInterface() {
        return this.hold;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getColumn() {
        return this.column;
    }
}
