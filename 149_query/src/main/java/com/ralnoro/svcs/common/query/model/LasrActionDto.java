/*
 * Carries one action on a table: a load type, server, performance and save option sets, a persist
 * action and a squeeze value. The nested Builder gathers these fields and build passes it to the
 * constructor, which copies each field over. Both the no-argument constructor and the Builder
 * start the load type at EP_LOAD. Jackson tags the subtype in an "objectType" property and ignores
 * unknown properties.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.Properties;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlSeeAlso(value = { OMRTableDto.class, PigTableDto.class })
@XmlRootElement
public class LasrActionDto extends BaseDto {
	private static final long serialVersionUID = 1L;
	public static final String SAVE = "SAVE";
	public static final String REMOVE = "REMOVE";
	// EP_LOAD is the load type that both constructors set by default; NON_EP_LOAD is the other
	// named value.
	public static final String EP_LOAD = "EP_LOAD";
	public static final String NON_EP_LOAD = "NON_EP_LOAD";

	private String loadType;
	private Properties serverOptions;
	private Properties perfOptions;
	private Properties saveOptions;
	private TableDto table;
	private String persistAction;
	private String squeeze;

	public static class Builder extends BaseDto._Builder<LasrActionDto, LasrActionDto.Builder> {

		private String loadType;
		/**
		 * The option sets start empty, so the single-key methods can add entries at once; the
		 * whole-set methods replace the object, and later single-key calls then add to the one
		 * passed in.
		 */
		private Properties serverOptions = new Properties();
		private Properties perfOptions = new Properties();
		private Properties saveOptions = new Properties();
		private TableDto table = null;
		private String persistAction = null;
		private String squeeze = null;
		public Builder() {
			this.loadType = EP_LOAD;
			this.squeeze = null;
		}

		@Override
		public LasrActionDto build() {
			// The constructor copies references, so the built DTO shares its Properties objects
			// with this builder, and option calls made on the builder after build also show up in
			// the DTO.
			return new LasrActionDto(this);
		}

		public LasrActionDto.Builder serverOptions(Properties serverOptions) {
			this.serverOptions = serverOptions;
			return this;
		}

		/**
		 * Puts one entry into the current set; a key that is already there is overwritten.
		 */
		public LasrActionDto.Builder serverOption(String key, String value) {
			this.serverOptions.put(key, value);
			return this;
		}

		public LasrActionDto.Builder perfOptions(Properties perfOptions) {
			this.perfOptions = perfOptions;
			return this;
		}

		public LasrActionDto.Builder perfOption(String key, String value) {
			this.perfOptions.put(key, value);
			return this;
		}

		public LasrActionDto.Builder saveOptions(Properties saveOptions) {
			this.saveOptions = saveOptions;
			return this;
		}

		public LasrActionDto.Builder saveOption(String key, String value) {
			this.saveOptions.put(key, value);
			return this;
		}

		public LasrActionDto.Builder table(TableDto table) {
			this.table = table;
			return this;
		}

		public LasrActionDto.Builder loadType(String loadType) {
			this.loadType = loadType;
			return this;
		}

		public LasrActionDto.Builder persistAction(String persistAction) {
			this.persistAction = persistAction;
			return this;
		}
		public LasrActionDto.Builder squeeze(String squeeze) {
			this.squeeze = squeeze;
			return this;
		}


	}

	// Leaves all three option sets null, unlike the Builder, which starts them empty.
	public LasrActionDto() {
		this.loadType = EP_LOAD;
	}
	
	// Copies each builder field by reference; nothing is validated or defaulted here beyond what
	// the Builder already holds.
	public LasrActionDto (Builder builder) {
		this.serverOptions = builder.serverOptions;
		this.perfOptions = builder.perfOptions;
		this.saveOptions = builder.saveOptions;
		this.table = builder.table;
		this.loadType = builder.loadType;
		this.persistAction = builder.persistAction;
		this.squeeze = builder.squeeze;
	}

	public String getLoadType() {
		return loadType;
	}

	public void setLoadType(String loadType) {
		this.loadType = loadType;
	}

	public Properties getServerOptions() {
		return serverOptions;
	}

	public void setServerOptions(Properties serverOptions) {
		this.serverOptions = serverOptions;
	}

	public Properties getPerfOptions() {
		return perfOptions;
	}

	public void setPerfOptions(Properties perfOptions) {
		this.perfOptions = perfOptions;
	}

	public Properties getSaveOptions() {
		return saveOptions;
	}

	public void setSaveOptions(Properties saveOptions) {
		this.saveOptions = saveOptions;
	}

	public TableDto getTable() {
		return table;
	}

	public void setTable(TableDto table) {
		this.table = table;
	}

	public String getPersistAction() {
		return persistAction;
	}

	public void setPersistAction(String persistAction) {
		this.persistAction = persistAction;
	}

	public String getSqueeze() {
		return this.squeeze;
	}
	
	public void setSqueeze(String squeeze) {
		this.squeeze = squeeze;
	}
}
