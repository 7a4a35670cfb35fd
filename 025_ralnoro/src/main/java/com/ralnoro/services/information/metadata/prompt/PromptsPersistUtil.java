package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.metadata.remote.AbstractPrompt;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Classifier;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prompt;
import com.ralnoro.metadata.remote.PromptGroup;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.definitions.PromptDefinitionEnum;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.shared.SharedPromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupEnum;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContext;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.xmlpersist.MetadataDescriptor;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * This is a helper class which makes the OMI interfaces easier to use when persisting prompt definitions and prompt
 * groups.
 **/
public final class PromptsPersistUtil
{

    private static final String SESSIONCONTEXT = "sessionContext";


    // package-private
    static final String USERCONTEXT = "userContext";

    private static final String ROOT = "root";

    private static final String NAME = "name";

    /**
     * The name used when a missing prompt group or prompt name was provided.
     */
    private static final String UNNAMED = "unnamed";

    private static final String FOLDER = "folder";

    // The default message key prefix for this class
    private static final String RB_KEY = "PromptsPersistUtil.";

    // package-private
    static final String SBIPURL = "sbipUrl";

    static final String DEFINITION = "definition";

    private static final String REPOSITORY = "repository";



    /**
     * This message key is shared by every type-check failure in this class. The expected type and
     * the URL are passed as its arguments.
     */
    private static final String wrongType = RB_KEY + "wrongObjectType.fmt.log";

    /**
     * Creates a new instance of PromptsPersistUtil
     */
    private PromptsPersistUtil()
    {
    }

    /**
	 * Gets an instance of a definition from an OMR Folder (not an OMR
	 * Root and/or Repository).
	 * 
	 * @param sbipUrl
	 *            The SBIP URL that will be used.
	 * @param userContext
	 *            The currently defined user context.
	 * 
	 * @return A Prompt definition interface.
	 * 
	 * @throws com.ralnoro.services.ServiceException
	 *             If there was a SAS specific exception.
	 * @throws java.rmi.RemoteException
	 *             If there was a system exception.
	 */
    public static PromptDefinitionInterface getDefinitionFromFolder(PathUrl sbipUrl, UserContextInterface userContext)
    throws ServiceException, RemoteException
    {
        ValidateArg.notNull(userContext, USERCONTEXT);
        ValidateArg.notNull(sbipUrl, SBIPURL);

        PromptDefinitionInterface definition = null;

        // Only URLs whose type is "Prompt" are accepted. Any other type is rejected before the
        // information service is queried.
        if (!"Prompt".equals(sbipUrl.getType()))
        {
            throw new ServiceException(Message.format(RB.getStringResource(wrongType),
                                                      "Prompt",
                                                      sbipUrl));
        }
        CommonLoggerInterface logger = getLogger(userContext.getSessionContext());

        final InformationServiceInterface infoService = UserContext.getInformationService();
        final OMRPromptDefinitionInterface prompt = (OMRPromptDefinitionInterface)infoService.getObjectByPath(
        userContext, sbipUrl);

        if (null != prompt)
        {
            logger.debug("Found definition named:", sbipUrl.getName());
            definition = prompt.getPromptDefinition();
            if (null != definition)
            {
                ((ComponentLogFactoryInterface)definition).setLoggerFactory(PersistenceFactoryWithServices.newLoggerFactory(userContext.getSessionContext()));
                logger.debug("Completed construction of definition.");
            }
            return definition;
        }
        // A URL that resolves to nothing is logged and then thrown as a ServiceException. When the
        // object is found but holds no definition, null is returned instead.
        final String msg = new MessageFormat(RB.getStringResource(RB_KEY + "definitionNotFound.fmt.log")).format(new Object[]{sbipUrl.getName()});
        logger.error(msg);
        logger.error("SBIP URL: " + sbipUrl.toString());
        throw new ServiceException(msg);

    }



    /**
     * Takes the streaming representation of the definition and makes a java object.
     *
     * @param logFactory The logFactory used for hooking up logging.
     * @param xml The streaming representation of the definition.
     * @param userContext The user context whose session records missing resources.
     * @param readingContext The object that keeps track of the metadata descriptors.
     * @return A java object representing the definition.
     * @throws org.xml.sax.SAXException If there was a SAXException error.
     * @throws java.io.IOException If there was a IOException error.
     * @throws javax.xml.parsers.ParserConfigurationException If there was a ParserConfigurationException error.
     */
    static PersistenceInterface newPromptObject(LoggerFactoryInterface logFactory,
                                                  String xml,
                                                  UserContextInterface userContext,
                                                  PromptsReadingContext readingContext)
        throws SAXException, IOException, ParserConfigurationException
    {
        Reader bis = new BufferedReader(new StringReader(xml));
        // A null reading context is replaced with a fresh one built from the user context. This
        // means the missing-resources check below always has a context to ask.
        if (null == readingContext)
        {
            readingContext = PersistenceFactoryWithServices.newReadingContext(userContext);
        }
        final PersistenceInterface retVal = PromptUtil.newObjectFromXML(bis, logFactory, readingContext);
        SessionContextInterface session = userContext.getSessionContext();
        // Without a session, the missing-resource record is skipped entirely, but the parsed
        // object is still returned.
        if (null != session)
        {
            CommonLoggerInterface logger = LoggerRepository.getLogger(PromptsPersistUtil.class.getName(), logFactory);

            // The session attribute always mirrors the latest read. It is removed when nothing is
            // missing, so a result from an earlier read cannot linger. When entries are missing,
            // it is replaced with a read-only view of the reading context's map.
            if (readingContext.getMissingResources().isEmpty())
            {
                session.removeAttribute("com.ralnoro.util.xmlpersist.MISSING_RESOURCES");
                logger.debug("newPromptObject(), no missing resources detected.");
            }
            else
            {
                Map map = readingContext.getMissingResources();
                session.setAttribute("com.ralnoro.util.xmlpersist.MISSING_RESOURCES", Collections.unmodifiableMap(map));
                logger.info(RB.getStringResource(RB_KEY + "missingResourcesDetected.log"));
            }

        }
        return retVal;
    }

    static void resolveDescriptors(final BaseOMRPromptInterface prompt,
                                           final List list, final UserContextInterface userContext,
                                           final CommonLoggerInterface logger) throws RemoteException, ServiceException
    {
        logger.debug("resolveDescriptors() Number of metadata descriptors is:",
                                Integer.toString(list.size()));
        // Existing value sources are removed first, so after this call the prompt holds only the
        // sources resolved from the current list. An empty list leaves it with no value sources.
        prompt.removeAllValueSources();
        if (!list.isEmpty())
        {
            Iterator iter = list.iterator();
            MetadataDescriptor descriptor;

            while (iter.hasNext())
            {

                descriptor = (MetadataDescriptor)iter.next();
                logger.debug("Descriptor contains a value source.");
                final MetadataInterface out = MetadataDescriptorResolver.resolve(descriptor, userContext);
                // A descriptor that resolves to null is skipped silently. One that resolves to an
                // object which is no longer alive is skipped with a warning. Neither case stops
                // the loop.
                if (null != out)
                {
                    if (out.isObjectAlive())
                    {
                        prompt.addValueSource(out);
                        logger.debug("resolveDescriptors(), added value source named:", out.getName());
                    }
                    else
                    {
                        logger.warn(Message.format(RB.getStringResource(RB_KEY + "objectNotFound.fmt.log"),
                                                   out.getName()));
                    }

                }
            }

        }

    }



    /**
     * This is a helper that resolves an object.
     * @param prompt The AbstractPrompt being assembled into the metadata.
     * @param list The list of metadata descriptors.
     * @param userContext The user context.
     * @param logger The helper logger class.
     * @param mdFactory the MdFactory
     * @throws RemoteException If there was a communication exception.
     * @throws ServiceException If there was a SAS specific exception.
     * @throws MdException If there was a JOMA exception.
     */
    static void resolveDescriptorsAsJOMAObjects(AbstractPrompt prompt,
                                                final List list,
                                                final UserContextInterface userContext,
                                                final CommonLoggerInterface logger,
                                                final MdFactory mdFactory)
        throws RemoteException, ServiceException,
               MdException
    {

        // Resolved objects are keyed by repository id, with their metadata type as the value. A
        // descriptor that resolves to an id already seen overwrites the earlier entry, so each
        // object is fetched and linked once.
        final Map retVal = new HashMap(); //<String reposId, String typeName>
        logger.debug("resolveDescriptorsAsJOMAObjects() is running.");
        // Both association lists are emptied before relinking, so the prompt ends up referring
        // only to what the current descriptors name. An empty descriptor list leaves both lists
        // empty.
        prompt.getReferencedPrompts().clear();
        prompt.getValueSources().clear();
        logger.debug("Number of metadata descriptors is:",
                     Integer.toString(list.size()));

        if (!list.isEmpty())
        {
            Iterator iter = list.iterator();
            MetadataDescriptor descriptor;
            while (iter.hasNext())
            {
                descriptor = (MetadataDescriptor)iter.next();
                MetadataInterface out = MetadataDescriptorResolver.resolve(descriptor, userContext);

                if (null != out)
                {
                    final CMetadata cMeta = (CMetadata)out.getRepositoryEntity();
                    final String key = out.getReposId();
                    retVal.put(key, cMeta.getCMetadataType());
                    logger.debug("Found metadata obj named:", out.getName());
                    logger.debug("Repos id is:", key);
                    logger.debug("joma type is:", cMeta.getCMetadataType());
                }

            }
        }

        // Linking runs even when the map is empty, because the lists were already cleared above.
        // linkResources itself does nothing further for an empty map.
        linkResources(prompt, retVal, mdFactory, logger);
    }

    /**
     * Take the retrieved resources and hook them up to the prompt.
     * @param prompt The AbstractPrompt being assembled.
     * @param map A Map of the found resources.
     * @param mdFactory the Metadata factory used to retrieve remote metadata objects.
     * @param logger The helper logger class.
     * @throws MdException If there was a JOMA exception.
     * @throws RemoteException If there was a communication exception.
     */
    static void linkResources(AbstractPrompt prompt, final Map map, final MdFactory mdFactory,
                                      final CommonLoggerInterface logger)

        throws MdException, RemoteException
    {
        logger.debug("linkResources() for private prompts to valueSources and public prompts.");
        final MdObjectStore objectStore = (MdObjectStore)prompt.getObjectStore();
        if (!map.isEmpty())
        {
            // All the collected objects are fetched in one call, against the object store of the
            // prompt being assembled.
            List objectList = mdFactory.getOMIUtil().getMetadata(objectStore,
                    map, null,
                    8
            );

            Iterator iter = objectList.iterator();
            CMetadata resource;
            while (iter.hasNext())
            {
                resource = (CMetadata)iter.next();

                // A null entry returned for an id is skipped.
                if (null != resource)
                {
                    // A fetched AbstractPrompt becomes a referenced prompt. Every other kind of
                    // object is attached as a value source through the prompt's ClassifierMap.
                    if (resource instanceof AbstractPrompt)
                    {
                        prompt.getReferencedPrompts().add(resource);
                    }
                    else
                    {
                        addValueSource(prompt, resource, mdFactory, logger);
                    }
                }
            }


        }
    }



    /**
    * Add a PromptGroup to an existing or new Root object.
    *
    * @param group Sets the abstract prompt on this prompt element.
    * @param root Root A metadata object. Any pre-existing PromptGroup objects in root are replaced by the new group.
    * @param sessionContext A Common Services session context object.
    * @param mdFactory The JOMA metadata factory.
    * @return The PromptGroup that has been persisted on the root object.
    * @throws MdException If there is an error from the JOMA interface.
    * @throws RemoteException If there is a communication error.
    */
   public static PromptGroup setPromptGroupOnOMRObject(PromptGroupInterface group,
                                                                 Root root,
                                                                 SessionContextInterface sessionContext,
                                                                 MdFactory mdFactory)
           throws MdException, RemoteException
   {

       ValidateArg.notNull(root, ROOT);
       ValidateArg.notNull(sessionContext, SESSIONCONTEXT);
       ValidateArg.notNull(group, "group");




       final LoggerFactoryInterface logFactory = PersistenceFactoryWithServices.newLoggerFactory(sessionContext);

       CommonLoggerInterface logger = LoggerRepository.getLogger(PromptsPersistUtil.class.getName(), logFactory);
       String name = group.getPromptGroupLabel(Locale.getDefault());

       // A null or empty label in the default locale is stored as "unnamed", so the metadata
       // object always gets a name.
       if ((null == name) || "".equals(name))
       {
           name = UNNAMED;
       }



       PromptGroup omrGroup = null;

       // reusing an existing prompt (if any)

       AbstractPrompt abstractPrompt = null;
       // Only the first entry of the Root's prompts list is examined. The readers in this class
       // likewise look only at index 0.
       if (!root.getPrompts().isEmpty())
       {
           abstractPrompt = (AbstractPrompt)root.getPrompts().get(0);
       }

       if (null != abstractPrompt)
       {
           // A Prompt in that slot cannot be turned into a group. Its associations are cleared and
           // it is deleted, and a new PromptGroup is created below. An existing PromptGroup is
           // reused in place and renamed.
           if (abstractPrompt instanceof Prompt)
           {
               // delete this entity in order to make the new prompt group
               delete(abstractPrompt);
           }
           else
           {
               // reuse this object in the Root
               omrGroup = (PromptGroup)abstractPrompt;
               omrGroup.setName(name);
               logger.debug("found an existing PromptGroup on the supplied Root object");

           }
       }
       if (null == omrGroup)
       {
           // if there was no existing prompt in group, make a new one.
           omrGroup = (PromptGroup)mdFactory.createComplexMetadataObject(
                              (MdObjectStore)root.getObjectStore(),
                              null,
                              name,
                              "PromptGroup",
                              root.getRepositoryID(),
                              null);

           // this is what defines a private piece of metadata
           omrGroup.setPublicType("Embedded:PromptGroup");

           // New groups are stamped with usage version 1.0. Reused groups keep whatever version
           // they already had.
           omrGroup.setUsageVersion(new UsageVersion(1, 0).encode());

           // new group was created.
           logger.debug("Creating a new PromptGroup for the supplied Root object");
       }
       // new objects or modifications to a current object are made here.
       updatePromptGroupWithGroup(omrGroup, group, sessionContext, mdFactory);

       // put the new private prompt group into the Root objects list

       root.getPrompts().add(0, omrGroup);
       logger.debug("Added/replaced OMR prompt group to Root named:", root.getName());

       return omrGroup;
   }

   /**
    * An auxillary method that helps update an existing PromptGroup that is embedded in a Root object.
    * @param omrGroup - The OMR PromptGroup object to be updated in place.
    * @param group - The PromptGroupInterface, the java object that is written to xml
    * @param sessionContext - The SessionContextInterface contains UserContext and NLS information
    * @param mdFactory - Metadata JOMA serivce
    * @throws MdException Older versions of JOMA interfaces use this exception
    * @throws RemoteException All JOMA interfaces can throw this exception
    */
   public static void updatePromptGroupWithGroup(PromptGroup omrGroup,
                                         PromptGroupInterface group,
                                         SessionContextInterface sessionContext,
                                         MdFactory mdFactory)
                                         throws RemoteException, MdException
   {
       // handles the exact same meta data representation as updatePromptWithDefinition()
       final LoggerFactoryInterface logFactory = PersistenceFactoryWithServices.newLoggerFactory(sessionContext);

       CommonLoggerInterface logger = LoggerRepository.getLogger(PromptsPersistUtil.class.getName(), logFactory);
       // valueOf can return null for an element name it does not know. In that case num stays -1,
       // the stored group type is left unchanged, and only a warning is logged.
       PromptGroupEnum e = PromptGroupEnum.valueOf(group.getDefinitionElementName());
       int num = -1;
       if (null != e)
       {
           num = e.getOrdinal();
           omrGroup.setGroupType(num);
           logger.debug("Creating OMR prompt of type:", e.toString());
       }
       if (num == -1)
           logger.warn("No PromptGroupEnum exists for {0}", group.getDefinitionElementName());

       try
       {
           Map map = getXML(group, logFactory, null);
           final String xml = (String)map.get("XML");
           // Descriptors are resolved before the XML is stored. If resolution throws, the group
           // info is not changed, although the association lists may already have been cleared.
           resolveDescriptorsAsJOMAObjects(omrGroup, (List)map.get("descriptors"),
                                             sessionContext.getUserContext(), logger, mdFactory);
           omrGroup.setGroupInfo(xml);
       }
       catch (RemoteException e1)
       {
           // Remote, service and illegal-state failures are all rethrown as MdException, so
           // callers of this public method see only the exceptions it declares.
           throw new MdException(e1);
       }
       catch (ServiceException e1)
       {
           throw new MdException(e1);
       }
       catch (IllegalStateException e1)
       {
           throw new MdException(e1);
       }

   }

   /**
    * Checks a metadata Root object to see if it has a PromptGroup associated with it. If the single PromptGroup is found, it is de-serialized
    * into a PromptGroupInterface java bean. This is a helper method that automatically determines what the rest should be using
    * sessionContext and metadata information to reconstruct the xml that represents the java bean.
    * @param root - A metadata object. It should contain a PromptGroup
    * @param sessionContext contains user information and NLS contest
    * @return Returns a PromptGroupInterface java bean or a null if none exists
    * @throws MdException Older versions of JOMA interfaces use this exception
    * @throws RemoteException All JOMA interfaces can throw this exception
    */
   public static PromptGroupInterface getPromptGroupFromOMRObject(Root root, SessionContextInterface sessionContext)
         throws MdException, RemoteException
   {
        PromptGroupInterface retVal = null;

       ValidateArg.notNull(root, ROOT);
       ValidateArg.notNull(sessionContext, SESSIONCONTEXT);

       CommonLoggerInterface logger = getLogger(sessionContext);
       final List list = root.getPrompts();

       if (!list.isEmpty())
       {
           logger.debug("Found an item in prompts list");
           // If there is a valid prompt group inside of the root, return that object
           AbstractPrompt out = (AbstractPrompt)list.get(0);
           // A Prompt at index 0 is not converted. The method returns null in that case, just as
           // it does for an empty list.
           if (out instanceof PromptGroup)
           {
               PromptGroup omrGroup = (PromptGroup)out;
               retVal = getPromptGroupFromPromptGroupObject(omrGroup, sessionContext);
           }

       }
       else
       {
           logger.info("getPromptGroupFromOMRObject()...");
           logger.info(RB.getStringResource(RB_KEY + "groupNotFoundInList.log"));
       }
       return retVal;
   }

   /**
    * This a a helper method that reconstructs a PromptGroupInterface object from a metadata object.
    * @param omrGroup An OMR PromptGroup object
    * @param sessionContext contains user information and NLS context.
    * @return Returns a PromptGroupInterface or null
    * @throws MdException Older versions of JOMA interfaces use this exception
    * @throws RemoteException All JOMA interfaces can throw this exception
    */
   public static PromptGroupInterface getPromptGroupFromPromptGroupObject(PromptGroup omrGroup,
                                                                  SessionContextInterface sessionContext)
                                                                  throws MdException, RemoteException
   {
       PromptGroupInterface promptGroup = null;
       CommonLoggerInterface logger = getLogger(sessionContext);

       final String xml = omrGroup.getGroupInfo();

       try
       {
           UserContextInterface userContext = sessionContext.getUserContext();
           // The reading context is bound to the server holding the group's repository. If no
           // server holds it, the MdException from the lookup propagates from here.
           final PromptsReadingContext rc = getReadingContextWithServer(omrGroup, userContext, logger);
           // All parse and lookup failures are wrapped in MdException. A null XML string is passed
           // on to the parser as it is.
           promptGroup =  (PromptGroupInterface)newPromptObject(PersistenceFactoryWithServices.newLoggerFactory(sessionContext),
                                                 xml,
                                                 userContext,
                                                 rc);
       }
       catch (IllegalStateException e)
       {
           throw new MdException(e);
       }
       catch (RemoteException e)
       {
           throw new MdException(e);
       }
       catch (SAXException e)
       {
           throw new MdException(e);
       }
       catch (IOException e)
       {
           throw new MdException(e);
       }
       catch (ParserConfigurationException e)
       {
           throw new MdException(e);
       }
       if (null != promptGroup)
       {
           logger.debug("getPromptGroupFromPromptGroupObject()- Got a real PromptGroupInterface to return.");
       }
       return promptGroup;
   }

 /**
    * Creates a new Prompt object from a java bean.
    * @param definition A prompt definition java bean.
    * @param root the root metadata object will get a Prompt object inserted at position zero.
    * @param sessionContext Use the session context as needed to supply user information to the java bean.
    * @param mdFactory The JOMA metadata factory.
    * @return The newly created prompt object attached to the root object
    * @throws MdException Older versions of JOMA interfaces use this exception
    * @throws RemoteException All JOMA interfaces can throw this exception
    */
   public static Prompt setPromptDefinitionOnOMRObject(PromptDefinitionInterface definition,
                                                                 Root root,
                                                                 SessionContextInterface sessionContext,
                                                                 MdFactory mdFactory)
           throws MdException, RemoteException
   {
       ValidateArg.notNull(root, ROOT);
       ValidateArg.notNull(sessionContext, SESSIONCONTEXT);
       ValidateArg.notNull(definition, DEFINITION);




       final LoggerFactoryInterface logFactory = PersistenceFactoryWithServices.newLoggerFactory(sessionContext);

       CommonLoggerInterface logger = LoggerRepository.getLogger(PromptsPersistUtil.class.getName(), logFactory);
       String name = definition.getPromptName();

       // A null or empty prompt name is stored as "unnamed".
       if ((null == name) || "".equals(name))
       {
           name = UNNAMED;
       }



       Prompt omrDefinition = null;

       // reusing an existing prompt (if any)

       AbstractPrompt abstractPrompt = null;
       if (!root.getPrompts().isEmpty())
       {
           abstractPrompt = (AbstractPrompt)root.getPrompts().get(0);
       }

       if (null != abstractPrompt)
       {
           // The mirror of the group case: a PromptGroup in the first slot is deleted, and a
           // Prompt there is reused and renamed.
           if (abstractPrompt instanceof PromptGroup)
           {
               // delete this entity in order to make the new prompt definition
               delete(abstractPrompt);
           }
           else
           {
               // reuse this object in the Root
               omrDefinition = (Prompt)abstractPrompt;
               omrDefinition.setName(name);
               logger.debug("found an existing Prompt on the supplied Root object");

           }
       }
       if (null == omrDefinition)
       {
           // if there was no existing prompt, make a new one.
           omrDefinition = (Prompt)mdFactory.createComplexMetadataObject(
                              (MdObjectStore)root.getObjectStore(),
                              null,
                              name,
                              "Prompt",
                              root.getRepositoryID(),
                              null);

           // this is what defines a private piece of metadata
           omrDefinition.setPublicType("Embedded:Prompt");

           // New prompts get usage version 1.0. Reused prompts keep their existing version.
           omrDefinition.setUsageVersion(new UsageVersion(1, 0).encode());

           // new prompt was created.
           logger.debug("Creating a new Prompt for the supplied Root object");
       }
       // new objects or modifications to a current object are made here.
       updatePromptWithDefinition(omrDefinition, definition, sessionContext, mdFactory);

       // put the new private prompt into the Root objects list

       root.getPrompts().add(0, omrDefinition);
       logger.debug("Added/replaced OMR prompt to Root named:", root.getName());

       return omrDefinition;
   }

   /**
    * An auxillary method that helps update an existing Prompt that is embedded in a Root object.
    * @param omrDefinition - The OMR Prompt object to be updated in place.
    * @param definition - The PromptDefinitionInterface, the java object that is written to xml
    * @param sessionContext - The SessionContextInterface contains UserContext and NLS information
    * @param mdFactory - Metadata JOMA serivce
    * @throws MdException Older versions of JOMA interfaces use this exception
    * @throws RemoteException All JOMA interfaces can throw this exception
    */
   public static void updatePromptWithDefinition(Prompt omrDefinition,
                                         PromptDefinitionInterface definition,
                                         SessionContextInterface sessionContext,
                                         MdFactory mdFactory)
                                         throws RemoteException, MdException
   {
       final LoggerFactoryInterface logFactory = PersistenceFactoryWithServices.newLoggerFactory(sessionContext);

       CommonLoggerInterface logger = LoggerRepository.getLogger(PromptsPersistUtil.class.getName(), logFactory);
       // If the element name has no enum entry, the prompt type is left unchanged and a warning is
       // logged.
       PromptDefinitionEnum e = PromptDefinitionEnum.valueOf(definition.getDefinitionElementName());
       logger.debug("The name of the prompt definition passed in was:", definition.getPromptName());
       int num = -1;
       if (null != e)
       {
           logger.debug("Creating OMR prompt of type:", e.toString());

           num = e.getOrdinal();
           omrDefinition.setPromptType(num);
       }

       if (num == -1)
           logger.warn("No PromptDefinitionEnum exists for {0}", definition.getDefinitionElementName());
       try
       {
           Map map = getXML(definition, logFactory, null);
           final String xml = (String)map.get("XML");
           // Descriptors are linked before the XML is stored. A failure during linking leaves the
           // prompt info unchanged.
           resolveDescriptorsAsJOMAObjects(omrDefinition, (List)map.get("descriptors"),
                                             sessionContext.getUserContext(), logger, mdFactory);
           omrDefinition.setPromptInfo(xml);
       }
       catch (RemoteException e1)
       {
           throw new MdException(e1);
       }
       catch (ServiceException e1)
       {
           throw new MdException(e1);
       }
       catch (IllegalStateException e1)
       {
           throw new MdException(e1);
       }

   }

   /**
    * Checks a prompt entity and if it contains a serialized prompt definition, it will attempt to
    * deserialize this and return the prompt definition java bean.
    * @param prompt The metadata prompt object.
    * @param readingContext The metadata descriptors are encapsulated in this object.
    * @param sessionContext contains user info and locale info.
    * @return PromptDefinitionInterface containing all of the prompt definition xml.
    * @throws RemoteException If there was a communication error.
    * @throws ServiceException If there was a SAS specific exception.
    */
   public static PromptDefinitionInterface getPromptDefinitionFromSmartObject(OMRPromptDefinitionInterface prompt,
                                                           PromptsReadingContext readingContext,
                                                           SessionContextInterface sessionContext)
        throws RemoteException, ServiceException
   {
       PromptDefinitionInterface retVal = null;
       ValidateArg.notNull(prompt, "prompt");
       ValidateArg.notNull(sessionContext, SESSIONCONTEXT);

       CommonLoggerInterface logger = getLogger(sessionContext);
       logger.debug("getPromptDefinitionFromSmartObject()- supplied prompt is:", prompt.getName());

       // The given reading context is passed straight through. If it is null, newPromptObject
       // creates one without a bound server.
       final String xml = prompt.getPromptInfo();
       final UserContextInterface userContext = sessionContext.getUserContext();

       try
       {
           retVal = (PromptDefinitionInterface)newPromptObject(PersistenceFactoryWithServices.newLoggerFactory(sessionContext),
                                                 xml,
                                                 userContext,
                                                 readingContext);
       }
       catch (SAXException e)
       {
           throw new ServiceException(e);
       }
       catch (IOException e)
       {
           throw new ServiceException(e);
       }
       catch (ParserConfigurationException e)
       {
           throw new ServiceException(e);
       }
       if (null != retVal)
       {
           logger.debug("getPromptDefinitionFromSmartObject()- Returning a PromptDefinitionInterface named:", retVal.getPromptName());
       }
       return retVal;
   }

   /**
    * Checks a metadata Root object to see if it has a Prompt associated with it. If the single Prompt is found, it is de-serialized
    * into a PromptDefinitionInterface java bean. This is a helper method that automatically determines what the rest should be using
    * sessionContext and metadata information to reconstruct the xml that represents the java bean.
    * @param root - A metadata object. It should contain a Prompt
    * @param sessionContext contains user information and NLS  context
    * @return Returns a PromptDefintionInterface java bean or a null if none exists
    * @throws MdException Older versions of JOMA interfaces use this exception
    * @throws RemoteException All JOMA interfaces can throw this exception
    */

   public static PromptDefinitionInterface getPromptDefinitionFromOMRObject(Root root, SessionContextInterface sessionContext)
         throws MdException, RemoteException
   {
        PromptDefinitionInterface retVal = null;

       ValidateArg.notNull(root, ROOT);
       ValidateArg.notNull(sessionContext, SESSIONCONTEXT);

       CommonLoggerInterface logger = getLogger(sessionContext);
       final List list = root.getPrompts();

       if (!list.isEmpty())
       {
           logger.debug("Found an item in prompts list");
           // If there is a valid prompt definition inside of the root, return that object
           AbstractPrompt out = (AbstractPrompt)list.get(0);
           // A PromptGroup at index 0 yields null rather than an error.
           if (out instanceof Prompt)
           {

               retVal = getPromptDefinitionFromPromptObject((Prompt)out, sessionContext);

           }

       }
       else
       {
           logger.info("getPromptDefinitionFromOMRObject()...");
           logger.info(RB.getStringResource(RB_KEY + "definitionNotFoundInList.log"));
       }
       return retVal;
   }

   /**
    * This a a helper method that reconstructs a PromptDefinitionInterface object from a metadata object.
    * @param omrDefn An OMR Prompt object
    * @param sessionContext contains user information and NLS context.
    * @return Returns a PromptDefintionInterface or null
    * @throws MdException Older versions of JOMA interfaces use this exception
    * @throws RemoteException All JOMA interfaces can throw this exception
    */
   public static PromptDefinitionInterface getPromptDefinitionFromPromptObject(Prompt omrDefn
                                                                    , SessionContextInterface sessionContext)
                                                                 throws MdException, RemoteException
   {
       PromptDefinitionInterface retVal = null;
       CommonLoggerInterface logger = getLogger(sessionContext);

       // A null Prompt returns null without touching the session or the reading context.
       if (omrDefn != null)
       {

           final String xml = omrDefn.getPromptInfo();

           try
           {
               UserContextInterface userContext = sessionContext.getUserContext();
               // Reading needs the server that holds the prompt's repository. If no server holds
               // it, an MdException is thrown before parsing starts.
               final PromptsReadingContext rc = getReadingContextWithServer(omrDefn, userContext, logger);

               retVal = (PromptDefinitionInterface)newPromptObject(PersistenceFactoryWithServices.newLoggerFactory(sessionContext),
                                                 xml,
                                                 userContext,
                                                 rc);
           }
           catch (IllegalStateException e)
           {
               throw new MdException(e);
           }
           catch (RemoteException e)
           {
               throw new MdException(e);
           }
           catch (SAXException e)
           {
               throw new MdException(e);
           }
           catch (IOException e)
           {
               throw new MdException(e);
           }
           catch (ParserConfigurationException e)
           {
               throw new MdException(e);
           }
           if (null != retVal)
           {
               logger.debug("getPromptDefinitionFromPromptObject()- Returning a real PromptDefinitionInterface.");
           }
       }

       return retVal;
   }

   /**
    * Makes a reading context bound to the server that holds the repository of the given metadata object.
    * @param root the metadata object whose repository is looked up
    * @param userContext the user context whose servers are searched
    * @param logger the logger
    * @return a reading context with its server set
    * @throws RemoteException If there was a communication error.
    * @throws MdException If no server holds the repository.
    */
   private static PromptsReadingContext getReadingContextWithServer(Root root,
                                                                 UserContextInterface userContext,
                                                                 CommonLoggerInterface logger)
                                                                 throws RemoteException, MdException
   {
       PromptsReadingContext retVal = null;

       // The repository id of the Root is prefixed with "A0000001." to form the id each server is
       // asked about. The first server whose getRepositoryName returns non-null is used, so list
       // order decides when more than one server answers. If no server answers, the method logs a
       // warning and throws MdException, and no reading context is returned.
       final String reposId = "A0000001." + root.getRepositoryID();

       final List serverList = userContext.getServers();
       ServerInterface server = null;

       Iterator it = serverList.iterator();
       while (it.hasNext())
       {
              final ServerInterface next = (ServerInterface)it.next();
              final String reposName = next.getRepositoryName(reposId);
              if (reposName != null)
              {
                  server = next;
                  break;
              }

       }

       if (server != null)
       {
           retVal = PersistenceFactoryWithServices.newReadingContext(userContext);
           retVal.setServer(server);
           logger.debug("found a server matching this reposId:", reposId);

       }
       else
       {
           final String msg = Message.format(RB.getStringResource(RB_KEY + "serverNotFound.fmt.log"), reposId);
           logger.warn(msg, reposId);
           throw new MdException(msg);
       }
       return retVal;
   }

   /**
    * Deletes every prompt attached to a Root object.
    * @param root the metadata object whose prompts are deleted
    * @param sessionContext the session context
    * @throws MdException Older versions of JOMA interfaces use this exception
    * @throws RemoteException All JOMA interfaces can throw this exception
    */
   public static void deleteAllPromptsFromOMR(Root root,
                                        SessionContextInterface sessionContext)
    throws MdException, RemoteException
   {
       ValidateArg.notNull(root, ROOT);
       ValidateArg.notNull(sessionContext, SESSIONCONTEXT);

       CommonLoggerInterface logger = getLogger(sessionContext);
       logger.debug("deleteAllPromptsFromOMR()");

       if (!root.getPrompts().isEmpty())
       {
           // The prompts are copied into a plain list first, so the delete calls below do not run
           // while the association list is being iterated.
           ArrayList objList = new ArrayList();
           AbstractPrompt element;

           final AssociationList list = root.getPrompts();
           final Iterator iter = list.iterator();
           while(iter.hasNext())
           {
               element = (AbstractPrompt)iter.next();
               objList.add(element);
           }

           final Iterator it = objList.iterator();
           while(it.hasNext())
           {
               // Each entry is cast to Root here, although the list was filled from AbstractPrompt
               // elements. The deletes run over the copy made above rather than over the
               // association list itself. The association list is cleared only after every element
               // has been deleted.
               final Root rootInList = (Root)it.next();
               logger.debug("deleting abstract prompt:", rootInList.getName());
               rootInList.delete();
           }
           // Clearing afterwards leaves the Root with an empty prompts list, so the getter methods
           // in this class then return null for it.
           list.clear();

       }
       else
       {
           logger.debug("No prompts found in this Root object.");
       }
   }

    /**
     * Save a definition in the SBIP repository.
     *
     * The definition is saved at this location:
     * <br>
     * <code> [repository]/[folder/]...[objectName](Prompt).</code>
     * <br><br>
     *
     * @param definition containing smart object prompt metadata.
     * @param userContext the UserCOntext.
     * @param sbipUrl The path to the located prompt object.
     *
     * @return OMRPromptDefinitionInterface.
     *
     * @throws ServiceException If there was a problem with building the prompt definition.
     * @throws RemoteException If there was a problem with communication.
     */
    public static OMRPromptDefinitionInterface saveDefinitionToFolder(PromptDefinitionInterface definition,
                                                                UserContextInterface userContext,
                                                                String sbipUrl)
     throws RemoteException, ServiceException
    {
        ValidateArg.notNull(userContext, USERCONTEXT);
        ValidateArg.notNull(sbipUrl, SBIPURL);

        final PathUrl pdUrl = new PathUrl(sbipUrl);

        if (!"Prompt".equals(pdUrl.getType()))
        {
            throw new ServiceException(Message.format(RB.getStringResource(wrongType),
                                                      "Prompt",
                                                      sbipUrl));
        }
        // Shared definitions are refused before any lookup, so they are never written back.
        checkInstance(definition);
        final InformationServiceInterface infoService = UserContext.getInformationService();
        OMRPromptDefinitionInterface prompt = (OMRPromptDefinitionInterface)infoService.getObjectByPath(
        userContext, pdUrl);

        FolderInterface folder = null;
        // The parent folder is needed only when a new prompt must be created. An existing prompt
        // is updated wherever it already lives.
        if (null == prompt)
        {
            folder = getFolderFromInfoService(sbipUrl, infoService, userContext);
        }

        // A null repository is passed here, so saveDefinition takes the repository from the folder
        // when it has to create a new prompt.
        prompt = saveDefinition(definition, userContext, folder, pdUrl.getName(), null, prompt, null);
        // update() is called on the result after the type and XML have been set.
        prompt.update();
        return prompt;

    }

    public static OMRPromptDefinitionInterface saveDefinitionToFolder(PromptDefinitionInterface definition,
                                                                UserContextInterface userContext,
                                                                PathUrl sbipUrl)
     throws RemoteException, ServiceException
    {
        ValidateArg.notNull(userContext, USERCONTEXT);
        ValidateArg.notNull(sbipUrl, SBIPURL);
        if (!"Prompt".equals(sbipUrl.getType()))
        {
            throw new ServiceException(Message.format(RB.getStringResource(wrongType),
                                                      "Prompt",
                                                      sbipUrl));
        }

        checkInstance(definition);
        final InformationServiceInterface infoService = UserContext.getInformationService();
        OMRPromptDefinitionInterface prompt = (OMRPromptDefinitionInterface)infoService.getObjectByPath(
        userContext, sbipUrl);

        FolderInterface folder = null;
        if (null == prompt)
        {
            // The folder is derived from the URL's string form, so the same '/' rule applies as
            // for the String overload.
            folder = getFolderFromInfoService(sbipUrl.toString(), infoService, userContext);

        }

        prompt = saveDefinition(definition, userContext, folder, sbipUrl.getName(), null, prompt, null);
        prompt.update();
        return prompt;

    }

    /**
     * Saves a definition in a repository under a given folder with a given object
     * name.
     * <p>
     * The existing prompt, if any, is looked up with
     * "folder.getItemByType(name, objectType)" instead of an SBIP URL.
     * </p>
     *
     *
     *
     * @param definition the definition in a JavaBean.
     * @param userContext the context of the user who is making this request.
     * @param folder the folder in which the definition is to be saved.
     * @param name the name to use for the prompt.
     *
     * @throws RemoteException for remote exceptions.
     * @throws ServiceException for local exceptions.
     * @return OMRPromptDefinitionInterface.
     */
    public static OMRPromptDefinitionInterface saveDefinitionToFolder(PromptDefinitionInterface definition,
                                                                UserContextInterface userContext,
                                                                FolderInterface folder,
                                                                String name)
        throws RemoteException, ServiceException
    {
        ValidateArg.notNull(userContext, USERCONTEXT);
        ValidateArg.notNull(name, "name");
        ValidateArg.notNull(folder, FOLDER);
        checkInstance(definition);

        final RepositoryInterface repos = folder.getRepository();
        // A folder without a repository is rejected here, before the lookup by name and type.
        checkForNull(repos, FOLDER +".getRepository()");

        // getItemByType finds an existing prompt with this name in the folder. When none exists,
        // saveDefinition creates a new one.
        OMRPromptDefinitionInterface prompt = (OMRPromptDefinitionInterface)folder.getItemByType(name, "Prompt");
        prompt = saveDefinition(definition, userContext, folder, name, repos, prompt, null);
        prompt.update();
        return prompt;

    }

    /**
     * Writes a definition into a new or an existing prompt smart object.
     *
     * @param definition the definition in a JavaBean.
     * @param userContext the context of the user who is making this request.
     * @param folder the folder in which a new definition is to be saved, or null for a private one.
     * @param name the name to use for a new prompt.
     * @param repos the repository of a new prompt.
     * @param prompt an existing prompt to update, or null to make a new one.
     * @param writingContext the writing context, or null to make a new one.
     *
     * @throws RemoteException for remote exceptions.
     * @throws ServiceException for local exceptions.
     * @return OMRPromptDefinitionInterface.
     */
    private static OMRPromptDefinitionInterface saveDefinition(PromptDefinitionInterface definition,
                                                                UserContextInterface userContext,
                                                                FolderInterface folder,
                                                                String name,
                                                                RepositoryInterface repos,
                                                                OMRPromptDefinitionInterface prompt,
                                                                PromptsWritingContext writingContext)
        throws RemoteException, ServiceException
    {
        ValidateArg.notNull(definition, DEFINITION);

        final LoggerFactoryInterface logFactory = PersistenceFactoryWithServices.newLoggerFactory(userContext.getSessionContext());
        final CommonLoggerInterface logger = LoggerRepository.getLogger(PromptsPersistUtil.class.getName(), logFactory);
        // Creation happens only when no prompt is given. With a folder the new prompt is public in
        // that folder. With no folder but a repository, it is private to that repository.
        if (null == prompt)
        {
            logger.debug("saveDefinition()- Making a new definition smart object named:", name);
            if (null != folder)
            {
                logger.debug("make a new public prompt into path:", folder.getPath());
                if (null == repos)
                {
                    repos = folder.getRepository();
                    logger.debug("... in repository named:", repos.getISName());
                }

                prompt = new OMRPromptDefinition(repos, name, folder);
            }
            else
            {
                if (null != repos)
                {
                    logger.debug("Make a new private prompt in repository named:", repos.getISName());
                    logger.debug("The new private prompt is named:", name);

                    prompt = new OMRPromptDefinition(repos, name, folder);
                }
            }
        }
        else
        {
            // An existing prompt loses its value sources before the rewrite, and
            // resolveDescriptors clears them once more before adding the current ones.
            prompt.removeAllValueSources();
        }

        // Writing the XML also attaches the resolved value sources to the prompt, so this call
        // must come after the prompt exists.
        final String xml = convertJavaPrompt2SmartObject(definition, logFactory, prompt, userContext, writingContext);
        PromptDefinitionEnum e = PromptDefinitionEnum.valueOf(definition.getDefinitionElementName());
        int num = -1;
        if (null != e)
        {
            num = e.getOrdinal();

            prompt.setPromptType(num);
            logger.debug("Creating OMR prompt of type:", e.toString());

        }

        // An unknown element name leaves the prompt type unchanged, but the XML is still stored.
        if (num == -1)
            logger.warn("No PromptDefintionEnum exists for {0}", definition.getDefinitionElementName());
        prompt.setPromptInfo(xml);

        logger.debug("Prompt entity URL is:", prompt.getEntityURL());
        return prompt;
    }

    /**
     * Private helper to get the folder object.
     *
     *
     *
     * @param sbipUrl the SBIP URL
     * @param infoService the info service.
     * @param userContext the user context
     *
     * @return the folder.
     *
     * @throws com.ralnoro.services.ServiceException thrown for errors.
     * @throws java.rmi.RemoteException if there was a communications error.
     */
    private static FolderInterface getFolderFromInfoService(String sbipUrl,
                                                   InformationServiceInterface infoService,
                                                   UserContextInterface userContext) throws ServiceException,
            RemoteException
    {
        // The folder URL is everything before the last '/', with "(Folder)" appended. For example,
        // "/Repos/Shared/Sales(Prompt)" gives "/Repos/Shared(Folder)". The URL must contain a '/';
        // otherwise lastIndexOf returns -1 and substring throws before any lookup happens.
        String folderPath = sbipUrl.substring(0, sbipUrl.lastIndexOf('/')) + "(" +
                            "Folder" + ")";
        final PathUrl folderUrl = new PathUrl(folderPath);
        FolderInterface folder = (FolderInterface)infoService.getObjectByPath(userContext,
                                                                              folderUrl);
        // A missing parent folder is an error, because a new public prompt cannot be placed
        // without one.
        if (null == folder)
        {
            throw new ServiceException("No folder was found at " + sbipUrl);
        }
        return folder;
    }

    /**
     * Converts the java system representation of a prompt to a metadata representation.
     *
     * The value sources found while writing are attached to the metadata object.
     * @param input the input
     * @param logFactory the log factory
     * @param prompt the smart object that receives the value sources
     * @param userContext the user context used to resolve the metadata descriptors
     * @param writingContext the writing context, or null to make a new one
     *
     * @return the xml of the prompt.
     * @throws com.ralnoro.services.ServiceException for errors.
     * @throws java.rmi.RemoteException if there was a communications error.
     */
    private static String convertJavaPrompt2SmartObject(PersistenceInterface input,
                                                   LoggerFactoryInterface logFactory,
                                                   BaseOMRPromptInterface prompt,
                                                   UserContextInterface userContext,
                                                   PromptsWritingContext writingContext)
       throws ServiceException, RemoteException
    {

        Map map = getXML(input, logFactory, writingContext);
        final String retVal = (String)map.get("XML");
        resolveDescriptors(prompt, (List)map.get("descriptors"), userContext, LoggerRepository.getLogger(PromptsPersistUtil.class.getName(), logFactory));
        return retVal;
    }

    /**
     * Does the basic work of the definition persistence object by making a document and providing
     * write logic for a java bean with a DOM parser document.
     * <p>
     * Any <code>java.util.prefs.BackingStoreException</code> or
     * <code>javax.xml.parsers.ParserConfigurationException</code> is converted to a
     * <code>com.ralnoro.services.ServiceException</code>.
     * </p>
     *
     *
     *
     * @param input The object to be serialized into XML.
     * @param logFactory used for hooking up the output.
     * @param wc The writing context, or null to make a new one.
     *
     * @return a Map holding the xml output under "XML" and the metadata descriptors under "descriptors".
     *
     * @throws com.ralnoro.services.ServiceException for errors.
     */
    static Map getXML(PersistenceInterface input, LoggerFactoryInterface logFactory, PromptsWritingContext wc)
       throws ServiceException
    {

        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder;
        Document doc = null;
        try
        {
            builder = factory.newDocumentBuilder();
            doc = builder.newDocument();
            ((ComponentLogFactoryInterface)input).setLoggerFactory(logFactory);
            if (null == wc)
            {
                // A writing context is created when none is given, so wc is never null when it is
                // used below. The returned map therefore always holds a descriptors entry.
                wc = PersistenceFactoryWithServices.newWritingContext(input, logFactory);
            }

            final Element element = input.write(doc, wc);
            // Persistence IDs that nothing references are stripped from the written element before
            // the document is turned into a string. As a result, the stored XML carries only the
            // IDs that other parts of it point to.
            PersistHelper.removeUnreferencedPersistenceIDs(element, wc);
        }
        catch (ParserConfigurationException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
        catch (BackingStoreException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
        final Map map = new HashMap();
        // Callers read the results back under the keys "XML" and "descriptors". Renaming either
        // key breaks every caller in this class.
        map.put("XML", XmlUtil.documentToString(doc));
        map.put("descriptors", wc.getMetadataDescriptors());
        return map;
    }

    /**
     * Deletes a prompt object from a folder.
     *
     *
     *
     * @param sbipUrl the SBIP URL
     * @param userContext the currently defined user context.
     * @return true if the prompt was deleted.
     *
     * @throws com.ralnoro.services.ServiceException thrown for errors.
     * @throws java.rmi.RemoteException thrown for errors.
     */
    public static boolean deletePromptFromFolder(PathUrl sbipUrl, UserContextInterface userContext)
            throws ServiceException, RemoteException
    {
        boolean retVal = false;
        ValidateArg.notNull(userContext, USERCONTEXT);
        ValidateArg.notNull(sbipUrl, SBIPURL);

        CommonLoggerInterface logger = getLogger(userContext.getSessionContext());
        BaseOMRPromptInterface o;
        logger.debug("Attempting deletePromptFromFolder() for:", sbipUrl.toString());
        // The server is chosen from the server part of the URL. If the user context has no such
        // server, checkForNull throws.
        final ServerInterface server = userContext.getServer(sbipUrl.getServer());

        checkForNull(server, "serverInterface");

        o = (BaseOMRPromptInterface)server.getObjectByPath(sbipUrl);

        if (null != o)
        {
            // The delete is followed by update(). A URL that resolves to nothing returns false and
            // only logs the fact.
            o.delete();
            o.update();
            retVal = true;
            logger.debug("Deleted the prompt.");
        }
        else
        {
            logger.debug("server.getObjectByPath() returned null.");
        }
        if (!retVal)
        {
            logger.info(RB.getStringResource(RB_KEY + "promptNotDeleted.log"));
            logger.info( sbipUrl.toString());
        }
        return retVal;
    }


    /**
     * Gets an instance of a group from an OMR Folder (not an OMR
     * Root and/or Repository).
     * <p>
     * The group returned from the object persisted in the repository at:
     * <br>
     * <code> [repository]/[folder/]...[objectName](PromptGroup).</code>
     * </p>
     *
     *
     *
     * @param sbipUrl the SBIP URL
     * @param userContext the currently defined user context.
     *
     * @return a Prompt Group.
     *
     * @throws com.ralnoro.services.ServiceException If there was a SAS specific exception.
     * @throws java.rmi.RemoteException If there was a system exception.
     */
    public static PromptGroupInterface getGroupFromFolder(PathUrl sbipUrl, UserContextInterface userContext)
            throws ServiceException, RemoteException
    {
        ValidateArg.notNull(userContext, USERCONTEXT);
        ValidateArg.notNull(sbipUrl, SBIPURL);

        PromptGroupInterface group = null;

        // Group URLs must have the type "PromptGroup".
        if (!"PromptGroup".equals(sbipUrl.getType()))
        {
            throw new ServiceException(Message.format(RB.getStringResource(wrongType),
                                                      "PromptGroup",
                                                      sbipUrl));
        }
        LoggerFactoryInterface logFactory = PersistenceFactoryWithServices.newLoggerFactory(userContext.getSessionContext());

        CommonLoggerInterface logger = LoggerRepository.getLogger(PromptsPersistUtil.class.getName(), logFactory);
        final InformationServiceInterface infoService = UserContext.getInformationService();
        final OMRPromptGroupInterface prompt = (OMRPromptGroupInterface)infoService.getObjectByPath(
        userContext, sbipUrl);

        if (null != prompt)
        {
            logger.debug("Found group named:", sbipUrl.getName());
            group = prompt.getPromptGroup();
            if (null != group)
            {
                ((ComponentLogFactoryInterface)group).setLoggerFactory(logFactory);
                logger.debug("Completed construction of group.");
            }
            return group;
        }
        // A missing group object is an error, while a found object with no group returns null.
        final String msg = new MessageFormat(RB.getStringResource(RB_KEY + "groupNotFound.fmt.log")).format(new Object[]{sbipUrl.getName()});
        logger.error(msg);
        logger.error("SBIP URL: " + sbipUrl.toString());
        throw new ServiceException(msg);

    }

    /**
     * Saves a group in the SBIP repository.
     *
     * The group is saved at this location:
     * <br>
     * <code> [repository]/[folder/]...[objectName](PromptGroup).</code>
     * <br><br>
     *
     *
     *
     * @param group containing smart object prompt metadata.
     * @param sbipUrl The path to the located prompt object.
     * @param userContext the currently defined UserContext
     *
     * @return OMRPromptGroupInterface.
     *
     * @throws com.ralnoro.services.ServiceException If there was a problem with building the prompt group.
     * @throws java.rmi.RemoteException If there was a problem with communication.
     */
    public static OMRPromptGroupInterface saveGroupToFolder(PromptGroupInterface group, UserContextInterface userContext, String sbipUrl)
    throws RemoteException, ServiceException
    {
        ValidateArg.notNull(sbipUrl, SBIPURL);
        ValidateArg.notNull(userContext, USERCONTEXT);


        final PathUrl pdUrl = new PathUrl(sbipUrl);
        if (!"PromptGroup".equals(pdUrl.getType()))
        {
            throw new ServiceException(Message.format(RB.getStringResource(wrongType),
                    "PromptGroup",
                                       sbipUrl));
        }
        checkInstance(group);
        final InformationServiceInterface infoService = UserContext.getInformationService();
        OMRPromptGroupInterface prompt = (OMRPromptGroupInterface)infoService.getObjectByPath(
         userContext, pdUrl);

        FolderInterface folder = null;
        // A folder is looked up only when no group exists yet at the URL.
        if (null == prompt)
        {
            folder = getFolderFromInfoService(sbipUrl, infoService, userContext);
        }
        prompt = saveGroup(group, userContext, folder, pdUrl.getName(), null, prompt, null);
        prompt.update();
        return prompt;
    }

    public static OMRPromptGroupInterface saveGroupToFolder(PromptGroupInterface group,
                                                        UserContextInterface userContext,
                                                        PathUrl sbipUrl)
     throws RemoteException, ServiceException
    {
        ValidateArg.notNull(sbipUrl, SBIPURL);
        ValidateArg.notNull(userContext, USERCONTEXT);

        if (!"PromptGroup".equals(sbipUrl.getType()))
        {
            throw new ServiceException(Message.format(RB.getStringResource(wrongType),
                    "PromptGroup", sbipUrl));
        }

        checkInstance(group);

        final InformationServiceInterface infoService = UserContext.getInformationService();
        OMRPromptGroupInterface prompt = (OMRPromptGroupInterface)infoService.getObjectByPath(
        userContext, sbipUrl);

        FolderInterface folder = null;
        if (null == prompt)
        {
            folder = getFolderFromInfoService(sbipUrl.toString(), infoService, userContext);
        }
        prompt = saveGroup(group, userContext, folder, sbipUrl.getName(), null, prompt, null);
        prompt.update();
        return prompt;
    }

    /**
     * Saves a group in a repository under a given folder with a given object
     * name.
     * <p>
     * The existing group, if any, is looked up with
     * "folder.getItemByType(name, objectType)" instead of an SBIP URL.
     * </p>
     *
     *
     *
     * @param group the group in a JavaBean.
     * @param userContext the context of the user who is making this request.
     * @param folder the folder in which the group is to be saved.
     * @param name the name to use for the prompt group.
     *
     * @throws RemoteException for remote exceptions.
     * @throws ServiceException for local exceptions.
     * @return OMRPromptGroupInterface.
     */
    public static OMRPromptGroupInterface saveGroupToFolder(PromptGroupInterface group,
                                                        UserContextInterface userContext,
                                                        FolderInterface folder,
                                                        String name)
        throws RemoteException, ServiceException
    {
        ValidateArg.notNull(folder, FOLDER);
        ValidateArg.notNull(name, "name");
        ValidateArg.notNull(userContext, USERCONTEXT);
        checkInstance(group);

        final RepositoryInterface repos = folder.getRepository();
        // The folder must have a repository before a group can be looked up or created in it.
        checkForNull(repos, FOLDER +".getRepository()");

        OMRPromptGroupInterface prompt = (OMRPromptGroupInterface)folder.getItemByType(name,
                "PromptGroup");
        prompt = saveGroup(group, userContext, folder, name, repos, prompt, null);
        prompt.update();
        return prompt;
    }

    /**
     * A private method to prevent illegal objects from being updated.
     * @param object Objects that cannot be sent in for updates.
     * @throws ServiceException If the object is shared and it can't be changed.
     */
    private static void checkInstance(Object object) throws ServiceException
    {
        // Shared groups and definitions are rejected. A null argument passes this check and is
        // caught later by ValidateArg in saveGroup or saveDefinition.
        if  ((object instanceof SharedPromptGroupInterface)||
             (object instanceof SharedPromptDefinitionInterface))
        {
             throw new ServiceException(RB.getStringResource(RB_KEY + "noSavingSharedPrompts.log"));
        }
    }

    /**
     * An auxillary method to do the real work of saving a group to a metadata object.
     * @param group - The java PromptGroupInterface bean to persist to a metadata object
     * @param userContext - The metadata specific UserContext object, needed to get a session context
     * @param folder - If not an existing PromptGroup, this new metadate Object goes in this parent folder
     * @param name - A name for the new PromptGroup
     * @param repos - This is the containing repository for a new and private prompt group
     * @param prompt - An existing metadata PromptGroup. If there is an existing object, it is used to update the xml
     * @param writingContext A context that collects metadata descriptors
     * @return OMRPromptGroupInterface An updated metadata object.
     * @throws ServiceException An exception is thrown for unexpected conditions in any of the writable OMRPromptGroupInterface methods
     * @throws RemoteException All JOMA interfaces can throw this exception
     */
    private static OMRPromptGroupInterface saveGroup(PromptGroupInterface group, UserContextInterface userContext,
                                                    FolderInterface folder, String name, RepositoryInterface repos,
                                                    OMRPromptGroupInterface prompt, PromptsWritingContext writingContext)
                                                    throws ServiceException, RemoteException
    {
        ValidateArg.notNull(group, "group");
        final LoggerFactoryInterface logFactory = PersistenceFactoryWithServices.newLoggerFactory(userContext.getSessionContext());
        final CommonLoggerInterface logger = LoggerRepository.getLogger(PromptsPersistUtil.class.getName(), logFactory);
        // The same creation rules apply as for definitions: public in the folder when a folder is
        // given, private to the repository when only a repository is given. An existing group has
        // its value sources removed first.
        if (null == prompt)
        {
            logger.debug("saveGroupToFolder() Making a new smart object named:", name);
            if (null != folder)
            {
                logger.debug("make a new public prompt group into path:", folder.getPath());
                if (null == repos)
                {
                    repos = folder.getRepository();
                    logger.debug("... in repository named:", repos.getISName());
                }

                prompt = new OMRPromptGroup(repos, name, folder);
            }
            else
            {
                if (null != repos)
                {
                    logger.debug("Make a new private prompt group in repository named:", repos.getISName());
                    logger.debug("The new private prompt group is named:", name);

                    prompt = new OMRPromptGroup(repos, name, folder);
                }
            }
        }
        else
        {
            prompt.removeAllValueSources();
        }

        // Serialising the group attaches its value sources, so this must run after the group
        // object exists.
        final String xml = convertJavaPrompt2SmartObject(group, logFactory, prompt, userContext, writingContext);
        PromptGroupEnum e = PromptGroupEnum.valueOf(group.getDefinitionElementName());
        int num = -1;
        if (null != e)
        {
            num = e.getOrdinal();
            prompt.setGroupType(num);
            logger.debug("Creating OMR prompt of type:", e.toString());

        }
        // An unknown group element name leaves the group type unchanged.
        if (num == -1)
            logger.warn("No PromptGroupEnum exists for {0}", group.getDefinitionElementName());

        prompt.setGroupInfo(xml);
        logger.debug("Prompt entity URL is:", prompt.getEntityURL());

        return prompt;

    }

    /**
     * Checks for a null object and throws an exception if found.
     *
     *
     * @param input the object to be checked for null.
     * @param msg the message to be included if the object is null.
     *
     * @throws com.ralnoro.services.ServiceException thrown if the input is null.
     */
    private static void checkForNull(Object input, String msg)
                                     throws ServiceException
    {
        if (null == input)
        {
            throw new ServiceException(
            "An object required within a method was null. " + msg);
        }
    }

    /**
     * An auxillary method to delet all referenced prompts and other opbjects associated with an
     * AbstractPrompt that is going to be deleted.
     * @param prompt An AbstractPrompt that will be deleted
     * @throws MdException All JOMA interfaces can throw this exception
     * @throws RemoteException All  JOMA interfaces can throw this exception
     */
    private static void delete(AbstractPrompt prompt) throws MdException, RemoteException
    {
        // All three association lists are emptied before the prompt itself is deleted.
        prompt.getReferencedPrompts().clear();
        prompt.getPromptReferences().clear();
        prompt.getValueSources().clear();

        prompt.delete();
    }

    /**
     * A helper method to get a logger that uses the underlying java specific logging class.
     * @param sessionContext The session context.
     * @return Returns a CommonLoggerInterface class for sas product log and resource bundle support
     */
    private static CommonLoggerInterface getLogger(final SessionContextInterface sessionContext)
    {
        // A new logger factory is built for each call from the given session context.
        final LoggerFactoryInterface logFactory = PersistenceFactoryWithServices.newLoggerFactory(sessionContext);
        return LoggerRepository.getLogger(PromptsPersistUtil.class.getName(),
                                          logFactory);
    }

    /**
     * Adds a valueSource to an abstract prompt.
     *
     * @param abstractPrompt - the prompt to be updated
     * @param jomaObject - the valueSource of interest
     * @param mdFactory - the factory used to make a new ClassifierMap
     * @param logger - the logger
     * @throws MdException If there was a JOMA exception.
     * @throws RemoteException If there was a communication exception.
     */
    static void addValueSource(AbstractPrompt abstractPrompt, CMetadata jomaObject, final MdFactory mdFactory,
                                       final CommonLoggerInterface logger)

        throws  MdException, RemoteException
    {
        ClassifierMap map = null;
        logger.debug("running addValueSource()");
        final Transformation out = abstractPrompt.getValueSource();
        // The existing value source is reused only when it is a ClassifierMap. Otherwise a new
        // ClassifierMap, named after the first object being added, is created and set as the value
        // source. This replaces whatever non-map transformation was there.
        if (null != out && out instanceof ClassifierMap)
        {
            map = (ClassifierMap)out;
        }
        else
        {
            final MdObjectStore store = (MdObjectStore)abstractPrompt.getObjectStore();
            map = (ClassifierMap)mdFactory.createComplexMetadataObject(store, null,
                    jomaObject.getName(),
                    "ClassifierMap",
                    abstractPrompt.getRepositoryID());
            abstractPrompt.setValueSource(map);
            logger.debug("made a new classifier map and set it as value source ");
        }


        if (null != map)
        {
            // Classifiers go into the classifier sources and everything else into the
            // transformation sources. The contains checks keep repeated calls for the same object
            // from adding duplicates.
            if (jomaObject instanceof Classifier)
            {
                if (!map.getClassifierSources().contains(jomaObject))
                {
                    map.getClassifierSources().add(jomaObject);
                    logger.debug("added a Classifier source named: ", jomaObject.getName());
                }
            }
            else
            {
                if (!map.getTransformationSources().contains(jomaObject))
                {
                    map.getTransformationSources().add(jomaObject);
                    logger.debug("added a Transformation source named: ", jomaObject.getName());
                }
            }
        }
    }
    /**
     * Saves a group in a repository with a given object name. The group
     * will be private to the repository, this funciton will never error for a missing folder.
     * @param group the group in a JavaBean.
     * @param userContext the context of the user who is making this request.
     * @param repository The repository parent object
     * @param name - the unquie name for a private repository
     * @param writingContext - A container collecting metadata descriptors. Create a new one with  <code>PersistenceFactoryWithServices.newWritingContext()</code>
     * @throws RemoteException for remote exceptions.
     * @throws ServiceException for local exceptions.
     * @return OMRPromptGroupInterface
     * @see OMRPromptGroupInterface
     */
    public static OMRPromptGroupInterface newGroupSmartObject(PromptGroupInterface group, UserContextInterface userContext,
                                                              RepositoryInterface repository, String name,
                                                              PromptsWritingContext writingContext)
                                                              throws ServiceException, RemoteException
    {
         ValidateArg.notNull(userContext, USERCONTEXT);
         ValidateArg.notNull(repository, "repository");

         // With a null folder and a null existing object, saveGroup always takes the
         // private-repository path. update() is not called here.
         OMRPromptGroupInterface prompt = saveGroup(group, userContext, null, name, repository, null, writingContext);
         return prompt;
    }

    /**
     * Updates an existing group smart object in its repository.
     * @param group the group in a JavaBean.
     * @param userContext the context of the user who is making this request.
     * @param smartObject An existing smart object, having the same name it is updated
     * @param writingContext - A container collecting metadata descriptors. Create a new one with  <code>PersistenceFactoryWithServices.newWritingContext()</code>
     * @throws RemoteException for remote exceptions.
     * @throws ServiceException for local exceptions.
     * @return OMRPromptGroupInterface
     * @see OMRPromptGroupInterface
     */
    public static OMRPromptGroupInterface updateGroupSmartObject(PromptGroupInterface group,
                                                                 UserContextInterface userContext,
                                                                 OMRPromptGroupInterface smartObject,
                                                                 PromptsWritingContext writingContext)
                                                                       throws ServiceException, RemoteException
    {
        ValidateArg.notNull(userContext, USERCONTEXT);
        ValidateArg.notNull(smartObject, "smartObject");
        // The existing object's own name and repository are reused, so an update never renames or
        // moves it. update() is not called here.
        OMRPromptGroupInterface prompt = saveGroup(group, userContext, null, smartObject.getName(),
                                                   smartObject.getRepository(), smartObject, writingContext);
        return prompt;
    }

    /**
     * Saves a definition in a repository with a given object name. The definition
     * will be private to the repository, this funciton will never error for a missing folder.
     *
     * @param definition the definition in a JavaBean.
     * @param userContext the context of the user who is making this request.
     * @param repository The repository parent object
     * @param name - the unquie name for a private repository
     * @param writingContext - A container collecting metadata descriptors. Create a new one with  <code>PersistenceFactoryWithServices.newWritingContext()</code>
     * @throws RemoteException for remote exceptions.
     * @throws ServiceException for local exceptions.
     * @return OMRPromptDefinitionInterface
     * @see OMRPromptDefinitionInterface
     */
    public static OMRPromptDefinitionInterface newDefinitionSmartObject(PromptDefinitionInterface definition, UserContextInterface userContext,
                                                                        RepositoryInterface repository, String name, PromptsWritingContext writingContext)
                                                                        throws ServiceException, RemoteException
    {
         ValidateArg.notNull(userContext, USERCONTEXT);
         ValidateArg.notNull(repository, "repository");

         // A definition made here is private to the repository. The caller is responsible for
         // calling update().
         OMRPromptDefinitionInterface prompt = saveDefinition(definition, userContext, null, name, repository, null, writingContext);
         return prompt;
    }

    /**
     * Updates an existing definition smart object in its repository.
     * @param definition the definition in a JavaBean.
     * @param userContext the context of the user who is making this request.
     * @param smartObject An existing smart object, having the same name it is updated
     * @param writingContext - A container collecting metadata descriptors. Create a new one with  <code>PersistenceFactoryWithServices.newWritingContext()</code>
     * @throws RemoteException for remote exceptions.
     * @throws ServiceException for local exceptions.
     * @return OMRPromptDefinitionInterface
     * @see OMRPromptDefinitionInterface
     */
    public static OMRPromptDefinitionInterface updateDefinitionSmartObject(PromptDefinitionInterface definition,
                                                                 UserContextInterface userContext,
                                                                 OMRPromptDefinitionInterface smartObject,
                                                                 PromptsWritingContext writingContext)
                                                                       throws ServiceException, RemoteException
    {
        ValidateArg.notNull(userContext, USERCONTEXT);
        ValidateArg.notNull(smartObject, "smartObject");
        // The smart object keeps its name and repository. Only its type, XML and value sources
        // change.
        OMRPromptDefinitionInterface prompt = saveDefinition(definition, userContext, null, smartObject.getName(),
                                                   smartObject.getRepository(), smartObject, writingContext);
        return prompt;
    }
}
