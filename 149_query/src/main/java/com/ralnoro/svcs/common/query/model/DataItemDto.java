/*
 * Wraps one expression together with a sort order and direction, a by-group attribute, an
 * aggregation type and an optional output column. The builders set these in chained calls, and
 * their column helpers build a ColumnDto or OMRColumnDto that replaces any earlier expression.
 * build() hands the builder to the private constructor, which copies the values. The public
 * constructors serve the JSON and XML frameworks and direct use, and leave the sort, group and
 * aggregation settings at their defaults.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso(value = { CalculatedExpressionDto.class, CaseExpressionDto.class, ConstantExpressionDto.class, StringExpressionDto.class, FunctionExpressionDto.class, ColumnDto.class, OMRColumnDto.class, DqFunctionDto.class })
/**
 * A data item wrapping an expression, together with its sort, by-group, aggregation and output column settings.
 */
public class DataItemDto extends BaseDto implements OperandDtoInterface, ValueDtoInterface {
    private static final long serialVersionUID = 1L;
    // Values for byGroupAttr. The field and its setters accept any string, not only these values.
    public final static String BY_ATTR_NODUPRECS = "NODUPRECS";
    public final static String BY_ATTR_DUPOUT = "DUPOUT";
    public final static String BY_ATTR_NODUPKEY = "NODUPKEY";
    public final static String BY_ATTR_NOUNIQUEKEY = "NOUNIQUEKEY";
    public final static String BY_ATTR_UNIQUEOUT = "UNIQUEOUT";
    public final static String BY_ATTR_NONE = "NONE";

    public static class Builder extends DataItemDto._Builder<DataItemDto, Builder> {
        public Builder() {
        }

        public Builder(ExpressionDtoInterface expression) {
            super(expression);
        }
    }

    // The fields are private, so subclass builders can only change them through these chained
    // methods. build() always produces a DataItemDto, whatever WHAT is.
    protected static class _Builder<WHAT extends BaseDto, HOW extends _Builder<?, ?>> extends BaseDto._Builder<WHAT, HOW> {
        protected String name;
        private int sortOrder;
        private String sortDirection;
        private String byGroupAttr;
        private int aggregationType = 0;
        private ExpressionDtoInterface expression;
        private ColumnDto outColumn;

        public _Builder() {

        }

        public _Builder(ExpressionDtoInterface expression) {
            this.expression = expression;
        }

        // fluent build methods
        public HOW omrColumn(String columnName, String tableName, String libraryName, String serverContextName) {
            expression = new OMRColumnDto.Builder(columnName, tableName, libraryName, serverContextName).build();
            return (HOW) this;
        }

        public HOW omrColumn(String columnName, OMRTableDto omrTable) {
            expression = new OMRColumnDto.Builder(columnName, omrTable).build();
            return (HOW) this;
        }

        public HOW column(String columnName, String tableName, String schemaName, String catalogName) {
            expression = new ColumnDto.Builder(columnName, tableName, schemaName, catalogName).build();
            return (HOW) this;
        }

        public HOW column(String columnName, TableDto table) {
            expression = new ColumnDto.Builder(columnName, table).build();
            return (HOW) this;
        }

        /**
         * sortAscending(2) gives sortOrder 2 and direction "ASC".
         */
        public HOW sortAscending(int sortOrder) {
            this.sortOrder = sortOrder;
            this.sortDirection = "ASC";
            return (HOW) this;
        }

        public HOW sortDescending(int sortOrder) {
            this.sortOrder = sortOrder;
            this.sortDirection = "DESC";
            return (HOW) this;
        }

        /**
         * Sets only the order; the direction keeps whatever an earlier call set, or null if none
         * did.
         */
        public HOW sort(int sortOrder) {
            this.sortOrder = sortOrder;
            return (HOW) this;
        }

        /**
         * The by-group methods share sortDirection with the sort methods, so calling
         * sortAscending(1) and then byGroupDesc(...) leaves "DESC" for both.
         */
        public HOW byGroupAsc(String byGroupAttr) {
            this.byGroupAttr = byGroupAttr;
            this.sortDirection = "ASC";
            return (HOW) this;
        }

        public HOW byGroupDesc(String byGroupAttr) {
            this.byGroupAttr = byGroupAttr;
            this.sortDirection = "DESC";
            return (HOW) this;
        }

        public HOW aggregate(int aggregate) {
            this.aggregationType = aggregate;
            return (HOW) this;
        }

        public HOW outColumn(ColumnDto columnDto) {
            this.outColumn = columnDto;
            return (HOW) this;
        }

        @Override
        public WHAT build() {
            // Unchecked cast of the DataItemDto produced by the private constructor.
            return (WHAT) new DataItemDto(this);
        }
    }

    /**
     * Default constructor without Builder.
     */
    public DataItemDto() {

    }

    /**
     * Constructor to keep expression.
     */
    public DataItemDto(ExpressionDtoInterface expression) {
        // The other fields keep their defaults: sortOrder and aggregationType are 0, and the
        // strings and output column are null.
        this.expression = expression;
    }

    // Copies the builder values by reference, so the expression and output column objects are
    // shared with the builder.
    private DataItemDto(_Builder<?, ?> builder) {
        expression = builder.expression;
        sortDirection = builder.sortDirection;
        sortOrder = builder.sortOrder;
        byGroupAttr = builder.byGroupAttr;
        this.aggregationType = builder.aggregationType;
        this.outColumn = builder.outColumn;
    }

    private int sortOrder;
    private String sortDirection;
    private String byGroupAttr;
    // Stays 0 when no aggregation was requested, both through the builder and through the public
    // constructors.
    private int aggregationType;
    private ExpressionDtoInterface expression;
    private ColumnDto outColumn;

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getSortDirection() {
        return sortDirection;
    }

    public void setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
    }

    public int getAggregationType() {
        return aggregationType;
    }

    public void setAggregationType(int aggregationType) {
        this.aggregationType = aggregationType;
    }

    public ExpressionDtoInterface getExpression() {
        return expression;
    }

    public void setExpression(ExpressionDtoInterface expression) {
        this.expression = expression;
    }

    public ColumnDto getOutColumn() {
        return outColumn;
    }

    public void setOutColumn(ColumnDto outColumn) {
        this.outColumn = outColumn;
    }

    public String getByGroupAttr() {
        return byGroupAttr;
    }

    public void setByGroupAttr(String byGroupAttr) {
        this.byGroupAttr = byGroupAttr;
    }
}
