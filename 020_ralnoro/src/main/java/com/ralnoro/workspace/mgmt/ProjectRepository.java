package com.ralnoro.workspace.mgmt;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Wraps a repository of type Project.
 */

public class ProjectRepository {

    private static WAdminResource bundle = WAdminResource
            .getBundle(ProjectRepository.class);

    protected Repository m_repos = null;

    protected String m_strFQID = null;

    /**
     * Constructor.
     * 
     * @method ProjectRepository
     * @param theRepos
     *            The repository for this instance
     * 
     * @throws IllegalArgumentException
     *             on type not matching this class
     */
    public ProjectRepository(Repository theRepos) {
        // A null repository or a null type throws NullPointerException rather than
        // IllegalArgumentException.
        if (theRepos.getType().equalsIgnoreCase("Project")) {
            this.m_repos = theRepos;
            this.m_strFQID = this.m_repos.getFQID();
        } else {
            throw new IllegalArgumentException(bundle
                    .getString("ProjectRepository.IllegalType.txt"));
        }
    }

    /**
     * This method returns the repository associated with this object.
     * 
     * @method getRepository
     * @return Repository - the repository associated with this object
     */
    public Repository getRepository() {
        return m_repos;
    }

    /**
     * Returns a boolean indicating whether objects are checked out.
     * 
     * @return true if checked out objects were found
     */
    public boolean checkedOutObjectsExist() throws MdException, RemoteException {

        List resultList = null;

        // First check: any TextStore whose name contains 'SavedPrimaryState' counts as a checkout.
        String strSelect = "<XMLSELECT search=\"@Name?'SavedPrimaryState'\"/>";
        int flags = 2176;
        try {
            resultList = Workspace.getMdFactory().getOMIUtil()
                    .getMetadataObjects(m_strFQID, "TextStore", flags,
                            strSelect);

            if (resultList != null) {
                if (resultList.size() > 0) {
                    return true;
                }
            }
        } catch (MdException e) {
        	throw e;
        } catch (RemoteException re) {
            // Remote errors are logged and then passed on to the caller.
            Workspace.getDefaultLogger().error("", re);
            throw re;
        }

        // Characters 9 to 16 of the FQID, eight characters, are used as the repository id; a
        // shorter FQID throws StringIndexOutOfBoundsException.
        String strReposId = m_strFQID.substring(9, 17);
        strSelect = "<XMLSELECT search=\"@ChangeState?'" + strReposId + "'\"/>";
        flags = 10384;
        try {
        	resultList = Workspace.getMdFactory().getOMIUtil()
            	.getMetadataObjectsNoCache("Root", m_strFQID, strSelect, flags);
            if ((resultList != null) && (resultList.size() != 0)) {
                resultList.clear();
                resultList = null;
                return true;
            }
        } catch (MdException e) {
        	throw e;
        } catch (RemoteException re) {
            Workspace.getDefaultLogger().error("", re);
            throw re;
        }
        return false;
    }

    /**
     * This method serves as the default logic for cleaning up a project. 
     * It undoes all checkouts in the project repository.
     */
    public void cleanupCheckouts() throws MdException, RemoteException {
        StringBuffer inXMLBuffer = new StringBuffer("<UndoCheckoutLogical>");
        inXMLBuffer.append(" <Metadata/>");
        inXMLBuffer.append(" <ProjectReposId>" + this.m_strFQID
                + "</ProjectReposId>");
        inXMLBuffer.append(" <ns>SAS</ns>");
        inXMLBuffer.append(" <flags>1</flags>");
        inXMLBuffer.append(" <Options/>");
        inXMLBuffer.append("</UndoCheckoutLogical>");
        String strXML = inXMLBuffer.toString();

        try {
            // A remote failure is logged and passed on to the caller.
            Workspace.getMdFactory().getOMIUtil().DoRequest(strXML, false);
        } catch (MdException e) {
        	throw e;
        } catch (RemoteException re) {
            Workspace.getDefaultLogger().error("", re);
            throw re;
        }
    }

}
