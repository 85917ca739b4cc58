// Stand-in for the game's item.
package net.minecraft.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Item {
	/**
	 * Always wears the stack and returns true, unlike the game's base Item, which returns false.
	 */
	public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityPlayer player) {
		stack.damage++;
		return true;
	}
}
