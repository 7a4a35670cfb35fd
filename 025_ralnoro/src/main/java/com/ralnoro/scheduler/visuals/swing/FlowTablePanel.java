/*
 * Shows a flow's data as a read-only table below a caption label and can rebuild that table when
 * new flow data arrives. The constructor and refreshData each build a JTable from the flow's
 * getData rows and FlowInfo.getColumns headers, with tooltips that show the full text of the cell
 * under the mouse. refreshData puts the new scroll pane back into the same grid cell by reusing
 * the stored constraints. The flow reference is released when the parent dialog's OK or cancel is
 * accepted, or on cleanup.
 */
package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerException;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class FlowTablePanel extends StandardPanel
{
	private static final long serialVersionUID = 0x1L;
    private static final ResourceBundle m_bundle;
    private FlowInfo m_flow = null;
    private JTable m_table = null;
    private JScrollPane m_scrollpane = null;
    /**
     * Kept so that refreshData can place its new scroll pane in the same grid cell as the first
     * one.
     */
    private GridBagConstraints m_scrollpane_gbc;

    static Class panelClass;
    
    public FlowTablePanel(FlowInfo flow) throws SchedulerException
    {
        m_flow = flow;
        __initialize();
    }

    public void saveSettingsAndCleanUp()
    {
        super.saveSettingsAndCleanUp();
        m_flow = null;
        m_table = null;
        m_scrollpane = null;
        m_scrollpane_gbc = null;
    }

    /**
     * Replaces the flow and discards the old table and scroll pane before building new ones. If
     * getData or the JTable constructor throws a RuntimeException, a SchedulerException is thrown
     * instead and the panel is left without a scroll pane.
     */
    public void refreshData(FlowInfo flow) throws SchedulerException
    {
        m_flow = flow;
        m_scrollpane.remove(m_table);
        remove(m_scrollpane);
        m_table = null;
        m_scrollpane = null;
        try
        {
            m_table = new JTable(m_flow.getData(), FlowInfo.getColumns()) {

				private static final long serialVersionUID = 0x1L;

                
                // Returns the text of the cell under the mouse. Outside any cell, rowAtPoint or
                // columnAtPoint returns -1 and the result is an empty string; an exception from
                // getValueAt also gives an empty string.
                public String getToolTipText(MouseEvent e)
                {
                    Point p = e.getPoint();
                    int row = rowAtPoint(p);
                    int col = columnAtPoint(p);
                    Object obj = null;
                    if(row >= 0 && col >= 0)
                        try
                        {
                            obj = getValueAt(row, col);
                        }
                        catch(RuntimeException cause)
                        {
                            obj = null;
                        }
                    return obj == null ? "" : obj.toString();
                }

            };
            m_table.setBackground(SystemColor.window);
            // A disabled table ignores selection and editing, so it serves only for display.
            m_table.setEnabled(false);
            m_table.setSize(new Dimension(5000, 5000));
            m_table.setAutoscrolls(true);
        }
        catch(RuntimeException rte)
        {
            throw new SchedulerException(rte.toString());
        }
        // 20 and 30 are the ScrollPaneConstants for as-needed vertical and horizontal scrollbars.
        m_scrollpane = new JScrollPane(m_table, 20, 30);
        add(m_scrollpane, m_scrollpane_gbc);
        // Repaints at once so the replaced table is shown without waiting for a later repaint.
        paintAll(m_scrollpane.getGraphics());
    }

    private void __initialize() throws SchedulerException
    {
        setSize(new Dimension(1000, 800));
        setLayout(new GridBagLayout());
        try
        {
            // Built the same way as in refreshData; the two anonymous tables must be kept in step.
            m_table = new JTable(m_flow.getData(), FlowInfo.getColumns()) {

				private static final long serialVersionUID = 0x1L;

                
                public String getToolTipText(MouseEvent e)
                {
                    Point p = e.getPoint();
                    int row = rowAtPoint(p);
                    int col = columnAtPoint(p);
                    Object obj = null;
                    if(row >= 0 && col >= 0)
                        try
                        {
                            obj = getValueAt(row, col);
                        }
                        catch(RuntimeException cause)
                        {
                            obj = null;
                        }
                    return obj == null ? "" : obj.toString();
                }

            };
            m_table.setBackground(SystemColor.window);
            m_table.setEnabled(false);
            m_table.setSize(new Dimension(5000, 5000));
            m_table.setAutoscrolls(true);
        }
        catch(RuntimeException rte)
        {
            throw new SchedulerException(rte.toString());
        }
        JLabel label = new JLabel(m_bundle.getString("FlowTablePanel.Label.txt"));
        m_scrollpane = new JScrollPane(m_table, 20, 30);
        // The label takes row 0 across 10 columns with weight 1; the scroll pane takes row 1
        // across 10 columns and 100 rows with weight 100 and fill 1 (BOTH), so nearly all extra
        // space goes to the table.
        GridBagConstraints gbc_label = new GridBagConstraints(0, 0, 10, 1, 1.0D, 1.0D, 18, 2, new Insets(0, 0, 0, 0), 0, 0);
        m_scrollpane_gbc = new GridBagConstraints(0, 1, 10, 100, 100D, 100D, 18, 1, new Insets(0, 0, 0, 0), 0, 0);
        add(label, gbc_label);
        add(m_scrollpane, m_scrollpane_gbc);
    }

    /**
     * The flow reference is released only when the base class accepts OK; otherwise it is kept.
     */
    public boolean onParentOK()
    {
        boolean flag = super.onParentOK();
        if(flag)
            m_flow = null;
        return flag;
    }

    /**
     * Same rule as onParentOK, applied to cancel.
     */
    public boolean onParentCancel()
    {
        boolean flag = super.onParentCancel();
        if(flag)
            m_flow = null;
        return flag;
    }

    // Loads the PropertyBundle of this class's package.
    static 
    {
        // Resolves the bundle name to the package name plus ".PropertyBundle", in the same way as
        // the other panels.
        final String strBundlePath = (panelClass == null ? panelClass = FlowTablePanel.classForName("com.ralnoro.scheduler.visuals.swing.FlowTablePanel") : panelClass).getName();
        final String strPackageName = strBundlePath.substring(0, strBundlePath.lastIndexOf('.'));
        final String strBundle = new StringBuffer().append(strPackageName).append(".PropertyBundle").toString();
        m_bundle = ResourceBundle.getBundle(strBundle, Locale.getDefault());
    }
    
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, keeping the original as its cause.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch ( ClassNotFoundException ex ) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex); 
		}
	}
}
