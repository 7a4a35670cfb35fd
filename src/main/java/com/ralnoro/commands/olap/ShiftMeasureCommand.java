package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;

/**
 * Moves a measure one place along its axis, in ({@link #MOVE_IN}) or out ({@link #MOVE_OUT}),
 * as {@link ShiftCommand} moves a data item; only a measure is moved.
 */
public class ShiftMeasureCommand extends ShiftCommand {

    public ShiftMeasureCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public ShiftMeasureCommand(String name, boolean swing) {
        super(name, swing);
    }

    /**
     * Any exception while reading the type counts as not a measure, so the command is skipped and
     * disabled instead of failing.
     */
    private static boolean isMeasure(TupleElementInterface element) {
        try {
            return element != null && element.getType() == TupleElementType.MEASURE;
        } catch (Exception e) {
            return false;
        }
    }

    /** Moves the measure; a member that is not a measure is left. */
    public void execute(Object param) {
        // The skipped branch clears contentsChanged, as super.execute does on its own early
        // returns.
        if (isMeasure(getTupleElement()))
            super.execute(param);
        else
            contentsChanged = false;
    }

    /** Disabled on a member that is not a measure. */
    public int getCommandStatus(ActionSupportFilter filter) {
        // isSupported is inherited, so the command is supported on any member but enabled only on
        // a measure.
        return isMeasure(getTupleElement(filter)) ? super.getCommandStatus(filter) : BaseAction.DISABLED;
    }
}
