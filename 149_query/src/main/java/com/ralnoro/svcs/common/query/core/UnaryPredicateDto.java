package com.ralnoro.svcs.common.query.core;

import com.ralnoro.svcs.common.query.model.BaseDto;
import com.ralnoro.svcs.common.query.model.OperandDtoInterface;
import com.sun.xml.bind.AnyTypeAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Generic operand type for predicates take only one operand.
 * 
 * { is null, is missing, is not missing, is not null } 
 * 
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="objectType")
@JsonSubTypes({
	// Only the four single-operand tests are registered for deserialising into this base type.
	@JsonSubTypes.Type(value = IsMissingDto.class, name = "IsMissingDto"),
	@JsonSubTypes.Type(value = IsNotMissingDto.class, name = "IsNotMissingDto"),
	@JsonSubTypes.Type(value = IsNotNullDto.class, name = "IsNotNullDto"),
	@JsonSubTypes.Type(value = IsNullDto.class, name = "IsNullDto")}
)
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public abstract class UnaryPredicateDto  extends BaseDto implements PredicateDto {

	private static final long serialVersionUID = 1343585278639744816L;
	// Tests like null or missing need just this one operand, which may be a variable or a
	// constant.
	private OperandDtoInterface operand;
	
	public UnaryPredicateDto() {}
	
	public UnaryPredicateDto(OperandDtoInterface operand) {
		this.operand = operand;
	}

	/**
	 * The {@link OperandDtoInterface} for this comparison, which could be a variable 
	 * or a constant.
	 * 
	 * @return
	 */
	public OperandDtoInterface getOperand() {
		return operand;
	}
	public void setOperand(OperandDtoInterface operand) {
		this.operand = operand;
	}
	public abstract String getOperator(); 

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The operand goes before the operator, giving text like "x IS NULL"; a null operand is
		// written as "null".
		sb.append(getOperand()).append(" ").append(getOperator());
		return sb.toString();
	}

}
