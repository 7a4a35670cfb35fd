package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.FileTransformationInterface;
import com.ralnoro.tools.webappconfig.util.FileTransformer;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * <p>
 * A task implementation that fixes up logger configuration files: it expands
 * their slashes, ensures that referenced log directories exist and optionally
 * strips the root context.
 * </p>
 *
 */
public final class FixLoggerProperties
    extends TaskImpl
{
  private static final  String _PARAM_ELEMENT           = "param";
  private static final  String _NAME_ATTRIBUTE          = "name";
  private static final  String _VALUE_ATTRIBUTE         = "value";
  private static final  String _FILE_TYPE               = "File";

  /**
   * <p>
   * Overrides the method in the abstract predecessor to perform the real
   * work of the task.
   * </p>
   *
   * @throws WebAppConfigException
   */
  @Override
  protected boolean doWork ()
    throws WebAppConfigException
  {
    processFiles(getValue("files"));
    return true;
  }
  
  /**
   * <p>
   * Given a comma-delimited list of files, this method processes each of
   * them.
   * </p>
   *
   * @param files a comma-delimited list of files to process.
   *
   * @throws WebAppConfigException
   */
  private void processFiles (final String files)
    throws WebAppConfigException
  {
    final String fileNames [] = CommonUtils.parseCommaDelimitedInput(files);
    for (int i = 0; i < fileNames.length; i++)
    {
      processFile(fileNames[i]);
    }
  }
  
  private void processFile (final String fileName)
    throws WebAppConfigException
  {
    Logger.log(3,this,
        ErrorHandling.generateProcessingFileInfoMessage(this, fileName));

    // Expansion runs first, so the directory check parses the file with its paths already
    // expanded.
    expandSlashes(fileName);
    ensureReferencedDirectoriesExist(fileName);
    // Stripping runs last and only when the option is set; it defaults to off.
    stripRootContext(fileName);
  }

  /**
   * <p>
   * If the "stripRootContext" option is set, runs the logger properties
   * editor over the file to strip the root context.
   * </p>
   *
   * @param filename the file whose configuration values will be updated.
   *
   * @throws WebAppConfigException
   */
  private void stripRootContext (final String filename)
    throws WebAppConfigException
  {
    if (getValueAsBool("stripRootContext",false))
    {
      Logger.log(2,this,
          ErrorHandling.generateStrippingRootContextMessage(this, filename));

      final FileTransformationInterface transform =
          new LoggerPropertiesEditor(this);
      new FileTransformer(this, filename, transform).executeTransformation();
    }
  }
  
  /**
   * <p>
   * Given a file, ensure that it's the name of a valid XML file, and that all
   * directories which are referenced for the purpose of writing a log file
   * exist and are in fact directories. If a directory does not exist, it will
   * be created. If a parent of that directory does not exist, it will be
   * created too.
   * </p>
   *
   * @param fileName the file to have its directories validated.
   *
   * @throws WebAppConfigException
   */
  private void ensureReferencedDirectoriesExist (final String fileName)
    throws WebAppConfigException
  {
    //
    // "true" by default, so that tasks must opt out
    //
    if (!getValueAsBool( "checkdirs", true)) return;

    Logger.log(2,this,
        ErrorHandling.generateValidatingXMLFileInfoMessage(this, fileName));

    //
    // Validate that the file is an XML file...
    //
    final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    // Only well-formedness is required; no DTD or schema validation is done.
    dbf.setValidating(false);
    //
    // Do not resolve external entities or load external DTDs
    //
    dbf.setExpandEntityReferences(false);
    try
    {
      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    }
    catch (final ParserConfigurationException ignored)
    {
      // the parser does not support these features
    }

    try
    {//
      //Parse the document, obtaining a DOM document object
      //
      final DocumentBuilder db = dbf.newDocumentBuilder();
      final Document doc = db.parse(new File(fileName));

      //
      // ...And retrieve the document element...
      // ...And retrieve all the directory references
      // ...And validate that all of these directories
      //    exist, and if not, create them
      //
      Element docElement = doc.getDocumentElement();
      final NodeList nl = docElement.getElementsByTagName(_PARAM_ELEMENT);
      final int nlLength = nl.getLength();

      // The Set keeps each directory from being checked twice when several appenders share one.
      final Set parentDirs = new HashSet(nlLength);
      for (int i = 0; i < nlLength; ++i)
      {
        final Element element = (Element)nl.item(i);
        // Only param elements whose name is exactly "File" are treated as log file paths; matching
        // is case-sensitive.
        if (_FILE_TYPE.equals(element.getAttribute(_NAME_ATTRIBUTE)))
        {
          final String file = element.getAttribute(_VALUE_ATTRIBUTE);
          final File fileNameWithPath = new File(file);
          //
          // Try to compute the parent of the file-path...if we can't,
          // then we just don't do anything about it.
          //
          final File parent = fileNameWithPath.getParentFile();
          if (null != parent)
          {
            parentDirs.add(parent);
          }
        }
      }

      //
      // Finally, walk the Set and ensure that the parents exist
      //
      final Iterator iter = parentDirs.iterator();
      while (iter.hasNext())
      {
        final File parent = (File)iter.next();
        Logger.log(2,this,
            ErrorHandling.generateValidatingDirectoryInfoMessage(this, parent));

        // The result of mkdirs is ignored because it returns false when the directory already
        // exists; the exists and isDirectory checks decide success.
        parent.mkdirs();
        if (!parent.exists())
        {
          throw new WebAppConfigException(
              ErrorHandling.generateCannotCreateDirectoryErrorMessage(this, parent), null);
        }
        // A plain file already at that path survives mkdirs, so it is caught here.
        if (!parent.isDirectory())
        {
          throw new WebAppConfigException(
              ErrorHandling.generateDirectoryIsNotADirectoryErrorMessage(this,
              parent), null);
        }
      }
    }
    catch (final ParserConfigurationException pce)
    {
      throw new WebAppConfigException(
          ErrorHandling.generateCannotProcessScriptErrorMessage(this, fileName),
          pce);
    }
    catch (final SAXException se)
    {
      throw new WebAppConfigException(
          ErrorHandling.generateCannotProcessScriptErrorMessage(this, fileName),
          se);
    }
    catch (final IOException ioe)
    {
      throw new WebAppConfigException(
          ErrorHandling.generateCannotProcessScriptErrorMessage(this, fileName),
          ioe);
    }
  }
  
  /**
   * <p>
   * Runs the logger properties expander over the file.
   * </p>
   *
   * @param filename the file whose configuration values will be updated.
   *
   * @throws WebAppConfigException
   */
  private void expandSlashes (final String filename)
    throws WebAppConfigException
  {
    final FileTransformationInterface transform =
            new LoggerPropertiesExpander();
    new FileTransformer(this, filename, transform).executeTransformation();
  }
}
