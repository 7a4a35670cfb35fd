package com.ralnoro.apps.citation.model.filters;

import com.ralnoro.apps.citation.config.PropertyManager;
import com.ralnoro.apps.citation.controller.WorkBasedServletRequest;
import com.ralnoro.apps.citation.controller.fileproxy.SafeFileProxyServlet;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.WorkRequest;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.svcs.webapp.servlet.filters.SecurityFilter;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 *
 * The WRSSecurityFilter provides general supporting functionality to filter workflow according to web
 * request parameters.  Trivial resources and known pages are passed through, and deferred
 * work requests are reconnected to the session.
 */
public class WRSSecurityFilter extends SecurityFilter {

    private static final String    KEY_WRS_DEFERRED_WORK_ID       = "wrsId";

    /** Value of SHOULD_SKIP_WIP always 'SkipWipFilters' */
    /* package-private */static final String SHOULD_SKIP_WIP               = "SkipWipFilters";

    private static final long      DEFERRED_WORK_HOLDER_LIFE_MSEC = 1000 * 60 * 10; // 10 mins

    private boolean                _propertyManagerInitted;

    /* package-private */static boolean INIT_CALLED;

    // When false, trivial resources such as scripts, CSS and images are passed through
    // without processing by the security filter.
    private static boolean         PROCESS_TRIVIAL_PAGES_TOO = false;
    private static final String    PROCESS_TRIVIAL_PAGES_TOO_PROP_NAME = "wrs.securityfilter.processTrivialPagesToo";

    private DeferredWorkHandler    _deferredWorkHandler = new DeferredWorkHandler();

    private String                 _initApplicationName;
    private IllegalStateException  _fatalErrorMessage;
    private static String          _wrsTopLevelUrl;


    /**
     * @see javax.servlet.FilterChain#doFilter(javax.servlet.ServletRequest,
     * javax.servlet.ServletResponse)
     */
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        // The first request waits for the properties to load and then reads the startup settings
        // once. Later requests skip the lock.
        if(!_propertyManagerInitted) {
            synchronized(this) {
                PropertyManager.waitUntilInitialized();
                _propertyManagerInitted = true;

                checkForStartupWarnings();

                // The setting is static, so it is shared by every instance of this filter.
                PROCESS_TRIVIAL_PAGES_TOO  = PropertyHelper.getPropertyAsBool(PROCESS_TRIVIAL_PAGES_TOO_PROP_NAME, false);
            }
        }

        HttpServletRequest httpRequest =  (HttpServletRequest) request;

        WRSLogonFilter.maybeLogRequest(httpRequest);

        //logon must pass first
        if (WRSLogonFilter.rejectIfRequiredLogonStateWrong(httpRequest, response)) {
            return;
        }

        if (_fatalErrorMessage != null) {
            SessionScopeManager.getLogWOSession(this).log(50000, _fatalErrorMessage);
            // The same exception is thrown on every request until the names in web.xml and the
            // properties agree.
            throw _fatalErrorMessage;
        }

        // restore a deferred work request into the session if the request refers to one
        reconnectWorkRequestIfNeeded(httpRequest);

        String  currentUrl      = httpRequest.getRequestURL().toString();
        boolean shouldPassthru  = isTrivialPage(currentUrl) ||
                                  isAlwaysPassthruPage(currentUrl);


        if (shouldPassthru) {
            // This attribute tells the sanitizing filter to skip its checks for this request.
            request.setAttribute(SHOULD_SKIP_WIP, SHOULD_SKIP_WIP);
            chain.doFilter(request, response);
        }
        else {
            try {
                super.doFilter(request, response, chain);
                // This runs only after the whole chain returns without a runtime exception.
                fixupImproperDirectorCall(currentUrl, request);
            }
            catch (RuntimeException e) {
                e.printStackTrace();
                throw e;
            }

        }

    }



    // A calling application may transfer to the 'Director' inside WRS instead of its own.
    // In that case the transfer request map is preserved and a warning is logged.
    private void fixupImproperDirectorCall(String currentUrl, ServletRequest request) {
        if (currentUrl.contains("/Director")) {
            boolean saved = WorkRequest.tempHack_preserveTransferRequestMap((HttpServletRequest) request);
            if (saved) {
                SessionScopeManager.getLogWOSession(this).log(30000,
                        "\n" +
                        "**\n"                +
                        "** TRANSFER WARNING:  Calling application transferred \n"+
                        "** to WRS improperly, it transferred to the 'Director' within WRS...\n"+
                        "** it should transfer to the 'Director' in its own space\n" +
                        "** This code recovered from this error and continues normally.\n"+
                        "**");
            }
        }
    }

    private void checkForStartupWarnings() {
        String swComponentFromProperties = PropertyHelper.getProperty("wrs.softwareComponentName");
        if(_initApplicationName!=null && !_initApplicationName.equals(swComponentFromProperties)) {
            String msg =
                "FATAL CONFIGURATION ERROR: web.xml indicates the software component name is\n\t("
                + _initApplicationName
                + ")\nbut WRS Properties indicate the name is\n\t("
                + swComponentFromProperties
                + ")\n";
            _fatalErrorMessage = new IllegalStateException(msg);
        }
    }

    /**
     * If the request carries a deferred work key, reconnect the stored work request
     * to the session.
     */
    private void reconnectWorkRequestIfNeeded(HttpServletRequest request) {
        final String deferredKey = request.getParameter(KEY_WRS_DEFERRED_WORK_ID);
        if (CommonUtils.isNotEmpty(deferredKey)) {
            // The holder is removed even when it is not restored, so a key can be used only once.
            DeferredWorkHolder deferredHolder = _deferredWorkHandler.findAndRemoveHolder(request, deferredKey);

            SessionScopeManager ssm                   = SessionScopeManager.getSessionScopeManager(request);
            WorkRequest         currentWorkRequest    = ssm.getWorkRequest();
            // only restore when no deferred request path is pending and stored work exists
            if (!CommonUtils.isEmpty(currentWorkRequest.getDeferredRequestPath()) || deferredHolder == null || deferredHolder.getWork() == null ) {
                // nothing
            }
            else {
                // put it in the session at this point in time
                ssm.setWorkRequest(deferredHolder.getWork());
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String appendParameters(HttpServletRequest request) {
        // strip the non-logon parameters before building the parameter string
        WorkBasedServletRequest requestNoParms = new WorkBasedServletRequest(request);
        // Only logon parameters remain on the wrapped request, so the built parameter string
        // carries no other request data.
        requestNoParms.clearNonWIPLogonParameters();

        String rval = super.appendParameters(requestNoParms);

        String redirect = WorkRequest.possiblySetDeferredRequestPath(request);
        if (CommonUtils.isNotEmpty(redirect)) {
            // for deferred work, the current work request is saved under a key that is
            // appended to the parameters, so it can be reconnected when the request returns
            StringBuilder buf = new StringBuilder(rval.length() + 20);
            buf.append(rval);
            // The result always ends with "&", for example "a=1&wrsId=123&".
            if (!rval.endsWith("&")) {
                buf.append('&');
            }
            // The work is saved under a new random key. The holder expires ten minutes after it is
            // created.
            DeferredWorkHolder holder = _deferredWorkHandler.newHolder();
            WorkRequest work = SessionScopeManager.getSessionScopeManager(request).getWorkRequest();
            holder.setWork(work);
            buf.append(KEY_WRS_DEFERRED_WORK_ID).append('=').append(holder.getKey()).append('&');
            rval = buf.toString();
        }
        return rval;
    }

    /**
     * Reconnects a deferred work request, if the request refers to one.
     */
    protected void reconnectApplicationInformation(HttpServletRequest request) {
        reconnectWorkRequestIfNeeded(request);
    }

    private static boolean isTrivialPage(String currentUrl) {
        return
            // very simple mechanism based on the file extension
            !PROCESS_TRIVIAL_PAGES_TOO && (currentUrl.endsWith(".js")  ||
                                           currentUrl.endsWith(".css") ||
                                           currentUrl.endsWith(".gif") ||
                                           currentUrl.endsWith(".jpg"));

    }

    private static boolean isAlwaysPassthruPage(String currentUrl) {
        int index = currentUrl.indexOf("/services/");
        boolean rval;
        if (index == -1) {
            // outside of the services path only the safe file proxy passes through;
            // its parent URL is remembered as the web application path
            rval = currentUrl.endsWith("safefileproxy");
            // The stored top-level URL is reset whenever a proxy URL falls outside it. The last
            // such URL wins, and the value is shared across instances.
            if (rval && (_wrsTopLevelUrl == null || !currentUrl.startsWith(_wrsTopLevelUrl))) {
                try {
                    int appIndex = currentUrl.lastIndexOf('/');
                    _wrsTopLevelUrl = currentUrl.substring(0, appIndex);
                    SafeFileProxyServlet.setDefaultWebApplicationPath(_wrsTopLevelUrl);
                }
                catch (RuntimeException e) {
                    Log logWOSession = SessionScopeManager.getLogWOSession(WRSSecurityFilter.class);
                    logWOSession.log(30000, e);
                }
            }
        }
        else {
            // check for known local web services
            rval =
             currentUrl.contains("services/ReportRepositoryWebService")  ||
             currentUrl.contains("services/WRSRenderingWebService")  ||
             currentUrl.contains("services/RoambiFileWebService")  ||
             currentUrl.contains("services/RoambiReportExecutionWebService");
        }
        return rval;
    }

    /**
     * @see com.ralnoro.svcs.webapp.servlet.filters.SecurityFilter#init(javax.servlet.FilterConfig)
     */
    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        // This flag is set before the parent init runs, so it is true even if that init fails.
        INIT_CALLED = true;
        super.init(filterConfig);
        // This name is compared against the properties on the first request. A null value disables
        // the comparison.
        _initApplicationName = filterConfig.getServletContext().getInitParameter("application-name");
    }

    /*------------------------------------------------------------
    | Inner Classes
    ------------------------------------------------------------*/
    /**
     *
     * Handles the deferred work from WRS, for some special cases
     * where we must 'pre-create' a Work Request (because we want to invoke something,
     * then return to that place in WRS).
     *
     */
    private class DeferredWorkHandler {

        private static final long   SCAN_FREQUENCY = 1000 * 60 * 30;
        private Random              _randGenerator = new SecureRandom();
        private final Map           _deferredWork  = Collections.synchronizedMap(new HashMap());
        private long                _nextScanTime  = now() + SCAN_FREQUENCY;

        DeferredWorkHandler() {
        }

        DeferredWorkHolder newHolder() {
            guardAgainstOverruns();

            String key = getRandKey();
            DeferredWorkHolder rval = new DeferredWorkHolder(key);
            _deferredWork.put(key, rval);
            return rval;
        }

        private void guardAgainstOverruns() {
            long now = now();
            synchronized(_deferredWork) {
                // Expired entries are removed every thirty minutes, or sooner once more than 200
                // entries are held.
                if (now > _nextScanTime || _deferredWork.size() > 200) {
                    Iterator it = _deferredWork.entrySet().iterator();
                    while (it.hasNext()) {
                        try {
                            Map.Entry       entry   = (Map.Entry) it.next();
                            DeferredWorkHolder   holder  = (DeferredWorkHolder)entry.getValue();
                            if (holder.getExpireDate() < now) {
                                it.remove();
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // If more than 500 entries remain after expired ones are removed, all deferred
                    // work is dropped, including entries that have not yet expired.
                    if (_deferredWork.size()>500) {
                        // yikes, seriously out of control
                        _deferredWork.clear();
                    }
                    _nextScanTime  = now + SCAN_FREQUENCY;
                }
            }
        }

        // find it and remove it
        DeferredWorkHolder findAndRemoveHolder(HttpServletRequest request, String key) {
            if (key == null) {
                return null;
            }
            DeferredWorkHolder rval = (DeferredWorkHolder)_deferredWork.remove(key);
            // An expired holder is removed and not returned, but a holder stored earlier on the
            // same request can still be found.
            if (rval != null && now() > rval.getExpireDate()) {
                // TOO OLD...
                rval = null;
            }
            if (rval != null) {
                // keep it on the request so later lookups within the same request still find it
                request.setAttribute(KEY_WRS_DEFERRED_WORK_ID, rval);
            }
            else {
                rval = (DeferredWorkHolder)request.getAttribute(KEY_WRS_DEFERRED_WORK_ID);
            }
            return rval;
        }

        String getRandKey() {
            int randInt  = _randGenerator.nextInt();
            // Keys are decimal strings of a random int. A repeated key replaces the earlier holder
            // in the map.
            return String.valueOf(Math.abs(randInt));
        }
    } // DeferredWorkHandler inner class

    /**
    *
    * Holds a deferred work request together with its key and expiry time.
    *
    */
    private static class DeferredWorkHolder {
       private String _key;
       /**
        * The expiry time is fixed when the holder is created, not when work is set on it.
        */
       private long _expireDate = now() + DEFERRED_WORK_HOLDER_LIFE_MSEC;
       private WorkRequest _work;

       DeferredWorkHolder(String key) {
           _key = key;
       }

       WorkRequest getWork() {
           return _work;
       }

       void setWork(WorkRequest work) {
           _work = work;
       }

       long getExpireDate() {
           return _expireDate;
       }

       String getKey() {
           return _key;
       }
   }

private static long now() {
    return System.currentTimeMillis();
}

}
