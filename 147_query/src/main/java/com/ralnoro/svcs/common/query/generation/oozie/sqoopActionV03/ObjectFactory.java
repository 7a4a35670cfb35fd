/*
 * JAXB registry for the sqoop-action 0.3 classes. It builds each bound type and wraps an ACTION as
 * the top-level sqoop element, so a context built from this package can read and write it.
 */
package com.ralnoro.svcs.common.query.generation.oozie.sqoopActionV03;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * The root element's qualified name uses the same namespace that package-info declares for
     * this package.
     */
    private final static QName _Sqoop_QNAME = new QName(
            "uri:oozie:sqoop-action:0.3",
            "sqoop");

    public ObjectFactory() {
    }

    public MKDIR createMKDIR() {
        return new MKDIR();
    }

    public CONFIGURATION.Property createCONFIGURATIONProperty() {
        return new CONFIGURATION.Property();
    }

    public CONFIGURATION createCONFIGURATION() {
        return new CONFIGURATION();
    }

    public PREPARE createPREPARE() {
        return new PREPARE();
    }

    public DELETE createDELETE() {
        return new DELETE();
    }

    public ACTION createACTION() {
        return new ACTION();
    }

    @XmlElementDecl(
            namespace = "uri:oozie:sqoop-action:0.3",
            name = "sqoop")
    public JAXBElement<ACTION> createSqoop(ACTION value) {
        // A null scope makes sqoop a global element, with ACTION as its declared type.
        return new JAXBElement<ACTION>(_Sqoop_QNAME, ACTION.class, null, value);
    }

}
