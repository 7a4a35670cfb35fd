package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.Iterator;

import javax.swing.JOptionPane;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Validates that the Name attribute of a event is unique among the events 
 * registered with its service component. 
 */
public final class ValidateEvent implements ValidateInterface {

    /**
     * Service component whose registered events are compared against.
     */
    private final ServiceComponent _broker;
    private String _message;

    public final static String EVENT_TYPE = "EVENT_TYPE";

    /**
     * Constructor.
     * 
     * @param broker
     *          The <code>ServiceComponent</code> used for validation.
     */
    public ValidateEvent(final ServiceComponent broker) {
        _broker = broker;
    }

    /**
     * Validates a <code>Event</code> from the UI. If an event with the same 
     * name and event type already exists the validation message is set.
     * 
     * @param metadata
     *          The <code>Root</code> to validate.
     * @return true if the new or changed name is unique; otherwise false.
     */
    @SuppressWarnings("unchecked")
    public boolean validate(Root metadata) {
        boolean success = true;
        try {
            // Objects that are not Events pass validation without a query.
            if (metadata instanceof Event) {
                Event newEvent = (Event) metadata;

                //Query the broker for registered events (a.k.a. Event)
                //along with their properties.
                Document doc = Workspace.getMdFactory().getOMIUtil().getMetadata(
                        new StringBuffer().append("<ServiceComponent Id=\"").append(
                                _broker.getFQID()).append("\"><RegisteredEvents/></ServiceComponent>").toString(),
                        new StringBuffer()
                                .append("<Templates>")
                                .append("<Event Id=\"\" Name=\"\"><Properties/></Event>")
                                .append("<Property PropertyName=\"\" DefaultValue=\"\"/>")
                                .append("</Templates>").toString(),
                        260);

                NodeList eventList = doc.getElementsByTagName("Event");
                int eventListSz = eventList.getLength();
                // Two events clash only when the Id differs, the Name is equal and the EVENT_TYPE
                // values are equal. A missing EVENT_TYPE counts as "" on either side, so two
                // untyped events with the same name clash.
                for (int i = 0; i < eventListSz; i++) {
                    Element event = (Element) eventList.item(i);
                    // Proceed if the existing object does not have the same FQID
                    // of the new or changed Event
                    if (!newEvent.getFQID().equals(event.getAttribute("Id"))) {

                        // If the exiting Event has the same name as the new
                        // or changed Event then compare the Event types.
                        if (newEvent.getName().equals(event.getAttribute("Name"))) {
                            //Get the value of the EVENT_TYPE property
                            //from the new or changed Event. 
                            String newType = "";
                            String type = "";
                            Iterator properties = newEvent.getProperties().iterator();
                            while (properties.hasNext()) {
                                Property property = (Property) properties.next();
                                if (property.getPropertyName().equals(EVENT_TYPE)) {
                                    newType = property.getDefaultValue();
                                    break;
                                }
                            }
                            
                            // Get the value of the EVENT_TYPE property
                            // from the existing Event.
                            NodeList propList = event.getElementsByTagName("Property");
                            int propListSz = propList.getLength();
                            for (int j = 0; j < propListSz; j++) {
                                Element property = (Element) propList.item(j);
                                if (property.getAttribute("PropertyName").equals(EVENT_TYPE)) {
                                    type = property.getAttribute("DefaultValue");
                                    break;
                                }
                            }

                            // If the existing EVENT_TYPE has the same value
                            // as the changed or new EVENT_TYPE the name is not
                            // unique.
                            if (newType.equals(type)) {
                                success = false;
                                _message = RB.getStringResource("ValidateEvent.EventIsNotUnique.txt");
                                break;
                            }
                        }
                    }

                    //Break if name is not unique
                    if (!success) {
                        break;
                    }
                }
            }
        } catch (MdException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(),
                    JOptionPane.ERROR_MESSAGE);
            success = false;
        } catch (RemoteException re) {
            MessageUtil.displayRemoteExceptionMessage(re);
            success = false;
        }
        return success;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.console.plugins.services.ValidateInterface#getMessage()
     */
    public String getMessage() {
        return _message;
    }
}
