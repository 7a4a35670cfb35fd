/*
 * Common contract for connection settings: every implementation exposes a connection type string.
 * The annotations let JSON and XML carry any of the registered implementations through this
 * interface type.
 */
package com.ralnoro.svcs.common.query.model;

import com.sun.xml.bind.AnyTypeAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * When JSON is read, the "objectType" property must match one of the names registered here for
 * Jackson to choose the implementation; a class missing from this list cannot be read back by name
 * through this interface.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonSubTypes(value = { @JsonSubTypes.Type(name = "OozieCommunicationDto", value = OozieCommunicationDto.class),
        @JsonSubTypes.Type(name = "JdbcCommunicationDto", value = JdbcCommunicationDto.class),
        @JsonSubTypes.Type(name = "JndiCommunicationDto", value = JndiCommunicationDto.class),
        @JsonSubTypes.Type(name = "LasrImstatCommunicationDto", value = LasrImstatCommunicationDto.class),
        @JsonSubTypes.Type(name = "LasrClientCommunicationDto", value = LasrClientCommunicationDto.class),
        @JsonSubTypes.Type(name = "PigCommunicationDto", value = PigCommunicationDto.class),
        @JsonSubTypes.Type(name = "WorkUnitCommunicationDto", value = WorkUnitCommunicationDto.class),
        @JsonSubTypes.Type(name = "SasDirectCommunicationDto", value = SasDirectCommunicationDto.class),
        @JsonSubTypes.Type(name = "MapReduceCommunicationDto", value = MapReduceCommunicationDto.class),
        @JsonSubTypes.Type(name = "SasZeroConfigCommunicationDto", value = SasZeroConfigCommunicationDto.class),
        @JsonSubTypes.Type(name = "SasOmrCommunicationDto", value = SasOmrCommunicationDto.class),
        @JsonSubTypes.Type(name = "SasPlatformCommunicationDto", value = SasPlatformCommunicationDto.class) })
/**
 * Communication settings through which requests are processed; each implementation has its own connection type.
 */
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface CommunicationDtoInterface extends BaseDtoInterface {

    // The type is a free-form string, and nothing here checks it against the implementing class.
    public String getConnectionType();

    public void setConnectionType(String type);

}
