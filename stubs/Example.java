// The game's part of the start, on the stand-ins.
import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockOre;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

import staples.smarttreefelling.SmartTreeFelling;

public class Example {
	public static void main(String[] args) throws Exception {
		Configurator.setRootLevel(Level.INFO);
		SmartTreeFelling mod = new SmartTreeFelling();
		mod.preinit(new FMLPreInitializationEvent(new File("run/config")));
		mod.init(new FMLInitializationEvent());
		World world = new World();
		Block log = new BlockLog(), ore = new BlockOre();
		for (int y = 1; y <= 3; y++) {
			world.blocks.put(new BlockPos(0, y, 0), log);
			world.blocks.put(new BlockPos(3, y, 0), ore);
		}
		world.blocks.put(new BlockPos(1, 4, 0), log);
		EntityPlayer player = new EntityPlayer(world, 2, 1, 2);
		ItemStack axe = player.field_71071_by.held = new ItemStack(new Item());
		axe.enchantments.put(Enchantments.field_185308_t, 1);
		for (BlockPos pos : new BlockPos[] { new BlockPos(0, 1, 0), new BlockPos(3, 2, 0) })
			while (world.blocks.containsKey(pos)) {
				BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(world, pos, player);
				MinecraftForge.EVENT_BUS.post(event);
				if (!event.isCanceled()) {
					Block block = world.func_180495_p(pos).func_177230_c();
					block.func_176226_b(world, pos, block, 0);
					world.func_175698_g(pos);
				}
				EntityItem drop = world.items.get(world.items.size() - 1);
				System.out.println("cancelled " + event.isCanceled() + ", standing " + world.blocks.size()
						+ ", " + world.items.size() + " drops, newest at " + drop.x + "," + drop.y + "," + drop.z + ", axe wear " + axe.damage);
			}
	}
}
