// Stand-in for the mod loader's block events.
package net.minecraftforge.event.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockEvent {
	public static class BreakEvent {
		private final World world;
		private final BlockPos pos;
		private final EntityPlayer player;
		private boolean canceled;

		/**
		 * Takes no block state; Forge's constructor also takes one.
		 */
		public BreakEvent(World world, BlockPos pos, EntityPlayer player) { this.world = world; this.pos = pos; this.player = player; }
		public World getWorld() { return world; }
		public BlockPos getPos() { return pos; }
		public EntityPlayer getPlayer() { return player; }
		public void setCanceled(boolean canceled) { this.canceled = canceled; }
		public boolean isCanceled() { return canceled; }
	}
}
