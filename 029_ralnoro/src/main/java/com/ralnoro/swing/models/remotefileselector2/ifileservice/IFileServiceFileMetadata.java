/*
 * Holds one file listing entry: name, full path, extension, type category, size, modification time
 * and engine, read through getters and changed through setName and setLocation. The category
 * object is transient, so writeObject copies its int value into a plain field before default
 * serialization and readObject rebuilds the category from that int afterwards. isFolder compares
 * the category with the directory value, and getModifiedDate converts the stored server time into
 * a Date on each call.
 */
package com.ralnoro.swing.models.remotefileselector2.ifileservice;

import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategory;
import com.ralnoro.net.util.DateConverter;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class IFileServiceFileMetadata
    implements IFileServiceFileMetadataInterface, Serializable
{

	private String filePath;
	private String fileName;
	private transient TypeCategory fileTypeCategory;
	/**
	 * Holds the category's int value only around serialization; the constructor does not set it.
	 */
	private int fileTypeCategoryPrimitive;
	private long fileModifiedTime;
	private String fileExtension;
	private int fileSize;
	private String fileEngine;
	
	public IFileServiceFileMetadata ( String name, String extension, TypeCategory fileTypeCategory, String filePath, int fileSize, long fileModifiedTime, String fileEngine ) {
		this.fileName = name;
		this.fileTypeCategory = fileTypeCategory;
		this.filePath = filePath;
		this.fileModifiedTime = fileModifiedTime;
		this.fileExtension = extension;
		this.fileSize = fileSize;
		this.fileEngine = fileEngine;
	}
	
	public String getName() {
		return fileName;
	}
	
	public void setName( String newName ) {
		this.fileName = newName;
	}
	
	public boolean isFolder() {
		
		if ( fileTypeCategory == TypeCategory.TypeCategoryDirectory ) 
			return true;
		else
			return false;
	}
	
	public String getLocation() {
		return filePath;
	}
	
	public void setLocation( String newLocation ) {
		this.filePath = newLocation;
	}

	public Date getModifiedDate() {
		
		Calendar calendar = Calendar.getInstance();
		// A fresh Calendar in the default time zone receives the converted time, so every call
		// returns a new Date.
		DateConverter.corbaToJava(fileModifiedTime, calendar);
		
		return calendar.getTime();
	}
	
	public String getExtension() {
		return fileExtension;
	}
	
	public int getSize() {
		return fileSize;
	}
	
	private void writeObject( ObjectOutputStream out )
		throws IOException
	{
		this.fileTypeCategoryPrimitive = this.fileTypeCategory.value();
		out.defaultWriteObject();
	}
    
    private void readObject( ObjectInputStream in )
		throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		
		this.fileTypeCategory = TypeCategory.from_int(fileTypeCategoryPrimitive); 
		
	}
	
	public String getEngine() {
		return fileEngine;	
	}
}
