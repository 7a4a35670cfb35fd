package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.InputFileType;

/**
 * Defines a prompt whose value is an input file.
 */
public class InputFileDefinition extends BaseFileDefinition implements
		MutableInputFileDefinitionInterface {

	/** Constructs a new InputFileDefinition. */
	public InputFileDefinition() {
		super();
	}
	
    /** Constructs a new InputFileDefinition.
     * @param promptName	is the human friendly prompt identifier
     */
	public InputFileDefinition(String promptName) {
		super(promptName);
	}
	
	/**
	 * @return the prompt data type
	 */
	public DataTypeInterface getPromptDataType() {
		return InputFileType.DEFAULT_INSTANCE;
	}
	
	/**
	 * Name of the XML element representing this prompt definition.
	 * This persistence mechanism developed in {@link PromptsReader} 
	 * will vary to reflect the different definition types.
	 */
	public String getDefinitionElementName() {
		// This name ties saved definitions to this class, so changing it would stop existing saved
		// input-file prompts from being read back.
		return "InputFileDefinition";
	}
}
