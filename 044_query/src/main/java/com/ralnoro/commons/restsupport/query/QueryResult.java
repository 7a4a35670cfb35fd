package com.ralnoro.commons.restsupport.query;

import com.ralnoro.commons.expr.Expression;
import com.ralnoro.commons.expr.SortKey;

import edu.umd.cs.findbugs.annotations.NonNull;
import edu.umd.cs.findbugs.annotations.Nullable;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A Data Transport Object encapsulating the results 
 * of a paged query operation.   
 * <p>
 * This object, which is typically the output of paged query
 * implemented by a service method, encapsulates the result list
 * or page of data objects and the the total result count.
 * <p>
 * The {@link QueryOptions} used to produce the result is also 
 * included to permit pass all the information necessary to format
 * and be translate by an HTTP endpoint.  
 * 
 * @see QueryOptions
 *
 * @param <T> the type of objects in the result list page 
 * 
 */
public class QueryResult<T> implements Serializable {
	
	/**
	 * The value used for the count property when the 
	 * count is not known or computed.
	 */
	public static final long UKNOWN_COUNT_VALUE = -1; 

	private static final long serialVersionUID = 1L;
		
    private QueryOptions request;
	private List<T> resultList;
    private long count;
	
	/**
	 * Create an instance with the specified data.
	 * @param request the options used to produce the result
	 * @param resultList the page of result objects
	 * @param count the total result count
	 */
	public QueryResult(@NonNull QueryOptions request,  
			@NonNull List<T> resultList, int count) {
	
		this.request = request;    
		this.resultList = resultList;    
		// The constructor takes an int count, so a total above Integer.MAX_VALUE can only be
		// stored by calling setCount afterwards.
		this.count = count;    
	}
		
	/**
	 * Retrieve the options used to produce the result.
	 * @return the paged query options
	 */
	@NonNull
	public QueryOptions getQueryOptions() {
		return request;
	}
	
	/**
	 * Retrieve the offset within the total query result list 
	 * at which the returned result page begins.  This value is 
	 * copied from the {@link QueryOptions} used to generate the result.
	 * @return the offset from zero
	 */
	public long getStart() {
		// The paging and ordering getters all read straight from the held options, so a later
		// change to that object shows up here.
		return request.getStart();
	}
	
	/**
	 * Retrieve the maximum number result page size for the query.  
	 * This value is copied from the {@link QueryOptions} used to 
	 * generate the result. 
	 * @return the result page limiting size
	 */
	public int getLimit() {
		return request.getLimit();
	}
	
	/**
	 * Retrieve the query expression used to select the returned results.
	 * This value is copied from the {@link QueryOptions} used to 
	 * generate the result, if given.
	 * @return the selection predicate or null for none
	 */
	@Nullable
	public Expression getFilter() {
		return request.getFilter();
	}
	
	/**
	 * Retrieve the sort keys to apply when ordering the returned results.
	 * This value is copied from the {@link QueryOptions} used to 
	 * generate the result, if given.
	 * @return the ordered sort keys or null
	 */
	@Nullable
	public List<SortKey> getSortKeys() {
		return request.getSortKeys();
	}
	
	/**
	 * Retrieve the locale to use when ordering the returned results.
	 * This value is copied from the {@link QueryOptions} used to 
	 * generate the result, if given.
	 * @return the locale or null for the default
	 */
	@Nullable
	public Locale getLocale() {
		return request.getLocale();
	}
		
	/**
	 * Retrieve the result list for the requested page.
	 * @return the page result list, never null
	 */
	@NonNull
	public List<T> getResultList() {
		// Null is reported as an empty list so callers can iterate without a check, but equals,
		// hashCode and toString still see the raw field, so a null list is not equal to an empty
		// one.
		if(resultList == null) {
			return Collections.emptyList();
		}
		
		return resultList;
	}
		
	/**
	 * Retrieve the total number of objects in the result set.
	 * @return the result count value
	 */
	public long getCount() {
		return count;
	}
	
	/**
	 * Set the total number of objects in the result set.
	 * @param totalCount the result count value
	 */
	public void setCount(long totalCount) {
		// Pass UKNOWN_COUNT_VALUE when the total is not known; no other range check is made here.
		this.count = totalCount;
	}
	
	
	@Override
	public int hashCode() {
		// All three fields are hashed, matching the fields compared in equals, so equal results
		// always hash alike.
		return new HashCodeBuilder(47, 17).append(request).append(resultList).append(count).toHashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == null) {
			return false;
		}
	   
		if (obj == this) {
			return true;
		}
	   
		// An exact class check rather than instanceof keeps equals symmetric if a subclass adds
		// fields.
		if (obj.getClass() != getClass()) {
			return false;
		}
		
		// The element type is erased at runtime, so the cast uses a wildcard; results of different
		// element types compare by list contents.
		QueryResult<?> rhs = (QueryResult<?>) obj;
	   
		return new EqualsBuilder()
			.append(request, rhs.request)
			.append(resultList, rhs.resultList)
			.append(count, rhs.count)
		.isEquals();
	}
	
	
	@Override
	public String toString() {
		// For a count of 250 and a 20-item page this ends with "20 objects returned out of 250";
		// an unknown count prints as -1.
		return  request.toString() + "\n" + resultList.size() + " objects returned out of " + count;
	}	
	
}
