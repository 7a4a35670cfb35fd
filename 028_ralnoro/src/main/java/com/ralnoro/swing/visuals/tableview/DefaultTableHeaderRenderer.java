package com.ralnoro.swing.visuals.tableview;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.metal.MetalBorders;

/**
 * Renderer for column and row header cells of a table, using the
 * colors and font of the table header or the row header.
 */
public class DefaultTableHeaderRenderer extends DefaultTableCellRenderer {

    /**
     * Border for when the header has focus
     */
    protected Border focusBorder;

    /**
     * Border for when the header does NOT have focus
     */
    protected Border nonFocusBorder;

    /**
     * Outer header cell border taken from the look-and-feel.
     */
    protected Border headerOutsideBorder; 

    /** 
     * DefaultTableHeaderRenderer constructor
     * Constructs a Table Cell Header Renderer
     */
    public DefaultTableHeaderRenderer() {
        super();

        // Set some defaults
        setHorizontalAlignment(7);
        // Vertical alignment 0 centers the label; the horizontal value is kept as given.
        setVerticalAlignment(0);

        // Get the border from the UI manager
        headerOutsideBorder = UIManager.getBorder("TableHeader.cellBorder");

        // If the border is a Metal type, make sure it has a right inset
        if (headerOutsideBorder instanceof MetalBorders.TableHeaderBorder) {
            // A Metal header border with no right inset gets 2 pixels, so header text does not
            // touch the column edge.
            headerOutsideBorder = new MetalBorders.TableHeaderBorder() {
                public Insets getBorderInsets(Component c) {
                    Insets i = super.getBorderInsets(c);
                    if (i.right == 0) {
                        i.right = 2; // The width of the white space to the right of the label
                    }
                    return i;
                }
            };
        }

        // Build the Border for the Focus border
        nonFocusBorder = new BorderUIResource.CompoundBorderUIResource(headerOutsideBorder, noFocusBorder);
        // Both borders are UIResources, so the setBorder override does not remember them as
        // caller-set borders.
        focusBorder = new BorderUIResource.CompoundBorderUIResource(headerOutsideBorder, UIManager.getBorder("Table.focusCellHighlightBorder"));

        // No line wrap by default
        setLineWrap(false);
    }

    /** 
     * DefaultTableHeaderRenderer constructor with parameter
     * Constructs a Table Cell Header Renderer with a split character
     * @param splitCharacter The character used to split the renderer.
     * @see #setSplitCharacter
     * @see #getSplitCharacter
     */
    public DefaultTableHeaderRenderer(Character splitCharacter) {
        this();
        this.splitCharacter = splitCharacter;
    }

    /** 
     * Notification from the UIManager that the L&F (look and feel) has changed.
     * Replaces the current UI object with the latest L&F.
     */
    public void updateUI() {
        super.updateUI();
        // Called during construction too, before the focus borders exist; called through
        // setBorder, so a non-UIResource border would be remembered.
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
    }

    /** 
     * Returns the default table header cell renderer.
     * 
     * @param table      the JTable instance to render
     * @param value      the value to assign to the header cell
     * @param isSelected true if cell is selected
     * @param hasFocus   true if cell has focus
     * @param row        the row of the cell to render
     * @param column     the column of the cell
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        try {
            this.gettingRenderer = true;
            if (table != null) {
                JComponent c = null;
                // Header renderer for a column, otherwise for a row
                if (column != -1 && table.getTableHeader() != null) {
                    c = table.getTableHeader();
                } else if (table instanceof TableView)
                    c = ((TableView) table).getRowHeader();

                // Set foreground and background
                if (c != null) {
                    if (isSelected) {
                        super.setForeground(table.getSelectionForeground());
                        super.setBackground(table.getSelectionBackground());
                    } else {
                        super.setForeground((unselectedForeground != null) ? unselectedForeground : c.getForeground());
                        super.setBackground((unselectedBackground != null) ? unselectedBackground : c.getBackground());
                    }
                    super.setFont((font != null) ? font : c.getFont());
                }
            }

            // If the split character is set, and we have a value
            // replace the character with a new line
            if (value != null && splitCharacter != null) {
                value = value.toString().replace(splitCharacter.charValue(), '\n');
            }

            // Set displayed value, also transform if needed
            setValue(value != null ? value.toString() : "");

            // Borders
            if (hasFocus) {
                // The header borders always replace any caller-set border.
                super.setBorder(focusBorder);
            } else {
                super.setBorder(nonFocusBorder);
            }
        } finally {
            this.gettingRenderer = false;
        }
        return this;
    }

    /**
     * Returns the insets of the cell.
     * 
     * @return the Insets object containing this border's space.
     */
    public Insets getInsets() {
        Insets insets = super.getInsets();

        // Give a Metal header border a right inset when it has none
        if (insets.right == 0 && getBorder() instanceof MetalBorders.TableHeaderBorder) {
            // Matches the 2-pixel gap in the constructor for a Metal border set later, for example
            // by updateUI.
            insets.right = 2;
        }

        return insets;
    }

    /**
     * Returns the Insets object containing this border's space.
     * 
     * @param insets reuseable <code>Insets</code> object
     * @return reference to the <code>insets</code> parameter
     */
    public Insets getInsets(Insets insets) {
        // The given Insets object is filled in and returned, so callers can reuse it without
        // allocating.
        insets = super.getInsets(insets);

        // Give a Metal header border a right inset when it has none
        if (insets.right == 0 && getBorder() instanceof MetalBorders.TableHeaderBorder) {
            insets.right = 2;
        }

        return insets;
    }

}
