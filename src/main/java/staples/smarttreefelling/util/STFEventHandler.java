package staples.smarttreefelling.util;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockOre;
import net.minecraft.block.BlockRedstoneOre;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid="SmartTreeFelling")
public class STFEventHandler {
	
	/**
	 * Canceling the break leaves the clicked block in place, and parseTree removes a connected
	 * block instead.
	 */
	@SubscribeEvent
	public void onBreakBlock(BlockEvent.BreakEvent event) {		
		BlockPos pos = event.getPos();
		if (pos != null && event.getPlayer() != null && event.getWorld() != null) {
			if (doSmartHarvest(event.getPlayer(), event.getWorld().func_180495_p(pos).func_177230_c(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p())) {
				// Cancel broken log event. We're harvesting trees here!
				event.setCanceled(true);
			}
		}
	}

	private boolean doSmartHarvest(EntityPlayer player, Block block, int x, int y, int z) {
		if (player != null && player.func_184614_ca() != null && !player.func_70093_af() && !player.field_71075_bZ.field_75098_d) {
			int harvestType = getHarvestType(player.field_70170_p, block, x, y, z);
			if (harvestType != -1) {
				return parseTree(player.field_70170_p, player, x, y, z, harvestType, block);
			}
		}
		
		return false;
	}
	
	/**
	 * Returns 0 for logs, 1 for ores (only when smartOreHarvest is on) and -1 otherwise. parseTree
	 * matches neighbours by this value.
	 */
	private int getHarvestType(World world, Block block, int x, int y, int z) {
		if (isLog(world, block)) {
			return 0;
		} else if (STFConfiguration.smartOreHarvest && isOre(world, block, x, y, z)) {
			return 1;
		}
		return -1;
	}
	
	private boolean isOre(World world, Block block, int x, int y, int z) {
		if (block != null && (block instanceof BlockOre || block instanceof BlockRedstoneOre)) {
			return true;
		}
		return false;
	}
	
	private boolean isLog(World world, Block block) {
		if (block != null && block instanceof BlockLog) {
			return true;
		}
		return false;
	}
	
	// ignore holds the coordinates of all blocks already checked, stored as X, Y, Z triples.
	private boolean parseTree(World world, EntityPlayer player, int x, int y, int z, int harvestType, Block originalBlock) {
		// This is the default size of ignore. For bigger trees we have to expand the size of the array.
		int[] ignore = new int[27];
		return parseTree(0, world, player, x, y, z, 0, ignore, harvestType, originalBlock);
	}
	
	// Unused entries of ignore are 0
	private boolean parseTree(int count, World world, EntityPlayer player, int x, int y, int z, int index, int[] ignore, int harvestType, Block originalBlock) {
		// count rises once per recursion level, so at most treeParseLimit + 1 positions are
		// recorded. Past the cap false leaves the break to the game.
		if (count > STFConfiguration.treeParseLimit)
			return false;
		count++;
		
		// Add the block into the ignore list
		ignore[index++] = x;
		ignore[index++] = y;
		ignore[index++] = z;
		
		// Expand ignore if we need to
		if (index + 3 > ignore.length) {
			// 27 ints hold 9 positions. After the 9th, index is 27 and 30 > 27, so the array
			// doubles to 54 before the next write.
			int[] grown = new int[ignore.length * 2];
			for (int i = 0; i < ignore.length; i++) {
				grown[i] = ignore[i];
			}
			ignore = grown;
		}
		
		// The meat of the algorithm. First, construct a list of blocks to check.
		// For ores, also check the layer below
		Block checkBlock = null;
		int[] iXs = { x, x - 1, x + 1 };
		int[] iZs = { z, z - 1, z + 1 };
		// Logs search the layer above first, so the chain climbs. The current position is listed
		// too but is always skipped as already recorded.
		int[] iYs = { y + 1, y };
		
		if (harvestType == 1) {
			iYs = new int[] { y - 1, y + 1, y };
		}
		
		for (int iY : iYs) {
			for (int iX : iXs) {
				for (int iZ : iZs) {
					boolean skip = false;
					// The scan ends at the first triple whose Y is 0, which is how unused slots
					// are told apart.
					for (int n = 0; n + 2 < ignore.length && ignore[n+1] != 0; n += 3) {
						if (ignore[n] == iX && ignore[n+1] == iY && ignore[n+2] == iZ) {
							skip = true;
							break;
						}
					}
					
					if (!skip) {
						checkBlock = world.func_180495_p(new BlockPos(iX, iY, iZ)).func_177230_c();
						// Ores only chain to the same block as the one broken, except that any two
						// redstone ore blocks match each other.
						if (getHarvestType(world, checkBlock, iX, iY, iZ) == harvestType && (harvestType == 0 || (harvestType == 1 && (checkBlock.equals(originalBlock) || (checkBlock instanceof BlockRedstoneOre && originalBlock instanceof BlockRedstoneOre))))) {
							// Only the first matching neighbour is followed and every caller
							// returns too, so one break removes just the block at the end of the
							// chain.
							return parseTree(count, world, player, iX, iY, iZ, index, ignore, harvestType, originalBlock);
						}
					}
				}
			}
		}
		
		// Now that all the parsing is done, destroy the block
		BlockPos targetPos = new BlockPos(x, y, z);
		IBlockState ibs = world.func_180495_p(targetPos);
		Block block = ibs.func_177230_c();
		
		if (STFConfiguration.easyHarvest) {
			int fortune = 0;
			ItemStack stack = player.func_184614_ca();
			if (stack != null) {
				fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
			}
			List<ItemStack> drops = block.getDrops(world, targetPos, ibs, fortune);
			for (ItemStack dropStack : drops) {
				EntityItem entityDrop = new EntityItem(world, player.field_70165_t, player.field_70163_u + 0.25D, player.field_70161_v, dropStack);
				entityDrop.func_174867_a(0);
				world.func_72838_d(entityDrop);
			}
		} else {
			block.func_176226_b(world, targetPos, ibs, EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, player.func_184614_ca()));
		}
		
		world.func_175698_g(targetPos);
		if(!player.field_70170_p.field_72995_K) {
			ItemStack stack = player.field_71071_by.func_70448_g();
	        if (stack != null) {
	            stack.func_77973_b().func_179218_a(stack, player.field_70170_p, ibs, targetPos, player);
	        }
	    }
		return true;
	}
}
