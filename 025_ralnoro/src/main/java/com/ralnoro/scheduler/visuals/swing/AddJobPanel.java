/*
 * Wraps a job selection list and an optional job-properties button in a panel whose chosen jobs
 * are added to a flow. The constructors store the owner frame and flow, then build the layout.
 * moveDataToView fills the list and validateData checks it. moveViewToData copies the selected
 * jobs into m_addedJobs and appends them to the flow's job list, after which getAddedJobs reports
 * them. The properties button hands the selected job to a listener registered through
 * setPropertiesListener or, when none is registered, opens its own properties dialog for job
 * entries.
 */
package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.JobInfo;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JOptionPane;

public class AddJobPanel extends StandardPanel
{
	private static final long serialVersionUID = 1L;
   private static final ResourceBundle m_bundle = ResourceBundle.getBundle(AddJobPanel.class.getPackage().getName() + ".PropertyBundle",Locale.getDefault());

   private ActionListener m_jobPropertiesListener=null;

   private JobSelectionPanel m_pnljobSelection;
   private JButton m_btnProperties;
   private Frame m_frame;
   private FlowInfo m_flow;
   /**
    * Stays null until moveViewToData runs, so getAddedJobs returns null before that call.
    */
   private ArrayList m_addedJobs; // holds the added jobs

   public AddJobPanel(Frame frame, FlowInfo flow, List jobList)
   {
      m_frame = frame;
      m_flow = flow;
      // The properties button is shown by default.
      __initialize(jobList, true);
   }
   public AddJobPanel(Frame frame, FlowInfo flow, List jobList, boolean allowViewProperties)
   {
      m_frame = frame;
      m_flow = flow;
      __initialize(jobList, allowViewProperties);
   }
   /**
    * Clears the child panel, button, flow and frame references; m_addedJobs and the properties
    * listener are left as they are.
    */
   public void saveSettingsAndCleanUp()
   {
      m_pnljobSelection = null;
      m_btnProperties = null;
      m_flow = null;
      m_frame = null;
   }
   private void __initialize(List jobList, boolean allowViewProperties)
   {
      m_pnljobSelection = new JobSelectionPanel(m_frame, jobList);

      setLayout(new GridBagLayout());
      // The selection panel sits in row 0 and takes all extra space in both directions (weights
      // 1.0, fill BOTH).
      add(
         m_pnljobSelection,
         new GridBagConstraints(
            0,0,1,1,1.0,1.0,GridBagConstraints.CENTER,
            GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0
         )
      );
      if (allowViewProperties)
      {
         m_btnProperties = new JButton(m_bundle.getString("AddJobPanel.JobProperties.txt"));
         m_btnProperties.setMnemonic(m_bundle.getString("AddJobPanel.JobProperties.Mnem.txt").charAt(0));
         m_btnProperties.setToolTipText(m_bundle.getString("AddJobPanel.JobProperties.ToolTip.txt"));
         m_btnProperties.addActionListener(
            new ActionListener()
            {
               public void actionPerformed(ActionEvent e)
               {
                  btnPropertiesOnclicked();
               }
            }
         );
         // The button goes in row 1, left-aligned with a 20-pixel left inset and kept at its
         // preferred size.
         add(
            m_btnProperties,
            new GridBagConstraints(
               0,1,1,1,0.0,0.0,GridBagConstraints.WEST,
               GridBagConstraints.NONE,new Insets(5,20,0,0),0,0
            )
         );
      }
   }
   public List getAddedJobs()
   {
      return m_addedJobs;
   }
   public boolean moveDataToView()
   {
      // Turns on StandardPanel's change listening before delegating the load to the selection
      // panel.
      setListeningForChanges(true);
      return m_pnljobSelection.moveDataToView();
   }

   public boolean moveViewToData()
   {
         // hold onto the jobs selected in the list - this contains only the
         // newly added jobs, not all jobs already in the flow.  If no job was
         // selected, the list is empty and nothing is added.
      m_addedJobs = new ArrayList(m_pnljobSelection.getSelectedJobList());
      // Returns false when nothing was selected and leaves the flow's job list untouched, although
      // m_addedJobs is still replaced by the empty list.
      if (m_addedJobs.size() == 0)
         return false;
         // put these new jobs into the FlowInfo object
      List existingJobs = m_flow.getJobs();
      // The result is addAll's: true when the list returned by getJobs changed.
      return existingJobs.addAll(m_addedJobs);
   }

   public boolean validateData()
   {
      return m_pnljobSelection.validateData();
   }

   public void setPropertiesListener(ActionListener actL)
   {
      m_jobPropertiesListener = actL;
   }
   private void btnPropertiesOnclicked()
   {
      // The selected entry supplies the name for the dialog title and decides what is shown.
      DisplayInfo info = m_pnljobSelection.getSelectedJob();
      String title = MessageFormat.format(
            m_bundle.getString("AddJobPanel.JobProperties.Title.fmt"),
            info.getName());

      if (m_jobPropertiesListener != null)
      {
		    try
		    {
		      // The listener receives the selected DisplayInfo as the event source, with id
		      // ACTION_FIRST and no command string, so it must read the job from getSource().
		      m_jobPropertiesListener.actionPerformed(new ActionEvent(info, ActionEvent.ACTION_FIRST, null));
		    }
		    catch (RuntimeException rte)
		    {
	    	      // A RuntimeException from the listener is shown to the user as an information
	    	      // message instead of propagating. A null or empty localized message falls back
	    	      // to the exception's toString.
	    	      String message = rte.getLocalizedMessage();
	    	      if (message == null || message.length() == 0)
	    	         message = rte.toString();
	    	      MessageUtil.displayMessage(m_frame,message,title,JOptionPane.INFORMATION_MESSAGE,-1);
		    }
      }
      else
      {
	      // Without a listener, only JobInfo entries get the built-in modal properties dialog with
	      // its help topic; any other DisplayInfo gets a not-available message.
	      if (info instanceof JobInfo)
	      {
	         JobInfo jinfo = (JobInfo)info;
	         JobPropertiesPanel panel = new JobPropertiesPanel(jinfo);
	         StandardDialog dlg = new StandardDialog(m_frame,title,true);
	         dlg.setMainPanel(panel);
			 dlg.setHelpProduct("scheduler");
			 dlg.setHelpTopic("window_job_properties");
					 
	         dlg.makeVisible();
	      }
	      else
	      {
	         String message = m_bundle.getString("AddJobPanel.JobProperties.NotAvailable.txt");
	         MessageUtil.displayMessage(m_frame,message,title,JOptionPane.INFORMATION_MESSAGE,-1);
	      }
      }
   }
}
