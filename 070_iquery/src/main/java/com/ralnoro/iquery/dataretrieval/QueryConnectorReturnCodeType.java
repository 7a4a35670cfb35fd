package com.ralnoro.iquery.dataretrieval;

import com.ralnoro.iquery.metadata.business.impl.AbstractEnumerationObject;
import com.ralnoro.iquery.metadata.business.impl.AttributesProvider;

import java.util.Enumeration;

public class QueryConnectorReturnCodeType extends AbstractEnumerationObject {

	/**
	 * Grows by one slot per constant through registerInstance; it must be declared before the
	 * constants so it is initialized before their constructors run and append to it.
	 */
	private static AbstractEnumerationObject[] ALL_DEFINED = new AbstractEnumerationObject[0];

	public static final QueryConnectorReturnCodeType CANCEL_NO_OP = new QueryConnectorReturnCodeType("CANCEL_NO_OP");
	/**
	 * The persistent value is spelled "CANCEL_SUCESS", so lookups by the correctly spelled name
	 * will not match this constant.
	 */
	public static final QueryConnectorReturnCodeType CANCEL_SUCCESS = new QueryConnectorReturnCodeType("CANCEL_SUCESS");
	public static final QueryConnectorReturnCodeType CANCEL_FAILURE = new QueryConnectorReturnCodeType("CANCEL_FAILURE");
	
	private QueryConnectorReturnCodeType(String type) {
		// For example, "CANCEL_NO_OP" yields the key
		// "BusinessQueryTotalLocationType.CANCEL_NO_OP.txt".
		this(new StringBuffer().append("BusinessQueryTotalLocationType.").append(type).append(".txt").toString(),type);
	}
	
	private QueryConnectorReturnCodeType(String visualKey, String type) {
		super(visualKey, type, type);	
	}
	
	/** Class method consumeValue. Looks for a particular attribute in {@link AttributesProvider}
	 * that is an instance of a constant set of this enumeration.
	 *  
	 * @param attrsHolder holds arbitrary attributes.
	 * @param attrName name of the attribute to look for.
	 * @param defaultValue This may be null.
	 * @return one of the defined constants of this enumeration, or defaultValue.
	 */
	public static QueryConnectorReturnCodeType consumeValue(AttributesProvider attrsHolder, String attrName, QueryConnectorReturnCodeType defaultValue) {
		return (QueryConnectorReturnCodeType) consumeValue(attrsHolder, attrName, ALL_DEFINED, defaultValue);
	}

	public static QueryConnectorReturnCodeType fromPersistentFormV2(String attrName, String persistentForm) {
		return (QueryConnectorReturnCodeType)fromPersistentFormV2(attrName, persistentForm, ALL_DEFINED);
	}
	
	/**
	 * Copy-on-grow: readers holding the old array keep a consistent snapshot, and after the three
	 * constants the array holds exactly three entries in declaration order.
	 */
	protected void registerInstance() {
		AbstractEnumerationObject[] newAllDefined = new AbstractEnumerationObject[ALL_DEFINED.length+1];
		System.arraycopy(ALL_DEFINED, 0, newAllDefined, 0, ALL_DEFINED.length);
		newAllDefined[ALL_DEFINED.length] = this;
		ALL_DEFINED = newAllDefined;
	}
	
	public static Enumeration enumeration() {
		return new AEOEnumerator(ALL_DEFINED);
	}
	
	/**
	 * Every instance shares the same sibling set, the full list of defined constants.
	 */
	public Enumeration enumerateSiblings() {
		return enumeration();
	}
}
