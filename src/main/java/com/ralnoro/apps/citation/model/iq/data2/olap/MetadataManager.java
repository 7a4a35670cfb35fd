package com.ralnoro.apps.citation.model.iq.data2.olap;

public class MetadataManager implements MetadataManagerInterface
{
}
