/*
 * Holds one component's selection type and two integer offsets; both constructors zero the
 * offsets.
 */
package com.ralnoro.graphics;

class ComponentData
{
	int selectionType;
	int dX;
	int dY;

	ComponentData( int s )
	{
		selectionType = s;
		dX = 0;
		dY = 0;
	}

	ComponentData()
	{
		selectionType = 0;
		dX = 0;
		dY = 0;
	}

    public String toString()
    {
		return("selectionType: "+selectionType+" dX: "+dX+" dY: "+dY);
    }
}
