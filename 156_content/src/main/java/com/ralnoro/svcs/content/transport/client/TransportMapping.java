/*
 * Attaches a transport prompt model to a content node so that a mapping can carry a name and be
 * stored. The model is kept by reference and stays null until it is set.
 */
package com.ralnoro.svcs.content.transport.client;

import com.ralnoro.svcs.content.framework.client.ContentNode;
import com.ralnoro.svcs.content.transport.client.mapping.TransportPromptModel;

import java.io.Serializable;

public class TransportMapping extends ContentNode implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TransportPromptModel promptModel;

	public TransportPromptModel getPromptModel()
	{
		return this.promptModel;
	}

	public void setPromptModel(TransportPromptModel promptModel)
	{
		this.promptModel = promptModel;
	}
}
