/**
 * Sets the default namespace for this package's elements and makes local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ralnoro.svcs.formvr.client.types;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
