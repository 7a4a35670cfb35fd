/*
 * Models a library reference that carries Hadoop connection settings as a data object for JSON and
 * XML. An instance is made either through the nested builders or through the no-argument
 * constructor followed by setters. A builder passes the libref name to the parent builder and
 * collects two property sets, a config file name and a local-config flag. build() hands the
 * builder to the copying constructor, which takes the builder's Properties objects by reference
 * rather than copying them.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.Properties;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Jackson writes a type name into an "objectType" property so that a reader can tell this libref
 * type apart from its parent. Unknown JSON fields are skipped on read instead of failing.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class HadoopLibrefDto extends SasLibrefDto {
	private static final long serialVersionUID = 1L;
	
	/**
	 * After a builder run this is the builder's own Properties object, so the two share it.
	 */
	private Properties hadoopProperties;
	private String configFilename;
	private boolean useLocalConfigFile;
	/**
	 * Shared with the builder in the same way as hadoopProperties.
	 */
	private Properties configProperties;
	
	//basic builder
	public static class Builder extends _Builder<HadoopLibrefDto, Builder> {

		/**
		 * The libref name goes to the parent builder, and every Hadoop field starts from the
		 * defaults set in _Builder.
		 */
		public Builder(String libref) {
			super(libref);
		}
	}
	
	/**
	 * Don't use this unless you are building an extended class! Use the Builder
	 * class instead.
	 * 
	 * 
	 * @param WHAT
	 *            the object being built
	 * @param HOW
	 *            thing used to build the obect
	 */
	protected static class _Builder<WHAT extends HadoopLibrefDto, HOW extends _Builder<?, ?>> extends SasLibrefDto._Builder<WHAT, HOW> {
		/**
		 * Starts empty in the constructor. Both adding methods write into this one object, so
		 * repeated calls add keys, and a later value for the same key replaces the earlier one.
		 */
		private Properties hadoopProperties;
		/**
		 * Stays null unless configFilename() is called.
		 */
		private String configFilename=null;;
		private boolean useLocalConfigFile;
		/**
		 * Created when the field is initialised, so configProperty() works without any earlier
		 * setup call.
		 */
		private Properties configProperties = new Properties();
		
		public _Builder(String libref) {
			super(libref);
			// Use of a local config file stays off until useLocalConfigFile(true) is called.
			useLocalConfigFile = false;
			hadoopProperties = new Properties();
		}

		@Override
		public WHAT build() {
			// This always creates a plain HadoopLibrefDto, so an extending builder whose WHAT is a
			// subclass needs its own build().
			return (WHAT) new HadoopLibrefDto(this);
		}
		
		public HOW hadoopProperties(Properties hadoopProperties ) {
			// Merges into the existing set rather than replacing it. A null argument makes putAll
			// throw NullPointerException.
			this.hadoopProperties.putAll(hadoopProperties);
			return (HOW) this;
		}
		
		public HOW hadoopProperty(String key, String value) {
			// Properties is a Hashtable, so a null key or value throws NullPointerException.
			this.hadoopProperties.put(key, value);
			return (HOW) this;
		}
		
		public HOW configFilename(String configFilename) {
			this.configFilename = configFilename;
			return (HOW) this;
		}
		
		public HOW configProperties(Properties configProperties) {
			this.configProperties.putAll(configProperties);
			return (HOW) this;
		}
		
		public HOW configProperty(String key, String value) {
			this.configProperties.put(key, value);
			return (HOW) this;
		}
		
		public HOW useLocalConfigFile(boolean useLocalConfigFile) {
			this.useLocalConfigFile = useLocalConfigFile;
			return (HOW) this;
		}
	}

	/**
	 * JAXB and Jackson need this no-argument form to create instances. Every field here stays null
	 * or false until the setters run.
	 */
	public HadoopLibrefDto() {
		
	}
	
    public HadoopLibrefDto(_Builder<?, ?> builder) {
		super(builder);
		// These are reference assignments, so the DTO and the builder hold the same Properties
		// objects.
		hadoopProperties = builder.hadoopProperties;
		configFilename = builder.configFilename;
		configProperties = builder.configProperties;
		useLocalConfigFile = builder.useLocalConfigFile;
	}

	/**
     * @return the hadoopProperties
     */
    public Properties getHadoopProperties() {
        return hadoopProperties;
    }

    /**
     * @param hadoopProperties the hadoopProperties to set
     */
    public void setHadoopProperties(Properties hadoopProperties) {
        // Replaces the whole set with the caller's object; null is accepted.
        this.hadoopProperties = hadoopProperties;
    }

    /**
     * @return the configFilename
     */
    public String getConfigFilename() {
        return configFilename;
    }

    /**
     * @param configFilename the configFilename to set
     */
    public void setConfigFilename(String configFilename) {
        this.configFilename = configFilename;
    }

    /**
     * @return the useLocalConfigFile
     */
    public boolean isUseLocalConfigFile() {
        return useLocalConfigFile;
    }

    /**
     * @param useLocalConfigFile the useLocalConfigFile to set
     */
    public void setUseLocalConfigFile(boolean useLocalConfigFile) {
        this.useLocalConfigFile = useLocalConfigFile;
    }

    /**
     * @return the configProperties
     */
    public Properties getConfigProperties() {
        return configProperties;
    }

    /**
     * @param configProperties the configProperties to set
     */
    public void setConfigProperties(Properties configProperties) {
        this.configProperties = configProperties;
    }



}
