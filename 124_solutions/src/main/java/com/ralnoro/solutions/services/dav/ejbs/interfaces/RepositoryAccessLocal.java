/*
 * Declares the local EJB component interface with the same operations and overloads as
 * RepositoryAccess, for callers inside the same container. Because it extends EJBLocalObject,
 * methods declare only SASServicesException and no RemoteException. Instances come from
 * RepositoryAccessLocalHome.create().
 */
package com.ralnoro.solutions.services.dav.ejbs.interfaces;

import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.client.ContentDTO;
import com.ralnoro.solutions.services.util.SASServicesException;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface RepositoryAccessLocal extends EJBLocalObject
{
	public void createContent( ContentDTO contentDTO, String userId )
		throws SASServicesException;

	/**
	 * As in the remote interface, the SecurityDTO overloads put the security object first, so
	 * switching from a userId overload means reordering the arguments.
	 */
	public void createContent( SecurityDTO securityDTO, ContentDTO contentDTO )
		throws SASServicesException;

	public void updateContent( ContentDTO contentDTO, String userId )
		throws SASServicesException;

	public void updateContent( SecurityDTO securityDTO, ContentDTO contentDTO )
		throws SASServicesException;

	public void removeContent( ContentDTO contentDTO, String userId )
		throws SASServicesException;

	public void removeContent( SecurityDTO securityDTO, ContentDTO contentDTO )
		throws SASServicesException;


    public ContentDTO getContent( ContentDTO contentDTO, String userId )
		throws SASServicesException;

    public ContentDTO getContent( SecurityDTO securityDTO, ContentDTO contentDTO )
		throws SASServicesException;

    /**
     * The boolean variant exists only alongside a SecurityDTO.
     */
    public ContentDTO getContent( SecurityDTO securityDTO, ContentDTO contentDTO, boolean getBytesOfContent )
		throws SASServicesException;


	public void createFolderPath( ContentDTO contentDTO, String userId )
		throws SASServicesException;

	public void createFolderPath( SecurityDTO securityDTO, ContentDTO contentDTO )
		throws SASServicesException;


    public boolean contentExists( ContentDTO contentDTO, String userId )
		throws SASServicesException;

    public boolean contentExists( SecurityDTO securityDTO, ContentDTO contentDTO )
		throws SASServicesException;


    public void duplicateContent( SecurityDTO securityDTO, ContentDTO contentDTO, String newDirectoryPath )
		throws SASServicesException;


    /**
     * Returns a raw List with no caller identity argument.
     */
    public List getContents()
		throws SASServicesException;


	public String getDavFileServletURL()
		throws SASServicesException;
}
