// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class Component {
    private final String text;
    private final Object[] args;
    public Integer color;
    public final List<Component> siblings = new ArrayList<>();

    protected Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static MutableComponent literal(String text) { return new MutableComponent(text, null); }
    public static MutableComponent translatable(String key, Object... args) { return new MutableComponent(key, args); }

    public String getString() {
        return siblings.stream().map(Component::getString).reduce(contents(), String::concat);
    }

    /** This part's own text; a key is looked up in the lang file of the namespace it names second. */
    public String contents() {
        if (args == null) return text;
        // Reads and parses the namespace's en_us lang file on each call, where Minecraft looks
        // keys up in its loaded language.
        Map lang = new Gson().fromJson(new InputStreamReader(ClassLoader.getSystemResourceAsStream(
                "assets/" + text.split("\\.")[1] + "/lang/en_us.json"), StandardCharsets.UTF_8), Map.class);
        Object[] strings = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
        return String.format((String) lang.getOrDefault(text, text), strings);
    }
}
