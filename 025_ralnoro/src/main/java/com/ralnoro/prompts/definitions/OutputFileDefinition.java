/*
 * Output-file prompt definition that inherits its construction and file-selection state from
 * BaseFileDefinition, and fixes the data type to the shared OutputFileType instance and the
 * element name to a constant.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.OutputFileType;

/**
 * Definition of a SAS output file prompt.
 * 
 */

public class OutputFileDefinition extends BaseFileDefinition implements MutableOutputFileDefinitionInterface {

	public OutputFileDefinition() {
		super();
	}

	public OutputFileDefinition(String promptName) {
		super(promptName);
	}

	/**
	 * @return OutputFileType.DEFAULT_INSTANCE
	 * @see PromptDefinitionInterface#getPromptDataType
	 */

	public DataTypeInterface getPromptDataType() {
		return OutputFileType.DEFAULT_INSTANCE;
	}

	/**
	 * @see DefinitionInterface#getDefinitionElementName()
	 */

	public String getDefinitionElementName() {
		// A fixed literal, so every instance reports the same element name whatever its prompt
		// name.
		return "OutputFileDefinition";	//$NON-NLS-1$
	}

}
