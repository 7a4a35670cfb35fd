/*
 * Builds the closing summary page of the new-service wizard and re-points the wizard's Service at
 * its owning metadata store. appendSummaryDetails writes HTML into the caller's buffer in a fixed
 * order: the prototype line, then the deployed component, init data, remote access and dependency
 * sections. An event broker section is added last, and only when one of the component's service
 * types names the event broker interface. resolveObjectToOwningStore looks up the same object by
 * FQID in the owning store and stores both on the Service.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Iterator;

final class ServiceCompletionView
    extends AbstractCompletionView
{
	private static final long serialVersionUID = 3258411729305483314L;
	
	private final transient Service _service;
	
	ServiceCompletionView(Service service)
		throws IllegalArgumentException
	{
		// A null service passes a null component to the superclass instead of failing here.
		super((service == null) ? null : service.getServiceComponent(), RB.getStringResource("ServiceCompletionView.prompt.txt"));
		setHelpProduct(HelpKeys.get("p.newservice.help")); 
		_service = service;
	}

	/*******************************************************
	 * OVERIDE - appendSummaryDetails method
	 ******************************************************/
	@Override
	protected void appendSummaryDetails(StringBuffer htmlView) throws MdException 
	{
        try {
            ServiceComponent serviceComp = _service != null ? _service.getServiceComponent() : null;

            // A null buffer or a Service with no component appends nothing at all.
            if(htmlView != null && serviceComp != null)
            {
                // Find the prototype that was used to create the servicecomponent on the server (if any)
                // by inspecting the ServiceComponent.UsingPrototype property.
                Prototype prototype = null;
                Root proto = serviceComp.getUsingPrototype();
                if(proto != null)
                    prototype = (Prototype) proto;

                // Get the prototype name for the summary (if prototype is found). If not then 
                // use the empty string.
                String prototypeName = (prototype != null) ? prototype.getName() : "";
                // getName may return null, so it is replaced with an empty string before
                // formatting.
                if(prototypeName == null)
                    prototypeName = "";
                
                // The prototype line is built from a localized label and the name, so a missing
                // prototype still yields the line with an empty name.
                String text = Message.format(RB.getResources(), "ServiceCompletionView.html.prototype.fmt.txt", RB.getStringResource("ServiceCompletionView.prototype.txt"), prototypeName);
                htmlView.append(text);

                // These calls run in order and append to the same buffer, so their order is the
                // order of the sections in the page.
                SummarizerDeployedComponent.summarizeDeployedComponent(htmlView, serviceComp);

                SummarizerBIPServiceInitData.summarizeBIPServiceInitData(htmlView, serviceComp);

                SummarizerBIPServiceRemoteAccess.summarizeBIPServiceRemoteAccess(htmlView, serviceComp);       

                SummarizerBIPServiceDependencies.summarizeServiceDependencies(htmlView, serviceComp);

                // Check to see if the ServiceComponent is an EventBrokerService and if so summarize 
                // service specific properties. Leverage the ServiceType to figure out if this is 
                // an EventBrokerService
                Iterator it = serviceComp.getServiceTypes().iterator(); 
                ServiceType serviceType = null;
                // The loop stops at the first matching type, so the event broker section is
                // appended at most once even if several types match.
                while(it.hasNext())
                {
                    serviceType = (ServiceType) it.next();
                    
                    if("com.ralnoro.services.events.broker.EventBrokerServiceInterface".equals(serviceType.getInterfaceName()))
                    {
                        SummarizerEventBrokerService.summarizeEventBrokerService(htmlView, serviceComp);
                        break;  // The ServiceComponent is an EventBrokerService so stop looking.
                    }
                }
            }
        } catch (RemoteException ex) {
            // Remote failures reach the caller as MdException, the only checked exception
            // declared.
            throw new MdException(ex);
        }
	}
	
	
	/*********************************************************
	 * OVERIDE resolveObjectToOwningStore method
	 *********************************************************/
	@Override
	protected void resolveObjectToOwningStore(Root element) throws MdException, RemoteException
	{
	    try {
            // Stores other than MdObjectStore are left alone, and _service is not touched.
            MdStore store = element.getObjectStore();
            if(store instanceof MdObjectStore){
                MdObjectStore oldStore = (MdObjectStore) store;
                MdObjectStore owningStore = (MdObjectStore) oldStore.getOwningStore();
                // Reassigning the parameter only changes the local reference; the caller sees the
                // change through the setElement and setMdObjectStore calls that follow.
                element = (Root)owningStore.getObject(element.getFQID());
                _service.setElement(element);
                _service.setMdObjectStore(owningStore);
            }
        } catch (IllegalArgumentException ex) {
            // A lookup that rejects its argument is turned into MdException. RemoteException
            // passes through unchanged.
            throw new MdException(ex);
        }
	}	
}
