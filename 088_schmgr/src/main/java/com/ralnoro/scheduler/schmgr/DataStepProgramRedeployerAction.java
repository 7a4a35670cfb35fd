/*
 * Builds a Swing action that redeploys one or more scheduled jobs through RedeployedJobDialog. The
 * constructor looks up the main frame and the session's user context, then sets the label, icon,
 * tooltip and mnemonic from the resource bundle. When the action runs, actionPerformed rejects a
 * repository of type PROJECT and opens a temporary object store from the first job's factory. It
 * then shows either a single-job dialog or a multi-job dialog. Its finally block disposes the
 * store and restores the cursor, and since it needs both the frame and the element list, dispose
 * must come last.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.deployjob.RedeployedJobDialog;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.mgmt.RepositoryUtil;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.tree.TreeNode;

/**
 * Redeployer action for the ProgramJob of the Scheduling Manager
 * 
 */

public class DataStepProgramRedeployerAction extends AbstractAction {

    static final private long serialVersionUID = 1L;
    /**
     * Shared by all instances and looked up by this class; every key used here starts with
     * DataStepProgramRedeployerAction.
     */
    private static final PluginResourceBundle m_bundle = new PluginResourceBundle(DataStepProgramRedeployerAction.class);
    
    private Frame       m_frame;
    /**
     * Stays null when there is no session or getUserContext throws; the dialogs receive it as it
     * is.
     */
    private UserContextInterface m_userContext;
    /**
     * Each element is cast to SchMgrJobInfo in actionPerformed, so another ElementInterface type
     * raises ClassCastException, which reaches the RuntimeException handler and is shown as a
     * message.
     */
    private ElementInterface[]   m_elementList;


    /**
     * Creates a action to re-deploy a Job into the repository.
     *
     * @param info - the job info for the Program Type of job
     */   
    public DataStepProgramRedeployerAction(SchMgrJobInfo info) {
        // Wraps the single job in a one-element array so both constructors share the same setup.
        this(makeSingleIntoList(info));
    }
    private static ElementInterface[] makeSingleIntoList(SchMgrJobInfo info) {
        ElementInterface[] elementList = new ElementInterface[1];
        elementList[0] = info;
        return(elementList);
    }
    public DataStepProgramRedeployerAction(ElementInterface[] joblist) {
        super();

        m_elementList  = joblist;
        // Captured once here; it is the parent of every dialog and message and the target of the
        // cursor changes.
        m_frame        = ScheduleManager.getMainFrame();

        SessionContextInterface session = MetaUtilities.getSessionContext();
        if (session!=null) {
            try {
                // Both exceptions are printed and swallowed so the action is still built, just
                // without a user context.
                m_userContext  = session.getUserContext();
            } catch(IllegalStateException e) {
                e.printStackTrace();
            } catch(RemoteException e) {
                e.printStackTrace();
            }
        }
        
        putValue(NAME, m_bundle.getString("DataStepProgramRedeployerAction.Name.txt"));
        putValue(SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_DeployJob));
        putValue(SHORT_DESCRIPTION, m_bundle.getString("DataStepProgramRedeployerAction.Description.txt"));
        String s = m_bundle.getString("DataStepProgramRedeployerAction.Name.Mnem.txt");
        // The mnemonic is the first character of the localized string, so that string must not be
        // empty; the Integer holds its character code, for example 82 for 'R'.
        putValue(MNEMONIC_KEY,  new Integer(s.charAt(0)));   
    }

    /**
     * Only drops references; actionPerformed reads both fields, so call this only once the action
     * is no longer used.
     */
    public void dispose() {
        m_elementList  = null;
        m_frame        = null;
    }
    /**
     * Redeploys the selected jobs.
     *
     * @param event - the action event
     */
    public void actionPerformed(ActionEvent event) {
    
        // Set before the try so that the finally block restores the default cursor on every path,
        // including the early returns below.
        m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        MdObjectStore store = null;

        try {
        
        	String repos = ScheduleManager.getDefaultRepository().getFQID();
        	String reposType = RepositoryUtil.getRepositoryType(ScheduleManager.getFactory(), repos);
        	// The type check ignores case, so "project" also matches; on a match a message is
        	// shown and the method returns, with finally running while store is still null.
        	if (reposType.equalsIgnoreCase("PROJECT")) {
        		MessageUtil.displayMessage(m_frame, m_bundle.getString("DataStepProgramRedeployerAction.IncorrectReposError.txt"), m_bundle.getString("DataStepProgramRedeployerAction.Title.txt"), 0, -1);
        		return;
        	}
        	
	        // An empty list returns silently, before the first element is read below.
	        if (m_elementList.length<=0) {
	            return;
	        }
	        
	        SchMgrJobInfo info = (SchMgrJobInfo)m_elementList[0];
	        JFJob         job  = info.getJFJob();
	        MdStore  tempstore   = job.getObjectStore();
	        MdFactory factory    = tempstore.getFactory();
	        // One temporary store, made from the first job's factory, serves every job passed to
	        // the dialog; finally disposes it.
	        store = factory.createObjectStore(null,
	                                          "DataStepProgramRedeployerAction");
            if (m_elementList.length == 1) {
                SchMgrJobInfo ninfo = (SchMgrJobInfo)m_elementList[0];
                JFJob njob         = ninfo.getJFJob();
                DisplayInfo   jinfo     = ninfo.getJobInfo();
                // check the job type
                if (jinfo instanceof JobInfo) {                        
                    // Recorded before the dialog opens so that a rename can be detected
                    // afterwards.
                    String name = ninfo.getName();
                    RedeployedJobDialog dialog =  new RedeployedJobDialog(
                            m_frame, (JobInfo)jinfo, m_userContext, "",
                            store, repos, null);
                    dialog.setHelpProduct("scheduler");
                    dialog.setHelpTopic("window_deploy_ds_program");
                    dialog.makeVisible();
                    // Only a return value of 1 counts as confirmed; any other value skips the
                    // refresh.
                    if (dialog.getReturnValue() == 1) {
                        // Refresh the parent node if the job name changed.
                        if (njob.getName().compareTo(name)!= 0) {
                            TreeNode parent = ninfo.getNode().getParent();
                            if (parent instanceof FlowNode) {
                                ((FlowNode)parent).refresh();
                            }
                        }
                    }
                } else {
                    // An element whose display info is not a JobInfo is reported by name, and no
                    // dialog opens.
                    MessageUtil.displayMessage(
                    m_frame, m_bundle.messageString("DataStepProgramRedeployerAction.ErrorMsg.UnableToExecute.fmt",jinfo.getName()),
                    m_bundle.getString("DataStepProgramRedeployerAction.Title.txt"), 2, -1);
                }
            }
            else if (m_elementList.length >1){
                // Redeploy multiple jobs
                List djobs = new ArrayList();
                // Each element that is not a JobInfo gets its own message and is left out of
                // djobs; for example, three elements with one such entry give one message and a
                // dialog holding two jobs.
                for (int x=0; x < m_elementList.length; x++) {
                    SchMgrJobInfo ninfo = (SchMgrJobInfo)m_elementList[x];
                    DisplayInfo   jinfo     = ninfo.getJobInfo();
                    // check the job type
                    if (jinfo instanceof JobInfo) {                        
                        djobs.add(jinfo);
                    } else {
                        MessageUtil.displayMessage(
                        m_frame, m_bundle.messageString("DataStepProgramRedeployerAction.ErrorMsg.UnableToExecute.fmt",jinfo.getName()),
                        m_bundle.getString("DataStepProgramRedeployerAction.Title.txt"), 2, -1);
                    }
                }
                // Opens with whatever djobs collected; its return value is not read and no tree
                // node is refreshed in this branch.
                RedeployedJobDialog dialog = 
                new RedeployedJobDialog(m_frame, djobs, m_userContext,
                        null, store,  repos, null, null);
                
                dialog.setHelpProduct("scheduler");
                dialog.setHelpTopic("window_deploy_ds_program");
                dialog.makeVisible();
            } else  {
                MessageUtil.displayMessage(
                m_frame, m_bundle.messageString("DataStepProgramRedeployerAction.ErrorMsg.UnableToExecute.fmt", ""),
                m_bundle.getString("DataStepProgramRedeployerAction.Title.txt"), 2, -1);
            }
                       
        } catch (SchedulerException se) {
            // Scheduler errors show their own message unchanged, using message type 0, the same as
            // the repository-type error.
            MessageUtil.displayMessage (m_frame,  se.getMessage(),
            		m_bundle.getString("DataStepProgramRedeployerAction.Title.txt"), 
                        0, -1);           

        } catch (MdException ex) {
            // A null message becomes an empty string so the format still gets an argument.
            String message = ex.getLocalizedMessage();
            if (message == null) {
                message = "";
            }
            MessageUtil.displayMessage(
                m_frame, m_bundle.messageString("DataStepProgramRedeployerAction.ErrorMsg.UnableToExecute.fmt", message),
                m_bundle.getString("DataStepProgramRedeployerAction.Title.txt"), 2, -1);
        } catch (RemoteException ex) {
            String message = ex.getLocalizedMessage();
            if (message == null) {
                message = "";
            }
            MessageUtil.displayMessage(
                m_frame, m_bundle.messageString("DataStepProgramRedeployerAction.ErrorMsg.UnableToExecute.fmt", message),
                m_bundle.getString("DataStepProgramRedeployerAction.Title.txt"), 2, -1);
        } catch (RuntimeException ex) {
            // Printed first; if the message is null or empty, toString is used instead, which at
            // least carries the exception's class name.
            ex.printStackTrace();
            String message = ex.getLocalizedMessage();
            if (message == null || message.length() == 0) {
                message = ex.toString();
            }
            MessageUtil.displayMessage(
                m_frame, m_bundle.messageString("DataStepProgramRedeployerAction.ErrorMsg.UnableToExecute.fmt", message),
                m_bundle.getString("DataStepProgramRedeployerAction.Title.txt"), 2, -1);
        } finally 
		    {
	        if (store!=null) {
	            try {
	                // A failed dispose is reported with the same format, and because it is caught
	                // here, the cursor reset below still runs.
	                store.dispose();
	            } catch (RemoteException ex) {
	                String message = ex.getLocalizedMessage();
	                if (message == null) {
	                    message = "";
	                }
	                MessageUtil.displayMessage(
	                    m_frame, m_bundle.messageString("DataStepProgramRedeployerAction.ErrorMsg.UnableToExecute.fmt", message),
	                    m_bundle.getString("DataStepProgramRedeployerAction.Title.txt"), 2, -1);
	            }
	    	}
	        m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
    
    }
    
}
