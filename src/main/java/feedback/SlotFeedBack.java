/*
 * Maps each daily slot, advert and orientation row to a strategy code, picking the code by how far
 * cost per conversion, or raw cost when nothing converted, exceeds the target.
 */
package feedback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlotFeedBack {

    /**
     * slot+advert+orient作为建议人群，按天统计消耗与转化，根据浪费程度给出策略
     * 浪费程度：有转化时为 cpa / 转化目标，无转化时为 消耗 / 转化目标（整数相除）
     * 策略限定：
     *           1. 统计类型为 day
     *           2. min(实际消耗 / (5 * 转化目标), 1) >= 0.5
     *           策略1
     *           浪费程度 > 2 : b0_21600
     *           策略2
     *           浪费程度 > 1.6 : b1_10800
     *           策略3
     *           浪费程度 > 1.3 : b2_7200
     *           策略4
     *           其他情况  不下策略
     */
    public static Map<String, String> slotFeedBack(List<SlotFeedBackInfo> list) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            SlotFeedBackInfo slotFeedBackInfo = list.get(i);
            String slot = slotFeedBackInfo.slotId;
            String advert = slotFeedBackInfo.advertId;
            String orient = slotFeedBackInfo.orientationId;
            String type = slotFeedBackInfo.type;
            Integer convertType = slotFeedBackInfo.chargeType;
            Long costTotalDaily = slotFeedBackInfo.slotOrientCost;
            Long convertTotalDaily = slotFeedBackInfo.slotOrientConvert;
            Long convertTotalTo7Daily = slotFeedBackInfo.targetCostConvert;
            // Stays 0 without conversions, so this division never runs on a zero count; a null
            // count throws NullPointerException on unboxing.
            Float cpa = (float) 0;
            if (convertTotalDaily != 0) {
                cpa = (float) costTotalDaily / (float) convertTotalDaily;
            }
            // Cost 40 with target 10 gives 40/50 = 0.8; cost 60 gives 1.2, capped to 1.
            Float trafficRatio = Math.min((float) costTotalDaily / (float) (5 * convertTotalTo7Daily), (float) 1);
            Float costSuiteRatio;
            if (convertTotalDaily != 0) {
                // Cost 90 over 3 conversions gives cpa 30, and against target 10 that is 3.0,
                // taking the first branch.
                costSuiteRatio = (cpa / (float) convertTotalTo7Daily);
            } else {
                // Whole-number division truncates, so cost 35 against target 10 gives 3, not 3.5.
                // Rounding down a double quotient, a zero target gives Infinity (NaN at zero cost).
                costSuiteRatio = (float) Math.floor((double) costTotalDaily / convertTotalTo7Daily);
            }
            // A repeated key keeps only the last matching row.
            String key = "NZ_K077_" + slot + "_" + advert + "_" + orient + "_" + convertTotalTo7Daily;
            // Thresholds are tested from highest down, so a ratio of 1.7 skips this branch and
            // gets b1_10800.
            if ("day".equals(type) & trafficRatio >= 0.5 && costSuiteRatio > (float) 2.0) {
                map.put(key, "b0_21600");
            } else if ("day".equals(type) & trafficRatio >= 0.5 && costSuiteRatio > 1.6) {
                map.put(key, "b1_10800");
            } else if ("day".equals(type) & trafficRatio >= 0.5 && costSuiteRatio > 1.3) {
                map.put(key, "b2_7200");
            }
        }
        // Rows under every threshold add nothing, so an empty list gives an empty map.
        return map;
    }

}
