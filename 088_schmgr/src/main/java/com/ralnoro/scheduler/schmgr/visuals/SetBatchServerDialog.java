/*
 * Lets the user pick one batch server and assigns it to every selected deployed job. The
 * constructor opens a metadata store owned by the dialog and fills the panel from the repository's
 * batch servers. The list starts with a placeholder entry, and for a single selection that job's
 * current server is the default. On OK, validateData rejects the placeholder and any server that
 * no longer resolves in the store; onOK then sets the server on each job's JobInfo and DeployedJob
 * and commits each job. The store is released by onCancel or dispose.
 */
package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.BatchServerInfo;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.NewBatchServerAction;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.visuals.swing.BatchServerPanel;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Dialog for selecting a batch server to associate with jobs.
 */
public class SetBatchServerDialog extends StandardDialog
{
   /** Version UID */
   private static final long serialVersionUID = 1L;

   /** Resource bundle */
   private static final PluginResourceBundle m_bundle =
    new PluginResourceBundle(SetBatchServerDialog.class);

   /** Selected job(s) */
   private ElementInterface[] m_elementList;

   /** Main selection panel */
   private BatchServerPanel m_mainPanel;

   /** Batch server selected for association */
   private BatchServerInfo m_batchserver;

   /** Metadata store */
   private MdStore m_store;

   /** Metadata factory */
   private MdFactory m_factory;

   /** Metadata repository */
   private String m_repos;

   /**
    * SetBatchServerDialog constructor.
    * 
    * @param elementList Selected element(s)
    * @throws RemoteException
    * @throws MdException
    */
   public SetBatchServerDialog( ElementInterface[] elementList )
    throws RemoteException, MdException
   {
      super( ScheduleManager.getMainFrame(), m_bundle.getString("SetBatchServerDialog.Title.txt"), true );

      m_elementList = elementList;
      m_factory     = MetaUtilities.getMdFactory( ScheduleManager.isDebug() );
      // The store is created per dialog and owned by it; onCancel and dispose release it.
      m_store       = m_factory.createObjectStore( null, "SetBatchServerDialog" );
      m_repos       = ScheduleManager.getDefaultRepository().getFQID();

      // __initialize reads m_store, m_repos and m_elementList, so it must run after they are
      // assigned.
      __initialize();
      
      this.setHelpProduct( "scheduler" );
      this.setHelpTopic( "window_batch_server" );
   }

   /**
    * Releases resources and disconnects from metadata
    */
   public void dispose()
   {
      super.dispose();
      m_elementList = null;
      m_mainPanel   = null;
      
      // A failed store release is ignored so the remaining fields are still cleared; the null
      // check skips a store already released and nulled by onCancel.
      try
      {
         if (m_store != null)
            m_store.dispose();
      }
      catch (RemoteException ex) { }
      catch (RuntimeException ex) { }
      
      m_repos       = null;
      m_store       = null;
      m_factory     = null;
      m_batchserver = null;
   }

   /**
    * Constructs the panel
    */
   private void __initialize()
   {
      try
      {
         List list = MetaUtilities.getBatchServers( -1, m_store, m_repos );
         ArrayList serverList = new ArrayList();

         // A placeholder entry goes at index 0, with the SelectOne text as its name and an empty
         // class identifier; validateData treats a selection with that name as no choice. With two
         // servers in the repository the list holds three entries.
         serverList.add( new BatchServerInfo(m_bundle.getString("SetBatchServerDialog.SelectOne.txt"), "") );
         for (Iterator i = list.iterator(); i.hasNext();)
         {
            ServerComponent s = (ServerComponent)i.next();
            // Each repository server becomes a BatchServerInfo carrying its name and class
            // identifier, with its FQID stored as the id.
            BatchServerInfo sinfo = new BatchServerInfo( s.getName(), s.getClassIdentifier() );

            sinfo.setId( s.getFQID() );
            serverList.add( sinfo );
         }

         BatchServerInfo defaultbs = null;

         // A default server is offered only when exactly one element is selected and its info is a
         // JobInfo; otherwise defaultbs stays null. Every element must be a SchMgrJobInfo, or the
         // cast throws ClassCastException.
         if (m_elementList.length == 1)
         {
            DisplayInfo info =
             ((SchMgrJobInfo)m_elementList[0]).getJobInfo();

            if ( info instanceof JobInfo)
               defaultbs = ((JobInfo)info).getBatchServer();
         }
         
         m_mainPanel = new BatchServerPanel( serverList, defaultbs );
         // The New button runs the batch server wizard and adds the result to the panel's list
         // only when the wizard yields a server; a null result leaves the list unchanged.
         m_mainPanel.addNewButtonListener( new ActionListener()
         {
            public void actionPerformed( ActionEvent e )
            {
               NewBatchServerAction nbsa = new NewBatchServerAction();

               nbsa.runWizard();

               BatchServerInfo sinfo = nbsa.getServerInfo();

               if (sinfo != null)
                  m_mainPanel.addServer( sinfo );
            }
         } );
      }

      catch (RemoteException ex)
      {
         MessageUtil.displayMessage( ScheduleManager.getMainFrame(),
          ex.getLocalizedMessage(),
          m_bundle.getString("SetBatchServerDialog.Title.txt"),
          JOptionPane.ERROR_MESSAGE );
      }

      catch (MdException ex)
      {
         MessageUtil.displayMessage( ScheduleManager.getMainFrame(),
          ex.getLocalizedMessage(),
          m_bundle.getString("SetBatchServerDialog.Title.txt"),
          JOptionPane.ERROR_MESSAGE );
      }
      
      // On a remote or metadata failure m_mainPanel stays null, yet it is still installed here,
      // and validateData then rejects OK.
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

      if ((m_mainPanel == null) || (m_mainPanel.validateData() == false))
         return false;

      // The selection is kept in m_batchserver, which onOK reads once validation has passed.
      m_batchserver = m_mainPanel.getSelectedServer();

      //
      // Check if user selected a server and otherwise validates
      //

      if (m_batchserver.getName().compareTo(m_bundle.getString("SetBatchServerDialog.SelectOne.txt")) == 0)
      {
         // The check compares display names, so any entry whose name equals the placeholder text
         // counts as no selection.
         MessageUtil.displayMessage( ScheduleManager.getMainFrame(),
          m_bundle.getString("SetBatchServerDialog.NoBatchServer.Msg.txt"),
          m_bundle.getString("SetBatchServerDialog.Title.txt"),
          JOptionPane.ERROR_MESSAGE, -1 );
         return false;
      }

      // The chosen server must still resolve to a ServerComponent in this dialog's store; a remote
      // or metadata failure during the lookup rejects OK without showing a message.
      try
      {
         ServerComponent sc =
          MetaUtilities.getBatchServerComponent( m_batchserver, m_store, m_repos );

         if (sc == null)
         {
            MessageUtil.displayMessage( ScheduleManager.getMainFrame(),
             m_bundle.getString("SetBatchServerDialog.InvalidBatchServer.Msg.txt"),
             m_bundle.getString("SetBatchServerDialog.Title.txt"),
             JOptionPane.ERROR_MESSAGE, -1 );
            return false;
         }
      }

      catch (RemoteException ex) { return false; }
      catch (MdException ex) { return false; }

      return true;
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

      // Both checks must pass before any job is touched; because of the short-circuit,
      // m_batchserver is not refreshed when super.onOK returns false.
      if ((super.onOK() == true) && (validateData() == true))
      {
         // Any metadata, remote or runtime exception stops the loop and returns false without a
         // message; jobs committed before it are not undone here.
         try
         {

            //
            // Save each job with the selected batch server
            //

            int jobs = m_elementList.length;

            for (int index = 0; index < jobs; ++index)
            {
               SchMgrJobInfo job = (SchMgrJobInfo)m_elementList[index];
               DisplayInfo  info = job.getJobInfo();

               if ( info instanceof JobInfo)
                  ((JobInfo)info).setBatchServer( m_batchserver );
               
               // The server component is looked up in each job's own store, not in m_store, before
               // it is set on the deployed job.
               DeployedJob djob = job.getDeployedJob();
               ServerComponent sc =
                MetaUtilities.getBatchServerComponent( m_batchserver, djob.getStore(), m_repos );
               
               djob.setBatchServer( sc );

               // rc is overwritten per job, so the result reflects only the last commit: with
               // three jobs where the second fails and the third succeeds, one error message is
               // shown and true is returned. An empty selection returns false.
               rc = djob.commitChanges();

               if (rc == false)
               {
                  MessageUtil.displayMessage( ScheduleManager.getMainFrame(),
                   m_bundle.messageString("SetBatchServerDialog.UnableToSaveChange.Msg.fmt",
                   djob.errorConditions()),
                   m_bundle.getString("SetBatchServerDialog.Title.txt"),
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
      // returns false and leaves the fields set.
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
