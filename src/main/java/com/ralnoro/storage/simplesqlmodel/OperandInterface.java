package com.ralnoro.storage.simplesqlmodel;

import java.util.Map;

/**
 * An operand of a SQL expression: a column, a literal value, a nested expression.
 */
public interface OperandInterface {

    /**
     * @param context values the operand may need to render itself (for instance prompt values)
     * @return the operand as SQL text
     */
    String getOperandAsString(Map context);
}
