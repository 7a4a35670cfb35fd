package com.ralnoro.workspace.imsmc;

import com.ralnoro.workspace.imsmc.model.MessageHandler;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 This is a base class for looking up resources stored in PropertyResourceBundles.

 Resources are stored as text properties and looked up with a particular key.
 */

public class ApplicationResource {
    /**
     Indicates the the resource file does not exist or cannot be used.
     */
    protected boolean m_bResourceFileMissing;
    /**
     The name of the resource file.
     */
    protected String m_strResourceFileName;
    /**
     The bundle
     */
    protected ResourceBundle m_bundle;
    /**
     A cache of all bundles.
     <p>
     We will cache the bundles statically so we don't keep reloading them.
     */
    protected static Hashtable m_bundleCache;

    /**
     Creates a new applications resource instance with the specified name.

     Default locale is used for constructing the resource file name

     @param strResourceFileName The name of the resource file
     @see java.util.Locale
     */
    public ApplicationResource(String strResourceFileName) {
        m_bResourceFileMissing = false;
        m_bundle = _getBundle(strResourceFileName);
    }

    /**
     Creates a new instance of a resource based on the object's type.

     Default locale and PropertyBundle are used for building the prop file name

     @param source Returns the resources for the provided object's class
     */
    public ApplicationResource(Class source) {
        m_bResourceFileMissing = false;

        // Construct the resource file name.
        // We assume that the class we are looking for is in a package and we want the package name.

        String strClassName = source.getName();
        // A class in the default package has no '.', so lastIndexOf returns -1 and substring
        // throws; the class is expected to be in a package. For example, a.b.Widget yields
        // a.b.PropertyBundle.
        String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
        StringBuffer sb = new StringBuffer(strPackageName);
        sb.append(".PropertyBundle");
        m_bundle = _getBundle(sb.toString());
    }

    /**
     Returns the bundle of the specified name.

     @param key Cache lookup key. This is typically the name of the file the bundle was loaded from.
     @return The cached bundle or null.
     */
    protected ResourceBundle getCachedBundle(String key) {
        // The cache is created lazily on the first lookup. cacheBundle relies on this, so
        // getCachedBundle must run before any cacheBundle call. The static field is not guarded,
        // so two instances built at once may each create a table.
        if (m_bundleCache == null) {
            m_bundleCache = new Hashtable();
        }

        return (ResourceBundle) m_bundleCache.get(key);
    }

    /**
     Adds the provided bundle to the cache with the provided key.

     @param key Cache lookup key. This is typically the name of the file the bundle was loaded from.
     @param bundle The bundle to add to the cache
     */
    protected void cacheBundle(String key,
                               ResourceBundle bundle) {
        m_bundleCache.put(key, bundle);
    }

    /**
     Returns the bundle of the specified name and configured for the default locale.

     @param strBundlePath  Name of the bundle to fetch
     @return a ResourceBundle to retrieve resource strings from or null
     */
    protected ResourceBundle _getBundle(String strBundlePath) {
        // Lookup bundle in cache.
        ResourceBundle returnValue = getCachedBundle(strBundlePath);
        // A cached bundle is returned without setting m_strResourceFileName, so that field stays
        // null for instances served from the cache.
        if (returnValue != null) {
            return returnValue;
        }

        // Bundle was not cached so fetch the bundle.
        Locale locale = Locale.getDefault();

        try {
            returnValue = ResourceBundle.getBundle(strBundlePath, locale);
        } catch (Throwable e) {
            // Any failure from the first lookup, including Errors, leads to a second lookup under
            // the same name. If that also fails, the instance is marked as missing its file and
            // nothing is cached, so the next instance tries to load again.
            try {
                // If a ResourceBundle could not be located try looking for a PropertyResourceBundle with the same name.

                returnValue = PropertyResourceBundle.getBundle(strBundlePath, locale);
            } catch (Throwable e2) {
                m_bResourceFileMissing = true;
                return null;
            }
        }

        // Cache the resource and return it.
        cacheBundle(strBundlePath, returnValue);
        // The file name is recorded only after a successful load. It is used by the missing-file
        // message in getString.
        m_strResourceFileName = strBundlePath;
        return returnValue;
    }

    /**
     Fetches a string from the resource bundle.

     @param key   Key to lookup
     @return      String in the bundle
     */
    public String getString(String key) {
        // This method never returns null. Every failure path yields a text message or the key
        // itself, and it reports an error through MessageHandler.
        String retValue = "";

        if (m_bundle == null) {           // no resource
            // This builds a second instance for this class's own package bundle. If that bundle is
            // also missing, a plain text prefix is used instead.
            ApplicationResource commonResource = new ApplicationResource(ApplicationResource.class);
            retValue = (commonResource.m_bundle == null ? "Missing resource " : commonResource.messageString("CommonUI.unableLoadResourceContaining.txt")) + key;
            MessageHandler.addStaticError(retValue);
            // The Throwable is thrown only so a stack trace of the caller can be recorded with the
            // error.
            try {
                throw new Throwable();
            } catch (Throwable t) {
                MessageHandler.addStaticError(t);
            }

        } else if (m_bResourceFileMissing)  // no resource file
        {
            retValue = new StringBuffer("Missing resource file ").append(m_strResourceFileName).toString();
            MessageHandler.addStaticError(retValue);
        } else                            // try to fetch string
        {
            try {
                retValue = m_bundle.getString(key);
            } catch (Throwable t) {
                // Image names without a resource are returned as is
                if (key.toLowerCase().endsWith("gif")) {
                    retValue = key;
                } else {
                    retValue = new StringBuffer("Missing resource ").append(key).toString();
                    MessageHandler.addStaticError(t);
                    MessageHandler.addStaticError(retValue);
                }
            }
        }

        return retValue;
    }

    /**
     Fetches a string from the resource bundle without any special handling such as with returning the key name or logging an exception.

     This method is primarily intended for code that may be trying to detect whether a definate resource exists. Do not use this method to fetch a key value unless you have a strong reason.

     @param key   Key to lookup
     @return      String in the bundle or null if not found or there are any problems looking up the bundle
     */
    public String getRawString(String key) {
        String retValue = null;

        // Unlike getString, this method reports nothing and returns null on any failure. A value
        // that is found is trimmed.
        if (!((m_bundle == null) || m_bResourceFileMissing))  // only look up when there is a usable bundle
        {
            try {
                retValue = m_bundle.getString(key);
                retValue = retValue.trim();
            } catch (Throwable t) {
                // Returns null
            }
        }

        return retValue;
    }

    /**
     Returns the String instance of a value, converted to an integer.

     Returns 0 if the value cannot be converted or does not exist.

     @param key   Key to lookup
     @return      Integer value in the bundle
     */
    public int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     Returns the String instance of a value, converted to an integer.

     Returns notFoundReturnValue if the value cannot be converted or does not exist.

     @param key   Key to lookup
     @return      Integer value in the bundle
     */
    public int getInt(String key, int notFoundReturnValue) {
        try {
            // With a null bundle, this call throws NullPointerException, which the catch turns
            // into notFoundReturnValue. Surrounding whitespace is not trimmed, so " 5" falls back
            // as well.
            String strValue = m_bundle.getString(key);
            return (new Integer(strValue)).intValue();
        } catch (Throwable t) {
            return notFoundReturnValue;
        }
    }

    /**
     Return the message with the specified key as a format string.
     @param key Key to lookup the message
     @return Formatted message string
     */
    public String messageString(String key) {
        // Unlike the overloads that take parameters, this one does not run the pattern through
        // MessageFormat. Braces and quotes come back literally.
        String pattern = getString(key);
        return pattern;
    }

    /**
     Return the message with the specified key as a format string, substituting any tokens with the provided values.
     @param key Key to lookup the message
     @param parm1 Replaces the token {0}
     @return Formatted message string
     */
    public String messageString(String key,
                                Object parm1) {
        String pattern = getString(key);
        // A null parameter throws NullPointerException here. Arguments are passed as strings, so
        // numbers are not formatted by locale. For example, "{0} rows" with 1234 gives "1234
        // rows".
        Object[] args = {parm1.toString()};
        return MessageFormat.format(pattern, args);
    }

    /**
     Return the message with the specified key as a format string, substituting any tokens with the provided values.
     @param key Key to lookup the message
     @param parm1 Replaces the token {0}
     @param parm2 Replaces the token {1}
     @return Formatted message string
     */
    public String messageString(String key,
                                Object parm1,
                                Object parm2) {
        String pattern = getString(key);
        Object[] args = {parm1.toString(), parm2.toString()};
        return MessageFormat.format(pattern, args);
    }

    /**
     Return the message with the specified key as a format string, substituting any tokens with the provided values.
     @param key Key to lookup the message
     @param parm1 Replaces the token {0}
     @param parm2 Replaces the token {1}
     @param parm3 Replaces the token {2}
     @return Formatted message string
     */
    public String messageString(String key,
                                Object parm1,
                                Object parm2,
                                Object parm3) {
        String pattern = getString(key);
        Object[] args = {parm1.toString(), parm2.toString(), parm3.toString()};
        return MessageFormat.format(pattern, args);
    }

    /**
     Return the message with the specified key as a format string, substituting any tokens with the provided values.
     @param key Key to lookup the message
     @param parm1 Replaces the token {0}
     @param parm2 Replaces the token {1}
     @param parm3 Replaces the token {2}
     @param parm4 Replaces the token {3}
     @return Formatted message string
     */
    public String messageString(String key,
                                Object parm1,
                                Object parm2,
                                Object parm3,
                                Object parm4) {
        String pattern = getString(key);
        Object[] args = {parm1.toString(), parm2.toString(), parm3.toString(), parm4.toString()};
        return MessageFormat.format(pattern, args);
    }

    /**
     Return the message with the specified key as a format string, substituting any tokens with the provided values.
     @param key Key to lookup the message
     @param parm1 Replaces the token {0}
     @param parm2 Replaces the token {1}
     @param parm3 Replaces the token {2}
     @param parm4 Replaces the token {3}
     @param parm5 Replaces the token {4}
     @return Formatted message string
     */
    public String messageString(String key,
                                Object parm1,
                                Object parm2,
                                Object parm3,
                                Object parm4,
                                Object parm5) {
        String pattern = getString(key);
        Object[] args = {parm1.toString(), parm2.toString(), parm3.toString(), parm4.toString(), parm5.toString()};
        return MessageFormat.format(pattern, args);
    }

    /**
     Return the message with the specified key as a format string, substituting any tokens with the provided values.
     @param key Key to lookup the message
     @param parm1 Replaces the token {0}
     @param parm2 Replaces the token {1}
     @param parm3 Replaces the token {2}
     @param parm4 Replaces the token {3}
     @param parm5 Replaces the token {4}
     @param parm6 Replaces the token {5}
     @return Formatted message string
     */
    public String messageString(String key,
                                Object parm1,
                                Object parm2,
                                Object parm3,
                                Object parm4,
                                Object parm5,
                                Object parm6) {
        String pattern = getString(key);
        Object[] args = {parm1.toString(), parm2.toString(), parm3.toString(), parm4.toString(), parm5.toString(), parm6.toString()};
        return MessageFormat.format(pattern, args);
    }

    /**
     Fetches the keys in this resource bundle.

     @return      Enumeration containing a list of the keys in the bundle
     */
    public Enumeration getKeys() {
        // This returns null instead of an empty Enumeration when no bundle is available, so
        // callers must check for null.
        if ((m_bundle == null) || m_bResourceFileMissing)    // no resource or file
        {
            return (Enumeration) null;
        }

        return m_bundle.getKeys();
    }

}
