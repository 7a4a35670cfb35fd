package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.Strings;

import java.io.Serializable;

/**
 * A library location pairs a libref with a location. Equality compares both.
 */
@SASScope
public class SASLibraryLocation implements SASLibraryLocationInterface, Serializable {

    private static final long serialVersionUID = 7131483680003991705L;
    private String location;
    private String libref;

    public SASLibraryLocation(){
    }

    public SASLibraryLocation(String sasLibraryLocation, String libref){
        this.location = sasLibraryLocation;
        this.libref = libref;
    }

    /**
     * Return the location of the library, which is an URL-compliant address
     * @return The library address
     */
    public String getSASLibraryLocation() {
        return this.location;
    }


    /**
     * Set the library location
     * @param location The library location
     */
    public void setSASLibraryLocation(String location) {
        this.location = location;
    }

    /**
     * The SAS library reference name; this is not a user-friendly name, though it is
     * typically very short and connotes the purpose for the library
     * @return SAS library reference name
     */
    public String getLibref(){
        return this.libref;
    }


    /**
     * Set the SAS library reference name. This is not a user-friendly name
     * @param libref SAS library reference name
     */
    public void setLibref(String libref){
        this.libref = libref;

    }

    @Override
    public String toString(){
        // A null libref or location prints as "null". The separator is " : ", not the hyperlink "
        // :: ".
        return getLibref()+ " : " + getSASLibraryLocation();
    }
    
    /**
     * All instances share one hash value, because equality follows the comparison rules of
     * Strings.equal; equal instances therefore always hash alike.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(Object otherItem) {
        if (otherItem instanceof SASLibraryLocationInterface) {
            SASLibraryLocationInterface otherObject = ((SASLibraryLocationInterface) otherItem);

            //Libref
            if (!Strings.equal(this.getLibref(), otherObject.getLibref(), true, false)) {
                return false;
            }

            //Location
            if (!Strings.equal(this.getSASLibraryLocation(), otherObject.getSASLibraryLocation(), true, false)) {
                return false;
            }

            return true;
        }

        return false;
    }

}
