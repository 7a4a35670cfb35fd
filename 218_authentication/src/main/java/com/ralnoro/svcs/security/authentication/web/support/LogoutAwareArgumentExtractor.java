/*
 * Builds the service object for each incoming request. When a service parameter is present, it
 * wraps that service so ids match case-insensitively and single sign-out requests go to an
 * internal url. External-to-internal url pairs come from the configuration service's application
 * registrations and are loaded lazily into urlMap, so the configuration service must be set before
 * the first request.
 */
package com.ralnoro.svcs.security.authentication.web.support;

import com.ralnoro.svcs.config.client.Application;
import com.ralnoro.svcs.config.client.ApplicationRegistration;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

import org.jasig.cas.authentication.principal.SimpleWebApplicationServiceImpl;
import org.jasig.cas.authentication.principal.WebApplicationService;
import org.jasig.cas.web.support.AbstractSingleSignOutEnabledArgumentExtractor;

public class LogoutAwareArgumentExtractor extends AbstractSingleSignOutEnabledArgumentExtractor {

    ConcurrentHashMap<String, String> urlMap = new ConcurrentHashMap<String, String>();
    ConfigurationServiceInterface configService;

    public void setConfigurationService(ConfigurationServiceInterface svc) {
        this.configService = svc;
    }

    @Override
    protected WebApplicationService extractServiceInternal(final HttpServletRequest request) {
        // Runs on every request but loads only while the map is empty, so if no application has a
        // registration the configuration service is asked again each time.
        this.initializeUrlMap();

        SimpleWebApplicationServiceImpl delegate = SimpleWebApplicationServiceImpl.createServiceFrom(request,
                this.getHttpClientIfSingleSignOutEnabled());

        String originalService = request.getParameter("service");
        // Without a service parameter the plain service is returned, with no case-insensitive
        // matching and no logout redirection.
        if (null == originalService) {
            return delegate;
        }

        // map the external url of the service to its internal url for the logout request
        String logoutUrl = null;
        // The first external url found that prefixes the service is used; map iteration order is
        // unspecified when prefixes overlap. With external url A and internal url B, service
        // A/home becomes B/home. No match leaves logoutUrl null.
        for (Map.Entry<String, String> urls : urlMap.entrySet()) {
            String externalUrl = urls.getKey();
            if (originalService.startsWith(externalUrl)) {
                logoutUrl = originalService.replace(externalUrl, urls.getValue());
                break;
            }
        }

        return new LogoutAwareWebApplicationService(new CaseInsensitiveWebApplicationService(delegate),
                logoutUrl,
                this.getHttpClientIfSingleSignOutEnabled());
    }

    private synchronized void initializeUrlMap() {
        if (urlMap.isEmpty()) {
            List<Application> applications = configService.getApplications();
            for (Application application : applications) {
                ApplicationRegistration registration = application.getRegistration();
                if (null != registration) {
                    urlMap.put(registration.getExternalUrl(), registration.getUrl());
                }
            }
        }
    }
}
