package com.ralnoro.servlet.tbeans.html;

/**
 * The style keys of the parts of the Applied Filters; each value equals its own name, so one string is
 * used both in code and in the style map lookup.
 */
public interface AppliedFiltersStyleKeysInterface
{
	/**
	 * Interface fields are constants inlined into the classes that use them, so a changed value
	 * needs those classes recompiled.
	 */
	String APPLIEDFILTERS_DIV = "APPLIEDFILTERS_DIV";
	String APPLIEDFILTERS_FILTER_EXPRESSION = "APPLIEDFILTERS_FILTER_EXPRESSION";
	String APPLIEDFILTERS_LABEL = "APPLIEDFILTERS_LABEL";
	String APPLIEDFILTERS_LOGICAL_OPERATOR = "APPLIEDFILTERS_LOGICAL_OPERATOR";
	String APPLIEDFILTERS_TITLE = "APPLIEDFILTERS_TITLE";
}
