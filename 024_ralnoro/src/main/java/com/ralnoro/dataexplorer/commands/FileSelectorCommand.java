/*
 * Drives a file-selector dialog for opening, saving or selecting map and cube files, and turns the
 * user's choice into event data for the base selector command. show builds a FileSelectorAdapter
 * from this command's configured properties and installs it as the selector's model. process and
 * commit then read that adapter back through selector.getSelectorModel(), so show must have
 * installed it first. commit looks up the chosen name in the rows of the cube or map remote file
 * selector model and applies the mode's naming rules. It then fills eventInfo with path, type,
 * data-type and error entries. The selector's session attribute is removed on cancel and on every
 * successful commit.
 */
package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.dataselectors.BaseSelectorCommand;
import com.ralnoro.dataexplorer.Util;
import com.ralnoro.dataselectors.DataSelectorInterface;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.repository.Entry;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.dataexplorer.selectors.FileSelectorAdapter;
import com.ralnoro.servlet.tbeans.dataexplorer.selectors.FileSelectorInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.selectors.RemoteFileSelectorFactory;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.servlet.tbeans.remotefileselector.html.RemoteFileSelector;
import com.ralnoro.storage.iquery.IQUeryUtil;
import com.ralnoro.storage.iquery.InformationMapMetaData;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.models.remotefileselector.cubeservice.CubeFileMetadata;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileNavigationModelInterface;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesFileMetadata;
import com.ralnoro.text.Message;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * <p>
 * <code>FileSelectorCommand</code> is a {@link BaseSelectorCommand} capable of
 * handling {@link FileSelectorInterface} showables via a {@link DataSelector}.
 * </p>
 * 
 */
public class FileSelectorCommand extends BaseSelectorCommand implements
  CommandSupportedInterface, CommandStatusInterface {
  
  /**
   * RB_KEY is the resource-bundle prefix passed to RB.getStringResource. The other two constants
   * are the eventInfo keys under which a failed commit leaves its error message.
   */
  public static final String RB_KEY = "FileSelectorCommand.";
  public static final String INVALID_ITEM_KEY = "invalidItem";
  public static final String FILE_EXISTS_KEY = "fileExists";
  
  /**
   * eventInfo keys filled by a valid commit, one type/path pair per adapter mode, with FILE_NAME
   * set in every mode.
   */
  public static final String OPEN_PATH = "openPath";
  public static final String OPEN_TYPE = "openType";
  public static final String FILE_NAME = "fileName";
  public static final String SAVE_PATH = "savePath";
  public static final String SAVE_TYPE = "saveType";
  public static final String SELECT_PATH = "selectPath";
  public static final String SELECT_TYPE = "selectType";
  /**
   * DATA_TYPE and PREVIOUS_DATA_TYPE are eventInfo keys. The three map constants are their
   * possible values, and commit starts from UNKNOWN_MAP.
   */
  public static String DATA_TYPE = "dataType";
  public static String PREVIOUS_DATA_TYPE = "previousDataType";
  public static String OLAP_MAP = "olapMap";
  public static String RELATIONAL_MAP = "relationalMap";
  public static String UNKNOWN_MAP = "unknownMap";
  
  //This needs to be set externally
  private VisualDataExplorer visualDataExplorer;
  
  /**
   * Compared with "Open", "Save" and "Select" in commit and getCommandStatus, and passed to the
   * adapter as its mode.
   */
  protected String fileMode;
  /**
   * Only stored and returned in this class.
   */
  protected Boolean promptOnFileOpen;
  protected FileSelectorInterface adapter;
  protected String path;
  protected String fullyQualifiedLocation;
  protected String fileName;
  protected List fileTypes;
  /**
   * commit calls fileType.equals("Cube") directly, so this must be non-null by commit time; "Cube"
   * picks the cube selector and anything else the map selector.
   */
  protected String fileType;
  protected SessionContextInterface sessionContext;
  /**
   * When set, createAdapter uses it as the map selector and takes precedence over the factory; no
   * cube selector is created in that case.
   */
  protected Object remoteFileSelector;
  /**
   * Used only when remoteFileSelector is null; it creates both the map and the cube selector from
   * the session context.
   */
  protected RemoteFileSelectorFactory remoteFileSelectorFactory;
  /**
   * Only stored and returned in this class.
   */
  protected String rootMapLocation;
  /**
   * Maps a file type to the extension appended to the name on Save when it is not already there.
   */
  protected Map fileSaveExtensions;
  /**
   * Maps a file type to a List of Character values that may not appear in a saved name.
   */
  protected Map fileSaveIllegalChars;
  protected List foldersToRestrict;
  protected List itemsToHide;
  /**
   * Also pushed as the description of the selector whenever that selector is a BaseTransformation.
   */
  protected String title;
  /** The selector opens in a window that blocks its opener until closed. */
  protected boolean modal;
  /**
   * Built on demand through Util.setupLogger; rebuilt with the session context whenever a session
   * context or visual data explorer is set, and with a null context when an error is logged.
   */
  private CommonLoggerInterface log = null;
  
  public FileSelectorCommand() {
    super();
  }

  public FileSelectorCommand(String showableId) {
    super(showableId);
  }

  /**
   * actionClass is an inherited field, set after the single-argument constructor has run.
   */
  public FileSelectorCommand(String showableId, String actionClass) {
    this(showableId);
    this.actionClass = actionClass;
  }

  /**
   * Any exception while building or installing the adapter is only logged, so super.show still
   * runs and the selector keeps whatever model it had before.
   */
  protected void show(Object options) {
    eventInfo.clear();
      try {
      FileSelectorInterface adapter = createAdapter();
      DataSelectorInterface dataSelector = getSelector();
      dataSelector.setSelectorModel(adapter);
    } catch (ClassCastException ex) {
      this.log = Util.setupLogger(null, this.getClass().getName(), this.log);
      if (log.isErrorEnabled()) {
        log.error("Exception", ex);
      }
    } 
    catch (Exception ex) {
      this.log = Util.setupLogger(null, this.getClass().getName(), this.log);
      if (log.isErrorEnabled()) {
        log.error("Exception", ex);
      }
    }
    super.show(options);
  }

  /**
   * Copies the command's current file type and name into the installed adapter and passes the
   * request and response attributes along in eventInfo.
   */
  protected void process(Object options) {
    eventInfo.clear();
    FileSelectorInterface adapter = 
      (FileSelectorInterface) selector.getSelectorModel();
    String fileType = getFileType();
    adapter.setFileType(fileType);
    adapter.setFileName(getFileName());
    eventInfo.put("request", getAttribute("request"));
    eventInfo.put("response", getAttribute("response"));
  }

  /**
   * Removes the selector from the HTTP session before the base cancel runs, the same step a valid
   * commit takes.
   */
  public void cancel(Object options) {
    eventInfo.clear();
    FileSelectorInterface adapter = 
      (FileSelectorInterface) selector.getSelectorModel();
    adapter = null;
    removeSelectorFromSession();
    super.cancel(options);
  }

  /**
   * Builds the parameter types from the runtime class of each argument, so every element of args
   * must be non-null. A null args array passes null types, which getMethod treats as no
   * parameters. Because exact runtime classes are used, a public method declared with a supertype
   * parameter is not found, and the result is null.
   */
  private static Object invokeMethodOnObject(String methodName,
                                             Object object, Object[] args) {
    Class[] classes = null;
    if (args != null) {
      classes = new Class[args.length];
      for (int i = 0; i < args.length; i++) {
        classes[i] = args[i].getClass();
      }
    }
    return invokeMethodOnObject(methodName, object, args, classes);
  }
    
  /**
   * Every reflection failure returns null, including an exception thrown by the invoked method
   * itself, so a null result cannot be told apart from a method that returned null. A null target
   * object is not caught and throws NullPointerException.
   */
  private static Object invokeMethodOnObject(String methodName,
                                             Object object, Object[] args,
                                             Class[] classes) {
    try {
      return object.getClass().getMethod(methodName, classes).invoke(object, args);
    } catch (IllegalArgumentException e) {
      return null;
    } catch (SecurityException e) {
      return null;
    } catch (IllegalAccessException e) {
      return null;
    } catch (InvocationTargetException e) {
      return null;
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  /**
   * Resolves the chosen name against the rows currently shown by the remote file selector. It then
   * applies the mode's rules and either records the target in eventInfo and calls super.commit, or
   * leaves an error message in eventInfo without committing. name must be non-null, because the
   * row scan calls name.equalsIgnoreCase.
   */
  protected void commit(Object options) throws IOException {
    eventInfo.clear();
    eventInfo.put(DATA_TYPE, UNKNOWN_MAP);
    eventSource = null;
    FileSelectorInterface adapter = 
      (FileSelectorInterface) selector.getSelectorModel();
    // The request's locale, when a request attribute exists, overrides the command's locale for
    // every message below.
    Locale locale = getLocale();
    HttpServletRequest request = (HttpServletRequest) getAttribute("request");
    if ( request != null) {
      locale = request.getLocale();
    }
    String fullPath = getFullyQualifiedLocation();
    boolean fileExists = false;
    boolean valid = false;
    Object node = null;
    String name = getFileName();
    String errorMessage = null;
    // Mode is compared by value with the literal "Save"; any other mode falls through to the
    // Open/Select branch.
    if ("Save".equals(getFileMode()) && 
        adapter.getFileSaveExtensions() != null && 
        adapter.getFileSaveExtensions().containsKey(getFileType())) {
     // The trim is used only for the test. With an extension of ".rpt", "sales" becomes
     // "sales.rpt", while "sales.rpt " is left unchanged, trailing space included.
     String ext = (String) adapter.getFileSaveExtensions().get(getFileType());
    if ((name != null) && (!name.trim().endsWith(ext))) {
      name = name + ext;
    }
    }
    // "Cube" is matched case-sensitively against the fileType field, and that choice decides both
    // which selector is scanned and how its model is reached.
    Object remoteFileSelector = 
      fileType.equals("Cube") ? 
          adapter.getCubeRemoteFileSelector() :  
        adapter.getMapRemoteFileSelector();
    int rowCount = 0;
    // A cube row matches when it is not drillable and its name equals the chosen name ignoring
    // case. node keeps the matched row and is reset to null after each miss, so it ends null when
    // nothing matches.
    if (fileType.equals("Cube")) {

      RemoteFileServerModelInterface rfsModel = 
        ((RemoteFileSelector) remoteFileSelector).getModel();
      rowCount = rfsModel.getRowCount();
      for (int i = 0; i < rowCount; i++) {
        node = rfsModel.getNodeAt(i);
        if (!((CubeFileMetadata) node).isDrillable() && name.equalsIgnoreCase(((CubeFileMetadata)node).getName())) {
          fileExists = true;
          break;
        }
        node = null;
      }
      // The cube branch marks the data type as OLAP whether or not a row matched.
      eventInfo.put(DATA_TYPE, OLAP_MAP);
    } else {
      // The map selector is held as a plain Object, so its model is fetched reflectively; a null
      // result would fail on the next line.
      RemoteFileNavigationModelInterface rfsModel = 
        (RemoteFileNavigationModelInterface) invokeMethodOnObject("getModel",  
                                                                  remoteFileSelector, 
                                                                  new Object[0]);
      rowCount = rfsModel.getRowCount();
      for (int i = 0; i < rowCount; i++) {
        node = rfsModel.getNodeAt(i);
        // A map row matches when it is not a folder and its name equals the chosen name ignoring
        // case.
        if (!((RemoteFileMetadataInterface) node).isFolder() && name.equalsIgnoreCase(((RemoteFileMetadataInterface) node).getName())) {
          try 
          {
          
			  PathUrl pathUrl = new PathUrl(fullPath);
			  getSessionContext().getUserContext().getAuthRepository();
			  // The node is cast to InformationServicesFileMetadata here. For any other row type
			  // the ClassCastException falls into the generic catch, is logged, and the match
			  // still counts as existing.
			  InformationMapMetaData ims = 
			        IQUeryUtil.getInfoMapMetaData(((InformationServicesFileMetadata) node).getISEntityKey(),
                                                    ((InformationServicesFileMetadata) node).getModifiedDate().getTime(),
                                                    getSessionContext().getUserContext().getAuthServer());
			  // With no metadata the data type stays UNKNOWN_MAP. When a map reports both kinds,
			  // OLAP wins because it is tested first.
			  if (ims != null) {
			    if (ims.isOLAP()) {
			      eventInfo.put(DATA_TYPE, OLAP_MAP);
			    } else if (ims.isRelational()) {
			      eventInfo.put(DATA_TYPE, RELATIONAL_MAP);
			    }
			  }
			  if (visualDataExplorer != null) 
			  {
			    visualDataExplorer.getMetadataInterface(pathUrl.toString());
			  }

			} catch (ServiceException e) {
			  this.log = Util.setupLogger(null, this.getClass().getName(), this.log);
			    if (log.isErrorEnabled()) {
			      log.error("Exception", e);
			    }
			} catch (RemoteException e) {
			  this.log = Util.setupLogger(null, this.getClass().getName(), this.log);
			    if (log.isErrorEnabled()) {
			      log.error("Exception", e);
			    }
			} catch (MetadataException ex) {
			  //the file exists but it could not
			  //be validated as a map
			  fileExists = false;
			  // node still points at the matched row after this break. Open or Select therefore
			  // reports file-not-found, while a Save request carrying overwriteFile is still
			  // accepted.
			  break;
			} catch (Exception e) {
			  this.log = Util.setupLogger(null, this.getClass().getName(), this.log);
			    if (log.isErrorEnabled()) {
			      log.error("Exception", e);
			    }
			}
            fileExists = true;
          break;
        }
        node = null;
      }
    }
    
    // Save checks run in order (illegal characters, then Entry.validateName, then the
    // existing-file rule), and the first failure's message is the one kept.
    if ("Save".equals(getFileMode())) {
      boolean validName = true;
      if (adapter.getFileSaveIllegalChars() != null 
            && adapter.getFileSaveIllegalChars().containsKey(getFileType())){
        List chars = 
          (List) adapter.getFileSaveIllegalChars().get(getFileType());
        // One illegal character is enough to fail, but the message lists every character
        // configured for the type, each followed by a space; for ['/', ':'] and name "a/b" it
        // shows "/ : ".
        int size = chars.size();
        for(int i=0; i<size; i++){
          if (name.indexOf(((Character)chars.get(i)).charValue()) != -1) {
            String illegalChars = "";
            Iterator iter = chars.iterator();
            while( iter.hasNext()) {
              Character element = (Character) iter.next();
              illegalChars = illegalChars + element.charValue() + " ";
            }
            errorMessage = Message.format(RB.getStringResource(RB_KEY, "illegalCharacters.fmt.txt", locale), 
              name, 
              illegalChars );
            validName = false;
            break;
          }
        }
      }
      if( validName ) {
        try {
          // Runs only when no configured illegal character was found. The IllegalArgumentException
          // message becomes the second argument of the illegalName text.
          Entry.validateName(name,locale);
        }
        catch( IllegalArgumentException e) {
          validName = false;
          errorMessage = Message.format(RB.getStringResource(RB_KEY, "illegalName.fmt.txt", locale),
          name,
          e.getMessage());
          
        }
      }
      if (validName){
        // getAttribute("request") must be non-null on this path, because getParameter is called on
        // it without a check.
        HttpServletRequest req = ((HttpServletRequest) getAttribute("request")); //Store off the request information for use in logic.
      // Any overwriteFile request parameter forces the save through when a node matched. The name
      // is then taken from the matched node, so node must be a RemoteFileMetadataInterface; with no
      // match the ordinary not-existing rule applies.
      Object overwrite = req.getParameter("overwriteFile");
      if (overwrite != null && node != null){
        valid = true;
        setFileName(((RemoteFileMetadataInterface) node).getName());
        name = getFileName();
      } 
      else if (!fileExists) {
        valid = true;
      } else {
        errorMessage = Message.format(RB.getStringResource(RB_KEY, "overwriteFile.fmt.txt", locale),
                                      name);
      }
      }
    } else {
      // Open and Select accept only a name that matched an existing row.
      if (fileExists) {
        valid = true;
      } else {
        errorMessage = Message.format(RB.getStringResource(RB_KEY, "fileNotFound.fmt.txt", locale),
                                      name);
      }
    }
    //Put previous data type
    if(getVisualDataExplorer()!=null){
      // Any explorer that is not OLAP is recorded as relational.
      if(getVisualDataExplorer().isOLAP())
        eventInfo.put(PREVIOUS_DATA_TYPE, OLAP_MAP);
      else
        eventInfo.put(PREVIOUS_DATA_TYPE, RELATIONAL_MAP);
    }
    //Mark the contents as changed
    this.contentsChanged = true;
    // contentsChanged and eventSource are set on both outcomes, valid or not.
    this.eventSource = adapter;
    eventInfo.put("request", getAttribute("request"));
    eventInfo.put("response", getAttribute("response"));
    if (valid) {
      // A matched node supplies the real path. For example, a cube node with path "/Shared/Cubes"
      // and name "Sales" gives "/Shared/Cubes/Sales". With no node, as for a new save, fullPath
      // stays the fully qualified location.
      if( node instanceof InformationServicesFileMetadata) {
        InformationServicesFileMetadata isfm = 
          (InformationServicesFileMetadata)node;
        fullPath = isfm.getLocation().toString();
        //CubeFileMetadata doesn't get the full path in it's getLocation()
      } else if( node instanceof CubeFileMetadata) {
        fullPath = ((CubeFileMetadata)node).getPath() + "/" + name;
      }
      eventInfo.put(FILE_NAME, name);
      // adapter.getMode() is also compared by value against the mode literals.
      if ("Open".equals(adapter.getMode())) {
        eventInfo.put(OPEN_TYPE, getFileType());
        eventInfo.put(OPEN_PATH, fullPath);
      } else if ("Save".equals(adapter.getMode())) {
        String upUrl = fullPath.toUpperCase();
        if( upUrl.startsWith("SBIP://") ) {
          PathUrl pathURL = new PathUrl(fullPath);
          fullPath = pathURL.toString();
          if ("Folder".equalsIgnoreCase(pathURL.getType()) ) {
            fullPath = fullPath.substring(0, fullPath.lastIndexOf("(")) +
              "/" + name;
          } else {
            fullPath = fullPath.substring(0, fullPath.lastIndexOf("/")) +
            "/" + name;
          }
        }
        eventInfo.put(SAVE_TYPE, getFileType());
        eventInfo.put(SAVE_PATH, fullPath);
      } else if ("Select".equals(adapter.getMode())) {
        eventInfo.put(SELECT_TYPE, getFileType());
        eventInfo.put(SELECT_PATH, fullPath);
      }
      
      //remove selector from session before committing
      removeSelectorFromSession();
      super.commit(options);
    } else {
      if( getFileMode() != "Open" && 
          getFileMode() != "Select" ) {
        // On the save path an error goes under FILE_EXISTS_KEY whenever the name matched a row,
        // even when the message is about illegal characters or an illegal name; otherwise it goes
        // under INVALID_ITEM_KEY.
        if (fileExists) {
          eventInfo.put(FILE_EXISTS_KEY, errorMessage);
        }
        else {
          eventInfo.put(INVALID_ITEM_KEY, errorMessage);
        }
      } else {
        eventInfo.put(INVALID_ITEM_KEY, errorMessage);
      }
    }
  }


  /**
   * Acts only on AbstractSelectorContainer selectors, whose id is the session attribute key.
   * getSession(false) avoids creating a session just to remove an attribute.
   */
  private void removeSelectorFromSession() {
    DataSelectorInterface selector = getSelector();
    if (selector != null && (selector instanceof AbstractSelectorContainer)) {
      String selId = ((AbstractSelectorContainer) selector).getId();
      HttpServletRequest request = ((AbstractSelectorContainer)selector).getRequest();
      if (request != null) {
        HttpSession session = request.getSession(false);
        if (session != null) {
          session.removeAttribute(selId);
        }
      }
    }
  }

  /**
   * True when the metadata service returns non-null metadata for the path; a MetadataException
   * gives false, and other exceptions propagate.
   */
  private boolean isMapCreated(
                               SessionContextInterface sess,
                               IntelligentQueryMetadataServiceInterface iqServ,
                               String path) {
    try {
      MetadataInterface metadata = iqServ.getMetadataInterface(sess, new PathUrl(path));
      return metadata != null;
    }
    catch (MetadataException ex) {
      return false;
    }
  }

  /**
   * Returns a new adapter on each call, copying every configured property into it. An explicit
   * remote file selector wins over the factory, and only the factory path sets a cube selector.
   */
  protected FileSelectorInterface createAdapter() throws RemoteException {
    FileSelectorAdapter adapter = new FileSelectorAdapter();
    if (getRemoteFileSelector() != null) {
      adapter.setMapRemoteFileSelector(getRemoteFileSelector());
    } else if (getRemoteFileSelectorFactory() != null) {
      adapter.setMapRemoteFileSelector(getRemoteFileSelectorFactory()
        .createMapRemoteFileSelector(getSessionContext()));
      adapter.setCubeRemoteFileSelector(getRemoteFileSelectorFactory()
        .createCubeRemoteFileSelector(getSessionContext(), null));
    }
    adapter.setPath(getPath());
    adapter.setFileType(getFileType());
    adapter.setFileTypes(getFileTypes());
    adapter.setMode(getFileMode());
    adapter.setFileSaveExtensions(getFileSaveExtensions());
    adapter.setFileSaveIllegalChars(getFileSaveIllegalChars());
    adapter.setFileName(getFileName());
    adapter.setFoldersToRestrict(getFoldersToRestrict());
    adapter.setItemsToHide(getItemsToHide());
    return adapter;
  }

  public boolean isSupported(ActionSupportFilter actionFilter) {
    return true;
  }

  /**
   * Open mode, compared ignoring case, returns 0 with no further checks. Any other mode needs a
   * non-null "visualDataExplorer" filter attribute with a data model and a DataViewer component
   * whose model is valid, and Save also needs at least one visual. Every other case returns 16.
   */
  public int getCommandStatus(ActionSupportFilter filter) {
    String fileMode = getFileMode();
    if( "Open".equalsIgnoreCase(fileMode)) {
      return 0;
    }

    VisualDataExplorer vde = 
      (VisualDataExplorer)filter.getAttribute("visualDataExplorer");
    if( vde.getDataModel() != null ) {
      Object component = vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
      DataViewer dataViewer = null;
      if( component instanceof DataViewer) {
        dataViewer = (DataViewer)component;
        if( "Save".equalsIgnoreCase(fileMode) ) {
          if( dataViewer.isModelValid() && vde.getVisuals().size() > 0 ){
            return 0;
          }
        } else {
          if( dataViewer.isModelValid() ) {
            return 0;
          }
        }
      }
    }
    return 16;
  }


  public boolean isModal() {
    return modal;
  }

  public void setModal(boolean modal) {
    this.modal = modal;
  }

  /**
   * @param rootMapLocation The rootMapLocation to set.
   */
  public void setRootMapLocation(String rootMapLocation) {
    this.rootMapLocation = rootMapLocation;
  }

  /**
   * @return Returns the rootMapLocation.
   */
  public String getRootMapLocation() {
    return rootMapLocation;
  }
   
  /**
   * @param fileMode The fileMode to set.
   */
  public void setFileMode(String fileMode) {
    this.fileMode = fileMode;
  }

  /**
   * @return Returns the fileMode.
   */
  public String getFileMode() {
    return fileMode;
  }

  /**
   * @return Returns the path.
   */
  public String getPath() {
    return path;
  }

  /**
   * @param path The path to set.
   */
  public void setPath(String path) {
    this.path = path;
  }
  
  /**
   * @return Returns the fullyQualifiedLocation.
   */
  public String getFullyQualifiedLocation() {
    return fullyQualifiedLocation;
  }

  /**
   * @param fullyQualifiedLocation The fullyQualifiedLocation to set.
   */
  public void setFullyQualifiedLocation(String fullyQualifiedLocation) {
    this.fullyQualifiedLocation = fullyQualifiedLocation;
  }

  /**
   * @return Returns the fileName.
   */
  public String getFileName() {
    return fileName;
  }

  /**
   * @param fileName The fileName to set.
   */
  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  /**
   * @return Returns the fileTypes.
   */
  public List getFileTypes() {
    return fileTypes;
  }

  /**
   * @param fileTypes The fileTypes to set.
   */
  public void setFileTypes(List fileTypes) {
    this.fileTypes = fileTypes;
  }
  
  /**
   * @return Returns the fileType.
   */
  public String getFileType() {
    return fileType;
  }

  /**
   * @param fileType The fileType to set.
   */
  public void setFileType(String fileType) {
    this.fileType = fileType;
  }

  /**
   * @return Returns the sessionContext.
   */
  public SessionContextInterface getSessionContext() {
    return sessionContext;
  }

  /**
   * @param sessionContext The sessionContext to set.
   */
  public void setSessionContext(SessionContextInterface sessionContext) {
    this.sessionContext = sessionContext;
    // The logger is rebuilt so that later log calls use this session context.
    this.log = Util.setupLogger(sessionContext, this.getClass().getName(), this.log);
  }

  /**
   * @return Returns the remoteFileSelector.
   */
  public Object getRemoteFileSelector() {
    return remoteFileSelector;
  }

  /**
   * @param remoteFileSelector The remoteFileSelector to set.
   */
  public void setRemoteFileSelector(Object remoteFileSelector) {
    this.remoteFileSelector = remoteFileSelector;
  }

  /**
   * @return Returns the remoteFileSelectorFactory.
   */
  public RemoteFileSelectorFactory getRemoteFileSelectorFactory() {
    return remoteFileSelectorFactory;
  }

  /**
   * @param remoteFileSelectorFactory The remoteFileSelectorFactory to set.
   */
  public void setRemoteFileSelectorFactory(
                                           RemoteFileSelectorFactory remoteFileSelectorFactory) {
    this.remoteFileSelectorFactory = remoteFileSelectorFactory;
  }

  /**
   * @return Returns the fileSaveExtensions.
   */
  public Map getFileSaveExtensions() {
    return fileSaveExtensions;
  }

  /**
   * @param fileSaveExtensions The fileSaveExtensions to set.
   */
  public void setFileSaveExtensions(Map fileSaveExtensions) {
    this.fileSaveExtensions = fileSaveExtensions;
  }


  public Map getFileSaveIllegalChars() {
    return fileSaveIllegalChars;
  }

  public void setFileSaveIllegalChars(Map fileSaveIllegalChars) {
    this.fileSaveIllegalChars = fileSaveIllegalChars;
  }

  /**
   * determines whether the file chooser should post a map open window after
   * the map is selected. The control of the window itself is not in the
   * scope of this bean.
   * @return promptOnFileOpen
   */
  public Boolean getPromptOnFileOpen()
  {
    return promptOnFileOpen;
  }

  /**
   * @param promptOnFileOpen
   */
  public void setPromptOnFileOpen(Boolean promptOnFileOpen)
  {
    this.promptOnFileOpen = promptOnFileOpen;
  }
  
  public void setVisualDataExplorer(VisualDataExplorer vde)
  {
    visualDataExplorer = vde;
    // vde must be non-null, because its session context is read to build the logger.
    this.log = Util.setupLogger(vde.getSessionContext(), this.getClass().getName(), this.log);
  }
  public VisualDataExplorer getVisualDataExplorer()
  {
    return visualDataExplorer;
  }
  
  /**
   * @return Returns the foldersToRestrict.
   */
  public List getFoldersToRestrict() {
    return foldersToRestrict;
  }
  /**
   * @param foldersToRestrict The foldersToRestrict to set.
   */
  public void setFoldersToRestrict(List foldersToRestrict) {
    this.foldersToRestrict = foldersToRestrict;
  }

  /**
   * @return Returns the itemsToHide.
   */
  public List getItemsToHide() {
    return itemsToHide;
  }
  /**
   * @param itemsToHide The itemsToHide to set.
   */
  public void setItemsToHide(List itemsToHide) {
    this.itemsToHide = itemsToHide;
  }
  
  
  /**
   * sets a description for this command. It is passed on as the description
   * of the selector when the selector is a BaseTransformation.
   * @param title
   */
  public void setTitle(String title)
  {
    this.title = title;
    // The description is pushed only if a BaseTransformation selector is already set; setSelector
    // repeats this step, so setTitle and setSelector may be called in either order.
    if (this.title != null &&
        this.getSelector() != null &&
        this.getSelector() instanceof BaseTransformation) {
      BaseTransformation bt = (BaseTransformation)getSelector();
      bt.setDescription(this.title);
    }
  }
  
  public String getTitle()
  {
    return this.title;
  }
  
  public void setSelector(DataSelectorInterface value) {
    // The base setter runs first so that getSelector below returns the new value when the stored
    // title is applied.
    super.setSelector(value);
    if (this.getTitle() != null &&
        this.getSelector() != null &&
        this.getSelector() instanceof BaseTransformation) {
      BaseTransformation bt = (BaseTransformation)getSelector();
      bt.setDescription(this.getTitle());
    }
  }
  
}
