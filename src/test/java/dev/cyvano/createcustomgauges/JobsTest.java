package dev.cyvano.createcustomgauges;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

/** The mod's jobs, each typed into the stand-in game client as a player would. */
class JobsTest {
    /**
     * Opens a gauge screen at row 0 with value 64 and one row, then middle-clicks (button 2) at
     * 0,0, since a click given one number has no coordinates.
     */
    private static final String GAUGE = "open factory_gauge 0 64 A\nclick 2\n";

    /** The output must hold each part, or lack it where the part starts with "!". */
    private static String play(String commands, String... parts) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        System.setErr(System.out);
        Main.main(new String[0]);
        System.setOut(stdout);
        String text = out.toString("UTF-8");
        // A part such as "!sent to" passes only when "sent to" is absent, and the whole output is
        // the failure message.
        for (String part : parts) assertEquals(!part.startsWith("!"), text.contains(part.replaceFirst("^!", "")), text);
        return text;
    }

    @Test
    void modLoadsAndAppliesItsMixins() throws Exception {
        play("open factory_gauge 0 5 A\nrender\nlabel 64 0 1500 0 upTo\n", "Custom Gauges loaded", "custom at", "'1.5k'");
    }

    @Test
    void middleClickOnGaugeOpensEntryScreenAtCurrentRowAndValue() throws Exception {
        play("open factory_gauge 1 64 A,B\nclick 2\nrender\n", "64 at 114,106 colour E0E0E0\nEnter as B", "\nConfirm at");
        play("open factory_gauge 0 64 A\nclick 0\nopen furnace 0 64 A\nclick 2\n", "!CustomAmountEntryScreen");
    }

    @Test
    void hintIsDrawnBelowTheWindowOfGaugesOnly() throws Exception {
        play("open factory_gauge 0 5 A,B\nrender\nopen factory_gauge 0 5 A,B icon\nrender\n",
                "custom at 91,168 colour 777777", "custom at 91,181");
        play("open furnace 0 5 A,B\nrender\n", "!custom at");
    }

    @Test
    void confirmSendsOnePacketAndEmptyBoxFlagsInvalid() throws Exception {
        String out = play(GAUGE + "ctrl on\ntype 1500\nrender\nkey 257\nctrl off\n", "1500 at 114,106",
                "Enter custom amount at 103,70", "!Enter as", "ValueSettingsPacket[pos=BlockPos[x=0, y=64, z=0], row=0,"
                + " value=1500, hand=null, hit=null, side=UP, ctrlDown=true, netId=1]\nno screen, paused: false");
        // The packet fragment above proves one send, so equal first and last positions mean
        // exactly one.
        assertEquals(out.indexOf("sent to"), out.lastIndexOf("sent to"));
        play(GAUGE + "key 259\nkey 335\ntick 19\nrender\ntick\nrender\n", "!sent to",
                "\nInvalid amount at 118,84 colour FF5555\nscreen", "FFFFFF\nscreen: CustomAmountEntryScreen, paused: false");
        play(GAUGE + "type a1234567890\nrender\nkey 256\n", "\n123456789 at", "no screen");
    }

    @Test
    void rowButtonCyclesRowsAndWraps() throws Exception {
        // Row 5 shows C, and each left click at 160,130 moves on, wrapping from C to A, so after
        // two clicks enter sends row 1.
        play("open factory_gauge 5 64 A,B,C\nclick 2\nrender\nclick 0 160 130\nrender\nclick 0 160 130\nkey 257\n",
                "Enter as C at", "Enter as A at", "row=1, value=64");
    }

    @Test
    void gaugeLabelAbbreviatesCounts() throws Exception {
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        // In each label line the last three numbers are count, level and promised, a leading
        // number is the stack size unless the item is none, and words from the sixth on set flags;
        // with waitingForNetwork or no filter the plain level/count label is expected.
        play("label 64 64000 96000 5 satisfied\nlabel 1 2000000 999 0 upTo promisedSatisfied\nlabel 1 1 1000000000 0\n"
                + "label 64 0 640 0\nlabel 64 10 640 0 waitingForNetwork\nlabel none 10 1 0\n",
                "'   1.5k▤' #D7FFA8\n'⏶' \n'/' #FFFFFF\n'64k▤  ' #F1EFE8", "'   999' #FFCD75\n'' \n'/' #FFFFFF\n'2m  '",
                "'  ∞' #FFBFA8", "'10▤' #F1EFE8", "'640/10' ", "'1/10' ");
    }
}
