package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.util.XMLUtil;

/**
 * The PersonFilter class is used to specify selection criteria for Person objects in Metadata.
 */
public class PersonFilter extends Filter {

    private static final long serialVersionUID = 256251445046144289L;

    /**
     * This is the Name comparison relation used by getXMLSelectString; only 0 or 1 is accepted
     * through setRelation. The three-argument constructor leaves it at the field default of 0.
     */
    int _relation;

    /**
     * Construct a PersonFilter object.
     */
    public PersonFilter() {
        super();
        this.setType("Person");
        this._relation = 0;
    }

    /**
     * Construct a PersonFilter object. This constructor requires knowledge of
     * the propertyName and relationship values to be used.
     *
     * @param propName   the name of the property to select on.
     * @param tRelation  the relationship value for this operation.
     * @param tValue     the value of the property to select on.
     */
    public PersonFilter(String propName, int tRelation, String tValue) {
        super(propName, tRelation, tValue);
        this.setType("Person");
    }


    /**
     * Set the relationship between the value of the Name property and its
     * value. The default value is 0.
     *
     * @param relationship  0 or 1.
     * @throws IllegalArgumentException If an invalid relationship is specified.
     */
    public void setRelation(int relationship) {
        if (relationship != 0 && relationship != 1) {
            throw new IllegalArgumentException(RB.getStringResource("PersonFilter.relationerror.ex.txt"));
        }
        this._relation = relationship;
    }

    /**
     * Return the OMR type of the objects selected by this filter.
     *
     * @return <code>String</code> value identifying the type of SortableInterface objects.
     */
    public String getOMRType() {
        return "Person";
    }

    /**
     * Return a type string corresponding to the objects represented by this SortableInterface
     * for use in searching for those objects in an LDAP directory.
     *
     * @return <code>String</code> value identifying the type of SortableInterface objects.
     */
    public String getLDAPType() {
        return "inetorgperson";
    }

    /**
     * Return a String representation of this filter, suitable for sending to OMR
     * as part of an XML query.  The Name property of the filter is treated specially.
     * If it is non-null, a new filter component on the Name property is created
     * and combined with any other filter component associated with this filter.
     *
     * @return A <code>String</code> object containing an XML-compliant string for
     * this filter.
     */
    public String getXMLSelectString() {
        String sval;
        // The Name property and the filter component are swapped out temporarily while the
        // superclass renders. Both are restored afterwards so the filter is unchanged, but the
        // swap makes this method unsafe to call concurrently on one instance. If the superclass
        // throws, the filter is not restored.
        FilterComponent sfc = this._component;
        String fullName = getName();

        if (fullName != null) {
        	String fixname = XMLUtil.normalize(fullName);
            // The name is XML-normalized before it is embedded, since the result is sent inside an
            // XML query.
            FilterComponent namefc = new FilterComponent("Name", this._relation, fixname);
            if (sfc != null) {
                namefc.addComponent(sfc); // Combine them.
                // Aggregation 0 is set only when two components are combined.
                namefc.setAggregation(0);
            }
            this.setFilterComponent(namefc);
            this.setName(null); // Keep the Name property from overriding the filter component.
        }
        sval = super.getXMLSelectString();

        this.setName(fullName); // Restore Name property.
        this.setFilterComponent(sfc);   // Restore old filters.
        return sval;
    }

    /**
     * Return a String representation of this PersonFilter object, suitable for
     * sending to as part of a <query> XML request to access an LDAP directory.
     * The Name property, if present, is combined with any other conditions on
     * this object.
     *
     * @return A <code>String</code> object containing an XML-compliant string for
     *         this PersonFilter object.
     */
    public String getLdapString() {
        String fullName = getName();    // Save full name spec.
        FilterComponent originalFC = this._component;    // Save original filter component.
        // An empty component is built even when there is no name and no original component. Name
        // is not cleared here, unlike in getXMLSelectString.
        FilterComponent ldapfc = new FilterComponent();
        if (fullName != null) { // create a filter component specifying the name clause.
            ldapfc.setFilter("saschannelcn", 0, fullName);
        }
        if (originalFC != null) { // if there is an original fc, need to aggregate.
            ldapfc.addComponent(originalFC);
            ldapfc.setAggregation(0);
        }

        this.setFilterComponent(ldapfc);
        String retName = super.getLdapString();

        // Restore object.
        this.setFilterComponent(originalFC);

        return retName;
    }

}
