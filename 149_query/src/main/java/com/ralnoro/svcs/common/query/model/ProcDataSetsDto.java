/*
 * ProcDataSetsDto pairs an action string with a library reference, a table and free-form
 * configuration options. The action defaults to DELETE both through the builder and through the
 * no-argument constructor. It uses the same self-typed builder pattern as its sibling DTOs:
 * _Builder gathers values through chained setters, and build copies them into a new instance
 * through the builder constructor.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.Properties;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso({ HadoopLibrefDto.class, OMRLibraryDto.class, SasiolaLibrefDto.class, //
		// table dtos
		OMRTableDto.class, PigTableDto.class })
public class ProcDataSetsDto extends BaseDto {

	private static final long serialVersionUID = 1L;

	// Default value of action; any other string may be set through the builder's action or
	// setAction.
	public static final String DELETE = "DELETE";

	private String action;
	private SasLibrefDto librefDto;
	private TableDto table;
	private Properties configOptions;

	public static class Builder extends _Builder<ProcDataSetsDto, ProcDataSetsDto.Builder> {

		public Builder(SasLibrefDto librefDto, TableDto table) {
			super(librefDto, table);
		}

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
	protected static class _Builder<WHAT extends ProcDataSetsDto, HOW extends _Builder<?, ?>> extends
			BaseDto._Builder<WHAT, HOW> {

		private String action;
		private SasLibrefDto librefDto;
		private TableDto table;
		private Properties configOptions;

		/**
		 * Starts with an empty Properties so the configOptions methods can add to it at once.
		 */
		public _Builder(SasLibrefDto librefDto, TableDto table) {
			this.librefDto = librefDto;
			this.table = table;
			configOptions = new Properties();
			action = DELETE;
		}

		@Override
		public WHAT build() {
			return (WHAT) new ProcDataSetsDto(this);
		}

		public HOW libref(SasLibrefDto librefDto) {
			this.librefDto = librefDto;
			return (HOW) this;
		}

		public HOW table(TableDto table) {
			this.table = table;
			return (HOW) this;
		}

		public HOW action(String action) {
			this.action = action;
			return (HOW) this;
		}

		/**
		 * Properties is a Hashtable, so a null key or value throws NullPointerException.
		 */
		public HOW configOptions(String key, String value) {
			this.configOptions.put(key, value);
			return (HOW) this;
		}

		/**
		 * Merges into the current options, so a key already present takes the new value; a null
		 * argument throws NullPointerException.
		 */
		public HOW configOptions(Properties configOptions) {
			this.configOptions.putAll(configOptions);
			return (HOW) this;
		}
	}

	// Only action gets a default here; configOptions stays null until set, unlike on the builder
	// path.
	public ProcDataSetsDto() {
		action = DELETE;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public SasLibrefDto getLibrefDto() {
		return librefDto;
	}

	public void setLibrefDto(SasLibrefDto librefDto) {
		this.librefDto = librefDto;
	}

	public TableDto getTable() {
		return table;
	}

	public void setTable(TableDto table) {
		this.table = table;
	}

	public Properties getConfigOptions() {
		return configOptions;
	}

	public void setConfigOptions(Properties configOptions) {
		this.configOptions = configOptions;
	}

	public ProcDataSetsDto(_Builder<?, ?> builder) {
		super(builder);
		this.action = builder.action;
		this.librefDto = builder.librefDto;
		this.table = builder.table;
		// Keeps the builder's Properties object itself, so options added through the builder after
		// build also appear in this DTO.
		this.configOptions = builder.configOptions;
	}

}
