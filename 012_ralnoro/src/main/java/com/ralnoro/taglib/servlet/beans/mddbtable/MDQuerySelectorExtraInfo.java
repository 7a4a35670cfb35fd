/*
 * Supplies JSP translation-time information for the query selector tag: a scripting variable named
 * by the id attribute, and an attribute check added on top of the base validation.
 */
package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.taglib.BaseTagExtraInfo;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Declares the scripting variable of the MDQuerySelector tag and validates its attributes.
 */
public class MDQuerySelectorExtraInfo extends BaseTagExtraInfo {

	public VariableInfo[] getVariableInfo(TagData data) {
		// With no id, no variable is declared. Otherwise the variable is newly declared and usable
		// from the start tag onward.
		if (data.getId() != null) {
			return new VariableInfo[] { new VariableInfo(data.getId(), "com.ralnoro.servlet.beans.mddbtable.html.MDQuerySelector", true, VariableInfo.AT_BEGIN) };
		} else {
			return new VariableInfo[0];
		}
	}

	public boolean isValid(TagData data) {
		if (!super.isValid(data))
			return false;
		else {
			// A visible data selector needs a metabase.
			if (data.getAttribute("dataSelectorVisible") != null) {
				// The comparison ignores case, so "TRUE" without a metabase attribute fails
				// validation; any other value skips the check.
				if (((String)data.getAttribute("dataSelectorVisible")).equalsIgnoreCase("true")) {
                    if (data.getAttribute("metabase") == null)
                        return false;
				}
			}
		}
		return true;
	}
}
