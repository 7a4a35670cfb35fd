/*
 * JAXB registry for the sqoop-action 0.4 classes. It creates each bound type and wraps an ACTION
 * as the top-level sqoop element, which lets a context built from this package marshal and
 * unmarshal it.
 */
package com.ralnoro.svcs.common.query.generation.oozie.sqoopActionV04;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * The namespace matches the one that package-info declares for version 0.4.
     */
    private final static QName _Sqoop_QNAME = new QName(
            "uri:oozie:sqoop-action:0.4",
            "sqoop");

    public ObjectFactory() {
    }

    public ACTION createACTION() {
        return new ACTION();
    }

    public MKDIR createMKDIR() {
        return new MKDIR();
    }

    public CONFIGURATION.Property createCONFIGURATIONProperty() {
        return new CONFIGURATION.Property();
    }

    public PREPARE createPREPARE() {
        return new PREPARE();
    }

    public DELETE createDELETE() {
        return new DELETE();
    }

    public CONFIGURATION createCONFIGURATION() {
        return new CONFIGURATION();
    }

    @XmlElementDecl(
            namespace = "uri:oozie:sqoop-action:0.4",
            name = "sqoop")
    public JAXBElement<ACTION> createSqoop(ACTION value) {
        // A null scope registers sqoop as a global element whose content type is ACTION.
        return new JAXBElement<ACTION>(_Sqoop_QNAME, ACTION.class, null, value);
    }

}
