package com.ralnoro.commands.dataselectors;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;

import java.io.IOException;

/**
 * A selector command whose selector works on a model of one selector interface. The model of the
 * viewer serves as its own adapter when it implements that interface; a caller may instead hand
 * an adapter over with {@link #setSelectorModel} before the selector is shown. On commit the
 * adapter's changes are applied through {@link #apply} and the contents are reported changed.
 */
public abstract class BaseAdapterSelectorCommand extends BaseSelectorCommand implements CommandSupportedInterface {

    /**
     * The selector interface the adapter must implement; a model of another type makes show fail.
     */
    private final Class adapterType;

    protected BaseAdapterSelectorCommand(String name, String actionClass, Class adapterType) {
        super(name, actionClass);
        this.adapterType = adapterType;
    }

    /** @return the adapter for the model: the given one if set, else the model itself if it fits */
    protected Object getAdapter(Object model) {
        // A model set with setSelectorModel wins over the viewer's model.
        if (adapterType.isInstance(selectorModel))
            return selectorModel;
        return adapterType.isInstance(model) ? model : null;
    }

    protected void show(Object data) {
        Object adapter = getAdapter(getModel());
        // Show fails at once, naming the type and the model, rather than opening a selector with
        // no adapter.
        if (adapter == null)
            throw new IllegalStateException(adapterType.getName() + " is not available for " + getModel());
        setSelectorModel(adapter);
        selector.setSelectorModel(adapter);
        super.show(data);
    }

    protected void commit(Object data) throws IOException {
        // The adapter held since show is preferred; the selector's own model is read only when the
        // held one does not fit the type.
        Object adapter = adapterType.isInstance(selectorModel) ? selectorModel : selector.getSelectorModel();
        // Contents are reported changed only when apply says the model changed; otherwise the
        // event fields are left as they are.
        if (adapterType.isInstance(adapter) && apply(adapter)) {
            eventSource = this;
            eventInfo.put("selectorModel", adapter);
            contentsChanged = true;
        }
        super.commit(data);
    }

    /**
     * Applies the selector's choices held by the adapter to the model.
     *
     * @return whether the model changed
     */
    protected abstract boolean apply(Object adapter) throws IOException;

    public boolean isSupported(ActionSupportFilter filter) {
        return adapterType.isInstance(filter.getAttribute("model"));
    }
}
