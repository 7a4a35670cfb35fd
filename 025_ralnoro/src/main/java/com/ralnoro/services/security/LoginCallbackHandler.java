/*
 * Answers JAAS callbacks from state held in the handler. The identity supplies the name and
 * password; the domain comes from the identity, or else from setDomain. Host callbacks take their
 * own defaults, option callbacks read the options map, and connection-resource callbacks get a new
 * factory manager. A static initializer looks up the WrapperLoginModule and
 * DelegateLoginModuleCallback classes and their methods by reflection. When both classes are
 * present, delegate callbacks receive a LoginModule created from a class name, or a LoginException
 * describing why it could not be made. The setters may be called between handle calls to change
 * what later callbacks are answered with.
 */
package com.ralnoro.services.security;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.security.login.ConnectionResourcesCallback;
import com.ralnoro.services.security.login.HostCallback;
import com.ralnoro.services.security.login.OptionsCallback;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.ServicesConnectionFactoryManager;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Map;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

/**
 * Responds to login callbacks with the identity, domain, host, options
 * and connection resources it has been given.
 */
public class LoginCallbackHandler
    implements Serializable, CallbackHandler
{
	static final long serialVersionUID = 3555268107979468293L;
private UserIdentityInterface _ident;
private UserContextInterface _user;
private String _domain;
/**
 * _domain is read only when _ident is null; the constructor leaves it null until setDomain is
 * called.
 */
private Map _options;

static {
    // Runs once at class initialization. A missing delegate method makes class initialization fail
    // with IncompatibleClassChangeError.
    loadWrapperLoginModuleSupport();
}

/**
 * Creates a CallbackHandler given an identity to deliver
 * @param user the service context being responded to
 */
public LoginCallbackHandler(UserContextInterface user, UserIdentityInterface ident, Map options)
{
    _ident = ident;
    _user = user;
    _options = options;
}

/**
 * Change the identity that this CallbackHandler responds to callbacks with
 * @param ident the new identity
 */
public void setIdentity(UserIdentityInterface ident)
{
	_ident = ident;
}

/**
 * Change the UserContext that this CallbackHandler is responding to
 * @param user the new service context
 */
public void setContext(UserContextInterface user)
{
	_user = user;
}

/**
 * Change the Map of options used to answer OptionsCallbacks
 * @param options the new option map
 */
public void setOptions(Map options)
{
    _options = options;
}

public void setDomain(String domain)
{
	_domain = domain;
}

/**
 * Fills each recognized callback in array order. Any Exception stops the loop, leaving later
 * callbacks untouched, and is logged rather than thrown.
 */
public void handle(Callback[] callbacks)
	throws UnsupportedCallbackException
{
    try {
        for (int i = 0; i < callbacks.length; i++) {
            if (callbacks[i] instanceof NameCallback) {
                NameCallback nc = (NameCallback) callbacks[i];
                // Builds the name as "[@" + domain + "]" + principal. For example, domain corp and
                // principal alice give "[@corp]alice". With no identity, the name is left unset.
                if (_ident != null)
                    nc.setName("[@" + _ident.getDomain() + "]"
                        + (String) _ident.getPrincipal());
            } else if (callbacks[i] instanceof PasswordCallback) {
                PasswordCallback pc = (PasswordCallback) callbacks[i];
                // The credential must be a String; any other type raises a ClassCastException,
                // which the outer catch logs.
                if (_ident != null)
                    pc.setPassword(((String) _ident.getCredential()).toCharArray());
            } else if (callbacks[i] instanceof com.ralnoro.services.security.login.DomainCallback) {
                com.ralnoro.services.security.login.DomainCallback dc = (com.ralnoro.services.security.login.DomainCallback) callbacks[i];
                // This exception is caught by the outer catch and logged, so handle still returns
                // normally and the remaining callbacks stay unanswered.
                if (_ident == null && _domain == null)
                    throw new UnsupportedCallbackException(dc);
                // The identity's domain takes precedence over the domain set by setDomain.
                if (_ident != null)
                	dc.setDomain(_ident.getDomain());
                else
                	dc.setDomain(_domain);
            } else if (callbacks[i] instanceof HostCallback) {
                HostCallback hc = (HostCallback)callbacks[i];
                String hostURL = null;
                if (hostURL == null) {
                    // With hostURL null, the host and port come from the callback's own defaults.
                    hc.setHostName(hc.getDefaultHost());
                    hc.setPort(hc.getDefaultPort());
                } else {
                    int index = hostURL.indexOf(":");
                    index = hostURL.lastIndexOf("/");
                    int hostend = hostURL.indexOf(":", index);
                    if (hostend == -1)
                      hostend = hostURL.length();
                    String host = hostURL.substring(index + 1, hostend);
                    hc.setHostName(host);
                    if (hostend != hostURL.length()) {
                        String portStr = hostURL.substring(hostend + 1);
                        int portInt = Integer.valueOf(portStr);
                        hc.setPort(portInt);
                    }
                }
            } else if (callbacks[i] instanceof OptionsCallback) {
                OptionsCallback oc = (OptionsCallback) callbacks[i];
                String key = oc.getKey();
                // A key missing from the map leaves the callback's value unchanged. A null
                // _options map throws NullPointerException, which the outer catch logs.
                Object value = _options.get(key);
                if (value != null)
                    oc.setValue(value);
            } else if (callbacks[i] instanceof ConnectionResourcesCallback) {
                ConnectionResourcesCallback crc = (ConnectionResourcesCallback) callbacks[i];
                // Each connection-resources callback gets its own new manager instance.
                ServicesConnectionFactoryManager cxfManager
                    = new ServicesConnectionFactoryManager();
                crc.setConnectionFactoryManager(cxfManager);
            } else if (_dlmcClass != null && _dlmcClass.isInstance(callbacks[i])) {
                Callback dlmcObject = callbacks[i];
                String delegateClassName = dlmcGetDelegateClassName(dlmcObject);
                LoginModule delegate = null;
                try {
                    Class delegateClass = Class.forName(delegateClassName);
                    // newInstance needs an accessible no-argument constructor. A class that is not
                    // a LoginModule fails the cast below.
                    delegate = (LoginModule)delegateClass.newInstance();
                    dlmcSetDelegate(dlmcObject, delegate);
                } catch (ClassNotFoundException cnfe) {
                    // Load or instantiation failures are reported back through the callback's
                    // setLoginException instead of being thrown out of handle.
                    dlmcSetLoginException(dlmcObject, cnfe);
                } catch (IllegalAccessException iae) {
                    dlmcSetLoginException(dlmcObject, iae);
                } catch (InstantiationException ie) {
                    dlmcSetLoginException(dlmcObject, ie);
                } catch (ClassCastException cce) {
                    dlmcSetLoginException(dlmcObject, cce);
                }
            }
        }
    }
    catch (Exception ex){
        // Logging happens only when a user context is set. A RemoteException from getLogger is
        // dropped, so the original exception is then lost. Errors such as
        // IncompatibleClassChangeError from the reflective calls are not caught here.
        if (_user != null){
            try{
                LoggerInterface logger=_user.getLogger();
                logger.warn(ex.getMessage(), ex);
            }
            catch (RemoteException rex){
            }
        }
    }
}

/**
 * Without the wrapper support, returns the given map unchanged. With it, returns the map produced
 * by WrapperLoginModule.getDelegateOptionMap.
 */
public static Map getDelegateOptionMap(Map optionMap)
{
    if (_wlmGDOMMethod != null)
        optionMap = wlmGetDelegateOptionMap(optionMap); // Convert optionMap to delegateOptionMap
    return optionMap;
}

/**
 * Load the optional class and method support related to
 * WrapperLoginModule.
 *
 * Intended for use by a static initializer.
 *
 * Stores the results in static fields.
 */
private static void loadWrapperLoginModuleSupport()
{
    // Both classes must load; if either is missing, both fields end up null and the method lookups
    // are skipped.
    try {
        String wlmClassName = "com.ralnoro.services.ra.login.WrapperLoginModule";
        _wlmClass = Class.forName(wlmClassName);
        String dlmcClassName = "com.ralnoro.services.ra.login.DelegateLoginModuleCallback";
        _dlmcClass = Class.forName(dlmcClassName);
    } catch (final ClassNotFoundException cnfe) {
        _wlmClass = null;
        _dlmcClass = null;
        return;
    }
    // Once both classes are present, a missing method is treated as an incompatible class change
    // and is thrown as an Error.
    try {
        String wlmGDOMMethodName = "getDelegateOptionMap";
        Class[] wlmGDOMMethodArgt = { mapClass != null ? mapClass :
            (mapClass = loadClass("java.util.Map")) };
        _wlmGDOMMethod = _wlmClass.getMethod(wlmGDOMMethodName, wlmGDOMMethodArgt);
        String dlmcGDCNMethodName = "getDelegateClassName";
        // A null parameter-type array asks getMethod for the no-argument overload.
        _dlmcGDCNMethod = _dlmcClass.getMethod(dlmcGDCNMethodName, null);
        String dlmcSDMethodName = "setDelegate";
        Class[] dlmcSDMethodArgt = { loginModuleClass != null ? loginModuleClass :
            (loginModuleClass = loadClass("javax.security.auth.spi.LoginModule")) };
        _dlmcSDMethod = _dlmcClass.getMethod(dlmcSDMethodName, dlmcSDMethodArgt);
        String dlmcSLEMethodName = "setLoginException";
        Class[] dlmcSLEMethodArgt = { loginExceptionClass != null ? loginExceptionClass :
            (loginExceptionClass = loadClass("javax.security.auth.login.LoginException")) };
        _dlmcSLEMethod = _dlmcClass.getMethod(dlmcSLEMethodName, dlmcSLEMethodArgt);
    } catch (final NoSuchMethodException nsme) {
        final String msg = nsme.getMessage();
        throw newIncompatibleClassChangeError(msg, nsme);
    }
}

private static String dlmcGetDelegateClassName(Callback dlmcObject)
{
    // invoke rejects any result that is not a String, including null.
    String delegateClassName = (String)invoke(_dlmcGDCNMethod, dlmcObject, null,
        stringClass != null ? stringClass :
            (stringClass = loadClass("java.lang.String")));
    return delegateClassName;
}

private static void dlmcSetDelegate(Callback dlmcObject, LoginModule delegate)
{
    Object[] argv = { delegate };
    invoke(_dlmcSDMethod, dlmcObject, argv, null);
}

/**
 * Wraps any cause that is not already a LoginException. For example, a ClassNotFoundException
 * becomes a new LoginException with that exception as its cause.
 */
private static void dlmcSetLoginException(Callback dlmcObject, Throwable cause)
{
    LoginException loginException = null;
    try {
        loginException = (LoginException)cause;
    } catch (final ClassCastException cce) {
        loginException = new LoginException();
        loginException.initCause(cause);
    }
    Object[] argv = { loginException };
    invoke(_dlmcSLEMethod, dlmcObject, argv, null);
}

private static Map wlmGetDelegateOptionMap(Map optionMap)
{
    Object[] argv = { optionMap };
    // A null target calls getDelegateOptionMap as a static method; the result must be a Map.
    optionMap = (Map)invoke(_wlmGDOMMethod, null, argv,
        mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));
    return optionMap;
}

private static Object invoke(Method meth, Object obj, Object[] argv,
    Class resultType)
{
    Object result = null;
    try {
        // Every failure is rethrown as IncompatibleClassChangeError, with the method's signature
        // as the message. An InvocationTargetException is unwrapped so that the target's own
        // exception becomes the cause.
        result = meth.invoke(obj, argv);
    } catch (InvocationTargetException ite) {
        String msg = meth.toString();
        Throwable cause = ite.getCause();
        throw newIncompatibleClassChangeError(msg, cause);
    } catch (IllegalAccessException iae) {
        String msg = meth.toString();
        throw newIncompatibleClassChangeError(msg, iae);
    }
    // A null resultType skips the check. Otherwise a null result also fails, because
    // isInstance(null) is false.
    if (resultType != null && !resultType.isInstance(result)) {
        String msg = meth.toString();
        String name = resultType.getName();
        Throwable cause = new ClassCastException(name);
        throw newIncompatibleClassChangeError(msg, cause);
    }
    return result;
}

private static IncompatibleClassChangeError
    newIncompatibleClassChangeError(String msg, Throwable cause)
{
    IncompatibleClassChangeError error = new
        IncompatibleClassChangeError(msg);
    error.initCause(cause);
    return error;
}

/**
 * These reflective handles are set only by the static initializer. They stay null when the wrapper
 * classes are absent.
 */
private static Class _wlmClass;
private static Method _wlmGDOMMethod;
private static Class _dlmcClass;
private static Method _dlmcGDCNMethod;
private static Method _dlmcSDMethod;
private static Method _dlmcSLEMethod;

/** Helper field for class literals. */
static Class mapClass;

/** Helper field for class literals. */
static Class loginModuleClass;

/** Helper field for class literals. */
static Class loginExceptionClass;

/** Helper field for class literals. */
static Class stringClass;

/**
 * Helper method for class literals.
 * 
 * @param className
 *                the class name to load.
 */
static Class loadClass(final String className) {
    // Convert ClassNotFoundException to NoClassDefFoundError.
    try {
        // Converts ClassNotFoundException into NoClassDefFoundError, so the cached class-field
        // initializers above need no checked-exception handling.
        return Class.forName(className);
    } catch (final ClassNotFoundException e) {
        throw (NoClassDefFoundError) new NoClassDefFoundError()
            .initCause(e);
    }
}

} // End of class LoginCallbackHandler
