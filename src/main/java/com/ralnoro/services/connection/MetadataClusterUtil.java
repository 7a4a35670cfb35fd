package com.ralnoro.services.connection;

import java.util.List;
import java.util.Map;

/**
 * Builds the connection cluster of a metadata server from a host list, a port list and
 * options such as those given to a login module.
 * <p>
 * Options understood (all optional):
 * <ul>
 * <li><code>encrypt</code> = <code>true</code>: encrypt all content, not only the authentication;</li>
 * <li><code>sspipackagelist</code>: security package list for integrated authentication;</li>
 * <li><code>sspispn</code>: service principal name for integrated authentication;</li>
 * <li><code>domain</code>: authentication domain of the servers.</li>
 * </ul>
 */
public final class MetadataClusterUtil
{
   public static final String OPTION_ENCRYPT = "encrypt";
   public static final String OPTION_SSPI_PACKAGE_LIST = "sspipackagelist";
   public static final String OPTION_SSPI_SPN = "sspispn";
   public static final String OPTION_DOMAIN = "domain";

   private MetadataClusterUtil()
   {
   }

   /**
    * Creates the cluster of metadata servers at the given hosts and ports (see
    * {@link HostPortSet#newInstance(String, String)} for the list format).
    *
    * @return a load-balancing cluster of one bridge server per host
    * @throws IllegalArgumentException if the hosts or ports are missing or malformed
    */
   public static Cluster createCluster(String host, String port, Map<String, String> options)
   {
      return createCluster(HostPortSet.newInstance(host, port), options);
   }

   public static Cluster createCluster(HostPortSet hostPorts, Map<String, String> options)
   {
      // An empty set is refused before any server is built. Through the string overload, empty
      // lists fail earlier in HostPortSet.
      if (hostPorts == null || hostPorts.isEmpty())
         throw new IllegalArgumentException("No metadata server host");
      List<String> hosts = hostPorts.getHostList();
      // Both lists come from the same ordered entries, so index i of one pairs with index i of the
      // other.
      List<Integer> ports = hostPorts.getPortList();
      Server[] servers = new Server[hosts.size()];
      for (int i = 0; i < servers.length; i++)
      {
         // One bridge server is made per pair, in the set's order.
         BridgeServer server = new BridgeServer(Server.CLSID_SASOMI, hosts.get(i), ports.get(i).intValue());
         // The same options apply to every server of the cluster.
         applyOptions(server, options);
         servers[i] = server;
      }
      return Cluster.getInstance(servers, Cluster.TYPE_LOAD_BALANCING);
   }

   private static void applyOptions(BridgeServer server, Map<String, String> options)
   {
      // Without options, every server keeps its default settings.
      if (options == null)
         return;
      // parseBoolean is true only for "true", in any case. A missing or other value leaves the
      // content encryption unchanged.
      if (Boolean.parseBoolean(options.get(OPTION_ENCRYPT)))
         server.setEncryptionContent(BridgeServer.ENCRYPTION_CONTENT_ALL);
      String packageList = options.get(OPTION_SSPI_PACKAGE_LIST);
      // An empty option value counts as absent and keeps the server default.
      if (packageList != null && packageList.length() > 0)
         server.setSecurityPackageList(packageList);
      String spn = options.get(OPTION_SSPI_SPN);
      if (spn != null && spn.length() > 0)
         server.setSPN(spn);
      String domain = options.get(OPTION_DOMAIN);
      if (domain != null && domain.length() > 0)
         server.setDomain(domain);
   }
}
