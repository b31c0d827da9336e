// Stand-in.
package com.simibubi.create.content.redstone.thresholdSwitch;

/**
 * Empty here, unlike Create's, which is a block entity.
 */
public class ThresholdSwitchBlockEntity {
}
