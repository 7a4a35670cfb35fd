/*
 * Declares no members of its own beyond MdObjectBaseXML and is not deprecated.
 */
package com.ralnoro.metadata;

public interface CMetadata extends MdObjectBaseXML {
}
