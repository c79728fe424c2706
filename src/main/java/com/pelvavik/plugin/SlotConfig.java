package com.pelvavik.plugin;

/**
 * An ad slot as a request names it.
 */
public class SlotConfig {
    public String primaryId;
    public String secondaryId;
    public String slotName;
    public int slotWidth;
    public int slotHeight;
    public int slotType;
    public String slotExtra;
    public String sceneInfo;
    public String placementId;
    /** How long a load may take, in ms. */
    public long timeout;
}
