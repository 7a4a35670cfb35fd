/*
 * Holds job settings as three name-value collections: an ordered map of SAS macros, host
 * environment variables and SAS options. The Builder starts with three empty collections. Each
 * plural method merges a whole collection in and ignores null, while each singular method adds one
 * pair, with a later value for a key replacing an earlier one. build() passes the builder to a
 * constructor that takes over the same collection objects.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.LinkedHashMap;
import java.util.Properties;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class JobSettingsDto extends BaseDto {
	private static final long serialVersionUID = 1L;

	private LinkedHashMap<String, String> sasMacros;
	private Properties hostEnvironmentVars;
	private Properties sasOptions;
	
	// static Builder class.
	public static class Builder extends BaseDto.Builder {

		/**
		 * LinkedHashMap keeps macros in the order they were first added. A key that is set again
		 * keeps its original position and gets the new value.
		 */
		private LinkedHashMap<String, String> sasMacros = new LinkedHashMap<String, String>();
		private Properties hostEnvironmentVars = new Properties();
		private Properties sasOptions = new Properties();
		
		public Builder() {

		}

		@Override
		public JobSettingsDto build() {
			return new JobSettingsDto(this);
		}
		
		public Builder sasMacros(LinkedHashMap<String, String> values) {
			// A null collection is ignored here instead of causing an error, and the same holds
			// for the other two plural methods.
			if ( values != null){
				this.sasMacros.putAll(values);
			}
			return this;
		}
		public Builder sasMacro(String key, String value) {
			// LinkedHashMap allows null keys and values, so this accepts them.
			this.sasMacros.put(key, value);
			return this;
		}
		public Builder hostEnvironmentVars(Properties values) {
			if ( values != null){
				this.hostEnvironmentVars.putAll(values);
			}
			return this;
		}
		public Builder hostEnvironmentVar(String key, String value) {
			// Properties is a Hashtable, so a null key or value throws NullPointerException here
			// and in sasOption().
			this.hostEnvironmentVars.put(key, value);
			return this;
		}
		public Builder sasOptions(Properties values) {
			if ( values != null){
				this.sasOptions.putAll(values);
			}
			return this;
		}
		public Builder sasOption(String key, String value) {
			this.sasOptions.put(key, value);
			return this;
		}
	}

	public JobSettingsDto() {

	}

	/**
	 * These are reference assignments, so later calls on the same builder also change the
	 * collections of a DTO that was already built.
	 */
	public JobSettingsDto(Builder builder) {
		this.sasMacros = builder.sasMacros;
		this.hostEnvironmentVars = builder.hostEnvironmentVars;
		this.sasOptions = builder.sasOptions;
		
	}

	/**
	 * @return the sasMacros
	 */
	public LinkedHashMap<String, String> getSasMacros() {
		return sasMacros;
	}

	/**
	 * @param sasMacros the sasMacros to set
	 */
	public void setSasMacros(LinkedHashMap<String, String> sasMacros) {
		// Replaces the map with the caller's object; null is allowed.
		this.sasMacros = sasMacros;
	}

	/**
	 * @return the hostEnvironmentVars
	 */
	public Properties getHostEnvironmentVars() {
		return hostEnvironmentVars;
	}

	/**
	 * @param hostEnvironmentVars the hostEnvironmentVars to set
	 */
	public void setHostEnvironmentVars(Properties hostEnvironmentVars) {
		this.hostEnvironmentVars = hostEnvironmentVars;
	}

	/**
	 * @return the sasOptions
	 */
	public Properties getSasOptions() {
		return sasOptions;
	}

	/**
	 * @param sasOptions the sasOptions to set
	 */
	public void setSasOptions(Properties sasOptions) {
		this.sasOptions = sasOptions;
	}
	
	
}
