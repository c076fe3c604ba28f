// Stand-in for Minecraft's game client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Level level = new Level();
    public Screen screen;
    public boolean ctrlDown;

    public static Minecraft getInstance() { return INSTANCE; }

    /**
     * Fixed at 320 by 240 here; Minecraft passes the scaled window size.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, 320, 240);
    }
}
