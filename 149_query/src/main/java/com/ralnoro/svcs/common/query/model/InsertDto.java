/*
 * Models an insert into a target table as a data object. It holds the output table, the columns
 * written, an ordered map of partition columns, overwrite and if-not-exists flags, and a list of
 * ConstantExpressionDto values. The Builder constructor keeps only the ColumnDto arguments, in
 * argument order. Its methods set the table, copy the partition map and switch on the flags.
 * build() passes the builder to a constructor that copies these through the setters. insertValues
 * is set only through its own setter.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso(OMRColumnDto.class)
public class InsertDto extends BaseDto implements ActionDtoInterface {
	
	/**
	 * Through the Builder, an outTable call and ColumnDto arguments give the table and its
	 * columns.
	 */
	private static final long serialVersionUID = 1L;
	
	private TableDto outTable;
	private List<ColumnDto> insertColumns;

	/**
	 * Builder that builds InsertDto objects. Any ColumnDto passed to the
	 * constructor is added to the insert columns.
	 */
	public static class Builder extends BaseDto.Builder {
		protected TableDto outTable;
		protected List<ColumnDto> insertColumns = new ArrayList<ColumnDto>();
		protected LinkedHashMap<String, String> partitionedColumns;
		protected boolean overwrite;
		protected boolean ifNotExists;
		protected List<ConstantExpressionDto> insertValues;

		/**
		 * Null and non-column arguments are skipped. For example, Builder(a, 5, b) gives insert
		 * columns [a, b].
		 */
		public Builder(Object... objects) {
			for (Object o : objects) {
				if (o instanceof ColumnDto) {
					this.insertColumns.add((ColumnDto) o);
				}
			}
		}

		public Builder partitionedColumns(LinkedHashMap partCols) {
			// A fresh map is made, so later changes to the caller's map don't reach the builder,
			// and a second call replaces the earlier map instead of merging with it. A null
			// argument makes putAll throw NullPointerException.
			partitionedColumns = new LinkedHashMap<String, String>();
			partitionedColumns.putAll(partCols);
			return this;
		}
		
		public Builder outTable(TableDto outTable) {
			this.outTable = outTable;
			return this;
		}
		
		public Builder overwrite() {
			// The two flags can only be switched on here. Their default is false, and the builder
			// has no way to turn them off again.
			this.overwrite = true;
			return this;
		}
		
		public Builder ifNotExists() {
			this.ifNotExists = true;
			return this;
		}
		
		@Override
		public InsertDto build() {
			return new InsertDto(this);
		}
	}
	
	/**
	 * Empty after the no-argument constructor. On the builder path it becomes null unless
	 * partitionedColumns() was called.
	 */
	private LinkedHashMap<String,String> partitionedColumns = new LinkedHashMap<String, String>();
	private boolean overwrite;
	private boolean ifNotExists;
	private List<ConstantExpressionDto> insertValues;


	public InsertDto() {

	}


	public InsertDto(Builder builder) {
		// Copies through the setters, so an overriding setter in a subclass runs here. The column
		// list is shared with the builder, not copied.
		setOutTable(builder.outTable);
		setInsertColumns(builder.insertColumns);
		setPartitionedColumns(builder.partitionedColumns);
		setOverwrite(builder.overwrite);
		setIfNotExists(builder.ifNotExists);
	}


	/**
	 * @return the outTable
	 */
	public TableDto getOutTable() {
		return outTable;
	}


	/**
	 * @param outTable the outTable to set
	 */
	public void setOutTable(TableDto outTable) {
		this.outTable = outTable;
	}


	/**
	 * @return the insertColumns
	 */
	@XmlElementWrapper(name="ddlColumns")
	@XmlElement(required = false, name="ddlColumn")
	public List<ColumnDto> getInsertColumns() {
		// In XML the list is written inside a ddlColumns element, with one ddlColumn element for
		// each entry. The live list is returned.
		return insertColumns;
	}


	/**
	 * @param insertColumns the insertColumns to set
	 */
	public void setInsertColumns(List<ColumnDto> insertColumns) {
		this.insertColumns = insertColumns;
	}


	/**
	 * @return the partitionedColumns
	 */
	public LinkedHashMap<String, String> getPartitionedColumns() {
		// Returns the live map, so changes made by the caller alter this object.
		return partitionedColumns;
	}


	/**
	 * @param partitionedColumns the partitionedColumns to set
	 */
	public void setPartitionedColumns(LinkedHashMap<String, String> partitionedColumns) {
		this.partitionedColumns = partitionedColumns;
	}


	/**
	 * @return the overwrite
	 */
	public boolean isOverwrite() {
		return overwrite;
	}


	/**
	 * @param overwrite the overwrite to set
	 */
	public void setOverwrite(boolean overwrite) {
		this.overwrite = overwrite;
	}


	/**
	 * @return the ifNotExists
	 */
	public boolean isIfNotExists() {
		return ifNotExists;
	}


	/**
	 * @param ifNotExists the ifNotExists to set
	 */
	public void setIfNotExists(boolean ifNotExists) {
		this.ifNotExists = ifNotExists;
	}


	/**
	 * @return the insertValues
	 */
	public List<ConstantExpressionDto> getInsertValues() {
		return insertValues;
	}


	/**
	 * @param insertValues the insertValues to set
	 */
	public void setInsertValues(List<ConstantExpressionDto> insertValues) {
		this.insertValues = insertValues;
	}

	

}
