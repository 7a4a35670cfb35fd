package com.ralnoro.workspace.models;

/**
 * A metadata object as the workspace's trees and lists show it: its name, ID, metadata type
 * and public type (SimpleObjectImpl is the default implementation).
 */
public interface SimpleObject
{
	/** @return the object's ID (e.g. "A5XXXXXX.B6YYYYYY"); an ID holding "$" marks a new object */
	public String getID();

	/** @return the object's metadata type, e.g. "PhysicalTable" */
	public String getMetadataType();

	public String getName();

	/** @return the object's public type, e.g. "Table", or null */
	public String getPublicType();

	/** @return true if the object's public type is one the workspace supports */
	public boolean isPublicObject();

	/** @return true if the object has not been saved to the server yet */
	public boolean isNew();
}
