package com.ralnoro.services.information.metadata.businessruleflow;

import java.io.Serializable;

/**
 * A term of a business rule flow (an input or output variable of its rules), as read from the
 * flow's XML: its id, name, data type and short description. It is passed by value to callers.
 */
public interface TermInterface extends Serializable {

    public void setId(String id);

    public String getId();

    public void setName(String name);

    public String getName();

    /** Stores one of the {@link TermUtil.DataType} strings; any other value is stored as "Unknown". */
    public void setDataType(String dataType);

    /**
     * Always one of the DataType strings, since any other value is stored as "Unknown" when set.
     */
    public String getDataType();

    public void setDescription(String desc);

    public String getDescription();

    /** The data type's name for display, in the caller's language. */
    public String getDisplayableDataType();
}
