/*
 * Abstract serializable base shared by favorites folders and groups, so service methods accept
 * either.
 */
package com.ralnoro.svcs.content.favorites.client;

import com.ralnoro.svcs.content.framework.client.ContentNode;

import java.io.Serializable;

public abstract class FavoritesContainer extends ContentNode implements Serializable {
	private static final long serialVersionUID = 1L;
	
}
