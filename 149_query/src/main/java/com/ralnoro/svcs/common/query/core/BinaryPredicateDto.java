package com.ralnoro.svcs.common.query.core;

import com.ralnoro.svcs.common.query.model.BaseDto;
import com.ralnoro.svcs.common.query.model.OperandDtoInterface;
import com.ralnoro.svcs.common.query.model.ValueDtoInterface;
import com.sun.xml.bind.AnyTypeAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * The Class BinaryPredicateDto. A Binary predicate is a predicate that needs 2
 * operands. e.g. field = SOME_VALUE. field and value are the 2 operands and
 * equal sign is the predicate operator.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonSubTypes(value = { @JsonSubTypes.Type(value = IsEqualDto.class, name = "IsEqualDto"),
        @JsonSubTypes.Type(value = IsGreaterThanDto.class, name = "IsGreaterThanDto"),
        @JsonSubTypes.Type(value = IsGreaterThanOrEqualDto.class, name = "IsGreaterThanOrEqualDto"),
        @JsonSubTypes.Type(value = IsLessThanDto.class, name = "IsLessThanDto"),
        @JsonSubTypes.Type(value = IsLessThanOrEqualDto.class, name = "IsLessThanOrEqualDto"),
        @JsonSubTypes.Type(value = IsNotEqualDto.class, name = "IsNotEqualDto"),
        @JsonSubTypes.Type(value = InDto.class, name = "InDto"),
        @JsonSubTypes.Type(value = NotInDto.class, name = "NotInDto"),
        @JsonSubTypes.Type(value = IsDto.class, name = "IsDto"), })
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public abstract class BinaryPredicateDto extends BaseDto implements PredicateDto
{
    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -9094463147165434296L;

    // The left-hand side of the predicate, such as the field in "field = value".
    private OperandDtoInterface operand1;

    // The right-hand side of the predicate. Its meaning depends on the subclass operator.
    private OperandDtoInterface operand2;

    public BinaryPredicateDto()
    {
    }

    /**
     * Instantiates a new binary predicate dto.
     * 
     * @param operand1
     *            the operand1
     * @param operand2
     *            the operand2
     */
    public BinaryPredicateDto(final OperandDtoInterface operand1, final OperandDtoInterface operand2)
    {
        this.operand1 = operand1;
        this.operand2 = operand2;
    }

    /**
     * Instantiates a new binary predicate dto.
     * 
     * @param operand1
     *            the operand1
     * @param value2
     *            the value2
     */
    public BinaryPredicateDto(final OperandDtoInterface operand1, final ValueDtoInterface value2)
    {
        this.operand1 = operand1;
        // Value arguments go through Predicates.createOperandDto so both sides are always stored
        // as OperandDtoInterface.
        this.operand2 = Predicates.createOperandDto(value2);
    }

    /**
     * Instantiates a new binary predicate dto.
     * 
     * @param value1
     *            the value1
     * @param value2
     *            the value2
     */
    public BinaryPredicateDto(final ValueDtoInterface value1, final ValueDtoInterface value2)
    {
        this.operand1 = Predicates.createOperandDto(value1);
        this.operand2 = Predicates.createOperandDto(value2);
    }

    /**
     * Instantiates a new binary predicate dto.
     * 
     * @param value1
     *            the value1
     * @param operand2
     *            the operand2
     */
    public BinaryPredicateDto(final ValueDtoInterface value1, final OperandDtoInterface operand2)
    {
        this.operand1 = Predicates.createOperandDto(value1);
        this.operand2 = operand2;
    }

    /**
     * Gets the operand1.
     * 
     * @return the operand1
     */
    public OperandDtoInterface getOperand1()
    {
        return operand1;
    }

    /**
     * Sets the operand1.
     * 
     * @param operand1
     *            the new operand1
     */
    public void setOperand1(OperandDtoInterface operand1)
    {
        this.operand1 = operand1;
    }

    /**
     * Gets the operand2.
     * 
     * @return the operand2
     */
    public OperandDtoInterface getOperand2()
    {
        return operand2;
    }

    /**
     * Sets the operand2.
     * 
     * @param operand2
     *            the new operand2
     */
    public void setOperand2(OperandDtoInterface operand2)
    {
        this.operand2 = operand2;
    }

    /**
     * Gets the operator.
     * 
     * @return the operator
     */
    public abstract String getOperator();

    // Subclass operators already include surrounding spaces, so the extra spaces added here give
    // double spacing. Null operands print as "null".
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(" ( ");
        sb.append(getOperand1() + " ");
        sb.append(getOperator() + " ");
        sb.append(getOperand2());
        sb.append(" ) ");

        return sb.toString();
    }

}
