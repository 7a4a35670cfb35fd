package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * A file of the repository.
 */
public class ReposFile extends ReposEntry
{
}
