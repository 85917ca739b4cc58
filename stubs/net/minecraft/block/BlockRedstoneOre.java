// Stand-in for the game's BlockRedstoneOre.
package net.minecraft.block;

public class BlockRedstoneOre extends Block {
}
