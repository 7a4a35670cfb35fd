package com.ralnoro.services.information.metadata.favorites;

/**
 * The top-level favorites container of a user: a folder of favorites and favorites groups.
 * @see com.ralnoro.services.information.metadata.favorites.impl.FavoritesFolderImpl
 */
public interface FavoritesFolder extends FavoritesContainer {
}
