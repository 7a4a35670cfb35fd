package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;

import javax.swing.JOptionPane;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Validates that the Name attribute of a process is unique among the 
 * processes triggered by its event. 
 */
public final class ValidateProcess implements ValidateInterface {

    private final Event _event;
    private String _message;

    /**
     * Constructor.
     * 
     * @param event
     *          The <code>Event</code> used for validation.
     */
    public ValidateProcess(final Event event)  {
        _event = event;
    }

    /**
     * Validates a <code>TransformationActivity</code> from the UI. If the 
     * name is not unique the validation message is set.
     * 
     * @param metadata
     *          The <code>Root</code> to validate.
     * @return true if the new or changed name is unique; otherwise false.
     */
    @SuppressWarnings("unchecked")
    public boolean validate(final Root metadata) {
        boolean success = true;
        try {
            // Only TransformationActivity objects are checked; anything else is valid.
            if (metadata instanceof TransformationActivity) {
                TransformationActivity newProcess = (TransformationActivity)metadata;
                
                //Query the Event for its triggered transforms of type 
                //TransformationActivity. Select the Name and Id attributes
                Document doc = Workspace.getMdFactory().getOMIUtil()
                    .getMetadata(new StringBuffer().append("<Event Id=\"")
                                                   .append(_event.getFQID())
                                                   .append("\"><TriggeredTransforms/></Event>").toString(),
                                 new StringBuffer().append("<Templates>")
                                                   .append("<TransformationActivity Id=\"\" Name=\"\" />")
                                                   .append("</Templates>").toString(),
                                 260);
                    
                NodeList processList = doc.getElementsByTagName("TransformationActivity");
                int processListSz = processList.getLength();
                for (int i = 0; i < processListSz; i++) {
                    Element process = (Element)processList.item(i);
                    // Proceed if the existing object does not have the same FQID
                    // of the new or changed TransformationActivity
                    if (!newProcess.getFQID().equals(process.getAttribute("Id"))) {
                        // If the exiting process has the same name as the new or changed
                        // process the name is not unique
                        if (newProcess.getName().equals(process.getAttribute("Name"))) {
                            success = false;
                            _message = RB.getStringResource("ValidateProcess.ProcessIsNotUnique.txt");
                            break;
                        }
                    }
                }
            }
        } catch (com.ralnoro.metadata.remote.MdException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
            success = false;
        } catch (java.rmi.RemoteException re) {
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
