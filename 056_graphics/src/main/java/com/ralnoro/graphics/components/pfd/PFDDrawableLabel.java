/*
 * A list cell renderer that paints a line-style sample next to its name.
 * getListCellRendererComponent stores the cell value's string as the drawable key and takes the
 * list's normal or selection colours. paintComponent maps that key to a label and a stroke width
 * or dash. It fills the background, draws the label at the left and then draws a horizontal line
 * from the label to the right edge. "No Line" shows only text.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Line2D;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class PFDDrawableLabel extends JComponent implements ListCellRenderer {

    /**
     * Prefix passed to RB.getStringResource to look up the localized text of the solid, dashed and
     * none entries.
     */
    public static final String RB_KEY = "PFDDrawableLabel.";
    
    String drawable;
    Line2D line;
    String label;
    
    public PFDDrawableLabel() {
        setOpaque(true);
        setDoubleBuffered(true);
    }
    
    public String getDrawable() {
        return drawable;
    }
    
    public void setDrawable(String s) {
        drawable = s;
    }
    
    /**
     * Every cell asks for the same 80 by 20 size, whatever its label.
     */
    public Dimension getPreferredSize() {
        return new Dimension(80, 20);
    }
    
    /**
     * A single-element dash array gives alternating 5-pixel dashes and 5-pixel gaps.
     */
    static final float dash[] = {5.f};    
    public void paintComponent(Graphics g) {
        Graphics2D g2d = (Graphics2D)g;
        super.paintComponent(g2d);
        g2d.setColor(getBackground());
        g2d.fillRect(0, 0, getWidth(), getHeight());
        g2d.setColor(getForeground());
        
        // Keys must match exactly. If a key matches none of them, label and line keep whatever the
        // previous paint of this shared instance left.
        if (drawable.equals("Solid Line")) {
            label = RB.getStringResource(RB_KEY, "solid.txt");
            line = new Line2D.Double();
            g2d.setStroke(new BasicStroke(1));
        } else if (drawable.equals("Dashed Line")) {
            label = RB.getStringResource(RB_KEY, "dashed.txt");
            line = new Line2D.Double();
            BasicStroke dashed = new BasicStroke(1, BasicStroke.CAP_BUTT,
            BasicStroke.JOIN_MITER, 1, dash, 0);
            g2d.setStroke(dashed);
        } else if (drawable.equals("No Line")) {
            label = RB.getStringResource(RB_KEY, "none.txt");
            line = null;
        } else if (drawable.equals("Line 1")) {
            label = "1";
            line = new Line2D.Double();
            g2d.setStroke(new BasicStroke(1));
        } else if (drawable.equals("Line 2")) {
            label = "2";
            line = new Line2D.Double();
            g2d.setStroke(new BasicStroke(2));
        } else if (drawable.equals("Line 3")) {
            label = "3";
            line = new Line2D.Double();
            g2d.setStroke(new BasicStroke(3));
        } else if (drawable.equals("Line 4")) {
            label = "4";
            line = new Line2D.Double();
            g2d.setStroke(new BasicStroke(4));
        }
        
        TextLayout layout = new TextLayout(
            label, getFont(), new FontRenderContext(null, false, false));
        
        // draw the component name label
        float offset = (getHeight() - layout.getAscent() - layout.getDescent()) /2.f;
        // The offset centres the text box vertically. For example, a height of 20 with ascent 12
        // and descent 3 gives an offset of 2.5 and a baseline at 14.5.
        double labelWidth = layout.getBounds().getWidth();
        layout.draw(g2d, 5.f, offset + layout.getAscent());

        // draw the line
        if (line != null) {
            // The line starts 5 pixels after the label and ends 5 pixels before the right edge, at
            // integer half height. For example, width 80 and a label 10 wide give a line from 20
            // to 75 at y 10.
            line.setLine(5.0 + labelWidth + 5.0, getHeight() / 2, getWidth() - 5, getHeight() / 2);
            g2d.draw(line);
        }
    }
    
    //  This is the only method defined by ListCellRenderer. We just
    // reconfigure this component each time we're called.
    public Component getListCellRendererComponent(
        JList list,
        Object value,            // value to display
        int index,               // cell index
        boolean isSelected,      // is the cell selected
        boolean cellHasFocus)    // the list and the cell have the focus
     {
        // One instance is reused for every cell, so each call overwrites its state. The value must
        // be non-null.
        String s = value.toString();
        setDrawable(s);
        if (isSelected) {
            setBackground(list.getSelectionBackground());
            setForeground(list.getSelectionForeground());
        } else {
            setBackground(list.getBackground());
            setForeground(list.getForeground());
        }
        return this;
    }
}
