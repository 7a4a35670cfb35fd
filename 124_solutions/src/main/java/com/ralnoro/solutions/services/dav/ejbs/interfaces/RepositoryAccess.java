/*
 * Declares the remote EJB component interface for working with content described by ContentDTO. It
 * covers creating, updating, removing and fetching content, checking whether content exists,
 * creating a folder path and duplicating content. Most operations come as two overloads: one names
 * the caller by a plain user id string, the other passes a SecurityDTO. Callers get an instance
 * from RepositoryAccessHome.create().
 */
package com.ralnoro.solutions.services.dav.ejbs.interfaces;

import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.client.ContentDTO;
import com.ralnoro.solutions.services.util.SASServicesException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Because this extends EJBObject, every method declares RemoteException, so any call can fail in
 * transport as well as with SASServicesException.
 */
public interface RepositoryAccess extends EJBObject
{
	public void createContent( ContentDTO contentDTO, String userId )
		throws SASServicesException, RemoteException;

	/**
	 * The SecurityDTO overloads take their arguments in the opposite order from the userId
	 * overloads, with the security object first.
	 */
	public void createContent( SecurityDTO securityDTO, ContentDTO contentDTO )
		throws SASServicesException, RemoteException;

	public void updateContent( ContentDTO contentDTO, String userId )
		throws SASServicesException, RemoteException;

	public void updateContent( SecurityDTO securityDTO, ContentDTO contentDTO )
		throws SASServicesException, RemoteException;

	public void removeContent( ContentDTO contentDTO, String userId )
		throws SASServicesException, RemoteException;

	public void removeContent( SecurityDTO securityDTO, ContentDTO contentDTO )
		throws SASServicesException, RemoteException;


    /**
     * getContent returns a ContentDTO, unlike the create, update and remove calls, which return
     * nothing.
     */
    public ContentDTO getContent( ContentDTO contentDTO, String userId )
		throws SASServicesException, RemoteException;

    public ContentDTO getContent( SecurityDTO securityDTO, ContentDTO contentDTO )
		throws SASServicesException, RemoteException;

    /**
     * Only the SecurityDTO form has this three-argument variant with a boolean flag; there is no
     * userId counterpart.
     */
    public ContentDTO getContent( SecurityDTO securityDTO, ContentDTO contentDTO, boolean getBytesOfContent )
		throws SASServicesException, RemoteException;


	public void createFolderPath( ContentDTO contentDTO, String userId )
		throws SASServicesException, RemoteException;

	public void createFolderPath( SecurityDTO securityDTO, ContentDTO contentDTO )
		throws SASServicesException, RemoteException;


    public boolean contentExists( ContentDTO contentDTO, String userId )
		throws SASServicesException, RemoteException;

    public boolean contentExists( SecurityDTO securityDTO, ContentDTO contentDTO )
		throws SASServicesException, RemoteException;


    /**
     * duplicateContent exists only in the SecurityDTO form and takes the target directory as a
     * plain path string.
     */
    public void duplicateContent( SecurityDTO securityDTO, ContentDTO contentDTO, String newDirectoryPath )
		throws SASServicesException, RemoteException;


    /**
     * getContents takes no caller identity and returns a raw List whose element type this
     * interface does not fix.
     */
    public List getContents()
		throws SASServicesException, RemoteException;


	public String getDavFileServletURL()
		throws SASServicesException, RemoteException;

}
