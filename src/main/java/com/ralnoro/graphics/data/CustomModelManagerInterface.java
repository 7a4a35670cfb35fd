package com.ralnoro.graphics.data;

/**
 * A filter that adds custom property models to the data model it reads (unique value lists,
 * mirrored selections and the like) and can take them off again. Reached through
 * getAdapter(CustomModelManagerInterface.class); FilterFactory calls it when a data model's
 * filters are detached.
 */
public interface CustomModelManagerInterface {
	/** Removes the custom models this filter added from its data model and stops listening to them. */
	public void detachCustomModels();
}
