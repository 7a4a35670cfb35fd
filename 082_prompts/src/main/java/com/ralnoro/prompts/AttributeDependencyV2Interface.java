/*
 * Adds to an attribute dependency a third operand, exposed by getNotValueOperand.
 */
package com.ralnoro.prompts;

import com.ralnoro.storage.simplesqlmodel.ValueOperandV2Interface;

public interface AttributeDependencyV2Interface extends AttributeDependencyInterface
{
	public ValueOperandV2Interface getNotValueOperand();
}
