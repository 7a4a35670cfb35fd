package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.visuals.util.AbstractWeakActionPropertyChangeListener;
import com.ralnoro.solutions.util.ToggleStateAction;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.DefaultButtonModel;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * An action icon, this will be a simple button.
 * Only the button icon will be display.
 *
 *
 */
class ActionIcon extends JLabel 
    implements ActionListener, ChangeListener, PropertyChangeListener {
    private Action _action;
    private ButtonModel _model;
    private MouseListener _listener;
    private boolean _toggle;
    private boolean _smallIcon;
    private Icon _icon;

    /**
     * Constructor
     */
    public ActionIcon(Action action) {
        this(action, true);
    }

    /**
     * Constructor
     */
    public ActionIcon(Action action, boolean smallIcon) {
        _action = action;
        _smallIcon = smallIcon;
        initialize();
    }

    /**
     * Constructor
     */
    public ActionIcon(Action action, Icon icon) {
        _action = action;
        _icon = icon;
        initialize();
    }

    private void initialize() {
        // The icon is set before the model so the label has a size from the start.
        updateIcon(false);
        // set the gui
        setModel(newButtonModel());
        setToggle(false);
        // The listener is kept so ActionLabel can share it with its text label.
        addMouseListener(_listener = newMouseListener());
        // should be invoked via setModel, but just in case
        updateModelFromAction();
        // create inner listener class
        // only allow inner weak listener class to listener to action
        _action.addPropertyChangeListener(
            new ActionIconListener(this, _action));
    }

    /**
     * Is the button using a small icon, default true
     */
    public boolean isSmallIcon() {
        return _smallIcon;
    }

    /**
     * Set if this button will use a small icon
     */
    public void setSmallIcon(boolean newValue) {
        _smallIcon = newValue;
        updateIcon(true);
    }

    /**
     * Set the icon for this button
     * @param refresh true to repaint this JComponent
     */
    private void updateIcon(boolean refresh) {
        // An explicit icon wins; otherwise a large icon is tried when not small, then the small
        // icon, then a blank 16x16 or 32x32 placeholder.
        Icon icon = _icon;
        // try the icon first
        if (icon == null) {
            // get the right icon for this button
            if (!isSmallIcon()) {
                icon = (Icon)_action.getValue("LargeIcon");
            }
            // lets try to get a small icon
            if (icon == null) {
                icon = (Icon)_action.getValue(Action.SMALL_ICON);
            }
            // the icon is still null, create an empty one
            if (icon == null) {
                icon = new EmptyIcon(isSmallIcon());
            }
        }
        setIcon(icon);
        if (refresh) {
            revalidate();
            repaint();
        }
    }

    /**
     * The button model
     */
    protected ButtonModel newButtonModel() {
        return new DefaultButtonModel();
    }

    /**
     * New mouse listener
     */
    protected MouseListener newMouseListener() {
        return new ButtonMouseListener(this);
    }

    /**
     * Override to update the GUI when the state changes
     */
    protected void updateGUI() {
    }

    public Action getAction() {
        return _action;
    }

    /**
     */
    public ButtonModel getModel() {
        return _model;
    }

    public void setModel(ButtonModel model) {
        if (_model != null) {
            // Only the change listener is removed from an old model; the action listener stays
            // attached to it.
            _model.removeChangeListener(this);
        }
        _model = model;
        // The new model is synchronised with the action's state before listeners are attached, so
        // no change event fires for it.
        updateModelFromAction();
        if (_model != null) {
            _model.addChangeListener(this);
            _model.addActionListener(this);
        }
    }

    public boolean isToggle() {
        return _toggle;
    }

    /**
     * Return the mouse listeners that will listen to all
     * mouse events for this component.
     */
    public MouseListener getMouseListener() {
        return _listener;
    }

    /**
     */
    public void setToggle(boolean newValue) {
        if (isToggle() == newValue) {
            return;
        }
        _toggle = newValue;
        // make sure that the model is usingt eh right
        // selection technique
        updateModelFromAction();
    }

    /**
     * The state hash changed
     */
    public void stateChanged(ChangeEvent event) {
        updateGUI();
    }

    /**
     * Perform the action
     */
    public void actionPerformed(ActionEvent e) {
        // just perform the action
        getAction().actionPerformed(e);
    }

    /**
     * The action's state has changed
     */
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getSource() == getAction() &&
            ToggleStateAction.STATE_PROPERTY.equals(evt.getPropertyName())) {
            updateModelFromAction();
        }
    }

    /**
     * Update the state of the button model.
     */
    private void updateModelFromAction() {
        Object state = getAction().getValue(ToggleStateAction.STATE_PROPERTY);
        // Only Boolean.TRUE by identity selects the model; a separately built true Boolean or null
        // leaves it unselected.
        getModel().setSelected(state == Boolean.TRUE);
        updateGUI();
    }

    /**
     * A mouse listener that can change this action icon's
     * button state.
     */
    static public class ButtonMouseListener
        extends MouseAdapter {
        private ActionIcon _button;

        /**
         * Constructor
         */
        public ButtonMouseListener(ActionIcon button) {
            _button = button;
        }

        /**
         * Get the action button
         */
        public final ActionIcon getActionIcon() {
            return _button;
        }

        /**
         * Mouse entered the button
         */
        public void mouseEntered(MouseEvent event) {
            ButtonModel model = _button.getModel();
            model.setRollover(true);
            if (model.isPressed()) {
                model.setArmed(true);
            }
        }

        /**
         */
        public void mouseExited(MouseEvent e) {
            ButtonModel model = _button.getModel();
            model.setRollover(false);
            model.setArmed(false);
        } // mouseExited

        /**
         * Mouse pressed
         */
        public void mousePressed(MouseEvent e) {
            ButtonModel model = _button.getModel();
            if (!model.isEnabled()) {
                // do nothing if the button is disabled
                return;
            }
            if (!model.isArmed()) {
                model.setArmed(true);
            }
            model.setPressed(true);
        } // mousePressed

        /**
         * Mouse released
         */
        public void mouseReleased(MouseEvent e) {
            ButtonModel model = _button.getModel();
            if (_button.isToggle()) {
                // A toggle flips selection only if the release comes while still armed, so
                // dragging off the icon cancels the toggle.
                if (model.isArmed()) {
                    model.setSelected(!model.isSelected());
                } // if armed
            } // if toggle
            model.setPressed(false);
            model.setArmed(false);
        } // mouseReleased

    } // class ButtonMouseListener

    /**
     * The empty icon would be set in the case that no small
     * or large icon is provided.
     */
    private static class EmptyIcon implements Icon {
        private boolean _smallIcon;

        public EmptyIcon(boolean smallIcon) {
            _smallIcon = smallIcon;
        }

        public int getIconHeight() {
            return _smallIcon ? 16 : 32;
        }

        public int getIconWidth() {
            return _smallIcon ? 16 : 32;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
        // Do Nothing
        }

    }

    static class ActionIconListener
        extends AbstractWeakActionPropertyChangeListener {
        public ActionIconListener(ActionIcon aIcon, Action action) {
            super(aIcon, action);
        }

        public void onPropertyChange(PropertyChangeEvent event) {
            ActionIcon aIcon = (ActionIcon)getTarget();
            aIcon.propertyChange(event);
        }

    }
}
