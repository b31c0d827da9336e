/*
 * Drives the mixin's redirectGetSlots outside the game: run turns its arguments into slot stacks,
 * a filter stack and compat handlers, writes the filter and compat list into the block entity's
 * private fields by reflection, calls the private method on an inventory backed by the slot list,
 * and reports currentLevel/currentMaxLevel as text.
 */
package dev.teldadex.thresholdswitchfix;

import com.simibubi.create.compat.thresholdSwitch.ThresholdSwitchCompat;
import com.simibubi.create.foundation.blockEntity.behaviour.filtering.FilteringBehaviour;
import dev.teldadex.thresholdswitchfix.mixin.ThresholdSwitchBlockEntityMixin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.IItemHandler;

/** Arguments: COUNT/MAXSTACK (a chest slot), glass=NAME (the filter), compat=ROOM. */
public class Example {

	public static void main(final String[] args) throws ReflectiveOperationException {
		System.out.println(run(args));
	}

	/**
	 * Each argument is split on '=' or '/', so "8/16" becomes a stack of 8 with maximum stack size
	 * 16 and "compat=1000" a handler reporting 1000 space per slot; a missing part throws
	 * ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException.
	 */
	static String run(final String... args) throws ReflectiveOperationException {
		new ThresholdSwitchFix();
		ItemStack filter = ItemStack.EMPTY;
		final List<ThresholdSwitchCompat> compat = new ArrayList<>();
		final List<ItemStack> slots = new ArrayList<>();
		for (final String arg : args) {
			final String[] parts = arg.split("[=/]");
			if (parts[0].equals("glass")) {
				// The lambda serves as the Component because getString is its only method; a later
				// glass argument replaces an earlier one.
				filter = new ItemStack(Items.GLASS, 1).set(DataComponents.CUSTOM_NAME, () -> parts[1]);
			} else if (parts[0].equals("compat")) {
				compat.add(new ThresholdSwitchCompat() {
					public boolean isFromThisMod(final BlockEntity target) {
						return true;
					}

					public long getSpaceInSlot(final IItemHandler inv, final int slot) {
						return Long.parseLong(parts[1]);
					}
				});
			} else {
				// Each stack gets a new Item, so none is the same item as Items.GLASS.
				slots.add(new ItemStack(new Item(), Integer.parseInt(parts[0]))
					.set(DataComponents.MAX_STACK_SIZE, Integer.parseInt(parts[1])));
			}
		}

		final Class<?> type = ThresholdSwitchBlockEntityMixin.class;
		final ThresholdSwitchBlockEntityMixin blockEntity = new ThresholdSwitchBlockEntityMixin(null, null, null) {
			protected BlockPos getTargetPos() {
				return null;
			}
		};
		final Field filtering = type.getDeclaredField("filtering");
		filtering.setAccessible(true);
		filtering.set(blockEntity, new FilteringBehaviour(filter));
		// COMPAT is static, so it is set with no receiver and keeps this list until the next run
		// overwrites it.
		final Field compatList = type.getDeclaredField("COMPAT");
		compatList.setAccessible(true);
		compatList.set(null, compat);

		final Method redirect = type.getDeclaredMethod("redirectGetSlots", IItemHandler.class);
		redirect.setAccessible(true);
		redirect.invoke(blockEntity, new IItemHandler() {
			public int getSlots() {
				return slots.size();
			}

			public ItemStack getStackInSlot(final int slot) {
				return slots.get(slot);
			}

			// Every slot reports 99, whatever its stack's own maximum.
			public int getSlotLimit(final int slot) {
				return 99;
			}
		});
		return blockEntity.currentLevel + "/" + blockEntity.currentMaxLevel;
	}
}
