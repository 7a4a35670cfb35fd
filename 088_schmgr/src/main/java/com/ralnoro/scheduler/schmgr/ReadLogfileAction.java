/*
 * Swing action that opens a ReadLogfileDialog for either a single job or an array of elements.
 * Both constructors set the same label, icon, tooltip and mnemonic from the plugin bundle. Each
 * invocation builds and shows a new dialog over the stored element array.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.schmgr.visuals.ReadLogfileDialog;
import com.ralnoro.scheduler.visuals.swing.IconUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ReadLogfileAction extends AbstractAction
{
  private static final long serialVersionUID = 1L;
  private static final PluginResourceBundle m_bundle = new PluginResourceBundle(ReadLogfileAction.class);

  private ElementInterface[] m_elementList;

  public ReadLogfileAction(SchMgrJobInfo job)
  {
    // The single job is wrapped in a one-element array, so the dialog always receives an array
    // whichever constructor was used.
    m_elementList = new ElementInterface[1];
    m_elementList[0] = job;

    putValue("Name", m_bundle.getString("ReadLogfileAction.Name.txt"));
    putValue("SmallIcon", IconUtil.getIcon(IconUtil.ACTION_ReadLogfile));
    putValue("ShortDescription", m_bundle.getString("ReadLogfileAction.ShortDescription.txt"));
    String s = m_bundle.getString("ReadLogfileAction.Name.Mnem.txt");
    if (s != null) putValue("MnemonicKey", new Integer(s.charAt(0)));
  }

  public ReadLogfileAction(ElementInterface[] flowlist)
  {
    // The caller's array is kept by reference, so later changes to its elements are seen by
    // dialogs opened afterwards.
    m_elementList = flowlist;

    putValue("Name", m_bundle.getString("ReadLogfileAction.Name.txt"));
    putValue("SmallIcon", IconUtil.getIcon(IconUtil.ACTION_ReadLogfile));
    putValue("ShortDescription", m_bundle.getString("ReadLogfileAction.ShortDescription.txt"));
    String s = m_bundle.getString("ReadLogfileAction.Name.Mnem.txt");
    if (s != null) putValue("MnemonicKey", new Integer(s.charAt(0)));
  }

  public void actionPerformed(ActionEvent ae)
  {
    // A new dialog is created on every invocation, using the stored elements.
    ReadLogfileDialog dialog = new ReadLogfileDialog(m_elementList);
    dialog.makeVisible();
  }
}
