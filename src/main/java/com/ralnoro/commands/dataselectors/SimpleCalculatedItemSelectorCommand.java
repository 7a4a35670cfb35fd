/*
 * Runs the calculated item selector over a CalculatedItemListInterface adapter. When a commit
 * applies the adapter, the list's pending changes are handed to commitChanges. Cancel clears the
 * list's selection cursor before the base class cancels.
 */
package com.ralnoro.commands.dataselectors;

import com.ralnoro.dataselectors.calculateditems.CalculatedItemListInterface;

/**
 * Shows the calculated item selector; on commit the list's changes are committed to the model.
 */
public class SimpleCalculatedItemSelectorCommand extends BaseAdapterSelectorCommand {

    public SimpleCalculatedItemSelectorCommand() {
        this(null);
    }

    public SimpleCalculatedItemSelectorCommand(String name) {
        this(name, null);
    }

    public SimpleCalculatedItemSelectorCommand(String name, String actionClass) {
        super(name, actionClass, CalculatedItemListInterface.class);
    }

    protected boolean apply(Object adapter) {
        return ((CalculatedItemListInterface) adapter).commitChanges();
    }

    public void cancel(Object data) {
        Object adapter = getSelectorModel();
        // The instanceof check skips clearing the cursor when the selector model is null or not a
        // list, so cancel still reaches the base class.
        if (adapter instanceof CalculatedItemListInterface)
            ((CalculatedItemListInterface) adapter).clearSelectionCursor();
        super.cancel(data);
    }
}
