/*
 * ProcMetalibDto groups a grid host, a library path, a repository name, a folder and a table, with
 * plain getters and setters for each. Values are collected through chained setters on the
 * self-typed _Builder and copied over by the builder constructor. Builder only fixes the type
 * parameters.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * The XmlSeeAlso list lets JAXB bind the TableDto-typed table field to either of the two table
 * subclasses.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso({ OMRTableDto.class, PigTableDto.class })
public class ProcMetalibDto extends BaseDto {

	private static final long serialVersionUID = 1L;

	private String gridhost;
	private String libpath;
	private String reposName;
	private String folder;
	private TableDto table;

	// Takes no constructor arguments, so every field starts null until a chained setter is called.
	public static class Builder extends _Builder<ProcMetalibDto, ProcMetalibDto.Builder> {
	}

	/**
	 * Self-referencing builder idiom used to enable subclasses to have their own builders. Unfortunately, lots of
	 * boilerplate has to be written to make it work.
	 * 
	 * @param <WHAT>
	 *            type of DTO to be built
	 * @param <HOW>
	 *            type of builder (a.k.a. <code>subclass of this</code>)
	 */
	protected static class _Builder<WHAT extends ProcMetalibDto, HOW extends _Builder<?, ?>> extends
			BaseDto._Builder<WHAT, HOW> {

		private String gridhost;
		private String libpath;
		private String reposName;
		private String folder;
		private TableDto table;

		@Override
		public WHAT build() {
			// Always constructs a ProcMetalibDto; the cast to WHAT is unchecked, so a builder
			// typed for a subclass still gets this class.
			return (WHAT) new ProcMetalibDto(this);
		}

		public HOW gridhost(String gridhost) {
			this.gridhost = gridhost;
			return (HOW) this;
		}

		public HOW libpath(String libpath) {
			this.libpath = libpath;
			return (HOW) this;
		}

		public HOW reposName(String reposName) {
			this.reposName = reposName;
			return (HOW) this;
		}

		public HOW folder(String folder) {
			this.folder = folder;
			return (HOW) this;
		}

		public HOW table(TableDto table) {
			this.table = table;
			return (HOW) this;
		}

	}

	// Leaves all five fields null for the setters to fill.
	public ProcMetalibDto() {
	}

	// Copies each value from the builder; the table is the same object, not a copy.
	public ProcMetalibDto(_Builder<?, ?> builder) {
		super(builder);
		this.gridhost = builder.gridhost;
		this.libpath = builder.libpath;
		this.reposName = builder.reposName;
		this.folder = builder.folder;
		this.table = builder.table;
	}

	public String getGridhost() {
		return gridhost;
	}

	public void setGridhost(String gridhost) {
		this.gridhost = gridhost;
	}

	public String getLibpath() {
		return libpath;
	}

	public void setLibpath(String libpath) {
		this.libpath = libpath;
	}

	public String getReposName() {
		return reposName;
	}

	public void setReposName(String reposName) {
		this.reposName = reposName;
	}

	public String getFolder() {
		return folder;
	}

	public void setFolder(String folder) {
		this.folder = folder;
	}

	public TableDto getTable() {
		return table;
	}

	public void setTable(TableDto table) {
		this.table = table;
	}

}
