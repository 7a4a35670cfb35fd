package com.ralnoro.metadata.remote;

/**
 * Key of an identity by name and metadata type, the way the security interfaces of the metadata
 * server name identities (they give no ids). Used by MdAuthorizationUtilImpl to match the rows of
 * the server's answers to its identity information.
 */
class IdentityNameTypeEntry
{
    private final String name;
    private final String type;

    IdentityNameTypeEntry(String name, String type)
    {
        this.name = name;
        this.type = type;
    }

    /**
     * @return type and name joined as "type/name"; the type is compared without regard to case
     */
    String getNameType()
    {
        // A null type gives "/name". For example, type "IdentityGroup" with name "Sales" gives
        // "identitygroup/Sales". The name keeps its case.
        return (type == null ? "" : type.toLowerCase()) + "/" + name;
    }
}
