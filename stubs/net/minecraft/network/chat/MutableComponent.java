// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String text;
    MutableComponent(String text) { this.text = text; }
    public String getString() { return text; }
}
