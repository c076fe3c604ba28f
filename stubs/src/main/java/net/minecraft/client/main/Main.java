// Stand-in for Minecraft's game client: loads the mods, then reads a player's input as commands.
package net.minecraft.client.main;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.logistics.factoryBoard.FactoryPanelBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.loading.MixinLoader;

public class Main {
    /**
     * Ignores args, which Minecraft parses as launch options, and runs no game loop: each input
     * line is one command, and an unknown or failing one prints a notice before the next line is
     * read.
     */
    public static void main(String[] args) throws Exception {
        MixinLoader.loadMods();
        Minecraft mc = Minecraft.getInstance();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            try {
                run(mc, Arrays.asList(line.split(" +")), line);
            } catch (RuntimeException | ReflectiveOperationException e) {
                System.out.println("unknown command; see the README");
            }
            // Reports only the screen's own flag; Minecraft pauses only when that flag is set in a
            // single-player game that isn't open to LAN.
            System.out.println(mc.screen == null ? "no screen, paused: false"
                    : "screen: " + mc.screen.getClass().getSimpleName() + ", paused: " + mc.screen.isPauseScreen());
        }
    }

    private static void run(Minecraft mc, List<String> w, String line) throws ReflectiveOperationException {
        int[] n = w.stream().skip(1).filter(s -> s.matches("\\d+")).mapToInt(Integer::parseInt).toArray();
        switch (w.get(0)) {
            case "open" -> {
                BlockPos pos = new BlockPos(0, 64, 0);
                mc.level.blocks.put(pos, w.get(1).equals("factory_gauge") ? AllBlocks.FACTORY_GAUGE.get() : new Block());
                var rows = Arrays.stream(w.get(4).split(",")).<Component>map(Component::literal).toList();
                var screen = new ValueSettingsScreen(pos, new ValueSettingsBoard(rows),
                        new ValueSettingsBehaviour.ValueSettings(n[0], n[1]), 1);
                screen.setIconMode(w.contains("icon"));
                mc.setScreen(screen);
            }
            case "click" -> mc.screen.mouseClicked(n.length > 2 ? n[1] : 0, n.length > 2 ? n[2] : 0, n[0]);
            case "type" -> line.substring(5).chars().forEach(c -> mc.screen.charTyped((char) c, 0));
            case "key" -> mc.screen.keyPressed(n[0], 0, 0);
            case "tick" -> {
                for (int i = n.length > 0 ? n[0] : 1; i > 0 && mc.screen != null; i--) mc.screen.tick();
            }
            case "render" -> mc.screen.render(new GuiGraphics(), 0, 0, 0);
            case "ctrl" -> mc.ctrlDown = w.get(1).equals("on");
            case "label" -> {
                var panel = new FactoryPanelBehaviour(null, null);
                if (!w.get(1).equals("none")) panel.filter = new ItemStack(n[0]);
                panel.count = n[n.length - 3];
                panel.levelInStorage = n[n.length - 2];
                panel.promised = n[n.length - 1];
                for (String flag : w.subList(5, w.size())) FactoryPanelBehaviour.class.getField(flag).setBoolean(panel, true);
                Component label = panel.getCountLabelForValueBox();
                Stream.concat(Stream.of(label), label.siblings.stream()).forEach(part -> System.out.println(
                        "'" + part.contents() + "' " + (part.color == null ? "" : String.format("#%06X", part.color))));
            }
            default -> throw new IllegalArgumentException();
        }
    }
}
