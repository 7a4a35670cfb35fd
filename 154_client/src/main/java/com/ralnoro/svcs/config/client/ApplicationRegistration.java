package com.ralnoro.svcs.config.client;

import java.io.Serializable;

/**
 * Marker type with no fields; Serializable so instances can be serialized.
 */
public class ApplicationRegistration implements Serializable {

    /**
     * Bumping this makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

}
