package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.ldap.Sasarchive;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * LdapArchive implements the ArchiveInterface for archive metadata 
 * that is stored in LDAP repositories.
 */
public class LdapArchive extends LdapPackage implements ArchiveInterface {

	/**
	 * Construct a new instance of LdapArchive with a default metadata instance.
	 */
	public LdapArchive() throws RemoteException {
		// The class object is resolved on first construction and cached in a static field shared
		// by all instances.
		super(ldapArchiveClass == null ?
					( ldapArchiveClass = classForName("com.ralnoro.services.publish.metadata.LdapArchive")) : ldapArchiveClass);
	}

	/**
	 * Construct a new instance of LdapArchive with a given Java information library
	 * metadata instance.
	 * @param archive The underlying Sasarchive instance.
	 */
	public LdapArchive(Sasarchive archive) throws RemoteException {
		super(archive, ldapArchiveClass == null ?
					( ldapArchiveClass = classForName("com.ralnoro.services.publish.metadata.LdapArchive")) : ldapArchiveClass);
	}

	/**
	 * Return the string "Archive" which identifies the type of metadata
	 * interface implemented in this class.
	 */
	public String getType() throws RemoteException {
		return new String("Archive");
	}
	
	/**
	 * Sets the abstract of a result package.
	 */
	public void setAbstract(String value) throws RemoteException {
		((Sasarchive)_repositoryObject).setSasarchiveabstract(value);
	}

	/**
	 * Sets the description of a result package.
	 */
	public void setDescription(String value) throws RemoteException {
		((Sasarchive)_repositoryObject).setDescription(value);
	}
	
	/**
	 * Sets the name of a result package.
	 */
	public void setName(String value) throws RemoteException {
		((Sasarchive)_repositoryObject).setSasarchivecn(value);
	}
	
	/**
	 * Sets the properties of an archive object repository file.
	 */
	public void setProperties(AttributeMapInterface value) throws RemoteException {

	Sasarchive sa = (Sasarchive)_repositoryObject;

	// Each value is stored twice: the key in the name list and "key_value" in the value list, so
	// color=red adds "color" and "color_red". A key with several values adds its name once per
	// value.
	String[] attrNames = value.listAttributeNames();
		String key;
    String[] attrValues;

		// Attributes are added to what the archive already holds, not put in place of it; value
		// must not be null.
		for (int lcv = 0; lcv < attrNames.length; ++lcv) 
		{
			key = attrNames[lcv];
      attrValues = value.getAttributes( key );
			for (int lcv2 = 0; lcv2 < attrValues.length; ++lcv2) {
				String surveyEntry = attrValues[lcv2];
				sa.addSasarchivename( key );
				sa.addSasarchivevalue( key+"_"+surveyEntry );
			}
		}
	}

    /**
     * Sets channel
     */
    public void setChannel( ChannelInterface value) throws com.ralnoro.services.ServiceException, RemoteException
	{
        ((Sasarchive)_repositoryObject).setSaschannelcn(value.getName());
    }

	/**
	 * Sets the creation date.
	 */
	public void setCreationDate(long value) throws RemoteException {
		Sasarchive sa = (Sasarchive) _repositoryObject;
		// Timestamps are written as "yyyy.MM.dd:HH:mm:ss" in GMT, so zero is stored as
		// "1970.01.01:00:00:00".
		Date fileTimeStamp = new Date(value); 
		SimpleDateFormat fileDateFormat = new SimpleDateFormat("yyyy.MM.dd:HH:mm:ss");
		fileDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		String fileDateStr = fileDateFormat.format(fileTimeStamp); 
		sa.setSasarchivecreation(fileDateStr);
	}

	/**
	 * Sets the expiration date.
	 */
	public void setExpirationDate(long value) throws RemoteException {
		Sasarchive sa = (Sasarchive) _repositoryObject;
		// Uses the same GMT "yyyy.MM.dd:HH:mm:ss" layout as the creation date, so both fields sort
		// and compare alike.
		Date fileTimeStamp = new Date(value); 
		SimpleDateFormat fileDateFormat = new SimpleDateFormat("yyyy.MM.dd:HH:mm:ss");
		fileDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		String fileDateStr = fileDateFormat.format(fileTimeStamp); 
		sa.setSasarchiveexpiration(fileDateStr);
	}

	/**
	 * Sets the directory. This has no effect for LDAP archives.
	 */
	public void setDirectory(DirectoryInterface value) throws RemoteException 
	{
		Sasarchive sa = (Sasarchive) _repositoryObject;
	}
	
	/**
	 * Sets the publisher of the archive.
	 */
	public void setPublisher(PersonInterface value) throws RemoteException {
		((Sasarchive)_repositoryObject).setSaspublisher(value.getReposId());
	}

	/* mutable class objects */
	private static Class ldapArchiveClass;

	/**
	 * An internal routine for resolving class objects.
	 * @param name the name of the class.
	 *
	 * @return the class object.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
