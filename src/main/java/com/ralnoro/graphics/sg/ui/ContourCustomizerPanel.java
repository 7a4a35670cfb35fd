/*
 * Builds a vertical panel with a contour type combo box, a reverse-ramp check box and a line
 * customizer, fills them from a ContourInterface, and writes the user's changes back to it.
 * setValues copies the contour's state into the controls. Listeners are attached only after it
 * runs, and setValue detaches them while it swaps the contour, so filling the controls never
 * writes back into the contour. A type change re-checks whether the ramp and line controls apply.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.ContourInterface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel for a contour plot: how the contours are drawn (lines, filled bands, a gradient, or
 * lines with fills), whether the color ramp runs reversed, and the contour line look when the
 * contour has lines.
 */
public class ContourCustomizerPanel extends SGCustomizerPanel implements ActionListener {

    private static final String RB_KEY = "ContourCustomizerPanel.";

    /** Contour display types, as getContourType reports them. */
    static final String[] TYPES = { "LINE", "FILL", "GRADIENT", "LINEFILL", "LINEGRADIENT" };

    private ContourInterface contour;
    private final JComboBox type = new JComboBox(TYPES);
    private final JCheckBox reverse = new JCheckBox();
    private final LineCustomizerPanel line;

    public ContourCustomizerPanel(ContourInterface contour, ColorGrabber cg) {
        this.contour = contour;
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        JPanel typePanel = new JPanel();
        typePanel.setLayout(new BoxLayout(typePanel, BoxLayout.X_AXIS));
        typePanel.add(new JLabel(RB.getStringResource(RB_KEY, "type.txt")));
        typePanel.add(type);
        add(typePanel);
        reverse.setText(RB.getStringResource(RB_KEY, "reverseRamp.txt"));
        add(reverse);
        line = new LineCustomizerPanel(contour, cg);
        add(line);
        // This runs before the listeners are added because setSelectedItem fires an action event,
        // which would otherwise call setContourType during construction.
        setValues();
        type.addActionListener(this);
        reverse.addActionListener(this);
    }

    private void setValues() {
        String t = contour.getContourType();
        boolean known = false;
        // known is true when t matches any entry ignoring case: "fill" matches "FILL" and is then
        // selected as "FILL". A null t matches nothing, so nothing is added or selected.
        for (int i = 0; i < TYPES.length; i++)
            known |= TYPES[i].equalsIgnoreCase(t);
        // A type outside TYPES is added as an extra item so that the combo box can still show it.
        if (t != null && !known)
            type.addItem(t);
        if (t != null)
            type.setSelectedItem(known ? t.toUpperCase() : t);
        reverse.setSelected(contour.isReverseColorRamp());
        reverse.setEnabled(contour.hasRamp());
        line.setEnabled(contour.hasLine());
    }

    /** Shows another contour overlay. */
    public void setValue(Object value) {
        if (!(value instanceof ContourInterface))
            return;
        // Detached so that setValues changing the controls does not write back into the old or new
        // contour.
        type.removeActionListener(this);
        reverse.removeActionListener(this);
        contour = (ContourInterface) value;
        line.setValue(contour);
        setValues();
        type.addActionListener(this);
        reverse.addActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == type) {
            contour.setContourType((String) type.getSelectedItem());
            reverse.setEnabled(contour.hasRamp());
            line.setEnabled(contour.hasLine());
        } else if (e.getSource() == reverse && reverse.isSelected() != contour.isReverseColorRamp()) {
            contour.reverseColorRamp();
        }
    }
}
