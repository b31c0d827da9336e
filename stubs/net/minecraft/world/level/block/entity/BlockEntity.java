// Stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	protected Level level = new Level();

	/**
	 * Ignores its arguments; Minecraft's constructor stores them.
	 */
	public BlockEntity(final BlockEntityType<?> type, final BlockPos pos, final BlockState state) {
	}
}
