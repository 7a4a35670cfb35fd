package com.ralnoro.services.publish.alerts;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Template is a default implementation of TemplateInterface. It takes a 
 * template path to a text file containing a template.
 */
@SASScope
public class Template
	extends AbstractTemplate
{
	private  String _path;

	/**
	 * Creates a new Template object.
	 * @param pathname The path to the physical template to use for the alert.
	 */
	public Template(String pathname)
	{
		_path = pathname;
	}
	
	/**
	 * Gets the path to the physical template to use for the alert.
	 */
	public String getPath()
	{
		return _path;
	}
	
	/** 
	 * Reads the template file at the path and returns it with its keys
	 * resolved.
	 */
	public String getResult()
		throws ServiceException
	{
		String path = getPath();
		String templateStr = null;
		InputStream is = null;
		try
		{
			// The template is read fresh from disk on every call, so changes to the file apply to
			// the next send.
			File file = new File(path);
			is = new FileInputStream(file);
			
			templateStr = AlertUtil.resolveTemplate(is, this);
		}
		catch (IOException ioe)
		{
			// Only IOException is converted. The message includes the path and the cause text to
			// identify which template failed.
			throw new ServiceException(Message.format(RB.getResources(),
					"Common.IOExceptionReadingTemplate.ex.fmt.txt", path,
					ioe.getMessage()));
		}
		finally
		{
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch (IOException e)
				{	
				}
			}
		}
		return templateStr;
	}
}
