/*
 * An empty type whose marshalled form is an empty element, so only its presence carries meaning.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FLAG")
public class FLAG {

}
