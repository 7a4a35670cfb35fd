/**
 * Places every bound class here in the sqoop-action 0.4 namespace, with qualified child elements.
 */
@XmlSchema(namespace = "uri:oozie:sqoop-action:0.4", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ralnoro.svcs.common.query.generation.oozie.sqoopActionV04;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
