/*
 * Wraps a single operand so it renders inside grouping parentheses, and as a PredicateDto it can
 * stand where a predicate is expected. toString joins getOpenOperator, the operand's own toString
 * and getCloseOperator, so a nested ParensDto produces nested brackets. JSON names the type
 * through "objectType". The XmlSeeAlso list tells JAXB every concrete operand class the operand
 * field may hold.
 */
package com.ralnoro.svcs.common.query.model;

import com.ralnoro.svcs.common.query.core.AndDto;
import com.ralnoro.svcs.common.query.core.BetweenDto;
import com.ralnoro.svcs.common.query.core.ContainsDto;
import com.ralnoro.svcs.common.query.core.InDto;
import com.ralnoro.svcs.common.query.core.IsDto;
import com.ralnoro.svcs.common.query.core.IsEqualDto;
import com.ralnoro.svcs.common.query.core.IsGreaterThanDto;
import com.ralnoro.svcs.common.query.core.IsGreaterThanOrEqualDto;
import com.ralnoro.svcs.common.query.core.IsLessThanDto;
import com.ralnoro.svcs.common.query.core.IsLessThanOrEqualDto;
import com.ralnoro.svcs.common.query.core.IsMissingDto;
import com.ralnoro.svcs.common.query.core.IsNotEqualDto;
import com.ralnoro.svcs.common.query.core.IsNotMissingDto;
import com.ralnoro.svcs.common.query.core.IsNotNullDto;
import com.ralnoro.svcs.common.query.core.IsNullDto;
import com.ralnoro.svcs.common.query.core.LikeDto;
import com.ralnoro.svcs.common.query.core.MatchesDto;
import com.ralnoro.svcs.common.query.core.NotBetweenDto;
import com.ralnoro.svcs.common.query.core.NotDto;
import com.ralnoro.svcs.common.query.core.NotInDto;
import com.ralnoro.svcs.common.query.core.NotLikeDto;
import com.ralnoro.svcs.common.query.core.OrDto;
import com.ralnoro.svcs.common.query.core.PredicateDto;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * <pre>
 * ParensDto
 * 
 * 	Places grouping parens around an operand.
 * 
 * </pre>
 */

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso(
{ DataItemDto.class, DataSelectionDto.class, ValuesDto.class, CalculatedExpressionDto.class, CaseExpressionDto.class,
		ConstantExpressionDto.class, StringExpressionDto.class, FunctionExpressionDto.class, ColumnDto.class,
		OMRColumnDto.class, InDto.class, IsDto.class, IsEqualDto.class, IsGreaterThanDto.class,
		IsGreaterThanOrEqualDto.class, IsLessThanDto.class, IsLessThanOrEqualDto.class, IsNotEqualDto.class,
		NotInDto.class, ContainsDto.class, LikeDto.class, MatchesDto.class, NotDto.class, NotLikeDto.class,
		ParensDto.class, BetweenDto.class, NotBetweenDto.class, IsMissingDto.class, IsNotMissingDto.class,
		IsNotNullDto.class, IsNullDto.class, AndDto.class, OrDto.class, DqFunctionDto.class })

public class ParensDto extends BaseDto implements PredicateDto
{
	private static final long	serialVersionUID	= 1343585278639744816L;
	
	// May be any operand type, including another ParensDto. It stays null after the no-argument
	// constructor.
	private OperandDtoInterface	operand;
	
	public ParensDto()
	{
		super();
	}
	
	public ParensDto(OperandDtoInterface operand)
	{
		this.operand = operand;
	}
	
	// Static factory that returns the wrapper typed as PredicateDto.
	public static PredicateDto parens(OperandDtoInterface op)
	{
		return new ParensDto(op);
	}
	
	public OperandDtoInterface getOperand()
	{
		return this.operand;
	}
	
	public void setOperand(OperandDtoInterface operand)
	{
		this.operand = operand;
	}
	
	// For example, an operand whose toString is "a = 1" yields " ( a = 1 ) " with the spaces kept.
	// A null operand yields " ( null ) ", because StringBuilder appends null as "null".
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(this.getOpenOperator())
				.append(this.getOperand())
				.append(this.getCloseOperator());
		return sb.toString();
	}
	
	// Padded with a space on each side, which gives the toString output its leading and trailing
	// spaces. Subclasses can override both bracket methods to change the rendering.
	public String getOpenOperator()
	{
		return " ( ";
	}
	
	public String getCloseOperator()
	{
		return " ) ";
	}
	
}
