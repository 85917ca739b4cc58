// Stand-in for the game's BlockOre.
package net.minecraft.block;

public class BlockOre extends Block {
}
