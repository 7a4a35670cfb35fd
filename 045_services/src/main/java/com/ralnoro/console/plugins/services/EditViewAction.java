/*
 * Menu action that opens a resizable modal dialog showing the initialization data view of one
 * service component. actionPerformed finds the component's property named
 * ServiceInitializationDataView, passes it with the component to BIPServiceInitDataViewClass, and
 * wraps that view in a WAStandardDialog. Metadata errors from the lookup or the view are shown to
 * the user through MessageUtil, not thrown.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * The action to edit the ServiceConfigurationUserInterface for the given ServiceComponent. 
 */
final class EditViewAction extends AbstractAction
{
    
    private static final long serialVersionUID = 3544671793505186609L;
    private final ServiceComponent _serviceComponent;
    
    /**
     * @throws IllegalArgumentException if <code>component</code> is
     * <code>null</code>.
     */
    EditViewAction( String     description
    			   ,int        menuAccelerator
    			   ,String     userHelpTopic
    			   ,ServiceComponent component
    			  )
    {
        super(description, menuAccelerator, userHelpTopic);
        // The component is final and fixed at construction, so null is refused before the field is
        // set.
        if (component == null)
        {
            throw new IllegalArgumentException();
        }
        _serviceComponent = component;
    }
    
    /**
     * Shows the initialization data view of the service component in a
     * modal dialog.
     */
    public void actionPerformed(ActionEvent e)
    {
        try
        {
            boolean bModal = true;
            // The view gets the matched property, which is null when the component has no property
            // with that name.
            BIPServiceInitDataViewClass dialog = new BIPServiceInitDataViewClass( _serviceComponent
                                                                                 ,getPropertyInitDataView()
                                                                                );
            WAStandardDialog sd = new WAStandardDialog( (Dialog)null
                                                       ,RB.getStringResource("BIPServiceInitDataView.titleServiceConfigurationUserInterface.txt")
                                                       ,bModal
                                                       ,dialog
                                                      );
            sd.setResizable(true);
            sd.addComponentListener(new ComponentResizer(sd));            
            sd.show();
            if (sd.getReturnValue() == 2)
            {
             
            }
        }
        catch (MdException exc)
        {
            // An MdException from the property lookup or from building the view is shown as a
            // metadata message, so it does not escape the event handler.
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        }
    }
    
    /**
     * @return the "ServiceInitializationDataView" property of the service
     * component, or <code>null</code> if there is none.
     */
	protected Property getPropertyInitDataView() throws MdException
	{
	    Property property = null;
	    
		try 
		{
		    if ( _serviceComponent != null )
            {
		        // Scans the properties in list order and keeps the first Property whose name
		        // matches exactly, case included. Entries that are not Property objects are
		        // skipped, and if nothing matches the method returns null.
		        List properties = _serviceComponent.getProperties();
		        String propertyName = "ServiceInitializationDataView";
		        Object obj = null;
		        for(Iterator iter = properties.iterator();iter.hasNext();)
				{
					obj = iter.next();
					if (obj instanceof Property)
					{
						Property p = (Property)obj;
						String propname = p.getPropertyName();
						if (propertyName.equals(propname))
						{
							property = p;
							break;
						}
					}
				}	        
            }
		}
		catch (RemoteException exc)
		{
			// A RemoteException from the remote metadata calls is rethrown as MdException, so
			// callers deal with one exception type.
			throw new MdException(exc);
		}
		return property;		
	}
}
