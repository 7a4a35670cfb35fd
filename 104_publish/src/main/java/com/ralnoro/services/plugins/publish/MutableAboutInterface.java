package com.ralnoro.services.plugins.publish;

import com.ralnoro.workspace.plugins.AboutInterface;

import java.util.List;

/**
 * A mutable AboutInterface objects adds to an AboutInterface
 * a number of mutator methods so that the about box can be configured
 * at runtime.
 */
public interface MutableAboutInterface extends AboutInterface {

	/**
	 * These setters let the about box contents be changed at runtime.
	 */
	public void setAdditionalInfo(List additionalInfo);
	public void setCopyright(String copyright);
	public void setDescription(String description);
	public void setFormalName(String formalName);
	public void setVersion(String version);

}
