package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.visuals.util.XMLUtility;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.visuals.WizardFinishTab;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A modal wizard that creates metadata prototypes (templates) in a Foundation repository. The
 * static addAll methods perform the same load from the prototype index file without any dialog.
 */
public class PrototypeWizard extends WAWizardDialog
{
  private static final long   serialVersionUID = 1L;

  protected Prototype         m_prototype;

  protected String            m_strContext;

  protected Component         m_parent;

  private static final String xmlFileError     = "FILE ERROR";

  protected static final WAdminResource bundle = new WAdminResource(
                                                   PrototypeWizard.class);

  public PrototypeWizard(Frame parent, String strContext)
  {
    super(parent, true);
    m_parent = parent;
    _initialize(strContext);
  }

  public PrototypeWizard(Dialog parent, String strContext)
  {
    super(parent, true);
    m_parent = parent;
    _initialize(strContext);
  }

  /**
   * Set up the Type, Typical, Custom and Finish tabs. Also set up the
   * transition model
   */
  protected void _initialize(String strContext)
  {
    setHelpProduct("newtemplate");

    String strTitle = bundle.getString("PrototypeWizard.Title.txt");
    setTitle(strTitle);

    m_strContext = strContext;

    WATransitionWizardModel model = new WATransitionWizardModel();
    setWizardModel(model);

    // For the type tab, set up view and controller and add it to the model
    PrototypeTypeView typeTab = new PrototypeTypeView();
    typeTab.setHelpTopic("tempwiz_1");
    addTab(strTitle, "Type", typeTab, bundle.getString(
        "PrototypeWizard.TemplateTypeImage.image"), bundle
        .getImageIcon("PrototypeWizard.TemplateTypeImage.image"));

    // source, finish, etc. tabs
    PrototypeTypicalView typicalTab = new PrototypeTypicalView(strContext);
    typicalTab.setHelpTopic("tempwiz_2");
    addTab(strTitle, "Typical", typicalTab, bundle.getString(
        "PrototypeWizard.TemplateSourceImage.image"), bundle
        .getImageIcon("PrototypeWizard.TemplateSourceImage.image"));

    // source, finish, etc. tabs
    PrototypeCustomView customTab = new PrototypeCustomView(strContext);
    customTab.setHelpTopic("tempwiz_4");
    addTab(strTitle, "Custom", customTab, bundle.getString(
        "PrototypeWizard.TemplateSourceImage.image"), bundle
        .getImageIcon("PrototypeWizard.TemplateSourceImage.image"));

    WizardFinishTab finishTab = new WizardFinishTab(bundle
        .getString("PrototypeFinishView.WizardTitle.txt"));
    finishTab.setHelpProduct("newtemplate");
    finishTab.setHelpTopic("tempwiz_3");
    addTab(strTitle, "Finish", finishTab, bundle.getString(
        "Common.FinishTab.image"), bundle
        .getImageIcon("Common.FinishTab.image"));

    // The Type tab branches: NEXT leads to Typical and CUSTOM leads to Custom, and both of those
    // lead to Finish.
    String[][] transitions = { { "Type", "NEXT", "Typical" },
        { "Type", "CUSTOM", "Custom" }, { "Typical", "NEXT", "Finish" },
        { "Custom", "NEXT", "Finish" }, };

    model.addTransitions(transitions);
  } // end _initialize

  
  /**
   * This function will determine if wizard data XML is from file(typical) or
   * created by customer(customtab) If from file it will do check on uniqueness
   * within the context For each remaining XML it then sends the request that
   * creates the prototypes on the server
   */
  public boolean onCompletion()
  {
    // This calls the base class onFinish, bypassing the override below, which would dispose the
    // dialog and re-enter this method.
    if (!super.onFinish())
    {
      return false;
    }
    
    // get CMR handle
    IOMI omiConnection = Workspace.getWorkspace().getCMRHandle();
      
    // determine repository type
    String strReposType = WsRepositoryUtil.getRepositoryType(omiConnection, m_strContext);

    // validate that no other repository than Foundation is selected
    if (!strReposType.equalsIgnoreCase("FOUNDATION"))
    {
      MessageUtil.displayMessage(bundle
          .getString("PrototypeWizard.TemplatesInFoundationOnlyMessage.Error.txt"),
          0);
      return false;
    }
        
    // The wait cursor is set only after the Foundation check, because that check returns early.
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    
    List<String> localeList = (List<String>) getWizardData("LocaleList");
    List<String> metadataTypeList = (List<String>) getWizardData("MetadataTypeList");
    List<String> uniqueIDList = (List<String>) getWizardData("UniqueIDList"); 
    List<String> xmlNameList = (List<String>) getWizardData("XMLNameList"); 
    List<String> xmlList = (List<String>) getWizardData("XMLList");
    String rtName = null;

    boolean bShowDuplicateMessage = true;
    for (int i = 0; i < xmlList.size(); i++)
    {
      try
      {
        String strXML = (String) xmlList.get(i);

        if (metadataTypeList != null && uniqueIDList != null)
        {
          if (localeList != null)
          {         
            String strLocale = (String) localeList.get(i);
            if (strLocale.length() == 0)
              continue;
            
            int metadataTypeIndex = i;
            // When this list is shorter than localeList, the index is shifted back by the
            // difference. For example, with 5 locales and 4 types, i = 4 maps to 3. This keeps the
            // trailing entries aligned with each other.
            if (i >= metadataTypeList.size()) 
              metadataTypeIndex = i - (localeList.size() - metadataTypeList.size());  
            String strMetadataType = (String) metadataTypeList.get(metadataTypeIndex);
            
            int uniqueIDIndex = i;
            if (i >= uniqueIDList.size()) 
              uniqueIDIndex = i - (localeList.size() - uniqueIDList.size());  
            String strUniqueID = (String) uniqueIDList.get(uniqueIDIndex);
            
            int xmlNameIndex = i;
            if (i >= xmlNameList.size()) 
              xmlNameIndex = i - (localeList.size() - xmlNameList.size());             
            rtName = (String) xmlNameList.get(xmlNameIndex);             
           
            // A duplicate skips only this template. After the first duplicate, the message is
            // suppressed so the user sees it at most once per run.
            if (!_duplicateNotFound(Workspace.getMdFactory(), m_parent, m_strContext, bShowDuplicateMessage, strLocale, strMetadataType, strUniqueID))
            {
              bShowDuplicateMessage = false;
              continue;
            }
          }
          else
          {
            // without a locale list the generic locale is checked
        	int metadataTypeIndex = i;
            String strMetadataType = (String) metadataTypeList.get(metadataTypeIndex);
         
            int uniqueIDIndex = i;
            String strUniqueID = (String) uniqueIDList.get(uniqueIDIndex);
            
            int xmlNameIndex = i;
            rtName = (String) xmlNameList.get(xmlNameIndex);             
            
            // Without a locale list, all lists are indexed directly by i, so they must be at least
            // as long as xmlList.
            if (!_duplicateNotFound(Workspace.getMdFactory(), m_parent, m_strContext, bShowDuplicateMessage, "Generic", strMetadataType, strUniqueID))
            {
              bShowDuplicateMessage = false;
              continue;
            }
          }
        }
     
        // The request is sent only when the lists are missing or the duplicate check passed.
        Workspace.getMdFactory().getOMIUtil().DoRequest(strXML, true);
      }
      catch (Exception exc)
      {
        String strMessage = exc.getMessage();
        String errorMsg = bundle.formatString("PrototypeWizard.LoadingTemplate.Error.txt", rtName, strMessage);

        // Only MdException failures are shown to the user; other exceptions are dropped, and the
        // loop moves on to the next template.
        if (exc instanceof MdException)
          MessageUtil.displayMessage(errorMsg, 0);
      }
    }
    
    // When the repository is not Foundation, the method returns before the wait cursor is set, so
    // the cursor only needs resetting on this path.
    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

    return true;
  }

  

  /**
   * Check if there is another prototype with same uniqueID that already exists
   * within this context
   */
  protected static boolean _duplicateNotFound(MdFactory m_Factory, String strContext, boolean bShowDuplicateMessage, String strLocale, String strMetadataType, String strUniqueID)
  {
    boolean bAddTemplate = _duplicateNotFound(m_Factory, null, strContext, bShowDuplicateMessage, strLocale, strMetadataType, strUniqueID);
    return bAddTemplate;
  }

  /**
   * Check if there is another prototype with same uniqueID that already exists
   * within this context
   */
  protected static boolean _duplicateNotFound(MdFactory m_Factory, Component parent, String strContext, boolean bShowDuplicateMessage, String strLocale, String strMetadataType, String strUniqueID)
  {
    try
    {
      boolean bDuplicateNotFound = true;
      
      MdObjectStore store = m_Factory.createObjectStore();

      m_Factory.getConnection().getCMRHandle();
      try
      {
        Locale localeToFind = null;
        // "Generic" means no locale, and the lookup then runs with a null locale.
        if (!strLocale.equalsIgnoreCase("Generic"))
        {
          localeToFind = PrototypeUtil.getLocale(strLocale);
        }
        
        Prototype prototype = null;
        prototype = PrototypeUtil.getPrototypeByIdentifier(m_Factory, strUniqueID, strContext,strMetadataType, localeToFind, store);

        if (prototype != null)
          bDuplicateNotFound = false;
      }
      catch (MdException exc) 
      {
        if (parent != null) 
        { 
          MdException finalExc = exc;
          MessageUtil.displayMetadataExceptionMessage(finalExc, "Accessing");
          // Any metadata error is treated as "not unique", so the template is skipped rather than
          // added.
          return false;
        }
        else
        {
          m_Factory.getUtil().printOutputln(exc.getMessage());
          return false;
        }
      }
      
      // A duplicate is reported, in the UI when a parent is given and otherwise as output, only
      // when the caller still wants the message shown.
      if (!bDuplicateNotFound && bShowDuplicateMessage)
      {
        if (parent != null)
        {
          String strMessage = bundle.getString("PrototypeWizard.DuplicateTemplates.Message.txt");
          String strTitle = bundle.getString("PrototypeWizard.DuplicateTemplates.Title.txt");
          MessageUtil.displayMessage(strMessage, strTitle, 1);

        }
        else
        {
          String strMessage = bundle.getString("PrototypeWizard.DuplicateTemplates.ShortMessage.txt");
          m_Factory.getUtil().printOutputln(strMessage);
        }
      }

      return bDuplicateNotFound;
    }
    catch (RemoteException ex)
    {
      Workspace.handleRemoteException(ex);
      return false;
    }
  }

  /**
   * Closes the wizard and runs onCompletion above through a progress request
   */
  @Override
  protected boolean onFinish()
  {
    // The dialog is disposed before onCompletion runs under the progress request. A false result
    // therefore cannot keep the wizard open.
    dispose();

    OpRequestUI request = new OpRequestUI(this, bundle
        .getString("PrototypeWizard.ProgressMessage2.txt"), bundle
        .getString("PrototypeWizard.ProgressMessage2.Title.txt"));
    Boolean bRet = null;
    bRet  = (Boolean)request.exec(this, "onCompletion");

    // This assumes exec always returns the Boolean from onCompletion; a null result would throw
    // here.
    return bRet.booleanValue();
  }

  /**
   * Adds all templates for the context without a progress indicator
   */
  public static void addAll(MdFactory m_Factory, String strContext) throws Exception
  {
    try
    {
      addAll(m_Factory, null, strContext);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * Manages the insertion of the templates for a given context.
   * @param m_Factory
   * @param progressIndicator
   * @param strContext
   * @throws Exception
   */
  public static void addAll(MdFactory m_Factory, OpRequestUI progressIndicator, String strContext) throws Exception
  {
    boolean errorOccurred = false;
 
    // determine repository type
    String strReposType = WsRepositoryUtil.getRepositoryType(m_Factory, strContext);

    // validate that no other repository than Foundation is selected
    if ( ( progressIndicator != null ) && 
      !strReposType.equalsIgnoreCase("FOUNDATION")){
    	throw new Exception(bundle
    			.getString("PrototypeWizard.TemplatesInFoundationOnlyMessage.Error.txt"));
    }
    
    List<String> xmlToAddList = new Vector<String>();
    List<String> localeList = new Vector<String>();
    List<String> metadataTypeList = new Vector<String>();
    List<String> uniqueIDList = new Vector<String>();
    List<String> uniqueNameList = new Vector<String>();

    if (progressIndicator != null)
      progressIndicator.setMessage(bundle.getString("PrototypeWizard.ProgressMessage.Init.txt"));
   
    // The index file is always resolved with the en_US locale, and _buildData is started with a
    // null locale, so every entry is recorded as "Generic".
    URL defaultUrl = XMLUtility.urlFromFile(bundle.getString("Prototype.PrototypeIndexFile.notrans"), 
                                             PrototypeUtil.getLocale("en_US"));
    Document doc = null;
    try
    {
      doc = m_Factory.getOMIUtil().parseXML(defaultUrl);
    }
    catch (MdException exc)
    { 
      throw new Exception(bundle.formatString("PrototypeWizard.ParsingIndexFile.Error.txt", exc.getMessage()));
    }
    
    if (doc != null)
      _buildData(m_Factory, doc, xmlToAddList, localeList, metadataTypeList, uniqueIDList, uniqueNameList, strContext, null, progressIndicator);

    int size = xmlToAddList.size();
   
    boolean bShowDuplicateMessage = true;
    for (int i = 0; i < xmlToAddList.size(); i++)
    {
      String rtName = null;
      try
      {
        String strXML = (String) xmlToAddList.get(i);

        // Entries whose template file could not be resolved or parsed are skipped silently; the
        // error was already reported while building the data.
        if (strXML.equalsIgnoreCase(xmlFileError))  // file not found, do nothing
          continue;
        
        if (localeList != null && metadataTypeList != null && uniqueIDList != null)
        {
          String strLocale = (String) localeList.get(i);
          
          int metadataTypeIndex = i;
          if (i >= metadataTypeList.size()) 
            metadataTypeIndex = i - (localeList.size() - metadataTypeList.size());  
          String strMetadataType = (String) metadataTypeList.get(metadataTypeIndex);
          
          int uniqueIDIndex = i;
          if (i >= uniqueIDList.size()) 
            uniqueIDIndex = i - (localeList.size() - uniqueIDList.size());  
          String strUniqueID = (String) uniqueIDList.get(uniqueIDIndex);
          
          int uniqueNameIndex = i;
          if (i >= uniqueNameList.size()) 
            uniqueNameIndex = i - (localeList.size() - uniqueNameList.size());  
          String strUniqueName = (String) uniqueNameList.get(uniqueNameIndex);
          rtName = strUniqueName;
                             
          boolean bAddTemplate;
          // With a progress indicator, duplicate and access messages go to the UI through the
          // workspace component. Without one, the null-parent overload writes them to the factory
          // output instead.
          if (progressIndicator != null)
            bAddTemplate = _duplicateNotFound(m_Factory, Workspace.getWorkspace(), strContext, bShowDuplicateMessage, strLocale, strMetadataType, strUniqueID);
          else
            bAddTemplate = _duplicateNotFound(m_Factory, strContext, bShowDuplicateMessage, strLocale, strMetadataType, strUniqueID);
          
          if (!bAddTemplate)
          {
            bShowDuplicateMessage = false;
            continue;
          }                      
        }

        if (progressIndicator!=null)
          progressIndicator.setMessage(bundle.formatString("PrototypeWizard.ProgressMessage.fmt.txt", String.valueOf(i + 1), String.valueOf(size)));
        m_Factory.getOMIUtil().DoRequest(strXML, false);
      }
      catch (Exception exc)
      {
        String strMessage = exc.getMessage();
        String errorMsg = bundle.formatString("PrototypeWizard.LoadingTemplate.Error.txt", rtName, strMessage);
        // Failures do not stop the loop. Every remaining template is still attempted, and a single
        // summary exception is thrown at the end.
        errorOccurred = true;

        if (progressIndicator != null)
        {
          if (exc instanceof MdException)
            MessageUtil.displayMessage(errorMsg, 0);  // show ui
          else      
            exc.printStackTrace();
         }
        else
        {
          try
          {
            if (exc instanceof MdException)
              m_Factory.getUtil().printOutputln(errorMsg);  
            else
              m_Factory.getUtil().printStackTrace(exc); 
          }
          catch (RemoteException re)
          {
          } 
        }
      }
    }
    
    if (errorOccurred)
    {
      throw new Exception(bundle.getString("PrototypeWizard.AddAllResourceTemplates.Error.txt"));
    }
  }
   
  /**
  * Builds the data, returns the value through the xmlToAddList variable.
  * @param m_Factory
  * @param node
  * @param xmlToAddList
  * @param strContext
  * @param locale
  * @param progressIndicator
  */
  private static void _buildData(MdFactory m_Factory, Node node, List<String> xmlToAddList, List<String> localeList, List<String> metadataTypeList, List<String> uniqueIDList, List<String> uniqueNameList, String strContext, Locale locale, OpRequestUI progressIndicator)
  {
    int nodeType = node.getNodeType();

    switch (nodeType)
    {
      case Node.DOCUMENT_NODE:
      {
        NodeList children = node.getChildNodes();
        for (int childIndex = 0; childIndex < children.getLength(); childIndex++)
        {
          _buildData(m_Factory, children.item(childIndex), xmlToAddList, localeList, metadataTypeList, uniqueIDList, uniqueNameList, strContext, locale, progressIndicator);
        }
        break;
      }
      case Node.ELEMENT_NODE:
      {      
        if (node.getNodeName().equals("Prototype"))
        {
          NamedNodeMap childNodeMap = node.getAttributes();
          String strFileName = childNodeMap.getNamedItem("FileName").getNodeValue();
           // Only entries whose file name contains "_gx.xml" are collected; any other Prototype
           // element adds nothing to any list, so it never shifts the list positions.
           if (strFileName.indexOf("_gx.xml") == -1) return;
             
          if (locale != null)
            localeList.add(locale.toString());
          else
            localeList.add("Generic");
          
      	// The locale and metadata type are added for every collected entry, but a name is added
      	// only when the Name attribute is non-empty and a unique ID is added afterwards. The lists
      	// can therefore differ in length, which is what the index offsets in addAll and
      	// onCompletion compensate for.
      	String strMetadataType = childNodeMap.getNamedItem("MetadataType").getNodeValue();
          metadataTypeList.add(strMetadataType);
          
          Node nameNode = childNodeMap.getNamedItem("Name");
          
          if (nameNode != null && nameNode.getNodeValue().length() > 0)
          {
            String strPrototypeName = PrototypeUtil.getDisplayString(nameNode.getNodeValue());
            uniqueNameList.add(strPrototypeName); 
          }
         
          Node classIDNode = childNodeMap.getNamedItem("ClassIdentifier");
          Node engineIDNode = childNodeMap.getNamedItem("Engine");
          Node serverClassIDNode = childNodeMap.getNamedItem("ServerClassIdentifier");
          
          // Precedence runs ClassIdentifier, then a non-empty Engine, then a non-empty
          // ServerClassIdentifier, each later one overriding. The ID stays "" if none of them is
          // present.
          String strUniqueID = "";
          if (classIDNode != null && classIDNode.getNodeValue().length() > 0)
            strUniqueID = classIDNode.getNodeValue();
          
          if (engineIDNode != null)
          {  
            if (engineIDNode.getNodeValue().length() > 0 )
              strUniqueID = engineIDNode.getNodeValue();
                       
            // An Engine of "DB2" is replaced by ServerClassIdentifier; this assumes that attribute
            // is present whenever Engine is "DB2".
            if ( strUniqueID.equals("DB2"))
              strUniqueID = serverClassIDNode.getNodeValue(); 
          }
          
          if (serverClassIDNode != null && serverClassIDNode.getNodeValue().length() > 0)     
          {
            strUniqueID = serverClassIDNode.getNodeValue();
          }

          uniqueIDList.add(strUniqueID);

          // Load the template file and put the context in place of the repository id marker
          Document doc = null;
          try
          {            
            URL fileUrl = null;
            try
            {            	
              if (locale != null)
            	  fileUrl = XMLUtility.urlFromFile(strFileName, locale);
              else
            	  fileUrl = XMLUtility.urlFromFile(strFileName);            	
            }
            catch (IOException exc)
            {
              if (progressIndicator != null)
                Workspace.getDefaultLogger().error("", exc);
              else
              {
                try
                {
                  m_Factory.getUtil().printStackTrace(exc);
                }
                catch (RemoteException re)
                {     
                }
              }            
              
              // The "FILE ERROR" placeholder keeps xmlToAddList aligned with the other lists;
              // addAll skips it by value.
              xmlToAddList.add(xmlFileError);
              return;
            }
            
            try
            {
              doc = m_Factory.getOMIUtil().parseXML(fileUrl);
            }
            catch (MdException exc)
            {
              if (progressIndicator != null)
                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
              else
                m_Factory.getUtil().printOutputln(exc.getMessage());
              
              xmlToAddList.add(xmlFileError);
           
              return;
            }
            catch (RemoteException re)
            {
              if (progressIndicator != null) 
                Workspace.getDefaultLogger().error("", re);
              else
                m_Factory.getUtil().printStackTrace(re);
            }

            String strFileContents = m_Factory.getUtil().createStringForNode(doc);

            // The marker is replaced only at its last occurrence; "_ReposID_" is 9 characters,
            // hence the +9. If the marker is absent lastIndexOf returns -1 and substring(0, -1)
            // throws, which is caught by the per-template handler in addAll and reported under
            // that template's name.
            int reposIndex = strFileContents.lastIndexOf("_ReposID_");
            String strFileXML = strFileContents.substring(0, reposIndex) + strContext + strFileContents.substring(reposIndex + 9);
            
            xmlToAddList.add(strFileXML);
          }
          catch (RemoteException re)
          {
          } 
        }
        else
        {
          NodeList children = node.getChildNodes();
          if (children != null)
          {
            for (int childIndex = 0; childIndex < children.getLength(); childIndex++)
            {
              _buildData(m_Factory, children.item(childIndex), xmlToAddList, localeList, metadataTypeList,uniqueIDList, uniqueNameList, strContext, locale, progressIndicator);
            }
          }
        }
        break;
      }
    }
  }
}
