/**
 * Sets the default XML namespace for this package's bound types and requires namespace-qualified
 * elements.
 */
@XmlSchema(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ralnoro.svcs.streaming.client.types;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
