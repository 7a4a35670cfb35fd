/*
 * Lets the user pick one job from those not yet associated in the default repository and links it
 * to each selected deployed job. The constructor opens a metadata store owned by the dialog and
 * builds the panel, using the single selected element's JobInfo as the default. On OK, each
 * deployed job looks the chosen job up in its own store and may ask for confirmation through a
 * checkbox dialog. It then takes the association and commits. The store is released by onCancel or
 * dispose.
 */
package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.visuals.swing.AssociatedJobPanel;
import com.ralnoro.scheduler.visuals.swing.ConfirmCheckboxDialog;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;

import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.SortedSet;

import javax.swing.JOptionPane;

/**
 * Dialog for selecting a job to associate with deployed jobs.
 */
public class SetJobDialog extends StandardDialog
{
   /** Version UID */
   private static final long serialVersionUID = 1L;

   /** Resource bundle */
   private static final PluginResourceBundle m_bundle =
    new PluginResourceBundle(SetJobDialog.class);

   /** Selected job(s) */
   private ElementInterface[] m_elementList;

   /** Main selection panel */
   private AssociatedJobPanel m_mainPanel;

   /** Metadata store */
   private MdStore m_store;

   /** Metadata factory */
   private MdFactory m_factory;

   /** Metadata repository */
   private String m_repos;

   /** Application main window */
	private Frame m_frame;
   
   /**
    * SetJobDialog constructor.
    * 
    * @param elementList Selected element(s)
    * @throws RemoteException
    * @throws MdException
    */
   public SetJobDialog( ElementInterface[] elementList )
    throws RemoteException, MdException
   {
      super( ScheduleManager.getMainFrame(), m_bundle.getString("SetJobDialog.Title.txt"), true );

      m_elementList = elementList;
      m_factory     = MetaUtilities.getMdFactory( ScheduleManager.isDebug() );
      m_store       = m_factory.createObjectStore( null, "SetJobDialog" );
      m_repos       = ScheduleManager.getDefaultRepository().getFQID();
      // The main frame is cached once and used as the parent for the panel and every message box.
      m_frame       = ScheduleManager.getMainFrame();
      
      // __initialize needs m_store, m_repos, m_frame and m_elementList, so it runs after all of
      // them are assigned.
      __initialize();

      this.setHelpProduct( "scheduler" );
      this.setHelpTopic( "window_set_associated_job" );
   }

   /**
    * Releases resources and disconnects from metadata
    */
   public void dispose()
   {
      super.dispose();
      m_elementList = null;
      m_mainPanel   = null;
      
      // Release failures are ignored so the fields are still cleared; the null check skips a store
      // already nulled by onCancel.
      try
      {
         if (m_store != null)
            m_store.dispose();
      }
      catch (RemoteException ex) { }
      catch (RuntimeException ex) { }
      
      m_store   = null;
      m_factory = null;
   }

   /**
    * Constructs the panel
    */
   private void __initialize()
   {
      try
      {
      	SortedSet list = MetaUtilities.getNonAssociatedJobsFromRepository(m_store, m_repos);
         // The sorted set is copied into a list in the set's iteration order, which is the order
         // the panel receives.
         ArrayList jobList = new ArrayList(list);

         JobInfo defaultjob = null;

         // With exactly one element whose info is a JobInfo, that job is passed as the default;
         // otherwise defaultjob stays null.
         if (m_elementList.length == 1)
         {
            DisplayInfo info =
             ((SchMgrJobInfo)m_elementList[0]).getJobInfo();

            if ( info instanceof JobInfo)
               defaultjob = (JobInfo)info;
         }
         //build panel
         m_mainPanel = new AssociatedJobPanel( m_frame, jobList, defaultjob );
         
      }

      catch (RemoteException ex)
      {
         MessageUtil.displayMessage( m_frame,
          ex.getLocalizedMessage(),
          m_bundle.getString("SetJobDialog.Title.txt"),
          JOptionPane.ERROR_MESSAGE );
      }
      catch (MdException ex)
      {
         MessageUtil.displayMessage( m_frame,
          ex.getLocalizedMessage(),
          m_bundle.getString("SetJobDialog.Title.txt"),
          JOptionPane.ERROR_MESSAGE );
      }
      catch (RuntimeException ex)
      {
        MessageUtil.displayMessage( m_frame,
          ex.getLocalizedMessage(),
          m_bundle.getString("SetJobDialog.Title.txt"),
          JOptionPane.ERROR_MESSAGE );
      }
      
      // If any exception occurred above, m_mainPanel is still null when installed, and
      // validateData then rejects OK.
      setMainPanel( m_mainPanel );
   }

   /**
    * Validates data
    * 
    * @return True if data validates, False otherwise
    */
   public boolean validateData()
   {
      //
      // Check main panel
      //
      return (m_mainPanel != null) && m_mainPanel.validateData();

  
   }

   /**
    * Processes the OK button
    *
    * @throws SchedulerException
    * @return True if no error occurs, false otherwise
    */
   public boolean onOK()
    throws SchedulerException
   {
      boolean rc = false;

      // Nothing is changed unless the base class and the panel both accept.
      if ((super.onOK() == true) && (validateData() == true))
      {
         // Any metadata, remote or runtime exception stops the loop and returns false without a
         // message; commits made before it stay.
         try
         {
            
            // confirm is true at the start, so the first deployed job always gets a confirmation
            // dialog; each dialog's stillConfirm result decides whether the next job gets one.
            boolean confirm = true; 
            //
            // Associate each deployed job with the selected job
            //
            int jobs = m_elementList.length;
            
            for (int index = 0; index < jobs; ++index)
            {
               SchMgrJobInfo jobinfo = (SchMgrJobInfo)m_elementList[index];
               DeployedJob djob = jobinfo.getDeployedJob();
               DisplayInfo info = m_mainPanel.getSelectedJob();
               
              
               //look up the selected job and ask for confirmation
               Job job = MetaUtilities.getAssociatedJob(info.getId(), djob.getStore(), m_repos);

               // Once confirm is false, later jobs skip the dialog and are associated directly.
               if (confirm == true)
               {

                     ConfirmCheckboxDialog dia=
                     new ConfirmCheckboxDialog( m_frame,
                         m_bundle.getString("SetJobDialog.Title.txt"),
                         m_bundle.messageString("SetJobDialog.Confirmation.Msg.fmt", djob.getName(), job.getName()));
       	             dia.makeVisible();
                       
                      
                      confirm = dia.stillConfirm();
                     
                     // When getReturnValue is 2 the current job is not associated: if stillConfirm
                     // returned true the loop goes on to the next job, otherwise it stops and
                     // leaves the remaining jobs untouched. Any other return value falls through
                     // to the association below.
                     if (2 == dia.getReturnValue() )
                         if (confirm == true)
                        	continue;
                       	else
                           	break;
                		
                   			  
         
               }
                             
               // The association is set on the deployed job's object and only persisted by the
               // commit that follows.
               djob.getDeployedJobObject().setAssociatedJob( job ); 

               // rc holds only the last committed job's result, and a job skipped or stopped at
               // the dialog leaves it as it was: a single job declined at the dialog returns
               // false.
               rc = djob.commitChanges();
               
               if (rc == false)
               {
                 
                  MessageUtil.displayMessage( m_frame,
                   m_bundle.messageString("SetJobDialog.UnableToSaveChange.Msg.fmt",
                   djob.errorConditions()),
                   m_bundle.getString("SetJobDialog.Title.txt"),
                   JOptionPane.ERROR_MESSAGE, -1 );
               }

            }

         }

         catch (MdException ex) { rc = false; }
         catch (RemoteException ex) { rc = false; }
         catch (RuntimeException ex) { rc = false; }

      }

      return rc;
   }

   public boolean onCancel()
    throws SchedulerException
   {
      // The store is released only when the base class accepts the cancel; a failed release
      // returns false with the fields left set.
      if (super.onCancel() == true)
      {
         try { m_store.dispose(); }
         catch (RemoteException ex) { return false; }
         catch (RuntimeException ex) { return false; }
         
         m_factory = null;
         m_store   = null;
         return true;
      }
      
      return false;
   }

}
