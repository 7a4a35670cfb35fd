/*
 * Holds the event created by the event wizard, together with the broker service and object store
 * it belongs to. The constructor creates the Event in the given object store. persist later links
 * the Event to the broker and saves it; when the owning store is itself an object store, persist
 * swaps in that store's copy. Errors in persist are reported to the user instead of thrown.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;

public final class
    EventWizardData
    {
    private Event
                                _event;
    private ServiceComponent
                                _eventBrokerService;
    private MdObjectStore
                                _mdObjectStore;

    public
	EventWizardData(
	    final String                metadataId,
	    final MdObjectStore         mdObjectStore,
	    final ServiceComponent      eventBrokerService)
	    throws InitializationException
        {
        // Both caught failure kinds are collected here and rethrown from the finally block as one
        // InitializationException.
        Exception                   exception = null;
        try
            {
            _mdObjectStore = mdObjectStore;
            _eventBrokerService = eventBrokerService;
            // the repository id follows the 9-character prefix of the metadata id
            _event = (Event)Workspace.getMdFactory()
                .createComplexMetadataObject(
                    mdObjectStore, null, "", "Event",
                    metadataId.substring(9),
                    null);
            _event.setDesc("");
            // New events start with an empty description and the "External" role.
            _event.setEventRole("External");
            }
        catch (final IndexOutOfBoundsException e)
            {
            // substring(9) throws this when the metadata id is shorter than 9 characters; for
            // example, an 8-character id fails here.
            exception = e;
            }
        catch (final RemoteException e)
            {
            exception = e;
            }
        finally
            {
            if (exception != null)
                {
                throw new InitializationException(exception);
                }
            }
        }

    public Event
    getEvent()
        {
        return _event;
        }

    public void
    persist()
        {
        try
            {
            ServiceComponent eventBroker;

            eventBroker = _eventBrokerService;
            // Use the event broker's copy held in the object store, if there is one
            if(_mdObjectStore != null)
            {
            	eventBroker = (ServiceComponent)_mdObjectStore.getObject(eventBroker.getFQID());
            }
            // The broker is linked before updateMetadataAll so that the save includes the
            // association.
            _event.getEventBrokers().add(eventBroker);
            _event.updateMetadataAll();

            // Refresh the event from the owning object store, if there is one
            if(_mdObjectStore != null)
            	{
            	MdStore parent = _mdObjectStore.getOwningStore();
            	if(parent instanceof MdObjectStore)
            		{
            		// The field is replaced by the parent's instance, so getEvent returns that
            		// object afterwards; if the parent is not an MdObjectStore, the local event is
            		// kept.
            		_event = (Event)parent.getObject(_event.getFQID());
            		parent.updatedMetadataAll();
            		}
            	}
          }
        catch (final MdException e)
            {
            // Metadata errors are shown as a message dialog and not rethrown, so the caller cannot
            // tell whether persist succeeded.
            MessageUtil.displayMessage(e.getLocalizedMessage(),
                                       0);
            }
        catch (final RemoteException e)
            {
            MessageUtil.displayRemoteExceptionMessage(e);
            }
        }
    }
