/*
 * Wraps a plug-in's Action so a menu item can show a copy of its name, icon, short description,
 * mnemonic and accelerator, and keeps that copy in step by listening to the wrapped action's
 * property changes. Running the wrapper forwards the event to the wrapped action unchanged. For an
 * action implementing ConfirmActionInterface, a yes/no dialog titled with the action's name is
 * shown first. The run is dropped on any answer but yes, and also when the action gives no prompt.
 */
package com.ralnoro.console.visuals;

import com.ralnoro.console.plugins.ConfirmActionInterface;
import com.ralnoro.console.plugins.ConfirmWithInputActionInterface;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * Runs a plug-in's action from the console's menus: shows the action's texts and state, and for
 * an action that asks for confirmation runs it only once the user answered yes.
 */
public class ConsoleAction extends AbstractAction implements PropertyChangeListener
{
    private static final long serialVersionUID = 1L;

    /**
     * The properties copied at construction; any other property reaches this wrapper only through
     * a later change event.
     */
    private static final String[] KEYS = { Action.NAME, Action.SMALL_ICON, Action.SHORT_DESCRIPTION, Action.MNEMONIC_KEY, Action.ACCELERATOR_KEY };

    private final Action _action;

    public ConsoleAction(Action action)
    {
        if (action == null)
        {
            throw new IllegalArgumentException("action");
        }
        _action = action;
        for (int i = 0; i < KEYS.length; i++)
        {
            // Keys the wrapped action has no value for are copied as null.
            putValue(KEYS[i], action.getValue(KEYS[i]));
        }
        setEnabled(action.isEnabled());
        // From here on, every property change of the wrapped action also updates this wrapper
        // through propertyChange.
        action.addPropertyChangeListener(this);
    }

    public Action getAction()
    {
        return _action;
    }

    /** Follows the wrapped action's texts and enabled state. */
    public void propertyChange(PropertyChangeEvent event)
    {
        // The enabled state is read again from the action rather than taken from the event. Every
        // other property, including ones outside KEYS, is copied under its own name.
        if ("enabled".equals(event.getPropertyName()))
        {
            setEnabled(_action.isEnabled());
        }
        else
        {
            putValue(event.getPropertyName(), event.getNewValue());
        }
    }

    public void actionPerformed(ActionEvent event)
    {
        if (isConfirmed(event))
        {
            _action.actionPerformed(event);
        }
    }

    private boolean isConfirmed(ActionEvent event)
    {
        if (!(_action instanceof ConfirmActionInterface))
        {
            return true;
        }
        final ConfirmActionInterface confirm = (ConfirmActionInterface) _action;
        // An action that also implements ConfirmWithInputActionInterface supplies its prompt
        // through getConfirmWithInputPrompt. The cast to Object gives both branches of the
        // conditional one type.
        final Object message = (_action instanceof ConfirmWithInputActionInterface)
            ? (Object) ((ConfirmWithInputActionInterface) _action).getConfirmWithInputPrompt()
            : confirm.getConfirmPrompt();
        if (message == null)
        {
            // nothing to ask: the action found nothing to work on
            return false;
        }
        // The event's source, such as the menu item, is the dialog's parent when it is a
        // Component; otherwise JOptionPane uses its default frame.
        final Component parent = (event != null && event.getSource() instanceof Component) ? (Component) event.getSource() : null;
        final Object title = getValue(Action.NAME);
        final int answer = JOptionPane.showConfirmDialog(parent, message, title == null ? null : title.toString(),
                                                         JOptionPane.YES_NO_OPTION, confirm.getMessageType());
        // No, and closing the dialog (CLOSED_OPTION), both count as not confirmed.
        return answer == JOptionPane.YES_OPTION;
    }
}
