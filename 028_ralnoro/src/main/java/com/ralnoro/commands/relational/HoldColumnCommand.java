/*
 * Holds one table column through a HoldInterface when the command runs from a Swing action. The
 * action provider first calls isSupported with a filter that carries the column hold object under
 * "heldColumns" and the model column under "modelColumn". The caller then supplies the hold object
 * and the column through the setters. execute passes both, with the orientation fixed at
 * construction, to hold. The ContentsChangedInterface methods expose a flag, an event-info map and
 * an event source.
 */
package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.visuals.tableview.HoldInterface;

import java.util.HashMap;

public class HoldColumnCommand extends BaseCommand implements ContentsChangedInterface,
        CommandSupportedInterface {
    public final static String RB_KEY = "HoldColumnCommand.";
    protected HoldInterface hold;
    protected int column;
    private String actionClass;
    private boolean contentsChanged;
    private HashMap eventInfo;
    private Object eventSource;
    private int orientation;

    public HoldColumnCommand() {
        this(null);
    }

    public HoldColumnCommand(String name) {
        this(name, null);
    }

    public HoldColumnCommand(String name, String actionClass) {
        // Constructors that take no orientation use 10.
        this(name, actionClass, 10);
    }

    public HoldColumnCommand(int orientation) {
        this(null, orientation);
    }

    public HoldColumnCommand(String name, int orientation) {
        this(name, null, orientation);
    }

    public HoldColumnCommand(String name, String actionClass, int orientation) {
        super(name);
        this.actionClass = actionClass;
        this.orientation = orientation;
        this.eventInfo = new HashMap(2);
    }

    public void execute(Object source) {
        // Acts only when the action class is exactly the SwingAction class name, so an instance
        // from the one- or no-argument constructor, whose action class is null, does nothing here.
        if ("com.ralnoro.actionprovider.SwingAction".equals(this.actionClass)) {
            getHoldInterface();
            if (this.hold != null)
                this.hold.hold(this.column, this.orientation);
        }
    }

    public boolean isContentsChanged() {
        return this.contentsChanged;
    }

    public HashMap getEventInfo() {
        // Hands out the map only while contentsChanged is true; otherwise callers get null.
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
        // The groups are joined with &&, so a null hold object yields false before
        // isHoldingAllowed or isHeld is called on it. A modelColumn of Integer.MAX_VALUE is
        // refused just like a missing one, and so is a column that is already held.
        return (modelColumn != null && modelColumn.intValue() != Integer.MAX_VALUE) &&
                (hold != null && hold.isHoldingEnabled()) &&
                (hold.isHoldingAllowed(this.orientation)) &&
                (!hold.isHeld(modelColumn.intValue()));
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
