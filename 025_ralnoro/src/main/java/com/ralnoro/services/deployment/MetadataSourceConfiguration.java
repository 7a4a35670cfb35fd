package com.ralnoro.services.deployment;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceConfiguration;

/**
 * The MetadataSourceConfiguration is a service configuration that holds the
 * <code>MetadataSourceInterface</code> to be used.
 */
public class MetadataSourceConfiguration
	extends ServiceConfiguration
	implements MetadataSourceConfigurationInterface
{
	private static final long serialVersionUID = 1451216715494895240L;
	private MetadataSourceInterface _metadataSource;
	
	/** 
	 * Constructor disabled for public use.  A valid <code>MetadataSourceInterface</code>
	 * instance is required to instantiate this object.
	 */
	private MetadataSourceConfiguration() {
		super();
	}
	
	/**
	 * Constructor using non-default <code>MetadataSourceInterface</code>.
	 * @param metadataSource The metadata source this configuration will use.
	 * @throws InitializationException If <code>metadataSource</code> is
	 * <code>null</code>.
	 */
	public MetadataSourceConfiguration(MetadataSourceInterface metadataSource) throws InitializationException {
		this();
		// Goes through the setter so the null check also covers construction.
		setMetadataSource(metadataSource);
	}
	
	/**
	 * Obtain the <code>MetadataSourceInterface</code> to be used.
	 * @return The <code>MetadataSourceInterface</code> to be used.
	 */
	public final MetadataSourceInterface getMetadataSource()
	{
		return _metadataSource;
	}
	
	/**
	 * Set the <code>MetadataSourceInterface</code> to be used.
	 * @param metadataSource The <code>MetadataSourceInterface</code> to be used.
	 * @throws InitializationException If <code>metadataSource</code>
	 * is <code>null</code>.
	 */
	public final void setMetadataSource(MetadataSourceInterface metadataSource) throws InitializationException
	{
		// A null source is rejected, so getMetadataSource never returns null on a constructed
		// instance.
		if (metadataSource == null)
		{
		    throw new InitializationException(
		        RB.getStringResource("MetadataSourceConfiguration.mustSpecifyNonNullMetadataSource.ex.txt"));
		}
		_metadataSource = metadataSource;
	}
}
