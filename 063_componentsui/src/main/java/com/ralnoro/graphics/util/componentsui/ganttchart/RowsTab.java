/*
 * Panel that edits the row labels' text style and cell background of a Gantt chart's table axis,
 * writing each change straight into the model. initControls loads the model's values into the font
 * button, color editor and checkbox, then snapshots them; restoreChart writes the snapshot back. A
 * background counts as switched off when the first background color has alpha 0. The checkbox
 * toggles that alpha, while the color editor keeps an opaque version of the color. The
 * updateControls flag keeps events the code itself causes from being written to the model.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.ganttchart.GanttChartModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.FontButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class RowsTab extends JPanel {

    public static final String RB_KEY = "RowsTab.";
    GanttChartModel ganttModel;
    ColorEditorComponent backgroundEditor;
    FontButton fontBtn;
    Font savedFont;
    Color savedFontColor;
    Color savedColor;
    /**
     * Gate read by all three listeners: false until the constructor has loaded the controls, and
     * switched off during initControls.
     */
    boolean updateControls = false;
    JCheckBox backgroundCbx;

    public RowsTab(GanttChartModel newModel) {
        super();
        ganttModel = newModel;
        initialize();
        initControls();
        updateControls = true;
    }

    protected void initControls() {
        // Setting the font button, color editor and checkbox below can fire listener events; with
        // the gate off, they do not write back to the model.
        boolean tempUpdate = updateControls;
        updateControls = false;;

        fontBtn.setCurrentFont(ganttModel.getTableAxisModel().getValueTextStyle().getFont());
        fontBtn.setColor(ganttModel.getTableAxisModel().getValueTextStyle().getColor());

        // Only the first entry of the value cell's background colors is read or edited by this
        // tab.
        Color possiblyTransparent =  (Color) ganttModel.getTableAxisModel().getValueCellStyle().getBackgroundColors()[0];
        Color notTransparent = possiblyTransparent;
        // A fully transparent color is shown as its opaque twin. For example, a stored
        // (200,200,200,0) puts (200,200,200,255) in the editor and leaves the checkbox cleared and
        // the editor disabled.
        if ( notTransparent.getAlpha() == 0 ) {
            notTransparent = new Color ( possiblyTransparent.getRed(), possiblyTransparent.getGreen(), possiblyTransparent.getBlue(), 255); //this is opaque.
        }
        backgroundEditor.setColor( notTransparent );
        backgroundCbx.setSelected( possiblyTransparent.getAlpha() != 0);
        backgroundEditor.setEnabled(backgroundCbx.isSelected());

        // Each reload also becomes the new snapshot for Cancel.
        saveChart();
        updateControls = tempUpdate;
    }

    protected void saveChart() {

        // save attributes for later cancel

        savedFont = ganttModel.getTableAxisModel().getValueTextStyle().getFont();
        savedFontColor = ganttModel.getTableAxisModel().getValueTextStyle().getColor();
        // Keeps the Color object from slot 0 rather than the array, so later replacements of that
        // slot do not change the snapshot.
        savedColor = (Color)ganttModel.getTableAxisModel().getValueCellStyle().getBackgroundColors()[0];
    }

    protected void restoreChart() {

        ganttModel.getTableAxisModel().getValueTextStyle().setFont(savedFont) ;
        ganttModel.getTableAxisModel().getValueTextStyle().setColor(savedFontColor) ;
        // Only slot 0 is replaced; any other background colors in the array are passed back as
        // they are.
        Color[] colors = ganttModel.getTableAxisModel().getValueCellStyle().getBackgroundColors();
        colors[0] = savedColor;
        ganttModel.getTableAxisModel().getValueCellStyle().setBackgroundColors(colors);

    }

    protected void initialize() {
        setLayout(new BorderLayout(5, 5));
        setBorder(new EmptyBorder(5, 5, 5, 5));

        initTopPanel();
    }

    protected void initTopPanel() {

        JPanel topPanel = new JPanel();
        topPanel.setLayout(new GridLayout(0, 1, 5, 5));

        CompoundBorder border;
        border = new CompoundBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), RB.getStringResource(RB_KEY, "Style.txt")), new EmptyBorder(5, 5, 5, 5));
        topPanel.setBorder(border);

        JPanel backgroundPanel = new JPanel(new GridLayout(0, 2, 5, 5));
        backgroundCbx = new JCheckBox(RB.getStringResource(RB_KEY, "Background.txt"));
        backgroundPanel.add(backgroundCbx);
        backgroundCbx.addActionListener(new RowsTabCheckBoxListener());

        // Created with null; the real color is set by initControls.
        backgroundEditor = new ColorEditorComponent(null);
        backgroundPanel.add(backgroundEditor);
        backgroundEditor.addActionListener(new RowsTabColorListener());
        topPanel.add(backgroundPanel);

        JPanel fontPanel = new JPanel(new BorderLayout());
        fontBtn = new FontButton();
        fontPanel.add(fontBtn, BorderLayout.EAST);
        fontBtn.addFontListener(new RowsTabFontListener());
        topPanel.add(fontPanel);
        add(topPanel, BorderLayout.NORTH);

    }

    /* Fontlistener handler. */
    class RowsTabFontListener implements ActionListener {

        public void actionPerformed(ActionEvent evt) {
            if (updateControls == false)
                return;

            Object source = evt.getSource();
            if (source == fontBtn) {
                // Font and color both come from the font button and are written together on each
                // font event.
                ganttModel.getTableAxisModel().getValueTextStyle().setFont(fontBtn.getCurrentFont());
                ganttModel.getTableAxisModel().getValueTextStyle().setColor(fontBtn.getColor());
            }

        }
    }

    /* Color listener handler. */
    class RowsTabColorListener implements ActionListener {

        public void actionPerformed(ActionEvent evt) {
            Object source = evt.getSource();

            if (updateControls == false)
                return;

            if (source == backgroundEditor) {
                Color[] colors = ganttModel.getTableAxisModel().getValueCellStyle().getBackgroundColors();
                // Picking a color replaces slot 0 with the editor's color; the model's array is
                // fetched, changed and set back each time.
                colors[0] = backgroundEditor.getColor();
                ganttModel.getTableAxisModel().getValueCellStyle().setBackgroundColors(colors);
            }

        }
    }

    /* Checkbox listener handler. */
    class RowsTabCheckBoxListener implements ActionListener {

        public void actionPerformed(ActionEvent evt) {
            Object source = evt.getSource();

            if (updateControls == false)
                return;
            if (source == backgroundCbx) {
                // Checking the box writes the editor's color into slot 0. Clearing it keeps slot
                // 0's red, green and blue and sets alpha to 0, so (10,20,30,255) becomes
                // (10,20,30,0). Checking again brings back whatever color the editor holds.
                backgroundEditor.setEnabled(backgroundCbx.isSelected());
                //set or reset background
                if (backgroundCbx.isSelected()) {
                    Color[] colors = ganttModel.getTableAxisModel().getValueCellStyle().getBackgroundColors();
                    colors[0] = backgroundEditor.getColor();
                    ganttModel.getTableAxisModel().getValueCellStyle().setBackgroundColors(colors);
                }
                else {
                    Color[] colors = ganttModel.getTableAxisModel().getValueCellStyle().getBackgroundColors();
                    Color nonTransparent = colors[0];
                    Color transparent = new Color ( nonTransparent.getRed(), nonTransparent.getGreen(), nonTransparent.getBlue(), 0);
                    colors[0] = transparent;
                    ganttModel.getTableAxisModel().getValueCellStyle().setBackgroundColors(colors);
                }
            }
        }
    }
}
