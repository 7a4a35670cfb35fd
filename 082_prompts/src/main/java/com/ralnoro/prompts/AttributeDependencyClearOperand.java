package com.ralnoro.prompts;

import com.ralnoro.storage.simplesqlmodel.BaseValueOperand;
import com.ralnoro.storage.simplesqlmodel.MultiValueOperandInterface;
import com.ralnoro.storage.simplesqlmodel.OperandInterface;
import com.ralnoro.storage.simplesqlmodel.ValueOperandInterface;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This is an AttributeDependencyOperand that can be used to clear the dependent prompt's value when
 * the prompt triggering the dependency changes.
 */
public class AttributeDependencyClearOperand extends BaseValueOperand implements OperandInterface, MultiValueOperandInterface
{
    /**
     * This operand yields no single value; callers must use getVariableOperands.
     */
    public String getOperandAsString(Map context)
    {
        throw new IllegalStateException("Use getVariableOperands");
    }

    public List getVariableOperands(Map context)
    {
        // An empty list, so evaluating this operand supplies no value. The visitor recognises the
        // type and clears the prompt's value instead.
        return Collections.EMPTY_LIST;
    }

	/**
	 * @return the name of the definition element of this persistent object.
	 */
	public String getDefinitionElementName()
	{
	    return "AttributeDependencyClearOperand";
	}


	/**
	 * Compares this object with the given value operand; a clear operand always compares as equal.
	 * @param o the value operand to compare to.
	 * @param locale the locale used for this comparison.
	 * @return always 0.
	 */
	public int compareTo(ValueOperandInterface o, Locale locale)
	{
		// Every clear operand is interchangeable, so ordering against any operand reports
		// equality.
		return 0;
	}
}
