// Stand-in for the game's block, its own state and item.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block extends Item implements IBlockState {
	public Block func_177230_c() { return this; }

	public List<ItemStack> getDrops(World world, BlockPos pos, IBlockState state, int fortune) {
		// Gives fortune + 1 copies; the game's plain block drops one whatever the fortune.
		return Collections.nCopies(fortune + 1, new ItemStack(this));
	}

	public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
		for (ItemStack stack : getDrops(world, pos, state, fortune))
			world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack));
	}
}
