package com.ralnoro.swing.visuals.tableview;

import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.ObjectToStringTransform;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/** 
 * DefaultTableCellRenderer is the default class to render data items 
 * in a cell of a table.
 *
 * <p> Values are converted to text with the renderer's transform. By default
 * an ObjectToStringTransform is used that shows nothing for null values.
 * If a split character is set, it is replaced by new lines before display.
 *
 * <p> Colors, font and border set on the renderer are remembered and used for
 * unselected cells; otherwise the table's properties are used.
 */ 
public class DefaultTableCellRenderer extends LabelView 
                                      implements TableCellRenderer, Serializable {

    /**
     * A no focus border.
    */
    protected static Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

    /**
    * Unselected foreground color.
    */
    protected Color unselectedForeground;

    /**
    * Unselected background color.
    */
    protected Color unselectedBackground;

    /**
    * Border.
    */
    protected Border border;

    /**
     * Font set by the user as a cell's renderer.
     * 
     * @see #setFont
     * @see #updateUI
     */
    protected Font font; 

    /**
    * Whether the render is rendering a selected cell.
    */
    protected boolean isSelected;

    /**
    * Transform used to convert object to string for display.
    */
    protected TransformInterface transform;

    /**
    * Character used to split the value into multiple lines.
    */
    protected Character splitCharacter;

    /**
    * Boolean for whether or not the renderer is current computing itself.
    */
    protected boolean gettingRenderer = false;

    /**
    * Locale for rendering values.
    */
    protected  Locale locale;

    // flag used to keep track of whether the user has explicitly set the transform, so a new
    // locale only replaces the default transform
    private boolean defaultTransform;

    /**
    * Whether a selected cell shows as selected only while the table has the focus and the cell
    * is editable.
    */
    protected boolean showSelectionWhenFocusAndEditable;

    /**
    * Constructs a Table Cell Renderer.
    */
    public DefaultTableCellRenderer() {
        // The component is opaque by default so each cell paints its own background; see isOpaque
        // for when that is turned off.
        super();
        setOpaque(true);
        setBorder(noFocusBorder);
        setLineWrap(false);
        transform = new ObjectToStringTransform();
        locale = null; 
        // A null locale means the default ObjectToStringTransform; setLocale may replace it until
        // setTransform is called.
        defaultTransform = true;
        ((ObjectToStringTransform)transform).setNullString(""); // empty string for nulls
    }

    /** 
     * DefaultTableCellRenderer constructor with parameter
     * Constructs a Table Cell Renderer with a split character.
     * @param splitCharacter The split character renderer to use.
     * @see #setSplitCharacter
     * @see #getSplitCharacter
     */
    public DefaultTableCellRenderer(Character splitCharacter) {
        this();

        // Set directly rather than through setSplitCharacter, so no property change is fired
        // during construction.
        this.splitCharacter = splitCharacter;
    } 

    /**
     * Set the locale for this renderer.
     * 
     * @param locale locale to use
     */
    public void setLocale(Locale locale)
    {
        // Try to reset the transform
        this.locale = locale;
        // Only the default transform is replaced; a caller-supplied transform is kept whatever the
        // locale.
        if (defaultTransform && this.locale != null)
        {
            transform = new ObjectToStringTransform(locale);
            ((ObjectToStringTransform)transform).setNullString(""); // empty string for nulls
        }
    }

    /**
     * Retrieve the current locale for this renderer.
     * 
     * @return current locale, or null if the system default locale is used
     */
    public Locale getLocale() {

        return this.locale;
    }


    /**
     * Set the split character for the renderer.
     * 
     * @param splitCharacter Split character used to split the string.
     * @see #getSplitCharacter
     */
    public void setSplitCharacter(Character splitCharacter) { 

        // Reference comparison: two equal Characters held as different objects still count as a
        // change.
        if (this.splitCharacter == splitCharacter) { 
            return;
        }
        Character oldvalue = this.splitCharacter;
        this.splitCharacter = splitCharacter;
        // firePropertyChange in this class passes only "text" on, so this event never reaches
        // listeners.
        firePropertyChange("splitCharacter", oldvalue, splitCharacter); 
    }

    /**
     * Get the current split character.
     * 
     * @return split character currently set
     * @see #setSplitCharacter
     */
    public Character getSplitCharacter() 
    { 
        return splitCharacter;
    }

    /** 
     * Overrides JComponent.setForeground to assign 
     * the unselected-foreground color to the specified color.
     *
     * @param c       set the foreground color to color.
     */
    public void setForeground(Color c) {
        super.setForeground(c);
        // Colors set while rendering, or supplied by the look and feel, are not remembered; only
        // caller-set colors become the unselected defaults.
        if (!gettingRenderer && !(c instanceof javax.swing.plaf.UIResource) ) {
            unselectedForeground = c;
        }
    }


    /** 
     * Overrides JComponent.setBackground to assign 
     * the unselected-background color to the specified color.
     *
     * @param c       set the background color to color.
     */
    public void setBackground(Color c) {
        super.setBackground(c);
        if (!gettingRenderer && !(c instanceof javax.swing.plaf.UIResource)) {
            unselectedBackground = c;
        }
    }


    /** 
     * Sets the border of this component to the specified border.
     * 
     * @param b the border to be rendered for this component
     */
    public void setBorder(Border b) {
        super.setBorder(b);
        // noFocusBorder is excluded so the constructor's default border is not taken as a
        // caller-chosen border.
        if (!gettingRenderer && !(b instanceof javax.swing.plaf.UIResource) && b != noFocusBorder) {
            border = b;
        }
    }


    /**
     * Sets the font for this component.
     * 
     * @param f the font to use
     */
    public void setFont(Font f) {
        super.setFont(f);
        if (!gettingRenderer && !(f instanceof javax.swing.plaf.UIResource)) 
            font = f;
    }


    /**
     * Set the transform for this renderer
     * 
     * @param transform transform to use
     * @see #getTransform
     */
    public void setTransform(TransformInterface transform) {
        if (this.transform != transform) { 
            TransformInterface oldvalue = this.transform;
            this.transform = transform;
            defaultTransform = false;
            // Also dropped by the firePropertyChange override; only "text" changes are sent.
            firePropertyChange("transform", oldvalue, transform); 
        }
    }

    /**
     * Retrieve the transform currently being used by the renderer.
     * 
     * @return transform
     * @see #setTransform
     */
    public TransformInterface getTransform() {
        return transform;
    }


    /** 
     * Notification from the UIManager that the look and feel
     * has changed.
     * 
     */
    public void updateUI() {
        super.updateUI();
        // Clearing the colors makes rendering fall back to the table colors after a look-and-feel
        // change; unselectedForeground and unselectedBackground are left as they are.
        super.setForeground(null);
        super.setBackground(null);
    }

    
    /**
     * Sets whether a selected cell shows as selected only while the table has the focus and the
     * cell is editable (true), or always (false, the default).
     */
    public void setShowSelectionWhenFocusAndEditable(boolean show) {
        this.showSelectionWhenFocusAndEditable = show;
    }

    /**
     * Set whether this cell is selected.
     * 
     * @param selected selection state
     */
    protected void setSelected(boolean selected) {
        this.isSelected = selected;
    }


    /** 
     * Returns the default table cell renderer.
     *
     * @param table      the JTable instance to render
     * @param value      the value to assign to the cell at cell[row, column]
     * @param isSelected true if cell is selected
     * @param hasFocus   true if cell has focus
     * @param row        the row of the cell to render
     * @param column     the column of the cell to render
     */
    public Component getTableCellRendererComponent(JTable table, 
                                                   Object value,
                                                   boolean isSelected, 
                                                   boolean hasFocus, 
                                                   int row, 
                                                   int column) {

        try {
            // While this flag is set, the setters below do not overwrite the caller's remembered
            // colors, font and border; the finally block always clears it.
            gettingRenderer = true;
            if (isSelected && showSelectionWhenFocusAndEditable
                    && !(table.isFocusOwner() && table.isCellEditable(row, column))) {
                isSelected = false;
            }
            setSelected(isSelected);

            // When rendering a "selected" cell, always use tableView properties
            if (isSelected) {
                // A selected cell always uses the table's selection colors, ignoring colors set on
                // the renderer.
                super.setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } else {
                super.setForeground(unselectedForeground != null ? unselectedForeground : table.getForeground());
                super.setBackground(unselectedBackground != null ? unselectedBackground : table.getBackground());
            }

            // Allow the user to set the font
            super.setFont(font != null ? font : table.getFont());

            // Borders
            if (hasFocus) {
                super.setBorder(border != null ? border : UIManager.getBorder("Table.focusCellHighlightBorder"));
                // Focus colors apply only to editable cells and replace both the selection and
                // unselected colors.
                if (table.isCellEditable(row, column)) {
                    super.setForeground(UIManager.getColor("Table.focusCellForeground"));
                    super.setBackground(UIManager.getColor("Table.focusCellBackground"));
                }
            } else {
                super.setBorder(border != null ? border : noFocusBorder);
            }

            // If the split character is set, and we have a value
            // replace the character with a new line
            if (value != null && splitCharacter != null) {
                // The split character is applied before the transform, so the transform receives a
                // String; for example "a|b" with split '|' becomes "a\nb".
                value = value.toString().replace(splitCharacter.charValue(), '\n');
            }

            // Set displayed value, also transform if needed
            setValue(value);
        } finally {
            gettingRenderer = false;
        }
        // One component instance is shared by every cell, so all state must be set again on each
        // call.
        return this;
    }

    
    /** 
     * Overrides LabelView.isOpaque to return false if the background 
     * is the same as that of an opaque parent.
     *
     * @return  false if background is transparent or the same color
     *          as the parent.
     * @see     JComponent#paint
     */
    public boolean isOpaque() {
        Color back = getBackground();
        Component p = getParent();
        if (p != null) {
            // Two levels up: the renderer's parent is the cell renderer pane, whose parent is
            // taken to be the table.
            p = p.getParent();
        }
        // p should now be the JTable.
        boolean temp = (back != null && p != null && back.equals(p.getBackground()) && p.isOpaque());
        // Skipping the background fill when it matches an opaque table saves a paint per cell
        // without changing the result.
        return !temp && super.isOpaque();
    }


    /** 
     * Overrides JComponent.validate to make this method a no-op.
     */
    public void validate() {}


    /** 
     * Overrides JComponent.revalidate to make this method a no-op.
     */
    public void revalidate() {}


    /** 
     * Overrides JComponent.repaint to make this method a no-op.
     *
     * @param tm    how long to wait before repainting in milliseconds.
     * @param x         the x value of the bounding box of the area to be repainted.
     * @param y         the y value of the bounding box of the area to be repainted.
     * @param w         the width of the bounding box of the area to be repainted.
     * @param h         the height of the bounding box of the area to be repainted.
     */
    public void repaint(long tm, int x, int y, int w, int h) {}


    /** 
     * Overrides JComponent.repaint to make this method a no-op.
     *
     * @param r The rectangle to be repainted.
     * @see JComponent#repaint
     */
    public void repaint(Rectangle r) {}


    /** 
     * Overrides JComponent.firePropertyChange.  
     * <p>
     * Only the text property is fired, to reduce the number of events.
     */ 
    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        // Only text changes are fired; listeners for other properties of this renderer get no
        // events.
        if (propertyName != null && propertyName.equals("text")) {
            super.firePropertyChange(propertyName, oldValue, newValue);
        }
    }


    /** 
     * Sets the string value of this cell. First, the value 
     * may be transformed based on the <B>transform</B>. 
     * Then the string of the result is set as the text.
     *
     * @param value The value to assign to this cell.
     * @see #transform
     */
    protected void setValue(Object value) {
        if (transform != null) {
            // Do the conversion using the transform class
            try {
                value = transform.transform(value);
            } catch(TransformException e) {
                // If the conversion fails, leave value as is
            }
        }

        // A null result shows as an empty string; a failed transform shows the value's own
        // toString.
        setText((value == null) ? "" : value.toString());
    }


    /** 
     * Returns whether obj is equal to this object.
     * 
     * @param obj instance to compare
     * @return true if equal.
     */ 
    public boolean equals(Object obj) {
        if (obj instanceof DefaultTableCellRenderer) {
            DefaultTableCellRenderer r = (DefaultTableCellRenderer) obj;
            if (this == r)
                return true;
            else {
                // Two look-and-feel fonts count as equal even when they differ, so renderers using
                // only defaults compare equal.
                if (!(Util.equal(this.getFont(), r.getFont()) || (this.getFont() instanceof javax.swing.plaf.UIResource && r.getFont() instanceof javax.swing.plaf.UIResource)))
                    return false;
                // Split characters are compared by reference, matching setSplitCharacter.
                if (!(this.getSplitCharacter() == r.getSplitCharacter()))
                    return false;
                if (!(Util.equal(this.getForeground(), r.getForeground()) || (this.getForeground() instanceof javax.swing.plaf.UIResource && r.getForeground() instanceof javax.swing.plaf.UIResource)))
                    return false;
                if (!(Util.equal(this.getBackground(), r.getBackground()) || (this.getBackground() instanceof javax.swing.plaf.UIResource && r.getBackground() instanceof javax.swing.plaf.UIResource)))
                    return false;
                if (!(Util.equal(this.getBorder(), r.getBorder()) || (this.getBorder() instanceof javax.swing.plaf.UIResource && r.getBorder() instanceof javax.swing.plaf.UIResource)))
                    return false;
                return true;
            }
        } else {
            return false;
        }
    }


    /** 
     * A subclass for handling Swing user interface defaults.
     */
    public static class UIResource extends DefaultTableCellRenderer implements javax.swing.plaf.UIResource {}

}
