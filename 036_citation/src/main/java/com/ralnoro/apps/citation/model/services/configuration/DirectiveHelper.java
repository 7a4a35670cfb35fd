/*
 * Groups directives from the directive service into one SWComponentInfo entry per application,
 * filters them by configured name and prefix rules plus a keyword or target-property check, and
 * answers lookups against those groups. buildSWComponentInfo does the filtering through
 * shouldInclude, after initExclusions has loaded the static rule sets. getAllSWComponentInfo keeps
 * each sorted, unmodifiable result in a static Cache keyed by keyword type, and the whole Cache is
 * replaced when it expires. getDirectiveKeywordType and getDirectiveROMType search the cached
 * groups first and then the linkable registered services. getAllSWComponentInfo_HCM_and_CI_Cases
 * merges the keyword-filtered groups with entries built fresh from those services.
 */
package com.ralnoro.apps.citation.model.services.configuration;

import com.ralnoro.apps.citation.model.remoteservices.bridge.RegisteredServiceDetails;
import com.ralnoro.apps.citation.model.remoteservices.bridge.RegisteredServices;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.svcs.directives.client.AllDirectivesFilter;
import com.ralnoro.svcs.directives.client.Directive;
import com.ralnoro.svcs.directives.client.DirectiveFilterInterface;
import com.ralnoro.svcs.directives.client.DirectiveServiceInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Determine software components and directives so the user can make choices
 * based on those items.
 * <p/>
 * How it works is that there is a group of directive keywords that indicate that a directive
 * either can be satisfied by the WRS provided HCM user interface, in which case the directive
 * would be kept, or not but would be possibly resolved by another implementer. In the latter
 * case, the directive would be excluded. So here we keep track of the list of directive keywords
 * that allow for keeping or discarding a given directive. An example of this kind of keyword
 * would be "WRSTransferDataValues".
 * <p/>
 * In addition, there is additional custom logic that is used to determine if additional directives
 * should be included or excluded.
 */
public class DirectiveHelper {
    private static final String PREFIX = "wrs.directivehelper.";

    /**
     * Both keyword values are read from properties once, when the class loads; the second argument
     * is the value used when the property is unset.
     */
    public static final String KEYWORD_TRANSFER_DATA_VALUES = PropertyHelper.getProperty(
            PREFIX + "keywordTransferDataValues", "WRSTransferDataValues");
    public static final String KEYWORD_TRANSFER_DATA_QUERY = PropertyHelper.getProperty(
            PREFIX + "keywordTransferDataQuery", "WRSTransferDataQuery");
    /**
     * This is a list of all of the known keywords.
     */
    public static final String[] KEYWORD_TYPES_KNOWN = {
            KEYWORD_TRANSFER_DATA_VALUES,
            KEYWORD_TRANSFER_DATA_QUERY
    };

    public static final String DIRECTIVE_ACTION_VALUE_TYPE = "Values";
    public static final String DIRECTIVE_ACTION_QUERY_TYPE = "Query";

    /**
     * When false, shouldInclude skips the keyword match and keeps every directive that survives
     * the name and prefix rules.
     */
    private static final boolean PERFORM_KEYWORD_ANALYSIS = PropertyHelper.getPropertyAsBool(
            PREFIX + "performKeywordAnalysis", true);

    /**
     * When true, the include/exclude summaries are logged at 30000 instead of 20000, and extra
     * result and per-directive lines are logged at 30000.
     */
    private static boolean DEBUG = PropertyHelper.getPropertyAsBool(
            PREFIX + "debug", false);

    private SessionScopeManager _ssm;

    public DirectiveHelper(SessionScopeManager ssm) {
        _ssm = ssm;
    }

    /**
     * Cache key for the view that is not filtered by keyword; shouldInclude compares no keyword
     * for it, so with keyword analysis on, a directive is kept under this key only when the
     * component's WRS.Target property names it.
     */
    private static final String KEY_ALL = "_all_";
    public static final boolean INCLUDE_HCM = true;
    public static final boolean INCLUDE_CI = true;

    /**
     * Both INCLUDE flags are true, so this always returns the values-keyword groups followed by
     * the linkable-service entries.
     */
    public List<SWComponentInfo> getAllSWComponentInfo_HCM_and_CI_Cases(SessionScopeManager smgr) {
        final List<SWComponentInfo> rval = getAllSWComponentInfo_HCM_and_CI_Cases(smgr,
                INCLUDE_HCM, INCLUDE_CI);

        return rval;
    }

    /**
     * Values-keyword groups come first in the result, then one entry per linkable service; either
     * part is the empty list when its flag is false. The first part is the shared cached list, so
     * both parts are copied into a new list rather than returned directly.
     */
    public List<SWComponentInfo> getAllSWComponentInfo_HCM_and_CI_Cases(SessionScopeManager smgr,
            boolean includeHCM, boolean includeCI) {
        final List<SWComponentInfo> dataValues = true == includeHCM ? getAllSWComponentInfo(KEYWORD_TRANSFER_DATA_VALUES) : EMPTY;
        final List<SWComponentInfo> dataQuery = true == includeCI ? getWebServicesCIInfo(smgr) : EMPTY;

        final List<SWComponentInfo> rval = new ArrayList<SWComponentInfo>(dataValues.size() + dataQuery.size());
        rval.addAll(dataValues);
        rval.addAll(dataQuery);
        return rval;
    }

    /**
     * Raw, immutable empty list; it is only read via size and addAll, never added to.
     */
    private static final List<SWComponentInfo> EMPTY = Collections.EMPTY_LIST;
    /**
     * Property key looked up per software component; its value names one directive that is
     * included whether or not it carries the requested keyword.
     */
    private static final String WRS_TARGET_DIRECTIVE_KEY = "WRS.Target";

    /**
     * Built on every call and not cached, so it follows whatever services are linkable for the
     * given session. Each entry is flagged as not based on a real software component and holds one
     * directive name, the service name. Two services with the same product name give two entries
     * with the same name.
     */
    private List<SWComponentInfo> getWebServicesCIInfo(SessionScopeManager ssm) {
        final List<RegisteredServiceDetails> webServices = RegisteredServices.instance().getKnownLinkableServices(ssm);
        boolean basedOnRealSWComponent = false;

        final List<SWComponentInfo> rval = new ArrayList<SWComponentInfo>(webServices.size());

        for (RegisteredServiceDetails webService : webServices) {
            final SWComponentInfo info = new SWComponentInfo(webService.getProductName(), basedOnRealSWComponent);
            info.addDirectiveName(webService.getServiceName());
            rval.add(info);
        }

        return rval;
    }

    /**
     * On a miss the list is built and stored; two threads missing at once can both build it, and
     * the last store wins. The returned list is unmodifiable and shared with other callers until
     * the cache expires.
     */
    public List<SWComponentInfo> getAllSWComponentInfo(String directiveKeywordType) {
        final Cache cache = getCache();
        List<SWComponentInfo> rval = cache.getComponents(directiveKeywordType);

        if (null == rval) {
            rval = buildSWComponentInfo(directiveKeywordType);
            cache.setComponents(directiveKeywordType, rval);
        }

        return rval;
    }

    /**
     * Cached under KEY_ALL; see KEY_ALL for how keyword analysis affects this view.
     */
    public List<SWComponentInfo> getAllSWComponentInfo() {
        final List<SWComponentInfo> rval = getAllSWComponentInfo(KEY_ALL);
        return rval;
    }

    /**
     * Get the directive keyword type for the given software component name and directive name.
     *
     * @param swComponentName H/O APPNAME, e.g. "SAS%20Visual%20Statistics".
     * @param directiveName   H/O MAPFILE or one of the other directive names.
     * @return Something like "WRSTransferDataValues" (KEYWORD_TRANSFER_DATA_VALUES),
     * "WRSTransferDataQuery" (KEYWORD_TRANSFER_DATA_QUERY) or "".
     */
    public String getDirectiveKeywordType(String swComponentName, String directiveName) {
        // Default return value.
        String rval = "";

        // Check for known keyword types; the first match wins.
        typeLoop:
        for (String candidateType : KEYWORD_TYPES_KNOWN) {
            // Each call can build and cache the list for this keyword, so the first lookup after
            // expiry scans all directives once per known keyword.
            final List<SWComponentInfo> candidateComponents = getAllSWComponentInfo(candidateType);

            for (SWComponentInfo swComponentInfo : candidateComponents) {
                final String compName = swComponentInfo.getName();

                // Both the component name and the directive name must match exactly, case
                // included.
                if (swComponentName.equals(compName)) {
                    final String[] candidateDirectiveNames = swComponentInfo.getDirectiveNames();

                    for (String candidateDirectiveName : candidateDirectiveNames) {
                        if (directiveName.equals(candidateDirectiveName)) {
                            rval = candidateType;
                            break typeLoop;
                        }
                    }
                }
            }
        }

        // Example: a pair that neither keyword group holds but that a linkable service matches
        // yields the query keyword. If nothing matches, the result stays "" and
        // getDirectiveROMType logs it.
        if ("".equals(rval)) {
            // In some cases, the directive may not exist but the CI is flagged as being OK to link.
            final List<RegisteredServiceDetails> ciServices = RegisteredServices.instance().getKnownLinkableServices(_ssm);
            for (RegisteredServiceDetails registeredServiceDetails : ciServices) {
                if (registeredServiceDetails.matches(swComponentName, directiveName)) {
                    rval = KEYWORD_TRANSFER_DATA_QUERY;
                    break;
                }
            }
        }

        return rval;
    }

    /**
     * For the given software component name and directive, get the associated report object model (ROM)
     * directive type.
     *
     * @param swComponentName
     * @param directiveName
     * @return One of DIRECTIVE_ACTION_VALUE_TYPE ("Values"), DIRECTIVE_ACTION_QUERY_TYPE ("Query")
     * or "".
     */
    public String getDirectiveROMType(String swComponentName, String directiveName) {
        // Example: the values keyword maps to "Values" and the query keyword to "Query"; anything
        // else, "" included, maps to "" and is logged at 30000. The comparison uses the configured
        // keyword values, which properties can override.
        final String keywordType = getDirectiveKeywordType(swComponentName, directiveName);
        final String rval;

        if (KEYWORD_TRANSFER_DATA_VALUES.equals(keywordType)) {
            rval = DIRECTIVE_ACTION_VALUE_TYPE;
        } else if (KEYWORD_TRANSFER_DATA_QUERY.equals(keywordType)) {
            rval = DIRECTIVE_ACTION_QUERY_TYPE;
        } else {
            rval = "";
            // TODO: do we need to do anything more here?

            final int logLevel = 30000;
            getLog().log(logLevel, "Could not translate keyword type (", keywordType, ") to a Report Directive type.");
        }

        return rval;
    }

    private List<SWComponentInfo> buildSWComponentInfo(String directiveKeywordType) {
        // Must run before shouldInclude, which reads the static rule sets that stay null until
        // this first call.
        initExclusions();

        // Keyed by app name, so all included directives of one application collect in one entry;
        // HashMap order is arbitrary, which is why the list is sorted before returning.
        final Map<String, SWComponentInfo> results = new HashMap<String, SWComponentInfo>();
        final Log log = getLog();

        // willLog is checked once, so the summary builders are only filled when the log would
        // accept that level.
        final int specialLoggingLogLevel = ((DEBUG) ? 30000 : 20000); // todo: make this LEVEL_DEBUG
        final boolean willLog = log.willLog(specialLoggingLogLevel);
        final StringBuilder excluded = new StringBuilder();
        final StringBuilder included = new StringBuilder();
        final boolean isBasedOnRealSWComponent = true;

        final List<Directive> directives = getAllDirectives();
        for (Directive directive : directives) {
            // A RuntimeException from one directive is logged and the loop moves on, so a bad
            // entry drops only itself.
            try {
                final String swCompName = directive.getAppName();
                final String directiveName = directive.getName();

                if (shouldInclude(directive, swCompName, directiveName, directiveKeywordType)) {
                    SWComponentInfo info = results.get(swCompName);

                    if (null == info) {
                        info = new SWComponentInfo(swCompName, isBasedOnRealSWComponent);
                        results.put(swCompName, info);
                    }

                    // Names are not de-duplicated; a directive returned twice for the same app
                    // appears twice.
                    info.addDirectiveName(directiveName);

                    if (willLog) {
                        if (included.length() == 0) {
                            included.append("for (" + directiveKeywordType + ") Including the following directive(s):");
                        }
                        included.append("\n\t").append(swCompName).append(" / ").append(directiveName);
                    }
                } else {
                    if (willLog) {
                        if (excluded.length() == 0) {
                            excluded.append("for (" + directiveKeywordType + ") Excluding the following directive(s):");
                        }
                        excluded.append("\n\t").append(swCompName).append(" / ").append(directiveName);
                    }
                }
            } catch (RuntimeException e) {
                // Log this and continue on.
                getLog().log(30000, e);
            }
        }

        final List<SWComponentInfo> mutable = new ArrayList<SWComponentInfo>(results.size());
        mutable.addAll(results.values());

        if (willLog && included.length() > 0) {
            log.log(specialLoggingLogLevel, included);
        }

        if (willLog && excluded.length() > 0) {
            log.log(specialLoggingLogLevel, excluded);
        }

        if (DEBUG) {
            log.log(30000, "DEBUG: getAllSWComponentInfo(", mutable, ")");
        }

        // Sorting must happen before the unmodifiable wrapper is made, since the wrapper and the
        // cache share this list.
        sort(mutable);

        final List<SWComponentInfo> rval = Collections.unmodifiableList(mutable);
        return rval;
    }

    /**
     * Zero-length array handed to toArray so a correctly typed array of the needed size is
     * allocated.
     */
    private SWComponentInfo[] PROTOTYPE = {};

    /**
     * Orders components by name with String.compareTo, which is case-sensitive: "Zeta" sorts
     * before "alpha" because uppercase letters come first. Each component's directive names are
     * then sorted the same way. On a RuntimeException the error is logged at 20000 and the list is
     * left as it stands.
     */
    private void sort(List<SWComponentInfo> mutable) {
        if (CommonUtils.isEmpty(mutable)) {
            return;
        }

        try {
            final SWComponentInfo[] info = mutable.toArray(PROTOTYPE);
            Arrays.sort(info);

            mutable.clear();

            for (SWComponentInfo swComponentInfo : info) {
                swComponentInfo.sortDirectives();
                mutable.add(swComponentInfo);
            }
        } catch (RuntimeException e) {
            // Log the error and continue on.
            getLog().log(20000, e);
        }
    }

    /**
     * Wall-clock milliseconds used for cache expiry, so a change of the system clock shifts expiry
     * too.
     */
    private static long now() {
        final long rval = System.currentTimeMillis();

        return rval;
    }

    public DirectiveServiceInterface getDirectiveService() {
        return WIPBeans.getDirectiveService();
    }

    /**
     * @return All of the active directives. Caller should not modify the contents of this list.
     */
    public List<Directive> getAllDirectives() {
        // The list always receives exactly one AllDirectivesFilter, since addAFilter is fixed at
        // true.
        final List<DirectiveFilterInterface> filters = new ArrayList<DirectiveFilterInterface>(0);
        boolean addAFilter = true;
        if (addAFilter) {
            final AllDirectivesFilter filter = new AllDirectivesFilter();
            filters.add(filter);
        }

        // The service's list is returned as is, not copied.
        final List<Directive> rval = getDirectiveService().getDirectives(filters);
        return rval;
    }

    /**
     * Get the directive for the given software component and specific directive name.
     *
     * @param swComponentName, H/O appName
     * @param directiveName
     * @return A Directive object or null if no match.
     */
    public Directive getDirective(String swComponentName, String directiveName) {
        final DirectiveServiceInterface ds = getDirectiveService();
        // findDirective takes the directive name first and the component name second, the reverse
        // of this method's parameters.
        final Directive rval = ds.findDirective(directiveName, swComponentName);
        return rval;
    }

    /**
     * Collects the app name of every directive; the set drops duplicates and has no defined order.
     */
    public Set<String> getAllSoftwareComponentsWithDirectivesNames() {
        final Log log = getLog();
        final DirectiveServiceInterface ds = getDirectiveService();

        // Fetched on every call, but used only in the debug log line.
        final List<String> directiveNames = ds.getDirectiveNames();
        if (DEBUG) {
            log.log(30000, "all directive names: ", directiveNames);
        }

        final Set<String> rval = new HashSet<String>();

        final List<Directive> directives = getAllDirectives();
        for (Directive directive : directives) {
            if (DEBUG) {
                log.log(30000, "DEBUG: ", directive);
            }

            final String s = directive.getAppName();
            rval.add(s);
        }

        return rval;
    }

    private Log getLog() {
        return SessionScopeManager.getLogWOSession(this);
    }

    /**
     * todo: this should be done programmatically.
     */
    private static synchronized void initExclusions() {
        // Guarded by _excludedDirectiveNames, and the class-level lock stops two callers from
        // filling the sets at once. The properties are read once for the life of the class, so
        // later changes to them are not seen.
        if (null != _excludedDirectiveNames) {
            // Already initialized.
            return;
        }

        _requiredDirectiveNames = new HashSet<String>();
        final String[] requiredDirectiveNames = PropertyHelper.getCommaDelimitedProperty(PREFIX + "requiredDirectiveNamesCSV");
        _requiredDirectiveNames.addAll(Arrays.asList(requiredDirectiveNames));

        _excludedDirectiveNames = new HashSet<String>();
        final String[] excludedDirectiveNames = PropertyHelper.getCommaDelimitedProperty(PREFIX + "excludedDirectiveNamesCSV");
        _excludedDirectiveNames.addAll(Arrays.asList(excludedDirectiveNames));

        // Each comma-delimited entry becomes one prefix that app names are tested against with
        // startsWith.
        _excludedAppNamePrefixes = new ArrayList<String>(2);
        final String[] excludedAppNamePrefixes = PropertyHelper.getCommaDelimitedProperty(PREFIX + "excludedAppNamePrefixesCSV");
        _excludedAppNamePrefixes.addAll(Arrays.asList(excludedAppNamePrefixes));

        _exclusiveAppNamePrefixes = new ArrayList<String>(2);
        final String[] exclusiveAppNamePrefixes = PropertyHelper.getCommaDelimitedProperty(PREFIX + "exclusiveAppNamePrefixesCSV");
        _exclusiveAppNamePrefixes.addAll(Arrays.asList(exclusiveAppNamePrefixes));
    }

    /**
     * Filled by initExclusions and null before its first call.
     */
    private static Set<String> _requiredDirectiveNames;
    private static Set<String> _excludedDirectiveNames;
    private static List<String> _excludedAppNamePrefixes;
    private static List<String> _exclusiveAppNamePrefixes;

    /**
     * The rules apply in this order. Missing names exclude. A required directive name includes at
     * once and overrides every later rule. An excluded name, an exclusive-prefix list the app name
     * fails to match, or a matching excluded prefix then excludes. Otherwise the directive is kept
     * if it carries the requested keyword or is the component's WRS.Target directive. Example: if
     * the exclusive prefixes are "A" and a directive of app "Other" is in the required set, it is
     * still included.
     */
    private boolean shouldInclude(Directive directive,
                                  String swCompName, String directiveName,
                                  String directiveKeywordType) {
        if (null == swCompName || null == directiveName) {
            // Exclude this if there is not enough information.
            return false;
        }

        boolean rval = true;

        // Always include required directive names. This takes precedence over everything else.
        if (_requiredDirectiveNames.contains(directiveName)) {
            return true;
        }

        // Never include excluded.
        if (_excludedDirectiveNames.contains(directiveName)) {
            rval = false;
        }

        // If exclusive prefixes are provided, only app names matching one of them are kept.
        if (rval && !_exclusiveAppNamePrefixes.isEmpty()) {
            boolean matchesExclusive = false;

            for (String exclusivePrefix : _exclusiveAppNamePrefixes) {
                if (swCompName.startsWith(exclusivePrefix)) {
                    matchesExclusive = true;
                    break;
                }
            }

            // If doesn't match the exclusive, then exclude it.
            rval = matchesExclusive;
        }

        // Now check if there are any prefixes that cause this to be omitted.
        if (rval) {
            for (String prefix : _excludedAppNamePrefixes) {
                if (swCompName.startsWith(prefix)) {
                    rval = false;
                    break;
                }
            }
        }

        if (rval) {
            boolean keywordFound = false;
            boolean swCompPropertyFound = false;

            // Did not get excluded above. Now check to see if we should consider the keywords.
            if (PERFORM_KEYWORD_ANALYSIS) {
                // For "" or KEY_ALL no keyword is compared, so keywordFound stays false and only
                // the target property can keep the directive.
                if (CommonUtils.isNotEmpty(directiveKeywordType) && !KEY_ALL.equals(directiveKeywordType)) {
                    // Not logging the error, since doesn't really matter here.
                    try {
                        final List<String> keywords = directive.getKeywords();
                        if (null != keywords) {
                            for (String keyword : keywords) {
                                if (directiveKeywordType.equals(keyword)) {
                                    keywordFound = true;
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failure while reading keywords counts as no match instead of aborting
                        // the build.
                        keywordFound = false;
                    }
                }
            } else {
                keywordFound = true;
            }

            // Now perform the property analysis.
            swCompPropertyFound = shouldIncludeBasedOnSWCompProperty(swCompName, directiveName);

            // This one can be either one.
            rval = keywordFound || swCompPropertyFound;
        }

        return rval;
    }

    private boolean shouldIncludeBasedOnSWCompProperty(String swCompName, String directiveName) {
        final String propValue = ForeignSoftwareComponentProperties.instance().getProperty(swCompName, WRS_TARGET_DIRECTIVE_KEY, null, false);
        // directiveName is non-null here, so a null property value compares false instead of
        // throwing.
        final boolean rval = directiveName.equals(propValue);

        return rval;
    }

    /**
     * Synchronized so that one replacement Cache is created on expiry; replacing it drops every
     * key at once, so all keyword lists are rebuilt on their next request.
     */
    private static synchronized Cache getCache() {
        if (null == __cache || __cache.isExpired()) {
            __cache = new Cache();
        }

        return __cache;
    }

    private static Cache __cache;

    /**
     * Multi-line dump of each Directive getter, one per tab-indented line, for logging.
     */
    public String toString(Directive directive) {
        final StringBuilder rval = new StringBuilder();

        rval.append("directive - toString(").append(directive);
        rval.append("),\n\t Actual(").append(directive.getActual());
        rval.append("),\n\t AppName(").append(directive.getAppName());
        rval.append("),\n\t Description(").append(directive.getDescription());
        rval.append("),\n\t Href(").append(directive.getHref());
        rval.append("),\n\t Name(").append(directive.getName());
        rval.append("),\n\t OwningComponent(").append(directive.getOwningComponent());
        rval.append("),\n\t Type(").append(directive.getType());
        rval.append("),\n\t Uri(").append(directive.getUri());
        rval.append("),\n\t Keywords(").append(directive.getKeywords());
        rval.append("),\n\t Parameters(").append(directive.getParameters());
        rval.append(")\n");

        return rval.toString();
    }

    /**
     * Shared zero-length array that getDirectiveNames hands to toArray.
     */
    private static final String[] STR_PROTOTYPE = {};

    /**
     * One application and the directive names chosen for it. The constructor and addDirectiveName
     * are private, so only DirectiveHelper builds and fills entries; ordering compares names only.
     */
    public static class SWComponentInfo implements Comparable {
        private String _name;
        private List<String> _directiveNames;
        private boolean _basedOnRealSWComponent;

        private SWComponentInfo(String name, boolean basedOnRealSWComponent) {
            _name = name;
            _directiveNames = new ArrayList<String>();
            _basedOnRealSWComponent = basedOnRealSWComponent;
        }

        private static final String[] PROTOTYPE = {};

        /**
         * Sorts through an array copy and refills the same list object, so holders of that list
         * see the new order.
         */
        public void sortDirectives() {
            if (CommonUtils.isEmpty(_directiveNames)) {
                return;
            }

            final String[] directiveNames = _directiveNames.toArray(PROTOTYPE);
            Arrays.sort(directiveNames);

            _directiveNames.clear();
            _directiveNames.addAll(Arrays.asList(directiveNames));
        }

        private void addDirectiveName(String directiveName) {
            _directiveNames.add(directiveName);
        }

        public String getName() {
            return _name;
        }

        public String[] getDirectiveNames() {
            // A new array is returned on each call, so changing it does not touch the entry.
            final String[] rval = _directiveNames.toArray(STR_PROTOTYPE);
            return rval;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            final StringBuilder rval = new StringBuilder();
            rval.append("Software Component Name (").append(_name);
            rval.append("), Directive Names (").append(_directiveNames).append(")");
            return rval.toString();
        }

        /**
         * {@inheritDoc}
         */
        public int compareTo(Object o) {
            // The cast is unchecked, so comparing with any other type throws ClassCastException;
            // equal names compare as 0.
            final SWComponentInfo him = (SWComponentInfo) o;
            final int rval = getName().compareTo(him.getName());
            return rval;
        }

        /**
         * False for entries built from registered web services, true for those grouped from
         * directives.
         */
        public boolean isBasedOnRealSWComponent() {
            return _basedOnRealSWComponent;
        }
    }

    /**
     * One snapshot of computed lists with a single expiry time; the synchronized map serializes
     * concurrent get and put calls on one Cache.
     */
    private static class Cache {
        /**
         * Example: the default of 120 minutes gives 7,200,000 ms; a configured value below 5, such
         * as 2, is raised to 5, which is 300,000 ms.
         */
        private static final long CACHE_AGE_MSEC = 1000 * 60 * Math.max(5,
                PropertyHelper.getPropertyAsInt(PREFIX
                        + "cacheAgeMinutes", 120));

        public Cache() {
            _cache = Collections.synchronizedMap(new HashMap<String, List<SWComponentInfo>>());
            _expireTime = now() + CACHE_AGE_MSEC;
        }

        public boolean isExpired() {
            final long now = now();
            // The comparison is strict, so the cache is still valid at exactly the expiry
            // millisecond.
            final boolean rval = now > _expireTime;
            return rval;
        }

        public List<SWComponentInfo> getComponents(String key) {
            final List<SWComponentInfo> rval = _cache.get(key);
            return rval;
        }

        public void setComponents(String key, List<SWComponentInfo> components) {
            // A null list removes the key, so the next lookup rebuilds it.
            if (null == components) {
                _cache.remove(key);
            } else {
                _cache.put(key, components);
            }
        }

        private long _expireTime;
        private Map<String, List<SWComponentInfo>> _cache;
    }
}
