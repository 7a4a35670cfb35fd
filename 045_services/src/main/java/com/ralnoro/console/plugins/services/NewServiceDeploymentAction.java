package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.services.util.ServicePrototypes;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JFrame;

/**
 * Invokes the Service Deployment Wizard to prompt the user to enter information required to create a 
 * new SoftwareComponent. 
 */
public class NewServiceDeploymentAction extends AbstractNodeAction
{
	private static final long serialVersionUID = 3618140030745457457L;

	private static String ACTION_NAME = null;
    private static int    ACTION_MNEMONIC = 0;
    static
    {
        // The resource string carries the label and its mnemonic marker together; the marker is
        // stripped for the name and used only to pick the mnemonic.
        String s = RB.getStringResource("NewServiceDeploymentAction.Name.txt");
        ACTION_NAME = Util.getLabelWithoutMnemonic(s);
        int iAm = Util.getDisplayedMnemonicIndex(s);
        
        // With no marked mnemonic the index is -1, so ACTION_MNEMONIC stays 0 and the action has
        // no keyboard mnemonic.
        if (iAm > -1) 
        {
            ACTION_MNEMONIC = Util.getDisplayedMnemonic(s);
        }
    }

    private ServiceDeploymentWizard  _wizard         = null;
    private transient MdObjectStore _mdObjectStore      = null;
    private transient MdObjectStore _rootMdObjectStore  = null;
    
    /**
     * Constructor (creates an instance of this action)
     * 
     * @param a_node  the node corresponding to this action
     * @param context the context in which this action is to operate (e.g., a repository id)
     * @param rootMdObjectStore the root metadata object store holding a reference to the Workspace's Metadata Repository
     * 
     * @throws IllegalArgumentException if an invalid argument was specified on the constructor invocation
     */
    public NewServiceDeploymentAction(final NodeRoot a_node, final String context, final MdObjectStore rootMdObjectStore) throws IllegalArgumentException
    {
        super(a_node,
              context,
              ACTION_NAME,
              ACTION_MNEMONIC,
              RB.getStringResource("NewServiceDeploymentAction.actionTooltip.txt"),
              SoftwareComponent.getIcon(16, true));
        
        // A root store is required because getView() builds the wizard's own object store from it;
        // null is rejected before any wizard can be created.
        if (rootMdObjectStore == null)
        {
            throw new IllegalArgumentException();
        }
        _rootMdObjectStore = rootMdObjectStore;
    }

    /**
     * Accepts data prompted for from the Service Deployment wizard and takes appropriate service deployment actions.
     */
    public final void run()
    {
    	// Holds the one caught exception so the finally block can report it after _wizard has been
    	// cleared.
    	Exception ex = null;
    	
        try 
        {
            // A return value of 2 means the wizard was cancelled
            if (_wizard != null && _wizard.getReturnValue() != 2) 
            {
                // The wizard stores its result under the key "SoftwareComponent"; this cast
                // assumes that entry holds this package's SoftwareComponent.
                SoftwareComponent softwareComponent = (SoftwareComponent)_wizard.getWizardData("SoftwareComponent");
                final AbstractNode a_node = getNode();
               
                if (a_node instanceof NodeRoot) 
                {
                	com.ralnoro.metadata.remote.SoftwareComponent swComp = softwareComponent.getSoftwareComponent();
                	// The component is written through the wizard's store first, before it is
                	// fetched from the owning store.
                	swComp.updateMetadataAll();
                	
                	// The software component object obtained above comes from the wizard's object store, which is spun up
                	// from the console's root object store.
                	if (_mdObjectStore != null)
                	{
                		MdStore mdStore = _mdObjectStore.getOwningStore();
                		if (mdStore instanceof MdObjectStore)
                		{
                			// Spin up the software component from the owning object store instead.
                			swComp = (com.ralnoro.metadata.remote.SoftwareComponent)mdStore.getObject(swComp.getFQID()); 
                			softwareComponent.setElement(swComp);
                			softwareComponent.setMdObjectStore((MdObjectStore)mdStore);
                			mdStore.updatedMetadataAll();
                		}
                	}
                	
                    // A component still marked new was not saved, so no tree node is added and no
                    // prototypes are checked.
                    if (!swComp.isNewObject())	
                    {
                	    // Once the SoftwareComponent has been saved, add the node for it to the navigation tree view.
                	    final NodeRoot root = (NodeRoot)a_node;
                	    root.addNode(swComp, true);
                	    
                	    // As we have created and saved a new software component, make sure that there is at least one role prototype
                	    // metadata object available; import the prototypes if none are found.
                	    MdObjectStore mdObjectStore = Workspace.getMdFactory().createObjectStore(_mdObjectStore, ServicePrototypes.class.getName());
                	    List importedRoles = ServicePrototypes.getPrototypes(getContext(), mdObjectStore);
                	    // Prototypes are imported only when the lookup returns none, so a repeat
                	    // run does not import them again.
                	    if (importedRoles.size() == 0)
                	    {
                	    	ServicePrototypes.importPrototypes(getContext(), null);
                	    }
                    }
                }
            }
    		
            // The wizard's store is disposed on both the cancel and the success path, then cleared
            // so getView() builds a fresh one.
            if (_mdObjectStore != null)
            {
            	_mdObjectStore.dispose();
            	_mdObjectStore = null;
            }

        }
        catch (com.ralnoro.metadata.remote.MdException e)
        {
        	ex = e;
        }
        catch (java.rmi.RemoteException e)
        {
        	ex = e;
        }
        catch (IllegalArgumentException e)
        {
        	ex = e;
        }
        finally
        {
        	// Always cleared, even on failure, so the next getView() creates a new wizard instead
        	// of reusing a finished one.
        	_wizard = null;
        	
        	if (ex != null) 
            { 
                MessageUtil.displayMessage(ex.getLocalizedMessage(), 0); 
            }
        }
    }

    /**
     * Creates and returns the Service Deployment Wizard.
     * 
     * @see #run()
     *
     * @return the result of this getView() call (or null if an error was detected creating the view)
     */
    public final Component getView()
    {
        Component  result = null;
        JFrame jFrame = Workspace.getWorkspace();

        try
        {
            // The wizard and its object store are built only once per run; later calls return the
            // same instance until run() clears it.
            if (_wizard == null)
            {
                // The class name serves as the context id for the new child object store.
                final String context = ((Object)this).getClass().getName();
                _mdObjectStore = Workspace.getMdFactory().createObjectStore( _rootMdObjectStore, context );
                
                _wizard = new ServiceDeploymentWizard(jFrame, 
                							   		  		  getContext(), 
                							   		  		  RB.getStringResource("ServiceDeploymentWizard.title.txt"),
                							   		  		  "ABC1234567890",
                							   		  		  _mdObjectStore); 
            }

            result = _wizard;            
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
            MessageUtil.displayMessage(RB.getStringResource("NewServiceDeploymentAction.unableToPresentWizardMsg.txt"), 0);
        }

        return result;
    }

}
