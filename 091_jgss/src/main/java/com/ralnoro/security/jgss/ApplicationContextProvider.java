package com.ralnoro.security.jgss;

import com.gemstone.gemfire.cache.Region;

import java.net.URL;
import java.util.Map;

import javax.servlet.ServletContext;

import org.ietf.jgss.GSSCredential;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.web.context.ServletContextAware;

/**
 * Spring injects into an instance, but every field is static, so the last bean set wins for the
 * whole class loader and all static getters read that shared state.
 */
public class ApplicationContextProvider implements ApplicationContextAware, ServletContextAware
{
    /**
     * Stays null until Spring calls setApplicationContext; every cache getter below dereferences
     * it and throws NullPointerException before then.
     */
    private static ApplicationContext ctx = null;
    private static String servletContext = null;
    /**
     * Defaults are used only when no bean-name setter is called; they must match bean names
     * present in the application context.
     */
    private static String gemfireRegionName = "gss_region";
    private static String gemfireLocalRegionName = "gss_local_region";

    /**
     * Returns the application context reference stored in the
     * <code>ApplicationContextProvider</code> class.
     * 
     * @return application context
     */
    public static ApplicationContext getApplicationContext()
    {
        return ctx;
    }
    
    /**
     * Get the name of the application/context
     * 
     * @return servlet context
     */
    public static String getServletContext()
    {
        return servletContext;
    }
    
    /**
     * Implementation of <code>ServletContextAware</code> interface. Stores the context path,
     * without its leading slash, in the <code>ApplicationContextProvider</code> class.
     * 
     * @param ctx servlet context
     */
    public void setServletContext(ServletContext ctx)
    {
        // The context path is empty for the root web application, leaving servletContext as an
        // empty string rather than null.
        servletContext = ctx.getContextPath(); 
        if (servletContext.startsWith("/")) {
            servletContext = servletContext.substring(1);
        }
    }
    
    /**
     * Implementation of <code>ApplicationContextAware</code> interface. Stores application context reference 
     * in the <code>ApplicationContextProvider</code> class.
     * 
     * @param ctx application context
     * @throws BeansException
     */
    public void setApplicationContext(ApplicationContext ctx) throws BeansException
    {
        ApplicationContextProvider.ctx = ctx;
    }

    /**
     * Retrieve gemfire region name.
     * 
     * @return gemfire region name
     */
    public static String getGemfireRegionName()
    {
        return gemfireRegionName;
    }
    
    /**
     * Set the name of the gemfire region.
     * 
     * @param name gemfire region name
     * @throws BeansException
     */
    public void setGemfireRegionName(String name) throws BeansException
    {
        gemfireRegionName = name;
    }
    
    /**
     * Set the name of the distributed cache.
     * 
     * @param name distributed cache bean name
     */
    public void setDistributedCacheBeanName(String name)
    {
        // Alias for the property name used in bean configuration; it writes the same static field
        // as setGemfireRegionName.
        setGemfireRegionName(name);
    }

    /**
     * Retrieve local gemfire region name.
     * 
     * @return local gemfire region name
     */
    public static String getGemfireLocalRegionName()
    {
        return gemfireLocalRegionName;
    }
    
    /**
     * Set the name of the local gemfire region.
     * 
     * @param name local gemfire region name
     * @throws BeansException
     */
    public void setGemfireLocalRegionName(String name) throws BeansException
    {
        gemfireLocalRegionName = name;
    }

    /**
     * Set the name of the local cache.
     * 
     * @param name local cache bean name
     */
    public void setLocalCacheBeanName(String name)
    {
        // Alias for setGemfireLocalRegionName; both write the same static field.
        setGemfireLocalRegionName(name);
    }
    
    /**
     * Retrieves the configured Gemfire region mapping users to delegation token URLs.
     * @return the Gemfire region
     */
    public static Region<String,URL> getGemfireRegion()
    {
        // Unchecked cast: a bean of another type under this name fails with ClassCastException
        // here, and wrong generic types surface only where entries are read.
        return (Region<String,URL>) ctx.getBean(gemfireRegionName);
    }
    
    /**
     * Retrieves the configured Gemfire region for kerberos ticket delegation.
     * @return the Gemfire region
     */
    public static Region<String,GSSCredential> getGemfireLocalRegion()
    {
        return (Region<String,GSSCredential>) ctx.getBean(gemfireLocalRegionName);
    }
    
    /**
     * Retrieves the distributed in-memory cache.
     * @return a Map to the in-memory cache
     */
    public static Map<String,URL> getDistributedCache()
    {
        // Looks up the same bean as getGemfireRegion, only typed as Map, so a plain Map such as
        // SameServerGSSCache can serve as the distributed cache.
        return (Map<String,URL>) ctx.getBean(gemfireRegionName);
    }

    /**
     * Retrieves the local in-memory cache.
     * @return a Map to the in-memory cache
     */
    public static Map<String,GSSCredential> getLocalCache()
    {
        // Looks up the same bean as getGemfireLocalRegion, typed as Map.
        return (Map<String,GSSCredential>) ctx.getBean(gemfireLocalRegionName);
    }

}
