// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12188_ = sound("entity.parrot.ambient"), f_12189_ = sound("entity.parrot.death"),
            f_12190_ = sound("entity.parrot.eat"), f_12191_ = sound("entity.parrot.fly"), f_12192_ = sound("entity.parrot.hurt"),
            f_12226_ = sound("entity.parrot.step"), f_12275_ = sound("entity.player.levelup"), f_11752_ = sound("entity.chicken.egg");
    private static SoundEvent sound(String name) { return SoundEvent.createVariableRangeEvent(new ResourceLocation(name)); }
}
