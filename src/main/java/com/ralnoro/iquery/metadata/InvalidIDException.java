package com.ralnoro.iquery.metadata;

/**
 * Thrown when an object is looked up by an id that names nothing in the model or query asked.
 */
public class InvalidIDException extends MetadataException {

    private static final long serialVersionUID = 1L;

    /**
     * The id is kept so callers can read it back without parsing the message.
     */
    private final String _id;

    public InvalidIDException(String id) {
        // For the id x1 the message reads "No object has the id x1."
        super("No object has the id " + id + ".");
        _id = id;
    }

    /** @return the id looked up */
    public String getID() {
        return _id;
    }
}
