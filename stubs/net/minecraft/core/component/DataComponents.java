// Stand-in.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;

public class DataComponents {
	/**
	 * Unregistered and without codecs here, unlike Minecraft's components.
	 */
	public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>() {};
	public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>() {};
}
