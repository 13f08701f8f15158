// Stand-in for Minecraft 1.20.1: the key of one value in an entity's data.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
}
