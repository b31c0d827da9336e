// Stand-in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Level {
	/**
	 * Always null here; Minecraft's Level returns the block entity there.
	 */
	public BlockEntity getBlockEntity(final BlockPos pos) {
		return null;
	}
}
