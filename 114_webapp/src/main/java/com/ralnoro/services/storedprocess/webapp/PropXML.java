package com.ralnoro.services.storedprocess.webapp;

import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.shared.SharedPromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.prompt.OMRPromptDefinition;
import com.ralnoro.services.information.metadata.prompt.OMRPromptGroup;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.prefs.BackingStoreException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * PropXML writes a representation of the PromptValuesInterface as XML.
 * <p>
 * If no text writer has been set yet, this method sets the XML content type
 * before writing the XML.
 * <p>
 * The method walks the prompt tree retrieving the current value for each
 * prompt. Shared prompts and shared prompt groups are read from metadata and
 * replace their references in the tree.
 */
class PropXML {

	public static void getXML(String program, PromptValuesInterface promptvalues, Output output,
			UserContextInterface usercontext, InformationServiceInterface infoserv, long spaction)
			throws ServiceException, RemoteException,
			
			ParserConfigurationException, BackingStoreException
	{

		/*
		 * Since there may be shared prompts and groups that need to be read from
		 * metadata to determine their current values, rebuild the tree with the
		 * definitions read from metadata.
		 */

		PromptGroupInterface gi = promptvalues.getPromptGroup();
		List<?> subgroups = gi.getPromptSubgroups(true);
		Iterator<?> subit = subgroups.iterator();
		PromptGroupInterface parent = null;
		PromptGroupInterface grp = gi;
		Object grpobj = null;

		while (grp != null)
		{
			// grpobj is null for the root group, so only subgroups can be replaced by their shared
			// definition from metadata.
			if (grpobj != null
					&& grpobj instanceof SharedPromptGroupInterface)
			{
				SharedPromptGroupInterface sgi = (SharedPromptGroupInterface)grpobj;
				String gloc = sgi.getSharedPromptGroupLocation();
				PathUrl pathurl = new PathUrl("sbip://METASERVER" + gloc);
				Object metaobj = infoserv.getObjectByPath(usercontext, pathurl); 
				if (metaobj != null && metaobj instanceof OMRPromptGroup)
				{
					OMRPromptGroup rg =	(OMRPromptGroup)metaobj;
					PromptGroupInterface gdi = rg.getPromptGroup();
					// A shared group is swapped in only when the parent accepts the replacement;
					// otherwise the reference group itself is processed.
					if (parent != null)
						if (parent.replacePromptSubgroup(grp, gdi, true))
							grp = gdi;
				}
			}

			List<?> plist = grp.getPromptDefinitions(false);
			Iterator<?> pit = plist.iterator();
			while (pit.hasNext()) {
				Object pobj = pit.next();
				if (pobj instanceof SharedPromptDefinitionInterface) {
					SharedPromptDefinitionInterface spd = (SharedPromptDefinitionInterface) pobj;
					String ploc = spd.getSharedPromptLocation();
					PathUrl pathurl = new PathUrl("sbip://METASERVER" + ploc);
					Object metaobj = infoserv.getObjectByPath(usercontext, pathurl); 
					if (metaobj != null && metaobj instanceof OMRPromptDefinition)
					{
						OMRPromptDefinition od = (OMRPromptDefinition) metaobj;
						MutablePromptDefinitionInterface pdi = (MutablePromptDefinitionInterface) od.getPromptDefinition();
						// When a current value is available, the shared definition from metadata
						// takes it as its default. Any failure here leaves the default unchanged
						// and the swap still happens.
						try 
						{
                            if (promptvalues.isPromptValueAvailable(spd))
                            {
                                Object currval = promptvalues.getPromptValue(spd);
                                pdi.setDefaultValue(currval);
                            }
						}
						catch (Exception e) {}
						// The shared reference is replaced by the full definition from metadata,
						// so the XML contains real definitions.
						grp.replacePromptDefintion(spd, pdi, false);
					}
				}
				else if (pobj instanceof PromptDefinitionInterface)
				{
					MutablePromptDefinitionInterface pdi = (MutablePromptDefinitionInterface) pobj;
					if (pdi != null)
					{
						try 
						{
							String name = pdi.getPromptName();
							// The same internal names are hidden as on the HTML prompt page,
							// except that presetParams and _runbutton are not handled here.
							if (name.equals("_program")
									|| name.equals("_target")
									|| name.equals("_sessionid")
									|| name.equalsIgnoreCase("saspfs_sessionid")
									|| name.equalsIgnoreCase("saspfs_SessionRequest")
									|| name.equals("_result")
									|| name.equals("_baseurl")
									|| name.equals("_updatekey")
									|| name.equals("_ajaxurl"))
							{
								pdi.setHidden(true);
							}
							else if (name.equals("_username"))
							{
								String sun = output.request.getParameter("_username");
								if (sun != null)
								{
									pdi.setHidden(true);
								}
							}
							else if (name.equals("_password"))
							{
								String spw = output.request.getParameter("_password");
								if (spw != null)
								{
									pdi.setHidden(true);
								}
							}
							if (pdi.getPromptLabel(output.locale) == null)
							{
								pdi.setPromptLabel(name, output.locale);
							}
                            // The current value is written out as the default, so the XML reflects
                            // what the user has entered. Exceptions are swallowed per prompt.
                            if (promptvalues.isPromptValueAvailable(pdi))
                            {
                                Object currval = promptvalues.getPromptValue(pdi);
                                pdi.setDefaultValue(currval);
                            }
						}
						catch (Exception e) {}
					}
				}
			}

			if (subit.hasNext()) {
				// parent is the root group; the replace call searches its nested groups for the
				// group that actually owns the next subgroup.
				parent = gi;
				grpobj = subit.next();
				grp = (PromptGroupInterface) grpobj;
			}
			else
				grp = null;
		}
		/*
		 * End of tree rebuild.
		 */
		
        // Now write the prompt group as an XML document tagged with the locale
        // and the application name.
		
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document doc = builder.newDocument();
		PromptsWritingContext wc = PersistenceFactory.newWritingContext(gi,
				null);
		Element element = gi.write(doc, wc);
		// The locale tag is language alone, or language-country, for example "en-US".
		String loc = output.locale.getLanguage();
		String ctry = output.locale.getCountry();
		if (ctry != "")
			loc = loc + "-" + ctry;
		element.setAttribute("locale", loc);
		element.setAttribute("sasapp", StoredProcessServlet.SP_ApplicationName);
		// The tree is written from gi, the original root, so it includes the replacements made
		// above.
		PersistHelper.removeUnreferencedPersistenceIDs(element, wc);
		String s = XmlUtil.documentToPrettyString(doc);
        // The XML content type is set only when nothing has been written yet.
        if (output.outText == null)
            output.setXMLContent();
		output.write(s); 
		return;
	}
}
