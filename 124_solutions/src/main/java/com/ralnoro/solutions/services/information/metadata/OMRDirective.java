/*
 * Turns a directive held as a repository ServiceComponent into a flat map for callers.
 * getInformationMap reads the component's name, description and descriptive component, then its
 * own properties, its groups and its property sets. It adds them to one HashMap in that order, so
 * a later key replaces an earlier one of the same name. Property sets named Parameters become a
 * list of DirectiveParameter objects, and other sets become dotted keys in a Hashtable. Any
 * MdException from the repository ends the call with a ServiceException.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ServiceComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implementation of the <code>DirectiveInterface</code> interface for a directive in SAS Open Metadata Repository.
 */
public class OMRDirective extends com.ralnoro.services.information.metadata.Metadata implements DirectiveInterface {
public OMRDirective () throws java.rmi.RemoteException {
    super();
}
public OMRDirective (java.lang.Object omrDirective) throws java.rmi.RemoteException {
    super(omrDirective);
}
/**
 * Group names that decide the Access entry: membership in HIDDEN gives hidden, and membership in
 * NOTHIDDEN gives visible.
 */
public static final String NOTHIDDEN = "User Directives";
public static final String HIDDEN = "System Directives";

public Map getInformationMap () throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {

	Map _results = new HashMap ();

    // The repository entity must be a ServiceComponent; otherwise the cast throws
    // ClassCastException.
    ServiceComponent _omsc = (ServiceComponent) getRepositoryEntity();

	//process name
        String _name = _omsc.getName();

    //process parent
	String _parent;

	try {

		_parent = _omsc.getDescriptiveComponent().getName();

	} catch (MdException e) {

		// The MdException is not passed on as a cause, so callers see only a bare
		// ServiceException.
		throw new com.ralnoro.services.ServiceException();
	}

	//process desc
	String _desc = _omsc.getDesc();
	if (_desc == null) {

		_desc = "";
	}

	_results.put("Solution", _parent);
	_results.put("Name", _name);
	_results.put("Desc", _desc);

	//process properties
	AssociationList _info;

	try {

		_info = _omsc.getProperties();

	} catch (MdException e) {

		throw new com.ralnoro.services.ServiceException();
	}

	Iterator _it = _info.iterator();

	while (_it.hasNext()) {

		Property _tmp = (Property) _it.next();
		String _propertyName = _tmp.getName();
     	String _propertyDefaultValue = _tmp.getDefaultValue();

        // Only non-blank default values are kept, and they are stored trimmed: a default of "  5 "
        // is stored as "5", and one of "   " is left out. These go in after Solution, Name and
        // Desc, so a property with one of those names replaces that entry.
        if ((_propertyDefaultValue != null) &&
            !"".equals(_propertyDefaultValue.trim())) {

        	_results.put(_propertyName, _propertyDefaultValue.trim());
        }
	}

	// Need to get owning group
    Iterator it3;
    try {

        it3 = _omsc.getGroups().iterator();

    } catch (MdException e) {

        throw new com.ralnoro.services.ServiceException();
    }

    // The first group, in iteration order, whose name matches either constant decides Access and
    // ends the loop. A direct property named Access is overwritten here when a group matches, and
    // kept by the check below when none does.
    while (it3.hasNext()) {

    	Group currentGroup = (Group) it3.next();
    	String name = currentGroup.getName();

    	if (HIDDEN.equals(name)) {

    		_results.put("Access", "hidden");
    		break;
    	}
    	else if (NOTHIDDEN.equals(name)) {

    		_results.put("Access", "visible");
    		break;
    	}
    }

    // Access is required to be in the map.
    // If no known group is found, then visible is assumed.
    if (_results.containsKey("Access") == false) {

    	_results.put("Access", "visible");
    }

	//process propertysets
	AssociationList _info2;

	try {

		_info2 = _omsc.getPropertySets();

	} catch (MdException e) {

		throw new com.ralnoro.services.ServiceException();
	}

	Iterator it2 = _info2.iterator();
	List l = new ArrayList();
	Hashtable properties = new Hashtable();

	while (it2.hasNext()) {

		PropertySet currentPropertySet = (PropertySet) it2.next();
		String name = currentPropertySet.getName();

        AssociationList _info3;

		try {

			_info3 = currentPropertySet.getProperties();

		} catch (MdException e) {

			throw new com.ralnoro.services.ServiceException();
		}

        // A property set without a property list fails the whole call rather than being skipped.
        if (_info3 == null) {

        	throw new com.ralnoro.services.ServiceException();
        }

		Iterator _it4 = _info3.iterator();

		while (_it4.hasNext()) {

			Property _tmp4 = (Property) _it4.next();

			if (_tmp4 == null) {

				throw new com.ralnoro.services.ServiceException();
			}

			String _propertyName = _tmp4.getName();
	     	String _propertyDefaultValue = _tmp4.getDefaultValue();

			// A property whose default is null is skipped in every set, Parameters included.
			if (_propertyDefaultValue != null) {

				String _propertyDefaultValue2 = _propertyDefaultValue.trim();

				// In the Parameters set every non-null default makes a parameter, even a blank
				// one, which gets an empty default value.
				if ("Parameters".equals(name)) {

					DirectiveParameter dp = new DirectiveParameter();

					String _tmp5 = _tmp4.getDesc();

					AssociationList _tmp6;
					String _tmpEditorDirective = "";
					try {

						_tmp6 = _tmp4.getEditors();

					} catch (MdException e) {

						throw new com.ralnoro.services.ServiceException();
					}

					// only the first editor is considered
					Iterator it7 = _tmp6.iterator();
					// The editor name is taken only when the first editor is a ServiceComponent;
					// otherwise it stays empty.
					if (it7.hasNext()) {

						CMetadata _tmp7 = (CMetadata) it7.next();

						if (_tmp7 instanceof ServiceComponent) {

							_tmpEditorDirective = _tmp7.getName();
						}
					}

					AssociationList _tmp8;
					try {

						_tmp8 = _tmp4.getOwningTypes();

					} catch (MdException e) {

						throw new com.ralnoro.services.ServiceException();
					}

					String _tmpTypeName = "";
					Iterator _it8 = _tmp8.iterator();
					// only the first owning type is considered; with none, the type name stays
					// empty.
					PropertyType _tmp9 = _it8.hasNext() ? (PropertyType) _it8.next() : null;
					if (_tmp9 != null) {

						_tmpTypeName = _tmp9.getName();
					}

					dp.setName(_propertyName);
					dp.setDefaultValue(_propertyDefaultValue2);
					dp.setDescription(_tmp5);
					dp.setType(_tmpTypeName);
					dp.setEditorDirective(_tmpEditorDirective);

					l.add(dp);
				}
				else {

					// Other sets keep only non-blank values, keyed as set name, dot, property
					// name: property Mode with default on in set Options gives Options.Mode = on.
					if (!"".equals(_propertyDefaultValue2.trim())) {

						properties.put(name + "." + _propertyName, _propertyDefaultValue2);
					}
				}
			}
		}
	}

	// Properties and Parameters are always present, though either may be empty.
	_results.put("Properties", properties);
	_results.put("Parameters", l);
	return _results;
}
}
