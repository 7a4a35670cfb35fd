package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;
import java.util.Iterator;

import javax.swing.JOptionPane;

/**
 * Validator for enforcing a unique name definition for a Tree object within a 
 * parent SoftwareComponent.  This validator is always dealing directly 
 * with the Name attribute of a Tree and is set up to operate on a
 * SoftwareComponent.  
 */
public class ValidateServiceDeploymentGroup implements ValidateInterface {
    
    private SoftwareComponent _softwareComponent;
    private String _message;
    
    public ValidateServiceDeploymentGroup(final SoftwareComponent softwareComponent) {
        _softwareComponent = softwareComponent;
    }
    
    /**
     * Validates that the name is unique within the parent SoftwareComponent.
     * If the name is not unique the validation message is set.
     * 
     * @param metadata The <code>Root</code> to validate.
     * @return True if the new or changed name is unique; otherwise false.
     */
    public boolean validate(Root metadata) {
        // Non-Tree input returns false.
        boolean isValid = false;
        try {
            if (metadata instanceof Tree) {
                Tree tree = (Tree) metadata;
                // The new name is trimmed but existing names are compared untrimmed.
                String serviceDeploymentName = tree.getName() != null ? 
                    tree.getName().trim() : "";
                // serviceDeploymentName is never null here, so this checks only the software
                // component.
                isValid = _softwareComponent != null && serviceDeploymentName != null;
                
                if (isValid) {
                    isValid = true;
                    Iterator iter = _softwareComponent.getSoftwareTrees().iterator();
                    Object o = null;
                    // The tree being validated is skipped, so a tree keeping its own current
                    // name does not match itself.
                    while (iter.hasNext()) {
                        o = iter.next();
                        if (o instanceof Tree && !o.equals(metadata)) {
                            tree = (Tree)o;
                            if (serviceDeploymentName.equals(tree.getName())) {
                                isValid = false;
                                setMessage(serviceDeploymentName, _softwareComponent.getName());
                                break;
                            }
                        }
                    }
                }
            }
        } catch (com.ralnoro.metadata.remote.MdException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
            isValid = false;
        } catch (java.rmi.RemoteException re) {
            MessageUtil.displayRemoteExceptionMessage(re);
            isValid = false;
        }
        return isValid;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.console.plugins.services.ValidateInterface#getMessage()
     */
    public String getMessage() {
        String message = _message != null ? _message : "";
        return message;
    }
    
    private final void setMessage(final String serviceDeploymentName, 
        final String softwareComponentName) {
        _message = Message.format(RB.getResources(), 
            "ValidateServiceDeploymentGroup.serviceDeploymentGroupNameNotUnique.fmt.txt",
            serviceDeploymentName, softwareComponentName);
    }
}
