/*
 * JUnit 4 tests that pass lists of rows to SlotFeedBack.slotFeedBack and compare the returned map.
 * Keys are NZ_K077_ followed by slot, advert, orientation and target, joined by underscores, and
 * values are band names. Each test builds its rows through one helper and checks one rule: output
 * per key, band choice by cost level, the day-only filter, low cost, zero conversions and key
 * collisions.
 */
package feedback;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class SlotFeedBackTest {

    /**
     * Advert and orientation are fixed to a and o, so keys differ only by slot and target;
     * chargeType stays null.
     */
    private static SlotFeedBackInfo row(String slot, String type, long cost, long convert, long target) {
        SlotFeedBackInfo info = new SlotFeedBackInfo();
        info.slotId = slot;
        info.advertId = "a";
        info.orientationId = "o";
        info.type = type;
        info.slotOrientCost = cost;
        info.slotOrientConvert = convert;
        info.targetCostConvert = target;
        return info;
    }

    @Test
    public void givesStrategyPerKey() {
        assertEquals(Map.of("NZ_K077_s_a_o_20", "b2_7200"),
                SlotFeedBack.slotFeedBack(Arrays.asList(row("s", "day", 300, 10, 20))));
    }

    @Test
    public void picksHighestBandAboveEachThreshold() {
        Map<String, String> expected = new HashMap<>();
        expected.put("NZ_K077_25_a_o_10", "b0_21600");
        expected.put("NZ_K077_20_a_o_10", "b1_10800");
        expected.put("NZ_K077_17_a_o_10", "b1_10800");
        expected.put("NZ_K077_14_a_o_10", "b2_7200");
        // Conversions and target are equal on every row, so only cost varies: 250 maps to b0, 200
        // and 170 to b1, 140 to b2, and 130 gets no entry.
        assertEquals(expected, SlotFeedBack.slotFeedBack(Arrays.asList(row("25", "day", 250, 10, 10),
                row("20", "day", 200, 10, 10), row("17", "day", 170, 10, 10), row("14", "day", 140, 10, 10),
                row("13", "day", 130, 10, 10))));
    }

    @Test
    public void onlyDayRowsGetStrategy() {
        assertEquals(Map.of(), SlotFeedBack.slotFeedBack(Arrays.asList(row("s", "hour", 25, 1, 10))));
    }

    @Test
    public void lowCostAgainstTargetGetsNoStrategy() {
        assertEquals(Map.of(), SlotFeedBack.slotFeedBack(Arrays.asList(row("s", "day", 15, 1, 10))));
    }

    @Test
    public void withoutConversionsDividesWholeCostByTarget() {
        // A target of 0 still yields a key ending in _0, mapped to b0.
        assertEquals(Map.of("NZ_K077_29_a_o_10", "b1_10800", "NZ_K077_z_a_o_0", "b0_21600"),
                SlotFeedBack.slotFeedBack(Arrays.asList(row("29", "day", 29, 0, 10), row("z", "day", 5, 0, 0))));
    }

    @Test
    public void laterRowOverwritesSameKey() {
        // Both rows share one key, and the band of the second row is the one kept.
        assertEquals(Map.of("NZ_K077_s_a_o_10", "b2_7200"), SlotFeedBack.slotFeedBack(
                Arrays.asList(row("s", "day", 250, 10, 10), row("s", "day", 140, 10, 10))));
    }

}
