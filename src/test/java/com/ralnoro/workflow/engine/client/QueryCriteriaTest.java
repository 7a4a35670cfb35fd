/*
 * Checks that a QueryCriteria built from its JAXB QueryCriteriaType keeps the state filter,
 * expecting the state named "finished" to come back as the number 3.
 */
package com.ralnoro.workflow.engine.client;

import static org.junit.Assert.assertEquals;

import com.ralnoro.workflow.types.jaxb.QueryCriteriaType;
import com.ralnoro.workflow.types.jaxb.StateType;

import org.junit.Test;

public class QueryCriteriaTest {

    @Test
    public void keepsTheStateFilterOfItsJaxbForm() {
        StateType finished = new StateType();
        finished.setStateName("finished");
        QueryCriteriaType criteria = new QueryCriteriaType();
        criteria.setStateEquals(finished);

        assertEquals(3, new QueryCriteria(criteria).getStateEquals());
    }
}
