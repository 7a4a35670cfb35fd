/*
 * Describes one join in a query as a node with a join type string, a left and a right side, an
 * equality predicate and an optional hint. Each side is a JoinNodeInterface, so it can be a data
 * source or another JoinDto. The nested Builder grows a right-deep chain: its first join call
 * creates the root from two columns' data sources, and each later call hangs a new node on the
 * right of the current one. It keeps the root, the current node and the data sources already
 * placed, and build hands back the root.
 */
package com.ralnoro.svcs.common.query.model;

import com.ralnoro.svcs.common.query.core.AndDto;
import com.ralnoro.svcs.common.query.core.BetweenDto;
import com.ralnoro.svcs.common.query.core.ContainsDto;
import com.ralnoro.svcs.common.query.core.InDto;
import com.ralnoro.svcs.common.query.core.IsDto;
import com.ralnoro.svcs.common.query.core.IsEqualDto;
import com.ralnoro.svcs.common.query.core.IsGreaterThanDto;
import com.ralnoro.svcs.common.query.core.IsGreaterThanOrEqualDto;
import com.ralnoro.svcs.common.query.core.IsLessThanDto;
import com.ralnoro.svcs.common.query.core.IsLessThanOrEqualDto;
import com.ralnoro.svcs.common.query.core.IsMissingDto;
import com.ralnoro.svcs.common.query.core.IsNotEqualDto;
import com.ralnoro.svcs.common.query.core.IsNotMissingDto;
import com.ralnoro.svcs.common.query.core.IsNotNullDto;
import com.ralnoro.svcs.common.query.core.IsNullDto;
import com.ralnoro.svcs.common.query.core.LikeDto;
import com.ralnoro.svcs.common.query.core.MatchesDto;
import com.ralnoro.svcs.common.query.core.NotBetweenDto;
import com.ralnoro.svcs.common.query.core.NotDto;
import com.ralnoro.svcs.common.query.core.NotInDto;
import com.ralnoro.svcs.common.query.core.NotLikeDto;
import com.ralnoro.svcs.common.query.core.OrDto;
import com.ralnoro.svcs.common.query.core.PredicateDto;
import com.ralnoro.svcs.common.query.core.Predicates;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Jackson writes and reads the subtype name in an "objectType" property and skips unknown JSON
 * properties; XmlSeeAlso lists the predicate and node classes JAXB must know, since they can
 * appear as joinPredicate or as a side.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso(value = { InDto.class, IsDto.class, IsEqualDto.class, IsGreaterThanDto.class, IsGreaterThanOrEqualDto.class,
        IsLessThanDto.class, IsLessThanOrEqualDto.class, IsNotEqualDto.class, NotInDto.class, ContainsDto.class,
        LikeDto.class, MatchesDto.class, NotDto.class, NotLikeDto.class, ParensDto.class, BetweenDto.class,
        NotBetweenDto.class, IsMissingDto.class, IsNotMissingDto.class, IsNotNullDto.class, IsNullDto.class,
        AndDto.class, OrDto.class, DataSelectionDto.class, TableDto.class, OMRTableDto.class, PigTableDto.class })
public class JoinDto extends BaseDto implements JoinNodeInterface {
    private static final long serialVersionUID = 1L;
    // The Builder's named methods store one of the INNER, LEFT, RIGHT or FULL strings; equiJoin,
    // equiJoins and the setter store whatever string they are given.
    private String joinType;
    // Either a data source or a nested JoinDto; chains made by the Builder nest only through
    // rightExpression.
    private JoinNodeInterface leftExpression;
    private JoinNodeInterface rightExpression;
    // A single equality for one column pair, or an AND of equalities when equiJoins gets several
    // pairs.
    private PredicateDto joinPredicate;

    private String joinHint;

    public static class Builder {

        /**
         * Root of the tree and the value build returns; it stays null until the first join call,
         * which is why equiJoin and equiJoins test it.
         */
        JoinDto headJoin;
        /**
         * Node that the next join attaches under and that hint writes to; it moves to each newly
         * added node.
         */
        JoinDto currentJoin;
        /**
         * Data sources already placed as sides; newJoin checks it to decide which of a new pair's
         * sources is the one being added.
         */
        private List<DataSourceDtoInterface> tablesAlreadyUsed = new ArrayList<DataSourceDtoInterface>();

        /**
         * Leaves headJoin null, so the first equiJoin or equiJoins call creates the root.
         */
        public Builder() {

        }

        /**
         * Creates the root at once from an equality of the two columns; this two-argument form
         * always makes it an inner join.
         */
        public Builder(ExpressionDtoInterface expr1, ExpressionDtoInterface expr2) {
            this.newTopJoin(expr1, expr2, INNER);
        }

        public Builder(ExpressionDtoInterface expr1, ExpressionDtoInterface expr2, String joinType) {
            this.newTopJoin(expr1, expr2, joinType);
        }

        /**
         * These four wrappers only fix the join type; equiJoin decides whether the call creates
         * the root or extends the chain.
         */
        public Builder leftJoin(ExpressionDtoInterface expr1, ExpressionDtoInterface expr2) {
            return equiJoin(expr1, expr2, LEFT);
        }

        public Builder rightJoin(ExpressionDtoInterface expr1, ExpressionDtoInterface expr2) {
            return equiJoin(expr1, expr2, RIGHT);
        }

        public Builder fullJoin(ExpressionDtoInterface expr1, ExpressionDtoInterface expr2) {
            return equiJoin(expr1, expr2, FULL);
        }

        public Builder innerEquiJoin(ExpressionDtoInterface expr1, ExpressionDtoInterface expr2) {
            return equiJoin(expr1, expr2, INNER);
        }

        /**
         * Adds one join whose predicate ANDs the equalities of the paired columns.
         * All pairs must share the data sources of the first pair, otherwise no join is added.
         */
        public Builder equiJoins(ExpressionDtoInterface[] leftExpressions, ExpressionDtoInterface[] rightExpressions,
                String joinType) {
            // With no root yet, the pairs form the root rather than a linked node.
            if (this.headJoin == null) {
                return newTopEquiJoins(leftExpressions, rightExpressions, joinType);
            }
            PredicateDto joinPredicate = null;
            // Arrays of different lengths add no join and return the builder unchanged.
            if (leftExpressions.length == rightExpressions.length) {
                DataSourceDtoInterface leftDataSource = null;
                DataSourceDtoInterface rightDataSource = null;

                for (int i = 0; i < leftExpressions.length; i++) {
                    ExpressionDtoInterface left = leftExpressions[i];
                    ExpressionDtoInterface right = rightExpressions[i];

                    // Example: left {A.x, A.y} and right {B.x, B.y} give the predicate A.x = B.x
                    // AND A.y = B.y, with data sources A and B.
                    if (i == 0) {
                        joinPredicate = Predicates.equalTo(left, right);
                        // The casts require every expression to be a column; any other expression
                        // type fails here with a ClassCastException.
                        leftDataSource = ((ColumnDtoInterface) left).getDataSource();
                        rightDataSource = ((ColumnDtoInterface) right).getDataSource();

                    } else {
                        joinPredicate = Predicates.and(joinPredicate, Predicates.equalTo(left, right));
                        DataSourceDtoInterface thisLeftDS = null;
                        DataSourceDtoInterface thisRightDS = null;
                        thisLeftDS = ((ColumnDtoInterface) left).getDataSource();
                        thisRightDS = ((ColumnDtoInterface) right).getDataSource();

                        if (!thisLeftDS.equals(leftDataSource) || !thisRightDS.equals(rightDataSource))
                            return this;

                    }

                }
                // Empty arrays leave the predicate null, so no join is added.
                if (joinPredicate != null)
                    this.newJoin(joinPredicate, leftDataSource, rightDataSource, joinType);
                return this;
            }
            return this;

        }

        private Builder newTopEquiJoins(ExpressionDtoInterface[] leftExpressions,
                ExpressionDtoInterface[] rightExpressions, String joinType) {
            // Unlike equiJoins, the root and its sides come from the first pair before the other
            // pairs are checked.
            this.currentJoin = headJoin = new JoinDto();
            if (leftExpressions[0] instanceof ColumnDtoInterface)
                this.currentJoin.leftExpression = ((ColumnDtoInterface) leftExpressions[0]).getDataSource();
            if (rightExpressions[0] instanceof ColumnDtoInterface)
                this.currentJoin.rightExpression = ((ColumnDtoInterface) rightExpressions[0]).getDataSource();
            this.currentJoin.joinType = joinType;
            PredicateDto joinPredicate = null;
            // With unequal lengths the root keeps its sides and join type but gets no predicate.
            if (leftExpressions.length == rightExpressions.length) {
                DataSourceDtoInterface leftDataSource = null;
                DataSourceDtoInterface rightDataSource = null;

                for (int i = 0; i < leftExpressions.length; i++) {
                    ExpressionDtoInterface left = leftExpressions[i];
                    ExpressionDtoInterface right = rightExpressions[i];

                    if (i == 0) {
                        joinPredicate = Predicates.equalTo(left, right);
                        leftDataSource = ((ColumnDtoInterface) left).getDataSource();
                        rightDataSource = ((ColumnDtoInterface) right).getDataSource();

                    } else {
                        joinPredicate = Predicates.and(joinPredicate, Predicates.equalTo(left, right));
                        DataSourceDtoInterface thisLeftDS = null;
                        DataSourceDtoInterface thisRightDS = null;
                        thisLeftDS = ((ColumnDtoInterface) left).getDataSource();
                        thisRightDS = ((ColumnDtoInterface) right).getDataSource();

                        // Here the root and its sides already exist, so a mismatch discards the root
                        // and, as in equiJoins, no join is added.
                        if (!thisLeftDS.equals(leftDataSource) || !thisRightDS.equals(rightDataSource)) {
                            this.currentJoin = headJoin = null;
                            return this;
                        }

                    }

                }

            }

            if (joinPredicate != null)
                this.currentJoin.joinPredicate = joinPredicate;
            // Both root sides are recorded so that later joins treat them as already placed.
            tablesAlreadyUsed.add((DataSourceDtoInterface) this.currentJoin.leftExpression);
            tablesAlreadyUsed.add((DataSourceDtoInterface) this.currentJoin.rightExpression);
            return this;
        }

        public Builder equiJoin(ExpressionDtoInterface expr1, ExpressionDtoInterface expr2, String joinType) {
            if (headJoin == null) {
                newTopJoin(expr1, expr2, joinType);
            } else {
                newJoin(expr1, expr2, joinType);
            }
            return this;
        }

        /**
         * Writes to currentJoin, so a join must already exist, and the hint lands on the most
         * recently added node.
         */
        public Builder hint(String joinHint) {
            this.currentJoin.joinHint = joinHint;
            return this;
        }

        private void newTopJoin(ExpressionDtoInterface expr1, ExpressionDtoInterface expr2, String joinType) {
            // Replaces any earlier root; a side whose expression is not a column stays null.
            this.currentJoin = headJoin = new JoinDto();
            this.currentJoin.joinPredicate = Predicates.equalTo(expr1, expr2);
            if (expr1 instanceof ColumnDtoInterface)
                this.currentJoin.leftExpression = ((ColumnDtoInterface) expr1).getDataSource();
            if (expr2 instanceof ColumnDtoInterface)
                this.currentJoin.rightExpression = ((ColumnDtoInterface) expr2).getDataSource();
            this.currentJoin.joinType = joinType;
            tablesAlreadyUsed.add((DataSourceDtoInterface) this.currentJoin.leftExpression);
            tablesAlreadyUsed.add((DataSourceDtoInterface) this.currentJoin.rightExpression);
        }

        public Builder newJoin(JoinDto newJoin) {
            return this;
        }

        /**
         * Links a new join in as the right side of the current one, using whichever
         * data source is not yet part of the chain as its right side.
         */
        private void newJoin(PredicateDto joinPredicate, DataSourceDtoInterface leftDataSource,
                DataSourceDtoInterface rightDataSource, String joinType) {
            JoinDto newJoin = new JoinDto();
            newJoin.setJoinPredicate(joinPredicate);
            // Example: after A.x = B.x the root is (A, B) and A and B are marked used; for B.y =
            // C.y the new node's left is B, the root's right becomes the new node, and since B is
            // used the new right is C, giving (A, (B, C)).
            newJoin.setLeftExpression(currentJoin.rightExpression); // old right is now the left

            newJoin.setJoinType(joinType);
            currentJoin.setRightExpression(newJoin);
            // Only the pair's left source is tested: if it is already used the right source is
            // taken, otherwise the left one, even if the right one is also new.
            if (tablesAlreadyUsed.contains(leftDataSource)) {
                newJoin.setRightExpression(rightDataSource);
            } else
                newJoin.setRightExpression(leftDataSource);

            // Marks the new right side as placed so that later joins in the chain can test it.
            tablesAlreadyUsed.add((DataSourceDtoInterface) newJoin.getRightExpression());

            // Moving current forward makes the next join nest one level deeper on the right.
            currentJoin = newJoin;
        }

        private void newJoin(ExpressionDtoInterface expr1, ExpressionDtoInterface expr2, String joinType) {
            PredicateDto joinPredicate = Predicates.equalTo(expr1, expr2);
            // Both expressions must be columns, since the data sources come from the casts.
            DataSourceDtoInterface leftDataSource = ((ColumnDtoInterface) expr1).getDataSource();
            DataSourceDtoInterface rightDataSource = ((ColumnDtoInterface) expr2).getDataSource();
            newJoin(joinPredicate, leftDataSource, rightDataSource, joinType);
        }

        public JoinDto build() {
            // Returns the live root, not a copy, so later Builder calls still change the returned
            // tree; it is null if no join was created.
            return headJoin;
        }

    }

    // Join type strings that the Builder's named methods write into joinType.
    public static String INNER = "INNER JOIN", LEFT = "LEFT JOIN", RIGHT = "RIGHT JOIN", FULL = "FULL JOIN";

    public String getJoinType() {
        return joinType;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public JoinNodeInterface getLeftExpression() {
        return leftExpression;
    }

    public void setLeftExpression(JoinNodeInterface leftExpression) {
        this.leftExpression = leftExpression;
    }

    public JoinNodeInterface getRightExpression() {
        return rightExpression;
    }

    public void setRightExpression(JoinNodeInterface rightExpression) {
        this.rightExpression = rightExpression;
    }

    public PredicateDto getJoinPredicate() {
        return joinPredicate;
    }

    public void setJoinPredicate(PredicateDto joinPredicate) {
        this.joinPredicate = joinPredicate;
    }

    /**
     * May be null
     */
    public String getJoinHint() {
        return joinHint;
    }

    /**
     * May be null
     */
    public void setJoinHint(String joinHint) {
        this.joinHint = joinHint;
    }
}
