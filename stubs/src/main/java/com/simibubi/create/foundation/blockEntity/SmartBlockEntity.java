// Stand-in for Create's SmartBlockEntity.
package com.simibubi.create.foundation.blockEntity;

public class SmartBlockEntity {
}
