package com.ralnoro.graphics.chart;

import java.util.ResourceBundle;

/**
* This class provides a PropertyEditor for editing properties of the
* StyleByTypes enumerated type.

* 

*/
public class StyleByTypesEditor extends com.ralnoro.util.Enum.Editor {

    /**
	* The error messaging class key for Enumeration.
	* 

	* @return the class key.

	*/
    public String classKey() {
        // The trailing dot lets keys be built by appending a suffix to this prefix.
        return "StyleByTypes.";
    }

    /**
	* The ResourceBundle for this Enum.
	* @return the ResourceBundle for this Enum.

	*/
    public ResourceBundle resources() {
        return RB.getResources();
    }

    /**
	* Returns the first Enum.

	* 

	* @return The first Enum.

	*/
    public com.ralnoro.util.Enum first() {
        // The editor walks the enumerated values starting from this head of the linked list.
        return StyleByTypes.getFirst();
    }
}
