package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;

/**
 * Read-only view of a range prompt definition: the required flag and the localized labels for the
 * two ends of the range.
 */
@SASScope
public interface BaseDefinitionRangeInterface extends PromptDefinitionInterface {
	/**
	 * Returns true if this prompt is "required". That is, if the client
	 * application should stop execution of the code if a prompt does not return
	 * a value.
	 * @return true if this prompt is "required".
	 */
	public boolean isRequired();
	
	/**
	 * Gets the label for the minimum value for this range
	 * @param l the locale for the label to retrieve.
	 * @return The minimum value label.
	 */
	public String getMinLabel(Locale l);
	/**
	 * Gets the label for the maximum value for this range
	 * @param l the locale for the label to retrieve.
	 * @return the maximum value label.
	 */
	public String getMaxLabel(Locale l);
	
	/**
	 * The key to the horizontal layout attribute.
	 */
	public static final String _HORIZONTAL_LAYOUT = "_HORIZONTAL_LAYOUT";
	
}
