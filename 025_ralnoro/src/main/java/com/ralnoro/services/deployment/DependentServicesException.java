package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

import org.apache.log4j.Logger;

/**
 * An instance of <code>DependentServicesException</code> is thrown when the
 * attempt to delete a <code>DeployedComponent</code> fails because it is still
 * in use as a dependent object for another deployed component.
 * 
 */
public class DependentServicesException extends ServiceException {

    /**
     * Fixed value so serialized forms of this exception stay compatible across builds that keep
     * the same fields.
     */
    private static final long serialVersionUID = -9090413220218649789L;
 
    /**
     * Both components are transient, so a deserialized instance has them as null and
     * getLocalizedMessage falls back to the plain message without names.
     */
    transient private DeployedComponent _deployedComponent = null;
    transient private DeployedComponent _deployedComponentDependency = null;

    /**
     * Initializes a <code>DependentServicesException</code>.
     * 
     * @param deployedComponent The <code>DeployedComponent</code> that is in-use
     *                          by another deployed component.
     * @param deployedComponentDependency The <code>DeployedComponent</code> that
     *                          has the <code>deployedComponent</code> listed as
     *                          one of its dependent objects.
     */
    DependentServicesException(DeployedComponent deployedComponent, 
                               DeployedComponent deployedComponentDependency) 
        throws IllegalArgumentException {
        // The resource message is passed up, but getMessage is overridden below, so the formatted
        // text with component names is what callers actually see when both components are set.
        this(RB.getStringResource(
                 "DependentServicesException.message.ex.txt"),
             deployedComponent,
             deployedComponentDependency);
    }

    /**
     * Initializes a <code>DependentServicesException</code>.
     * 
     * @param msg A message that identifies this
     *            <code>DependentServicesException</code>.
     * @param deployedComponent The <code>DeployedComponent</code> that is in-use
     *                          by another deployed component.
     * @param deployedComponentDependency The <code>DeployedComponent</code> that
     *                          has the <code>deployedComponent</code> listed as
     *                          one of its dependent objects.
     */
    DependentServicesException(String msg,
                               DeployedComponent deployedComponent, 
                               DeployedComponent deployedComponentDependency) 
        throws IllegalArgumentException {
        this(null, msg, deployedComponent, deployedComponentDependency);
    }

    /**
     * Initializes a <code>DependentServicesException</code>.
     * 
     * @param msg A message that identifies this
     *            <code>DependentServicesException</code>.
     * @param cause The cause (which is saved for later retrieval by the
     *              {@link #getCause()} method).
     * @param deployedComponent The <code>DeployedComponent</code> that is in-use
     *                          by another deployed component.
     * @param deployedComponentDependency The <code>DeployedComponent</code> that
     *                          has the <code>deployedComponent</code> listed as
     *                          one of its dependent objects.
     */
    DependentServicesException(Throwable cause,
                               String msg, 
                               DeployedComponent deployedComponent, 
                               DeployedComponent deployedComponentDependency) 
        throws IllegalArgumentException {
        // The msg given here is kept by the superclass, yet getMessage and getLocalizedMessage
        // never read it back.
        super(cause, msg);
        
        // No null check is made, so either component may be null; the getters then return null and
        // the message drops the names.
        _deployedComponent = deployedComponent;
        _deployedComponentDependency = deployedComponentDependency;
    }

    /**
     * Returns the <code>DeployedComponent</code> that was the object targeted
     * to be deleted.
     * 
     * @return The <code>DeployedComponent</code> that was targeted to be
     *         deleted.
     */
    public final DeployedComponent getDeleteObject() {
        return _deployedComponent;
    }
    
    /**
     * Returns the <code>DeployedComponent</code> that was the dependency object.
     * 
     * @return The <code>DeployedComponent</code> that was the dependency object. 
     */
    public final DeployedComponent getDependencyObject() {
        return _deployedComponentDependency;
    }

    /* Overrides Throwable.getMessage. */
    public final String getMessage() {
        // Delegates so both message accessors build the same text from the stored components on
        // every call.
        return getLocalizedMessage();
    }
    
    /* Overrides Throwable.getLocalizedMessage. */
    public final String getLocalizedMessage() {
        String message = null;
        
        // getName is a remote call on each component, so formatting the message can fail with
        // RemoteException.
        try {
            message = (_deployedComponent == null || _deployedComponentDependency == null)
                ? RB.getStringResource("DependentServicesException.message.ex.txt")
                : Message.format(RB.getResources(),
                                 "DependentServicesException.message.ex.fmt.txt",
                                 _deployedComponent.getName(),
                                 _deployedComponentDependency.getName());
        } catch (RemoteException e) {
            // On a remote failure the error is only logged and null is returned as the message, so
            // callers must tolerate a null message.
            Logger.getLogger(DependentServicesException.class).error(e);
        }
        
        return message;
    }

}
