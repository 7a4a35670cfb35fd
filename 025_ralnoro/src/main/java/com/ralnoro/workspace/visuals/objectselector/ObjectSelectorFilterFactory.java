package com.ralnoro.workspace.visuals.objectselector;

import com.ralnoro.workspace.models.IPublicTypeFilter;
import com.ralnoro.workspace.models.ISimpleObjectFilter;
import com.ralnoro.workspace.models.SimpleObject;

/**
 * Factory for filters that accept items by their public type.
 */
public class ObjectSelectorFilterFactory {
	/**
	 * Private so the class is used only through its static factory methods.
	 */
	private ObjectSelectorFilterFactory() {
	}

	/**
	 * Creates a simple filter using an array of public types.
	 *
	 * @param aPublicTypes an array of public types that are allowed by this filter.
	 *
	 * @return An <code>IPublicTypeFilter</code> instance.
	 */
	public static IPublicTypeFilter createTypeFilter(final String[] aPublicTypes) {
		// The array is kept, not copied, so later changes to it change what the filter accepts.
		return new cPublicTypeFilter(aPublicTypes);
	}

	/**
	 * Creates a simple filter using an array of public types.
	 *
	 * @param aPublicTypes an array of public types that are allowed by this filter.
	 *
	 * @return An <code>ISimpleObjectFilter</code> instance.
	 */
	public static ISimpleObjectFilter createObjectFilter(final String[] aPublicTypes) {
		// The object filter delegates to a type filter so both factory methods apply the same
		// matching rule.
		IPublicTypeFilter typeFilter = new cPublicTypeFilter(aPublicTypes);

		return new cSimpleObjectFilter(typeFilter);
	}

  private static class cPublicTypeFilter implements IPublicTypeFilter {
    String[] m_aPublicTypes;

    public cPublicTypeFilter(final String[] aPublicTypes) {
      m_aPublicTypes = aPublicTypes;
    }

    public boolean accept(final String sPublicType) {
      // A linear scan that compares case-sensitively with equals; an empty array accepts nothing.
      for (int i = 0; i < m_aPublicTypes.length; i++) {
        // Calling equals on the array element lets a null argument simply not match, though a null
        // element in the array would throw.
        if (m_aPublicTypes[i].equals(sPublicType)) {
          return true;
        }
      } // end for

      return false;
    }
  }

  private static class cSimpleObjectFilter implements ISimpleObjectFilter {
    IPublicTypeFilter m_typeFilter;

    public cSimpleObjectFilter(final IPublicTypeFilter typeFilter) {
      m_typeFilter = typeFilter;
    }

    public boolean accept(final SimpleObject simpleObject) {
      // Only the object's public type decides acceptance.
      return m_typeFilter.accept(simpleObject.getPublicType());
    }
  }
}
