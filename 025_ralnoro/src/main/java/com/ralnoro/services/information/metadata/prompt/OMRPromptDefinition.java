package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.metadata.remote.Prompt;
import com.ralnoro.metadata.remote.impl.PromptImpl;
import com.ralnoro.metadata.remote.impl.PromptImpl_Stub;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public final class OMRPromptDefinition extends AbstractPromptImpl implements OMRPromptDefinitionInterface, MultiLocaleProperties {
  private static final long serialVersionUID = -5144211240231173647L;

  /**
   * constructor with Prompt
   *
   * @param metadataobject
   * @throws RemoteException 
   */
  public OMRPromptDefinition(Prompt metadataobject) throws RemoteException {
    super(metadataobject, OMRPromptDefinition.class);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * constructor
   *
   * @throws RemoteException
   */
  public OMRPromptDefinition() throws RemoteException {
    super(OMRPromptDefinition.class);
  }

  /**
   * constructor
   *
   * @param robject
   * @param pdc
   * @throws RemoteException
   */
  public OMRPromptDefinition(Object robject, Class pdc) throws RemoteException {
    super(robject, pdc);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * constructor with PromptImpl
   *
   * @param metadataobject
   * @throws RemoteException
   */
  public OMRPromptDefinition(PromptImpl metadataobject) throws RemoteException {
    super(metadataobject, OMRPromptDefinition.class);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * constructor with PromptImpl_Stub
   *
   * @param metadataobject
   * @throws RemoteException
   */
  public OMRPromptDefinition(PromptImpl_Stub metadataobject) throws RemoteException {
    super(metadataobject, OMRPromptDefinition.class);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * Constructor
   *
   * @param repos - OmiRepositoryInterface
   * @param name  - Prompt name
   * @param parent - Folder Interface (can be null)
   * @throws RemoteException
   */
  public OMRPromptDefinition(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException {
    // The repository is validated only after the superclass constructor has already run.
    super(OMRPromptDefinition.class);
    ValidateArg.notNull(repos, "repos");

    // A null or empty name is replaced with "unnamed" before the repository object is created.
    if (null == name || "".equals(name)) {
      name = "unnamed";
    }

    try {
      // Create new Prompt in repository
      //
      OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;
      // The cast assumes an OMI repository; any other RepositoryInterface fails with
      // ClassCastException here.
      Prompt prompt = (Prompt) omirepository.createMetadata(name, "Prompt");
      prompt.setName(name);
      prompt.setUsageVersion(CURRENT_VERSION.encode());
      // A newly created prompt carries CURRENT_VERSION, so it is both read and write compatible.
      _isCompatible = _isReadCompatible = true;
      _repositoryObject = prompt;
      // The value 2 marks that the repository object exists.
      _repositoryFlag = 2; // repository object exists
      setRepository(repos);
      // A prompt with a parent folder is public; one without a folder is stored as
      // "Embedded:Prompt".
      if (parent != null) {
        prompt.setPublicType("Prompt");
        try {
          // A failure to add to the folder is only logged, so the object is still built, just not
          // in the folder.
          parent.addItem(this);
        } catch (ServiceException ex) {
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), this.getClass().getName(), ex);
        }
      } else {
        prompt.setPublicType("Embedded:Prompt");
      }
    } catch (ServiceException ex) {
      // Creation failures are logged and rethrown as a RemoteException, so no half-built object
      // is returned.
      logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), this.getClass().getName(), ex);
      throw new RemoteException(ex.getMessage(), ex);
    }
  }

  /**
   * getType
   *
   * @return String
   */
  public String getType() {
    return "Prompt";
  }
  /**
   * getPromptInfo
   *
   * @return String
   * @throws RemoteException, ServiceException 
   */
  public String getPromptInfo() throws RemoteException, ServiceException {
    // Reads need only read compatibility, while the setters below require full compatibility.
    checkPulse(true);
    if (!_isReadCompatible) {
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());
    }
    String promptInfo = null;
    if (null!=_repositoryObject) {
      promptInfo = ((Prompt) (_repositoryObject)).getPromptInfo();
    }
    return promptInfo;
  }

  /**
   * setPromptInfo
   *
   * @param promptInfo String
   * @throws RemoteException, ServiceException 
   */
  public void setPromptInfo(String promptInfo) throws RemoteException, ServiceException {
    checkPulse(true);
    if (!_isCompatible) {
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());
    }
    ((Prompt) (_repositoryObject)).setPromptInfo(promptInfo);
  }

  /**
   * setPromptType
   *
   * @param promptType - int
   * @throws RemoteException, ServiceException 
   */
  public void setPromptType(int promptType) throws RemoteException, ServiceException {
    checkPulse(true);
    if (!_isCompatible) {
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());
    }
    ((Prompt) (_repositoryObject)).setPromptType(promptType);
  }

  /**
   * getPromptType
   *
   * @return int
   * @throws RemoteException, ServiceException 
   */
  public int getPromptType() throws RemoteException, ServiceException {
    checkPulse(true);
    if (!_isReadCompatible) {
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());
    }
    // Returns -1 when no repository object is attached.
    if (null!=_repositoryObject) {
      return ((Prompt) (_repositoryObject)).getPromptType();
    }
    return -1;
  }

  /**
   * getPromptDefinition
   * Reads the prompt definition without a reading context.
   *
   * @return PromptDefinitionInterface
   * @throws RemoteException, ServiceException 
   */
  public PromptDefinitionInterface getPromptDefinition() throws RemoteException, ServiceException {
    return getPromptDefinition(null);
  }

  /**
   * getPromptDefinition
   *
   * @param readingContext PromptsReadingContext
   * @return PromptDefinitionInterface
   * @throws RemoteException, ServiceException 
   */
  public PromptDefinitionInterface getPromptDefinition(PromptsReadingContext readingContext) throws RemoteException, ServiceException {
    checkPulse(true);
    // Build the PromptDefinition from the stored XML
    //
    PromptDefinitionInterface retVal = null;
    // Absent prompt XML is an error here, unlike getPromptInfo, which returns null.
    String xml = getPromptInfo();
    if( null != xml ) {
      retVal = (PromptDefinitionInterface)getPromptFromXML(readingContext, xml);
    } else {
      throw new ServiceException(RB.getStringResource("OMRPromptDefinition.noInfo.log"));
    }
    return(retVal);
  }
  // ---------------------------------------------------------------------------
  // ------ Localization of the OMRPromptDefinition object --------
  // ---------------------------------------------------------------------------

  private PromptDefinitionInterface promptDefinition;
  /**
   * While localization is active, promptDefinition holds the working copy that endLocalization
   * writes back.
   */
  private boolean isLocalizationActive;
  /**
   * Gets the default localizable properties in the currently active locale.
   * the embedded PromptDefinitionInterface can provide more specific information per locale
   */
  public PropertyList getLocalizableProperties()
      throws UnexpectedLocalizationException {
    
    // Throws IllegalStateException rather than the declared localization exception when the usage
    // version is unsupported.
    checkReadCompatible();
    
    // The embedded definition's values are nested under the "Prompt" key, next to the object's own
    // default properties.
    PropertyList list =  getDefaultLocalizableProperties();
    
    try {
    	// add localized embedded values
      PromptDefinitionInterface promptDefinition = getPromptDefinition();
      if( promptDefinition != null )
        list.addProperty("Prompt", ((LocalizableProperties) promptDefinition)
            .getLocalizableProperties());
      return list;
    }
    
    catch (Exception e) {
      throw new UnexpectedLocalizationException(e);
    }
  }
  /**
   * Gets the session locales for which this object can provide non-default localized information.
   */
  public Collection getLocales() throws UnexpectedLocalizationException {
    try {
      PromptDefinitionInterface promptDefinition = getPromptDefinition();
      if( promptDefinition != null ) {
        return ((MultiLocaleProperties) promptDefinition).getLocales();
      }
    } catch (Exception e) {
      throw new UnexpectedLocalizationException(e);
    }
    
    // A definition that resolves to null yields an empty list; read failures are wrapped instead.
    return new ArrayList(); // empty locales list.
  }
  /**
   * PropertyList associated with the specified locale.
   * The values related to the PromptDefinition will be in the specified locale
   */
  public PropertyList getLocalizableProperties(Locale locale)
      throws UnexpectedLocalizationException {
    
    checkReadCompatible();
    
   
    PropertyList list = new PropertyList();

   
    try {
      PromptDefinitionInterface d = getPromptDefinition();
            
      if( d != null )
        list.addProperty("Prompt", ((MultiLocaleProperties)d).getLocalizableProperties(locale));
     } 
    
    catch (Exception e) {
      throw new UnexpectedLocalizationException(e);
    }
    return  list;
  }
  /**
   * starts localization of the OMRPromptDefinition object.
   */
  public void beginLocalization() throws UnexpectedLocalizationException {
    
    checkCompatible();
    try {
      // Each call re-reads the definition from the stored XML, which replaces any unsaved working
      // copy.
      promptDefinition = getPromptDefinition();
      isLocalizationActive = true;
    } catch (Exception e) {
      throw new UnexpectedLocalizationException(e);
    }
  }
  /**
   * Sets Properties that define KeyedValues (strings) associated with the currently active locale.
   */
  public void setLocalizableProperties(PropertyMap properties)
      throws UnexpectedLocalizationException {
    checkCompatible();
    
    // update defaults:
    setDefaultLocalizableProperties(properties);
    
    // The previous state is saved so that a call made outside a localization session opens and
    // commits its own session, while a call inside an open session leaves the commit to the
    // caller.
    boolean isLocalizationActivePrevious = isLocalizationActive;
    if (isLocalizationActive == false) beginLocalization();
    
    // embedded PromptDefinition:
    if (promptDefinition != null)
    	((LocalizableProperties) promptDefinition).setLocalizableProperties(properties.getNestedProperties("Prompt"));
    
    if (isLocalizationActivePrevious == false) endLocalization();
  }
  

  /**
   * Sets the given Properties as localized values associated with the specified locale.
   */
  public void setLocalizableProperties(Locale locale, PropertyMap properties)
      throws UnexpectedLocalizationException {
    
    checkCompatible();
    
    boolean isLocalizationActivePrevious = isLocalizationActive;
    if (isLocalizationActive == false)
    	beginLocalization();
    
    if( promptDefinition != null )
    	((MultiLocaleProperties) promptDefinition).setLocalizableProperties(locale, properties.getNestedProperties("Prompt"));
    
    if (isLocalizationActivePrevious == false)
      endLocalization();
  }
  
  /**
   * ends localization of the OMRPromptDefinition object.
   * The OMR Prompt is updated with the resulting localized PromptDefinition.
   */
  public void endLocalization() throws UnexpectedLocalizationException {
    checkCompatible();
    try {
      if( promptDefinition != null ) {
          // The localized definition is written back to the repository prompt; the state is reset
          // only after a successful write.
          PromptsPersistUtil.updateDefinitionSmartObject(promptDefinition, 
        		  getRepository().getUserContext(), this, null);
      }
      promptDefinition = null;
      isLocalizationActive = false;
    } catch (Exception e) {
      throw new UnexpectedLocalizationException(e);
    }
  }
  
  /**
   * RemoteException is rethrown unchecked so this check fits methods that do not declare it.
   */
  private void checkReadCompatible(){
    
  	try{	
	    if(!this.isReadCompatible()){
	      throw new IllegalStateException("Prompt definition with usage version "+this.getUsageVersion()+ " is not supported.");
	    }
  	} catch (RemoteException re){
  		throw new IllegalStateException("Unexpected remote exception",re);
  	}
  	
  }
  
  private void checkCompatible(){
  	try{
  		if(!this.isCompatible()){
  			throw new IllegalStateException("Prompt definition with usage version "+this.getUsageVersion()+ " is not supported.");
  		}
  	} catch (RemoteException re){
  		throw new IllegalStateException("Unexpected remote exception",re);
  	}
  	
  }
  
  
}
