package com.ralnoro.svcs.remoting.httpinvoker;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.log4j.Logger;
import org.springframework.remoting.httpinvoker.CommonsHttpInvokerRequestExecutor;
import org.springframework.remoting.httpinvoker.HttpInvokerClientConfiguration;

/**
 * Extends the CommonsHttpInvokerRequestExecutor to add additional behavior
 * that can detect if the service url defined in the client configuration
 * should be directed through a proxy.  The 'executePostMethod()' is overridden and
 * decides whether the HttpClient#executeMethod(HostConfiguration, HttpMethod) should be leveraged
 * rather than the default HttpClient#executeMethod(HttpMethod).  By default the client uses the 'ProxySelector.getDefault()'
 * to select an appropriate instance.  Leveraging the 'setProxySelector()', the 
 * user could exchange the instance for a different one as needed or leverage their customizations around
 * the default proxy selector.
 * 
 * 
 */
public class ProxyAwareCommonsRequestExecutor extends CommonsHttpInvokerRequestExecutor {
	
	private static final Logger LOGGER = Logger.getLogger(ProxyAwareCommonsRequestExecutor.class);

    protected ProxySelector proxySelector = ProxySelector.getDefault();
    
    /**
     * One host configuration per proxy, shared by all calls and threads. Each entry is copied from
     * the client's host configuration the first time its proxy is used, so later changes to the
     * client's configuration do not reach cached entries.
     */
    protected ConcurrentMap<Proxy, HostConfiguration> proxyToHostConfigMap = new ConcurrentHashMap<Proxy, HostConfiguration>(2);


	/**
	 * Create a new ProxyAwareCommonsRequestExecutor.
	 * @see CommonsHttpInvokerRequestExecutor#CommonsHttpInvokerRequestExecutor()
	 */
	public ProxyAwareCommonsRequestExecutor() {
		super();
	}

	/**
	 * Create a new ProxyAwareCommonsRequestExecutor.
	 * @param httpClient the HttpClient instance to use for this request executor
	 * @see CommonsHttpInvokerRequestExecutor#CommonsHttpInvokerRequestExecutor(org.apache.commons.httpclient.HttpClient)
	 */
	public ProxyAwareCommonsRequestExecutor(HttpClient httpClient) {
		super(httpClient);
	}


	/**
	 * Overrides the default implemented behavior from CommonsHttpInvokerRequestExecutor#executePostMethod.
	 * Comparable to the behavior defined in the base class with the exception of determining the
     * proxy configuration for each call.  When an HTTP proxy is selected, the HttpClient#executeMethod(HostConfiguration, HttpMethod)
     * call is used to leverage that proxy configuration.
	 */
	@Override
	protected void executePostMethod(HttpInvokerClientConfiguration config,
			HttpClient httpClient, PostMethod postMethod) throws IOException {
	    // Null means no usable proxy was found. The request then goes through the base-class path
	    // without a proxy.
	    HostConfiguration hostConfig = null;
	    try {
	        // A malformed service URL is logged in the catch below and the request is sent without
	        // a proxy.
	        URI uri = new URI(config.getServiceUrl());
	        List<Proxy> proxies = proxySelector.select(uri);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Proxy selector returned " + proxies.size() + " potential proxies for " + config.getServiceUrl());
            }
	        for (Proxy proxy : proxies) {
	            if (LOGGER.isDebugEnabled()) {
	                LOGGER.debug("Processing potential proxy " + proxy.toString() + " for " + config.getServiceUrl());
	            }
	            // Only HTTP proxies with a socket address qualify. DIRECT and SOCKS entries are
	            // skipped.
	            if (Proxy.Type.HTTP.equals(proxy.type()) && (proxy.address() instanceof InetSocketAddress)) {
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("Found proxy match for " + config.getServiceUrl());
                    }
	                hostConfig = proxyToHostConfigMap.get(proxy);
	                if (null == hostConfig) {
	                    // A copy is made so that setting the proxy does not change the client's
	                    // own host configuration.
	                    hostConfig = new HostConfiguration(httpClient.getHostConfiguration());
                        String proxyHost = ((InetSocketAddress) proxy.address()).getHostName();
                        int proxyPort = ((InetSocketAddress) proxy.address()).getPort();
                        hostConfig.setProxy(proxyHost, proxyPort);
                        // If another thread stored a configuration for this proxy first,
                        // putIfAbsent keeps that one and this call uses its own equivalent copy.
                        proxyToHostConfigMap.putIfAbsent(proxy, hostConfig);	                  
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("Constructed new host configuration with proxy address " + proxyHost + " and port " + proxyPort);
                        }
	                    break;
	                }
	            }
	        }
	    } catch (URISyntaxException use) {
	        // hostConfig stays null, so the request is executed without a proxy below
	        LOGGER.error("Error converting service url '" + config.getServiceUrl() + "' to URI", use);
	    }
	      if (null == hostConfig) {
	          if (LOGGER.isDebugEnabled()) {
	              LOGGER.debug("Using super.executePostMethod: no host configuration found for " + config.getServiceUrl());
	          }
	          super.executePostMethod(config, httpClient, postMethod);
	      } else {
              if (LOGGER.isDebugEnabled()) {
                  LOGGER.debug("Using host configuration " + hostConfig.toString() + " to execute request for " + config.getServiceUrl());
              }
	          // The host configuration that carries the proxy is passed with the method.
	          httpClient.executeMethod(hostConfig, postMethod);
	      }
	}

	/**
     * Obtain the instance of the proxy selector used to determine whether the call
     * should be routed through a proxy or not.
     * @return ProxySelector
     */
    public ProxySelector getProxySelector() {
      return proxySelector;
    }

    /**
     * Set the instance of a proxy selector.
     * @param proxySelector
     */
    public void setProxySelector(ProxySelector proxySelector) {
      this.proxySelector = proxySelector;
    }

}
