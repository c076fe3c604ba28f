// Stand-in for Create's Factory Gauge panel.
package com.simibubi.create.content.logistics.factoryBoard;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.filtering.FilteringBehaviour;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class FactoryPanelBehaviour extends FilteringBehaviour {
    /**
     * Unlike Create, which updates these each tick, this stub never changes them.
     */
    public boolean satisfied, promisedSatisfied, waitingForNetwork;
    public int levelInStorage, promised;

    public FactoryPanelBehaviour(SmartBlockEntity be, ValueBoxTransform slot) { super(be, slot); }
    public int getLevelInStorage() { return levelInStorage; }
    public int getPromised() { return promised; }

    /** Create's own label, unabbreviated. */
    public MutableComponent getCountLabelForValueBox() { return Component.literal(levelInStorage + "/" + count); }
}
