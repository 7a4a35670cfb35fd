package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.schmgr.ListOfJobs;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.UserOptions;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.visuals.swing.JobSelectionPanel;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.ProgressIndicator;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;
import com.ralnoro.workspace.Workspace;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;

/**
 * AddJob Dialog class
 * <p>
 * Dialog that hosts a panel called AddJobPanel.  The panel contains a panel
 * to select the deployed jobs and flows to add.  This may be used to add
 * jobs or flows.
 * 
 * @see StandardDialog
 * @see StandardPanel
 *  
 */

public class AddJobDialog extends StandardDialog
{
    private static final long           serialVersionUID = 1L;
    private static final PluginResourceBundle m_bundle = new PluginResourceBundle(AddJobDialog.class);

    private AddJobPanel                 m_mainPanel;
    private SchMgrFlowInfo              m_flow;
    /**
     * Filled by cRunnable with one SchMgrJobInfo per selected entry, and emptied again at the
     * start of validateData.
     */
    private ArrayList                   m_addedJobs      = new ArrayList();
    private boolean                     m_success        = false;
    private Frame                       m_frame          = ScheduleManager.getMainFrame();

    /**
     * Standard Constructor.
     * 
     * @param flow
     *            - The flow the selected jobs are added to.
     * @param jobList
     *            - The list of jobs passed on to build the selectable jobs.
     */
    public AddJobDialog(SchMgrFlowInfo flow, ArrayList jobList)
            throws RemoteException, MdException
    {
        super( ScheduleManager.getMainFrame(), m_bundle.getString("AddJobDialog.Title.txt"), true);
        m_flow = flow;
        m_mainPanel = new AddJobPanel(jobList);
        setMainPanel(m_mainPanel);
        setHelpProduct("scheduler");
        setHelpTopic("window_addjob");
    }

    /**
     * References are dropped after the superclass has disposed the window, so later calls on this
     * dialog that need the panel or the flow would find null.
     */
    public void dispose()
    {
        super.dispose();
        m_mainPanel = null;
        m_flow = null;
    }

    /**
     * Return the list of added jobs as com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo.
     * @return The list of added jobs as com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo
     */
    public List getAddedJobs()
    {
        return m_addedJobs;
    }

    /**
     * Return true if the job is added else false.
     * 
     * @return true if the job is added else false.
     */
    public boolean isJobAdded()
    {
        return m_success;
    }

    /**
     * Inner class - Panel to select the deployed jobs and flows to add,
     * with a button to show the properties of the selected job.
     * 
     */
    protected class AddJobPanel extends StandardPanel
    {
        private static final long       serialVersionUID = 1L;

        private JobSelectionPanel       mc_pnljobSelection;
        private JButton                 mc_btnProperties;

        /**
         * Standard Constructor.
         * 
         * @param jobList
         *            - The list of jobs passed on to build the selectable jobs.
         */
        public AddJobPanel(ArrayList jobList) throws RemoteException, MdException
        {
            __initialize(jobList);
        }

        public void saveSettingsAndCleanUp()
        {
            mc_pnljobSelection = null;
            mc_btnProperties = null;
        }
        
        private void __initialize(ArrayList jobList) throws RemoteException, MdException
        {
            MdObjectStore store = null;
            DeployedFlow dflow = m_flow.getDeployedFlow();
            // The repository id is "A0000001." followed by the first 8 characters of the flow id.
            // For example, id "ABCDEFGH.XYZ" gives "A0000001.ABCDEFGH". An id shorter than 8
            // characters makes substring throw.
            String repos = "A0000001." + dflow.getId().substring(0, 8);

            // Uses the flow's own store when it has one, and otherwise falls back to the plugin's
            // store.
            if (dflow.getStore() != null)
                store = dflow.getStore();
            else
                store = (m_flow.getPlugin()).getStore();

            // Show a simple progress dialog while the list of jobs are being
            // obtained.
            String progressMessage = m_bundle.getString("AddJobDialog.BuildMetadataProgressIndicator.Message.txt");
            String progressTitle   = m_bundle.getString("AddJobDialog.BuildMetadataProgressIndicator.Title.txt");
            ProgressIndicator request = new ProgressIndicator(m_frame, progressMessage, progressTitle);
            // Change listening is off while the job list is loaded and is turned back on
            // afterwards, even when loading reported an error. After an error the panel is still
            // built from whatever list was returned.
            setListeningForChanges( false );
            ListOfJobs jobs = new ListOfJobs(store, repos, jobList);
            request.execute(jobs);
            if ( jobs.isError() )
            {
                MessageUtil.displayMessage(m_frame, jobs.getErrorMessage(),
                        m_bundle.getString("AddJobDialog.Title.txt"), JOptionPane.ERROR_MESSAGE,
                        JOptionPane.DEFAULT_OPTION );
            }
            setListeningForChanges( true );

            // Main gui components.
            mc_pnljobSelection = new JobSelectionPanel(m_frame, jobs.getList());
            mc_btnProperties = new JButton(m_bundle.getString("AddJobDialog.JobProperties.txt"));
            // The mnemonic is the first character of the bundle text, so an empty resource string
            // would throw here.
            mc_btnProperties.setMnemonic(m_bundle.getString("AddJobDialog.JobProperties.Mnem.txt").charAt(0));
            mc_btnProperties.setToolTipText(m_bundle.getString("AddJobDialog.JobProperties.ToolTip.txt"));
            mc_btnProperties.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    try
                    {
                        btnPropertiesOnclicked();
                    }
                    catch (RuntimeException ex)
                    {
                        Workspace.getDefaultLogger().debug( ex.toString() );
                    }
                }
            });

            // Add main gui components to the panel.
            setLayout(new GridBagLayout());
            add(mc_pnljobSelection,
                    new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                            GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            add(mc_btnProperties,
                    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(5, 20, 0, 0), 0, 0));
        }

        /**
         * The moveDataToView method overwrites the parent's method. It moves the contents from
         * the job object to the properties panel. This method is called after the 
         * panel is built.
         *
         * @return True if the moving the contents was successful. Otherwise false.
         */
        public boolean moveDataToView()
        {
            setListeningForChanges(true);

            return mc_pnljobSelection.moveDataToView();
        }

        /**
         * The moveViewToData method overwrites the parent's method. It moves the contents from
         * the properties panel to the job object. This method is called when the panel
         * is being shutdown.
         *
         * @return True if the data in the properties panel is to be saved; false to
         *             indicate that some error occurred and the data should not save.
         */

        public boolean moveViewToData()
        {
            // Copies the selection so that later changes inside the selection panel do not alter
            // the list being written.
            ArrayList addedJobs = new ArrayList(mc_pnljobSelection.getSelectedJobList());
            // An empty selection returns false before any metadata is written.
            if ( addedJobs.size() == 0 )
                return false;
            return _writeMetadata(addedJobs);
        }

        // Inner class
        private class cRunnable implements Runnable
        {
            List mc_addedJobs;

            cRunnable(List addedJobs)
            {
                mc_addedJobs = addedJobs;
            }

            /**
             * Each selected entry is wrapped, recorded in m_addedJobs and added to the flow before
             * a single commit. If an entry fails partway through, the entries before it stay in
             * m_addedJobs and in the flow, and m_success is set to false.
             */
            public void run()
            {
                try
                {
                    Iterator i = mc_addedJobs.iterator();
                    DeployedFlow dflow = m_flow.getDeployedFlow();

                    while (i.hasNext())
                    {
                        // The cast is to DisplayInfo, so both job and flow entries are accepted
                        // here.
                        SchMgrJobInfo djob = new SchMgrJobInfo(m_flow.getPlugin(), (DisplayInfo) i.next());
                        m_addedJobs.add(djob);
                        // Add it to the flow
                        m_flow.addJob(djob);
                    }
                    // Register the job
                    m_success = dflow.commitChanges();
                }
                catch (InvalidParameterException ipe)
                {
                    MessageUtil.displayMessage(m_frame, ipe.getLocalizedMessage(), m_bundle.getString("AddJobDialog.Title.txt"), JOptionPane.ERROR_MESSAGE );
                    m_success = false;
                }
                catch (MdException ex)
                {
                    MessageUtil.displayMessage(m_frame, ex.getLocalizedMessage(), m_bundle.getString("AddJobDialog.Title.txt"), JOptionPane.ERROR_MESSAGE );
                    m_success = false;
                }
                catch (RemoteException ex)
                {
                    MessageUtil.displayMessage(m_frame, ex.getLocalizedMessage(), m_bundle.getString("AddJobDialog.Title.txt"), JOptionPane.ERROR_MESSAGE );
                    m_success = false;
                }
            }
         }

        // Display a simple progress panel while writing the job metadata.
        private boolean _writeMetadata(List addedJobs)
        {
            // The wait cursor is reset only on the normal path below.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            try
            {
                String progressMessage = m_bundle.getString("AddJobDialog.WriteMetadataProgressIndicator.Message.txt");
                String progressTitle   = m_bundle.getString("AddJobDialog.WriteMetadataProgressIndicator.Title.txt");
                ProgressIndicator request = new ProgressIndicator(m_frame, progressMessage, progressTitle);
                request.setDelayBeforeProgressCancelDialog(200);
                // The outcome is read from m_success, which cRunnable sets. Its own checked
                // exceptions are shown to the user there, not here.
                request.execute(new cRunnable(addedJobs));
            }
            catch (RuntimeException ex)
            {
                String message = ex.toString();
                String lmessage = ex.getLocalizedMessage();
                if (lmessage != null && lmessage.length() > 0)
                    MessageUtil.displayMessage(m_frame, lmessage,
                            m_bundle.getString("AddJobDialog.Title.txt"), JOptionPane.ERROR_MESSAGE,
                            JOptionPane.DEFAULT_OPTION );
                else
                    MessageUtil.displayMessage(m_frame, message,
                            m_bundle.getString("AddJobDialog.Title.txt"), JOptionPane.ERROR_MESSAGE,
                            JOptionPane.DEFAULT_OPTION );
                return false;
            }
            setCursor(null);
            // Returns the result recorded by cRunnable: the value from commitChanges, or false
            // after an error.
            return m_success;
        }

        /**
         * The validateData method overwrites the parent's method. This method is called before changing the contents of the 
         * the properties panel to the job object.
         * 
         * @return True if the data in the properties panel is valid; false to indicate that some error occurred and the data should
         *         not save.
         */
        public boolean validateData()
        {
            // Just check name and fileName for right now.
            m_addedJobs.clear();
            // The selection panel's own checks run first. Only if they pass is each selected job
            // examined below.
            if (!mc_pnljobSelection.validateData())
                return false;
            Iterator i = mc_pnljobSelection.getSelectedJobList().iterator();
            while (i.hasNext())
            {
                try
                {
                    // Each selected entry is cast to DisplayInfo at this point, so job and flow
                    // entries are both accepted.
                    SchMgrJobInfo job = new SchMgrJobInfo(m_flow.getPlugin(), (DisplayInfo) i.next());
                    String jobname = job.getName();
                    UserOptions userOptions = new UserOptions();
                    // The source filename check runs only when the user option enables it.
                    if ( userOptions.sourceFilenameCheckCharacters() )
                    {
                        String filename = job.getDeployedJob().getSourceCode().getFileName();
                        if (!MetaUtilities.isValidFilename(filename))
                        {
                            // With the warning option on, a bad filename only produces a warning
                            // and validation goes on. With it off, an error is shown and the whole
                            // selection is rejected.
                            if ( !userOptions.sourceFilenameCheckWarning() ){
                                String errorMessage = m_bundle.messageString("AddJobDialog.SourceFile.InvalidChars.Error.Message.fmt",
                                    jobname, MetaUtilities.INVALIDFILENAMECHARACTERS);

                                MessageUtil.displayMessage(m_frame, errorMessage, m_bundle.getString("AddJobDialog.Title.txt"), JOptionPane.ERROR_MESSAGE );
                                return false;
                            }

                            String errorMessage = m_bundle.messageString("AddJobDialog.SourceFile.InvalidChars.Warning.Message.fmt",
                                jobname, MetaUtilities.INVALIDFILENAMECHARACTERS);

                            MessageUtil.displayMessage(m_frame, errorMessage, m_bundle.getString("AddJobDialog.Title.txt"), JOptionPane.WARNING_MESSAGE );
                        }
                    }
                    DeployedFlow dflow = m_flow.getDeployedFlow();
                    if (dflow != null)
                    {
                        // An invalid job name only produces a warning and never blocks the add.
                        // The flow's rules are used when a flow exists, and the static DeployedJob
                        // rules otherwise.
                        if (!dflow.isValidName(jobname, 1))
                        {
                            String errorMessage = m_bundle.messageString("AddJobDialog.JobName.InvalidChars.Message.fmt",
                                jobname, dflow.getInvalidChars(1));

                            MessageUtil.displayMessage(m_frame, errorMessage, m_bundle.getString("AddJobDialog.Title.txt"), JOptionPane.WARNING_MESSAGE );
                        }
                    }
                    else if (!DeployedJob.isValidName(jobname))
                    {
                        String errorMessage = m_bundle.messageString("AddJobDialog.JobName.InvalidChars.Message.fmt",
                            jobname, DeployedJob.getInvalidChars());

                        MessageUtil.displayMessage(m_frame, errorMessage, m_bundle.getString("AddJobDialog.Title.txt"), JOptionPane.WARNING_MESSAGE );
                    }
                }
                catch (NullPointerException ex)
                {
                    // A null anywhere in the lookup chain ends the checks of this job only; the
                    // remaining jobs are still checked.
                    continue;
                }
                catch (MdException ex)
                {
                    // Metadata or remote failures reject the selection without showing a message.
                    return false;
                }
                catch (RemoteException ex)
                {
                    return false;
                }
            }
            return true;
        }

        private void btnPropertiesOnclicked()
        {
            // Job and flow entries are wrapped the same way. Any other kind of entry, or no
            // selection at all, leads to the no-job-selected message.
            DisplayInfo jinfo = mc_pnljobSelection.getSelectedJob();
            SchMgrJobInfo job = null;
            if ( jinfo != null )
            {
                if ( jinfo instanceof JobInfo )
                {
                    job = new SchMgrJobInfo(m_flow.getPlugin(), jinfo);
                    // All information is generated before the properties are shown.
                    job.generateAllInformation(false);
                }
                else if ( jinfo instanceof FlowInfo )
                {
                    job = new SchMgrJobInfo(m_flow.getPlugin(), jinfo);
                    job.generateAllInformation(false);
                }
            }
            if ( job != null )
                job.showProperties(m_frame, m_flow);
            else
                MessageUtil.displayMessage(
                      m_frame
                    , m_bundle.getString("Common.NoJobSelected.txt")
                    , m_bundle.getString("Common.NoJobSelected.Title.txt")
                    , JOptionPane.ERROR_MESSAGE );
        }
    }
}
