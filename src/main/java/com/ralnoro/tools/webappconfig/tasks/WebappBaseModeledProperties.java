/*
 * Gathers a configurable object's modeled properties into a Properties set: the address parts of
 * its first TCP/IP connection and a list of metadata values, each under a key the two hook methods
 * supply. Both hooks return null here, so a plain instance always yields an empty set and
 * overriding classes decide what is collected. The connection comes from a deployed component's
 * source connections or, for a software component, from its deployments in turn. Each value comes
 * from the component's own properties first and from its configuration properties after.
 */
package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.tools.webappconfig.util.Logger;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * The modeled properties every web application has, for the products' subclasses
 * (com.ralnoro.tools.webappconfig.products): the web application's connection, put under the
 * names {@link #getConnectionAntProperties()} gives, and the metadata properties listed by
 * {@link #getPropertyData()}, each put under its configuration property name.
 */
public class WebappBaseModeledProperties implements ModeledPropertyInterface {

   /**
    * Never returns null; a null root gives an empty set and a logged warning instead of an
    * exception.
    */
   public Properties getModeledProperties(Root root) {
      Properties props = new Properties();
      if (root == null) {
         Logger.log(2, null, "WARNING:  GetModeledProperties was passed a null configurable object.");
         return props;
      }
      try {
         Logger.log(2, null, "Fetching modeled properties for configurable object : " + root.getName());
         ConnectionAntProperties names = getConnectionAntProperties();
         if (names != null) {
            // The connection keys are written before the property data, so a data entry with the
            // same key overwrites the connection value.
            addConnection(root, names, props);
         }
         List data = getPropertyData();
         if (data != null && !data.isEmpty()) {
            addPropertyData(root, data, props);
         }
      }
      catch (RemoteException e) {
         // A remote or metadata failure ends the remaining steps, and whatever was put before it
         // is still returned.
         Logger.log(0, null, "EXCEPTION Occurred : " + e.getMessage());
      }
      catch (MdException e) {
         Logger.log(0, null, "EXCEPTION Occurred : " + e.getMessage());
      }
      return props;
   }

   /**
    * @return the metadata properties to copy (PropertyData), or null for none
    */
   public List getPropertyData() {
      return null;
   }

   /**
    * @return the names for the web application's connection, or null to leave it out
    */
   public ConnectionAntProperties getConnectionAntProperties() {
      return null;
   }

   /**
    * The first TCP/IP connection of the component (of its deployments, for a software component)
    * gives the protocol, host, port and URL (protocol://host:port/service).
    */
   private void addConnection(Root root, ConnectionAntProperties names, Properties props)
      throws RemoteException, MdException {
      TCPIPConnection conn = findConnection(root);
      if (conn == null) {
         Logger.log(1, null, "No TCP/IP connection was found for " + root.getName());
         return;
      }
      String protocol = conn.getCommunicationProtocol();
      if (protocol == null || protocol.length() == 0) {
         // A missing or empty protocol falls back to http for both the URL and the protocol
         // property.
         protocol = "http";
      }
      String host = conn.getHostName();
      int port = conn.getPort();
      StringBuffer url = new StringBuffer(protocol).append("://").append(host);
      if (port > 0) {
         url.append(':').append(port);
      }
      String service = conn.getService();
      if (service != null && service.length() > 0) {
         // A slash is added only when the service lacks one, so /app and app both give a single
         // separator.
         if (!service.startsWith("/")) {
            url.append('/');
         }
         url.append(service);
      }
      // put skips null keys, so a names object can leave out any of the four properties.
      put(props, names.getProtocol(), protocol);
      put(props, names.getHost(), host);
      put(props, names.getPort(), port > 0 ? String.valueOf(port) : null);
      put(props, names.getUrl(), url.toString());
   }

   private TCPIPConnection findConnection(Root root) throws RemoteException, MdException {
      if (root instanceof DeployedComponent) {
         return firstTCPIP(((DeployedComponent) root).getSourceConnections());
      }
      if (root instanceof SoftwareComponent) {
         AssociationList deployed = ((SoftwareComponent) root).getDeployedComponents();
         // The first deployment holding a TCP/IP connection wins; entries that are not deployed
         // components are skipped.
         for (Iterator it = deployed.iterator(); it.hasNext();) {
            Object o = it.next();
            if (o instanceof DeployedComponent) {
               TCPIPConnection conn = firstTCPIP(((DeployedComponent) o).getSourceConnections());
               if (conn != null) {
                  return conn;
               }
            }
         }
      }
      return null;
   }

   private static TCPIPConnection firstTCPIP(List connections) {
      if (connections != null) {
         for (Iterator it = connections.iterator(); it.hasNext();) {
            Object o = it.next();
            if (o instanceof TCPIPConnection) {
               return (TCPIPConnection) o;
            }
         }
      }
      return null;
   }

   /**
    * A listed property takes the default value of the component's metadata property of that name
    * or, when the component has none, the value of its configuration properties (text stores).
    */
   private void addPropertyData(Root root, List data, Properties props) throws RemoteException, MdException {
      // The configuration properties are fetched lazily, at most once per call, and only when a
      // listed name has no metadata value.
      Properties configured = null;
      for (Iterator it = data.iterator(); it.hasNext();) {
         // Every list item must be a PropertyData, or the cast throws ClassCastException.
         PropertyData pd = (PropertyData) it.next();
         String value = findPropertyValue(root, pd.getMetadataName());
         if (value == null) {
            if (configured == null) {
               configured = GlobalRootProperties.getPropertiesfromConfigurableObj(root, "all");
            }
            value = configured.getProperty(pd.getMetadataName());
         }
         if (value == null) {
            // A value still missing is only logged; put then leaves the key out of the result.
            Logger.log(2, null, "No value for " + pd.getMetadataName() + " in " + root.getName());
         }
         put(props, pd.getAntName(), value);
      }
   }

   private static String findPropertyValue(Root root, String name) throws RemoteException, MdException {
      AssociationList list = root.getProperties();
      if (list != null) {
         for (Iterator it = list.iterator(); it.hasNext();) {
            Object o = it.next();
            if (o instanceof Property) {
               Property p = (Property) o;
               // The first property matching by either name wins, even when its default value is
               // null, which then sends the caller to the configuration properties.
               if (name.equals(p.getPropertyName()) || name.equals(p.getName())) {
                  return p.getDefaultValue();
               }
            }
         }
      }
      return null;
   }

   private static void put(Properties props, String key, String value) {
      // A null key or value leaves the set untouched and nothing is logged.
      if (key != null && value != null) {
         props.setProperty(key, value);
         Logger.log(2, null, "Adding property " + key + "=" + value);
      }
   }
}
