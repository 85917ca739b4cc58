// Stand-in for the game's BlockLog.
package net.minecraft.block;

public class BlockLog extends Block {
}
