package com.ralnoro.svcs.security.authentication.handler.support;

import com.ralnoro.services.security.login.OMIServerPrincipal;
import com.ralnoro.svcs.security.authentication.clearpass.helper.ClearPassHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.UnsupportedCharsetException;
import java.security.Principal;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.apache.log4j.Logger;
import org.jasig.cas.authentication.handler.AuthenticationException;
import org.jasig.cas.authentication.handler.support.AbstractUsernamePasswordAuthenticationHandler;
import org.jasig.cas.authentication.principal.UsernamePasswordCredentials;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * JAAS-based authentication handler that authenticates a username/password
 * against a standard JAAS configuration and then merges SAS attributes into an
 * identity string that acts as the CAS user name. Callers can parse out the
 * user id and person name by calling {@link #splitIdentity(String)}.
 */
public final class SasJaasAuthenticationHandler extends
      AbstractUsernamePasswordAuthenticationHandler {

   /** Logger for this class */
   private static final Logger logger = Logger
         .getLogger(SasJaasAuthenticationHandler.class);

   /** Default realm -- In JAAS terms, the name of the login configuration. */
   private static final String DEFAULT_REALM = "CAS";

   /** Name of the JAAS realm. */
   private String realm = DEFAULT_REALM;

   /** Cache used for clear-pass credentials. */
   private Map<String, String> credentialsCache;

   /** Primary separator for user names and SAS attributes */
   public static final String IDENTITY_SEPARATOR = "$$#$$";

   /** Character set encoding for URL escaping key-value pairs when necessary */
   private static final String _urlEscapeEncoding = "UTF8";

   /** Indirect reference to JAAS configuration. */
   private Configuration jaasConfig;

   /**
    * Constructor. Uses the default static JAAS configuration.
    */
   public SasJaasAuthenticationHandler() {
      Assert.notNull(Configuration.getConfiguration(),
            "Static Configuration cannot be null. "
                  + "Did you remember to specify "
                  + "\"java.security.auth.login.config\"?");
   }

   /**
    * Constructor. Permits user to inject JAAS Configuration.
    *
    * @param config
    *           The JAAS configuration.
    */
   protected SasJaasAuthenticationHandler(final Configuration config) {
      this.jaasConfig = config;
   }

   /**
    * Authenticates username/password credentials as usual, but inserts
    * retrieved user attributes into the username field.
    *
    * @param credentials
    *           Credentials to be authenticated.
    */
   @Override
   protected final boolean authenticateUsernamePasswordInternal(
         final UsernamePasswordCredentials credentials)
         throws AuthenticationException {
      // The transformed name, not the raw one, is used for JAAS login, logging and the ClearPass
      // cache.
      final String transformedUsername = this.getPrincipalNameTransformer()
            .transform(credentials.getUsername());
      final Map<String, String> attrMap = new HashMap<String, String>();
      try {
         if (logger.isDebugEnabled()) {
            logger.debug("Attempting authentication for: "
                  + transformedUsername);
         }
         final String password = credentials.getPassword();
         final LoginContext lc = this.getLoginContext(
                     new UsernamePasswordCallbackHandler(transformedUsername,
                                                         password));
         lc.login();

         final Subject subject = lc.getSubject();
         final Set<Principal> principals = subject.getPrincipals();
         // Only the first OMIServerPrincipal supplies "principal" and "person". Without one, those
         // keys are absent, and splitIdentity would reject the resulting string.
         for (Principal principal : principals) {
            if (principal instanceof OMIServerPrincipal) {
               final OMIServerPrincipal omiPrincipal = (OMIServerPrincipal) principal;
               attrMap.put("principal", omiPrincipal.getUserId());
               attrMap.put("person", omiPrincipal.getUserName());
               if (logger.isDebugEnabled()) {
                  logger.debug("Adding principal "
                        + omiPrincipal.getUserId()
                        + " to CAS attributes for user "
                        + transformedUsername);
                  logger.debug("Adding person "
                        + omiPrincipal.getUserName()
                        + " to CAS attributes for user "
                        + transformedUsername);
               }
               break; // for-loop
            }
         }

         // Put the password in the cache for ClearPass, temporarily.
         // Choose a random token for the key. This token must
         // be known by the client to retrieve the value.
         if (transformedUsername.indexOf("!*(generatedpassworddomain)*!") < 0) {
            if (password != null && password.trim().length() > 0) {
               // Create a new key.
               final String credKey = UUID.randomUUID().toString();
               attrMap.put("clearpass.key", credKey);

               // Update the cache with the new key/value pair.
               final String userKey = ClearPassHelper.createUserNameKey(credKey);
               // These puts do not lock the map, although ClearPassController reads it inside
               // synchronized (credentialsCache). setCredentialsCache must be called before use,
               // or these puts throw NullPointerException.
               this.credentialsCache.put(userKey, transformedUsername);
               final String passKey = ClearPassHelper.createPasswordKey(credKey);
               this.credentialsCache.put(passKey, password);

               if (logger.isDebugEnabled()) {
                  logger.debug("Adding clearpass.key"
                        + " to CAS attributes for user "
                        + transformedUsername);
                  logger.debug("Adding user name key to ClearPass cache");
                  logger.debug("Adding password key to ClearPass cache");
               }
            }
         } 

         final String attrStr = attributesToString(attrMap);
         if (attrStr != null) {
            // The CAS user name is replaced by the encoded attribute string, for example
            // "principal=joe$$#$$person=Joe+Smith" (entry order follows the HashMap). The name
            // stays as it was only when no attributes were collected.
            credentials.setUsername(attrStr);
         }

         // Logout is skipped if an earlier step throws. A LoginException from logout makes the
         // whole authentication report false.
         lc.logout();
      } catch (final LoginException fle) {
         if (logger.isDebugEnabled()) {
            logger.debug("Authentication failed for: "
                  + transformedUsername);
         }
         return false;
      }

      if (logger.isDebugEnabled()) {
         logger.debug("Authentication succeeded for: "
               + transformedUsername);
      }
      return true;
   }

   /**
    * @param realm
    *           The realm to set.
    */
   public void setRealm(final String realm) {
      this.realm = realm;
   }

   /**
    * Sets the reference to the cached clear-text credentials.
    * 
    * @param credentialsCache
    *           The credentialsCache to set.
    */
   public void setCredentialsCache(
         final Map<String, String> credentialsCache) {
      this.credentialsCache = credentialsCache;
   }

   /**
    * Given an identity string as generated by this class, split it into the
    * user id and person name. When successful, returned array is an array
    * of two strings. The user id is at position 0 and the person name is at
    * position 1.
    *
    * @param identity
    *           an identity string as generated by this class.
    * @return an array containing the user id and the person name.
    * @throws IllegalArgumentException
    *            if the user id or the person name is missing
    * @throws NullPointerException
    *            if 'identity' is null
    */
   public static String[] splitIdentity(final String identity)
      {
      // The null check throws before parsing, because stringToAttributes would otherwise quietly
      // return an empty map.
      if (identity == null) {
         throw new NullPointerException();
      }

      final Map<String, String> attrMap = stringToAttributes(identity);
      final String loginId = attrMap.get("principal");
      final String person = attrMap.get("person");
      if (StringUtils.hasText(loginId) && StringUtils.hasText(person)) {
         return new String[] { loginId, person };
      } else {
         throw new IllegalArgumentException(identity);
      }
   }

   /**
    * Given an identity string as generated by this class, split it into the
    * individual SAS attributes.
    *
    * @param attrStr
    *           The encoded user attributes. Can be null.
    * @return A map of the attributes represented in the string; empty if
    *         'attrStr' is null
    */
   public static Map<String, String> stringToAttributes(final String attrStr)
   {
      final Map<String, String> attrMap = new HashMap<String, String>();
      stringToAttributes(attrStr, attrMap);
      return attrMap;
   }

   /**
    * Given an identity string as generated by this class, split it into the
    * individual SAS attributes and put them into the given map.
    *
    * @param attrStr
    *           The encoded user attributes. Can be null.
    * @param attrMap
    *           An empty map to hold the resultant attributes.
    */
   protected static void stringToAttributes(final String attrStr,
                                            final Map<String, String> attrMap)
   {
      if (attrStr == null)
         return;

      // Split the attributes
      final String[] attrArr = attrStr.split("\\Q" + SasJaasAuthenticationHandler.IDENTITY_SEPARATOR + "\\E");
      for (final String attr : attrArr)
      {
         // Keys and values are URL-encoded, so a literal "=" inside them arrives as %3D and cannot
         // break the split. A key with no "=" maps to null, matching a null value in
         // attributesToString.
         final String[] kvPair = attr.split("=");
         final String key = decode(kvPair[0]);
         final String val = kvPair.length > 1 ? decode(kvPair[1]) : null;
         attrMap.put(key, val);
      }
   }

   /**
    * Joins a notion of a user name and SAS attributes into a single string
    * 
    * @param attrMap
    *           the attributes.
    * @return the combined attribute string, or null if there are no attributes
    */
   protected static String attributesToString(final Map<String, String> attrMap)
   {
      if (attrMap == null || attrMap.isEmpty())
         return null;
      final Set<Map.Entry<String, String>> attrEntrySet = attrMap.entrySet();

      // Every entry appends the separator, and the last one is trimmed off afterwards. The early
      // return for an empty map keeps that trim from running on an empty buffer.
      final StringBuffer buf = new StringBuffer();
      for (final Map.Entry<String, String> attrEntry : attrEntrySet)
      {
         // URLEncoder encodes "=" and "$" in keys and values, so neither can be mistaken for a
         // delimiter when decoding. A space becomes "+", and URLDecoder turns it back.
         final String key = encode(attrEntry.getKey());
         if (key == null) {
            throw new IllegalArgumentException("Attribute key cannot be null.");
         }
         buf.append(key);
         final String val = encode(attrEntry.getValue());
         if (val != null) {
            buf.append("=").append(val);
         }
         buf.append(IDENTITY_SEPARATOR);
      }
      buf.setLength(buf.length() - IDENTITY_SEPARATOR.length());

      return buf.toString();
   }

   /**
    * URL decode the string according to {@link #_urlEscapeEncoding}.
    *
    * @param coded
    *           the string to decode. Can be null.
    * @return the decoded string, or null if 'coded' is null.
    */
   protected static String decode(final String coded)
   {
      if (coded == null)
         return null;
      try
      {
         return URLDecoder.decode(coded, _urlEscapeEncoding);
      }
      catch (final UnsupportedEncodingException uee)
      {
         // The checked exception is rethrown as an unchecked one with its cause attached. "UTF8"
         // is a charset alias every Java platform supports.
         final UnsupportedCharsetException uce = new UnsupportedCharsetException(_urlEscapeEncoding);
         uce.initCause(uee);
         throw uce;
      }
   }

   /**
    * URL encode the string according to {@link #_urlEscapeEncoding}.
    *
    * @param plain
    *           the string to encode. Can be null.
    * @return the encoded string, or null if 'plain' is null.
    */
   protected static String encode(final String plain)
   {
      if (plain == null)
         return null;
      try
      {
         return URLEncoder.encode(plain, _urlEscapeEncoding);
      }
      catch (final UnsupportedEncodingException uee)
      {
         final UnsupportedCharsetException uce = new UnsupportedCharsetException(_urlEscapeEncoding);
         uce.initCause(uee);
         throw uce;
      }
   }

   /**
    * Gets the context used to authenticate the user.
    *
    * @param handler
    *           the Callback handler to process the Callbacks.
    * @return the constructed LoginContext.
    * @throws LoginException
    *            if there is an LoginContext error.
    */
   protected LoginContext getLoginContext(final CallbackHandler handler)
         throws LoginException {
      // With no injected configuration, the LoginContext uses the JVM's static JAAS configuration,
      // which the public constructor asserts exists. realm names the login configuration entry.
      return this.jaasConfig == null ? new LoginContext(this.realm, handler)
            : new LoginContext(this.realm, null, handler,
                  this.jaasConfig);
   }

   /**
    * Callback Handler used by JAAS to authenticate the user. See
    * {@link javax.security.auth.callback.CallbackHandler}.
    */
   protected static final class UsernamePasswordCallbackHandler implements
         CallbackHandler {
      /** The user name to use when the callback is called. */
      private final String userName;

      /** The password to use when the callback is called. */
      private final String password;

      /**
       * Constructor.
       *
       * @param userName
       *           the user name to be authenticated.
       * @param password
       *           the password to authenticate against.
       */
      protected UsernamePasswordCallbackHandler(final String userName,
            final String password) {
         this.userName = userName;
         this.password = password;
      }

      public void handle(final Callback[] callbacks)
            throws UnsupportedCallbackException {

         for (final Callback callback : callbacks) {
            // The match is on the exact class, so subclasses of NameCallback or PasswordCallback
            // are rejected as unrecognized.
            if (callback.getClass().equals(NameCallback.class)) {
               ((NameCallback) callback).setName(this.userName);
            }

            else if (callback.getClass().equals(PasswordCallback.class)) {
               ((PasswordCallback) callback).setPassword(this.password
                     .toCharArray());
            }

            else {
               throw new UnsupportedCallbackException(callback,
                     "Unrecognized Callback");
            }
         }
      }
   }
}
