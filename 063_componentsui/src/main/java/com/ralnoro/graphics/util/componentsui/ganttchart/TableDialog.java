/*
 * Builds a modal dialog with two tabs, one for columns and one for rows, both editing the same
 * GanttChart and its graph model. Each time the dialog is shown, both tabs reload their controls
 * through initControls. The OK and Cancel buttons share one listener, and both hide the dialog.
 * Cancel first calls restoreChart on both tabs.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * Table Editing Dialog
 */
public class TableDialog extends JDialog 
{
    /**
     *  Resource bundle key prefix.
     */
	public static final String RB_KEY = "TableDialog.";
    
    JTabbedPane tabs = new JTabbedPane();

    JButton cancelBtn;

    JButton okBtn;
    
    JButton applyBtn;
    
    ColumnsTab columnsTab;

    RowsTab rowsTab;

    GanttChartModel ganttModel;
    
    GanttChart ganttChart;

    /**
     * Construct a TableDialog.
     */
    public TableDialog(java.awt.Frame parent, GanttChart newModel)
    {
        super( parent );

        createDialog(newModel);

    }

    /**
     * Construct a TableDialog.
     */
    public TableDialog(java.awt.Dialog parent, GanttChart newModel)
    {
        super( parent );

        createDialog(newModel);

    }
    
    private void createDialog(GanttChart newModel)
    {
    	setResizable(false);
        // Modal, so a setVisible(true) call blocks the caller until one of the buttons hides the
        // dialog.
        setModal(true);

        ganttChart = newModel;
        ganttModel = ganttChart.getGraphModel();

        setTitle( RB.getStringResource(RB_KEY, "Table.txt") );

        getContentPane().setLayout(new BorderLayout(10, 10));

        // The columns tab receives the whole chart, while the rows tab receives only its graph
        // model.
        columnsTab = new ColumnsTab( ganttChart );
        rowsTab = new RowsTab( ganttModel );
        tabs.setBorder( new EmptyBorder(10,10,0,10) );
        tabs.addTab( RB.getStringResource(RB_KEY, "Columns.txt"), columnsTab);
        tabs.addTab( RB.getStringResource(RB_KEY, "Rows.txt"), rowsTab);

        JPanel buttonPanel = getButtonPanel();

        getContentPane().add(tabs);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        
        pack();
        // pack() sizes the dialog to fit its contents, and this line then widens it by 20 pixels
        // while keeping the packed height.
        setSize((int)(getSize().getWidth() + 20), (int)(getSize().getHeight()));
    }

    /**
     * Create JPanel for cancel and ok buttons.
     */
    private JPanel getButtonPanel()
    {
        JPanel buttonPanel = new JPanel();
        // One row of three equal cells with 5 px gaps. The empty label fills the first cell, so OK
        // and Cancel sit in the right two cells.
        java.awt.GridLayout gridLayout = new java.awt.GridLayout(1,3,5,5);
        buttonPanel.setLayout(gridLayout);
        buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));

        JLabel filler = new JLabel();

        cancelBtn = new JButton( RB.getStringResource(RB_KEY, "Cancel.txt") );
        okBtn = new JButton( RB.getStringResource(RB_KEY, "OK.txt") );

        buttonPanel.add(filler);
        buttonPanel.add(okBtn);
        buttonPanel.add(cancelBtn);

        ReferenceLinesDialogButtonListener listener = new ReferenceLinesDialogButtonListener();
        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);

        return buttonPanel;
    }

    /**
     * Show or hide the dialog.
     */
    public void setVisible(boolean visible)
    {
        // Controls are reloaded only when showing, so every opening reflects the chart's current
        // state rather than the last edit.
        if ( visible )
        {
            rowsTab.initControls();
            columnsTab.initControls();
        }

        super.setVisible(visible);

    }

    protected void restoreChart()
    {
        // Rows are restored before columns, the reverse of the order used in setVisible.
        rowsTab.restoreChart();
        columnsTab.restoreChart();
    }

    class ReferenceLinesDialogButtonListener implements java.awt.event.ActionListener
    {
        public void actionPerformed(java.awt.event.ActionEvent evt)
        {
            JButton source = ( JButton ) evt.getSource();
            // Only Cancel restores. Any other button leaves the chart as the tabs left it.
            if ( source == cancelBtn )
            	restoreChart();
            
           	setVisible( false );
        }

    }


}
