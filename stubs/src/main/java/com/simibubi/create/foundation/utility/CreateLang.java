// Stand-in for Create's CreateLang text builder.
package com.simibubi.create.foundation.utility;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.MutableComponent;

public class CreateLang extends MutableComponent {
    private CreateLang(String text) { super(text, null); }

    public static CreateLang text(String text) { return new CreateLang(text); }
    public CreateLang style(ChatFormatting format) { return color(format.color); }
    /**
     * Returns this builder, itself a component here; Create's builder instead returns the
     * component it built.
     */
    public MutableComponent component() { return this; }

    public CreateLang color(int color) {
        this.color = color;
        return this;
    }

    public CreateLang add(CreateLang other) {
        siblings.add(other);
        return this;
    }
}
