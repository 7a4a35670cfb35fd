package com.ralnoro.servlet.tbeans.util;

import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.util.AbstractCondition;
import com.ralnoro.util.ConditionEvaluationInterface;

/**
 * A condition that carries style information.
 */
public class HttpCondition extends AbstractCondition {

	/**
	 * Returns the style information for this condition.
	 * 
	 * @return the style information
	 */
	public StyleInfo getStyleInfo() {
		return _styleInfo;
	}

	/**
	 * Sets the style information for this condition.
	 * 
	 * @param styleInfo the style information
	 */
	public void setStyleInfo(StyleInfo styleInfo) {
		this._styleInfo = styleInfo;
	}

	/**
	 * Is evaluation successful?
	 * 
	 * @param cond the condition
	 * @param args array of arguments
	 * @return 'this' when evaluation is successful or 'null'
	 */
	public Object evaluate(ConditionEvaluationInterface cond, Object[] args) {
		// The result is this object on success, so callers get the condition with its StyleInfo
		// rather than a Boolean.
		if (evaluateCondition(cond, args)) {
			return this;
		} else {
			return null;
		}
	}

	private StyleInfo _styleInfo = null;
}
