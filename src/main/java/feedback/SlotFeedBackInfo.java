/*
 * Plain mutable holder whose public boxed fields all stay null until a caller sets them.
 */
package feedback;

/**
 * 一行按天统计的 slot+advert+orient 数据，由 SlotFeedBack.slotFeedBack 读取
 */
public class SlotFeedBackInfo {

    public String slotId;
    public String advertId;
    public String orientationId;
    public String type;
    public Integer chargeType;
    public Long slotOrientCost;
    public Long slotOrientConvert;
    public Long targetCostConvert;

}
