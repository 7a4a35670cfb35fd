package com.ralnoro.svcs.content.transport.client;

import com.ralnoro.svcs.common.client.SectionedPropertyMap;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentException;
import com.ralnoro.svcs.content.transport.client.mapping.TransportPromptModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import org.springframework.util.Assert;

public class TransportMappingUtil
{
	/**
	 * Creates a mapping from a file.
	 * 
	 * @param mappingFile
	 *            the mapping file
	 * @return the mapping
	 * @throws ContentException
	 * @throws FileNotFoundException
	 */
	public static TransportMapping createMapping(TransportMappingService mappingService, File mappingFile)
			throws FileNotFoundException, ContentException
	{
		// Fails before any file access when no file is given.
		Assert.notNull(mappingFile);

		try
		{
			SectionedPropertyMap sectionedPropertyMap = new SectionedPropertyMap();
			// try-with-resources closes the reader even when load throws.
			try (Reader reader = new FileReader(mappingFile))
			{
				sectionedPropertyMap.load(reader);
			}

			TransportMapping mapping = new TransportMapping();
			// The file name, extension included, becomes the mapping name.
			mapping.setName(mappingFile.getName());

			TransportPromptModel promptModel = mappingService.deserialize(sectionedPropertyMap);
			mapping.setPromptModel(promptModel);

			return mapping;
		}
		catch (FileNotFoundException e)
		{
			// Rethrown unwrapped so callers can tell a missing file apart from other failures.
			throw e;
		}
		catch (MalformedMappingException e)
		{
			// Rethrown unwrapped since it carries the failing mapping values; any other exception
			// is wrapped as ContentException.
			throw e;
		}
		catch (Exception e)
		{
			throw new ContentException(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Creates a mapping from a file path string.
	 * 
	 * @param mappingFileName
	 *            the mapping file path
	 * @return the mapping
	 * @throws ContentException
	 * @throws FileNotFoundException
	 */
	public static TransportMapping createMapping(TransportMappingService mappingService, String mappingFileName)
			throws FileNotFoundException, ContentException
	{
		String STR_SUBPROP = ".subprop";

		// Accepts only all-lower or all-upper suffixes; "a.Subprop" gets a second suffix, giving
		// "a.Subprop.subprop".
		if (!(mappingFileName.endsWith(STR_SUBPROP)
				|| mappingFileName.endsWith(STR_SUBPROP.toUpperCase())))
		{
			mappingFileName = mappingFileName + STR_SUBPROP;
		}

		File mappingFile = new File(mappingFileName);

		return createMapping(mappingService, mappingFile);
	}

	/**
	 * Uploads a mapping given by the mapping file path string.
	 * 
	 * @param mappingFileName
	 *            the mapping file path
	 * @param copyID
	 * @return the mapping
	 * @throws FileNotFoundException
	 * @throws ContentException
	 */
	public static TransportMapping uploadMapping(TransportMappingService mappingService, String mappingFileName,
			ObjectIdentity copyID) throws FileNotFoundException, ContentException
	{
		TransportMapping mapping = createMapping(mappingService, mappingFileName);
		// Only reads the file locally; storing and validating the mapping is left to the service.
		return mappingService.create(mapping, copyID);
	}
}
