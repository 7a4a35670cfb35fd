/*
 * Sort orders for identities, users, group memberships and group members, each comparing one
 * attribute. Comparators that compare strings build a locale-aware collator once in their
 * constructor and reuse it for every comparison. The date comparators handle null dates
 * themselves. Instances can be wrapped by descending to reverse them, or chained through
 * IdentityChainedComparator to break ties.
 */
package com.ralnoro.svcs.identity.client;

import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.nls.collator.SASStringComparator;

import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class IdentityComparators
{
    /**
     * Utility method to wrap a comparator, reversing the result of its application.
     * @param comparator The comparator to wrap.
     * @return The wrapped comparator.
     */
    public static <T> Comparator<T> descending(Comparator<T> comparator)
    {
        return new Comparator<T>()
        {
            public int compare(T identity1, T identity2)
            {
                // Multiplying by -1 flips the sign, so a result of 3 becomes -3 and ascending
                // order becomes descending.
                return comparator.compare(identity1, identity2) * -1;
            }
        };
    }

    /**
     * See {@link IdentityComparators#descending(Comparator)}.
     */
    public static class TypeComparator<T extends Identity> implements Comparator<T>
    {
        public int compare(T identity1, T identity2)
        {
            IdentityType type1 = IdentityType.fromIdentity(identity1);
            IdentityType type2 = IdentityType.fromIdentity(identity2);

            // Types are ordered by their value strings, compared alphabetically and ignoring case,
            // not by enum declaration order.
            return type1.value().compareToIgnoreCase(type2.value());
        }
    }

    /**
     * See {@link IdentityComparators#descending(Comparator)}.
     */
    public static class NameComparator<T extends Identity> implements Comparator<T>
    {
        private SASStringComparator stringComparator;
        
        public NameComparator(Locale locale)
        {
            // A null locale falls back to the JVM default locale, so the order can vary between
            // machines with different defaults.
            if (locale == null)
                locale = Locale.getDefault();
            
            stringComparator = SASCollatorFactory.createCollator(locale);
        }

        public int compare(T identity1, T identity2)
        {
            // Ordering follows the collator's rules for the locale rather than raw character
            // codes.
            return stringComparator.compare(identity1.getDisplayName(), identity2.getDisplayName());
        }
    }
    
    /**
     * See {@link IdentityComparators#descending(Comparator)}
     */
    public static class IdComparator<T extends Identity> implements Comparator<T>
    {
        private SASStringComparator stringComparator;
        
        public IdComparator(Locale locale)
        {
            // A null locale uses the JVM default, the same as the name comparator.
            if (locale == null)
                locale = Locale.getDefault();
            
            stringComparator = SASCollatorFactory.createCollator(locale);
        }

        public int compare(T identity1, T identity2)
        {
            return stringComparator.compare(identity1.getId(), identity2.getId());
        }
    }

    /**
     * See {@link IdentityComparators#descending(Comparator)}.
     */
    public static class DescriptionComparator<T extends Identity> implements Comparator<T>
    {
        private SASStringComparator stringComparator;
        
        public DescriptionComparator(Locale locale)
        {
            // A null locale uses the JVM default, the same as the name comparator.
            if (locale == null)
                locale = Locale.getDefault();
            
            stringComparator = SASCollatorFactory.createCollator(locale);
        }

        public int compare(T identity1, T identity2)
        {
            return stringComparator.compare(identity1.getDescription(), identity2.getDescription());
        }
    }

    /**
     * See {@link IdentityComparators#descending(Comparator)}.
     */
    public static class CreatedComparator<T extends Identity> implements Comparator<T>
    {
        public int compare(T identity1, T identity2)
        {
            Date d1 = identity1.getCreatedDate();
            Date d2 = identity2.getCreatedDate();
            
            // Null dates sort first. For example, (null, any date) returns -1 and (any date, null)
            // returns 1, and two nulls are equal. Wrapping this in descending moves the nulls to
            // the end.
            if (d1 == null && d2 == null)
                return 0;
            
            if (d1 == null)
                return -1;
            
            if (d2 == null)
                return 1;
            
            return d1.compareTo(d2);
        }
    }

    /**
     * See {@link IdentityComparators#descending(Comparator)}.
     */
    public static class ModifiedComparator<T extends Identity> implements Comparator<T>
    {
        public int compare(T identity1, T identity2)
        {
            Date d1 = identity1.getModifiedDate();
            Date d2 = identity2.getModifiedDate();
            
            // Null modified dates are handled the same way as created dates: they come before any
            // real date in ascending order.
            if (d1 == null && d2 == null)
                return 0;
            
            if (d1 == null)
                return -1;
            
            if (d2 == null)
                return 1;
            
            return d1.compareTo(d2);
        }
    }

    /**
     * See {@link IdentityComparators#descending(Comparator)}.
     */
    public static class JobTitleComparator implements Comparator<User>
    {
        private SASStringComparator stringComparator;
        
        public JobTitleComparator(Locale locale)
        {
            // A null locale uses the JVM default, the same as the name comparator.
            if (locale == null)
                locale = Locale.getDefault();
            
            stringComparator = SASCollatorFactory.createCollator(locale);
        }

        public int compare(User user1, User user2)
        {
            return stringComparator.compare(user1.getTitle(), user2.getTitle());
        }
    }
    
    /**
     * See {@link IdentityComparators#descending(Comparator)}.
     */
    public static class MembershipComparator implements Comparator<GroupMembership>
    {
        private NameComparator<Group> comparator;
        
        public MembershipComparator(Locale locale)
        {
            // The locale, including a null one, is passed on to a group name comparator, so
            // memberships sort by the display name of their groups.
            comparator = new NameComparator<Group>(locale);
        }
        
        public int compare(GroupMembership membership1, GroupMembership membership2)
        {
            Group group1 = membership1.getGroup();
            Group group2 = membership2.getGroup();
            
            return comparator.compare(group1, group2);
        }
    }
    
    /**
     * See {@link IdentityComparators#descending(Comparator)}.
     */
    public static class MemberComparator<T extends Identity> implements Comparator<GroupMember>
    {
        private Comparator<T> baseComparator;
        
        public MemberComparator(Comparator<T> baseComparator)
        {
            this.baseComparator = baseComparator;
        }
        
        @SuppressWarnings("unchecked")
        public int compare(GroupMember member1, GroupMember member2)
        {
            Identity identity1 = member1.getIdentity();
            Identity identity2 = member2.getIdentity();
            
            // The cast is unchecked because of erasure, so the base comparator must accept
            // whatever identity each member holds. Otherwise a ClassCastException surfaces inside
            // that comparator.
            return baseComparator.compare((T)identity1, (T)identity2);
        }
    }
}
