/*
 * Groups the pieces of one Ds2Dto-based step: an input and an output table, a source and a target
 * libref, and a Ds2Dto. All of them are held as plain references. The nested Builder collects them
 * through chained methods, and build() passes it to a constructor that copies each reference. Any
 * part that was never set stays null.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * The XmlSeeAlso list below makes JAXB aware of the listed table and libref subclasses. This lets
 * the TableDto and SasLibrefDto fields hold those subclasses when the object is marshalled.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlSeeAlso({ OMRTableDto.class, PigTableDto.class, HadoopLibrefDto.class, OMRLibraryDto.class, SasiolaLibrefDto.class })
@XmlRootElement
public class HpDs2Dto extends BaseDto implements ActionDtoInterface {
	private static final long serialVersionUID = 1L;
	
	private TableDto inTable;
	private TableDto outTable;
	private SasLibrefDto sourceLibref;
	private SasLibrefDto targetLibref;
	private Ds2Dto ds2Dto;
	
	/**
	 * Builder that builds HpDs2Dto
	 * 
	 * 
	 */
	public static class Builder  {
		/**
		 * All five fields default to null, so calling build() right away gives an object whose
		 * fields are all empty.
		 */
		private TableDto inTable = null;
		private TableDto outTable = null;
		private SasLibrefDto sourceLibref = null;
		private SasLibrefDto targetLibref = null;
		private Ds2Dto ds2Dto = null;
		
		public Builder inTable(TableDto table) {
			this.inTable = table;
			return this;
		}
		
		public Builder outTable(TableDto table) {
			this.outTable = table;
			return this;
		}
		
		public Builder sourceLibref(SasLibrefDto sourceLibref) {
			this.sourceLibref = sourceLibref;
			return this;
		}
		
		public Builder targetLibref(SasLibrefDto targetLibref) {
			this.targetLibref = targetLibref;
			return this;
		}
		
		public Builder ds2Dto(Ds2Dto ds2) {
			this.ds2Dto = ds2;
			return this;
		}

		public HpDs2Dto build() {
			// Each call makes a new HpDs2Dto, but every one of them points at the same referenced
			// table, libref and Ds2Dto objects.
			return new HpDs2Dto(this);
		}
	}

	// Gives the no-argument form that JAXB and Jackson need; all fields start as null.
	public HpDs2Dto() {
		
	}
	
	// This Builder does not extend BaseDto.Builder, so BaseDto is set up through its no-argument
	// constructor, and only these five references are taken.
	public HpDs2Dto(Builder builder) {
		inTable = builder.inTable;
		outTable = builder.outTable;
		sourceLibref = builder.sourceLibref;
		targetLibref = builder.targetLibref;
		ds2Dto = builder.ds2Dto;
	}

	/**
	 * @return the inTable
	 */
	public TableDto getInTable() {
		return inTable;
	}

	/**
	 * @param inTable the inTable to set
	 */
	public void setInTable(TableDto inTable) {
		// Setters accept null and replace the reference without copying.
		this.inTable = inTable;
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
	 * @return the sourceLibref
	 */
	public SasLibrefDto getSourceLibref() {
		return sourceLibref;
	}

	/**
	 * @param sourceLibref the sourceLibref to set
	 */
	public void setSourceLibref(SasLibrefDto sourceLibref) {
		this.sourceLibref = sourceLibref;
	}

	/**
	 * @return the targetLibref
	 */
	public SasLibrefDto getTargetLibref() {
		return targetLibref;
	}

	/**
	 * @param targetLibref the targetLibref to set
	 */
	public void setTargetLibref(SasLibrefDto targetLibref) {
		this.targetLibref = targetLibref;
	}

	/**
	 * @return the ds2Dto
	 */
	public Ds2Dto getDs2Dto() {
		return ds2Dto;
	}

	/**
	 * @param ds2Dto the ds2Dto to set
	 */
	public void setDs2Dto(Ds2Dto ds2Dto) {
		this.ds2Dto = ds2Dto;
	}


	
}
