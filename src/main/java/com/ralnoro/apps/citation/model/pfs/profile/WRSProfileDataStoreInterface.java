package com.ralnoro.apps.citation.model.pfs.profile;

/** The store of the shared profiles ({@link ProfileData}) of the application's mid-tiers. */
public interface WRSProfileDataStoreInterface
{
    /** The keys of the stored profiles. */
    String[] getWRSKeys() throws WRSProfileException;

    /** The profile stored under the key, or null. */
    ProfileData getWRSProfile(String profileKey) throws WRSProfileException;

    /**
     * Every stored profile.
     */
    ProfileData[] getAllWRSProfiles() throws WRSProfileException;

    /** Stores the profile under a new key, which is set in it and returned. */
    String addWRSProfile(ProfileData profileData) throws WRSProfileException;

    /** Stores the profile under its existing key. */
    void updateWRSProfile(ProfileData profileData) throws WRSProfileException;

    /** @return false when there was no such profile */
    boolean removeWRSProfile(String key) throws WRSProfileException;

    /**
     * Removes every stored profile.
     */
    boolean removeAllWRSProfiles() throws WRSProfileException;

    /**
     * Stores the profile unless an equal one is stored already; either way its key is set in it
     * and returned.
     */
    String ensureProfileExists(ProfileData profileData) throws WRSProfileException;

    /** Lists, adds or deletes profiles as the startup debug properties ask; the result is logged. */
    void debugCheckFromBootstrap();
}
