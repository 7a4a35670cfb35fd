/*
 * Holds the string names that the value provider persistence code uses for XML attributes and
 * elements. StaticValueProvider reads and writes its dataType and valueDisplayed attributes under
 * these keys, and ValueItemList names its child list with ValueItems. The lower-case constants
 * such as dataType match attribute names in that code, and the capitalized ones such as ValueItems
 * name related-object lists. Several pairs differ only in letter case, such as value and Value,
 * label and Label, or max and Max. They are distinct strings, because XML names are
 * case-sensitive.
 */
package com.ralnoro.storage.valueprovider;

/**
 * Being final with a private constructor, the class can be neither subclassed nor instantiated, so
 * every constant is read statically, as in StorageValueProviderConstants.dataType.
 */
public final class StorageValueProviderConstants {
	private StorageValueProviderConstants() { 
		// This constructor is intentionally empty. Nothing special is needed here.
	}
	public static final String cubeName          				= "cubeName"; //$NON-NLS-1$
	/**
	 * StaticValueProvider writes the simple class name of its data type under this attribute, e.g.
	 * StringType. On reading, it passes the attribute text to PersistenceFactory.newDataType to
	 * rebuild the type.
	 */
	public static final String dataType          				= "dataType"; //$NON-NLS-1$
	public static final String dateType          				= "dateType"; //$NON-NLS-1$
	public static final String distinct          				= "distinct"; //$NON-NLS-1$
	public static final String index             				= "index"; //$NON-NLS-1$
	public static final String key               				= "key"; //$NON-NLS-1$
	public static final String location             			= "location"; //$NON-NLS-1$
	public static final String serverName        				= "serverName"; //$NON-NLS-1$
	public static final String name              				= "name"; //$NON-NLS-1$
	public static final String fileLocation						= "fileLocation"; //$NON-NLS-1$
	public static final String isDirectory						= "isDirectory"; //$NON-NLS-1$
	public static final String isFormatLabel					= "isFormatLabel"; //$NON-NLS-1$
	public static final String lang								= "lang"; //$NON-NLS-1$
	public static final String libref							= "libref"; //$NON-NLS-1$
	public static final String host								= "host"; //$NON-NLS-1$
	public static final String port								= "port"; //$NON-NLS-1$
	public static final String max         		        		= "max"; //$NON-NLS-1$
	public static final String min               				= "min"; //$NON-NLS-1$
	public static final String missing          			    = "missing"; //$NON-NLS-1$
	public static final String sortFirst           				= "sortFirst"; //$NON-NLS-1$
	public static final String sortOrder						= "sortOrder"; //$NON-NLS-1$
	public static final String tableName 						= "tableName"; //$NON-NLS-1$
	public static final String uniqueHierarchyName 				= "uniqueHierarchyName"; //$NON-NLS-1$
	public static final String useValueAsLabel   				= "useValueAsLabel"; //$NON-NLS-1$
	public static final String value               				= "value"; //$NON-NLS-1$
	/**
	 * StaticValueProvider reads and writes this as a boolean attribute with false as the default
	 * on both sides, and maps it to isValueDisplayed.
	 */
	public static final String valueDisplayed     				= "valueDisplayed"; //$NON-NLS-1$
	public static final String defaultLocale     				= "defaultLocale"; //$NON-NLS-1$
	/**
	 * Unlike the other names, this one carries the reserved xml prefix, naming the standard XML
	 * language attribute.
	 */
	public static final String xmlLang  						= "xml:lang"; //$NON-NLS-1$
	public static final String dataSourceType					= "dataSourceType"; //$NON-NLS-1$
	public static final String dataSourceLocation				= "dataSourceLocation"; //$NON-NLS-1$
	public static final String columnType		  	  			= "columnType"; //$NON-NLS-1$
	public static final String columnName						= "columnName"; //$NON-NLS-1$
	public static final String columnLabel						= "columnLabel"; //$NON-NLS-1$
	public static final String operator							= "operator"; //$NON-NLS-1$
	public static final String textToMatch						= "textToMatch"; //$NON-NLS-1$
	public static final String missingHiddenIfSupported			= "missingHiddenIfSupported"; //$NON-NLS-1$
	public static final String isFormattedSearch				= "isFormattedSearch"; //$NON-NLS-1$
	public static final String label							= "label"; //$NON-NLS-1$
	public static final String isCaseSensitiveSearch			= "isCaseSensitiveSearch"; //$NON-NLS-1$
	public static final String uniqueMemberName					= "uniqueMemberName"; //$NON-NLS-1$
	public static final String uniqueLevelName					= "uniqueLevelName"; //$NON-NLS-1$
	public static final String logicalServerName				= "logicalServerName"; //$NON-NLS-1$
	public static final String threshold						= "threshold"; //$NON-NLS-1$
	public static final String formatLabels						= "formatLabels"; //$NON-NLS-1$
	public static final String formatValues						= "formatValues"; //$NON-NLS-1$
	public static final String allSupported						= "allSupported"; //$NON-NLS-1$
	public static final String noneSupported					= "noneSupported"; //$NON-NLS-1$
	public static final String otherSupported					= "otherSupported"; //$NON-NLS-1$
	public static final String missingSupported					= "missingSupported"; //$NON-NLS-1$
	/**
	 * ValueItemList both writes and consumes its list of ValueItemPersister children under this
	 * name, so documents written under any other name would not be read back into valueItems.
	 */
	public static final String ValueItems                      = "ValueItems"; //$NON-NLS-1$
	public static final String Value	                  		= "Value"; //$NON-NLS-1$
	public static final String LabelColumn						= "LabelColumn"; //$NON-NLS-1$
	public static final String Attrributes 						= "Attributes"; //$NON-NLS-1$
	public static final String Label	                  		= "Label"; //$NON-NLS-1$
	public static final String LabelObject						= "LabelObject"; //$NON-NLS-1$
	/**
	 * Equals the literal list name StaticValueProvider uses for its per-locale LocalizedLabels,
	 * each of which maps a label to the index of a value in the Values list.
	 */
	public static final String Labels							= "Labels"; //$NON-NLS-1$
	public static final String LabelSet							= "LabelSet"; //$NON-NLS-1$
	public static final String DataSource						= "DataSource"; //$NON-NLS-1$
	public static final String SupportedSpecialValues			= "SupportedSpecialValues"; //$NON-NLS-1$
	public static final String ValueColumn						= "ValueColumn"; //$NON-NLS-1$
	/**
	 * Equals the literal list name StaticValueProvider uses for its unique values, each written
	 * once along with the index that Labels entries refer to.
	 */
	public static final String Values	                  		= "Values"; //$NON-NLS-1$
	public static final String Where							= "Where"; //$NON-NLS-1$
	public static final String Max					        	= "Max"; //$NON-NLS-1$
	public static final String Min				        	    = "Min"; //$NON-NLS-1$
	public static final String Operator		        	    	= "Operator"; //$NON-NLS-1$
	
}
