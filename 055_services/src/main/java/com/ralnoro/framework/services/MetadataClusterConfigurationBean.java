package com.ralnoro.framework.services;

import com.ralnoro.framework.services.config.dao.AppProperty;
import com.ralnoro.framework.services.config.dao.PropertySetDatabaseAdminDAO;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.HostPortSet;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.dao.EmptyResultDataAccessException;

/**
 * This configuration bean can be used to monitor the metadata server cluster and maintain the
 * cluster connection information in the application properties table.
 * 
 * If the cluster configuration changes, perhaps a single server is configured into a cluster or a
 * cluster configuration expanded / contracted, the application property is updated. Should you wish
 * to override this bean logic you may define Environment.Properties omr_cluster_ports and
 * omr_cluster_hosts with identical values as the metdata server. In this case the cluster
 * configuration table will not be updated.
 * 
 */
public class MetadataClusterConfigurationBean implements InitializingBean {

  private static final String PROPERTY_SET_NAME = "Environment.Properties";
  private static final String APP_PROPERTY_HOSTS = "omr_cluster_hosts";
  private static final String APP_PROPERTY_PORTS = "omr_cluster_ports";

  private static final Logger LOGGER =
      Logger.getLogger(MetadataClusterConfigurationBean.class);

  private PropertySetDatabaseAdminDAO propertySetDatabaseAdminDAO;
  private UserContextInterface userContext;

  /**
   * This operation is responsible for validation of the cluster configuration values.
   */
  public void refreshMetadataClusterProperties() {
    // Ensure the spring configuration has been wired up properly
    if (null == propertySetDatabaseAdminDAO)
      throw new IllegalStateException("PropertySetDatabaseAdminDAO is not available.");
    if (null == userContext)
      throw new IllegalStateException("UserContext is not available.");

    // Syncs the stored cluster host and port properties with the live metadata server cluster and
    // leaves them untouched when they already match.
    try {
      AppProperty configHosts = null;
      // A missing row is treated as null, so each property may exist independently of the other.
      try {
        configHosts =
            propertySetDatabaseAdminDAO.getProperty(PROPERTY_SET_NAME, APP_PROPERTY_HOSTS);
      } catch (EmptyResultDataAccessException ignore) {
        // do nothing
      }

      AppProperty configPorts = null;
      try {
        configPorts =
            propertySetDatabaseAdminDAO.getProperty(PROPERTY_SET_NAME, APP_PROPERTY_PORTS);
      } catch (EmptyResultDataAccessException ignore) {
        // do nothing
      }

      OMIServer metadataServer = (OMIServer) userContext.getAuthServer();
      HostPortSet liveCluster = metadataServer.getClusterConnections();

      if (LOGGER.isDebugEnabled()) {
        if (configHosts != null)
          LOGGER.debug(APP_PROPERTY_HOSTS + " is " + configHosts.getValue());
        if (configPorts != null)
          LOGGER.debug(APP_PROPERTY_PORTS + " is " + configPorts.getValue());
        if (liveCluster != null)
          LOGGER.debug("Live cluster is " + liveCluster.toString());
      }

      // With no live cluster information, stored properties are neither changed nor deleted.
      if (liveCluster == null || liveCluster.isEmpty()) {
        LOGGER
            .error("Unable to find cluster configuration for cluster application properties.");
      } else if (configHosts != null && configPorts != null) {
        // Does the configuration match our current cluster? Is is same single
        // server ?
        // If it matches leave it alone.
        if (liveCluster.size() == 1) {
          // is this now a related to a single server?
          List<AppProperty> appProperties = new ArrayList<AppProperty>(2);
          appProperties.add(configHosts);
          appProperties.add(configPorts);
          propertySetDatabaseAdminDAO.deleteProperties(appProperties);
          if (LOGGER.isInfoEnabled())
            LOGGER.info("Cluster application properties deleted for "
                + liveCluster.toString());
        } else {
          // Unparsable stored values leave configuredCluster null, which never equals the live
          // cluster, so they get overwritten.
          HostPortSet configuredCluster = null;
          try {
            configuredCluster =
                HostPortSet.newInstance(configHosts.getValue(), configPorts.getValue());
          } catch (IllegalArgumentException ignore) {
            LOGGER
                .warn("Unexpected cluster application properties will be ignored.  Hosts: "
                    + configHosts.getValue()
                    + ", Ports: "
                    + configPorts.getValue());

          }
          if (!liveCluster.equals(configuredCluster)) {
            List<AppProperty> appProperties = new ArrayList<AppProperty>(2);
            appProperties.add(configHosts);
            appProperties.add(configPorts);
            // The existing rows are deleted and then re-added with the same objects carrying new
            // values, so the list order and identity matter for both calls.
            propertySetDatabaseAdminDAO.deleteProperties(appProperties);

            configHosts.setValue(liveCluster.getHosts());
            configPorts.setValue(liveCluster.getPorts());
            propertySetDatabaseAdminDAO.addProperties(appProperties);
            if (LOGGER.isInfoEnabled())
              LOGGER.info("Cluster application properties updated for "
                  + liveCluster.toString());
          }
        }
      } else {
        // A lone hosts or ports property is deleted; at most one can exist here because both
        // present is handled above.
        if (configHosts != null) {
          LOGGER.warn("Application property " + APP_PROPERTY_PORTS
              + " is missing.  Unmatched " + APP_PROPERTY_HOSTS
              + " property (" + configHosts.getValue() + ") deleted.");
          propertySetDatabaseAdminDAO.deleteProperty(configHosts);
          configHosts = null;
        } else if (configPorts != null) {
          LOGGER.warn("Application property " + APP_PROPERTY_HOSTS
              + " is missing.  Unmatched " + APP_PROPERTY_PORTS
              + " property (" + configPorts.getValue() + ") deleted.");
          propertySetDatabaseAdminDAO.deleteProperty(configPorts);
          configPorts = null;
        }

        // A single server needs no stored properties, so nothing is created; a lone leftover
        // property has already been removed.
        if (liveCluster.size() <= 1)
          return;

        // else we have a cluster and no configuration, create the App
        // properties
        configHosts =
            new AppProperty(PROPERTY_SET_NAME, APP_PROPERTY_HOSTS,
                liveCluster.getHosts());
        // For example, a three-server live cluster gives one hosts property and one ports
        // property, each holding the values from the live set.
        configPorts =
            new AppProperty(PROPERTY_SET_NAME, APP_PROPERTY_PORTS,
                liveCluster.getPorts());

        List<AppProperty> appProperties = new ArrayList<AppProperty>(2);
        appProperties.add(configHosts);
        appProperties.add(configPorts);
        propertySetDatabaseAdminDAO.addProperties(appProperties);
        if (LOGGER.isInfoEnabled())
          LOGGER.info("Cluster application properties created for "
              + liveCluster.toString());
      }
    } catch (ServiceException e) {
      // Service errors are only logged so startup continues, but RemoteException propagates as
      // unchecked and fails bean initialization.
      LOGGER.error("Cluster application property check failed", e);
    } catch (RemoteException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * @see org.springframework.beans.factory.InitializingBean#afterPropertiesSet()
   */
  public void afterPropertiesSet() throws Exception {
    // Check on our cluster definition
    refreshMetadataClusterProperties();
  }

  /**
   * This operation is a spring bean configuration artifact that may be used to set the
   * PropertySetDatabaseAdminDAO required to complete this operation.
   * 
   * @param propertySetDatabaseAdminDAO the propertySetDatabaseAdminDAO to set.
   */
  public void setPropertySetDatabaseAdminDAO(
      PropertySetDatabaseAdminDAO propertySetDatabaseAdminDAO) {
    this.propertySetDatabaseAdminDAO = propertySetDatabaseAdminDAO;
  }

  /**
   * This operation is a spring bean configuration artifact that may be used set the
   * UserContextInterface required to complete this operation.
   * 
   * @param userContext the userContext to set.
   */
  public void setUserContext(UserContextInterface userContext) {
    this.userContext = userContext;
  }
}
