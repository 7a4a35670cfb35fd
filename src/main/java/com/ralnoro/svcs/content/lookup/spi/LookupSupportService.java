package com.ralnoro.svcs.content.lookup.spi;

/**
 * What a content provider implements so the lookup service can find its
 * objects by identity; the bulk form finds many at once.
 */
public interface LookupSupportService
{
}
