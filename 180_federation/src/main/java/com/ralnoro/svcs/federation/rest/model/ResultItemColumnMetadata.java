/*
 * Reuses AbstractColumnMetadata unchanged, adding only field access and the
 * <resultItemColumnMetadata> root element name for JAXB.
 */
package com.ralnoro.svcs.federation.rest.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "resultItemColumnMetadata")
@XmlAccessorType(XmlAccessType.FIELD)
public class ResultItemColumnMetadata extends AbstractColumnMetadata {

	private static final long serialVersionUID = 6693077731361751329L;

}
