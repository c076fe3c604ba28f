// Stand-in for Create's key helper.
package com.simibubi.create;

import net.minecraft.client.Minecraft;

public class AllKeys {
    public static boolean ctrlDown() { return Minecraft.getInstance().ctrlDown; }
}
