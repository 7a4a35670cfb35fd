/**
 * Places every type here in this namespace and also qualifies their child elements.
 */
@XmlSchema(namespace = "uri:oozie:workflow:0.4", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
