package com.ralnoro.services.deployment;

/**
* Class identifiers of the service deployment versions.
*/
public interface ServiceDeploymentInterface {
	/**
	 * CLASS_IDENTIFIER names the version that is current by default.
	 */
	static String
		CLASS_IDENTIFIER_1_1 = "ABC1234567890",
		CLASS_IDENTIFIER_1_2 = "abc7fd619d0dc4a3:2c1e6b:f6cd2758ff:-7ffb",
		CLASS_IDENTIFIER = CLASS_IDENTIFIER_1_1;
}
