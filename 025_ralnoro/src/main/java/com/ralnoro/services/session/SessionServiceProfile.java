/*
 * Describes the session service to the service framework. The constructor hands the base class a
 * default init object, dependency interface names, the service interface and implementation class
 * names, a console view class name and further fixed arguments. Configurations come either from
 * parsing a DOM document or from a fresh default init object, and each is stamped with the given
 * name. Display strings and the default file name are read from resources.
 */
package com.ralnoro.services.session;

import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProfile;

import org.w3c.dom.Document;

final class SessionServiceProfile extends ServiceProfile
{

  private static final String USER_INTERFACE_CLASSNAME =
    "com.ralnoro.console.plugins.services.session.ServiceConfigurationView";

  SessionServiceProfile()
  {
    // Each conditional expression loads its class on first use and caches it in a static field, so
    // later constructions reuse the cached Class.
    super ( new SessionServiceInitObject(),
            7,
            new String[] {
              ( loggingServiceInterfaceClass == null ? loggingServiceInterfaceClass = classForName("com.ralnoro.services.logging.LoggingServiceInterface") : loggingServiceInterfaceClass ).getName(),
              ( userServiceInterfaceClass == null ? userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface") : userServiceInterfaceClass ).getName()},
            ( sessionServiceInterfaceClass == null ? sessionServiceInterfaceClass = classForName("com.ralnoro.services.session.SessionServiceInterface") : sessionServiceInterfaceClass ).getName(),
            ( sessionServiceClass == null ? sessionServiceClass = classForName("com.ralnoro.services.session.SessionService") : sessionServiceClass ).getName(),
            USER_INTERFACE_CLASSNAME , true);
  }

  public AbstractServiceComponentConfig createServiceComponentConfig(final String configName,
                                                                     final Document document) throws ServiceException
  {
    // Parsing is delegated to SessionServiceInitializer; the name is set afterwards because it
    // comes from the caller, not from the document.
    final AbstractServiceComponentConfig config =
      SessionServiceInitializer.parse ( document);

    config.setConfigName (configName);
    return config;
  }

  public AbstractServiceComponentConfig
    getDefaultServiceConfig ( final String configName ) throws ServiceException
  {
    // The default is a fresh init object with only its name set.
    final AbstractServiceComponentConfig config =
      new SessionServiceInitObject ();
    config.setConfigName (configName);
    return config;
  }

  protected String getDefaultFilename()
  {
    return RB.getStringResource( "SSP.serviceConfigFilename.txt" );
  }

  public String getServiceDisplayName()
  {
    return RB.getStringResource( "SSP.serviceName.txt" );
  }

  public String getServiceDisplayDescription()
  {
    return RB.getStringResource( "SSP.serviceDesc.txt" );
  }

  /**
   * Lazily filled caches read and written by the constructor's conditional expressions.
   */
  private static Class loggingServiceInterfaceClass, userServiceInterfaceClass,
    sessionServiceInterfaceClass, sessionServiceClass;

  /**
   * Converts ClassNotFoundException into the unchecked NoClassDefFoundError, keeping the cause, so
   * the call can be used inside the super() arguments without a checked exception.
   */
  final static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch(ClassNotFoundException e) {
      throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
    }
  }
}
