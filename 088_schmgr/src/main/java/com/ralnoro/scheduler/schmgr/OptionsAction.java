/*
 * Swing action that opens a modal options dialog with four tabs, all built on the same UserOptions
 * instance. The constructor sets the action's label, icon, tooltip and mnemonic from the plugin
 * bundle. Each invocation builds a fresh dialog. After it closes with return value 1, the
 * logfile-prefix flag is read from the shared options and passed to CommandUtilities, so that
 * setting takes effect right away.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.CommandUtilities;
import com.ralnoro.scheduler.schmgr.visuals.GeneralOptionsTab;
import com.ralnoro.scheduler.schmgr.visuals.OSSchedulerOptionsTab;
import com.ralnoro.scheduler.schmgr.visuals.PlatformComputingOptionsTab;
import com.ralnoro.scheduler.schmgr.visuals.ValidationOptionsTab;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.workspace.WAPropertyDialog;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class OptionsAction extends AbstractAction
{
  private static final long serialVersionUID = 1L;
  private static final PluginResourceBundle m_bundle = new PluginResourceBundle(OptionsAction.class);

  private Frame m_frame;
  private RootNode m_rootNode;
  private UserOptions m_userOptions;

  public OptionsAction(Frame frame, RootNode rootNode, UserOptions userOptions)
  {
    this.m_frame = frame;
    this.m_rootNode = rootNode;
    this.m_userOptions = userOptions;
    putValue("Name", m_bundle.getString("OptionsAction.Name.txt"));
    putValue("SmallIcon", IconUtil.getIcon(IconUtil.ACTION_Options));
    putValue("ShortDescription", m_bundle.getString("OptionsAction.ShortDescription.txt"));
    String s = m_bundle.getString("OptionsAction.Name.Mnem.txt");
    // The mnemonic is the first character of the localized string and is set only when the bundle
    // returns a non-null value.
    if (s != null) putValue("MnemonicKey", new Integer(s.charAt(0)));
  }

  public void actionPerformed(ActionEvent ae) {
    WAPropertyDialog dialog = new WAPropertyDialog(this.m_frame);
    

    dialog.setTitle(m_bundle.getString("OptionsAction.Title.txt"));
    dialog.setModal(true);
    // With the Apply button hidden, the dialog's return value is the only point where the logfile
    // flag is copied out.
    dialog.setApplyButtonVisible(false);
    dialog.setHelpProduct("scheduler");
    dialog.setHelpTopic("window_flow_options");



    // The general tab also receives the root node's plugin, which must be a ScheduleManager or the
    // cast throws ClassCastException.
    GeneralOptionsTab gtab = new GeneralOptionsTab(this.m_userOptions, (ScheduleManager)this.m_rootNode.getPlugin());
    dialog.addTab(gtab.getName(), gtab);

    ValidationOptionsTab vtab = new ValidationOptionsTab(this.m_userOptions);
    dialog.addTab(vtab.getName(), vtab);

    PlatformComputingOptionsTab ptab = new PlatformComputingOptionsTab(this.m_userOptions);
    dialog.addTab(ptab.getName(), ptab);

    OSSchedulerOptionsTab otab = new OSSchedulerOptionsTab(this.m_userOptions);
    dialog.addTab(otab.getName(), otab);

    dialog.show();

    // The flag is read after the modal dialog returns, so whatever value the tabs left in
    // m_userOptions is what gets applied.
    if (dialog.getReturnValue() == 1)
      CommandUtilities.setAllowFlowPrefixForLogfile(this.m_userOptions.isLogfilePrefixedWithFlowname());
  }
}
