/*
 * Describes an entry shown in the file chooser, such as a folder, repository file, report, stored
 * process, information map, cube or table. It extends both remote file selector metadata
 * interfaces so one object can serve either selector. It adds a description, keywords, a URL, a
 * key, author and dates, and type tests.
 */
package com.ralnoro.apps.citation.model.filechooser;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.browsemetadata.InfoMapType;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface;

import java.util.Date;
import java.util.List;

public interface FileDescriptionInterface extends RemoteFileMetadataInterface, com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface{
	String getDescription();

	List getKeywords();

	CitationUrl getUrl();

	Object getKey();

	String getType();
	
	boolean isFolder();
	
	boolean isMyFolder();

	boolean isStoredProcess();

	boolean isInfoMap();
	
	boolean isCube();
	
	boolean isTable();

	InfoMapType getInfoMapType();

	String getAuthor();

	Date getModifiedDate();

	Date getCreationDate();

	boolean isFileWithArchivedVersions();
	
	boolean isFileWithEmailedVersions();

	boolean isRepositoryFile();

	boolean isWRSReportFile();
	
	boolean isPDFFile();

	boolean isImageFile();
}
