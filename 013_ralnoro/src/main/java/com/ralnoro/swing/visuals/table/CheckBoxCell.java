/*
 * Presents a table cell's boolean value as a check box whose box and tick are drawn pixel by pixel
 * by the inner CheckedImage icon. initValues installs two shared icon instances: unchecked as the
 * default icon, and checked as both the selected and the pressed icon. getObjectData and
 * setObjectData convert between the selection state and Boolean. Each sizing method and paint
 * first copy the owning cell's effective font onto the label, so measurements match the drawn
 * text. setCell must be called before painting, sizing or a selection change, because those paths
 * dereference cell without a null check.
 */
package com.ralnoro.swing.visuals.table;

import com.ralnoro.visuals.ButtonModelInterface;
import com.ralnoro.visuals.GraphicalCheckBox;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.Resources;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Table cell view that displays its data as a graphical check box.<p>
 * 
 * The check mark is drawn by the inner CheckedImage icon rather than loaded from an image.
 */
public class CheckBoxCell extends GraphicalCheckBox implements CellViewInterface {
    
    // Image for the unchecked appearance
    public static ImageView defaultImageView;
    // Image for the checked appearance
    public static ImageView selectedImageView;
    
    Cell cell;
    
    static {
        // Any Throwable from loading either image is caught and printed, so class loading goes on
        // and a field whose load failed stays null.
        try {
            defaultImageView = new ImageView(Resources.getImage("res/Check0.gif"));
            selectedImageView = new ImageView(Resources.getImage("res/Check1.gif"));
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
    }
    
    /**
     * Create check box cell
     */
    public CheckBoxCell() {
        setFocusPainted(false);
        setHorizontalAlignment(256);
        // Runs after the focus and alignment settings, so every new cell starts out showing the
        // drawn unchecked icon.
        initValues();
    }
    
    /**
     * A selection made through the button model also flags the owning cell as modified, so the
     * table can tell the value was edited.
     */
    protected void buttonModelSelected(ButtonModelInterface buttonModel) {
        super.buttonModelSelected(buttonModel);
        cell.setModified(true);
    }
    
    /**
     * Draws an 11-pixel sunken box offset by 2-pixel insets inside a 16 by 16 preferred size; the
     * insets and size are created lazily and cached per icon.
     */
    class CheckedImage implements IconInterface {
        
        boolean _checked;
        Insets _insets;
        Dimension _prefSize;
        
        public CheckedImage(boolean checked) {
            _checked = checked;
        }

        public void paint(Component c, Graphics g, int x, int y, int width, int height) {
            Color darkShadow = SystemColor.controlDkShadow;
            Color shadow = SystemColor.controlShadow;
            Color controlColor = SystemColor.control;
            Color highlightColor = SystemColor.controlLtHighlight;
            Color foregroundColor = SystemColor.window;
            
            // With x = 0 the box starts at 2, and its outer highlight edge reaches x + imgSize =
            // 13, leaving the last 2 pixels of the 16 as the right inset.
            Insets insets = getInsets();
            x += insets.left;
            y += insets.top;

            int imgSize = 11;

            // Shadow on the outer top and left edges, dark shadow inside them, control colour on
            // the inner bottom and right, and highlight on the outer bottom and right give the
            // sunken bevel.
            g.setColor(shadow);
            g.drawLine(x, y, x + imgSize - 1, y);
            g.drawLine(x, y + 1, x, y + imgSize - 1);

            g.setColor(darkShadow);
            g.drawLine(x + 1, y + 1, x + imgSize - 2, y + 1);
            g.drawLine(x + 1, y + 2, x + 1, y + imgSize - 2);

            g.setColor(controlColor);
            g.drawLine(x + 1, y + imgSize - 1, x + imgSize - 1, y + imgSize - 1);
            g.drawLine(x + imgSize - 1, y + 1, x + imgSize - 1, y + imgSize - 1);

            g.setColor(highlightColor);
            g.drawLine(x, y + imgSize, x + imgSize, y + imgSize);
            g.drawLine(x + imgSize, y, x + imgSize, y + imgSize);
            
            g.setColor(foregroundColor);
            // Fills 11 - 4 + 1 = 8 pixels in each direction from x + 2, exactly the area between
            // the inner bevel lines at x + 1 and x + 10.
            g.fillRect(x + 2, y + 2, imgSize - 4 + 1, imgSize - 4 + 1);
            
            if (_checked) {
                g.setColor(darkShadow);
                // A line with equal endpoints sets one pixel; the dark stroke runs from (x + 8, y
                // + 3) down to (x + 5, y + 8), then rises to (x + 3, y + 6).
                g.drawLine(x + imgSize - 3, y + 3, x + imgSize - 3, y + 3);
                g.drawLine(x + imgSize - 4, y + 4, x + imgSize - 4, y + 5);
                g.drawLine(x + imgSize - 5, y + 6, x + imgSize - 5, y + 7);
                g.drawLine(x + imgSize - 6, y + 8, x + imgSize - 6, y + 8);
                g.drawLine(x + imgSize - 7, y + 7, x + imgSize - 7, y + 7);
                g.drawLine(x + imgSize - 8, y + 6, x + imgSize - 8, y + 6);

                // Shadow pixels placed beside the dark stroke soften its stepped edges.
                g.setColor(shadow);
                g.drawLine(x + imgSize - 4, y + 3, x + imgSize - 4, y + 3);
                g.drawLine(x + imgSize - 3, y + 4, x + imgSize - 3, y + 4);
                g.drawLine(x + imgSize - 5, y + 5, x + imgSize - 5, y + 5);
                g.drawLine(x + imgSize - 4, y + 6, x + imgSize - 4, y + 6);
                g.drawLine(x + imgSize - 5, y + 8, x + imgSize - 5, y + 8);
                g.drawLine(x + imgSize - 6, y + 7, x + imgSize - 6, y + 7);
                g.drawLine(x + imgSize - 7, y + 6, x + imgSize - 7, y + 6);
            }

        }
        
        public Dimension getPreferredSize() {
            if (_prefSize == null) {
                _prefSize = new Dimension(16, 16);
            }
            return _prefSize;
        }
        
        public Insets getInsets() {
            if (_insets == null) {
                _insets = new Insets(2, 2, 2, 2);
            }
            return _insets;
        }
    }
    
    // Shared icons for the checked and unchecked states
    private static CheckedImage _checkedImage;
    private static CheckedImage _unCheckedImage;
    
    /**
     * Install the drawn check box icons
     */
    protected void initValues() {
        imageSet = 0;
        // Both icons are created on the first initValues call and then shared by every
        // CheckBoxCell.
        if (_checkedImage == null) {
            _checkedImage = new CheckedImage(true);
        }
        if (_unCheckedImage == null) {
            _unCheckedImage = new CheckedImage(false);
        }
        setDefaultIcon(_unCheckedImage);
        setSelectedIcon(_checkedImage);
        setPressedIcon(_checkedImage);
    }
    
    public Cell getCell() {
        return cell;
    }
    /**
     * Always returns one of the two Boolean constants; setObjectData ignores anything that is not
     * a Boolean, including null, and leaves the state unchanged.
     */
    public Object getObjectData() {
        if (isSelected()) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
    public void onActiveStateChanged(int oldValue, int newValue, Point point) {
    }
    public void setCell(Cell newCell) {
        cell = newCell;
    }
    
    /**
     * Formatted text input is ignored; getFormattedData still reports "true" or "false" from the
     * selection.
     */
    public void setFormattedData(String s) {
    }
    
    public void setObjectData(Object object) {
        if (object instanceof Boolean) {
            setSelected(((Boolean) object).booleanValue());
        }
    }
    public boolean isPartiallyDisplayed() {
        return false;
    }
    public String getFormattedData() {
        if (isSelected()) {
            return Boolean.TRUE.toString();
        }
        return Boolean.FALSE.toString();
    }
    /**
     * The Graphics argument is not used; the label font is set first so the inherited minimum size
     * reflects the cell's font.
     */
    public int getMinimumHeight(Graphics g) {
        if (label != null) {
            label.setFont(cell.getEffectiveFont());
        }
        return getMinimumSize().height;
    }
    public int getMinimumWidth(Graphics g) {
        if (label != null) {
            label.setFont(cell.getEffectiveFont());
        }
        return getMinimumSize().width;
    }
    public int getPreferredHeight(Graphics g, int width) {
        if (label != null) {
            label.setFont(cell.getEffectiveFont());
        }
        return getPreferredSize().height;
    }
    public int getPreferredInputType() {
        return 0;
    }
    public int getPreferredOutputType() {
        return 0;
    }

    

    /**
     * The component is resized to the cell's current size on every paint; the font and foreground
     * are applied only when there is label text, with black used when the style has no
     * foregroundColor.
     */
    public void paint(Graphics g) {
        int myWidth = cell.getWidth();
        int myHeight = cell.getHeight();
        setSize(myWidth,myHeight);
        if (getText() != null && getText().length() != 0) {
            // Apply the cell's font to the label before painting the text
            if (label != null) {
                label.setFont(cell.getEffectiveFont());
            }
            java.awt.Color color = (java.awt.Color) cell.getEffectiveStylePropertyValue("foregroundColor", java.awt.Color.black);
            setForeground(color);
        }
        super.paint(g);
    }
    
    public int getPreferredWidth(Graphics g, int height) {
        if (label != null) {
            label.setFont(cell.getEffectiveFont());
        }
        return getPreferredSize().width;
    }
    
    public void processFocusEvent(FocusEvent item) {
        super.processFocusEvent(item);
    }
    
    public void processKeyEvent(KeyEvent item) {
        super.processKeyEvent(item);
    }
    
    public void processMouseMotionEvent(MouseEvent item) {
        super.processMouseMotionEvent(item);
    }
    
    public void processMouseEvent(MouseEvent item) {
        super.processMouseEvent(item);
    }
    
    /**
     * The owning cell is asked to repaint first; the component's own repaint runs only while it
     * has a parent container.
     */
    public void repaint() {
        if (cell != null)
            cell.repaint();
        if (getParent() != null) {
            super.repaint();
        }
    }
}
