package com.ralnoro.storage.simplesqlmodel;

import java.util.List;
import java.util.Map;

/**
 * An operand that stands for a variable number of operands, known only in a context (for
 * instance the values chosen for a prompt): operators expand it before rendering.
 */
public interface MultiValueOperandInterface {

    /** @return the operands ({@link OperandInterface}) this operand stands for in the context */
    List getVariableOperands(Map context);
}
