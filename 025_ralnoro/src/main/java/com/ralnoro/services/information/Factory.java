/*
 * Turns source objects such as LDAP entities, CMetadata objects, DAV entities, or anything a
 * repository can key, into MetadataInterface wrappers. The factory is a lazily created singleton.
 * Its type map and plugin loader are filled by configure, either when a caller invokes it or on
 * first use from the information service found through DiscoveryService. processWithRepository
 * derives a key for the object, and getAction picks an action string from the type map by testing
 * each FactoryAction's filter. A "ctor" action loads the named class through the plugin loader and
 * constructs it around the object; otherwise a default wrapper is built. destroy clears the shared
 * state and drops the singleton, so the next getInstance starts unconfigured.
 */
package com.ralnoro.services.information;

import com.ralnoro.antlr.CommonAST;
import com.ralnoro.antlr.RecognitionException;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.metadata.Content;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntity;
import com.ralnoro.services.information.metadata.dav.DAVItem;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;
import com.ralnoro.services.information.rules.EvaluatorInterface;
import com.ralnoro.services.information.rules.ExpressionLexer;
import com.ralnoro.services.information.rules.ExpressionParser;
import com.ralnoro.services.information.rules.ExpressionTreeWalker;
import com.ralnoro.services.information.rules.ParseException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.text.Message;

import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class Factory {

  /**
   * Created on the first getInstance call and set back to null by destroy.
   */
  private static Factory _theInstance;

  /**
   * Maps a factory key (a prefix such as "ldap:" plus a lowercased type) to either one
   * FactoryAction or a List of them. configure copies only the top-level map, so the Lists inside
   * are the configuration's own objects.
   */
  private Map _TypeMap;

  /**
   * Set true only after configure has finished. getAction and processWithRepository check it to
   * configure lazily on first use.
   */
  private boolean _Configured = false;
  /**
   * Stays null when no logging service is found. The debug, info and warn helpers test for null
   * before use.
   */
  private LoggerInterface _Logger = null;

  /**
   * Created by configure; loadClass delegates to it, so class loading needs configure to have run
   * first.
   */
  private PluginLoader _pluginLoader = null;


  /**
   * Initial capacities for the lists of objects that path filters test.
   */
  private static final int TESTLIST_INIT = 16;

  private static final int LISTINIT_ONE = 1;


  /**
   * Class objects cached on first use through classForName, so each name is resolved only once.
   */
  static Class loggingServiceClass;
  static Class informationServiceClass;
  static Class objectClass;


  private Factory() {
  }


  /**
   * Builds the singleton on the first call, and again after destroy has cleared it.
   */
  public static Factory getInstance() {
    if (_theInstance == null)
      _theInstance = new Factory();
    return _theInstance;
  }


  /**
   * Finds a service implementing LoggingServiceInterface through DiscoveryService. A
   * RemoteException is printed and yields null, so callers must handle a null result; a
   * ServiceException propagates.
   */
  static LoggingServiceInterface getLogService() throws ServiceException {
    LoggingServiceInterface logService = null;
    try {
      logService = (LoggingServiceInterface) DiscoveryService.defaultInstance().findService(
        new ServiceTemplate(new Class[] { loggingServiceClass == null ? (loggingServiceClass = classForName("com.ralnoro.services.logging.LoggingServiceInterface")) : loggingServiceClass }, null));
    } catch (RemoteException e) {
      e.printStackTrace(System.out);
      logService = null;
    }
    return logService;
  }


  /**
   * Same lookup for the information service, except that a RemoteException is wrapped in a
   * ServiceException instead of returning null.
   */
  static InformationServiceInterface getInformationService() throws ServiceException {
    InformationServiceInterface informationService = null;
    try {
      informationService = (InformationServiceInterface) DiscoveryService.defaultInstance().findService(
        new ServiceTemplate(new Class[] {
          informationServiceClass == null ? (informationServiceClass = classForName("com.ralnoro.services.information.InformationServiceInterface")) : informationServiceClass }, null));
    } catch (RemoteException e) {
      e.printStackTrace(System.out);
      throw new ServiceException(e, e.getMessage());
    }
    return informationService;
  }


  /**
   * Empties the type map, releases the plugin loader and clears the singleton, so the next
   * getInstance returns a new, unconfigured factory.
   */
  void destroy() {
    _Logger = null;

    if (_TypeMap != null)
      _TypeMap.clear();

    if (_pluginLoader != null) {
      _pluginLoader.destroy();
      _pluginLoader = null;
    }

    _theInstance = null;
  }


  private boolean isDebug() {
    if ((_Logger != null) && _Logger.isDebugEnabled())
      return true;
    else
      return false;
  }


  /**
   * Synchronizing on the logger serializes writes from threads sharing this factory; the level
   * check comes first, so disabled messages never take the lock.
   */
  private void debug(String debugString) {
    if (isDebug()) {
      synchronized (_Logger) {
        _Logger.debug(debugString);
      }
    }

    return;
  }


  private boolean isInfo() {
    if ((_Logger != null) && _Logger.isInfoEnabled())
      return true;
    else
      return false;
  }


  private void info(String infoString) {
    if (isInfo()) {
      synchronized (_Logger) {
        _Logger.info(infoString);
      }
    }

    return;
  }


  /**
   * The root cause's stack trace is rendered into one string and logged as a single info entry.
   * The trace is built only when info is enabled.
   */
  private void infoException(Throwable throwable) {
    if (isInfo()) {
      Throwable rootCause = getRootCause(throwable);
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      rootCause.printStackTrace(pw);
      sw.flush();
      info(sw.toString());
    }

    return;
  }


  /**
   * The level is checked before the lock is taken, as in debug and info.
   */
  private void warn(String warnString) {
    if ((_Logger != null) && _Logger.isLevelEnabled(30000))
      synchronized (_Logger) {
        _Logger.warn(warnString);
      }
  }


  /**
   * Builds the root cause's trace even when warnings are off; warn then decides whether it is
   * written.
   */
  private void warnException(Throwable throwable) {
    Throwable rootCause = getRootCause(throwable);
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    rootCause.printStackTrace(pw);
    sw.flush();

    warn(sw.toString());
  }


  /**
   * Follows getCause until it is null or points back to the same throwable. For example, A caused
   * by B caused by C returns C, and an exception that is its own cause returns itself.
   */
  private Throwable getRootCause(Throwable throwable) {
    Throwable rootCause = throwable;

    while ((rootCause.getCause() != null) && !rootCause.equals(rootCause.getCause()))
      rootCause = rootCause.getCause();

    return rootCause;
  }


  /**
   * Gets a logger only while none is held, so reconfiguring keeps the existing logger. If the
   * plugin loader cannot be created, a RuntimeException is thrown and _Configured stays false,
   * which makes the next lookup try to configure again.
   */
  public void configure(Map types) {

    LoggingServiceInterface ls = null;
    try {
      ls = getLogService();
    } catch (ServiceException svcEx) {
      ls = null;
    }

    if (ls == null) {
      System.out.println(RB.getStringResource("Factory.nologserv.msg.txt"));
    } else if (_Logger == null)
      try {
        _Logger = ls.getLogger("com.ralnoro.services.information.Factory");
      } catch (RemoteException ex) {
        _Logger = null;
      }


    _TypeMap = new HashMap(types);
    try {
      _pluginLoader = PluginLoader.getInstance("sas.services.information.types");
    } catch (ServiceException e) {
      throw new RuntimeException(e);
    }
    _Configured = true;
  }


  public boolean isConfigured() {
    return _Configured;
  }


  /**
   * Returns the action string for a factory key, or null when the map has no entry or no action
   * matches. The key "tdi:com.x.Y" bypasses the map and configuration and yields "ctor::com.x.Y"
   * directly.
   */
  String getAction(String type, Object o, RepositoryInterface repos) throws ServiceException {

    if (type.startsWith("tdi:"))
      return new StringBuffer().append("ctor::").append(type.substring(4)).toString();

    // Lazy configuration. Any lookup failure is logged and reported as one "not configured"
    // ServiceException.
    if (!_Configured)
      try {
        InformationServiceInterface is = getInformationService();
        Map config = is.getFactoryConfig();
        configure(config);
      } catch (RemoteException rex) {
        warnException(rex);
        throw new ServiceException(RB.getStringResource("Factory.notconfig.ex.txt"));
      } catch (ServiceException t) {
        warnException(t);
        throw new ServiceException(RB.getStringResource("Factory.notconfig.ex.txt"));
      }

    try {
      if (isDebug())
        debug(Message.format(RB.getResources(), "Factory.getaction.msg.fmt", type));

      if (_TypeMap == null)
        return null;

      Object typeEntry = _TypeMap.get(type);
      if (typeEntry == null) {
        if (isDebug())
          debug(Message.format(RB.getResources(), "Factory.noaction.msg.fmt", type));
        return null;
      }

      Iterator it = null;
      // A single action is wrapped in a one-element list, so both entry shapes share the loop
      // below.
      if (typeEntry instanceof FactoryAction) {
        List list = new ArrayList(LISTINIT_ONE);
        list.add(typeEntry);
        it = list.iterator();
      }

      if (typeEntry instanceof List) {
        List typeList = (List) typeEntry;
        // Lists are sorted in place with FactoryAction as the comparator, so the stored
        // configuration order changes and the first matching action in sorted order wins. An entry
        // that is neither a FactoryAction nor a List leaves the iterator null and fails here with
        // a NullPointerException. The list is shared by all threads looking up its type, so it is
        // sorted under its lock and a copy is iterated.
        synchronized (typeList) {
          Collections.sort(typeList, new FactoryAction());
          it = new ArrayList(typeList).iterator();
        }
      }

      // Actions are tried in order. One with an empty filter matches unconditionally; otherwise
      // its filter is evaluated, and a non-matching filter moves on to the next action.
      while (it.hasNext()) {
        FactoryAction faction = (FactoryAction) it.next();
        String filter = faction.getFilter();
        String action = faction.getAction();
        if ((filter == null) || (filter.length() == 0)) {
          if (isDebug()) {
            debug(Message.format(RB.getResources(), "Factory.retaction.msg.fmt.txt", action));
          }
          return action;
        }

        if (isDebug())
          debug(Message.format(RB.getResources(), "Factory.chkfilter.msg.fmt.txt", filter));

        // Without a repository, the filter is a slash-separated path over the object itself; with
        // one, it is an expression evaluated by the repository's evaluator.
        if (repos == null) {
          List testObjects = new ArrayList(TESTLIST_INIT);
          testObjects.add(o);

          // Filter path: "*Name" steps narrow the test objects, a final "@attr='value'" step tests them
          StringTokenizer st = new StringTokenizer(filter, "/", false);

          while (st.hasMoreTokens()) {
            String nextToken = st.nextToken();
            // StringTokenizer never returns empty tokens when delimiters are not returned, so
            // charAt(0) always has a character.
            char nextChar = nextToken.charAt(0);
            int index;

            if (nextChar == '@') {
              // Everything after an '@' token is rejoined with '/', so a quoted value may contain
              // slashes. For example, "@path='a/b'" arrives as "@path='a" and "b'" and becomes
              // "@path='a/b'" again.
              StringBuffer buffer = new StringBuffer(nextToken);
              while (st.hasMoreTokens())
                buffer.append(new StringBuffer().append('/').append(st.nextToken()).toString());
              nextToken = buffer.toString();

              // The attribute name is the text between '@' and the first '='.
              index = nextToken.indexOf("=");
              String attribute = nextToken.substring(1, index);
              // The value lies between the first and last single quote, so "@t='a'b'" gives "a'b".
              // Fewer than two quotes is rejected as a bad filter.
              index = nextToken.indexOf("'");
              if (index < 0)
                throw new FactoryException(Message.format(RB.getResources(), "Factory.badfileter.ex.fmt", nextToken));
              int index2 = nextToken.lastIndexOf("'");
              if (index2 <= index)
                throw new FactoryException(Message.format(RB.getResources(), "Factory.badfileter.ex.fmt", nextToken));
              String value = nextToken.substring(index + 1, index2);
              // LDAP entities test the original object's attribute values directly, ignoring any
              // earlier '*' steps. A missing attribute continues the token loop, and since the '@'
              // step consumed every token, this ends the filter without a match.
              if (o instanceof LdapEntity) {
                List list = ((LdapEntity) o).getAttribute(attribute);
                if (list == null) {
                  continue;
                }

                Iterator iter = list.iterator();
                while (iter.hasNext()) {
                  String attrValue = (String) iter.next();

                  if (value.equalsIgnoreCase(attrValue)) {
                    if (isDebug()) {
                      debug(Message.format(RB.getResources(), "Factory.retaction.msg.fmt.txt", action));
                    }
                    return action;
                  }
                }
              } else if (o instanceof Root) {
                Iterator testIt = testObjects.iterator();
                while (testIt.hasNext()) {
                  Object nextObject = testIt.next();
                  if (isMatch(nextObject, attribute, value)) {
                    if (isDebug()) {
                      debug(Message.format(RB.getResources(), "Factory.retaction.msg.fmt.txt", action));
                    }

                    return action;
                  }
                }
              } else if (o instanceof Map) {
                Iterator testIt = testObjects.iterator();
                while (testIt.hasNext()) {
                  Object nextObject = testIt.next();
                  if (isMapMatch(nextObject, attribute, value)) {
                    if (isDebug()) {
                      debug(Message.format(RB.getResources(), "Factory.retaction.msg.fmt.txt", action));
                    }

                    return action;
                  }
                }
              }

            } else if (nextChar == '*') {
              List newTestObjects = new ArrayList(TESTLIST_INIT);

              nextToken = nextToken.substring(1);
              if (o instanceof LdapEntity) {
                // LDAP entities have no navigable members, so '*' steps are skipped for them.
                continue;
              }

              else if (o instanceof Root) {
                Iterator testIt = testObjects.iterator();
                while (testIt.hasNext()) {
                  Object nextObject = testIt.next();
                  buildTestList(nextObject, nextToken, newTestObjects);
                }
                testObjects = newTestObjects;
              } else if (o instanceof Map) {
                Iterator testIt = testObjects.iterator();
                while (testIt.hasNext()) {
                  Object nextObject = testIt.next();
                  addToTestObjects((Map) nextObject, nextToken, newTestObjects);
                }
                testObjects = newTestObjects;
              }

            } else {
              // Any token not starting with '@' or '*' makes the whole filter invalid.
              throw new FactoryException(Message.format(RB.getResources(), "Factory.badfileter.ex.fmt", nextToken));
            }
          }
        } else
          try {
            StringReader input = new StringReader(filter);
            ExpressionLexer lexer = new ExpressionLexer(input);
            ExpressionParser parser = new ExpressionParser(lexer);

            EvaluatorInterface evaluator = repos.getEvaluator(o);

            try {

              parser.parse();
              CommonAST parseTree = (CommonAST) parser.getAST();

              ExpressionTreeWalker walker = new ExpressionTreeWalker(evaluator);
              boolean b = walker.expr(parseTree);
              if (b) {
                return action;
              }
            } catch (ParseException ex) {
              // Prints the filter text that failed to parse before the error is rethrown.
              System.err.println(filter);

              throw new ServiceException(ex, ex.getMessage());
            }

            catch (RecognitionException ex) {
              throw new ServiceException(ex, ex.getMessage());
            } catch (RemoteException ex) {
              throw new ServiceException(ex, ex.getMessage());
            }
          } catch (RemoteException ex) {
            throw new ServiceException(ex, ex.getMessage());
          }

      }

    } catch (Throwable e) {
      throw e;
    }

    // Reached when every action's filter failed to match.
    if (isDebug())
      debug(Message.format(RB.getResources(), "Factory.noaction.msg.fmt", type));

    return null;

  }


  /**
   * Case-insensitive comparison against the Root's attribute map. A non-Root test object, a
   * non-String value, or a RemoteException is printed and counts as no match.
   */
  private static boolean isMatch(Object testObject, String attribute, String value) {
    try {
      Root root = (Root) testObject;
      Map attrMap = root.getAttrs();
      String attrValue = (String) attrMap.get(attribute);
      if (attrValue == null)
        return false;

      if (!value.equalsIgnoreCase(attrValue))
        return false;
      else
        return true;

    } catch (ClassCastException cce) {
      cce.printStackTrace(System.out);
      return false;
    } catch (RemoteException ex) {
      ex.printStackTrace(System.out);
      return false;
    }
  }


  /**
   * Same test for plain maps; a non-Map object or a non-String value is printed and counts as no
   * match.
   */
  private static boolean isMapMatch(Object testObject, String attribute, String value) {
    try {
      Map nextMap = (Map) testObject;
      String attrValue = (String) nextMap.get(attribute);
      if (attrValue == null)
        return false;

      if (!value.equalsIgnoreCase(attrValue))
        return false;
      else
        return true;

    } catch (ClassCastException cce) {
      cce.printStackTrace(System.out);
      return false;
    }

  }


  /**
   * Calls the public no-argument getter "get" plus the token by reflection. AssociationList
   * results are flattened into the new list, other non-null results are added as they are, and
   * null is skipped. Reflection failures are logged and rethrown as a ServiceException carrying
   * the root cause.
   */
  private void buildTestList(Object nextObject, String nextToken, List newTestObjects) throws ServiceException {
    Class metaClass = nextObject.getClass();
    String methodName = new StringBuffer().append("get").append(nextToken).toString();
    Method getMethod = null;

    Class[] args = new Class[1];
    args[0] = Boolean.TYPE;
    Object[] parms = new Object[1];
    parms[0] = Boolean.TRUE;
    try {
      getMethod = metaClass.getMethod(methodName, null);
      Object output = getMethod.invoke(nextObject, null);

      if (output instanceof AssociationList) {
        Iterator outputIt = ((AssociationList) output).iterator();
        while (outputIt.hasNext()) {
          newTestObjects.add(outputIt.next());
        }
      } else if (output != null)
        newTestObjects.add(output);
    } catch (NoSuchMethodException ex) {
      warn(Message.format(RB.getResources(), "Factory.nometh.ex.fmt", metaClass, methodName));
      throw new ServiceException(ex, ex.getMessage());
    } catch (InvocationTargetException ite) {
      warnException(ite);
      Throwable throwable = getRootCause(ite);
      throw new ServiceException(throwable, throwable.getMessage());
    } catch (IllegalAccessException iae) {
      warnException(iae);
      Throwable throwable = getRootCause(iae);
      throw new ServiceException(throwable, throwable.getMessage());
    }
  }


  /**
   * The value under the key must be a List, or a ClassCastException escapes. Only its Map elements
   * are kept, so non-map children cannot be reached by later steps.
   */
  private static void addToTestObjects(Map nextObject, String nextToken, List newTestObjects) {
    List list = (List) nextObject.get(nextToken);
    if (list != null) {
      int listSize = list.size();
      for (int i = 0; i < listSize; i++) {
        Object testObject = list.get(i);
        if (testObject instanceof Map) {
          newTestObjects.add(testObject);
        }
      }
    }
    return;
  }


  /**
   * Same as processWithRepository with no repository, so the built-in key prefixes and path
   * filters apply.
   */
  public MetadataInterface process(Object o) throws ServiceException {
    return processWithRepository(o, null);
  }


  /**
   * Only a RemoteException from lazy configuration is wrapped here; a ServiceException from the
   * service lookup propagates as it is.
   */
  public MetadataInterface processWithRepository(Object o, RepositoryInterface ri) throws ServiceException {
    MetadataInterface result = null;

    if (!isConfigured())
      try {
        InformationServiceInterface is = getInformationService();
        Map config = is.getFactoryConfig();


        configure(config);
      } catch (RemoteException t) {
        throw new ServiceException(t, t.getMessage());
      }

    try {
      boolean isLdap = false;
      boolean isDav = false;

      if (o == null)
        return null;

      String key = null;

      // Without a repository, the key comes from the object's kind. An LdapEntity of type "Person"
      // gets "ldap:person"; objects of any other kind get no key, and null is returned.
      if (ri == null) {
        if (o instanceof LdapEntity)
          key = new StringBuffer().append("ldap:").append(((LdapEntity) o).getType().toLowerCase()).toString();
        else if (o instanceof CMetadata)
          try {
            key = new StringBuffer().append("omi:").append(((CMetadata) o).getCMetadataType().toLowerCase()).toString();
          } catch (RemoteException rex) {
            throw new ServiceException(rex, rex.getMessage());
          }
        else if (o instanceof DAVEntity)
          key = new StringBuffer().append("dav:").append(((DAVEntity) o).getType().toLowerCase()).toString();
      } else
        try {
          key = ri.getFactoryKey(o);
        } catch (RemoteException ex) {
          throw new ServiceException(ex, ex.getMessage());
        }

      // These flags matter only when there is no repository, where they choose the default
      // wrapper.
      if (o instanceof LdapEntity)
        isLdap = true;
      else if (o instanceof DAVEntity)
        isDav = true;

      if (key == null)
        return null;

      String action = getAction(key, o, ri);
      if (action != null)
        if (action.startsWith("ctor")) {
          String className = null;
          try {
            int index = action.lastIndexOf(":");
            className = action.substring(index + 1);
            Class[] ctorArgs = new Class[] { o.getClass() };
            Object[] ctorParms = new Object[] { o };

            try {
              result = (MetadataInterface) newInstance(className, ctorArgs, ctorParms);
            } catch (ServiceException e) {
              // newInstance wraps a missing constructor in NewInstanceException, whose chained
              // exception is checked here to decide on the Object fallback.
              if (e.getTargetException() instanceof NoSuchMethodException) {
                Class[] ctorArgs2 = new Class[] { objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass };
                result = (MetadataInterface) newInstance(className, ctorArgs2, ctorParms);
              } else
                throw e;
            }

          } catch (ClassNotFoundException cnfe) {
            infoException(cnfe);
          } catch (ServiceException e) {
            infoException(e);
          }
        }

      // Default wrappers: the repository's own default, otherwise a Folder for LDAP, a Content for
      // a DAVItem, a Folder for other DAV entities, and a Metadata otherwise. A RemoteException
      // becomes a FactoryException tagged with the key.
      if (result == null) {
        if (isDebug())
          debug(RB.getStringResource("Factory.dfltaction.msg.txt"));

        try {
          if (ri != null)
            result = ri.produceDefaultMetadata(o);
          else if (isLdap)
            result = new Folder(o);
          else if (isDav) {
            if (o instanceof DAVItem)
              result = new Content(o);
            else
              result = new Folder(o);
          } else
            result = new Metadata(o);
        } catch (RemoteException rex) {
          FactoryException fax = new FactoryException(rex, RB.getStringResource("Factory.newobject.ex.txt"));
          fax.setRepositoryType(key);
          throw fax;
        }
      }

      // The repository is attached to every result, whether it was constructed or a default.
      if (result != null && ri != null) {
        try {
          result.setRepository(ri);
        } catch (RemoteException rex) {
          _Logger.warn("", rex);
        }
      }

    } catch (Throwable e) {
      throw e;
    }

    return result;
  }


  public Class loadClass(String className) throws ClassNotFoundException {

    return _pluginLoader.loadClass(className);
  }


  public String toString() {
    return "Object factory";
  }


  /**
   * Uses the public no-argument constructor.
   */
  public Object newInstance(String className) throws ClassNotFoundException, ServiceException {

    Class[] initParams = {};
    Object[] initArgs = {};
    return newInstance(className, initParams, initArgs);
  }


  /**
   * Every reflective failure is wrapped in NewInstanceException, which names the class. A
   * ClassNotFoundException from loading propagates unwrapped, which processWithRepository catches
   * separately.
   */
  public Object newInstance(String className, Class[] initParams, Object[] initArgs) throws ClassNotFoundException,
    ServiceException {

    Class objectClass = loadClass(className);
    try {
      Constructor ctor = objectClass.getConstructor(initParams);
      return ctor.newInstance(initArgs);
    } catch (InstantiationException e) {
      throw new NewInstanceException(e, className);
    } catch (IllegalAccessException e) {
      throw new NewInstanceException(e, className);
    } catch (NoSuchMethodException e) {
      throw new NewInstanceException(e, className);
    } catch (InvocationTargetException e) {
      throw new NewInstanceException(e, className);
    } catch (IllegalArgumentException e) {
      throw new NewInstanceException(e, className);
    } catch (SecurityException e) {
      throw new NewInstanceException(e, className);
    }
  }


  public PluginLoader getPluginLoader() {
    return _pluginLoader;
  }


  /**
   * Turns ClassNotFoundException into a NoClassDefFoundError with the original as its cause;
   * rethrow lets any throwable escape without a throws clause.
   */
  static Class classForName(String className) {
    try {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }


  /**
   * The cast to T is unchecked and erased, so the original throwable is thrown unchanged. The
   * method never returns, and its return type lets callers write "throw rethrow(t)".
   */
  private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }


  /**
   * An inner, non-static class, so it is constructed with an enclosing Factory. The {0} in its
   * message is replaced by the class name.
   */
  public class NewInstanceException extends ServiceException {

    final static long serialVersionUID = 92000001L;

    final static String DEFAULT_MESSAGE = "Factory failed to construct class {0}.";


    public NewInstanceException(Throwable t, String className) {
      super(t, Message.format(DEFAULT_MESSAGE, className));
    }
  }

}
