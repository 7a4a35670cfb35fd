package com.ralnoro.workflow.engine;

import org.jdom.Namespace;

/**
 * Holds the objects of XML namespaces.
 */
public class WorkflowNamespaces {
    
    /**
     * Each prefix is bound to the URI "<prefix>.dtd", for example "process" to "process.dtd".
     * Change these together with getString.
     */
    public static final Namespace SASWORKFLOW_COMMON = WorkflowNamespaces.get("sas_workflow_common");
    public static final Namespace PROCESS = WorkflowNamespaces.get("process");
    public static final Namespace POLICY = WorkflowNamespaces.get("policy");
    public static final Namespace STATUS = WorkflowNamespaces.get("status");
    public static final Namespace OPERAND = WorkflowNamespaces.get("operand");
    
    
    /**
     * Returns a string representation of all namespaces to help developers 
     * with writing output DTDs.
     */
    public static String getString() {
        // This text is written out by hand and is not built from the constants above, so adding a
        // namespace means updating both places.
        StringBuffer buf = new StringBuffer();
        buf.append(" xmlns:sas_workflow_common='sas_workflow_common.dtd'");
        buf.append(" xmlns:process='process.dtd'");
        buf.append(" xmlns:policy='policy.dtd'");
        buf.append(" xmlns:status='status.dtd'");
        buf.append(" xmlns:operand='operand.dtd'");
        return buf.toString();
    }

    /**
     * Returns the namespace associated with nickname.
     * @param name Namespace nickname to retrieve namespace object.
     * @return org.jdom.Namespace object with a prefix of nickname.
     */
    public static Namespace get(String name) {
        // The namespace URI is always the nickname with ".dtd" added, so "policy" gives the URI
        // "policy.dtd".
        return Namespace.getNamespace(name, name+".dtd");
    }

    /**
     * Returns the XML tag that specifies a namespace should use the specified 
     * nickname to QUALIFY names.
     * @param nickname The nickname to use when referencing the nickname.
     * @return A string representation of the tags that should be used to 
     * reference this namespace. For example, "xmlns:edit="edit.dtd"".
     */
    public static String getXmlns(String nickname) {
        // Uses double quotes, unlike getString, which uses single quotes.
        return "xmlns:"+nickname+"=\""+nickname+".dtd\"";
    }
    
}
