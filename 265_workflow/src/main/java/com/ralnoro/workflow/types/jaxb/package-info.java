/**
 * Declares the XML schema namespace that JAXB applies by default to this package's mapped types.
 */
@XmlSchema(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests")
package com.ralnoro.workflow.types.jaxb;

import javax.xml.bind.annotation.XmlSchema;
