package com.ralnoro.svcs.security.authentication.clearpass;

import com.ralnoro.svcs.security.authentication.clearpass.helper.ClearPassHelper;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jasig.cas.client.validation.Assertion;
import org.springframework.util.StringUtils;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.AbstractController;

/**
 * Controller for retrieving the clear-text credentials cached for the
 * 'clearpass.key' attribute of the authenticated principal. The credentials
 * are returned in the model of the success view.
 */
public final class ClearPassController extends AbstractController {
   /** Default suffix of the User Name Key. */
   public static final String USER_NAME_SUFFIX = "user";

   /** Default suffix of the Password Key. */
   public static final String PASSWORD_SUFFIX = "pass";

   /** View if Service ticket validation fails. */
   private static final String DEFAULT_SERVICE_FAILURE_VIEW_NAME = "protocol/clearPass/clearPassFailure";

   /** View if Service ticket validation succeeds. */
   private static final String DEFAULT_SERVICE_SUCCESS_VIEW_NAME = "protocol/clearPass/clearPassSuccess";

   /** Constant representing clear-pass credentials. */
   private static final String MODEL_CLEARPASS = "credentials";

   /** Constant representing the authenticated user name. */
   private static final String MODEL_USER_NAME = "userName";

   /** Constant representing the description of the failure. */
   private static final String MODEL_FAILURE_DESCRIPTION = "description";

   /** View name when ticket validation succeeded. */
   private String successView = DEFAULT_SERVICE_SUCCESS_VIEW_NAME;

   /** View name when the ticket validation failed. */
   private String failureView = DEFAULT_SERVICE_FAILURE_VIEW_NAME;

   /**
    * Cached version of the credentials. Must be synchronized by 'synchronized
    * (credentialsCache)' to access properly.
    */
   private final Map<String, String> credentialsCache;

   /**
    * Constructor.
    * 
    * @param credentialsCache
    *           Shared cached credentials.
    */
   public ClearPassController(final Map<String, String> credentialsCache) {
      // The same map instance is filled by SasJaasAuthenticationHandler. Reads here synchronize on
      // it.
      this.credentialsCache = credentialsCache;
   }

   /**
    * Constructs a view with a Map holding the user name under
    * {@link #MODEL_USER_NAME} and the password under {@link #MODEL_CLEARPASS}.
    * 
    * @param request
    *           the HttpServletRequest object.
    * @param response
    *           the HttpServletResponse object. {@inheritDoc}
    */
   @Override
   public ModelAndView handleRequestInternal(final HttpServletRequest request,
         final HttpServletResponse response) throws Exception {
      // This request attribute is read as the CAS client Assertion. When it is absent, the failure
      // view is rendered.
      final Assertion assertion = (Assertion) request
            .getAttribute("_const_cas_assertion_");
      if (assertion != null) {
         // getCredentials never returns null. A missing key or missing cache entries give {"",
         // ""}, and those empty strings are still rendered through the success view.
         final String[] credentials = getCredentials(assertion);
         final Map<String, String> modelMap = new HashMap<String, String>();
         modelMap.put(MODEL_USER_NAME, credentials[0]);
         modelMap.put(MODEL_CLEARPASS, credentials[1]);
         return new ModelAndView(this.successView, modelMap);
      }
      return returnError("No authentication information provided.");
   }

   /**
    * Default error processing.
    * 
    * @param description
    *           the description.
    * @return the View object.
    */
   protected ModelAndView returnError(final String description) {
      final ModelAndView mv = new ModelAndView(this.failureView);
      mv.addObject(MODEL_FAILURE_DESCRIPTION, description);
      return mv;
   }

   /**
    * @param successView
    *           The successView to set.
    */
   public void setSuccessView(final String successView) {
      this.successView = successView;
   }

   /**
    * @param failureView
    *           The failureView to set.
    */
   public void setFailureView(final String failureView) {
      this.failureView = failureView;
   }

   /**
    * Gets the clear-text credentials.
    * 
    * @param assertion
    *           The assertion.
    * @return The retrieved credentials (user name (index 0) and password (index
    *         1)). Never null; empty strings when nothing is found.
    */
   protected String[] getCredentials(final Assertion assertion) {
      // A principal without "clearpass.key" gives null. hasText then rejects it, and the method
      // falls through to the empty result.
      final String clearPassKey = (String) assertion.getPrincipal()
            .getAttributes().get("clearpass.key");
      if (StringUtils.hasText(clearPassKey)) {
         final String userNameKey = ClearPassHelper.createUserNameKey(
               clearPassKey);
         final String passwordKey = ClearPassHelper.createPasswordKey(
               clearPassKey);
         // All threads that access the cache synchronize on it.
         synchronized (this.credentialsCache) {
            final String userName = this.credentialsCache.get(userNameKey);
            final String password = this.credentialsCache.get(passwordKey);
            if (userName != null && password != null) {
               return new String[] { userName, password };
            }
         }
      }
      // Missing key, or no such element in the cache.
      return new String[] { "", "" };
   }
}
