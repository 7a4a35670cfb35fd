/*
 * Carries a locale and a QKB path. The standalone Builder sets either value through chained calls,
 * and build() copies both into a new DQDto. The JSON and XML frameworks use the no-argument
 * constructor and the setters instead. Any value not given stays null.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Data quality settings: locale and QKB path.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class DQDto extends BaseDto {
    private static final long serialVersionUID = 1L;

    /**
     * Unlike the other builders here, it extends no base builder, so only these two values can be
     * set through it.
     */
    public static class Builder {
        public Builder() {
        }

        private String locale;
        private String QKBPath;

        public Builder locale(String locale) {
            this.locale = locale;
            return this;
        }

        public Builder QKBPath(String QKBPath) {
            this.QKBPath = QKBPath;
            return this;
        }

        public DQDto build() {
            return new DQDto(this);
        }
    }

    public DQDto() {

    }

    private DQDto(Builder builder) {
        super();
        locale = builder.locale;
        QKBPath = builder.QKBPath;
    }

    private String locale;
    private String QKBPath;

    /**
     * The XML element names are fixed explicitly instead of being derived from the getter names.
     */
    @XmlElement(required = false, name = "locale")
    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    @XmlElement(required = false, name = "QKBPath")
    public String getQKBPath() {
        return QKBPath;
    }

    /**
     * The parameter name differs from the field name, so the plain assignment targets the field.
     */
    public void setQKBPath(String qKBPath) {
        QKBPath = qKBPath;
    }
}
