package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.InputFileType;

/**
 * Class that describes a input file selection.
 *
 *
 */
public class InputFileDefinition extends BaseFileDefinition implements
	MutableInputFileDefinitionInterface {

    /**
     * Creates a new object.
     */
    public InputFileDefinition() {
    }

    /**
     * Creates a new object.
     *
     * @param promptName The prompt name to use
     */
    public InputFileDefinition(final String promptName) {
        super(promptName);
    }

    /**
     * @see com.ralnoro.prompts.definitions.BaseFileDefinition#getPromptDataType()
     */
    public DataTypeInterface getPromptDataType() {
        // Only the data type and element name differ from the base file definition; the rest is
        // inherited.
        return InputFileType.DEFAULT_INSTANCE;
    }

    /**
     * @see PromptDefinitionInterface#getDefinitionElementName()
     */
    public String getDefinitionElementName() {
        return "InputFileDefinition";
    }
}
