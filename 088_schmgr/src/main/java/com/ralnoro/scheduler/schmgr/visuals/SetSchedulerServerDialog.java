/*
 * Lets the user pick one scheduler server and assigns it to every selected deployed flow. The
 * constructor opens a metadata store owned by the dialog and fills the panel from the repository's
 * scheduler servers. The list starts with a placeholder entry, and for a single selection that
 * flow's current scheduler is the default. validateData rejects the placeholder and any server
 * MetaUtilities.getSchedulingServer cannot resolve; onOK then sets the server on each flow,
 * refreshes the flow's cached info and commits. The store is released after a fully successful OK,
 * or by onCancel or dispose.
 */
package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.scheduler.schmgr.NewSchedulingServerAction;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.SchedulerServerPanel;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Dialog for selecting a scheduler server to associate with deployed flows.
 */
public class SetSchedulerServerDialog extends StandardDialog
{
   /** Version UID */
   private static final long serialVersionUID = 1L;

   /** Resource bundle */
   private static final PluginResourceBundle m_bundle =
    new PluginResourceBundle(SetSchedulerServerDialog.class);

   /** Selected flow(s) */
   private ElementInterface[] m_elementList;

   /** Main selection panel */
   private SchedulerServerPanel m_mainPanel;

   /** Scheduler server selected for association */
   private SchedulerServerInfo m_scheduler;

   /** Metadata store */
   private MdStore m_store;

   /** Metadata factory */
   private MdFactory m_factory;

   /** Metadata repository */
   private String m_repos;

   /**
    * SetSchedulerServerDialog constructor.
    * 
    * @param elementList Selected element(s)
    * @throws RemoteException
    * @throws MdException
    */
   public SetSchedulerServerDialog( ElementInterface[] elementList )
    throws RemoteException, MdException
   {
      super( ScheduleManager.getMainFrame(), m_bundle.getString("SetSchedulerServerDialog.Title.txt"), true );

      m_elementList = elementList;
      m_factory     = MetaUtilities.getMdFactory( ScheduleManager.isDebug() );
      m_store       = m_factory.createObjectStore( null, "SetSchedulerServerDialog" );
      m_repos       = ScheduleManager.getDefaultRepository().getFQID();

      // __initialize reads m_store, m_repos and m_elementList, so it runs after they are assigned.
      __initialize();
      
      this.setHelpProduct( "scheduler" );
      this.setHelpTopic( "window_scheduling_server" );
   }

   /**
    * Releases resources and disconnects from metadata
    */
   public void dispose()
   {
      super.dispose();
      m_elementList = null;
      m_mainPanel   = null;
      
      // Release failures are ignored so the remaining fields are still cleared; the null check
      // skips a store already nulled by onOK or onCancel.
      try
      {
         if (m_store != null)
            m_store.dispose();
      }
      catch (RemoteException ex) { }
      catch (RuntimeException ex) { }
      
      m_scheduler = null;
      m_store     = null;
      m_factory   = null;
   }

   /**
    * Constructs the panel
    */
   private void __initialize()
   {
      try
      {
         List list = MetaUtilities.getSchedulerServers( 100, m_store, m_repos );
         ArrayList serverList = new ArrayList();

         // The placeholder entry at index 0 carries the SelectOne text and an empty class
         // identifier; validateData treats a selection with that name as no choice.
         serverList.add( new SchedulerServerInfo(m_bundle.getString("SetSchedulerServerDialog.SelectOne.txt"), "") );
         for (Iterator i = list.iterator(); i.hasNext();)
         {
            ServerComponent s = (ServerComponent)i.next();
            SchedulerServerInfo sinfo = new SchedulerServerInfo( s.getName(), s.getClassIdentifier() );

            // Each list entry's id is the server's FQID, which onOK later passes to
            // getSchedulerServer.
            sinfo.setId( s.getFQID() );
            serverList.add( sinfo );
         }

         SchedulerServerInfo defaultsch = null;

         // With exactly one flow selected, its current scheduler is the default; every element
         // must be a SchMgrFlowInfo, or the cast throws ClassCastException.
         if (m_elementList.length == 1)
            defaultsch = ((SchMgrFlowInfo)m_elementList[0]).getInfo().getScheduler();
         
         m_mainPanel = new SchedulerServerPanel( serverList, defaultsch );
         // The New button runs the scheduling server wizard and adds its result to the panel only
         // when that result is not null.
         m_mainPanel.addNewButtonListener( new ActionListener()
         {
            public void actionPerformed( ActionEvent e )
            {
               NewSchedulingServerAction nssa = new NewSchedulingServerAction();

               nssa.runWizard();

               SchedulerServerInfo sinfo = nssa.getServerInfo();

               if (sinfo != null)
                  m_mainPanel.addServer( sinfo );
            }
         } );
      }

      catch (RemoteException ex)
      {
         MessageUtil.displayMessage( ScheduleManager.getMainFrame(),
          ex.getLocalizedMessage(),
          m_bundle.getString("SetSchedulerServerDialog.Title.txt"),
          JOptionPane.ERROR_MESSAGE );
      }

      catch (MdException ex)
      {
         MessageUtil.displayMessage( ScheduleManager.getMainFrame(),
          ex.getLocalizedMessage(),
          m_bundle.getString("SetSchedulerServerDialog.Title.txt"),
          JOptionPane.ERROR_MESSAGE );
      }
      
      // After a remote or metadata failure m_mainPanel is null here, so validateData rejects OK.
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

      // The selection is kept in m_scheduler for onOK.
      m_scheduler = m_mainPanel.getSelectedServer();

      //
      // Check if user selected a server and otherwise validates
      //

      if (m_scheduler.getName().compareTo(m_bundle.getString("SetSchedulerServerDialog.SelectOne.txt")) == 0)
      {
         // Because names are compared, any entry named like the placeholder counts as no
         // selection.
         MessageUtil.displayMessage( ScheduleManager.getMainFrame(),
          m_bundle.getString("SetSchedulerServerDialog.NoScheduler.Msg.txt"),
          m_bundle.getString("SetSchedulerServerDialog.Title.txt"),
          JOptionPane.ERROR_MESSAGE, -1 );
         return false;
      }

      // This resolution uses only the selected info, not this dialog's store or repository.
      if (MetaUtilities.getSchedulingServer(m_scheduler) == null)
      {
         MessageUtil.displayMessage( ScheduleManager.getMainFrame(),
          m_bundle.getString("SetSchedulerServerDialog.InvalidScheduler.Msg.txt"),
          m_bundle.getString("SetSchedulerServerDialog.Title.txt"),
          JOptionPane.ERROR_MESSAGE, -1 );
         return false;
      }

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

      if ((super.onOK() == true) && (validateData() == true))
      {
         // Any metadata, remote or runtime exception stops the loop and returns false without a
         // message.
         try
         {

            //
            // Save each flow with the selected scheduler
            //

            int flows = m_elementList.length;

            for (int index = 0; index < flows; ++index)
            {
               SchMgrFlowInfo info = (SchMgrFlowInfo)m_elementList[index];
               DeployedFlow flow = info.getDeployedFlow();
               // Each flow looks the server up by the selected id in its own store, and that
               // component is set on the flow.
               ServerComponent sc =
                MetaUtilities.getSchedulerServer( m_scheduler.getId(), flow.getStore(), m_repos );
               
               flow.setScheduleServerComponent( sc );

               //
               // Reset caches
               //

               FlowInfo finfo = info.getInfo();
               // The cached FlowInfo gets a fresh SchedulerServerInfo built from the resolved
               // component's name, class identifier and id. info.reset runs before the commit, so
               // the cache holds the new scheduler even when commitChanges then returns false.
               SchedulerServerInfo sinfo = new SchedulerServerInfo( sc.getName(), sc.getClassIdentifier() );

               sinfo.setId( sc.getId() );
               finfo.setScheduler( sinfo );
               info.reset( flow, finfo );

               // rc reflects only the last flow's commit, no message is shown for a failed one,
               // and only a true result releases the store below; with no flows selected rc stays
               // false.
               rc = flow.commitChanges();
            }

            //
            // If ok, dispose the store
            //

            if (rc == true)
               m_store.dispose();

         }

         catch (MdException ex) { rc = false; }
         catch (RemoteException ex) { rc = false; }
         catch (RuntimeException ex) { rc = false; }
         finally
         {
            // The finally block clears both fields on every path through the try, so a later
            // onCancel or dispose finds no store to release.
            m_factory = null;
            m_store   = null;
         }
      }

      return rc;
   }

   public boolean onCancel()
    throws SchedulerException
   {
      // Cancel succeeds only when the base class accepts it; a failed release returns false with
      // the fields left set.
      if (super.onCancel() == true)
      {
         // A store already nulled by onOK is skipped.
         try { if (m_store != null) m_store.dispose(); }
         catch (RemoteException ex) { return false; }
         catch (RuntimeException ex) { return false; }
         
         m_factory = null;
         m_store   = null;
         return true;
      }
      
      return false;
   }

}
