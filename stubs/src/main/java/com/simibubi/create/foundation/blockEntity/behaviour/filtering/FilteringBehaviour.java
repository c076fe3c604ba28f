// Stand-in for Create's FilteringBehaviour.
package com.simibubi.create.foundation.blockEntity.behaviour.filtering;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;
import net.minecraft.world.item.ItemStack;

public class FilteringBehaviour {
    public ItemStack filter = ItemStack.EMPTY;
    public boolean upTo;
    public int count;

    /**
     * Ignores both arguments here; Create keeps the block entity and slot.
     */
    public FilteringBehaviour(SmartBlockEntity be, ValueBoxTransform slot) {}
    public ItemStack getFilter() { return filter; }
}
