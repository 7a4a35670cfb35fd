/*
 * Builds HTML data selectors from a symbolic name such as FIND_SELECTOR. Three lazily built static
 * maps turn the name into a class name, a command key and a short id. newSelectorInstance loads
 * the class by reflection and calls its single-String constructor with the composed id. It then
 * wires in the action provider, a stored command, the request and the referring URI from the
 * params map. Names absent from the class map, and any failure during construction, yield null;
 * the string constants name the keys callers put in params.
 */
package com.ralnoro.servlet.tbeans.dataselectors;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.commands.dataselectors.DataSelectorCommandInterface;
import com.ralnoro.commands.dataselectors.SelectorCommandFactory;
import com.ralnoro.dataselectors.SelectorKeysInterface;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.dataselectors.filters.html.AdvancedFilterSelector;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class HttpSelectorFactory implements SelectorKeysInterface {

    /**
     * RB.getStringResource(prefix, key) joins prefix and key with no separator, which is why this
     * prefix ends in a dot.
     */
    static final String RB_KEY = "HttpSelectorFactory.";

    /**
     * Params key for the selector type; the value is cast to Integer, so it must be one.
     */
    public final static String TYPE = "type";

    public final static String MODEL = "model";

    /**
     * Params key for the viewer object. Together with an action provider it enables command
     * storage, and when it is a BaseTransformation its request supplies the referring URI.
     */
    public final static String VIEWER = "viewer";

    public final static String ACTIONPROVIDER = "ap";           // HttpActionProvider

    /**
     * Params key for an id prefix; the selector id becomes this value, an underscore and the short
     * id from the id map.
     */
    public final static String VIEWER_ID = "viewerId";          // String viewerId

    public static BaseDataSelector
    newSelectorInstance(String selectorName, Map params) {

        BaseDataSelector             selector = null;
        String                       className = null;

        // A name with no class entry skips everything below, and null is returned.
        className = (String) getSelectorNameMap().get(selectorName);
        if (className != null) {

            String baseSelectorId = null;
            if( params != null ) {
                baseSelectorId = (String) params.get( VIEWER_ID );
            }
            try {
                String selectorKey = baseSelectorId;
                // Example: viewerId v1 with FIND_SELECTOR gives v1_fSel, and no viewerId gives
                // fSel. Names missing from the id map, such as FILE_SELECTOR, look up null, so the
                // key is null or ends in _null.
                if ( baseSelectorId == null ) {
                    selectorKey = (String)getSelectorIdsMap().get( selectorName );
                } else {
                    selectorKey = baseSelectorId + "_" + ((String)getSelectorIdsMap().get( selectorName ));
                }
                // Loads the class and calls its public constructor taking one String. String.class
                // is resolved once through classForName and kept in stringClassCache.
                selector = ( BaseDataSelector )Class.forName( className ).getConstructor( new Class[] {
                        stringClassCache == null ? ( stringClassCache = classForName( "java.lang.String" ) ) : stringClassCache } )
                    .newInstance( new Object[] { selectorKey } );
            }
            catch ( InstantiationException e ) {
            }
            catch ( IllegalAccessException e ) {
            } catch ( Exception e ) {
                // A failure thrown inside the constructor has its cause's message and stack trace
                // printed; other exceptions are caught with no output. In every case selector
                // stays null.
                if ( e instanceof InvocationTargetException ) {
                     Throwable innerException = ((InvocationTargetException)e).
                          getTargetException();
                    System.out.println("MSG = " + innerException.getMessage());
                    innerException.printStackTrace();
                }
            }

            // If construction failed, all wiring below is skipped and the null is returned.
            if (selector != null) {
                // Set default selector type
                int selectorType = BaseDataSelector.SELECTOR_EXTERNAL;

                if( params != null ) {
                    Integer vSelectorType = ( Integer )params.get( TYPE );
                    if ( vSelectorType != null ) {
                        selectorType = vSelectorType.intValue();
                    }
                    HttpActionProvider ap = (HttpActionProvider) params.get(ACTIONPROVIDER);
                    Object viewer = params.get(VIEWER);
                    // Both provider and viewer are required; without either one, the selector gets
                    // no provider and no command id.
                    if( ap != null && viewer != null ) {
                        selector.setActionProvider( ap );
                        // The command key comes from the command key map, where
                        // RESTRICTED_FILTER_SELECTOR shares ADVANCED_FILTER_SELECTOR_CMD.
                        DataSelectorCommandInterface command = 
                             SelectorCommandFactory.newSelectorCommandInstance( ( String )getSelectorCommandKeyMap().get( selectorName ) );
                        // The command is stored only when it supports dynamic attributes; the id
                        // returned by storeCommand becomes the selector's command id. Otherwise
                        // the command id keeps its null default.
                        if( command instanceof DynamicAttributeCommandInterface ) {
                            selector.setCommandId( ap.storeCommand( ( DynamicAttributeCommandInterface )command, viewer, params ) );
                        }
                    }
                    // Takes the referring URI from the viewer's request; the block below may
                    // overwrite it.
                    if (viewer != null && viewer instanceof BaseTransformation) {
                        HttpServletRequest req = ((BaseTransformation) viewer).getRequest();
                        if (req != null) {
                            selector.setReferringURI(req.getRequestURI());
                        }
                    }
                    // if there is a HttpServletRequest argument, save it
                    HttpServletRequest req = (HttpServletRequest) params.get("request");
                    // An explicit request under the key request takes precedence over the viewer's
                    // request, both for setRequest, and so for browser-type detection, and for the
                    // referring URI.
                    if (req != null) {
                        selector.setRequest(req);
                        selector.setReferringURI(req.getRequestURI());
                    } else if (viewer != null && viewer instanceof BaseTransformation) {
                        HttpServletRequest vreq = ((BaseTransformation) viewer).getRequest();
                        if (vreq != null) {
                            selector.setRequest(vreq);
                            selector.setReferringURI(vreq.getRequestURI());
                        }
                    }
                }
                // Visibility and type are set even when params is null.
                selector.setVisible(true);
                selector.setSelectorType(selectorType);

                // RESTRICTED_FILTER_SELECTOR maps to the same class, command key and short id as
                // ADVANCED_FILTER_SELECTOR, so this flag is the only difference between the two.
                if( ( selector instanceof AdvancedFilterSelector ) &&
                        "RESTRICTED_FILTER_SELECTOR".equals( selectorName ) ){
                    ( ( AdvancedFilterSelector )selector ).setRestrictOlap( true );
                }
            }
        }

        return selector;
    }

    /**
     *  Initialize the map from selector key to selector class name.
     */
    protected static void initializeSelectorNameMap(Map map) {
        // Keys are the names newSelectorInstance accepts. Each class must extend BaseDataSelector
        // and have a public String constructor, or creation yields null.
        map.put("FIND_SELECTOR", "com.ralnoro.servlet.tbeans.dataselectors.find.html.FindSelector");
        map.put("DATAITEM_SELECTOR", "com.ralnoro.servlet.tbeans.dataselectors.dataitems.html.DataItemSelector");
        map.put("ADVANCED_FILTER_SELECTOR","com.ralnoro.servlet.tbeans.dataselectors.filters.html.AdvancedFilterSelector");
        map.put("RESTRICTED_FILTER_SELECTOR", "com.ralnoro.servlet.tbeans.dataselectors.filters.html.AdvancedFilterSelector");
        map.put("SIMPLE_CALCULATED_ITEM_SELECTOR",
                "com.ralnoro.servlet.tbeans.dataselectors.calculateditems.html.SimpleCalculatedItemSelector");
        map.put("EXPORT_TO_SELECTOR","com.ralnoro.servlet.tbeans.dataselectors.export.html.ExportSelector");
        map.put("RANKING_SELECTOR","com.ralnoro.servlet.tbeans.dataselectors.ranking.html.RankingSelector");
        map.put("TOTALS_SELECTOR","com.ralnoro.servlet.tbeans.dataselectors.totals.html.TotalsSelector");
        map.put("FILTER_AND_RANK_SELECTOR", "com.ralnoro.servlet.tbeans.dataselectors.filterandrank.html.FilterAndRankSelector");
        map.put("SORT_SELECTOR",
                "com.ralnoro.servlet.tbeans.dataselectors.sort.html.SortSelector");
        map.put("FILE_SELECTOR",
                "com.ralnoro.servlet.tbeans.dataexplorer.selectors.FileSelector");
        map.put("VISUAL_DATA_EXPLORER_CUSTOMIZER", "com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorerCustomizer");
        map.put("MANAGE_VIEWS_SELECTOR",
                "com.ralnoro.servlet.tbeans.dataexplorer.selectors.ManageViewsSelector");
        map.put("DATA_EXPLORATION_PROPERTIES_SELECTOR",
                "com.ralnoro.servlet.tbeans.dataexplorer.selectors.DataExplorationPropertiesSelector");
        map.put("EXCEPTION_HIGHLIGHTING_SELECTOR", "com.ralnoro.servlet.tbeans.dataselectors.exceptionhighlighting.html.ExceptionHighlightingSelector");
        map.put("EXCEPTION_HIGHLIGHTING_CHART_SELECTOR", "com.ralnoro.servlet.tbeans.dataselectors.exceptionhighlighting.html.ExceptionHighlightingChartSelector");
        map.put("PERCENT_CALCULATIONS_SELECTOR", "com.ralnoro.servlet.tbeans.dataselectors.calculations.percent.html.PercentCalculationsSelector");
        map.put("MEMBER_PROPERTIES_SELECTOR", "com.ralnoro.servlet.tbeans.dataselectors.memberproperties.html.MemberPropertiesSelector");
        map.put("SAVE_VIEW_AS_SELECTOR",
                "com.ralnoro.servlet.tbeans.dataexplorer.selectors.SaveViewAsSelector");
        map.put("VIEW_QUERY_SELECTOR",
                "com.ralnoro.servlet.tbeans.dataexplorer.selectors.ViewQuerySelector");
    }

    protected static void initializeCommandKeysMap( Map  map) {
        // Names missing here, such as the data explorer entries, send a null key to
        // SelectorCommandFactory when a provider and a viewer are given.
        map.put("FIND_SELECTOR", 
                "FIND_SELECTOR_CMD" );
        map.put("DATAITEM_SELECTOR", 
                "DATAITEM_SELECTOR_CMD" );
        map.put("ADVANCED_FILTER_SELECTOR",
                "ADVANCED_FILTER_SELECTOR_CMD" );
        map.put("RESTRICTED_FILTER_SELECTOR",
                "ADVANCED_FILTER_SELECTOR_CMD" );
        map.put("SIMPLE_CALCULATED_ITEM_SELECTOR", 
                "SIMPLE_CALCULATED_ITEM_SELECTOR_CMD" );
        map.put("EXPORT_TO_SELECTOR", 
                "EXPORT_TO_SELECTOR_CMD" );
        map.put("RANKING_SELECTOR", 
                "RANKING_SELECTOR_CMD" );
        map.put("TOTALS_SELECTOR", 
                "TOTALS_SELECTOR_CMD" );
        map.put("FILTER_AND_RANK_SELECTOR", 
                "FILTER_AND_RANK_SELECTOR_CMD" );
        map.put("SORT_SELECTOR", 
                "SORT_SELECTOR_CMD" );
        map.put("FILE_SELECTOR", 
                "FILE_SELECTOR_CMD" );
        map.put("EXCEPTION_HIGHLIGHTING_SELECTOR",
                "EXCEPTION_HIGHLIGHTING_SELECTOR_CMD");
        map.put("EXCEPTION_HIGHLIGHTING_CHART_SELECTOR",
                "EXCEPTION_HIGHLIGHTING_CHART_SELECTOR_CMD");
        map.put("PERCENT_CALCULATIONS_SELECTOR",
                "PERCENT_CALCULATIONS_SELECTOR_CMD");
        map.put("MEMBER_PROPERTIES_SELECTOR",
                "MEMBER_PROPERTIES_SELECTOR_CMD");
    }

    protected static void initializeSelectorIdsMap( Map  map) {
        // Short ids become the constructor argument, prefixed by the viewer id when one is given.
        // Twelve names have an entry, and the two filter names share afSel.
        map.put("FIND_SELECTOR", "fSel");
        map.put("DATAITEM_SELECTOR", "qrSel");
        map.put("ADVANCED_FILTER_SELECTOR", "afSel");
        map.put("RESTRICTED_FILTER_SELECTOR", "afSel");
        map.put("SIMPLE_CALCULATED_ITEM_SELECTOR", "sciSel");
        map.put("EXPORT_TO_SELECTOR", "eSel");
        map.put("RANKING_SELECTOR", "rSel");
        map.put("TOTALS_SELECTOR", "tSel");
        map.put("FILTER_AND_RANK_SELECTOR", "frSel");
        map.put("SORT_SELECTOR", "sSel");
        map.put("PERCENT_CALCULATIONS_SELECTOR", "pcsSel");
        map.put("MEMBER_PROPERTIES_SELECTOR", "mpSel");
    }

    /** Create a selector command instance for the given command key.
     *
     *  @param  selectorName    command key passed to <code>SelectorCommandFactory</code>
     *
     *  @return the command created by <code>SelectorCommandFactory</code>
     */
    public static DataSelectorCommandInterface 
    newSelectorCommandInstance( String selectorName ) {
        // Unlike newSelectorInstance, this does no name translation; the argument goes to the
        // factory unchanged.
        return SelectorCommandFactory.newSelectorCommandInstance( selectorName );
    }

    // lookup maps, built on first use
    private static Map selectorNameMap;
    private static Map commandKeysMap;
    private static Map selectorIdsMap;
    
    private static Map getSelectorNameMap()
    {
        // The map is built on the first call and reused afterwards; the other two maps follow the
        // same pattern.
        if ( selectorNameMap == null )
        {
            selectorNameMap = new HashMap();
            initializeSelectorNameMap(selectorNameMap);
        }

        return selectorNameMap;
    }

    private static Map getSelectorCommandKeyMap()
    {
        if ( commandKeysMap == null )
        {
            commandKeysMap = new HashMap();
            initializeCommandKeysMap(commandKeysMap);
        }

        return commandKeysMap;
    }

    private static Map getSelectorIdsMap()
    {
        if ( selectorIdsMap == null )
        {
            selectorIdsMap = new HashMap();
            initializeSelectorIdsMap(selectorIdsMap);
        }

        return selectorIdsMap;
    }
    
    /**
     * Loads a class by name, turning a missing class into NoClassDefFoundError.
     */
    static Class stringClassCache = null;
    /**
     * Resolves java.lang.String for the constructor lookup in newSelectorInstance.
     */
    static Class classForName( final String name ) {
        Class cl = null;
        try {
            cl = Class.forName( name );
        } catch ( ClassNotFoundException cfe ) {
            throw new java.lang.NoClassDefFoundError( cfe.getMessage() );
        }
        return cl;
    }
}
