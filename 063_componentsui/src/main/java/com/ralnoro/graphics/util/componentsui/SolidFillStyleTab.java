/*
 * Builds the solid-color editor for a fill style: a titled box of 24 preset color wells in an
 * 8-column grid, with a Custom button below that opens a color chooser. Clicking a well, pressing
 * Enter or Space on a focused well, or confirming the chooser stores the color in solidColor and
 * calls updatePreviewPanel. updatePreviewPanel pushes a new FillStyle built from that color into
 * the inherited previewPanel. initControls works the other way, loading solidColor from the
 * preview panel's current style.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.FillStyle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class SolidFillStyleTab extends FillStyleTab {

    /**
     * Passed as the first argument of every string lookup in this class, together with keys such
     * as "Color.txt" and "Custom.txt".
     */
    public static final String RB_KEY = "SolidFillStyleTab.";

    // Controls
    JButton customButton;

    // FillStyle properties we are editing
    Color solidColor = Color.white;

    public SolidFillStyleTab(FillStyle style) {
        super(style);
    }

    /**
     * Return the currently selected color.
     * @return solid color.
     */
    public Color getSolidColor() {
        // Returns white until initControls, a well or the chooser sets another color.
        return solidColor;
    }

    /**
     * Set up the left half of the FillStyleTab panel.
     */
    public void createLeftPanel() {
        // Place spacing around the outside.
        JPanel boxPanel = new JPanel();
        boxPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        
        // Place everything within a titled, etched border.
        JPanel containerPanel = new JPanel();
        // This titled panel holds the grid and the button, and is the only panel added to the tab,
        // at the end of the method.
        containerPanel.setBorder(new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY,"Color.txt")));
        containerPanel.setLayout(new BorderLayout(5, 5));
        
        // Create all the color wells
        ColorWell[] colorWell = new ColorWell[24];
        
        boxPanel.setLayout(new GridLayout(8, 0, 5, 5));

        // Array order fixes each color's place in the 8-column grid: index i goes to row i / 8,
        // column i % 8, so index 13 lands in row 1, column 5.
        colorWell[0] = new ColorWell(new Color(0, 0, 0));
        colorWell[1] = new ColorWell(new Color(0, 0, 255));
        colorWell[2] = new ColorWell(new Color(0, 128, 0));
        colorWell[3] = new ColorWell(new Color(0, 255, 255));
        colorWell[4] = new ColorWell(new Color(255, 0, 0));
        colorWell[5] = new ColorWell(new Color(255, 0, 255));
        colorWell[6] = new ColorWell(new Color(255, 255, 0));
        colorWell[7] = new ColorWell(new Color(255, 255, 255));
        colorWell[8] = new ColorWell(new Color(192, 192, 192));
        colorWell[9] = new ColorWell(new Color(128, 128, 128));
        colorWell[10] = new ColorWell(new Color(79, 79, 79));
        colorWell[11] = new ColorWell(new Color(64, 64, 64));
        colorWell[12] = new ColorWell(new Color(25, 25, 25));
        colorWell[13] = new ColorWell(new Color(165, 42, 42));
        colorWell[14] = new ColorWell(new Color(233, 216, 232));
        colorWell[15] = new ColorWell(new Color(255, 215, 0));
        colorWell[16] = new ColorWell(new Color(224, 96, 144));
        colorWell[17] = new ColorWell(new Color(0, 255, 0));
        colorWell[18] = new ColorWell(new Color(128, 0, 0));
        colorWell[19] = new ColorWell(new Color(128, 128, 0));
        colorWell[20] = new ColorWell(new Color(255, 165, 0));
        colorWell[21] = new ColorWell(new Color(255, 192, 203));
        colorWell[22] = new ColorWell(new Color(128, 0, 128));
        colorWell[23] = new ColorWell(new Color(255, 96, 96));
        
        // Add mouse and key listeners
        MouseListener mouseListener = new FillStyleMouseListener();
        // A single mouse listener and a single key listener are shared by all 24 wells, because
        // each one reads the chosen well from the event source.
        KeyListener keyListener = new FillStyleKeyListener();
        
        // Zero rows lets GridLayout derive the row count from the number of cells: 24 wells / 8
        // columns = 3 rows.
        JPanel colorWellPanel = new JPanel(new GridLayout(0, 8, 5, 5));
        JPanel borderPanel = new JPanel();
        
        // Fill the panels with color wells
        for (int i = 0; i < colorWell.length; i++) {
            // Each well gets its own BorderLayout wrapper, so it sits in the center and stretches
            // to fill its grid cell.
            borderPanel = new JPanel();
            borderPanel.setLayout(new BorderLayout());
            borderPanel.add(colorWell[i]);
            // The listeners go on the well itself, not on its wrapper, so the event source is
            // always a ColorWell.
            colorWell[i].addMouseListener(mouseListener);
            colorWell[i].addKeyListener(keyListener);
            colorWellPanel.add(borderPanel);
        }
        
        JPanel newPanel = new JPanel(new BorderLayout());
        JPanel customButtonPanel = new JPanel(new FlowLayout());
        customButton = new JButton(RB.getStringResource(RB_KEY,"Custom.txt"));
        customButton.addActionListener(new SolidFillStyleButtonListener());
        customButtonPanel.add(customButton);
        // The button row sits to the south of the grid, and the grid fills the remaining center
        // area.
        newPanel.add(customButtonPanel, BorderLayout.SOUTH);
        newPanel.add(colorWellPanel);
        
        containerPanel.add(newPanel);
        
        add(containerPanel);

    }
    
    /**
     * Update the preview panel with the latest fill style.
     */
    public void updatePreviewPanel() {
        // A new FillStyle is built on each call, with fill and blend set to the same color, so the
        // preview shows one solid color.
        FillStyle style = new FillStyle();
        style.setSolidFillColor(solidColor);
        style.setSolidBlendColor(solidColor);
        previewPanel.setStyle(style);
        previewPanel.repaint();
    }
    
    /**
     * Initialize the controls based on the current settings.
     */
    public void initControls() {
        // Falls back to white when the preview has no style or its style has no solid fill color;
        // the preview itself is not repainted here.
        FillStyle style = previewPanel.getStyle();
        if (style != null) {
            solidColor = style.getSolidFillColor();
        }
        if (solidColor == null) {
            solidColor = Color.white;
        }
    }
    
    /**
     * Listen for clicks on the custom button.
     */
    class SolidFillStyleButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            // The chooser opens on the current color and returns null if the user cancels.
            Color selectedColor = JColorChooser.showDialog(SolidFillStyleTab.this,
                RB.getStringResource(RB_KEY,"CustomColor.txt"),
                solidColor);
            // On cancel the previous color and the preview stay as they were.
            if (selectedColor != null) {
                solidColor = selectedColor;
                updatePreviewPanel();
            }
        }
    }
    
    /**
     * Composite component that provides fill preview.
     */
    class ColorWell extends JPanel implements FocusListener {

        /**
         * Its 1-pixel empty border matches the default 1-pixel LineBorder in focusBorder, so the
         * well keeps the same size when focus swaps the two borders.
         */
        CompoundBorder defaultBorder;

        CompoundBorder focusBorder;

        JPanel fillPreview;

        public ColorWell(Color newColor) {
            // The well must be focusable so that keyboard focus, and with it the key listener, can
            // reach it.
            setFocusable(true);
            addFocusListener(this);

            setLayout(new BorderLayout());
            fillPreview = new JPanel();
            // The color is kept only as the inner panel's background, and getColor reads it back
            // from there.
            fillPreview.setBackground(newColor);
            add(fillPreview);

            defaultBorder = new CompoundBorder(new EmptyBorder(1, 1, 1, 1),
                new BevelBorder(BevelBorder.LOWERED));
            focusBorder = new CompoundBorder(new LineBorder(Color.black),
                new BevelBorder(BevelBorder.LOWERED));

            setBorder(defaultBorder);
        }

        public ColorWell() {
            this((Color) null);
        }

        public Color getColor() {
            return fillPreview.getBackground();
        }

        public void focusGained(FocusEvent evt) {
            // The black line border marks which well Enter or Space will select.
            setBorder(focusBorder);
        }

        public void focusLost(FocusEvent evt) {
            setBorder(defaultBorder);
        }
    }

    /**
     * Mouse listener that selects the color of the color well on
     * mouse release.
     */
    class FillStyleMouseListener extends MouseAdapter {
        /**
         * Selection happens on mouse release rather than on press; the instanceof check skips any
         * source that is not a well.
         */
        public void mouseReleased(MouseEvent evt) {
            if (evt.getSource() instanceof ColorWell) {
                ColorWell well = (ColorWell)evt.getSource();
                solidColor = well.getColor();
                updatePreviewPanel();
            }
        }
    }
    
    /**
     * Key listener that selects a color when the user presses
     * Enter or the spacebar.
     */
    class FillStyleKeyListener extends KeyAdapter {
        public void keyReleased(KeyEvent evt) {
            int keyCode = evt.getKeyCode();
            // Acting on key release means holding the key down selects the color once.
            if (keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_SPACE) {
                // The direct cast depends on this listener being added only to ColorWell
                // instances, as createLeftPanel does.
                ColorWell well = (ColorWell)evt.getSource();
                solidColor = well.getColor();
                updatePreviewPanel();
            }
        }        
    }
}
