package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.services.ServiceFactoryInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.ListModel;

/**
 * Utility methods for checking the dependencies of services.
 */
public class ServiceDependency 
{
    /**
	 * Private no-arg constructor prevents instantiation of this class.
	 */
	private ServiceDependency()
	{
	}	
 
	
	/**
	 * Verify whether all the service dependencies of a factory defined by serviceComponent
	 * can be met by services defined by serviceComponents.
	 * 
	 * @param caller Used by the method to supply the proper classloader when connecting to 
	 * 			     the ServiceFactory implementation class.
	 * @param serviceComponent The service we are attempting to verify the dependencies of.
	 * @param listModel A list of ServiceComponent objects that could possibly satisfy
	 * 					the dependencies.
	 * @return True if the dependencies can all be satisfied or can't be determined and 
	 * 		   the user chooses to proceed and False otherwise.
	 * @throws MdException If there is a problem contacting the MetaData server.
	 */ 
	public static final boolean checkDependencies(Object caller, ServiceComponent serviceComponent, ListModel listModel)
	    throws MdException
	{
	    // Create a set from the ListModel
	    int count = listModel.getSize();
	    // Duplicate list entries collapse into one set element, which does not affect the check.
	    Set services = new HashSet(count);          // hold our dependent Services
        
        for(int i = 0; i < count; i++)
            services.add(listModel.getElementAt(i));
        
        return checkDependencies(caller, serviceComponent, services);
	}
	
	
	/**
	 * Verify whether all the service dependencies of a factory defined by serviceComponent
	 * can be met by services defined by serviceComponents.
	 * 
	 * @param caller Used by the method to supply the proper classloader when connecting to 
	 * 			     the ServiceFactory implementation class.
	 * @param serviceComponent The service we are attempting to verify the dependencies of.
	 * @param services A set of ServiceComponent objects that could possibly satisfy
	 * 					the dependencies.
	 * @return True if the dependencies can all be satisfied or can't be determined and 
	 * 		   the user chooses to proceed and False otherwise.
	 * @throws MdException If there is a problem contacting the MetaData server.
	 */ 
	public static final boolean checkDependencies(Object caller, ServiceComponent serviceComponent, Set services)
		throws MdException
	{
	    // Stays true when the component is null, the factory is not a ServiceFactoryInterface, or
	    // it has no dependencies.
	    boolean isValid = true;     // start with optimism
	    
	    List unsatisfiedInterfaces = null;          // hold the service interfaces not satisfied
        String requiredServiceInterface = null;     // The interface used for each dependency    
        String serviceFactoryClassName = null;      // The name the ServiceFactory class
		Exception ex = null;                        // for holding onto other exceptions
		
		try
		{
		    // Protect against serviceComponent being null. If it's null then assume 
		    // that the dependencies are satisfied.
		    if(serviceComponent != null)
		    {
    		    serviceFactoryClassName = serviceComponent.getFactoryClassName();
    	        
    		    // Load that class using the same loader that the passed in class used.
    	        Class factoryClass = caller.getClass().getClassLoader().loadClass(serviceFactoryClassName);
    	        // Needs a public no-argument constructor; otherwise an IllegalAccessException or
    	        // InstantiationException is caught below.
    	        Object factoryObj  = factoryClass.newInstance();
    	        
    	        // Make sure it's a ServiceFactoryInterface
    	        if(factoryObj instanceof ServiceFactoryInterface)
    	        {
    	            ServiceFactoryInterface serviceFactory = (ServiceFactoryInterface) factoryObj;

    	            // Find the service dependencies.
    	            String[] depServices = serviceFactory.getServiceProfile().getDependentServiceInterfaces();
    	            int numDeps = (depServices != null) ? depServices.length: 0;
    	            
                    // Validate each dependency
    	            for(int i = 0; i < numDeps; i++)
    	            {
    	                requiredServiceInterface = depServices[i];
        	            
    	                // Every dependency is checked, so the message lists all missing interfaces
    	                // rather than only the first.
    	                if(!satisfiesDependency(requiredServiceInterface, services))
    	                {
    	                    isValid = false;  // not valid (not all requirements satisfied)
    	                    if(unsatisfiedInterfaces == null)
    	                        unsatisfiedInterfaces = new Vector(1);
    	                    
    	                    // Add it to the list and keep testing the other dependencies.
    	                    unsatisfiedInterfaces.add(requiredServiceInterface);
    	                }
    	            }
    	            
    	            // If we found unsatisfied requirements then build up
    	            // a message.
    	            if(unsatisfiedInterfaces != null)
                    {
    	                String msg = RB.getStringResource("ServiceDependency.needServices.ex.txt");
    	                // Only informs the user here; isValid is already false and no choice is
    	                // offered.
    	                MessageUtil.displayListMessage(msg, unsatisfiedInterfaces, 2);
                    }
    	        }
		    }  // service component is null so just continue on.
		}
		catch(ClassNotFoundException cnfe)
		{
			ex = cnfe;
		}
		catch(IllegalAccessException iae)
		{
			ex = iae;
		}
		catch(InstantiationException ie)
		{
            ex = ie;
		}
        catch(RemoteException re)
        {
            ex = re;
        }
		finally
		{
		    // If we failed to find all of the necessary classes then 
		    // warn the user and let them proceed at their own risk.
		    if(ex != null)
            {
		        String msg = null;
		        // The class name is known only if it was read from the component before the
		        // failure.
		        if(serviceFactoryClassName != null)
		        {
			        msg = Message.format(RB.getResources(), "ServiceDependency.unableToValidate.ex.fmt.txt",
			                serviceFactoryClassName);
		        }
		        else
		        {
                    msg = RB.getStringResource("ServiceDependency.unableToValidate.ex.txt");
		        }
		        
				String title = RB.getStringResource("ServiceDependency.unableToValidateTitle.txt");
				
				int button = MessageUtil.displayMessage(msg, title, 2, 2);
				
				// Set return value based on user selection
				isValid = (button == 0);
			}
		}
		
		return isValid;
	}

	/**
	 * Resolve the unsatisfied required Service Interfaces for all the services 
	 * defined by serviceComponent
	 * 
	 * @param caller Used by the method to supply the proper classloader when connecting to 
     *               the ServiceFactory implementation class.
     * @param serviceComponent The service to validate.
	 * @param listModel A model of services that could possibly satisfy the dependencies.
	 * @return Set A set of strings that represents the missing dependencies. 
     *             If no dependencies are missing then returns null
     * @throws MdException
	 */ 
	public static final Set getUnsatisfiedInterfaces(Object caller, ServiceComponent serviceComponent, ListModel listModel)
        throws MdException
	{
	    // Create a set from the ListModel
        int count = listModel.getSize();            // number of elements in model
        // Guards against a negative size, which HashSet would reject as a capacity.
        if(count < 0)
            count = 0;
        
        Set services = new HashSet(count);          // hold our dependent Services
        
        for(int i = 0; i < count; i++)
            services.add(listModel.getElementAt(i));

        return getUnsatisfiedInterfaces(caller, serviceComponent, services);
	}
	
    /**
     * Resolve the unsatisfied required Service Interfaces for all the services 
     * defined by serviceComponent
     * 
     * @param caller Used by the method to supply the proper classloader when connecting to 
     *               the ServiceFactory implementation class.
     * @param serviceComponent The service to validate.
     * @param services A set of services that could possibly satisfy the dependencies.
     * @return Set A set of strings that represents the missing dependencies. 
     *             If no dependencies are missing then returns null
     * @throws MdException
     */ 
	public static final Set getUnsatisfiedInterfaces(Object caller, ServiceComponent serviceComponent, Set services)
        throws MdException
	{
	    // Stays null when nothing is missing, so callers must test for null, not for an empty set.
	    Set unsatisfiedInterfaces = null;      // hold the unsatisfied interfaces
        String requiredServiceInterface = null;     // The interface used for each dependency    
        String serviceFactoryClassName = null;      // The name the ServiceFactory class     
        Exception ex = null;                        // for holding onto other exceptions
        
        try
        {
            // Protect against serviceComponent being null. If it's null then assume 
            // that the dependencies are satisfied.
            if(serviceComponent != null)
            {
                serviceFactoryClassName = serviceComponent.getFactoryClassName();
                
                // Load that class using the same loader that the passed in class used.
                Class factoryClass = caller.getClass().getClassLoader().loadClass(serviceFactoryClassName);
                Object factoryObj  = factoryClass.newInstance();
                
                // Make sure it's a ServiceFactoryInterface
                if(factoryObj instanceof ServiceFactoryInterface)
                {
                    ServiceFactoryInterface serviceFactory = (ServiceFactoryInterface) factoryObj;

                    // Find the service dependencies.
                    String[] depServices = serviceFactory.getServiceProfile().getDependentServiceInterfaces();
                    int numDeps = (depServices != null) ? depServices.length: 0;
                    
                    // Validate each dependency
                    for(int i = 0; i < numDeps; i++)
                    {
                        requiredServiceInterface = depServices[i];
                        
                        if(!satisfiesDependency(requiredServiceInterface, services))
                        {
                            // Created lazily; a HashSet drops duplicate interface names.
                            if(unsatisfiedInterfaces == null)
                                unsatisfiedInterfaces = new HashSet(1);
                            
                            // Add it to the set and continue testing against the 
                            // other dependencies.
                            unsatisfiedInterfaces.add(requiredServiceInterface);
                        }
                    }
                }
            }  // service component is null so just continue on.
        }
        catch(ClassNotFoundException cnfe)
        {
            ex = cnfe;
        }
        catch(IllegalAccessException iae)
        {
            ex = iae;
        }
        catch(InstantiationException ie)
        {
            ex = ie;
        }
        catch(RemoteException re)
        {
            ex = re;
        }
        finally
        {
            // If we failed to find all of the necessary classes then 
            // throw up an exception.
            if(ex != null)
            {
                // Unlike checkDependencies, nothing is shown to the user here; every load or
                // server failure becomes an MdException.
                throw new MdException(ex);
            }
        }
        
        return unsatisfiedInterfaces;
	}    
    

    /**
     * Check to see if a dependent service (defined by a ServiceFactory) 
     * is satisfied by a service defined by an concrete service implemented
     * by serviceComponent.
     * 
     * @param requiredServiceInterface The kind of service needed to satisfy the
     *                                 dependency. This value corresponds to what
     *                                 would be returned by 
     *                                 ServiceFactory.getServiceProfile().getDependentServiceInterfaces()[x]
     * @param serviceComponent The concrete service to test.
     * @return True if the known service will satisfy the dependency.
     * @throws MdException
     */
    public static final boolean satisfiesDependency(String requiredServiceInterface, ServiceComponent serviceComponent)
        throws MdException
	{
        // Create the temporary set so that we can pass to the other
        // satisfiesDependency() method.
        Set services = new HashSet(1);  // There is only one in the set.
        // A null component is allowed; the set-based check skips null entries.
        services.add(serviceComponent);
        
        return satisfiesDependency(requiredServiceInterface, services);
	}
	

	/**
	 * Check to see if a dependent service (defined by a ServiceFactory) 
	 * is satisfied by a service defined by an concrete service implemented
	 * by any of the services in the set.
	 * 
	 * @param requiredServiceInterface The kind of service needed to satisfy the
	 *                                 dependency. This value corresponds to what
	 *                                 would be returned by 
	 *                                 ServiceFactory.getServiceProfile().getDependentServiceInterfaces()[x]
	 * @param services A set of concrete services to test with.
	 * @return True if any of the known services will satisfy the dependency.
	 * @throws MdException
	 */
	public static final boolean satisfiesDependency(String requiredServiceInterface, Set services)
	    throws MdException
	{
		boolean isSatisfied = false;

		try
		{
			ServiceComponent serviceComponent = null;
			List serviceTypes = null;
			Iterator iter = services.iterator();
			Iterator iterTypes = null;
			Object objType = null;
			// Names match after trimming, and case must match exactly.
			boolean isTrimStrings = true;
			boolean isIgnoreCase = false;
			
			// Loop through all components
			while(iter.hasNext())
			{
				// Every element of the set must be a ServiceComponent or null, otherwise
				// ClassCastException.
				serviceComponent = (ServiceComponent)iter.next();
				if(serviceComponent != null)
				{
					serviceTypes = serviceComponent.getServiceTypes();
					if(serviceTypes != null)
					{
						iterTypes = serviceTypes.iterator();
						while(iterTypes.hasNext())
						{
							objType = iterTypes.next();
							// Entries that are not ServiceType objects are ignored.
							if(objType instanceof ServiceType)
							{
								if(Strings.equal(requiredServiceInterface, ((ServiceType)objType).getInterfaceName(), isTrimStrings, isIgnoreCase))
								{
									isSatisfied = true;
									break;
								}
							}
						}
					}
				}
				
				// One model element satisfies the requirement so break
				if(isSatisfied)
					break;
			}
		}
		catch(RemoteException re)
		{
			throw new MdException(re);
		}
		
		return isSatisfied;
	}
}
