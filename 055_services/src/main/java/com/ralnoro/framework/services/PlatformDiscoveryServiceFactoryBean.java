package com.ralnoro.framework.services;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.MetadataSourceFactory;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.Services;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryDef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;

/**
 * <code>PlatformDiscoveryServiceFactoryBean</code> is a FactoryBean implementation that
 * provides a common access point for services srouces shared between
 * both spring, the Platform Services Framework and any other 3rd
 * party applications that need share metadata server services in
 * the Platform.
 * 
 * <p>
 * A list of optional properties used to configure the metadata
 * sources that either contain service definitions or explicitly
 * contain service implementation classes .
 * </p>
 * 
 * <p>
 * This class exposes the underlying {@link DiscoveryServiceInterface}
 * implementation to any client that registers with spring so users may
 * explicitly interact with the Discovery Service.
 * </p>
 * 
 * <p>
 * The defaults are not overly useful, except in the case where
 * a commond connection is needed for ALL platform services
 * (similar to the PWS).
 * 
 * <p>
 * Within thie file there are several keys that may be set to configure
 * each sources service connectivity information.  Some default values
 * are just provided for convience.  For a more complete description of
 * the available properties and their uses, you should read the product
 * documentation about using each repository type.
 * </p>
 *
 * <p><em>The following table describes all the available properties:</em></p>
 *
 * <p><figure>
 * <table width="50%">
 * <tr><th>Property</th><th>Type</th><th>Description</th></tr>
 *
 * <tr>
 * <td>remoteServiceProperties</td>
 * <td>Properties</td>
 * <td>The key/value pairs used for specifying the configuration of
 * the remote service.</td>
 * </tr>
 *
 * <tr>
 * <td>localServiceProperties</td>
 * <td>Properties</td>
 * <td>The key/value pairs used for specifying the configuration of
 * the local service.</td></tr>
 *
 * <tr>
 * <td>isolated</td>
 * <td>boolean</td>
 * <td>This flag indicates whether the user would like to isolate
 * the information service lookups to a subset of most important
 * metadata repositories.  Care should be taken when setting this to false,
 * when using non-server architectures, as each lookup will access all
 * repositories regardless of which local repository is defined.<br>
 * </td>
 * </tr>
 *
 * </table>
 * </figure></p></span>
 */
public class PlatformDiscoveryServiceFactoryBean 
							implements FactoryBean<DiscoveryServiceInterface>, InitializingBean, DisposableBean {

	/**
	 * Used as the software_component value when local properties are given without one.
	 */
	private static final String DEFAULT_DEPLOYMENT_NAME = "Platform Local Services";
	private static final String SOFTWARE_COMPONENT_KEY = "software_component";
	private static final Logger LOGGER = Logger.getLogger(PlatformDiscoveryServiceFactoryBean.class);
	private Properties remoteServiceProperties;
	private Properties localServiceProperties;
	private boolean isolated = true;
	private DiscoveryServiceInterface discoveryService;
	private final ConnectionServiceResourceManager cxServiceResourceManager 
							= new ConnectionServiceResourceManager();
		
	public void setRemoteServiceProperties(Properties remoteServiceProperties) {
		this.remoteServiceProperties = remoteServiceProperties;
	}
	
	/**
	 * Mutates the passed Properties object: a missing software_component key is filled with the
	 * default deployment name, so the caller's instance sees the added key. Null is stored as is
	 * and disables the local source.
	 */
	public void setLocalServiceProperties(Properties localServiceProperties) {
		this.localServiceProperties = localServiceProperties;

		if (null != this.localServiceProperties 
				&& !this.localServiceProperties.containsKey(SOFTWARE_COMPONENT_KEY)) {
			LOGGER.info("No default deployment was specified; using " + DEFAULT_DEPLOYMENT_NAME);
			this.localServiceProperties.
				setProperty(SOFTWARE_COMPONENT_KEY, DEFAULT_DEPLOYMENT_NAME);
		}
	}
	
	public void setIsolated(boolean isolated) {
		this.isolated = isolated;
	}

	/* (non-Javadoc)
	 * @see org.springframework.beans.factory.InitializingBean#afterPropertiesSet()
	 */
	public void afterPropertiesSet() throws Exception {
		cxServiceResourceManager.afterPropertiesSet();
		
		MetadataSourceInterface[] remoteSourceArray = null;
		MetadataSourceInterface[] localSourceArray = null;
		try {
			// A null or empty property set yields no source; the array stays null and is passed as
			// null to the configuration.
			if (null != remoteServiceProperties && !remoteServiceProperties.isEmpty()) {
				printPropertyInformation(remoteServiceProperties);
				remoteSourceArray = new MetadataSourceInterface[] 
				{MetadataSourceFactory.newMetadataSource(remoteServiceProperties)};
			}
			if (null != localServiceProperties && !localServiceProperties.isEmpty()) {
				printPropertyInformation(localServiceProperties);
				localSourceArray = new MetadataSourceInterface[] 
				{MetadataSourceFactory.newMetadataSource(localServiceProperties)};
			}

			// Local sources come first, remote second; either may be null. The configuration is
			// set globally on CorePlatformServices, so it must be set before startServices.
			PlatformServicesConfiguration config = new PlatformServicesConfiguration(localSourceArray, remoteSourceArray);
			CorePlatformServices.setServicesConfiguration(config);

			CorePlatformServices.startServices();

			// Read only after startServices, so getObject returns null if startup threw or was
			// never run.
			discoveryService = CorePlatformServices.getDiscoveryService();

			// If access only to a specific information service is required, isolate
			if (isolated && null != localServiceProperties && !localServiceProperties.isEmpty())
				CorePlatformServices.getInformationService().setIsolated();
			
			// Runs inside the try, so a logging failure here still passes through the finally that
			// destroys the sources.
			printServiceInformation();
		} finally {
			// Dispose of the metadata sources
			if (null != remoteSourceArray) {
				for (MetadataSourceInterface metadataSource : remoteSourceArray)
					metadataSource.destroy();
			}
			if (null != localSourceArray) {
				for (MetadataSourceInterface metadataSource : localSourceArray)
					metadataSource.destroy();
			}
		}
	}

	/**
	 * Debug lists every service from CorePlatformServices; info lists only the repository
	 * definitions of local information services. Neither block changes state.
	 */
	private void printServiceInformation() throws Exception {
		if (LOGGER.isDebugEnabled()) {
			// pull all services in local and remote contexts and print 
			// what was found (meant to help resolve deployment issues).
			Services services = CorePlatformServices.getServices();
			
			LOGGER.debug("Services available: ");
			Iterator<RemoteServiceInterface> it = services.iterator();
			while(it.hasNext()) {
				RemoteServiceInterface next = it.next();
				LOGGER.debug(next);
			}
		}
		
		if (LOGGER.isInfoEnabled()) {
			LOGGER.info("");
			LOGGER.info("--- Foundation Service information ---");
			
			Iterator<RemoteServiceInterface> it = discoveryService.getLocalServices();
			while(it.hasNext()) {
				Object o = it.next();
				// Only information services are printed; other local services are skipped.
				if (o instanceof InformationServiceInterface) {
					LOGGER.info(InformationServiceInterface.class.getName() + "[ ");

					InformationServiceInterface info = (InformationServiceInterface) o;
					List<RepositoryDef> l = info.getReposDefs();
					Iterator<RepositoryDef> itr = l.iterator();
					while (itr.hasNext()) {
						RepositoryDef def = itr.next();
						LOGGER.info("\tRepositoryDef: [");
						LOGGER.info("\t  name=" + def.getName());
						LOGGER.info("\t  base=" + def.getBase());
						LOGGER.info("\t  host=" + def.getHost());
						LOGGER.info("\t  port=" + def.getPort());
						LOGGER.info("\t  type=" + def.getProtocol());
						LOGGER.info("\t  auto=" + def.getAuto());
						LOGGER.info("\t" + "]");
					}
					LOGGER.info("]");
				}
			}
		}
	}
		
	/**
	 * Keys are sorted so the log order is stable. Any key containing "password", in any case, has
	 * its value masked; with Locale.ROOT the lowercasing does not vary by default locale.
	 */
	private void printPropertyInformation(Properties properties) {
		if (LOGGER.isInfoEnabled() && null != properties) {
			LOGGER.info("");
			LOGGER.info("Using properties: [");
			Enumeration<Object> keys = properties.keys();
			List<String> l = new ArrayList<String>(properties.size());
			while (keys.hasMoreElements()) {
				// Assumes every key is a String; a non-String key added through the Hashtable API
				// would throw ClassCastException here.
				String next = (String) keys.nextElement();
				l.add(next);
			}
			Collections.sort(l);
			for (String next : l) {
				String value = properties.getProperty(next);
				if (next.toLowerCase(Locale.ROOT).indexOf("password") != -1)
					value = "******";
				LOGGER.info("\t" + next + "=" + value);
			}
			LOGGER.info("]");
		}
	}
	/* (non-Javadoc)
	 * @see org.springframework.beans.factory.DisposableBean#destroy()
	 */
	public void destroy() throws Exception {
		// Dispose of all service references
		DiscoveryServiceInterface discoveryService 
			= CorePlatformServices.getDiscoveryService();
		// Uses the discovery service from CorePlatformServices, not the field, and destroys each
		// local service before releasing the connection resources.
		Iterator<RemoteServiceInterface> it = discoveryService.getLocalServices();
		while (it.hasNext()) {
			RemoteServiceInterface rsi = it.next();
			rsi.destroy();
		}
		cxServiceResourceManager.destroy();
	}

	/* (non-Javadoc)
	 * @see org.springframework.beans.factory.FactoryBean#getObject()
	 */
	public DiscoveryServiceInterface getObject() throws Exception {
		return discoveryService;
	}

	/* (non-Javadoc)
	 * @see org.springframework.beans.factory.FactoryBean#getObjectType()
	 */
	public Class<DiscoveryServiceInterface> getObjectType() {
		return DiscoveryServiceInterface.class;
	}

	/* (non-Javadoc)
	 * @see org.springframework.beans.factory.FactoryBean#isSingleton()
	 */
	public boolean isSingleton() {
		return true;
	}
}
