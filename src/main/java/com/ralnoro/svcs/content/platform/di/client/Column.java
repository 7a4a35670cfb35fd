package com.ralnoro.svcs.content.platform.di.client;

import com.ralnoro.svcs.content.framework.client.ContentObject;

/**
 * A column of a table, as content (object type name "Column").
 */
public class Column extends ContentObject {
}
