package dev.teldadex.thresholdswitchfix.mixin;

import com.simibubi.create.compat.thresholdSwitch.ThresholdSwitchCompat;
import com.simibubi.create.content.redstone.thresholdSwitch.ThresholdSwitchBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.filtering.FilteringBehaviour;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Mixin für {@link ThresholdSwitchBlockEntity}, der die Auslastungsberechnung in
 * {@code updateCurrentLevel} ersetzt.
 *
 * <p>Ohne Compat wird pro Slot höchstens 64 als Kapazität gezählt, und die Anzahl eines
 * passenden Stacks wird auf 64 hochskaliert ({@code Anzahl * 64 / maxStackSize}), sodass
 * ein voller Slot mit Items kleinerer Stack-Größe als voll gilt.</p>
 *
 * <p>Mit Compat bleibt die Zählung über {@code getSpaceInSlot} und die reine Stack-Anzahl
 * erhalten.</p>
 *
 * <p>Ist ohne Compat als Filter Glas mit dem Namen "full" gesetzt, werden statt Items
 * die belegten Slots gezählt.</p>
 */

@Mixin(ThresholdSwitchBlockEntity.class)
public abstract class ThresholdSwitchBlockEntityMixin extends BlockEntity {

	@Shadow public int currentMaxLevel;
	@Shadow public int currentLevel;

	@Shadow private FilteringBehaviour filtering;
	@Shadow private static List<ThresholdSwitchCompat> COMPAT;

	@Shadow protected abstract BlockPos getTargetPos();

	public ThresholdSwitchBlockEntityMixin(final BlockEntityType<?> pType,
	                                       final BlockPos pPos, final BlockState pBlockState) {
		super(pType, pPos, pBlockState);
	}

	@Redirect(
		method = "updateCurrentLevel",
		at = @At(
			value = "INVOKE",
			target = "Lnet/neoforged/neoforge/items/IItemHandler;getSlots()I"
		)
	)
	private int redirectGetSlots(final IItemHandler inv) {
		// The real slot count is read here because this method itself returns 0.
		final int slots = inv.getSlots();

		// Passenden Compat für den Zielblock suchen (null, falls keiner zuständig ist).
		final BlockEntity target = this.level.getBlockEntity(this.getTargetPos());
		final ThresholdSwitchCompat compat = COMPAT.stream()
			.filter(candidate -> candidate.isFromThisMod(target))
			.findFirst().orElse(null);

		final ItemStack filter = this.filtering.getFilter();
		// Slot mode needs no compat and a custom-named glass filter; the name check ignores case.
		final boolean slotMode = compat == null &&
			(filter.is(Items.GLASS) &&
			filter.has(DataComponents.CUSTOM_NAME) &&
			filter.getHoverName().getString().equalsIgnoreCase("full"));

		if (slotMode) {
			// Glas mit dem Namen "full": belegte Slots statt Items zählen.
			this.currentMaxLevel += slots;
			// Every non-empty slot counts as 1, whatever its item or count, and the filter is not
			// applied.
			for (int slot = 0; slot < slots; slot++)
				if (!inv.getStackInSlot(slot).isEmpty())
					this.currentLevel++;
			return 0;
		}

		for (int slot = 0; slot < slots; slot++) {
			final ItemStack stack = inv.getStackInSlot(slot);

			final long space =
				(compat != null) ? compat.getSpaceInSlot(inv, slot) :
				// Ohne Compat: Slotlimit, höchstens 64.
				Math.min(64, inv.getSlotLimit(slot));

			// Slots with no space add nothing to either the maximum or the current level.
			if (space != 0) {
				this.currentMaxLevel += space;

				// Stacks that fail the filter still add their space to the maximum, so they lower
				// the fill ratio.
				if (this.filtering.test(stack)) {
					if (compat != null) {
						this.currentLevel += stack.getCount();
					} else {
						// Anzahl relativ zur Stack-Größe auf 64 hochskalieren.
						final int maxStack = stack.getOrDefault(DataComponents.MAX_STACK_SIZE, 64);
						// Scales the count so a full slot of any stack size reads as 64, e.g. 8 of
						// a 16-stack item gives 8*64/16 = 32. Integer division truncates, so 1 of
						// a 3-stack item gives 21. The maxStack > 0 check avoids dividing by zero.
						this.currentLevel +=
							(maxStack > 0) ? stack.getCount() * 64 / maxStack :
							stack.getCount();
					}
				}
			}
		}

		// 0 zurückgeben, damit die ursprüngliche Schleife über die Slots übersprungen wird.
		return 0;
	}
}
