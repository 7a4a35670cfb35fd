package com.ralnoro.workspace.mgmt;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;

/**
 * ProjectRepository is a helper class.
 * It contains action methods that can operate on project type repositories.
 * 
 */
public class ProjectRepository
{
  private static WAdminResource bundle=WAdminResource.getBundle(com.ralnoro.workspace.mgmt.ProjectRepository.class);

  protected com.ralnoro.workspace.Repository m_repos;
  protected String m_strFQID;
  
  /**
   * Creates a new ProjectRepository given a repository.
   * @param rep   The repository. This must be of type Project.
   * @throws IllegalArgumentException if the repository is not of type Project.
   */
  public ProjectRepository(Repository rep)
  {
    // The type comparison ignores case, so "PROJECT" is also accepted; a null rep throws
    // NullPointerException.
    if(rep.getType().equalsIgnoreCase("Project"))
    {
      m_repos = rep;
      m_strFQID = rep.getFQID();
    }
    else
    {
      throw new IllegalArgumentException(bundle.getString("ProjectRepository.IllegalType.txt"));
    }
  }
  
  public com.ralnoro.workspace.Repository getRepository()
  {
    return m_repos;
  }
  
  /**
   * Checks if objects are checked-out to the project repository.
   * @return  true if at least one object is checked out,
   *          false if no objects are checked out to this repository.
   * @throws MdException 
   * @throws RemoteException
   */
  public boolean checkedOutObjectsExist() throws MdException, RemoteException
  {
    List resultList = null;
    String strErrorMessage = "";
    
    // check whether there is files checked out
    String strSelect = "<XMLSELECT search=\"@Name?'SavedPrimaryState'\"/>";
    // The first query looks for TextStore objects named like SavedPrimaryState, which count as
    // checked-out files.
    int flags = 2176;
    try
    {
      resultList = Workspace.getMdFactory().getOMIUtil().getMetadataObjects(m_strFQID, "TextStore"
                                                                              , flags, strSelect);                              
    }
    catch (MdException e) { throw e;}
    catch (RemoteException re)
    {
      Workspace.getDefaultLogger().error(strErrorMessage, re);
      throw re;
    }
    // A file found here ends the check at once, so the second, broader query runs only when no
    // file is checked out.
    if(resultList!=null && resultList.size()>0)
    {
      // report immediately if a file is checked out
      return true;
    }
    // Characters 9 through 16 of the FQID form the repository id matched against ChangeState; a
    // shorter FQID throws StringIndexOutOfBoundsException.
    String strReposId=m_strFQID.substring(9, 17);
    
    // check whether there is other metadata objects checked out into the project
    strSelect = "<XMLSELECT search=\"@ChangeState?'"+strReposId+"'\"/>";
    flags = 10384;
    try
    {
      resultList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsNoCache("Root", m_strFQID, strSelect, flags);
    }
    catch (MdException e) { throw e;}
    catch (RemoteException re)
    {
      // A RemoteException on either query is logged and passed on to the caller.
      Workspace.getDefaultLogger().error(strErrorMessage, re);
      throw re;
    }
    if((resultList != null) && (resultList.size() != 0))
    {
        resultList.clear();
        resultList=null;
        return true;
    }
    else return false;  
  }
  
  /**
   * Undoes the checkouts of objects that are checked-out in the project repository.
   * @throws MdException 
   * @throws RemoteException
   */
  public void cleanupCheckouts() throws MdException, RemoteException
  {
    // Construct request to undo checkout.
    StringBuffer inXMLBuffer = new StringBuffer("<UndoCheckoutLogical>");
    inXMLBuffer.append(" <Metadata/>");
    inXMLBuffer.append(" <ProjectReposId>"+m_strFQID+"</ProjectReposId>");
    inXMLBuffer.append(" <ns>SAS</ns>");
    // The undo request is built as literal XML; m_strFQID is inserted without XML escaping.
    inXMLBuffer.append(" <flags>1</flags>");
    inXMLBuffer.append(" <Options/>");
    inXMLBuffer.append("</UndoCheckoutLogical>");
    String strXML = inXMLBuffer.toString();
   

    try {
      Workspace.getMdFactory().getOMIUtil().DoRequest(strXML, false);
    }
    catch (MdException e) { throw e; }
    catch (RemoteException re) {
      // A RemoteException is logged and passed on to the caller.
      Workspace.getDefaultLogger().error("", re);
      throw re;
    }
  }
}
