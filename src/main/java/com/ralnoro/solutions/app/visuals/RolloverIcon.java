package com.ralnoro.solutions.app.visuals;

import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * An action icon with no border at rest that rises when the mouse is over it and sinks while it is
 * pressed or, for a toggle, selected.
 */
class RolloverIcon extends ActionIcon {
    private static final long serialVersionUID = 1L;
    /**
     * Two pixels on each side, the same insets as the bevel borders, so the icon does not shift
     * when the border changes.
     */
    private static final Border FLAT = new EmptyBorder(2, 2, 2, 2);
    private static final Border RAISED = new BevelBorder(BevelBorder.RAISED);
    private static final Border LOWERED = new BevelBorder(BevelBorder.LOWERED);

    public RolloverIcon(Action action, boolean smallIcon) {
        super(action, smallIcon);
    }

    public RolloverIcon(Action action, Icon icon) {
        super(action, icon);
    }

    protected void updateGUI() {
        ButtonModel model = getModel();
        if (model == null) {
            setBorder(FLAT);
        } else if ((model.isPressed() && model.isArmed()) || (isToggle() && model.isSelected())) {
            setBorder(LOWERED);
        } else if (model.isRollover() && isEnabled()) {
            setBorder(RAISED);
        } else {
            setBorder(FLAT);
        }
        repaint();
    }
}
