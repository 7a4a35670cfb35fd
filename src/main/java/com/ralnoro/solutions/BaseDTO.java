package com.ralnoro.solutions;

import java.io.Serializable;

/**
 * Base of the solutions transfer objects: carries the record's untyped Integer id, which typed
 * ids (FiscalCalendarID, ...) wrap.
 */
public abstract class BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /** Same class and same id (both unset counts as the same). */
    public boolean equals(Object other) {
        if (other == this)
            return true;
        // Exact class, not instanceof, so objects of different subclasses never match, even with
        // equal ids.
        if (other == null || other.getClass() != getClass())
            return false;
        Integer otherId = ((BaseDTO) other).id;
        return id == null ? otherId == null : id.equals(otherId);
    }

    public int hashCode() {
        // Follows equals, with a null id hashing to 0. Changing the id of an object kept in a hash
        // set or map changes its hash.
        return id == null ? 0 : id.hashCode();
    }

    /** "ClassName[id=N]"; subclasses splice the text between the brackets into their own. */
    public String toString() {
        return getClass().getName() + "[id=" + id + "]";
    }
}
