package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.InputFileType;

/**
 * Concrete implementation of a file upload prompt definition.
 */
public class FileUploadDefinition extends BaseFileUploadDefinition
    implements MutableFileUploadDefinitionInterface
{
    public FileUploadDefinition()
    {
        super();
    }

    public FileUploadDefinition(String defaultName)
    {
        super(defaultName);
    }

    /**
     * Sets required to false and the mode to SINGLE. SINGLE is not among the rejected modes, so
     * the override below accepts it.
     */
    protected void init()
    {
        setRequired(false);
        setFileSelectionMode(FileUploadInterface.SINGLE);
    }

    /**
     * Get the DataType of the prompt value.
     *
     * @return       the DataType of the prompt value
     */
    public DataTypeInterface getPromptDataType()
    {
        // Any mode other than SINGLE produces a collection value type.
        if(getFileSelectionMode() == FileUploadInterface.SINGLE)
        {
            return InputFileType.DEFAULT_INSTANCE;
        }
        else
        {
            return CollectionType.DEFAULT_INSTANCE_FILEUPLOAD;
        }
    }

    /**
     * Throws UnsupportedOperationException for 0, 1 and 2. Every other value, including SINGLE and
     * the MULTIPLE modes, is passed to the base class.
     */
    public void setFileSelectionMode(int mode) {
        //these modes are valid only for Input and Output FileDefinitions
        if((mode == FileSelectionInterface.FILES_ONLY)
            || (mode == FileSelectionInterface.DIRECTORIES_ONLY)
            || (mode == FileSelectionInterface.FILES_AND_DIRECTORIES)) {
            throw new UnsupportedOperationException("These modes are valid for Input and Output FileDefinitions only");
        } else {
            super.setFileSelectionMode(mode);
        }
    }

    public String getDefinitionElementName()
    {
       return "FileUploadDefinition";
    }

}
