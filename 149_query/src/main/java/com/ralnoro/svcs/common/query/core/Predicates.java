/*
 * Gives one entry point for building predicate trees by handing each call to the static factory of
 * the matching predicate class. Arguments typed Object are normalised first: one that is already
 * an operand or value node passes through unchanged, and anything else becomes a constant
 * expression holding its text and a type code. Arguments typed OperandDtoInterface, and the
 * collections and subqueries for in and notIn, are passed on as given.
 */
package com.ralnoro.svcs.common.query.core;

import com.ralnoro.svcs.common.query.model.ConstantExpressionDto;
import com.ralnoro.svcs.common.query.model.DataSelectionDto;
import com.ralnoro.svcs.common.query.model.OperandDtoInterface;
import com.ralnoro.svcs.common.query.model.ParensDto;
import com.ralnoro.svcs.common.query.model.ValueDtoInterface;

import java.util.Collection;

/**
 * Static factory methods for building query predicates.
 *
 */
public class Predicates {

	public static PredicateDto parens(OperandDtoInterface op) {
		return ParensDto.parens(op);
	}
	
	public static PredicateDto not(PredicateDto p) {
		return NotDto.not(p);
	}

	public static PredicateDto isNull(OperandDtoInterface op) {
		return IsNullDto.isNull(op);
	}

	public static PredicateDto isNotNull(OperandDtoInterface op) {
		return IsNotNullDto.isNotNull(op);
	}

	public static PredicateDto isMissing(OperandDtoInterface op) {
		return IsMissingDto.isMissing(op);
	}

	public static PredicateDto isNotMissing(OperandDtoInterface op) {
		return IsNotMissingDto.isNotMissing(op);
	}

	/**
	 * Both sides go through createOperandDto, so equalTo("a", 5) compares a string constant 'a'
	 * with a number constant '5'; only an OperandDtoInterface argument escapes conversion.
	 */
	public static PredicateDto equalTo(Object left, Object right) {
		return IsEqualDto.equalTo(createOperandDto(left), createOperandDto(right));
	}

	public static PredicateDto notEqualTo(Object left, Object right) {
		return IsNotEqualDto.notEqualTo(createOperandDto(left), createOperandDto(right));
	}
	
	public static PredicateDto lessThan(Object left, Object right) {
		return IsLessThanDto.lessThan(createOperandDto(left), createOperandDto(right));
	}
	
	public static PredicateDto greaterThan(Object left, Object right) {
		return IsGreaterThanDto.greaterThan(createOperandDto(left), createOperandDto(right));
	}
	
	public static PredicateDto lessThanOrEqual(Object left, Object right) {
		return IsLessThanOrEqualDto.lessThanOrEqual(createOperandDto(left), createOperandDto(right));
	}
	
	public static PredicateDto greaterThanOrEqual(Object left, Object right) {
		return IsGreaterThanOrEqualDto.greaterThanOrEqual(createOperandDto(left), createOperandDto(right));
	}
	
	public static PredicateDto is(Object left, String operator, Object right) {
		return IsDto.is(createOperandDto(left), operator, createOperandDto(right));
	}

	/**
	 * Only the value side is converted, here through createValueDto; the operand on the left is
	 * used as given.
	 */
	public static PredicateDto like(OperandDtoInterface whatOperand, Object value) {
		return LikeDto.like(whatOperand, createValueDto(value));
	}

	public static PredicateDto notLike(OperandDtoInterface whatOperand, Object value) {
		return NotLikeDto.notLike(whatOperand, createValueDto(value));
	}

	public static PredicateDto contains(OperandDtoInterface whatOperand, Object value) {
		return ContainsDto.contains(whatOperand, createValueDto(value));
	}

	public static PredicateDto matches(OperandDtoInterface whatOperand, Object value) {
		return MatchesDto.matches(whatOperand, createValueDto(value));
	}

	public static PredicateDto between(Object what, Object lowerBound, Object upperBound) {
		return BetweenDto.between(createOperandDto(what), 
				createOperandDto(lowerBound), createOperandDto(upperBound));
	}

	public static PredicateDto notBetween(Object what, Object lowerBound, Object upperBound) {
		return NotBetweenDto.notBetween(createOperandDto(what), 
				createOperandDto(lowerBound), createOperandDto(upperBound));
	}

	/**
	 * The collection is passed through without its elements being converted here.
	 */
	public static PredicateDto in(OperandDtoInterface what, Collection<? extends Object> values) {
		return InDto.in(what, values);
	}
	
	public static PredicateDto notIn(OperandDtoInterface what, Collection<? extends Object> values) {
		return NotInDto.notIn(what, values);
	}

	public static PredicateDto in(OperandDtoInterface what, DataSelectionDto subquery) {
		return InDto.in(what, subquery);
	}

	public static PredicateDto notIn(OperandDtoInterface what, DataSelectionDto subquery) {
		return NotInDto.notIn(what, subquery);
	}
	
	public static PredicateDto and(PredicateDto... pxs) {
		return AndDto.and(pxs);
	}
	
	/**
	 * The array reaches OrDto's varargs overload, so the children end up in a fixed-size list
	 * backed by this array.
	 */
	public static PredicateDto or(PredicateDto... pxs) {
		return OrDto.or(pxs);
	}
	
	/**
	 * Attempt to typecast the passed object to the Dto type. If successful, return
	 * that; otherwise create a constant expression object from the value and return 
	 * that. 
	 * 
	 * @param v
	 * @return
	 */
	static ValueDtoInterface createValueDto(Object v) {
		// A ValueDtoInterface argument is returned as the same object, so the built predicate
		// shares it with the caller.
		if (v instanceof ValueDtoInterface) {
			return (ValueDtoInterface)v;
		}
		return createConstantDto(v);
	}
	
	/**
	 * Attempt to typecast the passed object to the Dto type. If successful, return
	 * that; otherwise create a constant expression object from the value and return 
	 * that. 
	 * 
	 * @param v
	 * @return
	 */
	static OperandDtoInterface createOperandDto(Object v) {
		// Because PredicateDto extends OperandDtoInterface, a predicate passed here is kept as is,
		// which lets a predicate serve as one side of a comparison.
		if (v instanceof OperandDtoInterface) {
			return (OperandDtoInterface)v;
		}
		return createConstantDto(v);
	}

	/**
	 * Create constant expression from given value and return it.
	 * 
	 * @param v
	 * @return
	 */
	static ConstantExpressionDto createConstantDto(Object v) {
		ConstantExpressionDto c = new ConstantExpressionDto();
		// String.valueOf turns null into the text 'null', which then gets type code 0, so a null
		// argument still yields a constant rather than an exception.
		c.setValue(String.valueOf(v));
		// expression type codes: 3 = string, 2 = number, 0 = other
		if (v instanceof String) {
			// For example 42 gives value '42' with code 2, 'abc' gives 'abc' with code 3, and
			// Boolean.TRUE gives 'true' with code 0, since only String and Number are told apart.
			c.setExpressionType(3);
		} else if (v instanceof Number) {
			c.setExpressionType(2);
		} else {
			c.setExpressionType(0);
		}
		return c;
	}
}
