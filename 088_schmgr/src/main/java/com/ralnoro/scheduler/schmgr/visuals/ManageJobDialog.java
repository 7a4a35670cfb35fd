/*
 * Builds a modal dialog that lists deployed scheduler jobs in a tree and lets the user set a batch
 * server, set a job, redeploy, or delete the selected jobs. Construction runs two steps through
 * one progress indicator: ListOfJobs fetches the job list from the metadata store, then CRunnable
 * wraps each entry and files it under an in-flows or a not-in-flow group node, with its flow names
 * as leaves. The selection listener narrows each selection to job nodes, and the buttons, the
 * right-click popup and the delete runnable all read that selection from m_tree. Deletion removes
 * a job's metadata first and only then drops its node through the shared tree model.
 */
package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.visuals.ToolTipStrippingJPopupMenu;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.schmgr.DataStepProgramRedeployerAction;
import com.ralnoro.scheduler.schmgr.JobNode;
import com.ralnoro.scheduler.schmgr.ListOfJobs;
import com.ralnoro.scheduler.schmgr.PropertyAction;
import com.ralnoro.scheduler.schmgr.RootNode;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.SetBatchServerAction;
import com.ralnoro.scheduler.schmgr.SetJobAction;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MaxDimension;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.ProgressIndicator;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class ManageJobDialog extends StandardDialog {
	private static final long serialVersionUID = 1L;

	/**
	 * Shared by every instance and by the static nested classes; it is filled by the static block
	 * at the end of the class, which runs when the class is initialized, before any constructor.
	 */
	private static final PluginResourceBundle m_bundle;
	private boolean m_isRemoved = false;
	/**
	 * Created in __initialize and later used by removeData, so node removals go through the model
	 * and the visible tree is updated.
	 */
	private DefaultTreeModel m_treeModel;
	
	/**
	 * Read by the mouse, selection, delete and button listeners; it stays null if building the
	 * tree throws.
	 */
	private JTree m_tree;
	/**
	 * Parent window for the progress indicators, message boxes and the delete confirmation.
	 */
	private java.awt.Frame m_frame;

    public ManageJobDialog(java.awt.Frame owner, RootNode rootNode, MdObjectStore store, String repos) {
		// m_bundle can be used inside the super call because static initialization has already
		// run; the final true makes the dialog modal.
		super(owner, m_bundle.getString("ManageJobDialog.Title.txt"), true);
		m_frame = owner;
        __initialize(rootNode, store, repos);
		setHelpProduct("scheduler");
		setHelpTopic("window_manage_jobs");
    }

    /**
     * Drops the tree and model after the window is released; any listener that runs after this
     * finds them null.
     */
    public void dispose() {
		super.dispose();
		m_tree = null;
		m_treeModel = null;
    }

	/**
	 * Lays out the labels, the job tree and four buttons, filling the tree before the JTree
	 * exists. A RuntimeException anywhere in the build step is shown to the user rather than
	 * thrown from the constructor.
	 */
	private void __initialize(RootNode rootNode, MdObjectStore store, String repos) {
		StandardPanel mainPanel = new StandardPanel();
        JScrollPane scrollpane = null;
		
		JLabel textmsg1 = new JLabel(m_bundle.getString("ManageJobDialog.Info1.txt"));
		JLabel textmsg2 = new JLabel(m_bundle.getString("ManageJobDialog.Info2.txt"));
		JButton setServerbtn = new JButton(m_bundle.getString("ManageJobDialog.Button.SetServer.txt"));
		JButton setJobbtn = new JButton(m_bundle.getString("ManageJobDialog.Button.SetJob.txt"));
		JButton redeploybtn = new JButton(m_bundle.getString("ManageJobDialog.Button.Redeploy.txt"));
        JButton deletebtn = new JButton(m_bundle.getString("ManageJobDialog.Button.Delete.txt"));

		try {
			// Nodes are added straight to the node objects instead of through the model; this is
			// fine because no JTree watches the model until it is created after the build.
			DefaultMutableTreeNode top = new DefaultMutableTreeNode(m_bundle.getString("ManageJobDialog.TreeTopName.txt"));
			m_treeModel = new DefaultTreeModel(top);
			DefaultMutableTreeNode inFlows = new DefaultMutableTreeNode(m_bundle.getString("ManageJobDialog.TreeInFlowsName.txt"));
			DefaultMutableTreeNode notInFlow = new DefaultMutableTreeNode(m_bundle.getString("ManageJobDialog.TreeNotInFlowsName.txt"));
			top.add(inFlows);
			top.add(notInFlow);

			/*
			 * Enter Progress Indicator, to build the (metadata) tree which contains the
			 * data and allows iteration of one-by-one for changes.
			 */
	        String progressMessage = m_bundle.getString("ManageJobDialog.BuildMetadataProgressIndicator.Message.txt");
	        String progressTitle = m_bundle.getString("ManageJobDialog.ProgressIndicator.Title.txt");
	        // One indicator serves both the fetch step and the tree-building step; only its
	        // message changes between them.
	        ProgressIndicator request = new ProgressIndicator(m_frame, progressMessage, progressTitle);
			request.setDelayBeforeProgressCancelDialog(200);
			
			ListOfJobs jobs = new ListOfJobs(store, repos, null);
			request.execute(jobs);
			// A fetch error is reported, but construction continues and the build step still runs
			// over whatever list jobs holds.
			if (jobs.isError()) {
			    MessageUtil.displayMessage(m_frame, jobs.getErrorMessage(), m_bundle.getString("ManageJobDialog.Title.txt"), 0, -1);
			}

			// Customize the message. 
			request.setMessage(m_bundle.getString("ManageJobDialog.BuildTreeProgressIndicator.Message.txt"));

			// The cast needs the root node's plugin to be a ScheduleManager; if it is not, the
			// ClassCastException is caught by the RuntimeException handler below.
			CRunnable build = new CRunnable(jobs, (ScheduleManager) rootNode.getPlugin(), top, inFlows, notInFlow);
	        // build the tree.
			request.execute(build);

			// Created only after CRunnable has finished, so the view starts from the complete
			// model.
			m_tree = new JTree(m_treeModel);
			m_tree.setEditable(false);
			m_tree.setScrollsOnExpand(true);
			m_tree.setCellRenderer(new cMyRenderer());
			m_tree.addTreeSelectionListener(new cSelectionListener());
			m_tree.addMouseListener(new cMouseListener());
			// Both group nodes are expanded so the job nodes are visible when the dialog opens.
			m_tree.expandPath(new TreePath(inFlows.getPath()));
			m_tree.expandPath(new TreePath(notInFlow.getPath()));

			scrollpane = new JScrollPane(m_tree, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrollpane.setPreferredSize(new java.awt.Dimension(200, 350));

			// The numbers select the branch in defaultActionListener.actionPerformed: 3 opens the
			// batch server dialog, 2 the set-job dialog, and 1 redeploys.
			setServerbtn.addActionListener(new defaultActionListener(3));
			setJobbtn.addActionListener(new defaultActionListener(2));
			redeploybtn.addActionListener(new defaultActionListener(1));
			deletebtn.addActionListener(new deleteActionListener());
			
			// Each button's preferred size is passed to dim, and dim is then set on all four
			// buttons, so they share one size and the row looks even.
			MaxDimension dim = new MaxDimension(0,0);
			dim.max(setServerbtn.getPreferredSize());
			dim.max(setJobbtn.getPreferredSize());
			dim.max(redeploybtn.getPreferredSize());
			dim.max(deletebtn.getPreferredSize());
			setServerbtn.setPreferredSize(dim);
			setJobbtn.setPreferredSize(dim);
			redeploybtn.setPreferredSize(dim);
			deletebtn.setPreferredSize(dim);
		} catch (RuntimeException ex) {
			// Prefers the localized text when it is non-empty; otherwise toString gives at least
			// the exception class name.
			String message = ex.toString();
			String lmessage = ex.getLocalizedMessage();
			if (lmessage != null && lmessage.length() > 0) {
				// use the localized message.
				MessageUtil.displayMessage(m_frame, lmessage, m_bundle.getString("ManageJobDialog.Title.txt"), 0, -1);
			} else {
			    // use the regular exception message.
				MessageUtil.displayMessage(m_frame, message, m_bundle.getString("ManageJobDialog.Title.txt"), 0, -1);
			}
		}

		// Rows 0 and 1 hold the two info labels across all four columns, row 2 holds the
		// scrollable tree (filling both ways), and row 3 holds the four buttons in columns 0 to 3.
		mainPanel.setLayout(new GridBagLayout());
		mainPanel.add(textmsg1, new GridBagConstraints(0, 0, 4, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new java.awt.Insets(5, 10, 5, 0), 0, 0));
		mainPanel.add(textmsg2, new GridBagConstraints(0, 1, 4, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new java.awt.Insets(0, 10, 5, 0), 0, 0));
		mainPanel.add(scrollpane, new GridBagConstraints(0, 2, 4, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 10, 5, 0), 0, 0));
		mainPanel.add(setServerbtn, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new java.awt.Insets(0, 15, 10, 0), 0, 0));
		mainPanel.add(setJobbtn, new GridBagConstraints(1, 3, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new java.awt.Insets(0, 5, 10, 0), 0, 0));
		mainPanel.add(redeploybtn, new GridBagConstraints(2, 3, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new java.awt.Insets(0, 5, 10, 0), 0, 0));
		mainPanel.add(deletebtn, new GridBagConstraints(3, 3, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new java.awt.Insets(0, 5, 10, 0), 0, 0));

		setMainPanel(mainPanel);
	}
	
	/**
	 * Reports m_isRemoved, which starts false.
	 */
	public boolean isRemoved() {
	    return (m_isRemoved);
	}
	
	/**
	 * The caller must pass a node whose user object is a SchMgrJobInfo. The info is read first
	 * because setUserObject(null) clears it. removeNodeFromParent is used so the model notifies
	 * the tree; the node is then detached and the job info is deleted last.
	 */
	private void removeData(javax.swing.tree.DefaultMutableTreeNode node) {
	    SchMgrJobInfo info = (SchMgrJobInfo) node.getUserObject();
	    m_treeModel.removeNodeFromParent(node);
	    node.setUserObject(null);
	    node.setParent(null);
		info.delete();
	}

    /**
     * Only mouseReleased acts, so the popup appears when a right-button press is released.
     */
    private class cMouseListener implements java.awt.event.MouseListener {
        public void mousePressed(java.awt.event.MouseEvent e) {
        }

        public void mouseExited(java.awt.event.MouseEvent e) {
        }

        public void mouseClicked(java.awt.event.MouseEvent e) {
        }

        public void mouseEntered(java.awt.event.MouseEvent e) {
        }

        public void mouseReleased(java.awt.event.MouseEvent e) {
            if ((e.getModifiers() & java.awt.event.InputEvent.BUTTON3_MASK) != 0) {
                // getRowForLocation returns -1 when the pointer is not on a row, so clicks on
                // empty space show no menu. The menu is built from the current selection, not from
                // the row under the pointer.
                int selectedRow = m_tree.getRowForLocation(e.getX(), e.getY());
                if (selectedRow != -1) {
                    JPopupMenu popMenu = _buildPopupMenu(m_tree.getSelectionPaths());
                    popMenu.show(e.getComponent(), e.getX(), e.getY());
                }
            }
        }
        
        /**
         * With a null selection the menu is returned empty. With several paths, each action gets
         * an array that matches the selection by index; a slot whose node holds no job stays null.
         * With one path, actions appear only if that node is a job, and only then is Properties
         * added.
         */
        protected JPopupMenu _buildPopupMenu(TreePath paths[]) {
    		// Build JPopupMenu.
            JPopupMenu popMenu = new ToolTipStrippingJPopupMenu();
            // JTree reports an empty selection as null, so paths[0] below is reached only when at
            // least one path exists.
            if (paths == null) return (popMenu);

            //
            // multiple selection
            //
            int num = paths.length;
    		if (num > 1) {
    		    ElementInterface[] elements = new ElementInterface[num];
    			for (int i=0; i<num; i++) {
    				TreePath path = paths[i];
    				Object obj = ((javax.swing.tree.DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
    				if (obj instanceof SchMgrJobInfo) {
        				SchMgrJobInfo info = (SchMgrJobInfo) obj;
        				elements[i] = info;
    				}
    			}
    			
    			Action newAction = new SetBatchServerAction(elements);
    			popMenu.add(newAction);
    			
    			newAction = new SetJobAction(elements);
    			popMenu.add(newAction);
    			
    			newAction = new DataStepProgramRedeployerAction(elements);
    			popMenu.add(newAction);
    			
    			// The delete action is an AbstractAction, so the menu shows it as an item labelled
    			// from the bundle.
    			popMenu.add(new deleteActionListener());
    		} else {
    			//
    			// single selection - actions are only offered for a job.
    			//
    			javax.swing.tree.DefaultMutableTreeNode node = (javax.swing.tree.DefaultMutableTreeNode) paths[0].getLastPathComponent();
    			if (node.getUserObject() instanceof SchMgrJobInfo) {
    				SchMgrJobInfo info = (SchMgrJobInfo) node.getUserObject();
    				
    				Action newAction = new SetBatchServerAction(info);
    				popMenu.add(newAction);
    				
    				newAction = new SetJobAction(info);
    				popMenu.add(newAction);
    				
    				newAction = new DataStepProgramRedeployerAction(info);
    				popMenu.add(newAction);
    				
    				popMenu.add(new deleteActionListener());
    		        
    		        PropertyAction propertiesAction = new PropertyAction(info.getNode());
    		        popMenu.add(propertiesAction);
    			}
    		}
            return (popMenu);
        }
    }

    /**
     * Greys out flow, group and message nodes so only job nodes look active, and gives jobs their
     * own icon and a batch-server tooltip.
     */
    static private class cMyRenderer extends javax.swing.tree.DefaultTreeCellRenderer {
        private static final long serialVersionUID = 1L;

		public cMyRenderer() {
        }

        public java.awt.Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasfocus) {
    		// Called first because the default renderer resets the text, colours, icon and enabled
    		// state for each cell; the settings below then override them for this node.
    		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasfocus);

    		DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
    		if (node.getUserObject() instanceof SchMgrFlowInfo) {
    			SchMgrFlowInfo flow = (SchMgrFlowInfo) node.getUserObject();
    			// The flow icon depends on whether the flow was submitted and whether it has
    			// errors; if that lookup throws, the generic flow icon is used.
    			try {
    				setIcon(IconUtil.getIcon(FlowInfo.getIconName(flow.isFlowSubmitted(),flow.hasErrors())));
    			} catch (RuntimeException ex) {
        			setIcon(IconUtil.getIcon(IconUtil.NODE_Flow));
    			}
    			setEnabled(false);
    		} else if (node.getUserObject() instanceof SchMgrJobInfo) {
    			SchMgrJobInfo job = (SchMgrJobInfo) node.getUserObject();
    			setIcon(job.getIcon());
    			String tip = job.getBatchServerName();
    			// A null server name becomes an empty tooltip.
    			setToolTipText((tip != null) ? tip : "");
    		} else {
    			// Top, group and message nodes.
    			setEnabled(false);
    		}
    		
    		return (this);
    	}    
	}

    /**
     * Static, so it holds no link to the dialog; it receives the fetched job list, the plugin and
     * the three nodes it fills.
     */
    static private class CRunnable implements Runnable {
        ListOfJobs mc_jobs;
        ScheduleManager mc_schmgr;
        DefaultMutableTreeNode mc_top;
        DefaultMutableTreeNode mc_inFlows;
        DefaultMutableTreeNode mc_notInFlow;

        public CRunnable(ListOfJobs jobs, ScheduleManager plugin, DefaultMutableTreeNode top, DefaultMutableTreeNode inFlows, DefaultMutableTreeNode notInFlow) {
            mc_jobs = jobs;
            mc_schmgr = plugin;
            mc_top = top;
            mc_inFlows = inFlows;
            mc_notInFlow = notInFlow;
        }
        
        /**
         * Wraps each fetched DisplayInfo in a SchMgrJobInfo with its own JobNode and places it by
         * flow count. The first metadata or remote failure adds an abort node with the error text
         * under the top node and stops the loop. For example, with five jobs and a failure on the
         * third, jobs one and two are placed, the third is not, and four and five are never read.
         */
        public void run() {
        	SchMgrJobInfo job = null;

        	/*
        	 * Build data in Tree. 
        	 */
        	java.util.List jobList = mc_jobs.getList();
        	int len = jobList.size();
        	for (int i=0; i<len; i++) {
        		job = new SchMgrJobInfo(mc_schmgr, (DisplayInfo)jobList.get(i));
        		job.setNode(new JobNode(mc_schmgr, job.getName(), job));

        		DefaultMutableTreeNode jobNode = null;

        		//
        		// find number of flows.
        		// if flows are empty, then the job is "Not in Flow"
        		//
        		try {
        			// The job node is created before its flows are fetched; if fetching fails,
        			// this node is replaced by the abort node and the job is added to neither
        			// group.
        			jobNode = new DefaultMutableTreeNode(job);

        			List flows = job.getDeployedJob().getListofFlows();
        			int num = flows.size();
        			if (num > 0) {
        				mc_inFlows.add(jobNode);
        				for (int j=0; j<num; j++) {
        					// Each flow becomes a leaf holding only its name, with the other two
        					// FlowInfo arguments null.
        					SchMgrFlowInfo flow = new SchMgrFlowInfo(mc_schmgr, new FlowInfo(((JFJob)flows.get(j)).getName(),null,null));
        					DefaultMutableTreeNode flowNode = new DefaultMutableTreeNode(flow);
        					flowNode.setAllowsChildren(false);
        					jobNode.add(flowNode);
        				}
        			} else {
        				mc_notInFlow.add(jobNode);
        			}
        		}
        		catch (MdException mde) {
					// The message comes from the static bundle, which is why a static nested class
					// can use it.
					jobNode = new DefaultMutableTreeNode(m_bundle.getString("ManageJobDialog.AbortMessage.txt"));
	        	    mc_top.add(jobNode);
	        	    DefaultMutableTreeNode flowNode = new DefaultMutableTreeNode(mde.getMessage());
	        	    jobNode.add(flowNode);
	        	    break;
        		}
        		catch (RemoteException re) {
        			jobNode = new DefaultMutableTreeNode(m_bundle.getString("ManageJobDialog.AbortMessage.txt"));
	        	    mc_top.add(jobNode);
	        	    DefaultMutableTreeNode flowNode = new DefaultMutableTreeNode(re.getMessage());
	        	    jobNode.add(flowNode);
	        	    break;
        		}
        	}
        }
        
    }
    
    /**
     * Replaces any selection with only its job paths, so group, flow and message nodes can never
     * stay selected and the delete count matches the jobs chosen.
     */
    private class cSelectionListener implements javax.swing.event.TreeSelectionListener {
        public void valueChanged(javax.swing.event.TreeSelectionEvent tse) {
			TreePath[] spaths = m_tree.getSelectionPaths();
			javax.swing.tree.TreePath[] tpaths = null;
			
			if (spaths != null) {
				int index = 0;
				int num = spaths.length;
				// Sized to the whole selection; kept paths fill it from the front and the
				// remaining slots stay null.
				tpaths = new javax.swing.tree.TreePath[num];
				for (int i=0; i<num; i++) {
					TreePath path = spaths[i];
					Object obj = ((javax.swing.tree.DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
					if (obj instanceof SchMgrJobInfo) {
						tpaths[index++] = path;
					}
				}
			} else {
				// No selection becomes an empty array, which clears the selection.
				tpaths = new javax.swing.tree.TreePath[0];
			}
			
			// This fires the listener again; on that pass every path already names a job, so the
			// same paths are set and the filtering stops there.
			m_tree.setSelectionPaths(tpaths);
        }
    }
    
    /**
     * Used as the Delete button's listener and as a popup menu item; each instance reads the
     * selection only when it fires.
     */
    private class deleteActionListener extends AbstractAction {
    	private static final long serialVersionUID = 1L;
    	
    	public deleteActionListener() {
            putValue(Action.NAME, m_bundle.getString("ManageJobDialog.DeleteJobAction.Name.txt"));
            putValue(Action.SMALL_ICON,IconUtil.getIcon(IconUtil.ACTION_Delete));
            putValue(Action.SHORT_DESCRIPTION,m_bundle.getString("ManageJobDialog.DeleteJobAction.ShortDescription.txt"));
            String s = m_bundle.getString("ManageJobDialog.DeleteJobAction.Name.Mnem.txt");
            // The mnemonic is the first character of the bundle entry, set only when the entry is
            // not null.
            if (s != null) {
            	putValue(Action.MNEMONIC_KEY, new Integer(s.charAt(0)));
            }
        }
    	
    	public void actionPerformed(ActionEvent ae) {
    	    TreePath[] spaths = m_tree.getSelectionPaths();
    	    if (spaths == null) {
				MessageUtil.displayMessage(m_frame, m_bundle.getString("ManageJobDialog.NoSelection.txt"), m_bundle.getString("ManageJobDialog.Title.txt"), 2, -1);
    			return;
    	    }

            // The count shown is the number of selected paths, which the selection listener keeps
            // to job nodes only.
            int response = JOptionPane.showConfirmDialog(m_frame, m_bundle.messageString("ManageJobDialog.DeleteConfirmation.fmt", String.valueOf(spaths.length)), m_bundle.getString("ManageJobDialog.Title.txt"), JOptionPane.YES_NO_OPTION);
    	    // Any answer other than Yes, including closing the box, cancels without changes.
    	    if (response != JOptionPane.YES_OPTION) return;

            /* Launch Progress Indicator, to delete the metadata, since some the deletions happen in a loop. */
            String progressMessage = m_bundle.getString("ManageJobDialog.DeleteProgressIndicator.Message.txt");
            String progressTitle = m_bundle.getString("ManageJobDialog.ProgressIndicator.Title.txt");
            ProgressIndicator request = new ProgressIndicator(m_frame, progressMessage, progressTitle);
            request.setDelayBeforeProgressCancelDialog(200);
            // Launch progress indicator.
            CRunnableDelete doDeletes = new CRunnableDelete(spaths);
            request.execute(doDeletes);
    	}
    }

	/**
	 * Deletes each selected job inside the progress indicator. A failure on one job is reported
	 * and the loop moves on to the next path.
	 */
	private class CRunnableDelete implements Runnable {
        private TreePath[] mc_spaths;
        public CRunnableDelete(TreePath[] spaths) {
        	mc_spaths = spaths;
        }
		public void run() {
    	    for (int i=0; i<mc_spaths.length; i++) {
    	        TreePath path = mc_spaths[i];
    	        DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
    	        Object obj = node.getUserObject();
    	        if (obj instanceof SchMgrJobInfo) {
    	            SchMgrJobInfo jobinfo = (SchMgrJobInfo) obj;
    	            DeployedJob djob = jobinfo.getDeployedJob();
    	            try {
    		            // The tree node is removed only after both metadata calls succeed; if
    		            // either throws, the node stays in the tree.
    		            djob.removeAll();
    		            djob.delete();
    	                removeData(node);
    	            } catch (java.rmi.RemoteException ex) {
     		            String message = ex.toString();
    		            String lmessage = ex.getLocalizedMessage();
    		            if (lmessage != null && lmessage.length() > 0) {
    		            	MessageUtil.displayMessage(m_frame, lmessage, m_bundle.getString("ManageJobDialog.Title.txt"), 0, -1);
    		            } else {
    		            	MessageUtil.displayMessage(m_frame, message, m_bundle.getString("ManageJobDialog.Title.txt"), 0, -1);
    		            }
     		        } catch (MdException mde) {
     		        	// Metadata errors go through the dedicated metadata message helper instead
     		        	// of the plain message box.
     		        	MessageUtil.displayMetadataExceptionMessage(mde, m_bundle.getString("ManageJobDialog.Title.txt"), 4);
    	            }
    	        }
    	    }
	    }
	}
	
    /**
     * mc_type picks the operation that is run on the selected jobs: 1 redeploy, 2 set job, 3 set
     * batch server.
     */
    private class defaultActionListener extends AbstractAction {
    	private static final long serialVersionUID = 1L;
    	
        private int mc_type = 0;
    	public defaultActionListener(int type) {
    		mc_type = type;
    	}

        public void actionPerformed(ActionEvent ae) {
    	    TreePath[] spaths = m_tree.getSelectionPaths();
    	    if (spaths == null) {
				MessageUtil.displayMessage(m_frame, m_bundle.getString("ManageJobDialog.NoSelection.txt"), m_bundle.getString("ManageJobDialog.Title.txt"), 2, -1);
				return;
    	    }
			boolean found = false;
			ElementInterface[] joblist = null;
			
			/* counters */
			int numJobs = spaths.length;
			if (numJobs > 0) {
				// Sized to the selection and filled by index, so non-job entries leave null slots;
				// found turns true only if at least one job is present.
				joblist = new ElementInterface[spaths.length];
				for (int i=0; i<spaths.length; i++) {
					TreePath path = spaths[i];
					Object obj = ((javax.swing.tree.DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
					if (obj instanceof SchMgrJobInfo) {
						SchMgrJobInfo jobinfo = (SchMgrJobInfo) obj;
						joblist[i] = jobinfo;
						found = true;
					}
				}
			}

    		try {
	    		// When no selected node holds a job, nothing happens and no message is shown.
	    		if (found) {
	    			switch (mc_type) {
	    			case 1:
	        			Action newAction = new DataStepProgramRedeployerAction(joblist);
	        			// The redeploy action is run directly with a null event instead of being
	        			// shown in a menu.
	        			newAction.actionPerformed(null);
	    				break;
	    			case 2:
	    				try {
	    					SetJobDialog dialog = new SetJobDialog(joblist);
	    					dialog.makeVisible();
	    				} catch (RuntimeException ex) {
	    					MessageUtil.displayMessage(m_frame, ex.getLocalizedMessage(), m_bundle.getString("ManageJobDialog.Title.txt"), 0, -1);
	    				} catch (java.rmi.RemoteException ex2) {
	    				} catch (MdException ex3) {
	    					// Metadata errors from building the dialog are only printed, not shown
	    					// to the user.
	    					ex3.printStackTrace();
	    				}
	    				break;
	    			case 3:
	    				try {
	    					SetBatchServerDialog dialog = new SetBatchServerDialog(joblist);
	    					dialog.makeVisible();
	    				} catch (RuntimeException ex) {
	    					MessageUtil.displayMessage(m_frame, ex.getLocalizedMessage(), m_bundle.getString("ManageJobDialog.Title.txt"), 0, -1);
	    				} catch (java.rmi.RemoteException ex2) {
	    				} catch (MdException ex3) {
	    					ex3.printStackTrace();
	    				}
	    				break;
	    			default:
	    				// An unknown type only prints a stack trace; no operation runs.
	    				RuntimeException ex = new RuntimeException();
	    				ex.printStackTrace();
	    				break;
	    			}
	    		}
			} catch (RuntimeException ex) {
				MessageUtil.displayMessage(m_frame, ex.getLocalizedMessage(), m_bundle.getString("ManageJobDialog.Title.txt"), 0, -1);
			}
        }
    }
    
    static {
		// Runs once when the class is initialized, so the bundle is ready before the first
		// constructor call or nested class uses it.
		m_bundle = new PluginResourceBundle(ManageJobDialog.class);
    }
}
