package com.ralnoro.dataselectors.ranking;

import java.util.Locale;

/**
 * The part of a ranking selector model that does not depend on the kind of data: the choices
 * being edited (top or bottom, count, percentage, ties, rank type), the data model they apply to
 * and the locale of the texts. Subclasses read and write the rankings of the data items.
 */
public abstract class BaseRankingSelectorAdapter implements RankingSelectorInterface, RankingSelectorComponents
{
    /**
     * dataModel and getModel both return this same object.
     */
    private Object model;
    /**
     * Never null: setLocale falls back to the default locale when given null.
     */
    private Locale locale = Locale.getDefault();
    private boolean topRanking = true;
    private int rankingCount;
    private boolean percentageRanking;
    /**
     * Held as one of the three string constants, so TIES_NOT_APPLICABLE can be stored; the boolean
     * getter reads both other values as false.
     */
    private String includeTies = NOT_INCLUDE_TIES;
    private int rankType;
    /**
     * Starts true; nothing in this class clears it when a choice changes, so subclasses or callers
     * must.
     */
    private boolean valuesFromDataModel = true;

    /** @return the data model the rankings are read from and applied to */
    public Object dataModel()
    {
        return model;
    }

    public void setModel(Object model)
    {
        this.model = model;
    }

    public Object getModel()
    {
        return model;
    }

    public void setLocale(Locale locale)
    {
        // A null locale means the default locale, so getLocale never returns null.
        this.locale = locale == null ? Locale.getDefault() : locale;
    }

    public Locale getLocale()
    {
        return locale;
    }

    public boolean topRanking()
    {
        return topRanking;
    }

    public void topRanking(boolean ranking)
    {
        topRanking = ranking;
    }

    public int rankingCount()
    {
        return rankingCount;
    }

    public void rankingCount(int count)
    {
        rankingCount = count;
    }

    public boolean percentageRanking()
    {
        return percentageRanking;
    }

    public void percentageRanking(boolean percentage)
    {
        percentageRanking = percentage;
    }

    public boolean includeTies()
    {
        // True only for INCLUDE_TIES; NOT_INCLUDE_TIES and TIES_NOT_APPLICABLE both give false.
        return INCLUDE_TIES.equals(includeTies);
    }

    public void includeTies(boolean doIncludeTies)
    {
        // The boolean form cannot express TIES_NOT_APPLICABLE and overwrites it.
        includeTies = doIncludeTies ? INCLUDE_TIES : NOT_INCLUDE_TIES;
    }

    /**
     * @param includeTies {@link RankingSelectorComponents#INCLUDE_TIES},
     *        {@link RankingSelectorComponents#NOT_INCLUDE_TIES} or
     *        {@link RankingSelectorComponents#TIES_NOT_APPLICABLE}
     * @throws IllegalArgumentException for any other value
     */
    public void setIncludeTies(String includeTies)
    {
        // A null value fails every equals check and is rejected too.
        if (!INCLUDE_TIES.equals(includeTies) && !NOT_INCLUDE_TIES.equals(includeTies)
            && !TIES_NOT_APPLICABLE.equals(includeTies))
            throw new IllegalArgumentException("Not an include ties value: " + includeTies);
        this.includeTies = includeTies;
    }

    public String getIncludeTies()
    {
        return includeTies;
    }

    public void rankType(int type)
    {
        rankType = type;
    }

    public int rankType()
    {
        return rankType;
    }

    public boolean valuesFromDataModel()
    {
        return valuesFromDataModel;
    }

    public void valuesFromDataModel(boolean value)
    {
        valuesFromDataModel = value;
    }
}
