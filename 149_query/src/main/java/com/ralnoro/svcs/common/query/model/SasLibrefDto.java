/*
 * Describes a SAS libref as a schema subtype: the libref itself, its engine, a set of options, a
 * preassigned flag and a clear value. Instances come from a builder whose constructor requires the
 * libref and starts with an empty options set, no engine, preassigned false and no clear value.
 * Options can be added one at a time or merged from another Properties, and later puts for the
 * same key overwrite earlier ones. The built object receives the builder's own Properties
 * instance. The libref value is not passed on to the schema name or the name by this builder.
 * Equality and hashing come from SchemaDto, so they depend only on the name.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.Properties;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class SasLibrefDto extends SchemaDto {
	private static final long serialVersionUID = 1L;

	public static final String CLEAR = "CLEAR";
	protected String engine;
	protected String libref;
	protected Properties librefOptions;
	protected boolean preassigned;
	protected String clear;


	public static class Builder extends SasLibrefDto._Builder<SasLibrefDto, Builder> {
		public Builder(String libref){
			super(libref);
		}
	}

	protected static class _Builder<WHAT extends SasLibrefDto, HOW extends _Builder<?,?>> extends SchemaDto._Builder<WHAT, HOW> {
		private String libref;
		private Properties librefOptions;
		private String engine;
		private boolean preassigned;
		private String clear;

		public _Builder(String libref){
			this.libref = libref;
			// A fresh Properties for each builder, so librefOption and librefOptions add to the
			// same set instead of replacing it.
			this.librefOptions =  new Properties();
			this.engine = null;
			this.preassigned = false;
			this.clear = null;
		}

		@Override
		public WHAT build() {
			return (WHAT)new SasLibrefDto(this);
		}

		public HOW libref(String libref) {
			this.libref = libref;
			return (HOW)this;
		}
		public HOW engine(String engine) {
			this.engine = engine;
			return (HOW)this;
		}
		public HOW preassigned(boolean preassigned) {
			this.preassigned = preassigned;
			return (HOW)this;
		}
		public HOW clear(String clear) {
			this.clear = clear;
			return (HOW)this;
		}
		public HOW librefOptions(Properties librefOptions) {
			// Merges rather than replaces; a null argument throws NullPointerException.
			this.librefOptions.putAll(librefOptions);
			return (HOW)this;
		}
		public HOW librefOption(String key, String value) {
			// Properties is a Hashtable, so a null key or value throws NullPointerException.
			this.librefOptions.put(key, value);
			return (HOW)this;
		}
	}
	public SasLibrefDto() {}

	/**
	 * super(builder) fills the schema and metadata fields before the libref fields are copied.
	 */
	public SasLibrefDto(_Builder<?, ?> builder) {
		super(builder);
		this.libref = builder.libref;
		// The same Properties object the builder holds, so options added through a reused builder
		// after build also appear in the built object.
		this.librefOptions = builder.librefOptions;
		this.engine = builder.engine;
		this.preassigned = builder.preassigned;
		this.clear = builder.clear;
	}
	
	// Property methods
	public String getEngine() {
		return engine;
	}

	public void setEngine(String engine) {
		this.engine = engine;
	}

	public String getLibref() {
		return libref;
	}

	public void setLibref(String libref) {
		this.libref = libref;
	}

	public Properties getLibrefOptions() {
		return librefOptions;
	}

	public void setLibrefOptions(Properties librefOptions) {
		this.librefOptions = librefOptions;
	}

	public boolean isPreassigned() {
		return preassigned;
	}

	public void setPreassigned(boolean preassigned) {
		this.preassigned = preassigned;
	}

	public String getClear() {
		return clear;
	}

	public void setClear(String clear) {
		this.clear = clear;
	}


}
