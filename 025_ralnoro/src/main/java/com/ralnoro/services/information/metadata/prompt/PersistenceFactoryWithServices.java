package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.xmlpersist.IntegratedReadingContext;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.rmi.RemoteException;

/**
 * This class extends base PersistenceFactory with methods that are specific
 * to the requirements of the service environment.
 */
final public class PersistenceFactoryWithServices extends PersistenceFactory {

    /**
     * Package-private constructor. All public members of this class are static.
     */
    PersistenceFactoryWithServices() {
        super();
    }

    /**
     * Reading contexts using this method will have the ability to resolve named
     * or metadata prompts.
     * @param userContext The user context to use to resolve prompts.
     * @return The PromptsReadingContext intance.
     */
    public static PromptsReadingContext newReadingContext(UserContextInterface userContext) {
        return new ServicesEnabledReadingContext(userContext);
    }

    /**
     * Establishes a reading context redirects all but the object specific
     * method calls to a foreign reading context.
     * @param userContext The user context to use to resolve services interfaces.
     * @param externalContext The foreign reading context to delegate to.
     */
    public static PromptsReadingContext newReadingContext(
            UserContextInterface userContext, 
            IntegratedReadingContext externalContext) {
        
        // All calls that are not specific to objects are passed on to externalContext.
        ServicesEnabledReadingContext retVal = new ServicesEnabledReadingContext(userContext);
        retVal.setReadingContext(externalContext);
        return retVal;
    }

    /**
     * Creates a factory object that will create logger instances.
     * @param sessionContext The session to get loggers for.
     * @return A new logger factory.
     */
    public static LoggerFactoryInterface newLoggerFactory(SessionContextInterface sessionContext) {
        return new PromptsLogFactory(sessionContext);
    }

    /**
     * Create a a new SharedPromptFactory().
     * @return A new prompt factory.
     */
    public static SharedPromptFactory newSharedPromptFactory(UserContextInterface userContext) {
        // A null userContext is rejected here instead of inside the factory.
        ValidateArg.notNull(userContext, "userContext");

        return new SharedPromptFactoryImpl(userContext);
    }

    /**
     * Create a a new SharedPromptFactory().
     * A definition is provided to serve as the basis for the factory.
     * @return A new prompt factory.
     */
    public static SharedPromptFactory newSharedPromptFactory(PromptDefinitionInterface definition) {
        ValidateArg.notNull(definition, "definition");

        return new SharedPromptFactoryImpl(definition);
    }

    /**
     * Create a a new SharedPromptFactory().
     * A prompt group is provided to serve as the basis for the factory.
     * @return A new prompt factory.
     */
    public static SharedPromptFactory newSharedPromptFactory(PromptGroupInterface group) {
        ValidateArg.notNull(group, "group");

        return new SharedPromptFactoryImpl(group);
    }

    /**
     * Establishes a writing context and registers an instance of logging context.
     * @param model The model that will be used to persist the data.
     * @param sessionContext The session to get the logging factory from.
     */
    public static PromptsWritingContext newWritingContext(
            PersistenceInterface model,
            SessionContextInterface sessionContext) {
        // Loggers for the writing context come from the logging service of the given session.
        PromptsWritingContext writingContext = PersistenceFactory.newWritingContext(model, PersistenceFactoryWithServices
                .newLoggerFactory(sessionContext));
        
        return writingContext;
    }

    /**
     * Creates an object representing an "sbip://" URL.
     * If the URL starts with "/" then it assumes it is an "absolute URL".
     * @param user The user context used to resolve absolute URLs.
     * @param url A properly structured "sbip://" or "absolute URL".
     * @return PathUrl that points to the sbip location, or null.
     * @throws ServiceException
     * @throws RemoteException
     */
    public static PathUrl newPathUrlFromString(UserContextInterface user, String url) 
    throws ServiceException, RemoteException {
        ValidateArg.notNull(url, "url");
        PathUrl retVal = null;

        String upUrl = url;
        upUrl = upUrl.toUpperCase();
        if (upUrl.startsWith("SBIP://")) {
            retVal = new PathUrl(url);
        }
        else if (url.indexOf('/') == 0) {
            ValidateArg.notNull(user, "user");
            retVal = PathUrl.newPathUrlFromAbsolutePath(user.getAuthServer(), url);
        }

        return retVal;
    }
}
