package com.ralnoro.servlet.beans;

import com.ralnoro.collection.StringCollection;

/**
 * Provides the capabilities to display the current conditions and 
 * forecast for a city and state.
 */
public abstract class BaseWeather extends BaseTransformation implements WeatherInterface {
	/**
	 * Holds a city and a two-letter state normalized for building a weather URL.
	 */
	protected String city;
	protected String state;
	private AirportsCollection code;
	protected static StringCollection cities;
	protected static StringCollection codes;
	
	protected boolean showCity = true;
	
	/**
	 * Creates a new Weather object for a specified city and state.
	 * @param city A string value which contains the name of the city to retrieve weather for.
	 * @param state A string value which contains the name of the state to retrieve weather for.
	 */
	public BaseWeather(String city, String state) {
    this.setCity(city);
    this.setState(state);
	}

	/**
	 * Creates a new Weather object for the city and state of an airport code.
	 * @param ac The airport code, looked up as "city,state".
	 */
	public BaseWeather(String ac) {
	    code = new AirportsCollection();
	    String citystate = code.getCityStateByAirportCode(ac);
	    
	    // Expects the lookup to return "city,state". The city is the text before the first comma
	    // and the state is the rest.
	    int bgn = citystate.indexOf(",");
	    String city = citystate.substring(0, bgn);
	    String state = citystate.substring(bgn+1, citystate.length());
    this.setCity(city);
    this.setState(state);
	}
	public BaseWeather() {
	}
	/**
	 * Sets the city with which the weather control should construct the URL.
	 * <p> This method does not validate to ensure that the city exists. 
	 * @param city A string value which contains the name of the city for the weather data.
	 */
	public void setCity(String city) {
		// capitalize the first letter and the letter after the first space, and replace spaces with underscores
		StringBuffer citybuffer = new StringBuffer(city.toLowerCase());
		// The first letter and the letter after the first space are capitalized, and all spaces
		// become underscores. "new york" becomes "New_York" and "san luis obispo" becomes
		// "San_luis_obispo". An empty city throws.
		citybuffer.setCharAt(0, Character.toUpperCase( citybuffer.charAt(0)));
		city = citybuffer.toString();
		if (city.indexOf(' ')!=-1) {
			citybuffer.setCharAt(city.indexOf(' ')+1, Character.toUpperCase( citybuffer.charAt(city.indexOf(' ')+1))); 
			city = citybuffer.toString();
			city = city.replace(' ', '_');
		}
		// keep only the part before a '/'
		if (city.indexOf("/")!=-1) {
			int bgn = city.indexOf("/");		
			city = city.substring(0, bgn);			
		}
		// drop the '.' of the first "._"
		int idx = city.indexOf("._");
		// Only the first "._" is affected, so "St._Louis" becomes "St_Louis".
		if (idx != -1){
			StringBuffer sb = new StringBuffer(city.substring(0,idx));
			sb.append(city.substring(idx + 1));
			city = sb.toString();
		}
		this.city = city;
	}

	/**
	 * Gets the city used to construct the URL for the weather data.
	 */
	public String getCity() {
		return city;
	}

	/**
	 * Sets the state with which the weather control should construct the URL.
	 * <p> This method does not validate to ensure that the state exists. 
	 * Only the first two characters are kept.
	 * @param state A string value which contains the name of the state for the weather data.
	 */
	public void setState(String state) {
		// The value is trimmed and then cut to its first two characters, so "Texas" becomes "Te".
		// Case is not changed.
		state = state.trim();
		if (state.length() != 2) {
			state = state.substring(0, 2);
		}
		this.state = state;
	}

	/**
	 * Gets the state used to construct the URL for the weather data.
	 */
	public String getState() {
		return state;
	}

    /**
     * Sets the city and the state for which the weather control should retrieve the weather.
     *
     * @param city A String value which contains the name of the city
     * @param state A String value which contains the name of the state
     */
	public void setCityAndState(String city, String state) {
		setCity(city);
		setState(state);
	}
}
