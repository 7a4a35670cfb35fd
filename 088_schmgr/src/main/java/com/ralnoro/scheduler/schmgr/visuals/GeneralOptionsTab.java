/*
 * Binds three check boxes to a UserOptions object for a scheduler options dialog. moveDataToView
 * copies the stored flags into the boxes, and moveDataToStore writes them back, applies the flows
 * filter to the manager's root node and saves the options. The resource bundle is static, so it
 * exists before the instance fields build their box labels from it.
 */
package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.schmgr.RootNode;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.UserOptions;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.border.EtchedBorder;

public class GeneralOptionsTab extends WAPropertyTab
{
    private final static long serialVersionUID = 1;
    private final static PluginResourceBundle m_bundle =
        new PluginResourceBundle(loadClass("com.ralnoro.scheduler.schmgr.visuals.GeneralOptionsTab"));

/**
 * This member should be initialized in the constructor. It contains
 * the various user options.
 */
    private UserOptions m_userOptions;
    private ScheduleManager m_schmgr;
    private JCheckBox m_prefixLogfile = new JCheckBox (m_bundle.getString ("GeneralOptionsTab.PrefixLogfileWithFlowname.txt"));
    private JCheckBox m_filterAllFlows= new JCheckBox (m_bundle.getString ("GeneralOptionsTab.FilterAllFlows.txt"));
    private JCheckBox m_filterAllJobs = new JCheckBox (m_bundle.getString ("GeneralOptionsTab.FilterAllJobs.txt"));

    public GeneralOptionsTab(UserOptions userOptions, ScheduleManager schmgr)
    {
        m_userOptions = userOptions;
        m_schmgr = schmgr;
        setName(m_bundle.getString("GeneralOptionsTab.Name.txt"));
        setHelpProduct("scheduler");
        setHelpTopic("sched_general_tab");
        _initialize();
    }

    public void moveDataToView()
    {
        // Each box mirrors one boolean option, so after this call the view matches the store
        // exactly.
        m_prefixLogfile.setSelected (m_userOptions.isLogfilePrefixedWithFlowname ());
        m_filterAllFlows.setSelected(m_userOptions.isDefaultFlowsAll ());
        m_filterAllJobs.setSelected (m_userOptions.isDefaultJobsAll ());
    }

    public void moveDataToStore ()
    {
        m_userOptions.setLogfilePrefixedWithFlowname(m_prefixLogfile. isSelected ());
        m_userOptions.setDefaultFlowsRule(m_filterAllFlows.isSelected ());
        // The root node filter is read from the manager only after the new flows choice has been
        // stored in the options.
        RootNode rootNode = (RootNode)m_schmgr.getRootNode ();
        rootNode.setFilter (m_schmgr.getDefaultFlowsRule());
        m_userOptions.setDefaultJobsRule(m_filterAllJobs.isSelected ());
        // Saving happens last, once all three flags have been written.
        m_userOptions.saveExisting();
    }
    public boolean validateData ()
    {
        // Check boxes can only hold true or false, so there is nothing to reject.
        return true;
    }

    public boolean doDataExchange(boolean saveToModel)
    {
        // Returns true without calling either move method, so data moves only when moveDataToView
        // or moveDataToStore is called directly.
        return true;
    }

    private void _initialize ()
    {
        m_prefixLogfile. setToolTipText(m_bundle.getString ("GeneralOptionsTab.PrefixLogfileWithFlowname.ToolTip.txt"));
        m_filterAllFlows.setToolTipText(m_bundle.getString ("GeneralOptionsTab.FilterAllFlows.ToolTip.txt"));
        m_filterAllJobs. setToolTipText(m_bundle.getString ("GeneralOptionsTab.FilterAllJobs.ToolTip.txt"));

        JLabel lblSeperator1 = new JLabel();
        lblSeperator1.setBorder (new EtchedBorder());
        JLabel lblSeperator2 = new JLabel();
        lblSeperator2.setBorder (new EtchedBorder());

        setLayout (new GridBagLayout());

        add (m_prefixLogfile,   new GridBagConstraints(0, 0, 4, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (5, 5, 0, 0), 0, 0));
        // An empty label with an etched border and an ipady of -2 draws a thin line between the
        // log file option and the two filter options.
        add (lblSeperator2,     new GridBagConstraints(0, 1, 4, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (5, 5, 0, 0), 0, -2));
        add (m_filterAllFlows,  new GridBagConstraints(0, 2, 4, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (5, 5, 0, 0), 0, 0));
        // The last row fills in both directions.
        add (m_filterAllJobs,   new GridBagConstraints(0, 3, 4, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,       new Insets (5, 5, 0, 0), 0, 0));
    }

    // Loads a class by name; a missing class is rethrown as NoClassDefFoundError
    static Class loadClass(String className) {
        try {
            // A ClassNotFoundException becomes a NoClassDefFoundError with the original as its
            // cause; the outer catch then passes that error on unchanged.
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(e));
            }
        } catch(Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The unchecked cast lets any Throwable, checked or not, be thrown without a throws clause;
     * the RuntimeException return type only lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
