package com.ralnoro.iquery.metadata.expr;

import com.ralnoro.iquery.metadata.impl.Utils;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Base of the expressions: the resources an expression refers to are found among its operands.
 */
public abstract class AbstractExpression implements ExpressionInterface, Serializable {

    private static final long serialVersionUID = 1L;

    /** @return the direct operands (data items, prompts, other expressions); never null */
    protected List getOperands() {
        return Collections.EMPTY_LIST;
    }

    public List getResources(Class type, int searchFlags) {
        // Subclasses expose resources only by overriding getOperands; an expression without
        // operands refers to nothing.
        return Utils.resources(getOperands(), type, searchFlags);
    }
}
