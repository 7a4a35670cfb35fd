/*
 * Extends DateRangeDefinitionInterface with one String getter, getDateRelativity.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;

@SASScope
public interface DateRangeDefinitionV2Interface extends
		DateRangeDefinitionInterface {

	public String getDateRelativity();

}
