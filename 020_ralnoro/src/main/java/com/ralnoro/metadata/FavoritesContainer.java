/*
 * Declares the metadata contract for a favorites container, which has no attributes of its own,
 * only ParentContainer, Favorites and SubContainers associations. The parent container is of the
 * same type and is exposed both as a list and as a single FavoritesContainer. Favorites and
 * subcontainers are held as lists. List getters have a loadNow overload and throw MdException.
 */
package com.ralnoro.metadata;

/**
A collection of favorites.
 */
@Deprecated
public interface FavoritesContainer extends PrimaryType {
	static final String ASSOCIATION_PARENTCONTAINER_NAME = "ParentContainer";
	static final String ASSOCIATION_FAVORITES_NAME = "Favorites";
	static final String ASSOCIATION_SUBCONTAINERS_NAME = "SubContainers";
	
	void initializeRequiredObjects();
	void initializePredObjects();
	AssociationList getParentContainers() throws MdException;
	FavoritesContainer getParentContainer() throws MdException;
	AssociationList getFavorites() throws MdException;
	AssociationList getSubContainers() throws MdException;
	AssociationList getParentContainers(boolean loadNow) throws MdException;
	AssociationList getFavorites(boolean loadNow) throws MdException;
	AssociationList getSubContainers(boolean loadNow) throws MdException;
	void setParentContainers(AssociationList parentContainers);
	void setParentContainers(AssociationList parentContainers, int state);
	/**
	 * The single-parent setter has no state overload, unlike the list setters.
	 */
	void setParentContainer(FavoritesContainer parentContainer);
	void setFavorites(AssociationList favorites);
	void setFavorites(AssociationList favorites, int state);
	void setSubContainers(AssociationList subContainers);
	void setSubContainers(AssociationList subContainers, int state);
}
