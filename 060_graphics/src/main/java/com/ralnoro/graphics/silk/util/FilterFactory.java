package com.ralnoro.graphics.silk.util;

import com.ralnoro.graphics.data.CustomModelManagerInterface;
import com.ralnoro.graphics.data.FilterFilter;
import com.ralnoro.graphics.data.FilterFilter2;
import com.ralnoro.graphics.silk.interfaces.DataFilterInfoInterface;
import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTable;

public abstract class FilterFactory {
	/**
	 * Matched by index with filters: knownTypes[j] is served by the filter class named in
	 * filters[j].
	 */
	protected static String knownTypes[] = { "com.ralnoro.sg.datamodel.DataModel", "javax.swing.JTable", "javax.swing.table.TableModel" };
	/**
	 * Loaded by name at runtime, so each entry needs a public no-argument constructor.
	 */
	protected static String filters[] = { "com.ralnoro.graphics.silk.data.SGDataFilter", "com.ralnoro.graphics.silk.data.JTableDataFilter", "com.ralnoro.graphics.silk.data.JTableDataFilter" };

	/**
	 * Maps each source object to a Vector of the filters created for it, so detachAllFilters can
	 * find and release them.
	 */
	private static Hashtable instances = new Hashtable();

	private static boolean SELECT_CROPPED_OBSERVATIONS = false;

	/**
	 * Cache the filter for the source so that it can be detached properly.
	 * 
	 * @param obj
	 *            source which is being referenced by a filter
	 * @param dvrFilter
	 *            the filter used to access the source
	 */
	private static void cacheFilter(Object obj, DataFilterReadInterface dvrFilter) {
		if (obj == null) {
			return;
		}
		if (dvrFilter == null) {
			return;
		}

		// Hashtable keys use the source's equals and hashCode, so sources that compare equal share
		// one filter list.
		Vector v = (Vector) (instances.get(obj));
		if (v == null) {
			v = new Vector();
			instances.put(obj, v);
		}
		// A filter is recorded once per source even if created for it repeatedly.
		if (!v.contains(dvrFilter)) {
			v.addElement(dvrFilter);
		}
	}

	/**
	 * Return the filter that can operate on the provided data model.
	 * 
	 * @param obj
	 *            data source object
	 * @param filterNewInstance
	 *            if true and obj is already a filter, a new filter wrapping it is returned
	 * 
	 * @return DataFilterReadInterface that can operate on the obj, null if the obj is not supported
	 */
	public static DataFilterReadInterface getDataSourceFilter(Object obj, boolean filterNewInstance) {
		Object dvrFilter = null;
		Class myClass = null;
		Class myInterfaces[] = null;

		if (obj == null) {
			return null;
		}

		// JTable is checked before the interface walk because it is matched as a class, not
		// through an interface.
		if (obj instanceof JTable) {
			try {
				// The filter is loaded by name, so a missing class makes this return null instead
				// of failing.
				myClass = Class.forName("com.ralnoro.graphics.silk.data.JTableDataFilter");
				if (myClass == null) {
					return null;
				}
				dvrFilter = myClass.newInstance();
			} catch (InstantiationException e) {
				return null;
			} catch (IllegalAccessException e) {
				return null;
			} catch (ClassNotFoundException e) {
				return null;
			}
			if (dvrFilter != null) {
				((DataFilterReadInterface) dvrFilter).setSource(obj);
			}
			cacheFilter(obj, (DataFilterReadInterface) dvrFilter);
			return (DataFilterReadInterface) dvrFilter;
		}

		if (obj instanceof DataFilterReadInterface) {
			// the source is already a filter; wrap it only if a separate instance is requested
			if (filterNewInstance) {
				// A source that also provides statistics gets FilterFilter2, which takes the info
				// interface into account.
				if (obj instanceof DataFilterInfoInterface) {
					return new FilterFilter2((DataFilterReadInterface) obj);
				} else {
					return new FilterFilter((DataFilterReadInterface) obj);
				}
			}
			return (DataFilterReadInterface) obj;
		}

		// walk up the class hierarchy looking for an interface with a known filter
		myClass = obj.getClass();
		// Walks up superclasses because getInterfaces lists only the interfaces a class declares
		// directly, not inherited ones.
		while (myClass != null) {
			if ((myInterfaces = myClass.getInterfaces()) != null) {
				int nMaxTypes = knownTypes.length;
				int nMaxInterfaces = myInterfaces.length;

				try {
					for (int i = 0; i < nMaxInterfaces; i++) {
						for (int j = 0; j < nMaxTypes; j++) {
							// knownTypes are searched in order, so an earlier entry wins when a
							// class implements several.
							if (isSupportedInterface(myInterfaces[i], knownTypes[j])) {
								myClass = Class.forName(filters[j]);
								if (myClass != null) {
									dvrFilter = myClass.newInstance();
								} else {
									return null;
								}
								// Leaves the inner loop; the checks below stop the outer loop and
								// the hierarchy walk.
								break;
							}
						}
						if (dvrFilter != null) {
							break;
						}
					}
				} catch (InstantiationException e) {
					return null;
				} catch (IllegalAccessException e) {
					return null;
				} catch (ClassNotFoundException e) {
					return null;
				}

				if (dvrFilter != null) {
					break;
				}
			}
			myClass = myClass.getSuperclass();
		}
		if (dvrFilter != null) {
			((DataFilterReadInterface) dvrFilter).setSource(obj);
		}
		// If nothing matched, cacheFilter ignores the null filter and null is returned.
		cacheFilter(obj, (DataFilterReadInterface) dvrFilter);
		return (DataFilterReadInterface) dvrFilter;
	}

	/**
	 * Return the filter that can operate on the provided data model. A source that is already a filter is returned as is.
	 * 
	 * @param obj
	 *            data source object
	 * 
	 * @return DataFilterReadInterface that can operate on the obj, null if the obj is not supported
	 */
	public static DataFilterReadInterface getDataSourceFilter(Object obj) {
		return getDataSourceFilter(obj, false);
	}

	/**
	 * Determine if the interfaceObj, or one of its superclasses, has the name knownInterface.
	 * 
	 * @param interfaceObj
	 *            Class object hierarchy that will be checked
	 * @param knownInterface
	 *            string that defines the object that is known
	 * 
	 * @return true if the interfaceObj or a superclass has the name knownInterface, otherwise false
	 */
	protected static boolean isSupportedInterface(Class interfaceObj, String knownInterface) {
		String className = null;

		if (interfaceObj == null) {
			return false;
		}
		if ((className = interfaceObj.getName()) == null) {
			return false;
		}
		if (className.equals(knownInterface)) {
			return true;
		}
		// Interfaces have no superclass, so for an interface only its own name is compared.
		return isSupportedInterface(interfaceObj.getSuperclass(), knownInterface);
	}

	/**
	 * Detach a filter from a model
	 * 
	 * @param filter
	 *            filter that will be removed from the backing model
	 */
	public static void detachFilter(DataFilterReadInterface filter) {

		if (filter == null) {
			return;
		}
		if (filter.getSource() == null) {
			return;
		}

		if (!instances.containsKey(filter.getSource())) {
			return;
		}

		Vector v = (Vector) (instances.get(filter.getSource()));
		// The source's entry stays in the table even when its list becomes empty.
		v.removeElement(filter);
	}

	/**
	 * Detach all the filters from a model
	 * 
	 * @param model
	 *            model that all stored filters will be detached from
	 */
	public static void detachAllFilters(Object model) {
		if (model == null) {
			return;
		}

		Vector v = (Vector) (instances.get(model));
		if (v == null) {
			return;
		}

		// The entry is removed before the filters are released, so nothing in the loop can find it
		// again.
		instances.remove(model);

		DataFilterReadInterface filter = null;
		for (int i = 0; i < v.size(); i++) {
			filter = (DataFilterReadInterface) v.elementAt(i);
			// The class object is resolved once and kept in customModelManagerClass for later
			// calls.
			CustomModelManagerInterface collection = (CustomModelManagerInterface) filter.getAdapter((customModelManagerClass == null) ? customModelManagerClass = classForName("com.ralnoro.graphics.data.CustomModelManagerInterface") : customModelManagerClass);
			if (collection != null) {
				collection.detachCustomModels();
			}
			// Custom models are detached before the source is removed from the filter.
			filter.removeSource();
		}
		v.clear();
	}

	/**
	 * Defines if cropped observations are selectable
	 * 
	 * @return boolean flag defining observation selection
	 */
	public static boolean areCroppedObservationsSelectable() {
		return SELECT_CROPPED_OBSERVATIONS;
	}

	/**
	 * Defines if cropped observations are selectable
	 * 
	 * @param value
	 *            boolean flag defining observation selection
	 */
	public static void setCroppedObservationsSelectable(boolean value) {
		SELECT_CROPPED_OBSERVATIONS = value;
	}

	// Lazily resolved class object for CustomModelManagerInterface.
	static Class customModelManagerClass;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, so callers need not declare a
	 * checked exception.
	 */
	static Class classForName(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new NoClassDefFoundError().initCause(classNotFoundException);
			}

		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Used to throw checked exceptions without declaring them.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		// The cast to T is erased, so the throwable is thrown unchanged without being wrapped.
		throw (T) throwable;
	}
}
