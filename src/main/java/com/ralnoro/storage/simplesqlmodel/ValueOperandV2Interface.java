package com.ralnoro.storage.simplesqlmodel;

import java.util.Locale;
import java.util.Map;

/**
 * A value operand that can also be evaluated to a value in a context, not only rendered as SQL.
 */
public interface ValueOperandV2Interface extends ValueOperandInterface {

    /** @return the operand's value in the context */
    Object evaluateOperand(Locale locale, Map context);

    /** @return the operand's value in the context, taken as a condition */
    boolean evaluateOperandAsBoolean(Locale locale, Map context);
}
