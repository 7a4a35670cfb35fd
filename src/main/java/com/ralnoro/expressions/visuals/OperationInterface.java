package com.ralnoro.expressions.visuals;

import javax.swing.Icon;

/**
 * A single operation (an operator such as "+" or "AND") that the operation toolbar shows as a
 * button and the expression text pane inserts around the selected text.
 */
public interface OperationInterface {

    /**
     * Returns the unique name of this operation.
     */
    public String getName();

    /**
     * Returns the human readable name of this operation.
     */
    public String getDisplayName();

    /**
     * Returns the short name (the text of the toolbar button when there is no icon).
     */
    public String getSymbol();

    /**
     * Returns the tool tip text of this operation, one value per operation like the symbol and
     * display name.
     */
    public String getToolTip();

    /**
     * Returns the icon of the toolbar button, or null to show the symbol instead.
     */
    public Icon getImageIcon();

    /**
     * Returns the list of the operation's arguments.
     */
    public java.util.List getArgList();

    /**
     * Returns the text formatted with this operation's format string; the selected text is used
     * as the first argument.
     */
    public String formatSelectedText(String text);

    /**
     * As {@link #formatSelectedText(String)}; <code>selStartEnd</code> holds the start (element 0)
     * and end (element 1) of the selection and is updated to what was inserted. Its values may be
     * -1 when not known.
     */
    public String formatSelectedText(String text, int[] selStartEnd);
}
