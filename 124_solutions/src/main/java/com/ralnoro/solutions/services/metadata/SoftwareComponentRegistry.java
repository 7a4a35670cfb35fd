/*
 * Builds a map from component name to SoftwareComponentInfo by asking the metadata service for
 * deployed components whose Name is the registered-solution value. The one-argument constructor
 * fills the map at once through load. That method first finds the list and a logger, then copies
 * each entry's information map into a new SoftwareComponentInfo. It picks a host name, with system
 * properties able to override the registry value, and resolves it to an IP address before storing
 * the entry under its name. Lookup or remote failures are thrown as ConfigurationException.
 */
package com.ralnoro.solutions.services.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.information.metadata.SoftwareRegistryInterface;
import com.ralnoro.solutions.services.util.MetadataUtil;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keys are component names taken from the registry's Name value, and values are
 * SoftwareComponentInfo objects.
 */
public class SoftwareComponentRegistry extends HashMap {

  /**
   * RB_KEY - Prefix of the resource bundle keys
   */
  public static final String RB_KEY = "SoftwareComponentRegistry.";

  /**
   * FILTERKEY - For Getting SoftwareComponents
   */
  private static final String FILTERKEY = "Name";

  /**
   * REGISTRY - For Getting SoftwareComponents
   */
  private static final String REGISTRY = "Registered SAS Solution";

  /**
   * FILTERTYPE - For Getting SoftwareComponents
   */
  private static final String FILTERTYPE = "DeployedComponent";

  /**
   * LOCALHOST - For Getting LocalHost
   */
  private static final String LOCALHOST = "localhost";

  /**
   * Constructor
   *
   */
  public SoftwareComponentRegistry() {

  }

  /**
   * Constructor
   *
   *@param  uci  User Context Interface
   *@exception  ConfigurationException on create failure
   */
  public SoftwareComponentRegistry(UserContextInterface uci) throws ConfigurationException {
    this();
    // The map is filled during construction, so an object built with a user context is usable at
    // once, and a failure means no object is returned.
    load(uci);
  }

  /**
   * Load all SoftwareComponents
   *
   *@param  uci  User Context Interface
   *@exception  ConfigurationException on create failure
   */
  protected void load(UserContextInterface uci) throws ConfigurationException {
    long startTime = System.currentTimeMillis();
    SoftwareComponentInfo sci = null;
    List serverList = null;
    LoggerInterface logger = null;

    try {
      //
      // Find the registered solutions and get the logger.
      //
      Filter filter = new Filter(FILTERKEY, 0, REGISTRY);
      filter.setType(FILTERTYPE);
      serverList = MetadataUtil.find(uci, filter);
      // Getting the logger inside the same try means its failures also become
      // ConfigurationException, and the loop below relies on the logger being set.
      logger = SASServicesFactory.getLoggingService()
          .getLogger(SoftwareComponentRegistry.class.getName());

    } catch (ServiceException se) {
      throw new ConfigurationException(RB.getString(RB_KEY + "no.registry.group.txt"), se);

    } catch (RemoteException re) {
      throw new ConfigurationException(RB.getString(RB_KEY + "cannot.connect.txt"), re);

    } catch (SASServicesException re) {
      throw new ConfigurationException(RB.getString(RB_KEY + "cannot.connect.txt"), re);

    }

    Map map = null;
    SoftwareRegistryInterface srvy;

    // Each element is cast to SoftwareRegistryInterface, so the list must hold only such objects.
    for (Iterator iter = serverList.iterator(); iter.hasNext(); ) {

      try {

        srvy = (SoftwareRegistryInterface) iter.next();

        map = srvy.getInformationMap();

        //
        // Construct the SoftwareComponentInfo
        //
        sci = new SoftwareComponentInfo();

        // This name becomes the map key at the put below, so a later entry with the same name
        // replaces an earlier one.
        String name = (String) map.get("Name");
        sci.setName(name);
        sci.setDescription((String) map.get("Description"));
        sci.setId((String) map.get("Id"));
        sci.setVendor((String) map.get("Vendor"));
        sci.setMetadataCreated((String) map.get("Created"));
        sci.setMetadataUpdated((String) map.get("Updated"));
        sci.setProductID((String) map.get("ProductIdentifier"));
        sci.setSoftwareVersion((String) map.get("SoftwareVersion"));

        String historyId = (String) map.get("HistoryIdentifier");

        // A missing HistoryIdentifier leaves the field unset, while a non-numeric one throws
        // NumberFormatException, which is not caught here.
        if (historyId != null) {
          sci.setHistoryIdentifier(Integer.parseInt(historyId));
        }

        String hostServerName = (String) map.get("HostName");
        String overrideHostName = System.getProperty("com.ralnoro.solutions.midtier.machine");

        String developerMode = System.getProperty("com.ralnoro.solutions.developer.machine");

        // A non-empty override property wins, otherwise developer mode "true" forces localhost,
        // otherwise the registry HostName stays; for example, an empty override with developer
        // mode "true" gives localhost.
        if (overrideHostName != null && (!"".equals(overrideHostName))) {
          hostServerName = overrideHostName;
        } else if ("true".equals(developerMode)) {
          hostServerName = LOCALHOST;
        }

        sci.setHostServerName(hostServerName);

        // This loopback default is kept when the host name is null or empty, or when it cannot be
        // resolved.
        String ipAddr = "127.0.0.1";

        try {

          if (hostServerName != null && (!"".equals(hostServerName))) {

            InetAddress addr = null;

            // For localhost, getLocalHost is used, so the stored address is the machine's own
            // address rather than the loopback default.
            if (LOCALHOST.equals(hostServerName)) {
              addr = InetAddress.getLocalHost();
            } else {
              addr = InetAddress.getByName(hostServerName);
            }

            ipAddr = addr.getHostAddress();

          }
        } catch (UnknownHostException unk) {
          // An unresolvable host is only printed to standard output, and the entry is still
          // registered with 127.0.0.1.
          System.out.println("Unknown host for " + hostServerName);

        }

        sci.setServerIPAddress(ipAddr);
        // Port must be present and numeric, because parseInt of a missing or bad value throws
        // NumberFormatException, which is not caught.
        sci.setPort(Integer.parseInt((String) map.get("Port")));
        sci.setPath((String) map.get("Path"));
        // The registry must store IsWebApp as a Boolean, not a string, or this cast fails.
        Boolean is_web_app = (Boolean) map.get("IsWebApp");
        //
        // If IsWebApp is not set in the registry, default to true
        //
        if (is_web_app == null) {
          is_web_app = Boolean.TRUE;
        }
        // Set Home Page property if it exists
        sci.setHomePage((String) map.get("HomePage"));

        // Set is_web_app
        sci.setWebapp(is_web_app);

        this.put(sci.getName(), sci);

        logger.debug("Registered SAS Solution=" + sci.toString());

      } catch (RemoteException re) {
        throw new ConfigurationException(RB.getString(RB_KEY + "cannot.connect.txt"), re);
      } catch (ServiceException se) {
        throw new ConfigurationException();
      }
    }

    // The elapsed time covers both the metadata lookup and the building of every entry.
    long stopTime = System.currentTimeMillis();
    SASServicesFactory.info("Loaded SoftwareComponentRegistry in " + (stopTime - startTime)
        + "ms");
  }
}
