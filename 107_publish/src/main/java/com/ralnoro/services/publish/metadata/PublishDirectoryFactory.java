/*
 * Wraps a generic directory metadata item in a publish-capable directory object that matches the
 * item's repository. An OMI repository yields an OMRPublishDirectory built from its remote
 * Directory entity, and an LDAP repository yields an LdapPublishDirectory built from its
 * Sasarchivepath entity.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.LdapRepositoryInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.ldap.Sasarchivepath;

/** The <b>PublishDirectoryFactory</b> class provides support for instantiating PublishDirectory Objects.
*/
public class PublishDirectoryFactory
{
	/** Constructs a PublishDirectoryInterface object. 
	 *
	 * @param item is the metadata object for the PublishedDirectory.
	 * @return PublishDirectoryInterface
	 * @exception ServiceException
	 */
	static public PublishDirectoryInterface newPublishDirectory(DirectoryInterface item)
		throws ServiceException
	{
		try
		{
 	        RepositoryInterface repos = item.getRepository();
			// Any other repository type falls through to a null return rather than raising an
			// error.
			if(repos instanceof OMIRepositoryInterface)
			{
				// The cast assumes an OMI item's entity is a remote Directory; a mismatch throws
				// ClassCastException, which the catch below reports.
				com.ralnoro.metadata.remote.Directory ditem = (com.ralnoro.metadata.remote.Directory)item.getRepositoryEntity();
				OMRPublishDirectory pitem = new OMRPublishDirectory(ditem);

			    // The constructor receives only the entity, so the source item's repository is
			    // copied onto the new wrapper here.
			    pitem.setRepository(item.getRepository());
				
				return pitem;
			}
			else if(repos instanceof LdapRepositoryInterface)
			{
				Sasarchivepath ldapitem = (Sasarchivepath)item.getRepositoryEntity();

				LdapPublishDirectory pitem = new LdapPublishDirectory(ldapitem);		
								
			    pitem.setRepository(item.getRepository());

				return pitem;
			}

			return null;
		}
		catch(Throwable e)
		{
			// Every failure, including remote errors and bad casts, surfaces as a ServiceException
			// carrying a localized message.
			throw new ServiceException(e, RB.getStringResource("PublishDirectoryFactory.ex.txt"));
		}
	}

}
