package com.ralnoro.apps.citation.model.filters;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.framework.commons.util.Sanitizer;
import com.ralnoro.framework.webapp.servlet.OncePerRequestFilter;
import com.ralnoro.framework.webapp.servlet.sanitizers.DefaultCrossSiteScriptingSanitizer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * A security request filter to protect against cross-site scripting attacks.
 * enforces rules defined in properties file to determine whether a request should be processed
 */
public class WRSSanitizingRequestFilter extends OncePerRequestFilter {

    private Log          _log;
    // names of POST parameters that are never sanitized
    private List<String> _allowedPostNames   = new ArrayList<String>();
    private Sanitizer    _sanitizer          = new DefaultCrossSiteScriptingSanitizer();
    private Pattern      _cookieExpressionPattern = null;

    private static final int  NUM_EXPRESSIONS     = 3;
    private Pattern[]         _expressionPatternTextDialog = new Pattern[NUM_EXPRESSIONS];

    /**
     * A map of tokens we know about in URL query params. The key in the map is the
     * key <b>name</b> of the query while the list of patterns are a collection of patterns to match
     * in the query value. If a token is found that is not found in the list of patterns represented by the value, the token is invalid
     * and thus the request will fail and 403 is issued by the calling code if a query key is found here.
     *
     */
    private Map<String, List<Pattern>> _queryMatchers;

    /**
     * @see OncePerRequestFilter#init(javax.servlet.FilterConfig)
     */
    public void init(FilterConfig config) throws ServletException {

        super.init(config);

        String allowedPostNames = config.getInitParameter("allowedPostNames");
        if (allowedPostNames != null) {
            // Values are split on commas with no trimming, so "a, b" allows "a" and " b" but not
            // "b". A single name without a comma is added as it is.
            if (allowedPostNames.contains(",")) {
                StringTokenizer st = new StringTokenizer(allowedPostNames, ",");
                while (st.hasMoreTokens())
                    _allowedPostNames.add(st.nextToken());
            } else
                _allowedPostNames.add(allowedPostNames);
        }

        // cookie values: an opening "<" or "(" (plain or encoded) followed by a closing ">" or ")"
        String cookieExpression = "(?i)((%3C)|<|(%28)|\\()[^\n]+((%3E)|>|(%29)|\\))";
        _cookieExpressionPattern = Pattern.compile(cookieExpression);

        // text dialog values: script tags, "javascript:" and style expressions,
        // allowing comments between the letters of "expression"
        String expressions[] = {
                "(?i)(<script.*?>)",
                "(?i)(javascript:)",
                "(?i)style.*?:\\s*e(/\\*.*?\\*/)*x(/\\*.*?\\*/)*p(/\\*.*?\\*/)*r(/\\*.*?\\*/)*e(/\\*.*?\\*/)*s(/\\*.*?\\*/)*s(/\\*.*?\\*/)*i(/\\*.*?\\*/)*o(/\\*.*?\\*/)?n(/\\*.*?\\*/)*\\("
        };
        // NUM_EXPRESSIONS must equal the length of expressions, or this loop goes out of bounds or
        // leaves null patterns in the array.
        for (int i = 0; i < NUM_EXPRESSIONS; i++) {
            _expressionPatternTextDialog[i] = Pattern.compile(expressions[i]);
        }

    }

    private Map<String, List<Pattern>> getOrInitializeQueryMatchers() {
        // The map is built on first use and is not rebuilt after that. Two threads arriving
        // together may each build one, but both maps hold the same content.
        if (_queryMatchers == null) {
            Map<String, List<Pattern>> queryMatchers = new HashMap<>();

            List<Pattern> drawElementIdParmPatterns = new ArrayList<>();
            // The value may hold only letters, digits, underscore and dot, for example "cell_1.2".
            // Anything else, even one space, rejects the request.
            drawElementIdParmPatterns.add(Pattern.compile("^[A-Za-z0-9_\\.]+$"));

            //register the DRAW_ELEMENT_ID_PARM
            queryMatchers.put("DRAW_ELEMENT_ID_PARM", drawElementIdParmPatterns);
            _queryMatchers = queryMatchers;
        }

        return _queryMatchers;
    }

    /**
     * Sets the Sanitizer that will be responsible for making the determination whether a request is valid
     *
     * @param validator - a com.ralnoro.framework.commons.util.Sanitizer type
     */
    public void setRequestSanitizer(Sanitizer validator) {
        _sanitizer = validator;
    }

    /**
     * @see OncePerRequestFilter#onDoFilter(javax.servlet.ServletRequest, javax.servlet.ServletResponse, javax.servlet.FilterChain)
     */
    public void onDoFilter(ServletRequest req, ServletResponse resp, FilterChain chain)
            throws IOException, ServletException {

        HttpServletRequest  request  = (HttpServletRequest)req;
        HttpServletResponse response = (HttpServletResponse)resp;

        // setHeader replaces any earlier value of the same header, so only the second value, "
        // SAMEORIGIN ", is sent on the response.
        response.setHeader("X-Frame-Options", " DENY");
        response.setHeader("X-Frame-Options", " SAMEORIGIN ");

        // if the WRSSecurityFilter didn't set this, we must continue... it could be
        // that we are being used by places other than WRS and this might be, for example,
        // a simple .html page that must pass through
        Object skipFlag = request.getAttribute(WRSSecurityFilter.SHOULD_SKIP_WIP);
        // The security filter sets this attribute only for pages it passes through, such as
        // scripts, stylesheets, images, the safe file proxy and known web services. Those requests
        // go on unwrapped and unchecked.
        if (skipFlag == null) {

            // get validating wrapper
            ValidatingRequestWrapper requestWrapper = new ValidatingRequestWrapper(request);
            // for our wrapper, we also want the validator
            requestWrapper.setRequestSanitizer(_sanitizer);

            String queryString = null, rawQueryString = null;
            try {
                // Decoding covers URL escapes and then HTML entities, so a value hidden behind
                // either encoding is checked as its plain text. If URL decoding fails, the query
                // is checked with only HTML entities decoded.
                rawQueryString = decodeValue(request.getQueryString());
                if (rawQueryString != null) {
                    queryString = replaceFillers(rawQueryString);
                }
            } catch (Exception ignore) {
                rawQueryString = StringEscapeUtils.unescapeHtml(request.getQueryString());
                queryString = replaceFillers(rawQueryString);
            }

            // the query string is checked here as a whole, while the individual
            // parameter values are sanitized by the request wrapper
            if (!evaluateWhetherQueryIsSafe(rawQueryString)) {
                // a query value was rejected as unsafe (already logged)
                response.sendError(HttpServletResponse.SC_FORBIDDEN);
                return;
            }

            // The sanitizer sees the decoded query with filler characters removed, so an encoded
            // or split-up payload is checked in the same form as a plain one. A null query string
            // passes this check; the cookie check still runs.
            if (_sanitizer.matches(queryString) || rejectCookie(request)) {
                getLogger().log(40000,
                                "Request rejected due to input sanitizing requirements: '",
                                queryString, "'.");
                response.sendError(HttpServletResponse.SC_FORBIDDEN);
            } else {
                // OK, request is legal, wrap for parameters
                chain.doFilter(requestWrapper, resp);
            }
        }
        else {
            chain.doFilter(request, response);
        }
    }

    /**
     * Evaluates if the provided URL query string meets the requirements of the system
     * @param rawQuery - the URL query string to evaluate
     * @return true if the query string does not contain any characters that may be perceived as a cross-scripting attack or if the rawQuery param is null.
     */
    boolean evaluateWhetherQueryIsSafe(String rawQuery) {

        boolean                  queryIsSafe         = true;
        // A null query gives an empty map, so the loop never runs and the query counts as safe.
        Map<String, String>      individualQueryMap  = splitQuery(rawQuery);
        Map<String, List<Pattern>> queryMatchers      = getOrInitializeQueryMatchers();

        Iterator<Map.Entry<String, String>> it1 = individualQueryMap.entrySet().iterator();

        //for each pair, check if we have a pattern that applies to this key, if so -- apply all pattern matching to it.
        //if a query token fails the match test, stop processing and send back a false to the calling client
        while ( (it1.hasNext()) ) {

            Map.Entry<String, String> entry          = (Map.Entry<String, String>)it1.next();
            String                    queryKey       = entry.getKey();
            String                    queryValue     = entry.getValue();

            //if the key is mapped in our queryMatchers map, process further otherwise let through
            if ( (queryValue != null) && (queryMatchers.containsKey(queryKey)) ) {

                //get the candidate patterns to match for this particular queryValue
                List<Pattern>           patterns          = queryMatchers.get(queryKey);
                boolean                 matched           = false;

                // loop over the patterns attempting to find a match in the queryValue to the cadidate pattern
                for (Pattern pattern : patterns) {
                    Matcher matcher = pattern.matcher(queryValue);
                    // find() can match anywhere in the value, so each registered pattern must be
                    // anchored with ^ and $ to check the whole value.
                    if (matcher.find()) {
                        matched = true;
                        break;
                    }
                }

                //if unmatched, in other words if the value isn't one of known values found in the list of candidate patterns,
                //consider that token suspect and reject outright
                if (!matched){
                    queryIsSafe = false;
                    getLogger().log(40000, "Rejected query with key [",queryKey,"] and value [",queryValue,"]");
                    // Rejection stops at the first failing key. Map order is not defined, so with
                    // several bad keys the logged one may vary.
                    return queryIsSafe;
                }
            }

        }

        //return true if we made it here or if rawQuery is null
        return queryIsSafe;
    }

    /**
     * Splits the provided query into individual tokens.  The tokens will be in
     * name value pairs in the return map.  If the token passed is not a name-value
     * pair, it will be added as a key with a null value.
     * @param rawQuery  raw query, as passed in by the HTTP GET method call
     * @return a Map of individual queries.  An empty map is returned if the rawQuery param is null
     */
    static Map<String, String> splitQuery(String rawQuery) {
        Map<String, String> queryMap = new HashMap<String, String>();

        if (rawQuery != null) {
            String       value     = rawQuery;
            // "#" is dropped before splitting, so it never ends up inside a key or a value.
            if (value.contains("#")) {
               value = value.replaceAll("#", "");
            }

            List<String> queries   = new ArrayList<String>();
            // Only one separator is used. If the query has any "&", a ";" stays inside the values.
            // For example, "a=1;b=2&c=3" gives the keys a and c, with a mapped to "1;b=2".
            if (value.contains("&")){
                Collections.addAll(queries, value.split("&"));
            } else if (value.contains(";")) {
                Collections.addAll(queries, value.split(";"));
            } else {
                queries.add(value);
            }

            //for each query token...
            for (String query : queries){
                //split by the '='.  token should either be '=' (invalid) or have name value pairs.
                //place in the map unchanged, this is where pattern matching would occur in the caller
                int equalsIndex = query.indexOf('=');
                //treat the equal less strings as keys val nothing
                if (equalsIndex == -1){
                    queryMap.put(query.trim(), null);
                } else {
                    // Only the first "=" splits, so "k=a=b" maps k to "a=b". Keys and values are
                    // trimmed, and a repeated key keeps its last value.
                    queryMap.put(query.substring(0,equalsIndex).trim(), query.substring(equalsIndex + 1).trim());
                }

            }
        }

        return queryMap;
    }

    /**
     * Rejects specific cookies and values as determined by constants in this class
     *
     * @param request - the HttpServletRequest to process
     * @return true if cookie is qualified for rejection, false if not
     */
    private boolean rejectCookie(HttpServletRequest request) {
        boolean   retval  = false;
        Cookie [] cookies = request.getCookies();
        if (cookies != null) {
            for (Cookie cookie : cookies) {
                if (cookie.getName() != null) {
                    // Only this one cookie is inspected. Every other cookie passes unchecked.
                    if (cookie.getName().equals("sas_wrs_currentUniqueProgressID")) {
                        String value = cookie.getValue();
                        boolean match = false;
                        if (value != null) {
                            value = replaceFillers(value);
                            // The pattern needs an opening "<" or "(" and a later closing ">" or
                            // ")" on the same line, plain or %-encoded. For example "(x)" is
                            // rejected, while a lone "(" passes.
                            match = _cookieExpressionPattern.matcher(value).find();
                            if (match) {
                                retval = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return retval;
    }

    /**
     * Removes filler characters that may remain in a decoded value.
     * @param value - value to process
     * @return - the value stripped of %26, %23, &, #, or ;
     */
    private String replaceFillers(String value) {
        if (value != null) {
            // The encoded forms are removed first. Because each replacement runs once, a removal
            // that joins characters into a new sequence is not removed again.
            if (value.contains("%26")) {
                value = value.replaceAll("%26", "");
            }
            if (value.contains("%23")) {
                value = value.replaceAll("%23", "");
            }
            if (value.contains("&")) {
                value = value.replaceAll("&", "");
            }
            if (value.contains("#")) {
                value = value.replaceAll("#", "");
            }
            if (value.contains(";")) {
                value = value.replaceAll(";", "");
            }
        }
        return value;
    }

    /**
     * Checks the value which represents POST text entry fields with the media that
     * will have style elements and static text
     * (for example, name=leftHTML, name=middleHTML)
     *
     * @return true if matches the expression, false if not
     */
    public boolean matchTextDialogExpressions(String value) {
        boolean retval = false;
        if (value != null) {
            for (Pattern expressionPattern : _expressionPatternTextDialog) {
                // The first matching pattern ends the loop. A null value never matches.
                retval = expressionPattern.matcher(value).find();
                if (retval) {
                    break;
                }
            }
        }
        return retval;
    }

    /**
     * This class allows us to wrap the HttpServletRequest - this is necessary when we want
     * to modify parameter values that are foundage there and take action on them
     */
    class ValidatingRequestWrapper extends HttpServletRequestWrapper {

        // used to hold the validator which provides the logic to determine
        // whether or not a particular attribute or name/value pair
        // should be modified before getting to GenericServlet or the
        // HttpSerlet itself
        private Sanitizer wrapperSanitizer;

        /**
         * Constructs a data validating request wrapper - used to intercept method calls for GET/POST
         * data and Query argument validation
         */
        public ValidatingRequestWrapper(HttpServletRequest request) {
            super(request);
        }

        /**
         * Sets the Sanitizer that will be responsible for making the determination whether a request is valid
         * @param validator - a com.ralnoro.framework.commons.util.Sanitizer
         */
        public void setRequestSanitizer(Sanitizer validator) {
            wrapperSanitizer = validator;
        }

        /**
         * {@inheritDoc}
         */
        public void setAttribute(String name, Object obj) {
            if (obj instanceof String) {
                // Only String attributes set during a POST are sanitized. Other methods and
                // non-String objects are stored unchanged.
                if (getMethod().equalsIgnoreCase("POST")) {
                    obj = doSanitize(name, (String)obj);
                }
            }
            super.setAttribute(name, obj);
        }

        /**
         * {@inheritDoc}
         */
        public String getQueryString() {
            return doSanitize("QueryString", super.getQueryString());
        }

        /**
         * {@inheritDoc}
         */
        public String getParameter(String name) {
            return doSanitize(name, super.getParameter(name));
        }

        /**
         * {@inheritDoc}
         */
        public String[] getParameterValues(String name) {
            String[] retval = super.getParameterValues(name);
            if (retval != null) {
                for (int i = 0; i < retval.length; i++) {
                    // Values are changed in place in the array returned by the wrapped request.
                    retval[i] = doSanitize(name, retval[i]);
                }
            }
            return retval;
        }

        /**
         * Queries this filter class to determine whether the value should be sanitized.  If it is not sanitized,
         * it is returned to the calling code without modification.
         *
         * @param name  - to check against a list of names to allow
         * @param value - value to sanitize
         * @return - an unmodified or scrubbed value
         */
        private String doSanitize(String name, String value) {

            // grab the passed in value for our retval;
            String retval = value;

            // Names in allowedPostNames are returned exactly as received, with no decoding and no
            // checking.
            if (!_allowedPostNames.contains(name)) {

                String decodedValue = null;
                try {
                    // A decoding failure is logged, and the matchers below then check the value
                    // with only HTML entities decoded.
                    decodedValue = decodeValue(value);
                    if (decodedValue != null) {
                        decodedValue = replaceFillers(decodedValue);
                    }
                } catch (RuntimeException e) {
                    getLogger().log(20000,
                                    "Could not decode the value for POST name: [", name,
                                    "].  Consider adding ", name,
                                    " to web.xml allowedPostNames init-param for the SanitizingRequestFilter");
                    decodedValue = replaceFillers(StringEscapeUtils.unescapeHtml(value));
                }

                // The three text cell names are matched ignoring case and use only the narrower
                // text dialog patterns, so their markup and style text can pass. All other names
                // go through the general sanitizer.
                if ("leftHtml".equalsIgnoreCase(name) ||
                    "middleHtml".equalsIgnoreCase(name) ||
                    "rightHtml".equalsIgnoreCase(name)) {
                    // text cells always have potential style 'expressions', for example
                    // so we check separately allowing for comments as well
                    if (matchTextDialogExpressions(decodedValue)) {
                        // The sanitized result is built from the decoded value, so a changed value
                        // reaches the application decoded. An unchanged value keeps its original
                        // encoding.
                        retval = wrapperSanitizer.sanitize(name, decodedValue);
                        getLogger().log(20000, value,
                                        " was sanitized to ", retval,
                                        " based on the configured regular expression");
                    }
                } else {
                    // regular post
                    if (_sanitizer.matches(decodedValue)) {
                        retval = wrapperSanitizer.sanitize(name, decodedValue);
                        getLogger().log(20000, value,
                                        " was sanitized to ", retval,
                                        " based on the configured regular expression");
                    }
                }

            }

            return retval;
        }
    }

    /**
     * Decodes a value that was reported to the server as encoded into a URL token
     * @param value the value retrieved from the request as a query or post token
     * @return - a decoded value
     */
    /* package-private */static String decodeValue(String value) {
        String decodedValue = value;
        if (value != null) {
            try {
                // A malformed %-escape makes decode throw IllegalArgumentException, which is not
                // caught here and goes to the caller.
                decodedValue = URLDecoder.decode(value, "UTF-8");
            } catch (UnsupportedEncodingException ignore) {
                // ignore
            }
            // HTML entities are unescaped after URL decoding. For example, "%26lt%3B" becomes
            // "&lt;" and then "<".
            decodedValue = StringEscapeUtils.unescapeHtml(decodedValue);
        }
        return decodedValue;
    }

    /**
     * @return the _log
     */
    private Log getLogger() {

        // lazy evaluate the log once to reduce waste of objects
        if (null == _log) {
            _log = LogHelper.getLog(this);
        }
        return _log;
    }

}
