package com.ralnoro.prompts.storedprocess;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.ResultContainer;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.StoredProcessDefinitionInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.prompt.PersistenceFactoryWithServices;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.storedprocess.Execution2Interface;
import com.ralnoro.services.storedprocess.ExecutionException;
import com.ralnoro.services.storedprocess.OutputParameterInterface;
import com.ralnoro.services.storedprocess.StoredProcess2Interface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessOptions;
import com.ralnoro.services.user.UserContext;
import com.ralnoro.text.Message;
import com.ralnoro.util.UserInfoInterface;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.anno.NotNull;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.log4j.Log4JFactory;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 *
 * Purpose: This class provides an implementation of the StoredProcessMediator interface.
 */

public final class StoredProcessMediatorImpl implements StoredProcessMediator {

  /**
   * This field is the logger for this class
   */
  private CommonLoggerInterface logger;

  /**
   * This field stores the factory used to retrieve the logger
   */
  private LoggerFactoryInterface factory;

  /**
   * This field stores the smart object used by the stored process.  
   */
  private StoredProcessInterface smartObj = null;

  /**
   * This field stores the stored process service itself.
   */
  private StoredProcess2Interface sp = null;
  
  /**
   * Token from sessionContext.lock, kept only to hand back to unlock in destroy.
   */
  private Object locker;
  
  /**
   * This field stores the stored process prompt.
   */
  private StoredProcessDefinitionInterface spPrompt;
  
  private boolean destroyed = false;

  private SessionContextInterface sessionContext;

  private PromptValuesInterface promptValuesField;

  /**
   * Accessor for the field that is set to true when the instance is destroyed.
   */
  public boolean isDestroyed() {
    return destroyed;
  }

  /**
   * Accessor for the stored process prompt definition
   */
  public StoredProcessDefinitionInterface getTargetPrompt() {
    return spPrompt;
  }

  /**
   * This constructor is not visible outside the package.
   * @param storedProcessPrompt
   */
  StoredProcessMediatorImpl(@NotNull final StoredProcessDefinitionInterface storedProcessPrompt) {
    spPrompt = storedProcessPrompt;
  }

  /**
   * This constructor is not visible outside the package.
   * @param sessionContext
   * @param spDefinition
   * @throws ServiceException
   * @throws RemoteException
   */
  StoredProcessMediatorImpl(@NotNull final SessionContextInterface sessionContext,
                            @NotNull final StoredProcessDefinitionInterface spDefinition) 
    throws ServiceException, RemoteException, IllegalStateException {
    ValidateArg.notNull(sessionContext, "sessionContext");
    ValidateArg.notNull(spDefinition, "spDefinition");
    // A user context is needed to resolve the target URL and look up the stored process.
    if (null == sessionContext.getUserContext()) {
      throw new IllegalStateException("Session Context does not contain a User Context");
    }
    spPrompt = spDefinition;
    factory = PersistenceFactoryWithServices.newLoggerFactory(sessionContext);
    // When necessary set the factory on the stored process prompt...
    if (spDefinition instanceof AbstractPersistence) {
      if (null == ((AbstractPersistence)spDefinition).getLoggerFactory()) {
        ((AbstractPersistence)spDefinition).setLoggerFactory(factory);        
      }
    }
    PathUrl pUrl = PersistenceFactoryWithServices.newPathUrlFromString(
        sessionContext.getUserContext(), spDefinition.getTargetURL());
    if (null == pUrl) {
      throw new ServiceException(Message.format(RB.getResources(), "Mediator.no.pathurl.fmt", spDefinition.getTargetURL()));
    }
    if (getLogger().isDebugEnabled()) {
      getLogger().debug("synchronous is:", Boolean.toString(spDefinition.isSynchronous()));
      getLogger().debug("createAlert is:", Boolean.toString(spDefinition.isCreateAlert()));
      getLogger().debug("Seeking this Stored Process:", pUrl.toString());
    }
    StoredProcessOptions options = new StoredProcessOptions();
    options.setSessionContextInterface(sessionContext);
    InformationServiceInterface infoService = UserContext.getInformationService();
    smartObj = (StoredProcessInterface) infoService.getObjectByPath(sessionContext.getUserContext(), pUrl);
    if (null == smartObj) {
      // destroy runs before the lock is taken, so it has no session lock to release here.
      this.destroy();
      throw new ServiceException(Message.format(RB.getResources(), 
          "Mediator.sp.not.exist.fmt", pUrl.toString()));
    }
    sp = (StoredProcess2Interface) smartObj.newServiceObject(options);
    // Lock the session context; destroy() releases the lock.
    locker = sessionContext.lock(StoredProcessMediatorImpl.class.getName());
    this.sessionContext = sessionContext;
  }

  /**
   * This factory method returns a StoredProcessMediator object.
   * @param sessionContext
   * @param spDefinition
   * @throws ServiceException
   * @throws RemoteException
   * @return StoredProcessMediator
   */
  public static StoredProcessMediator newInstance(@NotNull final SessionContextInterface sessionContext,
                                                  @NotNull final StoredProcessDefinitionInterface spDefinition) 
    throws ServiceException, RemoteException, IllegalStateException {
    return new StoredProcessMediatorImpl(sessionContext, spDefinition);
  }
  
  /**
   * @see com.ralnoro.prompts.storedprocess.StoredProcessMediator#execute(PromptValuesInterface)
   */
  public synchronized ResultContainer execute(@NotNull final PromptValuesInterface promptValues)
    throws RemoteException, ServiceException, PromptValueNotFoundException, InvalidPromptValueException {
    ValidateArg.notNull(promptValues, "promptValues");
    // Remembered so later output callbacks write into the same prompt values used for this run.
    promptValuesField = promptValues;
    StoredProcessResultContainer outPut = new StoredProcessResultContainer(this);
    outPut.setLoggerFactory(factory);

    if (! this.destroyed) {
      Execution2Interface e2i;
      try {
        getLogger().debug("execute() will attempt for: ", spPrompt.getPromptName());
        PromptDefinitionInterface[] defns = sp.getParameters();
        // The stored process only runs when at least one of its parameters is mapped; otherwise an
        // empty container is returned with just a warning.
        if (this.inputsMatch(defns, promptValues)) {
          getLogger().debug("execute() will run for: ", spPrompt.getPromptName());
          // The container is passed as the listener, so it can receive results before setOutput is
          // called.
          e2i = sp.execute(spPrompt.isSynchronous(), outPut, spPrompt.isCreateAlert(), null);
          outPut.setOutput(e2i);
        }
        else {
          getLogger().warn("execute(): " + RB.getStringResource("Mediator.no.parameter.match.txt"));
        }       
      } catch (ExecutionException e) {
        throw new ServiceException(e);
      }
    }
    else {
      throw new ServiceException(RB.getStringResource("Mediator.destroyed.txt"));
    }
    return outPut;
  }

  /**
   * @see com.ralnoro.prompts.storedprocess.StoredProcessMediator#destroy()
   */
  public void destroy() throws RemoteException {
    if (! this.destroyed) {
      // A session already being destroyed is not unlocked, and the reference is kept in that case.
      if (null != sessionContext && ! sessionContext.isDestroyPending()) {
        sessionContext.unlock(locker);
        sessionContext = null;
      }
      if (null != sp) {
        sp.destroy();
      }
      if (null != smartObj) {
        smartObj.destroy();
      }
      // Set after cleanup, so a failing destroy call leaves the mediator undestroyed and a later
      // call retries.
      this.destroyed = true;
      getLogger().debug("destroy() was called.");
    }
  }
  
  /**
   * Checks if this stored process can be run given the prompt values, and both the input requirements
   * of the stored process service and its prompt definition (from the Information Service).
   * @param promptValues
   * @param defns
   * @return true if it seems possible that execute() will work so long as these prompts do
   * not change.
   * @throws PromptValueNotFoundException
   * @throws RemoteException 
   * @throws InvalidPromptValueException 
   */
  boolean inputsMatch(final PromptDefinitionInterface[] defns, final PromptValuesInterface promptValues)
  throws PromptValueNotFoundException, RemoteException, InvalidPromptValueException {

    UserInfoInterface uii = spPrompt.getInputParameterMapping();
    // Copies the value of every mapped parameter to the stored process, and returns true if at
    // least one parameter is mapped.
    boolean matched = false;
    for (PromptDefinitionInterface defn : defns) {
      if (uii.contains(defn.getPromptName())) {
        final String promptID = uii.get(defn.getPromptName());
        final PromptDefinitionInterface prompt = PromptUtil.findPromptDefinitionByID(promptValues, promptID);
        // A mapped prompt not present in the values still counts as a match; its input is just
        // left unset.
        if (prompt != null) {
          getLogger().debug("inputsMatch(): Found the desired prompt in promptValues so get its value and set that on the stored process input.");
          getLogger().debug("Desired prompt name:", prompt.getPromptName());
          getLogger().debug("Input prompt name:", defn.getPromptName());
          PromptValuesInterface spPV = sp.getPromptValues();
          spPV.setPromptValue(defn, promptValues.getPromptValue(prompt));
        }
        matched = true;
      }
    }
    return matched;
  }
  
  /**
   * Applies the outputs of the target stored process to the configured prompts. It only works
   * if the prompts herein and the stored process outputs match.
   * @param params
   * @throws InvalidPromptValueException 
   */
  void applyOutputs(final List<OutputParameterInterface> params) 
  throws InvalidPromptValueException {
    this.applyOutputs(params,promptValuesField);
  }
  
  /**
   * Applies the outputs of the target stored process to the configured prompts. It only works
   * if the prompts herein and the stored process outputs match.
   * @param params
   * @throws InvalidPromptValueException 
   */
  void applyOutputs(final List<OutputParameterInterface> params, PromptValuesInterface values) 
  throws InvalidPromptValueException {
    // A non-null different container replaces the remembered one, so later single-argument calls
    // use it.
    if(promptValuesField != values){
      promptValuesField = values;
    }
    // Null params throws here; an empty list or destroyed mediator does nothing.
    if (! this.destroyed && ! params.isEmpty() ) {
      UserInfoInterface uii = spPrompt.getOutputParameterMapping();
      Iterator iterator = params.iterator();
      while (iterator.hasNext()) {
        OutputParameterInterface param = (OutputParameterInterface)iterator.next();
        String paramName = param.getName();
        // Output parameters with no mapping are skipped without logging.
        if (uii.contains(paramName)) {
          String promptID = uii.get(paramName);
          PromptDefinitionInterface prompt = PromptUtil.findPromptDefinitionByID(promptValuesField, promptID);
          if (prompt != null) {
            getLogger().debug("Found the desired prompt in promptValues so set its value from the stored process output.");
            getLogger().debug("Desired prompt name:", prompt.getPromptName());
            getLogger().debug("OutputParameter name:", paramName);
            // Set the prompt value on the promptValuesContainer.
            promptValuesField.setPromptValue(prompt, param.getStringValue());
          }
          else {
            getLogger().info("applyOutputs()- Could not find this output parameter in the prompt values:",
                paramName);
          }
        }
      }
    }
  }
  
  /**
   * Sets a state on this stored process's prompt
   * @param state
   * @throws InvalidPromptValueException 
   */
  void setPromptValue(final int state)
  throws InvalidPromptValueException {
    // Requires an earlier execute or applyOutputs call; before that the field is null.
    promptValuesField.setPromptValue(this.spPrompt, state);
  }

  /**
   * Returns the logger, made from the session's logger factory when there is one.
   * @return a logger instance.
   */
  private CommonLoggerInterface getLogger() {
    // Built lazily; before a session factory is set, a Log4J logger is used and is kept even if a
    // factory appears later.
    if (null == logger) {
      if (null != factory) {
        logger = factory.makeNewLoggerInstance(StoredProcessMediatorImpl.class.getName());
      }
      else {
        logger = (new Log4JFactory()).makeNewLoggerInstance(StoredProcessMediatorImpl.class.getName());
      }
    }
    return logger;
  }
   
}
