package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;

import java.util.Date;

/**
 * Interface for date prompts that can be configured to accept custom Min and Max date values
 */
@SASScope
public interface MutableDateDefinitionV3Interface extends MutableDateDefinitionV2Interface, DateDefinitionV3Interface {
	/**
	 * Sets the min-min date for this DateDefinition.
	 * 
	 * @param minMin The min-min date.
	 */
	public void setMinMin(Date minMin);

	/**
	 * Sets the max-max date for this DateDefinition.
	 * 
	 * @param maxMax The max-max date.
	 */
	public void setMaxMax(Date maxMax);

}
