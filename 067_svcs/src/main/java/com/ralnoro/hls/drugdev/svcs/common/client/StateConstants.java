package com.ralnoro.hls.drugdev.svcs.common.client;

/**
 * <p>Service interface constants used in conjunction with a persistent {@link #TYPE_ATTRIBUTE_STATE state}.</p>
 */
public abstract class StateConstants {

    /**
     * Name of the reserved type attribute used to track a persistent state.
     */
    public static final String TYPE_ATTRIBUTE_STATE = "state";

    /**
     * Name of the reserved type attribute used to denote the state descriptive string.
     */
    public static final String TYPE_ATTRIBUTE_STATE_NAME = "State";

    /**
     * Name of the reserved type attribute used to denote the state comment field.
     */
    public static final String TYPE_ATTRIBUTE_STATE_COMMENT = "stateComment";

    /**
     * Name of the reserved type attribute used to denote the state comment descriptive string.
     */
    public static final String TYPE_ATTRIBUTE_STATE_COMMENT_NAME = "Comment";

	/**
	 * The action for when an object state has been changed.
	 */
	public static final String ACTION_STATE_CHANGED = "stateChanged";
}
