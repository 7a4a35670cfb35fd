/*
 * Favorites folder node whose constructor stamps object type 76 and the type name
 * "FavoritesFolder" on every new instance.
 */
package com.ralnoro.svcs.content.favorites.client;

import java.io.Serializable;

public class FavoritesFolder extends FavoritesContainer implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public FavoritesFolder() {
		this.setObjectType(76L);
		this.setObjectTypeName("FavoritesFolder");
	}

}
