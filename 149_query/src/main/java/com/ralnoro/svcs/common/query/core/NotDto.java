/*
 * Wraps one predicate and negates it; the wrapped predicate is set by the constructor, the not
 * factory or the setter, and toString prints it inside NOT ( ... ).
 */
package com.ralnoro.svcs.common.query.core;

import com.ralnoro.svcs.common.query.model.BaseDto;
import com.ralnoro.svcs.common.query.model.ParensDto;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Only predicate classes are listed for JAXB, since the single child of this node is a predicate.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso({ InDto.class, IsDto.class, IsEqualDto.class, IsGreaterThanDto.class, IsGreaterThanOrEqualDto.class,
		IsLessThanDto.class, IsLessThanOrEqualDto.class, IsNotEqualDto.class, NotInDto.class, ContainsDto.class,
		LikeDto.class, MatchesDto.class, NotDto.class, NotLikeDto.class, ParensDto.class, BetweenDto.class,
		NotBetweenDto.class, IsMissingDto.class, IsNotMissingDto.class, IsNotNullDto.class, IsNullDto.class,
		AndDto.class, OrDto.class })
public class NotDto extends BaseDto implements PredicateDto {

	private static final long serialVersionUID = -8577234912805344988L;

	// The negated predicate; it stays null after the no-argument constructor until set.
	private PredicateDto predicate;

	public NotDto() {
		super();
	}

	public NotDto(PredicateDto p) {
		super();
		predicate = p;
	}

	public static PredicateDto not(PredicateDto p) {
		return new NotDto(p);
	}

	public String getOperator() {
		return " NOT ";
	}

	// Bound as an optional XML element named "predicate".
	@XmlElement(required = false, name = "predicate")
	public PredicateDto getPredicate() {
		return predicate;
	}

	public void setPredicate(PredicateDto p) {
		predicate = p;
	}

	// For a predicate printing as X the result is " NOT  ( X ) ", with two spaces after NOT; a
	// null predicate prints as "null".
	public String toString() {
		return getOperator() + " ( " + predicate + " ) ";
	}
}
