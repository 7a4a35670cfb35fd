package com.ralnoro.ep.sascoder.stp;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.ralnoro.ep.sascoder.ctm.CTM;
import com.ralnoro.ep.sascoder.utilities.NLSUtils;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.dataexplorer.OMRUtils;
import com.ralnoro.services.storedprocess.StoredProcess2Interface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessOptions;
import com.ralnoro.services.user.UserContextInterface;

/**
 * Turns a stored process registered in metadata into a task definition (CTM): its name and
 * description become the registration, its prompts become options and controls (see
 * {@link PromptsConverter}), and the code template runs the stored process from its metadata path
 * with one input parameter per prompt that has a value.
 */
public class StoredProcessToCTMConverter
{
	/** The metadata type the id is fetched as. */
	static final String METADATA_TYPE = "StoredProcess";

	private StoredProcessToCTMConverter()
	{
	}

	/**
	 * Fetches the stored process with this metadata id from the user's metadata server and
	 * converts it.
	 */
	public static CTM getCTMbyMetadataID(UserContextInterface user, String metadataId, Locale locale) throws Exception
	{
		if (user == null)
			throw new IllegalArgumentException("No user context.");
		// A blank id fails here, not as a failed metadata fetch.
		if (metadataId == null || metadataId.trim().length() == 0)
			throw new IllegalArgumentException("No stored process id.");

		ServerInterface server = user.getAuthServer();
		MetadataInterface object = server.fetch(OMRUtils.makeFullObjectId(metadataId.trim(), METADATA_TYPE));
		// An object of another type, or none at all, is reported as missing.
		if (!(object instanceof StoredProcessInterface))
			throw new Exception("There is no stored process with the id " + metadataId + ".");
		StoredProcessInterface storedProcess = (StoredProcessInterface) object;

		StoredProcessOptions options = new StoredProcessOptions();
		options.setSessionContextInterface(user.getSessionContext());
		// The service object is needed only for the prompt values; the finally below destroys it
		// even when conversion throws.
		StoredProcess2Interface service = (StoredProcess2Interface) storedProcess.newServiceObject(options);
		try
		{
			// A stored process without prompt values converts as one without prompts.
			PromptGroupInterface prompts = service.getPromptValues() == null ? null : service.getPromptValues().getPromptGroup();
			return convert(storedProcess.getName(), storedProcess.getDescription(),
					storedProcess.getPathUrl().getAbsolutePath(), prompts, locale);
		}
		finally
		{
			service.destroy();
		}
	}

	/**
	 * The task definition of a stored process at the metadata path, with these prompts (none when
	 * null).
	 */
	static CTM convert(String name, String description, String path, PromptGroupInterface prompts, Locale locale) throws Exception
	{
		CTM ctm = new CTM();
		ctm.setPath(path);

		Map<String, Object> registration = new HashMap<String, Object>();
		// Only the registration texts are escaped; the path goes into the code as a quoted
		// literal.
		registration.put("Name", escapeXml(name));
		registration.put("Description", escapeXml(description));
		ctm.setRegistrationInfo(registration);

		String inputParams = "";
		if (prompts != null)
		{
			PromptsConverter converter = new PromptsConverter(ctm, locale, prompts,
					NLSUtils.getResourceBundle(StoredProcessToCTMConverter.class, locale));
			converter.convertPrompts();
			inputParams = converter.generateInputParamStatements();
		}
		// E.g. path /Folder/Report gives "proc stp program='/Folder/Report';", then the input
		// statements, then "run;".
		ctm.setCodeTemplate("proc stp program=" + quote(path) + ";\n" + inputParams + "run;\n");
		return ctm;
	}

	/** The text as a quoted string literal of the code: in single quotes, inner ones doubled. */
	static String quote(String text)
	{
		// E.g. it's gives 'it''s'; null gives ''.
		return "'" + (text == null ? "" : text.replace("'", "''")) + "'";
	}

	private static String escapeXml(String text)
	{
		if (text == null)
			return null;
		// & is replaced first, so the entities made for < and > aren't escaped again.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
