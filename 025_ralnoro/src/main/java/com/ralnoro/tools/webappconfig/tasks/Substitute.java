package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.propertymgmt.FileURLPropertyPreprocessor;
import com.ralnoro.tools.webappconfig.propertymgmt.PropertyMaker;
import com.ralnoro.tools.webappconfig.propertymgmt.PropertyMap;
import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

/**
 * &lt;webapptask action='Substitute'&gt;A custom Ant task that performs substitution in the supplied list of files.
 * The substitutions are supplied by the folllowing Ant properties and/or user-defined properties:
 *
 * <ul>
 * <li>files: a comma-delimited list of files to be modified.
 * <li>definitions: a property an array of property files that contain substitution values.  These values are identified by prefixing the property parameter with the $ (user-defined property) or @ (ant define property)
 * <li>fixups: a file that contains comma separated name, oldValue and NewValue entries. The oldValue portion of the entries are replaced by the newValue portion of the entries.
 * </ul>
 *
 * Processing
 * <ul>
 * <li>Reads the definitions property and loads the property array using a file name or URL.
 * <li>Reads the fixups parameter, if specified, and processes each line in the file (CSV list) to perform the fixups.
 * <li>Performs substitution on each property/value pair and writes the output file
 * </ul>
 */
public final class Substitute
    extends TaskImpl
{

    /**
     * The extension used for substitution-ready files.
     */
    private static final String _PRIMARY_TEMPLATE_EXTENSION = ".orig";


    /**
     * The secondary extension used for substitution-ready files.
     */
    private static final String _SECONDARY_TEMPLATE_EXTENSION = ".ori";


    /**
     * @see TaskImpl#doWork
     */
    protected boolean doWork() throws WebAppConfigException
    {
        // Definitions are loaded and checked before any file is touched, so a missing or empty
        // definition set fails the task without writing output.
        processInputFiles(getValue("files"), processDefinitionFiles("definitions"));
        return true;
    }

    /**
     * Opens and performs substitutions on each file in the supplied list of
     * comma-delimited file names.
     *
     * @param files The comma-delimited list of comma-delimited input files.
     * @param substitutions The properties that contain substitution values.
     */
    private void processInputFiles(final String files,
                                   PropertyMap substitutions)
        throws WebAppConfigException
    {
        String [] filenames = CommonUtils.parseCommaDelimitedInput(files);
        for (int i=0; i<filenames.length; i++)
        {
            String filename = filenames[i];
            Logger.log(Project.MSG_VERBOSE,
                       this,
                       ErrorHandling.generateProcessingFileInfoMessage(this,
                                                                       filename));
            processInputFile(substitutions, filename);
        }
    }


    /**
     * Opens and performs substitutions on the suplied file.  Assumes all input
     * and output files are UTF-8 encoded.
     *
     * @param substitutions The properties that contain substitution values.
     * @param filename
     */
    private void processInputFile(PropertyMap substitutions, String filename)
        throws WebAppConfigException
    {
        // For .properties outputs, each backslash in a value is doubled so that the loaded
        // property keeps the literal backslash.
        boolean isPropertiesFile = CommonUtils.isPropertiesFile(filename);
        // The input is the template filename.orig or filename.ori, and the output overwrites
        // filename itself, so the template is never modified.
        Input input = getInputFile(filename);
        BufferedReader infile = input.getReader();
        BufferedWriter outfile = null;
        try {
            outfile = CommonUtils.getUTF8Writer(this, filename);
        }
        catch (IOException e)
        {
            // The reader is already open at this point and must be closed here, because the
            // try/finally below is not reached when the writer cannot be created.
            CommonUtils.closeReader(infile);
            throw new WebAppConfigException(
                ErrorHandling.generateCannotOpenFileErrorMessage(this, filename),
                e);
        }
        try
        {
            String line = null;
            while (null != (line = infile.readLine()))
            {
                // Every entry is applied to the line in map order, so a value that contains
                // another key's token can be substituted again by a later entry.
                for (Iterator iter = substitutions.entrySet().iterator();
                     iter.hasNext(); )
                {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    if (isPropertiesFile)
                    {
                        value = CommonUtils.replaceAll(value, "\\", "\\\\");
                    }
                    // Keys that already carry $ or @ on both ends are replaced literally. Bare
                    // keys try @key@ first, then $key$, and only if neither appears replace the
                    // bare text.
                    if (keyIsWrappedBy(key, "$") || keyIsWrappedBy(key, "@"))
                    {
                        line = CommonUtils.replaceAll(line, key, value);
                    }
                    else
                    {
                        String wrappedKey = wrapKey(key, "@");
                        if (line.indexOf(wrappedKey) != -1)
                        {
                            line = CommonUtils.replaceAll(line, wrappedKey, value);
                        }
                        else
                        {
                            wrappedKey = wrapKey(key, "$");
                            if (line.indexOf(wrappedKey) != -1)
                            {
                                line = CommonUtils.replaceAll(line, wrappedKey, value);
                            }
                            else
                            {
                                line = CommonUtils.replaceAll(line, key, value);
                            }
                        }
                    }
                } // next property
                // Lines are rewritten with the platform line separator, whatever separator the
                // template used.
                outfile.write(line);
                outfile.newLine();
            } // Next line
        }
        catch (IOException e)
        {
            throw new WebAppConfigException(ErrorHandling
                .generateCannotProcessSubstitutionsErrorMessage(
                    this,
                    input.getInputFileName(),
                    filename),
                                            e);
        }
        finally
        {
            CommonUtils.closeWriter(outfile);
            CommonUtils.closeReader(infile);
        }
    }


    /**
     * Wraps the supplied property key with the supplied wrapper (of type $ or
     * @)
     */
    private String wrapKey(final String key, final String keyWrapper)
    {
        StringBuffer buffer =
            new StringBuffer(key.length() + (2 * keyWrapper.length()));
        buffer.append(keyWrapper).append(key).append(keyWrapper);
        return buffer.toString();
    }


    /**
     * Answers whether the supplied property key is wrapped by the supplied
     * wrapper (of type $ or @).
     */
    private boolean keyIsWrappedBy(final String key, final String keyWrapper)
    {
        return (key.startsWith(keyWrapper) && key.endsWith(keyWrapper));
    }


    /**
     * Processes all of the definition property files, retrieving the file
     * using a file name or URL; and generates the effective substitution
     * maps.
     * <p>
     * If the retrieved map is empty, then there are no property files. This
     * is a problem in all cases.
     *
     * @param parameterName
     * @return The consolidated properties found in the definition properties
     * files.
     */
    private PropertyMap processDefinitionFiles(final String parameterName)
        throws WebAppConfigException
    {
        PropertyMap substitutions = readProperties(
            new FileURLPropertyPreprocessor(),
            parameterName,
            null);

        // An empty map is fatal, because with no substitutions the task would only copy the
        // templates.
        if (substitutions.isEmpty())
        {
            throw new WebAppConfigException(
                ErrorHandling.generateNoPropertiesFilesDefinedErrorMessage(this),
                null);
        }

        //Optionally process the fixup file.
        if (paramExists("fixups"))
        {
            // Fixups are applied to a copy, and the copy replaces the original map only after the
            // whole file has been read.
            PropertyMap tempMap = new PropertyMap(substitutions);
            String fixupFile = getValue("fixups");
            BufferedReader in = openFixupFile(fixupFile);

            String line = null;
            while (null != (line = readLine(in, fixupFile)))
            {
                // Each fixup line is "id,old,new". Missing fields default to "", and ids that are
                // not in the map are ignored. For example, "a,x,y" with a=xx gives a=yy.
                String [] tokens = CommonUtils.parseCommaDelimitedInput(line, true);
                String id = "";
                String oldValue = "";
                String newValue = "";
                if (tokens.length >= 1)
                {
                    id = tokens[0];
                    if (tokens.length >= 2)
                    {
                        oldValue = tokens[1];
                        if (tokens.length >= 3)
                        {
                            newValue = tokens[2];
                        }
                    }
                }
                Object o = tempMap.get(id);
                if (null != o)
                {
                    tempMap.put(id,
                                CommonUtils.replaceAll((String) o, oldValue, newValue));
                }
            }
            CommonUtils.closeReader(in);
            substitutions = tempMap;
        }
        // Indirection is resolved after fixups, so fixed-up values are the ones that get
        // dereferenced.
        PropertyMaker.fixupIndirection(this, substitutions);
        return substitutions;
    }


    private String readLine(BufferedReader in, String filename)
        throws WebAppConfigException
    {
        try
        {
            return in.readLine();
        }
        catch (IOException e)
        {
            // The reader is closed before throwing, because the caller only closes it after a
            // complete read.
            CommonUtils.closeReader(in);
            String errorMessage =
                ErrorHandling.generateCannotReadFileErrorMessage(this, filename);
            throw new WebAppConfigException(errorMessage, e);
        }
    }


    private BufferedReader openFixupFile(final String fixupFile)
        throws WebAppConfigException
    {
        BufferedReader in = null;
        try {
            in = CommonUtils.getUTF8Reader(this, fixupFile);
        }
        catch (FileNotFoundException e)
        {
            String errorMessage =
                ErrorHandling.generateCannotOpenFileErrorMessage(this, fixupFile);
            throw new WebAppConfigException(errorMessage, e);
        }
        return in;
    }


    /**
     * A helper class for holding useful information with regard to the source
     * of the substitution input.
     */
    private static class Input
    {

        private String _inputFileName;
        private BufferedReader _reader;


        Input(final Task task,
              final String inputFileName)
            throws FileNotFoundException
        {
            super();
            _inputFileName = inputFileName;
            _reader = CommonUtils.getUTF8Reader(task, inputFileName);
        }


        final String getInputFileName()
        {
            return _inputFileName;
        }


        final BufferedReader getReader()
        {
            return _reader;
        }

    } // class Input


    /**
     * Attempts to open one of the files that qualifies for substitution; if the
     * file cannot be opened with the <b>.orig</b>
     * extension, re-attempt using the <b>.ori</b> extension.
     *
     * @param filename The file to process.
     * @return a reference to the input file.
     */
    private Input getInputFile(String filename) throws WebAppConfigException
    {
        StringBuffer inputFileBuffer =
            new StringBuffer(
                filename.length() + _PRIMARY_TEMPLATE_EXTENSION.length());
        inputFileBuffer.append(filename).append(_PRIMARY_TEMPLATE_EXTENSION);
        String inputFile = inputFileBuffer.toString();
        // The .orig template takes precedence; .ori is tried only when .orig cannot be opened, and
        // the error reports the .ori name.
        try
        {
            return new Input(this, inputFile);
        }
        catch (FileNotFoundException e)
        {
            StringBuffer buffer2 =
                new StringBuffer(
                    filename.length() + _SECONDARY_TEMPLATE_EXTENSION.length());
            buffer2.append(filename).append(_SECONDARY_TEMPLATE_EXTENSION);
            inputFile = buffer2.toString();
            try
            {
                return new Input(this, inputFile);
            }
            catch (FileNotFoundException e2)
            {
                throw new WebAppConfigException(
                    ErrorHandling.generateCannotOpenFileErrorMessage(this, inputFile),
                    e2);
            }
        }
    }


}
