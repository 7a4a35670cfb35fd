package com.ralnoro.services.util;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class represents the success, warning, or failure of a processing task and information related to the status. 
 * The status is contained in the form of integer bit mask, where logical operations can be used to determine the status. 
 * Additionally, messages can be posted to the status with information regarding the status. Messages are mapped by an 
 * ID which typically indicates information about the object processed. For example, if a message is added to indicate 
 * the status of a particular object, message could be posted with the ID being the object's URI. Lastly, this class 
 * provides methods for merging status objects, whereby the ProcessStatus in turn has the merged status across multiple 
 * processing tasks. The status of successful processing is indicated through (statusCode == 0). Also in manipulating 
 * status, status sets are indicated by performing (statusCode & setValue > 0), removing a status is indicated through 
 * (statusCode ^= setValue).
 */
public class ProcessStatus {
    /** Lazily resolved LoggingServiceInterface class. */
    static Class loggingServiceInterfaceClass;

    /**
     * This status code indicates successful processing has occurred.  Other status codes set when processing contains issues.
     */
    public static final int SUCCESS = 0;
    /**
     * This status code indicates warnings have occurred.
     */
    public static final int WARNING = 4;
    /**
     * This status code indicates the occurrence of errors within the processing.
     */
    public static final int ERROR = 8;
    
    /**
     * Bit mask that is only ever ORed into; once WARNING or ERROR is set, no method here clears
     * it.
     */
    private int _status = SUCCESS;
    /**
     * Each map goes from an object identifier to a list of messages in insertion order; a repeated
     * identifier appends instead of replacing.
     */
    private Map _infos = new HashMap(10);
    private Map _warnings = new HashMap(10);
    private Map _errors = new HashMap(10);
    /**
     * One throwable per identifier; adding another exception for the same identifier replaces the
     * earlier one.
     */
    private Map _exceptions = new HashMap(10);
    private LoggerInterface _logger;
    private String _objectIdentifier;
    
    /**
     * Shared static slot with no synchronization; callers must coordinate setting and clearing it.
     */
    private static ProcessStatus _globalInstance  = null;

    /**
     * Constructor
     * @param logger The logger object used to log status messages.
     * @param objectIdentifier The unique identifier that the information contained in this object concerns.
     * \exception IllegalArgumentException If a null LoggerInterface or null object identifier is specified.
     */
    public ProcessStatus(LoggerInterface logger, String objectIdentifier) {
        // The logger is assigned before the identifier is checked, but either null still fails
        // construction.
        if (logger == null) {
            throw new IllegalArgumentException("Logger must be specified.");
        }
        _logger = logger;
        if (objectIdentifier == null) {
            throw new IllegalArgumentException("Object identifier must be specified");
        }
        _objectIdentifier = objectIdentifier;
    }

    /**
     * Adds an information message to the status object, using the objectIdentifier passed to the constructor of this 
     * object as the message ID.  This is typically used when the message does not concern a particular object, and is 
     * not an error.
     * @param message The information message.
     */
    public void addInfo(String message) {
        addInfo (_objectIdentifier, message);
    }

    /**
     * Adds an information message to the status object using the specified unique object identifier (objectPath) as the 
     * message ID.  This is typically used when the message concerns a particular object, and is not an error.
     * @param objectPath A unique identifier for the information concerned by this message.
     * @param message The information message.
     */
    public void addInfo(String objectPath, String message) {
        addMessage(_infos, objectPath, message);
    }

    /**
     * Adds a warning message to the status object using the objectIdentifier passed to the constructor of this object as 
     * the message ID.  This will set the status code of the object to WARNING. This is typically used when the message 
     * does not concern a particular object, and concerns potential issues with the processed data.
     * @param message The warning message.
     */
    public void addWarning(String message) {
        addWarning(_objectIdentifier, message);
    }

    /**
     * Adds a warning message to the status object using the specified unique object identifier (objectPath) as the 
     * message ID.  This will set the status code of the object to WARNING. This is typically used when the message 
     * concerns a particular object, and concerns potential issues with the processed data.
     * @param objectPath A unique identifier fror the information concerned by this message.
     * @param message The warning message.
     */
    public void addWarning(String objectPath, String message) {
        setStatus(WARNING);
        addMessage(_warnings, objectPath, message);
    }

    /**
     * Adds an error message to the status object using the objectIdentifier passed to the constructor of this object as 
     * the message ID.  This will set the status code of the object to ERROR. This is typically used when the message does 
     * not concern a particular object, and indicates an error has occurred.
     * @param message The error message.
     */
    public void addError(String message) {
        addError(_objectIdentifier, message);
    }

    /**
     * Adds an error message to the status object using the specified unique object identifier (objectPath) as the 
     * message ID.  This will set the status code of the object to ERROR. This is typically used when the message 
     * concerns a particular object, and indicates an error has occurred.
     * @param objectPath A unique identifier for the information concerned by this message.
     * @param message The error message.
     */
    public void addError(String objectPath, String message) {
        setStatus(ERROR);
        addMessage(_errors, objectPath, message);
    }
    
    /**
     * Adds a error message to the status object using the specified unique object identifier (objectPath) as the message 
     * ID.  This will set the status code of the object to ERROR. This is typically used when handling an exception 
     * thrown by a sub-process, and the error occurs.  Adding the exception to the status allows the status object to 
     * either provide the cause of the exception (if available) or the message from the exception, and additionally 
     * record the stack trace for later logging.
     * @param objectPath A unique identifier for the information concerned by this exception.
     * @param e The exception thrown.
     */
    public void addErrorException(String objectPath, Throwable e) {
        setStatus(ERROR);
        // Only the status is synchronized; the message maps are plain HashMaps, so concurrent
        // adders need outside locking.
        _exceptions.put(objectPath, e);
    }
    
    /**
     * Method unifying message adding method.
     * @param messageMap A map containing the messages of one of the types.
     * @param objectPath The unique identifier of the object for the message.
     * @param message The message being added to the status object.
     */
    private void addMessage (Map messageMap, String objectPath, String message) {
        List messages = (List)messageMap.get(objectPath);
        if (messages == null) {
            messages = new ArrayList();
            messageMap.put(objectPath, messages);
        }
        messages.add(message);
    }

    /**
     * Internal method to manipulate the current internal status of the object.
     * @param status The bit mask sent to bitwise OR with the current status bit mask.
     */
    synchronized private void setStatus(int status) {
        // OR keeps both flags, for example WARNING then ERROR gives 4 | 8 = 12, so hasWarnings and
        // hasErrors are both true.
        _status |= status;
    }

    /**
     * Logs the current status to the logger.  The messages are logged in progressively more severe levels of info(), 
     * warn(), and error() methods, depending on whether information, warnings, or errors occurred (respectively). 
     * If the status remains SUCCESSFUL, a success message is logged.
     */
    public void logStatus() {
        logStatus(_logger);
    }
    
    /**
     * Logs the current status to the passedin logger.  The messages are logged in progressively more severe levels of 
     * info(), warn(), and error() methods, depending on whether information, warnings, or errors occurred (respectively). 
     * If the status remains SUCCESSFUL, a success message is logged.
     */
    public void logStatus(LoggerInterface logger) {
        // Success is judged on the status alone, so recorded info messages are still logged after
        // the success line.
        if (isSuccessful()) {
            logger.info(Message.format(RB.getStringResource("ProcessStatus.SuccessMessage.fmt.txt"), _objectIdentifier));
        }
        if (hasInfos()) {
            String message = "";
            String objectId = "";
            logger.info(Message.format(RB.getStringResource("ProcessStatus.InfosFollowMessage.fmt.txt"), _objectIdentifier));
            for (Iterator wIter = _infos.keySet().iterator(); wIter.hasNext();) {
                objectId = (String)wIter.next();
                List messages = (List)_infos.get(objectId);
                
                for (Iterator messIter = messages.iterator(); messIter.hasNext(); ) {
                    message = (String)messIter.next();
                    
                    // do not log id, instead log tokenMessage
                    if (objectId.equals(_objectIdentifier)) {
                        logger.info(Message.format(RB.getStringResource("ProcessStatus.infomessagecontent.fmt.txt"), message));
                    }
                    else {
                        logger.info(Message.format(RB.getStringResource("ProcessStatus.infomessagecontentfrObj.fmt.txt"), objectId, message));
                    }
                }
            }
        }
        
        if (hasWarnings()) {
            String message = "";
            String objectId = "";
            logger.warn(Message.format(RB.getStringResource("ProcessStatus.WarningsFollowMessage.fmt.txt"), _objectIdentifier));
            
            for (Iterator wIter = _warnings.keySet().iterator(); wIter.hasNext();) {
                objectId = (String)wIter.next();
                List messages = (List)_warnings.get(objectId);
                
                for (Iterator messIter = messages.iterator(); messIter.hasNext(); ) {
                    message = (String)messIter.next();
                    
                    // do not log id, instead log tokenMessage
                    if (objectId.equals(_objectIdentifier)) {
                        logger.warn(Message.format(RB.getStringResource("ProcessStatus.warningmessagecontent.fmt.txt"), message));
                    }
                    else {
                        logger.warn(Message.format(RB.getStringResource("ProcessStatus.warningmessagecontentfrObj.fmt.txt"), objectId, message));
                    }
                }
            }
        }
        // Exceptions are logged only inside the errors branch; addErrorException always sets
        // ERROR, so they are not skipped.
        if (hasErrors()) {
            String message = "";
            String objectId = "";
            logger.error(Message.format(RB.getStringResource("ProcessStatus.ErrorsFollowMessage.fmt.txt"), _objectIdentifier));
            
            for (Iterator eIter = _errors.keySet().iterator(); eIter.hasNext();) {
                objectId = (String)eIter.next();
                List messages = (List)_errors.get(objectId);
                
                for (Iterator messIter = messages.iterator(); messIter.hasNext(); ) {
                    message = (String)messIter.next();
                    
                    // to not log id, instead log message
                    if (objectId.equals(_objectIdentifier)) {
                        logger.error(Message.format(RB.getStringResource("ProcessStatus.errormessagecontent.fmt.txt"), message));
                    }
                    else {
                        logger.error(Message.format(RB.getStringResource("ProcessStatus.errormessagecontentfrObj.fmt.txt"), objectId, message));
                    }
                }
            }
            
            String object;
            Throwable e;
            for (Iterator iterator = _exceptions.keySet().iterator(); iterator.hasNext();) {
                object = (String)iterator.next();
                e = (Throwable)_exceptions.get(object);
                Throwable processException = e;
                // Logs the direct cause when present, since a wrapping exception often carries
                // only a generic message.
                if (e.getCause() != null) {
                    processException = e.getCause();
                }
                logger.error(Message.format(RB.getStringResource("ProcessStatus.exceptionMessage.fmt.txt"), object, processException.getLocalizedMessage()), processException);
            }
        }
    }
    
    /**
     * Returns whether information messages have been posted to this status object.
     * @return True is information messages have been added for logging, false otherwise.
     */
    private boolean hasInfos () {
        boolean returnValue = false;
        
        // Infos do not touch the status bits, so their presence is checked on the map instead.
        if (_infos.size() > 0) {
            returnValue = true;
        }
        
        return returnValue;
    }

    /**
     * Returns whether the status of the processing is successful. If this method returns true, then the status code to 
     * indicate successful completion should be that returned from getStatus().
     * @return True if processing was successful, false if any warnings or errors should be indicated from this status 
     *object.
     */
    public boolean isSuccessful() {
        return (_status == SUCCESS);
    }

    /**
     * Returns whether the processing had any warnings. True will be returned if any object had any warnings as the 
     * collective status of all processing.
     * @return true if any warnings occurred, false otherwise.
     */
    public boolean hasWarnings() {
        // With WARNING = 4 and ERROR = 8, a status of 12 passes both this test and hasErrors.
        return ((_status & WARNING) > 0);
    }

    /**
     * Returns whether any of the data had errors. If any errors occurred during processing a true result is set by this method.
     * @return true if any errors occurred, false otherwise.
     */
    public boolean hasErrors() {
        return ((_status & ERROR) > 0);
    }

    /**
     * Returns the current bit mask value of collective status of the processing.
     * @return The bit mask status code of the processing.
     */
    public int getStatus() {
        return _status;
    }
    
    /**
     * Merges a status from another ProcessStatus object, including all messages added to that object.
     * @param newStatus A ProcessStatus object containing the status and messages of another ProcessStatus object.
     */
    public void addStatus(ProcessStatus newStatus) {
        // The merged status is ORed in first; the add calls below set the same bits again, which
        // changes nothing.
        setStatus(newStatus._status);
        String objectId = "";
        String message = "";
        
        for (Iterator iterator = newStatus._infos.keySet().iterator(); iterator.hasNext();) {
            objectId = (String)iterator.next();
            List messages = (List)newStatus._infos.get(objectId);
            
            for (Iterator messIter = messages.iterator(); messIter.hasNext(); ) {
                message = (String)messIter.next();
                // Merged entries keep their source identifiers, so messages under the other
                // object's identifier are logged with the identifier shown.
                addInfo(objectId, message);
            }
            
        }
        
        for (Iterator iterator = newStatus._warnings.keySet().iterator(); iterator.hasNext();) {
            objectId = (String)iterator.next();
            List messages = (List)newStatus._warnings.get(objectId);
            
            for (Iterator messIter = messages.iterator(); messIter.hasNext(); ) {
                message = (String)messIter.next();
                addWarning(objectId, message);
            }
        }
        
        for (Iterator iterator = newStatus._errors.keySet().iterator(); iterator.hasNext();) {
            objectId = (String)iterator.next();
            List messages = (List)newStatus._errors.get(objectId);
            
            for (Iterator messIter = messages.iterator(); messIter.hasNext(); ) {
                message = (String)messIter.next();
                addError(objectId, message);
            }
        }
        
        Throwable t;
        for (Iterator iterator = newStatus._exceptions.keySet().iterator(); iterator.hasNext();) {
            objectId = (String)iterator.next();
            t = (Throwable)newStatus._exceptions.get(objectId);
            addErrorException(objectId, t);
        }
    }
    
    /**
     * Static Global ProcessStatus Management.
     */
    
    /**
     * Clears the global ProcessStatus.
     * @return true if the global instance was cleared, false if it was already empty.
     */
    public static boolean clearGlobalStatus() {
        boolean bCleared = false;
        
        if (_globalInstance != null) {
            _globalInstance = null;
            bCleared = true;
        }
        
        return bCleared;
    }
    
    /**
     * Set the global status to which any orphan ProcessStatus information should be set.
     * @param newGlobal The new global instance.
     * @return true if the global instance was cleared, false if it was already empty.
     */
    public static boolean setGlobalStatus(ProcessStatus newGlobal) {
        // The boolean reports only whether a previous instance was replaced, not anything about
        // newGlobal.
        boolean bCleared = clearGlobalStatus();
        
        _globalInstance = newGlobal;
        
        return bCleared;
    }
    
    /**
     * Get the global ProcessStatus object collecting the information for ProcessStatus objects that would otherwise 
     * be lost.
     * @return The global ProcessStatus object, or null if it does not exist.
     */
    public static ProcessStatus getGlobalStatus() {
        return _globalInstance;
    }
    
    /**
     * Helper method for finding an logging instance for logging purposes.
     * @param context The context name for the logger.
     * @return The LoggerInterface object to be used for logging.
     */
    public static LoggerInterface getLogger(String context) {
        LoggerInterface logger = null;
        try {
            LoggingServiceInterface logService = null;
            try {
                logService = (LoggingServiceInterface)DiscoveryService.defaultInstance().findService(
                    new ServiceTemplate(new Class[] {(loggingServiceInterfaceClass == null ? (loggingServiceInterfaceClass = classForName("com.ralnoro.services.logging.LoggingServiceInterface")) : loggingServiceInterfaceClass) }, null));
            } catch (ServiceException serviceException) {
                // A failed discovery is treated like a missing service, which ends in
                // IllegalStateException below.
                logService = null;
            }
            if (logService != null) {
                logger = logService.getLogger(context);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        
        if (logger == null) {
            throw new IllegalStateException("Unable to obtain logging information.");
        }
        return logger;
    }
    
    
    
    /**
     * Constructs a unique identifier based on name and metadata id, or the object path, to use in logging.
     * @param root The metadata object to generate the identifier.
     * @return The constructed identifier.
     */
    
    public static String generateLoggingName(CMetadata root) {
        String returnValue = "";
        try {
            // Default identifier is name:id; it is replaced by an object path only for primary
            // types with a non-empty public type.
            returnValue = root.getName() + ":" + root.getId();
            
            if (root instanceof PrimaryType) {
                PrimaryType type = (PrimaryType)root;
                String publicType = type.getPublicType();
                if (publicType != null && publicType.length() > 0) {
                    returnValue = root.getObjectStore().getFactory().getOMIUtil().getObjectPath((MdObjectStore)root.getObjectStore(), (PrimaryType)root, true);
                }
            }
        } catch (RemoteException re) {
            getLogger("com.ralnoro.services.util").error(re.getLocalizedMessage(), re);
        } catch (MdException e) {
            getLogger("com.ralnoro.services.util").error(e.getLocalizedMessage(), e);
        }
        // If the metadata calls fail, the result may be the empty string or the name:id form, and
        // the error is logged.
        return returnValue;
    }
    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            }
            catch (ClassNotFoundException cnfe) {
                // Converts the checked ClassNotFoundException into NoClassDefFoundError, keeping
                // the original exception as the cause.
                throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(cnfe);
            }
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    /**
     * Generic cast lets a checked Throwable be thrown without declaring it; the RuntimeException
     * return type lets callers write throw rethrow(...).
     */
    private static  <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        @SuppressWarnings("unchecked")
		T clonedException = (T)thrown;
        throw clonedException;
    }
}
