package com.ralnoro.graphics.components.pfd;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * A button of the primitive palette of a {@link PFDView}: it stands for one kind of primitive
 * (such as "Oval Node" or "Link"), whose name is also its action command.
 */
public class PFDPrimitiveButton extends JButton {

    private static final long serialVersionUID = 1L;

    private final String primitiveName;

    public PFDPrimitiveButton(String primitiveName, Icon icon) {
        super(icon);
        this.primitiveName = primitiveName;
        setActionCommand(primitiveName);
        setFocusable(false);
    }

    /** The name of the kind of primitive this button creates. */
    public String getPrimitiveName() {
        return primitiveName;
    }
}
