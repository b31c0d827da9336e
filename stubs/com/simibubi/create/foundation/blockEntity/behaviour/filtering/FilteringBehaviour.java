// Stand-in.
package com.simibubi.create.foundation.blockEntity.behaviour.filtering;

import net.minecraft.world.item.ItemStack;

public class FilteringBehaviour {
	private final ItemStack filter;

	/**
	 * Takes the filter stack directly; Create's constructor takes the block entity and a slot.
	 */
	public FilteringBehaviour(final ItemStack filter) {
		this.filter = filter;
	}

	public ItemStack getFilter() {
		return this.filter;
	}

	public boolean test(final ItemStack stack) {
		return this.filter.isEmpty() || stack.is(this.filter.getItem());
	}
}
