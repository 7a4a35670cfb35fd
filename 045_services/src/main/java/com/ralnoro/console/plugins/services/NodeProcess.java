package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.CustomViewInterface;
import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.console.plugins.TableModelInterface;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;

/**
 * Leaf node representing a process (transformation activity).
 */
public class NodeProcess extends AbstractNode implements ElementInterface
{

	/**
	 * Creates a node for the given process.
     * @param plugin reference to the plugin owning this node
     * @param process the metadata object for this node
	 *
	 * @throws IllegalArgumentException
	 * @throws RemoteException
	 */
	public NodeProcess(PluginNavigationInterface plugin, TransformationActivity process) 
		throws IllegalArgumentException, RemoteException 
	{
		// The process must be non-null: its name is read before setProcess is called.
		super(plugin, process.getName());
		setProcess(process);
	}

    /**
     * Sets the process represented by this node.
     */
	public final void setProcess(TransformationActivity process) throws IllegalArgumentException {
		// Despite the declared IllegalArgumentException, this method accepts any value, including
		// null.
		_process = process;
	}

    /**
     * Provide access to the editable copy of the process.
     * 
	 * @return Root The metadata object represented by the current node
     */
	public Root getMetadataObject(){
		return this.getMetadataObject(true);
	}
	
	/**
	 * Returns the Root object for the process.
	 * @param isCopy A boolean specifying whether the meta object returned should be a copy
	 * of the original (true) or the original (false)
	 * @return Root The process Data
	 */	
	public Root getMetadataObject(boolean isCopy){
		Root root = null;
		if(isCopy){
			root = this._processCopy;
		}
		else{
			root = this._process;			
		}		
	  return  root; 
	}		

    /**
     * Return the display name for the node
     * 
     * @return the name of the node
     */
	public String getName()
    {
        String name = null;

        try
        {
            name = _process.getName();
			
		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re); //catches and displays error message
		}
		
		return name;
	}

	/**
	 * Nothing to refresh for this node.
	 */
      public void refresh(){}

    /**
     * This node does not allow children.
     */
    public boolean getAllowsChildren() {
        return false;
    }


    /**
     * Provide access to the children of the node
     */
    public Enumeration children() {
        return null;
    }

    /**
     * Provide access to the number of children
     */
    public int getChildCount() {
        return 0;
    }

    /**
     * Indicate whether this element is a leaf
     */
    public boolean isLeaf() {
        return true;
    }

    /**
     * Provide access to the specific child node with the given index
     */
    public TreeNode getChildAt(int childIndex)
    {
        return null;
    }
    /**
     * Provide access to the index of the given child node
     */
    public int getIndex(TreeNode node)
    {
		// A leaf has no children, yet every node gets index 0 here, never -1.
		return 0;
	}

	/**
	 * Add tabs for this node. Returns null if the tabs can not be created.
	 * @return List A List containing elements of type PropertyTabInterface
	 */	
	public List getPropertyTabs(){
		List propertyTabs = null;
			
		Icon icon = this.getIcon(48, false);
		Exception exception = null;
		
		try{
			// The copy is made fresh on each call. The tabs edit _processCopy, and
			// getMetadataObject() returns this copy.
			_processCopy = (TransformationActivity)ServiceManagerPlugin.createNewEditableObject(_process, this.getClass().getName());
			_processCopy.getProperties(true);
			
			//GENERAL TAB
			GeneralPropertyView general = new GeneralPropertyView(_processCopy, 1, icon,
								new ValidateProcess((Event) ((NodeEvent)this.getParent()).getMetadataObject(false)));
			general.setHelpTopic(HelpKeys.get("t.processname.help"));

			//PROCESSSTEP		
			ProcessExecutionPropertyTab executionModel = new ProcessExecutionPropertyTab(_processCopy, 1);
			
			propertyTabs = new ArrayList(2);
			
			propertyTabs.add(general);
			propertyTabs.add(executionModel);	
		}
		catch(MdException e){
			exception = e;
		}
		catch(RemoteException e){
			exception = e;
		} 
		catch(IllegalArgumentException e){
			exception = e;
		}
		finally{						
			// Any exception caught above is displayed, and the method then returns null instead of
			// a partial list of tabs.
			if(exception != null){
				MessageUtil.displayMessage(exception.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
			}
		}
		return propertyTabs;
	}

    /**
     * This node is represented as a tree-node and only requires a tree view.
     */
    public TableModelInterface getListViewData()
    {
        return null;
    }

	/**
	 * This node has no custom view.
	 * @return CustomViewInterface Always null.
	 */
	public CustomViewInterface getCustomView()
	{
		return null;
	}
	
	/**
	 * Get the context menu actions associated with this node.
	 */
    public List getContextMenuActions()
    {
        return getActions(true);
    }

	/**
	 * Get and return the actions associated with this node.
	 */
	public List getToolBarActions(){
		return getActions(false);
	}
	
	/**
	 * Get and return the actions associated with this node.
	 */
	private final List getActions(boolean contextList){
		int numActions = 2;
		List actions = new ArrayList(numActions);
		AbstractAction action;

		try {
			action = new ProcessEditorAction(this);
			actions.add(action);

			// The null entry separates menu groups and is added only to context menus.
			if(contextList) 
				actions.add(null);
		}
		catch(IllegalArgumentException e){
			MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
		catch (RemoteException re) {
			MessageUtil.displayRemoteExceptionMessage(re);
		}
		
		// The delete action is added even when the editor action could not be created.
		action = new DeleteProcessAction(this);
		actions.add(action);

		if(contextList) 
			actions.add(null);

		return actions;
	}	

	/**
	 * Gets text for the status line.
	 * @return String The status line text.
	 */
	public String getStatusLineText(){
		return "";
	}
	
	/**
	 * Get the icon for this node.
	 */
	public Icon getIcon(int sizeInPixels) 
	{
		return NodeProcess.getIcon(sizeInPixels, false);
	}
	
	public static final String getIconFileName()
	{
		return RB.getStringResource("ProcessFlow.image");
	}

    public static final Icon getIcon(int sizeInPixels, boolean isNew)
	{
		String fileName = NodeProcess.getIconFileName();

		if(isNew){
			return Util.getNewIcon(fileName, sizeInPixels);
		}
		return Resources.getImageIcon(fileName, sizeInPixels);	
	}	
	
	/**
	 * Return the node that contains this node
     * @return NodeInterface Return the parent node 
	 */
	public NodeInterface getNode(){
		return (NodeInterface)this.getParent();
	}
	
	/**
	 * Renaming is not supported by this node; does nothing.
	 * 
	 * @param name	String		The new name for this element
	 */
	public void setName(String name){
	
	}

	/*
	 * Deleting is handled elsewhere; does nothing for this node.
	 */
	public void delete(){
	}
	
	/**
	 * Does nothing for this node.
	 */
	public void persist(){

	}

	/**
	 * Return the metadata element's description.
	 * @return String The description of the metadata element associated with this node.
	 */
	public String getDescription() throws MdException{

		String desc = null;
		try{
			desc = _process.getDesc();
		}
		catch(RemoteException e){
			throw new MdException(e);
		}
		return desc;
	}

	/**
	 * Return the metadata element's unique id.
	 * @return String The id of the metadata element associated with this node.
	 */
	public String getId() throws MdException{

		String id = null;
		try{
			id = _process.getFQID();
		}
		catch(RemoteException e){
			throw new MdException(e);
		}
		return id;
	}
	
    /**
     * The process represented by this node.
     */
    private TransformationActivity _process;

	/*
	 * Copy object to be used if user wishes to make changes
	 * via custom property model.
	 */
	private TransformationActivity _processCopy;
}
