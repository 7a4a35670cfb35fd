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
import com.sun.xml.bind.AnyTypeAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * <pre>
 * OperandDtoInterface
 * Common type for all operands; the JSON subtypes below are resolved by the "objectType" property.
 * </pre>
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonSubTypes(
{ @JsonSubTypes.Type(value = DataItemDto.class, name = "DataItemDto"),
		@JsonSubTypes.Type(value = DataSelectionDto.class, name = "DataSelectionDto"),
		@JsonSubTypes.Type(value = ValuesDto.class, name = "ValuesDto"),
		@JsonSubTypes.Type(value = CalculatedExpressionDto.class, name = "CalculatedExpressionDto"),
		@JsonSubTypes.Type(value = CaseExpressionDto.class, name = "CaseExpressionDto"),
		@JsonSubTypes.Type(value = ConstantExpressionDto.class, name = "ConstantExpressionDto"),
		@JsonSubTypes.Type(value = StringExpressionDto.class, name = "StringExpressionDto"),
		@JsonSubTypes.Type(value = FunctionExpressionDto.class, name = "FunctionExpressionDto"),
		@JsonSubTypes.Type(value = ColumnDto.class, name = "ColumnDto"),
		@JsonSubTypes.Type(value = OMRColumnDto.class, name = "OMRColumnDto"),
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
		@JsonSubTypes.Type(value = OrDto.class, name = "OrDto"),
		@JsonSubTypes.Type(value = DqFunctionDto.class, name = "DqFunctionDto"), })
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface OperandDtoInterface extends BaseDtoInterface
{
	
}
