// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

/**
 * Adds nothing here; Minecraft's version renders its head and body parts, scaled for babies.
 */
public abstract class AgeableListModel<E extends Entity> extends EntityModel<E> {}
