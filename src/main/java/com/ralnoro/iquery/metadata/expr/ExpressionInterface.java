package com.ralnoro.iquery.metadata.expr;

import com.ralnoro.iquery.metadata.business.BusinessModelResourceReferencer;

/**
 * An expression of the query metadata: the expression of a data item, the condition of a filter,
 * or an operand of either. Its type is one of the TYPE_ constants.
 */
public interface ExpressionInterface extends BusinessModelResourceReferencer {

    /**
     * The values 7 and 8 are not used here. Types are kept as these ints, so changing a value
     * changes the meaning of any type already set.
     */
    int TYPE_UNKNOWN = 0;
    int TYPE_BITSTRING = 1;
    int TYPE_NUMERIC = 2;
    int TYPE_CHARACTER = 3;
    int TYPE_DATE = 4;
    int TYPE_TIME = 5;
    int TYPE_TIMESTAMP = 6;
    int TYPE_BOOLEAN = 9;

    /** @return the type of the value of the expression, one of the TYPE_ constants */
    int getExpressionType();
}
