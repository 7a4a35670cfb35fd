/*
 * Creates instances of each type listed here and wraps values as named elements for marshalling.
 * The unannotated create methods just call each class's no-argument constructor, including the
 * nested Property classes of CONFIGURATION, PARAMETERS and CREDENTIAL. The XmlElementDecl methods
 * pair a value with one of the QName constants, so JAXB can write or read it as a top-level
 * element. The XmlRegistry annotation lets a JAXB context built from this package or class find
 * those declarations.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Each constant repeats the namespace and local name written in its XmlElementDecl below. Keep
     * the two in step when renaming an element.
     */
    private static final QName _WorkflowApp_QNAME = new QName("uri:oozie:workflow:0.4", "workflow-app");
    private static final QName _Switch_QNAME = new QName("uri:oozie:workflow:0.4", "switch");
    private static final QName _Java_QNAME = new QName("uri:oozie:workflow:0.4", "java");
    private static final QName _Kill_QNAME = new QName("uri:oozie:workflow:0.4", "kill");
    private static final QName _SubWorkflow_QNAME = new QName("uri:oozie:workflow:0.4", "sub-workflow");
    private static final QName _Fs_QNAME = new QName("uri:oozie:workflow:0.4", "fs");
    private static final QName _Pig_QNAME = new QName("uri:oozie:workflow:0.4", "pig");
    private static final QName _MapReduce_QNAME = new QName("uri:oozie:workflow:0.4", "map-reduce");

    
    /**
     * JAXB needs a public no-argument constructor to create this registry.
     */
    public ObjectFactory() {
    }

    
    /**
     * Each plain create method returns a fresh, unpopulated instance. For list-holding types such
     * as FORK, GLOBAL and CREDENTIALS, the list fields stay null until their getters are first
     * called.
     */
    public JAVA createJAVA() {
        return new JAVA();
    }

    
    public MOVE createMOVE() {
        return new MOVE();
    }

    
    public CASE createCASE() {
        return new CASE();
    }

    
    public ACTIONTRANSITION createACTIONTRANSITION() {
        return new ACTIONTRANSITION();
    }

    
    public STREAMING createSTREAMING() {
        return new STREAMING();
    }

    
    /**
     * new CONFIGURATION.Property() needs no outer instance, so Property is a static nested class.
     */
    public CONFIGURATION.Property createCONFIGURATIONProperty() {
        return new CONFIGURATION.Property();
    }

    
    public KILL createKILL() {
        return new KILL();
    }

    
    public SUBWORKFLOW createSUBWORKFLOW() {
        return new SUBWORKFLOW();
    }

    
    public ACTION createACTION() {
        return new ACTION();
    }

    
    public FORK createFORK() {
        return new FORK();
    }

    
    public PREPARE createPREPARE() {
        return new PREPARE();
    }

    
    public PIPES createPIPES() {
        return new PIPES();
    }

    
    public GLOBAL createGLOBAL() {
        return new GLOBAL();
    }

    
    public PIG createPIG() {
        return new PIG();
    }

    
    public JOIN createJOIN() {
        return new JOIN();
    }

    
    public PARAMETERS createPARAMETERS() {
        return new PARAMETERS();
    }

    
    public DEFAULT createDEFAULT() {
        return new DEFAULT();
    }

    
    public DECISION createDECISION() {
        return new DECISION();
    }

    
    public CONFIGURATION createCONFIGURATION() {
        return new CONFIGURATION();
    }

    
    public FLAG createFLAG() {
        return new FLAG();
    }

    
    public FORKTRANSITION createFORKTRANSITION() {
        return new FORKTRANSITION();
    }

    
    public MAPREDUCE createMAPREDUCE() {
        return new MAPREDUCE();
    }

    
    public MKDIR createMKDIR() {
        return new MKDIR();
    }

    
    public TOUCHZ createTOUCHZ() {
        return new TOUCHZ();
    }

    
    public END createEND() {
        return new END();
    }

    
    public START createSTART() {
        return new START();
    }

    
    public DELETE createDELETE() {
        return new DELETE();
    }

    
    public PARAMETERS.Property createPARAMETERSProperty() {
        return new PARAMETERS.Property();
    }

    
    public CREDENTIAL createCREDENTIAL() {
        return new CREDENTIAL();
    }

    
    public CREDENTIALS createCREDENTIALS() {
        return new CREDENTIALS();
    }

    
    public WORKFLOWAPP createWORKFLOWAPP() {
        return new WORKFLOWAPP();
    }

    
    public CHMOD createCHMOD() {
        return new CHMOD();
    }

    
    public SWITCH createSWITCH() {
        return new SWITCH();
    }

    
    public FS createFS() {
        return new FS();
    }

    
    public CREDENTIAL.Property createCREDENTIALProperty() {
        return new CREDENTIAL.Property();
    }

    
    /**
     * The wrapper gives the value its XML name. For example, passing createWorkflowApp(app) to a
     * Marshaller writes a workflow-app root element in the namespace, with app's fields as its
     * content.
     */
    @XmlElementDecl(namespace = "uri:oozie:workflow:0.4", name = "workflow-app")
    public JAXBElement<WORKFLOWAPP> createWorkflowApp(WORKFLOWAPP value) {
        // The null scope marks a global element, which can be used at the root rather than only
        // inside one parent type.
        return new JAXBElement<WORKFLOWAPP>(_WorkflowApp_QNAME, WORKFLOWAPP.class, null, value);
    }

    
    @XmlElementDecl(namespace = "uri:oozie:workflow:0.4", name = "switch")
    public JAXBElement<SWITCH> createSwitch(SWITCH value) {
        // This follows the same pattern for switch. The declared class argument tells JAXB which
        // class to bind when reading such an element.
        return new JAXBElement<SWITCH>(_Switch_QNAME, SWITCH.class, null, value);
    }

    
    @XmlElementDecl(namespace = "uri:oozie:workflow:0.4", name = "java")
    public JAXBElement<JAVA> createJava(JAVA value) {
        return new JAXBElement<JAVA>(_Java_QNAME, JAVA.class, null, value);
    }

    
    @XmlElementDecl(namespace = "uri:oozie:workflow:0.4", name = "kill")
    public JAXBElement<KILL> createKill(KILL value) {
        return new JAXBElement<KILL>(_Kill_QNAME, KILL.class, null, value);
    }

    
    @XmlElementDecl(namespace = "uri:oozie:workflow:0.4", name = "sub-workflow")
    public JAXBElement<SUBWORKFLOW> createSubWorkflow(SUBWORKFLOW value) {
        return new JAXBElement<SUBWORKFLOW>(_SubWorkflow_QNAME, SUBWORKFLOW.class, null, value);
    }

    
    @XmlElementDecl(namespace = "uri:oozie:workflow:0.4", name = "fs")
    public JAXBElement<FS> createFs(FS value) {
        // Wrapping fs, pig and the other elements uses the same steps; only the QName and the
        // declared class differ.
        return new JAXBElement<FS>(_Fs_QNAME, FS.class, null, value);
    }

    
    @XmlElementDecl(namespace = "uri:oozie:workflow:0.4", name = "pig")
    public JAXBElement<PIG> createPig(PIG value) {
        return new JAXBElement<PIG>(_Pig_QNAME, PIG.class, null, value);
    }

    
    /**
     * Unmarshalling a map-reduce element yields a JAXBElement whose getValue() returns the
     * MAPREDUCE, so callers must unwrap it.
     */
    @XmlElementDecl(namespace = "uri:oozie:workflow:0.4", name = "map-reduce")
    public JAXBElement<MAPREDUCE> createMapReduce(MAPREDUCE value) {
        return new JAXBElement<MAPREDUCE>(_MapReduce_QNAME, MAPREDUCE.class, null, value);
    }

}
