package com.ralnoro.services.information.metadata.lookup.io;

import com.ralnoro.services.information.metadata.lookup.utils.XML;
import com.ralnoro.services.user.UserContextInterface;

import java.io.File;

import org.w3c.dom.Document;

/**
 * Reads and writes XML text to and from a file.
 *
 */
public class TextFileIO implements IOInterface {
	
	/**
	 * Relative to the working directory of the process.
	 */
	public static final String NAME = "UserMappings.xml";
	
	TextFileIO() { }

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.lookup.io.IOInterface#extractDocument(com.ralnoro.services.user.UserContextInterface)
	 */
	public Document extractDocument(UserContextInterface user) {
		Document document = null;
		
		File file = new File(NAME);
		try {
			// A missing file gives an empty mappings document, so callers always get
			// a document; an existing file that cannot be read is an error.
			if (file.exists()) document = XML.parse(file);
		} catch (Exception xcp) { xcp.printStackTrace(); }

		if (null == document && file.exists())
			throw new IllegalStateException("Cannot read " + NAME);

		if (null == document) document = XML.newDocument("mappings");
		
		return document;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.lookup.io.IOInterface#persistDocument(com.ralnoro.services.user.UserContextInterface, org.w3c.dom.Document)
	 */
	public void persistDocument(UserContextInterface user, Document document) {
		XML.write(document, new File(NAME));
	}
	
	void reset() {
		
	}
}
