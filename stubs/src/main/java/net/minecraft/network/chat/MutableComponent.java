// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

public class MutableComponent extends Component {
    protected MutableComponent(String text, Object[] args) { super(text, args); }
}
