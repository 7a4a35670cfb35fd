package com.ralnoro.workspace.mgmt;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;

/**
 * CustomRepository is a helper class.
 * It contains action methods that can operate on custom type repositories.
 * 
 */
public class CustomRepository
{
  private static WAdminResource bundle=WAdminResource.getBundle(com.ralnoro.workspace.mgmt.CustomRepository.class);

  protected com.ralnoro.workspace.Repository m_repos;
  protected String m_strFQID;
  
  /**
   * Creates a new CustomRepository given a repository.
   * @param rep   The repository. This must be of type CUSTOM.
   * @throws IllegalArgumentException if the repository is not of type CUSTOM.
   */
  public CustomRepository(Repository rep)
  {
    // The type check ignores case, so "custom" or "Custom" is accepted; a null rep or a null type
    // throws NullPointerException before any field is set.
    if(rep.getType().equalsIgnoreCase("CUSTOM"))
    {
      m_repos = rep;
      m_strFQID = rep.getFQID();
    }
    else
    {
      throw new IllegalArgumentException(bundle.getString("CustomRepository.IllegalType.txt"));
    }
  }
  
  public com.ralnoro.workspace.Repository getRepository()
  {
    return m_repos;
  }
  
  /**
   * Checks if objects are checked-out in this repository
   * @return  true if at least one object is checked out,
   *          false if no objects are checked out to this repository.
   * @throws MdException 
   * @throws RemoteException
   */
  public boolean checkedOutObjectsExist() throws MdException, RemoteException
  {
    List resultList = null;
    String strErrorMessage = "";
    // Characters 9 through 16 of the FQID are taken, so an FQID shorter than 17 characters throws
    // StringIndexOutOfBoundsException.
    String strMetadataNS = m_strFQID.substring(9, 17);
    String strSelect = "<XMLSELECT search=\"*[@ChangeState ? 'Checked-out to']\"/>";
    int flags = 144;
    try
    {
      // The query bypasses the object cache, so the answer reflects the server's current checkout
      // state.
      resultList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsNoCache("Root", m_strFQID, strSelect, flags);
    }
    catch (MdException e) { throw e;}
    catch (RemoteException re)
    {
      // A RemoteException is logged and passed on to the caller, since the check never ran.
      Workspace.getDefaultLogger().error(strErrorMessage, re);
      throw re;
    }
    // Any non-empty result counts as a checkout; the list is cleared before returning because only
    // its size matters here.
    if((resultList != null) && (resultList.size() != 0))
    {
        resultList.clear();
        resultList=null;
        return true;
    }
    else return false;
  }
}
