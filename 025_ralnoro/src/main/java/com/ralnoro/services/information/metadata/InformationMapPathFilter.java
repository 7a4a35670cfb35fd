package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.FilterComponent;

/**
 * Construct a path-based filter using the path of an InformationMap and return a valid filter.
 *  
 *
 */
public class InformationMapPathFilter extends PathFilter
{

	private static final long serialVersionUID = -6753043499141200478L;

	public InformationMapPathFilter( PathUrl pathUrl )
	{
		super( pathUrl );
		// Replaces any component set by the PathFilter constructor, limiting matches to the
		// InformationMap role.
		_component = new FilterComponent( "TransformRole", 0, "InformationMap" );
	}

	@Override
	public String getOMRType()
	{
		return "Transformation";
	}
}
