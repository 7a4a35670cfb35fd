/*
 * Modal dialog hosting three tabs that edit reference settings of one Gantt chart; either button
 * closes it. The Timenow tab is given the chart itself, while the Weekends and Holidays tabs share
 * the chart's graph model. Each time the dialog is shown, the tabs reload their controls and the
 * Weekends and Holidays tabs snapshot their state. Cancel hands that state back through
 * restoreChart, while OK hides the dialog without restoring anything.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * Modal dialog with Timenow, Weekends and Holidays tabs on one Gantt chart model. Cancel restores
 * the Timenow, Weekends and Holidays tabs.
 */
public class ReferencesDialog extends JDialog {

    public static final String RB_KEY = "ReferenceLinesDialog.";
    JTabbedPane tabs = new JTabbedPane();
    JButton cancelBtn;
    JButton okBtn;
    TimenowTab timenowTab;
    WeekendsTab weekendsTab;
    HolidaysTab holidaysTab;
    GanttChartModel ganttModel;

    public ReferencesDialog(Frame parent, GanttChart newModel) {
        super(parent);
        createDialog(newModel);

    }

    public ReferencesDialog(Dialog parent, GanttChart newModel) {
        super(parent);
        createDialog(newModel);
    }

    private void createDialog(GanttChart newModel) {
        setResizable(false);
        setModal(true);
        // newModel must be non-null; its graph model is fetched once and shared by the weekend and
        // holiday tabs.
        ganttModel = newModel.getGraphModel();
        setTitle(RB.getStringResource(RB_KEY, "References.txt"));

        getContentPane().setLayout(new BorderLayout(10, 10));

        timenowTab = new TimenowTab(newModel);
        weekendsTab = new WeekendsTab(ganttModel);
        holidaysTab = new HolidaysTab(ganttModel);

        tabs.setBorder(new EmptyBorder(10, 10, 0, 10));
        tabs.addTab(RB.getStringResource(RB_KEY, "Timenow.txt"), timenowTab);
        tabs.addTab(RB.getStringResource(RB_KEY, "Weekends.txt"), weekendsTab);
        tabs.addTab(RB.getStringResource(RB_KEY, "Holidays.txt"), holidaysTab);

        JPanel buttonPanel = getButtonPanel();

        getContentPane().add(tabs);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        pack();
    }

    private JPanel getButtonPanel() {
        JPanel buttonPanel = new JPanel();
        // Three equal cells: the empty label takes the left one, leaving OK and Cancel on the
        // right.
        GridLayout gridLayout = new GridLayout(1,3,5,5);
        buttonPanel.setLayout(gridLayout);
        buttonPanel.setBorder(new EmptyBorder(0,10,10,10));

        JLabel filler = new JLabel();
        cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
        okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));

        buttonPanel.add(filler);
        buttonPanel.add(okBtn);
        buttonPanel.add(cancelBtn);

        ReferenceLinesDialogButtonListener listener = new ReferenceLinesDialogButtonListener();
        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);

        return buttonPanel;
    }

    protected void restoreChart() {

        timenowTab.restoreChart();
        weekendsTab.restoreChart();
        holidaysTab.restoreChart();

    }

    /**
     * For Weekends and Holidays the snapshot is taken before initControls reloads the controls;
     * the Timenow tab gets only initControls here. Hiding skips all of this.
     */
    public void setVisible(boolean visible) {
        if (visible == true) {
            weekendsTab.saveChart();
            timenowTab.initControls();
            weekendsTab.initControls();
            holidaysTab.saveChart();
            holidaysTab.initControls();
        }
        super.setVisible(visible);
    }

    /* ActionListener handler. */
    class ReferenceLinesDialogButtonListener implements ActionListener {

        /**
         * Both buttons hide the dialog; Cancel first restores all three tabs.
         */
        public void actionPerformed(ActionEvent evt) {

            JButton source = (JButton) evt.getSource();
            if (source == cancelBtn) {
                restoreChart();
            }
            setVisible(false);

        }
    }
}
