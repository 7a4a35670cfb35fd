package com.ralnoro.storage.simplesqlmodel;

import java.util.List;
import java.util.Map;

/**
 * An operator of a SQL expression: it renders its operands into SQL text.
 */
public interface OperatorInterface {

    /**
     * @param operands the operands ({@link OperandInterface}) in order
     * @param context passed on to each operand's {@link OperandInterface#getOperandAsString(Map)}
     * @return the operator applied to its operands, as SQL text
     */
    String formatOperands(List operands, Map context);
}
