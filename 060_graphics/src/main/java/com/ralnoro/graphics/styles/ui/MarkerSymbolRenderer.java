/*
 * A white panel that previews a marker symbol: a transparent child centred in the panel's empty
 * border draws the chosen symbol through Markers, in black and at size 12, at the child's centre.
 */
package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.util.Markers;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class MarkerSymbolRenderer extends JPanel {

    private static final long serialVersionUID = 5028314454692555068L;
    
    private MarkerRenderer markerRenderer = null;

    /**
     * This is the default constructor
     */
    public MarkerSymbolRenderer() {
        super();
        
        markerRenderer = new MarkerRenderer();
        initialize();
    }
    
    /**
     * The symbol is only stored here and nothing asks for a repaint, so a change appears on the
     * next paint.
     */
    public void setMarkerSymbol(int symbol) {
        markerRenderer.setMarkerSymbol(symbol);
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        this.setLayout(new BorderLayout());
        // At this starting size the border leaves the child 211x43, so the marker is centred at
        // (105, 21).
        this.setSize(231, 53);
        this.setBackground(java.awt.Color.white);
        this.setOpaque(true);
        this.setBorder(BorderFactory.createEmptyBorder(5,10,5,10));
        this.add("Center", markerRenderer);

    }
    
    
    class MarkerRenderer extends JComponent {
        
        private static final long serialVersionUID = -8727605255199720605L;

        int markerSymbol = 1;
        
        public MarkerRenderer() {
            super();
            this.setOpaque(false);
        }
        
        public void setMarkerSymbol(int symbol) {
            this.markerSymbol = symbol;
        }

        @Override
        protected void paintComponent(Graphics g) {
                      
            // Both colour arguments are black, so the symbol is drawn in a single colour; the
            // default symbol number is 1.
            Markers.draw(
                    g, 
                    Color.BLACK, 
                    Color.BLACK, 
                    markerSymbol, 
                    12, 
                    getWidth()/2, 
                    getHeight()/2);
 
        }        
    }
  
}
