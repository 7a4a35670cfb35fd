/*
 * Translates keyboard and mouse events on a button into armed, pressed and rollover changes on a
 * button model. The model may be absent, and every handler then does nothing. A press arms the
 * model and presses it. A release only clears pressed, so a model that acts on release while armed
 * sees a completed click. Dragging keeps armed in step with whether the pointer is still over the
 * button.
 */
package com.ralnoro.visuals;

import com.ralnoro.Component;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class DefaultButtonListener extends Component implements ButtonListenerInterface {
    /** Serial version UID */
    static final long serialVersionUID = 694417977459964592L;

    protected ButtonModelInterface model;
    public DefaultButtonListener() {
    }

    public DefaultButtonListener(ButtonModelInterface btnModel) {
        model = btnModel;
    }

    public ButtonModelInterface getButtonModel() {
        return model;
    }

    public void setButtonModel(ButtonModelInterface btnModel) {
        // The change event fires only when a different model object is set.
        if (btnModel != this.model) {
            ButtonModelInterface oldValue = this.model;
            this.model = btnModel;
            firePropertyChange("buttonModel", oldValue, this.model);
        }
    }

    protected boolean isActivationKey(KeyEvent e) {
        int kc = e.getKeyCode();
        char ka = e.getKeyChar();

        // Because && binds tighter than ||, Space and Enter activate even with no model. The
        // accelerator check needs a model and a defined key character; for example, key char 'k'
        // with accelerator 'k' returns true.
        if (model != null &&
                ka != KeyEvent.CHAR_UNDEFINED &&
                ka == model.getKeyAccelerator() ||
                kc == KeyEvent.VK_SPACE ||
                kc == KeyEvent.VK_ENTER) {
            return true;
        }

        return false;
    }

    /**
     * Calls setArmed(true) and setPressed(true) on the button model
     */
    public void keyPressed(KeyEvent evt) {
        if (model != null && isActivationKey(evt)) {
            model.setArmed(true);
            model.setPressed(true);
        }
    }

    /**
     * calls setPressed(false)
     */
    public void keyReleased(KeyEvent evt) {
        if (model != null && isActivationKey(evt)) {
            // Armed is left on, so a model such as DefaultButtonModel fires its action when
            // pressed goes false.
            model.setPressed(false);
        }
    }

    /**
     * Empty method
     */
    public void keyTyped(KeyEvent evt) {
    }

    /**
     * Empty method
     */
    public void mouseMoved(MouseEvent evt) {
    }

    /**
     * sets armed on or off depending on whether the coordinates for the
     * MouseEvent are within the the Button
     */
    public void mouseDragged(MouseEvent evt) {
        if (model != null && model.isPressed()) {
            java.awt.Component comp = (java.awt.Component) evt.getSource();
            Rectangle bounds = comp.getBounds();
            // The event point is in the button's own coordinates, while getBounds is relative to
            // the parent. Zeroing x and y lets contains compare them: bounds (50,20,80,24) become
            // (0,0,80,24), so the point (10,5) counts as inside.
            bounds.x = 0;
            bounds.y = 0;
            if (bounds.contains(evt.getPoint())) {
                model.setRollover(true);
                model.setArmed(true);
            } else {
                model.setRollover(false);
                model.setArmed(false);
            }
        }
    }

    /**
     * Empty method
     */
    public void mouseClicked(MouseEvent evt) {
    }

    /**
     * sets pressed true and armed true and requests focus
     */
    public void mousePressed(MouseEvent evt) {
        // Only the first press of a click sequence arms the button, so the extra press of a double
        // click is ignored.
        if (model != null && evt.getClickCount() == 1) {
            model.setArmed(true);
            model.setPressed(true);
            java.awt.Component button = (java.awt.Component) evt.getSource();
            // Taking focus lets later Space, Enter or accelerator keys reach this button.
            button.requestFocus();
        }
    }

    /**
     * sets pressed false
     */
    public void mouseReleased(MouseEvent evt) {
        if (model != null) {
            // Pressed is cleared even if the pointer has left the button. By then a drag outside
            // has already disarmed the model, so no action results.
            model.setPressed(false);
        }
    }

    /**
     * sets rollover true
     */
    public void mouseEntered(MouseEvent evt) {
        if (model != null)
            model.setRollover(true);
    }

    /**
     * sets rollover false
     */
    public void mouseExited(MouseEvent evt) {
        // Clearing rollover on exit keeps the hover look from sticking after the pointer leaves.
        if (model != null)
            model.setRollover(false);
    }

}
