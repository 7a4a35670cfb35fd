/*
 * Describes the event broker discovery service to the service framework and supplies its localized
 * display name and description.
 */
package com.ralnoro.services.events.discovery;

import com.ralnoro.services.ServiceProfile;

@com.ralnoro.codepolicy.SASScope

final class EventBrokerDiscoveryServiceProfile
	extends ServiceProfile
{
    EventBrokerDiscoveryServiceProfile ()
    {
		// Only the interface and implementation class names are given; every other argument is
		// null, zero or false.
		super (null, 0,
			   null,
			   EventBrokerDiscoveryServiceInterface.class.getName (),
			   EventBrokerDiscoveryService.class.getName (),
			   null,
			   false);
    }
	
	public String getServiceDisplayName ()
	{
		return RB.getStringResource (
			"EBDSP.serviceName.txt");
	}

	public String getServiceDisplayDescription ()
	{
		return RB.getStringResource (
			"EBDSP.serviceDesc.txt");
	}
}
