package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.storage.simplesqlmodel.ValueOperandV2Interface;
import com.ralnoro.util.xmlpersist.PersistenceInterface;

public interface AttributeDependencyInterface extends PersistenceInterface
{
    /**
     * The prompt whose change triggers this dependency. The visitor compares it by identity with
     * the changed prompt.
     */
    PromptDefinitionInterface getPromptAttributeIsDependentOn();

	/**
	 * The name of the attribute to configure on the dependent object; "value" targets the prompt
	 * value itself.
	 */
	String getPromptAttributeName();

	/**
	 * Transform the prompt's current value to the value that should be used to configure the attribute;
	 * return the prompt's current value as-is if no transformation is needed.
	 */
	Object transformAttributeValue(Object value);

	/**
	 * Tests the condition expression against the PromptValues.
	 * @param promptValues  the context containing bindings for any variables and functions in condition expression
	 */
	boolean isConditionMet(PromptValuesInterface promptValues);

	/**
	 * Returns the value operand to use for configuring the attribute if there is no
	 * condition set or if the condition is set and <code>isConditionMet()</code> returns
	 * <code>true</code>.
	 */
	ValueOperandV2Interface getValueOperand();

	/**
	 * Returns the value operand to use for configuring the attribute if there is a condition set
	 * and <code>isConditionMet()</code> returns <code>false</code>.
	 */
    public ValueOperandV2Interface getElseValueOperand();
}
