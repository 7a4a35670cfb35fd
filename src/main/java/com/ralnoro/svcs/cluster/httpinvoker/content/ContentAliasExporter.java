package com.ralnoro.svcs.cluster.httpinvoker.content;

/**
 * Announces that the content service of an interface for an object type is served under another
 * (alias) type: a bean the alias publisher puts into the cluster cache and the discovered service
 * maps read.
 */
public class ContentAliasExporter
{
    private String serviceInterface;

    /**
     * This is the type callers ask for; aliasType names the type whose service really answers.
     */
    private String objectType;

    private String aliasType;

    /** The fully qualified name of the content service interface. */
    public String getServiceInterface()
    {
        return serviceInterface;
    }

    public void setServiceInterface(String serviceInterface)
    {
        this.serviceInterface = serviceInterface;
    }

    public String getObjectType()
    {
        return objectType;
    }

    public void setObjectType(String objectType)
    {
        this.objectType = objectType;
    }

    /** The type whose service answers for the object type. */
    public String getAliasType()
    {
        return aliasType;
    }

    public void setAliasType(String aliasType)
    {
        this.aliasType = aliasType;
    }

    public String toString()
    {
        // For example "a.B/typeA -> typeB"; unset fields print as "null".
        return serviceInterface + "/" + objectType + " -> " + aliasType;
    }
}
