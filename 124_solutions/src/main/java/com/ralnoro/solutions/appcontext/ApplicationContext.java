/*
 * Holds the configuration of one software component, keyed by a component name, and answers typed
 * questions about mail, encodings, locale, folder refresh intervals, product naming and build
 * details from it. initialize loads the properties and component info from the object cache, sets
 * the default locale, picks up the logging service and binds the instance into JNDI; every
 * property getter reads the loaded Properties, so initialize must have succeeded first. Version
 * details come from a component-specific class named in the properties, loaded reflectively, with
 * the shared Version class as fallback.
 */
package com.ralnoro.solutions.appcontext;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.solutions.Version;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.metadata.ConfigurationException;
import com.ralnoro.solutions.services.metadata.SoftwareComponentInfo;
import com.ralnoro.solutions.services.metadata.SoftwareComponentRegistry;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.Mail;
import com.ralnoro.solutions.util.NameKey;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * central configuration information object
 */
public class ApplicationContext implements Serializable {
  public static final String RB_KEY = "ApplicationContext.";
  /**
   * Resolved through the reflective lookup so the name matches the loaded class; it is the name
   * checked when deciding whether debug logging is on.
   */
  public static final String className = classForName("com.ralnoro.solutions.appcontext.ApplicationContext").getName();

  public static final String DEFAULT_MAIL_FROM_ADDRESS = "SAS.Solutions.Application",
                             DEFAULT_MAIL_ENCODING     = "UTF-8",
                             DEFAULT_MAIL_HTML         = "true",
                             DEFAULT_MAIL_SMTP_HOST    = "mailhost.mycompany.com",
                             DEFAULT_MAIL_ADDRESS      = "FirstName.LastName@mycompany.com";

  /**
   * Static, so the logging service and logger are shared by every instance; initialize replaces
   * them with ones for the runtime class of the instance being initialized.
   */
  protected static LoggingServiceInterface loggingService = null;
  protected static LoggerInterface logger = null;
  protected SoftwareComponentRegistry scr;
  protected Properties props;
  protected SoftwareComponentInfo componentInfo;
  protected String softwareComponentKey;
  /**
   * Set equal to the component key during initialize, giving callers one lock name per component.
   */
  protected String sessionLockName;

  /**
   * initialized turns true only after every step of initialize succeeds; a failed attempt leaves
   * it false so initialize can run again.
   */
  protected boolean initialized = false,
                    merged = false;
  protected Locale locale;
  protected String defaultAppName;

  public ApplicationContext() {
  }

  public ApplicationContext(String softwareComponentKey)
    throws ConfigurationException {
    initialize(softwareComponentKey);
  }

  /**
   * initialize default properties object.
   * @param softwareComponentKey used to retrieve settings for the application
   * @exception ConfigurationException
   */
  public void initialize(String softwareComponentKey)
    throws ConfigurationException {
    // Repeated calls return at once, so the first successful key stays and a later key on the same
    // instance is ignored.
    if (isInitialized()) return;

    if (softwareComponentKey==null)
      throw new ConfigurationException(RB.getString("ApplicationContext.no.software.component.txt"));
    else
      this.softwareComponentKey = softwareComponentKey;

    sessionLockName = softwareComponentKey;

    try {
      props = ObjectCacheFactory.getComponentConfiguration(softwareComponentKey);

      componentInfo = ObjectCacheFactory.getSoftwareComponentInfo(softwareComponentKey);

      // Must follow the property load, since the locale settings are read from props.
      setDefaultLocale();

      // init logging service
      loggingService = SASServicesFactory.getLoggingService();

      ApplicationContext.logger = ApplicationContext.loggingService.getLogger(this.getClass().getName());

      // make this ApplicationContext available through JNDI ...
      Context ctx = new InitialContext();
      // The key passes through NameKey.deblank before being placed between the fixed prefix and
      // the AppContext suffix; rebind replaces any object already bound under that name rather
      // than failing.
      String contextName = "sas/solutions/core/"+NameKey.deblank(softwareComponentKey)+"AppContext";
      logger.info(RB.formatString("ObjectCache.binding.txt","an ApplicationContext", contextName));
      ctx.rebind(contextName, this);

    } catch (Exception e) {
      e.printStackTrace();
      throw new ConfigurationException(RB.formatString(RB_KEY,softwareComponentKey,e.getMessage()));
    }

    initialized = true;
  }

  public boolean isInitialized() {
    return initialized;
  }

  public String getProperty(String p) {
    return props.getProperty(p);
  }

  public String getProperty(String p, String p2) {
    return props.getProperty(p,p2);
  }

  public void setProperty(String p, String p2) {
    props.setProperty(p,p2);
  }

  public Properties getPropertiesFile() {
    return props;
  }

  public String getTheme() {
    return props.getProperty("Default.Theme");
  }

  public String getMailFrom() {
    String from = props.getProperty("Email.DefaultFromValue");
    // The raw from value is passed, together with the host server name of the component, to
    // Mail.validateFrom, whose result is returned.
    from = Mail.validateFrom(from,getMailDomain());
    return from;
  }

  public String getMailHost() {
    String host = props.getProperty("Email.SMTPHost");
    return host;
  }

  public String getMailHTML() {
    String html = props.getProperty("Email.HTMLFormatFlag");
    return html;
  }

  public boolean isMailHTML() {
    // Compared case-insensitively; a missing property yields false.
    if ("true".equalsIgnoreCase(getMailHTML()))
      return true;
    return false;
  }

  public String getMailAdminEmail() {
    String admin = props.getProperty("Email.AdminEmailAddress");
    return admin;
  }

  public String getMailErrorNoticeList() {
    String list = props.getProperty("Email.ErrorNotificationList");
    return list;
  }

  public String getMailCharset() {
    String charset = props.getProperty("Email.Charset");
    return charset;
  }

  public String getEncodingIn() {
    String encode = props.getProperty("CharacterEncoding.Input");
    return encode;
  }

  public String getEncodingOut() {
    String encode = props.getProperty("CharacterEncoding.Output");
    return encode;
  }

  public void setDefaultLocale(Locale locale) {
    this.locale = locale;
  }

  public Locale getDefaultLocale() {
    return locale;
  }

  public LoggerInterface getLogger() {
    return logger;
  }

  /**
   * The name is cached in the instance on the first call, so the locale of that call decides the
   * result for all later calls; a missing resource is logged and replaced by a fixed literal.
   */
  private String getDefaultAppName(Locale locale) {
    if (defaultAppName != null) return defaultAppName;
    try {
      defaultAppName = RB.getString("product.name.txt", locale);
    } catch (MissingResourceException e) {
      SASServicesFactory.logException(e);
      defaultAppName = "SAS Solutions Services";
    }
    return defaultAppName;
  }

  public String getApplicationName(Locale locale) {
    return getApplicationName(locale, null);
  }

  /**
   * Looks up product.name.txt in the bundle named by WebApp.Resources, loaded through the class
   * loader of obj, or of this context when obj is null, so a web application can supply its own
   * bundle. No configured bundle, or a missing bundle or key, falls back to the cached default
   * name.
   */
  public String getApplicationName(Locale locale, Object obj) {
    String prodName = null;
    String appBundle = getAppBundle();

    if (appBundle != null) {
      try {
        if (obj == null) obj = this;
        ClassLoader cl = obj.getClass().getClassLoader();
        prodName = (ResourceBundle.getBundle(appBundle, locale, cl))
            .getString("product.name.txt");
      } catch (MissingResourceException e) {
        prodName = null;
        if (SASServicesFactory.isDebugEnabled(className))
            SASServicesFactory.logException(e);
      }
    }

    if (prodName == null) {
      prodName = getDefaultAppName(locale);
    }

    return prodName;
  }

  public String getBuildDate() {
    return getBuildDate(null);
  }

  /**
   * Starts from the shared Version value, then, if Version.Class names a class, loads it through
   * the class loader of obj (of this context when obj is null) and calls its no-argument
   * getBuildDate reflectively. Each of the four reflective failures is logged and the shared
   * Version value is returned instead.
   */
  public String getBuildDate(Object obj) {
    String bDate = Version.getBuildDate();
    String versionclass = getVersionClass();

    if (versionclass != null) {
      try {
        if (obj == null) obj = this;
        ClassLoader cl = obj.getClass().getClassLoader();
        Class vclass = cl.loadClass(versionclass);
        Method bdmethod = vclass.getDeclaredMethod("getBuildDate", new Class[0]);
	// For a static getBuildDate the receiver passed to invoke is ignored, so the string argument
	// does not affect the call.
	bDate = (String) bdmethod.invoke(bDate, new Object[0]);
      } catch (ClassNotFoundException e) {
        SASServicesFactory.logException(e);
        bDate = Version.getBuildDate();
      } catch (NoSuchMethodException e) {
        SASServicesFactory.logException(e);
        bDate = Version.getBuildDate();
      } catch (IllegalAccessException e) {
        SASServicesFactory.logException(e);
        bDate = Version.getBuildDate();
      } catch (InvocationTargetException e) {
        SASServicesFactory.logException(e);
        bDate = Version.getBuildDate();
      }
    }

    return bDate;
  }

  public String getBuildVersion() {
    return getBuildVersion(null);
  }

  /**
   * Same reflective lookup as getBuildDate(Object), but for the getVersion method, with
   * Version.getVersion as fallback.
   */
  public String getBuildVersion(Object obj) {
    String bVersion = Version.getVersion();
    String versionclass = getVersionClass();

    if (versionclass != null) {
      try {
        if (obj == null) obj = this;
        ClassLoader cl = obj.getClass().getClassLoader();
        Class vclass = cl.loadClass(versionclass);
        Method bvmethod = vclass.getDeclaredMethod("getVersion", new Class[0]);
	bVersion = (String) bvmethod.invoke(bVersion, new Object[0]);
      } catch (ClassNotFoundException e) {
        SASServicesFactory.logException(e);
        bVersion = Version.getVersion();
      } catch (NoSuchMethodException e) {
        SASServicesFactory.logException(e);
        bVersion = Version.getVersion();
      } catch (IllegalAccessException e) {
        SASServicesFactory.logException(e);
        bVersion = Version.getVersion();
      } catch (InvocationTargetException e) {
        SASServicesFactory.logException(e);
        bVersion = Version.getVersion();
      }
    }

    return bVersion;
  }

  /**
   * Same reflective lookup for getProductTitle, with Version.getProductTitle as fallback.
   */
  public String getProductTitle(Object obj) {
    String pTitle = Version.getProductTitle();
    String versionclass = getVersionClass();

    if (versionclass != null) {
      try {
        if (obj == null) obj = this;
        ClassLoader cl = obj.getClass().getClassLoader();
        Class vclass = cl.loadClass(versionclass);
        Method ptmethod = vclass.getDeclaredMethod("getProductTitle", new Class[0]);
	pTitle = (String) ptmethod.invoke(pTitle, new Object[0]);
      } catch (ClassNotFoundException e) {
        SASServicesFactory.logException(e);
        pTitle = Version.getProductTitle();
      } catch (NoSuchMethodException e) {
        SASServicesFactory.logException(e);
        pTitle = Version.getProductTitle();
      } catch (IllegalAccessException e) {
        SASServicesFactory.logException(e);
        pTitle = Version.getProductTitle();
      } catch (InvocationTargetException e) {
        SASServicesFactory.logException(e);
        pTitle = Version.getProductTitle();
      }
    }

    return pTitle;
  }

  public String getAppBundle() {
    String appBundle = props.getProperty("WebApp.Resources");
    return appBundle;
  }

  public String getActionBundle() {
    String actionBundle = props.getProperty("WebApp.Actions");
    return actionBundle;
  }

  public String getVersionClass() {
    String versionclass = props.getProperty("Version.Class");
    return versionclass;
  }

  /**
   * Converts the configured seconds to milliseconds: "30" gives 30000, a missing value gives -1,
   * and zero or negative values pass through unchanged. A non-numeric value throws
   * NumberFormatException from parseInt.
   */
  public Integer getItemRefresh() {
    String refresh = props.getProperty("Folder.ItemRefresh");
    if (refresh==null) refresh = "-1";

    int retval = Integer.parseInt(refresh);
    if (retval>0) retval = retval*1000;

    return new Integer(retval);
  }

  /**
   * Same seconds-to-milliseconds conversion as getItemRefresh, for Folder.SubfolderRefresh.
   */
  public Integer getSubfolderRefresh() {
    String refresh = props.getProperty("Folder.SubfolderRefresh");
    if (refresh==null) refresh = "-1";
    int retval = Integer.parseInt(refresh);
    if (retval>0) retval = retval*1000;

    return new Integer(retval);
  }

  /**
   * Same seconds-to-milliseconds conversion as getItemRefresh, for Folder.TreeRefresh.
   */
  public Integer getTreeRefresh() {
    String refresh = props.getProperty("Folder.TreeRefresh");
    if (refresh==null) refresh = "-1";
    int retval = Integer.parseInt(refresh);
    if (retval>0) retval = retval*1000;

    return new Integer(retval);
  }

  public String getSoftwareComponentKey() {
    return softwareComponentKey;
  }

  /**
   * Starts from the JVM default locale and keeps it when both language and country are
   * "webserver", when either is missing, or when the language is empty. Otherwise the configured
   * pair, such as "fr" and "CA", becomes both this context's locale and, through
   * Locale.setDefault, the default for the whole JVM.
   */
  private void setDefaultLocale() {
    setDefaultLocale(Locale.getDefault());
    String language = props.getProperty("Locale.DefaultLanguage");
    String country  = props.getProperty("Locale.DefaultCountry");
    Locale defaultLocale = null;

    // use OS default locale
    if (("webserver".equalsIgnoreCase(language)) &&
        ("webserver".equalsIgnoreCase(country)))
      return;

    if ((language==null) || (country==null))
      return;

    if ("".equals(language))
      return;

    // create locale from properties settings
    defaultLocale = new Locale(language,country);

    if (defaultLocale == null)
      return;

    Locale.setDefault(defaultLocale);
    setDefaultLocale(defaultLocale);
  }

  public SoftwareComponentInfo getSoftwareComponentInfo() {
    return componentInfo;
  }

  public String getSessionLockName() {
    return sessionLockName;
  }

  /**
   * obtain default domain for email
   */
  public String getMailDomain() {
    // grab from component (component.HostServerName)
    return componentInfo.getHostServerName();
  }

  /**
   * Same reflective resolution as in the other base classes, turning ClassNotFoundException into
   * NoClassDefFoundError so it can run in a static field initializer.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
