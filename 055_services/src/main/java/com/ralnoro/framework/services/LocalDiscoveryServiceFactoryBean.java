/*
 * Produces the platform discovery service as a singleton bean. On startup it registers itself as a
 * deployment listener and builds a local metadata source when local properties are given. It
 * starts the core platform services unless a deployment event has reported state 8, then takes the
 * discovery service from the core platform. Property and repository details are logged along the
 * way, with password values masked. On shutdown every local service listed by the discovery
 * service is destroyed. setEnvironment hands the Environment straight to the core platform instead
 * of storing it.
 */
package com.ralnoro.framework.services;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.deployment.MetadataSourceFactory;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.ServicesDeploymentEvent;
import com.ralnoro.services.deployment.ServicesDeploymentEventListenerInterface;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.Services;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryDef;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;

public class LocalDiscoveryServiceFactoryBean implements FactoryBean<DiscoveryServiceInterface>, InitializingBean,
    DisposableBean, ServicesDeploymentEventListenerInterface {

  private static final Logger LOGGER = Logger.getLogger(LocalDiscoveryServiceFactoryBean.class);

  private Properties localServiceProperties;
  /**
   * When true and local properties are present, the information service is switched to isolated
   * mode after startup.
   */
  private boolean isolated = true;
  /**
   * Holds the last state reported to handleServicesDeploymentEvent and stays 0 until an event
   * arrives.
   */
  private int deploymentState = 0;

  private DiscoveryServiceInterface discoveryService;

  public void setLocalServiceProperties(Properties localServiceProperties) {
    this.localServiceProperties = localServiceProperties;
  }

  public void setEnvironment(Environment environment) {
    CorePlatformServices.setEnvironment(environment);
  }

  public void setIsolated(boolean isolated) {
    this.isolated = isolated;
  }

  /**
   * The listener is added before the state check, so an event delivered in between can set
   * deploymentState and skip the startup. Null or empty properties leave localSourceArray null,
   * and the configuration then gets no local sources. The finally block destroys any created
   * source after startup, whether or not startup succeeded.
   */
  public void afterPropertiesSet() throws Exception {
    CorePlatformServices.addServicesDeploymentListener(this);

    MetadataSourceInterface[] localSourceArray = null;

    try {

      if (null != localServiceProperties && !localServiceProperties.isEmpty()) {
        printPropertyInformation(localServiceProperties);
        MetadataSourceInterface localMetadataSource =
            MetadataSourceFactory.newMetadataSource(localServiceProperties);
        localSourceArray = new MetadataSourceInterface[] { localMetadataSource };
      }

      // services are only started here unless the deployment state reported 8
      if (deploymentState != 8) {
        PlatformServicesConfiguration config =
            new PlatformServicesConfiguration(localSourceArray, null);
        CorePlatformServices.setServicesConfiguration(config);
        CorePlatformServices.startServices();
      }

      discoveryService = CorePlatformServices.getDiscoveryService();

      // Both conditions are needed: for example, isolated=true with no local properties leaves the
      // information service unchanged.
      if (isolated && null != localServiceProperties && !localServiceProperties.isEmpty()) {
        InformationServiceInterface infoService = CorePlatformServices.getInformationService();
        infoService.setIsolated();
      }

      printServiceInformation();

    } finally {
      if (null != localSourceArray) {
        for (MetadataSourceInterface metadataSource : localSourceArray) {
          metadataSource.destroy();
        }
      }
    }
  }

  /**
   * Does nothing unless debug logging is enabled; otherwise it logs every service the core
   * platform reports.
   */
  private static void printServices() throws ServiceException {
    if (LOGGER.isDebugEnabled()) {
      Services services = CorePlatformServices.getServices();
      LOGGER.debug("Services available: ");
      Iterator<RemoteServiceInterface> it = services.iterator();
      while (it.hasNext()) {
        Object next = it.next();
        LOGGER.debug(next);
      }
    }
  }

  /**
   * Each information service among the local services has every one of its repository definitions
   * logged field by field.
   */
  private void printServiceInformation() throws Exception {
    printServices();
    if (LOGGER.isInfoEnabled()) {
      LOGGER.info("");
      LOGGER.info("--- Foundation Service information ---");
      Iterator<RemoteServiceInterface> it = discoveryService.getLocalServices();
      while (it.hasNext()) {
        RemoteServiceInterface o = it.next();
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
            LOGGER.info("\t]");
          }
          LOGGER.info("]");
        }
      }
    }
  }


  /**
   * Keys are sorted so the logged order is stable from run to run. A value is masked when its key
   * contains "password", and the match is case-sensitive: "db.password" is logged as
   * "db.password=******", while "dbPassword" is logged with its value.
   */
  private void printPropertyInformation(Properties properties) {
    if (LOGGER.isInfoEnabled() && null != properties) {
      LOGGER.info("");
      LOGGER.info("Using properties: [");
      Enumeration<Object> keys = properties.keys();
      List<String> l = new ArrayList<String>(properties.size());
      String next;
      while (keys.hasMoreElements()) {
        next = (String) keys.nextElement();
        l.add(next);
      }
      Collections.sort(l);
      Iterator<String> it = l.iterator();
      while (it.hasNext()) {
        next = (String) it.next();
        String value = properties.getProperty(next);
        if (next.indexOf("password") != -1) {
          value = "******";
        }
        LOGGER.info("\t" + next + "=" + value);
      }
      LOGGER.info("]");
    }
  }

  /**
   * Looks the discovery service up again from the core platform instead of using the field, then
   * destroys each local service it lists.
   */
  public void destroy() throws Exception {
    DiscoveryServiceInterface discoveryService = CorePlatformServices.getDiscoveryService();
    Iterator<RemoteServiceInterface> it = discoveryService.getLocalServices();
    while (it.hasNext()) {
      RemoteServiceInterface o = (RemoteServiceInterface) it.next();
      o.destroy();
    }
  }

  public DiscoveryServiceInterface getObject() throws Exception {
    return discoveryService;
  }

  public Class<DiscoveryServiceInterface> getObjectType() {
    return DiscoveryServiceInterface.class;
  }

  /**
   * The container reuses the single discovery service fetched in afterPropertiesSet.
   */
  public boolean isSingleton() {
    return true;
  }

  /**
   * Only records the state, which afterPropertiesSet reads once.
   */
  public void handleServicesDeploymentEvent(ServicesDeploymentEvent servicesDeploymentEvent)
      throws RemoteException {
    deploymentState = servicesDeploymentEvent.getServicesDeploymentState();
  }
}
