/*
 * Common type for every predicate node in the query tree, and itself an operand, so a predicate
 * can sit wherever an operand is accepted. Jackson writes each implementation with an objectType
 * property holding one of the logical names listed below, and on reading uses that name to choose
 * the concrete class. JAXB cannot bind an interface directly, so the AnyTypeAdapter lets it handle
 * fields of this type as any type.
 */
package com.ralnoro.svcs.common.query.core;

import com.ralnoro.svcs.common.query.model.OperandDtoInterface;
import com.ralnoro.svcs.common.query.model.ParensDto;
import com.sun.xml.bind.AnyTypeAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="objectType")
@JsonSubTypes({
	// Jackson maps each objectType value to a class through these pairs, where every name equals
	// the class's simple name.
	@JsonSubTypes.Type(value = InDto.class, name = "InDto"), 
	@JsonSubTypes.Type(value = IsDto.class, name = "IsDto"),
	@JsonSubTypes.Type(value = IsEqualDto.class, name = "IsEqualDto"),
	@JsonSubTypes.Type(value = IsGreaterThanDto.class, name = "IsGreaterThanDto"),
	@JsonSubTypes.Type(value = IsGreaterThanOrEqualDto.class, name = "IsGreaterThanOrEqualDto"),
	@JsonSubTypes.Type(value = IsLessThanDto.class, name = "IsLessThanDto"), 
	@JsonSubTypes.Type(value = IsLessThanOrEqualDto.class, name = "IsLessThanOrEqualDto"),
	@JsonSubTypes.Type(value = IsNotEqualDto.class, name = "IsNotEqualDto"),
	@JsonSubTypes.Type(value = NotInDto.class, name = "NotInDto"),
	@JsonSubTypes.Type(value = ContainsDto.class, name = "ContainsDto"),
	@JsonSubTypes.Type(value = LikeDto.class, name = "LikeDto"),
	@JsonSubTypes.Type(value = MatchesDto.class, name = "MatchesDto"),
	@JsonSubTypes.Type(value = NotDto.class, name = "NotDto"),
	@JsonSubTypes.Type(value = NotLikeDto.class, name = "NotLikeDto"),
	@JsonSubTypes.Type(value = ParensDto.class, name = "ParensDto"),
	@JsonSubTypes.Type(value = BetweenDto.class, name = "BetweenDto"),
	@JsonSubTypes.Type(value = NotBetweenDto.class, name = "NotBetweenDto"),
	@JsonSubTypes.Type(value = IsMissingDto.class, name = "IsMissingDto"),
	@JsonSubTypes.Type(value = IsNotMissingDto.class, name = "IsNotMissingDto"),
	@JsonSubTypes.Type(value = IsNotNullDto.class, name = "IsNotNullDto"),
	@JsonSubTypes.Type(value = IsNullDto.class, name = "IsNullDto"),
	@JsonSubTypes.Type(value = AndDto.class, name = "AndDto"), 
	@JsonSubTypes.Type(value = OrDto.class, name = "OrDto")})
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface PredicateDto extends OperandDtoInterface {

	
}
