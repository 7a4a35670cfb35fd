/*
 * Reads text divided by bracketed headers into an ordered map from section name to PropertyMap,
 * with one PropertyMap.load call per section on a shared reader.
 */
package com.ralnoro.svcs.common.client;

import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Reader;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class SectionedPropertyMap
{
	protected Map<String, PropertyMap> sections;

	private static final Logger logger = 
		Logger.getLogger(SectionedPropertyMap.class);
	private static final String RB_KEY = "SectionedPropertyMap."; //$NON-NLS-1$

	public SectionedPropertyMap()
	{
		sections = new LinkedHashMap<String, PropertyMap>();
	}

	/**
	 * Returns 0 if no errors <br> Returns GT 0 if there were errors
	 *
	 * @throws IOException if there is an error on the stream
	 */
	public int load(Reader reader) throws IOException
	{
		int errorCount = 0;

		// A passed LineNumberReader is used directly, so every section load shares its marks and
		// its line count.
		LineNumberReader myreader;
		if (reader instanceof LineNumberReader)
			myreader = (LineNumberReader)reader;
		else
			myreader = new LineNumberReader(reader);

		while(true)
		{
			// getLineNumber counts the lines read so far, so adding 1 gives the section's first
			// line, which the duplicate message reports.
			int firstLine = myreader.getLineNumber() + 1;
			PropertyMap section = new PropertyMap();
			int sectionErrorCount = section.load(myreader,true);
			
			// -1 means the reader was already at its end, which ends the loop.
			if (sectionErrorCount == -1)
				break;

			errorCount += sectionErrorCount;
			String name = section.sectionName;
			// Lines read before any header form the section named by the empty string.
			if (name == null)
				name = "";
			// A repeated name discards the whole later section and adds one error to those already
			// counted inside it.
			if (containsSection(name))
			{
				++errorCount;
				logger.error(Message.format(RB.getStringResource(RB_KEY, 
					"DuplicateSectionIgnored.fmt.log"), //$NON-NLS-1$
					PropertyList.escapeString(null,null,name,
						5),
						new Integer(firstLine)));
				
			}
			else
				sections.put(name,section);
		}
		// Sum of all errors; 0 also for empty input.
		return errorCount;
	}

	public boolean containsSection(String name)
	{
		return sections.containsKey(name);
	}

	public PropertyMap getSection(String name)
	{
		return sections.get(name);
	}

	public void removeSection(String name)
	{
		sections.remove(name);
	}

	public void setSection(String name, PropertyMap map)
	{
		// Replaces any section of the same name, whereas load keeps the first.
		sections.put(name, map);
	}

	public Collection<String> getSections()
	{
		return sections.keySet();
	}
}
