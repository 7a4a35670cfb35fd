package com.ralnoro.swing.visuals.util;

import java.awt.Insets;

import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Insets and borders shared by the Swing panels and dialogs so that they
 * are laid out alike. Classes implement this interface to use the names
 * unqualified. The values are shared: do not change them.
 */
public interface LayoutConstants
{
    /** No insets at all, for example for the margin of a toolbar button. */
    public static final Insets EMPTY_INSETS = new Insets(0, 0, 0, 0);

    /** The margin of a text field or text area. */
    public static final Insets TEXTFIELD_INSETS = new Insets(1, 3, 1, 3);

    /** The border around the contents of a tab, a dialog or a titled panel. */
    public static final Border TAB_BORDER = new EmptyBorder(10, 10, 10, 10);

    /** The border of a panel whose contents are indented below a heading. */
    public static final Border INDENTED_BORDER = new EmptyBorder(0, 20, 0, 0);
}
