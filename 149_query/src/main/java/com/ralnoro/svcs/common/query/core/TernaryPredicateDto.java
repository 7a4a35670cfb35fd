/*
 * Holds the three operands of a range test, the value under test first and then the lower and
 * upper bounds, in the order Predicates.between passes them; subclasses supply the operator text.
 * Deserialisers fill an instance through the no-arg constructor and the setters, while factory
 * code uses the three-argument constructor. toString prints the operands around fixed BETWEEN and
 * AND words inside parentheses.
 */
package com.ralnoro.svcs.common.query.core;

import com.ralnoro.svcs.common.query.model.BaseDto;
import com.ralnoro.svcs.common.query.model.OperandDtoInterface;
import com.sun.xml.bind.AnyTypeAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Generic operand type for ternary predicates, which take three operands each,
 * and simply have to do within a range or not. ex. 
 * 
 * 3 <= 4 <= 5
 * 
 * {between}
 *
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="objectType")
@JsonSubTypes({
	// Only the two range predicates are listed, so a field typed as this class accepts just these
	// objectType names from JSON.
	@JsonSubTypes.Type(value = BetweenDto.class, name = "BetweenDto"),
	@JsonSubTypes.Type(value = NotBetweenDto.class, name = "NotBetweenDto")})
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public abstract class TernaryPredicateDto extends BaseDto implements PredicateDto {

	private static final long serialVersionUID = -7903085580270093971L;
	private OperandDtoInterface operand1;
	private OperandDtoInterface operand2;
	private OperandDtoInterface operand3;

	public TernaryPredicateDto(OperandDtoInterface operand1, OperandDtoInterface operand2, OperandDtoInterface operand3) {
		this.operand1 = operand1;
		this.operand2 = operand2;
		this.operand3 = operand3;
	}

	public TernaryPredicateDto() {
	}

	public abstract String getOperator();

	public OperandDtoInterface getOperand1() {
		return operand1;
	}
	public void setOperand1(OperandDtoInterface operand1) {
		this.operand1 = operand1;
	}
	public OperandDtoInterface getOperand2() {
		return operand2;
	}
	public void setOperand2(OperandDtoInterface operand2) {
		this.operand2 = operand2;
	}
	public OperandDtoInterface getOperand3() {
		return operand3;
	}
	public void setOperand3(OperandDtoInterface operand3) {
		this.operand3 = operand3;
	}
  
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(" ( ");
		// StringBuilder.append(Object) prints a null operand as 'null', so an unset operand shows
		// up in the text instead of causing an exception.
		sb.append(getOperand1());
		sb.append("BETWEEN");
		sb.append(getOperand2());
		sb.append(" AND ");
		sb.append(getOperand3());
		sb.append(" ) ");
		return sb.toString();
	}
	
}
