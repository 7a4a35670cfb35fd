package com.ralnoro.tools.webappconfig.propertymgmt;

import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import org.apache.tools.ant.Task;

/**
 * This is the class that manages the use of the &lt;FileProperties&gt; element in the build.xml file. 
 */

public final class FileListPropertySource extends AbstractPropertySourceImpl
{
    /**
     * A leading '*' on an entry in the files list marks that file as optional. FilePropertySource
     * uses the same character when writing its definition.
     */
    public static final char OPTIONAL_FILE_INDICATOR = '*' ;
    
    private String                  _files              = "" ;
    
    private boolean                 _initialized       = false ;
    
    /**
     * Constructor for use from Ant.
     */
    public FileListPropertySource()
    {
    }
    
    /**
     * This is the access method for the file list.  From the Ant perspective, it is prompted by
     * the presence of the "files" attribute in the &lt;FileProperties&gt; element in the build.xml file.
     * @param files the comma-delimited list of files used to populate this property source.
     */
    public void setFiles(String files)
    {
        _files = files ;
    }

    /**
     * This method is overridden from AbstractPropertySourceImpl to turn the list of files
     * that populates this object into a collection of individual file property sources.
     * <p>
     * The implementation of this method begins by turning the list contained by the _files member
     * into a collection of file names.  This collection is then analyzed to determine which files
     * should be considered optional.  If a file name has an OPTIONAL_FILE_INDICATOR character
     * as its first character, then the indicator is stripped, leading and trailing blanks are
     * stripped, and the remaining character string is used as an (optional) file name.  This
     * collection of information is then used to build a collection of FilePropertySource elements
     * which forms the basis for this PropertySource.
     * <p>
     * This method is idempotent.  If it successfully turns a file list into a collection of FilePropertySource objects,
     * it will always thereafter do nothing
     * @see com.ralnoro.tools.webappconfig.propertymgmt.AbstractPropertySourceImpl#initialize(org.apache.tools.ant.Task)
     * @param task the task on whose behalf the sources are created
     * @throws WebAppConfigException if a file property source cannot be added
     */
    public void initialize(Task task) throws WebAppConfigException
    {
        // The guard keeps repeated resolveProperties calls from adding duplicate
        // FilePropertySource children.
        if (_initialized)
        {
            return ;
        }
        
        String[] filenames = CommonUtils.parseCommaDelimitedInput(_files) ;
        boolean isOptional ;
        for (int i = 0; i < filenames.length; i++)
        {
            String filename = filenames[i] ;
            isOptional = false ;
            // charAt(0) would throw if the parser returned an empty entry.
            if (OPTIONAL_FILE_INDICATOR == filename.charAt(0))
            {
                isOptional = true ;
                // Only a flagged name is trimmed here; a name without the indicator is passed
                // through as returned by the parser.
                filename = filename.substring(1).trim() ;
            }
            FilePropertySource source = new FilePropertySource(filename, isOptional) ;
            // Adding the source also gives it this list's preprocessor, if one is set.
            addPropertySource(task, source) ;
        }
        // Set only after every file was added, so a failure partway through leaves the flag false.
        _initialized = true ;
    }

    /**
     * Constructor to be used whenever an actual Ant task executor is not available.  Ant itself
     * uses a different form of the constructor that matches its calling pattern for building Ant
     * task objects.  When this constructor is used, the client must supply an explicit property
     * preprocessor.
     * @param task a representative Ant task
     * @param definitions a comma-delimited list of file system files to read for property names
     * and values.
     * @param preprocessor the preprocessor to use with key/value pairs read from the
     * list of files.
     * @throws WebAppConfigException as needed.
     */
    public FileListPropertySource(Task task, String definitions, AbstractPropertyPreprocessor preprocessor) throws WebAppConfigException
    {
        _files   = definitions ;
        // The preprocessor is set before initialize so that each FilePropertySource created there
        // inherits it when it is added.
        setPreprocessor(preprocessor) ;
        initialize(task) ;
    }

    /**
     * There are no properties that arise from this kind of property source (only from its sub-sources),
     * so this method does nothing.
     * @see com.ralnoro.tools.webappconfig.propertymgmt.AbstractPropertySourceImpl#doResolveMyProperties(org.apache.tools.ant.Task, com.ralnoro.tools.webappconfig.propertymgmt.PropertyMap)
     */
    protected void doResolveMyProperties(Task task, final PropertyMap map) throws WebAppConfigException
    {
    }

    public String getMyDefinition()
    {
        // This source has no definition of its own; the file sources added as sub-sources supply
        // the entries.
        return null ;
    }

    /**
     * This class has nothing to contribute to the system, so this method always returns false.
     * @see com.ralnoro.tools.webappconfig.tasks.TaskImpl#doWork()
     */
    protected boolean doWork() throws WebAppConfigException
    {
        return false ;
    }
}
