package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

/**
 * Maps a PublicObjectInterface to a POJO (Plain Old Java Object)
 * @param <T> the Java type to which we are mapping
 */
public interface PublicObjectMapper<T> {

	/**
	 * A function that maps from an PublicObjectInterface to a POJO (Plain Old Java Object)
	 * @param poi the PublicObjectInterface bean that we are mapping to a POJO
	 * @return a POJO corresponding to the PublicObjectInterface object that was mapped
	 */
	public T mapPublicObject(PublicObjectInterface poi);
}
