package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.swing.visuals.LabelView;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.CellRendererPane;
import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolTipUI;

/**
 * This class is a multi-line ToolTipUI that word-wraps the tip text.
 */
class MultiLineToolTipUI extends BasicToolTipUI {
    /**
     * One UI instance is shared by all tool tips, so the static tip and labelView hold whichever
     * tip was installed or sized last.
     */
    static MultiLineToolTipUI sharedInstance = new MultiLineToolTipUI();
    static JToolTip tip;
    protected CellRendererPane rendererPane;
    
    private static LabelView labelView;
    
    /** returns the shared instance of this class.
     * @param c JComponent
     * @return ComponentUI
     */
    public static ComponentUI createUI(JComponent c) {
        return sharedInstance;
    }
    
    /** the constructor
     */
    public MultiLineToolTipUI() {
        super();
    }
    
    /** installs this tooltip
     * @param c JComponent
     */
    public void installUI(JComponent c) {
        super.installUI(c);
        // The static field is overwritten by each install.
        tip = (JToolTip)c;
        rendererPane = new CellRendererPane();
        c.add(rendererPane);
    }
    
    /** called to uninstall this tooltip
     * @param c JComponent to uninstall
     */
    public void uninstallUI(JComponent c) {
        super.uninstallUI(c);
        c.remove(rendererPane);
        rendererPane = null;
    }

    /** paints this component
     * @param g graphics
     * @param c JComponent to paint
     */
    public void paint(Graphics g, JComponent c) {
        Dimension size = c.getSize();
        // labelView is created only in getPreferredSize, so paint depends on sizing having run
        // first.
        labelView.setBackground(c.getBackground());
        // The one-pixel inset on each side matches the one pixel added to width and height in
        // getPreferredSize.
        rendererPane.paintComponent(g, labelView, c, 1, 1, size.width-1, size.height-1, true);
    }
    
    /** returns the preferred size for this component.
     * @param c JComponent
     * @return Dimension
     */
    
    public Dimension getPreferredSize(JComponent c) {
        String tipText = ((JToolTip)c).getTipText();
        // A tip with no text takes no space.
        if (tipText == null) {
            return new Dimension(0,0);
        } else {
            labelView = new LabelView(tipText);
            // A width of 425 with height -1 makes the text wrap at that width, and the height
            // follows from the wrapped lines.
            labelView.setPreferredSpanSize(new Dimension(425, -1));
            labelView.setBorder(BorderFactory.createEmptyBorder(0,2,1,2));
            rendererPane.removeAll();  // drop the previous view before adding the new one
            rendererPane.add(labelView);
            labelView.setWrapStyleWord(true);
            Dimension d = labelView.getPreferredSize();
            d.height += 1;
            d.width += 1;
            return d;
        }
    }
    
    /** called to get the minimum size
     * @param c JComponent
     * @return Dimension
     */
    public Dimension getMinimumSize(JComponent c) {
        // Minimum and maximum equal the preferred size, so the tip is never stretched or squeezed.
        return getPreferredSize(c);
    }
    
    /** called to get the maximum size
     * @param c JComponent
     * @return Dimension
     */
    public Dimension getMaximumSize(JComponent c) {
        return getPreferredSize(c);
    }
}
