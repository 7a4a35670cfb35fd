/**
 * Puts this package's bound classes in the workflow 0.5 namespace, with qualified child elements.
 */
@XmlSchema(namespace = "uri:oozie:workflow:0.5", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV05;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
