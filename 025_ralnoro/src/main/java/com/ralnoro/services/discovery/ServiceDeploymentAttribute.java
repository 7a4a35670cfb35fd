package com.ralnoro.services.discovery;

import com.ralnoro.metadata.SoftwareComponent;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * Represents a service deployment by using the text attributes of a SAS Business Metadata Server
 * SoftwareComponent object.
 */
public final class ServiceDeploymentAttribute extends MetadataAttribute {

	private static final long serialVersionUID = 3545800983273026098L;

    /** Creates a new instance with no deployment name or ID. */
    public ServiceDeploymentAttribute() {
        this(null, null);
    }

    /**
     * Creates a new ServiceDeployment instance based on a service's deployment fully qualified ID and the deployment name.
     * 
     * @param serviceDeploymentName the deployment name which is used in the service's metadata.
     * @param serviceDeploymentId a fully qualified ID that uniquely identifies a SoftwareComponent instance in a SAS BMS Server.
     */
    public ServiceDeploymentAttribute(String serviceDeploymentName, String serviceDeploymentId) {
        // Arguments are passed in the order ID, name, type, class identifier, which is the reverse
        // of this constructor's name, ID parameter order.
        super(serviceDeploymentId, serviceDeploymentName, "SoftwareComponent", "ABC1234567890");
    }

    
    /**
     * Creates a new ServiceDeployment instance based on the properties of a SAS BMS Server service deployment object.
     * 
     * @param serviceDeployment an object which represents a service deployment on a SAS Business Metadata Server. This parameter must be non-null.
     * @throws IllegalArgumentException if serviceDeployment is null or does not have the service deployment class identifier.
     */
	public ServiceDeploymentAttribute(SoftwareComponent serviceDeployment) throws IllegalArgumentException {
		// The null check runs after this delegating call, because a constructor call must come
		// first; the object briefly has no ID or name.
		this(null, null);
		
        //require valid argument
        if (serviceDeployment == null) {
            // The argument is named "SoftwareComponent" in the message for both the local and
            // remote constructors.
            throw new IllegalArgumentException(Message.format(RB.getResources(), "IllegalArgument.specifyNonNullValue.ex.fmt.txt", "SoftwareComponent"));
        }
        
        // configure the new object based on the validated arguments
        setAttributes(serviceDeployment.getFQID(), serviceDeployment.getName(), serviceDeployment.getClassIdentifier());
	}

    
    /**
     * Creates a new ServiceDeployment instance based on the properties of a SAS BMS Server service deployment object.
     * 
     * @param serviceDeployment an object which represents a service deployment on a SAS Business Metadata Server. This parameter must be non-null.
     * @throws IllegalArgumentException if serviceDeployment is null, does not have the service deployment class identifier,
     *         or its properties cannot be read remotely.
     */
	public ServiceDeploymentAttribute(com.ralnoro.metadata.remote.SoftwareComponent serviceDeployment) throws IllegalArgumentException {
		// Delegating first sets the type name and expected class identifier; the fields are then
		// overwritten once the argument is validated.
		this(null, null);
		
		// RemoteException may come from any of the three remote getters; it is rethrown as
		// IllegalArgumentException so callers see the same exception type as the local
		// constructor.
		try {
            //require valid arguments:
            // -- serviceDeployment must be a non-null object
	        if (serviceDeployment == null) {
	            throw new IllegalArgumentException(Message.format(RB.getResources(), "IllegalArgument.specifyNonNullValue.ex.fmt.txt", "SoftwareComponent"));
	        }
	        
	        // configure the new object based on the validated arguments
	        setAttributes(serviceDeployment.getFQID(), serviceDeployment.getName(), serviceDeployment.getClassIdentifier());
		} catch (RemoteException ex) {
			// Only the localized message is kept; the original RemoteException is not attached as
			// a cause.
			throw new IllegalArgumentException(ex.getLocalizedMessage());
		}
	}

	
    /**
     * Sets the deployment ID, name and class identifier after validating the class identifier.
     * 
     * @throws IllegalArgumentException if serviceDeploymentClassIdentifier is not the service deployment class identifier.
     */
    private void setAttributes(String serviceDeploymentId, String serviceDeploymentName, String serviceDeploymentClassIdentifier) throws IllegalArgumentException {

        // require valid arguments:
        validateClassIdentifier(serviceDeploymentClassIdentifier);

        // update our instance's attribute properties
        super.id = serviceDeploymentId;
        // Validation runs before any field is assigned, so a rejected class identifier leaves the
        // fields as set by the two-argument constructor.
        super.name = serviceDeploymentName;
        super.classIdentifier = serviceDeploymentClassIdentifier;
    }

    
	/**
	 * Accepts only the exact, case-sensitive service deployment class identifier; null or any
	 * other value throws.
	 */
	private static void validateClassIdentifier(String classIdentifier) throws IllegalArgumentException {
		// require valid argument
		// -- only the service deployment class identifier is accepted
		if (classIdentifier != null && "ABC1234567890".equals(classIdentifier)) {
			return;
		}
		throw new IllegalArgumentException(Message.format(RB.getResources(), "IllegalArgument.specifyServiceDeployment.ex.fmt.txt", "SoftwareComponent", "ABC1234567890"));
	}
}
