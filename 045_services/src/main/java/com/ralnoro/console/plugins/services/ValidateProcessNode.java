package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * Validates that the Name attribute of a node is unique within its 
 * parent process.
 */
final class ValidateProcessNode implements ValidateInterface {
    
    private String _message;
   
    /**
     * Names must be unique among steps of the first activity listed for the step; the step must
     * have at least one activity, or list.get(0) throws.
     */
    public boolean validate(final Root metadata) {
        boolean success = true;
        try {       
            //Proceed if an TransformationStep has been modified
            if (metadata instanceof TransformationStep) {
                TransformationStep newStep = (TransformationStep)metadata;
                
                //Get a handle to the process
                List list = newStep.getActivities();
                TransformationActivity process = 
                    (TransformationActivity)list.get(0);
                
                //Compare the FQID and the names. If the FQIDs are not
                //identical but the names are then return false and 
                //set the validation message.
                Iterator steps = process.getSteps().iterator();
                while(steps.hasNext()) {
                    TransformationStep existingStep = (TransformationStep)steps.next();
                    // The step being edited is skipped by Id so it can keep its name.
                    if (!newStep.getFQID().equals(existingStep.getFQID())) {
                        if (newStep.getName().equals(existingStep.getName())) {
                            success = false;
                            _message = RB.getStringResource(
                                "ValidateProcessNode.NameIsNotUnique.txt");
                            break;
                        }
                    }
                }
            }
        } catch (MdException me) {
            success = false;
            MessageUtil.displayMetadataExceptionMessage(me, "Accessing");
        } catch (RemoteException re) {
            success = false;
            MessageUtil.displayRemoteExceptionMessage(re);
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
