/*
 * Checks that a SoftwareComponent's name is unique in one repository by delegating to
 * SoftwareComponents.isSoftwareComponentNameUnique.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * Validator for enforcing a unique name definition for a 
 * SoftwareComponent object within a repository.  
 * This validator is always dealing directly with the Name attribute of a 
 * SoftwareComponent.
 *  
 */
public class ValidateServiceDeployment implements ValidateInterface {
    
    private final String _repositoryId;
    private String _message;
    
    /**
     * The id may be null; validate then returns false.
     */
    public ValidateServiceDeployment(String repositoryId) {
        _repositoryId = repositoryId;
    }
    
    public boolean validate(Root metadata) throws MdException {
        // Starts false, so a non-SoftwareComponent or a null repository id fails validation
        // without a message being set.
        boolean isValid = false;
        
        if (metadata instanceof SoftwareComponent) {
            SoftwareComponent softwareComponent = (SoftwareComponent) metadata;
            if (_repositoryId != null) {
                try {
                    // RemoteException and IllegalArgumentException from the check are rethrown
                    // wrapped in MdException.
                    isValid = SoftwareComponents.isSoftwareComponentNameUnique(
                        _repositoryId, softwareComponent);
                    // The not-unique text is formatted after each completed check, whatever
                    // isValid holds.
                    setMessage(softwareComponent.getName());
                } catch (RemoteException re) {
                    throw new MdException(re);
                } catch (IllegalArgumentException iae) {
                    throw new MdException(iae);
                }
            }
        }
        return isValid;
    }
    
    public String getMessage() {
        // Returns an empty string until a check has completed.
        return _message == null ? "" : _message;
    }
    
    private final void setMessage(final String softwareComponentName) {
        _message = Message.format(RB.getResources(), 
            "ValidateServiceDeployment.serviceDeploymentNameNotUnique.fmt.txt", softwareComponentName);
    }
}
