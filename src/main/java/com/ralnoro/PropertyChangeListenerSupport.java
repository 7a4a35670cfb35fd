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
     * A change reported by the component's own model makes the component
     * show the model's data again; any other event is left to the links
     * (PropertyLinkAdaptor) and listeners that asked for it.
     */
    static public void propertyChange(ComponentInterface componentInstance,
        PropertyChangeEvent event)
    {
        if (event == null)
        {
            return;
        }

        ModelInterface model = componentInstance.getModelInterface();

        if (model != null && event.getSource() == model)
        {
            componentInstance.refresh(model);
        }
    }
}
