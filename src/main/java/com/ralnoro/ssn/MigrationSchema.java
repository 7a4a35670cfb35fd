package com.ralnoro.ssn;

import java.io.File;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The migration schema of a migration package (migration-schemas/template.xml): the machines of
 * the original deployment being migrated, each a &lt;Machine name="..."&gt; element whose
 * &lt;Component id="..."/&gt; children name what ran on it.
 */
public class MigrationSchema {

    private final Element m_root;

    /** Reads the schema file. */
    public MigrationSchema(File file) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
        m_root = doc.getDocumentElement();
    }

    /**
     * The names of the original machines (Strings, in schema order): with metadataServer, only
     * those that ran the metadata server ("metadatasrv"), as that server is being deployed here;
     * otherwise all of them.
     */
    public ArrayList getOrigMachines(boolean metadataServer) {
        ArrayList names = new ArrayList();
        // getElementsByTagName searches all descendants, so Machine elements at any depth count.
        NodeList machines = m_root.getElementsByTagName("Machine");
        for (int i = 0; i < machines.getLength(); i++) {
            Element machine = (Element) machines.item(i);
            String name = machine.getAttribute("name");
            // Machines with no name or a name already listed are skipped, so each name appears
            // once, in first-seen order.
            if (name.length() == 0 || names.contains(name)) {
                continue;
            }
            if (metadataServer && !runs(machine, "metadatasrv")) {
                continue;
            }
            names.add(name);
        }
        return names;
    }

    private static boolean runs(Element machine, String component) {
        // Component elements at any depth under the machine count, and their ids match
        // case-insensitively.
        NodeList components = machine.getElementsByTagName("Component");
        for (int i = 0; i < components.getLength(); i++) {
            if (component.equalsIgnoreCase(((Element) components.item(i)).getAttribute("id"))) {
                return true;
            }
        }
        return false;
    }
}
