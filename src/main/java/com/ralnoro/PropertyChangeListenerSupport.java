package com.ralnoro;

import com.ralnoro.beans.PropertyChangeEvent;

/**
 * Static implementation of the PropertyChangeListener side of
 * ComponentInterface: what a component does with a property change event
 * that it does not handle itself.
 */
final public class PropertyChangeListenerSupport
{
    private PropertyChangeListenerSupport() {}

    /**
     * When the component's own model reports that an unknown set of its
     * properties changed (a null property name), the component shows the
     * model's data again. A named property of the model (its background,
     * its resizable flag, a style) is left to the component's own
     * propertyChange, since refreshing would drop the view's state such as
     * its current cell; any other event is left to the links
     * (PropertyLinkAdaptor) and listeners that asked for it.
     */
    static public void propertyChange(ComponentInterface componentInstance,
        PropertyChangeEvent event)
    {
        if (event == null)
        {
            return;
        }

        // A component without a model (null) refreshes nothing.
        ModelInterface model = componentInstance.getModelInterface();

        // The source is compared by identity. Only an event fired by this very model object, with
        // no property name, causes a refresh.
        if (model != null && event.getSource() == model && event.getPropertyName() == null)
        {
            componentInstance.refresh(model);
        }
    }
}
