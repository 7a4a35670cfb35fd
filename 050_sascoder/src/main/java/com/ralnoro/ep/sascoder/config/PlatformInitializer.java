/*
 * Spring WebApplicationInitializer that chooses a platform name, points the root Spring context at
 * that platform's XML file, starts the context, and then registers servlet listeners, filters and
 * servlets taken from beans in it. The platform defaults to "integrated". The webdms.platform
 * system property overrides that default, and a webdms.platform entry in config/config.properties
 * overrides both. Init parameters must be set before initWebApplicationContext runs, because
 * ContextLoader reads them while starting, and beans can be read only afterwards.
 */
package com.ralnoro.ep.sascoder.config;

import java.io.IOException;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.FilterRegistration;
import javax.servlet.MultipartConfigElement;
import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRegistration;
import javax.servlet.annotation.MultipartConfig;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.web.WebApplicationInitializer;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.ServletContextResource;

public class PlatformInitializer implements WebApplicationInitializer {

    /**
     * Bean names looked up after startup: a list of listener class names, a map of filters and a
     * map of servlets; a missing bean is ignored.
     */
    private final String _listenerListName = "platform-listeners";
    private final String _filterName = "platform-filters";
    private final String _servletMapName = "platform-servlets";
    private final Logger _logger = Logger.getLogger(this.getClass());

    @Override
    public void onStartup(ServletContext servletContext) throws ServletException {

        // default to an integrated system
        String platform = "integrated";

        try {
            // Under a security manager the property read may throw SecurityException; the default
            // then stays in place and startup continues.
            platform = System.getProperty("webdms.platform", platform);
        } catch (SecurityException ex) {
            _logger.info("webdms.platform property not found in sysem properties. Defaulting to integrated", ex);
        }

        try {
            // Read after the system property, so a value in this file wins; if the file can't be
            // loaded, the IOException is logged and the earlier value kept.
            ServletContextResource resource = new ServletContextResource(servletContext, "config/config.properties");
            Properties props = PropertiesLoaderUtils.loadProperties(resource);
            platform = props.getProperty("webdms.platform", platform);
        } catch (IOException ex) {
            _logger.info("webdms.platform property not found in config.properties. Defaulting to integrated", ex);
        }

        _logger.info("Using platform: " + platform);

        // Compared ignoring case; any other name selects
        // /WEB-INF/spring-config/platform-<name>.xml, so "integrated" gives
        // platform-integrated.xml.
        if ("wip".equalsIgnoreCase(platform)) {
            configureWip(servletContext);
        } else {
            configureGeneric(servletContext, platform);
        }

        // add custom listeners, filters and servlets
        ContextLoader loader = new ContextLoader();

        WebApplicationContext appContext = loader.initWebApplicationContext(servletContext);

        // spring is loaded, can get beans now
        // get listeners
        try {
            List<String> listeners = appContext.getBean(_listenerListName, List.class);
            if (null != listeners) {
                for (String typeName : listeners) {
                    servletContext.addListener(typeName);
                }
            }
        } catch (NoSuchBeanDefinitionException ex) {
            // nobody cares...
        }

        // get filters. Keys should not contain white space
        try {
            Map<String, Filter> filters = appContext.getBean(_filterName, Map.class);
            if (null != filters) {
                for (Map.Entry<String, Filter> bean : filters.entrySet()) {
                    String urlPattern = "/*";
                    String[] parts = bean.getKey().split(":");
                    String name = parts[0];
                    if (parts.length > 1) {
                        urlPattern = parts[1];
                    }
                    FilterRegistration.Dynamic dynamic = servletContext.addFilter(name, bean.getValue());
                    dynamic.addMappingForUrlPatterns(EnumSet.allOf(DispatcherType.class), true, urlPattern);
                }
            }
        } catch (NoSuchBeanDefinitionException ex) {
            // nobody cares...
        }

        // get servlets; the key is used as both name and url mapping
        try {
            Map<String, Servlet> servlets = appContext.getBean(_servletMapName, Map.class);
            if (null != servlets) {
                for (Map.Entry<String, Servlet> bean : servlets.entrySet()) {
                    // The key is both the servlet name and its URL mapping, so it must be a valid
                    // pattern such as "/upload"; a @MultipartConfig on the servlet class is copied
                    // into the registration.
                    ServletRegistration.Dynamic dynamic = servletContext.addServlet(bean.getKey(), bean.getValue());
                    if (bean.getValue().getClass().isAnnotationPresent(MultipartConfig.class)) {
                        dynamic.setMultipartConfig(new MultipartConfigElement(bean.getValue().getClass().getAnnotation(MultipartConfig.class)));
                    }
                    dynamic.addMapping(bean.getKey());
                }
            }
        } catch (NoSuchBeanDefinitionException ex) {
            // nobody cares...
        }
    }

    private void configureGeneric(ServletContext servletContext, String name) {
        String configPath = String.format("/WEB-INF/spring-config/platform-%s.xml", name);
        servletContext.setInitParameter(ContextLoader.CONFIG_LOCATION_PARAM, configPath);
    }

    /**
     * Besides selecting the wip config file, sets the init parameters ContextLoader uses to load a
     * parent context keyed config.context from classpath:beanRefContext.xml.
     */
    private void configureWip(ServletContext servletContext) {
        servletContext.setInitParameter("locatorFactorySelector", "classpath:beanRefContext.xml");
        servletContext.setInitParameter("parentContextKey", "config.context");

        configureGeneric(servletContext, "wip");
    }
}
