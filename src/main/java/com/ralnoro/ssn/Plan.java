package com.ralnoro.ssn;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A deployment plan (an XML file): the machines of the deployment and, for each, the ids of the
 * components deployed (installed) on it and those configured on it. Read from elements
 * &lt;Machine name="..."&gt; holding &lt;DeployedComponent id="..."/&gt; and
 * &lt;ConfiguredComponent id="..."/&gt; elements (element names matched without regard to case).
 */
public class Plan {

    /** One machine of the plan. */
    public static class Machine {
        private final String m_name;
        private final String[] m_deployed;
        private final String[] m_configured;

        public Machine(String name, String[] deployed, String[] configured) {
            m_name = name;
            m_deployed = deployed;
            m_configured = configured;
        }

        public String getName() {
            return m_name;
        }

        public String[] getDeployedComponentIds() {
            return m_deployed;
        }

        public String[] getConfiguredComponentIds() {
            return m_configured;
        }
    }

    private final File m_file;
    private final Machine[] m_machines;

    /** Reads the plan file. */
    public Plan(File file) throws Exception {
        // Made absolute so that getDirectory has a parent folder even for a bare name such as
        // "plan.xml", whose relative parent would be null.
        m_file = file.getAbsoluteFile();
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
        List machines = new ArrayList();
        collectMachines(doc.getDocumentElement(), machines);
        // Machines come in document order; a plan with none gives an empty array, not null.
        m_machines = (Machine[]) machines.toArray(new Machine[0]);
    }

    private static void collectMachines(Element e, List machines) {
        // A Machine element ends the search for machines: a Machine nested inside another is not a
        // machine of its own. Its component ids go to the outer machine, because collectIds
        // searches every other element.
        if (e.getTagName().equalsIgnoreCase("Machine")) {
            List deployed = new ArrayList();
            List configured = new ArrayList();
            collectIds(e, deployed, configured);
            // A missing name or id attribute gives "", not null (DOM getAttribute). Component ids
            // keep their document order, duplicates included.
            machines.add(new Machine(e.getAttribute("name"), (String[]) deployed.toArray(new String[0]),
                                     (String[]) configured.toArray(new String[0])));
            return;
        }
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
                collectMachines((Element) children.item(i), machines);
            }
        }
    }

    private static void collectIds(Element e, List deployed, List configured) {
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i).getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element c = (Element) children.item(i);
            if (c.getTagName().equalsIgnoreCase("DeployedComponent")) {
                deployed.add(c.getAttribute("id"));
            }
            else if (c.getTagName().equalsIgnoreCase("ConfiguredComponent")) {
                configured.add(c.getAttribute("id"));
            }
            else {
                // Any other element is searched in turn, so component elements under grouping
                // elements are found at any depth.
                collectIds(c, deployed, configured);
            }
        }
    }

    /** The plan file's path. */
    public String getFile() {
        return m_file.getPath();
    }

    /** The folder of the plan file (the project directory). */
    public String getDirectory() {
        // Null only when the plan file is a file system root.
        return m_file.getParent();
    }

    public Machine[] getMachines() {
        return m_machines;
    }
}
