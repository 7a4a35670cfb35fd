/*
 * Favorites group node whose constructor sets object type 78 and type name "FavoritesGroup",
 * distinct from folders' 76.
 */
package com.ralnoro.svcs.content.favorites.client;

import java.io.Serializable;

public class FavoritesGroup extends FavoritesContainer implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public FavoritesGroup() {
		this.setObjectType(78L);
		this.setObjectTypeName("FavoritesGroup");
	}

}
