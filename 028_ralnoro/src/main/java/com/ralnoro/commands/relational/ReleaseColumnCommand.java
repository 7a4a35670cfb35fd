/*
 * Releases a single held column through a HoldInterface when the command runs from a Swing action.
 * isSupported checks the filter's "heldColumns" and "modelColumn" attributes, and execute passes
 * the column from setColumn to release on the hold object from setHoldInterface.
 */
package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.visuals.tableview.HoldInterface;

import java.util.HashMap;

public class ReleaseColumnCommand extends BaseCommand implements
        ContentsChangedInterface, CommandSupportedInterface {
    public final static String RB_KEY = "ReleaseColumnCommand.";
    protected HoldInterface hold;
    protected int column;
    private String actionClass;
    private boolean contentsChanged;
    private HashMap eventInfo;
    private Object eventSource;

    public ReleaseColumnCommand() {
    }

    public ReleaseColumnCommand(String name) {
        super(name);
    }

    public ReleaseColumnCommand(String name, String actionClass) {
        this(name);
        this.actionClass = actionClass;
        this.eventInfo = new HashMap(2);
    }

    public void execute(Object source) {
        // Acts only when the action class is the SwingAction class name, so instances from the
        // shorter constructors do nothing.
        if ("com.ralnoro.actionprovider.SwingAction".equals(this.actionClass)) {
            getHoldInterface();
            if (this.hold != null)
                this.hold.release(this.column);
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
        Integer modelColumn =
                (Integer) filter.getAttribute("modelColumn");
        // A model column of Integer.MAX_VALUE counts as absent. The test then asks only that some
        // index be held, not this one: with column 4 held and modelColumn 2, it still returns
        // true.
        return (modelColumn != null && modelColumn.intValue() != Integer.MAX_VALUE) &&
                (hold != null && hold.isHoldingEnabled()) &&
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
