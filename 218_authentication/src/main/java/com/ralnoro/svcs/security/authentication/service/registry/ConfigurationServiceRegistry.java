/*
 * Keeps the CAS service registry as an in-memory map from URL pattern to registered service,
 * filled with wildcard URL patterns that CAS will accept. The constructor seeds the fixed system
 * URLs; loadServices then reads the perform-check setting and, when checking is on, adds patterns
 * built from every application registration, the configured allow list, discovered streaming URLs
 * and development-mode hosts, then asks the services manager to reload. Every addition goes
 * through addUrl and the synchronized save, which assigns ids and replaces any entry with the same
 * pattern. The application name that selects settings comes from the servlet context after
 * injection, or later from ClientApplicationNameHolder.
 */
package com.ralnoro.svcs.security.authentication.service.registry;

import com.ralnoro.framework.commons.holders.ClientApplicationNameHolder;
import com.ralnoro.framework.services.config.dao.ServiceURL;
import com.ralnoro.framework.services.config.dao.ServiceURLDAO;
import com.ralnoro.svcs.config.client.ApplicationRegistration;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.config.client.SiteConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.servlet.ServletContext;

import org.apache.log4j.Logger;
import org.jasig.cas.services.RegisteredService;
import org.jasig.cas.services.RegisteredServiceImpl;
import org.jasig.cas.services.ReloadableServicesManager;
import org.jasig.cas.services.ServiceRegistryDao;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.context.ServletContextAware;

/**
 * CAS service registry whose allowed service URLs are built from the
 * configuration service.
 */
public class ConfigurationServiceRegistry
      implements ServiceRegistryDao,
                 ServletContextAware
{
   private static final Logger logger = Logger.getLogger( ConfigurationServiceRegistry.class );

   /**
    * Whether service URLs are checked at all. Checking is performed when the
    * setting is absent.
    */
   private static final String PERFORM_CHECK = "ServiceUrl.PerformCheck";

   /**
    * Value should be a comma-delimited set of wildcard strings specifying the cas service names.
    *
    */
   private static final String ALLOW_URLS = "ServiceUrl.Allowed";

   /**
    * These URLs should always be allowed.
    */
   private static final Set<String> SYSTEM_URLS =
         new HashSet<String>( Arrays.asList(
               "http://com.ralnoro.svcs.authentication.helper.SpringSecurityContextFactory",
               "http://LazySecurityContext",
               "http://tgt.keepali.ve",
               "http://tgt.keepalive"
               ) );

   /**
    * Source of registrations and settings; set once by the constructor.
    */
   private ConfigurationServiceInterface configurationService;

   /**
    * Name whose settings are read; null means it is looked up from ClientApplicationNameHolder,
    * and once found it is kept for later loads.
    */
   private String currentApplicationName;

   private ServletContext servletContext;

   /**
    * Keyed by the URL pattern (service id), so adding the same pattern twice keeps one entry; the
    * whole map is swapped for an empty one when checking is switched off.
    */
   private Map<String, RegisteredService> registeredServices = new HashMap<String, RegisteredService>( 40 );

   private ReloadableServicesManager servicesManager;

   private ServiceURLDAO serviceUrlDao;

   @Autowired
   public ConfigurationServiceRegistry( final ConfigurationServiceInterface configurationService )
   {
      this.configurationService = configurationService;

      // Seeded before any loadServices call, so the fixed URLs are registered even if
      // configuration loading never runs; starting from the empty map they get ids 0 to 3.
      for( String url : SYSTEM_URLS )
      {
         addUrl( url );
      }
   }

   @Autowired( required = false )
   public void setServiceURLDAO( ServiceURLDAO serviceUrlDao ) {
      this.serviceUrlDao = serviceUrlDao;
   }

   @Autowired
   public void setServicesManager( final ReloadableServicesManager servicesManager )
   {
      this.servicesManager = servicesManager;
   }

   public void setApplicationName( String currentApplicationName )
   {
      this.currentApplicationName = currentApplicationName;
   }

   public void setServletContext( ServletContext servletContext )
   {
      this.servletContext = servletContext;
   }

   ServletContext getServletContext()
   {
      return servletContext;
   }

   /**
    * Loads service urls based on configuration entries.
    *
    * @return false if no URLs should be loaded
    */
   boolean loadConfigServiceEntries()
   {
      SiteConfiguration configuration = getCurrentConfiguration();

      String property = null;
      // Checking stays on when the configuration or the property is missing; a present value turns
      // it off unless it parses as true ignoring case, so "yes" disables checking.
      boolean performCheck = true;

      if( null != configuration &&
          null != ( property =
                configuration.getConfigurationProperty( PERFORM_CHECK ) ) )
      {
         performCheck = Boolean.parseBoolean( property );

         if( logger.isDebugEnabled() )
         {
            logger.debug( "Found value " + property + " for " + PERFORM_CHECK
                  + " in configuration settings" );
         }
      }
      else if( logger.isDebugEnabled() )
      {
         logger.debug( "Performing check by default since no " + PERFORM_CHECK + " setting was present in configuration settings" );
      }

      if( !performCheck )
      {
         logger.debug( "Not performing check as configured in configuration service." );
         // Replacing the map drops every entry, system URLs included, so the registry is empty
         // until something is added again.
         registeredServices = new HashMap<String, RegisteredService>( 40 );
         return false;
      }

      // Entries are only added here, never removed, so patterns from earlier loads stay registered
      // beside the new ones.
      for( String url : getDefaultUrls() )
      {
         addUrl( url );
      }

      for( String url : getConfiguredUrls( configuration ) )
      {
         addUrl( url );
      }

      return true;
   }

   /**
    * If the serviceUrlDao is null, do nothing.
    * Otherwise, we need to find all URLs for the com.ralnoro.svcs.content.streaming.spi.StreamSupportService-jcrStreamingFile service and add those to the registry
    */
   void loadServiceUrlDaoEntries() {
      // The DAO is optionally autowired; without one no discovered URLs are added.
      if( null == serviceUrlDao ) {
         if( logger.isDebugEnabled() ) {
            logger.debug( "Skipping loading services from ServiceURLDAO since one is not available" );
         }
         return;
      }

      ServiceURL request = new ServiceURL();
      request.setService( "com.ralnoro.svcs.content.streaming.spi.StreamSupportService-jcrStreamingFile" );

      List<ServiceURL> response = serviceUrlDao.getServiceURLsForService( request );

      boolean debug = logger.isDebugEnabled();

      if( debug ) {
         logger.debug( "Got " + response.size() + " autodiscovered URLs for /sas/auto/stream/:com.ralnoro.svcs.content.streaming.spi.StreamSupportService-jcrStreamingFile" );
      }
      for( ServiceURL discoveredUrl : response ) {
         if( debug ) {
            logger.debug( "Adding url from auto discovered services: " + discoveredUrl );
         }

         String url = discoveredUrl.getServletContext();
         if( !StringUtils.hasText( url ) ) {
            logger.warn( "Skipping blank url" );
            continue;
         }

         if( !url.endsWith( "/" ) ) {
            url += "/";
         }
         url += "**";
         addUrl( url );
      }
   }

   /**
    * If -Dsas.development.mode is set to true then add urls for localhost and the vendor domain.
    */
   void loadDevelopmentModeEntries() {
      // Boolean.getBoolean reads a JVM system property, not a configuration setting, so this is
      // switched on with a -D flag when the JVM starts.
      if( Boolean.getBoolean( "sas.development.mode" ) ) {
         addUrl( "http*://localhost/**" );
         addUrl( "http*://localhost:*/**" );
         addUrl( "http*://vendor.example/**" );
         addUrl( "http*://vendor.example:*/**" );
         addUrl( "http*://*.vendor.example/**" );
         addUrl( "http*://*.vendor.example:*/**" );
      }
   }

   public void loadServices()
   {
      if( logger.isDebugEnabled() )
      {
         logger.debug( "Loading services" );
      }

      // Order matters: this step decides whether checking is on and empties the map when it is
      // off, so the two later loaders only run when it returned true.
      boolean performCheck = loadConfigServiceEntries();


      // If we are supposed to perform checks then check for services in the services registry and dev mode.
      if( performCheck ) {
         loadServiceUrlDaoEntries();
         loadDevelopmentModeEntries();
      }

      // The reload also runs when checking is off, so the manager is refreshed after the map was
      // emptied as well as after it was filled.
      if( null != servicesManager )
      {
         servicesManager.reload();
      }
      else
      {
         logger.warn( "Could not reload services manager since it was null" );
      }
   }

   Set<String> getConfiguredUrls( final SiteConfiguration configuration )
   {
      final String value = configuration.getConfigurationProperty( ALLOW_URLS );

      if( logger.isDebugEnabled() )
      {
         logger.debug( "Configuration service has " + ALLOW_URLS + " value: " + value );
      }

      // A null, empty or whitespace-only value yields no patterns; otherwise the value is split on
      // commas and duplicates collapse into one.
      if( !StringUtils.hasText( value ) )
      {
         return Collections.emptySet();
      }

      return StringUtils.commaDelimitedListToSet( value );
   }

   /**
    * Get a set of default urls based on the application registrations in the configuration service
    */
   Set<String> getDefaultUrls()
   {
      final List<ApplicationRegistration> registrations = configurationService.getRegistrations();

      // Sized for two patterns per registration.
      final Set<String> urls = new HashSet<String>( registrations.size() * 2 );

      for( ApplicationRegistration registration : registrations )
      {
         urls.addAll( getUrls( registration ) );
      }

      return urls;
   }

   /**
    * Get a set of urls for this registration.
    */
   Set<String> getUrls( ApplicationRegistration registration )
   {
      final Set<String> urls = new HashSet<String>( 2 );

      // Both the external and the internal address of each registration are added, so a service
      // URL reached through either one is accepted.
      urls.addAll( getUrls(
            registration.getExternalProtocol(),
            registration.getExternalHost(),
            registration.getExternalPort(),
            registration.getExternalContext() ) );

      urls.addAll( getUrls(
            registration.getProtocol(),
            registration.getHost(),
            registration.getPort(),
            registration.getContext() ) );

      // Registrations whose names match these prefixes get one extra pattern on the internal
      // protocol, host and port: the whole host root for the first, a fixed context path for the
      // second.
      if( registration.getName().matches( "^DP-SAS-Environment-Manager.*" ) ) {
         urls.addAll( getUrls(
               registration.getProtocol(),
               registration.getHost(),
               registration.getPort(),
               "/" ) );
      }
      else if( registration.getName().matches( "^Web Infra Platfrm ClntAccss.*" ) ) {
         urls.addAll( getUrls(
               registration.getProtocol(),
               registration.getHost(),
               registration.getPort(),
               "/SASContentServer" ) );
      }

      return urls;
   }

   /**
    * Get the urls required for this combination of protocol, host, port, and context
    */
   Set<String> getUrls( final String protocol,
                        final String host,
                        final int port,
                        final String context )
   {
      final Set<String> urls = new HashSet<String>( 2 );

      // Protocol and host are lowercased, but the context keeps its case.
      final StringBuilder sb = new StringBuilder( protocol.toLowerCase( Locale.ENGLISH ) );
      sb.append( "://" );
      sb.append( host.toLowerCase( Locale.ENGLISH ) );

      final StringBuilder contextBuilder = new StringBuilder( context.length() );
      if( !context.startsWith( "/" ) )
      {
         contextBuilder.append( '/' );
      }
      contextBuilder.append( context );

      if( !context.endsWith( "/" ) )
      {
         contextBuilder.append( '/' );
      }
      contextBuilder.append( "**" );

      if( 80 == port && "http".equals( protocol ) ||
          443 == port && protocol.equals( "https" ) )
      {
         // Put in a string without port
         urls.add( sb.toString() + contextBuilder.toString() );
      }

      // The form with an explicit port is added for every port, including defaults.
      sb.append( ':' );
      sb.append( port );
      sb.append( contextBuilder );

      urls.add( sb.toString() );

      return urls;
   }

   /**
    * Use the configured application name, or else the base application name from
    * the ClientApplicationNameHolder, to retrieve settings. Otherwise, use the site
    * configuration as a fallback.
    */
   SiteConfiguration getCurrentConfiguration()
   {
      SiteConfiguration configuration = null;

      // Without a configuration service an empty SiteConfiguration is returned, so callers still
      // get an object to query.
      if( null == configurationService )
      {
         logger.warn( "No configuration service configured. Cannot obtain site settings." );
         return new SiteConfiguration();
      }

      if( null == currentApplicationName )
      {
         // Stored in the field, so later loads skip the holder once a name has been found.
         currentApplicationName = ClientApplicationNameHolder.getBaseApplicationName();
      }

      if( null == currentApplicationName )
      {
         if( logger.isDebugEnabled() )
         {
            logger.debug( "Could not determine current application name. Using site configuration." );
         }
         configuration = configurationService.getSiteConfiguration();
      }
      else
      {
         // Per-application settings are wrapped in a fresh SiteConfiguration so callers see the
         // same type as the site fallback.
         configuration = new SiteConfiguration();
         configuration.setConfiguration( configurationService.getSettings( currentApplicationName ) );
      }

      return configuration;
   }

   /**
    * Runs after injection and relies on the servlet context already being set; the
    * application-name init parameter wins over the context's display name, and if both are null
    * any name set earlier is kept for getCurrentConfiguration to use or fill.
    */
   @PostConstruct
   void initAppNameFromServletContext()
   {
      String applicationName = null;
      ServletContext servletContext = getServletContext();

      if( null != servletContext )
      {
         applicationName = servletContext.getInitParameter( "application-name" );

         if( null == applicationName )
         {
            applicationName = servletContext.getServletContextName();
         }

         if( null != applicationName )
         {
            if( logger.isDebugEnabled() )
            {
               logger.debug( "Setting application name from servlet context init parameter application-name to " +  applicationName );
            }
            setApplicationName( applicationName );
         }
      }
   }

   /**
    * Simple method to add a string URL to the services registry
    * 
    * @param url url to add to CAS service registry
    */
   public void addUrl( final String url )
   {
      if( logger.isDebugEnabled() )
      {
         logger.debug( "Adding URL " + url );
      }

      final RegisteredServiceImpl service =
            new RegisteredServiceImpl();
      // Each pattern becomes an enabled, SSO-enabled service that may proxy, ignores attributes
      // and does not allow anonymous access.
      service.setAllowedToProxy( true );
      service.setAnonymousAccess( false );
      service.setEnabled( true );
      service.setIgnoreAttributes( true );
      service.setServiceId( url );
      service.setSsoEnabled( true );

      // Goes through save so the new service gets an id and replaces any entry with the same
      // pattern.
      this.save( service );
   }

   public synchronized RegisteredService save( RegisteredService registeredService )
   {
      // Only RegisteredServiceImpl instances still holding id -1 get an id: a new pattern takes
      // the current map size, such as 4 after the four system URLs, while a pattern already
      // present reuses its old id, so re-adding it on a reload keeps the id stable.
      if( registeredService.getId() == -1L
          && registeredService instanceof RegisteredServiceImpl )
      {
         long newId = registeredServices.size();
         if( registeredServices.containsKey( registeredService.getServiceId() ) )
         {
            newId = registeredServices.get( registeredService.getServiceId() ).getId();
         }

         if( logger.isDebugEnabled() )
         {
            logger.debug( "Setting id " + newId + " for registered service " + registeredService.getServiceId() );
         }

         ( ( RegisteredServiceImpl )registeredService ).setId( newId );
      }

      // Returns the entry previously stored under this pattern, or null for a new one, rather than
      // the saved service.
      return registeredServices.put( registeredService.getServiceId(), registeredService );
   }

   public synchronized boolean delete( RegisteredService registeredService )
   {
      // Matched by URL pattern, not numeric id; true only when an entry was present.
      return null != registeredServices.remove( registeredService.getServiceId() );
   }

   public synchronized List<RegisteredService> load()
   {
      // A copy, so callers can iterate it while the map changes.
      return new ArrayList<RegisteredService>( registeredServices.values() );
   }

   public synchronized RegisteredService findServiceById( long id )
   {
      // Linear scan over all entries; returns the first service with this id, or null when none
      // has it.
      for( RegisteredService service : registeredServices.values() )
      {
         if( id == service.getId() )
         {
            return service;
         }
      }

      return null;
   }
}
