/*
 * Abstract base for describing a Sqoop job as a data object. It holds the tool name, job settings,
 * library references, and the database and Hadoop user credentials. It also defines string
 * constants for the Sqoop command word, the tool names and the common, validation and generic
 * command-line flags. Concrete subclasses such as SqoopImportDto set sqoopTool in their own
 * constructors and add the fields their tool needs. The Jackson and JAXB annotations let a
 * concrete subclass be written and read as JSON or XML; in JSON the concrete type travels in an
 * "objectType" property, and unknown properties are skipped when reading.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * XmlSeeAlso adds DocumentDto and SasLibrefDto to the JAXB context of this class, so the
 * SasLibrefDto elements of librefDtos can be bound.
 */
@XmlRootElement()
@XmlSeeAlso({DocumentDto.class, SasLibrefDto.class})
@JsonTypeInfo(  use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="objectType") 
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class SqoopDto extends DocumentDto {		
	private static final long serialVersionUID = 1L;
	// Command word only; the tool names below are kept as separate constants, and nothing in this
	// class joins them into a command line.
	public static final String SQOOP_COMMAND = "sqoop";
	
	public static final String SQOOP_TOOL_IMPORT = "import";
	public static final String SQOOP_TOOL_HELP = "help";
	public static final String SQOOP_TOOL_CODEGEN = "codegen";
	public static final String SQOOP_TOOL_CREATE_HIVE_TABLE = "create-hive-table";
	public static final String SQOOP_TOOL_EVAL = "eval";
	public static final String SQOOP_TOOL_EXPORT = "export";
	public static final String SQOOP_TOOL_IMPORT_ALL_TABLES = "import-all-tables";
	public static final String SQOOP_TOOL_LIST_DATABASES = "list-databases";
	public static final String SQOOP_TOOL_LIST_TABLES = "list-tables";
	public static final String SQOOP_TOOL_VERSION = "version";
		
	// common arguments
	public static final String COMMON_ARG__CONNECT = "--connect";
	public static final String COMMON_ARG__CONNECTION_MANAGER = "--connection-manager";
	public static final String COMMON_ARG__CONNECTION_PARAM_FILE = "--connection-param-file";
	public static final String COMMON_ARG__DRIVER = "--driver";
	public static final String COMMON_ARG__HADOOP_MAPRED_HOME = "--hadoop-mapred-home";
	public static final String COMMON_ARG__HELP = "--help";
	public static final String COMMON_ARG__PASSWORD = "--password";
	public static final String COMMON_ARG__USERNAME = "--username";
	public static final String COMMON_ARG__VERBOSE = "--verbose";
	// COMMON_ARG_P and COMMON_ARG_PASSWORD_PROMPT hold the same "-P" text, so code comparing
	// against either constant matches the same flag.
	public static final String COMMON_ARG_P = "-P";
	public static final String COMMON_ARG_PASSWORD_PROMPT = "-P";
	public static final String COMMON_ARG__PASSWORD_FILE = "--password-file";
	
	// Validation flags shared by the import and export tools, listed apart from the common
	// arguments above.
	public static final String IMPORT_EXPORT_ARG_VALIDATE = "--validate";
	public static final String IMPORT_EXPORT_ARG_VALIDATOR = "--validator";
	public static final String IMPORT_EXPORT_ARG_VALIDATION_THRESHOLD = "--validation-threshold";
	public static final String IMPORT_EXPORT_ARG_VALIDATION_FAILUREHANDLER = "--validation-failurehandler";
	
	// generic arguments
	public static final String GENERIC_ARG_ARCHIVES = "-archives";
	public static final String GENERIC_ARG_CONF = "-conf";
	public static final String GENERIC_ARG_D = "-D";
	public static final String GENERIC_ARG_FS = "-fs";
	// GENERIC_ARG_NODENAME holds the same "-fs" text as GENERIC_ARG_FS, and GENERIC_ARG_JOBTRACKER
	// below repeats "-jt", so each pair is interchangeable.
	public static final String GENERIC_ARG_NODENAME = "-fs";
	public static final String GENERIC_ARG_JT = "-jt";
	public static final String GENERIC_ARG_JOBTRACKER = "-jt";
	public static final String GENERIC_ARG_FILES = "-files";
	public static final String GENERIC_ARG_LIBJARS = "-libjars";
	
	// One of the SQOOP_TOOL_* values once a subclass constructor or the setter assigns it; it
	// stays null otherwise, because the constructor here sets nothing.
	private String sqoopTool;
	private JobSettingsDto jobSettings;
	// The setter stores the caller's list itself, so later changes made through that list show up
	// here.
	private List<SasLibrefDto> librefDtos;
	private String databaseUserName; // username used to connect to database
	private String databasePassword;
	private String hadoopUserName; // username used to connect to the Hadoop Cluster
	
	
	// Leaves every field null; the concrete subclass is responsible for choosing the tool.
	public SqoopDto() {
	}
	
	
	public JobSettingsDto getJobSettings() {
		return jobSettings;
	}
	public void setJobSettings(JobSettingsDto jobSettings) {
		this.jobSettings = jobSettings;
	}
	public List<SasLibrefDto> getLibrefDtos() {
		return librefDtos;
	}
	public void setLibrefDtos(List<SasLibrefDto> librefDtos) {
		this.librefDtos = librefDtos;
	}
	public String getDatabaseUserName() {
		return databaseUserName;
	}
	public void setDatabaseUserName(String databaseUserName) {
		this.databaseUserName = databaseUserName;
	}
	public String getDatabasePassword() {
		return databasePassword;
	}
	public void setDatabasePassword(String databasePassword) {
		this.databasePassword = databasePassword;
	}
	/**
	 * @return the hadoopUserName
	 */
	public String getHadoopUserName() {
		return hadoopUserName;
	}


	/**
	 * @param hadoopUserName the hadoopUserName to set
	 */
	public void setHadoopUserName(String hadoopUserName) {
		this.hadoopUserName = hadoopUserName;
	}
	public String getSqoopTool() {
		return sqoopTool;
	}
	public void setSqoopTool(String sqoopTool) {
		this.sqoopTool = sqoopTool;
	}

}
