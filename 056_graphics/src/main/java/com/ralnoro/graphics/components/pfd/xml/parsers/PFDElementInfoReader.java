/*
 * Passes a config resource path to ElementInfoReader and adds nothing; NodeParser and NoteParser
 * each build one to map attributes onto properties.
 */
package com.ralnoro.graphics.components.pfd.xml.parsers;

import com.ralnoro.graphics.silk.interfaces.ElementInfoInterface;
import com.ralnoro.graphics.silk.xml.parsers.ElementInfoReader;

/**
 * PFDElementInfoReader handles PFD-specific XML parsing.
 */

public class PFDElementInfoReader extends ElementInfoReader implements ElementInfoInterface
{
	public PFDElementInfoReader(String propertiesFile)
	{
		super(propertiesFile);
	}
}
