package com.ralnoro.commands.dataselectors;

import com.ralnoro.dataselectors.memberproperties.MemberPropertiesSelectorInterface;

/**
 * Shows the member properties selector. The selector edits the adapter's list of shown
 * properties in place, so a commit only reports the change.
 */
public class MemberPropertiesCommand extends BaseAdapterSelectorCommand {

    public MemberPropertiesCommand() {
        this(null);
    }

    public MemberPropertiesCommand(String name) {
        super(name, null, MemberPropertiesSelectorInterface.class);
    }

    protected Object getAdapter(Object model) {
        Object adapter = super.getAdapter(model);
        // The locale is passed on only when one is set, so an adapter keeps its own locale when
        // the command has none.
        if (adapter != null && getLocale() != null)
            ((MemberPropertiesSelectorInterface) adapter).setLocale(getLocale());
        return adapter;
    }

    protected boolean apply(Object adapter) {
        // Always reports a change, even when the user edited nothing.
        return true;
    }
}
