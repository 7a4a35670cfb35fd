package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * A folder of the repository, without its contents.
 */
public class ReposDirInfo extends ReposEntry
{
}
