/*
 * Presents batch servers in a name-sorted combo box, with a label and a button for creating a new
 * server. The constructor copies the list into an array and stores the default server.
 * __initialize sorts the array, selects the server whose id matches the default (or the first
 * server when there is no default) and lays out one row. Any combo action marks the panel's data
 * as changed through ComboItemChangedListener. Callers register their own handlers for the combo
 * and the new-server button, and addServer appends and selects a server the caller created.
 */
package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.BatchServerInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class BatchServerPanel extends StandardPanel
{
	private static final long serialVersionUID = 1L;
private static final ResourceBundle m_bundle = ResourceBundle.getBundle(BatchServerPanel.class.getPackage().getName() + ".PropertyBundle",Locale.getDefault());

   private JLabel m_lblBatchServer;
   private JComboBox m_cmbServerList;
   private JButton m_btnNewServer;
   private ComboItemChangedListener m_comboListener;
   /**
    * Holds a snapshot from listOfServers.toArray(), so sorting reorders this array and not the
    * caller's list.
    */
   private Object[] m_arr;
   private BatchServerInfo m_defaultserver;

   public BatchServerPanel(List listOfServers, BatchServerInfo defaultserver)
   {
      m_arr = listOfServers.toArray();
      m_defaultserver = defaultserver;
      __initialize();
   }
   public void saveSettingsAndCleanUp()
   {
      super.saveSettingsAndCleanUp();
      m_lblBatchServer = null;
      m_btnNewServer = null;
      m_comboListener = null;
      m_arr = null;
      m_defaultserver = null;
   }
   public void __initialize()
   {
      m_comboListener = new ComboItemChangedListener();
      m_cmbServerList = new JComboBox();
      // This model is built before sorting and is replaced once the array is sorted.
      m_cmbServerList.setModel(new DefaultComboBoxModel(m_arr));
      m_cmbServerList.setToolTipText(m_bundle.getString("BatchServerPanel.BatchServer.ToolTip.txt"));
      m_cmbServerList.addActionListener(m_comboListener);
      m_lblBatchServer = new JLabel(m_bundle.getString("BatchServerPanel.BatchServer.txt"));
      m_lblBatchServer.setDisplayedMnemonic(m_bundle.getString("BatchServerPanel.BatchServer.Mnem.txt").charAt(0));
      m_lblBatchServer.setLabelFor(m_cmbServerList);
      m_btnNewServer = new JButton(m_bundle.getString("BatchServerPanel.NewButton.txt"));
      m_btnNewServer.setMnemonic(m_bundle.getString("BatchServerPanel.NewButton.Mnem.txt").charAt(0));
      m_btnNewServer.setToolTipText(m_bundle.getString("BatchServerPanel.NewButton.ToolTip.txt"));
         // sort the servers by name
      for (int i=0; i< m_arr.length-1; i++) 
         for(int j=0; j < (m_arr.length-1-i); j++)
         {
            // Bubble sort: each pass swaps neighbours whose names are out of order ignoring case,
            // so the largest remaining name settles at the end. For example, [beta, Alpha, gamma]
            // becomes [Alpha, beta, gamma] on the first pass. Equal names keep their order because
            // the swap needs a strictly smaller name.
            String name1 = ((BatchServerInfo)m_arr[j]).getName();
            String name2 = ((BatchServerInfo)m_arr[j+1]).getName();
            if (name2.compareToIgnoreCase(name1) < 0)
            {
               BatchServerInfo sc = (BatchServerInfo)m_arr[j];
               m_arr[j]=m_arr[j+1];
               m_arr[j+1]=sc;
            }
         }
      // Rebuilds the model from the sorted array so that combo indices match array indices, which
      // the default-server search relies on.
      m_cmbServerList.setModel(new DefaultComboBoxModel(m_arr));
      if (m_defaultserver != null)
      {
         // Matches by id, not by name or object identity. If no id matches, the selection is left
         // as the new model set it.
         for (int i=0;i<m_arr.length;i++)
         {
            String id = ((BatchServerInfo)m_arr[i]).getId();
            if (id != null && id.equals(m_defaultserver.getId()))
            {
               m_cmbServerList.setSelectedIndex(i);
               break;
            }
         }
      }
      else if (m_cmbServerList.getItemCount() != 0)
         m_cmbServerList.setSelectedIndex(0);
      setListeningForChanges(false);
      addComboListener(m_comboListener);
      setListeningForChanges(true);

      // One row: the label, then the combo box filling the extra horizontal space, then the button
      // at the east edge.
      setLayout(new GridBagLayout());
      add(
         m_lblBatchServer,
         new GridBagConstraints(
            0,0,1,1,0.0,0.0,GridBagConstraints.WEST,
            GridBagConstraints.NONE,new Insets(5,0,0,0),0,0
         )
      );
      add(
         m_cmbServerList,
         new GridBagConstraints(
            1,0,1,1,1.0,1.0,GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL,new Insets(5,5,0,0),0,0
         )
      );
      add(
         m_btnNewServer,
         new GridBagConstraints(
            2,0,1,1,0.0,0.0,GridBagConstraints.EAST,
            GridBagConstraints.NONE,new Insets(5,5,0,0),0,0
         )
      );
   }

   public boolean addServer(BatchServerInfo sinfo)
   {
      // The new server goes at the end, outside the sorted order. Selecting it fires the combo's
      // action listeners, including the one that marks data changed.
      m_cmbServerList.addItem(sinfo);
      m_cmbServerList.setSelectedItem(sinfo);
      return true;
   }

   public BatchServerInfo getSelectedServer()
   {
      // The cast relies on every item being a BatchServerInfo, since items come only from the
      // server list or addServer.
      return (BatchServerInfo)m_cmbServerList.getSelectedItem();
   }
   public void setSelectedServer(BatchServerInfo server)
   {
      m_cmbServerList.setSelectedItem(server);
   }

   public void addComboListener(ActionListener acl)
   {
      m_cmbServerList.addActionListener(acl);
   }
   public void removeComboListener(ActionListener acl)
   {
      m_cmbServerList.removeActionListener(acl);
   }
   public void addNewButtonListener(ActionListener acl)
   {
      m_btnNewServer.addActionListener(acl);
   }
   public void removeNewButtonListener(ActionListener acl)
   {
      m_btnNewServer.removeActionListener(acl);
   }

   private class ComboItemChangedListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         // Runs for programmatic selections too, such as those made by addServer and
         // setSelectedServer, not only when the user picks an item.
         setDataChanged(true);
      }
   }
}
