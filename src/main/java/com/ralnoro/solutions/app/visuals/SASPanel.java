package com.ralnoro.solutions.app.visuals;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The company band at the top of the about box: the vendor's name in white on the brand blue.
 */
class SASPanel extends JPanel {
    private static final long serialVersionUID = 1L;

    SASPanel() {
        super(new BorderLayout());
        // Opaque so the blue background is painted whatever the look and feel sets.
        setOpaque(true);
        setBackground(SASConstants.SAS_BLUE);
        setBorder(BorderFactory.createEmptyBorder(8, 12, 8, 12));
        JLabel name = new JLabel("Ralnoro Institute Inc.");
        name.setForeground(Color.white);
        // Keeps the label's font family, only bold at 16 points.
        name.setFont(name.getFont().deriveFont(Font.BOLD, 16f));
        add(name, BorderLayout.WEST);
    }
}
