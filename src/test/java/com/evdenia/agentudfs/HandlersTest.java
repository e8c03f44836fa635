/*
 * Tests that one partition's sketch estimates its distinct values and that merging Base64 sketches
 * estimates their union; the helper also requires that process emits no rows and endPartition
 * exactly one.
 */
package com.evdenia.agentudfs;

import static org.junit.Assert.assertEquals;

import com.google.zetasketch.HyperLogLogPlusPlus;
import java.util.Base64;
import org.junit.Test;

public class HandlersTest {
    private static byte[] sketch(String... values) {
        HLPPCountStringsSketch handler = new HLPPCountStringsSketch();
        for (String value : values) {
            assertEquals(0, handler.process(value).count());
        }
        OutputRow[] rows = handler.endPartition().toArray(OutputRow[]::new);
        assertEquals(1, rows.length);
        return rows[0].sketch;
    }

    @Test
    public void sketchCountsNullAndEmptyAsOne() {
        // Distinct a and b plus null and the empty string counted together as one value give 3.
        assertEquals(3, HyperLogLogPlusPlus.forProto(sketch("a", "b", "a", null, "")).longResult());
    }

    @Test
    public void mergeCountsUnion() {
        String left = Base64.getEncoder().encodeToString(sketch("a", "b"));
        String right = Base64.getEncoder().encodeToString(sketch("b", "c"));
        // {a,b} and {b,c} share b, so the union estimate is 3, not 4.
        assertEquals(3, HyperLogLogPlusPlus.forProto(new HLPPMerge().merge(new String[] {left, right})).longResult());
    }
}
