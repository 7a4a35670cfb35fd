package com.ralnoro.workspace.imsmc;

import com.ralnoro.workspace.imsmc.model.MessageHandler;
import com.ralnoro.workspace.imsmc.model.MessageUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.JFrame;

public class ApplicationProperty extends java.util.Properties {
    
    private static final long serialVersionUID = 8085328467757650177L;

    /**
     * The protected information on application properties holds the settings
     * and retrievers for application-aware preference properties.
     */
    protected static Properties m_appProperties = null;
    
    static Class class$com$sas$workspace$imsmc$ApplicationProperty;
    
    /**
     * The bundle is built during class loading using the cached Class object, so the class must
     * already resolve by name here.
     */
    static ApplicationResource bundle = new ApplicationResource(
            class$com$sas$workspace$imsmc$ApplicationProperty == null ? (class$com$sas$workspace$imsmc$ApplicationProperty = ApplicationProperty.class$("com.ralnoro.workspace.imsmc.ApplicationProperty"))
                    : class$com$sas$workspace$imsmc$ApplicationProperty);
    
    /*
     * Public constant strings:  Allowed properties and settings.
     */
    public final static String JOIN_RULE_MANUAL  = "manual";
    public final static String JOIN_RULE_IMPORT  = "import";
    public final static String JOIN_RULE_GUESS   = "guess";
    
    public final static String JOIN_DISPLAY_IMS  = "imsStyledJoinLines";
    public final static String JOIN_DISPLAY_EG   = "egStyledJoinLines";
    public final static String JOIN_DISPLAY_CUSTOM   = "customStyledJoinLines";
    /**
     * The stored text differs from the constant name; persisted files hold the text, so changing
     * it loses saved choices.
     */
    public final static String JOIN_DISPLAY_VERSION_TWO   = "versionOneStyledJoinLines";
    
    /**
     * Description field display preference.
     */
    public final static String DESCRIPTION_PREFERENCE       = "descPref";
    public final static String DATA_BASE_DESCRIPTION        = "dbdesc";
    public final static String TABLE_COLUMN_DESCRIPTION   = "tableColDesc"; 
    public final static String EXPRESSION_DESCRIPTION   = "expressionDesc";
    
    /**
     * Preference for join rule.  See JOIN_RULE* constant fields
     * for possible rule strings.
     */
    public final static String REL_OPTION_AUTO_JOIN = "JoinRule";   // See JOIN_* options above.

    // Boolean: remember and restore the window size and location
    public final static String REMEMBER_AND_RESTORE_WINDOW_INFORMATION = "rememberRestorePreviousWindowSizeLoc";
    public final static boolean REMEMBER_AND_RESTORE_WINDOW_INFORMATION_DEFAULT = true;

    public final static String PROPERTIES_PANE_LAST_SHOWING_STATE = "propertiesPaneLastShowing";
    public final static String REPOSITORY_PANE_LAST_SHOWING_STATE = "repositoryPaneLastShowing";
    public final static String WINDOW_WIDTH                       = "windowWidth";
    public final static String WINDOW_HEIGHT                      = "windowHeight";
    public final static String WINDOW_X                           = "windowX";
    public final static String WINDOW_Y                           = "windowY";
    public final static String WINDOW_REPOSITORY_SLIDER_POSITION  = "reposSliderOffset";    
    public final static String WINDOW_PROPTABLE_SLIDER_POSITION   = "propertyTableSliderOffset";
    public final static String WINDOW_MAP_PANE_SLIDER_POSITION    = "mapPaneSliderOffset";    
    public final static String WINDOW_PROPERTIES_PANE_SLIDER_POSITION  = "mapPropertiesPaneSliderOffset";
    
    /**
     * Option value for whether join rules should also be applied to
     * aliases/subset tables
     */
    public final static String APPLY_JOIN_RULE_TO_ALIASES = "applyJoinRuleToAliases";
    public final static boolean APPLY_JOIN_RULE_TO_ALIASES_DEFAULT = true;
    
    /** Boolean field for replaceUnderscoresDI property */
    public final static String DI_OPTION_REPLACE_UNDERSCORES = "replaceUnderscoresDINames";
    public final static boolean DI_OPTION_REPLACE_UNDERSCORES_DEFAULT = true;
    
    /** Boolean field for initCapDI property */
    public final static String DI_OPTION_INIT_CAP = "initCapDINames";
    public final static boolean DI_OPTION_INIT_CAP_DEFAULT = true;
    
    /** Boolean field for useLabelsDI property */
    public final static String DI_OPTION_USE_LABELS = "useLabelsDINames";
    public final static boolean DI_OPTION_USE_LABELS_DEFAULT = true;
    
    /** Boolean field for createTargetFolderDI property */
    public final static String DI_OPTION_CREATE_TARGET_FOLDER = "createTargetFolderDItems";
    public final static boolean DI_OPTION_CREATE_TARGET_FOLDER_DEFAULT = true;
    
    /** Boolean flag for whether to show the XML view button in the data selection
     * panel
     */
    public final static String OPTION_SHOW_XML_BUTTON_FOR_DATASELECTION = "showXMLforDataSelection";
    public final static boolean OPTION_SHOW_XML_BUTTON_FOR_DATASELECTION_DEFAULT = false;
    
//    Boolean field for "developer options" tab
    
    public final static String OPTION_SHOW_DEVELOPER_OPTIONS_TAB = "showDeveloperOptionsTab";
    public final static boolean OPTION_SHOW_DEVELOPER_OPTIONS_TAB_DEFAULT = true;
    
    /** Boolean flag for showing developer warning on missing INI file */
    public final static String OPTION_SHOW_DEVELOPER_WARN_MISSING_INI = "warnMissingINI";
    public final static boolean OPTION_SHOW_DEVELOPER_WARN_MISSING_INI_DEFAULT = true;
    public final static String OPTION_SHOW_DEVELOPER_WARN_MISSING_HELPS = "warnMissingHelps";
    public final static boolean OPTION_SHOW_DEVELOPER_WARN_MISSING_HELPS_DEFAULT = true;
    /**
     * Project Management view properties
     */
    public final static String OPTION_SHOW_DEVELOPER_PROJECT_MANAGEMENT_VIEW = "projectManagementView";
    public final static boolean OPTION_SHOW_DEVELOPER_PROJECT_MANAGEMENT_VIEW_DEFAULT = false;

    /** show detailed map icons in map */
    public final static String OPTION_SHOW_DETAILED_MAP_ICONS = "showDetailedMapIcons";
    public final static boolean OPTION_SHOW_DETAILED_MAP_ICONS_DEFAULT = true;
    
    /** show startup hint 1 text */
    public final static String OPTION_SHOW_STARTUP_HINT1 = "showStartUpHintText";
    public final static boolean OPTION_SHOW_STARTUP_HINT1_DEFAULT = true;
        
    /**
     * Visibility preference for the data manager tree.  See REPOS_PANE_INIT_* fields for options.
     */
    public final static String INIT_SHOW_REPOSITORY_RULE = "initiallyShowRepository";
    
    public final static String INIT_SHOW_XML_RULE = "initiallyShowXMLTab";
    
    public final static String INIT_SHOW_PROPERTIES_RULE = "initiallyShowProperties";
    
    public final static String COLUMN_DISPLAY_RULE = "columnDisplayPreference";  

    // default is not to show CA tabs
    public final static String INIT_SHOW_CA_TABS_RULE = "initiallyShowCATabs";
    public final static boolean INIT_SHOW_CA_TABS_DEFAULT = false;
    
//  Option for global/fixed template file name
    public final static String CA_TEMPLATE_FILE_NAME = "caTemplateFileName"; // String
    public final static String CA_TEMPLATE_FILE_NAME_DEFAULT = "";
    
    // tabs (row of buttons at the bottom of the window) -
    // column name specification
    public final static String CA_COLUMN0_NAME = "caColumn0Name"; // String
    public final static String CA_COLUMN1_NAME = "caColumn1Name"; 
    public final static String CA_COLUMN2_NAME = "caColumn2Name"; 
    public final static String CA_COLUMN3_NAME = "caColumn3Name"; 
    public final static String CA_COLUMN4_NAME = "caColumn4Name"; 
    
    /** tabs (row of buttons at the bottom of the window) -
    * column widths
    */
    public final static String CA_COLUMN0_WIDTH = "caColumn0Width";
    public final static String CA_COLUMN1_WIDTH = "caColumn1Width"; 
    public final static String CA_COLUMN2_WIDTH = "caColumn2Width"; 
    public final static String CA_COLUMN3_WIDTH = "caColumn3Width"; 
    public final static String CA_COLUMN4_WIDTH = "caColumn4Width";
    
    // option for whether or not we'll warn (confirm) row deletion
    public final static String CA_CONFIRM_ROW_DELETION = "caConfirmRowDeletion";
    public final static boolean CA_CONFIRM_ROW_DELETION_DEFAULT = true;

    // option to enable the sortable table
    public final static String CA_ENABLE_SORTABLE_TABLE = "caSortableTable";
    public final static boolean CA_ENABLE_SORTABLE_TABLE_DEFAULT = true;
    
    //option for relationship graphic debugging
    public final static String DEV_DRAW_LAYOUT_RECTANGLES = "debugRelationshipGraphics";
    public final static boolean DEV_DRAW_LAYOUT_RECTANGLES_DEFAULT = false;

    /**
     * The order matches the caColumn0 to caColumn4 keys, index 0 being the first column.
     */
    public final static String[] CA_COLUMN_NAMES_DEFAULT = {
        "ROWNUM",    // "Column0"
        "SELECTED",  // "Column1"
        "NAME",      // "Column2"
        "DESCRIPTION",  // "Column3"
        "VALUE"      // "Column4"
    };
    
    /** Key templates for the "most recently opened map list"
     */
    public final static String RECENTLY_OPENED_MAP_PATH_TEMPLATE = "recentlyOpenedMapPath.{0}.{1}";
    public final static String RECENTLY_OPENED_MAP_NAME_TEMPLATE = "recentlyOpenedMapName.{0}.{1}";

    // Options:
    /** Column will be "name" */
    public final static String COLUMN_DISPLAY_RULE_NAME = "name";
    /** Column will be "label" */
    public final static String COLUMN_DISPLAY_RULE_LABEL = "label";
    /** Column will be "name (label)" */
    public final static String COLUMN_DISPLAY_RULE_NAME_PAREN_LABEL = "nameLabel";

    /** Column will be "label (name)"
     */
    public final static String COLUMN_DISPLAY_RULE_LABEL_PAREN_NAME = "labelName";
    
    // Repository/Data manager pane visibility options.
    public final static String REPOS_PANE_INIT_SHOW = "initShow";
    public final static String REPOS_PANE_INIT_HIDE = "initHide";
    /** Restore the pane to the state it was in when last closed */
    public final static String REPOS_PANE_INIT_REMEMBER = "remember";
    
    /**
     * Shares its text values with the repository pane options, so a stored value cannot tell which
     * pane it was written for.
     */
    public final static String XML_PANE_INIT_SHOW = "initShow";
    public final static String XML_PANE_INIT_HIDE = "initHide";
    // Restore the pane to the state it was in when last closed
    public final static String XML_PANE_INIT_REMEMBER = "remember";

    
    public final static String PROPERTIES_PANE_INIT_SHOW = "initShow";
    public final static String PROPERTIES_PANE_INIT_HIDE = "initHide";
    // Restore the pane to the state it was in when last closed
    public final static String PROPERTIES_PANE_INIT_REMEMBER = "remember";

    
    /** Delete data item confirm? */
    public final static String OPTION_CONFIRM_DATAITEM_DELETION = "confirmDeleteDataItem"; // boolean field
    public final static boolean OPTION_CONFIRM_DATAITEM_DELETION_DEFAULT = true;  // default

    /** Delete map folder confirm? */

     public final static String OPTION_CONFIRM_MAP_FOLDER_DELETION = "confirmDeleteMapFolder"; // boolean field

     public final static boolean OPTION_CONFIRM_MAP_FOLDER_DELETION_DEFAULT = true; //default

    /** Delete custom attribute confirm? */
     public final static String OPTION_CONFIRM_CUSTOM_ATTRIBUTE_DELETION = "confirmDeleteCustomAttribute"; // boolean field

    public final static boolean OPTION_CONFIRM_CUSTOM_ATTRIBUTE_DELETION_DEFAULT = true; //default
    
    /** Memory Monitor - activate? */
    public final static String MEMORY_MONITOR_ENABLED = "memoryMonitorEnabled"; // boolean field   
    public final static boolean MEMORY_MONITOR_ENABLED_DEFAULT = true; // boolean field default
    
    /** Memory Monitor - low water mark (amount of free memory in megabytes that triggers a gc) */
    public final static String MEMORY_MONITOR_LOW_WATER_MARK = "memoryMonitorLowWaterMark";
    public final static int MEMORY_MONITOR_LOW_WATER_MARK_DEFAULT = 3;

    /** Memory Monitor - high water mark (amount of free memory in megabytes that prevents
     *  future gcs)
     */
    public final static String MEMORY_MONITOR_HIGH_WATER_MARK = "memoryMonitorHighWaterMark";
    public final static int MEMORY_MONITOR_HIGH_WATER_MARK_DEFAULT = 20;

    /** Memory Monitor - interval (number of seconds between checks)  */
    public final static String MEMORY_MONITOR_INTERVAL = "memoryMonitorInterval";
    public final static int MEMORY_MONITOR_INTERVAL_DEFAULT = 30;

    
    /** Memory Monitor - output to standard out. This option has no default
     * constant, and since it lacks the RESETABLE_MESSAGES_PREFIX it is not
     * reset by setAllPropertiesTrueThatBeginWith.
     */
    public final static String MEMORY_MONITOR_STDOUT = "memoryMonitorOutputToStdOut";
    
    
    /** Method (function body) debug trace debug output */
    public final static String VM_TRACE_METHODS = "vmTraceMethods";
    public final static boolean VM_TRACE_METHODS_DEFAULT = false;
    /** Machine instruction (single-step) debug trace output */
    public final static String VM_TRACE_INSTRUCTIONS = "vmTraceInstructions";
    public final static boolean VM_TRACE_INSTRUCTIONS_DEFAULT = false;

    /** Turn on auto-garbage collection? */
    public final static String OPTION_AUTO_GARBAGE_COLLECT = "autoGC";
    public final static boolean OPTION_AUTO_GARBAGE_COLLECT_DEFAULT = false;
    
    /**
     * Turns on the display of hidden roles in the role list
     */
    public final static String OPTION_DISPLAY_HIDDEN_ROLE = "allowHiddenRole";
    public final static boolean OPTION_DISPLAY_HIDDEN_ROLE_DEFAULT = false;

    /**
     * Turns on the display of hidden roles in the role list - for ROLAP
     */
    public final static String OPTION_DISPLAY_ROLAP_ROLE = "allowRolapRole";
    public final static boolean OPTION_DISPLAY_ROLAP_ROLE_DEFAULT = false;
    
    /**
     * Turns on the display of the cross join option in the properties pane
     */
    public final static String OPTION_DISPLAY_CROSS_JOIN_OPTION = "allowCrossJoinOption";
    public final static boolean OPTION_DISPLAY_CROSS_JOIN_OPTION_DEFAULT = false;
    
    /**
     * Turns on the display of the new cardinality information.
     */
    public final static String OPTION_DISPLAY_POST_VERSION2_JOIN_INFO = "showPostVersion2JoinInfo";
    public final static boolean OPTION_DISPLAY_POST_VERSION2_JOIN_INFO_DEFAULT = true;

    /**
     * Whether we should display the cardinality string
     * on selected joins.
     */
    public final static String OPTION_DISPLAY_JOIN_CARDINALITY_STRING_ON_SELECTED = "showCardinalityStringOnSelectedJoin";
    public final static boolean OPTION_DISPLAY_JOIN_CARDINALITY_STRING_ON_SELECTED_DEFAULT = false;
    
    /**
     * Whether we should display the cardinality string
     * on non-selected joins.
     */
    public final static String OPTION_DISPLAY_JOIN_CARDINALITY_STRING_ON_NON_SELECTED = "showCardinalityStringOnNonSelectedJoin";
    public final static boolean OPTION_DISPLAY_JOIN_CARDINALITY_STRING_ON_NON_SELECTED_DEFAULT = false;

    
    /**
     * Whether we should draw the circle or bar (or crows foot),
     * which are characters derived from the cardinality string,
     * on the end of a join by default.
     */
    public final static String OPTION_DISPLAY_JOIN_CARDINALITY_ON_FEET = "showCardinalityOnJoinFeet";
    public final static boolean OPTION_DISPLAY_JOIN_CARDINALITY_ON_FEET_DEFAULT = true;
    
    /**
     * Whether we should display the join type (circle / square outline for outer)
     * on the foot of a join
     */
    public final static String OPTION_DISPLAY_JOIN_TYPE_ON_FEET = "showTypeOnJoinFeet";
    public final static boolean OPTION_DISPLAY_JOIN_TYPE_ON_FEET_DEFAULT = false;
    
    /**
     * Whether we should draw arrowheads on the tracks of selected
     * joins
     */
    public final static String OPTION_DISPLAY_JOIN_ARROW_SELECTED = "showArrowHeadOnSelectedJoin";
    public final static boolean OPTION_DISPLAY_JOIN_ARROW_SELECTED_DEFAULT = false;
    
    /**
     * Whether we should draw arrowheads on the tracks of nonselected
     * joins
     */
    public final static String OPTION_DISPLAY_JOIN_ARROW_NON_SELECTED = "showArrowHeadOnNonSelectedJoin";
    public final static boolean OPTION_DISPLAY_JOIN_ARROW_NON_SELECTED_DEFAULT = false;
    
    /**
     * Whether we should draw the EG style join widgets on non-selected
     * joins
     */
    public final static String OPTION_DISPLAY_JOIN_MIDDLE_EG_STYLE_NON_SELECTED = "showJoinWidgetEGStyleNonSelectedJoin";
    public final static boolean OPTION_DISPLAY_JOIN_MIDDLE_EG_STYLE_NON_SELECTED_DEFAULT = false;
    
    /**
     * Whether we should draw the EG style join widgets on selected
     * joins
     */
    public final static String OPTION_DISPLAY_JOIN_MIDDLE_EG_STYLE_SELECTED = "showJoinWidgetEGStyleSelectedJoin";
    public final static boolean OPTION_DISPLAY_JOIN_MIDDLE_EG_STYLE_SELECTED_DEFAULT = false;
    
    /**
     * Whether we should draw the VENN diagram style join widgets
     * on non-selected joins.
     */
    public final static String OPTION_DISPLAY_JOIN_MIDDLE_VENN_STYLE_NON_SELECTED = "showJoinWidgetVennStyleNonSelectedJoin";
    public final static boolean OPTION_DISPLAY_JOIN_MIDDLE_VENN_STYLE_NON_SELECTED_DEFAULT = true;
    
    /**
     * Whether we should draw the VENN diagram style join widgets
     * on selected joins.
     */
    public final static String OPTION_DISPLAY_JOIN_MIDDLE_VENN_STYLE_SELECTED = "showJoinWidgetVennStyleSelectedJoin";
    public final static boolean OPTION_DISPLAY_JOIN_MIDDLE_VENN_STYLE_SELECTED_DEFAULT = true;

    /** A String property naming the join line drawing style.
     * See the JOIN_DISPLAY_* constant fields. */
    public final static String OPTION_DISPLAY_JOIN_STYLE = "joinDisplayStyle";
    
    /** Default Line-drawing protocol to IMS style */
    public final static String OPTION_DISPLAY_JOIN_STYLE_DEFAULT = JOIN_DISPLAY_IMS;
    
    /** Export item in MetaData Tree. Default false */
    public final static String OPTION_SHOW_EXPORT = "showExportInTree";    
    public final static boolean OPTION_SHOW_EXPORT_DEFAULT = false;
    
    /** show keys only in relationship view */
    public final static String OPTION_SHOW_KEYS_ONLY = "showKeyColumnsOnlyInRelView";    
    public final static boolean OPTION_SHOW_KEYS_ONLY_DEFAULT = false;
    
    /** fix JTree icon rendering of column icons
     */    
    public final static String OPTION_FIX_JTREE_RENDERING_OF_COLUMN_ICONS = "applyTreePaintingExtension";    
    public final static boolean OPTION_FIX_JTREE_RENDERING_OF_COLUMN_ICONS_DEFAULT = true;
        
    /** read-write protection for concurrent access of the model
     * (reference counting cursor)
     */
    public final static String OPTION_USE_REFERENCE_COUNT_FOR_CURSOR = "useReferenceCountingCursor";    
    public final static boolean OPTION_USE_REFERENCE_COUNT_FOR_CURSOR_DEFAULT = true;
    
    /** debug info for the new concurrency in cursor feature
     */
    public final static String OPTION_PRINT_CURSOR_DEBUG_INFO = "printCursorDebugInfo";    
    public final static boolean OPTION_PRINT_CURSOR_DEBUG_INFO_DEFAULT = false;

    /**
     * Toggle for whether UI should implement internal logic to draw
     * focus rectangles for toolbar buttons.
     */
    public final static String OPTION_INTERNAL_DRAW_FOCUS_RECTS_TOOLBARBUTTONS = "toolBarButtonFocusPainting";    
    public final static boolean OPTION_INTERNAL_DRAW_FOCUS_RECTS_TOOLBARBUTTONS_DEFAULT = true;

    /**
     * Whether the language settings are validated
     */
    public final static String OPTION_VALIDATE_LANGUAGE_SETTINGS = "validateLanguage";
    public final static boolean OPTION_VALIDATE_LANGUAGE_SETTINGS_DEFAULT = true;
    
    /** option for flushing the console, to be used in automated tests. If set to -1 then we
     * won't flush it. If set to anything else, that'll be the number of lines flushed
     */
    public final static String TEST_AUTOMATION_FLUSH_BLANK_LINE_NUMBER = "flushConsoleLineCount";
    /**
     * Minus one means no flush; any other number is how many lines get flushed.
     */
    public final static int TEST_AUTOMATION_FLUSH_BLANK_LINE_NUMBER_DEFAULT = -1;
    
    /** Whether the stack trace of each chained exception is shown */
    public final static String TEST_SHOW_EACH_CHAINED_EXCEPTION = "ShowEachChainedStackTrace";
    public final static boolean TEST_SHOW_EACH_CHAINED_EXCEPTION_DEFAULT = false;
    public final static String TEST_REASONS_IN_STACK_TRACE = "ShowReasonsInStackTrace";
    public final static boolean TEST_REASONS_IN_STACK_TRACE_DEFAULT = false;
    
    /** These are the internal 'how to replace' options for importing and exporting models. */
    public final static String REPLACE_ALL_LIBRARIES = "replaceLibraries";
    /**
     * The key text says columns while the name says tables; the stored key is what matters, so
     * keep it as is.
     */
    public final static String REPLACE_ALL_TABLES = "replaceColumns";
    public final static String REPLACE_ALL_DIMENSIONS = "replaceDimensions";

    /** Turn on and off asynchronous change support */
    public final static String OPTION_SHOW_ASYNC_CHANGE_SUPPORT = "asyncChangeSupportEnabled";
    public final static boolean OPTION_SHOW_ASYNC_CHANGE_SUPPORT_DEFAULT = true;
    public final static String OPTION_ASYNC_SAS_SUBMIT = "EnableAsyncSASSubmit";
    /**
     * The allowed stored values for the async submit option; the default below must be one of
     * them.
     */
    public final static String[] OPTION_ASYNC_SAS_SUBMIT_VALUES = new String[] {
        "On",
        "Default",
        "Off"
    };
    public final static String OPTION_ASYNC_SAS_SUBMIT_DEFAULT = "Default";
    

    /** Warn on import about loss of security-related settings */
    public final static String WARN_ABOUT_LOST_SECURITY_SETTINGS_ON_IMPORT = "mbp.warnOnImportAboutRLPLoss";
    /** Warn on export about loss of security-related settings */
    public final static String WARN_ABOUT_LOST_SECURITY_SETTINGS_ON_EXPORT = "mbp.warnOnExportAboutRLPLoss";
    
    /** Constant prefix for "don't show message" multi-value preference. */
    public final static String RESETABLE_MESSAGES_PREFIX = "mbp.";
    
    /** Preference to spawn the library replacement message */
    public final static String LIBRARY_REPLACEMENT_SHOW_DIALOG = "mbp.ShowLibDialogAgain";
    /** Preference to spawn the table replacement message */
    public final static String TABLE_REPLACEMENT_SHOW_DIALOG = "mbp.ShowTableDialogAgain";
    /** Preference to spawn the dimension replacement message */
    public final static String DIMENSION_REPLACEMENT_SHOW_DIALOG = "mbp.ShowDimensionDialogAgain";

    
    /**
     * Lazily loads the application properties from the user-local file.
     * A missing or unreadable file leaves the properties empty.
     * @return The application properties
     */
    protected static Properties getApplicationProperties()
    {
        // The file is read at most once per run; later calls return the same in-memory object, so
        // unsaved changes made through the setters are what every getter sees.
        if (m_appProperties == null) {
            m_appProperties = new Properties();
            String fileName = getAppPropertiesFilePath();
            try {
                // The input stream is never closed here, so the file handle stays open until the
                // stream is collected.
                FileInputStream fis = new FileInputStream(new File(fileName));
                try {
                    // A read error partway through keeps whatever entries were parsed before it,
                    // and the error is dropped without a report.
                    m_appProperties.load(fis);
                }
                catch (IOException ioexcept) {
                }
            }
            catch (FileNotFoundException fnf) {
            }
        }
        return m_appProperties;
    }
    
    /**
     * Slightly more convenient set value interface. Note that this call does <b>not</b>
     * <em>save</em> this property value to disk.  
     * @param propertyName The property name
     * @param propertyValue The <b>String</b> value of the property
     */
    public static void setValue(String propertyName, String propertyValue)
    {
        Properties p = getApplicationProperties();
        // Properties rejects a null name or value with a NullPointerException.
        p.setProperty(propertyName, propertyValue);
    }
    
    /**
     * Set Integer properties to the local (physical) machine
     * Note that this call does <b>not</b> <em>save</em> this property
     * value to disk.
     * @param propertyName The property name
     * @param propertyValue The integer value of the property
     */
    public static void setIntValue(String propertyName, int propertyValue)
    {
        Properties p = getApplicationProperties();
        // Written as decimal text so getIntProperty can read it back with Integer.parseInt, for
        // example 20 becomes "20".
        String stringValue = Integer.toString(propertyValue);
        p.setProperty(propertyName, stringValue);
    }
    
    /**
     * Set a Boolean preference on the physical machine.
     * Note that this does NOT save the changes to disk.
     * @param propertyName The property name
     * @param propertyValue The boolean value of the property
     */
    public static void setBooleanValue(String propertyName, boolean propertyValue)
    {
        Properties p = getApplicationProperties();
        // Stored as "true" or "false", both of which getBooleanProperty reads back exactly.
        String stringValue = Boolean.toString(propertyValue);
        p.setProperty(propertyName, stringValue);
    }

    /** Determine if all properties whose names begin with a String have
     * a "true" value.
     * 
     * @param prefix the property name prefix
     */
    public static boolean areAllPropertiesTrueBeginningWith(String prefix)
    {
        Properties p = getApplicationProperties();
        
        Enumeration e = p.keys();
        while (e.hasMoreElements()) {
            Object o = e.nextElement();
            if (o instanceof String) {
                String keyString = (String)o;
                              
                if (keyString.startsWith(prefix)) {
                    // A prefixed key whose stored value is not "0" or "false" counts as true, so
                    // an odd value never makes this return false; the default of true is only
                    // reached for a key that vanished during the loop.
                    if (getBooleanProperty(keyString, true) == false) {
                        return false;
                    }
                }
            }
         }
        // With no keys under the prefix, or an empty property set, the answer is true.
        return true;
    }
    
    /**
     * Replace/reset all properties that start with a String
     * @param prefix the property name prefix
     */
    public static void setAllPropertiesTrueThatBeginWith(String prefix)
    {
        Properties p = getApplicationProperties();
        
        // The keys are rewritten while enumerating, which changes values only and adds no keys, so
        // the same set is visited.
        Enumeration e = p.keys();
        while (e.hasMoreElements()) {
            Object o = e.nextElement();
            if (o instanceof String) {
                String keyString = (String)o;
                              
                if (keyString.startsWith(prefix)) {
                    // Only keys already present are reset; a message key never stored stays absent
                    // and still reads as its caller's default.
                    setBooleanValue(keyString, true);
                 }
            }
        }
    }
    

    /**
     * Helper method to find user-local file where we are storing 
     * classwide properties (User profile equivalent)
     * @return The file path
     */
    private static String getAppPropertiesFilePath()
    {
        // use the file.separator to be independant of the OS type.
        String iniFileName = new StringBuffer()
            .append( System.getProperty("user.home") )
            .append( System.getProperty("file.separator") )
            .append( "IMSApplicationProperties.properties" )
            .toString();
        return iniFileName;
    }
    
    /**
     * Save the current application property settings, reporting
     * any exception through the message handler.
     * @param parent The parent JFrame
     * @param mh The selected messageHandler
     */
    public static void saveApplicationProperties(JFrame parent, MessageHandler mh)
    {
        String header = bundle.getString("ApplicationProperties.Header.txt");

        String fileName = getAppPropertiesFilePath();

        // Nothing has been read or set yet, so there is nothing to write and the file on disk is
        // left untouched.
        if ( m_appProperties == null ) {
            return;
        }  

        try {
            File file = new File( fileName );
            
            // A failure here is only reported; the stream below still
            // tries to open the file.
            try {
                // createNewFile returns false when the file already exists rather than throwing,
                // so the catch only sees errors such as a missing folder or no permission.
                file.createNewFile();
            } 
            catch (Exception alreadyExists) {
                alreadyExists.printStackTrace();
            }


            // Opening the stream truncates the file before store runs, so a failure during store
            // can leave the file empty or partial.
            FileOutputStream fos = new FileOutputStream( file );
            // The header from the resource bundle is written as a leading comment line and is
            // ignored when the file is read back.
            m_appProperties.store( fos, header );
            // If store throws, close is skipped and the stream stays open until collected.
            fos.close();
        }
        catch (Exception ioexcept) {
            // Any failure is shown to the user through the message handler and logged; the
            // in-memory values are kept, so a later save can retry.
            mh.addError(ioexcept, bundle.getString("ApplicationProperties.IOErrorWhileSaving.txt"));
            Logger.error("Error while saving user preferences",
            		class$com$sas$workspace$imsmc$ApplicationProperty == null ? (class$com$sas$workspace$imsmc$ApplicationProperty = ApplicationProperty.class$("com.ralnoro.workspace.imsmc.ApplicationProperty"))
            				: class$com$sas$workspace$imsmc$ApplicationProperty, ioexcept);
            MessageUtil.displayMessages(parent, mh);
        }
    }
    
    /**
     * Helper mechanism to get (if defined) a MetaDataWindow String property value.
     * @param key the String key for the property
     * @return The String property value, or null if not found.
     */
   public static String getStringProperty(String key)
   {
        // Returns null for an unknown key; callers that need a fallback use the two-argument
        // overloads.
        return getApplicationProperties().getProperty(key);
    }
   
   /**
     * Helper mechanism to get (if defined) an integer property value.
     * Typically, this integer value needs to have previously been <b>set</b>
     * @param key the String key for the property
     * @param notDefinedReturn the return value if the property hasn't yet
     * been defined.  (Note that this method will not store the constant
     * as a property value - you need to explicitly use setIntValue to
     * do that if desired.
     * @return The integer property value, or notDefinedReturn if not found.
     */
    public static int getIntProperty(String key, int notDefinedReturn)
    {
        // A missing key is not logged; only a present but unparsable value is.
        String ret = getStringProperty(key);
        int retValue = notDefinedReturn;
        if (ret != null) {
            try {
                // Only plain decimal text parses; a value such as "3.5" or one beyond the int
                // range is logged and the default is returned.
                retValue = (Integer.parseInt(ret));
            }
            catch (NumberFormatException badNumber) {
                Logger.error("Bad integer input " + ret,
                		class$com$sas$workspace$imsmc$ApplicationProperty == null ? (class$com$sas$workspace$imsmc$ApplicationProperty = ApplicationProperty.class$("com.ralnoro.workspace.imsmc.ApplicationProperty"))
                				: class$com$sas$workspace$imsmc$ApplicationProperty, badNumber);
            }
                             
        }        
        return retValue;
    }
   
   /**
    * Helper mechanism to get (if defined) a MetaDataWindow String property value.
    * @param key the String key for the property
    * @param notDefinedReturn The String value if the property hasn't yet been defined
    * @return The String property value, or notDefinedReturn if not found.
    */
   public static String getStringProperty(String key, String notDefinedReturn)
   {
       String ret = getStringProperty(key);
       // The fallback is returned but never stored, so the file keeps no entry for the key until a
       // setter is called.
       if (ret == null) {
           ret = notDefinedReturn;
       }
       return ret;
   }
   
/**
* Helper method to get Boolean Property Value. Any stored value other
* than "0" or "false" is treated as true.
* @param key the String key for the property - only use pre-defined keys
* @param notDefinedReturnValue The return value in case the property 
* hasn't yet been set. (Note that this return value will not be written
* to an explicit Boolean value.)
* @return The set boolean property value stored for the key.
*/
public static boolean getBooleanProperty(
    String key, boolean notDefinedReturnValue)
{
    String propValue = getApplicationProperties().getProperty(key); 
    if (propValue == null) {
        return notDefinedReturnValue;
    }
    else 
    if (propValue.equals("1")) {
        return true;
    }
    else 
    if (propValue.equals("0")) {
        return false;
    }
    if (propValue.equals("true")) {
        return true;
    }
    // Every stored value except "0" and "false" reads as true, so "yes", "TRUE" or an empty string
    // all give true; only a missing key falls back to notDefinedReturnValue.
    return (propValue.equals("false") ? false : true);
}


// Resolves a class by name for the cached class field above.
static Class class$(String className)
{
    try {
        // A missing class becomes a NoClassDefFoundError with the original exception kept as its
        // cause.
        return Class.forName(className);
    }
    catch (ClassNotFoundException notFound) {
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(notFound);
    }
}

} // End class ApplicationProperty
