// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.damagesource;

public class DamageSource {
    private final String msgId;
    public DamageSource(String msgId) { this.msgId = msgId; }
    public String getMsgId() { return msgId; }
}
