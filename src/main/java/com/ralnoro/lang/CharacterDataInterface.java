package com.ralnoro.lang;

/**
 * A model holding one char value, the bound property "characterData".
 */
public interface CharacterDataInterface
{
    /**
     * @return the value
     */
    public char getCharacterData();

    /**
     * Sets the value, reporting a change of the property characterData.
     */
    public void setCharacterData(char value);
}
