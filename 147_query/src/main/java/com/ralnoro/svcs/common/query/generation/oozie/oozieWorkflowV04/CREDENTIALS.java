/*
 * Holds the repeated credential children in a list that is created empty on first access and
 * returned live, so entries are added through it.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CREDENTIALS", propOrder = {"credential"})
public class CREDENTIALS {

    protected List<CREDENTIAL> credential;

    
    // Until this is first called the field stays null, and no credential elements are written.
    public List<CREDENTIAL> getCredential() {
        if (credential == null) {
            credential = new ArrayList<CREDENTIAL>();
        }
        return this.credential;
    }

}
