/*
 * Declares a fixed set of public Config.Element constants and a lookup from each one to a default
 * help-key string. Every constant is built from the same inherited configElementValidator, its own
 * name string and the same number 18. A static block fills a private map once, during class
 * initialization. After that, getDefaultHelpKey only reads the map. Callers pass one of these
 * constants and receive its string, or null for anything that was never added.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.swing.visuals.BaseConfigHelper;
import com.ralnoro.swing.visuals.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds no instance state or instance methods to BaseConfigHelper; everything here is static.
 * configElementValidator is not declared in this file and no static import brings it in. It is
 * used inside static field initializers, so it must be a static member inherited through
 * BaseConfigHelper.
 */
public class PromptTypeAndValuesConfigHelper extends BaseConfigHelper {

	/**
	 * Each constant is a distinct object built once when the class initializes, so callers hold
	 * the same instance that the static block below puts into the map. All of them pass the same
	 * validator and the same 18; only the name string differs.
	 */
	public static final Config.Element TEXT_ENTER_SINGLE_SINGLELINE 		= new Config.Element( configElementValidator, "TEXT_ENTER_SINGLE_SINGLELINE", 18 );
	public static final Config.Element TEXT_ENTER_SINGLE_MULTILINE 			= new Config.Element( configElementValidator, "TEXT_ENTER_SINGLE_MULTILINE", 18 );
	public static final Config.Element TEXT_ENTER_SINGLE_MASKED				= new Config.Element( configElementValidator, "TEXT_ENTER_SINGLE_MASKED", 18 );
	/**
	 * The MULTI and MULTIORDERED variants are separate objects with different names. The map below
	 * gives both of them the same help key.
	 */
	public static final Config.Element TEXT_ENTER_MULTI 					= new Config.Element( configElementValidator, "TEXT_ENTER_MULTI", 18 );
	public static final Config.Element TEXT_ENTER_MULTIORDERED				= new Config.Element( configElementValidator, "TEXT_ENTER_MULTIORDERED", 18 );
	public static final Config.Element TEXT_STATIC_SINGLE 					= new Config.Element( configElementValidator, "TEXT_STATIC_SINGLE", 18 );
	public static final Config.Element TEXT_STATIC_MULTI 					= new Config.Element( configElementValidator, "TEXT_STATIC_MULTI", 18 );
	public static final Config.Element TEXT_STATIC_MULTIORDERED 			= new Config.Element( configElementValidator, "TEXT_STATIC_MULTIORDERED", 18 );
	public static final Config.Element TEXT_DYNAMIC_SINGLE 					= new Config.Element( configElementValidator, "TEXT_DYNAMIC_SINGLE", 18 );
	public static final Config.Element TEXT_DYNAMIC_MULTI 					= new Config.Element( configElementValidator, "TEXT_DYNAMIC_MULTI", 18 );
	public static final Config.Element TEXT_DYNAMIC_MULTIORDERED			= new Config.Element( configElementValidator, "TEXT_DYNAMIC_MULTIORDERED", 18 );
	public static final Config.Element TEXT_DATAITEM_SINGLE 				= new Config.Element( configElementValidator, "TEXT_DATAITEM_SINGLE", 18 );
	public static final Config.Element TEXT_DATAITEM_MULTI 					= new Config.Element( configElementValidator, "TEXT_DATAITEM_MULTI", 18 );
	public static final Config.Element TEXT_DATAITEM_MULTIORDERED 			= new Config.Element( configElementValidator, "TEXT_DATAITEM_MULTIORDERED", 18 );
	/**
	 * The numeric group pairs each plain element with an INTEGERONLY element. Each pair receives
	 * different help keys below, while the MULTI and MULTIORDERED forms of a pair share one key.
	 */
	public static final Config.Element NUMERIC_ENTER_SINGLE 				= new Config.Element( configElementValidator, "NUMERIC_ENTER_SINGLE", 18 );
	public static final Config.Element NUMERIC_ENTER_SINGLE_INTEGERONLY	= new Config.Element( configElementValidator, "NUMERIC_ENTER_SINGLE_INTEGERONLY", 18 );
	public static final Config.Element NUMERIC_ENTER_MULTI 					= new Config.Element( configElementValidator, "NUMERIC_ENTER_MULTI", 18 );
	public static final Config.Element NUMERIC_ENTER_MULTI_INTEGERONLY 		= new Config.Element( configElementValidator, "NUMERIC_ENTER_MULTI_INTEGERONLY", 18 );
	public static final Config.Element NUMERIC_ENTER_MULTIORDERED			= new Config.Element( configElementValidator, "NUMERIC_ENTER_MULTIORDERED", 18 );
	public static final Config.Element NUMERIC_ENTER_MULTIORDERED_INTEGERONLY = new Config.Element( configElementValidator, "NUMERIC_ENTER_MULTIORDERED_INTEGERONLY", 18 );
	public static final Config.Element NUMERIC_STATIC_SINGLE 				= new Config.Element( configElementValidator, "NUMERIC_STATIC_SINGLE", 18 );
	public static final Config.Element NUMERIC_STATIC_SINGLE_INTEGERONLY	= new Config.Element( configElementValidator, "NUMERIC_STATIC_SINGLE_INTEGERONLY", 18 );
	public static final Config.Element NUMERIC_STATIC_MULTI 				= new Config.Element( configElementValidator, "NUMERIC_STATIC_MULTI", 18 );
	public static final Config.Element NUMERIC_STATIC_MULTI_INTEGERONLY 	= new Config.Element( configElementValidator, "NUMERIC_STATIC_MULTI_INTEGERONLY", 18 );
	public static final Config.Element NUMERIC_STATIC_MULTIORDERED 			= new Config.Element( configElementValidator, "NUMERIC_STATIC_MULTIORDERED", 18 );
	public static final Config.Element NUMERIC_STATIC_MULTIORDERED_INTEGERONLY = new Config.Element( configElementValidator, "NUMERIC_STATIC_MULTIORDERED_INTEGERONLY", 18 );
	public static final Config.Element NUMERIC_DYNAMIC_SINGLE 				= new Config.Element( configElementValidator, "NUMERIC_DYNAMIC_SINGLE", 18 );
	public static final Config.Element NUMERIC_DYNAMIC_SINGLE_INTEGERONLY 	= new Config.Element( configElementValidator, "NUMERIC_DYNAMIC_SINGLE_INTEGERONLY", 18 );
	public static final Config.Element NUMERIC_DYNAMIC_MULTI 				= new Config.Element( configElementValidator, "NUMERIC_DYNAMIC_MULTI", 18 );
	public static final Config.Element NUMERIC_DYNAMIC_MULTI_INTEGERONLY 	= new Config.Element( configElementValidator, "NUMERIC_DYNAMIC_MULTI_INTEGERONLY", 18 );
	public static final Config.Element NUMERIC_DYNAMIC_MULTIORDERED 		= new Config.Element( configElementValidator, "NUMERIC_DYNAMIC_MULTIORDERED", 18 );
	public static final Config.Element NUMERIC_DYNAMIC_MULTIORDERED_INTEGERONLY	= new Config.Element( configElementValidator, "NUMERIC_DYNAMIC_MULTIORDERED_INTEGERONLY", 18 );
	public static final Config.Element NUMERIC_DATAITEM_SINGLE 				= new Config.Element( configElementValidator, "NUMERIC_DATAITEM_SINGLE", 18 );
	public static final Config.Element NUMERIC_DATAITEM_SINGLE_INTEGERONLY	= new Config.Element( configElementValidator, "NUMERIC_DATAITEM_SINGLE_INTEGERONLY", 18 );
	public static final Config.Element NUMERIC_DATAITEM_MULTI 				= new Config.Element( configElementValidator, "NUMERIC_DATAITEM_MULTI", 18 );
	public static final Config.Element NUMERIC_DATAITEM_MULTI_INTEGERONLY 	= new Config.Element( configElementValidator, "NUMERIC_DATAITEM_MULTI_INTEGERONLY", 18 );
	public static final Config.Element NUMERIC_DATAITEM_MULTIORDERED		= new Config.Element( configElementValidator, "NUMERIC_DATAITEM_MULTIORDERED", 18 );
	public static final Config.Element NUMERIC_DATAITEM_MULTIORDERED_INTEGERONLY = new Config.Element( configElementValidator, "NUMERIC_DATAITEM_MULTIORDERED_INTEGERONLY", 18 );
	/**
	 * The two RANGE elements are declared apart from the ENTER, STATIC, DYNAMIC and DATAITEM
	 * families and get their own keys.
	 */
	public static final Config.Element NUMERICRANGE							= new Config.Element( configElementValidator, "NUMERICRANGE", 18 );
	public static final Config.Element NUMERICRANGE_INTEGERONLY				= new Config.Element( configElementValidator, "NUMERICRANGE_INTEGERONLY", 18 );
	/**
	 * The date family mirrors the text family's ENTER, STATIC, DYNAMIC and DATAITEM by SINGLE,
	 * MULTI and MULTIORDERED layout. It has no INTEGERONLY or line variants.
	 */
	public static final Config.Element DATE_ENTER_SINGLE					= new Config.Element( configElementValidator, "DATE_ENTER_SINGLE", 18 );
	public static final Config.Element DATE_ENTER_MULTI						= new Config.Element( configElementValidator, "DATE_ENTER_MULTI", 18 );
	public static final Config.Element DATE_ENTER_MULTIORDERED				= new Config.Element( configElementValidator, "DATE_ENTER_MULTIORDERED", 18 );
	public static final Config.Element DATE_STATIC_SINGLE					= new Config.Element( configElementValidator, "DATE_STATIC_SINGLE", 18 );
	public static final Config.Element DATE_STATIC_MULTI					= new Config.Element( configElementValidator, "DATE_STATIC_MULTI", 18 );
	public static final Config.Element DATE_STATIC_MULTIORDERED				= new Config.Element( configElementValidator, "DATE_STATIC_MULTIORDERED", 18 );
	public static final Config.Element DATE_DYNAMIC_SINGLE					= new Config.Element( configElementValidator, "DATE_DYNAMIC_SINGLE", 18 );
	public static final Config.Element DATE_DYNAMIC_MULTI					= new Config.Element( configElementValidator, "DATE_DYNAMIC_MULTI", 18 );
	public static final Config.Element DATE_DYNAMIC_MULTIORDERED			= new Config.Element( configElementValidator, "DATE_DYNAMIC_MULTIORDERED", 18 );
	public static final Config.Element DATE_DATAITEM_SINGLE					= new Config.Element( configElementValidator, "DATE_DATAITEM_SINGLE", 18 );
	public static final Config.Element DATE_DATAITEM_MULTI					= new Config.Element( configElementValidator, "DATE_DATAITEM_MULTI", 18 );
	public static final Config.Element DATE_DATAITEM_MULTIORDERED			= new Config.Element( configElementValidator, "DATE_DATAITEM_MULTIORDERED", 18 );
	/**
	 * The range, time and timestamp elements from here to TIMESTAMPRANGE each get a key of their
	 * own. None of them shares a key with another element.
	 */
	public static final Config.Element DATERANGE							= new Config.Element( configElementValidator, "DATERANGE", 18 );
	public static final Config.Element TIME									= new Config.Element( configElementValidator, "TIME", 18 );
	public static final Config.Element TIMERANGE							= new Config.Element( configElementValidator, "TIMERANGE", 18 );
	public static final Config.Element TIMESTAMP							= new Config.Element( configElementValidator, "TIMESTAMP", 18 );
	public static final Config.Element TIMESTAMPRANGE						= new Config.Element( configElementValidator, "TIMESTAMPRANGE", 18 );
	public static final Config.Element COLOR								= new Config.Element( configElementValidator, "COLOR", 18 );
	public static final Config.Element DATASOURCE							= new Config.Element( configElementValidator, "DATASOURCE", 18 );
	/**
	 * The name string passed here, "DATASOURCECOLUMN", is not the same as the field name. The
	 * lookup in this class goes by the object, so getDefaultHelpKey(DATASOURCEITEM) still returns
	 * the key put for this field.
	 */
	public static final Config.Element DATASOURCEITEM						= new Config.Element( configElementValidator, "DATASOURCECOLUMN", 18 );
	public static final Config.Element DATASOURCEITEM_MULTI					= new Config.Element( configElementValidator, "DATASOURCEITEM_MULTI", 18 );
	public static final Config.Element DATASOURCEITEM_MULTIORDERED			= new Config.Element( configElementValidator, "DATASOURCEITEM_MULTIORDERED", 18 );
	public static final Config.Element TEXTRANGE							= new Config.Element( configElementValidator, "TEXTRANGE", 18 );
	public static final Config.Element HYPERLINK							= new Config.Element( configElementValidator, "HYPERLINK", 18 );
	/**
	 * INPUT_FILENAME and OUTPUT_FILENAME are distinct objects, but the map gives both the same
	 * help key.
	 */
	public static final Config.Element INPUT_FILENAME						= new Config.Element( configElementValidator, "INPUT_FILENAME", 18 );
	public static final Config.Element OUTPUT_FILENAME						= new Config.Element( configElementValidator, "OUTPUT_FILENAME", 18 );
	public static final Config.Element OLAP_MEMBER_STANDARD					= new Config.Element( configElementValidator, "OLAP_MEMBER_STANDARD", 18 );
	public static final Config.Element OLAP_MEMBER_MULTI					= new Config.Element( configElementValidator, "OLAP_MEMBER_MULTI", 18 );
	public static final Config.Element DATA_LIBRARY							= new Config.Element( configElementValidator, "DATA_LIBRARY", 18 );
	/**
	 * This is the last constant the static block relies on. It must stay declared above that
	 * block, because Java rejects reading a static field by its simple name in an initializer
	 * placed before its declaration.
	 */
	public static final Config.Element UNKNOWN_PROMPT						= new Config.Element( configElementValidator, "UNKNOWN_PROMPT", 18 );
	
	
	/**
	 * This is a raw HashMap from Config.Element to String. It is written only by the static block
	 * below and read only by getDefaultHelpKey. The writes happen during class initialization,
	 * which the JVM finishes before other threads can use the class, so later readers see the
	 * filled map without locking.
	 */
	private static Map defaultHelpKeys = new HashMap();
	static {
		// The block puts exactly one entry for each of the 70 constants declared above, in the
		// same order. Key matching uses Config.Element's equals and hashCode, which are not shown
		// here.
		defaultHelpKeys.put( TEXT_ENTER_SINGLE_SINGLELINE, "txtentsingsingptvtab" );
		defaultHelpKeys.put( TEXT_ENTER_SINGLE_MULTILINE, "txtentsingmultptvtab");
		defaultHelpKeys.put( TEXT_ENTER_SINGLE_MASKED, "txtentsingmaskptvtab");
		// This is the first of several places where two elements map to the same key string. A
		// reverse lookup from key to element would therefore not be unique.
		defaultHelpKeys.put( TEXT_ENTER_MULTI, "txtentmultptvtab");
		defaultHelpKeys.put( TEXT_ENTER_MULTIORDERED, "txtentmultptvtab");
		defaultHelpKeys.put( TEXT_STATIC_SINGLE, "txtstatsingptvtab" );
		defaultHelpKeys.put( TEXT_STATIC_MULTI, "txtstatmultptvtab" );
		defaultHelpKeys.put( TEXT_STATIC_MULTIORDERED, "txtstatmultptvtab" );
		defaultHelpKeys.put( TEXT_DYNAMIC_SINGLE, "txtdynsingptvtab");
		defaultHelpKeys.put( TEXT_DYNAMIC_MULTI, "txtdynmultptvtab");
		defaultHelpKeys.put( TEXT_DYNAMIC_MULTIORDERED, "txtdynmultptvtab" );
		defaultHelpKeys.put( TEXT_DATAITEM_SINGLE, "txtdisingptvtab");
		defaultHelpKeys.put( TEXT_DATAITEM_MULTI, "txtdimultptvtab");
		defaultHelpKeys.put( TEXT_DATAITEM_MULTIORDERED, "txtdimultptvtab" );
		// Numeric entries repeat the pattern: a single plain element and its INTEGERONLY form get
		// different keys. Each MULTIORDERED element reuses the key of its MULTI sibling, with or
		// without INTEGERONLY to match.
		defaultHelpKeys.put( NUMERIC_ENTER_SINGLE, "numentsingptvtab");
		defaultHelpKeys.put( NUMERIC_ENTER_SINGLE_INTEGERONLY, "numentsingintptvtab");
		defaultHelpKeys.put( NUMERIC_ENTER_MULTI, "numentmultptvtab");
		defaultHelpKeys.put( NUMERIC_ENTER_MULTI_INTEGERONLY, "numentmultintptvtab");
		defaultHelpKeys.put( NUMERIC_ENTER_MULTIORDERED, "numentmultptvtab");
		defaultHelpKeys.put( NUMERIC_ENTER_MULTIORDERED_INTEGERONLY, "numentmultintptvtab"); 
		defaultHelpKeys.put( NUMERIC_STATIC_SINGLE, "numstatsingptvtab");
		defaultHelpKeys.put( NUMERIC_STATIC_SINGLE_INTEGERONLY, "numstatsingintptvtab");
		defaultHelpKeys.put( NUMERIC_STATIC_MULTI, "numstatmultptvtab");
		defaultHelpKeys.put( NUMERIC_STATIC_MULTI_INTEGERONLY, "numstatmultintptvtab");
		defaultHelpKeys.put( NUMERIC_STATIC_MULTIORDERED, "numstatmultptvtab");
		defaultHelpKeys.put( NUMERIC_STATIC_MULTIORDERED_INTEGERONLY, "numstatmultintptvtab");
		defaultHelpKeys.put( NUMERIC_DYNAMIC_SINGLE, "numdynsingptvtab");
		defaultHelpKeys.put( NUMERIC_DYNAMIC_SINGLE_INTEGERONLY, "numdynsingintptvtab" );
		defaultHelpKeys.put( NUMERIC_DYNAMIC_MULTI, "numdynmultptvtab");
		defaultHelpKeys.put( NUMERIC_DYNAMIC_MULTI_INTEGERONLY, "numdynmultintptvtab" );
		defaultHelpKeys.put( NUMERIC_DYNAMIC_MULTIORDERED, "numdynmultptvtab");
		defaultHelpKeys.put( NUMERIC_DYNAMIC_MULTIORDERED_INTEGERONLY, "numdynmultintptvtab" );
		defaultHelpKeys.put( NUMERIC_DATAITEM_SINGLE, "numdisingptvtab");
		defaultHelpKeys.put( NUMERIC_DATAITEM_SINGLE_INTEGERONLY, "numdisingintptvtab");
		defaultHelpKeys.put( NUMERIC_DATAITEM_MULTI, "numdimultptvtab");
		defaultHelpKeys.put( NUMERIC_DATAITEM_MULTI_INTEGERONLY, "numdimultintptvtab" );
		defaultHelpKeys.put( NUMERIC_DATAITEM_MULTIORDERED, "numdimultptvtab");
		defaultHelpKeys.put( NUMERIC_DATAITEM_MULTIORDERED_INTEGERONLY, "numdimultintptvtab" );
		// NUMERICRANGE and NUMERICRANGE_INTEGERONLY keep separate keys, matching the plain versus
		// INTEGERONLY split above.
		defaultHelpKeys.put( NUMERICRANGE, "numrangeptvtab");
		defaultHelpKeys.put( NUMERICRANGE_INTEGERONLY, "numrangeintptvtab");
		// The date entries reuse the MULTI key for the MULTIORDERED element in each of the four
		// families, just as the text entries do.
		defaultHelpKeys.put( DATE_ENTER_SINGLE, "dateentsingptvtab");
		defaultHelpKeys.put( DATE_ENTER_MULTI, "dateentmultptvtab");
		defaultHelpKeys.put( DATE_ENTER_MULTIORDERED, "dateentmultptvtab");
		defaultHelpKeys.put( DATE_STATIC_SINGLE, "datestatsingptvtab");
		defaultHelpKeys.put( DATE_STATIC_MULTI, "datestatmultptvtab");
		defaultHelpKeys.put( DATE_STATIC_MULTIORDERED, "datestatmultptvtab");
		defaultHelpKeys.put( DATE_DYNAMIC_SINGLE, "datedynsingptvtab");
		defaultHelpKeys.put( DATE_DYNAMIC_MULTI, "datedynmultptvtab");
		defaultHelpKeys.put( DATE_DYNAMIC_MULTIORDERED, "datedynmultptvtab");
		defaultHelpKeys.put( DATE_DATAITEM_SINGLE, "datedisingptvtab");
		defaultHelpKeys.put( DATE_DATAITEM_MULTI, "datedimultptvtab");
		defaultHelpKeys.put( DATE_DATAITEM_MULTIORDERED, "datedimultptvtab");
		// From here on, each element gets one key. The only repeats are the DATASOURCEITEM_MULTI
		// pair and the two file-name elements.
		defaultHelpKeys.put( DATERANGE, "daterangeptvtab");
		defaultHelpKeys.put( TIME, "timeptvtab");
		defaultHelpKeys.put( TIMERANGE, "timerangeptvtab");
		defaultHelpKeys.put( TIMESTAMP, "timestampptvtab");
		defaultHelpKeys.put( TIMESTAMPRANGE, "timestamprangeptvtab");
		defaultHelpKeys.put( COLOR, "colorptvtab");
		defaultHelpKeys.put( DATASOURCE, "datasrcptvtab");
		// This entry is keyed by the DATASOURCEITEM field itself, not by its name string, so it
		// matches lookups for that field.
		defaultHelpKeys.put( DATASOURCEITEM, "datasrciptvtab");
		defaultHelpKeys.put( DATASOURCEITEM_MULTI, "datasrcimultptvtab");
		defaultHelpKeys.put( DATASOURCEITEM_MULTIORDERED, "datasrcimultptvtab");
		defaultHelpKeys.put( TEXTRANGE, "txtrangeptvtab" );
		defaultHelpKeys.put( HYPERLINK, "hyperlinkptvtab" );
		// Both file-name elements get the same string here. Changing one of these lines alone
		// would give the two elements different keys.
		defaultHelpKeys.put( INPUT_FILENAME, "filenameptvtab");
		defaultHelpKeys.put( OUTPUT_FILENAME, "filenameptvtab");
		defaultHelpKeys.put( OLAP_MEMBER_STANDARD, "olapmembersingptvtab");
		defaultHelpKeys.put( OLAP_MEMBER_MULTI, "olapmembermultptvtab");
		defaultHelpKeys.put( DATA_LIBRARY, "saslibptvtab");
		// UNKNOWN_PROMPT is an ordinary entry with its own key. It does not act as a fallback: a
		// lookup for an element that is not in the map still returns null, not this key.
		defaultHelpKeys.put( UNKNOWN_PROMPT, "unknownptvtab");
	}

	/**
	 * Returns the key stored for stateElement by the static block. For example, passing
	 * NUMERIC_ENTER_MULTIORDERED_INTEGERONLY returns the same string as passing
	 * NUMERIC_ENTER_MULTI_INTEGERONLY. If the element is not in the map, including null,
	 * HashMap.get returns null, and this method returns null without throwing.
	 */
	public static String getDefaultHelpKey( Config.Element stateElement ) {
		// The cast cannot fail for stored entries, because every value put into the map is a
		// String literal.
		return (String) defaultHelpKeys.get( stateElement );
	}
}
