package com.ralnoro.prompts.definitions;

 /**
  * A data description for input file selections. Input files are files
  * that are going to be read from.
  * Input file could be in text format or binary format.
  *
  */
public interface InputFileDefinitionInterface
	extends FileSelectionInterface, PromptDefinitionInterface {
}
