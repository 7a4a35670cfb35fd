/*
 * A dialog for choosing a target group (a metadata Tree) in the workspace browse tree, optionally
 * for a set of selected metadata objects. The constructors record those objects in m_arSelNodes.
 * Callers may then set a repository filter, an initial Tree and an MdStore. show() builds the tree
 * and applies the initial selection before displaying the dialog. The inner panel's validateData
 * rejects a non-Tree choice, choosing one of the selected objects itself, or choosing a Tree that
 * has a selected Tree among its ancestors. getSelectedTree builds the chosen Tree in the store set
 * by setStore.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceTree;
import com.ralnoro.workspace.WsDataTreeNode;
import com.ralnoro.workspace.WsTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;

public class GroupSelectorDialog extends WAStandardDialog
{
	/**
	 * JRE provided serialization support.
	 */
	private static final long serialVersionUID = 1L;
	private static WAdminResource bundle = WAdminResource.getBundle(GroupSelectorDialog.class);
	
	protected cTreePanel m_pnlTree;
	protected MdStore m_store;
	/**
	 * Metadata objects the group is being chosen for. Later cast to Root during validation. It
	 * stays null with the no-argument constructor, which skips the self and ancestor checks.
	 */
	protected ArrayList m_arSelNodes;

	public GroupSelectorDialog()
	{
		super(Workspace.getWorkspace(), bundle.getString("GroupSelectorDialog.Title.txt"), true);
		this.setHelpProduct("wdb");
		this.setHelpTopic("select_group_win");
		m_pnlTree = new cTreePanel();
		this.setMainPanel(m_pnlTree);
	}

	/**
	* Constructor with the selected node in the UI
	*/
	public GroupSelectorDialog(CMetadata oMetadata)
	{
		// Delegates to the no-argument constructor so the tree panel exists before the selection
		// list is recorded.
		this();
		m_arSelNodes = new ArrayList();
		m_arSelNodes.add(oMetadata);
	}

	/**
	 * Constructor with the selected nodes in the UI
	 */
	public GroupSelectorDialog(Root[] aObjects)
	{
		this();
		m_arSelNodes = new ArrayList(aObjects.length);

		for (int iObject = 0; iObject < aObjects.length; iObject++)
		{
			m_arSelNodes.add(aObjects[iObject]);
		}
	}


	public GroupSelectorDialog(WsTreeNode[] selNodes)
	{
		this();
		m_arSelNodes = new ArrayList(selNodes.length);

		for (int iNode = 0; iNode < selNodes.length; iNode++)
		{
			// Stores each node's metadata, not the node itself. Validation casts these to Root, so
			// they must be Root objects.
			m_arSelNodes.add(selNodes[iNode].getMetadata());
		}
	}

	/**
	* Used by clients of the dialog to specify the initially
	* selected Tree.
	*
	* @param oTree the Tree to make initially selected
	*/
	public void setSelectedTree(Tree oTree)
	{
		m_pnlTree.setSelectedTree(oTree);
	}

	/**
	* Returns the selected Tree.
	*
	* @return the Tree selected by the user
	*/
	public Tree getSelectedTree()
	{
		return m_pnlTree.getSelectedTree();
	}

	/**
	* Set the MdStore that is used to access the metadata tree hierarchy.
	*
	*@param store the MdStore to use.
	*/
	public void setStore(MdStore store)
	{
		// Used only by getSelectedTree, which casts it to MdObjectStore, so it must be set before
		// the selection is read.
		m_store = store;
	}

	public void setRepository(String sRepository)
	{
		m_pnlTree.setRepository(sRepository);
	}

	public void show()
	{
		// The tree is (re)initialized on each show, so an initial Tree set after construction is
		// still applied.
		m_pnlTree.initializeTree();
		super.show();
	}

	protected class cTreePanel extends WAPanel
	{
		/**
		 * JRE provided serialization support.
		 */
		private static final long serialVersionUID = 1L;
		private WorkspaceTree m_treeBrowse;
		private JScrollPane m_scrBrowse;
		private Tree m_oTree;

		public cTreePanel()
		{
			this.initialize();
			this.layoutWidgets();
		}

		protected void setSelectedTree(Tree tree)
		{
			m_oTree = tree;
		}

		/**
		 * Picks, from the workspace's selected repositories, the first whose FQID characters 9
		 * through 16 equal sRepository. If none matches, the tree keeps its existing repository
		 * list. A remote failure on one repository is reported and the search continues with the
		 * next.
		 */
		protected void setRepository(String sRepository)
		{
            Vector vRepository = new Vector(1);
			List lRepositories = Workspace.getWorkspace().getSelectedRepositories();

			for (int iRepository=0; iRepository<lRepositories.size(); iRepository++)
			{
				CMetadata oRepository = (CMetadata)lRepositories.get(iRepository);
				try
				{
					String sFQID = oRepository.getFQID();
					if (sRepository.equals(sFQID.substring(9, 17)))
					{
						vRepository.add(oRepository);
						break;
					}
				}
				catch (RemoteException ex)
				{				    
					Workspace.handleRemoteException(ex);
				}
			}

			if (vRepository.size() == 1)
				m_treeBrowse.setVectorOfRepositories(vRepository);
		}

		protected void initializeTree()
		{
			m_treeBrowse.initialize();
			m_treeBrowse.setListenForChanges(false);

			if (m_oTree != null)
			{
				try
				{
					m_treeBrowse.setSelectedData(m_oTree);
				}
				catch (MdException ex)
				{
					MessageUtil.displayMetadataExceptionMessage(ex, "Reading");
				}
				catch (RemoteException re) {
				    Workspace.handleRemoteException(re);
				}
			}

			// Reset after setSelectedData, because that programmatic selection fires the listener
			// added in initialize and would otherwise count as a user change.
			this.setDataChanged(false);
		}

		protected void initialize()
		{
			m_treeBrowse = Workspace.getWorkspace().getBrowseTree();

			m_treeBrowse.setEditable(false);
			m_treeBrowse.setPopupMenusEnabled(false);
			m_treeBrowse.setAddingMemberNodes(false);
			m_treeBrowse.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

			m_scrBrowse = new JScrollPane(m_treeBrowse);
			m_scrBrowse.setPreferredSize(new Dimension(300, 300));

			m_treeBrowse.addTreeSelectionListener(new TreeSelectionListener()
				{
					public void valueChanged(TreeSelectionEvent e)
					{
						// Any selection change marks the panel as changed.
						cTreePanel.this.setDataChanged(true);
					}
				});
		}

		protected void layoutWidgets()
		{
			this.setLayout(new BorderLayout());

			this.add(m_scrBrowse, BorderLayout.CENTER);
		}

		public boolean doDataExchange(boolean bSaveToModel)
		{
			// Nothing to exchange: the selection is read on demand through getSelectedTree.
			return true;
		}

		public boolean validateData()
		{
			String sErrorMessage = null;
			WsTreeNode nodeTree = m_treeBrowse.getSelectedNode();

			if (nodeTree == null)
			{
				sErrorMessage = bundle.getString("GroupSelectorDialog.NoGroupError.txt");
			}
			else
			if (nodeTree instanceof com.ralnoro.workspace.WsDataTreeNode)
			{
				CMetadata oObject = ((WsDataTreeNode)nodeTree).getMetadata();
				try {
				    if (oObject.getCMetadataType().equals("Tree"))
				    {
					if (m_arSelNodes != null)
					{
						// A temporary object store holds the Tree built for the checks. The
						// finally block disposes of it even if a check throws.
						MdObjectStore store = Workspace.getMdFactory().createObjectStore();

						try
						{
							Tree oTree = (Tree)Workspace.getMdFactory().createComplexMetadataObject(store, null, oObject.getName(),  oObject.getCMetadataType(),  oObject.getId());

							// The loop does not stop at the first problem, so the error for a
							// later object replaces an earlier one. Example: if the first object
							// is the chosen Tree and the second is an ancestor Tree of it, the
							// child-group error is shown.
							for (int i=0; i<m_arSelNodes.size(); i++)
							{
								Root mdo = (Root)m_arSelNodes.get(i);

								if (mdo.getFQID().equals(oTree.getFQID()))
								{
									sErrorMessage = bundle.getString("GroupSelectorDialog.SameNodeError.txt");
								}

								if (mdo.getCMetadataType().equals("Tree"))
								{
									// Finds whether the chosen Tree lies under this selected Tree,
									// which would place a group inside itself.
									List lParents = m_treeBrowse.getAncestorTrees(oTree);

									for (int iParent=0; iParent<lParents.size(); iParent++)
									{
										Tree oParentTree = (Tree)lParents.get(iParent);
										if (oParentTree.getFQID().equals(mdo.getFQID()))
										{
											sErrorMessage = bundle.getString("GroupSelectorDialog.ChildGroupError.txt");
										}
									}
								}
							}
						}
						finally
						{
							store.dispose();
						}
					} //end m_arSelNodes
				    } else { // not a Tree
					sErrorMessage = bundle.getString("GroupSelectorDialog.InvalidGroupError.txt");
				    }
				} catch(java.rmi.RemoteException ex) {
				    Workspace.handleRemoteException(ex);
				}
				
			} else {
			    sErrorMessage = bundle.getString("GroupSelectorDialog.InvalidGroupError.txt");
			}

			if (sErrorMessage != null)
			{
				MessageUtil.displayMessage(sErrorMessage, bundle.getString("GroupSelectorDialog.Title.txt"), JOptionPane.ERROR_MESSAGE);
				return false;
			}
			else
			{
				return true;
			}
		}

		public Tree getSelectedTree()
		{
			// Builds the selected node's Tree in m_store via the factory. If a remote failure is
			// reported, it returns null.
			CMetadata oTree = m_treeBrowse.getSelectedNode().getMetadata();
			MdFactory factory = Workspace.getWorkspace().getMdObjectFactory();
			Tree tree = null;
			try{
			    tree = (Tree)factory.createComplexMetadataObject((MdObjectStore)m_store, oTree);
			} catch (java.rmi.RemoteException ex) {
			    Workspace.handleRemoteException(ex);
			}
			return tree;
		}
	}
	
}
