/*
 * Wraps a list of Link objects that JAXB writes as <link> elements inside a <links> wrapper under
 * a <collection> root. The constructors and setLinks keep the caller's list or array as the live
 * backing store and replace null with an empty immutable list; add, clear, size and get all work
 * directly on that store. Whether add and clear succeed depends on the store: the no-argument
 * constructor's ArrayList accepts changes, but an array-backed list, a null-replaced list or EMPTY
 * does not.
 */
package com.ralnoro.svcs.federation.rest.model;

import edu.umd.cs.findbugs.annotations.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A sequence of {@link Link} elements that define a list of relative hypertext links.
 */
@XmlRootElement(name = "collection")
@XmlSeeAlso(Link.class)
public class Links implements Serializable {

	private static final long serialVersionUID = -7205657040349624498L;
	private static final int LINKS_DEFAULT_SIZE = 4;

	/**
	 * Shared by every emptyList() call. Its list is unmodifiable, so add and clear on it throw
	 * UnsupportedOperationException.
	 */
	private static final Links EMPTY = new Links(Collections.unmodifiableList(new ArrayList<Link>()));

	/**
	 * The list of links.
	 */
	private @NonNull
	List<Link> _links;

	public Links() {
		this(new ArrayList<Link>(LINKS_DEFAULT_SIZE));
	}

	public Links(final @NonNull List<Link> links) {
		super();
		if (links == null) {
			_links = Collections.emptyList();
		} else {
			_links = links;
		}
	}

	public Links(final @NonNull Link[] links) {
		super();
		if (links == null) {
			_links = Collections.emptyList();
		} else {
			// Arrays.asList keeps the caller's array as a fixed-size backing store. Later writes
			// to the array show through get, but add and clear throw.
			_links = Arrays.asList(links);
		}
	}

	@XmlElementWrapper(name = "links")
	@XmlElement(name = "link")
	public @NonNull List<Link> getLinks() {
		return _links;
	}

	/**
	 * Add a link and return this list of links
	 */
	public Links add(final @NonNull Link link) {
		// Returns this so calls can be chained; for example, new Links().add(a).add(b) leaves
		// size() at 2.
		_links.add(link);
		return this;
	}

	/**
	 * Clear all links
	 */
	public void clear() {
		_links.clear();
	}

	/**
	 * @return number of links
	 */
	public int size() {
		return _links.size();
	}

	/**
	 * @return link given by index
	 */
	public Link get(final int i) {
		return _links.get(i);
	}

	@Override
	public boolean equals(final Object obj) {
		if ((obj == null) || (obj.getClass() != getClass())) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		final Links rhs = (Links) obj;
		return new EqualsBuilder().append(_links, rhs._links).isEquals();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("elements", _links).toString();
	}

	@Override
	public int hashCode() {
		return _links.hashCode();
	}

	public void setLinks(final List<Link> links) {
		if (links == null) {
			_links = Collections.emptyList();
		} else {
			_links = links;
		}
	}

	public static @NonNull
	Links emptyList() {
		return EMPTY;
	}
}
