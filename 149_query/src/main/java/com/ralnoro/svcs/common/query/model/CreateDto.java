/*
 * Describes a table to be created: the output table, the column lists for the definition,
 * partitioning and clustering, file and storage format settings, and option strings placed before
 * or after the statement and the table. Builder collects these values through chained calls, and
 * the public constructor copies them through the setters. JSON and JAXB instead use the
 * no-argument constructor and the setters. Builder has no chained method for inputFileFormat,
 * outputFileFormat, serde, serdeProps or tblProps, so unless a subclass assigns them they arrive
 * as null and must be set on the built object.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Jackson picks the class from "objectType". XmlSeeAlso makes JAXB aware of OMRColumnDto when it
 * appears inside the column lists.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso(value = { OMRColumnDto.class })
/**
 * Holds the settings used to create an output table.
 */
public class CreateDto extends BaseDto implements ActionDtoInterface {
    private static final long serialVersionUID = 1L;

    public static class Builder extends com.ralnoro.svcs.common.query.model.BaseDto.Builder {
        protected TableDto outTable;
        protected List<ColumnDto> ddlColumns;
        protected List<ColumnDto> partitionedColumns;
        protected List<ColumnDto> clusteredColumns;
        protected String fileFormat;
        protected String inputFileFormat;
        protected String outputFileFormat;
        protected String hdfsPath;
        /**
         * Starts as an empty insertion-ordered map. The built object receives this same map
         * instance, not a copy.
         */
        protected LinkedHashMap<String, String> delimited = new LinkedHashMap<String, String>();
        protected String serde;
        protected Properties serdeProps;
        protected Properties tblProps;
        protected String preStatementOptions;
        protected String postStatementOptions;
        protected String preTableOptions;
        protected String postTableOptions;

        /**
         * Only ColumnDto elements, including subclass instances, are kept, in argument order; any
         * other value, including null, is skipped silently. With no arguments the list is empty
         * rather than null.
         */
        public Builder(Object... columns) {
            ddlColumns = new ArrayList<ColumnDto>();
            for (Object column : columns) {
                if (column instanceof ColumnDto) {
                    ddlColumns.add((ColumnDto) column);
                }
            }
        }

        /**
         * Each call replaces the earlier list: partitionedColumns(colA, "x", colB) keeps [colA,
         * colB]. Without a call the field stays null, unlike the DDL list, which the constructor
         * always creates.
         */
        public Builder partitionedColumns(Object... columns) {
            partitionedColumns = new ArrayList<ColumnDto>();
            for (Object column : columns) {
                if (column instanceof ColumnDto) {
                    partitionedColumns.add((ColumnDto) column);
                }
            }
            return this;
        }

        /**
         * Follows the same filtering and replacement rules as partitionedColumns.
         */
        public Builder clusteredColumns(Object... columns) {
            clusteredColumns = new ArrayList<ColumnDto>();
            for (Object column : columns) {
                if (column instanceof ColumnDto) {
                    clusteredColumns.add((ColumnDto) column);
                }
            }
            return this;
        }

        public Builder fileFormat(String fileFormat) {
            this.fileFormat = fileFormat;
            return this;
        }

        public Builder outTable(TableDto outTable) {
            this.outTable = outTable;
            return this;
        }

        public Builder hdfsPath(String hdfsPath) {
            this.hdfsPath = hdfsPath;
            return this;
        }

        /**
         * Despite the singular method name, this sets preStatementOptions.
         */
        public Builder preStatementOption(String preStatementOptions) {
            this.preStatementOptions = preStatementOptions;
            return this;
        }

        public Builder postStatementOptions(String postStatementOptions) {
            this.postStatementOptions = postStatementOptions;
            return this;
        }

        public Builder preTableOptions(String preTableOptions) {
            this.preTableOptions = preTableOptions;
            return this;
        }

        public Builder postTableOptions(String postTableOptions) {
            this.postTableOptions = postTableOptions;
            return this;
        }

        /**
         * Copies every builder field, including those that have no chained method.
         */
        @Override
        public CreateDto build() {
            return new CreateDto(this);
        }
    }

    public CreateDto() {

    }

    // Public, so a Builder can also be passed in directly. Lists, the map and the Properties are
    // shared by reference with the builder.
    public CreateDto(Builder builder) {
        super();
        setOutTable(builder.outTable);
        setDdlColumns(builder.ddlColumns);
        setPartitionedColumns(builder.partitionedColumns);
        setClusteredColumns(builder.clusteredColumns);
        setFileFormat(builder.fileFormat);
        setInputFileFormat(builder.inputFileFormat);
        setOutputFileFormat(builder.outputFileFormat);
        setHdfsPath(builder.hdfsPath);
        setSerde(builder.serde);
        setDelimited(builder.delimited);
        setSerdeProps(builder.serdeProps);
        setTblProps(builder.tblProps);
        setPreStatementOptions(builder.preStatementOptions);
        setPostStatementOptions(builder.postStatementOptions);
        setPreTableOptions(builder.preTableOptions);
        setPostTableOptions(builder.postTableOptions);
    }

    private TableDto outTable;
    private List<ColumnDto> ddlColumns;
    private List<ColumnDto> partitionedColumns;
    private List<ColumnDto> clusteredColumns;
    private String fileFormat;
    private String inputFileFormat;
    private String outputFileFormat;
    private String hdfsPath;

    // The initializer gives an empty map to objects made with the no-argument constructor;
    // setDelimited can still replace it, including with null.
    private LinkedHashMap<String, String> delimited = new LinkedHashMap<String, String>();
    private String serde;
    private Properties serdeProps;
    private Properties tblProps;
    private String preStatementOptions;
    private String postStatementOptions;
    private String preTableOptions;
    private String postTableOptions;

    public TableDto getOutTable() {
        return outTable;
    }

    public void setOutTable(TableDto outTable) {
        this.outTable = outTable;
    }

    // In XML each list is wrapped as <ddlColumns><ddlColumn>…</ddlColumn></ddlColumns>. The
    // partitioned and clustered lists below follow the same pattern under their own names.
    @XmlElementWrapper(name = "ddlColumns")
    @XmlElement(required = false, name = "ddlColumn")
    public List<ColumnDto> getDdlColumns() {
        return ddlColumns;
    }

    public void setDdlColumns(List<ColumnDto> ddlColumns) {
        this.ddlColumns = ddlColumns;
    }

    @XmlElementWrapper(name = "partitionedColumns")
    @XmlElement(required = false, name = "partitionedColumn")
    public List<ColumnDto> getPartitionedColumns() {
        return partitionedColumns;
    }

    public void setPartitionedColumns(List<ColumnDto> partitionedColumns) {
        this.partitionedColumns = partitionedColumns;
    }

    @XmlElementWrapper(name = "clusteredColumns")
    @XmlElement(required = false, name = "clusteredColumn")
    public List<ColumnDto> getClusteredColumns() {
        return clusteredColumns;
    }

    public void setClusteredColumns(List<ColumnDto> clusteredColumns) {
        this.clusteredColumns = clusteredColumns;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public String getHdfsPath() {
        return hdfsPath;
    }

    public void setHdfsPath(String hdfsPath) {
        this.hdfsPath = hdfsPath;
    }

    public String getSerde() {
        return serde;
    }

    public void setSerde(String serde) {
        this.serde = serde;
    }

    public Properties getSerdeProps() {
        return serdeProps;
    }

    public void setSerdeProps(Properties serdeProps) {
        this.serdeProps = serdeProps;
    }

    public String getPreStatementOptions() {
        return preStatementOptions;
    }

    public void setPreStatementOptions(String preStatementOptions) {
        this.preStatementOptions = preStatementOptions;
    }

    public String getPostStatementOptions() {
        return postStatementOptions;
    }

    public void setPostStatementOptions(String postStatementOptions) {
        this.postStatementOptions = postStatementOptions;
    }

    public String getPreTableOptions() {
        return preTableOptions;
    }

    public void setPreTableOptions(String preTableOptions) {
        this.preTableOptions = preTableOptions;
    }

    public String getPostTableOptions() {
        return postTableOptions;
    }

    public void setPostTableOptions(String postTableOptions) {
        this.postTableOptions = postTableOptions;
    }

    public LinkedHashMap<String, String> getDelimited() {
        return delimited;
    }

    public void setDelimited(LinkedHashMap<String, String> delimited) {
        this.delimited = delimited;
    }

    public Properties getTblProps() {
        return tblProps;
    }

    public void setTblProps(Properties tblProps) {
        this.tblProps = tblProps;
    }

    public String getInputFileFormat() {
        return inputFileFormat;
    }

    public void setInputFileFormat(String inputFileFormat) {
        this.inputFileFormat = inputFileFormat;
    }

    public String getOutputFileFormat() {
        return outputFileFormat;
    }

    public void setOutputFileFormat(String outputFileFormat) {
        this.outputFileFormat = outputFileFormat;
    }

}
