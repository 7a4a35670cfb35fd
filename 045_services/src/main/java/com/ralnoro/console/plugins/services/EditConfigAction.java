/*
 * Holds a Property given through setConfigProperty and, when asked for a service component's
 * configuration property, looks that property up again by its FQID in the component's own object
 * store and returns what that store holds.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.awt.Component;
import java.rmi.RemoteException;

final class EditConfigAction extends AbstractConfigAction
{

	private static final long serialVersionUID = 3257571715188930614L;
	
	private Property _property;
    
    EditConfigAction (	String description
    				   ,int menuAccelerator
    				   ,String userHelpTopic
    				   ,ServiceComponent serviceComponent
    				   ,Component parent
    				 ) throws ServiceException
    {
    	super(	description, menuAccelerator, userHelpTopic, serviceComponent, parent );
    }
	
	
	protected Property getConfigProperty(ServiceComponent serviceComponent ) throws ServiceException
	{
		if ( serviceComponent == null )
		{
			throw new IllegalArgumentException( RB.getStringResource("IllegalArgument.specifyServiceComponent.ex.txt") );
		}
		
        Property prop = null;
		
		String propertyFqid = null;

		try
        {
        	// setConfigProperty must have been called first, or _property is null here and a
        	// NullPointerException follows; the FQID is kept so the not-found message below can
        	// name it.
        	propertyFqid = _property.getFQID();
			prop = (Property)serviceComponent.getObjectStore().getObject(_property.getFQID());
		}
        catch( RemoteException exc )
        {
            throw new ServiceException(exc, RB.getStringResource("EditConfigAction.getConfigProperty.ex.txt"));
        }
        
        // A null result means the component's store has no object with that FQID, which is
        // reported as a ServiceException instead of being returned.
        if ( prop == null )
        {
            throw new ServiceException(Message.format( RB.getResources(),"EditConfigAction.getConfigProperty.ex.fmt.txt", propertyFqid ));
        }
        
        return prop;
    }

	
    void setConfigProperty(Property property)
    {
    	_property = property;
    }
}
