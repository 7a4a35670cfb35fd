package com.ralnoro.graphics.sg.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.colorchooser.AbstractColorChooserPanel;

/**
 * Color chooser page of standard colors: a grid with one column per hue (twelve hues, light to
 * dark down the column) and a column of grays; clicking a swatch selects its color.
 */
public class StandardColorChooserPanel extends AbstractColorChooserPanel {

    static final int HUES = 12;
    static final int SHADES = 7;

    /** The color of row (0 = lightest) and column (HUES = the gray column). */
    static Color swatchColor(int row, int col) {
        // With SHADES 7, level is 1 - (row + 1) / 8. The gray column uses white for row 0 and
        // black for row 6; rows 1..5 get 0.75 down to 0.25.
        float level = 1f - (row + 1) / (float) (SHADES + 1);
        if (col == HUES)
            return Color.getHSBColor(0, 0, row == 0 ? 1f : row == SHADES - 1 ? 0f : level);
        // Hues are evenly spaced: 1/12 of the circle, or 30 degrees, per column.
        float h = col / (float) HUES;
        // SHADES / 2 is 3 (integer division). Rows 0..2 have saturation 0.35, about 0.57 and about
        // 0.78; rows 3..6 are fully saturated.
        float s = row < SHADES / 2 ? 0.35f + 0.65f * row / (SHADES / 2) : 1f;
        // Rows 0..3 are at full brightness; rows 4, 5 and 6 darken to 0.8, 0.6 and 0.4.
        float b = row <= SHADES / 2 ? 1f : 1f - 0.6f * (row - SHADES / 2) / (SHADES / 2);
        return Color.getHSBColor(h, s, b);
    }

    protected void buildChooser() {
        JPanel grid = new JPanel(new GridLayout(SHADES, HUES + 1, 2, 2));
        for (int r = 0; r < SHADES; r++) {
            for (int c = 0; c <= HUES; c++) {
                final JPanel swatch = new JPanel();
                swatch.setBackground(swatchColor(r, c));
                swatch.setPreferredSize(new Dimension(14, 14));
                swatch.setBorder(BorderFactory.createLineBorder(Color.gray));
                swatch.addMouseListener(new MouseAdapter() {
                    public void mouseClicked(MouseEvent e) {
                        // Reads the swatch's background when it is clicked.
                        getColorSelectionModel().setSelectedColor(swatch.getBackground());
                    }
                });
                grid.add(swatch);
            }
        }
        add(grid);
    }

    public void updateChooser() {
    }

    public String getDisplayName() {
        return RB.getStringResource("SGColorChooser.", "standard.txt");
    }

    public Icon getSmallDisplayIcon() {
        return null;
    }

    public Icon getLargeDisplayIcon() {
        return null;
    }
}
