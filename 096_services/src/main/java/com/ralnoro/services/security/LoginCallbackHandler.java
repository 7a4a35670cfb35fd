/*
 * Answers JAAS login callbacks from state handed in by the caller. A user identity supplies the
 * name, password and domain, a plain domain string is the fallback for domain callbacks, and an
 * option map answers option lookups. Host callbacks get their defaults, and connection callbacks
 * get a new connection factory manager. A static initializer looks up a wrapper login module class
 * and a delegate callback class by name and caches their methods. When both classes load, handle
 * builds the named delegate LoginModule for each delegate callback and getDelegateOptionMap routes
 * option maps through the wrapper; otherwise both features are skipped.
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

public class LoginCallbackHandler implements java.io.Serializable , CallbackHandler {

	static final long serialVersionUID = 3555268107979468293L;
    private UserIdentityInterface _ident;
    private UserContextInterface _user;
    /**
     * Read only for domain callbacks, and only when no identity is set; stays null unless
     * setDomain is called.
     */
    private String _domain;
    /**
     * May be null; an OptionsCallback lookup then throws inside handle, and the outer catch logs
     * it.
     */
    private Map _options;

    public LoginCallbackHandler(UserContextInterface user, UserIdentityInterface ident, Map options) {
        _ident = ident;
        _user = user;
        _options = options;
    }

    public void setIdentity(UserIdentityInterface ident) {
        _ident = ident;
    }

    public void setContext(UserContextInterface user) {
        _user = user;
    }

    public void setOptions(Map options) {
        _options = options;
    }

    public void setDomain(String domain) {
        _domain = domain;
    }

    /**
     * Callbacks are answered in array order, and an exception on one stops the loop, leaving later
     * ones unanswered. An IncompatibleClassChangeError from the reflective helpers is an Error, so
     * the catch below lets it out of this method.
     */
    public void handle(Callback[] callbacks) throws javax.security.auth.callback.UnsupportedCallbackException {
        try {
            for (int i = 0; i < callbacks.length; i++) {
                if (callbacks[i] instanceof NameCallback) {
                    NameCallback nc = (NameCallback) callbacks[i];
                    if (_ident != null) {
                        // Domain dom1 and principal user1 give the name "[@dom1]user1". The
                        // principal and, below, the credential are cast to String, so any other
                        // type throws ClassCastException into the outer catch.
                        nc.setName("[@" + _ident.getDomain() + ']' + (String) _ident.getPrincipal());
                    }
                } else if (callbacks[i] instanceof PasswordCallback) {
                    PasswordCallback pc = (PasswordCallback) callbacks[i];
                    if (_ident != null) {
                        pc.setPassword(((String) _ident.getCredential()).toCharArray());
                    }
                } else if (callbacks[i] instanceof com.ralnoro.services.security.login.DomainCallback) {
                    com.ralnoro.services.security.login.DomainCallback dc = (com.ralnoro.services.security.login.DomainCallback) callbacks[i];
                    // The identity's domain wins over _domain. With neither set the callback is
                    // refused, but the outer catch logs the UnsupportedCallbackException instead
                    // of passing it to the caller.
                    if ((_ident == null) && (_domain == null)) {
                        throw new UnsupportedCallbackException(dc);
                    } else if (_ident != null) {
                        dc.setDomain(_ident.getDomain());
                    } else {
                        dc.setDomain(_domain);
                    }
                } else if (callbacks[i] instanceof HostCallback) {
                    HostCallback hc = (HostCallback) callbacks[i];
                    String hostURL = null;
                    if (hostURL == null) {
                        hc.setHostName(hc.getDefaultHost());
                        hc.setPort(hc.getDefaultPort());
                    } else {
                        int index = hostURL.indexOf(":");
                        index = hostURL.lastIndexOf("/");
                        int hostend = hostURL.indexOf(":", index);
                        if (hostend == -1) {
                            hostend = hostURL.length();
                        }
                        String host = hostURL.substring(index + 1, hostend);
                        hc.setHostName(host);
                        if (hostend != hostURL.length()) {
                            int portInt = java.lang.Integer.valueOf(hostURL.substring(hostend + 1));
                            hc.setPort(portInt);
                        }
                    }
                } else if (callbacks[i] instanceof OptionsCallback) {
                    OptionsCallback oc = (OptionsCallback) callbacks[i];
                    String key = oc.getKey();
                    Object value = _options.get(key);
                    if (value != null) {
                        oc.setValue(value);
                    }
                } else if (callbacks[i] instanceof ConnectionResourcesCallback) {
                    ConnectionResourcesCallback crc = (ConnectionResourcesCallback) callbacks[i];
                    ServicesConnectionFactoryManager cxfManager = new ServicesConnectionFactoryManager();
                    crc.setConnectionFactoryManager(cxfManager);
                } else if ((_dlmcClass != null) && (_dlmcClass.isInstance(callbacks[i]))) {
                	Callback dlmcObject = callbacks[i];
                    String delegateClassName = dlmcGetDelegateClassName(dlmcObject);
                    LoginModule delegate = null;
                    try {
                    	Class delegateClass = Class.forName(delegateClassName);
						// newInstance needs an accessible no-argument constructor, and a class
						// that is not a LoginModule fails the cast. Each caught failure goes back
						// to the callback as a LoginException instead of a delegate.
						delegate = (LoginModule)delegateClass.newInstance();                    
						dlmcSetDelegate(dlmcObject, delegate);
					} catch (ClassNotFoundException cnfe) {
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
        } catch (Exception ex) {
            // Failures are logged only when a user context exists. A RemoteException from fetching
            // its logger is dropped, so the failure then goes unreported.
            if (_user != null) {
                try {
                    LoggerInterface logger = _user.getLogger();
                    logger.warn(ex.getMessage(), ex);
				} catch (RemoteException rex) {
					// ignore
				}
            }
        }
    }
    /**
     * Returns the map unchanged when the wrapper module was not found. Otherwise it returns what
     * the wrapper's getDelegateOptionMap produces, which must be a Map.
     */
    public static Map getDelegateOptionMap(Map optionMap)
    {
    	if (_wlmGDOMMethod != null) {
			optionMap = wlmGetDelegateOptionMap(optionMap);
    	}
    	return optionMap;
    }
    //private static methods
    static{
    	// Runs once at class initialization, before any handler exists, so the cached classes and
    	// methods stay fixed for the life of the class.
    	loadWrapperLoginModuleSupport();
    }
    
	/**
	 * Both classes must load or neither is used: if the second lookup fails, the first is reset
	 * too. If the classes exist but lack an expected public method, the error escapes the static
	 * initializer and class initialization fails.
	 */
	private static void loadWrapperLoginModuleSupport() {
		try {
        	String wlmClassName = "com.ralnoro.services.ra.login.WrapperLoginModule";
    		_wlmClass = java.lang.Class.forName(wlmClassName);
        	String dlmcClassName = "com.ralnoro.services.ra.login.DelegateLoginModuleCallback";
        	_dlmcClass = java.lang.Class.forName(dlmcClassName);
		} catch (ClassNotFoundException cnfe) {
			_wlmClass = null;
			_dlmcClass = null;
			return;
		}
		try {
			String wlmGDOMMethodName = "getDelegateOptionMap";
    		Class[] wlmGDOMMethodArgt = { java.util.Map.class };
			_wlmGDOMMethod = _wlmClass.getMethod(wlmGDOMMethodName, wlmGDOMMethodArgt);
			String dlmcGDCNMethodName = "getDelegateClassName";
			_dlmcGDCNMethod = _dlmcClass.getMethod(dlmcGDCNMethodName, (Class[])null);
			String dlmcSDMethodName = "setDelegate";
    		Class[] dlmcSDMethodArgt = { LoginModule.class };
			_dlmcSDMethod = _dlmcClass.getMethod(dlmcSDMethodName, (Class[])dlmcSDMethodArgt);
			String dlmcSLEMethodName = "setLoginException";
    		Class[] dlmcSLEMethodArgt = { LoginException.class };
			_dlmcSLEMethod = _dlmcClass.getMethod(dlmcSLEMethodName, dlmcSLEMethodArgt);
		} catch (NoSuchMethodException nsme) {
	    	String msg = nsme.getMessage();
	    	throw newIncompatibleClassChangeError(msg, nsme);
		}
	}
	
	private static String dlmcGetDelegateClassName(Callback dlmcObject) {
		// A null argument array calls the method with no arguments. A null result fails the String
		// check in invoke and becomes an IncompatibleClassChangeError.
		String delegateClassName = (String)invoke(_dlmcGDCNMethod, dlmcObject, null, String.class);
		return delegateClassName;
	}
	
	private static void dlmcSetDelegate(Callback dlmcObject, LoginModule delegate) {
		Object[] argv = { delegate };
		invoke(_dlmcSDMethod, dlmcObject, (Object[])argv, null);
	}

	private static void dlmcSetLoginException(Callback dlmcObject, Throwable cause) {
		LoginException loginException = null;
		try {
			// The callers pass ClassNotFoundException, IllegalAccessException,
			// InstantiationException or ClassCastException, none of them a LoginException, so each
			// is wrapped as the cause of a new one.
			loginException = (LoginException)cause;
		} catch (ClassCastException cce) {
			loginException = new LoginException();
			loginException.initCause(cause);
		}
		Object[] argv = { loginException };
		invoke(_dlmcSLEMethod, dlmcObject, (Object[])argv, null);
	}
    			
	private static Map wlmGetDelegateOptionMap(Map optionMap) {
		Object[] argv = { optionMap };
		// The target object is null, so getDelegateOptionMap must be static on the wrapper class.
		optionMap = (Map)invoke(_wlmGDOMMethod, null, (Object[])argv, Map.class);
		return optionMap;
	}

    /**
     * Every reflective failure becomes an IncompatibleClassChangeError. An exception thrown by the
     * called method becomes its cause. A result that is not an instance of resultType, a null
     * result included, fails with a ClassCastException cause. A null resultType skips the check.
     */
    private static Object invoke(Method meth, Object obj, Object[] argv, Class resultType) {
		Object result = null;
		try {
			result = meth.invoke(obj, argv);
		} catch (InvocationTargetException ite) {
	    	String msg = meth.toString();
	    	Throwable cause = ite.getCause();
	    	throw newIncompatibleClassChangeError(msg, cause);
		} catch (IllegalAccessException iae) {
	    	String msg = meth.toString();
	    	throw newIncompatibleClassChangeError(msg, iae);
		}
		if ( (resultType != null) && !resultType.isInstance(result) ) {
	    	String msg = meth.toString();
	    	String name = resultType.getName();
	    	Throwable cause = new ClassCastException(name);
	    	throw newIncompatibleClassChangeError(msg, cause);
		}
		return result;
	}

	private static IncompatibleClassChangeError newIncompatibleClassChangeError(String msg, Throwable cause) {
		IncompatibleClassChangeError error = new IncompatibleClassChangeError(msg);
		error.initCause(cause);
		return error;
	}

	/**
	 * These static fields must keep no initializers. Static initializers run in textual order, so
	 * adding "= null" here would run after the static block above and wipe the values it set.
	 */
	private static Class _wlmClass;
	
	private static Method _wlmGDOMMethod;

	private static Class _dlmcClass;
	
	private static Method _dlmcGDCNMethod;
	
	private static Method _dlmcSDMethod;
	
	private static Method _dlmcSLEMethod;
};
