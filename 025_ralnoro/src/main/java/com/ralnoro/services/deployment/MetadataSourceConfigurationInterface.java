package com.ralnoro.services.deployment;

/**
 * This interface is used to provide the implementation that may be used by 
 * the service group bootstrap to identify the <code>MetadataSourceInterface</code>
 * to be used by the service group to locate services that are to be exposed
 * by the service group.
 *
 */
public interface MetadataSourceConfigurationInterface
{
	/**
	 * Obtain the <code>MetadataSourceInterface</code> to be used.
	 * @return The <code>MetadataSourceInterface</code> to be used.
	 */
	MetadataSourceInterface getMetadataSource();
}
