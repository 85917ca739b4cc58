/*
 * Drives the mod's config loading and break listener: preinit runs once, then each test lays out
 * blocks in the world's position map, posts a break event on the shared bus and checks the cancel
 * flag, the blocks left, where drops land and the tool's wear. STFConfiguration is static and
 * outlives each test, hence the reset in setUp.
 */
package staples.smarttreefelling;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockOre;
import net.minecraft.block.BlockRedstoneOre;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import staples.smarttreefelling.util.STFConfiguration;

public class SmartTreeFellingTest {
	private static final File CONFIG_FILE = new File("target/smarttreefelling.cfg");
	private final World world = new World();
	private final EntityPlayer player = new EntityPlayer(world, 5, 1, 5);
	/**
	 * The stack is kept here as well as in the hand, so tests can read its wear and add
	 * enchantments even after the hand is emptied.
	 */
	private final ItemStack tool = player.field_71071_by.held = new ItemStack(new Item());

	@BeforeClass
	public static void loadMod() {
		// With no file present, the first load writes the defaults.
		CONFIG_FILE.delete();
		new SmartTreeFelling().preinit(new FMLPreInitializationEvent(CONFIG_FILE.getParentFile()));
	}

	@Before
	public void setUp() {
		STFConfiguration.treeParseLimit = 256;
		STFConfiguration.easyHarvest = false;
		STFConfiguration.smartOreHarvest = false;
	}

	private void place(Block block, int x, int y, int z) {
		world.blocks.put(new BlockPos(x, y, z), block);
	}

	private boolean stands(int x, int y, int z) {
		return world.blocks.containsKey(new BlockPos(x, y, z));
	}

	private void trunk(int height) {
		Block log = new BlockLog();
		for (int y = 1; y <= height; y++)
			place(log, 0, y, 0);
	}

	/**
	 * Tests never remove the broken block themselves, so an uncancelled break leaves it standing.
	 */
	private boolean canceled(int x, int y, int z) throws Exception {
		BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(world, new BlockPos(x, y, z), player);
		MinecraftForge.EVENT_BUS.post(event);
		return event.isCanceled();
	}

	private static String load() throws Exception {
		SmartTreeFelling.config = new Configuration(CONFIG_FILE);
		STFConfiguration.syncConfig();
		return new String(Files.readAllBytes(CONFIG_FILE.toPath()));
	}

	@Test
	public void loadingWritesDefaultsAndClampsTheLimit() throws Exception {
		String written = load();
		// The just-written file already holds every key, so nothing is marked changed.
		assertFalse(SmartTreeFelling.config.hasChanged() || STFConfiguration.easyHarvest || STFConfiguration.smartOreHarvest);
		assertEquals(256, STFConfiguration.treeParseLimit);
		// 5000 comes back capped to 2048 and the appended comment survives, so clamping does not
		// rewrite the file; -3 later becomes 0.
		Files.write(CONFIG_FILE.toPath(), (written.replace("=256", "=5000") + "# mine\n").getBytes());
		assertTrue(load().contains("# mine"));
		assertEquals(2048, STFConfiguration.treeParseLimit);
		Files.write(CONFIG_FILE.toPath(), written.replace("=256", "=-3").getBytes());
		load();
		assertEquals(0, STFConfiguration.treeParseLimit);
	}

	@Test
	public void breakingTheBottomLogRemovesTheBranchEnd() throws Exception {
		// Thirteen logs: a ten-high trunk, one diagonally above its top at (1,11,0) and two beside
		// its base. Only (1,11,0) goes, leaving 12, with its one drop there and the tool worn
		// once.
		trunk(10);
		place(new BlockLog(), 1, 11, 0);
		place(new BlockLog(), 1, 1, 0);
		place(new BlockLog(), 2, 1, 0);
		assertTrue(canceled(0, 1, 0));
		assertEquals(12, world.blocks.size());
		EntityItem drop = world.items.get(0);
		assertArrayEquals(new double[] { 1, 11, 0 }, new double[] { drop.x, drop.y, drop.z }, 0);
		assertEquals(1, tool.damage);
	}

	@Test
	public void easyHarvestDropsAtThePlayerWithFortune() throws Exception {
		// Fortune 2 gives 3 drops (fortune + 1 copies), each at the player's (5,1,5) lifted to y
		// 1.25, with pickup delay 0 instead of 10.
		STFConfiguration.easyHarvest = true;
		tool.enchantments.put(Enchantments.field_185308_t, 2);
		trunk(1);
		canceled(0, 1, 0);
		assertEquals(3, world.items.size());
		for (EntityItem drop : world.items) {
			assertArrayEquals(new double[] { 5, 1.25, 5 }, new double[] { drop.x, drop.y, drop.z }, 0);
			assertEquals(0, drop.pickupDelay);
		}
	}

	@Test
	public void oreHarvestChainsToTheSameOreBelowFirst() throws Exception {
		Block iron = new BlockOre();
		place(new BlockOre(), -1, 1, -1);
		place(iron, 1, 1, 1);
		place(iron, 0, 2, 0);
		place(iron, 0, 3, 0);
		place(new BlockRedstoneOre(), 3, 2, 0);
		place(new BlockRedstoneOre(), 3, 3, 0);
		assertFalse(canceled(0, 2, 0));
		STFConfiguration.smartOreHarvest = true;
		// (1,1,1) below goes before (0,3,0) above, while the other BlockOre at (-1,1,-1), just as
		// close below (0,2,0), stays, so sameness is by block instance.
		assertTrue(canceled(0, 2, 0));
		assertFalse(stands(1, 1, 1));
		// Redstone ore with none of its kind below takes (3,3,0) above; 4 blocks stay, both broken
		// positions among them.
		canceled(3, 2, 0);
		assertFalse(stands(3, 3, 0));
		assertEquals(4, world.blocks.size());
	}

	@Test
	public void otherBlocksLimitRemoteWorldSneakingCreativeAndEmptyHand() throws Exception {
		trunk(4);
		place(new Block(), 2, 1, 0);
		assertFalse(canceled(2, 1, 0));
		// Limit 2 leaves the four-log trunk alone and 3 takes its top log; with field_72995_K set,
		// the tool shows no wear.
		STFConfiguration.treeParseLimit = 2;
		world.field_72995_K = true;
		assertFalse(canceled(0, 1, 0));
		STFConfiguration.treeParseLimit = 3;
		assertTrue(canceled(0, 1, 0));
		assertFalse(stands(0, 4, 0));
		assertEquals(0, tool.damage);
		// Sneaking, field_75098_d and an empty hand each let the break through; three logs and the
		// plain block stay.
		player.sneaking = true;
		assertFalse(canceled(0, 1, 0));
		player.sneaking = false;
		player.field_71075_bZ.field_75098_d = true;
		assertFalse(canceled(0, 1, 0));
		player.field_71075_bZ.field_75098_d = false;
		player.field_71071_by.held = null;
		assertFalse(canceled(0, 1, 0));
		assertEquals(4, world.blocks.size());
	}
}
