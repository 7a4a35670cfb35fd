package com.ralnoro.svcs.remoting.client;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.log4j.Logger;

/**
 * A resolver that can determine whether or not to use a proxy
 * for a remote target url, and if so, which one to use.
 *
 */
public class HostConfigProxyResolver {

  private static final Logger LOGGER = Logger.getLogger(HostConfigProxyResolver.class);

  protected ProxySelector proxySelector = ProxySelector.getDefault();
  /**
   * Cache of one host configuration per proxy, shared by all threads, so each proxy's
   * configuration is built only once.
   */
  protected ConcurrentMap<Proxy, HostConfiguration> proxyToHostConfigMap =
      new ConcurrentHashMap<Proxy, HostConfiguration>(2);

  public ProxySelector getProxySelector() {
    return proxySelector;
  }

  public void setProxySelector(ProxySelector proxySelector) {
    this.proxySelector = proxySelector;
  }

  /**
   * Determine the host configuration to use for the URI passed in. Returns null
   * if the default host configuration should be used for the URI.
   *
   * @param httpClient The client used to make the request.
   * @param resourceUrl The URL to determine the host configuration for.
   * @return HostConfiguration If URI supplied requires a proxy, then a configuration
   *   for the URI with the correct proxy specified is returned. Otherwise, null is
   *   returned
   *
   * @see java.net.ProxySelector
   */
  public HostConfiguration getHostConfigForUri(HttpClient httpClient, URI resourceUrl) {

    HostConfiguration hostConfig = null;
    List<Proxy> proxies;

    proxies = proxySelector.select(resourceUrl);

    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Proxy selector returned " + proxies.size() + " potential proxies for " + resourceUrl);
    }

    for (Proxy proxy: proxies ) {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("Processing potential proxy " + proxy.toString() + " for " + resourceUrl);
      }
      // Only an HTTP proxy with a socket address can be given to HostConfiguration; DIRECT and
      // SOCKS entries are skipped.
      if (Proxy.Type.HTTP.equals(proxy.type()) &&
          proxy.address() instanceof InetSocketAddress) {

        if (LOGGER.isDebugEnabled()) {
          LOGGER.debug("Found proxy match for " + resourceUrl);
        }

        // check our proxy-to-host configuration mapping
        hostConfig = proxyToHostConfigMap.get(proxy);

        if (null != hostConfig) {
          // found cached host config for this proxy
          break;
        }

        // otherwise create a new host config for this proxy

        hostConfig = new HostConfiguration(httpClient.getHostConfiguration());

        // getHostName may do a reverse lookup when the address was given only as an IP.
        String proxyHost = ((InetSocketAddress)proxy.address()).getHostName();
        int proxyPort = ((InetSocketAddress)proxy.address()).getPort();

        hostConfig.setProxy(proxyHost, proxyPort);

        // If two threads race, the loser's configuration is still returned to it but not cached,
        // and both configurations use the same proxy.
        proxyToHostConfigMap.putIfAbsent(proxy, hostConfig);

        if (LOGGER.isDebugEnabled()) {
          LOGGER.debug("Constructed new host configuration with proxy address " + proxyHost + " and port " + proxyPort);
        }

        // Only the first usable proxy is used; later entries are ignored.
        break;
      }
    }

    if (null == hostConfig) {
      // if we didn't find a matching host config, use the default
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("No host configuration found for " + resourceUrl);
      }
    } else if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Using host configuration " + hostConfig.toString() + " for " + resourceUrl);
    }

    return hostConfig;
  }

  /**
   * This overload always returns null, which tells the caller to use the default host
   * configuration.
   */
  public HostConfiguration getHostConfigForUri(HttpClient httpClient, org.apache.commons.httpclient.URI uri) {
    return null;
  }

}
