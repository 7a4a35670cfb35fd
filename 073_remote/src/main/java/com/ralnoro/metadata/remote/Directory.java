/*
 * Defines the remote contract for a directory metadata object built on ContentLocation. It has
 * three attributes (DirectoryName, IsRelative, DirectoryRole) and seven association roles, each
 * named by a string constant. Every method declares RemoteException; association reads also
 * declare MdException. Attributes follow a value, int state and maximum length pattern and are set
 * with or without a state mask. Roles are read and written as AssociationList objects, with or
 * without the isForCurrent flag. Parent alone also has a single-item form that is typed as
 * Directory.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Directory
extends ContentLocation
{
	
	//
	// Metadata object attribute constants
	//
	
	static public final String ATTRIBUTE_DIRECTORYNAME_NAME = "DirectoryName";
	/**
	 * IsRelative is carried as an int, not a String, so it has int setters beside the serialized
	 * ones and has no maximum length getter.
	 */
	static public final String ATTRIBUTE_ISRELATIVE_NAME = "IsRelative";
	static public final String ATTRIBUTE_DIRECTORYROLE_NAME = "DirectoryRole";
	
	//
	// Metadata object association role constants
	//
	
	static public final String ASSOCIATION_FILES_NAME = "Files";
	/**
	 * "Parent" is served both by getParents, which returns a list, and by getParent, which returns
	 * one Directory.
	 */
	static public final String ASSOCIATION_PARENT_NAME = "Parent";
	static public final String ASSOCIATION_DIMENSIONS_NAME = "Dimensions";
	static public final String ASSOCIATION_ITCHANNELS_NAME = "ITChannels";
	static public final String ASSOCIATION_ITSUBSCRIBERS_NAME = "ITSubscribers";
	static public final String ASSOCIATION_PATHCHANNELS_NAME = "PathChannels";
	static public final String ASSOCIATION_SUBDIRECTORIES_NAME = "SubDirectories";
	
	//
	// Metadata object initialization methods
	//
	
	public void initializeRequiredObjects()
	throws RemoteException;
	
	public void initializePredObjects()
	throws RemoteException;
	
	//
	// Metadata object attribute get methods
	//
	
	public String getDirectoryName()
	throws RemoteException;
	
	public int getDirectoryNameState()
	throws RemoteException;
	
	public int getDirectoryNameMaxLength()
	throws RemoteException;
	
	public int getIsRelative()
	throws RemoteException;
	
	public int getIsRelativeState()
	throws RemoteException;
	
	public String getDirectoryRole()
	throws RemoteException;
	
	public int getDirectoryRoleState()
	throws RemoteException;
	
	public int getDirectoryRoleMaxLength()
	throws RemoteException;
	
	//
	// Metadata object association get methods
	//
	
	public AssociationList getFiles()
	throws RemoteException, MdException;
	
	public AssociationList getParents()
	throws RemoteException, MdException;
	
	/**
	 * Returns the Parent role as one Directory, so one directory can point to another through this
	 * role.
	 */
	public Directory getParent()
	throws RemoteException, MdException;
	
	public AssociationList getDimensions()
	throws RemoteException, MdException;
	
	public AssociationList getITChannels()
	throws RemoteException, MdException;
	
	public AssociationList getITSubscribers()
	throws RemoteException, MdException;
	
	public AssociationList getPathChannels()
	throws RemoteException, MdException;
	
	public AssociationList getSubDirectories()
	throws RemoteException, MdException;
	
	/**
	 * Overloads taking isForCurrent cover all seven roles, alongside the no-argument forms.
	 */
	public AssociationList getFiles( boolean isForCurrent )
	throws RemoteException, MdException;
	
	public AssociationList getParents( boolean isForCurrent )
	throws RemoteException, MdException;
	
	public AssociationList getDimensions( boolean isForCurrent )
	throws RemoteException, MdException;
	
	public AssociationList getITChannels( boolean isForCurrent )
	throws RemoteException, MdException;
	
	public AssociationList getITSubscribers( boolean isForCurrent )
	throws RemoteException, MdException;
	
	public AssociationList getPathChannels( boolean isForCurrent )
	throws RemoteException, MdException;
	
	public AssociationList getSubDirectories( boolean isForCurrent )
	throws RemoteException, MdException;
	
	//
	// Metadata object attribute set methods
	//
	
	public void setDirectoryName( String serializedValue )
	throws RemoteException;
	
	/**
	 * Sets the value and its state mask together; setDirectoryNameState changes only the mask.
	 */
	public void setDirectoryName( String serializedValue, int stateMask )
	throws RemoteException;
	
	public void setDirectoryNameState( int stateMask )
	throws RemoteException;
	
	/**
	 * Takes IsRelative as a raw int; the String overloads below take the same attribute in
	 * serialized form.
	 */
	public void setIsRelative( int value )
	throws RemoteException;
	
	public void setIsRelative( int value, int stateMask )
	throws RemoteException;
	
	public void setIsRelative( String serializedValue )
	throws RemoteException;
	
	public void setIsRelative( String serializedValue, int stateMask )
	throws RemoteException;
	
	public void setIsRelativeState( int stateMask )
	throws RemoteException;
	
	public void setDirectoryRole( String serializedValue )
	throws RemoteException;
	
	public void setDirectoryRole( String serializedValue, int stateMask )
	throws RemoteException;
	
	public void setDirectoryRoleState( int stateMask )
	throws RemoteException;
	
	//
	// Metadata object association set methods
	//
	
	public void setFiles( AssociationList list )
	throws RemoteException;
	
	public void setFiles( AssociationList list, int stateMask )
	throws RemoteException;
	
	public void setParents( AssociationList list )
	throws RemoteException;
	
	public void setParents( AssociationList list, int stateMask )
	throws RemoteException;
	
	/**
	 * Sets the Parent role through one Directory rather than a list, mirroring getParent.
	 */
	public void setParent( Directory item)
	throws RemoteException;
	
	public void setDimensions( AssociationList list )
	throws RemoteException;
	
	public void setDimensions( AssociationList list, int stateMask )
	throws RemoteException;
	
	public void setITChannels( AssociationList list )
	throws RemoteException;
	
	public void setITChannels( AssociationList list, int stateMask )
	throws RemoteException;
	
	public void setITSubscribers( AssociationList list )
	throws RemoteException;
	
	public void setITSubscribers( AssociationList list, int stateMask )
	throws RemoteException;
	
	public void setPathChannels( AssociationList list )
	throws RemoteException;
	
	public void setPathChannels( AssociationList list, int stateMask )
	throws RemoteException;
	
	public void setSubDirectories( AssociationList list )
	throws RemoteException;
	
	public void setSubDirectories( AssociationList list, int stateMask )
	throws RemoteException;
	
}
