package com.ralnoro.servlet.beans;

/**
 * A bean showing the weather of a city.
 */
public interface WeatherInterface extends TransformationInterface {

    void setCity(String city);

    String getCity();

    void setState(String state);

    String getState();

    /**
     * Sets the city and the state in one call.
     */
    void setCityAndState(String city, String state);
}
