package com.ralnoro.commands.dataselectors;

import com.ralnoro.dataselectors.ranking.RankingSelectorInterface;

/**
 * Shows the ranking selector. The ranking adapter works on the viewer's model (it is given the
 * model when it is not the model itself); its choices are applied as they are set, so a commit
 * reports a change when the values no longer are the ones read from the data model.
 */
public class RankingCommand extends BaseAdapterSelectorCommand {

    public RankingCommand() {
        this(null);
    }

    public RankingCommand(String name) {
        super(name, null, RankingSelectorInterface.class);
    }

    protected Object getAdapter(Object model) {
        Object adapter = super.getAdapter(model);
        // An adapter that is the model itself is not given the model.
        if (adapter != null && adapter != model)
            ((RankingSelectorInterface) adapter).setModel(model);
        return adapter;
    }

    protected boolean apply(Object adapter) {
        RankingSelectorInterface ranking = (RankingSelectorInterface) adapter;
        // Read before the flag is set again, so this reflects edits made since the values were
        // read from the data model.
        boolean changed = !ranking.valuesFromDataModel();
        // Marks the values as matching the data model again, so the next commit reports no change
        // unless they are edited.
        ranking.valuesFromDataModel(true);
        return changed;
    }
}
