package com.ralnoro.framework.services;

import com.ralnoro.framework.commons.holders.ClientApplicationNameHolder;

import javax.servlet.ServletContext;

import org.springframework.web.context.ServletContextAware;

/**
 * This configuration bean may be used to set the base application name used to
 * construct a fully qualified client application name.
 * 
 */
public class ClientApplicationNameInitializer implements ServletContextAware {

  /**
   * Falls back from the init parameter to the servlet context name, then to the context path; an
   * empty string counts as missing at every step.
   */
  public void setServletContext(ServletContext servletContext) {

    String appName = servletContext.getInitParameter("application-name");

    if (appName == null || appName.isEmpty()) {
      appName = servletContext.getServletContextName();
    }

    if (appName == null || appName.isEmpty()) {
      appName = servletContext.getContextPath();
    }

    // The holder is left untouched when all three sources are null or empty, since the context
    // path is empty for the root context.
    if (appName != null && !appName.isEmpty()) {
      ClientApplicationNameHolder.setBaseApplicationName(appName);
    }

  }
}
