package com.ralnoro.apps.citation.view.beans.filterrank.viewelement;

/**
 * A ranking on measure values: the top or the bottom (RANKING_TYPE_TOP / RANKING_TYPE_BOTTOM)
 * amount, as a count or a percent, with or without ties. The top and the bottom choice each keep
 * their own settings; the ranking order tells which applies.
 */
public class MeasureBasedRankConditionAbstraction extends MeasureBasedConditionAbstraction
{
    private static final long serialVersionUID = 1L;

    /**
     * Starts at top. The setter accepts any string, null included, without checking it against
     * RANKING_TYPE_TOP or RANKING_TYPE_BOTTOM.
     */
    private String _rankingOrder = "RANKING_TYPE_TOP";
    /**
     * Top and bottom keep separate flags and amounts, so switching the order back and forth keeps
     * what each side had. Only the side the order names applies.
     */
    private boolean _topExcludeTies;
    private boolean _topPercentRanking;
    /**
     * The amount is kept as entered, as a count or, when the same side's percent flag is set, a
     * percent. It is not parsed here.
     */
    private String _topRankingAmount;
    private boolean _bottomExcludeTies;
    private boolean _bottomPercentRanking;
    private String _bottomRankingAmount;

    public String getRankingOrder()
    {
        return _rankingOrder;
    }

    public void setRankingOrder(String rankingOrder)
    {
        _rankingOrder = rankingOrder;
    }

    public boolean isTopExcludeTies()
    {
        return _topExcludeTies;
    }

    public void setTopExcludeTies(boolean excludeTies)
    {
        _topExcludeTies = excludeTies;
    }

    public boolean isTopPercentRanking()
    {
        return _topPercentRanking;
    }

    public void setTopPercentRanking(boolean percentRanking)
    {
        _topPercentRanking = percentRanking;
    }

    public String getTopRankingAmount()
    {
        return _topRankingAmount;
    }

    public void setTopRankingAmount(String amount)
    {
        _topRankingAmount = amount;
    }

    public boolean isBottomExcludeTies()
    {
        return _bottomExcludeTies;
    }

    public void setBottomExcludeTies(boolean excludeTies)
    {
        _bottomExcludeTies = excludeTies;
    }

    public boolean isBottomPercentRanking()
    {
        return _bottomPercentRanking;
    }

    public void setBottomPercentRanking(boolean percentRanking)
    {
        _bottomPercentRanking = percentRanking;
    }

    public String getBottomRankingAmount()
    {
        return _bottomRankingAmount;
    }

    public void setBottomRankingAmount(String amount)
    {
        _bottomRankingAmount = amount;
    }
}
