/*
 * Wraps a metadata Transformation marked as a business rule flow, and keeps that flow's XML
 * content as versioned items in a DAV repository. The DAV repository is found through a mapping
 * document in the server root folder, connected on first use and cached in _davRepos. The content
 * item lives at the object's "davpath" property plus its name plus "/item", and is cached in
 * _davContent once fetched. Read methods fetch the content for a named version, parse it into a
 * DOM and build DataSet and Term objects from the decisionFlow elements through XMLUtil.
 * addVersion either creates the item or checks in a new version, then reports the highest version.
 */
package com.ralnoro.services.information.metadata.businessruleflow;

import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.impl.TransformationImpl;
import com.ralnoro.metadata.remote.impl.TransformationImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.ContentInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.OMRProperty;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.metadata.dav.DAVItem;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.log4j.Level;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Represents an abstraction of BRM Rule Flow object in the metadata server. Provides interface
 * methods to delete, get, update contents of the smart object.  
 */
public class BusinessRuleFlowSmartObject extends Metadata implements BusinessRuleFlowInterface {

  /**
   * The UsageVersion for the oldest version that this interface supports. 
   */
  public static UsageVersion OLDEST_VERSION = new UsageVersion(0,0);

  /**
   * The UsageVersion for the current version that this interface supports. 
   */
  public static UsageVersion CURRENT_VERSION = new UsageVersion(1,0);

  /**
   * Default serial version UID for serializable interfaces.
   */
  private static final long serialVersionUID = 1L;

  /**
   * DAV repository connection, either given through setDAVRepository or connected lazily by
   * getDAVRepository, and reused by every later DAV call.
   */
  private DAVRepositoryInterface _davRepos = null;
  /**
   * DAV path of the content item, built as the "davpath" property value plus the object name plus
   * "/item".
   */
  private String _davReposId;
  /**
   * Cached DAV content item. It stays null until a fetch returns something, and deleteContents
   * sets it back to null.
   */
  private MetadataInterface _davContent;

  /**
   * Wraps nothing and, unlike the other constructors, sets no compatibility range.
   */
  public BusinessRuleFlowSmartObject() throws RemoteException {
    super();
  }

  /**
   * Returns a local BusinessRuleFlowSmartObject object wrapping the given transformation.
   * @param trans Transformation object
   * @throws RemoteException if remote method invocation fails
   */
  public BusinessRuleFlowSmartObject( Transformation trans ) throws RemoteException {
    super(trans);
    // Records the supported usage range, from 0.0 up to 1.0, taken from the two static versions
    // above.
    setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
  }

  /**
   * These overloads accept the concrete Transformation types. Each wraps the object and records
   * the same compatibility range as the interface-typed constructor.
   */
  public BusinessRuleFlowSmartObject( TransformationImpl trans ) throws RemoteException {
    super(trans);
    setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
  }

  public BusinessRuleFlowSmartObject( TransformationImpl_Stub trans ) throws RemoteException {
    super(trans);
    setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
  }

  /**
   * Constructor for a new BusinessRuleFlowSmartObject.  Optionally, provide a parent folder where this 
   * new BusinessRuleFlowSmartObject object should be added. The BusinessRuleFlowSmartObject object is added 
   * as an item to the parent FolderInterface.
   * @param repos An active OMIRepositoryInterface where the object belongs.
   * @param name Name of the new object
   * @param parent Optional parent folder where this BusinessRuleFlowSmartObject object should be added.
   * @throws RemoteException if remote method invocation fails
   */
  public BusinessRuleFlowSmartObject( RepositoryInterface repos, String name, FolderInterface parent ) throws RemoteException {
    super();
    // Precondition: the repository must be a non-null OMI repository and the name must be
    // non-null. Otherwise nothing is created and an IllegalArgumentException is thrown.
    if (null != repos && null != name && repos instanceof OMIRepositoryInterface) {
      try {
        OMIRepositoryInterface omiRepos = (OMIRepositoryInterface) repos;
        // Creates a new server object of type "Transformation" and casts the result to
        // Transformation.
        Transformation transf = (Transformation)((OMIRepositoryInterface)omiRepos).createMetadata(name,"Transformation");
        // set data fields transformation object
        transf.setPublicType("BusinessRuleFlow");
        // The public type, the transform role and getType all use "BusinessRuleFlow". The usage
        // version stored is the encoded CURRENT_VERSION, 1.0.
        transf.setTransformRole("BusinessRuleFlow");
        transf.setUsageVersion(CURRENT_VERSION.encode());
        transf.setName(name);

        // setup wrapper as a variant
        _repositoryObject = transf;
        // The new transformation is installed as the wrapped object through inherited fields
        // before the repository is set, so the calls that follow read it.
        _repositoryFlag = 2;
        setRepository(repos);
        
        // Computed from the object's own "davpath" property. getDAVContent and getRepoData
        // recompute the same id from the current name before they fetch.
        setDAVReposID(this.getDavPath() + name + "/item");
        setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
          
        if ( parent != null ){
          try{
            parent.addItem(this);
          }catch(ServiceException ex) {
            // If the object cannot be filed under the parent, the just-created Transformation is
            // deleted so no unfiled object remains. The failure is logged and reported to the caller
            // as a RemoteException.
            transf.delete();
            logThrowable(Level.WARN, ex.getMessage(),this.getClass().toString(),ex);
            throw new RemoteException(ex.getMessage(), ex);
          }
        } 
      } catch (ServiceException ex) {
        // Creation failures are logged and reported to the caller as a RemoteException. They are
        // logged through logMessage, since the repository may not be set yet.
        logMessage(Level.WARN, ex.getMessage(),this.getClass().toString(),ex);
        throw new RemoteException(ex.getMessage(), ex);
      }

    } else {
      // Thrown without a message for a null repository, a null name or a non-OMI repository.
      throw new IllegalArgumentException();
    }
  }

  /**
   * Scans the object properties and returns the value of the first one named "davpath", or null
   * when there is none.
   */
  public String getDavPath() throws ServiceException, RemoteException {
    List<?> objectProps = this.getObjectProperties();

    for( Object object : objectProps ) {
      OMRProperty prop = (OMRProperty) object;
      if (prop.getName().equals("davpath")) {
        return prop.getValue();
      }
    }

    return null;
  }

  public void setDavPath(String path) throws ServiceException, RemoteException {
    // Stores the path as a String object property named "davpath", which is what getDavPath
    // searches for.
    this.addObjectProperty("davpath", "davpath", path, "String");
  }

  public String getType() throws RemoteException {
    // Constant, matching the public type and role set when the object is created.
    return "BusinessRuleFlow";
  }

  /**
   * Logs and delegates to the inherited delete. In this class, DAV content is removed by
   * deleteContents.
   */
  public void delete() throws ServiceException, RemoteException {
    logMessage(Level.DEBUG,"delete rule flow object");
    super.delete();
  }

  /**
   * Sets the DAV repository handler.
   */
  public void setDAVRepository( DAVRepositoryInterface davRepos ) throws ServiceException, RemoteException {
    // Replaces any cached connection, so getDAVRepository will not connect on its own. The
    // argument must be non-null, since its URL is logged next.
    _davRepos = davRepos;
    
    logMessage(Level.DEBUG,"Set DAV repository " + _davRepos.getHttpUrl());
  }

  /**
   * Finds the root-folder document named "Report Repository Content Mapping" and turns its URI
   * into a DAV repository definition of host, port, base path and secure flag.
   */
  private RepositoryDef getDavRepositoryDef() throws RemoteException, ServiceException {
    RepositoryInterface repo = getRepository();
    ServerInterface server = repo.getServer();
    RootFolderInterface root = server.getRootFolder();
    List<?> docs = root.getDocuments();

    DocumentInterface repoMapping = null;

    for( Object object : docs ) {
      DocumentInterface doc = (DocumentInterface) object;
      if (doc.getName().equals("Report Repository Content Mapping")) {
        repoMapping = doc;
        break;
      }
    }

    // Without that document, or with an empty URI, there is no DAV location, so a
    // BRMDAVUnavailableException with a resource message is thrown.
    if (null != repoMapping && null != repoMapping.getURI() && repoMapping.getURI().length() > 0 ) {
      String uri = repoMapping.getURI();
      URL url;
      try {
        url = new URI(uri).toURL();
        String port = (url.getPort() == -1)?String.valueOf(url.getDefaultPort()):String.valueOf(url.getPort()); 
        String davroot = url.getPath();
        // The DAV root is the parent of the mapped path. For example, "/dav/content/root/" becomes
        // "/dav/content/".
        davroot = trimBasePath(davroot);
        RepositoryDef def = new RepositoryDef( url.getHost(), port, null, davroot, "dav" );
        // Only an https URL marks the definition as secure.
        if( "https".equalsIgnoreCase(url.getProtocol()) ) def.setIsSecure(true);
        return def;
      } catch (MalformedURLException ex) {
        // Both kinds of URI and URL parse errors reach the caller as a ServiceException.
        throw new ServiceException(ex);
      } catch (URISyntaxException es) {
        throw new ServiceException(es);
      }
    } else {
      throw new BRMDAVUnavailableException(RB.getStringResource("BrmSmartObject.getdav.ex.txt"));
    }
    
  }
  
  
  /**
   * Drops one trailing slash, then keeps everything up to and including the last slash. "/a/b/c/"
   * becomes "/a/b/c", the last slash is at index 4, and the result is "/a/b/". A path with no
   * slash and a null path are returned unchanged.
   */
  private String trimBasePath(String davroot) {
    if( davroot!=null ) {
      if( davroot.endsWith("/") ) davroot=davroot.substring( 0, davroot.length()-1 );
      int index = davroot.lastIndexOf('/');
      if( index!=-1 ) {
        davroot=davroot.substring(0,index+1);
      }
    }
    return davroot;
  
  }
  
  
  
  /**
   * Connects at most once while the connection succeeds. The result is cached, so later calls, and
   * any connection given through setDAVRepository, skip this block.
   */
  private DAVRepositoryInterface getDAVRepository() throws ServiceException, RemoteException {
    if( _davRepos == null ){
      UserContextInterface userContext = getRepository().getUserContext();
      RepositoryDef def = getDavRepositoryDef();
      // If a def did not have a domain, create it with the same domain as the omi repository
      if (def.getDomain() == null) {
        RepositoryInterface omiRepo = getRepository();
        def.setDomain( omiRepo.getDomain() );
      }
      
      // The connection uses the user context of the OMI repository and is cast to a DAV
      // repository.
      _davRepos = (DAVRepositoryInterface)getInformationService().connect( userContext, def );
    }
    return _davRepos;
  }
  
  protected void setDAVReposID(String id) throws ServiceException, RemoteException {
    _davReposId = id;
    logMessage(Level.DEBUG,"DAV repoID: " + _davReposId);
  }

  /**
   * Fetches the content only while nothing is cached. A fetch that returns null leaves the cache
   * empty, so the next call tries again with a freshly built id that reflects the current name and
   * davpath.
   */
  protected MetadataInterface getDAVContent() throws ServiceException, RemoteException {
    logMessage(Level.DEBUG,"Get DAV Content");
    if ( null == _davContent) {
      this.setDAVReposID(this.getDavPath() + this.getName() + "/item");
      _davContent = getDAVRepository().fetch(_davReposId);
    }

    if (null != _davContent) {
      logMessage(Level.DEBUG,"Get DAV Content: " + _davContent.getEntityURL());
    }
    
    return _davContent;
  }

  /**
   * Rebuilds the id only when no content is cached. Otherwise it reuses the id set at the last
   * fetch, and it always asks DAV for fresh repository data.
   */
  protected RepositoryData getRepoData() throws ServiceException, RemoteException {
    logMessage(Level.DEBUG,"Get DAV Repo data");
    if ( null == _davContent) {
      this.setDAVReposID(this.getDavPath() + this.getName() + "/item");
    }

    return getDAVRepository().fetchRepositoryData(_davReposId);
  }

  protected MetadataInterface getDAVContentForVersion(String version) throws ServiceException, RemoteException {
    // Looks up the named version on the current content, which is cast to ContentInterface. An
    // unknown version name raises a ServiceException whose message includes that name.
    MetadataInterface verContent = ((ContentInterface)getDAVContent()).getVersion(version);

    if ( null == verContent ) {
      throw new ServiceException(Message.format(RB.getResources(), "BrmSmartObject.getdav4version.ex.txt.fmt", version));
    }
    
    logMessage(Level.DEBUG,"Get DAV Content for version: " + verContent.getEntityURL());
    
    return verContent;
  }

  /**
   * Builds a DOM with a default JAXP parser. I/O, parser-configuration and SAX errors are logged
   * at ERROR level and make this return null instead of throwing.
   */
  protected Document parse(InputStream in) throws ServiceException, RemoteException {
    logMessage(Level.DEBUG,"Parse xml input");
    
    Document doc = null;
    DocumentBuilder builder;
    try {
      builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
      // Never resolve external entities or DTDs
      builder.setEntityResolver(new EntityResolver() {
        public InputSource resolveEntity(String publicId, String systemId) {
          return new InputSource(new StringReader(""));
        }
      });
      // Malformed XML ends in the SAXException branch below, and in every failure branch doc keeps
      // its null value.
      doc = builder.parse(in);
    } catch (IOException ioe) {
      logThrowable(Level.ERROR,ioe.getMessage(),this.getClass().toString(),ioe);
    } catch (ParserConfigurationException pce) {
      logThrowable(Level.ERROR,pce.getMessage(),this.getClass().toString(),pce);
    } catch (SAXException saxe) {
      logThrowable(Level.ERROR,saxe.getMessage(),this.getClass().toString(),saxe);
    }
    
    return doc;
  }

  /**
   *  Gets the version list.
   *  The version list is referenced by version names.
   */
  public List<String> getVersions() throws ServiceException, RemoteException {
    logMessage(Level.DEBUG,"Get version list");
    
    // defaultVersion parses these names as "major.minor" integers.
    return getDAVContent().getPreviousVersionNames();
  }

  /**
   *  Gets the xml content of the BRM Rule Flow object for given version.
   */
  public byte[] getXml(String version) throws ServiceException, RemoteException {
    logMessage(Level.DEBUG,"Get xml for version");
    
    // Returns the stored bytes of that version unchanged.
    return ((ContentInterface)getDAVContentForVersion(version)).getContentAsBytes();
  }

  /**
   *  Gets all inputs for the BRM Rule Flow object for given version.
   */
  public List<DataSetInterface> getInputsForVersion(String version) throws ServiceException, RemoteException {
    // The result always holds exactly one data set: the one whose id matches the dataSetId
    // attribute of decisionFlow/input.
    logMessage(Level.DEBUG,"Get input list for version");
    
    List<DataSetInterface> inputs = new ArrayList<DataSetInterface>();
    InputStream in = ((ContentInterface)getDAVContentForVersion(version)).getContentAsStream();
    Document doc = parse(in);
    
    Node input = XMLUtil.getNode(doc, "//decisionFlow/input");
    String dataSetId = XMLUtil.getAttributeValue(input,"dataSetId");
    
    StringBuilder xpath_dataSet = new StringBuilder("//decisionFlow/dataSets/dataSet");
    // Narrows the data set path to the element whose id equals the input's dataSetId.
    XMLUtil.appendXPathAttribute(xpath_dataSet,"id",dataSetId);
    
    Node dataSet = XMLUtil.getNode(doc,xpath_dataSet.toString());
    String dataSetName = XMLUtil.getAttributeValue(dataSet,"name");
    
    // The same builder is extended with "/termReference", which selects the term references of the
    // input data set only.
    xpath_dataSet.append("/").append("termReference");
    NodeList termRefs = XMLUtil.getNodeList(doc, xpath_dataSet.toString());
    
    // One cache of all terms in the document, keyed by term id, so each reference becomes a map
    // lookup.
    Map<String,TermInterface> cachedTerms = buildDomTermCache(doc);
    List<TermInterface> terms = new ArrayList<TermInterface>();
    if ( null != termRefs && termRefs.getLength() > 0 ) {
      for( int i = 0; i < termRefs.getLength() ; i++ ) {
        Node termRef = termRefs.item(i);
        String termId = XMLUtil.getAttributeValue(termRef,"termId");
        // A termId with no matching term adds null, since HashMap.get returns null, which keeps
        // the list aligned with the references.
        TermInterface term = cachedTerms.get(termId);
        terms.add(term);
      }
    }
    DataSetInterface ds = new DataSet(dataSetId,dataSetName,terms);
    inputs.add(ds);
    
    return inputs;
  }
  
  /**
   * Returns the text of the shortDesc child under the given term path, or "" when that element is
   * missing or empty.
   */
  private String extractTermDescription(Document doc, StringBuilder xpath) {
    Node shortDesc = XMLUtil.getNode(doc, new StringBuilder().append(xpath).append("/").append("shortDesc").toString());
    String shortDescValue="";
    if(shortDesc!=null && shortDesc.getFirstChild()!=null)
    shortDescValue = shortDesc.getFirstChild().getNodeValue();
    return shortDescValue;
  }
  
  /**
   * Gets all outputs for the BRM rule flow object for given version.
   */
  public List<DataSetInterface> getOutputsForVersion(String version) throws ServiceException, RemoteException {
    // Returns every data set except the input set, the rule-fired tables when the flow has more
    // than two data sets, and sets that have no term references.
    logMessage(Level.DEBUG,"Get output list for version");
    
    List<DataSetInterface> outputs = new ArrayList<DataSetInterface>();
    InputStream in = ((ContentInterface)getDAVContentForVersion(version)).getContentAsStream();
    Document doc = parse(in);
   
   
    Node input = XMLUtil.getNode(doc, "//decisionFlow/input");
    String inputDataSetId = XMLUtil.getAttributeValue(input,"dataSetId");
    
    boolean hasRuleFiredDataSets = hasRuleFireDataSets(doc);
    
    NodeList dataSets = XMLUtil.getNodeList(doc, "//decisionFlow/dataSets/dataSet");
    Map<String,TermInterface> cachedTerms = buildDomTermCache(doc);
    for (int i=0;i<dataSets.getLength();i++){
      Node dataSet = dataSets.item(i);
      String id = XMLUtil.getAttributeValue(dataSet,"id");
      String name = XMLUtil.getAttributeValue(dataSet,"name");
      if ( id.equals(inputDataSetId) ) {
        continue;
      }
      // Rule-fired tables are skipped only when hasRuleFireDataSets reports more than two data
      // sets. getRulesFiredOutput returns those tables instead.
      if (XMLUtil.isRuleFiredTable(id, name) && hasRuleFiredDataSets){
        continue;
      }
      List<TermInterface> terms = null;
      NodeList termRefs = XMLUtil.getNodeList(dataSet, "termReference");
      // A data set with no term references is left out of the outputs, so every data set added has
      // a non-null term list.
      if (termRefs == null || termRefs.getLength() == 0) {
        continue;
      }
      if ( null != termRefs && termRefs.getLength() > 0 ) {
        terms = new ArrayList<TermInterface>();
        for( int j = 0; j < termRefs.getLength() ; j++ ) {
          Node termRef = termRefs.item(j);
          String termId = XMLUtil.getAttributeValue(termRef,"termId");
          TermInterface term = cachedTerms.get(termId);
          terms.add(term);
        }
      }
      outputs.add(new DataSet(id,name,terms));
    }
    return outputs;
  }
  
  
  /**
   * Maps each decisionFlow term id to a Term built from its direct name, dataType and shortDesc
   * children. A missing child leaves "". When two terms share an id, the later one replaces the
   * earlier in the map.
   */
  private Map<String,TermInterface> buildDomTermCache(Document doc) {
    NodeList domTerms = XMLUtil.getNodeList(doc, "//decisionFlow/terms/term");
    Map<String,TermInterface> cachedTerms = new HashMap<String, TermInterface>();
    for( int j = 0; j < domTerms.getLength() ; j++ ) {
      Node term = domTerms.item(j);
      String termId = XMLUtil.getAttributeValue(term,"id");
      // getChildNodes also returns text and whitespace nodes, and these match none of the names
      // below.
      NodeList termChildren = term.getChildNodes();
      boolean nameFound = false;
      boolean descriptionFound = false;
      boolean dataTypeFound = false;
      String name = "";
      String datatype = "";
      String shortDescValue = "";
      for( int i = 0; i < termChildren.getLength(); i++ ) {
        Node child = termChildren.item(i);
        if( child.getNodeName().equals("name") ) {
          // An element with no text child keeps "" but still counts as found.
          if( child.getFirstChild()!=null )
          name = child.getFirstChild().getNodeValue();
          nameFound = true;
        } else if( child.getNodeName().equals("dataType") ) {
          if( child.getFirstChild()!=null )
          datatype = child.getFirstChild().getNodeValue();
          dataTypeFound = true;
        }  else if( child.getNodeName().equals("shortDesc") ) {
          if( child.getFirstChild()!=null )
          shortDescValue=child.getFirstChild().getNodeValue();
          descriptionFound=true;
        } 
        // Once all three children are seen, the rest are not read. A repeated name, dataType or
        // shortDesc seen earlier overwrites the previous value.
        if( dataTypeFound && nameFound && descriptionFound) break;
      }
      // A Term is built for every term element, even one with none of the three children.
      TermInterface termdto = new Term();
      termdto.setId(termId);
      termdto.setName(name);
      termdto.setDataType(datatype);
      termdto.setDescription(shortDescValue);
      cachedTerms.put(termId,termdto);
    }
    return cachedTerms;
  }
  
  /**
   * Adds the given xml as a new version of the BRM rule flow content, creating the content
   * if it does not exist yet.
   * @return The default (latest) version after the addition.
   */
  public String addVersion(byte[] xml) throws ServiceException, RemoteException{
    // getDAVContent also sets _davReposId, which is the path used below when the content does not
    // exist yet.
    MetadataInterface content = getDAVContent();
    if ( null == content ){
      logMessage(Level.DEBUG,"Add a new content");
      // Creates an "item" at the DAV id, named after this object. The bytes are set before
      // addEntity so the stored item carries them, and version() is called after adding it.
      content = getDAVRepository().newMetadata(_davReposId, this.getName(), "item");
      ((ContentInterface)content).setContentFromBytes(xml);
      getDAVRepository().addEntity(content);
      content.version();
    } else {
      logMessage(Level.DEBUG,"Check in a new version");
      ContentInterface newVersion = (ContentInterface)content;
      // For existing content, the update goes in a DAVItem built from freshly fetched repository
      // data. The order checkout, updateEntity, checkin makes the checkin record the new contents
      // as the next version.
      RepositoryData data = this.getRepoData();
      DAVItem updateEntity = new DAVItem( data );
      getDAVRepository().checkout(newVersion);
      updateEntity.setContents(xml);
      getDAVRepository().updateEntity(updateEntity);
      getDAVRepository().checkin(newVersion);
    }  
    // After either path, this returns the highest version name, which is normally the one just
    // added.
    return defaultVersion();
  }

  /**
   * Deletes an existing particular BRM rule flow object version.
   * At least one version must remain.
   */
  public void deleteVersion(String version) throws ServiceException, RemoteException{
    logMessage(Level.DEBUG,"Delete a version");
    // Refuses to delete when the version list is null or has one entry, so at least one version
    // always survives this call.
    if ( null == this.getVersions() || this.getVersions().size() <= 1 ) {
      throw new RuntimeException("At least one version is requried");
    }
    ContentInterface content = (ContentInterface)getDAVContentForVersion(version);
    // Deletes only the content object for that version.
    content.delete();
  }

  /**
   * Gets the default version of the BRM rule flow object, which is the highest version.
   */
  public String defaultVersion() throws ServiceException, RemoteException{
    //The list of all versions of the DAV content for the BRM rule flow object.
    List<String> allVersions = getVersions();
    // Sorts numerically by major, then minor. For "1.5" against "1.10", the majors are both 1 and
    // the minor 5 < 10, so the result is -1 and 1.10 sorts after 1.5, unlike string order. Each
    // name must contain a dot with integers on both sides, otherwise parsing throws.
    Collections.sort(allVersions, new Comparator<String>() {
      public int compare(String first, String second) { // 1.5, 1.10
        int first_dotIndex = first.indexOf(".");
        int first_major = Integer.valueOf(first.substring(0,first_dotIndex));
        int first_minor = Integer.valueOf(first.substring(first_dotIndex+1));
        
        int second_dotIndex = second.indexOf(".");
        int second_major = Integer.valueOf(second.substring(0,second_dotIndex));
        int second_minor = Integer.valueOf(second.substring(second_dotIndex+1));
        
        if ( first_major > second_major ) {
          return 1;
        }
        if ( first_major < second_major ) {
          return -1;
        }
        if ( first_minor > second_minor ) {
          return 1;
        }
        if ( first_minor < second_minor ) {
          return -1;
        }
        return 0;
      }
    });
    
    // After the ascending sort, the last entry is the highest version. This needs at least one
    // version, since an empty list fails here.
    return allVersions.get(allVersions.size() - 1);
  }
  
  /**
   * Gets the rules fired output tables of the BRM rule flow object for given version.
   * @return A List<DataSet> of output tables.
   */
  public List<DataSetInterface> getRulesFiredOutput(String version) throws ServiceException, RemoteException {
    // Returns each data set that XMLUtil.isRuleFiredTable accepts, keeping document order, or an
    // empty list when the flow has two data sets or fewer.
    logMessage(Level.DEBUG,"Get rules fired list for version");
    
    List<DataSetInterface> output = new ArrayList<DataSetInterface>();
    InputStream in = ((ContentInterface)getDAVContentForVersion(version)).getContentAsStream();
    Document doc = parse(in);
    if ( !hasRuleFireDataSets(doc) ) return new ArrayList<DataSetInterface>();
    
    Map<String,TermInterface> cachedTerms = buildDomTermCache(doc);
    NodeList dataSets = XMLUtil.getNodeList(doc, "//decisionFlow/dataSets/dataSet");
    for( int i = 0 ; i < dataSets.getLength() ; i++ ) {
      Node dataSet = dataSets.item(i);
      String dataSetName = XMLUtil.getAttributeValue(dataSet,"name");
      String dataSetId = XMLUtil.getAttributeValue(dataSet,"id");
      // All term references of a rule-fired table are kept, with null for ids that are not in the
      // term cache.
      if ( XMLUtil.isRuleFiredTable(dataSetId, dataSetName) ) {
        NodeList termRefs = XMLUtil.getNodeList(dataSet, "termReference");
        List<TermInterface> terms = new ArrayList<TermInterface>();
        for (int j=0;j< termRefs.getLength();j++){
          Node termRef = termRefs.item(j);
          String termId = XMLUtil.getAttributeValue(termRef,"termId");
          TermInterface term = cachedTerms.get(termId);
          terms.add(term);
        }
        DataSetInterface ds = new DataSet(dataSetId,dataSetName,terms);
        output.add(ds);
      }
    }

    return output;
  }
    
  /**
   * Counts the data sets through XMLUtil's XPath call. More than two counts as having rule-fired
   * tables, so 3 data sets give true and 2 give false.
   */
  private boolean hasRuleFireDataSets(Document doc) throws ServiceException {
    try{
      NodeList dataSets = XMLUtil.XPathAPI_selectNodeList(doc, "//decisionFlow/dataSets/dataSet");
      if (dataSets.getLength() <=2) return false;  //only input and output tables
      else  return true;
    }catch(TransformerException e){
      // XPath evaluation errors reach the caller as a ServiceException.
      throw new ServiceException(e);
    }  
  }

  /**
   * Gets the parameters for the BRM rule flow object for given version.
   * @return A List of {@link TermInterface} object, or null if no parameters found for the rule flow.
   */
  public List<TermInterface> getParameters(String version) throws ServiceException, RemoteException {
    // Selects the terms whose parameter attribute is "true". When there are none, the result is
    // null rather than an empty list.
    logMessage(Level.DEBUG,"Get parameters list for version");
    
    List<TermInterface> params = null;
    InputStream in = ((ContentInterface)getDAVContentForVersion(version)).getContentAsStream();
    Document doc = parse(in);
    StringBuilder xpath_para_term = new StringBuilder("//decisionFlow/terms/term");
    XMLUtil.appendXPathAttribute(xpath_para_term,"parameter","true");
    
    NodeList terms = XMLUtil.getNodeList(doc, xpath_para_term.toString());
    if (null != terms && terms.getLength() > 0 ) {
      params = new ArrayList<TermInterface>();
      for( int i = 0; i < terms.getLength() ; i++ ) {
        Node termRef = terms.item(i);
        String termId = XMLUtil.getAttributeValue(termRef,"id");
        
        StringBuilder xpath_term = new StringBuilder("//decisionFlow/terms/term");
        XMLUtil.appendXPathAttribute(xpath_term,"id",termId);
        
        // Each parameter is looked up again by id to read the text of its name and dataType
        // children. The description comes from extractTermDescription, with "" when it is absent.
        Node termName = XMLUtil.getNode(doc, new StringBuilder().append(xpath_term).append("/").append("name").toString());
        String termNameValue = termName.getFirstChild().getNodeValue();
        
        Node dataType = XMLUtil.getNode(doc, new StringBuilder().append(xpath_term).append("/").append("dataType").toString());
        String dataTypeValue = dataType.getFirstChild().getNodeValue();

        String shortDescValue = extractTermDescription(doc, xpath_term);
        
        TermInterface term = new Term();
        term.setId(termId);
        term.setName(termNameValue);
        term.setDataType(dataTypeValue);
        term.setDescription(shortDescValue);
        params.add(term);
      }
    }
    
    return params;
  }

  /**
   * Gets the lengths of fields stored in dmrd output tables.
   * key = [table name].[column name], value = length   
   * @return Map containing column lengths
   */
  public Map<String, Integer> getRulesFiredColumnLengths() throws ServiceException, RemoteException {
    // Fixed column lengths, keyed "TABLE.COLUMN", that do not depend on this object or its
    // versions. A new map is built on each call.
    Map<String, Integer> lengths = new HashMap<String,Integer>();
    //Load DCM_RULE_ACTION_FIRE table field lengths
    lengths.put("DCM_RULE_ACTION_FIRE.RULE_ACTION_FIRE_ID", 36);
    lengths.put("DCM_RULE_ACTION_FIRE.RULE_SET_SK", 8);
    lengths.put("DCM_RULE_ACTION_FIRE.RULE_SET_NM", 100);
    lengths.put("DCM_RULE_ACTION_FIRE.RULE_SK", 8);
    lengths.put("DCM_RULE_ACTION_FIRE.RULE_NM", 100);
    lengths.put("DCM_RULE_ACTION_FIRE.DEPLMT_SK", 8);
    lengths.put("DCM_RULE_ACTION_FIRE.RULE_FLOW_SK", 8);
    lengths.put("DCM_RULE_ACTION_FIRE.RULE_FLOW_NM", 100);
    lengths.put("DCM_RULE_ACTION_FIRE.RULE_FIRE_DTTM", 8);
    lengths.put("DCM_RULE_ACTION_FIRE.ENTIRE_RULE_CONDITION_TXT", 4000);
    lengths.put("DCM_RULE_ACTION_FIRE.ENTIRE_RULE_ACTION_TXT", 4000);
    lengths.put("DCM_RULE_ACTION_FIRE.DEPLMT_EXECUTION_ID", 36);
    lengths.put("DCM_RULE_ACTION_FIRE.ENTITY_PRIMARY_KEY", 1024);
    lengths.put("DCM_RULE_ACTION_FIRE.TRANSACTION_DTTM", 8);
    
    //Load DCM_DEPLOYMENT_EXECUTION field lengths
    lengths.put("DCM_DEPLOYMENT_EXECUTION.DEPLMT_EXECUTION_ID", 36);
    lengths.put("DCM_DEPLOYMENT_EXECUTION.DEPLMT_SK", 8);
    lengths.put("DCM_DEPLOYMENT_EXECUTION.DEPLMT_NM", 100);
    lengths.put("DCM_DEPLOYMENT_EXECUTION.TRANSACTION_MODE_CD", 20);
    lengths.put("DCM_DEPLOYMENT_EXECUTION.RECORDS_PROCESSED_NO", 8);
    lengths.put("DCM_DEPLOYMENT_EXECUTION.TEST_FLG", 1);
    lengths.put("DCM_DEPLOYMENT_EXECUTION.START_DTTM", 8);
    lengths.put("DCM_DEPLOYMENT_EXECUTION.END_DTTM", 8);
    
    //Load DCM_DEPLMT_EXEC_PARAMETER field lengths
    lengths.put("DCM_DEPLMT_EXEC_PARAMETER.DEPLMT_EXEC_PARAMETER_SK", 8);
    lengths.put("DCM_DEPLMT_EXEC_PARAMETER.DEPLMT_EXECUTION_ID", 36);
    lengths.put("DCM_DEPLMT_EXEC_PARAMETER.PARAMETER_NM", 100);
    lengths.put("DCM_DEPLMT_EXEC_PARAMETER.PARAMETER_AT_EXEC_VALUE", 1000);
    lengths.put("DCM_DEPLMT_EXEC_PARAMETER.PARM_VOCAB_TERM_SK", 8);
    
    return lengths;
  }

  /**
   * Returns true if there is content for the BRM rule flow
   */
  public boolean contentExists() throws ServiceException, RemoteException {
    // True when content is cached or can be fetched at the DAV path.
    if( null != getDAVContent() ) return true;
    return false;
  }

  /**
   * Delete contents
   */
   public void deleteContents() throws ServiceException, RemoteException {
     if( null != getDAVContent() ) {
       // Deletes the DAV item and clears the cache, so the next getDAVContent fetches again and
       // finds nothing until addVersion creates new content.
       getDAVRepository().deleteEntity(getDAVContent());
       _davContent = null;
     }
   }

   /**
    * If the document has a code element, this will return the text of the code, 
    * otherwise returns the string version of the xml document of the rule flow.
    */
   public String getCode(String version) throws ServiceException, RemoteException {
     String result = "";
     byte[] xmlContent = getXml(version);

     Document doc = parse( new ByteArrayInputStream(xmlContent) );
     // Content that cannot be parsed is reported as a RemoteException without a message.
     if( doc==null ) throw new RemoteException();
     
     // When a decisionFlow/code element exists, its full text content is returned. Otherwise, the
     // whole XML is decoded as UTF-8.
     Node code = XMLUtil.getNode(doc,"//decisionFlow/code");
     if( code == null ) {
       try {
         result = new String( xmlContent,"UTF-8" );
       } catch (UnsupportedEncodingException e) {
         result = new String( xmlContent );
       }
     } else {
       result = code.getTextContent();
     }
     
     return result;
   }
}
