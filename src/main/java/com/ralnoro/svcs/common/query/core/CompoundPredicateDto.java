package com.ralnoro.svcs.common.query.core;

import java.util.List;

/**
 * A predicate joining other predicates with one operator (AND, OR): the operator text placed
 * between them and the predicates joined.
 */
public interface CompoundPredicateDto extends PredicateDto {

	/**
	 * The operator text placed between each pair of joined predicates.
	 */
	String getCompoundOperator();

	List<PredicateDto> getPredicates();
}
