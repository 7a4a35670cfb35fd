package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;
import java.util.Iterator;

import javax.swing.JOptionPane;

/**
 * Validates that the Name attribute of an activity's target units 
 * or transformation target units are unique from any other in the 
 * same location.
 */
final class ValidateProcessMessage implements ValidateInterface {
    
    private String _message;

    /**
     * Validates a <code>TextStore</code> from the UI. If the 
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

            //Proceed if an TextStore has been modified
            if (metadata instanceof TextStore) {
                TextStore textStore = (TextStore)metadata;
                
                //Get a the target transformations for the TextStore (input)
                Iterator targetTransformations = textStore.getTargetTransformations().iterator();
                while(targetTransformations.hasNext()) {
                    
                    //Get the transformation for the target transformation and 
                    //proceed if it is an Transformation
                    AbstractTransformation abstractTransformation = 
                        (AbstractTransformation)targetTransformations.next();
                    if (abstractTransformation instanceof Transformation) {
                        
                        //Get the targets of the transformation (i.e. TextStores)
                        Transformation transformation = (Transformation)abstractTransformation;
                        Iterator messages = transformation.getTransformationTargets().iterator();
                        while(messages.hasNext()) {
                            //Compare the FQID and the names. If the FQIDs are not
                            //identical but the names are then return false and 
                            //set the validation message.
                            TextStore message = (TextStore)messages.next();
                            if (!textStore.getFQID().equals(message.getFQID())) {
                                if (textStore.getName().equals(message.getName())) {
                                    success = false;
                                    _message = RB.getStringResource(
                                            "ValidateProcessMessage.OutputIsNotUnique.txt");
                                    // Leaves only the inner loop; the outer loop keeps scanning
                                    // other transformations, and success stays false.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (MdException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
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
