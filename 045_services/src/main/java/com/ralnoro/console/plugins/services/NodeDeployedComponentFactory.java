package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.text.Message;

import java.util.Iterator;

/**
 * This class provides a means of instantiating NodeDeployedComponent objects 
 */
public class NodeDeployedComponentFactory 
{
	/** Constructor (private so the class cannot be instantiated) */
	private NodeDeployedComponentFactory() { }
	
	/** Returns an instance of the appropriate NodeDeployedComponent subclass for the input Deployed Component. */
	public static NodeDeployedComponent getNodeDeployedComponent(DeployedComponent dc, PluginNavigationInterface plugin) throws MdException
	{
		NodeDeployedComponent node = null;

		try 
		{
			if (dc != null)
			{
				boolean isService = false;
				boolean isEventBrokerService = false;
	
				Iterator i = dc.getServiceTypes(true).iterator();

				Object o = null;
				ServiceType st = null;
				String interfaceName = null;
				
				// A component with no service types at all is an error, not a plain node.
				if (!i.hasNext())
				{
					throw new com.ralnoro.metadata.remote.MdException(Message.format(RB.getResources(), "NodeDeployedComponentFactory.deployedComponentHasNoServiceTypes.ex.fmt.txt", dc));
				}
				
				while (i.hasNext())
				{
					o = i.next();
					if (!(o instanceof ServiceType))
					{
						// Entries that are not ServiceType objects or have no interface name are
						// skipped.
						continue;
					}
					
					st = (ServiceType)o;
					interfaceName = st.getInterfaceName();
					if (interfaceName == null)
					{
						continue;
					}
					
					if (interfaceName.equals("java.rmi.registry.Registry"))
					{
						// Create and bind a ServiceRegistry to the specific deployed component.
						node = new NodeServiceRegistry(plugin, dc);
						// A registry interface wins over any other type, even if those appear
						// earlier in the list.
						break; // Don't bother checking for other service types
					}
					else if (interfaceName.equals("com.ralnoro.services.events.broker.EventBrokerServiceInterface"))
					{
						isEventBrokerService = true;
					}
					else if (interfaceName.equals("com.ralnoro.services.RemoteServiceInterface"))
					{
						isService = true;
					}
					// else - it is some other kind of deployed component
				}
				
				// The event broker check comes before the plain service check, so a component with
				// both interfaces gets the broker node. Both also need dc to be a
				// ServiceComponent.
				if (node == null && isEventBrokerService && (dc instanceof ServiceComponent))
				{
					node = new NodeEventBrokerService(plugin, (ServiceComponent)dc);
				}
				else if (node == null && isService && (dc instanceof ServiceComponent))
				{
					node = new NodeServiceComponent(plugin, (ServiceComponent)dc);
				}
				// else node keeps its current value
			}
		}
		catch (java.rmi.RemoteException e)
		{
			throw new MdException(e);
		}

		// Returns null for a null input or when no known service type matches.
		return node;
	}
}
