// Stand-in for the game's player.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer {
	public static class Capabilities { public boolean field_75098_d; }
	public static class Inventory {
		public ItemStack held;
		public ItemStack func_70448_g() { return held; }
	}

	public final World field_70170_p;
	/**
	 * Final here, so the player never moves, unlike the game's changing entity coordinates.
	 */
	public final double field_70165_t, field_70163_u, field_70161_v;
	public final Capabilities field_71075_bZ = new Capabilities();
	public final Inventory field_71071_by = new Inventory();
	public boolean sneaking;

	public EntityPlayer(World world, double x, double y, double z) { field_70170_p = world; field_70165_t = x; field_70163_u = y; field_70161_v = z; }
	public ItemStack func_184614_ca() { return field_71071_by.held; }
	public boolean func_70093_af() { return sneaking; }
}
