// Stand-in for Create's ValueSettingsPacket.
package com.simibubi.create.foundation.blockEntity.behaviour;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/**
 * Hand and hit are untyped.
 */
public record ValueSettingsPacket(BlockPos pos, int row, int value, Object hand, Object hit, Direction side,
                                  boolean ctrlDown, int netId) {
}
