/*
 * A PathFilter whose only change is to report ITChannel as the repository type it searches.
 */
package com.ralnoro.services.information.metadata;

public class ChannelPathFilter extends PathFilter {

	private static final long serialVersionUID = -79156525133338183L;

	public ChannelPathFilter( PathUrl pathUrl ) {
		super(pathUrl);
	}
	
	@Override
	public String getOMRType ( ) {
		return "ITChannel";
	}
}
