/*
 * Builds red, green and blue sliders (0..255). updateChooser copies the model's color into them,
 * and stateChanged builds a color from them and sets it in the selection model. The updating flag
 * breaks the loop between the two: each slider moved by updateChooser would otherwise set the
 * model again from a half-updated color.
 */
package com.ralnoro.graphics.sg.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.colorchooser.AbstractColorChooserPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Color chooser page for any color: red, green and blue sliders (0..255) that follow the
 * selected color and set it when moved.
 */
public class CustomColorChooserPanel extends AbstractColorChooserPanel implements ChangeListener {

    private final JSlider[] sliders = new JSlider[3];
    /**
     * True only while updateChooser is moving the sliders.
     */
    private boolean updating;

    protected void buildChooser() {
        String[] names = { "R", "G", "B" };
        JPanel p = new JPanel(new GridLayout(3, 2, 4, 4));
        for (int i = 0; i < 3; i++) {
            sliders[i] = new JSlider(0, 255, 0);
            sliders[i].setPreferredSize(new Dimension(200, sliders[i].getPreferredSize().height));
            sliders[i].addChangeListener(this);
            p.add(new JLabel(names[i]));
            p.add(sliders[i]);
        }
        add(p);
    }

    public void updateChooser() {
        Color c = getColorFromModel();
        // A null slider means buildChooser has not run yet, so there is nothing to update.
        if (c == null || sliders[0] == null)
            return;
        updating = true;
        sliders[0].setValue(c.getRed());
        sliders[1].setValue(c.getGreen());
        sliders[2].setValue(c.getBlue());
        updating = false;
    }

    public void stateChanged(ChangeEvent e) {
        if (updating)
            return;
        // For example, sliders at 255, 128 and 0 select Color(255, 128, 0), which is always
        // opaque.
        getColorSelectionModel().setSelectedColor(
                new Color(sliders[0].getValue(), sliders[1].getValue(), sliders[2].getValue()));
    }

    public String getDisplayName() {
        return RB.getStringResource("SGColorChooser.", "custom.txt");
    }

    public Icon getSmallDisplayIcon() {
        // With no icons, the chooser tab shows only the name from getDisplayName.
        return null;
    }

    public Icon getLargeDisplayIcon() {
        return null;
    }
}
