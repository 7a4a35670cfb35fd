/*
 * Represents a disjunction of sub-predicates as a node that Jackson tags with an objectType
 * property and JAXB writes as a predicates element wrapping one predicate element per child. The
 * static or overloads gather their arguments into a list and all end in the single-list overload,
 * which wraps that list without copying it. toString walks the same list and joins each child's
 * text with the OR operator inside parentheses, so nested AND and OR nodes print recursively.
 */
package com.ralnoro.svcs.common.query.core;

import com.ralnoro.svcs.common.query.model.BaseDto;
import com.ralnoro.svcs.common.query.model.ParensDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * DTO for the OR compound query predicate. The predicate tree is stored in
 * the "predicates" list.
 *
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="objectType")
@JsonIgnoreProperties(ignoreUnknown=true)
@XmlRootElement
@XmlSeeAlso({InDto.class, IsDto.class, IsEqualDto.class, IsGreaterThanDto.class, 
			IsGreaterThanOrEqualDto.class, IsLessThanDto.class, IsLessThanOrEqualDto.class,
			IsNotEqualDto.class, NotInDto.class, ContainsDto.class, LikeDto.class,
			MatchesDto.class, NotDto.class, NotLikeDto.class, ParensDto.class,
			BetweenDto.class, NotBetweenDto.class, IsMissingDto.class, IsNotMissingDto.class,
			IsNotNullDto.class, IsNullDto.class, AndDto.class, OrDto.class})
public class OrDto extends BaseDto implements CompoundPredicateDto {

	private static final long serialVersionUID = -4733852231812203237L;
 
	private List<PredicateDto> predicates;
	
	public OrDto() {
	}
	
	// Keeps the caller's list reference, so later changes to that list change this predicate.
	public OrDto(List<PredicateDto> predicates) {
		this.predicates = predicates;
	}

	@Override
	public String getCompoundOperator() {
		return " OR ";
	}
	
	/**
	 * Full list of sub-predicates
	 * 
	 * @return
	 */
	@XmlElementWrapper(name = "predicates")
	@XmlElement(required=false, name = "predicate")
	@Override
	public List<PredicateDto> getPredicates() {
		return predicates;
	}
	public void setPredicates(List<PredicateDto> predicates) {
		this.predicates = predicates;
	}
	
	public static PredicateDto or(List<PredicateDto> predicates) {
		return new OrDto(predicates);
	}
	
	public static PredicateDto or(PredicateDto first, PredicateDto second) {
		ArrayList<PredicateDto> predicates = new ArrayList<PredicateDto>();
		predicates.add(first);
		predicates.add(second);
		return or(predicates);
	}
	
	public static PredicateDto or(PredicateDto first, PredicateDto second, PredicateDto third) {
		ArrayList<PredicateDto> predicates = new ArrayList<PredicateDto>();
		predicates.add(first);
		predicates.add(second);
		predicates.add(third);
		return or(predicates);
	}
	
	// Arrays.asList gives a fixed-size list backed by the array, so adding to getPredicates()
	// afterwards throws UnsupportedOperationException; for two or three arguments Java picks the
	// fixed-arity overloads above, which build a growable ArrayList instead.
	public static PredicateDto or(PredicateDto... predicates) {
		return or(Arrays.asList(predicates));
	}
	
	@Override
	public String toString () {
		StringBuilder sb = new StringBuilder();
		sb.append(" ( ");
		// For children a, b and c this yields ' ( a OR b OR c ) ', and an empty list yields ' (  )
		// '; a null list, as left by the no-arg constructor, fails here with NullPointerException.
		Iterator<PredicateDto> it = getPredicates().iterator();
		while (it.hasNext()) {
			PredicateDto p = it.next();
			sb.append(p.toString());
			if (it.hasNext()) {
				sb.append(getCompoundOperator());
			}
		}
		sb.append(" ) ");
		return sb.toString();
	}

}
