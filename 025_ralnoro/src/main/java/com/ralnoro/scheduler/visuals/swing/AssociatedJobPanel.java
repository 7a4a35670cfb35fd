/*
 * Lets the user pick one job from a combo box whose first entry is a prompt string rather than a
 * job. The constructor passes the default job's name, if any, to __initialize. __initialize builds
 * the list, preselects the first job with that name and lays out the label and combo box.
 * getSelectedJob returns null while the prompt is selected, and validateData uses that to show an
 * error and return false.
 */
package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.DisplayInfo;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class AssociatedJobPanel extends StandardPanel
{
	private static final long serialVersionUID = 1L;
private static final ResourceBundle m_bundle = ResourceBundle.getBundle(JobEventPanel.class.getPackage().getName() + ".PropertyBundle",Locale.getDefault());

   private JLabel m_lblJob;
   private JComboBox m_cmbJobList;
   private Frame m_frame;

   public AssociatedJobPanel(Frame frame, List listOfJobs, DisplayInfo defaultjob)
   {
      m_frame = frame;
      __initialize(listOfJobs,(defaultjob != null ? defaultjob.getName() : null));
   }
   /**
    * Only the label reference is cleared here; the combo box and frame stay set.
    */
   public void saveSettingsAndCleanUp()
   {
      super.saveSettingsAndCleanUp();
      m_lblJob = null;
   }
   public void __initialize(List jobs, String defaultjob)
   {
         // prepare the combo box of available jobs
      m_cmbJobList = new JComboBox();
      // Index 0 holds the prompt and the jobs follow in their given order, so jobs [A, B] give
      // [prompt, A, B]. With no default job, the prompt at index 0 is selected because it
      // guarantees at least one item.
      ArrayList arr = new ArrayList(jobs.size()+1);
      arr.add(0,m_bundle.getString("AssociatedJobPanel.SelectOne.txt"));
      arr.addAll(1,jobs);
      m_cmbJobList.setModel(new DefaultComboBoxModel(arr.toArray()));
      m_cmbJobList.setToolTipText(m_bundle.getString("AssociatedJobPanel.Jobs.ToolTip.txt"));
      m_lblJob = new JLabel(m_bundle.getString("AssociatedJobPanel.Jobs.txt"));
      m_lblJob.setDisplayedMnemonic(m_bundle.getString("AssociatedJobPanel.Jobs.Mnem.txt").charAt(0));
      m_lblJob.setLabelFor(m_cmbJobList);
         // if the user previously selected a job, then load that job selection as the default
      if (defaultjob != null)
      {
         // Starts at 1 to skip the prompt, which is not a DisplayInfo. Matching is by name, so
         // with duplicate names the first one wins. If none match, the combo keeps its default
         // selection.
         for (int i=1;i<arr.size();i++)
         {
            String name = ((DisplayInfo)arr.get(i)).getName();
            if (name != null && name.equals(defaultjob))
            {
               m_cmbJobList.setSelectedIndex(i);
               break;
            }
         }
      }
      else if (m_cmbJobList.getItemCount() != 0)
         m_cmbJobList.setSelectedIndex(0);

      setLayout(new GridBagLayout());
      add(
         m_lblJob,
         new GridBagConstraints(
            0,0,1,1,0.0,0.0,GridBagConstraints.WEST,
            GridBagConstraints.NONE,new Insets(5,0,0,0),0,0
         )
      );
      // The combo box takes all extra width in column 1, while the label stays at its preferred
      // size in column 0.
      add(
         m_cmbJobList,
         new GridBagConstraints(
            1,0,1,1,1.0,1.0,GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL,new Insets(5,5,0,0),0,0
         )
      );
   }
   public DisplayInfo getSelectedJob()
   {
      // The prompt is a String, so the instanceof test turns it into null.
      Object obj = m_cmbJobList.getSelectedItem();
      if (obj instanceof DisplayInfo)
         return ((DisplayInfo)obj);
      else
         return null;
   }

   public boolean validateData()
   {
         // validate that the user selected a job
      DisplayInfo job = getSelectedJob();
      if (job == null)
      {
         // Reports the missing choice with an error message parented to the frame and rejects the
         // data.
         MessageUtil.displayMessage(
            m_frame,
            m_bundle.getString("AssociatedJobPanel.NoJob.Msg.txt"),
            m_bundle.getString("AssociatedJobPanel.Title.txt"),
            JOptionPane.ERROR_MESSAGE,-1
         );
         return false;
      }
      return true;
   }
}
