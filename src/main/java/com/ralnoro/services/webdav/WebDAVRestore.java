package com.ralnoro.services.webdav;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads back what WebDAVDump.dumpResource wrote: the file WFSDump.xml in a directory, a list of
 * &lt;resource name="path"&gt; elements each with &lt;property&gt;name=value&lt;/property&gt;
 * lines, and sets those custom properties again on the resources of the same paths. Resources
 * that no longer exist are reported and skipped; the permissions in the dump are not applied.
 */
public class WebDAVRestore {

	/**
	 * Only the static restore method is meant to be used, so no instances are made.
	 */
	private WebDAVRestore() {
	}

	/**
	 * Restores the custom properties dumped in dir/WFSDump.xml through the connection of rsc,
	 * whose path is left at the last resource restored.
	 *
	 * @return the number of properties set
	 * @throws IOException when the dump file is missing or not well formed
	 */
	public static int restore(DAVResource rsc, File dir) throws DAVException, IOException {
		File dumpFile = new File(dir, "WFSDump.xml");
		// dumpResource writes in the platform encoding and without a root element
		String text = new String(Files.readAllBytes(dumpFile.toPath()), Charset.defaultCharset());
		Document doc;
		try {
			// The dump holds several top-level resource elements, and XML allows only one root.
			// Without this wrapper, parsing fails at the second resource.
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader("<resources>" + text + "</resources>")));
		} catch (ParserConfigurationException e) {
			// Wrapped so callers only have to handle IOException and DAVException.
			throw new IOException(e.getMessage(), e);
		} catch (SAXException e) {
			throw new IOException(dumpFile + ": " + e.getMessage(), e);
		}
		int restored = 0;
		// Finds resource elements at any depth, in document order.
		NodeList resources = doc.getDocumentElement().getElementsByTagName("resource");
		for (int i = 0; i < resources.getLength(); i++) {
			Element resource = (Element) resources.item(i);
			String path = resource.getAttribute("name");
			// The one connection is pointed at each path in turn. A skipped path stays set, and
			// nothing resets the path afterward.
			rsc.setPath(path);
			if (!rsc.exists()) {
				System.out.println("Skipped " + path + ": it does not exist.");
				continue;
			}
			NodeList props = resource.getElementsByTagName("property");
			for (int j = 0; j < props.getLength(); j++) {
				String prop = props.item(j).getTextContent();
				// Splits at the first '=', so values may contain '='. For example, "a=b=c" gives
				// name "a" and value "b=c".
				int eq = prop.indexOf('=');
				// -1 means there is no '='. 0 means an empty name, as in "=x".
				if (eq <= 0) {
					System.out.println("Skipped property \"" + prop + "\" of " + path + ": no name=value.");
					continue;
				}
				rsc.setProperty(new PropertyName(prop.substring(0, eq)), prop.substring(eq + 1));
				// Counts properties set, not resources.
				restored++;
			}
			// Printed even when every property of the resource was skipped.
			System.out.println("Restored " + path + ".");
		}
		return restored;
	}
}
