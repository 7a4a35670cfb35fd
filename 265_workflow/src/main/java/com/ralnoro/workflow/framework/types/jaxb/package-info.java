/**
 * Assigns one schema namespace to every JAXB type and root element declared in this package.
 */
@XmlSchema(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0")
package com.ralnoro.workflow.framework.types.jaxb;

import javax.xml.bind.annotation.XmlSchema;
