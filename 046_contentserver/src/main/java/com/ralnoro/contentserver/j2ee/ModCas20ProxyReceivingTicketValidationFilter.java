/*
 * Wraps the CAS ticket validation filter and starts it on the first request, handing it a config
 * view that computes casServerUrlPrefix and serverName. Those two values come from init parameters
 * or from the first request's address, and system properties can replace their scheme, host and
 * port. All other calls and parameters pass through to the container's config, which init stores
 * for doFilter to use.
 */
package com.ralnoro.contentserver.j2ee;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Enumeration;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.jasig.cas.client.validation.Cas20ProxyReceivingTicketValidationFilter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps the CAS validation filter so that the casServerUrlPrefix and serverName init parameters
 * can be overridden by system properties when the wrapped filter starts. Either parameter left
 * out is the address of the running application, as the first request came to it.
 */
public class ModCas20ProxyReceivingTicketValidationFilter implements Filter  {

    private Logger log = LoggerFactory.getLogger(ModCas20ProxyReceivingTicketValidationFilter.class);
    /**
     * Null until the first doFilter. Later requests reuse the same instance, and destroy forwards
     * only if one was made.
     */
    Cas20ProxyReceivingTicketValidationFilter filter = null;
    FilterConfig config;
    
    public void destroy() {
        if(filter != null)
            filter.destroy();

    }

    public void doFilter(ServletRequest request, ServletResponse response,
            FilterChain chain) throws IOException, ServletException {
        // Creation waits for a request because the defaults need its scheme, host and port, which
        // init does not have. The request kept by the config view is this first one.
        if(filter == null) {
            filter = new Cas20ProxyReceivingTicketValidationFilter();
            filter.init(new ModFilterConfig(request, config));
        }
        
        filter.doFilter(request, response, chain);
    }

    public void init(FilterConfig config) throws ServletException {
        this.config = config;
    }
    
    /**
     * Only the two CAS address parameters are computed here; every other lookup reads the stored
     * config unchanged.
     */
    class ModFilterConfig implements FilterConfig {
        FilterConfig config;
        ServletRequest request;
        
        public ModFilterConfig(ServletRequest r, FilterConfig c) {
            config = c;
            request = r;
        }
        
        public String getFilterName() {
            return config.getFilterName();
        }

        public String getInitParameter(String name) {
            if ("casServerUrlPrefix".equals(name)) {
                return getCasServerUrlPrefix();
            } else if ("serverName".equals(name)) {
                return getServerName();
            }
            return config.getInitParameter(name);
        }

        public Enumeration getInitParameterNames() {
            return config.getInitParameterNames();
        }

        public ServletContext getServletContext() {
            return config.getServletContext();
        }
        
        /*
         * Constructs casServerUrlPrefix based on system properties,
         * using casServerUrlPrefix, or else this application, as default
         */
        private String getCasServerUrlPrefix() {
            String orig = config.getInitParameter("casServerUrlPrefix");
            if (orig == null) {
                String context = ((HttpServletRequest) request).getContextPath();
                orig = getRequestServerName() + (context.length() == 0 ? "/" : context);
            }
            
            URI uri;
            try {
                uri = new URI(orig);
            } catch (URISyntaxException e) {
                // If the string is not a valid URI it is returned as is, and no system property is
                // applied.
                log.error("Failed to parse serverName");
                log.error(e.getMessage());
                return orig;
            }
    
            // Each part takes the system property when it is set, otherwise the URI's own part.
            // The port is "-1" when the URI has none.
            String scheme = getParameter("sas.scs.cas.scheme", uri.getScheme());
            String host   = getParameter("sas.scs.cas.host"  , uri.getHost());
            String port   = getParameter("sas.scs.cas.port"  , uri.getPort() + "");
    
            // A leading colon is stripped, so both ":8443" and "8443" work as property values.
            if(port.startsWith(":")) {
               port = port.substring(1);
            }
            
            // The default port for the scheme is dropped. For example, https with 443 gives no
            // port, while https with 8443 gives ":8443".
            if ("-1".equals(port) || ("80".equals(port) && "http".equals(scheme)) || ("443".equals(port) && "https".equals(scheme)) ) {
                port = "";
            } else {
                port = ":" + port;
            }

            String path = uri.getRawPath() == null ? "" : uri.getRawPath().replaceFirst("^/", "");
            String result = scheme + "://" + host + port + "/" + path;
            log.info("ModCas20ProxyReceivingTicketValidationFilter, casServerUrlPrefix="+result);
            return result;
        }

        /*
         * Constructs service name based on system properties,
         * using the serverName init parameter, or else the request's server, as default
         */
        private String getServerName() {
            String orig = config.getInitParameter("serverName");
            if (orig == null) {
                orig = getRequestServerName();
            }
            
            URI uri;
            try {
                uri = new URI(orig);
            } catch (URISyntaxException e) {
                log.error("Failed to parse serverName");
                log.error(e.getMessage());
                return orig;
            }
            
            String scheme = getParameter("sas.scs.svc.scheme", uri.getScheme());
            String host   = getParameter("sas.scs.svc.host"  , uri.getHost());
            String port   = getParameter("sas.scs.svc.port"  , uri.getPort() + "");
    
            if(port.startsWith(":")) {
               port = port.substring(1);
            }
            if ("-1".equals(port) || ("80".equals(port) && "http".equals(scheme)) || ("443".equals(port) && "https".equals(scheme)) ) {
                port = "";
            } else {
                port = ":" + port;
            }
            
            // Unlike the prefix, the service name carries no path, only scheme, host and optional
            // port.
            String result = scheme + "://" + host + port;
            log.info("ModCas20ProxyReceivingTicketValidationFilter, serverName="+result);
            return result;
        }
        
        /*
         * The scheme, host and port the request came to
         */
        private String getRequestServerName() {
            // The port is always included here. The callers drop it later when it is the scheme's
            // default.
            return request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort();
        }

        /*
         * Gets system property, returns default value if not found
         */
        private String getParameter(String name, String defValue) {
            // Only an unset property falls back to the default. A property set to an empty string
            // is used as is.
            String result = System.getProperty(name);
            if(result == null) {
                result = defValue;
            }
            return result;
        }
        
    }
    
    
}
