/*
 * Column description that can be assembled with a chained builder or filled through setters, and
 * that Jackson and JAXB can serialize. Each Builder constructor fills a different subset of name,
 * label, type name and data source, and the generic _Builder adds optional display metadata.
 * build() passes the builder to the private constructor, which copies every builder field through
 * the setters. When only table, schema and optionally catalog names are given, the builder creates
 * a TableDto to serve as the column's data source. Anything the builder never set arrives as 0 or
 * null.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * JSON carries the concrete class in an "objectType" property, so a payload naming "OMRColumnDto"
 * is read as that subclass; unknown JSON properties are ignored rather than causing a failure.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@JsonSubTypes(value = { @JsonSubTypes.Type(name = "OMRColumnDto", value = OMRColumnDto.class) })
@XmlSeeAlso(value = { TableDto.class, OMRTableDto.class, DataSelectionDto.class })
/**
 * This is a simple column representation.
 * 
 * @see OMRColumnDto
 * @see TableDto
 * @see OMRTableDto
 * @see DataSourceDtoInterface
 */
public class ColumnDto extends MetadataDto implements ColumnDtoInterface, ValueDtoInterface {
    private static final long serialVersionUID = 1L;

    // Every constructor sets the name, and some also set the label, the type name or the data
    // source; the fields a constructor leaves out keep their builder defaults (0 or null) unless
    // later chained calls change them.
    public static class Builder extends com.ralnoro.svcs.common.query.model.ColumnDto._Builder<ColumnDto, Builder> {
        public Builder(String columnName) {
            super.name = columnName;
        }

        public Builder(String columnLabel, String columnName, DataSourceDtoInterface ds) {
            super.label = columnLabel;
            super.name = columnName;
            super.dataSource = ds;
        }

        public Builder(String columnName, DataSourceDtoInterface ds) {
            super.name = columnName;
            super.dataSource = ds;
        }

        /**
         * The table and schema names are wrapped in a newly built TableDto, which becomes the data
         * source; no label or type is set here.
         */
        public Builder(String columnName, String tableName, String schemaName) {
            super.name = columnName;
            TableDto dsTable = new TableDto.Builder(tableName, schemaName).build();
            super.dataSource = dsTable;
        }

        public Builder(String columnName, String tableName, String schemaName, String catalogName) {
            super.name = columnName;
            TableDto dsTable = new TableDto.Builder(tableName, schemaName, catalogName).build();
            super.dataSource = dsTable;
        }

        /**
         * Here the second string is the type name, not a table: new Builder("AGE", "INTEGER")
         * gives name AGE, typeName INTEGER and a null data source.
         */
        public Builder(String columnName, String columnType) {
            super.name = columnName;
            super.typeName = columnType;
        }
    }

    // Self-typed builder: WHAT is the product and HOW the concrete builder returned by chained
    // calls, so subclass builders keep their own type in a chain. Nothing in this builder assigns
    // typeLen, so it is copied as null unless a subclass sets it.
    protected static class _Builder<WHAT extends ColumnDto, HOW extends _Builder<?, ?>> extends MetadataDto._Builder<WHAT, HOW> {
        protected int displaySize;

        protected int expressionType;

        protected String typeName;

        protected String typeLen;

        protected String label;

        protected DataSourceDtoInterface dataSource;

        /**
         * Overwrites typeName and label even if a constructor already set them, and also fills the
         * description inherited from the base builder.
         */
        public HOW optionalMetadata(int displaySize, String displayType, int expressionType, String displayLabel, String desc) {
            this.displaySize = displaySize;
            this.typeName = displayType;
            this.expressionType = expressionType;
            this.label = displayLabel;
            this.description = desc;
            return (HOW) this;
        }

        // fluent build
        @Override
        public WHAT build() {
            // Always creates a plain ColumnDto from the builder's current field values.
            return (WHAT) new ColumnDto(this);
        }
    }

    // No-argument constructor for the JSON and XML frameworks; every field stays unset.
    public ColumnDto() {

    }

    // Name and description come from the inherited builder fields and go through the inherited
    // setters; all other values are copied by reference, so the data source object is shared with
    // the builder.
    private ColumnDto(_Builder<?, ?> builder) {
        setName(builder.name);
        setDescription(builder.description);
        setDisplaySize(builder.displaySize);
        setExpressionType(builder.expressionType);
        setTypeName(builder.typeName);
        setTypeLen(builder.typeLen);
        setLabel(builder.label);
        setDataSource(builder.dataSource);
    }

    private int displaySize;

    private int expressionType;

    /**
     * data type of the column
     */
    private String typeName;

    private String typeLen;

    private String label;

    // Null when the column was built from its name alone or from a name and type.
    private DataSourceDtoInterface dataSource;

    public int getDisplaySize() {
        return displaySize;
    }

    public void setDisplaySize(int displaySize) {
        this.displaySize = displaySize;
    }

    @Override
    public int getExpressionType() {
        return expressionType;
    }

    @Override
    public void setExpressionType(int expressionType) {
        this.expressionType = expressionType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public DataSourceDtoInterface getDataSource() {
        return dataSource;
    }

    @Override
    public void setDataSource(DataSourceDtoInterface dataSource) {
        this.dataSource = dataSource;
    }

    public String getTypeLen() {
        return typeLen;
    }

    public void setTypeLen(String typeLen) {
        this.typeLen = typeLen;
    }
}
