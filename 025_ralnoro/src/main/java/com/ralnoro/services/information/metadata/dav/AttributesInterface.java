/*
 * Declares a string-keyed attribute contract: single attributes are read back as String but set or
 * added as Object, and all attributes can be read, set, added or deleted in bulk.
 */
package com.ralnoro.services.information.metadata.dav;

import java.util.List;
import java.util.Map;

public interface AttributesInterface
{
	public String getAttribute(String attrName);
	public Map getAttributes();

	public void setAttribute(String attrName, Object p_attrValue) ;
	public void addAttribute(String attrName, Object p_attrValue) ;
	public void deleteAttribute(String attrName);

	public void setAttributes(Map p_attribs) ;
	public void addAttributes(Map p_attribs) ;
	public void deleteAttributes(List p_attribs) ;
}
