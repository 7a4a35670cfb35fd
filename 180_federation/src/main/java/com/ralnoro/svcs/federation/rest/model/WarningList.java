/*
 * Collection of warnings named warnings, marshalled under a warnings root with each entry as a
 * warning element.
 */
package com.ralnoro.svcs.federation.rest.model;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "warnings")
public class WarningList extends AbstractRestListResource<Warning>{
	
	public WarningList(){
		super();
		setName("warnings");
	}

	public WarningList(String accept){
		super("warnings",accept);
	}
	
	public WarningList(List<Warning> tables){
		super("warnings","");
		// Assigned directly to the inherited items field instead of through setWarnings.
		_items = tables;
	}

	@XmlElement(name="warning")
	public List<Warning> getWarnings() {
		return getItems();
	}
	
	public void setWarnings(List<Warning> tables) {
		setItems(tables);
	}
}
