/*
 * Builds an alert message with one condition, a software component, a URL and one HTTP parameter,
 * and compares its toString with the full XML text.
 */
package com.ralnoro.solutions.services.messaging;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

/** An alert message writes its conditions and target as XML. */
public class AlertEventMessageTest {

    @Test
    public void writesConditionsAndTarget() throws Exception {
        AlertCondition kpi = new AlertCondition();
        kpi.setAttribute("KPI");
        kpi.setValue("100");
        List conditions = new ArrayList();
        conditions.add(kpi);
        AlertEventMessage message = new AlertEventMessage(conditions);
        message.setSoftwareComponent("Solutions Common");
        message.setUrl("http://127.0.0.1/alerts");
        Properties params = new Properties();
        params.setProperty("formID", "3000001");
        message.setHttpParameters(params);
        // No type is set on the condition, yet the expected XML holds a Type element of String.
        // Each HTTP parameter becomes an HttpParam element inside Target, named by its property
        // key.
        assertEquals("<AlertInformation><Condition><Attribute>KPI</Attribute><Value>100</Value><Type>String</Type>"
            + "</Condition><Target><SoftwareComponent>Solutions Common</SoftwareComponent><Url>http://127.0.0.1/alerts"
            + "</Url><HttpParam name=\"formID\">3000001</HttpParam></Target></AlertInformation>", message.toString());
    }
}
