/*
 * Serializable content node for folders; adds no fields or type defaults of its own.
 */
package com.ralnoro.svcs.content.folder.client;

import com.ralnoro.svcs.content.framework.client.ContentNode;

import java.io.Serializable;

public class Folder extends ContentNode implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
}
