/*
 * Common type for expression nodes that carry an integer type code from ExpressionTypes. When a
 * value is declared as this interface, Jackson reads its objectType property and maps each listed
 * name to its class, so a name absent from the list cannot be read back through it. AnyTypeAdapter
 * lets JAXB handle fields of this interface type by treating them as Object.
 */
package com.ralnoro.svcs.common.query.model;

import com.sun.xml.bind.AnyTypeAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType") 
@JsonSubTypes({ 
    @JsonSubTypes.Type(value = CalculatedExpressionDto.class, name = "CalculatedExpressionDto"), 
    @JsonSubTypes.Type(value = CaseExpressionDto.class, name = "CaseExpressionDto"), 
    @JsonSubTypes.Type(value = ConstantExpressionDto.class, name = "ConstantExpressionDto"), 
    @JsonSubTypes.Type(value = StringExpressionDto.class, name = "StringExpressionDto"),
    @JsonSubTypes.Type(value = FunctionExpressionDto.class, name = "FunctionExpressionDto"),
    @JsonSubTypes.Type(value = ColumnDto.class, name = "ColumnDto"),
    @JsonSubTypes.Type(value = OMRColumnDto.class, name = "OMRColumnDto"),
	@JsonSubTypes.Type(value = DqFunctionDto.class, name = "DqFunctionDto"),
}) 
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface ExpressionDtoInterface extends OperandDtoInterface{
    public int getExpressionType();
    public void setExpressionType(int expressionType);
}
