package com.ralnoro.svcs.config.client;

import java.io.Serializable;

/**
 * One configuration setting: a name and its value, stored under a configuration path by the
 * {@link ConfigurationService}.
 */
public class Setting implements Serializable {

    /**
     * Kept fixed so serialized settings stay readable after changes to the class.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String value;

    /**
     * Empty constructor, for frameworks that fill the bean through its setters.
     */
    public Setting() {
    }

    /**
     * @param name the name of the setting
     * @param value the value of the setting
     */
    public Setting(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Setting)) {
            return false;
        }
        Setting other = (Setting) obj;
        // Equal when both name and value are equal, two nulls counting as equal. The instanceof
        // check lets a subclass instance be equal too.
        return (name == null ? other.name == null : name.equals(other.name))
            && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public int hashCode() {
        // Agrees with equals. For example, name "a" and value null give 31 * 97 + 0 = 3007.
        return 31 * (name == null ? 0 : name.hashCode()) + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "Setting[" + name + "=" + value + "]";
    }
}
