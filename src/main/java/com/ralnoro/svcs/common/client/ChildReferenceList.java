package com.ralnoro.svcs.common.client;

/**
 * A reference list whose targets are owned by the referring object (a
 * table's columns).
 */
public class ChildReferenceList<T> extends ReferenceList<T> {
}
