package com.ralnoro.tools.webappconfig.propertymgmt;

import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.tools.ant.Task;

/**
 * Property source that reads name/value pairs from a single file.
 * <p>Instances of this class can be associated with preprocessors as defined in the
 * com.ralnoro.tools.webappconfig.propertymgmt.PropertySourceInterface interface.</p>
 */

public final class FilePropertySource extends AbstractPropertySourceImpl
{
    /**
     * A line is treated as a comment only when this is its very first character; leading
     * whitespace defeats the check.
     */
    private static final char _COMMENT_CHARACTER = '#' ;

    private String _filename ;
     
    private boolean _isOptional ;


    /**
     * Constructor for use from Ant.
     */
    public FilePropertySource()
    {
        // Leaves the file name null; initialize rejects that unless setFile is called first.
        this(null, false) ;
    }


    /**
     * This is the access method for the input file.  From the Ant perspective, it is prompted by the presence of
     * the "file" attribute in the build.xml file.
     * @param filename the name of the file whose properties are to be read
     */
    public void setFile(String filename)
    {
        // Throws NullPointerException when given null.
        _filename = filename.trim() ;
    }


    /**
     * This is the access method for the optional file indicator.  From the Ant perspective,
     * this method is driven by the presence of the "optional" attribute in the build.xml file.
     * @param optional true if it is not an error if the file pointed to by this object
     * doesn't exist; false otherwise.
     */
    public void setOptional(boolean optional)
    {
        _isOptional = optional ;
    }


    /**
     * The real constructor for this class.  This constructor accepts a parameter that indicates
     * whether standard action or optional action should be taken
     * @param filename the name of the file from which properties will be read.
     * @param isOptional true if the file is optional, false otherwise
     */
    public FilePropertySource(String filename, boolean isOptional)
    {
        _isOptional = isOptional ;
        // Not trimmed here, unlike setFile.
        _filename = filename ;
    }
 

    /**
     * Reads the file line by line and registers each valid name/value pair in the map.
     * A missing file is only an error if the file is not optional.
     * @see com.ralnoro.tools.webappconfig.propertymgmt.AbstractPropertySourceImpl#doResolveMyProperties(org.apache.tools.ant.Task, com.ralnoro.tools.webappconfig.propertymgmt.PropertyMap)
     * @param map the map to be populated with name/value pairs by this property source.
     * @throws WebAppConfigException if the file cannot be opened or read
     */
    protected void doResolveMyProperties(Task task, final PropertyMap map) throws WebAppConfigException
    {
        BufferedReader in = null ;
        try
        {
            in = CommonUtils.getUTF8Reader(task, _filename) ;
            String line = null ;
            KeyValuePair pair = null ;
            while (null != (line = in.readLine()))
            {
                // Returns null for blank lines, comment lines and lines without '='.
                pair = preprocessLine(line) ;
                if (null != pair)
                {    
                    // The preprocessor runs only on pairs that were already valid, and the result
                    // is validated again because the preprocessor may have changed the key or
                    // value.
                    executePreprocessor(pair) ;
                    pair = validateKeyAndValue(pair) ;
                    if (null != pair)    // might not be if a preprocessor deleted
                                         // either the key or the value or both.
                    {
                        // Within one file, a later line with the same key overwrites an earlier
                        // one.
                        map.put(pair.getKey(), pair.getValue()) ;
                    }
                }
            }
        }
        catch (FileNotFoundException e)
        {
            // For an optional file that cannot be opened, the map is left without entries from
            // this file and no error is raised.
            if (false == _isOptional)
            {
                throw new WebAppConfigException(ErrorHandling.generateCannotOpenFileErrorMessage(task, _filename), e) ;
            }
        }
        catch (IOException e)
        {
            throw new WebAppConfigException(ErrorHandling.generateCannotReadFileErrorMessage(task, _filename), e) ;
        }
        finally
        {
            // Runs on every path, including when in is still null because opening failed.
            CommonUtils.closeReader(in) ; 
        }
    }

    /**
     * This method is invoked internally to sort out the bits and pieces of a line from a file
     * that is of interest to this "file properties" task element
     * @param line the line as read from the file.
     * @return null if the line should be discarded (because it is empty, is a comment line,
     * contains no '=', or yields an invalid KeyValuePair).
     */
    private KeyValuePair preprocessLine(String line)
    {
        KeyValuePair pair ;
        
        if (CommonUtils.isEmpty(line))
        {
            return null ;
        }

        // Attempt to detect simple '#' style comment lines
        // On the assumption that white space has already
        // been stripped,we're only interested in the first
        // character.
        if (line.charAt(0) == _COMMENT_CHARACTER)
        {
            return null ;
        }

        // Only the first '=' separates key from value, so "a=b=c" yields key "a" and value "b=c".
        int i = line.indexOf('=') ;

        if (-1 != i)
        {
            pair = new KeyValuePair(line.substring(0, i).trim(), line.substring(i + 1).trim()) ;
            return validateKeyAndValue(pair) ;
        }
        return null ;
    }

    /**
     * Verifies that a file name has been specified.
     * @see com.ralnoro.tools.webappconfig.propertymgmt.AbstractPropertySourceImpl#initialize(org.apache.tools.ant.Task)
     * @throws WebAppConfigException if no file name is set.
     */
    protected void initialize(Task task) throws WebAppConfigException
    {
        if (null == _filename)
        {
            throw new WebAppConfigException(ErrorHandling.generateMissingParameterErrorMessage(task, "file"), null) ;
        }
    }
    public String getMyDefinition()
    {
        // An optional file's definition carries the '*' prefix so that it reads the same as its
        // entry in a files list.
        if (false == _isOptional)
        {
            return _filename ;
        }
        StringBuffer buffer = new StringBuffer(_filename.length() + 1) ;
        buffer.append(FileListPropertySource.OPTIONAL_FILE_INDICATOR) ;
        buffer.append(_filename) ;
        return buffer.toString() ;
    }

    /**
     * There is nothing for this class to do as far as Ant is concerned, so this implementation
     * always returns false.
     * @see com.ralnoro.tools.webappconfig.tasks.TaskImpl#doWork()
     * @return false
     */
    protected boolean doWork() throws WebAppConfigException
    {
        return false ;
    }
}
