package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

import javax.swing.JFrame;

/**
 * Invokes the Service Registry Wizard to prompt the user to enter information required to create a 
 * new ServiceRegistry. 
 */
public class NewServiceRegistryAction extends AbstractNodeAction
{
	private static final long serialVersionUID = 3258134673833015600L;

	static public final String PROPERTYCHANGE_REGISTRY_ADDED = "NewServiceRegistryAction.RegistryAdded";

    private static String ACTION_NAME = null;
    private static int    ACTION_MNEMONIC = 0;
    static
    {
        String s = RB.getStringResource("NewServiceRegistryAction.Name.txt");
        ACTION_NAME = Util.getLabelWithoutMnemonic(s);
        int iAm = Util.getDisplayedMnemonicIndex(s);

        if (iAm > -1)
        {
            ACTION_MNEMONIC = Util.getDisplayedMnemonic(s);
        }
    }

    private ServiceRegistryWizard  _wizard         = null;
    boolean _isPresentedByConsole = false; // See notes in run()
    
    /**
     * Constructor (creates an instance of this action)
     * 
     * @param a_node  the node corresponding to this action
     * @param context the context in which this action is to operate (e.g., a repository id)
     * 
     * @throws IllegalArgumentException if an invalid argument was specified on the constructor invocation
     */
    public NewServiceRegistryAction(final NodeGroup a_node, final String context) throws IllegalArgumentException
    {
        super(a_node,
              context,
              ACTION_NAME,
              ACTION_MNEMONIC,
              RB.getStringResource("NewServiceRegistryAction.actionTooltip.txt"),
              ServiceRegistry.getIcon(16, true));
    }

    private transient MdObjectStore _mdObjectStore;
    
    /**
     * Accepts data prompted for from the Service Registry wizard and takes appropriate service registry actions.
     */
    public final void run()
    {
        try 
        {
            // When the console has already shown the wizard from getView(), that instance is used;
            // otherwise one is built here and shown modally below.
            ServiceRegistryWizard theWiz = this._isPresentedByConsole? this._wizard : getWizard();
        	
            if (!this._isPresentedByConsole && theWiz != null)
            {
                // If the console has not displayed the wizard, display it from here.
                theWiz.show(); 
            }
            
            // A return value of 2 means the wizard was cancelled
            if (theWiz != null && theWiz.getReturnValue() != 2) 
            {
                // The wizard stores its result under the ServiceRegistry class name; a missing
                // entry makes updateNavigationTreeView throw.
                ServiceRegistry serviceRegistry = (ServiceRegistry)theWiz.getWizardData(ServiceRegistry.class.getName());
                updateNavigationTreeView(serviceRegistry);
                
                // Fire the appropriate property change to all listeners.
	            PropertyChangeListener[] listeners = getPropertyChangeListeners(); // Get the active listeners for use below
	            // The listener array is taken once so the same event object goes to every listener
	            // that was registered at this point.
	            int count = listeners.length;
	            if (count > 0)
	            {
	                PropertyChangeEvent evt = new PropertyChangeEvent(this, PROPERTYCHANGE_REGISTRY_ADDED, null, serviceRegistry);
	                for (int i = 0; i < count; ++i)
	                {
	                    listeners[i].propertyChange(evt);
	                }
	            }
            }
            
        }
        catch (com.ralnoro.metadata.remote.MdException e)
        {
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
        }
        finally
        {
        	// Disposal has its own try so a RemoteException is reported without stopping the reset
        	// of _wizard and the flag.
        	try 
        	{
        		if (_mdObjectStore != null)
        		{
        			_mdObjectStore.dispose();
        		}
        	}
        	catch (java.rmi.RemoteException e)
        	{
				Workspace.handleRemoteException(e);
			}
        	finally
        	{
        		// Cleared even if dispose failed, so a later getWizard() creates a new store
        		// rather than reusing a broken one.
        		_mdObjectStore = null;
        	}
        	_wizard = null;
        	// Without this reset, a later run() started outside the console would take the null
        	// _wizard and show nothing.
        	this._isPresentedByConsole = false; // Reset to normal operational mode in case wizard is presented from the plugin 
        }
    }

    /**
     * Creates and returns the Service Registry Wizard.
     * 
     * @see #run()
     *
     * @return the result of this getView() call (or null if an error was detected creating the view)
     */
    public final Component getView()
    {
        // Marks that the console will show the returned wizard itself, so run() must not show it a
        // second time.
        this._isPresentedByConsole = true;
    	return getWizard();
    }
    
    private final ServiceRegistryWizard getWizard()
    {
    	if (_wizard == null)
    	{
    		try
    		{
    	        final String context = getContext();
    	        final AbstractNode a_node = this.getNode();

    	        // Only a NodeGroup supplies the tree; for any other node no wizard is built and
    	        // null is returned.
    	        if (a_node instanceof NodeGroup)
    	        {
    	            final JFrame jFrame = Workspace.getWorkspace();
    	            final NodeGroup nodeGroup = (NodeGroup)a_node;

    	            // Spin up a new object store on the group's non-revisioned tree
    	            com.ralnoro.metadata.remote.Tree nonRevTree = nodeGroup.getTree();
    	            final String servMgrStoreId = ((Object)this).getClass().getName(); // These newly spun up objects can be shared by the action and its wizard
    	            _mdObjectStore = Workspace.getMdFactory().createObjectStore(nonRevTree.getObjectStore(), servMgrStoreId);

    	            // The tree is fetched again through the new store so the wizard works on the
    	            // store's copy, not the group's own object.
    	            final com.ralnoro.metadata.remote.Tree nonRevTreeCopy = (com.ralnoro.metadata.remote.Tree)_mdObjectStore.getObject(nonRevTree.getFQID());
    	            
    	            _wizard = new ServiceRegistryWizard(jFrame, context, nonRevTreeCopy, _mdObjectStore);
    	        }
    	    }
    		catch (com.ralnoro.metadata.remote.MdException e)
    	    {
    		    MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
    	    }
    	    catch (RemoteException e)
    	    {
    	        MessageUtil.displayRemoteExceptionMessage(e);
    	    }
    	    catch (IllegalArgumentException e)
    	    {
    	    	String s = e.getLocalizedMessage();
    	    	// A null message is replaced by an empty string before it is passed to the format
    	    	// text.
    	    	if (s == null) { s = ""; }
    	    	final String emsg = com.ralnoro.text.Message.format(RB.getResources(), "NewServiceRegistryAction.createWizard.ex.fmt.txt", s);
    	    	MessageUtil.displayMessage(emsg, 0);
    	    }
    	}

    	return _wizard;
    }
    
    
    /**
     * Updates the navigation tree view in response to the deployment of the input ServiceRegistry.
     */
    private final void updateNavigationTreeView(ServiceRegistry serviceRegistry) throws com.ralnoro.metadata.remote.MdException
    {
    	// A null registry is turned into an MdException, so run() reports it through the usual
    	// metadata message.
    	if (serviceRegistry == null)
    	{
    		String emsg = RB.getStringResource("NewServiceRegistryAction.nonNullServiceRegistryRequired.ex.txt");
    		throw new com.ralnoro.metadata.remote.MdException(emsg);
    	}

    	try 
    	{
    		// Update the existing navigation view
	        AbstractNode a_node = this.getNode();
            if (a_node instanceof NodeGroup)
            {
    	        NodeGroup nodeGroup = (NodeGroup)a_node;
    	        final DeployedComponent depComponent = serviceRegistry.getDeployedComponent();
	            // Only a saved deployed component gets a tree node; a component still marked new
	            // is skipped.
	            if (!depComponent.isNewObject())	
	            {
	                // Once the deployed component has been saved, add the node for it to the navigation tree view.
	            	nodeGroup.addNode(depComponent);
	            }
            }
    	}
    	catch (java.rmi.RemoteException e)
    	{
    		// The remote failure is wrapped so callers only have to handle MdException.
    		throw new com.ralnoro.metadata.remote.MdException(e);
    	}
    	
    }

}
