package com.ralnoro.services;

import java.io.Serializable;
import java.util.Map;

/**
 * An attribute a service is deployed with (host, id, remote accessibility, ...). A service
 * template lists the attributes a wanted service must have; attributes travel with the
 * service configuration, so they are serializable.
 */
public interface ServiceAttributeInterface extends Serializable
{
	/**
	 * @return the attribute's field names mapped to their values, used to describe the attribute
	 */
	Map getFieldNameToValueMap();
}
