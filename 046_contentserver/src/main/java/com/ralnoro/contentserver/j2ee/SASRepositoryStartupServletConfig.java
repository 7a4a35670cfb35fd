package com.ralnoro.contentserver.j2ee;

import java.io.File;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* This class is a wrapper around javax.servlet.ServletConfig.
* The class intercepts the "repository-home" startup parameter and
* can override the startup options.
* <p>Use the "<code>sas.scs.repository.dir</code>" system property to override
* the repository location specified in the servlet configuration.
*/
public class SASRepositoryStartupServletConfig implements ServletConfig
{
   private static final Logger log = LoggerFactory.getLogger(SASRepositoryStartupServletConfig.class);
   
   ServletConfig config;
   
   public SASRepositoryStartupServletConfig(ServletConfig cfg)
   {
      config = cfg;
   }

   /* (non-Javadoc)
    * @see javax.servlet.ServletConfig#getInitParameter(java.lang.String)
    */
   public String getInitParameter(String name)
   {
      // Only the "repository-home" parameter can be overridden; every other name is passed
      // straight to the wrapped config.
      if ("repository-home".equals(name))
      {
         String reposDir = System.getProperty("sas.scs.repository.dir");
         if (reposDir!=null)
         {
            File rh = new File(reposDir);
            File cf = new File(rh,"repository.xml");
            // The override is used only when the directory and its repository.xml both exist;
            // otherwise a warning is logged and the configured value is used instead.
            if (!rh.exists() || !cf.exists())
            {
               log.warn("Repository home option invalid - '"+reposDir+"'");
            }
            else
            {
               log.info("Using repository home override - '"+reposDir+"'");
               return reposDir;
            }
         }
      }
      // Reached when no system property is set or the override is invalid, so an unset property
      // never hides the servlet's own setting.
      return config.getInitParameter(name);
   }

   /* (non-Javadoc)
    * @see javax.servlet.ServletConfig#getInitParameterNames()
    */
   public Enumeration getInitParameterNames()
   {
      return config.getInitParameterNames();
   }

   /* (non-Javadoc)
    * @see javax.servlet.ServletConfig#getServletContext()
    */
   public ServletContext getServletContext()
   {
      return config.getServletContext();
   }

   /* (non-Javadoc)
    * @see javax.servlet.ServletConfig#getServletName()
    */
   public String getServletName()
   {
      return config.getServletName();
   }

}
