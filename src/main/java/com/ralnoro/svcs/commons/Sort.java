package com.ralnoro.svcs.commons;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Sort order of a {@link Pageable} request: the properties to sort by, in order, and the
 * direction they are sorted in.
 */
public class Sort implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Sort direction.
     */
    public enum Direction {
        ASC,
        DESC
    }

    private final Direction direction;
    private final List<String> properties;

    /**
     * @param direction the direction; null means ascending
     * @param properties the properties to sort by, most significant first
     */
    public Sort(Direction direction, String... properties) {
        this.direction = direction == null ? Direction.ASC : direction;
        // Copied and then wrapped, so later changes to the passed array do not show and callers
        // cannot modify the list. A null array throws.
        this.properties = Collections.unmodifiableList(new ArrayList<String>(Arrays.asList(properties)));
    }

    public Direction getDirection() {
        return direction;
    }

    public List<String> getProperties() {
        return properties;
    }

    @Override
    public boolean equals(Object obj) {
        // Uses instanceof, so a subclass compares equal when direction and properties match.
        if (!(obj instanceof Sort)) {
            return false;
        }
        Sort other = (Sort) obj;
        return direction == other.direction && properties.equals(other.properties);
    }

    @Override
    public int hashCode() {
        // The direction is never null after the constructor, so it is hashed directly.
        return 31 * direction.hashCode() + properties.hashCode();
    }

    @Override
    public String toString() {
        return properties + ": " + direction;
    }
}
