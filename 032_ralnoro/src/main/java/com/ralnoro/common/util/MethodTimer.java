package com.ralnoro.common.util;

import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webapp.ServicesFacade;

import java.rmi.RemoteException;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Times one method call by logging a START line when built and an END line with the elapsed
 * milliseconds from stopTimer(); lines are only written when debug is enabled for this class's
 * context, or when no logger could be found, in which case they go to standard error.
 */
public class MethodTimer {
   private final String _loggingContext = getClass().getName();

   // we log debug about performance. define a default in case we need to log SOMETHING without
   // having the user pass us anything useful.
   private static final String _defaultLoggingContext = MethodTimer.class.getName();

   private long lStartTime = 0;

   private long lStopTime = 0;

   private String strMethodName = "";

   private String fullMsg = "";

   private UserContextInterface _uc = null;

   private LoggerInterface _logger = null;

   /**
    * Delegates to the user context constructor with a null context, so only the default logger is
    * used.
    */
   public MethodTimer(String methodName) throws java.rmi.RemoteException {
      this(methodName, (UserContextInterface) null);
   }// constructor

   public MethodTimer(String methodName, HttpServletRequest request) throws RemoteException {
      LoggerInterface logger = initWithUCorRequest(methodName, null, request);
      setup(logger, fullMsg);
   }// constructor

   public MethodTimer(String methodName, HttpServletRequest request, UserContextInterface uc)
      throws RemoteException {
      LoggerInterface logger = initWithUCorRequest(methodName, uc, request);
      setup(logger, fullMsg);
   }// constructor

   /**
    * When the timer.debug system property is set, the extra info is appended in brackets, e.g.
    * "load" and "(int)" become "load [(int)]".
    */
   public MethodTimer(String methodName, UserContextInterface userContext, String extraInfo)
      throws RemoteException {
      // if we are debugging, add the extra info to the output - here, presumably, somth. like the method
      // signature.
      String msg = methodName;
      // the extra info is only added when timer.debug is set (no sense filling a log
      // with too much gunk)
      if (System.getProperty("timer.debug") != null) {
         msg = methodName + " [" + extraInfo + "]";
      }

      LoggerInterface logger = initWithUCorRequest(msg, userContext, null);
      setup(logger, fullMsg);
   }// constructor

   public MethodTimer(String methodName, UserContextInterface userContext) throws RemoteException {
      LoggerInterface logger = initWithUCorRequest(methodName, userContext, null);
      setup(logger, fullMsg);
   }// constructor

   /**
    * The message logged is fullMsg as built by initWithUCorRequest, not the plain method name. If
    * debug is off, lStartTime stays 0 and no START line is written.
    */
   private void setup(LoggerInterface logger, String methodName) {
      // A null logger counts as enabled, so timing still happens and the output falls back to
      // standard error.
      if (logger == null || (logger != null && logger.isDebugEnabled(_loggingContext))) {
         lStartTime = System.currentTimeMillis();
         strMethodName = methodName;
         StringBuffer sbuf = new StringBuffer();
         sbuf.append("START:\t\tMethod ").append(strMethodName);
         if (logger != null)
            logger.debug(sbuf.toString(), _loggingContext);
         else
            logToStdErr(sbuf.toString(), _loggingContext);
      }
   }

   /**
    * Looks up the logging service logger once and caches it in _logger; on failure the stack trace
    * is printed and null is returned, so each later call tries the lookup again.
    */
   private LoggerInterface getDefaultLogger() {
      if (_logger == null) {
         try {
            LoggingServiceInterface _loggingServiceInterface = ServicesFacade.getLoggingService();
            _logger = _loggingServiceInterface.getLogger(_defaultLoggingContext);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
      return _logger;
   }

   /**
    * Picks the logger and builds fullMsg. A user context, whether passed in or found through the
    * session profile, takes precedence over the default logger.
    */
   private LoggerInterface initWithUCorRequest(String methodName,
      UserContextInterface userContext, HttpServletRequest request) throws RemoteException {

      LoggerInterface logger = getDefaultLogger();

      if (userContext != null)
         _uc = userContext;

      // callers often give us the request, but not the user context, so try to find the
      // user context through the request.
      if (request != null && userContext == null) {
         // try to get the profile as a session attribute with our run-of-the-mill interface.
         HttpSession session = null;

         // if we have the http request, maybe we can get at the SAS profile that's hiding inside
         // the HttpSession.
         if (request != null) {
            // Passing false means no session is created just for timing; with no session there is
            // no profile and the default logger is kept.
            session = request.getSession(false);

            SASProfileInterface profile = null;

            if (session != null)
               profile = (SASProfileInterface) session.getAttribute("sasidpProfile_s");

            // as long as we have one, we'll get the user context out of it, which we'll need
            // for calling the logging service.
            if (profile != null)
               _uc = profile.getUserContext();
         }
      }// if

      // if we've got a UC, use its logger
      if (_uc != null) {
         logger = _uc.getLogger();// so we can use the Logging service
      }// getLogger()

      // in case we need to put this out multiple times - storing these calls is going to make it
      // easy
      // to do that.
      fullMsg = methodName;

      // the request and user context details are only added when timer.debug is set.
      String prop = System.getProperty("timer.debug");

      // The request and user context details are added only when timer.debug is set. Note that
      // ucName and ucId come only from the userContext argument, not from a context found through
      // the session.
      if (prop != null) {
         String uniqueId = "", uri = "", ucId = "", ucName = "";
         // for a req, we have the nice unique id that helps us distinguish between overlapping
         // requests.
         if (request != null) {
            uniqueId = request.toString();
            // Keeps only the part after "@" in the request's toString(), e.g. "Request@1a2b"
            // becomes "1a2b".
            if (uniqueId.indexOf("@") >= 0) {
               uniqueId = uniqueId.substring(uniqueId.indexOf("@") + 1);
            }
            uri = request.getRequestURI();
         }// request

         // with a user context we have its name and its key. Only the part of the key after
         // the last ':' is shown.
         if (userContext != null) {
            ucName = userContext.getName();
            ucId = userContext.getKey();
            // Takes only the part of the key after the last ':', e.g. "a:b:42" becomes "42".
            if (ucId.lastIndexOf(":") >= 0)
               ucId = ucId.substring(ucId.lastIndexOf(":") + 1);
         }// if UC

         fullMsg = methodName;

         // as long as one exists, add its bit of info to the outgoing msg,
         // so that it doesn't show up as "[, ]" in the msg, which is just weird.
         if (uri != null && uri.trim().length() > 0)
            fullMsg += "[" + uri + ", req_id:" + uniqueId + "]";

         if (userContext != null)
            fullMsg += "  [" + ucName + ", uc_id:" + ucId + "]";
      }// be debugging the MethodTimer
      return logger;
   }// init()

   /**
    * Returns the milliseconds since the START line, or 0 when debug is off. If debug was turned on
    * after construction, lStartTime is 0 and the result is the current epoch time.
    */
   public long stopTimer() throws java.rmi.RemoteException {
      long retVal = 0;

      // stopTimer may have only been called with a methodName. There is really
      // no downside to getting a Logger now, though.
      LoggerInterface logger = getDefaultLogger();

      // prefer the logger from the user context found at start
      if (_uc != null)
         logger = _uc.getLogger();// so we can use the Logging service

      if (logger == null || (logger != null && logger.isDebugEnabled(_loggingContext))) {
         lStopTime = System.currentTimeMillis();
         retVal = (lStopTime - lStartTime);
         StringBuffer sbuf = new StringBuffer();
         sbuf.append("END  :\t").append(retVal).append("ms\tMethod ").append(strMethodName);
         if (logger != null)
            logger.debug(sbuf.toString(), _loggingContext);
         else
            logToStdErr(sbuf.toString(), _loggingContext);
      }
      return retVal;
   }// stopTimer()

   public static MethodTimer startTimer(String methodName) throws java.rmi.RemoteException {
      return MethodTimer.startTimer(methodName, (UserContextInterface) null);
   }// startTimer()

   public static MethodTimer startTimer(String methodName, HttpServletRequest request)
      throws java.rmi.RemoteException {
      MethodTimer newInstance = new MethodTimer(methodName, request);
      return newInstance;

   }// startTimer(methodName, request)

   /**
    * Requests that are not HTTP requests are treated as having no request at all, so no session
    * lookup happens and no request details are logged.
    */
   public static MethodTimer startTimer(String methodName, ServletRequest request)
      throws java.rmi.RemoteException {
      MethodTimer newInstance = null;

      if (request instanceof HttpServletRequest) {
         newInstance = new MethodTimer(methodName, (HttpServletRequest) request);
      } else {
         newInstance = new MethodTimer(methodName, (HttpServletRequest) null);
      }// if HttpServletRequest

      return newInstance;
   }// startTimer(methodName, request)

   // same as above, but also passes the user context as a param
   public static MethodTimer startTimer(String methodName, ServletRequest request,
      UserContextInterface uc) throws java.rmi.RemoteException {
      MethodTimer newInstance = null;
      if (request instanceof HttpServletRequest)
         newInstance = new MethodTimer(methodName, (HttpServletRequest) request, uc);
      else
         newInstance = new MethodTimer(methodName, (HttpServletRequest) null, uc);

      return newInstance;

   }// startTimer(methodName, request, uc)

   public static MethodTimer startTimer(String methodName, UserContextInterface userContext)
      throws java.rmi.RemoteException {
      MethodTimer newInstance = new MethodTimer(methodName, userContext);
      return newInstance;
   }// startTimer(methodName, UC)

   public static MethodTimer startTimer(String methodName, UserContextInterface userContext,
      String extraInfo) throws java.rmi.RemoteException {
      MethodTimer newInstance = new MethodTimer(methodName, userContext, extraInfo);
      return newInstance;
   }// startTimer(methodName, UC)

   /**
    * Writes the output to standard error when no logger is available.
    * 
    * @param output
    *           - String value
    * @param context
    *           - String indicating who is logging the stuff
    */
   private void logToStdErr(String output, String context) {
      System.err.println(context + ": " + output);
   }// logToStdErr()
}// class MethodTimer
