package com.ralnoro.workspace.mgmt;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The LoginSearchModel class is a model representation of a login search.
 * For each Login found in the search, the Login and associated Domain, if
 *   one exists, is retrieved.
 *
 */
public class LoginSearchModel extends MetadataSearchModel
{
  private AuthenticationDomain m_authDomain=null;
  private String m_strUserIDOperator=MetadataSearchOperator.COND_CONTAINS;
  private String m_strUserID=null;
  private boolean m_bNoAssociatedDomain=false;
  
  List m_loginList=null;
  
  protected static WAdminResource m_bundle=WAdminResource.getBundle(com.ralnoro.workspace.mgmt.LoginSearchModel.class);
  
  public LoginSearchModel(IOMI iOMI, MdObjectStore store, String reposID)
  {
    super(iOMI, store, reposID);
  }
  
  /**
   * Getter method for the Authentication Domain that is being used in the search.
   * @return  The AuthenticationDomain for the search,
   *          or null if no Authentication Domain exists.
   */
  public AuthenticationDomain getAuthDomain()
  {
    return m_authDomain;
  }
  
  /**
   * Setter method for the Authentication Domain that will be used in the search.
   * @param domain  The Authentication Domain.
   */
  public void setAuthDomain(AuthenticationDomain domain)
  {
    m_authDomain=domain;
  }
  
  /**
   * Getter method for the flag indicating if only logins with no associated 
   *   Authentication Domain should be returned.
   * @return  true if only logins with no associated authentication domains should be 
   *            returned,
   *          false otherwise
   */
  public boolean isNoAssociatedAuthDomain()
  {
    return m_bNoAssociatedDomain;
  }
  
  /**
   * Setter method to indicate if only logins with no associated Authentication Domain
   *   should be returned (ie, logins that are may be accessed not via any single
   *   Authentication Domain).
   * @param flag  true to indicate that no associated Authentication Domains may be used,
   *              false otherwise
   */
  public void setNoAssociatedAuthDomain(boolean flag)
  {
    m_bNoAssociatedDomain=flag;
  }
  
  /**
   * Setter method for what operator is used for the User ID part of the search.
   * @param operator  A String representing the valid operator. 
   *                  Valid operators are specified in MetadataSearchOperator
   *                    (MetadataSearchOperator.COND_CONTAINS,
   *                     MetadataSearchOperator.COND_EQUALS)
   */
  public void setUserIDOperator(String operator)
  {
    if(operator==null) throw new NullPointerException("Argument 'operator' should not be null!");
    else if(!operator.equalsIgnoreCase(MetadataSearchOperator.COND_CONTAINS)
              &&!operator.equalsIgnoreCase(MetadataSearchOperator.COND_EQUALS))
    {
      throw new IllegalArgumentException("Argument 'operator' should be one of "
                                         +"the following: "
                                         +"MetadataSearchOperator.COND_CONTAINS, "
                                         +"MetadataSearchOperator.COND_EQUALS");
    }
    else m_strUserIDOperator=operator;
  }
  
  /**
   * Getter method for the ID that is being used in the search.
   * @return  The user ID for the search,
   *          or null if no user ID exists.
   */
  public String getUserID()
  {
    return m_strUserID;
  }
  
  /**
   * Setter method for the User ID that will be used in the search.
   * @param userID  The user ID.
   */
  public void setUserID(String userID)
  {
    m_strUserID=userID;
  }
  
  /**
   * Perform the search for the associated login objects.
   * A SearchEvent is fired to indicate that the search is executing.
   * When the search returns, it will fire either a SUCCESS or FAILURE event.
   * @see com.ralnoro.workspace.mgmt.MetadataSearchEvent
   * @see com.ralnoro.workspace.mgmt.MetadataSearchListener
   */
  public void search()
  {
    m_loginList=null;
    retrieveResults();
  }
  
  /**
   * Performs the actual search to retrieve the results and fires
   *   the corresponding search events.
   */
  private synchronized void retrieveResults()
  {
    // This list is passed to the EXECUTING event while still empty and is filled only just before
    // SUCCESS, so listeners holding it from the first event see the results appear.
    List loginList=new Vector();
    try
    {
      String strQLoginType="<XMLSELECT search=\"Login";
      String strQUserID="";
      // A null user ID leaves out the UserID predicate, so every Login matches on that part of the
      // query.
      if(getUserID()!=null)
      {
        // Both the user ID and the domain name go through cleanStringForXML because they are
        // placed inside quoted attribute values of the XMLSELECT.
        strQUserID="[@UserID "+m_strUserIDOperator+" '"
                      +Workspace.getMdFactory().getOMIUtil().cleanStringForXML(getUserID())
                      +"']";
      }
      String strQAuthDomain="";
      if(getAuthDomain()!=null)
      {
        strQAuthDomain="[Domain/AuthenticationDomain[@Name='"
                        +Workspace.getMdFactory().getOMIUtil().cleanStringForXML(getAuthDomain().getName()) 
                        +"']]";
      }
      String strQEnd="\" />";
      // The template asks for each Login's Domain association, which parseDomainForLogin later
      // reads to pair each user ID with a domain name.
      String strTemplate="<TEMPLATES><Login><Domain/></Login></TEMPLATES>";
      String strXMLSelect=strQLoginType+strQUserID+strQAuthDomain+strQEnd;
      String strOptions=strTemplate+strXMLSelect;
      int flags=8604;
      MetadataSearchEvent executingEvent=new MetadataSearchEvent(this, 
                                                                 MetadataSearchEvent.EXECUTING, 
                                                                 m_bundle.getString("LoginSearchModel.Executing.txt"), 
                                                                 loginList);
      fireSearchPerformed(executingEvent);
      StringHolder outXML = new StringHolder();
      getIOMI().GetMetadataObjects(getRepositoryID(), "Login", 
                                   outXML, Workspace.getMdFactory().getOMIUtil().getNamespace(), 
                                   flags, strOptions);
      // The raw XML reply is parsed and walked by hand, so each hit stays a plain user ID and
      // domain string pair.
      Document doc=Workspace.getMdFactory().getOMIUtil().parseXML(outXML.value);
      List resultsList=new Vector();
      parseLoginResults(doc, resultsList);
      // Sorting uses LoginDomainPair.compareTo: user ID first, then domain, both ignoring case.
      Collections.sort(resultsList);
      // The server query has no filter for logins without a domain, so those with one are dropped
      // here, after the sort.
      if(isNoAssociatedAuthDomain())
      {
        for(int pairIndex=0; pairIndex<resultsList.size(); pairIndex++)
        {
          LoginDomainPair retPair=(LoginDomainPair)resultsList.get(pairIndex);
          if(retPair.getAuthDomain().length()>0)
          {
            resultsList.remove(retPair);
            // The index is stepped back after a removal so the element shifted into this slot is
            // still checked.
            pairIndex--;
          }
        }
      }
      // resultsList is never null here, so SUCCESS is always fired once the query and parse
      // complete.
      if(resultsList!=null)
      {
        loginList.addAll(resultsList);  
        MetadataSearchEvent successEvent=new MetadataSearchEvent(this, 
                                                                 MetadataSearchEvent.SUCCESS, 
                                                                 m_bundle.getString("LoginSearchModel.Success.txt"), 
                                                                 loginList);
        fireSearchPerformed(successEvent);
      }
    }
    catch(MdException exc)
    {
      MetadataSearchEvent failureEvent=new MetadataSearchEvent(this, 
                                                               MetadataSearchEvent.FAILURE, 
                                                               exc.getLocalizedMessage(), 
                                                               loginList);
      fireSearchPerformed(failureEvent);
    }
    catch(RemoteException exc)
    {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
      MetadataSearchEvent failureEvent=new MetadataSearchEvent(this, 
                                                               MetadataSearchEvent.FAILURE, 
                                                               exc.getLocalizedMessage(), 
                                                               loginList);
      fireSearchPerformed(failureEvent);
    }
    catch(GenericError err)
    {
      MetadataSearchEvent failureEvent=new MetadataSearchEvent(this, 
                                                               MetadataSearchEvent.FAILURE, 
                                                               err.getLocalizedMessage(), 
                                                               loginList);
      fireSearchPerformed(failureEvent);
    }
  }
  
  /**
   * Given a Node, retrieves all Login objects.
   * @param node     The Node to parse
   * @param results  The List where the results (Login IDs and associated domains)
   *                   should be stored.
   */
  private void parseLoginResults(Node node, List results)
  {
	NodeList children;
    switch (node.getNodeType ())
    {
      case Node.ELEMENT_NODE:
        // this is an element
        if(node.getNodeName().equals("Login"))
        {
          NamedNodeMap childNodeMap=node.getAttributes();
          // A Login element without a UserID attribute makes getNamedItem return null and this
          // line throw NullPointerException.
          String strUserID=childNodeMap.getNamedItem("UserID").getNodeValue();
          List domainList=new Vector();
          parseDomainForLogin(node, domainList);
          // Only the first domain found is used; parseDomainForLogin adds an empty string for an
          // empty Domain element, so the list is expected to be non-empty.
          String strDomain=(String)domainList.get(0);
          LoginDomainPair pair=new LoginDomainPair(strUserID, strDomain);
          results.add(pair);
        }
        else
        {
          children = node.getChildNodes();
          if (children!=null)
          {
            for(int childIndex=0; childIndex<children.getLength(); childIndex++)
            {
                parseLoginResults(children.item(childIndex), results);
            }
          }
        }
        break;
      case Node.DOCUMENT_NODE:
        // this is a document - you have to recurse to
        // get the actual data
        children = node.getChildNodes();
        for(int childIndex=0; childIndex<children.getLength(); childIndex++)
        {
          parseLoginResults(children.item(childIndex), results);
        }
        break;
    }
  }
  
  /**
   * Given a Node, retrieves all associated Domain IDs.
   * This method should be used in conjuction with parseLoginResults(Node,List)
   *   and should be called when the Login object is first found.
   * @param node     The Node to parse
   * @param results  The List where the results (Domain IDs) should be stored.
   */
  private void parseDomainForLogin(Node node, List results)
  {
	NodeList children;
    switch (node.getNodeType ())
    {
      case Node.ELEMENT_NODE:
        // this is an element
        if(node.getNodeName().equals("Domain"))
        {
          // An empty Domain element marks a login with no authentication domain, recorded as an
          // empty string, which is what the no-associated-domain filter and toString check.
          if(!node.hasChildNodes())
          {
            String strNoDomain="";
            results.add(strNoDomain);
          }
          else
          {
            // Only the first child of Domain is followed, so at most one AuthenticationDomain is
            // read per Login.
            parseDomainForLogin(node.getFirstChild(), results);
          }
        }
        else if(node.getNodeName().equals("AuthenticationDomain"))
        {
          NamedNodeMap childNodeMap=node.getAttributes();
          String strName=childNodeMap.getNamedItem("Name").getNodeValue();
          results.add(strName);
        }
        else
        {
          children = node.getChildNodes();
          if (children!=null)
          {
            for(int childIndex=0; childIndex<children.getLength(); childIndex++)
            {
              parseDomainForLogin(children.item(childIndex), results);
            }
          }
        }
        break;
      case Node.DOCUMENT_NODE:
        // this is a document - you have to recurse to
        // get the actual data
        children = node.getChildNodes();
        for(int childIndex=0; childIndex<children.getLength(); childIndex++)
        {
          parseDomainForLogin(children.item(childIndex), results);
        }
        break;
    }
  }
  
  /**
   * Sets the search results data by retrieving the Login objects
   *   that match the given pairs.
   * @param results  a List of type LoginDomainPair containing valid Metadata 
   *                   search results.
   * @throws NullPointerException thrown if results is null.
   *         IllegalArgumentException thrown if an argument with invalid data
   *                                   type is found.
   */
  public void setResults(List results)
  {
    try
    {
      // The null check sits inside the try, but only RemoteException is caught, so the
      // NullPointerException still reaches the caller.
      if(results==null) throw new NullPointerException("Argument 'results' should not be null!");
      List loginList=new Vector();
      for(int resultIndex=0; resultIndex<results.size(); resultIndex++)
      {
        if(!(results.get(resultIndex) instanceof LoginDomainPair))
        {
          throw new IllegalArgumentException(  "Argument 'results' should be of type "
                                                +"LoginSearchModel.LoginDomainPair");
        }
        LoginDomainPair resultPair=(LoginDomainPair)results.get(resultIndex);
        String strQLoginType="<XMLSELECT search=\"Login";
        String strQUserID="";
        if(resultPair.getUserID()!=null)
        {
          // setResults always matches the user ID exactly with "=", regardless of the operator
          // chosen for search().
          strQUserID="[@UserID = '"+Workspace.getMdFactory().getOMIUtil().cleanStringForXML(resultPair.getUserID())+"']";
        }
        String strQAuthDomain="";
        if(resultPair.getAuthDomain()!=null)
        {
          // An empty domain string means "no domain"; it adds no domain predicate here, and the
          // logins that do have a domain are removed after the query.
          if(resultPair.getAuthDomain().length()>0)
          {
            strQAuthDomain="[Domain/AuthenticationDomain[@Name='"
                            +Workspace.getMdFactory().getOMIUtil().cleanStringForXML(resultPair.getAuthDomain()) 
                            +"']]";
          }
        }
        String strQEnd="\" />";
        String strTemplate="<TEMPLATES><Login><Domain/></Login></TEMPLATES>";
        String strXMLSelect=strQLoginType+strQUserID+strQAuthDomain+strQEnd;
        String strOptions=strTemplate+strXMLSelect;
        int flags=8604;
        try
        {
          List retLoginList=Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(getObjectStore(), 
                                                                                           getRepositoryID(), 
                                                                                           "Login", 
                                                                                           flags, 
                                                                                           strOptions, 
                                                                                           false);
                                                                                           
          if(resultPair.getAuthDomain()!=null)
          {
            if(resultPair.getAuthDomain().length()==0)
            {
              for(int loginIndex=0; loginIndex<retLoginList.size(); loginIndex++)
              {
                Login retLogin=(Login)retLoginList.get(loginIndex);
                if(retLogin.getDomain()!=null)
                {
                  retLoginList.remove(retLogin);
                  // The index is stepped back after a removal so the next login is not skipped.
                  loginIndex--;
                }
              }
            }
          }
          loginList.addAll(retLoginList);
        }
        catch(MdException exc)
        {
          //do nothing if there is a failure... the user did not select this login object...
        }
        catch(RemoteException exc) { Workspace.getDefaultLogger().error(exc.getLocalizedMessage()); }
      }
      // m_loginList is replaced only after every pair is handled, so getResults never returns a
      // half-built list from this method.
      m_loginList=new Vector();
      m_loginList.addAll(loginList);
    }
    catch(RemoteException exc) { Workspace.getDefaultLogger().error(exc.getLocalizedMessage()); }
  }
  
  /**
   * Getter method to return the search results list.
   * @return  a List containing the Metadata results of the previous search.
   * @throws IllegalStateException thrown if a search has not been performed,
   *                               or if the search object has been disposed of.
   */
  public List getResults()
  {
    // m_loginList is null until setResults runs; search() resets it to null, and so does
    // dispose().
    if(m_loginList==null)
    {
      throw new IllegalStateException("Search has not been performed!");
    }
    else
    {
      return m_loginList;
    }
  }
  
  /**
   * Cleans up and removes references to objects used by the Search model.
   * No interaction with the model should be done after this call.
   */
  public void dispose()
  {
    super.dispose();
    m_loginList=null;
  }
  
  /**
   * Helper class for the Login Search model
   * Each LoginDomainPair is a Login with its associated Domain, if any
   *
   */
  public class LoginDomainPair implements Comparable
  {
    private String m_strUserIDLogin;
    private String m_strDomain;
    
    public LoginDomainPair(String userID, String domain)
    {
      m_strUserIDLogin=userID;
      m_strDomain=domain;
    }
    
    public String getUserID()
    {
      return m_strUserIDLogin;
    }
    
    public String getAuthDomain()
    {
      return m_strDomain;
    }
    
    public String toString()
    {
      String strLogin=getUserID();
      String strDomain=getAuthDomain();
      String strDisplayName=strLogin;
      // The domain is shown in parentheses only when non-empty, e.g. "jdoe (DefaultAuth)",
      // otherwise just "jdoe"; a null domain would throw here.
      if(strDomain.length()>0)
      {
        strDisplayName=strDisplayName+" ("+strDomain+")";
      }
      return strDisplayName;
    }
    
    public int compareTo(Object o) {
      // Casting the argument throws ClassCastException for a non-LoginDomainPair, and a null user
      // ID or domain throws NullPointerException.
      int valCompare=getUserID().compareToIgnoreCase(((LoginDomainPair)o).getUserID());
      if (valCompare==0) {
        return getAuthDomain().compareToIgnoreCase(((LoginDomainPair)o).getAuthDomain());
      }
      else {
        return valCompare;
      }
    }
  }
}
