package com.ralnoro.apps.citation.model.remoteservices.bridge;

import java.io.Serializable;

/**
 * A remote service found in the platform's service registry that reports can link to: the
 * product offering it and the service's registered name (which report links use as the
 * directive name).
 */
public class RegisteredServiceDetails implements Serializable {

    /**
     * Details are serializable, so a change to the fields calls for a new serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    private final String _productName;
    private final String _serviceName;

    public RegisteredServiceDetails(String productName, String serviceName) {
        _productName = productName;
        _serviceName = serviceName;
    }

    public String getProductName() {
        return _productName;
    }

    public String getServiceName() {
        return _serviceName;
    }

    /** @return true when the software component and directive name this service (ignoring case) */
    public boolean matches(String softwareComponentName, String directiveName) {
        // A null product or service name never matches. A null argument never matches either,
        // since equalsIgnoreCase(null) is false.
        return _productName != null && _productName.equalsIgnoreCase(softwareComponentName)
            && _serviceName != null && _serviceName.equalsIgnoreCase(directiveName);
    }

    @Override
    public String toString() {
        // Gives, for example, "service(P, S)" for product P and service S.
        return "service(" + _productName + ", " + _serviceName + ")";
    }
}
