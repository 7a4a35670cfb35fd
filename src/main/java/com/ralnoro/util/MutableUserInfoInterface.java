package com.ralnoro.util;

/** User information that can be changed. */
public interface MutableUserInfoInterface extends UserInfoInterface
{
    /** Stores the text under the key, replacing what the key held. */
    void put(String key, String text);

    /** Removes the key and its text. */
    void remove(String key);
}
