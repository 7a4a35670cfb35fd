package com.ralnoro.svcs.search.client.query;

import java.io.Serializable;

/**
 * Defines a criteria that can be used to filter the results. Valid Constraints
 * include Predicates, Comparisons, or SpecialConstraints.
 */
public interface Constraint extends Serializable {
}
