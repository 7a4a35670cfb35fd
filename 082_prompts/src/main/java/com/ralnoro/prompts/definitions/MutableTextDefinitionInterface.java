package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.MutableSupportedSpecialValuesInterface;

import java.util.List;

/**
 * Mutable interface that defines a text prompt. <br>
 */
@SASScope

public interface MutableTextDefinitionInterface extends TextDefinitionInterface
	, MutableSelectableDefinitionInterface,
	MutableValueProviderDefinitionInterface, MutableSupportedSpecialValuesInterface, MutableHintableDefinitionInterface {
	/**
	 * Specifies whether or not this prompt value is masked.
	 *
	 * @param maskedOutput <code>true</code> if output is masked.
	 */
	void setMasked(boolean maskedOutput);

	/**
	 * Specifies whether or not this prompt can display text on multiple lines.
	 *
	 * @param allowMultipleLines <code>true</code> if multiple lines are allowed.
	 */
	void setAllowMultipleLines(boolean allowMultipleLines);

	/**
	 * Sets the number of displayed lines.
	 *
	 * @param displayedLines the number of lines.
	 */
	void setDisplayedLines(int displayedLines);

	/**
	 * Sets the maximum number of lines.
	 *
	 * @param maximumLines the maximum number of lines.
	 */
	void setMaximumLines(int maximumLines);

	/**
	 * Sets the maximum length.
	 *
	 * @param maximumLength the maximum length.
	 */
	void setMaximumLength(int maximumLength);

	/**
	 * Sets the minimum length.
	 *
	 * @param minimumLength the minimum length.
	 */
	void setMinimumLength(int minimumLength);

	/**
	 * Sets the value transforms of the prompt value.
	 *
	 * @param valueTransforms the value transforms.
	 */
	void setValueTransforms(List valueTransforms);

	/**
	 * Sets the masked text encoding, e.g. UTF-8 or UTF-16.
	 *
	 * @param encoding the encoding.
	 */
	void setMaskedTextEncoding(String encoding);
}
