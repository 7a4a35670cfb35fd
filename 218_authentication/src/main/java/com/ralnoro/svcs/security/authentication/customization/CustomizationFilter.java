/*
 * Servlet filter that runs once per request. It reads logon policy flags from the configuration
 * service's settings, publishes them as request attributes, and then continues the filter chain. A
 * logon URL is resolved either from a registered application named by the "_sasapp" parameter or
 * from a "sas_svcs_logon_LogonUrl" request parameter. That URL is published only when the policy
 * allows logging in again after logoff or timeout.
 */
package com.ralnoro.svcs.security.authentication.customization;

import com.ralnoro.svcs.config.client.ApplicationNotFoundException;
import com.ralnoro.svcs.config.client.ApplicationRegistration;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Properties;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.filter.OncePerRequestFilter;

public class CustomizationFilter extends OncePerRequestFilter
{
   /**
    * Injected through setConfigService and used on every request; if it is unset, doFilterInternal
    * fails.
    */
   private ConfigurationServiceInterface configService;

   public static final String DIRECTIVE_PARAM = "_directive";
   public static final String LOCALE_PARAM = "_locale";

   @Autowired
   public void setConfigService(ConfigurationServiceInterface configService)
   {
      this.configService = configService;
   }

   public String getLoginUrl(final HttpServletRequest request)
   {
      String appName = request.getParameter("_sasapp");
      // The application registration takes precedence. The raw URL parameter is consulted only
      // when "_sasapp" is absent.
      if (null != appName)
      {
         try
         {
            ApplicationRegistration appRegistration = configService
                  .getRegistration(appName);
            if (null == appRegistration)
               return null;
            String appUrl = appRegistration.getUrl();
            if (null == appUrl)
               return null;
            return appUrl;
         }
         catch (ApplicationNotFoundException e)
         {
            // logger is inherited from the Spring filter base class. An unknown application yields
            // no logon URL rather than an error page.
            logger.warn("Logon Manager is unable to determine the application URL: "
                  + e.getMessage());
            return null;
         }
      }
      else
      {
         // Unlike a registered application's URL, this value comes straight from the request, so
         // it is screened by checkLogonUrl.
         return checkLogonUrl(request.getParameter("sas_svcs_logon_LogonUrl"));
      }
   }

   private static String checkLogonUrl(final String url)
   {
      if (null == url)
         return null;
      try
      {
         String scheme = new URI(url.trim()).getScheme();
         if (null == scheme || "http".equalsIgnoreCase(scheme)
               || "https".equalsIgnoreCase(scheme))
         {
            return url;
         }
      }
      catch (URISyntaxException e)
      {
         return null;
      }
      return null;
   }

   @Override
   protected void doFilterInternal(final HttpServletRequest request,
         final HttpServletResponse response, final FilterChain chain)
         throws ServletException, IOException {
      // Settings are fetched on each request and the result is not checked for null.
      Properties props = configService.getSettings("Logon Manager 9.4");

      // parseBoolean is true only for "true", ignoring case, so any other stored value reads as
      // false. The logoff and timeout security messages and login from timeout default to true;
      // the other flags default to false.
      boolean displayLogonMessage = Boolean.parseBoolean(props.getProperty(
            "Policy.DisplayCustomLogonMessage", "false"));
      boolean displayLogoffMessage = Boolean.parseBoolean(props.getProperty(
            "Policy.DisplayCustomLogoffMessage", "false"));
      boolean logonFromLogoff = Boolean.parseBoolean(props.getProperty(
            "Policy.AllowUserLoginFromWebLogoff", "false"));
      boolean displayLogoffSecurityMessage = Boolean.parseBoolean(props
            .getProperty("Policy.DisplayLogoffSecurityMessage", "true"));
      boolean displayTimeoutSecurityMessage = Boolean.parseBoolean(props
            .getProperty("Policy.DisplayTimeoutSecurityMessage", "true"));
      boolean displayCustomTimeoutMessage = Boolean.parseBoolean(props
            .getProperty("Policy.DisplayCustomTimeoutMessage", "false"));
      boolean logonFromTimeout = Boolean.parseBoolean(props.getProperty(
            "Policy.AllowUserLoginFromWebTimeout", "true"));
      boolean logoffOnTimeout = Boolean.parseBoolean(props.getProperty(
            "Policy.LogoffOnTimeout", "false"));

      request.setAttribute("sas_svcs_logon_DisplayCustomLogonMessage",
            displayLogonMessage);
      request.setAttribute("sas_svcs_logon_DisplayCustomLogoffMessage",
            displayLogoffMessage);
      request.setAttribute("sas_svcs_logon_DisplayLogoffSecurityMessage",
            displayLogoffSecurityMessage);
      request.setAttribute("sas_svcs_logon_DisplayCustomTimeoutMessage",
            displayCustomTimeoutMessage);
      request.setAttribute("sas_svcs_logon_DisplayTimeoutSecurityMessage",
            displayTimeoutSecurityMessage);
      request.setAttribute("sas_svcs_logon_LogoffOnTimeout", logoffOnTimeout);

      // getLoginUrl runs even when neither login-again flag is set, so a lookup warning can still
      // be logged.
      String logonUrl = this.getLoginUrl(request);

      // For example, with login from logoff false, timeout left at its true default, and a URL
      // found, LogonUrl and LogonAgainFromTimeout are set but LogonAgain is not.
      if ((logonFromLogoff || logonFromTimeout) && null != logonUrl)
      {
         request.setAttribute("sas_svcs_logon_LogonUrl", logonUrl);
         if (logonFromLogoff)
         {
            request.setAttribute("sas_svcs_logon_LogonAgain", logonFromLogoff);
         }
         if (logonFromTimeout)
         {
            request.setAttribute("sas_svcs_logon_LogonAgainFromTimeout",
                  logonFromTimeout);
         }
      }

      // The chain always continues; this filter only adds attributes and never blocks a request.
      chain.doFilter(request, response);
   }

}
