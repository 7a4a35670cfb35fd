package com.ralnoro.svcs.data.caches.gemfire;

import javax.servlet.ServletContext;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.web.context.ServletContextAware;

/**
 * This class is used by a {@link GemFireBasedMap} instance to grab the Spring <code>ApplicationContext</code> and
 * the servlet context
 * 
 * 
 */

/**
 * Provide access to the application context
 * 
 * @pre $none
 * @post $none
 * @invariant none
 * @threadsafe none
 */
public class ApplicationContextProvider implements ApplicationContextAware, ServletContextAware {
  /**
   * The fields are static, so the last provider bean created wins and every GemFireBasedMap in the
   * class loader sees the same values.
   */
  private static ApplicationContext ctx = null;
  private static String servletContext = null;
  private static String gemfireRegionName = "sas_gemfire_region";

  /**
   * Gets the applicationContext.
   * 
   * 
   * 
   * @return ApplicationContext instance
   */
  public static ApplicationContext getApplicationContext() {
    return ctx; // $codepro.audit.disable returnValueCheck
  }

  public static String getServletContext() {
    return servletContext; // $codepro.audit.disable returnValueCheck
  }

  public void setServletContext(ServletContext ctx) {
    // Drops the leading slash of the context path, e.g. "/app" becomes "app"; a root context path
    // of "" is kept as the empty string.
    String path = ctx.getContextPath();
    servletContext = path.startsWith("/") ? path.substring(1) : path;
  }

  @Override
  public void setApplicationContext(ApplicationContext ctx) throws BeansException {
    ApplicationContextProvider.ctx = ctx;
  }

  public static String getGemfireRegionName() {
    return ApplicationContextProvider.gemfireRegionName;
  }

  /**
   * Overrides the default region name for the gemfire region. This is the region name used as the
   * parent region name for all regions based on the GemFire cache implementation. There is no
   * reason to change this, but if you want to do so you can.
   * 
   * @param name Name of the region to search for or create.
   * @throws BeansException
   */
  public void setGemfireRegionName(String name) throws BeansException {
    // Writes a static field, so the new name applies to every reader, including beans processed
    // before this setter ran.
    ApplicationContextProvider.gemfireRegionName = name;
  }

}
