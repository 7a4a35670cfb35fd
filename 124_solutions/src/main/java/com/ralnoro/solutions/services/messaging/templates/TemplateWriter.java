package com.ralnoro.solutions.services.messaging.templates;

import com.ralnoro.solutions.services.client.ContentDTO;
import com.ralnoro.solutions.services.client.ContentID;
import com.ralnoro.solutions.services.client.FileUploadClient;
import com.ralnoro.solutions.services.client.RepositoryAccessDelegate;
import com.ralnoro.solutions.services.client.ServiceClientException;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.File;

/**
 * <p>
 * Class that is used to write the contents of a template.
 * </p>
 */
public class TemplateWriter extends TemplateAccess
{
	/**
	 * Write the contents of a file to the Unified Repository Service. The 
	 * Template name and Format must be set. The file's name will be set to 
	 * the content's name. The template name gets ".[format]" appended if it 
	 * does not already end with the format. The full path of the file containing 
	 * the template's content is:
	 * <ul>
	 * <li>The <code>DEFAULT_FILE_LOCATION</code> constant value + {File.separator} + 
	 * the template name if the file location is null.</li>
	 * <li>The file location + {File.separator} + the template name if the file 
	 * location does not end with the template name.</li>
	 * <li>The file location itself otherwise.</li>
	 * </ul>
	 * 
	 * <p>
	 * For example, 
	 * <i>TemplateWriter tWriter; tWriter.setTemplateName("report_one");
	 * tWriter.setFormat("txt"); tWrite.writeFile();
	 * </i>
	 * will upload the file  
	 * "[DEFAULT_FILE_LOCATION]/report_one.txt".
	 * </p>
	 * <p>
	 * The ContentDTO's content path will be set to the path built by 
	 * <code>buildPath()</code>.
	 * </p>
	 * @throws ServiceClientException If the user is not authenticated, the template 
	 * name or format is not set, or the upload fails.
	 */
	public void writeFile() throws ServiceClientException
	{
		// Every public operation in this class checks authentication first, so a missing security
		// DTO is reported before any name or format problem.
		if(getSecurityDTO() == null)
			throw new ServiceClientException("User must authenticate.");
		
		String _templateName = getTemplateName();
		if(_templateName == null)
			throw new ServiceClientException("Template name must be set.");
		
		String _format = getFormat();
		if(_format != null)
		{
			// The check is a plain suffix test with no dot. A name "report_txt" with format "txt"
			// is left unchanged, while "report" becomes "report.txt".
			if(!_templateName.endsWith(_format))
			{
				StringBuffer sb = new StringBuffer(_templateName);
				sb.append(".");
				sb.append(_format);
				_templateName = sb.toString();
			}
		}
		else
		{
			throw new ServiceClientException("Format must be set.");
		}
		
		String _fileLocation = getFileLocation();
		// With no file location set, the file is taken from the default directory. For example, a
		// template "report_one" with format "txt" resolves to DEFAULT_FILE_LOCATION + separator +
		// "report_one.txt".
		if(_fileLocation == null)
		{
			StringBuffer sb = new StringBuffer(TemplateConstants.
											   DEFAULT_FILE_LOCATION);
			sb.append(File.separator);
			sb.append(_templateName);
			_fileLocation = sb.toString();
		}
		else if(!_fileLocation.endsWith(_templateName))
		{
			StringBuffer sb = new StringBuffer(_fileLocation);
			sb.append(File.separator);
			sb.append(_templateName);
			_fileLocation = sb.toString();
		}
		
		File file = new File(_fileLocation);
		System.out.println(_fileLocation);
		// Create repository objects
		ContentDTO dto = new ContentDTO();
		// The repository name comes from the resolved file, not from the template name. If the
		// location already ended with the template name, the two are the same.
		dto.setName(file.getName());
		// Every ContentDTO built in this class gets the same ContentID of 1.
		dto.setId(new ContentID(new Integer(1)));
		// The repository path comes from buildPath(), separately from the local file location
		// computed above.
		dto.setPath(buildPath());
		dto.setType("template");
		dto.setDocType(getFormat());
		// Pass the file as content to the REP Client
		dto.setContents(file);
		dto.setFileName(file.getName());
		
		System.out.println(dto.getPath());
		try
		{
			// The file is passed to the upload call as a File object.
			FileUploadClient.uploadFileEJB(getSecurityDTO(), dto);
		}
		catch(ServiceClientException sce)
		{
			SASServicesFactory.logException(sce);
			throw sce;
		}
	}
	
	/**
	 * Removes a file from the Unified Repository Service. The 
	 * Template name and Format must be set.  
	 * 
	 * @throws ServiceClientException If we can't find and remove the content 
	 * or the security, name, or the format information is null.
	 */
	public void removeFile() throws ServiceClientException
	{
		if(getSecurityDTO() == null)
			throw new ServiceClientException("User must authenticate.");
		
		String _templateName = getTemplateName();
		if(_templateName == null)
			throw new ServiceClientException("Template name must be set.");
		
		String _format = getFormat();
		if(_format != null)
		{
			if(!_templateName.endsWith(_format))
			{
				StringBuffer sb = new StringBuffer(_templateName);
				sb.append(".");
				sb.append(_format);
				_templateName = sb.toString();
			}
		}
		else
		{
			throw new ServiceClientException("Format must be set.");
		}
		// The name was already given the format suffix above, so this second check never changes
		// _fileName.
		String _fileName = _templateName;
		if(!_fileName.endsWith(_format))
		{
			StringBuffer sb = new StringBuffer(_fileName);
			sb.append(".");
			sb.append(_format);			
		}
		
		RepositoryAccessDelegate delegate = new RepositoryAccessDelegate();
		ContentDTO dto = new ContentDTO();
		
		// Removal matches on the suffixed name, path, type "template" and format, the same values
		// writeFile sets.
		dto.setName(_fileName);
		dto.setPath(buildPath());
		dto.setType("template");
		dto.setDocType(getFormat());
		dto.setFileName(_fileName);
		
		try
		{
			// Try to delete the object
			delegate.removeContent(getSecurityDTO(), dto);
		}
		catch(ServiceClientException sce)
		{
			SASServicesFactory.logException(sce);
			throw sce;
		}
	}
	
	/**
	 * Write the contents of a String to the Unified Repository Service. The 
	 * Template name and Format must be set. The contents of the String will be set to 
	 * the content's contents.
	 * 
	 * <p>
	 * The ContentDTO's content path will be set to the path built by 
	 * <code>buildPath()</code>.
	 * </p>
	 * @param contentStr The string of characters to write to the repository.
	 * @throws ServiceClientException If the user is not authenticated, the template 
	 * name or format is not set, or the content cannot be created.
	 */
	public void writeContent(String contentStr) throws ServiceClientException
	{
		if(getSecurityDTO() == null)
			throw new ServiceClientException("User must authenticate.");
		
		String _templateName = getTemplateName();
		if(_templateName == null)
			throw new ServiceClientException("Template name must be set.");
		
		String _format = getFormat();
		if(_format != null)
		{
			if(!_templateName.endsWith(_format))
			{
				StringBuffer sb = new StringBuffer(_templateName);
				sb.append(".");
				sb.append(_format);
				_templateName = sb.toString();
			}
		}
		else
		{
			throw new ServiceClientException("Format must be set.");
		}
		
		// String content is stored with type "PLAIN_TEXT", unlike writeFile, which uses type
		// "template".
		RepositoryAccessDelegate delegate = new RepositoryAccessDelegate();
		ContentDTO dto = new ContentDTO();
		// The suffixed _templateName is placed on the DTO as its name and file name.
		dto.setName(_templateName);
		dto.setFileName(_templateName);
		dto.setId(new ContentID(new Integer(1)));
		dto.setPath(buildPath());
		dto.setType("PLAIN_TEXT");
		dto.setDocType(getFormat());
		// Pass the string as content to the REP Client
		dto.setContents(contentStr);
		System.out.println(dto.getPath());
		try
		{
			delegate.createContent(getSecurityDTO(), dto);
		}
		catch(ServiceClientException sce)
		{
			SASServicesFactory.logException(sce);
			throw sce;
		}
	}
	
	/**
	 * Update the contents of a template in the Unified Repository Service. The 
	 * Template name and Format must be set. The contents of the String will be set to 
	 * the content's contents.
	 * 
	 * <p>
	 * The ContentDTO's content path will be set to the path built by 
	 * <code>buildPath()</code>.
	 * </p>
	 * @param contentStr A string of characters to write to the repository.
	 * @throws ServiceClientException If the user is not authenticated, the template 
	 * name or format is not set, or the content cannot be updated.
	 */
	public void updateContent(String contentStr) throws ServiceClientException
	{
		if(getSecurityDTO() == null)
			throw new ServiceClientException("User must authenticate.");
		
		String _templateName = getTemplateName();
		if(_templateName == null)
			throw new ServiceClientException("Template name must be set.");
		
		String _format = getFormat();
		if(_format != null)
		{
			if(!_templateName.endsWith(_format))
			{
				StringBuffer sb = new StringBuffer(_templateName);
				sb.append(".");
				sb.append(_format);
				_templateName = sb.toString();
			}
		}
		else
		{
			throw new ServiceClientException("Format must be set.");
		}
		
		RepositoryAccessDelegate delegate = new RepositoryAccessDelegate();
		ContentDTO dto = new ContentDTO();
		// This builds the same fields as writeContent, so an update targets the same path and type
		// that a create produced.
		dto.setName(_templateName);
		dto.setFileName(_templateName);
		dto.setId(new ContentID(new Integer(1)));
		dto.setPath(buildPath());
		dto.setType("PLAIN_TEXT");
		dto.setDocType(getFormat());
		// Pass the string as content to the REP Client
		dto.setContents(contentStr);
		System.out.println(dto.getPath());
		try
		{
			delegate.updateContent(getSecurityDTO(), dto);
		}
		catch(ServiceClientException sce)
		{
			SASServicesFactory.logException(sce);
			throw sce;
		}
	}
	
	/**
	 * Remove the object from the UR.
	 * @throws ServiceClientException If the user is not authenticated, the template 
	 * name is not set, or the content cannot be removed.
	 */
	public void removeContent() throws ServiceClientException
	{
		// Unlike the other operations, this one does not require a format. getFormat() may
		// therefore pass null as the document type.
		if(getSecurityDTO() == null)
			throw new ServiceClientException("User must authenticate.");
		
		String _templateName = getTemplateName();
		if(_templateName == null)
			throw new ServiceClientException("Template name must be set.");
		
		// A set format is appended as writeContent appends it, so the same content is removed.
		if(getFormat() != null && !_templateName.endsWith(getFormat()))
			_templateName = _templateName + "." + getFormat();
		
		RepositoryAccessDelegate delegate = new RepositoryAccessDelegate();
		ContentDTO dto = new ContentDTO();
		dto.setName(_templateName);
		dto.setFileName(_templateName);
		dto.setId(new ContentID(new Integer(1)));
		dto.setPath(buildPath());
		dto.setType("PLAIN_TEXT");
		dto.setDocType(getFormat());
		System.out.println(dto.getPath());
		try
		{
			delegate.removeContent(getSecurityDTO(), dto);
		}
		catch(ServiceClientException sce)
		{
			SASServicesFactory.logException(sce);
			throw sce;
		}
	}
}
