/**
 * Puts this package's JAXB types in one XML namespace, and QUALIFIED makes their child elements
 * carry that namespace too.
 */
@XmlSchema(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ralnoro.storage.vr.dto;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
