/*
 * A white panel that previews a line style: the panel's 5-pixel top and bottom and 10-pixel side
 * empty border surrounds a transparent child that paints one horizontal line across its middle,
 * using the stroke SASLinePatterns returns for the style number.
 */
package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.util.SASLinePatterns;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class LineStyleRenderer extends JPanel {

    private static final long serialVersionUID = 2531906595252831074L;
    
    private LineRenderer lineRenderer = null;

    /**
     * This is the default constructor
     */
    public LineStyleRenderer() {
        super();
        
        lineRenderer = new LineRenderer();
        initialize();
    }
    
    /**
     * The new style is only stored here and nothing asks for a repaint, so it appears the next
     * time the component is painted.
     */
    public void setLineStyle(int style) {
        lineRenderer.setLineStyle(style);
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        this.setLayout(new BorderLayout());
        // At this starting size of 231x53, the border leaves the child 211x43, so the line is
        // drawn at y = 43/2 = 21.
        this.setSize(231, 53);
        this.setBackground(java.awt.Color.white);
        this.setOpaque(true);
        this.setBorder(BorderFactory.createEmptyBorder(5,10,5,10));
        this.add("Center", lineRenderer);

    }
    
    
    class LineRenderer extends JComponent {
        
        private static final long serialVersionUID = -6953692105344779603L;

        int lineStyle = 1;
        
        public LineRenderer() {
            super();
            this.setOpaque(false);
        }
        
        public void setLineStyle(int style) {
            this.lineStyle = style;
        }

        @Override
        protected void paintComponent(Graphics g) {
            // The style number and a width of 1 are passed to SASLinePatterns; the default style
            // is 1.
            BasicStroke bs = SASLinePatterns.getStroke(lineStyle, 1);
            
            Graphics2D g2 = (Graphics2D) g;
            g2.setStroke(bs);
            g.drawLine(0, getHeight()/2, getWidth(), getHeight()/2);
        }        
    }
  
}
