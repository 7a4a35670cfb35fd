/*
 * Root type for the query DTOs: it is Serializable, exposes a name through get and set, and has
 * Jackson record the concrete class in an "objectType" property.
 */
package com.ralnoro.svcs.common.query.model;

import com.sun.xml.bind.AnyTypeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface BaseDtoInterface extends Serializable {
	void setName(String name);
	String getName();
}
