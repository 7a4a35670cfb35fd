package com.ralnoro.services.discovery;

import com.ralnoro.services.ServiceProfile;

final class RemoteDiscoveryServiceProfile extends ServiceProfile {
    /**
     * Builds a profile for the discovery service, identified by its interface and implementation class names.
     */
    RemoteDiscoveryServiceProfile() {
        // The profile is identified only by the interface and implementation class names of the
        // discovery service.
        super(null, 0, null, DiscoveryServiceInterface.class.getName(), DiscoveryService.class.getName(), null, true);

    }

    public String getServiceDisplayName() {
        // The display name comes from the resource bundle.
        return RB.getStringResource("RDSP.serviceName.txt");
    }

    public String getServiceDisplayDescription() {
        return RB.getStringResource("RDSP.serviceDesc.txt");
    }
}
