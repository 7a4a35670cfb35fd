/*
 * A file prompt that inherits its behaviour from BaseFileDefinition, overriding only its data type
 * and definition element name.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.OutputFileType;

public class OutputFileDefinition extends BaseFileDefinition implements MutableOutputFileDefinitionInterface {

	/**
	 * default constructor
	 */
	public OutputFileDefinition() {
		super();
	}

	/**
	 * Constructor for the OutputFileDefinition
	 * 
	 * @param promptName
	 *            name of the prompt.
	 */
	public OutputFileDefinition(String promptName) {
		super(promptName);
	}

	@Override
	public DataTypeInterface getPromptDataType() {
		return OutputFileType.DEFAULT_INSTANCE;
	}

	@Override
	public String getDefinitionElementName() {
		// PromptDefinitionEnum.valueOf looks up this string, so it must match the enum's
		// OutputFileDefinition entry.
		return "OutputFileDefinition";
	}

}
