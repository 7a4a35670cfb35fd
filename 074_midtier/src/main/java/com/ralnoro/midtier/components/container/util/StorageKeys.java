/*
 * Names the string keys under which the component container, its manager and its error are stored.
 * Only constants are declared here.
 */
package com.ralnoro.midtier.components.container.util;

/**
 * Keys used by the component container.
 */
public interface StorageKeys
{

    public static final String CONTAINER_KEY = "sas.webapp.component.container";

    public static final String CONTAINER_MANAGER_KEY = "sas.webapp.component.container.manager";

    public static final String CONTAINER_ERROR_KEY = "sas.webapp.component.container.error";

}
