/**
 * Places every JAXB type in this package in the given namespace and qualifies their local elements
 * with it.
 */
@XmlSchema(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", elementFormDefault = XmlNsForm.QUALIFIED)
@CodeSet("sas.platform")
package com.ralnoro.svcs.workspace.client.types;

import com.ralnoro.codepolicy.CodeSet;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
