package com.ralnoro.services.plugins.publish.subscriber;

import javax.swing.AbstractAction;

/**
 * Publicly accessible interface for an Action enabler instance.
 */
public interface ActionEnablerInterface
{
   /**
    * Sets the enabled state of the action.
    * @param action The action to enable or disable.
    * @param objects The objects the action applies to.
    */
   void enableAction(AbstractAction action, Object[] objects);
}
