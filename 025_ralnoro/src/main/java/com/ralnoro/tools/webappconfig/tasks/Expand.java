package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * <p>
 * A task implementation for expanding directives embedded in property files
 * and configuration files. Each directive is written as the directive name,
 * followed by its argument and a terminating <code>|</code>, and is replaced
 * by its expansion:
 * </p>
 *
 * <center>
 * <table border="1" cellpadding="2">
 * <tr><th align="center">Directive</th><th align="center">Replacement</th></tr>
 * <tr><td>webappconfig.writeProperty|</td><td>the value of the named property</td></tr>
 * <tr><td>webappconfig.expandAsFile|</td><td>the canonical absolute path</td></tr>
 * <tr><td>webappconfig.expandAsUrl|</td><td>the canonical absolute path as a file URL</td></tr>
 * <tr><td>webappconfig.expandAsPermissionsFile|</td><td>the canonical path with separators as ${/} and escaped spaces</td></tr>
 * </table>
 * </center>
 *
 */
public final class Expand extends TaskImpl
{
  /**
   * The character which will be used as the end of the property value being
   * matched
   */
  public static final String END_STRING = "|";

  /**
   * Expand directives list
   */
  public static final String EXPAND_AS_URL = "webappconfig.expandAsUrl"
      + END_STRING;
  public static final String EXPAND_AS_FILE = "webappconfig.expandAsFile"
      + END_STRING;
  public static final String WRITE_PROPERTY = "webappconfig.writeProperty"
      + END_STRING;
  public static final String EXPAND_AS_PERMISSION_FILE = "webappconfig.expandAsPermissionsFile"
      + END_STRING;

  /**
   * <p>
   * Overrides the method in the abstract predecessor to perform the real
   * work of the task.
   * </p>
   *
   * @throws WebAppConfigException
   */
  protected boolean doWork ()
    throws WebAppConfigException
  {
    processInputFiles( getValue("files") );
    return true;
  }
  
  /**
   * <p>
   * Given a comma-delimited list of files, this method verifies that the input
   * files can be read, and processes them.
   * </p>
   *
   * @param files a comma-delimited list of files to process.
   *
   * @throws WebAppConfigException
   */
  private void processInputFiles (String files)
    throws WebAppConfigException
  {
    String fileNames[] = CommonUtils.parseCommaDelimitedInput(files);
    for (int i = 0; i < fileNames.length; i++)
    {
      processInputFile(fileNames[i]);
    }
  }

  /**
   * <p>
   * Given an input file, this method performs all the work to expand the data
   * in that file.
   * </p>
   *
   * @param fileName the file to have its content expanded.
   *
   * @throws WebAppConfigException
   */
  private void processInputFile (String fileName)
    throws WebAppConfigException
  {
    Logger.log(3,this,
        ErrorHandling.generateProcessingFileInfoMessage(this, fileName));

    //
    // Open the input file and the temporary output file
    //
    BufferedReader infile = null;
    BufferedWriter outfile = null;
    // The output goes to a sibling file, so the original stays unchanged until every line has been
    // expanded.
    final String tempFileName = new StringBuffer().append(fileName)
        .append(".tmp").toString();
    try
    {
      infile = CommonUtils.getUTF8Reader (this, fileName);
    }
    catch (FileNotFoundException e)
    {
      // Nothing is open yet, so no cleanup is needed before throwing.
      throw new WebAppConfigException(
          ErrorHandling.generateCannotOpenFileErrorMessage(this, fileName), e);
    }
    try
    {
      outfile = CommonUtils.getUTF8Writer(this, tempFileName);
    }
    catch (IOException e)
    {
      // The reader is already open and must be released before failing.
      CommonUtils.closeReader(infile);
      throw new WebAppConfigException(
          ErrorHandling.generateCannotOpenFileErrorMessage(this, tempFileName), e);
    }

    //
    // If the output file is a properties file, remember to guard the
    // backslashes
    //
    final boolean isPropertyFile = CommonUtils.isPropertiesFile(fileName);

    //
    // Now loop through the file, looking for the possible expansion tokens,
    // and correctly expanding them.
    //
    try
    {
      String line = null;
      // Lines are rewritten with the platform line separator, so the original line endings are not
      // kept.
      while (null != (line = infile.readLine()))
      {
        //
        // First, replace any property references.
        //
        final String originalLine = line;
        // Property values are expanded first, so a property may yield a path that the file, URL or
        // permission directives below then expand.
        line = processLine(originalLine, line, isPropertyFile, fileName,
            new WritePropertyExpansion());

        //
        // Then, replace any file|url/permissions directives.
        //
        line = processLine(originalLine,line,isPropertyFile,fileName,
            new FilePropertyExpansion());
        line = processLine(originalLine,line,isPropertyFile,fileName,
            new URLPropertyExpansion());
        line = processLine(originalLine,line,isPropertyFile,fileName,
            new PermissionFilePropertyExpansion());

        //
        // Finally, write the transformed line out to the
        // file.
        //
        outfile.write(line);
        outfile.newLine();
      }
    }
    catch (IOException e)
    {
      // On a read or write failure both streams stay open and the ".tmp" file is left behind.
      throw new WebAppConfigException(
          ErrorHandling.generateCannotProcessExpansionsErrorMessage(this,
          fileName), e);
    }

    //
    // Shut down those perfectly good files we opened and used.
    //
    CommonUtils.closeWriter(outfile);
    CommonUtils.closeReader(infile);

    //
    // Delete the file we're processing, and rename to file we create for the
    // output to the original's name.
    //
    File file = new File(fileName);
    // The original is deleted first because File.renameTo may not overwrite an existing target; if
    // the rename then fails, only the ".tmp" copy remains.
    if (!file.delete())
    {
      throw new WebAppConfigException(
          ErrorHandling.generateCannotDeleteFileErrorMessage(this, fileName), null);
    }

    if (!new File(tempFileName).renameTo(file))
    {
      throw new WebAppConfigException(
          ErrorHandling.generateCannotRenameFileErrorMessage(this, tempFileName,
          fileName), null);
    }
  }
  
  private String processLine(final String originalLine,
      final String inputLine,
      final boolean propertyFile,
      final String fileBeingProcessed,
      final ExpanderInterface expander)
    throws WebAppConfigException
  {
    String line = inputLine;
    final String start = expander.getStart();
    final int startLength = start.length();
    final String end = expander.getEnd();
    final int endLength = end.length();
    // Searching again from the start of the rewritten line is what lets one expansion's output
    // contain another directive of the same kind, which then expands in turn; an expansion that
    // yields its own directive never ends.
    int index = line.indexOf(start);
    while (-1 != index)
    {
      // The end marker is looked for only after the directive name, because every directive name
      // itself ends in "|".
      final int index2 = line.indexOf(end, index + startLength);
      if (-1 == index2)
      {
        throw new WebAppConfigException(
            ErrorHandling.generateImbalancedDelimitersErrorMessage(this,
                originalLine, fileBeingProcessed), null);
      }

      // For a write-property directive the argument is the property name; for the other directives
      // it is a path, resolved relative to the process working directory when not absolute.
      String tempStr = expander.expand(line.substring(index + startLength,
          index2));

      //
      // For a property file, escape the backslashes, unless the
      // permissions-file expansion already took care of it.
      //
      if (propertyFile && !(expander instanceof PermissionFilePropertyExpansion))
      {
        // Doubles each backslash so that a properties loader reads it back as one; "C:\dir" is
        // written as "C:\\dir".
        tempStr = CommonUtils.replaceAll(tempStr,"\\","\\\\");
      }
      // Every occurrence of this exact directive text in the line is replaced at once, so a
      // directive repeated on one line is expanded only once.
      line = CommonUtils.replaceAll(line,line.substring(index, index2 + endLength),
          tempStr);

      index = line.indexOf(start);
    }
    return line;
  }

  /**
   * <p>
   * The strategy pattern is used to handle each expansion directive.
   * </p>
   */
  private interface ExpanderInterface
  {
    String getStart ();

    String getEnd ();

    String expand (String inputString)
      throws WebAppConfigException;

    void processException (Expand instance,
      String inputString,
      Throwable throwable)
      throws WebAppConfigException;
  }

  /**
   * <p>
   * Common behaviour shared by the expansion directives.
   * </p>
   */
  abstract static class AbstractExpansion
      implements ExpanderInterface
  {
    public final String getEnd ()
    {
      return END_STRING;
    }

    /**
     * Always throws, echoing the whole directive text with its argument in the message.
     */
    public final void processException (final Expand instance,
        final String inputString,
        final Throwable throwable)
      throws WebAppConfigException
    {
      final String start = getStart();
      final String end = getEnd();
      final StringBuffer buf =
        new StringBuffer(start.length() + inputString.length() + end.length());
      buf.append(start).append(inputString).append(end);
      throw new WebAppConfigException(
          ErrorHandling.generateCannotProcessExpansionErrorMessage(instance,
          buf.toString()), throwable);
    }
  }

  class WritePropertyExpansion
      extends AbstractExpansion
  {
    public final String getStart ()
    {
      return WRITE_PROPERTY;
    }

    public final String expand (String inputString)
      throws WebAppConfigException
    {
      // A property that is not defined is an error rather than an empty substitution.
      final String valueToSubstitute = getProperty(inputString);
      if (null == valueToSubstitute)
      {
        throw new WebAppConfigException(
          ErrorHandling.generateCannotExpandPropertyErrorMessage(Expand.this,
            inputString), null);
      }
      return valueToSubstitute;
    }
  }

  class FilePropertyExpansion
      extends AbstractExpansion
  {
    public final String getStart ()
    {
      return EXPAND_AS_FILE;
    }

    public final String expand (final String inputString)
      throws WebAppConfigException
    {
      String valueToSubstitute = null;
      try
      {
        valueToSubstitute =
            new File(inputString).getCanonicalFile().getAbsolutePath();
      }
      catch (IOException e)
      {
        // processException always throws, so null is never returned from here.
        processException(Expand.this, inputString, e);
      }
      return valueToSubstitute;
    }
  }

  class URLPropertyExpansion
      extends AbstractExpansion
  {
    public final String getStart ()
    {
      return EXPAND_AS_URL;
    }

    public final String expand (final String inputString)
      throws WebAppConfigException
    {
      String valueToSubstitute = null;
      try
      {
        // The empty host gives the form "file:/abs/path"; spaces and other characters are not
        // percent-encoded.
        valueToSubstitute =
          new URL("file",
              "",
              new File(inputString).getCanonicalFile().getAbsolutePath()).toExternalForm();
      }
      catch (MalformedURLException e)
      {
        processException(Expand.this, inputString, e);
      }
      catch (IOException e)
      {
        processException(Expand.this, inputString, e);
      }
      return valueToSubstitute;
    }
  }

  class PermissionFilePropertyExpansion
      extends AbstractExpansion
  {
    public final String getStart ()
    {
      return EXPAND_AS_PERMISSION_FILE;
    }

    public final String expand (final String inputString)
      throws WebAppConfigException
    {
      String result = null;
      try
      {
        //
        // Replace separators with ${/} and escape spaces
        //
        result = new File(inputString).getCanonicalPath();
        // The regex replacement needs "\\$" so that "$" is taken as a literal and not as a group
        // reference; "/opt/a b" becomes "${/}opt${/}a\ b".
        result = result.replaceAll("/", "\\${/}");
        // Windows way, for *actual* backslashes
        result = result.replaceAll("\\\\", "\\${/}");
        // Each space gets a single literal backslash before it.
        result = result.replaceAll(" ", "\\\\ ");
      }
      catch (IOException ex)
      {
        processException(Expand.this, inputString, ex);
      }
      return result;
    }
  }
}
