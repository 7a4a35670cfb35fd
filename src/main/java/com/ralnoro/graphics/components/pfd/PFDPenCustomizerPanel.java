/*
 * Builds a form of three labelled rows (colour, style and width) that edits a PFDPen in place.
 * Each control writes to the pen as soon as it changes, with no apply or cancel step. The panel is
 * its own listener for the colour button, the style combo box and the width spinner, and
 * actionPerformed tells the button and the combo apart by event source. The constructor fills the
 * controls from the pen before attaching the combo and spinner listeners, so loading the pen's
 * values does not write them back.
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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Pen customizer panel: the outline colour, line style and line width of a pen. Changes go to
 * the pen at once, as in {@link PFDBrushCustomizerPanel}.
 */
public class PFDPenCustomizerPanel extends JPanel implements ActionListener, ChangeListener
{
    /**
     * Resource bundle key for pen strings
     */
    public static final String RB_KEY = "PFDPenCustomizerPanel.";

    /** Line style keys, in the order of the PFDPen style constants NONE to DASHDOTDOT. */
    private static final String[] STYLE_KEYS = { "none.txt", "solid.txt", "dashed.txt", "dotted.txt",
                                                 "dashdot.txt", "dashdotdot.txt" };

    /**
     * The pen is held by reference, so every edit reaches whoever else uses this pen at once.
     */
    PFDPen pen;
    JLabel lineColorPreview;
    JButton lineColor;
    JComboBox lineStyle;
    JSpinner lineWidth;

    /**
     * Constructor.
     *
     * @param pen The pen to adjust.
     */
    public PFDPenCustomizerPanel(PFDPen pen)
    {
        this.pen = pen;

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // Line color.
        JPanel colorRow = new JPanel(new BorderLayout());
        JLabel colorLabel = new JLabel(RB.getStringResource(RB_KEY, "color.txt"));
        // A fixed label width of 100 pixels lines up the controls of the three rows.
        colorLabel.setPreferredSize(new Dimension(100, colorLabel.getPreferredSize().height));
        JPanel colorPanel = new JPanel(new BorderLayout());
        lineColorPreview = new JLabel();
        lineColorPreview.setOpaque(true);
        lineColorPreview.setBorder(new BevelBorder(BevelBorder.LOWERED));
        lineColor = new JButton("...");
        // Makes the button square by setting its width to its own preferred height.
        lineColor.setPreferredSize(new Dimension(lineColor.getPreferredSize().height, lineColor.getPreferredSize().height));
        lineColor.addActionListener(this);
        colorPanel.add(lineColorPreview, "Center");
        colorPanel.add(lineColor, "East");
        colorRow.add(colorLabel, "West");
        colorRow.add(colorPanel, "Center");
        add(colorRow);
        add(Box.createRigidArea(new Dimension(0,5)));

        // Line style.
        JPanel styleRow = new JPanel(new BorderLayout());
        JLabel styleLabel = new JLabel(RB.getStringResource(RB_KEY, "style.txt"));
        styleLabel.setPreferredSize(new Dimension(100, styleLabel.getPreferredSize().height));
        // Entries follow STYLE_KEYS, and the code uses an item's index as the pen style value in
        // both directions; reordering the keys would set the wrong styles.
        String[] styles = new String[STYLE_KEYS.length];
        for (int i = 0; i < styles.length; i++)
            styles[i] = RB.getStringResource(RB_KEY, STYLE_KEYS[i]);
        lineStyle = new JComboBox(styles);
        styleRow.add(styleLabel, "West");
        styleRow.add(lineStyle, "Center");
        add(styleRow);
        add(Box.createRigidArea(new Dimension(0,5)));

        // Line width.
        JPanel widthRow = new JPanel(new BorderLayout());
        JLabel widthLabel = new JLabel(RB.getStringResource(RB_KEY, "width.txt"));
        widthLabel.setPreferredSize(new Dimension(100, widthLabel.getPreferredSize().height));
        // Ranges from 0.5 to 20 in steps of 0.5, starting at 1.0 until setDefaultValues loads the
        // pen's width.
        lineWidth = new JSpinner(new SpinnerNumberModel(1.0, 0.5, 20.0, 0.5));
        widthRow.add(widthLabel, "West");
        widthRow.add(lineWidth, "Center");
        add(widthRow);
        add(Box.createRigidArea(new Dimension(0,5)));

        setBorder(new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "line.txt")));

        // Must run before the two listeners below are added; otherwise setSelectedIndex and
        // setValue would fire events and write the same values back to the pen.
        setDefaultValues();
        lineStyle.addActionListener(this);
        lineWidth.addChangeListener(this);
    }

    /**
     * Sets the controls from the pen.
     */
    private void setDefaultValues()
    {
        lineColorPreview.setBackground(pen.getColor());
        int style = pen.getStyle();
        // A style outside the six entries leaves the box on its first item and does not touch the
        // pen.
        if (style >= 0 && style < STYLE_KEYS.length)
            lineStyle.setSelectedIndex(style);
        // Clamps only the shown width into the spinner's range, so 0.2 shows as 0.5 and 35 as 20;
        // the pen keeps its own width until the spinner is changed.
        lineWidth.setValue(Double.valueOf(Math.max(0.5, Math.min(20.0, pen.getLineWidth()))));
    }

    /**
     * Handles the colour button and the style box.
     */
    public void actionPerformed(ActionEvent e)
    {
        // Any other source is taken to be the colour button, the only other control this listener
        // is added to.
        if (e.getSource() == lineStyle) {
            pen.setStyle(lineStyle.getSelectedIndex());
            return;
        }
        // Opens a modal chooser that starts from the pen's current colour.
        Color newColor = JColorChooser.showDialog(this, RB.getStringResource(RB_KEY, "colorDialog.txt"),
                                                  pen.getColor());
        // dialog was cancelled
        if (newColor == null)
            return;
        // Pen and preview change together, and only when a colour was chosen, so the swatch stays
        // in step with the pen.
        pen.setColor(newColor);
        lineColorPreview.setBackground(newColor);
    }

    /**
     * Handles the width spinner.
     */
    public void stateChanged(ChangeEvent e)
    {
        // Runs on every spinner step, so the pen follows each intermediate width; the Double value
        // is narrowed to a float.
        pen.setLineWidth(((Number) lineWidth.getValue()).floatValue());
    }
}
