/*
 * Narrows a StAX event stream read from an XML input to the events inside one nested element path.
 * The constructor builds one base reader from the factory field. filter turns a slash path into a
 * queue of element names and wraps that same base reader in a filtered reader whose filter
 * consumes the queue as matching start tags go by. Every reader returned by filter reads from the
 * one base reader, so advancing any of them advances the rest.
 */
package com.ralnoro.svcs.backup.server;

import com.ralnoro.svcs.backup.client.BackupServerException;

import java.io.InputStream;
import java.util.LinkedList;
import java.util.Queue;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;
import javax.xml.stream.Location;
import javax.xml.stream.StreamFilter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XMLFilteredStreamReader {

	private XMLStreamReader baseReader;
	private XMLInputFactory inputFactory = XMLInputFactory.newInstance();

	public XMLFilteredStreamReader(InputStream xmlFile)
			throws BackupServerException {
		try {
			// External entity support is switched off before the reader is created, so the setting
			// applies to it; any factory or reader failure is rethrown as BackupServerException.
			inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			baseReader = inputFactory.createXMLStreamReader(xmlFile);
		} catch (Exception e) {
			throw new BackupServerException(e);
		}
	}

	private Queue<QName> convert(String xPath) {
		// The slash is quoted so split treats it literally; for example "a/b/c" gives the queue a,
		// b, c as local names with no namespace.
		String[] splitted = xPath.split(Pattern.quote("/"));
		Queue<QName> queue = new LinkedList<QName>();
		for (String split : splitted)
			queue.add(new QName(split));

		return queue;
	}

	/**
	 * 
	 * @param xPath
	 *            slash-separated element path, e.g. root/parent/child
	 * @throws XMLStreamException
	 */
	public XMLStreamReader filter(final String xPath) throws XMLStreamException {
		final Queue<QName> nameQueue = convert(xPath);
		return inputFactory.createFilteredReader(baseReader, new StreamFilter() {
			private boolean process = false;
			private int currentPos = -1;
			private QName leafQname = null;

			public boolean accept(XMLStreamReader reader) {

				Location location = reader.getLocation();
				int position = location.getCharacterOffset();
				QName qName = null;
				// The same event can be offered to the filter more than once, so a repeated
				// character offset returns the earlier answer without touching the queue, and a
				// start tag is polled only once.
				if (position == currentPos) {
					return this.process;
				} else {
					currentPos = position;
				}
				switch (reader.getEventType()) {
				case XMLStreamConstants.START_ELEMENT:
					if (reader.getName().equals(nameQueue.peek())) {
						qName = nameQueue.poll();
						// Acceptance starts once a single name is left. For
						// "backupserver/commands/global" the backupserver and commands tags are
						// polled, leaving global as the leaf, so events are accepted from the
						// commands start tag until the first global end tag.
						if (nameQueue.size() == 1) {
							this.process = true;
							this.leafQname = (QName) nameQueue.peek();
						}
					}
					break;
				case XMLStreamConstants.END_ELEMENT:
					if (reader.getName().equals(this.leafQname)) {
						this.process = false;
					}
					break;
				}
				return this.process;
			}
		});

	}

	public static void main(String[] args) throws BackupServerException,
			XMLStreamException {
		XMLFilteredStreamReader stReader = new XMLFilteredStreamReader(
				XMLFilteredStreamReader.class.getResourceAsStream("/com/ralnoro/svcs/backup/client/commandContext.xml"));
		XMLStreamReader xmlPortion = stReader
				.filter("backupserver/commands/global");
		int eventType = -1;
		stReader.inputFactory.getEventAllocator();
		while (xmlPortion.hasNext()) {
			eventType = xmlPortion.next();
		}
	}

}
