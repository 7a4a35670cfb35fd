/*
 * A modal dialog that lists the jobs and subflows about to be removed, shows each one with the
 * flows that contain it, and then carries out the removal when OK is pressed. The constructor
 * stores the elements and the parent node, then __initialize builds the controls. Inside a
 * ProgressIndicator, cRunnable fills m_tree and m_scrollpane, which the layout then places in the
 * panel. onOK runs cRunnable2 under a second ProgressIndicator. It removes each element from the
 * selected flow only, or from all flows with an optional permanent delete, stores the outcome in
 * m_isRemoved and prunes the matching nodes from the console tree.
 */
package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.FlowNode;
import com.ralnoro.scheduler.schmgr.JobNode;
import com.ralnoro.scheduler.schmgr.RootNode;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.ProgressIndicator;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * 
 * Generic Dialog class for alerting the user that an item is about to be removed.  The caller
 * needs to pass in the objects that will be deleted during this operation.
 * 
 */

public class DeleteJobDialog extends StandardDialog
{
	private static final long serialVersionUID = 1L;

	private static final PluginResourceBundle m_bundle = new PluginResourceBundle(com.ralnoro.scheduler.schmgr.visuals.DeleteJobDialog.class);
	/**
	 * Maximum length of the flow name shown in the "selected flow" option label, counting the
	 * truncation indicator.
	 */
	private static final int FLOWNAME_DISPLAYLIMIT = 32;

	/**
	 * Elements to remove; both runnables act only on SchMgrJobInfo and SchMgrFlowInfo entries and
	 * skip anything else.
	 */
	private ElementInterface[] m_elementList;
	/**
	 * Node whose name labels the "selected flow" option; removal prunes its children when it is a
	 * FlowNode, and the remove-all path casts its parent to RootNode.
	 */
	private NodeInterface m_parentNode;

        // Record whether or not the object is removed.  Default is false.
    private boolean m_isRemoved = false;

	/**
	 * Assigned inside cRunnable.run, not here; __initialize adds m_scrollpane to the panel after
	 * that run.
	 */
	private JScrollPane m_scrollpane;
	private JTree m_tree;
	/**
	 * Checked by default but disabled until the remove-all option is chosen; its state only
	 * matters together with that option.
	 */
	private JCheckBox m_destroyFromAllBox;
	private JRadioButton m_removeFromAllButton;
	private Frame m_frame;

    /**
     * The fields must be set before __initialize, because it reads m_parentNode directly and
     * cRunnable reads m_elementList.
     */
    public DeleteJobDialog(Frame owner, ElementInterface[] elementList, NodeInterface parentNode)
    {
        super(owner,m_bundle.getString("DeleteJobDialog.Title.txt"),true); 
		m_frame = owner;
		m_elementList = elementList;
		m_parentNode = parentNode;
        __initialize();
    }

    /**
     * Clears component and data references after the superclass disposes the window; m_isRemoved
     * is kept, so isRemoved still answers after disposal.
     */
    public void dispose()
    {
        super.dispose();
		m_frame = null;
		m_elementList = null;
		m_parentNode = null;
		m_scrollpane = null;
		m_tree = null;
		m_destroyFromAllBox = null;
		m_removeFromAllButton = null;
    }

    /**
     * Stays false if OK never ran the removal, or if the list was null or empty. The removal loop
     * returns at the first failing element, so true means every job or subflow it reached
     * succeeded.
     */
    public boolean isRemoved()
    {
        return m_isRemoved;
    }

    private void __initialize()
    {
        // set the Online Help ID
        setHelpProduct("scheduler");
        setHelpTopic("window_delete");

        StandardPanel mainPanel = new StandardPanel();

		JLabel textmsg = new JLabel(m_bundle.getString("DeleteJobDialog.Info.txt"));
        m_destroyFromAllBox = new JCheckBox(m_bundle.getString("DeleteJobDialog.DestroyAllOption.txt"), true);
        // Starts disabled because the "selected flow" option below is the initial selection.
        m_destroyFromAllBox.setEnabled(false);

        // Truncate the flow name
        String flowName = m_parentNode.getName();
        // Example: if the indicator were 3 characters, a 40-character name would keep its first 29
        // characters plus the indicator, giving exactly 32.
        if (flowName.length() > FLOWNAME_DISPLAYLIMIT)
        {
            String truncString = m_bundle.messageString("DeleteJobDialog.Truncation.Indicator.txt");
            flowName = flowName.substring(0,FLOWNAME_DISPLAYLIMIT-truncString.length()) + truncString;
        }
        String selectedFlowString = m_bundle.messageString("DeleteJobDialog.RemoveSelectedOption.fmt",flowName);
        JRadioButton removeFromSelectedButton = new JRadioButton(selectedFlowString,true);
        // The tooltip carries the full name, so truncation in the label loses nothing for the
        // user.
        removeFromSelectedButton.setToolTipText(m_parentNode.getName());
        removeFromSelectedButton.addActionListener( new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                JRadioButton b = (JRadioButton)ae.getSource();
                // Selecting this option disables the destroy checkbox, since a permanent delete
                // applies only to remove-all.
                m_destroyFromAllBox.setEnabled(b.isSelected() ? false : true);
            }
        } );
        m_removeFromAllButton = new JRadioButton(m_bundle.getString("DeleteJobDialog.RemoveAllOption.txt"),false);
        m_removeFromAllButton.addActionListener( new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                JRadioButton b = (JRadioButton)ae.getSource();
                // Mirror of the listener above: choosing remove-all enables the destroy checkbox.
                m_destroyFromAllBox.setEnabled(b.isSelected() ? true : false);
            }
        } );
        // Grouping makes the two options mutually exclusive, which cRunnable2 relies on when it
        // reads only m_removeFromAllButton.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(removeFromSelectedButton);
        buttonGroup.add(m_removeFromAllButton);

        // Kick off a progress indicator and build out the metadata
        try
        {
            String progressMessage = m_bundle.getString("DeleteJobDialog.BuildMetadataProgressIndicator.Message.txt");
            String progressTitle = m_bundle.getString("DeleteJobDialog.BuildMetadataProgressIndicator.Title.txt");
            ProgressIndicator request = new ProgressIndicator(m_frame,progressMessage,progressTitle);
            request.setDelayBeforeProgressCancelDialog(200);
            // The layout below uses m_scrollpane, which cRunnable assigns, so the tree must be
            // built by the time this call returns.
            request.execute( new cRunnable() );
        }
        catch (RuntimeException ex)
        {
            String message = ex.toString();
            String lmessage = ex.getLocalizedMessage();
            // Prefers the localized message and falls back to toString when it is null or empty,
            // so the error box never shows a blank text.
            if (lmessage !=null && lmessage.length() > 0)
            {
                MessageUtil.displayMessage( m_frame,
                                            lmessage,
                                            m_bundle.getString("DeleteJobDialog.ErrorMsg.Title.txt"),
                                            JOptionPane.ERROR_MESSAGE,
                                            -1 );
            }
            else
            {
                MessageUtil.displayMessage( m_frame,
                                            message,
                                            m_bundle.getString("DeleteJobDialog.ErrorMsg.Title.txt"),
                                            JOptionPane.ERROR_MESSAGE,
                                            -1 );
            }
        }

        mainPanel.setLayout(new GridBagLayout());
		// GridBag rows 0 to 4 hold the info label, the tree, the two radio options and the
		// checkbox; the checkbox gets a 25-pixel left inset so it sits under the remove-all
		// option.
		mainPanel.add( textmsg, new GridBagConstraints(0,0,1,1,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(5,10,5,0),0,0) );
		mainPanel.add( m_scrollpane, new GridBagConstraints(0,1,1,1,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,10,5,0),0,0) );
        mainPanel.add( removeFromSelectedButton, new GridBagConstraints(0,2,1,1,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,10,0,0),0,0) );
        mainPanel.add( m_removeFromAllButton, new GridBagConstraints(0,3,1,1,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,10,0,0),0,0) );
        mainPanel.add( m_destroyFromAllBox, new GridBagConstraints(0,4,1,1,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,25,0,0),0,0) );
        setMainPanel(mainPanel);
    }

    /**
     * Returns true whenever the superclass accepts OK, even if removal fails; the removal outcome
     * is reported only through isRemoved.
     */
    protected boolean onOK() throws SchedulerException
    {
        if (!super.onOK())
            return false;
        
        // The wait cursor covers the metadata writes; it is cleared near the end of this method.
        setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );

        // Get the list of Elements to delete.  If there are none then simply exit this method.
        if (m_elementList == null)
        	return true;

        // Kick off a progress indicator and write the metadata
        try
        {
            String progressMessage = m_bundle.getString("DeleteJobDialog.WriteMetadataProgressIndicator.Message.txt");
            String progressTitle = m_bundle.getString("DeleteJobDialog.WriteMetadataProgressIndicator.Title.txt");
            ProgressIndicator request = new ProgressIndicator(m_frame,progressMessage,progressTitle);
            request.setDelayBeforeProgressCancelDialog(200);
            // cRunnable2 reads the radio button and checkbox states, so the user's choices are
            // fixed at the moment OK is pressed.
            request.execute( new cRunnable2() );
        }
        catch (RuntimeException ex)
        {
            String message = ex.toString();
            String lmessage = ex.getLocalizedMessage();
            if (lmessage != null && lmessage.length() > 0)
            {
                MessageUtil.displayMessage( m_frame,
                                            lmessage,
                                            m_bundle.getString("DeleteJobDialog.ErrorMsg.Title.txt"),
                                            JOptionPane.ERROR_MESSAGE,
                                            -1 );
            }
            else
            {
                MessageUtil.displayMessage( m_frame,
                                            message,
                                            m_bundle.getString("DeleteJobDialog.ErrorMsg.Title.txt"),
                                            JOptionPane.ERROR_MESSAGE,
                                            -1 );
            }
        }

        setCursor( null );

        return true;
    }

    /**
     * Picks the icon for each tree node from the type of its user object. The root and message
     * nodes hold strings and keep the default icon.
     */
    private class cMyRenderer extends DefaultTreeCellRenderer
    {
        private static final long serialVersionUID = 1L;

        public cMyRenderer()
        {
        }

        public Component getTreeCellRendererComponent(	JTree tree, Object value,
						     boolean sel, boolean expanded,
						     boolean leaf, int row,
						     boolean hasfocus)
        {
            super.getTreeCellRendererComponent(tree,value,sel,expanded,leaf,row,hasfocus);
            
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
            if (node.getUserObject() instanceof JFJob)
            {
                JFJob jfjob = (JFJob)node.getUserObject();
                try
                {
                    // A DeployedFlow is built on every render call to read the flow's submitted
                    // and error state. Any metadata, remote or runtime failure falls back to the
                    // plain flow icon rather than breaking painting.
                    DeployedFlow dflow = new DeployedFlow(jfjob,(MdObjectStore)jfjob.getObjectStore());
                    setIcon( IconUtil.getIcon( FlowInfo.getIconName(dflow.isFlowSubmitted(),dflow.hasErrors()) ) );
                }
                catch (MdException ex)
                {
                    setIcon( IconUtil.getIcon(IconUtil.NODE_Flow) );
                }
                catch (RemoteException ex)
                {
                    setIcon( IconUtil.getIcon(IconUtil.NODE_Flow) );
                }
                catch (RuntimeException ex)
                {
                    setIcon( IconUtil.getIcon(IconUtil.NODE_Flow) );
                }
            }
            else if (node.getUserObject() instanceof SchMgrJobInfo)
            {
                SchMgrJobInfo job = (SchMgrJobInfo)node.getUserObject();
                setIcon( job.getIcon() );
            }
            else if (node.getUserObject() instanceof SchMgrFlowInfo)
            {
            	SchMgrFlowInfo subflow = (SchMgrFlowInfo)node.getUserObject();
            	setIcon( subflow.getIcon() );
            }
            return this;
        }
    }

    /**
     * Builds the tree shown in the dialog: a root label, one child per job or subflow, and under
     * each child one JFJob node for every flow that contains it.
     */
    private class cRunnable implements Runnable
    {
        cRunnable()
        {
        }

        public void run()
        {
            int len = m_elementList.length;
            DefaultMutableTreeNode top = new DefaultMutableTreeNode( m_bundle.getString("DeleteJobDialog.TreeTopName.txt") );

            for (int i=0; i<len; i++)
            {
                Object obj = m_elementList[i];
                if (obj instanceof SchMgrJobInfo)
                {
                    SchMgrJobInfo job = (SchMgrJobInfo)m_elementList[i];
                    DefaultMutableTreeNode jobNode = null;
                    try
                    {
                        jobNode = new DefaultMutableTreeNode( job );
                        top.add(jobNode);

                        // Each entry of the job's flow list is cast to JFJob, and cMyRenderer
                        // later recognizes these nodes by that type.
                        List flows = job.getDeployedJob().getListofFlows();
                        int num = flows.size();
                        for (int j=0; j<num; j++)
                        {
                            JFJob flow = (JFJob)flows.get(j);
                            DefaultMutableTreeNode flowNode = new DefaultMutableTreeNode( flow );
                            jobNode.add(flowNode);
                        }
                    }
                    catch (MdException mde)
                    {
                        // Add a node to indicate the problem and don't load anymore data.
                        jobNode = new DefaultMutableTreeNode( m_bundle.getString("DeleteJobDialog.AbortMessage.txt") );
                        // The element node already added before the failure stays in the tree. The
                        // user sees that partial entry, then an abort node holding the exception
                        // message, and break skips all remaining elements.
                        top.add(jobNode);
                        DefaultMutableTreeNode flowNode = new DefaultMutableTreeNode( mde.getMessage() );
                        jobNode.add(flowNode);
                        break;
                    }
                    catch (RemoteException re)
                    {
                        // Add a node to indicate the problem and don't load anymore data.
                        jobNode = new DefaultMutableTreeNode( m_bundle.getString("DeleteJobDialog.AbortMessage.txt") );
                        top.add(jobNode);
                        DefaultMutableTreeNode flowNode = new DefaultMutableTreeNode( re.getMessage() );
                        jobNode.add(flowNode);
                        break;
                    }
                }
                else if (obj instanceof SchMgrFlowInfo)
                {
                	SchMgrFlowInfo subflow = (SchMgrFlowInfo)m_elementList[i];
                    DefaultMutableTreeNode jobNode = null;
                    try
                    {
                        jobNode = new DefaultMutableTreeNode( subflow );
                        top.add(jobNode);

                        // Same shape as the job branch, but the containing flows come from the
                        // subflow's DeployedFlow.
                        List flows = subflow.getDeployedFlow().getListofFlows();
                        int num = flows.size();
                        for (int j=0; j<num; j++)
                        {
                            JFJob flow = (JFJob)flows.get(j);
                            DefaultMutableTreeNode flowNode = new DefaultMutableTreeNode( flow );
                            jobNode.add(flowNode);
                        }
                    }
                    catch (MdException mde)
                    {
                        // Add a node to indicate the problem and don't load anymore data.
                        jobNode = new DefaultMutableTreeNode( m_bundle.getString("DeleteJobDialog.AbortMessage.txt") );
                        // As in the job branch, the abort node and message end the tree build for
                        // all later elements.
                        top.add(jobNode);
                        DefaultMutableTreeNode flowNode = new DefaultMutableTreeNode( mde.getMessage() );
                        jobNode.add(flowNode);
                        break;
                    }
                    catch (RemoteException re)
                    {
                        // Add a node to indicate the problem and don't load anymore data.
                        jobNode = new DefaultMutableTreeNode( m_bundle.getString("DeleteJobDialog.AbortMessage.txt") );
                        top.add(jobNode);
                        DefaultMutableTreeNode flowNode = new DefaultMutableTreeNode( re.getMessage() );
                        jobNode.add(flowNode);
                        break;
                    }
                }
            }

            // With asksAllowsChildren false, a node is drawn as a leaf simply when it has no
            // children.
            m_tree = new JTree(top,false);
            m_tree.setEditable(false);
            m_tree.setFocusable(false);
            m_tree.setScrollsOnExpand(true);
            m_tree.setCellRenderer( new cMyRenderer() );

            m_scrollpane = new JScrollPane(m_tree,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // Preferred size of 300 by 150 pixels; the scroll bars appear only when the tree
            // outgrows it.
            m_scrollpane.setPreferredSize( new Dimension(300,150) );
        }
    }

    /**
     * Performs the removal for every element, then updates the console tree to match what was
     * removed.
     */
    private class cRunnable2 implements Runnable
    {
        cRunnable2()
        {
        }

        public void run()
        {
            // A permanent delete happens only when remove-all is selected and the checkbox is
            // checked; with the "selected flow" option, the default checked state is ignored.
            boolean deleteFromServer = (Boolean.valueOf(m_removeFromAllButton.isSelected()).booleanValue() && Boolean.valueOf(m_destroyFromAllBox.isSelected()).booleanValue() ? true : false);
            boolean removeAll = (Boolean.valueOf(m_removeFromAllButton.isSelected()).booleanValue() ? true : false);

            int jobs = m_elementList.length;
            // Holds the ID of the current element; the remove-all pass matches tree nodes against
            // it.
            String id = null;

            // Walk all of the elements
            for (int index=0; index<jobs; index++)
            {
                // Delete the objects
                Object obj = m_elementList[index];
                // The element's own console node; it locates the parent flow for a single-flow
                // removal and is the node pruned from m_parentNode.
                NodeInterface node = null;
                if (obj instanceof SchMgrJobInfo)
                {
                    SchMgrJobInfo job = (SchMgrJobInfo)obj;
                    id = job.getId();
                    node = job.getNode();
                    try
                    {
                        m_isRemoved = _removeJob(node,job.getDeployedJob(),removeAll,deleteFromServer);
                    }
                    catch (RemoteException ex)
                    {
                        m_isRemoved = false;
                    }
                }
                else if (obj instanceof SchMgrFlowInfo)
                {
                	SchMgrFlowInfo subflow = (SchMgrFlowInfo)obj;
                    id = subflow.getId();
                    node = subflow.getNode();
                    try
                    {
                        m_isRemoved = _removeSubflow(node,subflow.getDeployedFlow(),removeAll,deleteFromServer);
                    }
                    catch (RemoteException ex)
                    {
                        m_isRemoved = false;
                    }
                }

                // Stops at the first failure. Elements processed earlier remain removed, both in
                // metadata and in the tree.
                if (!m_isRemoved)
                {
                    // If we don't have a successful delete then abort out of here.
                    return;
                }
                
                if (!removeAll)
                {
                    // Remove the "Selected Flow" only
                    if (m_parentNode instanceof FlowNode)
                    {
                        // Remove the node from the tree
                        FlowNode flowNode = (FlowNode)m_parentNode;
                        Vector jobNodeList = flowNode.getNodeList();
                        // The node is located by identity in the parent flow's child list, and
                        // then removed by that index.
                        int indexToRemove = jobNodeList.indexOf(node);
                        flowNode.remove(indexToRemove);
                    }
                }
                else
                {
                    // Remove from all flows
                    RootNode topNode = (RootNode)m_parentNode.getParent();
                    Vector allFlowNodes = topNode.getListofFlows();
                    int numFlows = allFlowNodes.size();
                    for (int i=0; i<numFlows; i++)
                    {
                        FlowNode flowNode = (FlowNode)allFlowNodes.get(i);
                        Vector jobNodeList = flowNode.getNodeList();
                        // A flow with a null node list contributes zero iterations.
                        for (int j=0; j<(jobNodeList != null ? jobNodeList.size() : 0); j++)
                        {
                            if (jobNodeList != null)
                            {
                                JobNode jobNode = (JobNode)jobNodeList.get(j);
                                if (jobNode.getID().equalsIgnoreCase(id))
                                {
                                    DeployedFlow flow = (flowNode.getFlowInfo()).getDeployedFlow();
                                    SchMgrJobInfo jobinfo = jobNode.getJobInfo();
                                    // A null job info marks the child as a subflow, so the
                                    // subflow's DeployedFlow is removed from the containing flow
                                    // instead.
                                    if (jobinfo != null)
                                    {
                                        // Remove the job from the flow object
                                        DeployedJob djob = jobinfo.getDeployedJob();
                                        flow.removeJob(djob);
                                    }
                                    else
                                    {
                                        // Remove the subflow from the flow object
                                        DeployedFlow subflow = (jobNode.getFlowInfo()).getDeployedFlow();
                                        flow.removeJob(subflow);
                                    }
                                    // Remove the node from the tree
                                    int indexToRemove = jobNodeList.indexOf(jobNode);
                                    flowNode.remove(indexToRemove);
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns true after a remove-all, whether or not a permanent delete follows. For a single
         * flow, it returns true when the node has no FlowNode parent and otherwise returns
         * job.remove's result. An MdException is shown to the user and yields false; a
         * RemoteException propagates to run, which sets m_isRemoved to false without a message.
         */
        private boolean _removeJob(NodeInterface node, DeployedJob job, boolean allflows, boolean permanently) throws RemoteException
        {
            try
            {
                DeployedFlow flow = null;
                if (node.getParent() instanceof FlowNode)
                {
                    // The parent flow is looked up only when the node's parent is a FlowNode;
                    // otherwise flow stays null.
                    flow = (((FlowNode)node.getParent()).getFlowInfo()).getDeployedFlow();
                }

                if (allflows)
                {
                    // The job is taken out of every flow first, and only then is it deleted when
                    // permanently is set.
                    job.removeAll();
                    if (permanently)
                    {
                        job.delete();
                    }
                    return true;
                }
                else
                {
                    if (flow == null)
                        return true;
                    else
                        return job.remove(flow);
                }
            }
            catch (MdException mde)
            {
                MessageUtil.displayMetadataExceptionMessage( mde,
                                                             m_bundle.getString("DeleteJobDialog.ErrorMsg.Title.txt"),
                                                             4 );
                return false;
            }
        }

        /**
         * Same contract as _removeJob, applied to a subflow: remove-all detaches it from every
         * containing flow before an optional delete.
         */
        private boolean _removeSubflow(NodeInterface node, DeployedFlow subflow, boolean allflows, boolean permanently) throws RemoteException
        {
            try
            {
                DeployedFlow flow = null;
                if (node.getParent() instanceof FlowNode)
                {
                    flow = (((FlowNode)node.getParent()).getFlowInfo()).getDeployedFlow();
                }

                if (allflows)
                {
                    subflow.removeThisSubFlowFromAllFlows();
                    if (permanently)
                    {
                    	subflow.delete();
                    }
                    return true;
                }
                else
                {
                    // Without a FlowNode parent there is nothing to detach from, so this counts as
                    // success.
                    if (flow == null)
                        return true;
                    else
                        return subflow.remove(flow);
                }
            }
            catch (MdException mde)
            {
                MessageUtil.displayMetadataExceptionMessage( mde,
                                                             m_bundle.getString("DeleteJobDialog.ErrorMsg.Title.txt"),
                                                             4 );
                return false;
            }
        }
    }
}
