/*
 * Lets the user edit the fill color of a PFDBrush. The constructor lays out a fixed-width label, a
 * bevelled preview swatch and a square "..." button inside a titled etched border, then shows the
 * brush's current color in the swatch. Pressing the button opens a color chooser seeded with the
 * brush color. A chosen color is written straight into the brush and the swatch, and cancelling
 * changes nothing.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Brush customizer panel.
 */
public class PFDBrushCustomizerPanel extends JPanel implements ActionListener
{
    /**
     * Resource bundle key for brush strings
     */
    public static final String RB_KEY = "PFDBrushCustomizerPanel.";

    /**
     * Brush object
     */
    PFDBrush brush;
    
    /**
     * Color preview label
     */
    JLabel fillColorPreview;
    
    /**
     * Color dialog button
     */
    JButton fillColor;

    /**
     * Constructor.
     *
     * @param brush The brush to adjust.
     */

    public PFDBrushCustomizerPanel(PFDBrush brush)
    {
        // The caller's brush is edited in place, with no separate apply step, so each choice takes
        // effect immediately.
        this.brush = brush;

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // Fill color.

        JPanel fillPanel1 = new JPanel(new BorderLayout());
        JLabel fillColorLabel = new JLabel(RB.getStringResource(PFDBrushCustomizerPanel.RB_KEY, "color.txt"));
        // Keeps the label's natural height but fixes its width at 100 pixels.
        fillColorLabel.setPreferredSize(new Dimension(100, fillColorLabel.getPreferredSize().height));
        JPanel fillColorPanel = new JPanel(new BorderLayout());
        fillColorPreview = new JLabel();
        // A JLabel paints its background only when opaque, and the swatch needs that background to
        // show the color.
        fillColorPreview.setOpaque(true);
        fillColorPreview.setBorder(new BevelBorder(BevelBorder.LOWERED));
        fillColor = new JButton("...");
        // Both sides are set to the preferred height, which makes the button square.
        fillColor.setPreferredSize(new Dimension(fillColor.getPreferredSize().height, fillColor.getPreferredSize().height));
        fillColor.addActionListener(this);
        
        // In BorderLayout the swatch fills the remaining width and the button keeps its size at
        // the east edge.
        fillColorPanel.add(fillColorPreview, "Center");
        fillColorPanel.add(fillColor, "East");
        fillPanel1.add(fillColorLabel, "West");
        fillPanel1.add(fillColorPanel, "Center");
        add(fillPanel1);
        
        // Add spacer.

        add(Box.createRigidArea(new Dimension(0,5)));

        // Add group border.

        setBorder(new TitledBorder(new EtchedBorder(), 
                                   RB.getStringResource(PFDBrushCustomizerPanel.RB_KEY, "fill.txt")));
        
        // Set the defaults.
        
        setDefaultValues();
    }


    /**
     * Sets the defaults from the brush.
     */

    private void setDefaultValues()
    {
        
        // Only the brush color is shown; its style and paint are not represented in this panel.
        fillColorPreview.setBackground(brush.getColor());

    }

    
    /**
     * Handles actions.
     *
     * @param e Action event.
     */

    public void actionPerformed(ActionEvent e)
    {
     
        // The dialog is modal and returns null when cancelled.
        Color newColor = JColorChooser.showDialog(this, 
                                                  RB.getStringResource(
                                                                                PFDBrushCustomizerPanel.RB_KEY, 
                                                                                "colorDialog.txt"), 
                                                  brush.getColor());
        
        // dialog was cancelled
        if (newColor == null)
            return;
        
        // setColor fires the brush's "color" property change, so listeners on the brush see the
        // new value before the swatch repaints.
        brush.setColor(newColor);
        fillColorPreview.setBackground(newColor);
    }
}
