// Stand-in for the Forge 47 class of this name.
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
