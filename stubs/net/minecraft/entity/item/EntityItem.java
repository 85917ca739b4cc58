// Stand-in for the game's dropped item.
package net.minecraft.entity.item;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem {
	public final double x, y, z;
	public int pickupDelay = 10;

	/**
	 * Ignores the stack, which the game keeps.
	 */
	public EntityItem(World world, double x, double y, double z, ItemStack stack) { this.x = x; this.y = y; this.z = z; }
	public void func_174867_a(int delay) { pickupDelay = delay; }
}
