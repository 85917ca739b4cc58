// Stand-in for the game's world.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.math.BlockPos;

public class World {
	/**
	 * Unset positions give a plain Block, not the game's air block.
	 */
	private static final Block AIR = new Block();
	public final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	public final List<EntityItem> items = new ArrayList<>();
	public boolean field_72995_K;

	public IBlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
	public void func_175698_g(BlockPos pos) { blocks.remove(pos); }
	public void func_72838_d(EntityItem item) { items.add(item); }
}
