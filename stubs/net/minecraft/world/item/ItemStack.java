// Stand-in.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);

	private final Item item;
	private final int count;
	private final Map<Object, Object> components = new HashMap<>();

	public ItemStack(final Item item, final int count) {
		this.item = item;
		this.count = count;
	}

	/**
	 * Returns this stack; Minecraft's set returns the previous value.
	 */
	public <T> ItemStack set(final DataComponentType<T> type, final T value) {
		this.components.put(type, value);
		return this;
	}

	public Item getItem() {
		return this.item;
	}

	public boolean is(final Item item) {
		return this.item == item;
	}

	public boolean has(final DataComponentType<?> type) {
		return this.components.containsKey(type);
	}

	public <T> T getOrDefault(final DataComponentType<T> type, final T fallback) {
		return (T) this.components.getOrDefault(type, fallback);
	}

	public Component getHoverName() {
		return this.getOrDefault(DataComponents.CUSTOM_NAME, null);
	}

	/**
	 * Only a zero count is empty here; Minecraft also counts air and negatives.
	 */
	public boolean isEmpty() {
		return this.count == 0;
	}

	public int getCount() {
		return this.count;
	}
}
