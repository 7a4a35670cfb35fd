package com.ralnoro.svcs.content.repository.client;

/**
 * The RepositoryFilter interface is used to filter nodes ( files or folders as defined by
 * RepositoryNodes ).
 */
public interface RepositoryFilter
{
   /**
    * Tests whether or not a repository node should be included.
    * @param repositoryNode The repositoryNode being considered.
    * @return true if the given repositoryNode should be included.
    */
   public boolean accept(RepositoryNode repositoryNode);
}
