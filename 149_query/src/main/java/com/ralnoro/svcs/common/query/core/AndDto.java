/*
 * Represents a conjunction of predicates as a serializable data object: it holds a list of child
 * predicates and renders them joined by the AND operator. The static and(...) factories all end in
 * the list constructor, so each instance they build wraps one list of children. Those children may
 * themselves be AndDto or OrDto nodes, which forms a tree. Jackson writes the concrete type name
 * into an objectType property and ignores unknown properties on read. The JAXB annotations
 * register the predicate classes that may appear among the children.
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
 * The Class AndDto. A And predicate composed predicates.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso({ InDto.class, IsDto.class, IsEqualDto.class, IsGreaterThanDto.class, IsGreaterThanOrEqualDto.class,
        IsLessThanDto.class, IsLessThanOrEqualDto.class, IsNotEqualDto.class, NotInDto.class, ContainsDto.class,
        LikeDto.class, MatchesDto.class, NotDto.class, NotLikeDto.class, ParensDto.class, BetweenDto.class,
        NotBetweenDto.class, IsMissingDto.class, IsNotMissingDto.class, IsNotNullDto.class, IsNullDto.class, AndDto.class,
        OrDto.class })
public class AndDto extends BaseDto implements CompoundPredicateDto
{

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 6368496675474434261L;

    /**
     * Instantiates a new and dto.
     */
    public AndDto()
    {
    }

    /**
     * Instantiates a new and dto.
     * 
     * @param predicates
     *            the predicates
     */
    public AndDto(List<PredicateDto> predicates)
    {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show in
        // this predicate.
        this.predicates = predicates;
    }

    // Child predicates in the order they are rendered. It stays null after the no-argument
    // constructor until set, and toString then throws a NullPointerException when it asks the list
    // for an iterator.
    private List<PredicateDto> predicates;

    @Override
    public String getCompoundOperator()
    {
        return " AND ";
    }

    @Override
    @XmlElementWrapper(name = "predicates")
    @XmlElement(required = false, name = "predicate")
    public List<PredicateDto> getPredicates()
    {
        return predicates;
    }

    /**
     * Sets the predicates.
     * 
     * @param predicates
     *            the new predicates
     */
    public void setPredicates(List<PredicateDto> predicates)
    {
        this.predicates = predicates;
    }

    public static PredicateDto and(List<PredicateDto> predicates)
    {
        return new AndDto(predicates);
    }

    public static PredicateDto and(PredicateDto predicate1, PredicateDto predicate2)
    {
        // Builds a fresh mutable ArrayList, so the result's list can be extended later, unlike the
        // fixed-size list from the varargs form.
        ArrayList<PredicateDto> predlist = new ArrayList<PredicateDto>();

        predlist.add(predicate1);
        predlist.add(predicate2);
        return and(predlist);
    }

    public static PredicateDto and(PredicateDto predicate1, PredicateDto predicate2, PredicateDto predicate3)
    {
        ArrayList<PredicateDto> predlist = new ArrayList<PredicateDto>();

        predlist.add(predicate1);
        predlist.add(predicate2);
        predlist.add(predicate3);

        return and(predlist);
    }

    public static PredicateDto and(PredicateDto... predicates)
    {
        // Arrays.asList returns a fixed-size list backed by the varargs array, so adding to or
        // removing from getPredicates() on the result throws UnsupportedOperationException.
        return and(Arrays.asList(predicates));
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(" ( ");

        Iterator<PredicateDto> it = getPredicates().iterator();
        while (it.hasNext())
        {

            PredicateDto p = it.next();
            sb.append(p.toString());

            // The operator goes only between elements: children a, b, c give " ( a AND b AND c )
            // ", and an empty list gives " (  ) ".
            if (it.hasNext())
            {
                sb.append(getCompoundOperator());
            }
        }
        sb.append(" ) ");

        return sb.toString();
    }

}
