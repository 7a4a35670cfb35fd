package com.ralnoro.sg.datamodel.impl;

import com.ralnoro.sg.datamodel.DataModel;

/**
 * The SgObsMarker class represents the point marker shape for every observation
 * in a data model. It is a {@link SgObsByteProp}.
 */
public class SgObsMarker extends SgObsByteProp
{
    /** @sgmacro ksa('ODCIRCLE','Circle') */
    public static final int CIRCLE = 0;
    /** @sgmacro ksa('ODPLUS','Plus') */
    public static final int PLUS = 1;
    /** @sgmacro ksa('ODUP','Triangle Up') */
    public static final int UP = 2;
    /** @sgmacro ksa('ODSQUARE','Square') */
    public static final int SQUARE = 3;
    /** @sgmacro ksa('ODX','X') */
    public static final int X = 4;
    /** @sgmacro ksa('ODDOWN','Triangle Down') */
    public static final int DOWN = 5;
    /** @sgmacro ksa('ODDIAMOND','Diamond') */
    public static final int DIAMOND = 6;
    /** @sgmacro ksa('ODASTERISK','Asterisk') */
    public static final int ASTERISK = 7;
    /** @sgmacro ksa('ODLEFT','Triangle Left') */
    public static final int LEFT = 8;
    /** @sgmacro ksa('ODRIGHT','Triangle Right') */
    public static final int RIGHT = 9;
    /** @sgmacro ksa('ODCIRCLEB','Circle - Bold') */
    public static final int CIRCLE_BOLD = 10;
    /** @sgmacro ksa('ODPLUSB','Plus - Bold') */
    public static final int PLUS_BOLD = 11;
    /** @sgmacro ksa('ODUPB','Triangle Up - Bold') */
    public static final int UP_BOLD = 12;
    /** @sgmacro ksa('ODSQUAREB','Square - Bold') */
    public static final int SQUARE_BOLD = 13;
    /** @sgmacro ksa('ODXB','X - Bold') */
    public static final int X_BOLD = 14;
    /** @sgmacro ksa('ODDOWNB','Triangle Down - Bold') */
    public static final int DOWN_BOLD = 15;
    /** @sgmacro ksa('ODDIAMONDB','Diamond - Bold') */
    public static final int DIAMOND_BOLD = 16;
    /** @sgmacro ksa('ODASTERISKB','Asterisk - Bold') */
    public static final int ASTERISK_BOLD = 17;
    /** @sgmacro ksa('ODLEFTB','Triangle Left - Bold') */
    public static final int LEFT_BOLD = 18;
    /** @sgmacro ksa('ODRIGHTB','Triangle Right - Bold') */
    public static final int RIGHT_BOLD = 19;
    /** @sgmacro ksa('ODCIRCLEF','Circle - Filled') */
    public static final int CIRCLE_FILLED = 20;
    /** @sgmacro ksa('ODPLUSF','Plus - Filled') */
    public static final int PLUS_FILLED = 21;
    /** @sgmacro ksa('ODUPF','Triangle Up - Filled') */
    public static final int UP_FILLED = 22;
    /** @sgmacro ksa('ODSQUAREF','Square - Filled') */
    public static final int SQUARE_FILLED = 23;
    /** @sgmacro ksa('ODXF','X - Filled') */
    public static final int X_FILLED = 24;
    /** @sgmacro ksa('ODDOWNF','Triangle Down - Filled') */
    public static final int DOWN_FILLED = 25;
    /** @sgmacro ksa('ODDIAMONDF','Diamond - Filled') */
    public static final int DIAMOND_FILLED = 26;
    /** @sgmacro ksa('ODASTERISKF','Asterisk - Filled') */
    public static final int ASTERISK_FILLED = 27;
    /** @sgmacro ksa('ODLEFTF','Triangle Left - Filled') */
    public static final int LEFT_FILLED = 28;
    /** @sgmacro ksa('ODRIGHTF','Triangle Right - Filled') */
    public static final int RIGHT_FILLED = 29;
    /** @sgmacro ksa('ODWOMAN','Woman') */
    public static final int FEMALE = 30;
    /** @sgmacro ksa('ODMAN','Man') */
    public static final int MALE = 31;
    /** @sgmacro ksa('ODOTHER','Other') */
    public static final int OTHER = 32;
    /** @sgmacro ksa('ODWOMANB','Woman - Bold') */
    public static final int FEMALE_BOLD = 33;
    /** @sgmacro ksa('ODMANB','Man - Bold') */
    public static final int MALE_BOLD = 34;
    /** @sgmacro ksa('ODOTHERB','Other - Bold') */
    public static final int OTHER_BOLD = 35;
    /** @sgmacro ksa('ODWOMANF','Woman - Filled') */
    public static final int FEMALE_FILLED = 36;
    /** @sgmacro ksa('ODMANF','Man - Filled') */
    public static final int MALE_FILLED = 37;
    /** @sgmacro ksa('ODOTHERF','Other - Filled') */
    public static final int OTHER_FILLED = 38;
    /** @sgmacro ksa('ODHORIZONTAL','Horizontal') */
    public static final int HORIZONTAL = 39;
    /** @sgmacro ksa('ODVERTICAL','Vertical') */
    public static final int VERTICAL = 40;
    /** @sgmacro ksa('ODCROSS','Cross') */
    public static final int CROSS = 41;
    /** @sgmacro ksa('ODHASH','Hash') */
    public static final int HASH = 42;
    /** @sgmacro ksa('ODSTAR','Star') */
    public static final int STAR = 43;
    /** @sgmacro ksa('ODSTARF','Star - Filled') */
    public static final int STAR_FILLED = 44;
    /** @sgmacro ksa('ODASTER','Aster') */
    public static final int ASTER = 45;
    /** @sgmacro ksa('ODPLUSX','Plus X') */
    public static final int PLUS_X = 46;
    /** @sgmacro ksa('ODCIRCLEP','Circled Plus') */
    public static final int CIRCLE_PLUS = 47;
    /** @sgmacro ksa('ODCIRCLEX','Circled X') */
    public static final int CIRCLE_X = 48;
    /** @sgmacro ksa('ODCIRCLEA','Circled Asterisk') */
    public static final int CIRCLE_ASTERISK = 49;
    /** @sgmacro ksa('ODSQUAREP','Squared Plus') */
    public static final int SQUARE_PLUS = 50;
    /** @sgmacro ksa('ODSQUAREX','Squared X') */
    public static final int SQUARE_X = 51;
    /** @sgmacro ksa('ODSQUAREU','Squared Up') */
    public static final int SQUARE_UP = 52;
    /** @sgmacro ksa('ODSQUARED','Squared Down') */
    public static final int SQUARE_DOWN = 53;
    /** @sgmacro ksa('ODSQUAREL','Squared Left') */
    public static final int SQUARE_LEFT = 54;
    /** @sgmacro ksa('ODSQUARER','Squared Right') */
    public static final int SQUARE_RIGHT = 55;
    /** @sgmacro ksa('ODUPDOWN','Double Arrow Up Down') */
    public static final int UP_DOWN = 56;
    /** @sgmacro ksa('ODLEFTRIGHT','Double Arrow Left Right') */
    public static final int LEFT_RIGHT = 57;
    /** @sgmacro ksa('ODDIAMONDP','Diamond Plus') */
    public static final int DIAMOND_PLUS = 58;
    /** @sgmacro ksa('ODDIAMONDX','Diamond X') */
    public static final int DIAMOND_X = 59;

    /** @sgmacro {integer} ksa('N_ODMARKER','Total number of markers') */
    public static final int COUNT = 60;

    /**
     * Constructs an observations point marker style model for a data model.
     * All observations get the filled square marker.
     * 
     * @param dataModel
     *            The data model that contains the observations.
     */
    public SgObsMarker(DataModel dataModel)
    {
        // m_numObs and m_values come from the superclass constructor and already cover the
        // existing observations.
        super(dataModel);
        // The default is what later-added observations receive. Existing ones are set to the same
        // value by the loop below.
        m_defaultValue = SQUARE_FILLED;
        for (int i = 0; i < m_numObs; i++)
            m_values[i] = SQUARE_FILLED;
    }

    /**
     * Sets the point marker style for an observation.
     * 
     * @param obsIndex
     *            the index of the observation
     * @param newShape
     *            the point marker style
     */
    public final void setMarker(int obsIndex, byte newShape)
    {
        // Values are stored as bytes, so only codes 0 to COUNT - 1 (0..59) are meant. setValue
        // does not check them against COUNT here.
        setValue(obsIndex, newShape);
    }

    /**
     * Gets the point marker style for an observation.
     * 
     * @param obsIndex
     *            the index of the observation
     * @return the marker style used
     */
    public final byte getMarker(int obsIndex)
    {
        // Reads the stored array directly, so obsIndex must be within the range the superclass
        // keeps, or an array index exception follows.
        return m_values[obsIndex];
    }

    /**
     * Sets the point marker styles for a range of observations.
     * 
     * @param obsIndices
     *            the indexes of the observations
     * @param newMarkers
     *            the marker styles. Must have the same size as obsIndices
     */
    public final void setMarkers(int[] obsIndices, byte[] newMarkers)
    {
        // newMarkers and obsIndices are matched by index.
        setValues(obsIndices, newMarkers);
    }

};
