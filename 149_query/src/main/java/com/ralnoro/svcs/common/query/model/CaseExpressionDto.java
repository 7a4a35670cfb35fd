/*
 * DTO for a CASE expression, kept as two parallel lists of when and then operands, an optional
 * value operand and an optional else result. The nested Builder collects pairs in a LinkedHashMap.
 * The Builder-taking constructor flattens that map into the two lists in insertion order, so
 * position i of when goes with position i of then. JAXB wraps each list in its own element. The
 * XmlSeeAlso list names the operand and condition classes JAXB must know to marshal the
 * interface-typed members.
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement 
@XmlSeeAlso({DataItemDto.class, DataSelectionDto.class, ValuesDto.class, CalculatedExpressionDto.class, 
	CaseExpressionDto.class, ConstantExpressionDto.class, StringExpressionDto.class, FunctionExpressionDto.class, ColumnDto.class, OMRColumnDto.class,
	InDto.class, IsDto.class, IsEqualDto.class, IsGreaterThanDto.class, IsGreaterThanOrEqualDto.class, IsLessThanDto.class, IsLessThanOrEqualDto.class, 
	IsNotEqualDto.class, NotInDto.class, ContainsDto.class, LikeDto.class, MatchesDto.class, NotDto.class, NotLikeDto.class, ParensDto.class,
	BetweenDto.class, NotBetweenDto.class, IsMissingDto.class, IsNotMissingDto.class, IsNotNullDto.class, IsNullDto.class,
	AndDto.class, OrDto.class, DqFunctionDto.class})
public class CaseExpressionDto extends BaseDto implements ExpressionDtoInterface {
	private static final long serialVersionUID = 1L;

	public static class Builder {
		/**
		 * The map is keyed by the when operand, so lookups use that operand type's equals and
		 * hashCode. A repeated when keeps its first position but takes the latest then. Example:
		 * whenThen(a, x), whenThen(b, y), whenThen(a, z) gives when [a, b] and then [z, y].
		 */
		private LinkedHashMap<OperandDtoInterface, OperandDtoInterface> whenThenMap = new LinkedHashMap<OperandDtoInterface, OperandDtoInterface>();
		private OperandDtoInterface value;
		private ValueDtoInterface elseResult;

		public Builder() {
		}
		
		/**
		 * @param value If null, in clause contain boolean expression
		 */
		public Builder(OperandDtoInterface value) {
			this.value = value;
		}
		
		/**
		 * Returns the same builder so calls can be chained. A null when or then is stored as
		 * given, since LinkedHashMap accepts null keys and values.
		 */
		public Builder whenThen(OperandDtoInterface when, OperandDtoInterface then) {
			whenThenMap.put(when,  then);
			return this;
		}
		
		public Builder elseResult(ValueDtoInterface elseResult) {
			this.elseResult = elseResult;
			return this;
		}
		
		public CaseExpressionDto build() {
			return new CaseExpressionDto(this);
		}
		
	}
	// Neither constructor sets this, so it stays 0 until setExpressionType is called.
	private int expressionType;
	private List<OperandDtoInterface> when = new ArrayList<OperandDtoInterface>();
	private List<OperandDtoInterface> then = new ArrayList<OperandDtoInterface>();
	private OperandDtoInterface value;
	private ValueDtoInterface elseResult;

	public CaseExpressionDto() {
	}
	
	// The builder's map is only read, not kept, so two builds from one builder yield separate
	// lists.
	public CaseExpressionDto(Builder builder) {
		for (Map.Entry<OperandDtoInterface, OperandDtoInterface> entry : builder.whenThenMap.entrySet()) {
			OperandDtoInterface whenOperand = entry.getKey();
			when.add(whenOperand);
			OperandDtoInterface thenOperand = entry.getValue();
			then.add(thenOperand);
		}
		this.value = builder.value;
		this.elseResult = builder.elseResult;
	}
	

	@Override
	public int getExpressionType() {
		return expressionType;
	}
	
	@Override
	public void setExpressionType(int expressionType) {
		this.expressionType = expressionType;
	}

	@XmlElementWrapper(name = "when") 
	@XmlElement(required = false, name = "whenOp")
	public List<OperandDtoInterface> getWhen() {
		return when;
	}

	// Replaces the list wholesale. The caller must keep it the same length and order as the then
	// list, since pairs are matched by index.
	public void setWhen(List<OperandDtoInterface> when) {
		this.when = when;
	}

	@XmlElementWrapper(name = "then") 
	@XmlElement(required = false, name = "thenOp")
	public List<OperandDtoInterface> getThen() {
		return then;
	}

	public void setThen(List<OperandDtoInterface> then) {
		this.then = then;
	}

	public OperandDtoInterface getValue() {
		return value;
	}

	public void setValue(OperandDtoInterface value) {
		this.value = value;
	}

	public ValueDtoInterface getElseResult() {
		return elseResult;
	}

	public void setElseResult(ValueDtoInterface elseResult) {
		this.elseResult = elseResult;
	}

}
