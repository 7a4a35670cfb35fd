/*
 * Tells the JSP container which scripting variable a selector tag declares, and which combinations
 * of id, instantiate and ref it accepts.
 */
package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.taglib.BaseTagExtraInfo;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 *
 * This class also extends BaseTagExtraInfo.
 *
 */
public class BaseMDSelectorExtraInfo extends BaseTagExtraInfo
{
   public BaseMDSelectorExtraInfo()
   {
   }

	/**
	 * Declares one new Object variable named by the tag's id, visible from the start tag onward;
	 * without an id, none.
	 */
	public VariableInfo[] getVariableInfo( TagData data)
	{
		String s = data.getId();
		if (s != null)
			return new VariableInfo[] { 
			   new VariableInfo(data.getId(), "Object", true, VariableInfo.AT_BEGIN) };
		return new VariableInfo[]{};
	}

	/**
	 * An instantiate attribute needs an id, and an id can't be combined with ref; for example,
	 * id="sel" with ref="x" returns false.
	 */
	public boolean isValid( TagData data) {
		Object instantiate = data.getAttribute("instantiate");
		Object ref = data.getAttribute("ref");
		if (data.getId() == null && instantiate != null)
			return false;

		if (data.getId() != null && ref != null)
			return false;

		return true;
}
}
