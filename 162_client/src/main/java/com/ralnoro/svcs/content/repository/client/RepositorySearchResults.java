package com.ralnoro.svcs.content.repository.client;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The RepositorySearchResults class is used to contain the search results. 
 */
public class RepositorySearchResults implements Serializable
{
   private static final long serialVersionUID = 1L;

   /**
    * Left null by the default constructor; toString guards against this, but callers of getResults
    * must check for it too.
    */
   private List<RepositoryNode> results;
   /**
    * Defaults to false when the two-argument constructor is not used, meaning the search was
    * reported as not truncated.
    */
   private boolean limitReached = false;
   
   /** Default constructor. **/
   public RepositorySearchResults()
   {
      // NOP
   }
   
   /**
    * Creates new search results with the given results.
    * @param results The results for the search.
    */
   public RepositorySearchResults(List<RepositoryNode> results)
   {
      // The list is stored as given, not copied, so later changes by the caller show up here.
      this.results = results;
   }
   
   /**
    * Creates new search results with the given results.
    * @param results The results for the search.
    * @param limitReached True if the limit (maxhits) was reached, false otherwise.
    */
   public RepositorySearchResults(List<RepositoryNode> results, boolean limitReached)
   {
      this.results = results;
      this.limitReached = limitReached;
   }
   
   /**
    * Returns a list of the results from the search operation.
    * @return A list of the results from the search operation.
    */
   public List<RepositoryNode> getResults()
   {
      return results;
   }

   /**
    * Sets the list of results from the search operation.
    * @param results The list of results from the search operation.
    */
   public void setResults(List<RepositoryNode> results)
   {
      this.results = results;
   }

   /** 
    * Returns true if the # of hits reached the maximum value.  This value is
    * established before the query is executed.
    * @return True if the # of hits reached the maximum value, false otherwise.
    */
   public boolean isLimitReached()
   {
      return limitReached;
   }
   
   /** 
    * Returns true if the # of hits reached the maximum value.  This value is
    * established before the query is executed.
    * This version supports framework bean specification for boolean value
    * set to true.
    * @return True if the # of hits reached the maximum value, false otherwise.
    */
   public boolean getLimitReached()
   {
      // Returns the same value as isLimitReached, for bean tooling that expects a get-prefixed
      // accessor.
      return limitReached;
   }

   /**
    * Sets a flag indicating if the # of hits reached the maximum value.
    * @param limitReached A flag indicating if the # of hits reached the maximum value.
    */
   public void setLimitReached(boolean limitReached)
   {
      this.limitReached = limitReached;
   }

   /** {@inheritDoc} */
   public String toString()
   {
      ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
      sb.appendSuper(super.toString());
      // Only the count is printed, not the nodes; a null list prints as 0, the same as an empty
      // one.
      sb.append("resultsSize", (results == null)?0:results.size());
      sb.append("limitReached", limitReached);
      return sb.toString();
   }
}
