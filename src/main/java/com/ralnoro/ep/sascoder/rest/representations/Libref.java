package com.ralnoro.ep.sascoder.rest.representations;

import java.util.Vector;

import com.ralnoro.ep.sascoder.rest.representations.paas.LibraryLevel;
import com.ralnoro.ep.sascoder.rest.representations.paas.PaasLibrary;

/**
 * A libref assigned in a session and its levels. It is read-only when that was said outright
 * (a library listed by the session service), else when it has levels and all are read-only.
 */
public class Libref {

	private String id;
	private String name;
	/**
	 * Boolean rather than boolean. Null means "not stated", and isReadOnly then derives the answer
	 * from the levels.
	 */
	private Boolean readOnly;
	private Vector<LibrefConcat> concats = new Vector<LibrefConcat>();

	public Libref() {
	}

	public Libref(String name) {
		this.name = name;
	}

	/** A libref from a library listed by the session service, with its levels. */
	public Libref(PaasLibrary library) {
		this.name = library.getRefName();
		// The id is the libref name itself.
		this.id = library.getRefName();
		this.readOnly = library.isReadOnly();
		// Listed levels win; the library's own engine and path are used only when it has no
		// levels.
		if (library.getLevels() != null && !library.getLevels().getLevels().isEmpty()) {
			for (LibraryLevel level : library.getLevels().getLevels())
				concats.add(concat(level.getEngine(), level.getPhysicalName(), library.isReadOnly()));
		} else if (library.getEngine() != null || library.getPhysicalName() != null) {
			// A library with neither an engine nor a path gets no level at all.
			concats.add(concat(library.getEngine(), library.getPhysicalName(), library.isReadOnly()));
		}
	}

	private static LibrefConcat concat(String engine, String path, boolean readOnly) {
		LibrefConcat concat = new LibrefConcat();
		concat.setEngineName(engine);
		concat.setPhysicalName(path);
		concat.setReadOnly(readOnly);
		return concat;
	}

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public Vector<LibrefConcat> getConcats() { return concats; }
	/**
	 * Null is replaced by an empty vector, so concats is never null.
	 */
	public void setConcats(Vector<LibrefConcat> concats) { this.concats = concats == null ? new Vector<LibrefConcat>() : concats; }

	/**
	 * Once this is set, the levels no longer decide the answer.
	 */
	public void setReadOnly(boolean readOnly) { this.readOnly = readOnly; }

	public boolean isReadOnly() {
		// A stated value wins. For example, a stated false with all levels read-only still gives
		// false.
		if (readOnly != null)
			return readOnly;
		// With no levels, the libref is not read-only.
		if (concats.isEmpty())
			return false;
		for (LibrefConcat concat : concats)
			if (!concat.isReadOnly())
				return false;
		return true;
	}
}
