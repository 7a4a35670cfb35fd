package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.console.plugins.TableModelInterface;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * An abstract class that represents a Deployed Component (e.g., Software Component).
 * Implements services needed by subclasses.
 */
public abstract class NodeDeployedComponent extends AbstractNode implements MetadataTransfererInterface
{
    /**
     * The original component shown by the tree; it is never null after construction because the
     * setter rejects null.
     */
    private DeployedComponent _deployedComponent;
    /**
     * Editable copy, null until getPropertyTabs() first creates it; getMetadataObject() returns
     * this copy by default.
     */
    private DeployedComponent _deployedComponentCopy;
    
    /**
     * Constructor (creates instances of this class).
     * @param plugin  the instance of the plugin to which this object belongs
     * 
     * @throws MdException if the object could not be constructed
     */
    public NodeDeployedComponent(PluginNavigationInterface plugin, DeployedComponent deployedComponent) throws MdException
    {
        super(plugin);
        setDeployedComponent(deployedComponent);
    }

    /**
     * @see com.ralnoro.console.plugins.AbstractNode#getAllowsChildren()
     */
    public boolean getAllowsChildren()
    {
        // Leaf at this level
        return false;
    }

    /**
     * Sets the Deployed Component corresponding to this node.
     *
     * @param deployedComponent the Deployed Component corresponding to this node 
     * 
     * @throws MdException if Deployed Component to be associated with the node is invalid
     */
    public final void setDeployedComponent(DeployedComponent deployedComponent) throws MdException 
    {
        // Null is rejected before the field is set, so a failed call leaves the earlier component
        // in place.
        if (deployedComponent == null)
        { 
        	final String emsg =  RB.getStringResource("NodeDeployedComponent.nonNullDeployedComponentRequired.ex.txt");
        	throw new MdException(emsg);
        }

        _deployedComponent = deployedComponent;
        // The node is repopulated whenever its component changes; subclasses refresh their derived
        // state in populateNode().
        populateNode();
    }

    /**
     * Returns the original DeployedComponent reference.
     *
     * @return the original DeployedComponent
     */
    public final DeployedComponent getDeployedComponent()
    {
        return getDeployedComponent(false);
    }

    /**
     * Returns the DeployedComponent reference.
     *
     * @param copy <code>true</code> to obtain the copy of the DeployedComponent; 
     *             <code>false</code> to obtain the original version of the DeployedComponent
     *
     * @return the copy of the DeployedComponent or the original one
     */
    public final DeployedComponent getDeployedComponent(final boolean copy)
    {
        return (DeployedComponent)getMetadataObject(copy);
    }
    
    /**
     * Returns the name of the Deployed Component (usually a Software Component).
     * 
     * @return the Deployed Component name
     */
    public final String getName()
    {
        String name = null;
        try 
        { 
            // If a RemoteException occurs, the handler runs and null is returned, not the empty
            // string.
            name = (_deployedComponent == null) ? "" : _deployedComponent.getName(); 
        }
        catch (RemoteException ex)
        {
            // Handle exception at next higher layer so calling code does not become cluttered with handlers
            Workspace.handleRemoteException(ex);
        }
        
        return name;
    }
    

    /**
     * Returns the copy of the DeployedComponent reference.
     *
     * @return the copy of the DeployedComponent
     */
    public Root getMetadataObject()
    {
        return getMetadataObject(true);
    }

    /**
     * Returns the Root reference.
     *
     * @param copy <code>true</code> to obtain the copy of the Root; 
     *             <code>false</code> to obtain the original version of the Root
     *
     * @return the copy of the Root or the original one
     */
    public Root getMetadataObject(boolean copy)
    {
        // The copy can be null until getPropertyTabs() has run, so callers asking for the copy
        // must handle null.
        return (copy) ? _deployedComponentCopy
                      : _deployedComponent;
    }

    /**
     * Refreshes this node in the navigation tree after a change has occurred.
     */
    public void refresh()
    {
        try 
        { 
            populateNode(); 
        }
        catch (MdException ex) 
        { 
            MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
        }
    }

    /**
     * Defines services/objects that are needed by this node and its subclasses but that
     * may change if the node changes.
     *
     * MAY be overridden by subclasses.
     * 
     * @throws MdException if the node could not be populated
     */
    public void populateNode()  throws MdException
    {
    }

    /**
     * Returns the list view for the Deployed Components folder.
     * 
     * @see #populateNode()
     * 
     * @return <code>null</code> to indicate there is no list view for this node
     */
    public TableModelInterface getListViewData()
    {
        try 
        { 
            // Called only to refresh the node's state; this node has no list view, so the result
            // is always null.
            populateNode(); 
        }
        catch (MdException ex) 
        { 
            MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
        }

        return null;
    }

    /**
     * Returns the "context menu" actions to appear when the user presses the right mouse button on
     * this node from the navigation tree.
     * 
     * @see #getToolBarActions()
     * 
     * @return zero length list
     */
    public List getContextMenuActions()
    {
        return new ArrayList(0);
    }
    
    /**
     * Returns the "toolbar" actions corresponding to this node to appear on the 
     * console toolbar when this node is selected from the navigation tree.
     * 
     * @see #getContextMenuActions()

     * @return zero length list
     */
    public List getToolBarActions()
    {
        return new ArrayList(0);
    }

    /**
     * @see com.ralnoro.console.plugins.AbstractNode#getStatusLineText()
     */
    public String getStatusLineText()
    {
        return "";
    }

    // Leaf/child-less node, so no children will ever exist
    public TreeNode getChildAt(int idx) 
    { 
        return null; 
    }
    // Leaf/child-less node, so no children will ever exist
    public int getChildCount() 
    { 
        return 0; 
    }
    // Leaf/child-less node, so no children will ever exist
    public Enumeration children() 
    { 
        return null; 
    }

    /**
     * @see com.ralnoro.console.plugins.AbstractNode#getPropertyTabs()
     */
    public List getPropertyTabs()
    {
        try
        {
            // Each call makes a new editable copy, replacing any earlier one, so property edits
            // start from the current original.
            _deployedComponentCopy = (DeployedComponent) 
            	ServiceManagerPlugin.createNewEditableObject(_deployedComponent, ((Object)this).getClass().getName() );
        }
        catch (MdException ex)
        {
            MessageUtil.displayMetadataExceptionMessage(ex, "Writing");
        }

        // The returned list is always empty; the call is made for the side effect of creating the
        // copy.
        List tmpList = new ArrayList(5);
        return tmpList;
    }

    /**
     * Performs the processing necessary on an object dropped on the node corresponding to this class.
     * 
     * @param dropped the objects to be dropped on the node corresponding to this class
     */
    public void drop(Vector dropped)
    {
    }
    
    /**
     * Removes this node from its parent.  
     */
    void removeNode()
    {
        // The parent is assumed to exist; on a detached node this call fails with a
        // NullPointerException.
        final AbstractNode parent = (AbstractNode)getParent();
        final ServiceManagerPlugin plugin = (ServiceManagerPlugin)parent.getPlugin();
        
        try 
        {
            final NodeGroup grandParent = (NodeGroup)parent; // Done this way to isolate class cast exception to locals
            
            // The index is taken before removal, because after remove() the node has no index
            // under the parent.
            int index = parent.getIndex(this);
            grandParent.remove(this);

            // Build the list of IntObj pairs, indicating to the plugin the index and node that were actually deleted
            List theList = new Vector(1);
            IntObjPair io = new IntObjPair(index, this);
            theList.add(io);
            // The listeners get the removed index and node so they can update the matching view
            // row.
            plugin.firePluginChange(0, parent, theList);
        }
        catch (ClassCastException e)
        {
            LoggerInterface logger = plugin.getLogger();
            if (logger != null)
            {
                logger.error(RB.getStringResource("NodeDeployedComponent.removeNode.ex.txt"), e);
            }
        }
    }

    /**
     * @see com.ralnoro.console.plugins.services.MetadataTransfererInterface#getTransferable()
     */
    public final Transferable getTransferable()
    {
    	Transferable objectToTransfer = null;
    	Exception exception = null;

        try
        {
        	objectToTransfer = 
        		new DeployedComponentTransferable(_deployedComponent, DnDConstants.ACTION_MOVE, ((NodeGroup)getParent()).getTree(), this); 
        }
        catch (ClassCastException e)
        {
        	exception = e;
        }
        catch (IllegalArgumentException e)
        {
        	exception = e;
        }
        finally 
        {
        	if (exception != null)
        	{
                MessageUtil.displayMessage(exception.getLocalizedMessage(), 0);
        		// On any failure the message is shown and null is returned, so no drag begins.
        		objectToTransfer = null;
        	}
        }
    	
    	return objectToTransfer;
    }

}
