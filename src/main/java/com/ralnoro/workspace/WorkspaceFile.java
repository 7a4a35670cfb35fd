package com.ralnoro.workspace;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * A settings file of the workspace: a metadata server profile (".swa": name, host, port, user,
 * authentication domain, selected repositories...) or the application defaults (window bounds,
 * options). The settings are key/value pairs kept in memory and written to the file, in
 * java.util.Properties form, by {@link #saveExisting()}.
 * <p>
 * Every change of a value is reported to the property change listeners, with the key as the
 * property name and the old and new value (a String, an Integer or a Boolean, as set).
 */
public class WorkspaceFile
{
	private String m_strFileName;

	private Properties m_properties = new Properties();

	private boolean m_bOpen;

	private PropertyChangeSupport m_changeSupport = new PropertyChangeSupport(this);

	/**
	 * Creates a settings file that is not open yet; see {@link #openExisting(String)}.
	 */
	public WorkspaceFile()
	{
	}

	/**
	 * Creates the settings file and reads the named file.
	 *
	 * @param strFileName path of the file
	 */
	public WorkspaceFile(String strFileName)
	{
		openExisting(strFileName);
	}

	/**
	 * Reads the named file, replacing the settings held so far. The file becomes the one
	 * {@link #saveExisting()} writes. A file that does not exist yet gives an open, empty settings
	 * file (it is created by the first save).
	 *
	 * @param strFileName path of the file
	 * @return true if the file could be read, or does not exist yet
	 */
	public boolean openExisting(String strFileName)
	{
		// The name is stored and the settings are dropped before any check, so a failed open still
		// empties the settings and changes the file saveExisting writes to.
		m_strFileName = strFileName;
		m_properties = new Properties();
		m_bOpen = false;
		if (strFileName == null || strFileName.length() == 0)
			return false;
		File file = new File(strFileName);
		// A missing file is not an error: the settings stay empty and the file counts as open.
		if (file.exists())
		{
			InputStream in = null;
			try
			{
				in = new FileInputStream(file);
				// Properties.load reads ISO 8859-1 text with backslash escapes.
				m_properties.load(in);
			}
			catch (IOException ex)
			{
				Workspace.getDefaultLogger().error("Cannot read the settings file " + strFileName, ex); //$NON-NLS-1$
				// After a read error the file is not open, and the settings may hold the keys read
				// before the error.
				return false;
			}
			finally
			{
				// The stream is closed even when reading fails. A null stream, when the open
				// itself failed, is skipped by close.
				close(in);
			}
		}
		m_bOpen = true;
		return true;
	}

	/**
	 * Writes the settings to the file they were read from (or were given by
	 * {@link #setFileName(String)}), creating its folder if needed.
	 *
	 * @return true if the file was written
	 */
	public boolean saveExisting()
	{
		if (m_strFileName == null || m_strFileName.length() == 0)
			return false;
		File file = new File(m_strFileName);
		// The absolute path gives even a bare file name a parent folder. A failed mkdirs shows up
		// as the IOException of the open.
		File dir = file.getAbsoluteFile().getParentFile();
		if (dir != null && !dir.exists())
			dir.mkdirs();
		OutputStream out = null;
		try
		{
			out = new FileOutputStream(file);
			m_properties.store(out, null);
			// A successful save makes the file open even if it was never opened.
			m_bOpen = true;
			return true;
		}
		catch (IOException ex)
		{
			Workspace.getDefaultLogger().error("Cannot write the settings file " + m_strFileName, ex); //$NON-NLS-1$
			return false;
		}
		finally
		{
			close(out);
		}
	}

	/**
	 * Closes the file: the settings are dropped (not saved) and the file is no longer open.
	 */
	public void closeExisting()
	{
		// The file name is kept, and no change events are fired for the dropped values.
		m_properties = new Properties();
		m_bOpen = false;
	}

	/** @return true if a file was opened (or saved) and not closed since */
	public boolean isOpen()
	{
		return m_bOpen;
	}

	/** @return the path of the file, or null if none was given */
	public String getFileName()
	{
		return m_strFileName;
	}

	/**
	 * Sets the file the settings are written to; the settings held are kept.
	 *
	 * @param strFileName path of the file
	 */
	public void setFileName(String strFileName)
	{
		m_strFileName = strFileName;
	}

	/**
	 * @param strKey key of the setting
	 * @return the value, or "" if there is none
	 */
	public String getPropertyString(String strKey)
	{
		return getPropertyString(strKey, ""); //$NON-NLS-1$
	}

	/**
	 * @param strKey key of the setting
	 * @param strDefault value returned if there is none
	 * @return the value, or strDefault if there is none
	 */
	public String getPropertyString(String strKey, String strDefault)
	{
		return m_properties.getProperty(strKey, strDefault);
	}

	/**
	 * Sets a value; null removes the setting.
	 *
	 * @param strKey key of the setting
	 * @param strValue the value
	 */
	public void setPropertyString(String strKey, String strValue)
	{
		String strOld = m_properties.getProperty(strKey);
		if (strValue == null)
			m_properties.remove(strKey);
		else
			m_properties.setProperty(strKey, strValue);
		// PropertyChangeSupport fires nothing when the old and new values are equal and non-null.
		// Removing a missing key this way still fires an event with both values null.
		m_changeSupport.firePropertyChange(strKey, strOld, strValue);
	}

	/**
	 * @param strKey key of the setting
	 * @param iDefault value returned if there is none or it is not a number
	 * @return the value as an int
	 */
	public int getPropertyInt(String strKey, int iDefault)
	{
		String strValue = m_properties.getProperty(strKey);
		if (strValue == null)
			return iDefault;
		try
		{
			// Spaces are trimmed, so " 42 " gives 42. A value like "4.2" or one past the int range
			// gives iDefault.
			return Integer.parseInt(strValue.trim());
		}
		catch (NumberFormatException ex)
		{
			return iDefault;
		}
	}

	/**
	 * @param strKey key of the setting
	 * @param iValue the value
	 */
	public void setPropertyInt(String strKey, int iValue)
	{
		Integer old = null;
		// The old value is null when there was none. A stored value that is not a number is
		// reported as 0.
		if (m_properties.getProperty(strKey) != null)
			old = new Integer(getPropertyInt(strKey, 0));
		m_properties.setProperty(strKey, String.valueOf(iValue));
		m_changeSupport.firePropertyChange(strKey, old, new Integer(iValue));
	}

	/**
	 * @param strKey key of the setting
	 * @param bDefault value returned if there is none
	 * @return true if the value is "true" (any case), false if it is anything else
	 */
	public boolean getPropertyBoolean(String strKey, boolean bDefault)
	{
		String strValue = m_properties.getProperty(strKey);
		if (strValue == null || strValue.trim().length() == 0)
			return bDefault;
		// Only "true" in any case gives true. "yes" or "1" gives false.
		return Boolean.valueOf(strValue.trim()).booleanValue();
	}

	/**
	 * @param strKey key of the setting
	 * @param bValue the value
	 */
	public void setPropertyBoolean(String strKey, boolean bValue)
	{
		Boolean old = null;
		// A stored value other than "true" is reported as an old value of false.
		if (m_properties.getProperty(strKey) != null)
			old = Boolean.valueOf(getPropertyBoolean(strKey, false));
		m_properties.setProperty(strKey, String.valueOf(bValue));
		m_changeSupport.firePropertyChange(strKey, old, Boolean.valueOf(bValue));
	}

	/**
	 * @param strKey key of the setting to remove
	 */
	public void removeProperty(String strKey)
	{
		// Unlike setPropertyString(key, null), this fires only when a value was really removed.
		Object old = m_properties.remove(strKey);
		if (old != null)
			m_changeSupport.firePropertyChange(strKey, old, null);
	}

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		m_changeSupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		m_changeSupport.removePropertyChangeListener(listener);
	}

	public String toString()
	{
		return (m_strFileName == null) ? super.toString() : m_strFileName;
	}

	private static void close(Object stream)
	{
		try
		{
			// A null stream passes neither test, so nothing is closed.
			if (stream instanceof InputStream)
				((InputStream) stream).close();
			else if (stream instanceof OutputStream)
				((OutputStream) stream).close();
		}
		catch (IOException ex)
		{
			// nothing more to do
		}
	}
}
