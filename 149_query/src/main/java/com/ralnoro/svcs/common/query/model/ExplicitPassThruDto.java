/*
 * Carries a pass-through request for transfer as JSON or XML: a dbms name, connection options as
 * Properties, a list of ClientCodeDto steps and a list of DataSelectionDto entries. Both the
 * no-arg constructor and the Builder default dbms to "hadoop" and start the options and both lists
 * empty. The Builder extends BaseDto._Builder with this class and itself as type arguments, and
 * its build() passes it to the constructor.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType") 
@JsonIgnoreProperties(ignoreUnknown = true) 
@XmlRootElement 
public class ExplicitPassThruDto extends BaseDto implements ActionDtoInterface {
    private static final long serialVersionUID = 1L;
    /**
     * Default dbms used by both the Builder and the no-arg constructor when none is given.
     */
    private static final String HADOOP = "hadoop";
    
    private String dbms;
    private Properties connectionOptions;
    private List<ClientCodeDto> clientCode;
    private List<DataSelectionDto> dataSelectionDtos;
    
    public static class Builder extends BaseDto._Builder<ExplicitPassThruDto,Builder> {
        private String dbms = HADOOP;
        private Properties connectionOptions = new Properties();
        private List<ClientCodeDto> clientCode = new ArrayList<ClientCodeDto>();
        private List<DataSelectionDto> dataSelectionDtos =  new ArrayList<DataSelectionDto>();

        @Override
        public ExplicitPassThruDto build() {
            return new ExplicitPassThruDto(this);
        }

        public Builder dbms(String dbms){
            this.dbms = dbms;
            return this;
        }
        
        /**
         * Replaces the whole Properties object, so options added earlier with connectionOption are
         * lost, and later connectionOption calls write into the object passed here. For example,
         * connectionOption("a","1") followed by connectionOptions(p) leaves only p's entries.
         */
        public Builder connectionOptions(Properties connectionOptions){
            this.connectionOptions = connectionOptions;
            return this;
        }

        /**
         * Properties is a Hashtable, so a null key or value throws NullPointerException here.
         */
        public Builder connectionOption(String key, String value){
            connectionOptions.put(key,value);
            return this;
        }
        
        public Builder clientCode(List<ClientCodeDto> clientCode){
            this.clientCode = clientCode;
            return this;
        }

        /**
         * Appends to whichever list is current, which after clientCode(list) is the caller's own
         * list. dataSelectionDtos and addDataSelectionDto pair up the same way.
         */
        public Builder addClientCode(ClientCodeDto clientCodeStep){
            clientCode.add(clientCodeStep);
            return this;
        }
        
        public Builder dataSelectionDtos(List<DataSelectionDto> dataSelectionDtos){
            this.dataSelectionDtos = dataSelectionDtos;
            return this;
        }

        public Builder addDataSelectionDto(DataSelectionDto dataSelectionDto){
            dataSelectionDtos.add(dataSelectionDto);
            return this;
        }
    }

    public ExplicitPassThruDto() {
        this.dbms = HADOOP;
        this.connectionOptions = new Properties();
        this.clientCode = new ArrayList<ClientCodeDto>();
        this.dataSelectionDtos = new ArrayList<DataSelectionDto>();
    }
    
    /**
     * Takes the builder's Properties and lists themselves, so builder calls after build() change
     * this object too.
     */
    public ExplicitPassThruDto(Builder builder) {
        this.dbms = builder.dbms;
        this.connectionOptions = builder.connectionOptions;
        this.clientCode = builder.clientCode;
        this.dataSelectionDtos = builder.dataSelectionDtos;
    }

    @XmlElement(required = false, name = "dbms")
    public String getDbms() {
        return dbms;
    }

    public void setDbms(String dbms) {
        this.dbms = dbms;
    }

    public Properties getConnectionOptions() {
        return connectionOptions;
    }

    public void setConnectionOptions(Properties connectionOptions) {
        this.connectionOptions = connectionOptions;
    }

    @XmlElement(required = false, name = "clientCode")
    public List<ClientCodeDto> getClientCode() {
        return clientCode;
    }

    public void setClientCode(List<ClientCodeDto> clientCode) {
        this.clientCode = clientCode;
    }

    @XmlElement(required = false, name = "dataSelectionDtos")
    public List<DataSelectionDto> getDataSelectionDtos() {
        return dataSelectionDtos;
    }

    public void setDataSelectionDtos(List<DataSelectionDto> dataSelectionDtos) {
        this.dataSelectionDtos = dataSelectionDtos;
    }
    
}
