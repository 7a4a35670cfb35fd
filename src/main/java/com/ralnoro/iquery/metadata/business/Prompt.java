package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

/**
 * A prompt of a business model: a value asked of the user when a query runs, standing in an
 * expression for that value.
 */
public interface Prompt extends BusinessItem, ExpressionInterface {
}
