package com.ralnoro.apps.citation.model.filters;

import com.ralnoro.apps.citation.config.PropertyManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.themes.ThemeManager;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.svcs.webapp.servlet.filters.ThemeSupportFilter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This WRS-specific theme support filter can reuse theme information cached
 * in the user's session instead of running the full theme processing.
 * 
 */
public class WRSThemeSupportFilter extends ThemeSupportFilter {

    // This property controls whether we attempt to cache theme information
    // taken from a processed request. The cached info is then used to fill
    // out subsequent page requests.
    private static final String ATTEMPT_THEME_CACHING_PROP =
        "wrs.WrsThemeSupportFilter.attemptThemeCaching";
    
    private static final boolean ATTEMPT_THEME_CACHING_DEFAULT = true;
    
    // The following property dictates whether we process the theme request
    // whenever possible (true) or whether we augment the request with
    // data cached from previous requests (the default: false).
    private static final String PROCESS_WHENEVER_POSSIBLE_PROP =
        "wrs.WrsThemeSupportFilter.processWheneverPossibleOnly";
    
    private static final boolean PROCESS_WHENEVER_POSSIBLE_DEFAULT = false;
    
    // This property controls whether we set the X-UA-Compatible header to
    // EmulateIE7 when the superclass processing is skipped.
    private static final String SET_IE7_COMPATIBILITY_PROP =
        "wrs.WrsThemeSupportFilter.setIE7Compatibility";
    
    private static final boolean SET_IE7_COMPATIBILITY_DEFAULT = true;
    
    private AtomicBoolean    _propsInitialized = new AtomicBoolean();
    
    private boolean _attemptThemeCaching;
    
    private boolean _processWheneverPossible;
    
    private boolean _setIE7Compatibility;
    
    /**
     * Extract some useful details from the request as its being processed.
     */
    @Override
    public void doFilter (
        ServletRequest request, 
        ServletResponse response,
        FilterChain chain
    ) throws IOException, ServletException {
        // A non-null SkipWipFilters attribute bypasses all theme processing and caching; only the
        // IE header is applied before passing the request on.
        Object skipFlag = request.getAttribute("SkipWipFilters");
        if (skipFlag == null) {
            // use cached theme details, if any, to detect if no theme 
            // processing is needed at this point time.
            establishProperties();
            // Theme processing is skipped only when a cached theme could be added to the request
            // and processWheneverPossibleOnly is off.
            if (needToDoThemeProcessing(request)) {
                super.doFilter(request, response, chain);
                // Caching happens after the superclass has processed the request, so the extracted
                // theme reflects that processing.
                if (_attemptThemeCaching) {
                    extractAndCacheThemeInfoFromRequest(request);
                }
            } else {
                // The superclass is not run on this path, so the header it would have set is added
                // here before the chain continues.
                specialIEHandlingSuperClassWouldHaveDone(response);
                chain.doFilter(request, response);
            }
        } else { // skipFlag
            specialIEHandlingSuperClassWouldHaveDone(response);
            chain.doFilter(request, response);
        }
    }
    
    // called multiple times, but only initializes once.
    private void establishProperties() {
        // Fast path: once the flag is set, the three fields are never read from properties again.
        if (_propsInitialized.get()) {
            return;
        }
        synchronized(this) {
            // Blocks until the property manager is ready, so the values read below are the
            // configured ones rather than early defaults.
            PropertyManager.waitUntilInitialized();
            _attemptThemeCaching = PropertyHelper.getPropertyAsBool(
                ATTEMPT_THEME_CACHING_PROP,
                ATTEMPT_THEME_CACHING_DEFAULT
            );
            _processWheneverPossible = PropertyHelper.getPropertyAsBool(
                PROCESS_WHENEVER_POSSIBLE_PROP,
                PROCESS_WHENEVER_POSSIBLE_DEFAULT
            );
            _setIE7Compatibility = PropertyHelper.getPropertyAsBool(
                SET_IE7_COMPATIBILITY_PROP, 
                SET_IE7_COMPATIBILITY_DEFAULT
            );
            // The flag is set last, inside the lock, so a thread that sees true on the fast path
            // also sees the three fields already assigned.
            _propsInitialized.set(true);
        }
    }
    
    private void specialIEHandlingSuperClassWouldHaveDone(ServletResponse response) {
        if (_setIE7Compatibility) {
            // Assumes an HTTP response; a non-HTTP response here would throw ClassCastException
            // when the setting is on.
            HttpServletResponse resp = (HttpServletResponse)response;
            resp.addHeader("X-UA-Compatible", "IE=EmulateIE7");
        }
    }
    
    private boolean needToDoThemeProcessing(ServletRequest request) {
        // Non-HTTP requests cannot carry a session cache, so they always get full processing.
        if (!(request instanceof HttpServletRequest)) {
            return true;
        }
        if (_processWheneverPossible) {
            return true;
        }
        // Trying to add the cached theme is a side effect: on success the request already carries
        // the theme when the superclass is skipped.
        return !(addCachedThemeToRequest(request));
    }
    
    private boolean addCachedThemeToRequest(ServletRequest request) {
        boolean rval = false;
        
        // get SessionScopeManager instance if one exists. If not,
        // no cached theme is available.
        SessionScopeManager ssm = SessionScopeManager.
            getSessionScopeManagerIfAlreadyExists(request);
        // Only an existing session manager is used; none is created just to look for a cached
        // theme.
        if (ssm != null) {
            // now add the cached theme info to the request,
            // but protect ourselves from errors.
            try {
                ThemeManager themeManager = 
                    ThemeManager.getThemeManager(request);
                rval = themeManager.addCachedThemeToRequest(request);
            } catch (RuntimeException e) {
                // A runtime failure while applying the cached theme is logged and treated as "no
                // cached theme", so the request falls back to full processing.
                ssm.getLog(this).log(20000, e);
            }
        }
        
        return rval;
    }
    
    private void extractAndCacheThemeInfoFromRequest(ServletRequest request) {
        // get SessionScopeManager instance if one exists. If not,
        // nothing is cached.
        if (SessionScopeManager.getSessionScopeManagerIfAlreadyExists(request)
            != null)
        {
            ThemeManager themeManager = 
                ThemeManager.getThemeManager(request);
            themeManager.extractAndCacheThemeInfoFromRequest(request);
        }
    }

}
