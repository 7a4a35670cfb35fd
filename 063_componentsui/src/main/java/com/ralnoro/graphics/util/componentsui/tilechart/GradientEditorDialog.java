/*
 * A modal Swing dialog edits a TileChart's continuous colour spectrum through a GradientSlider, a
 * marker combo box and a colour editor. Each time it is shown, it reloads the controls from the
 * chart's model and takes a snapshot of the palette type and spectrum. Every property change from
 * the slider writes the slider's markers straight back into the model as a spectrum and sets
 * palette type 11806, so edits take effect on the chart at once. The combo and colour editor work
 * on the selected marker, New and Delete add or remove slider markers, and Cancel puts the
 * snapshot back while OK keeps the changes.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.components.ColorPosition;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.GradientSlider;
import com.ralnoro.graphics.util.componentsui.GradientSlider.GradientMarker;
import com.ralnoro.graphics.util.componentsui.GraphUtil;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 *  This dialog is used to edit the TileChart's gradient color spectrum.
 */
public class GradientEditorDialog extends JDialog {

    /**
     * Prefix passed along with each resource name when the dialog's texts are looked up.
     */
    public static final String RB_KEY = "GradientEditorDialog.";

    //controls
    JButton cancelBtn, okBtn;
    /**
     * Holds the slider's GradientMarker objects; its selection decides which marker the colour
     * editor shows and edits and which one Delete removes.
     */
    JComboBox markersCombo;
    ColorEditorComponent colorsEditor;
    JButton newBtn, deleteMarkerBtn;
    /**
     * Built on the first New click and reused for later clicks.
     */
    NewMarkerDialog newMarkerDialog = null;
    GradientSlider gradientSlider;


    TileChart tileChart; //reference to a TileChart with continuous data elements
    /**
     * Filled by saveChart each time the controls are initialised, and written back to the chart by
     * restoreChart when Cancel is pressed.
     */
    int colorPaletteTypeSaved; //saved version of TileChart's color palette
    ColorPosition[] colorPositionsSaved; //saved version of TileChart's continous color spectrum
    /**
     * Only the button listener reads this flag; it stays false until createDialog finishes, and
     * initControls clears it while the controls are being refreshed.
     */
    boolean updateControls = false; //used to stop certain events from propagating down
    
    /**
     * Constructor. Creates a new modal dialog using the given frame and TileChart.
     * 
     * @param frame parent frame
     * @param tileChart tile chart
     */
    public GradientEditorDialog(Frame frame, TileChart tileChart) {
        super(frame);
        createDialog(tileChart);
    }

    /**
     * Constructor. Creates a new modal dialog using the given dialog and TileChart.
     * 
     * @param dialog parent dialog
     * @param tileChart tile chart
     */
    public GradientEditorDialog(Dialog dialog, TileChart tileChart) {
        super(dialog);
        createDialog(tileChart);
    }

    /**
     * Showing the dialog first refreshes the controls and takes a new snapshot, so Cancel undoes
     * only the changes made while the dialog was open this time.
     */
    @Override
    public void setVisible(boolean vis) {
        if (vis) {
            initControls();
        }
        super.setVisible(vis);
    }

    /**
     * Saves the state of the tilechart.
     * 
     */
    protected void saveChart() {
        colorPaletteTypeSaved = tileChart.getGraphModel().getColorPaletteType();
        colorPositionsSaved = tileChart.getGraphModel().getDataElementStyles().getContinuousColorSpectrum();
    }
    
    /**
     * The panels are built before initControls because the update methods read the slider, the
     * combo, the colour editor and the Delete button. The content pane ends up with the slider at
     * NORTH, the breakpoints panel at CENTER (added without a constraint) and the OK/Cancel row at
     * SOUTH.
     */
    private void createDialog(TileChart tileChart) {
        setResizable(false);
        setModal(true);
        setTitle(RB.getStringResource(RB_KEY, "GradientEditor.txt"));
        this.tileChart = tileChart;
        this.getContentPane().setLayout(new java.awt.BorderLayout(10, 10));

        JPanel buttonPanel = getButtonPanel();

        initTopPanel();

        initBreakpointsPanel();

        this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        initControls();

        // Button clicks are acted on only from this point, after the controls hold the chart's
        // values.
        updateControls = true;

        pack();
    }

    protected void initBreakpointsPanel() {
        JPanel panel = new JPanel(new BorderLayout(5, 5));

        TitledBorder titleBorder = new TitledBorder(
                new EtchedBorder(),
                RB.getStringResource(RB_KEY, "Breakpoints.txt"));
        CompoundBorder border = new CompoundBorder(
                new EmptyBorder(0, 10, 0, 10),
                new CompoundBorder(
                        titleBorder,
                        new EmptyBorder(5, 5, 5, 5)));
        panel.setBorder(border);

        JPanel markerColorPanel = new JPanel(new BorderLayout(15, 15));

        // Labels and controls sit in two one-column grids with the same gaps, so each label lines
        // up with the control on its row.
        JPanel leftPanel = new JPanel(new GridLayout(0, 1, 5, 5));
        String markersString = RB.getStringResource(RB_KEY, "Markers.txt");
        JLabel markersLbl = new JLabel(Util.getLabelWithoutMnemonic(markersString));
        GraphUtil.setMnemonic(markersLbl, markersString);
        leftPanel.add(markersLbl);
        String colorsString = RB.getStringResource(RB_KEY, "Colors.txt");
        JLabel colorsLbl = new JLabel(Util.getLabelWithoutMnemonic(colorsString));
        GraphUtil.setMnemonic(colorsLbl, colorsString);
        leftPanel.add(colorsLbl);
        markerColorPanel.add(leftPanel, BorderLayout.WEST);

        JPanel rightPanel = new JPanel(new GridLayout(0, 1, 5, 5));
        markersCombo = new JComboBox();
        rightPanel.add(markersCombo);

        markersCombo.addActionListener(new GradientEditorDialogComboListener());
        colorsEditor = new ColorEditorComponent(null);
        rightPanel.add(colorsEditor);
        markerColorPanel.add(rightPanel);
        colorsEditor.addActionListener(new GradientEditorDialogColorListener());
        markersLbl.setLabelFor(markersCombo);
        colorsLbl.setLabelFor(colorsEditor);
        panel.add(markerColorPanel);

        JPanel newDeletePanel = new JPanel(new GridLayout(0, 2, 5, 5));
        String newString = RB.getStringResource(RB_KEY, "New.txt");
        newBtn = new JButton(Util.getLabelWithoutMnemonic(newString));
        newDeletePanel.add(newBtn);
        GraphUtil.setMnemonic(newBtn, newString);
        newBtn.addActionListener(new GradientEditorDialogButtonListener());

        String deleteString = RB.getStringResource(RB_KEY, "DeleteMarker.txt");
        deleteMarkerBtn = new JButton(Util.getLabelWithoutMnemonic(deleteString));
        newDeletePanel.add(deleteMarkerBtn);
        deleteMarkerBtn.addActionListener(new GradientEditorDialogButtonListener());
        GraphUtil.setMnemonic(deleteMarkerBtn, deleteString);
        panel.add(newDeletePanel, BorderLayout.SOUTH);

        getContentPane().add(panel);
    }

    protected void initTopPanel() {
        JPanel topPanel = new JPanel(new BorderLayout(15, 15));
        topPanel.setBorder(new EmptyBorder(10, 10, 0, 10));

        // Starts with no colours or positions; updateGradientSlider fills it in from the chart.
        gradientSlider = new GradientSlider(null, null);
        topPanel.add(gradientSlider);
        gradientSlider.addPropertyChangeListener(new GradientEditorDialogGradientSliderListener());
        
        this.getContentPane().add(topPanel, BorderLayout.NORTH);
    }

    /**
     * Updates the controls to match the tileChart.
     * 
     */
    protected void initControls() {
        // The flag is saved and put back, so a call made during createDialog leaves it false and
        // later calls leave it true.
        boolean tempUpdate = updateControls;
        updateControls = false;

        updateGradientSlider();
        updateBreakpointsCombo();
        updateBreakpointsColor();

        // The snapshot is taken after the controls are refreshed, which is what makes Cancel
        // return to the state the dialog opened with.
        saveChart();

        updateControls = tempUpdate;
    }

    /**
     * Turns the model's current palette into parallel colour and position arrays for the slider.
     * Type 11806 copies every ColorPosition in order. Type 11803 gives three markers at 0, 0.5 and
     * 1 from the start, neutral and end colours. Type 11801 gives two markers at 0 and 1. Any
     * other type, or a null spectrum, passes null for both arrays.
     */
    protected void updateGradientSlider() {
        int paletteType = tileChart.getGraphModel().getColorPaletteType();

        Color[] colors = null;
        double[] positions = null;

        if (paletteType == 11806) {
            ColorPosition[] cp = tileChart.getGraphModel().getDataElementStyles().getContinuousColorSpectrum();
            if (cp != null) {
                colors = new Color[cp.length];
                positions = new double[cp.length];

                for (int i = 0; i < cp.length; i++) {
                    colors[i] = cp[i].getColor();
                    positions[i] = cp[i].getPosition();
                }
            }
        } else if (paletteType == 11803) {
            colors = new Color[3];
            positions = new double[3];
            positions[0] = 0.0;
            positions[1] = 0.5;
            positions[2] = 1.0;
            colors[0] = tileChart.getGraphModel().getDataElementStyles().getContinuousFillThreeColorStartColor();
            colors[1] = tileChart.getGraphModel().getDataElementStyles().getContinuousFillThreeColorNeutralColor();
            colors[2] = tileChart.getGraphModel().getDataElementStyles().getContinuousFillThreeColorEndColor();
        } else if (paletteType == 11801) {
            colors = new Color[2];
            positions = new double[2];
            positions[0] = 0.0;
            positions[1] = 1.0;
            colors[0] = tileChart.getGraphModel().getDataElementStyles().getContinuousFillTwoColorStartColor();
            colors[1] = tileChart.getGraphModel().getDataElementStyles().getContinuousFillTwoColorEndColor();
        }

        gradientSlider.setMarkerColors(colors, positions);
    }

    /**
     * Rebuilds the combo from the slider while trying to keep the same marker selected. It
     * remembers the value of the selected marker, reloads every marker, and selects the one with
     * that value. For example, with 0.5 selected and new markers at 0, 0.5 and 1, index 1 is
     * chosen.
     */
    private void updateBreakpointsCombo() {
        GradientMarker[] markers = gradientSlider.getMarkers();

        double marker = 0;
        if (markersCombo.getSelectedItem() == null) {
            if (markers.length > 0) {
                // When nothing is selected yet, the value of the second marker is used as the
                // default.
                marker = markers[1].getValue();
            }
        } else {
            marker = ((GradientMarker) markersCombo.getSelectedItem()).getValue();
        }

        int selectedIndex = markersCombo.getSelectedIndex();

        markersCombo.removeAllItems();

        for (int i = 0; i < markers.length; i++) {
            markersCombo.addItem(markers[i]);
            // The comparison needs an exact double match; if several markers share the value, the
            // last one wins.
            if (markers[i].getValue() == marker) {
                selectedIndex = i;
            }
        }
        // Keeps the old index in range when no value matched. For example, if the fourth of four
        // markers is deleted, index 3 becomes 2, the new last marker.
        selectedIndex = Math.min(selectedIndex, markers.length - 1);
        markersCombo.setSelectedIndex(selectedIndex);

        // A valid last-picked marker from the slider overrides the choice above, so a marker
        // clicked or dragged in the slider becomes the combo selection.
        int lastPicked = gradientSlider.getLastPickedMarker();
        if (lastPicked > -1 && lastPicked < markersCombo.getItemCount()) {
            markersCombo.setSelectedIndex(lastPicked);
        }

        // Delete is enabled only with three or more markers, so at least two always remain.
        deleteMarkerBtn.setEnabled(markersCombo.getItemCount() > 2);
    }

    private void updateBreakpointsColor() {
       // With nothing selected, for example when the combo is empty, the editor keeps its current
       // colour.
       if ( this.markersCombo.getSelectedIndex() < 0 ) return;
        GradientMarker marker =
                (GradientMarker) this.markersCombo.getSelectedItem();
        this.colorsEditor.setColor(marker.getColor());
    }

    class GradientEditorDialogComboListener implements ActionListener {

        public void actionPerformed(ActionEvent evt) {
            Object source = evt.getSource();

            if (source == markersCombo) {
                updateBreakpointsColor();
            }
        }
    }

    /**
     * Runs for every property change the slider fires and mirrors the slider into the chart's
     * model.
     */
    class GradientEditorDialogGradientSliderListener implements PropertyChangeListener {

        public void propertyChange(PropertyChangeEvent evt) {
            Object source = evt.getSource();

            if (source == gradientSlider) {

                Color[] colors = gradientSlider.getColorRange();
                double[] positions = gradientSlider.getColorValues();

                // One ColorPosition is built from each index of the parallel colour and value
                // arrays.
                ColorPosition[] cp = new ColorPosition[positions.length];

                for (int i = 0; i < cp.length; i++) {
                    cp[i] = new ColorPosition(colors[i], positions[i]);
                }

                try {
                    tileChart.getGraphModel().getDataElementStyles().setContinuousColorSpectrum(cp);
                } catch (IllegalArgumentException e) {
                    //cp was rejected; it may contain several ColorPositions
                    //with the same position.  Rebuild it keeping at most two
                    //consecutive entries that share a position.

                    Vector newCP = new Vector();
                    // Starting at -1.0 means the first entry is added unless its own position is
                    // -1.0.
                    double previousPosition = -1.0;
                    boolean sameAsPrevious = false;
                    for (int i = 0; i < cp.length; i++) {
                        // Only the first two entries of a run with the same position are kept. For
                        // example, positions 0, 0.5, 0.5, 0.5, 1 become 0, 0.5, 0.5, 1.
                        if (previousPosition == cp[i].getPosition()) {
                            if (!sameAsPrevious) {
                                newCP.addElement(cp[i]);
                            }
                            sameAsPrevious = true;
                        } else {
                            sameAsPrevious = false;
                            newCP.addElement(cp[i]);
                        }
                        previousPosition = cp[i].getPosition();
                    }
                    ColorPosition[] cp2 = new ColorPosition[newCP.size()];
                    for (int i = 0; i < cp2.length; i++) {
                        cp2[i] = (ColorPosition) newCP.elementAt(i);
                    }
                    tileChart.getGraphModel().getDataElementStyles().setContinuousColorSpectrum(cp2);
                }
                // After any slider change the chart switches to palette type 11806, whatever
                // palette was active before.
                tileChart.getGraphModel().setColorPaletteType(11806);

                // Moving markers or changing the marker list rebuilds the combo; a colour change
                // only refreshes the editor.
                if (evt.getPropertyName().equals("position") || evt.getPropertyName().equals("markers")) {
                    updateBreakpointsCombo();
                }

                if (evt.getPropertyName().equals("color")) {
                    updateBreakpointsColor();
                }

            }
        }
    }

    class GradientEditorDialogColorListener implements ActionListener {

        public void actionPerformed(ActionEvent evt) {
            java.lang.Object source = evt.getSource();

            // Stores the edited colour in the selected marker, then gives the slider's own colour
            // range and values back to setMarkerColors so the slider is rebuilt with the new
            // colour.
            if (source == colorsEditor) {
                if ( markersCombo.getSelectedIndex() < 0 ) return;
                GradientMarker marker =
                        (GradientMarker) markersCombo.getSelectedItem();
                marker.setColor(colorsEditor.getColor());

                gradientSlider.setMarkerColors(
                        gradientSlider.getColorRange(),
                        gradientSlider.getColorValues());
            }
        }
    }

    class GradientEditorDialogButtonListener implements ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Ignores clicks that arrive before createDialog has finished.
            if (!updateControls) {
                return;
            }
            JButton source = (JButton) evt.getSource();

            // Cancel restores the snapshot before hiding the dialog; OK only hides it, keeping the
            // changes already written to the chart.
            if (source == cancelBtn || source == okBtn) {
                if (source == cancelBtn) {
                    restoreChart();
                }
                setVisible(false);
            } else if (source == deleteMarkerBtn) {
                int option = JOptionPane.showConfirmDialog(
                        GradientEditorDialog.this,
                        RB.getStringResource(RB_KEY, "DeleteMarkerMsg.txt"),
                        RB.getStringResource(RB_KEY, "DeleteMarkerDialogTitle.txt"),
                        JOptionPane.YES_NO_OPTION);
                // The selected marker is removed only after the user confirms; the combo is then
                // rebuilt, which also updates whether Delete is enabled.
                if (option == JOptionPane.YES_OPTION) {
                    gradientSlider.removeMarker((GradientMarker) markersCombo.getSelectedItem());
                    updateBreakpointsCombo();
                }
            } else if (source == newBtn) {

                if (newMarkerDialog == null) {
                    newMarkerDialog = new NewMarkerDialog(
                            GradientEditorDialog.this);
                }

                // The result is read as soon as setVisible returns; unless the dialog was
                // cancelled, a marker with the chosen colour is inserted at the chosen value.
                newMarkerDialog.setLocationRelativeTo(newBtn);
                newMarkerDialog.setVisible(true);
                if (!newMarkerDialog.isCancelled()) {
                    gradientSlider.insertMarker(newMarkerDialog.getColor(),
                            newMarkerDialog.getValue());
                    updateBreakpointsCombo();
                }
            }
        }
    }

    /**
     * Places OK and Cancel side by side in an equal-width grid at the right edge, with a single
     * listener instance shared by both buttons.
     */
    private JPanel getButtonPanel() {
        JPanel buttonPanel = new JPanel();
        BorderLayout layout = new BorderLayout(5, 5);
        buttonPanel.setLayout(layout);
        buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));

        cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
        okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));

        JPanel panel = new JPanel(new GridLayout(0, 2, 5, 5));
        panel.add(okBtn);
        panel.add(cancelBtn);
        buttonPanel.add(panel, BorderLayout.EAST);

        GradientEditorDialogButtonListener listener = new GradientEditorDialogButtonListener();
        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);
        return buttonPanel;
    }

    /**
     * Applies to the TileChart the state saved through the saveChart() method.
     * 
     */
    protected void restoreChart() {
        // Puts back the palette type and spectrum captured when the dialog was last shown, undoing
        // what the slider listener wrote to the model.
        tileChart.getGraphModel().setColorPaletteType(colorPaletteTypeSaved);
        tileChart.getGraphModel().getDataElementStyles().setContinuousColorSpectrum(colorPositionsSaved);
    }
}
