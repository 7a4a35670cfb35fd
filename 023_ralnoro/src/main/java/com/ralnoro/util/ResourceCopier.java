/*
 * Copies a file into a destination folder, optionally asking the user first through Swing dialogs.
 * The default folder comes from one of two system properties or from the working directory, chosen
 * by getMode. A string path is resolved by createSourceFile, then passed through the File
 * overloads to copyFile(File, String). That method decides by prompt flags and dialog answers
 * whether to copy, keep the existing file, use the source in place, or give up. It returns the
 * resulting file, or null on cancel or I/O failure.
 */
package com.ralnoro.util;

import com.ralnoro.text.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.AccessControlException;
import java.text.DecimalFormat;
import java.util.Date;

import javax.swing.JOptionPane;

public class ResourceCopier
{
  public static final String RB_KEY = "ResourceCopier.";
  /**
   * Modes returned by getMode; they pick the default destination folder and which dialog texts and
   * buttons copyFile shows.
   */
  private static final int WEBAF = 1;
  private static final int WEBEIS = 2;
  private static final int RUNTIME = 3;

  // If true, prompt before copying files.
  protected boolean _promptForCopy = true;
  // If true, prompt before overwriting existing files.
  protected boolean _promptForReplace;
  // Directory files will be copied to.
  protected String _destinationDir;

  public ResourceCopier()
  {
    _promptForReplace = true;
    // Mode WEBAF uses the project directory property, WEBEIS the document directory property, and
    // RUNTIME falls back to the JVM working directory.
    int mode = getMode();
    if (mode == WEBAF)
      _destinationDir = new String(System.getProperty("webaf.project.directory"));
    else if (mode == WEBEIS)
      _destinationDir = new String(System.getProperty("webeis.document.directory"));
    else
       _destinationDir = new String(System.getProperty("user.dir"));
  }
  
  public ResourceCopier(String destDir)
  {
    // The default constructor runs first so _destinationDir is non-null before setDestinationDir
    // calls equals on it.
    this();
    setDestinationDir(destDir);
  }

  /**
   * Returns one of WEBAF, WEBEIS, or RUNTIME
   */
  private int getMode()
  {
    // A security manager refusing the first property lookup is swallowed, so the second property
    // is still checked; if that lookup is refused too, RUNTIME is returned.
    try
    {
      String webAFdir = System.getProperty("webaf.project.directory");
      if (webAFdir != null && webAFdir.length() != 0)
	return WEBAF;
    } catch (AccessControlException ex) {}

    try
    {
      String webEISdir = System.getProperty("webeis.document.directory");
      if (webEISdir != null && webEISdir.length() != 0)
	return WEBEIS;
      else
	return RUNTIME;
    } catch (AccessControlException ex) {}

    return RUNTIME;
  }

  public void setDestinationDir(String newValue)
  {
    // Relies on _destinationDir being non-null, which the constructors ensure before this is
    // reached.
    if (!_destinationDir.equals(newValue))
    {
      _destinationDir = newValue;
    }
  }

  public String getDestinationDir()
  {
    return _destinationDir;
  }

  public void setPromptForCopy(boolean newValue)
  {
    if (_promptForCopy != newValue)
    {
      _promptForCopy = newValue;
    }
  }

  public boolean getPromptForCopy()
  {
    return _promptForCopy;
  }

  public void setPromptForReplace(boolean newValue)
  {
    if (_promptForReplace != newValue)
    {
      _promptForReplace = newValue;
    }
  }

  public boolean getPromptForReplace()
  {
    return _promptForReplace;
  }

  public File copyFile(String src)
  {
    File srcFile = createSourceFile(src);
    return copyFile(srcFile);
  }

  public File copyFile(File src)
  {
    return copyFile(src, getDestinationDir());
  }

  public File copyFile(File src, String destDir)
  {
    // The target always keeps the source's simple name, placed directly under destDir.
    File destFile  = new File(destDir + File.separator + src.getName());

    // return if this file already exists in the expected location
    if (src.compareTo(destFile) == 0)
    {
      System.out.println("Same File");
      // Source and target are the same abstract path, so nothing is copied and no dialog is shown.
      return src;
    }

    // if file already exists, ask user how they want to proceed
    if (destFile.exists() && getPromptForReplace())
    {
      // get the info of both old and new files for display
      String srcInfo = "";
      String destInfo = "";
      try
      {
	long srcSize = src.length();
	Date srcDate = new Date(src.lastModified());
	long destSize = destFile.length();
	Date destDate = new Date(destFile.lastModified());
	// Sizes are shown in KB with at most two decimals: a 1536-byte file gives "1.5KB", and 1000
	// bytes gives "0.98KB".
	DecimalFormat format = new DecimalFormat("#.##");
	srcInfo = "     " + format.format(srcSize / 1024.0) + "KB " + RB.getStringResource(RB_KEY, "modifiedOn.txt") + " " + srcDate;
	destInfo = "     " + format.format(destSize / 1024.0) + "KB " + RB.getStringResource(RB_KEY, "modifiedOn.txt") + " " + destDate;
      } catch (SecurityException ex) { }

      String type = RB.getStringResource(RB_KEY, "webAFProject.txt");
      if (getMode() == WEBEIS)
	type = RB.getStringResource(RB_KEY, "webEISDocument.txt");

      // build the message to be displayed
      int button = JOptionPane.showOptionDialog(null,
	Message.format(RB.getStringResource(RB_KEY, "fileCopyMessage.txt"),
	type,
	src.getAbsolutePath(),
	destDir) + "\n\n" +
	Message.format(RB.getStringResource(RB_KEY, "fileReplaceMessage.txt"),
	destDir + File.separator, 
	src.getName(),
	src.getAbsolutePath(),
	srcInfo,
	destInfo),
	RB.getStringResource(RB_KEY, "fileReplaceTitle.txt"),
	JOptionPane.YES_NO_CANCEL_OPTION,
	JOptionPane.WARNING_MESSAGE,
	null,
	null,
	null);

      // Closing the dialog returns CLOSED_OPTION, which is treated as cancel.
      switch (button)
      {
	// Don't Replace
	case JOptionPane.NO_OPTION:
	  // The existing target is kept untouched and returned as if it had been copied.
	  return destFile;
	// cancel
	case JOptionPane.CANCEL_OPTION:
	case JOptionPane.CLOSED_OPTION:
	  return null;
	// Replace
	default:
	  break;
      }
    }
    else if (getPromptForCopy())
    {
      // This branch also runs when the target exists but replace prompting is off, so only the
      // copy confirmation is shown.
      int mode = getMode();
      if (mode == WEBEIS)
      {
	String type = RB.getStringResource(RB_KEY, "webEISDocument.txt");
	// WEBEIS mode offers only OK and Cancel, so the source can't be used in place here.
	int button = JOptionPane.showOptionDialog(null,
	  Message.format(RB.getStringResource(RB_KEY, "fileCopyMessage.txt"),
	    type) + "\n\n" +
	  Message.format(RB.getStringResource(RB_KEY, "fileCopyMessage2.txt"),
	    src.getAbsolutePath(),
	    destFile.getAbsolutePath()),
	  RB.getStringResource(RB_KEY, "fileCopyTitle.txt"),
	  JOptionPane.OK_CANCEL_OPTION,
	  JOptionPane.WARNING_MESSAGE,
	  null,
	  null,
	  null);

	switch (button)
	{
	  // cancel
	  case JOptionPane.CANCEL_OPTION:
	    return null;
	  // Copy
	  default:
	    break;
	}
      }
      else
      {
	String type = RB.getStringResource(RB_KEY, "webAFProject.txt");
	int button = JOptionPane.showOptionDialog(null,
	  Message.format(RB.getStringResource(RB_KEY, "fileCopyMessage.txt"),
	    type) + "\n\n" +
	  Message.format(RB.getStringResource(RB_KEY, "fileCopyMessage2.txt"),
	    src.getAbsolutePath(),
	    destFile.getAbsolutePath()),
	  RB.getStringResource(RB_KEY, "fileCopyTitle.txt"),
	  JOptionPane.YES_NO_CANCEL_OPTION,
	  JOptionPane.WARNING_MESSAGE,
	  null,
	  null,
	  null);

	switch (button)
	{
	  // Don't copy, use the source file
	  case JOptionPane.NO_OPTION:
	    // The user chose not to copy, so the original file is used from where it is.
	    return src;
	  // cancel
	  case JOptionPane.CANCEL_OPTION:
	    return null;
	  // Copy
	  default:
	    break;
	}
      }
    }
    // if passed the checks above copy file
    try
    {
      FileInputStream input = new FileInputStream(src);
      FileOutputStream output = new FileOutputStream(destFile);
      // The whole file is read into one buffer sized from its length, then written out in one
      // call.
      int len = new Long(src.length()).intValue();
      byte[] bytes = new byte[len];
      input.read(bytes, 0, len);
      output.write(bytes, 0, len);
      input.close();
      output.close();
    }
    catch (IOException ie)
    {
      ie.printStackTrace();
      // Any I/O failure is printed and reported as null, the same result as a cancel.
      return null;
    }
    return destFile;
  }

  private File createSourceFile(String src)
  {
    File temp = new File(src);
    // If the upper-cased absolute path starts with the upper-cased argument, the argument was
    // already absolute and is kept. Otherwise it is resolved under the destination folder:
    // "img/a.gif" becomes destDir + separator + "img/a.gif".
    if (temp.getAbsolutePath().toUpperCase().indexOf(src.toUpperCase())!=0)
      temp = new File(getDestinationDir() + File.separator + src);
    return temp;
  }
}
