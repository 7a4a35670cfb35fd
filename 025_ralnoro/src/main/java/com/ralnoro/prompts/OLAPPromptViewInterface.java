/*
 * A prompt view that also exposes OLAP metadata through getMetadata.
 */
package com.ralnoro.prompts;

import com.ralnoro.storage.olap.MetadataInterface;

public interface OLAPPromptViewInterface extends PromptViewInterface
{

	MetadataInterface getMetadata();
	
}
