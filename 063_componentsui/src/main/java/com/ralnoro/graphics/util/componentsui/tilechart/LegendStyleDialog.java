/*
 * Modal, non-resizable dialog that edits a LegendModel's background, frame line and shadow styles
 * in place. Construction builds a two-column grid of controls and an OK/Cancel row, then turns the
 * listeners on by setting updateControls; after that each checkbox or color change writes straight
 * into the model. Every setVisible(true) first runs initControls with the listeners muted, and
 * both buttons hide the dialog, with Cancel calling the restoreChart hook first. saveChart and
 * restoreChart do nothing here and can be overridden by subclasses.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.GraphUtil;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class LegendStyleDialog extends JDialog {

    public static final String RB_KEY = "LegendStyleDialog."; //$NON-NLS-1$

    JButton cancelBtn;
    JComboBox borderCombo;
    ColorEditorComponent lineEditor;
    ColorEditorComponent shadowEditor;
    JCheckBox backgroundCbx;
    ColorEditorComponent backgroundEditor;
    JCheckBox borderCbx;
    JButton okBtn;
    /**
     * Gate for the checkbox and color listeners: while false, control events leave the model
     * untouched. It stays false through construction and becomes true only after the first
     * initControls.
     */
    boolean updateControls = false;

    /**
     * Model shared with the caller; the listeners change it directly, so edits take effect as they
     * are made rather than when OK is pressed.
     */
    LegendModel legendModel;

    public LegendStyleDialog(Frame parent, LegendModel model) {
        super(parent);
        createDialog(model);
    }

    public LegendStyleDialog(Dialog parent, LegendModel model) {
        super(parent);
        createDialog(model);
    }

    /*
    * Override setVisible so that the controls are initialized when opening the dialog.
    */
    public void setVisible(boolean v) {
        // Syncing runs before super.setVisible because, for a modal dialog, that call blocks until
        // the dialog is hidden. Hiding skips the sync.
        if (v) {
            initControls();
        }
        super.setVisible(v);
    }

    // Default implementation does nothing
    protected void saveChart() {

    }

    /*
    * Create the Dialog but don't initialize the controls.
    * Subclasses of this should implement initTopPanel()
    */
    private void createDialog(LegendModel model) {
        setResizable(false);
        setModal(true);
        setTitle(RB.getStringResource(RB_KEY, "LegendStyle.txt")); //$NON-NLS-1$
        legendModel = model;

        this.getContentPane().setLayout(new BorderLayout(10, 10));

        JPanel buttonPanel = getButtonPanel();
        buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));
        // The top panel is added to the BorderLayout center by default while the buttons go south;
        // initControls must follow so the controls exist before they are synced.
        initTopPanel();
        this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        initControls();
        updateControls = true;
        // Sized once all panels are added; since the dialog is not resizable, this is its final
        // size.
        pack();
    }

    /*
    * initialize gui components themselves
    */
    protected void initTopPanel() {

        // Zero rows lets the grid grow as needed, and with two columns each pair of adds forms one
        // row. The add order below therefore fixes the rows: background, border, line, shadow.
        JPanel topPanel = new JPanel(new GridLayout(0, 2, 10, 10));
        topPanel.setBorder(new EmptyBorder(10, 10, 0, 10));

        String backgroundString = RB.getStringResource(RB_KEY, "Background.txt"); //$NON-NLS-1$
        backgroundCbx = new JCheckBox(Util.getLabelWithoutMnemonic(backgroundString));
        topPanel.add(backgroundCbx);
        GraphUtil.setMnemonic(backgroundCbx, backgroundString);
        backgroundCbx.addActionListener(new LegendStyleDialogCheckBoxListener());

        backgroundEditor = new ColorEditorComponent(null);
        topPanel.add(backgroundEditor);
        backgroundEditor.addActionListener(new LegendStyleDialogColorEditorListener());

        String borderString = RB.getStringResource(RB_KEY, "Border.txt"); //$NON-NLS-1$
        borderCbx = new JCheckBox(Util.getLabelWithoutMnemonic(borderString));
        topPanel.add(borderCbx);
        GraphUtil.setMnemonic(borderCbx, borderString);
        borderCbx.addActionListener(new LegendStyleDialogCheckBoxListener());

        // Nothing here fills this combo or listens to it; the border checkbox only toggles whether
        // it is enabled.
        borderCombo = new JComboBox();
        topPanel.add(borderCombo);

        String lineString = RB.getStringResource(RB_KEY, "Line.txt"); //$NON-NLS-1$
        JLabel lineLbl = new JLabel(Util.getLabelWithoutMnemonic(lineString));
        topPanel.add(lineLbl);
        GraphUtil.setMnemonic(lineLbl, lineString);
        lineEditor = new ColorEditorComponent(null);
        lineLbl.setLabelFor(lineEditor);
        lineEditor.addActionListener(new LegendStyleDialogColorEditorListener());
        topPanel.add(lineEditor);

        String shadowString = RB.getStringResource(RB_KEY, "Shadow.txt"); //$NON-NLS-1$
        JLabel shadowLbl = new JLabel(Util.getLabelWithoutMnemonic(shadowString));
        topPanel.add(shadowLbl);
        GraphUtil.setMnemonic(shadowLbl, shadowString);

        shadowEditor = new ColorEditorComponent(null);
        topPanel.add(shadowEditor);
        shadowLbl.setLabelFor(shadowEditor);
        shadowEditor.addActionListener(new LegendStyleDialogColorEditorListener());

        getContentPane().add(topPanel);
    }

    /*
    * gui components should match model state
    */
    protected void initControls() {
        // Saves and restores the flag rather than forcing it to true, so a call during
        // construction (flag false) leaves it false. Muting stops events fired while controls are
        // set from writing back into the model.
        boolean tempUpdate = updateControls;
        updateControls = false;
        saveChart();
        updateControls = tempUpdate;
    }

    /*
    * build the button panel, creating okBtn and cancelBtn
    */
    private JPanel getButtonPanel() {
        JPanel buttonPanel = new JPanel(new BorderLayout(5, 5));
        cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt")); //$NON-NLS-1$
        okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt")); //$NON-NLS-1$
        JPanel panel = new JPanel(new GridLayout(0, 2, 5, 5));
        panel.add(okBtn);
        panel.add(cancelBtn);
        buttonPanel.add(panel, BorderLayout.EAST);
        LegendStyleDialogButtonListener listener = new LegendStyleDialogButtonListener();
        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);
        return buttonPanel;
    }

    /*
    * Default implementation does nothing
    */
    protected void restoreChart() {

    }

    class LegendStyleDialogColorEditorListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            if (!updateControls) {
                return;
            }
            Object source = evt.getSource();
            // Dispatch is by the identity of the event source, because one listener class serves
            // all three editors. A background color change also sets the fill type code on the
            // same fill style.
            if (source == backgroundEditor) {
                legendModel.getBackgroundFillStyle().setSolidFillColor(
                    backgroundEditor.getColor());
                // solid fill type
                legendModel.getBackgroundFillStyle().setFillType(20000);
            } else if (source == lineEditor) {
                legendModel.getFrameLineStyle().setColor(lineEditor.getColor());
            } else if (source == shadowEditor) {
                legendModel.getShadowStyle().setColor(shadowEditor.getColor());
            }
        }
    }

    class LegendStyleDialogCheckBoxListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            if (!updateControls) {
                return;
            }
            Object source = evt.getSource();

            if (source == backgroundCbx) {

                // The checkbox drives both the editor's enabled state and the fill style's
                // visibility, so the two always match after a click.
                boolean enable = backgroundCbx.isSelected();
                backgroundEditor.setEnabled(enable);
                legendModel.getBackgroundFillStyle().setVisible(enable);

            } else if (source == borderCbx) {

                boolean enable = borderCbx.isSelected();
                // Only the combo is disabled here; the line color editor stays enabled whatever
                // the frame line policy is.
                borderCombo.setEnabled(enable);
                // visibility policy codes for shown / hidden frame line
                int policy = enable ? 10201 : 10202;
                legendModel.getFrameLineStyle().setVisibilityPolicy(policy);

            }
        }
    }

    class LegendStyleDialogButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            // The cast holds because this listener is attached only to okBtn and cancelBtn.
            JButton source = (JButton) evt.getSource();

            /*
            * Cancel button restores the chart.
            */
            if (source == cancelBtn) {
                restoreChart();
            }

            if (source == okBtn) {
                // no need to do anything
                // button state is still set
                // and graphics model is already up to date
            }
            // close dialog
            setVisible(false);
        }
    }

}
