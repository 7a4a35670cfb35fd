/*
 * Collects application information from the Spring container: the container passes each bean
 * through postProcessAfterInitialization, and any bean implementing ApplicationInformationProvider
 * has its map stored and logged. Each provider found replaces the stored map, so with several
 * providers the last one processed wins. On the first ContextRefreshedEvent the stored map is
 * checked, and its absence is logged as an error. getApplicationInformation returns whatever map
 * is stored, which may be null.
 */
package com.ralnoro.svcs.config.impl;

import com.ralnoro.svcs.config.client.ApplicationInformationService;
import com.ralnoro.svcs.config.server.ApplicationInformationProvider;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;

/**
 * A component which detects {@link ApplicationInformationProvider} beans as they are
 * initialized and exposes the name-value pairs of the last one detected.
 */

public class ApplicationInformationServiceImpl implements ApplicationInformationService, BeanPostProcessor,
        ApplicationListener<ContextRefreshedEvent> {

    private static final Log log = LogFactory.getLog(ApplicationInformationServiceImpl.class);

    /**
     * Null until a provider is processed, and null again if the last provider processed returned
     * null.
     */
    private Map<String, String> appInfo;
    /**
     * Makes the missing-provider check run on the first refresh event only, because later refresh
     * events would repeat the same error logging.
     */
    private boolean initialized = false;

    @Override
    public Map<String, String> getApplicationInformation() {
        return appInfo;
    }

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
        // Tests the bean's runtime class, so any class that implements the interface is matched.
        if (ApplicationInformationProvider.class.isAssignableFrom(bean.getClass())) {
            if (log.isInfoEnabled()) {
                log.info("Detected Application Information Service Provider " + beanName);
            }
            ApplicationInformationProvider asp = (ApplicationInformationProvider) bean;
            // Overwrites any map stored from an earlier provider, even when this provider returns
            // null.
            this.appInfo = asp.getApplicationInformation();
            if (null != appInfo) {
                for (String key : appInfo.keySet()) {
                    if (log.isInfoEnabled()) {
                        log.info("   " + key + " = " + appInfo.get(key));
                    }
                }
            } else {
                log.warn("   ***No application information provided from the provider.  I know, right?***");
            }
        }
        // Returns the original bean unchanged, so the container keeps using that same instance.
        return bean;
    }

    /**
     * {@inheritDoc}
     * <p>
     * This implementation returns the passed in bean as-is.
     */
    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
        return bean;
    }

    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {
        if (!initialized) {
            initialized = true;
            // Null here means either no provider bean was processed before the refresh, or the
            // last one returned no information.
            if (appInfo == null) {
                // put some really in-your-face error logging here -- this is a serious problem
                log.error("No application information provider was not found for this deployment.  Check your spring config.");
                log.error("No application information provider was not found for this deployment.  Check your spring config.");
                log.error("No application information provider was not found for this deployment.  Check your spring config.");
            }
        }
    }
}
