package com.ralnoro.sasserver.mdtable;

import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.table.TableException;

import java.io.Serializable;

/**
 * The standard implementation of a Statistic.
 * A Statistic is typically found in a two dimensional MultidimensionalTable,
 * which is on the second axis, and separates the points along that axis.
 * <br>
 */
public class Statistic implements Serializable {

	/**
	 * Wraps a statistic member together with its selection state and ordinal.
	 */
	static final long serialVersionUID = -1248549719329817337L;

        protected MemberInterface _stat;

        protected boolean _isSelected = false;

        /**
         * The ordinal is -1 until setOrdinal is called.
         */
        protected int _ordinal;

       /**
        * Returns an Statistic with the provided Object, which is the statistics model object.
        * @param stat the model object associated with this Statistic.
        **/
        public Statistic(MemberInterface stat)
        {
                _stat = stat;
                _ordinal = -1;
        }

        /**
        * Returns the model object retrieved from the table.
        * @return Object the model object, whose properties can be retrieved
        **/
        public MemberInterface getMember()
        {
                return _stat;
        }

       /**
        * Returns the name of the Statistic.
        * @return String the identifier for this Statistic
        **/
        public String getName()
        {
                String name = null;
                try
                {
                        // The member's name is read through getName(), which may throw
                        // TableException. It is swallowed here, so the result is null if that
                        // happens.
                        name = _stat.getName();
                }
                catch (TableException te) {
                        // No exception is thrown for getting a member's name.
                }
                return name;
        }

       public String getLabel()
       {
                String label = null;
                try
                {
                        label = _stat.getLabel();
                }
                catch (TableException te) {
                        // No exception is thrown for getting a member's label.
                }
                return label;
       }


       /**
        * Returns whether this member is a selected Statistic.
        **/
        public boolean isSelected()
        {
                return _isSelected;
        }


       /**
        * Sets whether this member is a selected Statistic.
        **/
        public void setSelected(boolean newValue)
        {
                _isSelected = newValue;
        }

        public int getOrdinal() {
            return _ordinal;
        }
        public void setOrdinal(int newValue)
        {
                _ordinal = newValue;
        }


       /**
        * Tests whether the member of this Statistic is equal to the member of the comparison Statistic.
        * @param o  the Statistic to test p's member against.
        * @return  true if the members of each Statistic are equal, and false otherwise. If o is null, then false is returned. If o is not a Statistic, then false is returned.
        **/
        public boolean equals(Object o)
        {
                // Equality is decided by the wrapped members alone. Selection and ordinal are
                // ignored, and hashCode follows the wrapped member's hashCode.
                if(o != null && o instanceof Statistic)
                {
                        return getMember().equals(((Statistic) o).getMember());
                }
                else {
                        return false;
                }
        }

        public int hashCode()
        {
                return _stat == null ? 0 : _stat.hashCode();
        }

        /**
        * Returns a string representation of the Statistic.
        * @return String the representation of this Statistic
        **/
        public String toString()
        {
                // The ordinal is shown only for a selected statistic.
                String selectedState = isSelected()?(" is Selected as stat "+ _ordinal):" is Not Selected";
                return getName()+selectedState;
        }

}
