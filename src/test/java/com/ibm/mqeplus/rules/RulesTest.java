/*
 * Tests two queue manager rules on their own. TimedTriggerQMRule runs against an anonymous
 * MQeQueueManager that counts triggerTransmission calls and reports activity from a flag the test
 * controls. AttributeRule.permit is called with a 3DES cryptor, a DES cryptor and no cryptor.
 */
package com.ibm.mqeplus.rules;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.attributes.MQe3DESCryptor;
import com.ibm.mqe.attributes.MQeDESCryptor;
import org.junit.jupiter.api.Test;

class RulesTest {

    /** The rule triggers its queue manager's transmission on its interval until the queue manager closes. */
    @Test
    void timedTriggerTriggersTransmissionOnItsInterval() throws Exception {
        int[] triggers = { 0 };
        boolean[] active = { true };
        MQeQueueManager qm = new MQeQueueManager() {
            public boolean checkActive() { return active[0]; }
            public void triggerTransmission() { triggers[0]++; }
        };
        // The interval is static, so it is set to 50 ms here and restored to 30000 in finally; at
        // 50 ms a 600 ms wait allows about 12 triggers, and the test asks for at least 3.
        TimedTriggerQMRule.setTriggerInterval(50);
        try {
            new TimedTriggerQMRule().activate(qm);
            Thread.sleep(600);
            assertTrue(triggers[0] >= 3, "triggers: " + triggers[0]);
            // Once checkActive returns false, the first 200 ms lets any trigger already under way
            // finish; the count must then stay unchanged across the next 200 ms.
            active[0] = false;
            Thread.sleep(200);
            int after = triggers[0];
            Thread.sleep(200);
            assertEquals(after, triggers[0]);
        } finally {
            TimedTriggerQMRule.setTriggerInterval(30000);
        }
    }

    /** An attribute under the rule may be replaced by one as strong, not by a weaker cryptor. */
    @Test
    void attributeRuleRefusesAWeakerCryptor() throws Exception {
        AttributeRule rule = new AttributeRule();
        MQeAttribute current = new MQeAttribute(rule, null, new MQe3DESCryptor(), null);
        MQeAttribute same = new MQeAttribute(null, new MQe3DESCryptor(), null);
        // An equally strong attribute passes, and permit returns the proposed object itself; a DES
        // cryptor is refused with code 13, and an attribute with no cryptor is refused as well.
        assertSame(same, rule.permit(current, null, same));
        MQeException refused = assertThrows(MQeException.class,
            () -> rule.permit(current, null, new MQeAttribute(null, new MQeDESCryptor(), null)));
        assertEquals(13, refused.code());
        assertThrows(MQeException.class, () -> rule.permit(current, null, new MQeAttribute(null, null, null)));
    }
}
