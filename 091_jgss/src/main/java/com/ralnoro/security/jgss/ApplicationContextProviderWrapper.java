/*
 * Passes Spring's container callbacks and the cache bean names to one shared
 * ApplicationContextProvider. That provider keeps its state in static fields, so whatever this
 * bean receives becomes visible through the provider's static getters, which JGSSDelegation uses
 * to find its local and distributed caches.
 */
package com.ralnoro.security.jgss;

import javax.servlet.ServletContext;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.web.context.ServletContextAware;

public class ApplicationContextProviderWrapper implements ApplicationContextAware, ServletContextAware {
    /**
     * A single instance per class loader; each wrapper bean writes into the same static state.
     */
    private final static ApplicationContextProvider provider = new ApplicationContextProvider();

    public void setServletContext(ServletContext servletContext) {
        provider.setServletContext(servletContext);
    }

    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        provider.setApplicationContext(applicationContext);
    }

    public void setLocalCacheBeanName(String localCacheBeanName) {
        provider.setLocalCacheBeanName(localCacheBeanName);
    }

    public void setDistributedCacheBeanName(String distributedCacheBeanName) {
        provider.setDistributedCacheBeanName(distributedCacheBeanName);
    }

}
