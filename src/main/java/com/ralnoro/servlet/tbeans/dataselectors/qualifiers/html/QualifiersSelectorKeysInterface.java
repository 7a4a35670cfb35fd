package com.ralnoro.servlet.tbeans.dataselectors.qualifiers.html;

/**
 * The keys under which the Qualifiers Selector stores its child components; each value equals its own
 * name, so one string is used both in code and in the component map lookup.
 */
public interface QualifiersSelectorKeysInterface
{
	/**
	 * OK, clear and cancel each have their own key; the FOR and WHERE parts each have a control
	 * key and a _LABEL key.
	 */
	String QUALIFIERSELECTOR_CANCEL = "QUALIFIERSELECTOR_CANCEL";
	String QUALIFIERSELECTOR_CLEAR = "QUALIFIERSELECTOR_CLEAR";
	String QUALIFIERSELECTOR_FOR_LABEL = "QUALIFIERSELECTOR_FOR_LABEL";
	String QUALIFIERSELECTOR_FOR_TABLE = "QUALIFIERSELECTOR_FOR_TABLE";
	String QUALIFIERSELECTOR_OK = "QUALIFIERSELECTOR_OK";
	String QUALIFIERSELECTOR_TREE = "QUALIFIERSELECTOR_TREE";
	String QUALIFIERSELECTOR_WHERE = "QUALIFIERSELECTOR_WHERE";
	String QUALIFIERSELECTOR_WHERE_LABEL = "QUALIFIERSELECTOR_WHERE_LABEL";
}
