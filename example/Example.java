import feedback.SlotFeedBack;
import feedback.SlotFeedBackInfo;
import java.util.ArrayList;
import java.util.List;

/** Fills a few daily rows and prints the strategies that SlotFeedBack gives them. */
public class Example {

    static SlotFeedBackInfo row(String slot, String type, long cost, long convert, long target) {
        SlotFeedBackInfo info = new SlotFeedBackInfo();
        info.slotId = slot;
        info.advertId = "ad1";
        info.orientationId = "or1";
        info.type = type;
        info.chargeType = 1;
        info.slotOrientCost = cost;
        info.slotOrientConvert = convert;
        info.targetCostConvert = target;
        return info;
    }

    public static void main(String[] args) {
        List<SlotFeedBackInfo> rows = new ArrayList<>();
        rows.add(row("s1", "day", 500, 10, 20));  // cpa 50 / 20 = 2.5  -> b0_21600
        rows.add(row("s2", "day", 340, 10, 20));  // cpa 34 / 20 = 1.7  -> b1_10800
        rows.add(row("s3", "day", 300, 10, 20));  // cpa 30 / 20 = 1.5  -> b2_7200
        rows.add(row("s4", "day", 35, 0, 10));    // no conversions: 35 / 10 = 3 -> b0_21600
        rows.add(row("s5", "hour", 500, 10, 20)); // not "day": no strategy
        System.out.println(SlotFeedBack.slotFeedBack(rows));
    }
}
