/*
 * Common base for the communication settings of a workspace server connection: connection type,
 * render dialect, DBMS name and arguments, an optional nested explicit communication object and
 * JDBC properties. On JSON read, Jackson uses the objectType name to pick a concrete subclass
 * among the four listed. JAXB marshals through AnyTypeAdapter, and XmlSeeAlso makes
 * JdbcCommunicationDto known to it.
 */
package com.ralnoro.svcs.common.query.model;

import com.sun.xml.bind.AnyTypeAdapter;

import java.util.Properties;

import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonSubTypes.Type;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@XmlJavaTypeAdapter(AnyTypeAdapter.class)
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="objectType")
@JsonIgnoreProperties(ignoreUnknown=true)
@XmlSeeAlso({JdbcCommunicationDto.class})
@JsonSubTypes(value={@Type(value=SasOmrCommunicationDto.class, name="SasOmrCommunicationDto"),
		@Type(value=SasPlatformCommunicationDto.class, name="SasPlatformCommunicationDto"),
		@Type(value=SasDirectCommunicationDto.class, name="SasDirectCommunicationDto"),
		@Type(value=SasZeroConfigCommunicationDto.class, name="SasZeroConfigCommunicationDto")})
public abstract class WorkspaceCommunicationDto extends BaseDto implements CommunicationDtoInterface, DialectSelectionInterface {

	private static final long serialVersionUID = 1L;

	// The value getConnectionType falls back to when no type has been set.
	public static final String CONNECTION_TYPE_SAS_WORKSPACE_SERVER = "workspace_server";

	// These are the two names returned by getPredefinedDialects. setDialect accepts any string and
	// does not check it against them.
	public static final String RENDER_DIALECT_SAS = "sas";
	public static final String RENDER_DIALECT_WORKUNIT = "workUnit";

	// The explicit field is a free String, and nothing in this class compares it with this value.
	public static final String EXPLICIT_AUTOGEN_FROM_ACTION = "true";

    private String connectionType;
	private String dialect;
	private String dbms;
	private String dbmsConnectionArgs;
	private String explicit;
	// Typed by interface, so any CommunicationDtoInterface implementation can be nested here.
	private CommunicationDtoInterface explicitCommunicationDto;
	private boolean monitoringList = false;
	private Properties jdbcProperties;

	// Builds a new array on each call, so a caller that changes it does not affect other callers.
	@Override
	public String[] getPredefinedDialects() {
		return new String[] {RENDER_DIALECT_SAS, RENDER_DIALECT_WORKUNIT};
	}

	// Defaults lazily: a null or empty type is replaced by workspace_server and stored. The getter
	// therefore changes state; for example, setConnectionType("") followed by a read yields
	// "workspace_server".
	@Override
	public String getConnectionType() {
		if (connectionType == null || connectionType.length() == 0) {
			connectionType = CONNECTION_TYPE_SAS_WORKSPACE_SERVER;//default
		}
		return connectionType;
	}
	@Override
	public void setConnectionType(String connectionType) {
		this.connectionType = connectionType;
	}
	@Override
	public String getDialect() {
		return dialect;
	}
    @Override
	public void setDialect(String dialect) {
		this.dialect = dialect;
	}
	public String getDbms() {
		return dbms;
	}
	public void setDbms(String dbms) {
		this.dbms = dbms;
	}
	public String getDbmsConnectionArgs() {
		return dbmsConnectionArgs;
	}
	public void setDbmsConnectionArgs(String dbmsConnectionArgs) {
		this.dbmsConnectionArgs = dbmsConnectionArgs;
	}
	public String getExplicit() {
		return explicit;
	}
	public void setExplicit(String explicit) {
		this.explicit = explicit;
	}
	public CommunicationDtoInterface getExplicitCommunicationDto() {
		return explicitCommunicationDto;
	}
	public void setExplicitCommunicationDto(CommunicationDtoInterface explicitCommunicationDto) {
		this.explicitCommunicationDto = explicitCommunicationDto;
	}
	public boolean isMonitoringList() {
		return monitoringList;
	}
	public void setMonitoringList(boolean monitorList) {
		this.monitoringList = monitorList;
	}
	public Properties getJdbcProperties() {
		return jdbcProperties;
	}
	public void setJdbcProperties(Properties jdbcProperties) {
		this.jdbcProperties = jdbcProperties;
	}
}
