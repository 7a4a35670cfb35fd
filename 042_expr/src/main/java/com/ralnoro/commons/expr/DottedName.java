package com.ralnoro.commons.expr;

import com.ralnoro.commons.lang.NullArgumentException;

import edu.umd.cs.findbugs.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A DottedName represents a list names separated by periods. e.g. tbl.col1.col2
 */
public class DottedName extends Name {
	private static final long serialVersionUID = 1L;

	/**
	 * Comparator for DottedName's that performs a case-insensitive compare of
	 * their names.
	 */
	public static final Comparator<DottedName> CASE_INSENSITIVE_COMPARATOR = new Comparator<DottedName>() {

		// Shorter names sort first regardless of text, so "b" sorts before "a.b"; only same-length
		// names are compared part by part.
		public int compare(DottedName dn1, DottedName dn2) {
			ArrayList<SimpleName> names1 = dn1.names;
			ArrayList<SimpleName> names2 = dn2.names;
			int len1 = names1.size();
			int len2 = names2.size();
			if (len1 != len2) {
				return len1<len2?-1:1;
			}
			for (int i=0; i<len1; i++) {
				String n1 = names1.get(i).getText();
				String n2 = names2.get(i).getText();
				int x = n1.compareToIgnoreCase(n2);
				if (x != 0) {
					return x;
				}
			}
			return 0;
		}
	};

	/**
	 * Never empty: every constructor adds one name, and nothing removes names.
	 */
	@NonNull
	private final ArrayList<SimpleName> names = new ArrayList<SimpleName>();

	/**
	 * @param name a SimpleName to add to this object's text representation.
	 */
	public DottedName(@NonNull SimpleName name) {
	    // The text passed up holds only the first part; getText rebuilds the full dotted form.
	    super(name.getText());
		names.add(name);
	}

	@Override
	public Expression accept(@NonNull ExpressionVisitor visitor) {
		return visitor.visitDottedName(this);
	}

	/**
	 *
	 * @param name the SimpleName to append.
	 * @return this object for fluent interfaces.
	 */
	public DottedName add(@NonNull SimpleName name) {
		NullArgumentException.throwIfNull(name, "name");
		names.add(name);
		return this;
	}


	@Override
	@NonNull
	public DottedName asDottedName() {
		return this;
	}


	/**
	@return a DottedName minus the first SimpleName.
	Throws UnsupportedOperationException if size() == 1.
	 */
	@NonNull
	public DottedName butFirst() {
		// With one part the result would be empty, which the never-empty rule forbids.
		if (names.size() == 1) {
			throw new UnsupportedOperationException("butFirst not allowed on DottedName with size() == 1");
		}
		DottedName newName = new DottedName(names.get(1));
		for (int n=2; n<names.size(); n++) {
			newName.add(names.get(n));
		}
		return newName;
	}

	/**
	@return a DottedName minus the last SimpleName.
	Throws UnsupportedOperationException if size() == 1;
	 */
	@NonNull
	public DottedName butLast() {
		if (size() == 1) {
			throw new UnsupportedOperationException("butLast not allowed on DottedName with size() == 1");
		}

		DottedName newName = new DottedName(names.get(0));
		// Stops before the last index, so for a.b.c the copy is a.b.
		for (int n=1; n<names.size()-1; n++) {
			newName.add(names.get(n));
		}
		return newName;
	}

	/**
	 * Compares the last component names to <b>name</b>.
	 * @param name trailing DottedName portion to search for.
	 * @return true if the end of this DottedName has the same number of components
	 * and these components compare equals to the components of endsWith, otherwise
	 * false.
	 */
	public boolean endsWith(@NonNull DottedName name) {
		// Example: a.b.c ends with b.c because delta is 1 and parts 1..2 equal b, c.
		int delta = size() - name.size();
		if (delta<0) {
			return false;
		}
		List<SimpleName> sublist = names.subList(delta, names.size());
		return sublist.equals(name.names);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof DottedName)) {
			return false;
		}
		DottedName other = (DottedName)obj;
		if (names.size() != other.names.size()) {
			return false;
		}

		// Comparing from the end finds mismatches early when names share a common prefix.
		for (int i=size()-1; i>=0; i--) {
			if (!names.get(i).equals(other.names.get(i))) {
				return false;
			}
		}

		return true;
	}

	@Override
	@NonNull
	public SimpleName first() {
		return names.get(0);
	}

	@Override
	@NonNull
	public SimpleName last() {
		return names.get(names.size()-1);
	}

	@NonNull
	public SimpleName get(int i) {
		return names.get(i);
	}

	@NonNull
	public List<SimpleName> getNames() {
		// Read-only view; callers cannot change the parts, though later add calls show through.
		return Collections.unmodifiableList(names);
	}

	/**
	 * @return a String, with a "." between each component.
	 */
	@Override
	@NonNull
	public String getText() {
		// Capacity guess of 10 chars per part; the buffer grows if needed.
		StringBuilder b = toString(new StringBuilder(names.size()*10));
		return b.toString();
	}

	@Override
	public int hashCode() {
		int h = 27;
		for (int i=size()-1; i>=0; i--) {
			// Order matters: a.b and b.a hash differently.
			h = h*17 + names.get(i).hashCode();
		}
		return h;
	}

	@Override
	public int size() {
		return names.size();
	}

	@Override
	@NonNull
	public StringBuilder toString(StringBuilder s) {
		if ( s == null ) {
			s = new StringBuilder();
		}
		// The delimiter goes before every part except the first, giving a.b.c with no leading or
		// trailing dot.
		String delim = "";
		for (SimpleName name : names) {
			s.append(delim).append(name.getText());
			delim = ".";
		}
		return s;
	}

}
